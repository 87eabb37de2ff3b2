/*
 * Factory contract whose createHolder returns a holder typed only as Object.
 */
package com.evvofen.sdk.convenientbanner;

public interface CBViewHolderCreator {
    Object createHolder();
}
