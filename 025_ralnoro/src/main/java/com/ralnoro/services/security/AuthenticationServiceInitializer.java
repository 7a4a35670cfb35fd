package com.ralnoro.services.security;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfigurationException;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class initializes the Authentication Service from a DOM document
 * containing the &lt;AuthenticationService&gt; section.
 *
 */
public class AuthenticationServiceInitializer {

    /**
     * An array list of the authenticators defined for the Authentication
     * Service.
     */
    private ArrayList _authenticators;
    /**
     * Name of the default authenticator, taken from the last matching element found.
     */
    private String _default;
    /**
     * Application name of the login configuration, or null when the document names none.
     */
    private String _loginConfigAppName;

    /**
     * This constructor creates an <code>AuthenticationServiceInitializer</code>
     * instance.
     * 
     */
    public AuthenticationServiceInitializer() {
        super();
        _authenticators = new ArrayList();
    }

    /**
     * Creates the initialization object for the AuthenticationService from the
     * given context.
     * 
     * @param o
     *            the context of the AuthenticationService; it must be a DOM
     *            <code>Document</code>
     * @return Object representing the AuthenticationService.
     * @exception InitializationException
     *                if the context is not a <code>Document</code>
     */

    public Object initialize(Object o) throws InitializationException {
        // Only a whole DOM Document is accepted as the context, and a bare Element is rejected.
        if (!(o instanceof Document))
            throw new InitializationException(RB.getStringResource("AuthenticationServiceInitializer.badcontext.ex.txt"));

        // parse the context
        Node node = (Node) o;
        // Parse state lives in fields, so calling initialize again on the same instance keeps the
        // earlier default unless a new element overrides it.
        parseContext(node);

        // now create the AuthenticationServiceInitObject
        AuthenticationServiceInitObject initObject = new AuthenticationServiceInitObject(_authenticators);
        initObject.setDefault(_default);
        initObject.setLoginConfigAppName(_loginConfigAppName);
        return initObject;
    }

    /**
     * Reads the Authentication Service's configuration, and the consumers of its resources,
     * from a configuration document whose root element is &lt;AuthenticationService&gt;.
     *
     * @param document the configuration document
     * @return the configuration
     * @throws ServiceConfigurationException if there is no document or its root element is another
     */
    public static AuthenticationServiceInitObject parse(Document document) throws ServiceConfigurationException {
        Element root = document == null ? null : document.getDocumentElement();
        if (root == null || !AuthenticationServiceInitObject.XML_ELEMENT.equals(root.getNodeName())) {
            throw new ServiceConfigurationException(RB.getStringResource("AuthenticationServiceInitializer.badcontext.ex.txt"));
        }
        AuthenticationServiceInitializer initializer = new AuthenticationServiceInitializer();
        initializer.parseContext(document);
        AuthenticationServiceInitObject initObject = new AuthenticationServiceInitObject(initializer._authenticators);
        initObject.setDefault(initializer._default);
        initObject.setLoginConfigAppName(initializer._loginConfigAppName);
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if ("ConsumerUsage".equals(children.item(i).getNodeName())) {
                initObject.parseConsumerUsage((Element) children.item(i));
            }
        }
        return initObject;
    }

    /**
     * Parses the given DOM node recursively for the AuthenticationService
     * element and records its default authenticator.
     *
     * @param node
     */
    private void parseContext(Node node) {
        Element element;

        // A Document node is neither an element nor a fragment, so its children are never walked
        // and the default stays unset.
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                // The name match ignores case, and when several elements match, the last one
                // visited wins.
                if (node.getNodeName().equalsIgnoreCase("AuthenticationService")) {
                    element = (Element) node;
                    String defaultAuth = element.getAttribute("default");
                    // getAttribute returns an empty string, not null, for a missing attribute, so
                    // an element without "default" replaces any earlier value with an empty
                    // string.
                    if (defaultAuth != null)
                        _default = defaultAuth;
                    if (element.hasAttribute(AuthenticationServiceInitObject.XML_ATTRIBUTE_LOGINCONFIGAPPNAME))
                        _loginConfigAppName = element.getAttribute(AuthenticationServiceInitObject.XML_ATTRIBUTE_LOGINCONFIGAPPNAME);

                }

                NodeList childNodesList = node.getChildNodes();

                for (int i = 0; i < childNodesList.getLength(); i++)
                    parseContext(childNodesList.item(i));

                break;

            case Node.DOCUMENT_NODE:
            case Node.DOCUMENT_FRAGMENT_NODE:

                NodeList list = node.getChildNodes();

                for (int i = 0; i < list.getLength(); i++)
                    parseContext(list.item(i));

                break;
        }
    }

}
