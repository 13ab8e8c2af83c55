package com.ibm.mqe;

import java.util.Calendar;

/**
 * This class specifies the action to take at a given TestPoint.
 *
 * The Action can be solely time based such that if the Action is assigned
 * a certain Test Point, once the time has been reached the Action will be
 * invoked.
 *
 * If no time is set, it will be actioned once the Test Point has been reached
 * more times than the given counter.
 */
public abstract class MQeTestPointsAction
{
	public static short[] version	= {	2,0,0,10};

	/* The time to execute this test point */
	private Calendar timeToExecutePointAt = null;

	/* The counter for when to perform the action */
	private int counterToExecutePointAt = 10;

	/* The testPoint number to execute this action at */
	private int testPointToExecuteActionAt = -1;

	/**
	 * Constructor to set the test point to execute this action at
	 *
	 * @param testPointToExecuteActionAt testPoint to execute this action at
	 * @param counterToExecuteActionAt counter of when to execute this action at
	 */
	public MQeTestPointsAction(int testPointToExecuteActionAt, int counterToExecuteActionAt)
	{
		// Each matching check with a positive counter lowers it by one. With 3, the first three
		// checks return false (3, 2, 1, 0) and every later check returns true.
		counterToExecutePointAt = counterToExecuteActionAt;
		// A value of zero or below keeps -1, so only a check for -1 matches.
		if (testPointToExecuteActionAt > 0)
		{
			this.testPointToExecuteActionAt = testPointToExecuteActionAt;
		}
	}

	/**
	 * Constructor to set the test point to execute this action at
	 *
	 * @param testPointToExecuteActionAt testPoint to execute this action at
	 * @param timeToExecuteActionAt time when to execute this action at
	 */
	public MQeTestPointsAction(int testPointToExecuteActionAt, Calendar timeToExecuteActionAt)
	{
		Calendar currentTime = Calendar.getInstance();
		// A time already past is replaced by the current time with its minute field rolled up by
		// one. The counter is unused once a time is set.
		if (timeToExecuteActionAt.before(currentTime))
		{
			timeToExecutePointAt = currentTime;
			timeToExecutePointAt.roll(Calendar.MINUTE, true);
		} else {
			timeToExecutePointAt = timeToExecuteActionAt;
		}
		if (testPointToExecuteActionAt > 0)
		{
			this.testPointToExecuteActionAt = testPointToExecuteActionAt;
		}
	}

	/**
	 * Method for executing your actions in child classes
	 */
	public abstract void performAction()
		throws Exception;

	/**
	 * Method to decrement the counter
	 */
	private void decrementCounter()
	{
		counterToExecutePointAt--;
	}

	/**
	 * Allows the caller to check whether the action is able to be performed at this time.
	 *
	 * @param testPointToMatch testPoint number to check against
	 *
	 */
	public boolean ableToPerformAction(int testPointToMatch)
	{
		if (testPointToMatch == testPointToExecuteActionAt)
		{
			if (timeToExecutePointAt == null)
			{
				if (counterToExecutePointAt <= 0)
				{
					return true;
				} else {
					decrementCounter();
					return false;
				}
			} else {
				Calendar currentTime = Calendar.getInstance();
				// Once the time has passed, every later matching check returns true.
				if (timeToExecutePointAt.before(currentTime))
				{
					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}

}
