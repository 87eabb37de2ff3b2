package com.normerex.demo.library.base.mvm2;

import com.normerex.demo.library.base.BaseView;

/**
 * Mvm框架模式中的View层，包含activity/fragment的重要功能接口
 */
public interface MvmView extends BaseView {
}
