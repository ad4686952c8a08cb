package game.libs.data;

/**
 * File order is direct, x, y, coliw, colih, z, visible, state.
 */
public class SpriteResData extends DataType{
	public int id;
	public String sname;
	public String tag;
	public int direct;
	public float x;
	public float y;
	public int coliw;
	public int colih;
	public float z;
	public int visible;
	public int state;
}
