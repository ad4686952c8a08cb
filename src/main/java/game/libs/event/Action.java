/*
 * Describes an event by its command string, the action it came from, and an integer tag.
 */
package game.libs.event;

public interface Action {

	public String getCommand();
	public Action getSource();
	public int getTagId();
}
