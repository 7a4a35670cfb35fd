package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

/**
 * A <b>VersionIncompatibleException</b> reports to the users of the API when the user tries to 
 * do something that is not compatible with the metadata version.  When created with version
 * information, the message names the java class together with its java and metadata versions.
 * <p>
 **/

public class VersionIncompatibleException extends ServiceException
{
	//////////////////////////////////////////////////////////////////////
	// Attributes
	//

	private static final long serialVersionUID = 3035580288357518618L;
	private UsageVersion metadataVersion = null;
	private UsageVersion javaVersion = null;
	private String javaClass = null;

	//////////////////////////////////////////////////////////////////////
	// Construction
	//
	
	/**
	 * Constructor. Instantiates a new VersionIncompatibleException object that does not specify
	 * the metadata and java object version information.  The version information can be retrieved
	 * from the super's message string. 
	 */
	 
	public VersionIncompatibleException()
	{
		super(RB.getStringResource("VersionIncompatibleException.default.ex.txt"));
	}
	
	/**
	 * Constructor. Instantiates a new VersionIncompatibleException object that does not specify
	 * the metadata and java object version information.  The version information can be retrieved
	 * from the super's message string. 
	 * 
	 * @param message Standard exception message supplied by the caller.  Accessed by getMessage().
	 */
	 
	public VersionIncompatibleException(String message)
	{
		super(message);
	}
	
	/**
	 * Constructor. Instantiates a new VersionIncompatibleException object that does not specify
	 * the metadata and java object version information.  The version information can be retrieved
	 * from the super's message string. 
	 * 
	 * @param throwable Cause of the error condition (such as an exception thrown otherwise).
	 */
	 
	public VersionIncompatibleException(Throwable throwable)
	{
		super(throwable);
	}
	
	/**
	 * Constructor. Instantiates a new VersionIncompatibleException object that does not specify
	 * the metadata and java object version information.  The version information can be retrieved
	 * from the super's message string. 
	 * 
	 * @param throwable Cause of the error condition (such as an exception thrown otherwise).
	 * @param message Standard exception message supplied by the caller.  Accessed by getMessage().
	 */
	 
	public VersionIncompatibleException(Throwable throwable, String message)
	{
		super(throwable, message);
	}
	
	/**
	 * Constructor. Instantiates a new VersionIncompatibleException object that will report
	 * the metadata and java object version information upon a call to getMessage() or toString().
	 * 
	 * @param javaClass Java object version is associated with.
	 * @param javaVersion Java version to present in the exception message upon a call to getMessage().
	 * @param metadataVersion Metadata version to present in the exception message upon a call to getMessage().
	 */
	 
	public VersionIncompatibleException(String javaClass, UsageVersion javaVersion, UsageVersion metadataVersion)
	{
		// With this constructor no message is passed to the superclass; getMessage builds the text
		// from these fields instead.
		this.metadataVersion = metadataVersion;
		this.javaVersion = javaVersion;
		this.javaClass = javaClass;
	}
	
	//////////////////////////////////////////////////////////////////////
	// Operations
	//

	
	/**
	 * Representation of this VersionIncompatibleException object as a String.
	 *
	 * @return a string representation of this VersionIncompatibleException object.
	 */
    
	public String getMessage()
	{
		// Both versions must be set for the formatted message; otherwise the superclass message is
		// returned, which is empty for the version constructor when one version is null. A null
		// javaClass is still passed to the format.
		if (javaVersion != null && metadataVersion != null)
			return Message.format(
				RB.getResources(),
				"VersionIncompatibleException.version.ex.fmt.txt",
				javaClass,
				javaVersion.toString(),
				metadataVersion.toString()
			);
		else
			return super.getMessage();
	}
}
