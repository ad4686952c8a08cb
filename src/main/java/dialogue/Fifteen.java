/*
 * Shows a two-line remark on floor 15 as a dialogue layer. The constructor loads the dialogue
 * images and layout and shows the first line at slot 0. Each btn_duihuasanjiao click moves to the
 * next line until the text runs out, and then the layer is cleared.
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

//15层的对话
public final class Fifteen extends DataLayer implements OnClickListener {
	int i = 0;
	PartDialog part;
	int j = 0;
	ImageSprite imageSprite;
	/**
	 * Portrait image for line i: 0 for the first line and 1 for the reply.
	 */
	public final static int[] index = new int[] { 0, 1, 0, 1, 0 };
	public final static String[] string = new String[] { "    这一层好奇怪，居然有4\n个出口，我以前怎么没有碰到\n过？去看看那个石碑上写了\n什么。", "    恩。" };

	public Fifteen() {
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
			// i is checked before any array is read, so a click after the last line goes straight
			// to clear() instead of indexing past string.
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
				// Resets j to -1 so that the next increment yields 0, which keeps the bubble and
				// portrait alternating between slots 0 and 1 for each new line.
				if (j == 1) {
					j -= 2;
				}
			} else {
				this.clear();
			}
		}
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
}
