/*
 * Empty marker type that the click, down, select and up listener interfaces extend.
 */
package game.libs.event;

public interface EventListener {

};
