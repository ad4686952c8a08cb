/*
 * Animates row 0 and removes itself from the stage on the first frame the map reports a collision
 * with the role.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.MapLayer;

public class Signpost extends GameSprite
{
	String spriteName;
	MapLayer dataLayer;
	public Signpost(String lei, DataLayer dataLayer)
	{
		super(lei, dataLayer);
		this.spriteName=lei;
		this.dataLayer = (MapLayer) dataLayer;
		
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
		if (dataLayer.isColl( this,false))
		{
			remove();
		}
	}

}
