package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.List;

/**
 * Defines services necessary for exporting a set of entities to persistence.
 * 
 * 
 * @see ExportOperation
 * 
 */
public interface ExportService 
{
	/**
	 * Builds and retrieves that exported entity model.
	 * 
	 * @param objectId model root
	 * @param exportOp export operation context
	 * @return model built
	 * @throws ObjectNotFoundException if the object is not found
	 * @throws ContentException in case of any other error
	 */
	public ExportOperation createModel(ObjectIdentity objectId, ExportOperation exportOp)  throws ObjectNotFoundException, ContentException;
	
	/**
	 * Builds and retrieves that exported entity model. Multiple objects can 
	 * exist on the same root.
	 * 
	 * @param objectIds model roots
	 * @param exportOp export operation context
	 * @return model built
	 * @throws ObjectNotFoundException if an object is not found
	 * @throws ContentException in case of any other error
	 */
	public ExportOperation createModel(List<ObjectIdentity> objectIds, ExportOperation exportOp) throws ObjectNotFoundException, ContentException;
	
	/**
	 * Builds and retrieves that exported entity model.
	 * 
	 * @param objectId model root
	 * @param exportOp export operation context
	 * @param filterCriteria filtration criteria
	 * @return model built
	 * @throws ObjectNotFoundException if the object is not found
	 * @throws ContentException in case of any other error
	 */
	public ExportOperation createModel(ObjectIdentity objectId, ExportOperation exportOp, ContentFilterCriteria filterCriteria) throws ObjectNotFoundException, ContentException;
	
	/**
	 * Builds and retrieves that exported entity model. Multiple objects can
	 * exist on the same root.
	 * 
	 * @param objectIds model roots
	 * @param exportOp export operation context
	 * @param filterCriteria filtration criteria
	 * @return model built
	 * @throws ObjectNotFoundException if an object is not found
	 * @throws ContentException in case of any other error
	 */
	public ExportOperation createModel(List<ObjectIdentity> objectIds, ExportOperation exportOp, ContentFilterCriteria filterCriteria) throws ObjectNotFoundException, ContentException;

	/**
	 * Validates the export model.
	 * 
	 * @param exportOperation <code>ExportOperation</code> to be validated
	 * @return the validated <code>ExportOperation</code>
	 * @throws ContentException if the model is not valid
	 */
	public ExportOperation validateModel(ExportOperation exportOperation) throws ContentException;
	
   	/**
	 * Executes the serialization of all entities written to the export folder 
	 * with a specific archive name.
	 * 
	 * @param packageName Name of export package to be created
	 * @param targetFolder export folder to which the package is written
	 * @param exportOperation The <code>ExportOperation</code> to be exported 
	 * @return an <code>ExportDescriptor</code> containing information about the results 
	 *         from the call that happened
	 * @throws ContentException in case of any error
	 */
	public ExportDescriptor export( String packageName, Folder targetFolder, ExportOperation exportOperation) throws ContentException;

	/**
	 * Asynchronously executes the serialization of all entities written to the export folder 
	 * with a specific archive name.
	 * 
	 * @param packageName Name of export package to be created
	 * @param targetFolder export folder to which the package is written
	 * @param context The <code>ExportOperation</code> to be exported 
	 * @return job ID
	 * @throws ContentException in case of any error
	 */
	public String exportAsynchronously( String packageName, Folder targetFolder, ExportOperation context) throws ContentException;

	/**
	 * Retrieves status information for the async export job specified by <code>jobId</code>.
	 * <p>
	 * Upon successful completion, a {@code ExportDescriptor} is populated on the 
	 * {@code ExportStatus} object.
	 *
	 * @param jobId specifies the job for which status information is requested
	 * @return ExportStatus status information on requested export job
	 * @throws ContentException error retrieving status
	 */
   	public ExportStatus getExportStatus(String jobId) throws ContentException;

}
