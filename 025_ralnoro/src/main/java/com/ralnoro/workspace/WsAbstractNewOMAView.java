package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * This class is the abstract metadata-based implementation of the
 * WsNewView.  It is helpful for creating a view by simply implementing the various abstract methods.
 * For a controller that uses this base WsAbstractNewOMAView cast to be useful the object that
 * controller is presenting must be setup or have a subtree setup appropriately to be able
 * to save itself.
 */
public abstract class WsAbstractNewOMAView implements WsNewView
{
  private String m_sID;
  private String m_sName;
  private MdObjectStore m_store;
  private Root m_mdoObject;
  private WAStandardInternalFrame m_frm;
  private MdObjectListener m_lsnrMetadata;

  /**
   * The steps run in a fixed order: the listener first, so the metadata object can register it;
   * the metadata object next, so createMainPanel and the title and icon getters can use getObject;
   * and setView last, once the frame is fully configured.
   */
  protected WsAbstractNewOMAView(String sID, String sType, String sName)
  {
    // set the starting information
    m_sID = sID;
    m_sName = sName;

    // The listener must exist before createMetadataObject runs, because that method attaches it to
    // the new object.
    m_lsnrMetadata = new MetadataListener();

    // construct the main metadata object
    createMetadataObject(sID, sType, sName);

    // this creates an instance of the standard frame that is to be used
    m_frm = createFrame();
    m_frm.setMainPanel(createMainPanel());
    m_frm.setTitle(getFrameTitle());
    m_frm.setFrameIcon(getFrameIcon());
    m_frm.setDefaultsName(getDefaultsName());
    m_frm.useDefaultSize(true);

    // this sets this concrete instance as the current controller
    m_frm.setView(this);
  }

  /**
   * This method sets up the primary metadata object that is used by the controller
   * in order to track and save the data displayed by the controller's view.
   *
   * @param sID The ID of the object to setup with the connection object
   * @param sType The type of the object that will be constructed
   * @param sName The name of the metadata object
   */
  protected void createMetadataObject(String sID, String sType, String sName)
  {
    // When the remote call fails, m_store or m_mdoObject can remain null, and construction
    // continues with them unset.
    try
    {
      // setup the main object store
      m_store = Workspace.getMdFactory().createObjectStore(null, m_sName + ":" + this.getClass().getName());

      // create the main metadata object in the object store
      m_mdoObject = (Root)Workspace.getMdFactory().createComplexMetadataObject(m_store, sName, sType, sID);
      m_mdoObject.addMdObjectListener(m_lsnrMetadata);
    }
    catch (java.rmi.RemoteException reEx)
    {
      // Only remote exceptions are handled here; any other exception propagates out of the
      // constructor.
      Workspace.handleRemoteException(reEx);
    }
  }

  /**
   * This method creates the frame to be used by this controller.
   *
   * @return The frame to be used by this controller
   */
  protected abstract WAStandardInternalFrame createFrame();

  /**
   * This method creates the main panel to be used by this controller in its frame.
   *
   * @return The main panel to be used by this controller in its frame
   */
  protected abstract WAPanel createMainPanel();

  /**
   * This method returns the defaults name to be supplied to the standard frame for storing user defaults
   * (such as sizing information) for the frame.
   *
   * @return The name to be used to cache the defaults information for this controller's frame 
   */
  protected abstract String getDefaultsName();

  /**
   * This method returns the title that should be used for the controller's frame.
   *
   * @return The title that should be used for the controller's frame
   */
  protected abstract String getFrameTitle();

  /**
   * This method returns the instance of the icon that should be used for the controller's frame.
   *
   * @return The instance of the icon that should be used for the controller's frame
   */
  protected abstract Icon getFrameIcon();

  /**
   * This method returns the frame to be used by this controller.  This is the instance
   * returned from the createFrame() method.
   *
   * @return The frame to be used by this controller
   */
  public WAInternalFrame getFrame()
  {
    return m_frm;
  }

  /**
   * This method returns the ID of the object that this controller is managing.
   *
   * @return The ID of the object that this controller is managing
   */
  public String getID()
  {
    return m_sID;
  }

  /**
   * This method returns the name of the object that is being exposed by this controller.
   *
   * @return The name of the object that is being exposed by this controller
   */
  protected String getName()
  {
    return m_sName;
  }

  /**
   * This method returns the main metadata object that is being exposed by the viewer.
   *
   * @return The main metadata object that is being exposed by the viewer
   */
  protected Root getObject()
  {
    return m_mdoObject;
  }

  /**
   * This method displays the frame used by the controller to actually display the UI to the user.
   *
   * @see #getFrame()
   */
  public void show()
  {
    // add a lock on the ID passed in
    WsLockManager.getInstance().addLock(m_sID);

    // display the frame that this controller is managing
    m_frm.show();
  }

  /**
   * This method does not save anything in this base implementation.
   *
   * @return Always false
   */
  public boolean save()
  {
    return false;
  }


  /**
   * This method refreshes all the data it displays.
   */
  protected void refreshData()
  {
    try
    {
      // Only the cached name is refreshed; the ID and the object reference stay the same.
      m_sName = m_mdoObject.getName();
    }
    catch (java.rmi.RemoteException rEx)
    {
      Workspace.handleRemoteException(rEx);
    }
  }

  /**
   * This method is called to allow the controller to undo any actions that may have been setup in it's construction.
   */
  public void dispose()
  {
    // remove the internal lock
    WsLockManager.getInstance().removeLock(m_sID);

    // The store is disposed before the references are cleared; a remote failure is logged only,
    // and the reference is still cleared so dispose can run again safely.
    if (m_store != null)
    {
      try
      {
        m_store.dispose();
      }
      catch (java.rmi.RemoteException reEx)
      {
        Workspace.getDefaultLogger().error("WsAbstractNewOMAView dispose", reEx);
      }
      m_store = null;
    }
    
    if (m_mdoObject != null)
    {      
      m_mdoObject = null;
    }

    // After this point getFrame returns null.
    if (m_frm != null)
    {
      // tell the frame that we are disposing
      m_frm.setView(null);

      // the frame is not to be directly accessed again once it is closed,
      // it's children may have a "hold" on it
      m_frm = null;
    }
  }

  /**
   * The listener keeps no reference of its own and works through the outer fields, so it reads
   * m_frm at event time.
   */
  private class MetadataListener implements MdObjectListener
  {
    public void MdObjectModified(MdEvent event)
    {
      // The name is refreshed first so that getFrameTitle and getFrameIcon can reflect the
      // modified object.
      refreshData();
      // If an event arrives after dispose has cleared m_frm, this line throws a
      // NullPointerException.
      m_frm.setFrameIcon(getFrameIcon());
      m_frm.setTitle(getFrameTitle());
    }
  }

}
