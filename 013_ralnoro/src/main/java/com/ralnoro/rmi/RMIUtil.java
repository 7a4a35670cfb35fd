package com.ralnoro.rmi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.server.RMISocketFactory;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * Static helpers for host-name normalization, IP lookup, privileged RMI calls and compact time
 * formatting. The caches are static and shared by every caller in the process.
 */
public class RMIUtil {
    /**
     * Maps a raw host string to its uppercased normalized name. Hashtable rejects null keys and
     * values, so a null host, or a null name from localhost(), throws here.
     */
    private static Hashtable ht_hostNormalized = new Hashtable();
    private static Hashtable ht_IPAddress = new Hashtable();
    private static PrivilegedSocketFactory s_psf;
/**
 * Return the normalized local host name in uppercase. Localhost is converted
 * to the local host's name. Host names are cached to avoid
 * additional requests to the local nameserver.
 * <p>
 * Always retrieve the local host as uppercase since SCL and SAM namespaces
 * are case insensitive.
 *
 *   @return    String host name in uppercase
 */
public static String getLocalHost() {
  try {
    // Any lookup failure is rethrown unchecked, so callers need no throws clause.
    return hostNormalize("localhost");
  }

  catch ( Exception ex ) { throw new RuntimeException(ex.toString()); }
}

/**
 * Return the host IP address for the host. The address is resolved
 * once and cached for all subsequent requests until reset().
 *
 *  @param host name of host
 *
 *  @return String IP address of that host.
 */
public static String getHostIPAddress( String host ) throws java.rmi.RemoteException {
    // Hashtable.get throws on a null key, so host must be non-null.
    String IPAddress = (String) ht_IPAddress.get(host);

    // A failed lookup returns null, so an unresolvable host is reported as a RemoteException
    // instead of being cached.
    if ( IPAddress == null ) {
      IPAddress = lowLevelIPAddress(host);
      if ( IPAddress == null )
        throw new java.rmi.RemoteException("Unable to resolve host " + host);
      ht_IPAddress.put(host,IPAddress);
    }

    return IPAddress;
}

/**
 * Return the IP address of the local host always
 */

public static synchronized String getLocalHostAddress() {
    try {
        return InetAddress.getLocalHost().getHostAddress();

    } catch (UnknownHostException e) {
        e.printStackTrace();
        return null;
    }
}

/**
 * Returns null when the name cannot be resolved, after printing the stack trace. The loopback
 * names skip the privileged block and resolve through getLocalHost instead.
 */
private static String lowLevelIPAddress(final String host) {
  try {

      if("localhost".equals(host) || "127.0.0.1".equals(host))
       return InetAddress.getLocalHost().getHostAddress();
      else
        return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws IOException {
		    return InetAddress.getByName(host).getHostAddress();
		}
	    });
  } catch ( PrivilegedActionException e ) {
      e.getException().printStackTrace();
      return null;
  }
  catch ( UnknownHostException e ) { e.printStackTrace(); return null; }
}

/**
 * Reverse-resolves an address to a host name inside a privileged block; returns null on failure.
 */
private static String lowLevelIPName(final String hostAddr) {
  try {
      return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
	      public Object run() throws IOException {
		  return InetAddress.getByName(hostAddr).getHostName();
	      }
	  });
 
  } catch ( PrivilegedActionException e ) {
      e.getException().printStackTrace();
      return null;
  }
}

private static String localhost( ) {
  try { return InetAddress.getLocalHost().getHostName(); }
  catch ( UnknownHostException e ) { e.printStackTrace(); return null; }
}

/**
 * Return the normalized host name for an input host name that could be
 * localhost and/or an IP address.
 *
 * <p>Uppercase all host names to be consistent with the case insensitive
 * rule for SCL namespace.
 *
 *  @param host name of host or localhost
 *
 *  @return String for normalized host
 */
public static String hostNormalize( String host ) throws java.rmi.RemoteException {
   String IPAddress = "";
   // Only the raw input string is the cache key, so "localhost" and the local machine's actual
   // name are cached as separate entries.
   String hostNorm = (String) ht_hostNormalized.get(host);

   if ( hostNorm == null ) {

      // Loopback names are replaced by the machine's own name, so remote peers get a name they can
      // reach.
      if ("localhost".equals(host) || "127.0.0.1".equals(host))
         hostNorm = localhost();
      else {
         hostNorm = host;
      }

      // Uppercased because SCL namespaces are case insensitive; "myhost" and "MYHOST" normalize to
      // the same value.
      hostNorm = hostNorm.toUpperCase();
      ht_hostNormalized.put(host, hostNorm);
   }

   return hostNorm;
}

/**
 * Used for flushing the caches manually, e.g. after network address changes.
 */
public static void reset() {
    // Swaps in new tables rather than clearing them, so a lookup already holding the old table
    // finishes against it.
    ht_IPAddress    = new Hashtable();
    ht_hostNormalized = new Hashtable();
}
/** provide a single Socketfactory instance for the client
  */
public static synchronized PrivilegedSocketFactory trapSocket() throws IOException {
    // the RMI socket factory can only be set once

    if (s_psf != null)  // should otherwise be singleton
        return s_psf;

    // RMISocketFactory.setSocketFactory may be called only once per JVM, so the factory is created
    // and installed once and then returned from s_psf on every later call.
    try {
      return (PrivilegedSocketFactory) AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws IOException {
                s_psf = new PrivilegedSocketFactory(getInetAddress());
	        RMISocketFactory.setSocketFactory(s_psf);
                return s_psf;
        }
    });
  } catch ( PrivilegedActionException e ) {
      // Only IOException can come out of run(), so the cast cannot fail.
      throw (IOException)e.getException();
  }
}

/** privileged rmi lookup on behalf of client
  */
public static synchronized Object rmilookup(final String key) throws java.rmi.RemoteException, MalformedURLException, NotBoundException {
  try {
    return AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run()  throws java.rmi.RemoteException, MalformedURLException, NotBoundException {
            return Naming.lookup(key);
        }
    });
  } catch ( PrivilegedActionException e ) {
      // Unwraps the checked exception so callers see the same exceptions as a direct
      // Naming.lookup.
      Exception e2 = e.getException();
      if (e2 instanceof java.rmi.RemoteException)
          throw (java.rmi.RemoteException) e2;
      else if (e2 instanceof MalformedURLException)
          throw (MalformedURLException) e2;
      else
          throw (NotBoundException) e2;
  }
}

/**
 * Return formatted time in format making easy to scan human readable lists
 */
public static String currentTimeStamp( ) {
   return timeFormat( System.currentTimeMillis() );
}
/**
 * SimpleDateFormat is not thread safe, and these shared instances are used without
 * synchronization.
 */
private static SimpleDateFormat s_secondsFormatter = new SimpleDateFormat("s.SSS");   // 11.2
private static SimpleDateFormat s_minutesFormatter = new SimpleDateFormat("m:ss");    // 5:32
private static SimpleDateFormat s_timeFormatter =    new SimpleDateFormat("HH:mm:ss");// 14:05:32
private static SimpleDateFormat s_dateFormatter =    new SimpleDateFormat("dd MMM HH:mm:ss"); // 12 Mar 14:32:40
private static long S_SECOND = 1000;
private static long S_MINUTE = 60 * S_SECOND;
private static long S_HOUR = 60 * S_MINUTE;
static public  String dateFormat( long dateValue ) {
   // Format dates in compact format to help make readable lists
   return s_dateFormatter.format( new Date(dateValue) );
}
static public  String timeFormat( long dateValue ) {
   // Format values in compact format to make human scanning easy
   // seconds       s.SSS
   // minutes       m:ss
   // hours         HH:mm:ss

   SimpleDateFormat formatter=null;
   // Picks the shortest format for the duration: 11200 ms gives "11.200", 332000 ms gives "5:32",
   // and anything of an hour or more gives "HH:mm:ss".
   if (dateValue < S_MINUTE)
      formatter = s_secondsFormatter;
   else if (dateValue < S_HOUR)
      formatter = s_minutesFormatter;
   else {
      formatter = s_timeFormatter;
      // Zeroes the offset of the formatter's own time zone so a duration like 3600000 ms prints as
      // "01:00:00" rather than shifted by the local offset.
      formatter.getTimeZone().setRawOffset(0);
   }
   return formatter.format( new Date(dateValue) );
}



    /**
     * Address that trapSocket binds its socket factory to. It is set explicitly, or taken lazily
     * from getLocalHost.
     */
    static InetAddress s_iaddr;

    public static void setInetAddress(InetAddress hostAddress) {
        s_iaddr = hostAddress;
    }

    public static void setInetAddress(final String hostName) throws IOException {
        try {
            s_iaddr = (InetAddress)AccessController.doPrivileged(new PrivilegedExceptionAction() {
                 public Object run() throws IOException { return InetAddress.getByName(hostName); }
              });
        } catch (PrivilegedActionException e) {
            throw (IOException)e.getException();
        }
    }

    public static InetAddress getInetAddress() {
        // When the lookup fails, s_iaddr stays null and is returned as null; the next call tries
        // again.
        if ( s_iaddr == null ) {
          try {
              s_iaddr = (InetAddress)AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run() throws IOException { return InetAddress.getLocalHost(); }
              });
          } catch (PrivilegedActionException e) {
              e.getException().printStackTrace();
          }

        }
        return s_iaddr;
    }

    static synchronized String getPrivilegedLocalHost() {
        try {
            return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run() throws UnknownHostException { return InetAddress.getLocalHost().getHostName(); }
            });
        } catch (PrivilegedActionException e) {
            // Falls back to the literal "localhost" when the name cannot be resolved.
            return "localhost";
        }
    }

}
