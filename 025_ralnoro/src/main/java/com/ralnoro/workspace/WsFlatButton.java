/*
 * Provides a toolbar-style button that shows no bevel until the mouse is over it. A change
 * listener on the button reads the model's selected, pressed and rollover flags and sets a new
 * cBevelBorder and background on each change, so the look follows the state. setToggleStyle swaps
 * in a toggle model so the button can stay selected, which the listener draws as a sunken bevel on
 * a lighter background.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WsFlatButton extends JButton
{
    private static final long serialVersionUID = 1L;
    /**
     * Shared by every instance, and the border supplies the visual padding instead.
     */
    private static Insets NO_MARGIN = new Insets(0, 0, 0, 0);

    private boolean m_bToggle;

    public WsFlatButton()
    {
        initialize();
    }

    public WsFlatButton(Action act)
    {
        super(act);
        initialize();
    }

    public WsFlatButton(String sText)
    {
        super(sText);
        initialize();
    }

    public WsFlatButton(Icon icon)
    {
        super(icon);
        initialize();
    }

    public WsFlatButton(String sText, Icon icon)
    {
        super(sText, icon);
        initialize();
    }

    protected void initialize()
    {
        setMargin(NO_MARGIN);
        setFocusPainted(false);

        setBorder(new cBevelBorder(cBevelBorder.FLAT));

        setRolloverEnabled(true);
        addChangeListener(new cChangeListener());

    }

    /**
     * Clears rollover once the button is removed from its hierarchy, so it does not keep the
     * rollover look it had while under the mouse.
     */
    public void removeNotify()
    {
        super.removeNotify();

        ButtonModel mdl = getModel();

        mdl.setRollover(false);
    }

    public boolean isOpaque()
    {
        return true;
    }

    public void setToggleStyle(boolean bToggle)
    {
        if (m_bToggle != bToggle)
        {
            m_bToggle = bToggle;
            // Only the mnemonic and enabled flag carry over to the new model; selection and other
            // state start fresh.
            ButtonModel mdlNew = bToggle ? (ButtonModel) new JToggleButton.ToggleButtonModel() : (ButtonModel) new DefaultButtonModel();
            mdlNew.setMnemonic(getMnemonic());
            mdlNew.setEnabled(isEnabled());

            setModel(mdlNew);
        }
    }

    public boolean isToggleStyle()
    {
        return m_bToggle;
    }

    protected static class cBevelBorder extends AbstractBorder
    {
        private static final long serialVersionUID = 1L;
        public static final int RAISED = 0;
        public static final int LOWERED = 1;
        public static final int FLAT = 2;

        protected int m_eBevelType;
        protected Color m_clrHighlight;
        protected Color m_clrShadow;

        public cBevelBorder(int eBevelType)
        {
            m_eBevelType = eBevelType;

            // FLAT sets no colors here, and paintBorder takes them from the component background
            // on each paint.
            switch (m_eBevelType)
            {
            case RAISED:
                m_clrHighlight = SystemColor.controlLtHighlight;
                m_clrShadow = SystemColor.controlShadow;
                break;
            case LOWERED:
                m_clrHighlight = SystemColor.controlShadow;
                m_clrShadow = SystemColor.controlLtHighlight;
            }
        }

        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
            Color clrOld = g.getColor();
            Color clrBack = c.getBackground();

            if (m_eBevelType == FLAT)
                m_clrHighlight = m_clrShadow = clrBack;

            int h = height;
            int w = width;

            g.translate(x, y);

            // Highlight goes on the left and top edges, shadow on the bottom and right, then a
            // background-colored rectangle fills the ring just inside them.
            g.setColor(m_clrHighlight);
            g.drawLine(0, 0, 0, h - 1);
            g.drawLine(1, 0, w - 1, 0);

            g.setColor(m_clrShadow);
            g.drawLine(1, h - 1, w - 1, h - 1);
            g.drawLine(w - 1, 1, w - 1, h - 2);

            g.setColor(clrBack);
            g.drawRect(1, 1, w - 3, h - 3);

            g.translate(-x, -y);
            g.setColor(clrOld);
        }

        public Insets getBorderInsets(Component c)
        {
            // The insets are 2 pixels on top and 3 on the other sides for every bevel type, so the
            // button size does not change with its state.
            return new Insets(2, 3, 3, 3);
        }

        public int getBevelType()
        {
            return m_eBevelType;
        }

        public boolean isBorderOpaque()
        {
            return true;
        }
    }

    protected class cChangeListener implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            Color clrBackground = SystemColor.control;

            ButtonModel mdl = getModel();
            Border border;
            // Selected always draws lowered. When not selected, pressed and hovered together draw
            // lowered, neither draws flat, and exactly one of the two draws raised.
            if (mdl.isSelected())
            {
                border = new cBevelBorder(cBevelBorder.LOWERED);
                if (mdl.isPressed() || mdl.isRollover())
                    ;
                else
                {
                    // Only when selected but neither pressed nor hovered does the background
                    // become the per-RGB-component average of the control and light highlight
                    // colors, for example 0.8 and 1.0 giving 0.9.
                    float[] rgbDark = new float[3];
                    float[] rgbLight = new float[3];

                    SystemColor.control.getColorComponents(rgbDark);
                    SystemColor.controlLtHighlight.getColorComponents(rgbLight);

                    clrBackground = new Color((rgbDark[0] + rgbLight[0]) / 2, (rgbDark[1] + rgbLight[1]) / 2, (rgbDark[2] + rgbLight[2]) / 2);
                }
            }
            else if (mdl.isPressed() && mdl.isRollover())
                border = new cBevelBorder(cBevelBorder.LOWERED);
            else if (!mdl.isPressed() && !mdl.isRollover())
                border = new cBevelBorder(cBevelBorder.FLAT);
            else
                border = new cBevelBorder(cBevelBorder.RAISED);

            setBorder(border);

            setBackground(clrBackground);
        }
    }
}
