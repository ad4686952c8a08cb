/*
 * Callback that receives the Action describing a click.
 */
package game.libs.event;

public interface OnClickListener extends EventListener {

	public void OnClick(Action action);
}
