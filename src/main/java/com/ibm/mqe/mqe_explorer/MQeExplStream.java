/*
 * Redirects print output into a rich-edit control and, optionally, a log file. Every print,
 * println and write overload turns its argument into bytes and funnels it into write(byte[]). That
 * method appends to the log file under the stream's own lock and, while display is on, queues the
 * text in _work and schedules tCallback on the control's thread through invokeAsync. tCallback
 * drains the queue into the control, shows lines framed by "***" in blue bold, and stops appending
 * once the text reaches MAX_TEXT characters.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.adminservices.MQeList;
import com.ms.wfc.app.Application;
import com.ms.wfc.app.MethodInvoker;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.RichEdit;

import java.io.OutputStream;
import java.io.PrintStream;

class MQeExplStream extends PrintStream 
{
 
		public static final String copyright =
		    "Licensed Materials - Property of Example Corp\n\r" +
		    "Product number: 5724-C77\n\r" +
		    "Copyright Example Corp. 1999 - 2003  All Rights Reserved.\n\r" +
		    "US Government Users Restricted Rights - use, duplication or\n\r" +
		    "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		public static short[] version = {2,0,0,0};
		
		private RichEdit	_textArea;
		/**
		 * One delegate is reused for every invokeAsync call; it names tCallback by string, so
		 * renaming that method breaks scheduling.
		 */
		private MethodInvoker _tDelegate = new MethodInvoker(this, "tCallback");
		private File		_logFile;
		private MQeList		_work;
		/**
		 * True while a tCallback is scheduled but has not yet started; it stops a burst of writes
		 * from queuing more than one callback.
		 */
		private boolean		_tCallbackOut;
		private String		_progName;
		private boolean		_display;
		/**
		 * A character-position limit, compared with the caret after the caret is moved to the end
		 * of the text.
		 */
		private int			MAX_TEXT = 500000;
		/**
		 * Makes the size warning appear only once until some text is appended again.
		 */
		private boolean		_maxSizeExceeded;

		public MQeExplStream(RichEdit richEdit, MQeExplInterface app){
			// The base stream discards everything, so output reaches the control and the log only
			// through the overridden methods.
			super(OutputStream.nullOutputStream());

			_textArea = richEdit;
			_progName = app.getProgName();
			_work = new MQeList();
			_tCallbackOut = false;
			_display = true;
			_maxSizeExceeded = false;
		}

		void setDisplay(boolean value) 
		{
	    	synchronized (_work) 
	    	{
				_display = value;

				// Turning display off drops text that is queued but not yet shown; later writes
				// are not queued until display is turned back on.
				if (_display == false)
					_work.removeAllElements();
			}
		}

				// Overriden methods

		public void print(boolean b) { write(String.valueOf(b).getBytes()); }

		public void print(char c) { write(String.valueOf(c).getBytes()); }

		public void print(char [] s) { write(String.valueOf(s).getBytes()); }

		public void print(int i) { write(String.valueOf(i).getBytes()); }

		public void print(long l) { write(String.valueOf(l).getBytes()); }

		public void print(Object obj) { write(String.valueOf(obj).getBytes()); }

		public void print(double d) { write(String.valueOf(d).getBytes()); }

		public void print(float f) { write(String.valueOf(f).getBytes()); }

		public void print(String s) { write(String.valueOf(s).getBytes()); }

		public void println() { write("\n".getBytes()); }

		public void println(boolean b) { write((String.valueOf(b) + "\n").getBytes()); }

		public void println(char c) { write((String.valueOf(c) + "\n").getBytes()); }

		public void println(char [] s) { write((String.valueOf(s) + "\n").getBytes()); }

		public void println(int i) { write((String.valueOf(i) + "\n").getBytes()); }

		public void println(long l) { write((String.valueOf(l) + "\n").getBytes()); }

		public void println(Object obj) { write((String.valueOf(obj) + "\n").getBytes()); }

		public void println(double d) { write((String.valueOf(d) + "\n").getBytes()); }

		public void println(float f) { write((String.valueOf(f) + "\n").getBytes()); }

		public void println(String s){  write((s + "\n").getBytes()); }

		public void write(int i) { write(String.valueOf(i).getBytes()); }

		public void write(byte[] b, int off, int len)
		{
			byte[] part = new byte[len];
			System.arraycopy(b, off, part, 0, len);
			write(part);
		}

		private void tCallback() 
		{
	    	synchronized (_work) 
	    	{
				// Cleared before draining, so a write that arrives during the drain schedules a
				// fresh callback instead of relying on this one.
				_tCallbackOut = false;
			
			  	try {
					// The count is taken once; entries added after this point wait for the next
					// callback.
					int i, size = _work.size();
					
					if (size > 0) 
					{
						String	text;
			
						// Placing the selection past the end makes each setSelectedText call
						// append text instead of replacing it.
						_textArea.setSelectionStart(Integer.MAX_VALUE);
						
						for (i=0; i<size; ++i)
						{
							// At or over the limit the rest of the queue is discarded; the message
							// box appears only the first time, and the loop then ends.
							if ( _textArea.getSelectionStart() >= MAX_TEXT )
							{
								_work.removeAllElements();

								if ( !_maxSizeExceeded )
								{
									_maxSizeExceeded = true;
									MessageBox.show( "Maximum trace size exceeded", _progName, MessageBox.ICONERROR );
									break;
								}
							}
							else
							{
								text = (String)_work.dequeueElement();
							
								// For example "*** Start ***\n" matches. A line break is put in
								// front only when the control already has lines, so the first
								// heading starts at the top.
								if (text.startsWith("***") && text.endsWith("***\n")) 
								{
									// Display text in blue bold
									//
									if ((_textArea.getLines() == null) || (_textArea.getLines().length == 0))
										;
									else
										text = "\r\n" + text;
			
									Font font = _textArea.getFont();
									Font selectedFont = font;
									Color color = _textArea.getForeColor();
									// Weight 700 is applied only when the current font is not
									// already bold; italic, underline and strikeout stay as they
									// were.
									if (!font.getBold())
										selectedFont = new Font(font, 700, 
														font.getItalic(), font.getUnderline(), font.getStrikeout());

									_textArea.setSelFont(selectedFont);

									_textArea.setSelColor(Color.BLUE);
									
									_textArea.setSelectedText(text);
									// The original font and color are restored so the text that
									// follows does not also appear in blue bold.
									_textArea.setSelFont(font);

									_textArea.setSelColor(color);
								}
								else 
								{
									_textArea.setSelectedText(text);
								}
								
								_maxSizeExceeded = false;
							}
						}
					}
				}
				catch (Exception e) 
				{
				}

			}
		}

		public void write(byte[] b) 
		{
			try 
			{
				// Shares its lock with setLogFile, so the file cannot be closed or swapped while
				// bytes are being written to it.
				synchronized (this)
				{
			    	if (_logFile != null)
					{
						try 
						{
							_logFile.writeBytes(b);
						}
						catch (Exception exc)
						{
							MessageBox.show("Error when saving - " + exc.toString(), _progName, MessageBox.ICONERROR);
						}
					}
				}

				if (_display)
				{
			    	synchronized (_work) 
			    	{
						_work.addElement( new String(b) );
			
						if (!_tCallbackOut) 
						{
							_tCallbackOut = true;
							_textArea.invokeAsync(_tDelegate);
						}
					}
				}
		
				try 
				{
					// Lets the UI process pending messages, including the queued callback, while
					// the caller keeps printing on this thread.
					Application.doEvents();
				}
				catch (Exception exc) 
				{
				}
			}
			catch (Exception e) 
			{
			}
		}

		/**
		 * Passing null closes any current log and stops logging.
		 */
		void setLogFile(String fileName)
	    {
			if (_logFile != null)
			{
		    	synchronized (this)
				{
					_logFile.close();
					_logFile = null;
				}
			}
			
			if (fileName != null)
		    {
		    	try
		    	{
					// Create all of the directories needed to open the file
					File.createDirectories(File.getDirectory(fileName));

			    	// If creating the directories or the file fails, the error is shown and
			    	// _logFile stays null, so writes go on to reach the control only.
			    	_logFile = new File(fileName, 2);
				}
				catch (Exception exc)
				{
					MessageBox.show("Error creating the log file - " + exc.toString(), _progName, MessageBox.ICONERROR);
				}
		    }
		}
}
