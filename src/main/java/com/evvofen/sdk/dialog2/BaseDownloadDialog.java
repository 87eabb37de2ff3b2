/*
 * Base for the download dialogs: onCreateView removes the title bar, sets a background found by
 * name, stores the host activity, then inflates the subclass layout and hands it to initViews.
 */
package com.evvofen.sdk.dialog2;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvofen.sdk.util.MResource;

public abstract class BaseDownloadDialog extends DialogFragment {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(MResource.getIdByName(getActivity(), "drawable", "ccmg_dialog_fragment_bg"));
        // Assigned before getLayoutId and initViews run, because subclasses resolve every resource
        // id through context.
        context = getActivity();

        View view = inflater.inflate(this.getLayoutId(), null);
        this.initViews(view);
        return view;
    }
}
