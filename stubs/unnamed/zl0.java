/*
 * Stand-in for androidx.compose.ui.layout.MeasureScope as a layout modifier node receives it.
 */
package unnamed;

public class zl0 extends IntrinsicScope {
}
