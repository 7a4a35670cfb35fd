package com.ralnoro.services.logging;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.DocumentServiceConfigAdapterInterface;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.beans.Introspector;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * This class supports initialization of the LoggingService from an XML
 * configuration document.
 * @exclude
 */
public class LoggingServiceInitializer implements DocumentServiceConfigAdapterInterface{

    // The built-in default logging service configuration document
    private static final String XML_DOCUMENT = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><!DOCTYPE LoggingService><LoggingService xmlns=\"urn:sas:LoggingService\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"urn:sas:LoggingService com_ralnoro_services_logging_LoggingService_9_2_0_0.xsd\" />";

    /**
     * Element name for the LoggingService document
     */
    public static final String XML_ELEMENT_LOGGINGSERVICE = "LoggingService";

    /**
     * Element attribute name for the unique identifier attribute
     */
    public static final String XML_ELEMENT_ATTRIBUTE_UID = "uid";

    /* begin: LoggingService related xml elements */
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_IMPLEMENTATION   = "implementation";
    /**
     * The attributes below are read only from the LoggingService element.
     */
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISBASICLOGGING = "isBasicLogging";
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISMESSAGECOUNTING = "isMessageCounting";
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_BASICLOGGINGPRIORITY = "basicLoggingPriority";
            

    private static final String XML_ELEMENT_RENDERER = "Renderer";
    private static final String XML_ELEMENT_RENDERER_ATTRIBUTE_RENDEREDCLASS = "renderedClass";
    private static final String XML_ELEMENT_RENDERER_ATTRIBUTE_RENDERINGCLASS = "renderingClass";
    
    private static final String XML_ELEMENT_LOGGINGCONTEXT = "LoggingContext";
    private static final String XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_NAME = "name";
    private static final String XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_CHAINED = "chained";
    private static final String XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_PRIORITY = "priority";
    
    private static final String XML_ELEMENT_ROOTLOGGINGCONTEXT = "RootLoggingContext";
    
	private static final String XML_ELEMENT_OUTPUTREF = "OutputRef";
    private static final String XML_ELEMENT_OUTPUTREF_ATTRIBUTE_ID = "outputID";
    private static final String PRIORITY_DEBUG = "DEBUG";
    private static final String PRIORITY_INFO = "INFO";
    private static final String PRIORITY_WARN = "WARN";
    private static final String PRIORITY_ERROR = "ERROR";
    private static final String PRIORITY_FATAL = "FATAL";
    /**
     * 10000 is the same value priorityStringToInt gives to "DEBUG".
     */
    private static int DEFAULT_BASIC_LOGGING_PRIORITY = 10000;

    /**
     * This method initializes a DocumentServiceConfigAdapter.
     * @param document A valid document
     * @return An AbstractServiceComponentConfig with the appropriate document parsed.
     * @throws com.ralnoro.services.ServiceException An exception if a problem parsing the document occurs.
     */
    public AbstractServiceComponentConfig createConfigFromDocument(Document document)
            throws ServiceException
    {
        return parse(document);
    }


    /**
     * This method parses the supplied XML document adhering to the LoggingService.xsd
     * schema in order to build the LoggingServiceInitObject -- the OBJECT internal
     * representation for the configuration of the LoggingService holding all
     * configuration information.
     * @param document The XML document
     * @return A LoggingServiceInitObject
     * @throws ServiceConfigurationException An exception if a problem occurs parsing the configuration document.
     */
    public static final LoggingServiceInitObject parse(Document document)
            throws ServiceConfigurationException {

        // The whole document is printed only when global debugging is on and the configuration
        // context property is set.
        if(LoggingLog.isDebug()&&(LoggingLog.isDebugContext("com.ralnoro.services.logging.configuration"))){
            LoggingLog.debug(RB.getStringResource("LoggingService.config.start.txt"));
            LoggingLog.printNode("  ",document);
            LoggingLog.debug(RB.getStringResource("LoggingService.config.end.txt"));
        }

        // Validation runs before any parsing, so no partly filled object is created from a
        // document that fails it.
        LoggingServiceInitObject.validate(document);

        LoggingServiceInitObject loggingServiceConfiguration = new LoggingServiceInitObject();

        // This is the topmost node.  Call client method to work through the document structure
        // in an indirect recursive manner.
        parseContext(document,loggingServiceConfiguration,false);
        return loggingServiceConfiguration;
    }


    /**
     * This method builds the LoggingServiceInitObject
     * @param initParm
     * @param loggingServiceConfiguration
     * @throws com.ralnoro.services.ServiceConfigurationException
     */
    public static void initialize(Object initParm, LoggingServiceInitObject loggingServiceConfiguration)
            throws ServiceConfigurationException
    {
        // This is the topmost node.  Call client method to work through the document structure
        // in an indirect recursive manner.
        parseContext(getInitDocument(initParm), loggingServiceConfiguration, false);
    }

    /**
     * Fetches the initialization document.
     * @param pInitParm The initialization parameter
     * @return The initialization document
     * @throws com.ralnoro.services.ServiceConfigurationException
     */
    private static final Document getInitDocument(Object pInitParm) 
        throws ServiceConfigurationException
    {
        // A null parameter and a parameter that is not a Document are rejected with different
        // messages.
        if ( pInitParm == null )
            throw new ServiceConfigurationException(RB.getStringResource("LoggingServiceInitializer.nonNullInitializationObjectRequired.ex.txt"));
        else if ( !( pInitParm instanceof Document ) )
            throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitializer.initializationObjectMustBeADocument.ex.txt", pInitParm));
        return (Document)pInitParm;
    }

     /**
     * <p>This method is invoked to parse the XML configuration data provided
     * as configuration input for the service. When <code>processOutputsOnly</code>
     * is <code>true</code>, only <code>Output</code> elements are processed; otherwise
     * all other elements are processed. <code>Context</code> elements refer to
     * <code>Output</code> elements, so the outputs are processed first.
     * </p>
     *
     * @param in_contextNode The node to be parsed.
     * @param in_loggingServiceInitObject The LoggingServiceInitObject to build.
     * @param in_processOutputsOnly Whether or not to process outputs only.
     * @throws com.ralnoro.services.ServiceConfigurationException
     */
    final static void parseContext(Node in_contextNode, LoggingServiceInitObject in_loggingServiceInitObject, boolean in_processOutputsOnly)
        throws ServiceConfigurationException
    {
        // These locals are shared across the branches of the switch; each branch resets the ones
        // it uses.
        String logContextName = "";
        String logContextPriority = "";
        String logOutID = "";
        String logOutType = "";
        String logOutUID = null;

        String logOutLayoutPattern = "";
        String logOutAsync = "";
        
        Vector logOutputRefs = null;
        String logUID = null;
        
        String chained="";

        // LoggingService version.
        String version;
        // LoggingService implementation required
        // Currently only "log4j" is supported.
        String implementation;

        NodeList nodes = null, subnodes = null;
        Node node = null, subnode = null;
            
        // Only document and element nodes are handled. Other node types, such as comments, are
        // skipped.
        switch ( in_contextNode.getNodeType() ) {
            case Node.DOCUMENT_NODE :
                nodes = in_contextNode.getChildNodes();
                // Text nodes are skipped. Each remaining child is parsed with outputsOnly false.
                for ( int i = 0; i < nodes.getLength(); i++ ) {
                    node = nodes.item(i);
                    if ( node.getNodeType() != Node.TEXT_NODE )
                        parseContext(node, in_loggingServiceInitObject, false);
                }
                break;
                
            case Node.ELEMENT_NODE: {  // e.g. For each XML schema element, ie: <Output>
                Element element = (Element) in_contextNode; // avoid multiple casts.
                
                String elementType = in_contextNode.getNodeName();
                
                // Element names here are compared without regard to case. "ConsumerUsage" below is
                // the exception and must match exactly.
                if ( elementType.equalsIgnoreCase(XML_ELEMENT_ROOTLOGGINGCONTEXT) || elementType.equalsIgnoreCase(XML_ELEMENT_LOGGINGCONTEXT) ) {
                    // Contexts are skipped in the outputs-only pass, so each one is added only
                    // once, during the second pass.
                    if ( in_processOutputsOnly == true ) {
                        break;
                    }
                    
                    // The root context always gets the fixed name "RootLoggingContext" and never
                    // reads "name" or "chained".
                    boolean isRoot = ( elementType.equalsIgnoreCase(XML_ELEMENT_ROOTLOGGINGCONTEXT) );
                    
                    // logUID is shared with the Renderer branch, so it is reset for each element
                    // as well.
                    logContextName = ""; // re-initialize since reused.
                    logContextPriority = ""; // re-initialize since reused.
                    
                    logOutputRefs = new Vector(5);
                    logUID = null;

                    if ( isRoot )
                        logContextName = "RootLoggingContext";
                    else {
                        // A context without a name is logged as an error and skipped. Parsing
                        // carries on with the next element.
                        if ( !element.hasAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_NAME) ) {
                            LoggingLog.error(RB.getStringResource("LoggingServiceInitializer.LoggingContextNameRequired.txt"));
                            break;
                        }
                        
                        logContextName = element.getAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_NAME);                       
                    }

                    if(element.hasAttribute(XML_ELEMENT_ATTRIBUTE_UID)) {
                        logUID = element.getAttribute(XML_ELEMENT_ATTRIBUTE_UID);
                    }
                    
                    // chained is not reset for each context. A context without the attribute keeps
                    // the value from an earlier context parsed in the same call, which is only
                    // possible within a single parseContext invocation.
                    if ( !isRoot && element.hasAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_CHAINED) ) {
                        chained = element.getAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_CHAINED);
                    }

                    // When no priority attribute is given, the Context receives "".
                    if ( element.hasAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_PRIORITY) )
                        logContextPriority = element.getAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_PRIORITY);
                    
                    subnodes = element.getChildNodes();
                    for ( int j = 0; j < subnodes.getLength(); j++ ) {
                        subnode = subnodes.item(j);

                        // Only element children are looked at; text and comment children are
                        // ignored.
                        switch ( subnode.getNodeType() ) {
                            case Node.ELEMENT_NODE : {
                                     Element subelement = (Element) subnode;
                                     String subelementType = subnode.getNodeName();
                               
                                     if ( subelementType.equalsIgnoreCase(XML_ELEMENT_OUTPUTREF) ) {
                                        // Fetch the ID of the Output to be attached to the context
                                        if ( subelement.hasAttribute(XML_ELEMENT_OUTPUTREF_ATTRIBUTE_ID) )
                                            logOutputRefs.add(subelement.getAttribute(XML_ELEMENT_OUTPUTREF_ATTRIBUTE_ID));
                                        else
                                            LoggingLog.error(RB.getStringResource("LoggingServiceInitializer.OutputRefMissingOutputID.txt"));
                                     } 
                                     else { // currently, no other elements are to be handled.
                                          // Any child other than OutputRef is reported but does
                                          // not stop parsing.
                                          LoggingLog.error(Message.format(RB.getResources(), "LoggingServiceInitializer.OutputRefOnly.fmt.txt", subelementType));
                                     }
                                }
                                break;
                       } // end switch
                     }   // end for
                    // begin: Insert the Context OBJECT into the configuration OBJECT
                    in_loggingServiceInitObject.addContext(new Context(logUID, logContextName, logContextPriority, java.lang.Boolean.toString(java.lang.Boolean.valueOf(chained).booleanValue()), logOutputRefs));
                    // end: Insert the Context OBJECT into the configuration OBJECT
                }
                else if ("ConsumerUsage".equals(elementType)) {
                    // ConsumerUsage is handled only in the second pass.
                    if (true == in_processOutputsOnly) {
                        break;
                    }

                    in_loggingServiceInitObject.parseConsumerUsage(element);
                }
                // Outputs are processed in the outputs-only pass so that
                // Context definitions can refer to them.
                else if (elementType.equalsIgnoreCase("Output")) {
                    // Outputs are handled only in the outputs-only pass, so each one is added
                    // exactly once, before any context that refers to it.
                    if (false == in_processOutputsOnly) {
                        break;
                    }

                    logOutID = "";
                    logOutType = "";
                    logOutUID = null;
                    logOutLayoutPattern = "";
                    logOutAsync = "";

                    // A missing id or type is logged and the Output is skipped. A context that
                    // names it would then point to an id that was never added.
                    if (element.hasAttribute("id") == false) {
                        LoggingLog.error(RB.getStringResource("LoggingServiceInitializer.OutputIDRequired.txt"));
                        break;
                    }

                    if (element.hasAttribute("type") == false) {
                        LoggingLog.error(RB.getStringResource("LoggingServiceInitializer.OutputTypeRequired.txt"));
                        break;
                    }

                    logOutID = element.getAttribute("id");
                    if (element.hasAttribute("uid")) {
                        logOutUID = element.getAttribute("uid");
                    }
                    if (element.hasAttribute("async")) {
                        logOutAsync = element.getAttribute("async");
                    }
                    logOutType = element.getAttribute("type");

                    if (element.hasAttribute("layoutPattern")) {
                        logOutLayoutPattern = element.getAttribute("layoutPattern");
                    }

                    // Inner elements are only supported as being
                    // instances of <param> elements; they are collected into a map.
                    subnodes = element.getChildNodes();

                    // The map is sized by the child count, which includes text nodes, so it holds
                    // at least as many slots as there are params.
                    Map outputParams = new HashMap(subnodes.getLength());

                    for (int j = 0; j < subnodes.getLength(); j++) {
                        subnode = subnodes.item(j);

                        switch (subnode.getNodeType()) {
                            case Node.ELEMENT_NODE: {
                                Element subelement = (Element) subnode;
                                String subelementType = subnode.getNodeName();

                                if (subelementType.equalsIgnoreCase("param")) {
                                    // The param name is decapitalized to match bean property
                                    // naming, so "FileName" becomes "fileName". A repeated name
                                    // keeps its last value.
                                    String name = Introspector.decapitalize(subelement.getAttribute("name"));
                                    // getAttribute returns "" when the attribute is absent, so a
                                    // param with no name or value is stored as "".
                                    String value = subelement.getAttribute("value");

                                    outputParams.put(name, value);
                                } else {
                                    LoggingLog.error(Message.format(RB.getResources(), "LoggingServiceInitializer.OutputParamOnly.fmt.txt", subelementType));
                                }
                            }
                            break;
                        } // end switch
                    } // end for

                    // begin: Insert the Output OBJECT into the configuration OBJECT
                    in_loggingServiceInitObject.addOutput(new Output(logOutUID, logOutID, logOutAsync, logOutType, logOutLayoutPattern, outputParams));
                    // end  : Insert the Output OBJECT into the configuration OBJECT
                }
                else if (elementType.equalsIgnoreCase(XML_ELEMENT_RENDERER)) {
                    if (true == in_processOutputsOnly) {
                        break;
                    }

                    // Both renderedClass and renderingClass are required. When either is missing,
                    // the same message is logged and the renderer is skipped.
                    if ( element.hasAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDEREDCLASS) == false ) {
                        LoggingLog.error(RB.getStringResource("LoggingServiceInitializer.RendererRequirements.txt"));
                        break;
                    }
                    
                    if ( element.hasAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDERINGCLASS) == false ) {
                        LoggingLog.error(RB.getStringResource("LoggingServiceInitializer.RendererRequirements.txt"));
                        break;
                    }

                    logUID = null;
                    if(element.hasAttribute(XML_ELEMENT_ATTRIBUTE_UID)) {
                        logUID = element.getAttribute(XML_ELEMENT_ATTRIBUTE_UID);
                    }

                    in_loggingServiceInitObject.addRenderer(new Renderer(logUID, element.getAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDEREDCLASS), element.getAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDERINGCLASS)));
                }
                else if (elementType.equalsIgnoreCase(XML_ELEMENT_LOGGINGSERVICE)) {
                    try {
                        // An empty version leaves the usage version unset. A value that does not
                        // parse is caught as NumberFormatException, a subclass of
                        // IllegalArgumentException, printed, and ignored.
                        version = element.getAttribute("version");
                        if (version.length() > 0) {
                            double dVersion = Double.parseDouble(version);
                            in_loggingServiceInitObject.setUsageVersion(UsageVersion.decode(dVersion));
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                    implementation = element.getAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_IMPLEMENTATION);
                    // Only an empty value or "log4j", in any case, is accepted. Anything else
                    // stops the whole configuration with an exception.
                    if ((!implementation.equals("")) && (!implementation.equalsIgnoreCase("log4j"))) {
                        throw new ServiceConfigurationException(Message.format(RB.getResources(),
                                "LoggingServiceInitializer.exceptionImplementationNotSupported.fmt.txt",
                                implementation));
                    }

                    // The implementation is set to log4j even when the attribute is missing.
                    in_loggingServiceInitObject.setImplementation(LoggingServiceInterface.IMPLEMENTATION_LOG4J);

                    if (element.hasAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISBASICLOGGING)) {
                        String isBasic = element.getAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISBASICLOGGING);
                        // Only "true", in any case, turns on basic logging. Any other value leaves
                        // the current setting as it is and does not switch it off.
                        if (isBasic.equalsIgnoreCase(Boolean.TRUE.toString())) {
                            in_loggingServiceInitObject.setBasicLogging(true);
                        }
                    }

                    // The basic logging priority is always set, and defaults to DEBUG when the
                    // attribute is missing.
                    int basicLoggingPriority = DEFAULT_BASIC_LOGGING_PRIORITY;
                    if (element.hasAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_BASICLOGGINGPRIORITY)) {
                        String priority = element.getAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_BASICLOGGINGPRIORITY);
                        basicLoggingPriority = priorityStringToInt(priority);
                    }
                    in_loggingServiceInitObject.setBasicLoggingPriority(basicLoggingPriority);
                    // The configured message counting behaviour does not override
                    // a value that was set on the command line.
                    if (element.hasAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISMESSAGECOUNTING) &&
                            false == AbstractRemoteLogger.countingMessagesSetByCommandLine) {
                        // This writes a static field, so the setting affects every logger in the
                        // JVM.
                        AbstractRemoteLogger.countingMessages = element.getAttribute(
                                XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISMESSAGECOUNTING).equalsIgnoreCase(
                                Boolean.TRUE.toString());
                    }

                    // Ensure that we process Output elements first.
                    subnodes = in_contextNode.getChildNodes();
                    // First pass: only Output elements are acted on, so every output exists before
                    // any context refers to it.
                    for (int i = 0; i < subnodes.getLength(); i++) {
                        subnode = subnodes.item(i);
                        if (subnode.getNodeType() != Node.TEXT_NODE) {
                            parseContext(subnode, in_loggingServiceInitObject, true);
                        }
                    }

                    // Outputs have now been processed - now process remaining elements.
                    for (int i = 0; i < subnodes.getLength(); i++) {
                        subnode = subnodes.item(i);
                        if (subnode.getNodeType() != Node.TEXT_NODE) {
                            parseContext(subnode, in_loggingServiceInitObject, false);
                        }
                    }
                }
            }
            // Elements that match none of the names above are silently ignored.
            break;
        } // end switch
    }


    public static int priorityStringToInt(String priString) {
       // When the name is not recognised, the default is 10000, the DEBUG value.
       return priorityStringToInt(priString, 10000);
    }
    
    public static int priorityStringToInt (String priString, int def) {
        // A null string always returns 10000; the caller's default is not used in this case.
        if (priString == null) {

            String msg = RB.getStringResource("LoggingServiceInitializer.nullLoggingPriorityString.txt");
            LoggingLog.error(msg);
            return 10000;
        }

        // The levels are spaced 10000 apart, from DEBUG=10000 to FATAL=50000, and names are
        // matched without regard to case.
        int priority;
        if (priString.equalsIgnoreCase(PRIORITY_DEBUG)) {
            priority = 10000;
        } else if (priString.equalsIgnoreCase(PRIORITY_INFO)) {
            priority = 20000;
        } else if (priString.equalsIgnoreCase(PRIORITY_WARN)) {
            priority = 30000;
        } else if (priString.equalsIgnoreCase(PRIORITY_ERROR)) {
            priority = 40000;
        } else if (priString.equalsIgnoreCase(PRIORITY_FATAL)) {
            priority = 50000;
        } else {
            // An unknown name is logged and the caller's default is returned. For example, "TRACE"
            // with a default of 30000 gives 30000.
            String msg = Message.format(RB.getResources(),
                    "LoggingServiceInitializer.invalidLoggingPriorityString.fmt.txt", priString);
            LoggingLog.error(msg);
            return def;
        }

        return priority;
    }
    /**
     * Returns the internal XML document.
     * @return The internal XML document
     */
    static final String getXMLDocument() {
        // This is the built-in configuration: an empty LoggingService element, which gives a log4j
        // implementation and default values.
        return XML_DOCUMENT;
    }
}
