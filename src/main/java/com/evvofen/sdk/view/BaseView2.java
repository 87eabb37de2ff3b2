/*
 * Base for inflated SDK screens that also handle their own clicks.
 */
package com.evvofen.sdk.view;

import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseView2 implements View.OnClickListener {

    protected View contentView;
    protected LayoutInflater inflater;
}
