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

//八层的对话
public final class Eight extends DataLayer implements OnClickListener {
	public final static String[] string = new String[] {
			"   吕布！",
			"   又怎么了?",
			"   大乔在对面哦，是不是应\n该过去打个招呼呢！",
			"   怎么大小都来了！" };
	public final static int[] index_tp = new int[] { 0, 1, 0, 1 };//位置索引
	public final static int[] index = new int[] { 0, 1, 0, 1 };
	int i = 0;
	PartDialog part;
	ImageSprite imageSprite;
	public Eight() {
		Const.jiazaitupian.duihua();// 加载对话的图片资源
		addActor(new Painting(0, 0, 540, 805));
		// 读对话框的布局数据
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[index_tp[i]][0],
				Const.duihua_weizi[index_tp[i]][1], string[i]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
		imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
		addActor(imageSprite);
		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData resData) {
		// Layout entries whose tag contains btn_ become buttons that report clicks to OnClick; all
		// other entries become plain sprites, and both kinds start in state 0.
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
			if (i < string.length) { // 对话没说完
				// The previous bubble and portrait are detached first, so only one of each stays
				// on screen.
				part.getParent().removeActor(part);
				part = new PartDialog(Const.duihua_weizi[index_tp[i]][0],
						Const.duihua_weizi[index_tp[i]][1], string[i]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
				imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
				addActor(imageSprite);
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
