/*
 * Drives a non-player character sprite that, each frame, picks its animation and, when the role
 * touches it, halts the role and opens a dialogue or shop chosen by the sprite name. Some first
 * meetings are gated by Const flags that are cleared and saved through Memory, so the dialogue
 * plays once and later touches open a shop instead. Shop prices are written into shared Const cost
 * fields before the shop actor is created, keyed by the current tier. On tier 0 it also fires a
 * one-time Zero_a dialogue when the role stands inside the sprite's area.
 */
package jalneno;

import com.badlogic.gdx.math.Rectangle;

import dialogue.Eight_a;
import dialogue.Fifteen_b;
import dialogue.Fifty_2;
import dialogue.Five;
import dialogue.Three;
import dialogue.Zero_a;

import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import shop.Shop_jb;
import shop.Shop_key;
import shop.Shop_linghun;

import velvolio.Gongji;

public class Npc extends GameSprite
{
	
	
	 String zhaoyunName="zhaoyun";
	 String zhugeliangName="zhugeliang";
	 String xiaoqiaoName="xiaoqiao";
	 String zhenjiName="zhenji";
	 String daobaoxiaoyaoName="daobaoxiaoyao";
	String wangyunName="wangyun";
	
	MapLayer mapLayer;
	String spriteName;
	int index;
	/**
	 * lei is both the sprite resource name given to GameSprite and the key compared in act;
	 * dataLayer must be a MapLayer or the cast throws ClassCastException.
	 */
	public Npc(String lei, DataLayer dataLayer, int index)
	{
		super(lei, dataLayer);
		mapLayer=(MapLayer) dataLayer;
		this.spriteName=lei;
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
		// Only the sprite with index 1, on tier 40 after Const.rescue is set, plays frame row 1 at
		// level 4; every other case plays row 0 at level 11.
		if (Const.tier==40&&Const.rescue&&index==1)

		{
			updateFrame(index, true);
			setFrameLv(index, 4);
		}
		else {
			updateFrame(0, true);
			setFrameLv(0, 11);
		}
		if (mapLayer.isColl( this,true))
		{
			// Subtracting one turns a running state into its standing one, e.g. RIGHT_RUN 3
			// becomes RIGHT_STAND 2, so the role stops at the character.
			mapLayer.role.changeState(mapLayer.role. state-1);
			if (spriteName.equals(zhaoyunName))
			{
				Gongji gongji=new Gongji(mapLayer,getX(),getY(),this,zhaoyunName,132,index);
				mapLayer.addActor(gongji);
			}
			else if (spriteName.equals(zhugeliangName))
			{
				if (Const.zhugeliang)
				{
					Const.zhugeliang=false;
					Memory.getInstance().save_zhugeliang(Const.zhugeliang);
					Three three=new Three(mapLayer);
					mapLayer.istwo.addActor(three);
				}
				else {
					// Tiers other than 3, 26 and 43 leave the cost fields at whatever values they
					// last held.
					if (Const.tier==3)
					{
						Const.consume_lh2=100;
						Const.consume_lh1=30;
						Const.consume_gf=5;
						Const.consume_x=1000;
						Const.consume_Lxgf=7;
					}
					else if (Const.tier==26)
					{
						Const.consume_lh2=200;
						Const.consume_lh1=60;
						Const.consume_gf=10;
						Const.consume_x=2000;
						Const.consume_Lxgf=14;
					}
					else if (Const.tier==43)
					{
						Const.consume_lh2=400;
						Const.consume_lh1=120;
						Const.consume_gf=20;
						Const.consume_x=4000;
						Const.consume_Lxgf=28;
					}
					Shop_linghun linghun=new Shop_linghun(mapLayer);
					mapLayer.addActor(linghun);
				}
			}
			else if (spriteName.equals(xiaoqiaoName))
			{
				if (Const.xiaoqiao)
				{
					Const.xiaoqiao=false;
					Memory.getInstance().save_xiaoqiao(Const.xiaoqiao);
					Five five=new Five(mapLayer);
					mapLayer.addActor(five);
				}
				else {
					if (Const.tier==5)
					{
						Const.consume_jb1=100;
						Const.consume_gf=15;
						Const.consume_x=1000;
					}
					else if (Const.tier==26)
					{
						Const.consume_jb1=200;
						Const.consume_gf=30;
						Const.consume_x=2000;
					}
					else if (Const.tier==38)
					{
						Const.consume_jb1=300;
						Const.consume_gf=45;
						Const.consume_x=4000;
					}
					Shop_jb shop_jb=new Shop_jb(mapLayer);
					mapLayer.addActor(shop_jb);
				}
			}

			else if (spriteName.equals(zhenjiName))
			{
				if (Const.daqiao)
				{
					Const.daqiao=false;
					Memory.getInstance().save_daqiao(Const.daqiao);
					Eight_a eight_a=new Eight_a(mapLayer);
					mapLayer.addActor(eight_a);
				}
				else 
				{
                    Shop_key shop_key=new Shop_key(mapLayer);
					mapLayer.addActor(shop_key);
				}
			}
			else if (spriteName.equals(daobaoxiaoyaoName))
			{
				
				Fifteen_b fifteen_b=new Fifteen_b(this,mapLayer,index);
				mapLayer.addActor(fifteen_b);
			}
			else if (spriteName.equals(wangyunName))
			{
				Fifty_2 fifty_2=new Fifty_2();
				mapLayer.addActor(fifty_2);
			}
		}
		if (Const.isput&&Const.tier==0)
		{
			if (Const.isput_a)
			{
				// The 50 by 100 box starts at the sprite's own x and y, and clearing isput_a keeps
				// the dialogue from reopening.
				Rectangle rectangle=new Rectangle(getX(), getY(), 50, 100);
				if (rectangle.contains(mapLayer.role.getX(), mapLayer.role.getY()))
				{
					Const.isput_a=false;
					Zero_a zero_a=new Zero_a(mapLayer);
					mapLayer.addActor(zero_a);
				}
				
			}
		}
	
	}

}
