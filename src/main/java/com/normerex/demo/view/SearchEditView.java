/*
 * Builds a single-line search bar in code. It holds a left icon, a text field that fills the
 * remaining width, and an optional right group with a divider and a text label. The constructor
 * reads styled attributes into fields, creates the child views, applies the attributes to them,
 * and posts setLayout so the children are added only after this view has a measured size. Each
 * listener setter stores its listener and calls bindListener, which reapplies every stored
 * listener according to the editable flag.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normerex.demo.R;

/**
 * 简介： 通用的输入框
 */

public class SearchEditView extends LinearLayout {
    private int leftIcon;
    private boolean leftIconVisible;
    private boolean editable;
    private String editTextValue;
    private String rightTextValue;
    private float editTextSize;
    private int editTextColor;
    private String editTextHint;
    private int editTextColorHint;
    private float editTextTopPadding;
    private float editTextBottomPadding;
    private float rightTextSize;
    private int rightTextColor;
    private ImageView mIvLeftIcon;
    private EditText mEtEditText;
    private LinearLayout mLlRightGroup;
    private TextView mTvRightText;
    private OnClickListener hintTextListener;
    private TextWatcher editTextChangedListener;
    private TextView.OnEditorActionListener editActionListener;
    private OnClickListener rightTextListener;
    private TextView.OnEditorActionListener eidtActionListener;
    private String normalHintText;

    public SearchEditView(Context context) {
        this(context, null);
    }

    public SearchEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttr(context, attrs);
        initView(context);
        bindAttr();
        post(() -> setLayout());

    }

    private void getAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchEditView);
        // The icon resource id is read as a plain int, defaulting to R.drawable.ic_search.
        leftIcon = a.getInt(2, R.drawable.ic_search);
        leftIconVisible = a.getBoolean(3, true);
        editable = a.getBoolean(1, true);
        editTextValue = a.getString(13);
        // Text sizes are read as floats and default to pixel sizes. They are later applied with
        // COMPLEX_UNIT_PX, so attribute values are taken as pixels too.
        editTextSize = a.getFloat(11,
                getResources().getDimensionPixelSize(R.dimen.search_edit_view_text_size));
        editTextColor = a.getColor(8, ContextCompat.getColor(getContext(), R.color.cl_main_text));
        editTextHint = a.getString(10);
        editTextColorHint = a.getColor(9, ContextCompat.getColor(getContext(), R.color.cl_desc_text));
        editTextTopPadding = a.getDimension(12,
                getResources().getDimension(R.dimen.search_edit_view_text_top_padding));
        editTextBottomPadding = a.getDimension(7,
                getResources().getDimension(R.dimen.search_edit_view_text_bottom_padding));
        rightTextValue = a.getString(4);
        // normalHintText is the hint finally shown, because bindAttr applies it after
        // editTextHint.
        normalHintText = a.getString(0);
        rightTextSize = a.getFloat(6,
                getResources().getDimensionPixelSize(R.dimen.search_edit_view_right_text_size));
        rightTextColor = a.getColor(5, ContextCompat.getColor(getContext(), R.color.cl_main_text));

        a.recycle();
    }

    private void initView(Context context) {
        mIvLeftIcon = new ImageView(context);
        mEtEditText = new EditText(context);
        mLlRightGroup = new LinearLayout(context);
        mTvRightText = new TextView(context);
    }

    private void bindAttr() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        mLlRightGroup.setOrientation(HORIZONTAL);
        mLlRightGroup.setGravity(Gravity.CENTER_VERTICAL);


        // A non-positive id leaves the icon empty. Hiding uses INVISIBLE, so the icon still takes
        // up its space.
        if (leftIcon > 0) {
            mIvLeftIcon.setImageResource(leftIcon);
        }
        mIvLeftIcon.setVisibility(leftIconVisible ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(editTextValue)) {
            mEtEditText.setText(editTextValue);
        }
        if (!TextUtils.isEmpty(editTextHint)) {
            mEtEditText.setHint(editTextHint);
        }
        mEtEditText.setFocusableInTouchMode(editable);
        mEtEditText.setFocusable(editable);
        // Removing the key listener stops all typing in a read-only field, which can then act as a
        // clickable hint through hintTextListener.
        if (!editable){
            mEtEditText.setKeyListener(null);
        }
        // The keyboard shows a search action, which reaches editActionListener when one is bound.
        mEtEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEtEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mEtEditText.setBackground(null);
        mEtEditText.setSingleLine(true);
        mEtEditText.setTextColor(editTextColor);
        // This replaces any hint set from editTextHint above; if normalHintText is null, the field
        // ends up with no hint.
        mEtEditText.setHint(normalHintText);
        mEtEditText.setHintTextColor(editTextColorHint);
        mEtEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        mEtEditText.setPadding(0, (int) editTextTopPadding, 0, (int) editTextBottomPadding);
        mEtEditText.clearFocus();

        if (!TextUtils.isEmpty(rightTextValue)) {
            mTvRightText.setText(rightTextValue);
        }

        mTvRightText.setGravity(Gravity.CENTER_VERTICAL);
        mTvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        mTvRightText.setTextColor(rightTextColor);

    }

    private void setLayout() {
        // Runs from post in the constructor, after the first layout, so getWidth and getHeight
        // return real sizes. On a 600x120 px bar, the icon becomes 60 px square and the divider 3
        // px wide by 40 px tall.
        int roundedSize = Math.min(getWidth(), getHeight()) / 2;
        LayoutParams leftIconLayout = new LayoutParams(roundedSize, roundedSize);
        leftIconLayout.setMargins(40, 0, 40, 0);
        // Zero width with weight 1 lets the text field take all the width left over after the icon
        // and the right group.
        LayoutParams editTextLayout = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);

        View view = new View(getContext());
        view.setBackgroundColor(editTextColorHint);
        LayoutParams lineLayout = new LayoutParams(3, getHeight() / 3);
        lineLayout.setMargins(15, 0, 15, 0);
        LayoutParams rightTextLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextLayout.setMargins(0, 1, 30, 1);

        // Adding a view that already has a parent throws, so this method must run only once; it is
        // called only from the constructor's post.
        mLlRightGroup.addView(view, lineLayout);
        mLlRightGroup.addView(mTvRightText, rightTextLayout);

        LayoutParams rightGroupLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        this.addView(mIvLeftIcon, leftIconLayout);
        this.addView(mEtEditText, editTextLayout);
        this.addView(mLlRightGroup, rightGroupLayout);

        // The right group's visibility is decided here from rightTextValue at layout time; calling
        // setRightText afterwards changes only the label's text.
        if (!TextUtils.isEmpty(rightTextValue)){
            mLlRightGroup.setVisibility(View.VISIBLE);
        }else {
            mLlRightGroup.setVisibility(View.GONE);
        }

    }

    private void bindListener() {
        // The click listener goes on the field only when it is read-only, while the text watcher
        // and the editor action listener are bound only when it is editable. So the editable flag
        // decides which stored listeners take effect.
        if (!editable && hintTextListener != null) {
            mEtEditText.setOnClickListener(hintTextListener);
        }

        if (editable && editTextChangedListener != null) {
            // avoid registering the same watcher twice when other listeners are set
            mEtEditText.removeTextChangedListener(editTextChangedListener);
            mEtEditText.addTextChangedListener(editTextChangedListener);
        }

        if (editable && editActionListener != null) {
            mEtEditText.setOnEditorActionListener(editActionListener);
        }

        // Every setter calls this method, so all stored listeners are reapplied each time;
        // setOnClickListener and setOnEditorActionListener replace any earlier listener.
        if (rightTextListener != null) {
            mTvRightText.setOnClickListener(rightTextListener);
        }
    }

    /**
     * Exposes the inner field for callers that need its text or focus directly.
     */
    public EditText getEtEditText() {
        return mEtEditText;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
        mIvLeftIcon.setImageResource(leftIcon);
    }

    /**
     * Sets the hint directly on the field, replacing the normalHintText applied during
     * construction.
     */
    public void setHintText(String hintText) {
        this.editTextHint = hintText;
        mEtEditText.setHint(hintText);
    }

    public void setRightText(String rightText) {
        this.rightTextValue = rightText;
        mTvRightText.setText(rightText);
    }

    public void setHintTextListener(OnClickListener hintTextListener) {
        this.hintTextListener = hintTextListener;
        bindListener();
    }

    public void setRightTextListener(OnClickListener rightTextListener) {
        this.rightTextListener = rightTextListener;
        bindListener();
    }

    public void setEditActionListener(TextView.OnEditorActionListener editActionListener) {
        this.editActionListener = editActionListener;
        bindListener();
    }

    public void setEditTextChangedListener(TextWatcher editTextChangedListener) {
        this.editTextChangedListener = editTextChangedListener;
        bindListener();
    }
}
