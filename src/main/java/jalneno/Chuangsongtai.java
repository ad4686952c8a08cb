/*
 * A map sprite whose tag decides what happens when the role touches it. The forge tag swaps in a
 * DuanZhaoTai_dh animation. The floor-40 tags arm a 50 ms snap of the role's x. The 13cengchuans
 * tag arms a teleport to a grid cell picked by floor and slot i. act() arms each delayed action by
 * storing the clock and setting a flag, later frames fire it once its delay has passed, and cs()
 * carries out the teleport.
 */
package jalneno;

import function.Chuangsong_dh;
import function.DuanZhaoTai_dh;
import function.Memory;
import function.Sounds;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import velvolio.Siwang;

public class Chuangsongtai extends GameSprite {
	String duanzaotaiName = "duanzaotai", chuansong13Name = "13cengchuans",
			chuansong40Name = "40cengchuans";
	/**
	 * These timestamps belong to the pending teleport, the floor-40 snap and the floor-37
	 * reposition, and act() compares each one against the current clock.
	 */
	long teleportTime, shijian40, hui37;
	boolean zhengjia37 = false, zhengjia37_96 = false, zhengjia40 = false,
			teleporting = false;
	/**
	 * x and y hold the teleport's target grid cell. isblood keeps Const.blood from before the
	 * floor-37 charge so the charge can be undone.
	 */
	int x, y, isblood;
	String string;
	MapLayer mapLayer;
	int i;
	float x1, y1;

	public Chuangsongtai(String str, DataLayer layer, int i, float x, float y) {
		super(str, layer);
		string = str;
		mapLayer = (MapLayer) layer;
		this.i = i;
		x1 = x;
		y1 = y;
	}

	@Override
	public boolean jjTouchesBegan(float x, float y) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		setFrameLv(0, 10);
		if (Const.tier == 44 && Const.gui_468[0] != true) {
			delete();
		} else if (Const.tier == 46 && Const.gui_468[1] != true) {
			delete();
		} else if (Const.tier == 48 && Const.gui_468[2] != true) {
			delete();
		}
		if (mapLayer.isColl(this, true)) {

			if (string.equals(duanzaotaiName)) {
				// The forge fires once: after the role's state steps back by one, the sprite is
				// replaced by the animation, which is built with slot i and placed at x1, y1.
				mapLayer.role.changeState(mapLayer.role.state - 1);
				DuanZhaoTai_dh duanZhaoTai_dh = new DuanZhaoTai_dh("chuizi",
						mapLayer, i);
				duanZhaoTai_dh.setX(x1);
				duanZhaoTai_dh.setY(y1);
				mapLayer.addActor(duanZhaoTai_dh);
				remove();
			}
			if (string.equals(chuansong40Name) || string.equals("hymfz")) {
				// Only contact while the role's x is 74 or more arms the snap, which act() handles
				// further down.
				if (mapLayer.role.getX() >= 74) {
					shijian40 = System.currentTimeMillis();
					zhengjia40 = true;
				}

			}
			if (string.equals(chuansong13Name)) {
				// teleporting keeps repeated contact from re-arming the teleport until cs() clears
				// it. The x and y set here are grid cells that cs() converts.
				if (!teleporting) {
					// An i with no case here leaves x and y as the previous teleport set them, or
					// 0 on first use, and cs() sends the role to that cell.
					if (Const.tier == 13) {
						if (i == 41) {
							x = 1;
							y = 8;
						} else if (i == 48) {
							x = 6;
							y = 8;
						} else if (i == 52) {
							x = 3;
							y = 7;
						} else if (i == 55) {
							x = 2;
							y = 4;
						} else if (i == 57) {
							x = 2;
							y = 4;
						} else if (i == 61) {
							x = 5;
							y = 4;
						} else if (i == 64) {
							x = 8;
							y = 6;
						} else if (i == 83) {
							x = 8;
							y = 6;
						} else if (i == 76) {
							x = 6;
							y = 8;
						} else if (i == 78) {
							x = 6;
							y = 8;
						} else if (i == 85) {
							x = 3;
							y = 7;
						} else if (i == 87) {
							x = 8;
							y = 6;
						}
					} else if (Const.tier == 24) {
						if (i == 58) {
							x = 7;
							y = 1;
						} else if (i == 27) {
							x = 4;
							y = 2;
						} else if (i == 14) {
							x = 1;
							y = 1;
						} else if (i == 22) {
							x = 2;
							y = 5;
						} else if (i == 61) {
							x = 2;
							y = 10;
						} else if (i == 92) {
							x = 4;
							y = 9;
						} else if (i == 104) {
							x = 8;
							y = 10;
						} else if (i == 97) {
							x = 7;
							y = 6;
						}
					} else if (Const.tier == 29) {
						if (i == 108) {
							x = 2;
							y = 2;
						} else if (i == 23) {
							x = 8;
							y = 9;
						}
					} else if (Const.tier == 30) {
						if (i == 17) {
							x = 8;
							y = 2;
						} else if (i == 98) {
							x = 7;
							y = 10;
						} else if (i == 102) {
							x = 1;
							y = 9;
						} else if (i == 21) {
							x = 4;
							y = 3;
						} else if (i == 33) {
							x = 6;
							y = 1;
						}
					} else if (Const.tier == 37) {
						if (i == 66) {
							x = 8;
							y = 10;
							// Slots 66 and 96 also set zhengjia37_96, which sends them down the
							// immediate branch below instead of the 400 ms one.
							zhengjia37_96 = true;
						} else if (i == 92) {
							x = 2;
							y = 7;
						} else if (i == 93) {
							x = 7;
							y = 7;
						} else if (i == 94) {
							x = 5;
							y = 7;
						} else if (i == 95) {
							x = 6;
							y = 7;
						} else if (i == 96) {
							x = 5;
							y = 6;
							zhengjia37_96 = true;
						} else if (i == 97) {
							x = 4;
							y = 7;
						}
					}
					teleportTime = System.currentTimeMillis();
					teleporting = true;
					if (!Const.effet) {
						Sounds.getSounds().playSound(Sounds.music_5, false,
								Const.size_effet);
					}
				}
			}
		}
		if (Const.tier == 37) {
			// Slots 66 and 96 on floor 37 teleport on the next frame with no blood cost, because
			// cs() clears teleporting first.
			if ((i == 66 || i == 96) && zhengjia37_96) {
				cs();
				zhengjia37_96 = false;
			} else if (System.currentTimeMillis() - teleportTime > 400 && teleporting) {
				cs();
				hui37 = System.currentTimeMillis();
				zhengjia37 = true;
				isblood = Const.blood;
				Const.blood -= 100;
				if (Const.blood < 100) {
					if (!Const.effet) {
						Sounds.getSounds().playSound(Sounds.music_10, false,
								Const.size_effet);
					}
					Const.blood = isblood;
					Memory.getInstance().save("xie", Const.blood);
					Siwang siwang = new Siwang(mapLayer);
					mapLayer.addActor(siwang);
				}
				mapLayer.xie();
			}
			// 500 ms after a charged teleport the role is moved to (110, 828), which overrides the
			// cell cs() chose.
			if (System.currentTimeMillis() - hui37 > 500 && zhengjia37) {
				zhengjia37 = false;
				mapLayer.role.setX(110);
				mapLayer.role.setY(828);
			}
		} else {
			if (System.currentTimeMillis() - teleportTime > 400 && teleporting) {
				cs();
			}
			if (System.currentTimeMillis() - shijian40 > 50 && zhengjia40) {
				mapLayer.role.changeState(Role.RIGHT_STAND);
				zhengjia40 = false;
				// Floors without a case here keep the role's x but still get RIGHT_STAND.
				if (Const.tier == 40) {
					mapLayer.role.setX(49);
				} else if (Const.tier == 44) {
					mapLayer.role.setX(300);
				} else if (Const.tier == 46 || Const.tier == 48) {
					mapLayer.role.setX(236);
				}
			}
		}

	}

	/**
	 * Clearing teleporting first stops act() from firing the teleport twice. Grid cells then
	 * become pixels: cell (8, 6) lands at x 8*64-15 = 497 and y 6*64+32+157 = 573.
	 */
	public void cs() {
		teleporting = false;
		mapLayer.layer.clearChildren();
		mapLayer.role.setconceal(false);
		Chuangsong_dh chuangsong_dh = new Chuangsong_dh("chuansong", mapLayer);
		chuangsong_dh.setX(x1);
		chuangsong_dh.setY(y1 - 20);
		mapLayer.addActor(chuangsong_dh);
		// RIGHT_STAND, UP_STAND and DOWN_STAND drop by two; all others drop by one.
		if (mapLayer.role.state == Role.RIGHT_STAND || mapLayer.role.state == Role.UP_STAND
				|| mapLayer.role.state == Role.DOWN_STAND) {
			mapLayer.role.changeState(mapLayer.role.state - 2);
		} else {
			mapLayer.role.changeState(mapLayer.role.state - 1);
		}

		mapLayer.role.setX(x * 64 - 15);
		mapLayer.role.setY(y * 64 + 32 + 157);
	}

	/**
	 * Detaches the sprite from its parent, records slot i in Const.xiaoshi for this floor and
	 * saves it with save_xs.
	 */
	public void delete() {
		getParent().removeActor(this);
		Const.xiaoshi[Const.tier][1][i] = i;
		Memory.getInstance().save_xs(false, Const.tier, i);
	}
	

}
