package com.ralnoro.svcs.security.signature.client;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;

import java.io.IOException;
import java.util.List;

/**
 * The SignatureService interface provides a means to sign arbitrary
 * SignableObjects with a Unique identifier.
 * 
 * 
 */
public interface SignatureService 
{
    /**
     * The set of Signature Reasons which the SignatureService is aware of.  
     * The List contains only Reason "names".  The SignatureService keeps additional 
     * information on the Reason, such as the Description - which is not available 
     * on the client side.  The list of Reasons comes from the Context configuration 
     * for Signing.
     */
    public List<String> getSignatureReasons();
    /**
     * The set of Signature Roles which the SignatureService is aware of.  
     * The List contains only Role "names".  The SignatureService keeps additional 
     * information on the Role, such as the Description - which is not available 
     * on the client side.  The list of Roles comes from the Context configuration 
     * for Signing.
     */
    public List<String> getSignatureRoles();
    /**
     * Sign the object with the SigningServiceParameter.  IDs will be generated
     * on the server side.
     * 
     * param objectToBeSigned the SignableObject to be signed
     * param signingParameters the parameters describing the signing operation
     * return <code>Signature</code> returns the instance of the signature object
     * thrown {@link com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException} if
     * there is failure to obtain valid credentials to authenticate the Signature.
     * thrown {@link com.ralnoro.svcs.common.client.ObjectNotFoundException} if an
     * object involved in the signing cannot be found.
     * thrown {@link com.ralnoro.svcs.security.signature.client.exception.SigningIOException} if there is an IO 
     * related problem during signing from an External EntityManager.
     */
     public Signature sign(SignableObject objectToBeSigned, SignatureParameters signingParameters) throws AuthenticationException, ObjectNotFoundException, IOException;
    
    /**
     * This method will sign any SignableObject.  Regardless of whether it 
     * is a Repository object, an HTTP-based web resource or some other application
     * specific object.
     * <p>
     * Each entry in the "objectsToBeSigned" parameter will be signed with the same set of
     * Reasons and Roles - wrapped in the SignatureParameters.  Signatures will be 
     * attempted for all SignableObjects.
     * <p>
     * This operation will throw an {@link com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException} 
     * if no {@link com.ralnoro.svcs.security.authentication.client.Credentials} have been acquired.
     * <li>{@link com.ralnoro.svcs.security.signature.client.exception.SigningIOException} if there is an IO 
     * related problem during signing from an External EntityManager.
     * 
     * param objectsToBeSigned the objects to be signed.
     * param signingParameters the parameters describing the signing operation
     * return a List of the new Signatures
     */
    public List<Signature> signAll(List<SignableObject> objectsToBeSigned, SignatureParameters signingParameters) throws AuthenticationException, ObjectNotFoundException, IOException;
    /**
     * Return all Signatures on the given object.  Note that there will be an 
     * entry for each Signature matching the ID provided.  
     * param objectToBeSigned the object to be signed
     * return a List of all Signatures which match the given ID
     */
    public List<Signature> getSignatures(Identifiable objectToBeSigned);
    /**
     * Return all Signatures on the given object.  Note that there will be an 
     * entry for each Signature matching the ID provided.  
     * param objectToBeSigned the object to be signed
     * return a List of all Signatures which match the given ID
     */
    public List<Signature> getAllSignatures(Identifiable objectToBeSigned);

    /**
     * Return the SignableObject, which identifies the Unique ID and the EntityManager
     * associated with the Signature, given the Identifiable represention (ID/Name & type) 
     * of the object the Signature applies to.
     * param signableObject the object to be signed
     * return a SignableObject or null if no Signature could be found
     */
    public SignableObject getSignableObject(Identifiable signableObject);
    /**
     * Return a list of SignableObjects, which identifies the Unique ID and the EntityManager
     * associated with the Signature, given the Identifiable represention (ID/Name & type) 
     * of the object the Signature applies to.
     * param signableObject the object being signed
     * return a List of SignableObjects
     */
    public List<SignableObject> getSignableObjects(Identifiable signableObject);
    /**
     * Return a list of SignableObject, which identifies the Unique ID and the EntityManager
     * associated with the Signature, given the Identifiable represention (ID/Name & type) 
     * of the object the Signature applies to.
     * param objectsToBeSigned the Identifiables that are to be signed
     * return a List of SignableObjects corresponding to the given objects
     */
    public List<SignableObject> getAllSignableObjects(List<Identifiable> objectsToBeSigned);
    /**
     * Delete all Signatures which match the given ID.
     * param objectToBeSigned the object used to locate the Signatures to be deleted
     */
    public void deleteAllSignatures(Identifiable objectToBeSigned);
}
