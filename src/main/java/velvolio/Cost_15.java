/*
 * Implements an NPC dialog layer whose layout depends on state: 15 loads "fuqian", 39 loads
 * "shaizi_39", and any other value loads nothing. Clicks are handled only when state is 15.
 * Choosing "btn_gq" with at least 1000 gold spends it and removes the NPC and every still-attached
 * stair. Each removed position is recorded in Const.xiaoshi and persisted with save_xs.
 */
package velvolio;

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
import game.main.MapLayer;

import jalneno.Npc;

public class Cost_15 extends DataLayer implements OnClickListener{
	int id;
	int state;
	MapLayer mapLayer;
	Npc npc;
	/**
	 * Map positions paired by index with Const.stairs; Const.stairs must not have more than these
	 * four entries or the stair loop goes out of range.
	 */
	int[] weizi= {15,68,105,61};
	
	public Cost_15(MapLayer mapLayer,Npc npc,int id,int state) {
		this.mapLayer=mapLayer;
		this.npc=npc;
		this.id=id;
		this.state=state;
		if (state==15) {
			DataHandle.readDataPacker("fuqian", this);
		}else if(state==39){
			DataHandle.readDataPacker("shaizi_39", this);
		}
		setInput(true);
		setToBottom(false);
	}
	
	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		if (spriteResData.tag.contains("btn_")) {
			GameButton button = new GameButton(spriteResData.tag, this);
			button.initData(spriteResData);
			button.addOnClickListener(this);//此处是让按钮启用点击
			addActor(button);
			button.changeState(0); 
		} else {
			GameSprite sprite = new GameSprite(spriteResData.tag, this);
			sprite.initData(spriteResData);
			addActor(sprite);
			sprite.changeState(0); 	
			
		}
	}
	@Override
	public void loadImage(ImageSprite image) {
		addActor(image);		
	}
	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
	
	@Override
	public void OnClick(Action e) {
		if (state==15) {
			if (e.getCommand().equals("btn_gq")) {

				// Exactly 1000 gold is accepted and leaves 0. With less, nothing is spent but the
				// dialog still clears below.
				if (Const.gpld >= 1000) {
					Const.gpld -= 1000;
					Memory.getInstance().save("jb",
							Const.gpld);
					npc.getParent().removeActor(
							npc);
					mapLayer.layer.clearChildren();
					
					
						// A nonzero entry in xiaoshi[tier][1] marks a cell as gone, and Fozhu
						// zeroes map data where the entry is greater than 0. An id of 0 therefore
						// stores 0 and is not treated as removed there.
						Const.xiaoshi[Const.tier][1][id] = id;
						Memory.getInstance()
								.save_xs(false,
										Const.tier,
										id);
					
					for (int i = 0; i < Const.stairs.length; i++) {
						if (Const.stairs[i] != null) {
							// Only stairs still attached to a parent are removed and recorded;
							// detached or null entries are skipped.
							if (Const.stairs[i].getParent() != null) {
								Const.stairs[i]
										.getParent()
										.removeActor(
												Const.stairs[i]);
								Const.xiaoshi[Const.tier][1][weizi[i]] = weizi[i];
								Memory.getInstance()
										.save_xs(false,
												Const.tier,
												weizi[i]);
							}
						}
					}

				}
				clear();
			}
			if (e.getCommand().equals("btn_bgq")) {
				clear();
			}
		}
	}

}
