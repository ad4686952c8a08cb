/*
 * Plays a four-line exchange and, after the last click, changes the map it was given. It marks
 * entries of Const.xiaoshi and saves them through Memory, makes the role visible, removes the
 * yaowang actor and adds two Chuangsong_dh actors. Only then does it call clear() and set
 * Const.zhugeliang to false. Each line takes its portrait from index and its box and portrait
 * coordinates from index_tp, both read at textIndex.
 */
package dialogue;

import Font.Painting;
import Font.PartDialog;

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
import game.main.Jiazaitupian;
import game.main.MapLayer;

public final class FortyTwo_2 extends DataLayer implements OnClickListener {

	/**
	 * index and index_tp run parallel to string, and each needs at least string.length entries.
	 */
	public static final int[] index = { 1, 8, 1, 8 }, // 头像编号
			index_tp = { 1, 0, 1, 0 }; // 位置编号
	public static final String[] string = { "    好了，你可以出来了。", // NPC与玩家的对话
			"    多谢，小兄弟！", "    是不是应该帮我解除\n封印了？", "    好，三生之门已经毁，我的能力会\n慢慢恢复，走，咋们立刻就去。", };

	int textIndex = 0;
	PartDialog part;
	ImageSprite imageSprite;
	MapLayer mapLayer;

	public FortyTwo_2(DataLayer dataLayer) {
		super();
		// The argument must be a MapLayer. Any other DataLayer throws ClassCastException here.
		mapLayer = (MapLayer) dataLayer;
		Const.jiazaitupian.duihua();
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[index_tp[textIndex]][0],
				Const.duihua_weizi[index_tp[textIndex]][1], string[textIndex]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[textIndex]]);
		imageSprite.setX(Const.tp_weizi[index_tp[textIndex]][0]);
		imageSprite.setY(Const.tp_weizi[index_tp[textIndex]][1]);
		addActor(imageSprite);

		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing btn_ become buttons wired to OnClick, which is how btn_duihuasanjiao
		// advances this dialogue. Every other record becomes a plain sprite in state 0.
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
			if (textIndex < string.length) {
				part.getParent().removeActor(part);
				part = new PartDialog(Const.duihua_weizi[index_tp[textIndex]][0],
						Const.duihua_weizi[index_tp[textIndex]][1], string[textIndex]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[textIndex]]);
				imageSprite.setX(Const.tp_weizi[index_tp[textIndex]][0]);
				imageSprite.setY(Const.tp_weizi[index_tp[textIndex]][1]);
				addActor(imageSprite);
			} else {
				// new_i is raised before it is used, so the ten writes hit indices 12, 22, and so
				// on up to 102 of Const.xiaoshi[40][1]. That row must have at least 103 entries.
				// Each stored value equals its own index and is saved with save_xs.
				for (int i = 0, new_i = 2; i < 10; i++) {
					new_i += 10;
					Const.xiaoshi[40][1][new_i] = new_i;
					Memory.getInstance().save_xs(false, 40, new_i);
				}
				mapLayer.role.setconceal(false);
				mapLayer.yaowang.getParent().removeActor(mapLayer.yaowang);
				// Entry 25 is marked the same way, but for the current Const.tier rather than row
				// 40.
				Const.xiaoshi[Const.tier][1][25] = 25;
				Memory.getInstance().save_xs(false, Const.tier, 25);

				// One transfer actor is placed at the fixed point (275, 335) and another at the
				// role's current position. Both are added to the map, not to this layer.
				Chuangsong_dh chuansong = new Chuangsong_dh("chuansong", mapLayer);
				chuansong.setX(275f);
				chuansong.setY(335f);
				mapLayer.addActor(chuansong);

				Chuangsong_dh chuansongAtRole = new Chuangsong_dh("chuansong", mapLayer);
				chuansongAtRole.setX(mapLayer.role.getX());
				chuansongAtRole.setY(mapLayer.role.getY());
				mapLayer.addActor(chuansongAtRole);

				// clear() runs only after every map change above has been made.
				clear();
				Const.zhugeliang = false;
			}
		}
	}
}
