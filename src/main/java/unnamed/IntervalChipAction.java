package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Interval chip of the burst panel ("连拍间隔"): sets the time between two shots. */
public final class IntervalChipAction implements Function0 {
    public final CaptureViewModel viewModel;
    public final long intervalMs;

    public IntervalChipAction(CaptureViewModel viewModel, long intervalMs) {
        this.viewModel = viewModel;
        this.intervalMs = intervalMs;
    }

    @Override
    public final Object invoke() {
        long intervalMs = this.intervalMs;
        // Mask 29 keeps every field but intervalMs (bit 1).
        this.viewModel.updateIntervalSettings(settings -> IntervalSettings.copy((IntervalSettings) settings, false,
                intervalMs, 0, false, 29));
        return Unit.INSTANCE;
    }
}
