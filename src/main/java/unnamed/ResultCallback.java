/*
 * A stream of results: kotlinx.coroutines' Flow under the name the DAOs return.
 */
package unnamed;

public interface ResultCallback<T> extends kotlinx.coroutines.flow.Flow<T> {
}
