/*
 * Measures user-drawn shapes (lines, rectangles, polygons, freehand outlines, circles) whose
 * points are stored as fractions of the image size, and burns them with numbered callout boxes
 * into a bitmap copy. Small Compose, snapshot, text-boundary, packing and formatting helpers sit
 * alongside. drawMeasurements draws each shape, asks measureLabel for its text and anchor, then
 * passes every callout and every point to placeLabels. placeLabels positions boxes greedily in
 * input order, so later boxes avoid earlier ones, and scores overlaps with intersectionArea.
 * measureLabel prints lengths and areas through formatLength and formatArea, which print μm and
 * mm, so the per-pixel scale is read as micrometres.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;
import android.window.BackEvent;

import com.lorvotix.microfocusstack.pro.R;
import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.activity.BackEventCompat;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.Segment;
import androidx.core.util.Preconditions;

/**
 * Static helpers only; the sole state is the two lazily built icon caches below.
 */
public abstract class MeasureUiUtils {
   /**
    * Null until getPlayArrowIcon first runs, then reused by every later call.
    */
   public static ImageVector playArrowIcon;
   /**
    * Null until getRotateRightIcon first runs, then reused by every later call.
    */
   public static ImageVector rotateRightIcon;

   /**
    * Runs action with function1 as an extra read observer. When the thread's snapshot is a
    * TransparentObserverMutableSnapshot of this thread, it is reused by swapping its observer in place. The
    * finally block puts the old observers back even if action throws.
    */
   public static Object runInSnapshot(Function1 function1, Function0 action) {
      // A copy of the runtime's Snapshot.observe (its transparent snapshots and thread-local
      // snapshot are internal to the runtime): the real one is called.
      return Snapshot.Companion.observe(function1, null, action);
   }

   /**
    * Puts the raw bits of f in the low 32 bits and keeps j's bits above them. The 0xFFFFFFFF mask
    * stops the sign extension of a negative int from overwriting the high word. With j = 1L << 32
    * and f = 2.0f (bits 0x40000000) the result is 0x1_40000000.
    */
   public static final long packFloatIntoLong(float f, long j) {
      long floatToRawIntBits = j | (Float.floatToRawIntBits(f) & 4294967295L);
      SpanArray[] spanArrayArr = TextUnit.unitTypes;
      return floatToRawIntBits;
   }

   /**
    * Sets slots i (inclusive) through i2 (exclusive) to null. If i >= i2 nothing changes, and
    * indexes outside the array throw ArrayIndexOutOfBoundsException.
    */
   public static final void clearRange(Object[] clearRange, int i, int i2) {
      // getClass() on a null array throws NullPointerException before any slot is touched.
      clearRange.getClass();
      while (i < i2) {
         clearRange[i] = null;
         i++;
      }
   }

   public static void updateSnapshotObserver(Snapshot snapshot, Snapshot snapshot2, Function1 function1) {
      // The runtime's Snapshot.restoreNonObservable, of which this was a copy.
      Snapshot.Companion.restoreNonObservable(snapshot, snapshot2, function1);
   }

   /**
    * Linear scan of the owner's node-to-holder map for the first key whose index field equals i.
    * If several keys share that index, the map's iteration order decides which one wins. Returns
    * null when none matches.
    */
   public static final LayoutHolder findHolderByIndex(HolderOwner holderOwner, int i) {
      Object obj;
      Iterator it = ((Iterable) holderOwner.getLayoutNodeToHolder().entrySet()).iterator();
      while (true) {
         if (!it.hasNext()) {
            obj = null;
            break;
         }
         obj = it.next();
         if (((LayoutNode) ((Map.Entry) obj).getKey()).index == i) {
            break;
         }
      }
      // obj is still null here when the loop ran out, so the null check separates "found" from
      // "not found".
      Map.Entry entry = (Map.Entry) obj;
      if (entry != null) {
         return (LayoutHolder) entry.getValue();
      }
      return null;
   }

   /**
    * Builds the short title, the longer detail text and the anchor for one shape. Points are
    * fractions of the image, so they are multiplied by i (width in px) and i2 (height in px), then
    * by f, the size of one pixel. The anchor x and y stay as fractions; drawMeasurements
    * multiplies them back by the bitmap size.
    */
   public static ItemLabel measureLabel(MeasureItem measureItem, int i, int i2, float f) {
      measureItem.getClass();
      MeasurementTool measurementTool = measureItem.tool;
      List list = measureItem.points;
      // No points gives empty texts anchored at the image centre (0.5, 0.5), the same result as
      // NONE and EDIT.
      if (list.isEmpty()) {
         return new ItemLabel("", "", 0.5f, 0.5f);
      }
      // Width, height and scale are clamped to at least 1, 1 and 1e-6, so zero or negative inputs
      // still give finite values.
      if (i < 1) {
         i = 1;
      }
      if (i2 < 1) {
         i2 = 1;
      }
      if (f < 1.0E-6f) {
         f = 1.0E-6f;
      }
      switch (measurementTool) {
         case LINE: {
            // With only the first point placed, the label is a prompt string anchored on that
            // point instead of a measurement.
            if (list.size() < 2) {
               return new ItemLabel("\u8d77\u70b9", "\u8bf7\u70b9\u51fb\u7ec8\u70b9", ((MapPoint)list.get(0)).x, ((MapPoint)list.get(0)).y);
            }
            // The pixel distance is sqrt((dx*w)^2 + (dy*h)^2), then scaled by f. For example, dx =
            // 0.1 on a 1000 px wide image with f = 2 gives 100 px, which formatLength prints as
            // "200.0 μm".
            String formatLength = formatLength((float) Math.hypot((((MapPoint)list.get(1)).x - ((MapPoint)list.get(0)).x) * i, (((MapPoint)list.get(1)).y - ((MapPoint)list.get(0)).y) * i2) * f);
            // Anchored at the midpoint of the segment.
            return new ItemLabel(formatLength, "\u76f4\u7ebf\u957f\u5ea6: " + formatLength, (((MapPoint)list.get(0)).x + ((MapPoint)list.get(1)).x) * 0.5f, (((MapPoint)list.get(0)).y + ((MapPoint)list.get(1)).y) * 0.5f);
         }
         case RECTANGLE: {
            if (list.size() < 2) {
               return new ItemLabel("\u5bf9\u89d21", "\u8bf7\u70b9\u51fb\u53e6\u4e00\u5bf9\u89d2\u70b9", ((MapPoint)list.get(0)).x, ((MapPoint)list.get(0)).y);
            }
            // Side lengths are absolute, so it does not matter which corner was placed first.
            float abs = Math.abs(((MapPoint)list.get(1)).x - ((MapPoint)list.get(0)).x) * i * f;
            float abs2 = Math.abs(((MapPoint)list.get(1)).y - ((MapPoint)list.get(0)).y) * i2 * f;
            String formatArea = formatArea(abs * abs2);
            // Anchored at the middle of the top edge (the smaller y), so the callout starts above
            // the box.
            return new ItemLabel(formatArea, "\u77e9\u5f62: " + formatLength(abs) + " × " + formatLength(abs2) + " · 面积 " + formatArea, (((MapPoint)list.get(0)).x + ((MapPoint)list.get(1)).x) * 0.5f, Math.min(((MapPoint)list.get(0)).y, ((MapPoint)list.get(1)).y));
         }
         case POLYGON:
         case FREEHAND: {
            // Shoelace area of the closed outline, in scaled pixels
            double d;
            // Fewer than three vertices enclose no area, so the area is 0, while a two-point
            // outline still gets a perimeter below.
            if (list.size() < 3) {
               d = 0.0d;
            } else {
               int size = list.size();
               int k = 0;
               double sum = 0.0d;
               while (k < size) {
                  MapPoint mapPoint = (MapPoint) list.get(k);
                  k++;
                  // k % size wraps the last vertex back to the first, which closes the outline
                  // without the caller repeating point 0.
                  MapPoint nextPoint = (MapPoint) list.get(k % size);
                  double px = mapPoint.x;
                  double scaleX = i;
                  float py = mapPoint.y;
                  double scaleY = i2;
                  float nx = nextPoint.x;
                  // Adds x_k*y_{k+1} - x_{k+1}*y_k in pixel units. Unit square corners on a
                  // 100×100 px image sum to 20000, and halving gives 10000 px².
                  sum = nextPoint.y * scaleY * (px * scaleX) - nx * scaleX * (py * scaleY) + sum;
               }
               // abs makes the result independent of clockwise or counter-clockwise point order.
               d = Math.abs(sum) * 0.5d;
            }
            // Perimeter of the closed outline
            double d2;
            if (list.size() < 2) {
               d2 = 0.0d;
            } else {
               int size = list.size();
               d2 = 0.0d;
               int k = 0;
               while (k < size) {
                  MapPoint mapPoint = (MapPoint) list.get(k);
                  k++;
                  // Also wraps, so a two-point outline counts its segment twice (out and back).
                  MapPoint nextPoint = (MapPoint) list.get(k % size);
                  // Each edge is converted to pixels per axis before hypot, so non-square images
                  // are measured correctly.
                  d2 += Math.hypot((double) (nextPoint.x - mapPoint.x) * i, (double) i2 * (nextPoint.y - mapPoint.y));
               }
            }
            double scale = f;
            // Area scales with f squared and perimeter with f. For example, 10000 px² at f = 2
            // gives 40000, printed as "40000 μm²", and a 400 px perimeter gives "800.0 μm".
            float f3 = (float) (d * scale * scale);
            float f4 = (float) (d2 * scale);
            // The anchor is the plain average of the vertices, not the area centroid, so dense
            // freehand stretches pull it toward them.
            Iterator it6 = list.iterator();
            float f5 = 0.0f;
            float f6 = 0.0f;
            while (it6.hasNext()) {
               MapPoint mapPoint4 = (MapPoint)it6.next();
               f5 += mapPoint4.x;
               f6 += mapPoint4.y;
            }
            float size = f5 / list.size();
            float size2 = f6 / list.size();
            String formatArea2 = formatArea(f3);
            String formatLength2 = formatLength(f4);
            // Title is the area only; the detail adds the tool's name string, the area and the
            // perimeter.
            return new ItemLabel(formatArea2, (measurementTool == MeasurementTool.POLYGON ? "\u591a\u8fb9\u5f62" : "\u624b\u7ed8\u533a\u57df") + ": \u9762\u79ef " + formatArea2 + " · 周长 " + formatLength2, size, size2);
         }
         case CIRCLE: {
            // A circle is defined by the two ends of a diameter, so it needs two points before it
            // can be measured.
            if (list.size() < 2) {
               return new ItemLabel("\u7aef\u70b91", "\u8bf7\u70b9\u51fb\u76f4\u5f84\u53e6\u4e00\u7aef", ((MapPoint)list.get(0)).x, ((MapPoint)list.get(0)).y);
            }
            // f7 is the diameter in scaled units. A 100 µm diameter gives radius 50 and area
            // pi*2500 ≈ 7854, printed as "7854.0 μm²" because it is under 10000.
            float f7 = (float) Math.hypot((((MapPoint)list.get(1)).x - ((MapPoint)list.get(0)).x) * i, (((MapPoint)list.get(1)).y - ((MapPoint)list.get(0)).y) * i2) * f;
            double d9 = f7 * 0.5f;
            String formatArea3 = formatArea((float) (3.141592653589793d * d9 * d9));
            String formatLength3 = formatLength(f7);
            // Title carries both diameter and area because the circle has no separate detail on
            // the image. It is anchored at the centre.
            return new ItemLabel("Ø" + formatLength3 + " · " + formatArea3, "\u5706\u5f62: \u76f4\u5f84 " + formatLength3 + " · 面积 " + formatArea3, (((MapPoint)list.get(0)).x + ((MapPoint)list.get(1)).x) * 0.5f, (((MapPoint)list.get(0)).y + ((MapPoint)list.get(1)).y) * 0.5f);
         }
         // These tools carry no geometry of their own, so they get the same empty label as an
         // empty point list.
         case NONE:
         case EDIT:
            return new ItemLabel("", "", 0.5f, 0.5f);
         default:
            Logger.unreachable();
            return null;
      }
   }

   /**
    * Boxes the number into a Kotlin Pair without conversion.
    */
   public static final Pair pairOf(Number number, Object obj) {
      return new Pair(number, obj);
   }

   /**
    * Maps a small integer code to an Android widget class name. Codes 0, 1, 3, 5, 6 and 7 have
    * names; every other code, including 2 and 4, gives null.
    */
   public static final String widgetClassName(int i) {
      if (i == 0) {
         return "android.widget.Button";
      }
      if (i == 1) {
         return "android.widget.CheckBox";
      }
      if (i == 3) {
         return "android.widget.RadioButton";
      }
      if (i == 5) {
         return "android.widget.ImageView";
      }
      if (i == 6) {
         return "android.widget.Spinner";
      }
      if (i == 7) {
         return "android.widget.NumberPicker";
      }
      return null;
   }



   /**
    * Copies the four platform BackEvent fields into a BackEventCompat. android.window.BackEvent
    * exists only from API 34, so callers must be on that level or newer.
    */
   public static final BackEventCompat backEventToData(BackEvent backEvent) {
      float touchX = backEvent.getTouchX();
      float touchY = backEvent.getTouchY();
      float progress = backEvent.getProgress();
      int swipeEdge = backEvent.getSwipeEdge();
      // The served androidx.activity (1.9) and SDK 35 have no frame time (API 36).
      return new BackEventCompat(touchX, touchY, progress, swipeEdge);
   }

   /**
    * Builds a Rect from a packed origin j and a packed size j2. right = left + width and bottom =
    * top + height, so a negative size gives a Rect with right < left.
    */
   public static final Rect rectFromOffsets(long j, long j2) {
      // Both longs pack two floats: x in the high 32 bits, y in the low 32 bits
      int xBits = (int) (j >> 32);
      float left = Float.intBitsToFloat(xBits);
      int yBits = (int) (j & 0xffffffffL);
      float top = Float.intBitsToFloat(yBits);
      // The width is added to the left edge decoded from j's high word, not to the raw bits.
      float right = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat(xBits);
      float bottom = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) + Float.intBitsToFloat(yBits);
      return new Rect(left, top, right, bottom);
   }

   /**
    * Emits one reusable layout node with an empty measure policy. The modifier is applied to it,
    * and it has no children.
    */
   public static final void layoutNodeBlock(Composer composer, Modifier nodeTransform) {
      MeasurePolicy policy = MeasurePolicy.empty;
      // The key hash and the materialized modifier are read before startReusableNode, while the
      // composer is still at the parent's position.
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, nodeTransform);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeNodeFactory.constructor;
      // Every startReusableNode must be matched by the endNode at the end, or the composer's group
      // stack goes out of balance.
      composer.startReusableNode();
      // A new node is created only during insertion; on recomposition the existing node is reused
      // through useNode.
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }
      // These setters run on every pass; NodeUpdater.set decides whether the node is actually
      // updated.
      NodeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, policy);
      NodeUpdater.set(composer, ComposeNodeFactory.setLocalMap, localMap);
      NodeUpdater.set(composer, ComposeNodeFactory.setModifier, modifier);
      ComposeNodeSetter keySetter = ComposeNodeFactory.setKeyHash;
      // The key hash is pushed to the node only when inserting or when it differs from the
      // remembered value. The value is remembered first so the next pass can compare against it.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
         composer.updateRememberedValue(keyHash); composer.apply(keyHash, keySetter);
      }
      composer.endNode();
   }

   /**
    * Renders i2 elements starting at offset i as "[a, b, c]". An element that is the collection
    * itself prints as "(this Collection)", which stops toString from recursing into itself
    * forever.
    */
   public static final String formatArrayElements(Object[] formatArrayElements, int i, int i2, ListBuilder collection) {
      // Capacity guess of three chars per element plus the brackets; the builder grows if the text
      // is longer.
      StringBuilder sb = new StringBuilder((i2 * 3) + 2);
      sb.append("[");
      for (int i3 = 0; i3 < i2; i3++) {
         if (i3 > 0) {
            sb.append(", ");
         }
         Object obj = formatArrayElements[i + i3];
         if (obj == collection) {
            sb.append("(this Collection)");
         } else {
            sb.append(obj);
         }
      }
      sb.append("]");
      return sb.toString();
   }

   /**
    * Returns a new mutable ARGB_8888 copy with every shape, label box and leader line drawn on it;
    * f is the size of one pixel passed on to measureLabel. With no items the input bitmap itself
    * is returned, not a copy.
    */
   public static Bitmap drawMeasurements(Bitmap bitmap, ArrayList arrayList, float f) {
      if (arrayList.isEmpty()) {
         return bitmap;
      }
      Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      Canvas canvas = new Canvas(copy);
      float width = copy.getWidth();
      float height = copy.getHeight();
      float min = Math.min(width, height);
      // Stroke width is 0.38% of the shorter side, kept between 2.5 and 12 px. For a 4000×3000
      // image that is 11.4 px; for 400×300 it is 1.14, raised to 2.5.
      float clamp = RangesKt.coerceIn(0.0038f * min, 2.5f, 12.0f);
      // Text size is 2.4% of the shorter side, kept between 20 and 72 px, so 3000 px gives 72.
      float clamp2 = RangesKt.coerceIn(min * 0.024f, 20.0f, 72.0f);
      // Radius of the filled dots drawn on defining points.
      float f2 = clamp * 1.6f;
      // Flag 1 turns on anti-aliasing. paint strokes shapes, paint2 is their translucent fill and
      // paint3 fills the endpoint dots.
      Paint paint = new Paint(1);
      paint.setColor(Color.rgb(0, 230, 180));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(clamp);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      Paint paint2 = new Paint(1);
      paint2.setColor(Color.argb(55, 0, 230, 180));
      paint2.setStyle(Paint.Style.FILL);
      Paint paint3 = new Paint(1);
      paint3.setColor(Color.rgb(255, 179, 0));
      paint3.setStyle(Paint.Style.FILL);
      // paint4 is wider than paint5, and both draw the same leader line in that order, so the
      // leader gets a dark outline.
      Paint paint4 = new Paint(1);
      paint4.setColor(Color.argb(170, 0, 0, 0));
      paint4.setStyle(Paint.Style.STROKE);
      paint4.setStrokeWidth(clamp * 1.45f);
      paint4.setStrokeCap(Paint.Cap.ROUND);
      Paint paint5 = new Paint(1);
      paint5.setColor(Color.rgb(0, 230, 180));
      paint5.setStyle(Paint.Style.STROKE);
      paint5.setStrokeWidth(clamp * 0.72f);
      paint5.setStrokeCap(Paint.Cap.ROUND);
      // White bold text centred on x, so drawText below is given the box's horizontal midpoint.
      Paint paint6 = new Paint(1);
      paint6.setColor(-1);
      paint6.setTextSize(clamp2);
      paint6.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
      paint6.setTextAlign(Paint.Align.CENTER);
      // paint7 fills the label box and paint8 draws its border, whose width is kept between 1.5
      // and 5 px.
      Paint paint7 = new Paint(1);
      paint7.setColor(Color.argb(205, 10, 12, 18));
      paint7.setStyle(Paint.Style.FILL);
      Paint paint8 = new Paint(1);
      paint8.setColor(Color.argb(220, 0, 230, 180));
      paint8.setStyle(Paint.Style.STROKE);
      paint8.setStrokeWidth(RangesKt.coerceIn(clamp * 0.55f, 1.5f, 5.0f));
      // arrayList2 gathers every pixel-space point of every item, including unfinished ones, so
      // placeLabels can keep boxes clear of them. arrayList3 gathers the callouts to place.
      ArrayList arrayList2 = new ArrayList();
      ArrayList arrayList3 = new ArrayList();
      // Numbers like "#2 " are added only when more than one item is drawn.
      boolean z = arrayList.size() > 1;
      Iterator it = arrayList.iterator();
      int i = 0;
      while (it.hasNext()) {
         Object next = it.next();
         int i2 = i + 1;
         if (i < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         MeasureItem measureItem = (MeasureItem) next;
         List list = measureItem.points;
         ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
         Iterator it2 = list.iterator();
         while (it2.hasNext()) {
            MapPoint mapPoint = (MapPoint)it2.next();
            // Fractions become bitmap pixels: x times width, y times height.
            arrayList5.add(new Pair(Float.valueOf(mapPoint.x * width), Float.valueOf(mapPoint.y * height)));
         }
         arrayList2.addAll(arrayList5);
         MeasurementTool measurementTool = measureItem.tool;
         switch (measurementTool) {
            case LINE:
               if (list.size() >= 2) {
                  Pair bitmapPair = (Pair)arrayList5.get(0);
                  float floatValue = ((Number) bitmapPair.getFirst()).floatValue();
                  float floatValue2 = ((Number) bitmapPair.getSecond()).floatValue();
                  Pair bitmapPair2 = (Pair)arrayList5.get(1);
                  float floatValue3 = ((Number) bitmapPair2.getFirst()).floatValue();
                  float floatValue4 = ((Number) bitmapPair2.getSecond()).floatValue();
                  canvas.drawLine(floatValue, floatValue2, floatValue3, floatValue4, paint);
                  canvas.drawCircle(floatValue, floatValue2, f2, paint3);
                  canvas.drawCircle(floatValue3, floatValue4, f2, paint3);
               }
               break;
            case RECTANGLE:
               if (list.size() >= 2) {
                  // Corners are sorted with min/max, because drawRect needs left <= right and top
                  // <= bottom whichever corner came first.
                  float min2 = Math.min(((Number) ((Pair)arrayList5.get(0)).getFirst()).floatValue(), ((Number) ((Pair)arrayList5.get(1)).getFirst()).floatValue());
                  float min3 = Math.min(((Number) ((Pair)arrayList5.get(0)).getSecond()).floatValue(), ((Number) ((Pair)arrayList5.get(1)).getSecond()).floatValue());
                  float max = Math.max(((Number) ((Pair)arrayList5.get(0)).getFirst()).floatValue(), ((Number) ((Pair)arrayList5.get(1)).getFirst()).floatValue());
                  float max2 = Math.max(((Number) ((Pair)arrayList5.get(0)).getSecond()).floatValue(), ((Number) ((Pair)arrayList5.get(1)).getSecond()).floatValue());
                  // Fill first, then outline, so the stroke stays on top of the tint.
                  canvas.drawRect(min2, min3, max, max2, paint2);
                  canvas.drawRect(min2, min3, max, max2, paint);
                  canvas.drawCircle(((Number) ((Pair)arrayList5.get(0)).getFirst()).floatValue(), ((Number) ((Pair)arrayList5.get(0)).getSecond()).floatValue(), f2, paint3);
                  canvas.drawCircle(((Number) ((Pair)arrayList5.get(1)).getFirst()).floatValue(), ((Number) ((Pair)arrayList5.get(1)).getSecond()).floatValue(), f2, paint3);
               }
               break;
            case POLYGON:
            case FREEHAND:
               // Polygons and freehand outlines need three points to be drawn. With fewer they
               // still reach measureLabel but draw nothing.
               if (list.size() >= 3) {
                  Path path = new Path();
                  path.moveTo(((Number) ((Pair)arrayList5.get(0)).getFirst()).floatValue(), ((Number) ((Pair)arrayList5.get(0)).getSecond()).floatValue());
                  int size = arrayList5.size();
                  for (int i3 = 1; i3 < size; i3++) {
                     Pair bitmapPair3 = (Pair)arrayList5.get(i3);
                     path.lineTo(((Number) bitmapPair3.getFirst()).floatValue(), ((Number) bitmapPair3.getSecond()).floatValue());
                  }
                  // close() adds the edge from the last point back to the first, matching the
                  // closed perimeter measureLabel reports.
                  path.close();
                  canvas.drawPath(path, paint2);
                  canvas.drawPath(path, paint);
               }
               break;
            case CIRCLE:
               if (list.size() >= 2) {
                  Pair bitmapPair4 = (Pair)arrayList5.get(0);
                  float floatValue5 = ((Number) bitmapPair4.getFirst()).floatValue();
                  float floatValue6 = ((Number) bitmapPair4.getSecond()).floatValue();
                  Pair bitmapPair5 = (Pair)arrayList5.get(1);
                  float floatValue7 = ((Number) bitmapPair5.getFirst()).floatValue();
                  float floatValue8 = ((Number) bitmapPair5.getSecond()).floatValue();
                  // Centre is the midpoint of the two diameter ends and the radius is half their
                  // pixel distance.
                  float f3 = (floatValue5 + floatValue7) * 0.5f;
                  float f4 = (floatValue6 + floatValue8) * 0.5f;
                  float hypot = ((float) Math.hypot(floatValue7 - floatValue5, floatValue8 - floatValue6)) * 0.5f;
                  canvas.drawCircle(f3, f4, hypot, paint2);
                  canvas.drawCircle(f3, f4, hypot, paint);
                  // The diameter line is drawn over the circle so the two defining points stay
                  // visible.
                  canvas.drawLine(floatValue5, floatValue6, floatValue7, floatValue8, paint);
                  canvas.drawCircle(floatValue5, floatValue6, f2, paint3);
                  canvas.drawCircle(floatValue7, floatValue8, f2, paint3);
               }
               break;
            case NONE:
            case EDIT:
               break;
            default:
               Logger.unreachable();
               return null;
         }
         // Uses the copy's pixel size, so the label's numbers match what was drawn.
         ItemLabel measureLabel = measureLabel(measureItem, copy.getWidth(), copy.getHeight(), f);
         String str = measureLabel.title;
         // Prompt titles for unfinished shapes are non-empty, so they also get callouts; only
         // empty titles or items without points are skipped.
         if (str.length() > 0 && !arrayList5.isEmpty()) {
            if (z) {
               // i2 is the 1-based position of the item in the list.
               str = "#" + i2 + " " + str;
            }
            // Box width is the text width plus 0.45 of the text size on each side. Box height is
            // the text size plus 0.3 of it above and below, so 72 px text gives a 115.2 px tall
            // box.
            float measureText = paint6.measureText(str) + (clamp2 * 0.45f * 2.0f);
            float f5 = clamp2 * 0.3f * 2.0f + clamp2;
            Iterator it3 = arrayList5.iterator();
            if (!it3.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            // These four scans collect the bounding box of the shape's points. placeLabels later
            // charges for a box laid over this region.
            float floatValue9 = ((Number)((Pair)it3.next()).getFirst()).floatValue();
            while (it3.hasNext()) {
               floatValue9 = Math.min(floatValue9, ((Number)((Pair)it3.next()).getFirst()).floatValue());
            }
            Iterator it4 = arrayList5.iterator();
            if (!it4.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            float floatValue10 = ((Number)((Pair)it4.next()).getSecond()).floatValue();
            while (it4.hasNext()) {
               floatValue10 = Math.min(floatValue10, ((Number)((Pair)it4.next()).getSecond()).floatValue());
            }
            Iterator it5 = arrayList5.iterator();
            if (!it5.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            float floatValue11 = ((Number)((Pair)it5.next()).getFirst()).floatValue();
            while (it5.hasNext()) {
               floatValue11 = Math.max(floatValue11, ((Number)((Pair)it5.next()).getFirst()).floatValue());
            }
            Iterator it6 = arrayList5.iterator();
            if (!it6.hasNext()) {
               Logger.noSuchElement();
               return null;
            }
            float floatValue12 = ((Number)((Pair)it6.next()).getSecond()).floatValue();
            while (it6.hasNext()) {
               floatValue12 = Math.max(floatValue12, ((Number)((Pair)it6.next()).getSecond()).floatValue());
            }
            // The anchor is turned from fractions into pixels, and i is the 0-based item index
            // used to tell a callout's own shape from other shapes.
            arrayList3.add(new CalloutInput(i, str, measureLabel.x * width, measureLabel.y * height, measureText, f5, new RectF(floatValue9, floatValue10, floatValue11, floatValue12)));
         }
         i = i2;
      }
      // Margin to the edges is twice the stroke. Point clearance is 2.4 handle radii. Each placed
      // box is grown by 1.4 strokes when later boxes test against it.
      Iterator it7 = placeLabels(arrayList3, arrayList2, width, height, clamp * 2.0f, f2 * 2.4f, clamp * 1.4f).iterator();
      // Corner radius of the label boxes.
      float f6 = clamp2 * 0.3f;
      while (it7.hasNext()) {
         PlacedLabel placedLabel = (PlacedLabel)it7.next();
         float labelHeight = placedLabel.height;
         float labelWidth = placedLabel.width;
         float labelTop = placedLabel.top;
         float labelLeft = placedLabel.left;
         // Leader from the shape's anchor to the nearest point on its box; see the endX and endY
         // clamp in placeLabels.
         canvas.drawLine(placedLabel.anchorX, placedLabel.anchorY, placedLabel.endX, placedLabel.endY, paint4);
         canvas.drawLine(placedLabel.anchorX, placedLabel.anchorY, placedLabel.endX, placedLabel.endY, paint5);
         canvas.drawCircle(placedLabel.anchorX, placedLabel.anchorY, f2 * 0.72f, paint5);
         // Box size comes from the callout, with the 12×10 px minimums placeLabels applies.
         RectF rectF = new RectF(labelLeft, labelTop, labelLeft + labelWidth, labelTop + labelHeight);
         canvas.drawRoundRect(rectF, f6, f6, paint7);
         canvas.drawRoundRect(rectF, f6, f6, paint8);
         // Vertically center the text baseline inside the box
         float baseline = labelHeight * 0.5f + labelTop - (paint6.getFontMetrics().ascent + paint6.getFontMetrics().descent) * 0.5f;
         // ascent is negative and descent positive, so subtracting their average from the box's
         // vertical middle centres the glyphs. The x is the box's horizontal middle, matching the
         // centred text alignment.
         canvas.drawText(placedLabel.text, labelWidth * 0.5f + labelLeft, baseline, paint6);
      }
      return copy;
   }

   /**
    * Places each callout box in input order and returns one PlacedLabel per callout. f and f2 are
    * the canvas size, f3 the edge margin, f4 the clearance from points and f5 the padding around
    * already placed boxes. The search tries up to 7 rings of 12 directions and keeps the lowest
    * score.
    */
   public static List placeLabels(ArrayList arrayList, ArrayList arrayList2, float f, float f2, float f3, float f4, float f5) {
      // No callouts, or a canvas of 1 px or less in either direction, gives an empty list.
      if (arrayList.isEmpty() || f <= 1.0f || f2 <= 1.0f) {
         return EmptyList.INSTANCE;
      }
      ArrayList arrayList3 = new ArrayList();
      ArrayList arrayList4 = new ArrayList();
      // Directions in degrees. Screen y points down, so -90 is straight up and 0 is to the right.
      // Lower indexes score slightly better, so upward spots win ties.
      float[] fArr = {-90.0f, -55.0f, -25.0f, 0.0f, 25.0f, 55.0f, 90.0f, 125.0f, 155.0f, 180.0f, -155.0f, -125.0f};
      float[] fArr2 = new float[12];
      for (int i = 0; i < 12; i++) {
         fArr2[i] = (float)Math.cos(Math.toRadians(fArr[i]));
      }
      float[] fArr3 = new float[12];
      for (int i2 = 0; i2 < 12; i2++) {
         fArr3[i2] = (float)Math.sin(Math.toRadians(fArr[i2]));
      }
      // Ring distances as multiples of step. Boxes move further out only while nearer rings keep
      // colliding.
      float[] fArr4 = {1.0f, 1.65f, 2.35f, 3.2f, 4.2f, 5.4f, 6.8f};
      Iterator it = arrayList.iterator();
      while (it.hasNext()) {
         CalloutInput callout = (CalloutInput)it.next();
         float width = callout.boxW;
         float pointY = callout.anchorY;
         float pointX = callout.anchorX;
         // Boxes are at least 12×10 px, even for tiny text.
         if (width < 12.0f) {
            width = 12.0f;
         }
         float height = callout.boxH;
         if (height < 10.0f) {
            height = 10.0f;
         }
         // Largest left and top that keep the box inside the margin. If the box is wider or taller
         // than the canvas allows, the limit falls back to the margin itself.
         float f11 = f - width - f3;
         if (f11 < f3) {
            f11 = f3;
         }
         float f13 = f2 - height - f3;
         if (f13 < f3) {
            f13 = f3;
         }
         // step is the larger of 1.15 box heights and 1.45 clearances. For example, a 115 px box
         // with 40 px clearance gives 132.25.
         float step = Math.max(height * 1.15f, f4 * 1.45f);
         float h = width * 0.5f;
         // Fallback position if nothing scores better: horizontally centred on the anchor and one
         // step above the box height over it, clamped into the canvas.
         float clamp = RangesKt.coerceIn(pointX - h, f3, f11);
         float clamp2 = RangesKt.coerceIn(pointY - height - step, f3, f13);
         // The best score is kept across rings, so an outer ring replaces an inner choice only
         // when it scores lower.
         float f14 = Float.MAX_VALUE;
         // Try candidate positions on growing rings around the anchor; lower score is better
         for (int i3 = 0; i3 < 7; i3++) {
            float f15 = fArr4[i3] * step;
            for (int j = 0; j < 12; j++) {
               // The candidate centre is offset from the anchor by ring distance r plus 0.35 box
               // width on x, and r plus 0.45 box height on y, along the direction's cosine and
               // sine.
               float f16 = (width * 0.35f + f15) * fArr2[j] + pointX;
               float f17 = (0.45f * height + f15) * fArr3[j] + pointY;
               // Candidates are clamped into the canvas, so several directions near an edge can
               // land on the same rectangle.
               float clamp3 = RangesKt.coerceIn(f16 - h, f3, f11);
               float halfHeight = height * 0.5f;
               float clamp4 = RangesKt.coerceIn(f17 - halfHeight, f3, f13);
               float right = clamp3 + width;
               float bottom = clamp4 + height;
               RectF rectF = new RectF(clamp3, clamp4, right, bottom);
               // The padded copy is tested against earlier padded boxes, so two boxes need a gap
               // of twice the padding to avoid each other.
               RectF rectF2 = new RectF(clamp3 - f5, clamp4 - f5, right + f5, bottom + f5);
               float f20 = 0.0f;
               // Overlapping an already placed box costs 50000 plus 20 per px² of overlap. For
               // example, 100 px² adds 52000, which outweighs any distance term.
               Iterator it3 = arrayList4.iterator();
               while (it3.hasNext()) {
                  float intersectionArea = intersectionArea(rectF2, (RectF)it3.next());
                  if (intersectionArea > 0.0f) {
                     f20 += (intersectionArea * 20.0f) + 50000.0f;
                  }
               }
               // Penalises any shape point closer to the box than the clearance. The distance is 0
               // when the point lies inside the box.
               Iterator it4 = arrayList2.iterator();
               while (it4.hasNext()) {
                  Pair bitmapPair = (Pair)it4.next();
                  float floatValue = ((Number) bitmapPair.getFirst()).floatValue();
                  float floatValue2 = ((Number) bitmapPair.getSecond()).floatValue();
                  float left = rectF.left;
                  float dx = floatValue < left ? left - floatValue : floatValue > rectF.right ? floatValue - rectF.right : 0.0f;
                  float top = rectF.top;
                  float dy = floatValue2 < top ? top - floatValue2 : floatValue2 > rectF.bottom ? floatValue2 - rectF.bottom : 0.0f;
                  float hypot = (float) Math.hypot(dx, dy);
                  if (hypot < f4) {
                     // Cost is 8000 × (0.35 + (clearance - distance) / clearance). With clearance
                     // 40, a point 10 px away adds 8800, and one inside the box adds 10800. The
                     // divisor is at least 1, so it never divides by zero.
                     f20 = ((f4 - hypot) / (f4 < 1.0f ? 1.0f : f4) + 0.35f) * 8000.0f + f20;
                  }
               }
               // Covering a shape's bounding box costs 0.15 per px² plus 2400 for the callout's
               // own shape or 1200 for any other shape. The callout's own shape is matched by
               // index.
               Iterator it5 = arrayList.iterator();
               while (it5.hasNext()) {
                  CalloutInput other = (CalloutInput)it5.next();
                  float intersectionArea2 = intersectionArea(rectF, other.shapeBounds);
                  if (intersectionArea2 > 0.0f) {
                     f20 += (intersectionArea2 * 0.15f) + (other.index == callout.index ? 2400.0f : 1200.0f);
                  }
               }
               // The score adds 0.5 per direction index and 1.2 per px between the box centre and
               // the anchor to the collision costs. A clear spot 100 px to the right (index 3)
               // scores 121.5.
               float score = j * 0.5f + ((float) Math.hypot(clamp3 + h - pointX, clamp4 + halfHeight - pointY)) * 1.2f + f20;
               if (score < f14) {
                  f14 = score;
                  clamp = clamp3;
                  clamp2 = clamp4;
               }
            }
            // Every collision cost is at least 1200, so a best score under 500 means a
            // collision-free spot was found and outer rings are skipped. The current ring is
            // always finished before this check.
            if (f14 < 500.0f) {
               break;
            }
         }
         float placedRight = clamp + width;
         float placedBottom = clamp2 + height;
         // Stored padded, so later callouts keep the padding gap to this one.
         arrayList4.add(new RectF(clamp - f5, clamp2 - f5, placedRight + f5, placedBottom + f5));
         // Clamping the anchor into the box gives the box point nearest the anchor, where the
         // leader line ends; an anchor inside the box gives a zero-length leader.
         float endX = RangesKt.coerceIn(pointX, clamp, placedRight);
         float endY = RangesKt.coerceIn(pointY, clamp2, placedBottom);
         // The anchor is passed on in pixels as stored in the callout, together with the chosen
         // box and the leader end.
         arrayList3.add(new PlacedLabel(callout.index, callout.label, callout.anchorX, callout.anchorY, clamp, clamp2, width, height, endX, endY));
      }
      return arrayList3;
   }

   /**
    * Overlap area of two rectangles, or 0 when they only touch or are apart. For example,
    * (0,0,10,10) and (5,5,20,20) overlap 5×5 = 25.
    */
   public static final float intersectionArea(RectF rectF, RectF rectF2) {
      float min = Math.min(rectF.right, rectF2.right) - Math.max(rectF.left, rectF2.left);
      // Checks the horizontal overlap first and returns early, so the vertical extent is computed
      // only when needed.
      if (min <= 0.0f) {
         return 0.0f;
      }
      float min2 = Math.min(rectF.bottom, rectF2.bottom) - Math.max(rectF.top, rectF2.top);
      return min2 <= 0.0f ? 0.0f : min * min2;
   }

   /**
    * Compares the packed bits exactly, so two NaN payloads with equal bits count as equal, and 0.0
    * and -0.0 do not.
    */
   public static final boolean packedEquals(long j, long j2) {
      return j == j2;
   }

   /**
    * Returns the next grapheme boundary after offset i. An emoji ending past i is stepped over
    * whole when EmojiCompat is ready; otherwise BreakIterator's character instance decides.
    */
   public static final int followingBoundary(String followingBoundary, int i) {
      boolean configured = EmojiCompat.isConfigured();
      Integer valueOf = null;
      EmojiCompat emojiCompat;
      // Load state 1 is EmojiCompat's loaded state. While loading, or if loading failed, the emoji
      // path is skipped.
      if (!configured || (emojiCompat = EmojiCompat.get()).getLoadState() != 1) {
         emojiCompat = null;
      }
      if (emojiCompat != null) {
         // EmojiCompat.getEmojiEnd, whose body was inlined here from emoji2's package-private
         // EmojiProcessor.
         int nextEmojiEnd = emojiCompat.getEmojiEnd(followingBoundary, i);
         // -1 means no emoji spans offset i, so it falls through to BreakIterator.
         if (nextEmojiEnd != -1) {
            valueOf = nextEmojiEnd;
         }
      }
      if (valueOf != null) {
         return valueOf;
      }
      BreakIterator characterInstance = BreakIterator.getCharacterInstance();
      characterInstance.setText(followingBoundary);
      // following returns BreakIterator.DONE (-1) when i is at or past the last boundary, and
      // throws for offsets outside the text.
      return characterInstance.following(i);
   }

   /**
    * Mirror of followingBoundary: returns the boundary before offset i, jumping to the start of an
    * emoji that covers the character just before i.
    */
   public static final int precedingBoundary(String precedingBoundary, int i) {
      boolean configured = EmojiCompat.isConfigured();
      Integer valueOf = null;
      EmojiCompat emojiCompat;
      if (!configured || (emojiCompat = EmojiCompat.get()).getLoadState() != 1) {
         emojiCompat = null;
      }
      if (emojiCompat != null) {
         // Looks at i - 1, the character before the cursor; Math.max keeps i = 0 from giving -1.
         int b = emojiCompat.getEmojiStart(precedingBoundary, Math.max(0, i - 1));
         if (b != -1) {
            valueOf = b;
         }
      }
      if (valueOf != null) {
         return valueOf;
      }
      BreakIterator characterInstance = BreakIterator.getCharacterInstance();
      characterInstance.setText(precedingBoundary);
      // preceding returns DONE (-1) when i is at the first boundary.
      return characterInstance.preceding(i);
   }

   /**
    * Input is an area in μm². At 1,000,000 or more it switches to mm² with three decimals
    * (2,500,000 gives "2.500 mm²"). From 10,000 it shows whole μm², below that one decimal.
    * String.format uses the default locale's decimal separator.
    */
   public static String formatArea(float f) {
      if (f >= 1000000.0f) {
         return String.format("%.3f mm²", Arrays.copyOf(new Object[]{Float.valueOf(f / 1000000.0f)}, 1));
      }
      if (f >= 10000.0f) {
         return String.format("%.0f μm²", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
      }
      return String.format("%.1f μm²", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
   }

   /**
    * Input is a length in μm. At 1000 or more it shows mm with two decimals (1234.5 gives "1.23
    * mm"). From 100 it shows one decimal in μm ("123.4 μm"), below that two decimals ("12.35 μm").
    */
   public static String formatLength(float f) {
      if (f >= 1000.0f) {
         return String.format("%.2f mm", Arrays.copyOf(new Object[]{Float.valueOf(f / 1000.0f)}, 1));
      }
      if (f >= 100.0f) {
         return String.format("%.1f μm", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
      }
      return String.format("%.2f μm", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
   }

   /**
    * Formats an exposure given in nanoseconds. Zero or negative gives "--". Exposures of 0.5 s or
    * longer print as seconds with one decimal; shorter ones print as a "1/N" fraction.
    */
   public static final String formatExposureTime(long j) {
      if (j <= 0) {
         return "--";
      }
      // For example, 4,000,000 ns is 0.004 s, giving 1/0.004 = 250 and "1/250s".
      double d = ((double) j) / 1.0E9d;
      if (d >= 0.5d) {
         return String.format("%.1fs", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
      }
      // The cast truncates, so 0.3 s gives 3.33 and prints as 1/3.
      int i = (int) (1.0d / d);
      return ComposeHelpers.concat("1/", i >= 1 ? i : 1) + "s";
   }

   /**
    * Walks from view up through its View parents and returns the first SavedStateRegistryOwner
    * stored under the view-tree owner tag id. It returns null once a parent is not a View, such as
    * the root's ViewParent.
    */
   public static final SavedStateRegistryOwner findViewTreeSavedStateOwner(View view) {
      // Throws NullPointerException up front when view is null.
      view.getClass();
      View view2 = view;
      while (view2 != null) {
         Object tag = view2.getTag(R.id.view_tree_saved_state_registry_owner);
         SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
         if (owner != null) {
            return owner;
         }
         // A tag of any other type is ignored and the walk continues upward.
         ViewParent parent = ComposeNodeSetter.getParent(view2);
         if (!(parent instanceof View)) {
            view2 = null;
         } else {
            view2 = (View) parent;
         }
      }
      return null;
   }

   public static Snapshot currentSnapshot() {
      return Snapshot.Companion.getCurrentThreadSnapshot();
   }

   /**
    * Builds the vector on the first call, stores it in playArrowIcon and returns that same
    * instance afterwards. The path is one filled, closed three-segment outline.
    */
   public static final ImageVector getPlayArrowIcon() {
      ImageVector imageVector = playArrowIcon;
      if (imageVector != null) {
         return imageVector;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", false);
      int i = IconDefaults.defaultAlpha;
      SolidBrush brush = new SolidBrush(Color2.Black);
      ArrayList arrayList = new ArrayList(32);
      arrayList.add(new MoveTo(8.0f, 5.0f));
      arrayList.add(new VerticalSegment(14.0f));
      arrayList.add(new RelativeSegment(11.0f, -7.0f));
      arrayList.add(CloseSegment.INSTANCE);
      ImageVectorBuilder.addPath(builder, arrayList, brush);
      ImageVector build = builder.build();
      // Stored before returning, so only the first call pays for building.
      playArrowIcon = build;
      return build;
   }

   /**
    * Same lazy build and cache as getPlayArrowIcon, filling rotateRightIcon. The true flag goes
    * with the "AutoMirrored" name. The path has four closed subpaths.
    */
   public static final ImageVector getRotateRightIcon() {
      ImageVector imageVector = rotateRightIcon;
      if (imageVector != null) {
         return imageVector;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.RotateRight", true);
      int i = IconDefaults.defaultAlpha;
      SolidBrush brush = new SolidBrush(Color2.Black);
      VectorPathBuilder pathBuilder = new VectorPathBuilder();
      pathBuilder.moveTo(15.55f, 5.55f);
      pathBuilder.lineTo(11.0f, 1.0f);
      pathBuilder.verticalLineToRelative(3.07f);
      pathBuilder.curveTo(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f);
      pathBuilder.reflectiveCurveToRelative(3.05f, 7.44f, 7.0f, 7.93f);
      pathBuilder.verticalLineToRelative(-2.02f);
      pathBuilder.curveToRelative(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f);
      pathBuilder.reflectiveCurveToRelative(2.16f, -5.43f, 5.0f, -5.91f);
      pathBuilder.lineTo(11.0f, 10.0f);
      pathBuilder.lineToRelative(4.55f, -4.45f);
      pathBuilder.close();
      pathBuilder.moveTo(19.93f, 11.0f);
      pathBuilder.curveToRelative(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f);
      pathBuilder.lineToRelative(-1.42f, 1.42f);
      pathBuilder.curveToRelative(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f);
      pathBuilder.horizontalLineToRelative(2.02f);
      pathBuilder.close();
      pathBuilder.moveTo(13.0f, 17.9f);
      pathBuilder.verticalLineToRelative(2.02f);
      pathBuilder.curveToRelative(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f);
      pathBuilder.lineToRelative(-1.44f, -1.44f);
      pathBuilder.curveToRelative(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f);
      pathBuilder.close();
      pathBuilder.moveTo(16.89f, 15.48f);
      pathBuilder.lineToRelative(1.42f, 1.41f);
      pathBuilder.curveToRelative(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f);
      pathBuilder.horizontalLineToRelative(-2.02f);
      pathBuilder.curveToRelative(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f);
      pathBuilder.close();
      // Hands the accumulated path nodes to the builder together with the black brush.
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
      ImageVector build = builder.build();
      rotateRightIcon = build;
      return build;
   }


   /**
    * Narrows d to float, then packs it with 1 in the high 32 bits; precision beyond float is lost.
    */
   public static final long toPackedDouble(double d) {
      return packFloatIntoLong(((float) d), 4294967296L);
   }

   /**
    * Converts through float, so ints above 2^24 in magnitude are rounded to the nearest
    * representable float before packing.
    */
   public static final long toPackedInt(int i) {
      return packFloatIntoLong(i, 4294967296L);
   }



   public static Snapshot resetSnapshot(Snapshot snapshot) {
      // The runtime's Snapshot.makeCurrentNonObservable, of which this was a copy.
      return Snapshot.Companion.makeCurrentNonObservable(snapshot);
   }

}
