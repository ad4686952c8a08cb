/*
 * Checks what a fresh start shows. With no saved tier the game opens outside (tier 0) with the
 * hero at cell 105 and a logo on the map layer that is gone within 1.7 s. With "louceng" saved as
 * 1 it opens on tier 1 at cell 107 with the score panel shown.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Name-ascending order runs the outside start before the saved-tier start; each builds its own
 * harness, but both read the static Const fields.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {
	@Test
	public void a_opensOutsideWithTheHeroAtItsSpawnAndTheLogoForOneAndAHalfSeconds() throws Exception {
		GameHarness harness = new GameHarness();
		MapLayer mapLayer = harness.start();
		assertEquals(0, Const.tier);
		assertEquals(105, harness.heroCell());
		assertSame(mapLayer, Const.image_jm.getParent());
		// The logo is still there after 1000 ms and gone after 1700 ms, so it is removed between
		// the two.
		harness.run(1000);
		assertNotNull(Const.image_jm);
		harness.run(700);
		assertNull(Const.image_jm);
	}

	@Test
	public void b_opensOnTheSavedTier() throws Exception {
		GameHarness harness = new GameHarness();
		harness.preferences().putInteger("louceng", 1).flush();
		MapLayer mapLayer = harness.start();
		assertEquals(1, Const.tier);
		assertEquals(107, harness.heroCell());
		assertTrue(mapLayer.getChildren().contains(mapLayer.score, true));
	}
}
