/*
 * Back key listener for RegisterFragment: on key down of key code 4 it dismisses the fragment and
 * consumes the event, otherwise it returns false.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoginKeyListener implements DialogInterface.OnKeyListener{
	final RegisterFragment fragment;
    LoginKeyListener(RegisterFragment fragment ) {
            this.fragment = fragment;
    }
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_DOWN) {
			fragment.dismiss();
			return true ;
		}
		return false ;
	}
}
