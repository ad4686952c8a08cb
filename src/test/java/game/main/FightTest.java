/*
 * Tests fights on tier 2 against monsters whose stats the tests set up. A winnable fight costs
 * exactly the predicted loss, pays gold and souls, saves them, and frees the cell. A fight that
 * can't be won offers either the pay wall or death. Death puts the hero back outside with the
 * blood he had before the fight.
 */
package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Preferences;
import com.game.Duqu_json;

import velvolio.Gongji;
import velvolio.Siwang;

public class FightTest {
	private GameHarness tierTwo() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		Const.atk = 10;
		Const.def = 10;
		harness.load(2, true);
		harness.walkTo(43); // round kuiwudy, whose free fight stands in the way
		return harness;
	}

	@Test
	public void aWinnableFightCostsThePredictedLossPaysGoldAndSoulsAndFreesTheCell() throws Exception {
		GameHarness harness = tierTwo();
		harness.walkTo(35);
		assertNotNull(harness.shown(Gongji.class));
		// The popup predicts a loss of 40, and the tap that follows closes it without changing
		// blood or the cell.
		assertEquals(40, Const.loss, 0);
		harness.tap(160, 510);
		assertNull(harness.shown(Gongji.class));
		assertEquals(1000, Const.blood);
		assertEquals(0, Const.xiaoshi[2][1][35]);

		harness.walkTo(35);
		harness.tap(380, 510);
		harness.run(1500);
		// Blood drops from 1000 to 960, the predicted loss of 40; the three saved values match the
		// new ones.
		assertEquals(960, Const.blood);
		assertEquals(2, Const.gpld);
		assertEquals(2, Const.draug);
		Preferences saved = harness.preferences();
		assertEquals(960, saved.getInteger("xie"));
		assertEquals(2, saved.getInteger("jb"));
		assertEquals(2, saved.getInteger("zh"));
		assertEquals(81, Const.xiaoshi[2][1][35]);
		assertEquals(35, harness.heroCell());
		harness.walkTo(25);
		harness.walkTo(45);
		assertEquals(45, harness.heroCell());
		harness.load(2, true);
		// After a reload the cell reads 0 in the loaded floor data, so the beaten monster does not
		// come back.
		assertEquals(0, Duqu_json.shuju[1][35]);
		assertEquals(0, Const.xiaoshi[23][1][5]); // tier 23's cell 5 keeps its own mark
	}

	@Test
	public void aMonsterTheHeroCannotHurtOrThatTakesAllHisBloodIsNoWinAndDeathKeepsTheBloodBeforeTheBlow()
			throws Exception {
		GameHarness harness = tierTwo();
		Const.def = 40; // above its attack of 35, while the attack of 10 stays within its defence of 17
		harness.walkTo(37);
		assertNotNull(harness.shown(Gongji.class));
		assertFalse(Const.whether);
		// With the monster unhurtable, whether is false and this tap only closes the popup.
		harness.tap(120, 615);

		Const.atk = 30;
		Const.def = 30;
		Const.blood = 40;
		harness.walkTo(37);
		// Blood equal to the predicted loss also makes whether false, since the fight would leave
		// no blood.
		assertEquals(40, Const.loss, 0);
		assertFalse(Const.whether);
		harness.tap(270, 615);
		harness.run(1500);
		assertNotNull(harness.shown(Siwang.class));
		// The saved blood is still 40, the value before the blow.
		assertEquals(40, harness.preferences().getInteger("xie"));
	}

	@Test
	public void aFightThatCannotBeWonOffersTheWallOrDeathAndDeathGoesBackOutside() throws Exception {
		GameHarness harness = tierTwo();
		int blood = Const.blood;
		harness.walkTo(37);
		assertNotNull(harness.shown(Gongji.class));
		assertFalse(Const.whether);
		harness.tap(120, 615);
		assertNull(harness.shown(Gongji.class));
		assertEquals(blood, Const.blood);
		Const.jiazaitupian.touxiang(); // as the monster manual opens: the panel's portrait was freed
		assertNotEquals(0, Jiazaitupian.guaiwu[1].getTextureObjectHandle());

		harness.walkTo(37);
		harness.tap(420, 615);
		// The wall button hands index 0 to the pay object once, recorded by the harness.
		assertEquals(1, harness.pays.size());
		assertEquals(0, (int) harness.pays.get(0));
		harness.tap(270, 615);
		harness.run(1500);
		assertNotNull(harness.shown(Siwang.class));
		assertEquals(0, Const.xiaoshi[2][1][37]);

		// Closing the death screen sends the hero to tier 0 at cell 105, saves floor 0, and
		// restores the blood from before the fight.
		harness.tap(270, 610);
		assertNull(harness.shown(Siwang.class));
		assertEquals(0, Const.tier);
		assertEquals(0, harness.preferences().getInteger("louceng"));
		assertEquals(105, harness.heroCell());
		assertEquals(blood, Const.blood);
	}
}
