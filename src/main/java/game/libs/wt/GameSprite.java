/*
 * An animated scene-graph group built from sprite data in a DataLayer. init pulls the model, frame
 * and action tables and their matching textures, and initFrame turns them into one Sprite per part
 * of each step of each action. Each act tick calls updateFrame, which advances frameNext within
 * the action given by state, using per-action delays in frameNum; draw then renders the parts of
 * the current step. Positions use a top-down y axis, which draw flips against the Director's game
 * height. Subclasses that run their own state machines share the state, frame counters and
 * direction.
 */
package game.libs.wt;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import game.libs.data.SpriteRes;
import game.libs.data.SpriteResData;
import game.libs.event.DataLayer;
import game.main.Const;

import java.util.ArrayList;

public class GameSprite extends Group {
	private String strTag;
	private int tagId;
	public int creatTime;
	public int state;
	public int lasState;
	/**
	 * The action currently shown; -1 means none has been chosen yet, and draw skips the sprite
	 * until updateFrame picks one.
	 */
	public int actionIndex;
	public boolean isDead;
	public int frameNext;
	public int frameTime;
	public int atkFrameNext;
	private float speed;
	private float lasSpeed;

	private float width;
	private float height;

	public int[][] attackColis;

	public String[] imgName;
	/**
	 * Row layouts as initFrame reads them: model[id] is image index, x, y, width, height within
	 * that image; action[a][step] is a frame index, negative for an empty step; frame[f][part] is
	 * model id, mirror, rotation, alpha, offset x, offset y.
	 */
	private int[][] model, action;
	private int[][][] frame;

	public float z_h;
	public float z_v;

	boolean ShuoXiao = false;
	public float last_zh;

	/**
	 * Indexed [action][step][part]. A part whose image is missing stays null, and draw checks that
	 * same texture before using the part.
	 */
	private Sprite[][][] sprites;

	public Texture[] texture2ds;
	private int coliw;
	private int colih;
	private boolean _enableRotation;

	private int direction;
	public static final int DIRECTION_RIGHT = 0;
	public static final int DIRECTION_LEFT = 1;

	private boolean isRun = true;
	/**
	 * Per-action delay: each step of action a stays up for frameNum[a] + 1 updateFrame calls.
	 */
	private int[] frameNum;
	private int frameLv;

	public Group group;
	public DataLayer dataLayer;
	private float speedX;
	private float speedY;

	private boolean isScreenCoord;

	public float sprite_lastx;
	public float sprite_lasty;

	public GameSprite() {
		actionIndex = -1;
		lasState = -1;
		isRun = true;
	}

	public GameSprite(String strTag, DataLayer dataLayer) {
		actionIndex = -1;
		lasState = -1;
		isRun = true;
		init(strTag, dataLayer);
	}

	@Override
	public void setRotation(float degrees) {
		if (degrees == 0)
			_enableRotation = false;
		else
			_enableRotation = true;
		super.setRotation(degrees);
	}

	public void setStrTag(String strTag) {
		this.strTag = strTag;
	}

	public String strTag() {
		return strTag;
	}

	private void init(String strTag, DataLayer dataLayer) {
		setStrTag(strTag);
		// Entries are 0 model, 1 frame, 2 action, 3 image names, and optionally 4 attack boxes.
		// Without data there are no frames to build.
		ArrayList<?> data = dataLayer.spriteData.get(strTag);
		if (data != null && data.size() > 0) {
			model = (int[][]) data.get(0);
			frame = (int[][][]) data.get(1);

			action = (int[][]) data.get(2);
			// All delays start at 0, so every updateFrame call advances one step until setFrameLv
			// sets a different delay.
			frameNum = new int[action.length];

			imgName = (String[]) data.get(3);
			texture2ds = new Texture[imgName.length];
			// Textures are matched by name: if a name appears more than once the last match wins,
			// and an unmatched name leaves its slot null.
			for (int i = 0; i < dataLayer.spriteTextureRes.size(); i++) {
				SpriteRes spriteRes = dataLayer.spriteTextureRes.get(i);
				for (int j = 0; j < imgName.length; j++) {
					if (spriteRes.name.equals(imgName[j]))
						texture2ds[j] = spriteRes.texture2d;
				}
			}
			if (data.size() == 5)
				attackColis = (int[][]) data.get(4);
		} else
			System.out.println(getClass().getSimpleName() + "  " + strTag() + "   not exit");
		if (action != null)
			initFrame();
		this.dataLayer = dataLayer;
	}

	public void initFrame() {
		int frameIndex;
		sprites = new Sprite[action.length][][];
		for (int i = 0; i < sprites.length; i++) {
			sprites[i] = new Sprite[action[i].length][];
			for (int j = 0; j < sprites[i].length; j++) {
				frameIndex = action[i][j];

				if (frameIndex >= 0) {
					int length = frame[frameIndex].length;
					sprites[i][j] = new Sprite[length];
					for (int k = 0; k < length; k++) {
						int modelId = frame[frameIndex][k][0];
						int imgId = model[modelId][0];
						if (texture2ds[imgId] == null)
							continue;
						// With no rotation and mirror 1 the region needs no transform; otherwise
						// mirror is used as the x scale, and the rotation is negated when mirror
						// is 1.
						int mirror = frame[frameIndex][k][1];
						int modelRote = frame[frameIndex][k][2];

						int alpha = frame[frameIndex][k][3];
						int offsetX = frame[frameIndex][k][4];
						int offsetY = frame[frameIndex][k][5];

						int model_img_offset_x = model[modelId][1];
						int model_img_offset_y = model[modelId][2];

						int model_img_w = model[modelId][3];
						int model_img_h = model[modelId][4];

						// alpha is stored as 0..255, scaled to 0..1
						if (modelRote == 0 && mirror == 1) {
							TextureRegion textureRegion = new TextureRegion(texture2ds[imgId], model_img_offset_x, model_img_offset_y, model_img_w,
									model_img_h);
							sprites[i][j][k] = new Sprite(textureRegion);
							sprites[i][j][k].setSize(model_img_w, model_img_h);
							sprites[i][j][k].setAlpha(alpha * 0.003921569f);
						} else {
							TextureRegion textureRegion = new TextureRegion(texture2ds[imgId], model_img_offset_x, model_img_offset_y, model_img_w,
									model_img_h);
							sprites[i][j][k] = new Sprite(textureRegion);
							sprites[i][j][k].rotate(mirror == 1 ? -modelRote : modelRote);
							sprites[i][j][k].setScale(mirror, 1);
							sprites[i][j][k].setSize(model_img_w, model_img_h);
							sprites[i][j][k].setAlpha(alpha * 0.003921569f);
						}
					}
				}
			}
		}
	}

	public void setTag(int tagId) {
		this.tagId = tagId;
	}

	public int tagId() {
		return tagId;
	}

	public void initData(SpriteResData spriteResData) {
		setTag(spriteResData.id);
		setPosition(spriteResData.x, spriteResData.y);
		setColiBody(spriteResData.coliw, spriteResData.colih);
		changeState(spriteResData.state);
		changDirection(spriteResData.direct);
		// visible 0 means visible.
		setVisible(spriteResData.visible == 0);
		setSize(spriteResData.coliw, spriteResData.colih);
	}

	public void setData(String strTag, DataLayer dataLayer) {
		init(strTag, dataLayer);
	}

	public void setFrameLv(int actionIndex, int lv) {
		frameNum[actionIndex] = lv;
	}

	public int getFrameLv(int actionIndex) {
		return frameNum[actionIndex];
	}

	public float getSpeed() {
		return speed;
	}

	public float getSpeedX() {
		return speedX;
	}

	public float getSpeedY() {
		return speedY;
	}

	public void setSpeedX(float speedx) {
		this.speedX = speedx;
	}

	public void setSpeedY(float speedy) {
		this.speedY = speedy;
	}

	/**
	 * Keeps the previous value so getLastSpeed can report it.
	 */
	public void setSpeed(float speed) {
		lasSpeed = this.speed;
		this.speed = speed;
	}

	public float getLastSpeed() {
		return lasSpeed;
	}

	public void changeState(int state) {
		this.lasState = this.state;
		this.state = state;
		frameTime = 0;
	}

	public boolean updateFrame(int state, boolean loop) {
		boolean over = false;
		try {
			// Example with frameNum[a] of 0 and three steps: switching to a resets frameNext to
			// -1, so the first advance shows step 0, then 1 and 2. The next advance passes the end
			// and either wraps to 0 when looping, or stays on 2 and returns true, which it keeps
			// returning on every later advance.
			if (frameLv++ >= frameNum[state]) {
				if (state != actionIndex)
					frameNext = -1;
				frameLv = 0;
				frameNext++;
				actionIndex = state;
				if (frameNext > action[actionIndex].length - 1) {
					frameNext = loop ? 0 : action[actionIndex].length - 1;
					atkFrameNext = frameNext;
					over = true;
				} else
					atkFrameNext = frameNext;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return over;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public void setWidth(float width) {
		this.width = width;
	}

	@Override
	public void setHeight(float height) {
		this.height = height;
	}

	public void setColiBody(int coliw, int colih) {
		this.coliw = coliw;
		this.colih = colih;
	}

	public int coliW() {
		return coliw;
	}

	public int coliH() {
		return colih;
	}

	public boolean isRun() {
		return isRun;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// Once Const.image_jm exists and over 1500 ms have passed since Const.shijiang, it is
		// detached, disposed and cleared, and the timestamp is reset.
		if (Const.image_jm != null && System.currentTimeMillis() - Const.shijiang > 1500) {
			Const.image_jm.getParent().removeActor(Const.image_jm);
			Const.image_jm.dispose();
			Const.image_jm = null;
			Const.shijiang = System.currentTimeMillis();
		}
		if (isRun() && actionIndex >= 0 && frameNext >= 0) {
			int frameIndex = action[actionIndex][frameNext];
			for (int i = 0; i < sprites[actionIndex][frameNext].length; i++) {
				int modelId = frame[frameIndex][i][0];
				int imgId = model[modelId][0];
				if (texture2ds[imgId] != null) {
					int model_offset_x = frame[frameIndex][i][4];
					int model_offset_y = frame[frameIndex][i][5];
					float s_x = getX() + model_offset_x;
					// Converts the top-down y to libGDX's bottom-up axis, then drops by the region
					// height so the part's top edge sits at the offset. For example, game height
					// 480, y 100, offset 10 and region height 50 give 320.
					float s_y = Director.getInstance().GAME_HEIGHT() - getY() - model_offset_y;
					sprites[actionIndex][frameNext][i].setX(s_x);
					sprites[actionIndex][frameNext][i].setY(s_y - sprites[actionIndex][frameNext][i].getRegionHeight());
					sprites[actionIndex][frameNext][i].draw(batch);
					// Rotation is set after drawing, so it takes effect the next time this part is
					// drawn.
					if (_enableRotation)
						sprites[actionIndex][frameNext][i].setRotation(getRotation());

				}
			}
		}
	}

	public void setShuoXiao(boolean ShuoXiao) {
		this.ShuoXiao = ShuoXiao;
	}

	public void convertScreenCoord() {
		isScreenCoord = true;
	}

	public void convertWorldCoord() {
		isScreenCoord = false;
	}

	public void setFrameNext(int actionIndex, int frameNext) {
		this.actionIndex = actionIndex;
		this.frameNext = frameNext;
	}

	/**
	 * Counts calls since the last state change; with time 2 it returns true on the third call and
	 * restarts the count.
	 */
	public boolean frameTimeAdd(int time) {
		boolean isOver = false;
		frameTime++;
		if (frameTime > time) {
			frameTime = 0;
			isOver = true;
		}
		return isOver;
	}

	public void changDirection(int direction) {
		this.direction = direction;
		// Only the left direction changes the scale; choosing right later leaves a -1 scale in
		// place.
		if (this.direction == DIRECTION_LEFT)
			setScaleX(-1);
	}

	public int getDirection() {
		return direction;
	}

	public boolean coliMapRect() {
		return false;
	}

	public void setzh(float zh) {
		this.z_h = zh;
	}

	public float getzh() {
		return z_h;
	}

	public void dispose() {
		action = null;
		frame = null;
		model = null;
		attackColis = null;
		// These textures come from DataLayer and are shared with other sprites using the same
		// images. Slots with no matching image stay null.
		for (Texture texture:texture2ds)
			if (texture != null)
				texture.dispose();
	}

	/**
	 * Here state doubles as the action index; widget subclasses override act with their own state
	 * machines.
	 */
	@Override
	public void act(float delta) {
	    super.act(delta);
	    updateFrame(state, true);
	}

	/**
	 * Touch hooks that ignore input by default; GameWidget routes them to its own touch handlers.
	 */
	public boolean jjTouchesBegan(float x,float y) {
		return false;
	}

	public boolean jjTouchesMoved(float x,float y) {
		return false;
	}

	public boolean jjTouchesEnded(float x,float y) {
		return false;
	}
}
