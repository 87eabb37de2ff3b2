package com.normerex.demo.dagger.component;

import com.normerex.demo.app.main.bookmall.BookMallFragment;
import com.normerex.demo.app.main.bookshelf.BookShelfFragment;
import com.normerex.demo.app.main.homepage.HomePageFragment;
import com.normerex.demo.app.main.usercenter.UserCenterFragment;
import com.normerex.demo.dagger.module.FragmentModule;
import com.normerex.demo.framework.base.dagger.FragmentScope;
import com.normerex.demo.library.base.dagger.BaseComponent;

import dagger.Component;

/**
 * Fragment
 */
@FragmentScope
@Component(modules = FragmentModule.class)
public interface FragmentComponent extends BaseComponent {

    /**
     * HomePageFragment
     */
    void inject(HomePageFragment HomePageFragment);

    /**
     * BookShelfFragment
     */
    void inject(BookShelfFragment BookShelfFragment);

    /**
     * BookMallFragment
     */
    void inject(BookMallFragment BookMallFragment);

    /**
     * UserCenterFragment
     */
    void inject(UserCenterFragment UserCenterFragment);
}
