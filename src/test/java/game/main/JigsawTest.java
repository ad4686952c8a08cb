package game.main;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.Duqu_json;

import dialogue.FortyTwo_1;
import jalneno.Jigsaw;

public class JigsawTest {
	/** The pieces' cells in the order of their states (Const.gui, tian, di), as Jigsaw lists them. */
	private static final int[] GUI = { 35, 36, 37, 45, 46, 47, 55, 56, 57 },
			TIAN = { 34, 35, 36, 44, 45, 46, 54, 55, 56, 64, 65, 66, 74, 75, 76 }, DI = new int[40];
	/** A round of tier 44's and 46's pieces from the cell left of the first, back there. */
	private static final int[] ROUND_44 = { 35, 36, 37, 47, 46, 45, 55, 56, 57, 67, 64, 34 },
			ROUND_46 = { 34, 35, 36, 46, 45, 44, 54, 55, 56, 66, 65, 64, 74, 75, 76, 86, 83, 33 };
	/** A round of tier 48's pieces from 71 back to 71, every step onto a piece. */
	private static final int[] ROUND_48 = { 72, 62, 52, 42, 43, 53, 63, 73, 74, 64, 54, 44, 45, 55, 65, 75, 76, 66,
			56, 46, 47, 57, 67, 77, 78, 68, 58, 48, 38, 37, 36, 35, 34, 33, 32, 31, 41, 51, 61, 71 };
	static {
		for (int i = 0; i < 40; i++)
			DI[i] = 31 + i / 8 * 10 + i % 8;
	}

	/** Renders until the condition holds (5 s at most): a loaded machine renders few frames a second. */
	private static void until(GameHarness harness, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			harness.run(20);
	}

	private static int indexOf(int[] cells, int cell) {
		for (int i = 0; i < cells.length; i++)
			if (cells[i] == cell)
				return i;
		return -1;
	}

	/**
	 * Steps onto each cell in turn, a tap a cell; a piece stepped on turns a quarter more and is
	 * right (state 1) at every full turn.
	 */
	private void step(GameHarness harness, int[] cells, int rounds, int[] order, Jigsaw[] pieces, int[] states,
			int[] turns) throws InterruptedException {
		for (int round = 0; round < rounds; round++)
			for (int cell : cells) {
				float[] centre = GameHarness.centre(cell);
				harness.tap(centre[0], centre[1]);
				harness.walk();
				int k = indexOf(order, cell);
				if (k < 0)
					continue;
				turns[k]++;
				assertEquals(cell + "", 90f * turns[k], pieces[k].getRotation(), 0);
				assertEquals(cell + "", turns[k] % 4 == 0 ? 1 : 0, states[k]);
			}
	}

	/** The finished picture: its pieces and the barrier pad are gone for good. */
	private void finished(int tier, int[] order, int pad) {
		for (int cell : order)
			assertEquals(cell, Const.xiaoshi[tier][1][cell]);
		assertEquals(pad, Const.xiaoshi[tier][1][pad]);
		assertEquals(0, Duqu_json.shuju[1][pad]);
	}

	private Actor dialogue(MapLayer mapLayer) {
		for (Actor actor : mapLayer.istwo.getChildren())
			if (actor instanceof FortyTwo_1)
				return actor;
		return null;
	}

	@Test
	public void eachPieceTurnsAQuarterAStepAndTheFinishedPicturesOpenTheBarriersToTheKeysForTierFortyTwosDoors()
			throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		MapLayer mapLayer = harness.mapLayer;

		harness.load(42, true); // without the keys the doors stay shut
		harness.walkTo(34);
		assertNotNull(dialogue(mapLayer));
		while (dialogue(mapLayer) != null) {
			harness.tap(470, 690);
			harness.run(50);
		}
		assertEquals(0, Const.xiaoshi[42][1][34]);

		harness.load(44, true); // the barrier pad sends the hero back
		float[] pad = GameHarness.centre(88);
		harness.tap(pad[0], pad[1]);
		until(harness, () -> mapLayer.role.getX() == 300);
		assertEquals(5, harness.heroCell() % 10);

		harness.load(44, true);
		harness.walkTo(34);
		step(harness, ROUND_44, 4, GUI, Const.gui_44, Const.gui, new int[9]);
		harness.run(100);
		assertFalse(Const.gui_468[0]);
		harness.load(44, true);
		finished(44, GUI, 88);
		harness.walkTo(78);
		assertEquals(1, Const.iskey);

		harness.taken(46, 57, 38); // the stone doors to its key, opened by the switches on 44 and 46
		harness.load(46, true);
		harness.walkTo(33);
		step(harness, ROUND_46, 4, TIAN, Const.tian_46, Const.tian, new int[15]);
		harness.run(100);
		harness.load(46, true);
		finished(46, TIAN, 48);
		harness.walkTo(28);
		assertEquals(2, Const.iskey);

		harness.load(48, true);
		for (int cell : new int[] { 87, 82, 81 })
			harness.walkTo(cell);
		int[] turns = new int[40];
		step(harness, new int[] { 71 }, 1, DI, Const.di_48, Const.di, turns);
		step(harness, ROUND_48, 3, DI, Const.di_48, Const.di, turns);
		step(harness, java.util.Arrays.copyOf(ROUND_48, 39), 1, DI, Const.di_48, Const.di, turns);
		harness.run(100);
		harness.load(48, true);
		finished(48, DI, 91);
		harness.walkTo(16);
		harness.walkTo(101);
		assertEquals(3, Const.iskey);
		assertEquals(3, harness.preferences().getInteger("iskey"));

		harness.load(42, true); // the three keys open the doors
		harness.walkTo(34);
		until(harness, () -> Const.xiaoshi[42][1][35] == 35);
		assertEquals(34, Const.xiaoshi[42][1][34]);
		assertEquals(35, Const.xiaoshi[42][1][35]);
		assertNull(Const.niutou_men[0].getParent());
		assertNull(Const.niutou_men[1].getParent());
		until(harness, () -> Const.rescue); // once the door opening ends, the rescue begins
		assertTrue(Const.rescue);
	}
}
