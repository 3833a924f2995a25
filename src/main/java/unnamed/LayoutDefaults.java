package unnamed;

import android.view.ViewGroup;

/**
 * The layout parameters with which an activity's compose content view is set: wrap content both ways.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
