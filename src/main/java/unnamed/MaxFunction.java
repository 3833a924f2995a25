/*
 * Measures every child with the same incoming constraints and sizes the layout to the widest
 * child's width and the tallest child's height, chosen separately. It records that size in the
 * holder's state and places the children through ChildListAction. The four intrinsic methods each
 * return the largest matching intrinsic of any child, or 0 with no children. The lookaheadMeasured
 * flag decides whether later main passes may still record a size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.collections.MapsKt;

public final class MaxFunction implements MeasurePolicy {
   public final SizeHolder holder;
   /**
    * Set the first time measure runs in a lookahead pass; nothing in this class sets it back to
    * false.
    */
   public boolean lookaheadMeasured;

   public MaxFunction(SizeHolder holder) {
      this.holder = holder;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List children, int width) {
      Integer max;
      if (children.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) children.get(0)).maxIntrinsicHeight(width);
         int last = children.size() - 1;
         for (int i = 1; i <= last; i++) {
            Integer candidate = ((Measurable) children.get(i)).maxIntrinsicHeight(width);
            if (candidate.compareTo(max) > 0) {
               max = candidate;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List children, int height) {
      Integer max;
      if (children.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) children.get(0)).maxIntrinsicWidth(height);
         int last = children.size() - 1;
         for (int i = 1; i <= last; i++) {
            Integer candidate = ((Measurable) children.get(i)).maxIntrinsicWidth(height);
            if (candidate.compareTo(max) > 0) {
               max = candidate;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }

   @Override
   public final MeasureResult measure(IntrinsicScope scope, List children, long constraints) {
      // Children are measured in list order, each with the unchanged constraints, so none is
      // narrowed by another's size.
      ArrayList placeables = new ArrayList<>(children.size());
      int size = children.size();

      for (int i = 0; i < size; ++i) {
         placeables.add(((Measurable) children.get(i)).measure(constraints));
      }

      // The strict comparison keeps the first child on a tie; width and height come from separate
      // searches, so children of 100x20 and 50x80 give a 100x80 layout.
      DrawOperation widest;
      if (placeables.isEmpty()) {
         widest = null;
      } else {
         widest = (DrawOperation) placeables.get(0);
         int maxWidth = widest.width;
         int last = placeables.size() - 1;
         for (int i = 1; i <= last; i++) {
            DrawOperation candidate = (DrawOperation) placeables.get(i);
            int candidateWidth = candidate.width;
            if (maxWidth < candidateWidth) {
               widest = candidate;
               maxWidth = candidateWidth;
            }
         }
      }

      int width;
      if (widest != null) {
         width = widest.width;
      } else {
         width = 0;
      }

      DrawOperation tallest = null;
      if (!placeables.isEmpty()) {
         tallest = (DrawOperation) placeables.get(0);
         int maxHeight = tallest.height;
         int last = placeables.size() - 1;
         for (int i = 1; i <= last; i++) {
            DrawOperation candidate = (DrawOperation) placeables.get(i);
            int candidateHeight = candidate.height;
            if (maxHeight < candidateHeight) {
               tallest = candidate;
               maxHeight = candidateHeight;
            }
         }
      }

      int height = 0;
      if (tallest != null) {
         height = tallest.height;
      }

      // Once a lookahead pass has run, only lookahead measurements update the size.
      boolean lookingAhead = scope.isLookingAhead();
      SizeHolder holder = this.holder;
      if (lookingAhead) {
         this.lookaheadMeasured = true;
         holder.size.setValue(new IntSize(IntSizeKt.IntSize(width, height)));
      } else if (!this.lookaheadMeasured) {
         holder.size.setValue(new IntSize(IntSizeKt.IntSize(width, height)));
      }

      // Reports no alignment lines and hands all measured children, in measure order, to
      // ChildListAction kind 2 for placement.
      ChildListAction placement = new ChildListAction(2, placeables);
      return scope.layout(width, height, MapsKt.emptyMap(), placement);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List children, int width) {
      Integer max;
      if (children.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) children.get(0)).minIntrinsicHeight(width);
         int last = children.size() - 1;
         for (int i = 1; i <= last; i++) {
            Integer candidate = ((Measurable) children.get(i)).minIntrinsicHeight(width);
            if (candidate.compareTo(max) > 0) {
               max = candidate;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List children, int height) {
      Integer max;
      if (children.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) children.get(0)).minIntrinsicWidth(height);
         int last = children.size() - 1;
         for (int i = 1; i <= last; i++) {
            Integer candidate = ((Measurable) children.get(i)).minIntrinsicWidth(height);
            if (candidate.compareTo(max) > 0) {
               max = candidate;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }
}
