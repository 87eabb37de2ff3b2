/*
 * Enumerates two screen kinds, SPLASH and OUT.
 */
package com.evvofen.sdk;

public enum ScreenType {
        SPLASH, OUT
    }
