/*
 * Draws a fixed block of multi-line tip text with a shared static font, inside a height of 324
 * pixels set by the constructor.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Tixing_wz extends Actor {
    public static final String string =
            ".下线时游戏会自动存档在当前楼层,但高手更\n" +
            "喜欢使用而恶魔之眼随时存档\n\n" +
            ".死掉后可以使用月光宝盒复活。\n\n" +
            ".多使用魔宗谱看看妖怪的数据,就知道自己该\n" +
            "如何加点了\n\n" +
            ".开门的顺序也是有讲究的,多推敲一下吧,靠自\n" +
            "己不断地摸索！不断地找规律！每一步行动都要\n" +
            "思考,谨慎！\n\n" +
            ".游戏最大的特点就是可以发挥你的逻辑,判断，\n" +
            "记忆,直觉,运气,对你提高智力有很大的好处。\n";
            public static BitmapFont wenzi = new BitmapFont(
                    Gdx.files.internal("tixing.fnt"),
                    Gdx.files.internal("tixing.png"),
                    false);

    public Tixing_wz() {
        this.setHeight(324f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws at x 0 and y equal to the height without adding the actor's own position, so the
        // top of the text sits 324 pixels up in the batch's coordinates.
        wenzi.draw(batch, string, 0f, getHeight());
    }

    /**
     * 释放字体资源
     */
    public void dispose() {
        wenzi.dispose();
    }
}
