package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIServerRepository;
import com.ralnoro.services.information.SmartDef;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A filter that queries for metadata objects by name, bounded by the tree path given in a
 * PathUrl.
 */
public class PathFilter extends Filter implements FilterInterface {

  /**
   * Serial version uid
   */
  private static final long serialVersionUID = 8050097097456027899L;

  /**
   * Default size for the buffers
   */
  private static final int STRINGBUFFER_INIT = 128;

  /**
   * the path with for this query
   */
  private PathUrl pathurl;

  /**
   * Constructor for this filter using a path of objects to match.
   * 
   * @param pathurl
   *          name of the path to match
   * @param server
   *          that will be used to resolve the type
   */
  public PathFilter(PathUrl pathurl, MetadataServerInterface server) {
    // Delegating first means a null pathurl is rejected before its type is read.
    this(pathurl);
    String pathType = pathurl.getType();
    if (pathType == null) {
      throw new IllegalArgumentException("A PathUrl with a null type is invalid in this usage.");
    }

    try {
      // The type is resolved in this order: the exact type descriptor, then the first dictionary
      // key that starts with pathType, then the "omi" action of a SMART definition, and finally
      // the raw pathType. With several prefix matches, the map's iteration order decides which one
      // is used.
      TypeDescriptorInterface tdi = server.getTypeDescriptor(pathType);
      if (tdi == null) {
        // Search for matching metadata types...
        Map typeMap = server.getTypeDictionaryMap();
        Iterator keyIt = typeMap.keySet().iterator();
        whileLoop: while (keyIt.hasNext()) {
          String nextKey = (String)keyIt.next();
          if (nextKey.startsWith(pathType)) {
            tdi = server.getTypeDescriptor(nextKey);
            setType(tdi.getMetadataType());
            break whileLoop;
          }
        }

        if (getType() == null) {
          // Search for matching SMART Def...
          InformationServiceInterface isi = OMIServerRepository.getInformationService();
          Map smartMap = isi.getSmartObjectDefinitions();
          SmartDef def = (SmartDef)smartMap.get(pathType);
          if (def != null) {
            Map actionMap = def.getActions();
            Object actionObj = actionMap.get("omi");
            // A List value holds several actions. Only a single action is used to pick the type.
            if ((actionObj != null) && !(actionObj instanceof List)) {
              SmartDef.ActionDef action = (SmartDef.ActionDef)actionObj;
              setType(action.getType());
            }
          }
        }
      } else {
        setType(tdi.getMetadataType());
      }
    } catch (ServiceException ex) {
    } catch (RemoteException ex) {}

    // Server errors above are swallowed, so an unresolved type falls back to the path's own type
    // string.
    if (getType() == null) {
      setType(pathType);
    }
  }

  /**
   * Constructor for this filter using a path of objects to match.
   * 
   * @param pathurl
   *          name of the path to match
   */
  public PathFilter(PathUrl pathurl) {
    // Verify object passed in is not null
    if (pathurl == null) {
      throw new IllegalArgumentException();
    }

    // Set path instance variable with PathUrl parameter
    this.pathurl = pathurl;

    // Without a name or path, match the root tree by name
    if ((pathurl.getName() == null) && (pathurl.getPath() == null)) {
      // With neither a name nor a path, the filter matches the root tree itself by name.
      setName(pathurl.getRootTree());
    } else {
      setName(pathurl.getName());
    }
  }

  /**
   * this builds the Pulse query to search for metadata objects based on the path and possibly the
   * name.
   * 
   * @return an empty string if there is nothing to filter on, "UNSUPPORTED" if the filter cannot
   *         be expressed, otherwise the XMLSelect element.
   */
  public String getXMLSelectString() {
    // Create a buffer and determine the filter component
    StringBuffer buffer = new StringBuffer(STRINGBUFFER_INIT);
    FilterComponent compy = _component;
    String name = getName();

    // If a name was given, create a new filter component
    if (name != null) {
      // The name condition wraps any existing component with aggregation 0, and the result
      // replaces _component.
      FilterComponent nameComp = new FilterComponent("Name", 0, name);
      if (compy != null) {
        nameComp.addComponent(compy);
        nameComp.setAggregation(0);
      }
      _component = nameComp;
    }
    if (_component == null) {
      return "";
    }

    // Convert the filter component into a select expression
    String componentFilter = component2Select(_component);
    // "UNSUPPORTED" is passed through unchanged so callers can tell an inexpressible filter apart
    // from an empty one.
    if ("UNSUPPORTED".equals(componentFilter)) {
      return "UNSUPPORTED";
    }

    if (componentFilter.length() == 0) {
      return "";
    }

    // Build the XMLSelect element from the component filter and the path
    componentFilter = componentFilter.trim(); // get rid of any trailing and preceding spaces
    // Example: name "X" with path "a/b" and root "R" gives <XMLSelect Search="*[...]" /> where the
    // brackets hold the name condition, followed by the tree chain from getPathString.
    buffer.append("<XMLSelect Search=\"*[");
    buffer.append(componentFilter);
    buffer.append("]");
    buffer.append(getPathString());
    buffer.append("\" />\n");
    return buffer.toString();
  }

  /**
   * Parses the full path string to find possible names and trees.
   * 
   * @return the path as a Query string starting with the root tree
   */
  protected String getPathString() {
    // Create new buffer
    StringBuffer buffer = new StringBuffer(1024);

    // Parse the path and find possible trees and names
    String path = pathurl.getPath();
    // Without a path or name, the only bound is the 'BIP Service' software component.
    if ((path == null) && (pathurl.getName() == null)) {
      // Match objects associated with the 'BIP Service' software component
      buffer.append(
        "[SoftwareComponents/SoftwareComponent[@Name='BIP Service']]");
    } else {
      // Check if the object is a Tree
      if (getOMRType().equals("Tree")) {
        buffer.append("[ParentTree");
      } else {
        buffer.append("[Trees");
      }
      // A blank path adds no tree steps and goes straight to the root tree.
      if ((path != null) && (path.trim().length() > 0)) {
        List pathList = new ArrayList();
        // StringTokenizer skips empty tokens, so "a//b/" yields the same segments as "a/b".
        StringTokenizer st = new StringTokenizer(path, "/", false);
        while (st.hasMoreTokens()) {
          String parent = st.nextToken();
          pathList.add(parent);
        }

        // Path segments are appended in reverse because each step walks up through ParentTree. For
        // "a/b" with root "R" this gives
        // [Trees/Tree[@Name='b']/ParentTree/Tree[@Name='a']/ParentTree/Tree[@Name='R']/SoftwareComponents/SoftwareComponent[@Name='BIP
        // Service']].
        for (int i = pathList.size() - 1; i >= 0; i--) {
          String parent = (String)pathList.get(i);
          buffer.append("/Tree[@Name=" + quoteSearchValue(parent) + "]/ParentTree");
        }
      }

      // Append the tree root name
      String root = pathurl.getRootTree();
      // String.valueOf turns a null root into the literal text "null".
      buffer.append("/Tree[@Name=" + quoteSearchValue(String.valueOf(root))
          + "]/SoftwareComponents/SoftwareComponent" + "[@Name='BIP Service']]");
    }
    return buffer.toString();
  }

  /**
   * Quotes a value as a search literal and encodes it for use inside the Search attribute.
   * 
   * @param value
   *          the literal value
   * @return the quoted and encoded literal
   */
  private static String quoteSearchValue(String value) {
    // Double quotes are used only when the value has a single quote and no double quote. Otherwise
    // single quotes are used. Example: O'Brien becomes "O'Brien".
    String quote = ((value.indexOf('\'') >= 0) && (value.indexOf('"') < 0)) ? "\"" : "'";
    String literal = quote + value + quote;
    StringBuffer sb = new StringBuffer(literal.length() + 16);
    // Every special character, including the delimiting quotes, is encoded because the literal
    // sits inside the double-quoted Search attribute. The example "O'Brien" is emitted as
    // &quot;O&apos;Brien&quot;.
    for (int i = 0; i < literal.length(); i++) {
      char c = literal.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
