/*
 * Battle animation that settles the fight once its frames finish. The six-argument constructor
 * turns map input off and arms settlement only when the sprite's name is "dadou". When the
 * animation ends, an armed sprite subtracts the damage and either plays death or pays rewards. It
 * then runs the floor- and monster-specific events, rebuilds the gold display and may open one
 * milestone dialogue. Every instance then removes itself and checks the floor 5, 42 and 50 events.
 * Sprites made with the two-argument constructor leave boo false, so they run only those last
 * checks.
 */
package function;

import dialogue.Five_b;
import dialogue.Five_c;
import dialogue.FortyTwo_2;
import dialogue.Forty_yin;
import dialogue.Three_c;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import jalneno.Gem;
import jalneno.Npc;
import jalneno.Pen;
import jalneno.Role;
import jalneno.ShouZhi;

import velvolio.Siwang;
import velvolio.Yaowang_5_4a;

/**
 * 战斗动画，结束后结算伤害与奖励
 * 
 * 
 */
public final class Dongfa extends GameSprite {
	GameSprite	gameSprite;
	/**
	 * Set only when the damage branch zeroes blood. It holds the pre-hit value that the death path
	 * restores.
	 */
	int			isblood;// isblood-存储英雄血液
	String		dadou	= "dadou";
	String		string1	= "zhaoyun";
	MapLayer	mapLayer;
	String		name;
	int			id;
	int			blood;
	boolean		boo, yaowang5;
	Role		role;

	public Dongfa(String name, DataLayer dataLayer) {
		super(name, dataLayer);
		this.mapLayer = (MapLayer) dataLayer;
		this.name = name;
	}

	public Dongfa(String name, DataLayer dataLayer, GameSprite gameSprite,
			int id, float blood, boolean yaowang5) {
		super(name, dataLayer);
		this.mapLayer = (MapLayer) dataLayer;
		this.name = name;
		this.id = id;
		// The damage is truncated to an int, so a damage of 12.9 subtracts 12.
		this.blood = (int) blood;
		this.yaowang5 = yaowang5;
		// Input stays off while the animation plays. act() turns it back on at the end.
		mapLayer.setInput(false);

		// 角色伤害
		if (name.equals(dadou)) {
			role = (Role) gameSprite;
			boo = true;
		}
	}

	@Override
	public boolean jjTouchesBegan(float px, float py) {
		return false;
	}

	@Override
	public void act(float dt) {
		if (updateFrame(0, false)) {
			// The net effect of these two calls is to re-enable the input disabled in the
			// constructor.
			mapLayer.setInput(false);
			mapLayer.setInput(true);
			if (boo) {
				role.setconceal(true);

				// Clearing boo here makes the settlement block run at most once.
				boo = false;
				// 第2层击败51号怪物，掉落装备
				if (this.id == 51 && Const.tier == 2) {
					Gem gem = new Gem("zhuangbei_tb", mapLayer,
							mapLayer.role.getX() + 64,
							mapLayer.role.getY() + 40, 0);
					gem.setX(mapLayer.role.getX() + 64);
					gem.setY(mapLayer.role.getY() + 20);
					mapLayer.objectLayer.addActor(gem);

					Const.shouZhi_mzp = new ShouZhi("zhiyin", mapLayer, 1);// 手指指引
					Const.shouZhi_mzp.setPosition(gem.getX() + 10,
							gem.getY() - 55);
					mapLayer.addActor(Const.shouZhi_mzp);

					Const.zhuangBei = true;
					Memory.getInstance().save_zhuangBei(Const.zhuangBei);
				}

				// 扣除英雄血液，不足则归零
				if (blood < Const.blood && blood >= 0) {
					Const.blood = Const.blood - blood;
				} else {
					// Damage that is negative or reaches current blood ends here. With blood 100
					// and damage 100 or 150, isblood keeps 100 and blood drops to 0.
					isblood = Const.blood;
					Const.blood = 0;
				}

				// 血液耗尽：死亡
				if (Const.blood <= 0) {
					if (!Const.effet) {
						Sounds.getSounds().playSound(Sounds.music_10, false,
								Const.size_effet);
					}
					Siwang siwang = new Siwang(mapLayer);
					mapLayer.addActor(siwang);
					// After adding the death screen, blood is set back to the pre-hit value and
					// saved, so "xie" never stores 0 from this path.
					Const.blood = isblood;
					Memory.getInstance().save("xie", Const.blood);
				} else {
					// 获得金梓、灵梓并存档
					mapLayer.removeKey("jinbi_fei.png", mapLayer.role.getX(),
							mapLayer.role.getY(), 331, 48);
					mapLayer.removeKey("linghun_fei.png", mapLayer.role.getX(),
							mapLayer.role.getY(), 437, 48);

					// Rewards are looked up by monster id, so id must be a valid index into g_gpld
					// and g_draug. The _z totals grow by the same amounts.
					Const.gpld += Const.g_gpld[id];
					Const.draug += Const.g_draug[id];
					Const.gpld_z += Const.g_gpld[id];
					Const.draug_z += Const.g_draug[id];

					Memory.getInstance().save("jb", Const.gpld);
					Memory.getInstance().save("zh", Const.draug);
					Memory.getInstance().save("zjb", Const.gpld_z);
					Memory.getInstance().save("zzh", Const.draug_z);

					// 符印
					if ((Const.tier == 13 && Const.xiaoshi[4][1][44] == 44)
							|| (Const.tier == 18 && Const.xiaoshi[18][1][64] == 64)) {
						Pen pen = new Pen("btn_fengyin", mapLayer, 11);
						pen.setX(47);
						pen.setY(284);
						mapLayer.objectLayer.addActor(pen);
					} else if (Const.tier == 24
							&& Const.xiaoshi[24][1][63] == 63) {
						Pen pen = new Pen("btn_fengyin", mapLayer, 11);
						pen.setX(240);
						pen.setY(477);
						mapLayer.objectLayer.addActor(pen);
					}

					// 30层开启39层梯子
					if (Const.tier == 30) {
						mapLayer.stairs_39.setconceal(true);
					}

					// 第3层击败51号怪物，血液+5000
					if (this.id == 51 && Const.tier == 3) {
						Const.blood = Const.blood + 5000;
						Memory.getInstance().save("xie", Const.blood);
					}

					// 第40层击败41号怪物
					if (Const.tier == 40 && this.id == 41) {
						// 隐身将军
						Npc yinshenjiang = new Npc("yinshenjiang", mapLayer,
								this.id);
						yinshenjiang.setX(372);
						yinshenjiang.setY(782);
						mapLayer.objectLayer.addActor(yinshenjiang);

						Forty_yin forty_yin = new Forty_yin(mapLayer,
								yinshenjiang);
						mapLayer.addActor(forty_yin);
					}
					// 第40层击败42号怪物，显示结束界面
					else if (Const.tier == 40 && this.id == 42) {
						JieShu jieShu = new JieShu();
						mapLayer.addActor(jieShu);
					}

					// 重生妖王5
					if (yaowang5) {
						Npc yaowang5_4 = new Npc("yaowang5", mapLayer, this.id);
						yaowang5_4.setX(240);
						yaowang5_4.setY(460);
						mapLayer.addActor(yaowang5_4);

						Yaowang_5_4a yaowang_5_4a = new Yaowang_5_4a(mapLayer,
								yaowang5_4, yaowang5_4.getX(), yaowang5_4.getY());
						mapLayer.addActor(yaowang_5_4a);
					}

					// 第41层击败40号怪物，移除阻挡块
					if (this.id == 40 && Const.tier == 41 && Const.whether) {
						// This needs Const.whether and an existing yinChang_kuai[0]. Slot 64 is
						// marked and saved so the block stays gone.
						Const.yinChang_kuai[0].getParent().removeActor(
								Const.yinChang_kuai[0]);
						Const.xiaoshi[Const.tier][1][64] = 64;
						Memory.getInstance()
								.save_xs(false, Const.tier, 64);
					}

					// 刷新血液显示
					mapLayer.xie();
				}

				// 重建金梓显示，判断文本对话
				mapLayer.jinzi.clearChildren();
				RedLoop redloop = new RedLoop(mapLayer);
				mapLayer.jinzi.addActor(redloop);
				// Each milestone dialogue fires once, because its flag is cleared and persisted.
				// Because of the else-if, at most one opens per fight, so the draug dialogue waits
				// for a later battle if both are due.
				if (Const.gpld >= 25 && Const.jinbi) {
					Const.jinbi = false;
					Memory.getInstance().save_jinbi(Const.jinbi);
					Five_c five_c = new Five_c(mapLayer);
					mapLayer.istwo.addActor(five_c);
				}
				// 灵梓达到30时的文本对话
				else if (Const.draug >= 30 && Const.linghun) {
					Const.linghun = false;
					Memory.getInstance().save_linghun(Const.linghun);

					Three_c three_c = new Three_c(mapLayer);
					mapLayer.istwo.addActor(three_c);
				}
			}

			// Removal happens whether or not settlement ran.
			getParent().removeActor(this);

			// 第5层对话
			if (Const.maobi_dh && Const.tier == 5
					&& Const.xiaoshi[Const.tier][1][76] == 76) {
				Five_b five_b = new Five_b();
				mapLayer.addActor(five_b);
				Const.maobi_dh = false;
				Memory.getInstance().save_maobi_dh(Const.maobi_dh);
			}

			// 第42层集齐3把钥匙后完成救援 (once: the king is gone after it)
			if (Const.tier == 42 && Const.iskey == 3 && !Const.rescue) {
				Const.rescue = true;
				Memory.getInstance().save_rescue(Const.rescue);
				FortyTwo_2 fortyTwo_2 = new FortyTwo_2(mapLayer);
				mapLayer.istwo.addActor(fortyTwo_2);
			}

			// 第50层残影
			if (Const.tier == 50 && name.equals("50ceng_cy")) {
				Const.isCanYing = false;
				Memory.getInstance().save_isCanYing(Const.isCanYing);
			}
		}
		setFrameLv(0, 5);
	}
}
