package com.ralnoro.services.connection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ConnectionFactoryUtil {
	private static final char _lParen   = '(';
	private static final char _rParen   = ')';
	private static final char _blank    = ' ';
	private static final char _equal    = '=';
	
	private ConnectionFactoryUtil() {
		// prevent instance creation
	}

	/**
	 * Extracts the connection handle (ConnectionInterface object) from
	 * an org.omg.CORBA.Object object reference by searching the references
	 * held by its delegate.
	 *
	 * Returns null if objRef is null.  IllegalArgumentException is thrown
	 * if no connection handle can be found for objRef.
	 *
	 * Note for developers: this an internal, utility method provided
	 * for use of the connection factory implementation.  The
	 * application developer would not normally call this method.
	 *
	 */
	public static ConnectionInterface extractConnectionHandle(org.omg.CORBA.Object objRef) {
		if ( objRef == null ) { 
			return null;
		}
		
		com.ralnoro.iom.orb.DelegateRemote delegate;
		ConnectionInterface cx = null;
		
		try {
			// A delegate of another type, or an objRef that is not an ObjectImpl, raises
			// ClassCastException; it is swallowed so that both cases end in the
			// IllegalArgumentException below.
			delegate = (com.ralnoro.iom.orb.DelegateRemote)
				((org.omg.CORBA.portable.ObjectImpl) objRef)._get_delegate();
				
			// Tracks delegates already searched so that cycles among delegate references cannot
			// recurse forever.
			Set visitedSet = new HashSet(8);
			cx = extractConnectionHandle(delegate, visitedSet);
		}
		catch (ClassCastException cce) {
		}
			
		// Reached both when no handle was found and when a cast above failed.
		if ( cx == null ) { 
			String messageIndex = RB.getStringResource("cxf.600.ex.txt");
			throw new IllegalArgumentException(messageIndex);
		}

		return cx;
	}
	
	/**
	 * This utility methods is for use by connection factory administrative
	 * applications operating on local kernel builds.
	 *
	 * @param cx is the handle of a local connection to a kernel build.  If 
	 *        this handle is not a ConnectionImpl, then
	 *        IllegalArgumentException is thrown.
	 *        
	 */
	public static ConnectionFactoryAdminInterface extractConnectionFactoryAdmin(ConnectionInterface cx) {

		com.ralnoro.services.connection.ConnectionImpl handle=null;
		try {
			// A non-null handle of another ConnectionInterface type fails the cast; a null cx
			// passes the cast and fails later at getKernel.
			handle =(com.ralnoro.services.connection.ConnectionImpl) cx;
		} catch (java.lang.ClassCastException cce) {
				
			String messageIndex = RB.getStringResource("cxf.600.ex.txt");
			throw new IllegalArgumentException(messageIndex);
		}
	
		com.ralnoro.services.connection.ConnectionFactoryKernel kernel = handle.getKernel();
	
		// The kernel is wrapped so that callers see only the three admin methods, not the kernel's
		// other members.
		ConnectionFactoryAdminProxy proxy =
    			new ConnectionFactoryAdminProxy(kernel);
		
		return proxy;
	}
	
	/**
	 * Returns the name-value array in representative string form
	 *
	 */
	public static String nvPairsToString(String[][] nvPairArr) {
		// Starts at 2 to hold the opening and closing parentheses.
		int bufL = 2;
		
		for ( int i = 0;  i < nvPairArr.length;  i++ ) {
			String[] nvPair = nvPairArr[i];
			
			int nL = nvPair[0].length();
			int vL = nvPair[1].length();
			// For example, {{"a","1"},{"bb","22"}} sizes the buffer to 2 + 4 + 6 = 12 characters,
			// which fits "(a=1 bb=22 )" before the trailing blank is dropped.
			bufL += nL + vL + 2;	// names, values, equal sign, blank 
		}
		
		StringBuffer buf = new StringBuffer(bufL);
		buf.append(_lParen);
		
		for ( int i = 0;  i < nvPairArr.length;  i++ ) {
			String[] nvPair = nvPairArr[i];
			
			buf.append(nvPair[0]).append(_equal);
			buf.append(nvPair[1]).append(_blank);
		}
		
		// Skipped on an empty array, whose result is "()"; without this check the opening
		// parenthesis would be cut off.
		if ( nvPairArr.length > 0) {
			// remove last blank character.
			int ndx = (buf.length() - 1);
			buf.setLength(ndx);
		}
			
		buf.append(_rParen);
		
		String result = buf.toString();
		return result;
	}
	
	/**
	 * Forwards each call to the kernel and adds no behavior of its own.
	 */
	private static class ConnectionFactoryAdminProxy implements ConnectionFactoryAdminInterface {
		private ConnectionFactoryAdminInterface _delegate;
		
		private ConnectionFactoryAdminProxy(ConnectionFactoryAdminInterface delegate) {
			_delegate = delegate;
		}
		
		public java.util.logging.Logger getLogger() {
			java.util.logging.Logger result = _delegate.getLogger();
			return result;
		}
	
		public void shutdown() {
			_delegate.shutdown();
		}
	
		public void destroy() {
			_delegate.destroy();
		}
	}
	  

	
	/**
	 * Returns a new array whose elements are clones, so changes to the copy do not reach the
	 * input; a null element throws NullPointerException.
	 */
	protected static Server[] copyServerArray(Server[] in) {
		if (in == null) {
			return (null);
		}
		
		int len = in.length;
		Server[] out = (Server[]) in.clone();
		
		for (int i = 0;  i < len;  i++) {
			out[i] = (Server) in[i].clone();
		}
		
		return (out);
	}
	
	protected static Cluster[] copyClusterArray(Cluster[] in) {
		if (in == null) {
			return (null);
		}
		
		int len = in.length;
		Cluster[] out = (Cluster[]) in.clone();
		
		for (int i = 0;  i < len;  i++) {
			out[i] = (Cluster) in[i].clone();
		}
		
		return (out);
	}
	
	protected static Puddle[] copyPuddleArray(Puddle[] in) {
		if (in == null) {
			return (null);
		}
		
		int len = in.length;
		Puddle[] out = (Puddle[]) in.clone();
		
		for (int i = 0;  i < len;  i++) {
			out[i] = (Puddle) in[i].clone();
		}
		
		return (out);
	}
	
	
	protected static List copyList(List in) {
		// shallow copy: the elements themselves are not cloned.
		if (in == null) {
			return (null);
		}
		
		List out = new ArrayList(in.size());
		out.addAll(in);
		return (out);
	}
	
	/**
	 * Labels the clusters c0, c1, ... in array order, for example "(c0=... c1=...)".
	 */
	protected static String clusterArrayToString(Cluster[] clusterArr) {
		String[][] cnvPairArr = new String[clusterArr.length][2];
		
		for ( int i = 0;  i < clusterArr.length;  i++ ) {
			cnvPairArr[i][0] = "c" + i;
			cnvPairArr[i][1] = clusterArr[i].toString();
		}
		
		String cnv = nvPairsToString(cnvPairArr);
		return cnv;
	}
	
	
	/**
	 * Labels the puddles p0, p1, ... in array order.
	 */
	protected static String puddleArrayToString(Puddle[] puddleArr) {
		String[][] pnvPairArr = new String[puddleArr.length][2];
		
		for ( int i = 0;  i < puddleArr.length;  i++ ) {
			pnvPairArr[i][0] = "p" + i;
			pnvPairArr[i][1] = puddleArr[i].toString();
		}
		
		String pnv = nvPairsToString(pnvPairArr);
		return pnv;
	}
	

	/**
	 * Depth-first search; the first ConnectionInterface found wins, either directly in a reference
	 * set or in a nested delegate.
	 */
	private static ConnectionInterface extractConnectionHandle(
			com.ralnoro.iom.orb.DelegateRemote delegate, Set visitedSet) {
				
		// Set.add returns false when the delegate is already present, which marks a revisit.
		if ( visitedSet.add(delegate) == false ) {
			return null;	// we've been here before.
		}
		
		Set refSet = delegate.getAllReferences();
		
		// search the references for a connection handle, descending
		// into any referenced delegates.
		Iterator refItr = refSet.iterator();
		ConnectionInterface cx = null;
		
		while ( refItr.hasNext() ) {
			Object ref = refItr.next();
			
			if ( ref instanceof ConnectionInterface ) {
				cx = (ConnectionInterface) ref;
				break;
			}
			else if ( (ref instanceof com.ralnoro.iom.orb.DelegateRemote) == false ) {
				continue;
			}
			
			
			com.ralnoro.iom.orb.DelegateRemote parent =
				(com.ralnoro.iom.orb.DelegateRemote) ref;
					
			cx = extractConnectionHandle(parent, visitedSet);
			
			if ( cx != null ) {
				break;
			}
		}
		return cx;
	}
}
