/*
 * Drives a map sprite whose behaviour depends on its name, its index and Const.tier. Each frame it
 * loops animation set 0, and while mapLayer.isColl reports a hit it does one of several things: it
 * lowers the role's state by one, opens a pair of Const.niutou_men doors, shows a FortyTwo_1
 * dialogue, or, for btn_jiguan, sets a per-tier flag in Const. Each flag change and each xiaoshi
 * slot written in Const is saved through Memory right after it is set. Later in the same act call,
 * combined flags on tiers 27 and 50 open doors, and the doors on tiers 34 and 37 slide one unit
 * per frame until they reach a limit.
 */
package jalneno;

import dialogue.FortyTwo_1;

import function.Dongfa;
import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 牛头人 机关门
 */

public final class Tauren extends GameSprite {
    /**
     * Cast from the DataLayer given to the constructor. It supplies collision, the role, and the
     * tiemen and istwo layers that receive new actors.
     */
    MapLayer mapLayer;
    /**
     * Slot number of this sprite. It picks which switch fires (35 on tier 14, 101 and 108 on tier
     * 20) and is the slot written into Const.xiaoshi when the sprite goes away.
     */
    int index;
    String name;

    public Tauren(String name, DataLayer mapLayer, float x, float y, int index) {
        super(name, mapLayer);
        this.name = name;
        this.mapLayer = (MapLayer) mapLayer;
        this.index = index;
        // x and y go into this class's own fields, which later anchor the door-effect offsets on
        // tiers 20 and 50.
        this.x = x;
        this.y = y;
    }

    float x;
    float y;

    @Override
    public boolean jjTouchesBegan(float x, float y) {
        return false;
    }

    /**
     * Per-instance flags, set when a switch starts a door slide and cleared when the slide ends.
     * They stop a repeat collision from restarting the slide, and they drive the movement blocks
     * at the end of act.
     */
    boolean yidong_37 = false;
    boolean yidong34_1 = false;
    boolean yidong34_2 = false;
    boolean yidong34_3 = false;

    @Override
    public void act(float delta) {
        updateFrame( 0, true);
        // act runs every frame, so each one-shot result below is guarded by a Const flag, by a
        // yidong flag, or by removing this actor.
        if (mapLayer.isColl(this, true)) {
            if (name.equals("niutoumen_1") || name.equals("niutoumen_2")) {
                mapLayer.role.changeState(mapLayer.role.state - 1);
            } else if (name.equals("zi_niutoumen1") || name.equals("zi_niutoumen2")) {
                mapLayer.role.changeState(mapLayer.role.state - 1);
                // The doors open only when Const.iskey is exactly 3. Any other value adds the
                // FortyTwo_1 dialogue to istwo instead.
                if (Const.iskey == 3) {
                    Dongfa dongfa = new Dongfa("kaimentx", mapLayer);
                    dongfa.setX(273);
                    dongfa.setY(417);
                    mapLayer.tiemen.addActor(dongfa);
                    // 铁门消失
                    Const.niutou_men[0].getParent().removeActor(Const.niutou_men[0]);
                    Const.niutou_men[1].getParent().removeActor(Const.niutou_men[1]);
                    Const.xiaoshi[Const.tier][1][34]= 34;
                    Memory.getInstance().save_xs(false,Const.tier,34);
                    Const.xiaoshi[Const.tier][1][35]= 35;
                    Memory.getInstance().save_xs(false,Const.tier,35);

                } else {
                    FortyTwo_1 fortyTwo_1 = new FortyTwo_1();
                    mapLayer.istwo.addActor(fortyTwo_1);
                }
            }
            if (name.equals("btn_jiguan")) {
                // Tier 14 sets is6 once, and the !is6 test keeps the save from repeating.
                if (Const.tier == 14 && index == 35 && !Const.is6) {
                    Const.is6=true;
                    Memory.getInstance().save_is6(Const.is6);
                }else if(Const.tier==20){
                    // On tier 20 the flags are cleared when used rather than set. Each switch
                    // opens its own door pair, and the effect is placed from the stored position,
                    // so a switch at (100, 500) puts it at (323, 320).
                    if(index== 101 &&Const.is20_1){
                        Const.is20_1=false;
                        Memory.getInstance().save_is20_1(Const.is20_1);
                        Dongfa dongfa = new Dongfa("kaimentx", mapLayer, mapLayer.role, 0, 0, false);
                        dongfa.setX(x + 223);
                        dongfa.setY(y - 180);
                        mapLayer.tiemen.addActor(dongfa);
                        Const.niutou_men[2].getParent().removeActor(Const.niutou_men[2]);
                        Const.niutou_men[3].getParent().removeActor(Const.niutou_men[3]);
                        Const.xiaoshi[Const.tier][1][74] = 74;
                        Memory.getInstance().save_xs(false,Const.tier,74);
                        Const.xiaoshi[Const.tier][1][75] = 75;
                        Memory.getInstance().save_xs(false,Const.tier,75);
                    }
                    // Switch 108 offsets the other way: from (300, 700) the effect lands at (77,
                    // 400), and it clears doors 0 and 1 with slots 54 and 55.
                    if(index== 108 &&Const.is20_2){
                        Const.is20_2=false;
                        Memory.getInstance().save_is20_2(Const.is20_2);
                        Dongfa dongfa = new Dongfa("kaimentx", mapLayer, mapLayer.role, 0, 0, false);
                        dongfa.setX(x - 223);
                        dongfa.setY(y - 300);
                        mapLayer.tiemen.addActor(dongfa);
                        Const.niutou_men[0].getParent().removeActor(Const.niutou_men[0]);
                        Const.niutou_men[1].getParent().removeActor(Const.niutou_men[1]);
                        Const.xiaoshi[Const.tier][1][54] = 54;
                        Memory.getInstance().save_xs(false,Const.tier,54);
                        Const.xiaoshi[Const.tier][1][55] = 55;
                        Memory.getInstance().save_xs(false,Const.tier,55);
                    }
                }else if (Const.tier == 27&&Const.is27) {
                    if (index == 21&&!Const.is27_1) {
                        Const.is27_1=true;
                        Memory.getInstance().save_is27_1(Const.is27_1);
                    }
                    if (index == 28&&!Const.is27_2) {
                        Const.is27_2=true;
                        Memory.getInstance().save_is27_2(Const.is27_2);
                    }

                } else if (Const.tier == 32&&!Const.is32) {
                    Const.is32=true;
                    Memory.getInstance().save_is32(Const.is32);
                } else if (Const.tier == 33&&!Const.is33) {
                    Const.is33=true;
                    Memory.getInstance().save_is33(Const.is33);
                } else if (Const.tier == 34) {
                    // Each tier 34 switch needs its matching jiguang34 flag and an idle slide. It
                    // reveals its Const.shui entries and starts the slide, but stays on the map
                    // until the slide finishes.
                    if (index == 18 && Const.jiguang34_1 && !yidong34_1) {
                        if (Const.shui[0] != null) {
                            yidong34_1 = true;
                            Const.shui[0].setconceal(false);
                        }
                    } else if (index == 53 && Const.jiguang34_2 && !yidong34_2) {
                        if (Const.shui[1] != null) {
                            yidong34_2 = true;
                            Const.shui[1].setconceal(false);
                        }
                    } else if (index == 76 && Const.jiguang34_3 && !yidong34_3) {
                        if (Const.shui[2] != null) {
                            yidong34_3 = true;
                            Const.shui[2].setconceal(false);
                            Const.shui[3].setconceal(false);
                        }
                    }
                } else if (Const.tier == 37 && Const.jiguang_37 && !yidong_37) {
                    if (Const.shui[0] != null) {
                        yidong_37 = true;
                        Const.shui[0].setconceal(false);
                        Const.shui[1].setconceal(false);
                    }
                } else if (Const.tier == 50&&Const.is50) {
                    if (index == 71&&!Const.is50_1) {
                        Const.is50_1=true;
                        Memory.getInstance().save_is50_1(Const.is50_1);
                    }
                    if (index == 78&&!Const.is50_2) {
                        Const.is50_2=true;
                        Memory.getInstance().save_is50_2(Const.is50_2);
                    }
                }
                // Tiers 34 and 37 are skipped here because their switches are removed and recorded
                // only when the slide ends. Every other tier loses the switch at once, including
                // tiers with no matching branch above.
                if (Const.tier != 37 && Const.tier != 34) {
                    getParent().removeActor(this);
                    Const.xiaoshi[Const.tier][1][index] = index;
                    Memory.getInstance().save_xs(false,Const.tier,index);
                }
                // Tier 20 switches still remove themselves above, but they show no hint.
                if (Const.tier != 37 && Const.tier != 34 && Const.tier != 20) {
                    mapLayer.daoji_tishi("    某一处机关已打开");
                }
            }
        }
        // This check runs every frame, collision or not, so the first tier 27 sprite to act after
        // both flags are set opens the door. Clearing is27 makes this happen once, and the effect
        // sits at the fixed point (270, 750).
        if (Const.is27_1&&Const.is27_2&&Const.tier == 27&&Const.is27) {
            Const.is27=false;
            Memory.getInstance().save_is27(Const.is27);
            Dongfa dongfa = new Dongfa("kaimentx", mapLayer, mapLayer.role, 0, 0, false);
            dongfa.setX(270);
            dongfa.setY(750);
            mapLayer.tiemen.addActor(dongfa);
            Const.niutou_men[0].getParent().removeActor(Const.niutou_men[0]);
            Const.niutou_men[1].getParent().removeActor(Const.niutou_men[1]);

            Const.xiaoshi[Const.tier][1][84] = 84;
            Memory.getInstance().save_xs(false,Const.tier,84);
            Const.xiaoshi[Const.tier][1][85] = 85;
            Memory.getInstance().save_xs(false,Const.tier,85);
        }
        if (Const.is50_1&&Const.is50_2&&Const.tier == 50&&Const.is50) {
            Const.is50=false;
            Memory.getInstance().save_is50(Const.is50);
            Dongfa dongfa = new Dongfa("kaimentx", mapLayer, mapLayer.role, 0, 0, false);
            // Here the effect is offset from the acting sprite's stored position, so x 50, y 600
            // gives (273, 620).
            dongfa.setX(x + 223);
            dongfa.setY(y + 20);
            mapLayer.tiemen.addActor(dongfa);
            Const.niutou_men[0].getParent().removeActor(Const.niutou_men[0]);
            Const.niutou_men[1].getParent().removeActor(Const.niutou_men[1]);

            Const.xiaoshi[Const.tier][1][74] = 74;
            Memory.getInstance().save_xs(false,Const.tier,74);
            Const.xiaoshi[Const.tier][1][75] = 75;
            Memory.getInstance().save_xs(false,Const.tier,75);
        }

        // 机关门逐帧移开，到位后保存并移除机关
        if (yidong34_1 && Const.tier == 34) {
            Const.niutou_men[0].setX(Const.niutou_men[0].getX() + 1);
            if (Const.niutou_men[0].getX() >= 110) {
                Const.jiguang34_1 = false;
                Memory.getInstance().save_jiguang34_1(Const.jiguang34_1);
                yidong34_1 = false;
                getParent().removeActor(this);
                Const.xiaoshi[Const.tier][1][index] = index;
                Memory.getInstance().save_xs(false, Const.tier, index);
            }
        } else if (yidong34_2 && Const.tier == 34) {
            Const.niutou_men[1].setX(Const.niutou_men[1].getX() - 1);
            // Door 1 moves left instead and stops at 430 or below.
            if (Const.niutou_men[1].getX() <= 430) {
                Const.jiguang34_2= false;
                Memory.getInstance().save_jiguang34_2(Const.jiguang34_2);
                yidong34_2 = false;
                getParent().removeActor(this);
                Const.xiaoshi[Const.tier][1][index] = index;
                Memory.getInstance().save_xs(false, Const.tier, index);
            }
        } else if (yidong34_3 && Const.tier == 34) {
            Const.niutou_men[2].setX(Const.niutou_men[2].getX() + 1);
            Const.niutou_men[3].setX(Const.niutou_men[3].getX() - 1);
            // Doors 2 and 3 move in opposite directions, one unit each per frame, and only door
            // 2's position ends the slide.
            if (Const.niutou_men[2].getX() >= 110) {
                Const.jiguang34_3= false;
                Memory.getInstance().save_jiguang34_3(Const.jiguang34_3);
                yidong34_3 = false;
                getParent().removeActor(this);
                Const.xiaoshi[Const.tier][1][index] = index;
                Memory.getInstance().save_xs(false, Const.tier, index);
            }
        }
        if (yidong_37 && Const.tier == 37) {
            Const.niutou_men[0].setX(Const.niutou_men[0].getX() + 1);
            Const.niutou_men[1].setX(Const.niutou_men[1].getX() - 1);
            // Tier 37 moves doors 0 and 1 in opposite directions and stops once door 0 reaches
            // 238.
            if (Const.niutou_men[0].getX() >= 238) {
                Const.jiguang_37 = false;
                Memory.getInstance().save_jiguang_37(Const.jiguang_37);
                yidong_37 = false;
                getParent().removeActor(this);
                Const.xiaoshi[Const.tier][1][index] = index;
                Memory.getInstance().save_xs(false, Const.tier, index);
            }
        }

    }
}
