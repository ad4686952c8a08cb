/*
 * Sprite that ignores touches and, on each act call, shows frame 0 through updateFrame(0, false)
 * and sets its frame level with setFrameLv(0, 5).
 */
package function;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.MapLayer;

public class Kuai_18 extends GameSprite{
	MapLayer mapLayer;
	String name;
	public Kuai_18(String spriteName, DataLayer dataLayer) {
		super(spriteName, dataLayer);
		mapLayer = (MapLayer) dataLayer;
		name = spriteName;
	}

	@Override
	public boolean jjTouchesBegan(float x, float y) {
		return false;
	}

	@Override
	public void act(float time) {
		updateFrame(0, false);
		setFrameLv(0, 5);
	}
}
