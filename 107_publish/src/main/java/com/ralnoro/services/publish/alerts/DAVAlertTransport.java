package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.StringReader;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * Publishes a template's result as an event resource in one user's personal repository inbox on
 * WebDAV. Each send stores the template in a field, so one instance should not run sends
 * concurrently.
 */
@SASScope
class DAVAlertTransport
    implements DAVAlertTransportInterface
{
    
    /**
     * The Alert Event name.
     */
    private static final String NOTIFICATION_EVENT_NAME =
            "com.ralnoro.solutions.events.AlertEvent";
    
    /* Classwide SAS logger */
    private org.apache.logging.log4j.Logger _saslogger = null;
    

    private String _userId;
    private String _domain;
    
    private TemplateInterface _template = null;
    private UserContextInterface _userContext = null;

    /**
     *  Constructor - Make an alert transport.
     * @param userContext - user context from which to publish
     * @param domain - the authentication domain used to look up credentials
     * @param userId - the user ID of the indicated alert publisher
     */
    DAVAlertTransport(UserContextInterface userContext, String domain, String userId)
    {
        _userContext = userContext;
        _domain = domain;
        _userId = userId;
    }


    /**
     * @see com.ralnoro.services.publish.alerts.AlertTransportInterface#send(TemplateInterface)
     */
    public void send( TemplateInterface template )
        throws TransportException, IllegalArgumentException
    {
        if ( template == null )
        {
            throw new IllegalArgumentException(
                    RB.getStringResource( "Common.nullMsg.ex.txt" ) );
        }
        // Stored before the context check because sendNotification and buildEvent read the
        // template from this field rather than taking it as a parameter.
        _template = template;
        if ( _userContext == null )
        {
            throw new TransportException(
                    RB.getStringResource( "DAVAlertTransport.noPublisher.ex.txt" ) );
        }
        // Passes the constructor's context, whose non-null state was just checked.
        sendNotification( _userContext );
    }
    
    /**
     * This method comprises the send algorithm.
     * @param uc
     * @throws TransportException
     */
    private void sendNotification(final UserContextInterface uc)
        throws TransportException
    {
        String path = null;
        ResourceInterface newResource = null;
        
        try
        {
            // 1. Get the personal repository event inbox path.
            path = DAVRepository.getUserPRInbox(_userId, uc);
            
            // A user without a resolvable inbox cannot receive the event, so this fails before any
            // resource is created.
            if (path == null)
            {
                throw new TransportException(Message.format(RB.getResources(),
                        "DAVAlertTransport.inboxErr.ex.fmt.txt", _userId));
            }
            
            // 2. Generate a unique resource ID for the new resource to create
            String name = Names.generateName(0);

            // 3. Prepare properties
            CollectionInterface collection = null;
            
            // Add attributes to put in DAV resource property list.
            Map props = new HashMap(2);
            
            // Only these two merge variables are copied, and each only when present. A value that
            // is not a String throws ClassCastException here, which the catch below wraps.
            String targetURL = (String)_template.getMergeVariables().get("TargetURL");
            if (targetURL != null)
                props.put("TargetURL", targetURL);
            
            String targetDesc = (String)_template.getMergeVariables().get("TargetDesc");
            if (targetDesc != null)
                props.put("TargetDesc", targetDesc);
            
            // Build event body from the template content and return a Document.
            Document doc = buildEvent(props);
            
            // 4. Bind to the collection. If appropriate domain is supplied,
            //    attempt to retrieve domain credentials for bind.
            if (_domain != null && _userContext != null)
            {
                UserIdentityInterface userIdentity = null;
                // Runs the identity lookup under this class's own permissions rather than those of
                // every caller on the stack.
                PrivilegedExceptionAction action = new PrivilegedExceptionAction()
                {
                    public Object run() throws Exception
                    {
                        return _userContext.getIdentityByDomain(_domain);
                    }
                };
                try
                {
                    //
                    // Attempt to get the user identity corresponding to indicated
                    // domain.
                    //
                    userIdentity = (UserIdentityInterface)AccessController.doPrivileged(action);
                }
                catch (PrivilegedActionException pae)
                {
                    // Unwraps the privileged-action wrapper so the lookup's real failure is the
                    // cause. The catch below wraps this TransportException again with the send
                    // error message.
                    Throwable t = pae.getCause();
                    throw new TransportException(t, RB.getStringResource(
                            "DAVAlertTransport.davCreds.ex.txt"));
                }
                
                /*
                 * Attempt newResource creation using indicated credentials.
                 * If no credentials are found, create newResource without credentials.
                 */
                if (userIdentity != null)
                {
                    // With credentials from the domain identity, the same user and password are
                    // used both to bind the inbox and to create the new resource.
                    String user = (String)userIdentity.getPrincipal();
                    String pw = (String)userIdentity.getCredential();
                    collection = (CollectionInterface)ResourceFactory.bindResource(path, user, pw);
                    newResource = collection.createResource(name, user, pw);
                }
                else
                {
                    // A domain with no identity for this user falls back to an unauthenticated
                    // bind instead of failing.
                    collection = (CollectionInterface)ResourceFactory.bindResource(path);
                    newResource = collection.createResource(name);
                }
            }
            else
            {
                collection = (CollectionInterface)ResourceFactory.bindResource(path);
                newResource = collection.createResource(name);
            }

            // Contents are written before properties. The event XML is turned into bytes with the
            // platform default charset.
            newResource.setContents(XMLUtil.convertNodeToString(doc).getBytes());
            
            // 6. Set the properties.
            PropertyMap propMap = new PropertyMap();
            
            // set 'type' property. Itech-specific namespace.
            propMap.put("{http://www.ralnoro.com/rnd/itech/WebDAV}type", "event");
            
            // Transfer other incoming properties if they exist.
            if (props != null)
            {
                // Each entry is stored under the eventx namespace. For example, key "TargetURL"
                // becomes the property "{...eventx-1.1}TargetURL", next to the "type" property.
                Iterator entryIter = props.entrySet().iterator();
                Map.Entry mapEntry = null;

                while (entryIter.hasNext())
                {
                    mapEntry = (Map.Entry)entryIter.next();
                    propMap.put(
                            "{http://www.ralnoro.com/xml/namespace/" 
                            + "services.webdav.eventx-1.1}" 
                            + mapEntry.getKey(),
                            mapEntry.getValue());
                }
            }
            newResource.setProperties(propMap);
        
            // 7. Close the new DAV resource.
            newResource.close();
            // Cleared after a successful close so the finally block does not close it a second
            // time.
            newResource = null;
            Logger logger = Logger.getLogger(DAVAlertTransport.class);
            if(logger != null && logger.isDebugEnabled())
            {
                logger.debug(
                        Message.format(
                                RB.getResources(),
                                "DAVAlertTransport.successfulPublish.fmt.txt",
                                _userId));            
            }
        }
        catch (Exception e) 
        {
            // Every failure in the send, including the TransportExceptions thrown above, ends up
            // as one TransportException carrying the send error message for this user.
            throw new TransportException(e, Message.format(RB.getResources(),
                    "DAVAlertTransport.sendErr.ex.fmt.txt", _userId));
        }
        finally
        {
            // Non-null here only when something failed before the normal close. Errors from this
            // close are swallowed so the original cause is the one reported.
            if (newResource != null)
            {
                try
                {
                    newResource.close();
                }
                catch (Exception e)
                {
                    // consume any exception thrown during close.
                    // only the first error thrown will report the cause of 
                    // failure.
                }
            }
        }
        return;
    }    
    
	/**
	 * Return the SAS Logger for this transport
	 * @return LoggerInterface. May be null if none assigned.
	 */
	public org.apache.logging.log4j.Logger getLogger()
	{
		return _saslogger;
	}


	/**
	 * Set the SAS Logger for this class.
	 * @param logger
	 */
	public void setLogger( org.apache.logging.log4j.Logger logger )
	{
		_saslogger = logger;
	}   

    /**
     * Build an event Document.
     * @return A Document containing the body of the event..
     * @throws TransportException
     */
    private Document buildEvent(Map props)
        throws TransportException
    {
        Document document = null;
        
        try
        {
             // Retrieve the template results
            String body = _template.getResult();
            // Create a new document to hold the event
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            // All three features are set in one try, so if one is unsupported, the features after
            // it are not set and parsing uses the parser's defaults for them.
            factory.setValidating(false);
            // Do not resolve external entities in the parsed template result.
            try
            {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            catch (ParserConfigurationException pce)
            {
                // parser does not support these features
            }
            // One builder both creates the outgoing document and parses the template body, so the
            // settings above also govern that parse.
            DocumentBuilder builder = factory.newDocumentBuilder();
    
            document = builder.newDocument();
            
            // Build up a document
            Element   root = null;
            Element   header = null;
            Element   e = null;
            Text      t = null;
            Text      textNode = null; 

            // Create a 'Event' node in the document
            root = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Event");
            // Declares the prefix explicitly so the serialized root carries the xmlns:sas-event
            // binding that the prefixed names rely on.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:sas-event", "http://www.ralnoro.com/xml/namespace/services.events-1.1");
            root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:name", NOTIFICATION_EVENT_NAME);
            
            document.appendChild(root);
            
            // Create a 'Header' node in the document
            header = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Header");
            root.appendChild(header);

            // Create a 'Version' node in the document
            e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Version");
            header.appendChild(e);

            t = document.createTextNode("1.0");
            e.appendChild(t);

            // Create a 'SentAt' node in the document
            String gmt = null;
            // A new formatter per call, since SimpleDateFormat is not thread-safe. The time is in
            // UTC to whole seconds with a literal Z suffix, for example "…T14:05:09Z".
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            TimeZone utc = TimeZone.getTimeZone("UTC");
	        formatter.setTimeZone(utc);
	        gmt = formatter.format(new Date());
	            
	        e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:SentAt");
	        header.appendChild(e);
	        	            
	        textNode = document.createTextNode(gmt);
	        e.appendChild(textNode);

            // add a 'response' property and set its type
            e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Response");
            e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:type", "none");

            header.appendChild(e);
            
            // Transfer other incoming properties if they exist.
            if (props != null && props.size()>0)
            {
            	// The Properties element is added only when at least one property exists. Its
            	// children are unqualified elements named by the map keys, so every key must be a
            	// legal XML name, or createElement throws DOMException.
            	Element pe = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Properties");
            	header.appendChild(pe);
            	
                Iterator itor = props.entrySet().iterator();
                Map.Entry mapEntry = null;

                while (itor.hasNext())
                {
                    mapEntry = (Map.Entry)itor.next();
                    String key = (String)mapEntry.getKey();
                    e = document.createElement(key);
                    textNode = document.createTextNode((String)mapEntry.getValue());
                    pe.appendChild(e);
                    e.appendChild(textNode);
                }
            }

            // Create a 'Body' node containing the template result in the document
            e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Body");
            root.appendChild(e);
    
            // Parse the template result and import it into the document.
            StringReader stringReader = null;
            Document bodyNode = null;
    
            try
            {
				stringReader = new StringReader(body);
				
				InputSource is = new InputSource(stringReader);
				bodyNode = builder.parse(is);
            }
            catch (Exception e2)
            {
            	e2.printStackTrace();
            }
            finally
            {
            	if (stringReader != null) 
            	{
            		stringReader.close();
            	}
            }
            
            // The parsed body's root element becomes the single child of Body.
            Element templatedBody = bodyNode.getDocumentElement();
            System.out.println(templatedBody);
            // A deep import is required because nodes owned by the parsed document cannot be
            // appended to this one directly.
            Node nn = document.importNode(templatedBody, true);
                
            e.appendChild(nn);    
		}
		catch (ParserConfigurationException e)
		{
			// ParserConfigurationException comes from building the parser, and ServiceException
			// from reading the template result. Both become TransportExceptions with the event
			// error message.
			throw new TransportException(e,
					Message.format(RB.getResources(),
							"DAVAlertTransport.eventErr.ex.fmt.txt", _userId));
		}
		catch (ServiceException e)
		{
            throw new TransportException(e,
					Message.format(RB.getResources(),
							"DAVAlertTransport.eventErr.ex.fmt.txt", _userId));
		}
        
        return document;
    }
}
