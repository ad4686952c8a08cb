package game.libs.touch;

import java.util.ArrayList;

/**
 * Hands each touch to the registered delegates, higher priority first and, among equal
 * priorities, the newest first, until one of them returns true.
 */
public class TouchDispatcher {
	private static TouchDispatcher instance;
	private final ArrayList<TouchHandler> handlers = new ArrayList<TouchHandler>();

	public static TouchDispatcher getInstance() {
		if (instance == null) {
			instance = new TouchDispatcher();
		}
		return instance;
	}

	public void addTouchDelegate(TouchDelegate delegate, int priority) {
		removeTouchDelegate(delegate);
		TouchHandler handler = new TouchHandler();
		handler.setTouchDelegate(delegate);
		handler.setPriority(priority);
		int i = 0;
		while (i < handlers.size() && handlers.get(i).getPriority() > priority) {
			i++;
		}
		handlers.add(i, handler);
	}

	public void removeTouchDelegate(TouchDelegate delegate) {
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getDelegate() == delegate) {
				handlers.remove(i);
				return;
			}
		}
	}

	// Handlers add and remove delegates while a touch is dispatched, so each pass runs over a copy.
	public void touchesBegan(float x, float y) {
		for (TouchHandler handler : new ArrayList<TouchHandler>(handlers)) {
			if (handler.jjTouchesBegan(x, y))
				return;
		}
	}

	public void touchesMoved(float x, float y) {
		for (TouchHandler handler : new ArrayList<TouchHandler>(handlers)) {
			if (handler.jjTouchesMoved(x, y))
				return;
		}
	}

	public void touchesEnded(float x, float y) {
		for (TouchHandler handler : new ArrayList<TouchHandler>(handlers)) {
			if (handler.jjTouchesEnded(x, y))
				return;
		}
	}
}
