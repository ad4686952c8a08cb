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

public final class Two extends DataLayer implements OnClickListener {

	/**
	 * Portrait slot in Jiazaitupian.lvbuduihua_tp for each entry of string, so both arrays must
	 * keep the same length.
	 */
	public final static int[] index = {2, 1	, 2	 , 0, 2, 0};
	public final static String[] string = {
		
			"    我乃千层塔看门大王，留\n下买路财，没有的话，就拿\n命来吧。",
			"     这妖怪好大口气，还\n看门大王，看我不一枪\n扎死你。",
			"    就凭你，哈哈，别笑掉\n我的大牙。" ,
			"    哼！你这小妖装神弄鬼！\n看我的！",
			"    啊！你对我做了什么！",
			"   你这盗宝小妖，偷了聚灵丹吧，\n略施小计你就献出原型了，还\n想逃过我的法眼！\n吕布，交给你了！"
		};
	int i = 0;
	/**
	 * Position row into Const.duihua_weizi and Const.tp_weizi; OnClick keeps it cycling between 0
	 * and 1.
	 */
	int j = 0;
	
	PartDialog part;
	ImageSprite imageSprite;
	
	public Two() {
		
		Const.jiazaitupian.duihua();
		this.addActor(new Painting(0, 0, 540, 805));
		
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[0][0], Const.duihua_weizi[0][1], string[i]);
		this.addActor(part);
		
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[j][0]);
		imageSprite.setY(Const.tp_weizi[j][1]);
		this.addActor(imageSprite);
		
		this.setInput(true);
		this.setToBottom(false);
	}
		
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
	
		// Tags containing btn_ become buttons with this layer as click listener, which is how the
		// triangle button reaches OnClick.
		if (spriteResData.tag.contains("btn_")) {
            GameButton tempSprite = new GameButton(spriteResData.tag, this);
            tempSprite.initData(spriteResData);
            tempSprite.addOnClickListener(this);
            
            this.addActor(tempSprite);
            tempSprite.changeState(0);
        }
		else {
			GameSprite tempSprite = new GameSprite(spriteResData.tag, this);
	        tempSprite.initData(spriteResData);
	        
	        this.addActor(tempSprite);
	        tempSprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite image) {
		
		this.addActor(image);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void OnClick(Action e) {
		
		if (e.getCommand().equals("btn_duihuasanjiao")) {//右下角三角的点击
			
			i++;//进入下一个对话
			j++;//人物图片和文字位置的下标
			if (i < string.length) {
				
				part.getParent().removeActor(part);//移除上一个Actor
				
				// Lines whose portrait slot is 0 always use position row 0, whatever j holds.
				if (index[i] == 0) {
					part = new PartDialog(Const.duihua_weizi[0][0], Const.duihua_weizi[0][1], string[i]);
				}
				else {
					part = new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
				}
				this.addActor(part);//添加下一个对话框
				
				imageSprite.getParent().removeActor(imageSprite);//移除上一个头像
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				if (index[i] == 0){
					imageSprite.setX(Const.tp_weizi[0][0]);
					imageSprite.setY(Const.tp_weizi[0][1]);
				}
				else {
					imageSprite.setX(Const.tp_weizi[j][0]);
					imageSprite.setY(Const.tp_weizi[j][1]);
				}
				this.addActor(imageSprite);//添加下一个头像
				
				if (j == 1) {//换人时保持j在0，1
					j = j - 2;
				}
			}
			else {
				
				this.clear();//清理对话界面
			}
		}
	}
}
