package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * This is a class which is responsible for maintaining probing behavior on a visualization component.
 *
 */
public class                        Prober implements MouseListener, MouseMotionListener {

    // Data Members
    /** Client using the prober. */
    protected VisualizationComponentInterface  client;

    /** ProbeInfo to show. */
    protected ProbeInfo             probeInfo;

    /** Style of the probe which may be MINIMUM, MEDIUM, or MAXIMUM. */
    protected int                   style;

    /** Use probing flag. */
    protected boolean               enabled = true;

    /**
     * False by default, so the probe is redrawn only when the selection index under the pointer
     * changes.
     */
    boolean continuousUpdateEnabled;

    /**
     * -1 means no selection; it is the same value the client returns when nothing is under the
     * pointer, so the first real selection always differs from it.
     */
    int lastSelectionIndex = -1;

    protected DisplayUpdateListener displayUpdateListener;

    // Construction
    public void Prober() {
        // This is a method named Prober, not a constructor, so it runs only when called by name.
        lastSelectionIndex = -1;
    }
    /**
    * Flag that indicates if a probe should be redrawn on every mouse move. A setting of true redraws the probe on every move.  A setting of false redraws the probe only when the selection index under the pointer changes.  <p>
    *
    */
    public void setContinuousUpdateEnabled(boolean b) {
        continuousUpdateEnabled = b;
    }
    /**
    * Flag that indicates if probing behavior is on. The default value for this is true.
    * <p>
    *
    */
    public void setEnabled(boolean b) {
        // The probe is cleared only on a change from enabled to disabled; disabling twice clears
        // once.
        if(enabled && !b)
            clearProbe();
        enabled = b;
    }

    /**
    * Indicates whether probing is currently enabled or disabled.
    * <p>
    * @return  a Boolean value. True means probing is enabled, false means probing is disabled.
    */
    public boolean getEnabled() {
        return enabled;
    }



    /**
     * Establish a setting for probing behavior. There are three types
     * of probing: MINIMUM, MEDIUM and MAXIMUM.  Other values are ignored.
     * <p>
     *
     * @param   style - style value of MINIMUM | MEDIUM | MAXIMUM
     */
    public void setProbeStyle(int style) {
        // Values outside MINIMUM, MEDIUM and MAXIMUM leave the current style unchanged, which is
        // MEDIUM unless set otherwise.
        switch(style) {
        case ProbeInterface.MINIMUM:
        case ProbeInterface.MEDIUM:
        case ProbeInterface.MAXIMUM:
            this.style = style;
            break;
        default:
            break;
        }
    }

    public int getProbeStyle() {
        return style;
    }


    /**
     * This method establishes the prober as having a chart client
     * to use it for adding drawing information to a chart when
     * needed.
     * <p>
     *
     * @param client - object which is the client to this prober
     */
    public Prober(VisualizationComponentInterface client) {
        this.client = client;
        style = ProbeInterface.MEDIUM;
    }

// Mouse Listener/Mouse Motion Listener Methods

    /**
    * This method is not defined by the prober.
    * <p>
    *
    * @param event  Mouse event object to act upon
    */
    public void mouseDragged(MouseEvent  event) {}
    /**
     * Draws the probe for the current pointer location.
     * <p>
     *
     * @param   event   Mouse event to act upon
     */
    public void mouseMoved(MouseEvent event) {
        drawProbe(event);
        // The component is repainted on every move, even when drawProbe skipped redrawing because
        // the selection did not change.
        event.getComponent().repaint();
    }

    /**
    * This method is not defined by the prober.
    * <p>
    *
    * @param event  Mouse event object to act upon
    */
    public void mouseClicked(MouseEvent event) {}

    /**
    * This method is not defined by the prober.
    * <p>
    *
    * @param event  Mouse event object to act upon
    */
    public void mouseEntered(MouseEvent event) {}

    /**
    * This method turns off probes.
    * <p>
    *
    * @param   event   Mouse event to act upon
    */
    public void mouseExited(MouseEvent event) {
        clearProbe();
        event.getComponent().repaint();
    }

    /**
    * This method turns off probes.
    * <p>
    *
    * @param event  Mouse press to act upon
    */
    public void mousePressed(MouseEvent event) {
        clearProbe();
        event.getComponent().repaint();
    }

    /**
    * This method is not defined by the prober.
    * <p>
    *
    * @param event  Mouse event object to act upon
    */
    public void mouseReleased(MouseEvent event) {}


// Probe

    /**
    * Draw the probe. The client supplies the selection index and a new
    * ProbeInfo for the pointer location, which is drawn with the client's
    * visualization graphics.  When nothing is selected the probe is cleared.
    * <p>
    *
    * @param   event   Mouse event giving the pointer location
    */
    protected void drawProbe(MouseEvent event) {
        if(!enabled)
            return;

        if(client != null) {
            int sel = client.getSelectionIndex();
            // With continuous update off, moves within the same selection do no work; clearing
            // lastSelectionIndex to -1 forces the next move to redraw.
            if(continuousUpdateEnabled || lastSelectionIndex != sel) {
                // Display updates are suspended while the probe is drawn, so the update listener
                // does not reset lastSelectionIndex as a side effect of this drawing.
                if(displayUpdateListener != null)
                    displayUpdateListener.disable();

                lastSelectionIndex = sel;
                if(sel != -1) {
                    // The previous info is held only locally; the new one replaces it in
                    // probeInfo.
                    ProbeInfo oldProbeInfo = probeInfo;
                    probeInfo = client.newProbeInfo(style, event.getX(), event.getY());
                    // When the client returns no info, nothing is drawn, yet lastSelectionIndex
                    // already holds sel, so no retry happens until the selection changes.
                    if(probeInfo != null)
                        client.getVisualizationGraphics().drawVisualizationInfo(probeInfo);

                    if(displayUpdateListener != null)
                        displayUpdateListener.enable();
                }
                else
                    clearProbe();
            }
        }
    }

    /**
     * Clear the current probe from the client graphic context.
     * <p>
     */
    protected void clearProbe() {
        // Reset first so the next move over any selection, even the same one, draws a fresh probe.
        lastSelectionIndex = -1;
        if(probeInfo != null && client != null) {
            if(displayUpdateListener != null)
                displayUpdateListener.disable();
            probeInfo = null;

            // Drawing null info removes the probe from the client's graphics.
            client.getVisualizationGraphics().drawVisualizationInfo(null);
        }
        // Re-enable display updates.
        if(displayUpdateListener != null)
            displayUpdateListener.enable();
    }

    /**
     * The listener is created lazily, so until this is called drawProbe and clearProbe skip the
     * enable and disable steps.
     */
    public ActionListener getDisplayUpdateListener() {
        if(displayUpdateListener == null) {
            displayUpdateListener = new DisplayUpdateListener();
        }
        return displayUpdateListener;
    }

    /** Resets the last selection index on display updates while enabled. */
    protected class DisplayUpdateListener implements ActionListener {
        boolean enabled = true;
        public void enable()    { enabled = true; }
        public void disable()   { enabled = false; }

        /**
         * While disabled, update events are ignored, so the prober's own drawing does not force a
         * redraw on the next move.
         */
        public void actionPerformed(ActionEvent e) {
            if(enabled)
                lastSelectionIndex = -1;
        }
    }

}
