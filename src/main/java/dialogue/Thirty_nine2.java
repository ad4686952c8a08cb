/*
 * Shows a one-page NPC speech on a 540×805 panel, with one text box and one portrait. When the
 * dialog-box arrow button is pressed, it hands control to a Cost_15 layer built from the same NPC,
 * map layer and id. The constructor builds the view, the resource-pack overrides add whatever is
 * delivered to this layer, and OnClick removes the dialog.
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
import game.main.MapLayer;

import jalneno.Npc;

import velvolio.Cost_15;

public final class Thirty_nine2 extends DataLayer implements OnClickListener {
	/**
	 * Holds a single portrait slot, read as index[0] into Jiazaitupian.lvbuduihua_tp; the text and
	 * the portrait both use row 0 of the Const position tables.
	 */
	public final static int index[]={7};
	public final static String string[]={
		"   哎呀，小伙子，你好像遇到难题了吧，我在这里无聊死了，为了赚几个小钱，没日没夜。跟老夫赌一把怎样？比大小，赢了我就告诉你这机关怎么破！赌注呢，100金币一次，你看如何？"
	};
	Npc npc;
	MapLayer dataLayer;
	int id;
	PartDialog part;
	ImageSprite imageSprite;
	public Thirty_nine2(Npc npc, MapLayer layer, int id){
		this.npc=npc;
		this.dataLayer=layer;
		this.id=id;
		Const.jiazaitupian.duihua();
		this.addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part=new PartDialog(Const.duihua_weizi[0][0], Const.duihua_weizi[0][1], string[0]);
		this.addActor(part);
		imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[0]]);
		imageSprite.setX(Const.tp_weizi[0][0]);
		imageSprite.setY(Const.tp_weizi[0][1]);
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
		// Tags containing btn_ become buttons wired to this layer's OnClick; every other tag
		// becomes a plain sprite, and both start in state 0.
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
			// The Cost_15 layer is added to the map layer rather than to this dialog, which is
			// cleared on the next line.
			Cost_15 cost=new Cost_15(dataLayer, npc, id, 39);
			dataLayer.addActor(cost);
			this.clear();
		}
	}
}
