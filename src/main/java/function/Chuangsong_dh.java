/*
 * Teleport animation that does its work once its frame sequence ends. The sprite then removes
 * itself, calls setconceal(true) on the map's role, and may move the player to another floor.
 * Changing Const.tier and saving it under "louceng" comes before mapLayer.init(true), so the map
 * is rebuilt for the new floor. From floor 42 the player goes to floor 40. From floor 40 the
 * player goes to floor 49 only while the three flag checks hold. Setting Const.lianjie_49 and
 * persisting it stops that jump from firing again.
 */
package function;

import dialogue.Forty_1;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import jalneno.Npc;
import jalneno.Tauren;

/**
 * 通道传送动画
 * 
 */
public class Chuangsong_dh extends GameSprite {
	MapLayer mapLayer;
	String	name;

	public Chuangsong_dh(String name, DataLayer dataLayer) {
		super(name, dataLayer);
		mapLayer = (MapLayer) dataLayer;
		this.name = name;
	}

	@Override
	public boolean jjTouchesBegan(float px, float py) {
		return false;
	}

	@Override
	public void act(float dt) {
		if (updateFrame(0, false)) {
			getParent().removeActor(this);
			mapLayer.role.setconceal(true);
			// 42层传送门，传往40层
			if (Const.tier == 42) {
				Const.tier = 40;
				Memory.getInstance().save("louceng", Const.tier);
				mapLayer.init(true);

				// The floor-40 NPC and its dialogue are created only after init(true) has rebuilt
				// the map for the new tier.
				Npc yaowang1_40 = new Npc("yaowang1", mapLayer, 1);
				yaowang1_40.setX(170);
				yaowang1_40.setY(266);
				mapLayer.objectLayer.addActor(yaowang1_40);

				mapLayer.coll2[1][3] = 1;
				Forty_1 forty_1 = new Forty_1(mapLayer);
				mapLayer.addActor(forty_1);
			}

			// 40层传送门，传往49层
			else if ((Const.tier == 40 && Const.xiaoshi[40][1][96] == 96)
					&& Const.xiaoshi[50][1][54] != 54 && !Const.lianjie_49) {
				Const.tier = 49;
				Memory.getInstance().save("louceng", Const.tier);
				mapLayer.init(true);
				// door_49 exists only after init(true) has built floor 49, so this removal must
				// follow that call.
				mapLayer.door_49.getParent().removeActor(mapLayer.door_49);
				// Slot 57 of floor 49 is marked with its own index, and saved at once, so the
				// change persists.
				Const.xiaoshi[Const.tier][1][57] = 57;
				Memory.getInstance().save_xs(false, Const.tier, 57);

				Tauren yidong_1 = new Tauren("yidong_1", mapLayer, 0, 0, 0);
				yidong_1.setX(429);
				yidong_1.setY(473);
				mapLayer.objectLayer.addActor(yidong_1);
				Const.lianjie_49 = true;
				Memory.getInstance().save_lianjie_49(Const.lianjie_49);
			}
		}
		// Runs on every tick, whether or not the animation has just finished.
		setFrameLv(0, 2);
	}
}
