/*
 * Builds an overlay layer with a "jinzhi" marker over each monster cell on the current tier whose
 * estimated damage to the player is negative or greater than Const.blood. The static Alist is
 * cleared and then filled with pairs of values: the tile value first, then the cell index.
 */
package function;

import com.game.Duqu_json;

import game.libs.data.SpriteResData;
import game.libs.event.DataLayer;
import game.libs.wt.ImageSprite;
import game.main.Const;
import game.main.MapLayer;

import java.util.ArrayList;

import jalneno.ShouZhi;

public class RedLoop extends DataLayer{
	public static ArrayList<Integer> Alist = new ArrayList<Integer>();
	public RedLoop(MapLayer mapLayer){
		Alist.clear();
		for(int i=0;i<Duqu_json.shuju[1].length;i++){
			// Keeps tile values from error+81 to error+132, skipping error+131, and skips cells
			// whose xiaoshi entry already equals the tile value.
			if(Duqu_json.shuju[1][i]>=Const.error+81&&Duqu_json.shuju[1][i]<=Const.error+132&&Duqu_json.shuju[1][i]!=Const.error+131&&Const.xiaoshi[Const.tier][1][i]!=Duqu_json.shuju[1][i]){
				Alist.add(Duqu_json.shuju[1][i]);
				Alist.add(i);
			}
		}
		for(int i=0;i<Alist.size();i++){
			if(i%2==0){
				int id;
				if(Const.tier<=20){
					id=Alist.get(i)-81;
				}else{
					id=Alist.get(i)-193;
				}

				if(id==51&&Const.tier==2){
					Const.loss = 0;
				}
				//求商数
				int num=0,some=0;
				if(Const.atk-Const.g_def[id]>0){
					// num is the remainder and some is the quotient of monster blood over the
					// player's net attack. When the net attack is not positive, both stay 0.
					num = Const.g_blood[id] % (Const.atk-Const.g_def[id]);
					some = Const.g_blood[id] / (Const.atk-Const.g_def[id]);
				}
				// Counts the hits the monster gets in. With blood 100 and net attack 30 (some 3,
				// num 10) the loss is 3 hits. With net attack 25 (some 4, num 0) it is 3 hits,
				// because the killing blow lands first.
				if(num>0){
					Const.loss=(Const.g_atk[id]-Const.def)*some;
				}else{
					Const.loss=(some-1)*(Const.g_atk[id]-Const.def);
				}
				if(Const.atk>Const.g_atk[id]&&Const.def>Const.g_def[id]){
					Const.loss=0;
				}else if(Const.atk>Const.g_def[id]&&Const.def>Const.g_atk[id]){
					Const.loss=0;
				}
				int x;
				int y;
				// A cell index maps to column cell%10 and row cell/10 in 64-pixel steps. For
				// example, cell 23 gives x = 3*64-20 = 172 and y = 2*64+220 = 348, and tier 42
				// shifts x 30 further left.
				if(Const.loss>Const.blood||Const.loss<0){
					if(Const.tier==42){
						x = Alist.get(i + 1) % 10 * 64-50;
					}else{
						x = Alist.get(i + 1) % 10 * 64-20;
					}
					y = Alist.get(i + 1) / 10 * 64+220;
					ShouZhi jinzhi = new ShouZhi("jinzhi", mapLayer,0);
					jinzhi.setPosition(x, y);
					addActor(jinzhi);

				}

			}
		}
	}
	@Override
	public void loadImage(ImageSprite sprite) {}
	@Override
	public void loadGameSprite(SpriteResData spriteData) {}
	@Override
	public String[] getLoadSpriteName() {
		return null;
	}
}
