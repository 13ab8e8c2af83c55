package examples.mqbridge.administration.programming;

/**
 * Reporter
 *
 * Where the administration helpers of these examples send their failures.
 */
public interface Reporter
{
	/**
	 * Report a failure described by a text.
	 */
	public void error(String text);

	/**
	 * Report a failure that an exception describes.
	 */
	public void error(Exception exception);
}
