package game.main;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.game.Duqu_json;

import dialogue.Twenty_four;
import jalneno.Pen;
import velvolio.Gongji;

public class TorchesTest {
	/** Renders until the condition holds (5 s at most): a loaded machine renders few frames a second. */
	private static void until(GameHarness harness, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			harness.run(20);
	}

	private static boolean sealShown(MapLayer mapLayer) {
		for (Object actor : mapLayer.objectLayer.getChildren())
			if (actor instanceof Pen && ((Pen) actor).strTag().equals("btn_fengyin"))
				return true;
		return false;
	}

	@Test
	public void threeTorchesAreCountedAndOpenTheBlocksAndOnlyThenTheDemonKingSpeaksAndFights() throws Exception {
		GameHarness harness = GameHarness.onTierOne("jinbi_1", "linghun_1");
		MapLayer mapLayer = harness.mapLayer;
		Const.atk = Const.def = 100000;

		harness.load(24, true);
		harness.walkTo(36);
		harness.walkTo(34); // he stands at 33 and meets the hero one cell to his right
		assertEquals(35, harness.heroCell());
		assertNull(harness.shown(Twenty_four.class));

		harness.load(24, true);
		int[][] torches = { { 76, 63 }, { 72, 86 }, { 26 } }; // the cells tapped, the torch last
		for (int i = 0; i < torches.length; i++) {
			for (int cell : torches[i])
				harness.walkTo(cell);
			assertEquals(i + 1, Const.ishuozhong);
			assertEquals(i + 1, harness.preferences().getInteger("ishuozhong"));
		}
		for (int block : new int[] { 54, 55, 64, 65 })
			assertEquals(block, Const.xiaoshi[24][1][block]);

		harness.walkTo(34);
		assertNotNull(harness.shown(Twenty_four.class));
		harness.tap(470, 690);
		harness.run(100);
		assertNotNull(harness.shown(Gongji.class));
		harness.tap(380, 510);
		until(harness, () -> sealShown(mapLayer)); // the torch from 63 leaves a seal at 44
		assertEquals(127 + 112, Const.xiaoshi[24][1][33]);
		harness.walkTo(44);
		assertEquals(100040, Const.atk);

		harness.load(24, true);
		for (int block : new int[] { 54, 55, 64, 65, 26, 63, 86 })
			assertEquals(0, Duqu_json.shuju[1][block]);
	}
}
