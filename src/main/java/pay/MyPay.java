/*
 * Routes a numeric choice to one of two AppConnect ad screens: index 0 opens the offer wall on the
 * UI thread, index 1 shows a pop-up ad whose listener logs when no ad is available, and any other
 * index does nothing.
 */
package pay;

import android.app.Activity;
import android.util.Log;

import cn.waps.AppConnect;
import cn.waps.AppListener;

import priroTo.PayInterface;

public class MyPay implements PayInterface{
private static MyPay myPay;
private Activity activity;
	/**
	 * Only the activity from the first call is kept; later calls return that same instance
	 * whatever activity they pass.
	 */
	public static MyPay getInstance(Activity activity)
	{
		if(myPay==null)
		{
			myPay=new MyPay(activity);
		}
		return myPay;
	}
	private MyPay(Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void Pay(int index) {
		if(index==0)
			JIFengQiang();
		if(index==1)
			ChaPing();
	}
	//积分墙
	public void JIFengQiang()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AppConnect.getInstance(activity).showOffers(activity);
			}
		});
	}
	//插屏广告
	public void ChaPing()
	{
		AppConnect.getInstance(activity).setPopAdNoDataListener(new AppListener() {
			
			@Override
			public void onPopNoData() {
				Log.i("debug", "插屏广告暂无可用数据");
			}
		});
		AppConnect.getInstance(activity).showPopAd(activity);
	}	
}
