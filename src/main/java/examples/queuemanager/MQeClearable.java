package examples.queuemanager;

/**
 * This interface allows an object to have the clear() method
 * called to clear its content
 */
public interface MQeClearable
{
  public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	/**
	 * Implementations discard their content when this is called.
	 */
	public void clear();
}
