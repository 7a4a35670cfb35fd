package com.ralnoro.services.session;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.DocumentServiceConfigAdapterInterface;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.UsageVersion;

import java.text.ParseException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SessionServiceInitializer is a utility class used to create a SessionService
 * initializer object from a DOM Document Node that represents the XML for 
 * a session service.
 * 
 * Here is an example of the XML layout:
 * <pre>
 *  &lt;SessionService xmlns="urn:sas:SessionService" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:schemaLocation="urn:sas:SessionService com_ralnoro_services_session_SessionService_9_2_0_0.xsd" userContextName=""/&gt;
 * </pre>
 */
public class SessionServiceInitializer
    implements DocumentServiceConfigAdapterInterface
{
    //  ----------------------------------------------------------------------------------------------
    //                          Constants                                                             
    //  ----------------------------------------------------------------------------------------------

    private static final String XML_DOCUMENT = 
        "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
        "<!DOCTYPE SessionService>" +
        "<SessionService " +
            "xmlns=\"urn:sas:SessionService\" " +
            "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
            "xsi:schemaLocation=\"urn:sas:SessionService com_ralnoro_services_session_SessionService_9_2_0_0.xsd\" " +
            "userContextName=\"\"" +
        "/>";

    public static final String XML_ELEMENT_SESSION_SERVICE = "SessionService";
    public static final String XML_ATTRIBUTE_USER_CONTEXT = "userContextName";
    public static final String XML_ATTRIBUTE_TIMEOUT = "sessionContextTimeout";
    
    /**
     * Package-private, so instances are created only inside this package.
     */
    SessionServiceInitializer()
    {
    }

    public AbstractServiceComponentConfig createConfigFromDocument(Document document)
        throws ServiceException
    {
        return parse(document);
    }
    
    /**
     * Parses the Document and returns a SessionServiceInitObject.  The
     * Document must be known to match the structure required by this class.
     * This method throws a ServiceConfigurationException if the Document
     * does not match the structure expected, or contains invalid 
     * values.
     * 
     * @param document
     * @return SessionServiceInitObject
     * @throws ServiceConfigurationException
     */
    public static final SessionServiceInitObject parse(Document document)
        throws ServiceConfigurationException
    {
    
        // validate this document
        SessionServiceInitObject.validate(document);       // throws a ServiceConfigurationException if isn't
    
        SessionServiceInitObject serviceConfig = new SessionServiceInitObject();
        
        // root element 
        Element element = document.getDocumentElement();

        // version
        try
        {
            // A missing or malformed version attribute keeps the version the constructor set.
            serviceConfig.setUsageVersion(UsageVersion.parseVersion(element.getAttribute("version")));
        }
        catch (ParseException parseEx)
        {
            // ignore, use default
        }
        
        // user context
        serviceConfig.setUserContextName(element.getAttribute(XML_ATTRIBUTE_USER_CONTEXT));
        
        // timeout
        String s = element.getAttribute(XML_ATTRIBUTE_TIMEOUT);
        // The attribute is read as milliseconds. Text that is not a number, such as "10m", causes
        // a ServiceConfigurationException; a negative number is accepted as it is.
        if ( (s != null) && !s.equals("") )
        {
            try 
            { 
                serviceConfig.setSessionContextTimeout(new Long(s));
            }
            catch (NumberFormatException nfe)
            { 
                throw new ServiceConfigurationException(
                        nfe,
                        RB.getStringResource("SessionServiceInitObject.invalidTimeout.ex.txt"));
            }
        }
        
        // consumer usage (if any)
        NodeList nodeList = element.getChildNodes();
        int numNodes = nodeList.getLength();
        Node node = null;
        // Only direct child elements named ConsumerUsage are parsed, in document order. Each one
        // found is passed to parseConsumerUsage.
        for (int i = 0; i < numNodes; i++)
        {
            node = nodeList.item(i);
            if (Node.ELEMENT_NODE == node.getNodeType())
            {
                // This reuses the root element variable, so code below the loop that used element
                // would see the last child element instead.
                element = (Element)node;
                if ("ConsumerUsage".equals(element.getNodeName()))
                {
                    serviceConfig.parseConsumerUsage(element);
                }
            }
        }
        
        return serviceConfig;
    }

    /**
     * Gets the XML document for this object.
     * @return the XML document for this object.
     */
    static final String getXMLDocument()
    {
        return XML_DOCUMENT;
    }
}
