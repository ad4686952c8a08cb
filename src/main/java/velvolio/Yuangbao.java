/*
 * Shows a purchase dialog over the map that trades 1500 of Const.gpld for a rise in
 * Const.jiacheng_jb. The constructor adds a 540 by 805 Painting, then has DataHandle read the
 * "yuangbao" pack, which calls back into loadGameSprite and loadImage to add its sprites. Last it
 * adds a price image and a Jb_lh actor on top. Clicks arrive in OnClick, which changes the shared
 * Const fields, saves them through Memory and removes the layer.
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

public class Yuangbao extends DataLayer implements OnClickListener {
    MapLayer mapLayer;

    public Yuangbao(MapLayer mapLayer) {
        this.mapLayer = mapLayer;

        addActor(new Painting(0, 0, 540, 805));
        DataHandle.readDataPacker("yuangbao", this);

        setInput(true);
        setToBottom(false);
        ImageSprite image = new ImageSprite(new Texture(Gdx.files.internal("1500jinb.png")));
        image.setX(223);
        image.setY(572);
        addActor(image);
        Jb_lh jb = new Jb_lh(1,233,493);
        addActor(jb);
    }

    @Override
    public void loadGameSprite(SpriteResData spriteResData) {
        // Tags containing "btn_" become clickable buttons routed to OnClick; every other tag is a
        // plain sprite.
        if (spriteResData.tag.contains("btn_")) {
            GameButton sprite = new GameButton(spriteResData.tag, this);
            sprite.initData(spriteResData);
            sprite.addOnClickListener(this);
            addActor(sprite);
            sprite.changeState(0);
        } else {
            GameSprite sprite = new GameSprite(spriteResData.tag, this);
            sprite.initData(spriteResData);
            addActor(sprite);
            sprite.changeState(0);
        }
    }

    @Override
    public void loadImage(ImageSprite image) {
        addActor(image);
    }

    @Override
    public String[] getLoadSpriteName() {
        return null;
    }

    @Override
    public void OnClick(Action e) {
        if (e.getCommand().equals("btn_goumai")) {
            // The purchase happens only when the balance covers the full 1500; otherwise nothing
            // changes and the dialog stays open.
            if (Const.gpld >= 1500) {
                Const.gpld -= 1500;
                Const.jiacheng_jb += 10;
                Memory.getInstance().save_jiacheng_jb(Const.jiacheng_jb);
                // Credits gpld_z scaled by jiacheng_jb/100, plus gpld_z itself, using the value
                // just raised: with jiacheng_jb at 100 and gpld_z at 5 the balance gains 5*1+5 =
                // 10.
                Const.gpld += Const.gpld_z * (Const.jiacheng_jb / 100) + Const.gpld_z;
                Memory.getInstance().save("jb", Const.gpld);
                clear();
            }
        }
        if (e.getCommand().equals("btn_guangbi") || e.getCommand().equals("btn_jindz")) {
            clear();
        }
    }
}
