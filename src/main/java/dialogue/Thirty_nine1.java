/*
 * Shows a single fixed inscription with a portrait over a translucent overlay and closes when
 * btn_duihuasanjiao is tapped. With no line or position counters, every placement is a constant
 * row of the shared tables, and OnClick is the only method here that ends the layer.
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
 * 这是第39层墓碑对话
 ***********************************************************/
public final class Thirty_nine1 extends DataLayer implements OnClickListener {
	
	public static final String[] string = {
		"   乾坤倒转，神自有灵，\n鬼妖莫近，畜生之徒，掘\n地葬之，世人共愤，佛必\n诛之，天佑我心！"	
			};
	
	PartDialog part; //部分 对话 框
	
	ImageSprite imageSprite; // 图片 精灵 
	
	public Thirty_nine1() {
		// Runs before any actor is added to the layer.
		Const.jiazaitupian.duihua();
		addActor(new Painting(0,0,540,805));//半透明
		DataHandle.readDataPacker("duihuakuangb", this);
		// Uses row 1 of the position tables and portrait 1, the side that posIndex 1 selects in
		// the alternating dialogues, rather than row 0.
		part = new PartDialog(
				Const.duihua_weizi[1][0],
				Const.duihua_weizi[1][1],
				string[0]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[1]);
		imageSprite.setX(Const.tp_weizi[1][0]);
		imageSprite.setY(Const.tp_weizi[1][1]);
		addActor(imageSprite);
		
		setInput(true); //监听Ui事件
		setToBottom(false); //不让此Layer置于最下层
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing btn_ become GameButtons that report to OnClick; others become plain
		// GameSprites, all starting in state 0.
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
		// Other button commands are ignored, so the inscription stays up until this button is
		// tapped.
		if(e.getCommand().equals("btn_duihuasanjiao")){
			clear();
		}
	}
}
