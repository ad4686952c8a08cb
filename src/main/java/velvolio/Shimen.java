/*
 * Dialog panel that loads the "duihuakuangb" layout and adds a shimen_wz text block built from ms
 * at a fixed position. Clicking btn_duihuasanjiao clears the layer.
 */
package velvolio;

import Font.PartDialog;
import Font.shimen_wz;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;

/**
 * 试门规则
 * 
 */
public class Shimen extends DataLayer implements OnClickListener {
	ImageSprite imageSprite;
	PartDialog part;
	public Shimen(int ms) {
		// 添加图层资源
		DataHandle.readDataPacker("duihuakuangb", this);
		setInput(true);
		setToBottom(false);
		
		// ms is passed to shimen_wz unchanged; this class does not read it anywhere else.
		shimen_wz shimen_wz = new shimen_wz(36+104, 65+415,ms);
		this.addActor(shimen_wz);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing "btn_" become buttons wired to OnClick; all other tags become plain
		// sprites. Both kinds start in state 0.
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
		if (e.getCommand().equals("btn_duihuasanjiao")) {
			this.clear();
		}
	}
}
