/*
 * Runs one of three layout steps on the node behind a PassDelegate, chosen by mode. Mode 0 records
 * each child's place order and alignment-use flag, then places the children through the lookahead
 * root's measure result. During that placement every child layer's placing flag is temporarily set
 * to the root's value. Afterwards the flags are restored and children that dropped out of
 * placement are marked not placed. Mode 1 passes delegate.measureValue to the coordinator's
 * lookahead layer. Any other mode places that layer at delegate.lastPosition within the nearest
 * placement context.
 */
package unnamed;

public final class MeasurePassTask implements Stage {
   public final int mode;
   public final PassDelegate delegate;

   public MeasurePassTask(PassDelegate delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Object run() {
      int mode = this.mode;
      kotlin.Unit unit = UnitValue.INSTANCE;
      NodeSet placingChildren = null;
      PlacementContext placementContext = null;
      PassDelegate delegate = this.delegate;
      switch (mode) {
         case 0: {
            NodeLayoutState layoutState = delegate.layoutState;
            int index = 0;
            layoutState.counter = 0;
            UiNode node = layoutState.node;
            NodeVector children = node.childrenVector();
            Object[] content = children.content;
            int size = children.size;
            // Remember the previous place order and reset it before the children are placed again
            for (int i = 0; i < size; i++) {
               PassDelegate child = ((UiNode) content[i]).layoutDelegate.passDelegate;
               child.previousPlaceOrder = child.placeOrder;
               // Integer.MAX_VALUE is the not-placed marker; after placeChildren, a child whose
               // placeOrder still holds it is treated as not placed.
               child.placeOrder = Integer.MAX_VALUE;
               // Only InLayoutBlock usage is reset to NotUsed before the pass; other usage kinds
               // are left as they were.
               if (child.usage == UsageKind.InLayoutBlock) {
                  child.usage = UsageKind.NotUsed;
               }
            }
            NodeVector children2 = node.childrenVector();
            Object[] content2 = children2.content;
            int size2 = children2.size;
            for (int i = 0; i < size2; i++) {
               PassDelegate child = ((UiNode) content2[i]).layoutDelegate.passDelegate;
               // Cleared for this pass; the value left after placement is copied into previousUsed
               // at the end.
               child.alignment.used = false;
            }
            LookaheadRoot lookaheadRoot = delegate.innerCoordinator().lookaheadRoot;
            // This step needs a lookahead root; without one, failure is reported through
            // ErrorUtils.fail.
            if (lookaheadRoot != null) {
               NodeList list = node.childrenList();
               int count = ((NodeVector) list.vector).size;
               for (int i = 0; i < count; i++) {
                  UiNode child = (UiNode) list.get(i);
                  LookaheadLayer layer = child.nodes.outer.lookaheadLayer();
                  if (layer != null) {
                     if (layer.placing) {
                        // The set is created only when the first placing child is found, so it
                        // stays null if no child was placing.
                        if (placingChildren == null) {
                           placingChildren = new NodeSet();
                        }
                        placingChildren.add(child);
                     }
                     // Each child layer takes the root's placing flag during placement; the
                     // original true values are remembered in placingChildren.
                     layer.placing = lookaheadRoot.placing;
                  }
               }
               lookaheadRoot.measureResult().placeChildren();
               // Restore the flags of the children that were placing before
               NodeList list2 = node.childrenList();
               int count2 = ((NodeVector) list2.vector).size;
               for (int i = 0; i < count2; i++) {
                  UiNode child = (UiNode) list2.get(i);
                  boolean wasPlacing = true;
                  // A child counts as previously placing only when placingChildren exists and
                  // contains it; every other child gets false.
                  if (placingChildren == null || placingChildren.indexOf(child) < 0) {
                     wasPlacing = false;
                  }
                  LookaheadLayer layer = child.nodes.outer.lookaheadLayer();
                  if (layer != null) {
                     layer.placing = wasPlacing;
                  }
               }
               NodeVector children3 = node.childrenVector();
               Object[] content3 = children3.content;
               int size3 = children3.size;
               for (int i = 0; i < size3; i++) {
                  PassDelegate child = ((UiNode) content3[i]).layoutDelegate.passDelegate;
                  int previousPlaceOrder = child.previousPlaceOrder;
                  int placeOrder = child.placeOrder;
                  // Only children placed before but not now are marked; for example, previous 2
                  // and current MAX_VALUE triggers markNotPlaced, while MAX_VALUE in both passes
                  // does not.
                  if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                     child.markNotPlaced(true);
                  }
               }
               NodeVector children4 = node.childrenVector();
               Object[] content4 = children4.content;
               int size4 = children4.size;
               // index is still 0 here; each child's used flag from this pass becomes previousUsed
               // for the next pass.
               for (; index < size4; index++) {
                  PassDelegate child = ((UiNode) content4[index]).layoutDelegate.passDelegate;
                  AlignmentState alignment = child.alignment;
                  alignment.previousUsed = alignment.used;
               }
               return unit;
            }
            ErrorUtils.fail("Expected lookahead delegate");
            return null;
         }
         case 1: {
            PassNotifier notifier = delegate.layoutState.coordinator().lookaheadLayer();
            notifier.dispatch(delegate.measureValue);
            return unit;
         }
         default: {
            NodeLayoutState layoutState = delegate.layoutState;
            // A node that is neither a lookahead root nor in lookahead takes its context from the
            // parent coordinator's lookahead layer; otherwise the parent itself supplies it.
            if (!Compose.isLookaheadRoot(layoutState.node) && !layoutState.inLookahead) {
               Coordinator parent = layoutState.coordinator().parent;
               if (parent != null) {
                  LookaheadLayer layer = parent.lookaheadLayer();
                  if (layer != null) {
                     placementContext = layer.placementContext;
                  }
               }
            } else {
               LookaheadLayer layer = layoutState.coordinator().parent;
               if (layer != null) {
                  placementContext = layer.placementContext;
               }
            }
            // If neither path finds a context, the owner's placement scope is used; requireOwner
            // is called only in that case.
            PlacementContext context = placementContext == null
               ? NodeOwners.requireOwner(layoutState.node).getPlacementScope()
               : placementContext;
            PlaceableLayer layer = layoutState.coordinator().lookaheadLayer();
            // getClass() on a null layer throws NullPointerException before place is reached.
            layer.getClass();
            PlacementContext.place(context, layer, delegate.lastPosition);
            return unit;
         }
      }
   }
}
