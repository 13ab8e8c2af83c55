/*
 * Reuses the MQeDataSend form to send the contents of a file to a chosen queue. The constructor
 * relabels the inherited controls and hides the encoding box, and loadFields() swaps the
 * "(default)" entry for a blank file spec. sendBtn_click reads the whole file into memory. It then
 * either splits the bytes into MQeFileTransferMsg segments that share one unique id or wraps them
 * in a single MQeMQMsgObject, and puts each message to the selected queue manager and queue. The
 * send button is disabled during a send and re-enabled on every exit.
 */
package com.ibm.mqe.mqe_explorer;

import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.mqemqmessage.MQeMQMsgObject;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.MessageBox;

import java.io.FileInputStream;
import java.util.Date;

public class MQeSendFile extends MQeDataSend
{
    public static final String copyright =
        "Licensed Materials - Property of IBM" + "\n\r"

    + "Product number: 5724-C77" + "\n\r"

    + "Copyright IBM Corp. 1999 - 2003  All Rights Reserved." + "\n\r"

    + "US Government Users Restricted Rights - use, duplication or"
            + "\n\r" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static short version[] =
    {
        2, 0, 0, 0
    };

    /**
     * super.loadFields() must run first so that "(default)" is present to remove before the blank
     * entry is added.
     */
    void loadFields()
    {
      super.loadFields();
      super.fieldBox.removeItem("(default)");
      super.fieldBox.addItem("");
      super.fieldBox.setText("");
    }

    /**
     * The inherited controls already exist here because the superclass constructor runs first.
     */
    public MQeSendFile()
    {
      super.messageGroup.setText("File");
      super.messageBoxLabel.setText("Description:");
      super.fieldBox.setSize(320, 21);
      super.encodingBoxLabel.hide();
      super.encodingBox.setEnabled(false);
      super.encodingBox.hide();
      super.fieldBoxLabel.setText("File spec:");
      this.setText(MQeCreator.getQMgrName() + ": send file");
      this.setIcon(super.imageList1.getIcon(1));
    }

    void sendBtn_click(Object sender, Event e)
    {
       super.sendBtn.setEnabled(false);

       if (!checkValidity())
       {
         super.sendBtn.setEnabled(true);
         return;
       }

       String description = super.messageBox.getText();

       long time = System.currentTimeMillis();
       String timestamp = new Date(time).toLocaleString();

       // A description left as "(default)" is replaced by one naming the local queue manager and
       // the current time.
       if (description.equals("(default)"))
         description = "File transfer from '" + super.localQMgrName + "' on "
                 + timestamp;

       int counter = 0;
       int filesize = 0;
       byte[] filestream = null;

       try
       {
         int available;

         // The file is read into one array sized by available() and filled by a single read. Any
         // failure shows an error and returns before anything is put.
         FileInputStream in = new FileInputStream(super.fieldBox.getText().trim());
         try
         {
           available = in.available();
           filestream = new byte[available];
           in.read(filestream, 0, available);
         }
         finally
         {
           in.close();
         }
       }
       catch (Exception exc)
       {
         MQeAdminOps.printStackTrace(exc);
         MessageBox.show("Unable to send the file because of serious errors - "
                         +  exc.toString(), "MQe_Explorer", MessageBox.ICONERROR);
         super.sendBtn.setEnabled(true);
         return;
       }

       String qMgrName = super.qMgrBox.getText();

       // "(local)" resolves to the local queue manager's name.
       if (qMgrName.equals("(local)"))
         qMgrName = super.localQMgrName;

       String destQueue = super.queueBox.getText();

       try
       {
         MQeMsgObject[] splitFiles = null;
         byte[] priority = null;

         // Unchecked sends the file as MQe transfer segments, and checked sends it as one MQ
         // message.
         if (!super.mqeMQMsgObject.getChecked())
         {  long unique = System.currentTimeMillis();
            // Without a size limit the whole file fits in one segment.
            int size = Integer.MAX_VALUE;

            // segment size is given in units of 10240 bytes
            if (super.sizeCheck.getChecked())
            {
              size = Integer.parseInt(super.sizeEdit.getText()) * 10240;
            }

            // Ceiling division: 25000 bytes with size 10240 gives 24999/10240+1 = 3 segments of
            // 10240, 10240 and 4520 bytes. An empty file gives 0+1 = 1.
            int segments = ((filestream.length - 1) / (size)) + 1;
            splitFiles = new MQeMsgObject[segments];

            // offset is the index of the last byte already copied, so starting at -1 makes the
            // first chunk begin at byte 0.
            int offset = -1;
            int count = 0;

            // count == 0 forces one pass, so an empty file still yields a single zero-length
            // segment.
            while ((filesize = filestream.length-offset-1) > 0 || count == 0)
            {
              MQeFileTransferMsg file = new MQeFileTransferMsg();
              count++;

              if (filesize > size)
              {
                filesize = size;
              }

              byte[] filechunkbuf = new byte[filesize];

              for (int y = 0; y < filechunkbuf.length; y++)
              {
                filechunkbuf[y] = filestream[offset+1+y];
              }

              file.setData(filechunkbuf);
              offset += filesize;

              file.setDescription(description);
              file.setFilePath(super.fieldBox.getText().trim());

              // Segment numbers are zero-based, and every segment carries the same count and
              // unique id.
              file.setSegment(count-1);
              file.setSegments(segments);
              file.setUniqueId(unique);

              if (super.priorityCheck.getChecked())
              {
                 String prio = super.priorityEdit.getText();
                 // The Byte constructor parses the text, and non-numeric or out-of-range input
                 // throws into the catch below.
                 file.setPriority(new Byte(prio));
              }

              splitFiles[count-1] = file;
            }
         }
         else
         {
            splitFiles = new MQeMsgObject[1];
            MQeMQMsgObject file = new MQeMQMsgObject();
            file.setData(filestream);

            if (super.priorityCheck.getChecked())
            {
               file.setPriority(Integer.parseInt(super.priorityEdit.getText()));
            }

            splitFiles[0] = file;
         }

         // Messages are put in segment order. If a put fails, the segments already put stay sent.
         for (int y = 0; y < splitFiles.length; y++)
         {
           MQeCreator.put(qMgrName, destQueue, splitFiles[y]);
         }

         MessageBox.show("File sent from '" + super.localQMgrName + "' on "
                 + timestamp + " - " + Integer.toString(splitFiles.length) + " message(s)",
                 "MQe_Explorer", MessageBox.ICONINFORMATION);
         super.sendBtn.setEnabled(true);
         return;
       }
       catch (java.lang.Throwable exp)
       {
           // Errors are grouped as missing or inaccessible classes, ordinary exceptions, or any
           // other Throwable, each with its own message.
           if (exp instanceof LinkageError || exp instanceof java.lang.ClassNotFoundException ||
               exp instanceof java.lang.IllegalAccessException)
           {
               MessageBox.show("Unable to send the file since MQe/MQSeries classes are missing - " +
                               exp.toString(), "MQe_Explorer", MessageBox.ICONERROR);
           }
           else if (exp instanceof java.lang.Exception)
           {
               MessageBox.show("Unable to send the file - "
                               + exp.toString(), "MQe_Explorer", MessageBox.ICONERROR);
           }
           else
           {
               MessageBox.show("Unable to send the file because of serious errors - " +
                               exp.toString(), "MQe_Explorer", MessageBox.ICONERROR);
           }
           super.sendBtn.setEnabled(true);
           return;
       }
    }
}
