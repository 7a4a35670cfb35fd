package com.ralnoro.services.connection;

import java.util.Locale;

/**
 * This class represents credential for authenticating using the 
 * server's security package.
 */
public final class SecurityPackageCredential
   extends Credential
{
   private static final long serialVersionUID = -1104057349272899563L;

   
   /**
    * Creates an instance of SecurityPackageCredential.
    *
    */
   public SecurityPackageCredential() {
      // Every instance passes the same fixed string to Credential. The constructor takes no
      // arguments.
      super("SECURE");
   }

   
   /**
    * Returns a String representation of this object.
    *
    * @return String
    */
   public String toString() {
      Locale locale= this.getLocale();
      // A null locale prints as an empty value instead of failing.
      String localeS= (locale != null ? locale.toString() : "");
      String[][] nvPairArr= {
         {"locale", localeS}
      };
      String parm= ConnectionFactoryUtil.nvPairsToString(nvPairArr);
      String str= "security package credential" + parm;
      return str;
   }

   /**
    * Creates a security package credential.
    *
    * @return SecurityPackageCredential
    */
   public static SecurityPackageCredential getInstance() { 
      // This is the same as calling the public constructor, and each call returns a new instance.
      SecurityPackageCredential cred = new SecurityPackageCredential();
      return cred;
   }

}
