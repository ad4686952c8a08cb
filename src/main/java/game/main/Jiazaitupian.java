/*
 * Holds the game's textures as statics. The first group loads from internal files as soon as the
 * class initializes, while the rest start null and are loaded on demand by the instance methods.
 * Since static initialization calls new Texture, the class must not be touched before libGDX has a
 * graphics context.
 */
package game.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class Jiazaitupian {
	public static final Texture logo = new Texture(Gdx.files.internal("logo.png")),
			guodu = new Texture(Gdx.files.internal("guodu.png")),
			tian_18 = new Texture(Gdx.files.internal("tian_18.png")),
			di_18 = new Texture(Gdx.files.internal("di_18.png")),
			ren_18 = new Texture(Gdx.files.internal("ren_18.png")),
			shen_18 = new Texture(Gdx.files.internal("shen_18.png")),
			tian_39 = new Texture(Gdx.files.internal("tian_39.png")),
			fo_39 = new Texture(Gdx.files.internal("fo_39.png")),
			ren_39 = new Texture(Gdx.files.internal("ren_39.png")),
			di_39 = new Texture(Gdx.files.internal("di_39.png")),
			chu_39 = new Texture(Gdx.files.internal("chu_39.png")),
			gui_39 = new Texture(Gdx.files.internal("gui_39.png")),
			yao_39 = new Texture(Gdx.files.internal("yao_39.png")),
			shen_39 = new Texture(Gdx.files.internal("shen_39.png")),
			tishi_2 = new Texture(Gdx.files.internal("tishi_2.png")),
			tishi_1 = new Texture(Gdx.files.internal("tishi_1.png")),
			jiaocaijg = new Texture(Gdx.files.internal("jiaocaijg.png"));
	public static Texture di_48, fx3, huang1, hong1, lan1, mzp, tian_46, jieshaokuang, dizuo,gui_44,diaochan;
	public static final Texture[] lvbuduihua_tp = new Texture[13];
	public void duihua()
	{
		// Each slot is loaded only while it is still null, so repeated calls reuse the same
		// textures; index 7 is not loaded here.
		if (lvbuduihua_tp[0] == null) {
			lvbuduihua_tp[0] = new Texture(Gdx.files.internal("xiaoyaojing.png"));
		}
		if (lvbuduihua_tp[1] == null) {
			lvbuduihua_tp[1] = new Texture(Gdx.files.internal("lvbuduihua.png"));
		}
		if (lvbuduihua_tp[2] == null) {
			lvbuduihua_tp[2] = new Texture(Gdx.files.internal("kuiwudy_dh.png"));
		}
		if (lvbuduihua_tp[3] == null) {
			lvbuduihua_tp[3] = new Texture(Gdx.files.internal("zgl_duihua.png"));
		}
		if (lvbuduihua_tp[4] == null) {
			lvbuduihua_tp[4] = new Texture(Gdx.files.internal("xq_duihua.png"));
		}
		if (lvbuduihua_tp[5] == null) {
			lvbuduihua_tp[5] = new Texture(Gdx.files.internal("dq_duihua.png"));
		}
		if (lvbuduihua_tp[6] == null) {
			lvbuduihua_tp[6] = new Texture(Gdx.files.internal("dbxy.png"));
		}
		if (lvbuduihua_tp[8] == null) {
			lvbuduihua_tp[8] = new Texture(Gdx.files.internal("yumianwang_dh.png"));
		}
		if (lvbuduihua_tp[9] == null) {
			lvbuduihua_tp[9] = new Texture(Gdx.files.internal("yangshenjiang_dh.png"));
		}
		if (lvbuduihua_tp[10] == null) {
			lvbuduihua_tp[10] = new Texture(Gdx.files.internal("yinshenjiang_dh.png"));
		}
		if (lvbuduihua_tp[11] == null) {
			lvbuduihua_tp[11] = new Texture(Gdx.files.internal("wangyun_dh.png"));
		}
		if (lvbuduihua_tp[12] == null) {
			lvbuduihua_tp[12] = new Texture(Gdx.files.internal("dongzuo_dh.png"));
		}
	}

	/**
	 * 怪物
	 */
	public final static Texture[] guaiwu = new Texture[52];

	public void mozhongpu(int number, int values) {
		// Overwrites the slot on every call; for example, mozhongpu(3, 7) puts t_7.png into
		// guaiwu[3].
		guaiwu[number] = new Texture(Gdx.files.internal("t_" + values
				+ ".png"));
		// mzpt.png is loaded only on the first call.
		if (mzp == null) {
			mzp = new Texture(Gdx.files.internal("mzpt.png"));
		}
	}
	
	public void touxiang() {
		// A new jieshaokuang texture is made on every call.
		jieshaokuang = new Texture(Gdx.files.internal("tujt.png"));
		// Starts at 1, so slot 0 is left as is. A slot that is already filled keeps its texture,
		// even one set by mozhongpu with another image; each empty slot gets t_<i>.png, so slot 5
		// gets t_5.png.
		for (int i = 1; i < guaiwu.length; i++) {
			if (guaiwu[i] == null) {
				guaiwu[i] = new Texture(Gdx.files.internal("t_" + i
						+ ".png"));
			}
		}
	}
}
