package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;

import org.apache.log4j.Logger;

/**
 This class instantiates DAV Entities objects based on the object type.
 <ul>
 <li>The class mapping works by taking the capitalized string of the objectType and prefixing
 it with <em>com.ralnoro.services.information.metadata.dav.DAV</em>.
 <li>The <em>narrow</em> method performs the Service Factory <em>narrow</em> function of
 returning a properly typed entity object, based on the object's type meta data.
 </ul>
 */
public class DAVFactory {
  private static final Logger _logger = Logger.getLogger("com.ralnoro.services.information.metadata.dav.DAVFactory");

  /**
   * Creates an object of the specified type.<br>
   * The class mapping works by taking the capitalized string of the objectType and prefixing
   * it with <em>com.ralnoro.services.information.metadata.dav.DAV</em>.
   * The objectType may have the form subType + "/" + type; the subType is then stored
   * as the entity's type and content class.
   * 
   * @param objectType the type of object to be created
   * @param reposId    the initial repository identifier
   * @param repos      the repository to which the object belongs
   * @return the new entity, or null if it could not be created
   */
  public static DAVEntityInterface newDAVEntity(String objectType, String reposId, RepositoryInterface repos) {

		String objSubType = null;
		// "report/item" yields sub-type "report" and class suffix "Item"; everything before the
		// last slash is the sub-type.
		int p = objectType.lastIndexOf("/");
		if (p!=-1) {
			objSubType = objectType.substring(0,p);
			objectType = objectType.substring(p+1);
		}
    String javaClass = "com.ralnoro.services.information.metadata.dav.DAV" + capital(objectType);

    // Deal with unsupported object types from the factory
    {
      try {
        // Probe only, without initializing the class; an unknown type falls back to DAVItem
        // instead of failing.
        Class.forName(javaClass , false, repos.getClass().getClassLoader());
      }
      catch(ClassNotFoundException e) {
        // Change java class to DAV item - unknown type
        javaClass = "com.ralnoro.services.information.metadata.dav.DAVItem";
      }
    }

    try {
      ClassLoader cl = repos.getClass().getClassLoader();
      Class objectClass = cl.loadClass(javaClass);

      Class[] ctorParms = {
              cl.loadClass("com.ralnoro.services.information.RepositoryInterface"),
                  Class.forName("java.lang.String"), };
      Object[] ctorArgs = { repos, reposId, };
      Constructor ctor = null;

      // Look for a constructor for the ObjectClass
      ctor = objectClass.getConstructor(ctorParms);
      // getConstructor throws rather than returning null, so a missing constructor ends in the
      // catch below and returns null.
      if(ctor == null) {
        return null;
      }

      // Instantiate the object using the new reposId
      DAVEntityInterface obj = (DAVEntityInterface) ctor.newInstance(ctorArgs);

      // Set the subtype in the entity so it doesn't get lost
			if (objSubType!=null) {
				// Kept both as the WebDAV type attribute and as the content class, so narrow can
				// later choose the same class again.
				obj.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type",objSubType);
				obj.setContentClass(objSubType);
			}

      // Blank out the contents just in case
      if (obj instanceof DAVItemInterface) {
      	DAVItemInterface di = (DAVItemInterface)obj;
      	// A new entity always starts with empty contents, never null.
      	di.setContents(new byte[0]);
      }
      return obj;
		}  catch(Throwable t) {
      t.printStackTrace(System.out);
    }
    return null;
  }

  /**
   * Returns an interface object of the specified type.<br>
   * The narrow method returns a properly typed object for the specified entity based on the 
   * defined type. The class mapping works by taking the capitalized string of the defined objectType
   * and prefixing it with <em>com.ralnoro.services.information.metadata.dav.DAV</em>.
   * 
   * @param entity the entity data to be narrowed
   * @return the typed entity object, or null if it could not be created
   */
  public static Object narrow(RepositoryData entity) {
    if(_logger != null && _logger.isDebugEnabled()) {
      _logger.debug(Message.format(RB.getResources(), "DAVFactory.narrowing.msg.fmt", entity.getReposId()));
    }

    String objectType = (String) entity.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
		// Missing or "unknown" types are mapped from the DAV resource type: collections become
		// folders, anything else an item.
		if (objectType == null || objectType.equalsIgnoreCase("unknown")) {
			if ("COLLECTION".equalsIgnoreCase((String)entity.get("{DAV:}resourcetype"))) {
				objectType = "folder";
			} else {
				objectType = "item";
			}
		}

		if(_logger != null && _logger.isDebugEnabled()) {
			_logger.debug(Message.format(RB.getResources(), "DAVFactory.narrowto.msg.fmt", objectType));
		}

    String javaClass = "com.ralnoro.services.information.metadata.dav.DAV" + capital(objectType);

    {
      try {
        // An unmapped type, such as "webdavfolder", falls back to DAVFolder or DAVItem by resource
        // type.
        Class.forName(javaClass , false, entity.getClass().getClassLoader());
      }
      catch(ClassNotFoundException e) {
        // We may have gotten a bad object type (example webdavfolder)
				String oldJavaClass = javaClass;
				String resType = (String) entity.get("{DAV:}resourcetype");
				if ("COLLECTION".equalsIgnoreCase(resType)) {
					javaClass = "com.ralnoro.services.information.metadata.dav.DAVFolder";
				} else {
					javaClass = "com.ralnoro.services.information.metadata.dav.DAVItem";
				}

				if(_logger != null && _logger.isDebugEnabled()) {
					_logger.debug(Message.format(RB.getResources(), "DAVFactory.changetype.fmt.txt", oldJavaClass, javaClass));
				}
      }
    }
    try {
      ClassLoader cl = entity.getClass().getClassLoader();
      Class objectClass = cl.loadClass(javaClass);

      Class[] ctorParms = { cl.loadClass("com.ralnoro.services.information.RepositoryData"), };
      Object[] ctorArgs = { entity, };
      Constructor ctor = null;

      /* Do I have a constructor for the ObjectClass? */
      ctor = objectClass.getConstructor(ctorParms);
      if(ctor == null) {
        return null;
      }
      Object obj = ctor.newInstance(ctorArgs);
      return obj;
    }
    catch(Throwable t) {
      t.printStackTrace(System.out);
    }
    return null;
  }

  // ---------- Private utility methods ----------

  private static String capital(String string) {
    // Throws on an empty string; "FOLDER" and "folder" both give "Folder", so the type match is
    // case-insensitive.
    String left = (string.substring(0, 1)).toUpperCase();
    String right = (string.substring(1)).toLowerCase();
    return left + right;
  }
}
