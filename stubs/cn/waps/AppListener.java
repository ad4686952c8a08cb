/*
 * Stand-in for the ad SDK's listener, which can't be had: only the member MyPay overrides.
 */
package cn.waps;

public class AppListener {
	public AppListener() {
	}

	/** Called when an interstitial has nothing to show. */
	public void onPopNoData() {
	}
}
