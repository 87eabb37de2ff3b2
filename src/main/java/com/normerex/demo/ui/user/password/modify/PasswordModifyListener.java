/*
 * View contract for the password-modify screen; it adds nothing beyond MvmView.
 */
package com.normerex.demo.ui.user.password.modify;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface PasswordModifyListener extends MvmView {
}
