/*
 * Shows a four-line dialogue over a translucent overlay. The constructor builds the first speech
 * box and portrait, and each tap on btn_duihuasanjiao replaces them with the next line. Buttons
 * built in loadGameSprite register this layer as their click listener, which is how taps reach
 * OnClick. The tap after the last line sets Const.mzp, saves it through Memory and clears the
 * layer.
 */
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

/****************************************************************
 * 这个是 对话层 样例
 ****************************************************************/
public final class One extends DataLayer implements OnClickListener {
	
	public static final String[] string = {
		"    咦...这不是传说中的《魔宗谱》吗？",
			"    有了它，我们就能看怪物的属性了。\n灵魂，金币是战胜怪物后获得\n的奖励。可以用来提升\n攻击和防御力。",
			"    现在可以点击《魔宗谱》看看啦。\n偷窥一下前面挡道的怪物吧。",
			"    善用《魔宗谱》绝对能提高你在塔\n内的存活率哦！继续\n前进把~~~~"
	};
	
	/**
	 * Index into string of the line on screen. OnClick pushes it one past the end to detect that
	 * the dialogue is over.
	 */
	int lineIndex = 0; //第几句
	
	//图片位置
	int posIndex = 0; //位置数组的下标
	
	PartDialog part; //部分 对话 框
	
	ImageSprite imageSprite; // 图片 精灵 
	
	public One() {
		// Runs before any actor is added to the layer.
		Const.jiazaitupian.duihua();
		addActor(new Painting(0,0,540,805));//半透明
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(
				Const.duihua_weizi[posIndex][0],
				Const.duihua_weizi[posIndex][1],
				string[lineIndex]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[posIndex]);
		imageSprite.setX(Const.tp_weizi[posIndex][0]);
		imageSprite.setY(Const.tp_weizi[posIndex][1]);
		addActor(imageSprite);
		
		setInput(true); //监听Ui事件
		setToBottom(false); //不让此Layer置于最下层
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Any tag containing btn_ becomes a clickable GameButton wired to OnClick, and every other
		// tag becomes a plain GameSprite; both start in state 0.
		if (spriteResData.tag.contains("btn_")) {
			GameButton sprite = new GameButton(spriteResData.tag, this);
			sprite.initData(spriteResData);
			sprite.addOnClickListener(this);
			addActor(sprite);
			sprite.changeState(0);
			
		} else {
			GameSprite sprite = new GameSprite(spriteResData.tag, this);
			sprite.initData(spriteResData);
			addActor(sprite);
			sprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite image) {
		addActor(image);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void OnClick(Action e) {
		if(e.getCommand().equals("btn_duihuasanjiao")){
			// Example: the fourth tap makes lineIndex 4, equal to string.length, so the else
			// branch runs instead of reading past the array.
			lineIndex++;
			if(lineIndex<string.length){ //判断是否到对话框最后一句
				part.getParent().removeActor(part); //先移除再添加 
				// Every later line uses row 0 of Const.duihua_weizi and Const.tp_weizi and
				// portrait 0, so the box and portrait stay where the first line put them.
				part = new PartDialog(
						Const.duihua_weizi[0][0],
						Const.duihua_weizi[0][1],
						string[lineIndex]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite); //先移除再添加
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[0]);
				imageSprite.setX(Const.tp_weizi[0][0]);
				imageSprite.setY(Const.tp_weizi[0][1]);
				addActor(imageSprite);
			}else{
				// The flag is saved right after it is set and before clear(), so the stored value
				// matches Const.mzp.
				Const.mzp = true;  //获得魔宗谱
				Memory.getInstance().save_mzp(Const.mzp);
				clear();
			}
		}
	}
	
}
