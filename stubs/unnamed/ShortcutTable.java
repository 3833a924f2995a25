/*
 * Stand-in for foundation text's DeadKeyCombiner, remembered by a text field's key input to combine a
 * dead key with the next key. No key event reaches the stand-in tree, so nothing is combined.
 */
package unnamed;

public class ShortcutTable {
}
