/*
 * Lifecycle events a page pushes into its view models' subject.
 */
package com.normerex.demo.library.base.mvm;

public enum ViewModelEvent {
    PAUSE,
    DESTROY
}
