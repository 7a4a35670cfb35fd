package com.ralnoro.svcs.security.signature.server;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.signature.client.SignableObject;
import com.ralnoro.svcs.security.signature.client.Signature;
import com.ralnoro.svcs.security.signature.client.SignatureParameters;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Access point for signing SASProvider plugins. Signature providers can support
 * one or more Identifiable object types, enumerate and retrieve signable
 * objects, and complete signature actions by updating any stored object
 * signatures.
 */
public interface SigningProvider {
	/**
	 * Indicates whether this provider supports the specified Identifiable
	 * object type.
	 * 
	 * @param identifiable the identifiable
	 * @return {@code true} if the provider supports the specified object type
	 */
	public boolean supports(Identifiable identifiable);

	/**
	 * Returns all objects which are candidates for signing.
	 * 
	 * @param identifiable the identifiable
	 * @return the signable objects
	 */
	public List<SignableObject> getSignableObjects(Identifiable identifiable);

	/**
	 * Signals the provider that an object is being signed such that the
	 * provider can take the appropriate action prior to signing. This call
	 * occurs prior to the signature-related call to getStream.
	 * 
	 * @param object the object
	 * @param parms the parameters of the signature being created
	 */
	public void signatureStart(SignableObject object, SignatureParameters parms);

	/**
	 * Retrieves the stream to sign for the specified object.
	 * 
	 * @param object the object
	 * @return the stream to sign
	 * @throws ObjectNotFoundException
	 * @throws IOException 
	 */
	public InputStream getStream(SignableObject object)
			throws ObjectNotFoundException, IOException;

	/**
	 * Indicates that the object has been completely signed and the provider
	 * should take the appropriate action.
	 * 
	 * @param object the object signed
	 * @param sig the signature
	 */
	public void signatureComplete(SignableObject object, Signature sig);
}
