/*
 * Shows the "yaowang_5_4a" dialog with Yaowan_5wz text 3. Clicking "btn_fengyinjc" places a
 * "chuansong" Chuangsong_dh 20 pixels below the stored position on the map layer. It then removes
 * the given Npc from its parent and closes the dialog.
 */
package velvolio;

import Font.Yaowan_5wz;

import function.Chuangsong_dh;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.MapLayer;

import jalneno.Npc;
import jalneno.Yaowang;

/**
 * 妖王对话框，确认后传送并移除该 NPC
 */
public class Yaowang_5_4a extends DataLayer implements OnClickListener {
	/**
	 * Position used for the Chuangsong_dh, with y lowered by 20.
	 */
	float x;
	float y;
	MapLayer mapLayer;
	Npc yaowang_5_4a;
	ImageSprite imageSprite;

	Yaowang yaowang_6;
	int i;

	public Yaowang_5_4a(MapLayer dataLayer, Npc yaowang_5_4a, float x, float y) {
		this.mapLayer = dataLayer;
		this.yaowang_5_4a = yaowang_5_4a;
		this.x = x;
		this.y = y;

		DataHandle.readDataPacker("yaowang_5_4a", this);
		setInput(true);
		setToBottom(false);

		Yaowan_5wz yaowan_5wz = new Yaowan_5wz(125, 360, 3);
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
		if (action.getCommand().equals("btn_fengyinjc")) {
			Chuangsong_dh duihua = new Chuangsong_dh("chuansong", mapLayer);
			duihua.setX(x);
			duihua.setY(y - 20);
			mapLayer.addActor(duihua);
			// The Npc must still have a parent. Unlike Yaowan_5, nothing is written to
			// Const.xiaoshi or Memory here.
			yaowang_5_4a.getParent().removeActor(yaowang_5_4a);
			clear();
		}
	}

}
