/*
 * Shop overlay paid from Const.draug rather than coins, loaded from the "shangdian_linghun" data
 * pack with a Shop_zt given third argument 1. Tag id 7 costs Const.consume_lh2 and tags 8 and 9
 * cost Const.consume_lh1; each successful buy deducts first, then passes an image name and size to
 * mapLayer.removeKey_shop, placed 300 pixels left of the button.
 */
package shop;

import Font.Painting;
import Font.Shop_zt;

import function.Memory;
import function.RedLoop;
import function.Sounds;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameChoice;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.MapLayer;

import java.util.ArrayList;

public class Shop_linghun extends DataLayer implements OnClickListener {
	ArrayList<GameChoice> list=new ArrayList<GameChoice>();
	MapLayer mapLayer;
	public Shop_linghun(MapLayer mapLayer){
		this.mapLayer=mapLayer;
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("shangdian_linghun", this);
		setInput(true);
		setToBottom(false);
		Shop_zt shop_zt=new Shop_zt(375, 460,1);
		addActor(shop_zt);
		
	}
	
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing "btn_" become buttons wired to OnClick; other tags become static
		// sprites.
		if (spriteResData.tag.contains("btn_")) {
			
			GameButton btn = new GameButton(spriteResData.tag, this);
			btn.initData(spriteResData);
			btn.addOnClickListener(this);
			addActor(btn);
			btn.changeState(0);
		}else{
			
			GameSprite gSprite=new GameSprite(spriteResData.tag, this);
			gSprite.initData(spriteResData);
			addActor(gSprite);
			gSprite.changeState(0);
		}
	}
	@Override
	public void loadImage(ImageSprite imageSprite) {
		addActor(imageSprite);
	}
	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
	@Override
	public void OnClick(Action e) {
	
		if(e.getCommand().equals("btn_shopgm")){
			GameSprite btn= (GameSprite)e.getSource();
			if(btn.tagId()==7){
				// For example, draug 20 with consume_lh2 of 15 buys once and leaves 5; a second
				// click fails the check.
				if(Const.draug >= Const.consume_lh2){
					Const.draug -= Const.consume_lh2;
					mapLayer.removeKey_shop(this,"gongfangxie.png",btn.getX()-300, btn.getY(), 300,128);
				}
					
			}else if(btn.tagId()==8){
				if(Const.draug >= Const.consume_lh1){
					Const.draug -= Const.consume_lh1;
					mapLayer.removeKey_shop(this,"f_xgj.png",btn.getX()-300, btn.getY(), 140,50);
				}
					
			}else if(btn.tagId()==9){
				if(Const.draug >= Const.consume_lh1){
					Const.draug -= Const.consume_lh1;
					mapLayer.removeKey_shop(this,"f_xfy.png",btn.getX()-300, btn.getY(), 140,90);
				}
					
			}
			
			// The sound and the "zh" save happen on every buy click, so a refused purchase still
			// rewrites the unchanged draug value.
			if(!Const.effet)
			{
				Sounds.getSounds().playSound(Sounds.music_4,false,Const.size_effet);
			}
			Memory.getInstance().save("zh", Const.draug);
		}
		
		
		
		
	
		
		// Closing clears this layer, empties the map's jinzi group and puts a fresh RedLoop in it,
		// discarding whatever the group held before.
		if(e.getCommand().equals("btn_guangbi")){
			clear();
			mapLayer.jinzi.clearChildren();
			RedLoop redloop=new RedLoop(mapLayer);
			mapLayer.jinzi.addActor(redloop);
		}
	}
}
