/*
 * A touch button that shows press feedback by fading its colour alpha rather than by switching
 * animations. act always loops action 0 and drives a four-state machine: NORMAL, PRESS, PRESSED,
 * RELEASE. The touch handlers change the state and fire the GameWidget listeners. On each call act
 * then steps alpha by alphaSpeed, down toward alphaMin while pressed and back up past 1 after
 * release.
 */
package game.libs.wt;

import com.badlogic.gdx.graphics.g2d.Batch;

import game.libs.event.DataLayer;

public class AlphaButton extends GameWidget {
	public static final int NORMAL = 0;
	public static final int PRESS = 1;
	public static final int PRESSED = 2;
	public static final int RELEASE = 3;

	private float alpha;

	private float alphaMin;
	private float alphaSpeed;

	public AlphaButton(String strTag, DataLayer dataLayer) {
		super(strTag, dataLayer);
		changeState(NORMAL);
		this.isEnable = true;
		alpha = 1;
		this.alphaMin = .8f;
		this.alphaSpeed = .08f;
	}

	public void setAlphaMin(float alphaMin) {
		this.alphaMin = alphaMin;
	}

	public void setAlphaSpeed(float alphaSpeed) {
		this.alphaSpeed = alphaSpeed;
	}

	@Override
	public void act(float time) {
		if (!this.isEnable) {
			updateFrame(NORMAL, true);
		} else {
			updateFrame(NORMAL, true);
			switch (this.state) {
			case NORMAL:
				setColor(0, 0, 0, 0);
				break;
			case PRESS:
				frameTime ++;
				// With the defaults, alpha goes 1, 0.92, 0.84, 0.76, is clamped to 0.8, and the
				// state becomes PRESSED; the clamp keeps alpha from sinking below alphaMin.
				alpha -= alphaSpeed;
				if (alpha < alphaMin) {
					alpha = alphaMin;
					changeState(PRESSED);
				}
				setColor(1, 1, 1, alpha);
				break;
			case PRESSED:
				setColor(1, 1, 1, alpha);
				break;
			case RELEASE:
				// alpha is not clamped back to 1: from 0.8 it goes 0.88, 0.96, 1.04, and the next
				// press starts from 1.04.
				alpha += alphaSpeed;
				if (alpha > 1) {
					changeState(NORMAL);
				}
				setColor(1, 1, 1, alpha);
				break;
			}
		}
	}

	@Override
	public boolean touchBegan(float x, float y) {
		boolean result = true;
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
		// Sliding off the button while held releases it without a click; pressdown is cleared, so
		// a later touchEnded does nothing.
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

	public boolean touchCancelled(float x, float y) {
		return false;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
}
