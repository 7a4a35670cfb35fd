/*
 * Holds the description of one registered service as a serializable bean: its identity, URL,
 * interface and namespace, type, flags and three-part version, plus keyword, dependency and
 * string-property collections. Each public constructor with arguments delegates down to the
 * ten-argument one, which stores the fields and also copies the generated flag, the secured flag
 * and the service type into the properties. Setters change only their own field, so those copied
 * properties can drift from it. toString renders every part into one summary line.
 */
package com.ralnoro.svcs.registry.client;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

public class RegisteredService implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String name;
    private String url;
    private String serviceInterface;
    private String serviceNamespace;
    private String applicationName;
    private ServiceType serviceType;
    private boolean secured;
    private boolean generated;
    private boolean optionsEnabled;
    /**
     * Duplicate keywords collapse into one entry, and as a HashSet its iteration order, and so the
     * order printed by toString, is not fixed.
     */
    private final Set<String> keywords = new HashSet<String>();
    /**
     * Not final because setProperties swaps in another object; the entries the constructor mirrors
     * from the flags live here.
     */
    private Properties properties = new Properties();
    private final Set<String> dependencies = new HashSet<String>();
    private int majorVersion;
    private int minorVersion;
    private int microVersion;
    private String id;
    
    /**
     * Creates an empty object for bean purpose.
     */
    public RegisteredService()
    {
    }
    
    /**
     * Versions default to 0.0.0, and the service type is chosen from the soap flag.
     */
    public RegisteredService( String name, String url, String serviceInterface, boolean secured, boolean soap, boolean generated )
    {
        this( name, url, serviceInterface, secured, soap, generated, 0, 0, 0);
    }
    
    public RegisteredService( String name, String url, String serviceInterface, boolean secured, boolean soap, boolean generated, int majorVersion, int minorVersion, int microVersion ) 
    {
    	// A soap value of true gives ServiceType.SOAP and false gives ServiceType.JAVA; the
    	// application name ends up null on this path.
    	this( name, url, serviceInterface, (soap ? ServiceType.SOAP : ServiceType.JAVA), secured, generated, majorVersion, minorVersion, microVersion );
    }
    
    @Deprecated
    public RegisteredService( String name, String url, String serviceInterface, ServiceType type, boolean secured, boolean generated, int majorVersion, int minorVersion, int microVersion )
    {
    	this( name, url, serviceInterface, type, secured, generated, majorVersion, minorVersion, microVersion, null );
    }

    public RegisteredService( String name, String url, String serviceInterface, ServiceType type, boolean secured, boolean generated, int majorVersion, int minorVersion, int microVersion, String associatedApplication )
    {
        this.name = name;
        this.url = url;
        this.serviceInterface = serviceInterface;
        this.serviceType = type;
        this.secured = secured;
        this.generated = generated;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
        // Flags are stored as the strings "true" or "false", so getProperty("IsGenerated") returns
        // "true" for a generated service.
        addProperty( "IsGenerated", String.valueOf( generated ) );
        addProperty( "IsSecured", String.valueOf( secured ) );
        // A null type throws NullPointerException here, before the application name is assigned.
        addProperty( "ServiceType", serviceType.toString() );
        this.applicationName = associatedApplication;
    }
    
    public String getName()
    {
        return this.name;
    }
    
    public String getServiceInterface()
    {
        return this.serviceInterface;
    }
    
    public String getServiceNamespace()
    {
    	return this.serviceNamespace;
    }
    
    public String getUrl()
    {
        return url;
    }
    
    public boolean isSecured()
    {
        return secured;
    }
    
    public void addKeyword( String keyword )
    {
        keywords.add( keyword );
    }
    
    public boolean hasKeyword( String keyword )
    {
        return keywords.contains( keyword );
    }
    
    /**
     * Returns the live set, so changes made by the caller change this object's keywords.
     */
    public Collection<String> getKeywords()
    {
        return keywords;
    }
    
    /**
     * Final because the constructor calls it, and an override in a subclass would otherwise run
     * before that subclass is initialised.
     */
    public final void addProperty(String name, String value)
    {
        // Properties rejects a null name or value with NullPointerException.
        this.properties.setProperty( name, value );
    }
    
    public String getProperty( String name )
    {
        return this.properties.getProperty(name);
    }
    
    public void addDependent( String entityKey )
    {
        dependencies.add( entityKey );
    }
    
    public Collection<String> getDependencies()
    {
        // Also the live set, not a copy.
        return (dependencies);
    }
    
    public Properties getProperties()
    {
        return this.properties;
    }
    
    public boolean isSoapEnabled()
    {
    	// Reads the field rather than the "ServiceType" property, so it follows later calls to
    	// setServiceType.
    	return ServiceType.SOAP == getServiceType();
    }
    
	public boolean isGenerated()
	{
		return this.generated;
	}

	public int getMajorVersion()
	{
		return majorVersion;
	}

	public int getMinorVersion()
	{
		return minorVersion;
	}

	public int getMicroVersion()
	{
		return microVersion;
	}
	
	public ServiceType getServiceType()
	{
		return serviceType;
	}
	
	/**
	 * Leaves the "ServiceType" property as the constructor wrote it.
	 */
	public void setServiceType( ServiceType st )
	{
		this.serviceType = st;
	}
	
	public void setId( String id )
	{
		this.id = id;
	}
	
	public String getId()
	{
		return id;
	}
	
	public void setName( String name )
	{
		this.name = name;
	}
	
	public void setUrl( String url ) 
	{
		this.url = url;
	}
	
	public void setServiceInterface( String serviceInterface )
	{
		this.serviceInterface = serviceInterface;
	}
	
	public void setServiceNamespace( String serviceNamespace )
	{
		this.serviceNamespace = serviceNamespace;
	}
	
	/**
	 * The "IsSecured" property is not updated here.
	 */
	public void setSecured( boolean secured )
	{
		this.secured = secured;
	}
	
	public void setGenerated( boolean generated )
	{
		this.generated = generated;
	}
	
	public void setMajorVersion( int majorVersion )
	{
		this.majorVersion = majorVersion;
	}

	public void setMinorVersion( int minorVersion )
	{
		this.minorVersion = minorVersion;
	}

	public void setMicroVersion( int microVersion )
	{
		this.microVersion = microVersion;
	}
	
	/**
	 * Replaces the whole map, which drops the IsGenerated, IsSecured and ServiceType entries
	 * unless the new map holds them.
	 */
	public void setProperties( Properties properties )
	{
		this.properties = properties;
	}
	
    public String toString()
    {
        int stringLength = 256;
        // Throws NullPointerException when the service type is null, as it is after the
        // no-argument constructor; versions 1, 2 and 3 print as "version=1.2.3".
        StringBuilder sb = new StringBuilder(stringLength).append("Registered Service: ")
            .append(this.getName()).append("[Url=").append(this.getUrl()).append(", secured=").append(this.isSecured())
            .append(", type=").append(this.getServiceType().toString()).append(", id=").append(this.getId())
            .append(", serviceInterface=").append(this.getServiceInterface())
            .append(", namespace=").append(this.getServiceNamespace())
            .append(", version=").append(this.getMajorVersion()).append(".").append(this.getMinorVersion()).append('.').append(this.getMicroVersion())
            .append(", keywords=[");
        
        Iterator<String> it = keywords.iterator();
        while (it.hasNext()) {
        	String next = it.next();
            sb.append(next);
            // A comma goes only between items: keywords a and b give "a,b", and no keywords give
            // empty brackets.
            if (it.hasNext()) {
            	sb.append(',');
            }
        }
        sb.append("], properties=[");
        
        // stringPropertyNames lists only entries whose key and value are both strings, including
        // any defaults of a map given to setProperties.
        it = properties.stringPropertyNames().iterator();
        while (it.hasNext()) {
        	String propertyName = it.next();
        	String value = properties.getProperty(propertyName);
            sb.append(propertyName).append(':').append(value);
            if (it.hasNext()) {
            	sb.append(',');
            }
        }

        sb.append("], dependencies=[");
        
        it = dependencies.iterator();
        while (it.hasNext()) {
        	String next = it.next();
            sb.append(next);
            if (it.hasNext()) {
            	sb.append(',');
            }
        }
        
        sb.append("]]");
        return sb.toString();
    }

	/**
	 * Null for objects built through constructors without an application argument, unless set
	 * later.
	 */
	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public boolean isOptionsEnabled()
    {
    	return optionsEnabled;
    }

	public void setOptionsEnabled(boolean optionsEnabled)
    {
    	this.optionsEnabled = optionsEnabled;
    }

}
