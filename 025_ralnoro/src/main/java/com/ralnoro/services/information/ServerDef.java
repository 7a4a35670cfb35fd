/*
 * Holds one server connection definition (name, host, port, protocol, domain, proxy, description
 * and two flags) together with a map of advanced options and an optional list of base locations.
 * equals and hashCode cover the scalar fields only, leaving out the uid, the options and the base
 * locations. hasConflict checks whether another definition can be combined with this one; merge
 * then fills in values from it, while replace overwrites with them. clone gives the copy its own
 * options map and base-location list. The resource methods report the definition as a consumed
 * resource with type code 5 whose value is its name.
 */
package com.ralnoro.services.information;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServerDef
implements Cloneable, ConsumedResourceInterface, java.io.Serializable
{
    private static final long serialVersionUID = 142217841542719991L;
    
    /**
     * Attribute names for the serialized form. The PROPERTYNAME constants below match them except
     * for auto-connect and isSecure, so the two sets cannot be swapped for those two.
     */
    public static final String ELEMENT_NAME = "ServerDef";
    public static final String ATTRIBUTE_UID = "uid";
    public static final String ATTRIBUTE_NAME = "name";
    public static final String ATTRIBUTE_HOST = "host";
    public static final String ATTRIBUTE_PORT = "port";
    public static final String ATTRIBUTE_AUTOCONNECT = "auto";
    public static final String ATTRIBUTE_DESCRIPTION = "description";
    public static final String ATTRIBUTE_DOMAIN = "domain";
    public static final String ATTRIBUTE_PROTOCOL = "protocol";
    public static final String ATTRIBUTE_PROXY = "proxy";
    public static final String ATTRIBUTE_ISSECURE = "issecure";
    
    public static final String PROPERTYNAME_PROTOCOL = "protocol";
    public static final String PROPERTYNAME_NAME = "name";
    public static final String PROPERTYNAME_DESCRIPTION = "description";
    public static final String PROPERTYNAME_HOST = "host";
    public static final String PROPERTYNAME_PORT = "port";
    public static final String PROPERTYNAME_DOMAIN = "domain";
    public static final String PROPERTYNAME_AUTOCONNECT = "auto-connect";
    public static final String PROPERTYNAME_PROXY = "proxy";
    public static final String PROPERTYNAME_ISSECURE = "isSecure";

    /** prime number */
    private static final int PRIME_NUMBER = 31;
    /** default size for the stringbuffer usage in toString () */
    private static final int STRINGBUFFER_INIT = 64;

    /**
     * A fresh id per instance; the five-argument constructor replaces it only with a non-empty
     * uid.
     */
    private String _uid = GUID.newGUID ();
    private String _host;
    private String _port;
    private String _domain;
    private String _protocol;
    private String _description;
    private String _name;
    private boolean _auto;
    private String _proxy;
    private boolean _isSecure;
    /**
     * Never null, because setAdvancedOptions refills it in place and clone swaps in a copy.
     * _baseLocations, by contrast, stays null until a base location is first set or added.
     */
    private Map _advancedOptions = new HashMap (5);
    private List _baseLocations;
    
    public ServerDef () {
        super ();
    }

    /**
     * Stores the protocol exactly as given. Only setProtocol lowercases, so a definition built
     * here with "HTTP" keeps the upper case.
     */
    public ServerDef (String name, String protocol, String host, String port) {
        this ();
        
        _name = name;
        _host = host;
        _port = port;
        _protocol = protocol;
    }

    public ServerDef (String uid, String name, String protocol, String host, String port) {
        this (name, protocol, host, port);
        if ((uid != null) && (uid.length () > 0)) {
            _uid = uid;
        }
    }
    
    public void setAuto (boolean auto) {
        _auto = auto;
    }
    
    public boolean getAuto () {
        return _auto;
    }
    
    public String getUID () {
        return _uid;
    }

    public String getUrl () {
        try {
            URI uri = new URI (_protocol, _host + ':' + _port, "", null, null);
            return uri.toString ();
        } catch (URISyntaxException use) {
            return _protocol + "://"  + _host + ':' + _port;
        }
    }

    public void setHost (String host) {
        _host = host;
    }

    public String getHost () {
        return _host;
    }

    public void setPort (String port) {
        _port = port;
    }

    public String getPort () {
        return _port;
    }

    public void setDomain (String domain) {
        _domain = domain;
    }

    public String getDomain () {
        return _domain;
    }

    /**
     * A null protocol throws NullPointerException from toLowerCase.
     */
    public void setProtocol (String protocol) {
        _protocol = protocol.toLowerCase ();
    }

    public String getProtocol () {
        return _protocol;
    }

    public void setDescription (String description) {
        _description = description;
    }

    /**
     * getDescription and getName both turn a null field into an empty string, so their callers
     * never see null even though the fields themselves can be null.
     */
    public String getDescription () {
        return (_description == null ? "" : _description);
    }

    public void setName (String name) {
        _name = name;
    }

    public String getName () {
        return (_name == null ? "" : _name);
    }

    public void setProxy (String proxy) {
        _proxy = proxy;
    }

    public String getProxy () {
        return _proxy;
    }

    public void setIsSecure (boolean secure) {
        _isSecure = secure;
    }

    public boolean getIsSecure () {
        return _isSecure;
    }
    
    /**
     * Compares the nine scalar fields, passing Strings.equal different flag arguments for host,
     * name and description than for the rest. The uid, advanced options and base locations do not
     * count. A non-null argument that is not a ServerDef fails the cast and gives false.
     */
    public final boolean equals (Object obj) {

        boolean isEqual = false;
        if (this == obj) {
       
			// if the objects are the same instance
            
            isEqual = true;
        } else if (obj == null) {
	
	        isEqual = false;
	
        } else {
        	
	        try {
			    
			    ServerDef sd = (ServerDef) obj;
			    if (Strings.equal (_domain, sd.getDomain(), false, false) && 
			        Strings.equal (_host, sd.getHost(), false, true) && 
			        Strings.equal (_name, sd.getName(), true, false) && 
			        Strings.equal (_proxy, sd.getProxy(), false, false) && 
			        Strings.equal (_protocol, sd.getProtocol(), false, false) && 
			        Strings.equal (_port, sd.getPort(), false, false) && _auto == sd.getAuto() && 
			        _isSecure == sd.getIsSecure() && 
			        Strings.equal (_description, sd.getDescription(), true, false)){
			        	
			    	isEqual = true;
			  
			    }
			} catch (ClassCastException cce) {
               isEqual = false;
			}
		}
		return isEqual;
    }

    /**
     * XORs into the seed 31 the hash of each non-null string field, then the hash of "true" or
     * "false" for each flag. These are the same fields equals compares, and with XOR the result
     * does not depend on the order of the steps.
     */
    public final int hashCode () {
        int hc = PRIME_NUMBER;
        if (_description != null) {
	        hc ^= _description.hashCode ();
        }
        if (_domain != null) {
	    hc ^= _domain.hashCode ();
	    }
        if (_host != null) {
	        hc ^= _host.hashCode ();
        }
        if (_name != null) {
	        hc ^= _name.hashCode ();
	    }
        if (_proxy != null) {
	        hc ^= _proxy.hashCode ();
	    }
        if (_protocol != null) {
	        hc ^= _protocol.hashCode ();
        }
        if (_port != null) {
            hc ^= _port.hashCode();
        }
        hc ^= Boolean.toString (_isSecure).hashCode ();
        hc ^= Boolean.toString (_auto).hashCode ();
        
        return hc;
    }
    
    /**
     * Clears before copying, so a null map throws NullPointerException only after the old options
     * are gone. The entries are copied; the passed map itself is not kept.
     */
    public void setAdvancedOptions (Map options) {
        _advancedOptions.clear ();
        _advancedOptions.putAll (options);
    }
    
    public void addAdvancedOptions (String key, String value) {
        _advancedOptions.put (key, value);
    }
    
    /**
     * Returns a copy, so changing it leaves this definition untouched; addAdvancedOptions and
     * setAdvancedOptions are the way to alter the options.
     */
    public Map getAdvancedOptions () {
        return new HashMap (_advancedOptions);
    }
    
    public String toString () {
        StringBuffer sb = new StringBuffer (STRINGBUFFER_INIT);
        sb.append (_protocol);
        sb.append ("://");
        sb.append (_host);
        sb.append (':');
        sb.append (_port);
        sb.append (";domain=");
        sb.append (_domain);
        
        return sb.toString ();
    }
    
    /**
     * Reuses the existing list when there is one. Duplicates in baseList are kept, unlike in
     * addBaseLocation, which skips values already present. A null baseList throws
     * NullPointerException.
     */
    public void setBaseLocations (List baseList) {
        if (_baseLocations == null) 
            _baseLocations = new ArrayList (baseList.size ());
        else
            _baseLocations.clear ();
            
        _baseLocations.addAll (baseList);
    }

    public void removeBaseLocation (String base) {
        if (_baseLocations == null)
            return;
        
        _baseLocations.remove (base);
    }

    public void addBaseLocation (String newBase) {
        if (_baseLocations == null)
            _baseLocations = new ArrayList ();
            
        if (!_baseLocations.contains (newBase))
            _baseLocations.add (newBase);
    }

    /**
     * Returns the live internal list, so a caller's changes alter this definition. Before any base
     * location exists, it returns the shared immutable empty list instead.
     */
    public List getBaseLocations () {
        if (_baseLocations == null)
            return Collections.EMPTY_LIST;
        else
            return _baseLocations;
    }

    /**
     * super.clone alone would leave both copies sharing the options map and base-location list.
     * Replacing them with copies keeps later changes to one from showing in the other.
     */
    public Object clone () throws CloneNotSupportedException {
        ServerDef sdef = (ServerDef) super.clone ();
        sdef._advancedOptions = new HashMap (_advancedOptions);
        if (_baseLocations != null)
            sdef._baseLocations = new ArrayList (_baseLocations);

        return sdef;
    }
	
	/** Returns true when a non-empty value or advanced option of the other definition differs from this one. */
	final boolean hasConflict (ServerDef other) {
		
	    // A differing auto or isSecure flag is a conflict outright. Each string field is
	    // compatible when the other side's value is null or empty, or this side's is null. Because
	    // getDescription and getName return "" rather than null, an empty description or name on
	    // this side is still compared. Advanced options are compared only for keys this side holds
	    // with a non-null value. Example: other {timeout=30} conflicts with this {timeout=60} but
	    // not with {}. A null other returns true.
	    boolean isEqual = false;
	    if (this == other) {
	        isEqual = true;
	    	} else if (other != null) {
			
			isEqual =  (_auto == other.getAuto()) && (_isSecure == other.getIsSecure());
			if (isEqual) {
					
	        String otherDesc = other.getDescription();
	        String otherDomain = other.getDomain();
	        String otherHost = other.getHost();
	        String otherName = other.getName();
	        String otherPort = other.getPort();
	        String otherProtocol = other.getProtocol();
	        String otherProxy = other.getProxy();
	        
	        String thisDesc = this.getDescription();
	        String thisDomain = this.getDomain();
	        String thisHost = this.getHost();
	        String thisName = this.getName();
	        String thisPort = this.getPort();
	        String thisProtocol = this.getProtocol();
	        String thisProxy = this.getProxy();
	        
	        isEqual = (((otherDesc == null) ||  "".equals(otherDesc) || (thisDesc == null) ||
	                Strings.equal(otherDesc, thisDesc, false, false)) &&
	                ((otherDomain == null) ||  "".equals(otherDomain) || (thisDomain == null) ||
	                Strings.equal(otherDomain, thisDomain, false, false)) && ((otherHost == null) ||  "".equals(otherHost) || (thisHost == null) ||
	                Strings.equal(otherHost, thisHost, false, true)) && ((otherName == null) ||  "".equals(otherName) || (thisName == null) ||
	                Strings.equal(otherName, thisName, false, false)) && (	(otherPort == null) ||  "".equals(otherPort) ||  (thisPort == null) ||
	                Strings.equal(otherPort, thisPort, false, false)) && 	((otherProtocol == null) ||  "".equals(otherProtocol) || (thisProtocol == null) ||
	                Strings.equal(otherProtocol, thisProtocol, false, false)) && 	((otherProxy == null) ||  "".equals(otherProxy) ||  (thisProxy == null) ||
	                        Strings.equal(otherProxy, thisProxy, false, false)) );
	
	        if(isEqual) {
	        	Map.Entry mapEntry = null;
	        	String key = null;
				String thisValue = null;
	        	for (Iterator iter = other._advancedOptions.entrySet().iterator(); iter.hasNext ();) {
	        		mapEntry = (Map.Entry) iter.next ();
	        		key = (String) mapEntry.getKey ();
	        		thisValue = (String) _advancedOptions.get(key);
	        		if (thisValue != null) {
		        		if (!Strings.equal(thisValue, (String) mapEntry.getValue(), false, false)) {
		        			isEqual = false;
		        			break;
		        		}
	        		}
	        	}
	        }
	    }
	    }		
	    return !isEqual;
	}	

	/**
	 * Both flags are always taken from newObject, and each string is copied only when non-null.
	 * _description and _name are read directly so that a null there is skipped rather than copied
	 * as "". Base locations are added without duplicates. An advanced option is added only when
	 * this definition has no non-null value for its key, so existing options win.
	 */
	void merge (ServerDef newObject) {
		
	    if (newObject != null) {
            this.setIsSecure(newObject.getIsSecure());
            this.setAuto(newObject.getAuto());
            
	    	String value = newObject._description;
            if (value != null) {
                this.setDescription(value);
            }
            value = newObject.getDomain();
            if (value != null) {
                this.setDomain(value);
            }
            value = newObject.getHost();
            if (value != null) {
                this.setHost(value);
            }
            value = newObject._name;
            if (value != null) {
                this.setName(value);
            }
            value = newObject.getPort();
            if (value != null) {
                this.setPort(value);
            }
            value = newObject.getProtocol();
            if (value != null) {
                this.setProtocol(value);
            }	    	
            value = newObject.getProxy();
            if (value != null) {
                this.setProxy(value);
            }	    	
			for (Iterator iter = newObject.getBaseLocations().iterator(); iter.hasNext ();) {
				this.addBaseLocation((String) iter.next ());
	     	}
				
	    	Map.Entry mapEntry = null;
			String newOption = null;
			String newOptionValue = null;
			for (Iterator iter = newObject._advancedOptions.entrySet().iterator(); iter.hasNext ();) {
				mapEntry = (Map.Entry) iter.next ();
				newOption = (String) mapEntry.getKey ();
				newOptionValue = (String) mapEntry.getValue ();
				if (this._advancedOptions.get(newOption) == null) {
					this._advancedOptions.put (newOption, newOptionValue);
				}
			}
		}
	}
	
	/**
	 * Overwrites every scalar field, nulls included. Description and name come through their
	 * getters, so a null there arrives as "", and a null protocol throws NullPointerException in
	 * setProtocol. Options from newObject overwrite matching keys, while keys only this definition
	 * holds remain; base locations and the uid stay unchanged.
	 */
	void replace (ServerDef newObject) {
	    if (newObject != null) {
            this.setDescription(newObject.getDescription());
            this.setDomain(newObject.getDomain());
            this.setHost(newObject.getHost());
            this.setName(newObject.getName());
            this.setPort(newObject.getPort());
            this.setProtocol(newObject.getProtocol());
	    	this.setProxy(newObject.getProxy());
	    	this.setAuto(newObject.getAuto());
	    	this.setIsSecure(newObject.getIsSecure());
	    	
        	Map.Entry mapEntry = null;
			for (Iterator iter = newObject._advancedOptions.entrySet().iterator(); iter.hasNext ();) {
				mapEntry = (Map.Entry) iter.next ();
				this._advancedOptions.put(mapEntry.getKey(), mapEntry.getValue());
			}
	    }
	}


	public String getResourceID() {
		return _uid;
	}
	
	/**
	 * Returns the raw name field, which can be null, unlike getName.
	 */
	public String getResourceValue() {
		return _name;
	}

	public String getLocalizedResourceType() {
		return RB.getStringResource("ServerDef.resourceType.txt");
	}

	public String getLocalizedResourceTypeAndValue() {
		return Message.format(RB.getResources(), "ResourceTypeValue.server.fmt.txt", getLocalizedResourceType(), getResourceValue() );
	}

	public String getResourceType() {
		return "Server";
	}

	public int getResourceTypeCode() {
		return 5;
	}

	public boolean isRequired() {
		return false;
	}

}
