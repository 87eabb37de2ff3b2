/*
 * Lets the reader view model work its screen through an interface. It asks for menu animations and
 * key views, and toggles the system bars and the side drawer.
 */
package com.normerex.demo.ui.book.cartoon.base;

import android.view.View;
import android.view.animation.Animation;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface ReaderListener extends MvmView {

    Animation menuTopEntryAnim();

    Animation menuTopQuitAnim();

    Animation menuBottomEntryAnim();

    Animation menuBottomQuitAnim();

    View readerView();

    View menuTopView();

    View menuBottomView();

    View catalogView();

    void showSystemBar();

    void hideSystemBar();

    void drawerOpen();

    void drawerClose();
}
