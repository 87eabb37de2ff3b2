/*
 * Dagger factory that produces BookMallViewModel instances. It builds one with the no-argument
 * constructor, then sets the base-class model and the three page view models from the providers
 * given at creation. Every get() call asks each provider once, so whether instances are shared
 * depends only on those providers.
 */
package com.normerex.demo.app.main.bookmall;

import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageCartoonViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageListenViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageNovelViewModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMallViewModel_Factory implements Factory<BookMallViewModel> {
  private final Provider<BookMallModel> mModelProvider;

  private final Provider<BookMallPageNovelViewModel> novelViewModelProvider;

  private final Provider<BookMallPageListenViewModel> listenViewModelProvider;

  private final Provider<BookMallPageCartoonViewModel> cartoonViewModelProvider;

  public BookMallViewModel_Factory(
      Provider<BookMallModel> mModelProvider,
      Provider<BookMallPageNovelViewModel> novelViewModelProvider,
      Provider<BookMallPageListenViewModel> listenViewModelProvider,
      Provider<BookMallPageCartoonViewModel> cartoonViewModelProvider) {
    this.mModelProvider = mModelProvider;
    this.novelViewModelProvider = novelViewModelProvider;
    this.listenViewModelProvider = listenViewModelProvider;
    this.cartoonViewModelProvider = cartoonViewModelProvider;
  }

  @Override
  public BookMallViewModel get() {
    // The dependencies are fields rather than constructor parameters, so construction must come
    // first and injection second. The model goes through the base class's injector because mModel
    // is declared there.
    BookMallViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    BookMallViewModel_MembersInjector.injectNovelViewModel(instance, novelViewModelProvider.get());
    BookMallViewModel_MembersInjector.injectListenViewModel(instance, listenViewModelProvider.get());
    BookMallViewModel_MembersInjector.injectCartoonViewModel(instance, cartoonViewModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static BookMallViewModel_Factory create(
      Provider<BookMallModel> mModelProvider,
      Provider<BookMallPageNovelViewModel> novelViewModelProvider,
      Provider<BookMallPageListenViewModel> listenViewModelProvider,
      Provider<BookMallPageCartoonViewModel> cartoonViewModelProvider) {
    return new BookMallViewModel_Factory(mModelProvider, novelViewModelProvider, listenViewModelProvider, cartoonViewModelProvider);
  }

  /**
   * Creates a bare instance with no injection; its injected fields stay null until something fills
   * them.
   */
  public static BookMallViewModel newInstance() {
    return new BookMallViewModel();
  }
}
