/*
 * Save and load dialog built from the "cundang" layout. Tags containing "btn_" become clickable
 * buttons, and other tags become plain sprites. The constructor snapshots the live stats into
 * front. Save (tagId 3) copies that snapshot into Const.shuxin[0] and persists it. Load (tagId 4)
 * copies shuxin[0] back into Const, restores positive chucun_xs slots into xiaoshi, and rebuilds
 * the map.
 */
package function;

import Font.Shuxing_wz;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.MapLayer;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 存档、读档界面
 * 
 * 
 */
public class Cundang_s extends DataLayer implements OnClickListener {
	String			name;
	boolean			boo	= true;
	public Integer[]	front;
	MapLayer		dataLayer;

	// 数值 0血液 1攻击力 2防御力 3金梓 4灵梓 5严守金梓 6严守灵梓 7金梓加成8龙吼加成 9黄key 10红key 11蓝key
	// 12层数 13序数
	public Cundang_s(MapLayer dataLayer) {
		// The snapshot is taken when the dialog opens, so a save records the stats from that
		// moment.
		this.front = new Integer[] { Const.blood, Const.atk, Const.def,
				Const.gpld, Const.draug, Const.gpld_z, Const.draug_z,
				Const.jiacheng_jb, Const.jiacheng_lh, Const.huangkey,
				Const.hongkey, Const.lankey, Const.tier, Const.tier_x, };

		this.dataLayer = dataLayer;
		DataHandle.readDataPacker("cundang", this);
		Shuxing_wz shuxing_wz = new Shuxing_wz(212, 354, 1);
		addActor(shuxing_wz);

		setInput(true);
		setToBottom(false);
	}

	/**
	 * Besides returning the "MM.dd HH:mm" string, it stores the string in Const.time and persists
	 * it as a side effect.
	 */
	public static String getStringDate() {
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("MM.dd HH:mm");// 24小时制
		String dateString = formatter.format(currentTime);
		Const.time = dateString;
		Memory.getInstance().save_time("time", Const.time);
		return dateString;
	}

	@Override
	public void loadGameSprite(SpriteResData data) {
		if (data.tag.contains("btn_")) {
			GameButton gg = new GameButton(data.tag, this);
			gg.initData(data);
			gg.addOnClickListener(this);
			addActor(gg);
			gg.changeState(0);
		} else {
			GameSprite gg = new GameSprite(data.tag, this);
			gg.initData(data);
			addActor(gg);
			gg.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite imageSprite) {
		addActor(imageSprite);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void OnClick(Action action) {
		// 存档、读档
		if (action.getCommand().equals("btn_cdanniu")) {
			GameSprite scaleButton = (GameSprite) action.getSource();
			if (scaleButton.tagId() == 2) {
				// 退出
				clear();
			}
			// 存档
			else if (scaleButton.tagId() == 3) {
				getStringDate();
				// The loop is bounded by shuxin[0].length, so shuxin[0] may have at most front's
				// 14 entries.
				for (int i = 0; i < Const.shuxin[0].length; i++) {
					Const.shuxin[0][i] = front[i];
				}
				Memory.getInstance().save_xscd(true);
				Memory.getInstance().save_cd(true);

				// 存档计数
				Const.cundang_s++;
				Memory.getInstance().save_sy(Const.cundang_s);
				clear();
			}
			// 读档
			else if (scaleButton.tagId() == 4) {
				// The indices follow the same order as front. For example, index 12 restores the
				// tier and index 13 restores tier_x.
				Const.blood = Const.shuxin[0][0];
				Const.atk = Const.shuxin[0][1];
				Const.def = Const.shuxin[0][2];
				Const.gpld = Const.shuxin[0][3];
				Const.draug = Const.shuxin[0][4];
				Const.gpld_z = Const.shuxin[0][5];
				Const.draug_z = Const.shuxin[0][6];
				Const.jiacheng_jb = Const.shuxin[0][7];
				Const.jiacheng_lh = Const.shuxin[0][8];
				Const.huangkey = Const.shuxin[0][9];
				Const.hongkey = Const.shuxin[0][10];
				Const.lankey = Const.shuxin[0][11];
				Const.tier = Const.shuxin[0][12];
				Const.tier_x = Const.shuxin[0][13];

				// These two calls run before the copy loop below, which reads Const.chucun_xs.
				Memory.getInstance().save_xs(true, 0, 0);
				Memory.getInstance().get_xscd();
				// 存档复制重置
				for (int i = 1; i < 51; i++) {
					// Covers floors 1-50 and slots 0-119. Only positive entries are copied back,
					// so a zero in chucun_xs leaves that live slot as it was.
					for (int j = 0; j < 120; j++) {
						if (Const.chucun_xs[i][1][j] > 0) {
							Const.xiaoshi[i][1][j] = Const.chucun_xs[i][1][j];
							Memory.getInstance().save_xs(false, i, j);
						}
					}
				}

				// 地图重置
				dataLayer.init(true);
				// clear() runs after init(true), so the dialog closes over the rebuilt map.
				clear();
			}
		}
		// 关闭
		if (action.getCommand().equals("btn_guangbi")) {
			// This check is separate from the one above, not an else-if, so both commands are
			// tested on every click.
			clear();
		}
	}
}
