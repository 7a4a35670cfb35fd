/*
 * An abstract view that builds its main panel when it is attached to a frame. When setFrame
 * receives a standard internal frame, it sets that frame's buttons-panel visibility from
 * shouldFrameButtonsPanelBeVisible, gets a panel from the subclass's createMainPanel, stores it
 * and installs it in the frame. The frame is then passed on to the superclass. The view can also
 * carry one arbitrary user-data object.
 */
package com.ralnoro.workspace;

import javax.swing.JPanel;

public
abstract
class WsAbstractOMAView extends WsOMAView
{
    abstract public WAPanel createMainPanel();

    public void setMainPanel(WAPanel pnlMain)
    {
        // The main panel can be set only once, so a second setFrame with a standard frame throws
        // here.
        if (m_pnlMain != null)
        {
            throw new UnsupportedOperationException("Can not reset main panel.");
        }

        m_pnlMain = pnlMain;
    }

    public JPanel getMainPanel()
    {
        return m_pnlMain;
    }

    public void setUserData(Object userData)
    {
        m_userData = userData;
    }

    public Object getUserData()
    {
        return m_userData;
    }

    protected boolean shouldFrameButtonsPanelBeVisible()
    {
        return true;
    }

    public void setFrame(WAInternalFrame frame)
    {
        if (frame instanceof WAStandardInternalFrame)
        {
            WAStandardInternalFrame frm
                = (WAStandardInternalFrame)frame;
            frm.setButtonsPanelVisible
                (shouldFrameButtonsPanelBeVisible());

            WAPanel pnlMain = createMainPanel();
            setMainPanel(pnlMain);
            frm.setMainPanel(pnlMain);
        }

        // This runs for every frame type, after any panel has been installed.
        super.setFrame(frame);
    }

    private WAPanel m_pnlMain;
    private Object m_userData;
}
