/*
 * Lazily created singleton that caches one dialog fragment per class and returns it on later
 * requests. A new instance replaces the cached one when none exists or the cached one is already
 * added, so an added dialog is never handed out again.
 */
package com.evvofen.sdk.dialog;

import android.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类创建对话框，同一类只保留一个实例
 */
public class DialogFactory {
	private static DialogFactory instance;
	private final Map<Class, DialogFragment> dialogs = new HashMap<Class, DialogFragment>();

	public static DialogFactory getInstance() {
		if (instance == null) {
			instance = new DialogFactory();
		}
		return instance;
	}

	public DialogFragment create(Class<? extends DialogFragment> clazz) {
		DialogFragment dialog = dialogs.get(clazz);
		if (dialog == null || dialog.isAdded()) {
			try {
				// Needs a public no-argument constructor; any failure is rethrown with the class
				// name as the message.
				dialog = clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException(clazz.getName(), e);
			}
			dialogs.put(clazz, dialog);
		}
		return dialog;
	}
}
