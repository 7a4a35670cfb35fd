/*
 * Builds XML transformer and document-builder factories with external entities, DTDs and external
 * stylesheets turned off, as far as the installed implementation accepts. Each setting is tried by
 * name, and when the implementation rejects a name the next alternative is tried. The factory is
 * returned whether or not any attempt worked. An info log records a fallback chain that failed
 * entirely. Acl uses newDocumentBuilderFactory to build its output document.
 */
package com.ralnoro.services.webdav;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

import org.apache.log4j.Logger;

public class TransformerFactoryFactory {
    
    private TransformerFactoryFactory() {
    }
    
    private static final Logger LOGGER             = Logger.getLogger(TransformerFactoryFactory.class);
    private static final String XALAN_FEATURE      = "http://javax.xml.XMLConstants/feature/secure-processing";
    /**
     * Each name is tried first with ATTRIBUTE_PREFIX in front and then on its own.
     */
    private static final String ATTRIBUTES_TO_DISABLE[]  = { "accessExternalDTD",  "accessExternalStylesheet"};
    private static final String ATTRIBUTE_PREFIX   = "http://javax.xml.XMLConstants/property/";
    
    
    
    /**
     * An empty value for these access properties permits no external protocols. The method returns
     * false, after a debug log, when the factory rejects the attribute name.
     */
    private static boolean clearAttribute(TransformerFactory factory, String attribute) 
    {
        try {
            factory.setAttribute(attribute, "");
        } 
        catch(IllegalArgumentException e) 
        {
            LOGGER.debug("TransformerFactory " + factory.getClass().getName() + " does not support setting " + attribute);
            return false;
        }
        return true;
    }
    
    
    private static void secureFactory(TransformerFactory factory) 
    {
        boolean failedToSetSomeAttributes = false;
        
        // Try the qualified attribute names first, then the unqualified ones,
        // and finally fall back to the secure-processing feature.
        
        for (String feature : ATTRIBUTES_TO_DISABLE) {
            if ( !clearAttribute(factory, ATTRIBUTE_PREFIX + feature)) {
                failedToSetSomeAttributes = true;
            }
        }
        
        // The flag is reset before each fallback stage, so only the latest stage's result decides
        // whether the next stage runs.
        if (failedToSetSomeAttributes) {
            
            failedToSetSomeAttributes = false;
            
            for (String feature : ATTRIBUTES_TO_DISABLE) {
                if ( !clearAttribute(factory, feature)) {
                    failedToSetSomeAttributes = true;
                }
            }            
        }
        
        if (failedToSetSomeAttributes) {
            
            failedToSetSomeAttributes = false;

            try {
                factory.setFeature(XALAN_FEATURE, true);
            } catch (TransformerConfigurationException ex) {
                failedToSetSomeAttributes = true;
            }
            
        }
        
        // Reached only when the final setFeature call threw.
        if (failedToSetSomeAttributes) {
            LOGGER.info("Failed to set both unqualified and qualified forms of security feature to disable entity processing.");            
        }

    }
    
    /**
     * Callers get the factory even when none of the restrictions could be applied; only a log line
     * reports that.
     */
    public static TransformerFactory newFactory() throws TransformerConfigurationException 
    {
        TransformerFactory factory = TransformerFactory.newInstance();

        if (LOGGER.isDebugEnabled()) 
        {
            LOGGER.debug("Got TransformerFactory of type " + factory.getClass().getName());
        }
        
        secureFactory(factory);
        return factory;
    }
    
    
    /**
     * Each entity chain tries up to three feature names and moves on only when one is rejected.
     * The flag is set only when every name in a chain, or the single DTD feature, is rejected.
     */
    public static DocumentBuilderFactory newDocumentBuilderFactory() 
    {
        boolean failedToSetSomeAttributes = false;

        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

        String FEATURE = null;
        
        // disable external general entities (first route to success)
            
        FEATURE = "http://xml.org/sax/features/external-general-entities";

        // trySetFeature returns true on failure. If the SAX name is rejected but the first Xerces
        // name is accepted, the chain stops and the flag stays false.
        if ( trySetFeature(documentBuilderFactory, FEATURE, false ))
        {
            FEATURE = "http://xerces.apache.org/xerces-j/features.html#external-general-entities";

            if ( trySetFeature(documentBuilderFactory, FEATURE, false ))
            {
                FEATURE = "http://xerces.apache.org/xerces2-j/features.html#external-general-entities";

                if ( trySetFeature(documentBuilderFactory, FEATURE, false ))  
                {
                    failedToSetSomeAttributes = true;
                }
            }
        }
            
        // disable external parameter entities (first route to success)

        FEATURE = "http://xml.org/sax/features/external-parameter-entities";

        if ( trySetFeature(documentBuilderFactory, FEATURE, false ))
        {
            FEATURE = "http://xerces.apache.org/xerces2-j/features.html#external-parameter-entities";

            if ( trySetFeature(documentBuilderFactory, FEATURE, false ))
            {
                FEATURE = "http://xerces.apache.org/xerces-j/features.html#external-parameter-entities";        

                if ( trySetFeature(documentBuilderFactory, FEATURE, false ))  
                {
                    failedToSetSomeAttributes = true;
                }
            }
        }

        // disable loading of external DTDs
                    
        FEATURE = "http://apache.org/xml/features/nonvalidating/load-external-dtd";
    
        if ( trySetFeature(documentBuilderFactory, FEATURE, false ))  
        {
            failedToSetSomeAttributes = true;
        }

        if (failedToSetSomeAttributes) 
        {
            LOGGER.info("Failed to set both unqualified and qualified forms of security feature to disable entity processing.");            
        }
                
        // These setters run whatever the results above, and namespace awareness is switched on for
        // every caller.
        documentBuilderFactory.setXIncludeAware(false);
        documentBuilderFactory.setExpandEntityReferences(false);

        documentBuilderFactory.setNamespaceAware(true);

        return documentBuilderFactory;

    }

    // Returns true if the feature could not be set.
    private static boolean trySetFeature(DocumentBuilderFactory factory, String feature, boolean value )
    {
        try 
        {
            factory.setFeature(feature, value);
            return false;
        } catch (ParserConfigurationException ex )
        {
            return true;
        }
    }        
    
}
