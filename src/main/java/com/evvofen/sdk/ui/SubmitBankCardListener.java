/*
 * Validates the four bank-card form fields in a fixed order: card number, holder name, ID number,
 * then phone. Each valid value is saved on the PayFragment and in its SharedPreferences before the
 * next field is checked. The first invalid field shows a toast and ends the click, so fields
 * already checked stay saved. submitCardInfo runs with the stored pay type and extra only when all
 * four pass.
 */
package com.evvofen.sdk.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evvofen.sdk.util.Util;

class SubmitBankCardListener implements View.OnClickListener {

	final PayFragment payDialog;
	final EditText cardField;
	final EditText nameField;
	final EditText idField;
	final EditText phoneField;
	final String payType;
	final String payExtra;
	
	SubmitBankCardListener(PayFragment fragment, EditText edit1, EditText edit2, EditText edit3, EditText edit4,
			String pType, String pExtra) {
		payDialog = fragment;
		cardField = edit1;
		nameField = edit2;
		idField = edit3;
		phoneField = edit4;
		payType = pType;
		payExtra = pExtra;
	}
	
	@Override
	public void onClick(View v) {
	    // The card number must be non-empty, pass Util.checkBankCard and have 15 to 20 characters
	    // after trimming. A 16-digit entry meets the length rule, while a 14-digit entry is
	    // rejected.
	    if (TextUtils.isEmpty(cardField.getText().toString().trim()) || !Util.checkBankCard(cardField.getText().toString().trim())
	                || cardField.getText().toString().trim().length() < 15 || cardField.getText().toString().trim().length() > 20) {
	            Util.showTextToast(payDialog.activity, "请输入正确的银行卡号");
	            return;
	    }
	    // Each value is stored under its own key (card_number, username, p_number, phone_number)
	    // so the form can be refilled from the preferences.
	    payDialog.cardNumber = cardField.getText().toString().trim();
	    SharedPreferences.Editor editor = payDialog.prefs.edit();
	    editor.putString("card_number", payDialog.cardNumber);
	    // commit writes synchronously, so the card number is persisted before the name is
	    // validated.
	    editor.commit();
	    
        if (TextUtils.isEmpty(nameField.getText().toString().trim()) || !Util.isChineseName(nameField.getText().toString().trim())) {
                Util.showTextToast(payDialog.activity, "请输入正确的用户名");
                return;
        }
        payDialog.cardUsername = nameField.getText().toString().trim();
        SharedPreferences.Editor editor1 = payDialog.prefs.edit();
        editor1.putString("username", payDialog.cardUsername);
        editor1.commit();
        
        // The ID must pass Util.isCardNumber and be exactly 18 characters after trimming, so a 17-
        // or 19-character value is refused.
        if (TextUtils.isEmpty(idField.getText().toString().trim()) || !Util.isCardNumber(idField.getText().toString().trim())
                || idField.getText().toString().trim().length() != 18) {
                Util.showTextToast(payDialog.activity, "");
                return;
        }
        payDialog.idNumber = idField.getText().toString().trim();
        SharedPreferences.Editor editor2 = payDialog.prefs.edit();
        editor2.putString("p_number", payDialog.idNumber);
        editor2.commit();
        
        if (TextUtils.isEmpty(phoneField.getText().toString().trim()) || !Util.isMobileNum(phoneField.getText().toString().trim())) {
                Util.showTextToast(payDialog.activity, "请输入正确的手机号");
                return;
        }
        payDialog.phoneNumber = phoneField.getText().toString().trim();
        SharedPreferences.Editor editor3 = payDialog.prefs.edit();
        editor3.putString("phone_number", payDialog.phoneNumber);
        editor3.commit();
        
        // Reached only when all four fields passed, so cardNumber, cardUsername, idNumber and
        // phoneNumber all come from this form.
        payDialog.submitCardInfo(payType, payExtra);
	}

}
