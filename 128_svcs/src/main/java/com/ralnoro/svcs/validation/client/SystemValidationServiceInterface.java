package com.ralnoro.svcs.validation.client;

/**
 * Provides access to SAS site and product license information
 *
 **/
public interface SystemValidationServiceInterface {

	/**
	* Check the access status for a entitled Product 
	* @return   true if access is permitted
	**/
	public boolean check (String product);

	/** 
	 * Get the basic info for this site
	 * @return A sas site object
	**/
	public SASSite getSiteInformation ();

	/**
	 * Gets valdiation product info
	 * @return A valididation object corresponding to product
	 */
	public SASProduct getProductInformation (String product); 
	
	/**
	 * Clears validation info so it can be loaded once more.
	 * 
	 */
	public void clear();

}// End SystemValidationServiceInterface interface
