/*
 * Keeps a private Properties table behind synchronized methods; callers fill it from a Properties
 * object or from a properties file read through a URL, get copies back, and empty it with destroy.
 * setPropertiesURL loads the whole stream before calling setProperties, so a read failure leaves
 * the earlier contents unchanged.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.apache.log4j.Logger;

public final class MetadataSourceProperties {
    
    private final Properties _properties;
    

    public MetadataSourceProperties() {
        _properties = new Properties();
    }

    
    public MetadataSourceProperties(Properties props) throws ServiceException {
        this();
        setProperties(props);
    }

    
    public void setPropertiesURL(URL propertiesURL) throws ServiceException {
        if (propertiesURL != null) {
            InputStream is = null;
            try {
                Properties props = new Properties();
                is = propertiesURL.openStream();
                props.load(is);
                // Replaces rather than merges, so keys from any earlier call are dropped.
                setProperties(props);
            } catch (IOException ioe) {
                throw new ServiceException(ioe, Message.format(RB.getResources(),
                	"MetadataSourceProperties.setPropertiesURL.ex.fmt.txt",
                	propertiesURL));
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ioe) {
                    	// A close failure is only logged, so the properties already loaded stay in
                    	// place.
                    	Logger.getLogger(metadataSourcePropertiesClass == null ? (metadataSourcePropertiesClass = loadClass("com.ralnoro.services.deployment.MetadataSourceProperties")) : metadataSourcePropertiesClass).error(
                    				RB.getStringResource("IOStream.close.ex.log"), ioe);
                    }
                }
            }
        }
    }
    

    public void setProperties(Properties props) throws ServiceException {
      
        // Keeps its own copy of the properties.
        synchronized (_properties) {
            // Clear and putAll run under one lock, so getProperties, which takes the same lock,
            // never copies a half-filled table; a null argument just empties it.
            _properties.clear();
            if (props != null) {
                _properties.putAll(props);
            }
        }        
    }
    
    
    public Properties getProperties() {
        
        // Returns a copy of the properties.
        Properties props = new Properties();
        synchronized (_properties) {
            // The caller gets a snapshot, and changing it does not touch the stored table.
            props.putAll(_properties);
        }       
        return props;
    }
    
    public void destroy() {
        synchronized (_properties) {
            _properties.clear();
        }
    }

    static Class metadataSourcePropertiesClass;
    
    static Class loadClass(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// Turns a missing class into an unchecked error that keeps the original exception as
    		// its cause.
    		NoClassDefFoundError error = new NoClassDefFoundError();
    		error.initCause(e);
    		throw error;
    	}
    }
}
