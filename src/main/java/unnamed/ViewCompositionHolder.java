/*
 * Creates and releases f50 layers for a c4 host view. If the host is already attached, the
 * constructor registers the c6 callbacks on the application context; registered prevents a second
 * registration. It also adds an f4 attach listener that holds this holder. Layer creation and
 * release both synchronize on lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.graphics.R;

public final class ViewCompositionHolder implements e50 {
    /**
     * Static, so once j50 construction throws, every holder skips j50 and uses n50 from then on.
     */
    public static boolean useDisplayListFactory = true;
    public yq1 graphicsLayerView;
    public final c4 hostView;
    public final Object lock;
    public final c6 componentCallbacks;
    public boolean registered;

    public ViewCompositionHolder(c4 hostView) {
        this.hostView = hostView;
        this.lock = new Object();
        c6 callbacks = new c6();
        this.componentCallbacks = callbacks;
        if (hostView.isAttachedToWindow()) {
            Context context = hostView.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                this.registered = true;
            }
        }
        hostView.addOnAttachStateChangeListener(new f4(1, this));
    }

    @Override
    public final void a(f50 layer) {
        synchronized (this.lock) {
            // The s flag makes release idempotent, so b runs at most once per layer.
            if (!layer.s) {
                layer.s = true;
                layer.b();
            }
        }
    }

    @Override
    public final f50 b() {
        f50 layer;
        synchronized (this.lock) {
            g50 impl;
            // API 29 and above always gets l50; older versions try j50 first and fall back to n50
            // backed by a child view.
            if (Build.VERSION.SDK_INT >= 29) {
                this.hostView.getUniqueDrawingId();
            }
            if (Build.VERSION.SDK_INT >= 29) {
                impl = new l50();
            } else if (useDisplayListFactory) {
                try {
                    impl = new j50(this.hostView, new li(), new ki());
                } catch (Throwable ignored) {
                    useDisplayListFactory = false;
                    impl = new n50(getOrCreateGraphicsLayer(this.hostView));
                }
            } else {
                impl = new n50(getOrCreateGraphicsLayer(this.hostView));
            }
            layer = new f50(impl);
        }
        return layer;
    }

    public final wv getOrCreateGraphicsLayer(c4 hostView) {
        // The child view is created on first use and then reused; it does not clip, and it is
        // added as the host's last child with a tag.
        yq1 existing = this.graphicsLayerView;
        if (existing != null) {
            return existing;
        }
        yq1 container = new yq1(hostView.getContext());
        container.setClipChildren(false);
        container.setClipToPadding(false);
        container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        hostView.addView(container, -1);
        this.graphicsLayerView = container;
        return container;
    }
}
