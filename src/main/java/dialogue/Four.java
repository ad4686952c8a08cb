/*
 * Plays a three-line cutscene with no map access and no follow-up actions. Each click of
 * btn_duihuasanjiao advances i to the next line of string and its portrait number in index.
 * Meanwhile j selects the screen slot for box and portrait. After the last line, clear() is
 * called.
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

public final class Four extends DataLayer implements OnClickListener {
	
	public static final int[] index = { 1, 0, 1 };
	
	//人物对话
	public static final String[] string = {
		"    靠，旁边怎么有个这\n么大的家伙。",
		"   嘘，小声点，他就是妖王，\n排行第6，他守护的封印应该\n就是在这一层了。如果你不\n怕死，可以去会会他。",
		"  嗯，我先看看他得能力。"
	};
	
	//下标
	int i = 0, j = 1;
	
	PartDialog part;
	ImageSprite imageSprite;
	
	/**
	 * 初始化
	 */
	public Four() {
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
			// This registration is what routes the btn_duihuasanjiao click to OnClick.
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
			// j starts at slot 1 and drops by one per click. Traced over the three lines, the
			// slots used are 1, 0, 1.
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
				if (j == 0) {
					j += 2;
				}
			} else {
				clear();
			}
		}
	}
}
