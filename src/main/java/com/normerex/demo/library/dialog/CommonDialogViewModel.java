/*
 * Declares an empty class with no state and no methods.
 */
package com.normerex.demo.library.dialog;

public class CommonDialogViewModel {
}
