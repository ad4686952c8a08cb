/*
 * Attribute tab from the same tab set as Shezi. It lays a full-screen Painting, the
 * "touxiangtankuang" layout and a Shuxing_wz block. Choosing Shezi, tixing or TuJiang clears this
 * layer and adds the new panel to mapLayer. ch_shuxing, the current tab, only updates the
 * selection, and btn_guangbi closes the layer.
 */
package velvolio;

import Font.Painting;
import Font.Shuxing_wz;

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

/**
 * 属性
 * 
 */
public class Shuxing extends DataLayer implements OnClickListener {
	ArrayList<GameChoice> list = new ArrayList<GameChoice>();
	MapLayer mapLayer;
	public Shuxing(MapLayer mapLayer) {
		this.mapLayer = mapLayer;
		// 添加图层资源
		Painting painting = new Painting(0, 0, 540, 805);
		addActor(painting);
		DataHandle.readDataPacker("touxiangtankuang", this);
		setInput(true);
		setToBottom(false);
		// Fixed position 155, 363, written as 418-55; the last argument is 0.
		Shuxing_wz shuxing_wz = new Shuxing_wz(155, 418-55, 0);
		this.addActor(shuxing_wz);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// 选项加入数组
		if (spriteResData.tag.contains("ch_")) {
			GameChoice sprite = new GameChoice(spriteResData.tag, this);
			list.add(sprite);
			sprite.initData(spriteResData);
			sprite.addOnClickListener(this);
			addActor(sprite);
			// Only the ch_shuxing tab starts selected, marking this panel as the open one.
			if (spriteResData.tag.equals("ch_shuxing")) {
				sprite.setSelect(true);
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
			// clear() comes first, so this layer is emptied before the next panel is put on
			// mapLayer.
			this.clear();
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
			Shezi beibaokuang = new Shezi(mapLayer);
			mapLayer.addActor(beibaokuang);
		} else if (e.getCommand().equals("ch_tixing")) {
			this.clear();
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
			tixing tixing = new tixing(mapLayer);
			mapLayer.addActor(tixing);
		} else if (e.getCommand().equals("ch_shuxing")) {
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
		} else if (e.getCommand().equals("ch_tujiang")) {
			this.clear();
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
			TuJiang tuJiang = new TuJiang(mapLayer);
			mapLayer.addActor(tuJiang);
		}
		if (e.getCommand().equals("btn_guangbi")) {
			this.clear();
		}
	}

	/**
	 * Walks every entry in list, so any number of choices works. All other choices are deselected
	 * and re-enabled, and the chosen one is disabled.
	 */
	private void anniu(GameChoice gameChoice) {
		for (int i = 0; i < list.size(); i++) {
			GameChoice gameChoice2 = list.get(i);
			if (!gameChoice2.equals(gameChoice)) {
				gameChoice2.setSelect(false);
				gameChoice2.isEnable = true;
			}
		}
		gameChoice.isEnable = false;
	}
}
