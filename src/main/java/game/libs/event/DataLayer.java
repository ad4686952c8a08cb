/*
 * Base layer that holds a scene's background textures, sprite animation data, sprite textures and
 * collision rectangles. Each loadData call reconciles these with a new DataPacker rather than
 * reloading everything: background textures and sprite data the packer no longer names are
 * disposed or dropped, and missing ones are read. The packer's entries are then dispatched by type
 * string to handleMapImg or handleSprite, which pass the built objects to the subclass's loadImage
 * and loadGameSprite. Subclasses also supply getLoadSpriteName for sprites to keep beyond those
 * the packer lists, and clear() disposes every held texture and empties all four collections.
 */
package game.libs.event;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import game.libs.data.DataHandle;
import game.libs.data.DataPacker;
import game.libs.data.DataType;
import game.libs.data.MapImageData;
import game.libs.data.SpriteRes;
import game.libs.data.SpriteResData;
import game.libs.wt.CollRect;
import game.libs.wt.ImageSprite;
import game.libs.wt.Layer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class DataLayer extends Layer implements DataListener {

	public int scene_w, scene_h;

	/**
	 * When a list has an element at index 3, that element is a String array of the image names the
	 * sprite uses; shorter lists carry no names.
	 */
	public final Hashtable<String, ArrayList> spriteData = new Hashtable<String, ArrayList>(); // 动作数据
	public final Hashtable<String, Texture> layerTextureRes = new Hashtable<String, Texture>(); // //少数背景图片
	public final ArrayList<SpriteRes> spriteTextureRes = new ArrayList<SpriteRes>(); // 动作图片和所有动画图片
	/**
	 * Every loadData call appends to this list, and only clear() empties it.
	 */
	public final ArrayList<CollRect> collRects = new ArrayList(); // 存货碰撞区域和功能区域数据

	/**
	 * Returns textures in the same order as the tag's image names, looked up in the given layer's
	 * spriteTextureRes rather than this one's. A name with no matching SpriteRes leaves a null
	 * slot, so names {"a","b"} with only "b" loaded give {null, texB}.
	 */
	public Texture[] getTexturesFromTag(String tag, DataLayer dataLayer) {
		Texture[] texture2ds = null;
		ArrayList arrayList = spriteData.get(tag);
		if (arrayList.size() > 3) {
			String[] imgName = (String[]) arrayList.get(3);
			texture2ds = new Texture[imgName.length];
			for (int j = 0; j < dataLayer.spriteTextureRes.size(); j++) {
				SpriteRes res = dataLayer.spriteTextureRes.get(j);
				for (int l = 0; l < imgName.length; l++) {
					if (res.name.equals(imgName[l]))
						texture2ds[l] = res.texture2d;
				}
			}
		} else {
			System.out.println(getClass().getSimpleName() + " not exit");
		}
		// Null when the tag's list holds no image names.
		return texture2ds;
	}

	public abstract void loadGameSprite(SpriteResData spriteResData);

	public abstract void loadImage(ImageSprite imageSprite);

	@Override
	public final void loadData(DataPacker dataPacker) {
		// Any exception is printed and the load stops where it failed, leaving the earlier steps
		// applied.
		try {
			scene_w = dataPacker.width;
			scene_h = dataPacker.height;
			System.out.println("scene_w=" + scene_w);
			System.out.println("scene_w=" + scene_h);
			Enumeration<String> enumeration = layerTextureRes.keys();
			while (enumeration.hasMoreElements()) {
				String key = enumeration.nextElement();
				// Background textures the new packer doesn't name are disposed, so only the
				// current scene's images stay in memory.
				if (!dataPacker.mapImgName.contains(key)) {
					System.out
							.println("-------------------destroy mapImg--------------------");
					Texture texture2d = layerTextureRes.get(key);
					layerTextureRes.remove(key);
					System.out.println("layerBitmapRes.size="
							+ layerTextureRes.size());
					if (texture2d != null) {
						System.out.println("clear " + key);
						texture2d.dispose();
					}
					System.out
							.println("-------------------destroy mapImg--------------------");
				}
			}

			enumeration = layerTextureRes.keys();
			while (enumeration.hasMoreElements()) {
				String key = enumeration.nextElement();
				System.out.println("has layer  " + key);
			}
			// 获取背景图片
			for (String string : dataPacker.mapImgName) {
				if (!layerTextureRes.containsKey(string)) {
					Texture uTexture = new Texture(Gdx.files.internal(string));
					layerTextureRes.put(string, uTexture);
				}
			}

			// 获取动画数据
			String[] loadSprite = getLoadSpriteName();
			// The subclass's names go into the packer before the removal pass below, so sprites it
			// always needs are never evicted.
			if (loadSprite != null) {
				for (int i = 0; i < loadSprite.length; i++) {
					if (loadSprite[i] != null) {
						dataPacker.spriteName.add(loadSprite[i]);
					}
				}
			}

			// 删除多余数据
			ArrayList<String> remSpriteRes = new ArrayList<String>();
			enumeration = spriteData.keys();
			while (enumeration.hasMoreElements()) {
				String spriteDataName = enumeration.nextElement();
				if (!dataPacker.spriteName.contains(spriteDataName)) {
					System.out.println("----------------delet sprite "
							+ spriteDataName + "---------------------");
					ArrayList spData = spriteData.get(spriteDataName);
					spriteData.remove(spriteDataName);
					// A list cut short by a failed read carries no image names.
					if (spData.size() > 3) {
						String[] imgname = (String[]) spData.get(3);
						for (int i = 0; i < imgname.length; i++) {
							remSpriteRes.add(imgname[i]);
						}
					}
				}
			}

			// Images still named by a kept sprite must survive. If a removed sprite used a.png and
			// b.png and a kept one uses b.png, only a.png is disposed.
			ArrayList<String> hasSpriteRes = new ArrayList<String>();
			enumeration = spriteData.keys();
			while (enumeration.hasMoreElements()) {
				String spriteDataName = enumeration.nextElement();
				System.out.println("has sprite  " + spriteDataName);
				ArrayList spData = spriteData.get(spriteDataName);
				if (spData.size() > 3) {
					String[] imgname = (String[]) spData.get(3);
					for (int i = 0; i < imgname.length; i++) {
						hasSpriteRes.add(imgname[i]);
					}
				}
			}

			// A name queued twice is disposed only once, because indexOfSpriteRes returns -1 after
			// the first removal.
			for (int j = remSpriteRes.size() - 1; j >= 0; j--) {
				String remStr = remSpriteRes.get(j);
				if (!hasSpriteRes.contains(remStr)) {
					int deletid = indexOfSpriteRes(remStr);
					if (deletid != -1) {
						SpriteRes spriteRes = spriteTextureRes.get(deletid);
						System.out.println("clear sprite " + "bitmap="
								+ spriteRes.name);
						spriteRes.texture2d.dispose();
						spriteTextureRes.remove(spriteRes);
					}
				}
			}

			// Only sprites not already held are read, so data shared between scenes is reused.
			for (String string : dataPacker.spriteName) {
				if (!spriteData.containsKey(string)) {
					System.out.println("new load sprite " + string);
					spriteData.put(string,
							DataHandle.readSpriteData(string, this));
				}
			}

			// This runs after the background textures are loaded, because handleMapImg looks its
			// texture up in layerTextureRes. Types other than these two strings are ignored.
			for (DataType data : dataPacker.datas) {
				if (data.type.equals("MapLayer"))
					handleMapImg((MapImageData) data);
				if (data.type.equals("Sprite"))
					handleSprite((SpriteResData) data);
			}

			for (CollRect collRect : dataPacker.collRects) {
				collRects.add(collRect);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public abstract String[] getLoadSpriteName();

	public void handleSprite(SpriteResData spriteResData) {
		loadGameSprite(spriteResData);
	}

	public void handleMapImg(MapImageData mapImageData) {
		Texture texture2d = layerTextureRes.get(mapImageData.layerImgName);
		String key = mapImageData.layerImgName;
		ImageSprite imgSprite = new ImageSprite(texture2d);
		imgSprite.setName(key);
		imgSprite.setPosition(mapImageData.x, mapImageData.y);
		// A direct of 1 mirrors the image horizontally; any other value leaves it unflipped.
		imgSprite.setScaleX(mapImageData.direct == 1 ? -1 : 1);
		loadImage(imgSprite);
	}

	@Override
	public void clear() {
		// scene_w and scene_h keep their values; only the textures and the four collections are
		// released.
		super.clear();
		Enumeration<String> enumeration = layerTextureRes.keys();
		System.out.println("-------------------destroy mapImg--------------------");
		while (enumeration.hasMoreElements()) {
			String key = enumeration.nextElement();
			Texture texture2d = layerTextureRes.get(key);
			if (texture2d != null) {
				texture2d.dispose();
				System.out.println("clear mapImg" + key);
			}
		}
		System.out.println("-------------------destroy mapImg--------------------");

		for (int i = 0; i < spriteTextureRes.size(); i++) {
			SpriteRes res = spriteTextureRes.get(i);
			res.texture2d.dispose();
			System.out.println("clear sprite " + "bitmap=" + res.name);
		}

		spriteTextureRes.clear();
		spriteData.clear();
		layerTextureRes.clear();
		collRects.clear();
	}

	/**
	 * Reads data for one sprite unless it is already held, so a second call with the same name
	 * does nothing.
	 */
	public final void loadSprite(String spriteName) {
		if (!spriteData.containsKey(spriteName)) {
			spriteData.put(spriteName, DataHandle.readSpriteData(spriteName,this));
		}
	}

	/**
	 * Searches from the end, so with duplicate names the last index wins; returns -1 when nothing
	 * matches.
	 */
	public int indexOfSpriteRes(String name) {
		for (int i = spriteTextureRes.size() - 1; i >= 0; i--) {
			SpriteRes res = spriteTextureRes.get(i);
			if (res.name.equals(name)) {
				return i;
			}
		}
		return -1;
	}

}
