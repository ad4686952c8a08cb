/*
 * Base for touchable sprites. It holds one listener of each kind, a pair of pressed/released flags
 * and an enable flag that subclasses update, and it forwards GameSprite's touch hooks to three
 * abstract handlers. Hit testing builds a box from the sprite's position and collision size. It
 * also exposes itself, its tag string and its tag id through the Action interface.
 */
package game.libs.wt;

import com.badlogic.gdx.math.Rectangle;

import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.event.OnDownListener;
import game.libs.event.OnSelectListener;
import game.libs.event.OnUpListener;

public abstract class GameWidget extends GameSprite implements Action {
	public OnClickListener onClick;
	public OnDownListener onDown;
	public OnSelectListener onSelect;
	public OnUpListener onUp;
	public float moveStary;
	public float starty;
	public boolean pressdown = false;
	public boolean released = true;
	public boolean isEnable;
	private Rectangle rectangle;
	public GameWidget(String strTag, DataLayer dataLayer) {
		super(strTag, dataLayer);
	}

	/**
	 * Each add method replaces any earlier listener of that kind.
	 */
	public void addOnClickListener(OnClickListener onClickListener) {
		this.onClick = onClickListener;
	}

	public void addOnDownListener(OnDownListener onDownListener) {
		this.onDown = onDownListener;
	}

	public void addOnUpListener(OnUpListener onUpListener) {
		this.onUp = onUpListener;
	}

	public void addOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelect = onSelectListener;
	}

	@Override
	public GameWidget getSource() {
		return this;
	}

	@Override
	public String getCommand() {
		return strTag();
	}

	@Override
	public int getTagId() {
		return tagId();
	}

	public boolean isContain(float x, float y) {
		return getCollRect().contains(x, y);
	}

	public Rectangle getCollRect() {
		// The box is centred on x and extends coliH upward from y on the top-down axis. For
		// example, x 100, y 200, coliW 41 and coliH 30 give x 80 to 121 and y 170 to 200, since 41
		// / 2 is 20 in integer division.
		return rectangle = new Rectangle(getX() - coliW() / 2, getY() - coliH(), coliW(), coliH());
	}

	public void onClick() {
		if (onClick != null)
			onClick.OnClick(this);
	}

	public void onDown() {
		if (onDown != null)
			onDown.onDown(this);
	}

	public void onUp() {
		if (onUp != null)
			onUp.OnUp(this);
	}

	@Override
	public boolean jjTouchesBegan(float x,float y) {
		return this.touchBegan(x, y);
	}

	@Override
	public boolean jjTouchesMoved(float x,float y) {
		return this.touchMove(x, y);
	}

	@Override
	public boolean jjTouchesEnded(float x,float y) {
		return this.touchEnded(x, y);
	}

	public abstract boolean touchBegan(float x, float y);

	public abstract boolean touchMove(float x, float y);

	public abstract boolean touchEnded(float x, float y);
}
