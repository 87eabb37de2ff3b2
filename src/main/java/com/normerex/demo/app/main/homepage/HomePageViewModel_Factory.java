/*
 * Builds HomePageViewModel for Dagger. get runs the no-argument constructor, then sets the base
 * class's mModel and the three free-library fields. One provider serves all three fields but is
 * called once per field, so whether they share an instance depends on that provider's scope.
 * newInstance only constructs, leaving every injected field null, so initialize would fail on such
 * an instance.
 */
package com.normerex.demo.app.main.homepage;

import com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  private final Provider<HomePageModel> mModelProvider;

  private final Provider<HomePageFreeLibraryModel> bookModelAndCartoonModelAndListenModelProvider;

  public HomePageViewModel_Factory(
      Provider<HomePageModel> mModelProvider,
      Provider<HomePageFreeLibraryModel> bookModelAndCartoonModelAndListenModelProvider) {
    this.mModelProvider = mModelProvider;
    this.bookModelAndCartoonModelAndListenModelProvider = bookModelAndCartoonModelAndListenModelProvider;
  }

  @Override
  public HomePageViewModel get() {
    HomePageViewModel instance = new HomePageViewModel();
    // The base-class model is set first, in the same order as
    // HomePageViewModel_MembersInjector.injectMembers.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    HomePageViewModel_MembersInjector.injectBookModel(instance, bookModelAndCartoonModelAndListenModelProvider.get());
    HomePageViewModel_MembersInjector.injectListenModel(instance, bookModelAndCartoonModelAndListenModelProvider.get());
    HomePageViewModel_MembersInjector.injectCartoonModel(instance, bookModelAndCartoonModelAndListenModelProvider.get());
    return instance;
  }

  public static HomePageViewModel_Factory create(
      Provider<HomePageModel> mModelProvider,
      Provider<HomePageFreeLibraryModel> bookModelAndCartoonModelAndListenModelProvider) {
    return new HomePageViewModel_Factory(mModelProvider, bookModelAndCartoonModelAndListenModelProvider);
  }

  public static HomePageViewModel newInstance() {
    return new HomePageViewModel();
  }
}
