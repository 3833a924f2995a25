/*
 * Stand-in for androidx.compose.ui.draganddrop.DragAndDropManager: the owner's drag-and-drop manager
 * (the app's DragAndDropListener implements it). Nothing is dragged in the stand-in.
 */
package unnamed;

public interface DragDropManager {
}
