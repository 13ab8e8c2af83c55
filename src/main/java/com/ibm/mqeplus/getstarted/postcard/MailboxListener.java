/*
 * Callbacks Mailbox sends on new postcards and connection changes.
 */
package com.ibm.mqeplus.getstarted.postcard;

public interface MailboxListener
{
	public void newPostcardsArrived();
	public void syncConnChanged (boolean connected);
}
