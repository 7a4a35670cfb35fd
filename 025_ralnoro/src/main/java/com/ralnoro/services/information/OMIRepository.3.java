package com.ralnoro.services.information;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class represents a derivation of <code>Repository</code> that uses the
 * native protocol for the SAS(R) 9 metadata server, OMI, to access information.
 */
public class OMIRepository extends UnicastRemoteObject implements
        OMIRepositoryInterface, MdObjectListener,
        MetadataChangeListener,
        MdStoreIDChangeListener,
        MdFactoryListener, InformationServiceTimerClient,
        LogChangeListener {

    private String _domain;
    protected String _url;
    private String _host;
    private String _principal;
    protected String _defaultRepository;
    protected String _defaultName;
    private int _portInt;

    protected MdFactory _mdfactory;
    protected MdObjectStore _mdstore;
    protected LoggerInterface _logger;
    protected RepositoryCache _cache;
    private HashMap _repositories;
    protected String _subNum = "0";
    private boolean _refreshCache = false; // used to signal that cache needs refresh
    private HashMap _tempMap;

    {

        _tempMap = new HashMap(64);
    }

    public MetadataInterface fetch(String key,
            boolean bypassRepositoryCache) throws ServiceException,
            RemoteException {

        // for now no filtering
        Filter filter = null;

        //save for recurse
        String oKey = key;

        pulseCheck();
        if (!isConnected())
            throw new ServiceException(Message.format(RB.getResources(),
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));

        // demand created to ensure fresh data
        if (_refreshCache)
            doRefresh();

        // set up what to retrieve
        String template = null;

        //set up template to be used
        //may not actually use it if cache usage allowed
        if (filter != null && filter.getOMRTemplate() != null) {
            template = filter.getOMRTemplate();
        }

        //set up flags to be used unless cache usage allowed
        int flags = 2056;
        // Flag 4 is added only when a template is present. Otherwise the template is an empty
        // string, because the client API is given the template as well as the flags.
        if (template != null)
            flags |= 4;
        else
            template = ""; //this gets passed to the omi client api at end
        if (filter != null) {
            //check if they have defined any specific flags to use.
            // with the high bit set those replace our defaults.
            if (filter.getOMRFlags() != 0) {
                int fflags = filter.getOMRFlags();
                // A filter whose flags have the high bit set replaces the default flags instead of
                // adding to them. The bit is masked off so the value passed on stays non-negative:
                // 0x80000010 becomes 0x10.
                if ((fflags & 0x80000000) != 0) {
                    //this removes their possibly passed negative bits
                    flags = fflags & 0x7fffffff;
                } else {
                    flags |= fflags;
                }
            }

        }
        try {
            // Keys may arrive URL-encoded. They are decoded as UTF-8 before being parsed as an
            // entity key or a repository key.
            key = URLDecoder.decode(key, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new ServiceException(e, e.getMessage());
        }

        if ((_logger != null)
                && (_logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))) {
            _logger.debug(Message.format(RB.getResources(),
                    "OMIRepository.fetchdata.msg.fmt.txt", key),
                    "com.ralnoro.services.information.OMIRepository." + _subNum);
        }

        CMetadata cm = null;
        MetadataInterface mi = null;
        String type = null;

        try { // make sure it's an URI string

            // Tries the full entity-key form first. If that throws IllegalArgumentException, the
            // catch block reads the same string as a bare repository key.
            ISEntityKey iseKey = new ISEntityKey(key); //throws illargexcep

            String reposKey = iseKey.getRepositoryKey();
            OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
            type = omrKey.getType();
            key = omrKey.getId();

        } catch (IllegalArgumentException iaex) {

            OMRRepositoryKey omrKey = new OMRRepositoryKey(key);
            type = omrKey.getType();
            key = omrKey.getId();

        }

        // convert repository name to repository id if necessary
        if ((!(key == null))
                && (!((key.length() == 17) && (key.charAt(8) == '.')))) {
            String reposId = (String) _repositories.get(key.toUpperCase());
            if (reposId == null) {
                throw new ServiceException(Message.format(RB.getResources(),
                        "OMIRepository.wrongrepos.ex.fmt.txt", key));
            }
            key = reposId;
        }

        if (type == null)
            throw new ServiceException(RB.getStringResource("OMIRepository.typereq.ex.txt"));

        //check our repository level cache if need be
        if (!bypassRepositoryCache) {
            // The cache is keyed by the repository id. If that misses, _tempMap can map the key to
            // another fully qualified id under which the object was cached.
            mi = (MetadataInterface) _cache.get(key); //check for this Reposid
            if (mi != null)
                return mi;
            //now check registered temp values
            String tKey = (String) _tempMap.get(key);
            if (tKey != null) {
                mi = (MetadataInterface) _cache.get(tKey); //check cached item with that fqid
                if (mi != null)
                    return mi;
            }
        }



        // The first 8 characters of the id name the repository; in "A1234567.B7654321" that is
        // "A1234567", and it is matched against the tail of the default repository.
        String reposPart = key.substring(0, 8);
        try {
            //skip using OMI transport if you can
            if (!bypassRepositoryCache) {  //if we're not reloading, check the local store
                // The local store is asked first, and only when the object lives in the default
                // repository and the cache is not being bypassed. Otherwise, or when the local
                // store has nothing, the object is read from the server.
                if ( (_defaultRepository != null) &&
                   ((_defaultRepository.endsWith(reposPart))) ){
                cm = _mdstore.getObject(key, true);
                }
            }
            if (cm == null) {

                cm = _mdfactory.getOMIUtil().getMetadataAllDepths(_mdstore,
                        type, key, new Vector(8), new Vector(8), template,
                        flags);
            }
        } catch (MdException mex) {
            if (isConnectionException(mex)) {
                if (doReconnect())
                    return fetch(oKey);
            }
            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }

        // A null result means the server has no such object. It is not an error.
        if (cm == null) {
            //object not found on server
            return null;
        } else
            mi = factoryProcess(cm);

        return mi;
    }



    public List search(FilterInterface filter)
            throws ServiceException, RemoteException {
        PartialListResultsException pre = null;
        pulseCheck();
        String filterString = filter.getXMLSelectString();

        if ((_logger != null)
                && (_logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))) {
            _logger.debug(Message.format(RB.getResources(),
                    "OMIRepository.srchparam.ex.fmt", _defaultName,
                    String.valueOf(_portInt), filterString),
                    "com.ralnoro.services.information.OMIRepository." + _subNum);

        }

        //check connection
        if (!isConnected())
            throw new ServiceException(Message.format(RB.getResources(),
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));

        //check protocols
        List protocols = filter.getProtocols();
        // An empty or missing protocol list means any protocol. A non-empty list without "omi"
        // means this repository takes no part and returns nothing.
        if (protocols != null && protocols.size() > 0)
            if (!protocols.contains("omi"))
                return Collections.EMPTY_LIST;

        //demand created to ensure fresh data
        if (_refreshCache)
            doRefresh();

        ArrayList result = new ArrayList(8);

        int flags = filter.getOMRFlags();

        // The filter marks a query that cannot be expressed for this server by returning the
        // literal "UNSUPPORTED" as its select string.
        if ("UNSUPPORTED".equals(filterString))
            throw new FilterNotSupportedException(Message.format(RB.getResources(),
                    "Repository.badFilter.ex.fmt.txt", filter.toString()));

        // The template, if any, is appended to the select string and travels with it to doSearch.
        filterString = filterString
                + ((filter.getOMRTemplate() == null) ? "" : filter.getOMRTemplate());

        String type = filter.getOMRType();
        String repository = filter.getOMRRepository();
        ArrayList repositoryList = new ArrayList(8);
        ArrayList typeList = new ArrayList(8);

        if ((!(repository == null))
                && (!((repository.length() == 17) && (repository.charAt(8) == '.')))) {
            // The name/id map is built lazily here. It holds two kinds of entries: the upper-cased
            // name mapped to the id, and the id mapped to the name.
            if ( (_repositories == null) ||
                 (_repositories.size() == 0) ) {
                  _repositories = new HashMap(8);

                  List reposList = getRepositories();
                  Iterator reposIt = reposList.iterator();
                  while (reposIt.hasNext()) {
                    MetadataInterface mi = (MetadataInterface)reposIt.next();
                    _repositories.put(mi.getName().toUpperCase(),mi.getReposId());
                    _repositories.put(mi.getReposId(),mi.getName());
                  }
              }

            String reposId = (String)_repositories.get(repository.toUpperCase());

            if (reposId == null) {
                if (_logger != null)
                    if (_logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
                        _logger.debug(new StringBuffer().append("repository ").append(repository)
                                .append(" wasn't found in the list for this server").toString(),
                                "com.ralnoro.services.information.OMIRepository");
                        Iterator coll = _repositories.values().iterator();
                        while (coll.hasNext())
                            _logger.debug(new StringBuffer().append("It does have: ").append((String) coll.next()).toString(), "com.ralnoro.services.information.OMIRepository");

                    }

                throw new ServiceException(Message.format(RB.getResources(),
                        "OMIRepository.wrongrepos.ex.fmt.txt", repository));

            }
            repository = reposId;


        }

        // With no repository given, the search covers only the default repository, or every
        // repository on the server if there is no default.
        if (repository == null) {
            if (_defaultRepository != null)
                repositoryList.add(_defaultRepository);
            else {
                Iterator reposItor = getRepositories().iterator();
                while (reposItor.hasNext()) {
                    MetadataInterface mi = (MetadataInterface) reposItor.next();
                    repositoryList.add(mi.getReposId());
                }
            }
        } else
            repositoryList.add(repository);

        // With no type given, the search is over "Root" and flag 0x10 is added. A caller-supplied
        // type never gets that flag.
        if (type == null) {
            typeList.add("Root");
            //assumed to only be desired if no type given
            flags |= 0x10;
        } else {
            typeList.add(type);
        }

        //iterate over repos list
        //doSearch in each one for all types
        Iterator reposItor = repositoryList.iterator();
        while (reposItor.hasNext()) {
            String nextRepos = (String) reposItor.next();

            //iterate over doSearch for each type
            Iterator typeItor = typeList.iterator();
            while (typeItor.hasNext()) {

                String nextType = (String) typeItor.next();

                if ((_logger != null)
                        && (_logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))) {
                    _logger.info(Message.format(RB.getResources(),
                            "OMIRepository.srchrepos.ex.fmt", nextRepos,
                            nextType, filterString),
                            "com.ralnoro.services.information.OMIRepository." + _subNum);

                }


                try {
                    ArrayList nextResult = doSearch(nextType, nextRepos,
                            filterString, flags);
                    if (nextResult != null) {
                        result.addAll(nextResult);
                    }

                }
                catch (PartialListResultsException plre) {
                    //collect the errors and partial results and continue
                    if (pre == null)
                        pre = new PartialListResultsException(result,
                                plre.getMessage());
                    Throwable [] exceptions = plre.getExceptions();
                    for (int i=0;i<exceptions.length;i++)
                      pre.addException(exceptions[i]);
                    List list = plre.getResults();
                    result.addAll(list);
                }

            }

        }
        // Up to this point we've only created what we don't have,
        // doSearch only returned what we've found (matching the query)
        if (pre != null)
            throw pre;



        return result;

    }

    /**
     * Synchronized so that searches on the shared metadata store do not interleave.
     */
    private synchronized ArrayList doSearch(String type, String repository,
            String filter, int flags) throws ServiceException,
            RemoteException {
        PartialListResultsException pre = null;



        ArrayList result = new ArrayList(8);

        try {

              int my_flags = 396;
              //allow someone to say NO complex on purpose:
              // a set high bit means their flags replace our defaults
              if ((flags&0x80000000) != 0) {
                flags = flags&0x7fffffff;
                my_flags = 0;
              }
            List list = _mdfactory.getOMIUtil().getMetadataObjectsSubset(_mdstore,
                    repository, type, (my_flags |
                                       flags),
                    filter);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CMetadata cm2 = (CMetadata) it.next();
                //check our repository level cache if need be
                MetadataInterface mi = (MetadataInterface) _cache.get(cm2.
                        getFQID());
                if (mi == null) {
                    try {
                        mi = factoryProcess(cm2);
                    } catch (ServiceException svcEx) {

                        if ((_logger != null)
                                && (_logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))) {
                            _logger.info(RB.getStringResource("OMIRepository.geterror.ex.txt"),
                                    "com.ralnoro.services.information.OMIRepository." + _subNum,
                                    svcEx);
                        }
                        if (pre == null) {
                            pre = new PartialListResultsException(result,
                                    RB.getStringResource("OMIRepository.geterror.ex.txt"));
                        }
                        pre.addException(svcEx);
                        continue;
                    }

                    result.add(mi);
                } else {
                    result.add(mi);
                }

            }
        } catch (MdException mex) {
            if (isConnectionException(mex)) {
                if (doReconnect())
                    return doSearch(type, repository, filter, flags);
            }

            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }
        // A partial exception is thrown only after the whole list has been processed, with the
        // objects that were built successfully.
        if (pre != null)
            throw pre;
        return result;

    }

    public synchronized List getRepositories()
            throws ServiceException, RemoteException {
        pulseCheck();
        if (!isConnected())
            throw new ServiceException(Message.format(RB.getResources(),
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));

        List result = new ArrayList(8);
        try {

            List reposList = _mdfactory.getOMIUtil().getRepositories();
            Iterator it = reposList.iterator();

            while (it.hasNext()) {
                CMetadata cm = (CMetadata) it.next();
                // A repository with a null name is only logged as a warning. It is still processed
                // and added to the result.
                if (cm.getName() == null)
                    if (_logger != null) {
                        _logger.warn(RB.getStringResource("OMIRepository.nullreposname.ex.txt"),
                                "com.ralnoro.services.information.OMIRepository." + _subNum);
                        _logger.warn(new StringBuffer().append("Id: ").append(cm.getFQID()).toString(),
                                "com.ralnoro.services.information.OMIRepository." + _subNum);
                    }
                MetadataInterface mi = factoryProcess(cm);

                result.add(mi);
            }

        } catch (MdException mex) {
            if (isConnectionException(mex)) {
                if (doReconnect())
                    return getRepositories();
            }
            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));

        }
        return result;
    }





    public void updateEntity(Object repositoryId, Object entity) throws
            ServiceException, RemoteException {

        pulseCheck();
        try {
            CMetadata cm = (CMetadata) entity;
            cm.updateMetadataAll();

        } catch (MdException ex) {
            throw new ServiceException(ex,
                    RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
        }
    }

    public void deleteEntity(MetadataInterface input) throws
            ServiceException, RemoteException {
        pulseCheck();
        Object o = input.getRepositoryEntity();


        if (o instanceof CMetadata)
            deleteEntity((CMetadata) o);
        else
            //shouldn't ever
            throw new ServiceException(RB.getStringResource("OMIRepository.deletebadcls.ex.txt"));

    }


    public void deleteEntity(CMetadata metadata) throws
            ServiceException, RemoteException {
        pulseCheck();
        try {
            String fqid = metadata.getFQID();
            _mdfactory.deleteMetadataObject(metadata);
            // The cache entry is removed only after the server delete succeeds. If the delete
            // fails, the cached object stays.
            _cache.remove(fqid);
        } catch (MdException ex) {
            throw new ServiceException(ex, Message.format(RB.getResources(),
                    "OMIRepository.deleteerror.ex.fmt.txt", metadata.getName(),
                    metadata.getFQID()));

        }

    }

    public void deleteEntities(List metadataObjects) throws
            ServiceException, RemoteException {
        pulseCheck();
        try {
            _mdfactory.deleteMetadataObjects(metadataObjects);

        } catch (MdException ex) {
            throw new ServiceException(ex,
                    RB.getStringResource("OMIRepository.deleteerlst.ex.txt"));

        }
    }

    /**
     * This method simply calls <code>updateEntity</code>.
     * @param input the entity to add
     * @throws ServiceException
     * @throws RemoteException
     */
    public void addEntity(MetadataInterface input) throws
            ServiceException, RemoteException {

        pulseCheck();
        // Adding is the same operation as updating: the entity is written with updateMetadataAll.
        updateEntity(input.getReposId(), input.getRepositoryEntity());
    }

    public String getUrl() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          // Accessors turn a failed pulse check into an unchecked IllegalStateException, because
          // their signatures declare only RemoteException.
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _url;
    }

    public String getDomain() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _domain;
    }

    public void setDomain(String domain) throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        _domain = domain;
    }

    public boolean isEqual(Object o) throws RemoteException {
        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          return false;
        }

        // Quick way to see if two are the same...
        if (o == null)
            return false;
        if (this == o)
            return true;


        try {

          // make sure and deal in InetAddress form so can conclude that
          // two differently worded, but same meaning URLs match
          if (o instanceof OMIRepository) {

            OMIRepository l = (OMIRepository) o;


                try {
                  // Hosts are compared as resolved addresses, so different spellings of the same
                  // machine match. If resolution fails, the names are compared ignoring case.
                  InetAddress myAddress = InetAddress.getByName(_host);
                  InetAddress hisAddress = InetAddress.getByName(l.getHost());
                  if ( (myAddress.equals(hisAddress)) &&
                       (_portInt == l.getPort()) )
                    return true;
                } catch (UnknownHostException uhe) {
                    //ignore and continue to direct compare
                    if ( (_host.equalsIgnoreCase(l.getHost())) &&
                       (_portInt == l.getPort()) )
                    return true;
                }

            return false;

          } else if (o instanceof RepositoryDef) {

            RepositoryDef r = (RepositoryDef) o;

                String protocol = r.getProtocol();
                if (protocol == null)
                  return false;

                //don't waste time if not an OMI definition
                if ( (!protocol.equalsIgnoreCase("omi")) )
                  return false;

              try {
                  InetAddress myAddress = InetAddress.getByName(_host);

                  InetAddress hisAddress = InetAddress.getByName(r.getHost());
                  if (!myAddress.equals(hisAddress))
                    return false;
              } catch (UnknownHostException uhe) {
                  //ignore and continue to direct compare
                  if ( (!_host.equalsIgnoreCase(r.getHost())) ||
                       (_portInt != Integer.parseInt(r.getPort())) )
                    return false;
              }


              // The port is compared on every path. A non-numeric port string in the definition
              // throws NumberFormatException.
              if (_portInt != Integer.valueOf(r.getPort()).intValue())
                return false;

              // With no default repository here, the definition matches only if it has no base
              // either. Otherwise its base, given as a name or an id, must resolve to the default
              // repository id.
              if (_defaultRepository == null) {
                if (r.getBase() != null)
                  return false;
                else
                  return true;
              } else {
                String otherBase = r.getBase();
                if (otherBase == null)
                  return false;
                if ( (otherBase.length() == 17) && (otherBase.charAt(8) == '.') )
                  //valid
                  ;
                //try simple alias triggered via name match (of Repository objs)
                else {
                  String baseId = (String)_repositories.get(otherBase.toUpperCase());
                  if (baseId == null)
                  return false;

                  otherBase = baseId;
                }

                if (!_defaultRepository.equalsIgnoreCase(otherBase))
                        return false;
              }

              return true;

          }

          return false;


        } catch (RemoteException ex) {

          return false;

        }

    }

    public String getHost() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _host;
    }

    public int getPort() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _portInt;

    }

    public String getBase() throws RemoteException {
        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _defaultRepository;
    }

    public String getPrincipal() throws RemoteException {
        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _principal;
    }

    public MetadataInterface getTrackedObject(int trackingId) throws RemoteException {
        //not yet implemented
        return null;
    }

    public Object narrow(RepositoryData entity) throws
            ServiceException, RemoteException {
        return entity;
    }

    public void addRootFolder(FolderInterface folder) throws
            ServiceException, RemoteException {

        pulseCheck();

        try {

            Tree tree = (Tree) folder.getRepositoryEntity();

            // have to explicitly clear out parent trees!

            tree.getParentTrees().clear();

            SoftwareComponent sc = getBipRoot(null);
            if (sc != null) {
                tree.getSoftwareComponents().add(sc);
            }

            tree.updateMetadataAll();

        } catch (MdException mex) {
            throw new ServiceException(RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
        }

    }

    public FolderInterface removeRootFolder(String name) throws
             ServiceException, RemoteException {
        pulseCheck();

        FolderInterface fi = getRootFolder(name);

        if (fi == null) {
            return null;
        }

        SoftwareComponent sc = getBipRoot(null);
        if (sc != null) {



            try {


              sc.getSoftwareTrees().remove(fi.getRepositoryEntity());


            } catch (MdException mex) {
                throw new ServiceException(RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
            }

            return fi;

          }
          return null;

    }



    public FolderInterface makeRootFolder(String name) throws
            ServiceException, RemoteException {


        pulseCheck();




        FolderInterface mi = null;

        if (_defaultRepository == null)
          throw new ServiceException(RB.getStringResource("OMIRepository.nodfltrepos.msg.txt"));

        try {


            if (!Names.validateOMRObjectName(name, true))
                throw new ServiceException(RB.getStringResource("OMIRepository.invalidName.msg.txt"));
        } catch (IllegalArgumentException e) {
            throw new ServiceException(e.getMessage());
        }


        String reposId = _defaultRepository;

        Tree newTree = null;

        try {

          SoftwareComponent bipRoot = getBipRoot(reposId);
          if (bipRoot == null) {
              throw new ServiceException(RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
          }

          AssociationList treeAss = bipRoot.getSoftwareTrees();
          Iterator treeIt = treeAss.iterator();

          newTree = null;
          while (treeIt.hasNext()) {
            Tree nextTree = (Tree) treeIt.next();
            // An existing tree with exactly this name, compared case-sensitively, is reused
            // instead of creating a duplicate. If several match, the last one wins.
            if (nextTree.getName().equals(name)) {
              newTree = nextTree;
            }
          }


          if (newTree == null) {
            // create new tree object
        newTree = (Tree) _mdfactory.createComplexMetadataObject(_mdstore,
                        null, name, "Tree", reposId.substring(9));
            newTree.setTreeType("Repository");
            try {
                // The new tree is attached to the root component, and the root is then saved with
                // all its associations.
                treeAss.add(newTree);
                bipRoot.updateMetadataAll();
            } catch (MdException ex) {
                throw new ServiceException(ex,
                        RB.getStringResource("OMIRepository.treeadderr.msg.txt"));
            }
          }


            mi = (FolderInterface) factoryProcess( (Tree) newTree);



        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }

        // return new folder
        return mi;

    }


    public FolderInterface getRootFolder(String name) throws
            ServiceException, RemoteException {
        pulseCheck();
        return getRootFolder(name, _defaultRepository);
    }

    public FolderInterface getRootFolder(String name, String repository) throws
            ServiceException, RemoteException {
        pulseCheck();
        // default folder name
        if (name == null) {
            // A null name means the default root folder, "BIP Tree".
            name = "BIP Tree";
        }
        List roots = getRootFolders(repository);
        // A null list of roots means there are no root folders, and the result is null, the same
        // as when no folder matches.
        if (roots == null) {
            return null;
        }
        Iterator it = roots.iterator();
        while (it.hasNext()) {
            FolderInterface folder = (FolderInterface) it.next();
            if (name.equals(folder.getName())) {
                return folder;
            }
        }
        return null;
    }

}
