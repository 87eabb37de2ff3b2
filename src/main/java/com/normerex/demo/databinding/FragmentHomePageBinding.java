/*
 * Declares the typed binding for the fragment_home_page layout. It holds the bindable homeModel
 * variable and the viewPager view, and leaves setHomeModel to a generated subclass. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_page. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.normerex.demo.R;
import com.normerex.demo.app.main.homepage.HomePageModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HomePageModel mHomeModel;
    /**
     * Assigned once by the constructor from the view the subclass passes in.
     */
    @NonNull
    public final ViewPager viewPager;

    // methods
    public abstract void setHomeModel(@Nullable HomePageModel homeModel);

    /**
     * Returns the model from the last setHomeModel call, or null until one is made.
     */
    public HomePageModel getHomeModel() {
        return mHomeModel;
    }

    // inflate
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must be the root of a fragment_home_page layout for the cast to hold.
        return (FragmentHomePageBinding)bind(bindingComponent, view, R.layout.fragment_home_page);
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

}
