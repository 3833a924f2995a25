/*
 * Stand-in for foundation text's UndoManager as a text field's key input takes it. No key event reaches
 * the stand-in tree, so nothing is undone.
 */
package unnamed;

public class CameraSettings {
}
