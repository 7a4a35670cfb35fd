package com.klg.jclass.chart;

import com.klg.jclass.chart.resources.LocaleBundle;
import com.sitraka.licensing.LicenseProperties;
import com.sitraka.licensing.Licenses;
import com.sitraka.licensing.util.Platform;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;

/** This class verifies the validity of the license and
when the license is invalid it produces an error message
*/
public class Redir {

    private static final String LICENSE_FILE = "jclass-desktopviews.licenses" ;
    
    private static final String PRODUCT = "jclass.chart" ;
    private static final String SUITE = "jclass.desktopviews" ;

    public static final int PERMANENT_LICENSE 			= 0;
    public static final int EVAL_LICENSE 	     			= PERMANENT_LICENSE+1;
    public static final int EVAL_DATE_EXPIRED   		= EVAL_LICENSE+1;
    /**
     * This is built from EVAL_LICENSE+2, so it has the same value as EVAL_DATE_EXPIRED.
     * examineLicense never returns EVAL_DATE_EXPIRED, so the two statuses are never confused.
     */
    public static final int LICENSE_FILE_NOT_EXIST		= EVAL_LICENSE+2;
    public static final int HOST_NOT_VALID				= LICENSE_FILE_NOT_EXIST+1;
    public static final int INVALID_LICENSE_VERSION     = HOST_NOT_VALID+1;
    public static final int INVALID_PRODUCT      		= HOST_NOT_VALID+2;
 
    /**
     * The license is checked once, when the class loads. Results are fixed for the life of the
     * class loader.
     */
    private static final Redir redirInstance = new Redir();
    private boolean licenseFileValid = false;

    //Contains exception messages if an exception is thrown.
    private String licenseExceptionMessage[] = new String[10];

    private static int hostValidProp;
    private static String licenseNotLoadMsg = null;
    private static String serialNumber = null;

    private Redir(){

        //The license stays invalid until the examination succeeds
        licenseFileValid = false;
        int index = 0;
	int status;

		//Check the license file
		status = examineLicense();
				
		// Only a full pass makes the license valid. Every other status leaves messages behind.
		if(status == Redir.PERMANENT_LICENSE){
		    licenseFileValid = true;
		} 
		
		if(!licenseFileValid){
			if(status == Redir.LICENSE_FILE_NOT_EXIST){
			    licenseExceptionMessage[index] = licenseNotLoadMsg;
			} else {
				setOutputErrorMsg(status, index);
			}
		}

    }

    /** Get the chart license from the license file.
     *@return null if the license file can't be found, otherwise the last
     *        valid matching license or an empty one if none matches
     */
    private LicenseProperties getLicense() {
	URL rsrc = getClass().getClassLoader().getResource(LICENSE_FILE);

	// A missing resource returns null, and examineLicense reports that as LICENSE_FILE_NOT_EXIST.
	if (rsrc == null) return(null);
           LicenseProperties license=null;
	   try {
            Licenses lic = new Licenses(rsrc);
            Iterator licenseIter = lic.iterator();
	    
            if (licenseIter == null) return(null);
	    
            while (licenseIter.hasNext()) {
				LicenseProperties candidate = (LicenseProperties)licenseIter.next();

				if (!candidate.isValid())
				    continue;
	
				String prod = candidate.getProduct();

				// Licenses that fail isValid are skipped. Among the rest, a later match replaces
				// an earlier one.
				if (prod != null)
				    if (prod.equals(PRODUCT) || prod.equals(SUITE))
					{
						//The last matching license is used
						license = candidate;
					}
            }
	   } catch (IOException ie) { /* Unable to read license file */ }

	   // A readable file with no matching license gives an empty license. examineLicense then
	   // reports INVALID_PRODUCT, not a missing file.
	   if (license == null) {
	       license = new LicenseProperties();
	   }

           return (license);
    }

      private int examineLicense() {
	boolean productValid;
	LicenseProperties license = getLicense();

	licenseNotLoadMsg=null; 
	if (license == null) 
	  licenseNotLoadMsg = LocaleBundle.string("Corrupted Chart license file");
	if ( licenseNotLoadMsg != null)
	   return LICENSE_FILE_NOT_EXIST;
	   serialNumber = license.getSerialNumber();
	//make sure it's the product for which we're checking license
	String prod = license.getProduct();
	
	productValid=false;
	if (prod != null)
	    if (prod.equals(PRODUCT) || prod.equals(SUITE))
		{
		    productValid=true;
		}
	
	if (!productValid)
	    return INVALID_PRODUCT;
		
        //check whether the host and version are supported by the license

	hostValidProp = license.validateHost("hosts");
	if(hostValidProp != 1)
	    return HOST_NOT_VALID;

	boolean isVersion = isLicenseVersion(license,"license_version");
	if (!isVersion)
	    return INVALID_LICENSE_VERSION;

	return PERMANENT_LICENSE;
    }

    /** Set outputError code and msg
     */
    private void setOutputErrorMsg(int status, int index) {

        //get the status of hostValidProp, who check the validation of hosts
        int hostStat = this.hostValidProp;

        //Get String msg for output exception message
	if(status == INVALID_LICENSE_VERSION){
	    licenseExceptionMessage[index] = LocaleBundle.string("The serial number is: ")+serialNumber;
	    index++;

	    licenseExceptionMessage[index]
				= LocaleBundle.string("Invalid Chart license version")+ "6.2" ;
            index++;
	} else if(status == INVALID_PRODUCT){
	    licenseExceptionMessage[index] 
		= LocaleBundle.string("License file does not contain Chart license");
            index++;
	}
        // Host messages are added after any product or version message, because index has already
        // moved past them. validateHost runs only after the product check passes, so hostValidProp
        // holds a result from this load only then.
        if(hostStat == 11){
	    licenseExceptionMessage[index] 
		= LocaleBundle.string("Null parameter passed to validation call");
        } else if(hostStat == 13){
	    licenseExceptionMessage[index] 
		= LocaleBundle.string("Could not get the name of the local host");
        } else if(hostStat == 12){
	    licenseExceptionMessage[index] 
		= LocaleBundle.string("Could not find the host property");
        } else if(hostStat == 2 ||
				  hostStat == 3){
	    licenseExceptionMessage[index]
		= LocaleBundle.string("The serial number is: ")+serialNumber;
            index++;
	    
            licenseExceptionMessage[index] 
		= LocaleBundle.string("Chart not licensed for local host: ");
            index++;
	    
            licenseExceptionMessage[index] = getLocalHostInfo();
        }
        
    }

    /** Get the local host info, for reference
     *  @return String describing the local host address and the number of processors
     */
    private String getLocalHostInfo() {
        String ret = null;
        InetAddress inet = null;
		String addrStr = null;

        try {
            inet = InetAddress.getLocalHost();
            // If the local host can't be resolved, addrStr stays null and the text starts with
            // "null".
            addrStr = inet.toString().toLowerCase();
        } catch (UnknownHostException e) {
        }

        int numCPU = Platform.getNumberProcessors();

        ret = addrStr + LocaleBundle.string(" with ") + numCPU + LocaleBundle.string(" CPUs");
        return ret;
    }

    public static boolean isValid() {
        return redirInstance.licenseFileValid;
    }

    public static String[] getLicenseExceptionMessage(){
        return redirInstance.licenseExceptionMessage ;
    }

    private boolean isLicenseVersion(LicenseProperties licenseProperties, String propName){
        //Checks whether the named property holds the supported license version

	String key = propName;

	if ( (licenseProperties == null) || (key == null) )
	    return false;

	String propValue = licenseProperties.getProperty(key);
	
	//If we cant find the value in the license properties
	//we cannot validate
	if (propValue == null)
	    return false;
	
	// The version must equal the string exactly. A missing property or any other value fails.
	if (propValue.equals("6.2"))
	    return true;

	return false;
    }
}
