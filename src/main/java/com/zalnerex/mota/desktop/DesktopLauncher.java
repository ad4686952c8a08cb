package com.zalnerex.mota.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import game.main.GameMain;
import priroTo.PayInterface;

/**
 * The desktop start: plays the Android host's part on this machine, without its ad service.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("mota");
		config.setWindowedMode(540, 960);
		new Lwjgl3Application(new GameMain(new PayInterface() {
			@Override
			public void Pay(int index) {
				Gdx.app.log("pay", "the offer wall needs the Android ad service");
			}
		}), config);
	}
}
