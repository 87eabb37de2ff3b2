/*
 * Declares no methods of its own, so the About view model reaches its activity only through
 * MvmView.
 */
package com.normerex.demo.ui.about;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface AboutListener extends MvmView {
}
