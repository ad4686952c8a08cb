/*
 * Implements a dialog layer whose "btn_goumai" button either just clears the layer, when the
 * clicked sprite's tagId is 1, or restarts the game. A restart sets the static fields of Const
 * back to starting values and writes them through the Memory singleton under the same keys the
 * other layers use, such as "jb" for gold and "louceng" for floor. It then clears shezi,
 * reinitializes mapLayer and clears itself. Values are assigned to Const before being saved, so
 * the in-memory and stored copies agree.
 */
package velvolio;

import Font.Keyziti;

import function.Memory;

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

public class Chongzhi extends DataLayer implements OnClickListener{
	
	String string;
	/**
	 * mapLayer receives the reset role speed and is reinitialized at the end of a restart; shezi
	 * is cleared just before that.
	 */
	MapLayer mapLayer;
	Shezi shezi;
	
	public Chongzhi(MapLayer mapLayer,Shezi shezi) {
		this.mapLayer=mapLayer;
		this.shezi=shezi;
		// The layout is read from the "chongzhi" pack with this layer as the receiver.
		DataHandle.readDataPacker("chongzhi", this);
		Keyziti keyziti =new Keyziti(1);
		addActor(keyziti);
		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// The test is contains, not startsWith, so any tag with "btn_" anywhere in it becomes a
		// clickable button wired to OnClick.
		if (spriteResData.tag.contains("btn_")) {
			GameButton button = new GameButton(spriteResData.tag, this);
			button.initData(spriteResData);
			button.addOnClickListener(this);//此处是让按钮启用点击
			addActor(button);
			button.changeState(0); 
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
	@Override
	public String[] getLoadSpriteName() {
		// Returning null requests no named sprite textures, unlike Fozhu, which asks for
		// "btn_chuanson" to build its own buttons.
		return null;
	}
	
	@Override
	public void OnClick(Action e) {
		if (e.getCommand().equals("btn_goumai")) {
			// The click source is cast to GameSprite, so a source of another type would throw
			// ClassCastException here.
			GameSprite gameSprite=(GameSprite)e.getSource();
			if (gameSprite.tagId()==1) {
				clear();
			}else {
				
				Const.gui_468[0] = true;
				Const.gui_468[1] = true;
				Const.gui_468[2] = true;
				Const.lianjie_49 = false;
				Const.rescue = false;
				Const.finish = true;
				Const.isCanYing = true;
				Const.iskey = 0;
				Const.ishuozhong = 0;
				Const.Cosplay = "role_0";
				Const.tier = 0;
				Const.tier_x = 1;
				Const.tier_kt = 1;
				
				Const.speed_x = 3;
				Const.speed_y = 3;
				
				// The role keeps its own speed through these setters, so changing Const.speed_x
				// and Const.speed_y alone would not affect the current role.
				mapLayer.role.setSpeedX(Const.speed_x);
				mapLayer.role.setSpeedY(Const.speed_y);
				Const.huangkey = 0;
				Const.hongkey = 0;
				Const.lankey = 0;
				Const.music = false;
				Const.effet = false;
				Const.Vibration = true;
				
				// 血量
				Const.blood=1000;
				// 攻击力
				Const.atk=0;
				// 防御力
				Const.def=0;
				// 金币
				Const.gpld=0;
				// 蓝血瓶
				Const.draug=0;
				// These two totals are zeroed together with gold and draug and are stored under
				// "zjb" and "zzh" further down.
				Const.gpld_z=0;
				Const.draug_z=0;
				// 时间
				Const.time="00.00  00:00";
				Const.switch_8=true;
				Const.Cosplay = "role_0";
				Memory.getInstance().save_zb(
						Const.Cosplay);
				
				// These flags are persisted right away rather than in the bulk save block below.
				Const.isdz=true;
				Const.isput=true;
				Memory.getInstance().save_isdz(Const.isdz);
				Memory.getInstance().save_isput(Const.isput);
				
				Const.is50_1 = false;
				Memory.getInstance().save_is50_1(Const.is50_1);
				
				Const.is50_2 = false;
				Memory.getInstance().save_is50_2(Const.is50_2);
				
				Const.is27_1 = false;
				Memory.getInstance().save_is27_1(Const.is27_1);
				
				Const.is27_2 = false;
				Memory.getInstance().save_is27_2(Const.is27_2);
				
				Const.tian_18=true;
				Const.di_18=true;
				Const.ren_18=true;
				Const.shen_18=true;
				Const.xiaoqiao = true;
				Const.daqiao = true;
				Const.zhugeliang = true;
				
				
				Memory.getInstance().save_xiaoqiao(Const.xiaoqiao);
				Memory.getInstance().save_daqiao(Const.daqiao);
				Memory.getInstance().save_zhugeliang(Const.zhugeliang);
				// This flag and the jiguang, switch, is and duihua flags below are written to
				// Memory only, with no Const field assigned here, so Const copies keep their
				// values until they are read back.
				Memory.getInstance().save_39(true);
				Memory.getInstance().save_tian(Const.tian_18);
				Memory.getInstance().save_di(Const.di_18);
				Memory.getInstance().save_ren(Const.ren_18);
				Memory.getInstance().save_shen(Const.shen_18);
				Memory.getInstance().save_music(Const.music);
				Memory.getInstance().save_effet(Const.effet);
				Memory.getInstance().save_vibration(Const.Vibration);
				
				Memory.getInstance().save_zb(
						Const.Cosplay);
				
				// Cost_15 calls save_xs(false, tier, id) to record a single removed map object,
				// whereas this call passes true with zeros.
				Memory.getInstance().save_xs(true, 0, 0);
				
				Memory.getInstance().save_xscd(false);
				
				Memory.getInstance().save_cd(false);
				
				// 时间
				Memory.getInstance().save_time("time",Const.time);
				// 血量
				Memory.getInstance().save("xie",Const.blood);
				// 攻击力
				Memory.getInstance().save("gj",Const.atk);
				// 防御力
				Memory.getInstance().save("fy",Const.def);
				// 金币
				Memory.getInstance().save("jb",Const.gpld);
				//蓝血瓶
				Memory.getInstance().save("zh",Const.draug);
				Memory.getInstance().save("zjb",Const.gpld_z);
				Memory.getInstance().save("zzh",Const.draug_z);
				
				// 三色钥匙
				Memory.getInstance().save("huangys",Const.huangkey);
				Memory.getInstance().save("lanys",Const.lankey);
				Memory.getInstance().save("hongys",Const.hongkey);
				// 楼层
				Memory.getInstance().save("louceng",Const.tier);
				// 楼层
				Memory.getInstance().save_tier_kt(Const.tier_kt);

				Memory.getInstance().save_jiguang34_1(true);
				Memory.getInstance().save_jiguang34_2(true);
				Memory.getInstance().save_jiguang34_3(true);
				Memory.getInstance().save_jiguang_37(true);
				Memory.getInstance().save_switch_8(true);
				Memory.getInstance().save_switch_19(true);
				Memory.getInstance().save_switch_29(true);
				Memory.getInstance().save_switch_44_1(true);
				Memory.getInstance().save_switch_44_2(true);
				Memory.getInstance().save_switch_46_1(true);
				Memory.getInstance().save_switch_46_2(true);
				Memory.getInstance().save_switch_48(true);
				Memory.getInstance().save_iskey(0);
				
				
				Const.cundang_s = 0;
				Memory.getInstance().save_sy(Const.cundang_s);
				// Fozhu increments this counter on every committed teleport, so a restart sets the
				// count to 4, not 0.
				Const.chuansong_s = 4;
				Memory.getInstance().save_chuansong_s(Const.chuansong_s);
				Memory.getInstance().save_is6(false);
				
				Memory.getInstance().save_is20_1(true);
				Memory.getInstance().save_is20_2(true);
				Memory.getInstance().save_is27(true);
				Memory.getInstance().save_is32(false);
				Memory.getInstance().save_is33(false);
				Memory.getInstance().save_is50(true);
				Memory.getInstance().save_isCanYing(Const.isCanYing);
				Memory.getInstance().save_finish(Const.finish);
				Memory.getInstance().save_rescue(Const.rescue);
				
				Memory.getInstance().save_lianjie_49(Const.lianjie_49);
				
				Memory.getInstance().save_duihua_2(true);
				Memory.getInstance().save_duihua_3(true);
				Memory.getInstance().save_duihua_4(true);
				Memory.getInstance().save_duihua_5(true);
				Memory.getInstance().save_duihua_8(true);
				Memory.getInstance().save_duihua_10(true);
				Memory.getInstance().save_duihua_15(true);
				Memory.getInstance().save_duihua_39(true);
				Memory.getInstance().save_duihua_42(true);
				Memory.getInstance().save_duihua_50(true);
				
				Memory.getInstance().save_ishuozhong(Const.ishuozhong);
				Memory.getInstance().save_iskey(Const.iskey);
				
				Const.zhuangBei = false;
				Memory.getInstance().save_zhuangBei(Const.zhuangBei);
				
				mapLayer.role.tawai_dh=true;
				

				// 开始数据
				shezi.clear();
				mapLayer.init(true);
				mapLayer.clearStairs();
				clear();
			}
		}
	}

}
