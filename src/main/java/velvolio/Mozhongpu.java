/*
 * Shows a full-screen panel that lists entries taken from mapLayer.list in a scroll view, and
 * releases shared textures when it closes. The constructor turns each list value into an offset
 * id, sorts the ids with paixu, then hands the array to MozhongPuListView inside a
 * ScrollComponent. OnClick reads mapLayer.list's size while disposing textures, so it clears the
 * list only afterwards.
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
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.Jiazaitupian;
import game.main.MapLayer;

import java.util.Iterator;

/**
 * 魔种铺
 * 
 *
 */
public class Mozhongpu extends DataLayer implements OnClickListener {
	MapLayer mapLayer;
	/**
	 * Slot 0 is never filled and stays 0; the real ids sit at 1..list.size().
	 */
	int[] ids;

	public Mozhongpu(MapLayer mapLayer) {
		this.mapLayer = mapLayer;
		setInput(true);
		setToBottom(false);
		Painting painting = new Painting(0, 0, 540, 805);
		addActor(painting);

		// 添加图层资源
		DataHandle.readDataPacker("mozhongpu", this);
		// index is incremented before each store, so values land at 1..n. For example, three set
		// values giving 5, 2 and 7 produce [0, 5, 2, 7].
		ids = new int[mapLayer.list.size() + 1];
		// 添加序列
		{
			Iterator<Integer> iterImgPos = mapLayer.list.iterator(); // 获得HashSet的迭代器
			int index = 0;
			while (iterImgPos.hasNext()) {
				index++;
				ids[index] = iterImgPos.next() - (Const.error + 81);
			}
		}
		paixu();
		MozhongPuListView listView = new MozhongPuListView(ids);
		_listPane = new ScrollComponent(listView);
		// Lists of two entries or fewer get a height of 470; larger lists get 490.
		if (mapLayer.list.size() <= 2) {
			_listPane.setSize(472, 470);
		} else {
			_listPane.setSize(472, 470 + 20);
		}

		_listPane.setScrollingDisabled(true, false);
		_listPane.setFadeScrollBars(false);
		_listPane.layout(listView.getHeight());// 重新计算listview高度，强制更新
		addActor(_listPane);
		_listPane.setPosition(65 + 4, 145 + 35);
	}

	ScrollComponent _listPane;

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		if (spriteResData.tag.contains("btn_")) {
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
		if (e.getCommand().equals("btn_guangbi") || e.getCommand().equals("btn_mozp")) {
			this.clear();
			if (Jiazaitupian.mzp != null) {
				Jiazaitupian.mzp.dispose();
				Jiazaitupian.mzp = null;
				// Indices 1..size follow the same 1-based layout as ids. This loop must run before
				// list.clear() below, which would leave size at 0.
				for(int i = 1;i <= mapLayer.list.size();i++){
					Jiazaitupian.guaiwu[i].dispose();
					Jiazaitupian.guaiwu[i] = null;
				}
			}
			mapLayer.list.clear();
		}
	}

	// 插入排序，按升序排列 ids
	public void paixu() {
		for (int i = 1; i < ids.length; i++) {
			int index = i;
			int z = ids[i];
			while (index >= 1) {// 前面的元素较大时后移一位
				if (z < ids[index-1]) {
					ids[index] = ids[index-1];
					index--;
				} else
					break;
			}
			ids[index] = z;
		}
	}
}
