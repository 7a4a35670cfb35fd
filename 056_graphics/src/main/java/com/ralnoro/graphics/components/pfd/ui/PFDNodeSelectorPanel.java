/*
 * Builds a modal dialog where the user picks a node, and then one of that node's ports, to connect
 * to a given port. The given port is either an input looking for a source or an output looking for
 * a target. showNodeSelectorDialog creates the panel, sets connectPort and an optional
 * connectLink, and calls initFromSource; that fills the table model from the view's model, sizes
 * the columns and preselects whatever the link is now attached to. Each table selection change
 * refills the port combo box from the model's port list for that node, so the combo index and the
 * list index always match. OK, Cancel and Enter set closeValue, whose property change hides the
 * dialog; getSelectedPort then turns the final selection into a port.
 */
package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDModel;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleInputInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleOutputInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The panel listens to its own table's selection model, so every row change rebuilds the port
 * choices shown below the table.
 */
public class PFDNodeSelectorPanel extends JPanel implements
		ListSelectionListener {
	/**
	 * Prefix passed with every resource key looked up in this class.
	 */
	private static final String RB_KEY = "PFDNodeSelectorDialog.";

	/**
	 * With TYPE_INPUT the connect port is an input, so the table lists nodes that have output
	 * ports; any other value is handled as the output case.
	 */
	public static final int TYPE_INPUT = 0;
	public static final int TYPE_OUTPUT = 1;
	
	/**
	 * Returned by getSelectedPort when the user confirms a row that holds no node, so callers can
	 * tell that choice apart from null.
	 */
	public static final PFDPort EMPTY_PORT = new PFDPort();
	
	private PFDView view;
	private JTable nodeTable;
	private JComboBox portComboBox;
	private JPanel portSelectionPanel;
	private NodeSelectorModel tableModel;
	private JButton okButton, cancelButton;

	/**
	 * connectLinkPort is not set directly; initFromSource derives it as the far end of
	 * connectLink, and it drives both port filtering and the initial selection.
	 */
	private PFDPort connectPort = null;
	private PFDLink connectLink = null;
	private PFDPort connectLinkPort = null;

	private String inputTitleFormat, outputTitleFormat;
	
	/**
	 * The viewport height is defaultNumRowsVisible times rowHeight, 8 * 21 = 168 pixels;
	 * cellPadding is added to each measured type cell width.
	 */
	private static final Color gridColor = new Color(211, 211, 185);

	private static final int rowHeight = 21;
	private static final int defaultNumRowsVisible = 8;
	private static final int maxTypeColumnWidth = 100;
	private static final int defaultTableWidth = 250;
	private static final int cellPadding = 2;

	/**
	 * The table model reads this when it is constructed to pick its node column header, so the
	 * constructor sets it before init; calling setType later does not change that header.
	 */
	private int type = TYPE_INPUT;

	public static final String CLOSE_VALUE_PROPERTY = "closeValue";

	public static final String UNINITIALIZED_VALUE = "valueUninitialized";
	public static final String OK_VALUE = "valueOK";
	public static final String CANCEL_VALUE = "valueCancel";

	/**
	 * windowClosing resets this to UNINITIALIZED_VALUE, so closing the window from its frame makes
	 * getSelectedPort return null.
	 */
	private String closeValue = UNINITIALIZED_VALUE;

	private static final String ACTION_KEY_ENTER = "PFDNodeSelectorPanel.actionKeyEnter";
	
	
	/**
	 * setType must run before init, because init builds the NodeSelectorModel, which reads type.
	 */
	public PFDNodeSelectorPanel(PFDView view, int type) {
		super();
		
		this.view = view;
		setType(type);

		init();
	}

	public void setConnectPort(PFDPort connectPort) {
		this.connectPort = connectPort;
	}

	public PFDPort getConnectPort() {
		return connectPort;
	}

	public void setConnectLink(PFDLink connectLink) {
		this.connectLink = connectLink;
	}

	public PFDLink getConnectLink() {
		return connectLink;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getCloseValue() {
		return closeValue;
	}

	/**
	 * The listener added in createDialog hides the dialog for any new value except
	 * UNINITIALIZED_VALUE; setting a value equal to the current one fires no event.
	 */
	public void setCloseValue(String closeValue) {
		Object oldValue = this.closeValue;

		this.closeValue = closeValue;

		firePropertyChange(CLOSE_VALUE_PROPERTY, oldValue, closeValue);
	}
	
	/**
	 * createGui must run before initKeyBindings, since the bindings are installed on nodeTable and
	 * portComboBox, which createGui creates.
	 */
	private void init() {
		inputTitleFormat = RB.getStringResource(RB_KEY, "inputTitle.fmt"); 
		outputTitleFormat = RB.getStringResource(RB_KEY, "outputTitle.fmt");
		
		createGui();

		initKeyBindings();
	}

	private void initKeyBindings() {
		// Enter, while focus is in the table or the combo box, runs the OK button's action through
		// EnterKeyAction.
		nodeTable.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), ACTION_KEY_ENTER);
		nodeTable.getActionMap().put(ACTION_KEY_ENTER, new EnterKeyAction());
		
		portComboBox.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), ACTION_KEY_ENTER);
		portComboBox.getActionMap().put(ACTION_KEY_ENTER, new EnterKeyAction());

		// TODO: do we want to allow escape to close the dialog? Right now,
		// the escape key events get ignored.
	}

	/**
	 * Order matters: connectLinkPort must be set before the table is filled, because port
	 * filtering keeps it, and the sizes are measured from the filled rows before the selections
	 * are made.
	 */
	private void initFromSource() {
		// we need the connect port for everything
		if ( connectPort == null ) {
			return;
		}

		// extract the port that I'm connected to on the link (if any)
		if ( connectLink == null ) {
			connectLinkPort = null;
		} else {
			// An input connect port sits at the link's to end, so the node to preselect owns the
			// from end; for an output it is the reverse.
			if ( type == TYPE_INPUT ) {
				connectLinkPort = connectLink.getFromPort();
			} else {
				connectLinkPort = connectLink.getToPort();
			}
		}

		initTableFromSource();

		initSizes();

		initSelections();
	}

	/**
	 * Clearing first fires valueChanged, which empties and disables the combo box; the later row
	 * selection fires it again and refills the box.
	 */
	private void initSelections() {
		// first, reset the currently selected row
		nodeTable.clearSelection();

		// make sure we have at least one row in the table
		if ( nodeTable.getRowCount() <= 0 ) {
			return;
		}

		if ( connectLinkPort == null ) {
			// there isn't any selected port on a node, so simply select
			// the first node
			nodeTable.setRowSelectionInterval(0, 0);
		} else {
			PFDAbstractNode parentNode = connectLinkPort.getParentNode();

			if ( parentNode == null ) {
				nodeTable.setRowSelectionInterval(0, 0);
			} else {
				// select the node's row
				int row = getNodeIndex(parentNode);
				// Selecting the row fires valueChanged at once, which fills portComboBox with this
				// node's ports, so the combo index can be set on the next lines.
				nodeTable.setRowSelectionInterval(row, row);

				// now try to select the port on the node
				List ports = tableModel.getNodePorts(parentNode);
				// The combo items were added in this list's order, so, for example, a link port
				// that is second in the list gives portIndex 1 and selects the second item.
				int portIndex = ports.indexOf(connectLinkPort);

				if ( portIndex >= 0 && portIndex < portComboBox.getItemCount() ) {
					portComboBox.setSelectedIndex(portIndex);
				}
			}
		}
	}

	/**
	 * Return the row index where the given node is displayed in
	 * the table, or -1 if the node isn't found in the table or
	 * if the given node is null.
	 */
	private int getNodeIndex(PFDAbstractNode node) {
		// Nodes are matched by identity, so a distinct but equal node does not count as a match.
		if ( node == null ) {
			return -1;
		}

		// iterate over the data in our model, rather than worrying
		// about row sorting
		for (int i=0; i < tableModel.getRowCount(); i++) {
			Object n = tableModel.getValueAt(i, NodeSelectorModel.NODE_COLUMN);

			if ( n == node ) {
				return i;
			}
		}

		return -1;
	}
	
	/**
	 * The chosen format gets the connect port's name as its only argument.
	 */
	private String getTitle() {
		String titleFormat = null;
		if ( type == TYPE_INPUT ) {
			titleFormat = inputTitleFormat;
		} else {
			titleFormat = outputTitleFormat;
		}			
		
		MessageFormat message = new MessageFormat(titleFormat);
		String title = message.format(new Object[] {PFDDialogUtil.getPortName(connectPort)});
		
		return title;
	}
	
	private void initTableFromSource() {
		tableModel.updateData();
	}
	
	private void initSizes() {
		// initialize the size of the type column
		TableColumnModel colModel = nodeTable.getColumnModel();
		// Example: a header 60 pixels wide and a widest cell of 118 + 2 = 120 give 120, which the
		// cap cuts down to 100 as the column's minimum width.
		TableColumn typeColumn = colModel.getColumn(NodeSelectorModel.TYPE_COLUMN);
		int typeColumnWidth = getTypeColumnWidth(nodeTable);
		typeColumnWidth = Math.min(typeColumnWidth, maxTypeColumnWidth);
		typeColumn.setMinWidth(typeColumnWidth);
		
		// The viewport is 250 by 168 pixels, about eight rows tall, whatever the number of rows.
		nodeTable.setPreferredScrollableViewportSize(new Dimension(defaultTableWidth,
				(defaultNumRowsVisible*rowHeight)));
		
		// set the width of the combo box to match the scrollpane;
		// TODO: link the UI properly to the model so we don't have to hack
		// things here
		Dimension prefSize = portComboBox.getPreferredSize();
		// Only the width is overridden, so the combo box keeps its own preferred height and lines
		// up with the table above.
		prefSize.width = defaultTableWidth;
		portComboBox.setPreferredSize(prefSize);
	}
	
    /**
     * Returns the wider of the rendered header and the widest rendered type cell, each cell
     * measured with the table's default renderer for the column's class; with no rows, the header
     * width wins.
     */
    private int getTypeColumnWidth(JTable table) {
        TableModel model = table.getModel();
        TableCellRenderer renderer = table.getDefaultRenderer(model.getColumnClass(NodeSelectorModel.TYPE_COLUMN));
        TableCellRenderer headerRenderer = table.getTableHeader().getDefaultRenderer();
        TableColumn column = table.getColumnModel().getColumn(NodeSelectorModel.TYPE_COLUMN);
        Component comp = headerRenderer.getTableCellRendererComponent(
                                     null, column.getHeaderValue(),
                                     false, false, 0, 0);
        int headerWidth = comp.getPreferredSize().width;
        
        int cellWidth = 0;
        
        for ( int j = 0; j < table.getRowCount(); j++) {
        	comp = renderer.getTableCellRendererComponent(
        								table, model.getValueAt(j, NodeSelectorModel.TYPE_COLUMN),
        								false, false, j, NodeSelectorModel.TYPE_COLUMN);
        	// Each cell's preferred width gets cellPadding added before it is compared with the
        	// running maximum.
        	cellWidth = Math.max(cellWidth, comp.getPreferredSize().width + cellPadding);
        }

        return Math.max(headerWidth, cellWidth);
    }	
	
	private void createGui() {
		setLayout(new BorderLayout());
		
		add(getSelectionPanel(), BorderLayout.CENTER);
		add(getButtonsPanel(), BorderLayout.SOUTH);
	}

	/**
	 * The buttons sit in a FlowLayout panel placed east, and an empty panel in the center takes up
	 * the spare width, so the buttons stay right-aligned.
	 */
	private JPanel getButtonsPanel() {
		JPanel panel = new JPanel();
		FlowLayout layout = new FlowLayout();
		layout.setHgap(6);
		layout.setVgap(0);
		panel.setLayout(layout);

		// OK button
		Action okAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// Setting OK_VALUE fires the close property change, which hides the dialog and
				// lets showNodeSelectorDialog return.
				setCloseValue(OK_VALUE);
			}
		};

		okAction.putValue(Action.NAME, PFDDialogUtil.getOKButtonText());
		okButton = new JButton(okAction);

		// Cancel button
		Action cancelAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				setCloseValue(CANCEL_VALUE);
			}
		};

		cancelAction.putValue(Action.NAME, PFDDialogUtil.getCancelButtonText());
		cancelButton = new JButton(cancelAction);

		panel.add(okButton);
		panel.add(cancelButton);
		panel.setBorder(new EmptyBorder(11, 0, 11, 5));

		JPanel buttonsPanel = new JPanel(new BorderLayout());
		buttonsPanel.add(new JPanel(), BorderLayout.CENTER);
		buttonsPanel.add(panel, BorderLayout.EAST);

		return buttonsPanel;
	}

	/**
	 * The node table fills the center and stretches; the port chooser sits below it, 6 pixels
	 * away.
	 */
	private JPanel getSelectionPanel() {
		JPanel selectionPanel = new JPanel();
		BorderLayout layout = new BorderLayout();
		layout.setVgap(6);
		selectionPanel.setLayout(layout);
		selectionPanel.setBorder(new EmptyBorder(11, 11, 11, 11));

		selectionPanel.add(getNodeSelectionPanel(), BorderLayout.CENTER);
		selectionPanel.add(getPortSelectionPanel(), BorderLayout.SOUTH);

		return selectionPanel;
	}

	private JPanel getNodeSelectionPanel() {
		JPanel nodeSelectionPanel = new JPanel(new BorderLayout());

		JPanel titlePanel = new JPanel(new BorderLayout());
		titlePanel.setBorder(new EmptyBorder(0, 0, 2, 0));
		
		JLabel title = new JLabel(RB.getStringResource(RB_KEY, "nodeTableTitle.txt"));

		titlePanel.add(title, BorderLayout.WEST);
		titlePanel.add(new JPanel(), BorderLayout.CENTER);

		nodeSelectionPanel.add(titlePanel, BorderLayout.NORTH);
		nodeSelectionPanel.add(getNodeSelectionScrollPane(), BorderLayout.CENTER);

		return nodeSelectionPanel;
	}

	private JScrollPane getNodeSelectionScrollPane() {
		return new JScrollPane(createNewTable());
	}

	/**
	 * Assigns the nodeTable and tableModel fields that every other method uses; the model's
	 * constructor reads the outer type.
	 */
	private JTable createNewTable() {
		nodeTable = new PFDTable();
		tableModel = new NodeSelectorModel();
		nodeTable.setModel(tableModel);

		nodeTable.getColumnModel().getColumn(NodeSelectorModel.NODE_COLUMN)
				.setCellRenderer(new PFDNodeCellRenderer());
		
		// With single selection, getSelectedRow is the whole selection, which both valueChanged
		// and getSelectedPort rely on.
		nodeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		nodeTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		nodeTable.setGridColor(gridColor);
		nodeTable.setRowHeight(rowHeight);

		nodeTable.setShowGrid(false);

		JTableHeader header = nodeTable.getTableHeader();
		header.setReorderingAllowed(false);

		nodeTable.getSelectionModel().addListSelectionListener(this);

		return nodeTable;
	}

	private JPanel getPortSelectionPanel() {
		portSelectionPanel = new JPanel(new BorderLayout());

		JPanel titlePanel = new JPanel(new BorderLayout());
		titlePanel.setBorder(new EmptyBorder(0, 0, 2, 0));
		
		JLabel title = new JLabel(RB.getStringResource(RB_KEY, "portComboTitle.txt"));

		titlePanel.add(title, BorderLayout.WEST);
		titlePanel.add(new JPanel(), BorderLayout.CENTER);

		portSelectionPanel.add(titlePanel, BorderLayout.NORTH);
		portSelectionPanel.add(getPortSelectionComboBox(), BorderLayout.CENTER);

		return portSelectionPanel;
	}

	private JComboBox getPortSelectionComboBox() {
		portComboBox = new JComboBox();

		return portComboBox;
	}

	/**
	 * Runs for every selection event, including adjusting ones, and always empties the combo box
	 * first, so it never shows ports that belong to a different row.
	 */
	public void valueChanged(ListSelectionEvent e) {
		int selectedRow = nodeTable.getSelectedRow();

		// remove the current contents of the combo box (if there is
		// anything in it is)
		portComboBox.removeAllItems();

		if ( selectedRow < 0 ) {
			// no lines are selected, so disable the drop down
		    portComboBox.setEnabled(false);
		} else {
			Object node = tableModel.getValueAt(selectedRow, NodeSelectorModel.NODE_COLUMN);
	
			// A row whose value is not a node has no ports, so the combo box stays empty and
			// disabled.
			if ( node instanceof PFDAbstractNode ) {
				initPortsFromNode((PFDAbstractNode)node);
			} else {
			    portComboBox.setEnabled(false);
			}
		}
	}

	/**
	 * Item names are added in port list order, which lets getSelectedPort map the combo index
	 * straight back into the same list.
	 */
	private void initPortsFromNode(PFDAbstractNode node) {
		// extract the port list from the selected node
		List ports = tableModel.getNodePorts(node);

		// initialize the combo box
		if ( ports == null || ports.isEmpty() ) {
		    portComboBox.setEnabled(false);
		} else {
		    portComboBox.setEnabled(true);

			for (int i=0; i < ports.size(); i++) {
				portComboBox.addItem(getPortName((PFDPort)ports.get(i)));
			}
		}
	}

	/**
	 * Ports listed for an input connect port belong to the other nodes' output sides, so they are
	 * named as output ports, and the other way round.
	 */
	private String getPortName(PFDPort port) {
		if ( type == TYPE_INPUT ) {
			return PFDDialogUtil.getOutputPortName(port);
		}

		return PFDDialogUtil.getInputPortName(port);		
	}

	/**
	 * Keeps one list per column, indexed by row, with data ordered so that a column index selects
	 * its list; nodePortTable maps each listed node to its connectable ports.
	 */
	private class NodeSelectorModel extends AbstractTableModel {
		public static final int NODE_COLUMN = 0;
		public static final int TYPE_COLUMN = 1;

		// store the data that goes in the table.
		private List nodes = new Vector();
		private List nodeTypes = new Vector();
		/**
		 * getColumnCount returns data.length, so adding a list here adds a column.
		 */
		private List [] data = { nodes, nodeTypes };

		// store the list of valid ports for each node
		private Hashtable nodePortTable = new Hashtable();

		private String nodeHeader;
		private String nodeTypeHeader;

		public NodeSelectorModel() {
			nodeHeader = getNodeHeader(type);
			nodeTypeHeader = RB.getStringResource(RB_KEY, "nodeTypeHeader.txt");
		}

		private String getNodeHeader(int type) {
			if ( type == TYPE_INPUT	) {
				return RB.getStringResource(RB_KEY, "inputNodeHeader.txt");
			}

			return RB.getStringResource(RB_KEY, "outputNodeHeader.txt");
		}

		/**
		 * Return the list of ports for the given node, or null if either
		 * the given node isn't valid, this model hasn't yet been intialized
		 * with any connection data, or the given node isn't in the model.
		 */
		public List getNodePorts(PFDAbstractNode node) {
			// Returns null for the blank row and for any node that was filtered out, since those
			// are never put into the table.
			if ( nodePortTable != null && node != null ) {
				return (List)nodePortTable.get(node);
			}

			return null;
		}

		/**
		 * @see javax.swing.table.TableModel#getColumnName(int)
		 */
		public String getColumnName(int column) {
			if ( column == NODE_COLUMN ) {
				return nodeHeader;
			}

			return nodeTypeHeader;
		}

		/**
		 * @see javax.swing.table.TableModel#getColumnCount()
		 */
		public int getColumnCount() {
			return data.length;
		}

		/**
		 * @see javax.swing.table.TableModel#getRowCount()
		 */
		public int getRowCount() {
			return nodes.size();
		}

		/**
		 * @see javax.swing.table.TableModel#getValueAt(int, int)
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			// Negative or out-of-range indices return null instead of throwing.
			if ( rowIndex < 0 || columnIndex < 0 ) {
				return null;
			}

			if ( columnIndex < data.length ) {
				List columnData = data[columnIndex];
				
				if ( rowIndex < columnData.size() ) {
					return columnData.get(rowIndex);
				}
			}

			return null;
		}

		/**
		 * All three structures are cleared together so rows and port lists stay in step; with no
		 * connectPort the table is left empty but still refreshed.
		 */
		public void updateData() {
			nodes.clear();
			nodeTypes.clear();
			nodePortTable.clear();
			
			if ( connectPort != null ) {
				if ( type == TYPE_INPUT ) {
					updateDataInput();
				} else {
					updateDataOutput();
				}
			}
			
			fireTableDataChanged();
		}

		private void updateDataInput() {
			if ( view == null ) {
				return;
			}
			
			PFDModel model = view.getModel();
			
			if ( model == null ) {
				return;
			}
			
			// add an empty node for this input
			addData(getNodeEntry(null));
			
			// get all the nodes in the model and make a list of
			// the valid ones
			Vector modelNodes = model.getAllNodes();
			
			for (int i=0; i < modelNodes.size(); i++) {
				PFDAbstractNode n = (PFDAbstractNode)modelNodes.get(i);
				List ports = getValidOutputPorts(n);
				
				// Nodes with no valid ports are left out entirely, so every listed node has a
				// non-empty port list.
				if ( ports != null && !ports.isEmpty() ) {
					nodePortTable.put(n, ports);
					addData(getNodeEntry(n));
				}
			}
		}
		
		private void updateDataOutput() {
			if ( view == null ) {
				return;
			}
			
			PFDModel model = view.getModel();
			
			if ( model == null ) {
				return;
			}
			
			// add an empty node for this output
			addData(getNodeEntry(null));
			
			// get all the nodes in the model and make a list of
			// the valid ones
			Vector modelNodes = model.getAllNodes();
			
			for (int i=0; i < modelNodes.size(); i++) {
				PFDAbstractNode n = (PFDAbstractNode)modelNodes.get(i);
				List ports = getValidInputPorts(n);
				
				// Same filtering as the input case, but it checks the nodes' input ports.
				if ( ports != null && !ports.isEmpty() ) {
					nodePortTable.put(n, ports);
					addData(getNodeEntry(n));
				}
			}
		}
		
		/**
		 * Appends one value per column; values past the column count are dropped, so each row
		 * stays aligned across the lists.
		 */
		private void addData(Object [] entry) {
			if ( entry == null ) {
				return;
			}
			
			for (int k=0; ( k < entry.length && k < data.length); k++) {
				data[k].add(entry[k]);
			}			
		}
		
		private Object [] getNodeEntry(PFDAbstractNode node) {
			Object [] entry;
			
			if ( node == null ) {
				// The blank entry has a null type, so its type cell is empty.
				entry = new Object[] { PFDDialogUtil.getEmptyNodeName(), null };
			} else {
				entry = new Object[] { node, PFDDialogUtil.getNodeTypeDescription(node) };
			}
			
			return entry;
		}
		
		/**
		 * Nodes with several outputs have each output checked; other nodes have only their single
		 * output port checked. The link's current far end is kept even if canPortsConnect would
		 * reject it.
		 */
		private List getValidOutputPorts(PFDAbstractNode node) {
			if ( node == null ) {
				return null;
			}
			
			List validPorts = new Vector();
			
			if ( node instanceof PFDMultipleOutputInterface ) {
				PFDMultipleOutputInterface moi = (PFDMultipleOutputInterface)node;

				for (int i=0; i < moi.getNumOutputPorts(); i++) {
					PFDPort port = moi.getOutputPort(i);
					
					if ( port == connectLinkPort ) {
						validPorts.add(port);
					} else if ( port != null && canPortsConnect(port, connectPort) ) {
						validPorts.add(port);
					}
				}
			} else {
				PFDPort port = node.getOutputPort();
				
				if ( port == connectLinkPort ) {
					validPorts.add(port);
				} else if ( port != null && canPortsConnect(port, connectPort) ) {
					validPorts.add(port);
				}
			}
			
			return validPorts;
		}
		
		private List getValidInputPorts(PFDAbstractNode node) {
			if ( node == null ) {
				return null;
			}
			
			List validPorts = new Vector();
			
			if ( node instanceof PFDMultipleInputInterface ) {
				PFDMultipleInputInterface mii = (PFDMultipleInputInterface)node;

				for (int i=0; i < mii.getNumInputPorts(); i++) {
					PFDPort port = mii.getInputPort(i);
					
					if ( port == connectLinkPort ) {
						validPorts.add(port);
					} else if ( port != null && canPortsConnect(connectPort, port) ) {
						validPorts.add(port);
					}
				}
			} else {
				PFDPort port = node.getInputPort();
				
				if ( port == connectLinkPort ) {
					validPorts.add(port);
				} else if ( port != null && canPortsConnect(connectPort, port) ) {
					validPorts.add(port);
				}
			}
			
			return validPorts;			
		}
		
		/**
		 * With an existing link it asks the far side's port whether it accepts the dragged link:
		 * for an output connect port, connectPort is fromPort and toPort.canDropToLink decides;
		 * otherwise fromPort.canDropFromLink decides.
		 */
		private boolean canPortsConnect(PFDPort fromPort, PFDPort toPort) {
			if ( fromPort == null || toPort == null ) {
				return false;
			}
			
			if ( connectLink != null ) {
				// use the UI to determine if the link can be connected here.
				// this check doesn't apply the constraint that only one link
				// can be attached to a single port.
				if ( connectPort == fromPort ) {
					return toPort.canDropToLink(connectLink);
				}
				
				return fromPort.canDropFromLink(connectLink);
			}
			
			// do we have the chance to create a new link?
			if ( !fromPort.canDragNewLink() || !toPort.canAcceptNewLink() ) {
				return false;
			}
			
			// if so, do a full validation... 
			PFDLink link = fromPort.createDragLink();
			
			return (link != null && link.isLinkSupported(fromPort, toPort));
		}
	}

	/**
	 * The node column shows each node's icon and name, while other values, such as the blank
	 * entry, go through the default text rendering.
	 */
	private class PFDNodeCellRenderer extends DefaultTableCellRenderer {
		/**
		 * @see javax.swing.table.DefaultTableCellRenderer#setValue(java.lang.Object)
		 */
		protected void setValue(Object value) {
			if ( value instanceof PFDAbstractNode ) {
				PFDAbstractNode node = (PFDAbstractNode)value;

				setIcon(PFDDialogUtil.getNodeTypeIcon(node));
				setText(PFDDialogUtil.getNodeName(node));
			} else {
				super.setValue(value);

				// The icon is cleared because the renderer component is reused from row to row and
				// could still hold the previous node's icon.
				setIcon(null);
			}
		}
	}

	/**
	 * Return the selected node port, or null if none was selected.
	 */
	public PFDPort getSelectedPort() {
		// Only a close through OK yields a port; Cancel or the window's close control give null.
		if ( getCloseValue() != OK_VALUE ) {
			return null;
		}

		if ( nodeTable.getSelectedRowCount() == 0 ) {
			return null;
		}
		
		Object selectedValue = tableModel.getValueAt(nodeTable.getSelectedRow(), NodeSelectorModel.NODE_COLUMN);

		if ( selectedValue instanceof PFDAbstractNode ) {
			PFDAbstractNode selectedNode = (PFDAbstractNode)selectedValue;
			
			int portIndex = portComboBox.getSelectedIndex();
			
			if ( portIndex >= 0 ) {
				List portList = tableModel.getNodePorts(selectedNode);
				
				if ( portList != null && portIndex < portList.size() ) {
					return (PFDPort)portList.get(portIndex);
				}
			}

			return null;		
		}
		
		// A confirmed row without a node gives EMPTY_PORT; a node row with no valid combo
		// selection gives null above.
		return EMPTY_PORT;
	}

	/**
	 * Blocks until the modal dialog is hidden, then reads the selection from the panel, which
	 * keeps its state after dispose; returns null at once if view or connectPort is null.
	 */
	public static PFDPort showNodeSelectorDialog(Component parentComponent,
			PFDView view, PFDPort connectPort, PFDLink connectLink, int type) {
		if ( view == null || connectPort == null ) {
			return null;
		}
		
		PFDNodeSelectorPanel selectorPanel = new PFDNodeSelectorPanel(view, type);
		selectorPanel.setConnectPort(connectPort);
		selectorPanel.setConnectLink(connectLink);
		// Must come after both setters, since it reads connectPort and connectLink.
		selectorPanel.initFromSource();

		String title = selectorPanel.getTitle();

		JDialog dialog = selectorPanel.createDialog(parentComponent, title);
		dialog.setVisible(true);
		dialog.dispose();

		return selectorPanel.getSelectedPort();
	}

	private JDialog createDialog(Component parentComponent, String title) {
		// The owner is the window that holds the parent component when it is a Frame or a Dialog;
		// otherwise the dialog has no owner.
		Window window = PFDDialogUtil.getWindowForComponent(parentComponent);
		JDialog dialog;
		if ( window instanceof Frame ) {
			dialog = new JDialog((Frame)window, title, true);
		} else if ( window instanceof Dialog ) {
			dialog = new JDialog((java.awt.Dialog)window, title, true);
		} else {
			dialog = new JDialog((Frame)null, title, true);
		}
		
		dialog.setComponentOrientation(this.getComponentOrientation());

		Container contentPane = dialog.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(this, BorderLayout.CENTER);

		dialog.setResizable(false);

		// When the look and feel draws window decorations, the native frame is removed, and the
		// root pane, which is the dialog's now that the panel has been added, is set to no
		// decoration style.
		if (JDialog.isDefaultLookAndFeelDecorated()) {
			boolean supportsWindowDecorations = 
				UIManager.getLookAndFeel().
				getSupportsWindowDecorations();
			if (supportsWindowDecorations) {
				dialog.setUndecorated(true);
				getRootPane().setWindowDecorationStyle(JRootPane.NONE);
			}
		}

		// The dialog is packed before it is positioned so that centering uses its final size.
		dialog.pack();
		dialog.setLocationRelativeTo(parentComponent);
		
		WindowAdapter adapter = new WindowAdapter() {
			private boolean gotFocus = false;

			// Resetting to UNINITIALIZED_VALUE makes the close listener ignore this event, and the
			// window closes by its default close operation instead.
			public void windowClosing(WindowEvent we) {
				setCloseValue(UNINITIALIZED_VALUE);
			}
		};
		
		dialog.addWindowListener(adapter);

		// Reacts only while the dialog is visible and only to this panel's close property, hiding
		// the dialog for OK or Cancel.
		addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				if ( dialog.isVisible() && event.getSource() == PFDNodeSelectorPanel.this
						&& event.getPropertyName().equals(CLOSE_VALUE_PROPERTY) ) {
					Object newValue = event.getNewValue();
					
					if ( newValue != null && newValue != UNINITIALIZED_VALUE ) {
						dialog.setVisible(false);
					}
				}
			}
		});

		return dialog;
	}
	
	/**
	 * Enter goes through the OK button's own action, so it does exactly what clicking OK does.
	 */
	private class EnterKeyAction extends AbstractAction {
		   public void actionPerformed(ActionEvent e) {
		      Action action = okButton.getAction();
		      if (action != null) {
		         action.actionPerformed(e);
		      }
		   }
	}
}
