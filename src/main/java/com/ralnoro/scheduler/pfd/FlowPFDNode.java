package com.ralnoro.scheduler.pfd;

import com.ralnoro.graphics.components.pfd.PFDIconNode;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.scheduler.model.DisplayInfo;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * A node of a flow diagram that stands for one scheduler object (a job, a subflow, a time or a
 * file event). Its label shows the object's name. A properties listener, when set, handles
 * customize; without one the node shows its general properties itself.
 */
public abstract class FlowPFDNode extends PFDIconNode {

    private static final long serialVersionUID = 1L;

    /** Size of the node's shape on the diagram. */
    static final Dimension NODE_SIZE = new Dimension(48, 48);

    /**
     * Transient, like m_owner: a deserialized node has no listener or owner and shows its general
     * properties until the view gives it new ones.
     */
    private transient ActionListener m_propertiesListener;

    /** The diagram this node was placed on, told when the node's info is replaced. */
    private transient FlowPFDView m_owner;

    protected FlowPFDNode(String title) {
        // Every node starts at the origin; the view moves it with setLocation before adding it.
        super(new Point(0, 0), NODE_SIZE, null, title);
    }

    /**
     * @return the scheduler object this node stands for
     */
    public abstract DisplayInfo getDisplayInfo();

    public String getTitleText() {
        return getLabel().getText();
    }

    public void setTitleText(String text) {
        getLabel().setText(text);
    }

    /**
     * @param listener handles customize from now on; null makes the node show its general
     *                 properties itself
     */
    public void setPropertiesListener(ActionListener listener) {
        m_propertiesListener = listener;
    }

    public ActionListener getPropertiesListener() {
        return m_propertiesListener;
    }

    /**
     * Shows this node's properties: through the properties listener when one is set, otherwise
     * as the node's general properties.
     */
    public void customize(PFDView view) {
        if (m_propertiesListener != null) {
            m_propertiesListener.actionPerformed(
                    new ActionEvent(getPropertiesSource(), ActionEvent.ACTION_PERFORMED, "properties"));
        } else {
            showGeneralProperties(view);
        }
    }

    /**
     * @return the source of the event sent to the properties listener; the node itself
     */
    protected Object getPropertiesSource() {
        // Subclasses can override this to send the properties listener something other than the
        // node.
        return this;
    }

    /**
     * Shows the node's object as text in a message box.
     */
    protected void showGeneralProperties(PFDView view) {
        DisplayInfo info = getDisplayInfo();
        // A node without an object shows an empty message instead of failing.
        JOptionPane.showMessageDialog(view, info == null ? "" : info.toString(),
                getTitleText(), JOptionPane.INFORMATION_MESSAGE);
    }

    void setOwner(FlowPFDView owner) {
        m_owner = owner;
    }

    FlowPFDView getOwner() {
        return m_owner;
    }

    /**
     * Replaces the object this node stands for with info, and has the diagram put the new object
     * into the flow's dependencies in the place of the old one.
     */
    protected void replaceInfo(DisplayInfo old, DisplayInfo info) {
        // A null name keeps the current title.
        if (info.getName() != null) {
            setTitleText(info.getName());
        }
        // Only a node on a diagram whose object is actually a different instance is reported. The
        // same instance has nothing to swap in the dependencies.
        if (m_owner != null && old != null && old != info) {
            m_owner.replaceEvent(this, old, info);
        }
    }
}
