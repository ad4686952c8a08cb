/*
 * Starts a saved game on tier 1 and checks the forges on tiers 16 and 38. One strike on 16 takes
 * attack and defence from 100 to 118 and the costume tag to role_1, all saved, and leaves the
 * forge cell taken so a second walk passes through it. Tier 38 then brings both to 163 and role_2.
 * The local until helper renders 20 ms slices until its condition holds.
 */
package game.main;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.game.Duqu_json;

public class ForgeTest {
	/** Renders until the condition holds (5 s at most): a loaded machine renders few frames a second. */
	private static void until(GameHarness harness, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			harness.run(20);
	}

	@Test
	public void aForgeRaisesAttackAndDefenceOnceAndOnSixteenAndThirtyEightChangesTheCostume() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		MapLayer mapLayer = harness.mapLayer;
		Const.atk = 100;
		Const.def = 100;

		harness.load(16, true);
		harness.walkTo(45); // the hero stops beside it and the hammer strikes
		// Cell 45 is row 4, column 5, so stopping at 35 leaves the hero one row above it.
		assertEquals(35, harness.heroCell());
		until(harness, () -> Const.atk != 100);
		assertEquals(118, Const.atk);
		assertEquals(118, Const.def);
		assertEquals("role_1", mapLayer.role.strTag());
		assertEquals("role_1", harness.preferences().getString("Cosplay"));
		assertEquals(118, harness.preferences().getInteger("gj"));
		assertEquals(45, Const.xiaoshi[16][1][45]);
		harness.walkTo(45);
		harness.run(1000);
		assertEquals(45, harness.heroCell());
		assertEquals(118, Const.atk);
		harness.load(16, true);
		assertEquals(0, Duqu_json.shuju[1][45]);

		harness.load(38, true);
		harness.walkTo(53);
		until(harness, () -> Const.atk != 118);
		assertEquals(163, Const.atk);
		assertEquals(163, Const.def);
		assertEquals("role_2", mapLayer.role.strTag());
		assertEquals("role_2", harness.preferences().getString("Cosplay"));
	}
}
