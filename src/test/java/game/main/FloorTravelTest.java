package game.main;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.game.Duqu_json;

import dialogue.Ten_a;
import function.TestButton;
import shop.TiShi_fz;
import velvolio.Fozhu;
import velvolio.Gm_fozhu;

/** Floor travel (job 12): the orb on tier 10, its guide, preview and go, four free uses, then 2000 gold. */
public class FloorTravelTest {
	private static final int TIANLZ_X = 506, HUD_Y = 910;

	private GameHarness onTier(int tier) throws Exception {
		GameHarness harness = GameHarness.onTierOne();
		Const.tier_kt = 10; // the highest floor reached, as the stairs record it
		harness.load(tier, true);
		return harness;
	}

	/**
	 * A touch on a floor's button in Fozhu's strip. The strip listens through scene2d, which the harness's taps
	 * (handed to the TouchDispatcher) don't reach, so the touch-down is fired at the button's picture, as the
	 * stage would on a real touch.
	 */
	private void touchFloor(Fozhu fozhu, int floor) {
		for (Actor actor : fozhu.getChildren())
			if (actor instanceof ScrollPane) {
				TestButton button = (TestButton) ((Group) ((ScrollPane) actor).getActor()).getChildren().get(floor - 1);
				InputEvent event = new InputEvent();
				event.setType(InputEvent.Type.touchDown);
				button.getChildren().first().fire(event);
				return;
			}
		fail("no floor strip");
	}

	private void travel(GameHarness harness, int floor) {
		harness.tap(TIANLZ_X, HUD_Y);
		Fozhu fozhu = harness.shown(Fozhu.class);
		touchFloor(fozhu, floor);
		touchFloor(fozhu, floor);
		harness.mapLayer.shijiang = 0; // skip the 700 ms floor-change wait, as load() does
		harness.game.render();
	}

	@Test
	public void theOrbOnTierTenShowsItsGuideThenPreviewsAFloorAndGoesThere() throws Exception {
		GameHarness harness = onTier(10);
		Const.chuansong = false; // a fresh game's values: the other test buys travel
		Const.chuansong_s = 4;
		harness.tap(TIANLZ_X, HUD_Y);
		assertNull(harness.shown(Fozhu.class));
		assertNotNull(harness.shown(Gm_fozhu.class)); // before the orb the button only offers to buy travel
		harness.tap(440, 425);
		assertNull(harness.shown(Gm_fozhu.class));

		harness.walkTo(108);
		assertEquals(0, Const.chuansong_s);
		for (int line = 0; line < 5; line++) {
			assertNotNull(harness.shown(Ten_a.class));
			harness.tap(470, 684);
		}
		assertNull(harness.shown(Ten_a.class));
		harness.run(100);
		assertNotNull(harness.shown(TiShi_fz.class));
		assertEquals(492, Const.shouZhi_mzp.getX(), 0);
		assertEquals(888, Const.shouZhi_mzp.getY(), 0);

		harness.tap(TIANLZ_X, HUD_Y);
		assertNull(harness.shown(TiShi_fz.class));
		assertNull(Const.shouZhi_mzp);
		assertFalse(harness.preferences().getBoolean("fz_1"));
		assertTrue(harness.preferences().getBoolean("fz_2"));
		Fozhu fozhu = harness.shown(Fozhu.class);
		assertNotNull(fozhu);

		touchFloor(fozhu, 5);
		assertEquals(5, Const.tier_x);
		assertEquals(75, Duqu_json.shuju_cs[1][28]); // the preview holds tier 5, with its save pen
		assertEquals(76, Duqu_json.shuju[1][108]); // while the map under it is still tier 10's
		touchFloor(fozhu, 5);
		harness.game.render();
		assertNull(harness.shown(Fozhu.class));
		assertEquals(5, Const.tier);
		assertEquals(52, harness.heroCell());
		assertEquals(5, harness.preferences().getInteger("louceng"));
		assertEquals(1, harness.preferences().getInteger("chuansong_s"));
	}

	@Test
	public void theFourthTripIsTheLastFreeOneThenTravelIsSoldForTwoThousandGoldAndAClosedPreviewStaysPut()
			throws Exception {
		GameHarness harness = onTier(9);
		Const.chuansong = false;
		Const.chuansong_s = 3; // the orb taken and three trips made

		harness.tap(TIANLZ_X, HUD_Y);
		touchFloor(harness.shown(Fozhu.class), 3);
		harness.tap(460, 235);
		assertNull(harness.shown(Fozhu.class));
		assertEquals(9, Const.tier);
		assertEquals(3, Const.chuansong_s);

		travel(harness, 3);
		assertEquals(3, Const.tier);
		assertEquals(12, harness.heroCell());
		assertEquals(4, Const.chuansong_s);

		harness.tap(TIANLZ_X, HUD_Y);
		assertNull(harness.shown(Fozhu.class));
		assertNotNull(harness.shown(Gm_fozhu.class));
		Const.gpld = 1999;
		harness.tap(284, 675);
		assertNotNull(harness.shown(Gm_fozhu.class));
		assertFalse(Const.chuansong);
		Const.gpld = 2500;
		harness.tap(284, 675);
		assertNull(harness.shown(Gm_fozhu.class));
		assertTrue(Const.chuansong);
		assertEquals(500, Const.gpld);
		assertTrue(harness.preferences().getBoolean("chuansong"));
		assertEquals(500, harness.preferences().getInteger("jb"));

		travel(harness, 8);
		assertEquals(8, Const.tier);
		assertEquals(5, Const.chuansong_s);
	}
}
