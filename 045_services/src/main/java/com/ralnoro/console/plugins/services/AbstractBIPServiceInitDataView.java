package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPanel;

import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * Base panel for editing a service's configuration XML; holds a required aggregate config and
 * writes it back to the property's text store.
 */
public abstract class AbstractBIPServiceInitDataView extends WAPanel implements DocumentInterface {

    private static final long serialVersionUID = 3977303222098540855L;
    private final ServiceAggregateConfig _serviceConfig;
    private String _validatedServiceConfigXML = "";

    /**
     * Constructor
     * @param serviceConfig - Configuration for the service. If null an IllegalArgumentException will
     *                be thrown.
     */
    protected AbstractBIPServiceInitDataView(ServiceAggregateConfig serviceConfig) {
        super();
        // The config is required because every accessor here delegates to it.
        if (serviceConfig == null ) {
            throw new IllegalArgumentException();
        }
        _serviceConfig = serviceConfig;
    }

    public abstract DocumentFragment appendDOM(Document document) throws ServiceException;

    public AbstractServiceComponentConfig getServiceConfig() {

        return _serviceConfig.getServiceConfig();
    }

    /**
     * Returns the aggregate configuration of the service.
     *
     * @see com.ralnoro.console.plugins.services.DocumentInterface#getAggregateServiceConfig()
     */
    public AbstractServiceComponentConfig getAggregateServiceConfig() throws ServiceException {

        return _serviceConfig.getAggregateServiceConfig();
    }

    public String getDialogTitle() {

    	return RB.getStringResource("ABSIDV.defaultTitle.txt");
    }

    protected final String getValidatedXML() {
        return _validatedServiceConfigXML;
    }

    public final Property getConfigProperty() {

    	return _serviceConfig.getServiceConfigProperty();
    }

    protected boolean isBaseConfig() {
        return _serviceConfig.isBaseConfig();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.DocumentInterface#getServiceComponent()
     */
    public ServiceComponent getServiceComponent() {

        return _serviceConfig.getServiceComponent();
    }

    /**
     * Returns the repository id for the service that this UI supports.
     *
     * @return The repository id. If there is no service component, null is returned.
     * @throws MdException Thrown if an error occurs while consulting the services metadata.
     */
    public String getRepositoryId() throws MdException {

        String repositoryID = null;

        try {
            ServiceComponent serviceComponent = getServiceComponent();
            if (serviceComponent != null) {
            	// Prefixes the component's repository id with a fixed qualifier; returns null when
            	// there is no component.
            	repositoryID = "A0000001." + serviceComponent.getRepositoryID();
            }
        } catch (RemoteException remoteException) {
            // Wraps remote failures so callers only have to handle MdException.
            throw new MdException(remoteException);
        }

        return repositoryID;
    }

    /**
     * Exchanges data between the view and the model (metadata).
     *
     * @param exchangeDataFromViewToModel
     *            <code>true</code> to move data from the view to the model; <code>false</code>
     *            move data from the model to the view.
     *
     * @return <code>true</code> always.
     *
     * @throws MdException
     *             rethrown if calling <code>moveDataToView()</code> or
     *             <code>moveDataToStore()</code> fails.
     * @throws RemoteException
     *             rethrown if calling <code>moveDataToView()</code> or
     *             <code>moveDataToStore()</code> fails.
     */
    public boolean doDataExchange(boolean exchangeDataFromViewToModel) throws MdException,
            RemoteException {

        if (exchangeDataFromViewToModel) {
            moveDataToStore();
        }
        else {
            moveDataToView();
        }

        return true;
    }

    /**
     * Marks the store as populated.
     */
    public void populateStore() throws MdException {
        // Only flips the flag; nothing is loaded here.
        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
    }

    /**
     * Populates the store.
     *
     * @see com.ralnoro.workspace.SmcDataExchange#moveDataToView()
     */
    public void moveDataToView() throws MdException, RemoteException {
        populateStore();
    }

    /**
     * Writes the service configuration XML into the configuration property's text store
     * and updates its metadata.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        // Does nothing when there is no config property or text store, so a missing store silently
        // skips the save.
        try {
            Property configProperty = _serviceConfig.getServiceConfigProperty();
            if (configProperty != null) {
                TextStore textStore = (TextStore) configProperty.getStoredConfiguration();
                if (textStore != null) {
                    // The text must be set before updateMetadataAll so the update carries the new
                    // XML.
                    textStore.setStoredText(_serviceConfig.getServiceConfig().toXMLString());
                    configProperty.updateMetadataAll();
                }
            }
        }
        catch (ServiceException serviceException) {
            // Serialization failures surface as MdException to match the data-exchange contract.
            throw new MdException(serviceException);
        }
    }

    /**
     * Convenience method; Derived classes can use this to get the document
     * @param configProperty - Property whose TextStore contains the document.
     * @return A document whose corresponding stored text exists; else returns null.
     * @throws ServiceException Thrown if the property's stored text cannot be read.
     */
    protected final Document getDocumentForProperty(Property configProperty) throws ServiceException {

        String propertyName = null;
    	Document document = null;
        if (configProperty != null) {

            Exception exception = null;
            // Returns null both for a null property and for a property with no text store.
            try {
                propertyName = configProperty.getName();

                TextStore textStore =
                        (TextStore)configProperty.getStoredConfiguration();
                if (textStore != null) {
                    String xml = textStore.getStoredText();
                    document = XMLUtil.convertStringToDocument(xml);
                }
            } catch (MdException ex) {
                exception = ex;
            } catch (RemoteException ex) {
                exception = ex;
            } finally {
                // Thrown from finally so that both caught types produce one ServiceException
                // naming the property; propertyName may still be null if getName failed.
                if (exception != null) {
                    throw new ServiceException(exception,
                                               Message.format(RB.getResources(),
                                                              "ABSIDV.getDocumentForProperty.ex.fmt.txt",
                                                              propertyName));
                }
            }
        }

        return document;
    }

    /**
     * Creates a configuration for the given document. This default implementation returns null.
     */
    protected AbstractServiceComponentConfig createConfigForDocument(Document document) throws ServiceException {

    	return null;
    }
}
