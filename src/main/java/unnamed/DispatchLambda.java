package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

/**
 * A two-argument composable callback that re-invokes one of four render functions with the
 * arguments it captured. caseId is set by whichever constructor ran and selects the function. The
 * fields first to fourth are shared between cases and mean different things in each, so every
 * branch casts them back to the types its constructor stored. The composer comes from the first
 * argument; the second argument is read as a Number and discarded, and the changed flags come from
 * the captured value.
 */
public final class DispatchLambda extends Lambda implements Function2 {
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Changed flags captured at construction and forwarded by every branch.
     */
    public final int changedFlags;
    /**
     * Set to 0, 1, 2 or 3 by the constructors. invoke sends any value other than 0 to 2 to the
     * case 3 branch.
     */
    public final int caseId;
    public final Object first;

    /**
     * Case 0 for ActionViews.render. first is the action, second the modifier, third the options
     * and fourth the text settings.
     */
    public DispatchLambda(Function0 action, Modifier nodeTransform, ActionOptions options, ComposableLambdaImpl textSettings, int i) {
        super(2);
        this.caseId = 0;
        this.first = action;
        this.second = nodeTransform;
        this.third = options;
        this.fourth = textSettings;
        this.changedFlags = i;
    }

    /**
     * Case 1 for ColorMath.render. Here third holds the GroupSpec and fourth the header function.
     */
    public DispatchLambda(GroupSpec groupSpec, Function0 action, Modifier nodeTransform, Function2 headerConfig, int i) {
        super(2);
        this.caseId = 1;
        this.third = groupSpec;
        this.first = action;
        this.second = nodeTransform;
        this.fourth = headerConfig;
        this.changedFlags = i;
    }

    /**
     * Case 3 for ColorTokenViews.renderField. first is the dialog value and third the string.
     */
    public DispatchLambda(DialogValue dialogValue, String str, Modifier nodeTransform, FontRequestConfig fontRequestConfig, int i) {
        super(2);
        this.caseId = 3;
        this.first = dialogValue;
        this.third = str;
        this.second = nodeTransform;
        this.fourth = fontRequestConfig;
        this.changedFlags = i;
    }

    /**
     * Case 2 for FlingViews.render. second holds the fling accumulator and third the popup
     * properties.
     */
    public DispatchLambda(FlingAccumulator flingAccumulator, Function0 action, PopupProperties flingOptions, Function2 headerConfig, int i) {
        super(2);
        this.caseId = 2;
        this.second = flingAccumulator;
        this.first = action;
        this.third = flingOptions;
        this.fourth = headerConfig;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch's casts depend on its constructor's slot layout. Moving a value to another
        // field in one place but not the other throws ClassCastException.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit is always set on changedFlags before it goes through
                // updateChangedFlags. The same holds in every branch.
                ActionViews.render((Function0) this.first, (Modifier) this.second, (ActionOptions) this.third, (ComposableLambdaImpl) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ColorMath.render((GroupSpec) this.third, (Function0) this.first, (Modifier) this.second, (Function2) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                FlingViews.render((FlingAccumulator) this.second, (Function0) this.first, (PopupProperties) this.third, (Function2) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ColorTokenViews.renderField((DialogValue) this.first, (String) this.third, (Modifier) this.second, (FontRequestConfig) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
