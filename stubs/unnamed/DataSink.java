/* Stand-in: a library sink type whose owner is not known; first-commit files only name it (SessionState.sink). */
package unnamed;

public interface DataSink {
}
