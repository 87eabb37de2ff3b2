/*
 * Holds the About screen's bindable state: the version text, the update message and whether the
 * installed build is the newest. AboutViewModel writes all three. It also holds click listeners
 * that the layout reads through getters.
 */
package com.normerex.demo.ui.about;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class AboutModel extends MvmModel {

    public final ObservableField<String> editionText = new ObservableField<>();

    public final ObservableField<String> updateContent = new ObservableField<>();

    /**
     * Starts false and is set only when a reply carries data, so after an error it stays false.
     */
    public final ObservableBoolean latestEdition = new ObservableBoolean();

    @Inject
    public AboutModel() {
    }

    /**
     * The listeners are plain fields and are null until set. AboutViewModel sets the two protocol
     * listeners in initialize.
     */
    private View.OnClickListener updateListener;

    private View.OnClickListener userProtocolListener;

    private View.OnClickListener privacyProtocolListener;

    public View.OnClickListener getUpdateListener() {
        return updateListener;
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public View.OnClickListener getUserProtocolListener() {
        return userProtocolListener;
    }

    public void setUserProtocolListener(View.OnClickListener userProtocolListener) {
        this.userProtocolListener = userProtocolListener;
    }

    public View.OnClickListener getPrivacyProtocolListener() {
        return privacyProtocolListener;
    }

    public void setPrivacyProtocolListener(View.OnClickListener privacyProtocolListener) {
        this.privacyProtocolListener = privacyProtocolListener;
    }

}
