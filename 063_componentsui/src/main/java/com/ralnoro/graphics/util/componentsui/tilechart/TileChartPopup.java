/*
 * Context menu for a TileChart offering drill in and out, level-of-detail changes, and entries
 * that open data options, highlight, titles and properties dialogs, plus save, copy, print, view
 * and help entries. The constructor builds every item and then runs initControls, and each show
 * repeats that step so the drill and level items match the chart's current detail level and tile
 * variable. One listener class handles the actionable items. It either changes the graph model's
 * detail level directly or opens a dialog parented to the chart's enclosing Frame or Dialog,
 * creating that dialog on first use and reusing it afterwards. The updateChart flag gates that
 * listener.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ganttchart.TitlesDialog;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class TileChartPopup extends JPopupMenu  {

	public static final String RB_KEY = "TileChartPopup."; //$NON-NLS-1$

	JMenuItem drillOutItem; // Drill-Out menu item
	JMenuItem drillInItem; // Drill-In menu item
	JMenu levelOfDetailMenu; // Level of detail menu
	JMenuItem increaseItem; // Increase menu item
	JMenuItem decreaseItem; // Decrease menu item
	JMenuItem dataOptionsItem; // Data options menu item
	JMenuItem highlightItem; // Highlight menu item
	JMenuItem titlesItem; // Titles menu item
	JMenuItem propertiesItem; // Properties menu item
	JMenuItem saveAsItem; // Save As
	JMenuItem copyItem; // Copy
	JMenuItem printItem; // Print
	JMenu viewMenu; // View menu
	JCheckBoxMenuItem chartTipsItem; // Chart Tips
	JCheckBoxMenuItem legendItem; // Legend
	JMenu helpMenu; // Help menu
	JMenuItem tileChartHelpItem; // TileChart help
	JMenuItem sasItem; // SAS item

	DataOptionsDialog dataOptionsDialog;
	HighlightDialog highlightDialog;
	TitlesDialog titlesDialog;
	PropertiesDialog propertiesDialog;

	TileChart tileChart;
	/**
	 * Stays false until the constructor has built the menu, and is false again while initControls
	 * runs; the item listener returns at once whenever it is false.
	 */
	boolean updateChart = false;

	public TileChartPopup(TileChart chart) {
		tileChart = chart;
		initMenuItems();
		initControls();
		updateChart = true;
	}

	protected void initControls() {
		// The flag is saved and restored rather than set to true, so a call made before the
		// constructor finishes leaves it false.
		boolean tempUpdate = updateChart;
		updateChart = false;
		setDetailNames(); //enables disables Drill in/out, Increase, Decrease
		updateChart = tempUpdate;
	}

	public void show(Component comp, int x, int y) {
		initControls();
		super.show(comp,x,y);
	}

	/**
	 * Rebuilds the drill and level items from the graph model's detail level and the data model's
	 * tile variable. It returns without changes unless the data model is a
	 * TileChartTableDataModel.
	 */
	protected void setDetailNames() {
		int detailLevel = tileChart.getGraphModel().getDetailLevel();
		int actualLevel = detailLevel;
		String currentLevel = detailLevel + ".";

		TileChartDataModel model = tileChart.getDataModel();
		if (model instanceof TileChartTableDataModel == false) {
			return;
		}

		ClassificationVariable variable = ((TileChartTableDataModel)model).getTileVariable();
		// For a variable list, the level is a 1-based index into its members, so it is clamped to
		// 1..length before indexing; for example, level 5 with three members reads list[2].
		if (variable instanceof ClassificationVariableList) {
			ClassificationVariable[] list = ((ClassificationVariableList)variable).asArray();
			if (detailLevel > list.length) {
				detailLevel = list.length;
			} else if (detailLevel < 1) {
				detailLevel = 1;
			}

			currentLevel += list[detailLevel-1].getColumnName();

			// Drill Out and Decrease need a level above 1, and Drill In and Increase need one
			// below the member count.
			drillOutItem.setEnabled(detailLevel > 1);
			decreaseItem.setEnabled(detailLevel > 1);
			drillInItem.setEnabled(detailLevel < list.length);
			increaseItem.setEnabled(detailLevel < list.length);

			//Drill in
			detailLevel = Math.min(actualLevel+1, list.length);
			// The index is clamped to the member count, but the label's number is recomputed from
			// the unclamped level. With level 2 and three members the label reads "3." plus the
			// third member's column name, passed as the format's single argument.
			currentLevel = Math.min(actualLevel+1, list.length) + "." + list[detailLevel-1].getColumnName();
			Object [] arg = {currentLevel};
			setMnemonic(drillInItem,MessageFormat.format(RB.getStringResource(RB_KEY, "DrillIn.fmt.txt"), arg));

			//Drill out
			detailLevel = Math.min(Math.max(actualLevel-1, 1), list.length);
			// With level 2 this gives "1." plus the first member's column name; any level at or
			// below 2 yields 1.
			currentLevel = Math.max(actualLevel-1, 1) + "." + list[detailLevel-1].getColumnName();
			Object [] arg2 = {currentLevel};
			setMnemonic(drillOutItem,MessageFormat.format(RB.getStringResource(RB_KEY, "DrillOut.fmt.txt"), arg2));
		} else {
			// A variable that is not a list leaves both drill items disabled. Only the Drill Out
			// label is refreshed, using the current level number and the variable's label.
			currentLevel += variable.getLabel();

			drillOutItem.setEnabled(false);
			Object [] arg1 = {currentLevel};
			setMnemonic(drillOutItem,MessageFormat.format(RB.getStringResource(RB_KEY, "DrillOut.fmt.txt"), arg1));
			drillInItem.setEnabled(false);
		}
	}

	/**
	 * Every item gets its text through setMnemonic. The drill items start with the raw format
	 * strings, and setDetailNames replaces them on each show.
	 */
	protected void initMenuItems() {
		add(new JPopupMenu.Separator());

		drillInItem = new JMenuItem();
		setMnemonic(drillInItem,RB.getStringResource(RB_KEY, "DrillIn.fmt.txt"));
		add(drillInItem);
		drillInItem.addActionListener(new TileChartPopupItemListener());

		drillOutItem = new JMenuItem();
		setMnemonic(drillOutItem,RB.getStringResource(RB_KEY, "DrillOut.fmt.txt"));
		add(drillOutItem);
		drillOutItem.addActionListener(new TileChartPopupItemListener());

		initDetailMenu();
		add(new JPopupMenu.Separator());

		dataOptionsItem = new JMenuItem();
		setMnemonic(dataOptionsItem,RB.getStringResource(RB_KEY, "DataOptions.txt"));
		add(dataOptionsItem);
		dataOptionsItem.addActionListener(new TileChartPopupItemListener());

		highlightItem = new JMenuItem();
		setMnemonic(highlightItem,RB.getStringResource(RB_KEY, "Highlight.txt"));
		add(highlightItem);
		highlightItem.addActionListener(new TileChartPopupItemListener());

		titlesItem = new JMenuItem();
		setMnemonic(titlesItem,RB.getStringResource(RB_KEY, "TitlesAndFootnotes.txt"));
		add(titlesItem);
		titlesItem.addActionListener(new TileChartPopupItemListener());

		propertiesItem = new JMenuItem();
		setMnemonic(propertiesItem,RB.getStringResource(RB_KEY, "ChartProperties.txt"));
		add(propertiesItem);
		propertiesItem.addActionListener(new TileChartPopupItemListener());

		add(new JPopupMenu.Separator());

		saveAsItem = new JMenuItem();
		setMnemonic(saveAsItem,RB.getStringResource(RB_KEY, "SaveAs.txt"));
		add(saveAsItem);

		copyItem = new JMenuItem();
		setMnemonic(copyItem,RB.getStringResource(RB_KEY, "Copy.txt"));
		add(copyItem);

		printItem = new JMenuItem();
		setMnemonic(printItem,RB.getStringResource(RB_KEY, "Print.txt"));
		add(printItem);

		add(new JPopupMenu.Separator());

		initViewMenu();

		initHelpMenu();
	}

	/**
	 * Sets the text Util derives from the resource string. When Util reports an index other than
	 * -1, it also sets the underlined mnemonic position; with -1 the item keeps its default.
	 */
	protected void setMnemonic(JMenuItem item, String string) {
		item.setText(Util.getLabelWithoutMnemonic(string));
		int index = Util.getDisplayedMnemonicIndex(string);
		if (index != -1) {
			item.setDisplayedMnemonicIndex(index);
		}
	}

	protected void initHelpMenu(){
		helpMenu = new JMenu();
		setMnemonic(helpMenu,RB.getStringResource(RB_KEY, "Help.txt"));
		tileChartHelpItem = new JMenuItem();
		setMnemonic(tileChartHelpItem,RB.getStringResource(RB_KEY, "TileChartHelp.txt"));
		helpMenu.add(tileChartHelpItem);

		sasItem = new JMenuItem();

		setMnemonic(sasItem,RB.getStringResource(RB_KEY, "SAS.txt"));
		helpMenu.add(sasItem);
		add(helpMenu);
	}

	protected void initViewMenu() {
		viewMenu = new JMenu();
		setMnemonic(viewMenu,RB.getStringResource(RB_KEY, "View.txt"));
		chartTipsItem = new JCheckBoxMenuItem();
		setMnemonic(chartTipsItem,RB.getStringResource(RB_KEY, "ChartTips.txt"));
		viewMenu.add(chartTipsItem);
		legendItem = new JCheckBoxMenuItem();
		setMnemonic(legendItem,RB.getStringResource(RB_KEY, "Legend.txt"));
		viewMenu.add(legendItem);
		add(viewMenu);
	}

	protected void initDetailMenu() {
		levelOfDetailMenu = new JMenu();
		setMnemonic(levelOfDetailMenu,RB.getStringResource(RB_KEY, "LevelOfDetail.txt"));
		increaseItem = new JMenuItem();
		setMnemonic(increaseItem,RB.getStringResource(RB_KEY, "Increase.txt"));
		levelOfDetailMenu.add(increaseItem);
		increaseItem.addActionListener(new TileChartPopupItemListener());

		decreaseItem = new JMenuItem();
		setMnemonic(decreaseItem,RB.getStringResource(RB_KEY, "Decrease.txt"));
		levelOfDetailMenu.add(decreaseItem);
		decreaseItem.addActionListener(new TileChartPopupItemListener());

		add(levelOfDetailMenu);
	}

	/**
	 * Climbs the component hierarchy from the chart and returns the first Frame or Dialog it
	 * finds, or null when the chain ends without one. The dialogs opened from this menu use the
	 * result as their owner.
	 */
	protected Object getChartParent() {
		Object obj = tileChart;
		while (obj != null) {
			if (obj instanceof Frame) {
				return obj;
			} else if (obj instanceof Dialog) {
				return obj;
			}
			obj = ((Component)obj).getParent();
		}

		return obj;
	}
	
	//Event Handlers
	
	class TileChartPopupItemListener implements ActionListener {

		public void actionPerformed(ActionEvent evt) {
			// Ignores events while the popup is being built or refreshed.
			if (!updateChart) {
				return;
			}

			Object source = evt.getSource();
			if (source == decreaseItem || source == increaseItem ||
				source == drillOutItem || source == drillInItem) {
				// Decrease and Drill Out share one step, as do Increase and Drill In, so level 3
				// becomes 2 or 4. Going down stops at 0, while going up adds 1 with no bound
				// applied here.
				int detail = tileChart.getGraphModel().getDetailLevel();
				tileChart.getGraphModel().setDetailLevel((source == decreaseItem || source == drillOutItem) ? Math.max(detail-1, 0) : detail+1);
			} else if (source == dataOptionsItem) {
				// Each dialog is created once, on first use, with the parent found at that moment,
				// and is reused afterwards. A parent that is not a Frame is cast to Dialog.
				if (dataOptionsDialog == null) {
					Object parent = TileChartPopup.this.getChartParent();
					if (parent instanceof Frame) {
						dataOptionsDialog = new DataOptionsDialog((Frame)TileChartPopup.this.getChartParent(),
																tileChart);
					} else {
						dataOptionsDialog = new DataOptionsDialog((Dialog)TileChartPopup.this.getChartParent(),
																tileChart);
					}
				}
				// Placement is recomputed on every open, relative to the menu item that was
				// chosen.
				dataOptionsDialog.setLocationRelativeTo(dataOptionsItem);
				dataOptionsDialog.setVisible(true); 
			} else if (source == highlightItem) {
				if (highlightDialog == null) {
					Object parent = TileChartPopup.this.getChartParent();
					if (parent instanceof Frame) {
						highlightDialog = new HighlightDialog((Frame)parent,
																tileChart);
					} else {
						highlightDialog = new HighlightDialog((Dialog)parent,
																tileChart);
					}
				}
				highlightDialog.setLocationRelativeTo(highlightItem);
				highlightDialog.setVisible(true); 
			} else if(source == titlesItem) {
				if (titlesDialog == null) {
					Object parent = TileChartPopup.this.getChartParent();
					if (parent instanceof Frame) {
						titlesDialog = new TitlesDialog((Frame)parent,
							tileChart);
					} else {
						titlesDialog = new TitlesDialog((Dialog)parent,
							tileChart);
					}
				}
				titlesDialog.setLocationRelativeTo(titlesItem);
				titlesDialog.setVisible(true);
			} else if(source == propertiesItem) {
				// The properties dialog reloads its tabs in its own setVisible, so reusing it
				// still shows the chart's current values.
				if (propertiesDialog == null) {
					Object parent = TileChartPopup.this.getChartParent();
					if (parent instanceof Frame) {
						propertiesDialog = new PropertiesDialog((Frame)parent,
							tileChart);
					} else {
						propertiesDialog = new PropertiesDialog((Dialog)parent,
							tileChart);
					}
				}
				propertiesDialog.setLocationRelativeTo(propertiesItem);
				propertiesDialog.setVisible(true);
			}
		}
	}
}
