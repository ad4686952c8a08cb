package Font;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;

/**
 * The translucent dark cover a popup lays over the screen, with y measured from the top edge.
 */
public final class Painting extends Actor {
	private static Texture texture;

	public Painting(int x, int y, int w, int h) {
		setBounds(x, y, w, h);
		if (texture == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(0, 0, 0, 0.6f);
			pixmap.fill();
			texture = new Texture(pixmap);
			pixmap.dispose();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(Color.WHITE);
		batch.draw(texture, getX(), Director.getInstance().GAME_HEIGHT() - getY() - getHeight(), getWidth(), getHeight());
	}
}
