/*
 * Starts without a saved tier, reads the outside dialogues, climbs to tier 1 and walks back down
 * to tier 0.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import Font.Score;
import dialogue.One_a;
import dialogue.Zero;
import dialogue.Zero_a;

public class OutsideTest {
	/** Taps the dialogue's arrow button until the dialogue is gone; returns the number of taps. */
	private int readThrough(GameHarness harness, Class<?> type) throws Exception {
		int taps = 0;
		// The 20-tap cap keeps a dialogue that never closes from looping forever; the count then
		// fails the caller's assertion.
		while (harness.shown(type) != null && taps < 20) {
			harness.tap(470, 690);
			harness.run(50);
			taps++;
		}
		return taps;
	}

	@Test
	public void dialoguesOutsideThenUpIntoTierOneAndBackDown() throws Exception {
		GameHarness harness = new GameHarness();
		MapLayer mapLayer = harness.start();
		harness.run(800);

		harness.tap(300, 500);
		assertNotNull(harness.shown(Zero.class));
		assertEquals(1, readThrough(harness, Zero.class));

		harness.walkTo(103);
		assertNotNull(harness.shown(Zero_a.class));
		// One tap per line of Zero_a.string.
		assertEquals(Zero_a.string.length, readThrough(harness, Zero_a.class));
		assertFalse(Const.isput);

		harness.walkTo(85);
		assertEquals(1, Const.tier);
		assertEquals(1, harness.preferences().getInteger("louceng"));
		// The floor banner gdceng is shown on arrival and removed within 800 ms.
		assertTrue(mapLayer.getChildren().contains(mapLayer.gdceng, true));
		assertTrue(mapLayer.score instanceof Score);
		harness.run(800);
		assertFalse(mapLayer.getChildren().contains(mapLayer.gdceng, true));
		assertEquals(107, harness.heroCell());
		readThrough(harness, One_a.class);

		// Cell 108 leads back down, and the hero lands at 105 on tier 0.
		harness.walkTo(108);
		harness.run(300);
		assertEquals(0, Const.tier);
		assertEquals(105, harness.heroCell());
	}
}
