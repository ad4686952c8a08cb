/*
 * Builds a layer that loads the Const.Cosplay sprite when it is created; its loader callbacks do
 * nothing and it names no sprites to load.
 */
package game.main;

import game.libs.data.SpriteResData;
import game.libs.event.DataLayer;
import game.libs.wt.ImageSprite;

public class RoleLayer extends DataLayer {
	public RoleLayer() {
		loadSprite(Const.Cosplay);
	}


	@Override
	public void loadGameSprite(SpriteResData spriteData) {
		
	}

	
	@Override
	public void loadImage(ImageSprite sprite) {
		
	}


	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	
}
