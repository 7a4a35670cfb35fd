package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.StringReader;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * ServiceInitializationObject is the local initialization object that can be 
 * passed to the {@link com.ralnoro.services.ServiceFactory ServiceFactory} when
 * creating services.
 *
 *<P><I>Visibility:</I> This object should be considered an immutable object and any 
 * attempts to change it after it was passed to the factory results in undefined behavior.<BR>
 *
 *<P><I>Thread Safe:</I>This object is not thread safe.</P>
 */
public class ServiceInitializationObject implements InitializationObjectInterface
{
  /**
   * Serialization version identifier.
   */
  public static final long serialVersionUID = -3268675511535448082L;
  /**
   * This instance variable allows developers and service provider writers a means 
   * to pass initialization information to their services.
   */
  private Object _initializationObject;
  /**
   * The named configurations added with <CODE>addConfiguration()</CODE>, in the order added:
   * the base configuration first, then the configurations layered on it.
   */
  private transient List _configurations = new ArrayList(2);
  /**
   * Default length of the <CODE>StringBuffer</CODE> used by the 
   * <CODE>toString()</CODE> method.
   */
  private static final int TOSTRING_LENGTH = 200;
  
  /**
   * Public default constructor.
   */
  public ServiceInitializationObject()
  {
    super();
  }
  
  /**
   * Public constructor that acceptes the passed in <I>initializationObject</I>
   * as the InitializationObject.  Refer to the descriptions of both <CODE>
   * setInitializationObject()</CODE> and <CODE>getInitializationObject()</CODE>
   * in order to understand the relationship between these two methods and 
   * thus the intent of this method.
   * 
   * @param initializationObject Object to initialize this InitializationObject with
   * @throws InitializationException If the <I>initializationObject</I> is not
   * a supported type
   */
  public ServiceInitializationObject(String initializationObject) throws InitializationException
  {
    setInitializationObject(initializationObject);
  }

  /**
   * Public constructor that parses the XML document read from the passed in
   * <I>source</I> as the InitializationObject.
   *
   * @param source InputSource of the XML document to initialize this InitializationObject with
   * @throws InitializationException If the document cannot be read or parsed
   */
  public ServiceInitializationObject(InputSource source) throws InitializationException
  {
    setInitializationObject(source);
  }

  /**
   * Adds a named configuration, given as XML text, to this initialization object. The
   * configurations are combined by <CODE>getConfiguration()</CODE> in the order they are
   * added: the first one is the base configuration, the later ones are merged into it. The
   * first configuration added also becomes the InitializationObject when none was set.
   * Empty or blank text is ignored.
   *
   * @param configName name of the configuration
   * @param xml the configuration as an XML document
   * @throws InitializationException If the XML cannot be parsed
   */
  public final void addConfiguration(String configName, String xml) throws InitializationException
  {
    if ((xml == null) || (xml.trim().length() == 0))
    {
      return;
    }
    Document doc = getDocument(new InputSource(new StringReader(xml)));
    if (_configurations == null)
    {
      _configurations = new ArrayList(2);
    }
    _configurations.add(new ServiceConfigDocument(configName, doc));
    if (_initializationObject == null)
    {
      _initializationObject = doc;
    }
  }

  /**
   * Builds the service's configuration object from the documents this object holds, using
   * the service's <I>adapter</I> to read each document. With named configurations added,
   * the first is the base into which the others are merged in order; otherwise the
   * InitializationObject document alone is read.
   *
   * @param adapter the service's reader of configuration documents
   * @return the configuration, or null if this object holds no document
   * @throws ServiceException If a document is not a valid configuration of the service
   */
  public final AbstractServiceComponentConfig getConfiguration(DocumentServiceConfigAdapterInterface adapter)
    throws ServiceException
  {
    AbstractServiceComponentConfig config = null;
    if ((_configurations == null) || _configurations.isEmpty())
    {
      if (_initializationObject instanceof Document)
      {
        config = adapter.createConfigFromDocument((Document) _initializationObject);
      }
      return config;
    }
    for (Iterator iter = _configurations.iterator(); iter.hasNext(); )
    {
      ServiceConfigDocument configDoc = (ServiceConfigDocument) iter.next();
      AbstractServiceComponentConfig namedConfig =
        adapter.createConfigFromDocument(configDoc.getDocument());
      if (namedConfig == null)
      {
        continue;
      }
      namedConfig.setConfigName(configDoc.getConfigName());
      if (config == null)
      {
        config = namedConfig;
      }
      else
      {
        config.mergeConfiguration(namedConfig);
      }
    }
    return config;
  }
  
  /**
  *
  * Sets the InitializationObject object for the service.
  * <P>
  * The object must be either an XML <CODE>String</CODE> or an
  * <CODE>InputSource</CODE>; it is parsed into an <CODE>org.w3c.dom.Document</CODE>.
  * An empty or blank <CODE>String</CODE> leaves the current value unchanged.
  * 
  * @param initializationObject Object to be set as the InitialzationObject
  * @throws InitializationException If the <I>InitializationObject</I> is not a supported type
  */
  public final void setInitializationObject(Object initializationObject) 
    throws InitializationException
  {
    InputSource source = null;

    // If the passed in parameter is of type String, then try to convert it
    // to an org.w3c.dom.Document.
    if (initializationObject instanceof String)
    {
      String str = (String) initializationObject;
      // The null check cannot fail after the instanceof test; a string of only whitespace leaves
      // source null, so the stored value stays as it was.
      if ((str != null) && (str.trim().length() > 0))
      {
        source = new InputSource(new StringReader(str));
      }
    }
    else
    {
      if (initializationObject instanceof InputSource)
      {
        source = (InputSource) initializationObject;
      }
      else
      {
        // Any other type, including null, is rejected here, so a null argument throws rather than
        // clearing the stored value.
        throw new InitializationException(
          RB.getStringResource("ServiceInitializationObject.exceptionInvalidInitObjectType.ex.txt"));
      }
    }

    // Nothing to parse, so keep the current value.
    if (source == null)
    {
      return;
    }

    // On a parse failure the exception propagates before this assignment, so a bad document never
    // replaces a previously stored one.
    _initializationObject = getDocument(source);

    return;
  }


  /**
   * Builds a fresh non-validating builder on each call; any parser or I/O problem is wrapped in an
   * InitializationException carrying the original cause and message.
   */
  private Document getDocument(InputSource source) throws InitializationException
  {
    Document doc = null;

    try
    {
      // Attempt to parse the passed in param as an XML document.
      javax.xml.parsers.DocumentBuilderFactory xmlDocFactory = 
        javax.xml.parsers.DocumentBuilderFactory.newInstance();
      xmlDocFactory.setValidating(false);
      // Do not resolve external entities or DTDs.
      xmlDocFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // Each setFeature call throws ParserConfigurationException if the parser does not recognise
      // the feature name, which is reported to the caller as an InitializationException.
      xmlDocFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      xmlDocFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      javax.xml.parsers.DocumentBuilder xmlDocBuilder = xmlDocFactory.newDocumentBuilder();

      // Installed before parsing so that warnings and recoverable errors abort the parse instead
      // of being silently ignored by the default handler.
      xmlDocBuilder.setErrorHandler(new XMLErrorHandler());
      doc = xmlDocBuilder.parse(source);
      // Merges adjacent text nodes so readers of the stored document see one text node per run of
      // text.
      doc.getDocumentElement().normalize();
    }
    catch (javax.xml.parsers.FactoryConfigurationError fce)
    {
      throw new InitializationException(fce, fce.getMessage());
    }
    catch (javax.xml.parsers.ParserConfigurationException pce)
    {
      throw new InitializationException(pce, pce.getMessage());
    }
    catch (org.xml.sax.SAXException se)
    {
      throw new InitializationException(se, se.getMessage());
    }
    catch (java.io.IOException ioe)
    {
      throw new InitializationException(ioe, ioe.getMessage());
    }

    return doc;
  }

  /**
  * Retrieves the initialization object as a Java object.
  * <P>
  * This object should be cast by the caller.
  * 
  * @return Object
  */
  public final Object getInitializationObject()
  {
    return _initializationObject;
  }
  
  /**
   * Provides a means to debug the service initialization object by printing 
   * the contents of this class.
   * 
   * @return <CODE>String</CODE> Textual representations of a this object's state
   */
  public final String toString()
  {
    // The separator is read inside doPrivileged so toString still works when a security manager
    // restricts property access.
    String newLine = 
      (String)AccessController.doPrivileged(new GetPropertyAction("line.separator"));

    StringBuffer sbuf = new StringBuffer(TOSTRING_LENGTH);
    sbuf.append(Message.format(
      RB.getResources(), "ServiceInitializationObject.toStringStart.fmt.txt", newLine));
    
    if(_initializationObject != null)
    {
      try
      {
        // Only a Document is ever stored by setInitializationObject, but the cast is guarded so
        // any other stored value is still printed.
        Document doc = (Document) _initializationObject;
        
        sbuf.append(Message.format(RB.getResources(), "ServiceInitializationObject.toStringDocType.fmt.txt",
                                    newLine, doc.getDoctype(), newLine)); 
                                    
      }
      catch (ClassCastException cce)
      {
        sbuf.append(Message.format(RB.getResources(), "ServiceInitializationObject.toStringInitObject.fmt.txt", 
                                    newLine, _initializationObject, newLine));
                                    
      }
    }
    else
    {
      sbuf.append(Message.format(RB.getResources(),
                  "ServiceInitializationObject.toStringNone.fmt.txt", newLine));
    }
    
    sbuf.append(Message.format(RB.getResources(), 
                               "ServiceInitializationObject.closingBraceNewLine.fmt.txt", newLine));

    return sbuf.toString();
  }

  /**
   * A common ErrorHandler implementation that logs any parse problem
   * and rethrows it.
   */
  private static class XMLErrorHandler extends org.xml.sax.helpers.DefaultHandler
  {

    // Recoverable errors are logged and stop the parse.

    public void error(org.xml.sax.SAXParseException einfo)
      throws org.xml.sax.SAXParseException
    {
      // Logging is attempted only when a logging service is defined; the exception is rethrown
      // either way, so any parse diagnostic ends the parse.
      if (DiscoveryLogger.getLoggingServiceIfDefined() != null)
      {
        LoggerInterface logger =
          DiscoveryLogger.getLogger(ServiceInitializationObject.class.getName());
        if (logger != null)
        {
          logger.error(
            RB.getStringResource("ServiceInitializationObject.exceptionXMLDocumentFailedDTDValidation.ex.txt"),
                        einfo);
        }
      }
      throw einfo;
    }

    // Fatal parsing errors occur where the document is not even
    // well-formed XML. We must stop immediately.

    public void fatalError(org.xml.sax.SAXParseException einfo)
      throws org.xml.sax.SAXParseException
    {
      if (DiscoveryLogger.getLoggingServiceIfDefined() != null)
      {
        LoggerInterface logger =
          DiscoveryLogger.getLogger(ServiceInitializationObject.class.getName());
        if (logger != null)
        {
          logger.error(
            RB.getStringResource("ServiceInitializationObject.exceptionXMLDocumentFailedDTDValidation.ex.txt"),
                        einfo);
        }
      }
      throw einfo;
    }

    // Warnings are treated like errors: logged and rethrown.

    public void warning(org.xml.sax.SAXParseException einfo)
      throws org.xml.sax.SAXParseException
    {
      // Warnings take the same path as errors, so a document that only produces a warning is still
      // rejected.
      if (DiscoveryLogger.getLoggingServiceIfDefined() != null)
      {
        LoggerInterface logger =
          DiscoveryLogger.getLogger(ServiceInitializationObject.class.getName());
        if (logger != null)
        {
          logger.error(
            RB.getStringResource("ServiceInitializationObject.exceptionXMLDocumentFailedDTDValidation.ex.txt"),
                        einfo);
        }
      }
      throw einfo;
    }

  }
}
