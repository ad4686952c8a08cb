/*
 * Shows the two-line key-gift exchange at the shop, then removes an item from the map. It follows
 * the same bubble-and-portrait pattern as the other dialogue layers, but keeps the text index i
 * and the on-screen slot j separately. When the clicks run past the last line, it calls removeKey
 * with fixed arguments on the MapLayer passed to the constructor, then clears itself.
 */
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
import game.main.MapLayer;

//八层，开张送钥匙的对话
public final class Eight_a extends DataLayer implements OnClickListener {
	public final static String[] string = new String[] {
			"    吕布，今天小店新开张，你是\n第一位客人，所以免费赠送红，\n蓝，黄钥匙，各一把。记得下次\n再光临哦！",
			"    好的，谢谢！" };
	/**
	 * Portrait image per line: the first line uses image 5 and the reply uses image 1.
	 */
	public final static int[] index = new int[] { 5, 1 };
	int i = 0;
	MapLayer mapLayer;
	int j = 0;
	PartDialog part;
	Jiazaitupian jiazaitupian;
	ImageSprite imageSprite;
	public Eight_a(MapLayer mapLayer) {
		this.mapLayer = mapLayer;
		Const.jiazaitupian.duihua();// 加载对话的图片资源
		addActor(new Painting(0, 0, 540, 805));
		// 读对话框的布局数据
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[j][0],
				Const.duihua_weizi[j][1], string[i]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[j][0]);
		imageSprite.setY(Const.tp_weizi[j][1]);
		addActor(imageSprite);
		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData resData) {
		if (resData.tag.contains("btn_")) {
			GameButton button = new GameButton(resData.tag, this);
			button.initData(resData);
			button.addOnClickListener(this);
			addActor(button);
			button.changeState(0);
		} else {
			GameSprite gameSprite = new GameSprite(resData.tag, this);
			gameSprite.initData(resData);
			addActor(gameSprite);
			gameSprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite imageSprite) {
		addActor(imageSprite);
	}

	@Override
	public void OnClick(Action action) {
		if (action.getCommand().equals("btn_duihuasanjiao")) {
			i++;
			j++;
			if (i < string.length) { // 对话没说完
				part.getParent().removeActor(part);
				part = new PartDialog(Const.duihua_weizi[j][0],
						Const.duihua_weizi[j][1], string[i]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				imageSprite.setX(Const.tp_weizi[j][0]);
				imageSprite.setY(Const.tp_weizi[j][1]);
				addActor(imageSprite);
				// Makes j alternate between slots 0 and 1: it goes from 0 to 1, is set to -1 here,
				// and the next increment brings it back to 0. With only two lines, the dialogue
				// ends on the next click before that reset is read.
				if (j == 1) {
					j -= 2;
				}
			} else {
				// Runs only after the last line has been dismissed, so the removal happens once
				// the player has read the farewell.
				mapLayer.removeKey("f_yichang.png", 420f, 680f, 420, 100);
				this.clear();
			}
		}
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

}
