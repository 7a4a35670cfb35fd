package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * A customizer that presents the Universal Unique Identifier node for the IOM
 * Connection.
 */
public class UUIDConnectionCustomizer extends IOMCustomizer
{

  private static final long serialVersionUID = 1L;
  //The following references the UUID node property.  The property group it
  //belongs to may contain other properties, but we are only concerned with
  //the UUID node.
  private IOMProperty m_uuidNode;


  /**
   * Builds the customizer from the property group list; the base constructor is passed the root,
   * list and view type unchanged.
   */
  public UUIDConnectionCustomizer(Root root, List groupPropertiesList,
                                  int viewType)
  {
    super(root, groupPropertiesList, viewType);
  }

  protected void initialize()
  {
    // Only the UUIDNode property of the group is presented.
    try
    {
      // The customizer takes its name from the first property's group, so an empty list fails here
      // before any property is examined.
      setName(((AbstractProperty)m_propList.get(0)).getAssociatedPropertyGroup().getName());
      m_iomProps = new IOMPropertyList();
      for (int i = 0; i < m_propList.size(); i++)
      {
        AbstractProperty prop = (AbstractProperty)m_propList.get(i);
        if (prop instanceof Property &&
            ((Property)prop).getPropertyName().equals("UUIDNode"))
        {
          // Only a Property named exactly "UUIDNode" is wrapped; if none matches, m_uuidNode stays
          // null and validation skips the UUID check.
          m_uuidNode = new IOMProperty(m_root, prop, m_viewType);
          m_iomProps.add(m_uuidNode);
        }
      }
    }
    catch (MdException ex)
    {
      MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
    }
    catch (RemoteException re)
    {
      Workspace.getDefaultLogger().error("", re);
    }
  }

  /**
   * Accepts exactly 12 characters, each a hex digit in either case, e.g. "0a1B2c3D4e5F" passes and
   * an 11-character value fails.
   */
  private boolean isValidUUIDNode(String uuidNode)
  {
    if (uuidNode.length() != 12)
      return false;
    // The digit 0 is included at the end of the string, so order does not matter for the lookup.
    String hexNums = "abcdefABCDEF1234567890";
    for (int i=0; i < uuidNode.length(); i++)
    {
      if (hexNums.indexOf(uuidNode.charAt(i)) == -1)
        return false;
    }
    return true;
  }

  /**
   * Validate the connection properties entered in the property sheet
   */
  public boolean validateData()
  {
    if (m_uuidNode != null)
    {
      //The uuidNode can be blank since the default value may be blank.
      String uuidValue = (String)m_uuidNode.getDataValue();
      // An empty value is let through, and only a non-empty value must pass the 12-hex-digit
      // check.
      if (uuidValue.length() > 0 && !isValidUUIDNode(uuidValue))
      {
        JOptionPane.showMessageDialog(this,
                                      IOMProperty.getDisplayString(1,
          "Connection.Property.UUIDNode.Error.Message.xmlKey.txt"),
                                      IOMProperty.getDisplayString(1,
          "Connection.Property.UUIDNode.Error.Title.xmlKey.txt"),
                                      JOptionPane.ERROR_MESSAGE);
        // Returning false here stops the base class checks from running, so only one error dialog
        // appears.
        return false;
      }
    }
    // The UUID check runs first, and then the inherited validation decides the result.
    return super.validateData();
  }
}
