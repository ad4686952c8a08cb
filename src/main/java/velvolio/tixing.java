/*
 * Shows one tab of a tabbed panel: a scrolling text area plus tab choices that switch to other
 * panels on the same MapLayer. Construction adds a Painting and loads the "tixing" pack, whose
 * entries come back through loadGameSprite as tabs, buttons or plain sprites. It then wraps a
 * tixingPuItem in a ScrollComponent. Choosing another tab clears this layer and adds the matching
 * Shezi, Shuxing or TuJiang layer to mapLayer. The list field holds the tabs so that anniu can
 * update their states.
 */
package velvolio;

import Font.Painting;

import function.ScrollComponent;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameChoice;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.MapLayer;

import java.util.ArrayList;

public class tixing extends DataLayer implements OnClickListener {
    MapLayer mapLayer;

    ScrollComponent _listPane;

    /**
     * Filled by loadGameSprite as the pack is read, so it holds only tabs whose tags contain
     * "ch_".
     */
    ArrayList<GameChoice> list = new ArrayList<GameChoice>();

    public tixing(MapLayer mapLayer) {
        this.mapLayer = mapLayer;

        addActor(new Painting(0, 0, 540, 805));
        DataHandle.readDataPacker("tixing", this);
        setInput(true);
        setToBottom(false);

        tixingPuItem listView = new tixingPuItem();
        _listPane = new ScrollComponent(listView);
        _listPane.setSize(472, 220); // 设置宽和高
        _listPane.setScrollingDisabled(true, false); // 设置列表框是否滚动
        _listPane.setFadeScrollBars(false); // 设置滚动条显隐
        // The content height passed here comes from tixingPuItem, which takes it from its
        // Tixing_wz text.
        _listPane.layout(listView.getHeight());
        addActor(_listPane);
        _listPane.setPosition(78, 329);

    }

    @Override
    public void loadGameSprite(SpriteResData spriteResData) {
        // The "ch_" test runs first, so a tag containing both "ch_" and "btn_" becomes a tab, not
        // a button.
        if (spriteResData.tag.contains("ch_")) {
            GameChoice gamechoice = new GameChoice(spriteResData.tag, this);
            list.add(gamechoice);
            gamechoice.initData(spriteResData);
            gamechoice.addOnClickListener(this);
            addActor(gamechoice);
            // ch_tixing is this panel's own tab, so it starts out selected.
            if (spriteResData.tag.equals("ch_tixing")) {
                gamechoice.setSelect(true);
            }

        } else if (spriteResData.tag.contains("btn_")) {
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
        if (e.getCommand().equals("ch_shezi")) {
            // This layer is cleared before the next panel is added, so the new panel replaces this
            // one instead of stacking over it.
            clear();
            GameChoice choice = (GameChoice) e.getSource();
            anniu(choice);
            Shezi shezi = new Shezi(mapLayer);
            mapLayer.addActor(shezi);

        } else if (e.getCommand().equals("ch_tixing")) {
            GameChoice choice = (GameChoice) e.getSource();
            anniu(choice);
        } else if (e.getCommand().equals("ch_shuxing")) {
            clear();
            GameChoice choice = (GameChoice) e.getSource();
            anniu(choice);
            Shuxing roletankuang = new Shuxing(mapLayer);
            mapLayer.addActor(roletankuang);
        } else if (e.getCommand().equals("ch_tujiang")) {
            clear();
            GameChoice choice = (GameChoice) e.getSource();
            anniu(choice);
            TuJiang tujiang = new TuJiang(mapLayer);
            mapLayer.addActor(tujiang);
        }

        if (e.getCommand().equals("btn_guangbi")) {
            System.out.println("关闭");
            clear();
        }
    }


    // Selects the given tab and re-enables all other tabs
    private void anniu(GameChoice choice) {
        // Each other tab is unselected and re-enabled, while the chosen tab's selected state is
        // left as it was.
        for (int i = 0; i < list.size(); i++) {
            GameChoice gameChoice = list.get(i);
            if (!gameChoice.equals(choice)) {
                gameChoice.setSelect(false);
                gameChoice.isEnable = true;
            }
        }
        // The chosen tab is marked not enabled after the loop.
        choice.isEnable = false;
    }
}
