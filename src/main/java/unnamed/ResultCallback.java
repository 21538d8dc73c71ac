/*
 * Callback taking a result value and a state holder and returning any object.
 */
package unnamed;

public interface ResultCallback {
    Object invoke(ResultValue resultValue, StateHolder2 stateHolder2);
}
