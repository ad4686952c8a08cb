/*
 * Drives the HUD's attributes screen through taps at fixed screen points. screen() finds which of
 * the four tab screens is shown and fails if two are shown at once. The tests check the values
 * drawn on the first tab, every switch from one tab to another, the tips text's scroll range, and
 * the monster manual's entries and their textures across two openings. SettingsTest reuses tierOne
 * and the HUD, tab and close coordinates.
 */
package velvolio;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import Font.Gwjs;
import Font.Shuxing_wz;
import Font.Tixing_wz;
import function.ScrollComponent;
import game.main.Const;
import game.main.GameHarness;
import game.main.Jiazaitupian;

/** The HUD's attributes screen, its four tabs, the tips and the monster manual. */
public class AttributesTest {
	/**
	 * Screen points of the HUD button that opens the attributes screen and of the screen's close
	 * button.
	 */
	static final float[] HUD_TX = { 34, 910 }, CLOSE = { 460, 210 };
	/** The tabs ch_shuxing, ch_shezi, ch_tixing, ch_tujiang, at y 250-300. */
	static final float[] TAB_X = { 100, 210, 320, 430 };
	static final float TAB_Y = 275;
	/**
	 * Indexed like TAB_X: tapping tab i shows an instance of SCREENS[i].
	 */
	static final Class<?>[] SCREENS = { Shuxing.class, Shezi.class, tixing.class, TuJiang.class };

	static GameHarness tierOne() throws Exception {
		GameHarness harness = new GameHarness();
		harness.preferences().putInteger("louceng", 1).putBoolean("duihua_1", false).flush();
		harness.start();
		// The 1600 ms run lets the start finish before the first tap.
		harness.run(1600);
		return harness;
	}

	/** The one attributes-family screen shown, checking no other is. */
	private static Object screen(GameHarness harness) {
		Object shown = null;
		for (Class<?> type : SCREENS) {
			Object one = harness.shown(type);
			if (one != null) {
				assertNull("two screens at once", shown);
				shown = one;
			}
		}
		return shown;
	}

	@Test
	public void theAttributesShowTheHerosValuesTheTabsSwitchEveryWayAndCloseEndsIt() throws Exception {
		GameHarness harness = tierOne();
		Const.blood = 1234;
		Const.atk = 56;
		Const.def = 78;
		Const.draug = 90;
		Const.jiacheng_jb = 5;
		Const.jiacheng_lh = 7;
		List<String> drawn = new ArrayList<String>();
		BitmapFont font = Shuxing_wz.font;
		// The static font is swapped for one that records each string it draws; the finally puts
		// the original back even when an assertion fails, so later tests draw with the real font.
		Shuxing_wz.font = new BitmapFont(Gdx.files.internal("shuzi.fnt"), Gdx.files.internal("shuzi.png"), false) {
			@Override
			public GlyphLayout draw(Batch batch, CharSequence str, float x, float y) {
				drawn.add(str.toString());
				return super.draw(batch, str, x, y);
			}
		};
		try {
			harness.tap(HUD_TX[0], HUD_TX[1]);
			assertTrue(screen(harness) instanceof Shuxing);
			// One 50 ms run draws a frame, which fills drawn.
			harness.run(50);
		} finally {
			Shuxing_wz.font = font;
		}
		// The first six strings drawn are blood, atk, def and draug, then the two bonuses with a
		// percent sign: 5 becomes "5%".
		assertEquals(Arrays.asList("1234", "56", "78", "90", "5%", "7%"), drawn.subList(0, 6));

		// Every ordered pair of tabs once: 0 1 2 3 0 2 1 3 2 0 3 1 0.
		int[] path = { 1, 2, 3, 0, 2, 1, 3, 2, 0, 3, 1, 0 };
		for (int tab : path) {
			harness.tap(TAB_X[tab], TAB_Y);
			harness.run(30);
			assertTrue("tab " + tab, SCREENS[tab].isInstance(screen(harness)));
		}
		// Tapping the tab already shown keeps the same screen instance rather than building a new
		// one.
		Object attributes = screen(harness);
		harness.tap(TAB_X[0], TAB_Y);
		assertSame(attributes, screen(harness));

		harness.tap(CLOSE[0], CLOSE[1]);
		assertNull(screen(harness));
	}

	@Test
	public void theTipsTabScrollsItsWholeTextInsideThePanel() throws Exception {
		GameHarness harness = tierOne();
		harness.tap(HUD_TX[0], HUD_TX[1]);
		harness.tap(TAB_X[2], TAB_Y);
		tixing tips = harness.shown(tixing.class);
		harness.run(30);

		ScrollComponent pane = tips._listPane;
		Tixing_wz text = (Tixing_wz) ((tixingPuItem) pane.getActor()).getChildren().first();
		// The limit of -1 keeps trailing empty strings, so a text ending in "\n" counts its empty
		// last line too.
		int lines = Tixing_wz.string.split("\n", -1).length;
		assertTrue(lines * Tixing_wz.wenzi.getLineHeight() <= text.getHeight());
		// The pane's maximum scroll equals the text height minus the pane height, within half a
		// pixel, so scrolling reaches the last line and stops there.
		assertEquals(text.getHeight() - pane.getHeight(), pane.getMaxY(), 0.5f);
		assertTrue(pane.isScrollY() && !pane.isScrollX());

		harness.tap(CLOSE[0], CLOSE[1]);
		assertNull(screen(harness));
	}

	@Test
	public void theMonsterManualListsEveryMonsterWithItsPortraitAndNameAndLoadsThemAgainAfterClosing() throws Exception {
		GameHarness harness = tierOne();
		// Opening twice checks that the portraits load again after a close sets them to null.
		for (int opening = 0; opening < 2; opening++) {
			harness.tap(HUD_TX[0], HUD_TX[1]);
			harness.tap(TAB_X[3], TAB_Y);
			TuJiang manual = harness.shown(TuJiang.class);
			harness.run(30);

			TuJiangListView list = (TuJiangListView) manual._listPane.getActor();
			// One item per entry of Gwjs.string[1]; item i - 1 holds monster i, because monsters
			// are numbered from 1.
			assertEquals(Gwjs.string[1].length, list.getChildren().size);
			for (int i = 1; i <= Gwjs.string[1].length; i++) {
				TuJiangzPuItem item = (TuJiangzPuItem) list.getChildren().get(i - 1);
				Actor portrait = item.getChildren().get(0);
				Texture texture = ((TextureRegionDrawable) ((Image) portrait).getDrawable()).getRegion().getTexture();
				assertSame(Jiazaitupian.guaiwu[i], texture);
				// Each texture must come from its own file: item 0 from t_1.png, item 1 from
				// t_2.png.
				assertEquals("t_" + i + ".png", ((FileTextureData) texture.getTextureData()).getFileHandle().name());
				assertTrue(item.getChildren().get(2) instanceof Gwjs);
			}
			assertTrue(manual._listPane.getMaxY() > 0);

			harness.tap(CLOSE[0], CLOSE[1]);
			assertNull(screen(harness));
			// After the close the first portrait texture is null; the second opening must load it
			// again.
			assertNull(Jiazaitupian.guaiwu[1]);
		}
	}
}
