/*
 * Declares an empty class with no fields or methods.
 */
package com.torvirel;

public class HJLogin {
}
