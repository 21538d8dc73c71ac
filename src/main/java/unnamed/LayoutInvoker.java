/*
 * Function object that, when invoked with a ComposeState, passes its stored scope, two stages,
 * callback and owner to a draw routine and returns UnitValue.INSTANCE. The constructor used fixes
 * the mode. Taking the stages before the callback gives mode 0, which draws with Compose.draw.
 * Taking the callback first gives mode 1, which draws with Compose2.draw.
 */
package unnamed;

public final class LayoutInvoker implements Invocable {
   public final int mode;
   public final AppContainer scope;
   public final Stage first;
   public final Stage second;
   public final ActionCallback callback;
   public final ContentOwner owner;

   public LayoutInvoker(AppContainer scope, Stage first, Stage second, ActionCallback callback, ContentOwner owner, int variant) {
      this.mode = 0;
      this.scope = scope;
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object state, Object changed) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      switch (mode) {
         case 0: {
            ComposeState composeState = (ComposeState) state;
            Compose.draw(Compose.changedFlags(9), this.scope, composeState, this.first, this.second, this.callback, this.owner);
            return unit;
         }
         // Any mode other than 0 lands here, which covers the mode 1 set by the second
         // constructor.
         default: {
            ComposeState composeState = (ComposeState) state;
            Compose2.draw(Compose.changedFlags(9), this.scope, composeState, this.first, this.second, this.callback, this.owner);
            return unit;
         }
      }
   }

   public LayoutInvoker(AppContainer scope, ActionCallback callback, Stage first, Stage second, ContentOwner owner, int variant) {
      this.mode = 1;
      this.scope = scope;
      this.callback = callback;
      this.first = first;
      this.second = second;
      this.owner = owner;
   }
}
