/*
 * Declares the remote operations of a CORBA object for querying and changing types, metadata
 * objects, repositories and namespaces. Except MetadataMovementService, each operation returns an
 * int and hands its real output back through a StringHolder or BooleanHolder. The caller creates
 * the holder, passes it in, and reads its value field after the call. Most operations also take
 * repository, flags and request strings next to their own arguments, and each of those declares
 * GenericError.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public interface IOMI extends org.omg.CORBA.Object {
	int GetTypes(StringHolder types, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	int GetMetadataObjects(java.lang.String type, java.lang.String repository, StringHolder objects, java.lang.String request, int flags, java.lang.String options) throws GenericError;

	int GetMetadata(java.lang.String objectId, StringHolder metadata, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	int GetRepositories(StringHolder repositories, int flags, java.lang.String request) throws GenericError;

	int GetNamespaces(StringHolder namespaces, int flags, java.lang.String request) throws GenericError;

	int GetSubtypes(java.lang.String type, StringHolder subtypes, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	int GetTypeProperties(java.lang.String type, StringHolder properties, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	/**
	 * The yes-or-no answer arrives in result.value, not in the int return.
	 */
	int IsSubtypeOf(java.lang.String subtype, java.lang.String supertype, BooleanHolder result, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	int AddMetadata(java.lang.String objectType, java.lang.String metadata, StringHolder newId, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	int DeleteMetadata(java.lang.String objectId, StringHolder result, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	int UpdateMetadata(java.lang.String objectId, StringHolder result, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	/**
	 * Takes only a request string and an output holder, with no repository or flags.
	 */
	int DoRequest(java.lang.String request, StringHolder response) throws GenericError;

	int CopyMetadata(java.lang.String sourceId, java.lang.String targetId, StringHolder newId, java.lang.String repository, int flags, java.lang.String request) throws GenericError;

	/**
	 * Returns another remote interface instead of a status code and holder.
	 */
	IMetadataMovementService MetadataMovementService();
}
