/*
 * Composable content for a constraint-sized box. It draws a grid of tiles on a canvas fitted to
 * the available space, with pointer gestures and a row of buttons overlaid on top. invoke converts
 * the maximum constraints to pixels and remembers a padded bounding box of all tile positions.
 * From that box it derives a fit scale and a screen origin using the zoom and pan states, and
 * passes these to a remembered GridCanvasDrawer. The zoom, pan-offset and drag-mode states are
 * shared by the gesture handler, the drawer inputs and the buttons. Because invoke reads them,
 * changes made by a gesture or a button produce new drawing inputs.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import com.lorvotix.microfocusstack.ui.UiColors;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

public final class GridZoomPanel implements Function3 {
   /**
    * Only its size is used, as one of the keys that invalidate the cached bounding box.
    */
   public final List items;
   public final int tileWidth;
   public final int tileHeight;
   /**
    * Zero-based index of the selected tile. It is passed to the drawer, used as a pointer-input
    * key, and shown 1-based in the drag button label.
    */
   public final int selectedIndex;
   /**
    * Handed to AlignGestureHandler; a different instance causes the gesture handler to be rebuilt.
    */
   public final MutableState alignState;
   /**
    * One IntPoint per tile, in pixels at scale 1. It must be non-empty for the bounding box to be
    * computed.
    */
   public final List positions;
   public final List overlays;
   public final boolean drawBorders;
   /**
    * User zoom multiplied onto the fit scale. Above 1.05 the reset button is shown.
    */
   public final MutableFloatState zoom;
   /**
    * Pan in screen pixels, added after zoom is applied to the origin.
    */
   public final MutableState panOffset;
   /**
    * Boolean state that decides which of the two mode buttons gets the accent background. It is
    * also a pointer-input key, so switching it restarts the gesture.
    */
   public final MutableState dragMode;

   public GridZoomPanel(List items, int tileWidth, int tileHeight, int selectedIndex, MutableState alignState, List positions, List overlays, boolean drawBorders, MutableFloatState zoom, MutableState panOffset, MutableState dragMode) {
      this.items = items;
      this.tileWidth = tileWidth;
      this.tileHeight = tileHeight;
      this.selectedIndex = selectedIndex;
      this.alignState = alignState;
      this.positions = positions;
      this.overlays = overlays;
      this.drawBorders = drawBorders;
      this.zoom = zoom;
      this.panOffset = panOffset;
      this.dragMode = dragMode;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      ConstraintsScope scope = (ConstraintsScope) o;
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      long accentColor = UiColors.accentColor;
      // If the caller supplied no change information for scope, ask the composer: bit 4 means
      // changed, bit 2 means unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The body is skipped only when the masked change bits equal 18 (scope unchanged,
      // recomposition not forced) and the composer allows skipping.
      if ((changed & 0x13) != 18 || !composer.getSkipping()) {
         Density density = (Density) composer.consume(CompositionLocals.localDensity);
         float width = density.toPx(scope.getMaxWidth());
         float height = 1.0F;
         // Both dimensions are floored at one pixel, so a zero-sized constraint still gives a
         // positive size for the fit ratio.
         if (width < 1.0F) {
            width = 1.0F;
         }
         float rawHeight = density.toPx(scope.getMaxHeight());
         if (!(rawHeight < 1.0F)) {
            height = rawHeight;
         }

         // The bounding box is recomputed only when item count, tile width or tile height changes,
         // or on first composition.
         boolean countChanged = composer.changed(items.size());
         int tileWidth = this.tileWidth;
         boolean widthChanged = countChanged | composer.changed(tileWidth);
         int tileHeight = this.tileHeight;
         boolean boundsInvalid = widthChanged | composer.changed(tileHeight);
         Object bounds = composer.rememberedValue();
         List positions = this.positions;
         Object empty = Composer.Companion.getEmpty();
         if (boundsInvalid || bounds == empty) {
            // bounding box of all tile positions, padded by a quarter tile on each side
            Iterator iterator = positions.iterator();
            // With no positions, Logger.noSuchElement is called and, if it returns, invoke returns
            // null before emitting the canvas or buttons. The three later scans repeat this check.
            if (!iterator.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            int minX = ((IntPoint) iterator.next()).x;
            while (iterator.hasNext()) {
               int x = ((IntPoint) iterator.next()).x;
               if (minX > x) {
                  minX = x;
               }
            }
            float tileWidthF = tileWidth;
            // Worked example: tiles at x = 0 and x = 100 with tile width 80 give left = 0 - 20 =
            // -20. The right bound is then 100 + 100 = 200, which is the last tile's right edge
            // (180) plus a quarter tile.
            float boundLeft = minX - tileWidthF * 0.25F;

            Iterator iterator1 = positions.iterator();
            if (!iterator1.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            int maxX = ((IntPoint) iterator1.next()).x;
            while (iterator1.hasNext()) {
               int x = ((IntPoint) iterator1.next()).x;
               if (maxX < x) {
                  maxX = x;
               }
            }
            float boundRight = tileWidthF * 1.25F + maxX;

            Iterator iterator2 = positions.iterator();
            if (!iterator2.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            int minY = ((IntPoint) iterator2.next()).y;
            while (iterator2.hasNext()) {
               int y = ((IntPoint) iterator2.next()).y;
               if (minY > y) {
                  minY = y;
               }
            }
            float tileHeightF = tileHeight;
            float boundTop = minY - tileHeightF * 0.25F;

            Iterator iterator3 = positions.iterator();
            if (!iterator3.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            int maxY = ((IntPoint) iterator3.next()).y;
            while (iterator3.hasNext()) {
               int y = ((IntPoint) iterator3.next()).y;
               if (maxY < y) {
                  maxY = y;
               }
            }

            float spanWidth = boundRight - boundLeft;
            float spanHeight = tileHeightF * 1.25F + maxY - boundTop;
            // Stored as [left, top, width, height], with each span floored at one tile.
            float[] computed = {boundLeft, boundTop, !(spanWidth < tileWidthF) ? spanWidth : tileWidthF, !(spanHeight < tileHeightF) ? spanHeight : tileHeightF};
            composer.updateRememberedValue(computed);
            bounds = computed;
         }

         float[] rect = (float[]) bounds;
         float left = rect[0];
         float top = rect[1];
         float contentWidth = rect[2];
         float contentHeight = rect[3];
         // The content is fitted entirely inside the view. For example, a 1000×500 px view and
         // 220×300 content give min(4.55, 1.67) = 1.67. The 0.05 floor keeps very large content
         // from shrinking below 5%.
         float fitScale = Math.min(width / contentWidth, height / contentHeight);
         if (fitScale < 0.05F) {
            fitScale = 0.05F;
         }

         MutableFloatState zoom = this.zoom;
         float drawScale = zoom.getFloatValue() * fitScale;
         // rememberUpdatedState returns a State whose value follows drawScale, so the remembered
         // gesture handler can read the current scale.
         State drawScaleState = SnapshotStateKt.rememberUpdatedState(drawScale, composer, 0);
         float halfWidth = width * 0.5F;
         // The inner term centres the fitted content and shifts it by the box's left edge. Zoom
         // then scales that position around the view centre. Example: a centred origin of 350 in a
         // 1000 px view at zoom 2 gives 2·(350−500)+500 = 200.
         float originX = zoom.getFloatValue() * ((width - contentWidth * fitScale) * 0.5F - left * fitScale - halfWidth) + halfWidth;
         MutableState panOffset = this.panOffset;
         float drawX = Offset.getX(((Offset) panOffset.getValue()).packedValue) + originX;
         float halfHeight = height * 0.5F;
         float originY = zoom.getFloatValue() * ((height - contentHeight * fitScale) * 0.5F - top * fitScale - halfHeight) + halfHeight;
         float drawY = Offset.getY(((Offset) panOffset.getValue()).packedValue) + originY;

         Modifier fillModifier = androidx.compose.foundation.layout.c.b;
         // Pointer-input keys: a change in drag mode or selected index restarts the gesture
         // coroutine.
         Object[] keys = new Object[3];
         keys[0] = "manual_align_gesture";
         MutableState dragMode = this.dragMode;
         keys[1] = (Boolean) dragMode.getValue();
         int selectedIndex = this.selectedIndex;
         keys[2] = selectedIndex;

         boolean scaleChanged = composer.changed(drawScaleState);
         MutableState alignState = this.alignState;
         boolean gestureInvalid = scaleChanged | composer.changed(alignState);
         Object gesture = composer.rememberedValue();
         // The handler is rebuilt when the scale state or alignState instance changes, and is
         // otherwise kept across recompositions.
         if (gestureInvalid || gesture == empty) {
            gesture = new AlignGestureHandler(dragMode, zoom, panOffset, drawScaleState, alignState, null);
            composer.updateRememberedValue(gesture);
         }
         Function2 gestureBlock = (Function2) gesture;
         PointerConfig pointerConfig = PointerConfig.DEFAULT;
         Modifier canvasModifier = fillModifier.then(new SuspendPointerInputElement(null, null, keys, new PointerInputHandler(gestureBlock)));

         // Every value passed to GridCanvasDrawer is a key here, so any change creates a new
         // drawer and the canvas redraws with the new inputs.
         boolean gridChanged = composer.changed(tileWidth) | composer.changed(drawScale) | composer.changed(tileHeight) | composer.changedInstance(positions) | composer.changed(selectedIndex);
         List overlays = this.overlays;
         boolean contentChanged = gridChanged | composer.changedInstance(overlays) | composer.changed(drawX) | composer.changed(drawY);
         boolean drawBorders = this.drawBorders;
         boolean drawInvalid = contentChanged | composer.changed(drawBorders);
         Object drawer = composer.rememberedValue();
         if (drawInvalid || drawer == empty) {
            GridCanvasDrawer newDrawer = new GridCanvasDrawer(tileWidth, drawScale, tileHeight, positions, selectedIndex, overlays, drawX, drawY, drawBorders);
            composer.updateRememberedValue(newDrawer);
            drawer = newDrawer;
         }
         CanvasComposables.canvas(0, composer, (Function1) drawer, canvasModifier);

         // control row with the mode buttons and the optional reset button
         Alignment panelAlignment = Alignments.panelAlignment;
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         Modifier modifierRoot = Modifier.Companion;
         // The button row is aligned within the parent box with 8 of padding, and its buttons are
         // spaced 6 apart.
         Modifier panelModifier = androidx.compose.foundation.layout.a.i(boxScope.a(modifierRoot, panelAlignment), 8.0F);
         MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F), Alignments.rowAlignment, composer, 6);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
         Function0 nodeConstructor = ComposeUiNode.Constructor;
         // Layout-node emission: create the node when inserting, otherwise reuse it. Then set the
         // measure policy, the locals, the key hash (only if it differs from the remembered one)
         // and the modifier. Each button below repeats this pattern.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
         NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
         NodeUpdater.set(composer, setLocalMap, rowLocals);
         Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(rowKeyHash);
            composer.apply(rowKeyHash, setCompositeKeyHash);
         }
         Function2 setModifier = ComposeUiNode.SetModifier;
         NodeUpdater.set(composer, setModifier, rowModifier);

         Modifier dragClip = ModifierUtils.clip(modifierRoot, CornerRadiusFactory.of(12.0F));
         // The drag and zoom buttons use opposite backgrounds and text colours for the same
         // drag-mode value, so exactly one of them has the accent background at a time.
         long dragBackground = !((Boolean) dragMode.getValue()).booleanValue() ? accentColor : ColorConverter.fromLong(3139051046L);
         AnimationFactory backgroundShape = CommonUi.rectangleShape;
         Modifier dragBackgroundModifier = androidx.compose.foundation.a.a(dragClip, dragBackground, backgroundShape);
         Object dragToggle = composer.rememberedValue();
         // The slot is compared only with the empty marker, so the toggle is created on first
         // composition and never rebuilt. The two toggles differ only by their integer argument.
         if (dragToggle == empty) {
            dragToggle = new StateToggle(dragMode, 8);
            composer.updateRememberedValue(dragToggle);
         }
         Modifier dragButtonModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(dragBackgroundModifier, false, null, (Function0) dragToggle,
                 7), 9.0F, 5.0F);
         Alignment contentAlignment = Alignments.contentAlignment;
         MeasurePolicy dragBoxPolicy = BoxLayouts.measurePolicy(contentAlignment, false);
         int dragKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap dragLocals = composer.getCurrentCompositionLocalMap();
         Modifier dragModifier = ComposedModifierKt.materializeModifier(composer, dragButtonModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, setMeasurePolicy, dragBoxPolicy);
         NodeUpdater.set(composer, setLocalMap, dragLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dragKeyHash)) {
            composer.updateRememberedValue(dragKeyHash);
            composer.apply(dragKeyHash, setCompositeKeyHash);
         }
         NodeUpdater.set(composer, setModifier, dragModifier);
         // The selected index is shown 1-based, so index 0 displays 1.
         String dragLabel = ComposeHelpers.appendNumber("\u62d6\u52a8\u56fe", selectedIndex + 1);
         long dragTextColor = !((Boolean) dragMode.getValue()).booleanValue() ? TextColors.normal : TextColors.highlighted;
         long labelSize = TextUnitKt.getSp(11);
         FontWeight labelWeight = FontWeight.Medium;
         TextComposables.text(dragLabel, null, dragTextColor, labelSize, labelWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         composer.endNode();

         Modifier zoomBackgroundModifier = androidx.compose.foundation.a.a(ModifierUtils.clip(modifierRoot, CornerRadiusFactory.of(12.0F)),
                 !((Boolean) dragMode.getValue()).booleanValue() ? ColorConverter.fromLong(3139051046L) : accentColor, backgroundShape);
         Object zoomToggle = composer.rememberedValue();
         if (zoomToggle == empty) {
            zoomToggle = new StateToggle(dragMode, 9);
            composer.updateRememberedValue(zoomToggle);
         }
         Modifier zoomButtonModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(zoomBackgroundModifier, false, null, (Function0) zoomToggle,
                 7), 9.0F, 5.0F);
         MeasurePolicy zoomBoxPolicy = BoxLayouts.measurePolicy(contentAlignment, false);
         int zoomKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap zoomLocals = composer.getCurrentCompositionLocalMap();
         Modifier zoomModifier = ComposedModifierKt.materializeModifier(composer, zoomButtonModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, setMeasurePolicy, zoomBoxPolicy);
         NodeUpdater.set(composer, setLocalMap, zoomLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), zoomKeyHash)) {
            composer.updateRememberedValue(zoomKeyHash);
            composer.apply(zoomKeyHash, setCompositeKeyHash);
         }
         NodeUpdater.set(composer, setModifier, zoomModifier);
         // The zoom value is formatted to one decimal (2.0 shows as 2.0x) using the default
         // locale, which may use a comma separator.
         TextComposables.text(String.format("\u7f29\u653e\u753b\u5e03 %.1fx", Arrays.copyOf(new Object[]{Float.valueOf(zoom.getFloatValue())}, 1)),
                 null, ((Boolean) dragMode.getValue()).booleanValue() ? TextColors.normal : TextColors.highlighted, TextUnitKt.getSp(11), labelWeight, 0L, 0L, 0, false, 0,
                 0, null, composer, 199680, 0, 131026);
         composer.endNode();

         // Shown only when zoom is strictly above 1.05, so a zoom of exactly 1.05 hides it. The
         // two replace-group keys let the composer swap between the branches.
         if (zoom.getFloatValue() > 1.05F) {
            composer.startReplaceGroup(-446198007);
            Modifier resetBackgroundModifier = androidx.compose.foundation.a.a(ModifierUtils.clip(modifierRoot, CornerRadiusFactory.of(12.0F)), ColorConverter.fromLong(3137339392L), backgroundShape);
            Object resetAction = composer.rememberedValue();
            if (resetAction == empty) {
               // Receives both the zoom and pan states and is created once, like the toggles.
               resetAction = new ZoomReset(zoom, panOffset, 0);
               composer.updateRememberedValue(resetAction);
            }
            Modifier resetButtonModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(resetBackgroundModifier, false, null,
                    (Function0) resetAction, 7), 8.0F, 5.0F);
            MeasurePolicy resetBoxPolicy = BoxLayouts.measurePolicy(contentAlignment, false);
            int resetKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap resetLocals = composer.getCurrentCompositionLocalMap();
            Modifier resetModifier = ComposedModifierKt.materializeModifier(composer, resetButtonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, resetBoxPolicy);
            NodeUpdater.set(composer, setLocalMap, resetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), resetKeyHash)) {
               composer.updateRememberedValue(resetKeyHash);
               composer.apply(resetKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, resetModifier);
            TextComposables.text("\u590d\u4f4d", null, UiColors.accentColor, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 0,
                    0, null, composer, 3462, 0, 131058);
            composer.endNode();
         } else {
            // An empty group keeps the group structure balanced for the shared endReplaceGroup.
            composer.startReplaceGroup(-544497457);
         }
         composer.endReplaceGroup();
         // Closes the row node opened before the buttons.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
