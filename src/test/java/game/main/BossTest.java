/*
 * Plays boss encounters through the game harness, which loads floors, walks the hero to cells,
 * taps the screen and runs frames. Each test starts on tier one and loads the boss floor. It then
 * checks the shared Const state, the saved cell marks in xiaoshi, and the popups or actors left on
 * the map layer. Because Const is static, every test sets the stats it relies on itself.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;

import dialogue.Twenty_four;
import jalneno.Gem;
import velvolio.Gongji;
import velvolio.Yaowan_5;
import velvolio.Yaowan_5_4;
import velvolio.Yaowang_5_4a;

public class BossTest {
	private GameHarness onTier(int tier) throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		harness.load(tier, true);
		return harness;
	}

	private int deadlyMarkers(MapLayer mapLayer) {
		// Counts the children of the first group under jinzi, which these tests read as the number
		// of deadly markers on the floor.
		return ((Group) mapLayer.jinzi.getChildren().first()).getChildren().size;
	}

	/**
	 * Counts the Gem actors on the object layer, so a drop shows up as a rise of exactly one.
	 */
	private int gems(MapLayer mapLayer) {
		int gems = 0;
		for (Object actor : mapLayer.objectLayer.getChildren())
			gems += actor instanceof Gem ? 1 : 0;
		return gems;
	}

	@Test
	public void kuiwudyFightsFreeAndDropsTheArmourGemAndTheDeadlyMarkersFollowTheHerosStrength() throws Exception {
		GameHarness harness = onTier(2);
		MapLayer mapLayer = harness.mapLayer;
		Const.atk = 0;
		Const.def = 0;
		// The floor is loaded again so the markers are rebuilt for the zeroed stats; with none,
		// two of them show.
		harness.load(2, true);
		assertEquals(2, deadlyMarkers(mapLayer));

		int gems = gems(mapLayer);
		harness.walkTo(55);
		harness.run(1500);
		assertEquals(132, Const.xiaoshi[2][1][55]); // as the monster book and the deadly markers compare it
		assertTrue(Const.zhuangBei);
		assertEquals(gems + 1, gems(mapLayer));

		harness.walkTo(56);
		harness.run(800);
		assertEquals(10, Const.atk);
		assertEquals(10, Const.def);
		assertFalse(Const.zhuangBei);
		// With atk and def both raised to 10, one of the two markers goes away.
		assertEquals(1, deadlyMarkers(mapLayer));
	}

	@Test
	public void zhaoyunOnTierThreeGivesFiveThousandHpWhenBeaten() throws Exception {
		GameHarness harness = onTier(3);
		// Both stats are set to 400 first, so the fight is won and the reward can be checked.
		Const.atk = 400;
		Const.def = 400;
		// Blood is read before the fight, so the check covers only the 5000 the win adds.
		int blood = Const.blood;
		harness.walkTo(27);
		harness.run(1500);
		assertEquals(132, Const.xiaoshi[3][1][27]);
		assertEquals(blood + 5000, Const.blood);
	}

	@Test
	public void theDemonKingLeavesTierThirteenThenFightsOnTierFourAndBreaksItsSeal() throws Exception {
		GameHarness harness = onTier(4);
		harness.walkTo(44);
		// Before tier 13 is visited, no dialogue shows on tier 4 at cell 44.
		assertNull(harness.shown(Yaowan_5_4.class));

		harness.load(13, true);
		harness.walkTo(52); // a pad to 73, round the others
		harness.run(700);
		harness.walkTo(13);
		harness.walkTo(24);
		assertNotNull(harness.shown(Yaowan_5.class));
		harness.tap(470, 690);
		harness.run(100);
		assertNull(harness.shown(Yaowan_5.class));
		// The king's tier-13 cell now holds its own index, which these tests read as the cell
		// being cleared.
		assertEquals(24, Const.xiaoshi[13][1][24]);

		harness.load(4, true);
		harness.walkTo(44);
		assertNotNull(harness.shown(Yaowan_5_4.class));
		harness.tap(380, 700);
		harness.run(1500);
		assertEquals(44, Const.xiaoshi[4][1][44]);
		assertNotNull(harness.shown(Yaowang_5_4a.class));
		harness.tap(270, 680);
		harness.run(100);
		assertNull(harness.shown(Yaowang_5_4a.class));
	}

	@Test
	public void theTierTwentyFourKingSpeaksAndFightsOnlyWithThreeTorches() throws Exception {
		GameHarness harness = onTier(24);
		harness.walkTo(27); // a pad to 24, above the king
		harness.run(700);
		harness.walkTo(34);
		assertNull(harness.shown(Twenty_four.class));
		// Walking off to 14 and back again makes the king check once more, now with ishuozhong at
		// 3.
		Const.ishuozhong = 3;
		harness.walkTo(14);
		harness.walkTo(34);
		assertNotNull(harness.shown(Twenty_four.class));
		harness.tap(470, 690);
		harness.run(100);
		assertNotNull(harness.shown(Gongji.class));
	}
}
