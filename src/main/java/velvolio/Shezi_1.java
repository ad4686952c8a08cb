/*
 * Horizontal slider. yinLiang is a masked bar whose width is the filled part, and image is the
 * knob centred on the bar's right edge. Touch-down and touch-move run the same code, so while
 * dragging, every event updates the bar, the knob and a Const value. Which value changes depends
 * on the touch's y band, not on which instance was touched.
 */
package velvolio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

import function.MaskTextureActor;
import function.Memory;
import function.Sounds;

import game.libs.event.Action;
import game.libs.event.OnClickListener;
import game.libs.wt.Director;
import game.libs.wt.ImageSprite;
import game.libs.wt.Layer;
import game.main.Const;
import game.main.MapLayer;

public class Shezi_1 extends Layer implements OnClickListener{
	MaskTextureActor yinLiang;
	public ImageSprite image;
	/**
	 * width is the filled width in pixels. The knob is centred on that edge.
	 */
	public Shezi_1(MapLayer mapLayer,float width){
		this.setInput(true);
		yinLiang = new MaskTextureActor(new Texture(Gdx.files.internal("yinl.png")));
		yinLiang.setY(Director.director.GAME_HEIGHT()-yinLiang.getHeight());
		this.addActor(yinLiang);
		image=new ImageSprite(new Texture(Gdx.files.internal("kongzhidian.png")));
		image.setY(-5);
		this.addActor(image);
		yinLiang.setWidth(width);
		image.setX(width-image.getWidth()/2);
		setSize(this.yinLiang._texture.getWidth(),this.yinLiang._texture.getHeight());
	}
	@Override
	public boolean jjTouchesBegan(float x, float y) {
			// getY() is negative for the placed sliders, so -getY() converts it to touch space; a
			// slider at y -434 covers touches from 434 down through its height.
			Rectangle rectangle = new Rectangle(getX(), -getY(), getWidth(), getHeight());
		if (rectangle.contains(x, y)) {
			// w is the touch's offset from the slider's left edge; a slider at x 196 touched at x
			// 296 gets w = 100.
			float w = x-getX();
			image.setX(w-image.getWidth()/2);
			yinLiang.setWidth(w);
			// The band from 436 saves w as shezi_1, sets size_music to w times the fixed factor
			// (100 gives about 0.613) and replays music_3 at that level. The band from 486 sets
			// shezi_2 and size_effet instead. A hit outside both bands moves the knob but saves
			// nothing.
			if ((y>436)&&(y<yinLiang.getHeight()+436)) {
				Const.shezi_1 = w;
				Memory.getInstance().save_shezi_1(Const.shezi_1);
				 Const.size_music = w*0.006134969f;
				 Sounds.getSounds().playSound(Sounds.music_3, true,Const.size_music);
			}else if((y>486)&&(y<yinLiang.getHeight()+486)){
				Const.shezi_2 = w;
				Memory.getInstance().save_shezi_2(Const.shezi_2);
				Const.size_effet = w*0.006134969f;
			}
		}
			// The event is passed to the parent whether or not it hit the slider.
			return super.jjTouchesBegan(x, y);
	}
	@Override
	public boolean jjTouchesMoved(float x, float y) {
		Rectangle rectangle = new Rectangle(getX(), -getY(), getWidth(), getHeight());
		if (rectangle.contains(x, y)) {
			float w = x-getX();
			image.setX(w-image.getWidth()/2);
			yinLiang.setWidth(w);
			if ((y>436)&&(y<yinLiang.getHeight()+436)) {
				Const.shezi_1 = w;
				Memory.getInstance().save_shezi_1(Const.shezi_1);
				 Const.size_music = w*0.006134969f;
				 Sounds.getSounds().playSound(Sounds.music_3, true,Const.size_music);
			}else if((y>486)&&(y<yinLiang.getHeight()+486)){
				Const.shezi_2 = w;
				Memory.getInstance().save_shezi_2(Const.shezi_2);
				Const.size_effet = w*0.006134969f;
			}
		}
		return super.jjTouchesMoved(x, y);
	}
	@Override
	public boolean jjTouchesEnded(float x, float y) {
		return super.jjTouchesEnded(x, y);
	}
	@Override
	public void OnClick(Action e) {
	}
}
