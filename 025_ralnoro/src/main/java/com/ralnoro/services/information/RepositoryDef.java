package com.ralnoro.services.information;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A class that defines a repository. A repository definition contains all the 
 * information necessary to communicate with a repository. It is possible to 
 * define multiple repository definitions that have the same host&port&domain, 
 * but not the same base. <br>
 * 
 * Note that the uniqueness of a repository defintion should be determined by comparing
 * resource IDs and not by using the default java equals method.
 * 
 * @see InformationServiceInitObject
 */
public class RepositoryDef implements Cloneable, ConsumedResourceInterface, 
	Serializable {
	private static final long serialVersionUID = -9092261495368700679L;
    /**
     * The XML element name.  Defines the overall element containing a repository
     * definition.
     */
	public static final String ELEMENT_NAME = "ReposDef";
    /**
     * The attribute name defining the unique ID of a repository definition.
     */
	public static final String ATTRIBUTE_UID = "uid";
    /**
     * The attribute name defining the user friendly name of a repository definition.
     */
	public static final String ATTRIBUTE_NAME = "name";
    /**
     * The attribute name defining the host of a repository definition.
     */
	public static final String ATTRIBUTE_HOST = "host";
    /**
     * The attribute name defining the port of a repository definition.
     */
	public static final String ATTRIBUTE_PORT = "port";
    /**
     * The attribute name defining whether a repository definition should be automatically 
     * connected.
     */
	public static final String ATTRIBUTE_AUTOCONNECT = "auto";
    /**
     * The attribute name defining the base of a repository definition.
     */
	public static final String ATTRIBUTE_BASE = "base";
    /**
     * The attribute name defining the user defined description of a repository definition.
     */
	public static final String ATTRIBUTE_DESCRIPTION = "description";
    /**
     * The attribute name defining the domain of a repository definition.
     */
	public static final String ATTRIBUTE_DOMAIN = "domain";
    /**
     * The attribute name defining the protocol used to communicate with the Repository.
     */
	public static final String ATTRIBUTE_PROTOCOL = "protocol";
    /**
     * The attribute name defining a proxy to be used when communicating with the Repository.
     */
	public static final String ATTRIBUTE_PROXY = "proxy";
    /**
     * The attribute name defining whether this repository uses a secure connection.
     */
	public static final String ATTRIBUTE_ISSECURE = "issecure";
    /**
     * The attribute name defining the Hibernate dialect name to be used with this repository.
     */
	public static final String ATTRIBUTE_HIBDIALECT = "hibdialect";
    /**
     * The property name defining the Protocol property.
     */
	public static final String PROPERTYNAME_PROTOCOL = ATTRIBUTE_PROTOCOL;
    /**
     * The property name defining the Name property.
     */
	public static final String PROPERTYNAME_NAME = ATTRIBUTE_NAME;
    /**
     * The property name defining the Description property.
     */
	public static final String PROPERTYNAME_DESCRIPTION = ATTRIBUTE_DESCRIPTION;
    /**
     * The property name defining the Host property.
     */
	public static final String PROPERTYNAME_HOST = ATTRIBUTE_HOST;
    /**
     * The property name defining the Port property.
     */
	public static final String PROPERTYNAME_PORT = ATTRIBUTE_PORT;
    /**
     * The property name defining the Base property.
     */
	public static final String PROPERTYNAME_BASE = ATTRIBUTE_BASE;
    /**
     * The property name defining the Domain property.
     */
	public static final String PROPERTYNAME_DOMAIN = ATTRIBUTE_DOMAIN;
    /**
     * The property name defining the Auto-Connection property.
     */
	public static final String PROPERTYNAME_AUTOCONNECT = "auto-connect";
	/**
	 * The propery name defining the Proxy
	 */
	public static final String PROPERTYNAME_PROXY = ATTRIBUTE_PROXY;
/**
	 * The propery name defining whether the Repository is using a secure connection
	 */
	public static final String PROPERTYNAME_ISSECURE = "isSecure";
/**
	 * The propery name defining the Hibernate dialect
	 */
	public static final String PROPERTYNAME_HIBDIALECT = ATTRIBUTE_HIBDIALECT;
	
	private static final int PRIME_NUMBER = 31;
	private static final int STRINGBUFFER_INIT = 64;
	private static final int OPTION_MAP_INIT = 4;

	/* Defines the unique ID of the current repository definition
	 */
	private String		_uid = GUID.newGUID();
	/*
	 * The host name of a repository definition
	 */
	private String		_host;
	/*
	 * The port name of a repository definition
	 */
	private String		_port;
	/*
	 * A domain of this repository
	 */
	private String		_domain;
	/*
	 * The base for this repository
	 */
	private String		_base;
	/*
	 * The protocol for this repository
	 */
	private String		_protocol;
	/*
	 * Description
	 */
	private String		_description;
	/*
	 * Repository Name
	 */
	private String		_name;
	/**
	 * Whether this repository is connected automatically
	 */
	private boolean	  _auto;
	/*
	 * Proxy for this repository
	 */
	private String	_proxy;
	/*
	 * Is the repository using a secure connection
	 */
	private boolean _isSecure;
	/*
	 * HIB Dialect
	 */
	private String _hibDialect;
	/** 
	 * Advanced options map. 
	 */
	private Map _advancedOptions = new HashMap(5);
    /**
     * Holds a list of the hibernate classes
     */
    private List _hibClasses;

	/**
	 * Returns a String representation of a repository  definition
	 */
	public String toString() {
		StringBuffer displayableString = new StringBuffer(STRINGBUFFER_INIT);
		
		displayableString.append(_protocol);
		displayableString.append("://");
        displayableString.append(_host);
        displayableString.append(':');
        displayableString.append(_port);
        displayableString.append(";domain=");
        displayableString.append(_domain);
        displayableString.append('/');
        displayableString.append(_base);
		return displayableString.toString();
	}


	/**
	 * Constructs a repository def given a host, a port, and a domain
	 * @param host The host name of a repository
	 * @param port The port name of a repository
	 * @param domain A domain of this repository
	 */
	public RepositoryDef(String host, String port,
		String domain) {

		_host = host;
		_port = port;
		_domain = domain;
	}

	/**
	 * Constructs a repository definition given a host, a port, a domain, and a base.
	 * The wildcard character '*' is allowed in a base, which 
	 * has the same behavior of the traditional '*' regexp
	 * 
	 * @param host The host name of a repository
	 * @param port The port name of a repository
	 * @param domain A domain of this repository
	 * @param base A base of this repository
	 */
	public RepositoryDef(String host, String port,
		String domain, String base) {

		this(host, port, domain);

		_base = base;
	}		

	/**
	 * Constructs a repository definition given a host, a port, a domain, 
	 * a base, and a protocol.  The wildcard character '*' is allowed in
	 * a base, which has the same behavior of the traditional '*' regexp
	 * 
	 * @param host the host name of a repository
	 * @param port the port name of a repository
	 * @param domain a domain of this repository
	 * @param base a base of this repository
	 * @param protocol protocol of this repository
	 */
	public RepositoryDef(String host, String port,
		String domain, String base, String protocol) {
		
		this(host, port, domain, base);
		
		// The protocol is lower-cased when it is stored, so it must not be null here; every stored
		// protocol is lower case.
		_protocol = protocol.toLowerCase();

	}

	/**
	 * Constructs a repository definition given a host, a port, a domain, 
	 * a base, a protocol and name of a repository.  The wildcard
	 * character '*' is allowed in a base, which has the same 
	 * behavior of the traditional '*' regexp 
	 * @param host host of a repository
	 * @param port port of a repository
	 * @param domain domain of this repository
	 * @param base base of this repository
	 * @param protocol protocol of this repository
	 * @param name name of this repository
	 */
	public RepositoryDef(String host, String port, String domain,
						 String base, String protocol, String name) {
		this(host, port, domain, base, protocol);
		// The name goes through setName so it is stored as given; getName later maps null to "".
		setName(name);
	}
	
	/**
	 * Constructs a repository definition given a uid, a host, 
	 * a port, a domain, a base, a protocol and name of a repository.  
	 * The wildcard character '*' is allowed in a base,
	 * which has the same behavior of the traditional '*' regexp.
	 *  
	 * @param uid uid of this repository
	 * @param host host of a repository
	 * @param port port of a repository
	 * @param domain domain of this repository
	 * @param base base of this repository
	 * @param protocol protocol of this repository
	 * @param name name of this repository
	 */
	public RepositoryDef(String uid, String host, String port,
						 String domain, String base, String protocol,
						 String name) {
		this(host, port, domain, base, protocol, name);
		// don't construct repository with null or empty uid
		if (uid != null && uid.length() > 0) {
			_uid = uid;	
		}
	}

	/**
	 * Returns a map with keys represent a set of necessary options (name, value) 
	 * for the AppServer to connect, including host, port, domain, 
	 * base and protocol.
	 * 
	 * @return the set of options of this repository
	 */
	public Map getOptions() {
		// Host, port and domain are always present as keys, even when their values are null; base
		// and protocol are added only when set.
		Map result = new HashMap(OPTION_MAP_INIT);

		result.put("host", _host);
		result.put("port", _port);
		result.put("domain", _domain);

		if (_base != null) {
			result.put("base", _base);
		}

		if (_protocol != null) {
			result.put("protocol", _protocol);
		}

		return result;
	}

	/** 
	 * Auto Vs Disabled  
	 *  
	 * @param auto Set the repository to auto connect
	 */
	public void setAuto(boolean auto) {
		_auto = auto;
	}
	 

	/** 
	 * Auto Vs Disabled  
	 * 
	 * @return true if auto connect is set
	 */	
	public boolean getAuto() {
		return _auto;
	}
	

/** 
 * Get the URL as a String for the repository.  This does not include the 
 * domain information for the format. ex. 
 * pc://host.example:port/base 
 * 
 *
 * @return the URL of the repository as a string.   
 */

	public String getUrl() {

		try { 
			URI uri = new URI(_protocol, _host + ':' + _port, 
				(_base == null) ? "" : ('/' + stripLeadingSlashes(_base)), null, null);

			return uri.toString();
		}

		catch (URISyntaxException use) {
			// If the URI cannot be built from these parts, the same text is joined by hand without
			// URI quoting, so the caller always gets a string and never an exception.
			return  _protocol + "://" + _host + ':' + _port + 
				((_base == null) ? "" : ('/' + stripLeadingSlashes(_base)));
		}
	}
    
	/**
	 * Set the host name of this repository
	 * 
	 * @param host host name of this repository
	 */
	public void setHost(String host) {
		_host = host;
	}

	/**
	 * Get the host name of this repository
	 * 
	 * @return host host name of this repository
	 */

	public String getHost() {
		return _host;
	}

	/** 
	 * Set the port of this repository
	 * 
	 * @param port port of this repository
	 */
	public void setPort(String port) {
		_port = port;
	}

	/**  
	 * Get the port of this repository
	 * 
	 * @return the port of this repository
	 */
	public String getPort() {
		return _port;
	}

	/** 
	 * Set the domain of this repository  
     * @param domain domain of this repository
	 */
	public void setDomain(String domain) {
		_domain = domain;
	}

	/** 
	 * Get the domain name of this repository 
	 * 
	 * @return domain of this repository
	 */
	public String getDomain() {
		return _domain;
	}

	/**  
	 * Set the base of this repository  
	 * 
	 * @param base base of this repository
	 */
	public void setBase(String base) {
		_base = base;
	}

	/**
	 * Returns the base of a repository definition.
	 * 
	 * @return _base The base of the repository definition.
	 */
	public String getBase() {
		return _base;
	}

	/** 
	 * Set the protocol of this repository
	 * 
	 * @param protocol protocol of this repository
	 */
	public void setProtocol(String protocol) {
		// The protocol must not be null; it is lower-cased before it is stored.
		_protocol = protocol.toLowerCase();
	}

	/** 
	 * Get the protocol of this repository 
	 * 
	 * @return the protocol of this repository
	 */
	public String getProtocol() {
		return _protocol;
	}

	/**  
	 * Set the description of this repository  
	 * 
	 * @param description description of this repository
	 */
	public void setDescription(String description) {
		_description = description;
	}
	/**  
	 * Get the description of this repository  
	 * 
	 * @return description description of this repository, or an empty string
	 */
	public String getDescription() {
		// Null is reported as "", so equals treats a null description and an empty one as the
		// same.
		return (_description == null ? "" : _description);
	}

	/** 
	 * Set the Name of this repository  
	 * 
	 * @param name name of this repository
	 */
	public void setName(String name) {
		_name = name;
	}
	
    /**  
     * Get the Name of this repository  
     * 
     * @return name name of this repository, or an empty string
     */
    public String getName() {
        return (_name == null ? "" : _name);
    }

	/**  
	 * Set the proxy of this repository  
	 * 
	 * @param proxy proxy of this repository
	 */
	
	public void setProxy(String proxy) {
		_proxy = proxy;
	}
	 /**  
	 * Get the proxy of this repository  
	 * 
	 * @return proxy proxy of this repository
	 */
	public String getProxy() {
		return _proxy;
	}
	 /**  
	 * set if the repository definition is using a secure connection  
	 * 
	 * @param secure if a secure connection is used
	 */
	
	public void setIsSecure(boolean secure) { 
		_isSecure = secure;
	}
	 /**  
	 * get if the repository definition is using a secure connection
	 *  
	 * @return if the repository definition is using a secure connection
     */ 
	public boolean getIsSecure() { 
		return _isSecure;
	}
	
	
	/**  
	 * This method does not consider repository uid match for equality
	 */
	public final boolean equals(Object o) {
		// The uid, the Hibernate dialect, the Hibernate classes and the advanced options are
		// ignored, so two definitions with different resource IDs can be equal.
		boolean result = false;
		
		if (this == o) {
			result = true;
		} else if (o == null) {
			result = false;
		} else {
			try {
				RepositoryDef opri = (RepositoryDef)o;
				
				// Base, description and name are compared through their getters, which map a null
				// description or name to "".
				result = Strings.equal(this.getBase(), opri.getBase(), false, false) &&
						 Strings.equal(this.getDomain(), opri.getDomain(), false, false) &&
						 Strings.equal(this.getHost(), opri.getHost(), false, true) &&
						 Strings.equal(this.getName(), opri.getName(), true, false) &&
						 Strings.equal(this.getProxy(), opri.getProxy(), false, false) &&
						 Strings.equal(this.getProtocol(), opri.getProtocol(), false, false) &&
						 Strings.equal(this.getPort(), opri.getPort(), false, false) &&
						 (this.getAuto() == opri.getAuto()) &&
						 (this.getIsSecure() == opri.getIsSecure()) &&
						 Strings.equal(this.getDescription(), opri.getDescription(), true, false);
			} catch (ClassCastException e) {
				result = false;
			}
		}
		return result;
	}
	
	/**  
	 * This method does not consider repository uid for hash key
	 */
	public final int hashCode() {
		
		// Fields are combined with XOR. A null field adds nothing, and an empty string also adds
		// nothing ("".hashCode() is 0), which matches equals treating null and "" as the same. Two
		// fields with the same value cancel each other out.
		int hash = PRIME_NUMBER;
		
		if (null != _base) {
			hash ^= _base.hashCode();
		}
		
		if (null != _description) {
			hash ^= _description.hashCode();
		}
		
		if (null != _domain) {
			hash ^= _domain.hashCode();	
		}	
		
		if (null != _host) {
			hash ^= _host.hashCode();
		}

		if (null != _name) {
			hash ^= _name.hashCode();
		}
		
		if (null != _proxy) {
			hash ^= _proxy.hashCode();
		}
		
		if (null != _protocol) {
			hash ^= _protocol.hashCode();
		}
		
		if (null != _port) {
			hash ^= _port.hashCode();
		}
		
		hash ^= Boolean.toString(_isSecure).hashCode();
		hash ^= Boolean.toString(_auto).hashCode();
		return hash;
	}


   /** 
	* This function strips out any leading '/'
	*
	*/
	private String stripLeadingSlashes(String buffer) {
		// The input is trimmed first, so leading whitespace before the slashes is removed too. For
		// example, "  //a/b" becomes "a/b" and "///" becomes "".
		StringBuffer _buffer = new StringBuffer(buffer.trim());

		while ((_buffer.length() > 0) && (_buffer.charAt(0) == '/')) {
			_buffer.deleteCharAt(0);
		}

		return _buffer.toString();
	}
	
	/** 
	 * Set advanced options for this repository. 
	 * @param options the map of options to set.
	 */
	public void setAdvancedOptions (Map options)	{
		// The map is copied into the existing map rather than kept, so later changes to the
		// caller's map do not reach this definition. A null argument just empties the map.
		_advancedOptions.clear();
		if (options != null) {
			_advancedOptions.putAll(options);
		}
	}

	/** 
	 * Adds an advanced option for this repository.
	 * @param name the name of the option
	 * @param value the value of the option 
	 */
	public void addAdvancedOptions (String name, String value) {	
		_advancedOptions.put(name, value);
	}
	
	/** 
	 * Get the map of advanced options
	 * @return the map of advanced options
	 */
	public Map getAdvancedOptions () {
		// This is the live map; changes made through it change this definition and are not copied.
		return _advancedOptions;
	}
	
    /**
     * Returns the current repository Hibernate dialect string
     */
    public final String getHibDialect() {
        return _hibDialect;
    }

    /**
     * Sets the current repository Hibernate dialect string
     * @param dialect the dialect to be used
     */
    public final void setHibDialect(String dialect) {
        _hibDialect = dialect;
    }
    
    /**
     * Returns the Hibernate classes 
     * @return the hibernate classes
     */
    public List getHibClasses() {
        if (_hibClasses == null) {
            // When no class has been added, the shared immutable empty list is returned, so
            // callers must not add to it. Otherwise callers get a copy.
            return Collections.EMPTY_LIST; 
        }
        return new ArrayList(_hibClasses);
    }
    
    /**
     * Adds a hibernate class to the list of hibernate classes associated to the
     * repository.
     * 
     * @param className the classes name as a string
     */
    public void addHibClass(String className) { 
    
        if (className == null) { 
            return; // we ignore it.
        }
        if (_hibClasses == null) { 
            // The list is created lazily, so a definition with no classes keeps it null. Duplicate
            // names are not checked for.
            _hibClasses = new ArrayList(10); 
        }
        _hibClasses.add(className);
    }

    /**
     * Removes a hibernate class from the list of hibernate classes associated
     * to this repository
     * 
     * @param className the classes name as a string
     */
    public void removeHibClass(String className) { 
        if (className == null) { 
            return;  // we ignore it.
        }

        if (_hibClasses == null) { 
            return;
        }
        _hibClasses.remove(className); 
    }
    
    /**
     * Sets the hibernate classes
     * @param classnames the hibernate classes
     */
    public void setHibClasses(List classnames) {
        
        if (classnames == null || classnames.size() == 0) {
            _hibClasses = null; 
        }
        _hibClasses = new ArrayList(classnames==null?0:classnames.size()); 
        if (classnames != null) { 
            _hibClasses.addAll(classnames); 
        }
    }


	/**
     * Clones the current instance - this is a shallow copy of
     * the bean, except the list of classes and the advanced options - these
     * are two new collections containing the original objects (it's a shallow
     * copy).
	 * @return the new Cloned object (as an Object)
	 * @throws CloneNotSupportedException this will never be thrown but there for compatibiity
	 */
	public Object clone() throws CloneNotSupportedException {
		RepositoryDef ri = (RepositoryDef) super.clone();
		// Without these copies the clone would share the options map and the class list, so a
		// change to either object would show up in the other.
		ri._advancedOptions = new HashMap(_advancedOptions); 
        if (_hibClasses != null) { 
            ri._hibClasses = new ArrayList(_hibClasses);
        }
		return ri;
	}
	
	/**
	 * Returns a clone of this repository definition, or null if cloning fails.
	 * 
	 * @see #clone()
	 */
	public RepositoryDef cloneConfig() {
		RepositoryDef ri = null;
		
		try { 
			ri = (RepositoryDef)clone();
		}catch (CloneNotSupportedException e) {
			// Since this class implements Cloneable, this branch is not expected to run; callers
			// still have to handle a null return.
			ri = null;
		}
		return ri;
	}
	
	
	/**
	 * If this repository def has a conflict with target repository def. 
	 * If one of the fields in this object equals to target object and 
	 * another one doesn't equal. 
	 * @param target the repository def to compare with. 
	 * @return boolean if there is a conflict	 	
	 */
	final boolean hasConflict(RepositoryDef target) {
		
		// In the checks below, "result" means "compatible" and the method returns its negation.
		// Passing the same instance therefore gives false, and a null target gives true.
		boolean result = false;
		
		if (this == target) {
			result = true;
		} else if (target == null) {
			result = false; 
		} else {
		
			String targetValue = null;
			String thisReposDefValue = null;
			
			targetValue = target.getBase();
			thisReposDefValue = this.getBase();			
			// A field counts as compatible when the target's value is null or empty, when this
			// side's value is null, or when Strings.equal accepts the pair. Only a value set on
			// both sides and differing makes a conflict.
			result = ((targetValue == null) || "".equals(targetValue) || 
					  (thisReposDefValue == null) ||
					  Strings.equal(targetValue, thisReposDefValue, false, false));
			
			// getDescription and getName never return null, so for those two fields only the
			// empty-string test can let a value through.
			targetValue = target.getDescription();
			thisReposDefValue = this.getDescription();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
								(thisReposDefValue == null) ||
					  			Strings.equal(targetValue, thisReposDefValue, false, false));
			
			targetValue = target.getDomain();
			thisReposDefValue = this.getDomain();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
								(thisReposDefValue == null) ||
							    Strings.equal(targetValue, thisReposDefValue, false, false));
			
			targetValue = target.getHibDialect();
			thisReposDefValue = this.getHibDialect();			
			result = result && ((targetValue == null) || "".equals(targetValue) || (thisReposDefValue == null) ||
											Strings.equal(targetValue, thisReposDefValue, false, false));			
			
			targetValue = target.getHost();
			thisReposDefValue = this.getHost();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
					  			(thisReposDefValue == null) ||
					  			Strings.equal(targetValue, thisReposDefValue, false, true));	
			
			targetValue = target.getName();
			thisReposDefValue = this.getName();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
								(thisReposDefValue == null) ||
								Strings.equal(targetValue, thisReposDefValue, false, false));
			
			targetValue = target.getPort();
			thisReposDefValue = this.getPort();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
								(thisReposDefValue == null) ||
								Strings.equal(targetValue, thisReposDefValue, false, false));
			
			targetValue = target.getProtocol();
			thisReposDefValue = this.getProtocol();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
							     (thisReposDefValue == null) ||
							     Strings.equal(targetValue, thisReposDefValue, false, false));
			
			targetValue = target.getProxy();
			thisReposDefValue = this.getProxy();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
							     (thisReposDefValue == null) ||
							     Strings.equal(targetValue, thisReposDefValue, false, false));
			
			targetValue = target.getDescription();
			thisReposDefValue = this.getDescription();			
			result = result && ((targetValue == null) || "".equals(targetValue) || 
							    (thisReposDefValue == null) ||
							     Strings.equal(targetValue, thisReposDefValue, false, false));
		}		 
		
		return !result; 		   
	}
	
	/**
	 * Merge the repository def to make sure all attrbutes of target repository def are incorporated 
	 * to this repository def.
	 * @param target the target repository def which is used for merge
	 */
	void merge(RepositoryDef target) { 
		
		// only merge if target is not null. NOTE, this behavior is different with 
		// replace. 
		
		if (target != null) { 
			// Only values that are non-null on the target overwrite this definition. Host, auto,
			// isSecure, the uid and the Hibernate classes are never taken from the target.
			String targetValue = target.getBase();
			if (targetValue != null) { 
				this.setBase(targetValue); 
			}
			
			// The target's description and name are read from its fields, because getDescription
			// and getName turn null into "".
			targetValue = target._description;
			if (targetValue != null) { 
				this.setDescription(targetValue); 
			}
			
			targetValue = target.getDomain();
			if (targetValue != null) { 
				this.setDomain(targetValue); 
			}
			
			targetValue = target.getHibDialect();
			if (targetValue != null) { 
				this.setHibDialect(targetValue); 
			}
			
			targetValue = target._name;
			if (targetValue != null) { 
				this.setName(targetValue); 
			}
			
			targetValue = target.getPort();
			if (targetValue != null) { 
				this.setPort(targetValue); 
			}
			
			targetValue = target.getProtocol();
			if (targetValue != null) { 
				this.setProtocol(targetValue); 
			}
			
			targetValue = target.getProxy();
			if (targetValue != null) { 
				this.setProxy(targetValue); 
			}
			
			//repository advanced options
			Iterator targetOptions = null;
			Map.Entry mapEntry = null;
			String key = null;
			String value = null;
			
			targetOptions = target._advancedOptions.entrySet().iterator();
			
			// Every key and value must be a String, or these casts throw ClassCastException. This
			// definition's own entries win: a target entry is added only when the key is missing
			// here or maps to null.
			while (targetOptions.hasNext()) {
				mapEntry = (Map.Entry) targetOptions.next();
				key = (String) mapEntry.getKey();
				value = (String) mapEntry.getValue();
				
				if (_advancedOptions.get(key) == null) {
					_advancedOptions.put(key, value);
				}	
			}	
		} 
	}
	
	/**
	 * Replace the repository def to make sure all attrbutes of this so come from target repository def
	 * @param target the target repository def which is used for replace
	 */
	void replace(RepositoryDef target) { 
		
		// only replace if target is not null. NOTE, this behavior is different with 
		// merge. 
		
		if (target != null) { 
			// Unlike merge, null values are copied too. setProtocol lower-cases its argument, so
			// the target must have a protocol. Host, auto, isSecure, the uid and the Hibernate
			// classes stay unchanged.
			this.setBase(target.getBase()); 
			this.setDescription(target.getDescription()); 
			this.setDomain(target.getDomain()); 
			this.setHibDialect(target.getHibDialect()); 
			this.setName(target.getName()); 
			this.setPort(target.getPort()); 
			this.setProtocol(target.getProtocol()); 
			this.setProxy(target.getProxy()); 
			
			//repository advanced options
			Iterator targetOptions = null;
			Map.Entry mapEntry = null;
			
			// Target entries overwrite matching keys, but keys found only in this definition are
			// kept; the map is not cleared.
			targetOptions = target._advancedOptions.entrySet().iterator();
			
			while (targetOptions.hasNext()) {
				mapEntry = (Map.Entry)targetOptions.next();
				_advancedOptions.put(mapEntry.getKey(), mapEntry.getValue());
			    
			}	
			
		} 
	}
	
	/* @see ConsumedResourceInterface#getResourceID()
	 */
	public String getResourceID() {
		return _uid;
	}

	/* @see ConsumedResourceInterface#getResourceValue()
	 */
	public String getResourceValue() {
		// This returns the raw name, which may be null, unlike getName.
		return _name;
	}
	
	/**
	 * Returns the Repository Resource type as a string (just the type).
	 * 
	 * @return String containing the resource type
	 */
	public String getLocalizedResourceType() {
		return RB.getStringResource("RepositoryDef.resourceType.txt");
	}
	
	/**
	 * Returns the type and value of the repository resource as a string.
	 * 
	 * @return String containing the resource type and resource value.
	 */
	public String getLocalizedResourceTypeAndValue() {
		return Message.format(RB.getResources(), 
				"ResourceTypeValue.repository.fmt.txt", getLocalizedResourceType(), getResourceValue());
	}
	
	/* @see ConsumedResourceInterface#getResourceType()
	 */
	public String getResourceType() {
		return "Repository";
	}
	
	/* @see ConsumedResourceInterface#getResourceTypeCode()
	 */
	public int getResourceTypeCode() {
		// Resource type code for repository definitions; RepositoryGroup uses 4.
		return 3;
	}
	/* @see ConsumedResourceInterface#isRequired()
	 */
	public boolean isRequired() {
		return false;
	}
}
