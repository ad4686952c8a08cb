/*
 * Shows one line of dialogue, then closes on the first btn_duihuasanjiao click and moves play to
 * tier 5 on the MapLayer passed to the constructor. index and index_tp each hold a single zero, so
 * the text box, portrait coordinates and portrait image all come from entry 0 of their tables. The
 * tier changes only when it differs from 5. In that case the new value is saved under "louceng"
 * and the map is re-initialised with init(true).
 */
package dialogue;

import Font.Painting;
import Font.PartDialog;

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
import game.main.Jiazaitupian;
import game.main.MapLayer;

public final class Five_c extends DataLayer implements OnClickListener {

	/**
	 * new int[1] yields {0}, and textIndex never changes, so index[textIndex] is always 0.
	 */
	public static final int[] index = new int[1],// 位置编号
			index_tp = new int[1];// 图片编号
	public static final String[] string = { "   你的金币数量足够了，快去5层找小乔提\n升一下攻击力把" }; // NPC与玩家的对话

	int textIndex = 0;
	PartDialog part;
	ImageSprite imageSprite;
	MapLayer mapLayer;

	public Five_c(MapLayer mapLayer) {
		super();
		this.mapLayer = mapLayer;
		Const.jiazaitupian.duihua();
		// This backdrop is 540 by 960, taller than the 540 by 805 used by the other dialogue
		// layers.
		addActor(new Painting(0, 0, 540, 960));
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[index[textIndex]][0], Const.duihua_weizi[index[textIndex]][1],
				string[textIndex]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index_tp[0]]);
		imageSprite.setX(Const.tp_weizi[index[textIndex]][0]);
		imageSprite.setY(Const.tp_weizi[index[textIndex]][1]);
		addActor(imageSprite);

		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing btn_ become buttons that report to OnClick; the button that closes this
		// dialogue must come through this branch. Every other record becomes a plain sprite, and
		// both kinds start in state 0.
		if (spriteResData.tag.contains("btn_")) {
			GameButton button = new GameButton(spriteResData.tag, this);
			button.initData(spriteResData);
			button.addOnClickListener(this);
			addActor(button);
			button.changeState(0);
		} else {
			GameSprite sprite = new GameSprite(spriteResData.tag, this);
			sprite.initData(spriteResData);
			addActor(sprite);
			sprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite image) {
		addActor(image);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void OnClick(Action action) {
		if (action.getCommand().equals("btn_duihuasanjiao")) {
			// clear() runs on every matching click, before the tier check. When Const.tier is
			// already 5, nothing is saved and the map is not re-initialised.
			clear();
			if (Const.tier != 5) {
				Const.tier = 5;
				Memory.getInstance().save("louceng", Const.tier);
				mapLayer.init(true);
			}
		}
	}
}
