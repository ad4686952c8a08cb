/*
 * Stand-in for the ad SDK, which can't be had: only the members MyPay calls, and no ads. The
 * offer wall logs that none is available; an interstitial always reports no data.
 */
package cn.waps;

import android.content.Context;
import android.util.Log;

public class AppConnect {
	private static AppConnect instance;
	private AppListener popAdNoDataListener;

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void showOffers(Context context) {
		Log.i("AppConnect", "no offer wall is available");
	}

	public void setPopAdNoDataListener(AppListener listener) {
		popAdNoDataListener = listener;
	}

	public void showPopAd(Context context) {
		if (popAdNoDataListener != null) {
			popAdNoDataListener.onPopNoData();
		}
	}
}
