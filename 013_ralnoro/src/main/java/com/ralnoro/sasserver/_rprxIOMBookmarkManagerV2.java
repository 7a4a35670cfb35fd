package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;

import java.io.IOException;

public class _rprxIOMBookmarkManagerV2 extends _rprxIOMBookmarkManager 
 implements BookmarkManagerV2Interface, DelegationModelInterface{


	public _rprxIOMBookmarkManagerV2() {
		_RemoteObject_setCatalog("SASHELP.RSASMOD.BOOKMARK.CLASS");
		_RemoteObject_setName("BookmarkManagerV2");
		// Like the base class, each instance gets its own delegate; only the name and local class
		// differ.
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.BookmarkManagerV2");
	}

	/*
	 *  Returns the stub/skel version.
	 */

	public int _RemoteObject_version() {
		return 12;
	}


	/**  
    	 * Get the public bookmarks or folders.
   	 *
    	 * @param id the id of the folder to begin in
    	 * @param user the user name
    	 * @return directory information for returned entities
    	 *
    	 */

	public HListInterface
	 getPublicBookmarks(long id, String user) {
		HListInterface value = null;
		Object token= null;

		try {
			// Same remote call as _getPublicBookmarks but entered and exited under its own name,
			// so the two are tracked separately.
			token= _RemoteObject_enter("getPublicBookmarks");

			byte[] 
		_Return_Bytes=mObject.SAS_GETPUBLICBOOKMARKS( id, user);
		HListInterface hlistRetValue=
				ByteArrayToHList(_Return_Bytes);

	value= hlistRetValue;

		} catch (IOException e) {
			// Failures are broadcast to listeners and null is returned instead of throwing.
			_RemoteObject_broadcast( new IOException(e.toString()));
			return value;
		} // catch

		finally {
			_RemoteObject_exit("getPublicBookmarks", token );

		}

		return value;

	}

	/**
	 * Get the public bookmarks or folders; same as getPublicBookmarks(long, String).
	 */

	public  HListInterface   _getPublicBookmarks(long id, String user) {
		HListInterface value = null;
		Object token= null;

		try {
			token= _RemoteObject_enter("_getPublicBookmarks");

			byte[] 
				_Return_Bytes=mObject.SAS_GETPUBLICBOOKMARKS( id, user);
			HListInterface hlistRetValue=
				ByteArrayToHList(_Return_Bytes);

			value= hlistRetValue;

		} catch (IOException e) {
			_RemoteObject_broadcast( new IOException(e.toString()));
			return value;
		} // catch

		finally {
			_RemoteObject_exit("_getPublicBookmarks", token );

		}

	return value;

	}

}
