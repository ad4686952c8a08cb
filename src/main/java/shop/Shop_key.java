/*
 * Key shop overlay, built like the coin shop from the "shangdian_key" data pack, with a Shop_zt
 * created with third argument 2. Tag ids 7, 8 and 9 buy keys at separate prices Const.huang_jb,
 * Const.lan_jb and Const.hong_jb from the coin total Const.gpld, and the close button only clears
 * this layer.
 */
package shop;

import Font.Painting;
import Font.Shop_zt;

import function.Memory;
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

public class Shop_key extends DataLayer implements OnClickListener {
	ArrayList<GameChoice> list=new ArrayList<GameChoice>();
	MapLayer mapLayer;
	public Shop_key(MapLayer mapLayer){
		this.mapLayer=mapLayer;
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("shangdian_key", this);
		setInput(true);
		setToBottom(false);
		Shop_zt shop_zt=new Shop_zt(370, 462,2);
		addActor(shop_zt);
		
	}
	
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing "btn_" become buttons wired to OnClick; the rest are static sprites.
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
			// Each branch saves "jb" right after deducting, so the stored coin total changes only
			// when a key is actually bought; the key image goes to the map layer 300 pixels left
			// of the clicked button.
			if(btn.tagId()==7){
				if(Const.gpld >= Const.huang_jb){
					Const.gpld -= Const.huang_jb;
					Memory.getInstance().save("jb", Const.gpld);
					mapLayer.removeKey_shop(this,"huang1.png",btn.getX()-300, btn.getY(), 490,100);
				}
					
			}else if(btn.tagId()==8){
				if(Const.gpld >= Const.lan_jb){
					Const.gpld -= Const.lan_jb;
					Memory.getInstance().save("jb", Const.gpld);
					mapLayer.removeKey_shop(this,"lan1.png",btn.getX()-300, btn.getY(), 420,100);
				}
					
			}else if(btn.tagId()==9){
				if(Const.gpld >= Const.hong_jb){
					Const.gpld -= Const.hong_jb;
					Memory.getInstance().save("jb", Const.gpld);
					mapLayer.removeKey_shop(this,"hong1.png",btn.getX()-300, btn.getY(), 350,100);
				}
					
			}
			
			if(!Const.effet)
			{
				Sounds.getSounds().playSound(Sounds.music_4,false,Const.size_effet);
			}
		}
		// Unlike the coin and draug shops, closing here leaves the map's jinzi group untouched.
		if(e.getCommand().equals("btn_guangbi")){
			clear();
		}
	}
}
