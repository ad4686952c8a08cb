package dialogue;

import Font.Painting;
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
import game.main.Jiazaitupian;

public final class Five_b extends DataLayer implements OnClickListener {

	public static final int[] index = { 0, 1, 0, 1 }; // 头像编号
	public static final String[] string = { "    吕布！", // NPC与玩家的对话
			"    又怎么了?", "    对面的那只毛笔好像有点特殊\n哦！要不过去看看吧。",
			"    好像是啊，过去看\n看吧。！", };

	/**
	 * positionIndex is always 0 or 1 when it is used, so it alternates with the parity of
	 * textIndex.
	 */
	int textIndex = 0, positionIndex = 0;
	PartDialog part;
	ImageSprite imageSprite;

	public Five_b() {
		Const.jiazaitupian.duihua();
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[positionIndex][0],
				Const.duihua_weizi[positionIndex][1], string[textIndex]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[textIndex]]);
		imageSprite.setX(Const.tp_weizi[positionIndex][0]);
		imageSprite.setY(Const.tp_weizi[positionIndex][1]);
		addActor(imageSprite);

		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Only tags containing btn_ become buttons wired to OnClick, so the advancing button must
		// arrive here with such a tag. Buttons and plain sprites both start in state 0.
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
			textIndex++;
			positionIndex++;
			if (textIndex < string.length) {
				part.getParent().removeActor(part);
				part = new PartDialog(Const.duihua_weizi[positionIndex][0],
						Const.duihua_weizi[positionIndex][1], string[textIndex]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[textIndex]]);
				imageSprite.setX(Const.tp_weizi[positionIndex][0]);
				imageSprite.setY(Const.tp_weizi[positionIndex][1]);
				addActor(imageSprite);

				if (positionIndex == 1 ) {
					positionIndex -= 2;
				}
			} else {
				// This branch is reached on the fourth click, when textIndex reaches 4, which
				// equals string.length.
				clear();
			}
		}
	}
}
