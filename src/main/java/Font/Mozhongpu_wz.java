/*
 * Fills a three-column stat panel for the entry whose id is shuzu[i]. Blood, attack, defence,
 * draug and gpld come from Const tables indexed by that id, while sunshi is indexed by i itself.
 * Ids 43 and 44, and id 42 whenever Const.xiaoshi[40][1][86] is not 86, show ???? in every cell
 * instead.
 */
package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.main.Const;

import java.util.HashSet;

public class Mozhongpu_wz extends Actor {
    public static Texture kuloutou = new Texture(Gdx.files.internal("kuloutou.png"));
    public static BitmapFont font=new BitmapFont(Gdx.files.internal("shuzi_1.fnt"),Gdx.files.internal("shuzi_1.png"),false);
    HashSet<?> hashSet;
    int i;
    int[] shuzu;
    public Mozhongpu_wz(int i,int[] shuzu){
        this.i=i;
        this.shuzu=shuzu;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean hidden=false;
        if(Const.xiaoshi[40][1][86]!=86&&shuzu[i]==42) hidden=true;
        if(shuzu[i]==43||shuzu[i]==44||hidden) {
            font.setColor(1f,1f,1f,1f);
            font.draw(batch,"????",137,62);
            font.draw(batch,"????",137,35);

            font.draw(batch,"????",231,62);
            font.draw(batch,"????",231,35);

            font.draw(batch,"????",330,62);
            font.draw(batch,"????",330,35);
        }
        else {
            // Columns sit at x 137, 231 and 330; y 62 is the upper row and y 35 the lower.
            font.draw(batch, String.valueOf(Const.g_blood[shuzu[i]]), 137, 62);
            // A negative sunshi replaces the number with the 24 by 24 skull texture, drawn at y 12
            // so it fills the lower row's slot.
            if (Const.sunshi[i] < 0) {
                batch.draw(kuloutou, 137, 12, 24, 24);
            } else
                font.draw(batch, String.valueOf(Const.sunshi[i]), 137, 35);

            font.draw(batch, String.valueOf(Const.g_atk[shuzu[i]]), 231, 62);
            font.draw(batch, String.valueOf(Const.g_def[shuzu[i]]), 231, 35);

            font.draw(batch, String.valueOf(Const.g_draug[shuzu[i]]), 330, 62);
            font.draw(batch, String.valueOf(Const.g_gpld[shuzu[i]]), 330, 35);
        }
    }
}
