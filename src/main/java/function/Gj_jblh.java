/*
 * One-shot animation. It plays frame sequence 0 and removes itself from its parent when that
 * sequence completes, with no other effect.
 */
package function;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.MapLayer;

/**
 * 播放一次后移除的动画
 * 
 */
public class Gj_jblh extends GameSprite {
	MapLayer	dataLayer;
	String		name;

	public Gj_jblh(String name, DataLayer dataLayer) {
		super(name, dataLayer);
		this.dataLayer = (MapLayer) dataLayer;
		this.name = name;
	}

	@Override
	public boolean jjTouchesBegan(float px, float py) {
		return false;
	}

	@Override
	public void act(float dt) {
		if (updateFrame(0, false)) {
			getParent().removeActor(this);
		}
		setFrameLv(0, 8);
	}
}
