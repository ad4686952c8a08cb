/*
 * Shows one line of dialogue with a portrait over a translucent overlay and closes on the first
 * button tap. The constructor draws everything at once. loadGameSprite wires any btn_ sprite to
 * this layer, so its clicks reach OnClick.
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

/******************************************************************************
 * 这个是 黄钥匙 对话层
 ******************************************************************************/
public final class One_a extends DataLayer implements OnClickListener {
	
	public static final String[] string = {
			"    看，地上有把黄钥匙，用它来打\n开前面的黄色大门吧。"
	};
	
	/**
	 * Never changes here. With one line in string, both indexes stay 0 and only select the first
	 * entry of each table.
	 */
	int lineIndex = 0; //第几句
	
	//图片位置
	int posIndex = 0; //位置数组的下标
	
	PartDialog part; //部分 对话 框
	
	ImageSprite imageSprite; // 图片 精灵 
	
	public One_a() {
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
		// Tags containing btn_ become GameButtons that report to OnClick; all others become plain
		// GameSprites, both starting in state 0.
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
		// There is no command check, so a tap on any button registered to this layer ends the
		// dialogue.
		clear();
	}
	
}
