/*
 * Shows a single taunt line with its portrait over the map. On the triangle click it adds two
 * Chuangsong_dh actors to the map, removes the map's npc_dz and image_dc actors and clears itself.
 * The constructor casts the passed layer to MapLayer, and OnClick reads npc_dz and image_dc from
 * it.
 */
package dialogue;

import Font.Painting;
import Font.PartDialog;

import function.Chuangsong_dh;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.Jiazaitupian;
import game.main.MapLayer;

public final class Zero extends DataLayer implements OnClickListener {

	/**
	 * Position row into Const.tp_weizi and Const.duihua_weizi for each line; index_tp holds the
	 * matching portrait slot.
	 */
	public final static int[] index = {0};
	
	public final static int[] index_tp = {12};
	
	public final static String[] string = {
			
			"   吕布，貂蝉在我手上，有本事你\n就来抢啊！哈哈哈哈！",
		};
	
	int i = 0;
	
	PartDialog part;
	
	
	MapLayer mapLayer;
	
	ImageSprite imageSprite;
	public Zero(DataLayer layer) {
		
		// The cast throws ClassCastException if the caller passes any other kind of DataLayer.
		this.mapLayer = (MapLayer) layer;
		
		Const.jiazaitupian.duihua();
		this.addActor(new Painting(0, 0, 540, 960));
		
		DataHandle.readDataPacker("duihuakuangb", this);
		
		
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index_tp[0]]);
		imageSprite.setX(Const.tp_weizi[index[i]][0]);
		imageSprite.setY(Const.tp_weizi[index[i]][1]);
		this.addActor(imageSprite);
		
		part = new PartDialog(Const.duihua_weizi[index[i]][0], Const.duihua_weizi[index[i]][1], string[i]);
		this.addActor(part);
		
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[12]);
		imageSprite.setX(Const.tp_weizi[index[i]][0]);
		imageSprite.setY(Const.tp_weizi[index[i]][1]);
		this.addActor(imageSprite);
	
		this.setInput(true);
		this.setToBottom(false);
	}
		
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
	
		// Tags containing btn_ become buttons wired to this listener, which is how
		// btn_duihuasanjiao reaches OnClick.
		if (spriteResData.tag.contains("btn_")) {
            GameButton tempSprite = new GameButton(spriteResData.tag, this);
            tempSprite.initData(spriteResData);
            tempSprite.addOnClickListener(this);
            
            this.addActor(tempSprite);
            tempSprite.changeState(0);
        }
		else {
			GameSprite tempSprite = new GameSprite(spriteResData.tag, this);
	        tempSprite.initData(spriteResData);
	        
	        this.addActor(tempSprite);
	        tempSprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite image) {
		
		this.addActor(image);
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void OnClick(Action e) {
		
		// With only one line in the script, the first click ends the dialogue, so no counter is
		// advanced here.
		if (e.getCommand().equals("btn_duihuasanjiao")) {//右下角三角的点击

			Chuangsong_dh chuangsong_dh = new Chuangsong_dh("chuansong", mapLayer);
			// Both positions are read before npc_dz and image_dc are removed below. The second
			// actor sits at image_dc's centre: for example, a 100x60 image at (200, 300) gives
			// (250, 330).
			chuangsong_dh.setX(mapLayer.npc_dz.getX());
			chuangsong_dh.setY(mapLayer.npc_dz.getY());
			mapLayer.addActor(chuangsong_dh);
			
			Chuangsong_dh chuangsong = new Chuangsong_dh("chuansong", mapLayer);
			chuangsong.setX(mapLayer.image_dc.getX() + mapLayer.image_dc.getWidth()/2);
			chuangsong.setY(mapLayer.image_dc.getY() + mapLayer.image_dc.getHeight()/2);
			mapLayer.addActor(chuangsong);
			
			mapLayer.npc_dz.getParent().removeActor(mapLayer.npc_dz);
			
			mapLayer.image_dc.getParent().removeActor(mapLayer.image_dc);
			mapLayer.image_dc.dispose();
			
			this.clear();//清理对话界面
		}
	}
}
