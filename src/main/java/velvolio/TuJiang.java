/*
 * Builds a scrollable list of monster entries together with a row of tab choices. The layout comes
 * from the "tujiang" data pack, and the entries are built from the guaiwu textures in
 * Jiazaitupian. The constructor adds a background, lets DataHandle feed packed sprites into the
 * load callbacks below, then wraps a TuJiangListView in a ScrollComponent. Clicking another tab
 * clears this panel and adds a sibling panel to the shared MapLayer, while anniu keeps the clicked
 * tab disabled. Any command other than this panel's own tab disposes the shared monster textures.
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
import game.main.Const;
import game.main.Jiazaitupian;
import game.main.MapLayer;

import java.util.ArrayList;

/**
 * 怪物图鉴面板
 */
public class TuJiang extends DataLayer implements OnClickListener {

	MapLayer mapLayer;
	/**
	 * Holds every "ch_" choice created in loadGameSprite, so that anniu can reset them as a group.
	 */
	ArrayList<GameChoice> list = new ArrayList<GameChoice>();
	ScrollComponent _listPane;


	public TuJiang(MapLayer dataLayer) {
		mapLayer = dataLayer;
		// Called before the list view is built; the list items read Jiazaitupian.guaiwu and
		// Jiazaitupian.jieshaokuang.
		Const.jiazaitupian.touxiang();

		// Added first, so it sits beneath the packed sprites and the list.
		Painting u = new Painting(0, 0, 540, 805);
		addActor(u);

		DataHandle.readDataPacker("tujiang", this);
		setInput(true);
		setToBottom(false);

		TuJiangListView listView = new TuJiangListView();
		_listPane = new ScrollComponent(listView);
		// The pane is 472 by 300 and scrolls on one axis only, matching the single-column list.
		_listPane.setSize(456 + 16, 270 + 30);
		_listPane.setScrollingDisabled(true, false);
		_listPane.setFadeScrollBars(false);
        // 设置需要滚动内容的大小
        _listPane.layout(listView.getHeight());
        // 添加显示对象
		addActor(_listPane);
        // 列表对象添加到指定位置
        _listPane.setPosition(80, 335);
    }

	@Override
	public void loadGameSprite(SpriteResData data) {
		// Tags containing "ch_" become tabs, and "ch_tujiang" starts selected because it is this
		// panel's tab. Tags with "btn_" become clickable buttons, and anything else becomes a
		// plain sprite shown in state 0.
		if (data.tag.contains("ch_")) {
			GameChoice sprite = new GameChoice(data.tag, this);
			list.add(sprite);
			sprite.initData(data);
			sprite.addOnClickListener(this);
			addActor(sprite);
			if(data.tag.equals("ch_tujiang")) {
				sprite.setSelect(true);
			}
		} else if (data.tag.contains("btn_")) {
			GameButton button = new GameButton(data.tag, this);
			button.initData(data);
			button.addOnClickListener(this);
			addActor(button);
			button.changeState(0);
		} else {
			GameSprite ss = new GameSprite(data.tag, this);
			ss.initData(data);
			addActor(ss);
			ss.changeState(0);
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
	public void OnClick(Action action) {
		// Each of the other tabs clears this panel, moves the selection with anniu and then adds
		// its own panel to mapLayer.
		if (action.getCommand().equals("ch_shezi")) {
			this.clear();
			GameChoice s = (GameChoice) action.getSource();
			anniu(s);
			Shezi shezi = new Shezi(mapLayer);
			mapLayer.addActor(shezi);
		}
		if (action.getCommand().equals("ch_tixing")) {
			this.clear();
			GameChoice s = (GameChoice) action.getSource();
			anniu(s);
			tixing tixing = new tixing(mapLayer);
			mapLayer.addActor(tixing);
		}
		if (action.getCommand().equals("ch_shuxing")) {
			this.clear();
			GameChoice s = (GameChoice) action.getSource();
			anniu(s);
			Shuxing roletankuang  = new Shuxing(mapLayer);
			mapLayer.addActor(roletankuang );
		}
		// The current tab only refreshes the selection; the panel stays open and its textures are
		// kept.
		if (action.getCommand().equals("ch_tujiang")) {
			GameChoice s = (GameChoice) action.getSource();
			anniu(s);
		}
		if (action.getCommand().equals("btn_guangbi")){
			this.clear();
		}

		// Every command except "ch_tujiang", including unhandled ones, disposes jieshaokuang and
		// guaiwu from index 1 upward, nulling those array slots. Slot 0 is left untouched.
		if (!action.getCommand().equals("ch_tujiang")) {
			Jiazaitupian.jieshaokuang.dispose();

			for (int i = 1; i < Jiazaitupian.guaiwu.length; i++) {
				Jiazaitupian.guaiwu[i].dispose();
				Jiazaitupian.guaiwu[i] = null;
			}
		}
	}
	
	/**
	 * Deselects and re-enables every other tab by equals comparison, then sets isEnable false on
	 * the clicked one.
	 */
	private void anniu(GameChoice s ) {
		for (int i = 0; i < list.size(); i++) {
			GameChoice one = list.get(i);
			if (!one.equals(s)) {
				one.setSelect(false);
				one.isEnable = true;
			} 
		}
		s.isEnable = false;
	}

}
