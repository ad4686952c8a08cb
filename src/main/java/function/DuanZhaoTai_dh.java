/*
 * Forge animation that grants a floor-dependent bonus once its frames end. The chain picks the
 * bonus from Const.tier. For example, on floor 9 an atk of 100 becomes 110 and a def of 50 becomes
 * 60. The bonus is shown as a tip, added to both atk and def, and saved. On floors 16 and 38 the
 * role is also rebuilt with a new costume saved in Const.Cosplay. Finally the sprite removes
 * itself and marks slot i of the current floor as used.
 */
package function;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 锻造台动画
 * 
 * 
 */
public final class DuanZhaoTai_dh extends GameSprite {
	MapLayer	mapLayer;
	String		name;
	int			i;

	public DuanZhaoTai_dh(String name, DataLayer dataLayer, int i) {
		super(name, dataLayer);
		this.mapLayer = (MapLayer) dataLayer;
		this.name = name;
		this.i = i;
	}

	@Override
	public boolean jjTouchesBegan(float px, float py) {
		return false;
	}

	@Override
	public void act(float dt) {
		if (updateFrame(0, false)) {
			// Floors not listed keep bonus at 0. The tip shows +0 and stats are unchanged, but the
			// forge is still marked used.
			int bonus = 0;
			// 2
			if (Const.tier == 2) {
				bonus = 14;
			}
			// 5
			else if (Const.tier == 5) {
				bonus = 6;
			}
			// 9
			else if (Const.tier == 9) {
				bonus = 10;
			}
			// 16
			else if (Const.tier == 16) {
				bonus = 18;
				// The position and state are captured before the role is removed, so _role can
				// rebuild it in the same place and state.
				float x = mapLayer.role.getX();
				float y = mapLayer.role.getY();
				int zt = mapLayer.role.state;
				mapLayer.role.getParent().removeActor(mapLayer.role);

				Const.Cosplay = "role_1";
				Memory.getInstance().save_zb(Const.Cosplay);
				mapLayer._role(x, y, zt);
			}
			// 19
			else if (Const.tier == 19) {
				bonus = 25;
			}
			// 25
			else if (Const.tier == 25) {
				bonus = 30;
			}
			// 29
			else if (Const.tier == 29) {
				bonus = 36;
			}
			// 33
			else if (Const.tier == 33) {
				bonus = 40;
			}
			// 38
			else if (Const.tier == 38) {
				bonus = 45;
				float x = mapLayer.role.getX();
				float y = mapLayer.role.getY();
				int zt = mapLayer.role.state;
				mapLayer.role.getParent().removeActor(mapLayer.role);

				Const.Cosplay = "role_2";
				Memory.getInstance().save_zb(Const.Cosplay);
				mapLayer._role(x, y, zt);
			}

			// 数值小条显示
			mapLayer.daoji_tishi("       攻击力+" + bonus + "\n       防御力+" + bonus);

			Const.atk += bonus;
			Const.def += bonus;
			Memory.getInstance().save("gj", Const.atk);
			Memory.getInstance().save("fy", Const.def);

			getParent().removeActor(this);
			// The slot stores its own index, the same convention the other floor flags check with
			// xiaoshi[t][1][k] == k.
			Const.xiaoshi[Const.tier][1][i] = i;
			Memory.getInstance().save_xs(false, Const.tier, i);
		}
		setFrameLv(0, 5);
	}
}
