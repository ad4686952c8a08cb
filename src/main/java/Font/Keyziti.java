package Font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;

public class Keyziti extends Actor {
    public static final String string="钥匙不足，   金币购买？";
    public static final String string2="是否要初始化全部数据";
    public static BitmapFont wenzi = new BitmapFont(Gdx.files.internal("keyziti.fnt"),
            Gdx.files.internal("keyziti.png"), false);
    public String price;
    int state;

    public Keyziti(int state) {
        this.state = state;
        // The colour is set once on the shared static font, so any later colour change elsewhere
        // carries over to every instance.
        wenzi.setColor(1f,0.7f,0.2f,1);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // price must be assigned before a state-0 draw. It is placed 150 px right of the
        // prompt's start; the prompt keeps a run of spaces.
        if(state==0){
            wenzi.draw(batch, price, Director.director.GAME_WIDTH() - 290, Director.director.GAME_HEIGHT() - 420);
            wenzi.draw(batch, string, Director.director.GAME_WIDTH() - 440, Director.director.GAME_HEIGHT() - 420);
    }
    else if(state==1){
            wenzi.draw(batch, string2, Director.director.GAME_WIDTH() - 425, Director.director.GAME_HEIGHT() - 390);
        }
    }
}
