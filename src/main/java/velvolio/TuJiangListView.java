/*
 * Stacks one TuJiangzPuItem for each guaiwu index from 1 upward, 103 pixels apart, as TuJiang's
 * scroll content.
 */
package velvolio;

import com.badlogic.gdx.scenes.scene2d.Group;

import game.main.Jiazaitupian;

public class TuJiangListView extends Group {
    public TuJiangListView() {
        TuJiangzPuItem zuPuItem = null;
        for (int i = 1; i < Jiazaitupian.guaiwu.length; i++) {
            zuPuItem = new TuJiangzPuItem(i);
            addActor(zuPuItem);
            // Higher indices sit lower: with length 4, items 1, 2 and 3 get y 206, 103 and 0.
            zuPuItem.setY((Jiazaitupian.guaiwu.length - 1 - i) * 103);
        }
        // Needs at least two guaiwu entries so that zuPuItem is set. With length 4 the height is
        // 3*103-20 = 289.
        setSize(zuPuItem.getWidth(), (Jiazaitupian.guaiwu.length - 1) * 103 - 20);
    }
}
