/*
 * Wraps one metadata object as an element in the publishing tree and gives callers its name,
 * description, authorization checks, property tabs, actions and a lazily loaded repository object.
 * An element is built either from a tree node, which then owns the metadata, or from metadata plus
 * a parent node, for entries that have no node of their own yet. Most queries go to _node when it
 * exists and otherwise fall back to the element's own overridable methods. Subclasses supply the
 * metadata type and actions, and these drive the repository query in createMetadataObject.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeNode;

import org.apache.logging.log4j.LogManager;

public abstract class PublishingElement implements ElementInterface
{
  /**
   * Used for elements that live in a parent node's table before they get a node; _node stays null,
   * so getParentNode returns parentNode directly and removeNode takes the table path.
   */
  public PublishingElement( MetadataInterface metadata, AbstractPublishNode parentNode )
    throws IllegalArgumentException
  {
    setMetadata( metadata );
    _parentNode = parentNode;
  }
  
  // Inheriting nodes must account for the fact that, if their _node doesn't exist yet, their inheriting elements may exist and therefore the parent elements may exist as well, even though the parent nodes don't. By calling this method, they're handling for the possibility of a null node. Inheriting elements should call this, not _node.getParent().
  public final AbstractPublishNode getParentNode()
  {
    AbstractPublishNode result = _parentNode;
      
    if( result == null && _node != null )
    {
      try
      {
        result = (AbstractPublishNode)_node.getParent();
      }
      catch( ClassCastException cce )
      {
        // the parent is not a publishing node
        result = null;
      }
    }
    
    return result;
  }
    
  public final MetadataInterface getMetadata()
  {
    return _metadata;
  }

  /**
   * Caches the name at construction so error messages in getName, getDescription and
   * getMetadataObject can still name the object after it is destroyed or a remote call fails.
   */
  private void setMetadata( MetadataInterface metadata )
    throws IllegalArgumentException
  {
    if( metadata == null )
    {
      throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.metadata.ex.txt" ));
    }

    try
    {
      _metadataName = metadata.getName();
    }
    catch( RemoteException remoteEx )
    {
      // A remote failure while reading the name aborts construction, so no element exists without
      // a cached name.
      throw new IllegalArgumentException( remoteEx );
    }

    _metadata = metadata;
  }
  
  /**
   * The node's own metadata becomes the element's metadata, so deleteMetadata and _metadata refer
   * to the same object unless the node's metadata later changes.
   */
  public PublishingElement( AbstractPublishNode node )
  {    
    if( node == null )
    {
      throw new IllegalArgumentException();
    }

    _node = node;
    setMetadata( node.getMetadata() );
  }

  /**
   * Returns the cached repository object, rebuilding it when it is missing or its object store is
   * gone or disposed; on failure the error is logged or reported and the stale or null value is
   * returned.
   */
  public final Root getMetadataObject()
  {
    Root result = _cMetadata;
    // If the object store has been disposed or _cMetadata doesn't exist, force loading all over again and replace _cMetadata:
    try
    {
      if( result == null || result.getObjectStore() == null || result.getObjectStore().isDisposed() )
      {
        result = setMetadataObject();
      }
    }
    catch( MdException mde )
    {
      PublishingElement.handleException( mde, null, _metadataName );
    }
    catch( RemoteException re )
    {
      Workspace.handleRemoteException( re );
    }
    
    return result;
  }

  // Persist any changes to the metadata:
  public void persist()
  {
    if( _metadata != null )
    {
      Exception ex = null;
      
      try
      {
        // Service failures are logged and shown to the user; the finally block still runs after
        // the return in the remote catch, so remote failures are reported the same way.
        _metadata.update();
      }
      catch( ServiceException se )
      {
        ex = se;
      }
      catch( RemoteException re )
      {
        ex =  re;
        return;
      }
      finally
      {
        if( ex != null )
        {
          String message = RB.getStringResource( "PublishingElement.update.ex.txt" );
          LogManager.getLogger(PublishingElement.class).error(message, ex);
          MessageUtil.displayMessage( message, 0 );
        }
      }
    }
  }

  @Override
  public void delete()
  {
    // Order matters: metadata is deleted first, and if that throws, the node stays in the tree and
    // _metadata is kept.
    try
    {
      deleteMetadata();
      removeNode();
      _metadata = null;
    }
    catch( ServiceException se )
    {
      MessageUtil.displayMessage( se.getLocalizedMessage(), 0 );
    }
  }

  public void deleteMetadata()
    throws ServiceException
  {
    try
    {
      // Prefers the node's current metadata when a node exists, falling back to the element's own.
      MetadataInterface streamObj = _node == null ? _metadata : _node.getMetadata();
      if (streamObj != null)
      {
        streamObj.delete();
      }
    }
    catch( RemoteException re )
    {
      throw new ServiceException( re, re.getLocalizedMessage() );
    }
  }
  
  /**
   * Detaches the node only when its parent is a publishing node, then destroys it and clears
   * _node; a node-less element is instead removed from its parent's table, but only when that
   * parent holds tabular data and is a table node.
   */
  final public void removeNode()
  {
    if( _node != null )
    {      
      TreeNode treenode = _node.getParent();
      if (treenode instanceof AbstractPublishNode)
      {
        ((AbstractPublishNode)treenode).removeNode( _node );
        _node.destroy();
        _node = null;
      }
    } 
    else
    {
      // no node to remove, remove this node from the table up above:
      if( _parentNode != null && _parentNode.hasTabularData() == true )
      {
        if( _parentNode instanceof AbstractPublishTableNode )
        {
          ((AbstractPublishTableNode)_parentNode).removeItem( this );
        }
      }
    }
  }

  final public String getName()
  {
    // Yields an empty string when metadata is null after delete, destroyed, or the remote read
    // fails; failures are only logged.
    String result = "";
    
    try
    {
      result = ( _metadata != null && _metadata.isDestroyed() == false ) ? _metadata.getName() : ""; // metadata = null when deleted ...
    }
    catch( RemoteException re )
    {
      handleException( re, null, _metadataName );
    }
    catch( IllegalStateException ilsex )
    {
      handleException( ilsex, null, _metadataName );
    }
    
    return result;
  }

  public void setName( String name )
  {
    if( _metadata != null )
    {
      try
      {
        _metadata.setName( name );
      }
      catch( RemoteException remoteException )
      {
        MessageUtil.displayMessage( remoteException.getLocalizedMessage(), 0 );
      }
    }
  }

  @Override
  public NodeInterface getNode()
  {
    return _node;
  }

  final public String getDescription()
  {
    String result = "";
    
    try
    {
      result = ( _metadata != null && _metadata.isDestroyed() == false ) ? _metadata.getDescription() : ""; // metadata = null when deleted ...
    }
    catch( RemoteException re )
    {
      handleException( re, null, _metadataName );
    }
    catch( IllegalStateException ilsex )
    {
      handleException( ilsex, null, _metadataName );
    }
    
    return result;
  }

  // Note: each PublishingElement will not have a node assigned to it until it has been added to one.
  // Because of the distribution workflow, something could be added that hasn't been persisted to metadata
  // yet ... in which case the element will have no metadata object and therefore no property tabs:
  public java.util.List getPropertyTabs()
  {
    List result = null;
    NodeInterface node = getNode();
    Exception mdEx = null;

    try
    {
      result = node == null ? getPropertyTabsForElement() : node.getPropertyTabs();
    }
    catch( IllegalStateException ilsex )
    {
      mdEx = ilsex;
    }
    catch( MdException mde )
    {
      mdEx = mde;
    }
    finally
    {
      if( mdEx != null )
      {
        LogManager.getLogger(PublishingElement.class).error(Message.format( RB.getResources(), "Error.getPropertyTabs.ex.fmt.txt", getName() ), mdEx );
        MessageUtil.displayMessage( mdEx.getLocalizedMessage(), 0 );
      }
    }

    if( result == null )
    {
      result = new ArrayList(0); 
    }
    
    return result;
  }
  
  // A method for items resident in tablix nodes (that will basically be an empty node waiting for data) to return their own property tabs:
  public List getPropertyTabsForElement()
    throws MdException
  {
    return new ArrayList(0);
  }
  
  /**
   * Clears the cache before rebuilding so a failed lookup leaves null rather than a disposed
   * object; the new object is found by the FQID of the repository entity behind _metadata.
   */
  protected final Root setMetadataObject()
    throws MdException
  {
    Root result = null;
    try
    {
      // If the _cMetadata doesn't exist or is bogus, try to recreate it from the FQID:
      if( _cMetadata == null || _cMetadata.getObjectStore() == null || _cMetadata.getObjectStore().isDisposed() )
      {
        _cMetadata = null;
        if( _metadata != null )
        {
          Root metadata = (Root)_metadata.getRepositoryEntity();
          result = createMetadataObject( metadata.getFQID());
          _cMetadata = result;
        }
      }
    }
    catch( RemoteException re )
    {
      throw new MdException( re );
    } 
    catch( IllegalStateException ilsex )
    {
      throw new MdException( ilsex );
    }
    
    return result;
  } 
  
  /**
   * Returns null without querying when the repository id, FQID or metadata type is null, as for
   * elements whose type is null.
   */
  private final Root createMetadataObject( String fqId ) 
    throws MdException
  {
    Root result = null;
    try
    {
      String omrId = getOMRId();
      String type = getMetadataType();
      if( omrId != null && fqId != null && type != null )
      {
        //Create a naked object and short circuit loading:
        MdFactory factory = Workspace.getMdFactory();
        MdObjectStore store = factory.createObjectStore( null, PublishingElement.class.getName() );            
        // The template asks only for Id, Name and Desc of the given type and selects by Id; for
        // type "Tree" and FQID "X", the search is *[@Id='X'].
        String templateXML = "<Templates><" + type + " Id=\"\" Name=\"\" Desc=\"\" /></Templates><XMLSelect search=\"*[@Id='" + fqId + "']\"/>";
        int flags = 2444;

        List objList = factory.getOMIUtil().getMetadataObjectsSubset( store, omrId, type, flags, templateXML );
        // Only an exact single match is accepted; zero or several matches give null.
        result = objList.size() == 1 ? (Root)objList.get( 0 ) : null;
      }
    }
    catch( RemoteException re )
    {
      throw new MdException( re );
    }
    catch( IllegalArgumentException ilaex )
    {
      throw new MdException( ilaex );
    }
    
    return result;
  }

  /**
   * With a node, the node supplies the actions; without one, getActions builds them with
   * contextMenu true; null becomes an empty list.
   */
  public List getContextMenuActions()
  {
    List result = _node == null ? getActions( null, true ) : _node.getContextMenuActions();
    
    if( result == null )
    {
      result = new ArrayList(0);
    }
    
    return result;
  }
  
  public List getToolBarActions()
  {
    List result = _node == null ? getActions( null, false ) : _node.getToolBarActions();
    
    if( result == null )
    {
      result = new ArrayList(0);
    }
    
    return result;
  }

  protected abstract ActionList getActions( ActionList actions, boolean contextMenu );

  public ActionList getContextMenuActions( ActionList actions )
  {
    return _node == null ? getActions( actions, true ) : _node.getActions( actions, true );
  }
  
  public ActionList getToolBarActions( ActionList actions )
  {
    return _node == null ? getActions( actions, false ) : _node.getActions( actions, false );
  }

  /**
   * Captures the name before the checks so a failure can be logged with it; a null argument,
   * destroyed metadata or any caught exception gives false.
   */
  public static final boolean isAuthorized( MetadataInterface metadata, String permission )
  {
    boolean result = false;
    String name = "";
    
    if( metadata != null && permission != null )
    {
      Exception ex = null;

      try
      {
        name = metadata.getName();
        result = metadata.isDestroyed() == false ? metadata.isAuthorized( permission ) : false;
      }
      catch( ServiceException sex )
      {
        ex = sex;
      }
      catch( RemoteException rex )
      {
        ex = rex;
      }
      catch( IllegalStateException ilsex )
      {
        ex = ilsex;
      }
      finally
      {
        if( ex != null )
        {
          PublishingElement.handleException( ex, null, name );
          result = false;
        }
      }
    }
    
    return result;
  }
  
  final protected boolean hasWritePrivilege()
  {
    return isAuthorized( _metadata, "WriteMetadata" );
  }
  
  /**
   * Same checks as the static form but on this element's metadata, and caught exceptions give
   * false without logging.
   */
  public final boolean isAuthorized( String permission )
  {
    boolean result = false;
    
    if( _metadata != null )
    {
      try
      {
        result = _metadata.isDestroyed() == false ? _metadata.isAuthorized( permission ) : false;
      }
      catch( ServiceException se )
      {
        result = false;
      }
      catch( RemoteException re )
      {
        result = false;
      }
    }
    
    return result;
  }

  /**
   * The repository id is the FQID of the workspace's default repository and feeds the query in
   * createMetadataObject.
   */
  final protected String getOMRId()
    throws MdException
  {
    String result = null;
    
    try
    {
      result =  Workspace.getWorkspace().getDefaultRepository().getFQID();
    }
    catch( RemoteException re )
    {
      throw new MdException( re );
    }
    
    return result;
  }

  abstract protected String getMetadataType();

  /**
   * An explicit message wins; otherwise a formatted access error naming the object is logged.
   */
  private static final void handleException( Exception ex, String message, String name )
  {
    LogManager.getLogger(PublishingElement.class).error( message != null ? message : Message.format( RB.getResources(), "PublishingElement.access.ex.fmt.txt", name ), ex );
  }

  /**
   * Null until the element is built from a node, and cleared again by removeNode.
   */
  protected transient AbstractPublishNode _node;
  protected transient AbstractPublishNode _parentNode;
  /**
   * Set once by setMetadata and cleared by delete, which makes getName and getDescription return
   * empty strings.
   */
  private transient MetadataInterface _metadata;
  /**
   * Lazily built by setMetadataObject and checked for a disposed store on every getMetadataObject
   * call.
   */
  private transient Root _cMetadata;
  private String _metadataName;

}
