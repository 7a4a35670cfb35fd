package com.ralnoro.contentserver.io;

import javax.jcr.Node;
import javax.jcr.Property;
import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.nodetype.PropertyDefinition;

import org.apache.jackrabbit.JcrConstants;
import org.apache.jackrabbit.server.io.PropertyExportContext;
import org.apache.jackrabbit.server.io.VersionHandler;
import org.apache.jackrabbit.util.Text;
import org.apache.jackrabbit.webdav.property.DavPropertyName;
import org.apache.jackrabbit.webdav.xml.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SASVersionHandler extends VersionHandler {

    private static Logger log = LoggerFactory.getLogger(SASVersionHandler.class);

    /**
     * extend VersionHandler.exportProperties to add creation time
     */
    @Override
    public boolean exportProperties(PropertyExportContext exportContext,
            boolean isCollection) throws RepositoryException {
        // The parent export runs first, and its result decides whether extra properties are added.
        // The creation time below is set either way.
        boolean ret = super.exportProperties(exportContext, isCollection);
        // Stays -1 when the export root has no jcr:created property.
        long cTime = -1;

        Node contentNode = (Node)exportContext.getExportRoot();
        if (contentNode.hasProperty("jcr:created")) {
            // JCR converts a date value read as long into milliseconds since the epoch.
            cTime = contentNode.getProperty("jcr:created").getLong();
        }
        exportContext.setCreationTime(cTime);
        
        if (ret) {
            Node cn = getContentNode(exportContext, isCollection);
            PropertyIterator it = cn.getProperties();
            while (it.hasNext()) {
                Property p = it.nextProperty();
                String name = p.getName();
                
                // skip multi-valued properties and properties defined
                // by a filtered node type
                PropertyDefinition def = p.getDefinition();
                // Only single values can be exported below, because a multi-valued property has no
                // single getValue().
                if (def.isMultiple() || isDefinedByFilteredNodeType(def)) {
                    log.debug("Skip property '"+name+"': not added to webdav property set.");
                    continue;
                }
                // exclude any pre-defined property names
                if ("jcr:data".equals(name)
                    || "jcr:mimeType".equals(name)
                    || "jcr:encoding".equals(name)
                    || "jcr:created".equals(name)
                    || "jcr:owner".equals(name)
                    || "jcr:lastModified".equals(name)
                    || "jcr:frozenMixinTypes".equals(name)
                    || "jcr:frozenNode".equals(name)
                    || "jcr:frozenPrimaryType".equals(name)
                    || "jcr:frozenUuid".equals(name)) {
                    // These names are already covered by the parent export or describe version
                    // internals, so they are not repeated as custom properties.
                    continue;
                }
                // convert name to DavPropertyName considering the jcr namespaces
                // registered with the repository
                DavPropertyName davName = getDavName(name, p.getSession());
                // Every remaining property is exported as the string form of its value, whatever
                // its JCR type.
                exportContext.setProperty(davName, p.getValue().getString());
            }
        }

        return ret;
    }

    // DefaultHandler keeps its two helpers below private, so this subclass has its own.

    /** Properties of nt:base and of the mixins that WebDAV shows in its own way are skipped. */
    private static boolean isDefinedByFilteredNodeType(PropertyDefinition def) {
        String ntName = def.getDeclaringNodeType().getName();
        return JcrConstants.NT_BASE.equals(ntName)
            || JcrConstants.MIX_REFERENCEABLE.equals(ntName)
            || JcrConstants.MIX_LOCKABLE.equals(ntName)
            || JcrConstants.MIX_VERSIONABLE.equals(ntName);
    }

    /** The DAV name of a JCR property name, in the namespace its prefix has in the session. */
    private DavPropertyName getDavName(String jcrName, Session session) throws RepositoryException {
        String prefix = Text.getNamespacePrefix(jcrName);
        Namespace namespace = prefix.length() == 0 ? Namespace.EMPTY_NAMESPACE
            : Namespace.getNamespace(prefix, session.getNamespaceURI(prefix));
        return DavPropertyName.create(Text.getLocalName(jcrName), namespace);
    }
}
