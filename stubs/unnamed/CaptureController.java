/*
 * Stand-in for foundation text's TextFieldSelectionManager as a text field's key input takes it. No key
 * event reaches the stand-in tree, so it holds nothing.
 */
package unnamed;

public class CaptureController {
}
