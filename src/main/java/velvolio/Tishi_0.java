/*
 * Notice dialog that shows the one line in string through a PartDialog placed at
 * Const.duihua_weizi[0]; btn_duihuasanjiao closes it.
 */
package velvolio;

import Font.PartDialog;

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

/**
 * 
 * 提示
 * 
 * 
 */
public final class Tishi_0 extends DataLayer implements OnClickListener {
	/**
	 * Only index 0 is used, and its leading spaces are part of the displayed text.
	 */
	public static final String[] string = {
			"   获得狐狸精" };
	MapLayer dataLayer;
	PartDialog part;

	public Tishi_0(DataLayer parent) {
		// parent must be a MapLayer; any other DataLayer makes this cast throw ClassCastException.
		dataLayer = (MapLayer) parent;
		DataHandle.readDataPacker("duihuakuangb", this);
		// Row 0 of duihua_weizi gives x first and y second.
		part = new PartDialog(Const.duihua_weizi[0][0],
				Const.duihua_weizi[0][1], string[0]);
		addActor(part);
		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		if (spriteResData.tag.contains("btn_")) {
			GameButton sprite = new GameButton(spriteResData.tag, this);
			sprite.initData(spriteResData);
			sprite.addOnClickListener(this);
			addActor(sprite);
			sprite.changeState(0);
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
	public void OnClick(Action e) {
		if (e.getCommand().equals("btn_duihuasanjiao")) {
			this.clear();
		}
	}
}
