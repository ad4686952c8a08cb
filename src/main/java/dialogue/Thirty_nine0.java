/*
 * Plays a two-line exchange between two speakers over a translucent overlay, one line per tap on
 * btn_duihuasanjiao. lineIndex chooses the text and, via index, the portrait. posIndex chooses the
 * row of Const.duihua_weizi and Const.tp_weizi, so the second line appears on the other side. The
 * tap after the second line clears the layer without changing any game flag.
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

/***********************************************************
 * 这是第39层楼梯 墓碑对话
 ***********************************************************/
public final class Thirty_nine0 extends DataLayer implements OnClickListener {
	
	/**
	 * Portrait number per line, read as index[lineIndex]; its length matches string.
	 */
	public static final int[] index = {
			0,1
	};
	
	public static final String[] string = {
		"   那块石碑上好像有写什么。",
		"   恩，我去看看。"
	};
	
	int lineIndex = 0; //第几句
	
	//图片位置
	int posIndex = 0; //位置数组的下标
	
	PartDialog part; //部分 对话 框
	
	ImageSprite imageSprite; // 图片 精灵 
	
	public Thirty_nine0() {
		Const.jiazaitupian.duihua();
		addActor(new Painting(0,0,540,805));//半透明
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(
				Const.duihua_weizi[posIndex][0],
				Const.duihua_weizi[posIndex][1],
				string[lineIndex]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[lineIndex]]);
		imageSprite.setX(Const.tp_weizi[posIndex][0]);
		imageSprite.setY(Const.tp_weizi[posIndex][1]);
		addActor(imageSprite);
		
		setInput(true); //监听Ui事件
		setToBottom(false); //不让此Layer置于最下层
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing btn_ become GameButtons wired to OnClick; all others become plain
		// GameSprites, both set to state 0.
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
			lineIndex++;
			// Trace: the first tap moves lineIndex to 1 and posIndex to 1, so the second line and
			// portrait 1 are drawn with row 1 of the position tables.
			posIndex++;
			if(lineIndex<string.length){ //判断是否到对话框最后一句
				part.getParent().removeActor(part); //先移除再添加 
				part = new PartDialog(
						Const.duihua_weizi[posIndex][0],
						Const.duihua_weizi[posIndex][1],
						string[lineIndex]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite); //先移除再添加
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[lineIndex]]);
				imageSprite.setX(Const.tp_weizi[posIndex][0]);
				imageSprite.setY(Const.tp_weizi[posIndex][1]);
				addActor(imageSprite);
				// After row 1 has been read, posIndex drops to -1, so a further increment would
				// land back on row 0.
				if(posIndex==1){
					posIndex = posIndex-2;
				}
			}else{
				
				// Example: the second tap makes lineIndex 2, equal to string.length, so the layer
				// is cleared instead of indexing past the array.
				clear();
			}
		}
	}
	
}
