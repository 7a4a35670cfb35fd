package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.util.List;

/**
* Credentials used for BI services client connections using 
* metadata credentials or other  password-based stores 
* that also have a corresponding User Context and UserIdentity.
**/
public class PlatformPasswordCredential
    extends PasswordCredential
{
	private static final long serialVersionUID = -3690557272142340570L;


	/**
	* Create a new PlatformPasswordCredential with username, password
	* and domain and then corresponding UserContext and UserIdentity.
	*
	* @param  userName String
	* @param  password String
	* @param  domain String
	* @param  userContext UserContextInterface corresponding to user
	* @param  userIdentity UserIdentityInterface corresponding to user
	* @param  factoryDomainList List all of user's domains
	* or null
	*/
	protected PlatformPasswordCredential(String userName,
	                                     String password,
	                                     String domain,
	                                     UserContextInterface userContext,
	                                     UserIdentityInterface userIdentity,
	                                     List factoryDomainList)
	{
	    super(userName, password, domain);
	    this.userContext = userContext;
	    this.userIdentity = userIdentity;
	    this.factoryDomainList = factoryDomainList;
	}

	/**
	 * Return logged in UserContext associated with this
	 * user. 
     * 
	 * @return UserContextInterface or null 
	 */
	public UserContextInterface getUserContext()
	{
	    return userContext;
	}
	
	/**
	 * Return UserIdentity associated with this
	 * user. 
     * 
	 * @return UserIdentityInterface or null 
	 */
	public UserIdentityInterface getUserIdentity()
	{
	    return userIdentity;
	}
	
	/**
	 * Return List of Strings representing all domains this
	 * user belongs to or null.
     * 
	 * @return List of Strings 
	 */
	public List getFactoryDomainList()
	{
	    return factoryDomainList;
	}
	
	/**
	 * True if other Object is PlatformPasswordCredential 
	 * with same username, password, domain and
	 * corresponding UserContext, UserIdentity and
	 * domain list.
	 *
	 * @return Boolean test result
	 */
	public boolean equals(Object that)
	{
	    // check within superclass
	    if (!super.equals(that)) return false;
	    // Safe to cast only because super.equals returned true, which is assumed to reject other
	    // types.
	    PlatformPasswordCredential thatPPC = 
                                (PlatformPasswordCredential)that;
	    
	    UserContextInterface thatUserContext = thatPPC.getUserContext();
	    // Each field is compared null-safely: two nulls are equal, and one null is unequal.
	    if (this.userContext == null)
	    {
	        if (thatUserContext != null) return false;
	    }
	    else if (!this.userContext.equals(thatUserContext)) return false;

	    UserIdentityInterface thatUserIdentity = thatPPC.getUserIdentity();
	    if (this.userIdentity == null)
	    {
	        if (thatUserIdentity != null) return false;
	    }
	    else if (!this.userIdentity.equals(thatUserIdentity)) return false;
	
	    List thatDomainList = thatPPC.getFactoryDomainList();
	    if (this.factoryDomainList == null)
	    {
	        if (thatDomainList != null) return false;
	    }
	    else if (!this.factoryDomainList.equals(thatDomainList)) return false;
	        
	    return true;
	}
	
	/**
	 * Return hashcode based on username, password, domain,
	 * userContext, userIdentity and factoryDomainList.
	 *
	 * @return Integer hashcode 
	 */
	public int hashCode()
	{
	    // XOR of the same fields that equals compares keeps equal credentials hashing equally.
	    // Absent fields leave the hash unchanged.
	    int hc = super.hashCode();
	    if (this.userContext != null) 
	    {
	        hc ^= this.userContext.hashCode();
	    }
	    if (this.userIdentity != null) 
	    {
	        hc ^= this.userIdentity.hashCode();
	    }
	    if (this.factoryDomainList != null) 
	    {
	        hc ^= factoryDomainList.hashCode();
	    }
	    return hc;
	}
        
	private UserContextInterface userContext;
	private UserIdentityInterface userIdentity;
	private List factoryDomainList;
}
