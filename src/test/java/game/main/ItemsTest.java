/*
 * On tier 7 the hero picks up a key at 22, a potion at 24 and a gem at 28. The test checks lankey,
 * blood and attack with their saved values, and that each cell is empty after leaving and
 * returning. A second test checks the tip that a tapped item shows.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Preferences;
import com.game.Duqu_json;

public class ItemsTest {
	@Test
	public void aKeyAPotionAndAGemFlyToTheHudRaiseTheirCountAndStayTaken() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		MapLayer mapLayer = harness.mapLayer;
		harness.load(7, true);

		harness.walkTo(22);
		// While it flies to the HUD the key is a child of removeKey; 800 ms of frames ends the
		// flight.
		assertEquals(1, mapLayer.removeKey.getChildren().size);
		harness.run(800);
		assertEquals(0, mapLayer.removeKey.getChildren().size);
		assertEquals(1, Const.lankey);
		harness.walkTo(24);
		harness.run(800);
		assertEquals(1200, Const.blood);
		harness.taken(7, 27);
		// Reloading redraws tier 7 without cell 27.
		harness.load(7, true);
		harness.walkTo(28);
		harness.run(800);
		assertEquals(3, Const.atk);

		Preferences saved = harness.preferences();
		assertEquals(1, saved.getInteger("lanys"));
		assertEquals(1200, saved.getInteger("xie"));
		assertEquals(3, saved.getInteger("gj"));
		harness.load(8, true);
		// Coming back from above rebuilds the tier from saved data.
		harness.load(7, false);
		for (int cell : new int[] { 22, 24, 28 })
			assertEquals(0, Duqu_json.shuju[1][cell]);
	}

	@Test
	public void aTapOnAnItemShowsItsTipForASecond() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		MapLayer mapLayer = harness.mapLayer;
		harness.load(7, true);

		float[] potion = GameHarness.centre(35);
		harness.tap(potion[0], potion[1]);
		// The tip is three actors; it is still shown at 700 ms and gone by 1200 ms.
		assertEquals(3, mapLayer.daoju_ts.getChildren().size);
		harness.run(700);
		assertEquals(3, mapLayer.daoju_ts.getChildren().size);
		harness.run(500);
		assertEquals(0, mapLayer.daoju_ts.getChildren().size);

		float[] floor = GameHarness.centre(62);
		harness.tap(floor[0], floor[1]);
		assertEquals(0, mapLayer.daoju_ts.getChildren().size);
	}
}
