/*
 * Moves the player role along a tile path and turns its state into animation, movement and map
 * events every frame. act first checks the line at y 701, then handles the state: standing states
 * clear mapLayer.layer and pause a music track, running states shift the sprite by its speed and
 * call run. run snaps the sprite onto the target tile centre and asks MapLayer for the next path
 * node, turning or stopping when the path ends. Each even state stands and the odd state after it
 * runs.
 */
package jalneno;

import com.badlogic.gdx.graphics.g2d.Batch;

import dialogue.Zero_a;

import function.Memory;
import function.Sounds;

import game.a.start.Node;
import game.a.start.Point;
import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

public final class Role extends GameSprite
{
	public static final int LEFT_STAND = 0;
	public static final int LEFT_RUN = 1;
	public static final int RIGHT_STAND = 2;
	public static final int RIGHT_RUN = 3;
	public static final int UP_STAND = 4;
	public static final int UP_RUN = 5;
	public static final int DOWN_STAND = 6;
	public static final int DOWN_RUN = 7;
	public boolean tawai_dh=true;
	public MapLayer mapLayer;
	/**
	 * Grid cell the role is heading for; while null, run does nothing.
	 */
	public Point nexNode;
	/**
	 * Starts false, so the role isn't drawn until setconceal(true) is called.
	 */
	boolean conceal;
	public Role(String lei, DataLayer dataLayer,MapLayer mapLayer)
	{
		super(lei, dataLayer);
		this.mapLayer=mapLayer;
	}

	public void setNextPoint(Point nexNode)
	{
		this.nexNode = nexNode;
	}

	@Override
	public boolean jjTouchesBegan(float x, float y)
	{
		return false;
	}

	@Override
	public void act(float d)
	{
		// From tier 0, crossing y 701 with isput false moves to tier 1, saves it and rebuilds the
		// map; with isput true the Zero_a dialogue is shown once, guarded by tawai_dh.
		if (Const.tier==0&& mapLayer.role.getY()<=701&&!Const.isput)
		{
			Const.tier=1;
			Memory.getInstance().save("louceng", Const.tier);
			mapLayer.startContain.clear();
			mapLayer.jiemian();
			mapLayer.init(true);
		}
		else if (mapLayer.role.getY()<=701&&tawai_dh&&Const.isput)
		{
			tawai_dh=false;
			Zero_a zero_a=new Zero_a(mapLayer);
			mapLayer.addActor(zero_a);
		}
		switch (state)
		{
			// Each state plays a fixed animation row: LEFT_STAND plays row 6, LEFT_RUN row 4,
			// RIGHT_STAND row 7, RIGHT_RUN row 5, and so on.
			case LEFT_STAND:
				updateFrame(DOWN_STAND, true);
				setFrameLv(DOWN_STAND, 8);
				
				mapLayer.layer.clearChildren();
				Sounds.getSounds().pause(Sounds.music_14);
				break;	
				
			case LEFT_RUN:
				updateFrame(UP_STAND, true);
				setFrameLv(UP_STAND, 8);
				setX(getX() - getSpeedX());
				run();
				break;	
				
			case RIGHT_STAND:
				updateFrame(DOWN_RUN, true);
				setFrameLv(DOWN_RUN, 8);
				
				mapLayer.layer.clearChildren();
				Sounds.getSounds().pause(Sounds.music_14);
				break;	
				
			case RIGHT_RUN:
				updateFrame(UP_RUN, true);
				setFrameLv(UP_RUN, 8);
				setX(getX() + getSpeedX());
				run();
				break;	
				
			case UP_STAND:
				updateFrame(RIGHT_STAND, true);
				setFrameLv(RIGHT_STAND, 8);
				
				mapLayer.layer.clearChildren();
				Sounds.getSounds().pause(Sounds.music_14);
				break;	
				
			case UP_RUN:
				updateFrame(RIGHT_RUN, true);
				setFrameLv(RIGHT_RUN, 8);
				// UP_RUN lowers y and DOWN_RUN raises it, matching run, where a grid y one larger
				// means DOWN.
				setY(getY() - getSpeedY());
				run();
				break;	
				
			case DOWN_STAND:
				updateFrame(LEFT_STAND, true);
				setFrameLv(LEFT_STAND, 8);
				
				mapLayer.layer.clearChildren();
				Sounds.getSounds().pause(Sounds.music_14);
				break;	
				
			case DOWN_RUN:
				updateFrame(LEFT_RUN, true);
				setFrameLv(LEFT_RUN, 8);
				setY(getY() + getSpeedY());
				run();
				break;	
		}
	}

	public void run()
	{
		if (nexNode == null)
		return;

		// A tile centre is cell*64+32 plus the map offset; with nexNode.x 3 and xPosition 0 the
		// target x is 224, and the role snaps once both axes are within 5 pixels.
		if (Math.abs(getX() - (nexNode.x * 64 + 32 + mapLayer.map.xPosition)) < 5 && Math.abs(getY() - (nexNode.y * 64 + 32 + mapLayer.map.yPosition)) < 5)
		{
			setX(nexNode.x * 64 + 32 + mapLayer.map.xPosition);
			
			setY(nexNode.y * 64 + 32 + mapLayer.map.yPosition);
			Point cur = mapLayer.getCurrPoint();

			Node nodenext = mapLayer.getNextPoint(cur);
			if (nodenext == null)
			{
				// No further node means the path is done, so the running state drops to its
				// standing state.
				changeState(state - 1);
			}
			else
			{
				// nexNode now holds the new target, so the differences below compare it with the
				// current cell to pick the turn; a step straight ahead matches no branch and keeps
				// the state.
				setNextPoint(new Point(nodenext._Pos.x, nodenext._Pos.y));

				switch (state)
				{
					case LEFT_RUN:
					{
						if (nexNode.x - cur.x == 1)
						{
							changeState(RIGHT_RUN);
						}
						else if (nexNode.y - cur.y == 1)
						{
							changeState(DOWN_RUN);
						}
						else if (nexNode.y - cur.y == -1)
						{
							changeState(UP_RUN);
						}
					}
					break;

					case RIGHT_RUN:
					{
						if (nexNode.x - cur.x == -1)
						{
							changeState(LEFT_RUN);
						}
						else if (nexNode.y - cur.y == 1)
						{
							changeState(DOWN_RUN);
						}
						else if (nexNode.y - cur.y == -1)
						{
							changeState(UP_RUN);
						}
					}
					break;

					case UP_RUN:
					{
						if (nexNode.x - cur.x == 1)
						{
							changeState(RIGHT_RUN);
						}
						else if (nexNode.x - cur.x == -1)
						{
							changeState(LEFT_RUN);
						}
						else if (nexNode.y - cur.y == 1)
						{
							changeState(DOWN_RUN);
						}
					}
					break;

					case DOWN_RUN:
					{
						if (nexNode.x - cur.x == 1)
						{
							changeState(RIGHT_RUN);
						}
						else if (nexNode.x - cur.x == -1)
						{
							changeState(LEFT_RUN);
						}
						else if (nexNode.y - cur.y == -1)
						{
							changeState(UP_RUN);
						}
					}
					break;
				}
			}
		}
	}
	
	public void setconceal(boolean conceal)
	{
		this.conceal = conceal;

	}

	@Override
	public void draw(Batch sb, float alpha)
	{
		if (conceal)
		{
			super.draw(sb, alpha);
		}
	}

}
