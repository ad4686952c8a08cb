/*
 * Builds one list row: the guaiwu image for index i, the jieshaokuang frame to its right and a
 * Gwjs actor.
 */
package velvolio;

import Font.Gwjs;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import game.main.Jiazaitupian;

public class TuJiangzPuItem extends Group {
    int i;
    public TuJiangzPuItem(int i) {
        this.i = i;

        Image image = new Image(Jiazaitupian.guaiwu[i]);
        addActor(image);

        Image di = new Image(Jiazaitupian.jieshaokuang);
        addActor(di);
        // The frame starts 10 pixels past the image's right edge.
        di.setX(image.getWidth() + 10);

        // Gwjs gets i - 1 because rows start at guaiwu index 1.
        Gwjs monsterInfoActor = new Gwjs(i - 1);
        addActor(monsterInfoActor);

        // The width ends at the frame's right edge, and the height follows the monster image.
        setSize(di.getX() + di.getWidth(), image.getHeight());
    }
}
