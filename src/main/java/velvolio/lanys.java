/*
 * Shows a dialog that sells keys counted in Const.lankey for Const.gpld, either singly or as a
 * three-key bundle. Construction adds a 540 by 805 Painting and loads the "lanyaoshi" pack, whose
 * entries come back through loadGameSprite and loadImage. It then places two price images side by
 * side. OnClick tells the two buy buttons apart by tagId, deducts Const.lan_jb or Const.lan_2jb,
 * adds keys and writes the balance and the key count through Memory.
 */
package velvolio;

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

public class lanys extends DataLayer implements OnClickListener {
    MapLayer mapLayer;

    public lanys(MapLayer mapLayer) {
        this.mapLayer = mapLayer;

        addActor(new Painting(0, 0, 540, 805));
        DataHandle.readDataPacker("lanyaoshi", this);
        ImageSprite image = new ImageSprite(new Texture(Gdx.files.internal("300jinb.png")));
        image.setX(138);
        image.setY(475);
        addActor(image);
        ImageSprite image_ = new ImageSprite(new Texture(Gdx.files.internal("800jinb.png")));
        image_.setX(335);
        image_.setY(475);
        addActor(image_);

        setInput(true);
        setToBottom(false);
    }

    @Override
    public void loadGameSprite(SpriteResData spriteResData) {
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
            // Both buy buttons send btn_goumai, so the tagId of the source sprite, which must be a
            // GameSprite, picks the offer; here the ids are 3 and 4.
            GameSprite button = (GameSprite) e.getSource();
            if (button.tagId() == 3) {
                // A short balance leaves everything unchanged and keeps the dialog open.
                if (Const.gpld >= Const.lan_jb) {
                    Const.gpld -= Const.lan_jb;
                    Const.lankey++;
                    clear();
                }
            }
            if (button.tagId() == 4) {
                if (Const.gpld >= Const.lan_2jb) {
                    Const.gpld -= Const.lan_2jb;
                    // The bundle adds three keys for the single price Const.lan_2jb.
                    Const.lankey += 3;
                    clear();
                }
            }
            // Saving happens on every btn_goumai click, even when no purchase went through.
            Memory.getInstance().save("lanys", Const.lankey);
            Memory.getInstance().save("jb", Const.gpld);
        }

        if (e.getCommand().equals("btn_guangbi")) {
            System.out.println("关闭");
            clear();
        }
    }
}
