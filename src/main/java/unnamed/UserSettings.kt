/*
 * The settings a share card is made with: whether the user is a member (all templates, no
 * watermark; ComposeLambdaDispatch case 5 words it) and the render mode, the chosen template.
 */
package unnamed

class UserSettings(@JvmField val isPremium: Boolean, @JvmField val renderMode: ShareTab)
