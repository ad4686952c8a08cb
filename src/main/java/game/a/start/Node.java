package game.a.start;

/**
 * One cell of a searched path, with the A* costs that led to it.
 */
public class Node {
	public Point _Pos;
	Node parent;
	int g, h;

	Node(Point pos, Node parent, int g, int h) {
		_Pos = pos;
		this.parent = parent;
		this.g = g;
		this.h = h;
	}
}
