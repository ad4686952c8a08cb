/*
 * Runs a twelve-line exchange that alternates between portrait 1 and portrait 8, advancing on each
 * btn_duihuasanjiao click. positionIndex starts at 1 and drops by one on every click. Whenever it
 * reaches 0 it is raised to 2, so the text boxes alternate between positions 1 and 0 in step with
 * the portraits. After the last line, the layer calls clear() and sets Const.zhugeliang to false.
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

public final class FortyTwo_1 extends DataLayer implements OnClickListener {

	/**
	 * index must have at least as many entries as string, because index[textIndex] is read for
	 * every line shown.
	 */
	public static final int[] index = { 1, 8, 1, 8, 1, 8, 1, 8, 1, 8, 1, 8 }; // 头像编号
	public static final String[] string = { "  里面的人是谁！", "   哎，小兄弟，你可以帮\n帮我吗？", "  你还没告诉我你是谁！",
			"   我是这塔楼的妖皇，可惜\n被这该死的地方囚禁了。", "  哈哈，你一代妖皇居然\n被囚禁在此，真是笑话。",
			"  你不相信我也没办法，不过我知道\n你来此是为了营救你的心爱之人，而\n且我还知道她也被囚禁起来了，如\n果你愿意帮助我，让我从这该\n死的地方出去，我会帮你破\n解囚禁她的封印！", "    当真？",
			"    老夫一言，驷马难追。", "  好，那我就帮你一回，\n如果你敢反悔，就等着去\n见阎王吧。说吧，怎么帮\n你！", "  这扇门叫三生之门，必须要用三把\n不同的钥匙才能打开，三把钥匙分别\n被三大妖灵守护，这一层的三条出\n口，分别对应三大妖灵的房间，\n战胜它们就可以获得钥匙。", "  好，废话不多说了，等\n我凑齐了钥匙，再来找你。", "    多谢了！"
	};

	int textIndex = 0, positionIndex = 1;
	PartDialog part;
	ImageSprite imageSprite;

	public FortyTwo_1() {
		Const.jiazaitupian.duihua();
		addActor(new Painting(0, 0, 540, 805));
		DataHandle.readDataPacker("duihuakuangb", this);
		part = new PartDialog(Const.duihua_weizi[positionIndex][0],
				Const.duihua_weizi[positionIndex][1], string[textIndex]);
		addActor(part);
		imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[textIndex]]);
		imageSprite.setX(Const.tp_weizi[positionIndex][0]);
		imageSprite.setY(Const.tp_weizi[positionIndex][1]);
		addActor(imageSprite);

		setInput(true);
		setToBottom(false);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		// Tags containing btn_ become buttons that report to OnClick; other records become plain
		// sprites. Both start in state 0.
		if (spriteResData.tag.contains("btn_")) {
			GameButton button = new GameButton(spriteResData.tag, this);
			button.initData(spriteResData);
			button.addOnClickListener(this);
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
	public void OnClick(Action action) {
		if (action.getCommand().equals("btn_duihuasanjiao")) {
			textIndex++;
			positionIndex--;
			if (textIndex < string.length) {
				part.getParent().removeActor(part);
				part = new PartDialog(Const.duihua_weizi[positionIndex][0],
						Const.duihua_weizi[positionIndex][1], string[textIndex]);
				addActor(part);
				imageSprite.getParent().removeActor(imageSprite);
				imageSprite = new ImageSprite(Jiazaitupian.lvbuduihua_tp[index[textIndex]]);
				imageSprite.setX(Const.tp_weizi[positionIndex][0]);
				imageSprite.setY(Const.tp_weizi[positionIndex][1]);
				addActor(imageSprite);
			} else {
				clear();
				// This is reached on the twelfth click, when textIndex equals string.length.
				Const.zhugeliang = false;
			}
			// This check runs after both branches. On the final click positionIndex has just
			// become 1, so it does nothing there.
			if (positionIndex == 0) {
				positionIndex += 2;
			}
		}
	}
}
