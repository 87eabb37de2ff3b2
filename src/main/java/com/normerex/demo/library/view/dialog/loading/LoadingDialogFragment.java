/*
 * Shows a loading dialog fragment whose look is set through its arguments Bundle. The public
 * setters write keyed values into that Bundle, creating it on first use, and init reads them back
 * when onCreateView inflates dialog_loading, putting in a default for each missing key. Values are
 * read only while the view is being built, so a setter called after that has no effect until the
 * view is created again. show removes this fragment from the manager before adding it again, so
 * one instance can be shown repeatedly.
 */
package com.normerex.demo.library.view.dialog.loading;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.normerex.demo.framework.dialog.BaseDialogFragment;
import com.normerex.demo.framework.dialog.DetachableDialogCancelListener;
import com.normerex.demo.framework.dialog.DetachableDialogDismissListener;
import com.normerex.demo.library.R;
import com.normerex.demo.library.view.dialog.BallSpinFadeLoaderIndicator;
import com.normerex.demo.library.view.dialog.BaseIndicatorController;
import com.normerex.demo.library.view.dialog.LoadingIndicatorView;

/**
 * 自定义加载进度条
 */
public class LoadingDialogFragment extends BaseDialogFragment {
    /**
     * 动画大小
     */
    private final String LOADING_ANIM_SIZE = "loading_anim_size";
    /**
     * 加载文字大小
     */
    private final String LOADING_TEXT_SIZE = "loading_text_size";
    /**
     * 动画颜色
     */
    private final String LOADING_ANIM_COLOR = "loading_anim_color";
    /**
     * 加载文字颜色
     */
    private final String LOADING_TEXT_COLOR = "loading_text_color";
    /**
     * 加载文字
     */
    private final String LOADING_MESSAGE_TIPS = "loading_message_tips";
    /**
     * 加载动画
     */
    private final String LOADING_CONTROLLER = "loading_controller";
    /**
     * 是否可取消
     */
    private final String LOADING_CANCELABLE = "loading_cancelable";
    /**
     * 加载动画背景透明
     */
    private final String LOADING_TRANSPARENT = "loading_transparent";


    /**
     * requestFeature is only accepted before the window's content is set, so the title bar is
     * dropped here, before the inflated view is attached to the dialog. The window background is
     * made transparent on every show, whatever the transparent flag says.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null)   {
            //去除标题栏
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //去除状态栏
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 设置窗口背景为透明
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        // init also calls setCancelable and may clear window flags, so it relies on the dialog
        // window handled just above.
        init(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 包装取消和关闭监听，分离时清除引用
        DetachableDialogCancelListener cancelListener = DetachableDialogCancelListener.wrap(this);
        DetachableDialogDismissListener dismissListener = DetachableDialogDismissListener.wrap(this);

        getDialog().setOnCancelListener(cancelListener);
        getDialog().setOnDismissListener(dismissListener);

        cancelListener.clearOnDetach(getDialog());
        dismissListener.clearOnDetach(getDialog());
    }

    private void init(View view) {
        LoadingIndicatorView indicatorView = view.findViewById(R.id.liv_loading_view);
        TextView messageView = view.findViewById(R.id.tv_loading_message);

        // When no setter was ever called there is no Bundle, and this whole block is skipped:
        // cancelable stays unchanged and the indicator and message keep whatever the layout gives
        // them.
        Bundle bundle = getArguments();
        if (bundle != null) {

            // 是否可以点击dialog外部关闭
            boolean cancelable = true;
            // A missing key leaves the dialog cancelable; only an explicit false from
            // setCancelState turns cancelling off.
            if (bundle.containsKey(LOADING_CANCELABLE)) {
                cancelable = bundle.getBoolean(LOADING_CANCELABLE, true);
            }
            setCancelable(cancelable);

            // 是否背景透明
            boolean transparent = false;
            if (bundle.containsKey(LOADING_TRANSPARENT)) {
                transparent = bundle.getBoolean(LOADING_TRANSPARENT, false);
            }
            // The flag only removes the dim and blur behind the window; the window's own
            // background was already cleared in onCreateView.
            if (transparent && getDialog() != null && getDialog().getWindow() != null) {
                // 清除背景模糊和变暗
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

            // 获取动画类型
            BaseIndicatorController controller = null;
            if (bundle.containsKey(LOADING_CONTROLLER)) {
                // The controller comes back from the Bundle as a Serializable; if none is stored,
                // or the stored value is null, the ball spin indicator below is used.
                controller = (BaseIndicatorController) bundle.getSerializable(LOADING_CONTROLLER);
            }
            if (controller == null) {
                controller = new BallSpinFadeLoaderIndicator();
            }

            // 获取动画大小
            int animSize = 0;
            // An unset size passes 0 to setSize.
            if (bundle.containsKey(LOADING_ANIM_SIZE)) {
                animSize = bundle.getInt(LOADING_ANIM_SIZE);
            }

            // 获取动画颜色
            int color = Color.parseColor("#E78404");
            // A stored color of 0 counts as unset and keeps the default orange.
            if (bundle.containsKey(LOADING_ANIM_COLOR) && bundle.getInt(LOADING_ANIM_COLOR) != 0) {
                color = bundle.getInt(LOADING_ANIM_COLOR);
            }
            indicatorView.setIndicator(controller);
            indicatorView.setColor(color);
            indicatorView.setSize(animSize);

            // 获取文本内容
            String text = "";
            if (bundle.containsKey(LOADING_MESSAGE_TIPS)) {
                text = bundle.getString(LOADING_MESSAGE_TIPS, "");
            }

            // 获取文本大小
            int tSize = 12;
            // Negative sizes are ignored and keep 12, and the float is truncated, so 14.7f gives a
            // size of 14. TextView.setTextSize takes the value in sp.
            if (bundle.containsKey(LOADING_TEXT_SIZE) && bundle.getFloat(LOADING_TEXT_SIZE) >= 0) {
                tSize = (int) bundle.getFloat(LOADING_TEXT_SIZE);
            }

            // 获取文本颜色，默认与动画颜色相同
            int tColor = color;
            // With no text color stored, the text takes the animation color, so a single
            // setAnimColor call tints both.
            if (bundle.containsKey(LOADING_TEXT_COLOR) && bundle.getInt(LOADING_TEXT_COLOR) != 0) {
                tColor = bundle.getInt(LOADING_TEXT_COLOR);
            }

            // A null or empty message hides the text view, and in that case size and color are not
            // applied at all.
            if (!TextUtils.isEmpty(text)) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setTextSize(tSize);
                messageView.setTextColor(tColor);
                messageView.setText(text);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The removal is committed before super.show adds the fragment again. Any exception, such
        // as one from committing after the host's state is saved, is only printed, so a failed
        // show is silent to the caller.
        try {
            // 先移除自身再显示
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // =============================================================================================
    // 构建方法
    // =============================================================================================

    /**
     * 设置动画大小
     *
     * @param animSize 动画大小
     */
    public void setAnimSize(int animSize) {
        getBundle().putInt(LOADING_ANIM_SIZE, animSize);
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    public void setTextSize(float textSize) {
        getBundle().putFloat(LOADING_TEXT_SIZE, textSize);
    }

    /**
     * 设置动画颜色
     *
     * @param animColor 动画颜色
     */
    public void setAnimColor(int animColor) {
        // A 0 argument is replaced by the value of R.color.cl_loading_color, so 0 is never stored
        // from here, and init's zero check never falls back to orange for colors set through this
        // method.
        animColor = animColor == 0 ? R.color.cl_loading_color : animColor;
        getBundle().putInt(LOADING_ANIM_COLOR, animColor);
    }

    /**
     * 设置文字颜色
     *
     * @param textColor 文字颜色
     */
    public void setTextColor(int textColor) {
        // As in setAnimColor, 0 becomes R.color.cl_loading_color, so a 0 stored here can never
        // make the text fall back to the animation color.
        textColor = textColor == 0 ? R.color.cl_loading_color : textColor;
        getBundle().putInt(LOADING_TEXT_COLOR, textColor);
    }

    /**
     * 设置文本内容
     *
     * @param tips 文字内容
     */
    public void setTextTips(String tips) {
        getBundle().putString(LOADING_MESSAGE_TIPS, tips);
    }

    /**
     * 设置动画类型
     *
     * @param controller 动画类型
     */
    public void setAnimController(BaseIndicatorController controller) {
        // The controller is held in the Bundle as a Serializable, and init casts it back to
        // BaseIndicatorController.
        getBundle().putSerializable(LOADING_CONTROLLER, controller);
    }

    /**
     * 设置是否允许点击返回或dialog以外关闭
     *
     * @param stats true为允许
     */
    public void setCancelState(boolean stats) {
        // init applies this through DialogFragment.setCancelable, which covers both the back key
        // and touches outside the dialog.
        getBundle().putBoolean(LOADING_CANCELABLE, stats);
    }

    /**
     * 设置透明背景
     *
     * @param stats true为允许
     */
    public void setTransparentState(boolean stats) {
        getBundle().putBoolean(LOADING_TRANSPARENT, stats);
    }

    /**
     * Creates the arguments on first use and attaches them, so every setter writes into the same
     * Bundle that init later reads.
     */
    private Bundle getBundle() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        return bundle;
    }
}
