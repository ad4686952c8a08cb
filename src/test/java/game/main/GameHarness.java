package game.main;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import function.Memory;
import game.libs.touch.TouchDispatcher;
import game.libs.wt.Director;
import game.libs.wt.Layer;
import game.libs.wt.Scene;

/**
 * Runs the real GameMain on libGDX's headless backend, with a GL that draws nothing and the
 * preferences in a temporary folder. Taps go to the dispatcher, as Director's touch listener hands them on.
 */
public class GameHarness {
	public GameMain game;
	public MapLayer mapLayer;
	/** The offer-wall calls the game made through GameMain.plain. */
	public List<Integer> pays = new ArrayList<Integer>();

	private static int ids = 1;

	/** One application a test JVM: the game's Memory keeps the first Preferences it is given. */
	public GameHarness() throws Exception {
		if (Gdx.app != null)
			return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		Path folder = Files.createTempDirectory("mota-prefs");
		config.preferencesDirectory = Path.of(System.getProperty("user.home")).relativize(folder).toString();
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
						((IntBuffer) args[2]).put(0, 1);
					Class<?> type = method.getReturnType();
					if (type == int.class)
						return name.startsWith("glGen") || name.startsWith("glCreate") ? ids++ : 0;
					if (type == boolean.class)
						return false;
					if (type == float.class)
						return 0f;
					return type == String.class ? "" : null;
				});
	}

	public Preferences preferences() {
		return Gdx.app.getPreferences("MyPreferences");
	}

	public MapLayer start() throws Exception {
		Field handlers = TouchDispatcher.class.getDeclaredField("handlers"); // none yet in a new process
		handlers.setAccessible(true);
		((List<?>) handlers.get(TouchDispatcher.getInstance())).clear();
		game = new GameMain(index -> pays.add(index));
		game.create();
		Field field = Director.class.getDeclaredField("scene");
		field.setAccessible(true);
		mapLayer = (MapLayer) ((Scene) field.get(Director.getInstance())).getActors().first();
		return mapLayer;
	}

	/**
	 * A game saved on tier 1 after the outside scene, started, its logo gone and every arrival
	 * dialogue seen; the given saved flags (such as the gold and soul prompts) are off.
	 */
	public static GameHarness onTierOne(String... off) throws Exception {
		GameHarness harness = new GameHarness();
		Preferences saved = harness.preferences().putInteger("louceng", 1).putBoolean("isput", false);
		for (String key : off)
			saved.putBoolean(key, false);
		saved.flush();
		harness.start();
		harness.run(1600);
		harness.noDialogues();
		return harness;
	}

	/** Renders frames for the given real time, as the window's loop would. */
	public void run(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		do {
			game.render();
			Thread.sleep(5);
		} while (System.currentTimeMillis() < end);
	}

	/** A tap at game coordinates, top-left origin, handed to the dispatcher as Director's listener does. */
	public void tap(float x, float y) {
		TouchDispatcher.getInstance().touchesBegan(x, y);
		TouchDispatcher.getInstance().touchesEnded(x, y);
	}

	/** Renders frames while the hero walks (a RUN state is odd); returns the cells it stood in, in order. */
	public List<Integer> walk() throws InterruptedException {
		List<Integer> cells = new ArrayList<Integer>();
		cells.add(heroCell());
		long end = System.currentTimeMillis() + 5000;
		while (mapLayer.role.state % 2 == 1 && System.currentTimeMillis() < end) {
			game.render();
			if (heroCell() != cells.get(cells.size() - 1))
				cells.add(heroCell());
		}
		return cells;
	}

	/** Takes the stairs' path to a tier, from below or above, without the 700 ms wait before input comes back. */
	public void load(int tier, boolean fromBelow) {
		Const.tier = tier;
		mapLayer.init(fromBelow);
		mapLayer.shijiang = 0;
		game.render();
	}

	/** Records cells of a tier as taken, as picking up or opening saves them. */
	public void taken(int tier, int... cells) {
		for (int cell : cells) {
			Const.xiaoshi[tier][1][cell] = cell;
			Memory.getInstance().save_xs(false, tier, cell);
		}
	}

	/**
	 * Marks every floor's one-time arrival dialogue and the outside scene as seen, and closes a
	 * dialogue already open, as a player would have.
	 */
	public void noDialogues() throws Exception {
		for (Field field : Const.class.getFields())
			if (field.getName().startsWith("duihua_") && field.getType() == boolean.class)
				field.setBoolean(null, false);
		Const.isput = Const.isdz = false;
		for (Group group : new Group[] { mapLayer, mapLayer.istwo })
			for (Actor actor : group.getChildren().toArray())
				if (actor instanceof Layer && actor.getClass().getPackageName().equals("dialogue"))
					((Layer) actor).clear();
	}

	/** Taps a cell and renders frames until the hero stands again. */
	public void walkTo(int cell) throws InterruptedException {
		float[] target = centre(cell);
		tap(target[0], target[1]);
		walk();
		run(100);
	}

	/** The map layer's child of the given type, or null. */
	public <T> T shown(Class<T> type) {
		for (Object actor : mapLayer.getChildren()) {
			if (type.isInstance(actor))
				return type.cast(actor);
		}
		return null;
	}

	/** The cell the hero stands in, row*10+col. */
	public int heroCell() {
		return ((int) (mapLayer.role.getY() - 157) / 64) * 10 + (int) (mapLayer.role.getX() + 50) / 64;
	}

	/** The top-left game point at the centre of a cell. */
	public static float[] centre(int cell) {
		return new float[] { -50 + cell % 10 * 64 + 32, 157 + cell / 10 * 64 + 32 };
	}
}
