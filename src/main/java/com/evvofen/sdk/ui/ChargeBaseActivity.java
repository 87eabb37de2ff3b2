/*
 * Host activity that shows one dialog fragment, chosen by the "fragment" intent extra, and uses
 * that extra as the fragment's tag. onActivityResult finds the fragment by the same tag and
 * forwards results to it. The recharge fragment is checked first and the pay fragment second.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;

public class ChargeBaseActivity extends Activity {

	private DialogFragment dialogFragment;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// These tag strings must match the tags given to show in onCreate, or results would reach
		// no fragment.
		RechargeDialogFragment rechargeFragment = (RechargeDialogFragment) getFragmentManager().findFragmentByTag("yxbChargeFragment");
		if(rechargeFragment!=null){
			rechargeFragment.onActivityResult(requestCode, resultCode, data);
		}else{
			PayFragment chargeFragment = (PayFragment) getFragmentManager().findFragmentByTag("chargeFragment");
			if(chargeFragment!=null){
				chargeFragment.onActivityResult(requestCode, resultCode, data);
			}
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String frament = intent.getStringExtra("fragment");
		if("chargeFragment".equals(frament)) {
			// The pay fragment receives the whole launching intent, with all its extras.
			dialogFragment = new PayFragment(intent);
		} else if("yxbChargeFragment".equals(frament)) {
			dialogFragment = new RechargeDialogFragment(true);
		} else {
			// A missing or unknown extra closes the activity at once and shows nothing.
			finish();
			return;
		}
		dialogFragment.show(getFragmentManager(), frament);
	}
}
