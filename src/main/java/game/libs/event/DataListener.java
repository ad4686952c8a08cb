/*
 * Receives a DataPacker so an implementer can load or swap a scene's resources from it.
 */
package game.libs.event;

import game.libs.data.DataPacker;

public interface DataListener {
	public void loadData(DataPacker dataPacker);
}
