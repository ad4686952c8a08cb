/*
 * Persists game progress and settings in one libGDX Preferences store and mirrors each stored
 * value into a static field on Const. Each save method puts a value, flushes it to disk and then
 * reads it back into the matching Const field, so memory holds exactly what was written. Each get
 * method copies a stored value into Const, usually passing the field's current value as the
 * fallback, so the Const value stands until that key has been saved once. Callers reach every
 * method through the single instance from getInstance. Bulk methods walk Const arrays, building a
 * key string from the array indices.
 */
package function;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import game.main.Const;

/**
 * Every method works on the one preferences handle below, so all keys share one flat namespace and
 * two fields stay apart only because their key strings differ.
 */
public class Memory {
    /**
     * Opened when the instance is constructed, so the libGDX application must already be running
     * (Gdx.app set) before the first getInstance call.
     */
    Preferences preferences = Gdx.app.getPreferences("MyPreferences");

    private static Memory memory;

    /**
     * Builds the instance on the first call and returns that same object afterwards, so every
     * caller reads and writes the same preferences handle.
     */
    public static Memory getInstance() {
        if (memory == null) memory = new Memory();
        return memory;
    }

    /**
     * Generic integer writer with no Const mirror, so the caller's copy is not updated here. In
     * this class it is the only writer for the keys that get_xie, get_gj, get_fy and the other
     * stat getters read.
     */
    public void save(String key, int value) {
        preferences.putInteger(key, value);
        preferences.flush();
    }
    /**
     * Writes the key "lt", which get_lt reads into Const.lt_1. Unlike most savers here it does not
     * refresh the Const field afterwards.
     */
    public void save_lt(int lt) {
        preferences.putInteger("lt",lt);
        preferences.flush();
    }

    //true 保存当前值，false 全部清零
    public void save_cd(boolean b) {
        // Walks Const.shuxin[0] and uses Const.cd_key[i] as the key for index i, so cd_key needs
        // at least as many entries as shuxin[0]. Example: with three entries, keys cd_key[0..2]
        // each receive shuxin[0][i] when b is true, or 0 when b is false.
        if (b) {
            for (int i = 0; i < Const.shuxin[0].length; i++) {
                preferences.putInteger(Const.cd_key[i], Const.shuxin[0][i]);
                // The flush runs inside the loop, so each element costs one write to disk rather
                // than one per call.
                preferences.flush();
                // Reading the value back leaves the array equal to what was stored, which for this
                // branch is the value it already held.
                Const.shuxin[0][i] = preferences.getInteger(Const.cd_key[i]);
            }
        } else {
            for (int i = 0; i < Const.shuxin[0].length; i++) {
                preferences.putInteger(Const.cd_key[i],0);
                preferences.flush();
                // After this branch every shuxin[0] entry is 0, matching what get_cd yields for
                // keys that were never written.
                Const.shuxin[0][i] = preferences.getInteger(Const.cd_key[i]);
            }
        }
    }

    //true 保存已消失的标记，false 清除已保存的标记
    public void save_xscd(boolean b) {
        // Copies positive markers from Const.xiaoshi into keys of the form "a"+i+"_"+j and into
        // Const.chucun_xs. Entries of 0 or below are skipped, so this branch never overwrites an
        // earlier stored marker with zero. Example: xiaoshi[3][1][17] = 2 stores 2 under "a3_17"
        // and sets chucun_xs[3][1][17] to 2.
        if (b) {
            // Row 0 is never visited. Both arrays need at least 51 rows, and xiaoshi[i][1] needs
            // at least 120 columns because the bound here is fixed rather than taken from the
            // array length.
            for (int i = 1; i < 51; i++) {
                for (int j = 0; j < 120; j++) {
                    if (Const.xiaoshi[i][1][j]>0){
                        preferences.putInteger("a"+i+"_"+j, Const.xiaoshi[i][1][j]);
                        preferences.flush();
                        // The read-back goes into chucun_xs, not xiaoshi, so this branch leaves
                        // the live markers unchanged and updates only the stored copy.
                        Const.chucun_xs[i][1][j]=preferences.getInteger("a"+i+"_"+j);
                    }
                }
            }
        } else {
            // Clears only the keys whose mirror in chucun_xs is positive. A key whose mirror
            // already reads 0 is not written, even if the store still holds a value for it.
            for (int i = 1; i < 51; i++) {
                for (int j = 0; j < 120; j++) {
                    if (Const.chucun_xs[i][1][j]>0){
                        preferences.putInteger("a"+i+"_"+j, 0);
                        preferences.flush();
                        // Reading the zero back keeps chucun_xs in step with the store, so a later
                        // call skips this slot.
                        Const.chucun_xs[i][1][j]=preferences.getInteger("a"+i+"_"+j);
                    }

                }
            }
        }
    }

    //true 清除全部消失标记，false 保存指定层 ceng 的位置 lay
    public void save_xs(boolean b,int ceng,int lay) {
        // Marker keys here start with a single space, " "+i+"_"+j, while save_xscd uses an "a"
        // prefix, so the two sets of markers never share a key. Example: floor 5, slot 2 maps to "
        // 5_2" here and "a5_2" there.
        if (b) {
            for (int i = 1; i < 51; i++) {
                // The column bound is the real length of xiaoshi[i][1], unlike the fixed 120 in
                // save_xscd and get_xscd.
                for (int j = 0; j < Const.xiaoshi[i][1].length; j++) {
                    if (Const.xiaoshi[i][1][j]>0){
                        preferences.putInteger(" " + i + "_" + j, 0);
                        preferences.flush();
                        // Only positive entries are touched, and each becomes 0 both on disk and
                        // in Const.xiaoshi. Entries that are already 0 or negative are left as
                        // they are.
                        Const.xiaoshi[i][1][j] = preferences.getInteger(" " + i + "_" + j);
                    }

                }
            }
        } else {
            // Stores the current value of the single cell xiaoshi[ceng][1][lay]. Both ceng and lay
            // must be in range for the array, or the lookup throws before anything is written.
            preferences.putInteger(" " + ceng + "_" + lay,Const.xiaoshi[ceng][1][lay]);
            preferences.flush();
            Const.xiaoshi[ceng][1][lay] = preferences.getInteger(" " + ceng + "_" + lay);
        }
    }

    /**
     * Settings savers like this one write the key, flush, then assign Const from a getBoolean
     * without a default. Right after the put, that read returns b.
     */
    public void save_music(boolean b) {
        preferences.putBoolean("music", b);
        preferences.flush();
        Const.music = preferences.getBoolean("music");
    }

    public void save_effet(boolean b) {
        preferences.putBoolean("effet", b);
        preferences.flush();
        Const.effet = preferences.getBoolean("effet");
    }

    public void save_vibration(boolean b) {
        preferences.putBoolean("vibration", b);
        preferences.flush();
        Const.Vibration = preferences.getBoolean("vibration");
    }

    /**
     * Integer version of the same round trip: Const.iskey ends up holding n.
     */
    public void save_iskey(int n) {
        preferences.putInteger("iskey", n);
        preferences.flush();
        Const.iskey = preferences.getInteger("iskey");
    }

    public void save_tian(boolean b) {
        preferences.putBoolean("tian", b);
        preferences.flush();
        Const.tian_18 = preferences.getBoolean("tian");
    }

    public void save_di(boolean b) {
        preferences.putBoolean("di", b);
        preferences.flush();
        Const.di_18 = preferences.getBoolean("di");
    }

    public void save_ren(boolean b) {
        preferences.putBoolean("ren", b);
        preferences.flush();
        Const.ren_18 = preferences.getBoolean("ren");
    }

    public void save_shen(boolean b) {
        preferences.putBoolean("shen", b);
        preferences.flush();
        Const.shen_18 = preferences.getBoolean("shen");
    }

    /**
     * Every element of tian_39 uses the same key "39", so the whole array is set to b. The key is
     * written and flushed once per element. Example: a length-4 array means four identical writes.
     */
    public void save_39(boolean b) {
        for (int i = 0; i < Const.tian_39.length; i++) {
            preferences.putBoolean("39", b);
            preferences.flush();
            Const.tian_39[i] = preferences.getBoolean("39");
        }
    }

    /**
     * Stores any string under the caller's key. get_time reads only "time", so a value saved under
     * another key never reaches Const.time through this class.
     */
    public void save_time(String key, String value) {
        preferences.putString(key, value);
        preferences.flush();
    }

    public void save_chuansong(boolean b) {
        preferences.putBoolean("chuansong", b);
        preferences.flush();
        Const.chuansong = preferences.getBoolean("chuansong");
    }

    /**
     * The key "gm" backs Const.purchase, so the key and the field names differ; get_gm reads the
     * same key.
     */
    public void save_gm(boolean b) {
        preferences.putBoolean("gm",b);
        preferences.flush();
        Const.purchase = preferences.getBoolean("gm");
    }
    /**
     * Integer round trip: key "chuansong_s" into Const.chuansong_s.
     */
    public void save_chuansong_s(int n) {
        preferences.putInteger("chuansong_s", n);
        preferences.flush();
        Const.chuansong_s= preferences.getInteger("chuansong_s");
    }
    /**
     * The key "sy" backs Const.cundang_s, and get_sy must keep using that same key.
     */
    public void save_sy(int n) {
        preferences.putInteger("sy", n);
        preferences.flush();
        Const.cundang_s = preferences.getInteger("sy");
    }
    /**
     * The key "ts" backs Const.Spectrum, a flag; get_ts reads it back.
     */
    public void save_ts(boolean b) {
        preferences.putBoolean("ts", b);
        preferences.flush();
        Const.Spectrum = preferences.getBoolean("ts");
    }
    /**
     * The switch savers all follow the same round trip, each with a key spelled like its field.
     */
    public void save_switch_8(boolean b) {
        preferences.putBoolean("switch_8", b);
        preferences.flush();
        Const.switch_8 = preferences.getBoolean("switch_8");
    }
    public void save_switch_19(boolean b) {
        preferences.putBoolean("switch_19", b);
        preferences.flush();
        Const.switch_19 = preferences.getBoolean("switch_19");
    }
    public void save_switch_29(boolean b) {
        preferences.putBoolean("switch_29", b);
        preferences.flush();
        Const.switch_29 = preferences.getBoolean("switch_29");
    }
    public void save_switch_44_1(boolean b) {
        preferences.putBoolean("switch_44_1", b);
        preferences.flush();
        Const.switch_44_1 = preferences.getBoolean("switch_44_1");
    }
    public void save_switch_44_2(boolean b) {
        preferences.putBoolean("switch_44_2", b);
        preferences.flush();
        Const.switch_44_2 = preferences.getBoolean("switch_44_2");
    }
    public void save_switch_46_1(boolean b) {
        preferences.putBoolean("switch_46_1", b);
        preferences.flush();
        Const.switch_46_1 = preferences.getBoolean("switch_46_1");
    }
    public void save_switch_46_2(boolean b) {
        preferences.putBoolean("switch_46_2", b);
        preferences.flush();
        Const.switch_46_2 = preferences.getBoolean("switch_46_2");
    }
    public void save_switch_48(boolean b) {
        preferences.putBoolean("switch_48", b);
        preferences.flush();
        Const.switch_48 = preferences.getBoolean("switch_48");
    }
    /**
     * Switch getters pass the field's own value as the default, so a key that has never been saved
     * leaves the flag as Const initialised it.
     */
    public void get_switch_8() {
        Const.switch_8 = preferences.getBoolean("switch_8",Const.switch_8);
    }
    public void get_switch_19() {
        Const.switch_19 = preferences.getBoolean("switch_19",Const.switch_19);
    }
    public void get_switch_29() {
        Const.switch_29 = preferences.getBoolean("switch_29",Const.switch_29);
    }
    public void get_switch_44_1() {
        Const.switch_44_1 = preferences.getBoolean("switch_44_1",Const.switch_44_1);
    }
    public void get_switch_44_2() {
        Const.switch_44_2 = preferences.getBoolean("switch_44_2",Const.switch_44_2);
    }
    public void get_switch_46_1() {
        Const.switch_46_1 = preferences.getBoolean("switch_46_1",Const.switch_46_1);
    }
    public void get_switch_46_2() {
        Const.switch_46_2 = preferences.getBoolean("switch_46_2",Const.switch_46_2);
    }
    public void get_switch_48() {
        Const.switch_48 = preferences.getBoolean("switch_48",Const.switch_48);
    }

    /**
     * Loads Const.Spectrum from "ts", keeping the current value when the key is absent.
     */
    public void get_ts() {
        Const.Spectrum   = preferences.getBoolean("ts",Const.Spectrum);
    }
    public void get_chuansong() {
        Const.chuansong = preferences.getBoolean("chuansong",Const.chuansong);
    }
    /**
     * Loads Const.purchase from "gm", the key save_gm writes.
     */
    public void get_gm() {
        Const.purchase = preferences.getBoolean("gm",Const.purchase);
    }
    /**
     * Loads Const.cundang_s from "sy", the key save_sy writes.
     */
    public void get_sy() {
        Const.cundang_s = preferences.getInteger("sy",Const.cundang_s);
    }
    public void get_chuansong_s() {
        Const.chuansong_s = preferences.getInteger("chuansong_s",Const.chuansong_s);
    }
    /**
     * Unlike the other getters, the fallback is a fixed string rather than the current Const.time,
     * so a missing "time" key resets the field to that literal.
     */
    public void get_time() {
        Const.time = preferences.getString("time", "00.00  00:00");
    }

    /**
     * The stat getters from here to get_zzh keep the Const value when their key is missing. Their
     * keys ("xie", "gj", "fy" and so on) are written in this class only through save(String,int).
     */
    public void get_xie() {
        Const.blood = preferences.getInteger("xie", Const.blood);
    }

    public void get_gj() {
        Const.atk = preferences.getInteger("gj", Const.atk);
    }

    public void get_fy() {
        Const.def = preferences.getInteger("fy", Const.def);
    }

    public void get_jb() {
        Const.gpld = preferences.getInteger("jb", Const.gpld);

    }

    public void get_zh() {
        Const.draug = preferences.getInteger("zh", Const.draug);
    }

    public void get_huangys() {
        Const.huangkey = preferences.getInteger("huangys", Const.huangkey);
    }

    public void get_lanys() {
        Const.lankey = preferences.getInteger("lanys", Const.lankey);
    }

    public void get_hongys() {
        Const.hongkey = preferences.getInteger("hongys", Const.hongkey);
    }

    /**
     * Loads the floor value from "louceng". The caller must write it with save using that exact
     * key.
     */
    public void get_louceng() {
        Const.tier = preferences.getInteger("louceng", Const.tier);
    }

    /**
     * "zjb" and "zzh" are separate keys from "jb" and "zh", so each of these pairs loads into its
     * own pair of fields.
     */
    public void get_zjb() {
        Const.gpld_z = preferences.getInteger("zjb", Const.gpld_z);
    }

    public void get_zzh() {
        Const.draug_z = preferences.getInteger("zzh", Const.draug_z);
    }


    /**
     * Loads markers for floors 1 to 50 from the space-prefixed keys. The default is 0 rather than
     * the current value, so any slot without a stored key is reset to 0, overwriting what was in
     * memory.
     */
    public void getvanish() {
        for (int i = 1; i < 51; i++) {
            for (int j = 0; j <  Const.xiaoshi[i][1].length; j++) {
                Const.xiaoshi[i][1][j] = preferences.getInteger(" " + i+"_"+j,0);
            }
        }
    }

    /**
     * Same load for the "a"-prefixed copy into chucun_xs, with a fixed 120 columns. Missing keys
     * become 0, which makes save_xscd(false) skip those slots.
     */
    public void get_xscd() {
        for (int i = 1; i < 51; i++) {
            for (int j = 0; j < 120; j++) {
                Const.chucun_xs[i][1][j] = preferences.getInteger("a" + i+"_"+j,0);
            }
        }
    }

    /**
     * Missing keys load as 0, not the current value, so on a fresh store the whole of shuxin[0] is
     * zeroed.
     */
    public void get_cd() {
        for (int i = 0; i < Const.shuxin[0].length; i++) {
            Const.shuxin[0][i] = preferences.getInteger(Const.cd_key[i],0);
        }
    }

    public void get_music() {
        // Setting getters keep the current flag when the key has never been stored.
        Const.music =  preferences.getBoolean("music",Const.music);
    }

    public void get_effet() {
        Const.effet =  preferences.getBoolean("effet",Const.effet);
    }

    public void get_vibration() {
        Const.Vibration =  preferences.getBoolean("vibration",Const.Vibration);
    }

    public void get_tian() {
        Const.tian_18 =  preferences.getBoolean("tian",Const.tian_18);
    }

    public void get_di() {
        Const.di_18 =  preferences.getBoolean("di",Const.di_18);
    }

    public void get_ren() {
        Const.ren_18 =  preferences.getBoolean("ren",Const.ren_18);
    }

    public void get_shen() {
        Const.shen_18 =  preferences.getBoolean("shen",Const.shen_18);
    }

    /**
     * All elements read the shared key "39". If it is missing, each element keeps its own value;
     * once it is stored, every element takes that one value.
     */
    public void get_39() {
        for (int i = 0; i < Const.tian_39.length; i++) {
            Const.tian_39[i] = preferences.getBoolean("39",Const.tian_39[i]);
        }
    }
    public void get_lt() {
        // Reads the key save_lt writes and places it in Const.lt_1. The field name differs from
        // the key.
        Const.lt_1 =preferences.getInteger("lt",Const.lt_1);
    }

    public void get_iskey() {
        Const.iskey = preferences.getInteger("iskey", Const.iskey);
    }

    /**
     * 对话
     */
    public void save_duihua_1(boolean variable) {
        // Each dialogue saver writes its own "duihua_N" key and mirrors it into the field with the
        // same number; the getters below read those same keys.
        preferences.putBoolean("duihua_1", variable);
        preferences.flush();
        Const.duihua_1 = preferences.getBoolean("duihua_1");
    }

    public void save_duihua_2(boolean variable) {
        preferences.putBoolean("duihua_2", variable);
        preferences.flush();
        Const.duihua_2 = preferences.getBoolean("duihua_2");
    }

    public void save_duihua_3(boolean variable) {
        preferences.putBoolean("duihua_3", variable);
        preferences.flush();
        Const.duihua_3 = preferences.getBoolean("duihua_3");
    }

    public void save_duihua_4(boolean variable) {
        preferences.putBoolean("duihua_4", variable);
        preferences.flush();
        Const.duihua_4 = preferences.getBoolean("duihua_4");
    }

    public void save_duihua_5(boolean variable) {
        preferences.putBoolean("duihua_5", variable);
        preferences.flush();
        Const.duihua_5 = preferences.getBoolean("duihua_5");
    }

    public void save_duihua_8(boolean variable) {
        preferences.putBoolean("duihua_8", variable);
        preferences.flush();
        Const.duihua_8 = preferences.getBoolean("duihua_8");
    }

    public void save_duihua_10(boolean variable) {
        preferences.putBoolean("duihua_10", variable);
        preferences.flush();
        Const.duihua_10 = preferences.getBoolean("duihua_10");
    }

    public void save_duihua_15(boolean variable) {
        preferences.putBoolean("duihua_15", variable);
        preferences.flush();
        Const.duihua_15 = preferences.getBoolean("duihua_15");
    }

    public void save_duihua_39(boolean variable) {
        preferences.putBoolean("duihua_39", variable);
        preferences.flush();
        Const.duihua_39 = preferences.getBoolean("duihua_39");
    }

    public void save_duihua_42(boolean variable) {
        preferences.putBoolean("duihua_42", variable);
        preferences.flush();
        Const.duihua_42 = preferences.getBoolean("duihua_42");
    }

    public void save_duihua_50(boolean variable) {
        preferences.putBoolean("duihua_50", variable);
        preferences.flush();
        Const.duihua_50 = preferences.getBoolean("duihua_50");
    }

    /**
     * Dialogue getters fall back to the current field, so a dialogue flag that was never saved
     * keeps its initial value.
     */
    public void get_duihua_1() {
      Const.duihua_1 =  preferences.getBoolean("duihua_1",Const.duihua_1);
    }

    public void get_duihua_2() {
           Const.duihua_2 =  preferences.getBoolean("duihua_2",Const.duihua_2);
    }

    public void get_duihua_3() {
        Const.duihua_3 =  preferences.getBoolean("duihua_3",Const.duihua_3);

    }

    public void get_duihua_4() {
        Const.duihua_4 =  preferences.getBoolean("duihua_4",Const.duihua_4);

    }

    public void get_duihua_5() {
        Const.duihua_5 =  preferences.getBoolean("duihua_5",Const.duihua_5);

    }

    public void get_duihua_8() {
        Const.duihua_8 =  preferences.getBoolean("duihua_8",Const.duihua_8);

    }

    public void get_duihua_10() {
        Const.duihua_10 =  preferences.getBoolean("duihua_10",Const.duihua_10);

    }

    public void get_duihua_15() {
        Const.duihua_15 =  preferences.getBoolean("duihua_15",Const.duihua_15);
    }

    public void get_duihua_39() {
        Const.duihua_39 =  preferences.getBoolean("duihua_39",Const.duihua_39);

    }

    public void get_duihua_42() {
        Const.duihua_42 =  preferences.getBoolean("duihua_42",Const.duihua_42);

    }

    public void get_duihua_50() {
        Const.duihua_50 =  preferences.getBoolean("duihua_50",Const.duihua_50);

    }

    /**
     * The "is" flags follow the usual save-and-mirror pattern, with key names equal to the field
     * names.
     */
    public void save_is6(boolean variable) {
        preferences.putBoolean("is6",variable);
        preferences.flush();
        Const.is6 = preferences.getBoolean("is6");
    }

    /**
     * Keeps Const.is6 unchanged when "is6" has not been saved.
     */
    public void get_is6() {
        Const.is6 = preferences.getBoolean("is6",Const.is6);
    }

    public void save_is20_1(boolean variable) {
        preferences.putBoolean("is20_1",variable);
        preferences.flush();
        Const.is20_1 = preferences.getBoolean("is20_1");
    }

    public void get_is20_1() {
        Const.is20_1 = preferences.getBoolean("is20_1",Const.is20_1);
    }

    public void save_is20_2(boolean variable) {
        preferences.putBoolean("is20_2",variable);
        preferences.flush();
        Const.is20_2 = preferences.getBoolean("is20_2");
    }

    public void get_is20_2() {
        Const.is20_2 = preferences.getBoolean("is20_2",Const.is20_2);
    }

    public void save_is27(boolean variable) {
        preferences.putBoolean("is27",variable);
        preferences.flush();
        Const.is27 = preferences.getBoolean("is27");
    }

    public void get_is27() {
        Const.is27 = preferences.getBoolean("is27",Const.is27);
    }

    /**
     * Sub-flags such as "is27_1" and "is27_2" are keys separate from "is27", so saving one leaves
     * the others as they are.
     */
    public void save_is27_1(boolean b) {
        preferences.putBoolean("is27_1",b);
        preferences.flush();
        Const.is27_1 = preferences.getBoolean("is27_1");
    }

    public void get_is27_1() {
        Const.is27_1 = preferences.getBoolean("is27_1",Const.is27_1);
    }

    public void save_is27_2(boolean b) {
        preferences.putBoolean("is27_2",b);
        preferences.flush();
        Const.is27_2 = preferences.getBoolean("is27_2");
    }

    public void get_is27_2() {
        Const.is27_2 = preferences.getBoolean("is27_2",Const.is27_2);
    }

    public void save_is32(boolean variable) {
        preferences.putBoolean("is32",variable);
        preferences.flush();
        Const.is32 = preferences.getBoolean("is32");
    }

    public void get_is32() {
        Const.is32 = preferences.getBoolean("is32",Const.is32);
    }

    public void save_is33(boolean variable) {
        preferences.putBoolean("is33",variable);
        preferences.flush();
        Const.is33 = preferences.getBoolean("is33");
    }

    public void get_is33() {
        Const.is33 = preferences.getBoolean("is33",Const.is33);
    }

    public void save_is50(boolean variable) {
        preferences.putBoolean("is50",variable);
        preferences.flush();
        Const.is50 = preferences.getBoolean("is50");
    }

    public void get_is50() {
        Const.is50 = preferences.getBoolean("is50",Const.is50);
    }

    public void save_is50_1(boolean b) {
        preferences.putBoolean("is50_1",b);
        preferences.flush();
        Const.is50_1 = preferences.getBoolean("is50_1");
    }

    public void get_is50_1() {
        Const.is50_1 = preferences.getBoolean("is50_1",Const.is50_1);
    }

    public void save_is50_2(boolean b) {
        preferences.putBoolean("is50_2",b);
        preferences.flush();
        Const.is50_2 = preferences.getBoolean("is50_2");
    }

    public void get_is50_2() {
        Const.is50_2 = preferences.getBoolean("is50_2",Const.is50_2);
    }
    /**
     * The laser flags use keys spelled exactly like their Const fields, including the underscore
     * in "jiguang_37" that the "jiguang34_N" keys lack.
     */
    public void save_jiguang34_1(boolean variable) {
        preferences.putBoolean("jiguang34_1",variable);
        preferences.flush();
        Const.jiguang34_1= preferences.getBoolean("jiguang34_1");
    }

    public void get_jiguang34_1() {
        Const.jiguang34_1 = preferences.getBoolean("jiguang34_1",Const.jiguang34_1);
    }
    public void save_jiguang34_2(boolean variable) {
        preferences.putBoolean("jiguang34_2",variable);
        preferences.flush();
        Const.jiguang34_2= preferences.getBoolean("jiguang34_2");
    }

    public void get_jiguang34_2() {
        Const.jiguang34_2= preferences.getBoolean("jiguang34_2",Const.jiguang34_2);
    }
    public void save_jiguang34_3(boolean variable) {
        preferences.putBoolean("jiguang34_3",variable);
        preferences.flush();
        Const.jiguang34_3= preferences.getBoolean("jiguang34_3");
    }

    public void get_jiguang34_3() {
        Const.jiguang34_3= preferences.getBoolean("jiguang34_3",Const.jiguang34_3);
    }
    public void save_jiguang_37(boolean variable) {
        preferences.putBoolean("jiguang_37",variable);
        preferences.flush();
        Const.jiguang_37= preferences.getBoolean("jiguang_37");
    }

    public void get_jiguang_37() {
        Const.jiguang_37= preferences.getBoolean("jiguang_37",Const.jiguang_37);
    }

    /**
     * The key "Cosplay" backs Const.Cosplay, a string; get_zb keeps the current string when the
     * key is absent.
     */
    public void save_zb(String variable) {
        preferences.putString("Cosplay",variable);
        preferences.flush();
        Const.Cosplay = preferences.getString("Cosplay");
    }
    public void get_zb() {
        Const.Cosplay = preferences.getString("Cosplay",Const.Cosplay);
    }
    /**
     * Integer round trip for "ishuozhong"; the getter below falls back to the current value.
     */
    public void save_ishuozhong(int variable) {
        preferences.putInteger("ishuozhong",variable);
        preferences.flush();
        Const.ishuozhong = preferences.getInteger("ishuozhong");
    }
    public void get_ishuozhong() {
        Const.ishuozhong = preferences.getInteger("ishuozhong",Const.ishuozhong);
    }
    public void save_isCanYing(boolean variable) {
        preferences.putBoolean("isCanYing",variable);
        preferences.flush();
        Const.isCanYing = preferences.getBoolean("isCanYing");
    }
    public void get_isCanYing() {
        Const.isCanYing= preferences.getBoolean("isCanYing",Const.isCanYing);
    }
    /**
     * The two bonus values are integers stored under "jiacheng_jb" and "jiacheng_lh".
     */
    public void save_jiacheng_jb(int variable) {
        preferences.putInteger("jiacheng_jb",variable);
        preferences.flush();
        Const.jiacheng_jb= preferences.getInteger("jiacheng_jb");
    }
    public void get_jiacheng_jb() {
        Const.jiacheng_jb= preferences.getInteger("jiacheng_jb",Const.jiacheng_jb);
    }
    public void save_jiacheng_lh(int variable) {
        preferences.putInteger("jiacheng_lh",variable);
        preferences.flush();
        Const.jiacheng_lh= preferences.getInteger("jiacheng_lh");
    }
    public void get_jiacheng_lh() {
        Const.jiacheng_lh= preferences.getInteger("jiacheng_lh",Const.jiacheng_lh);
    }
    public void save_finish(boolean variable) {
        preferences.putBoolean("finish",variable);
        preferences.flush();
        Const.finish= preferences.getBoolean("finish");
    }
    public void get_finish() {
        Const.finish= preferences.getBoolean("finish",Const.finish);
    }
    public void save_rescue(boolean variable) {
        preferences.putBoolean("rescue",variable);
        preferences.flush();
        Const.rescue= preferences.getBoolean("rescue");
    }
    public void get_rescue() {
        Const.rescue= preferences.getBoolean("rescue",Const.rescue);
    }
    public void save_lianjie_49(boolean variable) {
        preferences.putBoolean("lianjie_49",variable);
        preferences.flush();
        Const.lianjie_49= preferences.getBoolean("lianjie_49");
    }
    public void get_lianjie_49() {
        Const.lianjie_49= preferences.getBoolean("lianjie_49",Const.lianjie_49);
    }
    /**
     * Float round trip: putFloat followed by getFloat leaves Const.shezi_1 equal to the argument.
     */
    public void save_shezi_1(float variable) {
        preferences.putFloat("shezi_1",variable);
        preferences.flush();
        Const.shezi_1= preferences.getFloat("shezi_1");
    }
    public void get_shezi_1() {
        Const.shezi_1= preferences.getFloat("shezi_1",Const.shezi_1);
    }
    /**
     * Same float round trip for the second value, under its own key.
     */
    public void save_shezi_2(float variable) {
        preferences.putFloat("shezi_2",variable);
        preferences.flush();
        Const.shezi_2= preferences.getFloat("shezi_2");
    }
    public void get_shezi_2() {
        Const.shezi_2= preferences.getFloat("shezi_2",Const.shezi_2);
    }

    /**
     * Boolean round trip for "isput", with the getter falling back to the current flag.
     */
    public void save_isput(boolean isput) {
        preferences.putBoolean("isput",isput);
        preferences.flush();
        Const.isput= preferences.getBoolean("isput");
    }
    public void get_isput() {
        Const.isput= preferences.getBoolean("isput",Const.isput);
    }

      public void save_isdz(boolean isdz) {
        preferences.putBoolean("isdz",isdz);
        preferences.flush();
        Const.isdz= preferences.getBoolean("isdz");
    }

    public void get_isdz() {
        Const.isdz= preferences.getBoolean("isdz",Const.isdz);
    }
    public void save_xiaoqiao(boolean xiaoqiao) {
        preferences.putBoolean("xiaoqiao",xiaoqiao);
        preferences.flush();
        Const.xiaoqiao= preferences.getBoolean("xiaoqiao");
    }

    public void get_xiaoqiao() {
        Const.xiaoqiao= preferences.getBoolean("xiaoqiao",Const.xiaoqiao);
    }
    public void save_daqiao(boolean daqiao) {
        preferences.putBoolean("daqiao",daqiao);
        preferences.flush();
        Const.daqiao= preferences.getBoolean("daqiao");
    }

    public void get_daqiao() {
        Const.daqiao= preferences.getBoolean("daqiao",Const.daqiao);
    }

    public void save_zhugeliang(boolean zhugeliang) {
        preferences.putBoolean("zhugeliang",zhugeliang);
        preferences.flush();
        Const.zhugeliang= preferences.getBoolean("zhugeliang");
    }

    public void get_zhugeliang() {
        Const.zhugeliang= preferences.getBoolean("zhugeliang",Const.zhugeliang);
    }
    /**
     * Integer round trip for "tier_kt", separate from the "louceng" key that get_louceng reads.
     */
    public void save_tier_kt(int variable) {
        preferences.putInteger("tier_kt",variable);
        preferences.flush();
        Const.tier_kt= preferences.getInteger("tier_kt");
    }

    public void get_tier_kt() {
        Const.tier_kt= preferences.getInteger("tier_kt",Const.tier_kt);
    }

    public void save_louti_dh(boolean variable) {
        preferences.putBoolean("louti_dh",variable);
        preferences.flush();
        Const.louti_dh= preferences.getBoolean("louti_dh");
    }

    public void get_louti_dh() {
        Const.louti_dh= preferences.getBoolean("louti_dh",Const.louti_dh);
    }

    /**
     * Boolean round trip for "zhuangBei"; the key keeps the field's mixed case, which the store
     * matches exactly.
     */
    public void save_zhuangBei(boolean variable) {
        preferences.putBoolean("zhuangBei",variable);
        preferences.flush();
        Const.zhuangBei= preferences.getBoolean("zhuangBei");
    }

    public void get_zhuangBei() {
        Const.zhuangBei= preferences.getBoolean("zhuangBei",Const.zhuangBei);
    }
    /**
     * The stored key is "mzp_1", not "mzp", and get_mzp reads the same key. Renaming either side
     * alone would lose the saved value.
     */
    public void save_mzp(boolean variable) {
        preferences.putBoolean("mzp_1",variable);
        preferences.flush();
        Const.mzp= preferences.getBoolean("mzp_1");
    }

    public void get_mzp() {
        Const.mzp= preferences.getBoolean("mzp_1",Const.mzp);
    }
    /**
     * Const.fz is stored under "fz_1", while Const.fz_1 below uses "fz_2". Each key's suffix is
     * one higher than its field's.
     */
    public void save_fz(boolean variable) {
        preferences.putBoolean("fz_1",variable);
        preferences.flush();
        Const.fz= preferences.getBoolean("fz_1");
    }

    public void get_fz() {
        Const.fz= preferences.getBoolean("fz_1",Const.fz);
    }

    /**
     * Writes "fz_2" for Const.fz_1. Changing this key would leave values already saved under it
     * unread.
     */
    public void save_fz_1(boolean variable) {
        preferences.putBoolean("fz_2",variable);
        preferences.flush();
        Const.fz_1= preferences.getBoolean("fz_2");
    }

    public void get_fz_1() {
        Const.fz_1= preferences.getBoolean("fz_2",Const.fz_1);
    }
    /**
     * As with mzp, the stored key carries a "_1" suffix that the field name lacks.
     */
    public void save_jinbi(boolean variable) {
        preferences.putBoolean("jinbi_1",variable);
        preferences.flush();
        Const.jinbi= preferences.getBoolean("jinbi_1");
    }

    public void get_jinbi() {
        Const.jinbi= preferences.getBoolean("jinbi_1",Const.jinbi);
    }
    /**
     * Key "linghun_1" backs Const.linghun; the getter uses the same suffixed key.
     */
    public void save_linghun(boolean variable) {
        preferences.putBoolean("linghun_1",variable);
        preferences.flush();
        Const.linghun= preferences.getBoolean("linghun_1");
    }

    public void get_linghun() {
        Const.linghun= preferences.getBoolean("linghun_1",Const.linghun);
    }
    /**
     * Key "maobi_dh_1" backs Const.maobi_dh. The saver and the getter must use the same suffixed
     * spelling.
     */
    public void save_maobi_dh(boolean variable) {
        preferences.putBoolean("maobi_dh_1",variable);
        preferences.flush();
        Const.maobi_dh= preferences.getBoolean("maobi_dh_1");
    }

    public void get_maobi_dh() {
        Const.maobi_dh= preferences.getBoolean("maobi_dh_1",Const.maobi_dh);
    }
}
