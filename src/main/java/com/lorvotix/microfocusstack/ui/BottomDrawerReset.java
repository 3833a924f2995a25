/*
 * Runs one of two state-sync steps as a coroutine body, and which constructor built the instance
 * fixes the variant. Variant 0 takes the drawer state and two Boolean switches, and turns both
 * switches off whenever the drawer is anything other than FOV_MASK. Variant 1 takes a bitmap, the
 * view model and the tab state, and hands a new bitmap to the view model when the tab is not
 * DEPTH. invoke builds a fresh copy through create and runs that copy's invokeSuspend straight
 * through. Neither body suspends, so each call finishes before invoke returns.
 */
package com.lorvotix.microfocusstack.ui;

import android.graphics.Bitmap;

import kotlinx.coroutines.BuildersKt;
import unnamed.CaptureViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewModelTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 两种状态同步 Effect，按 variant 区分。
 *
 * <p>variant 0：底部抽屉不是 FOV_MASK 时，把两个仍为 true 的开关置为 false。
 * <p>variant 1：位图非空且当前页签不是 DEPTH 时，若位图与 ViewModel 缓存的不同，
 * 清掉缓存并在 ViewModel 作用域中启动对该位图的处理任务。
 */
public final class BottomDrawerReset extends SuspendLambda implements Function2<Object, Object, Object> {

    /** 0 或 1，选择上面两种行为之一。 */
    public final int variant;

    /** variant 0：第一个开关状态；variant 1：位图。 */
    public final Object secondaryState;

    /** variant 0：第二个开关状态；variant 1：CaptureViewModel。 */
    public final Object modelState;

    /** variant 0：底部抽屉状态；variant 1：UI 当前页签状态。 */
    public final MutableState drawerState;

    public BottomDrawerReset(Bitmap result, CaptureViewModel viewModel,
                             MutableState viewTabState,
                             Continuation continuation) {
        // The 2 declares a two-argument lambda: the scope and the continuation that invoke
        // receives.
        super(2, continuation);
        this.variant = 1;
        this.secondaryState = result;
        this.modelState = viewModel;
        this.drawerState = viewTabState;
    }

    public BottomDrawerReset(MutableState drawerState,
                             MutableState fovState,
                             MutableState zoomState,
                             Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.drawerState = drawerState;
        this.secondaryState = fovState;
        this.modelState = zoomState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // Both branches do the same thing, because create carries the variant over and the copy
        // runs the matching body.
        switch (variant) {
            case 0:
                {
                    ((BottomDrawerReset) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((BottomDrawerReset) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        int variant = this.variant;
        MutableState drawerState = this.drawerState;
        Object modelState = this.modelState;
        Object secondaryState = this.secondaryState;
        // Each branch calls the constructor that sets the same variant and puts each field back in
        // the slot it came from. The casts in invokeSuspend depend on this mapping.
        switch (variant) {
            case 0:
                return new BottomDrawerReset(drawerState, (MutableState) secondaryState,
                        (MutableState) modelState, continuation);
            default:
                return new BottomDrawerReset((Bitmap) secondaryState, (CaptureViewModel) modelState,
                        drawerState, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object modelState = this.modelState;
        MutableState drawerState = this.drawerState;
        Object secondaryState = this.secondaryState;
        switch (variant) {
            case 0:
                {
                    MutableState zoomState = (MutableState) modelState;
                    MutableState fovState = (MutableState) secondaryState;
                    // result is the Unit passed by invoke, so this throws only when the coroutine
                    // is resumed with a failure.
                    ResultKt.throwOnFailure(result);
                    int marker = StudioScreenKt.initMarker;
                    // Any drawer other than FOV_MASK, including COLLAPSED, resets the switches.
                    // For example, drawer PARAMS with fov true and zoom false sets only fov to
                    // false.
                    if ((StudioBottomDrawer) drawerState.getValue() != StudioBottomDrawer.FOV_MASK) {
                        // Each switch is written only when it is true, so a switch that is already
                        // false is left untouched.
                        if ((Boolean) fovState.getValue()) {
                            fovState.setValue(Boolean.FALSE);
                        }
                        if ((Boolean) zoomState.getValue()) {
                            zoomState.setValue(Boolean.FALSE);
                        }
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    final Bitmap bitmap = (Bitmap) secondaryState;
                    // A null bitmap leaves the view model untouched.
                    if (bitmap != null) {
                        int marker = StudioScreenKt.initMarker;
                        if ((StudioViewTab) drawerState.getValue() != StudioViewTab.DEPTH) {
                            CaptureViewModel viewModel = (CaptureViewModel) modelState;
                            // This is a reference comparison. The task starts only when this is a
                            // different Bitmap object from the cached previewBitmap.
                            if (bitmap != viewModel.previewBitmap) {
                                // The cache is cleared first, so until something sets
                                // previewBitmap again, a later run with this same bitmap also sees
                                // a difference and launches again.
                                viewModel.previewBitmap = null;
                                // The task is launched in the view model's scope with default
                                // start, so its lifetime follows the view model rather than this
                                // effect.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new ViewModelTask(viewModel, bitmap, null, 20));
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
