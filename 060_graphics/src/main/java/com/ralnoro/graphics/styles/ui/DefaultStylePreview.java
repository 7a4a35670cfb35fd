/*
 * Shows one Style three ways in a single panel: a bar preview above a histogram preview in the
 * center, and a ramp preview along the bottom, each inside a gray one-pixel border. The
 * constructor builds every child through lazy getters, so the fields read directly by later
 * methods are set once construction finishes. Style changes, action listeners and rollover
 * settings are passed on to all three previews, and hit tests go to whichever preview lies under a
 * point. The ramp can be detached from its bottom strip and reattached without being rebuilt.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DefaultStylePreview extends AbstractStylePreview {

	
	private static final long serialVersionUID = 1L;
	
	
	private JPanel jPanel = null;
	private DefaultRampPreview defaultRampPreview = null;
	private JPanel jPanel2 = null;
	private JPanel jPanel3 = null;

	/**
	 * This is the default constructor
	 */
	public DefaultStylePreview() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		// BorderLayout gives the south panel its preferred height: the ramp's 75 plus 2 for the
		// one-pixel border top and bottom, so 77 pixels, while the center panel takes the rest.
		setLayout(new BorderLayout());
		setSize(543, 372);
		add(getJPanel(),      java.awt.BorderLayout.CENTER);
		// Building the south panel also creates the ramp preview, the last of the three fields
		// that setStyle, the listener methods and getStyleElementAt use without null checks.
		add(getJPanel6(), java.awt.BorderLayout.SOUTH);
	}
	
	public String getStyleElementAt(Point p) {
        
        // Checks run histogram, bar, then ramp, and the first child whose bounds contain the point
        // wins; a point outside all three gives null. The point is converted into each child's
        // own coordinates before testing.
        Point hp = SwingUtilities.convertPoint(this, p, defaultHistogramPreview);
        // Each conversion subtracts the child's offset within this panel; a child placed at (10,
        // 20) turns (15, 25) into (5, 5).
        Point bp = SwingUtilities.convertPoint(this, p, defaultBarPreview);
        Point rp = SwingUtilities.convertPoint(this, p, defaultRampPreview);
        if (defaultHistogramPreview.contains(hp)) {
            return defaultHistogramPreview.getStyleElementAt(hp);
        }
        else if (defaultBarPreview.contains(bp)) {
            return defaultBarPreview.getStyleElementAt(bp);
        }
        else if (defaultRampPreview.contains(rp)) {
            return defaultRampPreview.getStyleElementAt(rp);
        }
        
        return null;
    }
	
	public void addActionListener(ActionListener listener) {
	    
	    // The same listener object is registered on every preview, so one handler hears events
	    // from all three, and removeActionListener needs that same object to undo it.
	    defaultBarPreview.addActionListener(listener);
	    defaultHistogramPreview.addActionListener(listener);
	    defaultRampPreview.addActionListener(listener);
	}
	
	public void removeActionListener(ActionListener listener) {
        
        defaultBarPreview.removeActionListener(listener);
        defaultHistogramPreview.removeActionListener(listener);
        defaultRampPreview.removeActionListener(listener);
    }

	public void setRolloverEnabled(boolean enable) {
            defaultBarPreview.setRolloverEnabled(enable);
            defaultHistogramPreview.setRolloverEnabled(enable);
            defaultRampPreview.setRolloverEnabled(enable);
            // The three children get the flag first, then this panel's inherited rollover state is
            // set last.
            super.setRolloverEnabled(enable);
	}
	
	/**
	 * @param s
	 *            the style to show in all previews
	 */
	public void setStyle(Style s) {
	    // The field is inherited; no null check is made, so whatever is passed, null included,
	    // reaches all three previews unchanged.
	    style = s;
	    getDefaultHistogramPreview().setStyle(style);
	    getDefaultRampPreview().setStyle(style);

	    getDefaultBarPreview().setStyle(style);
		repaint();
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// The recursive getJPanel() call returns at once because jPanel was assigned on the
			// line above; moving that assignment below this call would make it recurse without
			// end.
			jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
			// With Y_AXIS the bar panel is stacked above the histogram panel, in the order they
			// are added.
			jPanel.add(getJPanel2(), null);
			jPanel.add(getJPanel3(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes defaultRampPreview	
	 * 	
	 * @return com.ralnoro.graphics.styles.ui.DefaultRampPreview	
	 */
	private DefaultRampPreview getDefaultRampPreview() {
		if (defaultRampPreview == null) {
			defaultRampPreview = new DefaultRampPreview();
			// This preferred height is what sets the height of the bottom strip.
			defaultRampPreview.setPreferredSize(new java.awt.Dimension(200,75));
		}
		return defaultRampPreview;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			jPanel2.setLayout(new BorderLayout());
			jPanel2.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			jPanel2.add(getDefaultBarPreview(), java.awt.BorderLayout.CENTER);
		}
		return jPanel2;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			jPanel3.setLayout(new BorderLayout());
			jPanel3.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			jPanel3.add(getDefaultHistogramPreview(), java.awt.BorderLayout.CENTER);
		}
		return jPanel3;
	}

	/**
	 * This method initializes defaultBarPreview	
	 * 	
	 * @return com.ralnoro.graphics.styles.ui.DefaultBarPreview	
	 */
	private DefaultBarPreview getDefaultBarPreview() {
		if (defaultBarPreview == null) {
			defaultBarPreview = new DefaultBarPreview();
		}
		return defaultBarPreview;
	}
	
	/**
	 * These accessors return the same instances this panel lays out, so changes a caller makes to
	 * them show up here.
	 */
	public JComponent getBarPreview() {
	    return getDefaultBarPreview();
	}

	private DefaultBarPreview defaultBarPreview = null;
	private DefaultHistogramPreview defaultHistogramPreview = null;
	
	public JComponent getHistogramPreview() {
	    return getDefaultHistogramPreview();
	}
	
	public JComponent getRampPreview() {
	    return getDefaultRampPreview();
	}

	private JPanel jPanel6 = null;

	/**
	 * This method initializes jPanel6	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel6() {
		if (jPanel6 == null) {
			jPanel6 = new JPanel();
			jPanel6.setLayout(new BorderLayout());
			jPanel6.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			jPanel6.add(getDefaultRampPreview(), java.awt.BorderLayout.CENTER);
		}
		return jPanel6;
	}
	
    public void setRampPreviewVisible(boolean vis) {
        // jPanel6 holds only the ramp, so a count of 0 means detached and 1 means attached; a call
        // matching the current state does nothing. When hidden, the strip stays in place and
        // shrinks to its 2 pixel border.
        if (vis && jPanel6.getComponentCount() == 0) {
            jPanel6.add(defaultRampPreview, BorderLayout.CENTER);
            // revalidate reruns the layout so the strip regains its height, and repaint redraws
            // the area.
            jPanel6.revalidate();
            jPanel6.repaint();
        }
        else if (!vis && jPanel6.getComponentCount() == 1) {
            jPanel6.removeAll();
            jPanel6.revalidate();
            jPanel6.repaint();
        }
    }

	/**
	 * This method initializes defaultHistogramPreview	
	 * 	
	 * @return com.ralnoro.graphics.styles.ui.DefaultHistogramPreview	
	 */
	private DefaultHistogramPreview getDefaultHistogramPreview() {
		if (defaultHistogramPreview == null) {
			defaultHistogramPreview = new DefaultHistogramPreview();
		}
		return defaultHistogramPreview;
	}

}
