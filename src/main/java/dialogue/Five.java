/*
 * Shows a two-step dialogue and then opens a Shop_jb on the given map layer. Each
 * "btn_duihuasanjiao" click advances i and j together: i picks the text and portrait, and j picks
 * the layout row. When the steps run out, the layer is cleared, the cost fields in Const are set
 * if the tier is 5, and the shop is attached to mapLayer.
 */
package dialogue;

import Font.Painting;
import Font.PartDialog;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.Jiazaitupian;
import game.main.MapLayer;

import shop.Shop_jb;

public final class Five extends DataLayer implements OnClickListener {
    public final static int[] index = {
            4, 1
    };
    /**
     * Index into string and index.
     */
    int i = 0;
    public final static String[] string = {
            "    吕布，一定要救出貂蝉\n哦，我很期待呢。加油！", "   好的，谢谢，！"
    };
    /**
     * Layout row into Const.duihua_weizi and Const.tp_weizi. It moves in lockstep with i, so step
     * 0 uses row 0 and step 1 uses row 1.
     */
    int j = 0;
    PartDialog part;
    ImageSprite imageSprite;
    MapLayer mapLayer;

    /**
     * The map layer is kept so the shop can be attached to it after the dialogue ends.
     */
    public Five(MapLayer mapLayer) {
        this.mapLayer = mapLayer;
        Const.jiazaitupian.duihua();
        addActor(new Painting(0, 0, 540, 805));
        DataHandle.readDataPacker("duihuakuangb", this);
        part = new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
        addActor(part);
        imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
        imageSprite.setX(Const.tp_weizi[j][0]);
        imageSprite.setY(Const.tp_weizi[j][1]);
        addActor(imageSprite);
        setInput(true);
        setToBottom(false);
    }

    @Override
    public void loadGameSprite(SpriteResData resData) {
        if (resData.tag.contains("btn_")) {
            GameButton gameSprite = new GameButton(resData.tag, this);
            gameSprite.initData(resData);
            gameSprite.addOnClickListener(this);
            addActor(gameSprite);
            gameSprite.changeState(0);
        } else {
            GameSprite gameSprite = new GameSprite(resData.tag, this);
            gameSprite.initData(resData);
            addActor(gameSprite);
            gameSprite.changeState(0);
        }
    }

    @Override
    public void loadImage(ImageSprite sprite) {
        addActor(sprite);
    }

    @Override
    public String[] getLoadSpriteName() {
        return null;
    }

    @Override
    public void OnClick(Action e) {
        if (e.getCommand().equals("btn_duihuasanjiao")) {
            i++;
            j++;
            // With two steps, the first click shows step 1 with i and j both 1. The second click
            // makes i equal 2 and takes the else branch.
            if (i < string.length) {
                part.getParent().removeActor(part);
                part = new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
                addActor(part);
                imageSprite.getParent().removeActor(imageSprite);
                imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
                imageSprite.setX(Const.tp_weizi[j][0]);
                imageSprite.setY(Const.tp_weizi[j][1]);
                addActor(imageSprite);
            } else {
                clear();
                //跳转到商店
                if (Const.tier == 5) {
                    Const.consume_gf = 5;
                    Const.consume_x = 1000;
                }
                // The shop is added to mapLayer rather than to this layer, after clear() has
                // already run on this layer.
                Shop_jb shop = new Shop_jb(mapLayer);
                mapLayer.addActor(shop);
            }
        }
    }
}
