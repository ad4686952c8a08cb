/*
 * Passes touch events received as a TouchDelegate to the GameSprite children of this scene2d
 * Group. Each began, moved or ended event is offered to the children in child order, and the first
 * child that returns true ends the search. The layer takes part only after setInput(true)
 * registers it, and clear() both empties it and unregisters it.
 */
package game.libs.wt;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import game.libs.touch.TouchDelegate;
import game.libs.touch.TouchDispatcher;

public class Layer extends Group implements TouchDelegate{
	private boolean swallowUnhandled;
	@Override
	public boolean jjTouchesBegan(float x, float y) {
		// items is the Group's backing array, which can be longer than the child count; the unused
		// trailing slots hold null, fail the instanceof test and are skipped, as are children that
		// are not GameSprite.
		Actor[] actor = getChildren().items;
		for (int i = 0; i < actor.length; i++) {
			if (actor[i] instanceof GameSprite) {
				GameSprite sprite = (GameSprite) actor[i];
				if (sprite.jjTouchesBegan(x, y)) {
					return true;
				}
			}
		}
		// No child took the touch. setToBottom(true) lets it pass to lower delegates.
		return swallowUnhandled;
	}

	@Override
	public boolean jjTouchesMoved(float x, float y) {
		Actor[] actor = getChildren().items;
		for (int i = 0; i < actor.length; i++) {
			if (actor[i] instanceof GameSprite) {
				GameSprite sprite = (GameSprite) actor[i];
				if (sprite.jjTouchesMoved(x, y)) {
					return true;
				}
			}
		}
		return swallowUnhandled;
	}

	@Override
	public boolean jjTouchesEnded(float x, float y) {
		Actor[] actor = getChildren().items;
		for (int i = 0; i < actor.length; i++) {
			if (actor[i] instanceof GameSprite) {
				GameSprite sprite = (GameSprite) actor[i];
				if (sprite.jjTouchesEnded(x, y)) {
					return true;
				}
			}
		}
		return swallowUnhandled;
	}

	public void setInput(boolean isInput) {
		if (isInput) {
			TouchDispatcher.getInstance().addTouchDelegate(this, 0);
		} else {
			TouchDispatcher.getInstance().removeTouchDelegate(this);
		}
	}
	public void setToBottom(boolean toBottom) {
		// Inverted: after setToBottom(false), every touch that no child takes reports true.
		swallowUnhandled = !toBottom;
	}

	@Override
	public void clear() {
		super.clear();
		setInput(false);
		if (getParent() != null) {
			getParent().removeActor(this);
		}
	}
}
