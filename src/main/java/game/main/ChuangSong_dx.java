/*
 * Builds the interactive objects of one floor from the cell codes in Duqu_json.shuju_cs[1], read
 * as a grid ten cells wide. The constructor chooses a code offset from Const.tier, loads or
 * disposes the floor-27 textures, and then calls initObject. initObject turns each cell code into
 * a call to a small factory method, and every factory adds its actor to objectLayer, whose
 * addActor wraps the actor in a half-scale Group. Some factories also store the created object in
 * static arrays on Const, or in door_49 and stairs_39, keyed by floor and cell index, so that
 * other code can reach the object later.
 */
package game.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.Duqu_json;

import function.Kaiguang;

import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.Director;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.libs.wt.Layer;

import jalneno.Blood;
import jalneno.Chair;
import jalneno.Chuangsongtai;
import jalneno.Chunk;
import jalneno.Door;
import jalneno.Gem;
import jalneno.Huozhong;
import jalneno.Jigsaw;
import jalneno.Key;
import jalneno.Monster;
import jalneno.Npc;
import jalneno.Pen;
import jalneno.Shuikuai;
import jalneno.Stairs;
import jalneno.Tauren;
import jalneno.Torch;
import jalneno.Yaowang;

/**
 * 
 * @ClassName: ChuangSong_dx
 * @Description: 创建传送层
 *
 */
public class ChuangSong_dx extends DataLayer implements
		OnClickListener {
	/**
	 * Passed to every object constructed here, so the objects can refer back to the map that owns
	 * this layer.
	 */
	MapLayer mapLayer;
	/**
	 * Set only by menu, for the "shisuomen" door on tier 49. On other floors it stays null.
	 */
	public Door door_49;
	/**
	 * Set by louti on tier 39 or tier 30 when the matching stairs are revealed. Otherwise it stays
	 * null.
	 */
	public Stairs stairs_39;
	/**
	 * Offset added to every code that initObject compares. It is 0 for tiers 0 to 20 and 112 for
	 * tiers 21 to 50. For any other tier it keeps its initial 0, because no branch below assigns
	 * it.
	 */
	int error = 0;
	/**
	 * Running count of Jigsaw pieces created by jigsaw_44. It is the slot used in Const.gui_44,
	 * Const.tian_46 or Const.di_48. Nothing in this class resets it.
	 */
	public int index=0;
	/**
	 * Container for every object built from the cell codes. It must exist and be attached before
	 * initObject runs, because each factory method adds to it.
	 */
	public TTlayer objectLayer;
	/**
	 * The steps run in this order: create objectLayer, set error, handle the floor-27 textures,
	 * then initObject. The scan compares codes against error and adds actors to objectLayer, so
	 * both must be ready before it starts.
	 */
	public ChuangSong_dx(MapLayer maplayer) {
		this.mapLayer = maplayer;
		objectLayer = new TTlayer();
		addActor(objectLayer);

		// The order of the ranges matters. A tier of 20 takes the first branch (offset 0). A tier
		// of 35 fails the first test and takes the second (offset 112). Tier 0 fails both because
		// of the "> 0" tests and reaches the last branch.
		if (Const.tier <= 20 && Const.tier > 0) {
			error = 0;
		} else if (Const.tier <= 50 && Const.tier > 0) {
			error = 112;
		} else if (Const.tier == 0) {
			error = 0;
		}
		// Floor 27 loads two extra textures into the shared Jiazaitupian fields and places them at
		// fixed positions. On any other floor, textures left from an earlier visit to floor 27 are
		// disposed here.
		if (Const.tier == 27) {
			Jiazaitupian.fx3 = new Texture(Gdx.files.internal("fx3.png"));
			Jiazaitupian.dizuo = new Texture(Gdx.files.internal("dizuo.png"));
			ImageSprite image = new ImageSprite(Jiazaitupian.fx3);
			image.setX(250);
			image.setY(320);
			objectLayer.addActor(image);
			image = new ImageSprite(Jiazaitupian.dizuo);
			image.setX(230);
			image.setY(510);
			objectLayer.addActor(image);
		} else if (Jiazaitupian.fx3 != null) {
			Jiazaitupian.fx3.dispose();
			Jiazaitupian.dizuo.dispose();
		}
		initObject();
	}

	/**
	 * Scans the cell codes in index order and creates at most one object per cell. A cell holds a
	 * single value, so it matches at most one branch. Unknown codes, and codes 77 to 80 and 152
	 * (plus error), create nothing.
	 */
	public void initObject() {
		for (int i = 0; i < Duqu_json.shuju_cs[1].length; i++) {
			// Cell index i maps to column i % 10 and row i / 10, with 32-pixel cells. For example,
			// i = 42 gives x = 2*32+116 = 180 and y = 4*32+332 = 460, the centre used by the
			// factories below.
			float x = i % 10 * 32 + 100 + 16;
			float y = i / 10 * 32 + 300 + 32;
			// Every comparison adds error, so one code table serves both ranges of floors. For
			// example, on tier 30 a torch seed is stored as 8+112 = 120, and on tier 10 it is
			// stored as 8.
			if (Duqu_json.shuju_cs[1][i] == (8 + error)) {
				// On floor 27 this seed is drawn one cell (32 pixels) further left. On all floors
				// it is drawn 12 pixels lower than the cell position.
				if (Const.tier == 27) {
					huoba("huozhong_24", x - 32, y - 12, i);
				} else
					huoba("huozhong_24", x, y - 12, i);
			}
			if (Duqu_json.shuju_cs[1][i] == (18 + error)) {
				menu("shisuomen", x, y, i);
			}
			if (Duqu_json.shuju_cs[1][i] == (19 + error)) {
				chuansong("hymfz", i,x,y);
			}
			if (Duqu_json.shuju_cs[1][i] == (20 + error)) {
				// Water blocks are built inline, not through a factory. They sit 17 pixels up from
				// the cell position.
				Shuikuai shui = new Shuikuai("shuikuai_34", mapLayer, i, x, y);
				shui.setX(x);
				shui.setY(y + 17);
				shui.setShuoXiao(true);
				objectLayer.addActor(shui);
				// On tiers 34 and 37, the water blocks at these fixed cells are stored in
				// Const.shui, so other code can reach them by slot. For example, the block at cell
				// 82 on tier 34 goes to slot 2.
				if (Const.tier == 34) {
					if (i == 42) {
						Const.shui[0] = shui;
					}
					if (i == 47) {
						Const.shui[1] = shui;
					}

					if (i == 82) {
						Const.shui[2] = shui;
					}
					if (i == 87) {
						Const.shui[3] = shui;
					}
				}
				if (Const.tier == 37) {
					if (i == 54) {
						Const.shui[0] = shui;
					} else if (i == 55) {
						Const.shui[1] = shui;
					}
				}
			}
			// From here on the branches form one else-if chain. The separate ifs above (codes 8,
			// 18, 19, 20) cannot overlap with it, because each cell has only one code.
			if (Duqu_json.shuju_cs[1][i] == (21 + error)) {
				menu("btn_hongmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (22 + error)) {
				menu("btn_tielan", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (23 + error)) {
				// The Kaiguang object is built inline and raised 15 pixels, the same offset the
				// door and key factories use.
				Kaiguang k = new Kaiguang("jiguan", mapLayer, x, y, i);
				k.setX(x);
				k.setY(y + 15);
				k.setShuoXiao(true);
				objectLayer.addActor(k);
			} else if (Duqu_json.shuju_cs[1][i] == (24 + error)) {
				baoshi("btn_lanbaoshi", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (25 + error)) {
				baoshi("btn_hongbaoshi", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (27 + error)) {
				menu("lancemen_1", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (28 + error)) {
				menu("huangcemen_1", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (29 + error)) {
				menu("btn_hangmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (30 + error)) {
				menu("btn_shimen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (31 + error)) {
				yaoshui("btn_xiaohongyaoshui", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (32 + error)) {
				yaoshui("btn_dahongyaoshui", x, y + 3, i);
			} else if (Duqu_json.shuju_cs[1][i] == (33 + error)) {
				yaoshui("btn_shengmingzhiyaoshui", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (35 + error)) {
				menu("lancemen_2", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (36 + error)) {
				huoba("huoba", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (37 + error)) {
				menu("btn_lanmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (38 + error)) {
				louti("zuoxialouti", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (39 + error)) {
				iskey("btn_huangkey", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (40 + error)) {
				iskey("btn_hongkey", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (41 + error)) {
				iskey("btn_lankey", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (42 + error)) {
				iskey("btn_yiquanyaoshi", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (43 + error)) {
				menu("huangcemen_2", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (44 + error)) {
				louti("youshanglouti", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (45 + error)) {
				chuansong("duanzaotai",i,x,y);
			} else if (Duqu_json.shuju_cs[1][i] == (46 + error)) {
				kuai("pingtai", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (47 + error)) {
				chuansong("13cengchuans",i,x,y);
			} else if (Duqu_json.shuju_cs[1][i] == (48 + error)) {
				// Codes 48, 49, 57 and 58 depend on the Const flags tian_18, di_18, ren_18 and
				// shen_18. While a flag is false, only a flat image is painted, offset by (-32,
				// -64), so no interactive Chunk exists for that cell. Once the flag is true, a
				// Chunk is built instead.
				if (!Const.tian_18) {
					paint(Jiazaitupian.tian_18, x - 32, y - 64);
				} else {
					kuai("btn_tianjiguan", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (49 + error)) {
				if (!Const.di_18) {
					paint(Jiazaitupian.di_18, x - 32, y - 64);
				} else {
					kuai("btn_dijiguan", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (50 + error)) {
				louti("youxialouti", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (51 + error)) {
				menu("btn_zuocehongmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (52 + error)) {
				menu("btn_youcehongmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (53 + error)) {
				menu("btn_zuocelanmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (54 + error)) {
				kuai("shibei", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (55 + error)) {
				kuai("rongyan", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (56 + error)) {
				huozhong("huozhong", x, y);
			} else if (Duqu_json.shuju_cs[1][i] == (57 + error)) {
				if (!Const.ren_18) {
					paint(Jiazaitupian.ren_18, x - 32, y - 64);
				} else {
					kuai("btn_renjiguan", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (58 + error)) {
				if (!Const.shen_18) {
					paint(Jiazaitupian.shen_18, x - 32, y - 64);
				} else {
					kuai("btn_shenjiguan", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (59 + error)) {
				louti("zuoshanglouti", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (60 + error)) {
				menu("btn_zuocehuangmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (61 + error)) {
				menu("btn_youcehuangmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (62 + error)) {
				menu("btn_youcelanmen", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (63 + error)) {
				niutou("btn_jiguan", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (64 + error)) {
				louti("xiangxia", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (65 + error)) {
				// On floor 24, codes 65 to 68 build Chunk objects. On every other floor they build
				// Tauren gates, and two of those skins get small pixel nudges.
				if (Const.tier == 24) {
					kuai("di24_1", x, y, i);
				} else
					niutou("zi_niutoumen1", x + 1, y + 1, i);
			} else if (Duqu_json.shuju_cs[1][i] == (66 + error)) {
				if (Const.tier == 24) {
					kuai("di24_2", x, y, i);
				} else
					niutou("zi_niutoumen2", x - 4, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (67 + error)) {
				if (Const.tier == 24) {
					kuai("di24_3", x, y, i);
				} else
					niutou("niutoumen_1", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (68 + error)) {
				if (Const.tier == 24) {
					kuai("di24_4", x, y, i);
				} else
					niutou("niutoumen_2", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (69 + error)) {
				louti("xiangshanglouti", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (70 + error)) {
				// On floor 34, code 70 is a movable gate. If Const.jiguang34_3 is false it is
				// drawn two cells (64 pixels) to the right of its own cell. On other floors the
				// same code is an Npc.
				if (Const.tier == 34) {
					if (Const.jiguang34_3) {
						niutou("yidong_1", x, y, i);
					} else {
						niutou("yidong_1", x + 64, y, i);
					}
				} else {
					Npc("daobaoxiaoyao", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (71 + error)) {
				huoba("huolu", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (72 + error)) {
				pen("btn_fengyin", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (73 + error)) {
				huozhong("huozhong1", x, y);
			} else if (Duqu_json.shuju_cs[1][i] == (74 + error)) {
				pen("btn_shenxingxue", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (75 + error)) {
				pen("btn_shenbicundang", x, y + 3, i);
			} else if (Duqu_json.shuju_cs[1][i] == (76 + error)) {
				pen("btn_tianlingfozhu", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (77 + error)) {
			} else if (Duqu_json.shuju_cs[1][i] == (78 + error)) {
			} else if (Duqu_json.shuju_cs[1][i] == (79 + error)) {
			} else if (Duqu_json.shuju_cs[1][i] == (80 + error)) {
			} else if (Duqu_json.shuju_cs[1][i] == (81 + error)) {
				// guaiwu gets the raw cell value as the monster id, so the id includes the offset.
				// For example, a "kuloubing" on tier 30 is read from code 81+112 = 193, and
				// Monster receives 193.
				guaiwu("kuloubing", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (82 + error)) {
				guaiwu("kuloushouwei", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (83 + error)) {
				guaiwu("kuloujiangjun", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (84 + error)) {
				guaiwu("wanghun", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (85 + error)) {
				guaiwu("shigui", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (86 + error)) {
				guaiwu("yuanhun", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (87 + error)) {
				guaiwu("yegui", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (88 + error)) {
				guaiwu("guhun", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (89 + error)) {
				guaiwu("shitouguai", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (90 + error)) {
				guaiwu("youmingbing", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (91 + error)) {
				guaiwu("youmingjun", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (92 + error)) {
				guaiwu("youmingduizhang", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (93 + error)) {
				guaiwu("zhentashouwei", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (94 + error)) {
				guaiwu("zhentajiangjun", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (95 + error)) {
				guaiwu("zhentashen", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (96 + error)) {
				guaiwu("denglongguai", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (97 + error)) {
				guaiwu("guihuoyao", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (98 + error)) {
				guaiwu("zihuoyao", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (99 + error)) {
				guaiwu("wushi", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (100 + error)) {
				guaiwu("wushi2", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (101 + error)) {
				guaiwu("shuangdaowushi", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (102 + error)) {
				guaiwu("wanghunwushi", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (103 + error)) {
				guaiwu("qiannianllaoyao", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (104 + error)) {
				guaiwu("lingwang", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (105 + error)) {
				guaiwu("yaojiang", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (106 + error)) {
				guaiwu("hulijing", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (107 + error)) {
				guaiwu("guiluosha", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (108 + error)) {
				guaiwu("guiwang", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (109 + error)) {
				guaiwu("jingyingshouwei", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (110 + error)) {
				guaiwu("wutoujiangjun", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (111 + error)) {
				guaiwu("silingjiang", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (112 + error)) {
				guaiwu("qiannianruishou", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (113 + error)) {
				guaiwu("diyuzhanshen", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (114 + error)) {
				guaiwu("xiuluo", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (115 + error)) {
				guaiwu("jurenshen", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (116 + error)) {
				guaiwu("hangangshou", x, y, Duqu_json.shuju_cs[1][i], i);

			} else if (Duqu_json.shuju_cs[1][i] == (117 + error)) {
				guaiwu("chiyanyao", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (118 + error)) {
				guaiwu("qilinshou", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (119 + error)) {
				yaowang("lijue", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (120 + error)) {// 徐荣
				yaowang("xurong1", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (121 + error)) {// 张辽
				// Some Yaowang skins are placed off the cell position: "zhangliao" and "yaowang1"
				// one cell left, and "yaowang4" 27 pixels right and 40 down.
				yaowang("zhangliao", x - 32, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (122 + error)) {// 阴神将
				yaowang("yinshenjiang", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (123 + error)) {// 阳神将
				yaowang("yangshenjiang", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (124 + error)) {
				yaowang("yaowang6", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (125 + error)) {
				yaowang("yaowang5", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (126 + error)) {
				yaowang("yaowang4", x + 27, y - 40, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (127 + error)) {
				yaowang("yaowang3", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (128 + error)) {
				yaowang("yaowang2", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (129 + error)) {
				yaowang("yaowang1", x - 32, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (130 + error)) {
				guaiwu("mengmian", x, y, Duqu_json.shuju_cs[1][i], i);
			} else if (Duqu_json.shuju_cs[1][i] == (131 + error)) {
				// Code 131 is floor-specific. On tier 2 it becomes a monster whose id is the cell
				// value plus one. On tier 34 it is a movable gate. On any other floor it creates
				// nothing.
				if (Const.tier == 2) {
					guaiwu("kuiwudy", x, y, Duqu_json.shuju_cs[1][i] + 1, i);
				} else if (Const.tier == 34) {
					if (Const.jiguang34_3) {
						niutou("yidong_1", x, y, i);
					} else {
						niutou("yidong_1", x + 64, y, i);
					}
				}
			} else if (Duqu_json.shuju_cs[1][i] == (132 + error)) {
				Npc("zhaoyun", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (133 + error)) {
				// On tier 34 the gate is shifted 64 pixels right while Const.jiguang34_1 is false.
				// On tier 37 it is shifted 192 pixels (six cells) left while Const.jiguang_37 is
				// false. Other floors create nothing for this code.
				if (Const.tier == 34) {
					if (Const.jiguang34_1) {
						niutou("yidong_2", x, y, i);
					} else {
						niutou("yidong_2", x + 64, y, i);
					}
				} else if (Const.tier == 37) {
					if (Const.jiguang_37) {
						niutou("yidong_2", x, y, i);
					} else {
						niutou("yidong_2", x - 192, y, i);
					}
				}
			} else if (Duqu_json.shuju_cs[1][i] == (134 + error)) {
				// Code 134 is a gate on floor 34, shifted one cell left while Const.jiguang34_3 is
				// false. On every other floor it is the "40cengchuans" Chuangsongtai.
				if (Const.tier == 34) {
					if (Const.jiguang34_3) {
						niutou("yidong_2", x, y, i);
					} else {
						niutou("yidong_2", x - 64, y, i);
					}
				} else
					chuansong("40cengchuans",i,x,y);
			} else if (Duqu_json.shuju_cs[1][i] == (135 + error)) {
				Npc("xiaoqiao", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (136 + error)) {
				Npc("zhenji", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (137 + error)) {
				Npc("zhugeliang", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (138 + error)) {
				Npc("wangyun", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (139 + error)) {
				Npc("dongzhuo", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (140 + error)) {
				// Mirror of code 133 in the other direction: 64 pixels left on tier 34 while
				// Const.jiguang34_2 is false, and 192 pixels right on tier 37 while
				// Const.jiguang_37 is false.
				if (Const.tier == 34) {
					if (Const.jiguang34_2) {
						niutou("yidong_1", x, y, i);
					} else {
						niutou("yidong_1", x - 64, y, i);
					}
				} else if (Const.tier == 37) {
					if (Const.jiguang_37) {
						niutou("yidong_1", x, y, i);
					} else {
						niutou("yidong_1", x + 192, y, i);
					}
				}
			} else if (Duqu_json.shuju_cs[1][i] == (141 + error)) {
				baoshi("btn_dahongbaoshi", x, y + 5, i);
			} else if (Duqu_json.shuju_cs[1][i] == (142 + error)) {
				baoshi("btn_dalanbaoshi", x, y + 5, i);
			} else if (Duqu_json.shuju_cs[1][i] == (143 + error)) {
				// This gem is only created while Const.Spectrum is false.
				if(!Const.Spectrum)
				baoshi("btn_tinshu", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (144 + error)) {
				// The tian_39 flag index does not follow code order. Codes 144 to 151 read slots
				// 0, 3, 2, 5, 1, 7, 6 and 4. Until a flag is set, a placeholder texture is painted
				// one cell left and two cells below.
				if (!Const.tian_39[0]) {
					paint(Jiazaitupian.tian_39, x - 32, y - 64);
				} else {
					kuai("39_tian", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (145 + error)) {
				if (!Const.tian_39[3]) {
					paint(Jiazaitupian.di_39, x - 32, y - 64);
				} else {
					kuai("39_di", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (146 + error)) {
				if (!Const.tian_39[2]) {
					paint(Jiazaitupian.ren_39, x - 32, y - 64);
				} else {
					kuai("39_ren", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (147 + error)) {
				if (!Const.tian_39[5]) {
					paint(Jiazaitupian.gui_39, x - 32, y - 64);
				} else {
					kuai("39_gui", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (148 + error)) {
				if (!Const.tian_39[1]) {
					paint(Jiazaitupian.fo_39, x - 32, y - 64);
				} else {
					kuai("39_fo", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (149 + error)) {
				if (!Const.tian_39[7]) {
					paint(Jiazaitupian.shen_39, x - 32, y - 64);
				} else {
					kuai("39_shen", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (150 + error)) {
				if (!Const.tian_39[6]) {
					paint(Jiazaitupian.yao_39, x - 32, y - 64);
				} else {
					kuai("39_yao", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (151 + error)) {
				if (!Const.tian_39[4]) {
					paint(Jiazaitupian.chu_39, x - 32, y - 64);
				} else {
					kuai("39_chu", x, y, i);
				}
			} else if (Duqu_json.shuju_cs[1][i] == (152 + error)) {
			} else if (Duqu_json.shuju_cs[1][i] == (153 + error)) {
				// Codes 153 to 158 are Chunk objects or a Key with no floor-specific branches.
				kuai("40bingzhu", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (154 + error)) {
				kuai("pingtai_1", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (155 + error)) {
				kuai("pingtai_2", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (156 + error)) {
				kuai("pingtai_3", x, y, i);
			}else if (Duqu_json.shuju_cs[1][i] == (157 + error)) {
					kuai("pingtai_4", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (158 + error)) {
				iskey("yaoshi3", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (159 + error)) {
				// Codes 159 to 222 are Jigsaw pieces. Their slot in the Const puzzle arrays comes
				// from the order of creation in this scan, not from the code value.
				jigsaw_44("44gui_1", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (160 + error)) {
				jigsaw_44("44gui_2", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (161 + error)) {
				jigsaw_44("44gui_3", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (162 + error)) {
				jigsaw_44("44gui_4", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (163 + error)) {
				jigsaw_44("44gui_5", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (164 + error)) {
				jigsaw_44("44gui_6", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (165 + error)) {
				jigsaw_44("44gui_7", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (166 + error)) {
				jigsaw_44("44gui_8", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (167 + error)) {
				jigsaw_44("44gui_9", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (168 + error)) {
				jigsaw_44("46atian_1", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (169 + error)) {
				jigsaw_44("46atian_2", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (170 + error)) {
				jigsaw_44("46atian_3", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (171 + error)) {
				jigsaw_44("46atian_4", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (172 + error)) {
				jigsaw_44("46atian_5", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (173 + error)) {
				jigsaw_44("46atian_6", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (174 + error)) {
				jigsaw_44("46atian_7", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (175 + error)) {
				jigsaw_44("46atian_8", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (176 + error)) {
				jigsaw_44("46atian_9", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (177 + error)) {
				jigsaw_44("46atian_10", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (178 + error)) {
				jigsaw_44("46atian_11", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (179 + error)) {
				jigsaw_44("46atian_12", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (180 + error)) {
				jigsaw_44("46atian_13", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (181 + error)) {
				jigsaw_44("46atian_14", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (182 + error)) {
				jigsaw_44("46atian_15", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (183 + error)) {
				jigsaw_44("48di_1", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (184 + error)) {
				jigsaw_44("48di_2", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (185 + error)) {
				jigsaw_44("48di_3", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (186 + error)) {
				jigsaw_44("48di_4", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (187 + error)) {
				jigsaw_44("48di_5", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (188 + error)) {
				jigsaw_44("48di_6", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (189 + error)) {
				jigsaw_44("48di_7", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (190 + error)) {
				jigsaw_44("48di_8", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (191 + error)) {
				jigsaw_44("48di_9", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (192 + error)) {
				jigsaw_44("48di_10", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (193 + error)) {
				jigsaw_44("48di_11", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (194 + error)) {
				jigsaw_44("48di_12", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (195 + error)) {
				jigsaw_44("48di_13", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (196 + error)) {
				jigsaw_44("48di_14", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (197 + error)) {
				jigsaw_44("48di_15", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (198 + error)) {
				jigsaw_44("48di_16", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (199 + error)) {
				jigsaw_44("48di_17", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (200 + error)) {
				jigsaw_44("48di_18", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (201 + error)) {
				jigsaw_44("48di_19", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (202 + error)) {
				jigsaw_44("48di_20", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (203 + error)) {
				jigsaw_44("48di_21", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (204 + error)) {
				jigsaw_44("48di_22", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (205 + error)) {
				jigsaw_44("48di_23", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (206 + error)) {
				jigsaw_44("48di_24", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (207 + error)) {
				jigsaw_44("48di_25", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (208 + error)) {
				jigsaw_44("48di_26", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (209 + error)) {
				jigsaw_44("48di_27", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (210 + error)) {
				jigsaw_44("48di_28", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (211 + error)) {
				jigsaw_44("48di_29", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (212 + error)) {
				jigsaw_44("48di_30", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (213 + error)) {
				jigsaw_44("48di_31", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (214 + error)) {
				jigsaw_44("48di_32", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (215 + error)) {
				jigsaw_44("48di_33", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (216 + error)) {
				jigsaw_44("48di_34", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (217 + error)) { 
				jigsaw_44("48di_35", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (218 + error)) {
				jigsaw_44("48di_36", x, y, i);
			} else if (Duqu_json.shuju_cs[1][i] == (219 + error)) {
				jigsaw_44("48di_37", x, y, i);
			}else if (Duqu_json.shuju_cs[1][i] == (220 + error)) {
				jigsaw_44("48di_38", x, y, i);
			}else if (Duqu_json.shuju_cs[1][i] == (221 + error)) {
				jigsaw_44("48di_39", x, y, i);
			}else if (Duqu_json.shuju_cs[1][i] == (222 + error)) {
				jigsaw_44("48di_40", x, y, i);
			}
			}
		
	}

	/**
	 * 创建拼图 index 拼图编号
	 */
	public void jigsaw_44(String skin, float x, float y, int index) {
		// The cell index passed to the Jigsaw constructor is the parameter. The slot used below is
		// the field this.index, which the parameter shadows.
		Jigsaw j = new Jigsaw(skin, mapLayer, index, x, y);
		j.setX(x);
		j.setY(y + 15);
		j.setShuoXiao(true);
		objectLayer.addActor(j);

		// On tiers 44, 46 and 48 the piece is stored at the current count. So the first piece met
		// in the scan goes to slot 0, the second to slot 1, and so on. On other floors it is not
		// stored.
		if (Const.tier == 44) {
			Const.gui_44[this.index] = j;
		} else if (Const.tier == 46) {
			Const.tian_46[this.index] = j;
		}else if (Const.tier == 48) {
			Const.di_48[this.index] = j;
		}
		// The count advances on every call, including floors where nothing is stored.
		this.index++;
	}

	/**
	 * 创建宝石 index 宝石编号
	 */
	public void baoshi(String skin, float x, float y, int index) {
		// Gems sit 10 pixels above the cell position, like the potions in yaoshui and the Pen
		// items.
		Gem gem = new Gem(skin, mapLayer, x, y, index);
		gem.setX(x);
		gem.setY(y + 10);
		objectLayer.addActor(gem);
		gem.setShuoXiao(true);
	}

	/**
	 * 创建椅子
	 */
	public void yizi(String skin, float x, float y) {
		// Places the Chair exactly at the given position. Unlike the other factories, it makes no
		// setShuoXiao call.
		Chair yizi = new Chair(skin, mapLayer);
		yizi.setX(x);
		yizi.setY(y);
		objectLayer.addActor(yizi);
	}

	/**
	 * 创建牛头门 index 牛头门编号
	 */
	public void niutou(String skin, float x, float y, int index) {
		// Builds a Tauren gate raised 15 pixels. Then, depending on floor, cell and skin, it may
		// store the gate in the shared Const.niutou_men slots.
		Tauren tr = new Tauren(skin, mapLayer, x, y, index);
		tr.setX(x);
		tr.setY(y + 15);
		objectLayer.addActor(tr);
		tr.setShuoXiao(true);
		// Tier 20 stores only "niutoumen" gates, by cell: 54→0, 55→1, 74→2, 75→3.
		if ((skin.equals("niutoumen_1") || skin.equals("niutoumen_2"))
				&& Const.tier == 20) {
			if (index == 54) {
				Const.niutou_men[0] = tr;
			} else if (index == 55) {
				Const.niutou_men[1] = tr;
			} else if (index == 74) {
				Const.niutou_men[2] = tr;
			} else if (index == 75) {
				Const.niutou_men[3] = tr;
			}
		}
		// On tiers 27, 42 and 50 any skin at the listed cells is stored, with no skin test.
		if (Const.tier == 27) {
			if (index == 84) {
				Const.niutou_men[0] = tr;
			}
			if (index == 85) {
				Const.niutou_men[1] = tr;
			}
		}
		// On tiers 34 and 37 only the movable "yidong" gates are stored, by cell. For example, the
		// gate at cell 81 on tier 34 goes to slot 2.
		if (skin.equals("yidong_1") || skin.equals("yidong_2")) {
			if (Const.tier == 34) {
				if (index == 41) {
					Const.niutou_men[0] = tr;
				} else if (index == 48) {
					Const.niutou_men[1] = tr;
				} else if (index == 81) {
					Const.niutou_men[2] = tr;
				} else if (index == 88) {
					Const.niutou_men[3] = tr;
				}
			}

			if (Const.tier == 37) {
				if (index == 51) {
					Const.niutou_men[0] = tr;
				}
				if (index == 58) {
					Const.niutou_men[1] = tr;
				}
			}
		}

		if (Const.tier == 42) {
			if (index == 34) {
				Const.niutou_men[0] = tr;
			}
			if (index == 35) {
				Const.niutou_men[1] = tr;
			}
		}

		if (Const.tier == 50) {
			if (index == 74) {
				Const.niutou_men[0] = tr;
			}
			if (index == 75) {
				Const.niutou_men[1] = tr;
			}
		}
	}

	/**
	 * 创建火把 index 火把编号
	 */
	public void huoba(String skin, float x, float y, int index) {
		// The Torch receives the cell index but no coordinates. Its position comes only from the
		// setX and setY calls that follow.
		Torch ht = new Torch(skin, mapLayer, index);
		ht.setX(x);
		ht.setY(y);
		objectLayer.addActor(ht);

		ht.setShuoXiao(true);
	}

	/**
	 * 创建火种
	 */
	public void huozhong(String skin, float x, float y) {
		// Huozhong gets no cell index, unlike most objects here.
		Huozhong hz = new Huozhong(skin, mapLayer);
		hz.setX(x);
		hz.setY(y);
		objectLayer.addActor(hz);

		hz.setShuoXiao(true);
	}

	/**
	 * 创建怪物
	 */
	public void guaiwu(String skin, float x, float y, int id, int index) {
		// Monster receives the id chosen by initObject (normally the raw cell value) and the cell
		// index.
		Monster m = new Monster(skin, mapLayer, id, index);
		m.setX(x);
		m.setY(y);
		objectLayer.addActor(m);
		m.setShuoXiao(true);
	}

	/**
	 * 创建药王
	 */
	public void yaowang(String skin, float x, float y, int id, int index) {
		// Yaowang also receives the map's role and its own coordinates, so it needs mapLayer.role
		// to be set before this layer is built.
		Yaowang m = new Yaowang(skin, mapLayer, mapLayer.role, id, index, x, y);
		m.setX(x);
		m.setY(y);
		objectLayer.addActor(m);
		m.setShuoXiao(true);
	}

	/**
	 * 创建Npc index 唯一标识码
	 */
	public void Npc(String skin, float x, float y, int index) {
		Npc npc = new Npc(skin, mapLayer, index);
		npc.setX(x);
		npc.setY(y);
		objectLayer.addActor(npc);
		npc.setShuoXiao(true);
	}

	/**
	 * 创建门 index 门的编号
	 */
	public void menu(String skin, float x, float y, int index) {
		// Doors are raised 15 pixels. Some skins are also stored so that other code can open them.
		Door hymfm1 = new Door(x, y, skin, mapLayer, index);
		hymfm1.setX(x);
		hymfm1.setY(y + 15);
		objectLayer.addActor(hymfm1);
		hymfm1.setShuoXiao(true);
		// Only "btn_shimen" doors are stored in Const.jiguang_men. On tiers 19, 29, 44 and 48
		// every such door goes to slot 0, so if a floor holds several, the last one created stays
		// there. Tiers 18 and 46 pick the slot by cell index.
		if (skin.equals("btn_shimen")) {
			if (Const.tier == 18) {
				if (index == 31) {
					Const.jiguang_men[0] = hymfm1;
				} else if (index == 38) {
					Const.jiguang_men[1] = hymfm1;
				} else if (index == 81) {
					Const.jiguang_men[2] = hymfm1;
				} else if (index == 88) {
					Const.jiguang_men[3] = hymfm1;
				}
			} else if (Const.tier == 19) {
				Const.jiguang_men[0] = hymfm1;
			} else if (Const.tier == 29) {
				Const.jiguang_men[0] = hymfm1;
			} else if (Const.tier == 44) {
				Const.jiguang_men[0] = hymfm1;
			} else if (Const.tier == 46) {
				if (index == 38) {
					Const.jiguang_men[0] = hymfm1;
				} else if (index == 57) {
					Const.jiguang_men[1] = hymfm1;
				} else if (index == 78) {
					Const.jiguang_men[2] = hymfm1;
				}
			} else if (Const.tier == 48) {
				Const.jiguang_men[0] = hymfm1;
			}
		} else if (Const.tier == 49 && skin.equals("shisuomen")) {
			door_49 = hymfm1;
		}
	}

	/**
	 * 创建传送台 index 传送点的编号
	 */
	public void chuansong(String skin, int index, float x, float y) {
		// Chuangsongtai takes the index before the coordinates, which is a different argument
		// order from the other factories here.
		Chuangsongtai duanzaotai = new Chuangsongtai(skin, mapLayer, index, x,y);
		duanzaotai.setX(x);
		duanzaotai.setY(y + 15);
		objectLayer.addActor(duanzaotai);
		duanzaotai.setShuoXiao(true);

	}

	/**
	 * 创建钥匙 index 钥匙的编号
	 */
	public void iskey(String skin, float x, float y, int index) {
		// Keys are raised 15 pixels, the same offset as doors and stairs.
		Key k = new Key(skin, mapLayer, x, y, index);
		k.setX(x);
		k.setY(y + 15);
		objectLayer.addActor(k);

		k.setShuoXiao(true);
	}

	/**
	 * 创建楼梯 index 对应点的编号
	 */
	public void louti(String skin, float x, float y, int index) {
		// Builds Stairs raised 15 pixels. Two special cases then call setconceal(false) and keep
		// the stairs in stairs_39.
		Stairs st = new Stairs(skin, mapLayer, index);
		st.setX(x);
		st.setY(y + 15);
		objectLayer.addActor(st);

		st.setShuoXiao(true);
		// On tier 39 the upper-left stairs are handled only once Const.tian_39[7] is true. That is
		// the same flag that decides whether code 149 shows a Chunk.
		if (Const.tier == 39 && skin.equals("zuoshanglouti") && Const.tian_39[7]) {
			st.setconceal(false);
			stairs_39 = st;
		} else if (Const.tier == 30 && skin.equals("youshanglouti") && Const.xiaoshi[Const.tier][1][65]!=425) {
			st.setconceal(false);
			stairs_39 = st;
		}
	}

	/**
	 * 创建药水 index 药水的编号
	 */
	public void yaoshui(String skin, float x, float y, int index) {
		// Potions sit 10 pixels above the cell position. initObject adds another 3 pixels for the
		// large one.
		Blood xhys = new Blood(skin, mapLayer, x, y, index);
		xhys.setX(x);
		xhys.setY(y + 10);
		objectLayer.addActor(xhys);
		xhys.setShuoXiao(true);
	}

	/**
	 * 创建道具 Pen
	 */
	public void pen(String skin, float x, float y, int index) {
		// Pen items sit 10 pixels above the cell position, like gems and potions.
		Pen p = new Pen(skin, mapLayer, index);
		p.setX(x);
		p.setY(y + 10);
		objectLayer.addActor(p);
		p.setShuoXiao(true);
	}

	/**
	 * 创建块 Chunk
	 */
	public void kuai(String skin, float x, float y, int index) {
		// Chunk receives both the cell index and its cell coordinates, while being drawn 15 pixels
		// higher.
		Chunk c = new Chunk(skin, mapLayer, index, x, y);
		c.setX(x);
		c.setY(y + 15);
		objectLayer.addActor(c);
		c.setShuoXiao(true);
	}

	@Override
	public void loadGameSprite(SpriteResData data) {
		// Sprites are added to this layer directly, not to objectLayer, so they skip the
		// half-scale wrapping. Any tag containing "btn_" becomes a clickable GameButton whose
		// clicks go to OnClick. Both kinds start in state 0.
		if (data.tag.contains("btn_")) {
			GameButton gb = new GameButton(data.tag, this);
			gb.initData(data);
			gb.addOnClickListener(this);
			addActor(gb);
			gb.changeState(0);
		} else {
			GameSprite gb = new GameSprite(data.tag, this);
			gb.initData(data);
			addActor(gb);
			gb.changeState(0);
		}
	}

	/**
	 * Draws a plain image with no game logic attached. It is scaled by 0.5 on the sprite itself
	 * and then placed in objectLayer, whose group applies a further 0.5.
	 */
	public void paint(Texture t, float x, float y) {
		ImageSprite st = new ImageSprite(t);
		st.setX(x);
		st.setY(y);
		st.setScale(0.5f);
		objectLayer.addActor(st);
	}

	@Override
	public void loadImage(ImageSprite image) {
		// Images loaded through this callback go straight onto this layer, not onto objectLayer.
		addActor(image);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	/**
	 * Clicks on the GameButtons created in loadGameSprite arrive here. The body is empty, so they
	 * cause no action in this class.
	 */
	@Override
	public void OnClick(Action act) {
	}

	/**
	 * Layer that gives every added actor its own wrapper Group. That is how all objects from
	 * initObject get drawn at half size.
	 */
	class TTlayer extends Layer {

		@Override
		public void addActor(Actor actor) {
			// A separate Group per actor lets each one be scaled around its own origin, instead of
			// the whole layer being scaled around a single point.
			Group g = new Group();
			g.addActor(actor);
			g.setScale(0.5f);
			// The origin uses the actor's x and a y measured from the top: GAME_HEIGHT minus the
			// actor's y, plus 32. So the actor's position must already be set before it is added,
			// as every factory here does.
			g.setOrigin(actor.getX(), Director.getInstance().GAME_HEIGHT()
					- actor.getY() + 32);
			super.addActor(g);
		}
	}

}
