/*
 * Single Function2 whose index field selects one of many small bodies. Most indexes draw one fixed
 * piece of composable content: a text label, an icon with a content description, or a row holding
 * both. Each of these sits behind the same skip check. A few indexes are fold steps over a
 * CoroutineContext: one builds a comma-separated description, one merges an element while keeping
 * the continuation interceptor outermost, and two apply plain plus. The rest return their first
 * argument unchanged or count up by one. Arguments must match the chosen index, since each case
 * casts them without checking.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedLambda implements Function2 {
    /**
     * Selects the case in invoke. Any value not listed, including a negative one, falls to the
     * counting default.
     */
    public final int index;

    public IndexedLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Empty starting modifier, used by the row and passed to c.k for the share icons.
        Modifier fillSize = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                String m;
                // Fold step for a text description. The first element stands alone and each later
                // one follows a comma and a space, so folding A then B yields "A, B".
                if (acc.length() == 0) {
                    m = element.toString();
                } else {
                    m = acc + ", " + element;
                }
                return m;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs the body unless the low two bits of the changed flags equal 2 and the
                // composer may skip; in that case skipToGroupEnd passes over the previous output.
                // Every composable case below uses this same check.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Fixed label drawn with default color and size.
                    AlertButton.Text("电子邮箱", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    Bias1D rowAlignment = Bias1D.CENTER_VERTICALLY;
                    // Row that puts 8.0f spacing between its children and centers them vertically.
                    MeasurePolicy policy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f), rowAlignment, composer2, 54);
                    int currentHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap applier = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, fillSize);
                    Function0 composeNodeConstructor = ComposeNodeFactory.constructor;
                    // A node opened here must be closed by endNode() below. A new node is
                    // created only while inserting; otherwise the existing node is reused.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(composer2, ComposeNodeFactory.setMeasurePolicy, policy);
                    ComposeNodeSetter.set(composer2, ComposeNodeFactory.setApplier, applier);
                    Function2 setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                    // Writes the key hash only on insertion, or when the value remembered in the
                    // slot differs from the current hash.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentHash)) {
                        w9.s(currentHash, composer2, currentHash, setCompositeKeyHash);
                    }
                    ComposeNodeSetter.set(composer2, ComposeNodeFactory.setModifier, modifier);
                    // Children appear in this order: an account icon tinted colorAmber, then the
                    // bold white 16sp heading text.
                    IconKt.Icon(MaterialIcons.get("Filled.AccountCircle"), null, null, MembershipScreens.colorAmber, composer2, 3120, 4);
                    AlertButton.Text("账号与会员中心", null, Color2.White, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer2, 200070, 0, 131026);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer3.getSkipping()) {
                    // Fixed 11sp label in the default color.
                    AlertButton.Text("输入闲鱼激活码续费", null, 0L, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131062);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer4.getSkipping()) {
                    // Gray 11sp text showing the code format. Case 7 shows the same text at 12sp.
                    AlertButton.Text("MICRO-XXXX-XXXX-XXXX", null, Color2.Gray, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 0, 0, null, composer4, 3462, 0, 131058);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer5.getSkipping()) {
                    // Gray placeholder text at the default size.
                    AlertButton.Text("例如 name@qq.com", null, Color2.Gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 390, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer6.getSkipping()) {
                    // Plain label with default styling.
                    AlertButton.Text("6位验证码", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer7.getSkipping()) {
                    AlertButton.Text("MICRO-XXXX-XXXX-XXXX", null, Color2.Gray, TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, composer7, 3462, 0, 131058);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer8.getSkipping()) {
                    // White close icon. The string is its content description, so screen readers
                    // announce it even though no text is shown.
                    IconKt.Icon(MaterialIcons.get("Filled.Close"), "取消", null, Color2.White, composer8, 3120, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer9.getSkipping()) {
                    // Bold white 16sp confirmation title. Cases 14, 15, 21 and 22 use the same
                    // style with different wording.
                    AlertButton.Text("确认删除此全景成品？", null, Color2.White, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer9, 200070, 0, 131026);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer10 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer10.getSkipping()) {
                    // White back-arrow icon. Cases 13 and 23 differ from it only in their content
                    // description.
                    IconKt.Icon(MaterialIcons.get("AutoMirrored.Filled.ArrowBack"), "返回历史组", null, Color2.White, composer10, 3120, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer11 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer11.getSkipping()) {
                    // White share icon whose modifier is built by c.k from the empty modifier and
                    // 19.0f. Case 17 repeats this, and case 20 passes 20.0f.
                    IconKt.Icon(MaterialIcons.get("Filled.Share"), "分享全景图", androidx.compose.foundation.layout.c.k(fillSize, 19.0f), Color2.White, composer11, 3504, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer12 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer12.getSkipping()) {
                    // Close icon identical to case 8 apart from its description; case 16 repeats
                    // this case exactly.
                    IconKt.Icon(MaterialIcons.get("Filled.Close"), "关闭", null, Color2.White, composer12, 3120, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer13 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer13.getSkipping()) {
                    IconKt.Icon(MaterialIcons.get("AutoMirrored.Filled.ArrowBack"), "返回", null, Color2.White, composer13, 3120, 4);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer14 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer14.getSkipping()) {
                    AlertButton.Text("确认删除拍摄组？", null, Color2.White, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer14, 200070, 0, 131026);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer15 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer15.getSkipping()) {
                    AlertButton.Text("确认删除全景图？", null, Color2.White, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer15, 200070, 0, 131026);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer16 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer16.getSkipping()) {
                    IconKt.Icon(MaterialIcons.get("Filled.Close"), "关闭", null, Color2.White, composer16, 3120, 4);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer17 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer17.getSkipping()) {
                    IconKt.Icon(MaterialIcons.get("Filled.Share"), "分享", androidx.compose.foundation.layout.c.k(fillSize, 19.0f), Color2.White, composer17, 3504, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer18 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer18.getSkipping()) {
                    // Delete icon from CommonUi tinted with a fixed color value. Case 19 differs
                    // only in its content description.
                    IconKt.Icon(CommonUi.deleteIcon(), "删除", null, ColorKt.Color(4294927974L), composer18, 3120, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer19 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer19.getSkipping()) {
                    IconKt.Icon(CommonUi.deleteIcon(), "删除组", null, ColorKt.Color(4294927974L), composer19, 3120, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer20 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer20.getSkipping()) {
                    IconKt.Icon(MaterialIcons.get("Filled.Share"), "分享图片", androidx.compose.foundation.layout.c.k(fillSize, 20.0f), Color2.White, composer20, 3504, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer21 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer21.getSkipping()) {
                    AlertButton.Text("确认删除此成品？", null, Color2.White, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer21, 200070, 0, 131026);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer22 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer22.getSkipping()) {
                    AlertButton.Text("确认删除此原图？", null, Color2.White, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer22, 200070, 0, 131026);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer23 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer23.getSkipping()) {
                    IconKt.Icon(MaterialIcons.get("AutoMirrored.Filled.ArrowBack"), "返回上一层", null, Color2.White, composer23, 3120, 4);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Merges one element into an accumulated context. The element's key is removed
                // first, so the new element replaces any older one with the same key. If nothing
                // else is left, the element alone is the result.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // When something remains, any ContinuationInterceptor in it is pulled out and
                // placed outermost. Example: if the rest holds X and an interceptor and the
                // element is N, the result is ((X, N), interceptor). If the interceptor was the
                // only thing left, the result is (N, interceptor). Without an interceptor it is
                // just (rest, N).
                if (minusKey != emptyContext) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor holder = (ContinuationInterceptor) minusKey.get(key);
                    if (holder == null) {
                        return new CombinedContext(minusKey, element2);
                    }
                    CoroutineContext minusKey2 = minusKey.minusKey(key);
                    return minusKey2 == emptyContext ? new CombinedContext(element2, holder) : new CombinedContext(new CombinedContext(minusKey2, element2), holder);
                }
                return element2;
            }
            case 25: {
                Boolean bool = (Boolean) obj;
                // Identity on the first argument; obj2 is ignored.
                return bool;
            }
            case 26: {
                CoroutineContext acc3 = (CoroutineContext) obj;
                // Fold step by plain plus, adding each element to the accumulated context in turn.
                // Case 27 is identical.
                return acc3.plus((CoroutineContext.Element) obj2);
            }
            case 27: {
                CoroutineContext acc4 = (CoroutineContext) obj;
                return acc4.plus((CoroutineContext.Element) obj2);
            }
            default: {
                int intValue = (Integer) obj;
                // Counter step that ignores obj2 and returns the first argument plus one, so
                // folding three elements from 0 gives 3.
                return Integer.valueOf(intValue + 1);
            }
        }
    }
}
