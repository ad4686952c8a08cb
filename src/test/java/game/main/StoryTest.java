package game.main;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.game.Duqu_json;

import dialogue.Fifty_1;
import dialogue.Fifty_2;
import dialogue.FortyTwo_1;
import dialogue.FortyTwo_2;
import dialogue.Forty_1;
import dialogue.Forty_dongzhuo;
import dialogue.Forty_yang;
import dialogue.Forty_yin;
import function.JieShu;
import velvolio.Gongji;

public class StoryTest {
	private static final int[] BARRIER = { 12, 22, 32, 42, 52, 62, 72, 82, 92, 102 };

	private GameHarness onTier(int tier) throws Exception {
		GameHarness harness = GameHarness.onTierOne("jinbi_1", "linghun_1"); // those prompts came long before
		harness.load(tier, true);
		return harness;
	}

	private void until(GameHarness harness, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 3000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			harness.run(20);
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void threeKeysFreeTheKingOnFortyTwoWhoOpensFortyWhereTheGeneralsLeadToFortyNine() throws Exception {
		GameHarness harness = onTier(42);
		Const.iskey = 0;
		harness.walkTo(44);
		harness.walkTo(34);
		DialoguesTest.readAll(harness, FortyTwo_1.class);
		assertFalse(Const.rescue);

		Const.iskey = 3; // one special key from each of tiers 44, 46 and 48
		harness.walkTo(34);
		until(harness, () -> DialoguesTest.dialogue(harness, FortyTwo_2.class) != null);
		assertTrue(harness.preferences().getBoolean("rescue"));
		assertEquals(34, Const.xiaoshi[42][1][34]);
		DialoguesTest.readAll(harness, FortyTwo_2.class);
		until(harness, () -> Const.tier == 40);
		assertEquals(25, Const.xiaoshi[42][1][25]);
		for (int pad : BARRIER)
			assertEquals(0, Duqu_json.shuju[1][pad]);
		harness.run(800); // the floor's own 700 ms arrival wait: the map takes taps again
		int cell = harness.heroCell();
		DialoguesTest.readAll(harness, Forty_1.class);
		harness.run(300);
		assertEquals(cell, harness.heroCell()); // the taps went to the dialogue, not to a walk

		Const.atk = 4000;
		Const.def = 4000;
		harness.walkTo(91);
		harness.walkTo(96);
		until(harness, () -> DialoguesTest.dialogue(harness, Forty_yin.class) != null);
		DialoguesTest.readAll(harness, Forty_yin.class);
		assertEquals(96, Const.xiaoshi[40][1][96]);

		harness.walkTo(65);
		harness.walkTo(55);
		assertNotNull(harness.shown(Gongji.class));
		assertFalse(Const.whether); // his shadow on tier 50 still guards him
		harness.tap(120, 615);
		DialoguesTest.readAll(harness, Forty_yang.class);
		until(harness, () -> Const.tier == 49);
		assertEquals(49, harness.preferences().getInteger("louceng"));
		assertEquals(57, Const.xiaoshi[49][1][57]);
		assertTrue(harness.preferences().getBoolean("lianjie_49"));
		harness.run(800);
		harness.walkTo(67);
		harness.walkTo(27); // through the opened door at 57
		harness.walkTo(17);
		assertEquals(50, Const.tier);

		// Back before the pill: a fight on 42 doesn't free the king a second time, and the Yang
		// general's panel no longer sends the hero to 49.
		harness.load(42, true);
		harness.walkTo(54);
		harness.run(1500);
		assertTrue(Const.xiaoshi[42][1][54] > 0);
		assertNull(DialoguesTest.dialogue(harness, FortyTwo_2.class));
		harness.load(40, true);
		harness.run(800);
		harness.walkTo(45);
		harness.walkTo(55);
		harness.tap(120, 615);
		DialoguesTest.readAll(harness, Forty_yang.class);
		harness.run(1000);
		assertEquals(40, Const.tier);
	}

	@Test
	public void thePillOnFiftyTurnsTheKingIntoTheFinaleOnFortyAndBeatingTheYangGeneralEndsTheGame() throws Exception {
		GameHarness harness = onTier(50);
		Const.rescue = true;
		Const.iskey = 3;
		harness.walkTo(73); // not through the closed doors at 74 and 75
		harness.walkTo(53);
		harness.walkTo(55);
		DialoguesTest.readAll(harness, Fifty_2.class);
		harness.walkTo(64);
		DialoguesTest.readAll(harness, Fifty_1.class);
		assertEquals(64, Const.xiaoshi[50][1][64]);
		assertEquals(65, Const.xiaoshi[50][1][65]);

		harness.walkTo(27);
		until(harness, () -> !Const.isCanYing);
		int atk = Const.atk, def = Const.def;
		harness.walkTo(16); // round the pill's glow at 25, which stops the hero
		harness.walkTo(13);
		harness.walkTo(24);
		harness.run(800);
		assertEquals(atk + 1000, Const.atk);
		assertEquals(def + 1000, Const.def);
		assertEquals(0, Const.iskey);
		assertFalse(harness.preferences().getBoolean("rescue"));

		harness.taken(40, BARRIER);
		harness.taken(40, 96);
		harness.load(40, false);
		DialoguesTest.readAll(harness, Forty_dongzhuo.class);
		assertFalse(harness.preferences().getBoolean("finish"));
		Const.atk = 3600;
		Const.def = 2600;
		Const.blood = 50000;
		harness.walkTo(65);
		harness.walkTo(55);
		assertNotNull(harness.shown(Gongji.class));
		assertTrue(Const.whether);
		harness.tap(380, 520);
		until(harness, () -> harness.shown(JieShu.class) != null);
		harness.tap(270, 585);
		assertNull(harness.shown(JieShu.class));
		assertEquals(0, Const.xiaoshi[40][1][55]); // not recorded while tier 40's cell 86 is unmarked

		harness.load(40, false);
		assertNull(DialoguesTest.dialogue(harness, Forty_dongzhuo.class));
		assertEquals(235, Duqu_json.shuju[1][55]); // so the Yang general stands again
	}
}
