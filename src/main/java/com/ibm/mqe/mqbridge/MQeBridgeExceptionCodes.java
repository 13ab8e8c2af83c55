/*
 * Numeric error codes that bridge code passes to MQeException, numbered 600 to 634 with no gaps
 * and each value distinct. MQeBridgeServices implements this interface, so callers use the codes
 * through that class, as in MQeBridgeServices.Except_InvalidName.
 */
package com.ibm.mqe.mqbridge;

/**
 *
 * <code>MQeBridgeExceptionCodes</code> is an interface contains the error/exception
 * codes used by the MQeBridge
 */

public interface MQeBridgeExceptionCodes {

  // Version of this class.
  public static short[] version = { 2, 0, 0, 10 };


  /**
   * The codes start at 600; a new code added at the end would take 635 to keep the run unbroken.
   */
  public static final int Except_Generic_MQ_Error = 600;
  public static final int Except_MQ_QMgr_Unavailable = 601;
  public static final int Except_Characteristic_Unknown = 602;
  public static final int Except_Characteristic_Read_Only_Violation = 603;
  public static final int Except_Bridge_Not_On_PreLoad_List = 604;
  public static final int Except_Registry_Update_Failed = 605;
  public static final int Except_Characteristic_Not_Found_In_Input = 606;
  public static final int Except_Field_Type_Mismatch = 607;
  public static final int Except_Invalid_Registry_Entry_Name = 608;
  public static final int Except_Not_Transmission_Queue = 609;
  /**
   * setArrayToLength reports any failure while resizing an array with this code.
   */
  public static final int Except_Bridge_Internal_Error = 610;
  public static final int Except_MQ_QMgr_InvalidName = 611;
  public static final int Except_MQ_Q_InvalidName = 612;
  public static final int Except_Lost_MQ_Q_Handle = 613;
  /**
   * objectFromString raises this code when a named class cannot be loaded.
   */
  public static final int Except_Resource_Not_Found = 614;
  public static final int Except_Transformation_Error = 615;
  public static final int Except_Parent_Not_Running = 616;
  public static final int Except_Invalid_Run_State = 617;
  public static final int Except_Could_Not_Delete_Myself = 618;
  public static final int Except_Listener_State_Error = 619;
  /**
   * validateName raises this code for a null name, a blank name, a bad character or a name over
   * the length limit.
   */
  public static final int Except_Invalid_Characteristic = 620;
  public static final int Except_Delete_Children_First = 621;
  /**
   * MQeBridgeName raises this code for a name that is too long, contains a bad character or is
   * empty.
   */
  public static final int Except_InvalidName = 622;
  public static final int Except_Class_Not_MQeRules = 623;
  public static final int Except_Adapter_Not_Found = 624;
  public static final int Except_Object_Not_Started = 625;
  public static final int Except_ShutDown_Children_First = 626;
  public static final int Except_Invalid_Reg_Type = 627;
  public static final int Except_Invalid_Return_Type = 628;
  public static final int Except_Message_Undelivered = 629;
  public static final int Except_Bridges_Already_Loaded = 630;
  public static final int Except_No_Transformer_Found = 631;
  public static final int Except_Lost_MQ_Connection = 632;
  public static final int Except_Client_Con_Not_Available = 633;
  public static final int Except_Exit_Class_Init_Error = 634;

}
