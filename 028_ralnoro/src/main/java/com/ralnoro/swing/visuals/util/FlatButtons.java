/*
 * Gives Swing buttons a flat look by painting their border only while the mouse is over them.
 * listenToButtons walks a component tree and attaches one shared listener instance to each button
 * it finds. When the mouse leaves a selected button, its border stays and the button is remembered
 * until an item event reports it deselected.
 */
package com.ralnoro.swing.visuals.util;

import java.awt.Component;
import java.awt.event.ItemEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

/**
 * A utility class that sets leaf AbstractButton's border removing 3D border
 * effect. It listens to mouse and it's selected/deselected property.
 * FlatButton(s) utility class helps to provide flat appearance for your GUI.
 */
public class FlatButtons
        implements java.awt.event.MouseListener, java.awt.event.ItemListener {
    
    
    /* singleton */
    private final static FlatButtons INSTANCE = new FlatButtons();
    
    /**
     * The selected button whose border waits for deselection; one field serves every registered
     * button, so it holds at most one.
     */
    AbstractButton _buttonToTrack;

    public void mousePressed(java.awt.event.MouseEvent e) {
    }
    
    public void mouseReleased(java.awt.event.MouseEvent e) {
    }

    public void mouseClicked(java.awt.event.MouseEvent e) {
    }
    
    public void mouseEntered(java.awt.event.MouseEvent me) {
        Object src = me.getSource();
        if (src instanceof AbstractButton) {
            AbstractButton b = (AbstractButton)src;
            if (b.isEnabled()) {
                b.setBorderPainted(true);
            }
            // Entering any button clears the pending one, so a button left while selected keeps
            // its border if it is deselected afterwards.
            _buttonToTrack = null;
        }
    }

    public void mouseExited(java.awt.event.MouseEvent me) {
        Object src = me.getSource();
        if (src instanceof AbstractButton) {
            AbstractButton b = (AbstractButton)src;
            if (!b.isSelected()) {
                b.setBorderPainted(false);
            }
            else {
                _buttonToTrack = b;
            }
        }
    }

    public void itemStateChanged(java.awt.event.ItemEvent ie) {
        // Only a deselection of the tracked button hides its border; selection events and events
        // from other buttons are ignored.
        if (ie.getStateChange() == ItemEvent.DESELECTED &&
                _buttonToTrack != null &&
                _buttonToTrack == ie.getSource()) {
            _buttonToTrack.setBorderPainted(false);
            _buttonToTrack = null;
        }
    }

    public static void listenToButtons(JComponent container) {
        /* if container itself is a button */
        if (container instanceof AbstractButton) {
            listenToButton((AbstractButton)container);
        }

        /* recurse into child components */
        int count = container.getComponentCount();        
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                Component c = (Component)container.getComponent(i);

                if (c instanceof JComponent) {
                    listenToButtons((JComponent)c);
                }
                else {
                    if (c instanceof AbstractButton) {
                        listenToButton((AbstractButton)c);
                    }
                }
            }
        }
    }
    
    public static void listenToButton(AbstractButton ab) {
        // Check boxes and radio buttons get no listeners and keep their current border setting.
        if (ab instanceof javax.swing.JCheckBox ||
                ab instanceof javax.swing.JRadioButton) {
            return;
        }
        
        ab.addItemListener(INSTANCE);
        ab.addMouseListener(INSTANCE);
        // A button already selected at registration keeps its border for now.
        if (!ab.isSelected()) {
            ab.setBorderPainted(false);
        }
    }
}
