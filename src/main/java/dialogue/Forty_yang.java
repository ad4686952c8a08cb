/*
 * Plays an eight-line cutscene and then hands control back to the map's role. Each click of
 * btn_duihuasanjiao advances i, which selects the line's text, its portrait number from index and
 * its screen slot from index_tp. After the last line, setconceal(false) is called on the role and
 * a Chuangsong_dh actor is placed at the role's current map position. Then clear() is called.
 */
package dialogue;

import Font.Painting;
import Font.PartDialog;

import function.Chuangsong_dh;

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

public final class Forty_yang extends DataLayer implements OnClickListener {
	
	public static final int[] index = { 1, 1, 0, 8, 1, 8, 1, 8 };
	public static final int[] index_tp = { 1, 1, 0, 0, 1, 0, 1, 0 };
	
	//人物对话
	public static final String[] string = {
		"    怎么办？",
		"    该怎么办？",
		"    你这该死的老头，想想办法啊！",
		"    小兄弟，如果我可以恢复全部战力，\n一定可以将阳神将干掉。只是我筋脉受\n损，灵魂也受到了重创，完全\n恢复可能需要100年。",
		"   我脑门子冒汗！你\n说这么多废话,说重点啊！",
		"    这塔里面有一处禁地，里面有一颗\n千年金魂丹，可以让我的功力迅速恢复，\n达到圆满，可惜我们妖灵无法\n踏入禁地，你们人类却可以\n来去自如。",
		"    好，明白了，我这就\n去帮你取来！",
		"    慢着，我送你过去。"
	};
	
	//下标
	int i = 0;
	
	MapLayer dataLayer;
	PartDialog part;
	ImageSprite imageSprite;
	
	/**
	 * 初始化
	 */
	public Forty_yang(DataLayer dl) {
		// Must be a MapLayer, because the ending reads its role field; any other DataLayer throws
		// ClassCastException.
		this.dataLayer = (MapLayer) dl;
		Const.jiazaitupian.duihua();
		
		//背景的初始化
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		
		//对话框的初始化
		part = new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
		addActor(part);
		
		// 插入对话人物图片
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
		imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
		addActor(imageSprite);
		
		setInput(true);
		setToBottom(false);
	}
	
	@Override
	public void loadGameSprite(SpriteResData data) {
		if (data.tag.contains("btn_")) {
			
			//当精灵为button时
			GameButton gs = new GameButton(data.tag, this);
			gs.initData(data);
			gs.addOnClickListener(this);
			addActor(gs);
			gs.changeState(0);
		} else {
			GameSprite gameSprite = new GameSprite(data.tag, this);
			gameSprite.initData(data);
			addActor(gameSprite);
			gameSprite.changeState(0);
		}
	}
	
	@Override
	public void loadImage(ImageSprite imageSprite) {
		addActor(imageSprite);
	}
	
	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
	
	@Override
	public void OnClick(Action e) {
		if (e.getCommand().equals("btn_duihuasanjiao")) {
			i++;
			if (i < string.length) {
				
				//移除之前的对话框
				part.getParent().removeActor(part);
				
				//生成新的对话框
				part = new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				
				//设置对话人物的位置
				imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
				imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
				addActor(imageSprite);
			} else {
				//对话结束
				dataLayer.role.setconceal(false);
				Chuangsong_dh chuangsong = new Chuangsong_dh("chuansong", dataLayer);
				// The position comes from the role at the moment the scene ends, not from a fixed
				// spot.
				chuangsong.setX(dataLayer.role.getX());
				chuangsong.setY(dataLayer.role.getY());
				dataLayer.addActor(chuangsong);
				clear();	
			}
		}
	}
}
