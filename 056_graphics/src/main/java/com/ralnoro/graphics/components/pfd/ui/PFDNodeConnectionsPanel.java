package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleInputInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleOutputInterface;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * 
 * Panel for viewing and editing the input and output connections of a node.
 * 
 */
public class PFDNodeConnectionsPanel extends javax.swing.JPanel implements ListSelectionListener, FocusListener {

    private static final String RB_KEY = "PFDNodeConnectionsPanel.";
    private PFDAbstractNode connectionNode;
    private javax.swing.JButton okButton;
    private javax.swing.JButton cancelButton;
    private JTable inputTable;
    private JTable outputTable;
    private Hashtable originalInputLinks;
    private Hashtable originalOutputLinks;
    private NodeConnectionsModel inputModel;
    private NodeConnectionsModel outputModel;
    private static final int defaultNumRowsVisible = 12;
    private static final int defaultTableWidth = 300; // Including ports columns and node descriptions
    private static final int maxPortColumnWidth = 100; // Maximum ports column width
    private static final Color gridColor = new Color(211, 211, 185);
    private static final int rowHeight = 21;
    private static final int cellPadding = 2;
    private final Color portColumnBackgroundColor = new Color(243, 243, 243);
    private PFDView view;
    public static final String CLOSE_VALUE_PROPERTY = "closeValue";
    public static final String UNINITIALIZED_VALUE = "valueUninitialized";
    public static final String OK_VALUE = "valueOK";
    public static final String CANCEL_VALUE = "valueCancel";
    private String closeValue = UNINITIALIZED_VALUE;
    private static final String ACTION_KEY_ENTER = "PFDNodeConnectionsPanel.actionKeyEnter";

    public PFDNodeConnectionsPanel(PFDView view) {
	this.view = view;
	init();
    }

    /**
     * Enable a help key on this GUI.
     *
     * @param help the SAS Java help instance.
     * @param docProd the book id.
     * @param id the help topic in the book id.
     */
    public void setSASJavaHelp(SASJavaHelp help, String docProd, String id) {
	if(null != help) {
	    help.enableHelpKey(this, docProd, id);
	} else {
	    // Without a help instance, the help and F1 bindings are removed from this panel's input
	    // map, so those keys do nothing here.
	    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0), null);
	    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), null);
	}

    }

    /**
     * Returns the close value associated with this dialog.
     *
     * @return the close value associated with this dialog.
     */
    public String getCloseValue() {
	return closeValue;
    }

    /**
     * Sets the close value associated with this dialog.
     *
     * @param closeValue the close value associated with this dialog.
     */
    public void setCloseValue(String closeValue) {
	Object oldValue = this.closeValue;
	this.closeValue = closeValue;
	// Closing is reported through a property change. OK and Cancel only set this value, and the
	// owner reacts to it. A Cancel is expected to be followed by restoreOriginalLinks.
	firePropertyChange(CLOSE_VALUE_PROPERTY, oldValue, closeValue);
    }

    /**
     * Initializes the GUI of this panel.
     */
    private void init() {
	originalInputLinks = new Hashtable();
	originalOutputLinks = new Hashtable();
	createGui();
	initKeyBindings();
    }

    private void initKeyBindings() {
	inputTable.getInputMap(JTable.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), ACTION_KEY_ENTER);
	inputTable.getActionMap().put(ACTION_KEY_ENTER, new EnterKeyAction());
	outputTable.getInputMap(JTable.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), ACTION_KEY_ENTER);
	outputTable.getActionMap().put(ACTION_KEY_ENTER, new EnterKeyAction());
    }

    /**
     * Sets the node that this panel is displaying the links for.
     *
     * @param connectionNode the node that this panel is displaying the links
     * for.
     */
    public void setConnectionNode(PFDAbstractNode connectionNode) {
	this.connectionNode = connectionNode;
	initFromSource();
    }

    /**
     * Returns the node that this panel is displaying the links for.
     *
     * @return the node that this panel is displaying the links for.
     */
    public PFDAbstractNode getConnectionNode() {
	return connectionNode;
    }

    /**
     * Creates the GUI components for the panel.
     */
    private void createGui() {
	setLayout(new BorderLayout());
	add(getMainTablesPanel(), BorderLayout.CENTER);
	add(getButtonsPanel(), BorderLayout.SOUTH);
    }

    private JPanel getButtonsPanel() {

	JPanel panel = new JPanel();
	FlowLayout layout = new FlowLayout();
	layout.setHgap(6);
	layout.setVgap(0);
	panel.setLayout(layout);

	Action okAction = new AbstractAction() {
	    public void actionPerformed(ActionEvent e) {
		setCloseValue(OK_VALUE);
	    }
	};
	okAction.putValue(Action.NAME, PFDDialogUtil.getOKButtonText());
	okButton = new JButton(okAction);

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

    private JPanel getMainTablesPanel() {

	JPanel panel = new JPanel();
	GridLayout layout = new GridLayout(1, 2);
	layout.setHgap(6);
	panel.setLayout(layout);
	panel.add(getInputsPanel());
	panel.add(getOutputsPanel());
	EmptyBorder border = new EmptyBorder(11, 11, 11, 11);
	panel.setBorder(border);

	JPanel panel2 = new JPanel(new BorderLayout());
	panel2.add(panel, BorderLayout.CENTER);
	panel2.add(PFDDialogUtil.getSeperatorComponent(), BorderLayout.SOUTH);
	return panel2;

    }

    private JPanel getInputsPanel() {
	JPanel inputsPanel = new JPanel(new BorderLayout());
	JPanel titlePanel = new JPanel(new BorderLayout());
	titlePanel.setBorder(new EmptyBorder(0, 0, 2, 0));
	JLabel title = new JLabel(RB.getStringResource(RB_KEY, "inputPortsTableTitle.txt"));
	titlePanel.add(title, BorderLayout.WEST);
	titlePanel.add(new JPanel(), BorderLayout.CENTER);
	inputsPanel.add(titlePanel, BorderLayout.NORTH);
	inputsPanel.add(getInputPortsScrollPane(), BorderLayout.CENTER);
	return inputsPanel;
    }

    private JPanel getOutputsPanel() {
	JPanel outputsPanel = new JPanel(new BorderLayout());
	JPanel titlePanel = new JPanel(new BorderLayout());
	titlePanel.setBorder(new EmptyBorder(0, 0, 2, 0));
	JLabel title = new JLabel(RB.getStringResource(RB_KEY, "outputPortsTableTitle.txt"));
	titlePanel.add(title, BorderLayout.WEST);
	titlePanel.add(new JPanel(), BorderLayout.CENTER);
	outputsPanel.add(titlePanel, BorderLayout.NORTH);
	outputsPanel.add(getOutputPortsScrollPane(), BorderLayout.CENTER);
	return outputsPanel;

    }

    private JScrollPane getInputPortsScrollPane() {
	inputModel = new NodeConnectionsModel(NodeConnectionsModel.TYPE_INPUT);
	inputTable = createNewTable(inputModel);
	JScrollPane scroll = new JScrollPane(inputTable);
	return scroll;
    }

    private JScrollPane getOutputPortsScrollPane() {
	outputModel = new NodeConnectionsModel(NodeConnectionsModel.TYPE_OUTPUT);
	outputTable = createNewTable(outputModel);
	JScrollPane scroll = new JScrollPane(outputTable);
	return scroll;
    }

    private JTable createNewTable(TableModel tm) {
	JTable table = new PFDTable();
	table.setModel(tm);
	table.setDefaultRenderer(NodeCellEntry.class, new PFDNodeCellRenderer());
	table.setDefaultEditor(NodeCellEntry.class, new PFDNodeCellEditor());
	DefaultTableCellRenderer portCellRenderer = new DefaultTableCellRenderer();
	portCellRenderer.setBackground(portColumnBackgroundColor);
	table.getColumnModel().getColumn(NodeConnectionsModel.PORT_COLUMN).setCellRenderer(portCellRenderer);
	((PFDTable)table).setColumnBackground(portColumnBackgroundColor, NodeConnectionsModel.PORT_COLUMN);
	table.addMouseMotionListener(new TableEditorMouseMotionListener(table));
	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	table.setGridColor(gridColor);
	table.setRowHeight(rowHeight);
	JTableHeader header = table.getTableHeader();
	header.setReorderingAllowed(false);
	table.getSelectionModel().addListSelectionListener(this);
	table.addFocusListener(this);
	table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
	return table;
    }

    private void initTableSizes() {

	TableColumnModel inColModel = inputTable.getColumnModel();
	TableColumnModel outColModel = outputTable.getColumnModel();
	TableColumn inPortColumn = inColModel.getColumn(NodeConnectionsModel.PORT_COLUMN);
	TableColumn outPortColumn = outColModel.getColumn(NodeConnectionsModel.PORT_COLUMN);
	int inPortColPrefWidth = getPortColumnWidth(inputTable);
	int outPortColPrefWidth = getPortColumnWidth(outputTable);
	// The port column width is capped at 100. The node column takes whatever is left of 300, for
	// example 300-80=220.
	inPortColPrefWidth = Math.min(inPortColPrefWidth, maxPortColumnWidth);
	outPortColPrefWidth = Math.min(outPortColPrefWidth, maxPortColumnWidth);
	inPortColumn.setPreferredWidth(inPortColPrefWidth);
	outPortColumn.setPreferredWidth(outPortColPrefWidth);

	TableColumn inNodeColumn = inColModel.getColumn(NodeConnectionsModel.NODE_COLUMN);
	TableColumn outNodeColumn = outColModel.getColumn(NodeConnectionsModel.NODE_COLUMN);
	// If the port column is at the 100 cap, the node column gets 200.
	inNodeColumn.setPreferredWidth(defaultTableWidth - inPortColPrefWidth);
	outNodeColumn.setPreferredWidth(defaultTableWidth - outPortColPrefWidth);

	// 21 x 12 = 252 pixels of viewport height, about twelve rows.
	int prefHeight = rowHeight * defaultNumRowsVisible;
	int prefWidth = defaultTableWidth;
	inputTable.setPreferredScrollableViewportSize(new Dimension(prefWidth, prefHeight));
	outputTable.setPreferredScrollableViewportSize(new Dimension(prefWidth, prefHeight));
    }

    private int getPortColumnWidth(JTable table) {
	TableModel model = table.getModel();
	TableCellRenderer renderer = table.getDefaultRenderer(model.getColumnClass(NodeConnectionsModel.PORT_COLUMN));
	TableCellRenderer headerRenderer = table.getTableHeader().getDefaultRenderer();
	TableColumn column = table.getColumnModel().getColumn(NodeConnectionsModel.PORT_COLUMN);
	// Passing a null table is accepted by the default header renderer. The header width acts as
	// the minimum for the column.
	Component comp = headerRenderer.getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0);
	int headerWidth = comp.getPreferredSize().width;
	int cellWidth = 0;
	for(int j = 0; j < table.getRowCount(); j++) {
	    comp = renderer.getTableCellRendererComponent(table, model.getValueAt(j, NodeConnectionsModel.PORT_COLUMN), false, false, j, NodeConnectionsModel.PORT_COLUMN);
	    // The widest cell plus 2 pixels of padding. With no rows, the header width alone decides.
	    cellWidth = Math.max(cellWidth, comp.getPreferredSize().width + cellPadding);
	}
	return Math.max(headerWidth, cellWidth);
    }

    private void initFromSource() {
	// Resets the close value first so a listener sees a fresh UNINITIALIZED value for each node
	// that is shown.
	setCloseValue(UNINITIALIZED_VALUE);
	// The original links must be captured before any edits, because restoreOriginalLinks on cancel
	// compares against this snapshot.
	initOriginalLinks();
	initInputTableFromSource(false);
	initOutputTableFromSource(false);
	if(inputTable.getRowCount() > 0) {
	    inputTable.setRowSelectionInterval(0, 0);
	} else if(outputTable.getRowCount() > 0) {
	    outputTable.setRowSelectionInterval(0, 0);
	}
	// Sizing must come after both models are filled, because the port column width is measured
	// from the rows now loaded.
	initTableSizes();
	inputTable.requestFocusInWindow();
    }

    private void initInputTableFromSource(boolean retainSelection) {
	int selection = inputTable.getSelectedRow();
	if(inputTable.isEditing()) {
	    // removeEditor drops the editor without calling stopCellEditing, so no editor value is
	    // committed.
	    inputTable.removeEditor(); // Otherwise, the editor shows with partially the old contents and partially the new contents
	}
	inputModel.updateData();
	// The old row index is restored after the reload. The row count may have changed, so it must
	// still fall inside the reloaded rows.
	if(retainSelection && selection >= 0) {
	    inputTable.setRowSelectionInterval(selection, selection); // Retain the user's selection
	}
    }

    private void initOutputTableFromSource(boolean retainSelection) {
	int selection = outputTable.getSelectedRow();
	if(outputTable.isEditing()) {
	    outputTable.removeEditor(); // Otherwise, the editor shows with partially the old contents and partially the new contents
	}
	outputModel.updateData();
	if(retainSelection && selection >= 0) {
	    outputTable.setRowSelectionInterval(selection, selection); // Retain the user's selection
	}
    }

    /**
     * Removes a link from the model.
     *
     * @param link the link to remove from the model.
     */
    private void removeLink(PFDLink link) {
	if(link == null || view == null || view.getModel() == null) {
	    return;
	}
	PFDAbstractNode fromNode = link.getFromPort().getParentNode();
	view.getModel().removePrimitive(link);
	// A link whose source is this node appears in the output table, so only that table is
	// reloaded; otherwise the link came from the input side.
	if(connectionNode == fromNode) {
	    initOutputTableFromSource(true);
	} else {
	    initInputTableFromSource(true);
	}
    }

    /**
     * Creates a new link between fromPort and toPort and adds it to the model.
     *
     * @param fromPort the source of the new link.
     * @param toPort the destination of the new link.
     */
    private void createLink(PFDPort fromPort, PFDPort toPort) {
	if(fromPort == null || toPort == null || view == null) {
	    return;
	}
	view.createLink(fromPort, toPort, null);
	// Same rule as removeLink: if the new link starts at this node, it belongs in the output
	// table.
	if(connectionNode == fromPort.getParentNode()) {
	    initOutputTableFromSource(true);
	} else {
	    initInputTableFromSource(true);
	}
    }

    /**
     * Redirects an existing link to toPort.
     *
     * @param link the existing link.
     * @param toPort the new destination of the link.
     */
    private void redirectLinkTo(PFDLink link, PFDPort toPort) {
	if(view != null) {
	    view.redirectLinkTo(link, toPort);
	    // Only output links get redirected to a new destination, so only the output table is
	    // reloaded.
	    initOutputTableFromSource(true);
	}
    }

    /**
     * Redirects an existing link from fromPort.
     *
     * @param link the existing link.
     * @param fromPort the new source of the link.
     */
    private void redirectLinkFrom(PFDLink link, PFDPort fromPort) {
	if(view != null) {
	    view.redirectLinkFrom(link, fromPort);
	    // Only input links get redirected from a new source, so only the input table is reloaded.
	    initInputTableFromSource(true);
	}
    }

    /**
     * Initializes the original links that were connected to the node.
     */
    private void initOriginalLinks() {
	originalInputLinks.clear();
	originalOutputLinks.clear();
	if(connectionNode == null) {
	    return;
	}
	if(connectionNode instanceof PFDMultipleInputInterface) {
	    PFDMultipleInputInterface mii = (PFDMultipleInputInterface)connectionNode;
	    for(int i = 0; i < mii.getNumInputPorts(); i++) {
		PFDPort p = mii.getInputPort(i);
		addOriginalInputLinks(p);
	    }
	} else {
	    addOriginalInputLinks(connectionNode.getInputPort());
	}

	if(connectionNode instanceof PFDMultipleOutputInterface) {
	    PFDMultipleOutputInterface moi = (PFDMultipleOutputInterface)connectionNode;
	    for(int i = 0; i < moi.getNumOutputPorts(); i++) {
		PFDPort p = moi.getOutputPort(i);
		addOriginalOutputLinks(p);
	    }
	} else {
	    addOriginalOutputLinks(connectionNode.getOutputPort());
	}
    }

    /**
     * Adds links from all source ports to toPort to the initial connections data structure.
     *
     * @param toPort the destination port of the connections to add.
     */
    private void addOriginalInputLinks(PFDPort toPort) {
	if(toPort == null) {
	    return;
	}
	List links = toPort.getToLinks();
	if(links == null || links.isEmpty()) {
	    return;
	} else {
	    List originalLinks = new Vector();
	    List originalPorts = new Vector();
	    for(int i = 0; i < links.size(); i++) {
		PFDLink l = (PFDLink)links.get(i);
		originalLinks.add(l);
		originalPorts.add(l.getFromPort());
	    }
	    // Element 0 holds the links and element 1 holds each link's source port at the same index.
	    // The restore step relies on that pairing even if a link has since been redirected.
	    originalInputLinks.put(toPort, new List[]{originalLinks, originalPorts});
	}
    }

    /**
     * Adds links from fromPort to all destination ports to the initial connections data structure.
     *
     * @param fromPort the source port of the connections to add.
     */
    private void addOriginalOutputLinks(PFDPort fromPort) {
	if(fromPort == null) {
	    return;
	}
	List links = fromPort.getFromLinks();
	if(links == null || links.isEmpty()) {
	    return;
	} else {
	    List originalLinks = new Vector();
	    List originalPorts = new Vector();
	    for(int i = 0; i < links.size(); i++) {
		PFDLink l = (PFDLink)links.get(i);
		originalLinks.add(l);
		originalPorts.add(l.getToPort());
	    }
	    // Element 0 holds the links and element 1 holds each link's destination port at the same
	    // index. The restore step relies on that pairing even if a link has since been redirected.
	    originalOutputLinks.put(fromPort, new List[]{originalLinks, originalPorts});
	}
    }

    /**
     * Restores the node's original links.
     */
    public void restoreOriginalLinks() {
	if(connectionNode == null) {
	    return;
	}
	if(connectionNode instanceof PFDMultipleInputInterface) {
	    PFDMultipleInputInterface mii = (PFDMultipleInputInterface)connectionNode;
	    for(int i = 0; i < mii.getNumInputPorts(); i++) {
		PFDPort p = mii.getInputPort(i);
		restoreOriginalInputLinks(p);
	    }
	} else {
	    restoreOriginalInputLinks(connectionNode.getInputPort());
	}

	if(connectionNode instanceof PFDMultipleOutputInterface) {
	    PFDMultipleOutputInterface moi = (PFDMultipleOutputInterface)connectionNode;
	    for(int i = 0; i < moi.getNumOutputPorts(); i++) {
		PFDPort p = moi.getOutputPort(i);
		restoreOriginalOutputLinks(p);
	    }
	} else {
	    restoreOriginalOutputLinks(connectionNode.getOutputPort());
	}
    }

    /**
     * Restores the original input connections of a port.
     * Removes input connections that were not connected initially.
     * Connects links that were initially connected.
     *
     * @param toPort the destination port to restore connections for.
     */
    private void restoreOriginalInputLinks(PFDPort toPort) {
	// Remove links connected currently, but not proviously
	if(toPort == null) {
	    return;
	}
	List currentLinks = toPort.getToLinks();
	Object o = originalInputLinks.get(toPort);
	// No entry means the port had no links when the panel was set up, so every link it has now was
	// added in this session.
	if(!(o instanceof List[])) {
	    // Was not connected originally
	    removeLinks(currentLinks);
	} else {
	    List originalLinks = ((List[])o)[0];
	    List originalFromPorts = ((List[])o)[1];
	    // Add or redirect previously connected links
	    for(int i = 0; i < originalLinks.size(); i++) {
		PFDLink originalLink = (PFDLink)originalLinks.get(i);
		// Ports already linked again get matched by link identity. A matched link is taken out of
		// currentLinks so the removeLinks call below only sees links added during this session.
		int currentLinkIndex = currentLinks.indexOf(originalLink);
		if(currentLinkIndex < 0) {
		    // Current connection is not connected, Create a new connection
		    view.createLink((PFDPort)originalFromPorts.get(i), toPort, originalLink);
		} else {
		    // Current connection is already connected to, Just reconnect originalLink from originalFromPort (though having the same value anyway)
		    view.redirectLinkFrom(originalLink, (PFDPort)originalFromPorts.get(i));
		    // getToLinks built this list for the call, so the port's own links stay as they are.
		    currentLinks.remove(currentLinkIndex);
		}
	    }
	    // Remove currently connected links that were not connected to before
	    removeLinks(currentLinks);
	}
    }

    /**
     * Restores the original output connections of a port.
     * Removes output connections that were not connected initially.
     * Connects links that were initially connected.
     *
     * @param fromPort the source port to restore connections from.
     */
    private void restoreOriginalOutputLinks(PFDPort fromPort) {
	// Remove links connected currently, but not proviously
	if(fromPort == null) {
	    return;
	}
	List currentLinks = fromPort.getFromLinks();
	Object o = originalOutputLinks.get(fromPort);
	// No entry means the port had no links when the panel was set up, so every link it has now was
	// added in this session.
	if(!(o instanceof List[])) {
	    // Was not connected originally
	    removeLinks(currentLinks);
	} else {
	    List originalLinks = ((List[])o)[0];
	    List originalToPorts = ((List[])o)[1];
	    // Add or redirect previously connected links
	    for(int i = 0; i < originalLinks.size(); i++) {
		PFDLink originalLink = (PFDLink)originalLinks.get(i);
		int currentLinkIndex = currentLinks.indexOf(originalLink);
		if(currentLinkIndex < 0) {
		    // Current connection is not connected, Create a new connection
		    view.createLink(fromPort, (PFDPort)originalToPorts.get(i), originalLink);
		} else {
		    // Current connection is already connected to, Just reconnect originalLink to originalToPort (though having the same value anyway)
		    view.redirectLinkTo(originalLink, (PFDPort)originalToPorts.get(i));
		    // getFromLinks built this list for the call, so the port's own links stay as they are.
		    currentLinks.remove(currentLinkIndex);
		}
	    }
	    // Remove currently connected links that were not connected to before
	    removeLinks(currentLinks);
	}
    }

    /**
     * Removes a list of links from the model.
     *
     * @param links the list of links to remove.
     */
    private void removeLinks(List links) {
	if(links == null || links.isEmpty()) {
	    return;
	}
	if(view == null || view.getModel() == null) {
	    return;
	}
	for(int i = 0; i < links.size(); i++) {
	    Object o = links.get(i);
	    if(o instanceof PFDLink) {
		view.getModel().removePrimitive((PFDLink)o);
	    }
	}
    }

    /**
     * ListSelectionListener interface
     */
    public void valueChanged(ListSelectionEvent e) {
	ListSelectionModel sourceModel = (ListSelectionModel)e.getSource();
	// The same listener serves both tables, so the event's selection model tells which table fired
	// it.
	JTable sourceTable = sourceModel == inputTable.getSelectionModel() ? inputTable : outputTable;

	// If the row under edit is changed, update cell for the editor
	if(sourceTable.isEditing()) {
	    int editRow = sourceTable.getEditingRow();
	    // Restarting the edit on the same cell repaints the editor with the new selection colors.
	    if(editRow >= e.getFirstIndex() && editRow <= e.getLastIndex()) {
		sourceTable.editCellAt(editRow, sourceTable.getEditingColumn());
	    }
	}
	// Clear the selection on the other table
	if(sourceModel.getMinSelectionIndex() >= 0) {
	    if(sourceTable == inputTable) {
		outputTable.clearSelection();
	    } else {
		inputTable.clearSelection();
	    }
	}
    }

    /**
     * FocusListener interface
     */
    public void focusGained(FocusEvent e) {
	JTable table = (JTable)e.getSource();
	if(table.getRowCount() == 0) {
	    return;
	}
	// A lead index that is out of range, or the -1 set by focusLost, falls back to row 0.
	int focusRow = table.getSelectionModel().getLeadSelectionIndex();
	if(focusRow >= 0 && focusRow < table.getRowCount()) {
	    table.setRowSelectionInterval(focusRow, focusRow);
	} else {
	    table.setRowSelectionInterval(0, 0);
	}
    }

    public void focusLost(FocusEvent e) {
	JTable table = (JTable)e.getSource();
	// Clearing the lead index on focus loss makes focusGained select row 0 the next time this
	// table gains focus, unless a click sets a new lead first.
	table.getSelectionModel().setLeadSelectionIndex(-1);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helper classes
    ///////////////////////////////////////////////////////////////////////////
    /**
     * The table model.
     */
    private class NodeConnectionsModel extends AbstractTableModel {

	public static final int TYPE_INPUT = 0;
	public static final int TYPE_OUTPUT = 1;
	public static final int PORT_COLUMN = 0;
	public static final int NODE_COLUMN = 1;
	// data[0] is a list of Strings of the ports, data[1] - the cell entries of the connected nodes
	private List ports;
	private List connectedNodes;
	private List[] data;
	private String portHeader;
	private String connectedNodeHeader;
	private int type = TYPE_INPUT;

	public NodeConnectionsModel(int type) {
	    setType(type);
	    ports = new Vector();
	    connectedNodes = new Vector();
	    data = new List[]{ports, connectedNodes};
	    portHeader = RB.getStringResource(RB_KEY, "portHeader.txt");
	    connectedNodeHeader = getConnectedNodeHeader(type);
	}

	private String getConnectedNodeHeader(int type) {
	    if(type == TYPE_INPUT) {
		return RB.getStringResource(RB_KEY, "inputNodeHeader.txt");
	    } else {
		return RB.getStringResource(RB_KEY, "outputNodeHeader.txt");
	    }
	}

	public void setType(int type) {
	    // Any value other than the two known types is ignored, and the type stays TYPE_INPUT.
	    if(type == TYPE_INPUT || type == TYPE_OUTPUT) {
		this.type = type;
	    }
	}

	public int getType() {
	    return type;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
	    if(columnIndex == NODE_COLUMN) {
		return true;
	    }
	    return false;
	}

	public Class getColumnClass(int columnIndex) {
	    if(columnIndex == PORT_COLUMN) {
		return String.class;
	    } else if(columnIndex == NODE_COLUMN) {
		return NodeCellEntry.class;
	    }
	    return super.getColumnClass(columnIndex);
	}

	public String getColumnName(int column) {
	    if(column == PORT_COLUMN) {
		return portHeader;
	    } else {
		return connectedNodeHeader;
	    }

	}

	public int getColumnCount() {
	    // The column count follows the data array, so it is always 2.
	    return data.length;
	}

	public int getRowCount() {
	    return ports.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
	    if(rowIndex < 0 || columnIndex < 0) {
		return null;
	    }
	    if(columnIndex < data.length) {
		List columnData = data[columnIndex];
		if(rowIndex < columnData.size()) {
		    return columnData.get(rowIndex);
		}
	    }
	    return null;

	}

	// Re-read the data from the node
	public void updateData() {
	    // Clear old data
	    ports.clear();
	    connectedNodes.clear();

	    if(connectionNode != null) {
		if(type == TYPE_INPUT) {
		    updateDataInput();
		} else {
		    updateDataOutput();
		}
	    }
	    fireTableDataChanged();

	}

	private void updateDataInput() {
	    if(connectionNode instanceof PFDMultipleInputInterface) {
		PFDMultipleInputInterface multiInputNode = (PFDMultipleInputInterface)connectionNode;
		for(int i = 0; i < multiInputNode.getNumInputPorts(); i++) {
		    PFDPort inputPort = multiInputNode.getInputPort(i);
		    List entries = getInputTableEntries(inputPort);
		    addData(entries);
		}
	    } else {
		PFDPort inputPort = connectionNode.getInputPort();
		List entries = getInputTableEntries(inputPort);
		addData(entries);
	    }
	}

	private void updateDataOutput() {
	    if(connectionNode instanceof PFDMultipleOutputInterface) {
		PFDMultipleOutputInterface multiOutputNode = (PFDMultipleOutputInterface)connectionNode;
		for(int i = 0; i < multiOutputNode.getNumOutputPorts(); i++) {
		    PFDPort outputPort = multiOutputNode.getOutputPort(i);
		    List entries = getOutputTableEntries(outputPort);
		    addData(entries);
		}
	    } else {
		PFDPort outputPort = connectionNode.getOutputPort();
		List entries = getOutputTableEntries(outputPort);
		addData(entries);
	    }
	}

	private void addData(List entries) {
	    if(entries == null) {
		return;
	    }
	    for(int i = 0; i < entries.size(); i++) {
		Object o = entries.get(i);
		if(o instanceof Object[]) {
		    Object[] rowData = (Object[])o;
		    // Each row array fills the parallel column lists in order. Index 0 is the port name
		    // and index 1 is the cell entry.
		    for(int k = 0; k < rowData.length && k < data.length; k++) {
			data[k].add(rowData[k]);
		    }
		}
	    }
	}

	private List getInputTableEntries(PFDPort port) {
	    // A port that fails these checks gives null, so addData adds no rows for it.
	    if(port != null && port.isValidToPort() && port.isValidInteractiveToPort()) {
		List entries = new Vector();
		String portName = PFDDialogUtil.getPortName(port);
		List links = port.getToLinks();
		for(int i = 0; i < links.size(); i++) {
		    PFDLink link = (PFDLink)links.get(i);
		    // Collapsed links get no row. Because of that, restore may still act on links that
		    // this table never showed.
		    if(!link.isCollapsed()) {
			InputNodeCellEntry nodeData = new InputNodeCellEntry(port, link);
			Object[] rowData = new Object[]{portName, nodeData};
			entries.add(rowData);
		    }
		}
		// A trailing row with an empty node and an edit action lets the user add a link when the
		// port accepts another one.
		if(port.canAcceptNewLink()) {
		    // Add an emtpy row
		    InputNodeCellEntry nodeData = new InputNodeCellEntry(port, null);
		    Object[] rowData = new Object[]{portName, nodeData};
		    entries.add(rowData);
		}
		return entries;
	    }
	    return null;
	}

	private List getOutputTableEntries(PFDPort port) {
	    if(port != null && port.isValidFromPort() && port.isValidInteractiveFromPort()) {
		List entries = new Vector();
		String portName = PFDDialogUtil.getPortName(port);
		List links = port.getFromLinks();
		for(int i = 0; i < links.size(); i++) {
		    PFDLink link = (PFDLink)links.get(i);
		    if(!link.isCollapsed()) {
			OutputNodeCellEntry nodeData = new OutputNodeCellEntry(port, link);
			Object[] rowData = new Object[]{portName, nodeData};
			entries.add(rowData);
		    }
		}
		// A trailing row with an empty node and an edit action lets the user add a link when the
		// port accepts another one.
		if(port.canDragNewLink()) {
		    // Add an emtpy row
		    OutputNodeCellEntry nodeData = new OutputNodeCellEntry(port, null);
		    Object[] rowData = new Object[]{portName, nodeData};
		    entries.add(rowData);
		}
		return entries;
	    }
	    return null;
	}
    }

    /**
     * The action when the user edits an input port connection.
     */
    private class InputEditAction extends AbstractAction {

	private PFDPort port;
	private PFDLink link;

	public InputEditAction(PFDPort port) {
	    this(port, null);
	}

	public InputEditAction(PFDPort port, PFDLink link) {
	    this.port = port;
	    this.link = link;
	    putValue(Action.SMALL_ICON, new EditIcon());
	}

	public void actionPerformed(ActionEvent e) {
	    PFDPort selectedPort = PFDNodeSelectorPanel.showNodeSelectorDialog(PFDNodeConnectionsPanel.this, view, port, link, NodeConnectionsModel.TYPE_INPUT);
	    if(selectedPort != null) {
		// EMPTY_PORT is the selector's signal to disconnect, so the existing link is removed
		// instead of being redirected.
		if(selectedPort == PFDNodeSelectorPanel.EMPTY_PORT) {
		    removeLink(link);
		} else {
		    if(link == null) {
			createLink(selectedPort, port);
		    } else {
			redirectLinkFrom(link, selectedPort);
		    }
		}
	    }
	}
    }

    /**
     * The action when the user edits an output port connection.
     */
    private class OutputEditAction extends AbstractAction {

	private PFDPort port;
	private PFDLink link;

	public OutputEditAction(PFDPort port) {
	    this(port, null);
	}

	public OutputEditAction(PFDPort port, PFDLink link) {
	    this.port = port;
	    this.link = link;
	    putValue(Action.SMALL_ICON, new EditIcon());
	}

	public void actionPerformed(ActionEvent e) {
	    PFDPort selectedPort = PFDNodeSelectorPanel.showNodeSelectorDialog(PFDNodeConnectionsPanel.this, view, port, link, NodeConnectionsModel.TYPE_OUTPUT);
	    // Unlike InputEditAction, there is no null check on the selected port here. A null result
	    // reaches createLink, which returns early, or it reaches redirectLinkTo.
	    if(selectedPort == PFDNodeSelectorPanel.EMPTY_PORT) {
		removeLink(link);
	    } else if(link == null) {
		createLink(port, selectedPort);
	    } else {
		redirectLinkTo(link, selectedPort);
	    }
	}
    }

    private class EditIcon implements Icon {

	public EditIcon() {
	}

	public int getIconHeight() {
	    return 16;
	}

	public int getIconWidth() {
	    return 16;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
	    g.setColor(Color.black);
	    g.fillRect(x + 3, y + 11, 2, 2);
	    g.fillRect(x + 7, y + 11, 2, 2);
	    g.fillRect(x + 11, y + 11, 2, 2);
	}
    }

    /**
     * This listener starts editing the editable cell under the mouse pointer when the mouse moves.
     */
    private class TableEditorMouseMotionListener extends MouseMotionAdapter {

	private JTable table;

	public TableEditorMouseMotionListener(JTable table) {
	    this.table = table;
	}

	public void mouseMoved(MouseEvent e) {
	    editCell(e);
	}

	private void editCell(MouseEvent e) {
	    TableColumnModel columnModel = table.getColumnModel();
	    int column = columnModel.getColumnIndexAtX(e.getX());
	    // The row is worked out from a fixed height, which holds because every row uses rowHeight.
	    // For example, y=50 with height 21 gives row 2.
	    int row = e.getY() / table.getRowHeight();

	    if(row >= table.getRowCount() || row < 0 || column >= table.getColumnCount() || column < 0) {
		return;
	    }
	    // Editing starts only when the pointer enters a different cell. Calling editCellAt again
	    // on every move over the same cell would rebuild the editor each time.
	    if(table.getEditingRow() != row || table.getEditingColumn() != column) {
		if(table.isCellEditable(row, column)) {
		    table.editCellAt(row, column, e);
		}
	    }
	}
    } // end of class private class TableEditorMouseMotionListener extends MouseMotionAdapter {

    /**
     * A wrapper class that holds the data of a table entry.
     */
    private abstract class NodeCellEntry {

	protected String description;
	protected Icon icon;
	protected Action action;

	public void setDescription(String description) {
	    this.description = description;
	}

	public String getDescription() {
	    return description;
	}

	public void setIcon(Icon icon) {
	    this.icon = icon;
	}

	public Icon getIcon() {
	    return icon;
	}

	public void setAction(Action action) {
	    this.action = action;
	}

	public Action getAction() {
	    return action;
	}
    }

    private class InputNodeCellEntry extends NodeCellEntry {

	public InputNodeCellEntry(PFDPort toPort, PFDLink link) {
	    super();
	    // A link that cannot be dragged gets no action, so the renderer hides its button and Enter
	    // does nothing on that row.
	    if(toPort != null && (link == null || link.isDraggable())) {
		setAction(new InputEditAction(toPort, link));
	    }
	    PFDPort fromPort = link == null ? null : link.getFromPort();
	    if(fromPort == null) {
		setDescription(PFDDialogUtil.getEmptyNodeName());
	    } else {
		PFDAbstractNode fromNode = fromPort.getParentNode();
		setDescription(PFDDialogUtil.getOutputNodePortDescription(fromNode, fromPort));
		setIcon(PFDDialogUtil.getNodeTypeIcon(fromNode));
	    }
	}
    }

    private class OutputNodeCellEntry extends NodeCellEntry {

	public OutputNodeCellEntry(PFDPort fromPort, PFDLink link) {
	    super();
	    if(fromPort != null && (link == null || link.isDraggable())) {
		setAction(new OutputEditAction(fromPort, link));
	    }
	    PFDPort toPort = link == null ? null : link.getToPort();
	    if(toPort == null) {
		setDescription(PFDDialogUtil.getEmptyNodeName());
	    } else {
		PFDAbstractNode toNode = toPort.getParentNode();
		setDescription(PFDDialogUtil.getInputNodePortDescription(toNode, toPort));
		setIcon(PFDDialogUtil.getNodeTypeIcon(toNode));
	    }
	}
    }

    /**
     * The editor of the node cells in the table.
     */
    private class PFDNodeCellEditor extends AbstractCellEditor implements TableCellEditor {

	PFDNodeCellRenderer renderer;
	JTable table;
	int editRow = -1;

	public PFDNodeCellEditor() {
	    renderer = new PFDNodeCellRenderer();
	    JButton editButton = renderer.getButton();
	    JLabel label = renderer.getLabel();
	    ActionListener actionListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // Stops editing before the button's own action opens the dialog. The table is reloaded
		    // afterwards, and an editor left open would show stale content.
		    stopCellEditing();
		}
	    };
	    editButton.addActionListener(actionListener);
	    MouseListener mouseListener = new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
		    if(table != null && editRow >= 0) {
			// A click on the editor component would not reach the table, so the editor selects its
			// row and returns focus to the table by hand.
			table.addRowSelectionInterval(editRow, editRow);
			table.requestFocusInWindow();
		    }
		}
	    };
	    editButton.addMouseListener(mouseListener);
	    label.addMouseListener(mouseListener);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	    this.table = table;
	    editRow = row;
	    // The renderer is shared, so the rollover state left from an earlier cell is cleared
	    // before it is shown as this row's editor.
	    renderer.getButton().getModel().setRollover(false);
	    return renderer.getTableCellRendererComponent(table, value, isSelected, false, row, column);
	}

	public Object getCellEditorValue() {
	    // The cell value is never written back. All changes go through the entry's Action and the
	    // view.
	    return null;
	}
    }

    /**
     * The renderer of the cells in the table,
     */
    private class PFDNodeCellRenderer extends JPanel implements TableCellRenderer {

	private JLabel label;
	private JButton button;
	private final Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

	public PFDNodeCellRenderer() {
	    setLayout(new BorderLayout());
	    label = new JLabel();
	    label.setBorder(new EmptyBorder(0, 2, 0, 0));
	    add(label, BorderLayout.CENTER);
	    button = new JButton();
	    button.setPreferredSize(new Dimension(20, 20));
	    button.setFocusable(false);
	    add(button, BorderLayout.EAST);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	    Color foreground;
	    Color background;
	    if(isSelected) {
		foreground = table.getSelectionForeground();
		background = table.getSelectionBackground();
	    } else {
		foreground = table.getForeground();
		background = table.getBackground();
	    }
	    super.setForeground(foreground);
	    label.setForeground(foreground);
	    super.setBackground(background);
	    label.setBackground(background);
	    setFont(table.getFont());
	    if(hasFocus) {
		Border border = null;
		if(isSelected) {
		    border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
		}
		if(border == null) {
		    border = UIManager.getBorder("Table.focusCellHighlightBorder");
		}
		setBorder(border);

		// The focus colors are applied only to editable cells that are not selected, the same way
		// the default table renderer does it.
		if(!isSelected && table.isCellEditable(row, column)) {
		    Color col;
		    col = UIManager.getColor("Table.focusCellForeground");
		    if(col != null) {
			super.setForeground(col);
		    }
		    col = UIManager.getColor("Table.focusCellBackground");
		    if(col != null) {
			super.setBackground(col);
		    }
		}
	    } else {
		setBorder(noFocusBorder);
	    }
	    setValue(value);

	    return this;
	}

	private void setValue(Object value) {
	    if(value instanceof NodeCellEntry) {
		NodeCellEntry nodeCell = (NodeCellEntry)value;
		label.setText(nodeCell.getDescription());
		label.setIcon(nodeCell.getIcon());
		Action action = nodeCell.getAction();
		button.setAction(action);
		// With no action the button is hidden. This covers links that cannot be dragged.
		if(action == null) {
		    button.setVisible(false);
		} else {
		    button.setVisible(true);
		}
	    } else {
		label.setText((value == null) ? "" : value.toString());
		label.setIcon(null);
		button.setAction(null);
	    }
	}

	public JButton getButton() {
	    return button;
	}

	public JLabel getLabel() {
	    return label;
	}
    }

    /**
     * The action when the user presses the enter key and therefore there is an implicit invokation of the "edit" action for this cell.
     */
    private class EnterKeyAction extends AbstractAction {

	public void actionPerformed(ActionEvent e) {
	    JTable table = (JTable)e.getSource();
	    int focusRow = table.getSelectionModel().getLeadSelectionIndex();
	    // Lead index can be -1 after focusLost clears it; getValueAt then returns null and the
	    // early return below makes Enter do nothing, rather than throwing.
	    NodeCellEntry entry = (NodeCellEntry)table.getValueAt(focusRow, NodeConnectionsModel.NODE_COLUMN);
	    if(entry == null) {
		return;
	    }
	    Action action = entry.getAction();
	    if(action != null) {
		// Runs the same edit action as the cell's button, so Enter opens the node selector dialog
		// for the lead row's port and link.
		action.actionPerformed(e);
	    }
	}
    }
}
