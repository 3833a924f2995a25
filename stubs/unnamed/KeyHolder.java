/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsProperties under the names the code reads: the
 * real semantics property keys.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Gives the library's own semantics property keys as static constants, read once when the class
 * loads, so a key here equals the one the library uses; the private constructor leaves only these
 * statics.
 */
public final class KeyHolder {
    public static final SemanticsPropertyKey DISABLED = SemanticsProperties.INSTANCE.getDisabled();
    public static final SemanticsPropertyKey collectionInfo = SemanticsProperties.INSTANCE.getCollectionInfo();
    public static final SemanticsPropertyKey collectionItemInfo = SemanticsProperties.INSTANCE.getCollectionItemInfo();
    public static final SemanticsPropertyKey contentDescription = SemanticsProperties.INSTANCE.getContentDescription();
    public static final SemanticsPropertyKey editableText = SemanticsProperties.INSTANCE.getEditableText();
    public static final SemanticsPropertyKey hiddenFlag = SemanticsProperties.INSTANCE.getHideFromAccessibility();
    public static final SemanticsPropertyKey progressRange = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
    public static final SemanticsPropertyKey role = SemanticsProperties.INSTANCE.getRole();
    public static final SemanticsPropertyKey selectableGroup = SemanticsProperties.INSTANCE.getSelectableGroup();
    public static final SemanticsPropertyKey selected = SemanticsProperties.INSTANCE.getSelected();
    public static final SemanticsPropertyKey stateDescription = SemanticsProperties.INSTANCE.getStateDescription();
    public static final SemanticsPropertyKey text = SemanticsProperties.INSTANCE.getText();
    public static final SemanticsPropertyKey toggleState = SemanticsProperties.INSTANCE.getToggleableState();

    private KeyHolder() {
    }
}
