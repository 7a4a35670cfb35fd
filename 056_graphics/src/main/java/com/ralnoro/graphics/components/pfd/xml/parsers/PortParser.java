package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * This is the parser for {@link PFDPort} objects.
 */
public class PortParser implements ElementParserInterface {

  /**   * The tag name for the {@link PFDPort}.   */
  public final static String TAG_NAME = "PFDPort";

  /**   * Values for the <code>portType</code> attribute in an XML representation of a <code>PFDPort</code>.   */
  public final String PORT_TYPE_CONTROL = "control";
  public final String PORT_TYPE_DATA = "data";

  /**   * Path to the XML file that describes the XML attributes that must be set for a {@link PFDPort}.   */
  public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/port.config";

  /**   * Map information into the target {@link PFDPort}   */
  protected PFDElementInfoReader portInfoReader = null;

  /**   * Default Constructor */
  public PortParser() {
    this(null);
  }
  public PortParser(PropertyInterface pi) {
    this.portInfoReader = new PFDElementInfoReader(CONFIG);
    this.portInfoReader.setInstance(pi);
  }

  /**
   * Creates a {@link PFDPort} instance based on attributes and children of the given XML {@link Element}.
   * 
   * @param context The <code>Hashtable</code> context that provides a translation between XML data and variables in the Java environment.
   * @param element The XML element from which to create a {@link PFDPort}.
   * @return A {@link PFDPort} instance based on attributes and children of the given XML {@link Element}.
   */
  @Override
  public Object getFromXML(Hashtable context, Element element, Object instance) {
    if (instance != null) {
      this.setObject(instance);
    }
    else {
      // With no instance, a new PFDPort becomes the target.
      this.setObject(new PFDPort());
    }

    String id = element.getAttribute("id");
    // contains checks values, not keys, so this only rejects an id that was stored as a value; an
    // id already used as a key passes and overwrites. A port with an empty id is not parsed and
    // returns null.
    if (element != null && !id.equals("") && context != null && !(context.contains(id))) {
      PFDParserUtils.parseElement(context, element, portInfoReader);

      //add port to hashtable
      if (context != null && this.getObject() != null) {
        // Registers the port under its XML id so other elements can refer to it.
        context.put(id, this.getObject());
      }
      return this.getObject();
    }
    return null;
  }

  /**
   * Creates an XML representation of the given {@link PFDPort} instance.
   * 
   * @param context  The <code>Hashtable</code> environment that defines variables within the Java environment that contributed to the object that is about to be converted into XML.
   * @param instance An <code>Object</code> to convert to XML.  This object can be one of the following types: {@link PFDPort}
   * @return An XML representation of the given {@link PFDPort} instance.
   */
  @Override
  public Element putToXML(Hashtable context, Object instance) {
    //valid object?
    if (!(instance instanceof PFDPort)) {
      return null;
    }
    PFDPort port = (PFDPort) instance;

    //assign a unique id if the port has none or its id is already in the context
    String id = port.getPFDItemId();
    // Same uniqueness rule as the view: an id that is a key or a value in the context gets a fresh
    // one. A null context throws here.
    if (id == null || context.containsKey(id) || context.containsValue(id)) {
      port.setPFDItemId(PFDParserUtils.getUniqueID(context));
    }
    //get construct element with attribute values
    Element e = PFDParserUtils.toXML(TAG_NAME, context, port, portInfoReader);
    // Stores the serialized element text under the port id, which is why other putToXML checks
    // also look at context values.
    context.put(port.getPFDItemId(), GraphParserUtils.toString(e).trim());

    return e;
  }
  
  /**
   * Retrieves the internal <code>XMLParserTarget</code>.
   * @return The internal <code>XMLParserTarget</code>.
   */
  public Object getObject() {
    return this.portInfoReader.getXmlTarget();
  }

  /**
   * Sets the internal  <code>XMLParserTarget</code>.
   * @param instance The <code>Object</code> to assign to the <code>XMLParserTarget</code>.
   * @return <code>true</code> if the assignment was successful; <code>false</code> otherwise.
   */
  public boolean setObject(Object instance) {
    if (instance != null && instance instanceof PropertyInterface) {
      if (this.portInfoReader != null) {
        this.portInfoReader.setInstance(instance);
      }
      return true;
    }
    return false;
  }
}
