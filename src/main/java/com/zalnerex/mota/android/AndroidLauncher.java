/*
 * Starts the game on Android: the pay object built from this activity goes to the game listener,
 * which then runs under a default Android configuration.
 */
package com.zalnerex.mota.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import game.main.GameMain;
import pay.MyPay;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize(new GameMain(MyPay.getInstance(this)), new AndroidApplicationConfiguration());
	}
}
