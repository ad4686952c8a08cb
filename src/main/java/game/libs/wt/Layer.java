package game.libs.wt;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import game.libs.touch.TouchDelegate;
import game.libs.touch.TouchDispatcher;

/**
 * Forwards each touch to GameSprite children in child order; the first child that reports the
 * touch handled stops the search.
 */
public class Layer extends Group implements TouchDelegate{
	private boolean isToBottom;
	@Override
	public boolean jjTouchesBegan(float x, float y) {
		// This is the backing array, so it can be longer than the child count; unused trailing
		// slots are null and fail the instanceof test.
		Actor[] actor = (Actor[]) getChildren().items;
		for (int i = 0; i < actor.length; i++) {
			if (actor[i] instanceof GameSprite) {
				GameSprite sprite = (GameSprite) actor[i];
				boolean touch = sprite.jjTouchesBegan(x, y);
				if (touch) {
					return true;
				}
			}
		}
		// No child took the touch. This flag is the inverse of the value given to setToBottom, so
		// setToBottom(true) lets the touch pass to lower delegates.
		return isToBottom;
	}

	@Override
	public boolean jjTouchesMoved(float x, float y) {
		Actor[] actor = (Actor[]) getChildren().items;
		for (int i = 0; i < actor.length; i++) {
			if (actor[i] instanceof GameSprite) {
				GameSprite sprite = (GameSprite) actor[i];
				boolean touch = sprite.jjTouchesMoved(x, y);
				if (touch) {
					return true;
				}
			}
		}
		return isToBottom;
	}

	@Override
	public boolean jjTouchesEnded(float x, float y) {
		Actor[] actor = (Actor[]) getChildren().items;
		for (int i = 0; i < actor.length; i++) {
			if (actor[i] instanceof GameSprite) {
				GameSprite sprite = (GameSprite) actor[i];
				boolean touch = sprite.jjTouchesEnded(x, y);
				if (touch) {
					return true;
				}
			}
		}
		return isToBottom;
	}

	public void setInput(boolean isInput) {
		if (isInput) {
			TouchDispatcher.getInstance().addTouchDelegate(this, 0);
		} else {
			TouchDispatcher.getInstance().removeTouchDelegate(this);
		}
	}
	public void setToBottom(boolean tobottom) {
		// Stored inverted: true here means "swallow unhandled touches".
		isToBottom = ! tobottom;
	}

	@Override
	public void clear() {
		super.clear();
		// Clearing also unregisters from the dispatcher and detaches this layer from its parent.
		setInput(false);
		if (getParent() != null) {
			getParent().removeActor(this);
		}
	}
}
