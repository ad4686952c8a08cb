/*
 * Draws a label made of the current tier number set between two fixed strings, at a position given
 * at construction. It uses a font shared by every instance.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;
import game.main.Const;

public final class Gdceng extends Actor {
    public static BitmapFont font = new BitmapFont(Gdx.files.internal("gdceng.fnt"), Gdx.files.internal("gdceng.png"), false);
    final int x, y;
    public static final String string = "第";
    public static final String string2 = "层";

    public Gdceng(int x, int y) {
        this.x = x;
        this.y = y;
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {

        // Const.tier is read on every draw, so the label follows tier changes without rebuilding
        // the actor. For example, tier 5 renders string + "5" + string2.
        font.draw(batch, string + String.valueOf(Const.tier) + string2, x, Director.director.GAME_HEIGHT() - y);

    }
}
