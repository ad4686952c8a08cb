/*
 * An actor that draws a whole texture at the texture's size, treating its position as the top-left
 * corner on a top-down y axis flipped against the Director's game height.
 */
package game.libs.wt;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ImageSprite extends Actor {
	private Texture texture;

	public ImageSprite(Texture texture) {
		
		this.texture = texture;
		setSize(this.texture.getWidth(), this.texture.getHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(texture, getX(), Director.getInstance().GAME_HEIGHT() - getY() - getHeight());
	}

	public Texture getTexture() {
		return texture;
	}

	public void dispose() {
		texture.dispose();
	}
}
