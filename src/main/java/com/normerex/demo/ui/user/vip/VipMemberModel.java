/*
 * Empty model with no fields; it only gives the VIP view model a concrete model type.
 */
package com.normerex.demo.ui.user.vip;

import com.normerex.demo.library.base.mvm.MvmModel;

public class VipMemberModel extends MvmModel {

}
