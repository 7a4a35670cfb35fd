package com.ralnoro.svcs.security.signature.client;

import com.ralnoro.svcs.common.client.ActionStatus;

import java.util.List;

/**
 * Provides the methods to sign a collection of objects rather than just one.
 * It is likely that many of the use cases for signing will be batch signatures
 * with a common set of SigningParameters (ie: a common set of reasons & roles)
 * 
 */
public interface BatchSignatureService
{
   /**
    * Sign each SignableObject in the List with the same SignatureParameters.
    * That is: each object in the List will be signed with the same set of
    * Reasons and Roles wrapped up in the SignatureParameters.  Signatures will 
    * be attempted for all SignableObjects.  If one or more of the attempts 
    * fails, then all successful signings from this call will be deleted and 
    * an ActionStatus object containing a Map of all the Exceptions generated 
    * from the failures will be returned.
    * <p>
    * This operation will throw an {@link com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException} 
    * if no {@link com.ralnoro.svcs.security.authentication.client.Credentials} have been acquired.
    * <li>{@link com.ralnoro.svcs.security.signature.client.exception.SigningIOException} if there is an IO 
    * related problem during signing from an External EntityManager.
    * 
    * @param objectsToBeSigned the List of SignableObjects to be signed
    * @param signingParameters the parameters describing the signing
    * @return the ActionStatus describing the outcome of the signing
    */
   public ActionStatus signAll(List<SignableObject> objectsToBeSigned, SignatureParameters signingParameters); 

}
