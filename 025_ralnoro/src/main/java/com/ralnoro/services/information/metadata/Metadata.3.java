package com.ralnoro.services.information.metadata;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Behaviour is chosen by _repositoryFlag. The code treats 1 as an LDAP entry, 2 as an OMR Root and
 * 3 as a DAV entity, and _repositoryObject is cast to match. Other values fall through most
 * methods unchanged.
 */
public class Metadata extends UnicastRemoteObject
  implements MetadataInterface, PublicObjectInterface, Serializable
{
  protected int     _repositoryFlag;
  protected Object  _repositoryObject;
  protected RepositoryInterface  _repository;
  protected long    _treeRefreshTime=15000;
  /**
   * A negative interval means getOMRParentPath refreshes the tree association on every call.
   * _treeRefreshTime records the last refresh, and its initial value makes the first call refresh
   * too.
   */
  protected long    _myRefreshInterval=-1;

  public void removeKeyword(String keyword)
    throws RemoteException
    {
      checkPulse(true);
      switch(_repositoryFlag)
      {
        case 2:
          Root root = (Root)_repositoryObject;
          try
          {
            //get the list of Keywords
            AssociationList kl = root.getKeywords();
            //iterate throug the list
            Iterator lit = kl.iterator();
            while (lit.hasNext())
            {
              Keyword key = (Keyword)lit.next();
              //if this is the one we want
              if ( key.getName().equals( keyword ) )
              {
                //see if this is the last pointer to it
                //if so, delete; otherwise just disassociate
                AssociationList roots = key.getObjects();
                // The keyword is shared with other objects, so only this root's reference is
                // dropped. With one or no other users it is deleted outright.
                if (roots.size() > 1)
                {
                  removeFromList(kl, key);
                }
                else
                {
                  deleteRootObject(key);
                }
                // Leave the loop right after kl was changed, so its iterator is never advanced
                // past the modification.
                break;   //there can be only one
              }
            }
          }
          catch (com.ralnoro.metadata.remote.MdException ex)
          {
            if( isConnectionException(ex) )
            {
              try
              {
                // A connection failure is retried by re-entering the whole method after
                // reconnecting. Steps done before the failure run again on fresh data. If the
                // reconnect throws, the original error is logged instead.
                _repository.getServer().reconnect();
                removeKeyword(keyword);
                return;
              }
              //if reconnect fails, just forget about it
              catch(ServiceException ex2)
              {}
            }
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
          }
          catch (ServiceException ex)
          {
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.Metadata", ex);
          }
          break;
        case 3:
          DAVEntityInterface dav = (DAVEntityInterface)_repositoryObject;
          String keywords = dav.getAttribute( "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword" );
          if ( (keywords != null) && (keyword != null) )
          {
            StringTokenizer st = new StringTokenizer(keywords, " ");
            StringBuffer keywordBuffer = new StringBuffer(32);
            boolean keywordFound = false;
            while ( st.hasMoreTokens() )
            {
              String currKeyword = st.nextToken();
              // Every occurrence of the keyword is dropped and the rest are rejoined with single
              // spaces.
              if ( !keyword.equals(currKeyword) )
              {
                if ( keywordBuffer.length() > 0 )
                  keywordBuffer.append(" ");
                keywordBuffer.append(currKeyword);
              }
              else
                keywordFound = true;
            }
            // The attribute is rewritten only when something was removed. A null keyword or a
            // missing attribute leaves it untouched.
            if ( keywordFound )
              dav.setAttribute( "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", keywordBuffer.toString() );
          }
          break;
      }
    }

  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
        try
        {
          //clean out the old keywords
          AssociationList kl = root.getKeywords();
          // Iterate over a copy, because deleting or unlinking a keyword can change the live
          // keyword list of root.
          List oldList = new ArrayList(root.getKeywords());
          int oldListSize = oldList.size();
          for (int i=0;i<oldListSize;i++)
          {
            Keyword oldKey = (Keyword)oldList.get(i);
            //if this is the last pointer to it, delete it;
            //otherwise just break the association
            List list = oldKey.getObjects();
            if (list.size() > 1)
            {
              // The link is broken from the keyword's side, by dropping root from that keyword's
              // object list, so other objects keep the keyword.
              removeFromList(oldKey.getObjects(), root);
            }
            else
            {
              deleteRootObject(oldKey);
            }
          }
          //populate the new set
          Iterator nit = keywords.iterator();
          while (nit.hasNext())
          {
            String nextKeyword = (String)nit.next();
            Keyword cKeyword = (Keyword)(omirepos.createMetadata(nextKeyword, "Keyword"));
            // kl was fetched before the cleanup and now receives the new keywords. Each string
            // becomes a newly created Keyword even if a keyword of that name already exists.
            addToList(kl, cKeyword);
          }
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            try
            {
              _repository.getServer().reconnect();
              setKeywords(keywords);
              return;
            }
            //if reconnect fails, just forget about it
            catch(ServiceException ex2)
            {}
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3:
        Iterator nit = keywords.iterator();
        StringBuffer keywordBuffer = new StringBuffer(32);
        while (nit.hasNext())
        {
          String nextKeyword = (String)nit.next();
          // The keywords are stored space-separated, so a keyword containing a space reads back as
          // several. An empty list stores "".
          if ( keywordBuffer.length() > 0 )
            keywordBuffer.append(" ");
          keywordBuffer.append(nextKeyword);
        }
        DAVEntityInterface dav = (DAVEntityInterface)_repositoryObject;
        dav.setAttribute( "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", keywordBuffer.toString() );
        break;
    }
  }


  public List getObjectProperties()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    ArrayList result = new ArrayList(4);
    switch(_repositoryFlag)
    {
      case 1:
        // LDAP entries answer null here while DAV answers an empty list. Callers must handle both.
        return null;
      case 2:
        // get properties from OMR directly.
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList ass = root.getProperties();
          Iterator it = ass.iterator();
          while (it.hasNext())
          {
            Property property = (Property)it.next();
            MetadataInterface mi = _repository.factoryProcess(property);
            result.add(mi);
          }
          return result;
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            try
            {
              _repository.getServer().reconnect();
              return getObjectProperties();
            }
            //if reconnect fails, just forget about it
            catch(ServiceException ex2)
            {}
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
      case 3:
        return Collections.EMPTY_LIST;
    }
    // Also reached when an OMR lookup failed and was logged, so null can mean failure.
    return null;
  }

  public void addObjectProperty(PropertyInterface property)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList propertyList = root.getProperties();
          addToList(propertyList, property.getRepositoryEntity());
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            // This reconnect is not wrapped, so a failed reconnect escapes as a ServiceException
            // rather than being logged.
            _repository.getServer().reconnect();
            addObjectProperty(property);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }

  public void addObjectProperty(String name, String propertyName, String value, String type)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          // The OMRProperty is built before the list is touched. A retry after reconnect builds a
          // second one.
          PropertyInterface property = new OMRProperty( _repository, name, propertyName, value, type );
          AssociationList propertyList = root.getProperties();
          addToList(propertyList, property.getRepositoryEntity());
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            try
            {
              _repository.getServer().reconnect();
              addObjectProperty(name, propertyName, value, type);
              return;
            }
            //if reconnect fails, just forget about it
            catch(ServiceException ex2)
            {}
          }
          // Reached when the error is not a connection error or when the reconnect failed. The
          // original MdException is wrapped and thrown.
          throw new ServiceException(ex, ex.getMessage());
        }
        break;
    }
  }

  public void removeObjectProperty(PropertyInterface property)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        Property jProperty = (Property)property.getRepositoryEntity();
        try
        {
          AssociationList propertyList = root.getProperties();
          removeFromList(propertyList, jProperty);
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            removeObjectProperty(property);
            return;
          }
          throw new ServiceException(ex, ex.getMessage());
        }
        break;
    }
  }

  public void setObjectProperties(List propertyList)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        // synchronize list of properties with OMR
        Root root = (Root)_repositoryObject;
        try
        {
          // get java properties
          List jprops = new ArrayList(propertyList.size());
          Iterator it = propertyList.iterator();
          while (it.hasNext())
          {
            PropertyInterface pi = (PropertyInterface)it.next();
            Property p = (Property)pi.getRepositoryEntity();
            jprops.add(p);
          }
          // look for deleted properties
          List            properties = new ArrayList(root.getProperties());
          Iterator propIt = properties.iterator();
          while( propIt.hasNext() )
          {
            Property prop = (Property)propIt.next();
            if (!jprops.contains(prop))
            {
              // this is a deleted property, so delete it from OMR
              deleteProperty( prop );
            }
          }

          // now remove all existing properties
          properties = root.getProperties();
          properties.clear();

          // now add all properties back to metadata object
          it = jprops.iterator();
          while (it.hasNext())
          {
            addToList(properties, it.next());
          }
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            setObjectProperties(propertyList);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }

  public List getPropertySets()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    ArrayList result = new ArrayList(4);
    switch(_repositoryFlag)
    {
      case 1:
        return Collections.EMPTY_LIST;   //yep, we got empty hands here
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList ass = root.getPropertySets();
          Iterator it = ass.iterator();
          while (it.hasNext())
          {
            PropertySet propertyset = (PropertySet)it.next();
            MetadataInterface mi = _repository.factoryProcess(propertyset);
            result.add(mi);
          }
          return result;
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            return getPropertySets();
          }
          // Unlike getObjectProperties, a failure here is thrown rather than logged.
          throw new ServiceException(ex, ex.getMessage());
        }
      case 3:
        return Collections.EMPTY_LIST;
    }
    return null;
  }

  public void addPropertySet(PropertySetInterface propertySet)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList propertyList = root.getPropertySets();
          addToList(propertyList, propertySet.getRepositoryEntity());
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            addPropertySet(propertySet);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }

  public void removePropertySet(PropertySetInterface propertySet)
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 2:
        Root root = (Root)_repositoryObject;
        PropertySet jPropertySet = (PropertySet)propertySet.getRepositoryEntity();
        try
        {
          AssociationList propertyList = root.getPropertySets();
          removeFromList(propertyList, jPropertySet);
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            removePropertySet(propertySet);
            return;
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
        break;
    }
  }


  public String getPath(String rootFolderName)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    String path = null;
    switch(_repositoryFlag)
    {
      case 0:
      case 1:
      case 2:
        // Cases 0, 1 and 2 prefix the name with the parent path. Case 0 has no parent path, so it
        // returns null.
        path = getParentPath(rootFolderName);
	if (path != null)
	{
          path = path + getName();
	}
	break;
      case 3:
        String reposId = '/'+getReposId();
        // The leading '/' guarantees lastIndexOf finds at least index 0. "a/b/c" becomes "/a/b/c",
        // and dropping the last segment leaves "/a/b".
        path = reposId.substring( 0, reposId.lastIndexOf('/') );
        if (rootFolderName == null)
        {
          break;
        }
        else
        {
          // The +1 skips the separator after the root name: "/a/b" with rootFolderName "/a" gives
          // "b". A path not under rootFolderName gives null.
          path = (path.startsWith(rootFolderName) ? path.substring(rootFolderName.length()+1) : null);
        }
    }
    return path;
  }

  public String getParentPath(String rootFolderName)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 1:
        String dn = getReposId();
        // For LDAP entries the full DN is returned as the parent path.
        return dn;
      case 2:
        return getOMRParentPath(rootFolderName);
      case 3:
        String reposId = '/'+getReposId();
        String path = reposId.substring( 0, reposId.lastIndexOf('/') );
        // For "a/b/c" this gives "/a/" with a trailing slash, like the OMR path form.
        String parentPath = path.substring( 0, path.lastIndexOf('/') )+'/';
        return parentPath;
    }
    return null;
  }

  private String getOMRParentPath(String rootFolderName)
    throws ServiceException, RemoteException
  {
      logFormat(10000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                "Metadata.lookpath.msg.fmt.txt", rootFolderName);
    Root root = (Root)_repositoryObject;
    if (((rootFolderName == null) || rootFolderName.equals(getName())) && isRootFolder(root))
    {
      return "/";
    }
    try
    {
      StringBuffer path = new StringBuffer(48);
      AssociationList ass = null;
      Iterator it = null;
      // For a Tree only its single parent chain is walked. For any other object each tree holding
      // it is tried in turn.
      if( root instanceof Tree )
      {
        ArrayList al = new ArrayList(2);
        al.add(((Tree)root).getParentTree());
        it = al.iterator();
      }
      else
      {
        // With _myRefreshInterval at -1 this test holds whenever the clock has not gone backwards
        // since the last refresh. Every call then re-reads the trees from the server instead of
        // using the cached association.
        if( (System.currentTimeMillis() - _treeRefreshTime) > _myRefreshInterval )
        {
          ass = root.getTrees(true);
          _treeRefreshTime = System.currentTimeMillis();
        }
        else
        {
          ass = root.getTrees();
        }
        it = ass.iterator();
      }
      while (it.hasNext())
      {
        path = new StringBuffer(48);
        Tree tree = (Tree)it.next(); //need the bottom of this chain
        Tree lastTree = null;
        logFormat(10000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                "Metadata.chkpath.msg.fmt.txt", tree);
        //walk up the parent chain
        while (tree != null)
        {
          // Each name is inserted at the front with a trailing '/'. A chain Sub -> Top gives
          // "Top/Sub/", so getPath can append the name directly.
          path = path.insert(0, tree.getName()+'/');
          logFormat(10000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                  "Metadata.setpath.msg.fmt.txt", path.toString());
          lastTree = tree;
          tree = tree.getParentTree();
        }
        // null here \u2192 no tree
        if(lastTree==null)
        {
          logFormat(20000, "com.ralnoro.services.information.metadata.Metadata", RB.getResources(),
                      "Metadata.notree2.ex.fmt.txt", root.toString());
          // A null first tree, such as a Tree with no parent, yields "" rather than null.
          return "";
        }
        // A chain counts only if its top is the server's root folder and, when rootFolderName is
        // given, has that name. The first chain passing both checks wins.
        if(!isRootFolder(lastTree))
          continue;
        if( (rootFolderName!=null) && !lastTree.getName().equals(rootFolderName) )
          continue;
        String result = path.toString();
        if (result == null)
          result = "";
        return result;
      }
    }
    catch (com.ralnoro.metadata.remote.MdException ex)
    {
      if( isConnectionException(ex) )
      {
        _repository.getServer().reconnect();
        return getOMRParentPath(rootFolderName);
      }
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                              "com.ralnoro.services.information.metadata.Metadata", ex);
    }
    // Null means no tree chain led to a matching root folder, or the lookup failed and was logged.
    return null;   //path not found
  }

  private boolean isRootFolder(Root object)
    throws ServiceException, RemoteException
  {
    // The root folder's id is fetched before the type check, so even a non-tree argument makes
    // these server calls.
    com.ralnoro.services.information.ServerInterface si = _repository.getServer();
    FolderInterface fi = si.getRootFolder();
    SoftwareComponent scom = (SoftwareComponent)fi.getRepositoryEntity();
    String rootId = scom.getFQID();

    // A root folder is a Tree with no parent that is linked to the software component having the
    // root folder's FQID.
    if(!(object instanceof com.ralnoro.metadata.remote.Tree))
      return false;          //not a tree
    Tree tree = (Tree)object;
    try
    {
      if( tree.getParentTree()!=null )
        return false;          //has a parent - not "root"
      List list = tree.getSoftwareComponents(true);
      Iterator compIt = list.iterator();
      while( compIt.hasNext() )
      {
        SoftwareComponent sc = (SoftwareComponent)compIt.next();
        String scid = sc.getFQID();
        if( scid.equals(rootId) )
          return true;           //yes, must be root
      }
    }
    catch(java.rmi.RemoteException rex)
    {
      // Remote and metadata errors both answer false rather than propagating.
      return false;
    }
    catch(com.ralnoro.metadata.remote.MdException mdex)
    {
    }
    return false;
  }

  public List getPaths(String rootFolderName)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    ArrayList results = new ArrayList(4);
    switch(_repositoryFlag)
    {
      case 1:
      {
        String dn = getReposId();
        results.add(dn);
      }
      break;
      case 2:
      {
        Root root = (Root)_repositoryObject;
        try
        {
          AssociationList ass = null;
          StringBuffer path = new StringBuffer(48);
          path.append(getName());
          ass = root.getTrees();
          Iterator it = ass.iterator();
          while (it.hasNext())
          {
            path = new StringBuffer(48);
            Tree tree = (Tree)it.next(); //need the bottom of this chain
            Tree lastTree = null;
            //walk up the parent chain
            while (tree != null)
            {
              path = path.insert(0, tree.getName()+'/');
              lastTree = tree;
              tree = tree.getParentTree();
            }
            ass = lastTree.getSoftwareComponents();
            Iterator compIt = ass.iterator();
            while (compIt.hasNext()) //this ought to be only one round
            {
              SoftwareComponent sc = (SoftwareComponent)compIt.next();
              // Each path is prefixed by the name of the software component at the top of the
              // chain, giving one entry per component per tree. No trees gives an empty list.
              String newpath = sc.getName()+'/'+path;
              results.add(newpath);
            }
          }
        }
        catch (com.ralnoro.metadata.remote.MdException ex)
        {
          if( isConnectionException(ex) )
          {
            _repository.getServer().reconnect();
            return getPaths(rootFolderName);
          }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
        }
      }
      break;
      case 3:
      {
        results.add(getReposId());
      }
    }
    return results;
  }

  public Object newServiceObject()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    return null;
  }

  public List getParents()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    checkPulse(true);
    switch(_repositoryFlag)
    {
      case 1:
      {
        LdapEntity e = (LdapEntity)_repositoryObject;
        List result = new ArrayList(4);
        String context = e.getDn();
        int index = context.indexOf(",");
        // Drop the first RDN: "cn=x,ou=y" gives "ou=y". Without a comma, indexOf is -1 and the
        // whole DN is fetched again.
        String parentContext = context.substring(index + 1);
        MetadataInterface ml = _repository.fetch(parentContext);
        result.add(ml);
        return result;
      }
    case 2:
      List result = new ArrayList(4);
      Root root = (Root)_repositoryObject;
      try
      {
        if (!(_repositoryObject instanceof Tree))
        { //if it's not a tree, just get all trees using it
          AssociationList trees = root.getTrees();
          Iterator treeIt = trees.iterator();
          while (treeIt.hasNext())
          {
            CMetadata nextCm = (CMetadata)treeIt.next();
            MetadataInterface mcm = _repository.factoryProcess(nextCm);
            result.add(mcm);
          }
          return result;
        }
        else
        {
          //walk up the parent tree
          Tree tree = (Tree)_repositoryObject;
          Tree parent = tree.getParentTree();
          // A Tree without a parent tree yields an empty list.
          if( parent==null )
            return result;
          MetadataInterface mf = _repository.factoryProcess(parent);
          try
          {
            FolderInterface parentFolder = (Folder)mf;
            result.add(parentFolder);
          }
          catch(ClassCastException ccex)
          {
            // A parent that is not a Folder is logged and left out, so the list may come back
            // empty.
            logFormat(30000, getClass().getName(), RB.getResources(),
                      "Metadata.notfolder.ex.fmt.txt", mf.getName(), mf.getClass().getName());
          }
        }
      }
      catch (com.ralnoro.metadata.remote.MdException ex)
      {
        if( isConnectionException(ex) )
        {
          _repository.getServer().reconnect();
          return getParents();
        }
          logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.Metadata", ex);
      }
      return result;
    case 3:
      result = new ArrayList();
      String s = getReposId();
      // "a/b/c" gives "a/b". A single remaining segment "a" is fetched as "/a", and an empty
      // remainder means no parent.
      s = s.substring(0, s.lastIndexOf("/"));
      if (s.length()>0)
      {
        if (s.indexOf("/")==-1)
        {
          s = "/"+s;
        }
        MetadataInterface mi = _repository.fetch(s);
        result.add(mi);
      }
      return result;
    }
    return null;
  }

  public FolderInterface getParent()
    throws com.ralnoro.services.ServiceException, RemoteException
  {
    List parentList = getParents();
    // Returns the first parent only. Null covers both no parent and a null list from getParents.
    if( (parentList!=null) && (parentList.size()>0) )
      return (FolderInterface)parentList.get(0);
    return null;
  }
}
