/*
 * Draws a monster's display name and, depending on entry, either a single prompt or a panel of
 * stats. The constructor turns a key name into an index for the display-name table and shifts the
 * raw id into an index for the Const.g_* stat arrays. draw then reads those indices and the
 * player's live values from Const on every frame. Both fonts are static and shared, so each colour
 * is set right before the text it applies to.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;
import game.main.Const;

public class Gw_name extends Actor {
    /**
     * These fonts are loaded when the class is initialised, and a colour set on them carries over
     * to every later draw by any instance.
     */
    public static BitmapFont name = new BitmapFont(Gdx.files.internal("gwmingcheng.fnt"), Gdx.files.internal("gwmingcheng.png"), false);
    public static BitmapFont shuzi = new BitmapFont(Gdx.files.internal("shuzi_1.fnt"), Gdx.files.internal("shuzi_1.png"), false);
    /**
     * string and string1 are parallel arrays: a key found at index i of string1 selects the
     * display text at index i of string.
     */
    public static final String[] string = {"骷髅兵", "骷髅守卫", "骷髅将军", "亡魂  ", "尸鬼  ", "孤魂 ", "野鬼", "冤魂", "石头怪", "幽冥兵", "幽冥军", "幽冥队长",
            "镇塔守卫", "镇塔将军", "镇塔神", "灯笼怪", "鬼火妖", "紫火妖", "武士", "武士2", "双刀武士", "亡魂武士", "千年老妖", "灵王", "妖将", "狐狸精", "鬼罗刹", "鬼王", "精英守卫", "无头将军",
            "死灵将", "千年瑞兽", "地狱战神", "修罗", "巨人神", "寒钢兽", "赤炎妖", "麒麟兽", "李傕", "徐荣", "张辽", "阴神将", "阳神将", "骷髅妖王", "圣音天籁", "狂血战魔", "追魂刑天",
            "巨腹青娥", "玉面王", "蒙面人", "魁梧大妖", "赵云"};
    public static final String[] string1 = {"kuloubing", "kuloushouwei", "kuloujiangjun", "wanghun", "shigui", "guhun", "yegui", "yuanhun", "shitouguai",
            "youmingbing", "youmingjun", "youmingduizhang", "zhentashouwei", "zhentajiangjun", "zhentashen", "denglongguai", "guihuoyao",
            "zihuoyao", "wushi", "wushi2", "shuangdaowushi", "wanghunwushi", "qiannianllaoyao", "lingwang", "yaojiang", "hulijing", "guiluosha",
            "guiwang", "jingyingshouwei", "wutoujiangjun", "silingjiang", "qiannianruishou", "diyuzhanshen", "xiuluo", "jurenshen",
            "hangangshou", "chiyanyao", "qilinshou", "lijue", "xurong1", "zhangliao", "yinshenjiang", "yangshenjiang",
            "yaowang6", "yaowang5", "yaowang4", "yaowang3", "yaowang2", "yaowang1", "mengmian", "kuiwudy", "zhaoyun"};
    int x;
    int y;
    int entry;
    int id;
    int nameIndex;


    public static final String string2 = "将对你造成             伤害";
    public static final String string3 = "是否发动攻击？";
    public static final String string4 = "是否继续攻击敌人 ";
    public static final String string_zm="致命";

    public Gw_name(String name, int x, int y, int entry, int id) {
        this.x = x;
        this.y = y;
        this.entry = entry;
        // The offset depends on the tier. For example, id 100 becomes index 19 at tier 20 or
        // below, while id 200 becomes index 7 above tier 20.
        if (Const.tier <= 20) {
            this.id = id - 81;
        } else {
            this.id = id - 193;
        }
        // An unmatched name leaves nameIndex at 0, so the first entry's name is shown.
        for (int i = 0; i < string1.length; i++) {
            if (name.equals(string1[i])) {
                nameIndex = i;
                break;
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The colour is reset here because the previous draw leaves the shared font red from the
        // last prompt.
        name.setColor(1, 0.7f, 0.2f, 1);

        // x is measured leftward from the right edge, and y downward from the top.
        name.draw(batch, string[nameIndex], Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y);

        // entry 1 draws only the continue prompt, entry 0 draws the full stats panel, and any
        // other value draws the name alone.
        if (entry == 1) {

            name.setColor(1, 1, 1, 1);
            name.draw(batch, string4, Director.director.GAME_WIDTH() - 440, Director.director.GAME_HEIGHT() - 390);

        } else if (entry == 0) {
            // In this special case, the monster's attack and defence mirror the player's plus 300
            // rather than coming from the tables. For example, a player attack of 50 shows as 350.
            if (Const.isCanYing && id == 42) {
                shuzi.draw(batch, String.valueOf(Const.def+300), Director.director.GAME_WIDTH() - 223, Director.director.GAME_HEIGHT() - 243);
                shuzi.draw(batch, String.valueOf(Const.atk+300), Director.director.GAME_WIDTH() - 315, Director.director.GAME_HEIGHT() - 243);
            } else {
                shuzi.draw(batch, String.valueOf(Const.g_def[id]), Director.director.GAME_WIDTH() - 223, Director.director.GAME_HEIGHT() - 243);
                shuzi.draw(batch, String.valueOf(Const.g_atk[id]), Director.director.GAME_WIDTH() - 315, Director.director.GAME_HEIGHT() - 243);
            }

            // Blood always comes from the table, including in the mirrored case above.
            shuzi.draw(batch, String.valueOf(Const.g_blood[id]), Director.director.GAME_WIDTH() - 130, Director.director.GAME_HEIGHT() - 243);
            // This lower row holds the player's own blood, defence and attack, read live from
            // Const.
            shuzi.draw(batch, String.valueOf(Const.blood), Director.director.GAME_WIDTH() - 220, Director.director.GAME_HEIGHT() - 353);
            shuzi.draw(batch, String.valueOf(Const.def), Director.director.GAME_WIDTH() - 315, Director.director.GAME_HEIGHT() - 353);
            shuzi.draw(batch, String.valueOf(Const.atk), Director.director.GAME_WIDTH() - 405, Director.director.GAME_HEIGHT() - 353);

            name.setColor(1, 1, 1, 1);
            // string2 contains a run of spaces, and string_zm is drawn 145 units to the right of
            // string2's start in the highlight colour.
            name.draw(batch, string2, Director.director.GAME_WIDTH() - 360, Director.director.GAME_HEIGHT() - 435);

            name.setColor(1, 0.7f, 0.2f, 1);
            name.draw(batch, string_zm, Director.director.GAME_WIDTH() - 215, Director.director.GAME_HEIGHT() - 440);


            // The font stays red after this draw until the next call resets it at the top of draw.
            name.setColor(0.74f, 0.1f, 0.16f, 1);
            name.draw(batch, string3, Director.director.GAME_WIDTH() - 340, Director.director.GAME_HEIGHT() - 480);
        }
    }
}
