package game.a.start;

/**
 * A grid cell: x is the column, y is the row.
 */
public class Point {
	public int x, y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
