/*
 * Stand-in for androidx.compose.ui.layout.Measurable as a layout modifier node receives it. Nothing is
 * measured.
 */
package unnamed;

public interface rl0 {
}
