/*
 * Shows a damage number as a minus sign followed by gongji.loss_hp[i]. The value is read fresh on
 * each draw and placed at the actor's position, measured in from the right and top edges.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;

import velvolio.Gongji;

public final class Loss extends Actor  {
    public static final String string = "-";
    public static final BitmapFont font = new BitmapFont(Gdx.files.internal("Loss_wz.fnt"), Gdx.files.internal("Loss_wz.png"), false);
    int i;
    Gongji gongji;

    public Loss(float x, float y, int i, Gongji gongji) {
        this.setX(x);
        this.setY(y);
        this.i = i;
        this.gongji = gongji;
        // The red is set on the font shared by every Loss, so each new one resets it; for example,
        // a loss_hp[i] of 25 draws "-25".
        font.setColor(0.92f, 0.10f, 0.14f, 1);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, string + String.valueOf(gongji.loss_hp[i]),
                Director.director.GAME_WIDTH() - this.getX(), Director.director.GAME_HEIGHT() - this.getY());
    }
}
