/*
 * Serves as a one-argument callback for a Compose host view, with kind choosing among three jobs.
 * Kind 0 turns a key event into a focus move. It first asks the Compose focus owner to search; for
 * next and previous moves it then looks for an Android view outside the host, and finally it moves
 * Compose focus. Kind 1 runs a function on the host's handler thread. Other kinds create a
 * CaptureSession tied to the host's text input service and the given coroutine scope.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class KeyEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final ComposeHostView owner;

    public KeyEventHandler(ComposeHostView owner, int action) {
        super(1);
        this.kind = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object livingColor) {
        int i = this.kind;
        ComposeHostView owner = this.owner;
        switch (i) {
            case 0:
                KeyEventWrapper it = (KeyEventWrapper) livingColor;
                KeyEvent keyEvent = it.nativeKeyEvent;
                long id = MiscUtils.keyEventToKey(keyEvent);
                MoveDirection move;
                // Keys map to move values as follows: previous is 2, next is 1, Tab is 1 or 2
                // depending on Shift, right is 4, left is 3, up and page up are 5, down and page
                // down are 6, the center and enter keys are 7, and back and escape are 8. Any
                // other key yields no move and returns false.
                if (FocusKeys.matches(id, FocusKeys.previousKey)) {
                    move = new MoveDirection(2);
                } else if (FocusKeys.matches(id, FocusKeys.nextKey)) {
                    move = new MoveDirection(1);
                } else if (FocusKeys.matches(id, FocusKeys.tabKey)) {
                    move = new MoveDirection(keyEvent.isShiftPressed() ? 2 : 1);
                } else if (FocusKeys.matches(id, FocusKeys.rightKey)) {
                    move = new MoveDirection(4);
                } else if (FocusKeys.matches(id, FocusKeys.leftKey)) {
                    move = new MoveDirection(3);
                } else if (FocusKeys.matches(id, FocusKeys.upKey) || FocusKeys.matches(id, FocusKeys.pageUpKey)) {
                    move = new MoveDirection(5);
                } else if (FocusKeys.matches(id, FocusKeys.downKey) || FocusKeys.matches(id, FocusKeys.pageDownKey)) {
                    move = new MoveDirection(6);
                } else if (FocusKeys.matches(id, FocusKeys.centerKey) || FocusKeys.matches(id, FocusKeys.enterKey) || FocusKeys.matches(id, FocusKeys.numPadEnterKey)) {
                    move = new MoveDirection(7);
                } else if (FocusKeys.matches(id, FocusKeys.backKey) || FocusKeys.matches(id, FocusKeys.escapeKey)) {
                    move = new MoveDirection(8);
                } else {
                    move = null;
                }
                if (move != null) {
                    int direction = move.value;
                    // Only a key event whose type is 2 triggers focus handling; other types return
                    // false.
                    if (MiscUtils.getKeyEventType(keyEvent) == 2) {
                        Integer androidDirection = MiscUtils.toAndroidFocusDirection(direction);
                        androidx.compose.ui.geometry.Rect focusRect = owner.getEmbeddedViewFocusRect();
                        FocusOwnerImpl focusOwner = owner.getFocusOwner();
                        FocusSearchLambda focusSearchLambda = new FocusSearchLambda(move, 1);
                        Boolean search = focusOwner.search(direction, focusRect, focusSearchLambda);
                        // A null search result counts as handled, the same as true.
                        if (search != null ? search.booleanValue() : true) {
                            return Boolean.TRUE;
                        }
                        // Only moves 1 and 2 go on to the outward Android-view search; other
                        // directions that Compose did not handle return false.
                        if (direction != 1 && direction != 2) {
                            return Boolean.FALSE;
                        }
                        if (androidDirection != null) {
                            int androidDirectionValue = androidDirection;
                            FocusFinderCache finder = FocusFinderCache.current.get();
                            View next = owner;
                            // Look for the next focusable view that lies outside this host view
                            findLoop:
                            while (true) {
                                // The search starts from the host. A null result ends it, and
                                // reaching the host again gives up. A view whose ancestors include
                                // the host is skipped by searching on from it, and the first view
                                // outside the host is chosen.
                                if (next == null) {
                                    next = null;
                                    break;
                                }
                                View rootView = owner.getRootView();
                                next = finder.findNext((ViewGroup) rootView, next, androidDirectionValue);
                                if (next == null) {
                                    continue;
                                }
                                if (next.equals(owner)) {
                                    break;
                                }
                                for (ViewParent parent = next.getParent(); parent != null; parent = parent.getParent()) {
                                    if (parent == owner) {
                                        continue findLoop;
                                    }
                                }
                                break;
                            }
                            // Arriving back at the host means no outside view exists, so the
                            // result is discarded.
                            if (Intrinsics.areEqual(next, owner)) {
                                next = null;
                            }
                            if (next != null) {
                                Rect rect;
                                // Without a Compose focus rectangle no target rectangle can be
                                // built, so this logs and returns null rather than a Boolean.
                                if (focusRect != null) {
                                    rect = RectHelper_androidKt.toAndroidRect(focusRect);
                                } else {
                                    rect = null;
                                }
                                if (rect == null) {
                                    ErrorLog.log("Invalid rect");
                                    return null;
                                }
                                ViewGroup viewGroup = (ViewGroup) owner.getRootView();
                                // The rectangle is converted from the host's coordinates into the
                                // root's and then into the target view's, so the target receives
                                // the position focus is coming from.
                                viewGroup.offsetDescendantRectToMyCoords(owner, rect);
                                viewGroup.offsetRectIntoDescendantCoords(next, rect);
                                if (MiscUtils.requestFocusOnView(next, androidDirection, rect)) {
                                    return Boolean.TRUE;
                                }
                            }
                        }
                        // When moveFocus reports false, the event is still consumed by returning
                        // true. Otherwise a second search without a rectangle decides the result,
                        // again treating null as handled.
                        if (!owner.getFocusOwner().moveFocus(direction, false, false)) {
                            return Boolean.TRUE;
                        }
                        FocusOwnerImpl focusOwner2 = owner.getFocusOwner();
                        FocusSearchLambda focusSearchLambda2 = new FocusSearchLambda(move, 0);
                        Boolean search2 = focusOwner2.search(direction, null, focusSearchLambda2);
                        return Boolean.valueOf(search2 != null ? search2.booleanValue() : true);
                    }
                }
                return Boolean.FALSE;
            case 1:
                Function0 action = (Function0) livingColor;
                Handler looper2 = owner.getHandler();
                // The function runs at once when called on the handler's looper thread and is
                // posted to the handler from any other thread. With no handler the function is
                // dropped, except on a thread without a looper: there the missing looper compares
                // equal and the function runs directly.
                if ((looper2 != null ? looper2.getLooper() : null) != Looper.myLooper()) {
                    Handler handler = owner.getHandler();
                    if (handler != null) {
                        handler.post(new RunnableCallback(action, 1));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                action.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) livingColor;
                // Each call creates a new session, and nothing here keeps a reference to it.
                return new CaptureSession(owner, owner.getTextInputService(), coroutineScope);
        }
    }
}
