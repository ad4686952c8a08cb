/*
 * Checks that each story floor's arrival dialogue shows only once in a game. On the first visit it
 * must close after one arrow tap per line. On a reload it must be gone. After every duihua_ flag
 * is set and the game restarts, none may appear.
 */
package game.main;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;

import dialogue.Eight;
import dialogue.Fifteen;
import dialogue.Fifty;
import dialogue.Five_a;
import dialogue.FortyTwo;
import dialogue.Four;
import dialogue.One_a;
import dialogue.Ten;
import dialogue.Thirty_nine0;
import dialogue.Three_a;
import dialogue.Two;

public class DialoguesTest {
	/**
	 * TIERS and ARRIVALS run in parallel: entry i pairs a floor with the dialogue class expected
	 * on arriving there.
	 */
	private static final int[] TIERS = { 1, 2, 3, 4, 5, 8, 10, 15, 39, 42, 50 };
	private static final Class<?>[] ARRIVALS = { One_a.class, Two.class, Three_a.class, Four.class, Five_a.class,
			Eight.class, Ten.class, Fifteen.class, Thirty_nine0.class, FortyTwo.class, Fifty.class };

	/** A dialogue shown on the map layer or on its dialogue layer. */
	static Actor dialogue(GameHarness harness, Class<?> type) {
		// Dialogues can sit on the istwo layer, so that layer is searched before the harness's own
		// lookup.
		for (Actor actor : harness.mapLayer.istwo.getChildren())
			if (type.isInstance(actor))
				return actor;
		return (Actor) harness.shown(type);
	}

	/** Asserts the dialogue is shown and closes after as many arrow taps as it has lines. */
	static void readAll(GameHarness harness, Class<?> type) throws Exception {
		assertNotNull(type.getSimpleName(), dialogue(harness, type));
		assertEquals(lines(type), pageThrough(harness, type));
	}

	/** Taps the dialogue's arrow until it closes; returns the taps it took. */
	static int pageThrough(GameHarness harness, Class<?> type) throws Exception {
		int taps = 0;
		// The cap of 30 taps stops a dialogue that never closes from hanging the test; the line
		// count check then fails instead.
		while (dialogue(harness, type) != null && taps < 30) {
			harness.tap(470, 690);
			// A frame renders after each tap so the close takes effect before the next check.
			harness.game.render();
			taps++;
		}
		return taps;
	}

	static int lines(Class<?> type) throws Exception {
		// Reads the class's public static field named string by reflection; a String[] counts one
		// line per entry, and any other value counts as one line.
		Object lines = type.getField("string").get(null);
		return lines instanceof String[] ? ((String[]) lines).length : 1;
	}

	@Test
	public void eachStoryFloorSpeaksOnItsFirstArrivalOnlyEvenAfterARestart() throws Exception {
		GameHarness harness = new GameHarness();
		// The saved floor and isput are written before start, so the game begins on tier 1.
		harness.preferences().putInteger("louceng", 1).putBoolean("isput", false).flush();
		harness.start();
		harness.run(800);
		for (int i = 0; i < TIERS.length; i++) {
			// Tier 1 is already showing after start, so only the later floors are loaded.
			if (i > 0)
				harness.load(TIERS[i], true);
			assertNotNull("tier " + TIERS[i], dialogue(harness, ARRIVALS[i]));
			assertEquals("tier " + TIERS[i], lines(ARRIVALS[i]), pageThrough(harness, ARRIVALS[i]));
			harness.load(TIERS[i], true);
			assertNull(dialogue(harness, ARRIVALS[i]));
		}

		// Sets every public static boolean in Const whose name starts with duihua_, so after the
		// restart each dialogue counts as already spoken.
		for (Field field : Const.class.getFields())
			if (field.getName().startsWith("duihua_") && field.getType() == boolean.class)
				field.setBoolean(null, true);
		harness.start();
		for (int i = 0; i < TIERS.length; i++) {
			harness.load(TIERS[i], true);
			assertNull("tier " + TIERS[i], dialogue(harness, ARRIVALS[i]));
		}
	}
}
