/*
 * Shows a one-line hint in a text box at the fixed position 450, 450 with no portrait, and clears
 * itself when the dialog-box arrow button is pressed.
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

public final class Tishi_24 extends DataLayer implements OnClickListener {
	public final static String string="        收集3个火种，即可触发妖王战斗。";
	ImageSprite imageSprite;
	PartDialog part;
	/**
	 * Unlike the other dialogs, it neither calls Const.jiazaitupian.duihua nor reads the Const
	 * position tables.
	 */
	public Tishi_24(){
		this.addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part=new PartDialog(450, 450, string);
		this.addActor(part);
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
		// Only tags containing btn_ get this layer as their click listener; OnClick then reacts to
		// btn_duihuasanjiao alone.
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
			this.clear();
		}
	}
}
