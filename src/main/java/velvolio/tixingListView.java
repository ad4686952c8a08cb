/*
 * Group that holds one tixingPuItem placed 10 units up, sized 420 by 550.
 */
package velvolio;

import com.badlogic.gdx.scenes.scene2d.Group;

public class tixingListView extends Group
{
	public tixingListView()
	{
		tixingPuItem tixing = new tixingPuItem();
		addActor(tixing);
		tixing.setY(10);
		
		setSize(420, 550);
		
	}
	
}
