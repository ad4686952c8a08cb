/*
 * Staircase sprites that, when touched while Const.floor is true, change Const.tier by stair kind
 * and rebuild the map through mapLayer.init, passing true going up and false going down. After any
 * such touch the tier is saved, Const.floor is cleared and tier_kt keeps the highest tier reached.
 * Tiers 42 to 49 are reached through stair ids and jumps of two, and on tier 15 every stair but
 * the one named by lt_1 sends the role to a random tier.
 */
package jalneno;

import com.badlogic.gdx.graphics.g2d.Batch;

import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

public class Stairs extends GameSprite
{

	String leftDownName = "zuoxialouti";
	String leftUpName = "zuoshanglouti";
	String rightDownName = "youxialouti";
	String rightUpName = "youshanglouti";
	String upName = "xiangshanglouti";
	String downName = "xiangxia";
	boolean conceal = true;
	MapLayer mapLayer;
	String spriteName;
	int id;

	public Stairs(String name, DataLayer dataLayer, int id)
	{
		super(name, dataLayer);
		mapLayer = (MapLayer) dataLayer;
		this.spriteName = name;
		this.id = id;
		// lt_1 values 0 to 3 match the up, right-up, down and left-up stairs; only the three whose
		// slot differs from lt_1 are stored in Const.stairs.
		if (Const.tier == 15)
		{
			if (spriteName.equals(upName) && Const.lt_1 != 0)
			{
				Const.stairs[0] = this;
			}
			else if (spriteName.equals(rightUpName) && Const.lt_1 != 1)
			{
				Const.stairs[1] = this;
			}
			else if (spriteName.equals(downName) && Const.lt_1 != 2)
			{
				Const.stairs[2] = this;
			}
			else if (spriteName.equals(leftUpName) && Const.lt_1 != 3)
			{
				Const.stairs[3] = this;
			}
		}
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
		if (mapLayer.isColl_louti( this)&&Const.floor)
			{
				if (spriteName.equals(leftDownName))
				{
					if (Const.tier == 1)
					{
						// Going down from tier 1 clears the stairs and returns to tier 0 through
						// jiemian before init.
						mapLayer.clearStairs();

						Const.tier = 0;
						mapLayer.jiemian();
					}
					else if (Const.tier == 45 || Const.tier == 47 || Const.tier == 49)
					{
						Const.tier = Const.tier - 2;
					}
					else
					{
						Const.tier = Const.tier - 1;

					}
					mapLayer.init(false);
				}
				else if (spriteName.equals(rightDownName))
				{
					if (Const.tier == 46 || Const.tier == 44 || Const.tier == 48)
					{
						Const.tier = 42;
					}
					else 
					{
						Const.tier = Const.tier - 1;
					}
					mapLayer.init(false);

				
				}
				else if (spriteName.equals(downName))
				{
					if (Const.tier == 42)
					{
						// Ids other than 101, 105 and 108 leave the tier at 42, yet init(true)
						// still reloads it.
						if (id == 101)
						{
							Const.tier = 44;
						}
						else if (id == 105)
						{
							Const.tier = 43;

						}
						else if (id == 108)
						{
							Const.tier = 48;
						}
					}
					else if (Const.tier == 15 && Const.lt_1 != 2)
					{
						// Math.random() is in [0,1), so the cast gives a tier from 1 to 12; e.g.
						// 0.95*12+1 = 12.4 becomes 12.
						Const.tier = (int) (Math.random() * 12 + 1);
					}
					else
					{
						Const.tier = Const.tier + 1;
					}

					mapLayer.init(true);
				}
				else if (spriteName.equals(leftUpName))
				{
					// Tier 39 goes up only while tian_39[7] is false; otherwise the empty branch
					// below leaves tier and map unchanged.
					if (Const.tier == 39 && !Const.tian_39[7])
					{
						Const.tier = Const.tier + 1;
						mapLayer.init(true);
					}
					else if (Const.tier == 43 || Const.tier == 47)
					{
						Const.tier = Const.tier + 2;
						mapLayer.init(true);

					}
					else if (Const.tier == 15 && Const.lt_1 != 3)
					{
						Const.tier = (int) (Math.random() * 12 + 1);
						mapLayer.init(true);
					}
					else if (Const.tier == 39)
					{

					}
					else
					{
						Const.tier = Const.tier + 1;
						mapLayer.init(true);
					}

				}
				else if (spriteName.equals(rightUpName))
				{
					if (Const.tier == 45)
					{
						Const.tier = Const.tier + 2;
						mapLayer.init(true);
					}
					else if (Const.tier == 15 && Const.lt_1 != 1)
					{
						Const.tier = (int) (Math.random() * 12 + 1);
						mapLayer.init(true);
					}
					else if (Const.tier == 30 && Const.xiaoshi[Const.tier][1][65] == 425)
					{
						Const.tier = Const.tier + 1;
						mapLayer.init(true);
					}
					else if (Const.tier == 30)
					{

					}
					else
					{
						Const.tier = Const.tier + 1;
						mapLayer.init(true);
					}

				}
				else if (spriteName.equals(upName))
				{
					if (Const.tier == 42)
					{
						Const.tier = 46;
					}
					else if (Const.tier == 15 && Const.lt_1 != 0)
					{
						Const.tier = (int) (Math.random() * 12 + 1);
					}
					else
					{
						Const.tier = Const.tier + 1;
					}

					mapLayer.init(true);
				}
				// This save and the floor reset run even when a blocked stair left the tier
				// unchanged.
				Memory.getInstance().save("louceng", Const.tier);
				Const.floor=false;
				if (Const.tier>=Const.tier_kt)
				{
					Const.tier_kt=Const.tier;
					Memory.getInstance().save_tier_kt(Const.tier_kt);
				}	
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
