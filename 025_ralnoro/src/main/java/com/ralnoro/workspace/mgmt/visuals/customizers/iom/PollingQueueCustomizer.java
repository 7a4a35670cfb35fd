/*
 * Shows a polling-queue property page in which each property from m_propList becomes an
 * IOMProperty, except association properties of metadata type "Transformation", which become
 * QueueListProperty. A QueueListProperty wraps a combo box. Its renderer labels each
 * Transformation as "queueName (managerName:machineName)", using the first deployed component and
 * that component's machine. If an entry cannot be labelled, the renderer removes it once painting
 * is done. toString builds a display string in the same format, and moveDataToView calls
 * removePPVFormatting before the superclass loads the view.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

public class PollingQueueCustomizer extends IOMCustomizer
{
  ////////////////////////////////////////////////////////////////////////////
  //
  //  Specific property class for the Queue list field. This class overrides the
  //  default toString() (to format the display string correctly). The
  //  default editor for this property will present a ComboBox of available Queues.
  //
  ////////////////////////////////////////////////////////////////////////////
  public class QueueListProperty extends IOMProperty
  {
    // General Methods:

  //
  // ToString.
  //
  public String toString()
  {
    // A hidden property adds nothing to the text.
    if (!m_visible)
      return "";

    StringBuffer strBuffer = new StringBuffer();
    strBuffer.append(m_finName);
    strBuffer.append("\n\t");
    // Only a Transformation selection yields queue text; a null or other selection returns
    // "None\n" without the property name.
    if (((JComboBox)m_data).getSelectedItem() instanceof Transformation)
    {
      Transformation queue = (Transformation)((JComboBox)m_data).getSelectedItem();
      try
      {
        // A queue with nothing deployed also drops the name line and returns just "None\n".
        if (queue.getDeployedComponents().size() == 0)
          return "None\n";
        ServerComponent qMan = (ServerComponent)queue.getDeployedComponents().get(0);
        // The whole label string is built before append, so if a remote call throws, nothing is
        // appended and the result is "name\n\t\n".
        strBuffer.append(queue.getName() + " (" + qMan.getName() + ":" +
          qMan.getAssociatedMachine().getName() + ")");
      }
      catch (RemoteException e)
      {
        Workspace.handleRemoteException(e);
      }
      catch (MdException e)
      {
        MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
      }
      // Example: name "Queue", queue Q1 on manager QM1 on machine host1 gives "Queue\n\tQ1
      // (QM1:host1)\n".
      strBuffer.append("\n");
      return strBuffer.toString();
    }

    return "None\n";
  }

    /**
     * The renderer is replaced only when the superclass built m_data as a JComboBox; other editors
     * keep their default rendering.
     */
    public QueueListProperty(CMetadata object, AbstractProperty metaProp, int viewType)
    {
      // Initialize the property.
      super(object, metaProp, viewType);

      // Override the Queue list renderer:
      if (m_data instanceof JComboBox)
      {
        ((JComboBox)m_data).setRenderer( new DefaultListCellRenderer()
        {
          public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
          {
            // The superclass call sets colours and a default text from value.toString(), which
            // stays when no queue label can be made.
            Component comp = super.  getListCellRendererComponent( list, value, index, isSelected, cellHasFocus);

            if (value instanceof Transformation)
            {
              // Stays false on every path that fails to label the entry (the early returns and
              // both catches), and the finally block uses it to decide on removal.
              boolean textSet = false;
              try
              {
                Transformation queue = (Transformation)value;
                // A queue with nothing deployed, or whose manager has no machine, cannot be
                // labelled; the finally block still runs on these early returns and removes it.
                if (queue.getDeployedComponents().size() == 0)
                  return comp;
                ServerComponent qMan = (ServerComponent)queue.getDeployedComponents().get(0);
                Machine machine = qMan.getAssociatedMachine();
                if (machine == null)
                  return comp;
                ((JLabel)comp).setText(queue.getName() + " (" + qMan.getName() + ":" +
                  machine.getName() + ")");
                textSet = true;
              }
              catch (RemoteException e)
              {
                Workspace.handleRemoteException(e);
              }
              catch (MdException e)
              {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
              }
              finally
              {
                // Queue may have been deleted since last iteration. If so
                // we want to remove this queue from the list, once painting is done.
                if (!textSet)
                  SwingUtilities.invokeLater(new Runnable()
                  {
                    // Deferred with invokeLater so the combo box model is not changed while the
                    // list is being painted; the removal runs after the current rendering pass.
                    public void run()
                    {
                      ((JComboBox)m_data).removeItem(value);
                    }
                  });
              }
            }
            // Values that are not Transformations are returned with the default rendering and are
            // never removed.
            return (comp);
          }
        }
        );
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Constructors and initialization.
  //
  ////////////////////////////////////////////////////////////////////////////
  //
  // PollingQueueCustomizer constructor.
  //
  public PollingQueueCustomizer(Root root, List groupPropertiesList, int viewType)
  {
    super(root, groupPropertiesList, viewType);
  }

  //
  // Overrides the IOMCustomizer.initialize() method to grab a custom property.
  //
  protected void initialize()
  {
    // A fresh list is built on each call, so re-running initialize does not duplicate properties.
    m_iomProps = new IOMPropertyList();
    for(int i = 0; i < m_propList.size(); i++) {
      try {
        IOMProperty iomProp;
        if (m_propList.get(i) instanceof AssociationProperty &&
          ((AssociationProperty)m_propList.get(i)).getMetadataType().equals("Transformation"))
        {
          iomProp = new QueueListProperty(m_root, (AbstractProperty) m_propList.get(i), m_viewType);
        }
        else
        {
          iomProp = new IOMProperty(m_root, (AbstractProperty) m_propList.get(i), m_viewType);
        }
        m_iomProps.add(iomProp);
      } catch (RemoteException e) {
        // A property whose remote calls fail is reported and left out; the loop goes on with the
        // rest.
        Workspace.handleRemoteException(e);
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // Public methods.
  //
  ////////////////////////////////////////////////////////////////////////////
  //
  // Overrides IOMCustomizer.createFinishString()
  //
  public String createFinishString()
  {
    return (super.createFinishString());
  }
  //
  // Overrides IOMCustomizer.moveDataToView()
  //
  public void moveDataToView() throws MdException, RemoteException
  {
    removePPVFormatting();
    // Formatting is removed before the superclass fills the view.
    super.moveDataToView();
  }
}
