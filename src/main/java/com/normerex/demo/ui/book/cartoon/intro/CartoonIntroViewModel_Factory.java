/*
 * Creates CartoonIntroViewModel instances for Dagger. get() calls the empty constructor, then
 * fills mModel through the base class injector and fills commentModel and menuModel through
 * CartoonIntroViewModel_MembersInjector, each value taken from its own provider. Every get() call
 * makes a new view model and asks each provider once; create and newInstance are static entry
 * points to the same construction.
 */
package com.normerex.demo.ui.book.cartoon.intro;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.model.BookIntroBottomMenuModel;
import com.normerex.demo.ui.book.model.BookIntroCommentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonIntroViewModel_Factory implements Factory<CartoonIntroViewModel> {
  private final Provider<CartoonIntroModel> mModelProvider;

  private final Provider<BookIntroCommentModel> commentModelProvider;

  private final Provider<BookIntroBottomMenuModel> menuModelProvider;

  public CartoonIntroViewModel_Factory(Provider<CartoonIntroModel> mModelProvider,
      Provider<BookIntroCommentModel> commentModelProvider,
      Provider<BookIntroBottomMenuModel> menuModelProvider) {
    this.mModelProvider = mModelProvider;
    this.commentModelProvider = commentModelProvider;
    this.menuModelProvider = menuModelProvider;
  }

  @Override
  public CartoonIntroViewModel get() {
    // The fields are injected only after the constructor returns, so the constructor cannot use
    // mModel, commentModel or menuModel.
    CartoonIntroViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    CartoonIntroViewModel_MembersInjector.injectCommentModel(instance, commentModelProvider.get());
    CartoonIntroViewModel_MembersInjector.injectMenuModel(instance, menuModelProvider.get());
    return instance;
  }

  public static CartoonIntroViewModel_Factory create(Provider<CartoonIntroModel> mModelProvider,
      Provider<BookIntroCommentModel> commentModelProvider,
      Provider<BookIntroBottomMenuModel> menuModelProvider) {
    return new CartoonIntroViewModel_Factory(mModelProvider, commentModelProvider, menuModelProvider);
  }

  public static CartoonIntroViewModel newInstance() {
    return new CartoonIntroViewModel();
  }
}
