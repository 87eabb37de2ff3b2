/*
 * Empty Dagger component: it lists no modules and exposes no injection methods.
 */
package com.normerex.demo.library.base.dagger;

import dagger.Component;

@Component
public interface BaseComponent {
}
