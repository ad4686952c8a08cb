/*
 * Tests the doors on tiers 7 and 6. The keyed door at cell 27 brings up a popup that can be
 * cancelled, or that uses a key or buys one for gold. Iron bars open without a popup. A stone door
 * whose switch is untouched only shows its message.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import velvolio.Shimen;
import velvolio.Yaoshibuzu;

public class DoorsTest {
	/**
	 * Screen taps for the popup's two buttons: one uses or buys a key, the other cancels.
	 */
	private static final float[] USE_OR_BUY = { 160, 520 }, CANCEL = { 380, 520 };

	private GameHarness tierSeven() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		// These cell marks are set before the floor loads, so the loaded floor reflects them.
		harness.taken(7, 22, 24);
		harness.load(7, true);
		return harness;
	}

	private void knock(GameHarness harness, float[] button) throws Exception {
		harness.walkTo(27);
		assertNotNull(harness.shown(Yaoshibuzu.class));
		harness.tap(button[0], button[1]);
		harness.run(100);
		assertNull(harness.shown(Yaoshibuzu.class));
	}

	@Test
	public void aDoorOpensWithItsKeyAndOffersOneForGoldWithout() throws Exception {
		GameHarness harness = tierSeven();
		harness.taken(7, 45);
		harness.load(7, true);
		// With no gold, the buy button gives no key and the door stays shut.
		Const.gpld = 0;

		knock(harness, CANCEL);
		knock(harness, USE_OR_BUY);
		assertEquals(0, Const.lankey);
		assertEquals(0, Const.xiaoshi[7][1][27]);

		Const.gpld = 350;
		// Gold goes from 350 to 50, so the key costs 300 here; the key and the gold are saved at
		// once under lanys and jb.
		knock(harness, USE_OR_BUY);
		assertEquals(1, Const.lankey);
		assertEquals(50, Const.gpld);
		assertEquals(1, harness.preferences().getInteger("lanys"));
		assertEquals(50, harness.preferences().getInteger("jb"));
		assertEquals(0, Const.xiaoshi[7][1][27]);

		knock(harness, USE_OR_BUY);
		assertEquals(0, Const.lankey);
		assertEquals(0, harness.preferences().getInteger("lanys"));
		// When the key is used, cell 27 holds its own index, the mark these tests read as open.
		assertEquals(27, Const.xiaoshi[7][1][27]);
		// Frames run so the door opening ends before the hero walks through.
		harness.run(1000);
		harness.walkTo(28);
		assertEquals(28, harness.heroCell());
	}

	@Test
	public void ironBarsOpenFreelyAndAStoneDoorWithoutItsSwitchShowsItsMessage() throws Exception {
		GameHarness harness = tierSeven();
		harness.walkTo(35);
		assertEquals(45, Const.xiaoshi[7][1][45]);
		harness.walkTo(35);
		assertEquals(35, harness.heroCell());

		harness.load(6, true);
		harness.walkTo(65);
		assertNotNull(harness.shown(Shimen.class));
		assertEquals(0, Const.xiaoshi[6][1][55]);
	}
}
