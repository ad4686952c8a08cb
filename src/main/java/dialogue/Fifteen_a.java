/*
 * Plays an eight-line argument about which exit leads upstairs, with one bubble and portrait per
 * click. i walks through string and index, while j picks the screen slot. j starts at 1, is
 * decremented on each click and is bounced from 0 back to 2. The slots therefore run 1,0,1,0,1,0;
 * because i == 6 takes an extra decrement, the next line is at 0 again, and the last line is at 1.
 * After the eighth line, the next click clears the layer.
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

//15层，上楼带路的对话
public final class Fifteen_a extends DataLayer implements OnClickListener {
	int i = 0;
	PartDialog part;
	int j = 1;
	ImageSprite imageSprite;
	/**
	 * Portrait image for each line, parallel to string, so both arrays need eight entries.
	 */
	public final static int[] index = new int[] { 1, 0, 1, 6, 1, 0, 6, 1 };
	public final static String[] string = new String[] {
			"   想上楼？碰运气吧。",
			"   …气死我了….看来只有一\n条路是可以上楼的，吕布，看\n你运气了。",
			"   这不是扯蛋么！",
			"   兄弟，我知道去楼上的路是\n那条。不过嘛！带路费是要给点\n的，不多，100金币！",
			" 你信不信我一枪戳死你。",
			"   居然敢在这里讹诈，吕布\n收拾他！",
			"   来吧，来吧，我身上可是有超\n强防具，就你也想戳死我，做\n梦吧。嘿嘿。", "   靠….." };

	public Fifteen_a() {
		Const.jiazaitupian.duihua();// 加载对话的图片资源
		addActor(new Painting(0, 0, 540, 805));
		// 读对话框的布局数据
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[j][0],
				Const.duihua_weizi[j][1], string[i]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[i]]);
		imageSprite.setX(Const.tp_weizi[j][0]);
		imageSprite.setY(Const.tp_weizi[j][1]);
		addActor(imageSprite);
		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData resData) {
		if (resData.tag.contains("btn_")) {
			GameButton button = new GameButton(resData.tag, this);
			button.initData(resData);
			button.addOnClickListener(this);
			addActor(button);
			button.changeState(0);
		} else {
			GameSprite gameSprite = new GameSprite(resData.tag, this);
			gameSprite.initData(resData);
			addActor(gameSprite);
			gameSprite.changeState(0);
		}
	}

	@Override
	public void loadImage(ImageSprite imageSprite) {
		addActor(imageSprite);
	}

	@Override
	public void OnClick(Action action) {
		if (action.getCommand().equals("btn_duihuasanjiao")) {
			i++;
			j--;
			if (i < string.length) { // 对话没说完
				if (i == 6) {
					j--;
					part.getParent().removeActor(part);
					part = new PartDialog(Const.duihua_weizi[j][0],
							Const.duihua_weizi[j][1], string[i]);
					addActor(part);
					imageSprite.getParent().removeActor(imageSprite);
					imageSprite = new ImageSprite(
							Jiazaitupian.lvbuduihua_tp[index[i]]);
					imageSprite.setX(Const.tp_weizi[j][0]);
					imageSprite.setY(Const.tp_weizi[j][1]);
					addActor(imageSprite);
				} else {
					part.getParent().removeActor(part);
					part = new PartDialog(Const.duihua_weizi[j][0],
							Const.duihua_weizi[j][1], string[i]);
					addActor(part);
					imageSprite.getParent().removeActor(imageSprite);
					imageSprite = new ImageSprite(
							Jiazaitupian.lvbuduihua_tp[index[i]]);
					imageSprite.setX(Const.tp_weizi[j][0]);
					imageSprite.setY(Const.tp_weizi[j][1]);
					addActor(imageSprite);
				}
				// Keeps j at 1 or 2 before the next decrement, so every later click lands on slot
				// 0 or 1.
				if (j == 0) {
					j += 2;
				}
			} else {
				this.clear();
			}
		}
	}

	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
}
