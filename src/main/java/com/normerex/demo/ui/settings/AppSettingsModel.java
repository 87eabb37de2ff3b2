/*
 * Carries what the settings layouts bind to: the list adapter and the logout click listener.
 * AppSettingsViewModel.initialize fills both, and each getter returns null until then. The footer
 * built by AppSettingsActivity.logoutView shares this same instance.
 */
package com.normerex.demo.ui.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm.MvmModel;

public class AppSettingsModel extends MvmModel {

    private View.OnClickListener logoutListener;

    private RecyclerView.Adapter mainAdapter;

    public View.OnClickListener getLogoutListener() {
        return logoutListener;
    }

    public void setLogoutListener(View.OnClickListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }
}
