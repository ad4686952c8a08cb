/*
 * Reads two binary formats from internal game files through DataInputStream, field by field in a
 * fixed order that must match the file layout exactly. readSpriteData turns a .spt file into a
 * list of arrays and registers its textures on a DataLayer. readDataPacker turns a scene file into
 * a DataPacker of map layers and sprites and passes it to a DataListener, using addLayerImgName to
 * keep map image names unique.
 */
package game.libs.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.StreamUtils;

import game.libs.event.DataLayer;
import game.libs.event.DataListener;

import java.io.DataInputStream;
import java.util.ArrayList;

/**
 *
 * @tag 读取资源数据
 *
 */
public final class DataHandle {
	
	/**
	 * Results are positional: action, frame data, direction data, image names, then collision
	 * boxes. Adding or reordering an entry shifts every later position.
	 */
	public static final ArrayList readSpriteData(String filename, DataLayer layer) {
		DataInputStream dis = null;
		ArrayList spriteList = new ArrayList();
		try {
			FileHandle file = Gdx.files.internal(filename + ".spt");
			dis = new DataInputStream(file.read());
		} catch (Exception e) {
			// If the file cannot be opened, the method returns an empty list and adds nothing to
			// the layer.
			return spriteList;
		}
		try {
			int imgCount = dis.readInt();
			String[] imgname = new String[imgCount];
			// 读取资源图片的名字
			for (int i = 0; i < imgname.length; i++) {
				imgname[i] = dis.readUTF();
			}
			for (int i = 0; i < imgname.length; i++) {
				// Textures are created and added to the layer before any model data is read, so a
				// later read failure leaves them registered.
				Texture tex = new Texture(Gdx.files.internal(imgname[i]));
				layer.spriteTextureRes.add(new SpriteRes(imgname[i], tex));
			}
			// 模型数据
			int actionCount = dis.readInt();
			int[][] action = new int[actionCount][];

			for (int i = 0; i < action.length; i++) {
				action[i] = new int[5];
				for (int j = 0; j < action[i].length; j++) {
					action[i][j] = dis.readInt();
				}
			}
			spriteList.add(action);
			// 帧图数据
			int fileImgCount = dis.readInt();
			int[][][] file_img = new int[fileImgCount][][];
			for (int i = 0; i < file_img.length; i++) {
				// Frames vary in length: each frame reads its own entry count, then six ints per
				// entry. Two frames of 3 and 1 entries take 1 + (1 + 18) + (1 + 6) = 27 ints.
				int filesize = dis.readInt();
				file_img[i] = new int[filesize][];
				for (int j = 0; j < file_img[i].length; j++) {
					file_img[i][j] = new int[6];
					for (int k = 0; k < file_img[i][j].length; k++) {
						file_img[i][j][k] = dis.readInt();
					}
				}
			}
			spriteList.add(file_img);
			// 动作数据
			int directionCount = dis.readInt();
			int[][] direction = new int[directionCount][];
			for (int i = 0; i < direction.length; i++) {
				int directionSize = dis.readInt();
				direction[i] = new int[directionSize];
				for (int j = 0; j < direction[i].length; j++) {
					direction[i][j] = dis.readInt();
				}
			}

			spriteList.add(direction);
			spriteList.add(imgname);
			// 碰撞框
			int cCount= dis.readInt();
			int[][] rectCollis = new int[cCount][];
			for (int i = 0; i < rectCollis.length; i++) {
				rectCollis[i]=new int[6];
				rectCollis[i][0] = dis.readInt();				
				rectCollis[i][1] = dis.readInt();				
				rectCollis[i][2] = dis.readInt();
				rectCollis[i][3] = dis.readInt();
				
				rectCollis[i][4] = dis.readInt();				
				rectCollis[i][5] = dis.readInt();				
			}
			spriteList.add(rectCollis);
			
			dis.close();
			return spriteList;
		} catch (Exception e) {
			StreamUtils.closeQuietly(dis);
		}
		return spriteList;
	}
	
	
	
	/**
	 * Opens the name as given, with no extension added. The listener gets the packer only if the
	 * whole file reads without an exception; otherwise the stack trace is printed and loadData is
	 * never called.
	 */
	public static final void readDataPacker(String filename, DataListener layer) {
		DataPacker packer =new DataPacker();
		DataInputStream dis = null;
		try {

			FileHandle file = Gdx.files.internal(filename);
			dis = new DataInputStream(file.read());
			packer.width=dis.readInt();
			packer.height=dis.readInt();
			int imgCount = dis.readInt();
			 for (int i = 0; i <imgCount ; i++) {
				packer.spriteName.add(dis.readUTF());
			 }
			int size=dis.readInt();
			
			for (int i = 0; i <size ; i++) {
				String type =dis.readUTF();
				int id=dis.readInt();
				
				// After the type string and id, which fields follow and in what order depends on
				// the type.
				if(type.equals("MapLayer")){
					MapImageData mapdata= new MapImageData();
					mapdata.type=type;
					mapdata.id=id;
					mapdata.layerImgName= dis.readUTF();
					
					addLayerImgName(packer,mapdata.layerImgName);
					
					mapdata.layerTag=dis.readUTF();
					mapdata.x=dis.readInt();
					mapdata.y=dis.readInt();
					mapdata.z=dis.readFloat();
					mapdata.direct=dis.readInt();
					packer.datas.add(mapdata);
					
				}else if(type.equals("Sprite")){
					SpriteResData spritedata= new SpriteResData();
					spritedata.type=type;
					spritedata.id=id;
					spritedata.sname=dis.readUTF() ;
					spritedata.tag=dis.readUTF();
					spritedata.direct=dis.readInt();
					spritedata.x=dis.readInt();
					spritedata.y=dis.readInt();
					spritedata.coliw=dis.readInt();
					spritedata.colih=dis.readInt();
					spritedata.z=dis.readFloat();
					spritedata.visible=dis.readInt();
					spritedata.state=dis.readInt();
					packer.datas.add(spritedata);
				}
			}
			layer.loadData(packer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(dis);
		}
	}
	
	/**
	 * A linear scan that appends only names not yet seen, keeping first-seen order, so MapLayer
	 * names a, b, a give [a, b].
	 */
	private static final void addLayerImgName(DataPacker pack, String name){
		boolean isnew=true;
		for (int i=0;i<pack.mapImgName.size();i++){
			String img=pack.mapImgName.get(i);
			if(img.equals(name)){
				isnew=false;
				break;
			}
		}
		if(isnew){
			pack.mapImgName.add(name);
		}
	}
}
