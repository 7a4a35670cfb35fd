package com.ralnoro.svcs.validation.client;

import java.io.Serializable;
import java.util.Date;

/**
  * This class hold the information about a SAS Product. 
  * 
  *
**/

public class SASProduct implements Serializable {
	
	/**
	 * Fixed at 1 so serialized instances stay compatible across builds; SASSite must also be
	 * Serializable for the site reference to serialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	  * The site this product belongs to
	 * @link aggregationByValue 
	 * @supplierCardinality 1
	**/

	private SASSite site=null; 
	
	
	/**
	 * The unique product Name
	 */	
	private String name="UNKNOWN";
	
	/**
	  * Is the product Licensed or not at this site
	**/
	private boolean licensed=false;
	
	/**
	 * The date (and time) when the prouct license expires
	**/
	private Date expireDate=new Date();
	
	/**
	 * Number of days (whole or partial) until we expire (i.e.   13 days, 4 hours)
	**/
	private long daysTilExpiration=-1; 
	
	/**
	 * Explicit (no-args) default CTOR.
	 */
	public SASProduct(){}
	
	/**
	 * Convenience CTOR.
	 * 
	 * @param site is the related siteInfo obj
	 */
	public SASProduct(SASSite site){
		// Only the site is set here; name stays "UNKNOWN", licensed stays false, and
		// daysTilExpiration stays -1.
		this.site=site;
	}
	
	/**
	 * Convenience CTOR.
	 * 
	 * @param site is the related siteInfo obj
	 * @param name is the unique product name
	 * @param licensed is the access status of the product indicator
	 * @param expireDate is the date whence the license expires 
	 * @param daysTilExpiration is the duration until expiration

	 */
	public SASProduct(SASSite site, String name, boolean licensed, Date expireDate,
		long daysTilExpiration){
		
		this.site=site;
		this.name=name;
		this.licensed=licensed;
		// Any value is accepted, including null, which replaces the default of the construction
		// time.
		this.expireDate=expireDate;
		// No check links this value to expireDate, so the two can disagree.
		this.daysTilExpiration=daysTilExpiration;
		
	}
	/**
	 * Get the date whence this license expired 
	 * (i.e. Jan 13, 2003)
	 */
	public Date getExpireDate(){
		return expireDate;
	}
	
	/**
	 * Puts in a new date from the calendar.
	 * 
	 * @param dt is the date from the calendar
	 */
	public void setExpireDate(Date dt){
		expireDate=dt;
	}
	
	/*
	 * Get the status of the product at this site
	 *
	 * @return is is this product licensed
	 */
	public boolean isLicensed(){
		return licensed;
	}

	/**
	 * Set the status of the product at this site
	 *
	 * @param lis is the new licensed status (true for licensed)
	 */
	public void setLicensed(boolean lis){
		licensed=lis;
	}
	
	/**
	 *Get the unique product name 
	 *
	 *@return is he unique product tag
	 */
	public String getName(){
		return name;
	}
	
	/**
	 *Set the product name
	 *
	 *@param is the unique product name
	 */
	public void setName(String nm){
		name=nm;
	}

        /**
         * Retrieves warning value
         *
         * @return Returns the warning.
         */
        public int getWarning() {
		// Warning is stored on the site and shared by every product on that site, so setting it
		// through one product changes it for all of them.
		if(null!=site){
			return site.getWarning();
		}
		else{
			// -1 means no site is attached, matching the default warning in SASSite.
			return -1;
		}
        }
        /**
         * Updates the Warning
         *
         * @param w
         *            is the new value
         */
        public void setWarning(int w) {
		// With no site attached the value is silently dropped, and a later getWarning still
		// returns -1.
		if(null!=site){
			site.setWarning(w);
		}
        }

	
	/**
	 *Get the number of days of expiration availble
	 *
	 *@return is he days left tag
	 */
	public long getDaysTilExpiration(){
		return daysTilExpiration;
	}
	
	/**
	 *Set the days left
	 *
	 *@param number of days, hours, etc.
	 */
	public void setDaysTilExpiration(long days){
		daysTilExpiration=days;
	}
	
	/* (Non java-doc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		final String DELIMITER= ",";
		StringBuilder retValue= new StringBuilder();

		// site is appended through its own toString, so the output nests the full SASSite text; a
		// null field prints as "null".
		retValue.append("SASProduct ( ")
			.append( "site = " ).append( this.site ).append( DELIMITER )
			.append( "name = " ).append( this.name ).append( DELIMITER )
			.append( "licensed = " ).append( this.licensed ).append( DELIMITER )
			.append( "expireDate = " ).append( this.expireDate ).append( DELIMITER )
			.append( "daysTilExpiration = " ).append( this.daysTilExpiration )
			.append(" )");
		return retValue.toString();
	}
}
