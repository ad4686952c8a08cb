/*
 * Overlay that trades 2000 gold for a soul bonus. The constructor builds the "linhun" layout with
 * its price image and a Jb_lh label, and OnClick applies the purchase or closes the layer.
 */
package velvolio;

import Font.Jb_lh;
import Font.Painting;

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

public class Linhun extends DataLayer implements OnClickListener {
    MapLayer mapLayer;
    public Linhun(MapLayer mapLayer) {
        this.mapLayer=mapLayer;
        //添加背景蒙版
        addActor(new Painting(0, 0, 540, 805));
        DataHandle.readDataPacker("linhun", this);
        setInput(true);
        setToBottom(false);
        ImageSprite imageSprite=new ImageSprite(new Texture(Gdx.files.internal("2000jinb.png")));
        imageSprite.setX(223);
        imageSprite.setY(572);
        addActor(imageSprite);
        Jb_lh soulView = new Jb_lh(0, 233, 493);
        addActor(soulView);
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
            //需要消耗2000金币
            if (Const.gpld >= 2000) {
                Const.gpld -= 2000;
                // Each purchase raises the bonus by 10 and persists it before draug is recomputed
                // from the new value.
                Const.jiacheng_lh += 10;
                Memory.getInstance().save_jiacheng_lh(Const.jiacheng_lh);
                // Adds draug_z scaled by the bonus percentage, plus draug_z itself, then saves the
                // total under "zh". Example: draug_z 50 and bonus 100 add 50 + 50 = 100.
                Const.draug += (Const.draug_z * (Const.jiacheng_lh / 100)) + Const.draug_z;
                Memory.getInstance().save("zh",Const.draug);
                this.clear();
            }
        }

        // Either button only closes the layer.
        if (e.getCommand().equals("btn_guangbi") || e.getCommand().equals("btn_juhunzhu")) {
            this.clear();
        }
    }
}
