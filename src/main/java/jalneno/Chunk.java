/*
 * A map block that reacts to contact according to its tag and the current floor. Several tags only
 * step the role's state back by one. The stone tablet opens a dialogue for floor 15, 39 or 24. The
 * floor-50 block removes the two Const.yinChang_kuai actors. The floor-18 and floor-39 tags run
 * order puzzles. Puzzle progress lives in shared Const flags and is written through Memory after
 * each change. kuai() and tiemeng() place the Kuai_18 and Tiemeng sprites the puzzles show as
 * feedback.
 */
package jalneno;

import dialogue.Fifteen_a;
import dialogue.Fifty_1;
import dialogue.Thirty_nine1;
import dialogue.Tishi_24;

import function.Dongfa;
import function.Kuai_18;
import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

public class Chunk extends GameSprite {
	long aaa;
	String string_t = "btn_tianjiguan", string_d = "btn_dijiguan",
			string_r = "btn_renjiguan", string_s = "btn_shenjiguan",
			tian39Name = "39_tian", di39Name = "39_di", ren39Name = "39_ren",
			gui39Name = "39_gui", fo39Name = "39_fo", shen39Name = "39_shen",
			yao39Name = "39_yao", chu39Name = "39_chu", string_sb = "shibei";
	/**
	 * These slot numbers pair by index with Const.jiguang_men when the floor-18 puzzle is solved.
	 */
	int[] id = { 31, 38, 81, 88 };
	String string;
	MapLayer mapLayer;
	int i;
	/**
	 * x and y are the block's own position, where kuai() places the sprite for a pressed switch.
	 */
	float x, y;

	public Chunk(String str, DataLayer layer, int i, float x, float y) {
		super(str, layer);
		string = str;
		mapLayer = (MapLayer) layer;
		this.i = i;
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean jjTouchesBegan(float x, float y) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		if (mapLayer.isColl(this, true)) {
			// The di24 tags and 40bingzhu do nothing but step the role's state back by one on
			// contact.
			if (string.equals("di24_1") || string.equals("di24_2")
					|| string.equals("di24_3") || string.equals("di24_4")) {
				mapLayer.role.changeState(mapLayer.role.state - 1);
			}
			if (string.equals("40bingzhu")) {
				mapLayer.role.changeState(mapLayer.role.state - 1);
			}
			if (string.equals("dikuai_dx")) {
				mapLayer.role.changeState(mapLayer.role.state - 1);
				// Once slot 64 is marked the blocks are gone, so a later touch does nothing more.
				if (Const.tier == 50 && Const.xiaoshi[Const.tier][1][64] != 64) {
					Fifty_1 fifty_1 = new Fifty_1(this.dataLayer);
					this.dataLayer.addActor(fifty_1);

					// The loop index i shadows the field i, so slots 64 and 65 are marked here,
					// not this block's slot.
					for (int i = 0; i < 2; i++) {
						Const.yinChang_kuai[i].getParent().removeActor(
								Const.yinChang_kuai[i]);
						Const.xiaoshi[Const.tier][1][i + 64] = i + 64;
						Memory.getInstance().save_xs(false, Const.tier, i + 64);
					}
				}
			}
			if (string.equals("pingtai_3") || string.equals("pingtai_4")) {
				// The pingtai tags react only while Const.isCanYing is true, and then place a
				// Dongfa animation at (270, 325).
				if (Const.isCanYing) {
					mapLayer.role.changeState(mapLayer.role.state - 1);
					Dongfa dongfa = new Dongfa("50ceng_cy", this.dataLayer);
					dongfa.setX(270);
					dongfa.setY(325);
					this.dataLayer.addActor(dongfa);
				}
			}
			if (string.equals(string_sb)) {
				mapLayer.role.changeState(mapLayer.role.state - 1);
				// On floors other than 15, 39 and 24 the tablet still steps the state back but
				// opens no dialogue.
				if (Const.tier == 15) {
					Fifteen_a fifteen_a = new Fifteen_a();
					mapLayer.addActor(fifteen_a);
				} else if (Const.tier == 39) {
					Thirty_nine1 thirty_nine1 = new Thirty_nine1();
					mapLayer.addActor(thirty_nine1);
				} else if (Const.tier == 24) {
					Tishi_24 tishi_24 = new Tishi_24();
					mapLayer.addActor(tishi_24);
				}

			}
			// On floor 18 a switch fires only while its Const flag is true, and firing clears that
			// flag. A press out of order sets some flags back to true, usually with a Kuai_18
			// marking the reset. The order tian, di, ren, shen solves it. Tian shows
			// jiguang_men[1]. Di with tian cleared shows jiguang_men[2]. Ren with tian and di
			// cleared shows jiguang_men[0]. Shen with all three cleared shows jiguang_men[3].
			if (Const.tier == 18) {
				if (string.equals(string_t) && Const.tian_18) {
					kuai("tian_18", x, y);
					Const.tian_18 = false;
					Memory.getInstance().save_tian(Const.tian_18);
					tiemeng(494, 409, "jgm_xj", 0);
					Const.jiguang_men[1].setconceal(false);
					if (!Const.ren_18) {
						kuai("ren_18s", 175, 800);
					}
					if (!Const.di_18) {
						kuai("di_18s", 46, 867);
					}
					if (!Const.shen_18) {
						kuai("shen_18s", 493, 867);
					}
					// Pressing tian sets the other three back to true whatever their state, so any
					// progress on di, ren or shen is undone.
					Const.di_18 = true;
					Const.ren_18 = true;
					Const.shen_18 = true;
					Memory.getInstance().save_di(Const.di_18);
					Memory.getInstance().save_ren(Const.ren_18);
					Memory.getInstance().save_shen(Const.shen_18);
				} else if (string.equals(string_d) && Const.di_18) {
					kuai("di_18", x, y);
					Const.di_18 = false;
					Memory.getInstance().save_di(Const.di_18);
					if (!Const.tian_18) {
						tiemeng(46, 733, "jgm_xj", 0);
						Const.jiguang_men[2].setconceal(false);
					} else {
						Const.tian_18 = true;
						Const.shen_18 = true;
						Memory.getInstance().save_shen(Const.shen_18);
					}
					if (!Const.ren_18) {
						kuai("ren_18s", 175, 800);
						Const.ren_18 = true;
						Memory.getInstance().save_ren(Const.ren_18);
					}

				} else if (string.equals(string_r) && Const.ren_18) {
					kuai("ren_18", x, y);
					Const.ren_18 = false;
					Memory.getInstance().save_ren(Const.ren_18);
					if (!Const.tian_18 && !Const.di_18) {
						tiemeng(46, 410, "jgm_xj", 0);
						Const.jiguang_men[0].setconceal(false);
					} else if (!Const.tian_18) {
						kuai("tian_18s", 367, 800);
						tiemeng(494, 417, "jgm_ss", 1);
						Const.tian_18 = true;
						Const.shen_18 = true;
						Memory.getInstance().save_tian(Const.tian_18);
						Memory.getInstance().save_shen(Const.shen_18);
					} else if (Const.tian_18 && !Const.di_18) {
						kuai("di_18s", 46, 867);
						Const.di_18 = true;
						Memory.getInstance().save_di(Const.di_18);
					}
				} else if (string.equals(string_s) && Const.shen_18) {
					kuai("shen_18", x, y);
					Const.shen_18 = false;
					Memory.getInstance().save_shen(Const.shen_18);
					if (!Const.tian_18 && !Const.di_18 && !Const.ren_18) {
						tiemeng(494, 736, "jgm_xj", 0);
						Const.jiguang_men[3].setconceal(false);

						// This is the solving press. Every door is removed and slots 31, 38, 81
						// and 88 are recorded, and then all four flags are left false so no
						// floor-18 switch fires again.
						for (int i = 0; i < Const.jiguang_men.length; i++) {
							Const.jiguang_men[i].getParent().removeActor(
									Const.jiguang_men[i]);
							Const.xiaoshi[Const.tier][1][id[i]] = id[i];
							Memory.getInstance().save_xs(false, Const.tier,
									id[i]);
						}

						Const.tian_18 = false;
						Const.di_18 = false;
						Const.ren_18 = false;
						Const.shen_18 = false;
						Memory.getInstance().save_tian(Const.tian_18);
						Memory.getInstance().save_di(Const.di_18);
						Memory.getInstance().save_ren(Const.ren_18);
						Memory.getInstance().save_shen(Const.shen_18);
					} else if (!Const.tian_18 && (Const.di_18 || Const.ren_18)) {
						kuai("tian_18s", 367, 800);
						tiemeng(494, 417, "jgm_ss", 1);
						Const.tian_18 = true;
						Const.ren_18 = true;
						Memory.getInstance().save_tian(Const.tian_18);
						Memory.getInstance().save_ren(Const.ren_18);
					}
				}
			}
			// On floor 39 the tags map to tian_39 indices 0 to 7 in the order tian, fo, ren, di,
			// chu, gui, yao, shen, and each fires once while its flag is true. A press calls
			// save_39(true) when an earlier index is still true, so presses in index order save
			// nothing until shen. If indices 0 to 6 are all false when shen is pressed, it calls
			// stairs_39.setconceal(true) and saves false.
			if (Const.tier == 39) {
				if (string.equals(tian39Name) && Const.tian_39[0]) {
					kuai("tian_39", x, y);
					Const.tian_39[0] = false;
					if (Const.tian_39[1] == true && Const.tian_39[2] == true
							&& Const.tian_39[3] == true
							&& Const.tian_39[4] == true
							&& Const.tian_39[5] == true
							&& Const.tian_39[6] == true
							&& Const.tian_39[7] == true) {

					} else {
						Memory.getInstance().save_39(true);
					}
				} else if (string.equals(fo39Name) && Const.tian_39[1]) {
					kuai("fo_39", x, y);
					Const.tian_39[1] = false;
					if (Const.tian_39[0] == true) {
						Memory.getInstance().save_39(true);
					}
				} else if (string.equals(ren39Name) && Const.tian_39[2]) {
					kuai("ren_39", x, y);
					Const.tian_39[2] = false;
					if (Const.tian_39[0] == true || Const.tian_39[1] == true) {
						Memory.getInstance().save_39(true);
					}
				} else if (string.equals(di39Name) && Const.tian_39[3]) {
					kuai("di_39", x, y);
					Const.tian_39[3] = false;
					if (Const.tian_39[0] == true || Const.tian_39[1] == true
							|| Const.tian_39[2] == true) {
						Memory.getInstance().save_39(true);
					}
				} else if (string.equals(chu39Name) && Const.tian_39[4]) {
					kuai("chu_39", x, y);
					Const.tian_39[4] = false;
					if (Const.tian_39[0] == true || Const.tian_39[1] == true
							|| Const.tian_39[2] == true
							|| Const.tian_39[3] == true) {
						Memory.getInstance().save_39(true);
					}
				} else if (string.equals(gui39Name) && Const.tian_39[5]) {
					kuai("gui_39", x, y);
					Const.tian_39[5] = false;
					if (Const.tian_39[0] == true || Const.tian_39[1] == true
							|| Const.tian_39[2] == true
							|| Const.tian_39[3] == true
							|| Const.tian_39[4] == true) {
						Memory.getInstance().save_39(true);
					}
				} else if (string.equals(yao39Name) && Const.tian_39[6]) {
					kuai("yao_39", x, y);
					Const.tian_39[6] = false;
					if (Const.tian_39[0] == true || Const.tian_39[1] == true
							|| Const.tian_39[2] == true
							|| Const.tian_39[3] == true
							|| Const.tian_39[4] == true
							|| Const.tian_39[5] == true) {
						Memory.getInstance().save_39(true);
					}
				} else if (string.equals(shen39Name) && Const.tian_39[7]) {
					kuai("shen_39", x, y);
					Const.tian_39[7] = false;
					if (Const.tian_39[0] == false && Const.tian_39[1] == false
							&& Const.tian_39[2] == false
							&& Const.tian_39[3] == false
							&& Const.tian_39[4] == false
							&& Const.tian_39[5] == false
							&& Const.tian_39[6] == false) {
						mapLayer.stairs_39.setconceal(true);
						Memory.getInstance().save_39(false);
					} else {
						Memory.getInstance().save_39(true);
					}
				}
			}
		}
	}

	/**
	 * Places a Kuai_18 named str at (x, y) on mapLayer.objectLayer. The puzzles put it at a
	 * pressed block's own position or at fixed reset spots.
	 */
	private void kuai(String str, float x, float y) {
		Kuai_18 kuai_18 = new Kuai_18(str, mapLayer);
		kuai_18.setX(x);
		kuai_18.setY(y);
		mapLayer.objectLayer.addActor(kuai_18);
	}

	/**
	 * Creates a Tiemeng with the given index on this sprite's dataLayer and adds it to
	 * mapLayer.tiemen at (x, y). Every call here pairs index 0 with jgm_xj and index 1 with
	 * jgm_ss.
	 */
	public void tiemeng(float x, float y, String str, int i) {
		Tiemeng tiemeng = new Tiemeng(str, this.dataLayer, i);
		tiemeng.setX(x);
		tiemeng.setY(y);
		mapLayer.tiemen.addActor(tiemeng);
	}
}
