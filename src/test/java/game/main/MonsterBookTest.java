package game.main;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import dialogue.One;
import function.Memory;
import shop.TiShi_mzp;
import velvolio.MozhongPuItem;
import velvolio.Mozhongpu;

/** The monster book (job 11): found on tier 1, its guide, then this floor's monsters and their loss. */
public class MonsterBookTest {
	private static final int MOZP_X = 169, HUD_Y = 910;

	private static int items(Group group) {
		int items = 0;
		for (Actor actor : group.getChildren())
			items += actor instanceof MozhongPuItem ? 1 : actor instanceof Group ? items((Group) actor) : 0;
		return items;
	}

	@Test
	public void theBookFoundOnTierOneShowsItsGuideThenEachFloorsMonstersWithTheirLoss() throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		MapLayer mapLayer = harness.mapLayer;
		harness.load(1, true);

		harness.tap(MOZP_X, HUD_Y);
		assertNull(harness.shown(Mozhongpu.class));

		harness.walkTo(78);
		harness.run(1500);
		assertTrue(Const.Spectrum);
		assertTrue(harness.preferences().getBoolean("ts"));
		for (int line = 0; line < 4; line++) {
			assertNotNull(harness.shown(One.class));
			harness.tap(470, 684);
		}
		assertNull(harness.shown(One.class));
		harness.run(100);
		assertNotNull(harness.shown(TiShi_mzp.class));
		assertEquals(165, Const.shouZhi_mzp.getX(), 0);
		assertEquals(888, Const.shouZhi_mzp.getY(), 0);

		harness.tap(MOZP_X, HUD_Y);
		assertNull(harness.shown(TiShi_mzp.class));
		assertNull(Const.shouZhi_mzp);
		assertFalse(harness.preferences().getBoolean("mzp_1"));
		Mozhongpu book = harness.shown(Mozhongpu.class);
		assertNotNull(book);
		assertEquals(0, items(book)); // tier 1 has no monsters
		harness.tap(460, 260);
		assertNull(harness.shown(Mozhongpu.class));

		// Tier 2: 81 (loss 40 at attack and defence 10) and 82 (defence 17: can't be hurt, deadly).
		Const.atk = 10;
		Const.def = 10;
		harness.load(2, true);
		harness.tap(MOZP_X, HUD_Y);
		book = harness.shown(Mozhongpu.class);
		assertEquals(new HashSet<Integer>(Set.of(81, 82)), mapLayer.list);
		assertEquals(2, items(book));
		assertEquals(40, Const.sunshi[1]);
		assertTrue(Const.sunshi[2] < 0);
		harness.run(100);
		harness.tap(MOZP_X, HUD_Y); // the book's own button over the HUD's closes it
		assertNull(harness.shown(Mozhongpu.class));
		assertTrue(mapLayer.list.isEmpty());
		Const.jiazaitupian.touxiang(); // as the monster manual opens: the book's portraits were freed
		assertNotEquals(0, Jiazaitupian.guaiwu[1].getTextureObjectHandle());

		// A beaten monster is no longer in this floor's list.
		Const.xiaoshi[2][1][37] = 82;
		Memory.getInstance().save_xs(false, 2, 37);
		harness.load(2, true);
		harness.tap(MOZP_X, HUD_Y);
		assertEquals(Set.of(81), mapLayer.list);
		assertEquals(1, items(harness.shown(Mozhongpu.class)));
	}
}
