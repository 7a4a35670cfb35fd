package com.ralnoro.services.plugins.publish;

/**
 * Property sheet panels may implement this interface to provide
 * data validation with control over whether warnings are shown.
 */
public interface InternalDataValidationInterface {

	/**
	 * Called to perform data verification.
	 * @param bEnableWarningDialog whether warning notification is enabled
	 * @return true if the data is valid
	 */
	public boolean validateDataInternal(boolean bEnableWarningDialog);

}
