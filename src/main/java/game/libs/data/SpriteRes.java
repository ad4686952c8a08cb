package game.libs.data;

import com.badlogic.gdx.graphics.Texture;

/**
 * Pairs an internal file path with the texture loaded from it.
 */
public class SpriteRes {
	public String name;
	public Texture texture2d;

	public SpriteRes(String n, Texture c) {
		name = n;
		texture2d = c;
	}
}
