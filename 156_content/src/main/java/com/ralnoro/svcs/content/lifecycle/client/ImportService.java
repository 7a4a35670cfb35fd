package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.transport.client.mapping.TransportPrompt;
import com.ralnoro.svcs.content.transport.client.mapping.TransportPromptModel;

/**
 * Interface for managing content import operations.
 */
public interface ImportService
{
    /**
     * Create a model for importing a package into the system. The package must
     * be accessible from the server side in order for this method to be called.
     * 
     * @param startPoint
     *            the selected package or a mapping file
     * @param operation
     *            the operation state
     * @return the operation state and associated mapping information
     * @throws ObjectNotFoundException
     *             if the start point is or the messages file can not be found
     * @throws ContentException
     *             if a general exception occurs
     */
    public ImportOperation createModel(ContainerNode startPoint, ImportOperation operation) throws ObjectNotFoundException, ContentException;

    /**
     * Validates the model contents for importing to the system.
     * 
     * @param operation
     *            the operation state
     * @return the same operation state as was sent through
     * @throws ContentException
     *             if a general exception occurs
     */
    public ImportOperation validateModel(ImportOperation operation) throws ContentException;

    /**
     * Imports the operation model (package contents) into the content system.
     * 
     * @param operation
     *            the operation state
     * @return the results of performing this operation
     * @throws ContentException
     *             if a general exception occurs
     */
    public ImportDescriptor importObjects(ImportOperation operation) throws ContentException;

    /**
     * Imports the operation model (package contents) into the content system.
     * The operation is performed asynchronously, returning an identifier
     * associated with this operation.
     * 
     * @param operation
     *            the operation state
     * @return the identifier of the operation being processed
     * @throws ContentException
     *             if a general exception occurs
     */
    public String importObjectsAsynchronously(ImportOperation operation) throws ContentException;

    /**
     * @param operationId
     *            unique identifier of the import operation
     * @return the progress/status data for the operation.
     * @throws ContentException
     *             if a general exception occurs, or if the operation ID can not
     *             be found
     */
    public ImportStatus getImportStatus(String operationId) throws ContentException;

    /**
     * @return a list of prompts that should be displayed to the user prior to
     *         importing package contents
     * @param operation
     *            the operation state
     * @param context
     *            Information about this operation, including which prompts
     *            (default, file) should be returned
     * @throws ContentException
     *             if a general exception occurs
     */
    public TransportPromptModel getTransportMappingPrompts(ImportOperation operation, MappingContext context) throws ContentException;

    /**
     * Map the response to the prompt in the import operation.
     * 
     * @param response
     *            the response to the prompt
     * @param operation
     *            the operation state
     * @return prompt response messages (if any)
     * @throws ContentException
     *             if a general exception occurs
     */
    public MappingResponse mapPrompt(TransportPrompt response, ImportOperation operation) throws ContentException;
}
