/*
 * End screen layer. It puts a 540x805 Painting in place, loads the "jieshu" layout, and turns
 * every sprite tagged with "btn_" into a button wired to OnClick. Only btn_guangbi responds, and
 * it clears the layer.
 */
package function;

import Font.Painting;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;

/**
 * 结束
 * 
 * 
 */
public class JieShu extends DataLayer implements OnClickListener {

	public JieShu() {
		// The Painting is added before the layout is read, so it comes first among this layer's
		// children.
		addActor(new Painting(0, 0, 540, 805));

		DataHandle.readDataPacker("jieshu", this);

		setInput(true);
		setToBottom(false);
	}

	@Override
	public void OnClick(Action action) {
		// Clicks from any other button are ignored.
		if (action.getCommand().equals("btn_guangbi")) {
			clear();
		}
	}

	@Override
	public void loadGameSprite(SpriteResData data) {
		if (data.tag.contains("btn_")) {
			GameButton gg = new GameButton(data.tag, this);
			gg.initData(data);
			gg.addOnClickListener(this);
			addActor(gg);
			gg.changeState(0);
		} else {
			GameSprite gg = new GameSprite(data.tag, this);
			gg.initData(data);
			addActor(gg);
			gg.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite imageSprite) {
		addActor(imageSprite);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
}
