/*
 * Runs one path search on a fixed 15-by-15 grid and prints the result. The constructor hands MAP
 * and HIT to a PathFinding instance through init. main then calls searchPath from START_POS to
 * OBJECT_POS and prints the x and y of each returned Node's _Pos, with a separator line after each
 * node.
 */
package game.a.start;

import java.util.List;

public class Test {
	private static Point START_POS= new Point(1,1);
	private static Point OBJECT_POS= new Point(10,13);
	public static final int[] HIT = { 1 };
	private PathFinding astar;
	final static int MAP[][] = { 
		{ 1,1,1,1,1,1,1,1,1,1,1,1,1,1,1 }, 
		{ 1,0,0,0,0,1,0,0,0,0,0,0,1,0,1 },
		{ 1,0,1,0,1,0,1,0,0,0,1,0,0,0,1 },
		{ 1,0,1,0,0,0,0,1,0,0,0,0,1,0,1 },
		{ 1,0,0,1,1,0,0,0,0,0,1,1,0,1,1 },
		{ 0,1,1,0,0,1,0,1,0,1,0,1,0,0,1 },
		{ 1,0,0,1,0,0,0,0,0,1,0,0,0,0,1 },
		{ 0,0,1,0,0,1,0,1,0,0,1,1,0,0,1 },
		{ 1,0,0,0,1,0,0,0,0,1,0,0,1,0,1 },
		{ 1,0,0,0,0,0,1,0,1,1,1,1,0,1,1 },
		{ 0,0,0,0,0,1,0,0,0,0,0,0,0,0,1 },
		{ 0,1,0,1,0,0,0,1,0,0,1,0,1,0,1 },
		{ 1,0,1,0,1,0,1,0,0,1,0,1,0,1,1 },
		{ 0,0,0,0,0,0,0,0,0,0,0,1,0,0,1 },
		{ 1,1,1,1,1,1,1,1,1,0,1,1,1,0,1},
		};
	
	public Test() {
		astar = new PathFinding();
		// Called in the constructor, so the grid has been handed over before main calls searchPath
		// on the same instance.
		astar.init(MAP, HIT);
	}

	public static void main(String[] args) {
		Test t = new Test();
		List<Node> path = t.astar.searchPath(START_POS, OBJECT_POS);
		for (int i=0;i<path.size();i++) {
			Node node = path.get(i);
			System.out.println("node==" + node._Pos.x);
			System.out.println("node==" + node._Pos.y);
			System.out.println("---------------------");
		}
	}
}
