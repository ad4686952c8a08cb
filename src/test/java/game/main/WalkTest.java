/*
 * Taps tier 1's cell 92 from the hero's spawn at 107 and checks the route: seven cells in
 * pathList, seven markers on the layer (six signposts and one arrow), and a walk made one
 * neighbouring cell at a time. A step of 1 or 10 between cell numbers is a move to an adjacent
 * cell. Taps on wall cell 100 and on the HUD at 200,100 then start no walk.
 */
package game.main;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import jalneno.Arrow;
import jalneno.Signpost;

public class WalkTest {
	@Test
	public void aTapWalksTheRouteCellByCellAndWallsOrTheHudStartNoWalk() throws Exception {
		GameHarness harness = new GameHarness();
		harness.preferences().putInteger("louceng", 1).putBoolean("duihua_1", false).flush();
		MapLayer mapLayer = harness.start();
		harness.run(800);
		assertEquals(107, harness.heroCell());

		float[] target = GameHarness.centre(92);
		harness.tap(target[0], target[1]);
		// The seven cells include the start at 107, as the walk's first recorded cell shows.
		assertEquals(7, mapLayer.pathList.size());
		int signposts = 0, arrows = 0;
		for (Object actor : mapLayer.layer.getChildren()) {
			signposts += actor instanceof Signpost ? 1 : 0;
			arrows += actor instanceof Arrow ? 1 : 0;
		}
		assertEquals(6, signposts);
		assertEquals(1, arrows);

		List<Integer> cells = harness.walk();
		assertEquals(107, (int) cells.get(0));
		assertEquals(92, harness.heroCell());
		assertEquals(7, cells.size());
		for (int i = 1; i < cells.size(); i++) {
			int step = Math.abs(cells.get(i) - cells.get(i - 1));
			assertTrue(cells.toString(), step == 1 || step == 10);
		}

		float[] wall = GameHarness.centre(100);
		harness.tap(wall[0], wall[1]);
		harness.tap(200, 100);
		harness.run(300);
		assertEquals(92, harness.heroCell());
		// An even role state and an empty marker layer mean the hero stands still with no route
		// drawn.
		assertEquals(0, mapLayer.role.state % 2);
		assertEquals(0, mapLayer.layer.getChildren().size);
	}
}
