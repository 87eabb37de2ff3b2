package com.normerex.demo.framework.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * 对话框 Fragment 基类
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
