/*
 * Success state that pairs a ContentPainter with its LoadResult; two instances are equal only when
 * both values are equal.
 */
package unnamed;

public final class PainterSuccess implements PainterState {
   public final ContentPainter painter;
   public final LoadResult result;

   public PainterSuccess(ContentPainter painter, LoadResult result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public final ContentPainter getPainter() {
      return this.painter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PainterSuccess) {
            PainterSuccess success = (PainterSuccess)other;
            // Both fields are compared with equals, so a null painter or result in this instance
            // throws NullPointerException.
            if (!this.painter.equals(success.painter) || !this.result.equals(success.result)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The painter hash times 31 plus the result hash, covering the same fields that equals
      // checks.
      return this.result.hashCode() + this.painter.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Success(painter=" + this.painter + ", result=" + this.result + ")";
   }
}
