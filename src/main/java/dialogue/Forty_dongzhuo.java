/*
 * Plays a seven-line cutscene and, when it ends, changes the map it was opened on. Each click of
 * btn_duihuasanjiao advances i. That counter selects the text from string, the portrait from
 * index, and the screen slot from index_tp for both the dialog box and the portrait. After the
 * last line, clear() is called and three Chuangsong_dh actors are placed on the map. The dongzhuo,
 * diaochan and wangyun actors are removed, and the finish flag is set false both in Const and
 * through Memory.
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

/**
 * 与董卓、王允、貂蝉的对话
 */
public final class Forty_dongzhuo extends DataLayer implements OnClickListener {
	
	public static final int[] index = { 12, 11, 1, 12, 12, 11, 1 };
	public static final int[] index_tp = { 0, 0, 1, 0, 0, 0, 1 };
	//人物对话
	public static final String[] string = {
		"   没想到啊！王允你这厮居然坏了我\n的好事！当初就不应该抓你啊！",
		"   哈哈，董卓，你也有今天?吕布，\n交给你了。",
		"   好，兄长！",
		"   哼！没那么容易，阳神将，上！",
		"   吕布！貂蝉我就先带走了，后会有\n期，后会有期！哈哈哈哈哈！",
		"   吕布，我先替你去追董卓这老贼，\n你专心对付阳神将！",
		"   貂蝉，你要等我！"
	};
	
	//下标
	int i = 0;
	
	MapLayer dataLayer;
	PartDialog part;
	ImageSprite imageSprite;
	
	/**
	 * 初始化
	 */
	public Forty_dongzhuo(DataLayer dl) {
		// The cast throws ClassCastException unless dl is a MapLayer. The ending needs the map's
		// dongzhuo, diaochan and wangyun fields.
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
				clear();
				
				//摧毁npc人物
				Chuangsong_dh chuangsong_dh = new Chuangsong_dh("chuansong", dataLayer);
				chuangsong_dh.setX(430f);
				chuangsong_dh.setY(860f);
				// These actors go onto dataLayer rather than this layer, so they belong to the map
				// and not to the dialog being cleared.
				dataLayer.addActor(chuangsong_dh);
				Chuangsong_dh chuangsong_dh1 = new Chuangsong_dh("chuansong", dataLayer);
				chuangsong_dh1.setX(480f);
				chuangsong_dh1.setY(860f);
				dataLayer.addActor(chuangsong_dh1);
			
				Chuangsong_dh chuangsong_dh2 = new Chuangsong_dh("chuansong", dataLayer);
				chuangsong_dh2.setX(177f);
				chuangsong_dh2.setY(340f);
				dataLayer.addActor(chuangsong_dh2);
				
				// Each of these three actors must still have a parent at this point, because
				// getParent() is dereferenced directly.
				dataLayer.dongzhuo.getParent().removeActor(dataLayer.dongzhuo);
				dataLayer.diaochan.getParent().removeActor(dataLayer.diaochan);
				dataLayer.wangyun.getParent().removeActor(dataLayer.wangyun);
				
				// The flag is written to Const for the running game and saved through Memory with
				// the same false value.
				Const.finish = false;
				Memory.getInstance().save_finish(false);
			}
		}
	}
}
