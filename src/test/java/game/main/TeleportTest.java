package game.main;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import velvolio.Siwang;

public class TeleportTest {
	/**
	 * Every teleport pad: the tier, 1 when walked to from the arrival from above, the cells
	 * tapped (the pad last), then the cell the pad sends the hero to.
	 */
	private static final int[][] PADS = { { 13, 0, 62, 13, 41, 81 }, { 13, 0, 62, 13, 48, 86 }, { 13, 0, 52, 73 },
			{ 13, 0, 71, 55, 42 }, { 13, 0, 62, 13, 57, 42 }, { 13, 0, 61, 45 }, { 13, 0, 64, 68 }, { 13, 0, 83, 68 },
			{ 13, 0, 71, 76, 86 }, { 13, 0, 78, 86 }, { 13, 0, 85, 73 }, { 13, 0, 87, 68 }, { 24, 0, 58, 17 },
			{ 24, 0, 27, 24 }, { 24, 0, 36, 15, 14, 11 }, { 24, 0, 36, 25, 22, 52 }, { 24, 1, 61, 102 }, { 24, 1, 92, 94 },
			{ 24, 0, 76, 104, 108 }, { 24, 0, 97, 67 }, { 29, 0, 108, 22 }, { 29, 0, 23, 98 }, { 30, 0, 17, 28 },
			{ 30, 0, 98, 107 }, { 30, 1, 102, 91 }, { 30, 0, 21, 34 }, { 30, 0, 33, 16 }, { 37, 0, 68, 66, 108 },
			{ 37, 0, 96, 65 }, { 37, 0, 92, 72 }, { 37, 0, 93, 77 }, { 37, 0, 94, 75 }, { 37, 0, 95, 76 },
			{ 37, 0, 97, 74 } };

	private GameHarness started() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		return harness;
	}

	/** Renders until the condition holds (5 s at most): a loaded machine renders few frames a second. */
	private static void until(GameHarness harness, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			harness.run(20);
	}

	/** Walks onto a pad and waits out the 400 ms before it teleports. */
	private void stepOn(GameHarness harness, int pad) throws InterruptedException {
		float[] centre = GameHarness.centre(pad);
		harness.tap(centre[0], centre[1]);
		harness.walk();
		until(harness, () -> harness.heroCell() != pad);
	}

	@Test
	public void eachPadSendsTheHeroToItsCellAndTierThirtySevensPaidPadsTakeAHundredHpAndSendHimBack()
			throws Exception {
		GameHarness harness = started();
		for (int[] row : PADS) {
			int pad = row[row.length - 2];
			String name = row[0] + "@" + pad;
			harness.load(row[0], row[1] == 0);
			for (int i = 2; i < row.length - 2; i++)
				harness.walkTo(row[i]);
			int blood = Const.blood;
			stepOn(harness, pad);
			assertEquals(name, row[row.length - 1], harness.heroCell());
			if (row[0] == 37 && pad != 66 && pad != 96) {
				assertEquals(name, blood - 100, Const.blood);
				until(harness, () -> harness.heroCell() == 102);
				assertEquals(name, 102, harness.heroCell());
			} else if (row[0] == 37)
				assertEquals(name, blood, Const.blood);
		}

		harness.load(37, true); // a paid pad the hero can't afford
		Const.blood = 150;
		stepOn(harness, 92);
		harness.run(100);
		assertEquals(150, Const.blood);
		assertEquals(150, harness.preferences().getInteger("xie"));
		assertNotNull(harness.shown(Siwang.class));
	}
}
