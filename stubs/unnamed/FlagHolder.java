/* Stand-in: kotlinx.serialization's JsonBuilder under the name a first-commit lambda sets it by: flag is ignoreUnknownKeys. */
package unnamed;

public class FlagHolder {
    public boolean flag;
}
