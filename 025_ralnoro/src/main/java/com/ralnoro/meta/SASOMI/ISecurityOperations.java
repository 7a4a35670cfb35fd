/*
 * Java signatures of the ISecurity operations, which subclasses of ISecurityPOA implement.
 * ISecurityPOA's invoke method unmarshals each request and calls these methods by name. Results
 * leave only through the holder arguments, whose value fields the implementation sets before
 * returning. Each declared exception is turned into a CORBA exception reply by the skeleton.
 */
package com.ralnoro.meta.SASOMI;

/**
CORBA interface for SAS ISecurity
*/
public interface ISecurityOperations {

  	/**
  	 * _subject is the only input. The implementation writes the handle into _credHandle.value, and
  	 * the skeleton copies it into the reply.
  	 */
  	void GetCredentials (
      java.lang.String _subject, 
      org.omg.CORBA.StringHolder _credHandle 
    )
	
    	throws
    	com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential, 
    	com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
    	com.ralnoro.iom.SASIOMDefs.GenericError 
    ;

    /**
     * Has two out-values, _permissionCondition and _authorized. The skeleton sends both back only
     * after a normal return.
     */
    void IsAuthorized(java.lang.String _credHandle, java.lang.String _resource, java.lang.String _permission, org.omg.CORBA.StringHolder _permissionCondition, org.omg.CORBA.BooleanHolder _authorized) throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.iom.SASIOMDefs.GenericError;

    void GetAuthorizations(java.lang.String _authType, java.lang.String _credHandle, java.lang.String _resource, java.lang.String _permission, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder _authorizations) throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType, com.ralnoro.iom.SASIOMDefs.GenericError;

    /*
    @param credHandle: the credential handle
    @param identity: Identity that maps to input cred Handle
       */
        
    void GetIdentity(java.lang.String _credHandle, org.omg.CORBA.StringHolder _identity) 
      throws
        com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
        com.ralnoro.iom.SASIOMDefs.GenericError
    ;
    
    /**
     * Has no out-values, so a normal return sends an empty reply.
     */
    void FreeCredentials(java.lang.String _credentials) throws com.ralnoro.iom.SASIOMDefs.GenericError;

} // interface ISecurityOperations
