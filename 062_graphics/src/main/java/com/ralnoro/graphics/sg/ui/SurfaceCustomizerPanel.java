/*
 * Builds a vertical panel with a surface-type combo box above a FillCustomizerPanel, and keeps the
 * surface's type string and the fill panel's transparency control in step. init builds the widgets
 * from the current surface, setValue rebuilds the combo choices for a newly supplied surface, and
 * actionPerformed writes the user's choice back to the surface. When the surface implements
 * DefaultSurfaceInterface, the combo gets an extra first "automatic" entry that stands for an
 * empty type string, which moves every other choice down one index. Label and widget sizes
 * gathered here are merged with the fill panel's so both panels line up.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.DefaultSurfaceInterface;
import com.ralnoro.graphics.sg.interfaces.SurfaceInterface;
import com.ralnoro.text.Message;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <code>SurfaceCustomizerPanel</code> provides a UI for the end user to edit
 * the properties of a <code>SurfaceInterface</code>, wich include the "fillType" property
 * and the properties handled by <code>FillCustomizerPanel</code>.
 * 
 * @see com.ralnoro.graphics.sg.interfaces.SurfaceInterface
 */

public class SurfaceCustomizerPanel extends SGCustomizerPanel implements ActionListener {

	/**
	 * Prefix for the resource keys looked up through RB.
	 */
	public static final String RB_KEY= "SurfaceCustomizerPanel.";
	
	private SurfaceInterface surface;
	private JComboBox type;
	private FillCustomizerPanel fillPanel;
    /**
     * False only when the surface's default type is "wireframe"; it decides whether transparency
     * is enabled while the automatic entry is selected.
     */
    private boolean defaultFill;
	
	/**
	 * Handed on to the fill panel; it stays null when the one-argument constructor is used.
	 */
	ColorGrabber colorGrabber=null;

	public SurfaceCustomizerPanel(SurfaceInterface surface) {
        this(surface,null);
    }
	
	public SurfaceCustomizerPanel(SurfaceInterface surface,ColorGrabber cg) {
		this.surface = surface;
		colorGrabber = cg;
		// The layout is set before init so that the rows added there stack vertically.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        init();
	}

	protected void init() {
		JLabel typelabel;
		JPanel typePanel = new JPanel();
		typePanel.setLayout(new BoxLayout(typePanel, BoxLayout.X_AXIS));

		typelabel = new JLabel(RB.getStringResource(RB_KEY,"type.txt"));
		typePanel.add(typelabel);
		Dimension ps = typelabel.getPreferredSize();
		// labelSize grows to the widest and tallest label seen, so labels here and in the fill
		// panel share one column width.
		if (ps.width>labelSize.width) labelSize.width=ps.width;
		if (ps.height>labelSize.height) labelSize.height=ps.height;
		labels.add(typelabel);
		typePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
		
		boolean fillOn=true;
		defaultFill=true;
		
		// The type is compared in lower case, so "wireFrame" written by actionPerformed matches
		// "wireframe" here.
		String value = surface.getSurfaceType().toLowerCase();
		if (surface instanceof DefaultSurfaceInterface) {
			DefaultSurfaceInterface dsi = (DefaultSurfaceInterface) surface;
			String deftype = dsi.getDefaultSurfaceType();
			// The default type is turned into its display name; any default other than wireframe
			// or fill is shown as fill grid.
			if (deftype.equals("wireframe")) {
			    defaultFill=false;
				deftype = RB.getStringResource(RB_KEY,"wireFrame.txt");
			} else if (deftype.equals("fill")) {
				deftype = RB.getStringResource(RB_KEY,"fill.txt");
			} else {
				deftype = RB.getStringResource(RB_KEY,"fillGrid.txt");
			}
            // The first entry is the automatic format filled in with the default type's display
            // name.
            String defvalue = Message.format(RB.getStringResource("automatic.fmt.txt"), deftype);
			type = new JComboBox(new String[]{defvalue,
					RB.getStringResource(RB_KEY,"wireFrame.txt"),
					RB.getStringResource(RB_KEY,"fill.txt"),
					RB.getStringResource(RB_KEY,"fillGrid.txt")});
			// An empty type means the surface follows its default, so the automatic entry is
			// chosen and transparency follows defaultFill.
			if ((value == null) || (value.equals(""))) {
		        type.setSelectedIndex(0);
			fillOn=defaultFill;
		    } else {
			    if (value.equals("wireframe")) {
				   type.setSelectedIndex(1);
				   fillOn=false;
			    } else {
				   fillOn=true;
				   if (value.equals("fill")) {
					type.setSelectedIndex(2);
			   	   } else {
					// Any other non-empty type, recognised or not, selects fill grid.
					type.setSelectedIndex(3);
				   }
			    }
		    }
		} else {
			// Without default support there is no automatic entry, so wireframe is index 0, fill 1
			// and fill grid 2.
			type = new JComboBox(new String[]{RB.getStringResource(RB_KEY,"wireFrame.txt"),
												RB.getStringResource(RB_KEY,"fill.txt"),
												RB.getStringResource(RB_KEY,"fillGrid.txt")});
			if (value.equals("wireframe")) {
				type.setSelectedIndex(0);
				fillOn=false;
			} else if (value.equals("fill")) {
				type.setSelectedIndex(1);
			} else {
				type.setSelectedIndex(2);
			}

		}

		type.setActionCommand("type");
		typePanel.add(type);
		typePanel.add(Box.createHorizontalGlue());
		// The listener is added only after the initial selection, so setting it does not run
		// actionPerformed and write a type back.
		type.addActionListener(this);
		
		add(typePanel);
		ps= type.getPreferredSize();
		if (ps.width>widgetSize.width) widgetSize.width=ps.width;
		if (ps.height>widgetSize.height) widgetSize.height=ps.height;
		widgets.add(type);

		add(Box.createRigidArea(new Dimension(0, 4 *UIUtil.DLU)));

		// The fill panel edits the same surface object as this panel.
		fillPanel= new FillCustomizerPanel(surface, colorGrabber);
		// The transparency control is enabled only for types that have a fill.
		fillPanel.setTransparencyEnabled(fillOn);
		add(fillPanel);
		add(Box.createRigidArea(new Dimension(0,4*UIUtil.DLU)));
		
		ps = fillPanel.widgetSize;
		widgetSize.setSize(Math.max(widgetSize.width,ps.width),Math.max(widgetSize.height,ps.height));
		
		ps = fillPanel.labelSize;
		labelSize.setSize(Math.max(labelSize.width,ps.width),Math.max(labelSize.height,ps.height));
		
		add(Box.createVerticalGlue());
		// Both panels get the merged sizes so their labels and widgets align.
		fillPanel.setWidgetPreferredSize(widgetSize);
		fillPanel.setLabelPreferredSize(labelSize);
		this.setLabelPreferredSize(null);
		this.setWidgetPreferredSize(null);

	}

	@Override
	public void setValue(Object newValue) {
		// Values that are not a SurfaceInterface are ignored and the current surface is kept.
		if (!(newValue instanceof SurfaceInterface))
			return;

		surface = (SurfaceInterface) newValue;
		// The listener is detached while items are rebuilt and selected, so these changes are not
		// written back to the surface as user choices.
		type.removeActionListener(this);
		// set combo box choice
		type.removeAllItems();
		String value = surface.getSurfaceType().toLowerCase();
		// offset becomes 1 when the automatic entry heads the list, so wireframe, fill and fill
		// grid sit at offset, offset+1 and offset+2.
		int offset=0;		
		boolean fillOn=true;
		defaultFill=true;
		
		if (surface instanceof DefaultSurfaceInterface) {
			DefaultSurfaceInterface dsi = (DefaultSurfaceInterface) surface;
			String deftype = dsi.getDefaultSurfaceType().toLowerCase();
			if (deftype.equals("wireframe")) {
			    defaultFill=false;
				deftype = RB.getStringResource(RB_KEY,"wireFrame.txt");
			} else if (deftype.equals("fill")) {
				deftype = RB.getStringResource(RB_KEY,"fill.txt");
			} else {
				deftype = RB.getStringResource(RB_KEY,"fillGrid.txt");
			}				
            String defvalue = Message.format(RB.getStringResource("automatic.fmt.txt"), deftype);
            type.addItem( defvalue );
            offset=1;
		} 		
		type.addItem(RB.getStringResource(RB_KEY,"wireFrame.txt"));
		type.addItem(RB.getStringResource(RB_KEY,"fill.txt"));
		type.addItem(RB.getStringResource(RB_KEY,"fillGrid.txt"));
		if ((value == null) || (value.length() == 0)) {
			// An empty type selects the first entry and takes its fill state from defaultFill.
			type.setSelectedIndex(0);
			fillOn=defaultFill;
		} else {
			if (value.equals("wireframe")) {
				fillOn=false;
				type.setSelectedIndex(offset);
			} else if (value.equals("fill")) {
				fillOn=true;
				type.setSelectedIndex(offset+1);
			} else {
				fillOn=true;
				type.setSelectedIndex(offset+2);
			}
		}
		type.addActionListener(this);

		// now populate the other common Filled surface properties
		fillPanel.setValue(surface);
		// The transparency state is applied after the fill panel has taken the new surface.
		fillPanel.setTransparencyEnabled(fillOn);
	}

	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();

		if (cmd.equals("type")) {
			int index= type.getSelectedIndex();
			// The index is moved so wireframe is always 0; with an automatic entry, picking it
			// gives -1, and picking item 2 gives 1, which is "fill".
			if (surface instanceof DefaultSurfaceInterface) --index;
			String value;
			boolean fillOn=true;
			switch (index) {
				// An empty type tells the surface to use its default.
				case -1: value="";
					     fillOn=defaultFill;
					     break;
				case  0: value="wireFrame";
					     fillOn=false;
						 break;
				case  1: value="fill";
					     break;
				// Every index past fill, here only fill grid, maps to "fillgrid".
				default: value="fillgrid";
			}
			// The choice is written straight to the surface; there is no separate apply step.
			surface.setSurfaceType(value);
			fillPanel.setTransparencyEnabled(fillOn);
		}
	}
}
