package game.main;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.game.Duqu_json;

import function.Dongfa;
import jalneno.Pen;

public class PensAndPadsTest {
	/** Renders until the condition holds (5 s at most): a loaded machine renders few frames a second. */
	private static void until(GameHarness harness, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			harness.run(20);
	}

	private GameHarness started() throws Exception {
		GameHarness harness = GameHarness.onTierOne("jinbi_1", "linghun_1");
		return harness;
	}

	private int seals(MapLayer mapLayer) {
		int seals = 0;
		for (Object actor : mapLayer.objectLayer.getChildren())
			seals += actor instanceof Pen && ((Pen) actor).strTag().equals("btn_fengyin") ? 1 : 0;
		return seals;
	}

	@Test
	public void sealsRaiseAttackAndDefenceByTheirTiersAmountTheBootsRestoreSpeedAndAPlatformBlocksOnce()
			throws Exception {
		GameHarness harness = started();
		MapLayer mapLayer = harness.mapLayer;
		Const.atk = 1000;
		Const.def = 1000;

		harness.load(4, true); // the seal on the floor
		harness.walkTo(18);
		assertEquals(1010, Const.atk);
		assertEquals(1010, Const.def);
		assertEquals(18, Const.xiaoshi[4][1][18]);

		harness.taken(4, 44); // after the Demon King's fight on tier 4, a seal waits at 11 on 13
		harness.load(13, false);
		assertEquals(1, seals(mapLayer));
		harness.walkTo(62);
		harness.walkTo(13);
		harness.walkTo(11);
		assertEquals(1030, Const.atk);
		assertEquals(1030, harness.preferences().getInteger("fy"));
		harness.load(13, false);
		assertEquals(0, seals(mapLayer));

		harness.load(18, true); // on 18 once cell 64 is taken, after a fight won
		harness.walkTo(64);
		harness.walkTo(33);
		until(harness, () -> seals(mapLayer) == 1);
		assertEquals(1, seals(mapLayer));
		harness.walkTo(23); // round the stone door at 31
		harness.walkTo(11);
		assertEquals(1060, Const.atk);
		assertEquals(1060, Const.def);

		Const.speed_x = Const.speed_y = 3; // as a reset leaves them
		mapLayer.role.setSpeedX(3);
		mapLayer.role.setSpeedY(3);
		harness.load(12, true);
		harness.walkTo(55);
		assertEquals(4, Const.speed_x);
		assertEquals(4f, mapLayer.role.getSpeedY(), 0);
		assertEquals(55, Const.xiaoshi[12][1][55]);

		harness.load(50, true); // a platform stops the hero once and shows its afterimage
		harness.walkTo(32);
		harness.walkTo(22);
		assertEquals(32, harness.heroCell());
		assertNotNull(harness.shown(Dongfa.class));
		until(harness, () -> !Const.isCanYing);
		harness.run(100);
		assertFalse(Const.isCanYing);
		assertFalse(harness.preferences().getBoolean("isCanYing"));
		harness.walkTo(22);
		assertEquals(22, harness.heroCell());
		assertEquals(156 + 112, Duqu_json.shuju[1][22]);
	}
}
