/* Stand-in: Coil's ImageSource.Metadata (what an image source knows of its file), under a name that first-commit files use. */
package unnamed;

public abstract class FileSource {
}
