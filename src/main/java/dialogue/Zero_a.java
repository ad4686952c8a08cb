/*
 * Plays a six-line conversation over the map in which two speakers alternate. Each triangle click
 * advances i, and for line i, index chooses the portrait and index_tp the position row. After the
 * last line, the npc_wy actor is replaced by a Chuangsong_dh actor, a notice is shown and
 * Const.isput is saved as false. The passed layer must be a MapLayer, because that final step
 * works on its fields.
 */
package dialogue;

import Font.Painting;
import Font.PartDialog;

import function.Chuangsong_dh;
import function.Memory;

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

public final class Zero_a extends DataLayer implements OnClickListener {

	/**
	 * Portrait slot for each line. All three arrays hold six entries, and OnClick relies on this
	 * when it uses string.length as the bound.
	 */
	public final static int[] index = {1, 11, 1	, 11, 1	 , 11};
	
	/**
	 * Position row for each line: row 1 pairs with portrait 1 and row 0 with portrait 11, so the
	 * speakers alternate sides.
	 */
	public final static int[] index_tp = {1, 0, 1, 0, 1, 0};
	
	public final static String[] string = {
			
			"   董卓老儿，你居然敢\n 将貂蝉私自藏于千层塔\n之中，我誓要与你不死\n不休！",
			"   吕布，董卓欺人太甚，居然将你心\n爱之人挟持至此，说不定还会对\n她百般羞辱，你可要赶紧\n前去救她啊！",
			"     兄长说的对，只是这\n 千层塔机关重重，我贸\n然闯入只怕……",
			"   兄弟不必担心，我当年在这塔楼外\n救了一只受伤的妖精，她对里面\n比较熟悉，我将她赠送给\n你，应该能够帮到你。",
			"     好，谢兄长帮忙，如\n 果能救出貂蝉，定当登\n门拜谢。",
			"   兄弟无需客气，赶紧去吧！"
		};
	
	int i = 0;
	
	PartDialog part;
	
	MapLayer mapLayer;
	ImageSprite imageSprite;
	
	public Zero_a(DataLayer layer) {
		
		this.mapLayer = (MapLayer) layer;
		
		Const.jiazaitupian.duihua();
		this.addActor(new Painting(0, 0, 540, 960));
		
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
		this.addActor(part);
		
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
		imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
		this.addActor(imageSprite);
		
		this.setInput(true);
		this.setToBottom(false);
	}
		
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
	
		// Tags containing btn_ become buttons wired to this listener, so btn_duihuasanjiao reaches
		// OnClick.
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
		
		if (e.getCommand().equals("btn_duihuasanjiao")) {//右下角三角的点击
			
			i++;//进入下一个对话
			// For example, once the sixth line has been shown, i becomes 6 and fails this test,
			// and the else branch ends the dialogue. Until then, the old box and portrait are
			// removed before their replacements are added.
			if (i < string.length) {
				
				part.getParent().removeActor(part);//移除上一个Actor
				
				part = new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
				this.addActor(part);//添加下一个对话框
				
				imageSprite.getParent().removeActor(imageSprite);//移除上一个头像
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
				imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
				this.addActor(imageSprite);//添加下一个头像
			}
			else {
				
				this.clear();//清理对话界面
				
				Chuangsong_dh chuangsong_dh = new Chuangsong_dh("chuansong", mapLayer);
				chuangsong_dh.setX(mapLayer.npc_wy.getX());
				// The new actor's position is copied from npc_wy before npc_wy is removed from its
				// parent.
				chuangsong_dh.setY(mapLayer.npc_wy.getY());
				mapLayer.addActor(chuangsong_dh);
				
				mapLayer.npc_wy.getParent().removeActor(mapLayer.npc_wy);
				
				mapLayer.daoji_tishi("      获得狐狸精");
				// The flag is changed in Const and persisted through Memory in the same step, so
				// the saved value matches the one in memory.
				Const.isput = false;
				Memory.getInstance().save_isput(Const.isput);
			}
		}
	}
}
