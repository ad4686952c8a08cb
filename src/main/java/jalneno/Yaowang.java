/*
 * Each frame picks animation set 1 on tier 42 while Const.rescue is true and slot 25 there is
 * still 0, and set 0 otherwise. On collision it clears mapLayer.layer, lowers the role's state by
 * one and, depending on its name, adds a new actor to the map: a Gongji for most names,
 * Twenty_four for yaowang3, Yaowan_5 for yaowang5, an Npc plus Yaowan_5_4 for yaowang6, and
 * nothing for yaowang1. The id and index given to the constructor are passed on to the spawned
 * actor.
 */
package jalneno;

import dialogue.Twenty_four;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

import velvolio.Gongji;
import velvolio.Yaowan_5;
import velvolio.Yaowan_5_4;

/**
 * 功能:妖王
 */
public final class Yaowang extends GameSprite {
    MapLayer mapLayer;
    Role role;
    String name;
    int id;
    int index;
    /**
     * The constructor position is kept in this class's own fields. The yaowang5 and yaowang6
     * branches build from these fields, while the Gongji and Twenty_four branches use getX and
     * getY.
     */
    float x;
    float y;
    /**
     * Names compared against the sprite's name in act to pick what a collision adds.
     */
    public final static String YAOWANG1="yaowang1";
    public final static String YAOWANG2="yaowang2";
    public final static String YAOWANG3="yaowang3";
    public final static String YAOWANG4="yaowang4";
    public final static String YAOWANG5="yaowang5";
    public final static String YAOWANG6="yaowang6";
    Npc yaowang5_4;
    public Yaowang(String name, DataLayer mapLayer, Role role, int id, int index, float x, float y) {
        super(name, mapLayer);
        this.mapLayer = (MapLayer) mapLayer;
        this.name=name;
        this.role=role;
        this.id=id;
        this.index=index;
        this.x=x;
        this.y=y;
    }

    @Override
    public boolean jjTouchesBegan(float x, float y) {
        return false;
    }

    @Override
    public void act(float delta) {
        if (Const.tier == 42 && Const.rescue && Const.xiaoshi[42][1][25] == 0) {
            updateFrame( 1, true);
            setFrameLv( 1, 4);
        } else {
            updateFrame( 0, true);
            setFrameLv( 0, 4);
        }
        if (mapLayer.isColl(this, true)) {
            mapLayer.layer.clearChildren();
            mapLayer.role.changeState(mapLayer.role.state - 1);
            if(name.equals(YAOWANG1)){
                // yaowang1 碰撞后不触发事件
            } else if(name.equals(YAOWANG2)){
                Gongji gongji = new Gongji(mapLayer, getX(), getY(),this,strTag(), id,index);
                mapLayer.addActor(gongji);
            }else if(name.equals(YAOWANG3)){
                // Twenty_four is added only once Const.ishuozhong is exactly 3, the count that the
                // huozhong_24 Torch sprites raise. Otherwise a collision here adds nothing.
                if (Const.ishuozhong==3) {
                    Twenty_four twenty_four = new Twenty_four(mapLayer, getX(), getY(),this,strTag(), id,index);
                    mapLayer.addActor(twenty_four);
                }
            }else if(name.equals(YAOWANG4)){
                Gongji gongji = new Gongji(mapLayer, getX(), getY(),this,strTag(), id,index);
                mapLayer.addActor(gongji);
            } else if(name.equals(YAOWANG5)){
                // 放置妖王
                Yaowan_5 yaowan = new Yaowan_5(mapLayer, this,x, y,index);
                mapLayer.addActor(yaowan);
            } else if(name.equals(YAOWANG6)){
                // Needs slot 24 of tier 13 to be recorded. The Npc is offset by (64, 50) from the
                // stored position, so (100, 200) gives (164, 250); it is kept in yaowang5_4 and
                // handed to Yaowan_5_4.
                if (Const.xiaoshi[13][1][24] == 24) {
                    yaowang5_4 = new Npc("yaowang5", mapLayer,id);
                    yaowang5_4.setX(x + 64);
                    yaowang5_4.setY(y + 50);
                    mapLayer.isnpc.addActor(yaowang5_4);
                    Yaowan_5_4 yaowang_5_4 = new Yaowan_5_4(mapLayer, this,yaowang5_4,x, y,index);
                    mapLayer.addActor(yaowang_5_4);
                }
            }else if(name.equals("yangshenjiang") && Const.xiaoshi[40][1][96] == 96){
                Gongji gongji = new Gongji(mapLayer, getX(), getY(),this,strTag(), id,index);
                mapLayer.addActor(gongji);
            }else if(name.equals("yinshenjiang")){
                Gongji gongji = new Gongji(mapLayer, getX(), getY(),this,strTag(), id,index);
                mapLayer.addActor(gongji);
            }else {
                Gongji gongji = new Gongji(mapLayer, getX(), getY(),this,strTag(), id,index);
                mapLayer.addActor(gongji);
            }
        }
    }
}
