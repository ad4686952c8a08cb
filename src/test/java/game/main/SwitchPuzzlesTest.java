/*
 * Walks the switch puzzles on tiers 18 and 39 and checks the doors, flags and saved keys they
 * leave. Every test starts a tier-1 game with the "39" key removed and all Const.tian_39 flags
 * set. Without that, a test that ran earlier in the same JVM could leave the tier-39 puzzle
 * already solved. A switch is pressed by walking onto its cell, so the order of the cells in each
 * walk is the order of the presses.
 */
package game.main;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class SwitchPuzzlesTest {
	/** Tier 39's switches in their order (tian, fo, ren, di, chu, gui, yao), shen left: the cells tapped from 52. */
	private static final int[] THIRTY_NINE_BUT_SHEN = { 11, 33, 43, 11, 35, 34, 52, 46, 36, 45 };

	private GameHarness started() throws Exception {
		GameHarness harness = new GameHarness();
		harness.preferences().putInteger("louceng", 1).putBoolean("isput", false).remove("39");
		harness.preferences().flush();
		// Const.tian_39 is static; index 7 false opens the up stair, so a value left over from an
		// earlier test would let the tier-39 tests pass without solving anything.
		Arrays.fill(Const.tian_39, true); // as a new game has them
		harness.start();
		harness.run(1600);
		harness.noDialogues();
		return harness;
	}

	private void walk(GameHarness harness, int... cells) throws InterruptedException {
		for (int cell : cells)
			harness.walkTo(cell);
	}

	/**
	 * True only when all four of tier 18's doors at 31, 38, 81 and 88 are recorded as taken, each
	 * under its own cell number in xiaoshi[18][1].
	 */
	private boolean doorsTaken() {
		for (int door : new int[] { 31, 38, 81, 88 })
			if (Const.xiaoshi[18][1][door] != door)
				return false;
		return true;
	}

	@Test
	public void tierEighteensDoorsOpenAfterTianDiRenShenAndAWrongOrderOpensNothing() throws Exception {
		GameHarness harness = started();
		harness.load(18, true);
		walk(harness, 96, 106, 102, 101, 106, 108); // tian, di, shen: ren left out
		assertFalse(doorsTaken());
		// After the wrong order Const.tian_18 is still true, and the next walk repeats the whole
		// sequence from tian.
		assertTrue(Const.tian_18);

		walk(harness, 96, 106, 102, 101, 93, 108); // tian, di, ren, shen
		assertTrue(doorsTaken());
		for (String flag : new String[] { "tian", "di", "ren", "shen" })
			assertFalse(flag, harness.preferences().getBoolean(flag, true));
		harness.walkTo(88);
		assertEquals(88, harness.heroCell());
	}

	@Test
	public void tierThirtyNinesSwitchesInTheirOrderOpenTheUpStair() throws Exception {
		GameHarness harness = started();
		harness.load(39, false);
		// Before any switch is pressed, walking to the stair at 51 leaves the hero on tier 39.
		harness.walkTo(51);
		assertEquals(39, Const.tier);

		harness.load(39, false);
		walk(harness, THIRTY_NINE_BUT_SHEN);
		walk(harness, 44);
		assertFalse(Const.tian_39[7]);
		assertFalse(harness.preferences().getBoolean("39", true));
		harness.walkTo(51);
		assertEquals(40, Const.tier);
	}

	@Test
	public void tierThirtyNinesPuzzleCanBeFinishedAfterTheFloorIsRebuiltBeforeItsLastSwitch() throws Exception {
		GameHarness harness = started();
		harness.load(39, false);
		walk(harness, THIRTY_NINE_BUT_SHEN);
		// Rebuilding the floor between the tenth cell and shen checks that the progress made so
		// far survives the reload.
		harness.load(39, false);
		walk(harness, 44);
		assertFalse(Const.tian_39[7]);
		harness.walkTo(51);
		assertEquals(40, Const.tier);
	}
}
