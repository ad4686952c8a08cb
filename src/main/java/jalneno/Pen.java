/*
 * Handles pick-up items and interactive objects that react when the role collides with them while
 * Const.floor is true. Consumed items apply their effect, mark their slot in Const.xiaoshi, save
 * it through save_xs and remove themselves; the save-point object stays and opens a menu instead.
 */
package jalneno;

import dialogue.Ten_a;

import function.Cundang_s;
import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import velvolio.Maobi;

public class Pen extends GameSprite
{
	String fozhuName="btn_tianlingfozhu";
	String cundangName="btn_shenbicundang";
	String fengyinName="btn_fengyin";
	MapLayer mapLayer;
	String spriteName;
	int index;
	public Pen(String lei, DataLayer dataLayer, int index)
	{
		super(lei, dataLayer);
		spriteName=lei;
		mapLayer=(MapLayer) dataLayer;
		this.index=index;
	}

	@Override
	public boolean jjTouchesBegan(float x, float y)
	{
		return false;
	}

	@Override
	public void act(float d)
	{
		updateFrame(0, true);
		if (mapLayer.isColl( this,false))
		{
			if (Const.floor)
			{
				if (spriteName.equals(fengyinName))
				{
					// Tiers outside 4, 13, 18, 24 and 36 keep bonus at 0, so the message shows +0
					// and the stats don't change.
					int bonus=0;
					if (Const.tier==4)
					{
						bonus=10;
					}
					else if (Const.tier==13)
					{
						bonus=20;
					}
					else if (Const.tier==18)
					{
						bonus=30;
					}
					else if (Const.tier==24)
					{
						bonus=40;
					}
					else if (Const.tier==36)
					{
						bonus=50;
					}
					mapLayer.daoji_tishi("       攻击力+"+bonus+"\n       防御力+"+bonus);
					Const.atk+=bonus;
					Const.def+=bonus;
					Memory.getInstance().save("gj", Const.atk);
					Memory.getInstance().save("fy",Const.def);
					// Tiers 13, 18 and 24 record the pickup in fixed hard-coded slots, with tier
					// 13 writing into tier 4's table, instead of using this sprite's index.
					if (Const.tier==13)
					{
						Const.xiaoshi[4][1][44]=43;
						Memory.getInstance().save_xs(false,4,44);
					}
					else if (Const.tier==18)
					{
						Const.xiaoshi[18][1][64]=63;
						Memory.getInstance().save_xs(false,18,64);
					}
					else if (Const.tier==24)
					{
						Const.xiaoshi[24][1][44]=43;
						Memory.getInstance().save_xs(false,24,44);
					}
					else 
					{
						// Storing the index makes the slot non-zero; elsewhere in this code a zero
						// slot means the object has not been taken yet.
						Const.xiaoshi[Const.tier][1][index]=index;
						Memory.getInstance().save_xs(false,Const.tier,index);
					}
					remove();
				}
				else if (spriteName.equals("btn_shenxingxue"))
				{
					Const.speed_x=4;
					Const.speed_y=4;
					mapLayer.role.setSpeedX(Const.speed_x );
					mapLayer.role.setSpeedY(Const.speed_y);
					Const.xiaoshi[Const.tier][1][index]=index;
					Memory.getInstance().save_xs(false,Const.tier,index);
					remove();
				}
				else if (spriteName.equals(fozhuName)&&Const.fozhu)
				{
					Ten_a ten_a=new Ten_a();
					mapLayer.addActor(ten_a);
					Const.xiaoshi[Const.tier][1][index]=index;
					Memory.getInstance().save_xs(false,Const.tier,index);
					Const.chuansong_s=0;
					Memory.getInstance().save_chuansong_s(Const.chuansong_s);
					remove();
				}
				else if (spriteName.equals(cundangName))
				{
					// This object is never removed, so each new collision stops the role and opens
					// a menu again; Maobi replaces Cundang_s once cundang_s reaches 3.
					mapLayer.role.changeState(mapLayer.role.state-1);
					Memory.getInstance().get_sy();
					if (Const.cundang_s>=3)
					{
						Maobi maobi=new Maobi(mapLayer);
						mapLayer.addActor(maobi);
					}
					else 
					{
						Cundang_s cundang_s=new Cundang_s(mapLayer);
						mapLayer.addActor(cundang_s);
					}
				}
			}
		}
	}
	

}
