/*
 * Callback that receives the Action for a release event.
 */
package game.libs.event;

public interface OnUpListener extends EventListener {

	public void OnUp(Action action);
}
