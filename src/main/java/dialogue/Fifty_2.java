/*
 * Shows a single-line dialogue overlay. The constructor draws the backdrop, loads the dialog-frame
 * sprites and shows the one text box with portrait 11 in layout row 0. There is no stepping, so
 * the first "btn_duihuasanjiao" click calls clear() straight away.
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

public final class Fifty_2 extends DataLayer implements OnClickListener {
    /**
     * These are one-element arrays; i stays 0 and is only used to read them.
     */
    public final static int[] index = {11};
    public final static int[] index_tp = {0};
    int i = 0;
    public final static String[] string = {"   。。。。。"};
    PartDialog part;
    ImageSprite imageSprite;

    public Fifty_2() {
        Const.jiazaitupian.duihua();
        addActor(new Painting(0, 0, 540, 805));
        DataHandle.readDataPacker("duihuakuangb", this);
        // The text box position comes from row index_tp[0], which is 0, of Const.duihua_weizi.
        part = new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
        addActor(part);
        imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
        imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
        imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
        addActor(imageSprite);
        setInput(true);
        setToBottom(false);
    }

    @Override
    public void loadGameSprite(SpriteResData resData) {
        // Tags containing "btn_" become buttons listening on this layer, which is how the click
        // reaches OnClick.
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
        // Any other command is ignored and the text stays on screen.
        if (e.getCommand().equals("btn_duihuasanjiao")) {
            clear();
        }
    }
}
