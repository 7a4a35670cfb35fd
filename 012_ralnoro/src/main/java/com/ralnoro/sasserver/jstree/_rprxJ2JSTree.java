/*
 * A client-side proxy that forwards tree-property reads and writes to a server object through an
 * AfRequestInterface request utility. Each remote call runs the same steps: enter with a tag,
 * clear the argument list, push the arguments, invoke the named server method, read any reply
 * back, and call exit from a finally block with the token that enter returned.
 * ServerBusyTimeoutException and RemoteSasException (wrapped in an IOException) are passed to
 * _RemoteObject_broadcast rather than thrown, except that _Remote_getJSTreeNodes rethrows busy
 * timeouts; after a failure, getters return their starting null or false. validate, getWhere,
 * setWhere, getJSTreeNodes and the two listener methods go through a JSTreeDelegate, and each has
 * a _Remote_ twin that calls the server directly. remoteObject and pmode are set only by
 * _RemoteObject_getInstance or _RemoteObject_newInstance, so one of those must run before any
 * remote call.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Remote proxy for the JSTree object.
 */
public class _rprxJ2JSTree
   extends J2BaseClient 
   implements JSTreeInterface, DelegationModelInterface 
{
      
   /**
    * The request utility that carries every remote call in this class. It is assigned only in
    * _RemoteObject_getInstance and _RemoteObject_newInstance and is set to null by stop, so remote
    * calls work only between one of those methods and stop.
    */
   protected AfRequestInterface remoteObject;
   protected String name;
   protected String methodName;
   /**
    * Mode used for pass by value parameters: 11 if the parameters are
    * updated by the server, otherwise 10.
    */
   protected int pmode;
       
    /**
     * Releases this proxy's state before the base class stops: the utility reference is dropped
     * and pmode goes back to 0, its value before any instance was obtained. A proxy used again
     * after stop needs _RemoteObject_getInstance or _RemoteObject_newInstance first, because
     * remoteObject stays null until then.
     */
    public void stop() {
         this.remoteObject = null;
         this.name = null;
         this.methodName = null;
         this.pmode = 0;
         // The base stop runs last, so the fields above are already cleared while the base class
         // shuts down.
         super.stop();
    }
    
    /**
     * Intentionally empty.
     */
    public void _setRemoteHandle(Object obj) { 
    }

   
   /**
    * Constructor.
    */
   public _rprxJ2JSTree() {
      // Registers the server class catalog entry, the server name and the local class name with
      // the J2BaseClient base. Nothing is sent to the server here; remoteObject and pmode stay
      // unset until an instance is obtained or created.
      _RemoteObject_setCatalog("SASHELP.RSCLMOD.JSTREE.CLASS");
      _RemoteObject_setName("JSTree");
      // With reuse of a single delegate turned off in the base class, the delegate-routed methods
      // depend on whatever _getDelegate returns for this proxy.
      _RemoteObject_setReuseSingleDelegate(false);                    
      _RemoteObject_setLocalName("com.ralnoro.sasserver.jstree.JSTree");
   }
   
   /**
    * Obtains the remote instance and sets up the parameter mode and the request utility.
    * @exception Exception
    */
   public void _RemoteObject_getInstance() throws Exception 
   {
      // The base call runs first, so _RemoteObject_updateParms and _RemoteObject_getUtility are
      // asked only after the instance is in place, and both fields reflect that instance.
      super._RemoteObject_getInstance();
      // pmode becomes 11 when the base reports parameter updates and 10 otherwise. Every setter
      // and both listener calls pass this mode with their argument, while getters use the fixed 12
      // for their reply slot.
      pmode = _RemoteObject_updateParms()?11:10; 
      // The cast throws ClassCastException if the base utility does not implement
      // AfRequestInterface, and in that case remoteObject keeps its previous value.
      remoteObject = (AfRequestInterface)_RemoteObject_getUtility(); 
   }
   
   /**
    * Creates a new remote instance and sets up the parameter mode and the request utility.
    * @exception Exception
    */
   public void _RemoteObject_newInstance() throws Exception 
   {
      // This does the same setup as _RemoteObject_getInstance, but after the base creates a new
      // instance instead of obtaining one. Both paths must leave pmode and remoteObject set,
      // because every remote method in the class dereferences remoteObject.
      super._RemoteObject_newInstance();
      pmode = _RemoteObject_updateParms() ? 11 : 10;
      remoteObject = (AfRequestInterface) _RemoteObject_getUtility(); 
   }
   
   /**
    * Returns the version of the remote object.
    * @return int 
    */
   public int _RemoteObject_version() 
   {
      // A fixed version number for the remote-object framework. It is a constant of this proxy and
      // is not read from the server.
      return 12;
   }
   
   /**
    * Returns the delegate class for this object.
    * @return Class 
    */
   public Class _getDelegateClass() { 
	   // The delegate class is loaded by name on the first call and cached in the static
	   // jstreeDelegateClass. A missing class surfaces as NoClassDefFoundError from classForName.
	   // Later calls return the cached Class without another lookup.
	   return jstreeDelegateClass == null?(jstreeDelegateClass = classForName("com.ralnoro.sasserver.jstree.JSTreeDelegate")):jstreeDelegateClass;
   }
    
    /**
     * The lazily filled cache for the delegate class, shared by all instances. It is null until
     * _getDelegateClass first runs.
     */
    static Class jstreeDelegateClass; 
    /**
     * The lazily filled cache for the collection interface that _Remote_getJSTreeNodes passes to
     * _j2bc_getObject. It is null until that method first reaches its read step.
     */
    static Class staticOrderedCollectionInterfaceClass; 
   
   /**
    * Closes the remote object.
    */
   public void close() {
      // _o holds the token from _RemoteObject_enter for the matching exit. If enter itself throws,
      // _o is still null when the finally block hands it to exit.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("close");
	         // Clearing first keeps arguments left from an earlier request out of this one, even
	         // though close sends none of its own.
	         remoteObject.clearArguments();
	         remoteObject.invokeRemoteMethod("close");
		} catch(ServerBusyTimeoutException sbte) {
	       	// The busy timeout is handed to the broadcast instead of thrown, so close returns
	       	// normally and the caller can tell about the failure only through whatever receives
	       	// the broadcast.
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         // Only the toString text of the RemoteSasException goes into the new IOException. The
         // original exception is not attached as a cause.
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	// This runs on success, after either caught failure, and when any other exception leaves
      	// the try, so each enter is paired with an exit.
      	_RemoteObject_exit("close", _o);
      }
   }
      
   /**
    * Validates the properties of this object.
    * @exception TableException
    */
   public void validate() throws TableException  
   { 
      // Validation of the local object is done by the delegate, and any TableException it throws
      // reaches the caller. The server round trip is _Remote_validate.
      JSTreeDelegate delegate = (JSTreeDelegate)_getDelegate(); 
      delegate.validate(); 
   } 
   /**
    * Validates the properties of this object on the server.
    * @exception TableException
    */
   public void _Remote_validate() throws TableException  
   { 
      // A no-argument server call with no reply read. A server-side problem shows up only as a
      // broadcast and never as a TableException from this body.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_Remote_validate");
	         remoteObject.clearArguments();
	         // The proxy method is _Remote_validate, but the server method invoked is validate,
	         // and the exit tag below uses that server name as well.
	         remoteObject.invokeRemoteMethod("validate");
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("validate", _o);
      }
   }
   
   /**
    * Get the DataSet property.
    * @return String
    */
   public String getDataSet() { 
      // The getter pattern: value starts as null and is replaced only after invoke succeeds. For
      // example, if invoke raises RemoteSasException, the catch broadcasts, the finally exits, and
      // the caller gets null.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getDataSet");
         remoteObject.clearArguments();
	         // A null string with the fixed mode 12 reserves the slot that getStringArgument reads
	         // after the call. Setters pass their value with pmode instead.
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getDataSet");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getDataSet", _o);
      }
	   return value;
   }
   /**
    * Set the DataSet property.
    * @param dataSet
    */
   public void setDataSet(String dataSet) { 
      // The new value is sent with pmode, so its mode follows what _RemoteObject_updateParms
      // reported when the instance was set up. The proxy keeps no local copy of the property.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setDataSet");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(dataSet, pmode);
         remoteObject.invokeRemoteMethod("setDataSet");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setDataSet", _o);
      }
   }
   
   /**
    * Get the Where property.
    * @return String
    */
   public String getWhere() { 
      // The string form of the where clause comes from the delegate. _Remote_getWhere is the
      // direct server call, and _getWhere fetches the clause as an HListInterface instead.
      JSTreeDelegate delegate = (JSTreeDelegate)_getDelegate(); 
      String ret = delegate.getWhere(); 
      return ret; 
   } 
   
   /**
    * Get the Where property.
    * @return String
    */
   public String _Remote_getWhere() { 
      // Calls the server method getWhere directly, without the delegate. The exit tag is getWhere
      // while the enter tag is _Remote_getWhere, and a failed call returns null.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_Remote_getWhere");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getWhere");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getWhere", _o);
      }
	   return value;
   }
   /**
    * Set the Where property.
    * @param where
    */
   public void setWhere(String where) { 
      // The proxy sends no request itself here. Storing the clause is left to the delegate, and
      // _Remote_setWhere is the path that sends the string to the server.
      JSTreeDelegate delegate = (JSTreeDelegate)_getDelegate(); 
      delegate.setWhere(where); 
   } 
   
   /**
    * Set the Where property.
    * @param where
    */
   public void _Remote_setWhere(String where) { 
      // Sends the where string with pmode to the server method setWhere. It follows the same
      // enter-tag and exit-tag split as the other _Remote_ methods.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_Remote_setWhere");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(where, pmode);
         remoteObject.invokeRemoteMethod("setWhere");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setWhere", _o);
      }
   }
   
   /**
    * Get the DefaultIconColumn property.
    * @return String
    */
   public String getDefaultIconColumn() { 
      // A plain string getter whose server method name matches the proxy method name, as with the
      // other non-underscore getters. Nothing is cached, so each read is a full request.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getDefaultIconColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getDefaultIconColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getDefaultIconColumn", _o);
      }
	   return value;
   }
   /**
    * Set the DefaultIconColumn property.
    * @param defaultIconColumn
    */
   public void setDefaultIconColumn(String defaultIconColumn) { 
      // The argument is not checked, so null or empty strings are passed to addStringArgument
      // exactly as given.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setDefaultIconColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(defaultIconColumn, pmode);
         remoteObject.invokeRemoteMethod("setDefaultIconColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setDefaultIconColumn", _o);
      }
   }
   
   /**
    * Get the DefaultIcon property.
    * @return String
    */
   public String getDefaultIcon() { 
      // Only ServerBusyTimeoutException and RemoteSasException are caught. Any other exception
      // leaves the method after the finally block has still called exit.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getDefaultIcon");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getDefaultIcon");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getDefaultIcon", _o);
      }
	   return value;
   }
   /**
    * Set the DefaultIcon property.
    * @param defaultIcon
    */
   public void setDefaultIcon(String defaultIcon) { 
      // The setter returns nothing and throws neither caught exception, so a failed set is visible
      // only through the broadcast.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setDefaultIcon");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(defaultIcon, pmode);
         remoteObject.invokeRemoteMethod("setDefaultIcon");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setDefaultIcon", _o);
      }
   }
   
   /**
    * Get the ExpandedIconColumn property.
    * @return String
    */
   public String getExpandedIconColumn() { 
      // Each call is its own server round trip, so two reads in a row can return different values
      // if the server-side property changed in between.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getExpandedIconColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getExpandedIconColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getExpandedIconColumn", _o);
      }
	   return value;
   }
   /**
    * Set the ExpandedIconColumn property.
    * @param expandedIconColumn
    */
   public void setExpandedIconColumn(String expandedIconColumn) { 
      // Here the enter tag, the invoked method and the exit tag all use the same name, as in all
      // the public setters that do not go through the delegate.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setExpandedIconColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(expandedIconColumn, pmode);
         remoteObject.invokeRemoteMethod("setExpandedIconColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setExpandedIconColumn", _o);
      }
   }
   
   /**
    * Get the ExpandedIcon property.
    * @return String
    */
   public String getExpandedIcon() { 
      // If getStringArgument itself throws one of the caught types, value keeps null, so the
      // caller cannot tell a failed call from a property that really is null.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getExpandedIcon");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getExpandedIcon");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getExpandedIcon", _o);
      }
	   return value;
   }
   /**
    * Set the ExpandedIcon property.
    * @param expandedIcon
    */
   public void setExpandedIcon(String expandedIcon) { 
      // The steps are enter, clear, one string in pmode, invoke and exit. The order matters
      // because clearArguments must come before the argument is added, or it would remove it.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setExpandedIcon");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(expandedIcon, pmode);
         remoteObject.invokeRemoteMethod("setExpandedIcon");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setExpandedIcon", _o);
      }
   }
   
   /**
    * Get the LevelColumn property.
    * @return String
    */
   public String getLevelColumn() { 
      // value is read only after invoke, so the reply slot that the null placeholder reserved has
      // already been filled by the server.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getLevelColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getLevelColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getLevelColumn", _o);
      }
	   return value;
   }
   /**
    * Set the LevelColumn property.
    * @param levelColumn
    */
   public void setLevelColumn(String levelColumn) { 
      // The argument mode is pmode, so before any instance is obtained it would be 0; by then
      // remoteObject is also null and the call cannot proceed.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setLevelColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(levelColumn, pmode);
         remoteObject.invokeRemoteMethod("setLevelColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setLevelColumn", _o);
      }
   }
   
   /**
    * Get the LinkColumn property.
    * @return String
    */
   public String getLinkColumn() { 
      // The same reply-slot pattern as the other string getters, aimed at the server method
      // getLinkColumn.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getLinkColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getLinkColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getLinkColumn", _o);
      }
	   return value;
   }
   /**
    * Set the LinkColumn property.
    * @param linkColumn
    */
   public void setLinkColumn(String linkColumn) { 
      // The value goes to the server as given. The proxy does not compare it with the current
      // value, so setting the same value again still makes a request.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setLinkColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(linkColumn, pmode);
         remoteObject.invokeRemoteMethod("setLinkColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setLinkColumn", _o);
      }
   }
   
   /**
    * Get the Link property.
    * @return String
    */
   public String getLink() { 
      // Reads the Link property on each call. A null result means either that the server returned
      // null or that the call failed and was broadcast.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getLink");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getLink");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getLink", _o);
      }
	   return value;
   }
   /**
    * Set the Link property.
    * @param link
    */
   public void setLink(String link) { 
      // Sends the link string with pmode to the server method setLink, under the same exception
      // handling as the other setters.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setLink");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(link, pmode);
         remoteObject.invokeRemoteMethod("setLink");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setLink", _o);
      }
   }
   
   /**
    * Get the IndexColumn property.
    * @return String
    */
   public String getIndexColumn() { 
      // A string getter for the server method getIndexColumn, with a null placeholder in mode 12
      // and the reply read after invoke.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getIndexColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getIndexColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getIndexColumn", _o);
      }
	   return value;
   }
   /**
    * Set the IndexColumn property.
    * @param indexColumn
    */
   public void setIndexColumn(String indexColumn) { 
      // The value is sent with pmode. Like the other setters, this never throws the two caught
      // server exceptions.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setIndexColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(indexColumn, pmode);
         remoteObject.invokeRemoteMethod("setIndexColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setIndexColumn", _o);
      }
   }
   
   /**
    * Get the name/value pair column names.
    * @return String[]
    */
   public String[] getNameValuePairColumns() { 
      // The array version of the getter pattern: a null array in mode 12 reserves the slot, and
      // getStringArrayArgument reads it back. A failure yields null, not an empty array, so
      // callers must check for null before they index into it.
      String[] value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getNameValuePairColumns");
         remoteObject.clearArguments();
	         remoteObject.addStringArrayArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getNameValuePairColumns");
	         value = remoteObject.getStringArrayArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getNameValuePairColumns", _o);
      }
	   return value;
   }
   /**
    * Set the name/value pair column names.
    * @param nameValuePairColumns
    */
   public void setNameValuePairColumns(String[] nameValuePairColumns) { 
      // The whole array travels as one argument with pmode. This method neither copies it nor
      // checks its length or elements.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setNameValuePairColumns");
	         remoteObject.clearArguments();
         remoteObject.addStringArrayArgument(nameValuePairColumns, pmode);
         remoteObject.invokeRemoteMethod("setNameValuePairColumns");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setNameValuePairColumns", _o);
      }
   }
   
   /**
    * Get the TextColumn property.
    * @return String
    */
   public String getTextColumn() { 
      // A string getter for the server method getTextColumn. Like the others, it returns null on a
      // broadcast failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getTextColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getTextColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getTextColumn", _o);
      }
	   return value;
   }
   /**
    * Set the TextColumn property.
    * @param textColumn
    */
   public void setTextColumn(String textColumn) { 
      // The last of the public setters. It sends the text column name in pmode to setTextColumn.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("setTextColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(textColumn, pmode);
         remoteObject.invokeRemoteMethod("setTextColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("setTextColumn", _o);
      }
   }
   
   /**
    * Get the DataSet property.
    * @return String
    */
   public String _getDataSet() { 
      // The underscore twin of getDataSet. The argument pattern is the same, but it invokes the
      // server method _getDataSet instead of getDataSet.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getDataSet");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getDataSet");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getDataSet", _o);
      }
	   return value;
   }
   /**
    * Set the DataSet property.
    * @param dataSet
    */
   public void _setDataSet(String dataSet) { 
      // The underscore twin of setDataSet. It sends the value with pmode to the server method
      // _setDataSet.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setDataSet");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(dataSet, pmode);
         remoteObject.invokeRemoteMethod("_setDataSet");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setDataSet", _o);
      }
   }
   
   /**
    * Get the where clause.
    * @return HListInterface
    */
   public HListInterface _getWhere() { 
      // Returns the where clause as an HListInterface read with getListArgument, whereas getWhere
      // returns a String through the delegate. A null list with mode 12 holds the reply slot.
      HListInterface value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getWhere");
         remoteObject.clearArguments();
	         remoteObject.addListArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getWhere");
	         value = remoteObject.getListArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getWhere", _o);
      }
	   return value;
   }
   /**
    * Set the where clause.
    * @param where
    */
   public void _setWhere(HListInterface where) { 
      // Sends the list form of the clause with pmode. This path is separate from setWhere, which
      // takes a String and goes through the delegate.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setWhere");
	         remoteObject.clearArguments();
         remoteObject.addListArgument(where, pmode);
         remoteObject.invokeRemoteMethod("_setWhere");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setWhere", _o);
      }
   }
   
   /**
    * Get the DefaultIconColumn property.
    * @return String
    */
   public String _getDefaultIconColumn() { 
      // The underscore twin of getDefaultIconColumn. It calls _getDefaultIconColumn on the server
      // and gives null on failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getDefaultIconColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getDefaultIconColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getDefaultIconColumn", _o);
      }
	   return value;
   }
   /**
    * Set the DefaultIconColumn property.
    * @param defaultIconColumn
    */
   public void _setDefaultIconColumn(String defaultIconColumn) { 
      // The underscore twin of setDefaultIconColumn. The enter tag, the remote name and the exit
      // tag are all _setDefaultIconColumn.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setDefaultIconColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(defaultIconColumn, pmode);
         remoteObject.invokeRemoteMethod("_setDefaultIconColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setDefaultIconColumn", _o);
      }
   }
   
   /**
    * Get the DefaultIcon property.
    * @return String
    */
   public String _getDefaultIcon() { 
      // Reads the default icon through the server method _getDefaultIcon using the same
      // null-placeholder reply slot.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getDefaultIcon");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getDefaultIcon");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getDefaultIcon", _o);
      }
	   return value;
   }
   /**
    * Set the DefaultIcon property.
    * @param defaultIcon
    */
   public void _setDefaultIcon(String defaultIcon) { 
      // Sends the default icon with pmode to the server method _setDefaultIcon.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setDefaultIcon");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(defaultIcon, pmode);
         remoteObject.invokeRemoteMethod("_setDefaultIcon");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setDefaultIcon", _o);
      }
   }
   
   /**
    * Get the ExpandedIcon property.
    * @return String
    */
   public String _getExpandedIcon() { 
      // Calls the server method _getExpandedIcon. Its result is independent of getExpandedIcon as
      // far as this proxy is concerned, since each makes its own request.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getExpandedIcon");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getExpandedIcon");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getExpandedIcon", _o);
      }
	   return value;
   }
   /**
    * Set the ExpandedIcon property.
    * @param expandedIcon
    */
   public void _setExpandedIcon(String expandedIcon) { 
      // Sends the expanded icon with pmode to the server method _setExpandedIcon.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setExpandedIcon");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(expandedIcon, pmode);
         remoteObject.invokeRemoteMethod("_setExpandedIcon");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setExpandedIcon", _o);
      }
   }
   
   /**
    * Get the ExpandedIconColumn property.
    * @return String
    */
   public String _getExpandedIconColumn() { 
      // Calls the server method _getExpandedIconColumn and returns its string reply, or null after
      // a broadcast failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getExpandedIconColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getExpandedIconColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getExpandedIconColumn", _o);
      }
	   return value;
   }
   /**
    * Set the ExpandedIconColumn property.
    * @param expandedIconColumn
    */
   public void _setExpandedIconColumn(String expandedIconColumn) { 
      // Sends the expanded icon column name with pmode to the server method
      // _setExpandedIconColumn.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setExpandedIconColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(expandedIconColumn, pmode);
         remoteObject.invokeRemoteMethod("_setExpandedIconColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setExpandedIconColumn", _o);
      }
   }
   
   /**
    * Get the LevelColumn property.
    * @return String
    */
   public String _getLevelColumn() { 
      // Calls the server method _getLevelColumn and returns its string reply, or null after a
      // failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getLevelColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getLevelColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getLevelColumn", _o);
      }
	   return value;
   }
   /**
    * Set the LevelColumn property.
    * @param levelColumn
    */
   public void _setLevelColumn(String levelColumn) { 
      // Sends the level column with pmode to the server method _setLevelColumn.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setLevelColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(levelColumn, pmode);
         remoteObject.invokeRemoteMethod("_setLevelColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setLevelColumn", _o);
      }
   }
   
   /**
    * Get the IndexColumn property.
    * @return String
    */
   public String _getIndexColumn() { 
      // Calls the server method _getIndexColumn and returns its string reply, or null after a
      // failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getIndexColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getIndexColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getIndexColumn", _o);
      }
	   return value;
   }
   /**
    * Set the IndexColumn property.
    * @param indexColumn
    */
   public void _setIndexColumn(String indexColumn) { 
      // Sends the index column with pmode to the server method _setIndexColumn.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setIndexColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(indexColumn, pmode);
         remoteObject.invokeRemoteMethod("_setIndexColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setIndexColumn", _o);
      }
   }
   
   /**
    * Get the LinkColumn property.
    * @return String
    */
   public String _getLinkColumn() { 
      // Calls the server method _getLinkColumn and returns its string reply, or null after a
      // failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getLinkColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getLinkColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getLinkColumn", _o);
      }
	   return value;
   }
   /**
    * Set the LinkColumn property.
    * @param linkColumn
    */
   public void _setLinkColumn(String linkColumn) { 
      // Sends the link column with pmode to the server method _setLinkColumn.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setLinkColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(linkColumn, pmode);
         remoteObject.invokeRemoteMethod("_setLinkColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setLinkColumn", _o);
      }
   }
   
   /**
    * Get the Link property.
    * @return String
    */
   public String _getLink() { 
      // Calls the server method _getLink and returns its string reply, or null after a failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getLink");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getLink");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getLink", _o);
      }
	   return value;
   }
   /**
    * Set the Link property.
    * @param link
    */
   public void _setLink(String link) { 
      // Sends the link with pmode to the server method _setLink.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setLink");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(link, pmode);
         remoteObject.invokeRemoteMethod("_setLink");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setLink", _o);
      }
   }
   
   /**
    * Get the name/value pair column names.
    * @return String[]
    */
   public String[] _getNameValuePairColumns() { 
      // The array twin of getNameValuePairColumns aimed at _getNameValuePairColumns. It returns
      // null rather than an empty array when the call fails.
      String[] value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getNameValuePairColumns");
         remoteObject.clearArguments();
	         remoteObject.addStringArrayArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getNameValuePairColumns");
	         value = remoteObject.getStringArrayArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getNameValuePairColumns", _o);
      }
	   return value;
   }
   /**
    * Set the name/value pair column names.
    * @param nameValuePairColumns
    */
   public void _setNameValuePairColumns(String[] nameValuePairColumns) { 
      // Sends the whole array in one argument with pmode to the server method
      // _setNameValuePairColumns.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setNameValuePairColumns");
	         remoteObject.clearArguments();
         remoteObject.addStringArrayArgument(nameValuePairColumns, pmode);
         remoteObject.invokeRemoteMethod("_setNameValuePairColumns");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setNameValuePairColumns", _o);
      }
   }
   
   /**
    * Get the TextColumn property.
    * @return String
    */
   public String _getTextColumn() { 
      // Calls the server method _getTextColumn and returns its string reply, or null after a
      // failure.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getTextColumn");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getTextColumn");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getTextColumn", _o);
      }
	   return value;
   }
   /**
    * Set the TextColumn property.
    * @param textColumn
    */
   public void _setTextColumn(String textColumn) { 
      // Sends the text column with pmode to the server method _setTextColumn.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_setTextColumn");
	         remoteObject.clearArguments();
         remoteObject.addStringArgument(textColumn, pmode);
         remoteObject.invokeRemoteMethod("_setTextColumn");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_setTextColumn", _o);
      }
   }
   
   /**
    * Get the JSTree node list.
    * @return HListInterface
    */
   public HListInterface _getJSTreeNodes() { 
      // Returns the raw node list as an HListInterface from the server method _getJSTreeNodes.
      // getJSTreeNodes and _Remote_getJSTreeNodes return a StaticOrderedCollectionInterface
      // instead.
      HListInterface value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getJSTreeNodes");
         remoteObject.clearArguments();
	         remoteObject.addListArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getJSTreeNodes");
	         value = remoteObject.getListArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getJSTreeNodes", _o);
      }
	   return value;
   }
   
   /**
    * Validates this object on the server.
    * @return String
    */
   public String _validate() { 
      // Asks the server method _validate for a string reply and returns it as received. A failed
      // call yields null.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_validate");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_validate");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_validate", _o);
      }
	   return value;
   }
   
   /**
    * Is this object valid.
    * @return boolean
    */
   public boolean _isValid() { 
      // value starts as false, and a false placeholder in mode 12 holds the reply slot, so a
      // failed call reports false rather than throwing.
      boolean value = false;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_isValid");
         remoteObject.clearArguments();
	         remoteObject.addBooleanArgument(false, 12);
	         remoteObject.invokeRemoteMethod("_isValid");
	         value = remoteObject.getBooleanArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_isValid", _o);
      }
	   return value;
   }
   
   /**
    * Returns the tree nodes as a collection.
    * @return StaticOrderedCollectionInterface
    * @exception IOException
    */
   public StaticOrderedCollectionInterface getJSTreeNodes() throws IOException  
   { 
      // The collection form of the nodes comes from the delegate, and any IOException it throws
      // reaches the caller. _Remote_getJSTreeNodes is the direct server call.
      JSTreeDelegate delegate = (JSTreeDelegate)_getDelegate(); 
      StaticOrderedCollectionInterface ret = delegate.getJSTreeNodes(); 
      return ret; 
   } 
   /**
    * Returns the tree nodes as a collection, fetched from the server.
    * @return StaticOrderedCollectionInterface
    * @exception IOException
    */
   public StaticOrderedCollectionInterface _Remote_getJSTreeNodes() throws IOException  
   { 
      // Fetches the node collection as an object rather than as a list or string. Unlike every
      // other method here, it lets busy timeouts reach the caller.
      StaticOrderedCollectionInterface value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_Remote_getJSTreeNodes");
	         remoteObject.clearArguments();
	         // The reply is not read from this double slot. The line below fetches it with
	         // _j2bc_getObject as an object of the given interface.
	         remoteObject.addDoubleArgument(0d, 12);
	         remoteObject.invokeRemoteMethod("getJSTreeNodes");
	         // The interface class is looked up once, cached in
	         // staticOrderedCollectionInterfaceClass and passed to _j2bc_getObject. If an
	         // exception skips this line, value stays null.
	         value = (StaticOrderedCollectionInterface)_j2bc_getObject(staticOrderedCollectionInterfaceClass == null?(staticOrderedCollectionInterfaceClass = classForName("com.ralnoro.collection.StaticOrderedCollectionInterface")):staticOrderedCollectionInterfaceClass);
		} catch(ServerBusyTimeoutException sbte) {             
	       	// The busy timeout is rethrown instead of broadcast, after the finally block has
	       	// called exit. RemoteSasException is still only broadcast, and then the method returns
	       	// null.
	       	throw sbte; 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getJSTreeNodes", _o);
      }
	   return value;
   }
   
   /**
    * Returns the name of the root node identifier.
    * @return String
    */
   public String getRootNodeName() { 
      // No setter exists in this class, so the root node name is read from the server on every
      // call and is null after a failed call.
      String value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("getRootNodeName");
         remoteObject.clearArguments();
	         remoteObject.addStringArgument(null, 12);
	         remoteObject.invokeRemoteMethod("getRootNodeName");
	         value = remoteObject.getStringArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("getRootNodeName", _o);
      }
	   return value;
   }
   
   /**
    * Returns the list of members.
    * @return HListInterface
    */
   public HListInterface _getMembers() { 
      // Returns the member list from the server method _getMembers as an HListInterface read with
      // getListArgument, or null on failure.
      HListInterface value = null;
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_getMembers");
         remoteObject.clearArguments();
	         remoteObject.addListArgument(null, 12);
	         remoteObject.invokeRemoteMethod("_getMembers");
	         value = remoteObject.getListArgument();
		} catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("_getMembers", _o);
      }
	   return value;
   }
   
   /**
    * Adds a listener to receive notification of changes to the contents.
    * @param listener The listener to add
    */
   public void addContentsChangedListener(ContentsChangedListener listener) { 
      // Registration is left to the delegate, so listeners are held and called wherever the
      // delegate keeps them. _Remote_addContentsChangedListener is the direct server call.
      JSTreeDelegate delegate = (JSTreeDelegate)_getDelegate(); 
      delegate.addContentsChangedListener(listener); 
   } 
   /**
    * Adds a listener to receive notification of changes to the contents.
    * @param listener
    */
   public void _Remote_addContentsChangedListener(ContentsChangedListener listener) { 
      // Unlike every other argument in this class, the listener is added with the base helper
      // _j2bc_addObjectArgument in pmode rather than with a typed remoteObject method.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_Remote_addContentsChangedListener");
	         remoteObject.clearArguments();
         _j2bc_addObjectArgument(listener,pmode);
         remoteObject.invokeRemoteMethod("addContentsChangedListener");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("addContentsChangedListener", _o);
      }
   }
   
   /**
    * Removes a listener from receiving notification of changes to the contents.
    * @param listener The listener to remove
    */
   public void removeContentsChangedListener(ContentsChangedListener listener) { 
      // Removal is handled by the delegate and mirrors addContentsChangedListener.
      // _Remote_removeContentsChangedListener is the direct server call.
      JSTreeDelegate delegate = (JSTreeDelegate)_getDelegate(); 
      delegate.removeContentsChangedListener(listener); 
   } 
   /**
    * Removes a listener from receiving notification of changes to the contents.
    * @param listener
    */
   public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) { 
      // Passes the listener object with pmode to the server method removeContentsChangedListener.
      // Any failure is only broadcast.
      Object _o = null;
      try { 
	         _o = _RemoteObject_enter("_Remote_removeContentsChangedListener");
	         remoteObject.clearArguments();
         _j2bc_addObjectArgument(listener,pmode);
         remoteObject.invokeRemoteMethod("removeContentsChangedListener");
      } catch(ServerBusyTimeoutException sbte) {
	       	_RemoteObject_broadcast(sbte); 
      } catch(RemoteSasException rse) {
         _RemoteObject_broadcast(new IOException(rse.toString())); 
      } finally {
      	_RemoteObject_exit("removeContentsChangedListener", _o);
      }
   }
   

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, so the lazy lookups in
    * _getDelegateClass and _Remote_getJSTreeNodes throw an Error that their callers are not forced
    * to catch.
    */
   static Class classForName(String className) 
   {
      try 
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex) 
      {
         NoClassDefFoundError error = new NoClassDefFoundError();
         // initCause keeps the ClassNotFoundException attached, because NoClassDefFoundError has
         // no constructor that takes a cause.
         error.initCause(ex);
         throw error;
      }
   }
}
