package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Encapsulates the means, by which deployment files are created for various
 * kinds of services. Subclasses build the deployment document and can
 * optionally supply a client deployment document, which is written to a
 * separate client file.
 */
public abstract class AbstractDeploymentStrategy implements DeploymentStrategyInterface 
{
    private Properties _properties; 

    /**
     * Called to instantiate a new 
     * <code>AbstractDeploymentStrategy</code> whose properties default to the
     * specified properties.
     * @param properties The key/value pairs required to deploy a service.
     */
    public AbstractDeploymentStrategy(final Properties properties) {

        super();
        // Wraps the caller's properties as defaults rather than copying them, so setProperty
        // changes stay local to this strategy while unset keys still fall through to the caller's
        // values. A later change to the caller's Properties is still visible here.
        _properties = new Properties(properties);
    }

    /**
     * Builds the deployment document in a fixed order: skeleton, discovery service bean, service
     * config factory bean, then the service beans. Subclasses may add entries to clientProperties
     * while building the service beans, and createFiles uses those entries to decide whether a
     * client file is written.
     */
    public Document createDocument(final SoftwareComponent softwareComponent, final Map clientProperties)
            throws ServiceException {
        // Create the skeletal document.
        Document document = createDocument();
        // Create the discovery service <bean>
        createDiscoveryServiceBean(document);

        // create the service config factory <bean>
        createServiceConfigFactory(document);

        // Create <bean> for service 
        createServiceBeans(document, softwareComponent, clientProperties);

        return document;
    }

    /**
     * Create the skeletal document.
     * @return The skeletal XML document.
     * @throws ServiceException if the document cannot be created.
     */
    protected Document createDocument() throws ServiceException {

        // Template method. The factory is configured before the builder is made from it, because
        // settings on a DocumentBuilderFactory only affect builders created after they are set.
        Document document = null;
        try {
            final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            configureDocumentBuilderFactory(documentBuilderFactory);
            final DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            configureBuilder(documentBuilder);
            document = createDocument(documentBuilder);
        } catch (ParserConfigurationException pce) {
            // Only ParserConfigurationException is wrapped here; ServiceException from the
            // subclass hooks passes through unchanged.
            throw new ServiceException(pce, RB.getStringResource("DeploymentStrategy.createDocument.ex.txt"));
        }
        return document;
    }

    /**
     * Used to configure the document builder factory. Subclasses implement this method to
     * configure the factory.
     * @param documentBuilderFactory The document builder factory to be configured.
     * @throws ServiceException if the factory cannot be configured.
     */
    protected abstract void configureDocumentBuilderFactory(DocumentBuilderFactory documentBuilderFactory) throws ServiceException;

    /**
     * Used to configure the document builder. Subclasses can override this method to
     * configure the builder.
     * @param documentBuilder The document builder to be configured.
     */
    protected void configureBuilder(final DocumentBuilder documentBuilder) {
        // The logger is named after this base class, not the runtime subclass, so parse errors
        // from every strategy go to one category.
        final Class clazz =  AbstractDeploymentStrategy.class;
        final Logger logger = Logger.getLogger(clazz);

        documentBuilder.setErrorHandler(new SAXErrorHandler(logger));
    }

    /**
     * Creates the skeletal XML document using a configured builder.
     * @param documentBuilder The configured document builder.
     * @return The skeletal XML document.
     * @throws ServiceException if the document cannot be created.
     */
    protected abstract Document createDocument(DocumentBuilder documentBuilder) throws ServiceException;

    /**
     * Writes only the main deployment file; any client properties gathered while building it are
     * discarded.
     */
    public void createFile(SoftwareComponent softwareComponent, File deploymentFile) throws ServiceException {

        createDeploymentFile(softwareComponent, deploymentFile);
    }

    public void createFiles(SoftwareComponent softwareComponent, File deploymentFile,
            File deploymentClientFile) throws ServiceException {

        final Map clientProperties = createDeploymentFile(softwareComponent, deploymentFile);
        // The client file is written only when a destination is given and the subclass put at
        // least one client property in the map. Even then, createClientFile writes nothing when
        // createClientDocument returns null, which is the default.
        if(deploymentClientFile != null && clientProperties.size() > 0) {

            createClientFile(deploymentClientFile, clientProperties);
        }
    }

    public void reconfigure(final Properties deployOverrides, final File inputFile, final File outputFile)
            throws ServiceException {

        // Collects the failure so that both IOException and TransformerException leave through one
        // ServiceException that names the input file. The input path is guarded against null
        // because a null inputFile can reach the message.
        Exception exception = null;

        try {

            // The input stream is handed to IOUtil and is not closed in this method.
            final String xml = IOUtil.getString(new FileInputStream(inputFile));
            // With the default getReconfigurationXSLT the stylesheet passed here is null;
            // subclasses that support reconfiguration must override it. deployOverrides is passed
            // to the transform together with the XML and the stylesheet.
            final String result = XMLUtil.applyXSL(xml, getReconfigurationXSLT(), deployOverrides);
            writeFile(outputFile, result);

        } catch (IOException e) {
            exception = e;
        } catch (TransformerException e) {
            exception = e;
        } finally {

            if(exception != null) {

                throw new ServiceException(exception, Message.format(
                    RB.getResources(), "DeploymentStrategy.reconfigure.ex.fmt.txt",
                    inputFile == null ? null : inputFile.getAbsolutePath()));
            }
        }
    }

    
    /**
     * Returns the XSLT to reconfigure this deployment. By default, no reconfiguration is 
     * performed unless it is overridden.
     * @return the reconfiguration XSLT.
     */
    protected String getReconfigurationXSLT() {

       // Null means no reconfiguration stylesheet is supplied.
       return null;
    }

    /**
     * The properties to be used when outputting the XML.
     * @param document The document to persist.
     * @return The output format properties.
     */
    protected Properties getOutputFormatProperties(final Document document) {
        
        final Properties properties = new Properties();
        properties.put(OutputKeys.INDENT, "yes");
        return properties;
    }

    /**
     * Creates a complete deployment file.
     * @param softwareComponent The software component to be deployed.
     * @param deploymentFile The deployment file.
     * @return Client properties specified by the vendor/service.
     * These properties are used to create the client deployment document.
     * @throws ServiceException
     */
    private Map createDeploymentFile(final SoftwareComponent softwareComponent, final File deploymentFile) throws ServiceException {

        // A fresh map per call, so client properties never carry over between files.
        final Map clientProperties = new HashMap(5);
        final Document document = createDocument(softwareComponent, clientProperties);

        final String xml = XMLUtil.convertNodeToString(document, getOutputFormatProperties(document));
        writeFile(deploymentFile, xml);

        return clientProperties;
    }

    /**
     * Set the service dependencies (e.g. <code>depends-on</code>)
     * @param document The XML document.
     * @param bean The current service.
     * @param service The service to set where applicable for this
     * service.
    * @throws ServiceException
	 */
    protected abstract void setServiceDependencies(Document document, Element bean, ServiceComponent service) throws ServiceException;

    /**
     * The property getter for <code>_properties</code>.
     * @return The value of <code>_properties</code>.
     */
    protected final Properties getProperties() {

        return _properties;
    }

    /**
     * Property setter for <code>_properties</code> where
     * subclasses can set properties.
     * @param key The key of the property.
     * @param value The value of the property.
     */
    public final void setProperty(final String key, final String value) {

        // A null key is silently ignored. A null value removes the local entry, which lets the
        // default from the constructor show through again rather than clearing it.
        if(key != null) {

            if(value != null) {
                _properties.setProperty(key, value);
    
            } else {
                _properties.remove(key);
            }
        }
    }
    
    /**
     * Property getter for <code>_properties</code> where
     * subclasses can retrieve properties.
     * @param key The key of the property.
     * @return The value of the property.
     */
    public final String getProperty(final String key) {

        return _properties.getProperty(key);
    }

    /**
     * Writes the specified content to the specified file.
     * @param file The file to write to.
     * @param content The XML content.
     * @throws ServiceException if the file cannot be written. 
     */
    protected final void writeFile(final File file, final String content) throws ServiceException {

        // Check whether the file is null.
        if(file == null) {

            // Throw exception of type IllegalArgumentException.
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyFile.ex.txt"));
        }

        // Errors are held until the finally block so the writer is always closed before the
        // ServiceException is thrown. A failure while closing is only logged.
        BufferedWriter bufferedWriter = null;
        Exception exception = null;
        try {
            // if the output deployment file exists,
            if(file.exists()) {

                // delete the output deployment file.
                file.delete();
            }

            // Create a buffered writer.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "utf-8"));

            // Write the content to the file.
            bufferedWriter.write(content);

            // Flush the output file.
            bufferedWriter.flush();

        } catch (SecurityException se) {

            exception = se;

        } catch (IOException ioe) {

            exception = ioe;

        } finally {

            // If a buffered output stream was instantiated,
            if(bufferedWriter != null) {

                // Close is attempted even after a write failure, so the file handle is released in
                // every case.
                try {
                    // close the buffered output stream.
                    bufferedWriter.close();

                } catch (IOException e) {

                    final Logger logger = Logger.getLogger(getClass());
                    logger.error(e);
                }
            }

            // If an exception occurred,
            if(exception != null) {

                // throw an exception of type ServiceException, with an error
                // message and the original exception.
                throw new ServiceException(exception, Message.format(RB.getResources(),
                        "DeploymentDescriptorStrategy.writeFile.ex.fmt.txt", file.getAbsolutePath()));

            }
        }
    }

    /**
     * Creates a client deployment descriptor file.
     * @param deploymentClientFile The client deployment descriptor.
     * @param clientProperties Client properties specified by the vendor/service,
     * used to create the client deployment document.
     * @return The client deployment descriptor file.
     * @throws ServiceException 
     */
    private final File createClientFile(final File deploymentClientFile, final Map clientProperties) throws ServiceException {

        // A null document from the hook means there is no client descriptor, and the file is left
        // untouched.
        final Document document = createClientDocument(clientProperties);

        // If a client document was created,
        if(document != null) {

            final String xml = XMLUtil.convertNodeToString(document, getOutputFormatProperties(document));
            writeFile(deploymentClientFile, xml);
        }

        return deploymentClientFile;
    }

    /**
     * Uses the specified properties to create a client deployment file.
     * @param clientProperties The key/value pairs supplied by the vendor/service.
     * @return The client deployment descriptor file as a document (e.g. XML).
     * @throws ServiceException
     */
    protected Document createClientDocument(final Map clientProperties) throws ServiceException {
        return null;
    }

    /**
     * Creates the discovery service bean.
     * @param document The XML document that contains the bean.
     * @return The discovery service bean.
     * @throws ServiceException If the discovery service bean cannot be created.
     */
    protected abstract Element createDiscoveryServiceBean(Document document) throws ServiceException;

    /**
     * Creates the service config factory bean.
     * @param document The XML document that contains the bean.
     * @throws ServiceException If the service config factory bean cannot be created.
     */
    protected abstract void createServiceConfigFactory(Document document) throws ServiceException;

    /**
     * Creates the service bean(s) for the software component.
     * @param document The document that contains the service bean.
     * @param softwareComponent The software component.
     * @param clientProperties Properties collected for the client deployment document.
     * @throws ServiceException If the service component(s) cannot be created.
     */

    protected abstract void createServiceBeans(Document document, SoftwareComponent softwareComponent, Map clientProperties) throws ServiceException;

    /**
     * Retrieves the bean name (e.g. <code>ConnectionFactory</code>).
     * @return The bean name.
     */
    protected static String getBeanNameConnectionFactory() {

        return "ConnectionFactory";
    }

    /**
     * Retrieves the bean name (e.g. <code>Connection</code>).
     * @return The bean name.
     */
    protected static final String getBeanNameConnection() {

        return "Connection";
    }

    /**
     * Retrieves the bean name (e.g. <code>ServiceConfigFactory</code>).
     * @return The bean name.
     */
    protected String getBeanNameServiceConfigFactory() {

        return "ServiceConfigFactory";
    }

    /**
     * Retrieves the bean name (e.g. <code>ServiceMetadataFactory</code>).
     * @return The bean name.
     */
    protected String getBeanNameServiceMetadataFactory() {

        return "ServiceMetadataFactory";
    }

    /**
     * Retrieves the bean name (e.g. <code>MetadataSourceProperties</code>).
     * @return The bean name.
     */
    protected String getBeanNameMetadataSourceProperties() {

        return "MetadataSourceProperties";
    }

    /**
     * Retrieves the bean name (e.g. <code>MetadataSource</code>).
     * @return The bean name.
     */
    protected String getBeanNameMetadataSource() {

        return "MetadataSource";
    }

    /**
     * Retrieves the bean name (e.g. <code>SSLRMISocketFactories</code>).
     * @return The bean name.
     */
    protected static final String getBeanNameSSLRMISocketFactories() {

        return "SSLRMISocketFactories";
    }
    
    /**
     * Retrieves the bean name (e.g. <code>RMIConfiguration</code>).
     * @return The bean name.
     */
    protected static final String getBeanNameRMIConfiguration() {

        return "RMIConfiguration";
    }
    
    /**
     * Retrieves the bean name (e.g. <code>RMIRegistry</code>).
     * @return The bean name.
     */
    protected static final String getBeanNameRMIRegistry() {

        return "RMIRegistry";
    }

    /**
     * Retrieves the bean name (e.g. 
     * <code>com.ralnoro.services.discovery.DiscoveryService</code>).
     * @return The bean name.
     */
    protected static final String getBeanNameDiscoveryService() {

        return com.ralnoro.services.discovery.DiscoveryService.class.getName();
    }

    /**
     * Retrieves the method name (e.g. <code>getInstance</code>).
     * @return The method name.
     */
    protected static final String getMethodNameGetInstance() {

        return "getInstance";
    }

    /**
     * Retrieves the method name (e.g. <code>createService</code>).
     * @return The method name.
     */
    protected static final String getMethodNameCreateService() {

        return "createService";
    }

    /**
     * Retrieves the method name (e.g. <code>getRMIRegistry</code>).
     * @return The method name.
     */
    protected static final String getMethodNameGetRMIRegistry() {

        return "getRMIRegistry";
    }

    /**
     * Retrieves the bean name (e.g. 
     * <code>com.ralnoro.services.discovery.RegistryDiscoveryService</code>).
     * @return The bean name.
     */
    protected static final String getBeanNameRMIRegistryDiscoveryService() {

        return com.ralnoro.services.discovery.RegistryDiscoveryService.class.getName();
    }

    /**
     * Retrieves the bean id for a runtime service.
     * @param metadataObject The service metadata object or the 
     * metadata object (e.g. library).
     * @return The bean id for a runtime service.
     * @throws ServiceException If the bean id cannot be retrieved.
     */
    protected String getBeanIdService(final CMetadata metadataObject) throws ServiceException {

        // Service components take their bean id from their factory's service profile; any other
        // metadata object uses its FQID. A null metadataObject fails with NullPointerException in
        // the else branch.
        String beanId = null;

        try {
            if(metadataObject instanceof ServiceComponent) {

                final ServiceComponent service = (ServiceComponent) metadataObject;

                // Retrieve the service factory using the service factory classname.
                final ServiceFactoryInterface serviceFactory
                     = AbstractServiceDeployment.getServiceFactory(service.getFactoryClassName());

                beanId = serviceFactory.getServiceProfile().getBeanIdForService(metadataObject);

            } else {

                beanId = metadataObject.getFQID();
            }

        } catch (MdException e) {

            throw new ServiceException(e);

        } catch (RemoteException e) {

            throw new ServiceException(e);
        }

        return beanId;
    }

    /**
     * Retrieves the bean name for a service: the service implementation class
     * for a service component, otherwise the name of the metadata object.
     * @param softwareComponent The service metadata object or the 
     * metadata object (e.g. library).
     * @return The bean name for a service.
     * @throws ServiceException If the bean name cannot be retrieved.
     */
    protected String getBeanNameService(final CMetadata softwareComponent) throws ServiceException {

        // Initialize the service name.
        String serviceName = null;

        try {
            // Retrieve the name.
            serviceName = softwareComponent.getName();

            // The metadata name is the fallback. For a ServiceComponent it is replaced by the
            // implementation class name from the factory profile.
            if(softwareComponent instanceof ServiceComponent) {

                // Retrieve the ServiceComponent metadata object.
                final ServiceComponent serviceComponent = (ServiceComponent) softwareComponent;

                // Retrieve the service factory using the classname of a service factory.
                final ServiceFactoryInterface serviceFactory
                    = AbstractServiceDeployment.getServiceFactory(serviceComponent.getFactoryClassName());

                serviceName = serviceFactory.getServiceProfile().
                    getServiceImplementationClass();
            }

        } catch (RemoteException e) {

             throw new ServiceException(e);
        }

        return serviceName;
    }
}
