/*
 * Actor that draws only the top-left part of a texture, sized by _showW by _showH and starting at
 * texel (0, 0), so shrinking those values crops the image rather than scaling it.
 */
package function;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class MaskTextureActor extends Actor
{
	public Texture	_texture;
	int				_showW, _showH;

	public MaskTextureActor(Texture texture)
	{
		_texture = texture;
		_showW = _texture.getWidth();
		_showH = _texture.getHeight();
		this.setSize(_showW, _showH);
	}

	/**
	 * Clamps the shown width to between 0 and the texture width; for example, 300 on a 256-wide
	 * texture becomes 256. Only the crop changes here, while the actor size set in the constructor
	 * stays the same.
	 */
	public void setWidth(float width)
	{
		if (width < 0)
		{
			width = 0;
		} else if (width > _texture.getWidth())
		{
			width = _texture.getWidth();
		}
		_showW = (int) width;
	}

	@Override
	public void setHeight(float height)
	{
		_showH = (int) height;
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
		batch.draw(_texture, getX(), getY(),
				0, 0,
				_showW, _showH);
	}
}
