package com.ibm.mqeplus.trace;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Trace that writes every line to a file, and falls back to the console whenever no file is open.
 */
public class MQeTraceToFile extends MQeTrace {
	
	// Define the name of the log file. Be careful to use OS dependent names!
	public static final String outputFileNameStart = "." + File.separator + "logs" + File.separator;
	public static final String outputFileNameEnd = ".txt";

	/**
	 * This is null before activate, after a failed open and after finalize; out and err then print
	 * to the console instead.
	 */
	DataOutputStream logFile =null; // Use null to tell the difference between open and failed.
	
	/** Open the trace log file.
	 * 
	 * Make sure that the parent directory "outputFileNameStart" exists before activate is
	 * called. Also make sure the dirctoy is cleared or files are deleted befor it fills up
	 * with log files.
	 */
	public synchronized void activate(String type, String name)
	{
		// This call runs before the flags below are set, so they end as true whatever the
		// superclass sets.
		super.activate(type,name);

		// Inherited settings for which messages are going to be shown on the trace.
		// Leave all of these values =true as it makes no sense to create a file that
		// does not have all of this information in it.
		super.MsgDebug = true;
		super.MsgTime = true;
		super.MsgThread = true;
		super.MsgSys = true;
		super.MsgWarn = true;
		super.MsgErr = true;
		super.MsgInf = true;
		
		// The file name is also defined at the top of this class.
		String fileName = new StringBuffer(outputFileNameStart).append(System.currentTimeMillis()).append("_mqe_").append(type).append(outputFileNameEnd).toString();
		
		// Example: type "QM1" at 1000 ms gives ./logs/1000_mqe_QM1.txt here, relative to the working
		// directory. The logs directory is not created here. If it is missing the open throws, and
		// logFile keeps its previous value.
		try {
			DataOutputStream newFile = new DataOutputStream( new FileOutputStream( new File(fileName) ));
			finalize();
			logFile = newFile;
		} catch (Exception e) {
			// On a first activation logFile is still null here, so this message goes to
			// System.err.
			err(new StringBuffer("Failed to open log file ").append(fileName).toString());
		}
	}

	/** Passes the line on to the superclass display handling.
	 */
	public boolean display(int level, String line)
	{
		return super.display(level, line);
	}

	/** Include error lines on the trace log file.
	* Send a line of text to the trace file, or std err.
	 * 
	 * This is the error stream.
	 * If an exception is thrown while writing to disk then tells System.err.
	 */
	public synchronized void err(String line)
	{
		if (logFile != null) {
			try {
				// writeBytes keeps only the low byte of each char, so characters above 255 are
				// changed. Each line ends in CR LF.
				logFile.writeBytes("err:"+line+"\r\n");
				try{
					// The file is flushed after every line so each line reaches it before the next
					// call. A flush failure is reported apart from the write, which has already
					// been made.
					logFile.flush();
				} catch (Exception e) {
					System.err.println(new StringBuffer("Failed to flush trace buffer to disk!").append(e.toString()).toString());
				}
			} catch (Exception e) {
				System.err.println(new StringBuffer("Failed to write text to disk. ").append(line).append(" ").append(e.toString()).toString());
			}
		} else {
			System.err.println(new StringBuffer("err: (no open log file): ").append(line).toString());
		}
	}
	/** Clean up activity: closes the log file.
	 */
	public synchronized void finalize()
	{
		if (logFile != null) {
			try {
				logFile.close();
				// The field is cleared only after a successful close; if close throws, logFile
				// stays set and later lines still try the file.
				logFile = null;
			} catch (Exception e) {
				System.err.println(new StringBuffer("Failed to close the trace file!").append(e.toString()).toString());
			}
		}
	}

	/** Send a line of text to the trace file, or std out.
	 *
	 * If an exception is thrown while writing to disk then tells System.err.
	 */
	public synchronized void out(String line)
	{
		if (logFile != null) {
			try {
				logFile.writeBytes("out:"+line+"\r\n");
				try{
					logFile.flush();
				} catch (Exception e) {
					System.err.println(new StringBuffer("Failed to flush trace buffer to disk!").append(e.toString()).toString());
				}
			} catch (Exception e) {
				System.err.println(new StringBuffer("Failed to write text to disk. ").append(line).append(" ").append(e.toString()).toString());
			}
		} else {
			// Unlike err, this falls back to System.out, but write and flush failures above still
			// go to System.err.
			System.out.println(new StringBuffer("out: (no open log file): ").append(line).toString());
		}
	}
}
