/*
 * Floor switch sprite that picks its frame from the current tier's switch flag in Const on every
 * act call, and uses up that flag once when the role collides with it. A false flag shows frame 1
 * and anything else shows frame 0. On a collision the role's state is stepped back by one. A flag
 * that is still true is then cleared, saved through Memory and announced with daoji_tishi. On some
 * tiers the code also swaps a door actor and marks a cell in Const.xiaoshi.
 */
package function;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import jalneno.Tiemeng;

public final class Kaiguang extends GameSprite {
	float x,y;
	MapLayer mapLayer;
	String name;
	/**
	 * Tells apart several switches on one tier: 104 and 102 on tier 44, 81 and 14 on tier 46, and
	 * 105 on tier 48.
	 */
	int index;
	public Kaiguang(String spriteName, DataLayer dataLayer,
					final float x,float y,int index) {
		super(spriteName,dataLayer);
		mapLayer = (MapLayer) dataLayer;
		name = spriteName;
		this.index = index;
	}

	@Override
	public boolean jjTouchesBegan(final float x, final float y) {
		return false;
	}

	public void act(final float time) {
		if(Const.tier==8&&Const.switch_8==false){
			updateFrame(1, true);
		}else if(Const.tier==29&&Const.switch_29==false){
			updateFrame(1, true);
		}else if(Const.tier==19&&Const.switch_19==false){
			updateFrame(1, true);
		}else if(Const.tier==44&&Const.switch_44_1==false&&index==104){
			updateFrame(1, true);
		}else if(Const.tier==44&&Const.switch_44_2==false&&index==102){
			updateFrame(1, true);
		}else if(Const.tier==46&&Const.switch_46_1==false&&index==81){
			updateFrame(1, true);
		}else if(Const.tier==46&&Const.switch_46_2==false&&index==14){
			updateFrame(1, true);
		}else if(Const.tier==48&&Const.switch_48==false){
			updateFrame(1, true);
		}else{
			updateFrame(0, true);
		}
		if(mapLayer.isColl(this, true)){
			// Runs on every act call while the overlap lasts, before any flag check, so it still
			// happens after the switch is used.
			mapLayer.role.changeState(mapLayer.role.state-1);
			if(Const.tier==8&&Const.switch_8==true){
				// Clearing the flag means this block runs only once, and the frame chosen above
				// becomes 1 on the next act.
				Const.switch_8=false;
				Memory.getInstance().save_switch_8(Const.switch_8);
				mapLayer.daoji_tishi("        石门封印\n         以解除");
			}
			if(Const.tier==29&&Const.switch_29==true){
				Const.switch_29=false;
				Memory.getInstance().save_switch_29(Const.switch_29);
				// Adds a fresh door sprite at a fixed, tier-specific position to mapLayer.tiemen.
				// Const.jiguang_men[0] must have a parent, or the next line throws.
				Tiemeng tiemeng = new Tiemeng("jgm_xj", mapLayer,0);
				tiemeng.setX(239);
				tiemeng.setY(800);
				mapLayer.tiemen.addActor(tiemeng);
				Const.jiguang_men[0].getParent().removeActor(Const.jiguang_men[0]);
				// Writes the cell's own index into xiaoshi[tier][1][94] and saves the same tier
				// and cell through save_xs. The tier 19, 44 and 46 cases do this with cells 98, 68
				// and 38.
				Const.xiaoshi[Const.tier][1][94]=94;
				Memory.getInstance().save_xs(false,Const.tier,94);
				mapLayer.daoji_tishi("        石门封印\n         以解除");
			}
			if(Const.tier==19&&Const.switch_19==true){
				Const.switch_19=false;
				Memory.getInstance().save_switch_19(Const.switch_19);
				Tiemeng tiemeng = new Tiemeng("jgm_xj", mapLayer,0);
				tiemeng.setX(495);
				tiemeng.setY(798);
				mapLayer.tiemen.addActor(tiemeng);
				Const.jiguang_men[0].getParent().removeActor(Const.jiguang_men[0]);
				Const.xiaoshi[Const.tier][1][98]=98;
				Memory.getInstance().save_xs(false,Const.tier,98);
				mapLayer.daoji_tishi("        石门封印\n         以解除");
			}
			if(Const.tier==44){
				if(index==104&&Const.switch_44_1==true){
					Const.switch_44_1=false;
					Memory.getInstance().save_switch_44_1(Const.switch_44_1);
					Tiemeng tiemeng = new Tiemeng("jgm_xj", mapLayer,0);
					tiemeng.setX(495);
					tiemeng.setY(609);
					mapLayer.tiemen.addActor(tiemeng);
					Const.jiguang_men[0].getParent().removeActor(Const.jiguang_men[0]);
					Const.xiaoshi[Const.tier][1][68]=68;
					Memory.getInstance().save_xs(false,Const.tier,68);
					mapLayer.daoji_tishi("        石门封印\n         以解除");
				}
				// This case, like index 14 on tier 46 and index 105 on tier 48, only clears and
				// saves its flag and shows the prompt, without touching doors or xiaoshi.
				if(index==102&&Const.switch_44_2==true){
					Const.switch_44_2=false;
					Memory.getInstance().save_switch_44_2(Const.switch_44_2);
					mapLayer.daoji_tishi("        石门封印\n         以解除");
				}
			}
			if(Const.tier==46){
				if(index==81&&Const.switch_46_1==true){
					Const.switch_46_1=false;
					Memory.getInstance().save_switch_46_1(Const.switch_46_1);
					Tiemeng tiemeng = new Tiemeng("jgm_xj", mapLayer,0);
					tiemeng.setX(495);
					tiemeng.setY(412);
					mapLayer.tiemen.addActor(tiemeng);
					Const.jiguang_men[0].getParent().removeActor(Const.jiguang_men[0]);
					Const.xiaoshi[Const.tier][1][38]=38;
					Memory.getInstance().save_xs(false,Const.tier,38);
					mapLayer.daoji_tishi("        石门封印\n         以解除");
				}
				if(index==14&&Const.switch_46_2==true){
					Const.switch_46_2=false;
					Memory.getInstance().save_switch_46_2(Const.switch_46_2);
					mapLayer.daoji_tishi("        石门封印\n         以解除");
				}
			}
			if(Const.tier==48&&index == 105){
				if(Const.switch_48==true){
					Const.switch_48=false;
					Memory.getInstance().save_switch_48(Const.switch_48);
					mapLayer.daoji_tishi("        石门封印\n         以解除");
				}
			}

		}
	}
}
