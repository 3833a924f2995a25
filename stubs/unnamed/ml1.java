/*
 * Stand-in for androidx.compose.ui.text.TextStyle as a text field argument. Nothing is laid out.
 */
package unnamed;

public class ml1 {
}
