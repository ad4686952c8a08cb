/*
 * Checks every switch-and-door pair in SWITCHES on one shared game, in table order. Walking up to
 * a closed stone door first shows its Shimen message and records nothing. After the switch is
 * walked to, the same walk passes with no message, and the door is recorded in Const.xiaoshi and
 * saved under the key " tier_cell".
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import velvolio.Shimen;

public class SwitchesTest {
	/**
	 * A switch or floor button and the stone door it opens: each as its tier then the cells tapped
	 * from the arrival from below, the switch or the door last.
	 */
	private static final int[][][] SWITCHES = { { { 8, 84 }, { 13, 96 } }, { { 14, 35 }, { 6, 55 } },
			{ { 33, 65 }, { 32, 25 } }, { { 32, 108 }, { 33, 55 } }, { { 44, 102 }, { 46, 57 } },
			{ { 46, 14 }, { 48, 16, 85 } }, { { 48, 105 }, { 46, 78 } }, { { 19, 35 }, { 19, 98 } },
			{ { 29, 35 }, { 29, 46, 94 } }, { { 44, 104 }, { 44, 13, 68 } } };

	/**
	 * Element 0 is the tier, loaded as an arrival from below; every later element is a cell walked
	 * to in turn.
	 */
	private void walk(GameHarness harness, int[] tierAndCells) throws InterruptedException {
		harness.load(tierAndCells[0], true);
		for (int i = 1; i < tierAndCells.length; i++)
			harness.walkTo(tierAndCells[i]);
	}

	@Test
	public void eachSwitchOpensItsStoneDoorOnItsOwnOrAnotherTierAndTheDoorShowsItsMessageBefore() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		for (int[][] pair : SWITCHES) {
			int[] door = pair[1];
			int tier = door[0], cell = door[door.length - 1];
			// For example {{8, 84}, {13, 96}} gives the name "8@84 -> 13@96".
			String name = pair[0][0] + "@" + pair[0][pair[0].length - 1] + " -> " + tier + "@" + cell;
			walk(harness, door);
			assertNotNull(name, harness.shown(Shimen.class));
			// This tap dismisses the door's message; the 100 ms run lets the screen close before
			// it is checked.
			harness.tap(470, 690);
			harness.run(100);
			assertNull(name, harness.shown(Shimen.class));
			assertEquals(name, 0, Const.xiaoshi[tier][1][cell]);

			walk(harness, pair[0]);
			walk(harness, door);
			assertNull(name, harness.shown(Shimen.class));
			assertEquals(name, cell, Const.xiaoshi[tier][1][cell]);
			// The key starts with a space, e.g. " 13_96" for the door at 96 on tier 13.
			assertEquals(name, cell, harness.preferences().getInteger(" " + tier + "_" + cell));
		}
	}
}
