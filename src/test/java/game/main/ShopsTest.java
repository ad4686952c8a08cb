/*
 * Each test saves a game on tier 1 with the three shopkeepers' first-meeting flags set and no
 * keys, starts it and loads a tier. It then walks to a shopkeeper, pages through the first-meeting
 * dialogue and buys rows in the shop that opens, checking stats, currency and saved values. buy
 * taps one row and renders 400 ms. pageThrough asserts the dialogue is open and takes as many
 * pages as DialoguesTest counts lines.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Preferences;
import com.game.Duqu_json;

import dialogue.Eight_a;
import dialogue.Fifteen_b;
import dialogue.Five;
import dialogue.Three;
import dialogue.Three_b;
import shop.Shop_jb;
import shop.Shop_key;
import shop.Shop_linghun;
import velvolio.Cost_15;
import velvolio.Yaoshibuzu;

public class ShopsTest {
	/**
	 * Tap points of the shop's three rows and of its close button.
	 */
	private static final float[] ROW_1 = { 410, 490 }, ROW_2 = { 410, 600 }, ROW_3 = { 410, 705 }, CLOSE = { 270, 775 };

	private GameHarness onTier(int tier) throws Exception {
		GameHarness harness = new GameHarness();
		harness.preferences().putInteger("louceng", 1).putBoolean("isput", false).putBoolean("zhugeliang", true)
				.putBoolean("xiaoqiao", true).putBoolean("daqiao", true).putInteger("huangys", 0).putInteger("lanys", 0)
				.putInteger("hongys", 0).flush();
		harness.start();
		harness.noDialogues();
		harness.run(1600);
		harness.load(tier, true);
		return harness;
	}

	private void buy(GameHarness harness, float[] row) throws InterruptedException {
		harness.tap(row[0], row[1]);
		harness.run(400);
	}

	private void pageThrough(GameHarness harness, Class<?> type) throws Exception {
		assertNotNull(DialoguesTest.dialogue(harness, type));
		assertEquals(DialoguesTest.lines(type), DialoguesTest.pageThrough(harness, type));
	}

	@Test
	public void zhugeLiangSpeaksOnceThenTradesSoulsAndTierThreeDoorsSendTheHeroToHimTillThen() throws Exception {
		GameHarness harness = onTier(3);
		harness.walkTo(32); // takes the yellow key at 23 on the way
		harness.run(700);
		assertEquals(1, Const.huangkey);
		pageThrough(harness, Three_b.class);
		// The door at 32 stays untaken; Three_b is shown instead while zhugeliang is still set.
		assertEquals(0, Const.xiaoshi[3][1][32]);

		harness.walkTo(82);
		harness.tap(160, 520);
		harness.run(1000);
		harness.walkTo(81);
		pageThrough(harness, Three.class);
		assertFalse(harness.preferences().getBoolean("zhugeliang"));
		assertNotNull(harness.shown(Shop_linghun.class));

		Const.draug = 29;
		int blood = Const.blood, atk = Const.atk, def = Const.def;
		// At 29 souls a row-2 buy is refused and nothing changes.
		buy(harness, ROW_2);
		assertEquals(29, Const.draug);
		assertEquals(atk, Const.atk);
		Const.draug = 190;
		buy(harness, ROW_1);
		buy(harness, ROW_2);
		buy(harness, ROW_3);
		// From 190 souls the three rows together cost 160, leaving 30, and give 1000 blood plus 7
		// + 5 attack and 7 + 5 defence.
		assertEquals(30, Const.draug);
		assertEquals(blood + 1000, Const.blood);
		assertEquals(atk + 7 + 5, Const.atk);
		assertEquals(def + 7 + 5, Const.def);
		Preferences saved = harness.preferences();
		assertEquals(30, saved.getInteger("zh"));
		assertEquals(Const.atk, saved.getInteger("gj"));
		assertEquals(Const.def, saved.getInteger("fy"));
		harness.tap(CLOSE[0], CLOSE[1]);
		assertNull(harness.shown(Shop_linghun.class));

		// Once the flag is cleared the shop opens at once, and the door at 32 shows Yaoshibuzu
		// instead of Three_b.
		harness.walkTo(81);
		assertNull(DialoguesTest.dialogue(harness, Three.class));
		assertNotNull(harness.shown(Shop_linghun.class));
		harness.tap(CLOSE[0], CLOSE[1]);
		harness.walkTo(32);
		assertNull(DialoguesTest.dialogue(harness, Three_b.class));
		assertNotNull(harness.shown(Yaoshibuzu.class));
	}

	@Test
	public void xiaoQiaoSpeaksOnceThenSellsHpAttackAndDefenceForGold() throws Exception {
		GameHarness harness = onTier(5);
		harness.walkTo(35);
		pageThrough(harness, Five.class);
		assertFalse(harness.preferences().getBoolean("xiaoqiao"));
		assertNotNull(harness.shown(Shop_jb.class));
		harness.tap(CLOSE[0], CLOSE[1]);
		assertNull(harness.shown(Shop_jb.class));

		harness.walkTo(35); // a later visit: the tier's prices as Npc sets them
		assertNull(DialoguesTest.dialogue(harness, Five.class));
		Const.gpld = 350;
		int blood = Const.blood, atk = Const.atk, def = Const.def;
		buy(harness, ROW_1);
		buy(harness, ROW_2);
		buy(harness, ROW_3);
		buy(harness, ROW_2);
		// Four buys, with row 2 bought twice, spend 300 of the 350 gold for 1000 blood and 15
		// attack and defence.
		assertEquals(50, Const.gpld);
		assertEquals(blood + 1000, Const.blood);
		assertEquals(atk + 15, Const.atk);
		assertEquals(def + 15, Const.def);
		assertEquals(50, harness.preferences().getInteger("jb"));
	}

	@Test
	public void theirShopsOnLaterFloorsChargeThatFloorsPrices() throws Exception {
		GameHarness harness = onTier(26);
		Const.zhugeliang = false; // met on tier 3
		Const.xiaoqiao = false; // met on tier 5
		harness.walkTo(64);
		Const.draug = 200;
		int blood = Const.blood, atk = Const.atk;
		// On tier 26 a single row-1 buy at 64 costs all 200 souls for 2000 blood and 14 attack.
		buy(harness, ROW_1);
		assertEquals(0, Const.draug);
		assertEquals(blood + 2000, Const.blood);
		assertEquals(atk + 14, Const.atk);
		harness.tap(CLOSE[0], CLOSE[1]);
		harness.walkTo(66);
		Const.gpld = 200;
		// The gold shop at 66 charges 200 for 30 attack.
		buy(harness, ROW_2);
		assertEquals(0, Const.gpld);
		assertEquals(atk + 14 + 30, Const.atk);
		harness.tap(CLOSE[0], CLOSE[1]);

		harness.load(38, true);
		harness.walkTo(35);
		Const.gpld = 300;
		// Tier 38's gold shop at 35 charges 300 for 4000 blood.
		buy(harness, ROW_1);
		assertEquals(0, Const.gpld);
		assertEquals(blood + 2000 + 4000, Const.blood);
		harness.tap(CLOSE[0], CLOSE[1]);

		harness.load(43, true);
		harness.walkTo(56); // round the monster at 35
		harness.walkTo(55);
		Const.draug = 120;
		int def = Const.def;
		// Tier 43's soul shop charges 120 for 20 defence.
		buy(harness, ROW_3);
		assertEquals(0, Const.draug);
		assertEquals(def + 20, Const.def);
	}

	@Test
	public void zhenjiGivesAKeyOfEachColourOnceThenSellsKeys() throws Exception {
		GameHarness harness = onTier(8);
		harness.walkTo(35);
		pageThrough(harness, Eight_a.class);
		// 800 ms of frames lets the gifted keys arrive.
		harness.run(800);
		assertEquals(1, Const.huangkey);
		assertEquals(1, Const.lankey);
		assertEquals(1, Const.hongkey);
		assertFalse(harness.preferences().getBoolean("daqiao"));

		harness.walkTo(35);
		assertNull(DialoguesTest.dialogue(harness, Eight_a.class));
		assertNotNull(harness.shown(Shop_key.class));
		Const.gpld = 1100;
		buy(harness, ROW_1);
		buy(harness, ROW_2);
		buy(harness, ROW_3);
		buy(harness, ROW_3);
		// The four buys, with row 3 bought twice, spend 1000 of the 1100 gold and leave two keys
		// of each colour.
		assertEquals(100, Const.gpld);
		assertEquals(2, Const.huangkey);
		assertEquals(2, Const.lankey);
		assertEquals(2, Const.hongkey);
		Preferences saved = harness.preferences();
		assertEquals(100, saved.getInteger("jb"));
		assertEquals(2, saved.getInteger("hongys"));
		harness.tap(CLOSE[0], CLOSE[1]);
		assertNull(harness.shown(Shop_key.class));
	}

	@Test
	public void theTierFifteenTollTakesAThousandGoldAndLeavesOnlyTheTrueStair() throws Exception {
		GameHarness harness = onTier(15);
		int[] stairs = { 15, 68, 105, 61 };
		// Const.lt_1 picks which of the four stairs is the true one.
		int way = stairs[Const.lt_1];

		Const.gpld = 999;
		// Both buttons of the toll dialog close it without charging any of the 999 gold. Cell 76
		// stays untaken, so the dialogue comes back on the next walk.
		for (float[] button : new float[][] { { 360, 560 }, { 180, 560 } }) {
			harness.walkTo(76);
			pageThrough(harness, Fifteen_b.class);
			assertNotNull(harness.shown(Cost_15.class));
			harness.tap(button[0], button[1]);
			assertNull(harness.shown(Cost_15.class));
			assertEquals(999, Const.gpld);
			assertEquals(0, Const.xiaoshi[15][1][76]);
		}

		Const.gpld = 1500;
		harness.walkTo(76);
		pageThrough(harness, Fifteen_b.class);
		// With 1500 gold the button at (180, 560) takes the 1000 toll.
		harness.tap(180, 560);
		assertEquals(500, Const.gpld);
		assertEquals(500, harness.preferences().getInteger("jb"));
		harness.load(15, true);
		assertEquals(0, Duqu_json.shuju[1][76]);
		// Only the chosen stair keeps a nonzero map value; the other three are zero.
		for (int stair : stairs)
			assertEquals(stair == way, Duqu_json.shuju[1][stair] != 0);
		// Walking onto it climbs to tier 16.
		harness.walkTo(way);
		harness.run(100);
		assertEquals(16, Const.tier);
	}
}
