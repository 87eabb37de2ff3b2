/*
 * Static factories that build new Dagger activity and fragment components through the generated
 * builders, calling build without setting anything on the builder.
 */
package com.normerex.demo.dagger;

import com.normerex.demo.dagger.component.ActivityComponent;
import com.normerex.demo.dagger.component.DaggerActivityComponent;
import com.normerex.demo.dagger.component.DaggerFragmentComponent;
import com.normerex.demo.dagger.component.FragmentComponent;

public class AppHelper {


    public static ActivityComponent buildActivityComponent() {
        // Each call builds a new component; nothing is cached here.
        return DaggerActivityComponent.builder().build();
    }


    public static FragmentComponent buildFragmentComponent() {
        return DaggerFragmentComponent.builder().build();
    }


}
