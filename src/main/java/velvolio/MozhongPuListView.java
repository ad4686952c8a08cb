/*
 * Stacks a MozhongPuItem for each id after index 0, and for each one stores the predicted blood
 * loss in Const.sunshi, computed as in Gongji.fight().
 */
package velvolio;

import com.badlogic.gdx.scenes.scene2d.Group;

import game.main.Const;
import game.main.Jiazaitupian;

public class MozhongPuListView extends Group {
//创建控件对象
    public MozhongPuListView(int[] g_save_id) {
        for (int i = 1; i < g_save_id.length; i++) {
            int a=0,b=0,offset=1;
            // Picture ids are the id plus 1, except that id 51 loads picture 51 itself.
            if (g_save_id[i]==51){
                offset=0;
            }
            Const.jiazaitupian.mozhongpu(i, g_save_id[i]+offset);
            //加载怪物图片
            MozhongPuItem item = new MozhongPuItem(i, g_save_id);
            addActor(item);
            // Lower indexes get a larger y, so index 1 is the top row, with 20 pixels between
            // rows.
            item.setY((g_save_id.length - i) * (item.getHeight() + 20));
            if (Const.atk - Const.g_def[g_save_id[i]] > 0) {
                a = Const.g_blood[g_save_id[i]] % (Const.atk - Const.g_def[g_save_id[i]]);
                b = Const.g_blood[g_save_id[i]] / (Const.atk - Const.g_def[g_save_id[i]]);
            }
            int loss;
            if (a > 0) {
                loss = b * (Const.g_atk[g_save_id[i]] - Const.def);
            } else {
                loss = (b - 1) * (Const.g_atk[g_save_id[i]] - Const.def);
            }
            // A dominant matchup costs nothing.
            if (Const.atk> Const.g_atk[g_save_id[i]]  && Const.def > Const.g_def[g_save_id[i]] || Const.atk > Const.g_def[g_save_id[i]] && Const.def> Const.g_atk[g_save_id[i]]){
                Const.sunshi[i]=0;
            }else {
                // An attack that can't get through is a fight lost, as in Gongji.fight(): the skull.
                Const.sunshi[i]=Const.atk > Const.g_def[g_save_id[i]] ? loss : -1;
            }
        }
        setSize(310, (g_save_id.length * 103)-(Jiazaitupian.guaiwu.length-1));
    }
}
