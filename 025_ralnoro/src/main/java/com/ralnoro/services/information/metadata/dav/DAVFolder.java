package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.webdav.Utils;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements a wrapper for a DAV folder object. A DAVFolder is a container for other Folder 
 * and Item class objects which may be stored in an WebDAV repository via the repository methods.
 */
public class DAVFolder extends DAVEntity implements DAVFolderInterface {
  // The value of this flag governs when _items hash map gets refreshed
  // If there are any changes to the DAVFolder, the DAVFolder should also get refreshed.
  private static final int UNFETCHED = 0;
  /**
   * Set once the children have been loaded into _items; there is no way back to UNFETCHED.
   */
  private static final int STORE = 2;
  private int structureStatus = UNFETCHED;

  // The _items map is the collection Map for this folder
  private Map _items = new HashMap();

	public DAVFolder(RepositoryInterface repos, String reposId) {
	  super(repos, reposId);
	  _objectClass = "folder";
	}

  public DAVFolder(String url, Map properties) { super(url, properties); }

  public DAVFolder(RepositoryData entity) {
    super(entity);
  }

  public DAVEntityInterface getItem(String name) {

		// the key may be a path fragment
		// namely, it may contain a "/"
		// if it does, turn it into an associated url and do a client side fetch
			if (name.indexOf("/") < 0) {
				// A simple name is looked up among the cached children, loading them on first use.
				if (!hasBeenFetched) refresh();
				if (structureStatus==UNFETCHED) getItems();
				return (DAVEntityInterface)_items.get(name);
			} else {
				// Relative to this folder's path with the trailing type segment removed; ".."
				// segments are resolved by normalize.
				String reposIdwoType = _reposId.substring(0, _reposId.lastIndexOf("/"));
				String _id=null;
				try {
					URI _uri= new URI(null, null, Utils.addSegment(reposIdwoType,  name), null);
					URI _newuri = _uri.normalize();
					_id = _newuri.getPath();
				} catch (URISyntaxException ex) {
				}
				MetadataInterface mi;
				try {
					// If the path could not be built, _id is null and the fetch uses that value.
					mi = _repos.fetch(Utils.addSegment(_id,"entity"));
					if (mi != null) {
						DAVEntityInterface de = (DAVEntityInterface) mi.getRepositoryEntity();
						return de;
					}
				} catch (ServiceException ex) {
					ex.printStackTrace();
				} catch (RemoteException ex) {
					ex.printStackTrace();
				}
			}
			return null;
  }

	public void addEntity(DAVEntityInterface anItem) {
		if (structureStatus==UNFETCHED) getItems();
		// Keyed by relative path, the same key getItems uses, so a child replaces an existing
		// entry of the same name.
		_items.put(Utils.getRelativePath(anItem.getUrl()), anItem);
	}

  public DAVItemInterface createItem(String name, String contentClass) {
    if (structureStatus==UNFETCHED) getItems();
    try {
      String _url = getUrl();
      if (!_url.endsWith("/")) _url += '/';
			// The child id is the URL-derived path plus the "/item" type segment.
			String reposId = ((DAVRepositoryInterface)_repos).getReposIdwoTypeFromUrl(_url + name) + "/item";

			DAVItemInterface f = (DAVItemInterface) DAVFactory.newDAVEntity(contentClass, reposId, _repos);
			f.setContentClass(contentClass);
			_repos.addEntity(new Metadata(f));
			if(_items == null) {
			  _items = new HashMap();
			}
			_items.put(name,f);
			return f;
		}  catch(ServiceException e) {
			e.printStackTrace();
		} catch(RemoteException e) {
			e.printStackTrace();
		}
		return null;
  }
  public DAVItemInterface createItem(String name) {
    return createItem(name, "item");
  }

  public DAVFolderInterface createFolder(String name) {
    return createFolder(name, "folder");
  }
  public DAVFolderInterface createFolder(String name, String contentClass) {
    if (structureStatus==UNFETCHED) getItems();
    try {
      String _url = getUrl();
      if (!_url.endsWith("/")) _url += '/';
			String reposId = ((DAVRepositoryInterface)_repos).getReposIdwoTypeFromUrl(_url + name)  + "/folder";
			DAVFolderInterface f = (DAVFolderInterface)DAVFactory.newDAVEntity(contentClass, reposId, _repos);
			f.setContentClass(contentClass);
			_repos.addEntity(new Folder(f));
			_items.put(name,f);
			return f;
    }  catch(ServiceException e) {
			e.printStackTrace();
		} catch(RemoteException e) {
			e.printStackTrace();
		}
		return null;
  }

  public void refresh() {
    if(_repos == null) {
      return;
    }
    try {
      MetadataInterface mi = new Folder(this);
      _repos.refreshEntity(mi);
    }
    catch(ServiceException e) {
    } catch(RemoteException e) {
    }
    // Marked as fetched even when the refresh failed, so getItem does not retry it.
    hasBeenFetched = true;
    return;
  }

  public void refresh(DAVFolderInterface entity) {
	  super.refresh(entity);
	  // Replaces the child map wholesale with the other folder's map, which is then shared between
	  // the two.
	  _items = entity.getItems();
	}

  public Collection getEntities() {
    return getItems().values();
  }

  public Map getItems() {
    // If we haven't been fetched - fetch ourselves
    if(structureStatus==UNFETCHED) {
      // This method must read the DAVFolder identified by _reposId
			try {
				List ITEMS = ((DAVRepositoryInterface)_repos).getItems(this);

				DAVEntityInterface anItem;
				for (Iterator items = ITEMS.iterator(); items.hasNext(); ) {
					anItem = (DAVEntityInterface) items.next();
					_items.put(Utils.getRelativePath(anItem.getUrl()),anItem);
				}
				// Left UNFETCHED on a RemoteException, so the next call retries; the partly filled
				// map is kept.
				structureStatus=STORE;
			} catch (RemoteException e) {
			}
		}
		return _items;
  }

  protected void setItems(Map items) {
    _items = items;
  }
}
