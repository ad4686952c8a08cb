/*
 * Shows a door prompt for a door identified by its tag. If a key of the door's colour is held, it
 * asks to open the door; otherwise it shows a key image and a price for buying one. The tag is
 * matched against three parallel five-entry colour arrays, and yaoshi records which of the two
 * modes the constructor chose. On "btn_goumai", tagId 1 closes the dialog. Any other tagId either
 * buys a key with Const.gpld coins, or spends a key, removes the door sprite and plays the opening
 * animation. Key counts, coins and removed doors are saved through Memory after each change.
 */
package velvolio;

import Font.Kaimen_wz;
import Font.Keyziti;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import dialogue.One_b;

import function.Dongfa;
import function.Memory;
import function.Sounds;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.Jiazaitupian;
import game.main.MapLayer;

/**
 * 房间钥匙不足的提示框
 */
public class Yaoshibuzu extends DataLayer implements OnClickListener {
	GameSprite sprite;
	float x, y;
	MapLayer mapLayer;
	/**
	 * Indices line up across the three colour arrays. The loops run to huangmen.length, so all
	 * three arrays must keep the same length.
	 */
	String huangmen[] = { "btn_hangmen", "btn_zuocehuangmen",
			"btn_youcehuangmen", "huangcemen_1", "huangcemen_2" };
	String hongmen[] = { "btn_hongmen", "btn_zuocehongmen", "btn_youcehongmen",
			"hongcemen_1", "hongcemen_2" };
	String lanmen[] = { "btn_lanmen", "btn_zuocelanmen", "btn_youcelanmen",
			"lancemen_1", "lancemen_2" };
	/**
	 * Stays 1 when a key is held or the tag matches no colour. The constructor sets it to 0 only
	 * in buy mode, and OnClick branches on it.
	 */
	int yaoshi = 1;// 钥匙数
	String string;
	int i;
	/**
	 * True when the tag's colour has at least one key; it selects between the open prompt and the
	 * buy page.
	 */
	boolean kai;

	public static final int x_1 = 85;// 开门弹出提示的位置
	public static final int y_1 = 415;

	public static final int x_2 = 240;// 购买页面的位置
	public static final int y_2 = 320;

	public Yaoshibuzu(MapLayer dataLayer, String key, float x0, float y0,
			GameSprite s0, int i0) {
		mapLayer = dataLayer;
		string = key;
		sprite = s0;
		x = x0;
		y = y0;
		i = i0;

		mapLayer.layer.clearChildren();// 清除mapLayer的所有元素

		DataHandle.readDataPacker("yaoshibuzu", this);

		// The first pass only sets kai. For example, "btn_zuocelanmen" matches lanmen[1]; kai is
		// set if Const.lankey is 2, and stays false if lankey is 0.
		for (int j = 0; j < huangmen.length; j++) {
			if (key.equals(hongmen[j])) {
				if (Const.hongkey > 0) {
					kai = true;
				}
			} else if (key.equals(lanmen[j])) {
				if (Const.lankey > 0) {
					kai = true;
				}
			} else if (key.equals(huangmen[j])) {
				if (Const.huangkey > 0) {
					kai = true;
				}
			}
		}
		// The second pass builds the widgets for the matched colour. A tag found in no array adds
		// nothing here.
		for (int k = 0; k < huangmen.length; k++) {
			if (kai) {// 存在钥匙 弹出：是否开启此门？
				if (key.equals(hongmen[k])) {
					Kaimen_wz kaimen_wz = new Kaimen_wz(x_1, y_1, "开门",
							"是否使用                     开启此门？", "【红色钥匙】");
					addActor(kaimen_wz);
				} else if (key.equals(lanmen[k])) {
					Kaimen_wz kaimen_wz = new Kaimen_wz(x_1, y_1, "开门",
							"是否使用                     开启此门？", "【蓝色钥匙】");
					addActor(kaimen_wz);
				} else if (key.equals(huangmen[k])) {
					Kaimen_wz kaimen_wz = new Kaimen_wz(x_1, y_1, "开门",
							"是否使用                     开启此门？", "【黄色钥匙】");
					addActor(kaimen_wz);
				}
			} else { // 钥匙不足 弹出购买钥匙的页面
				// The texture goes into a shared Jiazaitupian field so that OnClick can dispose
				// it. The shown price is a literal string, while the amount charged later comes
				// from Const.hong_jb, lan_jb or huang_jb.
				if (key.equals(hongmen[k]) && Const.hongkey == 0) {
					Jiazaitupian.hong1 = new Texture(Gdx.files
							.internal("hong1.png"));
					paint(Jiazaitupian.hong1, x_2, y_2);
					// Copies a count that is 0 in this branch, which puts OnClick in buy mode.
					yaoshi = Const.hongkey;
					Keyziti keyziti = new Keyziti(0);
					keyziti.price = "500";
					addActor(keyziti);
				} else if (key.equals(lanmen[k]) && Const.lankey == 0) {
					Jiazaitupian.lan1 = new Texture(Gdx.files
							.internal("lan1.png"));
					paint(Jiazaitupian.lan1, x_2, y_2);
					yaoshi = Const.lankey;
					Keyziti keyziti = new Keyziti(0);
					keyziti.price = "300";
					addActor(keyziti);
				} else if (key.equals(huangmen[k]) && Const.huangkey == 0) {
					Jiazaitupian.huang1 = new Texture(Gdx.files
							.internal("huang1.png"));
					paint(Jiazaitupian.huang1, x_2, y_2);
					yaoshi = Const.huangkey;
					Keyziti keyziti = new Keyziti(0);
					keyziti.price = "200";
					addActor(keyziti);
				}
			}
		}
		setInput(true);
		setToBottom(false);
	}

	/**
	 * Wraps the texture in an ImageSprite at the given coordinates on this layer.
	 */
	public void paint(Texture t, float x0, float y0) {
		ImageSprite imageSprite = new ImageSprite(t);
		imageSprite.setX(x0);
		imageSprite.setY(y0);
		addActor(imageSprite);
	}

	@Override
	public void loadGameSprite(SpriteResData data) {
		if (data.tag.contains("btn_")) {
			GameButton button = new GameButton(data.tag, this);
			button.initData(data);
			button.addOnClickListener(this);
			addActor(button);
			button.changeState(0);
		} else {
			GameSprite ss = new GameSprite(data.tag, this);
			ss.initData(data);
			addActor(ss);
			ss.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite sprite) {
		addActor(sprite);
	}

	@Override
	public String[] getLoadSpriteName() {

		return null;
	}

	@Override
	public void OnClick(Action action) {
		if (action.getCommand().equals("btn_goumai")) {
			GameSprite one = (GameSprite) action.getSource();
			if (one.tagId() == 1) {
				clear();
			} else {
				if (yaoshi == 0) {
					// over stops the loop after the first purchase, so at most one key is bought
					// per click. For a blue door with Const.gpld >= lan_jb, gpld drops by lan_jb
					// and lankey goes from 0 to 1, and both values are saved. If gpld is too low,
					// nothing changes but the dialog still closes.
					boolean over = false;
					for (int j = 0; j < huangmen.length; j++) {
						if (over) {
							break;
						}
						if (Const.hongkey == 0 && string.equals(hongmen[j])
								&& Const.gpld >= Const.hong_jb) {
							Const.gpld -= Const.hong_jb;
							Const.hongkey += 1;
							Memory.getInstance().save("hongys", Const.hongkey);
							Memory.getInstance().save("jb", Const.gpld);
							over = true;
						} else if (Const.lankey == 0 && string.equals(lanmen[j])
								&& Const.gpld >= Const.lan_jb) {
							Const.gpld -= Const.lan_jb;
							Const.lankey += 1;
							Memory.getInstance().save("lanys", Const.lankey);
							Memory.getInstance().save("jb", Const.gpld);
							over = true;
						} else if (Const.huangkey == 0 && string.equals(huangmen[j])
								&& Const.gpld >= Const.huang_jb) {
							Const.gpld -= Const.huang_jb;
							Const.huangkey += 1;
							Memory.getInstance().save("huangys",
									Const.huangkey);
							Memory.getInstance().save("jb", Const.gpld);
							over = true;
						}
					}
					clear();
				} else {
					// Each tag appears in exactly one array slot, so exactly one key count is
					// decremented and saved.
					for (int l = 0; l < huangmen.length; l++) {
						if (string.equals(hongmen[l])) {
							Const.hongkey -= 1;
							Memory.getInstance().save("hongys", Const.hongkey);

							// One-time event: on tier 1, opening "btn_hongmen" (index 0) while
							// louti_dh is set shows One_b, then clears the flag and saves it.
							if (Const.louti_dh) {
								if (Const.tier == 1 && l == 0) {
									One_b oneb = new One_b();
									mapLayer.addActor(oneb);
									Const.louti_dh = false;
									Memory.getInstance().save_louti_dh(Const.louti_dh);//存入一个标志
								}
							}
						} else if (string.equals(lanmen[l])) {
							Const.lankey -= 1;
							Memory.getInstance().save("lanys", Const.lankey);
						} else if (string.equals(huangmen[l])) {
							Const.huangkey -= 1;
							Memory.getInstance().save("huangys", Const.huangkey);
						}
					}

					// The sound plays only while Const.effet is false.
					if (Const.effet == false) {
						Sounds.getSounds().playSound(Sounds.music_9, false,
								Const.size_effet);
					}
					// Stores door index i in Const.xiaoshi for the current tier and saves it with
					// save_xs.
					Const.xiaoshi[Const.tier][1][i] = i;
					Memory.getInstance().save_xs(false, Const.tier, i);
					// The door sprite leaves its parent first; Dongfa, which also receives it,
					// plays "kaimentx" at the stored x and y inside mapLayer.tiemen.
					sprite.getParent().removeActor(sprite);
					Dongfa dongfa = new Dongfa("kaimentx", mapLayer, sprite, 0,
							0, false);
					dongfa.setX(x);
					dongfa.setY(y);
					mapLayer.tiemen.addActor(dongfa);
					clear();
				}
			}
			// Runs after both branches. Only the first non-null of hong1, lan1 and huang1 is
			// disposed and nulled.
			if (Jiazaitupian.hong1 != null) {
				Jiazaitupian.hong1.dispose();
				Jiazaitupian.hong1 = null;
			} else if (Jiazaitupian.lan1 != null) {
				Jiazaitupian.lan1.dispose();
				Jiazaitupian.lan1 = null;
			} else if (Jiazaitupian.huang1 != null) {
				Jiazaitupian.huang1.dispose();
				Jiazaitupian.huang1 = null;
			}
		}
	}
}
