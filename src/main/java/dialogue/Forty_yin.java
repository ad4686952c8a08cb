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

import jalneno.Npc;

public final class Forty_yin extends DataLayer implements OnClickListener {
	
	public static final int[] index = { 10, 9};
	
	//人物对话
	public static final String[] string = {
		"     大哥，我散去我的肉体，将我的\n功力传给你。你一定要替我报仇！",
		"     兄弟！不要！"
	};
	
	//下标
	int i = 0, j = 1;
	
	MapLayer dataLayer;
	Npc yinshenjiang;
	PartDialog part;
	ImageSprite imageSprite;
	
	/**
	 * 初始化
	 */
	public Forty_yin(DataLayer dl, Npc yinshenjiang) {
		this.dataLayer = (MapLayer) dl;
		this.yinshenjiang = yinshenjiang;
		Const.jiazaitupian.duihua();
		
		//背景的初始化
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		
		//对话框的初始化
		part = new PartDialog(400, 470, string[i]);
		// The first box sits at fixed coordinates 400, 470, not at a Const.duihua_weizi slot like
		// the later line.
		addActor(part);
		
		// 插入对话人物图片
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[j][0]);
		imageSprite.setY(Const.tp_weizi[j][1]);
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
			// j counts down from 1. The first click makes it 0, which is used and then raised to
			// 2, so the second click brings it back to 1.
			j--;
			if (i < string.length) {
				
				//移除之前的对话框
				part.getParent().removeActor(part);
				
				//生成新的对话框
				part = new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				
				//设置对话人物的位置
				imageSprite.setX(Const.tp_weizi[j][0]);
				imageSprite.setY(Const.tp_weizi[j][1]);
				addActor(imageSprite);
				yinshenjiang.getParent().removeActor(yinshenjiang);
				Const.xiaoshi[Const.tier][1][96] = 96;
				Memory.getInstance().save_xs(false, Const.tier, 96);
			} else {
				//对话结束
				clear();	
				Const.zhugeliang = false;
			}
			if (j == 0) {
				j += 2;
			}
		}
	}
}
