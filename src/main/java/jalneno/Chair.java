/*
 * A decorative sprite that loops animation 0 on every frame and returns false for every touch.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;

public class Chair extends GameSprite {
	String string;

	public Chair(String str, DataLayer layer) {
		super(str, layer);
	}

	@Override
	public boolean jjTouchesBegan(float x, float y) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);

	}

}
