/*
 * Answers SAX entity lookups whose system id begins with a fixed URL prefix by opening the rest of
 * the id as a resource under this package's path through a class loader. Ids that do not match, or
 * whose resource is absent, yield null. The loader is transient and is reset after
 * deserialization.
 */
package com.ralnoro.console.plugins.services.information;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves Hibernate DTD system ids to .dtd resources in the
 * com/ralnoro/console/plugins/services/information package on the class path.
 */
public class DTDEntityResolver implements EntityResolver, Serializable {

	private static final long serialVersionUID = 6003031859178332666L;

	private final static String URL = "http://hibernate.sourceforge.net/";
	
	private transient ClassLoader _resourceLoader;
		
	public DTDEntityResolver() {
		super();
		_resourceLoader = getClass().getClassLoader();
		
	}

	public DTDEntityResolver(ClassLoader resourceLoader) {
		super();
		_resourceLoader = resourceLoader;
		
	}
	
	/* (non-Javadoc)
	 * @see org.xml.sax.EntityResolver#resolveEntity(java.lang.String, java.lang.String)
	 */
	public InputSource resolveEntity(String publicId, String systemId) {

        InputSource source = null;

        if ( systemId != null && systemId.startsWith(URL) ) {
            // Search for the system id using our resource loader and
            // then convert the InputStream to an InputSource.
        	
            InputStream dtdFile = null;
            // E.g. a system id of the prefix followed by "a.dtd" becomes the package path followed
            // by "a.dtd".
            String location = "com/ralnoro/console/plugins/services/information/" + systemId.substring(URL.length());
            if (_resourceLoader == null) {
            	 // With no loader, the class's own resource lookup is used instead.
            	 dtdFile = DTDEntityResolver.class.getResourceAsStream(location);
            } else {
            	dtdFile = _resourceLoader.getResourceAsStream(location);
            }

            if ( dtdFile != null ) {
                source = new InputSource(dtdFile);
                source.setPublicId(publicId);
                source.setSystemId(systemId);
            }
        }
        // Returning null lets the SAX parser open the system id itself.
        return source;

	}

	 private void readObject(ObjectInputStream ois)
	 throws IOException, ClassNotFoundException {
		 ois.defaultReadObject();
	 
		 // Restores this class's own loader, even if another loader was given to the constructor.
		 _resourceLoader = getClass().getClassLoader();
	}
 
}
