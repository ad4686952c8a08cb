package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

public class StairsTest {
	/**
	 * Every stair of tiers 1 to 50: the tier, the tier it leads to, 1 when it is walked to from the
	 * arrival from above (down stairs), then the cells tapped, the stair last.
	 */
	private static final int[][] STAIRS = {
			{ 1, 2, 0, 18 }, { 1, 0, 1, 81, 108 }, { 2, 3, 0, 13, 18 }, { 2, 1, 1, 51 }, { 3, 2, 1, 11 }, { 3, 4, 0, 68 },
			{ 4, 3, 1, 11 }, { 4, 5, 0, 67 }, { 5, 4, 1, 51 }, { 5, 6, 0, 58 }, { 6, 7, 0, 68 }, { 6, 5, 1, 81 },
			{ 7, 6, 1, 51 }, { 7, 8, 0, 108 }, { 8, 9, 0, 68 }, { 8, 7, 1, 101 }, { 9, 8, 1, 11 }, { 9, 10, 0, 88 },
			{ 10, 11, 0, 28 }, { 10, 9, 1, 101 }, { 11, 10, 1, 38 }, { 11, 12, 0, 71 }, { 12, 11, 1, 101 },
			{ 12, 13, 0, 108 }, { 13, 14, 0, 101 }, { 13, 12, 1, 108 }, { 14, 15, 0, 67 }, { 14, 13, 1, 101 },
			{ 15, 16, 0, 15 }, { 15, 14, 1, 74 }, { 16, 15, 1, 11 }, { 16, 17, 0, 18 }, { 17, 18, 0, 18 },
			{ 17, 16, 1, 51 }, { 18, 19, 0, 14 }, { 18, 17, 1, 107 }, { 19, 18, 1, 13 }, { 19, 20, 0, 101 },
			{ 20, 21, 0, 11, 15 }, { 20, 19, 1, 16, 106 }, { 21, 20, 1, 21 }, { 21, 22, 0, 108 }, { 22, 23, 0, 46 },
			{ 22, 21, 1, 108 }, { 23, 24, 0, 11 }, { 23, 22, 1, 108 }, { 24, 25, 0, 27, 13, 51 }, { 24, 23, 1, 72, 68 },
			{ 25, 26, 0, 18 }, { 25, 24, 1, 101 }, { 26, 25, 1, 18 }, { 26, 27, 0, 27 }, { 27, 26, 1, 101 },
			{ 27, 28, 0, 108 }, { 28, 27, 1, 13 }, { 28, 29, 0, 108 }, { 29, 28, 1, 18 }, { 29, 30, 0, 101 },
			{ 30, 29, 1, 14, 12 }, { 30, 30, 0, 17, 52 }, { 30, 31, 0, 95 }, { 31, 30, 1, 11 }, { 31, 32, 0, 105 },
			{ 32, 31, 1, 11 }, { 32, 33, 0, 38 }, { 33, 32, 1, 18 }, { 33, 34, 0, 101 }, { 34, 33, 1, 14, 22 },
			{ 34, 35, 0, 64, 103 }, { 35, 36, 0, 21 }, { 35, 34, 1, 105 }, { 36, 35, 1, 21 }, { 36, 37, 0, 98 },
			{ 37, 38, 0, 68, 47, 14 }, { 37, 36, 1, 62, 101 }, { 38, 37, 1, 11 }, { 38, 39, 0, 108 }, { 39, 40, 0, 51 },
			{ 39, 38, 1, 106 }, { 40, 39, 1, 11 }, { 40, 41, 0, 101 }, { 41, 42, 0, 11 }, { 41, 40, 1, 108 },
			{ 42, 41, 1, 11 }, { 42, 46, 0, 77 }, { 42, 44, 0, 101 }, { 42, 43, 0, 105 }, { 42, 48, 0, 108 },
			{ 43, 42, 1, 11 }, { 43, 45, 0, 17 }, { 43, 44, 0, 88 }, { 44, 42, 0, 108 }, { 45, 43, 1, 22 },
			{ 45, 46, 0, 94 }, { 45, 47, 0, 105 }, { 46, 42, 0, 103 }, { 47, 45, 1, 16 }, { 47, 49, 0, 61 },
			{ 47, 48, 0, 72 }, { 48, 42, 0, 108 }, { 49, 47, 1, 11 }, { 49, 50, 0, 16, 17 }, { 50, 49, 0, 106 } };

	@Test
	public void everyStairLeadsToItsTierAndSpawnCellAndIsSaved() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		MapLayer mapLayer = harness.mapLayer;
		// What keys, the story and puzzles do before these stairs can be walked to or taken: tier
		// 1's doors, tier 15's chosen stair, the bull-head doors of 20 and 42, tier 39's switches
		// and tier 49's door.
		harness.taken(1, 62, 27);
		harness.taken(15, 76);
		Const.lt_1 = 0;
		harness.taken(20, 54, 55, 74, 75);
		harness.taken(42, 34, 35);
		Const.tian_39[7] = false;
		harness.taken(49, 57);
		for (int[] stair : STAIRS) {
			String name = stair[0] + "@" + stair[stair.length - 1];
			harness.load(stair[0], stair[2] == 0);
			for (int i = 3; i < stair.length; i++) {
				float[] target = GameHarness.centre(stair[i]);
				harness.tap(target[0], target[1]);
				harness.walk();
				if (i < stair.length - 1)
					harness.run(700); // a pad on the way teleports 400 ms after the hero touches it
			}
			assertEquals(name, stair[1], Const.tier);
			assertEquals(name, stair[1], harness.preferences().getInteger("louceng"));
			if (stair[1] == stair[0])
				continue;
			int[] spawn = stair[1] > stair[0] ? mapLayer.init[stair[1]] : mapLayer.init_a[stair[1]];
			assertEquals(name, spawn[1] * 10 + spawn[0], harness.heroCell());
			assertTrue(name, mapLayer.getChildren().contains(mapLayer.gdceng, true));
		}
	}

	@Test
	public void tierFifteensOtherStairsLeadToARandomTierOneToTwelve() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		harness.taken(15, 76);
		Const.lt_1 = 0;
		for (int cell : new int[] { 68, 105, 61 }) {
			harness.load(15, true);
			float[] target = GameHarness.centre(cell);
			harness.tap(target[0], target[1]);
			harness.walk();
			assertTrue(cell + " -> " + Const.tier, Const.tier >= 1 && Const.tier <= 12);
		}
	}
}
