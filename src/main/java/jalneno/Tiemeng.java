/*
 * Plays animation set 0 a single time, using updateFrame(0, false) to report the end. Then the
 * sprite removes itself and, when named jgm_ss, calls setconceal(true) on the Const.jiguang_men
 * entry at its index if that entry exists.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 铁门动画，播放一次后移除自身
 */
public class Tiemeng extends GameSprite {
    MapLayer mapLayer;
    boolean enabled = true;
    String name;
    int index;
    public Tiemeng(String name, DataLayer mapLayer,int index) {
        super(name, mapLayer);
        this.mapLayer = (MapLayer)mapLayer;
        this.name=name;
        this.index=index;
    }

    @Override
    public boolean jjTouchesBegan(float x, float y) {
        return false;
    }

    @Override
    public void act(float delta) {
        if(updateFrame(0,false)){   // 播放完动画后
            getParent().removeActor(this);
            if (name.equals("jgm_ss")) {
                if(Const.jiguang_men[index]!= null) {
                    Const.jiguang_men[index].setconceal(true);
                }
            }
        }
        setFrameLv(0, 8);

    }
}
