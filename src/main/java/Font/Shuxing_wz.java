/*
 * Draws numeric values from Const at fixed offsets from an anchor measured back from the game's
 * width and height, in one of two layouts picked by state. Values are read each frame, so changes
 * in Const show up on the next draw. Its font is its own instance even though Score loads the same
 * files, so the color set here does not change Score's fonts.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;
import game.main.Const;

public class Shuxing_wz extends Actor {
    public static BitmapFont font = new BitmapFont(
            Gdx.files.internal("shuzi.fnt"),
            Gdx.files.internal("shuzi.png"),
            false);
    int x;
    int y;
    /**
     * 0 selects the six-row layout and 1 the layout fed from Const.time and shuxin[0]; other
     * values draw nothing.
     */
    int state;

    public Shuxing_wz(final int x, final int y, int state) {
        this.x = x;
        this.y = y;
        this.state = state;
        // The font is static, so this color applies to all instances of this class.
        font.setColor(.98f,.86f,.2f,1f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (state == 0) {
            font.draw(batch, String.valueOf(Const.blood), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y);
            font.draw(batch, String.valueOf(Const.atk), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y-32f);
            font.draw(batch, String.valueOf(Const.def), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y-62f);
            font.draw(batch, String.valueOf(Const.draug), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y-92f);
            // Percent rows move 18 pixels right; rows are spaced about 30 pixels apart, from 0
            // down to 152 below the anchor.
            font.draw(batch, String.valueOf(Const.jiacheng_jb)+"%", Director.director.GAME_WIDTH() - x+18f, Director.director.GAME_HEIGHT() - y-122f);
            font.draw(batch, String.valueOf(Const.jiacheng_lh)+"%", Director.director.GAME_WIDTH() - x+18f, Director.director.GAME_HEIGHT() - y-152f);
        } else if (state == 1) {
            font.draw(batch, Const.time, Director.director.GAME_WIDTH() - x-15f, Director.director.GAME_HEIGHT() - y);
            // Only shuxin[0] is read, at indices 0 to 4 and 7 to 12; indices 5 and 6 are not
            // drawn.
            font.draw(batch, String.valueOf(Const.shuxin[0][0]), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y-55f);
            font.draw(batch, String.valueOf(Const.shuxin[0][1]), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y-85f);
            font.draw(batch, String.valueOf(Const.shuxin[0][2]), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y-112f);
            font.draw(batch, String.valueOf(Const.shuxin[0][3]), Director.director.GAME_WIDTH() - x-110f, Director.director.GAME_HEIGHT() - y-143f);
            font.draw(batch, String.valueOf(Const.shuxin[0][4]), Director.director.GAME_WIDTH() - x-110f, Director.director.GAME_HEIGHT() - y-178f);
            font.draw(batch, String.valueOf(Const.shuxin[0][7])+"%", Director.director.GAME_WIDTH() - x+25f, Director.director.GAME_HEIGHT() - y-140f);
            font.draw(batch, String.valueOf(Const.shuxin[0][8])+"%", Director.director.GAME_WIDTH() - x+25f, Director.director.GAME_HEIGHT() - y-169f);
            font.draw(batch, String.valueOf(Const.shuxin[0][9]), Director.director.GAME_WIDTH() - x-185f, Director.director.GAME_HEIGHT() - y-143f);
            // Index 11 is drawn above index 10 (170 versus 193 below the anchor), and index 12
            // sits 28 below, between the time and index 0.
            font.draw(batch, String.valueOf(Const.shuxin[0][10]), Director.director.GAME_WIDTH() - x-185f, Director.director.GAME_HEIGHT() - y-193f);
            font.draw(batch, String.valueOf(Const.shuxin[0][11]), Director.director.GAME_WIDTH() - x-185f, Director.director.GAME_HEIGHT() - y-170f);
            font.draw(batch, String.valueOf(Const.shuxin[0][12]), Director.director.GAME_WIDTH() - x, Director.director.GAME_HEIGHT() - y-28f);
        }
    }
}
