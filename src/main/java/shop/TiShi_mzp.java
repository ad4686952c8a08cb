/*
 * Prompt overlay loaded from the "Tishi_mzp" data pack over a full-screen backdrop; pressing its
 * "btn_mozp" button removes the overlay and passes the same click event on to the map layer to
 * handle.
 */
package shop;

import Font.Painting;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.MapLayer;

public final class TiShi_mzp extends DataLayer implements OnClickListener {
	MapLayer mapLayer;
	public  TiShi_mzp(MapLayer mapLayer){
		this.mapLayer=mapLayer;
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("Tishi_mzp", this);
		setInput(true);
		setToBottom(false);
	}
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Only "btn_" tags become clickable buttons; everything else is drawn as a static sprite.
		if (spriteResData.tag.contains("btn_")) {
			GameButton btn = new GameButton(spriteResData.tag, this);
			btn.initData(spriteResData);
			btn.addOnClickListener(this);
			addActor(btn);
			btn.changeState(0);
		}else{
			GameSprite gSprite=new GameSprite(spriteResData.tag, this);
			gSprite.initData(spriteResData);
			addActor(gSprite);
			gSprite.changeState(0);
		}
	}
	@Override
	public void loadImage(ImageSprite imageSprite) {
		addActor(imageSprite);
	}
	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
	@Override
	public void OnClick(Action e) {
		// Clearing happens before forwarding, so the map layer handles the event with this prompt
		// already gone; any other command is ignored.
		if(e.getCommand().equals("btn_mozp")){
			clear();
			mapLayer.OnClick(e);
		}
		
	}

}
