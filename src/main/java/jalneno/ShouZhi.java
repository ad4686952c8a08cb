/*
 * Loops one animation row, chosen in the constructor, at level 8 and declines every touch.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;

public class ShouZhi extends GameSprite
{

	int frame;
	public ShouZhi(String lei, DataLayer dataLayer,int fra)
	{
		super(lei, dataLayer);
		frame=fra;
	
	}

	@Override
	public boolean jjTouchesBegan(float x, float y)
	{
		return false;
	}

	@Override
	public void act(float dt)
	{
		updateFrame(frame, true);
		setFrameLv(frame, 8);	
	}

}
