/*
 * Hosts the Compose UI and routes hardware volume keys to the capture view model. onCreate keeps
 * the screen on and builds the root composable from PermissionGateContent. It then reuses an
 * existing ComposeHostView at the content root, or creates one, registers this activity as the
 * view tree's lifecycle, view-model-store and saved-state owner, and sets the new host as content.
 * The view model is resolved lazily on first access through getViewModel.
 */
package com.lorvotix.microfocusstack;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvotix.microfocusstack.pro.R;

import unnamed.CaptureViewModel;
import unnamed.AppStateCaptureControls;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelLazy;
import unnamed.KotlinReflectionHolder;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.PermissionGateContent;
import unnamed.ViewModelProviderLambda;
import androidx.activity.ComponentActivity;
import unnamed.ComposeHostView;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.LayoutDefaults;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY = 0;
    /**
     * ViewModelLazy resolves CaptureViewModel on the first getValue call. The three
     * ViewModelProviderLambda instances sit in its store, factory and extras producer positions.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(KotlinReflectionHolder.kotlinClass(CaptureViewModel.class), new ViewModelProviderLambda(1, this), new ViewModelProviderLambda(0, this), new ViewModelProviderLambda(2, this));

    public CaptureViewModel getViewModel() {
        return (CaptureViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(128);
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1344304782, true, new PermissionGateContent(this, 0));
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.DEFAULT_LAYOUT_PARAMS;
        // Child 0 of android.R.id.content is the content view set earlier, if any. Reusing a
        // ComposeHostView found there replaces only its content instead of adding a second host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(composableLambdaImpl);
            // The reuse path leaves the decor view's owner tags untouched.
            return;
        }
        ComposeHostView hostView2 = new ComposeHostView(this);
        hostView2.setParentCompositionContext(null);
        hostView2.setContent(composableLambdaImpl);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only where none is registered, so an owner already on the decor
        // view is kept. All three are set before setContentView.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(hostView2, LayoutDefaults.DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Volume up/down act as the shutter
        if ((getViewModel().getScreen().getValue() instanceof AppStateCaptureControls) && (i == 24 || i == 25)) {
            // The shutter fires only on the camera screen.
            getViewModel().onShutterPressed();
            return true;
        }
        // Other keys, and volume keys outside the camera screen, get default handling.
        return super.onKeyDown(i, keyEvent);
    }
}
