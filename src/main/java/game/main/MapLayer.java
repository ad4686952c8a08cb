/*
 * Builds and runs one floor (tier) of a tile-based tower: scene() loads saved state through
 * Memory, picks a background by Const.tier, creates the stacked layers and the role, then calls
 * init(), which fills the floor from the tile ids in Duqu_json.shuju[1], offset by Const.error.
 * turn2() turns layer 2 and the blocking ids into grids for PathFinding. jjTouchesBegan() turns a
 * tap into a cell index (row * 10 + column), finds a path, snaps the role to its cell and lays out
 * signposts and an arrow. Each frame, act() swaps the draw order of the role and the floor's NPC
 * or boss, and after 700 ms removes the loading cover and starts the floor's dialogue. Most game
 * state is shared through static Const fields, and changes are saved through Memory.
 */
package game.main;

import Font.Daoju;
import Font.Gdceng;
import Font.Score;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.SnapshotArray;
import com.game.Duqu_json;

import dialogue.Eight;
import dialogue.Fifteen;
import dialogue.Fifty;
import dialogue.Five_a;
import dialogue.FortyTwo;
import dialogue.Forty_dongzhuo;
import dialogue.Four;
import dialogue.One;
import dialogue.One_a;
import dialogue.Ten;
import dialogue.Thirty_nine0;
import dialogue.Three_a;
import dialogue.Two;
import dialogue.Zero;

import function.Gj_jblh;
import function.Kaiguang;
import function.Memory;
import function.RedLoop;
import function.Sounds;

import game.a.start.Node;
import game.a.start.PathFinding;
import game.a.start.Point;
import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.touch.TouchDispatcher;
import game.libs.wt.Director;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.libs.wt.Layer;
import game.libs.wt.Scene;

import java.util.HashSet;
import java.util.List;

import jalneno.Arrow;
import jalneno.Blood;
import jalneno.Chair;
import jalneno.Chuangsongtai;
import jalneno.Chunk;
import jalneno.Door;
import jalneno.Gem;
import jalneno.Huozhong;
import jalneno.Jigsaw;
import jalneno.Key;
import jalneno.Map;
import jalneno.Monster;
import jalneno.Npc;
import jalneno.Pen;
import jalneno.Role;
import jalneno.ShouZhi;
import jalneno.Shuikuai;
import jalneno.Signpost;
import jalneno.Stairs;
import jalneno.Tauren;
import jalneno.Torch;
import jalneno.Yaowang;

import shop.TiShi_fz;
import shop.TiShi_mzp;

import velvolio.Fozhu;
import velvolio.Gm_fozhu;
import velvolio.Maobi;
import velvolio.Mozhongpu;
import velvolio.Shuxing;
import velvolio.hongys;
import velvolio.huangys;
import velvolio.lanys;

/**
 * 地图
 */
public class MapLayer extends DataLayer implements OnClickListener {

	/**
	 * Background actor for the current tier; its xPosition and yPosition are added in every
	 * conversion between cells and pixels in this class.
	 */
	public Map map;

	/**
	 * Record which of the role and the floor NPC is currently drawn on top, so act() changes
	 * z-indexes only when the role crosses the NPC's y, not on every frame.
	 */
	public boolean npcInFront, roleInFront;

	/**
	 * Created only by jiemian() on tiers above 0; clearStairs() removes it through its parent.
	 */
	Score score;

	/**
	 * Replaced by _role(), which disposes the old instance and stores a new one here.
	 */
	public Role role;

	/**
	 * Rebuilt by turn2() for each floor and given its grid again before each search in
	 * jjTouchesBegan().
	 */
	public PathFinding path;

	/**
	 * Recomputed from the role's pixel position on every tap; the (1, 1) set in scene() is only a
	 * starting value.
	 */
	public Point start;// 开始

	/**
	 * Set to the tapped cell's column and row before each search.
	 */
	public Point end;// 目标

	/**
	 * Node list from the last search; getNextPoint() and the signpost loop read it, and it is
	 * cleared before a new search.
	 */
	public List<Node> pathList;

	// 设置阻挡区数组
	public int[][] coll, coll2;

	// 设置阻挡点cell集合,数组类
	public int[] hit;

	/**
	 * Monster tile ids still present on the floor, gathered when btn_mozp is clicked; as a set it
	 * keeps each id once, however many monsters of that type remain.
	 */
	public HashSet<Integer> list;
	/**
	 * 拼图块计数
	 */
	public int index = 0;

	/**
	 * Time init() last ran; act() compares it with the clock to remove the loading cover after 700
	 * ms.
	 */
	long shijiang;

	/**
	 * Handed to the Role made in scene(); _role() builds its own RoleLayer and does not use this
	 * one.
	 */
	private RoleLayer roleLayer;

	/**
	 * Made once in scene() and added to layer again at the tapped cell on each tap that yields a
	 * path.
	 */
	public Arrow arrow;

	/**
	 * layer holds the signposts and arrow of the current path and is emptied on every tap; xueTiao
	 * holds the health bar; istwo holds most floor dialogues.
	 */
	public Layer layer, xueTiao, istwo;
	/**
	 * isnpc holds the role, NPCs and bosses, so act() can reorder them against each other;
	 * objectLayer holds pickups, doors, monsters and floor pictures.
	 */
	public Layer isnpc, tiemen, objectLayer;
	/**
	 * Holds flying pickup images while removeKey() animates them.
	 */
	public Layer removeKey;
	/**
	 * jinzi is the first layer init() adds and holds the RedLoop; daoju_ts holds the item tooltip
	 * that act() clears 1000 ms after touch().
	 */
	public Layer jinzi, daoju_ts;
	/**
	 * Holds the decoration of tier 0; clearStairs() compares against it before removing children.
	 */
	public Group startContain;
	/**
	 * Made only on tier 0, and each only while its flag in Const is set.
	 */
	public Npc npc_wy, npc_dz;// 王允，董卓
	/**
	 * Made only in the tier 40 scene when the tier 50 record for cell 36 equals 36.
	 */
	public Npc wangyun, dongzhuo, diaochan;
	/**
	 * image_dc is made on tier 0 with npc_dz; image_twtp and image_twmk are the tier 0 decoration
	 * that init() disposes on arrival at tier 1.
	 */
	public ImageSprite image_dc, image_twtp, image_twmk;
	/**
	 * Cover image that init() puts above the floor and act() removes after 700 ms.
	 */
	ImageSprite imageSprite;
	/**
	 * Last boss made by yaowang(); yaowang_ceng keeps the ones act() needs.
	 */
	public Yaowang yaowang;
	/**
	 * Ten slots filled by yaowang() according to the boss name and read by act() according to the
	 * tier; scene() makes a new array so bosses from another scene are not reused.
	 */
	Yaowang yaowang_ceng[];
	/**
	 * Set by Npc() by name and used by act() as the actor whose draw order is swapped with the
	 * role.
	 */
	Npc _zhaoyun, _zhugeliang, xiaoqiao, daqiao, wangyun_50;

	/**
	 * tangent is the fill and tangent_x the frame drawn over it; xie() rebuilds both.
	 */
	public Tangent tangent, tangent_x;// 血条

	/**
	 * Last teleporter made by chuansong().
	 */
	public Chuangsongtai chuangsongtai;
	/**
	 * On tier 0 it carries a rotate action that repeats forever.
	 */
	public Image image_xz;// 旋转图片

	/**
	 * Spawn table used by init(true), indexed by tier: column, row, facing.
	 */
	int init[][];

	/**
	 * Spawn table used by init(false), indexed by tier in the same layout; some rows hold only two
	 * values.
	 */
	int init_a[][];

	/**
	 * Last key made by iskey().
	 */
	public Key key;

	/**
	 * The shisuomen door on tier 49, set by menu().
	 */
	public Door door_49;

	/**
	 * Last block made by kuai().
	 */
	public Chunk chunk;

	/**
	 * Last staircase made by louti(); stairs_39 keeps the one that is hidden.
	 */
	Stairs stairs;

	public Stairs stairs_39;

	/**
	 * Last signpost made in jjTouchesBegan().
	 */
	Signpost signpost;

	/**
	 * Tile ids that show a tooltip when tapped; jjTouchesBegan() adds Const.error before
	 * comparing.
	 */
	int daoju_id[];

	Jigsaw jigsaw;

	/**
	 * Last Tauren made by niutou(); the tier 49 branch of init() uses its own local variable
	 * instead.
	 */
	Tauren office;

	/**
	 * Floor label shown on the loading cover; act() removes it together with the cover.
	 */
	Gdceng gdceng;

	/**
	 * The actor whose draw order act() swaps with the role; chosen again every frame on the listed
	 * tiers.
	 */
	Actor npc;

	/**
	 * Time daoji_tishi() opened its prompt; act() removes the prompt 1000 ms later.
	 */
	long tishi_k;

	/**
	 * 初始化
	 */
	public MapLayer() {
		// The constructor only fills tables and flags; the actors are made later by scene().
		daoju_id = new int[] { 8, 24, 25, 31, 32, 33, 39, 40, 41, 42, 45, 72,
				74, 75, 76, 78, 141, 142 };// 道具ID
		// x , y , 朝向
		init = new int[][] { { 5, 10, 6 }, { 7, 10, 0 }, { 2, 5, 2 },
				{ 2, 1, 6 }, { 2, 1, 2 }, { 2, 5, 2 }, { 2, 8, 2 },
				{ 2, 5, 2 }, { 2, 10, 4 },
				{ 2, 1, 6 },
				{ 2, 10, 0 },
				{ 7, 3, 0 }, { 1, 9, 4 },
				{ 7, 10, 0 }, { 2, 10, 4 },
				{ 4, 6, 4 }, { 2, 1, 2 }, { 2, 5, 2 },

				{ 6, 10, 4 }, { 2, 1, 2 }, { 5, 10, 4 }, { 2, 2, 2 },

				{ 7, 10, 0 }, { 7, 10, 0 }, { 7, 6, 0 }, { 1, 9, 4 }, { 7, 1, 0 },

				{ 2, 10, 2 }, { 3, 2, 6 }, { 7, 1, 6 }, { 3, 1, 2 },
				{ 2, 1, 2 }, { 2, 1, 0 }, { 7, 1, 0 },
				{ 2, 1, 6 }, { 4, 10, 4 }, { 2, 2, 2 },
				{ 2, 10, 2 }, { 2, 1, 2 }, { 5, 10, 4 }, { 1, 2, 6 }, { 7, 10, 0 },
				{ 1, 2, 6 },
				{ 2, 1, 6 }, { 8, 9, 4 },
				{ 3, 2, 2 },
				{ 4, 10, 4 },
				{ 5, 1, 6 },
				{ 7, 10, 4 },
				{ 2, 1, 6 },
				{ 5, 10, 4 },
		};
		// x , y , 朝向
		init_a = new int[][] { { 5, 10, 6 }, { 7, 1, 6 },
				{ 7, 1, 0 }, { 7, 6, 0 },
				{ 7, 5, 4 }, { 7, 5, 0 }, { 7, 6, 4 },
				{ 7, 10, 4 }, { 7, 6, 0 }, { 7, 8, 0 }, { 7, 2, 0 },
				{ 2, 7, 2 }, { 7, 10, 4 }, { 2, 10, 4 }, { 7, 5, 4 }, { 4, 6, 4 },

				{ 7, 1, 6 }, { 7, 1, 6 }, { 4, 2, 6 }, { 2, 10, 2 }, { 5, 2, 6 }, { 7, 10, 0 },
				{ 6, 5, 6 }, { 2, 1, 2 }, { 2, 5, 2 }, { 7, 1, 6 }, { 7, 3, 6 },

				{ 7, 10, 0 }, { 7, 10, 4 }, { 2, 10, 4 }, { 5, 8, 4 }, { 4, 10, 4 }, { 7, 3, 0 },
				{ 2, 10, 2 }, { 2, 10, 2 }, { 2, 2, 2 }, { 8, 10, 4 }, { 4, 2, 6 },
				{ 7, 10, 4 }, { 2, 5, 2 }, { 1, 9, 4 }, { 2, 1, 2 },

				{ 5, 6, 4 }, { 8, 10, 4 }, { 0, 0 },

				{ 4, 10, 4 }, { 0, 0 },

				{ 2, 6, 2 }, { 0, 0 }, { 7, 2, 6 }, { 0, 0 }, };
		// False, so act() does not clear tooltips before touch() has opened one.
		daoju_b = false;

		// Stays false until init() shows the cover and label.
		gdceng_zj = false;

		// Passed to PathFinding with each grid; 1 is also the value turn2() writes into coll2 for
		// blocking cells.
		hit = new int[] { 1 };

		list = new HashSet<>();
	}

	/**
	 * Texture of the tier 0 rotating ring, kept so init() can dispose it on tier 1.
	 */
	Texture xuanzhuan_tw = null;

	/**
	 * Order matters: read() loads the saved Const values first, because tier, blood and the
	 * dialogue flags decide what is built; the layers and the role must exist before init(), which
	 * adds and places them.
	 */
	public Scene scene() {

		read();

		// A new array for each scene, so slots from a boss on another floor are not read by act().
		yaowang_ceng = new Yaowang[10];

		Scene sc = new Scene();
		sc.addActor(this);
		setInput(true);
		
		//选择地图
		if (Const.tier <= 20 && Const.tier > 0) {
			// Tiers 1 to 20 use offset 0, tiers 21 to 50 use 112, and tier 0 uses 0; the offset is
			// added to every tile id compared in initObject(), turn2(), touch() and OnClick().
			Const.error = 0;
			map = new Map("dk01.jpg", 0);

		} else if (Const.tier <= 50 && Const.tier > 0) {
			Const.error = 112;
			map = new Map("2changjing(1).png", 0);
		} else if (Const.tier == 0) {
			Const.error = 0;
			map = new Map("tawai.png", 0);
		}
		// Added before the other layers, so it is drawn beneath them.
		addActor(map);
		
		jiemian();

		// 血条
		xueTiao = new Layer();
		startContain = new Group();
		// 要捡的道具
		objectLayer = new Layer();
		// 门
		tiemen = new Layer();
		layer = new Layer();
		istwo = new Layer();// 2层
		// nPC图层
		isnpc = new Layer();

		removeKey = new Layer();

		daoju_ts = new Layer();

		jinzi = new Layer();// 红色警戒死圈

		// 主角图层
		roleLayer = new RoleLayer();
		// Made before init(), which positions it and adds it to isnpc.
		role = new Role(Const.Cosplay, roleLayer, this);
		//设置 透明
		role.setconceal(true);

		role.setSpeedX(Const.speed_x);// 设置速度
		role.setSpeedY(Const.speed_y);

		start = new Point(1, 1);

		end = new Point(0, 0);
		// Places the role from the init table, since scene() is entered arriving upward.
		init(true);
		// Overrides the facing taken from the init table, so a new scene always starts facing up.
		role.changeState(Role.UP_STAND);// 英雄站立

		// init() already added the role to isnpc; adding it again moves it to the end of isnpc's
		// children, so it is drawn last there.
		isnpc.addActor(role);

		// 箭头
		arrow = new Arrow("guangquan", this);

		// Added after everything else, so it covers the whole floor; nothing in this class removes
		// it.
		Const.image_jm = new ImageSprite(new Texture(
				Gdx.files.internal("logo.png")));
		Const.image_jm.setX(0);
		Const.image_jm.setY(0);
		this.addActor(Const.image_jm);// 加载图片

		Const.shijiang = System.currentTimeMillis();

		return sc;
	}

	
	//界面
	public void jiemian(){
		// Tier 0 loads the pack without the score, so score stays null there.
		if (Const.tier > 0) {
			DataHandle.readDataPacker("jiemian", this);

			// 积分
			score = new Score();
			addActor(score);

		} else {
			DataHandle.readDataPacker("jiemian_a", this);
		}
	}

	// 血条
	public void xie() {
		// The old bars are removed first, so repeated calls after each pickup do not stack bars.
		if (tangent != null) {
			tangent.remove();
			tangent_x.remove();
		}
		// 血条
		if (Const.blood <= 1000) {
			// Negative blood is clamped to 0 before the width is computed and saved.
			if (Const.blood <= 0) {
				Const.blood = 0;
			}
			// Fill width is blood divided by Const.fenshu, cast to int; above 1000 blood the width
			// is fixed at 405, and at 0 blood it is 0.
			tangent = new Tangent("sm01.png", 115, 830, (int) (Const.blood / Const.fenshu), 20);
			xueTiao.addActor(tangent);
		} else {
			tangent = new Tangent("sm01.png", 115, 830, 405, 20);
			xueTiao.addActor(tangent);
		}
		// Added after the fill so the frame is drawn on top of it.
		tangent_x = new Tangent(true);
		xueTiao.addActor(tangent_x);

		// Saves blood under "xie" on every redraw, so potions and battles that call xie() also
		// persist the value.
		Memory.getInstance().save("xie", Const.blood);
	}

	/**
	 * 初始化 一层 出生点 false向下
	 */
	public void init(boolean isup) {
		// 最底层
		addActor(jinzi);
		// 血条
		addActor(xueTiao);

		// init() runs for every floor and re-adds the layers each time; addActor moves an existing
		// child to the end, so repeating the sequence keeps the same back-to-front order, from
		// jinzi up to daoju_ts, with the cover and label added after them.
		addActor(startContain);
		addActor(objectLayer);
		// 其次
		addActor(tiemen);
		addActor(layer);
		addActor(isnpc);
		addActor(istwo);

		addActor(removeKey);
		
		addActor(daoju_ts);
		
		setInput(false);
		
		// Starts the 700 ms wait after which act() removes the cover, the label and starts the
		// dialogue.
		shijiang = System.currentTimeMillis();
		
		// The cover is added after the layers, so it hides the floor while it is rebuilt.
		imageSprite = new ImageSprite(Jiazaitupian.guodu);
		imageSprite.setX(0);
		imageSprite.setY(0);
		addActor(imageSprite);

		gdceng = new Gdceng(205, 400);
		addActor(gdceng);
		// Arms the removal in act(), which checks this flag together with the time.
		gdceng_zj = true;

		// On tier 18, if any one of the four flags is set, all four are set and saved.
		if (Const.tier == 18 && (Const.tian_18 || Const.di_18 || Const.ren_18
				|| Const.shen_18)) {
			Const.tian_18 = true;
			Const.di_18 = true;
			Const.ren_18 = true;
			Const.shen_18 = true;
			Memory.getInstance().save_tian(Const.tian_18);
			Memory.getInstance().save_di(Const.di_18);
			Memory.getInstance().save_ren(Const.ren_18);
			Memory.getInstance().save_shen(Const.shen_18);
		}
		Memory.getInstance().get_39();

		// Objects, red loop, dialogues and NPCs from the previous floor are removed before the new
		// floor is built.
		objectLayer.clearChildren();
		jinzi.clearChildren();
		istwo.clearChildren();

		isnpc.clearChildren();

		// Restarts the jigsaw counter, so jigsaw_44() fills the Const piece arrays from slot 0.
		index = 0;

		// Runs after objectLayer is cleared, so the bases are drawn beneath the objects added
		// later.
		jiao_kg();

		//第零层
		if (Const.tier == 0 && Const.isdz) {
			// Shown only while Const.isdz is set; jjTouchesBegan() clears it on the first tap.
			npc_dz = new Npc("dongzhuo", this, 0);
			npc_dz.setX(260);
			npc_dz.setY(725);
			isnpc.addActor(npc_dz);

			image_dc = new ImageSprite(new Texture(
					Gdx.files.internal("diaochan_tw.png")));
			image_dc.setX(318);
			image_dc.setY(605);
			isnpc.addActor(image_dc);
		}
		
		//王允在0层
		if (Const.tier == 0 && Const.isput) {
			// Shown only while Const.isput is set.
			npc_wy = new Npc("wangyun", this, 0);
			npc_wy.setX(140);
			npc_wy.setY(760);
			isnpc.addActor(npc_wy);
		}

		// The role is added again after isnpc was cleared, and after the tier 0 NPCs, so it is
		// drawn above them.
		isnpc.addActor(role);

		
		
		// Tower tiers play music_3 and pause the tier 0 track; music plays only while Const.music
		// is false.
		if (Const.tier > 0) {
			if (!Const.music) {
				Sounds.getSounds().playSound(Sounds.music_3, true, Const.size_music);
			}
			Sounds.getSounds().pause(Sounds.music_12);
			
			//血条
			xie();
			
			// Runs only on tier 1 and only if the tier 0 images were made in this layer.
			if (image_twtp != null && Const.tier == 1) {
				image_twtp.dispose();
				xuanzhuan_tw.dispose();
				image_twmk.dispose();
			}
			
		} else {
			// Tier 0 plays music_12 with no check of Const.music.
			Sounds.getSounds().playSound(Sounds.music_12, true, Const.size_music);
			Sounds.getSounds().pause(Sounds.music_3);

			// 塔外图片
			image_twtp = new ImageSprite(new Texture(
					Gdx.files.internal("tawai_1.png")));
			image_twtp.setX(503);
			image_twtp.setY(0);
			startContain.addActor(image_twtp);

			// 塔外旋转环
			xuanzhuan_tw = new Texture(Gdx.files.internal("xuanzhuan_tw.png"));
			image_xz = new Image(xuanzhuan_tw);
			startContain.addActor(image_xz);

			image_xz.setX(185);
			image_xz.setY(210);

			// The origin is set to the centre so the ring turns in place.
			image_xz.setOriginX((int) image_xz.getWidth() / 2);
			image_xz.setOriginY((int) image_xz.getHeight() / 2);

			// 30 degrees every 0.2 s, so 150 degrees per second.
			RotateByAction action = Actions.rotateBy(30, 0.2f);

			// repeat(-1) repeats the action without end.
			image_xz.addAction(Actions.repeat(-1, action));

			// 门框
			image_twmk = new ImageSprite(new Texture(
					Gdx.files.internal("menkuang_tw.png")));
			image_twmk.setX(160);
			image_twmk.setY(450);
			startContain.addActor(image_twmk);

		}

		// Same split as in scene(), but here any tier above 20, including one above 50, gets 112.
		if (Const.tier <= 20) {
			Const.error = 0;
		} else {
			Const.error = 112;
		}

		map.init();

		Const.jiguang_men.clone();

		Memory.getInstance().getvanish();

		// The equipment gem is placed at a fixed position with cell index 0, not from the tile
		// data.
		if (Const.zhuangBei) {

			Gem gem = new Gem("zhuangbei_tb", this, 368, 530, 0);
			gem.setX(368);
			gem.setY(530);

			objectLayer.addActor(gem);

		}

		// 封印
		if ((Const.tier == 13 && Const.xiaoshi[4][1][44] == 44)
				|| (Const.tier == 18 && Const.xiaoshi[Const.tier][1][64] == 64)) {
			// Tier 13 checks the tier 4 record for cell 44, while tier 18 checks its own record
			// for cell 64.
			Pen pen = new Pen("btn_fengyin", this, 11);
			pen.setX(47);
			pen.setY(284);
			objectLayer.addActor(pen);
		}

		// 四十层
		if (Const.tier == 40 && Const.finish) {
			// The tier 50 record for cell 36 decides between the single picture and the scene with
			// three NPCs.
			if (Const.xiaoshi[50][1][36] != 36) {
				Jiazaitupian.diaochan = new Texture(
						Gdx.files.internal("diaochan_shui.png"));
				ImageSprite image = new ImageSprite(Jiazaitupian.diaochan);
				image.setX(280);
				image.setY(480);
				objectLayer.addActor(image);
			} else {
				Forty_dongzhuo forty_dongzhuo = new Forty_dongzhuo(this);
				istwo.addActor(forty_dongzhuo);

				dongzhuo = new Npc("dongzhuo", this, 0);
				dongzhuo.setX(430);
				dongzhuo.setY(860);
				isnpc.addActor(dongzhuo);

				diaochan = new Npc("diaochan", this, 0);
				diaochan.setX(480);
				diaochan.setY(860);
				isnpc.addActor(diaochan);

				wangyun = new Npc("wangyun", this, 0);
				wangyun.setX(177);
				wangyun.setY(340);
				isnpc.addActor(wangyun);

				// Marks cell 54 of tier 50 as consumed and saves it; initObject() will skip that
				// cell when tier 50 loads.
				Const.xiaoshi[50][1][54] = 54;
				Memory.getInstance().save_xs(false, 50, 54);
			}

			// 四十层结局
			if (Const.iskey == 3) {
				// Added to objectLayer, not isnpc, so act() does not reorder it against the role.
				Npc yaowang1_40 = new Npc("yaowang1", this, 1);
				yaowang1_40.setX(170);
				yaowang1_40.setY(266);
				objectLayer.addActor(yaowang1_40);
			}

		} else {
			// The texture is disposed and set to null on other tiers; on tier 40 it is kept even
			// when finish is false.
			if (Const.tier != 40 && Jiazaitupian.diaochan != null) {
				Jiazaitupian.diaochan.dispose();
				Jiazaitupian.diaochan = null;
			}
		}

		// 四十九层
		if (Const.tier == 49 && Const.lianjie_49) {
			// A local Tauren at a fixed position, so the office field keeps the last one made by
			// niutou().
			Tauren office = new Tauren("yidong_1", this, 0, 0, 0);
			office.setX(429);
			office.setY(473);
			objectLayer.addActor(office);
		}

		// 四十四层
		if (Const.tier == 44) {
			// The texture is loaded again on each init() of tier 44 and disposed on other tiers,
			// if it exists.
			Jiazaitupian.gui_44 = new Texture(
					Gdx.files.internal("gui_44.png"));
			ImageSprite image = new ImageSprite(Jiazaitupian.gui_44);
			image.setX(473);
			image.setY(481);
			objectLayer.addActor(image);
		} else {
			if (Jiazaitupian.gui_44 != null) {
				Jiazaitupian.gui_44.dispose();
			}
		}

		// 四十六层
		if (Const.tier == 46) {
			Jiazaitupian.tian_46 = new Texture(
					Gdx.files.internal("tian_46.png"));
			ImageSprite image = new ImageSprite(Jiazaitupian.tian_46);
			image.setX(400);
			image.setY(480);
			objectLayer.addActor(image);
		} else {
			if (Jiazaitupian.tian_46 != null) {
				Jiazaitupian.tian_46.dispose();
			}
		}

		// 四十八层
		if (Const.tier == 48) {
			Jiazaitupian.di_48 = new Texture(Gdx.files.internal("di_48.png"));
			ImageSprite image = new ImageSprite(Jiazaitupian.di_48);
			image.setX(402);
			image.setY(750);
			objectLayer.addActor(image);
		} else {
			if (Jiazaitupian.di_48 != null) {
				Jiazaitupian.di_48.dispose();
			}
		}

		// 27层
		if (Const.tier == 27) {
			// Both textures are loaded together, so the else branch disposes both when fx3 exists.
			Jiazaitupian.fx3 = new Texture(Gdx.files.internal("fx3.png"));
			Jiazaitupian.dizuo = new Texture(
					Gdx.files.internal("dizuo.png"));

			ImageSprite image = new ImageSprite(Jiazaitupian.fx3);
			image.setX(210);
			image.setY(180);
			objectLayer.addActor(image);

			ImageSprite image_ = new ImageSprite(Jiazaitupian.dizuo);
			image_.setX(230);
			image_.setY(490);
			objectLayer.addActor(image_);
		} else {
			if (Jiazaitupian.fx3 != null) {
				Jiazaitupian.fx3.dispose();
				Jiazaitupian.dizuo.dispose();
			}
		}

		// Once fz_1 is set, cell 108 of tier 10 is recorded as consumed, so initObject() does not
		// build it.
		if (Const.tier == 10) {
			if (Const.fz_1) {
				Const.xiaoshi[Const.tier][1][108] = 108;
				Memory.getInstance().save_xs(false, Const.tier, 108);
			}
		}

		// Every cell whose record for this tier is above 0 is set to 0 in the shared tile data, so
		// picked items, beaten monsters and opened doors are neither rebuilt by initObject() nor
		// blocking in turn2(); it must run before both. No branch in those methods matches 0,
		// since the smallest id they compare is 8 plus the offset.
		for (int i = 0; i < Duqu_json.shuju[1].length; i++) {
			if (Const.xiaoshi[Const.tier][1][i] > 0) {
				Duqu_json.shuju[1][i] = 0;
			}
		}
		if (Const.tier == 15) {
			if (Const.xiaoshi[15][1][76] != 76) {
				// A value from 0 to 3 is drawn and saved on each visit to tier 15 until cell 76 is
				// consumed.
				Const.lt_1 = (int) (Math.random() * 4);

				Memory.getInstance().save_lt(Const.lt_1);
			}
		}

		// Builds the actors from the layer 1 ids left after the clearing loop.
		initObject();

		// 转化数组
		turn2();

		// A fresh RedLoop each floor; jinzi was cleared above.
		RedLoop redloop = new RedLoop(this);
		jinzi.addActor(redloop);
		
		// Worked example for arriving from below on tier 1 (row {7, 10, 0}): x = 7 * 64 - 15 =
		// 433, y = 10 * 64 + 32 + map.yPosition = 672 + map.yPosition, facing 0.
		if (isup) {
			// 站在指定位置
			role.setX(init[Const.tier][0] * 64 - 15);
			// Both tables are read with Const.tier as the row, so each needs a row for every tier
			// that can be entered.
			role.setY(init[Const.tier][1] * 64 + 32 + map.yPosition);
			// 变换方向
			role.changeState(init[Const.tier][2]);
		} else {
			// 站在指定位置
			role.setX(init_a[Const.tier][0] * 64 - 15);
			// Arriving from above takes position and facing from init_a instead.
			role.setY(init_a[Const.tier][1] * 64 + 32 + map.yPosition);
			// 变换方向
			role.changeState(init_a[Const.tier][2]);
		}

	}

	@Override
	public void act(float delta) {
		// Runs child actions first, so the checks below see positions moved in this frame.
		super.act(delta);

		// Opens the mzp prompt and pointer once the flag is set; Const.shouZhi_mzp being non-null
		// stops it from opening again until OnClick removes the pointer and sets it to null.
		if (Const.shouZhi_mzp == null && Const.mzp) {

			Memory.getInstance().get_mzp();

			TiShi_mzp tiShi_mzp = new TiShi_mzp(this);
			addActor(tiShi_mzp);

			Const.shouZhi_mzp = new ShouZhi("zhiyin", this, 1);
			Const.shouZhi_mzp.setPosition(165, 888);
			addActor(Const.shouZhi_mzp);

		}

		// Shares the pointer field with the mzp prompt, so when the block above has just run in
		// this frame, this prompt waits until that pointer is cleared.
		if (Const.shouZhi_mzp == null && Const.fz) {

			Memory.getInstance().get_fz();

			TiShi_fz tiShi_fz = new TiShi_fz(this);
			addActor(tiShi_fz);

			Const.shouZhi_mzp = new ShouZhi("zhiyin", this, 1);
			Const.shouZhi_mzp.setPosition(492, 888);
			addActor(Const.shouZhi_mzp);

		}

		// 有NPC或妖王的楼层，按纵坐标调整前后遮挡
		if (Const.tier == 3 || Const.tier == 5 || Const.tier == 8
				|| Const.tier == 26 || Const.tier == 50
				|| Const.tier == 4 || Const.tier == 13 || Const.tier == 18
				|| Const.tier == 20 || Const.tier == 24 || Const.tier == 30
				|| Const.tier == 36 || Const.tier == 40 || Const.tier == 41
				|| Const.tier == 42) {

			// Tier 3 uses Zhao Yun until cell 27 of tier 3 is recorded as consumed, then Zhuge
			// Liang.
			if (Const.tier == 3) {
				if (Const.xiaoshi[3][1][27] == 0) {
					npc = _zhaoyun;
				} else {
					npc = _zhugeliang;
				}
			} else if (Const.tier == 5 || Const.tier == 26) {
				npc = xiaoqiao;
			} else if (Const.tier == 8) {
				npc = daqiao;
			} else if (Const.tier == 50) {
				npc = wangyun_50;
			}

			else if (Const.tier == 4) {
				// The slot read here is the one yaowang() fills by boss name, so tier 4 uses
				// yaowang6 and tier 42 uses yaowang1; a floor without that boss leaves npc null
				// and no swap happens.
				npc = yaowang_ceng[0];
			} else if (Const.tier == 13) {
				npc = yaowang_ceng[1];
			} else if (Const.tier == 18) {
				npc = yaowang_ceng[2];
			} else if (Const.tier == 20) {
				npc = yaowang_ceng[3];
			} else if (Const.tier == 24) {
				npc = yaowang_ceng[4];
			} else if (Const.tier == 30) {
				npc = yaowang_ceng[5];
			} else if (Const.tier == 36) {
				npc = yaowang_ceng[6];
			} else if (Const.tier == 40) {
				npc = yaowang_ceng[7];
			} else if (Const.tier == 41) {
				npc = yaowang_ceng[8];
			} else if (Const.tier == 42) {
				npc = yaowang_ceng[9];
			}

			// When the role's y is at or above the NPC's, the role gets z-index 1 and the NPC 0;
			// the flag check means this runs once per crossing.
			if (!roleInFront && npc != null
					&& role.getY() >= npc.getY()) {
				npcInFront = false;
				roleInFront = true;

				role.setZIndex(1);
				npc.setZIndex(0);
			}

			// The opposite crossing: the NPC gets z-index 1 while the role is below it.
			if (!npcInFront && npc != null && role.getY() < npc.getY()) {
				npcInFront = true;
				roleInFront = false;
				role.setZIndex(0);
				npc.setZIndex(1);
			}
		}

		// After 700 ms the cover and label go, this layer starts taking touches, and the floor
		// dialogue opens; both happen only once per init() because the flag is cleared.
		if (System.currentTimeMillis() - shijiang > 700 && gdceng_zj) {
			gdceng_zj = false;

			removeActor(imageSprite);

			gdceng.remove();
			// Behind every popup, also one opened during the wait (Forty_1, Forty_dongzhuo).
			TouchDispatcher.getInstance().addTouchDelegate(this, -1);

			duihua();

		}
		
		// Clears the tooltip 1000 ms after touch() opened it.
		if (System.currentTimeMillis() - shijiang_dj > 1000 && daoju_b) {
			daoju_b = false;
			daoju_ts.clearChildren();
		}
		
		// Removes and disposes the prompt 1000 ms after daoji_tishi() opened it.
		if (System.currentTimeMillis() - tishi_k > 1000 && Const.daoju_sc ) {
			Const.daoju_sc = false;
			
			Const.daoju.getParent().removeActor(Const.daoju);
			Const.tishi_1.getParent().removeActor(Const.tishi_1);
			Const.tishi_1.dispose();
		}

	}

	/**
	 * Each dialogue flag is cleared and saved before its dialogue is added, so a dialogue opens
	 * once per save; tier 1 adds its dialogue to this layer, the others add theirs to istwo.
	 */
	public void duihua() {
		// 一层对话
		if (Const.duihua_1 && Const.tier == 1) {
			Const.duihua_1 = false;
			Memory.getInstance().save_duihua_1(Const.duihua_1);
			One_a one_a = new One_a();
			addActor(one_a);
		}

		// 二层对话
		if (Const.tier == 2 && Const.duihua_2) {
			Const.duihua_2 = false;
			Memory.getInstance().save_duihua_2(Const.duihua_2);
			Two two = new Two();
			istwo.addActor(two);
		}

		// 三层对话
		if (Const.tier == 3 && Const.duihua_3) {
			Const.duihua_3 = false;
			Memory.getInstance().save_duihua_3(Const.duihua_3);
			Three_a three = new Three_a();
			istwo.addActor(three);
		}

		// 四层对话
		if (Const.tier == 4 && Const.duihua_4) {
			Const.duihua_4 = false;
			Memory.getInstance().save_duihua_4(Const.duihua_4);
			Four four = new Four();
			istwo.addActor(four);
		}

		// 五层对话
		if (Const.tier == 5 && Const.duihua_5) {
			Const.duihua_5 = false;
			Memory.getInstance().save_duihua_5(Const.duihua_5);
			Five_a five = new Five_a();
			istwo.addActor(five);
		}

		// 八层对话
		if (Const.tier == 8 && Const.duihua_8) {
			Const.duihua_8 = false;
			Memory.getInstance().save_duihua_8(Const.duihua_8);
			Eight eight = new Eight();
			istwo.addActor(eight);
		}

		// 十层对话
		if (Const.tier == 10 && Const.duihua_10 && !Const.fz_1) {
			// Tier 10 is also skipped once fz_1 is set.
			Const.duihua_10 = false;
			Memory.getInstance().save_duihua_10(Const.duihua_10);
			Ten ten = new Ten();
			istwo.addActor(ten);
		}

		if (Const.tier == 15 && Const.duihua_15) {
			Const.duihua_15 = false;
			Memory.getInstance().save_duihua_15(Const.duihua_15);
			Fifteen fifteen = new Fifteen();
			istwo.addActor(fifteen);
		}

		if (Const.tier == 39 && Const.duihua_39) {
			Const.duihua_39 = false;
			Memory.getInstance().save_duihua_39(Const.duihua_39);
			Thirty_nine0 thirty_nine0 = new Thirty_nine0();
			istwo.addActor(thirty_nine0);
		}

		if (Const.tier == 42 && Const.duihua_42) {
			Const.duihua_42 = false;
			Memory.getInstance().save_duihua_42(Const.duihua_42);
			FortyTwo fortyTwo = new FortyTwo();
			istwo.addActor(fortyTwo);
		}

		if (Const.tier == 50 && Const.duihua_50) {
			Const.duihua_50 = false;
			Memory.getInstance().save_duihua_50(Const.duihua_50);
			Fifty fifty = new Fifty();
			istwo.addActor(fifty);
		}

	}

	/**
	 * Builds two grids from the same layer 2 data: coll holds the raw values, while coll2 also
	 * marks cells with blocking layer 1 ids as 1.
	 */
	public void turn2() {
		// Rows are length / 10 and columns length / 12; for a 120-entry layer that gives 12 rows
		// of 10 columns.
		coll = new int[Duqu_json.shuju[2].length / 10][Duqu_json.shuju[2].length / 12];
		// 初始化并加入地块
		coll2 = new int[Duqu_json.shuju[2].length / 10][Duqu_json.shuju[2].length / 12];

		// Cell j goes to row j / 10, column j % 10; cell 37 lands at [3][7].
		for (int j = 0; j < Duqu_json.shuju[2].length; j++) {
			// 加入地块
			coll[j / 10][j % 10] = Duqu_json.shuju[2][j];
			coll2[j / 10][j % 10] = Duqu_json.shuju[2][j];
			// 如果是阻挡，则设置为1[表示不可走的路]
			// 固定的阻挡
			if (Duqu_json.shuju[1][j] >= Const.error + 81
					&& Duqu_json.shuju[1][j] <= Const.error + 132
					&& Duqu_json.shuju[1][j] != Const.error + 131
					|| Duqu_json.shuju[1][j] >= Const.error + 135
					&& Duqu_json.shuju[1][j] <= Const.error + 138
					|| Duqu_json.shuju[1][j] == Const.error + 38
					|| Duqu_json.shuju[1][j] == Const.error + 44
					|| Duqu_json.shuju[1][j] == Const.error + 50
					|| Duqu_json.shuju[1][j] == Const.error + 59
					|| Duqu_json.shuju[1][j] == Const.error + 69
			) {
				// Blocked ids are offset + 81 to 132 except 131 (monsters, bosses, Zhao Yun), 135
				// to 138 (NPCs) and the stair ids 38, 44, 50, 59 and 69. On tier 25 (offset 112),
				// id 193 is blocked; cells zeroed in init() never block.
				coll2[j / 10][j % 10] = 1;
			}
		}

		// 非固定的阻挡
		if (Const.iskey == 3 && Const.tier == 40) {
			// Row 1, column 3 is blocked only on tier 40 after iskey reaches 3.
			coll2[1][3] = 1;
		}

		// 给寻路类传参数
		path = new PathFinding();
		// 初始化参数
		path.init(coll2, hit);

	}// 寻路转数据

	@Override
	public boolean jjTouchesBegan(float x, float y) {
		// On tier 0, while isdz is set, the first tap opens the Zero dialogue instead of moving
		// the role; the flag is cleared and saved, so this happens once.
		if (Const.tier == 0 && Const.isdz) {
			Const.isdz = false;
			Memory.getInstance().save_isdz(Const.isdz);

			role.changeState(Role.UP_STAND);
			Zero zero = new Zero(this);
			addActor(zero);
		} else {

			Const.isxuanzhuang = true;

			super.jjTouchesBegan(x, y);

			Const.floor = true;

			// Taps on the side margins, the top 100 pixels or the map's first row are ignored;
			// since y must exceed map.yPosition + 64, isy is always 1 or more.
			if (x > 15 && x < (Director.director.GAME_WIDTH() - 15)
					&& y > map.yPosition + 64
					&& y < (Director.director.GAME_HEIGHT() - 100)) {

				// 点击的格子坐标
				int isx = (int) ((x - 15) / 64) + 1;
				// Worked example: with x = 143 and y = map.yPosition + 200, isx = 128 / 64 + 1 = 3
				// and isy = 3, so cell = 3 * 10 + 3 = 33. The bounds test above keeps isy at 1 or
				// more.
				int isy = (int) ((y - map.yPosition) / 64);
				int cell = isy * 10 + isx;

				// The ids in daoju_id are all different, so touch() runs at most once per tap, and
				// only for items not yet consumed.
				for (int j = 0; j < daoju_id.length; j++) {
					if (Duqu_json.shuju[1][cell] == daoju_id[j] + Const.error
							&& Const.xiaoshi[Const.tier][1][cell] < 1) {
						// 道具提示
						touch(cell, x, y);
					}
				}

				// Only a target whose layer 2 value is 0 starts a search; other taps do nothing
				// beyond the tooltip.
				if (Duqu_json.shuju[2][cell] == 0) {

					// 人物所在格子
					start.x = (int) ((role.getX() - 15) / 64) + 1;
					// Same formula as isx and isy and as getCurrPoint(), so start matches the cell
					// getNextPoint() looks for.
					start.y = (int) ((role.getY() - map.yPosition) / 64);

					end.x = isx;
					end.y = isy;

					if (pathList != null) {
						pathList.clear();
					}

					// 第一个参数：阻挡数组，第二个参数，阻挡一维数组
					path.init(coll2, hit);

					// The first search uses coll2, so monsters, NPCs and stairs count as blocked.
					try {
						// 返回查询到的路径链表
						pathList = path.searchPath(start, end);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					// If no path exists on coll2, the search is repeated on coll, which has the
					// same layer 2 values without the markers turn2() adds.
					if (pathList == null) {
						path.init(coll, hit);
						try {
							// 返回查询到的路径链表
							pathList = path.searchPath(start, end);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

					// 主角下一个点
					Node nexNode = getNextPoint(start);
					// 玩家位置
					Point cur = getCurrPoint();
					// Removes the previous signposts and arrow before any new ones are added.
					layer.clearChildren();

					// A next node exists only when the path holds the role's cell and at least one
					// node after it; otherwise the tap leaves the role still.
					if (nexNode != null) {

						// Snaps the role to the pixel centre of its start cell before it moves;
						// with start.x = 3, x is 224 + map.xPosition.
						role.setX(start.x * 64 + 32 + map.xPosition);
						role.setY(start.y * 64 + 32 + map.yPosition);

						role.setNextPoint(new Point(nexNode._Pos.x,
								nexNode._Pos.y));
						// 玩家换方向

						if (role.nexNode.x - cur.x == 1) {
							role.changeState(Role.RIGHT_RUN);
						} else if (role.nexNode.x - cur.x == -1) {
							role.changeState(Role.LEFT_RUN);
						}
						// The vertical test runs after the horizontal one, so when a step changes
						// both x and y the vertical facing wins: DOWN_RUN for y + 1 and UP_RUN for
						// y - 1. For x alone it is RIGHT_RUN for x + 1 and LEFT_RUN for x - 1.
						if (role.nexNode.y - cur.y == 1) {
							role.changeState(Role.DOWN_RUN);
						} else if (role.nexNode.y - cur.y == -1) {
							role.changeState(Role.UP_RUN);
						}

						// 播声音
						if (!Const.effet) {
							// The step sound loops; it plays only while Const.effet is false.
							Sounds.getSounds().playSound(Sounds.music_14, true, Const.size_effet);
						}

						// 路标
						for (int j = 1; j < pathList.size(); j++) {

							// Index 0 is the role's own cell, so signposts start at the second
							// node; for node (4, 5) the post is at x 241 and y 379 +
							// map.yPosition.
							Node e = pathList.get(j);

							// A value from 1 to 20, matching the sprite names lu_1 to lu_20 listed
							// in getLoadSpriteName().
							int random = (int) (Math.random() * 20) + 1;

							signpost = new Signpost("lu_" + random, this);
							signpost.setX(e._Pos.x * 64 - 15);
							signpost.setY(e._Pos.y * 64
									+ 32
									+ map.yPosition
									+ 15f
									+ 12f);
							layer.addActor(signpost);
						}

						// 箭头
						arrow.setX(isx * 64 - 15);
						// Marks the tapped cell, 7 pixels above the cell centre's y.
						arrow.setY(isy * 64 + 32 + map.yPosition + 7);
						layer.addActor(arrow);

						// Returns false in every path through this method.
						return false;
					}
				}
			}
		}
		return false;
	}

	public void initObject() {
		// Checks every cell of layer 1 against Const.error + n; the ids 8, 18, 19 and 20 are
		// separate checks, while from 21 on a single else-if chain picks at most one actor per
		// cell.
		for (int i = 0; i < Duqu_json.shuju[1].length; i++) {

			// Cell i is placed at column i % 10 and row i / 10. Cell 37 is drawn at map.xPosition +
			// 480, map.yPosition + 256.
			float x = map.xPosition + (i % 10) * 64 + 32;
			float y = map.yPosition + (i / 10) * 64 + 64;

			// 火种
			if (Duqu_json.shuju[1][i] == Const.error + 8) {
				// Fire seeds are built only on tiers 24 and 27, each with its own offset; on other
				// tiers id 8 builds nothing.
				if (Const.tier == 24) {
					huoba("huozhong_24", x, y - 12, i);
				} else if (Const.tier == 27) {
					huoba("huozhong_24", x - 32, y - 30, i);
				}
			}

			if (Duqu_json.shuju[1][i] == Const.error + 18) {
				menu("shisuomen", x, y, i);

			}

			// 传送台
			if (Duqu_json.shuju[1][i] == Const.error + 19) {
				chuansong("hymfz", i, x - 1, y);

			}

			// 水
			if (Duqu_json.shuju[1][i] == Const.error + 20) {
				// The water block gets the cell index as well as the pixel position.
				Shuikuai shui = new Shuikuai("shuikuai_34", this, i, x, y);
				shui.setX(x);
				shui.setY(y);
				objectLayer.addActor(shui);
				// On tier 34 the blocks in cells 42, 47, 82 and 87 fill Const.shui slots 0 to 3;
				// on tier 37 cells 54 and 55 fill slots 0 and 1.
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

			// 门
			if (Duqu_json.shuju[1][i] == Const.error + 21) {
				menu("btn_hongmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 22) {
				menu("btn_tielan", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 23) {
				Kaiguang k = new Kaiguang("jiguan", this, x, y, i);
				k.setX(x);
				k.setY(y);
				objectLayer.addActor(k);

			} else if (Duqu_json.shuju[1][i] == Const.error + 24) {
				baoshi("btn_lanbaoshi", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 25) {
				baoshi("btn_hongbaoshi", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 27) {
				menu("lancemen_1", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 28) {
				menu("huangcemen_1", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 29) {
				menu("btn_hangmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 30) {
				menu("btn_shimen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 31) {
				yaoshui("btn_xiaohongyaoshui", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 32) {
				yaoshui("btn_dahongyaoshui", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 33) {
				yaoshui("btn_shengmingzhiyaoshui", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 35) {
				menu("lancemen_2", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 36) {
				// Torches are drawn 15 pixels below the cell's reference y.
				huoba("huoba", x, y - 15, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 37) {
				menu("btn_lanmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 38) {
				// Ids 38, 44, 50, 59, 64 and 69 build staircases; all except 64 also block in
				// turn2().
				louti("zuoxialouti", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 39) {
				iskey("btn_huangkey", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 40) {
				iskey("btn_hongkey", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 41) {
				iskey("btn_lankey", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 42) {
				iskey("btn_yiquanyaoshi", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 43) {
				menu("huangcemen_2", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 44) {
				louti("youshanglouti", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 45) {
				chuansong("duanzaotai", i, x, y);
			}

			// 台阶
			else if (Duqu_json.shuju[1][i] == Const.error + 46) {
				kuai("pingtai", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 47) {
				chuansong("13cengchuans", i, x, y);

			} else if (Duqu_json.shuju[1][i] == Const.error + 48) {
				// While the flag is false the still picture is drawn at x - 32, y - 64, the cell's
				// corner (for cell 37 that is map.xPosition + 448, map.yPosition + 192); once set,
				// a mechanism block replaces it.
				if (Const.tian_18 == false) {
					paint(Jiazaitupian.tian_18, x - 32, y - 64);
				} else {
					kuai("btn_tianjiguan", x, y, i);
				}

			} else if (Duqu_json.shuju[1][i] == Const.error + 49) {

				if (Const.di_18 == false) {
					paint(Jiazaitupian.di_18, x - 32, y - 64);
				} else {
					kuai("btn_dijiguan", x, y, i);
				}

			} else if (Duqu_json.shuju[1][i] == Const.error + 50) {
				louti("youxialouti", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 51) {
				menu("btn_zuocehongmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 52) {
				menu("btn_youcehongmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 53) {
				menu("btn_zuocelanmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 54) {
				kuai("shibei", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 55) {
				kuai("rongyan", x, y, i);
			}
			else if (Duqu_json.shuju[1][i] == Const.error + 56) {
				huozhong("huozhong", x, y);
			}

			else if (Duqu_json.shuju[1][i] == Const.error + 57) {
				if (Const.ren_18 == false) {
					paint(Jiazaitupian.ren_18, x - 32, y - 64);
				} else {
					kuai("btn_renjiguan", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 58) {

				if (Const.shen_18 == false) {
					paint(Jiazaitupian.shen_18, x - 32, y - 64);
				} else {
					kuai("btn_shenjiguan", x, y, i);
				}

			} else if (Duqu_json.shuju[1][i] == Const.error + 59) {
				louti("zuoshanglouti", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 60) {
				menu("btn_zuocehuangmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 61) {
				menu("btn_youcehuangmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 62) {
				menu("btn_youcelanmen", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 63) {
				niutou("btn_jiguan", x, y, i);

			}

			else if (Duqu_json.shuju[1][i] == Const.error + 64) {
				louti("xiangxia", x, y, i);

			}

			else if (Duqu_json.shuju[1][i] == Const.error + 65) {
				if (Const.tier == 24) {
					kuai("di24_1", x, y, i);
				} else {
					niutou("zi_niutoumen1", 2 + x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 66) {
				if (Const.tier == 24) {
					kuai("di24_2", x, y, i);
				} else {
					niutou("zi_niutoumen2", x - 3, y - 1, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 67) {
				if (Const.tier == 24) {
					kuai("di24_3", x, y, i);
				} else {
					niutou("niutoumen_1", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 68) {
				if (Const.tier == 24) {
					kuai("di24_4", x, y, i);
				} else {
					niutou("niutoumen_2", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 69) {
				louti("xiangshanglouti", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 70) {
				if (Const.tier == 34) {
					if (Const.jiguang34_3) {
						niutou("yidong_1", x, y, i);
					} else {
						niutou("yidong_1", 64 + x, y, i);
					}
				} else {
					Npc("daobaoxiaoyao", x, 15 + y, i);
				}
			}
			// 火炉
			else if (Duqu_json.shuju[1][i] == Const.error + 71) {
				huoba("huolu", x, y - 15, i);
			}

			// 封印
			else if (Duqu_json.shuju[1][i] == Const.error + 72) {
				pen("btn_fengyin", x, y, i);
			}
			// 火种
			else if (Duqu_json.shuju[1][i] == Const.error + 73) {
				huozhong("huozhong1", x, 20 + y);
			}
			// 神行
			else if (Duqu_json.shuju[1][i] == Const.error + 74) {
				pen("btn_shenxingxue", x, y, i);
			}
			// 神笔
			else if (Duqu_json.shuju[1][i] == Const.error + 75) {
				pen("btn_shenbicundang", x, y, i);
			}
			// 天灵
			else if (Duqu_json.shuju[1][i] == Const.error + 76) {
				pen("btn_tianlingfozhu", x, y, i);
			}
			// 地块
			else if (Duqu_json.shuju[1][i] == Const.error + 77) {
				kuai("dikuai_dx", x, y, i);

			} else if (Duqu_json.shuju[1][i] == Const.error + 78) {
				// 金丹
				baoshi("jindan", x - 98, y - 93, i);

				// Besides the gem, an effect NPC is added at a fixed position in isnpc, whatever
				// the cell.
				Npc yaowang1_40 = new Npc("danyaotexiao", this, 0);
				yaowang1_40.setX(276);
				yaowang1_40.setY(320);
				isnpc.addActor(yaowang1_40);
			}

			// 大石头
			else if (Duqu_json.shuju[1][i] == Const.error + 79
					|| Duqu_json.shuju[1][i] == Const.error + 80) {

			}

			// 怪
			else if (Duqu_json.shuju[1][i] == Const.error + 81) {
				// Monsters receive the raw id, offset included.
				guaiwu("kuloubing", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 82) {
				guaiwu("kuloushouwei", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 83) {
				guaiwu("kuloujiangjun", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 84) {
				guaiwu("wanghun", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 85) {
				guaiwu("shigui", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 86) {
				guaiwu("yuanhun", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 87) {
				guaiwu("yegui", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 88) {
				guaiwu("guhun", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 89) {
				guaiwu("shitouguai", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 90) {
				guaiwu("youmingbing", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 91) {
				guaiwu("youmingjun", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 92) {
				guaiwu("youmingduizhang", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 93) {
				guaiwu("zhentashouwei", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 94) {
				guaiwu("zhentajiangjun", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 95) {
				guaiwu("zhentashen", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 96) {
				guaiwu("denglongguai", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 97) {
				guaiwu("guihuoyao", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 98) {
				guaiwu("zihuoyao", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 99) {
				guaiwu("wushi", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 100) {
				guaiwu("wushi2", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 101) {
				guaiwu("shuangdaowushi", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 102) {
				guaiwu("wanghunwushi", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 103) {
				guaiwu("qiannianllaoyao", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 104) {
				guaiwu("lingwang", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 105) {
				guaiwu("yaojiang", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 106) {
				guaiwu("hulijing", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 107) {
				guaiwu("guiluosha", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 108) {
				guaiwu("guiwang", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 109) {
				guaiwu("jingyingshouwei", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 110) {
				guaiwu("wutoujiangjun", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 111) {
				guaiwu("silingjiang", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 112) {
				guaiwu("qiannianruishou", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 113) {
				guaiwu("diyuzhanshen", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 114) {
				guaiwu("xiuluo", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 115) {
				guaiwu("jurenshen", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 116) {
				guaiwu("hangangshou", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 117) {
				guaiwu("chiyanyao", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 118) {
				guaiwu("qilinshou", x, y, Duqu_json.shuju[1][i], i);
			}

			// 英雄
			else if (Duqu_json.shuju[1][i] == Const.error + 119) {
				// Bosses go through yaowang(), which puts them in isnpc and records them for
				// act().
				yaowang("lijue", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 120) {
				yaowang("xurong1", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 121) {
				yaowang("zhangliao", x - 32, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 122) {
				yaowang("yinshenjiang", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 123) {
				yaowang("yangshenjiang", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 124) {
				yaowang("yaowang6", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 125) {
				yaowang("yaowang5", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 126) {
				yaowang("yaowang4", x + 27, y - 40, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 127) {
				yaowang("yaowang3", x + 85, y - 15, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 128) {
				yaowang("yaowang2", x, y, Duqu_json.shuju[1][i], i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 129) {
				yaowang("yaowang1", x - 32, y, Duqu_json.shuju[1][i], i);
			}

			// 梦魇
			else if (Duqu_json.shuju[1][i] == Const.error + 130) {
				guaiwu("mengmian", x, 15 + y, Duqu_json.shuju[1][i], i);
			}

			// 奎武地煞
			else if (Duqu_json.shuju[1][i] == Const.error + 131) {
				if (Const.tier == 2) {
					// On tier 2 id 131 becomes a monster with id 132 plus the offset; on tier 34
					// it is a moving block; on other tiers nothing is built, and turn2() never
					// blocks it.
					guaiwu("kuiwudy", x, y, Duqu_json.shuju[1][i] + 1, i);
				} else if (Const.tier == 34) {
					if (Const.jiguang34_3) {
						niutou("yidong_1", x, y, i);
					} else {
						niutou("yidong_1", 64 + x, y, i);
					}
				}
			}

			// 赵云
			else if (Duqu_json.shuju[1][i] == Const.error + 132) {
				// Zhao Yun is stored by Npc() for the draw-order swap on tier 3.
				Npc("zhaoyun", x, y, i);
			}

			else if (Duqu_json.shuju[1][i] == Const.error + 133) {
				if (Const.tier == 34) {
					if (Const.jiguang34_1) {
						niutou("yidong_2", x, y, i);
					} else {
						niutou("yidong_2", 64 + x, y, i);
					}
				} else if (Const.tier == 37) {
					if (Const.jiguang_37) {
						niutou("yidong_2", x, y, i);
					} else {
						niutou("yidong_2", x - 192, y, i);
					}
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 134) {
				if (Const.tier == 34) {
					if (Const.jiguang34_3) {
						niutou("yidong_2", x, y, i);
					} else {
						niutou("yidong_2", x - 64, y, i);
					}
				} else {
					// On tiers other than 34, id 134 is a teleporter one pixel left of the cell's
					// reference x.
					chuansong("40cengchuans", i, x - 1, y);
				}
			}

			// 小乔
			else if (Duqu_json.shuju[1][i] == Const.error + 135) {
				Npc("xiaoqiao", x, y, i);
			}

			// 甄姬
			else if (Duqu_json.shuju[1][i] == Const.error + 136) {
				Npc("zhenji", x, y, i);
			}

			// 诸葛亮
			else if (Duqu_json.shuju[1][i] == Const.error + 137) {
				Npc("zhugeliang", x, y, i);
			}

			// 王允
			else if (Duqu_json.shuju[1][i] == Const.error + 138) {
				Npc("wangyun", x, y, i);
			}

			// 董卓
			else if (Duqu_json.shuju[1][i] == Const.error + 139) {
				Npc("dongzhuo", x, y, i);
			}

			else if (Duqu_json.shuju[1][i] == Const.error + 140) {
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
						niutou("yidong_1", 192 + x, y, i);
					}
				}
			}

			// 大宝石
			else if (Duqu_json.shuju[1][i] == Const.error + 141) {
				baoshi("btn_dahongbaoshi", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 142) {
				baoshi("btn_dalanbaoshi", x, y, i);
			}

			else if (Duqu_json.shuju[1][i] == Const.error + 143) {
				// The book is built only while Const.Spectrum is false.
				if (!Const.Spectrum) {
					baoshi("btn_tinshu", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 144) {
				// The tian_39 index does not follow the id order: 144 uses 0, 145 uses 3, 146 uses
				// 2, 147 uses 5, 148 uses 1, 149 uses 7, 150 uses 6 and 151 uses 4.
				if (!Const.tian_39[0]) {
					// Same pattern as the tier 18 mechanisms: a still picture at the cell's corner
					// until the flag is set, then a block.
					paint(Jiazaitupian.tian_39, x - 32, y - 64);
				} else {
					kuai("39_tian", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 145) {
				if (!Const.tian_39[3]) {
					paint(Jiazaitupian.di_39, x - 32, y - 64);
				} else {
					kuai("39_di", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 146) {
				if (!Const.tian_39[2]) {
					paint(Jiazaitupian.ren_39, x - 32, y - 64);
				} else {
					kuai("39_ren", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 147) {
				if (!Const.tian_39[5]) {
					paint(Jiazaitupian.gui_39, x - 32, y - 64);
				} else {
					kuai("39_gui", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 148) {
				if (!Const.tian_39[1]) {
					paint(Jiazaitupian.fo_39, x - 32, y - 64);
				} else {
					kuai("39_fo", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 149) {
				if (!Const.tian_39[7]) {
					paint(Jiazaitupian.shen_39, x - 32, y - 64);
				} else {
					kuai("39_shen", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 150) {
				if (!Const.tian_39[6]) {
					paint(Jiazaitupian.yao_39, x - 32, y - 64);
				} else {
					kuai("39_yao", x, y, i);
				}
			} else if (Duqu_json.shuju[1][i] == Const.error + 151) {
				if (!Const.tian_39[4]) {
					paint(Jiazaitupian.chu_39, x - 32, y - 64);
				} else {
					kuai("39_chu", x, y, i);
				}
			}

			// 块
			else if (Duqu_json.shuju[1][i] == Const.error + 152) {

			} else if (Duqu_json.shuju[1][i] == Const.error + 153) {

				// Id 152 builds nothing.
				kuai("40bingzhu", x, y, i);

			}

			// 平台
			else if (Duqu_json.shuju[1][i] == Const.error + 154) {
				kuai("pingtai_1", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 155) {
				kuai("pingtai_2", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 156) {
				kuai("pingtai_3", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 157) {
				kuai("pingtai_4", x, y, i);
			}

			// 钥匙
			else if (Duqu_json.shuju[1][i] == Const.error + 158) {
				iskey("yaoshi3", x, y, i);
			}

			// 拼图-鬼地块
			else if (Duqu_json.shuju[1][i] == Const.error + 159) {
				// Pieces are recorded in the order the scan meets them, so the lowest cell index
				// fills slot 0 whatever the piece's name.
				jigsaw_44("44gui_1", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 160) {
				jigsaw_44("44gui_2", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 161) {
				jigsaw_44("44gui_3", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 162) {
				jigsaw_44("44gui_4", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 163) {
				jigsaw_44("44gui_5", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 164) {
				jigsaw_44("44gui_6", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 165) {
				jigsaw_44("44gui_7", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 166) {
				jigsaw_44("44gui_8", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 167) {
				jigsaw_44("44gui_9", x, y, i);
			}

			// 拼图-天地块
			else if (Duqu_json.shuju[1][i] == Const.error + 168) {
				jigsaw_44("46atian_1", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 169) {
				jigsaw_44("46atian_2", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 170) {
				jigsaw_44("46atian_3", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 171) {
				jigsaw_44("46atian_4", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 172) {
				jigsaw_44("46atian_5", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 173) {
				jigsaw_44("46atian_6", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 174) {
				jigsaw_44("46atian_7", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 175) {
				jigsaw_44("46atian_8", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 176) {
				jigsaw_44("46atian_9", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 177) {
				jigsaw_44("46atian_10", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 178) {
				jigsaw_44("46atian_11", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 179) {
				jigsaw_44("46atian_12", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 180) {
				jigsaw_44("46atian_13", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 181) {
				jigsaw_44("46atian_14", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 182) {
				jigsaw_44("46atian_15", x, y, i);

			}

			// 拼图-地
			else if (Duqu_json.shuju[1][i] == Const.error + 183) {
				jigsaw_44("48di_1", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 184) {
				jigsaw_44("48di_2", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 185) {
				jigsaw_44("48di_3", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 186) {
				jigsaw_44("48di_4", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 187) {
				jigsaw_44("48di_5", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 188) {
				jigsaw_44("48di_6", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 189) {
				jigsaw_44("48di_7", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 190) {
				jigsaw_44("48di_8", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 191) {
				jigsaw_44("48di_9", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 192) {
				jigsaw_44("48di_10", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 193) {
				jigsaw_44("48di_11", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 194) {
				jigsaw_44("48di_12", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 195) {
				jigsaw_44("48di_13", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 196) {
				jigsaw_44("48di_14", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 197) {
				jigsaw_44("48di_15", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 198) {
				jigsaw_44("48di_16", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 199) {
				jigsaw_44("48di_17", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 200) {
				jigsaw_44("48di_18", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 201) {
				jigsaw_44("48di_19", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 202) {
				jigsaw_44("48di_20", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 203) {
				jigsaw_44("48di_21", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 204) {
				jigsaw_44("48di_22", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 205) {
				jigsaw_44("48di_23", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 206) {
				jigsaw_44("48di_24", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 207) {
				jigsaw_44("48di_25", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 208) {
				jigsaw_44("48di_26", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 209) {
				jigsaw_44("48di_27", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 210) {
				jigsaw_44("48di_28", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 211) {
				jigsaw_44("48di_29", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 212) {
				jigsaw_44("48di_30", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 213) {
				jigsaw_44("48di_31", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 214) {
				jigsaw_44("48di_32", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 215) {
				jigsaw_44("48di_33", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 216) {
				jigsaw_44("48di_34", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 217) {
				jigsaw_44("48di_35", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 218) {
				jigsaw_44("48di_36", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 219) {
				jigsaw_44("48di_37", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 220) {
				jigsaw_44("48di_38", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 221) {
				jigsaw_44("48di_39", x, y, i);
			} else if (Duqu_json.shuju[1][i] == Const.error + 222) {
				jigsaw_44("48di_40", x, y, i);
			}

		}
	}

	public void jigsaw_44(String name, float x, float y, int i) {

		// Called in ascending cell order from initObject(); index must have been reset by init()
		// so the slots start at 0.
		jigsaw = new Jigsaw(name, this, i, x, y);
		jigsaw.setX(x);
		jigsaw.setY(y);
		objectLayer.addActor(jigsaw);

		// 记录本层拼图块
		if (Const.tier == 44) {
			// Only tiers 44, 46 and 48 record pieces; index still grows on other tiers.
			Const.gui_44[index] = jigsaw;
		} else if (Const.tier == 46) {
			Const.tian_46[index] = jigsaw;
		} else if (Const.tier == 48) {
			Const.di_48[index] = jigsaw;
		}

		index++;
	}

	public void baoshi(String name, float x, float y, int i) {

		// The gem gets its pixel position and cell index, and the same position is set on the
		// actor.
		Gem gem = new Gem(name, this, x, y, i);
		gem.setX(x);
		gem.setY(y);
		objectLayer.addActor(gem);

	}

	// 摆设
	public void yizi(String name, float x, float y) {

		Chair chair = new Chair(name, this);
		chair.setX(x);
		chair.setY(y);
		objectLayer.addActor(chair);
	}

	public void niutou(String name, float x, float y, int i) {
		// The Tauren is stored in the office field; the checks below also record it in
		// Const.niutou_men by tier and cell.
		office = new Tauren(name, this, x, y, i);
		office.setX(x);
		office.setY(y);
		objectLayer.addActor(office);

		if (name.equals("niutoumen_1") || name.equals("niutoumen_2")) {
			// On tier 20 only the niutoumen names are recorded: cells 54, 55, 74 and 75 go to
			// slots 0 to 3.
			if (Const.tier == 20) {
				if (i == 54) {
					Const.niutou_men[0] = office;
				} else if (i == 55) {
					Const.niutou_men[1] = office;
				} else if (i == 74) {
					Const.niutou_men[2] = office;
				} else if (i == 75) {
					Const.niutou_men[3] = office;
				}
			}
		}

		// On tier 27, cells 84 and 85 are recorded whatever the name.
		if (Const.tier == 27) {
			if (i == 84) {
				Const.niutou_men[0] = office;
			}
			if (i == 85) {
				Const.niutou_men[1] = office;
			}
		}

		if (name.equals("yidong_1") || name.equals("yidong_2")) {
			// Moving blocks on tier 34 in cells 41, 48, 81 and 88 fill slots 0 to 3; on tier 37
			// cells 51 and 58 fill slots 0 and 1.
			if (Const.tier == 34) {
				if (i == 41) {
					Const.niutou_men[0] = office;
				} else if (i == 48) {
					Const.niutou_men[1] = office;
				} else if (i == 81) {
					Const.niutou_men[2] = office;
				} else if (i == 88) {
					Const.niutou_men[3] = office;
				}
			}

			if (Const.tier == 37) {
				if (i == 51) {
					Const.niutou_men[0] = office;
				}

				if (i == 58) {
					Const.niutou_men[1] = office;
				}

			}

		}

		// Tiers 42 and 50 record the blocks in cells 34/35 and 74/75 by cell alone, whatever the
		// name.
		if (Const.tier == 42) {
			if (i == 34) {
				Const.niutou_men[0] = office;
			}

			if (i == 35) {
				Const.niutou_men[1] = office;
			}

		}

		if (Const.tier == 50) {
			if (i == 74) {
				Const.niutou_men[0] = office;
			}

			if (i == 75) {
				Const.niutou_men[1] = office;
			}

		}

	}

	public void huoba(String name, float x, float y, int i) {

		// The torch gets its cell index; huozhong() below gets none.
		Torch torch = new Torch(name, this, i);
		torch.setX(x);
		torch.setY(y);
		objectLayer.addActor(torch);

	}

	public void huozhong(String name, float x, float y) {

		Huozhong huozhong = new Huozhong(name, this);
		huozhong.setX(x);
		huozhong.setY(y);
		objectLayer.addActor(huozhong);

	}

	// 怪
	public void guaiwu(String name, float x, float y, int id, int i) {
		// Monsters are drawn 10 pixels below the given y.
		Monster monster = new Monster(name, this, id, i);
		monster.setX(x);
		monster.setY(y - 10);
		objectLayer.addActor(monster);
	}

	// 英雄
	public void yaowang(String name, float x, float y, int id, int i) {

		// Bosses go in isnpc, not objectLayer, so act() can change their draw order against the
		// role.
		yaowang = new Yaowang(name, this, role, id, i, x, y);
		yaowang.setX(x);
		yaowang.setY(y - 10);
		isnpc.addActor(yaowang);

		// The slot depends only on the name; act() reads slot 0 on tier 4, slot 3 on tier 20 and
		// slot 9 on tier 42, so each name must appear on its matching tier.
		if (name.equals("yaowang6")) {
			yaowang_ceng[0] = yaowang;
		} else if (name.equals("yaowang5")) {
			yaowang_ceng[1] = yaowang;
		} else if (name.equals("yaowang4")) {
			yaowang_ceng[2] = yaowang;
		} else if (name.equals("lijue")) {
			yaowang_ceng[3] = yaowang;
		} else if (name.equals("yaowang3")) {
			yaowang_ceng[4] = yaowang;
		}

		else if (name.equals("xurong1")) {
			yaowang_ceng[5] = yaowang;
		} else if (name.equals("yaowang2")) {
			yaowang_ceng[6] = yaowang;
		}

		else if (name.equals("yinshenjiang")) {
			yaowang_ceng[7] = yaowang;
		} else if (name.equals("zhangliao")) {
			yaowang_ceng[8] = yaowang;
		} else if (name.equals("yaowang1")) {
			yaowang_ceng[9] = yaowang;
		}

	}

	// NPC
	public void Npc(String name, float x, float y, int i) {
		// NPCs are shifted 5 pixels left and 32 down from the cell's reference point.
		Npc npc = new Npc(name, this, i);
		npc.setX(x - 5);
		npc.setY(y - 32);
		isnpc.addActor(npc);

		if (name.equals("zhugeliang")) {
			_zhugeliang = npc;
		} else if (name.equals("zhaoyun")) {
			_zhaoyun = npc;
		} else if (name.equals("xiaoqiao")) {
			xiaoqiao = npc;
		} else if (name.equals("zhenji")) {
			// Zhen Ji is stored in daqiao, which act() uses on tier 8; wangyun is stored in
			// wangyun_50 for tier 50.
			daqiao = npc;
		} else if (name.equals("wangyun")) {
			wangyun_50 = npc;
		}

	}

	public void menu(String name, float x, float y, int i) {

		// Doors receive the pixel position and cell index in the constructor and are also
		// positioned here.
		Door door = new Door(x, y, name, this, i);
		door.setX(x);
		door.setY(y);
		objectLayer.addActor(door);
		// Stone doors fill Const.jiguang_men by cell on tiers 18 and 46; on tiers 19, 29, 44 and
		// 48 every stone door goes to slot 0, so the last one scanned stays.
		if (name.equals("btn_shimen")) {
			// 记录机关门
			if (Const.tier == 18) {
				if (i == 31) {
					Const.jiguang_men[0] = door;
				} else if (i == 38) {
					Const.jiguang_men[1] = door;
				} else if (i == 81) {
					Const.jiguang_men[2] = door;
				} else if (i == 88) {
					Const.jiguang_men[3] = door;
				}
			} else if (Const.tier == 19) {
				Const.jiguang_men[0] = door;
			} else if (Const.tier == 29) {
				Const.jiguang_men[0] = door;
			} else if (Const.tier == 44) {
				Const.jiguang_men[0] = door;
			} else if (Const.tier == 46) {
				if (i == 38) {
					Const.jiguang_men[0] = door;
				} else if (i == 57) {
					Const.jiguang_men[1] = door;
				} else if (i == 78) {
					Const.jiguang_men[2] = door;
				}

			}

			else if (Const.tier == 48) {
				Const.jiguang_men[0] = door;
			}

		} else if (Const.tier == 49 && name.equals("shisuomen")) {
			door_49 = door;
		}

	}

	// 传送台
	public void chuansong(String name, int i, float x, float y) {

		// This helper takes the cell index before the coordinates, unlike the other builders.
		chuangsongtai = new Chuangsongtai(name, this, i, x, y);
		chuangsongtai.setX(x);
		chuangsongtai.setY(y);
		objectLayer.addActor(chuangsongtai);

	}

	// 钥匙
	public void iskey(String name, float x, float y, int i) {

		key = new Key(name, this, x, y, i);
		key.setX(x);
		key.setY(y);
		objectLayer.addActor(key);

	}

	// 楼梯
	public void louti(String name, float x, float y, int i) {

		stairs = new Stairs(name, this, i);
		stairs.setX(x);
		stairs.setY(y);
		objectLayer.addActor(stairs);

		// On tier 39 the upper-left staircase is hidden once tian_39[7] is set; on tier 30 the
		// upper-right one is hidden while the record for cell 65 is not 425. Either is kept in
		// stairs_39.
		if (Const.tier == 39 && name.equals("zuoshanglouti") && Const.tian_39[7]) {
			stairs.setconceal(false);
			stairs_39 = stairs;
		} else if (Const.tier == 30 && name.equals("youshanglouti")
				&& Const.xiaoshi[Const.tier][1][65] != 425) {
			stairs.setconceal(false);
			stairs_39 = stairs;
		}

	}

	// 药水
	public void yaoshui(String name, float x, float y, int i) {

		Blood blood1 = new Blood(name, this, x, y, i);
		blood1.setX(x);
		// Potions are drawn 10 pixels below the given y, like monsters.
		blood1.setY(y - 10);
		objectLayer.addActor(blood1);

	}

	// 封印
	public void pen(String name, float x, float y, int i) {

		Pen pen = new Pen(name, this, i);
		pen.setX(x);
		pen.setY(y);
		objectLayer.addActor(pen);

	}

	// 板块
	public void kuai(String name, float x, float y, int i) {

		// Stored in chunk; on tiers 50 and 41 also recorded in Const.yinChang_kuai.
		chunk = new Chunk(name, this, i, x, y);
		chunk.setX(x);
		chunk.setY(y);
		objectLayer.addActor(chunk);

		// On tier 50 only dikuai_dx blocks in cells 64 and 65 are recorded, in slots 0 and 1.
		if (Const.tier == 50) {
			if (name.equals("dikuai_dx")) {
				if (i == 64) {
					Const.yinChang_kuai[0] = chunk;
				} else if (i == 65) {
					Const.yinChang_kuai[1] = chunk;
				}
			}

		}

		// On tier 41 every block goes to slot 0, so the last one scanned stays.
		if (Const.tier == 41) {
			Const.yinChang_kuai[0] = chunk;
		}
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing "btn_" become buttons with this layer as listener, so their clicks reach
		// OnClick(); other tags become plain sprites. Both start in state 0.
		if (spriteResData.tag.contains("btn_")) {
			GameButton sprite = new GameButton(spriteResData.tag, this);
			sprite.initData(spriteResData);
			sprite.addOnClickListener(this);
			addActor(sprite);
			sprite.changeState(0);
		} else {
			GameSprite sprite = new GameSprite(spriteResData.tag, this);
			sprite.initData(spriteResData);
			addActor(sprite);
			sprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite image) {
		addActor(image);
	}

	// 清理楼层
	public void clearStairs() {
		// Walks the children backwards so removing one does not shift the ones still to visit.
		SnapshotArray<Actor> it = getChildren();
		for (int i = it.size - 1; i >= 0; i--) {
			Actor spr = it.get(i);
			// The role is kept whatever its type.
			if (spr instanceof Role) {
				continue;
			}
			// Only direct children of these three types are cleared and removed.
			if (spr instanceof ImageSprite || spr instanceof GameSprite
					|| spr instanceof GameButton) {
				if (!spr.equals(startContain)) {
					spr.clear();
					removeActor(spr);
				}

			}
		}

		// This needs xie() to have run and score to exist, which only happens on tiers above 0.
		tangent.getParent().removeActor(tangent);
		tangent_x.getParent().removeActor(tangent_x);
		// score exists only on tiers above 0.
		score.getParent().removeActor(score);
	}

	/**
	 * Sprite names loaded for this layer, including the ones this class passes to its builders and
	 * lu_1 to lu_20 for the signposts.
	 */
	@Override
	public String[] getLoadSpriteName() {
		// 门,钥匙,宝石,药水
		return new String[] { "btn_hongmen", "btn_zuocehongmen",
				"btn_youcehongmen", "hongcemen_1", "hongcemen_2",

				"btn_hangmen",
				"btn_zuocehuangmen",
				"btn_youcehuangmen",

				"huangcemen_1",
				"huangcemen_2",

				"btn_lanmen", "btn_zuocelanmen",
				"btn_youcelanmen",

				"lancemen_1", "lancemen_2", "btn_shimen",

				"btn_tielan", "shisuomen", "tiemen", "kaimentx",

				"btn_huangkey", "btn_hongkey", "btn_lankey",
				"btn_yiquanyaoshi",

				"yaoshi3",

				"btn_hongbaoshi", "btn_lanbaoshi",
				"btn_dahongbaoshi", "btn_dalanbaoshi",

				"btn_xiaohongyaoshui", "btn_dahongyaoshui",
				"btn_shengmingzhiyaoshui",

				"guangquan", "lu_1", "lu_2", "lu_3", "lu_4", "lu_5", "lu_6",
				"lu_7", "lu_8", "lu_9", "lu_10", "lu_11", "lu_12", "lu_13",
				"lu_14", "lu_15", "lu_16", "lu_17", "lu_18", "lu_19", "lu_20",

				"kuloubing", "kuloushouwei", "kuloujiangjun", "wanghun",
				"shigui", "guhun", "yegui", "yuanhun", "shitouguai",
				"youmingbing", "youmingjun", "youmingduizhang",
				"zhentashouwei", "zhentajiangjun", "zhentashen",
				"denglongguai", "guihuoyao", "zihuoyao", "wushi", "wushi2",
				"shuangdaowushi", "wanghunwushi", "qiannianllaoyao", "lingwang",
				"yaojiang", "hulijing", "guiluosha", "guiwang", "jingyingshouwei",
				"wutoujiangjun", "silingjiang", "qiannianruishou", "diyuzhanshen",
				"xiuluo", "jurenshen", "hangangshou", "lijue", "xurong1",
				"zhangliao", "yinshenjiang", "yangshenjiang", "chiyanyao",
				"qilinshou", "yaowang1", "yaowang2", "yaowang3", "yaowang4",
				"yaowang5", "yaowang6",

				"zhaoyun", "kuiwudy", "daobaoxiaoyao",

				"mengmian",

				"44gui_1", "44gui_2", "44gui_3", "44gui_4", "44gui_5",
				"44gui_6", "44gui_7", "44gui_8", "44gui_9",

				"46atian_1", "46atian_2", "46atian_3", "46atian_4",
				"46atian_5", "46atian_6", "46atian_7", "46atian_8",
				"46atian_9", "46atian_10",

				"46atian_11", "46atian_12", "46atian_13", "46atian_14",
				"46atian_15",

				"48di_1", "48di_2", "48di_3", "48di_4", "48di_5", "48di_6",
				"48di_7", "48di_8", "48di_9", "48di_10", "48di_11",
				"48di_12", "48di_13", "48di_14", "48di_15", "48di_16",
				"48di_17", "48di_18", "48di_19", "48di_20", "48di_21",
				"48di_22", "48di_23", "48di_24", "48di_25", "48di_26",
				"48di_27", "48di_28", "48di_29", "48di_30", "48di_31",
				"48di_32", "48di_33", "48di_34", "48di_35", "48di_36",
				"48di_37", "48di_38", "48di_39", "48di_40",

				"youshanglouti", "youxialouti", "zuoshanglouti",
				"zuoxialouti", "xiangshanglouti", "xiangxia",

				"tian_18", "di_18", "ren_18", "shen_18",

				"tian_18s", "di_18s", "ren_18s", "shen_18s",

				"btn_tianjiguan", "btn_dijiguan", "btn_renjiguan",
				"btn_shenjiguan",

				"39_tian", "39_di", "39_ren", "39_gui", "39_fo", "39_shen",
				"39_yao", "39_chu",

				"tian_39", "di_39", "ren_39", "gui_39", "fo_39", "shen_39",
				"yao_39", "chu_39",

				"gj_jb", "gj_lh", "btn_jiguan", "jiguan", "yidong_1",
				"yidong_2",

				"niutoumen_1", "niutoumen_2", "zi_niutoumen1",
				"zi_niutoumen2",

				"danyaotexiao",

				"jindan",

				"50ceng_cy",

				"pingtai_1", "pingtai_2", "pingtai_3", "pingtai_4",

				"di24_1", "di24_2", "di24_3", "di24_4",

				// 人物
				"wangyun", "zhugeliang", "xiaoqiao", "zhenji", "dongzhuo",
				"diaochan",
				// 其他
				"btn_fengyin",
				// 动画
				"huoba", "huolu", "dikuai_dx", "shuikuai_34", "duanzaotai",
				// 物品
				"chuizi", "shibei", "40bingzhu", "40cengchuans",
				"btn_shenbicundang", "btn_tianlingfozhu", "chuansong",
				"btn_jindaizi", "huozhong_24", "huozhong", "huozhong1",
				"hymfz", "13cengchuans",
				// 图书
				"btn_tinshu", "rongyan", "btn_shenxingxue",

				"jgm_ss", "jgm_xj", "dadou",
				// 台阶
				"pingtai", "zhuangbei_tb", "zhiyin","jinzhi" };
	}

	@Override
	public void OnClick(Action e) {

		// Each command is tested in its own if, so one click runs every block whose command
		// matches.
		if (e.getCommand().equals("btn_xiaohongyaoshui")) {
			Shuxing roletankuang = new Shuxing(this);
			addActor(roletankuang);
		}

		if (e.getCommand().equals("btn_tx")) {
			Shuxing roletankuang = new Shuxing(this);
			addActor(roletankuang);
		}

		if (e.getCommand().equals("btn_hongys")) {
			hongys hongyaoshi = new hongys(this);
			addActor(hongyaoshi);
		}

		if (e.getCommand().equals("btn_lanys")) {

			lanys lanyaoshi = new lanys(this);
			addActor(lanyaoshi);

		}
		if (e.getCommand().equals("btn_huangys")) {

			huangys huangyaoshi = new huangys(this);
			addActor(huangyaoshi);

		}

		// 购买--------------
		if (e.getCommand().equals("btn_jindz")) {
			GameMain.plain.Pay(0);
		}

		if (e.getCommand().equals("btn_mozp")) {
			// Works only while Const.Spectrum is set; the first use also clears the mzp flag and
			// removes the pointer so act() does not open the prompt again.
			if (Const.Spectrum) {
				if (Const.mzp) {
					Const.mzp = false;
					Memory.getInstance().save_mzp(Const.mzp);

					Const.shouZhi_mzp.getParent().removeActor(
							Const.shouZhi_mzp);
					Const.shouZhi_mzp = null;
				}

				for (int i = 0; i < Duqu_json.shuju[1].length; i++) {
					// Same monster range as turn2() (offset + 81 to 132, without 131), but without
					// the NPC ids 135 to 138.
					if (Duqu_json.shuju[1][i] >= Const.error + 81
							&& Duqu_json.shuju[1][i] <= Const.error + 132
							&& Duqu_json.shuju[1][i] != Const.error + 131) {
						// A cell is skipped when its record for this tier equals its id; cells
						// with a positive record were already zeroed in init() and fail the range
						// test.
						if (Const.xiaoshi[Const.tier][1][i] != Duqu_json.shuju[1][i]) {
							list.add(Duqu_json.shuju[1][i]);
						}
					}
				}
				// The set is filled before the Mozhongpu panel is added.
				Mozhongpu mozhongpu = new Mozhongpu(this);
				addActor(mozhongpu);
			}
		}

		// 神笔
		if (e.getCommand().equals("btn_shenb")) {
			Maobi maobi = new Maobi(this);
			addActor(maobi);

		}

		// 天灵珠
		if (e.getCommand().equals("btn_tianlz")) {

			// If fz is set it becomes fz_1, both are saved and the shared pointer is removed, so
			// act() does not show the fz prompt again.
			if (Const.fz) {
				
				Const.fz_1 = true;
				Memory.getInstance().save_fz_1(Const.fz_1);
				
				Const.fz = false;
				Memory.getInstance().save_fz(Const.fz);

				Const.shouZhi_mzp.getParent().removeActor(Const.shouZhi_mzp);
				Const.shouZhi_mzp = null;
			}

			// Gm_fozhu opens only when chuansong is false and chuansong_s is above 3; every other
			// case opens Fozhu.
			if (!Const.chuansong && Const.chuansong_s > 3) {
				Gm_fozhu gm_fozhu = new Gm_fozhu();
				addActor(gm_fozhu);

			} else {
				Fozhu fozu = new Fozhu(this);
				addActor(fozu);
			}

		}

		// Every click, whatever its command, sets the role to DOWN_STAND.
		role.changeState(Role.DOWN_STAND);

	}

	// 主角下一个节点,寻路
	public Node getNextPoint(Point cur) {
		// Returns the node that follows cur on the path; for [(3,3), (4,3), (5,3)] and cur (3,3)
		// it returns (4,3). The loop stops before the last node, so it returns null when cur is
		// the target, is not on the path, or the path is empty or null.
		if (pathList != null) {
			for (int i = 0; i < pathList.size() - 1; i++) {
				Node n = pathList.get(i);
				if (cur.x == n._Pos.x && cur.y == n._Pos.y) {
					return pathList.get(i + 1);
				}
			}
		}
		return null;

	}

	public Point getCurrPoint() {
		// Same cell formula as jjTouchesBegan(); a role at x 209 + 64k is in column k + 1.
		return new Point((int) ((role.getX() - 15) / 64) + 1,
				(int) ((role.getY() - map.yPosition) / 64));
	}

	// isClip 是否 裁剪
	public boolean isColl(GameSprite gameSprite, boolean isClip) {
		// 格子的列号
		int roleCol = (int) (role.getX() + 50) / 64;
		int roleRow = (int) (role.getY() - map.yPosition) / 64;

		// 图片的列号
		int spriteCol = (int) (gameSprite.getX() + 50) / 64;
		// The sprite's row subtracts an extra 32, since sprites are placed at the cell's reference
		// y, which sits a cell above the cell's base row.
		int spriteRow = (int) (gameSprite.getY() - map.yPosition - 32) / 64;

		switch (role.state) {
		case Role.LEFT_RUN:
			// This returns true when the sprite is one cell ahead in the direction of travel and
			// the role has passed the centre of its own cell. Moving left (LEFT_RUN) in column 3,
			// it fires once x is below 3 * 64 + map.xPosition + 32 with the sprite in column 2.
			// Even states never collide.
			if (Math.abs(roleRow - spriteRow) <= 0) {
				// Math.abs(...) <= 0 is true only when the rows are equal.
				if (spriteCol - roleCol == -1
						&& role.getX() < (roleCol * 64 + map.xPosition + 32)) {
					return true;
				}
			}
			break;
		case Role.RIGHT_RUN:
			if (Math.abs(roleRow - spriteRow) <= 0) {
				// Mirror of the left case: the sprite must be one column to the right and the role
				// past its cell centre.
				if ((spriteCol - roleCol) == 1
						&& role.getX() > (roleCol * 64 + map.xPosition + 32)) {

					return true;
				}
			}
			break;

		case Role.UP_RUN:
			if (Math.abs(roleCol - spriteCol) <= 0) {
				// Up and down check the rows instead, with the same half-cell test against
				// map.yPosition.
				if (spriteRow - roleRow == -1
						&& role.getY() < (roleRow * 64 + map.yPosition + 32)) {
					return true;
				}
			}
			break;

		case Role.DOWN_RUN:
			if (Math.abs(roleCol - spriteCol) <= 0) {
				if (spriteRow - roleRow == 1
						&& role.getY() > (roleRow * 64 + map.yPosition + 32)) {
					return true;
				}
			}
			break;

		case Role.LEFT_STAND:

			break;
		case Role.RIGHT_STAND:

			break;
		case Role.UP_STAND:

			break;
		case Role.DOWN_STAND:

			break;
		}
		return false;

	}

	public boolean isColl_louti(GameSprite gameSprite) {
		// 格子的列号
		int roleCol = (int) (role.getX() + 50) / 64;
		int roleRow = (int) (role.getY() - map.yPosition) / 64;

		// 图片的列号
		int spriteCol = (int) (gameSprite.getX() + 50) / 64;
		int spriteRow = (int) (gameSprite.getY() - map.yPosition - 32) / 64;

		switch (role.state) {
		// Standing states fall through to false, so a standing role never triggers stairs.
		case Role.LEFT_RUN:
			if (Math.abs(roleRow - spriteRow) <= 0) {
				if ((spriteCol - roleCol) == 0) {
					return true;
				}
			}
			break;
		case Role.RIGHT_RUN:
			if (Math.abs(roleRow - spriteRow) <= 0) {
				if ((spriteCol - roleCol) == 0) {

					return true;
				}

			}
			break;

		case Role.UP_RUN:
			if (Math.abs(roleCol - spriteCol) <= 0) {
				if ((spriteRow - roleRow) == 0) {
					return true;
				}
			}
			break;

		case Role.DOWN_RUN:
			if (Math.abs(roleCol - spriteCol) <= 0) {
				if ((spriteRow - roleRow) == 0) {
					return true;
				}
			}
			break;

		case Role.LEFT_STAND:

			break;
		case Role.RIGHT_STAND:

			break;
		case Role.UP_STAND:

			break;
		case Role.DOWN_STAND:

			break;
		}
		return false;

	}

	// 各层的机关底座
	public void jiao_kg() {
		// Bases are painted at fixed pixel positions into objectLayer; tier 34 gets three, tiers
		// 20, 27 and 50 get two.
		if (Const.tier == 14) {
			paint(Jiazaitupian.jiaocaijg, 270, 349);
		} else if (Const.tier == 20) {
			paint(Jiazaitupian.jiaocaijg, 14, 797);
			paint(Jiazaitupian.jiaocaijg, 462, 797);
		}

		else if (Const.tier == 27) {
			paint(Jiazaitupian.jiaocaijg, 14, 285);
			paint(Jiazaitupian.jiaocaijg, 462, 285);
		}

		else if (Const.tier == 32) {
			paint(Jiazaitupian.jiaocaijg, 462, 797);
		} else if (Const.tier == 33) {
			paint(Jiazaitupian.jiaocaijg, 270, 541);
		} else if (Const.tier == 34) {
			paint(Jiazaitupian.jiaocaijg, 142, 477);
			paint(Jiazaitupian.jiaocaijg, 462, 221);
			paint(Jiazaitupian.jiaocaijg, 334, 605);

		} else if (Const.tier == 37) {
			paint(Jiazaitupian.jiaocaijg, 142, 541);
		} else if (Const.tier == 50) {
			paint(Jiazaitupian.jiaocaijg, 14, 605);
			paint(Jiazaitupian.jiaocaijg, 462, 605);
		}
	}

	// 绘制图片
	public void paint(Texture texture, float x, float y) {

		// The picture is drawn from its texture without a cell index.
		ImageSprite sixi = new ImageSprite(texture);
		sixi.setX(x);
		sixi.setY(y);
		objectLayer.addActor(sixi);

	}

	// target表示方向
	public void _role(float x, float y, int target) {
		// The old role is disposed and a new one takes its place with the stored speed, the given
		// position and facing, and is added to isnpc.
		this.role.dispose();

		RoleLayer roleLayer = new RoleLayer();
		Role role = new Role(Const.Cosplay, roleLayer, this);
		role.setconceal(true);

		role.setX(x);
		role.setY(y);
		role.setSpeedX(Const.speed_x);// 设置速度
		role.setSpeedY(Const.speed_y);
		role.changeState(target);
		this.role = role;
		isnpc.addActor(role);

	}

	public void read() {
		// scene() calls this first, so every Const value read during the build comes from the
		// saved data.
		Memory.getInstance().get_zb();

		Memory.getInstance().get_ts();

		Memory.getInstance().get_gm();

		Memory.getInstance().get_chuansong();
		Memory.getInstance().get_chuansong_s();

		Memory.getInstance().get_tier_kt();

		Memory.getInstance().get_music();
		Memory.getInstance().get_effet();
		Memory.getInstance().get_vibration();

		Memory.getInstance().get_time();
		Memory.getInstance().get_xie();
		Memory.getInstance().get_gj();
		Memory.getInstance().get_fy();
		Memory.getInstance().get_jb();

		Memory.getInstance().get_zh();

		Memory.getInstance().get_huangys();
		Memory.getInstance().get_lanys();
		Memory.getInstance().get_hongys();
		Memory.getInstance().get_louceng();

		Memory.getInstance().get_zjb();
		Memory.getInstance().get_zzh();
		Memory.getInstance().get_cd();

		Memory.getInstance().get_jiguang34_1();

		Memory.getInstance().get_jiguang34_2();

		Memory.getInstance().get_jiguang34_3();

		Memory.getInstance().get_jiguang_37();

		Memory.getInstance().get_switch_8();

		Memory.getInstance().get_switch_19();

		Memory.getInstance().get_switch_29();

		Memory.getInstance().get_switch_44_1();

		Memory.getInstance().get_switch_44_2();

		Memory.getInstance().get_switch_46_1();

		Memory.getInstance().get_switch_46_2();

		Memory.getInstance().get_switch_48();

		Memory.getInstance().get_lt();

		Memory.getInstance().get_tian();
		Memory.getInstance().get_di();
		Memory.getInstance().get_ren();
		Memory.getInstance().get_shen();
		Memory.getInstance().get_iskey();
		Memory.getInstance().get_ishuozhong();
		Memory.getInstance().get_is6();
		Memory.getInstance().get_is20_1();
		Memory.getInstance().get_is20_2();
		Memory.getInstance().get_is27();
		Memory.getInstance().get_is27_1();
		Memory.getInstance().get_is27_2();

		Memory.getInstance().get_is32();
		Memory.getInstance().get_is33();
		Memory.getInstance().get_is50();
		Memory.getInstance().get_is50_1();
		Memory.getInstance().get_is50_2();

		Memory.getInstance().get_xiaoqiao();

		Memory.getInstance().get_daqiao();

		Memory.getInstance().get_zhugeliang();

		Memory.getInstance().get_louti_dh();

		Memory.getInstance().get_duihua_1();

		Memory.getInstance().get_duihua_2();

		Memory.getInstance().get_duihua_3();

		Memory.getInstance().get_duihua_4();

		Memory.getInstance().get_duihua_5();

		Memory.getInstance().get_duihua_8();

		Memory.getInstance().get_duihua_10();

		Memory.getInstance().get_duihua_15();

		Memory.getInstance().get_duihua_39();

		Memory.getInstance().get_duihua_42();

		Memory.getInstance().get_duihua_50();

		Memory.getInstance().get_isCanYing();

		Memory.getInstance().get_finish();
		Memory.getInstance().get_rescue();

		Memory.getInstance().get_lianjie_49();
		Memory.getInstance().get_jiacheng_jb();

		Memory.getInstance().get_jiacheng_lh();

		Memory.getInstance().get_shezi_1();
		Memory.getInstance().get_shezi_2();

		Memory.getInstance().get_isput();
		Memory.getInstance().get_isdz();

		Memory.getInstance().get_zhuangBei();

		Memory.getInstance().get_jinbi();

		Memory.getInstance().get_linghun();

		Memory.getInstance().get_maobi_dh();

		Memory.getInstance().get_fz_1();
	}

	// 捡钥匙删除动画
	public void removeKey(final String keyname, float x, float y, int goal_x,
			int goal_y) {

		// Any open tooltip is cleared first, so it does not stay over the flying item.
		daoju_ts.clearChildren();

		final Image key = new Image(new Texture(Gdx.files.internal(keyname)));
		key.setX(x);
		// The y given is measured from the top of the screen and is flipped here; with a screen
		// height of 960, y 200 becomes 760.
		key.setY(Director.director.GAME_HEIGHT() - y);
		removeKey.addActor(key);

		// The image moves for 0.7 s, then the run action removes it and applies the item's effect
		// through ShanChu().
		com.badlogic.gdx.scenes.scene2d.Action moveToAction = Actions.moveTo(goal_x,
				Director.director.GAME_HEIGHT() - goal_y, 0.7f);
		com.badlogic.gdx.scenes.scene2d.Action removeAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				removeKey.removeActor(key);
				ShanChu(keyname);
			}
		});

		key.addAction(Actions.sequence(moveToAction, removeAction));
		// Added as a second action, so it shrinks to 30 percent while it moves.
		key.addAction(Actions.scaleTo(0.3f, 0.3f, 0.7f));

	}

	// 商店
	public void removeKey_shop(final DataLayer obj, final String keyname,
			float x, float y, int goal_x, int goal_y) {
		// Same animation as removeKey() but 0.3 s long, added to the given layer, with the effect
		// applied through ShanChu_shop(); the tooltip is not cleared.
		final Image key = new Image(new Texture(Gdx.files.internal(keyname)));
		key.setX(x);
		key.setY(Director.director.GAME_HEIGHT() - y);
		obj.addActor(key);

		com.badlogic.gdx.scenes.scene2d.Action moveToAction = Actions.moveTo(goal_x,
				Director.director.GAME_HEIGHT() - goal_y, 0.3f);
		com.badlogic.gdx.scenes.scene2d.Action removeAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				obj.removeActor(key);
				ShanChu_shop(keyname);
			}
		});

		key.addAction(Actions.sequence(moveToAction, removeAction));
		key.addAction(Actions.scaleTo(0.3f, 0.3f, 0.3f));

	}

	public void ShanChu(String name) {

		// 攻防buff

		if (name.equals("f2.png")) {
			// f2 and f3 set defence or attack to 10 instead of adding to it.
			Const.def = 10;
			Memory.getInstance().save("fy", Const.def);
		}

		if (name.equals("f3.png")) {
			Const.atk = 10;
			Memory.getInstance().save("gj", Const.atk);

			// The red loop is rebuilt after attack changes.
			jinzi.clearChildren();
			RedLoop redloop = new RedLoop(this);
			jinzi.addActor(redloop);
		}

		if (name.equals("tianshu(1).png")) {

			One one = new One();
			addActor(one);

		}

		// 金币，灵魂
		if (name.equals("jinbi_fei.png")) {

			Gj_jblh gj_jb = new Gj_jblh("gj_jb", this);
			gj_jb.setX(331);
			gj_jb.setY(48);
			addActor(gj_jb);

		} else if (name.equals("linghun_fei.png")) {

			Gj_jblh gj_lh = new Gj_jblh("gj_lh", this);
			gj_lh.setX(437);
			gj_lh.setY(48);
			addActor(gj_lh);

		}

		else if (name.equals("huang1.png")) {
			Const.huangkey++;
			Memory.getInstance().save("huangys", Const.huangkey);
		} else if (name.equals("hong1.png")) {
			Const.hongkey++;
			Memory.getInstance().save("hongys", Const.hongkey);
		} else if (name.equals("lan1.png")) {
			Const.lankey++;
			Memory.getInstance().save("lanys", Const.lankey);
		}

		// 钥匙串
		else if (name.equals("f_yichang.png")) {
			Const.huangkey++;
			Const.hongkey++;
			Const.lankey++;
			Memory.getInstance().save("huangys", Const.huangkey);
			Memory.getInstance().save("hongys", Const.hongkey);
			Memory.getInstance().save("lanys", Const.lankey);
		}

		// 药水
		else if (name.equals("f_xxue.png")) {
			// Potion amounts are added, then xie() redraws the bar and saves blood.
			Const.blood += 200;
			xie();
		} else if (name.equals("f_zxue.png")) {
			Const.blood += 500;
			xie();
		} else if (name.equals("f_dxue.png")) {
			Const.blood += 2000;
			xie();
		}

		// 攻防
		else if (name.equals("f_xgj.png")) {
			Const.atk += 3;
			Memory.getInstance().save("gj", Const.atk);
		} else if (name.equals("f_dgj.png")) {
			Const.atk += 10;
			Memory.getInstance().save("gj", Const.atk);
		}

		else if (name.equals("f_xfy.png")) {
			Const.def += 3;
			Memory.getInstance().save("fy", Const.def);
		} else if (name.equals("f_dfy.png")) {
			Const.def += 10;
			Memory.getInstance().save("fy", Const.def);
		}

	}

	// 商店捡道具
	public void ShanChu_shop(String name) {

		// Shop amounts come from the Const.consume_* fields rather than fixed numbers.
		if (name.equals("f_xxue.png")) {
			Const.blood += Const.consume_x;
			xie();
		}

		else if (name.equals("f_xgj.png")) {
			Const.atk += Const.consume_gf;
			Memory.getInstance().save("gj", Const.atk);
		}

		else if (name.equals("f_xfy.png")) {
			Const.def += Const.consume_gf;
			Memory.getInstance().save("fy", Const.def);
		}

		else if (name.equals("huang1.png")) {
			Const.huangkey++;
			Memory.getInstance().save("huangys", Const.huangkey);
		} else if (name.equals("hong1.png")) {
			Const.hongkey++;
			Memory.getInstance().save("hongys", Const.hongkey);
		} else if (name.equals("lan1.png")) {
			Const.lankey++;
			Memory.getInstance().save("lanys", Const.lankey);
		}

		else if (name.equals("gongfangxie.png")) {

			// Blood goes up by consume_x, while attack and defence both go up by consume_Lxgf.
			Const.blood += Const.consume_x;// 血
			Const.atk += Const.consume_Lxgf;
			Const.def += Const.consume_Lxgf;

			xie();

			Memory.getInstance().save("gj", Const.atk);
			Memory.getInstance().save("fy", Const.def);
		}

	}

	/**
	 * Set by touch() and cleared by act() 1000 ms later, together with the tooltip.
	 */
	public boolean daoju_b;

	/**
	 * Time of the last tooltip, set by touch().
	 */
	long shijiang_dj;
	
	
	
	// 触道具提示
	public void touch(int cell, float x_, float y_) {

		// Each tooltip replaces the one before it.
		daoju_ts.clearChildren();

		shijiang_dj = System.currentTimeMillis();

		String name = "";

		int x = (int) x_;
		// The tooltip is drawn 64 pixels below the given y.
		int y = (int) y_ - 64;

		// 钥匙
		if (Duqu_json.shuju[1][cell] == Const.error + 39) {
			// Each id in daoju_id has a text here, so name stays empty only for an id outside that
			// table.
			name = "黄钥匙:可开启塔内任意黄色大门";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 40) {
			name = "红钥匙:可开启塔内任意红色大门";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 41) {
			name = "蓝钥匙:可开启塔内任意蓝色大门";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 42) {
			name = "钥匙串:红，蓝，黄，钥匙各一把";
		}

		// 宝石
		else if (Duqu_json.shuju[1][cell] == Const.error + 24) {
			name = "小蓝宝石:永久提升3点防御力";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 25) {
			name = "小红宝石:永久提升3点攻击力";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 141) {
			name = "大红宝石:永久提升10点攻击力";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 142) {
			name = "大蓝宝石:永久提升10点防御力";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 31) {
			name = "小血瓶:生命值恢复200点";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 32) {
			name = "中血瓶:生命值恢复500点";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 33) {
			name = "大血瓶:生命值恢复2000点";
		}

		// 其他
		else if (Duqu_json.shuju[1][cell] == Const.error + 74) {
			name = "神行靴:移动速度提升10%";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 75) {
			name = "神笔:获得后可以随时随地存档";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 72) {
			name = "封印石:提升攻击，防御的宝石";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 76) {
			name = "天灵珠:可以在楼层中自由穿梭";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 45) {
			name = "锻造台:锻造武器提升攻击，防御，换装的地方";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 78) {
			name = "金丹:妖王的化身攻击+XXX,防御+XXX";
		} else if (Duqu_json.shuju[1][cell] == Const.error + 8) {
			name = "火种:获得一定数量，触发妖王追魂刑天的战斗";
		}

		//触发
		daoju_b = true;
		
		ImageSprite tishi_2 = new ImageSprite(
				Jiazaitupian.tishi_2);
		// gap is how far the tooltip's right edge would pass x = 530; with x 450 and width 200,
		// gap is -120 and x becomes 330.
		int gap = (int) (530 - (tishi_2.getWidth() + x));

		// 需要减去的距离
		if (gap < 0) {
			x += gap;
		}

		// Taps with x at or below 100 pin the box at 10 and the pointer at 20.
		if (x <= 100) {
			tishi_2.setX(10);
		} else {
			tishi_2.setX(x);
		}
		tishi_2.setY(y);

		ImageSprite tishi_1 = new ImageSprite(
				Jiazaitupian.tishi_1);

		if (x <= 100) {
			tishi_1.setX(20);
		} else {
			// The pointer is centred on the tap's original x, not on the shifted x.
			tishi_1.setX(x_ - tishi_1.getWidth() / 2);
		}

		tishi_1.setY(y + 21);

		// The text starts 70 pixels right of the box's x and 12 pixels above its y.
		Daoju daoju = new Daoju(x + 70, y + 12, name);

		daoju_ts.addActor(tishi_2);
		daoju_ts.addActor(tishi_1);
		daoju_ts.addActor(daoju);

	}
	
	public void daoji_tishi(String name){
		
		Const.tishi_1 = new ImageSprite(
				new Texture(Gdx.files.internal("tishikuang.png")));

		// Centred across the screen and placed 200 pixels below the middle.
		Const.tishi_1.setX(Director.director.GAME_WIDTH() / 2f
				- Const.tishi_1.getWidth() / 2f);
		Const.tishi_1.setY(Director.director.GAME_HEIGHT() / 2f - 200f);
		
		// The text and frame are stored in Const so act() can remove them.
		Const.daoju = new Daoju((int) Const.tishi_1.getX(),
				(int) Const.tishi_1.getY() + 15, name);
		
		addActor(Const.tishi_1);
		addActor(Const.daoju);
		
		
		// Starts the 1000 ms wait checked by act().
		tishi_k = System.currentTimeMillis();
		
		Const.daoju_sc =true;
		
	}
	
	
	
	// 保存金币
	public static void addGoldPoints(int pointTotal) {
		// Stores ten times the total, replacing the old value; 5 gives 50, saved under "jb".
		Const.gpld = pointTotal * 10;
		Memory.getInstance().save("jb", Const.gpld);

	}

	/**
	 * True from init() until act() removes the cover and label.
	 */
	boolean gdceng_zj;
}
