package com.ralnoro.services.user;

/**
 * This class encompasses all valid resource types for the User Service.
 *
 */
final class ResourceTypeConstants {
 /**
  * An LDAP base credential resource type.
  */
 static final String LDAPBASE_CREDENTIAL = "LDAPBaseCredential";

 /**
  * An LDAP base group resource type.
  */
 static final String LDAPBASE_GROUP = "LDAPBaseGroup";

 /**
  * An LDAP base person resource type.
  */
 static final String LDAPBASE_PERSON = "LDAPBasePerson";

 /**
  * An authorization domain resource type.
  */
 static final String AUTHDOMAIN = "AuthDomain";

 /**
  * A profile domain resource type.
  */
 static final String PROFILE = "Profile";

 /**
  * A user identity (simple user identity) resource type.
  */
 static final String USER = "User";


 /**
  * An LDAP base credential resource type code.
  */
 static final int CODE_LDAPBASE_CREDENTIAL = 0;

 /**
  * An LDAP base group resource type code.
  */
 static final int CODE_LDAPBASE_GROUP = 1;

 /**
  * An LDAP base person resource type code.
  */
 static final int CODE_LDAPBASE_PERSON = 2;

 /**
  * An authorization domain resource type code.
  */
 static final int CODE_AUTHDOMAIN = 3;

 /**
  * A profile domain resource type code.
  */
 static final int CODE_PROFILE = 4;

 /**
  * A user identity (simple user identity) resource type code.
  */
 static final int CODE_USER = 5;
}
