/*
 * Shows a four-step dialogue overlay. Each "btn_duihuasanjiao" click advances the text and
 * portrait index i and the layout row j, and a click past the last step calls clear(). j is
 * wrapped so the layout rows alternate.
 */
package dialogue;

import Font.Painting;
import Font.PartDialog;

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

public final class Five_a extends DataLayer implements OnClickListener {
	/**
	 * Portrait per step, alternating between 0 and 1.
	 */
	public final static int[] index={0,1,0,1};
	int i=0;
	public final static String[] string={
	 "    吕布！","    怎么了?","    小乔在下面，赶紧去见见\n她吧。","    噢！"
	 };
	/**
	 * Layout row, only ever 0 or 1 when read. After it reaches 1 and is used, it is set to -1, so
	 * the next increment brings it back to 0.
	 */
	int j=0;
	PartDialog part;
	ImageSprite imageSprite;
	public Five_a() {
		Const.jiazaitupian.duihua();
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part=new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
		addActor(part);
		imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[j][0]);
		imageSprite.setY(Const.tp_weizi[j][1]);
		addActor(imageSprite);
		setInput(true);
		setToBottom(false);
	}
	@Override
	public void loadGameSprite(SpriteResData resData) {
		// Only "btn_" records get this layer as click listener; the rest are added as plain
		// sprites in state 0.
		if(resData.tag.contains("btn_") )
		{
			GameButton gameSprite=new GameButton(resData.tag, this);
			gameSprite.initData(resData);
			gameSprite.addOnClickListener(this);
			addActor(gameSprite);
			gameSprite.changeState(0);
		}
		else
		{
			GameSprite gameSprite=new GameSprite(resData.tag, this);
			gameSprite.initData(resData);
			addActor(gameSprite);
			gameSprite.changeState(0);
		}
	}
	@Override
	public void loadImage(ImageSprite sprite) {
		addActor(sprite);
	}
	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
	@Override
	public void OnClick(Action e) {
		if(e.getCommand().equals("btn_duihuasanjiao"))
		{
			i++;
			j++;
			if(i<string.length)
			{
				part.getParent().removeActor(part);
				part=new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				imageSprite.setX(Const.tp_weizi[j][0]);
				imageSprite.setY(Const.tp_weizi[j][1]);
				addActor(imageSprite);
				// 位置在0和1之间交替
				if(j==1){
					j -= 2;
				}
			}
			else
			{
				clear();
			}
		}
	}

}
