/*
 * Group that shows a background image and, centred on top of it, a label with a number at twice
 * the default font size. set_enabled switches the background between the first and second textures
 * of the supplied array.
 */
package function;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TestButton extends Group {
	private Image _bg;
	private boolean _enabled;
	//显示数字的标签，可以调节他的参数来实现对字符的缩放
	Label _label;


	public int index;

	//创建一个字体样式对象
	Label.LabelStyle _labelStyle;

	/** 背景数据 */
	private Texture[]	_textureArr;
	/**
	 * Number shown by the label. It is read once in initView, so changing it later does not update
	 * the label.
	 */
	int _num;

	//一个参数：字体的颜色
	public TestButton(Texture[] textureArr, int num,Color fontColor) {
		_textureArr = textureArr;
		_num=num;
		//1.初始化变量
		init( fontColor);
		//2.设置每个组件的样式，例如：颜色，字体等
		initView();
	}

	private void init(Color fontColor) {
		_bg = new Image(_textureArr[0]);
		//设置label的文字内容的字体颜色
		_labelStyle = new Label.LabelStyle(new BitmapFont(), fontColor);
		// 设置FPS的初始字符 不可以为空
		_label = new Label("FPS:", _labelStyle);
	}

	//对于这些初始化变量，要对他们进行具体的设置
	private void initView() {
		addActor(_bg);
		addActor(_label);

		//读取fps的整形到label中
		_label.setText(String.valueOf(_num));

		// Scaling happens before centring, so getPrefWidth below already reflects the doubled
		// size.
		_label.setFontScale(2);

		//设置这个组建放置在当前位置的坐标
		_label.setPosition((_bg.getWidth() - _label.getPrefWidth()) / 2.0f,
				(_bg.getHeight() - _label.getHeight()) / 2.0f);
	}

	public boolean is_enabled() {
		return _enabled;
	}

	public void set_enabled(boolean _enabled) {
		this._enabled = _enabled;
		// Calling this with true needs at least two textures in the array. Each call wraps the
		// texture in a new drawable. _enabled starts false, which matches the first texture used
		// in init.
		if (_enabled) {
			_bg.setDrawable(new TextureRegionDrawable(new TextureRegion(
					_textureArr[1])));

		} else {
			_bg.setDrawable(new TextureRegionDrawable(new TextureRegion(
					_textureArr[0])));
		}
	}


}
