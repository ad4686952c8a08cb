/*
 * Group that wraps one Tixing_wz text actor, 420 wide and as tall as the text.
 */
package velvolio;

import Font.Tixing_wz;

import com.badlogic.gdx.scenes.scene2d.Group;

public class tixingPuItem extends Group
{
	
	public tixingPuItem()
	{
		Tixing_wz tixing = new Tixing_wz();
		addActor(tixing);
		setSize(420, tixing.getHeight());
	}
	
}
