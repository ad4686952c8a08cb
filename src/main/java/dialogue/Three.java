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
import game.main.MapLayer;

import shop.Shop_linghun;

public final class Three extends DataLayer implements OnClickListener {
	public final static String string[]={
		"   不知先生叫我何事？",
		"    吕布，我知道你此次前去救\n貂蝉，路途凶险，我有天书一本，\n有没有兴趣？",
		"    有",
		"    只要你战胜了我的武将，天书\n就是你的了，怎么样?",
		"   这….容我好好想想！",
		"    哈哈，不急，你好好想想。",
		"    想要变的更强大吗？你可以拿\n你收集的灵魂来跟我交换！",
		"    这诸葛亮好变态，居\n然有这种能力"
	};
	/**
	 * For each line i, index picks the portrait from Jiazaitupian.lvbuduihua_tp and index_tp picks
	 * the row of Const.duihua_weizi and Const.tp_weizi for placement. For example, i=1 shows
	 * portrait 3 at row 0, and i=2 shows portrait 1 at row 1.
	 */
	public final static int index[]={1, 3, 1, 3, 1, 3, 3, 1};
	public final static int index_tp[]={1, 0, 1, 0, 1, 0, 0, 1};
	int i=0;
	MapLayer mapLayer;
	PartDialog part;
	ImageSprite imageSprite;
	public Three(MapLayer mapLayer){
		this.mapLayer=mapLayer;
		Const.jiazaitupian.duihua();
		this.addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part=new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
		this.addActor(part);
		imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
		imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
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
			// The old text box and portrait are removed from their parent before the replacements
			// are added, so only one of each is on screen.
			if(i<string.length){
				part.getParent().removeActor(part);
				part=new PartDialog(Const.duihua_weizi[index_tp[i]][0], Const.duihua_weizi[index_tp[i]][1], string[i]);
				this.addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite=new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
				imageSprite.setX(Const.tp_weizi[index_tp[i]][0]);
				imageSprite.setY(Const.tp_weizi[index_tp[i]][1]);
				this.addActor(imageSprite);
			}else{
				this.clear();
				// The five Const.consume_ values are overwritten before the shop is created only
				// when tier is 3; on other tiers they are left as they were.
				if(Const.tier==3){
					Const.consume_lh2=100;
					Const.consume_lh1=30;
					Const.consume_gf=5;
					Const.consume_x=1000;
					Const.consume_Lxgf=7;
				}
				Shop_linghun linghun=new Shop_linghun(mapLayer);
				mapLayer.addActor(linghun);
			}
		}
	}
}
