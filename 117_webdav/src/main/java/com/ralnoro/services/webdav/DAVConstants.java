/*
 * Collects the string names that the WebDAV client code shares: namespace URIs, property names in
 * brace form, element names for search queries and access control lists, and a few header and
 * default values. Names in braces follow the convention {namespace-uri}local-name, so one string
 * carries both parts and can be compared with equals. Every field is a compile-time constant, so
 * the compiler inlines its value into the classes that use it, and changing a value means
 * recompiling those callers as well.
 */
package com.ralnoro.services.webdav;

public class DAVConstants { 
    
    /**
     * The only constructor is private, so the class can be neither instantiated nor subclassed
     * from outside and serves only as a holder of static fields.
     */
    private DAVConstants() {}    // no one can instantiate
    
    public static final String NS_XMLNS_URI                 = "http://www.w3.org/2000/xmlns/";
    public static final String NS_XMLNS_PREFIX              = "xmlns";
    /**
     * The prefix plus colon, ready to be joined with a prefix name to form a namespace attribute
     * name such as xmlns:p.
     */
    public static final String NS_XMLNS_PREFIX_COLON        = "xmlns:";
    public static final String NS_PUBLISH_WEBDAV_URI        = "http://www.ralnoro.com/rnd/itech/WebDAV";
    public static final String NS_WEBDAV_URI                = "http://www.ralnoro.com/xml/namespace/services.webdav-1.1";
    public static final String SASCLIENT_STRING             = "SAS Institute DAVClient/1.0";
    public static final String USER_PROFILES_PATH           = "Users/";
    public static final String SCHEMA_PATH                   = "$$Schema$$";
    /**
     * Built as {namespace}local from NS_PUBLISH_WEBDAV_URI, so this one reads {publish URI}type;
     * every brace constant below follows the same pattern.
     */
    public static final String SASDAV_RESOURCETYPE          = "{" + NS_PUBLISH_WEBDAV_URI + "}type";
    public static final String SASDAV_DESCRIPTION           = "{" + NS_PUBLISH_WEBDAV_URI + "}description";
    public static final String SASDAV_SASKEYWORD            = "{" + NS_PUBLISH_WEBDAV_URI + "}saskeyword";
    /**
     * Unlike the brace constants, this is literal XML text: an empty type element whose prefix is
     * bound to the publish namespace inside the same element, so it stands alone without an outer
     * namespace declaration.
     */
    public static final String SASDAV_XML_RESOURCETYPE      = "<sas:type xmlns:sas=\"" + NS_PUBLISH_WEBDAV_URI +"\"/>";
    /**
     * Holds exactly the same string as SASDAV_RESOURCETYPE, so the two are interchangeable in
     * equals tests and map lookups, and changing only one of them would make them differ.
     */
    public static final String SASDAV_PACKAGETYPE           = "{" + NS_PUBLISH_WEBDAV_URI + "}type";
    public static final String FOLDER_MANAGER_PROPERTY      = "{" + NS_PUBLISH_WEBDAV_URI + "}FolderManagerClass";
    public static final String SCHEMA_PROPLIST_PROP         = "{" + NS_WEBDAV_URI + "}proplist";
    /**
     * A brace pair with no URI between, the brace-form prefix for a name that has no namespace.
     */
    public static final String PROFILE_NAMESPACE            = "{}";

    public static final String DAV_COLLECTION               = "COLLECTION";

    /**
     * NS_DAV_URI is declared further down. The forward reference compiles because it is qualified
     * with the class name, and because it is a compile-time constant its value is already fixed
     * here rather than read as null during class initialisation.
     */
    public static final String DAV_RESOURCETYPE             = "{" + DAVConstants.NS_DAV_URI + "}resourcetype";
    public static final String DAV_CREATIONDATE             = "{" + DAVConstants.NS_DAV_URI + "}creationdate";
    public static final String DAV_DISPLAYNAME              = "{" + DAVConstants.NS_DAV_URI + "}displayname";
    public static final String DAV_GETCONTENTLANGUAGE       = "{" + DAVConstants.NS_DAV_URI + "}getcontentlanguage";
    public static final String DAV_GETCONTENTLENGTH         = "{" + DAVConstants.NS_DAV_URI + "}getcontentlength";
    public static final String DAV_GETCONTENTTYPE           = "{" + DAVConstants.NS_DAV_URI + "}getcontenttype";
    public static final String DAV_GETETAG                  = "{" + DAVConstants.NS_DAV_URI + "}getetag";
    public static final String DAV_GETLASTMODIFIED          = "{" + DAVConstants.NS_DAV_URI + "}getlastmodified";
    public static final String DAV_LOCKDISCOVERY            = "{" + DAVConstants.NS_DAV_URI + "}lockdiscovery";
    public static final String DAV_SUPPORTEDLOCK            = "{" + DAVConstants.NS_DAV_URI + "}supportedlock";
    public static final String DAV_ISCOLLECTION             = "{" + DAVConstants.NS_DAV_URI + "}iscollection";
    /**
     * DAV_ISCOLLECTION and DAV_IS_COLLECTION differ only by the hyphen and are distinct strings,
     * so an equals test against one does not match the other.
     */
    public static final String DAV_IS_COLLECTION            = "{" + DAVConstants.NS_DAV_URI + "}is-collection";
    public static final String DAV_ACL                      = "{" + DAVConstants.NS_DAV_URI + "}acl";
    /**
     * The DAV: namespace in brace form with no local name, for a caller to append one; for
     * example, DAV_ + "getetag" equals DAV_GETETAG.
     */
    public static final String DAV_                         = "{" + DAVConstants.NS_DAV_URI + "}";
    public static final String DAV_ALL_PRIVILEGES           = "{" + DAVConstants.NS_DAV_URI + "}all";
    public static final String DAV_READ_PRIVILEGE           = "{" + DAVConstants.NS_DAV_URI + "}read";
    public static final String DAV_WRITE_PRIVILEGE          = "{" + DAVConstants.NS_DAV_URI + "}write";
    public static final String DAV_OWNER                    = "{" + DAVConstants.NS_DAV_URI + "}owner";
    /**
     * Privilege names in a vendor namespace rather than DAV:, so a DAV: privilege with the same
     * local name, such as write, is a different string.
     */
    public static final String DAV_XYTHOS_WRITE_PRIVILEGE   = "{http://www.xythos.com/namespaces/StorageServer/acl/}write";
    public static final String DAV_XYTHOS_DELETE_PRIVILEGE  = "{http://www.xythos.com/namespaces/StorageServer/acl/}delete";
    public static final String DAV_XYTHOS_PERMISSIONS_PRIVILEGE  = "{http://www.xythos.com/namespaces/StorageServer/acl/}permissions";
    public static final String DAV_XYTHOS_INHERIT_READ_PRIVILEGE       = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-read";
    public static final String DAV_XYTHOS_INHERIT_WRITE_PRIVILEGE      = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-write";
    public static final String DAV_XYTHOS_INHERIT_DELETE_PRIVILEGE     = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-delete";
    public static final String DAV_XYTHOS_INHERIT_PERMISSIONS_PRIVILEGE  = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-permissions";
    
    /**
     * A second vendor's privilege set under its own namespace, again separate from DAV:write and
     * from the write privilege above.
     */
    public static final String DAV_SAS_WRITE_PRIVILEGE      = "{http://ralnoro.com/XmlNamespaces/DAV}write";
    public static final String DAV_SAS_DELETE_PRIVILEGE     = "{http://ralnoro.com/XmlNamespaces/DAV}delete";
    public static final String DAV_SAS_ADMIN_PRIVILEGE      = "{http://ralnoro.com/XmlNamespaces/DAV}admin";
    public static final String DAV_SAS_INHERIT_READ_PRIVILEGE       = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-read";
    public static final String DAV_SAS_INHERIT_WRITE_PRIVILEGE      = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-write";
    public static final String DAV_SAS_INHERIT_DELETE_PRIVILEGE     = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete";
    public static final String DAV_SAS_INHERIT_ADMIN_PRIVILEGE      = "{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin";

    /**
     * Local names only, with no namespace or braces, for the elements of basicsearch queries such
     * as select, from, where and orderby.
     */
    public static final String ALLPROP                      = "allprop";
    public static final String AND                          = "and";
    public static final String ASCENDING                    = "ascending";
    public static final String BASICSEARCH                  = "basicsearch";
    public static final String CASESENSITIVE                = "casesensitive";
    public static final String CONTAINS                     = "contains";
    public static final String DEPTH                        = "depth";
    public static final String DESCENDING                   = "descending";
    public static final String EQ                           = "eq";
    public static final String FROM                         = "from";
    public static final String GT                           = "gt";
    public static final String GTE                          = "gte";
    /**
     * HREF here and E_HREF below hold the same text, so either one matches an href element name.
     */
    public static final String HREF                         = "href";
    public static final String INFINITY                     = "infinity";
    public static final String ISCOLLECTION                 = "iscollection";
    public static final String IS_COLLECTION                = "is-collection";
    public static final String ISDEFINED                    = "isdefined";
    public static final String ISPRINCIPAL                  = "is-principal";
    public static final String LIKE                         = "like";
    public static final String LIMIT                        = "limit";
    public static final String LITERAL                      = "literal";
    public static final String LT                           = "lt";
    public static final String LTE                          = "lte";
    public static final String NOT                          = "not";
    public static final String OR                           = "or";
    public static final String ORDER                        = "order";
    public static final String ORDERBY                      = "orderby";
    public static final String PROP                         = "prop";
    public static final String RESOURCETYPE                 = "resourcetype";
    public static final String RESULTSET                    = "resultset";
    public static final String SCOPE                        = "scope";
    public static final String SELECT                       = "select";
    public static final String WHERE                        = "where";
    
    /**
     * Local element names for access control list XML, also without a namespace.
     */
    public static final String E_ACL                        = "acl";
    public static final String E_ACE                        = "ace";
    public static final String E_ALL                        = "all";
    public static final String E_AUTHENTICATED              = "authenticated";
    public static final String E_UNAUTHENTICATED            = "unauthenticated";
    public static final String E_PROPERTY                   = "property";
    public static final String E_GRANT                      = "grant";
    public static final String E_DENY                       = "deny";
    public static final String E_PRIVILEGE                  = "privilege";
    public static final String E_PROTECTED                  = "protected";
    public static final String E_INHERITED                  = "inherited";
    public static final String E_HREF                       = "href";
    public static final String E_INVERT                     = "invert";
    public static final String E_PRINCIPAL                  = "principal";
    public static final String E_ABSTRACT                   = "abstract";
    public static final String E_DESCRIPTION                = "description";
    public static final String E_SUPPORTED_PRIVILEGE        = "supported-privilege";

    /**
     * The standard WebDAV namespace URI, which every DAV_ brace constant above embeds.
     */
    public static final String NS_DAV_URI                   = "DAV:";
    
    /**
     * An HTTP header name rather than a property, so it has no brace form.
     */
    public static final String XYTHOS_WFS_VERSION_HDR       = "Xythos-WFS-Version";
    /**
     * ISO-8859-1 is the charset that HTTP/1.1 assumes for text when a response names none.
     */
    public static final String DEFAULT_CONTENT_CHARSET      = "ISO-8859-1";  // default if not set
    public static final int DEFAULT_DEBUG_TRACE             = 10;
}
