/*
 * Draws one string, fixed at construction, with a bitmap font loaded once for the class and shared
 * by every instance.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;

public final class Daoju extends Actor {
    public static BitmapFont font = new BitmapFont(Gdx.files.internal("daoju_tishi.fnt"), Gdx.files.internal("daoju_tishi.png"), false);
    public BitmapFont font_name;
    /**
     * These fields are separate from the Actor's own position, so moving the actor does not move
     * the text.
     */
    int x, y;
    String string;

    public Daoju(int x, int y, String string) {
        this.x = x;
        this.y = y;
        this.string = string;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // The stored y counts down from the top, so subtracting it from the game height gives the
        // upward y that libGDX drawing uses.
        font.draw(batch, string, x, Director.director.GAME_HEIGHT() - y);

    }
}
