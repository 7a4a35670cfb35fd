/*
 * Turns an InformationService XML configuration DOM into an InformationServiceInitObject. parse
 * checks the root element name and reads the optional version attribute. It then hands the whole
 * Document to parseContext, which walks the tree recursively and adds each recognized element
 * (Repository, ReposDef, ServerDef, GroupDef, ConsumerUsage, Factory) to the one shared init
 * object as it meets it, so the add calls follow document order. Element names are matched
 * ignoring case, except ConsumerUsage, and an IllegalArgumentException raised during the walk
 * comes out as a ServiceConfigurationException. getXMLDocument supplies an empty configuration
 * document with the expected root.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.DocumentServiceConfigAdapterInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This initializer parses InformationService XML configuration documents
 * and creates instances of InformationServiceInitObject.
 */
public final class InformationServiceInitializer implements DocumentServiceConfigAdapterInterface
{
   private static final String ATTRIBUTE_NAME2 = "Name";
   private static final String ATTRIBUTE_VALUE = "Value";

   /**
    * Adapter entry point that delegates to the static parse, so both paths build the same
    * InformationServiceInitObject from doc.
    */
   public AbstractServiceComponentConfig createConfigFromDocument(Document doc) throws ServiceException
   {
      return parse(doc);
    }
    
    /**
     * Parse the XML configuration document and return a new 
     * InformationServiceInitObject.
     * 
     * @param doc The XML document representing the InformationService configuration.
     * @return The new InformationServiceInitObject.
     * 
     * @throws ServiceConfigurationException If there is any problem parsing the document.
     * @throws InitializationException If there is a problem initializing this class.
     */
    public static InformationServiceInitObject parse(Document doc) throws ServiceConfigurationException, InitializationException
    {
        //Valid that the user supplied a document object.
        if(doc == null)
            throw new com.ralnoro.services.ServiceConfigurationException(RB.getStringResource("IllegalArgument.specifyDocument.ex.txt"));
        
        // The root must be named exactly InformationService, compared case-sensitively, unlike the
        // child matches below; any other root, e.g. Config, is rejected before any object is
        // built.
        Element docElement = doc.getDocumentElement();
        String docElementName = docElement.getNodeName();
        if(!"InformationService".equals(docElementName))
        {
            throw new ServiceConfigurationException(
                    Message.format(
                    RB.getResources(),
                    "InformationServiceInitObject.invalidConfigDocElement.ex.fmt.txt",
                    "InformationService",
                    docElementName
                ));
        }       
        // Created only after the root check passes; every later step, including the whole
        // recursive walk, adds into this single instance.
        InformationServiceInitObject serviceConfig = new InformationServiceInitObject();
        
        try
        {
            // When parseVersion throws ParseException, the empty catch below leaves
            // setUsageVersion uncalled and parsing goes on with the rest of the document.
            serviceConfig.setUsageVersion(
                UsageVersion.parseVersion(docElement.getAttribute("version"))
                );
        }
        catch(ParseException e)
        {
        }
        
        //Parse the single document context element.
        parseContext(doc,serviceConfig);
        
        return serviceConfig;
    }
    
   
    /**
     * Recursive walk over one DOM node: element nodes are matched by name and turned into
     * definitions on informationServiceInitObject, document and fragment nodes pass their children
     * on, and all other node types are ignored. Each element other than Factory is also descended
     * into after its own handling, so recognized elements nested at any depth are found, e.g. a
     * Repository inside an unrecognized wrapper element.
     */
    private static void parseContext(Node node, InformationServiceInitObject informationServiceInitObject) throws ServiceConfigurationException
    {
        Element e = null;
        String elementName = null;
        NodeList nodelist = null;
        Node child = null;
        int nodelistlength;
        // Looked up on each call; the debug flag is read once per call so the SmartObject branch
        // below does not query the logger for each element.
        Logger logger = Logger.getLogger(
                com.ralnoro.services.information.InformationServiceInitializer.class);
        boolean isDebugLogEnabled = logger.isDebugEnabled();
        try
        {
            // The case labels are DOM Node type codes: 1 is ELEMENT_NODE, 9 DOCUMENT_NODE and 11
            // DOCUMENT_FRAGMENT_NODE; attributes, text, comments and every other type fall into
            // the final group, which does nothing.
            switch(node.getNodeType())
            {
            case 1: // '\001'
                elementName = node.getNodeName();
                if("Repository".equalsIgnoreCase(elementName))
                {
                     // RepositoryProtocol reads the element itself; the shared descent below still
                     // visits the element's children afterwards.
                     informationServiceInitObject.addRepository(new RepositoryProtocol((Element)node), false);
                }
                else if("ReposDef".equalsIgnoreCase(elementName))
                {
                    // Filled from the Option and Hibernate-class children below; each is handed to
                    // the definition only when it is non-empty.
                    Map optionMap = new HashMap(2);
                    List hibList = new ArrayList(2);
                    Element element = (Element)node;
                    // DOM getAttribute returns an empty string, not null, for an attribute that is
                    // not present, so absent values reach RepositoryDef as empty strings.
                    String uid = element.getAttribute("uid");    
                    String defName = element.getAttribute("name");
                    String protocol = element.getAttribute("protocol");                    
                    String host = element.getAttribute("host");
                    String port = element.getAttribute("port");
                    String domain = element.getAttribute("domain");
                    String base = element.getAttribute("base");
                    String description = element.getAttribute("description");
                    String autoString = element.getAttribute("auto");
                    String proxy = element.getAttribute("proxy");
                    String secureString = element.getAttribute("issecure");
                    String dialect = element.getAttribute("hibdialect");
                    
                    boolean auto = false;
                    if(autoString != null)
                    {
                        // Boolean.valueOf yields true only for the text true in any letter case;
                        // yes, 1 or an empty value all give false.
                        auto = Boolean.valueOf(autoString).booleanValue();
                    }
                    boolean secure = false;
                    if(secureString != null)
                    {
                        secure = Boolean.valueOf(secureString).booleanValue();
                    }               
                    // options are children of ReposDef
                    NodeList optionKids = element.getChildNodes();
                    int optionKidsLength = optionKids.getLength();
                    // Only direct children are examined here; Option or Hibernate-class elements
                    // nested deeper are not collected. Text and comment children have names such
                    // as #text and match neither test.
                    for(int k = 0; k<optionKidsLength;++k)
                    {
                        Node optionChild = optionKids.item(k);
                        String optionChildName = optionChild.getNodeName();
                        if (optionChildName.equalsIgnoreCase("Option"))
                        {
                            Element optionElement = (Element) optionChild;
                            String optionName = optionElement.getAttribute("Name");
                            String optionValue = optionElement.getAttribute("Value");
                            // A repeated option Name overwrites the earlier value, so the last
                            // Option with that Name wins.
                            optionMap.put(optionName, optionValue);
                        }
                        // hibernate classes are children of ReposDef
                        else if (optionChildName.equalsIgnoreCase("Hibernate-class"))
                        {
                            Element hibElement = (Element) optionChild;
                            String className = hibElement.getAttribute("Name");
                            hibList.add(className);                    
                        }
                    }
                    // Argument order differs from ServerDef below: host, port, domain and base
                    // come before protocol and name.
                    RepositoryDef def = new RepositoryDef (uid, host, port, domain, base, protocol, defName);
                    def.setAuto(auto);
                    def.setDescription(description);
                    def.setProxy(proxy);
                    def.setIsSecure(secure);
                    def.setHibDialect(dialect);
                    
                    // setAdvancedOptions is not called at all when no Option child was found, and
                    // likewise setHibClasses when no Hibernate-class child was found.
                    if (optionMap.size()>0)
                        def.setAdvancedOptions(optionMap);
                    if (hibList.size() > 0)
                        def.setHibClasses(hibList);
                                        
                    // Keyed by the name attribute, which is the empty string when the attribute is
                    // absent.
                    informationServiceInitObject.addReposDef(defName,def);
                }
                else if ("ServerDef".equalsIgnoreCase(elementName))
                {
                    // Same attribute and child handling as ReposDef, plus Base children whose Path
                    // attributes become the base locations; no base or hibdialect attribute is
                    // read for a server.
                    Map optionMap = new HashMap(2);
                    List baseList = new ArrayList(5);
                    List hibList = new ArrayList(2);
                    Element element = (Element)node;
                    String uid = element.getAttribute("uid");
                    String defName = element.getAttribute("name");
                    String protocol = element.getAttribute("protocol");
                    String host = element.getAttribute("host");
                    String port = element.getAttribute("port");
                    String domain = element.getAttribute("domain");
                    String description = element.getAttribute("description");
                    String autoString = element.getAttribute("auto");
                    String proxy = element.getAttribute("proxy");
                    String secureString = element.getAttribute("issecure");
                    boolean auto = false;
                    if(autoString != null)
                    {
                        auto = Boolean.valueOf(autoString).booleanValue();
                    }
                    boolean secure = false;
                    if(secureString != null)
                    {
                        secure = Boolean.valueOf(secureString).booleanValue();
                    }               
                    // options and base locations are children of ServerDef
                    NodeList optionKids = element.getChildNodes();
                    int optionKidsLength = optionKids.getLength();
                    for(int k = 0; k<optionKidsLength;++k)
                    {
                        Node optionChild = optionKids.item(k);
                        String optionChildName = optionChild.getNodeName();
                        if (optionChildName.equalsIgnoreCase("Option"))
                        {
                            Element optionElement = (Element) optionChild;
                            String optionName = optionElement.getAttribute("Name");
                            String optionValue = optionElement.getAttribute("Value");
                            optionMap.put(optionName, optionValue);
                        }
                        // base locations are children of ServerDef
                        else if (optionChildName.equalsIgnoreCase("Base"))
                        {
                            // Base paths keep document order in the list, and duplicates are kept.
                            Element baseElement = (Element) optionChild;
                            String path = baseElement.getAttribute("Path");
                            baseList.add(path);
                        }
                        // hibernate classes are children of ServerDef
                        else if (optionChildName.equalsIgnoreCase("Hibernate-class"))
                        {
                            Element hibElement = (Element) optionChild;
                            String className = hibElement.getAttribute("Name");
                            hibList.add(className);                    
                        }
                    }
                    // Domain is applied through a setter here rather than through the constructor.
                    ServerDef def = new ServerDef (uid,defName,protocol,host,port);
                    def.setDomain(domain);
                    def.setAuto(auto);
                    def.setDescription(description);
                    def.setProxy(proxy);
                    def.setIsSecure(secure);
                    
                    if (optionMap.size()>0)
                        def.setAdvancedOptions(optionMap);
                    if (baseList.size()>0)
                        def.setBaseLocations(baseList);
                    // Added without a name key, unlike addReposDef above.
                    informationServiceInitObject.addServerDef(def);
                }
                else if (elementName.equalsIgnoreCase("GroupDef"))
                {
                    Element element = (Element)node;    
                    String groupName = element.getAttribute("name");
                    // A GroupDef whose name is missing or empty is skipped entirely, members
                    // included.
                    if (groupName != null && groupName.length() > 0)
                    {
                        nodelist = node.getChildNodes();    
                        nodelistlength = nodelist.getLength();
                        // A set, so a member listed twice counts once: members A, B, A give two
                        // names. Their order in the list built below follows HashSet iteration,
                        // not document order.
                        Set repositoryNames = new HashSet(nodelistlength);
                        for(int i = 0; i < nodelistlength; i++)
                        {
                            child = nodelist.item(i);
                            // Only element children are considered; whitespace text between Member
                            // tags has another node type.
                            if(child.getNodeType() == 1)
                            {
                                elementName = child.getNodeName();
                                if (elementName.equalsIgnoreCase("Member"))
                                {
                                    repositoryNames.add(((Element)child).getAttribute("name"));
                                }
                            }
                        }
                        // A group with no Member children is never added.
                        if (repositoryNames.size() > 0)
                        {
                            informationServiceInitObject.addRepositoryGroup(
                                new RepositoryGroup(
                                    element.getAttribute("uid"),
                                    groupName,
                                    element.getAttribute("description"),
                                    new ArrayList(repositoryNames)));                
                        }
                    }
                }
                else if ("ConsumerUsage".equals(elementName))
                {
                    // Matched case-sensitively, unlike the other element names; the init object
                    // parses this element itself.
                    informationServiceInitObject.parseConsumerUsage((Element) node);
                }
                else if("Factory".equalsIgnoreCase(elementName))
                {
                    // Handles only direct Type and SmartObject children and then breaks out of the
                    // switch, so the generic descent below never visits a Factory subtree.
                    nodelist = node.getChildNodes();
                    SmartDef definition = null;
                    nodelistlength = nodelist.getLength();
                    String factType = null;
                    String factProtocol = null;
                    for(int i = 0; i<nodelistlength; i++) {

                        child = nodelist.item(i);
                        if(child.getNodeType() == 1)
                        {
                            elementName = child.getNodeName();
                            if("Type".equalsIgnoreCase(elementName))
                            {
                                e = (Element)child; // The object tag has type and protocol attributes.
                                try {
                                  factProtocol = e.getAttribute("protocol");
                                  factType = e.getAttribute("type");
                                  // If we already have a FactoryType, reuse it.  Otherwise,
                                  // create it.
                                  FactoryType factoryType = informationServiceInitObject.getFactoryType(factProtocol,factType);
                                  if(factoryType == null)
                                  {
                                    factoryType = new FactoryType(factProtocol,factType);
                                    informationServiceInitObject.addFactoryType(factoryType);
                                  }
                                  informationServiceInitObject.addFactoryAction(factoryType, new FactoryAction(e));
                                } 
                                catch (IllegalArgumentException EXc) {
                                  // A Type element that raises IllegalArgumentException is logged
                                  // and skipped; the loop continues with the next child instead of
                                  // failing the whole document.
                                  logger.warn(Message.format(
                                              RB.getResources(),"ISI.parseElement.ex.fmt.txt",
                                              e.getNodeName()), EXc);
                                }
                            }
                            else if(elementName.equalsIgnoreCase("SmartObject"))
                            {
                                Element element = (Element)child;
                                String smartType = element.getAttribute("smartType");
                                if(isDebugLogEnabled)
                                    logger.debug(Message.format(
                                                    RB.getResources(),"ISI.parsedSmartDef.fmt.log",
                                                    smartType));
                                String interfaceClass = element.getAttribute("interface");
                                // Added before its actions, so each addSmartDefAction call below
                                // refers to an already registered definition.
                                definition = new SmartDef(element.getAttribute("uid"),smartType,interfaceClass, null, null);
                                informationServiceInitObject.addSmartDef(definition);
                                FactoryAction theAction = null;
                                NodeList smartKids = element.getChildNodes();
                                int smartKidsLength = smartKids.getLength();
                                SmartDef.ActionDef smartDefAction = null;
                                for (int k = 0; k<smartKidsLength; k++) 
                                {
                                    Node smartChild = smartKids.item(k);
                                    String smartChildName = smartChild.getNodeName();
                                    // Each Action child becomes its own ActionDef holding
                                    // protocol, type and a FactoryAction built from the uid,
                                    // action and filter attributes.
                                    if(smartChildName.equalsIgnoreCase("Action"))
                                    {
                                        Element smartAction = (Element)smartChild;
                                        String protocol = smartAction.getAttribute("protocol");
                                        String type = smartAction.getAttribute("type");
                                        String action = smartAction.getAttribute("action");
                                        String filter = smartAction.getAttribute("filter");
                                        theAction = new FactoryAction(smartAction.getAttribute("uid"),action,filter);
                                        smartDefAction = SmartDef.newAction();
                                        smartDefAction.setProtocol(protocol);
                                        smartDefAction.setType(type);
                                        smartDefAction.setAction(theAction);
                                        informationServiceInitObject.addSmartDefAction(definition, smartDefAction);
                                    }                           
                                    else if(smartChildName.equalsIgnoreCase("Filter"))
                                    {
                                        Element smartFilter = (Element)smartChild;
                                        // When several Filter children are present, the last one
                                        // sets the filter class.
                                        definition.setFilterClass(smartFilter.getAttribute("class"));                       
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                // Descend into the children of every element except Factory.
                nodelist = node.getChildNodes();                      
                nodelistlength = nodelist.getLength();
                // Recursion depth follows the element nesting depth of the document.
                for(int i = 0; i < nodelistlength; i++)                      
                    parseContext(nodelist.item(i),informationServiceInitObject);
                break;
             
             // parse passes the Document itself, so the walk starts here and reaches the root
             // element through this loop.
             case 9: // '\t'
             case 11: // '\013'
                 nodelist = node.getChildNodes();
                 nodelistlength = nodelist.getLength();
                 for(int i = 0; i < nodelistlength; i++)
                 {
                    child = nodelist.item(i);              
                    parseContext(child,informationServiceInitObject);
                 }
                 break;
             
             default:
             case 0: // '\0'
             case 2: // '\002'
             case 3: // '\003'
             case 4: // '\004'
             case 5: // '\005'
             case 6: // '\006'
             case 7: // '\007'
             case 8: // '\b'
             case 10: // '\n'
                 break;
             }
        }
        catch (IllegalArgumentException EXc)
        {
            // Wrapped in the deepest call that catches it; outer recursive calls then see a
            // ServiceConfigurationException, which this catch does not handle, so it passes up
            // unchanged and parsing stops at the first such error.
            throw new ServiceConfigurationException(EXc, RB.getStringResource("InformationServiceInitializer.parseContext.ex.txt"));
        }   
    }
    /**
     * Returns an empty InformationService XML configuration document.
     * 
     * @return XML contents of the configuration document.
     */
    static String getXMLDocument()
    {
        return XML_DOCUMENT;
    }
    
    /**
     * Package-private, so only code in this package can create an adapter instance; parse needs no
     * instance.
     */
    InformationServiceInitializer()
    {
    }
    
    /**
     * An empty InformationService XML configuration document.
     */
    private static final String XML_DOCUMENT = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><!DOCTYPE InformationService><InformationService xmlns=\"urn:sas:InformationService\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"urn:sas:InformationService com_ralnoro_services_information_InformationService_9_2_0_0.xsd\" />";
}
