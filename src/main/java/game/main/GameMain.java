package game.main;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import game.libs.wt.Director;
import priroTo.PayInterface;

/**
 * The game's ApplicationListener; the host hands in the PayInterface that the offer wall buttons
 * call.
 */
public class GameMain extends ApplicationAdapter {
	public static PayInterface plain;

	public GameMain(PayInterface pay) {
		plain = pay;
	}

	@Override
	public void create() {
		Director.getInstance().initGame(540, 960);
		Director.getInstance().runScene(new MapLayer().scene());
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Director.getInstance().render();
	}

	@Override
	public void dispose() {
		Director.getInstance().dispose();
	}
}
