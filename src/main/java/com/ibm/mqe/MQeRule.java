package com.ibm.mqe;

/**
 *
 * Defines commonality for rules that can loaded by any object.
 * A rule is a mechanism to execute programmatically defined operations at certain points
 * in the operation of an object
 *
 */
public class MQeRule extends MQe
{
	public static short[] version	= {	2,0,0,10};

	protected Object owner		= null;

	/**
	* Activate the rule and associate it with the owning object.
	*
	* @param owner object to which this rule is attached.
	*
	*/
	public void activate(Object owner)
	{
		// Only records the owner; the base rule does nothing else on activation.
		this.owner = owner;
	}

	public void close()
	{
	}

	/**
	* Activates the given rule for the owner and returns it
	*
	* @param owner object to which the rule is attached.
	* @param workerRule to be attached
	*
	*/
	public MQeRule newRule(Object owner, MQeRule workerRule) throws Exception
	{
		// A null rule is passed back unchanged and not activated.
		if (null != workerRule)
		{
			workerRule.activate(owner);
		}

		return workerRule;
	}

	public boolean equals(Object testObject)
	{
		// A rule equals only itself, so equality lookups such as
		// Vector.contains or removeElement find the same instance.
		return this == testObject;
	}

	/**
	 * Invoked by objects that use rules.
	 *
	 * If the rule returns a null then the object leaves the value in the fields unchanged
	 * otherwise the value returned replaces the value in the fields for the new value of attribute
	 *
	 * if an exception is thrown the operation fails i.e. the exception
	 * is passed back to the caller.
	 *
	 * @param requester passed by the caller identifying the caller.
	 * @param owner the owning object invoking the rule.
	 * @param field the object on which the permit acts.
	 * @returns a value for the field being acted upon. The base rule returns the field unchanged.
	 *
	 */
	public Object permit(Object requester, Object owner, Object field) throws Exception
	{
		// The base rule hands the field back, so the caller's value stays as it is.
		return field;
	}
}
