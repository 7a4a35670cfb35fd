package com.ralnoro.svcs.registry.client;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * RegisteredService represents all of the details for a single service
 *
 */
public class RegisteredService implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String name;
  private String url;
  private String serviceInterface;
  private String serviceNamespace;
  // name of the application associated with the service
  private String applicationName;
  private ServiceType serviceType;
  private boolean secured;
  private boolean generated;
  private boolean optionsEnabled;
  
  private Set<String> keywords = new HashSet<String>();
  private Properties properties = new Properties();
  
  private Set<String> dependencies = new HashSet<String>();
  private int majorVersion;
  private int minorVersion;
  private int microVersion;
  
  private String id;
  
  /** 
   * Empty constructor
   */
  public RegisteredService() {
  }

  /**
   * Available for backward compatibility
   * 
   * @param name
   *          service name
   * @param url
   *          endpoint that accepts calls
   * @param serviceInterface
   *          the name of the interface that defines the operations
   * @param secure
   *          true if service uses https/jaas security, otherwise false
   * @param soap
   *          true if service made using soap, otherwise false
   * @param generated
   *          true if service generated remotely, otherwise false
   */
  public RegisteredService(String name, String url,
      String serviceInterface, boolean secure, boolean soap, boolean generated) {
    // Versions default to 0.0.0, and the application name stays null.
    this(name, url, serviceInterface, secure, soap, generated, 0, 0 ,0);
  }

  /**
   * Registered Service contructor
   * 
   * @param name
   *          service name
   * @param url
   *          endpoint that accepts calls
   * @param serviceInterface
   *          the name of the interface that defines the operations
   * @param secured
   *          true if service uses https/jaas security, otherwise false
   * @param soap
   *          true if service made using soap, otherwise false
   * @param generated
   *          true if service generated remotely, otherwise false
   * @param majorVersion
   *          version major
   * @param minorVersion
   *          version minor
   * @param microVersion
   *          version micro
   */
  public RegisteredService(String name, String url, String serviceInterface,
      boolean secured, boolean soap, boolean generated,  
      int majorVersion, int minorVersion, int microVersion) {
    // The boolean form can only give SOAP or JAVA; use a ServiceType constructor for REST, XML or
    // JSON.
    this(name, url, serviceInterface,
    			soap ? ServiceType.SOAP : ServiceType.JAVA,
    			secured, generated, majorVersion, minorVersion, microVersion);
  }

  /**
   * Available for backward compatility
   * 
   * @param name
   *          service name
   * @param url
   *          endpoint that accepts calls
   * @param serviceInterface
   *          the name of the interface that defines the operations
   * @param serviceType
   *          type of service
   * @param secured
   *          true if service uses https/jaas security, otherwise false
   * @param generated
   *          true if service generated remotely, otherwise false
   * @param majorVersion
   *          version major
   * @param minorVersion
   *          version minor
   * @param microVersion
   *          version micro
   */
  @Deprecated
  public RegisteredService(String name, String url, String serviceInterface, ServiceType serviceType,
			boolean secured, boolean generated,
			int majorVersion, int minorVersion, int microVersion) {
  	// The application name is left null.
  	this(name, url, serviceInterface, serviceType, secured, 
  			generated, majorVersion, minorVersion, microVersion, null);
	}

  /**
   * RegisterService constructor
   * 
   * @param name
   *          service name
   * @param url
   *          endpoint that accepts calls
   * @param serviceInterface
   *          the name of the interface that defines the operations
   * @param serviceType
   *          type of service
   * @param secured
   *          true if service uses https/jaas security, otherwise false
   * @param generated
   *          true if service generated remotely, otherwise false
   * @param majorVersion
   *          version major
   * @param minorVersion
   *          version minor
   * @param microVersion
   *          version micro
   * @param associatedApplication
   *          name of the application that is registering services
   */
  public RegisteredService(String name, String url, String serviceInterface, ServiceType serviceType,
   				boolean secured, boolean generated,
   				int majorVersion, int minorVersion, int microVersion, String associatedApplication){
    this.name = name;
    this.url = url;
    this.serviceInterface = serviceInterface;
    this.serviceType = serviceType;
    this.secured = secured;
    this.generated = generated;
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.microVersion = microVersion;

		// add the required properties
    addProperty("IsGenerated", String.valueOf(generated));
    addProperty("IsSecured", String.valueOf(secured));
		// Throws NullPointerException when serviceType is null, so every constructor needs a
		// non-null type; the properties already added stay set up to that point.
		addProperty("ServiceType", serviceType.toString());
		this.applicationName = associatedApplication;
  }

  /**
   * @return the name of the service
   */
  public String getName(){
    return name;
  }

  /**
   * @return the interface of the service
   */
  public String getServiceInterface(){
    return serviceInterface;
  }

  /**
   * @return the namespace of the service
   */
  public String getServiceNamespace(){
    return serviceNamespace;
  }

  /**
   * @return the entry point address for making service calls
   */
  public String getUrl(){
    return url;
  }

  /**
   * @return true if the service is secured,
   * or otherwise false.
   */
  public boolean isSecured(){
    return secured;
  }

  /**
   * Add a keyword to the registered service
   * 
   * @param keyword
   *          - add a keyword to the registered service
   */
  public void addKeyword(String keyword) {
    // Keywords are a set, so a repeated keyword is stored once and order is not kept.
    keywords.add(keyword);
  }

  /**
   * Check if a keyword is present or not
   * 
   * @param keyword
   *          - search for the keyword
   * @return true, keyword is found otherwise false
   */
  public boolean hasKeyword(String keyword){
    return keywords.contains(keyword);
  }

  /**
   * @return a collection of object keywords
   */
  public Collection<String> getKeywords(){
    // Returns the live set, so callers' changes alter this service's keywords.
    return keywords;
  }

  /**
   * Add a property
   * 
   * @param name
   *          name of property to add
   * @param value
   *          value of property
   */
  public void addProperty(String name, String value){
    // Properties rejects a null name or value with NullPointerException; a repeated name
    // overwrites the earlier value.
    properties.setProperty(name, value);
  }

  /**
   * @return the property for name provided
   */
  public String getProperty(String name){
    return properties.getProperty(name);
  }

  /**
   * Add a dependency to the registered service, a dependency maybe another
   * registered service.
   * @param entityKey
   *          - add a dependency to this function 
   */
  public void addDependent(String entityKey){
    // Dependencies are a set, so a repeated key is stored once.
    dependencies.add(entityKey);
  }

  /**
   * @return a collection of all dependencies
   */
  public Collection<String> getDependencies(){
    // Returns the live set; changes by callers show up here.
    return dependencies;
  }

  /**
   * @return a Properties object with all property values.
   *         Properties can be iterated over with Properties#stringPropertyNames.
   */
  public Properties getProperties() {
    // Returns the live object; properties added through it are seen by getProperty and toString.
    return properties;
  }

  /**
   * @return true if the service type is SOAP, otherwise false
   *
   */
  public boolean isSoapEnabled() {
  	// Compares against the current type, so it follows setServiceType rather than the soap flag
  	// given at construction.
  	return getServiceType() == ServiceType.SOAP;
  }

  /**
   * @return the value on whether the service is generated or not
   */
  public boolean isGenerated() {
    return generated;
  }
  
  /**
   * @return the value for major version
   */
  public int getMajorVersion() {
    return majorVersion;
  }

  /**
   * @return the value for minor version
   */
  public int getMinorVersion() {
    return minorVersion;
  }

	/**
	 * @return the value for micro version
	 */
  public int getMicroVersion() {
    return microVersion;
  }

  public ServiceType getServiceType() {
	  return serviceType;
  }

  public void setServiceType(ServiceType st) {
    // Updates only the field; the ServiceType property keeps the value from construction.
    this.serviceType = st;
  }

  public void setId(String id) {
    this.id = id;
  }
  public String getId() {
    return this.id;
  }
  
  public void setName(String name) {
    this.name = name;
  }

  public void setUrl(String u) {
    this.url = u;
  }

  public void setServiceInterface(String serviceInterface) {
    this.serviceInterface = serviceInterface;
  }

  public void setServiceNamespace(String serviceNamespace) {
    this.serviceNamespace = serviceNamespace;
  }

  public void setSecured(boolean secured) {
    this.secured = secured;
  }

  public void setGenerated(boolean generated) {
    this.generated = generated;
  }

  public void setMajorVersion(int majorVersion) {
    this.majorVersion = majorVersion;
  }

  public void setMinorVersion(int minorVersion) {
    this.minorVersion = minorVersion;
  }

  public void setMicroVersion(int microVersion) {
    this.microVersion = microVersion;
  }
  
  public void setProperties(Properties properties) {
  	// Replaces the whole object, dropping the IsGenerated, IsSecured and ServiceType entries set
  	// by the constructor unless the new object holds them; passing null makes getProperty,
  	// addProperty and toString throw.
  	this.properties = properties;
  }
  
  public String toString(){
    StringBuffer sb = new StringBuffer();
    sb.append("Registered Service: ").append(getName());
    sb.append("[Url=").append(getUrl());
    sb.append(", secured=").append(isSecured());
    // Throws NullPointerException if the service type is null, which the empty constructor and
    // setServiceType(null) allow.
    sb.append(", type=").append(getServiceType().toString());
    sb.append(", id=").append(getId());
    sb.append(", serviceInterface=").append(getServiceInterface());
    sb.append(", namespace=").append(getServiceNamespace());
    sb.append(", version=").append(getMajorVersion());
		sb.append(".").append(getMinorVersion());
		sb.append(".").append(getMicroVersion());
		sb.append(", keywords=[");
    for (Iterator<String> it = keywords.iterator(); it.hasNext(); ) {
    	String next = it.next();
    	sb.append(next);
    	if (it.hasNext()) { sb.append(","); }
    }
    sb.append("], properties=[");
    // Only names with String keys and values are listed; other entries in the Properties object
    // are skipped.
    for (Iterator<String> it = properties.stringPropertyNames().iterator(); it.hasNext(); ) {
    	String name = it.next();
    	String value = properties.getProperty(name);
    	sb.append(name).append(":").append(value);
    	if (it.hasNext()) { sb.append(","); }
    }
    sb.append("], dependencies=[");
    for (Iterator<String> it = dependencies.iterator(); it.hasNext(); ) {
    	String next = it.next();
    	sb.append(next);
    	if (it.hasNext()) { sb.append(","); }
    }
    sb.append("]]");
    return sb.toString();
  }

  /**
   * Get the name of the associated application
   *
   * @return application name
   */
  public String getApplicationName() {
    return applicationName;
  }

  /**
   * Set the name of the associated application
   *
   * @param applicationName
   *          a name to identify the application to associate to
   */
  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  /**
   * Get the options state enabled or disabled
   *
   * @return true if options enabled otherwise false
   */
  public boolean isOptionsEnabled() {
    return optionsEnabled;
  }

  /**
   * Set the options enabled state
   *
   * @param optionsEnabled
   */
  public void setOptionsEnabled(boolean optionsEnabled) {
    this.optionsEnabled = optionsEnabled;
  }
}
