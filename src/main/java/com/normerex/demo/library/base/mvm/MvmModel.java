/*
 * Empty base type for the model layer of the mvm view models.
 */
package com.normerex.demo.library.base.mvm;

public class MvmModel {
}
