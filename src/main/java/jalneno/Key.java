/*
 * Handles key pickups: on collision the sprite raises Const.iskey for yaoshi3, shows the named
 * key's image through ml.removeKey, plays music_8 unless Const.effet is true, records its index in
 * Const.xiaoshi through Memory and removes itself.
 */
package jalneno;

import function.Memory;
import function.Sounds;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 各种钥匙
 *
 */
public class Key extends GameSprite{
	
	String huangkey="btn_huangkey";//黄钥匙
	String hongkey="btn_hongkey";//红钥匙
	String lankey="btn_lankey";//蓝钥匙
	String yichuang="btn_yiquanyaoshi";//遗钏钥匙
	
	String name;
	MapLayer ml;
	 
	int index;
	
	float x,y;
	public Key(String filename, DataLayer dataLayer,float x,float y,int index) {
		super(filename, dataLayer);
		this.ml=(MapLayer)dataLayer;
		this.name=filename;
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
		if(ml.isColl(this,false)){
		    // Only yaoshi3 changes the key count here; the four named keys change no count in this
		    // class.
		    if(name.equals("yaoshi3")){
		      	Const.iskey++;
		        Memory.getInstance().save_iskey(Const.iskey);
		    }
		    
		    if(name.equals(huangkey)){//黄钥匙
		    	ml.removeKey("huang1.png", x, y, 490, 100);
			}else if(name.equals(hongkey)){//红钥匙
				ml.removeKey("hong1.png", x, y, 350, 100);
			}else if(name.equals(lankey)){//蓝钥匙
				ml.removeKey("lan1.png", x, y, 420, 100);
			}else if(name.equals(yichuang)){//遗钏钥匙
				ml.removeKey("f_yichang.png", x, y, 420, 100);
			}
		    // Sound, recording and removal happen for every name, including names that match none
		    // of the branches above.
		    if(Const.effet==false){
		    	Sounds.getSounds().playSound(Sounds.music_8, false, Const.size_effet);
		    }
			Const.xiaoshi[Const.tier][1][index]=index;
			Memory.getInstance().save_xs(false, Const.tier, index);
		    remove();
		}
	}

}
