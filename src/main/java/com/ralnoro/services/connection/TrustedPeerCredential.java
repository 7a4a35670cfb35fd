package com.ralnoro.services.connection;

import java.util.Locale;

/**
 * A credential for a connection from a trusted peer: the server trusts the calling process
 * itself, so the credential carries no user name or password (the bridge protocol sends only
 * the trusted-peer flag). The connection kernels route it to their first domain and refuse it
 * when trusted peer connections are not allowed.
 */
public final class TrustedPeerCredential
   extends Credential
{
   private static final long serialVersionUID = 1L;

   public TrustedPeerCredential() {
      super();
   }

   public String toString() {
      Locale locale= this.getLocale();
      // A null locale prints as an empty value.
      String localeS= (locale != null ? locale.toString() : "");
      String[][] nvPairArr= {
         {"locale", localeS}
      };
      String parm= ConnectionFactoryUtil.nvPairsToString(nvPairArr);
      // Only the locale is shown, since the credential holds no user name or password.
      String str= "trusted peer credential" + parm;
      return str;
   }

   /**
    * @return a new trusted peer credential
    */
   public static TrustedPeerCredential getInstance() {
      // Each call returns a new credential; no instance is shared.
      return new TrustedPeerCredential();
   }
}
