/*
 * Tests the pathfinder in two ways: through the node== lines its demo program prints, and on a
 * small hand-built map.
 */
package game.a.start;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TestTest {
	@Test
	public void demoPrintsAnOrthogonalPathOverFreeCells() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped out to capture the demo's output, and the finally block puts it
		// back even if main throws.
		System.setOut(new PrintStream(printed));
		try {
			game.a.start.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		List<Integer> values = new ArrayList<Integer>();
		// The values come in pairs, column then row, so a path starts at (1,1) and ends at
		// (10,13).
		for (String line : printed.toString().split("\n")) {
			if (line.startsWith("node=="))
				values.add(Integer.parseInt(line.substring(6).trim()));
		}
		assertTrue(values.size() >= 4);
		assertEquals(1, (int) values.get(0));
		assertEquals(1, (int) values.get(1));
		assertEquals(10, (int) values.get(values.size() - 2));
		assertEquals(13, (int) values.get(values.size() - 1));
		// From the second pair on, each cell must be exactly one orthogonal step from the one
		// before and must hold 0 in the demo map.
		for (int i = 2; i < values.size(); i += 2) {
			int x = values.get(i), y = values.get(i + 1);
			assertEquals(1, Math.abs(x - values.get(i - 2)) + Math.abs(y - values.get(i - 1)));
			assertEquals(0, game.a.start.Test.MAP[y][x]);
		}
	}

	@Test
	public void walledInTargetGivesNoPath() {
		int[][] map = { { 0, 0, 0, 0 }, { 0, 1, 1, 1 }, { 0, 1, 0, 1 }, { 0, 1, 1, 1 } };
		PathFinding finding = new PathFinding();
		finding.init(map, game.a.start.Test.HIT);
		// Cell (2,2) is open but ringed by 1s, so the open list runs dry; cell (1,1) holds 1,
		// which the test expects HIT to block at the first check.
		assertNull(finding.searchPath(new Point(0, 0), new Point(2, 2)));
		assertNull(finding.searchPath(new Point(0, 0), new Point(1, 1)));
	}
}
