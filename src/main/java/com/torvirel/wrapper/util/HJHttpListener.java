/*
 * Callback for an HTTP request: a result string, or cancellation.
 */
package com.torvirel.wrapper.util;

public interface HJHttpListener {
    void onResponse(final String result);

    void onCancelled();
}
