/*
 * Upgrade panel where each of two buy buttons spends 1500 of Const.gpld to raise a bonus counter
 * by 10. The constructor loads the "tisheng" layout and adds a Jb_lh display plus two copies of
 * one price image. OnClick tells the buttons apart by tagId and writes every changed value through
 * Memory.
 */
package velvolio;

import Font.Jb_lh;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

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

/**
 * 提升
 * 
 */
public class Promote extends DataLayer implements OnClickListener {

	public Promote() {
		// 添加图层资源
		DataHandle.readDataPacker("tisheng", this);
		setInput(true);
		setToBottom(false);
		Jb_lh ln = new Jb_lh(2, 280, 410);
		this.addActor(ln);
		ImageSprite sprite = new ImageSprite(new Texture(Gdx.files.internal("1500jinb.png")));
		// The two images load the same file as separate Texture objects, one per row, at y 430 and
		// y 607.
		sprite.setX(333);
		sprite.setY(430);
		this.addActor(sprite);
		ImageSprite sprite_a = new ImageSprite(new Texture(Gdx.files.internal("1500jinb.png")));
		sprite_a.setX(333);
		sprite_a.setY(607);
		this.addActor(sprite_a);
	}

	@Override
	public void loadGameSprite(SpriteResData spriteResData) {
		if (spriteResData.tag.contains("btn_")) {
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
		/*金币购买*/
		if (e.getCommand().equals("btn_goumai")) {
			GameSprite tar = (GameSprite) e.getSource();
			// tagId 2 raises jiacheng_jb and adds gpld_z to gpld; tagId 3 raises jiacheng_lh and
			// adds draug_z to draug. Either branch does nothing when gpld is below 1500, and any
			// other tagId is ignored.
			if(tar.tagId() == 2){
				if(Const.gpld>=1500){
					// With gpld at 2000, this leaves 500 before gpld_z is added.
					Const.gpld -= 1500;
					Const.jiacheng_jb += 10;
					Const.gpld += Const.gpld_z;
					Memory.getInstance().save_jiacheng_jb(Const.jiacheng_jb);
					Memory.getInstance().save("jb", Const.gpld);
					Memory.getInstance().save("jb",Const.gpld);
				}
			}else if(tar.tagId() == 3){
				if(Const.gpld>=1500){
					Const.gpld -= 1500;
					Const.jiacheng_lh += 10;
					Const.draug += Const.draug_z;
					Memory.getInstance().save_jiacheng_lh(Const.jiacheng_lh);
					Memory.getInstance().save("zh", Const.draug);
					Memory.getInstance().save("jb", Const.gpld);
				}
			}
		}
		if (e.getCommand().equals("btn_guangbi")) {
			this.clear();
		}
	}
}
