/*
 * A dialog showing one of two layouts, chosen by the islogin flag: a row of two image buttons, or
 * an exit prompt inflated from a layout resource with ok, cancel and close buttons. Choices are
 * reported to an OnDialogClickListener, positive and negative for the two options and close when
 * the dialog is cancelled. onCreate builds the views first, then sizes the window as a fraction of
 * the screen by orientation and mode, and turns off dismissal by outside touch.
 */
package com.torvirel.wrapper.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.evvofen.sdk.util.MResource;

public class HJDialog extends Dialog {
	/**
	 * Positive maps to the qq image or the ok button, negative to the wx image or the cancel
	 * button.
	 */
	public interface OnDialogClickListener {
		public void positiveButtonClick();

		public void negativeButtonClick();

		public void closeButtonClick();
	}

	/**
	 * Dismisses and reports close on the first back event only, ignoring repeats; returning true
	 * consumes every key it receives.
	 */
	public class DialogOnKeyListener implements OnKeyListener {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
				dialog.dismiss();
				onClickListener.closeButtonClick();
			}
			return true;
		}
	}

	private Context context;
	private OnDialogClickListener onClickListener;
	private DisplayMetrics displayMetrics;
	private boolean islogin;

	public HJDialog(Context context, OnDialogClickListener onClickListener, boolean islogin) {
		// The theme id is looked up at runtime from the resource type and name instead of a
		// compiled R constant.
		super(context, MResource.getIdByName(context, "style", "ExitDialogTheme"));
		this.context = context;
		this.onClickListener = onClickListener;
		this.islogin = islogin;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Metrics are read here so the window can be sized from the current screen after the
		// content view is set.
		displayMetrics = context.getResources().getDisplayMetrics();

		initViews();

		Window win = getWindow();
		WindowManager.LayoutParams lp = win.getAttributes();


		// Portrait means height strictly greater than width; a square screen takes the landscape
		// branch. Example: 1080x1920 portrait gives 864x1152 for login and 864x768 for exit;
		// 1920x1080 landscape gives 1152x864 for login and 960x756 for exit.
		if (displayMetrics.heightPixels > displayMetrics.widthPixels) {

			if (islogin) {
				lp.width = (int) (displayMetrics.widthPixels * 0.8);
				lp.height = (int) (displayMetrics.heightPixels * 0.6);
			} else {
				lp.width = (int) (displayMetrics.widthPixels * 0.8);
				lp.height = (int) (displayMetrics.heightPixels * 0.4);
			}
		} else {

			if (islogin) {
				lp.width = (int) (displayMetrics.widthPixels * 0.6);
				lp.height = (int) (displayMetrics.heightPixels * 0.8);
			} else {
				lp.width = (int) (displayMetrics.widthPixels * 0.5);
				lp.height = (int) (displayMetrics.heightPixels * 0.7);
			}
		}

        Log.d("HJWrapper", String.format("displayMetrics(%d,%d),lp(%d,%d)",displayMetrics.widthPixels,displayMetrics.heightPixels,lp.width,lp.height));
		
		win.setAttributes(lp);

		// Touches outside the window do not close the dialog, so only the buttons, back key or
		// code can end it.
		setCanceledOnTouchOutside(false);



	}

	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(context);

		if (islogin) {

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout root = new LinearLayout(context);
			root.setLayoutParams(lp);
			root.setGravity(Gravity.CENTER);
			root.setOrientation(LinearLayout.HORIZONTAL);
			root.removeAllViews();

			ImageView qqImageView = new ImageView(context);
			ImageView wxImageView = new ImageView(context);

			qqImageView.setBackgroundColor(Color.TRANSPARENT);
			wxImageView.setBackgroundColor(Color.TRANSPARENT);

			qqImageView.setScaleType(ScaleType.FIT_CENTER);
			wxImageView.setScaleType(ScaleType.FIT_CENTER);

			// If an image asset is missing the bitmap is null and that view shows nothing.
			wxImageView.setImageBitmap(HJAssetsUtil.getBitmap(this.context,"wx"));
			qqImageView.setImageBitmap(HJAssetsUtil.getBitmap(this.context,"qq"));

			// Width 0 with weight 1 makes the two images split the row width equally.
			LinearLayout.LayoutParams lll = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

			root.addView(qqImageView, lll);
			root.addView(wxImageView, lll);

			// The image clicks report the choice but do not dismiss; closing is left to the
			// listener.
			qqImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					onClickListener.positiveButtonClick();
				}
			});
			wxImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					onClickListener.negativeButtonClick();
				}
			});

			setContentView(root);
			
			
		} else {
			View contentView = inflater.inflate(MResource.getIdByName(context, "layout", "com_hjgame_exit_dialog"), null);

			// The close button only dismisses; dismiss does not pass through cancel, so no
			// listener method is called.
			Button okBtn = (Button) contentView.findViewById(MResource.getIdByName(context, "id", "btn_close"));
			okBtn.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("ResourceType")
				@Override
				public void onClick(View view) {

					HJDialog.this.dismiss();
				}
			});

			Button okButton = (Button) contentView.findViewById(MResource.getIdByName(context, "id", "btn_ok"));
			Button cancelButton = (Button) contentView.findViewById(MResource.getIdByName(context, "id", "btn_cancel"));
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {		
					// Dismissed before notifying, so the listener runs with the dialog already
					// closed.
					HJDialog.this.dismiss();					
					onClickListener.positiveButtonClick();
				}

			});

			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
			
					HJDialog.this.dismiss();
					onClickListener.negativeButtonClick();

				}
			});
			
			setContentView(contentView);
			
		}
		
	}

	/**
	 * Back-key presses on a cancelable dialog reach cancel, so close is reported after the dialog
	 * is cancelled; the button handlers call dismiss and skip this path.
	 */
	@Override
	public void cancel() {
		super.cancel();

		onClickListener.closeButtonClick();		
	}

}
