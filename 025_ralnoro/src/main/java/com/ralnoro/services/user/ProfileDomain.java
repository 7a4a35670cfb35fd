package com.ralnoro.services.user;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.SyntaxException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;

/**
 * <code>ProfileDomain</code> provides a lightweight mechanism for describing and exchanging information for a Profile-domain item.
 * This domain can point to a target entity in a user domain or an authorization domain.<P>
 * 
 * A user domain has the following properties: 
 * <UL>
 * <LI>URL (protocol, machine name, or IP address, port)
 * <LI>Type
 * <LI>Base Distinguished Name (DN)
 * <LI>Filter
 * <LI>Class Name
 * </UL>
 * 
 * A authorization domain has the following properties:
 * <UL>
 * <LI>URL (protocol, machine name, or IP address, port)
 * </UL>
 * <P>
 * @see ProfileInterface
 */
public final class ProfileDomain implements Cloneable, ConsumedResourceInterface, Serializable {
 private static final long serialVersionUID = -8123924039039155445L;

 /** A constant that represents the protocol and the machine name or IP address of a host */
 private static final String TOKEN_PROTOCOL_HOST = "://";

 /** A constant that represents a colon  */
 private static final String TOKEN_COLON = ":";

 /**
  * All Profile objects have a uid, since they are tracked as compliance resources. 
  */
 private String _uid = GUID.newGUID();

 /**
  * Contains the URL of the authorization domain or the domain-related information in the domain object that represents the URL.
  */
 private String _url;

 /**
  * Contains the type of the authorization domain or the domain-related information in the domain object that represents the type.
  */
 private String _type;

 /**
  * Contains the filter of the authorization domain or the domain-related information in the domain object that represents the filter.
  */
 private String _filter;

 /**
  * Contains the base of the authorization domain or the domain-related information in the domain object that represents the base.
  */
 private String _base;

 /**
  * Contains the class name of the authorization domain or the domain-related information in the domain object that represents the class name.
  */
 private String _className;

 /**
  * Constructs a <code>ProfileDomain</code> instance.
  * @param url  The URL of the authorization domain or the User object that is represented by the domain object.
  * @param type  The type.
  * @param filter  The filter.
  * @param className  The class name.
  */
 public ProfileDomain(String url,
                      String type,
                      String filter, String className)
 {
  // The uid is not set here; it keeps the fresh GUID from its field initializer, so every instance
  // built through this constructor is a distinct resource even when all five properties match.
  _url = url;
  _type = type;
  _filter = filter;
  _className = className;
 }

 /**
  * Constructs a <code>ProfileDomain</code> instance.
  * @param uid  The UID to be associated with this profile resource. If this value is null or empty, a new GUID will be used.
  * @param url  The URL of the authorization domain or the User object that is represented by the domain object.
  * @param type  The type.
  * @param filter  The filter.
  * @param className  The class name.
  */
 public ProfileDomain(String uid,
                      String url,
                      String type,
                      String filter, String className)
 {
  // Delegating first means a null or empty uid leaves the GUID from the field initializer in place
  // rather than storing the empty value.
  this(url, type, filter, className);

  if ( uid != null && uid.length() > 0 )
   _uid = uid;
 }

 /**
  * Determines if the URL is a valid <code>ProfileDomain</code> URL.
  * @param domainURL The domain URL to validate.  This is expected to follow this signature: "protocol://machine-name-or IP-address:port" (for example, omi://server.example:8080 for authorization domain urls, and ldap://server.example:8080 for user domain urls) 
  * @exception SyntaxException Thrown when the syntax validity of domain URL has errors.
  */
 public static void validateDomainURL(String domainURL) throws SyntaxException {
  // Every failure in the checks below, including a SyntaxException from a helper or a
  // StringIndexOutOfBoundsException, is collapsed into one generic invalid-URL SyntaxException, so
  // the more specific helper messages never reach the caller.
  try {
   // A null URL passes validation silently, as does any URL whose first colon is at index 0 or
   // absent, because nothing below runs for them.
   if ( domainURL != null ) {
    // Initialize variables to default values.
    int urlLength = domainURL.length();
    // The protocol ends at the first colon, not at "://", so "omi:8080" yields the protocol "omi".
    int indexProtocol = domainURL.indexOf(TOKEN_COLON);
    // Check protocol.
    if ( indexProtocol > 0 ) {
     String protocol = domainURL.substring(0, indexProtocol);
     validateDomainURLProtocol(protocol);
     // Check host.
     int indexHost = domainURL.indexOf(TOKEN_PROTOCOL_HOST) + TOKEN_PROTOCOL_HOST.length();
     int indexPort = domainURL.indexOf(TOKEN_COLON, indexProtocol+1);
     if ( indexPort == -1 ) {
      String host = domainURL.substring(indexHost, urlLength);
      validateDomainURLHost(host);
     } 
     else {
      // Always true when reached, since the search above starts after indexProtocol.
      if ( indexPort > indexProtocol ) {
       String host = domainURL.substring(indexHost, indexPort);
       validateDomainURLHost(host);
       // Check for the existence of a port number.
       String port = domainURL.substring(indexPort+1, urlLength);
       validateDomainURLPort(port);
      }
     }
    }
   }
  } 
  catch ( Exception  e ) {
   throw new SyntaxException(RB.getStringResource("ProfileDomain.invalidDomainURL.ex.txt"));
  }
 }

 /**
  * Determines if the URL contains a valid protocol.
  * @param protocol The domain URL protocol to validate (for example, omi)
  * @exception SyntaxException Thrown when the syntax validity of the protocol has errors.
  */
 private static void validateDomainURLProtocol(String protocol) throws SyntaxException {
  String msg = null;

  try {
   if ( protocol == null ) {
    msg = RB.getStringResource("ProfileDomain.invalidNullProtocol.ex.txt");
   } 
   else {
    // Protocol names are matched case-sensitively, so "LDAP" is rejected.
    if ( !protocol.equals("ldap") &&  !protocol.equals("omi") && !protocol.equals("dav") ) {
     String validProtocols = "dav, ldap, omi";
     msg = Message.format(RB.getResources(), "ProfileDomain.invalidProtocol.ex.fmt.txt", protocol, validProtocols);
    }
   }

   if ( msg != null ) {
    throw new SyntaxException(msg);
   }
  } 
  catch ( Exception  e ) {
   // This also catches the SyntaxException thrown just above and rewraps it with a generic
   // message, keeping the specific one only as the cause.
   throw new SyntaxException(e, RB.getStringResource("ProfileDomain.invalidProtocol.ext.txt"));
  }
 }

 /**
  * Determines if the URL contains a valid host.
  * @param host The domain URL host to validate (for example, myMachine)
  * @exception SyntaxException Thrown when the syntax validity of the host has errors.
  */
 private static void validateDomainURLHost(String host) throws SyntaxException {
  String msg = null;

  try {
   // Only null is rejected; an empty host is accepted.
   if ( host == null ) {
    msg = RB.getStringResource("ProfileDomain.invalidNullHost.ex.txt");
   }

   if ( msg != null ) {
    throw new SyntaxException(msg);
   }
  } 
  catch ( Exception  e ) {
   throw new SyntaxException(e, RB.getStringResource("ProfileDomain.invalidHost.ext.txt"));
  }
 }

 /**
  * Determines if the URL contains a valid port.
  * @param portNumber The domain URL port to validate (for example, 1970)
  * @exception SyntaxException Thrown when the syntax validity of the domain URL has errors.
  */
 private static void validateDomainURLPort(String portNumber) throws SyntaxException {
  try {
   if ( portNumber != null ) {
    // The value is parsed only to test that it is a decimal integer; no range check is made, so
    // "-1" or "99999" pass, while values beyond int range fail.
    new Integer(portNumber);
   }
  } 
  catch ( NumberFormatException nfe ) {
   throw new SyntaxException(nfe, Message.format(RB.getResources(), "ProfileDomain.invalidPort.ext.fmt.txt", portNumber));
  }
 }

 /**
  * Returns the URL of the authorization domain or the User object that is represented by the domain object.
  * @return The URL of the authorization domain.
  */
 public String getUrl() {
  return _url;
 }

 /**
  * Sets the URL of the authorization domain or the User object that is represented by the domain object.
  * <P>
  * Use Url to set the URL of an authorization domain. To validate a URL value, use the static method validateDomainURL.
  * @param url  The URL.
  * @see #validateDomainURL 
  */
 public void setUrl(String url) {
  _url = url;
 }

 /**
  * Returns the type of the authorization domain or the User object that is represented by the domain object.
  * @return The type for the domain object.
  */
 public String getType() {
  return _type;
 }

 /**
  * Sets the type of the authorization domain or the User object that is represented by the domain object.
  * @param type  The domain object type.
  */
 public void setType(String type) {
  _type = type;
 }

 /**
  * Returns the filter of the authorization domain or the User object that is represented by the domain object.
  * @return The filter for the domain object.
  */
 public String getFilter() {
  return _filter;
 }

 /**
  * Sets the filter of the authorization domain or the Used object that is represented by the domain object.
  * @param filter  The domain object filter.
  */
 public void setFilter(String filter) {
  _filter = filter;
 }
 
 /**
  * Sets the base of the authorization domain or the Used object that is represented by the domain object.
  * @param base  The domain object base.
  */
 public void setBase(String base) {
  _base = base;
 }

 /**
  * Returns the base of the authorization domain or the User object that is represented by the domain object.
  * @return The base for the domain object.
  */
 public String getBase() {
  return _base;
 }

 /**
  * Sets the class associated with the authorization domain or the User object that is represented by the domain object.
  * @param className  The domain object class name.
  */
 public void setClassName(String className) {
  _className = className;
 }

 /**
  * Returns the class associated with the authorization domain or the User object that is represented by the domain object.
  * @return The class name for the domain object.
  */
 public String getClassName() {
  return _className;
 }

 /**
  * Returns true if this object has all the same values as the object passed in as an argument.
  * @param o The object with which to compare this object.
  * @return True if the two objects are identical.
  */
 public boolean equals(Object o) {
  // Identity (_uid) is deliberately left out of equality, so two domains with different resource
  // IDs compare equal when their properties match.
  boolean isEqual = false;
     
  if (this == o) {
   isEqual = true;
  } else if (null != o && o.getClass() == getClass()){
   ProfileDomain other = (ProfileDomain)o;
   isEqual = 
    isEqual(_base, other.getBase()) && 
    isEqual(_className, other.getClassName()) &&
    isEqual(_filter, other.getFilter()) &&
    isEqual(_type, other.getType()) && 
    isEqual(_url, other.getUrl());
  }

  return isEqual;
 }

 /**
  * Determines if two string properties are equal
  * @param value1  the String value to compare
  * @param value2  the String value to compare
  *
  * @return TRUE if the two values are equal; FALSE otherwise
  */
 private boolean isEqual(String value1, String value2) {
  // Null and empty string are treated as equal, which keeps equals consistent with hashCode, where
  // both contribute 0.
  boolean isEqual = true;
   
  // Strings.equal is called with two false flags; hashCode uses String.hashCode, so if those flags
  // relax case or whitespace, equal objects could hash differently.
  if (null != value1 && null != value2) {
   isEqual = 
    Strings.equal(value1, value2, false, false);
  } else if (null == value1) {
   isEqual = 
    (null == value2) || (0 == value2.length());
  } else {
   // Reached only when value1 is non-null and value2 is null, so the null test on value1 is always
   // false here.
   isEqual = 
    (null == value1) || (0 == value1.length());
  }

  return isEqual;
 }

 /**
  * Return a correctly computed HashCode value for this instance.
  * @return HashCode computed using all properties of this class.
  */
 public int hashCode() {
  // Null and empty fields both add 0 so that objects equal under isEqual produce the same hash;
  // the field order here must stay fixed for stable values.
  int hashCode = 5;
  int primeNumber = 31;

  hashCode = 
   primeNumber * hashCode + 
   ((null != _base && 0 != _base.length())? 
    _base.hashCode():
    0);

  hashCode = 
   primeNumber * hashCode + 
   ((null != _className && 0 != _className.length())? 
    _className.hashCode():
    0);

  hashCode = 
   primeNumber * hashCode + 
   ((null != _filter && 0 != _filter.length())? 
    _filter.hashCode():
    0);

  hashCode = 
   primeNumber * hashCode + 
   ((null != _type && 0 != _type.length())? 
    _type.hashCode():
    0);

  hashCode = 
   primeNumber * hashCode + 
   ((null != _url && 0 != _url.length())? 
    _url.hashCode():
    0);

  return hashCode;
 }

 /**
  * Creates a shallow copy of the object.
  *
  * @return A clone of the object.
  */
 public Object clone() {
  try {
   // The copy shares the same uid, so the clone reports the same resource ID as the original.
   return super.clone();
  } catch (CloneNotSupportedException e) {
   // This should never happen, since we are Cloneable.
   throw new InternalError(e.toString());
  }
 }

 /**
  * Determines if the new profile domain object has any conflicting values with this one.
  * @param other The other profile domain to compare with.
  * @return True If the new profile domain has values that conflict with the current domain.
  */
 boolean hasConflict(ProfileDomain other) 
 {
  // Despite the name, this flag holds "compatible": a field only conflicts when both sides have a
  // value and they differ.
  boolean isEqual = false;
    
  if (this == other) {
   isEqual = true;
  } else {
   // Throws NullPointerException if other is null.
   String otherBase = other.getBase();
   String otherClass = other.getClassName();
   String otherFilter = other.getFilter();
   String otherType = other.getType();
   String otherURL = other.getUrl();

   isEqual = 
    // Base check.
    (null == otherBase || "".equals(otherBase) || null == _base || 
     Strings.equal(otherBase, _base, false, false)) && 

    // Class name check.
    (null == otherClass || "".equals(otherClass) || null == _className || 
     Strings.equal(otherClass, _className, false, false)) && 

    // Filter check.
    (null == otherFilter || "".equals(otherFilter) || null == _filter || 
     Strings.equal(otherFilter, _filter, false, false)) &&

    // Type check.
    (null == otherType || "".equals(otherType) || null == _type || 
     Strings.equal(otherType, _type, false, false)) &&

    // URL check.
    (null == otherURL || "".equals(otherURL) || null == _url || 
     Strings.equal(otherURL, _url, false, false));
  }    

  return (!isEqual);
 }

 /**
  * Merges a new profile domain object with the current domain instance. Non-null values specified in the new object will override their corresponding values in the current object.
  *
  * @param newObject The new profile domain object that might contain updated information.
  */
 void merge(ProfileDomain newObject) {
  // Empty strings are non-null and so do overwrite existing values, unlike in hasConflict where
  // empty counts as unset.
  if (null != newObject) {
   String value = newObject.getBase();
   if (null != value) {
    setBase(value);
   }
   value = newObject.getClassName();
   if (null != value) {
    setClassName(value);
   }
   value = newObject.getFilter();
   if (null != value) {
    setFilter(value);
   }
   value = newObject.getType();
   if (null != value) {
    setType(value);
   }
   value = newObject.getUrl();
   if (null != value) {
    setUrl(value);
   }
  }
 }

 /**
  * Replaces the values in the current object with the values in the new object.
  *
  * @param newObject The new profile domain that will replace the current object.
  */
 void replace(ProfileDomain newObject) {
  // Unlike merge, nulls are copied too, clearing fields; the uid is kept.
  if (null != newObject) {
   setBase(newObject.getBase());
   setClassName(newObject.getClassName());
   setFilter(newObject.getFilter());
   setType(newObject.getType());
   setUrl(newObject.getUrl());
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
  * Gets the resource value, which is the URL of this domain.
  *
  * @return the resource value
  */
 public String getResourceValue() {
  return _url;
 }

 /**
  * The localized resource type for display purposes. You should use the
  * corresponding resource type constant instead of this nonlanguage
  * neutral string.
  *
  * @return the localized resource type
  */
 public String getLocalizedResourceType() {
  return RB.getStringResource("ProfileDomain.resourceType.txt");
 }

 /**
  * Returns the localized resource type and value. You should use the
  * corresponding resource type constant and resource value instead of this
  * nonlanguage neutral string.
  *
  * @return the localized resource type and value
  */
 public String getLocalizedResourceTypeAndValue() {
  return Message.format(RB.getResources(), "ResourceTypeValue.profile.fmt.txt", getLocalizedResourceType(), getResourceValue());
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
  return ResourceTypeConstants.PROFILE;
 }

 /**
  * Gets the resource type code.
  *
  * @return the resource type code
  */
 public int getResourceTypeCode() {
  return ResourceTypeConstants.CODE_PROFILE;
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
  * Gets a string representation of the domain object.
  * @return A string representation of the profile object.
  */ 
 public String toString() 
 {
  return Message.format(
   RB.getResources(), 
   "ProfileDomain.toString.fmt.txt",
   _type,
   _url,
   _className,
   _filter,
   _base);
 }
}
