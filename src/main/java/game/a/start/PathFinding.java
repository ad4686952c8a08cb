/*
 * Finds a shortest four-way path on a [row][col] grid, where a Point's x picks the column and y
 * the row. init must run before searchPath, because every helper reads the stored map and hit
 * values. The open list is a plain list scanned in full for the lowest g+h, and a boolean grid
 * shaped like the map marks cells already expanded.
 */
package game.a.start;

import java.util.ArrayList;
import java.util.List;

/**
 * A* over a [row][col] grid in single orthogonal steps. Cells holding one of the hit values block
 * the way.
 */
public class PathFinding {
	private int[][] map;
	private int[] hit;

	public void init(int[][] map, int[] hit) {
		this.map = map;
		this.hit = hit;
	}

	private boolean inside(int x, int y) {
		// Checks each row's own length, so ragged maps are allowed.
		return y >= 0 && y < map.length && x >= 0 && x < map[y].length;
	}

	private boolean isFree(int x, int y) {
		if (!inside(x, y))
			return false;
		for (int h : hit) {
			if (map[y][x] == h)
				return false;
		}
		return true;
	}

	/**
	 * Returns the path from start to end, both included, or null when there is none.
	 */
	public List<Node> searchPath(Point start, Point end) {
		// Only the end must be free; the start only has to lie on the map, so a search may begin
		// on a blocked cell.
		if (!inside(start.x, start.y) || !isFree(end.x, end.y))
			return null;
		List<Node> open = new ArrayList<Node>();
		boolean[][] closed = new boolean[map.length][];
		for (int i = 0; i < map.length; i++)
			closed[i] = new boolean[map[i].length];
		open.add(new Node(new Point(start.x, start.y), null, 0, distance(start.x, start.y, end)));
		int[][] steps = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		while (!open.isEmpty()) {
			// On equal g+h the earliest node in the list wins, so the first of the tied candidates
			// is the one expanded.
			Node best = open.get(0);
			for (Node n : open) {
				if (n.g + n.h < best.g + best.h)
					best = n;
			}
			open.remove(best);
			if (best._Pos.x == end.x && best._Pos.y == end.y) {
				List<Node> path = new ArrayList<Node>();
				// Prepending while following parents puts the start first and the end last.
				for (Node n = best; n != null; n = n.parent)
					path.add(0, n);
				return path;
			}
			closed[best._Pos.y][best._Pos.x] = true;
			for (int[] s : steps) {
				// Distance is Manhattan: a cell at (1,1) with the end at (10,13) gets h = 9 + 12 =
				// 21.
				int x = best._Pos.x + s[0], y = best._Pos.y + s[1];
				// isFree runs first and rejects cells off the map, so the closed lookup never
				// indexes outside the grid.
				if (!isFree(x, y) || closed[y][x])
					continue;
				Node known = null;
				for (Node n : open) {
					if (n._Pos.x == x && n._Pos.y == y)
						known = n;
				}
				if (known == null) {
					open.add(new Node(new Point(x, y), best, best.g + 1, distance(x, y, end)));
				} else if (best.g + 1 < known.g) {
					known.g = best.g + 1;
					known.parent = best;
				}
			}
		}
		return null;
	}

	private int distance(int x, int y, Point end) {
		return Math.abs(x - end.x) + Math.abs(y - end.y);
	}
}
