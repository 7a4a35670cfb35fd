/*
 * Builds a Swing panel that lets the user pick one overlay from a combo box in its titled border
 * and edit that overlay's settings below it. init makes an icon label for each overlay and builds
 * the frame, createPlotPanel builds one editor panel per distinct overlay type, and setValues
 * loads the selected overlay's values into the panel for its type. All overlays of one type share
 * that panel, and their listeners write to overlays[curIndex], so switching the selection changes
 * which overlay the edits reach. The building flag is set while widgets are filled in code, so
 * listeners ignore those changes. doLayout then places the title and the current panel by hand.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.BandInterface;
import com.ralnoro.graphics.sg.interfaces.BarInterface;
import com.ralnoro.graphics.sg.interfaces.BiVarHistogramInterface;
import com.ralnoro.graphics.sg.interfaces.BoxInterface;
import com.ralnoro.graphics.sg.interfaces.ContourInterface;
import com.ralnoro.graphics.sg.interfaces.EllipseInterface;
import com.ralnoro.graphics.sg.interfaces.FringeInterface;
import com.ralnoro.graphics.sg.interfaces.HistogramInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.LineParmInterface;
import com.ralnoro.graphics.sg.interfaces.OverlayInterface;
import com.ralnoro.graphics.sg.interfaces.ScatterInterface;
import com.ralnoro.graphics.sg.interfaces.SeriesInterface;
import com.ralnoro.graphics.sg.interfaces.SurfaceInterface;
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
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PlotCustomizerPanel extends JPanel {

    /**
     * Prefix passed with each key to RB.getStringResource, so "plot.txt" is looked up under this
     * panel's section.
     */
    public static final String RB_KEY = "PlotCustomizerPanel.";

    /**
     * Seven dialog units, the base unit for most of the insets below.
     */
    protected static final int dlu7 = UIUtil.DLU * 7;
    /**
     * Used around the marker editor on its tab and around the reference-line editor: 4 DLU at top,
     * bottom and right, and 2 * dlu7 = 14 DLU on the left.
     */
    private static final Border tabBorder = BorderFactory.createEmptyBorder(4 * UIUtil.DLU, 2 * dlu7,
            4 * UIUtil.DLU, 4 * UIUtil.DLU);
    /**
     * Size of the icon cache in init, so overlay types must lie in 0..31 for an icon to be looked
     * up.
     */
    static final int GROUPED = 32;
    /**
     * Overlays the user can switch between; combo box entries use the same indexes.
     */
    protected OverlayInterface[] overlays;
    /**
     * Index into overlays of the overlay now being edited; every widget listener writes to
     * overlays[curIndex].
     */
    protected int curIndex = 0;
    /**
     * Editor panels cached by overlay type, not by overlay index; a slot stays null until
     * createPlotPanel meets that type.
     */
    protected JPanel[] overlayPanels = new JPanel[33];

    protected JComboBox cb;
    protected JPanel titlePanel;

    /**
     * Points to the markers checkbox of the last series panel built, then to the one in the panel
     * shown, since setValues reassigns it for types 1 to 3.
     */
    protected JCheckBox markers;
    protected JCheckBox arrow;
    /**
     * Marker editor used by the markers listener; like markers it is reassigned by setValues so it
     * matches the series panel shown.
     */
    protected MarkerCustomizerPanel mcp = null;
    protected JSpinner heightspinner;
    protected CompTitledBorder plotBorder;
    /**
     * True while createPlotPanel or setValues is running; listeners return at once when it is set,
     * so filling a widget, such as heightspinner.setValue, does not write the value back into an
     * overlay.
     */
    protected boolean building = false;
    protected ColorGrabber colorGrabber = null;

    /**
     * Create a PlotCustomizerPanel for a group of overlays.
     * 
     * @param overlays
     *            array of graph objects that can provide customized
     *            adjustments.
     * @param curIndex
     *            initial active overlay for adjustment.
     */
    public PlotCustomizerPanel(OverlayInterface[] overlays, int curIndex) {
        this(overlays, curIndex, null);
    }

    /**
     * The panel is built only for a non-empty array; otherwise plotBorder stays null and doLayout
     * returns at once.
     */
    public PlotCustomizerPanel(OverlayInterface[] overlays, int curIndex, ColorGrabber cg) {
        this.overlays = overlays;
        this.curIndex = curIndex;
        this.colorGrabber = cg;
        if (overlays != null && overlays.length > 0)
            init();
    }

    /**
     * Lets the anonymous combo box listener get this panel as a plain reference.
     */
    protected PlotCustomizerPanel getThis() {
        return this;
    }

    /**
     * Builds the combo labels, the title panel and border, then the per-type editors;
     * createPlotPanel must run before setValues, which reads overlayPanels and the widget fields
     * it fills.
     */
    protected void init() {
        JLabel[] list = new JLabel[overlays.length];
        ImageIcon[] icons = new ImageIcon[GROUPED]; // one icon shared by all
                                                    // overlays of the same type
        for (int i = 0; i < overlays.length; i++) {
            // The element ID is cast to String for the label text, so it must be a String.
            list[i] = new JLabel((String) overlays[i].getElementID());
            int type = overlays[i].getOverlayType();
            if (icons[type] == null) {
                // Several types share an image, for example 1, 20, 21 and 22 all use the series
                // icon; any type not listed, including 0, gets the scatter icon.
                switch (type) {
                case 1:
                case 20:
                case 21:
                case 22:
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
                case 6:
                case 25:
                    icons[type] = new ImageIcon(Util.getImage(null, "box.gif"));
                    break;
                case 7:
                case 24:
                    icons[type] = new ImageIcon(Util.getImage(null, "histogram.gif"));
                    break;
                case 8:
                case 26:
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
                default:
                    icons[type] = new ImageIcon(Util.getImage(null, "scatter.gif"));
                    break;
                }
            }
            list[i].setIcon(icons[type]);
        }

        titlePanel = new JPanel();
        titlePanel.setBorder(BorderFactory.createEmptyBorder(4 * UIUtil.DLU, 3 * UIUtil.DLU, 4 * UIUtil.DLU,
                2 * UIUtil.DLU));
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
        JLabel titleLabel;
        titleLabel = new JLabel(RB.getStringResource(RB_KEY, "plot.txt"));
        titlePanel.add(titleLabel);
        titlePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

        // The combo holds JLabels, so LabelCellRenderer is set to draw each entry with its icon
        // and text.
        cb = new JComboBox(list);
        cb.setRenderer(new LabelCellRenderer());
        // Selected before the listener is added, so the first selection does not run the panel
        // swap while overlayPanels is still empty.
        cb.setSelectedIndex(curIndex);
        cb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Takes the type of the newly chosen overlay, which picks the panel to show.
                int newIndex = cb.getSelectedIndex();
                int type = overlays[newIndex].getOverlayType();
                if (curIndex != newIndex) {
                    // swap in the panel for the newly selected overlay's type
                    PlotCustomizerPanel.this.remove(overlayPanels[overlays[curIndex].getOverlayType()]);
                    curIndex = newIndex;
                    setValues();
                    PlotCustomizerPanel.this.add(overlayPanels[type]);
                }
                // Runs even when the index did not change, so choosing the same entry again still
                // relays out and repaints.
                PlotCustomizerPanel.this.invalidate();
                PlotCustomizerPanel.this.validate();

                PlotCustomizerPanel pcp = getThis();
                // Both this panel and the shown type panel are marked completely dirty before
                // repaint, so the whole area is redrawn, not only a changed region.
                RepaintManager.currentManager(pcp).markCompletelyDirty(pcp);
                PlotCustomizerPanel.this.repaint();
                RepaintManager.currentManager(pcp).markCompletelyDirty(overlayPanels[type]);
                overlayPanels[type].repaint();
            }
        });
        cb.setActionCommand("overlayid");
        Dimension pref = cb.getPreferredSize();
        // Widens the combo 20 pixels beyond its preferred width.
        cb.setPreferredSize(new Dimension(pref.width + 20, pref.height));
        titlePanel.add(cb);

        // Outer empty border of 11 DLU on top and dlu7 on the other sides, inside it a gray line;
        // the larger top leaves room for the title panel that CompTitledBorder draws over it.
        Border b = BorderFactory.createCompoundBorder(BorderFactory
                .createEmptyBorder(11 * UIUtil.DLU, dlu7, dlu7, dlu7), new LineBorder(Color.GRAY));
        plotBorder = new CompTitledBorder(b, titlePanel);
        setBorder(plotBorder);

        // No layout manager: doLayout sets the bounds of the title panel and of the current type
        // panel.
        setLayout(null);

        add(titlePanel);
        // Preferred size taken while only the title panel has been added, before any editor panel
        // is present.
        Dimension p = getPreferredSize();
        Dimension p2 = createPlotPanel();
        setValues();
        int type = overlays[curIndex].getOverlayType();
        add(overlayPanels[type]);
        add(Box.createVerticalGlue());
        // Width is the widest editor panel plus 28 DLU; height is the earlier preferred height
        // plus the tallest editor plus 14 * 4 = 56 DLU, so the frame fits whichever type is shown.
        setPreferredSize(new Dimension(p2.width + 28 * UIUtil.DLU, p.height + p2.height + 14 * 4 * UIUtil.DLU));
    }

    /**
     * Builds one editor panel for each distinct type among the overlays, using the first overlay
     * of that type to set initial widget values, and returns the largest width and the largest
     * height found, taken separately: panels of 300x200 and 250x260 give 300x260.
     */
    protected Dimension createPlotPanel() {
        building = true;
        Dimension maxSize = new Dimension(0, 0);
        JPanel panel;
        Dimension size;
        for (int i = 0; i < overlays.length; i++) {
            int type = overlays[i].getOverlayType();
            // Later overlays of a type already built are skipped, so only the first overlay of
            // each type is passed to the editor constructors.
            if (overlayPanels[type] == null) {
                panel = new JPanel();
                panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
                panel.setBorder(BorderFactory.createEmptyBorder(0, dlu7, 0, dlu7));
                SGCustomizerPanel customizer = null;
                JPanel mpanel;
                switch (type) {
                case 0:
                	// Type 0 gets only a marker editor in an etched, titled box.
                	customizer = new MarkerCustomizerPanel((ScatterInterface) overlays[i], colorGrabber);
                	customizer.setBorder(BorderFactory.createCompoundBorder(
								BorderFactory.createTitledBorder(
									BorderFactory.createEtchedBorder(),
									RB.getStringResource(RB_KEY, "markers.txt")),
									BorderFactory.createEmptyBorder(0, dlu7, 4 * UIUtil.DLU, 4 * UIUtil.DLU)));
                    panel.add(customizer);
                    break;
                case 1:
                case 2:
                case 3:
                	// one tab for the line settings, one for the markers
             		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.WRAP_TAB_LAYOUT);
					customizer = new LineCustomizerPanel((SeriesInterface) overlays[i], colorGrabber);
					customizer.setBorder(UIUtil.emptyBorder);
					tabbedPane.addTab(RB.getStringResource(RB_KEY, "line.txt"), customizer);
					tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
					JPanel mmpanel = new JPanel();
					mmpanel.setBorder(UIUtil.emptyBorder);
					mmpanel.setLayout(new BoxLayout(mmpanel, BoxLayout.Y_AXIS));
					JPanel title = new JPanel();
					title.setLayout(new BoxLayout(title, BoxLayout.X_AXIS));
					// Line, step and needle types each build their own checkbox, and this field is
					// left pointing at the last one built.
					markers = new MyCheckBox(RB.getStringResource(RB_KEY, "markers.txt"));
					boolean isMarkerOn = ((SeriesInterface) overlays[i]).isMarkerOn();
					markers.setSelected(isMarkerOn);
					// Toggles markers on the current overlay, then reloads the marker editor and
					// enables or disables all its widgets to match.
					markers.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							if (building)
								return;
							JCheckBox jcb = (JCheckBox) e.getSource();
							((SeriesInterface) overlays[curIndex]).setMarkerOn(jcb.isSelected());
							// mcp refers to the marker editor of the panel shown only after
							// setValues has reassigned it.
							mcp.setValue(overlays[curIndex]);
							mcp.setEnabledAll(jcb.isSelected());
						}
					});
					title.add(markers);
					title.add(Box.createHorizontalGlue());
					mmpanel.add(title);
					mcp = new MarkerCustomizerPanel((SeriesInterface) overlays[i], colorGrabber);
					mcp.setBorder(tabBorder);
					mmpanel.add(mcp);
					// Marker widgets start disabled when the overlay has markers off.
					mcp.setEnabledAll(isMarkerOn);
					mcp.add(Box.createVerticalGlue());
					tabbedPane.addTab(RB.getStringResource(RB_KEY, "markers.txt"), mmpanel);
					tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
					panel.add(tabbedPane);				
					break;
                // Vector type: a titled line editor, a gap, then an arrow checkbox row.
                case 4:
					customizer = new LineCustomizerPanel((SeriesInterface) overlays[i], colorGrabber);
					customizer.setBorder(BorderFactory.createCompoundBorder(
						BorderFactory.createTitledBorder(
							BorderFactory.createEtchedBorder(),
							RB.getStringResource(RB_KEY, "line.txt")),
						BorderFactory.createEmptyBorder(
							0, dlu7, 4 * UIUtil.DLU, 4 * UIUtil.DLU)));
					panel.add(customizer);
					panel.add(Box.createRigidArea(new Dimension(0, 7 * UIUtil.DLU)));
					mpanel = new JPanel();
					mpanel.setLayout(new BoxLayout(mpanel, BoxLayout.X_AXIS));
					arrow = new MyCheckBox(RB.getStringResource(RB_KEY, "arrow.txt"));
					boolean isArrowOn = ((VectorInterface) overlays[i]).isArrowOn();
					arrow.setSelected(isArrowOn);
					// Writes the arrow setting to the current overlay, which setValues case 4
					// requires to be a VectorInterface.
					arrow.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							if (building)
								return;
							JCheckBox jcb = (JCheckBox) e.getSource();
							((VectorInterface) overlays[curIndex]).setArrowOn(jcb.isSelected());
						}
					});
					mpanel.add(arrow);
					mpanel.add(Box.createHorizontalGlue());						
					panel.add(mpanel);
					panel.add(Box.createVerticalGlue());
					break;
                case 5:
					panel.add(new AreaCustomizerPanel((BandInterface) overlays[i], colorGrabber));
                    break;
                case 6:
                // Type 29 shares the simple box editor with type 6.
                case 29:
                    panel.add(new SimpleBoxCustomizerPanel((BoxInterface) overlays[i], colorGrabber));
                    break;
                case 7:
					panel.add(new AreaCustomizerPanel((HistogramInterface) overlays[i], colorGrabber));
                    break;
                case 8:
					panel.add(new AreaCustomizerPanel((EllipseInterface) overlays[i], colorGrabber));
                    break;
                case 9:
					panel.add(new ContourCustomizerPanel((ContourInterface) overlays[i], colorGrabber));
                    break;
                case 10:
                // Type 28 shares the area editor with type 10.
                case 28:
					panel.add(new AreaCustomizerPanel((BarInterface) overlays[i], colorGrabber));
                    break;
                // Fringe type: a titled line editor followed by a fringe height row.
                case 11:
					customizer = new LineCustomizerPanel((FringeInterface) overlays[i], colorGrabber);
					customizer.setBorder(BorderFactory.createCompoundBorder(
								BorderFactory.createTitledBorder(
									BorderFactory.createEtchedBorder(),
									RB.getStringResource(RB_KEY, "line.txt")),
									BorderFactory.createEmptyBorder(0, dlu7, 4 * UIUtil.DLU, 4 * UIUtil.DLU)));

					panel.add(customizer);
					panel.add(Box.createRigidArea(new Dimension(0, 7 * UIUtil.DLU)));
					JPanel heightp = new JPanel();
					heightp.setLayout(new BoxLayout(heightp, BoxLayout.X_AXIS));
					JLabel hlabel = new JLabel(RB.getStringResource(RB_KEY, "height.txt"));
					heightp.add(hlabel);
					// Gives the height label and the line editor's labels the larger of the two
					// label sizes, so both columns line up; 80x16 and 60x20 become 80x20 for each.
					Dimension firstSize = customizer.getLabelPreferredSize();
					Dimension secondSize = hlabel.getPreferredSize();
					size = new Dimension(Math.max(firstSize.width, secondSize.width), Math.max(
								firstSize.height, secondSize.height));
					hlabel.setPreferredSize(size);
					hlabel.setMaximumSize(size);
					customizer.setLabelPreferredSize(size);
					heightp.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
					int fheight = ((FringeInterface) overlays[i]).getFringeHeight();
					// Spinner upper bound is at least 30 and never below the current height: a
					// height of 12 gives 0..30, a height of 45 gives 0..45.
					int hmax = Math.max(30, fheight);
					SpinnerModel model = new SpinnerNumberModel(fheight, 0, hmax, 1);
					heightspinner = new JSpinner(model);
					NumberRangeListener.addRangeListener(heightspinner,
							0.0, hmax + 1);
					// Writes the spinner value as an int fringe height on the current overlay.
					heightspinner.addChangeListener(new ChangeListener() {
								public void stateChanged(ChangeEvent e) {
									if (building)
										return;
									((FringeInterface) overlays[curIndex])
											.setFringeHeight(((Number)((JSpinner) e
																.getSource()).getValue())
																	.intValue());
								}
						});
					heightp.add(heightspinner);
					// Widens the spinner and the line editor's widgets to the larger of their
					// preferred sizes, the same way the labels were matched.
					firstSize = customizer.getWidgetPreferredSize();
					secondSize = heightspinner.getPreferredSize();
					size = new Dimension(Math.max(firstSize.width, secondSize.width),
						Math.max(firstSize.height, secondSize.height));
					heightspinner.setPreferredSize(size);
					heightspinner.setMaximumSize(size);
					customizer.setWidgetPreferredSize(size);
					heightp.add(Box.createHorizontalGlue());
					panel.add(heightp);
					panel.add(Box.createVerticalGlue());
                    break;
                case 12:
					panel.add(new SurfaceCustomizerPanel((SurfaceInterface) overlays[i], colorGrabber));
					break;
                // Line type: a "line" heading component, then the line editor with tabBorder.
                case 13:
                    panel.add(new LineComponent(RB.getStringResource(RB_KEY, "line.txt")));
                    customizer = new LineCustomizerPanel((LineParmInterface) overlays[i], colorGrabber);
                    customizer.setBorder(tabBorder);
                    panel.add(customizer);
                    break;
                case 14:
					panel.add(new AreaCustomizerPanel((BiVarHistogramInterface) overlays[i], colorGrabber));
                    break;
                case 15:
                case 16:
                case 17:
					customizer = new LineCustomizerPanel((LineInterface) overlays[i], colorGrabber);
					panel.add(customizer);
                    break;
                // Types with no case here get an empty panel that is still cached and sized.
                default:
                    break;
                }
                panel.setBorder(UIUtil.emptyBorder);
                // Cached under the type, so any overlay of that type reuses this panel and its
                // listeners.
                overlayPanels[type] = panel;
                size = panel.getPreferredSize();
                maxSize.setSize(Math.max(maxSize.width, size.width), Math.max(maxSize.height, size.height));
            }
        }
        building = false;
        return maxSize;
    }

    /**
     * Pushes the current overlay's values into the cached panel for its type by walking that
     * panel's children and calling setValue on each matching editor. Needs createPlotPanel to have
     * run first, since overlayPanels[type] must not be null.
     */
    protected void setValues() {
        building = true;
        int type = overlays[curIndex].getOverlayType();
        Component[] clist = overlayPanels[type].getComponents();
        switch (type) {
        case 1:
        case 2:
        case 3:
			// For series types, walks tabbed pane, then each tab, then the marker tab's rows; the
			// title row was added before the marker editor, so markers is reassigned before the
			// loop breaks at the marker editor.
			boolean isMarkerOn = ((SeriesInterface) overlays[curIndex]).isMarkerOn();
			for (int i = 0; i < clist.length; i++) {
				if (clist[i] instanceof JTabbedPane) {
					Component[] c = ((JTabbedPane) clist[i]).getComponents();
					for (int j = 0; j < c.length; j++) {
						if (c[j] instanceof LineCustomizerPanel)
							((LineCustomizerPanel) c[j]).setValue(overlays[curIndex]);
						else if (c[j] instanceof JPanel) {
							Component[] cj = ((JPanel) c[j]).getComponents();
							for (int k = 0; k < cj.length; k++) {
								if (cj[k] instanceof MarkerCustomizerPanel) {
									// Reassigns mcp to the editor in the panel shown, so the
									// markers listener updates the right one.
									mcp = ((MarkerCustomizerPanel) cj[k]);
									mcp.setValue(overlays[curIndex]);
									mcp.setEnabledAll(isMarkerOn);
									break;
								} else if (cj[k] instanceof JPanel) {
									// The title panel holds the markers checkbox of the panel shown.
									Component[] t = ((JPanel) cj[k]).getComponents();
									for (int m = 0; m < t.length; m++)
										if (t[m] instanceof JCheckBox)
											markers = (JCheckBox) t[m];
									markers.setSelected(isMarkerOn);
								}
							}
						}
					}
				}
			}
			break;
		case 4:
			for (int i = 0; i < clist.length; i++) {
				if (clist[i] instanceof LineCustomizerPanel)
					((LineCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
			}
			// arrow is set only for the vector panel, and there is one panel per type, so it
			// refers to the checkbox shown.
			arrow.setSelected(((VectorInterface) overlays[curIndex]).isArrowOn());
			break;
        case 5:
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof AreaCustomizerPanel) {
                    ((AreaCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
            break;
        case 6:
        case 29:
            // Updates the first box editor it finds, of either box editor class, then stops.
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof BoxCustomizerPanel) {
                    ((BoxCustomizerPanel) clist[i]).setValue((BoxInterface) overlays[curIndex]);
                    break;
                } else if (clist[i] instanceof SimpleBoxCustomizerPanel) {
                    ((SimpleBoxCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                    break;
                }
            }
            break;
        case 7:
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof AreaCustomizerPanel) {
                    ((AreaCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
            break;
        case 8:
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof AreaCustomizerPanel) {
                    ((AreaCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
            break;
        case 9:
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof ContourCustomizerPanel) {
                    ((ContourCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
            break;
        case 10:
        case 28:
			// Accepts the editor either directly in the panel or inside a tabbed pane.
			for (int i = 0; i < clist.length; i++) {
				if (clist[i] instanceof SGCustomizerPanel) {
					((SGCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
				} else 	if (clist[i] instanceof JTabbedPane) {
					Component[] comps = ((JTabbedPane) clist[i]).getComponents();
					for (int j = 0; j < comps.length; j++) {
						if (comps[j] instanceof AreaCustomizerPanel) 
							((AreaCustomizerPanel) comps[j]).setValue(overlays[curIndex]);
						else if (comps[j] instanceof SGCustomizerPanel)
							((SGCustomizerPanel) comps[j]).setValue(overlays[curIndex]);
					}
				}
			}
            break;
		case 11:
            for(int i=0; i < clist.length; i++) {
                if(clist[i] instanceof LineCustomizerPanel) {
                    ((LineCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
			// This setValue fires the spinner's change listener, which returns early because
			// building is still true.
			heightspinner.setValue(new Integer(((FringeInterface) overlays[curIndex]).getFringeHeight()));			
			break;
        case 12:
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof SurfaceCustomizerPanel) {
                    ((SurfaceCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
            break;
        case 13:
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof LineCustomizerPanel)
                    ((LineCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
            }
            break;
        case 14:
            for (int i = 0; i < clist.length; i++) {
                if (clist[i] instanceof AreaCustomizerPanel) {
                    ((AreaCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
            break;
		case 15:
		case 16:
		case 17:
            for(int i=0; i < clist.length; i++) {
                if(clist[i] instanceof LineCustomizerPanel) {
                    ((LineCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
			break;
        // Covers type 0 and any other unlisted type; panels with no marker editor are left as they
        // are.
        default:
            for(int i=0; i < clist.length; i++) {
                if(clist[i] instanceof MarkerCustomizerPanel) {
                    ((MarkerCustomizerPanel) clist[i]).setValue(overlays[curIndex]);
                }
            }
            break;
        }
        building = false;
    }

    /**
     * Places children by hand because the layout is null: the title panel goes where the titled
     * border reserves space, and the current type's panel fills the area inside the border insets.
     */
    @Override
    public void doLayout() {
        Insets insets = getInsets();
        Rectangle rect = getBounds();
        // getBounds is in the parent's coordinates; resetting the origin makes the rectangle local
        // to this panel.
        rect.x = 0;
        rect.y = 0;
        // Nothing was built for an empty or null overlay array, so there is nothing to place.
        if (plotBorder == null)
            return;
        Rectangle compR = plotBorder.getComponentRect(rect, insets);
        titlePanel.setBounds(compR);
        rect.x += insets.left;
        rect.y += insets.top;
        rect.width -= insets.left + insets.right;
        rect.height -= insets.top + insets.bottom;
        // Only the panel for the current overlay's type is placed, matching the one the combo
        // listener keeps added.
        overlayPanels[overlays[curIndex].getOverlayType()].setBounds(rect.x, rect.y, rect.width,
                rect.height);
    }

    // public accessor to the protected setValues
    public void updateCurrentValues() {
        // Lets callers reload the widgets after the current overlay has been changed elsewhere.
        setValues();
    }
}
