/*
 * Builds a Swing panel for editing the display settings of one plot overlay at a time, chosen from
 * an array of overlays with a combo box that sits inside the panel's titled border. init labels
 * each overlay with an icon chosen by its overlay type code. createPlotPanel then builds one
 * editor panel per distinct type code, using the first overlay of each type as its source, and
 * stores it in overlayPanels under that code. setValues loads the overlay at curIndex into the
 * shared panel for its type, so switching overlays must remove the old panel, update curIndex,
 * call setValues and add the new panel, in that order. Layout is done by hand in doLayout, and the
 * building flag makes the write-back listeners ignore changes made while widgets are built or
 * refilled.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.BandInterface;
import com.ralnoro.graphics.sg.interfaces.BiVarHistogramInterface;
import com.ralnoro.graphics.sg.interfaces.BoxInterface;
import com.ralnoro.graphics.sg.interfaces.BubbleInterface;
import com.ralnoro.graphics.sg.interfaces.ContourInterface;
import com.ralnoro.graphics.sg.interfaces.DecisionTreeInterface;
import com.ralnoro.graphics.sg.interfaces.DendrogramInterface;
import com.ralnoro.graphics.sg.interfaces.FringeInterface;
import com.ralnoro.graphics.sg.interfaces.HeatMapInterface;
import com.ralnoro.graphics.sg.interfaces.HighLowInterface;
import com.ralnoro.graphics.sg.interfaces.HistogramInterface;
import com.ralnoro.graphics.sg.interfaces.LineChartInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.LineParmInterface;
import com.ralnoro.graphics.sg.interfaces.OverlayInterface;
import com.ralnoro.graphics.sg.interfaces.PathDiagramInterface;
import com.ralnoro.graphics.sg.interfaces.PolygonInterface;
import com.ralnoro.graphics.sg.interfaces.ScatterInterface;
import com.ralnoro.graphics.sg.interfaces.SeriesInterface;
import com.ralnoro.graphics.sg.interfaces.SurfaceInterface;
import com.ralnoro.graphics.sg.interfaces.TextPlotInterface;
import com.ralnoro.graphics.sg.interfaces.VectorInterface;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.RepaintManager;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Uses a null layout, so the overridden doLayout is the only thing that positions the children;
 * the border itself hosts the title panel with the overlay chooser.
 */
public class PlotCustomizerPanel extends JPanel {

    /**
     * Prefix passed with a key to RB.getStringResource, as in the title label's lookup of
     * "plot.txt".
     */
    public final static String RB_KEY = "PlotCustomizerPanel.";
	
    /**
     * Seven dialog units in pixels, used for the side margins of most borders here.
     */
    protected final static int dlu7 = UIUtil.DLU * 7;
    /**
     * Border around the marker customizer on the Markers tab of series panels: 4 DLU top and
     * bottom, 14 DLU left, 4 DLU right.
     */
    final static Border tabBorder = BorderFactory.createEmptyBorder(4*UIUtil.DLU, 
    		                                                        2*dlu7,
    		                                                        4*UIUtil.DLU,
    		                                                        4*UIUtil.DLU);

    /**
     * Size of the icon cache in init, which is indexed by type code, so codes there must fall in 0
     * to 40.
     */
    final static int GROUPED = 41;
    
    /**
     * Default upper bound of the fringe height spinner; a larger stored height raises the bound to
     * that height.
     */
    final static int MAX_FRINGE_HEIGHT = 1000;
    
    /**
     * Overlays being edited; the combo box index and curIndex both index this array.
     */
    protected OverlayInterface[] overlays;
    /**
     * Index into overlays of the overlay whose editor is shown; it must be a valid index when init
     * runs, since it selects the combo entry and the first panel.
     */
    protected int curIndex = 0;
    /**
     * Editor panels indexed by overlay type code, 42 slots for codes 0 to 41; all overlays with
     * the same type share one panel.
     */
    protected JPanel[] overlayPanels = new JPanel[41+1];
    protected JComboBox cb;
    protected JPanel titlePanel;
    /**
     * markers and arrow are kept as fields so setValues can refresh them for whichever overlay is
     * current.
     */
    protected JCheckBox markers, arrow, edge;
    protected MarkerCustomizerPanel mcp = null;
    protected LineCustomizerPanel lcp = null;
    /**
     * Fringe height spinner of the type 11 panel, refreshed by setValues.
     */
    protected JSpinner heightspinner;
    /**
     * Border that hosts titlePanel; doLayout asks it where the title goes and does nothing while
     * it is still null.
     */
    protected CompTitledBorder plotBorder;
    
    /**
     * True while controls are built or refilled; every write-back listener returns at once when it
     * is set.
     */
    protected boolean building = false;
    /**
     * Handed to every customizer that is built; the two-argument constructor leaves it null.
     */
    protected ColorGrabber colorGrabber = null;
    
    /**
     * Same as the three-argument constructor with no color grabber.
     */
    public PlotCustomizerPanel(OverlayInterface[] overlays, int curIndex) {
        this(overlays, curIndex, null);
    }
    
    /**
     * Nothing is built when overlays is null or empty, which leaves an empty panel whose doLayout
     * returns early.
     */
    public PlotCustomizerPanel(OverlayInterface[] overlays, int curIndex, ColorGrabber cg) {
    	this.overlays = overlays;
    	this.curIndex = curIndex;
    	this.colorGrabber = cg;
    	
    	if (overlays != null && overlays.length > 0)
    		init();
    } 
    
    /**
     * Lets the anonymous combo listener reach this panel, since inside that listener this refers
     * to the listener.
     */
    protected PlotCustomizerPanel getThis() {
    	return this;
    }
    
    /**
     * Builds the chooser, the border and the editor panels; createPlotPanel must run before
     * setValues, and both before the current panel is added, because each step reads what the
     * previous one filled in.
     */
    protected void init() {
    	// One label per overlay, shown in the combo box through LabelCellRenderer, with the
    	// overlay's element ID cast to String as its text.
    	JLabel[] list = new JLabel[overlays.length];
		// Icons cached per type code so overlays of the same type share one ImageIcon and each
		// image is loaded once.
		ImageIcon[] icons = new ImageIcon[GROUPED];

    	for (int i=0; i < overlays.length; i++) {
    		list[i] = new JLabel((String)overlays[i].getElementID());
    		// icon chosen by the overlay type code
    		int type = overlays[i].getOverlayType();
    			// Only the first overlay of a type loads the image; later overlays of that type
    			// reuse it.
    			if (icons[type] == null) {
    				switch (type) {
    				// Several codes share an image; for example 1, 20, 21, 22 and 36 all get the
    				// series icon.
    				case 1: case 20: case 21: case 22: case 36:
    					icons[type] = new ImageIcon(Util.getImage(null, "series.gif"));
    					break;
    				case 2:
    					icons[type] = new ImageIcon(Util.getImage(null, "step.gif"));
    					break;
    				case 3:
    					icons[type] = new ImageIcon(Util.getImage(null, "needle.gif"));
    					break;
    				case 4:
    					icons[type] = new ImageIcon(Util.getImage(null, "vector.gif"));
    					break;
    				case 5:
    					icons[type] = new ImageIcon(Util.getImage(null, "band.gif"));
    					break;
    				case 6: case 25:
    					icons[type] = new ImageIcon(Util.getImage(null, "box.gif"));
    					break;
    				case 7: case 24:
    					icons[type] = new ImageIcon(Util.getImage(null, "histogram.gif"));
    					break;
    				case 8: case 26:
    					icons[type] = new ImageIcon(Util.getImage(null, "ellipseoverlay.gif"));
    					break;
    				case 9:
    					icons[type] = new ImageIcon(Util.getImage(null, "contour.gif"));
    					break;
    				case 10:
    					icons[type] = new ImageIcon(Util.getImage(null, "bar.gif"));
    					break;
    				case 11:
    					icons[type] = new ImageIcon(Util.getImage(null, "fringe.gif"));
    					break;
    				case 12:
    					icons[type] = new ImageIcon(Util.getImage(null, "surface.gif"));
    					break;
    				case 13:
    					icons[type] = new ImageIcon(Util.getImage(null, "lineoverlay.gif"));
    					break;
    				case 14:
    					icons[type] = new ImageIcon(Util.getImage(null, "histogram.gif"));
    					break;
    				case 15:
    					icons[type] = new ImageIcon(Util.getImage(null, "hrefline.gif"));
    					break;
    				case 16:
    					icons[type] = new ImageIcon(Util.getImage(null, "vrefline.gif"));
    					break;
    				case 17:
    					icons[type] = new ImageIcon(Util.getImage(null, "dropline.gif"));
    					break;
    				case 18:
    					icons[type] = new ImageIcon(Util.getImage(null, "pie.gif"));
    					break;
    				case 19:
    					icons[type] = new ImageIcon(Util.getImage(null, "density.gif"));
    					break;
    				case 28:
    					icons[type] = new ImageIcon(Util.getImage(null, "hbar.gif"));
    					break;
    				case 29:
    					icons[type] = new ImageIcon(Util.getImage(null, "hbox.gif"));
    					break;
    				case 33:
    					icons[type] = new ImageIcon(Util.getImage(null, "heatmap.gif"));
    					break;
    				case 34:
    					icons[type] = new ImageIcon(Util.getImage(null, "highlow.gif"));
    					break;
    				case 35:
    					icons[type] = new ImageIcon(Util.getImage(null, "dendrogram.gif"));
    					break;
    				case 37:
    					icons[type] = new ImageIcon(Util.getImage(null, "DiagramView.gif"));
    					break;
    				case 38:
    					icons[type] = new ImageIcon(Util.getImage(null, "DiagramView.gif"));
    					break;
    				case 39:
    					icons[type] = new ImageIcon(Util.getImage(null, "TextPlot.gif"));
    					break;
    				case 40:
    					icons[type] = new ImageIcon(Util.getImage(null, "PolygonPlot.gif"));
    					break;
    				// Any code without its own case, including 0, gets the bubble icon.
    				default:
    					icons[type] = new ImageIcon(Util.getImage(null, "bubble.gif"));
    					break;
    				}
    			}
    		list[i].setIcon(icons[type]);
    	}
    	
    	// Row holding the plot label and the overlay chooser; doLayout puts it at the rectangle
    	// the border reserves for it.
    	titlePanel = new JPanel();
    	titlePanel.setBorder(BorderFactory.createEmptyBorder(4*UIUtil.DLU,
		                                                    3*UIUtil.DLU,
		                                                    4*UIUtil.DLU,
		                                                    2*UIUtil.DLU));
    	titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));

		JLabel titleLabel = new JLabel(RB.getStringResource(RB_KEY, "plot.txt"));
		titlePanel.add(titleLabel);
		titlePanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU,0)));
		
		cb = new JComboBox<JLabel>(list);
		cb.setRenderer(new LabelCellRenderer());
		cb.setSelectedIndex(curIndex);
		// Swaps the shown editor when another overlay is picked.
		cb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int newIndex = cb.getSelectedIndex();
				int type = overlays[newIndex].getOverlayType();
				
				// The old panel is removed before curIndex changes because it is found through the
				// old index; setValues then refills the new type's panel before it is added. When
				// both overlays share a type, the same panel is removed and re-added with the new
				// overlay's values.
				if (curIndex != newIndex) {
					remove(overlayPanels[overlays[curIndex].getOverlayType()]);
					curIndex = newIndex;
					setValues();	
					add(overlayPanels[type]);
				}
				
				// Runs even when the index did not change, forcing a fresh layout and a full
				// repaint of this panel and of the shown editor.
				invalidate();
				validate();

				PlotCustomizerPanel pcp = getThis();
				RepaintManager.currentManager(pcp).markCompletelyDirty(pcp);
				repaint();
				RepaintManager.currentManager(pcp).markCompletelyDirty(overlayPanels[type]);
				overlayPanels[type].repaint();
			}
		});
		cb.setActionCommand("overlayid");
		
		// Widens the combo box 20 pixels past its preferred width.
		Dimension pref = cb.getPreferredSize();
		cb.setPreferredSize(new Dimension(pref.width + 20, pref.height));
		titlePanel.add(cb);
		
		// An empty margin of 11 DLU on top and 7 DLU on the other sides around a gray line,
		// combined with titlePanel by CompTitledBorder.
		Border border = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(11*UIUtil.DLU, 
				                                                                           dlu7, 
				                                                                           dlu7, 
				                                                                           dlu7),
				                                           new LineBorder(Color.GRAY));
		plotBorder = new CompTitledBorder(border, titlePanel);
		setBorder(plotBorder);

		setLayout(null);
		add(titlePanel);
		// Preferred size taken while only the title panel is added; its height is used below as
		// the height of the title part.
		Dimension ps1 = getPreferredSize();

		// Must run before setValues, which reads overlayPanels.
		Dimension ps2 = createPlotPanel();
		setValues();
		int type = overlays[curIndex].getOverlayType();
		add(overlayPanels[type]);
		add(Box.createVerticalGlue());
		// Width is the widest editor plus 28 DLU; height is the title part plus the tallest editor
		// plus 56 DLU. For example, editors of 300x200 and 260x240 with a title part 40 high give
		// 300 + 28 DLU by 40 + 240 + 56 DLU.
		setPreferredSize(new Dimension(ps2.width + 28*UIUtil.DLU, ps1.height + ps2.height + 56*UIUtil.DLU));
    }
    
    /**
     * Builds at most one panel per type code, taking initial values and casts from the first
     * overlay of that type, and returns the largest preferred width and the largest preferred
     * height over the built panels. Type codes without a case get an empty panel. building stays
     * true for the whole loop so listeners ignore events during construction.
     */
    protected Dimension createPlotPanel() {
		Dimension pps = new Dimension(0,0);
    	building = true;
    	for (int i=0; i < overlays.length; i++) {
    		
    		int type = overlays[i].getOverlayType();

    			// Later overlays of a type that is already built are skipped; setValues binds the
    			// shared panel to them when they become current.
    			if (overlayPanels[type] == null) {
    				JPanel panel = new JPanel();
    				panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    		    	panel.setBorder(BorderFactory.createEmptyBorder(0,dlu7,0,dlu7));
    				SGCustomizerPanel customizer = null;
    				Dimension ps;
    				switch (type) {
    				case 0:
    					customizer = new MarkerCustomizerPanel((ScatterInterface)overlays[i], colorGrabber);
    					customizer.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("smarkers.txt")),
    							                                                BorderFactory.createEmptyBorder(0,dlu7,4*UIUtil.DLU, 4*UIUtil.DLU)));
    					panel.add(customizer);
    					break;
    				// Series-like types get two tabs, line settings and markers, with keys 1 and 2
    				// as their mnemonics.
    				case 1: case 2: case 3:
						JTabbedPane tabbedPane = new JTabbedPane(SwingConstants.TOP, JTabbedPane.WRAP_TAB_LAYOUT);
						customizer = new LineCustomizerPanel((SeriesInterface)overlays[i], colorGrabber);
						customizer.setBorder(UIUtil.emptyBorder);
						tabbedPane.addTab(RB.getStringResource("sline.txt"), customizer);
						tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);

						JPanel markerPanel = new JPanel();
						markerPanel.setBorder(UIUtil.emptyBorder);
						markerPanel.setLayout(new BoxLayout(markerPanel, BoxLayout.Y_AXIS));

						JPanel title = new JPanel();
						title.setLayout(new BoxLayout(title, BoxLayout.X_AXIS));

						// The markers and mcp fields hold only the widgets from the last overlay
						// of types 1 to 3 that was built. Since one panel serves types 1 to 3, the
						// first one built wins, and setValues resets markers and mcp to the ones
						// actually in the panel.
						markers = new MyCheckBox(RB.getStringResource("smarkers.txt"));
						boolean isMarkerOn = ((SeriesInterface)overlays[i]).isMarkerOn();
						markers.setSelected(isMarkerOn);
						// Acts on overlays[curIndex] and on the mcp field, not on the overlay the
						// panel was built from, so it follows the current selection.
						markers.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								if (building)
									return;
								JCheckBox jcb = (JCheckBox)e.getSource();
								((SeriesInterface)overlays[curIndex]).setMarkerOn(jcb.isSelected());
								mcp.setValue(overlays[curIndex]);
								mcp.setEnabledAll(jcb.isSelected());
							}
						});
						title.add(markers);
						title.add(Box.createHorizontalGlue());

						markerPanel.add(title);
						mcp = new MarkerCustomizerPanel((SeriesInterface)overlays[i], colorGrabber);
						mcp.setBorder(tabBorder);
						markerPanel.add(mcp);
						// Marker controls start disabled when the overlay has markers switched
						// off.
						mcp.setEnabledAll(isMarkerOn);
						
						mcp.add(Box.createVerticalGlue());
						tabbedPane.addTab(RB.getStringResource("smarkers.txt"), markerPanel);
						tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
						panel.add(tabbedPane);
    					break;
    				case 4:
    					customizer = new LineCustomizerPanel((SeriesInterface)overlays[i], colorGrabber);
    					customizer.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("sline.txt")),
    							                                                BorderFactory.createEmptyBorder(0,dlu7,4*UIUtil.DLU, 4*UIUtil.DLU)));
    					panel.add(customizer);
    					panel.add(Box.createRigidArea(new Dimension(0,7*UIUtil.DLU)));
    					JPanel mpanel = new JPanel();
    					mpanel.setLayout(new BoxLayout(mpanel, BoxLayout.X_AXIS));
    					arrow = new MyCheckBox(RB.getStringResource("sarrow.txt"));
    					boolean isArrowOn = ((VectorInterface)overlays[i]).isArrowOn();
    					arrow.setSelected(isArrowOn);
    					// Writes to the current overlay rather than the one the panel was built
    					// from.
    					arrow.addActionListener(new ActionListener() {
    						public void actionPerformed(ActionEvent e) {
    							if (building)
    								return;
    							JCheckBox jcb = (JCheckBox)e.getSource();
    							((VectorInterface)overlays[curIndex]).setArrowOn(jcb.isSelected());
    						}
    					});
    					mpanel.add(arrow);
    					mpanel.add(Box.createHorizontalGlue());
    					panel.add(mpanel);
    			    	panel.add(Box.createVerticalGlue());
    					break; 
    				case 5:
    			    	panel.add(new AreaCustomizerPanel((BandInterface)overlays[i], colorGrabber));
    					break;
    				case 6: case 29:
    					panel.add(new SimpleBoxCustomizerPanel((BoxInterface)overlays[i], colorGrabber));
    					break;
    				case 7:
    					panel.add(new AreaCustomizerPanel((HistogramInterface)overlays[i], colorGrabber));
    					break;
    				case 8:
    					panel.add(new AreaCustomizerPanel((AreaInterface)overlays[i], colorGrabber));
    					break;
    				case 9:
    					panel.add(new ContourCustomizerPanel((ContourInterface)overlays[i], colorGrabber));
    					break;
    				case 10: case 28:
    					panel.add(new AreaCustomizerPanel((AreaInterface)overlays[i], colorGrabber));
    					break;
    				case 11:
    					customizer = new LineCustomizerPanel((FringeInterface)overlays[i], colorGrabber);
    					customizer.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("sline.txt")),
                                                                                BorderFactory.createEmptyBorder(0,dlu7,4*UIUtil.DLU, 4*UIUtil.DLU)));
    					panel.add(customizer);
    					panel.add(Box.createRigidArea(new Dimension(0,7*UIUtil.DLU)));
    					JPanel heightp = new JPanel();
    					heightp.setLayout(new BoxLayout(heightp, BoxLayout.X_AXIS));
    					JLabel hlabel = new JLabel(RB.getStringResource("height.txt"));
    					heightp.add(hlabel);
    					
						// Lines the Height row up with the customizer's rows: the label size
						// becomes the larger width and the larger height of the two and is set on
						// both. For example, customizer labels of 80x16 and a height label of
						// 50x18 give 80x18 for both.
						Dimension ps1 = customizer.getLabelPreferredSize(); 
						Dimension ps2 = hlabel.getPreferredSize();
						ps = new Dimension(Math.max(ps1.width, ps2.width), 
							               Math.max(ps1.height, ps2.height));
						hlabel.setPreferredSize(ps);
						hlabel.setMaximumSize(ps);
    					customizer.setLabelPreferredSize(ps);
    					
    					heightp.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU,0)));
    					int fheight = ((FringeInterface)overlays[i]).getFringeHeight();
    					// hmax keeps the spinner model valid for large stored heights: a height of
    					// 1500 gives a range of 0 to 1500, while a height of 200 gives 0 to 1000.
    					int hmax = Math.max(fheight, MAX_FRINGE_HEIGHT);
    					SpinnerModel model = new SpinnerNumberModel(fheight, 0, hmax, 1);
    					heightspinner = new JSpinner(model);
    			    	NumberRangeListener.addRangeListener(heightspinner, 0.0, hmax + 1);
    					// Writes the spinner value into the current overlay; it is ignored while
    					// building, which includes the spinner update in setValues.
    					heightspinner.addChangeListener(new ChangeListener() {
    						public void stateChanged(ChangeEvent e) {
    							if (building)
    								return;
    							((FringeInterface)overlays[curIndex]).setFringeHeight(((Number)((JSpinner)e.getSource()).getValue()).intValue());
    						} 
    					});
    					heightp.add(heightspinner);

						// Same alignment for the input widgets, so the spinner matches the
						// customizer's widget width.
						ps1 = customizer.getWidgetPreferredSize(); 
						ps2 = heightspinner.getPreferredSize();
						ps = new Dimension(Math.max(ps1.width, ps2.width), 
							               Math.max(ps1.height, ps2.height));
						heightspinner.setPreferredSize(ps);
						heightspinner.setMaximumSize(ps);
    					customizer.setWidgetPreferredSize(ps);

    					heightp.add(Box.createHorizontalGlue());

    					panel.add(heightp);
    			    	panel.add(Box.createVerticalGlue());
    					break;
    				case 12:
    					panel.add(new SurfaceCustomizerPanel((SurfaceInterface)overlays[i], colorGrabber));
    					break;
    				case 13:
    					customizer = new LineCustomizerPanel((LineParmInterface)overlays[i], colorGrabber);
    					customizer.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("sline.txt")),
                                                                                BorderFactory.createEmptyBorder(0,dlu7,4*UIUtil.DLU, 4*UIUtil.DLU)));
    					panel.add(customizer);
						break;
    				case 14:
    					panel.add(new AreaCustomizerPanel((BiVarHistogramInterface)overlays[i], colorGrabber));
    					break;
    				case 15: case 16: case 17:
    					customizer = new LineCustomizerPanel((LineInterface)overlays[i], colorGrabber);
    					customizer.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("sline.txt")),
                                                                                BorderFactory.createEmptyBorder(0,dlu7,4*UIUtil.DLU, 4*UIUtil.DLU)));
    					panel.add(customizer);
						break;
    				case 19: case 20: case 21: case 22:
    					customizer = new LineCustomizerPanel((SeriesInterface)overlays[i], colorGrabber);
    					customizer.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("sline.txt")),
                                                                                BorderFactory.createEmptyBorder(0,dlu7,4*UIUtil.DLU, 4*UIUtil.DLU)));
    					panel.add(customizer);
						break;
    				case 34:
    					panel.add(new HighLowCustomizerPanel((HighLowInterface)overlays[i]), colorGrabber);
    					break;
    				case 35:
    					panel.add(new DendrogramCustomizerPanel((DendrogramInterface)overlays[i], colorGrabber));
    					break;
    				case 32:
    					panel.add(new BubbleCustomizerPanel((BubbleInterface)overlays[i], colorGrabber));
    					break;
    				case 33:
    					panel.add(new HeatMapCustomizerPanel((HeatMapInterface)overlays[i], colorGrabber));
    					break;
    				case 36:
    					panel.add(new LineChartCustomizerPanel((LineChartInterface)overlays[i], colorGrabber));
    					break;
    				case 37:
    					panel.add(new PathDiagramCustomizerPanel((PathDiagramInterface)overlays[i], colorGrabber));
    					break;
    				case 38:
    					panel.add(new DecisionTreeCustomizerPanel((DecisionTreeInterface)overlays[i], colorGrabber));
    					break;
    				case 39:
    					panel.add(new TextPlotCustomizerPanel((TextPlotInterface)overlays[i], colorGrabber));
    					break;
    				case 40:
    					panel.add(new PolygonCustomizerPanel((PolygonInterface)overlays[i], colorGrabber));
    					break;
    				}
    			// Replaces the side margins set at creation with UIUtil.emptyBorder on every
    			// panel, including empty ones.
    			panel.setBorder(UIUtil.emptyBorder);
    			overlayPanels[type] = panel;
				// Width and height maxima are kept separately, so pps can pair the width of one
				// panel with the height of another.
				ps = panel.getPreferredSize();
				pps.setSize(Math.max(pps.width, ps.width), Math.max(pps.height, ps.height));
    			}
    	}
    	building = false;
		return pps;

    }
    
	/**
	 * Copies the current overlay's settings into the controls of its type's shared panel by
	 * walking that panel's children and calling setValue on the matching customizer. Returns at
	 * once when there are no overlays. building is raised for the whole call so listeners fired by
	 * these updates do not write back.
	 */
	protected void setValues() {
		if (overlays == null || overlays.length == 0)
			return;
		
		building = true;
		int type = overlays[curIndex].getOverlayType();
		Component[] clist = overlayPanels[type].getComponents();
		switch (type) {
		case 1: case 2: case 3:	
			boolean isMarkerOn = ((SeriesInterface)overlays[curIndex]).isMarkerOn();
			for (int i=0; i < clist.length; i++) {
			  // The tabbed pane's children are its tab components: the LineCustomizerPanel and the
			  // markerPanel built in createPlotPanel.
			  if (clist[i] instanceof JTabbedPane) {
        Component[] c = ((JTabbedPane)clist[i]).getComponents();
				for (int j=0; j < c.length; j++) {
				  // The specific customizer class is tested before the generic JPanel branch,
				  // which would otherwise also match any customizer that is a JPanel.
				  if (c[j] instanceof LineCustomizerPanel) {
				    ((LineCustomizerPanel)c[j]).setValue(overlays[curIndex]);
				  } else if (c[j] instanceof JPanel) {
				    // markerPanel holds the title row first and the marker customizer second, so
				    // the check box is found and refreshed before the loop stops at the
				    // customizer.
				    Component[] cj = ((JPanel)c[j]).getComponents();
            for (int k=0; k < cj.length; k++) {
              if (cj[k] instanceof MarkerCustomizerPanel) {
                mcp = (MarkerCustomizerPanel)cj[k];
                mcp.setValue(overlays[curIndex]);
                mcp.setEnabledAll(isMarkerOn);
                break;
              } else if (cj[k] instanceof JPanel) {
                Component[] t = ((JPanel)cj[k]).getComponents();
                for (int m=0; m < t.length; m++)
                  if (t[m] instanceof JCheckBox)
                    markers = (JCheckBox)t[m];
                markers.setSelected(isMarkerOn);
              }
            }
          }
				}
			  }
			}
    	break;
		case 4:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof LineCustomizerPanel)
			    	((LineCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			// arrow belongs to the single type 4 panel, so it is always the box shown for the
			// current vector overlay.
			arrow.setSelected(((VectorInterface)overlays[curIndex]).isArrowOn());
			break;
		case 5:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof AreaCustomizerPanel)
			    	((AreaCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 6: case 29:
			for (int i=0; i < clist.length; i++) {
			    // Updates the first box customizer found, of either kind, and then stops.
			    if (clist[i] instanceof BoxCustomizerPanel) {
			    	((BoxCustomizerPanel)clist[i]).setValue((BoxInterface)overlays[curIndex]);
			    	break;
			    } else if (clist[i] instanceof SimpleBoxCustomizerPanel) {
			    	((SimpleBoxCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			    	break;
			    }
			}
			break;
		case 7:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof AreaCustomizerPanel)
			    	((AreaCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 8:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof AreaCustomizerPanel)
			    	((AreaCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 9:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof ContourCustomizerPanel)
			    	((ContourCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 10: case 28:
			for (int i=0; i < clist.length; i++) {
			    // The editors of these types may be direct children or sit inside a tabbed pane;
			    // both arrangements are handled.
			    if (clist[i] instanceof SGCustomizerPanel) {
				  	((SGCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			    } else if (clist[i] instanceof JTabbedPane) {
			        Component[] c = ((JTabbedPane)clist[i]).getComponents();
					for (int j=0; j < c.length; j++) {
						if (c[j] instanceof AreaCustomizerPanel) {
					    	((AreaCustomizerPanel)c[j]).setValue(overlays[curIndex]);
						} else if (c[j] instanceof SGCustomizerPanel) {
					    	((SGCustomizerPanel)c[j]).setValue(overlays[curIndex]);
						}
					}
			    }
		    }
			break;
		case 11:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof LineCustomizerPanel)
			    	((LineCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			// When the value changes, the spinner's change listener fires and returns because
			// building is true.
			heightspinner.setValue(new Integer(((FringeInterface)overlays[curIndex]).getFringeHeight()));
			break;
		case 12:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof SurfaceCustomizerPanel)
			    	((SurfaceCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		// Types whose panel holds a line customizer as its only editor share one loop.
		case 13:
		case 15: case 16: case 17:
		case 19: case 20: case 21: case 22:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof LineCustomizerPanel)
			    	((LineCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 14:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof AreaCustomizerPanel)
			    	((AreaCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 32:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof BubbleCustomizerPanel) {
			    	((BubbleCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			    	break;
			    }
			  }
			break;
		case 33:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof HeatMapCustomizerPanel) {
			    	((HeatMapCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			    	break;
			    }
			  }
			break;
		case 34:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof HighLowCustomizerPanel) {
			    	((HighLowCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			    	break;
			    }
			  }
			break;
		case 35:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof DendrogramCustomizerPanel) {
			    	((DendrogramCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			    	break;
			    }
			  }
			break;
		case 36:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof LineChartCustomizerPanel)
			    	((LineChartCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 37:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof PathDiagramCustomizerPanel)
			    	((PathDiagramCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 38:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof DecisionTreeCustomizerPanel)
			    	((DecisionTreeCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 39:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof TextPlotCustomizerPanel)
			    	((TextPlotCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
			break;
		case 40:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof PolygonCustomizerPanel) {
			    	((PolygonCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			    	break;
			    }
			  }
			break;
		// Reached for type 0 and any type without its own case; panels that hold no marker
		// customizer are left unchanged.
		default:
			for (int i=0; i < clist.length; i++) {
			    if (clist[i] instanceof MarkerCustomizerPanel)
			    	((MarkerCustomizerPanel)clist[i]).setValue(overlays[curIndex]);
			  }
		}
		// Cleared only after every update, so no listener writes back a value that is half
		// refilled.
		building = false;
	}
    
    /**
     * Places the title panel where the border reserves it, then gives the current overlay's panel
     * the whole area inside the insets. Panels of other types are not children at this point
     * because the combo listener swaps them in and out.
     */
    public void doLayout() {
    	Insets insets = getInsets();
    	Rectangle rect = getBounds();
    	// Layout works in this panel's own coordinates, so the origin of its bounds is reset.
    	rect.x = 0;
    	rect.y = 0;
    
    	if (plotBorder == null) //not done yet
    		return;
    	
    	Rectangle compR = plotBorder.getComponentRect(rect, insets);
		titlePanel.setBounds(compR);		
		// Shrinks the rectangle by the insets; for example, bounds of 400x300 with insets of 20 on
		// every side give 360x260 at 20,20.
		rect.x += insets.left;
		rect.y += insets.top;
		rect.width -= insets.left + insets.right;
		rect.height -= insets.top + insets.bottom;
		overlayPanels[overlays[curIndex].getOverlayType()].setBounds(rect);
    }

    /**
     * Reloads the shown editor from the current overlay, for callers outside this class.
     */
    public void updateCurrentValues() {
    	setValues();
    }
}
