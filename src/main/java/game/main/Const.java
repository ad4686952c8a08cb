/*
 * Holds the game's shared mutable state as public statics that other classes read and write
 * directly: inventory and equipment flags, puzzle and switch flags, settings, player stats,
 * per-floor tables and monster stat tables. Initializing this class also creates a Jiazaitupian,
 * which initializes that class and loads its Gdx textures, so Const must first be touched only
 * after libGDX has a graphics context.
 */
package game.main;

import Font.Daoju;

import game.libs.wt.ImageSprite;

import jalneno.Chunk;
import jalneno.Door;
import jalneno.Jigsaw;
import jalneno.ShouZhi;
import jalneno.Shuikuai;
import jalneno.Stairs;
import jalneno.Tauren;

public class Const {
	/**
	 * 	背包
	 */
	public static Daoju daoju;
	public static boolean whether;
	/**
	 * Both start null.
	 */
	public static ImageSprite tishi_1, image_jm;
	
	/**
	 * 界面加载
	 */
	public static Jiazaitupian jiazaitupian = new Jiazaitupian();
	public static boolean daoju_sc = false, zhuangBei = false;
	//手镯、面纱判断
	public static ShouZhi shouZhi_mzp = null;
	public static boolean mzp = false;
	public static boolean fz = false,fz_1=false;
	public static boolean jinbi = true;
	public static boolean linghun = true;
	
	/**
	 * 	购买装备界面
	 */
	public static float shezi_1 = 0f;//读取装备得标志
	public static float shezi_2 = 0f;
	
	
	public static int error = 0;
	public static boolean finish = true;
	public static long shijiang = 0;
	public static String Cosplay = "role_0";
	public static int iskey = 0;
	public static int ishuozhong = 0;
	public static boolean rescue = false;
	public static boolean isxuanzhuang = true;
	//拼图
	public static int[] gui = new int[9];
	/**
	 * Lengths 9, 15 and 40 match gui_44, tian_46 and di_48 below, so one index can address both an
	 * int and a Jigsaw slot; the Jigsaw slots start null.
	 */
	public static int[] tian = new int[15];
	public static int[] di = new int[40];
	/**
	 * Three flags, all true at start.
	 */
	public static boolean[] gui_468 = { true, true, true };
	public static Jigsaw[] gui_44 = new Jigsaw[9];
	public static Jigsaw[] tian_46 = new Jigsaw[15];
	public static Jigsaw[] di_48 = new Jigsaw[40];
	public static boolean tian_18 = true, di_18 = true, ren_18 = true,
			shen_18 = true;
	public static boolean lianjie_49 = false;// 第49关连接游戏
	// 开关
	public static boolean is6 = false, is20_1 = true, is20_2 = true,
			is27 = true, is27_1 = false, is27_2 = false, is32 = false,
			is33 = false, is50 = true, is50_1 = false, is50_2 = false,
			isCanYing = true, jiguang34_1 = true, jiguang34_2 = true,
			jiguang34_3 = true, jiguang_37 = true;
	/**
	 * This and the other four-slot object arrays below start with null elements, so readers must
	 * fill or null-check a slot before use.
	 */
	public static Shuikuai[] shui = new Shuikuai[4];
	/**
	 * Eight entries, all true at start.
	 */
	public static boolean[] tian_39 = { true, true, true, true, true, true,
			true, true };
	public static Door[] jiguang_men = new Door[4];// 储存
	public static Tauren[] niutou_men = new Tauren[4];
	public static Chunk[] yinChang_kuai = new Chunk[4];

	// 设置
	public static boolean music = false;
	public static boolean effet = false;
	public static float size_music = 1.0f;
	public static float size_effet = 1.0f;
	public static boolean Vibration = true;
	/**
	 * 游戏内参数
	 * 
	 */
	public static boolean isdz = true;//用于对话执行一次的开关
	public static boolean isput = true,isput_a = true;//刺猬
	
	/**
	 * Compile-time constants: they are inlined into each class that uses them, so a change needs
	 * those classes recompiled too.
	 */
	public final static int changliang = 15, chunk_w = 64, interval = 100;
	public final static String gj = "gj", fy = "fy", zh = "zh", xie = "xie",
			jb = "jb";
	/**
	 * Starts at 0, while tier_x starts at 1.
	 */
	public static int tier = 0;// 当前层数
	/**
	 * Starts at 1; Chuangsong_Layer picks its background by whether this is at most 20.
	 */
	public static int tier_x = 1;// 记录游戏层号
	/**
	 * Starts at 1, like tier_x.
	 */
	public static int tier_kt =1;
	public static int speed_x = 4, speed_y = 4;
	public static float fenshu = 2.469f;
	/**
	 * The player starts with blood 1000 and zero keys, atk and def.
	 */
	public static int blood = 1000, huangkey = 0, hongkey = 0, lankey = 0,
			atk = 0, def = 0, gpld = 0, draug = 0, gpld_z = 0, draug_z = 0;
	public final static String huangys = "huangys", hongys = "hongys",
			lanys = "lanys";
	public static int jiacheng_jb = 0, jiacheng_lh = 0;
	/**
	 * Five parallel tables of 52 entries each, read one column per monster index, the same length
	 * as Jiazaitupian.guaiwu; index 0 gives blood 70, atk 15, def 2, gpld 2 and draug 2. Indexes
	 * 43, 44 and 50 are zero in all five tables. The arrays are final, but their entries can still
	 * be written.
	 */
	public final static int g_blood[] = { 70, 110, 300, 50, 85, 60, 350, 120,
			500, 950, 1200, 1500, 480, 1000, 4000, 2000, 2800, 4500, 6000,
			5000, 5500, 7500, 7000, 9000, 12000, 13000, 14000, 15000, 35000,
			17000, 27000, 25000, 32000, 30000, 19000, 29000, 45000, 34000,
			8000, 10000, 24000, 40000, 80000, 0, 0, 7000, 10000, 20000,
			200, 400, 0, 2800 }, g_atk[] = { 15, 35, 80, 20, 28, 32, 100, 50,
			130, 210, 300, 400, 135, 200, 420, 200, 360, 450, 750, 630, 680,
			1000, 860, 1200, 1350, 1450, 1580, 1650, 2575, 1735, 2140, 2030,
			2350, 2275, 1900, 2200, 2650, 2400, 625, 1200, 1980, 2600, 3000,
			0, 0, 820, 1100, 1580, 500, 120, 0, 375 },
			g_def[] = { 2, 17, 45, 5, 8, 24, 65, 32, 90, 165, 300, 200, 147,
					180, 315, 280, 340, 350, 600, 470, 500, 780, 700, 850, 850,
					950, 1000, 1200, 2270, 1490, 2000, 1900, 2200, 2150, 1750,
					2100, 2400, 2250, 490, 750, 1800, 2350, 2500, 0, 0,
					740, 900, 1100, 100, 50, 0, 290 },
			g_gpld[] = { 2, 3, 24, 3, 6, 10, 25, 13, 50, 50, 70, 62, 26, 60, 60,
					59, 57, 63, 52, 50, 50, 58, 55, 62, 60, 62, 65, 68, 180, 75,
					90, 80, 150, 125, 78, 100, 225, 175, 75, 85, 110, 200, 500,
					0, 0, 0, 0, 0, 0, 25, 0, 0 },
			g_draug[] = { 2, 3, 20, 3, 5, 8, 21, 12, 50, 52, 66, 60, 37, 60, 61,
					63, 60, 64, 54, 60, 52, 63, 60, 68, 60, 65, 70, 72, 190, 80,
					96, 86, 165, 130, 82, 115, 225, 185, 90, 100, 100, 200, 500,
					0, 0, 0, 0, 0, 0, 23, 0, 0 };
	// 第0层就是从0开始过，,直接增加相应属性
	/**
	 * 逻辑判断
	 */
	public static boolean zhugeliang = true;
	public static boolean xiaoqiao = true;
	public static boolean daqiao = true;
	public static boolean maobi_dh = true;//锚笔对话
	public static boolean louti_dh = true;//楼梯对话
	public static boolean fozhu = true;
	public static int chuansong_s = 4;//传送
	public static int cundang_s = 0;// 存档次数
	public static boolean Spectrum = false; //火焰面纱或隐身面纱
	public static boolean purchase = false;//是否在购买界面
	public static boolean chuansong =false;
	public static boolean floor=true;//是否第二层
	public static boolean switch_8 = true, switch_19 = true, switch_29 = true,
			switch_44_1 = true, switch_44_2 = true, switch_46_1 = true,
			switch_46_2 = true, switch_48 = true;
	/**
	 * Only consume_jb1 starts nonzero, at 100.
	 */
	public static int consume_jb1 = 100, consume_x = 0,
			consume_gf = 0, consume_lh1 = 0,
			consume_lh2 = 0, consume_Lxgf = 0;

	/**
	 * The first index runs 0 to 50, so any tier above 50 throws ArrayIndexOutOfBoundsException;
	 * each table holds 51×2×120 = 12240 ints, all zero at start.
	 */
	public static int[][][] xiaoshi = new int[51][2][120];// xiaoshi[tier][room_y][numbed]
	/**
	 * Same shape as xiaoshi.
	 */
	public static int[][][] chucun_xs = new int[51][2][120];// [t][r][o]

	public static int[] sunshi = new int[15];
	/**
	 * 升级
	 */
	public static float loss = 0;
	// 楼梯碰撞对应的房间坐标，大小，坐标膨胀
	public static int[][] shuxin = new int[1][14];
	/**
	 * Fifteen one-letter keys, the same count as sunshi and tian.
	 */
	public static String[] cd_key = { "a", "b", "c", "d", "e", "f", "g", "h",
			"i", "j", "k", "l", "m", "n", "o" };
	public static String time = "";
	// duihua_weizi
	public static int[][] duihua_weizi = { { 420, 450 }, { 305, 450 } },
			tp_weizi = { { 340, 480 }, { 70, 370 } };
	// 楼梯
	public static int lt_1 = 1;
	public static Stairs[] stairs = new Stairs[4];

	// 逻辑真假判断
	public static boolean duihua_1 = true, duihua_2 = true, duihua_3 = true,
			duihua_4 = true, duihua_5 = true, duihua_8 = true,
			duihua_10 = true, duihua_15 = true, duihua_39 = true,
			duihua_42 = true, duihua_50 = true;
	
	/**
	 * 回收金币算式
	 */
	public static int hong_jb = 500,hong_2jb = 1200,lan_jb = 300,lan_2jb = 800,huang_jb = 200,huang_2jb = 500;
}
