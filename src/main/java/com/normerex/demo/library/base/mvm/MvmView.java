/*
 * Marker view interface for mvm pages; it adds nothing to BaseView.
 */
package com.normerex.demo.library.base.mvm;

import com.normerex.demo.library.base.BaseView;

public interface MvmView extends BaseView {
}
