/*
 * Draws one of three fixed messages at the raw x and y given, with a static font. State picks the
 * message (15, 4 or 3), and other values draw nothing.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Yaowan_5wz extends Actor {
    public static final String string4 = "   兄弟，麻烦已经解决，后会有期！";
    public static BitmapFont font = new BitmapFont(
            Gdx.files.internal("shimen.fnt"),
            Gdx.files.internal("shimen.png"),
            false);
    int x;
    int y;
    int state;
    public static final String string = "    哈哈！我被那该死的董卓囚禁在\n" +
                                "此多年，今天终于解脱了。他娘的\n" +
                                "非要我看守什么封印，老娘今天终\n" +
                                "于出来了，我这就去找              算\n" +
                                "账！都是他的背叛我才落到如\n" +
                                "此下场。";
    public static final String string3 = "      哼，骷髅王，你也有今天，看我\n" +
                                "不收拾你。是否选择攻击骷髅王？";
    public static final String string2 = " 骷髅王 ";

    public Yaowan_5wz(final int x,final int y,final int state) {
        this.x = x;
        this.y = y;
        this.state = state;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(state==15){
            // The color is reset to white before each message because the shared font keeps the
            // orange set for the name below, which would otherwise tint the next draw.
            font.setColor(1,1,1,1);
            font.draw(batch, string, x, y);
            font.setColor(1f,0.5f,0.2f,1f);
            // The name fills the gap of spaces in the fourth line of string; with x 100 and y 400
            // it lands at 300, 328.
            font.draw(batch, string2 , x+200, y-72);
        }else if(state==4){
            font.setColor(1,1,1,1);
            font.draw(batch, string3, x, y);
        }else if(state==3){
            font.setColor(1,1,1,1);
            font.draw(batch, string4, x, y);
        }
    }
}
