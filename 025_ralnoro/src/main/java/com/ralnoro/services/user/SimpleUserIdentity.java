package com.ralnoro.services.user;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;

/**
 * Defines the basic shared characteristics of all identities. User identities encapsulate the
 * authentication information required for downstream applications to identify or access a user. User identities encapsulate providing credentials such as user names
 * and passwords, or security tokens.<P>
 *
 * While this class can represent any generic user-related principal,  
 * this class is an instance of a specific implementation of a user identity that represents a UserName / Password as credentials for a user.
 */
public class SimpleUserIdentity implements UserIdentityInterface, Serializable, Cloneable, ConsumedResourceInterface {
 private static final long serialVersionUID = -5209918635501350317L;

 /**
  * All SimpleUserIdentity objects have a uid, since they are tracked as compliance resources. 
  */
 private String _uid = GUID.newGUID();

 /**
  * Indicates whether this object represents an authenticated user.
  */
 private boolean _authFlag;

 /**
  * Contains the principal portion of the user name.
  */
 private String _principal;

 /**
  * Contains the credential portion of the user name or password.
  */
 private String _credential;

 /**
  * Contains the domain portion of the user name.
  */
 private String _domain;

 /**
  * Indicates whether this object represents a user identity associated with a generic subject.
  */
 private boolean _isPrimary;

 /**
  * Contains a value that represents a user name that can be used to resolve/translate a name to a user identity. 
  */
 private String _resolvedName;  

 /**
  * When specified as true, this user identity is persisted for the lifetime of a user.
  */
 private boolean _isSticky;

 /**
  * Constructs a <code>SimpleUserIdentity</code> instance with no value.
  */
 public SimpleUserIdentity() {}


 /**
  * Constructs a <code>SimpleUserIdentity</code> instance with the specified value and flag. 
  * @param isPrimary  The boolean value for the primary flag.
  */
 public SimpleUserIdentity(boolean isPrimary) {
  _isPrimary = isPrimary;
 }

 /**
  * Constructs a <code>SimpleUserIdentity</code> instance with the specified principal, credential, and domain.
  * A null principal results in a runtime exception; a null credential or domain is stored as an empty string.
  * 
  * @param principal  The principal portion of the user name.
  * @param credential  The credential portion of the user name or the password.
  * @param domain  The domain portion of the user name.
  */
 public SimpleUserIdentity(String principal, String credential, String domain) {
  // Runs the no-argument constructor so the field initializers, including the fresh GUID, apply
  // before the checks below.
  this();

  if ( principal == null ) {
   throw new RuntimeException(RB.getStringResource("SimpleUserIdentity.nonullprincipal.ex.txt"));
  }

  _principal = principal;
  _credential = credential;
  if ( _credential == null ) {
   // Only construction normalizes null to ""; setCredential and setDomain may later store null.
   _credential = ""; // Later is ok, but not here.
  }
  _domain = domain;
  if ( _domain == null ) {
   _domain = ""; // Later is ok, but not here.
  }
 }

 /**
  * Constructs a <code>SimpleUserIdentity</code> instance with the specified uid, principal, credential, and domain.
  * A value of null for the principal results in a runtime exception.
  * 
  * @param uid  The value to be associated with this SimpleUserIdentity resource. If this value is null or empty, a new GUID will be used.
  * @param principal  The principal portion of the user name.
  * @param credential  The credential portion of the user name or the password.
  * @param domain  The domain portion of the user name.
  */
 public SimpleUserIdentity(String uid, String principal, String credential, String domain) {
  // The three-argument constructor runs first, so a null principal is rejected before the uid is
  // considered.
  this(principal, credential, domain);

  if ( uid != null && uid.length() > 0 )
   _uid = uid;
 }

 /**
  * Constructs a <code>SimpleUserIdentity</code> instance with the specified principal and credential.
  * A value of null for the principal results in a runtime exception.
  *     
  * @param principal  The principal portion of the user name.
  * @param credential  The credential portion of the user name or the password.
  * @param domain  The domain portion of the user name.
  * @param isPrimary  The boolean value for the primary flag. A value of true designates the primary user identity for a subject.
  */
 public SimpleUserIdentity(String principal, String credential, String domain, boolean isPrimary) {
  this(principal, credential, domain);
  _isPrimary = isPrimary;
 }

 /**
  * Returns the value of the authentication status flag. A value of true means that this object represents a
  * user who is authenticated.
  * @return The boolean value of the authentication status flag. 
  */
 public boolean isAuthenticated() {
  return _authFlag;
 }


 /**
  * Sets the value of the authentication status flag for the specific user identity object.
  * @param value  The authentication status flag.
  */
 public void setAuthenticated(boolean value) {
  _authFlag = value;
 }


 /**
  * Returns the domain portion of the user identity object.
  * @return The user identity domain.
  */
 public String getDomain() {
  return _domain;
 }


 /**
  * Sets the domain portion of the user identity object.
  * @param domain  The user identity domain.
  */
 public void setDomain(String domain) {
  _domain = domain;
 }


 /**
  * Sets the value for the principal part of the user identity.
  *
  * @param principal  The principal; must be a String.
  */
 public void setPrincipal(Object principal) {
  // Any non-String argument fails with ClassCastException; null is stored as is.
  _principal = (String) principal;
 }


 /**
  * Returns the principal portion of the user identity object.
  *
  * @return The principal portion of the user identity object.
  */
 public Object getPrincipal() {
  return _principal;
 }

 
 /**
  * Sets the value for the credential part of the user identity.
  *
  * @param credential  The credential; must be a String.
  */
 public void setCredential(Object credential) {
  _credential = (String) credential;
 }


 /**
  * Returns the credential portion of the user identity object.
  *
  * @return The credential portion of the user identity object.
  */
 public Object getCredential() {
  return _credential;
 }

 /**
  * Gets the mechanism identifier value for the user identity (for example, simple or LDAP).
  * @return The identifier for the mechanism.
  */ 
 public String getMechanism() {
  return "simple";
 }

 /**
  * Gets the user identity, which for this class is the principal.
  * @return the value of the user identity.
  */ 
 public Object getUserIdentity() {
  return _principal;
 }

 /**
  * Empty method.
  *
  * @param identity ignored
  */
 public void setUserIdentity(Object identity) {}


 /**
  * Returns true if and only iff the argument is an instance of <code>SimpleUserIdentity</code>,
  * the same implementation class, contains the same property values, and passes the 
  * equals( ) test for each property.
  * @param object  The object to test for equality with this user identity.
  * @return True if the two objects are equal by the definition above.
  */
 public boolean equals(Object object) {
  // Uses instanceof, so a subclass can equal this class, but the uid, flags, resolved name and
  // sticky flag are not compared.
  if (!(object instanceof SimpleUserIdentity)) {
   return false;
  }
        
  SimpleUserIdentity otherGuy = (SimpleUserIdentity)object;
        
  // Note that getCredential and getPrincipal should only be used on  
  // "clear-text" instances of this class.
  return Strings.equal(_domain, otherGuy.getDomain(), false, false) && 
   (_principal == null ? otherGuy.getPrincipal() == null : _principal.equals(otherGuy.getPrincipal())) && 
   (_credential == null ? otherGuy.getCredential() == null : _credential.equals(otherGuy.getCredential())); 
 }

 
 /**
  * Return a correctly computed HashCode value for this instance.
  * @return HashCode computed using all properties of this class.
  */
 public int hashCode() {
  int hashCode = 5;
  int primeNumber = 31;

  // This hash uses only credential, domain and principal plus the two flags.
  hashCode = 
   primeNumber * hashCode + ((_credential == null)? 0: _credential.hashCode());

  hashCode = 
   primeNumber * hashCode + ((_domain == null)? 0: _domain.hashCode());

  hashCode = 
   primeNumber * hashCode + ((_principal == null)? 0: _principal.hashCode());

  // Adding the authentication and primary flags means two objects equal by equals can hash
  // differently when those flags differ, which matters for use as hash keys.
  hashCode += (_authFlag ? 1 : 0);
  hashCode += (_isPrimary ? 1 : 0);
  return hashCode;
 }

 /**
  * Clones the object.
  *
  * @return A clone of the object.
  */
 public final Object clone() {
  try {
   // Shallow copy; the clone keeps the same uid and so the same resource ID.
   return super.clone();
  } catch (CloneNotSupportedException e) {
   // This should never happen, since we are Cloneable
   throw new InternalError(e.toString());
  }
 }

 /**
  * Returns a value that indicates whether this object represents a user identity associated with a
  * generic subject. Note that generic UserIdentityInterface-compliant objects should not be returned as
  * primary user identities.
  * @return true if this object represents a user identity associated with a generic subject.
  */
 public boolean isPrimary() {
  return _isPrimary;
 }

 /**
  * Gets information about this instance of the object (like names, identity, values, etc.), which can be used in a diagnostic or information method.
  * This attribute can return other information about the object, like name, type, and so on.
  * @return A string that contains information about the user identity.
  */ 
 public String toString() {
  return Message.format(RB.getResources(),
                        "SimpleUserIdentity.toString.fmt.txt",
                        _principal,
                        _domain);
 }
    

 /**
  * Sets the resolved name of the user associated with this user identity instance.
  * @param resolvedUserName  The resolved name of the user associated with this user identity instance.
  */
 public void setResolvedUserName(String resolvedUserName) {
  _resolvedName = resolvedUserName;
 }


 /**
  * Gets the resolved name that can be used to resolve or translate a name to a user identity. Resolved values are system-dependent, and they
  * can change over the lifetime of a user.
  */
 public String getResolvedUserName() {
  return _resolvedName;
 }


 /**
  * Determines if the new user identity has any conflicting values with this one.
  * @param other The other user identity to compare with.
  * @return True If the new user identity has values that conflict with the current user identity.
  */
 public final boolean hasConflict(SimpleUserIdentity other) {
  // Holds "compatible"; a mismatch in either flag always conflicts, while null strings on either
  // side, and an empty domain or resolved name on the other side, never conflict.
  boolean isEqual = false;
    
  if (this == other) {
   isEqual = true;
  } else {
   // Throws NullPointerException if other is null.
   String otherDomain = other.getDomain();
   String otherResolvedName = other.getResolvedUserName();
   Object otherCredential = other.getCredential();
   Object otherPrincipal = other.getPrincipal();

   isEqual = 
    // Authentication flag check.
    (_authFlag == other.isAuthenticated()) && 

    // Primary flag check.
    (_isPrimary == other.isPrimary()) && 

    // Credential check.
    (null == otherCredential || null == _credential || 
     _credential.equals(otherCredential)) && 

    // Principal check.
    (null == otherPrincipal || null == _principal || 
     _principal.equals(otherPrincipal)) && 

    // Domain check.
    (null == otherDomain || "".equals(otherDomain) || null == _domain || 
     Strings.equal(otherDomain, _domain, false, false)) &&

    // Resolved name check.
    (null == otherResolvedName || "".equals(otherResolvedName) || null == _resolvedName || 
     Strings.equal(otherResolvedName, _resolvedName, false, false));
  }    

  return (!isEqual);
 }


 /**
  * Merges a new user identity object with the current identity instance. Non-null values specified in the new object will override their corresponding values in the current object.
  *
  * @param newObject The new user identity object that might contain updated information.
  */
 void merge(SimpleUserIdentity newObject) {
  if (null != newObject) {
   // The flags and resolved name are copied unconditionally, so a null resolved name in newObject
   // clears this one.
   setAuthenticated(newObject.isAuthenticated());
   _isPrimary = newObject.isPrimary();
   setResolvedUserName(newObject.getResolvedUserName());

   String value = newObject.getDomain();
   if (null != value) {
    setDomain(value);
   }
   Object object = newObject.getCredential();
   if (null != object) {
    setCredential(object);
   }
   object = newObject.getPrincipal();
   if (null != object) {
    setPrincipal(object);
   }
  }
 }


 /**
  * Replaces the values in the current object with the values in the new object.
  *
  * @param newObject The new user identity that will replace the current object.
  */
 void replace(SimpleUserIdentity newObject) {
  if (null != newObject) {
   // Every field including nulls is copied; the uid and sticky flag are kept.
   _isPrimary = newObject.isPrimary();
   setAuthenticated(newObject.isAuthenticated());
   setCredential(newObject.getCredential());
   setDomain(newObject.getDomain());
   setPrincipal(newObject.getPrincipal());
   setResolvedUserName(newObject.getResolvedUserName());
  }
 }


 /**
  * Gets the resource ID to distinguish unique resources within
  * session-wide resources. The resource ID with the resource type
  * uniquely identifies a resource. See {@link #getResourceType
  * getResourceType} in <code>ConsumedResourceInterface</code>.
  *
  * @return the resource ID string
  */
 public String getResourceID() {
  return _uid;
 }


 /**
  * Gets the resource value, which is the principal of this user identity.
  *
  * @return the resource value
  */
 public String getResourceValue() {
  // May be null when the no-argument or boolean constructor was used and no principal has been
  // set.
  return _principal;
 }


 /**
  * The localized resource type for display purposes. You should use the
  * corresponding resource type constant instead of this nonlanguage
  * neutral string.
  *
  * @return the localized resource type
  */
 public String getLocalizedResourceType() {
  return RB.getStringResource("SimpleUserIdentity.resourceType.txt");
 }


 /**
  * Returns the localized resource type and value. You should use the
  * corresponding resource type constant and resource value instead of this
  * nonlanguage neutral string.
  *
  * @return the localized resource type and value
  */
 public String getLocalizedResourceTypeAndValue() {
  return Message.format(RB.getResources(), "ResourceTypeValue.user.fmt.txt", getLocalizedResourceType(), getResourceValue());
 }


 /**
  * Gets the resource type to identify a resource. The resource type 
  * with the resource ID uniquely identifies a resource amonge all 
  * resources. Any two objects that have the same resource type and
  * resource id should really refer to the same object. See {@link #getResourceID
  * getResourceID} in <code>ConsumedResourceInterface</code>.
  *
  * @return the resource type string
  */
 public String getResourceType() {
  return ResourceTypeConstants.USER;
 }
    

 /**
  * Gets the resource type code.
  *
  * @return the resource type code
  */
 public int getResourceTypeCode() {
  return ResourceTypeConstants.CODE_USER;
 }


 /**
  * Determines if this resource is required when the
  * resource is used by APIs of the User Service.
  *
  * @return true if the resource is required; otherwise, false
  */
 public boolean isRequired() {
  return false;
 }

 /**
  * Determines if the user identity should be persisted along with the other profile data for the lifetime of a user. 
  * The default value is false.
  * 
  * @return True for a user identity that will be persisted as a metadata object; otherwise false is returned if the user identity
  * is not persisted.
  */
 public boolean isSticky() {
  return _isSticky;
 }


 /**
  * Set whether the user identity should be persisted as part of the profile. The default is false.
  * 
  * @param sticky  True to persist the user identity as part of the profile.
  */
 public void setSticky(boolean sticky) {
  _isSticky = sticky;
 }
}
