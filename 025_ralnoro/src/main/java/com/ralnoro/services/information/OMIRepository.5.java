package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.text.Message;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Information Service repository backed by a metadata server reached through
 * the BIP Service (OMI).
 */
public class OMIRepository extends UnicastRemoteObject
		implements OMIRepositoryInterface, MdObjectListener,
		MetadataChangeListener, MdStoreIDChangeListener, MdFactoryListener,
		InformationServiceTimerClient, LogChangeListener {

	protected String _url;
	private String _host;
	protected String _defaultRepository;
	protected String _defaultName;
	private int _portInt;
	protected MdFactory _mdfactory;
	protected LoggerInterface _logger;
	private Factory _factory;
	protected RepositoryCache _cache;
	private HashMap _repositories;
	private boolean _refreshCache = false;
	private SmartTypeHelper _myHelper = new SmartTypeHelper ( "Metadata" );

	

	/**
	 * Browse fetch retrieves information for a single metadata entity.
	 * 
	 * @param entityKey The entity key used to obtain the object. It could be a
	 *        dotted POM type or local hex type, and then wrapped using ISENTITYKey.
	 *        We need to handle all types of this.
	 * @param filter OMI Service specific filter information; its OMR template
	 *        and OMR flags are used here.
	 */
	public BrowseMetadataInterface browseFetch(String entityKey,
			FilterInterface filter) throws ServiceException, RemoteException {
		if (entityKey == null) {
			return null;
		} 

        pulseCheck();
		
	    // The connection is checked after pulseCheck so that a pulse may refresh its state first.
	    if(!isConnected()) {
	        throw new ServiceException(Message.format(RB.getResources(), 
	                "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));
	    }

		BrowseMetadataInterface result = new BrowseMetadata(
				new HashMap(8));
		String type = null;

		try {
			// Try see if its an ISEntityKey
			ISEntityKey iseKey = new ISEntityKey(entityKey);

			// Try see if this is an OMRRepositoryKey.
			String reposKey = iseKey.getRepositoryKey();
			// OMRRepositoryKey throws IllegalArgumentException too, and the catch below then
			// parses the raw key a second time.
			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);

			// Get the type, id, and possibly flags.
			type = omrKey.getType();
			entityKey = omrKey.getId();

		} catch (IllegalArgumentException iaex) {
			// In this case, we are just stuck with the raw entity key provided.

			// Try see if this is an OMRRepositoryKey.
			OMRRepositoryKey omrKey = new OMRRepositoryKey(entityKey);

			// Extract the type, id, and possibly the flags.
			type = omrKey.getType();
			entityKey = omrKey.getId();
		}
		// Check for the 17 character string with the '.' separator in the right
		// place. This is the real dotted notation. Otherwise
		// Try fetch the key from the repository name.
		if ((entityKey == null)
				|| ((entityKey.length() == 17) && (entityKey.charAt(8) == '.'))) {
			// Just use the entity key
		} else {
			// Anything other than a 17 character id with '.' at index 8 is treated as a repository
			// name, looked up case-insensitively through its upper-case form.
			String reposId = (String) _repositories.get(entityKey
					.toUpperCase());
			if (reposId == null) {
				throw new ServiceException(Message.format(RB.getResources(),
						"OMIRepository.wrongrepos.ex.fmt.txt", entityKey));
			}
			entityKey = reposId;
		}

		// The type must come from the key itself; a key without a type is rejected before any
		// server call.
		if (type == null) {
			throw new ServiceException(RB
					.getStringResource("OMIRepository.typereq.ex.txt"));
		}

		String defaultTemplate = null;
		defaultTemplate = "<Templates>\n  <" + type + ">\n"
				+ "    <Keywords/>\n" + "    <ResponsibleParties/>\n" + "  </"
				+ type + ">\n" + "  <ResponsibleParty>\n" + "    <Persons/>\n"
				+ "  </ResponsibleParty>\n" + "  <Person>\n"
				+ "    <EmailAddresses/>\n" + "  </Person>\n" + "</Templates>";

		// Check for a template setting in the filter.
		String template = null;
		FilterInterface ffc = filter;
		if ((ffc != null) && (ffc.getOMRTemplate() != null)) {
			template = ffc.getOMRTemplate();
		}

		int flags = 67110924;
		if ((ffc != null) && (ffc.getOMRFlags() != 0)) {
			int fflags = ffc.getOMRFlags();
			// The negative number (MSB = 1) indicates the filter flags are
			// used as they are, and therefore we remove the default
			// flags
			if ((fflags & 0x80000000) != 0) {
				// A set top bit means the filter flags replace the defaults: the bit is stripped
				// and the remaining bits become the whole flag set, so 0x80000004 sends only 4.
				flags = fflags & 0x7FFFFFFF;
			} else {
				// Without the top bit the filter flags are added to the defaults, never removing
				// any default bit.
				flags |= fflags;
			}
		}
		if ((template == null) || (template.length() == 0)) {
			// No template given: fall back to the default one.
			flags |= 1;
			template = defaultTemplate;
		}

		// Fetch the metadata and update it.
		try {
			Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(type,
					entityKey, template, flags);
			updateMap(objectMap);
			result = new BrowseMetadata(objectMap);

		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        // Retries once per successful reconnect; entityKey has already been reduced to a
		        // repository id here, and that form skips the repository-name lookup on the retry.
		        return browseFetch(entityKey,filter);
		    }
		    			
			throw new ServiceException(mex, RB
					.getStringResource("OMIRepository.geterror.ex.txt"));
		}

		return result;
	}

	/**
	 * This method is used to navigate the folder (tree) heirarchy of a
	 * repository from a starting id. It returns the members and the subtrees
	 * of the folder.
	 * 
	 * @param folderISEntityKey
	 *            A obtained from a Metadata object. It can be the three types
	 *            of entity keys: custom, browse and dotted.
	 * @return A METADATA Collection of METADATA nodes, which may represent
	 *         folders or information about each member in a folder.
	 */
	public List browseFolder(String folderISEntityKey, FilterInterface filter )
			throws ServiceException, RemoteException {
		String type = null;
		String template = null;

		if ( folderISEntityKey == null ) {
			throw new IllegalArgumentException();
		}
		
        pulseCheck();
        
        if(!isConnected()) {
            throw new ServiceException(Message.format(RB.getResources(), 
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));
        }

		try {
			// Try see if its an ISEntityKey
			ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
			
			// Try see if this is an OMRRepositoryKey.
			String reposKey = iseKey.getRepositoryKey();
			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
			
			// Get the type, id, and possibly flags.
			type = omrKey.getType();
			folderISEntityKey = omrKey.getId();
			
		} catch (IllegalArgumentException iaex) {
			// In this case, we are just stuck with the raw entity key provided.
			// Try see if this is an OMRRepositoryKey.
			OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);

			// Extract the type, id, and possibly the flags.
			type = omrKey.getType();
			folderISEntityKey = omrKey.getId();
		}
	
		
		// An OMR type or a non-empty XML select string in the filter turns the folder listing into
		// a search limited to this one folder.
		if ( (filter != null) && (filter.getOMRType()!=null ||
		        (filter.getXMLSelectString()!=null && filter.getXMLSelectString().length()!=0)) ) {
			// Need to handle this as a XMLSearch
			TreeSearchFilter tFilter = new TreeSearchFilter(filter,folderISEntityKey);
			return browseSearch(tFilter);
		}
		
		// Otherwise we will get the elements of this folder
		template = "<Templates>\n" +
		"  <Transformation>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </Transformation>\n" +
		"  <ClassifierMap>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </ClassifierMap>\n" +
		"  <ResponsibleParty>\n"+
		"    <Persons/>\n" +
		"  </ResponsibleParty>\n" +
		"  <Person>\n" +
		"    <EmailAddresses/>\n" +
		"  </Person>\n" +
		"</Templates>";
		 

		if ( filter != null ) {
			// A filter template replaces the default whole, even when empty, unlike browseFetch.
			if ( filter.getOMRTemplate() != null ) {
				template = filter.getOMRTemplate();
			}
		}
		
		// The folder default differs from the fetch default by bit 1.
		int flags = 67110925;

		if ( (filter != null) && (filter.getOMRFlags() != 0)) {
			int more_flags = filter.getOMRFlags();
			// The negative number (MSB = 1) indicates the filter flags are
			// used as they are, and therefore we remove the default
			// flags
			if ((more_flags & 0x80000000) != 0) {
				flags = more_flags & 0x7FFFFFFF;
			} else {
				flags |= more_flags;
			}
		}
		// Let's now turn this into a collection
		try {
			List result = new ArrayList(8);
			// The type from the key is passed as is and may be null.
			Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(type, folderISEntityKey, template, flags);
			
			// Do the members.
			List memberList = (List) objectMap.get("Members");
			if ( memberList != null ) {
				Iterator memberIt = memberList.iterator();
				while ( memberIt.hasNext() ) {
					Map nextMember = (Map) memberIt.next();
					updateMap(nextMember);
					BrowseMetadata bm = new BrowseMetadata ( nextMember );
					result.add(bm);
				}
			}
			
			// Do the trees.
			List subfolderList = (List) objectMap.get("SubTrees");
			if ( subfolderList != null ) {
				Iterator subfolderIt = subfolderList.iterator();
				while ( subfolderIt.hasNext() ) {
					Map nextsubfolder = (Map) subfolderIt.next();
					updateMap(nextsubfolder);
					BrowseMetadata bm = new BrowseMetadata ( nextsubfolder );
					result.add(bm);
				}
			}
			
			// Members come before subtrees in the result; an object with neither association gives
			// an empty list.
			return result;
		
		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        // The retry passes the already-parsed id, which the key parsing above must accept
		        // again.
		        return browseFolder ( folderISEntityKey, filter );
		    }
		    
			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
	}

	/**
	 * This method is used to recursively navigate the folder heirarchy of a
	 * repository from a starting id. It returns the metadata contained in and
	 * below this folderISEntityKey.
	 * 
	 * @param folderISEntityKey A obtained from a Metadata object. It can be the three types
	 * of entity keys: custom, browse and dotted.
	 * @return A METADATA Collection of METADATA nodes, which may represent
	 *         folders or information about each member in a folder.
	 */
	public List browseFolderRecursive(String folderISEntityKey, FilterInterface filter )
			throws ServiceException, RemoteException {
		
		if ( folderISEntityKey == null ) {
			throw new IllegalArgumentException();
		}
		
        pulseCheck();
        
        if(!isConnected()) {
            throw new ServiceException(Message.format(RB.getResources(), 
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));
        }

		// A fresh Filter lets the code below read and set template and flags without null checks;
		// the caller's own filter, when given, is changed by setOMRTemplate below.
		if ( filter == null ) {
			filter = new Filter();
		}
		
		String type = null;
        String keyType = null;
		try {
			// Try see if its an ISEntityKey
			ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
			
			// Try see if this is an OMRRepositoryKey.
			String reposKey = iseKey.getRepositoryKey();
			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
			
			// Get the type, id, and possibly flags.
             keyType = omrKey.getType();
			folderISEntityKey = omrKey.getId();
			
		} catch (IllegalArgumentException iaex) {
			// In this case, we are just stuck with the raw entity key provided.
			// Try see if this is an OMRRepositoryKey.
			OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);

			// Extract the type, id, and possibly the flags.
            keyType = omrKey.getType();
			folderISEntityKey = omrKey.getId();
		}

        // Template used to get the objects whose POMType is Tree, and then to run the search.
		String template = "<Templates>\n" +
		"  <Tree>\n" +
		"    <SubTrees/>\n"+
		"    <Members/>\n" +
		"  </Tree>\n" +
		"  <Transformation>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </Transformation>\n" +
		"  <ClassifierMap>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </ClassifierMap>\n" +
		"  <ResponsibleParty>\n"+
		"    <Persons/>\n" +
		"  </ResponsibleParty>\n" +
		"  <Person>\n" +
		"    <EmailAddresses/>\n" +
		"  </Person>\n" +
		"</Templates>";
		
		// Get the type out of the filter-could be null.
		type = filter.getOMRType();
		if ( type == null ) {
            // The key's type is only used to decide on this branch; the fetch below always asks
            // for "Tree".
            type = keyType;
		    // Check to see if the XMLSelect String is null.
		    String select = filter.getXMLSelectString();
		    if ( select == null || select.length() == 0 ) {
		        // No select string: get the members and subtrees of this tree.
		        // Only the filter's OMRTemplate and OMRFlags are used here.
		        
		        int flags = 67110924;
		        
		        if ( filter.getOMRFlags() != 0 ) {
		            int fflags = filter.getOMRFlags();
		            // The negative number (MSB = 1) indicates the filter flags are
		            // used as they are, and therefore we remove the default
		            // flags
		            if ((fflags & 0x80000000) != 0) {
		                flags = fflags & 0x7FFFFFFF;
		            } else {
		                flags |= fflags;
		            }
		        }
		        
		        // The user set template is just used if set, otherwise its a default.
		        if ( filter.getOMRTemplate() != null ) {
		            template = filter.getOMRTemplate();
		        }
		        
		        try {
		            List result = new ArrayList(8);
		            Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache("Tree", folderISEntityKey, template, flags);
		            
		            // Do the members.
		            List memberList = (List) objectMap.get("Members");
		            if ( memberList != null ) {
		                Iterator memberIt = memberList.iterator();
		                while ( memberIt.hasNext() ) {
		                    Map nextMember = (Map) memberIt.next();
		                    updateMap(nextMember);
		                    BrowseMetadata bm = new BrowseMetadata ( nextMember );
		                    result.add(bm);
		                }
		            }
		            
		            // Do the trees.
		            List subfolderList = (List) objectMap.get("SubTrees");
		            if ( subfolderList != null ) {
		                Iterator subfolderIt = subfolderList.iterator();
		                while ( subfolderIt.hasNext() ) {
		                    Map nextsubfolder = (Map) subfolderIt.next();
		                    updateMap(nextsubfolder);
		                    BrowseMetadata bm = new BrowseMetadata ( nextsubfolder );
		                    result.add(bm);
		                }
		            }
		            
		            return result;
		            
		        } catch (MdException mex) {
		            if(isConnectionException(mex) && doReconnect()) {
		                return browseFolderRecursive ( folderISEntityKey, filter );
		            }
		            
		            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		        }
		    }
		}
		
		// We have a select expression or an OMRType in the filter.
		// The selection is to start from the given tree and all of its subtrees.
		
		// The base template is used for the search itself.
		if ( filter.getOMRTemplate() == null || filter.getOMRTemplate().length()==0) {
			// The caller's template, or the full Tree template, is stored in the filter so the
			// later search returns full objects.
			filter.setOMRTemplate(template);
		}
		// However the first template we need includes only the treeids.
		template = "<Templates>\n" +
			"  <Tree>\n" +
			"    <SubTrees/>\n" +
			"  </Tree>\n" +
			"</Templates>";
			
		// This fetch only needs tree ids, so the filter flags are ignored here.
		int flags = 4;

		try {		    
			List treeList = new ArrayList(8);
			// Recursively dig down into the Tree for all of its member trees
			// and then create a TreeSearchFilter. Then use the later method.
			Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache("Tree",folderISEntityKey,template,flags);
			// The id of master Map is the root tree, it is included.
			getSubtreesFromMap ( objectMap, treeList );			
			// An empty id list cannot happen with a returned root map, but gives an empty result
			// rather than an unrestricted search.
			if ( treeList.size() > 0 ) {
				String [] trees = (String []) treeList.toArray(new String [0]);
				TreeSearchFilter tFilter = new TreeSearchFilter(filter,trees);
				return browseSearch(tFilter);
			}				
		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        return browseFolderRecursive ( folderISEntityKey, filter );
		    }
		    
			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
		
		// Reached only when no tree ids were collected.
		return new ArrayList(8);
	}

	
	/**
	 * Browse Object by path. This will extract the the path from the
	 * PathUrl object, the type and name of the object and the root tree.
	 * It will create a specific query path request to find the containing
	 * tree, and then look up the object among its members.
	 * @param pathurl The Path URL that was decoded from a Path URL.
	 */
	public BrowseMetadataInterface browseObjectByPath(PathUrl pathurl, FilterInterface filter)
	throws ServiceException, RemoteException {
	
		pulseCheck();
		
		boolean folderMode = false;
		
		// Extract the info from the PathUrl
		StringBuffer buffer = new StringBuffer(8);
		buffer.append("<XMLSelect search=\"Tree");
		String path = pathurl.getPath();
		String type = pathurl.getType();
		String name = pathurl.getName();
		List pathList = null;
		String rootFolder = pathurl.getRootTree();
		String container = null;
		
		if( filter == null ) {
			filter = new Filter();
		}

		// type must be non-null; a null type from the PathUrl throws NullPointerException.
		if ( type.equalsIgnoreCase("Folder") ) {
			// A folder is its own container
			folderMode = true;
		}
		
		if ( path != null ) {
			StringTokenizer st = new StringTokenizer ( path, "/" , false );
			pathList = new ArrayList(8);
			while ( st.hasMoreTokens() ) {
				String token = st.nextToken();
				pathList.add(token);
			}
		} 
		
		if ( folderMode ) {
			if ( name == null ) {
				// The root
				container = rootFolder;
			} else {
				if ( pathList == null ) {
					pathList = new ArrayList(8);
				}
				// The named folder is the container
				container = name;
				// The root tree becomes the outermost ancestor so the search walks from the named
				// folder up to the root.
				pathList.add(0,rootFolder);
			}
		} else {
			// The path list represents the chain of folders. This could be
			// zero-length which simply indicates the object belongs to the
			// rootfolder. Each folder of the pathList down the chain
			// must be searched from the parent tree.
			if ( pathList != null && pathList.size() > 0 ) {
				// Remove the last element-this is the container
				container = (String)pathList.get(pathList.size()-1);
				// remove(Object) drops the first equal element, not necessarily the last, when a
				// folder name repeats in the path.
				pathList.remove(container);
				pathList.add(0,rootFolder);
			} else {
				container = rootFolder;
			}
		}
			
		// A null container becomes the literal "null" through String.valueOf.
		String quotedContainer = quoteSearchValue(String.valueOf(container));
		if ( quotedContainer == null ) {
			// A name holding both quote kinds cannot be quoted, so no object is found.
			return null;
		}
		buffer.append("[@Name=" + quotedContainer + "]");
		buffer.append("[");
	     if ( pathList != null && pathList.size() > 0 ) {
			// Ancestors are appended nearest first, each as a ParentTree step. For path "a/b" in
			// root R:
			// [@Name='b'][ParentTree/Tree[@Name='a']/ParentTree/Tree[@Name='R']/SoftwareComponents/...].
			for (int i = pathList.size() - 1; i >= 0; i--) {
				String quotedFolder = quoteSearchValue(String.valueOf(pathList.get(i)));
				if ( quotedFolder == null ) {
					return null;
				}
				// Use the relative form, skip the "Trees/"
				buffer.append("ParentTree/Tree[@Name=" + 
						quotedFolder + "]/");
			}
		}
		// The top tree must belong to the BIP Service component, which anchors the chain at the
		// expected root.
		buffer.append("SoftwareComponents/SoftwareComponent[@Name='BIP Service']");
		buffer.append("]\" />");
		
		int my_flags = 67109260;
		
		int flags = filter.getOMRFlags();	
				
		String defaultTemplate = "<Templates>\n" +
		"  <Tree>\n" +
		"    <Members/>\n" +
		"  </Tree>\n" +
		"  <Transformation>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </Transformation>\n" +
		"  <ClassifierMap>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </ClassifierMap>\n" +
		"  <ResponsibleParty>\n"+
		"    <Persons/>\n" +
		"  </ResponsibleParty>\n" +
		"  <Person>\n" +
		"    <EmailAddresses/>\n" +
		"  </Person>\n" +
		"</Templates>";
		
		// Note that if the user sets a template, then we remove the
		// default and use his/her template.
		String filterTemplate = filter.getOMRTemplate();
		if ( filterTemplate != null ) {
			// Check to see if the template has a Tree entry.
			int index = filterTemplate.indexOf("<Tree>");
			if ( index < 0 ) {
				// We need to add the information in.
				String ttemplate = filterTemplate.toLowerCase();
				index = ttemplate.indexOf("<templates>");
				// This should actually exist otherwise the template is really bad.
				if ( index >= 0 ) {
					int end = index + "<templates>".length();
					String part1 = filterTemplate.substring(0,end);
					// Insert a Tree entry with its Members right after <Templates>
					filterTemplate = 
						part1+"\n  <Tree>\n" +
						"    <Members/>\n" +
						"  </Tree>" + filterTemplate.substring(end);
				}
			
			}
		}
			
		// Use the right template
		String filterString = buffer.toString();
		// The template follows the XMLSelect directly in one request string.
		filterString+= ( (filterTemplate==null) ? defaultTemplate : filterTemplate);

		// In this case we want to remove the default, and go directly to the
		// flags provided.
		
		if ( (flags & 0x80000000) != 0) {
			flags &= 0x7FFFFFFF;
			// With the top bit set the default flags are dropped and only the filter's bits are
			// sent.
			my_flags = 0;
		} 
		
		String repository = filter.getOMRRepository();
		if ( repository == null ) {
			repository = _defaultRepository;
		}
		
		BrowseMetadata containerBM = null;
				
		// Get the full information of the folder.
		try {
			List list = _mdfactory.getOMIUtil().getMetadataObjectsNoCache("Tree",repository,filterString,(my_flags | flags));
			// Only the first matching tree is used when several match.
			if ( list.size() == 0 ) {
				return null;
			}
		    Map nextMap = (Map) list.get(0);
		    updateMap(nextMap);
		    containerBM = new BrowseMetadata(nextMap);
		    
		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        return browseObjectByPath( pathurl, filter );
		    }
		    
		    throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
	
		if ( folderMode ) {
			return containerBM;
		}
		Iterator it = null;
		// Members were already converted by updateMap into maps, but are cast here to
		// BrowseMetadataInterface; this relies on BrowseMetadata wrapping its list entries.
		List members = (List) containerBM.get("Members");
		if ( members != null ) {
			it = members.iterator();
			while ( it.hasNext() ) {
				BrowseMetadataInterface next = (BrowseMetadataInterface) it.next();
				// Name and smart type both match case-insensitively; the first such member wins.
				if ( name.equalsIgnoreCase(next.getName()) &&
						type.equalsIgnoreCase(next.getSmartType()) ) {
					return next;
				}
			}
		}

		return null;
	
	}

	/*
	 * Quotes a name as a string literal of an XMLSelect search attribute.
	 * Returns null if the name holds both kinds of quote characters.
	 */
	private static String quoteSearchValue(String value) {
		String delim;
		// A single quote delimiter is preferred; a double quote delimiter is written as &quot;
		// because the whole search sits inside a double-quoted XML attribute.
		if (value.indexOf('\'') < 0) {
			delim = "'";
		} else if (value.indexOf('"') < 0) {
			delim = "&quot;";
		} else {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length() + 16);
		sb.append(delim);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			// Double quotes are escaped even inside single-quoted values so they cannot end the
			// enclosing attribute.
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		sb.append(delim);
		return sb.toString();
	}

	/**
	 * Rewrites a raw map in place and recurses into every list of maps, so nested members and
	 * subtrees get the same keys.
	 */
	private void updateMap(Map rawData)  throws RemoteException {
		String smartType = getSmartType(rawData);
		rawData.put("smarttype", smartType);

		// Create an ISEntityKey, and stuff it into the Map as well so that it will show up
		// as expected on all of the Metadata objects private data
		try {
			String isek = getBrowseEntityKey(smartType,
					(String) rawData.get("MetadataObjectType"), (String) rawData
							.get("Id"));
			rawData.put("ISEntityKey", isek);
		} catch (ServiceException svcEx) {
			// A failed key build is stored as text rather than aborting the whole browse.
			rawData.put("ISEntityKey", "Error getting entity key");
		}

		// Now replace the dates if available with a string date number.
		// Convert the SAS datetime (GMT) to Java milliseconds.
		String dateString = (String) rawData.get("MetadataCreated");
		if (dateString != null) {
			// A non-numeric date string throws NumberFormatException out of the browse.
			Double date = Double.valueOf(dateString);
			double sasDate = date.doubleValue();
			// The SAS datetime is read as GMT and stored back as a millisecond string, replacing
			// the original value.
			long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone
					.getTimeZone("GMT"));
			rawData.put("MetadataCreated", Long.toString(result));
		}
		dateString = (String) rawData.get("MetadataUpdated");
		if (dateString != null) {
			Double date = Double.valueOf(dateString);
			double sasDate = date.doubleValue();
			long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone
					.getTimeZone("GMT"));
			rawData.put("MetadataUpdated", Long.toString(result));
		}

		// Copy the id to reposid
		String idString = (String) rawData.get("Id");
		if (idString != null) {
			rawData.put("reposid", idString);
		}

		// Now do the same operation on any maps contained within maps.
		Collection valueCollection = rawData.values();
		Iterator it = valueCollection.iterator();
		while (it.hasNext()) {
			// We need to get the Lists-the Members/SubTrees/Templates.
			Object value = it.next();
			if (value instanceof List) {
				List nextList = (List) value;
				Iterator listIt = nextList.iterator();
				while (listIt.hasNext()) {
					try {
						// Non-map list entries are skipped; this stops recursion at plain values.
						Map nextMap = (Map) listIt.next();
						updateMap(nextMap);
					} catch (ClassCastException ccex) {
						// Just skip it.
					}
				}
			}
		}
	}
	
	/*
	 * Helper method to construct yet another ISEntityKey instance.
	 */
	private String getBrowseEntityKey(String smartType,
			String nativeType, String reposId)
			throws ServiceException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(smartType);
		buffer.append("+");

		// First, check to see if you where give the reposname. If you don't have
		// the name, then you have to extract the network path from the url.
		URI uri = null;
		String reposName = null;
		try {
			// A RemoteException leaves the literal "RemoteException" as the name, so the name
			// branch is taken, not the URL branch.
			reposName = getISName();
		} catch (RemoteException rex) {
			reposName = "RemoteException";
		}

		if (reposName == null) {
			String reposUrl = null;
			String domain = null;
			try {
				reposUrl = getUrl();
				domain = getDomain();
			} catch (RemoteException rex) {
				throw new ServiceException(rex,(RB
						.getStringResource("OMIRepository.geturlerror.ex.txt")));
				
			}
			try {
				uri = new URI(reposUrl);
				// Only scheme and authority are kept, plus the domain; a path of just "/" is
				// dropped.
				reposUrl = new String(uri.getScheme() + "://"
						+ uri.getAuthority()
						+ (domain != null ? ";domain=" + domain : "")); 
				if (uri.getRawPath().length() > 1) {
					reposUrl += uri.getRawPath();
				}
			} catch (URISyntaxException ex) {
				// A malformed URL is only logged and the unparsed URL is appended as is.
				_logger.warn(RB
						.getStringResource("OMIRepository.badurlformat.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
				
			} 
			buffer.append(reposUrl);
		} else {
			String reposUrl = _url;
			// The protocol is the part of the url before the first ':'
			int index = reposUrl.indexOf(":");
			// _url must contain ':'; otherwise substring throws StringIndexOutOfBoundsException.
			String protocol = reposUrl.substring(0, index);

			// We need to encode this properly here...
			try {
				buffer.append(protocol + "://"
						+ URLEncoder.encode(reposName, "UTF-8"));
			} catch (UnsupportedEncodingException ex) {
				buffer.append(protocol + "://" + reposName);
			}
		}
		buffer.append("/");

		reposName = _defaultName;
		if (reposName != null) {
			try {
				buffer.append("reposname="
						+ URLEncoder.encode(reposName, "UTF-8") + "/");
			} catch (UnsupportedEncodingException ex) {
			    throw new ServiceException(ex,(RB
                        .getStringResource("OMIRepository.geturlerror.ex.txt")));
			}
		}
		buffer.append(nativeType + ";id=");
		buffer.append(reposId);
		return buffer.toString();
	}

	/*
	 * Helper method to get all of the Ids of trees contained in a Map. It loops
	 * recursively on the SubTrees association of every Tree.
	 */
	private void getSubtreesFromMap(Map treeMap, List treeList) {
		// The root id is added first, then ids depth first; a missing Id adds null.
		treeList.add((String) treeMap.get("Id"));
		List list = (List) treeMap.get("SubTrees");
		if (list != null) {
			// A list of maps, each potentially a tree.
			Iterator it = list.iterator();
			while (it.hasNext()) {
				try {
					Map nextMap = (Map) it.next();
					getSubtreesFromMap(nextMap, treeList);
				} catch (ClassCastException ccex) {
					// Ignore
				}
			}
		}
	}

	/*
	 * Determines the smart type of a metadata map from the factory action for its
	 * metadata object type, and records the folder flag and class in the map.
	 */ 
	private String getSmartType(Map rawData) {
		// A map without MetadataObjectType throws NullPointerException here.
		String key = "omi:"
				+ ((String) rawData
						.get("MetadataObjectType"))
						.toLowerCase();
		try {
			String action = _factory.getAction ( key, rawData, this);
			if ( action == null ) {
				// No action found: use the plain Metadata smart type.
				return "Metadata";
			}
			String classString = 
				action.substring(action.lastIndexOf(":") + 1);
			SmartTypeHelper.Result helperResult = _myHelper.lookup(classString);
			rawData.put("isAFolder", helperResult.isFolderStr());
			rawData.put("smartclass", classString);
			
			return helperResult.getSmartType();
		} catch (ServiceException ex) {
			_logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"),
					"com.ralnoro.services.information.OMIRepository.ClassNotFound", ex);
			return "Metadata";
		}
	}
	
    /**
     * Marks the repository cache to be evicted on the next request.
     */
    public void runInformationServiceTimer() throws RemoteException {
        // Only sets the flag; eviction happens later through doRefresh.
        _refreshCache = true;
    }
    
    
    /**
     * Synchronized so eviction and the flag reset happen together against other refreshes.
     */
    private synchronized void doRefresh() throws RemoteException {
        _cache.evict();
        _refreshCache = false;
    }

}
