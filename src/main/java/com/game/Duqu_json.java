/*
 * Parses tile-map JSON from a stream into static arrays that other code reads afterwards.
 * readMapData gets the whole text through readFile, strips any byte-order mark and parses the text
 * as an array of map objects. For each map it stores width and height and copies each layer's data
 * list into one row of shuju (state 0) or shuju_cs (state 1). The fields are static and
 * overwritten for every map, so after a call they hold the last map's values.
 */
package com.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Duqu_json {
	/**
	 * One row per layer, each row holding that layer's data integers in order; the whole array is
	 * replaced on every state-0 read.
	 */
	public static int[][] shuju;
	public static int width;
	public static int height;
	public static int[][] shuju_cs;
	/**
	 * Any state other than 0 or 1 still updates width and height but leaves both layer arrays
	 * untouched.
	 */
	public static void readMapData(InputStream inputStream,int state) {
		   String  jsonContext =readFile(inputStream);
		   if(jsonContext!=null){
			   // Removes U+FEFF so that a file saved with a byte-order mark still parses.
			   jsonContext=jsonContext.replaceAll("\ufeff", "");
		   }
		   Json json = new Json();
		   //读取Json文件
		   Array<JsonValue> jsonObject = json.fromJson(null, jsonContext);
		   for (int i = 0, size = jsonObject.size; i < size; i++) {
		        JsonValue mapValue = jsonObject.get(i);//Map
		        width = mapValue.getInt("width");
		        height =mapValue.getInt("height");
		        if(state ==0){
		        	//取出Layer
			        JsonValue layerArray = mapValue.get("layers");
			        shuju=new int[layerArray.size][];
			        
			        for (int j = 0, length = layerArray.size; j < length; j++) 
			        {
			          JsonValue layer = layerArray.get(j);//layers
			          
			          //取出data数据
			          JsonValue dataProp = layer.get("data");
			          shuju[j] = new int[dataProp.size];
			          for (int k = 0, lenSub = dataProp.size; k < lenSub; k++) {
			            shuju[j][k]=dataProp.getInt(k);//赋值
			          }
			        }
		        }else if (state ==1) {
		        	//取出Layer
			        JsonValue layerArray = mapValue.get("layers");
			        shuju_cs=new int[layerArray.size][];
			        
			        for (int j = 0, length = layerArray.size; j < length; j++) 
			        {
			          JsonValue layer = layerArray.get(j);//layers
			          
			          //取出data数据
			          JsonValue dataProp = layer.get("data");
			          shuju_cs[j] = new int[dataProp.size];
			          for (int k = 0, lenSub = dataProp.size; k < lenSub; k++) {
			            shuju_cs[j][k]=dataProp.getInt(k);//赋值
			          }
			        }
				}
		       
		      }

	}
	/**
	 * Lines are joined with no separators, which is harmless for JSON because line breaks there
	 * are only whitespace; on an IOException the text read so far is returned.
	 */
	private static String readFile(InputStream inputStream) {
		String laststr="";//读到的全部内容
		
		String tempString = null;//存放从文本中取到的数据
		
		BufferedReader reader = null;

		try {

			// 创建BufferedReader对象来读取输入流

			reader = new BufferedReader(new InputStreamReader

					(inputStream,"UTF-8"));

            
			while ((tempString = reader.readLine()) != null) // 只要readLine()不是null

			{
				laststr+=tempString; //拼接到结果中

			}
			
			
			reader.close();

		} catch (IOException e) {

			e.printStackTrace();

		} finally {

			if (reader != null) {

				try {

					reader.close();

				} catch (IOException e1) {

					e1.printStackTrace();


				}

			}

		}

		return laststr;//返回json数据

	}

}
