/*
 * Emits the content of small composable slots from one Function3 object: invoke(receiver,
 * composer, changed) switches on caseIndex, fixed at construction, and the chosen branch emits
 * text, an icon with a gap and text, or, for case 9, a background box through the Composer. Every
 * branch except case 9 takes a RowScope receiver and wraps its output in one guard that either
 * draws or calls skipToGroupEnd. Cases 0 and 2 build their vector icons on first use and keep them
 * in static fields on ColorTokens and MaterialIcons, which every instance shares. Each branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

// Each case index selects the body of one composable content lambda.
public final class DialogActionLambda implements Function3 {
    /**
     * Set once by the constructor. Values 0 to 28 reach their own case, and any other int,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;

    public DialogActionLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * The caller must pass a RowScope (a BoxScope for case 9), a Composer and an Integer, in that
     * order. A wrong type fails with ClassCastException, and a null third argument fails with
     * NullPointerException on unboxing, before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                // getClass is called only so that a null receiver throws NullPointerException. The
                // receiver is not otherwise read in this or any RowScope branch.
                $receiver.getClass();
                // Skipping needs both (i & 17) == 16 and composer.getSkipping(). With i = 16, 16 &
                // 17 = 16, so a skipping composer jumps ahead. With i = 17 the result is 17, and
                // with i = 0 it is 0, so either value draws even while the composer is skipping.
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // The icon is built once and then cached.
                    ImageVector icon = ColorTokens.contentPasteIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentPaste", false);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Color2.Black);
                        VectorPathBuilder path = new VectorPathBuilder();
                        // The first subpath is the outer board: from (19,2) left to (14.82,2), up
                        // over a hump topping out at (12,0), back down at (9.18,2), then across to
                        // (5,2). Each relative curve such as (-1.1,0,-2,0.9,-2,2) rounds a corner
                        // by 2 units, taking (5,2) to (3,4).
                        path.moveTo(19.0F, 2.0F);
                        path.horizontalLineToRelative(-4.18F);
                        path.curveTo(14.4F, 0.84F, 13.3F, 0.0F, 12.0F, 0.0F);
                        path.curveToRelative(-1.3F, 0.0F, -2.4F, 0.84F, -2.82F, 2.0F);
                        path.lineTo(5.0F, 2.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(16.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // The second subpath is a disc of radius 1 centred on (12,3). One curve
                        // reaches (13,3), then three reflective curves mirror the previous control
                        // point to pass (12,4) and (11,3) and return to (12,2).
                        path.moveTo(12.0F, 2.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                        path.close();
                        // The third subpath traces the inner outline, (5,4) to (19,20), 2 units
                        // inside the board on every side. It has a notch from x = 7 to x = 17 that
                        // drops to y = 7.
                        path.moveTo(19.0F, 20.0F);
                        path.lineTo(5.0F, 20.0F);
                        path.lineTo(5.0F, 4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.lineTo(17.0F, 4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(16.0F);
                        path.close();
                        // All three subpaths go to the builder as one node list with one black
                        // SolidBrush, so they share a single fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        // The field is static, so every DialogActionLambda instance, whatever its
                        // caseIndex, reads the same stored vector after this assignment.
                        ColorTokens.contentPasteIcon = icon;
                    }
                    // The tint comes from MembershipScreens.colorTeal, not from the black path
                    // brush. The string is the icon call's second argument here, whereas every
                    // other icon call in this class passes null there.
                    long tint = MembershipScreens.colorTeal;
                    IconComposables.icon(icon, "\u7c98\u8d34", c.k(Modifier.Companion, 16.0F), tint, $composer, 3504, 0);
                } else {
                    // skipToGroupEnd keeps this group's previous output when the guard finds
                    // nothing to redraw. Every RowScope branch pairs its draw path with this call.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Gray text with toPackedInt(12) and a null weight. Its trailing 3462, 0,
                    // 131058 match case 15, which differs only in the string and in passing 11.
                    TextComposables.text("\u5207\u6362\u5176\u4ed6\u90ae\u7bb1\u767b\u5f55", null, Color2.Gray, MeasureUiUtils.toPackedInt(12), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // The icon is built once and then cached.
                    ImageVector icon = MaterialIcons.contentCopy;
                    // This cache lives in its own static field on MaterialIcons and follows the
                    // same no-lock rule as case 0.
                    if (icon == null) {
                        // Back sheet: an L-shaped strip 2 units wide. It runs from (16,1) left to
                        // (4,1), rounds the corner to (2,3), goes down to (2,17), then steps in
                        // and back up the inner edge at x = 4 and along y = 3.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", false);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Color2.Black);
                        VectorPathBuilder path = new VectorPathBuilder();
                        path.moveTo(16.0F, 1.0F);
                        path.lineTo(4.0F, 1.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(4.0F, 3.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.lineTo(16.0F, 1.0F);
                        path.close();
                        // Front sheet: a 15 by 18 rectangle from (6,5) to (21,23), each corner
                        // rounded by 2 through the same relative curve as in case 0.
                        path.moveTo(19.0F, 5.0F);
                        path.lineTo(8.0F, 5.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 7.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // Inner rectangle from (8,7) to (19,21), 11 by 14, lying exactly 2 units
                        // inside the front sheet on all four sides.
                        path.moveTo(19.0F, 21.0F);
                        path.lineTo(8.0F, 21.0F);
                        path.lineTo(8.0F, 7.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        MaterialIcons.contentCopy = icon;
                    }
                    // This icon passes 0L as its tint where case 0 passes colorTeal, and null as
                    // its second argument. The trailing pair 432, 8 is the same one that cases 16,
                    // 18 and 23 pass.
                    IconComposables.icon(icon, null, c.k(Modifier.Companion, 15.0F), 0L, $composer, 432, 8);
                    // The c.n(5.0F) gap lands between the icon and the text because emission order
                    // sets their order in the row. Case 18 uses the same 5.0F gap, cases 16 and 17
                    // use 4.0F, and case 23 uses 3.0F.
                    MeasureUiUtils.layoutNodeBlock($composer, c.n(5.0F));
                    // Calls with a 0L color, a size and FontWeight.Normal, here and in cases 3,
                    // 11, 18, 19, 20, 21 and 24, all carry 199686, 0, 131030.
                    TextComposables.text("\u590d\u5236\u95f2\u9c7c\u53e3\u4ee4", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Same arguments as the text in case 2 apart from the string, with no icon or
                    // gap before it.
                    TextComposables.text("\u53bb\u95f2\u9c7c\u8d2d\u4e70", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Colored with MembershipScreens.colorAmber and no size. The trailing 196998,
                    // 0, 131034 appear in no other branch.
                    TextComposables.text("\u5173\u95ed", null, MembershipScreens.colorAmber, 0L, FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 196998, 0, 131034);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // The color comes from ColorConverter.fromLong on a literal rather than from a
                    // Color2 or MembershipScreens field. The trailing 390, 0, 131066 are shared by
                    // every call that sets only a color: cases 5, 8, 13, 17, 22, 27 and default.
                    TextComposables.text("\u9000\u51fa\u767b\u5f55", null, ColorConverter.fromLong(4294933114L), 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Teal text with toPackedInt(12) and a null weight, like cases 1 and 15, yet
                    // its first trailing int is 3456 where theirs is 3462. Matching arguments
                    // therefore do not imply matching trailing ints.
                    TextComposables.text("\u68c0\u67e5\u8f6f\u4ef6\u66f4\u65b0\uff08\u5f53\u524d v1.0.0-pro\uff09", null, MembershipScreens.colorTeal, MeasureUiUtils.toPackedInt(12), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3456, 0, 131058);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Only the string and FontWeight.Normal are set. Cases 10, 12, 14, 26 and 28
                    // set the same and share 196614, 0, 131038.
                    TextComposables.text("\u7acb\u5373\u4e0b\u8f7d\u66f4\u65b0", null, 0L, 0L, FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Gray text with nothing else set; the arguments are the same as case 13
                    // except for the string.
                    TextComposables.text("\u7a0d\u540e\u518d\u8bf4", null, Color2.Gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Unlike the other branches, this one receives a BoxScope and has no
                // shouldSkip check, so it emits the background box on every call.
                BoxScope $this$Box = (BoxScope) obj;
                Composer $composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // This call and the Integer cast above only enforce non-null values and types;
                // neither the receiver nor the flags value is read.
                $this$Box.getClass();
                // The modifier comes from a.a, given c.b, a color that Color2.copy derives from
                // Color2.White with 0.35F, and CommonUi.rectangleShape. BackgroundBox receives it
                // with the composer and 6.
                Backdrop.BackgroundBox(androidx.compose.foundation.a.a(c.b, Color2.copy(0.35F, Color2.White), CommonUi.rectangleShape), $composer, 6);
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Same call shape as case 7; only the string differs.
                    TextComposables.text("\u6388\u4e88\u76f8\u673a\u6743\u9650", null, 0L, 0L, FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // In the 199686 group with case 2's text; only the string differs.
                    TextComposables.text("\u53bb\u5f00\u542f\u5e76\u6821\u51c6\u6bd4\u4f8b\u5c3a", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Identical arguments to case 26 except the string.
                    TextComposables.text("\u786e\u8ba4\u4fdd\u5b58", null, 0L, 0L, FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Identical, string included, to cases 22, 27 and default. Each is a separate
                    // copy, so editing one leaves the others as they are.
                    TextComposables.text("\u53d6\u6d88", null, Color2.Gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Identical, string included, to case 28.
                    TextComposables.text("\u786e\u8ba4\u5220\u9664", null, 0L, 0L, FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Apart from case 16, the only text call passing toPackedInt(11). It is gray
                    // like case 1 and has the same trailing ints.
                    TextComposables.text("\u6e05\u7a7a", null, Color2.Gray, MeasureUiUtils.toPackedInt(11), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // ColorTokens.albumIcon() is called on every drawing pass, since this branch
                    // keeps no field of its own as cases 0 and 2 do. The gap after it is 4.0F.
                    IconComposables.icon(ColorTokens.albumIcon(), null, c.k(Modifier.Companion, 14.0F), 0L, $composer, 432, 8);
                    MeasureUiUtils.layoutNodeBlock($composer, c.n(4.0F));
                    // Along with case 23, this is the only text call with 1 in its tenth argument.
                    // Both pair that 1 with 3456 as the second trailing int, where every other
                    // text call passes 0 in both places.
                    TextComposables.text("\u76f8\u518c\u6dfb\u52a0", null, 0L, MeasureUiUtils.toPackedInt(11), null, 0L, 0L, 0, false, 1, 0, null, $composer, 3078, 3456, 118774);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // The icon gets null where the other icon calls pass a c.k modifier, and its
                    // trailing pair is 3120, 4 instead of 432, 8.
                    ImageVector cancelIcon = ActionIcons.cancelIcon();
                    // One local holds Color2.White, so the icon tint and the text color below stay
                    // the same value.
                    long white = Color2.White;
                    IconComposables.icon(cancelIcon, null, null, white, $composer, 3120, 4);
                    MeasureUiUtils.layoutNodeBlock($composer, c.n(4.0F));
                    TextComposables.text("\u53d6\u6d88", null, white, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // MathUtil.shareIcon() is fetched on every drawing pass and sized through c.k
                    // with 16.0F, like case 0's icon.
                    IconComposables.icon(MathUtil.shareIcon(), null, c.k(Modifier.Companion, 16.0F), 0L, $composer, 432, 8);
                    MeasureUiUtils.layoutNodeBlock($composer, c.n(5.0F));
                    TextComposables.text("\u5206\u4eab\u6b64\u6210\u54c1", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // In the 199686 group; only the string differs from case 3.
                    TextComposables.text("\u7ee7\u7eed\u7f16\u8f91\u62fc\u63a5\u56fe", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // The only text call with toPackedInt(14), yet its trailing ints still match
                    // the toPackedInt(12) calls in the 199686 group.
                    TextComposables.text("\u5e94\u7528\u5fae\u8c03\u4f4d\u7f6e\u5e76\u65e0\u7f1d\u878d\u5408\u9884\u89c8", null, 0L, MeasureUiUtils.toPackedInt(14), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // In the 199686 group with cases 19 and 24; only the string differs.
                    TextComposables.text("\u5957\u7528\u5230\u5168\u666f", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    TextComposables.text("\u53d6\u6d88", null, Color2.Gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // MaterialIcons.get is called with a name on every drawing pass, unlike case
                    // 2, which builds its vector once and reads the contentCopy field.
                    IconComposables.icon(MaterialIcons.get("Filled.Save"), null, c.k(Modifier.Companion, 15.0F), 0L, $composer, 432, 8);
                    // A 3.0F gap, the narrowest between an icon and text in this class.
                    MeasureUiUtils.layoutNodeBlock($composer, c.n(3.0F));
                    TextComposables.text("\u4fdd\u5b58\u6210\u54c1", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 1, 0, null, $composer, 199686, 3456, 118742);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    TextComposables.text("\u53bb\u8bbe\u7f6e\u89c6\u91ce\u5706\u6846", null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // A size with neither a weight nor a color. The trailing 3078, 0, 131062
                    // appear in no other branch.
                    TextComposables.text("\u8bbe\u7f6e\u663e\u5fae\u955c\u53c2\u6570", null, 0L, MeasureUiUtils.toPackedInt(12), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131062);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Same call as case 12, string aside.
                    TextComposables.text("\u786e\u5b9a\u4fdd\u5b58", null, 0L, 0L, FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Identical to case 13.
                    TextComposables.text("\u53d6\u6d88", null, Color2.Gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Identical to case 14.
                    TextComposables.text("\u786e\u8ba4\u5220\u9664", null, 0L, 0L, FontWeight.Normal, 0L, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope $receiver = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int i = (Integer) obj3;
                $receiver.getClass();
                if ((i & 17) != 16 || !$composer.getSkipping()) {
                    // Reached for every caseIndex outside 0 to 28; the call matches case 13
                    // exactly.
                    TextComposables.text("\u53d6\u6d88", null, Color2.Gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
