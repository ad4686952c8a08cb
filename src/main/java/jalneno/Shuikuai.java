/*
 * Blocks the role like a wall and, on tiers 34 and 37, removes linked block actors from the stage
 * once their Const.jiguang flags turn false. Each removal is recorded in Const.xiaoshi and saved
 * through save_xs, so the blocks stay gone after a reload.
 */
package jalneno;

import com.badlogic.gdx.graphics.g2d.Batch;

import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

public class Shuikuai extends GameSprite
{
	
	MapLayer mapLayer;
	String spriteName;
	int index;
	boolean conceal=true;
	float x,y;
	
	
	

	public Shuikuai(String lei, DataLayer dataLayer,int index,float x,float y)
	{
		super(lei, dataLayer);
		mapLayer = (MapLayer) dataLayer;
		this.spriteName = lei;
		this.index=index;
		this.x=x;
		this.y=y;

	}

	@Override
	public boolean jjTouchesBegan(float x, float y)
	{
		return false;
	}

	@Override
	public void act(float dt)
	{
			
		updateFrame(0, false);
		if (Const.tier==34)
		{
			// A zero slot means the group has not been removed yet; the else-if chain clears at
			// most one group per frame, and the third group removes two blocks and marks both
			// slots 82 and 87.
			if (!Const.jiguang34_1&&Const.xiaoshi[Const.tier][1][42]==0)
			{
				// Every instance runs this check, so the shared Const.shui array, not this sprite,
				// decides which blocks go.
				Const.shui[0].getParent(). removeActor(Const.shui[0]);
				Const.xiaoshi[Const.tier][1][42]=42;
				Memory.getInstance().save_xs(false,Const.tier,42);
			}
			else if (!Const.jiguang34_2&&Const.xiaoshi[Const.tier][1][47]==0)
			{
				Const.shui[1].getParent(). removeActor(Const.shui[1]);
				Const.xiaoshi[Const.tier][1][47]=47;
				Memory.getInstance().save_xs(false,Const.tier,47);
			}
			else if (!Const.jiguang34_3&&Const.xiaoshi[Const.tier][1][82]==0)
			{
				Const.shui[2].getParent(). removeActor(Const.shui[2]);
				Const.shui[3].getParent(). removeActor(Const.shui[3]);
				Const.xiaoshi[Const.tier][1][82]=82;
				Memory.getInstance().save_xs(false,Const.tier,82);
				Const.xiaoshi[Const.tier][1][87]=87;
				Memory.getInstance().save_xs(false,Const.tier,87);
			}
		}
		else if (Const.tier==37&&!Const.jiguang_37&&Const.xiaoshi[Const.tier][1][55]==0)
		{
			Const.shui[0].getParent(). removeActor(Const.shui[0]);
			Const.shui[1].getParent(). removeActor(Const.shui[1]);
			Const.xiaoshi[Const.tier][1][54]=54;
			Memory.getInstance().save_xs(false,Const.tier,54);
			Const.xiaoshi[Const.tier][1][55]=55;
			Memory.getInstance().save_xs(false,Const.tier,55);
		}
			if (mapLayer.isColl( this,true))
			{
				// Touching a block drops the role from running to its standing state.
				mapLayer.role.changeState(mapLayer.role. state-1);
				
			}
		

	}
	
public void setconceal(boolean conceal)
{
	this.conceal = conceal;

}

@Override
public void draw(Batch sb, float alpha)
{
	if (conceal)
	{
		super.draw(sb, alpha);
	}
}


}
