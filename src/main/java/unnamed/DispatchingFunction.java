/*
 * A single Function1 class serving many unrelated callbacks. The constructor stores a kind number
 * and a target, and invoke switches on kind to cast the target and the argument to the types that
 * branch needs. The branches include element formatters for collection and map toString, canvas
 * drawing of a tap marker and a scale bar, edit-command logging, handling of an activity result
 * for a pending delete request, recomposer shutdown, camera session wiring and video view
 * creation. A kind paired with the wrong target type fails with ClassCastException at the cast.
 * Any kind outside 0 to 17 reaches the default branch, which records a change.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.util.Size;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lorvotix.microfocusstack.MainActivity;
import com.lorvotix.microfocusstack.ui.ProControlPanelKt;

import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.activity.result.ActivityResult;
import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch taken in invoke; it is fixed at construction.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    /**
     * The third argument is not stored, so this overload builds the same object as the
     * two-argument one.
     */
    public DispatchingFunction(int kind, Object target, Object unused) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // Used only by kind 6. It starts true and becomes false when the result code is anything
        // other than -1.
        boolean flag = true;

        switch (kind) {
            case 0: {
                AbstractCollection list = (AbstractCollection) this.target;
                // Kind 0 formats collection elements. An element that is the collection itself
                // prints as a placeholder, so toString does not recurse forever.
                return input == list ? "(this Collection)" : String.valueOf(input);
            }
            case 1: {
                PersistentHashMap map = (PersistentHashMap) this.target;
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Object key = entry.getKey();
                // Kind 1 checks the key and the value separately. For example, an entry whose key
                // is "a" and whose value is the map itself prints as a=(this Map).
                Object newKey = key == map ? "(this Map)" : String.valueOf(key);
                Object value = entry.getValue();
                String valueStr = value == map ? "(this Map)" : String.valueOf(value);
                return newKey + "=" + valueStr;
            }
            case 2: {
                Offset size = (Offset) this.target;
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                // Draws a 68 by 68 square outline centred on the tapped point, then a radius 4 dot
                // there. For a point at 100, 200 the square spans 66 to 134 across and 166 to 234
                // down.
                DrawScope.drawRect(drawScope, ProControlPanelKt.ACCENT_COLOR, OffsetKt.Offset(Offset.getX(size.packedValue) - 34.0F, Offset.getY(size.packedValue) - 34.0F), SizeSpec.sizeOf(68.0F, 68.0F), new Stroke(3.0F, 0.0F, 0, 0, null, 30), 104);
                DrawScope.drawCircle(drawScope, ProControlPanelKt.ACCENT_COLOR, 4.0F, size.packedValue, null, 120);
                return Unit.INSTANCE;
            }
            case 3: {
                Size bounds = (Size) this.target;
                VideoSettings painterScope = (VideoSettings) input;
                painterScope.getClass();
                // Kind 3 passes the incoming settings and the stored bounds to VideoSettings.copy
                // and returns the result.
                return VideoSettings.copy(painterScope, 0, bounds, 0, 13);
            }
            case 4: {
                EditCommand target = (EditCommand) this.target;
                EditCommand comparison = (EditCommand) input;
                // Kind 4 marks the entry that is the stored target command with " > " and indents
                // every other entry by three spaces, so the lines align. Example: a list with the
                // target second prints "   X", " > Y", "   Z".
                String str = target == comparison ? " > " : "   ";
                if (comparison instanceof CommitTextCommand) {
                    // Commit and composing-text commands print only the text length and the cursor
                    // position, never the text itself.
                    StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand command = (CommitTextCommand) comparison;
                    builder.append(command.annotated.text.length());
                    builder.append(", newCursorPosition=");
                    str = str + ColorStringWriter.closeWith(builder, command.newCursorPosition, ')');
                } else if (comparison instanceof SetComposingTextCommand) {
                    StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand command = (SetComposingTextCommand) comparison;
                    builder.append(command.annotated.text.length());
                    builder.append(", newCursorPosition=");
                    str = str + ColorStringWriter.closeWith(builder, command.newCursorPosition, ')');
                } else if (comparison instanceof SetComposingRegionCommand) {
                    str = str + ((SetComposingRegionCommand) comparison).toString();
                } else if (comparison instanceof DeleteSurroundingCommand) {
                    str = str + ((DeleteSurroundingCommand) comparison).toString();
                } else if (comparison instanceof DeleteSurroundingCodePointsCommand) {
                    str = str + ((DeleteSurroundingCodePointsCommand) comparison).toString();
                } else if (comparison instanceof SetSelectionCommand) {
                    str = str + ((SetSelectionCommand) comparison).toString();
                } else if (comparison instanceof FinishComposingTextCommand) {
                    str = str + "FinishComposingTextCommand()";
                } else if (comparison instanceof DeleteAllCommand) {
                    str = str + "DeleteAllCommand()";
                } else {
                    // Unrecognised commands use their Kotlin simple class name. An anonymous class
                    // has none, so the placeholder is used instead.
                    String className = KotlinReflectionHolder.kotlinClass(comparison.getClass()).getSimpleName();
                    if (className == null) {
                        className = "{anonymous EditCommand}";
                    }
                    str = str + ("Unknown EditCommand: " + className);
                }
                return str;
            }
            case 5: {
                TextTransform transform = (TextTransform) this.target;
                FontSpec spec = (FontSpec) input;
                FontWeight weight = spec.weight;
                // Kind 5 builds a spec with its first field set to null and the input's weight,
                // style, synthesis and variation. It runs the transform on that spec and returns
                // only the resulting weight.
                FontSpec newSpec = new FontSpec(null, weight, spec.style, spec.synthesis, spec.variation);
                return transform.apply(newSpec).weight;
            }
            case 6: {
                MainActivity activity = (MainActivity) this.target;
                ActivityResult result = (ActivityResult) input;
                int stability = MainActivity.STABILITY;
                result.getClass();
                CaptureViewModel viewModel = activity.getViewModel();
                // -1 is the platform's OK result code; any other code, such as a cancellation, is
                // treated as a denial.
                if (result.getResultCode() != -1) {
                    flag = false;
                }
                MutableStateFlow pending = viewModel._deleteRequest;
                DeleteRequest request = (DeleteRequest) pending.getValue();
                // With no pending request the result is dropped. A pending request is cleared
                // before its callback runs, so a request posted from inside the callback is not
                // wiped out.
                if (request != null) {
                    pending.setValue(null);
                    if (flag) {
                        request.onApproved.invoke();
                    } else {
                        request.onDenied.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ImageState imageState = (ImageState) this.target;
                ((ImageState) input).getClass();
                // Kind 7 null-checks the input, then returns the stored state whatever the input
                // was.
                return imageState;
            }
            case 8: {
                SizeRange range = (SizeRange) this.target;
                Density density = (Density) input;
                density.getClass();
                // Kind 8 converts the range's min and max to pixels with the given density and
                // packs the two values into one long.
                long packed = PackedPair.pack(density.toPx(range.min), density.toPx(range.max));
                return new PackedPair(packed);
            }
            case 9: {
                Job jobHandle = (Job) this.target;
                Throwable throwable = (Throwable) input;
                // Kind 9 cancels the stored job with no cause, whatever the incoming throwable is.
                jobHandle.cancel(null);
                return Unit.INSTANCE;
            }
            case 10: {
                ProCameraController controller = (ProCameraController) this.target;
                CameraCaptureSession session = (CameraCaptureSession) input;
                session.getClass();
                // The session is stored before scheduleUpdate, so the scheduled update sees the
                // new session.
                controller.captureSession = session;
                controller.scheduleUpdate();
                return Unit.INSTANCE;
            }
            case 11: {
                ControlledComposition node = (ControlledComposition) this.target;
                // Kind 11 forwards each observed read to the composition.
                node.recordReadOf(input);
                return Unit.INSTANCE;
            }
            case 12: {
                RecomposerCore recomposer = (RecomposerCore) this.target;
                Throwable throwable = (Throwable) input;
                // The job's completion throwable becomes the cause of the cancellation.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(throwable);
                // The state change and the runner handling happen under the recomposer's lock.
                // With a runner, the state moves to ShuttingDown, the runner is cancelled, the
                // effect job is cleared, and shutdown finishes in the runner's completion handler.
                // With no runner, the close cause is recorded and the state goes straight to
                // ShutDown.
                synchronized (recomposer.lock) {
                    Job runner = recomposer.runner;
                    if (runner != null) {
                        MutableStateFlow state = recomposer.stateFlow;
                        Recomposer.State newState = Recomposer.State.ShuttingDown;
                        state.getClass();
                        state.setValue(newState);
                        runner.cancel(cancellationException);
                        recomposer.effectJob = null;
                        runner.invokeOnCompletion(new ActionRunnable(6, recomposer, throwable));
                    } else {
                        recomposer.closeCause = cancellationException;
                        MutableStateFlow state = recomposer.stateFlow;
                        Recomposer.State newState = Recomposer.State.ShutDown;
                        state.getClass();
                        state.setValue(newState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Uri uri = (Uri) this.target;
                Context context = (Context) input;
                context.getClass();
                // Kind 13 creates a VideoView with a MediaController anchored to it, loads the
                // stored URI and attaches a prepared listener before returning the view.
                VideoView videoView = new VideoView(context);
                MediaController controller = new MediaController(context);
                controller.setAnchorView(videoView);
                videoView.setMediaController(controller);
                videoView.setVideoURI(uri);
                videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
                return videoView;
            }
            case 14: {
                Delegate delegate = (Delegate) ((DelegateHolder) this.target).delegate;
                // When there is no delegate, every input is accepted.
                return delegate != null ? delegate.check(input) : true;
            }
            case 15: {
                ScaleBarSpec info = (ScaleBarSpec) this.target;
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                // At least two segments are drawn. Example: width 300, height 20 and 3 divisions
                // give segments 100 wide, a bar 11 high and a bar top at 9.
                int segments = info.divisions < 2 ? 2 : info.divisions;
                float segmentWidth = PackedPair.getWidth(drawScope.getSize()) / (float) segments;
                float barHeight = PackedPair.getHeight(drawScope.getSize()) * 0.55f;
                float barTop = PackedPair.getHeight(drawScope.getSize()) - barHeight;
                for (int i = 0; i < segments; i++) {
                    float segmentLeft = (float) i * segmentWidth;
                    // The last segment takes whatever width remains. With width 100 and 3 segments
                    // it starts at 66.67 and spans 33.33, so float rounding leaves no gap.
                    float actualWidth = (i == segments - 1) ? (PackedPair.getWidth(drawScope.getSize()) - segmentLeft) : segmentWidth;
                    // Segments alternate colours: even indices are black and odd indices use the
                    // second colour.
                    long color = (i % 2 == 0) ? Color2.Black : ColorConverter.fromLong(4280494130L);
                    DrawScope.drawRect(drawScope, color, OffsetKt.Offset(segmentLeft, barTop), SizeSpec.sizeOf(actualWidth, barHeight), null, 120);
                }
                // After the fills, a 1.5-wide stroke outlines the whole bar.
                DrawScope.drawRect(drawScope, Color2.Black, OffsetKt.Offset(0.0f, barTop), SizeSpec.sizeOf(PackedPair.getWidth(drawScope.getSize()), barHeight), new Stroke(1.5f, 0.0f, 0, 0, null, 30), 104);
                if (segments >= 0) {
                    // Draws segments + 1 tick lines, from i = 0 to segments inclusive. The two end
                    // ticks, and the middle tick when the count is even, start at the top; the
                    // others start at 35% of the height. Example: with 4 segments, ticks 0, 2 and
                    // 4 run full height and ticks 1 and 3 are short.
                    int i = 0;
                    while (true) {
                        float segmentLeft = (float) i * segmentWidth;
                        float divTop = (i == 0 || i == segments || (segments % 2 == 0 && i == segments / 2)) ? 0.0f : PackedPair.getHeight(drawScope.getSize()) * 0.35f;
                        DrawScope.drawLine(drawScope, Color2.Black, OffsetKt.Offset(segmentLeft, divTop), OffsetKt.Offset(segmentLeft, PackedPair.getHeight(drawScope.getSize())), 1.8f, 0, null, 496);
                        if (i == segments) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 supplier = (Function0) this.target;
                input.getClass();
                // Kind 16 null-checks the input but returns the supplier's value regardless of it.
                return supplier.invoke();
            }
            case 17: {
                Emitter emitter = (Emitter) this.target;
                // Inputs that report progress have their progress set to 4 before being emitted;
                // all inputs are emitted.
                if (input instanceof ProgressReporter) {
                    ((ProgressReporter) input).setProgress(4);
                }
                emitter.emit(input);
                return Unit.INSTANCE;
            }
            default: {
                ChangeRecorder recorder = (ChangeRecorder) this.target;
                // The default branch records a change while holding the recorder's lock.
                synchronized (recorder.lock) {
                    RecorderState state = recorder.state;
                    state.getClass();
                    Object oldValue = state.key;
                    // Throws NullPointerException when the recorder has no current key.
                    oldValue.getClass();
                    int changeKey = state.index;
                    MutableObjectIntMap control = state.bucket;
                    // On first use for the current key, a bucket is created, stored in the state
                    // and registered in the map under that key; later calls reuse it.
                    if (control == null) {
                        MutableObjectIntMap newBytes = new MutableObjectIntMap();
                        control = newBytes;
                        state.bucket = newBytes;
                        state.map.put(oldValue, newBytes);
                    }
                    state.record(input, changeKey, oldValue, control);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
