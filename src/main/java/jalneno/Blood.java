/*
 * A pickup sprite that acts once MapLayer.isColl reports contact. It clears its key image from the
 * map, plays a sound, records its slot i in Const.xiaoshi for the current floor, saves that
 * through Memory and removes itself.
 */
package jalneno;

import function.Memory;
import function.Sounds;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

public class Blood extends GameSprite {
	String string_x = "btn_xiaohongyaoshui";
	String string_z = "btn_dahongyaoshui";
	String string_d = "btn_shengmingzhiyaoshui";
	String string;
	MapLayer mapLayer;
	float x, y;
	int i;

	public Blood(String str, DataLayer layer, float x, float y, int i) {
		super(str, layer);
		string = str;
		mapLayer = (MapLayer) layer;
		this.x = x;
		this.y = y;
		this.i = i;
	}

	@Override
	public boolean jjTouchesBegan(float x, float y) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		if (mapLayer.isColl(this, false)) {
			// Each of the three tags has its own image for removeKey. Any other tag skips
			// removeKey but is still recorded, saved and removed.
			if (string.equals(string_x)) {

				mapLayer.removeKey("f_xxue.png", x, y, 300, 128);
			} else if (string.equals(string_z)) {
				mapLayer.removeKey("f_zxue.png", x, y, 300, 128);
			} else if (string.equals(string_d)) {
				mapLayer.removeKey("f_dxue.png", x, y, 300, 128);
			}
			// A true Const.effet suppresses the sound; the volume comes from Const.size_effet.
			if (!Const.effet) {
				Sounds.getSounds().playSound(Sounds.music_6, false,
						Const.size_effet);
			}
			Const.xiaoshi[Const.tier][1][i] = i;
			Memory.getInstance().save_xs(false, Const.tier, i);
			remove();
		}
	}

}
