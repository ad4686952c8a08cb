/*
 * An animated sprite that loops animation 0 at frame level 6 and removes itself on the first frame
 * in which MapLayer.isColl reports contact.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.MapLayer;

public class Arrow extends GameSprite {
	String string;
	MapLayer mapLayer;

	public Arrow(String str, DataLayer layer) {
		super(str, layer);
		string = str;
		mapLayer = (MapLayer) layer;
	}

	@Override
	public boolean jjTouchesBegan(float x, float y) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		setFrameLv(0, 6);
		if (mapLayer.isColl(this, false)) {
			remove();
		}
	}

}
