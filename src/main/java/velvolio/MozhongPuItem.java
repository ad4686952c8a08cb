/*
 * One list row: the monster picture from Jiazaitupian.guaiwu[index], which the caller must load
 * first, the mzp image 10 pixels to its right, and a Mozhongpu_wz text, sized to the picture.
 */
package velvolio;

import Font.Mozhongpu_wz;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import game.main.Jiazaitupian;

public class MozhongPuItem extends Group {
//继承Group窗口
    public MozhongPuItem(int index,int[] ids) {
        Image image = new Image(Jiazaitupian.guaiwu[index]);
//        绘制一张图片
        addActor(image);
        Image zi_hp = new Image(Jiazaitupian.mzp);
//绘制一张图片
        addActor(zi_hp);
        zi_hp.setX(image.getWidth() + 10);
//设置图片位置
        Mozhongpu_wz wz_mzp = new Mozhongpu_wz(index, ids);
//创建一个定制的文字信息类
        addActor(wz_mzp);
        setSize(image.getWidth(), image.getHeight());

    }
}
