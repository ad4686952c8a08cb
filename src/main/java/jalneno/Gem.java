/*
 * Handles pickup items: when the role collides with the sprite, act applies the effect chosen by
 * its image name, then removes the sprite and records its index in Const.xiaoshi through Memory.
 * Effects include clearing Const.zhuangBei, resetting keys while raising attack and defence,
 * showing a notice image through ml.removeKey with a sound, or granting Const.Spectrum once.
 */
package jalneno;

import function.Memory;
import function.Sounds;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 各种宝石
 *
 */
public class Gem extends GameSprite{
	String redGemName="btn_hongbaoshi";//红宝石
	String blueGemName="btn_lanbaoshi";//蓝宝石
	String bigRedGemName="btn_dahongbaoshi";//大红宝石
	String bigBlueGemName="btn_dalanbaoshi";//大蓝宝石
	String tianshuName="btn_tinshu";//天书
	
	MapLayer ml;
	
	String name;
	float x,y;
	int index;
	public Gem(String name, DataLayer dataLayer,float x,float y,int index) {
		super(name, dataLayer);
		this.ml=(MapLayer)dataLayer;
		this.name=name;
        this.x=x;
        this.y=y;
        this.index=index;
	}
		
	@Override
	public boolean jjTouchesBegan(float touchX, float touchY) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		// The record-and-remove steps at the end run for every name, including names that match
		// none of the checks below.
		if(ml.isColl(this,false)){
			 if(name.equals("zhuangbei_tb")){
				   Const.zhuangBei=false;
		    	   Memory.getInstance().save_zhuangBei(Const.zhuangBei);
				   ml.removeKey("f2.png", x, y, 140, 90);
				   ml.removeKey("f3.png", x, y, 140, 50);
				   
				   // Requires Const.shouZhi_mzp to be set and attached to a parent when this item
				   // is picked up; it is then detached and cleared.
				   Const.shouZhi_mzp.getParent().removeActor(Const.shouZhi_mzp);
				   Const.shouZhi_mzp=null;
			   }
			if(name.equals("jindan")){
	    	       Const.iskey=0;//钥匙数清零
	    	       ml.coll2[3][3]=0;
	    	       Memory.getInstance().save_iskey(Const.iskey);
	    	       Const.rescue=false;
	    	       Memory.getInstance().save_rescue(Const.rescue);
	    	       
	           	   // Adds 1000 to both stats, e.g. atk 150 becomes 1150, and saves them under the
	           	   // keys gj and fy.
	           	   Const.atk+=1000;
	    	       Const.def+=1000;
	    	       Memory.getInstance().save("gj",Const.atk);
	 		       Memory.getInstance().save("fy",Const.def);
	           }
			  // Each gem branch passes its image and the stored x and y to removeKey and plays
			  // music_7 unless Const.effet is true; act itself changes no stat for gems.
			  if(name.equals(redGemName)){
				  ml.removeKey("f_xgj.png", x, y, 140, 50);
				  if(Const.effet==false){
					    Sounds.getSounds().playSound(Sounds.music_7,false,Const.size_effet);
			      }
			  }else if(name.equals(blueGemName)){
				  ml.removeKey("f_xfy.png", x, y, 140, 90);
				  if(Const.effet==false){
					    Sounds.getSounds().playSound(Sounds.music_7,false,Const.size_effet);
			      }
			  }else if(name.equals(bigRedGemName)){
				  ml.removeKey("f_dgj.png", x, y, 140, 50);
				  if(Const.effet==false){
					    Sounds.getSounds().playSound(Sounds.music_7,false,Const.size_effet);
			      }
			  }else if(name.equals(bigBlueGemName)){
				  ml.removeKey("f_dfy.png", x, y, 140, 90);
				  if(Const.effet==false){
					    Sounds.getSounds().playSound(Sounds.music_7,false,Const.size_effet);
			      }
			  }
			 // Checked apart from the gem chain; when Const.Spectrum is already true the tianshu
			 // is still removed and recorded but grants nothing.
			 if(name.equals(tianshuName)&&Const.Spectrum==false){
	    	       ml.role.changeState(Role.DOWN_STAND);
				   Const.Spectrum=true;
				   Memory.getInstance().save_ts(Const.Spectrum);
				   ml.removeKey("tianshu(1).png", x, y, 140, 911);
	           }
			 Const.xiaoshi[Const.tier][1][index]=index;
			 Memory.getInstance().save_xs(false, Const.tier, index);
		   remove();
		}
	}

}
