/*
 * Concrete view model that adds nothing to the base, usable where an instance is required.
 */
package com.normerex.demo.library.base.mvm;

public class NullViewModel extends MvmViewModel<MvmView, MvmModel> {

    public NullViewModel(MvmView view) {
        super(view);
    }
}
