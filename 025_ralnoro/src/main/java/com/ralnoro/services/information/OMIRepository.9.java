package com.ralnoro.services.information;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerStream;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Implementation of OMIRepositoryInterface (OMI: Open Metadata Interface).
 * 
 * Metadata is retrieved from the metadata server through an MdObjectStore.
 *
 * @see com.ralnoro.services.information.MetadataServerInterface
 */
public class OMIRepository extends java.rmi.server.UnicastRemoteObject implements OMIRepositoryInterface, 
                                                MdObjectListener, MetadataChangeListener, 
                                                MdStoreIDChangeListener, MdFactoryListener,
                                                InformationServiceTimerClient, LogChangeListener {

  //
  // Instance data
  //

  /**
   *  Factory and object store used to communicate with the metadata server.
   */
  protected MdFactory _mdfactory;
  protected MdObjectStore _mdstore;
  protected LoggerInterface _logger;
  
  /**
   * Sets or resets the logging if the logging category for the service
   * is changed in the meta server.
   * @param logger the new logger
   */
  public void logChangeEvent(LoggerInterface logger) throws java.rmi.RemoteException {
    _logger = logger;
    LoggerStream ls = null;
    try {
      // Metadata debugging is set up only when at least one of the three metadata categories has
      // debug enabled. Otherwise debug output and XML logging are switched off.
      if (_logger != null && _mdfactory != null &&
          (_logger.isDebugEnabled("com.ralnoro.metadata") || _logger.isDebugEnabled("com.ralnoro.metadata.xml") || _logger.isDebugEnabled("com.ralnoro.metadata.perf"))) {
        // The encoding is taken from the platform's default writer, so the metadata streams use
        // the same encoding as the logger streams.
        String encoding = (new OutputStreamWriter(new ByteArrayOutputStream())).getEncoding();
        _mdfactory.getUtil().setDefaultEncoding(encoding);
        if (_logger.isDebugEnabled("com.ralnoro.metadata")) {
          // Each enabled category gets its own LoggerStream with a buffer size of 10000.
          ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
          _mdfactory.setDebug(true);
          _mdfactory.getUtil().setOutputStream(ls, encoding);
        }
        if (_logger.isDebugEnabled("com.ralnoro.metadata.xml")) {
          ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
          _mdfactory.setLoggingEnabled(true);
          _mdfactory.getUtil().setLogStream(ls, encoding);
        }
        if (_logger.isDebugEnabled("com.ralnoro.metadata.perf")) {
          ls = new LoggerStream(_logger, "com.ralnoro.metadata.perf", 10000);
          _mdfactory.setPerf(true);
          _mdfactory.getUtil().setPerfStream(ls, encoding);
        }
      } else {
        // turn debugging off
        if (_mdfactory != null) {
          _mdfactory.setDebug(false);
          _mdfactory.setLoggingEnabled(false);
        }
      }
    } catch (java.rmi.RemoteException t) {
      // ignored
    } finally {
      if (ls != null) {
        ls.close();
      }
    }
  }
  
  /**
   * MetadataServerInterface that owns or manages this OMIRepositoryInterface.
   */
  protected MetadataServerInterface _omiServer = null;

  public ServerInterface getServer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    return _omiServer;
  }
  
  /** Refreshes the cached metadata in the object store from the server.
    */
  public void refreshAllData() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    MdObjectStore store = _mdstore;
    try {
      // MdException is rethrown as ServiceException, keeping the cause and message.
      store.refreshStoreFromServer(true, true);
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new com.ralnoro.services.ServiceException(e, e.getMessage());
    }
  }
  
  /** Determines if the user is authorized to work with the metadata repository.
    * Always returns 'false'.
    */
  public boolean isUserAuthorizedInRepository(String permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    // No permission is ever granted through this method, whatever is passed.
    return false;
  }

  /**
   * Resolves a class by name. A missing class is rethrown as NoClassDefFoundError with the
   * original exception as its cause.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
  
  private class PrivGetIdentities implements PrivilegedExceptionAction {
    private UserContextInterface _user = null;
    private String _domain = null;
    
    PrivGetIdentities(UserContextInterface user, String domain) {
      _user = user;
      _domain = domain;
    }

    /**
     * With no domain, all of the user's identities are returned as given. With a domain, a null
     * result is replaced by an empty list, so callers can iterate it directly.
     */
    public Object run() throws Exception {
      if (_domain != null) {
        Object list = _user.getIdentitiesByDomain(_domain, false,"");
        if (list == null) {
          list = new ArrayList(0);
        }
        return list;
      }
      Object list = _user.getIdentities();
      return  list;
    }
  }
  
  public class OMIEvaluator implements EvaluatorInterface {
    Object _theRoot;
    public OMIEvaluator(Object theRoot) {
      _theRoot = theRoot;
    }
    
    public boolean evaluate(String path, String value) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
      List testObjects = new ArrayList(5);
      testObjects.add(_theRoot);
      String nextToken;
      StringTokenizer st = new StringTokenizer(path, "/", false);
      while (st.hasMoreTokens()) {
        nextToken = st.nextToken();
        // StringTokenizer never returns empty tokens here, so charAt(0) is always defined.
        if (nextToken.charAt(0) == '@') {
          // We found an attribute.
          String attribute = nextToken.substring(1);
          Iterator it = testObjects.iterator();
          // Look through the filtered leaf nodes and find our attribute
          // value, and compare it to the value string.
          while (it.hasNext()) {
            Object nextO = (Object) it.next();
            if (nextO instanceof Root) {
              Root nextTest = (Root) nextO;
              try {
                Map attrMap = nextTest.getAttrs();
                // look up our attribute in the attribute map
                String attrValue = (String) attrMap.get(attribute);
                // The match is case-insensitive. One matching object among the current set is
                // enough to return true.
                if (attrValue != null && value.equalsIgnoreCase(attrValue)) {
                  // we are successful    
                  return true;
                  // else continue iteration
                }
              } catch (java.lang.ClassCastException cce) {
                cce.printStackTrace(System.out);
                // continue with iteration
              } catch (java.rmi.RemoteException ex) {
                // continue with iteration
              }
            } else if (nextO instanceof Map) {
              Map testMap = (Map) nextO;
              String attrValue = (String) testMap.get(attribute);
              if (attrValue != null && value.equalsIgnoreCase(attrValue)) {
                // we are successful    
                return true;
                // else continue iteration
              }
            }
          }
          // default to false
          return false;
        } else if (nextToken.charAt(0) == '*') {
          ArrayList newTestObjects = new ArrayList(5);
          // strip the leading '*' to get the association name
          nextToken = nextToken.substring(1);
          // Whether the current objects are treated as Root or as Map is decided by the type of
          // the starting root, not by each element. Every object reached is expected to be of the
          // same kind as the root.
          if (_theRoot instanceof Root) {
            Iterator filterIt = testObjects.iterator();
            while (filterIt.hasNext()) {
              try {
                Root nextObject = (Root) filterIt.next();
                List items = nextObject.getAssociatedObjects(nextToken);
                if (items != null && items.size() > 0) {
                  newTestObjects.addAll(items);
                }
              } catch (MdException ex) {
                throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
              }
            }
            testObjects = newTestObjects;
          } else if (_theRoot instanceof Map) {
              Iterator filterIt = testObjects.iterator();
              while (filterIt.hasNext()) {
                Map nextObject = (Map) filterIt.next();
                addToTestObjects(nextObject, nextToken, newTestObjects);
              }
              testObjects = newTestObjects;
          }
          // Once an association step yields nothing, no later attribute can match, so evaluation
          // stops.
          if (testObjects.size() == 0) {
            return false;
          }
        }
      }
      return false;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.rules.EvaluatorInterface#setPath(java.lang.String)
     */
    public List setPath(String path) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      List testObjects = new ArrayList(5);
      testObjects.add(_theRoot);
      String nextToken;
      StringTokenizer st = new StringTokenizer(path, "/", false);
      while (st.hasMoreTokens()) {
        nextToken = st.nextToken();
        if (nextToken.charAt(0) == '*') {
          ArrayList newTestObjects = new ArrayList(5);
          // strip the leading '*' to get the association name
          nextToken = nextToken.substring(1);
          if (_theRoot instanceof Root) {
            Iterator filterIt = testObjects.iterator();
            while (filterIt.hasNext()) {
              try {
                Root nextObject = (Root) filterIt.next();
                List items = nextObject.getAssociatedObjects(nextToken);
                if (items != null && items.size() > 0) {
                  newTestObjects.addAll(items);
                }
              } catch (MdException ex) {
                throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
              }
            }
            testObjects = newTestObjects;
          } else if (_theRoot instanceof Map) {
              Iterator filterIt = testObjects.iterator();
              while (filterIt.hasNext()) {
                Map nextObject = (Map) filterIt.next();
                addToTestObjects(nextObject, nextToken, newTestObjects);
              }
              testObjects = newTestObjects;
          }
        }
        if (testObjects.size() == 0) {
          // there are no more objects to be found
          return testObjects;
        }
      }
      // return the objects found
      return testObjects;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.rules.EvaluatorInterface#evaluateObject(java.lang.Object, java.lang.String, java.lang.String)
     */
    public boolean evaluateObject(Object o, String attribute, String value)
      throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
      // A null attribute or value never matches. The attribute must otherwise be non-empty, and
      // its '@' prefix is optional.
      if (attribute == null || value == null) {
        return false;
      }
      if (attribute.charAt(0) == '@') {
        // get rid of the leading attribute indicator
        attribute = attribute.substring(1);
      }
      if (o instanceof Root) {
        Root nextTest = (Root) o;
        try {
          Map attrMap = nextTest.getAttrs();
          // look up our attribute in the attribute map
          String attrValue = (String) attrMap.get(attribute);
          if (attrValue == null) {
            return false;
          }
          if (!value.equalsIgnoreCase(attrValue)) {
            return false;
          }
          return true;
        } catch (java.lang.ClassCastException cce) {
          // Here a non-String attribute value fails the call, unlike evaluate, which skips the
          // object.
          throw new com.ralnoro.services.ServiceException(cce, cce.getMessage());
        }
      } else if (o instanceof Map) {
        Map testMap = (Map) o;
        String attrValue = (String) testMap.get(attribute);
        if (attrValue == null) {
          return false;
        }
        if (value.equalsIgnoreCase(attrValue)) {
          // we are successful    
          return true;
        } 
      }
      // default to false
      return false;
    }
  }
  
  private class TreeSearchFilter extends Filter {
    
    private static final long serialVersionUID = 5682278581650865715L;
    String _selectString;
    String _type;
    String _template;
    
    public TreeSearchFilter(FilterInterface oldFilter, String treeId) {
      // A single tree id is treated as a one-element array.
      this(oldFilter, new String[] {treeId});
    }
    
    public TreeSearchFilter(FilterInterface oldFilter, String[] trees) {
      StringBuffer buffer;
      // Extend the old filter to include links to the desired trees.
      // We support two basic forms.  The old search value may begin
      // with an attribute test ('@'), in which case it is wrapped in
      // '*[...]' and the Trees test is added after it.  Or the old search
      // value may begin with '*[', in which case we add the Trees test
      // to the existing search string.
      String oldSelect = oldFilter.getXMLSelectString();
      // With no usable old search, only the tree test is used. One tree t1 gives <XMLSelect
      // search="*[Trees/Tree[ @Id='t1']]" />.
      if (oldSelect == null || oldSelect.length() == 0) {
        // default the search to a test on the trees only
        buffer = new StringBuffer(64);
        buffer.append("    <XMLSelect search=\"");
        buffer.append("*[Trees/Tree[");
        // Tree ids are joined with " or ", so a match on any listed tree is enough.
        for (int i=0; i < trees.length; i++) {
          if (i > 0) {
            buffer.append(" or ");
          }
          buffer.append(" @Id="); buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
        }
        buffer.append("]]");
        buffer.append("\" />");  
        _selectString = buffer.toString();
      }else {
        // Everything after this assumes the old select string has the form <XMLSelect search="..."
        // />. The character just after the first double quote decides which rewrite applies.
        int index = oldSelect.indexOf("\"");
        // skip past the first quote
        index++;
        // A leading attribute test is wrapped and followed by the tree test. For example,
        // search="@Name='x'" with trees t1,t2 becomes search="*[@Name='x'][Trees/Tree[ @Id='t1' or
        // @Id='t2']]".
        if (oldSelect.charAt(index) == '@') {
          // this is an attribute
          int index2 = oldSelect.lastIndexOf('\"');
          // complete replacement of string
          buffer = new StringBuffer(oldSelect.substring(0,index)); // up to and including the first quote
          buffer.append("*[");buffer.append(oldSelect.substring(index,index2));buffer.append("]");
          // now tack on the extensions
          buffer.append("[Trees/Tree[");
          for (int i=0; i < trees.length; i++) {
            if (i > 0) {
              buffer.append(" or ");
            }
            buffer.append(" @Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
          }
          buffer.append("]]");
          // tack on the remainder of the string, starting at the last quote
          buffer.append(oldSelect.substring(index2));
          _selectString = buffer.toString();
        }else if ((oldSelect.charAt(index) == '*') && (oldSelect.charAt(index + 1) == '[')) {
            // All we need to do is tack on the additional search criteria
            int indexValueStart = -1;
            int indexValueEnd = -1;
            int indexAttrEnd = -1;
            int indexAssnStart = -1;
            int indexAssnEnd = -1;
            // The form is "*[@attr='value']...". The attribute test is found from the two single
            // quotes around its value and the ']' that follows them.
            if (oldSelect.charAt(index + 2) == '@') {
              // it's an attribute test
              indexValueStart = oldSelect.indexOf('\'', index);
              indexValueEnd = oldSelect.indexOf('\'', indexValueStart + 1);
              indexAttrEnd = oldSelect.indexOf("]", indexValueEnd);
              indexAssnStart = oldSelect.indexOf('[', indexAttrEnd);
              // This handles the case with no association after the attribute test. For example,
              // *[@Name='x'] becomes *[@Name='x'][Trees/Tree[@Id='t1']].
              if (indexAssnStart == -1) {
                // there is no association test
                // tack on the association test along with the additional search item
                buffer = new StringBuffer(oldSelect.substring(0, indexAttrEnd + 1));
                buffer.append("[Trees/Tree[");
                for (int i=0; i < trees.length; i++) {
                  if (i > 0) {
                    buffer.append(" or ");
                  }
                  buffer.append("@Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
                }
                buffer.append("]]");
                // now the tail
                buffer.append(oldSelect.substring(indexAttrEnd + 1));
                    _selectString = buffer.toString();
              } else {
                // there is an associated test
                // modify the association test with the additional search criteria
                indexAssnEnd = oldSelect.lastIndexOf(']');
                String keywordFix = null;
                if (oldSelect.indexOf("Keywords") > 0) {
                  // this is asking for a set of keywords
                  keywordFix = "/Objects/*";
                }
                buffer = new StringBuffer(oldSelect.substring(0, indexAssnEnd));
                buffer.append(keywordFix == null ? "" : keywordFix);
                buffer.append("/Trees/Tree[");
                for (int i=0; i < trees.length; i++) {
                  if (i > 0) {
                    buffer.append(" or ");
                  }
                  buffer.append("@Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
                }
                buffer.append(']');
                buffer.append(oldSelect.substring(indexAssnEnd));
                _selectString = buffer.toString();
              }
            }else {
              // it's an association test right out of the chute, so
              // modify the association test with the additional search criteria
              indexAssnEnd = oldSelect.lastIndexOf(']');
              String keywordFix = null;
              if (oldSelect.indexOf("Keywords") > 0) {
                // this is asking for a set of keywords
                keywordFix = "/Objects/*";
              }
              buffer = new StringBuffer(oldSelect.substring(0, indexAssnEnd));
              buffer.append(keywordFix == null ? "" : keywordFix);
              buffer.append("/Trees/Tree[");
              for (int i=0; i < trees.length; i++) {
                if (i > 0) {
                  buffer.append(" or ");
                }
                buffer.append("@Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
              }
              buffer.append(']');
              buffer.append(oldSelect.substring(indexAssnEnd));
              _selectString = buffer.toString();
            }

        }
      }
      // copy over the rest of the relevant information
      _type = oldFilter.getOMRType();
      _template = oldFilter.getOMRTemplate();
      setOMRFlags(oldFilter.getOMRFlags());
    }

    public String getType(){return _type;}
    public String getOMRType(){return _type;}
    public String getOMRTemplate() { return _template; }
    
    public String getXMLSelectString() {
      return _selectString;
    }
  }
  
  static class SmartTypeHelper {
    
    static class Result {
      private String _smartType;
      private boolean _isFolder;
      public Result(String smartType, boolean isFolder) {
        _smartType = smartType;
        _isFolder = isFolder;
      }
      
      public String getSmartType() { return _smartType; }
      public boolean isFolder() { return _isFolder; }
      public String isFolderStr() { 
        // Returns the strings "true" or "false" from Boolean.toString.
        return (_isFolder ? TRUE : FALSE); 
      }
    }
    
    private static String TRUE = Boolean.TRUE.toString();
    private static String FALSE = Boolean.FALSE.toString();
    /**
     * Synchronized because lookups may run concurrently. Two threads missing on the same name can
     * each build an instance, and the last put wins, which is harmless since both Results are
     * equal.
     */
    private Map _results = Collections.synchronizedMap(new HashMap(8));
    
    private Result _defaultResult;
    
    SmartTypeHelper(String defaultSmartType) {
      _defaultResult = new Result(defaultSmartType, false);
    }
    
    Result getDefaultResult() {
      return _defaultResult;
    }
    
    Result lookup(String className) throws ServiceException {
      // Results are cached per class name. A failed lookup also caches the default result before
      // it throws, so the first call for a bad class name throws and later calls quietly return
      // the default result without throwing.
      Result rval = (Result)_results.get(className); 
      if (rval == null) {
        try {
          // A throwaway instance is built only to read its smart type and check whether it is a
          // folder. The Result built from it is what gets cached.
          MetadataInterface emptyMd = (MetadataInterface) Factory.getInstance().newInstance(className);
          // if the temporary instance type is folder, we are a folder
          String smartType = emptyMd.getType(); // smart type
          boolean isFolder = emptyMd instanceof FolderInterface;
          rval = new Result(smartType, isFolder);
          _results.put(className, rval);
        } catch (java.lang.ClassNotFoundException e) {
          _results.put(className, getDefaultResult());
          throw new ServiceException(e, e.getMessage());
        } catch (com.ralnoro.services.ServiceException e) {
          _results.put(className, getDefaultResult());
          throw e;
        } catch (java.rmi.RemoteException e) {
          _results.put(className, getDefaultResult());
          throw new ServiceException(e, e.getMessage());
        }
      }
      return rval;
    }
  }
}
