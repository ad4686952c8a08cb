/*
 * Acts as a door sprite that reacts each frame to the role colliding with it, choosing an outcome
 * from its image name, Const.tier and several Const flags. Every collision first moves the role's
 * state down by one. Depending on the branch, the door either removes itself with a sound and a
 * Tiemeng animation and records its index in Const.xiaoshi through Memory, or stays and adds a
 * popup actor (Shimen, Three_b or Yaoshibuzu). playVanishEffect bundles the sound and animation,
 * and setconceal hides drawing without stopping act.
 */
package jalneno;

import com.badlogic.gdx.graphics.g2d.Batch;

import dialogue.Three_b;

import function.Memory;
import function.Sounds;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import velvolio.Shimen;
import velvolio.Yaoshibuzu;

/**
 * 门的精灵
 *
 */
public class Door extends GameSprite{
	String tielanButton="btn_tielan";//门前面是铁栏的按钮事件
	String shimenButton="btn_shimen";//门前面是石门的按钮事件
	String shisuomenName="shisuomen";
	
	String name;
	MapLayer ml;

	int index;
	
	float x,y;
	/**
	 * The x and y kept here are separate from the actor position and this body does not pass them
	 * to setX or setY; only the tielan branch uses them, to place its Tiemeng.
	 */
	public Door(float x,float y, String filename, DataLayer dataLayer,int index) {
		super(filename, dataLayer);
		this.ml = (MapLayer) dataLayer;
		this.name =filename;
		
		this.index=index;
		this.x=x;
		this.y=y;
	}

	@Override
	public boolean jjTouchesBegan(float touchX, float touchY) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, false);

		if(ml.isColl(this,true)){
			// Runs on every collision before the name checks, so even the shisuomen branch, which
			// does nothing else, still changes the role state.
			ml.role.changeState(ml.role.state-1);
			
			if(tielanButton.equals(name)){//按钮是铁栏的话
				remove();
				if(Const.effet==false){
					Sounds.getSounds().playSound(Sounds.music_13,false,Const.size_effet);
	        	}
				Tiemeng tiemeng=new Tiemeng("tiemen", ml, 0);
				tiemeng.setX(x);
				tiemeng.setY(y);
				ml.tiemen.addActor(tiemeng);
				
				// Writes the index into slot 1 of the current tier's Const.xiaoshi entry and saves
				// it through save_xs; each removing branch below repeats this same pair after
				// remove().
				Const.xiaoshi[Const.tier][1][index]=index;
				Memory.getInstance().save_xs(false, Const.tier, index);
			}else if(shimenButton.equals(name)){//按钮是石门的话
				// Branches are tested in order and only the first match runs; each removing branch
				// ties a tier (and for tiers 46 and 48 also a cell index) to a flag, and the is6,
				// is33 and is32 branches clear and save their flag before removing the door.
				if(Const.switch_8==false&&Const.tier==13){
			       playVanishEffect(367, 800);
			       remove();
			       
			       Const.xiaoshi[Const.tier][1][index]=index;
		    	   Memory.getInstance().save_xs(false, Const.tier, index);
				}else if(Const.is6&&Const.tier==6){
					Const.is6=false;
					Memory.getInstance().save_is6(Const.is6);
					playVanishEffect(304, 533);
					remove();
					
					Const.xiaoshi[Const.tier][1][index]=index;
				    Memory.getInstance().save_xs(false, Const.tier, index);
				}else if(Const.is33&&Const.tier==32){
					Const.is33=false;
					Memory.getInstance().save_is33(Const.is33);
					playVanishEffect(304, 353);
					remove();
					
					Const.xiaoshi[Const.tier][1][index]=index;
				    Memory.getInstance().save_xs(false, Const.tier, index);
				}else if(Const.is32&&Const.tier==33){
					Const.is32=false;
					Memory.getInstance().save_is32(Const.is32);
					playVanishEffect(304, 544);
					remove();
					
					Const.xiaoshi[Const.tier][1][index]=index;
				    Memory.getInstance().save_xs(false, Const.tier, index);
				}else if(Const.switch_48==false&&Const.tier==46&&index==78){
				    playVanishEffect(495, 673);
				    remove();
				    
					Const.xiaoshi[Const.tier][1][index]=index;
				    Memory.getInstance().save_xs(false, Const.tier, index);
				}else if(Const.switch_44_2==false&&Const.tier==46&&index==57){
					playVanishEffect(431, 544);
					remove();
					
					Const.xiaoshi[Const.tier][1][index]=index;
					Memory.getInstance().save_xs(false, Const.tier, index);
				}else if(Const.switch_46_2==false&&Const.tier==48&&index==85){
					playVanishEffect(305, 734);
					remove();
					
					Const.xiaoshi[Const.tier][1][index]=index;
				    Memory.getInstance().save_xs(false, Const.tier, index);
				}else if(Const.tier==19||Const.tier==29||Const.tier==44){
					Shimen sm=new Shimen(0);
					ml.addActor(sm);
				}else{
		   		    Shimen sm=new Shimen(1);
				    ml.addActor(sm);
				}
			}else if(name.equals(shisuomenName)){//按钮是石锁门的话不做处理
				
			}else{
				// On tier 3 with Const.zhugeliang set, every other door except btn_zuocehuangmen
				// opens a Three_b popup on ml.istwo in place of the Yaoshibuzu popup.
				if(Const.tier==3&&Const.zhugeliang==true&&!name.equals("btn_zuocehuangmen")){
					Three_b three_b=new Three_b();
				    ml.istwo.addActor(three_b);
				}else{
				    // Yaoshibuzu receives this door and its index and is placed 20 units above the
				    // door's current actor position, not at the stored x and y.
				    Yaoshibuzu yaoshibuzu=new Yaoshibuzu(ml, name, getX(), getY()+20, this, index);
				    ml.addActor(yaoshibuzu);
				}
			}
		}
	}

	boolean visible=true;//判断是否显示精灵
	
	public void setconceal(boolean visible) {
		this.visible=visible;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Only drawing is skipped while hidden; act still runs, so a hidden door keeps reacting to
		// collisions.
		if(visible){
		   super.draw(batch, parentAlpha);
		}	
	}
	
	//在指定位置播放门消失的音效和动画
	public void playVanishEffect(float x,float y){
		// The sound plays only while Const.effet is false; the jgm_xj Tiemeng is added to
		// ml.tiemen at the caller's fixed coordinates either way.
		if(Const.effet==false){
			Sounds.getSounds().playSound(Sounds.music_13,false,Const.size_effet);
    	}
		Tiemeng tiemeng=new Tiemeng("jgm_xj", ml, 0);
        tiemeng.setX(x);
        tiemeng.setY(y);
        ml.tiemen.addActor(tiemeng);
	}
}
