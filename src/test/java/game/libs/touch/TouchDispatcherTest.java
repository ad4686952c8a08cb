/*
 * Tests the order in which the shared dispatcher asks layers about a touch. Each layer notes its
 * name when asked, and one stays silent if an earlier layer swallowed the touch.
 */
package game.libs.touch;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import game.libs.wt.Layer;

public class TouchDispatcherTest {
	private final List<String> asked = new ArrayList<String>();
	private final List<Layer> layers = new ArrayList<Layer>();

	/**
	 * Every layer made here is kept, so unregister can take it off the singleton dispatcher and
	 * none of them leaks into the next test.
	 */
	private Layer layer(final String name, boolean toBottom) {
		Layer layer = new Layer() {
			@Override
			public boolean jjTouchesBegan(float x, float y) {
				asked.add(name);
				return super.jjTouchesBegan(x, y);
			}
		};
		layer.setToBottom(toBottom);
		layer.setInput(true);
		layers.add(layer);
		return layer;
	}

	@After
	public void unregister() {
		for (Layer layer : layers)
			layer.setInput(false);
	}

	@Test
	public void newestLayerIsAskedFirstAndASwallowingOneStopsTheTouch() {
		layer("map", false);
		Layer popup = layer("popup", false);
		TouchDispatcher.getInstance().touchesBegan(10, 10);
		assertEquals(List.of("popup"), asked);

		// Once the popup is off input, the touch reaches the map beneath it.
		popup.setInput(false);
		asked.clear();
		TouchDispatcher.getInstance().touchesBegan(10, 10);
		assertEquals(List.of("map"), asked);
	}

	@Test
	public void aPassingLayerHandsTheTouchOnOnce() {
		Layer map = layer("map", false);
		layer("hint", true);
		// Registering map again makes it the newest, so it is asked before hint and swallows the
		// touch, and hint is never asked.
		map.setInput(true);
		TouchDispatcher.getInstance().touchesBegan(10, 10);
		assertEquals(List.of("map"), asked);

		// hint2 is now the newest and is asked first; the expected list shows that it passes the
		// touch on to map.
		layer("hint2", true).setInput(true);
		asked.clear();
		TouchDispatcher.getInstance().touchesBegan(10, 10);
		assertEquals(List.of("hint2", "map"), asked);
	}
}
