/*
 * Function3 whose slot index picks one of eight bodies, all sharing a single MutableState. Slots 0
 * to 3, 5, 6 and the default are row-scope composable content, built from an icon, a spacer, text
 * or a progress indicator, and their text or visibility depends on the state's value. Slot 4 is
 * instead a transform-gesture callback that writes clamped pan and zoom back into the state. Each
 * composable body has the same shape: it runs unless the change mask marks the inputs unchanged
 * and the composer is skipping, in which case it skips to the group end. Reading state.getValue()
 * inside a body ties that body's recomposition to the state.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Modifier;

public final class ComposableSlots implements Function3 {

    /**
     * The value type depends on slot, as the casts show: Boolean for slots 0 to 3 and the default,
     * ImageState for slot 4, and PanoramaState for slots 5 and 6.
     */
    public final MutableState stateValue;
    /**
     * Values 0 to 6 select their own case, and any other value falls through to the default
     * import-button content.
     */
    public final int slot;

    public ComposableSlots(MutableState state, int index) {
        this.slot = index;
        this.stateValue = state;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.stateValue;
        switch (this.slot) {
            case 0: {
                RowScope scope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                // The body runs unless bit 4 is set and bit 0 is clear on a skipping composer. For
                // example, changed=16 can skip, while changed=17 always runs the body.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // lazily built and cached refresh icon
                    ImageVector icon = MemoryUtils.refreshIcon;
                    // The icon lives in a static field shared by every instance. The first
                    // composition that finds it null builds it, and every later one reuses the
                    // same ImageVector.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", false);
                        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush fill = new SolidBrush(Color2.Black);
                        VectorPathBuilder path = new VectorPathBuilder();
                        // Absolute commands such as moveTo, curveTo, lineTo and verticalLineTo
                        // take fixed coordinates, while the Relative variants are offsets from the
                        // current point. reflectiveCurveToRelative mirrors the previous curve's
                        // second control point as its first control point.
                        path.moveTo(17.65F, 6.35F);
                        path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                        path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.horizontalLineToRelative(-2.08F);
                        path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.lineTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(4.0F);
                        path.lineToRelative(-2.35F, 2.35F);
                        path.close();
                        // The finished node list is attached with a solid fill, and only then is
                        // the vector built and cached.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        MemoryUtils.refreshIcon = icon;
                    }

                    // The icon and the label below share one tint.
                    long tint = MembershipScreens.colorTeal;
                    IconComposables.icon(icon, null, c.k(modifier, 16.0F), tint, composer, 3504, 0);
                    MeasureUiUtils.layoutNodeBlock(composer, c.n(4.0F));
                    // One of two fixed labels is shown, depending on the Boolean in state.
                    TextComposables.text(((Boolean) state.getValue()).booleanValue() ? "\u540c\u6b65\u4e2d..."
                            : "\u5237\u65b0\u4f1a\u5458\u72b6\u6001", null, tint, MeasureUiUtils.toPackedInt(12), null, 0L, 0L, 0, false,
                            0, 0, null, composer, 3456, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // While the state is true, a progress indicator replaces the label. Each
                    // branch has its own replace-group key, so flipping the state swaps the
                    // content cleanly.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer.startReplaceGroup(2101236286);
                        long color = Color2.Black;
                        ProgressComposables.circularProgressIndicator(c.k(modifier, 20.0F), color, 2.0F, 0L, 0, composer, 438, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2101379258);
                        TextComposables.text("\u767b\u5f55 / \u5f00\u542f 7 \u5929\u514d\u8d39\u8bd5\u7528", null, 0L, MeasureUiUtils.toPackedInt(15),
                                FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope scope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The label follows the Boolean state; there is no progress indicator in this
                    // slot.
                    String label = ((Boolean) state.getValue()).booleanValue() ? "\u5151\u6362\u4e2d..."
                            : "\u5151\u6362\u6fc0\u6d3b\u7801";
                    FontWeight weight = FontWeight.Bold;
                    TextComposables.text(label, null, 0L, MeasureUiUtils.toPackedInt(12), weight, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Same shape as slot 1, with its own group keys and a different indicator size
                    // and label.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1325555128);
                        long color = Color2.Black;
                        ProgressComposables.circularProgressIndicator(c.k(modifier, 18.0F), color, 2.0F, 0L, 0, composer, 438, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1325697883);
                        TextComposables.text("\u7acb\u5373\u5151\u6362\u6fc0\u6d3b\u4f1a\u5458", null, 0L, MeasureUiUtils.toPackedInt(14), FontWeight.Bold, 0L,
                                0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // pan x, pan y and zoom factor of a transform gesture
                float dx = (Float) param1;
                float dy = (Float) param2;
                float zoom = (Float) param3;
                ImageState current = (ImageState) state.getValue();
                // Each pan delta is added to the stored overlay position and clamped to the range
                // -0.35 to 0.35. For example, overlayX 0.3 with dx 0.1 gives 0.4, which becomes
                // 0.35.
                float newPanX = RangesKt.coerceIn(((ImageState) state.getValue()).overlayX + dx, -0.35F, 0.35F);
                float newPanY = RangesKt.coerceIn(((ImageState) state.getValue()).overlayY + dy, -0.35F, 0.35F);
                // Zoom multiplies the stored scale and is clamped to 0.4 to 1.8, so 1.5 times 1.5,
                // which is 2.25, becomes 1.8. In the copy$default mask 15487, bits 0 to 6 and 10
                // to 13 are set, so those fields keep current's values and only scale, panX and
                // panY, the eighth to tenth arguments, are taken from this call.
                state.setValue(ImageState.copy$default(current, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        RangesKt.coerceIn(((ImageState) state.getValue()).overlayScale * zoom, 0.4F, 1.8F), newPanX, newPanY, false, false, 0.0F, 0.0F,
                        15487));
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The number of URIs in the panorama state is inserted between two fixed text
                    // parts, so three URIs put 3 inside the parentheses.
                    TextComposables.text("\u4e0b\u4e00\u6b65\uff1a\u6846\u9009\u6709\u6548\u5706\u533a (" + ((PanoramaState) state.getValue()).uris.size() + "\u5f20)",
                            null, 0L, MeasureUiUtils.toPackedInt(14), FontWeight.Bold, 0L, 0L, 0, false,
                            0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // An icon and a spacer come before a label built the same way as in slot 5,
                    // around the URI count.
                    IconComposables.icon(MeasureUiUtils.getPlayArrowIcon(), null, null, 0L, composer, 48, 12);
                    MeasureUiUtils.layoutNodeBlock(composer, c.n(6.0F));
                    TextComposables.text("\u4ec5\u7528\u5706\u5185\u753b\u9762\u81ea\u52a8\u62fc\u63a5 (" + ((PanoramaState) state.getValue()).uris.size() + "\u5f20)",
                            null, 0L, MeasureUiUtils.toPackedInt(14), FontWeight.Bold, 0L, 0L, 0, false,
                            0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope scope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    IconComposables.icon(ColorTokens.getImportIcon(), null, c.k(modifier, 15.0F), 0L, composer, 432, 8);
                    MeasureUiUtils.layoutNodeBlock(composer, c.n(4.0F));
                    // The label follows the Boolean state, and the call passes 1 where the other
                    // slots pass 0.
                    TextComposables.text(((Boolean) state.getValue()).booleanValue() ? "\u5bfc\u5165\u4e2d"
                            : "\u5bfc\u5165\u56fe\u7247", null, 0L, MeasureUiUtils.toPackedInt(11), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null,
                            composer, 199680, 3456, 118742);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
