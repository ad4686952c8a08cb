/*
 * Shows the "duihuakuangb" dialog with Yaowan_5wz text 15. Clicking "btn_duihuasanjiao" places a
 * "chuansong" Chuangsong_dh on the map layer and removes the given Yaowang from its parent. It
 * also records index i in Const.xiaoshi for the current tier, saves it through Memory and closes
 * the dialog.
 */
package velvolio;

import Font.Yaowan_5wz;

import function.Chuangsong_dh;
import function.Memory;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.MapLayer;

import jalneno.Yaowang;

/**
 * 与妖王的对话框
 */
public class Yaowan_5 extends DataLayer implements OnClickListener {
	/**
	 * Position where the Chuangsong_dh is placed, shifted 20 pixels down on y.
	 */
	float x;
	float y;
	MapLayer dataLayer;
	Yaowang yaowang;
	int i;
	ImageSprite imageSprite;

	public Yaowan_5(MapLayer dataLayer, Yaowang yaowang, float x, float y,
			int i) {
		this.dataLayer = dataLayer;
		this.yaowang = yaowang;
		this.x = x;
		this.y = y;
		this.i = i;

		DataHandle.readDataPacker("duihuakuangb", this);
		setInput(true);
		setToBottom(false);

		Yaowan_5wz yaowan_5wz = new Yaowan_5wz(125, 540, 15);
		addActor(yaowan_5wz);
	}

	@Override
	public void loadGameSprite(SpriteResData data) {
		if (data.tag.contains("btn_")) {
			GameButton button = new GameButton(data.tag, this);
			button.initData(data);
			button.addOnClickListener(this);
			addActor(button);
			button.changeState(0);
		} else {
			GameSprite ss = new GameSprite(data.tag, this);
			ss.initData(data);
			addActor(ss);
			ss.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite sprite) {
		addActor(sprite);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void OnClick(Action action) {
		if (action.getCommand().equals("btn_duihuasanjiao")) {
			Chuangsong_dh duihua = new Chuangsong_dh("chuansong", dataLayer);
			duihua.setX(x);
			duihua.setY(y - 20);
			dataLayer.addActor(duihua);
			// The Yaowang must still have a parent here, since getParent is used without a check.
			yaowang.getParent().removeActor(yaowang);
			// Writes i into slot i of the current tier's xiaoshi row 1 and persists it with
			// save_xs.
			Const.xiaoshi[Const.tier][1][i] = i;
			Memory.getInstance().save_xs(false, Const.tier, i);
			clear();
		}
	}
}
