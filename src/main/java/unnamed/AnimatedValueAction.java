package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AnimatedValueAction implements Function0
{
    public final int mode;
    public final CaptureViewModel owner;
    public final float delta;
    
    public AnimatedValueAction(final CaptureViewModel owner, final float delta, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.delta = delta;
    }
    
    @Override
    public final Object invoke() {
        // Both modes build one settings copy and hand it to the state flow, then saveCameraSettings,
        // then cameraController.updateSettings, so all three get the same value.
        final Unit unit = Unit.INSTANCE;
        final CaptureViewModel owner = this.owner;
        switch (this.mode) {
            case 0: {
                final MutableStateFlow state = owner._cameraSettings;
                final ProCameraSettings value = (ProCameraSettings)state.getValue();
                // Mode 0 changes only the argument carrying delta, paired with trailing value
                // 523775.
                final ProCameraSettings copy = ProCameraSettings.copy(value, false, 0.0f, false, false, 0, 0L, 0, null, 0, this.delta, null, false, 0.0f, null, false, false, false, 0.0f, 0, 523775);
                state.setValue(copy);
                owner.settingsStore.saveCameraSettings(copy);
                owner.cameraController.updateSettings(copy);
                return unit;
            }
            default: {
                // The other mode sets the second argument true and the third to the controller's current
                // focus distance clamped to 0..delta, paired with 524284.
                final float clamped = RangesKt.coerceIn(((ExposureInfo) owner.cameraController.getLockState().getValue()).getFocusDistance(), 0.0f, this.delta);
                final MutableStateFlow state = owner._cameraSettings;
                final ProCameraSettings value = (ProCameraSettings)state.getValue();
                final ProCameraSettings copy = ProCameraSettings.copy(value, true, clamped, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524284);
                state.setValue(copy);
                owner.settingsStore.saveCameraSettings(copy);
                owner.cameraController.updateSettings(copy);
                return unit;
            }
        }
    }
}
