/*
 * Stand-in for the owner of the floating text toolbar (AndroidTextToolbar with its action mode
 * callback). No menu is shown.
 */
package unnamed;

public class TextMenuHost {
}
