package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Maps an LDAP object class to a class in this package named by capital(stripDash(type)), for
 * example "inet-OrgPerson" to "Inetorgperson".
 */
public class LdapFactory
{
   private static final Logger _logger = Logger.getLogger("com.ralnoro.services.information.metadata.ldap.LdapFactory");

  /**
   * Returns null on any failure, including no class for the type or no (RepositoryInterface,
   * String) constructor.
   */
  public static LdapEntity newLdapEntity(String objectType, String dn, RepositoryInterface repos)
  {
    objectType = stripDash(objectType);

    String javaClass = new StringBuffer().append("com.ralnoro.services.information.metadata.ldap.")
                                         .append(capital(objectType))
                                         .toString();
    try {
      // Loads through the repository's class loader so the entity classes resolve in the same
      // loader as the repository types.
      ClassLoader cl = repos.getClass().getClassLoader();
      // find the class that we are looking for
      Class objectClass = cl.loadClass(javaClass);
      
      // build the arrays for the contructor
      Class[] ctorParms = {cl.loadClass("com.ralnoro.services.information.RepositoryInterface"), 
        Class.forName("java.lang.String")}; 
      Object[] ctorArgs = {repos, dn};
      
      // get the contructor that we want
      // this will throw a NoSuchMethodException
      Constructor ctor = null;
      ctor = objectClass.getConstructor( ctorParms);
      
      // if no constructor was found, then return null
      if (ctor == null) // Just in case
        return null;

      // create the new object
      LdapEntity obj =
        (com.ralnoro.services.information.metadata.ldap.LdapEntity)ctor.newInstance(ctorArgs);
      
      // return the object
      return obj;
    } catch(Throwable t) {      // If the God's were unfavorable
      // Every failure is printed and swallowed, so callers only ever see null.
      t.printStackTrace(System.out);
      return null;
    }
  }

  /**
   * Returns a String objectType based on a List contained in a Map
   * that is associated with the key "objectclass"
   */
  public static String getObjectType( Map entity)
  {
     String objectType = null;
     List classes = (List) entity.get("objectclass");
     if( classes == null)
        return null;
     int classesSize = classes.size();
     for( int i=0;i<classesSize;i++){
        String className = (String) classes.get(i);
        // Each class is lowered in place so the removals below match any spelling.
        classes.set(i, className.toLowerCase());
     }
     classes.remove("top");
     classes.remove("sascommontop");
     // Throws if nothing is left after the removals.
     objectType = (String) classes.get(0);
     objectType = stripDash(objectType);
     // A plain person with more classes prefers inetorgperson; otherwise it falls back to the last
     // class in the list, dash stripped.
     if( (objectType.equalsIgnoreCase("person")) && (classes.size() > 1)) {
        objectType = null;
        Iterator classIt = classes.iterator();
        while( classIt.hasNext()){
         String className = (String) classIt.next();
         if( className.equalsIgnoreCase("inetorgperson")){
            objectType = className;
         }
        }
        if( objectType == null){
           objectType = (String) classes.get( classes.size()-1);
           objectType = stripDash(objectType);
        }
     }
    return objectType;
  }
  
  public static Object narrow(RepositoryData entity)
  {
    // Throws a ClassCastException if the entity is not a Map, since getObjectType takes one.
    if( _logger != null && _logger.isDebugEnabled())
      _logger.debug( Message.format( RB.getResources(),
                                     "LdapFactory.narrowing.msg.fmt",
                                     entity.getReposId()));
      
    String objectType = getObjectType(entity);
    if(objectType == null){
      _logger.warn( "The object " +
                    entity.getReposId() +
                    " has no object classes");

      return null;
    }

    if( _logger != null && _logger.isDebugEnabled())
      _logger.debug( Message.format( RB.getResources(), "LdapFactory.narrowto.msg.fmt", objectType));

    String javaClass = new StringBuffer().append("com.ralnoro.services.information.metadata.ldap.")
                                         .append(capital(objectType))
                                         .toString();
    try {
      ClassLoader cl = entity.getClass().getClassLoader();
      // find the class that we are looking for
      Class objectClass = cl.loadClass(javaClass);
      
      // build the arrays for the contructor
      Class[] ctorParms = {cl.loadClass("com.ralnoro.services.information.RepositoryData")}; 
      Object[] ctorArgs = {entity};
      
      // get the contructor that we want
      // this will throw a NoSuchMethodException
      Constructor ctor = null;
      ctor = objectClass.getConstructor( ctorParms);
      
      // if no constructor was found, then return null
      if (ctor == null) // Just in case
        return null;

      // create the new object
      Object obj = ctor.newInstance(ctorArgs);
      
      // return the object
      return obj;
    } catch(ClassNotFoundException cnfe) {
      // An object class with no matching Java class still yields a generic LdapEntity.
      LdapEntity le = new LdapEntity(entity);
      return le;
    } catch(Throwable t) {      // If the God's were unfavorable
      t.printStackTrace(System.out);
      return null;
    }
  }

  public static String stripDash(String string)
  {
    // Removes only the first dash; "a-b-c" becomes "ab-c".
    int index = string.indexOf("-");
    if(index < 0)
      return string;
    
    String newString = new StringBuffer().append(string.substring(0,index))
                                         .append(string.substring(index+1))
                                         .toString();
    return newString;
  }

  public static String capital(String string)
  {
    // Throws on an empty string; "PERSON" becomes "Person".
    String left = string.substring(0,1).toUpperCase();
    String right = string.substring(1).toLowerCase();
    return new StringBuffer().append(left).append(right).toString();
  }
  
}
