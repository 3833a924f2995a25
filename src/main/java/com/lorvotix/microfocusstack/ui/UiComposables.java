package com.lorvotix.microfocusstack.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ClickableWrapper;
import unnamed.ItemsFunction;
import unnamed.NodeEmitter;

/**
 * Two of the app's composables of which the first commit keeps only their restart lambdas
 * (ClickableWrapper, ItemsFunction), which show their parameters and nothing of their bodies; no
 * screen calls them. Each restarts itself through that lambda.
 */
public final class UiComposables {
    private UiComposables() {
    }

    /**
     * An item showing its label; a tap runs onClick while enabled. No focus system runs under the
     * stand-in UI layer, so focusable changes nothing here.
     */
    public static void labeledItem(String label, boolean enabled, boolean focusable, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1218365427);
        NodeEmitter.emit(composer, "Item", label, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"click", enabled ? onClick : null}, null);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableWrapper(label, enabled, focusable, modifier, onClick, changed));
        }
    }

    /**
     * A panel showing count items of the list from firstIndex (as many as it holds), each in a group
     * keyed by its key when keys has one, followed by content. No caller shows what flags and enabled
     * select; they are kept for the restart.
     */
    public static void itemsPanel(List items, List keys, int firstIndex, int count, int flags, boolean enabled, Function2 content,
            Composer composer, int changed) {
        composer.startRestartGroup(1406725358);
        NodeEmitter.emit(composer, "Column", null, Modifier.Companion, null, (Function2) (c, f) -> {
            Composer inner = (Composer) c;
            int end = Math.min(items.size(), firstIndex + count);
            for (int i = Math.max(firstIndex, 0); i < end; i++) {
                inner.startMovableGroup(-1036254405, keys != null && i < keys.size() ? keys.get(i) : i);
                NodeEmitter.emit(inner, "Text", String.valueOf(items.get(i)), Modifier.Companion, null, null);
                inner.endMovableGroup();
            }
            if (content != null) {
                content.invoke(inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemsFunction(items, keys, firstIndex, count, flags, enabled, content, changed));
        }
    }
}
