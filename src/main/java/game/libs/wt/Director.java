/*
 * Lazily created singleton that holds the game size taken from the graphics window, owns the
 * current Scene and drives it once per frame. runScene must be called before render or dispose,
 * since both use the scene. One shared listener forwards touches to TouchDispatcher with y flipped
 * to a top-down axis.
 */
package game.libs.wt;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import game.libs.touch.TouchDispatcher;

public class Director {
	public static Director director;
	private float GAME_WIDTH;
	private float GAME_HEIGHT;
	private Scene scene;
	private TouchListener touchListener = new TouchListener();

	private Director() {
	}

	public void initGame(int width, int height) {
		GAME_WIDTH = width;
		GAME_HEIGHT = height;
	}

	public float GAME_WIDTH() {
		return GAME_WIDTH;
	}

	public float GAME_HEIGHT() {
		return GAME_HEIGHT;
	}

	public static Director getInstance() {
		if (director == null) {
			director = new Director();
			director.initGame(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
		return director;
	}

	public void dispose() {
		scene.dispose();
	}

	public void runScene(Scene scene) {
		// The previous scene is disposed before it is replaced, so it must not be reused
		// afterwards.
		if (this.scene != null)
			this.scene.dispose();
		this.scene = scene;
		Gdx.input.setInputProcessor(this.scene);
		this.scene.addListener(touchListener);
	}

	public void render() {
			scene.act(Gdx.graphics.getDeltaTime());
			scene.draw();
	}

	class TouchListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Flipping y as GAME_HEIGHT - y puts the origin at the top, matching what the sprites
			// use when drawing; returning true makes libGDX also send this pointer's drag and up
			// events here.
			TouchDispatcher.getInstance().touchesBegan(x, Director.getInstance().GAME_HEIGHT - y);
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			TouchDispatcher.getInstance().touchesEnded(x, Director.getInstance().GAME_HEIGHT - y);
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			TouchDispatcher.getInstance().touchesMoved(x, Director.getInstance().GAME_HEIGHT - y);
		}
	}
}
