/*
 * Implements a purchase dialog loaded from the "gm_fozhu" pack, with a price image placed over it.
 * Pressing "btn_goumai" with at least 2000 gold deducts the gold, sets Const.chuansong to true,
 * persists both values and clears the layer. With less gold the dialog stays open, and
 * "btn_guangbi" clears it without buying.
 */
package velvolio;

import Font.Painting;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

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

public class Gm_fozhu extends DataLayer implements OnClickListener{

	public Gm_fozhu() {
		addActor(new Painting(0,0,540,805));
		DataHandle.readDataPacker("gm_fozhu", this);
		setInput(true);
		setToBottom(false);
		
		// A new Texture is created from "2000jinb.png" each time the layer is constructed and is
		// placed at (234, 578).
		ImageSprite priceImage = new ImageSprite(new Texture(
				Gdx.files.internal("2000jinb.png")));
		priceImage.setX(234);
		priceImage.setY(578);
		addActor(priceImage);	
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		if (spriteResData.tag.contains("btn_")) {
			GameButton button = new GameButton(spriteResData.tag, this);
			button.initData(spriteResData);
			button.addOnClickListener(this);//此处是让按钮启用点击
			addActor(button);
			button.changeState(0); 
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
		if (e.getCommand().equals("btn_goumai")) {
			// Exactly 2000 gold is accepted and leaves 0; the flag and the gold are saved under
			// separate calls, "jb" matching the key the other layers use.
			if (Const.gpld>=2000) {
				Const.gpld-=2000;    //   打开传送门
				Const.chuansong=true;
				Memory.getInstance().save_chuansong(Const.chuansong);
				Memory.getInstance().save("jb",Const.gpld);
				clear();
			}
		}
		if (e.getCommand().equals("btn_guangbi")) {
			clear();
		}
	}
}
