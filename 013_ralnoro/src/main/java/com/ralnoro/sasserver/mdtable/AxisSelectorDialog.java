/*
 * Shows a dialog in which the user picks which dimensions of a multidimensional table go on the
 * column or row axis, using a DualSelector with an unselected list and a selected list. The
 * constructor stores the table, the axis type and two arrays of dimension names. initialize then
 * builds the selector and fills both lists through getAxis. After the dialog closes,
 * getSelectedMDDBNodes returns the dimensions in the second list if OK was pressed. After Cancel
 * it returns the initially selected dimensions, rebuilt from the table, so callers get the
 * original choice back unchanged.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.awt.Panel;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.NodeInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.DualSelector;
import com.ralnoro.visuals.OkCancelHelpDialog;

import java.awt.Frame;

class AxisSelectorDialog extends OkCancelHelpDialog {
	public static final String RB_KEY = "AxisSelectorDialog."; //$NON-NLS-1$

	public static final int COLUMN_AXIS = 0;
	public static final int ROW_AXIS = 1;

	protected transient DualSelector dualSelector;
	protected transient MultidimensionalTableInterface table;
	/**
	 * Always COLUMN_AXIS or ROW_AXIS, because the constructor passes it to getTitle first, which
	 * throws for any other value.
	 */
	protected transient int type;

	/**
	 * Both name arrays are matched against dimension names through dimensionContained, and either
	 * may be null, which matches nothing.
	 */
	private transient String[] excludedDimensions;
	private transient String[] selectedDimensions;
	/**
	 * Set only by cancel; it makes getSelectedMDDBNodes ignore the selector's lists and report the
	 * initial selection instead.
	 */
	private transient boolean buttonCancelled = false;

	public void initialize() {

		super.initialize();

		Panel panel = getMainPanel();
		panel.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, true, true, true));
		panel.setInsets(10, 10, 10, 10);

		dualSelector = new DualSelector();
		dualSelector.initialize();
		panel.add(dualSelector);
		// Must run after dualSelector is created above, because getAxis attaches its models to it;
		// with a null table, no lists are attached.
		getAxis(); // fill the lists.
	}

	private void getAxis() {
		if (table != null) {
			OrderedCollection oc = new OrderedCollection();
			OrderedCollection selOC = new OrderedCollection();
			try {
				DimensionInterface[] dimensions = table.getDimensions(0, -1);
				int cnt = dimensions.length;
				// The measure test applies only to dimensions that are this package's Dimension
				// class; other DimensionInterface implementations are never treated as measures.
				for (int i = 0; i < cnt; i++) {
					// remove the measure dimensions, remove the dimensions that were excluded.
					if (!(dimensions[i] instanceof Dimension && ((Dimension) dimensions[i]).isMeasure())
						&& !dimensionContained(dimensions[i], excludedDimensions)) {

						// if the dimension is selected, put it in the selected collection, otherwise the unselected. 
						if (dimensionContained(dimensions[i], selectedDimensions))
							selOC.add(new DimensionElement(dimensions[i])); //put in
						// selectedCollection;
						else
							oc.add(new DimensionElement(dimensions[i])); //put in unselected
								// collection.
					}
				}
			} catch (TableException ex) {
				// On failure, the dimensions gathered before the exception are still attached
				// below.
				ex.printStackTrace();
			}
			// The first list holds the choices not yet picked and the second the picked ones;
			// getSelectedMDDBNodes later reads the second.
			dualSelector.attachModel(oc);
			dualSelector.setList2ModelInterface(selOC);
		}
	}

	/**
	 * Compares dim's name with each entry using Util.equal; a null array or a failing getName both
	 * count as not contained.
	 */
	private boolean dimensionContained(DimensionInterface dim, String[] dimensions) {
		if (dimensions == null) {
			return false;
		}

		try {
			String name = dim.getName();
			int cnt = dimensions.length;
			for (int i = 0; i < cnt; i++) {
				if (Util.equal(name, dimensions[i]))
					return true;
			}
			return false;
		} catch (TableException ex) {
			ex.printStackTrace();
			return false;
		}

	}

	/**
	 * @SASHelp.Constructor Type="Constructor" Alias="" Desc="The Constructor method is used to construct a new instance of this visual Class"
	 */
	public AxisSelectorDialog(Frame parent,
		int type,
		MultidimensionalTableInterface table,
		String[] excludedDimensions,
		String[] selectedDimensions) {
		// getTitle is static because it runs before this instance exists; an unknown type throws
		// IllegalArgumentException here, before any field is set.
		super(parent, getTitle(type));
		this.type = type;
		this.table = table;
		this.excludedDimensions = excludedDimensions;
		this.selectedDimensions = selectedDimensions;
	}

	/**
	 * @SASHelp.Method Alias="" Desc="Get the initially selected dimensions as an array of nodes"
	 */
	private NodeInterface[] getSelectedDimensions() {
		// Returns null for no names or no matches. The order follows the table's dimension order,
		// not the array's, and unlike getAxis it does not drop measures or excluded names.
		if (selectedDimensions == null || selectedDimensions.length == 0) {
			return null;
		}
		OrderedCollection oc = new OrderedCollection();
		try {
			DimensionInterface[] dimensions = table.getDimensions(0, -1);
			int cnt = dimensions.length;
			for (int i = 0; i < cnt; i++) {
				if (dimensionContained(dimensions[i], selectedDimensions)) {
					oc.add(new DimensionElement(dimensions[i]));
				}
			}
		} catch (TableException ex) {
			ex.printStackTrace();
		}
		if (oc.count() == 0)
			return null;

		NodeInterface[] nodes = new NodeInterface[oc.count()];
		int cnt = nodes.length;
		for (int i = 0; i < cnt; i++) {
			nodes[i] = ((DimensionElement) oc.get(i)).dimension;
		}
		return nodes;
	}

	/**
	 * @SASHelp.Method Alias="" Desc="Get the selected MDDB Nodes in the dual selector as an array of nodes"
	 */
	public NodeInterface[] getSelectedMDDBNodes() {
		// After Cancel the user's edits to the lists are ignored.
		if (buttonCancelled)
			return getSelectedDimensions();

		//  ok button clicked.
		StaticOrderedCollectionInterface selItems = dualSelector.getList2Items();
		// An empty second list gives null rather than an empty array, matching
		// getSelectedDimensions.
		if (selItems == null || selItems.count() == 0) {
			return null;
		}
		NodeInterface[] nodes = new NodeInterface[selItems.count()];
		int cnt = nodes.length;
		for (int i = 0; i < cnt; i++) {
			nodes[i] = ((DimensionElement) selItems.get(i)).dimension;
		}
		return nodes;
	}

	public void cancel() {
		super.cancel();
		// The flag is set after the superclass's cancel handling has run.
		buttonCancelled = true;
	}

	/**
	 * @SASHelp.Method Alias="" Desc="Gets the DualSelector object"
	 * @SASHelp.Return Type="com.ralnoro.visuals.DualSelector" Desc="DualSelector object"
	 */
	public DualSelector getDualSelector() {
		return dualSelector;
	}

	private static String getTitle(int type) {
		switch (type) {
			case COLUMN_AXIS :
				return RB.getStringResource(RB_KEY, "columnAxisLabel.txt");
			case ROW_AXIS :
				return RB.getStringResource(RB_KEY, "rowAxisLabel.txt");
			default :
				throw new IllegalArgumentException("invalid type: " + type);
		}
	}

	/**
	 * Wraps a dimension so the selector lists show its label through toString, which gives null if
	 * the label cannot be read.
	 */
	class DimensionElement {
		DimensionInterface dimension;

		public DimensionElement(DimensionInterface dimension) {
			this.dimension = dimension;
		}

		public String toString() {
			try {
				return dimension.getLabel();
			} catch (TableException ex) {
				return null;
			}
		}
	}
}
