/*
 * Loops animation set 1, and only the sprite named huozhong_24 reacts to collision. It adds one to
 * Const.ishuozhong, saves the count, removes itself and records its index for the current tier.
 */
package jalneno;

import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 功能 ：火把
 *
 */
public class Torch extends GameSprite {
    MapLayer mapLayer;
    String name;
    String huozhongName="huozhong_24";
    int index;

    public Torch(String name, DataLayer mapLayer,int index) {
        super(name, mapLayer);
        this.name = name;
        this.mapLayer=(MapLayer)mapLayer;
        this.index=index;
    }

    @Override
    public boolean jjTouchesBegan(float x, float y) {
        return false;
    }

    @Override
    public void act(float delta) {
        updateFrame(1,true);
        setFrameLv(1, 4);
        if(name.equals(huozhongName)){
            if (mapLayer.isColl(this, true)) {
                Const.ishuozhong++;
                Memory.getInstance().save_ishuozhong(Const.ishuozhong);
                // Only the exact count 3 records slots 54, 55, 64 and 65 of tier 24, so the first
                // two pickups record nothing here. Yaowang's yaowang3 branch checks the same
                // value.
                if(Const.ishuozhong==3) {
                    Const.xiaoshi[24][1][54]= 54;
                    Const.xiaoshi[24][1][55]= 55;
                    Const.xiaoshi[24][1][64]= 64;
                    Const.xiaoshi[24][1][65]= 65;
                    Memory.getInstance().save_xs(false, 24, 54);
                    Memory.getInstance().save_xs(false, 24, 55);
                    Memory.getInstance().save_xs(false, 24, 64);
                    Memory.getInstance().save_xs(false, 24, 65);
                }
                getParent().removeActor(this);
                // The pickup's own slot uses Const.tier, while the four slots above are fixed to
                // tier 24.
                Const.xiaoshi[Const.tier][1][index]= index;
                Memory.getInstance().save_xs(false,Const.tier,index);
            }
        }
    }


}
