package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;

/**
* The abstract class to be subclassed by administration message
* classes that manage bridge resources.
*
* <p>The subclass must implement methods for
* getName() and getResource() to identify the target resource by
* name and to check out and check back in the instance of the
* target resource.
*/


public abstract class MQeBridgeResourceAdminMsg extends MQeAdminMsg {


  /**
   * The copyright notice.
   */
  public static final String copyright =
      "Licensed Materials - Property of Acme Software\n\r" +
      "Product number: 5765-E63\n\r" +
      "Copyright Acme Software 1999,2002  All Rights Reserved.\n\r" +
      "US Government Users Restriced Rights - use, duplication or\n\r" +
      "disclosure restriced by GSA ADP Schedule Contract with Acme Software.";

  /**
   * Version of this class.
   */
  public static short[] version = { 2, 0, 0, 10 };

  /**
   * The class SCCS identifier (string).
   */
  private static final String sccsid =
      "mqe_java/source/com/ibm/mqe/mqbridge/MQeBridgeResourceAdminMsg.java, MQemqbridge, la200, la200-L030807 1.16";


  /**
   * One instance is shared by every admin message of every subclass.
   */
  protected static MQeBridgeServices services = new MQeBridgeServices();


  protected MQeBridgeResourceAdminMsg() throws Exception {
    return ;
  }

  final static String KEY_AFFECT_CHILDREN = "affect-children";


  // may be overridden by subclasses; null means no registry type
  protected String getRegistryType() {
    return null;
  }



  protected void putAffectChildren(boolean value) throws Exception {
    getInputFields().putBoolean(KEY_AFFECT_CHILDREN, value);
  }

  /**
   * Same character set as MQeBridgeName but with no length limit. Null and blank names get their
   * own messages before the character scan. Spaces fail the scan, so "a b" is rejected.
   */
  protected static void validateName(String name) throws Exception {
    if (name == null) {
      throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic, "Name contains null") ;
    }
    if (name.trim().equals("")) {
      throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic, "Name contains only spaces") ;
    }
    for  (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i) ;
      if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z') && (c<'0' || c >'9') && (c!='_') && (c!='%') && (c!='/') && (c!='.')) {
        throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic, "Name contains one or more invalid characters", name) ;
      }
    }
  }

  /**
   * Length is checked last, so a name that is both too long and has bad characters is reported for
   * its characters.
   */
  protected static void validateName(String name, int maxlen) throws Exception {
    validateName(name) ;
    if (name.length() > maxlen) {
      throw new MQeException(MQeBridgeServices.Except_Invalid_Characteristic, "Name is longer than max valid name", "Length of name passed:" +
                                                            name.length() + " name passed:'" + name + "'" +
                                                            "Max allowable name length:" + maxlen) ;
    }
  }

  /**
   * When the key was never put, the caller's default applies. start() without an argument relies
   * on this.
   */
  protected boolean getAffectChildren(boolean defaultValue) throws Exception {
    boolean value = defaultValue;
    if (getInputFields().contains(KEY_AFFECT_CHILDREN)) {
      value = getInputFields().getBoolean(KEY_AFFECT_CHILDREN);
    }
    return value;
  }

  /**
   * Initiate the start of this object, recording whether its children
   * are affected as well.
   */
  public void start(boolean affectChildren) throws Exception {
    // Both the action and the flag are stored in the message. performStart reads the flag back.
    setAction(Action_Start);
    putAffectChildren(affectChildren);
  }
  /**
   * Initiate the start of this object.
   */
  public void start() throws Exception {
    setAction(Action_Start);
  }
  /**
   * The caller's fields are added to the input fields after the action is set.
   */
  public void start(MQeFields parms) throws Exception {
    start();
    getInputFields().copy(parms, true);
  }

  /**
   * Initiate the stop of this object.
   */
  public void stop() throws Exception {
    setAction(Action_Stop);
  }
  /**
   * The stop event is built without reading affect-children, unlike performStart.
   */
  protected void performStop() throws Exception {
    // Caution, this method does not check if
    // the object is started.
    MQeTrace.trace(this, (short) -9912, 2097412L);

    MQeEvent evt = new MQeEvent(MQeEvent.MQE_EVENT_STOP);
    postEvent(evt);

    MQeTrace.trace(this, (short) -9913, 2097416L);
  }
  abstract protected void postEvent(MQeEvent evt) throws Exception ;
  /**
   * Initiate the stop of this object.
   */
  public void stop(MQeFields parms) throws Exception {
    stop();
    getInputFields().copy(parms, true);
  }
  /**
   * Perform the action to start the target resource.
   */
  protected void performStart() throws Exception {
    MQeTrace.trace(this, (short) -9927, 2097412L);

    MQeEvent evt = new MQeEvent(MQeEvent.MQE_EVENT_START);
    // With no affect-children key, the start also reaches children.
    evt.setPropogateToChildren(getAffectChildren(true));

    postEvent(evt);

    MQeTrace.trace(this, (short) -9914, 2097416L);
  }
  /**
   * Return the name of the target resource.
   */
  abstract public String getName();
  /**
   * Return the fields which represent the current characteristics
   * of the resource.
   */
  abstract public MQeFields characteristics() throws Exception;

  /**
   * Get the resource targeted by this administration message.
   * A <code>releaseResource</code> call must follow to check back in the resource.
   */
  abstract protected MQe getResource() throws Exception;

  /**
   * Release a previously acquired resource.
   */
  abstract protected void releaseResource() throws Exception;

  /**
   * Adds entry and exit trace around the superclass call. Otherwise the superclass behaviour is
   * unchanged.
   */
  protected void setFieldInError(String fieldName, int index, Object causing) throws Exception {
    MQeTrace.trace(this, (short) -9907, 2097412L, fieldName, new Integer(index), causing);

    super.setFieldInError(fieldName, index, causing);

    MQeTrace.trace(this, (short) -9908, 2097416L);
  }

  protected void setFieldInError(String fieldName, Object causing) throws Exception {
    MQeTrace.trace(this, (short) -9910, 2097412L, fieldName, causing);

    super.setFieldInError(fieldName, causing);

    MQeTrace.trace(this, (short) -9911, 2097416L);
  }

  /**
   * Set each characteristic named in the output fields on the resource.
   */
  protected void oldSetCharacteristics(boolean affectChildren) throws Exception {
    // Only top-level names are set; names containing ':' are skipped. A failing field is recorded
    // and the loop carries on, so one bad field does not stop the rest.
    MQeAdministeredObject obj = (MQeAdministeredObject) getResource() ;
    MQeFields fields = getOutputFields();
    Enumeration e = fields.fields();
    String s = null ;
    while (e.hasMoreElements()) {
      s = (String) e.nextElement();

      if (s.indexOf(':') < 0) { // don't do subfields now
        // For a fields array, each element is set in turn, and a failure is recorded with that
        // element's index.
        if (fields.dataType(s) == '\u00ca') {
          MQeFields sub[] = fields.getFieldsArray(s);
          for (int i = 0; i < sub.length; i++) {
            MQeFields f = sub[i] ;
            try {
              obj.setCharacteristic(s, f, true);
            }
            catch(Exception ex) {
              setFieldInError(s, i, ex.toString()) ;
            }
          }
        } // if it's a fields array
        else { // not array type fields
          try {
            obj.setCharacteristic(s, fields, affectChildren);
          }
          catch(Exception ex) {
            setFieldInError(s, ex.toString());
          }
        }
      }
    }

  }

  protected void oldGetCharacteristics() throws Exception {
    MQeAdministeredObject obj = (MQeAdministeredObject) getResource();
    MQeFields fields = getOutputFields();

    // Enumerates a copy because getCharacteristic writes into the output fields while the loop
    // runs.
    MQeFields copyFields = new MQeFields();
    copyFields.copy(fields, true);

    Enumeration e = copyFields.fields();
    String s = null;

    while (e.hasMoreElements())
    {
        try
        {
            s = (String) e.nextElement();
            if (s.indexOf(':') < 0)
                obj.getCharacteristic(s, fields);

                // Don't do subfields now
        } catch (Exception ex)
        {
            // Records the failure against the field and moves on to the next name.
            setFieldInError(s, ex.toString());
            MQeTrace.trace(this, (short) -9906, 2129921L, ex);
        }
    }
  }

  /**
   * Cases 4 and 6 run the get and set paths, case 5 a merged get, and any other action goes to the
   * superclass. Any exception is traced and rethrown unchanged, and the exit trace runs only on
   * success.
   */
  protected void performAction() throws Exception {
    MQeTrace.trace(this, (short) -9902, 2097412L);

    try {
      switch (getAction()) {

            case Action_Inquire :
            {
                oldGetCharacteristics();
                break ;
            }
            case Action_Update :
            {
                oldSetCharacteristics(true);
                break;
            }
            case Action_InquireAll :
                {
                    // copyFields is the input fields object itself, so the copy below changes the
                    // message input in place.
                    MQeFields copyFields = getInputFields();
                    MQeFields infilter = characteristics();

                    // characteristics() first takes in the input values, then the input fields
                    // take back the merged set before the read.
                    infilter.copy(copyFields, true);

                    copyFields.copy(infilter, true);

                    oldGetCharacteristics() ;

                    break;
                }
        default :
          // If unknown message type
          MQeTrace.trace(this, (short) -9905, 2097408L);
          super.performAction();
          break;
      }
    }
    catch (Exception e) {
      MQeTrace.trace(this, (short) -9901, 2130184L, e);
      throw e;
    }

    MQeTrace.trace(this, (short) -9900, 2097416L);
  }
}
