/*
 * Runs one of several small callbacks chosen by mode, each working on the three objects captured
 * at construction and the single invoke argument. The branches drive different pieces of state: a
 * lifecycle observer registration, image index with zoom and time reset, point taps for
 * measurement tools, key registration in a registry, a pair of slot indices, layer values read
 * from states, and an image rotation kept in shared preferences. Most branches write to Compose
 * states and return Unit; the lifecycle and registry branches return a new e9 instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.List;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

/**
 * Holds one action per mode (the gallery grid's mode 2 is moved unchanged to ActionDispatcherGrid,
 * which stays out of the build). arg0 to arg2 change type with mode and are cast on every call, so a
 * mismatch throws ClassCastException.
 */
public final class ActionDispatcher implements Function1
{
    /**
     * Picks the branch in invoke. Only 0, 1, 3, 4, 5 and 6 have their own case; every other value,
     * including 2, runs the default rotation branch.
     */
    public final int mode;
    /**
     * The meaning of arg0 to arg2 depends on mode, so the same instance can't be reused across
     * modes.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    
    public ActionDispatcher(final Object arg0, final Object arg1, final Object arg2, final int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
    
    @Override
    public final Object invoke(final Object p1) {
        // Every branch except 0 and 4 returns this Unit.
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                final LifecycleOwner lifecycleOwner = (LifecycleOwner)this.arg0;
                final LifecycleResumePauseEffectScope lifecycle = (LifecycleResumePauseEffectScope)this.arg1;
                final Function1 callback = (Function1)this.arg2;
                // The same holder is passed to both the observer and the returned e9, so both work
                // on one shared reference cell.
                final Ref.ObjectRef holder = new Ref.ObjectRef();
                final gh observer = new gh(lifecycle, holder, callback, 1);
                // The observer is added before the return value is built; the returned e9 receives
                // the owner, that observer and the holder.
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new e9(lifecycleOwner, observer, holder, 2);
            }
            case 1: {
                final MutableIntState indexState = (MutableIntState)this.arg0;
                final MutableFloatState zoomState = (MutableFloatState)this.arg1;
                final MutableState timeState = (MutableState)this.arg2;
                // p1 must be a boxed Integer; a null argument fails on unboxing with
                // NullPointerException.
                indexState.setIntValue((Integer)p1);
                // Moving to a new index resets zoom to 1 and the time state to a boxed 0L, so
                // nothing carries over from the previous index.
                zoomState.setFloatValue(1.0f);
                timeState.setValue(0L);
                return unit;
            }
            case 3: {
                final MeasurementTool tool = (MeasurementTool)this.arg0;
                final MutableState pendingPoints = (MutableState)this.arg1;
                final MutableState measurements = (MutableState)this.arg2;
                final MapPoint mapPoint = (MapPoint)p1;
                // Switching on a null tool throws NullPointerException, as with any Java enum
                // switch.
                switch (tool) {
                    case LINE:
                    case RECTANGLE:
                    case CIRCLE:
                        // Two-point tools take two taps. Tap A with no pending point stores [A];
                        // tap B then adds one MeasureItem built from A and B, with
                        // System.nanoTime() as its first value, and clears the pending list.
                        if (((List)pendingPoints.getValue()).isEmpty()) {
                            pendingPoints.setValue(CollectionsKt.listOf(mapPoint));
                            break;
                        }
                        // CollectionsKt.plus returns a new list, so the state gets a new value
                        // rather than a changed one, which lets readers see the update.
                        measurements.setValue(CollectionsKt.plus((List)measurements.getValue(), new MeasureItem(System.nanoTime(), tool, CollectionsKt.listOf(new MapPoint[] { (MapPoint)CollectionsKt.first((List)pendingPoints.getValue()), mapPoint }))));
                        pendingPoints.setValue(EmptyList.INSTANCE);
                        break;
                    case POLYGON:
                        // Polygon taps only keep adding to the pending list; no branch in this
                        // method turns them into a MeasureItem.
                        pendingPoints.setValue(CollectionsKt.plus((List)pendingPoints.getValue(), mapPoint));
                        break;
                    // Any other tool ignores the tap.
                    default:
                        break;
                }
                return unit;
            }
            case 4: {
                final w61 registry = (w61)this.arg0;
                final b71 entry = (b71)this.arg2;
                final MutableScatterMap entries = registry.e;
                e9 result;
                // A key may be registered once. A repeat throws an IllegalArgumentException
                // without touching the registry; a new key is first removed from registry.b.
                if (!entries.contains(this.arg1)) {
                    registry.b.remove(this.arg1);
                    entries.set(this.arg1, entry);
                    // Built only after the entry is stored under the key.
                    result = new e9(registry, this.arg1, entry, 3);
                }
                else {
                    throw new IllegalArgumentException("Key " + this.arg1 + " was used multiple times ");
                }
                return result;
            }
            case 5: {
                final List items = (List)this.arg0;
                final MutableIntState leftSlotState = (MutableIntState)this.arg1;
                final MutableIntState rightSlotState = (MutableIntState)this.arg2;
                // p1 must be a boxed Integer. The left slot takes it as given; the right slot is
                // moved by the same amount and clamped to 0..lastIndex. Example: five items (last
                // index 4), right slot 3, p1 2 gives 5, clamped to 4. With an empty list lastIndex
                // is -1 and coerceIn throws IllegalArgumentException.
                final int intValue = (Integer)p1;
                leftSlotState.setIntValue(intValue);
                rightSlotState.setIntValue(RangesKt.coerceIn(rightSlotState.getIntValue() + intValue, 0, CollectionsKt.getLastIndex(items)));
                return unit;
            }
            case 6: {
                final MutableFloatState halfPeekState = (MutableFloatState)this.arg0;
                final State sizeState = (MutableState)this.arg1;
                final State heightState = (State)this.arg2;
                final y41 semantics = (y41)p1;
                // All values are read from the states at call time, so each call sends the latest
                // ones. The half-peek value is passed to both g and h.
                semantics.g(halfPeekState.getFloatValue());
                semantics.h(halfPeekState.getFloatValue());
                final float width = vr0.e(((vr0)sizeState.getValue()).a);
                // n receives the height state plus vr0.e of the size, and q receives vr0.f of the
                // size.
                semantics.n(((Number)heightState.getValue()).floatValue() + width);
                semantics.q(vr0.f(((vr0)sizeState.getValue()).a));
                return unit;
            }
            default: {
                final CaptureViewModel viewModel = (CaptureViewModel)this.arg0;
                final Uri imageUri = (Uri)this.arg1;
                final MutableFloatState rotationState = (MutableFloatState)this.arg2;
                final float rotation = (Float)p1;
                // The rotation state is updated before any persistence, so it changes even when
                // imageUri is null and nothing is saved.
                rotationState.setFloatValue(rotation);
                if (imageUri != null) {
                    final String uri = imageUri.toString();
                    if (uri != null) {
                        final SettingsStore prefsHelper = viewModel.settingsStore;
                        final float abs = Math.abs(rotation);
                        final SharedPreferences prefs = (SharedPreferences)prefsHelper.prefs;
                        // Rotations with magnitude under 0.05 remove the stored key instead of
                        // saving a value. Example: 0.03 removes it and -2.5 is stored. The key is
                        // "img_ui_rot_" plus the URI string's hashCode, and apply() writes in the
                        // background.
                        if (abs < 0.05f) {
                            prefs.edit().remove("img_ui_rot_" + uri.hashCode()).apply();
                        }
                        else {
                            prefs.edit().putFloat("img_ui_rot_" + uri.hashCode(), rotation).apply();
                        }
                    }
                }
                return unit;
            }
        }
    }
}
