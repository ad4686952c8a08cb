/*
 * Holds one parsed scene: its size, sprite names, unique map image names and its entries in file
 * order.
 */
package game.libs.data;

import game.libs.wt.CollRect;

import java.util.ArrayList;

public class DataPacker {
	public int width;
	public int height;
	public ArrayList<String> spriteName=new ArrayList<String>();
	public ArrayList<String> mapImgName=new ArrayList<String>();
	public ArrayList<DataType> datas=new ArrayList<DataType>();
	public ArrayList<CollRect> collRects=new ArrayList<CollRect>();
}
