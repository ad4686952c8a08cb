/*
 * Drives saved games onto chosen tiers and checks the one-time story prompts. These are the book
 * and orb pointers that lead to their HUD buttons, the gold and soul prompts that move the hero to
 * tiers 5 and 3, the tablets on three tiers, and the pen prompt on tier 5 once cell 76 is taken.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import dialogue.Fifteen_a;
import dialogue.Five_b;
import dialogue.Five_c;
import dialogue.One;
import dialogue.Ten;
import dialogue.Ten_a;
import dialogue.Thirty_nine1;
import dialogue.Three_c;
import dialogue.Tishi_24;
import shop.TiShi_fz;
import shop.TiShi_mzp;
import velvolio.Fozhu;
import velvolio.Mozhongpu;

public class PromptsTest {
	private GameHarness onTier(int tier) throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		harness.load(tier, true);
		return harness;
	}

	/** Walks into a monster the hero outclasses and waits out the fight. */
	private void win(GameHarness harness, int cell) throws InterruptedException {
		// Attack and defence of 1000 win the fight; a positive xiaoshi entry shows the monster's
		// cell is recorded as taken.
		Const.atk = 1000;
		Const.def = 1000;
		harness.walkTo(cell);
		harness.run(1500);
		assertTrue(Const.xiaoshi[Const.tier][1][cell] > 0);
	}

	@Test
	public void theBookAndTheOrbTellTheirStoryAndPointAtTheirHudButtons() throws Exception {
		GameHarness harness = onTier(1);
		harness.walkTo(78);
		harness.run(800);
		DialoguesTest.readAll(harness, One.class);
		harness.game.render();
		assertNotNull(harness.shown(TiShi_mzp.class));
		assertNotNull(Const.shouZhi_mzp);
		// Tapping the book's HUD button removes the pointer and the prompt, opens the book and
		// saves mzp_1 as false.
		harness.tap(169, 910);
		assertNull(harness.shown(TiShi_mzp.class));
		assertNull(Const.shouZhi_mzp);
		assertNotNull(harness.shown(Mozhongpu.class));
		assertFalse(harness.preferences().getBoolean("mzp_1"));
		harness.tap(169, 910); // the book's own button closes it

		harness.load(10, true);
		Const.duihua_10 = true;
		harness.walkTo(108);
		DialoguesTest.readAll(harness, Ten_a.class);
		harness.game.render();
		assertNotNull(harness.shown(TiShi_fz.class));
		// The orb's HUD button likewise replaces its prompt with the Fozhu view and saves fz_2 as
		// true.
		harness.tap(506, 910);
		assertNull(harness.shown(TiShi_fz.class));
		assertNull(Const.shouZhi_mzp);
		assertNotNull(harness.shown(Fozhu.class));
		assertTrue(harness.preferences().getBoolean("fz_2"));
		harness.load(10, true);
		assertNull(DialoguesTest.dialogue(harness, Ten.class));
	}

	@Test
	public void goldAtTwentyFiveSendsTheHeroToXiaoQiaoOnTierFiveAndSoulsAtThirtyToZhugeLiangOnTierThreeOnceEach() throws Exception {
		GameHarness harness = onTier(2);
		harness.walkTo(43); // round kuiwudy
		// From 23 gold the win at 35 reaches the 25 that sends the hero to tier 5, and jinbi_1 is
		// saved as false.
		Const.gpld = 23;
		win(harness, 35);
		DialoguesTest.readAll(harness, Five_c.class);
		assertEquals(5, Const.tier);
		assertEquals(5, harness.preferences().getInteger("louceng"));
		assertFalse(harness.preferences().getBoolean("jinbi_1"));

		harness.load(2, true);
		harness.walkTo(43);
		// From 28 souls the win at 37 reaches 30, which moves the hero to tier 3 and saves
		// linghun_1 as false.
		Const.draug = 28;
		win(harness, 37);
		DialoguesTest.readAll(harness, Three_c.class);
		assertEquals(3, Const.tier);
		assertFalse(harness.preferences().getBoolean("linghun_1"));
		harness.load(5, true);
		// With both flags off, a further win shows neither prompt.
		win(harness, 33);
		assertNull(DialoguesTest.dialogue(harness, Five_c.class));
		assertNull(DialoguesTest.dialogue(harness, Three_c.class));
	}

	@Test
	public void theTabletsOnTiersFifteenTwentyFourAndThirtyNineAreRead() throws Exception {
		GameHarness harness = onTier(15);
		harness.walkTo(33);
		DialoguesTest.readAll(harness, Fifteen_a.class);
		harness.load(24, true);
		harness.walkTo(47); // not over the pad at 58
		harness.walkTo(38);
		DialoguesTest.readAll(harness, Tishi_24.class);
		harness.load(39, true);
		harness.walkTo(88);
		DialoguesTest.readAll(harness, Thirty_nine1.class);
	}

	@Test
	public void onceTierFivesCellSeventySixIsTakenTheNextDoorOrFightPointsAtThePen() throws Exception {
		GameHarness harness = onTier(5);
		Const.gpld = 0;
		Const.draug = 0;
		// With no gold and no souls, and cell 76 not yet taken, the win shows no pen prompt.
		win(harness, 37);
		assertNull(DialoguesTest.dialogue(harness, Five_b.class));

		harness.taken(5, 76);
		harness.load(5, true);
		Const.hongkey = 1;
		harness.walkTo(22);
		harness.tap(160, 520);
		harness.run(1000);
		DialoguesTest.readAll(harness, Five_b.class);
		assertFalse(harness.preferences().getBoolean("maobi_dh_1"));
	}
}
