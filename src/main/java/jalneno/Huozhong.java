/*
 * Animates a flame sprite each frame and, only on tier 18, removes it from its parent once the
 * four tian_18, di_18, ren_18 and shen_18 flags are all false.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;

/**
 * 火种
 *
 */
public class Huozhong extends GameSprite{

	public Huozhong(String filename, DataLayer dataLayer) {
		super(filename, dataLayer);
	}

	@Override
	public boolean jjTouchesBegan(float touchX, float touchY) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		setFrameLv(0, 4);//火焰动画
		if(Const.tian_18==false&&Const.di_18==false&&Const.ren_18==false&&
				Const.shen_18==false&&Const.tier==18){
			getParent().removeActor(this);//第18层四个标志都为false时移除火种
		}
	}
}
