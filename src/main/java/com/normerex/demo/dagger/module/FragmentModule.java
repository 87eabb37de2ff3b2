/*
 * Dagger module with no members of its own; it only extends BaseModule.
 */
package com.normerex.demo.dagger.module;

import com.normerex.demo.library.base.dagger.BaseModule;

import dagger.Module;

@Module
public class FragmentModule extends BaseModule {
}
