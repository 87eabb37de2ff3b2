/*
 * Empty Dagger module that contributes no bindings at all.
 */
package com.normerex.demo.library.base.dagger;

@dagger.Module
public class BaseModule {
}
