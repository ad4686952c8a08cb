/*
 * A touch button whose feedback is animation: action 0 loops while idle, and action 1 plays once
 * on press, loops while held, and replays once on release before returning to idle. A disabled
 * button loops action 1. Touch handling mirrors AlphaButton: a click fires only if the finger
 * lifts without having left the hit box.
 */
package game.libs.wt;

import com.badlogic.gdx.Gdx;

import game.libs.event.DataLayer;

public class GameButton extends GameWidget {
	public static final int NORMAL = 0;
	public static final int PRESS = 1;
	public static final int PRESSED = 2;
	public static final int RELEASE = 3;

	public GameButton(String strTag, DataLayer dataLayer) {
		super(strTag, dataLayer);
		changeState(NORMAL);
		this.isEnable = true;
	}

	@Override
	public void act(float delta) {
		if (!this.isEnable) {
			updateFrame(PRESS, true);
		} else {
			switch (this.state) {
			case NORMAL:
				updateFrame(NORMAL, true);
				break;
			case PRESS:
				// updateFrame returns true once the non-looping action has reached its last step,
				// which ends the press animation.
				if (updateFrame(PRESS, false))
					changeState(PRESSED);
				break;
			case PRESSED:
				updateFrame(PRESS, true);
				break;
			case RELEASE:
				if (updateFrame(PRESS, false))
					changeState(NORMAL);
				break;
			}
		}
	}

	@Override
	public boolean touchBegan(float x, float y) {
		boolean result = true;
		System.out.println("x==" + x);
		System.out.println("y==" + y);
		System.out.println(Gdx.graphics.getWidth());
		System.out.println(Gdx.graphics.getHeight());
		if (isContain(x, y)) {
			onDown();
			this.pressdown = true;
			this.released = false;
			changeState(PRESS);
		} else
			result = false;
		return result;
	}

	@Override
	public boolean touchMove(float x, float y) {
		boolean result = true;
		if (this.pressdown && !isContain(x, y)) {
			onUp();
			changeState(RELEASE);
			this.released = true;
			this.pressdown = false;
		} else
			result = false;
		return result;
	}

	@Override
	public boolean touchEnded(float x, float y) {
		boolean result = true;
		if (this.pressdown) {
			onUp();
			onClick();
			changeState(RELEASE);
			this.released = true;
			this.pressdown = false;
		} else
			result = false;
		return result;
	}
}
