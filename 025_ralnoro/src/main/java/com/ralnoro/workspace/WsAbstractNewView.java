package com.ralnoro.workspace;

import javax.swing.Icon;

/**
 * This class is the abstract panel-based implementation of the
 * WsNewView.  It is helpful for creating a view by simply implementing the various abstract methods.
 * For a controller that uses this base WsAbstractNewView cast to be useful the object that
 * controller is presenting must be setup or have a subtree setup appropriately to be able
 * to save itself.
 */
public abstract class WsAbstractNewView implements WsNewView
{
  private String m_sID;
  private String m_sName;
  private WAPanel m_pnlMain;
  private WAStandardInternalFrame m_frm;

  protected WsAbstractNewView(String sID, String sType, String sName)
  {
    // set the starting information
    m_sID = sID;
    m_sName = sName;

    // The panel is created before the frame because the frame's editable flag is copied from the
    // panel.
    m_pnlMain = createMainPanel();
    // this creates an instance of the standard frame that is to be used
    m_frm = createFrame();
    // The editable flag is copied once here; later changes to the panel's editability do not reach
    // the frame.
    m_frm.setEditable(m_pnlMain.isEditable());
    m_frm.setMainPanel(m_pnlMain);
    m_frm.setTitle(getFrameTitle());
    m_frm.setFrameIcon(getFrameIcon());
    m_frm.setDefaultsName(getDefaultsName());
    m_frm.useDefaultSize(true);

    // this sets this concrete instance as the current controller
    m_frm.setView(this);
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
    
    // load the data
    if (!m_pnlMain.load()) 
    {
      // close the frame
      m_frm.close();
    }
  }

  /**
   * This method saves the data that is being displayed by the controller through its main panel.
   *
   * @return True if the save was successful, false otherwise
   */
  public boolean save()
  {
    // let the main panel save its data
    return m_pnlMain.save();
  }

  /**
   * This method is called to allow the controller to undo any actions that may have been setup in it's construction.
   */
  public void dispose()
  {
    // remove the internal lock
    WsLockManager.getInstance().removeLock(m_sID);

    // The panel reference is kept after dispose; only the lock and the frame link are released
    // here.
    if (m_frm != null)
    {
      // tell the frame that we are disposing
      m_frm.setView(null);

      // the frame is not to be directly accessed again once it is closed,
      // it's children may have a "hold" on it
      m_frm = null;
    }
  }

}
