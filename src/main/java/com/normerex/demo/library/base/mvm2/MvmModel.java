/*
 * Model base that Dagger can build through its injectable no-argument constructor.
 */
package com.normerex.demo.library.base.mvm2;

import javax.inject.Inject;

/**
 * mvm框架的model层
 */
public class MvmModel {

    @Inject
    public MvmModel() {
    }

}
