package com.ralnoro.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.deployment.ConsumedResourceAdapter;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerResourceAssoc;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.services.deployment.MergePolicyAdd;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Base class for a service component configuration. It stores the XML document that a service component
 * implementation uses as the model for its configuration, reads and stores the configuration through the
 * stored configuration of the service component metadata object or through files, and tracks the
 * consumers and resources used by the configuration as well as its usage versions.
 * <p>
 * A service component implementation developer should include a specialized subclass of AbstractServiceComponentConfig
 * in the packages provided to an end user.
*/
public abstract class AbstractServiceComponentConfig
    implements Cloneable, ServiceComponentConfigInterface {
private transient ConsumerUsage _consumerUsage = new ConsumerUsage();

/**
 * Encoding used to store a character set for data that is saved in UTF-8 format.
 * @see #createDocument
 */
public final static String ENCODING = "UTF-8";

  /**
   * Name used to record service component initialization data as a stored configuration and as a property on the
   * service component metadata object. This property is used to record global information about the service component.
   */
  public final static String PROPERTY_NAME_INIT_DATA = "INIT_DATA";

  /**
   * Name used for initialization data; see also {@link #PROPERTYROLE_APPCONFIG}.
   */
  public final static String PROPERTY_NAME_INITIALIZATIONDATA =
      "Initialization Data";

  /**
   * Text role used to classify a <tt>Text</tt> object as Application Configuration data. 
   */
  public static final String PROPERTYROLE_APPCONFIG= "Application Configuration";
 /**
   * <code>LookupKey</code> <code>Name</code> used by the <code>ViewListProperty</code> <code>ProvideInitializationData</code> to define and store the
   * name of the class that implements {@link com.ralnoro.services.service.ServiceViewGroupDescriptor} for a service component implementation. This value
   * is stored on a property stored in the metadata repository as the associated value for the <code>LookupKey</code> <code>Name</code> <i><b>ServiceInitializationDataView</b></i>.
   * See {@link IServiceComponentXML#getConfigurationProviderDescriptor}.
   */
  public final static String LOOKUPKEY_PROPERTYNAME_VIEWCLASS =
      "ServiceInitializationDataView";


  /**
   * Text role of the stored configuration that holds the service component configuration.
   * See {@link #LOOKUPKEY_PROPERTYNAME_VIEWCLASS}.
   */
  public final static String PROPERTYROLE_INITIALIZATION = "initialization";

/**
 * Name of the attribute on the document element that holds the version number
 * associated with the document ("version").
 * 
 * @see #getDocument
 */
  public final static String XML_ELEMENT_ATTRIBUTE_VERSION = "version";

  private static final int PRIME_NUMBER = 31;

private String _xmlDocument;
private String _xmlDocumentElementName;
private boolean _isServiceConfigurationUpdateable;
private String _configName;
private boolean _isBaseConfig;
private Map _consumedResourceAdapterMap = new HashMap(4);

//******************** USAGE VERSION VARIABLES ****************/
// See documentation on get/set methods to see how usage versions are used

private UsageVersion _usageVersionOldest = new UsageVersion(0,0);
private UsageVersion _usageVersionCurrent = new UsageVersion(0,0);
private UsageVersion _usageVersion = new UsageVersion(0,0);

/**
 * Creates an object that stores an XML document to be used as a model in the implementation of the
 * {@link com.ralnoro.services.service.IServiceComponentXML#getNewConfigurationObject}
 *
 * @param xmlDocument -  an XML document, represented using a 
 * <tt>String</tt> variable, that the service component recognizes and it uses as a basis for the service component configuration
 * @throws IllegalArgumentException - if no XML document is specified or it cannot be parsed
 * @see com.ralnoro.services.service.IServiceComponentXML#getNewConfigurationObject
 * @see #AbstractServiceComponentConfig(InputStream, boolean)
 * @see #AbstractServiceComponentConfig(String, boolean)
*/
protected AbstractServiceComponentConfig(String xmlDocument) {
	setXMLDocument(xmlDocument);
}


/**
 * Creates an object that stores an XML document to be used as a model in the implementation of the
 * {@link com.ralnoro.services.service.IServiceComponentXML#getNewConfigurationObject}
 *
 * @param inputStream - input stream containing the XML document that the service component recognizes 
 * and uses as a basis for the service component configuration.
 * @param isServiceConfigurationUpdateable - if this value is set to true then the associated service component configuration will
 *  be able to be updated after it has been created, otherwise it cannot be updated. 
 * @throws IllegalArgumentException - if the XML document cannot be read
 * @see com.ralnoro.services.service.IServiceComponentXML#getNewConfigurationObject
 * @see #AbstractServiceComponentConfig(String, boolean)
 */
protected AbstractServiceComponentConfig(InputStream inputStream, boolean isServiceConfigurationUpdateable)
    throws IllegalArgumentException {

    // Passing null makes setXMLDocument build the stored string from the parsed stream.
    setXMLDocument(XMLUtil.convertStreamToDocument(inputStream), null);
    _isServiceConfigurationUpdateable = isServiceConfigurationUpdateable;
  }
  
  /**
   * Creates an object that stores an XML document to be used as a model in the implementation 
   * of methods of a class that implements the {@link IServiceComponentXML} interface.
   *
   * @param xmlDocument - an XML document, represented using a 
   * <code>String</code> variable, that a service component can recognize and use as a basis for its service component configuration
   * @param isConfigurationUpdateable - <code>true</code> if the configuration can be updated, otherwise the configuration cannot be updated.
   * 
   * @see com.ralnoro.services.service.IServiceComponentXML#getNewConfigurationObject
   * @see #AbstractServiceComponentConfig(InputStream, boolean)
   * @see #AbstractServiceComponentConfig(String)
   */  
  protected AbstractServiceComponentConfig(String xmlDocument, boolean isConfigurationUpdateable) {
    setXMLDocument(xmlDocument);
    setIsConfigurationUpdateable(isConfigurationUpdateable);
  }
 
  /**
   * Returns the name of the configuration that this object represents.
   * <p>
   * If no name has been set, the base configuration name is returned for a base configuration
   * and an empty string otherwise.
   *
   * @return <tt>configName</tt>, the name of the configuration represented by
   * this <tt>AbstractServiceComponentConfig</tt> object.
   *
   * @see #getBaseConfigName
   * @see #setConfigName(String)
  */
	public String getConfigName() {
		// A name set explicitly always wins; with no name, only a base configuration falls back to
		// the localized base name.
		if (_configName == null)
			return (_isBaseConfig) ? getBaseConfigName() : "";
		return _configName;
	}

  /**
   * Sets the name of the service component configuration.
   * <p>
   * Use this method to set the configuration name when the configuration does not have an associated metadata object that can provide the name.
   * To obtain the configuration name from the metadata repository, refer to
   * {@link #getConfigName(Property)}.
   *
   * @param configName name of the configuration
   * @see #getConfigName
  */
	public final void setConfigName(String configName) {
		_configName = configName;
	}
  
  /**
   * Sets the name of the configuration represented by the specified Property metadata object.
   * 
   * @param property a Property metadata object associated with the configuration
   * @exception ServiceException  - thrown when a problem occurs while communicating with the metadata server.
   * 
   * @see #setConfigName
   * @see #getConfigName(Property)
  */
  public void setConfigName(Property property)
    throws ServiceException {
    
    _configName = getConfigName(property);
  }      
  /**    
   * Returns the name of the configuration represented by the specified Property metadata object.
   * <p>
   * For the base configuration this is the base configuration name; for any other configuration it is the
   * name of the property.
   *
   * @param property a Property metadata object associated with the configuration.
   * @return configuration name
   * @exception ServiceException  - thrown when a problem occurs while communicating with the metadata server.
   * @see #getBaseConfigName
   * @see #isBaseConfig(Property)
*/

  public static String getConfigName(Property property)
      throws ServiceException {
    
    String value = null;
    try {        
      // The base configuration gets the localized base name and not the property's own name.
      value = (isBaseConfig(property)) ? getBaseConfigName() : property.getName();
    }
    catch (RemoteException exception) {
      throw new ServiceException(exception);
    }
    return value;
  }  
  
  /**
   * Gets the base configuration name. 
   * <p>
   * A base configuration is the configuration that the service component uses when it is initialized.
   *
   * @return localized name associated with the base configuration
   * @see #PROPERTYROLE_INITIALIZATION
   * @see #getConfigName(Property)
   */
  public static final String getBaseConfigName() {
    
    return RB.getStringResource("AbstractServiceComponentConfig.baseConfig.txt");
  }
  
  
  /**
   * Returns <code>true</code> if the specified Property object is the base configuration in a ServiceComponent
   *
   * @param property property metadata object containing the configuration to compare with the base configuration
   * @return <code>true</code> if the <code>property</code> represents the base configuration for the service component, <code>false</code> otherwise.
   * @exception ServiceException  - thrown when a problem occurs while communicating with the metadata server.
  */
  // Checks that the specified property is the base configuration in a ServiceComponent
  // A base configuration is the configuration that the service component uses when it is initialized.
  public static boolean isBaseConfig(Property property)
      throws ServiceException {
    
    boolean isBaseConfig = false;
    if (property == null)
      return isBaseConfig;    
    Exception exception = null;
    try {
        Root serviceComponent = property.getAssociatedObject();
        Iterator iter = serviceComponent.getProperties().iterator();
        Property aProperty = null;
        while (iter.hasNext()) {
          aProperty = (Property) iter.next();
          // The loop stops at the first INIT_DATA property, so any later property with the same
          // name is never considered.
          if (PROPERTY_NAME_INIT_DATA.equals(aProperty.getPropertyName())) {
              // Only the first INIT_DATA property of the owning component is compared; the given
              // property is the base configuration only when its FQID matches that one.
              isBaseConfig = property.getFQID().equals(aProperty.getFQID());
              break;
          }
        }
    }
    catch (MdException ex) {
        exception = ex;
    }
    catch (RemoteException ex) {
        exception = ex;
    } 
    finally {
        // Metadata and remote failures are both wrapped in one ServiceException from the finally
        // block; other exceptions pass through unchanged because exception stays null for them.
        if (exception != null) {
            throw new ServiceException(exception, RB.getStringResource("AbstractServiceComponentConfig.isBaseConfig.ex.txt"));
        }
    }    
    return isBaseConfig;   
  }
  
  /**
   * Same as {@link #isBaseConfig(Property)}.
  */
  public static boolean isBaseConfiguration(Property property)
      throws ServiceException {
    
    boolean isBaseConfig = false;
    if (property == null)
      return isBaseConfig;    
    Exception exception = null;
    try {
        Root serviceComponent = property.getAssociatedObject();
        Iterator iter = serviceComponent.getProperties().iterator();
        Property aProperty = null;
        while (iter.hasNext()) {
          aProperty = (Property) iter.next();
          if (PROPERTY_NAME_INIT_DATA.equals(aProperty.getPropertyName())) {
              // Same rule as isBaseConfig: only the first INIT_DATA property of the owning
              // component counts.
              isBaseConfig = property.getFQID().equals(aProperty.getFQID());
              break;
          }
        }
    }
    catch (MdException ex) {
        exception = ex;
    }
    catch (RemoteException ex) {
        exception = ex;
    } 
    finally {
        if (exception != null) {
            throw new ServiceException(exception, RB.getStringResource("AbstractServiceComponentConfig.isBaseConfig.ex.txt"));
        }
    }    
    return isBaseConfig;
  }
  
  /**
   * Sets and validates the XML document.
   *
   * @param xmlDocument an XML document, represented using a 
   * <tt>String</tt> variable
   * @throws IllegalArgumentException - if no XML document is specified or it cannot be parsed
   * @see #getConfigDocument
  */
  private final void setXMLDocument(String xmlDocument)
      throws IllegalArgumentException {

    // Throw an exception if no XML document is specified.
    if (xmlDocument == null) {
      // This message passes the resource key itself, without looking it up through RB.
      throw new IllegalArgumentException ("AbstractServiceComponentConfig.specifyXMLDocument.ex.txt");
    }

    // Validate the document before using it.
    setXMLDocument(getConfigDocument(xmlDocument), xmlDocument);
  }

  /**
   * Reads the configuration stored with the specified <code>Property</code> metadata object.
   * If a configuration can be created from it, it is merged into this configuration, and the configuration
   * name is updated.
   * 
   * @param property metadata object associated with the configuration to add and represents the service component configuration.
   * 
   * @exception ServiceException  - thrown when a problem occurs while communicating with the metadata server.
   *
   * @see #createConfiguration
   */
  public void setConfig(Property property) throws ServiceException {
    
    Exception exception = null;
    try {
      TextStore textStore = (TextStore) property.getStoredConfiguration();
      if (textStore != null) {
        String xml = textStore.getStoredText();
        // A blank or whitespace-only stored text leaves this configuration and its name unchanged.
        if (xml != null && xml.trim().length() > 0) {
          Document document = XMLUtil.convertStringToDocument(xml);       
          AbstractServiceComponentConfig addConfig = createConfiguration(document);
          // The default createConfiguration returns null, so without an override nothing is
          // merged, but the name is still set from the property below.
          if (addConfig != null) {                       
            addConfig.setConfigName(property);
            mergeConfiguration(this, addConfig);          
          }
          // The name is set even when no configuration could be created from the stored text.
          setConfigName(property);
        }
      }
    }
    catch (MdException ex) {
      exception = ex;
    }
    catch (RemoteException ex) {
      exception = ex;
    }
    finally {
      if (exception != null) {
        throw new ServiceException(exception, RB.getStringResource("AbstractServiceComponentConfig.setConfig.ex.txt"));
      }
    }
  }
  
 
  /**
   * Creates a configuration based on the contents of the specified <code>Document</code>.
   * The default implementation returns <tt>null</tt>; subclasses may override it.
   *
   * @param document the XML <tt>Document</tt> that contains the configuration document
   * @return <tt>config</tt> of type <tt>AbstractServiceComponentConfig</tt> if a configuration was successfully created, <tt>null</tt> otherwise.
   * @throws ServiceException if an invalid service component or service configuration XML document was specified
   */  
  protected AbstractServiceComponentConfig createConfiguration(Document document) throws ServiceException {
    return null;
  }
  /**
   * Sets the XML document.
   *
   * @param xmlDocument an XML <tt>Document</tt> that contains 
   * the configuration
   * @param xmlDocumentString the XML document represented by <tt>xmlDocument</tt>, or <tt>null</tt> to derive it from <tt>xmlDocument</tt>
   * @see #getConfigDocument
  */
  private final void setXMLDocument(Document xmlDocument, String xmlDocumentString) {

    // Save the name of the root element of the document.
    _xmlDocumentElementName = xmlDocument.getDocumentElement().getNodeName();

    // Save the input XML document as represented by a string.
    _xmlDocument = xmlDocumentString != null ?
        xmlDocumentString : XMLUtil.convertNodeToString(xmlDocument); 
  }
  
 /**
  * Returns the <code>Property</code> metadata object containing initialization
  * data for a service component implementation. The <code>Property</code>
  * object might represent a service configuration and have a stored configuration.
  * <p>
  * To retrieve the
  * stored configuration used by the specified metadata <code>Property</code> to store the
  * configuration, call <code>getStoredConfiguration()</code> to retrieve a
  * metadata <code>Text</code> object containing the configuration.
  * <p>
  * The <code>Property</code> object has the property name {@link #PROPERTY_NAME_INIT_DATA}.
  *
  * @param serviceComponent service component implementation that implements some
  * subclass of this abstract class
  *
  * @return <code>Property</code> metadata object containing service initialization
  * information, or <code>null</code> if there is none
  *
  * @exception  ServiceException  a generic exception has occurred
*/
  public final static Property getServiceConfigProperty(ServiceComponent serviceComponent)
      throws ServiceException {
    
    Property serviceConfigProperty = null;
    Exception exception = null;
    try {
        Property property = null;
        Iterator iter = serviceComponent.getProperties().iterator();
        while (iter.hasNext()) {
          property = (Property) iter.next();
          // Returns the first INIT_DATA property or null; unlike
          // getServiceComponentConfigTextStore, a missing property is not an error here.
          if (PROPERTY_NAME_INIT_DATA.equals(property.getPropertyName())) {
              serviceConfigProperty = property;
              break;
          }
        }
    }
    catch (RemoteException ex) {
        exception = ex;
    }
    catch (ClassCastException ex) {
        exception = ex;
    }
    catch (MdException ex) {
        exception = ex;
    } 
    finally {
        if (exception != null) {
            throw new ServiceException(exception, RB.getStringResource("AbstractServiceComponentConfig.unableToGetServiceProperties.ex.txt"));
        }
    }     
    
    return serviceConfigProperty;
  }

  /**
   * Checks whether the service component configuration is updateable
   *
   * @return true, if a configuration can be updated, otherwise false
  */
  public final boolean isConfigurationUpdateable() {
    
    return _isServiceConfigurationUpdateable;
  }
  
  /**
   * Sets the isConfigurationUpdateable property of the service component configuration
   *
   * @param isServiceConfigurationUpdateable - if this value is set to true then the associated service component configuration will
   *  be able to be updated after it has been created, otherwise it cannot be updated. 
   *  
   * @see #isConfigurationUpdateable
   * @see #AbstractServiceComponentConfig(InputStream, boolean)
   * @see #AbstractServiceComponentConfig(String, boolean)
  */
  private void setIsConfigurationUpdateable(boolean isServiceConfigurationUpdateable) {
  
     _isServiceConfigurationUpdateable = isServiceConfigurationUpdateable;
  }  

  /**
   * Validates the <i>serviceComponent</i> to ensure that the service component can use the
   * configuration represented in this object. The following properties of the
   * service component determine whether it can use the configuration: <br/>
   * <i>
   * <ul>
   * <li><tt>getFactoryClassName</tt></li>
   * <li><tt>getClassIdentifier</tt></li>
   * </ul>
   * </i>
   *
   * @param serviceComponent - service component to be queried
   * @exception ServiceConfigurationException - the service component cannot use this configuration
   * @throws IllegalArgumentException - if <i>serviceComponent</i> is null
   *
   * @see com.ralnoro.services.service.IServiceComponentXML
   * @see #getServiceFactoryClassName
   * @see #getServiceClassIdentifiers
  */
  protected final void validateServiceComponent(ServiceComponent serviceComponent)
      throws ServiceConfigurationException, IllegalArgumentException {
    
    verifyServiceComponentIsNotNull(serviceComponent);

    try {
      // Validate the factory class name.
      String factoryClassName = serviceComponent.getFactoryClassName();
      String serviceFactoryClassName = getServiceFactoryClassName();
      // Compares the names through Strings.equal with both flags false, so both the factory class
      // name and the class identifier must match under that rule.
      if (! Strings.equal(factoryClassName, serviceFactoryClassName, false, false)) {
        throw new ServiceConfigurationException(Message.format(RB.getResources(),
            "AbstractServiceComponentConfig.invalidServiceComponentFactory.ex.fmt.txt",
            factoryClassName, serviceFactoryClassName));
      }

      // Validate the class identifiers.
      String classIdentifier = serviceComponent.getClassIdentifier();
      String[] classIdentifiers = getServiceClassIdentifiers();
      boolean okClassIdentifier = false;
      // The loop does not stop at the first match; the result is the same either way. An empty
      // identifier array always fails validation.
      for (int i = 0, numIdentifiers = classIdentifiers.length; i < numIdentifiers; ++i) {
        if (Strings.equal(classIdentifier, classIdentifiers[i], false, false)) {
          okClassIdentifier = true;
        }
      }
      if (! okClassIdentifier) {
        throw new ServiceConfigurationException(Message.format(RB.getResources(),
            "AbstractServiceComponentConfig.invalidServiceComponentClassIdentifier.ex.fmt.txt",
            classIdentifier, classIdentifiers));
      }
    }
    catch (RemoteException ex) {
      throw new ServiceConfigurationException(ex);
    }
  }

  /**
   * Validates a XML-formatted service configuration to ensure that it has all the necessary information to be
   * used. This method calls {@link #validateServiceConfigurationCustom} to perform any service component-specific
   * validations.
   *
   * @param serviceConfiguration XML-formatted representation of the service configuration to validate
   * @exception ServiceException - a general exception that occurs during validation
   * @throws IllegalArgumentException - if <i>serviceConfiguration</i> is null
   *
   * @see #validateServiceComponent
   * @see #validateServiceConfigurationCustom
   */
  protected final void validateServiceConfiguration(Document serviceConfiguration)
      throws ServiceException, IllegalArgumentException {

    if (serviceConfiguration == null)
      throw new IllegalArgumentException(RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceConfig.ex.txt"));
     // validate the service configuration.
      validateServiceConfigurationCustom(serviceConfiguration);
  }



  /**
   * Returns the class identifiers of the service component implementations that can use the
   * service configuration represented by this instance of AbstractServiceComponentConfig.
   * The class identifiers are used by <code>validateServiceComponent</code> as part of
   * checking whether a service component can use the configuration. Subclasses may
   * override this method to specify other, acceptable values.
   *
   * @return String array containing the class identifiers; the default implementation returns an
   * array containing the constant value "ABC1212121212".
   *
   * @see #validateServiceComponent
   * @see #getServiceFactoryClassName
  */
  protected String[] getServiceClassIdentifiers() {
    
    return new String[] {"ABC1212121212"};
  }
  
  /**
   * Merges an XML-formatted service component configuration into the configuration
   * represented by the specified service component metadata object and updates the metadata.
   *
   * @param serviceComponent - service component with a configuration to update.
   * @param serviceConfiguration - service configuration in XML format
   *
   * @exception ServiceException - the configuration is not updateable or a general error occurred while merging the serviceConfiguration.
   * @throws IllegalArgumentException - if an argument is null
   *
   * @see #mergeConfig
  */
  public final void mergeConfigFromDocument(ServiceComponent serviceComponent, Document serviceConfiguration) 
      throws ServiceException {
    
    // The updateable flag is checked before any argument, so a read-only configuration fails even
    // when it is given null arguments.
    if (! _isServiceConfigurationUpdateable) {
      throw new ServiceException(RB.getStringResource("AbstractServiceComponentConfig.updateNotSupported.ex.txt"));
    }
    
    // Validate the service component and service configuration.
    verifyServiceComponentIsNotNull(serviceComponent);
    if (serviceConfiguration == null)
      throw new IllegalArgumentException(RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceConfig.ex.txt"));
    Exception exception = null;
    try {
      mergeConfig(serviceComponent, serviceConfiguration);    
      // Commits all pending metadata changes of the component's object store after the merge has
      // written the new text.
      serviceComponent.getObjectStore().updatedMetadataAll();
    } catch (MdException ex) {
      exception = ex;
    } catch (RemoteException ex) {
      exception = ex;
    } finally {
      // Exceptions are reported from the finally block; a ServiceException thrown by mergeConfig
      // passes through unchanged because it is not caught here.
      if (exception != null) {
        throw new ServiceException(exception, RB.getStringResource("AbstractServiceComponentConfig.updateMetadata.ex.txt"));
      }
    }      
  }

  /**
   * Merges the specified configuration into the configuration represented by this
   * <tt>AbstractServiceComponentConfig</tt> object. The
   * merge operation used is specific to the service component implementation.
   *
   * @param newConfiguration - configuration to merge into this <tt>AbstractServiceComponentConfig</tt> object.
   *
   * @throws ServiceConfigurationException  an invalid service component configuration was specified.
   * @throws IllegalArgumentException - an argument passed to a method in an incorrect format or an invalid value was specified.
   *
   * @see #mergeConfiguration(AbstractServiceComponentConfig, AbstractServiceComponentConfig)
  */  
  public void mergeConfiguration(AbstractServiceComponentConfig newConfiguration)
      throws ServiceConfigurationException, IllegalArgumentException {
    
    mergeConfiguration(this, newConfiguration);
  }
  
  /**
   * Merges the specified configuration into the configuration represented by this
   * <tt>AbstractServiceComponentConfig</tt> object. The
   * merge operation used is specified by <code>MergePolicy</code>.
   *
   * @param newConfiguration - configuration to merge into this <tt>AbstractServiceComponentConfig</tt> object.
   * @param mergePolicy - policy to use to merge newConfiguration into this configuration.
   *
   * @throws ServiceConfigurationException  an invalid service component configuration was specified.
   * @throws IllegalArgumentException - an argument passed to a method in an incorrect format or an invalid value was specified.
   *
   * @see #mergeConfiguration(AbstractServiceComponentConfig, AbstractServiceComponentConfig, MergePolicy)
  */
  
  public void mergeConfiguration(AbstractServiceComponentConfig newConfiguration, MergePolicy mergePolicy)
      throws ServiceConfigurationException, IllegalArgumentException {

    mergeConfiguration(this, newConfiguration, mergePolicy);
  }
  
  /**
   * Merges the newConfig <code>AbstractServiceComponentConfig</code> configuration object into the <i>currentConfig</i>
   * <code>AbstractServiceComponentConfig</code> configuration object. The merge operation used is specific to the subclass of <code>AbstractServiceComponentConfig</code>.
   * This method is implemented by subclasses.
   *
   * @param currentConfig - AbstractServiceComponentConfig configuration object to merge newConfig into.
   * @param newConfig - configuration to merge into <i>currentConfig</i>.
   * 
   * @throws ServiceConfigurationException  an invalid service component configuration was specified.
   * @throws IllegalArgumentException - an argument passed to a method in an incorrect format or an invalid value was specified.
   *
   * @see #mergeConfiguration(AbstractServiceComponentConfig, AbstractServiceComponentConfig, MergePolicy)    
  */
  protected abstract void mergeConfiguration(AbstractServiceComponentConfig currentConfig, AbstractServiceComponentConfig newConfig)
        throws ServiceConfigurationException, IllegalArgumentException;
  /**
   * Merges the newConfig <code>AbstractServiceComponentConfig</code> configuration object into the <i>currentConfig</i>
   * <code>AbstractServiceComponentConfig</code> configuration object, using the specified <code>MergePolicy</code>.
   * This method is implemented by subclasses.
   *
   * @param currentConfig - AbstractServiceComponentConfig configuration object to merge newConfig into.
   * @param newConfig - configuration to merge into <i>currentConfig</i>.
   * @param mergePolicy - policy to use to merge newConfiguration into this configuration.
   *
   * @throws ServiceConfigurationException  an invalid service component configuration was specified.
   * @throws IllegalArgumentException - an argument passed to a method in an incorrect format or an invalid value was specified.
   *
   * @see #getDefaultMergePolicy
  */
  protected abstract void mergeConfiguration(AbstractServiceComponentConfig currentConfig, AbstractServiceComponentConfig newConfig, MergePolicy mergePolicy)
        throws ServiceConfigurationException, IllegalArgumentException;
  
  /**
   * Returns the default merge policy, a {@link MergePolicyAdd}.
   * <p>
   * To use a different merge policy, call {@link #mergeConfiguration(AbstractServiceComponentConfig, MergePolicy)} and specify
   * the desired merge policy.
   *
   * @return strategy of type MergePolicy to use to merge configuration objects.
   * @see MergePolicy
   * @see #mergeConfiguration(AbstractServiceComponentConfig, AbstractServiceComponentConfig, MergePolicy)
  */
  public MergePolicy getDefaultMergePolicy() {
    return new MergePolicyAdd();
  }

 /**
  * Creates a representation of the specified configuration for the specified <code>Document</code>.
  * This method is implemented by subclasses.
  *
  * @param document the XML <tt>Document</tt> to add the configuration object to
  * @param config the configuration to append to <i>document</i>
  * @return <tt>fragment</tt> of type <tt>DocumentFragment</tt> if a configuration was successfully created, <tt>null</tt> otherwise.
  * @throws ServiceConfigurationException  an invalid service component configuration was specified.
  * @throws IllegalArgumentException - an argument passed to a method in an incorrect format or an invalid value was specified.
  *
  * @see #mergeConfig(ServiceComponent, Document)
  * @see #appendDOM(Document)  
  */   
  protected abstract DocumentFragment appendDOM(Document document, AbstractServiceComponentConfig config)
    throws ServiceConfigurationException, IllegalArgumentException;

  /**
   * Validates a service configuration to ensure that it can be used by the service component
   * implementation represented by this class. This method is intended to perform validations specific to
   * the type of configurations managed by this class.
   *
   * @param serviceConfiguration - an XML document representing a service configuration to validate
   *
   * @exception ServiceException - a general error occurred during validation
   *
   * @see #validateServiceConfiguration
  */
  protected abstract void validateServiceConfigurationCustom(Document serviceConfiguration) throws ServiceException;

 /**
  * Returns a new XML document parsed from the document passed to the constructor for this
  * object. The document element gets a version attribute holding the encoded current usage version.
  *
  * @return XML <code>Document</code> representing the configuration.
  *
  * @exception ServiceException - the document could not be created
  *
  * @see #AbstractServiceComponentConfig(String)
  * @see #AbstractServiceComponentConfig(InputStream, boolean)
  * @see #XML_ELEMENT_ATTRIBUTE_VERSION
*/
  public Document getDocument()
      throws ServiceException {
    
    Document document = null;
    try {
    	// Each call parses the stored string again, so every caller gets its own Document and
    	// changes to it never reach _xmlDocument.
    	document = getConfigDocument(_xmlDocument);
        try {
            // The version attribute holds the current usage version encoded as a number and
            // truncated to an int; any fractional part of the encoded value is dropped.
            document.getDocumentElement().setAttribute(XML_ELEMENT_ATTRIBUTE_VERSION, Integer.toString(Double.valueOf(_usageVersionCurrent.encode()).intValue()));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    catch (IllegalArgumentException ex) {
        throw new ServiceException(ex, RB.getStringResource("AbstractServiceComponentConfig.getDocument.ex.txt"));
    } 
    
    return document;
  } 
  
 /**
  * Returns a <code>String</code> representation of the XML formatted document specified
  * <code>document</code>. The output format is "indent" with a "utf-8" encoding
  *
  * @return <code>String</code> representation of the specified document specified by <i>document</i>,
  * or <code>null</code> if <i>document</i> is <code>null</code>
  * @param  document  XML <code>Document</code> to convert to a <code>String</code>
  * @exception  ServiceException  a generic exception occurred converting the document to a string.
  *
  * @see #getOutputFormatProperties()  
  * @see #getDocument
  * @see XMLUtil#convertNodeToString(Node, Properties)
*/
  public static final String convertDocumentToString(Document document)
    throws ServiceException {
    
    String value = null;
    if (document != null) {
      value = XMLUtil.convertNodeToString(document, getOutputFormatProperties());
    }
    return value;    
  }
  
  /**
   * Returns an output format property object that generates XML documents that are indented and 
   * are encoded using "utf-8". 
   * <p>
   * This method is used by other methods and provides a common way to format the XML documents that are returned
   * by this class.
   *
   * @return output format property object.
   *
   * @see #convertDocumentToString(Document)
  */
  public static final Properties getOutputFormatProperties() {
    
    Properties properties = new Properties();
    // The encoding is stored in lower case ("utf-8") for the serializer.
    properties.put("encoding", ENCODING.toLowerCase());
    properties.put("indent", "yes");
    return properties;
  }
  
/**
  * Returns an XML <code>Document</code> that represent the full configuration represented by this
  * object and including any service specific configuration associated with the specified <code>ServiceComponent</code>.
  *
  * @param serviceComponent load service specific configuration information using this specified <code>ServiceComponent</code>
  * @return XML <code>Document</code> containing the full configuration for the service component implementation including any
  *  service specific configuration.
  * @exception ServiceException - a general error occured while creating the document
  * @see #getDocument
  * @see #getConfigDocument
  * @see #getServiceComponentConfiguration
  * @see #toDocument
  * @see #mergeConfig
  */
  public Document createDocument(ServiceComponent serviceComponent) throws ServiceException {
    
    Document document = getDocument();
    if (document != null) {
      String xmlConfig = getServiceComponentConfigurationFromTextStore(serviceComponent);
      if (xmlConfig != null) {          
	      // The stored text is parsed again; blank text is not skipped here and reaches the
	      // parser.
	      AbstractServiceComponentConfig configObj = getConfig(XMLUtil.convertStringToDocument(xmlConfig));
	      DocumentFragment docFragment = appendDOM(document, configObj);
	      // A null fragment from appendDOM means nothing is added, and the model document is
	      // returned as it stands.
	      if (docFragment != null) {
	          document.getDocumentElement().appendChild(docFragment);
	      }
      }           
    }
    return document;
  }
   
  /**
  * Returns an XML <code>Document</code> parsed from the specified <code>String</code>.
  *
  * @param xmlDocument XML document, represented using a  <code>String</code>  variable.
  * @return <code>Document</code> representing the configuration.
  * @exception IllegalArgumentException - if <i>xmlDocument</i> is <code>null</code> or cannot be parsed
  * @see #getDocument
  * @see #setXMLDocument(String)  
  */
  private final Document getConfigDocument(String xmlDocument)
      throws IllegalArgumentException {
    if (xmlDocument == null )
      throw new IllegalArgumentException();
    return XMLUtil.convertStringToDocument(xmlDocument);      
 
  }


  
  /**
   * Returns the name of the service component factory class that can use an instance of
   * this class.
   *
   * @return the service component factory class name required by the <tt>AbstractServiceComponentConfig</tt> object.
   *
   * @see #validateServiceComponent
   * @see #getServiceClassIdentifiers
  */
  protected abstract String getServiceFactoryClassName();

  /**
   * Returns an <tt>AbstractServiceComponentConfig</tt> created from the specified
   * <code>Document</code>. This is used in {@link #mergeConfig}
   * to extract the implementation's configuration.
   * 
   * @param serviceConfiguration - an XML document representing a service component implementation configuration
   *
   * @return <tt>serviceConfig</tt> of type <tt>AbstractServiceComponentConfig</tt> created from the specified document <i>serviceConfiguration</i>
   * @exception ServiceConfigurationException - a general error occurred while extracting the configuration
   * @throws IllegalArgumentException - an argument passed to a method in an incorrect format or an invalid value was specified
  */  
  protected abstract AbstractServiceComponentConfig getConfig(Document serviceConfiguration)
      throws ServiceConfigurationException, IllegalArgumentException;

  /**
   * Merges the specified <code>Document</code>, an XML-formatted service component configuration, into the configuration
   * stored with the specified <code>ServiceComponent</code> metadata object.
   * <p>
   * The stored configuration of <i>serviceComponent</i> and <i>serviceConfiguration</i> are both converted with
   * {@link #getConfig}, merged with {@link #mergeConfiguration(AbstractServiceComponentConfig, AbstractServiceComponentConfig)},
   * and the result is stored back as the configuration of <i>serviceComponent</i>.
   *
   * @param serviceComponent - service component whose configuration is to be updated.
   * @param serviceConfiguration - service configuration <code>Document</code> in XML format
   *
   * @exception ServiceException - a general error occurred while merging the <i>serviceConfiguration</i> into the
   * configuration represented by the specified <i>serviceComponent</i> metadata object.
   * @throws IllegalArgumentException - an argument passed to a method in an incorrect format or an invalid value was specified
   *
   * @see #validateServiceComponent
   * @see #validateServiceConfiguration
  */
  public void mergeConfig(ServiceComponent serviceComponent, Document serviceConfiguration) 
      throws ServiceException {
        
    // The component and the document are validated before any metadata is read, so a rejected
    // argument leaves the stored configuration untouched.
    validateServiceComponent(serviceComponent);
    validateServiceConfiguration(serviceConfiguration);
    try {
        // The stored configuration is read first and is the merge target; the incoming document is
        // merged into it.
        Document currentConfigDocument = getTextStoreServiceConfig(serviceComponent);
        AbstractServiceComponentConfig currentConfig = getConfig(currentConfigDocument);
        AbstractServiceComponentConfig newConfig = getConfig(serviceConfiguration);
        mergeConfiguration(currentConfig, newConfig);
        // The new document starts from this object's model document, so anything stored outside
        // the subclass fragment is replaced by the model when it is saved.
        Document newDocument = getDocument();
        DocumentFragment documentFragment = appendDOM(newDocument, currentConfig);
        if (documentFragment != null) {
            newDocument.getDocumentElement().appendChild(documentFragment);
        }        
        // Only the text store is updated here; mergeConfigFromDocument commits the change to the
        // metadata server afterwards.
        setTextStoreServiceConfig(serviceComponent, newDocument);
    }
    catch (ClassCastException ex) {
    	 throw new ServiceException(ex, ex.getLocalizedMessage());
    } 
  }

  /**
   * Reads the contents of a file, assumed to contain a service configuration represented
   * as an XML document, and then merges the contents into the configuration of the service component.
   *
   * @param serviceComponent - service component whose configuration is to be updated.
   * @param file  name of the file that contains the serviceConfiguration.
   * @exception ServiceException error reading XML document
   * @throws IllegalArgumentException an argument passed to this method was incorrect or an invalid value was specified.
   *
   * @see #readServiceConfigFromFile
   * @see #mergeConfigFromDocument
  */
  public void mergeConfigFromFile(ServiceComponent serviceComponent, File file) 
      throws ServiceException {
    
    // The updateable flag and the null arguments are checked here, before the file is read;
    // mergeConfigFromDocument checks the flag again.
    if (! _isServiceConfigurationUpdateable) {
        throw new ServiceException(RB.getStringResource("AbstractServiceComponentConfig.updateNotSupported.ex.txt"));
    }
    verifyServiceComponentIsNotNull(serviceComponent);
    if (file== null)
        throw new IllegalArgumentException(RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyFile.ex.txt"));
    mergeConfigFromDocument(serviceComponent, readServiceConfigFromFile(file));
  }

  /**
   * Reads and returns the XML <code>ServiceConfig</code> document that is stored  in the specified
   * file. The method checks that the name of the document element matches the
   * document element of the configuration document used by this object.
   *
   * @param file  contains the XML ServiceConfig document
   * @return <code>ServiceConfig</code> XML <code>Document </code> read from the specified file
   * @exception ServiceException error reading the file.
   * @throws IllegalArgumentException an argument passed to this method was incorrect or an invalid value was specified.
   *
   * @see #mergeConfigFromFile
   * @see #mergeConfigFromDocument
  */
  public Document readServiceConfigFromFile(File file) 
      throws ServiceException {

    Document serviceConfiguration = null;
    if (file== null)
        throw new IllegalArgumentException(RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyFile.ex.txt"));
    Exception exception = null;
    InputStream in = null;
    try {
      in = new FileInputStream(file);
      // Get the service configuration from the file.
      serviceConfiguration = XMLUtil.convertStreamToDocument(in);

      Element documentElement = serviceConfiguration.getDocumentElement();
      // The root element name is checked only when a model document was set; the constructors
      // always set it, since setXMLDocument reads it from the document element.
      if (_xmlDocumentElementName != null ) {
        // Verify that the root element matches the specifications for this object.
        String documentElementNodeName = documentElement.getNodeName();
        if (! _xmlDocumentElementName.equals(documentElementNodeName)) {
          // A ServiceConfigurationException thrown here is not caught below, so it reaches the
          // caller directly after the stream is closed.
          throw new ServiceConfigurationException(Message.format(
            RB.getResources(), "AbstractServiceComponentConfig.invalidXMLDocumentElement.ex.fmt.txt",
            file.getName(), _xmlDocumentElementName));
        }
      }
    }
    catch (IllegalArgumentException ex) {
    	 exception = ex;
    }
    catch (FileNotFoundException ex) {
    	 exception = ex;
    }
    finally {      
        // The stream is closed before any wrapped exception is thrown, so a parse or name failure
        // does not leave the file open.
        if (in != null) {
          try {
            in.close();
          }
          catch (IOException ex) {
            // Record a warning about a problem closing the input stream.
            logIOCloseException(Level.WARN, ex);
          }
      }
      if (exception != null) {
        String cause = exception.getLocalizedMessage();
        // Message.format receives an empty string rather than null when the exception carries no
        // message.
        if (cause == null) {
          cause = "";
        }
        throw new ServiceException(exception, Message.format(RB.getResources(),
            "AbstractServiceComponentConfig.unableToReadConfigFromFile.ex.fmt.txt",
            file.getName(), cause));    	  
      }
    }
    return serviceConfiguration;
  }
 
  /**
   * Writes this object's configuration to the specified file. The configuration is formatted such that it could be
   * read back in.
   *
   * @param file path name of the file to write the output to.
   * @throws IllegalArgumentException an argument passed to this method was incorrect or an invalid value was specified.
   * @throws ServiceException - a general error occured while creating or writing the document
   *
   * @see #toDocument
   * @see #readServiceConfigFromFile
  */
  public void writeServiceConfigToFile(File file) throws ServiceException {
    writeServiceConfigToFile(file, XMLUtil.convertNodeToString(toDocument(), getOutputFormatProperties())); 
  }
  
  
/**
  * Writes the configuration stored with the specified service component metadata object
  *  to the specified file.
  * 
  * @param file file path name of the file to write the output to.
  * @param serviceComponent service component implementation which contains the configuration
  * @throws IllegalArgumentException an argument passed to this method was incorrect or an invalid value was specified.
  * @throws ServiceException a general error occurred
  *
  * @see #getServiceComponentConfiguration
  * @see #writeServiceConfigToFile(File)
  * @see #writeServiceConfigToFile(File, String)
*/
  public void writeServiceConfigToFile(File file, ServiceComponent serviceComponent) 
      throws ServiceException {
    
    verifyServiceComponentIsNotNull(serviceComponent);
    // Writes the text store contents, reformatted; blank stored text is written as it stands, and
    // null text reaches the writer as null.
    writeServiceConfigToFile(file, getServiceComponentConfiguration(serviceComponent));
  }


/**
  * Private worker method used to write the specified XML <tt><ServiceConfig></tt> document
  *  given by <i>xmlConfig</i> to the specified file.
  * 
  * @param file file to write <code>ServiceConfig</code> document to.
  * @param xmlConfig containing the "ServiceConfig" document
  * @throws IllegalArgumentException an argument passed to this method was incorrect or an invalid value was specified
  * @throws ServiceException the file could not be written
  *
  * @see #writeServiceConfigToFile(File)
  * @see #writeServiceConfigToFile(File, ServiceComponent)
*/

 private static void writeServiceConfigToFile(File file, String xmlConfig)
     throws ServiceException {
    
    if (file == null)
      throw new IllegalArgumentException (RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyFile.ex.txt"));
    Exception exception = null;
    OutputStream out = null;
    OutputStreamWriter osw = null;
    BufferedWriter bw = null;
    try {
      // Opening the stream replaces any existing file contents.
      out = new FileOutputStream(file); 
      //save XML file as "utf-8"
      osw = new OutputStreamWriter(out, ENCODING);
      bw = new BufferedWriter(osw);
      bw.write (xmlConfig);
      // Flushed inside the try so that a write failure is reported as an IOException below and not
      // only logged during close.
      bw.flush();           
    }
    catch (FileNotFoundException ex) {
       exception = ex;
    } 
    catch (UnsupportedEncodingException ex) {
       exception = ex;
    } 
    catch (IOException ex) {
        exception = ex;
    }
    finally {
      // Only the outermost writer that was created is closed; closing the BufferedWriter also
      // closes the OutputStreamWriter and the file stream under it.
      if (bw != null) {
          try {
            bw.close();
          }
          catch (IOException e) {
            // Record an error about a problem closing the buffered writer.
            logIOCloseException(Level.ERROR, e);
          }
      }
      else if (osw != null) {
          try {
            osw.close();
          }
          catch (IOException e) {
            // Record an error about a problem closing the output stream writer.
            logIOCloseException(Level.ERROR, e);
          }
      }
      else if (out != null) {
          try {
            out.close();
          }
          catch (IOException e) {
            // Record an error about a problem closing the output stream.
            logIOCloseException(Level.ERROR, e);
          }
      }     
  
      // A FileOutputStream has already created or truncated the file, so a failure after that
      // leaves a partial or empty file behind.
      if (exception != null) {
        String cause = exception.getLocalizedMessage();
        if (cause == null) {
          cause = "";
        }
        throw new ServiceException(exception, Message.format(RB.getResources(),
            "AbstractServiceComponentConfig.unableToWriteConfigToFile.ex.fmt.txt",
            file.getName(), cause));          
      }
    }
  }

  /**
   * Gets the configuration represented by a service component metadata object and returns it as an XML-formatted <tt><ServiceConfig></tt> entity.
   *
   * @param serviceComponent - service component whose configuration is to be retrieved
   *
   * @return configuration for the service component as an XML-formatted <tt><ServiceConfig></tt> entity
   * @exception ServiceException - a general error occurred while reading the configuration
   * @throws IllegalArgumentException - if <i>serviceComponent</i> is null
   *
   * @see #writeServiceConfigToFile(File, ServiceComponent)
   * @see #getServiceComponentConfigurationFromTextStore
  */
  public String getServiceComponentConfiguration(ServiceComponent serviceComponent) 
      throws ServiceException {
    
  	return getServiceComponentConfigurationFromTextStore(serviceComponent);
  }
  
/**
   * Gets the configuration stored with a specified service component metadata object and returns it as an XML-formatted <tt><ServiceConfig></tt> entity.
   * <p>
   * {@link #getServiceComponentConfigTextStore(ServiceComponent)} 
   * is called to retrieve the <code>TextStore</code> metadata object from the property metadata object associated with <i>serviceComponent</i>.
   * A non-blank stored text is reparsed and formatted using {@link #getOutputFormatProperties}.
   * 
   * @param  serviceComponent  service component whose configuration is to be retrieved
   * @return String containing the XML document that represents the service specific information 
   * (contained in the stored configuration for the associated property metadata object).
   * @exception ServiceException - a general error occurred while reading the configuration
   * @throws IllegalArgumentException - if <i>serviceComponent</i> is null
   *
   * @see #getConfigName(Property)
   * @see #getServiceComponentConfigTextStore
   * @see #getTextStoreServiceConfig
  */
  public static final String getServiceComponentConfigurationFromTextStore(ServiceComponent serviceComponent)
      throws ServiceException {

    // Starts as an empty string, but becomes null when the text store holds no text.
    String configuration = "";
	try {
	  TextStore serviceConfigTextStore = getServiceComponentConfigTextStore(serviceComponent);
	  // Return the contents of the service configuration.
	  if (serviceConfigTextStore != null)  {
	    configuration = serviceConfigTextStore.getStoredText();
	    // Non-blank text is parsed and serialized again, so the caller gets indented UTF-8 XML
	    // with entities escaped; blank or null stored text is returned unchanged.
	    if (configuration != null && configuration.trim().length() > 0) {
	      // convert back into a document and use it to set parameters in the configuration
	      // to properly escaped XML entities
	      configuration = XMLUtil.convertNodeToString(XMLUtil.convertStringToDocument(configuration), getOutputFormatProperties());
	    } 
	  }
	} catch (RemoteException exception) {
		throw new ServiceException(exception);
	}
    return configuration;
  }
  
  /**
   * Gets the configuration text store associated with a service component metadata object and returns it.
   *
   * @param  serviceComponent  service component whose configuration is to be retrieved
   *
   * @return metadata TextStore object containing the configuration for the specified service component
   *
   * @exception ServiceException - a general error occurred during the operation or no configuration text store was found
   *
   * @see #getServiceComponentConfigurationFromTextStore
   * @see #getTextStoreServiceConfig
  */
  public static final TextStore getServiceComponentConfigTextStore(ServiceComponent serviceComponent)
    throws ServiceException {
    
    TextStore serviceConfigTextStore = null;
    // Unlike the other null checks, this one throws an IllegalArgumentException with no message.
    if (serviceComponent == null)
      throw new IllegalArgumentException();
    Exception exception = null;
    try {
        Property property = getServiceConfigProperty(serviceComponent);
        if (property != null) {
            Text configurationText = property.getStoredConfiguration();
            if (configurationText != null) {
                String textRole = configurationText.getTextRole();
                // A stored configuration is accepted only when its text role is "initialization";
                // any other role is treated as if no configuration were stored, and the method
                // throws below.
                if (PROPERTYROLE_INITIALIZATION.equals(textRole)) {
                   serviceConfigTextStore = (TextStore) configurationText;
                }
            }
        }
    }
    catch (MdException ex) {
        exception = ex;
    }
    catch (RemoteException ex) {
        exception = ex;
    }
    finally {
        if (exception != null) {
            throw new ServiceException(exception, RB.getStringResource("AbstractServiceComponentConfig.unableToReadConfigProperty.ex.txt"));
        }
    }   
      // This method never returns null: a missing INIT_DATA property, a missing stored
      // configuration or a wrong text role all end in this ServiceException.
      if (serviceConfigTextStore == null) {
          throw new ServiceException(RB.getStringResource("AbstractServiceComponentConfig.unableToReadConfigProperty.ex.txt"));        
      }

    return serviceConfigTextStore;
  }

  /**
   * Returns the <code>ConsumedResourceAdapter</code> that has the specified resource ID, otherwise null.
   *
   * @param resourceID - the resource ID
   * @return <code>ConsumedResourceAdapter</code> with the specified resource ID, if it exists,
   * otherwise null.
  */
  public ConsumedResourceAdapter getConsumedResourceAdapter(String resourceID) {
    
    return (ConsumedResourceAdapter) _consumedResourceAdapterMap.get(resourceID);
  }    
    
 /**
   * Overrides <code>Object</code> clone method.
   * The clone gets copies of the usage versions and clones of the consumed resource adapters.
   *  
   * @throws CloneNotSupportedException if the object cannot be cloned
   * @see java.lang.Object#clone()
  */ 
  public Object clone()
    throws CloneNotSupportedException {

    // Fields not reset below, including the XML string, are still shared with this object after
    // super.clone; the clone gets a deep copy of the consumer usage.
    AbstractServiceComponentConfig clone = (AbstractServiceComponentConfig) super.clone();
    if (_consumerUsage != null)
        clone._consumerUsage = (ConsumerUsage) _consumerUsage.clone();
    // The usage versions are rebuilt from their major, minor and micro parts so that the clone
    // does not share UsageVersion objects with this object.
    clone.setUsageVersion(new UsageVersion(_usageVersion.getMajorVersion(), _usageVersion.getMinorVersion(), _usageVersion.getMicroVersion()));
    // The compatibility range is set before the usage version is checked against it again by any
    // later setUsageVersion call on the clone.
    clone.setUsageVersionCompatibility(
        new UsageVersion(_usageVersionOldest.getMajorVersion(), _usageVersionOldest.getMinorVersion(), _usageVersionOldest.getMicroVersion()),
        new UsageVersion(_usageVersionCurrent.getMajorVersion(), _usageVersionCurrent.getMinorVersion(), _usageVersionCurrent.getMicroVersion()));
    // Clone each of the ConsumedResourceAdapter objects.  
    clone._consumedResourceAdapterMap = new HashMap(_consumedResourceAdapterMap.size());
    ConsumedResourceAdapter cra = null;
    ConsumedResourceAdapter craClone = null;
    for (Iterator iter = _consumedResourceAdapterMap.values().iterator(); iter.hasNext();) {
        cra = (ConsumedResourceAdapter) iter.next();
        craClone = (ConsumedResourceAdapter) cra.clone();
        // The clones are keyed by their own resource ID, which keeps the rule that each key equals
        // the adapter's resource ID.
        clone._consumedResourceAdapterMap.put(craClone.getResourceID(), craClone);
    } 
    return clone;     
  }

 /**
   * Retrieves and returns the XML-formatted <tt><ServiceConfig></tt> document containing
   * implementation-specific information that was saved in the service component metadata object
   * as an associated TextStore configuration.
   *
   * @param serviceComponent -  service component whose configuration is to be retrieved
   *
   * @return XML <tt><ServiceConfig></tt> document, represented using  <code>Document</code>
   * 
   * @exception ServiceException error reading and parsing the contents of the metadata <code>TextStore</code>
  */
  protected static Document getTextStoreServiceConfig(ServiceComponent serviceComponent)
      throws ServiceException {
    
    Document serviceConfigDocument = null;
    TextStore serviceConfigTextStore = getServiceComponentConfigTextStore(serviceComponent);
    // The text store is never null here, since getServiceComponentConfigTextStore throws rather
    // than returning null.
    if (serviceConfigTextStore != null) {
        try {
          // Stored text that is null or not XML ends up in the IllegalArgumentException branch
          // below, if the parser reports it that way.
          serviceConfigDocument = XMLUtil.convertStringToDocument(
            serviceConfigTextStore.getStoredText());
        }
        catch (RemoteException ex) {
           throw new ServiceException(ex);
        }
        catch (IllegalArgumentException ex) {
           throw new ServiceException(ex, RB.getStringResource("AbstractServiceComponentConfig.unableToRepresentConfigAsXML.ex.txt"));
        } 
    } 
    return serviceConfigDocument;
  }

  /**
   * Saves the service component configuration represented by the specified XML <tt><ServiceConfig></tt> document
   * in the service component metadata object as a TextStore configuration.
   *
   * @param serviceComponent -  service component whose configuration will be updated.
   * @param serviceConfigDocument  configuration for the service specific information
   *
   * @exception ServiceException error communicating to metadata stored metadata server
  */
  protected static final void setTextStoreServiceConfig(ServiceComponent serviceComponent, Document serviceConfigDocument)
      throws ServiceException {

    // The document is serialized without the indent properties, so the stored text is not
    // pretty-printed here; getServiceComponentConfigurationFromTextStore formats it when it is
    // read back.
    String validatedData = XMLUtil.convertNodeToString(serviceConfigDocument); 
    TextStore serviceConfigTextStore = getServiceComponentConfigTextStore(serviceComponent);
    try {
      serviceConfigTextStore.setStoredText(validatedData);
    }
    catch (RemoteException ex) {
      throw new ServiceException(ex);
    } 
  } 
 
  /**
   * Throws an <code>IllegalArgumentException</code> if <i>serviceComponent</i> is null.
   * @param serviceComponent service component implementation
   *
   * @throws IllegalArgumentException if <i>serviceComponent</i> is null
   * 
   * @see #mergeConfigFromDocument
   * @see #mergeConfigFromFile
   * @see #validateServiceComponent
   * @see #writeServiceConfigToFile(File, ServiceComponent)
    */
    private final static void verifyServiceComponentIsNotNull(ServiceComponent serviceComponent)
        throws IllegalArgumentException {
    
    if (serviceComponent == null)
      throw new IllegalArgumentException(RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceComponent.ex.txt"));
  }
  
  /*********************** USAGE VERSION METHODS ******************/

/**
   * Returns the usage version of the serialized form of this object.
   * <p>
   * The full versioning scheme is documented in {@link UsageVersion}.
   * @return UsageVersion version of this object.
   * @see #getUsageVersionOldest
   * @see #getUsageVersionCurrent
   * @see #setUsageVersion
*/
  public UsageVersion getUsageVersion() {
    return _usageVersion;
  }
  
  /**
   * Returns the current usage version of the serialized form that this code can read and write.
   * The full versioning scheme is documented in {@link UsageVersion}.
   * @return UsageVersion the current version for this object.
   * @see #getUsageVersion
   * @see #getUsageVersionOldest
   * @see #setUsageVersion
 */
  public UsageVersion getUsageVersionCurrent() {
    return _usageVersionCurrent;
  }  

  /**
   * Returns the oldest usage version of the serialized form that this code can read.
   * The full versioning scheme is documented in {@link UsageVersion}.
   * @return UsageVersion the oldest version of the serialized form that this code can read.
   * @see #getUsageVersion
   * @see #getUsageVersionCurrent
   * @see #setUsageVersion
*/
  public UsageVersion getUsageVersionOldest() {
    return _usageVersionOldest;
  }

/**
   * Sets the usage version of this object after verifying that this code can recognize it.
   * This method may be used with {@link UsageVersion} to implement version tolerant code.
   * @param usageVersion the version of an object being deserialized.
   * @throws IllegalArgumentException if <code>usageVersion</code> is null or is not compatible with the oldest and current versions
   * @see #getUsageVersion
   * @see #getUsageVersionCurrent
   * @see #getUsageVersionOldest
 */
  public void setUsageVersion(UsageVersion usageVersion)
    throws IllegalArgumentException {
    
    if (usageVersion == null)
      throw new IllegalArgumentException();
    // The version is accepted only when it lies within the oldest..current range set through
    // setUsageVersionCompatibility; both ends start at 0.0, so only a 0.0-compatible version
    // passes until that range is set.
    if (usageVersion.isCompatible(_usageVersionOldest, _usageVersionCurrent)) 
      _usageVersion = usageVersion;
    else
      throw new IllegalArgumentException();
  }
  
 /**
   * Sets the versions that this code can understand.
   * <i>oldest</i> and <i>current</i> specify the version range that this code can read and write.
   * <p>
   * The full versioning scheme is documented in {@link UsageVersion}.
   *
   * @param oldest oldest version this code understands
   * @param current newest version this code understands
   * @exception IllegalArgumentException if:
   * <ul><li>any argument is null</li>
   * <li>the <i>oldest</i> is newer than <i>current</i>
   * </ul>
   * @see #getUsageVersionCurrent
   * @see #getUsageVersionOldest
*/
  protected final void setUsageVersionCompatibility(UsageVersion oldest, UsageVersion current)
    throws IllegalArgumentException {
    
    if (oldest == null || current == null)
      throw new IllegalArgumentException();
    else if (oldest.compareTo(current) > 0)
      throw new IllegalArgumentException();
      // Both fields are updated only after both checks pass, so a rejected call leaves the
      // previous range in place.
      _usageVersionOldest = oldest;
     _usageVersionCurrent = current;
  }  

  /**
   * Returns a resource-specific prompt that is displayed to a user when the user is deleting
   * all unused resources. By default, the service returns <i>RB.getStringResource("AbstractServiceComponentConfig.confirmRemovalUnusedResources.txt")</i>
   * @return string containing the prompt.
   * @see #getConfirmDeleteUnusedResourceMsg
  */  
  public String getConfirmDeleteUnusedResourcesMsg() {
    return RB.getStringResource("AbstractServiceComponentConfig.confirmRemovalUnusedResources.txt");
  }
  /**
   * Returns a resource-specific prompt that is displayed to a user when the user is
   * deleting an unused resource from the registry for a service component.
   * By default, the service returns
   * <br/><i>Message.format(RB.getResources(),
   * "AbstractServiceComponentConfig.confirmRemovalUnusedResource.fmt.txt",
   * consumedResource.getLocalizedResourceType(),
   * consumedResource.getResourceValue()).</i>
   * @param consumedResource - resource that an user is prompted to delete or not.
   * @return string containing the prompt
   *
   * @see #getConfirmDeleteUnusedResourcesMsg
  */
  public String getConfirmDeleteUnusedResourceMsg(ConsumedResourceInterface consumedResource) {
    
    return Message.format(RB.getResources(),
      "AbstractServiceComponentConfig.confirmRemovalUnusedResource.fmt.txt",
      consumedResource.getLocalizedResourceType(),
      consumedResource.getResourceValue()); 
  } 
  
  /**
   * Returns the prime number value to use to calculate a hash code.
   *
   * @return a prime number (value = 31).
  */
  protected int getPrimeNumber() {
    return PRIME_NUMBER;
  }
  
/**
   * Returns an XML representation of this configuration object, as represented by an XML <code>Document</code> object.
   *
   * @return <code>Document</code> containing this configuration.
   * @exception ServiceException if a <code>DOMException</code> occurred while building the <code>Document</code>.
   * @see #getOutputFormatProperties  
   * @see #getDocument
   * @see #convertDocumentToString
   * @see #appendDOM(Document)
   * @see #toXMLString
   * @see #writeServiceConfigToFile(File)
*/
  public Document toDocument()
    throws ServiceException {
    
    Document document = getDocument();
    try {
      // The subclass fragment is added before the consumer usage element, so ConsumerUsage always
      // comes after the configuration data.
      appendDOM(document);
      appendConsumerUsageToDOM(document);
      
    }
    catch (DOMException ex) {
        throw new ServiceException(ex, RB.getStringResource("AbstractServiceComponentConfig.toDocument.ex.txt"));
    }     
    return document;
    
  }
  
  private void appendConsumerUsageToDOM(Document document) {
 
      // Skipped when setConsumerUsage was given null.
      if (_consumerUsage != null) {
          // Validated before the element is built, so the written consumer usage has passed
          // ConsumerUsage's own checks.
          _consumerUsage.validate();
          Element element = _consumerUsage.createElement(document);
          if (element != null) {
              document.getDocumentElement().appendChild(element);
          }
      }
  }
  /**
   * Returns an XML <code>String</code> representing this configuration and is based on the document returned from {@link com.ralnoro.services.AbstractServiceComponentConfig#toDocument}.
   * The output format is "indent" with a "utf-8" encoding.
   *
   * @return <code>String</code> representation of this configuration.
   * @exception ServiceException a general exception is encountered.
   * @see #getOutputFormatProperties
   * @see #toDocument
*/
  public String toXMLString()
    throws ServiceException {
    
    Document document =toDocument();
    return (document == null) ? null : XMLUtil.convertNodeToString(document, getOutputFormatProperties());
  }
  
  /**
   * Appends a representation of this configuration to the specified <code>Document</code>.
   * This method is implemented by subclasses.
   *
   * @param document the XML <tt>Document</tt> to add this configuration object to.
   * @return <tt>fragment</tt> of type <tt>DocumentFragment</tt> if a configuration was successfully appended, <tt>null</tt> otherwise.
   * @throws ServiceException if the configuration could not be appended.
   *
   * @see #toDocument()
   * @see #appendDOM(Document, AbstractServiceComponentConfig)
  */
  protected abstract DocumentFragment appendDOM(Document document) throws ServiceException;
  
  /*********************** CONSUMER-RELATED METHODS ******************/
  
 /**
   * Configures this configuration using the XML contents of this <code>Element</code>.
   *
   * @param element XML element with a "ConsumerUsage" <code>Element</code> with the desired configuration
   * @exception IllegalArgumentException if <i>element</i> is <code>null</code> or does not represent a consumer usage.
   *
   * @see #getDocument
   * @see #addConsumer
   * @see #removeConsumer
   * @see #setIsConsumer
   * @see #addResource
*/
  public void parseConsumerUsage(Element element) {
    
    // The element must be named exactly "ConsumerUsage"; a null or differently named element is
    // rejected before any state changes.
    if (element == null || (!"ConsumerUsage".equals(element.getNodeName())))
      throw new IllegalArgumentException();
    // Configures the existing ConsumerUsage object in place; this throws a NullPointerException if
    // setConsumerUsage was given null.
    _consumerUsage.configureUsingElement(element);
  }
  
 /**
   * Returns this configuration's consumer usage information.
   *
   * @return consumer usage information
   *
   * @see #getDocument
   * @see com.ralnoro.services.deployment.ConsumerUsage#configureUsingElement(Element)   
   * @see #setConsumerUsage(ConsumerUsage)
*/
  public ConsumerUsage getConsumerUsage() {
    
    return _consumerUsage;
  }    
  
 /**
   * Sets this configuration's consumer usage information.
   *
   * @param consumerUsage consumer usage information to set
   *
   * @see #getDocument
   * @see #parseConsumerUsage(Element)
   * @see com.ralnoro.services.deployment.ConsumerUsage#configureUsingElement(Element)   
  */  
  public void setConsumerUsage(ConsumerUsage consumerUsage) {
    
    _consumerUsage = consumerUsage;
  }
 
  /**
   * Adds an object as a <code>Consumer</code> or  <code>Resource</code> to this configuration.
   *
   * @param consumer object to add to this configuration
   * @param asConsumer <code>true</code> to add as a <code>Consumer</code>;
   * <code>false</code> to add as a <code>Resource</code>
   * @return <tt>Consumer</tt> representing <i>consumer</i> in this configuration
   *
   * @see #getDocument
   * @see #removeConsumer
   * @see #parseConsumerUsage
   * @see #setConsumerUsage
  */
  public Consumer addConsumer(Consumer consumer, boolean asConsumer) {
    
    return _consumerUsage.addConsumer(consumer, asConsumer);
  }

  /**
 * Removes the specified <code>Consumer</code> from this configuration and returns a <code>Consumer</code>
 * object representing the specified <i>consumer</i>.
 *
 * @param consumer resource in this configuration to be removed
 * @param isRemoveResourceIfUnused delete the resource if it is no longer being used
 * @return <code>Consumer</code> representing the removed <i>consumer</i> or
 * <code>null</code> if no consumer represented by <i>consumer</i> is associated
 * with this configuration.
 * @exception ServiceException if an error occurred attempting to delete an unused resource
 * from the configuration
 * @see #getDocument
 * @see #addConsumer
 * @see #getUnusedResources
 * @see #getConfirmDeleteUnusedResourceMsg
  */
  public Consumer removeConsumer(Consumer consumer, boolean isRemoveResourceIfUnused)
    throws ServiceException {
    
    Consumer removedConsumer = null;
    // Collects the removed resources, though the default removeResource does not add to it.
    Set removedConsumedResources = new HashSet(5);
    if (consumer != null) {
      // Remove the consumer from the configuration.
      removedConsumer = _consumerUsage.removeConsumer(consumer);
      if (isRemoveResourceIfUnused) {
        // Remove any resources that are not being used by any consumers.
        String nextResourceID = null;
        ConsumedResourceInterface consumedResource = null;
        // An empty name set means no consumer is excluded, so a resource counts as unused only
        // when no consumer association refers to it.
        for (Iterator iter = getUnusedResources(new HashSet(0)).iterator(); iter.hasNext();) {
            consumedResource = (ConsumedResourceInterface) iter.next();
            nextResourceID = consumedResource.getResourceID();
            // Remove the resource as long as: (1) it is not required (2) it has no consumers.
            if (! consumedResource.isRequired() && getConsumersForResource(nextResourceID).size() == 0) {
              removeResource(nextResourceID, removedConsumedResources);
            }
        }
      }
    }
    return removedConsumer;
  }  
 

  /**
   * Disassociates a service from the specified service component. The default implementation does nothing.
   */
  public void removeConsumer(ServiceComponent serviceComponent)
    throws ServiceException {
    return;
  }
    
 /**
   * Returns the collection of resources that are not currently being used by any consumers (accounting for those
   * represented by the specified <i>consumerNames</i>).
   *
   * @param consumerNames set of <code>Consumer</code> names being removed and thus not to be considered
   * @return <code>ConsumedResourceInterface</code> resources which are no longer in use as a result of the
   * removal of the consumers represented by <i>consumerNames</i>.
   *
   * @see #getConfirmDeleteUnusedResourceMsg
   * @see #removeConsumer
  */
  public Set getUnusedResources(Set consumerNames) {
    
    Set unusedConsumedResources = new HashSet(5);
    // Get the IDs of the consumers that are being removed.
    ConsumerUsage consumerUsage = getConsumerUsage();
    Set removedConsumerIDs = new HashSet(consumerNames.size());
    Consumer consumer = null;
    for (Iterator iter = consumerNames.iterator(); iter.hasNext();) {
         // Names with no matching consumer are ignored and do not exclude anything.
         consumer = consumerUsage.getConsumerUsingName((String) iter.next());  
         if (consumer != null) {      
           removedConsumerIDs.add(consumer.getID());
         }
    }
    // Get a set of all resource IDs that are currently being used.
    Set usedResourceIDs  = new HashSet(25);
    ConsumerResourceAssoc consumerResourceAssoc = null;
    for (Iterator iter = consumerUsage.getConsumerResourceAssocs().iterator(); iter.hasNext();) {
        consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
        // Associations that mark a resource rather than a consumer do not keep a resource in use.
        if (consumerResourceAssoc.isConsumer() && ! removedConsumerIDs.contains(consumerResourceAssoc.getConsumerID())) {
          usedResourceIDs.add(consumerResourceAssoc.getResourceID());
        }
    }
      
    ConsumedResourceInterface consumedResource = null;
    for (Iterator iter = consumerUsage.getConsumedResources().iterator(); iter.hasNext();) {
        consumedResource = (ConsumedResourceInterface) iter.next(); 
        if (! usedResourceIDs.contains(consumedResource.getResourceID())) {
           unusedConsumedResources.add(consumedResource);
        }    
    }
    return unusedConsumedResources;
  }   

  /**
   * Queries this service component configuration to determine whether a resource should be removed.
   * The default implementation always returns <tt>true</tt>; subclasses may override this method to
   * perform additional checks.
   *
   * @param resourceID the identifier of the resource
   * @return <tt>true</tt> if this service component configuration indicates that the resource can be removed;
   * <tt>false</tt> otherwise.
  */
  protected boolean isOKToRemoveResource(String resourceID) {
    return true;
  }

 /**
   * Returns the names of the <code>Consumer</code>s whose configurations currently use the resource represented
   * by <i>resourceID</i>. 
   *
   * @param resourceID identifier of the resource to check
   * @return names of the <code>Consumer</code>s that are using the resource
   *
   * @see #getDocument
   * @see #addConsumer
   * @see com.ralnoro.services.deployment.ConsumerUsage#getConsumerResourceAssocsForResourceID
  */  
  protected final Set getConsumersForResource(String resourceID) {
    
    // The set is sized to the total consumer count, the most it can hold.
    Set consumers = new HashSet(_consumerUsage.getConsumers().size());
    ConsumerResourceAssoc consumerResourceAssoc = null;
    for (Iterator iter = _consumerUsage.getConsumerResourceAssocsForResourceID(resourceID).iterator(); iter.hasNext();) {
        consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
        if (consumerResourceAssoc.isConsumer()) {
          // Assumes every consumer ID in an association resolves to a consumer; an unknown ID
          // fails with a NullPointerException here.
          consumers.add(_consumerUsage.getConsumerUsingUID(
            consumerResourceAssoc.getConsumerID()).getName());
        }
    }    
    return consumers;
  }  
    
  /**
   * Sets the configuration to reflect that the specified <i>consumer</i> is (or is not) dependent on this configuration.
   * <p>
   * This method does not modify the state of the object as known by the metadata repository.
   *
   * @param dependentConsumer consuming object
   * @param isDependent <code>true</code> to set dependency; <code>false</code> to
   * remove dependency association
   *
   * @see #getDocument
   * @see com.ralnoro.services.deployment.ConsumerUsage#setIsConsumer
  */
  public void setIsConsumer(Consumer dependentConsumer, boolean isDependent) {
    _consumerUsage.setIsConsumer(dependentConsumer, isDependent);
  }    
  
 /**
 * Adds the specified <i>consumedResource</i> to the configuration as a <code>ConsumedResourceAdapter</code>.
 *
 *  @param consumedResource - <code>ConsumedResourceAdapter</code> to be associated with this configuration as a resource/consumer.
 * @see #getDocument
 * @see #parseConsumerUsage
 * @see #setConsumerUsage
 * @see #addResource
*/

  protected void addResourceAdapter(ConsumedResourceAdapter consumedResource) {
    
    // The adapter map is keyed by resource ID, so a second adapter with the same ID replaces the
    // first one in the map.
    _consumedResourceAdapterMap.put(consumedResource.getResourceID(), consumedResource);
    addResource(consumedResource);
  } 
  
  /**
   * Removes the specified resource adapter and its resource from this configuration.
   *
   * @param consumedResource - resource in this configuration to be removed
   * @param removedConsumedResources  set of <code>ConsumedResourceInterface</code>
   * @return <tt>ConsumedResourceInterface</tt> representing the removed adapter or <tt>null</tt>
   * if no adapter with its resource ID was in this configuration.
   * @exception ServiceException if an error occurred attempting to delete a resource
   * from the configuration
   * @see #removeResource(String, Set)
  */
  protected ConsumedResourceInterface removeResourceAdapter(ConsumedResourceAdapter consumedResource, Set removedConsumedResources)
    throws ServiceException {
    
    ConsumedResourceInterface removedConsumedResource = null;
    String resourceID = consumedResource.getResourceID();
    // The adapter is taken out of the map before the resource is removed from the consumer usage;
    // the return value comes from the map, not from removeResource.
    removedConsumedResource = (ConsumedResourceInterface) _consumedResourceAdapterMap.remove(resourceID);    
    // Delete the resource and remember the resource
    removeResource(resourceID, removedConsumedResources);
    return removedConsumedResource;
  }    
  /**
   * Associates the specified <i>resource</i> with this configuration.
   *
   * @param resource - <code>ConsumedResourceInterface</code> to be associated with this configuration as a resource/consumer.
   * @see #getDocument
   * @see #parseConsumerUsage
   * @see #setConsumerUsage
   * @see #addResourceAdapter 
  */
  protected void addResource(ConsumedResourceInterface resource) {
   
    _consumerUsage.addResource(resource);
  }

  /**
 * Removes the specified resource from this configuration. The default implementation calls
 * {@link #removeConsumedResource(String)}.
 *
 * @param resourceID - unique identifer of the resource in this configuration to be removed
 * @param removedConsumedResources  set of <code>ConsumedResourceInterface</code>
 *
 * @return <tt>ConsumedResourceInterface</tt> representing the removed <i>resource</i> or <tt>null</tt>
 * if a resource with the specified resource ID does not exist in this configuration.
 * @exception ServiceException if an error occurred attempting to delete a resource
 * from the configuration
 * @see #removeConsumer
 * @see #removeResourceAdapter(ConsumedResourceAdapter, Set)
*/
  public ConsumedResourceInterface removeResource(String resourceID, Set removedConsumedResources)
      throws ServiceException {
    
      // The removedConsumedResources set is not used by this default.
      return removeConsumedResource(resourceID);
  }  
     
 /**
   * Removes the specified resource from this configuration, without checking to see whether the
   * resource can be removed.
   *
   * @param resourceID - identifier of the resource to remove from this configuration
   * @return <code>ConsumedResourceInterface</code> representing the removed <i>resource</i>
   * that was previously associated with this configuration or <tt>null</tt> if the resource
   * does not exist in this configuration.
   *
   * @see com.ralnoro.services.deployment.ConsumerUsage#removeResource
   * @see #removeResource(String, Set)
  */
  protected ConsumedResourceInterface removeConsumedResource(String resourceID) {
    
    return _consumerUsage.removeResource(resourceID);
  }   

  /**  
   * Returns the resources of this configuration that use the specified resources.
   * The default implementation returns an empty set.
   * @param resources resources to check
   * @return <code>ConsumedResourceInterface</code> resources that use the specified resources
  */
  public Set getResourcesWhichUseResource(Set resources) {
    return Collections.EMPTY_SET;
  }
  
  /**
   * Logs an <tt>IOException</tt> that occurs when closing an input or output stream.
   *
   * @param level level to use for logging the exception
   * @param ex exception to log
  */
  private static final void logIOCloseException(Level level, Throwable ex) {
    
      Logger logger = Logger.getLogger(
              (serviceComponentConfigClass == null) ?
              serviceComponentConfigClass =
              loadClass("com.ralnoro.services.AbstractServiceComponentConfig")
              :
              serviceComponentConfigClass);
      logger.log(level, RB.getStringResource("IO.close.ex.txt"), ex);
  }    

	static Class serviceComponentConfigClass;
	/**
	 * Loads the class with the specified name.
	 * @param className fully qualified name of the class
	 * @return the loaded class
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as NoClassDefFoundError with the ClassNotFoundException
			// as its cause, so callers need not declare a checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError()
				.initCause(e);
		}
	}
}
