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

public final class Forty_1 extends DataLayer implements OnClickListener {
	
	/**
	 * Portrait number for each line of string, read as index[i], so it needs an entry for every
	 * line.
	 */
	public static final int[] index = { 8, 1, 8, 1, 8 };
	
	//人物对话
	public static final String[] string = {
		"    哼，这种小把戏还难不倒我！",
		"    多谢！",
		"    小兄弟，这两大阴阳神将实力非凡，\n你可要当心啊！",
		"    多谢提醒！我先去会\n会他们！",
		"    可惜老夫功力还没恢复，要不然也\n可以帮你一把。话说我当年就是被他两\n给阴了，哎！"
	};
	
	//下标
	int i = 0, j = 0;
	
	MapLayer dataLayer;
	PartDialog part;
	ImageSprite imageSprite;
	
	/**
	 * 初始化
	 */
	public Forty_1(DataLayer dl) {
		this.dataLayer = (MapLayer) dl;
		Const.jiazaitupian.duihua();
		
		//背景的初始化
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		
		//对话框的初始化
		part = new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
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
			// Registering this layer as listener is what lets OnClick receive the
			// btn_duihuasanjiao command.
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
			j++;
			// On the fifth click i reaches 5, which fails this test and takes the ending branch
			// instead of reading past string.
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
			} else {
				//对话结束
				clear();	
				Const.zhugeliang = false;
			}
			// 让j在0和1之间交替
			if (j == 1) {
				j -= 2;
			}
		}
	}
}
