/*
 * An actor that draws in one of two modes, chosen by boo. The five-argument constructor loads a
 * texture and draws it at (x, y). The boolean constructor loads a bitmap font and prints the
 * current Const.blood value on every draw. Each constructor fills only the fields its own mode
 * reads.
 */
package game.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import game.libs.wt.Director;

public final class Tangent extends Actor{
	private Texture texture;
	MapLayer dataLayer;
	float x, y, x1, y1;
	boolean boo;
	String string;
	public BitmapFont font_1;
  	public SpriteBatch batch;
	public Tangent(String str, float x, float y, float x1, float y1) {
		boo = false;
		texture = new Texture(str);
		this.x = x;
		this.y = y;
		this.x1 = x1;
		this.y1 = y1;
	}
	
	public Tangent(boolean boo) {
		  font_1 = new BitmapFont(Gdx.files.internal("shuzi.fnt"),
	                Gdx.files.internal("shuzi.png"), false);
	        font_1.setColor(0.97f, 0.89f, 0.43f, 1.0f);
	        batch=new SpriteBatch();
			this.boo = boo;
	}

	@Override
	public void act(float delta) {
	}

	@Override
	public void draw(Batch spriteBatch, float parentAlpha) {
		if (boo) {
			float gameHeight = Director.director.GAME_HEIGHT();
			float gameWidth = Director.director.GAME_WIDTH();
			 // Placed from the top-right corner: 250 px left of the right edge, 114 px below the
			 // top.
			 font_1.draw(spriteBatch, String.valueOf(Const.blood),gameWidth-250, gameHeight-114);
		} else {
			// The four-float form of Batch.draw takes a width and a height, so x1 and y1 give the
			// drawn size rather than a second corner.
			spriteBatch.draw(texture, x, y, x1, y1);
		}
	}

}
