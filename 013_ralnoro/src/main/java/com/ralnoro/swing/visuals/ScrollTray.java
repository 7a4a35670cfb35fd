package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * Holds a scroll bar in the center and a spacer in the east.
 */
class ScrollTray extends JPanel
{
	static final long serialVersionUID = -6681117879198630777L;

    /**
     * Always uses a <code>BorderLayout</code>.
     */
    public void setLayout(LayoutManager mgr)
    {
        // Any layout passed in is ignored and replaced by a BorderLayout.
        super.setLayout(new BorderLayout());
    }

    protected void addImpl(Component comp, Object constraints, int index)
    {
        String orientation=null;
        // Only a Spacer in "East" or a JScrollBar in "Center" is added; every other component or
        // constraint is silently dropped. The == check is just a shortcut before equals.
        if (constraints instanceof String)
        {
            orientation=(String)constraints;
            if (comp instanceof Spacer)
            {
                if (orientation=="East" || orientation.equals("East"))
                {
                    super.addImpl(comp, constraints, index);
                }
            }
            else if (comp instanceof JScrollBar)
            {
                if (orientation=="Center" || orientation.equals("Center"))
                {
                    super.addImpl(comp, constraints, index);
                }
            }
        }
    }

    /**
     * Ignored; components can't be removed.
     */
    public void remove(int i)
    {
    }

    /**
     * Ignored; components can't be removed.
     */
    public void removeAll()
    {
    }
}
