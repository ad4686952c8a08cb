/*
 * Exercises the settings tab (Shezi) through taps and direct TouchDispatcher calls. start()
 * replaces Sounds.music_3 with a proxy that appends play, pause and setVolume calls to the music
 * list, then starts the game. Calling start() again on the same harness shows what a restart reads
 * back from preferences. tierOne saves "music" and "effet" as false and "vibration" as true before
 * the first start.
 */
package velvolio;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;

import function.Memory;
import function.Sounds;
import game.libs.touch.TouchDispatcher;
import game.main.Const;
import game.main.GameHarness;

/** The settings tab: music, effects, vibration, the volume sliders and resetting all data. */
public class SettingsTest {
	/**
	 * Tap points on the settings tab and on its reset prompt.
	 */
	static final float[] MUSIC = { 120, 585 }, EFFECTS = { 270, 585 }, VIBRATION = { 420, 585 }, RESET = { 160, 675 },
			REFUSE = { 170, 530 }, CONFIRM = { 370, 530 };

	/** The tower track's calls (play, pause, setVolume v), as Sounds hands them on. */
	private final List<String> music = new ArrayList<String>();

	private GameHarness tierOne() throws Exception {
		GameHarness harness = new GameHarness();
		harness.preferences().putInteger("louceng", 1).putBoolean("duihua_1", false)
				.putBoolean("music", false).putBoolean("effet", false).putBoolean("vibration", true).flush();
		start(harness);
		return harness;
	}

	private void start(GameHarness harness) throws Exception {
		Sounds.getSounds();
		Sounds.music_3 = (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class<?>[] { Music.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("play") || name.equals("pause"))
						music.add(name);
					if (name.equals("setVolume"))
						music.add(name + " " + args[0]);
					Class<?> type = method.getReturnType();
					// The proxy returns false or 0f for primitive return types, because a null
					// there would throw when unboxed; every other call gets null.
					return type == boolean.class ? false : type == float.class ? 0f : null;
				});
		harness.start();
		harness.run(1600);
	}

	/**
	 * Opens the HUD screen, switches to the settings tab and fails if Shezi isn't shown.
	 */
	private Shezi settings(GameHarness harness) {
		harness.tap(AttributesTest.HUD_TX[0], AttributesTest.HUD_TX[1]);
		harness.tap(AttributesTest.TAB_X[1], AttributesTest.TAB_Y);
		Shezi shezi = harness.shown(Shezi.class);
		assertNotNull(shezi);
		return shezi;
	}

	@Test
	public void musicEffectsAndVibrationTurnOffAndOnAndTheChoiceIsReadOnTheNextStart() throws Exception {
		GameHarness harness = tierOne();
		// With "music" saved as false the track plays at start; after an odd number of taps it is
		// saved as true, and the restart below calls no play.
		assertEquals(Arrays.asList("play", "setVolume " + Const.size_music), music);
		Shezi shezi = settings(harness);
		// List entries 4, 5 and 6 are the music, effects and vibration toggles; the music toggle
		// is unselected while the track plays.
		assertFalse(shezi.list.get(4).getSelect());

		music.clear();
		harness.tap(MUSIC[0], MUSIC[1]);
		assertEquals(Arrays.asList("pause"), music);
		harness.tap(MUSIC[0], MUSIC[1]);
		assertEquals(Arrays.asList("pause", "play", "setVolume " + Const.size_music), music);
		harness.tap(MUSIC[0], MUSIC[1]);
		harness.tap(EFFECTS[0], EFFECTS[1]);
		harness.tap(VIBRATION[0], VIBRATION[1]);
		Preferences saved = harness.preferences();
		assertTrue(saved.getBoolean("music") && Const.music);
		assertTrue(saved.getBoolean("effet") && Const.effet);
		// Vibration runs the other way: saved true at start, it is false after one tap.
		assertFalse(saved.getBoolean("vibration") || Const.Vibration);
		harness.tap(AttributesTest.CLOSE[0], AttributesTest.CLOSE[1]);

		// The statics are set opposite to the saved values, so the checks below pass only if the
		// restart reads them back from preferences.
		Const.music = Const.effet = false;
		Const.Vibration = true;
		music.clear();
		start(harness);
		assertTrue(Const.music && Const.effet && !Const.Vibration);
		assertFalse(music.contains("play"));
		shezi = settings(harness);
		// The 100 ms run lets the toggles show their saved state before they are read.
		harness.run(100);
		assertTrue(shezi.list.get(4).getSelect() && shezi.list.get(5).getSelect() && !shezi.list.get(6).getSelect());
		harness.tap(EFFECTS[0], EFFECTS[1]);
		harness.tap(VIBRATION[0], VIBRATION[1]);
		// saved is the same Preferences object as before the restart, read again after these taps.
		assertFalse(saved.getBoolean("effet") || Const.effet);
		assertTrue(saved.getBoolean("vibration") && Const.Vibration);
		harness.tap(AttributesTest.CLOSE[0], AttributesTest.CLOSE[1]);
	}

	@Test
	public void theVolumeSlidersFollowTheKnobAndAreSaved() throws Exception {
		GameHarness harness = tierOne();
		Shezi shezi = settings(harness);
		music.clear();
		TouchDispatcher touches = TouchDispatcher.getInstance();
		// The music slider lies at y 445 and the effects slider at y 497, each valued from x 196.
		// Pressing at 236 and dragging to 316 gives 120, a volume of 120 / 163, about 0.736, and a
		// knob image at x 110, ten below the value.
		touches.touchesBegan(196 + 40, 445);
		touches.touchesMoved(196 + 120, 445);
		touches.touchesEnded(196 + 120, 445);
		assertEquals(120, Const.shezi_1, 0);
		assertEquals(120 / 163f, Const.size_music, 0.001f);
		assertEquals("setVolume " + Const.size_music, music.get(music.size() - 1));
		assertEquals(110, shezi.shezi_1.image.getX(), 0);

		// A touch with no move sets the effects slider directly: 80 gives 80 / 163, about 0.491,
		// and a knob at x 70, while the music value stays 120.
		touches.touchesBegan(196 + 80, 497);
		touches.touchesEnded(196 + 80, 497);
		assertEquals(80, Const.shezi_2, 0);
		assertEquals(80 / 163f, Const.size_effet, 0.001f);
		assertEquals(70, shezi.shezi_2.image.getX(), 0);
		assertEquals(120, Const.shezi_1, 0);
		assertEquals(120, harness.preferences().getFloat("shezi_1"), 0);
		assertEquals(80, harness.preferences().getFloat("shezi_2"), 0);
		harness.tap(AttributesTest.CLOSE[0], AttributesTest.CLOSE[1]);
		harness.tap(196 + 40, 445); // on the map now: the closed sliders take no touch
		assertEquals(120, Const.shezi_1, 0);

		// Both values are zeroed so that the knob positions after the restart can come only from
		// the saved shezi_1 and shezi_2.
		Const.shezi_1 = Const.shezi_2 = 0;
		start(harness);
		shezi = settings(harness);
		assertEquals(110, shezi.shezi_1.image.getX(), 0);
		assertEquals(70, shezi.shezi_2.image.getX(), 0);
		harness.tap(AttributesTest.CLOSE[0], AttributesTest.CLOSE[1]);
	}

	@Test
	public void resetAllDataAsksFirstThenStartsOverOutside() throws Exception {
		GameHarness harness = tierOne();
		harness.noDialogues();
		harness.load(3, true);
		// Marks tier 3's cell 27 as taken, so the reset has a record to clear, checked below in
		// xiaoshi[3][1][27] and the key " 3_27".
		harness.taken(3, 27);
		Const.blood = 777;
		Const.atk = Const.def = Const.gpld = Const.draug = 12;
		Const.huangkey = Const.lankey = Const.hongkey = 2;
		Memory.getInstance().save("huangys", 2);
		Memory.getInstance().save("louceng", 3);
		Shezi shezi = settings(harness);

		harness.tap(RESET[0], RESET[1]);
		assertNotNull(child(shezi, Chongzhi.class));
		// Refusing closes only the Chongzhi prompt: the settings stay open, and the tier and blood
		// are unchanged.
		harness.tap(REFUSE[0], REFUSE[1]);
		assertNull(child(shezi, Chongzhi.class));
		assertSame(shezi, harness.shown(Shezi.class));
		assertEquals(3, Const.tier);
		assertEquals(777, Const.blood);

		harness.tap(RESET[0], RESET[1]);
		harness.tap(CONFIRM[0], CONFIRM[1]);
		assertNull(harness.shown(Shezi.class));
		assertEquals(0, Const.tier);
		assertEquals(105, harness.heroCell());
		// After the confirm, blood is 1000 and every other stat and key count is 0, with the hero
		// back outside at cell 105.
		assertEquals(Arrays.asList(1000, 0, 0, 0, 0, 0, 0, 0),
				Arrays.asList(Const.blood, Const.atk, Const.def, Const.gpld, Const.draug, Const.huangkey, Const.lankey, Const.hongkey));
		assertEquals(0, Const.xiaoshi[3][1][27]);
		Preferences saved = harness.preferences();
		for (String key : new String[] { "gj", "fy", "jb", "zh", "huangys", "lanys", "hongys", "louceng", " 3_27" })
			assertEquals(key, 0, saved.getInteger(key, -1));
		assertEquals(1000, saved.getInteger("xie"));
	}

	/**
	 * Returns the first child of the given type on the settings screen, or null.
	 */
	private static <T> T child(Shezi shezi, Class<T> type) {
		for (Object actor : shezi.getChildren())
			if (type.isInstance(actor))
				return type.cast(actor);
		return null;
	}
}
