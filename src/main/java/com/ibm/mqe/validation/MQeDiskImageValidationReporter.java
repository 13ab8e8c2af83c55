package com.ibm.mqe.validation;

/**
 * Callback interface for Disk image validation.
 *
 * Implement this interface in order to be notified of validation errors,
 * warnings and information.
 */
public interface MQeDiskImageValidationReporter {

	// VERSION
	public final static short[] version = {2,0,1,4};

	/**
	 * Each severity has its own method; an implementer must define all three, even ignored ones.
	 */
	public void validationInformation(String information);
	public void validationWarning    (String warning);
	public void validationError      (String error);

}
