/*
 * Generic callback carrying a status code, a message and a typed result.
 */
package com.torvirel.wrapper.listener;

public interface ApiDispatchListener<T> {

    void dispatchResult(int statusCode, String statusMessage, T result);
}
