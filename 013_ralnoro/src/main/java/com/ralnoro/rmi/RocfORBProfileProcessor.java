/*
 * Loads a profile database and answers questions about the profiles in it. The database is a
 * properties file whose path comes from the profileDatabase property, and a profile's name is the
 * text before the first dot of each key. initialize must run first: it records the path and calls
 * loadProperties, which reload repeats. While no database has been opened, profileProps stays
 * null, so exists returns false, getProfileNames returns null and applyProfileProperties does
 * nothing. applyProfileProperties hands keys of the form profile.connection.* to
 * ConnectionUtility, and warns only once for each profile that has none.
 */
package com.ralnoro.rmi;

import com.ralnoro.util.ArrayAccess;
import com.ralnoro.util.Sort;
import com.ralnoro.util.StringComparator;

import java.io.FileInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class RocfORBProfileProcessor implements RocfORBProfile2Interface
{
   String profileDatabase;
   Properties profileProps;
   /**
    * Keys already warned about in applyProfileProperties; only presence matters, so the stored
    * values are empty strings.
    */
   Hashtable noProperties = new Hashtable();

	public static final String RB_KEY = "RocfORB.";

	public static final String CONNECTION_NAME = "connection";

   protected String getDisplayName()
   {
      return(RB.getStringResource(RB_KEY,"displayName.txt")+":");
   }

   public boolean initialize(Properties prop)
   {
      boolean rc = true;

      profileDatabase = prop.getProperty("profileDatabase");
      if(profileDatabase==null)
      {
         System.out.println("Warning: profileDatabase not given.");
         return(false);
      }
      else rc = loadProperties();

      return(rc);
   }

   public boolean exists(String name)
   {
   	boolean rc = false;

   	if(name==null) return(rc);
   	if(profileProps==null) return(rc);

  		String p;

  		// The trailing dot makes "web" match "web.port" but not "webapp.port".
  		name=name+".";

  		Hashtable h = new Hashtable();
  		Enumeration enumer = profileProps.propertyNames();

  		while(enumer.hasMoreElements())
  		{
    		p = (String)enumer.nextElement();
    		if(p.startsWith(name)==true)
    		{
    			rc = true;
    			break;
    		}
  		}

  		return(rc);

   }

   public void applyProfileProperties(String key,Connection c)
   throws RemoteException
   {
      if(profileProps == null) return;

      if(hasProperties(key)==false)
      {
         // Recording the key means the missing-profile warning is printed at most once for each
         // key, even across calls.
         if  (noProperties.get(key)==null)
         {
            System.out.println("Warning: No profile for '" +key+ "'");
			   noProperties.put(key,"");
            }
      }
      else ConnectionUtility.applyPropertyFile(c,profileProps,CONNECTION_NAME,key);
   }

	public void reload()
	{
		loadProperties();
	}

	public String[] getProfileNames()
	{
		String[] s = null;

		if(profileProps!=null)
		{
			String p;
			int i;
			Hashtable h = new Hashtable();
			Enumeration enumer = profileProps.propertyNames();

			while(enumer.hasMoreElements())
			{
				p = (String)enumer.nextElement();
				i = p.indexOf(".");
				// Keys with no dot, or with a leading dot, name no profile; for example
				// "web.connection.port" yields "web".
				if(i>0)
				{
					String name = p.substring(0,i);
					if(h.get(name)==null) h.put(name,"");
				}
			}

			// Hashtable key order is unspecified, so the collected names are passed to Sort with
			// StringComparator before being returned.
			s = new String[h.size()];
			enumer = h.keys();
			i = 0;
			while(enumer.hasMoreElements()) s[i++] = (String)enumer.nextElement();

			ArrayAccess aa = new ArrayAccess(s);
			Sort sort = new Sort(aa,StringComparator.defaultInstance);
			sort.sort();
		}

		return(s);
	}

   /**
   Load the profile properties file.
   **/
   protected boolean loadProperties()
   {
      boolean rc = true;

      InputStream is = null;
      try
      {
         is = new FileInputStream(profileDatabase);

			System.out.println("Loading profile file: "+profileDatabase);

         // profileProps is replaced only after the file has opened, so a failed open keeps any
         // previously loaded profiles.
         profileProps = new Properties();
         profileProps.load(is);
      }
      catch(Exception ex){ 
				System.out.println("Warning: Unable to open "+profileDatabase);
				rc = false; }

      if(is!=null) try{ is.close(); }catch(Exception ex){}

      return(rc);
   }

   /**
      Determine if the given connection has properties in DB
   **/
   protected boolean hasProperties(String key)
   {
      // For example, key "web" becomes "web.connection.", which matches "web.connection.timeout".
      key = key+"."+CONNECTION_NAME+".";

      Enumeration enumer = profileProps.propertyNames();

      String p;
      while(enumer.hasMoreElements())
      {
         p = (String)enumer.nextElement();
         if(p.startsWith(key)==true) return(true);
      }

      return(false);
   }



   public String getProperty(String name)
   {
	   return(profileProps.getProperty(name));
   }

}
