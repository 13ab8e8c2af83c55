package com.ibm.mqe.adapters;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQePropertyProvider;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeCommunicationsException;

/**
 * A TCP/IP adapter that carries each block of data as the body of an HTTP request or response:
 * the initiator POSTs to the servlet path, a listening adapter answers as an HTTP server, so
 * either end may also be a web server or servlet.
 * <p>
 * Properties besides those of MQeTcpipAdapter: MQeCommunicationsAdapter.servlet (the path
 * posted to, default "/") and MQeCommunicationsAdapter.httpVersion (default 1.0); the system
 * properties http.proxyHost, http.proxyPort and http.proxySet route requests through a proxy.
 */
public class MQeTcpipHttpAdapter extends MQeTcpipAdapter
{
	public static short[] version = { 2, 0, 0, 10 };

	/** Path of the requests, as a full URL when a proxy is used. */
	protected String servlet = "/";

	protected String httpVersion = "1.0";

	public void activate(MQePropertyProvider properties) throws Exception
	{
		MQeTrace.trace(this, (short) -900, 4L, String.valueOf(properties));
		super.activate(properties);
		String value = properties.getProperty(COMMS_ADAPTER_SERVLET);
		if (null != value)
			servlet = value.startsWith("/") ? value : "/" + value;
		value = properties.getProperty(COMMS_ADAPTER_HTTP_VERSION);
		if (null != value)
			httpVersion = value;

		String proxyHost = System.getProperty("http.proxyHost");
		String proxyPort = System.getProperty("http.proxyPort");
		String proxySet = System.getProperty("http.proxySet");
		MQeTrace.trace(this, (short) -901, 2097152L, proxySet, proxyHost, proxyPort);
		// A proxy host alone turns the proxy on; it is then sent the whole URL.
		if (!listeningAdapter && null != proxyHost && !"false".equalsIgnoreCase(proxySet)) {
			servlet = "http://" + host + ":" + port + servlet;
			host = proxyHost;
			port = (null == proxyPort) ? 80 : Integer.parseInt(proxyPort);
		}
		MQeTrace.trace(this, (short) -902, 8L, String.valueOf(adapterSocketTimeout),
					   String.valueOf(adapterMaxRetries), String.valueOf(adapterPacketSize), servlet);
	}

	/**
	 * Reads the body of the next request (listening side) or response (initiating side).
	 */
	public byte[] read() throws Exception
	{
		MQeTrace.trace(this, (short) -903, 4L);
		byte[] data;
		synchronized (readLock) {
			data = readLength(readHeader());
		}
		MQeTrace.trace(this, (short) -904, 8L);
		return data;
	}

	public void writeData(byte[] data) throws Exception
	{
		MQeTrace.trace(this, (short) -905, 4L);
		writeMessage("POST " + servlet + " HTTP/" + httpVersion, data);
		MQeTrace.trace(this, (short) -906, 8L);
	}

	public void writeResponse(byte[] data) throws Exception
	{
		MQeTrace.trace(this, (short) -907, 4L);
		writeMessage("HTTP/" + httpVersion + " 200 OK", data);
		MQeTrace.trace(this, (short) -908, 8L);
	}

	private void writeMessage(String firstLine, byte[] data) throws Exception
	{
		byte[] header = httpHeader(firstLine, data.length);
		byte[] message = new byte[header.length + data.length];
		System.arraycopy(header, 0, message, 0, header.length);
		System.arraycopy(data, 0, message, header.length, data.length);
		write(-1, message);
	}

	/**
	 * The header of a request or response carrying length bytes of data.
	 */
	protected byte[] httpHeader(String firstLine, int length)
	{
		MQeTrace.trace(this, (short) -912, 4L);
		String header = firstLine + "\r\n"
					  + "Host: " + host + ":" + port + "\r\n"
					  + "Content-Type: application/octet-stream\r\n"
					  + "Content-Length: " + length + "\r\n\r\n";
		MQeTrace.trace(this, (short) -913, 8L, header);
		return MQe.asciiToByte(header);
	}

	/**
	 * Reads the header lines up to the empty one; returns the length of the body.
	 * @exception MQeCommunicationsException 700 for a response that is not a success
	 */
	protected int readHeader() throws Exception
	{
		MQeTrace.trace(this, (short) -914, 2097152L);
		String line = readln();
		MQeTrace.trace(this, (short) -915, 2097152L, line);
		if (line.startsWith("HTTP/") && !line.substring(line.indexOf(' ') + 1).startsWith("2"))
			throw new MQeCommunicationsException(700, line);
		int length = 0;
		while ((line = readln()).length() > 0) {
			MQeTrace.trace(this, (short) -915, 2097152L, line);
			if (line.toLowerCase().startsWith("content-length:"))
				length = Integer.parseInt(line.substring(15).trim());
		}
		MQeTrace.trace(this, (short) -916, 2097152L, String.valueOf(length));
		return length;
	}
}
