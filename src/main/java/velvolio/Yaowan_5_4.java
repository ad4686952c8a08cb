/*
 * Shows a two-button dialog from the "yaowang_5_4" pack over Yaowan_5wz text 4. On "btn_cdanniu",
 * tagId 1 closes the dialog. tagId 2 removes both the Npc and the Yaowang, then starts a "dadou"
 * Dongfa with the map's role, index i, Const.loss and true at x, y. It then records i in
 * Const.xiaoshi, saves it and closes. Other tagIds do nothing.
 */
package velvolio;

import Font.Yaowan_5wz;

import function.Dongfa;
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

import jalneno.Npc;
import jalneno.Yaowang;

/**
 * 对话框：按钮 1 关闭，按钮 2 开始战斗
 */
public class Yaowan_5_4 extends DataLayer implements OnClickListener {
	/**
	 * Position at which the Dongfa is placed when tagId 2 is clicked.
	 */
	float x;
	float y;
	MapLayer dataLayer;
	Yaowang yaowang_6;
	Npc yaowang_5_4;
	int i;
	ImageSprite imageSprite;

	public Yaowan_5_4(MapLayer dataLayer, Yaowang yaowang, Npc yaowang_5_4,
			float x, float y, int i) {
		this.dataLayer = dataLayer;
		this.yaowang_6 = yaowang;
		this.yaowang_5_4 = yaowang_5_4;
		this.x = x;
		this.y = y;
		this.i = i;

		DataHandle.readDataPacker("yaowang_5_4", this);
		setInput(true);
		setToBottom(false);

		Yaowan_5wz yaowan_5wz = new Yaowan_5wz(125, 380, 4);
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
		if (action.getCommand().equals("btn_cdanniu")) {
			GameSprite s = (GameSprite) action.getSource();
			if (s.tagId() == 1) {
				clear();
			} else if (s.tagId() == 2) {
				// Both actors must still have parents, since getParent is called without a check.
				yaowang_5_4.getParent().removeActor(yaowang_5_4);
				yaowang_6.getParent().removeActor(yaowang_6);

				// Added to dataLayer itself rather than one of its sub-layers.
				Dongfa dongfa = new Dongfa("dadou", dataLayer,
						dataLayer.role, i, Const.loss, true);
				dongfa.setX(x);
				dongfa.setY(y);
				dataLayer.addActor(dongfa);

				// Marks index i for the current tier and persists it, as Yaowan_5 does.
				Const.xiaoshi[Const.tier][1][i] = i;
				Memory.getInstance().save_xs(false, Const.tier, i);
				clear();
			}
		}

	}
}
