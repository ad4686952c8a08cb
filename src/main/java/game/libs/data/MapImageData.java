/*
 * One MapLayer entry of a scene file, filled field by field by readDataPacker.
 */
package game.libs.data;

public final class MapImageData extends DataType{
	public int id;
	public String layerImgName;
	public String layerTag;
	public float x;
	public float y;
	public float z;
	public int direct;
}
