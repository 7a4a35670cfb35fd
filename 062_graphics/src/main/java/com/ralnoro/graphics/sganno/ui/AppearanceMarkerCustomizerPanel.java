/*
 * Appearance tab for marker annotations. It holds a MarkerCustomizerPanel and, only when the
 * marker also implements TransparencyInterface, a TransparencyCustomizerPanel below it. Both
 * subpanels get the marker directly, so their edits reach it without passing through this class.
 * Only the marker panel receives the colour grabber.
 */
package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sg.interfaces.TransparencyInterface;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.MarkerCustomizerPanel;
import com.ralnoro.graphics.sg.ui.TransparencyCustomizerPanel;
import com.ralnoro.graphics.sg.ui.UIUtil;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class AppearanceMarkerCustomizerPanel extends JPanel {

	private static final int dlu7 = UIUtil.DLU * 7;
    /**
     * Margin of seven dialog units on every side.
     */
    private static final Border empty = BorderFactory.createEmptyBorder(dlu7,dlu7,dlu7,dlu7);

	protected MarkerCustomizerPanel markerPanel;
	private MarkerInterface marker;
	private TransparencyCustomizerPanel transparencyPanel;
	
	private ColorGrabber colorGrabber;
	
	
	public AppearanceMarkerCustomizerPanel(MarkerInterface me, ColorGrabber cg) {
		super();
		this.marker = me;
		this.colorGrabber = cg;
		init();
	}
	
	private void init() {
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.setBorder(empty);
		
        markerPanel = new MarkerCustomizerPanel(this.marker, this.colorGrabber);
        this.add(markerPanel);
        
        // transparencyPanel stays null for markers without TransparencyInterface.
        if ( this.marker instanceof TransparencyInterface ) {
        	transparencyPanel = new TransparencyCustomizerPanel((TransparencyInterface)this.marker);
        	this.add(transparencyPanel);
        }
        
        // to become top-justified
        this.add(Box.createVerticalGlue());
	}
}
