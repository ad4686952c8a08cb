/*
 * A layer that builds its actors from the packed sprite data it reads when it is created. Each
 * record whose tag contains "btn_" becomes a GameButton with this layer as its click listener.
 * Every other record becomes a plain GameSprite. Both kinds are added to the layer and start in
 * state 0, and ready ImageSprites are added as they are.
 */
package jalneno;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;

public class Attribute extends DataLayer implements OnClickListener {

	public Attribute() {
		DataHandle.readDataPacker("", this);
		setInput(true);
	}

	@Override
	public void OnClick(Action act) {
	}

	@Override
	public void loadGameSprite(SpriteResData spriteData) {
		if (spriteData.tag.contains("btn_")) {
			GameButton button = new GameButton(spriteData.tag, this);
			button.initData(spriteData);
			button.addOnClickListener(this);
			this.addActor(button);
			button.changeState(0);
		} else {
			GameSprite sprite = new GameSprite(spriteData.tag, this);
			sprite.initData(spriteData);
			this.addActor(sprite);
			sprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite sprite) {
		this.addActor(sprite);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

}
