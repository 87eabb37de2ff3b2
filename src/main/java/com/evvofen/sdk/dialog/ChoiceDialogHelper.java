/*
 * Turns a click on one of five layout views into a numbered web dialog. onClick maps the clicked
 * view to a type from 1 to 5 and passes it to showDialog. showDialog builds a WebDialogFragment
 * and shows it through the activity's fragment manager. Both methods read instance fields, so
 * activity and the five views must be set before a click arrives.
 */
package com.evvofen.sdk.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.evvofen.sdk.ui.WebDialogFragment;

public class ChoiceDialogHelper implements View.OnClickListener {
	private static ChoiceDialogHelper instance;
	private Activity activity;
	private LinearLayout choiceOne;
	private LinearLayout choiceTwo;
	private LinearLayout choiceThree;
	private LinearLayout choiceFour;
	private LinearLayout choiceFive;
	private static Handler handler = new Handler();
	private static boolean busy = false;
	/**
	 * Fragment tag passed to show; every dialog shown here uses this same tag.
	 */
	private static final String DIALOG_TAG = "myDialogFragment";

	public static void prepare() {

	}

	public static void release() {

	}

	/**
	 * Each call begins a new transaction and creates a fresh fragment; DialogFragment.show commits
	 * that transaction itself, so no commit follows.
	 */
	public void showDialog(int type, String server_url) {

		// 获取FragmentManager对象
		FragmentManager fm = activity.getFragmentManager();
		// 获取FragmentTransaction
		FragmentTransaction ft = fm.beginTransaction();

		// 创建新的Dialog
		WebDialogFragment newFragment = new WebDialogFragment(type,
				    server_url);
		// 显示该Dialog
		newFragment.show(ft, DIALOG_TAG);
	    
	}

	@Override
	public void onClick(View v) {
		int type=-1;
		String server_url="";
		// Views are matched by id and the first hit wins; a view whose id matches none of the five
		// returns early without opening a dialog.
		if (v.getId() == choiceOne.getId()) {
			type = 1;
		} else if (v.getId() == choiceTwo.getId()) {
			type = 2;
		} else if (v.getId() == choiceThree.getId()) {
			type = 3;
		} else if (v.getId() == choiceFour.getId()) {
			type = 4;
		} else if (v.getId() == choiceFive.getId()) {
			type = 5;
		} else {
			return;
		}
		showDialog(type, server_url);
	}

}
