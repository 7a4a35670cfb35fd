package com.ralnoro.security.omipermissions;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.services.security.login.OMIServerPrincipal;

import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.security.auth.Subject;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * A class representing the authorization permissions on a server object. 
 * 
 * The list of actions is translated to OMI actions through the resource bundle,
 * looking up "Actions." followed by the lower case action name. Actions that are
 * not found are assumed to be OMI actions.
 *  
 */
public abstract class OMIPermission extends Permission
{
	static final long serialVersionUID = 1596981828592803485L;
	
	//metadata resource identifier
	private static final String METADATA_REOURCE_IDENTIFIER = "OMSOBJ";
	//other constants
	private static final int OMI_TEMPLATE = 4;
	/**
	 * These flags are powers of two so they can be combined in one options value.
	 */
	private static final int OMI_INCLUDE_SUBTYPES = 16;
	private static final int OMI_XMLSELECT = 128;
	private static final int OMI_GET_METADATA = 256;

	//resource bundle
	protected static ResourceBundle bundle = 
		ResourceBundle.getBundle("com.ralnoro.security.omipermissions.JAASProvider");

	//keeps the actions
	protected Set actionSet;


	/**
 	 * Create an OMIPermission object with the specified resource and no actions
 	 * @param resourceName String the name of the resouce
	 */
	public OMIPermission(String resourceName)
	{
		this(resourceName, null);
	}//end constructor
	
	/**
 	 * Create an OMIPermission object with the specified resource and actions
 	 * The actions are specified as a String containing a comma delimited list of text based actions.
 	 * The actions are mapped to OMI actions.
 	 * @param resourceName String the name of the resouce
 	 * @param actions String the comma delimited list of actions
	 */
	public OMIPermission(String resourceName, String actions)
	{
		super(resourceName);
		
		if (resourceName==null)
		{
			throw new IllegalArgumentException("Resource name is null");
		}

		if (actions==null)
		{    
			// A null action list gives an empty set, and getActions then returns "".
			actionSet = new TreeSet();
			return;
		}					
	
		actionSet = new TreeSet();
		
		//tokenize into discrete action elements and do a localized lookup.  By default
		//action list is assumed to be OMI actions.
		StringTokenizer st = new StringTokenizer(actions, ", ");      
		while (st.hasMoreTokens())
		{
			String action =  st.nextToken();
		
			//lookup action in JAAS resource bundle; if not found assume an OMI action
			try
			{
				// The key is lower-cased, so "ReadMetadata" looks up "Actions.readmetadata";
				// unmapped tokens are kept as written.
				action = (String) bundle.getString("Actions."+action.toLowerCase());
			}
			catch(MissingResourceException mre)
			{
			}
		
			// The TreeSet drops duplicates and keeps actions sorted, so equals and getActions do
			// not depend on input order.
			actionSet.add(action);
		}
	}//end constructor

	/**
 	 * Return the list of actions as a comma delimited list.
 	 * @returns String comma delimited list of actions or an empty string
	 */
	public String getActions()
	{
		if (actionSet.size() == 0)
		{
			return "";
		}
		
		StringBuffer actionListBuffer = new StringBuffer(actionSet.size());         
		Iterator i = actionSet.iterator();
		while (i.hasNext() )
		{
			actionListBuffer.append(i.next());
			if ( i.hasNext() )
			{
				actionListBuffer.append(",");
			}
		}
		return actionListBuffer.toString();
	}//end getActions

	/**
	 * Asks the metadata server whether the current principal is authorized for each
	 * action of the specified permission.
	 * If the server returns a permission condition, a <code>PermissionConditionException</code> is thrown.
	 * @param permission java.security.Permission
	 * @see com.ralnoro.security.omipermissions.PermissionConditionException
	 * @returns boolean true if implied 
	 */
	public boolean implies(Permission permission)
	{
		String output=null;
		
		if (!(permission instanceof OMIPermission)) return false;
		
		OMIPermission requestedOMIPermission=(OMIPermission) permission;
		
		//check the subject to find the omi server principal
		OMIServerPrincipal omiPrincipal = requestedOMIPermission.getCurrentPrincipal();
		
		//no server principal can be found via the subject
		if (omiPrincipal==null)
		{
			//throw security exception
			throw new AccessControlException("No subject/principal is associated",requestedOMIPermission);
		}//end if
				
		//get the security interface of the principal's connection
		ISecurity isecurity = requestedOMIPermission.getISecurity(omiPrincipal);

		//if there is no IOMI Connection. e.g. no connection to the server
		//then the user has no security on the server
		if(isecurity==null)
			return false;
		
		
		//get the authorization URN specific to the type of permission.		
		String authorizationURN = requestedOMIPermission.getAuthorizationURN(omiPrincipal);
		StringHolder returnCondition = new StringHolder();
		BooleanHolder returnBoolean = new BooleanHolder();
		
		// With an empty action list the loop never runs, and the permission is implied without any
		// server call.
		StringTokenizer st = new StringTokenizer(requestedOMIPermission.getActions(), ",");      
		while (st.hasMoreTokens())
		{
			try
			{
				//returns the permission condition e.g. if permission call is in a group context and
				//we are checking the logon user
				isecurity.IsAuthorized("",authorizationURN,st.nextToken(),returnCondition,returnBoolean);
			
				// The last non-empty condition is kept; it is thrown only after every
				// action is authorized.
				if (returnCondition.value.length()!=0)
					output = returnCondition.value;
				
				
				// A single denied action ends the check at once, even if an earlier action
				// returned a condition.
				if (!returnBoolean.value)
					return false;
			}
			//catch ServerException and org.omg.CORBA.BAD_PARAM
			catch (Exception e)
			{
				// Server and CORBA errors surface as access-control failures rather than as a
				// quiet false.
				throw new AccessControlException(e.getMessage());
			}
		}//end while
		
		if (output!=null)
			throw new PermissionConditionException(output,permission);
		else
			return true;

	}//end implies


	/**
	 * Determines if two OMIPermission objects are equal.
	 * Checks that specified object has the same class name as this object and has the same name and
	 * set of actions
	 * @param object
	 * @return boolean is equal
	 */
	public boolean equals(Object object)
	{
		//equals properties (i.e. object type and resource)
		if (object == this)
		{
			return true;
		}

		if (object == null || object.getClass() != getClass())
		{ 
			return false;
		}

		OMIPermission that = (OMIPermission) object;
            
		return this.getName().equals(that.getName()) &&
       		   this.actionSet.equals(that.actionSet);
	}//end equals
	
	/** Returns the hash code for this object.
	 * @return int The hashcode of the object
	 */
	public int hashCode()
	{
		// This is built from the same name and action set that equals compares, so equal objects
		// hash alike.
		return getName().hashCode()+actionSet.hashCode();
	}//end hashCode
	
	/**
	 * Derived classes implement this method to return an Authorization URN tailored to its
	 * specific functionality.  The implementation could potential be an additional server call deriving
	 * the necessary information e.g. file path to server ID - note this could be somewhat expensive
	 * @see com.ralnoro.services.security.login.OMIServerPrincipal
	 */
	protected abstract String getAuthorizationURN(OMIServerPrincipal omiServerPrincipal);


	/**
	 * Obtain the OMI server Principal from the system subject
	 * @return OMIServerPrincipal 
	 * @see com.ralnoro.services.security.login.OMIServerPrincipal
	 */
	private OMIServerPrincipal getCurrentPrincipal()
	{
		OMIServerPrincipal omiServerPrincipal=null;

		try {
			final AccessControlContext acc = AccessController.getContext();

			// The lookup runs privileged because Subject.getSubject is itself permission-checked.
			Subject currentSubject = (Subject)AccessController.doPrivileged(
				new PrivilegedAction() 
				{
					public Object run() {
					
						return Subject.getSubject(acc);
					}
				}
			);

			//no subject
			if (currentSubject==null)
			{
				return null;
			}//end if
			
			//
			// retrieve the Principals associated with the subject
			//
			Set principals = currentSubject.getPrincipals();
			Iterator principalIter = principals.iterator();
			while(principalIter.hasNext()) {
				Object nextPrin = principalIter.next();
				// The first OMIServerPrincipal found is used, and set iteration order decides
				// which one that is if there are several.
				if( nextPrin instanceof OMIServerPrincipal ) {
					omiServerPrincipal = (OMIServerPrincipal) nextPrin;
					break;
				}
			}//end while
		}
		catch (Exception e)
		{
			// Any failure is only printed and reported to the caller as no principal.
			e.printStackTrace();
		}

		return omiServerPrincipal;
	}//end getCurrentPrincipal
	
	
	/**
	 * Returns the ID of the repository that the OMI connections are for
	 * @return String
	 */
	protected String getRepositoryID()
	{
		OMIServerPrincipal princ = getCurrentPrincipal();
		// Without a principal the repository id is "".
		return (princ!=null)?princ.getBase():"";
	}//end getRepositoryID
	
	/**
	 * Get IOMI reference
	 * @return IOMI
	 */
	protected IOMI getIOMI(final OMIServerPrincipal principal)
	{
		//if there is no connection to a server there is no Security object on the server
		if(principal==null)
			return null;
	
		IOMI returnValue=null;		
	
		try
		{
			returnValue=(IOMI) AccessController.doPrivileged(
				new PrivilegedExceptionAction() 
				{
					public Object run() {
					
						return principal.getIOMI();
					}
				}
				);				
		}
		catch(PrivilegedActionException pae)
		{
			pae.printStackTrace();
		}
		
		return 	returnValue;
	}//end getIOMI
	
	/**
	 * Get ISecurity reference
	 * @return ISecurity
	 */
	protected ISecurity getISecurity(final OMIServerPrincipal principal)
	{
		//if there is no connection to a server there is no Security object on the server
		if(principal==null)
			return null;
	
		ISecurity returnValue=null;		
	
		try
		{
			returnValue=(ISecurity) AccessController.doPrivileged(
				new PrivilegedExceptionAction() 
				{
					public Object run() {
					
						return principal.getISecurity();
					}
				}
				);				
		}
		catch(PrivilegedActionException pae)
		{
			pae.printStackTrace();
		}
		 
		return returnValue;	
	}//end getISecurity	
	
}//end OMIPermission
