/*
 * Implements a floor-teleport layer. It remembers the current floor in louCeng and shows 50
 * numbered buttons in a horizontal ScrollPane, white up to Const.tier_kt and black beyond. A first
 * touch on an unlocked button previews that floor: it sets Const.tier, reads "<floor>.json" into
 * Duqu_json, blanks entries recorded as vanished and rebuilds the two preview layers. Touching the
 * same target again calls selectBtn, which saves the floor, reinitializes the map and counts the
 * teleport. The close buttons put Const.tier back to louCeng, so a preview alone never changes the
 * floor.
 */
package velvolio;

import Font.Painting;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.game.Duqu_json;

import function.Memory;
import function.TestButton;

import game.libs.data.DataHandle;
import game.libs.data.SpriteResData;
import game.libs.event.Action;
import game.libs.event.DataLayer;
import game.libs.event.OnClickListener;
import game.libs.wt.GameButton;
import game.libs.wt.GameSprite;
import game.libs.wt.ImageSprite;
import game.main.ChuangSong_dx;
import game.main.Chuangsong_Layer;
import game.main.Const;
import game.main.Jiazaitupian;
import game.main.MapLayer;

public class Fozhu extends DataLayer implements OnClickListener{
	MapLayer dataLayer;
	Chuangsong_Layer layer;
	ChuangSong_dx chuangSong_dx;
	Group btnContain;
	// 当前楼层
	int  louCeng=0;
	public Fozhu(MapLayer mapLayer) {
		dataLayer=mapLayer;
		louCeng=Const.tier;
		addActor(new Painting(0,0,540,805));
		DataHandle.readDataPacker("fozu", this);
		setInput(true);
		setToBottom(false);
		
		// tier_x tracks the floor being previewed and starts at the current one.
		Const.tier_x=Const.tier;
		layer=new Chuangsong_Layer();
		addActor(layer);
		
		Memory.getInstance ().getvanish ();
		
		// The last 10 entries of shuju_cs[1] are never blanked; entries whose xiaoshi flag is
		// greater than 0 are zeroed so removed objects don't reappear in the preview.
		for (int i = 0; i < Duqu_json.shuju_cs[1].length
				- 10; i++) {
			if (Const.xiaoshi[Const.tier][1][i] > 0) {
				Duqu_json.shuju_cs[1][i] = 0;
			}
		}

		chuangSong_dx=new ChuangSong_dx(mapLayer);
		addActor(chuangSong_dx);
		
		btnContain=new Group();
		Texture[] textures = this.getTexturesFromTag("btn_chuanson", this);
		Color r;
		for (int i = 0; i < 50; i++) {
			// i < tier_kt means floor i+1 <= tier_kt; for example, with tier_kt 3, buttons 1 to 3
			// are white and the rest black, which matches the unlock test in the listener.
			if (i<Const.tier_kt) {
				r=Color.WHITE;
			} else {
				r=Color.BLACK;
			}
			TestButton n = new TestButton(textures, i+1,r);
			n.index = i+1;
			btnContain.addActor(n);
			n.setX( i*82);
			if (Const.tier==i+1) {
				n.set_enabled(true);
			}
		}
		final ScrollPane scroll = new ScrollPane(btnContain);

		addActor(scroll);
		scroll.setPosition(70, 183);
		// 50 buttons 82 apart make a strip 4100 wide, seen through a viewport 390 wide, about four
		// and three quarter buttons.
		btnContain.setSize(50 * 82, 63);
		scroll.setSize(390, 63);
		scroll.layout();
		scroll.setFadeScrollBars(false);
		
		
		// Example for tier 10: percent is 0.2, correction is 0.0005 + 5*0.002 = 0.0105, giving a
		// scroll of 0.1545. Below floor 6 the strip stays at its start.
		float percent=Const.tier / 100f * 2;
		if (Const.tier>=6) {
			float correction=(float) (0.0005+(Const.tier-5)*0.002);
			if (correction>0) {
				scroll.setScrollPercentX((float) (percent-0.056+correction));
			}
		}
		
		btnContain.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getTarget().getParent() instanceof TestButton) {
					TestButton ib = (TestButton) event.getTarget().getParent();
					if (ib.index <=Const.tier_kt) {
						// The first touch on a target previews it; a second touch on the same
						// target commits it through selectBtn.
						if (tActor != event.getTarget()) {
							Const.tier_x=ib.index;
							for (int i = 0; i < btnContain.getChildren().size; i++) {
								TestButton testButton = (TestButton) btnContain.getChildren().get(i);
								testButton.set_enabled(false);
							}
							ib.set_enabled(true);	
							
							
							layer.getParent().removeActor(layer);
							
							layer=new Chuangsong_Layer();
							addActor(layer);
							
							// Const.tier must change before the vanish loop, which indexes xiaoshi
							// by Const.tier.
							Const.tier=Const.tier_x;
							// 获取地图数据
							Duqu_json.readMapData(
									Gdx.files.internal(Const.tier_x
											+ ".json").read(), 1);
							Memory.getInstance ().getvanish ();
							
							for (int i = 0; i < Duqu_json.shuju_cs[1].length
									- 10; i++) {
								if (Const.xiaoshi[Const.tier][1][i] > 0) {
									Duqu_json.shuju_cs[1][i] = 0;
								}
							}
							
							chuangSong_dx.getParent().removeActor(chuangSong_dx);
							chuangSong_dx=new ChuangSong_dx(dataLayer);
							addActor(chuangSong_dx);

						} else {
						selectBtn(ib);
				    	}
					}
					// The target is recorded even when the button is locked, so a later touch on
					// an unlocked button never counts as a repeat of it.
					tActor = event.getTarget();
				}
				// InputListener's default touchDown returns false, so this listener does not claim
				// the touch.
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				super.touchDragged(event, x, y, pointer);
			}
			
		});
		
	}
	/**
	 * The last touched target, compared on the next touch to tell a preview from a commit.
	 */
	Actor tActor;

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
		 return new String[] { "btn_chuanson"};
	}
	
	@Override
	public void OnClick(Action e) {
		if (e.getCommand().equals("btn_guangbi")||e.getCommand().equals("btn_tianlz")) {
			// Restoring louCeng undoes any preview; dizuo is disposed under the same null check as
			// fx3.
			Const.tier=louCeng;
			if (Jiazaitupian.fx3!=null) {
				Jiazaitupian.fx3.dispose();
				Jiazaitupian.dizuo.dispose();
			}
			btnContain.clear();
			layer.getParent().removeActor(layer);
			chuangSong_dx.getParent().removeActor(chuangSong_dx);
			clear();
		}
	}
	
	/**
	 * 传送至不同的楼层
	 */
	private void selectBtn(TestButton btn) {
		clear();
		// Buttons were added in order, so button i has z-index i and this gives i+1, which matches
		// ib.index as long as the child order is unchanged.
		Const.tier= btn.getZIndex()+1;
		Memory.getInstance().save("louceng",  Const.tier);
		dataLayer.init(true);
		// The teleport count is persisted on each commit, and Chongzhi resets it to 4.
		Const.chuansong_s++;
		Memory.getInstance().save_chuansong_s(Const.chuansong_s);
	}
}
