/*
 * Coin shop overlay for the map: a full-screen backdrop, sprites and buttons from the
 * "shangdian_gold" data pack, and a Shop_zt widget. Buy buttons are told apart by tag id 7, 8 or
 * 9; each spends Const.consume_jb1 from the shared coin total Const.gpld and hands an image name
 * and size to the map layer. Closing clears this layer and restarts a RedLoop in the map's jinzi
 * group.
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

public class Shop_jb extends DataLayer implements OnClickListener {
	ArrayList<GameChoice> list=new ArrayList<GameChoice>();
	MapLayer mapLayer;
	public Shop_jb(MapLayer mapLayer){
		this.mapLayer=mapLayer;
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("shangdian_gold", this);
		setInput(true);
		setToBottom(false);
		Shop_zt shop_zt=new Shop_zt(380, 465,0);
		addActor(shop_zt);
		
	}
	
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing "btn_" become clickable buttons routed to OnClick; every other tag
		// becomes a plain sprite.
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
				// The check runs before any deduction, so no purchase takes gpld below its cost:
				// with gpld 100 and a cost of 30, three buys leave 10 and a fourth is skipped. The
				// image is placed 300 pixels left of the clicked button.
				if(Const.gpld >= Const.consume_jb1){
					mapLayer.removeKey_shop(this,"f_xxue.png",btn.getX()-300, btn.getY(), 300,128);
					Const.gpld -= Const.consume_jb1;
				}
					
			}else if(btn.tagId()==8){
				if(Const.gpld >= Const.consume_jb1){
					Const.gpld -= Const.consume_jb1;
					mapLayer.removeKey_shop(this,"f_xgj.png",btn.getX()-300, btn.getY(), 140,50);
				}
					
			}else if(btn.tagId()==9){
				if(Const.gpld >= Const.consume_jb1){
					Const.gpld -= Const.consume_jb1;
					mapLayer.removeKey_shop(this,"f_xfy.png",btn.getX()-300, btn.getY(), 140,90);
				}
					
			}
			
			// The sound and the save of "jb" run on every buy click, even when nothing was bought
			// because coins were short.
			if(!Const.effet)
			{
				Sounds.getSounds().playSound(Sounds.music_4,false,Const.size_effet);
			}
			Memory.getInstance().save("jb", Const.gpld);
		}
		
		
		
		
	
		
		if(e.getCommand().equals("btn_guangbi")){
			clear();
			mapLayer.jinzi.clearChildren();
			RedLoop redloop=new RedLoop(mapLayer);
			mapLayer.jinzi.addActor(redloop);
		}
	}
}
