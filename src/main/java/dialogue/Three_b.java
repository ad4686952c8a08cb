/*
 * Shows one fixed line on a 540×805 panel and clears itself when the dialog-box arrow button is
 * pressed; nothing else is opened or changed.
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

public final class Three_b extends DataLayer implements OnClickListener {
	/**
	 * Here index selects the row of Const.duihua_weizi and Const.tp_weizi, while index_tp selects
	 * the portrait in Jiazaitupian.lvbuduihua_tp. Both hold only 0, and i never changes from 0.
	 */
	public final static int index[]={0};
	public final static int index_tp[]={0};
	public final static String string[]={
		"   诸葛亮正在找你,过去一下把。"
	};
	int i=0;
	PartDialog part;
	ImageSprite imageSprite;
	public Three_b(){
		Const.jiazaitupian.duihua();
		this.addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part=new PartDialog(Const.duihua_weizi[index[i]][0], Const.duihua_weizi[index[i]][1], string[i]);
		this.addActor(part);
		imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index_tp[0]]);
		imageSprite.setX(Const.tp_weizi[index[i]][0]);
		imageSprite.setY(Const.tp_weizi[index[i]][1]);
		this.addActor(imageSprite);
		this.setInput(true);
		this.setToBottom(false);
	}
	
	@Override 
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void loadImage(ImageSprite sprite) {
		this.addActor(sprite);
	}

	@Override
	public void loadGameSprite(SpriteResData data) {
		// Only tags containing btn_ become buttons reporting to OnClick; others become plain
		// sprites, and each starts in state 0.
		if(data.tag.contains("btn_")){
			GameButton button=new GameButton(data.tag, this);
			button.initData(data);
			button.addOnClickListener(this);
			this.addActor(button);
			button.changeState(0);
		}else{
			GameSprite gameSprite=new GameSprite(data.tag, this);
			gameSprite.initData(data);
			this.addActor(gameSprite);
			gameSprite.changeState(0);
		}
	}
	
	@Override 
	public void OnClick(Action action) {
		if(action.getCommand().equals("btn_duihuasanjiao")){
			// With a single line there is nothing to advance, so the first press ends the dialog.
			this.clear();
		}
	}
}
