/*
 * Draws one of two fixed notices at the raw x and y given, using a static font whose color this
 * class never sets.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class shimen_wz extends Actor {
    public static final String string2 = "石门已被封印，往上走想想办法！";
    public static BitmapFont font = new BitmapFont(
            Gdx.files.internal("shimen.fnt"),
            Gdx.files.internal("shimen.png"),
            false);
    final int x;
    final int y;
    int state;
    public static final String string1 = "              石门已被封印\n" +
                                    "    到处看看或许会找到办法";

    public shimen_wz(final int x, final int y, final int state) {
        this.x = x;
        this.y = y;
        this.state = state;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only state 0 shows the two-line notice; every other value, not just 1, shows the
        // one-line one.
        if (state == 0) {
            font.draw(batch, string1, x, y);
        } else {
            font.draw(batch, string2, x, y);
        }
    }
}
