/*
 * Stand-in for the window dialog that a Dialog composable shows (DialogWrapper), with the view
 * (DialogLayout) that holds the dialog's composition. Nothing is shown.
 */
package unnamed;

public class PopupDialog {
    public PopupView popupView;

    public void dismiss() {
    }
}
