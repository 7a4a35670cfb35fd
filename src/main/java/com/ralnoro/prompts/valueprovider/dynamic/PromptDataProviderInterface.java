package com.ralnoro.prompts.valueprovider.dynamic;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.util.FileValidatorInterface;

import java.util.List;

/**
 * A data provider for dynamic prompts: it reaches the servers a prompt's values come from
 * (information maps, tables, workspace servers) for the prompt editors, pickers and validators.
 */
public interface PromptDataProviderInterface extends DataProviderInterface
{
    /** Stands for a relational information map that is being built and has no location yet. */
    DataSourceInterface UNTITLED_RELATIONAL_INFORMATION_MAP = new BaseDataSource(4L, null);

    /** Stands for an OLAP information map that is being built and has no location yet. */
    DataSourceInterface UNTITLED_OLAP_INFORMATION_MAP = new BaseDataSource(8L, null);

    /** @return true when the servers the prompt needs can be reached */
    boolean isConnected(PromptDefinitionInterface prompt);

    /** @return a remote file model shared by the pickers of this provider, or null for none */
    Object getRemoteFileModel();

    /** @return a file model shared by the pickers of files on the logical server, or null for none */
    Object getIFileModel(String logicalServerName);

    /** @return a validator of files on the logical server, or null to use the default one */
    FileValidatorInterface getFileValidator(String logicalServerName);

    /** @return a workspace of the named logical workspace server */
    IWorkspace getIWorkspace(String logicalServerName) throws ServerConnectionException;

    /** @return the logical servers (LogicalServerInterface) known to the metadata server */
    List getLogicalServers() throws ServerConnectionException;

    /** @return the information map at the path URL, or null when there is none */
    com.ralnoro.iquery.metadata.business.InformationMap getInformationMap(String url) throws ServerConnectionException;

    /** @return the physical table at the path URL, or null when there is none */
    com.ralnoro.services.information.metadata.PhysicalTableInterface getPhysicalTable(String url) throws ServerConnectionException;

    /** @return true when the data item of the information map is a measure (aggregated) */
    boolean isMeasureDataItem(String infoMapUrl, String dataItemId) throws ServerConnectionException;
}
