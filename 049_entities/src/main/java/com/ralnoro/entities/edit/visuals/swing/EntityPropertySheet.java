package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.EntityUtil;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.models.EntityToTableModelAdapter;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.EntityEditors;
import com.ralnoro.entities.persist.ParsedConfigurationXMLObject;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.Classes;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.transforms.StringToDateTransform;
import com.ralnoro.util.transforms.StringToDoubleTransform;
import com.ralnoro.util.transforms.StringToFloatTransform;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

/**
 * This class is used to provide a graphical property sheet representation of an
 * entity. A TableView shows the attributes of an AttributeGroup of the entity.
 * When subgroups are displayed, a drop down combo box above the table lets the
 * user select another group of attributes.
 */
public class EntityPropertySheet extends JComponent implements ActionListener, PropertyChangeListener {
	public static final String RB_KEY = "EntityPropertySheet.";

	/**
	 * Editor used for an attribute with no editor name and no enumeration items, and the fallback
	 * when a named editor cannot be loaded or built.
	 */
	protected static final String DEFAULT_EDITOR = EntityEditors.getEditorClassName(EntityEditors.STRING_EDITOR, "Java");

	/**
	 * Read-only editor given to every attribute whose descriptor reports it is not modifiable,
	 * whatever editor the descriptor names.
	 */
	protected static final String LABEL_EDITOR = EntityEditors.getEditorClassName(EntityEditors.STATIC_STRING_EDITOR, "Java");
	/** This is the entity used by this property sheet. */
	protected RemoteEntityInterface model;
	/** This is the table view used by this property sheet. */
	protected TableView tableView;
	/** This is the table model used by this property sheet. */
	protected EntityToTableModelAdapter tableModel;
	/**
	 * This is the attribute group whose attributes are displayed in the table.
	 */
	protected AttributeGroup attributeGroup;

	private Locale locale;
	private String noDefaultValueSetString;

	/**
	 * This combo box contains a list of the attribute groups of the configurable
	 * entity. When the user selects a new group from the combo box, all the
	 * attributes displayed in the table are replaced by the attributes in the
	 * selected group. If you don't want the combo box, use the third
	 * constructor version which accepts the displaySubgroups boolean.
	 */
	private JComboBox groupCombo;
	/** This is a table that specifies which attribute has which attribute editor. */
	protected Map editorMappings;
	/**
	 * This boolean will be cause the table model to show the strings provided
	 * in the EntityConfiguration.xml instead of 'No Default Value Set'.
	 */
	protected boolean noDefaultValueSetSpecified;

	private boolean displaySubgroups;
	private boolean displayExpertGroups;
	private boolean comboPopulated;
	private RemoteEntityInterface comboModel;

	protected int messageType;

	/**
	 * These statics are read and written through the accessors below, but initialize sizes the
	 * scroll pane with its own 300 by 150, so changing them alters no sheet built here.
	 */
	static int defaultWidth = 300;
	static int defaultHeight = 150;

	/**
	 * Accessor to defaultWidth
	 * 
	 * @return int defaultWidth
	 */
	public static int getDefaultWidth() {
		return defaultWidth;
	}
	/**
	 * Accessor to defaultWidth
	 * 
	 * @param newDefaultWidth int defaultWidth
	 */
	public static synchronized void setDefaultWidth(int newDefaultWidth) {
		defaultWidth = newDefaultWidth;
	}
	/**
	 * Accessor to defaultHeight
	 * 
	 * @return int defaultHeight
	 */
	public static int getDefaultHeight() {
		return defaultHeight;
	}
	/**
	 * Accessor to defaultHeight
	 * 
	 * @param newDefaultHeight int defaultHeight
	 */
	public static synchronized void setDefaultHeight(int newDefaultHeight) {
		defaultHeight = newDefaultHeight;
	}
	/**
	 * Returns the extended BeanInfo describing this class.
	 * 
	 * @return com.ralnoro.beans.ExtendedBeanInfo
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
		{{"Name", "defaultWidth"}, {"Default value", "300"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
		{{"Name", "defaultHeight"}, {"Default value", "150"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}}};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	} /**
	* Constructor for EntityPropertySheet.
	*/
	public EntityPropertySheet() {
		super();
		// The locale is set after initialize, so anything initialize reads through getLocale sees
		// null for this constructor only.
		initialize();
		this.locale = Locale.getDefault();
	}

	/**
	 * @param locale
	 */
	public EntityPropertySheet(Locale locale) {
		this.locale = locale;
		initialize();
	}
	/**
	 * Use this constructor version to choose whether the property sheet shows
	 * a drop down combo box displaying all the attribute groups of the
	 * configurable entity. When the user selects a new group from the combo
	 * box, the attributes displayed in the table are replaced by the
	 * attributes in the selected group.
	 *
	 * @param displaySubgroups
	 *            boolean
	 */
	public EntityPropertySheet(boolean displaySubgroups) {
		this.displaySubgroups = displaySubgroups;
		locale = Locale.getDefault();
		initialize();
	}
	/**
	 * Using this constructor version with displaySubgroups set will cause the
	 * property sheet to show a drop down combo box of the attribute groups of
	 * the configurable entity. When the user selects a new group from the
	 * combo box, the attributes displayed in the table are replaced by the
	 * attributes in the selected group.
	 *
	 * @param displaySubgroups
	 *            boolean
	 * @param displayExpertGroups
	 *            boolean, whether expert groups are listed too
	 */
	public EntityPropertySheet(boolean displaySubgroups, boolean displayExpertGroups) {
		this.displaySubgroups = displaySubgroups;
		this.displayExpertGroups = displayExpertGroups;
		locale = Locale.getDefault();
		initialize();
	}
	/**
	 * Use this constructor version in order to specify a TableView object other
	 * than the default.
	 *
	 * @param tableView
	 *            com.ralnoro.swing.visuals.tableview.TableView
	 */
	public EntityPropertySheet(TableView tableView) {
		this.tableView = tableView;
		locale = Locale.getDefault();
		initialize();
	}

	/**
	 * Sets up the layout, the optional group combo box and the table view.
	 */
	protected void initialize() {
		if (tableView == null) {
			tableView = new TableView();
		}
		// A negative count is passed through to the row header as is; the header is hidden a few
		// steps later in any case.
		tableView.getRowHeader().setCellsToSizeCount(-1);
		tableView.setRowAutoResizeMode(6);
		this.messageType = JOptionPane.ERROR_MESSAGE;
		// One grid row for the table alone, or two when the group combo sits above it.
		int numberOfEntries = 2;
		if (!displaySubgroups) {
			numberOfEntries = 1;
		}
		editorMappings = new HashMap();
		AutoSizingGridLayout layout = new AutoSizingGridLayout(numberOfEntries, 1, 10, 10, true, true, true);
		setLayout(layout);
		if (displaySubgroups) {
			groupCombo = new JComboBox();
			groupCombo.setRenderer(new GroupComboRenderer());
			add(groupCombo);
		}
		JScrollPane tablePane = new JScrollPane(tableView);
		// Fixed preferred size; defaultWidth and defaultHeight are not consulted here.
		tablePane.setPreferredSize(new Dimension(300, 150));
		tablePane.getViewport().add(tableView);
		add(tablePane);
		tableView.setRowHeaderVisible(false);
		tableView.setPopupMenuEnabled(false);
		tableView.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		tableView.setRowSelectionAllowed(true);
		tableView.setColumnSelectionAllowed(false);
		tableView.setCellSelectionEnabled(false);
		JTableHeader header = tableView.getTableHeader();
		if (header != null) {
			header.setReorderingAllowed(false);
		}
	}
	/**
	 * This method is used to get the entity that the property sheet is viewing
	 * / editing.
	 *
	 * @return com.ralnoro.entities.RemoteEntityInterface
	 */
	public RemoteEntityInterface getModel() {
		return model;
	}
	/**
	 * This method is used to set the entity that the property sheet is viewing /
	 * editing.
	 *
	 * @param entityModel com.ralnoro.entities.RemoteEntityInterface
	 * @param ag the attribute group to show, or null for the entity's own group
	 */
	public void setModel(RemoteEntityInterface entityModel, AttributeGroupInterface ag) {
		// The cast means ag must be an AttributeGroup; any other AttributeGroupInterface throws
		// ClassCastException here.
		attributeGroup = (AttributeGroup) ag;
		// With a null entity nothing else changes, yet attributeGroup has already been overwritten
		// above.
		if (entityModel != null) {
			model = entityModel;
			if (attributeGroup == null) {
				try {
					// A RemoteException is swallowed and attributeGroup stays null, which then
					// reaches the adapter and createAttributeEditors.
					attributeGroup = (AttributeGroup) model.getAttributeGroup();
				}
				catch (java.rmi.RemoteException re) {
				}
			}
			tableModel = new EntityToTableModelAdapter(model, attributeGroup, displaySubgroups, displayExpertGroups);
			tableModel.setContext("Java");
			// Editors must be built before the mappings are handed to the model, and
			// createAttributeEditors may set noDefaultValueSetSpecified, which is tested right
			// after.
			createAttributeEditors();
			tableModel.setEditorMappings(editorMappings);
			if (this.noDefaultValueSetSpecified) {
				tableModel.setNoDefaultValueSetString(this.noDefaultValueSetString);
			}
			tableModel.setLocale(locale);
			tableView.setLocale(locale);
			tableView.setModel(tableModel);
			tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			ListSelectionModel rowSM = tableView.getSelectionModel();
			// Each call adds another listener to the selection model, so after several group
			// changes one selection fires several listeners.
			rowSM.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					//Ignore extra messages.
					if (e.getValueIsAdjusting()) {
						return;
					}
					ListSelectionModel lsm = (ListSelectionModel) e.getSource();
					if (lsm.isSelectionEmpty()) {
					}
					else {
						int selectedRow = lsm.getMinSelectionIndex();
						TableCellEditor editor = tableView.getCellEditor(selectedRow, 1);
						if (editor instanceof MultiLineTextValueEditor) {
							// Based on the table's default row height, so reselecting the same
							// multi-line row sets the same height instead of growing it.
							tableView.setRowHeight(selectedRow, tableView.getRowHeight() * 3);
						}
					}
				}
			});
			// The combo is filled for each new entity; later calls for the same entity, including
			// those the combo's own actions trigger, leave its items and listener alone.
			if (displaySubgroups && (!comboPopulated || comboModel != model)) {
				groupCombo.removeActionListener(this);
				groupCombo.removeAllItems();
				javax.swing.tree.DefaultTreeModel groups = EntityUtil.getAttributeGroupsTreeModel(attributeGroup, displayExpertGroups);
				javax.swing.tree.DefaultMutableTreeNode root = (javax.swing.tree.DefaultMutableTreeNode) groups.getRoot();
				java.util.Enumeration nodes = root.preorderEnumeration();
				String groupName = null;
				javax.swing.tree.DefaultMutableTreeNode node;
				int attributeCount = 0;
				while (nodes.hasMoreElements()) {
					node = (javax.swing.tree.DefaultMutableTreeNode) nodes.nextElement();
					if (node.getUserObject() instanceof AttributeGroupInterface) {
						attributeCount = ((AttributeGroupInterface) node.getUserObject()).count(false);
						// Empty groups are dropped only when they are leaves; an empty group that
						// has subgroups stays so its children can be reached.
						if (attributeCount <= 0 && node.isLeaf()) {
							continue;
						}
						groupCombo.addItem(node.getUserObject());
					}
				}
				// Added after the items so filling the combo does not fire actionPerformed and
				// reload the model part way through.
				groupCombo.addActionListener(this);
				comboPopulated = true;
				comboModel = model;
			}
		}
	}
	/**
	 * This method is used to set the entity that the property sheet is viewing /
	 * editing.
	 *
	 * @param entityModel com.ralnoro.entities.RemoteEntityInterface
	 */
	public void setModel(RemoteEntityInterface entityModel) {
		if (entityModel != null) {
			model = entityModel;
			try {
				attributeGroup = (AttributeGroup) entityModel.getAttributeGroup();
				setModel(entityModel, attributeGroup);
			}
			catch (java.rmi.RemoteException re) {
			}
		}
	}
	/**
	 * Method actionPerformed.
	 *
	 * @param ev
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent ev) {
		// Reloads the sheet for the chosen group while keeping the current entity.
		if (groupCombo.getSelectedItem() instanceof AttributeGroupInterface) {
			setModel(model, (AttributeGroupInterface) groupCombo.getSelectedItem());
		}
	}
	/**
	 * Creates an editor and a renderer for each attribute shown in the table
	 * and records the editor of each attribute in editorMappings.
	 */
	protected void createAttributeEditors() {
		ArrayList al = (ArrayList) tableModel.getAttributeNames();
		int listSize = al.size();
		AttributeDescriptorInterface adi;
		AttributeValueEditorInterface editor = null;
		Class editorClass = null;
		AttributeTypeInterface ati = null;
		String editorName = null;
		for (int i = 0; i < listSize; i++) {
			// The second argument is passed as true; a null descriptor would throw on the next
			// line before the null check is reached.
			adi = attributeGroup.getAttributeDescriptor((String) al.get(i), true);
			ati = adi.getType();
			if (adi == null) {
				editorName = null;
			}
			else if (!adi.isModifiable()) {
				editorName = LABEL_EDITOR;
			}
			else {
				editorName = adi.getEditor("Java");
			}
			try {
				if (editorName == null) {
					String configXML = adi.getConfigurationXML();
					if (configXML == null) {
						// The loaded class is not used; the editor comes from createDefaultEditor,
						// which may return null.
						editorClass = Classes.loadClass(DEFAULT_EDITOR, null, this);
						editor = createDefaultEditor();
					}
					else {
						ParsedConfigurationXMLObject parsedObject = com.ralnoro.entities.persist.ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(configXML);
						if (parsedObject.getEnumerationItems() != null) {
							String editorClassName = EntityEditors.getEditorClassName(EntityEditors.COMBO_EDITOR, "Java");
							editorClass = Classes.loadClass(editorClassName, null, this);
							editor = (AttributeValueEditorInterface) editorClass.newInstance();
						}
						else {
							editorClass = Classes.loadClass(DEFAULT_EDITOR, null, this);
							editor = createDefaultEditor();
						}
					}
				}
				else {
					editorClass = Classes.loadClass(editorName, null, this);
					editor = (AttributeValueEditorInterface) editorClass.newInstance();
					if (editor instanceof ComboValueEditor) {
						// Once any attribute has a ComboValueEditor this flag stays true, and the
						// string from the last such editor wins for the whole table.
						this.noDefaultValueSetSpecified = true;
						//this editor is a ComboValueEditor. In order to force the display of the
						//'No Default Value Set' text if no default value set is specified then get the dropSet string
						//to use in the EntityTableModel.
						noDefaultValueSetString = ((ComboValueEditor) editor).getNoDefaultValueSetString();
					}
				}
			}
			catch (ClassNotFoundException cnfe) {
				// The name that failed to load is read as an editor key and looked up again; a
				// null editorName here yields a key lookup on null.
				String className = EntityEditors.getEditorClassName(editorName, "Java");
				if (className != null) {
					try {
						editorClass = Classes.loadClass(className, null, this);
						editor = (AttributeValueEditorInterface) editorClass.newInstance();
						if (editor instanceof ComboValueEditor) {
							this.noDefaultValueSetSpecified = true;
							//this editor is a ComboValueEditor. In order to force the display of the
							//'No Default Value Set' text if no default value set is specified then get the dropSet string
							//to use in the EntityTableModel.
							noDefaultValueSetString = ((ComboValueEditor) editor).getNoDefaultValueSetString();
						}
						// continue still runs the finally block below, so the editor loaded here
						// is configured and mapped like the others.
						continue;
					}
					catch (Exception e) {
						// A failure in the second attempt falls back to the string editor instead
						// of leaving the attribute without one.
						editor = createDefaultEditor();
						continue;
					}
				}
				editor = createDefaultEditor();
			}
			catch (InstantiationException ie) {
				editor = createDefaultEditor();
			}
			catch (IllegalAccessException ie) {
				editor = createDefaultEditor();
			}
			finally {
				// The finally runs on every path, so if createDefaultEditor returned null the
				// setEditInfo call below throws NullPointerException.
				if (editor instanceof SupportsGenericErrorHandlerInterface) {
					JOptionPaneErrorHandler errorHandler = new JOptionPaneErrorHandler(tableView);
					errorHandler.setMessageType(messageType);
					((SupportsGenericErrorHandlerInterface) editor).setGenericErrorHandler(errorHandler);
				}
				// The map is keyed by descriptor, not by attribute name.
				editorMappings.put(adi, editor);
				if (editor instanceof DefaultTableCellEditor) {
					((DefaultTableCellEditor) editor).setLocale(getLocale());
					if (ati != null) {
						// Doubles and floats always parse with US rules so a decimal point is read
						// the same whatever the display locale.
						if (ati.getSQLType() == Types.DOUBLE) {
							((DefaultTableCellEditor) editor).setOutputTransform(new StringToDoubleTransform(Locale.US));
						}
						else if (ati.getSQLType() == Types.FLOAT) {
							((DefaultTableCellEditor) editor).setOutputTransform(new StringToFloatTransform(Locale.US));
						}
						else if (ati.getSQLType() == Types.DATE) {
							StringToDateTransform dateTransform = new StringToDateTransform(getLocale());
							// Dates are entered as day, short month, two-digit year in English,
							// for example 05Mar24.
							dateTransform.setDateFormatter(new SimpleDateFormat("ddMMMyy", Locale.US));
							((DefaultTableCellEditor) editor).setOutputTransform(dateTransform);
						}
					}
				}
				editor.setEditInfo(model, (String) al.get(i));
				// Table row and column are shifted from the list index: attribute i goes in row i
				// + 1, column 2.
				tableView.setCellEditor(i + 1, 2, (TableCellEditor) editor.getEditGUI());

				DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) editor.getRendererGUI();
				renderer.setLocale(locale);

				tableView.setCellRenderer(i + 1, 2, renderer);
				if (editor instanceof MultiLineTextValueEditor) {
					// Registered once for each multi-line attribute, so with two such attributes
					// propertyChange runs twice per editor change.
					tableView.addPropertyChangeListener(this);
				}
			}
		}
	}
	/**
	 * This method is used to create the default string editor.
	 *
	 * @return the default editor, or null if it could not be created
	 */
	protected AttributeValueEditorInterface createDefaultEditor() {
		// Every failure, including any Throwable, is swallowed and null is returned.
		AttributeValueEditorInterface editor = null;
		Class editorClass = null;
		try {
			editorClass = Classes.loadClass(DEFAULT_EDITOR, null, this);
			editor = (AttributeValueEditorInterface) editorClass.newInstance();
		}
		catch (ClassNotFoundException cnfe) {
		}
		catch (InstantiationException ie) {
		}
		catch (IllegalAccessException ie) {
		}
		catch (Throwable e) {
		}
		return editor;
	}
	/**
	 * @return com.ralnoro.swing.visuals.tableview.TableView
	 */
	public TableView getTableView() {
		return tableView;
	}
	/**
	 * This method is used to get the locale for displaying the values of the
	 * configurable entity.
	 *
	 * @return java.util.Locale
	 * @see javax.swing.JComponent#getLocale()
	 */
	public Locale getLocale() {
		// Returns this sheet's own field, not the Swing component locale, and may be null before a
		// constructor has set it.
		return locale;
	}
	/**
	 * This method is used to set the locale for displaying the values of the
	 * configurable entity.
	 *
	 * @param locale
	 *            java.util.Locale
	 * @see javax.swing.JComponent#setLocale(Locale)
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
		// Before a model is set only the field changes; setModel applies it later.
		if (tableModel != null) {
			tableModel.setLocale(locale);
			tableView.setLocale(locale);
		}
	}
	/**
	 * Method getColumnName.
	 *
	 * @param columnIndex
	 *            int
	 * @return String
	 */
	public String getColumnName(int columnIndex) {
		if (tableModel != null) {
			return tableModel.getColumnName(columnIndex);
		}
		return null;
	}
	/**
	 * Method setColumnName.
	 *
	 * @param columnName
	 *            String
	 * @param columnIndex
	 *            int
	 */
	public void setColumnName(String columnName, int columnIndex) {
		if (tableModel != null) {
			tableModel.setColumnName(columnName, columnIndex);
		}
	}
	/**
	 * Method isDisplayExpertGroups.
	 *
	 * @return boolean
	 */
	public boolean isDisplayExpertGroups() {
		return displayExpertGroups;
	}
	/**
	 * This option is used when displaySubgroups = true. If true, the groupCombo
	 * will display attribute groups that are set to expert.
	 *
	 * @param b
	 *            boolean
	 */
	public void setDisplayExpertGroups(boolean b) {
		// Takes effect only at the next setModel, and does not refill a combo already populated.
		displayExpertGroups = b;
	}
	/**
	 * Method setDisplaySubgroups. This option allows the groupCombo to be
	 * toggled on.
	 *
	 * @param b
	 *            boolean
	 */
	public void setDisplaySubgroups(boolean b) {
		// Has no effect after construction, since initialize alone decides whether the combo
		// exists; with no combo, a later true makes setModel dereference a null groupCombo.
		displaySubgroups = b;
	}
	/**
	 * @see java.beans.PropertyChangeListener#propertyChange(PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("tableCellEditor") && evt.getNewValue() != null) {
			int row = tableView.getSelectedRow();
			// The returned editor is not used.
			tableView.getCellEditor(row, 1);
			if (evt.getNewValue() instanceof MultiLineTextValueEditor) {
				// Based on the table's default row height, not this row's current one, so repeated
				// events set the same height instead of growing it.
				tableView.setRowHeight(row, tableView.getRowHeight() * 3);
			}
		}
	}
	/**
	 * Method setGenericErrorHandlerMessageType.
	 *
	 * @param messageType
	 *            int
	 */
	public void setGenericErrorHandlerMessageType(int messageType) {
		// Only the standard JOptionPane message types are kept; anything else becomes
		// ERROR_MESSAGE. Editors built before this call keep their old type.
		if (messageType == JOptionPane.INFORMATION_MESSAGE) {
			this.messageType = messageType;
		}
		else if (messageType == JOptionPane.WARNING_MESSAGE) {
			this.messageType = messageType;
		}
		else if (messageType == JOptionPane.QUESTION_MESSAGE) {
			this.messageType = messageType;
		}
		else if (messageType == JOptionPane.PLAIN_MESSAGE) {
			this.messageType = messageType;
		}
		else {
			this.messageType = JOptionPane.ERROR_MESSAGE;
		}
	}
}
