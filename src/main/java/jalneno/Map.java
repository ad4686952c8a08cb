/*
 * Draws a tile map: init loads the tier's texture and the tier's json grid through Duqu_json, and
 * draw copies one texture tile per grid entry. state 0 is the main map with 64-pixel tiles; state
 * 1 draws the Const.tier_x grid with 32-pixel tiles from the constructor's texture. The
 * readMapData calls in init supply the grids draw reads.
 */
package jalneno;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.Duqu_json;

import game.libs.wt.Director;
import game.main.Const;

/**
 * 根据json数据按网格把纹理图块绘制成地图的Actor
 */
public class Map extends Actor{
	/** 绘制地图的X轴坐标 */
	public float xPosition;
	/** 绘制地图的Y轴坐标 */
	public float yPosition;
	/** 地图纹理 */
	private Texture mapTexture;
	
	/** state 0 主地图 1 检测框截取地图   
	 * 主要分开网格大小  主地图的网格是64，检测框截取的地图网格是32
	 * **/
	int state;
	/**
	 * @param pictureName 载入当前场景地图时传进来的值
	 */
	public Map(String pictureName,int state) {
		if(mapTexture!=null){
			mapTexture.dispose();//地图纹理不为空时先释放
		}
		mapTexture = new Texture(pictureName);//加载地图纹理
		this.state=state;
	}
	/**
	 * 根据当前层加载地图纹理和json地图数据
	 */
	public void init(){
		if(state==0){
			if(mapTexture!=null){
				mapTexture.dispose();
			}
			// Tiers 1 to 20, tiers above 20 and tier 0 each use their own sheet.
			if(Const.tier<=20&&Const.tier>0)
				mapTexture = new Texture("dk01.jpg");//设置地图纹理
			else if(Const.tier>20)
				mapTexture = new Texture("2changjing(1).png");//设置地图纹理
			else if(Const.tier==0)
				mapTexture = new Texture("tawai.png");//设置地图纹理
			
		     
		    Duqu_json.readMapData(Gdx.files.internal(Const.tier+".json").read(),0);//读取当前层对应的json文本数据
		    yPosition=157;
			// Centres the 640-pixel-wide grid (10 columns of 64) horizontally; e.g. an 800-wide
			// game gives xPosition 80.
			xPosition=(Director.getInstance().GAME_WIDTH()-640)/2; //默认出现位置X
			
		}else if(state==1){
			Duqu_json.readMapData(Gdx.files.internal(Const.tier_x+".json").read(),1);
		}
	}
	
	@Override
	public void act(float delta) {
	
	}

	/** 根据json文本提供的数据 绘制地图 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(state==0){
		// Tile ids are 1-based and read row by row across the sheet: with a 512-wide texture there
		// are 8 tiles per row, so id 10 becomes index 9 and is cut from source x 64, y 64.
		int mapTextureGridWidth = this.mapTexture.getWidth()/64; //地图纹理每行图块数
		if(Const.tier>0){
			for(int i=0;i<Duqu_json.shuju[0].length;i++){
				// Cell i goes to column i%10 and row i/10, with rows running down from the top and
				// shifted by yPosition.
				batch.draw(this.mapTexture,xPosition+i%10*64,
						   Director.getInstance().GAME_HEIGHT()-64.0f-i/10*64-yPosition, 
						   (Duqu_json.shuju[0][i]-1)%mapTextureGridWidth*64,
						   (Duqu_json.shuju[0][i]-1)/mapTextureGridWidth*64, 64,64);
				
			}
		}else{
		    // Tier 0 lays cells in 8 columns from the left edge with neither xPosition nor
		    // yPosition applied.
		    for(int i=0;i<Duqu_json.shuju[0].length;i++){
				batch.draw(this.mapTexture,i%8*64,
						   Director.getInstance().GAME_HEIGHT()-64.0f-i/8*64, 
						   (Duqu_json.shuju[0][i]-1)%mapTextureGridWidth*64,
						   (Duqu_json.shuju[0][i]-1)/mapTextureGridWidth*64, 64,64);
			}
		}
		
	 }else if(state==1){
		   int mapTextureGridWidth = this.mapTexture.getWidth()/32; //地图纹理每行图块数
		   // The state 1 grid sits at the fixed offset 100, 300 and uses 32-pixel tiles in 10
		   // columns, with the same 1-based id lookup as the main map.
		   int a_x=100,a_y=300;
		   for(int i=0;i<Duqu_json.shuju_cs[0].length;i++){
		      batch.draw(this.mapTexture,a_x+i%10*32,
					     Director.getInstance().GAME_HEIGHT()-32.0f-i/10*32-a_y, 
					    (Duqu_json.shuju_cs[0][i]-1)%mapTextureGridWidth*32,
					    (Duqu_json.shuju_cs[0][i]-1)/mapTextureGridWidth*32, 32,32);
		   }
	     }
	}
}
