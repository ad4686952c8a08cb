/*
 * Callback that receives the Action for a selection event.
 */
package game.libs.event;

public interface OnSelectListener extends EventListener{

	public void OnSelect(Action action);
}
