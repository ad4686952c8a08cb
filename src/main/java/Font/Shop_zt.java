/*
 * Draws the text of one of three shop panels, chosen by state, with prices and gains read from
 * Const on each frame. Each panel has three entries stacked at fixed offsets below an anchor and a
 * heading above it. The anchor is measured back from the game's width and height by x and y. The
 * fonts are static, so all instances share them and the colors set in the constructor.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;
import game.main.Const;

public final class Shop_zt extends Actor {
    public static final String string8 = "不欠东风，只欠灵魂。";
    public static final String string3 = "(攻+";
    /**
     * The trailing newline and 13 spaces push the price that follows onto an indented second line,
     * as string2 does for the other panels.
     */
    public static final String string10 = "蓝钥匙x1\n             x";
    public static final String string9 = "黄钥匙x1\n             x";
    public static final String string6 = "防+";
    public static final String string12 = "世界之大，无锁不能。";
    public static final String string = "(血+";
    public static final String string11 = "红钥匙x1\n             x";
    public static final String string5 = "攻+";
    public static final String string2 = ")\n             x";
    public static final BitmapFont font = new BitmapFont(
                                    Gdx.files.internal("xgf.fnt"),
                                    Gdx.files.internal("xgf.png"),
                                    false);
    public static final BitmapFont font_a = new BitmapFont(
                                            Gdx.files.internal("xgf_bt.fnt"),
                                            Gdx.files.internal("xgf_bt.png"),
                                            false);
    public static final String string4 = "(防+";
    public static final String string7 = "姐妹齐心，其利断金！";

    /**
     * Offsets subtracted from the game's width and height, so larger values move the panel left
     * and down.
     */
    int x;
    int y;
    /**
     * Selects the panel: 0, 1 or 2; any other value draws nothing.
     */
    int state;

    public Shop_zt(final int x, final int y,final int state){
        this.x = x;
        this.y = y;
        this.state = state;
        font.setColor(0,0,0,1);
        font_a.setColor(1,1,1,1);
    }

    // 不执行动作
    @Override
    public void act(float delta) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Entries sit 0, 113 and 217 pixels below the anchor, and the heading sits 30 right of it
        // and 120 above it. Example: with Const.consume_x = 100 and consume_jb1 = 20, the first
        // entry of state 0 is string, then 100, then a closing bracket, a newline, 13 spaces and
        // x20.
        switch (state) {
            case 0 -> {
                font.draw(batch, string + String.valueOf(Const.consume_x) + string2 + Const.consume_jb1, Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y);
                font.draw(batch, string3 + String.valueOf(Const.consume_gf) + string2 + Const.consume_jb1, Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y - 113f);
                font.draw(batch, string4 + String.valueOf(Const.consume_gf) + string2 + Const.consume_jb1, Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y - 217f);
                font_a.draw(batch, string7, Director.director.GAME_WIDTH() - x + 30f, Director.director.GAME_HEIGHT() - y + 120f);
            }
            case 1 -> {
                // Joins two gains inside one bracket, both using consume_Lxgf, and is priced by
                // consume_lh2, while the other two entries use consume_lh1.
                font.draw(batch, string + String.valueOf(Const.consume_x) + string5 + String.valueOf(Const.consume_Lxgf) + string6 + String.valueOf(Const.consume_Lxgf) + string2 + Const.consume_lh2, Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y);
                font.draw(batch, string3 + String.valueOf(Const.consume_gf) + string2 + Const.consume_lh1, Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y - 113f);
                font.draw(batch, string4 + String.valueOf(Const.consume_gf) + string2 + Const.consume_lh1, Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y - 217f);
                font_a.draw(batch, string8, Director.director.GAME_WIDTH() - x + 30f, Director.director.GAME_HEIGHT() - y + 120f);
            }
            case 2 -> {
                font.draw(batch, string9 + String.valueOf(Const.huang_jb), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y);
                font.draw(batch, string10 + String.valueOf(Const.lan_jb), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y - 113f);
                font.draw(batch, string11 + String.valueOf(Const.hong_jb), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y - 217f);
                font_a.draw(batch, string12, Director.director.GAME_WIDTH() - x + 30f, Director.director.GAME_HEIGHT() - y + 120f);
            }
        }
    }
}
