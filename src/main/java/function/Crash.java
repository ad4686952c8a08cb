/*
 * Axis-aligned rectangle overlap test. It returns false as soon as r1 lies wholly on one side of
 * r2 on either axis, so shared edges do not count as a hit.
 */
package function;

/**
 * 碰撞测试
 * 
 */
public class Crash {

	/**
	 * 静态方法 返回true-- 两个角色碰撞
	 */
	public static boolean isCollisionWithRect(float r1_x, float r1_y,
			float r1_w, float r1_h, float r2_x, float r2_y, float r2_w,
			float r2_h) {
		if (r1_x >= r2_x && r1_x >= r2_x + r2_w)
			return false;

		if (r1_x <= r2_x && r1_x + r1_w <= r2_x)
			return false;

		if (r1_y >= r2_y && r1_y >= r2_y + r2_h)
			return false;

		if (r1_y <= r2_y && r1_y + r1_h <= r2_y)
			return false;

		return true;
	}
}
