/*
 * Loads tier 7 and taps the HUD strip at y 910 to open each key dialog. It then taps the dialog's
 * one-key or three-key offer and checks the key count, gold and saved values. The second test
 * checks the gold bag's single offer-wall call.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Preferences;

import velvolio.hongys;
import velvolio.huangys;
import velvolio.lanys;

/** The HUD's key buttons and its gold bag (jobs 10 and 14). */
public class HudTest {
	/** Centres of the HUD's bottom-strip buttons (jiemian), and of the key dialogs' buttons. */
	private static final int HUD_Y = 910, JINDZ = 101, HONGYS = 236, LANYS = 304, HUANGYS = 371;
	/**
	 * Offer and close buttons sit at fixed points inside every key dialog; the local tap unpacks
	 * these two-element arrays.
	 */
	private static final int[] LEFT_OFFER = { 188, 575 }, RIGHT_OFFER = { 382, 575 }, CLOSE = { 440, 375 };

	private GameHarness onTierSeven() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		harness.load(7, true);
		return harness;
	}

	private void tap(GameHarness harness, int[] point) {
		harness.tap(point[0], point[1]);
	}

	@Test
	public void theKeyButtonsSellOneOrThreeKeysForGoldAndRefuseWhenItIsShort() throws Exception {
		GameHarness harness = onTierSeven();
		Const.gpld = 1400;
		Const.hongkey = Const.lankey = Const.huangkey = 0;

		harness.tap(HONGYS, HUD_Y);
		assertNotNull(harness.shown(hongys.class));
		tap(harness, RIGHT_OFFER);
		assertNull(harness.shown(hongys.class));
		assertEquals(3, Const.hongkey);
		// Three hongkey keys cost 1200, so 1400 - 1200 leaves 200.
		assertEquals(200, Const.gpld);

		harness.tap(HONGYS, HUD_Y);
		// With 200 gold the one-key offer is refused, and the dialog stays open until its close
		// button is tapped.
		tap(harness, LEFT_OFFER);
		assertNotNull(harness.shown(hongys.class));
		assertEquals(3, Const.hongkey);
		assertEquals(200, Const.gpld);
		tap(harness, CLOSE);
		assertNull(harness.shown(hongys.class));

		Const.gpld = 800;
		harness.tap(LANYS, HUD_Y);
		tap(harness, LEFT_OFFER);
		assertNull(harness.shown(lanys.class));
		assertEquals(1, Const.lankey);
		// One lankey key costs 300 (800 to 500), and three huangkey keys cost 500 (500 to 0).
		assertEquals(500, Const.gpld);
		harness.tap(HUANGYS, HUD_Y);
		tap(harness, RIGHT_OFFER);
		assertNull(harness.shown(huangys.class));
		assertEquals(3, Const.huangkey);
		assertEquals(0, Const.gpld);

		Preferences saved = harness.preferences();
		assertEquals(3, saved.getInteger("hongys"));
		assertEquals(1, saved.getInteger("lanys"));
		assertEquals(3, saved.getInteger("huangys"));
		assertEquals(0, saved.getInteger("jb"));
	}

	@Test
	public void theGoldBagCallsTheOfferWall() throws Exception {
		GameHarness harness = onTierSeven();
		harness.pays.clear();
		harness.tap(JINDZ, HUD_Y);
		assertEquals(1, harness.pays.size());
		// The bag's call passes index 0 through the GameMain callback into pays.
		assertEquals(0, (int) harness.pays.get(0));
	}
}
