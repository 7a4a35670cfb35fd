package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * An ordered set of host and port pairs, such as the servers of a metadata cluster.
 * Two sets are equal when they hold the same pairs, whatever their order.
 * Hosts are compared without regard to case.
 */
public final class HostPortSet implements Serializable
{
   private static final long serialVersionUID = 1L;

   /** Separators accepted between entries of a host or port list. */
   private static final String SEPARATORS = " ,;\t\r\n";

   /**
    * The linked set keeps insertion order for getHosts, getPorts and the lists, and it drops
    * duplicate pairs. Set equality ignores that order.
    */
   private final Set<HostPort> _entries = new LinkedHashSet<HostPort>();

   public HostPortSet()
   {
   }

   /**
    * Builds a set from a list of hosts and a list of ports, separated by blanks, commas or
    * semicolons. A single port applies to every host; otherwise there must be one port per host.
    *
    * @throws IllegalArgumentException if a list is empty, the counts differ or a port is not a
    *         number between 1 and 65535
    */
   public static HostPortSet newInstance(String hosts, String ports)
   {
      List<String> hostList = split(hosts);
      List<String> portList = split(ports);
      // split turns a null list into an empty one, so a null hosts or ports string is rejected
      // here.
      if (hostList.isEmpty())
         throw new IllegalArgumentException("No host in \"" + hosts + "\"");
      if (portList.isEmpty())
         throw new IllegalArgumentException("No port in \"" + ports + "\"");
      // For example, hosts "a b c" with ports "8561" give a:8561, b:8561 and c:8561. Ports "1 2"
      // with three hosts throw.
      if (portList.size() != 1 && portList.size() != hostList.size())
         throw new IllegalArgumentException("Hosts \"" + hosts + "\" and ports \"" + ports + "\" do not match");
      HostPortSet set = new HostPortSet();
      for (int i = 0; i < hostList.size(); i++)
      {
         String port = portList.get(portList.size() == 1 ? 0 : i);
         // A repeated pair is dropped without error, so the set can be smaller than the host list.
         set.add(hostList.get(i), parsePort(port));
      }
      return set;
   }

   public static int parsePort(String port)
   {
      int value;
      try
      {
         // Blanks around the number are allowed. A null port throws NullPointerException rather
         // than IllegalArgumentException.
         value = Integer.parseInt(port.trim());
      }
      catch (NumberFormatException e)
      {
         throw new IllegalArgumentException("Port \"" + port + "\" is not a number");
      }
      // Port 0 is refused here, although TCPIPServer.setPort accepts it.
      if (value < 1 || value > 65535)
         throw new IllegalArgumentException("Port " + value + " is out of range");
      return value;
   }

   private static List<String> split(String list)
   {
      List<String> result = new ArrayList<String>();
      if (list != null)
      {
         // Runs of separators count as one, so "a,,b" gives two hosts. Tabs and line breaks are
         // accepted too.
         StringTokenizer tokens = new StringTokenizer(list, SEPARATORS);
         while (tokens.hasMoreTokens())
            result.add(tokens.nextToken());
      }
      return result;
   }

   /** Adds a pair; returns false if the set held it already. */
   public boolean add(String host, int port)
   {
      if (host == null || host.trim().length() == 0)
         throw new IllegalArgumentException("Empty host");
      // The host is stored trimmed, so " a" and "a" are the same pair. "A" and "a" also match, and
      // the first spelling added is kept.
      return _entries.add(new HostPort(host.trim(), port));
   }

   public int size()
   {
      return _entries.size();
   }

   public boolean isEmpty()
   {
      return _entries.isEmpty();
   }

   public boolean contains(String host, int port)
   {
      // The host must not be null; trim throws NullPointerException on it.
      return _entries.contains(new HostPort(host.trim(), port));
   }

   /** The hosts in order, separated by blanks. */
   public String getHosts()
   {
      StringBuilder sb = new StringBuilder();
      for (Iterator<HostPort> it = _entries.iterator(); it.hasNext();)
      {
         if (sb.length() > 0)
            sb.append(' ');
         sb.append(it.next().host);
      }
      return sb.toString();
   }

   /** The ports in order, separated by blanks, one per host. */
   public String getPorts()
   {
      StringBuilder sb = new StringBuilder();
      for (Iterator<HostPort> it = _entries.iterator(); it.hasNext();)
      {
         if (sb.length() > 0)
            sb.append(' ');
         // Each host gets its own port here, even when the set was built from one shared port, for
         // example "8561 8561".
         sb.append(it.next().port);
      }
      return sb.toString();
   }

   public List<String> getHostList()
   {
      List<String> result = new ArrayList<String>();
      for (HostPort hp : _entries)
         result.add(hp.host);
      // The returned lists are unmodifiable copies, so pairs added later do not show in them.
      return Collections.unmodifiableList(result);
   }

   public List<Integer> getPortList()
   {
      List<Integer> result = new ArrayList<Integer>();
      for (HostPort hp : _entries)
         result.add(Integer.valueOf(hp.port));
      return Collections.unmodifiableList(result);
   }

   public boolean equals(Object that)
   {
      if (this == that)
         return true;
      if (!(that instanceof HostPortSet))
         return false;
      // Set equality ignores order, so [a:1, b:2] equals [b:2, a:1].
      return _entries.equals(((HostPortSet) that)._entries);
   }

   public int hashCode()
   {
      return _entries.hashCode();
   }

   public String toString()
   {
      StringBuilder sb = new StringBuilder("[");
      for (HostPort hp : _entries)
      {
         if (sb.length() > 1)
            sb.append(", ");
         sb.append(hp.host).append(':').append(hp.port);
      }
      return sb.append(']').toString();
   }

   private static final class HostPort implements Serializable
   {
      private static final long serialVersionUID = 1L;
      final String host;
      final int port;

      HostPort(String host, int port)
      {
         this.host = host;
         this.port = port;
      }

      public boolean equals(Object that)
      {
         if (!(that instanceof HostPort))
            return false;
         HostPort other = (HostPort) that;
         // Hosts compare without regard to case; hashCode must lower-case them so that equal pairs
         // hash alike.
         return port == other.port && host.equalsIgnoreCase(other.host);
      }

      public int hashCode()
      {
         // A fixed locale keeps the hash independent of the default locale.
         return host.toLowerCase(java.util.Locale.ENGLISH).hashCode() * 31 + port;
      }
   }
}
