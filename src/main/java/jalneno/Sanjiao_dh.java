/*
 * Plays frame row 0 of its sprite at level 7 each frame, with no collision handling, and declines
 * every touch.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.MapLayer;

public class Sanjiao_dh extends GameSprite
	{

		MapLayer mapLayer;
		String spriteName;

		public Sanjiao_dh(String lei, DataLayer dataLayer)
		{
			super(lei, dataLayer);
			mapLayer = (MapLayer) dataLayer;
			this.spriteName = lei;
			

		}

		@Override
		public boolean jjTouchesBegan(float x, float y)
		{
			return false;
		}

		@Override
		public void act(float dt)
		{
				
			updateFrame(0, true);
			setFrameLv(0, 7);	

		}
	}
