/*
 * Draws the current key counts and several numeric stats from Const as a fixed overlay, reading
 * the values again on every frame so no refresh call is needed. Two shared fonts are used: font_1
 * for the row of three keys and font for the rest.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;
import game.main.Const;

// 分数
public class Score extends Actor {
    public static BitmapFont font = new BitmapFont(
            Gdx.files.internal("shuzi_1.fnt"),
            Gdx.files.internal("shuzi_1.png"),
            false);

    public static BitmapFont font_1 = new BitmapFont(
                                                Gdx.files.internal("shuzi.fnt"),
                                                Gdx.files.internal("shuzi.png"),
                                                false);
    /**
     * Sets the same color on both static fonts, so the color applies to every user of these font
     * objects, not only this actor.
     */
    public Score() {
        font.setColor(0.97f,0.89f,0.43f,1f);
        font_1.setColor(0.97f,0.89f,0.43f,1f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The three key counts share the row at height minus 89, spaced about 68 pixels apart.
        font_1.draw(batch, String.valueOf(Const.huangkey), Director.director.GAME_WIDTH()-33f, Director.director.GAME_HEIGHT()-89f);
        font_1.draw(batch, String.valueOf(Const.lankey), Director.director.GAME_WIDTH()-101f, Director.director.GAME_HEIGHT()-89f);
        font_1.draw(batch, String.valueOf(Const.hongkey), Director.director.GAME_WIDTH()-170f, Director.director.GAME_HEIGHT()-89f);
        font.draw(batch, String.valueOf(Const.atk), Director.director.GAME_WIDTH()-325f, Director.director.GAME_HEIGHT()-29f);
        font.draw(batch, String.valueOf(Const.def), Director.director.GAME_WIDTH()-325f, Director.director.GAME_HEIGHT()-76f);
        font.draw(batch, String.valueOf(Const.gpld), Director.director.GAME_WIDTH()-187f, Director.director.GAME_HEIGHT()-29f);
        font.draw(batch, String.valueOf(Const.draug), Director.director.GAME_WIDTH()-80f, Director.director.GAME_HEIGHT()-29f);
        // A two-digit tier starts 5 pixels further left: tier 9 is drawn at width minus 483, and
        // tier 12 at width minus 488.
        if(Const.tier<10){
            font.draw(batch, String.valueOf(Const.tier), Director.director.GAME_WIDTH()-483f, Director.director.GAME_HEIGHT()-112f);
        }else{
            font.draw(batch, String.valueOf(Const.tier), Director.director.GAME_WIDTH()-488f, Director.director.GAME_HEIGHT()-112f);
        }
    }
}
