/*
 * ScrollPane that remembers the y given to setPosition and, after each draw, raises itself above
 * that base by however much its height exceeds the widget height passed to layout(float).
 */
package function;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ScrollComponent extends ScrollPane
{

	/**
	 * Base y, updated only by setPosition. The draw adjustment goes through setY, which does not
	 * reach this override, so the base is kept.
	 */
	float _defaultY;
	float _widgetHeight;

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
		if (this.getHeight() > _widgetHeight)
		{
			// Takes effect on the next frame, since it runs after the pane has drawn. For example,
			// height 400, widget height 300 and base 100 give y 200. Until layout(float) is
			// called, _widgetHeight is 0.
			this.setY(_defaultY + (this.getHeight() - _widgetHeight));
		} else
		{
			this.setY(_defaultY);
		}
	}

	public void layout(float widgetHeight)
	{
		_widgetHeight = widgetHeight;
		super.layout();
	}

	@Override
	public void setPosition(float x, float y)
	{
		_defaultY = y;
		super.setPosition(x, y);
	}

	public ScrollComponent(Actor widget, ScrollPaneStyle style)
	{
		super(widget, style);
	}

	public ScrollComponent(Actor widget, Skin skin, String styleName)
	{
		super(widget, skin, styleName);
	}

	public ScrollComponent(Actor widget, Skin skin)
	{
		super(widget, skin);
	}

	public ScrollComponent(Actor widget)
	{
		super(widget);
	}

	public ScrollComponent(Actor widget, boolean isNeedVScroll)
	{
		super(widget, getMineStyle());
	}

	/**
	 * Builds a style with only a vertical knob, which is a nine-patch with 2-pixel borders cut
	 * from a 4x30 region of scrollBar.jpg. Each call creates new Texture objects.
	 */
	public static ScrollPaneStyle getMineStyle()
	{
		new Texture("resource/ui/scrollBg.jpg");
		Texture list=new 
			Texture("resource/ui/scrollBar.jpg");
		 
		TextureRegion listBar = new TextureRegion(list, 4, 30);
		NinePatch listBarNine = new NinePatch(listBar, 2, 2, 2, 2);
		ScrollPaneStyle ss = new ScrollPaneStyle();
		ss.vScrollKnob = new NinePatchDrawable(listBarNine);
		return ss;
	}
}
