package com.ralnoro.services.util;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

import org.apache.log4j.Logger;

/*
 * A replacement for TransformerFactory.newInstance() that attempts to disable
 * any external entity reference resolving as required to prevent XML External Entity (XXE)
 * processing vulnerabilities.
 * 
 */
public class TransformerFactoryFactory {

	private TransformerFactoryFactory() {
	}

	private final static Logger LOGGER = Logger.getLogger(TransformerFactoryFactory.class);

	/*
	 * JAXP factory might not support setAttribute, try attributes for all the
	 * underlying impls we support
	 */
	private static final String XALAN_FEATURE = "http://javax.xml.XMLConstants/feature/secure-processing";

	/**
	 * Each name is first tried with ATTRIBUTE_PREFIX and then tried again bare.
	 */
	private static final String[] ATTRIBUTES_TO_DISABLE = new String[] {
			"accessExternalDTD",
			"accessExternalStylesheet", };

	private static final String ATTRIBUTE_PREFIX = "http://javax.xml.XMLConstants/property/";

	/**
	 * Attempt to set an attribute on the factory
	 * 
	 * @param factory
	 *            factory on which to set the attribute
	 * @param attribute
	 *            attribute to set
	 * @return true if the attribute was successfully set, false if an exception
	 *         prevented the operation
	 */
	private static boolean clearAttribute(TransformerFactory factory, String attribute) {
		try {
			// An empty value allows no protocols, which blocks external DTD and stylesheet access.
			factory.setAttribute(attribute, "");
			return true;
		} catch (IllegalArgumentException e) {
			// IllegalArgumentException - If the name is null. This can also
			// happen if the
			// Transformer does not recognize the attribute
			LOGGER.debug("TransformerFactory " + factory.getClass().getName() + " does not support setting " + attribute);
			return false;
		}
	}
	
    private static void secureFactory(TransformerFactory factory) {
        boolean failedToSetSomeAttributes = false;
        for (String feature : ATTRIBUTES_TO_DISABLE) {
            if (!clearAttribute(factory, ATTRIBUTE_PREFIX + feature)) {
                failedToSetSomeAttributes = true;
            }
        }
        
        // Both attributes are retried in the bare form when either qualified form failed.
        if (failedToSetSomeAttributes) {
            // Retry with unqualified forms
            failedToSetSomeAttributes = false;
            for (String feature : ATTRIBUTES_TO_DISABLE) {
                if (!clearAttribute(factory, feature)) {
                	failedToSetSomeAttributes = true;
                }
            }
        }
        
        if (failedToSetSomeAttributes) {
            // last ditch attempt
            failedToSetSomeAttributes = false;
            try {
				// Used only when the bare forms also failed; a success here clears the failure
				// flag.
				factory.setFeature(XALAN_FEATURE, true);
			} catch (TransformerConfigurationException ex) {
				failedToSetSomeAttributes = true;
			}
        }
        
        if (failedToSetSomeAttributes) {
            LOGGER.info("Failed to set both unqualified and qualified forms of security feature to "
                    + "disable entity processing.");
        }
    }

	public static TransformerFactory newFactory() throws TransformerConfigurationException {
		TransformerFactory factory = TransformerFactory.newInstance();
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Got TransformerFactory of type " + factory.getClass().getName());
		}

		// Each new factory goes through the hardening step before it is returned.
		secureFactory(factory);
		return factory;
	}
	
	public static DocumentBuilderFactory newDocumentBuilderFactory() {
        
		boolean failedToSetSomeAttributes = false;
		
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // harden against XXE
        String FEATURE = null;
        FEATURE = "http://xml.org/sax/features/external-general-entities";
        // trySetFeature returns true on failure, so each nested branch is the next fallback name
        // tried only after the previous one was rejected.
        if (trySetFeature(documentBuilderFactory, FEATURE, false)) {
        // if set failed, try something else
            FEATURE = "http://xerces.apache.org/xerces-j/features.html#external-general-entities";
            if (trySetFeature(documentBuilderFactory, FEATURE, false)) {
            	FEATURE = "http://xerces.apache.org/xerces2-j/features.html#external-general-entities";
            	if (trySetFeature(documentBuilderFactory, FEATURE, false)) {
            		failedToSetSomeAttributes = true;
            	}
            }
        }

        FEATURE = "http://xml.org/sax/features/external-parameter-entities";
        if (trySetFeature(documentBuilderFactory, FEATURE, false)) {
            FEATURE = "http://xerces.apache.org/xerces2-j/features.html#external-parameter-entities";
            if (trySetFeature(documentBuilderFactory, FEATURE, false)) {
            	FEATURE = "http://xerces.apache.org/xerces-j/features.html#external-parameter-entities";
            	if (trySetFeature(documentBuilderFactory, FEATURE, false)) {
            		failedToSetSomeAttributes = true;
            	}
            }
        }

        FEATURE = "http://apache.org/xml/features/nonvalidating/load-external-dtd";
        if (trySetFeature(documentBuilderFactory, FEATURE, false)) {
            // external DTDs could not be disabled
            failedToSetSomeAttributes = true;
        }

		if (failedToSetSomeAttributes) {
            LOGGER.info("Failed to set both unqualified and qualified forms of security feature to "
                    + "disable entity processing.");
		}

        // These setters apply whatever the feature results above were.
        documentBuilderFactory.setXIncludeAware(false);
        documentBuilderFactory.setExpandEntityReferences(false);
        documentBuilderFactory.setNamespaceAware(true);
        
        return documentBuilderFactory;
	}
	
	private static boolean trySetFeature(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
			// Inverted result: false means the feature was set, true means the factory rejected
			// it.
			return false;
		} catch (ParserConfigurationException ex) {
			return true;
		}
	}

}
