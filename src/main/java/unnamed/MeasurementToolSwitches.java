/*
 * Filled once when the class loads: LINE, CIRCLE, FREEHAND, RECTANGLE and POLYGON get 1 to 5, and
 * any other constant, such as NONE, keeps 0.
 */
package unnamed;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

public abstract class MeasurementToolSwitches {
  // maps MeasurementTool ordinals to switch case labels
  public static final int[] $SwitchMap$com$lorvotix$microfocusstack$stacking$MeasurementTool;

  static {
    int[] map = new int[MeasurementTool.values().length];
    // Each entry is guarded separately, so a constant missing from the enum at run time skips only
    // that entry instead of failing class loading.
    try {
      map[MeasurementTool.LINE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[MeasurementTool.CIRCLE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[MeasurementTool.FREEHAND.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[MeasurementTool.RECTANGLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[MeasurementTool.POLYGON.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$lorvotix$microfocusstack$stacking$MeasurementTool = map;
  }
}
