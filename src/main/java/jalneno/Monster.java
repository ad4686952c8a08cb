/*
 * Represents a monster sprite that, on each frame the role collides with it, shifts the role's
 * state down by one and adds a Gongji popup carrying the monster's position, the monster itself,
 * its tag, id and index; the monster is not removed here.
 */
package jalneno;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.MapLayer;

import velvolio.Gongji;

/**
 * 怪物的精灵
 *
 */
public class Monster extends GameSprite{
	MapLayer ml;
	int id;
	String name;
	int index;
	
	public Monster(String filename, DataLayer dataLayer,int id,int index) {
		super(filename, dataLayer);
		this.ml=(MapLayer)dataLayer;
		this.name=filename;
		this.id=id;
		this.index=index;
	}

	@Override
	public boolean jjTouchesBegan(float touchX, float touchY) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		if(ml.isColl(this,true)){
			ml.role.changeState(ml.role.state-1);
			Gongji gongji=new Gongji(ml ,getX(), getY(),this,strTag(),id,index);//运行弹窗velvolio包内gongji弹窗类
			ml.addActor(gongji);
		}
	}
}
