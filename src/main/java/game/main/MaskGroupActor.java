package game.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Draws a mask texture, then draws the wrapped group clipped to the same rectangle.
 */
public class MaskGroupActor extends Actor {

	Group _group;
	
	/**
	 * These fields, not the Actor position, decide where mask and clip go, so setPosition on this
	 * actor has no effect on drawing.
	 */
	int x=0,y=0, _maskW, _maskH;

	Texture _alphaMask;

	public MaskGroupActor(Group group,int w,int h,int x1,int y1) {
		x=x1;
		y=y1;
		_group = group;
		_maskW = w;
		_maskH = h;

		// Load mask image data in 'mask' PNG file
		Texture texture = new Texture("mask.png");
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		_alphaMask = texture;
	}

	private void drawAlphaMask(Batch groupBatch, float parentAlpha,
			float w, float h,float parentAlpha1) {
		groupBatch.draw(_alphaMask, x, y, w, h);
	}

	/**
	 * Draw group actor using clipping rect
	 * @param x
	 * @param y
	 */
	private void drawForeground(Batch groupBatch,int x,int y, int width, int height, float parentAlpha) {
		// Active boundary definition you can draw foreground
		Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
		// glScissor takes framebuffer pixels while the mask is drawn in batch coordinates; the two
		// rectangles line up only when the viewport does not scale.
		Gdx.gl.glScissor(x, y, width, height);		
		// Draw foreground actors here
		_group.draw(groupBatch, parentAlpha);	
		
		// Turned off again so actors drawn after this one are not clipped.
		Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);

		
	}



	@Override
	public void draw(Batch groupBatch,float parentAlpha) {
		// Order of  mask face drawing !!!
		int w =_maskW;
		int h = _maskH;
		// Step 1: Draw mask as alpha values on screen.
		drawAlphaMask(groupBatch,parentAlpha,w,h,parentAlpha);
		// Step 2: Cut the foreground to your desired shape
		drawForeground(groupBatch,x,y,w, h,parentAlpha);
		
		
	}
	
	
}
