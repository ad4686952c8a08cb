/*
 * Base class for parsed scene entries; type holds the string read before each entry.
 */
package game.libs.data;

public class DataType {
	public String type;
}
