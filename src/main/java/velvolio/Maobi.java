/*
 * Overlay that first sells the save feature for 1000 gold and, once Const.purchase is set, offers
 * saving and loading of the player's attributes. A save copies the front snapshot into
 * Const.shuxin[0] and stamps the time. A load copies Const.shuxin[0] back into the Const fields in
 * the same order, advances at most one story flag and one switch, and restores the cleared-cell
 * records. It then rebuilds the map through MapLayer.init(true). Each completed action ends by
 * clearing the layer.
 */
package velvolio;

import Font.Painting;
import Font.Shuxing_wz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import function.Memory;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.MapLayer;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 毛笔（购买）和存读档
 */
public class Maobi extends DataLayer implements OnClickListener {
    String text;
    boolean ready=true;
    /**
     * Snapshot taken when the layer is created, so a save stores the values as they were at open
     * time. Its 14 entries, blood at 0 through tier_x at 13, follow the order of the restores in
     * the load branch. Const.shuxin[0] must be no longer than this array.
     */
    public Integer[] front=new Integer[]{Const.blood, Const.atk, Const.def, Const.gpld, Const.draug, Const.gpld_z, Const.draug_z, Const.jiacheng_jb, Const.jiacheng_lh, Const.huangkey, Const.hongkey, Const.lankey, Const.tier,Const.tier_x};
    MapLayer dataLayer;
    public Maobi(MapLayer mapLayer) {
        this.dataLayer=mapLayer;
        //添加背景蒙版
        addActor(new Painting(0, 0, 540, 805));
        // The layout depends on the purchase: "cundang" with the Shuxing_wz attribute text,
        // otherwise "maobi" with the 1000-gold price image.
        if (Const.purchase){
            DataHandle.readDataPacker("cundang",this);
            Shuxing_wz shuxing_wz=new Shuxing_wz(212,354,1);
            addActor(shuxing_wz);
        }else {
            DataHandle.readDataPacker("maobi",this);
            ImageSprite imageSprite=new ImageSprite(new Texture(Gdx.files.internal("1000jinb.png")));
            imageSprite.setX(222);
            imageSprite.setY(622);
            addActor(imageSprite);
        }
        setInput(true);
        setToBottom(false);
    }

    //存档时获取当前日期
    public static String getStringDate() {
        // Formats the current time as month.day hour:minute, keeps it in Const.time and persists
        // it under "time" before returning it.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MM.dd HH:mm");
        String dateString = formatter.format(currentTime);
        Const.time=dateString;
        Memory.getInstance().save_time("time",Const.time);
        return dateString;
    }

    @Override
    public void loadGameSprite(SpriteResData d) {
        if (d.tag.contains("btn_")) {
            GameButton sprite = new GameButton(d.tag, this);
            sprite.initData(d);
            sprite.addOnClickListener(this);
            addActor(sprite);
            sprite.changeState(0);
        } else {
            GameSprite sprite = new GameSprite(d.tag, this);
            sprite.initData(d);
            addActor(sprite);
            sprite.changeState(0);
        }
    }

    @Override
    public void loadImage(ImageSprite s) {
        addActor(s);
    }

    @Override
    public String[] getLoadSpriteName() {
        return null;
    }

    @Override
    public void OnClick(Action e) {
        if (e.getCommand().equals("btn_goumai")) {
            //需要消耗1000金币
            if (Const.gpld >= 1000) {
                clear();
                Const.gpld -= 1000;
                Const.purchase=true;
                Memory.getInstance().save_gm(Const.purchase);
                Memory.getInstance().save("jb",Const.gpld);
            }
        }

        if (e.getCommand().equals("btn_cdanniu")) {
            GameSprite gs = (GameSprite) e.getSource();
//获取触发动作的小部件对象
            if (gs.tagId()==2){
                this.clear();
            } else if (gs.tagId()==3) {
                //设置存档数据
                getStringDate();
                // Runs over the length of shuxin[0] and reads front at the same indices.
                for (int i = 0; i <Const.shuxin[0].length ; i++) {
                    Const.shuxin[0][i]=front[i];//所有属性存档
                }
                Memory.getInstance().save_xscd(true);
                Memory.getInstance().save_cd(true);
                this.clear();//关闭界面
            } else if (gs.tagId()==4) {//读取存档
                // A saved blood above 0 marks an existing save; without one the click does
                // nothing.
                if (Const.shuxin[0][0]>0){
                    // At most one flag changes per load. The first flag not yet at its target is
                    // set and persisted: is6, is27_1, is27_2, is32, is33, is50_1 and is50_2 go to
                    // false, the rest to true. Example: with is6 false and is20_1 false, only
                    // is20_1 becomes true.
                    if(Const.is6){
                        Const.is6=false;
                        Memory.getInstance().save_is6(Const.is6);
                    } else if (!Const.is20_1){
                        Const.is20_1=true;
                        Memory.getInstance().save_is20_1(Const.is20_1);
                    } else if (!Const.is20_2){
                        Const.is20_2=true;
                        Memory.getInstance().save_is20_2(Const.is20_2);
                    } else if (!Const.is27){
                        Const.is27=true;
                        Memory.getInstance().save_is27(Const.is27);
                    } else if (Const.is27_1){
                        Const.is27_1=false;
                        Memory.getInstance().save_is27_1(Const.is27_1);
                    } else if (Const.is27_2){
                        Const.is27_2=false;
                        Memory.getInstance().save_is27_2(Const.is27_2);
                    } else if (Const.is32){
                        Const.is32=false;
                        Memory.getInstance().save_is32(Const.is32);
                    } else if (Const.is33){
                        Const.is33=false;
                        Memory.getInstance().save_is33(Const.is33);
                    } else if (!Const.jiguang_37){
                        Const.jiguang_37=true;
                        Memory.getInstance().save_jiguang_37(Const.jiguang_37);
                    } else if (!Const.is50){
                        Const.is50=true;
                        Memory.getInstance().save_is50(Const.is50);
                    } else if (Const.is50_1){
                        Const.is50_1=false;
                        Memory.getInstance().save_is50_1(Const.is50_1);
                    } else if (Const.is50_2){
                        Const.is50_2=false;
                        Memory.getInstance().save_is50_2(Const.is50_2);
                    }
                    // Separately, the first of these eight switches that is still false is set
                    // true and persisted; once all are true, nothing changes.
                    if (!Const.switch_8){
                        Const.switch_8=true;
                        Memory.getInstance().save_switch_8(Const.switch_8);
                    } else if (!Const.switch_29){
                        Const.switch_29=true;
                        Memory.getInstance().save_switch_29(Const.switch_29);
                    } else if (!Const.switch_19){
                        Const.switch_19=true;
                        Memory.getInstance().save_switch_19(Const.switch_19);
                    } else if (!Const.switch_44_1){
                        Const.switch_44_1=true;
                        Memory.getInstance().save_switch_44_1(Const.switch_44_1);
                    } else if (!Const.switch_44_2){
                        Const.switch_44_2=true;
                        Memory.getInstance().save_switch_44_2(Const.switch_44_2);
                    } else if (!Const.switch_46_1){
                        Const.switch_46_1=true;
                        Memory.getInstance().save_switch_46_1(Const.switch_46_1);
                    } else if (!Const.switch_46_2){
                        Const.switch_46_2=true;
                        Memory.getInstance().save_switch_46_2(Const.switch_46_2);
                    } else if (!Const.switch_48){
                        Const.switch_48=true;
                        Memory.getInstance().save_switch_48(Const.switch_48);
                    }
                    //属性存档信息读取
                    Const.blood=Const.shuxin[0][0];
                    // Restores follow the index order used to build front, so index 12 returns as
                    // tier and 13 as tier_x.
                    Const.atk=Const.shuxin[0][1];
                    Const.def=Const.shuxin[0][2];
                    Const.gpld=Const.shuxin[0][3];
                    Const.draug=Const.shuxin[0][4];
                    Const.gpld_z=Const.shuxin[0][5];
                    Const.draug_z=Const.shuxin[0][6];
                    Const.jiacheng_jb=Const.shuxin[0][7];
                    Const.jiacheng_lh=Const.shuxin[0][8];
                    Const.huangkey=Const.shuxin[0][9];
                    Const.hongkey=Const.shuxin[0][10];
                    Const.lankey=Const.shuxin[0][11];
                    Const.tier=Const.shuxin[0][12];
                    Const.tier_x=Const.shuxin[0][13];
                    //存读档清
                    Memory.getInstance().save_xs(true, 0, 0);
                    Memory.getInstance().get_xscd();
                    //更新小识
                    for (int i = 1; i < 51 ; i++) {
                        for (int j = 0; j < 120; j++) {
                            // Copies stored records for tiers 1 to 50 and cells 0 to 119, but only
                            // where the stored value is positive, and persists each copied cell.
                            if (Const.chucun_xs[i][1][j]>0){
                                Const.xiaoshi[i][1][j]=Const.chucun_xs[i][1][j];
                                Memory.getInstance().save_xs(false, i, j);
                            }
                        }
                    }
                    // The map is rebuilt only after every value above is restored.
                    dataLayer.init(true);
                    this.clear();
                }
            }
        }

        // Either button only closes the layer.
        if (e.getCommand().equals("btn_guangbi") || e.getCommand().equals("btn_shenb")) {
            this.clear();
        }
    }

}
