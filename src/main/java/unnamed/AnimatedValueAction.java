package unnamed;

public final class AnimatedValueAction implements Action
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
    public final Object a() {
        // Both modes build one settings copy and hand it to the state flow, then prefsHelper.A,
        // then cameraController.t, so all three get the same value.
        final to1 unit = to1.a;
        final CaptureViewModel owner = this.owner;
        switch (this.mode) {
            case 0: {
                final kg1 state = owner.cameraSettingsFlow;
                final ProCameraSettings value = (ProCameraSettings)state.getValue();
                // Mode 0 changes only the argument carrying delta, paired with trailing value
                // 523775.
                final ProCameraSettings copy = ProCameraSettings.copy(value, false, 0.0f, false, false, 0, 0L, 0, null, 0, this.delta, null, false, 0.0f, null, false, false, false, 0.0f, 0, 523775);
                state.j(null, copy);
                owner.prefsHelper.A(copy);
                owner.cameraController.t(copy);
                return unit;
            }
            default: {
                // The other mode sets the second argument true and the third to MathUtil.i of the
                // controller's current c with 0 and delta, paired with 524284.
                final float clamped = MathUtil.i(((li0)owner.cameraController.E.b.getValue()).c, 0.0f, this.delta);
                final kg1 state = owner.cameraSettingsFlow;
                final ProCameraSettings value = (ProCameraSettings)state.getValue();
                final ProCameraSettings copy = ProCameraSettings.copy(value, true, clamped, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524284);
                state.j(null, copy);
                owner.prefsHelper.A(copy);
                owner.cameraController.t(copy);
                return unit;
            }
        }
    }
}
