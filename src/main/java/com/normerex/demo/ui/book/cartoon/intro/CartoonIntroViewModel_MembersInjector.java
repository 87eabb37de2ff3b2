/*
 * Fills the injected fields of an already constructed CartoonIntroViewModel. injectMembers takes
 * one value from each provider and assigns mModel through the base class injector, then
 * commentModel and menuModel directly. The static injectCommentModel and injectMenuModel are also
 * called by CartoonIntroViewModel_Factory, so both paths set the same three fields in the same
 * order.
 */
package com.normerex.demo.ui.book.cartoon.intro;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.model.BookIntroBottomMenuModel;
import com.normerex.demo.ui.book.model.BookIntroCommentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonIntroViewModel_MembersInjector implements MembersInjector<CartoonIntroViewModel> {
  private final Provider<CartoonIntroModel> mModelProvider;

  private final Provider<BookIntroCommentModel> commentModelProvider;

  private final Provider<BookIntroBottomMenuModel> menuModelProvider;

  public CartoonIntroViewModel_MembersInjector(Provider<CartoonIntroModel> mModelProvider,
      Provider<BookIntroCommentModel> commentModelProvider,
      Provider<BookIntroBottomMenuModel> menuModelProvider) {
    this.mModelProvider = mModelProvider;
    this.commentModelProvider = commentModelProvider;
    this.menuModelProvider = menuModelProvider;
  }

  public static MembersInjector<CartoonIntroViewModel> create(
      Provider<CartoonIntroModel> mModelProvider,
      Provider<BookIntroCommentModel> commentModelProvider,
      Provider<BookIntroBottomMenuModel> menuModelProvider) {
    return new CartoonIntroViewModel_MembersInjector(mModelProvider, commentModelProvider, menuModelProvider);
  }

  @Override
  public void injectMembers(CartoonIntroViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectCommentModel(instance, commentModelProvider.get());
    injectMenuModel(instance, menuModelProvider.get());
  }

  /**
   * Plain assignment to the public field with no check: whatever value is passed, including null,
   * replaces the current one.
   */
  public static void injectCommentModel(CartoonIntroViewModel instance,
      BookIntroCommentModel commentModel) {
    instance.commentModel = commentModel;
  }

  public static void injectMenuModel(CartoonIntroViewModel instance,
      BookIntroBottomMenuModel menuModel) {
    instance.menuModel = menuModel;
  }
}
