/*
 * Stand-in for the EXIF orientation transform the photo store applies (androidx.exifinterface's
 * rotation and flip of an orientation code). The two-int form is the minified default-arguments
 * call: bit 2 of defaults leaves flipHorizontal false, bit 4 leaves flipVertical false, and a flag
 * not left to its default is set.
 */
package unnamed

class ExifTransform(
    @JvmField val rotation: Int,
    @JvmField val flipHorizontal: Boolean = false,
    @JvmField val flipVertical: Boolean = false,
) {
    constructor(rotation: Int, defaults: Int) : this(rotation, defaults and 2 == 0, defaults and 4 == 0)
}
