/*
 * Thirteen deferred tasks share this one Runnable, each picked by the id fixed at construction and
 * run against target. They cover hover-exit handling, traced executor and layout passes,
 * content-capture appear and disappear events, menu invalidation, a one-shot action,
 * subcomposition disposal, emoji font loading, a camera repeating request, delayed lifecycle
 * events, text field focus, showing the keyboard, and applying queued text input commands. target
 * must have the type its case casts to, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorvotix.microfocusstack.MainActivity;

import java.nio.ByteBuffer;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.compose.runtime.collection.MutableVector;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Lazy;
import kotlin.Unit;

// Runnable that performs one of several small tasks on the captured target, selected by id.
public final class ObfuscatedDispatcher implements Runnable {

    /**
     * Selects the case in run; any value outside 0 to 11 falls to the text-input case.
     */
    public final int id;
    /**
     * Object the chosen case casts and acts on; its required type depends on id.
     */
    public final Object target;

    public ObfuscatedDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {

            case 0: {   // handles a pending hover exit
                ComposeHostView view = (ComposeHostView) target;
                // The pending flag is cleared first. The stored event is handled only if its
                // masked action is still hover exit (10); otherwise a warning is logged.
                view.hoverExitPending = false;
                MotionEvent event = view.hoverEvent;
                if (event.getActionMasked() == 10) {
                    view.processHoverExit(event);
                } else {
                    Logger.warn("The ACTION_HOVER_EXIT event was not cleared.");
                }
                break;
            }

            case 1: {   // runs the out-of-frame executor inside a trace section
                OutOfFrameExecutor exec = (OutOfFrameExecutor) target;
                // The try/finally closes the trace section even if the executor throws, keeping
                // begin and end paired on this thread.
                android.os.Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    exec.run();
                } finally {
                    android.os.Trace.endSection();
                }
                break;
            }

            case 2: {   // measure/layout, then semantics check
                LayoutNodeOwner owner = (LayoutNodeOwner) target;
                android.os.Trace.beginSection("measureAndLayout");
                try {
                    owner.root.remeasure(true);
                } finally {
                    android.os.Trace.endSection();
                }
                android.os.Trace.beginSection("checkForSemanticsChanges");
                try {
                    owner.checkSemantics();
                } finally {
                    android.os.Trace.endSection();
                }
                // The pending flag is cleared only after both passes return; if either one throws,
                // the flag stays set.
                owner.checkSemanticsPending = false;
                break;
            }

            case 3: {   // content capture change checker
                ContentCaptureChecker checker = (ContentCaptureChecker) target;
                // Nothing runs, not even tracing, unless the checker reports pending changes.
                if (checker.hasPendingChanges()) {
                    android.os.Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        checker.view.sendSemanticsChange(true);
                        IntObjectMap map = checker.map;
                        // Iterate set entries
                        long[] states = map.metadata;
                        // The metadata holds one long per group of eight slot bytes, and slotRight
                        // is the index of the last group scanned. A metadata array shorter than
                        // two words is not scanned at all.
                        int slotRight = states.length - 2;
                        if (slotRight >= 0) {
                            for (int slot = 0; ; slot++) {
                                long slotBits = states[slot];
                                // A group is skipped when every one of its bytes has its high bit
                                // set and its low bit clear; otherwise its bytes are read from
                                // lowest to highest.
                                if ((((~slotBits << 7) & slotBits) & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // stop is 8 for every group before slotRight and 7 for
                                    // slotRight itself. With slot 2 and slotRight 2, ~0 >>> 31 is
                                    // 1, giving 7; with slot 1 it is 0, giving 8.
                                    int stop = 8 - (~(slot - slotRight) >>> 31);
                                    for (int i = 0; i < stop; i++) {
                                        // A byte below 128 marks an occupied slot, whose key sits
                                        // at slot * 8 + i.
                                        if ((0xFFL & slotBits) < (128L)) {
                                            int entryIndex = (slot << 3) + i;
                                            int id = map.keys[entryIndex];
                                            // Each stored id that is no longer among the appeared
                                            // ids yields a disappear event and a signal to the
                                            // sender.
                                            if (!checker.currentAppearedIds().contains(id)) {
                                                checker.pendingEvents.add(new ContentCaptureEvent(id, checker.sessionId, EventType.VIEW_DISAPPEAR, null));
                                                checker.sender.sendEvent(Unit.INSTANCE);
                                            }
                                        }
                                        slotBits >>= 8;
                                    }
                                    // A final group with fewer than eight bytes read ends the
                                    // scan.
                                    if (stop != 8) break;
                                }
                                if (slot == slotRight) break;
                            }
                        }
                        android.os.Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            AndroidSemanticsNode root = checker.view.getSemanticsOwner().rootNode();
                            // Appear events are sent from the semantics root against the previous
                            // ids, before the disappear events and the commit.
                            checker.sendAppearEvents(root, checker.previousIds);
                        } finally {
                            android.os.Trace.endSection();
                        }
                        checker.sendDisappearEvents(checker.currentAppearedIds());
                        checker.commit();
                        // The flag is cleared only when every step above has succeeded.
                        checker.changePending = false;
                    } finally {
                        android.os.Trace.endSection();
                    }
                }
                break;
            }

            case 4: {   // ComponentActivity's menu host runnable: invalidates the options menu
                ((MainActivity) target).invalidateMenu();
                break;
            }

            case 5: {   // runs the pending action once and clears it
                PendingRunnable pr = (PendingRunnable) target;
                Runnable block = pr.action;
                if (block != null) {
                    block.run();
                    // The action is cleared only after it runs, so an action that throws stays
                    // set.
                    pr.action = null;
                }
                break;
            }

            case 6: {   // SubcompositionHolder.dispose()
                SubcompositionHolder.dispose((SubcompositionHolder) target);
                break;
            }

            case 7: {   // loads the emoji font and reports the result to the listener
                FontLoader fl = (FontLoader) target;
                synchronized (fl.lock) {
                    // Without a listener the task returns at once, and finish is not called.
                    if (fl.listener == null) return;
                }
                try {
                    FontsContractCompat.FontInfo info = fl.fetchFonts();
                    int resultCode = info.getResultCode();
                    if (resultCode == 2) {
                        synchronized (fl.lock) { }
                    }
                    // Any result code other than 0 becomes an exception, which the catch below
                    // turns into onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException(
                            "fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    android.os.Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        Context ctx = fl.context;
                        FontsContractCompat.FontInfo[] arr = new FontsContractCompat.FontInfo[]{info};
                        android.os.Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompat.createFromFontInfo(ctx, null, arr, Typeface.NORMAL);
                        } finally {
                            android.os.Trace.endSection();
                        }
                        // Both the typeface and the memory-mapped font file are needed to build
                        // the metadata; if either is null the load fails.
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(fl.context, null, info.getUri());
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        android.os.Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            repo = MetadataRepo.create(typeface, buffer);
                        } finally {
                            android.os.Trace.endSection();
                        }
                    } finally {
                        android.os.Trace.endSection();
                    }
                    // The listener is read again under the lock because it may have been cleared
                    // during loading; the callbacks run while the lock is held.
                    synchronized (fl.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback listener = fl.listener;
                        if (listener != null) {
                            listener.onLoaded(repo);
                        }
                    }
                    // finish runs once on each path that gets past the listener check: here after
                    // success, or after the catch on failure.
                    fl.finish();
                    return;
                } catch (Throwable t) {
                    synchronized (fl.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback listener = fl.listener;
                        if (listener != null) {
                            listener.onFailed(t);
                        }
                    }
                }
                fl.finish();
                break;
            }

            case 8: {   // applies the repeating capture request of the camera controller
                ProCameraController t = (ProCameraController) target;
                // The scheduled flag is reset first so a later change can schedule a new update,
                // even if this run returns early.
                t.getUpdateScheduled().set(false);
                CameraDevice dev = t.cameraDevice;
                // No request is built while the device, the session or the preview surface is
                // missing.
                if (dev == null) return;
                CameraCaptureSession session = t.captureSession;
                if (session == null) return;
                Surface previewSurface = t.previewSurface;
                if (previewSurface == null) return;
                try {
                    // Recording uses the record template and also targets the recorder surface
                    // when it has one; otherwise only the preview surface is targeted.
                    CaptureRequest.Builder builder = dev.createCaptureRequest(!t.getRecording()
                        ? CameraDevice.TEMPLATE_PREVIEW
                        : CameraDevice.TEMPLATE_RECORD);
                    builder.addTarget(previewSurface);
                    if (t.getRecording()) {
                        android.media.MediaRecorder mr = t.getMediaRecorder();
                        if (mr != null) {
                            Surface s = mr.getSurface();
                            if (s != null) builder.addTarget(s);
                        }
                    }
                    t.applyRequestSettings(builder, false, false);
                    // Failures while building or setting the request are logged and not rethrown.
                    session.setRepeatingRequest(builder.build(), t.captureCallback, t.handler);
                } catch (Exception e) {
                    android.util.Log.e("ProCameraController", "applyRepeatingRequestInternal error", e);
                }
                return;
            }

            case 9: {   // dispatches delayed ON_PAUSE / ON_STOP events
                ProcessLifecycleDispatcher w = (ProcessLifecycleDispatcher) target;
                LifecycleRegistry reg = w.registry;
                // With no resumed activity, ON_PAUSE is dispatched. ON_STOP follows only when no
                // activity is started either and a pause is pending. For resumedCount 0 and
                // startedCount 1, only ON_PAUSE goes out.
                if (w.resumedCount == 0) {
                    w.pendingResume = true;
                    reg.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (w.startedCount == 0 && w.pendingResume) {
                    reg.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    w.stopDispatched = true;
                }
                return;
            }

            case 10: {   // TextFieldFocusTask.execute
                TextFieldFocusTask.execute((TextFieldFocusTask) target);
                return;
            }

            case 11: {   // shows the soft keyboard for the view
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                return;
            }

            default: {   // applies the queued text input commands
                TextInputSession session = (TextInputSession) target;
                InputContext platform = session.inputContext;
                session.pendingInput = null;
                MutableVector queue = session.queue;
                View view = session.view;
                boolean isFocused = view.isFocused();
                // If this view lost focus to another text editor in the same window, the queued
                // commands are dropped without any action.
                if (!isFocused) {
                    View root = view.getRootView();
                    View rootFocus = root.findFocus();
                    if (rootFocus != null && rootFocus.onCheckIsTextEditor()) {
                        queue.clear();
                        return;
                    }
                }
                Object[] items = queue.getContent();
                int n = queue.getSize();
                Boolean restartInput = null;
                Boolean showKeyboard = null;
                // The commands fold into two tri-state results. Ordinal 0 sets both to true and
                // ordinal 1 sets both to false. Ordinals 2 and 3 set showKeyboard to whether the
                // command is ShowKeyboard, unless restartInput is already false. For ordinals 1
                // then 2 both end false; for 0 then 3, restartInput is true and showKeyboard
                // follows the last command.
                for (int i = 0; i < n; i++) {
                    TextInputCommand command = (TextInputCommand) items[i];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        restartInput = Boolean.TRUE;
                        showKeyboard = restartInput;
                    } else if (ordinal == 1) {
                        restartInput = Boolean.FALSE;
                        showKeyboard = restartInput;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!Boolean.FALSE.equals(restartInput))
                            showKeyboard = command == TextInputCommand.ShowKeyboard;
                    } else {
                        // An unknown ordinal returns without clearing the queue.
                        Logger.unreachable();
                        return;
                    }
                }
                queue.clear();
                // When restartInput is TRUE the input restarts before the keyboard is shown or
                // hidden; when it is FALSE it restarts afterwards; when it is null there is no
                // restart.
                if (Boolean.TRUE.equals(restartInput)) {
                    InputMethodManager imm = (InputMethodManager) ((Lazy) platform.imm).getValue();
                    imm.restartInput((View) platform.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        SettingsStore holder = (SettingsStore) platform.holder;
                        ((SettingsStore) holder.prefs).showKeyboard();
                    } else {
                        SettingsStore holder = (SettingsStore) platform.holder;
                        ((SettingsStore) holder.prefs).hideKeyboard();
                    }
                }
                if (Boolean.FALSE.equals(restartInput)) {
                    InputMethodManager imm2 = (InputMethodManager) ((Lazy) platform.imm).getValue();
                    imm2.restartInput((View) platform.view);
                }
                return;
            }
        }
    }
}
