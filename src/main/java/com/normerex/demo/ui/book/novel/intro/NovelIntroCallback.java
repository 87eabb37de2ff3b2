/*
 * Lets the view model reach the screen's cover and content images for the book-opening animation.
 */
package com.normerex.demo.ui.book.novel.intro;

import android.widget.ImageView;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface NovelIntroCallback extends MvmView {

    ImageView bookCover();

    ImageView bookContent();
}
