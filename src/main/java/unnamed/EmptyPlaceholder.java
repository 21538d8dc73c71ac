/*
 * Declares no members, so an instance only supplies the Placeholder type.
 */
package unnamed;

public final class EmptyPlaceholder implements Placeholder {}
