/*
 * Handles clicks on the five bottom tabs, which exist only when IsLand is not 0. Each branch takes
 * the same steps: resetTabIcons gives every tab its unselected look, the clicked tab gets its
 * selected icon and text color, and its page is loaded through buildUrl. The history list is then
 * cleared so the tab page becomes the new root. The styling matches what
 * WebDialogFragment.selectTab applies on first display, so the two must change together.
 */
package com.evvofen.sdk.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Util;

class TabClickListener implements android.view.View.OnClickListener {

    final WebDialogFragment fragment;

    TabClickListener(WebDialogFragment webdialogfragment) {
        fragment = webdialogfragment;
    }

    @Override
    public void onClick(View v) {
        // Tabs are told apart by view id; initTabs binds all five to one shared instance.
        if (v.getId() == fragment.giftTab.getId()) {
            // Resetting first means only one tab keeps the selected look, whichever was selected
            // before.
            fragment.resetTabIcons();
            Drawable topIcon =
                    fragment.activity.getResources().getDrawable(
                            MResource.getIdByName(fragment.activity,
                                    "drawable", "ccmg_gift_p1"));
            // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
            // without this 25dp square the icon would draw at zero size.
            topIcon.setBounds(0, 0, Util.dip2px(fragment.activity, 25),
                    Util.dip2px(fragment.activity, 25));
            fragment.giftTab.setCompoundDrawables(null, topIcon, null, null);
            fragment.giftTab.setTextColor(fragment.getResources().getColor(
                            MResource.getIdByName(fragment.activity,
                                    "color", "ccmg_bottom_textcolor")));
            // buildUrl runs on each click, so every load carries a fresh logintime and sign.
            fragment.webView.loadUrl(fragment.buildUrl("http://portal.example/sdkfloat/sdkgift31.php"));
        }
        else if (v.getId() == fragment.msgTab.getId()) {
            fragment.resetTabIcons();
            Drawable topIcon =
                    fragment.activity.getResources().getDrawable(
                            MResource.getIdByName(fragment.activity,
                                    "drawable", "ccmg_meg_p1"));
            topIcon.setBounds(0, 0, Util.dip2px(fragment.activity, 25),
                    Util.dip2px(fragment.activity, 25));
            fragment.msgTab.setCompoundDrawables(null, topIcon, null, null);
            fragment.msgTab.setTextColor(fragment.getResources().getColor(
                            MResource.getIdByName(fragment.activity,
                                    "color", "ccmg_bottom_textcolor")));
            // ViewClient.onPageStarted shows the tab bar only for these five page addresses, so
            // changing one here means changing it there as well.
            fragment.webView.loadUrl(fragment.buildUrl("http://portal.example/sdkfloat/strategy30.php"));
        }
        else if (v.getId() == fragment.helpTab.getId()) {
            fragment.resetTabIcons();
            Drawable topIcon =
                    fragment.activity.getResources().getDrawable(
                            MResource.getIdByName(fragment.activity,
                                    "drawable", "ccmg_help_p1"));
            topIcon.setBounds(0, 0, Util.dip2px(fragment.activity, 25),
                    Util.dip2px(fragment.activity, 25));
            fragment.helpTab.setCompoundDrawables(null, topIcon, null, null);
            fragment.helpTab.setTextColor(fragment.getResources().getColor(
                            MResource.getIdByName(fragment.activity,
                                    "color", "ccmg_bottom_textcolor")));
            fragment.webView.loadUrl(fragment.buildUrl("http://portal.example/sdkfloat/sdkhelp31.php"));
        }
        else if (v.getId() == fragment.userTab.getId()) {
            fragment.resetTabIcons();
            Drawable topIcon =
                    fragment.activity.getResources().getDrawable(
                            MResource.getIdByName(fragment.activity,
                                    "drawable", "ccmg_user_p1"));
            topIcon.setBounds(0, 0, Util.dip2px(fragment.activity, 25),
                    Util.dip2px(fragment.activity, 25));
            fragment.userTab.setCompoundDrawables(null, topIcon, null, null);
            fragment.userTab.setTextColor(fragment.getResources().getColor(
                            MResource.getIdByName(fragment.activity,
                                    "color", "ccmg_bottom_textcolor")));
            fragment.webView.loadUrl(fragment.buildUrl("http://portal.example/sdkfloat/sdkmember31.php"));
        }
        else if (v.getId() == fragment.leidaTab.getId()) {
            fragment.resetTabIcons();
            Drawable topIcon =
                    fragment.activity.getResources().getDrawable(
                            MResource.getIdByName(fragment.activity,
                                    "drawable", "ccmg_leida_p1"));
            topIcon.setBounds(0, 0, Util.dip2px(fragment.activity, 25),
                    Util.dip2px(fragment.activity, 25));
            fragment.leidaTab.setCompoundDrawables(null, topIcon, null, null);
            fragment.leidaTab.setTextColor(fragment.getResources().getColor(
                            MResource.getIdByName(fragment.activity,
                                    "color", "ccmg_bottom_textcolor")));
            fragment.webView.loadUrl(fragment.buildUrl("http://portal.example/sdkfloat/activity31.php"));
        }
        else {
            // A click from any other view returns before the history is cleared, so nothing
            // changes.
            return;
        }
        // Reached only after one of the five branches; the tab page then starts a new history,
        // which ChromeClient records when its title arrives.
        fragment.historyUrls.clear();
    }
}
