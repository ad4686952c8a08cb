/*
 * Shows a single Map actor whose image is chosen once, at construction, from Const.tier_x: one
 * file up to 20, another above.
 */
package game.main;

import game.libs.data.SpriteResData;
import game.libs.event.DataLayer;
import game.libs.wt.ImageSprite;

import jalneno.Map;

public class Chuangsong_Layer extends DataLayer{

	public Map map;
	public Chuangsong_Layer()
	{
		if(Const.tier_x<=20)
		{  
			map=new Map("dk01_1.jpg",1);
		}
		else if (Const.tier_x>20){
			map=new Map("2changjing(1)_1.png",1);
		}		
		map.init();
		addActor(map);
	}
	
	@Override
	public void loadImage(ImageSprite image) {
	
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}



}
