/*
 * Pairs an image file name with the texture that readSpriteData loaded from it.
 */
package game.libs.data;

import com.badlogic.gdx.graphics.Texture;

public class SpriteRes {
	public String name;
	public Texture texture2d;

	public SpriteRes(String name, Texture texture2d) {
		this.name = name;
		this.texture2d = texture2d;
	}
}
