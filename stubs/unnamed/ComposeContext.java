/* Stand-in: another name callers give the Compose composer (see ComposeState). */
package unnamed;

public interface ComposeContext {
}
