/*
 * A compound input field that inflates a layout with a title, a TextInputEditText, an error line,
 * an extra button and a password strength checker. init reads styled attributes and configures the
 * inner field. Focus and touch listeners then switch the look between normal, error and success.
 * Most public methods delegate to the inner field, including the overridden click and focus
 * listener setters, so callers never attach listeners to the container itself.
 */
package com.galralia.calories.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.galralia.calories.R;
import com.galralia.calories.utils.FormatUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BTFInputText extends LinearLayout {
    private static final String TAG = "BTFInputText";

    private TextInputEditText mTietVariable;
    private TextInputLayout mTilLayout;
    private TextView mTvError;
    private TextView mTvTitle;
    private Button mBExtra;
    /**
     * Caller's focus listener, kept here instead of on the container; the inner field's focus
     * listener restyles first and then forwards to it.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener;

    // Rejects the input when it contains surrogate or symbol characters (emoji)
    private final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        // Returning "" drops the whole inserted span, not just the emoji, so pasting text with one
        // emoji inserts nothing; returning null keeps the source as typed.
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));

            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    };

    /**
     * Each call with true adds another watcher, so repeated calls stack watchers. With false it
     * only hides the checker, and a watcher added by an earlier call keeps updating it.
     */
    public void usePasswordStrengthChecker(boolean usePSC){
        BTFPasswordStrengthChecker btfPassSC = findViewById(R.id.btf_pass_strength_checker);
        if(usePSC){
            btfPassSC.setVisibility(View.VISIBLE);
            this.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // s is the whole current text, so the checker rescores the full password on
                    // every change.
                    btfPassSC.setPassword(s);
                }

                @Override
                public void afterTextChanged(Editable edit) {

                }
            });
        } else {
            btfPassSC.setVisibility(View.GONE);
        }
    }

    public BTFInputText(Context context) {
        super(context);
        init(null, 0);
    }

    public BTFInputText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BTFInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Must run before any findViewById here, since it attaches the children to this view.
        inflate(getContext(), R.layout.view_btf_input_text, this);

        final TypedArray a =
                getContext().obtainStyledAttributes(
                        attrs, R.styleable.BTFInputText, defStyle, 0);

        mTietVariable = findViewById(R.id.tiet_variable);

        if (getContext() != null) {
            if (!isInEditMode()) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rb_roboto_regular);
                if (typeface != null) {
                    mTietVariable.setTypeface(typeface);
                }
            }
        }

        // Attributes are read by raw index, so each index must match the attribute order of the
        // BTFInputText styleable.
        int gravity = a.getInt(1, Gravity.START | Gravity.CENTER_VERTICAL);
        mTietVariable.setGravity(gravity);
        // For top-start gravity, used for multi-line text, the start padding is copied to all four
        // sides.
        if (gravity == (Gravity.START | Gravity.TOP)) {
            mTietVariable.setPadding(mTietVariable.getPaddingStart(), mTietVariable.getPaddingStart(), mTietVariable.getPaddingStart(), mTietVariable.getPaddingStart());
        }

        String minHeight = a.getString(2);
        if (minHeight != null) {
            try {
                // Only the part before the first dot is parsed, so "48.0dip" becomes 48f. A value
                // such as "48dp" throws NumberFormatException, is printed, and leaves no minimum
                // height.
                float fMinHeight = Float.parseFloat(minHeight.split("\\.")[0]);
                mTietVariable.setMinimumHeight(FormatUtils.Companion.dpToPx(fMinHeight));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        String hint = a.getString(3);
       
        // Runs before the title and hint are set; with false it only hides the checker view.
        usePasswordStrengthChecker(a.getBoolean(11, false));
        boolean useTitle = a.getBoolean(12, true);

        mTvError = findViewById(R.id.tv_error);
        mBExtra = findViewById(R.id.b_extra);
        String extra = a.getString(7);
        if (!TextUtils.isEmpty(extra)) {
            setExtraText(extra);
            // The color defaults to 0, fully transparent, and is applied only when extra text is
            // given.
            setExtraTextColor(a.getColor(8, 0));
        }

        mTvTitle = findViewById(R.id.tv_title);

        // INVISIBLE keeps the title's space in the layout, unlike GONE.
        if (!useTitle) {
            mTvTitle.setVisibility(INVISIBLE);
        }
        // Without a title attribute, the hint text also serves as the title.
        String title = a.getString(10);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            mTvTitle.setText(hint);
        }
        setHint(hint);

        // Defaults to 100 characters; a later setInputFilterOnlyText replaces this whole filter
        // array.
        int maxCharacters = a.getInt(4, 100);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxCharacters);
        mTietVariable.setFilters(FilterArray);


        mTietVariable.setInputType(a.getInt(5, InputType.TYPE_CLASS_TEXT));
        mTietVariable.setImeOptions(a.getInt(6, EditorInfo.IME_ACTION_DONE));

        mTilLayout = findViewById(R.id.til_layout);

        mTilLayout.setPasswordVisibilityToggleEnabled(a.getBoolean(9, false));
        // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128). For that
        // type the font is reset and characters are masked.
        if (a.getInt(5, InputType.TYPE_CLASS_TEXT) == 129) {
            if (!isInEditMode()) {
                mTietVariable.setTypeface(Typeface.DEFAULT);
            }
            mTietVariable.setTransformationMethod(new PasswordTransformationMethod());
        }

        // Runs after the inner field and title are found, because the overridden setEnabled styles
        // both.
        setEnabled(a.getBoolean(0, true));

        // Focus landing on the layout is passed on to the inner field.
        mTilLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTietVariable.requestFocus();
            }
        });

        mTietVariable.setOnFocusChangeListener((v, hasFocus) -> {
            setNotErrorStyle(hasFocus);
            // When focus arrives, a click listener set through setOnClickListener also runs, even
            // without a tap.
            if (hasFocus && mTietVariable.hasOnClickListeners()) {
                mTietVariable.callOnClick();
            }
            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChange(v, hasFocus);
            }
        });

        // On ACTION_DOWN the field shows the normal focused look at once; on ACTION_UP the look
        // follows real focus. Returning false lets the field still handle the touch.
        mTietVariable.setOnTouchListener((v, event) -> {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setNotErrorStyle(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                setNotErrorStyle(v.hasFocus());
            }
            return false;
        });

        // Recycled only after the last attribute read.
        a.recycle();
    }

    /**
     * Replaces all filters, so the length limit set in init no longer applies.
     */
    public void setInputFilterOnlyText() {
        mTietVariable.setFilters(new InputFilter[]{EMOJI_FILTER});
    }

    public void setContentDescription(String descriptionVariable) {
        if (mTietVariable == null) return;
        if (TextUtils.isEmpty(descriptionVariable)) return;
        mTietVariable.setContentDescription(descriptionVariable);
    }

    public void setContentDescriptionButton(String contentDescription) {
        if (mBExtra == null) return;
        if (TextUtils.isEmpty(contentDescription)) return;
        mBExtra.setContentDescription(contentDescription);
    }

    /**
     * Stores the listener instead of attaching it to the container; the inner field's focus
     * listener calls it.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mOnFocusChangeListener = l;
    }

    public void setHint(String hint) {
        mTietVariable.setHint(hint);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void addTextChangedListener(TextWatcher textChangeListener) {
        mTietVariable.addTextChangedListener(textChangeListener);
    }

    public Editable getText() {
        return mTietVariable.getText();
    }

    /**
     * A null error clears the error look, and the title color then follows the field's current
     * focus.
     */
    public void setError(@Nullable String error) {
        if (error != null) {
            setErrorStyle(error);
        } else {
            setNotErrorStyle(mTietVariable.isFocused());
        }
    }

    /**
     * Passes focusable false, so the title color depends only on whether the field is enabled.
     */
    public void setSuccessState() {
        setNotErrorStyle(false, State.SUCCESS);
    }

    public void setErrorEnabled(boolean enabled) {
        mTilLayout.setErrorEnabled(enabled);
    }

    private void setErrorStyle(String error) {
        mTvError.setText(error);
        mTietVariable.setBackgroundResource(R.drawable.btf_input_error_bg);
        mTvTitle.setTextColor(getResources().getColor(R.color.semantic_error));
    }

    private void setNotErrorStyle(boolean focusable) {
        setNotErrorStyle(focusable, State.NORMAL);
    }

    /**
     * Clears the error text. The title uses text_body when focused or enabled and greyscale_40
     * otherwise, while setEnabled(false) uses greyscale_30.
     */
    private void setNotErrorStyle(boolean focusable, State state) {
        mTvError.setText("");
        if (state == State.SUCCESS) {
            mTietVariable.setBackgroundResource(R.drawable.btf_input_success_bg);
        } else {
            mTietVariable.setBackgroundResource(R.drawable.btf_input_bg);
        }
        if (focusable) {
            mTvTitle.setTextColor(getResources().getColor(R.color.text_body));
        } else {
            if (mTietVariable.isEnabled()) {
                mTvTitle.setTextColor(getResources().getColor(R.color.text_body));
            } else {
                mTvTitle.setTextColor(getResources().getColor(R.color.greyscale_40));
            }
        }
    }

    public enum State {
        NORMAL,
        SUCCESS,
        ERROR,
    }

    public void setText(String text) {
        mTietVariable.setText(text);
    }

    public void setSelection(int index) {
        mTietVariable.setSelection(index);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        mTietVariable.setEnabled(enabled);

        // Enabling restores the normal look for the current focus; disabling only greys the title.
        if (enabled) {
            setNotErrorStyle(mTietVariable.isFocused());
        } else {
            mTvTitle.setTextColor(getResources().getColor(R.color.greyscale_30));
        }
    }

    /**
     * Each extra-button setter also makes the button visible.
     */
    public void setOnExtraClickListener(OnClickListener onExtraClickListener) {
        mBExtra.setVisibility(VISIBLE);
        mBExtra.setOnClickListener(onExtraClickListener);
    }

    public void setExtraText(String text) {
        mBExtra.setVisibility(VISIBLE);
        mBExtra.setText(text);
    }

    public void setExtraText(int text) {
        mBExtra.setVisibility(VISIBLE);
        mBExtra.setText(text);
    }

    public void setExtraTextColor(int color) {
        mBExtra.setVisibility(VISIBLE);
        mBExtra.setTextColor(color);
    }

    /**
     * Attached to the inner field, and also fired from its focus listener when it gains focus.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        mTietVariable.setOnClickListener(l);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        mTietVariable.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Acts on the argument, not on this view: it triggers its click handling, then requests focus
     * for it.
     */
    public void callOnClick(BTFInputText mTifPassword) {
        mTifPassword.callOnClick();
        mTifPassword.requestFocus();
    }
}
