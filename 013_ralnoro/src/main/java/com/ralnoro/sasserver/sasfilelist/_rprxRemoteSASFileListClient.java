package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * RPRX for RemoteSASFileList interface
 */
public class _rprxRemoteSASFileListClient extends RMIBaseClient
    implements SASFileListInterface, 
        
        RemoteSASFileListInterface,
        
        ComponentInterface,
        
        StaticOrderedCollectionInterface,
        
        ContentsChangedListener,
        
        EventGateInterface,
        
        TreeInterface,
        
        NodeInterface,
        
        NodeIconInterface,
        
        DelegationModelInterface
    { 
	
    /**
     * Reference to the server-side object that every _Remote_* method calls through. It is set
     * only by _RemoteObject_getInstance and _RemoteObject_newInstance, and cleared by stop().
     * After stop(), or before either of those runs, a _Remote_* call dereferences null.
     */
    private _rprxRemoteSASFileList mObject; // This is the server-side impl    
	public void stop() {
		// Drop the server-side reference before the base class shuts down. Any later _Remote_*
		// call then fails here and does not reach a stopped remote object.
		mObject = null;
		super.stop();
	}
    
	/**
	 * Deliberately empty. This client gets its server object from _RemoteObject_getObject() after
	 * instance creation, not from a handle passed in here.
	 */
	public void _setRemoteHandle(Object handle) {
		// Not needed here -- create blank linkage  	
	}  
  
    /**
     * Registers the remote interface name and the local implementation class with the base client.
     * Both must be set before _RemoteObject_getInstance or _RemoteObject_newInstance runs, because
     * those calls build on this registration.
     */
    public _rprxRemoteSASFileListClient() {
        // inform the _RemoteObject_Base client about the Remote Interface
		_RemoteObject_setName("SASFileList");
		
		// Each client gets its own delegate rather than a shared one. Settings such as library,
		// type filter and display flags therefore stay per instance.
		_RemoteObject_setReuseSingleDelegate(false);
         
        _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.SASFileList");
    }
     
    /**
     * Attaches to an existing remote instance. The cast assumes the base class returns a
     * _rprxRemoteSASFileList; any other type throws ClassCastException.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        // The superclass call must complete before _RemoteObject_getObject() is read, since that
        // call is what populates it.
        super._RemoteObject_getInstance();
        
        mObject = (_rprxRemoteSASFileList)_RemoteObject_getObject();
        
    }
    
    /**
     * Creates a fresh remote instance, then caches it exactly as _RemoteObject_getInstance does.
     * The method is synchronized so the cached reference is never swapped while another thread is
     * mid-attach.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        
        mObject = (_rprxRemoteSASFileList)_RemoteObject_getObject();
        
    }
    
    /**
     * Protocol version reported to the base client. Client and server presumably must agree on
     * this number, so change it only alongside the matching server side.
     */
    public int _RemoteObject_version() {
        return 12;
    }
	
	/**
	 * Lazily cached delegate class, shared by every instance of this client. It is not volatile
	 * and not synchronized, so two threads may both load it. That duplication is harmless because
	 * Class.forName returns the same Class object for one loader.
	 */
	static Class sasFileListDelegateClass;
	
	/**
	 * Resolves the delegate class on first use, and this class is the one _getDelegate() is
	 * expected to instantiate. Each public method below casts that delegate to
	 * SASFileListDelegate, so the two must stay consistent.
	 */
	public Class _getDelegateClass() {
		return (sasFileListDelegateClass == null) ?
				sasFileListDelegateClass = classForName("com.ralnoro.sasserver.sasfilelist.SASFileListDelegate") :
				sasFileListDelegateClass;
	}
    
	/**
	 * Empty on the client side. The real construction happens remotely through newRemoteObject().
	 */
	public void _RemoteConstructor() throws Exception, RemoteException {	
	}
	
	/**
	 * Runs the remote constructor on the cached server object. It requires that an instance was
	 * obtained first; otherwise mObject is null and the call throws NullPointerException.
	 */
	public void newRemoteObject() throws Exception {
		mObject._RemoteConstructor();
	}  
	
	// **************** RemoteSASFileListProtocol
			
	/**
	 * Returns the SAS type corresponding to the specified index.
	 */
	public String getType(int index) {
		// Public API methods in this class go to the local delegate, not directly to mObject. The
		// delegate decides whether to call back into the matching _Remote_* method.
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getType(index);
		
		return _ret;
	}

	/**
	 * Every _Remote_* method follows the same pattern: enter, call mObject, broadcast any
	 * IOException, and always exit in finally. On an IOException the method returns the initial
	 * default, which here is null.
	 */
	public String _Remote_getType(int index) {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  // The token returned by enter must be handed back to the matching exit. It stays null if
		  // enter itself throws, and the finally block still passes that null to exit.
		  _o = _RemoteObject_enter("_Remote_getType"); 
		    
		  value = mObject.getType(index);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			// The name passed to exit lacks the "_Remote_" prefix that enter uses. Keep each
			// pair's exact strings as they are, because the base class may match or log them.
			_RemoteObject_exit("getType", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Assign a SAS library from which we will list SAS files based on the
	 * type.
	 */
	public void setLibrary( String library ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setLibrary(library);
		
	}

	public void _Remote_setLibrary(String library) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setLibrary"); 
		    
		  mObject.setLibrary(library);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setLibrary", _o);
		}
		    
		return;
		
	}	
	
	/**
	 * Forwards to the delegate like setLibrary does. The difference in meaning between a pending
	 * library and a set library lies in the delegate and server code.
	 */
	public void setPendingLibrary( String library ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setPendingLibrary( library );
		
	}

	public void _Remote_setPendingLibrary(String library) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setPendingLibrary"); 
		    
		  mObject.setPendingLibrary(library);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setPendingLibrary", _o);
		}
		    
		return;
		
	}	
	
    /**
     * Get the SAS library bound to this SASFileList.
     *
     * @return      The SAS 'libref' to list SAS files.
     */
	public String getLibrary() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getLibrary();
		
		return _ret;
	}

	public String _Remote_getLibrary() {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getLibrary"); 
		    
		  value = mObject.getLibrary();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getLibrary", _o);
		}
		    
		return value;
		
	}
		
	/**
	 * Assign SAS type to restrict the generated list.
	 */
	public void setTypeFilter( String typeFilter ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setTypeFilter(typeFilter);
		
	}

	public void _Remote_setTypeFilter(String typeFilter) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setTypeFilter"); 
		    
		  mObject.setTypeFilter(typeFilter);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setTypeFilter", _o);
		}
		    
		return;
		
	}	

    /**
     * Retrieve the SAS type used to filter the presentation list.
     */
	public String getTypeFilter() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getTypeFilter();
		
		return _ret;
	}

	public String _Remote_getTypeFilter() {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getTypeFilter"); 
		    
		  value = mObject.getTypeFilter();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getTypeFilter", _o);
		}
		    
		return value;
		
	}
		
	/**
	 * Set the level value
	 * 
	 * @param   levelCount		Levels
	 */      
	public void setLevelCount( int levelCount ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setLevelCount(levelCount);
		
	}

	public void _Remote_setLevelCount(int levelCount) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setLevelCount"); 
		    
		  mObject.setLevelCount(levelCount);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setLevelCount", _o);
		}
		    
		return;
		
	}	

    /**
     * Get the level count defines the number of levels of library files.
     *
     * @return      The 'level' value.
     */
	public int getLevelCount() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		int _ret = _lmh.getLevelCount();
		
		return _ret;
	}

	public int _Remote_getLevelCount() {
		
		// On failure the method yields 0, which callers cannot tell apart from a real level count
		// of 0.
		int value = 0;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getLevelCount"); 
		    
		  value = mObject.getLevelCount();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getLevelCount", _o);
		}
		    
		return value;
		
	}
		
	/**
	 * Determine if SAS file labels are included in the list as part of the node text.
	 */
	public boolean isLabelDisplayed() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		boolean _ret = _lmh.isLabelDisplayed();
		
		return _ret;
	}

	public boolean _Remote_isLabelDisplayed() {
		
		// On failure the method yields false, which is indistinguishable from the server reporting
		// false.
		boolean value = false;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_isLabelDisplayed"); 
		    
		  value = mObject.isLabelDisplayed();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("isLabelDisplayed", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Specify whether or not SAS labels are displayed within the 
	 * presentation list.
	 */
	public void setLabelDisplayed( boolean displayed ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setLabelDisplayed(displayed);
		
	}
	
	public void _Remote_setLabelDisplayed(boolean labelDisplayed) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setLabelDisplayed"); 
		    
		  mObject.setLabelDisplayed(labelDisplayed);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setLabelDisplayed", _o);
		}
		    
		return;
		
	}	

	/**
	 * Returns the label corresponding to the specified index.
	 */
	public String getLabel(int index) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getLabel(index);
		
		return _ret;
	}

	public String _Remote_getLabel(int index) {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getLabel"); 
		    
		  value = mObject.getLabel(index);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getLabel", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Determine if SAS type names are included in the list as part of the node text.
	 */
	public boolean isTypeDisplayed() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		boolean _ret = _lmh.isTypeDisplayed();
		
		return _ret;
	}

	public boolean _Remote_isTypeDisplayed() {
		
		boolean value = false;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_isTypeDisplayed"); 
		    
		  value = mObject.isTypeDisplayed();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("isTypeDisplayed", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Specify whether or not SAS type labels are displayed within the 
	 * presentation list.
	 */
	public void setTypeDisplayed( boolean displayed ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setTypeDisplayed(displayed);
		
	}
	
	public void _Remote_setTypeDisplayed(boolean typeDisplayed) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setTypeDisplayed"); 
		    
		  mObject.setTypeDisplayed(typeDisplayed);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setTypeDisplayed", _o);
		}
		    
		return;
		
	}
	
	/**
	 * Determine if SAS file names are included in the list as part of the node text.
	 */
	public boolean isSASFileDisplayed() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		boolean _ret = _lmh.isSASFileDisplayed();
		
		return _ret;
	}

	public boolean _Remote_isSASFileDisplayed() {
		
		boolean value = false;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_isSASFileDisplayed"); 
		    
		  value = mObject.isSASFileDisplayed();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("isSASFileDisplayed", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Specify whether or not SAS file names are displayed within the 
	 * presentation list.
	 */
	public void setSASFileDisplayed( boolean displayed ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setSASFileDisplayed(displayed);
		
	}
	
	public void _Remote_setSASFileDisplayed(boolean fileDisplayed) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setSASFileDisplayed"); 
		    
		  mObject.setSASFileDisplayed(fileDisplayed);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setSASFileDisplayed", _o);
		}
		    
		return;
		
	}
	
	/**
	 * Get SAS internal file name using the passed 'levelID' and 'index'.
	 *
	 */
	public String getSASFile( int levelID, int index ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getSASFile( levelID, index );
		
		return _ret;
	}

	/**
	 * Both levelID and index are passed through unchecked. Range validation, if any, happens on
	 * the server.
	 */
	public String _Remote_getSASFile(int levelID, int index) {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getSASFile"); 
		    
		  value = mObject.getSASFile( levelID, index );
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getSASFile", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Set the text displayed for the root node.
	 */
	public void setRootText( String rootText ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setRootText(rootText);
		
	}

	public void _Remote_setRootText(String rootText) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setRootText"); 
		    
		  mObject.setRootText(rootText);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setRootText", _o);
		}
		    
		return;
		
	}
	

	/**
	 * Specify whether to generate column name nodes at the next to leaf 
	 * level.
	 */
	public void setDataSetColumnsDisplayed( boolean displayed ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setDataSetColumnsDisplayed(displayed);
		
	}
	
	public void _Remote_setDataSetColumnsDisplayed(boolean displayed) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setDataSetColumnsDisplayed"); 
		    
		  mObject.setDataSetColumnsDisplayed(displayed);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setDataSetColumnsDisplayed", _o);
		}
		    
		return;
		
	}
			
	/**
	 * Specify whether to generate catalog entry names at the next to leaf 
	 * level.
	 */
	public void setCatalogEntriesDisplayed( boolean displayed ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setCatalogEntriesDisplayed(displayed);
		
	}
	
	public void _Remote_setCatalogEntriesDisplayed(boolean displayed) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setCatalogEntriesDisplayed"); 
		    
		  mObject.setCatalogEntriesDisplayed(displayed);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setCatalogEntriesDisplayed", _o);
		}
		    
		return;
		
	}
	
	/**
	 * Specify whether this node is a leaf node.
	 */
	public void setLeafNode( boolean leafNode ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.setLeafNode(leafNode);
		
	}
	
	public void _Remote_setLeafNode(boolean leafNode) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_setLeafNode"); 
		    
		  mObject.setLeafNode(leafNode);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("setLeafNode", _o);
		}
		    
		return;
		
	}
			
	// *********** end of RemoteSASFileListProtocol
	
	// **** SASFileListInterface
	
	/**
	 * Set SAS file library for this SASFileList, and then this SASFileList will be 
	 * updated based on the new library
	 * 
	 * @param   library		The library referenced to SAS file library name
	 */ 
	public int _setLibrary( String library ) {
		
		int value = 0;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_setLibrary"); 
		    
		  value = mObject._setLibrary(library);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("_setLibrary", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Set SAS file Type for this SASFileList, and then this SASFileList will be 
	 * updated based on the new type
	 * 
	 * @param   typeFilter	the SAS file type to be displayed in current SASFileList
	 */
	public void _setTypeFilter( String typeFilter ) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_setTypeFilter"); 
		    
		  mObject._setTypeFilter(typeFilter);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("_setTypeFilter", _o);
		}
		    
		return;
		
	}
	
	// ************* SASFileListInterface
	
	// ***** ComponentInterface
	
    /**
     *  Obtain collection of Component enclosed by this collection.
     *
     * @return      Collection of SAS library member name.
     */ 
	public HListInterface _getMembers() {
		
		HListInterface value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_getMembers"); 
		    
		  value = mObject._getMembers();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("_getMembers", _o);
		}
		    
		return value;
		
	}
	
	// ***** end of ComponentInterface
	
	// ******** StaticOrderedCollectionInterface
	
    /**
     * Create and return a copy of this StaticOrderedCollectionInterface.  Note that
     * the copy may be only a 'shallow' copy, meaning the items referenced by the
     * collection are not cloned themselves.
     *
     * @return      A clone of this StaticOrderedCollectionInterface.
     */
	public Object clone() throws CloneNotSupportedException {
		// The copy comes from the delegate, not from Object.clone of this client. Whether it is a
		// local or a remote-backed copy depends on the delegate.
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		Object _ret = _lmh.clone();
		
		return _ret;
	}
	
	/**
	 * Confirm if the input object owns the same collection of items.
	 * 
	 * @param   other   Input object to be confirmed.
	 *
	 * @return  A boolean variable indicates if input is the same collection or not
	 */
	public boolean equals( StaticOrderedCollectionInterface other ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		boolean _ret = _lmh.equals( other );
		
		return _ret;
	}

	public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
		
		boolean value = false;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_equals"); 
		    
		  // The server object's equals is called with the caller's collection. The exit name
		  // "equals" is shared with nothing else, so it is unambiguous.
		  value = mObject.equals(other);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("equals", _o);
		}
		    
		return value;
		
	}
	
	/**
	 * Returns the index of the first occurrence of the specified objects within
	 * this StaticOrderedCollectionInterface.
	 *
	 * @return      Index of the specified item.
	 */
	public int getIndex( Object item, int fromIndex ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		int _ret = _lmh.getIndex( item, fromIndex );
		
		return _ret;
	}

	/**
	 * Returns 0 on an IOException. Because 0 is a valid index, a failed lookup looks like a match
	 * at the first position.
	 */
	public int _Remote_getIndex(Object item, int fromIndex) {
		
		int value = 0;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getIndex"); 
		    
		  value = mObject.getIndex(item, fromIndex);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getIndex", _o);
		}
		    
		return value;
		
	}	
	
	/**
	 * Returns an Enumeration of the items in this
	 * StaticOrderedCollectionInterface between the specified to and from indices.
	 *
	 * @param   from    Beginning index
	 * @param   to      Ending index
	 *
	 * @return      Items between 'from' and 'to' indices
	 */
	public Enumeration getItems( int from, int to ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		Enumeration _ret = _lmh.getItems( from, to );
		
		return _ret;
	}

	/**
	 * The enter name "_Remote_getItems" and the exit name "getItems" are shared with the
	 * no-argument overload below. The base class cannot tell the two overloads apart by name.
	 */
	public Enumeration _Remote_getItems(int from, int to) {
		
		Enumeration value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getItems"); 
		    
		  value = mObject.getItems(from, to);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getItems", _o);
		}
		    
		return value;
		
	}	
	
	/**
	 * Returns the index of the last occurrence of the specified object within
	 * this StaticOrderedCollectionInterface.
	 *
	 * @return      Index of the specified item.
	 */
	public int getLastIndex( Object item, int fromIndex ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		int _ret = _lmh.getLastIndex( item, fromIndex );
		
		return _ret;
	}

	public int _Remote_getLastIndex(Object item, int fromIndex) {
		
		// As with getIndex, 0 is returned on failure, and that is also a valid index.
		int value = 0;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getLastIndex"); 
		    
		  value = mObject.getLastIndex(item, fromIndex);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getLastIndex", _o);
		}
		    
		return value;
		
	}	

	/**
	 * Returns true if this collection contains the specified object.
	 *
	 * @return      True if 'item' is found in this collection, otherwise false.
	 */
	public boolean contains( Object item ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		boolean _ret = _lmh.contains( item );
		
		return _ret;
	}

	public boolean _Remote_contains(Object item) {
		
		boolean value = false;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_contains"); 
		    
		  value = mObject.contains(item);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("contains", _o);
		}
		    
		return value;
		
	}		
	
	/**
	 * Applies an ApplyInterface (i.e. operation/algorithm) to the items in this
	 * StaticOrderedCollection.
	 *
	 * @param   action  The ApplyInterface to apply to the items in this
	 *                  StaticOrderedCollection.
	 */
	public void apply( ApplyInterface action ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.apply( action );
		
	}	
	
	public void _Remote_apply(ApplyInterface action) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_apply"); 
		    
		  mObject.apply(action);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("apply", _o);
		}
		    
		return;
		
	}		
	
	// ************ StaticOrderedCollectionInterface
	
	// ************ ContentsChangedListener etc...

    /**
     * Registers a ContentsChangedListener with this StaticOrderedCollection.
     *
     * @param   listener    ContentsChangedListener to be added.
     */
	public void addContentsChangedListener( ContentsChangedListener listener ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.addContentsChangedListener(listener);
		
	}

	/**
	 * The listener is sent to the server object. Whether events are delivered back across the
	 * connection depends on the remote layer.
	 */
	public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_addContentsChangedListener"); 
		    
		  mObject.addContentsChangedListener(listener);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("addContentsChangedListener", _o);
		}
		    
		return;
		
	}		
	
	/**
	 * Removes a registered ContentsChangedListener from this
	 * StaticOrderedCollection.
	 *
	 * @param   listener    ContentsChangedListener to be removed.
	 */
	public void removeContentsChangedListener( ContentsChangedListener listener ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.removeContentsChangedListener(listener);
		
	}	
		
	public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_removeContentsChangedListener"); 
		    
		  mObject.removeContentsChangedListener( listener );
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("removeContentsChangedListener", _o);
		}
		    
		return;
		
	}	
   
	/**
	 * Returns the number of items in this StaticOrderedCollection.
	 *
	 * @return      the number of items in this CollectionInterface
	 */
	public int count() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		int _ret = _lmh.count();
		
		return _ret;
	}    

	public int _Remote_count() {
		
		// Returns 0 on failure, so a failed call looks like an empty collection.
		int value = 0;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_count"); 
		    
		  value = mObject.count();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("count", _o);
		}
		    
		return value;
		
	}		
	
    /**
     * Returns all items within this StaticOrderedCollection.
     *
     * @return      An Enumeration of the items in this
     *              StaticOrderedCollection.
     */
	public Enumeration getItems() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		Enumeration _ret = _lmh.getItems();
		
		return _ret;
	}
	
	public Enumeration _Remote_getItems() {
		
		Enumeration value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getItems"); 
		    
		  value = mObject.getItems();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getItems", _o);
		}
		    
		return value;
		
	}		
	
    /**
     * Retrieves the item at the specified index from this StaticOrderedCollection.
     *
     * @param   index   The index of the item to be retrieved.
     *
     * @return      The item at the specified index.
     */
	public Object get( int index ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		Object _ret = _lmh.get( index );
		
		return _ret;
	} 	
	
	/**
	 * Returns null on failure. Whether null can also be a stored item is decided by the server
	 * collection.
	 */
	public Object _Remote_get(int index) {
		
		Object value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_get"); 
		    
		  value = mObject.get(index);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("get", _o);
		}
		    
		return value;
		
	}		
	
    /**
     * Method called on objects that are interested in firing events, when the
     * contents of the collection changes.
     *
     * @param   event       ContentsChangedEvent describing the change.
     */
	public void contentsChanged( ContentsChangedEvent event ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.contentsChanged(event);
		
	}

	/**
	 * This is called when a watched collection changes. It forwards the event to the server
	 * object, which may in turn notify its own listeners.
	 */
	public void _Remote_contentsChanged(ContentsChangedEvent event) {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_contentsChanged"); 
		    
		  mObject.contentsChanged(event);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("contentsChanged", _o);
		}
		    
		return;
		
	}		
	
	/**
	 * Disables delivery of ContentsChangedEvents to this class's
	 * ContentsChangedListeners.
	 */
	public void disableEvents() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.disableEvents();
		
	}	
	
	/**
	 * Events stay disabled until enableEvents is called. Nothing shown pairs or counts these
	 * calls, so each one is forwarded as it is.
	 */
	public void _Remote_disableEvents() {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_disableEvents"); 
		    
		  mObject.disableEvents();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("disableEvents", _o);
		}
		    
		return;
		
	}		
	
	/**
	 * Enables delivery of ContentsChangedEvents to this class's
	 * ContentsChangedListeners.
	 */
	public void enableEvents() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		_lmh.enableEvents();
		
	}	
	
	public void _Remote_enableEvents() {
		
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_enableEvents"); 
		    
		  mObject.enableEvents();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("enableEvents", _o);
		}
		    
		return;
		
	}		
	
    // ********** ContentsChangedListener etc

	//  *********** TreeInterface, NodeInterface
    
    /**
     * Return the root node of this tree (i.e. the top most node in the tree).
     *
     * @return      Node located at top of this tree.
     */
	public NodeInterface getRoot() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		NodeInterface _ret = _lmh.getRoot();
		
		return _ret;
	}
		
	public NodeInterface _Remote_getRoot() {
		
		NodeInterface value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getRoot"); 
		    
		  value = mObject.getRoot();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getRoot", _o);
		}
		    
		return value;
		
	}	
	
    /**
     * Retrieve the text displayed next to an expanded version of this node.
     *
     * @return      Text displayed next to an expanded version of this node.
     */
	public String getNodeExpandedText() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getNodeExpandedText();
		
		return _ret;
	}
	
	public String _Remote_getNodeExpandedText() {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getNodeExpandedText"); 
		    
		  value = mObject.getNodeExpandedText();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getNodeExpandedText", _o);
		}
		    
		return value;
		
	}	
	
    /**
     * Retrieve the text displayed next to a collapsed version of this node.
     *
     * @return      Text displayed next to an collapsed version of this node.
     */
	public String getNodeText() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getNodeText();
		
		return _ret;
	}
	
	public String _Remote_getNodeText() {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getNodeText"); 
		    
		  value = mObject.getNodeText();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getNodeText", _o);
		}
		    
		return value;
		
	}	
	
    /**
     * Return the type (format, style, etc) of this node.  This concept is
     * independent of the text, which is displayed next to expanded and
     * unexpanded versions of this node.
     *
     * @return      User defined node type.
     */
	public String getNodeType() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		String _ret = _lmh.getNodeType();
		
		return _ret;
	}
	
	public String _Remote_getNodeType() {
		
		String value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getNodeType"); 
		    
		  value = mObject.getNodeType();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getNodeType", _o);
		}
		    
		return value;
		
	}
	
    /**
     * Return the number of direct children node that a given node has.
     *
     * @return      Number of direct children node associated with a given node
     *              (may be 0).
     */
	public int countNodeChildren( int index ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		int _ret = _lmh.countNodeChildren(index);
		
		return _ret;
	}
	
	/**
	 * The index argument selects which node's children are counted. A failure returns 0, the same
	 * value as a node with no children.
	 */
	public int _Remote_countNodeChildren(int index) {
		
		int value = 0;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_countNodeChildren"); 
		    
		  value = mObject.countNodeChildren(index);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("countNodeChildren", _o);
		}
		    
		return value;
		
	}
	
    /**
     * Return the number of direct children node that this node has.
     *
     * @return      Number of direct children node associated with this node (may
     *              be 0).
     */
	public int getNodeChildCount() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		int _ret = _lmh.getNodeChildCount();
		
		return _ret;
	}
	
	public int _Remote_getNodeChildCount() {
		
		int value = 0;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getNodeChildCount"); 
		    
		  value = mObject.getNodeChildCount();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getNodeChildCount", _o);
		}
		    
		return value;
		
	}
	
    /**
     * Query if this node is allowed to have or does have children.
     *
     * @return      false if this node has or is allowed to have children, otherwise
     *              true.
     */
	public boolean isLeafNode() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		boolean _ret = _lmh.isLeafNode();
		
		return _ret;
	}
	
	/**
	 * A failure returns false, which reports the node as possibly having children.
	 */
	public boolean _Remote_isLeafNode() {
		
		boolean value = false;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_isLeafNode"); 
		    
		  value = mObject.isLeafNode();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("isLeafNode", _o);
		}
		    
		return value;
		
	}
	
    /**
     * Returns the specified child node associated with this node.
     *
     * @param   index       Index of the desired child node.
     *
     * @return      Desired children node.
     */
	public SimpleNodeInterface getNodeChild( int index ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		SimpleNodeInterface _ret = _lmh.getNodeChild(index);
		
		return _ret;
	}
	
	public SimpleNodeInterface _Remote_getNodeChild(int index) {
		
		SimpleNodeInterface value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getNodeChild"); 
		    
		  value = mObject.getNodeChild(index);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getNodeChild", _o);
		}
		    
		return value;
		
	}
	
    /**
     * Returns the children nodes associated with this node between the requested
     * start and stop indices.
     *
     * @param   from        Beginning index
     * @param   to          Ending index
     *
     * @return      Children node  of this node specified by the address.
     */
	public SimpleNodeInterface[] getNodeChildren( int from, int to ) {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		SimpleNodeInterface[] _ret = _lmh.getNodeChildren( from, to );
		
		return _ret;
	}
	
	/**
	 * Returns null on failure, not an empty array, so callers must check before indexing.
	 */
	public SimpleNodeInterface[] _Remote_getNodeChildren(int from, int to) {
		
		SimpleNodeInterface[] value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getNodeChildren"); 
		    
		  value = mObject.getNodeChildren(from, to);
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getNodeChildren", _o);
		}
		    
		return value;
		
	}
	
	// ******** end of TreeInterface, NodeInterface
	
	// ******** NodeIconInterface
	/**
     * Default icon to use when rendering this node.
     
     * @return  The icon user specified. 
     */
	public IconInterface getDefaultIcon() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getDefaultIcon();
		
		return _ret;
	}
	
	public IconInterface _Remote_getDefaultIcon() {
		
		IconInterface value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getDefaultIcon"); 
		    
		  value = mObject.getDefaultIcon();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getDefaultIcon", _o);
		}
		    
		return value;
		
	}
	
	/**
     * Icon to use when rendering this node in an expanded state.
     
     * @return  The icon user specified. 
     */
	public IconInterface getExpandedIcon() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getExpandedIcon();
		
		return _ret;
	}
	
	public IconInterface _Remote_getExpandedIcon() {
		
		IconInterface value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getExpandedIcon"); 
		    
		  value = mObject.getExpandedIcon();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getExpandedIcon", _o);
		}
		    
		return value;
		
	}
	
	/**
     * Icon to use when rendering this node in a selected state.
     *
     * @return     The icon user specified.
	 */
	public IconInterface getSelectedIcon() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getSelectedIcon();
		
		return _ret;
	}
	
	public IconInterface _Remote_getSelectedIcon() {
		
		IconInterface value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getSelectedIcon"); 
		    
		  value = mObject.getSelectedIcon();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getSelectedIcon", _o);
		}
		    
		return value;
		
	}
	
	/**
     * Icon to use when rendering this node in an expanded then selected state.
     
     * @return     The user specified icon.
     */
	public IconInterface getExpandedSelectedIcon() {
		SASFileListDelegate _lmh = (SASFileListDelegate)_getDelegate();
		IconInterface _ret = _lmh.getExpandedSelectedIcon();
		
		return _ret;
	}
	
	public IconInterface _Remote_getExpandedSelectedIcon() {
		
		IconInterface value = null;
		Object _o = null;
	    
		try {	
		  _o = _RemoteObject_enter("_Remote_getExpandedSelectedIcon"); 
		    
		  value = mObject.getExpandedSelectedIcon();
		    
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {      
			_RemoteObject_exit("getExpandedSelectedIcon", _o);
		}
		    
		return value;
		
	}
	
	// ********* end of NodeIconInterface
	
	static Class classForName(String name) {
		// This runs when _getDelegateClass is first called. A missing delegate class is an
		// unrecoverable setup fault, so it is turned into an Error instead of a checked exception.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError has no constructor that takes a cause. initCause attaches the
			// original ClassNotFoundException so its stack trace is preserved, and the cast is
			// needed because initCause returns Throwable.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
