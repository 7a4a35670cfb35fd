package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDScrollView;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.components.pfd.xml.PFDParserFactory;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import com.ralnoro.graphics.xml.GraphParser;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.awt.GraphicsEnvironment;
import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 *  This is the parser for {@link PFDView} objects.
 */
public class PFDViewParser implements ElementParserInterface {

  /**   * The tag name for the <code>PFDView</code>.   */
  public final static String TAG_NAME = "PFD";

  /**   * Path to the XML file that describes the XML attributes that must be set for a <code>PFDView</code>.   */
  public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/pfdView.config";
  public final String CONFIG_SCROLL = "com/ralnoro/graphics/components/pfd/xml/parsers/config/pfdScrollView.config";

  static {
    // Registers the parsers for the PFD element types once per class load, before any instance
    // parses.
    PFDParserFactory.loadPFDParsers();
  }

  /**   * This is a reader class that  reads the XML config file and applies the values to the target <code>PFDView</code>.   */
  protected PFDElementInfoReader viewInfoReader = null;

  public PFDViewParser() {
    this(null);
  }

  /**
   * Starts with the scroll view config; getFromXML swaps to the plain view config when asked or
   * when headless.
   */
  public PFDViewParser(PropertyInterface pi) {
    //by default we want to use the scroll pane, this is simply here, 
    //in case an application sets things up in a way that requires
    //the non-scrolling plain old PFDView.
    //also won't work in headless mode
    viewInfoReader = new PFDElementInfoReader(CONFIG_SCROLL);
    viewInfoReader.setInstance(pi);
  }

  /**
   * Creates a <code>PFDView</code> instance based on attributes and children of the given XML <code>Element</code>.
   * 
   * @param context The <code>Hashtable</code> context that provides a translation between XML data and variables in the Java environment.
   * @param element The XML element from which to create a <code>PFDView</code>.
   * @param instance The object to modify using the <code>element</code> values.
   * @return A <code>PFDView</code> instance based on attributes and children of the given XML <code>Element</code>.
   */
  @Override
  public Object getFromXML(Hashtable context, Element element, Object instance) {

    boolean usingScrollView = true;
    //use the plain PFDView when requested or in headless mode
    if (element.getAttribute("useScrollView").equals("false") || GraphicsEnvironment.isHeadless()) {
      // Replacing the reader drops any instance given to the constructor; a later scroll view parse
      // switches back to the scroll config.
      this.viewInfoReader = new PFDElementInfoReader(this.CONFIG);
      this.viewInfoReader.setInstance(null);
      usingScrollView = false;
    } else if (!(getObject() instanceof PFDScrollView)) {
      this.viewInfoReader = new PFDElementInfoReader(this.CONFIG_SCROLL);
      this.viewInfoReader.setInstance(null);
    }

    // Ignored unless instance is a PropertyInterface; the reader then keeps whatever target it
    // already had.
    setObject(instance);

    PFDParserUtils.parseElement(context, element, viewInfoReader);

    // Only a PFDView or PFDScrollView with a context gets id, data and layout handling; anything
    // else, or a null context, returns null even after parsing.
    if (getObject() != null && (getObject() instanceof PFDView || getObject() instanceof PFDScrollView) && context != null) {

      //assign an id when none is set or the id is already in use
      PFDUniqueItemInterface uii = (PFDUniqueItemInterface) getObject();
      // An id that is already a key in the context would overwrite that entry, so it is replaced
      // with one built from the hash code, e.g. "PFDView_12345".
      if (uii.getPFDItemId() == null || context.get(uii.getPFDItemId()) != null) {
        uii.setPFDItemId("PFDView_" + uii.hashCode());
      }

      //set data
      String dataPoundColumn = element.getAttribute("pfditems");
      // The pfditems attribute holds a data id and a column; with no column, or a column equal to
      // the data id, the column "pfditem" is used.
      String data = GraphParserUtils.getDataID(dataPoundColumn);
      String column = GraphParserUtils.getVariableID(dataPoundColumn);
      SourceInterface si = ((SourceInterface) getObject());
      if (data != null && data.length() > 0) {
        if (column == null || column.length() <= 0 || column.equalsIgnoreCase(data)) {
          column = "pfditem";
        }
        si.setDataSource(GraphParser.getData(data, context), column);
      }

      //set flow direction
      //the flow is set to right first, then to the requested direction
      String flowDirection = element.getAttribute("flowDirection");
      if (!flowDirection.equals("")) {
        PropertyInterface pi = (PropertyInterface) getObject();
        // Property 15 is set to "Right" and applied before the requested value, so the requested
        // direction is always applied as a change from Right.
        pi.setPropertyValue(15, "Right");
        pi.applyPropertyChanges();
        pi.setPropertyValue(15, flowDirection);
        pi.applyPropertyChanges();
      }

      //layout
      LayeredLayoutStrategy layout = new LayeredLayoutStrategy();
      boolean applyLayout = false;
      // Only a case-insensitive "true" runs the layout; a missing attribute leaves it off.
      if (element.getAttribute("layoutActivated").equalsIgnoreCase("true")) {
        applyLayout = true;
      }

      // Without a Layout child the default LayeredLayoutStrategy is still attached.
      Element childElement = PFDParserUtils.getChildWithTagName("Layout", element);
      if (childElement != null) {
        (new LayoutParser()).getFromXML(context, childElement, layout);
      }

      //if we are using PFDScrollView or PFDView
      if (!usingScrollView) {
        PFDView v = (PFDView) getObject();
        v.setPFDLayout(layout);

        //without an active layout, crop the model while the display is held
        if (applyLayout) {
          v.doPFDLayout(true);
        } else {
          // Display is held and change updates are off while cropping, so the crop does not
          // trigger repaints or updates partway through.
          v.setHoldDisplay(true);
          v.disableChangeUpdate();
          v.getModel().crop();
          v.enableChangeUpdate();
          v.setHoldDisplay(false);
        }
        // Only the plain view is scaled to fit; the scroll view keeps its size.
        v.setScaleToFit(true);
      } else {
        PFDScrollView v = (PFDScrollView) getObject();
        v.setPFDLayout(layout);
        if (applyLayout) {
          v.doPFDLayout(true);
        }
      }

      // Registered under the final id so later elements can find this view in the context.
      context.put(uii.getPFDItemId(), getObject());
      GraphParser.addChart(context, uii.getPFDItemId());

      return this.getObject();
    }
    return null;
  }

  /**
   * Creates an XML representation of the given  <code>PFDView</code> instance.
   * 
   * @param context  The <code>Hashtable</code> environment that defines variables within the Java environment that contributed to the object that is about to be converted into XML.
   * @param instance An <code>Object</code> to convert to XML.  This object can be one of the following types: <code>PFDView</code>
   * @return An XML representation of the given  <code>PFDView</code> instance.
   */
  @Override
  public Element putToXML(Hashtable context, Object instance) {

    if ((!(instance instanceof PFDView) && !(instance instanceof PFDScrollView)) || context == null) {
      return null;
    }

    //assign a unique id if the view has none or its id is already in the context
    PFDUniqueItemInterface uii = (PFDUniqueItemInterface) instance;
    String id = uii.getPFDItemId();
    // The id is also checked against context values, because serialized ports store their XML
    // string as a value.
    if (id == null || context.containsKey(id) || context.containsValue(id)) {
      uii.setPFDItemId(PFDParserUtils.getUniqueID(context));
    }

    Element element = PFDParserUtils.toXML(TAG_NAME, context, instance, viewInfoReader);

    Object source = ((SourceInterface) instance).getDataSource();
    if (source != null) {
      String dataName = PFDParserUtils.getNameForDataObject(source, context);
      // A null name leaves the source out of the context.
      if (dataName != null) {
        context.put(dataName, source);
        element.setAttribute("pfditems", dataName);
      }
    }

    LayoutStrategyInterface layout = null;
    if (instance instanceof PFDView) {
      layout = ((PFDView) instance).getPFDLayout();
    } else {
      layout = ((PFDScrollView) instance).getPFDLayout();
    }
    Element childElement = (new LayoutParser()).putToXML(context, layout);
    // A Layout child with no attributes adds nothing and is left out.
    if (childElement != null && childElement.getAttributes() != null && childElement.getAttributes().getLength() > 0) {
      element.appendChild(childElement);
    }

    if (!(instance instanceof PFDScrollView)) {
      // Only the plain view writes this flag; its absence means a scroll view when read back.
      element.setAttribute("useScrollView", "false");
    }

    return element;
  }

  /**
   * Retrieves the internal <code>XMLParserTarget</code>.
   * @return The internal  <code>XMLParserTarget</code>.
   */
  public Object getObject() {
    return this.viewInfoReader.getXmlTarget();
  }

  /**
   * Sets the internal  <code>XMLParserTarget</code>.
   * @param instance The <code>Object</code> to assign to the <code>XMLParserTarget</code>.
   * @return <code>true</code> if the assignment was successful; <code>false</code> otherwise.
   */
  public boolean setObject(Object instance) {
    if (instance != null && instance instanceof PropertyInterface) {
      if (this.viewInfoReader != null) {
        this.viewInfoReader.setInstance(instance);
      }
      return true;
    }
    return false;
  }
}
