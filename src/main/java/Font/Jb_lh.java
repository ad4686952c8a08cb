/*
 * Draws one or two live counters from Const in a shared digit font, placed relative to the
 * screen's top-right corner. The state set at construction picks the output: 0 shows draug_z, 1
 * shows gpld_z, 2 shows both, and any other value draws nothing.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;
import game.main.Const;

public class Jb_lh extends Actor {
    public static BitmapFont font = new BitmapFont(Gdx.files.internal("shuzi_1.fnt"),
            Gdx.files.internal("shuzi_1.png"), false);
    int state;
    int x;
    int y;

    public Jb_lh(int state, int x, int y) {
        this.state = state;
        this.x = x;
        this.y = y;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // x and y are distances in from the right and top edges; with a GAME_WIDTH of 800 and an x
        // of 120, the text starts at 680.
        if (state == 0) {
            font.setColor(0.66f, 0.41f, 0.98f, 1);
            font.draw(batch, String.valueOf(Const.draug_z),
                    Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y);
        }
        if (state == 1) {
            font.setColor(0.98f, 0.86f, 0.2f, 1);
            font.draw(batch, String.valueOf(Const.gpld_z),
                    Director.director.GAME_WIDTH() -x, Director.director.GAME_HEIGHT() - y);
        }
        if (state == 2) {
            font.setColor(0.98f, 0.86f, 0.2f, 1);
            font.draw(batch, String.valueOf(Const.gpld_z),
                    Director.director.GAME_WIDTH() -x , Director.director.GAME_HEIGHT() - y);
            // In state 2 the draug_z counter sits 173 px below the gpld_z one, in a slightly
            // different purple.
            font.setColor(0.61f, 0.26f, 0.87f, 1);
            font.draw(batch, String.valueOf(Const.draug_z),
                    Director.director.GAME_WIDTH() -x , Director.director.GAME_HEIGHT() - y-173);
        }

    }
}
