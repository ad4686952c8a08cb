/*
 * Shows a one-line taunt and, when the dialog-box arrow button is pressed, clears itself and adds
 * a Gongji layer to the map. The constructor only stores the position, sprite, monster name, id
 * and index. None of these is used for drawing; they are passed unchanged to Gongji.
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
import game.main.MapLayer;

import velvolio.Gongji;

public final class Twenty_four extends DataLayer implements OnClickListener {
	public final static String string_z="           哈哈哈哈 。。。 把火种交出来把。";
	float x, y;
	GameSprite sprite;
	String monsterName;
	int id, index;
	MapLayer mapLayer;
	PartDialog part;
	public Twenty_four(MapLayer mapLayer, float x, float y, GameSprite sprite, String monsterName, int id, int index){
		this.mapLayer=mapLayer;
		this.x=x;
		this.y=y;
		this.sprite=sprite;
		this.monsterName=monsterName;
		this.id=id;
		this.index=index;
		this.addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		// The text box sits at the fixed position 450, 450 with no portrait.
		part=new PartDialog(450, 450, string_z);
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
			// The Gongji layer goes on the map layer rather than on this dialog, after this dialog
			// has been cleared.
			Gongji gongji=new Gongji(mapLayer, x, y, sprite, monsterName, id, index);
			mapLayer.addActor(gongji);
		}
	}
}
