/*
 * Callback that receives the Action for a press-down event.
 */
package game.libs.event;

public interface OnDownListener extends EventListener{

	public void onDown(Action action);
}
