/*
 * Looks up service configuration on a metadata server. The constructor resolves the repository
 * name to an ID once and keeps it for every later query. createConfigForService builds a
 * GetMetadataObjects XML request that picks one ServiceComponent by service, subtree and base tree
 * name. It sends the request through the factory's OMI wrapper, turns the reply into MdObjectStore
 * form with an XSL stylesheet, and hands it to createServiceConfig. MdException and
 * RemoteException are wrapped in a ServiceException whose message names what was being looked up.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIWrapper;
import com.ralnoro.metadata.remote.MdRepositoryUtilImpl;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public final class OMRServiceConfigFactory extends AbstractServiceConfigFactory
{
    /**
     * The flags that are for fetching the actual metadata
     */
    private final static int XML_FLAGS = 2948;
    /**
     * Set only in the constructor and never null afterwards, because getRepositoryIDUsingName
     * throws instead of returning null. It is placed verbatim in the ReposId element of each
     * request.
     */
    private String        _repositoryID;


    /**
     * Resource name of the stylesheet that transformGetMetadataObjects loads relative to the
     * OMRMetadataSource class.
     */
    static final String XSL_TRANSFORM_FILENAME            = "XSL_GetMetadataObjects_to_MdObjectStore.xsl";



    /**
     * Narrows the connection's object to IOMI and delegates; if narrowing yields null, the other
     * constructor rejects it with IllegalArgumentException.
     */
    public OMRServiceConfigFactory(String repositoryName, ConnectionInterface metadataServerConnection)
                                   throws ServiceException
    {
        // Call the other constructor
        this(repositoryName, IOMIHelper.narrow(metadataServerConnection.getObject()));
    }





    /**
     * Java requires the base constructor call first, so the base class receives the connection
     * before the null checks below run.
     */
    public OMRServiceConfigFactory(String repositoryName, IOMI omiConnection)
                             throws ServiceException 
    {
        // Call the base class' constructor
        super(omiConnection);

        if (omiConnection == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nullConnection.ex.txt"));
        }

        if (repositoryName == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.repositoryName.ex.txt"));
        }


        // Resolving the ID here means an unknown repository name fails construction with a
        // ServiceException instead of failing on the first query.
        _repositoryID = getRepositoryIDUsingName(getMdFactory(), repositoryName);

    } // OMRServiceConfigFactory(String, IOMI)






    /**
     * Returns the configuration built from the transformed query result. A ServiceException raised
     * by the transform or by createServiceConfig passes through unwrapped; only MdException and
     * RemoteException are rewrapped in the finally block.
     */
    public ServiceConfigurationInterface createConfigForService(String baseTreeName,
                                                                String subTreeName,
                                                                String serviceName,
                                                                MetadataSourceInterface metadataSourceUtil,
                                                                boolean allowRMIExport)
                               throws ServiceException
    {
        ServiceConfigurationInterface serviceConfig = null;
        // Set only by the two catch blocks so the finally block can wrap either kind of failure
        // with one shared message.
        Exception serviceException = null;


        String getRequest,
               getResults;

        String msg;

        // The XMLSelect search matches a ServiceComponent with the given name and fixed class
        // identifier, linked to a Tree named subTreeName, which in turn belongs to a
        // SoftwareComponent with a fixed class identifier named baseTreeName. The names go through
        // ServiceDeployments.quoteSearchValue, while the identifiers are literals in single
        // quotes. The Templates limit which attributes and associations come back.
        try
        {
            MdFactory    mdFactory     = getMdFactory();

            MdOMIWrapper omiWrapper    = mdFactory.getOMIUtil().getOMIUtility();
            
            // The request is sent over the connection held by the metadata factory.
            IOMI       omiConnection = mdFactory.getConnection().getCMRHandle();

            // Create a GetMetadataObjects request 

            // Allocate the buffer to construct the getRequest
            StringBuffer reqBuffer = new StringBuffer();

            // Create the request
            reqBuffer.append("<GetMetadataObjects>")
                     .append("<ReposId>")
                     .append(_repositoryID)
                     .append("</ReposId>")
                     .append("<Type>")
                     .append("ServiceComponent")
                     .append("</Type>")
                     .append("<Objects/>")
                     .append("<ns>SAS</ns>")    // explicitly specify the default namespace
                     .append("<Flags>")
                     .append(XML_FLAGS)
                     .append("</Flags>")
                     .append("<Options>")
                     // Get only the associations for
                     .append("<XMLSelect Search=\"*")
                     // a single ServiceComponent 
                     .append("[@Name=")
                     .append(ServiceDeployments.quoteSearchValue(serviceName))
                     .append(" AND @ClassIdentifier='")
                     .append("ABC1212121212")
                     .append("']")
                     // with a subtree of 
                     .append("[Trees/Tree[@Name=")
                     .append(ServiceDeployments.quoteSearchValue(subTreeName))
                     .append("]")
                     // with a base tree of
                     .append("[SoftwareComponents/SoftwareComponent[@ClassIdentifier='")
                     .append("ABC1234567890")
                     .append("' AND @Name=")
                     .append(ServiceDeployments.quoteSearchValue(baseTreeName))
                     .append("]]]\"/>")
                     // Templates limit the returned attributes and associations
                     .append("<Templates>")
                     // ServiceComponent details
                     .append("<ServiceComponent Id=\"\" Name=\"\" IsRemotelyAccessible=\"\">")
                     .append("<ServiceTypes/>")
                     .append("<SoftwareTrees/>")
                     .append("<Properties/>")
                     .append("</ServiceComponent>")
                     // Property details
                     .append("<Property Id=\"\" Name=\"\" PropertyName=\"\">")
                     .append("<StoredConfiguration/>")
                     .append("</Property>")
                     // ServiceType details
                     .append("<ServiceType Id=\"\" Name=\"\" InterfaceName=\"\"/>")
                     .append("<TextStore Id=\"\" Name=\"\" TextRole=\"\" StoredText=\"\" MetadataUpdated=\"\"/>")
                     // Omit all Tree details
                     .append("<Tree>")
                     .append("<SoftwareComponents/>")
                     .append("</Tree>")
                     // Omit all SoftwareComponents details
                     .append("<SoftwareComponent/>")
                     .append("</Templates>")
                     .append("</Options>")
                     .append("</GetMetadataObjects>");



           // Build the GetMetadataObjects request string
           getRequest = reqBuffer.toString();


           // getResults now holds the server's GetMetadataObjects reply XML, which is replaced by
           // its transformed form on the next step.
           getResults = omiWrapper.DoRequest(omiConnection, getRequest, false );


            // At this point there is a string which contains the object(s) requested.  Convert
            // the Objects string into a ServiceConfig object
           getResults = transformGetMetadataObjects(getResults);

           serviceConfig = createServiceConfig(getResults,
                                               baseTreeName,
                                               subTreeName,
                                               serviceName,
                                               metadataSourceUtil,
                                               allowRMIExport);

        }

        catch (MdException mdException)
        {
            serviceException = mdException;
        }
        catch (RemoteException remoteException)
        {
            serviceException = remoteException;
        }
        finally
        {
            // Throwing from finally is reached only after one of the catches recorded an
            // exception. The message arguments are ordered service, subtree, base tree.
            if (serviceException != null)
            {
                msg = Message.format(RB.getResources(),
                                     "ServiceConfigurationFactory.queryConfig.ex.fmt.txt",
                                     serviceName,
                                     subTreeName,
                                     baseTreeName);

                throw new ServiceException(serviceException, msg);
            }
        }

        // Reached only when no exception was recorded, so serviceConfig is whatever
        // createServiceConfig returned.
        return serviceConfig;
    } // createConfigForService(String, String, String, MetadataSourceInterface, boolean)








    /**
     * Asks MdRepositoryUtilImpl for the ID matching repositoryName. Lookup failures and a null ID
     * both raise ServiceException with the same message key, so callers never receive null.
     */
    private static String getRepositoryIDUsingName(MdFactory mdFactory, String repositoryName)
                          throws ServiceException
    {
        String    repositoryID      = null;
        Exception mdException       = null;
        String    msg               = null;

        try
        {
            repositoryID = (new MdRepositoryUtilImpl(mdFactory))
                                       .getRepositoryIDFromName(repositoryName);
        }
        catch (MdException ex)
        {
            mdException = ex;
        }
        catch (RemoteException ex)
        {
            mdException = ex;
        }
        finally
        {
            if (mdException != null)
            {
                // Only repositoryName is passed to the format, so the message does not say which
                // kind of failure occurred; the cause carries that.
                msg = Message.format(RB.getResources(),
                                     "ServiceConfigurationFactory.getRepositoryID.ex.fmt.txt",
                                     repositoryName);
                throw new ServiceException(mdException, msg);
            }
        }
        // double check the Id string is valid
        if (repositoryID == null)
        {
            // A null ID is treated as "not found": same message as a lookup failure, but with no
            // cause attached.
            msg = Message.format(RB.getResources(),
                                  "ServiceConfigurationFactory.getRepositoryID.ex.fmt.txt",
                                  repositoryName);
             throw new ServiceException(msg);
         }

         return repositoryID;

    } // getRepositoryIDUsingName(MdFactory, String)







    /**
     * Loads the stylesheet as UTF-8 on every call and applies it to the reply XML, returning the
     * result. Configuration and transform failures map to different message resources.
     */
    static String
    transformGetMetadataObjects(String getRequestResults)
            throws ServiceException
    {
        String xsl         = null;
        String xml         = getRequestResults;

        TransformerConfigurationException configException = null;
        TransformerException transformException          = null;
        String                   msg                     = null;


        // TransformerConfigurationException is a subclass of TransformerException, so its catch
        // must come first; the reverse order would not compile, and every failure would then get
        // the applyXSL message.
        try
        {
            // Load the XSL stylesheet stored next to OMRMetadataSource
            xsl = IOUtil.getStringFromResourceUsingEncoding(OMRMetadataSource.class,
                                                            XSL_TRANSFORM_FILENAME,
                                                            "utf-8");

            xml = XMLUtil.applyXSL(xml, xsl);
        }
        catch (TransformerConfigurationException cex)
        {
            configException = cex;
        }
        catch (TransformerException tex)
        {
            transformException = tex;
        }
        finally
        {
            // At most one of the two exceptions is set, because each catch ends the try. The
            // configuration failure is checked first only to pick its own message.
            if (configException != null)
            {
                msg = RB.getStringResource("OMRMetadataSource.transformerConfiguration.ex.txt");
                throw new ServiceException(configException, msg);
            }

            else if (transformException != null)
            {
                msg = RB.getStringResource("OMRMetadataSource.applyXSL.ex.txt");
                throw new ServiceException(transformException, msg);
            }
        }



        // At this point the results have been converted to MdObjectStore format.
        return xml;

    } // transformGetMetadataObjects(String)

} // class
