package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDStatus;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * This is the parser for {@link PFDStatus} objects.
 */
public class StatusParser implements ElementParserInterface {

  /**   * The tag name for the {@link PFDStatus}.   */
  public final static String TAG_NAME = "Status";

  /**   * Path to the XML file that describes the XML attributes that must be set for a {@link PFDStatus}.   */
  public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/status.config";

  /**   * Map information into the target {@link PFDStatus}   */
  protected PFDElementInfoReader statusInfoReader = null;

  public StatusParser() {
    this(null);
  }
  public StatusParser(PropertyInterface pi) {
    statusInfoReader = new PFDElementInfoReader(CONFIG);
    statusInfoReader.setInstance(pi);
  }

  /**
   * Creates a {@link PFDStatus} instance based on attributes and children of the given XML {@link Element}.
   * 
   * @param context The <code>Hashtable</code> context that provides a translation between XML data and variables in the Java environment.
   * @param element The XML element from which to create a {@link PFDStatus}.
   * @return A {@link PFDStatus} instance based on attributes and children of the given XML {@link Element}.
   */
  @Override
  public Object getFromXML(Hashtable context, Element element, Object instance) {
    //get status type (id)
    String statusName = element.getAttribute("type");
    // An unknown or empty type gives a null status and the whole element is dropped.
    PFDStatus status = createFromType(statusName);

    if (status == null) {
      return null;
    }

    Element detailsElement = PFDParserUtils.getChildWithTagName("StatusDetails", element);
    if (detailsElement != null) {
      //Title
      String statusDetailsTitle = detailsElement.getAttribute("title");
      //Details
      String statusDetailsText = PFDParserUtils.getElementText(detailsElement);
      // A StatusDetails child with an empty title or empty text drops the whole status, not only
      // the details.
      if (statusDetailsTitle.equalsIgnoreCase("") || statusDetailsText.equalsIgnoreCase("")) {
        return null;
      }
      // Properties 706 and 707 hold the details title and text; putToXML reads them back under the
      // same numbers.
      status.setPropertyValue(706, statusDetailsTitle);
      status.setPropertyValue(707, statusDetailsText);
      //Visible
      status.setPropertyValue(709, Boolean.valueOf(detailsElement.getAttribute("isVisible")));
    }

    //ToolTip
    String tooltip = element.getAttribute("tooltip");
    // getAttribute returns an empty string, not null, for a missing attribute, so an empty tooltip
    // is always set.
    if (tooltip != null) {
      status.setPropertyValue(705, tooltip);
    }

    // Applies all the values set above in one step.
    status.applyPropertyChanges();
    return status;
  }

  /**
   * Creates an XML representation of the given {@link PFDStatus} instance.
   * 
   * @param context  The <code>Hashtable</code> environment that defines variables within the Java environment that contributed to the object that is about to be converted into XML.
   * @param instance An <code>Object</code> to convert to XML.  This object can be one of the following types: {@link PFDStatus}
   * @return An XML representation of the given {@link PFDStatus} instance.
   */
  @Override
  public Element putToXML(Hashtable context, Object instance) {
    if (!(instance instanceof PFDStatus)) {
      return null;
    }
    PFDStatus status = (PFDStatus) instance;

    Element e = PFDParserUtils.newElement(context, TAG_NAME);
    Integer id = (Integer) status.getValue("ID");
    // The id must map back to a known name; otherwise the status cannot be read back and nothing
    // is written.
    String type = (id != null) ? this.getStatusNameFromStatusId(id) : null;

    //broken object
    if ((id == null) || (type == null)) {
      return null;
    }

    e.setAttribute("type", type);

    //tooltip
    String tooltip = (String) status.getPropertyValue(705);
    if (tooltip != null) {
      e.setAttribute("tooltip", tooltip);
    }

    String details = (String) status.getPropertyValue(707);
    String title = (String) status.getPropertyValue(706);
    Boolean visible = (Boolean) status.getPropertyValue(709);

    // Details are written only when both title and text exist, matching the parse rule that
    // rejects either being empty.
    if (details != null && title != null) {
      Element statusDetails = PFDParserUtils.newElement(context, "StatusDetails");
      statusDetails.setAttribute("title", title);
      if (visible != null) {
        statusDetails.setAttribute("isVisible", visible.toString());
      }
      statusDetails.setTextContent(details);
      e.appendChild(statusDetails);
    }

    return e;
  }

  /**
   * Retrieves the internal <code>XMLParserTarget</code>.
   * @return Always returns <code>null</code>.
   */
  public Object getObject() {
    // The status is created by type in getFromXML, not through the reader, so no target is kept
    // here.
    return null;
  }

  /**
   * Sets the internal  <code>XMLParserTarget</code>.
   * @param instance The <code>Object</code> to assign to the <code>XMLParserTarget</code>.
   * @return <code>true</code> if the assignment was successful; <code>false</code> otherwise.
   */
  public boolean setObject(Object instance) {
    if (instance != null && instance instanceof PropertyInterface) {
      if (this.statusInfoReader != null) {
        this.statusInfoReader.setInstance(instance);
      }
      return true;
    }
    return false;
  }

  /**
   * Creates a new instance of {@link PFDStatus} of the type matching the specified string.
   * This is an abstraction for the way statuses are created within the <code>PFDStatus</code> class.
   * 
   * @param type The name of the type of status to create.
   * @return A new status of the specified string.
   */
  private PFDStatus createFromType(String type) {
    int statusId = this.getStatusIdFromStatusName(type);
    if (statusId < 0) {
      return null;
    }
    return PFDStatus.getInstance(statusId);
  }

  /**
   * Gets the status ID from the name of the status.
   * If the name is not recognized, <code>-1</code> is returned.
   * 
   * @param statusName The name of the status for which to find the ID.
   * @return The status ID for the specified name.
   */
  private int getStatusIdFromStatusName(String statusName) {
    // Names are matched case-insensitively, and each must pair with the same number in
    // getStatusNameFromStatusId so a status survives a write and a read. A null name throws.
    if (statusName.equalsIgnoreCase("warning")) {
      return 1;
    } else if (statusName.equalsIgnoreCase("error")) {
      return 2;
    } else if (statusName.equalsIgnoreCase("processing")) {
      return 3;
    } else if (statusName.equalsIgnoreCase("complete")) {
      // complete is 5 and incomplete is 4; the order of names here does not follow the numbers.
      return 5;
    } else if (statusName.equalsIgnoreCase("incomplete")) {
      return 4;
    } else if (statusName.equalsIgnoreCase("invalid")) {
      return 6;
    }
    return -1;
  }

  /**
   * Gets the name of the status with the specified id.
   * If the id does not match any known status, <code>null</code> is returned.
   * 
   * @param statusId The id of the type of status for which to find a name.
   * @return The name of the specified status id.
   */
  private String getStatusNameFromStatusId(int statusId) {
    switch (statusId) {
      case 1:
        return "warning";
      case 2:
        return "error";
      case 3:
        return "processing";
      case 5:
        return "complete";
      case 4:
        return "incomplete";
      case 6:
        return "invalid";
    }
    return null;
  }
}
