/*
 * Shows a four-step conversation as an overlay layer. The constructor draws a backdrop, loads the
 * dialog-frame sprites and shows step 0, and each click on "btn_duihuasanjiao" moves to the next
 * step. The parallel arrays index, index_tp and string are all read with the same counter i, so
 * they must keep equal length. After the last step, the next click calls clear() instead of
 * building new actors.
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

public final class Fifty extends DataLayer implements OnClickListener {
    /**
     * Picks the portrait from Jiazaitupian.lvbuduihua_tp for each step; here the steps alternate
     * between portraits 0 and 1.
     */
    public final static int[] index = {
            0, 1, 0, 1
    };
    /**
     * Row into Const.duihua_weizi and Const.tp_weizi that gives the text box and portrait x,y for
     * each step.
     */
    public final static int[] index_tp = {
            0, 1, 0, 1
    };
    int i = 0;
    public final static String[] string = {
            "   吕布，我感受到主人的气息，\n你找找看。", "   主人？噢，你说的是\n王允兄？", "   是的。", "   好的。"
    };
    PartDialog part;
    ImageSprite imageSprite;

    public Fifty() {
        Const.jiazaitupian.duihua();
        addActor(new Painting(0, 0, 540, 805));
        DataHandle.readDataPacker("duihuakuangb", this);
        // Text box and portrait are built from step i, which is 0 here; OnClick rebuilds both the
        // same way for later steps.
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
        // Only records whose tag contains "btn_" become buttons with this layer as click listener,
        // so only they can reach OnClick; both kinds start in state 0.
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
            // With four steps, clicks 1 to 3 show steps 1 to 3, and the fourth click makes i equal
            // 4, which falls through to clear().
            if (i < string.length) {
                // The old box and portrait are detached from their parent before new ones are
                // added, so only one of each stays on screen.
                part.getParent().removeActor(part);
                part = new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
                addActor(part);
                imageSprite.getParent().removeActor(imageSprite);
                imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
                imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
                imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
                addActor(imageSprite);
            } else {
                clear();
            }
        }
    }
}
