/*
 * Callback contract with invokeWith and convert, plus a helper that resets a dispatcher through
 * update(null, false).
 */
package unnamed;

public interface ResultCallback2 {
   static void resetState(Dispatcher2 dispatcher) {
      dispatcher.update(null, false);
   }

   Object invokeWith(StateHolder2 holder, Object value);

   Object convert(Object value);
}
