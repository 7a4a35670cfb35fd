package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.lifecycle.client.ExportNode;
import com.ralnoro.svcs.content.lifecycle.client.ExportOperation;

import java.util.List;

/**
 * Service to execute export operations.
 * 
 */
@ContentInterface
public interface ExportSupportService extends ContentOperationSupportService {
    /**
     * Validates the contents and the context of the current export request.
     * 
     * @param nodes
     *            List of {@link ExportNode} instances to export.
     * @param opContext
     *            {@link ExportOperation} instance that represents the current export operation.
     * @throws ContentException
     *             throws Content Exception in case of violation during validation
     */
    public void validateContents(List<ExportNode> nodes, ExportOperation opContext) throws ContentException;
    
    /**
     * Exports the given objects.
     * 
     * @param nodes
     *            List of {@link ExportNode} instances to export.
     * @param opContext
     *            {@link ExportOperation} instance that represents the current export operation.
     * @return the result of the export operation.
     * @throws ContentException
     *             throws Content Exception in case of violation in the export operation flow
     */
    public ExportResult exportObjects(List<ExportNode> nodes, ExportOperation opContext) throws ContentException;
    

}
