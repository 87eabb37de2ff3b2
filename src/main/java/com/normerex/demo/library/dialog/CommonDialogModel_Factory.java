/*
 * Dagger factory for CommonDialogModel: create returns one shared, stateless factory, while get
 * and newInstance each build a new model, so no model instance is shared.
 */
package com.normerex.demo.library.dialog;

import dagger.internal.Factory;

public final class CommonDialogModel_Factory implements Factory<CommonDialogModel> {
    private static final CommonDialogModel_Factory INSTANCE = new CommonDialogModel_Factory();

    @Override
    public CommonDialogModel get() {
        return new CommonDialogModel();
    }

    public static CommonDialogModel_Factory create() {
        return INSTANCE;
    }

    public static CommonDialogModel newInstance() {
        return new CommonDialogModel();
    }
}
