/*
 * Draws a three-part label: a header in its own font, a white title, and a key-type word beside
 * the title, tinted by which key it names. x is measured from the left edge and y down from the
 * top of the game screen.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;

public final class Kaimen_wz extends Actor {
    public static BitmapFont font_km = new BitmapFont(Gdx.files.internal("km_wz.fnt"),
            Gdx.files.internal("km_wz.png"), false);
    public static BitmapFont font = new BitmapFont(Gdx.files.internal("kaimen_wz.fnt"),
            Gdx.files.internal("kaimen_wz.png"), false);
    int x;
    int y;
    String header;
    String title;
    String keyType;

    public Kaimen_wz(int x, int y, String header, String title, String keyType) {
        this.x = x;
        this.y = y;
        this.header = header;
        this.title = title;
        this.keyType = keyType;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The header is offset 150 px right of the title and 80 px above it.
        font_km.draw(batch, header, x+150, Director.director.GAME_HEIGHT() - y+80);
        // This resets the color to white each frame. Without it, the title would keep the key tint
        // left by the previous frame.
        font.setColor(1f, 1f, 1f, 1f);
        font.draw(batch, title, x, Director.director.GAME_HEIGHT() - y);
        // keyType must not be null. A value that matches none of the three strings is drawn in the
        // white set above.
        if (keyType.equals("【红色钥匙】")) {
            font.setColor(0.95f, 0.16f, 0.16f, 1);
        } else if (keyType.equals("【蓝色钥匙】")) {
            font.setColor(0.18f, 0.61f, 0.96f, 1);
        } else if (keyType.equals("【黄色钥匙】")) {
            font.setColor(0.97f, 0.63f, 0.14f, 1);
        }
        font.draw(batch,keyType,x+110,Director.director.GAME_HEIGHT()-y);
    }

}
