/*
 * Stores each cache value as a Java-serialized file, named by the key's string form, inside a
 * directory for the cache's node under a configured base path. configure reads the base path, and
 * start must then run to build and create the node directory. put, get, remove and clear all
 * resolve files against that directory, so they need start to have run first. fileForKey rejects
 * any key whose canonical path leads outside that directory.
 */
package com.ralnoro.services.cache.impl.filecacheloader;

import com.ralnoro.services.cache.Cache;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.impl.BaseCache;
import com.ralnoro.services.cache.impl.BaseCacheLoaderInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

/**
 * <p>Description: This class performs file caching.</p>
 */
public class FileCacheLoader implements BaseCacheLoaderInterface {


  private static final String PATH_KEY = "basepath";
  private String path = null;
  private File _file = null;
  private Cache _cache = null;

  public FileCacheLoader(Map env, Cache cache) {
	_cache =cache;
	configure(env);
  }

  /**
  * This configures the path used by this cache loader.
  * @param env A Properties or HashMap object which will be containing
  *            the key/value pair which specifies the base path of the
  *            storage area.
  */
  public void configure(Map env) {
      // Determine if hosted in a Properties or HashMap object.
      try {
          // A Properties env is read through getProperty, which also consults its defaults; any
          // other Map lands in the catch and is read with a plain get.
          Properties prop = (Properties)env;
          path = prop.getProperty(PATH_KEY);
      }
      catch(ClassCastException ex) {
          path = (String)env.get(PATH_KEY);
      }

  }

  public void start() throws CacheException {
    File pathFile = new File(path);
    // Only the base path has to exist already; the node directory beneath it is created below.
    if(!pathFile.exists()) {
      throw new CacheException("Hey! The path doesn't exist.");
    }
    // Example: base "/var/cache" and node name "n1" give "/var/cache/n1" on Unix; the cache must
    // be a BaseCache for this cast.
    String myDirName = new StringBuffer().append(pathFile.getAbsolutePath()).append(File.separator).append(((BaseCache)_cache).getNodename()).toString();
    _file = new File(myDirName);
    // mkdir returns false for an existing directory, so a restarted loader reuses it together with
    // the files already in it.
    _file.mkdir();
  }

  public void stop() throws CacheException {

  }

  public Object load(Object key) throws CacheException {
    return null;
  }

  public Map loadAll(Collection keys) throws CacheException {
    return null;
  }

  /**
   * Writing replaces any earlier file for the key; the value must be serializable, and null is
   * returned instead of the previous value.
   */
  public Object put(Object key, Object value) throws CacheException {
    File newFile = fileForKey(key);
    try {
      if(!newFile.exists()) {
        newFile.createNewFile();
      }
      FileOutputStream fos= new FileOutputStream(newFile);
      ObjectOutputStream oos = new ObjectOutputStream(fos);
      oos.writeObject(value);
      fos.flush();
      fos.close();
      return null;
    }
    catch (IOException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
  }

  public Object get(Object key) throws CacheException {
    File newFile = fileForKey(key);
    try {
      if(!newFile.exists()) {
        // A missing file means the key was never stored or has been removed.
        return null;
      }
      FileInputStream fos= new FileInputStream(newFile);
      ObjectInputStream oos = new ObjectInputStream(fos);
      Object value = oos.readObject();
      fos.close();
      return(value);
    }
    catch(ClassNotFoundException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
    catch (IOException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
  }

  public Object remove(Object key) throws CacheException {
    File newFile = fileForKey(key);
    try {
      if(!newFile.exists()) {
        return null;
      }
      FileInputStream fos= new FileInputStream(newFile);
      ObjectInputStream oos = new ObjectInputStream(fos);
      // The value is read before the file is deleted so that it can be returned.
      Object value = oos.readObject();
      fos.close();
      newFile.delete();
      return(value);
    }
    catch(ClassNotFoundException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
    catch (IOException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
  }

  private File fileForKey(Object key) throws CacheException {
    // The key's text becomes a path segment, so a key such as "a/b" names a file in a
    // subdirectory.
    String fileName = new StringBuffer().append(_file.getAbsolutePath()).append(File.separator).append(key.toString()).toString();
    File newFile = new File(fileName);
    try {
      // The trailing separator makes the prefix check match whole directory names: "/c/n1" alone
      // would also accept "/c/n10/x", and a key such as "../x" resolves outside and is rejected.
      String base = _file.getCanonicalPath() + File.separator;
      if (!newFile.getCanonicalPath().startsWith(base)) {
        throw new CacheException("The key does not denote a file inside the cache directory.");
      }
    }
    catch (IOException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
    return newFile;
  }

  public void clear() throws CacheException{
    // Only the direct entries of the node directory are deleted.
    File[] files = _file.listFiles();
    for(int i=0; i< files.length; i++) {
      File nextFile = files[i];
      nextFile.delete();
    }

  }
}
