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

public final class Three_a extends DataLayer implements OnClickListener {
	public final static int index[]={0, 1};
	public final static String string[]={
		"    吕布，诸葛亮叫你呢，赶\n紧去会会他。",
		"    诸葛亮？诸葛亮为何\n在这里？见鬼了。"
	};
	int i=0;
	int j=0;
	PartDialog part;
	ImageSprite imageSprite;
	public Three_a(){
		Const.jiazaitupian.duihua();
		this.addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part=new PartDialog(Const.duihua_weizi[0][0], Const.duihua_weizi[0][1], string[i]);
		this.addActor(part);
		imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[j][0]);
		imageSprite.setY(Const.tp_weizi[j][1]);
		this.addActor(imageSprite);
		this.setInput(true);
		this.setToBottom(false);
	}
	
	@Override 
	public String[] getLoadSpriteName() {
		return null;
	}

	@Override
	public void loadImage(ImageSprite sprite) {
		this.addActor(sprite);
	}

	@Override
	public void loadGameSprite(SpriteResData data) {
		if(data.tag.contains("btn_")){
			GameButton button=new GameButton(data.tag, this);
			button.initData(data);
			button.addOnClickListener(this);
			this.addActor(button);
			button.changeState(0);
		}else{
			GameSprite gameSprite=new GameSprite(data.tag, this);
			gameSprite.initData(data);
			this.addActor(gameSprite);
			gameSprite.changeState(0);
		}
	}
	
	@Override 
	public void OnClick(Action action) {
		if(action.getCommand().equals("btn_duihuasanjiao")){
			i++;
			j++;
			// After the second press i is 2, equal to string.length, so the else branch clears the
			// layer instead of reading past the arrays.
			if(i<string.length){
				part.getParent().removeActor(part);
				part=new PartDialog(Const.duihua_weizi[j][0], Const.duihua_weizi[j][1], string[i]);
				this.addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				imageSprite.setX(Const.tp_weizi[j][0]);
				imageSprite.setY(Const.tp_weizi[j][1]);
				this.addActor(imageSprite);
			}else{
				this.clear();
			}
		}
	}
}
