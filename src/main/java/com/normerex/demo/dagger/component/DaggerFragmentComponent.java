/*
 * Implements FragmentComponent, injecting a freshly built view model into each of the four
 * main-screen fragments. Each public inject method hands off to a private injectX method, which
 * calls a getX method; getX creates the view model through its _Factory, and a matching injectX
 * method fills the view model's model fields. The finished view model is then stored in the
 * fragment's view-model field. The component keeps no fields and caches nothing, so every call
 * creates new view models and models, and nothing is shared between fragments or calls.
 */
package com.normerex.demo.dagger.component;

import com.normerex.demo.app.main.bookmall.BookMallFragment;
import com.normerex.demo.app.main.bookmall.BookMallModel;
import com.normerex.demo.app.main.bookmall.BookMallViewModel;
import com.normerex.demo.app.main.bookmall.BookMallViewModel_Factory;
import com.normerex.demo.app.main.bookmall.BookMallViewModel_MembersInjector;
import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageCartoonViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageCartoonViewModel_Factory;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageListenViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageListenViewModel_Factory;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageNovelViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageNovelViewModel_Factory;
import com.normerex.demo.app.main.bookshelf.BookShelfFragment;
import com.normerex.demo.app.main.bookshelf.BookShelfModel;
import com.normerex.demo.app.main.bookshelf.BookShelfViewModel;
import com.normerex.demo.app.main.bookshelf.BookShelfViewModel_Factory;
import com.normerex.demo.app.main.homepage.HomePageFragment;
import com.normerex.demo.app.main.homepage.HomePageModel;
import com.normerex.demo.app.main.homepage.HomePageViewModel;
import com.normerex.demo.app.main.homepage.HomePageViewModel_Factory;
import com.normerex.demo.app.main.homepage.HomePageViewModel_MembersInjector;
import com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel;
import com.normerex.demo.app.main.usercenter.UserCenterFragment;
import com.normerex.demo.app.main.usercenter.UserCenterModel;
import com.normerex.demo.app.main.usercenter.UserCenterViewModel;
import com.normerex.demo.app.main.usercenter.UserCenterViewModel_Factory;
import com.normerex.demo.dagger.module.FragmentModule;
import com.normerex.demo.library.base.mvm2.MvmFragment_MembersInjector;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Fragment
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * The constructor is private, so instances come only from builder() or create(); with no
     * fields, all instances behave the same.
     */
    private DaggerFragmentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for a null module; the module is
         * not stored, and build() does not read it.
         */
        @Deprecated
        public Builder fragmentModule(FragmentModule fragmentModule) {
            Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Each call returns a new stateless component.
         */
        public FragmentComponent build() {
            return new DaggerFragmentComponent();
        }
    }

    /**
     * Shortcut that behaves like builder().build().
     */
    public static FragmentComponent create() {
        return new Builder().build();
    }

    /**
     * The overload runs according to the fragment's static type, as declared in FragmentComponent.
     */
    @Override
    public void inject(HomePageFragment HomePageFragment) {
        injectHomePageFragment(HomePageFragment);
    }

    @Override
    public void inject(BookShelfFragment BookShelfFragment) {
        injectBookShelfFragment(BookShelfFragment);
    }

    @Override
    public void inject(BookMallFragment BookMallFragment) {
        injectBookMallFragment(BookMallFragment);
    }

    @Override
    public void inject(UserCenterFragment UserCenterFragment) {
        injectUserCenterFragment(UserCenterFragment);
    }

    /**
     * A new view model is created on every call with no scoping or cache, so injecting two
     * HomePageFragment instances yields two separate view models.
     */
    private HomePageViewModel getHomePageViewModel() {
        return injectHomePageViewModel(HomePageViewModel_Factory.newInstance());
    }

    private BookShelfViewModel getBookShelfViewModel() {
        return injectBookShelfViewModel(BookShelfViewModel_Factory.newInstance());
    }

    private BookMallPageNovelViewModel getBookMallPageNovelViewModel() {
        return injectBookMallPageNovelViewModel(BookMallPageNovelViewModel_Factory.newInstance());
    }

    private BookMallPageListenViewModel getBookMallPageListenViewModel() {
        return injectBookMallPageListenViewModel(BookMallPageListenViewModel_Factory.newInstance());
    }

    private BookMallPageCartoonViewModel getBookMallPageCartoonViewModel() {
        return injectBookMallPageCartoonViewModel(BookMallPageCartoonViewModel_Factory.newInstance());
    }

    private BookMallViewModel getBookMallViewModel() {
        return injectBookMallViewModel(BookMallViewModel_Factory.newInstance());
    }

    private UserCenterViewModel getUserCenterViewModel() {
        return injectUserCenterViewModel(UserCenterViewModel_Factory.newInstance());
    }


    /**
     * HomePageFragment
     */
    private HomePageViewModel injectHomePageViewModel(HomePageViewModel instance) {
        // The base model is set through the shared MvmViewModel injector; the book, listen and
        // cartoon fields then each receive a separate HomePageFreeLibraryModel, so the three never
        // share one model object.
        MvmViewModel_MembersInjector.injectMModel(instance, new HomePageModel());
        HomePageViewModel_MembersInjector.injectBookModel(instance, new HomePageFreeLibraryModel());
        HomePageViewModel_MembersInjector.injectListenModel(instance, new HomePageFreeLibraryModel());
        HomePageViewModel_MembersInjector.injectCartoonModel(instance, new HomePageFreeLibraryModel());
        return instance;
    }

    private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        // The view model is fully populated before it is assigned, so the fragment never receives
        // a half-built one.
        MvmFragment_MembersInjector.injectMViewModel(instance, getHomePageViewModel());
        return instance;
    }

    /**
     * BookShelfFragment
     */
    private BookShelfViewModel injectBookShelfViewModel(BookShelfViewModel instance) {
        // BookShelfViewModel receives only its base model.
        MvmViewModel_MembersInjector.injectMModel(instance, new BookShelfModel());
        return instance;
    }

    private BookShelfFragment injectBookShelfFragment(BookShelfFragment instance) {
        MvmFragment_MembersInjector.injectMViewModel(instance, getBookShelfViewModel());
        return instance;
    }

    /**
     * BookMallFragment
     */
    private BookMallPageNovelViewModel injectBookMallPageNovelViewModel(BookMallPageNovelViewModel instance) {
        // Each of the three book mall page view models receives its own BookMallPageModel
        // instance.
        MvmViewModel_MembersInjector.injectMModel(instance, new BookMallPageModel());
        return instance;
    }

    private BookMallPageListenViewModel injectBookMallPageListenViewModel(BookMallPageListenViewModel instance) {
        MvmViewModel_MembersInjector.injectMModel(instance, new BookMallPageModel());
        return instance;
    }

    private BookMallPageCartoonViewModel injectBookMallPageCartoonViewModel(BookMallPageCartoonViewModel instance) {
        MvmViewModel_MembersInjector.injectMModel(instance, new BookMallPageModel());
        return instance;
    }

    /**
     * A single injectBookMallFragment call builds one BookMallViewModel, three child page view
     * models and four models: one BookMallModel plus three BookMallPageModel objects.
     */
    private BookMallViewModel injectBookMallViewModel(BookMallViewModel instance) {
        MvmViewModel_MembersInjector.injectMModel(instance, new BookMallModel());
        // The child view models are created through their getX methods, so each is fully injected
        // before it is assigned here.
        BookMallViewModel_MembersInjector.injectNovelViewModel(instance, getBookMallPageNovelViewModel());
        BookMallViewModel_MembersInjector.injectListenViewModel(instance, getBookMallPageListenViewModel());
        BookMallViewModel_MembersInjector.injectCartoonViewModel(instance, getBookMallPageCartoonViewModel());
        return instance;
    }

    private BookMallFragment injectBookMallFragment(BookMallFragment instance) {
        MvmFragment_MembersInjector.injectMViewModel(instance, getBookMallViewModel());
        return instance;
    }

    /**
     * UserCenterFragment
     */
    private UserCenterViewModel injectUserCenterViewModel(UserCenterViewModel instance) {
        // UserCenterViewModel follows the same single-model pattern as BookShelfViewModel.
        MvmViewModel_MembersInjector.injectMModel(instance, new UserCenterModel());
        return instance;
    }

    private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
        // A new UserCenterViewModel is built for every inject call.
        MvmFragment_MembersInjector.injectMViewModel(instance, getUserCenterViewModel());
        return instance;
    }
}
