/*
 * Shows a single notice on a 540×960 panel. When the dialog-box arrow button is pressed, it clears
 * itself and, unless the current tier is already 3, switches the game to tier 3. The tier change
 * is written to Memory under louceng and the map layer is rebuilt through init(true), so the
 * MapLayer given to the constructor must be the map in use.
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
import game.main.MapLayer;

public final class Three_c extends DataLayer implements OnClickListener {
	public final static String string[]={
		"   战魂数量达到30了，赶快去3层找诸葛\n亮提升实力把！"
	};
	public final static int index[]={0};
	public final static int index_tp[]={0};
	MapLayer mapLayer;
	PartDialog part;
	ImageSprite imageSprite;
	int i=0;
	public Three_c(MapLayer layer){
		this.mapLayer=layer;
		Const.jiazaitupian.duihua();
		// This panel is 960 tall, unlike the 805 used by the sibling dialogs.
		this.addActor(new Painting(0, 0, 540, 960));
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
			// move to floor 3, persist it and rebuild the map
			if(Const.tier!=3){
				Const.tier=3;
				Memory.getInstance().save("louceng", Const.tier);
				mapLayer.init(true);
			}
		}
	}
}
