package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.Task;

/**
 * This is the class that maintains the name/value pairs that are found in a SASMasterConfiguration
 * instance in a SAS Metadata repository.
 * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl
 */

public class MetadataPropertySource extends AbstractPropertySourceImpl
{
    /**
     * Flags are passed unchanged to the metadata query in getPropertiesFromRepository.
     */
    private static final int    _METADATA_FLAGS   = 388 ;

    /**
     * Used unless setRepository supplies a different name.
     */
    private static final String DEFAULT_REPOSITORY = "Foundation" ;

    private String              _serverHost            ;
    private String              _serverPort            ;
    private String              _serverUserid          ;
    private String              _serverPassword        ;
    private String              _repositoryName        ;
    private boolean             _debugTraffic          ;
    private String              _xmlSource             ;

    private String _repositoryID;
 
    /**
     * Set by getOMRConnection and used afterwards by getPropertiesFromRepository.
     */
    private IOMI _omr ;
 
    public MetadataPropertySource()
    {
        _serverHost            = null ;
        _serverPort            = null ;
        _serverUserid          = null ;
        _serverPassword        = null ;
        _repositoryName        = DEFAULT_REPOSITORY ;
        _debugTraffic          = false ;
        _xmlSource             = null ;
    }

    
    public void setHost(String host)
    {
        _serverHost = host ;
    }

    public void setPort(String port)
    {
        _serverPort = port ;
    }

    public void setUserid(String userid)
    {
        _serverUserid = userid ;
    }

    public void setPassword(String password)
    {
        _serverPassword = password ;
    }

    public void setRepository(String repository)
    {
        _repositoryName = repository ;
    }

    public void setQuery(String query)
    {
        _xmlSource = query ;
    }

    public void setDebug(boolean debug)
    {
        _debugTraffic = debug ;
    }


    /**
     * The default query selects the PropertyGroup named 'SAS Master Configuration' together with
     * the property attributes read in doResolveMyProperties.
     */
    private static final String _SEARCH_OPTIONS = "<XMLSelect search=\"PropertyGroup[@Name='SAS Master Configuration']\"/>"
    + "<Templates>"
    + "<Property Name=\"\" Desc=\"\" PropertyName=\"\" DefaultValue=\"\"/>"
    + "<PropertyGroup Name=\"\"><GroupedProperties/></PropertyGroup>"
    + "</Templates>" ;

    /**
     * This method is used to open the connection to the OMR server.
     * @throws WebAppConfigException if anything prohibits getting a valid
     * connection handle.
     */
    private void getOMRConnection(Task task) throws WebAppConfigException
    {
        // Logging follows the debug attribute and is set on the shared factory before the
        // connection is made.
        com.ralnoro.metadata.MdObjectFactory.getInstance().setLoggingEnabled(_debugTraffic) ;
        MetadataWorkspace workspace = MetadataWorkspace.getWorkspace() ;
        try
        {
            _omr = workspace.makeOMRConnection(_serverHost, _serverPort, _serverUserid, _serverPassword) ;
        }
        catch (Exception e)
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotConnectToSASMetadataServerErrorMessage(task, _serverHost, _serverPort), e) ;
        }
        // Registers the connection with the shared workspace so that later metadata calls use it.
        workspace.setCMRHandle(_omr);
    }

    /**
     * This method retrieves the properties from a repository using the query returned by getQuery.
     * Multiple property groups in the result of the query will result in an error.
     * Similarly, if the query result is empty, that's also illegal.
     * @return the grouped properties of the single PropertyGroup found by the query.
     * @throws WebAppConfigException as needed.
     */
    private AssociationList getPropertiesFromRepository(Task task) throws WebAppConfigException
    {
        List lst ;
        try
        {
            lst = MetadataUtil.getMetadataObjectsSubset(_omr, MdObjectFactory.createObjectStore(), _repositoryID, "PropertyGroup", _METADATA_FLAGS, getQuery(task), false) ;
        }
        catch (MdException e)
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotAccessSASMetadataServerErrorMessage(task, _serverHost, _serverPort), e) ;
        }

        // Exactly one matching group is required: none and more than one are both errors.
        if (lst.isEmpty())
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotFindSASMasterConfigurationErrorMessage(task, _repositoryName), null) ;
        }
        if (lst.size() > 1)
        {
            throw new WebAppConfigException(ErrorHandling.generateMultipleConfigurationPropertyGroupsDetectedErrorMessage(task), null) ;
        }

        try
        {
            // Only the single element is read, since the size checks above leave exactly one.
            return ((PropertyGroup) lst.get(0)).getGroupedProperties(true) ;
        }
        catch (MdException e)
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotAccessPropertiesErrorMessage(task), e) ;
        }
    }

    /**
     * This method is used to obtain the text necessary to create a query that will retrieve the
     * property group of interest from the metadata repository.  If no specific query has been
     * requested, then the default value of this member object is used.
     * @return the query read from the file named by _xmlSource, or the default query, if nothing has been requested.
     * @throws WebAppConfigException if anything goes wrong extracting query text from an external file.
     */
    private String getQuery(Task task) throws WebAppConfigException
    {
        String query = _SEARCH_OPTIONS ;
        if (null != _xmlSource)
        {
            BufferedReader reader = null ;
            try
            {
                reader = CommonUtils.getUTF8Reader(task, _xmlSource) ; // fails with FileNotFoundException if it can't be opened (for any reason)
                // The file length is used only as the initial capacity; the buffer grows if more
                // is needed.
                StringBuffer buffer = new StringBuffer((int) new File(_xmlSource).length()) ;

                for (String line = reader.readLine(); null != line; line = reader.readLine())
                {
                    // Line terminators are dropped, so the lines are concatenated without
                    // separators.
                    buffer.append(line) ;
                }
                query = buffer.toString();
            }
            catch (FileNotFoundException e)
            {
                String message = ErrorHandling.generateCannotOpenFileErrorMessage(task, _xmlSource) ;
                throw new WebAppConfigException(message, e) ;
            }
            catch (IOException e)
            {
                String message = ErrorHandling.generateCannotReadFileErrorMessage(task, _xmlSource) ;
                throw new WebAppConfigException(message, e) ;
            }
            finally
            {
                CommonUtils.closeReader(reader) ;
            }
        }
        return query ;
    }

    /**
     * This method turns the user's name for a repository into its repository id.  The first repository
     * with the specified name is used; if none could be found, an exception occurs.
     * @return the id of the repository requested by the user
     * @throws WebAppConfigException as needed
     */
    private String lookupSpecifiedRepository(Task task) throws WebAppConfigException
    {
        List repositories ;
        try
        {
            // Relies on the connection registered with the workspace by getOMRConnection.
            repositories = MetadataUtil.getRepositories() ;
        }
        catch (MdException e)
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotGetListOfAvailableRepositoriesErrorMessage(task), e) ;
        }

        CMetadata cm ;
        for (Iterator it = repositories.iterator(); it.hasNext();)
        {
            cm = (CMetadata) it.next();
            // Names are compared exactly and case-sensitively; the first repository that matches
            // wins.
            if (_repositoryName.equals(cm.getName()))
            {
                return cm.getId();
            }
        }

        throw new WebAppConfigException(ErrorHandling.generateCannotFindRepositoryErrorMessage(task, _repositoryName), null) ;
    }

    /**
     * This implementation turns the Key/Value pairs contained in a metadata repository into entries
     * in the property set maintained by this property source.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#doResolveMyProperties(org.apache.tools.ant.Task, com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap)
     */
    protected void doResolveMyProperties(Task task, final PropertyMap map) throws WebAppConfigException
    {
        // The order matters: the connection must exist before the repository lookup, and
        // _repositoryID must be set before the query runs.
        getOMRConnection(task) ;
        _repositoryID = lookupSpecifiedRepository(task) ;
        AssociationList properties = getPropertiesFromRepository(task) ;

        String name ;
        String value;
        Property property ;
        KeyValuePair pair ;

        for (Iterator it = properties.iterator(); it.hasNext() ; )
        {
            property = (Property) it.next() ;
            name  = property.getName() ;
            value = property.getDefaultValue() ;
            pair = new KeyValuePair(name, value) ;
            // Validated before preprocessing so the preprocessor never sees an invalid pair.
            pair = validateKeyAndValue(pair) ;
            if (null != pair)
            {
                executePreprocessor(pair) ;
                // Validated again because the preprocessor may have changed or cleared the key or
                // value.
                pair = validateKeyAndValue(pair) ;
                if (null != pair)    // might not be if a preprocessor deleted
                                     // either the key or the value or both.
                {
                    // When two properties share a name, the one iterated later wins.
                    map.put(pair.getKey(), pair.getValue()) ;
                }
            }
        }
    }

    protected void initialize(Task task) throws WebAppConfigException
    {
        // The repository name is not checked here because it defaults to "Foundation".
        if (null == _serverHost)
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(task, "host"), null) ;
        }
        if (null == _serverPort)
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(task, "port"), null) ;
        }
        if (null == _serverUserid)
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(task, "userid"), null) ;
        }
        if (null == _serverPassword)
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(task, "password"), null) ;
        }
    }


    public String getMyDefinition()
    {
        // Exact capacity for "repository@host:port", where the 2 covers '@' and ':'. This relies
        // on initialize having rejected a null host or port.
        int rawLength = 2 + _repositoryName.length() + _serverHost.length() + _serverPort.length() ;
        StringBuffer buffer = new StringBuffer(rawLength) ;
        buffer.append(_repositoryName);
        buffer.append('@');
        buffer.append(_serverHost) ;
        buffer.append(':');
        buffer.append(_serverPort) ;
        return buffer.toString() ;
    }

    /**
     * There is nothing for this class to do as far as Ant is concerned, so this implementation
     * always returns false.
     * @see com.ralnoro.tools.webappconfig.tasks.TaskImpl#doWork()
     * @return false
     */
    protected boolean doWork() throws WebAppConfigException
    {
        return false ;
    }
}
