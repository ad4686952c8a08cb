/*
 * A toggle widget: each complete tap plays a transition animation, then flips its selected flag
 * and notifies onSelect. The state doubles as the action to play, with NSELECT 0 and SELECT 1 as
 * resting states and PRESS, PRESSED and RELEASE as transition states. Unlike the buttons, every
 * touch handler ignores input while disabled, and a tap only counts if it ends inside the hit box.
 */
package game.libs.wt;

import game.libs.event.DataLayer;

public class GameChoice extends GameWidget {
	public static final int PRESS = 2;
	public static final int PRESSED = 3;
	public static final int RELEASE = 4;
	private boolean select;
	public final int SELECT = 1;
	public final int NSELECT = 0;
	private boolean isPress;

	public GameChoice(String strTag, DataLayer dataLayer) {
		super(strTag, dataLayer);
		setSelect(false);
		this.isEnable = true;
		isPress = true;
	}

	public void setPress(boolean isPress) {
		this.isPress = isPress;
	}
	
	public boolean getPress(){
		return isPress;
	}

	@Override
	public void act(float time) {
		if (!this.isEnable) {
			updateFrame(PRESS, true);
		} else {
			switch (this.state) {
			case NSELECT:
				select = false;
				updateFrame(NSELECT, true);
				break;
			case SELECT:
				select = true;
				updateFrame(PRESSED, true);
				break;
			case PRESS:
				if (updateFrame(!select ? SELECT : PRESS, false))
					changeState(PRESSED);
				break;
			case PRESSED:
				updateFrame(!select ? SELECT : PRESS, true);
				break;
			case RELEASE:
				// onSelect fires only when the release animation finishes, after onClick has
				// already fired in touchEnded. The new state is chosen from the old select value
				// before it is flipped: for example, select true leads to NSELECT and then select
				// becomes false.
				if (updateFrame(!select ? SELECT : PRESS, false)) {
					changeState(select ? NSELECT : SELECT);
					select = !select;
					onSelect();
				}
				break;
			}
		}
	}

	@Override
	public boolean touchBegan(float x, float y) {
		boolean result = false;
		if (isEnable && isContain(x, y)) {
			this.pressdown = true;
			this.released = false;
			changeState(PRESS);
			onDown();
			result = true;
		}
		return result;
	}

	@Override
	public boolean touchEnded(float x, float y) {
		boolean result = false;
		if (isEnable && this.pressdown && isContain(x, y)) {
			changeState(RELEASE);
			this.pressdown = false;
			this.released = true;
			onUp();
			onClick();
			result = true;
		}
		return result;
	}

	@Override
	public boolean touchMove(float x, float y) {
		boolean result = false;
		if (isEnable && this.pressdown && !isContain(x, y)) {
			onUp();
			this.released = true;
			this.pressdown = false;
			// Dragging off returns to the resting state that matches the current select value,
			// without toggling.
			changeState(select ? SELECT : NSELECT);
			result = true;
		}
		return result;
	}

	public void onSelect() {
		if (onSelect != null)
			onSelect.OnSelect(this);
	}

	public void setSelect(boolean select) {
		changeState(select ? SELECT : NSELECT);
		this.select = select;
	}

	public boolean getSelect() {
		return select;
	}
}
