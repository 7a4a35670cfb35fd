package com.ralnoro.expressions.visuals;

import com.ralnoro.swing.visuals.FlatSplitPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.tree.TreeModel;

/**
 * <b>ExpressionBuilderPanel</b> creates the user interface for the Expression Builder component.
 * 
 * <p>
 * <b>ExpressionBuilderPanel</b> manages all of the user interface components in
 * Expression Builder and the use of these components.
 * </p><p> 
 * Each of the components can be accessed via an accessor method (such as <b>getExpressionTextPane</b>)
 * or have a specific method to manipulate that component (such as <b>insertFromFunctionsList</b>).
 * </p><p>
 * You can also modify specific component visibility (such as <b>setTabPanelVisible</b>).
 * </p><p>
 * To integrate a custom panel with <b>ExpressionBuilderPanel</b>, add it as a tab
 * with addCustomTab. The custom panel must implement the
 * CustomTabInterface. For more information, see the
 * setSingleButtonInsertMode(boolean), isSingleButtonInsertMode(), setSingleButtonInsertInToolBar(boolean)
 * and isSingleButtonInsertInToolBar() methods.
 * </p>
 */
public class ExpressionBuilderPanel extends JPanel implements ExpressionBuilderInterface, DocumentListener
{

	/** The resource key name prefix.
	 */
	public static final String RB_KEY = "ExpressionBuilderPanel.";

	// Constants used to specify the desired default tabs; passed to the constructors.
	/** Constant that indicates to not add any default tabs
	 */
	public static final int TAB_NONE = 0;

	/** Constant that indicates to add the default 'Function' tab
	 */
	public static final int TAB_FUNCTIONS = 1;

	/** Constant that indicates to add the default 'Data Sources' tab
	 */
	public static final int TAB_DATA_SOURCES = 2;

	/**
	 * Constant that indicates no max line length.
	 */
	public static final int NO_MAX_LINE_LENGTH = -1;

	protected JPanel JPanel_ExpressionAndOkCancel;

	protected JPanel JPanel_OkCancel;

	protected JPanel JPanel_LabelAndExpression;

	protected JScrollPane JScrollPane_Expression;

	protected ImageIcon insertImage;

	protected OperationToolbar myToolBar;

	protected JSplitPane JSplitPane_ExpressionAndTools;

	protected JPanel JPanel_Operations;

	protected JPanel JPanel_Helpers;

	protected JPanel JPanel_Toolbar;

	protected JTabbedPane JTabbedPane_Chooser;

	// This variable tracks the behavior of the ExpressionBuilderPanel,
	// so that it can be turned on/off.
	/** When true, this is the default setting such that all the components should
	 * be shown. When false, then the display should be altered, so that the bulk of the text pane
	 * can be seen.
	 */
	protected boolean tabPanelVisible = true;

	/** After turning off the tab panel, this value will
	 * specify what the single insert button mode should be when restoring the tab panel.
	 */
	protected boolean _savedSingleButtonInsertMode = false;

	/** Variable to control if single button insert button should be in the toolbar
	 * or above the tabs.
	 */
	protected boolean _singleButtonInsertOnToolBar = false;

	protected boolean expressionLabelVisible = true;

	/** We need a few of these various combinations and they aren't
	 * going to change, so let's save them.
	 */
	private static SimpleAttributeSet selectTextSet = new SimpleAttributeSet();

	private static SimpleAttributeSet unselectTextSet = new SimpleAttributeSet();

	protected JButton JButton_Insert_InToolBar;

	protected JButton JButton_Insert_BeforeTabs;

	protected FunctionTreeSelector _functionTreeSelector;

	protected DataSourceTreeSelector _dataSourceTreeSelector;

	protected Vector customTabs;

	protected JButton undoButton;

	protected JButton redoButton;

	protected JButton JButton_Validate_BeforeTabs;

	protected ExpressionTextPane _expressionTextPane;

	protected JLabel JLabel_Expression;

	// Labels for the various components--using the "set" commands, these
	// will get updated
	protected String _expressionTextLabel = RB.getStringResource(RB_KEY,"ExpressionText.Label.txt");

	protected String _expressionTextToolTip = RB.getStringResource(RB_KEY,"ExpressionText.ToolTip.txt");

	protected String _insertBeforeToolBarLabel = RB.getStringResource(RB_KEY,"InsertButtonInToolbar.Label.txt");

	protected String _insertBeforeToolBarInitialToolTip = RB.getStringResource(RB_KEY,"InsertButtonInToolbar.ToolTip.Initial.txt");

	protected String _insertBeforeTabsLabel = RB.getStringResource(RB_KEY,"InsertButtonBeforeTabs.Label.txt");

	protected String _insertBeforeTabsInitialToolTip = RB.getStringResource(RB_KEY,"InsertButtonBeforeTabs.ToolTip.Initial.txt");

	protected String _functionsTabLabel = RB.getStringResource(RB_KEY,"FunctionsTab.Label.txt");

	protected String _functionsTabToolTip = RB.getStringResource(RB_KEY,"FunctionsTab.ToolTip.txt");

	protected String _dataSourcesTabLabel = RB.getStringResource(RB_KEY,"DataSourcesTab.Label.txt");

	protected String _dataSourcesTabToolTip = RB.getStringResource(RB_KEY,"DataSourcesTab.ToolTip.txt");

	protected String _validateButtonLabel = RB.getStringResource(RB_KEY,"ValidateButtonLabel.txt");

	protected String _validateButtonToolTip = RB.getStringResource(RB_KEY,"ValidateButton.ToolTip.txt");

	protected int _functionsTabIndex;

	protected int _dataSourcesTabIndex;

	protected int defaultTabsShown = TAB_FUNCTIONS | TAB_DATA_SOURCES;

	protected int maxLineLength;

	/**
	 * Constructs an ExpressionBuilderPanel with the default tabs.
	 */
	public ExpressionBuilderPanel()
	{
		init();
	}

	/**
	 * This version of the ExpressionBuilderPanel constructor allows you to
	 * specify the tabs that will be initialized by default (see the
	 * TAB_ constants for the choices).
	 * @param defaultTabsShown The aggregated int of all the tabs
	 * that you want to add to the tabbed pane. Have the value be
	 * an OR'd int of all the tabs desired.
	 */
	public ExpressionBuilderPanel(int defaultTabsShown)
	{
		this.defaultTabsShown = defaultTabsShown;
		init();
	}

	/**
	 * Constructs an ExpressionBuilderPanel with the given double buffering setting.
	 * @param isDoubleBuffered <i>true</i> indicates that double buffering is
	 * being used. Double buffering uses more memory, but it draws
	 * better.
	 */
	public ExpressionBuilderPanel(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
		init();
	}

	/**
	 * Constructs an ExpressionBuilderPanel with the given double buffering setting.
	 * This version of the ExpressionBuilderPanel constructor allows you to
	 * specify the tabs that will be initialized by default (see the
	 * TAB_ constants for the choices).
	 * @param isDoubleBuffered <i>true</i> indicates that double buffering is
	 * being used. Double buffering uses more memory, but it draws
	 * better.
	 * @param defaultTabsShown The aggregated int of all the tabs
	 * that you want to add to the tabbed pane. Have the value be
	 * an OR'd int of all the tabs desired.
	 */
	public ExpressionBuilderPanel(boolean isDoubleBuffered, int defaultTabsShown)
	{
		super(isDoubleBuffered);
		this.defaultTabsShown = defaultTabsShown;
		init();
	}

	/**
	 * Constructs an ExpressionBuilderPanel.
	 * Initializes the layout from the passed-in parameter.
	 * @param layout The LayoutManager for this Panel.
	 */
	public ExpressionBuilderPanel(LayoutManager layout)
	{
		super(layout);
		init();
	}

	/**
	 * Constructs an ExpressionBuilderPanel.
	 * Initializes the layout from the passed-in parameter.
	 * This particular version allows you to specify the default
	 * tabs you wish be initialized (see the TAB_ constants
	 * for the choices).
	 * @param layout The LayoutManager for this Panel.
	 * @param defaultTabsShown The aggregated int of all the tabs
	 * that you want to add to the tabbed pane. Have the value be
	 * an OR'd int of all the tabs desired.
	 */
	public ExpressionBuilderPanel(LayoutManager layout, int defaultTabsShown)
	{
		super(layout);
		this.defaultTabsShown = defaultTabsShown;
		init();
	}

	/**
	 * Constructs an ExpressionBuilderPanel with the given LayoutManager
	 * and double buffering setting.
	 * @param layout The LayoutManager for this Panel.
	 */
	public ExpressionBuilderPanel(LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
		init();
	}

	/**
	 * Constructs an ExpressionBuilderPanel with the given LayoutManager
	 * and double buffering setting.
	 * This particular version allows you to specify the default
	 * tabs you wish be initialized (see the TAB_ constants
	 * for the choices).
	 * @param layout The LayoutManager for this Panel.
	 * @param defaultTabsShown The aggregated int of all the tabs
	 * that you want to add to the tabbed pane. Have the value be
	 * an OR'd int of all the tabs desired.
	 */
	public ExpressionBuilderPanel(LayoutManager layout, boolean isDoubleBuffered, int defaultTabsShown)
	{
		super(layout, isDoubleBuffered);
		this.defaultTabsShown = defaultTabsShown;
		init();
	}

	/**
	 * An internal method that the constructors use to create all the components,
	 * initialize them, and make them ready for use.
	 */
	public void init()
	{
		// Runs before any component exists, so every constructor starts with no line-length limit
		// unless a caller changes it afterwards.
		setMaximumLineLength(NO_MAX_LINE_LENGTH);

		// create all of the components of this UI
		setEnabled(false);
		// Components must exist before initConnections, which attaches listeners to the buttons,
		// tabs, toolbar and text pane built here.
		createComponents();
		repaint(0);
		initConnections();
		validate();
		setEnabled(true);
		repaint();

		// let's get the bottom button states correct (undo and redo)
		setUndoRedoSensitivities();
	}

	/**
	 * Called when this ExpressionBuilderPanel is no longer used. For clean up.
	 */
	public void dispose()
	{
		if (_expressionTextPane != null)
		{
			_expressionTextPane.dispose();
		}
	}

	/////////////////////////////////////////////////////////
	// PROTECTED SUBCOMPONENT METHODS
	/////////////////////////////////////////////////////////
	private String helpSetDocProd = "expbuild";

	private String helpSetMapID = "expbldwindow";

	public String getDefaultHelpProduct()
	{
		return helpSetDocProd;
	}

	public String getDefaultHelpMapID()
	{
		return helpSetMapID;
	}

	/**
	 * Creates and lays out all of the components of this panel.
	 */
	public void createComponents()
	{
		try
		{
			setName("JPanel_ExpressionBuilderPanel");
			setLayout(new GridBagLayout());

			setName("JPanel_ExpressionBuilder");

			// Let's first add up the images and helpers
			// For the Expression and OK cancel panel
			insertImage = findImageIcon("InsertIntoExpressionAbove.image");

			// For Expression and OK cancel panel
			JPanel_ExpressionAndOkCancel = new JPanel();
			JPanel_ExpressionAndOkCancel.setLayout(new GridBagLayout());
			JPanel_ExpressionAndOkCancel.setName("JPanel_ExpressionAndOkCancel");
			JPanel_ExpressionAndOkCancel.setOpaque(false);
			JPanel_ExpressionAndOkCancel.setBorder(new EmptyBorder(0, 0, 3, 0));

			// Construct the label and the text pane, and associate them
			JLabel_Expression = Mnemonics.newMnemonicLabel(_expressionTextLabel);
			JLabel_Expression.setOpaque(false);

			_expressionTextPane = new ExpressionTextPane();
			_expressionTextPane.setName("ExpressionTextPane");
			_expressionTextPane.setToolTipText(_expressionTextToolTip);
			JLabel_Expression.setLabelFor(_expressionTextPane);

			// Set the selection and unselection attributes
			StyleConstants.setBackground(selectTextSet, SystemColor.textInactiveText);
			StyleConstants.setBackground(unselectTextSet, SystemColor.text);

			// Construct the embedded scroll pane with the text area within it.
			JScrollPane_Expression = new JScrollPane(_expressionTextPane);
			JScrollPane_Expression.setName("JScrollPane_Expression");
			JScrollPane_Expression.setOpaque(false);
			setExpressionLabelVisible(expressionLabelVisible);

			// Add the label together with the scroll pane on the left
			JPanel_LabelAndExpression = new JPanel();
			JPanel_LabelAndExpression.setLayout(new GridBagLayout());
			JPanel_LabelAndExpression.setName("JPanel_LabelAndExpression");
			JPanel_LabelAndExpression.setOpaque(false);
			JPanel_LabelAndExpression.add(JLabel_Expression, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
			JPanel_LabelAndExpression.add(JScrollPane_Expression, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 4, 0, 0), 1, 1));

			// Add the label panel to the left of the grid
			JPanel_ExpressionAndOkCancel.add(JPanel_LabelAndExpression, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			// OK cancel button
			JPanel_OkCancel = new JPanel();
			JPanel_OkCancel.setLayout(new GridBagLayout());
			JPanel_OkCancel.setName("JPanel_OkCancel");
			JPanel_OkCancel.setOpaque(false);
			JPanel_OkCancel.setBorder(new EmptyBorder(2, 2, 3, 2));

			// then add the ok_cancel panel
			JPanel_ExpressionAndOkCancel.add(JPanel_OkCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			// Create toolbar
			JPanel_Toolbar = createAndLayoutToolbar();
			JPanel_ExpressionAndOkCancel.add(JPanel_Toolbar, new GridBagConstraints(0, 9, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 2, 4), 0, 0));

			// Helper Panels
			JPanel_Helpers = new JPanel();
			JPanel_Helpers.setLayout(new GridBagLayout());
			JPanel_Helpers.setName("JPanel_Helpers");

			// Undo and redo buttons--controlled by setUndoRedoButtonsVisible
			JPanel undoRedoPanel = new JPanel();
			undoButton = new JButton();
			undoButton.setVisible(true);
			undoRedoPanel.add(undoButton);
			redoButton = new JButton();
			redoButton.setVisible(true);
			undoRedoPanel.add(redoButton);
			JPanel_Helpers.add(undoRedoPanel, new GridBagConstraints(1, 0, 1, 1, 2.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 4, 0, 4), 0, 0));

			// Validate button, hidden by default, controlled via setValidationButtonVisible
			JButton_Validate_BeforeTabs = Mnemonics.newNmemonicButton(_validateButtonLabel);
			JButton_Validate_BeforeTabs.setName("JButton_Validate_BeforeTabs");
			JButton_Validate_BeforeTabs.setToolTipText(_validateButtonToolTip);
			JButton_Validate_BeforeTabs.setVisible(false);
			JPanel_Helpers.add(JButton_Validate_BeforeTabs, new GridBagConstraints(3, 0, 1, 1, 2.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 4, 0, 4), 0, 0));

			// Insert button
			JButton_Insert_BeforeTabs = Mnemonics.newNmemonicButton(insertImage, _insertBeforeTabsLabel);
			JButton_Insert_BeforeTabs.setName("JButton_Insert_BeforeTabs");
			JButton_Insert_BeforeTabs.setToolTipText(_insertBeforeTabsInitialToolTip);
			// With the initial field values both single insert buttons start hidden, so the panel
			// starts in per-tab insert mode.
			boolean initiallyShowInsert_beforeTabs = _savedSingleButtonInsertMode && !_singleButtonInsertOnToolBar;
			JButton_Insert_BeforeTabs.setVisible(initiallyShowInsert_beforeTabs);
			JPanel_Helpers.add(JButton_Insert_BeforeTabs, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 4, 0, 4), 0, 0));

			// Start of Tabbed Pane
			JTabbedPane_Chooser = new JTabbedPane();
			JTabbedPane_Chooser.setName("JTabbedPane_Chooser");
			JTabbedPane_Chooser.setOpaque(false);
			JTabbedPane_Chooser.setFocusable(true);
			// If set to be single button mode, then remove the buttons in
			// the tab selectors
			boolean initiallyShowInsert_onTabs = !_savedSingleButtonInsertMode;

			if ((defaultTabsShown & TAB_FUNCTIONS) != 0)
			{
				_functionTreeSelector = new FunctionTreeSelector();
				_functionTreeSelector.setInsertButtonVisible(initiallyShowInsert_onTabs);
				addFunctionsTab();
			}
			if ((defaultTabsShown & TAB_DATA_SOURCES) != 0)
			{
				_dataSourceTreeSelector = new DataSourceTreeSelector();
				_dataSourceTreeSelector.setInsertButtonVisible(initiallyShowInsert_onTabs);
				addDataSourcesTab();
			}
			// Without a functions tab the stored index stays 0, so the first tab present is
			// selected instead.
			setTabSelected(getFunctionsTabIndex()); //Default is to have the function tab selected
			// Must run after the default tabs are added, because it reads their mnemonics; tabs
			// added later get no hidden label.
			doBugFixForTabHotKeys();

			JPanel_Helpers.add(JTabbedPane_Chooser, new GridBagConstraints(1, 1, 0, 0, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(2, 4, 2, 4), 0, 0));

			JPanel_ExpressionAndOkCancel.setMinimumSize(new Dimension(350, 100));
			JPanel_ExpressionAndOkCancel.setPreferredSize(new Dimension(460, 100));

			setupHelperSizes();

			// Set up the split pane between the expression area and the helpers
			FlatSplitPane splitExpressionAndTools = new FlatSplitPane(2, 5, 5);
			JSplitPane_ExpressionAndTools = splitExpressionAndTools.getSplitter();
			JSplitPane_ExpressionAndTools.setTopComponent(JPanel_ExpressionAndOkCancel);
			JSplitPane_ExpressionAndTools.setBottomComponent(JPanel_Helpers);
			JSplitPane_ExpressionAndTools.setContinuousLayout(true);
			JSplitPane_ExpressionAndTools.setDividerSize(3);
			JSplitPane_ExpressionAndTools.setName("JSplitPane_ExpressionAndTools");
			JSplitPane_ExpressionAndTools.setOpaque(false);
			JSplitPane_ExpressionAndTools.setResizeWeight(0.0);

			add(JSplitPane_ExpressionAndTools, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			// Applied after the components are created, so that the
			// various panels are correctly laid out.
			setReadOnly(m_readOnly);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	JPanel createAndLayoutToolbar()
	{
		//Main panel to hold the toolbar in the GridBagLayout
		JPanel toolbar = new JPanel();
		toolbar.setBorder(null);
		toolbar.setLayout(new GridBagLayout());
		toolbar.setName("JPanel_Toolbar");
		toolbar.setOpaque(false);

		// Operations Toolbar
		myToolBar = new OperationToolbar(new DefaultOperationList());
		myToolBar.setName("JPanel_Operations");
		toolbar.add(myToolBar, new GridBagConstraints(0, 0, 1, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 0, 0), 0, 0));

		// Creates a special insert button, that is only used when single button insert mode
		// is used.
		JButton_Insert_InToolBar = Mnemonics.newNmemonicButton(insertImage, _insertBeforeToolBarLabel);
		JButton_Insert_InToolBar.setName("JButton_Insert_InToolBar");
		JButton_Insert_InToolBar.setToolTipText(_insertBeforeToolBarInitialToolTip);
		boolean initiallyShowInsert_inToolbar = _savedSingleButtonInsertMode && _singleButtonInsertOnToolBar;
		JButton_Insert_InToolBar.setVisible(initiallyShowInsert_inToolbar);
		toolbar.add(JButton_Insert_InToolBar, new GridBagConstraints(1, 0, 1, 0, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 4, 0, 2), 0, 0));

		return toolbar;
	}

	/** This adds the function tab. It can be used as well to force the addition of the tab when the tab
	 * is not yet added, if desired.
	 */
	void addFunctionsTab()
	{
		// Guarded by the constructor flags, so this cannot add a tab whose selector was never
		// created.
		if ((defaultTabsShown & TAB_FUNCTIONS) != 0)
		{
			Mnemonics.addMnemoicTab(JTabbedPane_Chooser, _functionsTabLabel, null, _functionTreeSelector, _functionsTabToolTip);
			// The stored index is taken after adding, so it shifts if tabs before it are later
			// removed or inserted; getFunctionsTabIndex returns this stored value, not a fresh
			// lookup.
			_functionsTabIndex = JTabbedPane_Chooser.indexOfComponent(_functionTreeSelector);
		}
	}

	/** This adds the data sources tab. It can be used as well to force the addition of the tab when the tab
	 * is not yet added, if desired.
	 */
	void addDataSourcesTab()
	{
		if ((defaultTabsShown & TAB_DATA_SOURCES) != 0)
		{
			Mnemonics.addMnemoicTab(JTabbedPane_Chooser, _dataSourcesTabLabel, null, _dataSourceTreeSelector, _dataSourcesTabToolTip);
			_dataSourcesTabIndex = JTabbedPane_Chooser.indexOfComponent(_dataSourceTreeSelector);
		}
	}

	/**
	 * Gets whether to show the source description tool tip (if set)
	 * within the Data Elements tree.
	 */
	public boolean isSourceDescriptionEnabled()
	{
		if (_dataSourceTreeSelector != null)
			return _dataSourceTreeSelector.isSourceDescriptionEnabled();
		else
			return false;
	}

	/**
	 * Sets whether to show the source description tooltip within the
	 * Data Elements tree.
	 * @param enable If <i>true</i>, then the source description is shown
	 * over the object in the source tree.
	 * @throws IllegalStateException If there is no data sources tab.
	 */
	public void setSourceDescriptionEnabled(boolean enable)
	{
		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setSourceDescriptionEnabled(enable);
		else
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"DataSourceTreeSelectorInvalid.ex.txt")));
	}

	/**
	 * Connects the listeners of the components.
	 */
	public void initConnections()
	{
		//Insert Button (in single button mode)
		final ActionListener insertButtonActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				try
				{
					Object source = event.getSource();

					// One listener serves both single insert buttons; what is inserted depends on
					// the selected tab, not on which button was pressed.
					if (source == JButton_Insert_InToolBar || source == JButton_Insert_BeforeTabs)
					{
						Component currentTab = JTabbedPane_Chooser.getSelectedComponent();
						Object item = null;
						if (currentTab == _dataSourceTreeSelector)
						{
							item = _dataSourceTreeSelector.getSelectedObject();
							if (item != null)
							{
								// List selections and tree selections are turned into text by
								// different selector methods, so the source of the selection picks
								// the insert method.
								boolean isDataValue = _dataSourceTreeSelector.isSelectionFromList();
								if (isDataValue)
									insertFromValuesList(item);
								else
									insertFromSourcesTree(item);
							}
						}
						else if (currentTab == _functionTreeSelector)
						{
							item = _functionTreeSelector.getSelectedObject();
							if (item != null)
							{
								boolean isFunction = _functionTreeSelector.isSelectionFromList();
								if (isFunction)
									insertFromFunctionsList(item);
								else
									insertFromCategoryTree(item);
							}
						}
						else
						{
							// Check if it was a custom tab that initiated it.
							CustomTabInterface customTab = getSelectedCustomTab();
							if (customTab != null)
							{
								_expressionTextPane.replaceSelectionWithTextAndUnselect(customTab.getInsertText());
							}
						}

					}
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
				};
			}
		};
		JButton_Insert_InToolBar.addActionListener(insertButtonActionListener);
		JButton_Insert_BeforeTabs.addActionListener(insertButtonActionListener);

		//Listener for DataSourcesTreeSelector
		final ActionListener dataSourceTreeSelectorActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				try
				{
					Object source = event.getSource();

					// cast for use
					if (!(event instanceof DataSourceTreeSelectorEvent))
						return;
					DataSourceTreeSelectorEvent dstse = (DataSourceTreeSelectorEvent)event;

					// Events from any other source are ignored even if they have the expected
					// event type.
					if (source != _dataSourceTreeSelector)
						return;
					Object item = dstse.getItem();
					int id = dstse.getID();
					switch (id)
					{
					// These ids are the event ids fired by the data source selector; 2003 and 2004
					// only refresh the insert buttons.
					case 2001: // insert from the source tree
						insertFromSourcesTree(item);
						break;
					case 2002: // insert from the values list
						insertFromValuesList(item);
						break;
					case 2003:
					case 2004: // selection changed
						updateInsertButtons();
						break;
					}
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
				};
			}
		};
		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.addActionEventListener(dataSourceTreeSelectorActionListener);

		//Listener for FunctionTreeSelector
		final ActionListener functionTreeSelectorActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				try
				{
					Object source = event.getSource();

					// cast for use
					if (!(event instanceof FunctionTreeSelectorEvent))
						return;
					FunctionTreeSelectorEvent ftse = (FunctionTreeSelectorEvent)event;

					if (source != _functionTreeSelector)
						return;
					int id = ftse.getID();
					switch (id)
					{
					// Ids here match the function selector events; a category tree insert does
					// nothing because insertFromCategoryTree is empty.
					case 2001: // insert from the category tree
						Object item = ftse.getItem();
						insertFromCategoryTree(item);
						break;
					case 2002: // insert from the function list
						item = ftse.getItem();
						insertFromFunctionsList(item);
						break;
					case 2003:
					case 2004: // selection changed
						updateInsertButtons();
						break;
					}
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
				};
			}
		};
		if (_functionTreeSelector != null)
			_functionTreeSelector.addActionEventListener(functionTreeSelectorActionListener);

		// Let's create the listener to pass the notification of when clicked from the toolbar
		// and then pass it to the expression text pane.
		OperationToolbarListener toolbarListener = new OperationToolbarListener()
		{
			public void operationPerformed(ActionEvent event, OperationInterface operation)
			{
				_expressionTextPane.insertOperation(operation);
			}
		};
		myToolBar.addOperationToolbarListener(toolbarListener);

		// Forwards the focus events of the text pane to this panel's focus listeners
		final FocusListener myInnerFocusListener = new FocusListener()
		{

			public void focusGained(FocusEvent focusEvent)
			{
				Object source1 = focusEvent.getSource();
				Component opposite1 = focusEvent.getOppositeComponent();
				if (source1 == _expressionTextPane)
				{
					// The event is re-created with this panel as source so listeners on the panel
					// see focus changes of the inner text pane as the panel's own.
					FocusEvent newEvent = new FocusEvent(ExpressionBuilderPanel.this, focusEvent.getID(), focusEvent.isTemporary(), opposite1);
					myNotify(newEvent, true);
				}
			}

			public void focusLost(FocusEvent focusEvent)
			{
				Object source1 = focusEvent.getSource();
				Component opposite1 = focusEvent.getOppositeComponent();
				if (source1 == _expressionTextPane)
				{
					FocusEvent newEvent = new FocusEvent(ExpressionBuilderPanel.this, focusEvent.getID(), focusEvent.isTemporary(), opposite1);
					myNotify(newEvent, false);
				}
			}

			void myNotify(FocusEvent focusEvent, boolean gained)
			{
				Component parent1 = ExpressionBuilderPanel.this;
				// Only listeners registered on this panel are called, and they are called directly
				// rather than through the event queue.
				FocusListener[] listeners = parent1.getFocusListeners();
				for (int i = 0; i < listeners.length; i++)
				{
					FocusListener listener = listeners[i];
					if (gained)
						listener.focusGained(focusEvent);
					else
						listener.focusLost(focusEvent);
				}
			}
		};
		_expressionTextPane.addFocusListener(myInnerFocusListener);

		// ChangeListener for the tabbed pane, so we can handle the updating of the
		// insert button.
		final ChangeListener changeListener = new ChangeListener()
		{
			public void stateChanged(ChangeEvent event)
			{
				try
				{
					Object source = event.getSource();

					if (source != JTabbedPane_Chooser)
						return;
					updateInsertButtons();
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
				};
			}
		};
		JTabbedPane_Chooser.addChangeListener(changeListener);

		// This is the main listener on the expression text pane
		_expressionTextPane.getDocument().addDocumentListener(this);

		// Add undo and redo actions
		undoButton.setAction(new UndoAction());
		redoButton.setAction(new RedoAction());
	}

	protected class UndoAction extends AbstractAction
	{
		public UndoAction()
		{
			super(RB.getStringResource(RB_KEY,"undo.txt"));
			putValue(SHORT_DESCRIPTION, RB.getStringResource(RB_KEY,"undoToolTip.txt"));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Fired before undo so listeners learn of the button press before the text changes.
			ExpressionBuilderPanel.this.firePropertyChange("buttonPressed", null, null);
			_expressionTextPane.undo();
			setUndoRedoSensitivities();
		}
	}

	protected class RedoAction extends AbstractAction
	{
		public RedoAction()
		{
			super(RB.getStringResource(RB_KEY,"redo.txt"));
			putValue(SHORT_DESCRIPTION, RB.getStringResource(RB_KEY,"redoToolTip.txt"));
		}

		public void actionPerformed(ActionEvent e)
		{
			ExpressionBuilderPanel.this.firePropertyChange("buttonPressed", null, null);
			_expressionTextPane.redo();
			setUndoRedoSensitivities();
		}
	}

	/**
	 * Gets the Undo button's Action. This can be used to attach keys to it.
	 * @return action The undo action.
	 */
	public Action getUndoAction()
	{
		return undoButton.getAction();
	}

	/**
	 * Gets the Redo button's Action. This can be used to attach keys to it.
	 * @return action The redo action.
	 */
	public Action getRedoAction()
	{
		return redoButton.getAction();
	}

	/**
	 * Gets the inner JPanel that holds the ok/cancel buttons.
	 * @return JComponent the panel holding the ok/cancel
	 * buttons, so that a developer can modify it.
	 */
	public JComponent getOkCancelContainer()
	{
		return JPanel_OkCancel;
	}

	/**
	 * Inserts an item from the function list into the expression text pane.
	 * A FunctionFormatInterface formats the current selection; any other
	 * item is inserted as its string value.
	 * @param item The item that should be inserted
	 * into the expression text pane.
	 */
	public void insertFromFunctionsList(Object item)
	{
		if (item instanceof FunctionFormatInterface)
		{
			// A FunctionFormatInterface formats the current selection; other items, which must not
			// be null, are inserted by their string value.
			_expressionTextPane.formatSelection((FunctionFormatInterface)item);
		}
		else
		{
			// Otherwise just insert the value of item into the expression text pane
			_expressionTextPane.replaceSelectionWithTextAndUnselect(item.toString());
		}
	}

	/**
	 * Does nothing; items of the category tree are not inserted.
	 */
	public void insertFromCategoryTree(Object item)
	{
	}

	/**
	 * Inserts the text that the data sources selector gives for an item
	 * of the values list.
	 * @param item The item that should 
	 * be inserted into the expression text pane.
	 */
	public void insertFromValuesList(Object item)
	{
		// Nothing is inserted when the selector has no text for the item.
		if (item == null || _dataSourceTreeSelector == null)
			return;
		String text = _dataSourceTreeSelector.getTextFromListSelectedObject(item);
		if (text != null)
		{
			_expressionTextPane.replaceSelectionWithTextAndUnselect(text);
		}
	}

	/**
	 * Inserts the text that the data sources selector gives for an item
	 * of the data sources tree.
	 * @param item The item that should 
	 * be inserted into the expression text pane.
	 */
	public void insertFromSourcesTree(Object item)
	{
		if (item == null || _dataSourceTreeSelector == null)
			return;
		String text = _dataSourceTreeSelector.getTextFromTreeSelectedObject(item);
		if (text != null)
		{
			_expressionTextPane.replaceSelectionWithTextAndUnselect(text);
		}
	}

	/** Whether double clicks in the selectors insert the value into the text area.
	 */
	boolean doubleClickInsertEnabled = false;

	/**
	 * Sets whether to respond to mouse double clicks for the various components
	 * such that it will automatically insert the value that it double-clicked
	 * into the text area.
	 * @param enable If true, then the selectors should respond on
	 * double click by inserting the value.
	 */
	public void setDoubleClickInsertEnabled(boolean enable)
	{
		doubleClickInsertEnabled = enable;
		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setDoubleClickInsertEnabled(enable);
		if (_functionTreeSelector != null)
			_functionTreeSelector.setdoubleClickInsertListValueEnabled(enable);
	}

	/**
	 * Gets whether the user can double click to have the value inserted automatically
	 * into the expression text pane.
	 */
	public boolean isDoubleClickInsertEnabled()
	{
		return doubleClickInsertEnabled;
	}

	/** Whether double clicks in the list components insert the value into the text area.
	 */
	boolean doubleClickInsertListValueEnabled = true;

	/**
	 * Sets whether to respond to mouse double clicks for the List components
	 * such that it will automatically insert the value that it double-clicked
	 * into the text area.
	 * @param enable If true, then the lists should respond on
	 * double click by inserting the value.
	 */
	public void setdoubleClickInsertListValueEnabled(boolean enable)
	{
		doubleClickInsertListValueEnabled = enable;
		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setdoubleClickInsertListValueEnabled(enable);
		if (_functionTreeSelector != null)
			_functionTreeSelector.setdoubleClickInsertListValueEnabled(enable);
	}

	/**
	 * Gets whether the user can double click to have the list value inserted
	 * automatically into the expression text pane.
	 */
	public boolean isDoubleClickInsertListValueEnabled()
	{
		return doubleClickInsertListValueEnabled;
	}

	/** Whether double clicks in the tree components insert the value into the text area.
	 */
	boolean doubleClickInsertTreeLeafEnabled = true;

	/**
	 * Sets whether to respond to mouse double clicks for the Tree components
	 * such that it will automatically insert the value that it double-clicked
	 * into the text area.
	 * @param enable If true, then the trees should respond on
	 * double click by inserting the value.
	 */
	public void setDoubleClickInsertTreeLeafEnabled(boolean enable)
	{
		doubleClickInsertTreeLeafEnabled = enable;
		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setDoubleClickInsertTreeLeafEnabled(enable);
		if (_functionTreeSelector != null)
			_functionTreeSelector.setDoubleClickInsertTreeLeafEnabled(enable);
	}

	/**
	 * Gets whether the user can double click to have the tree value inserted
	 * automatically into the expression text pane.
	 */
	public boolean isDoubleClickInsertTreeLeafEnabled()
	{
		return doubleClickInsertTreeLeafEnabled;
	}

	/////////////////////////////////////////////////////////
	// PUBLIC METHODS TO ACCESS THE COMPONENTS DIRECTLY
	/////////////////////////////////////////////////////////

	/**
	 * Gets the expression text pane of this panel.
	 * @return ExpressionTextPane The text pane attached to this panel.
	 */
	public ExpressionTextPane getExpressionTextPane()
	{
		return _expressionTextPane;
	}

	/**
	 * Gets the expression text that appears within the
	 * expression text pane.
	 * @return String The text that is shown within the text pane.
	 */
	public String getExpressionText()
	{
		return _expressionTextPane.getText();
	}

	/**
	 * Sets the expression text that appears within the
	 * expression text pane.
	 * @param value The text that should be displayed within the expression text pane.
	 */
	public void setExpressionText(String value)
	{
		_expressionTextPane.setText(value);
	}

	/**
	 * Gets the tree model used by the data sources tree 
	 * of this Expression Builder.
	 * @return The model, or null when there is no data sources tab.
	 * @see DataSourceTreeSelector
	 */
	public TreeModel getDataSourceTreeModel()
	{
		if (_dataSourceTreeSelector != null)
			return _dataSourceTreeSelector.getDataSourceTreeModel();
		else
			return null;
	}

	/**
	 * Sets the tree model used by the data sources tree of this
	 * Expression Builder.
	 * If the value is null, the data sources tab is removed; otherwise
	 * the tab is added again if it was removed.
	 * @throws IllegalStateException If there is no data sources tab.
	 * @see #getDataSourceTreeModel
	 */
	public void setDataSourceTreeModel(TreeModel value)
	{
		if (_dataSourceTreeSelector == null)
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"DataSourceTreeSelectorInvalid.ex.txt")));
		_dataSourceTreeSelector.setDataSourceTreeModel(value);
		// A null model removes the selector from its parent, which is the tabbed pane; a non-null
		// model re-adds the tab only if it was removed, so a tab is never added twice.
		if (value == null && _dataSourceTreeSelector.getParent() != null)
			_dataSourceTreeSelector.getParent().remove(_dataSourceTreeSelector);
		else if (value != null && _dataSourceTreeSelector.getParent() == null)
			addDataSourcesTab();
		validate();
	}

	/**
	 * Gets the tree model used by the function categories tree 
	 * of this Expression Builder.
	 * @return The model, or null when there is no functions tab.
	 * @see FunctionTreeSelector
	 */
	public TreeModel getFunctionListTreeModel()
	{
		if (_functionTreeSelector != null)
			return _functionTreeSelector.getFunctionListTreeModel();
		else
			return null;
	}

	/**
	 * Sets the tree model used by the function categories tree 
	 * of this Expression Builder.
	 * If the value is null, the functions tab is removed; otherwise
	 * the tab is added again if it was removed.
	 * @throws IllegalStateException If there is no functions tab.
	 * @see #getFunctionListTreeModel
	 */
	public void setFunctionListTreeModel(TreeModel value)
	{
		if (_functionTreeSelector == null)
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"FunctionTreeSelectorInvalid.ex.txt")));
		_functionTreeSelector.setFunctionListTreeModel(value);
		// Same add-or-remove rule as the data sources model: null removes the functions tab,
		// non-null re-adds it only when detached.
		if (value == null && _functionTreeSelector.getParent() != null)
			_functionTreeSelector.getParent().remove(_functionTreeSelector);
		else if (value != null && _functionTreeSelector.getParent() == null)
			addFunctionsTab();
		validate();
	}

	/**
	 * Sets the operation list used by the operation toolbar 
	 * of this expression builder to display the operation buttons.
	 * To make other operations available, create another class that
	 * implements the OperationListInterface.
	 *
	 * @see #getOperationList()
	 */
	public void setOperationList(OperationListInterface value)
	{
		myToolBar.setOperationList(value);
		validate();
	}

	/**
	 * Gets the operation list used by the toolbar 
	 * of this expression builder to display the operation buttons.
	 * @see #setOperationList(OperationListInterface)
	 */
	public OperationListInterface getOperationList()
	{
		return myToolBar.getOperationList();
	}

	/**
	 * Adds a custom component to the tabbed pane.
	 * @param customTab The component to add as a tab; it must implement
	 * CustomTabInterface.
	 * @param title The title to give the tab in the tab pane.
	 * @param toolTip The tool-tip to assign to the tab.
	 * @throws IllegalArgumentException The customTab must implement the interface CustomTabInterface.
	 */
	public void addCustomTab(Component customTab, String title, String toolTip)
	{
		// The check comes first so a wrong component is never added to the tabbed pane.
		if (!(customTab instanceof CustomTabInterface))
			throw (new IllegalArgumentException(RB.getStringResource(RB_KEY,"CustomTabImplementInterface.ex.txt")));
		Mnemonics.addMnemoicTab(JTabbedPane_Chooser, title, null, customTab, toolTip);
		// The list is created on first use, so getSelectedCustomTab must handle a null list.
		if (customTabs == null)
			customTabs = new Vector();
		customTabs.add(customTab);
		((CustomTabInterface)customTab).setExpressionBuilder(this);
	}

	/**
	 * Inserts the text into the textPane.
	 * Used by the CustomTabInterface whenever a component
	 * wants to insert into the text pane.
	 */
	public void insertExpressionText(String text)
	{
		_expressionTextPane.replaceSelectionWithTextAndUnselect(text);
	}

	/**
	 * Updates the insert buttons from the selected custom tab, so that
	 * a CustomTabInterface can have them activated or deactivated.
	 */
	public void insertExpressionTextChanged()
	{
		// The buttons change only when a custom tab is selected; built-in tabs keep their state.
		CustomTabInterface customTab = getSelectedCustomTab();
		if (customTab != null)
		{
			boolean enabled = customTab.isInsertButtonEnabled();
			JButton_Insert_InToolBar.setEnabled(enabled);
			JButton_Insert_BeforeTabs.setEnabled(enabled);
		}
	}

	/////////////////////////////////////////////////
	// PUBLIC NEW METHODS FOR THE EXPRESSION BUILDER
	/////////////////////////////////////////////////
	/** This flag indicates whether the expression is read only. If set to
	 * true, then the helpers are hidden and the
	 * expression text pane is disabled with a gray background color.
	 */
	protected boolean m_readOnly = false;

	/**
	 * Gets whether the ExpressionBuilderPanel is read only.
	 */
	public boolean isReadOnly()
	{
		return m_readOnly;
	}

	/**
	 * Sets whether the expression builder is read only.
	 * @param value If value is <i>true</i>, then the helpers are hidden
	 * and the expression text pane is disabled.
	 */
	public void setReadOnly(boolean value)
	{
		// quick return if the values are the same
		if (value == m_readOnly)
			return;
		if (value)
		{
			m_readOnly = true;
			JPanel_Helpers.setVisible(false);
			_expressionTextPane.setEnabled(false);
			_expressionTextPane.setBackground(Color.lightGray);
		}
		else
		{
			m_readOnly = false;
			JPanel_Helpers.setVisible(true);
			_expressionTextPane.setEnabled(true);
			_expressionTextPane.setBackground(Color.white);
		}
	}

	/**
	 * Gets whether the Expression Builder is using a single button (turning off the 
	 * availability of the separate insert buttons for each of the different expression
	 * builder tabs).
	 * If false, each of the insert buttons are displayed and used at the bottom of
	 * each of the tabs.
	 * If true, then there is one button Insert button located in either the
	 * tool bar (see setSingleButtonInsertInToolBar) or above the tabs.
	 */
	public boolean isSingleButtonInsertMode()
	{
		// Single button mode is not stored as a flag; it is derived from whether either single
		// insert button is visible, so hiding those buttons elsewhere changes the reported mode.
		return JButton_Insert_InToolBar.isVisible() || JButton_Insert_BeforeTabs.isVisible();
	}

	/** Sets whether to use a single button mode, where there is not individual buttons
	 * to insert into the expression text pane.
	 * @param enable Whether to enable or disable the situation where there is only
	 * one button for the user to click to insert the expression, rather than
	 * an insert button per tab of the chooser.
	 */
	public void setSingleButtonInsertMode(boolean enable)
	{
		// Enabling is refused while the tab panel is hidden; the wanted mode is restored from
		// _savedSingleButtonInsertMode when the panel is shown again.
		if (enable && !isTabPanelVisible())
			return; // do nothing
		// Exactly one of the two single insert buttons is shown when enabled, chosen by the
		// toolbar setting; both are hidden when disabled.
		JButton_Insert_InToolBar.setVisible(enable && isSingleButtonInsertInToolBar());
		JButton_Insert_BeforeTabs.setVisible(enable && !isSingleButtonInsertInToolBar());

		// Per-tab insert buttons are the opposite of single button mode, so the user always has
		// one kind of insert button.
		if (_functionTreeSelector != null)
			_functionTreeSelector.setInsertButtonVisible(!enable);

		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setInsertButtonVisible(!enable);
		validate();
	}

	/**
	 * Gets whether the tab panel is visible.
	 * @return true when the tab panel is visible.
	 * @return false when the tab panel is <b>not</b> visible.
	 */
	public boolean isTabPanelVisible()
	{
		return tabPanelVisible;
	}

	/**
	 * Sets whether the tab panel is visible or not.
	 * @param showTabPanel This is the desired state to specify for the 
	 * ExpressionBuilder's showing of the panel.
	 */
	public void setTabPanelVisible(boolean showTabPanel)
	{
		// Returning on an unchanged value keeps a repeated hide from overwriting the saved insert
		// mode with the already-cleared one.
		if (tabPanelVisible == showTabPanel)
			return; //already have this value, so just skip the same
		tabPanelVisible = showTabPanel;

		setEnabled(false);
		if (showTabPanel)
		{
			// Show the tab panel
			removeAll();

			JTabbedPane_Chooser.setVisible(true);

			setupHelperSizes();
			JSplitPane_ExpressionAndTools.setTopComponent(JPanel_ExpressionAndOkCancel);
			JSplitPane_ExpressionAndTools.setBottomComponent(JPanel_Helpers);
			add(JSplitPane_ExpressionAndTools, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			// restore the insert button mode saved when the tab panel was hidden
			setSingleButtonInsertMode(_savedSingleButtonInsertMode);
		}
		else
		{
			// Only show the small toolbar and expression text panel (completely
			// hiding the tabbed panel).
			_savedSingleButtonInsertMode = isSingleButtonInsertMode();

			removeAll();

			JTabbedPane_Chooser.setVisible(false);

			setupHelperSizes();
			// The split pane gives up both panels so they can be added directly to this panel,
			// since a component can have only one parent.
			JSplitPane_ExpressionAndTools.setTopComponent(null);
			JSplitPane_ExpressionAndTools.setBottomComponent(null);
			add(JPanel_ExpressionAndOkCancel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 1));
			add(JPanel_Helpers, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			// use false ones, so can turn back on with correct settings
			setSingleButtonInsertMode(false);
		}
		validate();
		setEnabled(true);
		repaint();
	}

	/**
	 * Gets whether the single button insert mode (if enabled) is located in the toolbar
	 * or above the tabs.
	 * This only makes a difference if 'setSingleButtonInsertMode'
	 * is set to true.
	 * If returned true, then the single insert button will be in the toolbar.
	 * If returned false, then the single insert button will be above the tabs.
	 */
	public boolean isSingleButtonInsertInToolBar()
	{
		return _singleButtonInsertOnToolBar;
	}

	/**
	 * Sets whether the single button mode, if enabled, is located in the toolbar
	 * or above the tabs.
	 * This only makes a difference if 'setSingleButtonInsertMode'
	 * is set to true.
	 * If set to true, then the single insert button will be in the toolbar.
	 * If set to false, then the single insert button will be above the tabs.
	 */
	public void setSingleButtonInsertInToolBar(boolean enable)
	{
		_singleButtonInsertOnToolBar = enable;

		// if not in the single button mode, then we will never
		// show it
		boolean singleButtonInsertMode = isSingleButtonInsertMode();

		// While the tab panel is hidden only the setting is stored; the buttons are placed when
		// the panel is shown again.
		if (enable && !isTabPanelVisible())
			return; // do nothing
		JButton_Insert_InToolBar.setVisible(singleButtonInsertMode && enable);
		JButton_Insert_BeforeTabs.setVisible(singleButtonInsertMode && !enable);

		if (_functionTreeSelector != null)
			_functionTreeSelector.setInsertButtonVisible(!singleButtonInsertMode);

		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setInsertButtonVisible(!singleButtonInsertMode);
		validate();
	}

	/**
	 * Gets whether the 'Expression' label is visible.
	 * @return <i>true</i> When the label is currently visible.
	 * @return <i>false</i> When the label is currently not visible.
	 */
	public boolean isExpressionLabelVisible()
	{
		return expressionLabelVisible;
	}

	/**
	 * Sets whether the 'Expression' label is visible.
	 * @param visible <i>true</i> means make the label visible; 
	 * <i>false</i> means hide the label.
	 */
	public void setExpressionLabelVisible(boolean visible)
	{
		expressionLabelVisible = visible;
		JLabel_Expression.setVisible(visible);
	}

	/////////////////////////////////////////////////
	// PRIVATE METHODS TO HANDLE THE COMPONENTS
	/////////////////////////////////////////////////
	/**
	 * Returns an ImageIcon from resource key name to find the file.
	 */
	private static ImageIcon findImageIcon(String resourceKey)
	{
		String path = RB.getStringResource("ImageLocation.notrans");
		String filename = RB.getStringResource(RB_KEY,resourceKey);
		String strIconPath = path + filename;
		URL url = null;
		ImageIcon returnValue = null;
		try
		{
			// The path is resolved with the system class loader; a missing resource leaves the
			// icon null instead of failing construction.
			url = ClassLoader.getSystemResource(strIconPath);
			returnValue = new ImageIcon(url);
		}
		catch (Exception exception)
		{
			// A failure to load leaves the insert buttons without an image.
			returnValue = null;
		}
		return returnValue;
	}

	/////////////////////////////////////////////////
	// GETTERS AND SETTERS FOR LABELS AND TOOLTIPS
	/////////////////////////////////////////////////
	public String getExpressionTextLabel(String label)
	{
		return _expressionTextLabel;
	}

	/**
	 * Gets the label to display for the expression text pane.
	 * (This property also has the Set method.)
	 */
	public String getExpressionTextLabel()
	{
		return _expressionTextLabel;
	}

	/**
	 * Sets the label to display for the expression text pane.
	 * @param label Pass in the equivalent text that is 
	 * displayed within the window to the user.
	 */
	public void setExpressionTextLabel(String label)
	{
		Mnemonics.setMnemonicLabel(JLabel_Expression, label);
		_expressionTextLabel = label;
	}

	/**
	 * Gets the label to display for the category tree (within the 'Functions' tab).
	 */
	public String getCategoryTreeLabel()
	{
		if (_functionTreeSelector != null)
			return _functionTreeSelector.getCategoryTreeLabel();
		else
			return null;
	}

	/**
	 * Sets the label to display for the category tree 
	 * (within the 'Functions' tab).
	 * @param label Pass in the equivalent text that is 
	 * displayed within the window to the user.
	 */
	public void setCategoryTreeLabel(String label)
	{
		if (_functionTreeSelector != null)
			_functionTreeSelector.setCategoryTreeLabel(label);
		else
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"FunctionTreeSelectorInvalid.ex.txt")));
	}

	/**
	 * Gets the label to display for the function list (within the 'Functions' tab).
	 */
	public String getFunctionListLabel()
	{
		if (_functionTreeSelector != null)
			return _functionTreeSelector.getFunctionListLabel();
		else
			return null;
	}

	/**
	 * Sets the label to display for the function list 
	 * (within the 'Functions' tab).
	 * @param label Pass in the equivalent text that 
	 * is displayed within the window to the user.
	 */
	public void setFunctionListLabel(String label)
	{
		if (_functionTreeSelector != null)
			_functionTreeSelector.setFunctionListLabel(label);
		else
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"FunctionTreeSelectorInvalid.ex.txt")));
	}

	/**
	 * Gets the label to display for the data elements tree (within the data sources tab).
	 */
	public String getDataElementsTreeLabel()
	{
		if (_dataSourceTreeSelector != null)
			return _dataSourceTreeSelector.getDataElementsTreeLabel();
		else
			return null;
	}

	/**
	 * Sets the label to display for the data elements tree 
	 * (within the data sources tab).
	 * @param label Pass in the equivalent text that is 
	 * displayed within the window to the user.
	 */
	public void setDataElementsTreeLabel(String label)
	{
		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setDataElementsTreeLabel(label);
		else
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"DataSourceTreeSelectorInvalid.ex.txt")));
	}

	/**
	 * Gets the label to display for the data values list (within the data sources tab).
	 */
	public String getDataValuesListLabel()
	{
		if (_dataSourceTreeSelector != null)
			return _dataSourceTreeSelector.getDataValuesListLabel();
		else
			return null;
	}

	/**
	 * Sets the label to display for the data values list (within the data sources tab).
	 * @param label Pass in the equivalent text that 
	 * is displayed within the tab to the user.
	 */
	public void setDataValuesListLabel(String label)
	{
		if (_dataSourceTreeSelector != null)
			_dataSourceTreeSelector.setDataValuesListLabel(label);
		else
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"DataSourceTreeSelectorInvalid.ex.txt")));
	}

	/**
	 * Gets the label to display for the data sources tab.
	 */
	public String getDataSourcesTabLabel()
	{
		return _dataSourcesTabLabel;
	}

	/**
	 * Sets the label to display for the data sources tab.
	 * @param label Pass in the equivalent text that is 
	 * displayed within the tab to the user.
	 */
	public void setDataSourcesTabLabel(String label)
	{
		if (_dataSourceTreeSelector == null)
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"DataSourceTreeSelectorInvalid.ex.txt")));
		// Throws when there is no data sources tab, and the stored label changes only after the
		// tab text is set.
		Mnemonics.setMnemonicTab(JTabbedPane_Chooser, _dataSourceTreeSelector, label);
		_dataSourcesTabLabel = label;
	}

	/**
	 * Gets the label to display for the functions tab.
	 */
	public String getFunctionsTabLabel()
	{
		return _functionsTabLabel;
	}

	/**
	 * Sets the label to display for the functions tab.
	 * @param label Pass in the equivalent text that is 
	 * displayed within the window to the user.
	 */
	public void setFunctionsTabLabel(String label)
	{
		if (_functionTreeSelector == null)
			throw (new IllegalStateException(RB.getStringResource(RB_KEY,"FunctionTreeSelectorInvalid.ex.txt")));
		Mnemonics.setMnemonicTab(JTabbedPane_Chooser, _functionTreeSelector, label);
		_functionsTabLabel = label;
	}

	/**
	 * Requests focus for the text pane.
	 */
	public void grabFocus()
	{
		_expressionTextPane.grabFocus();
	}

	/////////////////////////////////////////////////
	// INFORMATION FOR THE VALIDATE BUTTON AND ACTIONS
	/////////////////////////////////////////////////
	/**
	 * Returns whether validate button is visible.
	 */
	public boolean isValidationButtonVisible()
	{
		return JButton_Validate_BeforeTabs.isVisible();
	}

	/**
	 * Sets whether to have the validate button visible
	 */
	public void setValidationButtonVisible(boolean visible)
	{
		if (JButton_Validate_BeforeTabs.isVisible() != visible)
			JButton_Validate_BeforeTabs.setVisible(visible);
		// Sizes depend on the validate button, so they are recalculated after its visibility
		// changes.
		setupHelperSizes();
		validate();
	}

	/**
	 * Gives ability to add action listeners to this validation button.
	 * These will get an action when the validation button is selected.
	 */
	public void addValidateActionListener(ActionListener action)
	{
		JButton_Validate_BeforeTabs.addActionListener(action);
	}

	/**
	 * Removes action listeners from this validation button.
	 */
	public void removeValidateActionListener(ActionListener action)
	{
		JButton_Validate_BeforeTabs.removeActionListener(action);
	}

	/**
	 * Sets whether to have the undo redo buttons visible on the bottom
	 */
	public void setUndoRedoButtonsVisible(boolean visible)
	{
		if (undoButton.isVisible() != visible)
			undoButton.setVisible(visible);
		if (redoButton.isVisible() != visible)
			redoButton.setVisible(visible);
	}

	/**
	 * Gets whether the undo redo buttons are visible on the bottom.
	 */
	public boolean isUndoRedoButtonsVisible()
	{
		return undoButton.isVisible();
	}

	/////////////////////////////////////////////////
	// PUBLIC METHODS TO MANAGE THE TABS
	/////////////////////////////////////////////////
	/**
	 * Gets the index of the functions tab.
	 */
	public int getFunctionsTabIndex()
	{
		return _functionsTabIndex;
	}

	/**
	 * Gets the index of the data sources tab.
	 */
	public int getDataSourcesTabIndex()
	{
		return _dataSourcesTabIndex;
	}

	/**
	 * Set the selected tab.
	 * @param tabIndex Passes in the index to select.
	 */
	public void setTabSelected(int tabIndex)
	{
		// Indexes beyond the last tab are ignored; a negative index reaches setSelectedIndex
		// unchanged.
		if (tabIndex < JTabbedPane_Chooser.getTabCount()) // check to make sure that there are
		// enough tabs
		{
			JTabbedPane_Chooser.setSelectedIndex(tabIndex);
			updateInsertButtons();
		}
	}

	/**
	 * Gets the index of the currently selected tab.
	 * @return index The -1 is returned when there is not a tab currently
	 * selected.
	 */
	public int getTabSelected()
	{
		return JTabbedPane_Chooser.getSelectedIndex();
	}

	/**
	 * Gets the currently selected custom tab.
	 * These customTabs are added via <span class="code">addCustomTab</span>
	 * and manage themselves via the class CustomTabInterface. 
	 */
	protected CustomTabInterface getSelectedCustomTab()
	{
		if (customTabs != null)
		{
			Component currentTab = JTabbedPane_Chooser.getSelectedComponent();
			for (int i = 0; i < customTabs.size(); i++)
			{
				// Matches by identity against the selected component; a custom tab added twice is
				// found at its first entry.
				if (currentTab == customTabs.get(i))
					return (CustomTabInterface)customTabs.get(i);
			}
		}
		return null; // current tab is not one that is a custom tab.
	}

	/**
	 * Sets the maximum line length to use when validating the expression.
	 * @param length Character length of the maximum line supported. 
	 * This can be set programmatically by the caller to check for line
	 * length limits, and report an error when > the specified maximum.
	 * When set to -1, then there is no maximum.
	 */
	public void setMaximumLineLength(int length)
	{
		maxLineLength = length;
	}

	/**
	 * Retrieves the maximum line length that the expression will be validated against.
	 * @return int The maximum line length, or -1 for no max line length.
	 */
	public int getMaximumLineLength()
	{
		return maxLineLength;
	}

	/**
	 * Helper class that holds the results of the line check.
	 * 
	 */
	public class LineInfo
	{
		protected String line = "";

		protected int lineNumber = 0;

		public String getLine()
		{
			return line;
		}

		public int getLineNumber()
		{
			return lineNumber;
		}

		public void setLine(String line)
		{
			this.line = line;
		}

		public void setLineNumber(int num)
		{
			lineNumber = num;
		}
	}

	/**
	 * Finds the longest line of the text 
	 * in the expression text pane.
	 * @return LineInfo Returns the line info about the longest line
	 * and the line number that the line is found on.
	 * @see #setMaximumLineLength(int)
	 */
	public LineInfo computeMaxLineLength()
	{
		return computeMaxLineLength(getExpressionText());
	}

	/**
	 * Finds the longest line of the given text.
	 * @return LineInfo Returns the line info about the longest line
	 * and the line number that the line is found on.
	 * @see #setMaximumLineLength(int)
	 */
	public LineInfo computeMaxLineLength(String buffer)
	{
		LineInfo lineInfo = new LineInfo();
		// Only "\n" separates lines, so a "\r" left by CRLF text stays in the line and counts
		// toward its length; trailing empty lines are dropped by split.
		String[] lines = buffer.split("\n");

		for (int i = 0; i < lines.length; i++)
		{
			// Strict comparison keeps the first of several equally long lines; when every line is
			// empty the result keeps line "" and line number 0.
			if (lines[i].length() > lineInfo.getLine().length())
			{
				lineInfo.setLine(lines[i]);
				lineInfo.setLineNumber(i + 1);
			}
		}
		return lineInfo;
	}

	/**
	 * Checks that all the lines in the text are below the
	 * maximum line length, if a maximum is set. If
	 * any of the lines exceed the max line length, then
	 * an error is returned.
	 * @param showDialog Determines whether to show the error
	 * message dialog in addition to returning the error.
	 * @return String error message If a line is greater than the max,
	 * then the error, otherwise null if all lines are within
	 * bounds of the given max line length.
	 */
	public String validateLineLengths(boolean showDialog)
	{
		// Only -1 turns checking off; any other value, including 0 or another negative, is
		// compared, so with 0 any non-empty text fails.
		if (maxLineLength == -1)
			return null; // do not check anything if -1

		LineInfo lineInfo = computeMaxLineLength();

		if (lineInfo.getLine().length() > maxLineLength)
		{
			// Arguments are passed as strings so the line number and limit are not given locale
			// grouping by MessageFormat; for a 95-character line 4 with a limit of 80, the pattern
			// receives "4", the condensed line and "80".
			String errorMsg = MessageFormat.format(RB.getStringResource(RB_KEY,"lineTooLong.fmt"), lineInfo.getLineNumber() + "", condenseLine(lineInfo.getLine(), 20), maxLineLength + "");
			if (showDialog)
				JOptionPane.showMessageDialog(this, errorMsg, RB.getStringResource(RB_KEY,"expressionError.txt"), JOptionPane.ERROR_MESSAGE);
			return errorMsg;
		}
		return null;
	}

	/**
	 * A helper method that is used to return a string that
	 * represents a larger string by its start and end words.
	 * @param line The longer string that needs to be either
	 * represented as a whole or only as a start and the end.
	 * @param minSegmentSize The minimum size of the portion of
	 * the string that will be shown at the beginning and end of the string.
	 * @return String The line itself if it is short enough, otherwise
	 * the start and ending portions of the line.
	 */
	protected String condenseLine(String line, int minSegmentSize)
	{
		// With minSegmentSize 20, a line of 40 characters or fewer is returned whole; a
		// 41-character line is abbreviated.
		if (line.length() <= minSegmentSize * 2)
		{
			return line;
		}

		// words makes it easier to parse the beginning and end of the line
		int i = 0;
		String[] words = line.split(" ");

		// The first part is built up by starting at the beginning of the
		// string and going up to minimum segment size
		StringBuffer firstPart = new StringBuffer();
		// Whole words are appended until the prefix reaches the minimum, so one long word can make
		// the prefix much longer than minSegmentSize; each word is followed by a space.
		while (i < words.length && firstPart.length() < minSegmentSize)
		{
			firstPart.append(words[i++]).append(" ");
		}

		// The last part is built up by starting at the end of the string
		// and working backwards
		i = words.length - 1;
		StringBuffer lastPart = new StringBuffer();
		// Built from the last word backwards; the two parts can overlap or repeat words when the
		// line has few words, since both loops may cover the whole array.
		while (i >= 0 && lastPart.length() < minSegmentSize)
		{
			lastPart.insert(0, " ").insert(0, words[i--]);
		}

		String condensedLine = MessageFormat.format(RB.getStringResource(RB_KEY,"abbreviatedLine.fmt"), firstPart, lastPart);
		return condensedLine;
	}

	/**
	 * Internal routine that is used to make sure that the single insert buttons
	 * are in the correct state for the selected tab: their tooltip and
	 * enabled state are taken from that tab.
	 */
	protected void updateInsertButtons()
	{
		// Get the currently selected tab
		Component currentTab = JTabbedPane_Chooser.getSelectedComponent();
		String tooltip = null;
		boolean enabled = false;

		if (currentTab == _dataSourceTreeSelector)
		{
			tooltip = _dataSourceTreeSelector.getInsertButtonToolTip();
			enabled = _dataSourceTreeSelector.isInsertButtonEnabled();
		}
		else if (currentTab == _functionTreeSelector)
		{
			tooltip = _functionTreeSelector.getInsertButtonToolTip();
			enabled = _functionTreeSelector.isInsertButtonEnabled();
		}
		else
		{
			// Check if it was a custom tab that initiated it.
			CustomTabInterface customTab = getSelectedCustomTab();
			if (customTab != null)
			{
				enabled = customTab.isInsertButtonEnabled();
			}
		}

		// We need to adjust the insert button tooltip as it changes each
		// time the selected tab changes. Also, the insert button sensitivity
		// needs to be updated.
		if (tooltip != null && tooltip.trim().length() == 0)
			tooltip = null; // set this so that no tooltip will be shown for a empty or cleared tooltip

		// Update the JButton_Insert_InToolBar
		JButton_Insert_InToolBar.setToolTipText(tooltip);
		JButton_Insert_InToolBar.setEnabled(enabled);

		// Update the JButton_Insert_BeforeTabs
		JButton_Insert_BeforeTabs.setToolTipText(tooltip);
		JButton_Insert_BeforeTabs.setEnabled(enabled);
	}

	// When the full pane is visible
	int _helpersMinWidth = 180;

	int _helpersMinHeight = 270;

	int _helpersPrefWidth = 200;

	int _helpersPrefHeight = _helpersMinHeight;

	/**
	 * This should be run when the tab panel is turned 
	 * on or off, so that the size of the 
	 * JPanel_Helpers is still valid.
	 */
	void setupHelperSizes()
	{
		// Only the minimum is set while the tab panel shows; the preferred size set while hidden
		// stays in effect after it is shown again.
		if (tabPanelVisible)
		{
			JPanel_Helpers.setMinimumSize(new Dimension(_helpersMinWidth, _helpersMinHeight));
		}
		else
		{
			// the tab panel is hidden, but the validation button is showing
			if (JButton_Validate_BeforeTabs.isVisible())
			{
				// When the tab panel is hidden the helpers strip keeps just enough room for the
				// validate button, or none at all.
				JPanel_Helpers.setMinimumSize(new Dimension(50, 30));
				JPanel_Helpers.setPreferredSize(new Dimension(50, 30));
			}
			else
			{
				// otherwise, don't allow for any other components to show
				JPanel_Helpers.setMinimumSize(new Dimension(0, 0));
				JPanel_Helpers.setPreferredSize(new Dimension(0, 0));
			}
		}
	}

	void doBugFixForTabHotKeys()
	{
		// Adds an invisible label for each tab, carrying the tab's mnemonic
		// and labelling the tabbed pane, so that the tab hot keys work.
		JPanel bugfixLabelAndTabForChooser = new JPanel();
		bugfixLabelAndTabForChooser.setLayout(new GridLayout(0, 1, 0, 0));
		bugfixLabelAndTabForChooser.setOpaque(false);

		int numTabs = JTabbedPane_Chooser.getTabCount();
		for (int index = 0; index < numTabs; index++)
		{
			// Each hidden zero-sized label carries one tab mnemonic and labels the tabbed pane, so
			// pressing that key moves focus to the tabbed pane.
			int key = JTabbedPane_Chooser.getMnemonicAt(index);
			JLabel label = new JLabel();
			label.setLabelFor(JTabbedPane_Chooser);
			label.setBorder(null);
			label.setOpaque(true);
			label.setDisplayedMnemonic(key);
			label.setMinimumSize(new Dimension(0, 0));
			label.setPreferredSize(new Dimension(0, 0));
			label.setMaximumSize(new Dimension(0, 0));
			bugfixLabelAndTabForChooser.add(label);
		}

		// Add the LabelAndTabForChooser panel to the Helpers panel
		JPanel_Helpers.add(bugfixLabelAndTabForChooser, new GridBagConstraints(0, 1, 0, 0, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

	////////////////////////////////////////////////////////////////
	// Controls the undo and redo buttons on the bottom
	////////////////////////////////////////////////////////////////
	public void removeUpdate(DocumentEvent e)
	{
		// The button update is posted to the event queue so it runs after the edit is recorded by
		// the text pane.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				setUndoRedoSensitivities();
			}
		});
	}

	public void changedUpdate(DocumentEvent e)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				setUndoRedoSensitivities();
			}
		});
	}

	public void insertUpdate(DocumentEvent e)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				setUndoRedoSensitivities();
			}
		});
	}

	/**
	 * Enables the undo and redo buttons according to whether
	 * the text pane can undo or redo.
	 */
	protected void setUndoRedoSensitivities()
	{
		// Called from init and after undo, redo or any document change so the buttons always match
		// the text pane history.
		undoButton.setEnabled(_expressionTextPane.isUndoAvailable());
		redoButton.setEnabled(_expressionTextPane.isRedoAvailable());
	}
}
