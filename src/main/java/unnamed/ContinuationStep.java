/*
 * Continuation frame that stores the value it is resumed with and hands itself back to its
 * Resumer.
 */
package unnamed;

public final class ContinuationStep extends ContinuationBase {
   public Object result;
   public int label;
   public final Resumer resumer;

   public ContinuationStep(Resumer resumer, ContinuationBase completion) {
      super(completion);
      this.resumer = resumer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before continueWith runs, so the resumer can read it along with
      // result.
      this.label |= Integer.MIN_VALUE;
      return this.resumer.continueWith(this);
   }
}
