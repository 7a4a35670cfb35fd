/*
 * Resolves a host name into an InetAddress when it is created and exposes its textual address and
 * host name. Equality compares the resolved addresses.
 */
package com.ralnoro.launcher.client;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Host {
   private static final Logger logger = LoggerFactory.getLogger(Host.class);

   private final InetAddress address;

   private Host(String hostname) {
      try {
         // Resolution happens here, so a name that does not resolve fails at construction.
         // InetAddress.getByName returns the loopback address for null.
         this.address = InetAddress.getByName(hostname);
      } catch (UnknownHostException cause) {
         logger.debug("Failed to create host object: " + cause.getMessage(), cause);
         // The failure is logged at debug level and rethrown as INVALID_HOSTNAME, carrying the
         // given name and the cause.
         throw new LauncherRuntimeException(Error.Type.INVALID_HOSTNAME.toError(hostname), cause);
      }
   }

   static Host create(String hostname) {
      return new Host(hostname);
   }

   String getAddress() {
      return this.address.getHostAddress();
   }

   String getName() {
      // For an address created from an IP literal, InetAddress.getHostName may do a reverse
      // lookup.
      return this.address.getHostName();
   }

   @Override
   public String toString() {
      return "Host{" +
         "address=" + this.address +
         '}';
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;

      if (o == null || this.getClass() != o.getClass())
         return false;

      Host host = (Host) o;

      // InetAddress equality compares the IP addresses, so a name and the literal it resolves to
      // give equal hosts.
      return Objects.equals(this.address, host.address);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.address);
   }
}
