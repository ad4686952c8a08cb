package game.main;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import function.Dongfa;

public class ButtonsTest {
	/** Renders until the condition holds (5 s at most): a loaded machine renders few frames a second. */
	private static void until(GameHarness harness, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			harness.run(20);
	}

	/** Whether an effect (door opening, fight) still plays: input stays off until it ends. */
	private static boolean playing(Group group) {
		for (Actor actor : group.getChildren())
			if (actor instanceof Dongfa || actor instanceof Group && playing((Group) actor))
				return true;
		return false;
	}

	private static boolean taken(int tier, int... cells) {
		for (int cell : cells)
			if (Const.xiaoshi[tier][1][cell] != cell)
				return false;
		return true;
	}

	@Test
	public void buttonsOpenBullHeadDoorsSlideBlocksOverTheWaterAndBeatingZhangliaoClearsTierFortyOnesBlock()
			throws Exception {
		GameHarness harness = GameHarness.onTierOne("jinbi_1", "linghun_1");
		Const.atk = Const.def = 100000;

		harness.load(20, true); // each button opens one pair of doors
		harness.walkTo(74);
		assertEquals(84, harness.heroCell());
		harness.walkTo(101);
		until(harness, () -> !playing(harness.mapLayer));
		assertTrue(taken(20, 74, 75));
		assertFalse(taken(20, 54));
		harness.walkTo(108);
		until(harness, () -> !playing(harness.mapLayer));
		assertTrue(taken(20, 54, 55, 101, 108));
		harness.walkTo(44);
		assertEquals(44, harness.heroCell());

		// the doors open once both buttons are pressed: tier, first button, cells tapped to the
		// second, doors
		for (int[][] row : new int[][][] { { { 27, 21, 28 }, { 84, 85 } }, { { 50, 71, 43, 78 }, { 74, 75 } } }) {
			int tier = row[0][0];
			int[] doors = row[1];
			harness.load(tier, true);
			harness.walkTo(row[0][1]);
			harness.run(100);
			assertFalse(taken(tier, doors));
			for (int i = 2; i < row[0].length; i++)
				harness.walkTo(row[0][i]);
			until(harness, () -> !playing(harness.mapLayer));
			assertTrue(tier + "", taken(tier, doors));
			harness.walkTo(doors[0]);
			assertEquals(doors[0], harness.heroCell());
		}

		harness.load(34, true); // a block slides over the water
		harness.walkTo(42);
		assertNotEquals(42, harness.heroCell());
		for (int[] buttonAndWater : new int[][] { { 18, 42 }, { 53, 47 }, { 76, 82, 87 } }) {
			harness.walkTo(buttonAndWater[0]);
			until(harness, () -> taken(34, buttonAndWater));
			assertTrue(taken(34, buttonAndWater));
			harness.walkTo(buttonAndWater[1]);
			assertEquals(buttonAndWater[1], harness.heroCell());
		}
		assertFalse(harness.preferences().getBoolean("jiguang34_3"));

		harness.load(37, true); // two blocks slide together over both waters
		harness.walkTo(78);
		harness.walkTo(54);
		assertEquals(64, harness.heroCell());
		harness.walkTo(63);
		until(harness, () -> taken(37, 54, 55, 63));
		assertTrue(taken(37, 54, 55, 63));
		harness.walkTo(54);
		assertEquals(54, harness.heroCell());

		harness.load(41, true); // the block goes when Zhang Liao is beaten
		harness.walkTo(64);
		assertEquals(74, harness.heroCell());
		harness.load(41, false);
		harness.walkTo(54);
		until(harness, () -> taken(41, 64) && !playing(harness.mapLayer));
		assertTrue(taken(41, 64));
		harness.walkTo(64);
		assertEquals(64, harness.heroCell());
	}
}
