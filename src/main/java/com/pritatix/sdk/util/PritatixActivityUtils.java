/*
 * Holds one Activity in a static field for SDK code that needs a context. It stays null until init
 * is called, and a later init replaces it.
 */
package com.pritatix.sdk.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

public class PritatixActivityUtils {
	private static Activity activity;
	public static ProgressDialog mAutoLoginWaitingDlg; 
	public static void init(Activity myActivity) {
		activity = myActivity;
	}

	public static void showInfo(String string) {
		Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
	}

	public static Activity getActivity() {
		return activity;
	}
}
