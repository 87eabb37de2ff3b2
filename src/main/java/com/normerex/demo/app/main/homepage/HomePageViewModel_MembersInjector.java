/*
 * Fills the injected fields of an HomePageViewModel that already exists: injectMembers sets the
 * base class's mModel, then bookModel, listenModel and cartoonModel, making one provider call for
 * each. The static inject methods are plain field assignments, and HomePageViewModel_Factory calls
 * them too, so both paths set the fields the same way. Because these assignments reach the fields
 * directly from another class, the fields cannot be private.
 */
package com.normerex.demo.app.main.homepage;

import com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageViewModel_MembersInjector implements MembersInjector<HomePageViewModel> {
  private final Provider<HomePageModel> mModelProvider;

  private final Provider<HomePageFreeLibraryModel> bookModelAndCartoonModelAndListenModelProvider;

  public HomePageViewModel_MembersInjector(
      Provider<HomePageModel> mModelProvider,
      Provider<HomePageFreeLibraryModel> bookModelAndCartoonModelAndListenModelProvider) {
    this.mModelProvider = mModelProvider;
    this.bookModelAndCartoonModelAndListenModelProvider = bookModelAndCartoonModelAndListenModelProvider;
  }

  public static MembersInjector<HomePageViewModel> create(
      Provider<HomePageModel> mModelProvider,
      Provider<HomePageFreeLibraryModel> bookModelAndCartoonModelAndListenModelProvider) {
    return new HomePageViewModel_MembersInjector(mModelProvider, bookModelAndCartoonModelAndListenModelProvider);
  }

  @Override
  public void injectMembers(HomePageViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectBookModel(instance, bookModelAndCartoonModelAndListenModelProvider.get());
    injectListenModel(instance, bookModelAndCartoonModelAndListenModelProvider.get());
    injectCartoonModel(instance, bookModelAndCartoonModelAndListenModelProvider.get());
  }

  /**
   * Assigns whatever it is given with no null check; a null here would make initialize fail when
   * it calls setFreeLibraryAdapter.
   */
  public static void injectBookModel(HomePageViewModel instance,
      HomePageFreeLibraryModel bookModel) {
    instance.bookModel = bookModel;
  }

  public static void injectListenModel(HomePageViewModel instance,
      HomePageFreeLibraryModel listenModel) {
    instance.listenModel = listenModel;
  }

  public static void injectCartoonModel(HomePageViewModel instance,
      HomePageFreeLibraryModel cartoonModel) {
    instance.cartoonModel = cartoonModel;
  }
}
