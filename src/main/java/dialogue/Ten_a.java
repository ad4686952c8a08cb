/*
 * Plays a five-line exchange whose speakers alternate, over a translucent overlay, advancing one
 * line per tap on btn_duihuasanjiao. lineIndex selects the text and, through index, the portrait.
 * posIndex cycles between rows 0 and 1 of the position tables, so each line sits on its speaker's
 * side. The tap after the last line sets Const.fz, saves it through Memory, sets Const.fozhu to
 * false and clears the layer.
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

/******************************************************************************
 * 这个是 获得天灵镜 对话层
 ******************************************************************************/
public final class Ten_a extends DataLayer implements OnClickListener {
	
	/**
	 * Portrait for each of the five lines. The 0/1 alternation matches the rows that posIndex
	 * steps through.
	 */
	public static final int[] index = {
			0,1,0,1,0
			};
	
	public static final String[] string = {
			"    果然是宝贝！",
			"    这是什么？",
			"    这是可以自由穿梭楼层的\n宝贝啊，天灵镜，知道不？你\n运气真好！哎，什么好东西\n都到你身上了。",
			"    哈哈，那我不是可以\n直接传送到 顶层，不用\n爬这破楼了？",
			"    笨蛋，只能在已经去过的\n楼层之间传送。而且已经破损\n了，可能只能使用几次了。\n白高兴一场！"
	};
	
	int lineIndex = 0; //第几句
	
	//图片位置
	int posIndex = 0; //位置数组的下标
	
	PartDialog part; //部分 对话 框
	
	ImageSprite imageSprite; // 图片 精灵 
	
	public Ten_a() {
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
		// Tags containing btn_ become GameButtons listening through this layer; the rest become
		// plain GameSprites, all in state 0.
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
			// Trace over taps one to four: posIndex becomes 1, 0, 1, 0 as each line is drawn, and
			// index gives portraits 1, 0, 1, 0, so row and portrait stay paired.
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
				// The reset to -1 comes after the row 1 values are read, and the next increment
				// brings posIndex back to 0.
				if(posIndex==1){
					posIndex = posIndex-2;
				}
			}else{
				
				// Reached on the fifth tap, when lineIndex 5 equals string.length. The flag is
				// stored through Memory before the layer is cleared.
				Const.fz = true; //获得天灵镜
				Memory.getInstance().save_fz(Const.fz);
				// Const.fozhu is set to false in the same step that records Const.fz.
				Const.fozhu = false;
				clear();
			}
		}
	}
	
}
