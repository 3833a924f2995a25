/*
 * Fills an Android EditorInfo for an input method from the current text and IME configuration,
 * then opens an InputSession for it. configureEditorInfo turns the configured action, keyboard,
 * capitalization and autocorrect codes into imeOptions and inputType flags. It also copies the
 * text and selection, and records each session it creates through a WeakReference in sessions. Set
 * textState and imeAction before the call, because both fields are read at that moment.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.emoji2.text.EmojiCompat;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class InputSessionHolder {
    public TextChangeListener textChangeHandler;
    public KeyboardState keyboardState;
    public SelectionState selectionState;

    public Rect visibleRect;

    public final View view;
    public final ConverterRef environment;

    public Callback onImeAction;

    public Callback onKeyboardType;

    public TextFieldValue textState;

    public ImeConfig imeAction;

    public final ArrayList sessions;
    public final Lazy lazyManager;
    public final InputBridge inputBridge;

    /**
     * Starts with empty text, a zero selection, the default ImeConfig and no-op action and
     * keyboard callbacks; the lazy value is built only on first access.
     */
    public InputSessionHolder(View view, InputOptions options, ConverterRef converterRef) {
        this.view = view;
        this.environment = converterRef;
        this.onImeAction = DefaultCallbacks.NO_OP_ACTION;
        this.onKeyboardType = DefaultCallbacks.NO_OP_KEYBOARD;
        this.textState = new TextFieldValue("", TextRange.ZERO, 4);
        this.imeAction = ImeConfig.DEFAULT;
        this.sessions = new ArrayList();
        this.lazyManager = LazyKt.lazy(new OutOfFrameExecutor(16, this));
        this.inputBridge = new InputBridge(options, converterRef);
    }

    public final InputSession configureEditorInfo(EditorInfo outAttrs) {
        int imeOptions;
        int inputType;
        TextFieldValue textInputValue = this.textState;
        String text = textInputValue.annotatedString.text;
        long selection = textInputValue.selection;
        ImeConfig imeConfig = this.imeAction;
        int actionCode = imeConfig.actionCode;
        int keyboardCode = imeConfig.keyboardCode;
        boolean singleLine = imeConfig.singleLine;
        // Action codes map to EditorInfo actions: 0 NONE, 2 GO, 3 SEARCH, 4 SEND, 5 PREVIOUS, 6
        // NEXT and 7 DONE, while 1 becomes DONE for single-line input and unspecified otherwise.
        if (actionCode == 1) {
            if (singleLine) {
                imeOptions = 6;
            } else {
                imeOptions = 0;
            }
        } else if (actionCode == 0) {
            imeOptions = 1;
        } else if (actionCode == 2) {
            imeOptions = 2;
        } else if (actionCode == 6) {
            imeOptions = 5;
        } else if (actionCode == 5) {
            imeOptions = 7;
        } else if (actionCode == 3) {
            imeOptions = 3;
        } else if (actionCode == 4) {
            imeOptions = 4;
        } else if (actionCode == 7) {
            imeOptions = 6;
        } else {
            // If Logger.error returns, no session is created and outAttrs is left untouched.
            Logger.error("invalid ImeAction");
            return null;
        }
        outAttrs.imeOptions = imeOptions;
        PrivateImeOptions.INSTANCE.apply(outAttrs, imeConfig.privateOptions);
        // Keyboard codes 1 and 2 give plain text, with 2 also forcing ASCII. The rest map as
        // follows: 3 number, 4 phone, 5 URI text, 6 email text, 7 text password, 8 number password
        // and 9 decimal number.
        if (keyboardCode != 1) {
            if (keyboardCode != 2) {
                if (keyboardCode == 3) {
                    inputType = 2;
                } else if (keyboardCode == 4) {
                    inputType = 3;
                } else if (keyboardCode == 5) {
                    inputType = 17;
                } else if (keyboardCode == 6) {
                    inputType = 33;
                } else if (keyboardCode == 7) {
                    inputType = 129;
                } else if (keyboardCode == 8) {
                    inputType = 18;
                } else if (keyboardCode == 9) {
                    inputType = 8194;
                } else {
                    Logger.error("Invalid Keyboard Type");
                    // By this point imeOptions and the private options have already been written
                    // to outAttrs, and they stay there after the null return.
                    return null;
                }
            } else {
                outAttrs.imeOptions |= 0x80000000;
                inputType = 1;
            }
        } else {
            inputType = 1;
        }
        outAttrs.inputType = inputType;
        // The low-bit test holds for every text-class value above. For example, inputType 1 on
        // multi-line input becomes 131073, and action code 1 additionally sets the no-enter-action
        // flag.
        if (!singleLine && (inputType & 1) == 1) {
            outAttrs.inputType = 131072 | inputType;
            if (imeConfig.actionCode == 1) {
                outAttrs.imeOptions |= 1073741824;
            }
        }
        if ((outAttrs.inputType & 1) == 1) {
            int capitalization = imeConfig.capitalization;
            // Codes 1, 2 and 3 add the characters, words and sentences capitalization flags; any
            // other code adds none.
            if (capitalization == 1) {
                outAttrs.inputType |= 4096;
            } else if (capitalization == 2) {
                outAttrs.inputType |= 8192;
            } else if (capitalization == 3) {
                outAttrs.inputType |= 16384;
            }
            if (imeConfig.autoCorrect) {
                outAttrs.inputType |= 32768;
            }
        }
        int zeroIndex = TextRange.ZERO_INDEX;
        // The selection is packed as start in the high and end in the low 32 bits.
        outAttrs.initialSelStart = (int) (selection >> 32);
        // For a selection packed from start 3 and end 7, initialSelStart is 3 and initialSelEnd is
        // 7.
        outAttrs.initialSelEnd = (int) (selection & 4294967295L);
        EditorInfoCompat.setInitialSurroundingText(outAttrs, text);
        // The no-fullscreen flag is set whatever the configuration.
        outAttrs.imeOptions |= 33554432;
        // Handwriting stays off for keyboard codes 7 and 8, the two password input types.
        if (FeatureFlags.EXTRACT_ENABLED && (keyboardCode != 7) && (keyboardCode != 8)) {
            EditorInfoCompat.setStylusHandwritingEnabled(outAttrs, true);
            ExtractHelper.INSTANCE.configure(outAttrs);
        } else {
            EditorInfoCompat.setStylusHandwritingEnabled(outAttrs, false);
        }
        InputMethodConfig defaultConfig = InputMethodDefaults.DEFAULT;
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(outAttrs);
        }
        InputSession inputSession = new InputSession(this.textState, new SettingsStore(13, this), this.imeAction.autoCorrect, this.textChangeHandler, this.keyboardState, this.selectionState);
        // The weak reference lets a dropped session be collected while sessions still lists it.
        this.sessions.add(new WeakReference(inputSession));
        return inputSession;
    }
}
