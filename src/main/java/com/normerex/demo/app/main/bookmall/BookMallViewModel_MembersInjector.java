/*
 * Dagger members injector that fills the injected fields of an already constructed
 * BookMallViewModel. It sets the base-class model first, then the novel, listen and cartoon page
 * view models. A fresh provider call is made for each field on every injection. Its static setters
 * are also used by the factory, which keeps field assignment in one place.
 */
package com.normerex.demo.app.main.bookmall;

import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageCartoonViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageListenViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageNovelViewModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMallViewModel_MembersInjector implements MembersInjector<BookMallViewModel> {
  private final Provider<BookMallModel> mModelProvider;

  private final Provider<BookMallPageNovelViewModel> novelViewModelProvider;

  private final Provider<BookMallPageListenViewModel> listenViewModelProvider;

  private final Provider<BookMallPageCartoonViewModel> cartoonViewModelProvider;

  public BookMallViewModel_MembersInjector(
      Provider<BookMallModel> mModelProvider,
      Provider<BookMallPageNovelViewModel> novelViewModelProvider,
      Provider<BookMallPageListenViewModel> listenViewModelProvider,
      Provider<BookMallPageCartoonViewModel> cartoonViewModelProvider) {
    this.mModelProvider = mModelProvider;
    this.novelViewModelProvider = novelViewModelProvider;
    this.listenViewModelProvider = listenViewModelProvider;
    this.cartoonViewModelProvider = cartoonViewModelProvider;
  }

  public static MembersInjector<BookMallViewModel> create(
      Provider<BookMallModel> mModelProvider,
      Provider<BookMallPageNovelViewModel> novelViewModelProvider,
      Provider<BookMallPageListenViewModel> listenViewModelProvider,
      Provider<BookMallPageCartoonViewModel> cartoonViewModelProvider) {
    return new BookMallViewModel_MembersInjector(mModelProvider, novelViewModelProvider, listenViewModelProvider, cartoonViewModelProvider);
  }

  /**
   * Overwrites any values already in the fields. Calling it twice asks each provider again.
   */
  @Override
  public void injectMembers(BookMallViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectNovelViewModel(instance, novelViewModelProvider.get());
    injectListenViewModel(instance, listenViewModelProvider.get());
    injectCartoonViewModel(instance, cartoonViewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the same package as
   * BookMallViewModel.
   */
  public static void injectNovelViewModel(BookMallViewModel instance,
      BookMallPageNovelViewModel novelViewModel) {
    instance.novelViewModel = novelViewModel;
  }

  /**
   * Assigns the listen page view model field, with the same package-visibility requirement as the
   * novel setter.
   */
  public static void injectListenViewModel(BookMallViewModel instance,
      BookMallPageListenViewModel listenViewModel) {
    instance.listenViewModel = listenViewModel;
  }

  /**
   * Assigns the cartoon page view model field, with the same package-visibility requirement as the
   * novel setter.
   */
  public static void injectCartoonViewModel(BookMallViewModel instance,
      BookMallPageCartoonViewModel cartoonViewModel) {
    instance.cartoonViewModel = cartoonViewModel;
  }
}
