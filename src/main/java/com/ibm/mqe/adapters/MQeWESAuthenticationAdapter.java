package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.communications.MQeCommunicationsException;

import java.util.Base64;

/**
 * An HTTP adapter for a server behind an authenticating proxy: each
 * request carries the basic authorization set
 * with setBasicAuthorization; a refusal (401) is MQeException 500, and the
 * realm the proxy names is then given by getRealm.
 */
public class MQeWESAuthenticationAdapter extends MQeTcpipHttpAdapter
{
	public static short[] version = { 2, 0, 0, 10 };

	private String authorization = null;
	private String realm = null;

	/**
	 * The realm the proxy named when it last refused a request; null before.
	 */
	public String getRealm()
	{
		return realm;
	}

	public void setBasicAuthorization(String userid, String password)
	{
		authorization = "Basic " + Base64.getEncoder().encodeToString(MQe.asciiToByte(userid + ":" + password));
	}

	protected byte[] httpHeader(String firstLine, int length)
	{
		byte[] header = super.httpHeader(firstLine, length);
		if (authorization == null || !firstLine.startsWith("POST "))
			return header;
		String text = MQe.byteToAscii(header);
		return MQe.asciiToByte(firstLine + "\r\nAuthorization: " + authorization + text.substring(firstLine.length()));
	}

	/**
	 * @exception MQeException 500 when the proxy refuses the authorization
	 */
	protected int readHeader() throws Exception
	{
		try {
			return super.readHeader();
		} catch (MQeCommunicationsException e) {
			if (e.getMessage().indexOf(" 401") < 0)
				throw e;
			String line;
			while ((line = readln()).length() > 0) {
				int at = line.indexOf("realm=");
				if (line.toLowerCase().startsWith("www-authenticate:") && at >= 0)
					realm = line.substring(at + 6).replace('"', ' ').trim();
			}
			throw new MQeException(500, "Not authorized", realm);
		}
	}
}
