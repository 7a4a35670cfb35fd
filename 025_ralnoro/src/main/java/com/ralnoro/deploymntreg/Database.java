package com.ralnoro.deploymntreg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * All state is static, so only one registry can be open per JVM at a time; open() refuses while
 * locked is set and close() clears it.
 */
public class Database {
  /**********************************************************************
   Variables Definitions
  **********************************************************************/
  private static FileInputStream registryFIS = null;
  private static FileOutputStream registryFOS = null;

  private static final String KEY = "Key";
  private static final String VALUE = "Value";
  private static final String VERSION = "version";
  private static final String NAME = "name";
  private static final String DATA = "data";

  private static File registryFile = null;
  private static FileLock lock = null;
  private static Document doc = null;
  private static Element root = null;
  private static boolean locked = false;
  private static boolean writable = false;
  private static boolean modified = false;

  /**********************************************************************
   Private Utility Functions
  **********************************************************************/

  private static LinkedList getElements(Node parent, String type) {
    LinkedList list = new LinkedList();

    if (parent != null) {
      NodeList children = parent.getChildNodes();

      int length = children.getLength();
      for (int i=0; i<length; i++) {
        if (children.item(i).getNodeName().equals(type))
          list.add(children.item(i));
      }
    }

    return list;
  }

  /**
   * An unknown key gives an empty array rather than null, because getElements accepts a null
   * parent.
   */
  private static String[] getElementsAsStrings(String key, String type) {
    Element parent = getKeyElement(root, key, false);
    LinkedList children = getElements(parent, type);
    String[] list = new String[children.size()];

    int length = children.size();
    for (int i=0; i<length; i++)
      list[i] = ((Element)children.get(i)).getAttribute(NAME);

    return list;
  }

  /**
   * For a Document parent the name and type are ignored and the root element is returned; for
   * other parents the first child of that type with a matching name attribute wins, so later
   * duplicates are never seen.
   */
  private static Element getElement(Node parent, String name, String type) {
    Element current = null;

    if (parent != null && name != null) {
      if (parent instanceof Document)
        current = ((Document)parent).getDocumentElement();
      else {
        LinkedList children = getElements(parent, type);
  
        int length = children.size();
        for (int i=0; current==null && i<length; i++) {
          if (((Element)children.get(i)).getAttribute(NAME).equals(name))
            current = (Element)children.get(i);
        }
      }
    }

    return current;
  }

  /**
   * Walks a slash-separated path one segment at a time, for example "Machine/INSTALL/host" looks
   * up Key name="Machine", then "INSTALL", then "host". A blank key returns parent unchanged, so a
   * blank path means the starting element itself.
   */
  private static Element getKeyElement(Element parent, String key, boolean create) {
    Element current = null;
    Element retVal = parent;

    // Throws NullPointerException on a null key; callers that accept null must check first.
    if (key.trim().length() != 0) {
      String name = key;
      int index = name.indexOf("/");

      // A leading slash (index 0) is not treated as a separator, so "/a" is looked up as a single
      // name "/a".
      if (index > 0)
        name = name.substring(0, index);

      // With no parent the lookup goes to the document, and getElement then returns the document
      // element whatever name was asked for.
      if (parent != null)
        current = getElement(parent, name, KEY);
      else
        current = getElement(doc, name, KEY);

      // Missing segments are created only when the caller asks and the lock allows writing;
      // otherwise a missing segment ends the walk with null.
      if (create && writable && current == null) {
        current = doc.createElement(KEY);
        current.setAttribute(NAME, name);

        try {
          if (parent != null)
            parent.appendChild(current);
          else
            doc.appendChild(current);

          modified = true;
        } catch (Exception e) {
          current = null;
        }
      }

      // Recursion stops at the first segment that cannot be found or created, so a partial path
      // never yields a deeper element.
      if (current != null && index > 0)
        retVal = getKeyElement(current, key.substring(index+1, key.length()), create);
      else
        retVal = current;
    }

    return retVal;
  }

  /**
   * A null lock file means no OS lock is taken and the registry is treated as writable. Otherwise
   * a writable file gets an exclusive lock and a read-only file a shared one, so readers can
   * coexist but never with a writer.
   */
  private static boolean lock(File lockFile) {
    if (!locked) {
      try {
        if (lockFile == null) {
          writable = true;
          locked = true;
        }
        else {
          if (!lockFile.isFile())
            lockFile.createNewFile();
    
          if (lockFile.canWrite())
            lock = new RandomAccessFile(lockFile, "rw").getChannel().lock(0, Long.MAX_VALUE, false);
          else if (lockFile.canRead())
            lock = new RandomAccessFile(lockFile, "r").getChannel().lock(0, Long.MAX_VALUE, true);
  
          // If the file is neither writable nor readable no lock is taken and locked stays false,
          // which makes open() fail.
          if (lock != null) {
            writable = lockFile.canWrite();
            locked = true;
          }
        }

      } catch (Exception e) {
        System.err.println(e);
      }
    }

    return locked;
  }

  /**
   * Returns false when nothing was locked, which close() passes on as its own result.
   */
  private static boolean unlock() {
    boolean retVal = false;

    if (locked) {
      try {
        if (lock != null) {
          lock.release();
          lock = null;
        }

        locked = false;
        writable = false;
        retVal = true;

      } catch (Exception e) {
        System.err.println(e);
      }
    }

    return retVal;
  }

  /**********************************************************************
   Public Functions
  **********************************************************************/

  /**
   * Open a file based registry.
   * @param  rootName name of th root element in the XML file
   * @param  defaultVersion version if we are creating a new registry
   * @param  registryFilename name of the file used for the registry
   * @param  lockFilename name of the lock file
   * @return  boolean value indicating if the open was successful or not
   */
  public static boolean open(String rootName, String defaultVersion, String registryFilename, String lockFilename) {
    boolean retVal = false;

    // lockFilename is not checked here; a null name reaches new File and throws.
    if (!locked && rootName != null && registryFilename != null && defaultVersion !=null && !rootName.trim().equals("") && !registryFilename.trim().equals("")) {
      lock(new File(lockFilename));
      if (locked) {
        try {
          // Check first if the registry exists.  If not, create it as needed.
          registryFile = new File(registryFilename);
          // A new registry exists only in memory until close(true) writes it, since modified is
          // set but nothing is saved yet.
          if (!registryFile.isFile()) {
            if (registryFile.createNewFile()) {
              doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
              if (doc != null) {
                root = doc.createElement(rootName);
                doc.appendChild(root);
                root.setAttribute(VERSION, defaultVersion);
  
                modified = true;
                retVal = true;
              }
            }
          }
  
          // Open the existing document
          else {
            if (registryFIS != null) {
              registryFIS.close();
              registryFIS = null;
            }
            registryFIS = new FileInputStream(registryFile);
  
            // The document is parsed from a second stream; registryFIS stays open until close()
            // and is not the one read here.
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new FileInputStream(registryFile));
            root = doc.getDocumentElement();
            // A file whose root element has a different name is rejected, and the lock is released
            // below.
            if (root.getNodeName().equals(rootName))
              retVal = true;
          }
          
        } catch (Exception e) {
          System.err.println(e);
        }

        if (retVal) {
          // Writing also needs the registry file itself to be writable, not only the lock file.
          if (writable) {
            writable = registryFile.canWrite();
          }
        } else {
          doc = null;
          root = null;

          unlock();
        }
      }
    }

    return retVal;
  }

  /**
   * Close the file based registry.
   * @param  write boolean indicating if the registry must be uddated or not
   * @return  boolean value indicating if the close was successful or not
   */
  public static boolean close(boolean write) {
    boolean retVal = false;
    boolean saved = true;

    if (locked) {
      try {
        if (write && modified) {
          Transformer transformer = TransformerFactory.newInstance().newTransformer();

          transformer.setOutputProperty(OutputKeys.INDENT, "yes");
          transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

          if (registryFIS != null) {
            registryFIS.close();
            registryFIS = null;
          }
          // Opening the stream truncates the file before the transform runs, so a failing
          // transform leaves it empty or partial.
          registryFOS = new FileOutputStream(registryFile);

          transformer.transform(new DOMSource(doc), new StreamResult(registryFOS));
        }

      } catch (Exception e) {
        saved = false;
        System.err.println(e);
      }
      finally {
        // Cleanup runs even if saving failed, so unsaved changes are lost; the result is false
        // if saving failed or the lock was not released.
        modified = false;
        doc = null;
        root = null;

        retVal = unlock() && saved;

        if (registryFOS != null) {
          try {
            registryFOS.close();
            registryFOS = null;
          } catch (IOException e1) {
            // ignore
          }
        }
      }
    }

    return retVal;
  }

  /**
   * Create a key in the file based registry.
   * @param  key full name of the key to be created
   * @return  boolean value indicating if the create was successful or not
   */
  public static boolean createKey(String key) {
    boolean retVal = false;

    if (locked && writable)
      retVal = getKeyElement(root, key, true) != null;

    return retVal;
  }

  /**
   * Move a key in the file based registry.
   * @param  sourceKey path and name of the key to move
   * @param  targetKey path and name of the key to move to
   * @return  boolean value indicating if the move was successful or not
   */
  public static boolean moveKey(String sourceKey, String targetKey) {
    boolean retVal = false;

    if (locked && writable) {
      Element source = getKeyElement(root, sourceKey, false);

      if (source != null) {
        Node sourceParent = source.getParentNode();

        if (sourceParent.removeChild(source) != null) {
          Element target = getKeyElement(root, targetKey, true);

          if (target != null) {
            source.setAttribute(NAME, target.getAttribute(NAME));

            Node targetParent = target.getParentNode();

            retVal = targetParent.replaceChild(source, target) != null;
          }
        }

        if (retVal)
          modified = true;
      }
    }

    return retVal;
  }

  /**
   * Delete a key in the file based registry.
   * @param  key full name of the key to be deleted
   * @return  boolean value indicating if the deletion was successful or not
   */
  public static boolean deleteKey(String key) {
    boolean retVal = false;

    if (locked && writable) {
      Element child = null;

      if (key != null && !key.trim().equals("")) {
        child = getKeyElement(root, key, false);

        if (child != null) {
          Node parent = child.getParentNode();

          retVal = parent.removeChild(child) != null;

          if (retVal)
            modified = true;
        }
      }
    }

    return retVal;
  }

  /**
   * Set a value in the file based registry.
   * @param  key full name of the key containing the value
   * @param  name name of the value to set
   * @param  data new data to be associated to name
   * @return  boolean value indicating if the set was successful or not
   */
  public static boolean setValue(String key, String name, String data) {
    boolean retVal = false;

    // A null key throws in getKeyElement; a blank key stores the value on the root element.
    if (locked && writable && name != null && data != null) {
      Element parent = getKeyElement(root, key, true);
      Element oldNode = getElement(parent, name, VALUE);

      Element entry = doc.createElement(VALUE);
      entry.setAttribute(NAME, name);
      entry.setAttribute(DATA, data);

      // Replacing rather than editing keeps a single Value element per name.
      if (oldNode != null)
        retVal = parent.replaceChild(entry, oldNode) != null;
      else
        retVal = parent.appendChild(entry) != null;

      if (retVal)
        modified = true;
    }

    return retVal;
  }

  /**
   * Delete a value in the file based registry.
   * @param  key full name of the key containing the value
   * @param  name name of the value to delete
   * @return  boolean value indicating if the deletion was successful or not
   */
  public static boolean deleteValue(String key, String name) {
    boolean retVal = false;

    if (locked && writable && name != null) {
      Element parent = getKeyElement(root, key, false);
      Element child = getElement(parent, name, VALUE);

      if (child != null) {
        retVal = parent.removeChild(child) != null;

        if (retVal)
          modified = true;
      }
    }

    return retVal;
  }

  /**
   * Get a value in the file based registry.
   * @param  key full name of the key containing the value
   * @param  name name of the value to retrieve
   * @return  value associated to name
   */
  public static String getValue(String key, String name) {
    String retVal = null;

    if (locked) {
      Element parent = getKeyElement(root, key, false);
      Element child = getElement(parent, name, VALUE);

      retVal = (child == null) ? null : child.getAttribute(DATA);
    }

    return retVal;
  }

  /**
   * Enum keys in the file based registry.
   * @param  key full name of the key from which we want the list of keys
   * @return  array with names of the keys
   */
  public static String[] enumKey(String key) {
    String[] retVal = null;

    if (locked)
      retVal = getElementsAsStrings(key, KEY);

    return retVal;
  }

  /**
   * Enum values in the file based registry.
   * @param  key full name of the key from which we want the list of values
   * @return  array with names of the values
   */
  public static String[] enumValue(String key) {
    String[] retVal = null;

    if (locked)
      retVal = getElementsAsStrings(key, VALUE);

    return retVal;
  }
  /**
   * Set the version number of the registry.
   * @param  version of the registry
   * @return  boolean indicating if the version change was successful
   */
  public static boolean setVersion(String version) {
    boolean retVal = false;

    // No null check on version; setAttribute decides what a null does.
    if (locked && writable) {
      doc.getDocumentElement().setAttribute(VERSION, version);
      modified = true;
      retVal = true;
    }

    return retVal;
  }

  /**
   * Retrieve the version number of the registry.
   * @return  version of the registry
   */
  public static String getVersion() {
    String retVal = null;

    if (locked) {
      retVal = doc.getDocumentElement().getAttribute(VERSION);
    }

    return retVal;
  }
}
