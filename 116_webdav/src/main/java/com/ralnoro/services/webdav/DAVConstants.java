package com.ralnoro.services.webdav;

/**
 *
 * Constants for DAV client
 */
public class DAVConstants {

    /**
     * Client identification string.
     */
    public static final String SASCLIENT_STRING = "SAS Institute DAVClient/1.0";

  /** Default path under foundation repository for user profiles */
  public static final String USER_PROFILES_PATH = "Users/";

  /** Name of foundation repository schema document */
  public static final String SCHEMA_PATH = "$$Schema$$";

  /** Property to determine specific type of resource. */
  public static final String SASDAV_RESOURCETYPE = "{http://www.ralnoro.com/rnd/itech/WebDAV}type";

  /** Description property */
  public static final String SASDAV_DESCRIPTION = "{http://www.ralnoro.com/rnd/itech/WebDAV}description";

  /** Property to hold SAS keywords for metadata search. */
  public static final String SASDAV_SASKEYWORD = "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword";

  /** XML format for display of resource type property */
  public static final String SASDAV_XML_RESOURCETYPE = "<sas:type xmlns:sas=\"http://www.ralnoro.com/rnd/itech/WebDAV\"/>";

  /** Property to determine specific type of resource. */
  public static final String SASDAV_PACKAGETYPE = "{http://www.ralnoro.com/rnd/itech/WebDAV}type";

  /** Property naming the folder manager class used for the resource */
  public static final String FOLDER_MANAGER_PROPERTY = "{http://www.ralnoro.com/rnd/itech/WebDAV}FolderManagerClass";

  /** Complete name of schema proplist property */
  public static final String SCHEMA_PROPLIST_PROP = "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}proplist";

  /** Namespace of profile nodes */
  public static final String PROFILE_NAMESPACE = "{}";

  /** Specific value for mapped properties indicating property represents a collection */
  public static final String DAV_COLLECTION = "COLLECTION";

  /** Constant assigned to identify type of resource */
  public static final String DAV_RESOURCETYPE = "{DAV:}resourcetype";

  /** Constant assigned to identify creation date of resource */
  public static final String DAV_CREATIONDATE = "{DAV:}creationdate";

  /** Constant assigned to identify display name of resource */
  public static final String DAV_DISPLAYNAME = "{DAV:}displayname";

  /** Constant assigned to identify content language of resource */
  public static final String DAV_GETCONTENTLANGUAGE = "{DAV:}getcontentlanguage";

  /** Constant assigned to identify length of resource content */
  public static final String DAV_GETCONTENTLENGTH = "{DAV:}getcontentlength";

  /** Constant assigned to identify content type of resource */
  public static final String DAV_GETCONTENTTYPE = "{DAV:}getcontenttype";

  /** Constant assigned to identify etag of resource */
  public static final String DAV_GETETAG = "{DAV:}getetag";

  /** Constant assigned to identify last modification date of resource */
  public static final String DAV_GETLASTMODIFIED = "{DAV:}getlastmodified";

  /** Constant assigned to identify lock token of resource */
  public static final String DAV_LOCKDISCOVERY = "{DAV:}lockdiscovery";

  /** Constant assigned to identify locks supported by server for resource */
  public static final String DAV_SUPPORTEDLOCK = "{DAV:}supportedlock";

  /** Constant assigned to indicate whether resource is collection */
  public static final String DAV_ISCOLLECTION = "{DAV:}iscollection";

  /** Root for ACL privileges */
  public static final String DAV_ACL = "{DAV:}acl";

    /** Root for ACL */
  public static final String DAV_ = "{DAV:}";

  /** All privileges assigned to user */
  public static final String DAV_ALL_PRIVILEGES = "{DAV:}all";

  /** Read ACL privilege */
  public static final String DAV_READ_PRIVILEGE = "{DAV:}read";

  /** Write ACL privilege */
  public static final String DAV_WRITE_PRIVILEGE = "{DAV:}write";

  /** Owner ACL privilege */
  public static final String DAV_OWNER = "{DAV:}owner";

  /** Xythos's extensions write ACL privilege */
  public static final String DAV_XYTHOS_WRITE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}write";

  /** Xythos's extensions delete ACL privilege */
  public static final String DAV_XYTHOS_DELETE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}delete";

  /** Xythos's extensions permissions ACL privilege */
  public static final String DAV_XYTHOS_PERMISSIONS_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}permissions";

  /** Xythos's extensions inherited read ACL privilege */
  public static final String DAV_XYTHOS_INHERIT_READ_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-read";

  /** Xythos's extensions inherited write ACL privilege */
  public static final String DAV_XYTHOS_INHERIT_WRITE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-write";

  /** Xythos's extensions inherited delete ACL privilege */
  public static final String DAV_XYTHOS_INHERIT_DELETE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-delete";

  /** Xythos's extensions inherited permissions ACL privilege */
  public static final String DAV_XYTHOS_INHERIT_PERMISSIONS_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-permissions";

  // SQL-like constants for WebDAV client
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String ALLPROP = "allprop";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String AND = "and";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String ASCENDING = "ascending";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String BASICSEARCH = "basicsearch";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String CASESENSITIVE = "casesensitive";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String CONTAINS = "contains";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String DEPTH = "depth";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String DESCENDING = "descending";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String EQ = "eq";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String FROM = "from";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String GT = "gt";
    
  /**
   * Element name used in SQL-like search requests and responses.
   */
  public static final String HREF = "href";

  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String INFINITY = "infinity";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String ISCOLLECTION = "iscollection";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String IS_COLLECTION = "is-collection";

  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String ISDEFINED = "isdefined";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String ISPRINCIPAL = "is-principal";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String LIKE = "like";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String LIMIT = "limit";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String LITERAL = "literal";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String LT = "lt";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String NOT = "not";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String OR = "or";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String ORDER = "order";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String ORDERBY = "orderby";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String PROP = "prop";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String RESOURCETYPE = "resourcetype";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String RESULTSET = "resultset";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String SCOPE = "scope";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String SELECT = "select";
  
  /** String associated with SQL-like component of SAS implementation of WebDAV */
  public static final String WHERE = "where";

    /** ACL specific string */
  public static final String E_ACL           = "acl";

    /** ACL specific string */
  public static final String E_ACE           = "ace";

    /** ACL specific string */
  public static final String E_ALL           = "all";

    /** ACL specific string */
  public static final String E_AUTHENTICATED = "authenticated";

    /** ACL specific string */
  public static final String E_UNAUTHENTICATED = "unauthenticated";

    /** ACL specific string */
  public static final String E_PROPERTY      = "property";

    /** ACL specific string */
  public static final String E_GRANT         = "grant";

    /** ACL specific string */
  public static final String E_DENY          = "deny";

    /** ACL specific string */
  public static final String E_PRIVILEGE     = "privilege";

    /** ACL specific string */
  public static final String E_PROTECTED     = "protected";

    /** ACL specific string */
  public static final String E_INHERITED     = "inherited";

    /** ACL specific string */
  public static final String E_HREF          = "href";

    /** ACL specific string */
  public static final String E_INVERT        = "invert";

    /** ACL specific string */
  public static final String E_PRINCIPAL     = "principal";

    /** XML namespace uri */
  public static final String NS_DAV_URI      = "DAV:";

    /** WFS version header */
  public static final String XYTHOS_WFS_VERSION_HDR = "Xythos-WFS-Version";

    /** The default content charset to be used when no other is specified. */
  public static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";

  /** Default debug trace setting **/
   public static final int DEFAULT_DEBUG_TRACE = 10;

  /** Private constructor prevents instantiation */
  private DAVConstants() {
  }

}
