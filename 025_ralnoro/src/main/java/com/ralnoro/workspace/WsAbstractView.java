package com.ralnoro.workspace;

import javax.swing.Icon;

/**
 * Objects that want to subclass a class so that they can be used as <code>WsViews</code> can 
 * subclass this class.  Having a subclass that adheres to the contract of the <code>WsView</code>
 * interface makes it easier to create <code>WsView</code>-compatible classes.
 */
public abstract class WsAbstractView implements WsView, WsBaseView
{
    private Object m_userData;
    private WAStandardInternalFrame m_frm;

    /**
     * Allows a user of a <code>WsView</code> to associate arbitrary data with
     * the view instance.
     * @param userData data to be associated with the view instance.
     */
    public void setUserData(Object userData)
    {
        m_userData = userData;
    }

    /**
     * Retrieves the arbitrary data that's associated with the view instance.
     * The data was associated with the view instance be a call to the
     * view instance's <code>setUserData()</code> method.
     * @return the arbitrary data that's associated with the view instance, or <code>null</code>
     * if no such data was associated with the view instance.
     */
    public Object getUserData()
    {
        return m_userData;
    }

    /**
     * Provides the view instance with an empty frame to contain the view.
     * The frame can only be set once.
     * @param frm the empty frame instance to contain the view.
     */
    public void setFrame(WAStandardInternalFrame frm)
    {
        if (m_frm != null)
            throw new UnsupportedOperationException("Can not change a view's frame once it has been set");
        m_frm = frm;
        m_frm.setView(this);

        m_frm.setTitle(getFrameTitle());
        m_frm.setFrameIcon(getFrameIcon());
        m_frm.setMainPanel(createMainPanel());
        m_frm.setButtonsPanelVisible(shouldFrameButtonsPanelBeVisible());

        // The class name keys saved frame defaults, so all instances of a view class share size
        // settings.
        m_frm.setDefaultsName(this.getClass().getName());
        m_frm.useDefaultSize(true);
    }

    /**
     * Returns the frame that contains this view.
     * @return the frame that contains this view.
     */
    public WAInternalFrame getFrame()
    {
        return m_frm;
    }

    /**
     * Detaches this view from its frame.
     */
    public void dispose()
    {
        m_frm.setView(null);
        m_frm = null;
    }

    /**
     * Creates the main panel with its components.  Subclasses must override this
     * method to create the main panel that is to be set to the frame.
     * @return the main panel that is to be set to the frame.
     */
    protected abstract WAPanel createMainPanel();

    /**
     * Returns a title for the frame that this view will be set into.  Subclasses
     * must override this method.
     * @return a title for the frame that this view will be set into.
     */
    protected abstract String getFrameTitle();

    /**
     * Returns a an icon for the frame that this view will be set into.  Subclasses
     * must override this method.
     * @return a an icon for the frame that this view will be set into.
     */
    protected abstract Icon getFrameIcon();

    /**
     * Returns the visibility of the frame that this view will be set into.  Subclasses
     * may override this method to set the visibility of the panel containing the OK,
     * Cancel, and Apply buttons.
     * @return the visibility of the frame that this view will be set into.
     */
    protected boolean shouldFrameButtonsPanelBeVisible()
    {
        return true;
    }

    /**
     * Same as the defaults name, so each view class has one ID shared by its instances.
     */
    public String getID()
    {
        return this.getClass().getName();
    }
}
