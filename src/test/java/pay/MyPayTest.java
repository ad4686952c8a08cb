/*
 * Runs MyPay under Robolectric. Pay(0), called from a thread other than the UI thread, logs its
 * "no offer wall" message only after the main looper is idled. Pay(1), called on the test thread,
 * logs the interstitial's no-data message at once.
 */
package pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class MyPayTest {
	/**
	 * Scans every log line ShadowLog captured for an exact match of the message.
	 */
	private boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals(message))
				return true;
		}
		return false;
	}

	@Test
	public void offerWallOpensOnTheUiThreadAndInterstitialReportsNoData() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final MyPay pay = MyPay.getInstance(activity);
		Thread game = new Thread(() -> pay.Pay(0));
		game.start();
		game.join();
		assertFalse(logged("no offer wall is available"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("no offer wall is available"));

		pay.Pay(1);
		assertTrue(logged("插屏广告暂无可用数据"));
	}
}
