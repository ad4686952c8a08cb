/*
 * Shows the single toll line and, on the first btn_duihuasanjiao click, hands off to a Cost_15
 * layer. The constructor stores the Npc, MapLayer and id it receives only to pass them on. It then
 * loads the dialogue images and layout and places the bubble and portrait image 6 at slot 0.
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

import jalneno.Npc;

import velvolio.Cost_15;

//15层，付带路费的对话
public final class Fifteen_b extends DataLayer implements OnClickListener {
	Npc npc;
	MapLayer dataLayer;
	/**
	 * Passed unchanged into Cost_15 along with npc and dataLayer.
	 */
	int id;
	PartDialog part;
	ImageSprite imageSprite;
	public final static int[] index = new int[] { 6 };
	public final static String[] string = new String[] { "   小子，想通啦？想通了就给钱\n吧。1000金币！不多。我给你透露\n下吧，你如果走错了，\n会被随机传送到楼下，\n至于是多少层就只能\n看你运气咯！" };

	public Fifteen_b(Npc npc, MapLayer dataLayer, int id) {
		this.npc = npc;
		this.dataLayer = dataLayer;
		this.id = id;
		Const.jiazaitupian.duihua();// 加载对话的图片资源
		addActor(new Painting(0, 0, 540, 805));
		// 读对话框的布局数据
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[0][0],
				Const.duihua_weizi[0][1], string[0]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[0]]);
		imageSprite.setX(Const.tp_weizi[0][0]);
		imageSprite.setY(Const.tp_weizi[0][1]);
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
			// The Cost_15 is added to the MapLayer rather than to this layer, so the clear() that
			// follows, which empties only this layer, leaves it in place; the 15 is passed through
			// as a fixed argument.
			Cost_15 cost_15 = new Cost_15(dataLayer, npc, id, 15);
			dataLayer.addActor(cost_15);
			this.clear();
		}
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

}
