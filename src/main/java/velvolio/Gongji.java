/*
 * Resolves a fight between the player and a map monster and shows the result as an overlay. The
 * constructor turns the monster id into a stat-table index and calls fight(), which writes the
 * predicted blood loss into Const.loss and decides the win. It then finishes the kill at once,
 * shows the attack layout, or shows the losing layout with the monster's picture. A win ends in
 * recordKill(), which marks the cell cleared, and hit(), which uses flutter() to split the loss
 * into five damage numbers and starts the strike animation. OnClick drives the same steps from the
 * buttons or closes the layer.
 */
package velvolio;

import Font.Gw_name;
import Font.Loss;
import Font.Painting;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

import dialogue.Forty_yang;

import function.Dongfa;
import function.Memory;
import function.Sounds;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.Director;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.GameMain;
import game.main.Jiazaitupian;
import game.main.MapLayer;

import java.util.Random;

import jalneno.Role;

public final class Gongji extends DataLayer implements OnClickListener {
    /**
     * The predicted blood loss split into five parts by flutter(), shown by hit() as five
     * staggered damage numbers.
     */
    public int[] loss_hp = new int[5];
    MapLayer mapLayer;
    float x, y;
    GameSprite sprite;//怪物对象
    String monsterName;//怪物名称
    public Random ran;//随机数
    /**
     * id indexes the Const.g_* monster tables once the constructor removes the tier offset; index
     * is the map cell number, row times 10 plus column.
     */
    int id, index;
    boolean fightWon;

    public Gongji(MapLayer mapLayer, float x, float y, GameSprite gs, String monsterName, int id, int k) {
        this.mapLayer = mapLayer;
        this.x = x;
        this.y = y;
        sprite = gs;
        this.monsterName = monsterName;
        this.ran = new Random();
        // Tiers up to 20 offset their table index by 81, later tiers by 193, and recordKill() adds
        // the same offset back. Example: id 100 on tier 5 gives index 19.
        if (Const.tier <= 20) {
            this.id = id - 81;
        } else {
            this.id = id - 193;
        }
        this.index = k;
        mapLayer.layer.clearChildren();
        setInput(true);
        setToBottom(false);
        addActor(new Painting(0, 0, 540, 805));
        if (fight()) {
            // Cell number under the arrow: the column from x plus 1, plus the row from y above 152
            // times 10. Example: an arrow at (128, 216) gives 3 + 10 = 13.
            int a = ((int)mapLayer.arrow.getX()/64)+1;
            int b = ((int)(mapLayer.arrow.getY()-152)/64)*10;

            // A fight with no loss and the arrow on this monster's cell k skips the confirm layout
            // and resolves at once.
            if (Const.loss == 0 && a+b==k){
                recordKill();
                hit();
                setToBottom(true);
            }else{
                DataHandle.readDataPacker("gongji", this);
                Gw_name wz_gongji = new Gw_name(monsterName, 220, 390, 1, id);
                addActor(wz_gongji);
            }
            //满足条件，执行
            fightWon = true;
        } else {
            DataHandle.readDataPacker("fatal", this);
            // Picture ids are the table index plus 1, so index 51 loads the same picture as index
            // 50, as MozhongPuListView also does.
            if (this.id == 51) {
                this.id = 50;
            }
            // Loads the monster picture into Jiazaitupian.guaiwu[1]; the close and kill buttons
            // dispose it and null the slot.
            Const.jiazaitupian.mozhongpu(1, this.id + 1);
            ImageSprite imageSprite = new ImageSprite(Jiazaitupian.guaiwu[1]);
            imageSprite.setX(80);
            imageSprite.setY(213);
            addActor(imageSprite);
            Gw_name wz_gongji = new Gw_name(monsterName, 465, 437, 0, id);
            addActor(wz_gongji);
            fightWon = false;
            //不满足条件，执行
        }
        // Publishes the outcome to the rest of the game through Const.whether.
        Const.whether = fightWon;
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
            // Tag 1 closes without fighting; any other btn_goumai button plays the sound unless
            // Const.effet is set, records the kill and strikes.
            GameSprite gs = (GameSprite) e.getSource();
//获取触发动作的小部件对象
            if (gs.tagId() == 1) {
//判断对象ID
                this.clear();

            } else {
                if (!Const.effet) {
                    Sounds.getSounds().playSound(Sounds.music_1, false, Const.size_effet);
                }
                recordKill();
                hit();
            }

        }

        if (e.getCommand().equals("btn_cdanniu")) {
            GameSprite gs = (GameSprite) e.getSource();
            // Tag 5 closes the losing layout; on tier 40 against yangshenjiang it first opens the
            // Forty_yang dialogue on the map.
            if (gs.tagId() == 5) {
                if (Const.tier == 40) {
                    if (monsterName.equals("yangshenjiang")) {
                        Forty_yang forty_yang = new Forty_yang(mapLayer);
                        mapLayer.addActor(forty_yang);
                    }
                }
                // Releases the picture loaded by the constructor's losing branch.
                Jiazaitupian.guaiwu[1].dispose();
                Jiazaitupian.guaiwu[1] = null;
                this.clear();
            } else if (gs.tagId() == 6) {
//击杀按钮
                Jiazaitupian.guaiwu[1].dispose();
                Jiazaitupian.guaiwu[1] = null;
                if (!Const.effet) {
                    Sounds.getSounds().playSound(Sounds.music_1, false, Const.size_effet);
                }
                // Strikes through hit() alone; recordKill() is not called on this path.
                hit();
            } else if (gs.tagId() == 7) {
//购买按钮
                GameMain.plain.Pay(0);
            }
        }


        // Close button: clears the layer and releases the monster picture in guaiwu[1].
        if (e.getCommand().equals("btn_guangbi")) {
            clear();
            Jiazaitupian.guaiwu[1].dispose();
            Jiazaitupian.guaiwu[1] = null;
        }

    }

    /**
     * Records the kill on this monster's cell. For this monster, until xiaoshi[40][1][86] holds
     * 86, the kill is neither recorded nor cleared from the map.
     */
    private void recordKill() {
        if (monsterName.equals("yangshenjiang") && Const.xiaoshi[40][1][86] != 86) {
//不记录击杀
        } else {
            if (Const.tier <= 20) {
                // Stores the monster's original id, table index plus the tier offset, as the
                // cell's record.
                Const.xiaoshi[Const.tier][1][index] = id + 81;
//存小识记录
            } else {
                Const.xiaoshi[Const.tier][1][index] = id + 193;
            }
            // Persists the record, then zeroes the collision cell at row index / 10, column index
            // % 10. Example: index 37 clears coll2[3][7].
            Memory.getInstance().save_xs(false, Const.tier, index);
//更新小识记录
            mapLayer.coll2[index / 10][index % 10] = 0;
        }
    }

    public void hit() {
        // flutter() must run first so loss_hp holds this fight's split before the Loss actors
        // below are built.
        flutter();
        // Except against yinshenjiang, moves the role one 64-pixel tile in the direction of its
        // standing state.
        if (!monsterName.equals("yinshenjiang")) {
            if (mapLayer.role.state == Role.LEFT_STAND) {
                mapLayer.role.setX(mapLayer.role.getX() - 64);
            } else if (mapLayer.role.state == Role.RIGHT_STAND) {
                mapLayer.role.setX(mapLayer.role.getX() + 64);
            } else if (mapLayer.role.state == Role.UP_STAND) {
                mapLayer.role.setY(mapLayer.role.getY() - 64);
            } else if (mapLayer.role.state == Role.DOWN_STAND) {
                mapLayer.role.setY(mapLayer.role.getY() + 64);
            }
        }

        // Calls setconceal(false) on the role, removes the monster sprite from its parent and
        // clears this overlay before the strike animation starts.
        mapLayer.role.setconceal(false);
        sprite.getParent().removeActor(sprite);
//移除对象
        this.clear();

        // Strike animation placed at the monster's position, given the table index and the
        // predicted loss.
        final Dongfa n =
                new Dongfa("dadou", mapLayer, mapLayer.role, id, Const.loss, false);
        n.setX(x);
        n.setY(y);
//开始位置
        mapLayer.addActor(n);
        // kuiwudy shows no damage numbers.
        if (!monsterName.equals("kuiwudy")) {
            for (int i = 0; i < loss_hp.length; i++) {
//掉血数字动画
                final Loss se_loss =
                        new Loss(Director.director.GAME_WIDTH() - mapLayer.role.getX(), mapLayer.role.getY(), i, this);
                mapLayer.addActor(se_loss);
                se_loss.setVisible(false);
                // Number i waits 0.3 * i seconds, appears, moves for 0.4 seconds, then removes
                // itself. The fifth number starts at 1.2 s and is gone at 1.6 s.
                DelayAction delayAction = new DelayAction(0.3f * i);
//停顿动画
                com.badlogic.gdx.scenes.scene2d.Action visAction = Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        se_loss.setVisible(true);
                    }
                });
                // The target x is mirrored across the game width like the start x, and the target
                // y is 100 pixels below the strike animation.
                com.badlogic.gdx.scenes.scene2d.Action moveTo_loss = Actions.moveTo(Director.director.GAME_WIDTH() - n.getX(), n.getY() - 100, 0.4f);
//移动动画
                com.badlogic.gdx.scenes.scene2d.Action removeAction = Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mapLayer.removeActor(se_loss);
                    }
                });
                se_loss.addAction(Actions.sequence(delayAction, visAction, moveTo_loss, removeAction));
            }
        }

    }


    public boolean fight() {
        // Index 51 on tier 2 is always won with no loss and reaches the final return true.
        if (id == 51 && Const.tier == 2) {
            Const.loss = 0.0f;
        }else{
            int a = 0, b = 0;
            if (Const.atk - Const.g_def[id] > 0) {
                //【攻失】判断
                a = Const.g_blood[id] % (Const.atk - Const.g_def[id]);
                b = Const.g_blood[id] / (Const.atk - Const.g_def[id]);
            }
            // Player hits first. With a remainder, b + 1 hits are needed and the monster strikes b
            // times; otherwise it strikes b - 1 times. Example: blood 100, damage 20 per hit gives
            // b = 5, a = 0, so 4 strikes. When no hit gets through, the loss is -1: no win.
            if (Const.atk <= Const.g_def[id]) {
                Const.loss = -1.0f;
            } else if (a > 0) {
                Const.loss = b * (Const.g_atk[id] - Const.def);
            } else {
                Const.loss = (b - 1) * (Const.g_atk[id] - Const.def);
            }

            // Against yangshenjiang with Const.isCanYing set, or with both attack and defence at
            // 0, the fight is lost whatever the numbers.
            if (Const.isCanYing && monsterName.equals("yangshenjiang")) {
                return false;
            } else {
                if (Const.atk == 0 && Const.def == 0) {
                    return false;
                } else {
                    // Higher attack and defence than the monster's, or attack above its defence
                    // with defence above its attack, wins with no loss.
                    if (Const.atk > Const.g_atk[id] && Const.def > Const.g_def[id]) {
                        Const.loss = 0.0f;
                        return true;
                    } else if (Const.atk > Const.g_def[id] && Const.def > Const.g_atk[id]) {
                        Const.loss = 0.0f;
                        return true;
                    } else {
                        // Otherwise the fight is won only when the loss is above 0 and below
                        // current blood. Example: attack 30 against defence 10 on blood 100 gives
                        // b = 5, a = 0. Monster attack 40 against defence 15 then gives a loss of
                        // 4 * 25 = 100, so blood 150 wins and blood 100 loses.
                        if (Const.loss > 0 && Const.loss < Const.blood) {
                            return true;
                        } else {
                            return false;

                        }
                    }

                }
            }
        }
        return true;
    }


    public void flutter() {

        // Splits Const.loss into loss_hp so that the five parts add up to it.
        if (Const.loss > 0.0f) {
            // For a loss of 5 or more, the first four parts are random in 0..loss/5 and the fifth
            // takes the rest. Example: loss 23 gives four parts of 0 to 4, which leaves at least 7
            // for the fifth.
            int max_loss = (int) (Const.loss / 5);
            if (Const.loss >= 5.0f) {
                for (int i = 0; i < loss_hp.length; i++) {
                    if (i == 4) {
                        loss_hp[i] = (int) (Const.loss - (loss_hp[0] + loss_hp[1] + loss_hp[2] + loss_hp[3]));
                    } else {
                        loss_hp[i] = this.ran.nextInt(max_loss + 1);
                    }
                }
            } else {
                // Below 5, each of the first four takes 0 or 1 until their sum reaches the loss,
                // so the fifth is never negative. Example: loss 2 may give 1, 1, 0, 0, 0.
                for (int i = 0; i < loss_hp.length; i++) {
                    if (i == 4) {
                        loss_hp[i] = (int) (Const.loss - (loss_hp[0] + loss_hp[1] + loss_hp[2] + loss_hp[3]));
                    } else {
                        if (loss_hp[0] + loss_hp[1] + loss_hp[2] + loss_hp[3] >= Const.loss) {
                            loss_hp[i] = 0;
                        } else {
                            loss_hp[i] = this.ran.nextInt(2);
                        }
                    }
                }
            }
        } else {
            //无掉血
            if (Const.atk > Const.g_atk[id] && Const.def > Const.g_def[id] || Const.atk > Const.g_def[id] && Const.def > Const.g_atk[id]) {
                // A dominant matchup shows no damage.
                for (int i = 0; i < loss_hp.length; i++) {
                    loss_hp[i] = 0;
                }
            } else {
                // Otherwise the whole current blood is split the same way, with the first four in
                // 0..blood/5 - 1. Random.nextInt needs a positive bound, so this branch needs
                // blood of 5 or more.
                int max_loss = Const.blood / 5;
                for (int i = 0; i < loss_hp.length; i++) {
                    if (i == 4) {
                        loss_hp[i] = Const.blood - (loss_hp[0] + loss_hp[1] + loss_hp[2] + loss_hp[3]);
                    } else {
                        loss_hp[i] = this.ran.nextInt(max_loss);
                    }
                }
            }
        }
    }
}
