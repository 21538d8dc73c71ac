/*
 * Contract for mapping a value and for dispatching a value within a DispatchContext.
 */
package unnamed;

public interface Dispatcher3 {
    Object map(Object value);

    Object dispatch(DispatchContext context, Object value);
}
