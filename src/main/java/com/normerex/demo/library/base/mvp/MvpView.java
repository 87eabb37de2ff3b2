/*
 * Marker type that joins BaseView to the MVP base classes. It adds no members.
 */
package com.normerex.demo.library.base.mvp;

import com.normerex.demo.library.base.BaseView;

public interface MvpView extends BaseView {

}
