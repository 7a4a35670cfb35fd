/*
 * Folder entity of class "package" that exposes fixed publishing attributes through getAttribute.
 * These are creation and expiration dates in text and numeric form, abstract, description,
 * publisher URI and publisher alias, all read from one property namespace. It also extracts the
 * user-defined properties from the entity's property map. getObjectClass and getType return
 * "package" whatever _objectClass holds.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DAVPackage extends DAVFolder {

    /**
     * Property keys use the {namespace}localname form, the same form as {DAV:}getcontenttype.
     */
    private static final String P_CREATIONDATETIME         = "{http://www.ralnoro.com/rnd/itech/WebDAV}creationDatetime";
    private static final String P_EXPIRATIONDATETIME       = "{http://www.ralnoro.com/rnd/itech/WebDAV}expirationDatetime";
    private static final String P_ABSTRACT                 = "{http://www.ralnoro.com/rnd/itech/WebDAV}abstract";
    private static final String P_DESCRIPTION              = "{http://www.ralnoro.com/rnd/itech/WebDAV}description";
    private static final String P_PUBLISHERURL             = "{http://www.ralnoro.com/rnd/itech/WebDAV}publisherURI";
    private static final String P_PUBLISHERALIAS           = "{http://www.ralnoro.com/rnd/itech/WebDAV}publisherAlias";
    private static final String P_CREATIONDATETIMENUMERIC  = "{http://www.ralnoro.com/rnd/itech/WebDAV}creationDatetimeNumeric";
    private static final String P_EXPIRATIONDATETIMENUMERIC= "{http://www.ralnoro.com/rnd/itech/WebDAV}expirationDatetimeNumeric";

    public DAVPackage(RepositoryInterface repos, String reposId) {
        super(repos, reposId);
        _objectClass = "package";
    }

    public DAVPackage(RepositoryData entity) {
        super(entity);
        _objectClass = "package";
    }

    public String getCreationDate() {
        return getAttribute (P_CREATIONDATETIME);
    }


    public String getExpirationDate() {
        return getAttribute (P_EXPIRATIONDATETIME);
    }

    public String getCreationDateNumeric() {
        return getAttribute (P_CREATIONDATETIMENUMERIC);
    }


    public String getExpirationDateNumeric() {
        return getAttribute (P_EXPIRATIONDATETIMENUMERIC);
    }


    public String getAbstract() {
        return getAttribute (P_ABSTRACT);
    }

    /*
     * Map of user properties (not properties starting with {DAV:} or {http://www.ralnoro.com/...}
     */
    public Map getUserProperties() {
        // Only keys beginning with "{}" are copied. For example, "{}owner" is kept, while
        // "{DAV:}displayname" and any key with a namespace are dropped. The result is a new
        // HashMap, so changing it does not alter the entity's properties.
        Map allprops = getProperties();
        Map userprops = new HashMap();
        Iterator props = allprops.entrySet().iterator();
        while (props.hasNext()) {
             Map.Entry me = (Map.Entry)props.next();
             String key = (String) me.getKey();
             if (key.startsWith("{}")) {   // Empty namespace indicates a user property
                 userprops.put(key, me.getValue());
             }
        }
        return userprops;
    }

    public String getObjectClass() {
        // A constant is returned, so setting _objectClass to something else does not change what
        // callers see here.
        return "package";
    }

    public String getType() {
        return "package";
    }

    public String getDescription() {
        return getAttribute (P_DESCRIPTION);
    }

    public String getPublisherURI() {
        return getAttribute (P_PUBLISHERURL);
    }

    public String getPublisherAlias() {
        return getAttribute (P_PUBLISHERALIAS);
    }

}
