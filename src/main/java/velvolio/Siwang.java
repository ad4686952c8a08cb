/*
 * Death screen. It loads the "siwang" layout, and when btn_siwang is clicked it closes itself and
 * resets the floor and map.
 */
package velvolio;

import function.Memory;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 死亡
 *
 */
public class Siwang extends DataLayer implements OnClickListener {
	MapLayer mapLayer;
	public Siwang(MapLayer mapLayer) {
		this.mapLayer = mapLayer;
		// 添加图层资源
		DataHandle.readDataPacker("siwang", this);
		setInput(true);
		setToBottom(false);
	}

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
		// Returns the single name "siwang", where the other panels here return null.
		return new String[] { "siwang" };
	}

	@Override
	public void OnClick(Action e) {
		if (e.getCommand().equals("btn_siwang")) {
			// The floor counter is set to 0 and saved as "louceng" before mapLayer clears its
			// stairs and re-runs init(true).
			this.clear();
			Const.tier = 0;
			Memory.getInstance().save("louceng", Const.tier);
			mapLayer.clearStairs();
			mapLayer.init(true);
		}
	}
}
