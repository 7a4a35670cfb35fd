package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.svcs.cluster.CacheInterface;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceResultIdHolder;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Supports affinity for stateful http remote actors.
 * 
 * <p>
 * Affinity is implemented as either a pre-emptive or reactive request for the
 * same service provider to handle repeated invocations on the same service
 * interface.
 * 
 * 
 */
public class StickyRandomPolicy extends RandomPolicy {

	/**
	 * Public name constant that this policy itself never reads.
	 */
	public final static String STATEFUL_SERVICE_URI_NAME = "sasStatefulServiceURI";

	public StickyRandomPolicy() {
	}

	public StickyRandomPolicy(CacheInterface c) {
		super(c);
	}

	/**
	 * 
	 * Responsible for storing target URIs on the thread-local sticky facade.
	 * Invoked by client code before remoting calls.
	 * 
	 * @param selectionTarget
	 *   the target URI for the remote call about to be issued.
	 */
	public static void setSelectionTarget(URI selectionTarget) {
		_selectionTarget.set(selectionTarget);
	}
	
	/**
	 * 
	 * Responsible for retrieving target URIs pre-stored on the thread-local
	 * sticky facade. Invoked by selection code running on pre-emptive remoting
	 * channels (i.e. the first remote call in a pre-emptive request).
	 * 
	 */
	public static URI getSelectionTarget() {
		return (URI) _selectionTarget.get();
	}
	
	/**
	 * Responsible for clearing any thread-local storage of pre-stored target
	 * URIs used for pre-emptive service remote calls.
	 */
	public static void clearSelectionTarget() {
		_selectionTarget.remove();
	}

	/**
	 * 
	 * Responsible for storing random URI choices on the thread-local sticky facade.
	 * Invoked by selection code running on reactive remoting channels.
	 * 
	 * @param randomChoice
	 *   the random choice returned for the remote call issued just
	 *   prior to the one being reacted to.
	 */
	public static void setRandomChoice(URI randomChoice) {
		_randomChoice.set(randomChoice);
	}

	/**
	 * 
	 * Responsible for retrieving random URI choices pre-stored on the thread-local
	 * sticky facade. Invoked by client code as a post-reaction to remoting calls.
	 * 
	 */
	public static URI getRandomChoice() {
		return (URI) _randomChoice.get();
	}
	
	/**
	 * Responsible for clearing any thread-local storage of random URI choices
	 * used for reactive service remote calls.
	 */
	public static void clearRandomChoice() {
		_randomChoice.remove();
	}
 
     /**
     * Executes a selection of a random service provider for use by another
     * service invocation action. This policy is "sticky", so if a select
     * target exists, then an attempt is made to use the modified name
     * of the service provider pre-designated as the one that the next
     * service request should be associated with.
     * 
     * @param info
     */
	public Object choose(Object info)
    {        
		Object choice = null;

		// A target set by the caller before the call wins over a random pick.
		URI stickyURI = getSelectionTarget(); // A pre-emptive set exists
		
		if (stickyURI == null) {
			choice = super.choose(info);
			// A random pick must parse as a URI with a scheme, host, explicit port and path,
			// otherwise IllegalStateException is thrown.
			URI randomURI = URI.create((String) choice);
  		    if ((randomURI.getScheme() != null) && 
				(randomURI.getHost() != null) &&
				(randomURI.getPort() != -1) && 
				(randomURI.getPath() != null)) {
				return choice;
			} else
				throw new java.lang.IllegalStateException();

		} else {
			// First try to match against candidates.
			List choiceLst = getList(info);
			Iterator choiceItr = choiceLst.iterator();
			while (choiceItr.hasNext()) {
				String item = (String) choiceItr.next();
				URI uri = URI.create(item);
				if (match(stickyURI, uri))
					return item;
			}
		}
		
		throw new java.lang.IllegalStateException();
    }


	/**
	 * Called after a successful call. The target is cleared first, so the next call on this thread
	 * isn't pinned by mistake.
	 */
	public void affirm(Object info, Object instance) {

	    URI stickyURI = getSelectionTarget();
	    // An instance of StickyRandomPolicy is a singleton per client so it is
	    // important to clear the selection target here.
	    clearSelectionTarget(); 
	    
        String id = StatefulServiceResultIdHolder.getId();
        if (id != null) { // Request to identify a remote actor via a unique id string.
	    	
		    // Retain reaction choice from this remote call for next call and keep track
		    // of results so that the next call can rely on them.
		    if (stickyURI == null)
		    	stickyURI = URI.create((String) instance);
	
		    setRandomChoice(stickyURI);
        }
	}
	

	/* Simple per-VM holder of a pre-designated affinity target supported
	 * via a thread-local facade.
	 */
	private static ThreadLocal<URI> _selectionTarget = new InheritableThreadLocal<URI>();
	private static ThreadLocal<URI> _randomChoice = new InheritableThreadLocal<URI>();
	
	private final static String _pathDelimPattern = "/";
	private final static int _pathDelimPatternL   = _pathDelimPattern.length();
	private final static Pattern _pathDelim = Pattern.compile(_pathDelimPattern);

	/**
	 * An exact URI match short-circuits. Otherwise scheme, host, port and path must each pass; a
	 * null scheme on the target throws NullPointerException.
	 */
	private static boolean match(URI targetURI, URI uri) {
		
		// Try to match without actually validating anything.
		if (targetURI.equals(uri))
			return true;
		
		// Otherwise, match at least the scheme (must be equal), the host 
		// (must be equivalent), and the port (must be equal). 
		// Then try to also match the a few leading elements of path name. 
		// If anything fails to match, then do not consider the URI matched.
		
		String targetScheme = targetURI.getScheme();
		String scheme = uri.getScheme();
		if (!targetScheme.equalsIgnoreCase(scheme)) 
			return false;
		
		String targetHost = targetURI.getHost();
		String host = uri.getHost();
		if (!matchHost(targetHost, host)) 
			return false;

		int targetPort = targetURI.getPort();
		int port = uri.getPort();
		if (targetPort != port)
			return false;
		
		String targetPath = targetURI.getPath();
		String path = uri.getPath();
		if (!matchPath(targetPath, path))
			return false;

		return true;
	}

	/**
	 * Hosts that differ in text are compared by resolved address, which can mean DNS lookups; a
	 * name that won't resolve gives no match.
	 */
	private static boolean matchHost(String targetHost, String host) {

		// Try to match without actually resolving anything.
		if (targetHost.equalsIgnoreCase(host))
			return true;
		
		// Otherwise, match hosts via dns equivalences
		try {
			InetAddress targetAddr = InetAddress.getByName(targetHost);
			InetAddress addr = InetAddress.getByName(host);
			boolean result = targetAddr.equals(addr);
			return result;
		} catch (UnknownHostException uhe) {
			return false; 
		}
	}

	/**
	 * Leading slashes shared by both paths are dropped, then at most the first two parts are
	 * compared. Example: "/a/b/c" and "/a/b/d" match, while "/a/x" and "/a/y" don't. If one path
	 * is shorter, only its parts are compared.
	 */
	private static boolean matchPath(String targetPath, String path) {

		// Strip out leading, common delimiters (i.e. slashes).
		while (targetPath.startsWith(_pathDelimPattern) && path.startsWith(_pathDelimPattern)) {
			targetPath = targetPath.substring(_pathDelimPatternL);
			path = path.substring(_pathDelimPatternL);
		}
		String[] targetPathElementArr = _pathDelim.split(targetPath);
		String[] pathElementArr = _pathDelim.split(path);
		
		int pathElements = Math.min(targetPathElementArr.length, pathElementArr.length);
		
		for (int i = 0; (i < pathElements) && (i < 2); i++) {
			String targetPathElement = targetPathElementArr[i];
			String pathElement = pathElementArr[i];
			if (!targetPathElement.equals(pathElement))
				return false;
		}

		return true;
	}
	
}
