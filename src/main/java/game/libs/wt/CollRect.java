/*
 * Plain data holder for a typed rectangle with position x, y and size w, h.
 */
package game.libs.wt;

public class CollRect {
	public int type;
	public int x;
	public int y;

	public int w;
	public int h;

}
