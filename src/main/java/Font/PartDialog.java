/*
 * Draws one fixed string with a font shared by every instance, placed by offsets counted back from
 * the game's width and height, so larger x and y move the text left and down.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;

public class PartDialog extends Actor {
    public static BitmapFont font = new BitmapFont(
            Gdx.files.internal("role_duihua.fnt"),
            Gdx.files.internal("role_duihua.png"),
            false);

    int x;
    int y;
    String text;

    public PartDialog(final int x,final int y,String text) {
        this.x = x;
        this.y = y;
        this.text = text;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch,text,Director.director.GAME_WIDTH()-x,Director.director.GAME_HEIGHT()-y);

    }
    /**
     * Disposes the static font, so any other instance that draws afterward uses a released font.
     */
    public void dispose(){
        font.dispose();
    }
}
