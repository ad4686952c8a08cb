/*
 * Receives touch begin, move and end positions, each returning a boolean that TouchHandler passes
 * back unchanged.
 */
package game.libs.touch;

public interface TouchDelegate
{
	boolean jjTouchesBegan(float x, float y);
	boolean jjTouchesMoved(float x, float y);
	boolean jjTouchesEnded(float x, float y);
}
