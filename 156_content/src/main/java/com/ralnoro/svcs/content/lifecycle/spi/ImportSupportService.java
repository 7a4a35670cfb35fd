package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.lifecycle.client.ImportNode;
import com.ralnoro.svcs.content.lifecycle.client.ImportOperation;

import java.util.List;

/**
 * Service to execute import operations.
 * 
 */
@ContentInterface
public interface ImportSupportService extends ContentOperationSupportService {
    /**
     * Validates the contents and the context of the current import request.
     * 
     * @param nodes  List of {@link ImportNode} instances to import.
     * @param opContext {@link ImportOperation} instance that represents the current import operation.  
     * @throws ContentException throws Content Exception in case of violation during validation
     */
    public void validateContents(List<ImportNode> nodes, ImportOperation opContext) throws ContentException;

    /**
     * Imports the given objects.
     * 
     * @param nodes List of {@link ImportNode} instances to import.
     * @param opContext {@link ImportOperation} instance that represents the current import operation.  
     * @return the result of the import operation.
     * @throws ContentException throws Content Exception in case of violation in the import operation flow
     */
    public ImportResult importObjects(List<ImportNode> nodes, ImportOperation opContext) throws ContentException;
}
