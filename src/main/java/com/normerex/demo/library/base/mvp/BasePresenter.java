/*
 * Declares the single detachView call every presenter must implement.
 */
package com.normerex.demo.library.base.mvp;

public interface BasePresenter {

    void detachView();

}
