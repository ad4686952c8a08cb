/*
 * Implements rotating puzzle tiles on tiers 44, 46 and 48. When the role collides with a tile
 * while Const.isxuanzhuang is set, the tile turns 90 degrees, the flag is consumed, and the tile's
 * cell index is mapped to a slot in that tier's state array (gui, tian or di), set to 1 only at a
 * full turn. Every frame, delete checks whether all slots are 1 and, while that tier's gui_468
 * flag is true, removes every piece and saves each cell in Const.xiaoshi.
 */
package jalneno;

import function.Memory;

import game.libs.event.DataLayer;
import game.libs.wt.GameSprite;
import game.main.Const;
import game.main.MapLayer;

/**
 * 拼图的精灵
 *
 */
public class Jigsaw extends GameSprite{
	int angle=0;
	/**
	 * Each array lists cells in the same order as its state array's slots, so ceng_44[i] is the
	 * map cell of Const.gui slot i; delete uses this to record removals.
	 */
	int[] ceng_44={35,36,37,45,46,47,55,56,57};//第44层拼图格子的索引
	int[] ceng_46={34,35,36,44,45,46,54,55,56,64,65,66,74,75,76};//第46层拼图格子的索引
	int[] ceng_48={31,32,33,34,35,36,37,38,
			       41,42,43,44,45,46,47,48,
			       51,52,53,54,55,56,57,58,
			       61,62,63,64,65,66,67,68,
			       71,72,73,74,75,76,77,78};//第48层拼图格子的索引
	
	MapLayer ml;
	String name;
	int index;
	float x,y;
	public Jigsaw(String filename, DataLayer dataLayer,int index,float x, float y) {
		super(filename, dataLayer);
		this.name=filename;
		this.ml=(MapLayer)dataLayer;
		this.index=index;
		this.x=x;
		this.y=y;
	}

	@Override
	public boolean jjTouchesBegan(float touchX, float touchY) {
		return false;
	}

	@Override
	public void act(float delta) {
		updateFrame(0, true);
		if(ml.isColl(this,true)&&Const.isxuanzhuang){
			// angle only grows: after turns 1, 2 and 3 angle%360 is 90, 180 and 270 and the slot
			// is 0; after the 4th turn it is 0 and the slot becomes 1.
			angle+=90;
			// Clearing the flag here means one setting of isxuanzhuang rotates only one tile.
			Const.isxuanzhuang=false;
			setRotation(angle);
			if(Const.tier==44){
				int i=0;
				// Maps the 3x3 block of cells 35 to 57 to slots 0 to 8 row by row; an index not in
				// the list falls back to slot 0.
				if(index==35){i=0;}
				if(index==36){i=1;}
				if(index==37){i=2;}
				if(index==45){i=3;}
				if(index==46){i=4;}
				if(index==47){i=5;}
				if(index==55){i=6;}
				if(index==56){i=7;}
				if(index==57){i=8;}
				if(angle%360<=0){
				    Const.gui[i]=1;
				}else{
					Const.gui[i]=0;
				}
			}else if(Const.tier==46){
				int i=0;
				if(index==34){i=0;}
				if(index==35){i=1;}
				if(index==36){i=2;}
				if(index==44){i=3;}
				if(index==45){i=4;}
				if(index==46){i=5;}
				if(index==54){i=6;}
				if(index==55){i=7;}
				if(index==56){i=8;}
				if(index==64){i=9;}
				if(index==65){i=10;}
				if(index==66){i=11;}
				if(index==74){i=12;}
				if(index==75){i=13;}
				if(index==76){i=14;}
				
				if(angle%360<=0){
				    Const.tian[i]=1;
				}else{
					Const.tian[i]=0;
				}
			}else if(Const.tier==48){
				int i=0;
				// Same row-by-row mapping for 5 rows of 8: cell 10*r+c goes to slot 8*(r-3)+(c-1),
				// e.g. cell 53 to slot 18 and cell 78 to slot 39.
				if(index==31){i=0;}if(index==32){i=1;}if(index==33){i=2;}if(index==34){i=3;}
				if(index==35){i=4;}if(index==36){i=5;}if(index==37){i=6;}if(index==38){i=7;}
				if(index==41){i=8;}if(index==42){i=9;}if(index==43){i=10;}if(index==44){i=11;}
				if(index==45){i=12;}if(index==46){i=13;}if(index==47){i=14;}if(index==48){i=15;}
				if(index==51){i=16;}if(index==52){i=17;}if(index==53){i=18;}if(index==54){i=19;}
				if(index==55){i=20;}if(index==56){i=21;}if(index==57){i=22;}if(index==58){i=23;}
				if(index==61){i=24;}if(index==62){i=25;}if(index==63){i=26;}if(index==64){i=27;}
				if(index==65){i=28;}if(index==66){i=29;}if(index==67){i=30;}if(index==68){i=31;}
				if(index==71){i=32;}if(index==72){i=33;}if(index==73){i=34;}if(index==74){i=35;}
				if(index==75){i=36;}if(index==76){i=37;}if(index==77){i=38;}if(index==78){i=39;}
				if(angle%360<=0){
				    Const.di[i]=1;
				}else{
					Const.di[i]=0;
				}
			}
		}
		// Runs every frame for each tile whether or not it rotated, so the first tile whose act
		// sees a solved board performs the removal.
		if(Const.tier==44){
			delete(44, Const.gui.length, Const.gui, 0, ceng_44, Const.gui_44);
		}else if(Const.tier==46){
			delete(46, Const.tian.length, Const.tian, 1, ceng_46, Const.tian_46);
		}else if(Const.tier==48){
			delete(48, Const.di.length, Const.di, 2, ceng_48, Const.di_48);
		}
	}
	/**
	 * Removes pieces[0..length-1] and records cells[0..length-1], so pieces, cells and states need
	 * at least length entries in matching order; the index parameter picks the gui_468 slot (0, 1,
	 * 2 for tiers 44, 46, 48), not this tile's cell.
	 */
	public void delete(int ceng,int length,int[] states,int index,int[] cells,Jigsaw[] pieces){
		if(Const.tier==ceng&&allOne(length, states)&&Const.gui_468[index]){
    		   // Cleared before the loop so later frames and other tiles skip the removal while it
    		   // stays false.
    		   Const.gui_468[index]=false;
			   for(int i=0;i<length;i++){
			      pieces[i].getParent().removeActor(pieces[i]);
			   
			      Const.xiaoshi[ceng][1][cells[i]]=cells[i];
				  Memory.getInstance().save_xs(false, ceng, cells[i]);
			   }
    	}
	}
	private boolean allOne(int length,int[] array) { //判断前length个元素是否都为1
	    // Starts false for a zero length, so an empty array never counts as solved.
	    boolean result = length > 0;
	    for(int i=0;i<length;i++){
	    	if(array[i]!=1){
	    		result=false;
	    		break;
	    	}
	    }
	    return result;
	}
}
