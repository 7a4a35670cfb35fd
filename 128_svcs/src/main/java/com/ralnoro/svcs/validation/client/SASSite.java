package com.ralnoro.svcs.validation.client;

import java.io.Serializable;
import java.util.Date;

/**
  * This structure holds the information about a SAS site.  It takes a name as the input when the class is created.
  *
 **/
public class SASSite implements Serializable {
	
	/**
	 * Fixed at 1 so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The SAS Site Name
    **/
    private String name = "UNKNOWN";

    /**
     * The SAS Site Number
    **/
    private int number = -1;

    /**
     * The SAS Site Expiration yes/no
    **/
    private boolean expired = true;

    /**
     * The operating system name (e.g., Windows_NT)
    **/
    private String operatingSystem = "UNKNOWN";

    /**
     * Real Date when the SAS Site Expires.
    **/
    private Date expireDate = new Date();
    /**
    ** Value in days to either
    * display warnings or set expiration status.
    */
	private int warning=-1;
	
	/**
	 * Expiration grace period.
	**/
	private int grace=-1;

    
    /**
     * Explicit default CTOR
     */
    public SASSite() {}
    
    /**
     * Convenience constructor.
     *
     * param name is the name of the site
     * param number is the number of the site
     * param expired is the expiration status of the site
     * param operatingSystem is the operating system name
     * param expires is site expiration date
     * param warning is the value in days to warn before expiration
     * param grace is period after free warning before expiration
     */
    public SASSite(
    	String name,
    	int number,
    	boolean expired,
    	String operatingSystem,
    	Date expires,
    	int warning,
    	int grace
    )
    {
        // Arguments are stored as given with no checks, so null name or operatingSystem override
        // the "UNKNOWN" defaults.
        this.name=name;
        this.number=number;
        this.expired=expired;
        this.operatingSystem=operatingSystem;
        // The Date is kept by reference, so a caller that later changes the same Date object also
        // changes this site's expiry.
        this.expireDate=expires;
        this.warning=warning;
        this.grace=grace;
    }

    
    /**
     *  Returns the current expiration status.
     * @return boolean is site expired?
     **/
    public boolean isExpired() {
        // Returns the stored flag only; it is not worked out from expireDate, warning or grace.
        return expired;
    }

    /**
     *  Puts in a new expiration status.
     *
     * param exp is the new expiration state 
     */
    public void setExpired(boolean exp) {
        expired = exp;
    }

    /**
    *  Returns the SAS Site name.
    * @return String is the site name
    **/
    public String getName() {
        return name;
    }

   /**
    *  Puts in a new site name.
    *
    * param nm is the new site name
    */
    public void setName( String nm) {
        name = nm;
    }

    /**
    *  Returns the SAS Site number.
    *
    * @return int is the site number
    **/
    public int getNumber() {
        return number;
    }

    /**
     *  Puts in a new site number.
     *
     * param num is the site number
     */
    public void setNumber(int num) {
    	number = num;
    }

    /**
    *  Returns the SAS Site OS name.  E.g., (Windows NT).
    *
    * @return String is the operating system name
    **/
    public String getOperatingSystem() {
        return operatingSystem;
    }

    /**
    *  Puts in a new site OS name.
    * param os os is the new operating system name
    **/
    public void setOperatingSystem(String os) {
    	operatingSystem= os;
    }

    /**
     * Get the date whence this site expires 
     * (i.e. Jan 13, 2003)
     *
     * @return Date the site expiration date
     */
     public Date getExpireDate(){
     	// Returns the stored Date itself, so changes made by the caller alter this site's expiry.
     	return expireDate;
     }
    
    /**
     * Puts in a new date from the calendar.
     * 
     * param dt is the date from the calendar
     */
    public void setExpireDate(Date dt){
     	expireDate=dt;
     }
     
   /**
    * Get the grace period value.
    * @return int is the number of days of grace 
    */
   	public int getGrace() {
		return grace;
	}

	/**
	 * Puts in a new grace value
	 * param g is the new grace days 
	 */
	public void setGrace(int g) {
		grace = g;
	}

	/**
    * Get the warning value.
    * @return int is the number of days of warning 
    */
	public int getWarning() {
		return warning;
	}

	/**
	 * Puts in a new warning value
	 * param warn is the new warning days 
	 */
	public void setWarning(int warn) {
		warning = warn;
	}
    
	/* (Non java-doc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		final String DELIMITER= ",";
		StringBuilder retValue= new StringBuilder();

		// Every field is printed in declaration order, separated by commas with no spaces, and
		// null values print as "null".
		retValue.append("SASSite ( ")
			.append( "name = " ).append( this.name ).append( DELIMITER )
			.append( "number = " ).append( this.number ).append( DELIMITER )
			.append( "expired = " ).append( this.expired ).append( DELIMITER )
			.append( "operatingSystem = " ).append( this.operatingSystem ).append( DELIMITER )
			.append( "expireDate = " ).append( this.expireDate ).append( DELIMITER )
			.append( "warning = " ).append( this.warning ).append( DELIMITER )
			.append( "grace = " ).append( this.grace )
			.append(" )");
		return retValue.toString();
	}
}
//End SASSite class declaration
