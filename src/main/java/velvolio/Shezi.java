/*
 * Settings tab. It loads the "shezi" layout, calls Memory's music, effect and vibration getters,
 * and adds two Shezi_1 sliders sized from Const.shezi_1 and Const.shezi_2. Choices tagged "ch_"
 * are kept in list. Picking another tab clears this layer and adds the matching panel to mapLayer,
 * while anniu keeps only the chosen tab selected. The option boxes flip a Const flag and save it
 * straight away.
 */
package velvolio;

import Font.Painting;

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
import game.main.Tangent;

import java.util.ArrayList;

/**
 * 设置
 * 
 */
public class Shezi extends DataLayer implements OnClickListener {
	/**
	 * Filled in load order by loadGameSprite. anniu reads only indices 0 to 3, so the layout must
	 * supply at least four "ch_" sprites.
	 */
	ArrayList<GameChoice> list = new ArrayList<GameChoice>();
	Tangent tangent;
	final int ERROR = 10;
	MapLayer mapLayer;
	public Shezi_1 shezi_1;
	public Shezi_1 shezi_2;
	public Shezi(MapLayer mapLayer) {
		this.mapLayer = mapLayer;
		Painting painting = new Painting(0, 0, 540, 805);
		addActor(painting);
		// Called before readDataPacker, whose option boxes take their selected state from the
		// Const flags.
		Memory.getInstance().get_music();
		Memory.getInstance().get_effet();
		Memory.getInstance().get_vibration();
		// 添加图层资源
		DataHandle.readDataPacker("shezi", this);
		setInput(true);
		setToBottom(false);
		// The sliders are placed at negative y values. Shezi_1 negates y for hit-testing, so in
		// touch space shezi_1 starts at 434 and shezi_2 at 487.
		shezi_1 = new Shezi_1(mapLayer,Const.shezi_1);
		shezi_1.setX(201-5);
		shezi_1.setY(-434);
		addActor(shezi_1);
		shezi_2 = new Shezi_1(mapLayer,Const.shezi_2);
		shezi_2.setX(201-5);
		shezi_2.setY(-487);
		addActor(shezi_2);
	}

	@Override
	public void clear() {
		// The sliders take touches on their own, so they stop with this layer.
		shezi_1.setInput(false);
		shezi_2.setInput(false);
		super.clear();
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// 选项加入数组
		if (spriteResData.tag.contains("ch_")) {
			GameChoice sprite = new GameChoice(spriteResData.tag, this);
			list.add(sprite);
			sprite.initData(spriteResData);
			sprite.addOnClickListener(this);
			addActor(sprite);
			// ch_shezi is this layer's own tab, so it starts selected; the three option boxes
			// mirror their flags.
			if (spriteResData.tag.equals("ch_shezi")) {
				sprite.setSelect(true);
			}
			if (spriteResData.tag.equals("ch_yinliang")) {
				sprite.setSelect(Const.music);
			}
			if (spriteResData.tag.equals("ch_yinxiao")) {
				sprite.setSelect(Const.effet);
			}
			if (spriteResData.tag.equals("ch_szgouxuan")) {
				sprite.setSelect(Const.Vibration);
			}
		} else if (spriteResData.tag.contains("btn_")) {
			GameButton sprite = new GameButton(spriteResData.tag, this);
			sprite.initData(spriteResData);
			sprite.addOnClickListener(this);
			addActor(sprite);
			sprite.changeState(0);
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
		if (e.getCommand().equals("ch_shezi")) {
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
		} else if (e.getCommand().equals("ch_tixing")) {
			this.clear();
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
			tixing tixing = new tixing(mapLayer);
			mapLayer.addActor(tixing);
		} else if (e.getCommand().equals("ch_shuxing")) {
			this.clear();
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
			Shuxing roletankuang = new Shuxing(mapLayer);
			mapLayer.addActor(roletankuang);
		} else if (e.getCommand().equals("ch_tujiang")) {
			this.clear();
			GameChoice gameChoice = (GameChoice) e.getSource();
			anniu(gameChoice);
			TuJiang tuJiang = new TuJiang(mapLayer);
			mapLayer.addActor(tuJiang);
		}

		if (e.getCommand().equals("btn_gengdyx")) {
			System.out.println(" 更多游戏按钮");
		}
		if (e.getCommand().equals("btn_czyx")) {
			// Chongzhi is added to this layer rather than to mapLayer, and it receives this layer
			// as its second argument.
			Chongzhi chongzhi = new Chongzhi(mapLayer, this);
			this.addActor(chongzhi);
		}
		if (e.getCommand().equals("btn_guangbi")) {
			this.clear();
		}
		/**音量*/
		if (e.getCommand().equals("ch_yinliang")) {
			// The flag is flipped and saved first. Setting it true pauses music_3; setting it
			// false starts music_3 looping at Const.size_music.
			if(!Const.music){
				Const.music = true;
				Memory.getInstance().save_music(Const.music);
				Sounds.getSounds().pause(Sounds.music_3);
			}else{
				Const.music = false;
				Memory.getInstance().save_music(Const.music);
				Sounds.getSounds().playSound(Sounds.music_3, true,Const.size_music);
			}
		}
		/**音效*/
		if (e.getCommand().equals("ch_yinxiao")) {
			if(!Const.effet){
				Const.effet = true;
				Memory.getInstance().save_effet(Const.effet);
			}else{
				Const.effet = false;
				Memory.getInstance().save_effet(Const.effet);
			}
		}
		/**震屏 */
		if (e.getCommand().equals("ch_szgouxuan")) {
			if(!Const.Vibration){
				System.out.println(" 取消震屏");
				Const.Vibration = true;
				Memory.getInstance().save_vibration(Const.Vibration);
			}else{
				System.out.println(" 恢复震屏");
				Const.Vibration = false;
				Memory.getInstance().save_vibration(Const.Vibration);
			}
		}
	}

	/**
	 * Deselects and re-enables every other choice among the first four, then disables the chosen
	 * one so it cannot be picked again while it is showing.
	 */
	private void anniu(GameChoice gameChoice) {
		for (int i = 0; i < 4; i++) {
			GameChoice gameChoice2 = list.get(i);
			if (!gameChoice2.equals(gameChoice)) {
				gameChoice2.setSelect(false);
				gameChoice2.isEnable = true;
			}
		}
		gameChoice.isEnable = false;
	}
}
