package com.ralnoro.services.deployment.ioc.spring;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.deployment.AbstractDeploymentStrategy;
import com.ralnoro.services.deployment.DeploymentService;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceProperties;
import com.ralnoro.services.deployment.RMIConfiguration;
import com.ralnoro.services.deployment.ServiceConfigFactory;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceFactory;
import com.ralnoro.services.discovery.FindServiceInterface;
import com.ralnoro.services.discovery.RegistryDiscoveryService;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.xml.BeansDtdResolver;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This DeploymentStrategy generates the Spring IOC configuration (Spring 2.0 bean DTD) for a SAS Foundation
 * service based application, and reconfigures an existing configuration file from supplied properties.
 */
public class DeploymentStrategy extends AbstractDeploymentStrategy {
    /**
     * the empty Spring beans document used as the base of a newly created document.
     */
    private static final String XML_DOCUMENT = "<!DOCTYPE beans PUBLIC \"-//SPRING//DTD BEAN 2.0//EN\" " +
            "\"http://www.springframework.org/dtd/spring-beans-2.0.dtd\"><beans/>";
    /**
     * the name of a method on spring ServiceFactory bean that is used to create the instance of ServiceConfiguration used 
     * by the IService instance.
     */
    private static final String METHOD_CREATESERVICECONFIG = "createConfigForService";
    /**
     * used to create Connection instances.
     */
    private static final String METHOD_GETCONNECTION = "getConnection";
    /**
     * name of the factory method.
     */
    private static final String METHOD_CREATEFACTORY = "createFactory";
    /**
     * Fully qualified name of the RMIConfiguration class.
     */
    private static final String RMICONFIGURATION = RMIConfiguration.class.getName();
    /**
     * The average size of the bean names used for any given service.
     */
    private static final int NUM_CHARS_PER_ITEM = 20;
    /**
     * creates an instance of DeploymentStrategy using empty Properties.
     * @throws ServiceException if an exception occurs while instantiating an instance of the DeploymentStrategy.
     */
    public DeploymentStrategy() throws ServiceException {
        super(new Properties());
        return;
    }
    /**
     * creates an instance of DeploymentStrategy using Properties.  The Properties are used to retrieve the
     * properties needed to create the metadata source information.
     * @param props the deployment properties.
     * @throws ServiceException if an exception occurs while instantiating an instance of the DeploymentStrategy.
     */
    public DeploymentStrategy(Properties props) throws ServiceException {
        super(props);
        return;
    }
    /**
     * does the actual work of reconfiguring the input file, which can be the same as the output file, from the supplied properties.
     * @param props provides the new values that are to be used to override the existing values in the existing IOC configuration file.
     * @param inputFile must not be null and must be readable.  This input file will be reconfigured according to the supplied props.
     * @param outputFile must be writable.  The file can be the same as the inputFile, in which case the inputFile is overwritten.
     * @throws ServiceException details any exception that may be thrown.
     */
    public void reconfigure(Properties props, File inputFile, File outputFile) throws ServiceException {
        Document document = reconfigureServicesBeans(inputFile, props);
        String xml = XMLUtil.convertNodeToString(document, getOutputFormatProperties(document));
        /*
         * now overwrite the outputFile, which can be the same inputFile.
         */
        writeFile(outputFile, xml);
        return;
    }
    /**
     * called from {@link #reconfigure(Properties, File, File)}; parses the input file and returns the updated Document.
     * @param inputFile must not be null.
     * @param props must not be null.
     * @return Document
     * @throws ServiceException if an exception is induced.
     */
    private Document reconfigureServicesBeans(File inputFile, Properties props) throws ServiceException {
        Document document = null;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        configureDocumentBuilderFactory(factory);
        Exception e = null;
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            configureBuilder(builder);
            document = builder.parse(inputFile);
            reconfigureServices(document, props);
        }catch( SAXException se) {
            e = se;
        }catch( IOException ie) {
            e = ie;
        }catch(ParserConfigurationException pce) {
            e = pce;
        }finally {
            // The exception is rethrown from finally so the three parser exceptions share one
            // wrapping. A ServiceException raised by reconfigureServices is not caught here and
            // passes through unchanged.
            if(e != null){
                e.printStackTrace();
                throw new ServiceException(e, RB.getStringResource("DeploymentStrategy.reconfigureBeans.ex.txt"));
            }
        }
        return document;
    }
    /**
     * looks for the metadata source property entries, the ServiceConfiguration, BridgeServer and ConnectionFactoryManager
     * beans and resets the values within the Elements with the values within the Properties
     * @param node may be null.
     * @param props must not be null.  The properties used to override the existing values.
     * @throws ServiceException if an exception occurs.
     */
    private final void reconfigureServices(Node node, Properties props) throws ServiceException {
        if(node == null) return;
        NodeList nodeList = null;
        Node n = null;
        Element e = null;
        String name = null;
        int numNodes = 0;
        switch(node.getNodeType()) {
        case Node.DOCUMENT_NODE:
        case Node.DOCUMENT_FRAGMENT_NODE:
            nodeList = node.getChildNodes();
            numNodes = nodeList.getLength();
            for(int i = 0; i < numNodes; i++){
                reconfigureServices(nodeList.item(i), props);
            }
            break;
        case Node.ELEMENT_NODE:
            name = node.getNodeName();
            // Element names are compared case-insensitively here. The parent checks in
            // isMetadataSourcePropertyEntry are case-sensitive.
            if("entry".equalsIgnoreCase(name) &&
                    isMetadataSourcePropertyEntry(node)) {
                e = (Element)node;
                String attribName = e.getAttribute("key");
                if("software_component".equals(attribName)) {
                    replaceValueForEntry(e, props, "software_component");
                } else if("omr_repository".equals(attribName)) {
                    replaceValueForEntry(e, props, "omr_repository");
                } else if("omr_host".equals(attribName)) {
                    replaceValueForEntry(e, props, "omr_host");
                } else if("omr_port".equals(attribName)) {
                    replaceValueForEntry(e, props, "omr_port");
                } else if("omr_user".equals(attribName)) {
                    replaceValueForEntry(e, props, "omr_user");
                } else if("omr_password".equals(attribName)) {
                    replaceValueForEntry(e, props, "omr_password");
                } else if("url".equals(attribName)) {
                    replaceValueForEntry(e, props, "url");
                }
            } else if("bean".equalsIgnoreCase(name) &&
                    isServiceConfigurationBean(node)){
                String val = props.getProperty("software_component");
                if(val != null) {
                    nodeList = node.getChildNodes();
                    numNodes = nodeList.getLength();
                    for(int i = 0; i < numNodes; i++){
                        n = nodeList.item(i);
                        // Whitespace and comment nodes sit between elements in a parsed file, so
                        // they are skipped. Only the first constructor-arg gets the new value,
                        // which matches the software component name written first in
                        // createServiceBean.
                        if(n.getNodeType() != Node.ELEMENT_NODE) continue; 
                        if("constructor-arg".equals(n.getNodeName())) {
                            e = (Element)n;
                            e.setAttribute("value", val);
                            break;
                        }
                    }//end of for loop
                }
            } else if("bean".equalsIgnoreCase(name) &&
                    isBridgeServerBean(node)) {
                String host = props.getProperty("omr_host");
                String port = props.getProperty("omr_port");
                if(host != null || port != null) {
                    nodeList = node.getChildNodes();
                    numNodes = nodeList.getLength();
                    int idx = 0;
                    for(int i = 0; i < numNodes; i++) {
                        n = nodeList.item(i);
                        if(n.getNodeType() != Node.ELEMENT_NODE) continue;
                        if("constructor-arg".equals(n.getNodeName())) {
                            e = (Element)n;
                            // Constructor arguments are matched by position among element children
                            // only, in the order createConnectionFactoryBean writes them. Index 0
                            // is the fixed first value and is never touched, index 1 is omr_host
                            // and index 2 is omr_port.
                            switch(idx) {
                            case 1://host
                                if(host != null) {
                                    e.setAttribute("value", host);
                                }
                                break;
                            case 2://port
                                if(port != null) {
                                    e.setAttribute("value", port);
                                }
                                break;
                            default:
                                break;
                            }
                            idx++;
                        }
                    }
                }
            } else if("bean".equalsIgnoreCase(name) &&
                    isConnectionFactoryManagerBean(node)) {
                String user = props.getProperty("omr_user");
                String pw = props.getProperty("omr_password");
                if(user != null || pw != null) {
                    nodeList = node.getChildNodes();
                    numNodes = nodeList.getLength();
                    int idx = 0;
                    for(int i = 0; i < numNodes; i++) {
                        n = nodeList.item(i);
                        if(n.getNodeType() != Node.ELEMENT_NODE) continue;
                        if("constructor-arg".equals(n.getNodeName())) {
                            e = (Element)n;
                            // Also positional. Index 0 receives omr_user and index 1 receives
                            // omr_password. Any later constructor-arg is counted but left alone.
                            switch(idx) {
                            case 0://user id
                                if(user != null) {
                                    e.setAttribute("value", user);
                                }
                                break;
                            case 1://password
                                if(pw != null) {
                                    e.setAttribute("value", pw);
                                }
                                break;
                            default:
                                break;
                            }
                            idx++;
                        }
                    }
                }
            }
            /*
             * now get the children and traverse the tree
             */
            nodeList = node.getChildNodes();
            numNodes = nodeList.getLength();
            for(int i = 0; i < numNodes; i++){
                reconfigureServices(nodeList.item(i), props);
            }
            break;
        }
        return;
    }
    /**
     * replaces the entry's value attribute with the value associated with the propertyName.  If the property
     * is not defined, the entry is left unchanged.
     * @param element must not be null.
     * @param props must not be null.
     * @param propertyName must not be null.
     */
    private static void replaceValueForEntry(Element element, Properties props, String propertyName) {
        String val = props.getProperty(propertyName);
        if(val != null) {
            element.setAttribute("value", val);
        }
        return;
    }
    /**
     * determines if the supplied Node is a bean that represents a ServiceConfiguration bean.
     * @param node may be null.  Must represent a node element within the XML document.
     * @return boolean
     */
    private boolean isServiceConfigurationBean(Node node) {
        boolean isConfigBean = false;
        if(node != null) {
            // The cast assumes an element node. This holds because callers pass only nodes in the
            // ELEMENT_NODE case.
            Element e = (Element) node;
            isConfigBean = ServiceConfiguration.class.getName().equals(e.getAttribute("class")) &&
                    getBeanNameServiceConfigFactory().equals(e.getAttribute("factory-bean")) &&
                    METHOD_CREATESERVICECONFIG.equals(e.getAttribute("factory-method"));
        }
        return isConfigBean;
    }
    /**
     * determines if the supplied Node represents a bridge server bean instance.
     * @param node may be null.  Must represent a node element within the XML document.
     * @return boolean
     */
    private static boolean isBridgeServerBean(Node node) {
        boolean isServer = false;
        if(node != null ) {
            isServer = BridgeServer.class.getName().equals(((Element)node).getAttribute("class"));
        }
        return isServer;
    }
    /**
     * determines if the node represents the Connection bean created by the ConnectionFactoryManager bean
     * @param node may be null.  Must represent a node element within the XML document.
     * @return boolean
     */
    private static boolean isConnectionFactoryManagerBean(Node node) {
        boolean isCFMBean = false;
        if(node != null) {
            Element e = (Element)node;
            isCFMBean = AbstractDeploymentStrategy.getBeanNameConnectionFactory().equals(e.getAttribute("factory-bean")) &&
                    METHOD_GETCONNECTION.equals(e.getAttribute("factory-method"));
        }
        return isCFMBean;
    }
    /**
     * determines if the node is an entry within the "properties" map of the MetadataSourceProperties bean element.
     * @param node may be null.
     * @return boolean
     */
    private static boolean isMetadataSourcePropertyEntry(Node node) {
        boolean isServerEntry = false;
        if(node != null) {
            /*
             * the parent must be a map
             */
            Node n = node.getParentNode();
            // An element in a parsed document always has a parent, at least the document itself,
            // so no null check is needed at this step.
            if("map".equals(n.getNodeName())) {
                /*
                 * get the parent and make sure it is a property element with
                 * the name "properties"
                 */
                n = n.getParentNode();
                if(n != null && "property".equals(n.getNodeName())) {
                    Element e = (Element) n;
                    if("properties".equals(e.getAttribute("name"))) {
                        /*
                         * must be a bean element of class type
                         * MetadataSourceProperties.
                         */
                        n = e.getParentNode();
                        if(n != null && "bean".equals(n.getNodeName())){
                            e = (Element)n;
                            isServerEntry = MetadataSourceProperties.class.getName().equals(e.getAttribute("class"));
                        }
                    }
                }
            }
        }
        return isServerEntry;
    }

    protected void createServiceBeans(Document document, 
            SoftwareComponent softwareComponent, Map props) throws ServiceException {
        try {
            java.util.Properties properties = getProperties();
            
            createServiceConfigurationFactoryBean(document);
            
            java.util.Set rmiRegistries = new java.util.HashSet(1);
            Map idToDeploymentService = new java.util.HashMap(10);
            String rmiRegistryInterface = Registry.class.getName();
            String remoteDiscoveryServiceFactoryClass = DiscoveryServiceFactory.class.getName();
            Tree t = null;
            CMetadata cmd = null;
            DeploymentService deploymentService = null;
            ServiceComponent serviceComponent = null;
            DeployedComponent deployedComponent = null;
            ServiceType serviceType = null;
            java.util.Iterator iter = softwareComponent.getSoftwareTrees().iterator();
            while(iter.hasNext()){
                t = (Tree) iter.next();
                java.util.Iterator iterMembers = t.getMembers().iterator();
                while(iterMembers.hasNext()){
                    cmd = (CMetadata) iterMembers.next();
                    if(cmd instanceof ServiceComponent){
                        serviceComponent = (ServiceComponent) cmd;
                        deploymentService = new DeploymentService(
                                softwareComponent, t, serviceComponent, properties);
                        // Only components that declare service names are recorded for export. The
                        // map is keyed by FQID, so a component seen twice keeps only its last
                        // DeploymentService.
                        if(serviceComponent.getServiceNames().size() > 0){
                            idToDeploymentService.put(serviceComponent.getFQID(), deploymentService);
                        }
                        /*
                         * if this is a ServiceFactory implemented as a Java class,
                         * then generate the spring bean for it.
                         * If this is a ServiceFactory implemented via a Factory Class that
                         * creates a Proxy instance, then no bean is generated here.
                         */
                        if(!remoteDiscoveryServiceFactoryClass.equals(serviceComponent.getFactoryClassName())){
                            createServiceBean(document, deploymentService);
                        }
                    }else if(cmd instanceof DeployedComponent){
                        deployedComponent = (DeployedComponent) cmd;
                        java.util.Iterator iterTypes = deployedComponent.getServiceTypes().iterator();
                        while(iterTypes.hasNext()){
                            serviceType = (ServiceType) iterTypes.next();
                            if(rmiRegistryInterface.equals(serviceType.getInterfaceName())){
                                rmiRegistries.add(deployedComponent);
                                break;
                            }
                        }//end of while loop 
                    }
                }//end of while loop
            }//end of while loop
            TCPIPConnection tcpipConnection = null;
            String protocol = null;
            Object connection = null;
            Element elementSSLRMISocketFactories = null;
            Element elementRMIConfiguration = null;
            Element elementRMIRegistry = null;
            // Several registries may be collected, but only one is used. Which one comes first
            // depends on HashSet iteration order, not on repository order.
            int numRegistries = rmiRegistries.size();
            if(numRegistries > 0){
                /*
                 * create an RMI registry using the first one registered within the
                 * Repository.  If others exist, create a warning message and move on.
                 */
                deployedComponent = (DeployedComponent) rmiRegistries.iterator().next();
                RMIConfiguration rmiConfiguration = null;
                /*
                 * now get all the SourceConnection's and look for the RMI protocol
                 */
                iter = deployedComponent.getSourceConnections().iterator();
                while(iter.hasNext()){
                    connection = iter.next();
                    if(!(connection instanceof TCPIPConnection)){
                        continue;
                    }
                    tcpipConnection = (TCPIPConnection) connection;
                    protocol = tcpipConnection.getApplicationProtocol();
                    // Only the first TCPIPConnection whose application protocol is exactly "RMI"
                    // is used. The break leaves tcpipConnection pointing at it for the export loop
                    // below.
                    if("RMI".equals(protocol)){
                        /*
                         * create the SSL services
                         */
                        if(elementSSLRMISocketFactories == null){
                            elementSSLRMISocketFactories = createSSLRMISocketFactoriesBean(document);
                        }
                        /*
                         * create the bean for the RMIConfiguration and then
                         * create the bean for the RMI registry
                         */
                        rmiConfiguration = new RMIConfiguration(tcpipConnection.getHostName(), tcpipConnection.getPort());
                        elementRMIConfiguration = createRMIConfigurationBean(document, rmiConfiguration, elementSSLRMISocketFactories.getAttribute("id"));
                        // Creating the registry bean also creates the RegistryDiscoveryService
                        // bean and its exporter. That in turn stores serviceName and
                        // serviceInterface in props.
                        elementRMIRegistry = createRMIRegistryBean(document, elementRMIConfiguration.getAttribute("id"), props);
                        
                        // Stored under the RMIConfiguration class name so createClientDocument can
                        // build the client's service URL from the same host and port.
                        props.put(RMICONFIGURATION, rmiConfiguration);
                        
                        break;
                    }
                }//end of while loop
                if(numRegistries > 1){
                    Logger logger = Logger.getLogger(DeploymentStrategy.class);
                    logger.warn( Message.format(RB.getResources(), 
                            "DeploymentStrategy.multipleRegistries.ex.fmt.txt", 
                            softwareComponent.getName() ) );
                }
            }
            /*
             * now export a service from this associated Java class
             */
            if(elementSSLRMISocketFactories != null){
                NamedService namedService = null;
                String serviceName = null;
                // Every service exporter receives port 0.
                Integer servicePort = new Integer(0);
                /*
                 * this is the id of the element created while processing the SSL socket connection
                 * factory.
                 */
                String beanIdSSLRMISocketFactories = elementSSLRMISocketFactories.getAttribute("id");
                String beanIdRMIRegistry = elementRMIRegistry.getAttribute("id");
                Iterator iter1 = idToDeploymentService.values().iterator();
                while(iter1.hasNext()){
                    deploymentService = (DeploymentService) iter1.next();
                    serviceComponent = deploymentService.getServiceComponent();
                    /*
                     * ServiceFactories that generate proxies to the configured service are not exported.
                     */
                    if(remoteDiscoveryServiceFactoryClass.equals(serviceComponent.getFactoryClassName())){
                        continue;
                    }
                    java.util.Iterator iterNS = serviceComponent.getServiceNames().iterator();
                    while(iterNS.hasNext()){
                        namedService = (NamedService) iterNS.next();
                        serviceName = namedService.getServiceName();
                        createRMIServiceExporterBean(document, deploymentService, serviceName, servicePort,
                                    tcpipConnection.getApplicationProtocol(), beanIdSSLRMISocketFactories,
                                    beanIdRMIRegistry);
                    }
                }
            }
        }catch(MdException mde){
            throw new ServiceException(mde, RB.getStringResource("DeploymentStrategy.createServiceBeans.ex.txt"));
        }catch(RemoteException re){
            throw new ServiceException(re, RB.getStringResource("DeploymentStrategy.createServiceBeans.ex.txt"));
        }
        return;
    }

    protected Element createServiceConfigurationFactoryBean(Document document){
        Element elementBean = document.createElement("bean");
        elementBean.setAttribute("id", getBeanNameServiceConfigFactory());
        elementBean.setAttribute("factory-bean", getBeanNameServiceMetadataFactory());
        elementBean.setAttribute("factory-method", METHOD_CREATEFACTORY);
        DocumentFragment documentFragment = document.createDocumentFragment();
        documentFragment.appendChild(elementBean);
        document.getDocumentElement().appendChild(documentFragment);
        return elementBean;
    }

    protected Element createMetadataSourcePropertiesBean(Document document) throws ServiceException {
        DocumentFragment documentFragment = document.createDocumentFragment();
        Element element = document.createElement("bean");
        element.setAttribute("id", getBeanNameMetadataSourceProperties());
        element.setAttribute("class", MetadataSourceProperties.class.getName());
        element.setAttribute("destroy-method", "destroy");
        Element elementProperty = document.createElement("property");
        elementProperty.setAttribute("name", "properties");
        element.appendChild(elementProperty);
        Element elementMap = createPropertyMapForMetadataSource(document);
        elementProperty.appendChild(elementMap);
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }
    
    protected Element createMetadataSourceBean(Document document) throws ServiceException {
        DocumentFragment documentFragment = document.createDocumentFragment();
        Element element = document.createElement("bean");
        element.setAttribute("id", getBeanNameMetadataSourceProperties());
        element.setAttribute("class", MetadataSourceFactory.class.getName());
        element.setAttribute("factory-method", "createMetadataSource");
        element.setAttribute("id", getBeanNameMetadataSource());
        element.setAttribute("destroy-method", "destroy");
        Element elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("ref", getBeanNameMetadataSourceProperties());
        elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.appendChild(createEnvironmentElement(document));
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }
    /**
     * creates the element used to signify that no environment is associated with MetadataSourceFactory
     * when creating the MetadataSource bean instance.
     * @param document must not be null.
     * @return Element
     */
    private final Element createEnvironmentElement(Document document){
        return createNullElement(document);
    }
    /**
     * creates an element named "null" within the Document.
     * @param document must not be null.
     * @return Element
     */
    private final Element createNullElement(Document document){
        return document.createElement("null");
    }

    protected Element createServiceBean(Document document, DeploymentService service)
        throws ServiceException {
        DocumentFragment documentFragment = document.createDocumentFragment();
        ServiceComponent serviceComponent = service.getServiceComponent();
        Element element = document.createElement("bean");
        try{
            element.setAttribute("id", getBeanIdService(serviceComponent));
            element.setAttribute("name", getBeanNameService(serviceComponent));
            element.setAttribute("class", service.getServiceComponent().getFactoryClassName());
            element.setAttribute("destroy-method", "destroy");
            element.setAttribute("factory-method", AbstractDeploymentStrategy.getMethodNameCreateService());
            setServiceDependencies(document, element, service.getServiceComponent());
            Element elementCtorArg = document.createElement("constructor-arg");
            element.appendChild(elementCtorArg);
            /*
             * there is a need to create a bean for the ServiceConfiguration that will be used.  This bean gets generated so that it can be
             * packaged into the ctor argument necessary to pass the ServiceConfiguration into the ServiceFactory's create method. 
             */
            Element elementConfigBean = document.createElement("bean");
            // The constructor arguments below are positional: software component name, tree name,
            // service component name, metadata source ref, then "false". reconfigureServices
            // relies on the software component name being the first.
            elementCtorArg.appendChild(elementConfigBean);
            elementConfigBean.setAttribute("class", ServiceConfiguration.class.getName());
            elementConfigBean.setAttribute("factory-bean", getBeanNameServiceConfigFactory());
            elementConfigBean.setAttribute("factory-method", METHOD_CREATESERVICECONFIG);
            elementCtorArg = document.createElement("constructor-arg");
            elementConfigBean.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("value", service.getSoftwareComponent().getName());
            elementCtorArg = document.createElement("constructor-arg");
            elementConfigBean.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("value", service.getTree().getName());
            elementCtorArg = document.createElement("constructor-arg");
            elementConfigBean.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("value", service.getServiceComponent().getName());
            elementCtorArg = document.createElement("constructor-arg");
            elementConfigBean.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("ref", getBeanNameMetadataSource());
            elementCtorArg = document.createElement("constructor-arg");
            elementConfigBean.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("value", Boolean.FALSE.toString());
            /*
             * generate the reference to the DiscoveryService
             */
            elementCtorArg = document.createElement("constructor-arg");
            element.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("ref", AbstractDeploymentStrategy.getBeanNameDiscoveryService());
            documentFragment.appendChild(element);
            document.getDocumentElement().appendChild(documentFragment);
        } catch (RemoteException re) {
            throw new ServiceException(re);
        }
        return element;
    }
    /**
     * creates the RegistryDiscoveryService bean that uses the RMI registry bean, and its RMI service exporter.
     * @param document must not be null.
     * @param beanIDRMIRegistry must not be null and must be a valid bean name.
     * @param props must not be null.  Used to capture the properties that are associated with the service that has been configured.
     * @return Element
     * @throws ServiceException if an exception occurs.
     */
    protected Element createRegistryDiscoveryServiceBean(Document document, String beanIDRMIRegistry, Map props) throws ServiceException {
        DocumentFragment documentFragment = document.createDocumentFragment();
        Element element = document.createElement("bean");
        element.setAttribute("id", AbstractDeploymentStrategy.getBeanNameRMIRegistryDiscoveryService());
        element.setAttribute("class", RegistryDiscoveryService.class.getName());
        element.setAttribute("destroy-method", "destroy");
        Element elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("ref", beanIDRMIRegistry);
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        createRegistryDiscoveryServiceBeanRMIExporter(document, beanIDRMIRegistry, props);
        return element;
    }
    /**
     * creates the RMI service exporter bean for the RegistryDiscoveryService bean.
     * @param document must not be null.
     * @param beanIDRMIRegistry must not be null and must be a valid bean name.
     * @param props must not be null.  Used to capture the properties that are associated with the service that has been configured.
     * @return Element
     * @throws ServiceException if an exception occurs.
     */
    protected Element createRegistryDiscoveryServiceBeanRMIExporter(Document document, String beanIDRMIRegistry, Map props) throws ServiceException {
        String serviceName = AbstractDeploymentStrategy.getBeanNameRMIRegistryDiscoveryService();
        String protocol = "RMI";
        Integer servicePort = new Integer(0);
        String serviceInterface = FindServiceInterface.class.getName();
        Element element = createRMIServiceExporterBean(document, serviceName, serviceName, servicePort, protocol, serviceInterface, AbstractDeploymentStrategy.getBeanNameSSLRMISocketFactories(), beanIDRMIRegistry);
        /*
         * now stash the required properties in the props Map so that it can be used to build the client to access the generated
         * service. 
         */
        props.put("serviceName", serviceName);
        // These two keys plus the RMIConfiguration entry are exactly what createClientDocument
        // requires.
        props.put("serviceInterface", serviceInterface);
        return element;
    }
    
    protected void setServiceDependencies(Document document, Element element,
            ServiceComponent serviceComponent) throws ServiceException {
        Exception e = null;
        try{
            List dependents = serviceComponent.getUsingComponents();
            if(dependents.size() > 0){
                // The capacity is an estimate. For example, 3 dependents reserve 3 * 20 = 60
                // characters, and the buffer grows if the ids are longer.
                StringBuffer sb = new StringBuffer(dependents.size() * NUM_CHARS_PER_ITEM);
                Iterator iter = dependents.iterator();
                while(iter.hasNext()){
                    sb.append(getBeanIdService((CMetadata) iter.next()));
                    if(iter.hasNext()){
                        // Spring's depends-on takes a list of bean ids, built here separated by
                        // single spaces, for example "a b c". With no using components the
                        // attribute is not set.
                        sb.append(' ');
                    }                    
                }
                element.setAttribute("depends-on", sb.toString());
            }
        }catch(MdException mdex){
            e = mdex;
        }catch(RemoteException rex){
            e = rex;
        }finally{
            if(e != null){
                throw new ServiceException(
                        e, RB.getStringResource("DeploymentStrategy.setDependencies.ex.txt"));
            }
        }
        return;
    }
    
    protected Element createDiscoveryServiceBean(Document document)
            throws ServiceException {
        Element element = document.createElement("bean");
        element.setAttribute("id", AbstractDeploymentStrategy.getBeanNameDiscoveryService());
        String className = DiscoveryService.class.getName();
        element.setAttribute("class", className);
        element.setAttribute("factory-method", "defaultInstance");
        element.setAttribute("destroy-method", "destroy");
        DocumentFragment documentFragment = document.createDocumentFragment();
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }

    protected void createServiceConfigFactory(Document document) throws ServiceException {
        createMetadataSourcePropertiesBean(document);
        createMetadataSourceBean(document);
        /*
         * now configure the ServiceMetadataFactory used to access the metadata.
         */
        String mode = getProperty("metadatasource_mode");
        // A url property wins even when the mode says omr_repository, because it is checked first.
        // When the mode is null and no url is set, no ServiceMetadataFactory bean is generated at
        // all.
        if("url".equals(mode) ||
                getProperty("url") != null){
            createURLServiceMetadataFactory(document);
        }else if("omr_repository".equals(mode)){
            createOMRServiceMetadataFactory(document);
        }else if(mode != null){
            throw new ServiceException(
                    Message.format(
                            RB.getResources(),
                            "DeploymentStrategy.invalidMode.ex.fmt.txt",
                            mode,
                            "omr_repository",
                            "url"));
        }
        return;
    }
    /**
     * creates map entries that correspond to the following properties:
     * <ul>
     * <li>metadatasource_mode</li>
     * <li>omr_repository</li>
     * <li>omr_host</li>
     * <li>omr_port</li>
     * <li>the connection bean reference</li>
     * <li>omr_user and omr_password, or the SSO properties when no user is given</li>
     * </ul>
     * @param document must not be null.
     * @param elementMap must not be null.
     * @throws ServiceException if an exception occurs.
     */
    private final void addOMRMetadataSourceProperties(Document document, Element elementMap) throws ServiceException {
        String omrServerName = getProperty("omr_repository");
        if(omrServerName != null){
            String userID = getProperty("omr_user");
            Element elementConnectionBean = createConnectionBean(document);
            /*
             * add the mode property entry
             */
            createMapEntryElement(document, elementMap, "value", "metadatasource_mode", "omr_repository");
            /*
             * add the repository property entry
             */
            createMapEntryElement(document, elementMap, "value", "omr_repository", omrServerName);
            /*
             * add the host name entry
             */
            createMapEntryElement(document, elementMap, "value", "omr_host", getProperty("omr_host"));
            /*
             * add the port number entry
             */
            createMapEntryElement(document, elementMap, "value", "omr_port", getProperty("omr_port"));
            // createConnectionBean never returns null, so the connection reference entry is always
            // written in this mode.
            if(elementConnectionBean != null){
                createMapEntryElement(document, elementMap, "value-ref", ConnectionInterface.class.getName(), elementConnectionBean.getAttribute("id"));
            }
            
            // With a user id, user and password entries are written and the SSO properties are
            // ignored, even if they are set.
            if(userID != null){
                /*
                 * add the user property entry
                 */
                createMapEntryElement(document, elementMap, "value", "omr_user", getProperty("omr_user"));
                /*
                 * add the password property entry
                 */
                createMapEntryElement(document, elementMap, "value", "omr_password", getProperty("omr_password"));
            }else{
                /*
                 * now locate any PROPERTY_SSO_SECPACKAGELIST and/or
                 * any PROPERTY_SSO_SPN properties
                 */
                String val = getProperty(MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST);
                String val2 = null;
                // Here the security package list entry is written whenever the property is
                // non-null, without trimming. The SPN entry needs a non-blank value.
                if(val != null){
                    val2 = getProperty(MetadataSourceFactory.PROPERTY_SSO_SPN);
                    if(val2 != null){
                        val2 = val2.trim();
                        if(val2.length() > 0){
                            createMapEntryElement(document, elementMap, "value", MetadataSourceFactory.PROPERTY_SSO_SPN, val2);
                        }                        
                    }
                    createMapEntryElement(document, elementMap, "value",
                            MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST,
                            getProperty(MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST));
                }
            }
            
        }
        return;
    }
    /**
     * generates the ServiceConfigFactory bean for the OMR mode when an OMR repository is specified.
     * @param document must not be null.
     * @throws ServiceException if an exception occurs.
     */
    private final void createOMRServiceMetadataFactory(Document document) throws ServiceException {
        String omrServerName = getProperty("omr_repository");
        if(omrServerName != null) {
            Element element = document.createElement("bean");
            element.setAttribute("id", getBeanNameServiceMetadataFactory());
            element.setAttribute("class", ServiceConfigFactory.class.getName());
            element.setAttribute("destroy-method", "destroy");
            Element elementProperty = document.createElement("property");
            elementProperty.setAttribute("name", "metadataSourceProperties");
            elementProperty.setAttribute("ref", getBeanNameMetadataSourceProperties());
            element.appendChild(elementProperty);
            DocumentFragment documentFragment = document.createDocumentFragment();
            documentFragment.appendChild(element);
            document.getDocumentElement().appendChild(documentFragment);
        }
        return;
    }
    /**
     * creates an entry within the supplied map element for the specified key and value 
     * @param document must not be null.
     * @param parentElement must not be null.
     * @param attributeName the name of the attribute that holds the value.
     * @param key must not be null.
     * @param value the entry value.
     * @return Element
     */
    private final static Element createMapEntryElement(Document document, Element parentElement, String attributeName, String key, String value){
        Element e = document.createElement("entry");
        parentElement.appendChild(e);
        e.setAttribute("key", key);
        e.setAttribute(attributeName, value);
        return e;
    }
    /**
     * creates a Element named map and populates it with values that pertain to the
     * MetadataSourceProperties defined within the properties.
     * <p>
     * The map element will contain entries that have the following names:
     * <ul>
     * <li>software_component - the name of the software component to be used within the associated service.
     * <li>the service group names - one entry per numbered group property, stopping at the first one that is missing.
     * <li>the entries for the url or omr_repository mode.
     * </ul>
     * @param document must not be null.
     * @return Element
     * @throws ServiceException if the software component is not specified or the mode is invalid.
     */
    private final Element createPropertyMapForMetadataSource(Document document) throws ServiceException {
        /*
         * must create the map element that contains the hashmap constructor arguments.
         */
        String val = getProperty("software_component");
        // software_component is mandatory. Every generated ServiceConfiguration bean depends on
        // it.
        if(val == null){
            throw new ServiceException(
                    Message.format(
                            RB.getResources(), 
                            "DeploymentStrategy.specifyPropertySoftwareComponent.ex.fmt.txt",
                            "software_component"));
        }
        Element elementMap = document.createElement("map");
        createMapEntryElement(document, elementMap, "value", "software_component", val);
        String groupName = null;
        String groupPropName = null;
        int maxNumGroups = MetadataSourceFactory.getMaxNumberOfGroups();
        // Group numbering starts at 1 and must be contiguous. With groups 1, 2 and 4 set, only 1
        // and 2 become entries, because the missing 3 ends the loop.
        for(int i = 1; i <= maxNumGroups; i++){
            groupPropName = MetadataSourceFactory.getServiceGroupName(i);
            groupName = getProperty(groupPropName);
            if(groupName == null){
                /*
                 * did not find the next group so stop looking 
                 */
                break;
            }
            /*
             * add an entry for this group
             */
            createMapEntryElement(document, elementMap, "value", groupPropName, groupName);
        }
        String mode = getProperty("metadatasource_mode");
        if("url".equals(mode)) {
            addURLMetadataSourceProperties(document, elementMap);
        } else if("omr_repository".equals(mode)){
            addOMRMetadataSourceProperties(document, elementMap);
        } else {
            // Unlike createServiceConfigFactory, a missing mode is an error here. Any value other
            // than url or omr_repository, including null, throws.
            throw new ServiceException(
                    Message.format(
                            RB.getResources(),
                            "DeploymentStrategy.invalidMode.ex.fmt.txt",
                            "metadatasource_mode",
                            "omr_repository",
                            "url"));
        }
        return elementMap;
    }
    /**
     * creates the ConnectionFactory that is to be used to generate Connection instances.
     * @param document must not be null.  Used to create the bean.
     * @return Element
     */
    private Element createConnectionFactoryBean(Document document){
        Element element = document.createElement("bean");
        element.setAttribute("id", AbstractDeploymentStrategy.getBeanNameConnectionFactory());
        element.setAttribute("class", ConnectionFactoryManager.class.getName());
        element.setAttribute("factory-method", "getConnectionFactory");
        Element elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        /*
         * we must create a bean element for the ManualConnectionFactoryConfiguration
         */
        Element elementManualCxFactoryConfigBean = document.createElement("bean");
        elementCtorArg.appendChild(elementManualCxFactoryConfigBean);
        elementManualCxFactoryConfigBean.setAttribute("class", ManualConnectionFactoryConfiguration.class.getName());
        elementCtorArg = document.createElement("constructor-arg");
        elementManualCxFactoryConfigBean.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("type", Server.class.getName());
        /*
         * we have to create the bridge server bean
         */
        Element elementBridgeServer = document.createElement("bean");
        elementCtorArg.appendChild(elementBridgeServer);
        elementBridgeServer.setAttribute("class", BridgeServer.class.getName());
        elementCtorArg = document.createElement("constructor-arg");
        elementBridgeServer.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("value", "0217e202-b560-11db-ad91-001083ff6836");
        elementCtorArg = document.createElement("constructor-arg");
        elementBridgeServer.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("value", getProperty("omr_host"));
        elementCtorArg = document.createElement("constructor-arg");
        elementBridgeServer.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("value", getProperty("omr_port"));
        /*
         * check the properties for the SSO properties
         */
        String val = getProperty(MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST);
        String val2 = null;
        // The SSO properties are added only for a list that is non-blank after trimming. The
        // securityPackage value is always "Negotiate", and SPN is added only when it is non-blank
        // as well.
        if(val != null) {
            val = val.trim();
            if(val.length() > 0) {
                Element elementProperty = document.createElement("property");
                elementBridgeServer.appendChild(elementProperty);
                elementProperty.setAttribute("name", "securityPackage");
                elementProperty.setAttribute("value", "Negotiate");
                elementProperty = document.createElement("property");
                elementBridgeServer.appendChild(elementProperty);
                elementProperty.setAttribute("name", "securityPackageList");
                elementProperty.setAttribute("value", val);
                
                val2 = getProperty(MetadataSourceFactory.PROPERTY_SSO_SPN);
                if(val2 != null) {
                    val2 = val2.trim();
                    if(val2.length() > 0) {
                        elementProperty = document.createElement("property");
                        elementBridgeServer.appendChild(elementProperty);
                        elementProperty.setAttribute("name", "SPN");
                        elementProperty.setAttribute("value", val2);
                    }
                }
            }
        }
        return element;
    }
    /**
     * creates and returns a Connection bean that is to be used throughout the Spring IOC configuration.
     * The Connection bean is declared with the destroy-method close, which will invoke the close() method
     * on the Connection when the bean is destroyed.
     * @param document must not be null.
     * @return Element
     */
    private Element createConnectionBean(Document document) {
        Element element = document.createElement("bean");
        element.setAttribute("id", AbstractDeploymentStrategy.getBeanNameConnection());
        // The connection is closed when the container destroys this bean.
        element.setAttribute("destroy-method", "close");
        element.setAttribute("factory-bean", AbstractDeploymentStrategy.getBeanNameConnectionFactory());
        element.setAttribute("factory-method", METHOD_GETCONNECTION);
        /*
         * now add the constructor arguments for the login
         */
        String securityPackageList = getProperty(MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST);
        if(securityPackageList != null){
            securityPackageList = securityPackageList.trim();
        }
        // A list that is blank after trimming counts as absent. In that case the connection uses
        // omr_user and omr_password as two String constructor arguments.
        if(securityPackageList != null && securityPackageList.length() > 0){
            /*
             * add a ctor argument that is a SecurityPackageCredential bean.
             */
            Element elementCtorArg = document.createElement("constructor-arg");
            element.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("type", Credential.class.getName());
            Element elementSecurityPkgCredential = document.createElement("bean");
            elementCtorArg.appendChild(elementSecurityPkgCredential);
            elementSecurityPkgCredential.setAttribute("class", SecurityPackageCredential.class.getName());
            elementSecurityPkgCredential.setAttribute("factory-method", "getInstance");
        } else{
            Element elementCtorArg = document.createElement("constructor-arg");
            element.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("type", String.class.getName());
            elementCtorArg.setAttribute("value", getProperty("omr_user"));
            elementCtorArg = document.createElement("constructor-arg");
            element.appendChild(elementCtorArg);
            elementCtorArg.setAttribute("type", String.class.getName());
            elementCtorArg.setAttribute("value", getProperty("omr_password"));
        }
        /*
         * write the bean(s) to the document
         */
        DocumentFragment documentFragment = document.createDocumentFragment();
        /*
         * must include the ConnectionFactory bean into this DocumentFragment
         */
        documentFragment.appendChild(createConnectionFactoryBean(document));
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }
    /**
     * adds the map entries for the url mode: the mode and the url.
     * @param document must not be null.
     * @param elementMap must not be null.
     * @throws ServiceException if an exception occurs.
     */
    private final void addURLMetadataSourceProperties(Document document, Element elementMap) throws ServiceException {
        String metadataUrl = getProperty("url");
        /*
        * add the mode property entry
        */
        createMapEntryElement(document, elementMap, "value", "metadatasource_mode", "url");
        /*
         * add the url property entry
         */
        createMapEntryElement(document, elementMap, "value", "url", metadataUrl);    }
    /**
     * generates the ServiceConfigFactory bean for the url mode.
     * @param document must not be null.
     * @throws ServiceException if an exception occurs.
     */
    private final void createURLServiceMetadataFactory(Document document) throws ServiceException {
        String metadataUrl = getProperty("url");
        if(metadataUrl == null) {
            // This throws IllegalStateException rather than ServiceException, so callers catching
            // only ServiceException will not see it.
            throw new IllegalStateException(Message.format(RB.getResources(),
                    "DeploymentStrategy.specifyProperty.fmt.txt", "url"));
        }
        Element element = document.createElement("bean");
        element.setAttribute("id", getBeanNameServiceMetadataFactory());
        element.setAttribute("class", ServiceConfigFactory.class.getName());
        element.setAttribute("destroy-method", "destroy");
        Element elementProperty = document.createElement("property");
        elementProperty.setAttribute("name", "metadataSourceProperties");
        elementProperty.setAttribute("ref", getBeanNameMetadataSourceProperties());
        element.appendChild(elementProperty);
        DocumentFragment documentFragment = document.createDocumentFragment();
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return;
    }

    private Element createSSLRMISocketFactoriesBean(Document document) {
        Element element = document.createElement("bean");
        element.setAttribute("id", AbstractDeploymentStrategy.getBeanNameSSLRMISocketFactories());
        element.setAttribute("class", SSLRMISocketFactories.class.getName());
        element.setAttribute("factory-method", AbstractDeploymentStrategy.getMethodNameGetInstance());
        DocumentFragment documentFragment = document.createDocumentFragment();
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }

    private Element createRMIConfigurationBean(Document document, RMIConfiguration rmiConfiguration,
            String beanNameSSLRMISocketFactories) {
        Element element = document.createElement("bean");
        element.setAttribute("id", AbstractDeploymentStrategy.getBeanNameRMIConfiguration());
        element.setAttribute("class", RMIConfiguration.class.getName());
        element.setAttribute("destroy-method", "destroy");
        Element elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("ref", beanNameSSLRMISocketFactories);
        elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("value", "");
        elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("value", rmiConfiguration.getHost());
        elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("value", Integer.toString(rmiConfiguration.getPort()));
        DocumentFragment documentFragment = document.createDocumentFragment();
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }

    private Element createRMIRegistryBean(Document document, String beanNameRMIConfiguration, Map props)
            throws ServiceException {
        String beanIDRMIRegistry = AbstractDeploymentStrategy.getBeanNameRMIRegistry();
        Element element = document.createElement("bean");
        element.setAttribute("id", beanIDRMIRegistry);
        element.setAttribute("factory-bean", beanNameRMIConfiguration);
        // The "true" argument is passed to the registry factory method on the RMIConfiguration
        // bean.
        element.setAttribute("factory-method", AbstractDeploymentStrategy.getMethodNameGetRMIRegistry());
        Element elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("value", Boolean.TRUE.toString());
        // The discovery service and its exporter are appended before the registry bean itself.
        // Spring resolves refs by id, so document order does not matter to it.
        createRegistryDiscoveryServiceBean(document, beanIDRMIRegistry, props);
        DocumentFragment documentFragment = document.createDocumentFragment();
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }

    private Element createRMIServiceExporterBean(Document document, DeploymentService deploymentService,
            String serviceName, Integer servicePort, String protocol, String beanNameSSLRMISocketFactories,
            String beanNameRMIRegistry) throws ServiceException {
        ServiceComponent serviceComponent = deploymentService.getServiceComponent();
        // The exported interface comes from the service factory's profile, not from the metadata.
        return createRMIServiceExporterBean(document, getBeanIdService(serviceComponent), serviceName, servicePort,
                protocol, deploymentService.getServiceFactory().getServiceProfile().getServiceInterfaceClass(),
                beanNameSSLRMISocketFactories, beanNameRMIRegistry);
    }

    private Element createRMIServiceExporterBean(Document document, String beanIdService, String serviceName,
            Integer servicePort, String protocol, String serviceInterfaceClass, String beanNameSSLRMISocketFactories,
            String beanNameRMIRegistry) throws ServiceException {
        Element element = document.createElement("bean");
        element.setAttribute("id", getBeanIDForServiceExporter(protocol, beanIdService));
        element.setAttribute("class", RMIServiceExporter.class.getName());
        element.setAttribute("destroy-method", "destroy");
        Element elementCtorArg = document.createElement("constructor-arg");
        element.appendChild(elementCtorArg);
        elementCtorArg.setAttribute("ref", beanNameSSLRMISocketFactories);
        Element elementProperty = document.createElement("property");
        element.appendChild(elementProperty);
        elementProperty.setAttribute("name", "service");
        elementProperty.setAttribute("ref", beanIdService);
        elementProperty = document.createElement("property");
        element.appendChild(elementProperty);
        elementProperty.setAttribute("name", "serviceInterface");
        elementProperty.setAttribute("value", serviceInterfaceClass);
        elementProperty = document.createElement("property");
        element.appendChild(elementProperty);
        elementProperty.setAttribute("name", "serviceName");
        elementProperty.setAttribute("value", serviceName);
        elementProperty = document.createElement("property");
        element.appendChild(elementProperty);
        elementProperty.setAttribute("name", "servicePort");
        elementProperty.setAttribute("value", servicePort.toString());
        elementProperty = document.createElement("property");
        element.appendChild(elementProperty);
        elementProperty.setAttribute("name", "registry");
        elementProperty.setAttribute("ref", beanNameRMIRegistry);
        DocumentFragment documentFragment = document.createDocumentFragment();
        documentFragment.appendChild(element);
        document.getDocumentElement().appendChild(documentFragment);
        return element;
    }
    /**
     * returns a Document parsed from the empty Spring beans document, using the Spring beans DTD resolver.
     * @param builder must not be null.
     * @return Document
     * @throws ServiceException if an error occurs.
     */
    protected Document createDocument(DocumentBuilder builder) throws ServiceException {
        Document document = null;
        Exception e = null;
        try {
            builder.setEntityResolver(new BeansDtdResolver());
            // The DOCTYPE names the Spring 2.0 beans DTD, which BeansDtdResolver serves from the
            // Spring jar instead of fetching the system id.
            InputSource source = new InputSource(new StringReader(XML_DOCUMENT));
            document = builder.parse(source);
        } catch(SAXException se) {
            e = se;
        } catch(IOException ioe) {
            e = ioe;
        } finally {
            if (e != null) {
                throw new ServiceException(
                        e, RB.getStringResource("DeploymentStrategy.createDocument.ex.txt"));
            }
        }
        return document;
    }
    /**
     * adds the public and system ids of the document's DOCTYPE, when present, to the output format properties.
     * @param document must not be null.
     * @return Properties
     */
    protected Properties getOutputFormatProperties(Document document) {
        // The DOCTYPE public and system ids are copied into the output properties so a rewritten
        // file keeps its DTD declaration and still validates on the next parse.
        Properties props = super.getOutputFormatProperties(document);
        DocumentType type = document.getDoctype();
        if(type != null) {
            String docTypeID = type.getPublicId();
            if(docTypeID != null) {
                props.put(OutputKeys.DOCTYPE_PUBLIC, docTypeID );
            }
            docTypeID = type.getSystemId();
            if(docTypeID != null) {
                props.put(OutputKeys.DOCTYPE_SYSTEM, docTypeID);
            }
        }
        return props;
    }
    /**
     * overridden to set up a namespace aware, DTD validating parser for the IOC configuration file
     * @param factory must not be null. 
     */
    protected void configureDocumentBuilderFactory(DocumentBuilderFactory factory) throws ServiceException {
        // The parser validates, so an input file that breaks the beans DTD fails in reconfigure
        // with a ServiceException.
        factory.setNamespaceAware(true);
        factory.setValidating(true);
    }
    /**
     * overridden to use the org.springframework.beans.factory.xml.BeansDtdResolver as entity resolver
     * @param builder must not be null.
     */
    protected void configureBuilder(DocumentBuilder builder){
        super.configureBuilder(builder);
        // This resolver is needed because the parser validates against the DTD named in the
        // DOCTYPE.
        builder.setEntityResolver(new BeansDtdResolver());
    }
    /**
     * returns the bean id of the service exporter for the given protocol and bean name.
     * @param protocol the protocol prefix.
     * @param beanName the id of the exported bean.
     * @return String
     */
    private static final String getBeanIDForServiceExporter(String protocol, String beanName){
        // Example: protocol "RMI" and bean id "svc1" give "RMI_svc1".
        return protocol + '_' + beanName;
    }
    /**
     * creates the XML configuration document that a client uses to access the remote discovery service.
     * @param props must not be null and must contain the information necessary to allow a client to connect to the server and to locate the service.
     * @return Document, or null if the required information is missing.
     * @throws ServiceException if an error occurs.
     */
    protected Document createClientDocument(Map props) throws ServiceException {
        Document document = null;
        RMIConfiguration rmiConfig = (RMIConfiguration) props.get(RMICONFIGURATION);
        String serviceName = (String) props.get("serviceName");
        String serviceInterface = (String) props.get("serviceInterface");
        // null is returned unless all three values were stored in props during createServiceBeans.
        // That only happens when an RMI registry connection was found.
        if(rmiConfig != null && serviceName != null && serviceInterface != null){
            document = createDocument();
            String proxyBeanId = "remoteDiscoveryService";
            Element elementProxy = document.createElement("bean");
            elementProxy.setAttribute("class", "org.springframework.remoting.rmi.RmiProxyFactoryBean");
            elementProxy.setAttribute("id", proxyBeanId);
            /*
             * set the service URL
             */
            Element elementProperty = document.createElement("property");
            elementProxy.appendChild(elementProperty);
            elementProperty.setAttribute("name", "serviceUrl");
            elementProperty.setAttribute("value", rmiConfig.getUrl(serviceName));
            /*
             * set the interface
             */
            elementProperty = document.createElement("property");
            elementProxy.appendChild(elementProperty);
            elementProperty.setAttribute("name", "serviceInterface");
            elementProperty.setAttribute("value", serviceInterface);
            /*
             * now create the DiscoveryService
             */
            Element elementDiscoverySvc = document.createElement("bean");
            elementDiscoverySvc.setAttribute("class", DiscoveryService.class.getName());
            elementDiscoverySvc.setAttribute("id", "discoveryService");
            Element elementCtorArg = document.createElement("constructor-arg");
            elementDiscoverySvc.appendChild(elementCtorArg);
            Element elementSet = document.createElement("set");
            elementCtorArg.appendChild(elementSet);
            Element elementRef = document.createElement("ref");
            elementSet.appendChild(elementRef);
            elementRef.setAttribute("bean", proxyBeanId);
            DocumentFragment documentFragment = document.createDocumentFragment();
            // The discovery service bean refers to the proxy by the fixed id
            // "remoteDiscoveryService". It is appended first, which Spring's ref resolution
            // allows.
            documentFragment.appendChild(elementDiscoverySvc);
            documentFragment.appendChild(elementProxy);
            document.getDocumentElement().appendChild(documentFragment);
        }
        return document;
    }
}
