package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeTrace;

/**
 * Registry entry holding the attributes of a bridge listener.
 */
public class MQeListenerRegistryEntry extends MQeRegistryEntry
{
	public static final String copyright = "Licensed Materials - Property of Sample Systems" +
			"\n\r" + "Product number: 5765-E63" +
			"\n\r" + "Copyright Sample Systems 1999  All Rights Reserved." +
			"\n\r" + "US Government Users Restriced Rights - use, duplication or" +
			"\n\r" + "disclosure restriced by GSA ADP Schedule Contract with Sample Systems.";
	public static short[] version = { 2, 0, 0, 10 };
	private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeListenerRegistryEntry.java, MQemqbridge, la200, la200-L030807 1.11";

	// <code> deadLetterQName </code> is the name of the
	// the MQ deadLetter q for this listener
	private MQeMQQName deadLetterQName = null;

	public static final String DEFAULT_DEAD_LETTER_Q_NAME = "SYSTEM.DEAD.LETTER.QUEUE";

	// Default number of seconds to wait for an MQ message
	public static final int DEFAULT_SECONDS_WAIT_FOR_MSG = 10;

	// Class name of the adapter used to store the listener state
	private String listenerStateStoreAdapter = null;
	private String undeliveredMessageRuleClass = "";

	// Default values for the listener attributes
	protected static final String DEFAULT_LISTENER_STATE_STORE_ADAPTER = "com.ibm.mqe.adapters.MQeDiskFieldsAdapter";
	protected static final String DEFAULT_UNDELIVERED_RULE_CLASS = "com.ibm.mqe.mqbridge.MQeUndeliveredMessageRule";

	private int secondsWaitForMsg = 10;

	public static final String DEFAULT_ADMIN_OBJECT_CLASS = "com.ibm.mqe.mqbridge.MQeListener";

	// The number of flows per commit
	private int flowsPerCommit = DEFAULT_FLOWS_PER_COMMIT;

	/**
	 * This is declared after its use above. That is legal because a static final constant is
	 * initialised before any instance field.
	 */
	protected static final int DEFAULT_FLOWS_PER_COMMIT = 20;

	// The name of the transformer class
	protected static final String DEFAULT_TRANSFORMER = "";
	private String transformer = DEFAULT_TRANSFORMER;

	/**
	 * Creates an entry with the default attribute values.
	 * 
	 * @exception Exception
	 */
	protected MQeListenerRegistryEntry() throws Exception
	{
		// this(...) must be the first statement, so this trace is written only after the delegated
		// constructor has traced and set every attribute.
		this(
			new MQeMQQName(DEFAULT_DEAD_LETTER_Q_NAME),
			DEFAULT_SECONDS_WAIT_FOR_MSG,
			DEFAULT_LISTENER_STATE_STORE_ADAPTER,
			DEFAULT_UNDELIVERED_RULE_CLASS,
			DEFAULT_TRANSFORMER);

		MQeTrace.trace(this, (short) -12400, 260L, sccsid);

		MQeTrace.trace(this, (short) -12401, 264L);
	}
	
	/**
	 * dead letter queue: used to for an undeliverabale message queue.
	 * 
	 * @param deadLetterQName
	 * @exception Exception
	 */
	public MQeListenerRegistryEntry(
			MQeMQQName deadLetterQName,
			int waitThreadActiveSeconds,
			String stateStoreAdapterClassName,
			String undeliveredMessageRuleClass,
			String transformer) throws Exception
	{
		MQeTrace.trace(this, (short) -12402, 260L, sccsid);

		// The seconds value is validated after the dead-letter name is stored, so a bad value
		// throws with the name already set. Flows per commit is not a parameter and keeps its
		// field default of 20.
		setDeadLetterQName(deadLetterQName);
		setSecondsWaitForMsg(waitThreadActiveSeconds);
		setListenerStateStoreAdapter(stateStoreAdapterClassName);
		setUndeliveredMessageRuleClass(undeliveredMessageRuleClass);
		// getDefaultAdminObjectClass can be overridden and runs during construction, before any
		// subclass field initialisers, so an override must not depend on subclass state.
		setAdminObjectClass(getDefaultAdminObjectClass());
		setTransformer(transformer);

		MQeTrace.trace(this, (short) -12403, 264L);
	}
	
	/**
	 * getDeadLetterQName.
	 * 
	 * @return MQeMQQName
	 */
	protected MQeMQQName getDeadLetterQName()
	{
		return deadLetterQName;
	}

	/**
	 * getTransformer.
	 * 
	 * @return String
	 */
	protected String getTransformer()
	{
		return transformer;
	}

	/**
	 * Gets the desired time the thread will block while waiting for a MQ message.
	 * 
	 * @return int
	 */
	protected int getSecondsWaitForMsg()
	{
		return secondsWaitForMsg;
	}

	/**
	 * Gets the desired maximum number of flows per commit.
	 * 
	 * @return int
	 */
	protected int getFlowsPerCommit()
	{
		return flowsPerCommit;
	}

	/**
	 * Sets the MQe qmgr deadLetterQName.
	 * This is the name of the deadletter q used in MQ
	 * @param deadLetterQName The deadLetterQName to set
	 */
	protected void setDeadLetterQName(MQeMQQName deadLetterQName)
	{
		this.deadLetterQName = deadLetterQName;
	}

	protected void setTransformer(String transformer)
	{
		this.transformer = transformer;
	}

	/**
	 * Sets the maximum time the thread will block while waiting for a MQ message.
	 * 
	 * @param seconds a positive integer for the new timeout
	 */
	protected void setSecondsWaitForMsg(int seconds)
		throws MQeException
	{
		validateSecondsWaitForMsg(seconds);
		this.secondsWaitForMsg = seconds;
	}

	/**
	 * Sets the desired maximum number of flows per commit.
	 * 
	 * @param flowsPerCommit flows per commit
	 */
	protected void setFlowsPerCommit(int flowsPerCommit)
	{
		this.flowsPerCommit = flowsPerCommit;
	}
		
	/**
	 * putDeadLetterQNameToFields.
	 * 
	 * @param fields MQeFields
	 * @param deadLetterQName MQeMQQName
	 */
	private void putDeadLetterQNameToFields(MQeFields fields, MQeMQQName deadLetterQName)
		throws Exception
	{
		// deadLetterQName must not be null here, because toString on null throws
		// NullPointerException. setDeadLetterQName accepts null, so toMQeFields and
		// handleGetCharacteristic rely on a name having been set.
		fields.putUnicode("dead-letter-q", deadLetterQName.toString());
	}

	private void putTransformerToFields(MQeFields fields, String transformer)
		throws Exception
	{
		fields.putUnicode("transformer", transformer);
	}

	/**
	 * put the maximum seconds to wait for an MQ message on the listener thread.
	 * 
	 * @param fields MQeFields
	 * @param secondsWaitForMsg int
	 */
	private void putSecondsWaitForMsgToFields(MQeFields fields, int secondsWaitForMsg)
		throws Exception
	{
		// Because the value is validated on write, toMQeFields and handleGetCharacteristic throw
		// 620 for a non-positive wait instead of storing or reporting it.
		validateSecondsWaitForMsg(secondsWaitForMsg);
		fields.putInt("seconds-wait-for-mq-message", secondsWaitForMsg);
	}
	
	private void putFlowsPerCommitToFields(MQeFields fields, int flowsPerCommit)
		throws Exception
	{
		fields.putInt("flows-per-commit", flowsPerCommit);
	}

	/**
	 * getDeadLetterQNameFromFields.
	 * 
	 * @param fields MQeFields
	 * @return MQeMQQName
	 */
	private MQeMQQName getDeadLetterQNameFromFields(MQeFields fields)
		throws Exception
	{
		// An absent key gives the default queue name. The same default is stored when a
		// characteristic is set without a value.
		String deadLetterQName = DEFAULT_DEAD_LETTER_Q_NAME;
		if (fields.contains("dead-letter-q"))
		{
			deadLetterQName = fields.getUnicode("dead-letter-q");
		}
		return new MQeMQQName(deadLetterQName);
	}
	
	private String getTransformerFromFields(MQeFields fields)
		throws Exception
	{
		String transformer = DEFAULT_TRANSFORMER;
		if (fields.contains("transformer"))
		{
			transformer = fields.getUnicode("transformer");
		}
		return transformer;
	}

	/**
	 * Gets the maximum time in seconds that the listener thread can wait for a new msg to arrive.
	 * 
	 * @param fields MQeFields
	 * @return int
	 */
	private int getSecondsWaitForMsgFromFields(MQeFields fields)
		throws Exception
	{
		int secondsWaitForMsg = DEFAULT_SECONDS_WAIT_FOR_MSG;
		if (fields.contains("seconds-wait-for-mq-message"))
		{
			secondsWaitForMsg = fields.getInt("seconds-wait-for-mq-message");
		}
		return secondsWaitForMsg;
	}

	/**
	 * Gets the desired maximum number of flows per commit.
	 * 
	 * @param fields MQeFields
	 * @return int
	 */
	private int getFlowsPerCommitFromFields(MQeFields fields)
		throws Exception
	{
		int flowsPerCommit = DEFAULT_FLOWS_PER_COMMIT;
		if (fields.contains("flows-per-commit"))
		{
			flowsPerCommit = fields.getInt("flows-per-commit");
		}
		return flowsPerCommit;
	}

	/**
	 * MQeListenerRegistryEntry.
	 * 
	 * @param fields MQeFields
	 * @exception Exception
	 */
	protected MQeListenerRegistryEntry(MQeFields fields)
		throws Exception
	{
		// super(fields) must be the first statement. update then fills this class's attributes,
		// using defaults for any key that is absent.
		super(fields);

		MQeTrace.trace(this, (short) -12404, 260L, sccsid);
		update(fields);
		MQeTrace.trace(this, (short) -12405, 264L);
	}
	
	/**
	 * Every attribute missing from fields is reset to its default rather than kept, so a partial
	 * fields replaces the values it does not list. A stored seconds-wait of zero or less throws
	 * 620 after the dead-letter name has already been replaced. This class's attributes are set
	 * before super.update runs.
	 */
	protected void update(MQeFields fields)
		throws Exception
	{
		MQeTrace.trace(this, (short) -12406, 260L);

		setDeadLetterQName(this.getDeadLetterQNameFromFields(fields));
		setSecondsWaitForMsg(this.getSecondsWaitForMsgFromFields(fields));
		setListenerStateStoreAdapter(this.getListenerStateStoreAdapterFromFields(fields));
		setUndeliveredMessageRuleClass(this.getUndeliveredMessageRuleClassFromFields(fields));
		setFlowsPerCommit(this.getFlowsPerCommitFromFields(fields));
		setTransformer(this.getTransformerFromFields(fields));

		super.update(fields);

		MQeTrace.trace(this, (short) -12407, 264L);
	}
	
	/**
	 * Writes the attributes of this entry to fields.
	 * 
	 * @return MQeFields
	 * @exception Exception
	 */
	protected MQeFields toMQeFields()
		throws Exception
	{
		MQeTrace.trace(this, (short) -12408, 260L);

		// This class's attributes are added to the fields built by the superclass, so one fields
		// carries both levels.
		MQeFields fields = super.toMQeFields();

		putDeadLetterQNameToFields(fields, getDeadLetterQName());
		putSecondsWaitForMsgToFields(fields, getSecondsWaitForMsg());
		putListenerStateStoreAdapterToFields(fields, getListenerStateStoreAdapter());
		putUndeliveredMessageRuleClassToFields(fields, getUndeliveredMessageRuleClass());
		putFlowsPerCommitToFields(fields, getFlowsPerCommit());
		putTransformerToFields(fields, getTransformer());

		MQeTrace.trace(this, (short) -12409, 264L);

		return fields;
	}

	  /************** character property accessors and validators ****************/

	/**
	 * Sets the listenerStateStoreAdapter.
	 * 
	 * @param listenerStateStoreAdapter The listenerStateStoreAdapter to set
	 */
	private void setListenerStateStoreAdapter(String listenerStateStoreAdapter)
		throws Exception
	{
		validateListenerStateStoreAdapter(listenerStateStoreAdapter);
		this.listenerStateStoreAdapter = listenerStateStoreAdapter;
	}

	/**
	 * Sets the undeliveredMessageRuleClass.
	 * 
	 * @param undeliveredMessageRuleClass The undeliveredMessageRuleClass to set
	 */
	private void setUndeliveredMessageRuleClass(String undeliveredMessageRuleClass)
		throws Exception
	{
		this.undeliveredMessageRuleClass = undeliveredMessageRuleClass;
	}

	/**
	 * Sets the listenerStateStoreAdapter from fields.
	 * 
	 * @param fields fields holding the listenerStateStoreAdapter to set
	 */
	private void setListenerStateStoreAdapter(MQeFields fields)
		throws Exception
	{
		if (fields.contains("listener-state-store-adapter"))
		{
			this.setListenerStateStoreAdapter(this.getListenerStateStoreAdapterFromFields(fields));
		}
		else
		{
			throw new MQeException(
				Except_Characteristic_Not_Found_In_Input,
				"Characteristic not found",
				"listener-state-store-adapter");
		}
	}

	/**
	 * Sets the undeliveredMessageRuleClass from fields.
	 * 
	 * @param fields fields holding the undeliveredMessageRuleClass to set
	 */
	private void setUndeliveredMessageRuleClass(MQeFields fields)
		throws Exception
	{
		// A missing key throws 606 here, while getUndeliveredMessageRuleClassFromFields would
		// supply the default.
		if (fields.contains("undelivered-message-rule-class"))
		{
			this.setUndeliveredMessageRuleClass(this.getUndeliveredMessageRuleClassFromFields(fields));
		}
		else
		{
			throw new MQeException(
				Except_Characteristic_Not_Found_In_Input,
				"Characteristic not found",
				"undelivered-message-rule-class");
		}
	}

	/**
	 * Gets the listenerStateStoreAdapter.
	 * 
	 * @return String
	 */
	protected String getListenerStateStoreAdapter()
	{
		return listenerStateStoreAdapter;
	}
	
	/**
	 * Gets the undeliveredMessageRuleClass.
	 * 
	 * @return String
	 */
	protected String getUndeliveredMessageRuleClass()
	{
		return undeliveredMessageRuleClass;
	}

	private String getListenerStateStoreAdapterFromFields(MQeFields fields)
		throws Exception
	{
		MQeTrace.trace(this, (short) -12410, 260L);

		String listenerStateStoreAdapter = DEFAULT_LISTENER_STATE_STORE_ADAPTER;
		if (fields.contains("listener-state-store-adapter"))
		{
			listenerStateStoreAdapter = fields.getUnicode("listener-state-store-adapter");
		}

		MQeTrace.trace(this, (short) -12411, 264L);

		return listenerStateStoreAdapter;
	}

	private String getUndeliveredMessageRuleClassFromFields(MQeFields fields)
		throws Exception
	{
		String undeliveredMessageRuleClass = DEFAULT_UNDELIVERED_RULE_CLASS;
		if (fields.contains("undelivered-message-rule-class"))
		{
			undeliveredMessageRuleClass = fields.getUnicode("undelivered-message-rule-class");
		}
		return undeliveredMessageRuleClass;
	}
	
	/**
	 * putListenerStateStoreAdapterToFields.
	 * 
	 * @param fields MQeFields
	 * @param listenerStateStoreAdapter String
	 */
	private void putListenerStateStoreAdapterToFields(MQeFields fields, String listenerStateStoreAdapter)
		throws Exception
	{
		validateListenerStateStoreAdapter(listenerStateStoreAdapter);
		fields.putUnicode("listener-state-store-adapter", listenerStateStoreAdapter);
	}

	/**
	 * putUndeliveredMessageRuleClassToFields.
	 * 
	 * @param fields MQeFields
	 * @param undeliveredMessageRuleClass String
	 */
	private void putUndeliveredMessageRuleClassToFields(MQeFields fields, String undeliveredMessageRuleClass)
		throws Exception
	{
		fields.putUnicode("undelivered-message-rule-class", undeliveredMessageRuleClass);
	}

	/**
	 * validateListenerStateStoreAdapter.
	 * 
	 * @param listenerStateStoreAdapter String
	 */
	private void validateListenerStateStoreAdapter(String listenerStateStoreAdapter)
	{
		// no validation is performed
	}

	/**
	 * validateSecondsWaitForMsg.
	 * 
	 * @param secondsWaitForMsg int
	 */
	private void validateSecondsWaitForMsg(int secondsWaitForMsg)
		throws MQeException
	{
		// Zero counts as invalid, so only values of 1 and above pass.
		if (secondsWaitForMsg <= 0)
			throw new MQeException(
				Except_Invalid_Characteristic,
				"Seconds Wait For Message parameter must be a positive integer",
				"MQeListenerRegistryEntry");
	}

	protected MQeMQQName getXmitQName()
		throws MQeException
	{
		// The entry's short name is used directly as the MQ queue name.
		String shortName = getShortName();
		return new MQeMQQName(shortName);
	}


	/**
	 * 
	 * @param theName String
	 * @param theValue MQeFields
	 * @param check boolean
	 * @return boolean
	 * @exception Exception
	 */
	public boolean handleSetCharacteristic(String theName, MQeFields theValue, boolean check)
			throws Exception
	{
		// With no owner this returns true and changes nothing. For the six names handled here, a
		// value missing from theValue falls back to that attribute's default, and that default is
		// what gets written. Other names go to the superclass and do not trigger the registry
		// write below.
		boolean isOK = false;
		MQeTrace.trace(this, (short) -12413, 260L, theName);

		MQeAdministeredObject ao = this.getOwner();
		if (ao == null)
		{
			// no owner: nothing is updated
			MQeTrace.trace(this, (short) -12414, 2097152L, null);
			isOK = true;
		}
		else
		{
			boolean modifiedTheProperty = false;
			MQeFields fields = new MQeFields();
			MQeRunStateImplementation crs = ao.getRunState();
			// the new value is applied to this entry only in run state 0
			boolean applyChange = false;
			// The new value is applied to this entry only when the owner's run state equals 0 and
			// check is true. In any other state only the registry copy is written, and this entry
			// keeps its current value.
			if (crs.equals(MQeRunState.RUN_STATE_STOPPED))
			{
				applyChange = check;
			}
				
			if (theName.equals("dead-letter-q"))
			{
				modifiedTheProperty = true;

				MQeMQQName deadLetterQName = this.getDeadLetterQNameFromFields(theValue);
				this.putDeadLetterQNameToFields(fields, deadLetterQName);

				isOK = true;
				
				if (applyChange)
				{
					this.setDeadLetterQName(deadLetterQName);
				}
			}
			else if (theName.equals("seconds-wait-for-mq-message"))
			{
				modifiedTheProperty = true;

				int secondsWaitForMsg = this.getSecondsWaitForMsgFromFields(theValue);
				// The put validates first, so zero or a negative value throws 620 before the set
				// and before the registry write.
				this.putSecondsWaitForMsgToFields(fields, secondsWaitForMsg);

				isOK = true;
				
				if (applyChange)
				{
					this.setSecondsWaitForMsg(secondsWaitForMsg);
				}
			}
		
			else if (theName.equals("flows-per-commit"))
			{
				modifiedTheProperty = true;
							
				int flowsPerCommit = this.getFlowsPerCommitFromFields(theValue);
				this.putFlowsPerCommitToFields(fields, flowsPerCommit);

				isOK = true;
				
				if (applyChange)
				{
					this.setFlowsPerCommit(flowsPerCommit);
				}
			}
			else if (theName.equals("listener-state-store-adapter"))
			{
				modifiedTheProperty = true;

				String listenerStateStoreAdapter = this.getListenerStateStoreAdapterFromFields(theValue);
				this.putListenerStateStoreAdapterToFields(fields, listenerStateStoreAdapter);

				isOK = true;
				
				if (applyChange)
				{
					this.setListenerStateStoreAdapter(listenerStateStoreAdapter);
				}
			}
			
			else if (theName.equals("undelivered-message-rule-class"))
			{
				modifiedTheProperty = true;

				String undeliveredMessageRuleClass = this.getUndeliveredMessageRuleClassFromFields(theValue);
				this.putUndeliveredMessageRuleClassToFields(fields, undeliveredMessageRuleClass);

				isOK = true;
				
				if (applyChange)
				{
					this.setUndeliveredMessageRuleClass(undeliveredMessageRuleClass);
				}
			}

			// allow the transformer to be changed
			else if (theName.equals("transformer"))
			{
				modifiedTheProperty = true;

				String transformer = this.getTransformerFromFields(theValue);
				this.putTransformerToFields(fields, transformer);

				isOK = true;
				
				if (applyChange)
				{
					this.setTransformer(transformer);
				}
			}
			else
			{
				isOK = super.handleSetCharacteristic(theName, theValue, check);
			}

			if (modifiedTheProperty)
			{
				MQeTrace.trace(this, (short) -12415, 2097152L, null);

				// fields holds only the single attribute read above, so this is a partial registry
				// update keyed by the owner's type and full entry name. When applyChange was true,
				// the entry has already taken the new value before this call, so a failed update
				// throws 605 after the in-memory value has changed.
				if (!ao.getRegistry().update(ao.getType(), ao.getRegistryEntryName().getFullName(), fields))
				{
					throw new MQeException(
						Except_Registry_Update_Failed,
						"Failed to update the specified attribute in the registry",
						"attrName: \"" + theName + "\"");
				}
			}
		}

		MQeTrace.trace(this, (short) -12416, 264L, theName, String.valueOf(isOK));
		return isOK;
	}

	/**
	 * 
	 * @param theName String
	 * @param theValue MQeFields
	 * @return boolean
	 * @exception Exception
	 */
	public boolean handleGetCharacteristic(String theName, MQeFields theValue)
		throws Exception
	{
		MQeTrace.trace(this, (short) -12417, 260L, theName);

		boolean isOK = false;

		// The current value is written into the caller's theValue under the attribute's own name.
		// Names not listed here go to the superclass.
		if (theName.equals("dead-letter-q"))
		{
			MQeMQQName deadLetterQName = this.getDeadLetterQName();
			this.putDeadLetterQNameToFields(theValue, deadLetterQName);
			
			isOK = true;
		}

		else if (theName.equals("seconds-wait-for-mq-message"))
		{
			int secondsWaitForMsg = this.getSecondsWaitForMsg();
			this.putSecondsWaitForMsgToFields(theValue, secondsWaitForMsg);

			isOK = true;
		}
		
		else if (theName.equals("listener-state-store-adapter"))
		{
			String listenerStateStoreAdapter = this.getListenerStateStoreAdapter();
			this.putListenerStateStoreAdapterToFields(theValue, listenerStateStoreAdapter);

			isOK = true;
		}
		
		else if (theName.equals("undelivered-message-rule-class"))
		{
			String undeliveredMessageRuleClass = this.getUndeliveredMessageRuleClass();
			this.putUndeliveredMessageRuleClassToFields(theValue, undeliveredMessageRuleClass);

			isOK = true;
		}
		
		else if (theName.equals("flows-per-commit"))
		{
			int flowsPerCommit = this.getFlowsPerCommit();
			this.putFlowsPerCommitToFields(theValue, flowsPerCommit);

			isOK = true;
		}
		
		else if (theName.equals("transformer"))
		{
			String transformer = this.getTransformer();
			this.putTransformerToFields(theValue, transformer);

			isOK = true;
		}
		else
		{
			isOK = super.handleGetCharacteristic(theName, theValue);
		}
		MQeTrace.trace(this, (short) -12418, 260L, theName, String.valueOf(isOK));
		return (isOK);
	}
	
	protected String getDefaultAdminObjectClass()
	{
		return DEFAULT_ADMIN_OBJECT_CLASS;
	}
}
