/*
 * Builds a Swing customizer tab where a user defines computed values: named formulas stored per
 * level of a multidimensional table. setObject clears the panel and reruns onInitialize. That
 * loads the levels and their existing computed values from the runtime table into a tree, fills
 * the member table and function list, and makes this panel the listener for every control.
 * Selecting a computed value loads its stored token list into the formula text area. Saving masks
 * braced member references, lexes and parses the text, resolves each reference to a member object
 * and stores the token list on the level's tree node. finish copies flagged lists onto their Level
 * objects and hands all levels to the table delegate.
 */
package com.ralnoro.sasserver.mdtable;

import antlr.CommonAST;
import antlr.Token;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.SortedCollection;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.measures.Length;
import com.ralnoro.models.Node;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.Tree;
import com.ralnoro.sasserver.mdtable.computedvalues.ExprLexer;
import com.ralnoro.sasserver.mdtable.computedvalues.ExprParser;
import com.ralnoro.sasserver.mdtable.computedvalues.ParserAST;
import com.ralnoro.sasserver.mdtable.computedvalues.ParserError;
import com.ralnoro.sasserver.mdtable.dialogs.NewDialog;
import com.ralnoro.swing.dialogs.remote.FormatDialog;
import com.ralnoro.swing.visuals.BaseBorder;
import com.ralnoro.swing.visuals.ImageView;
import com.ralnoro.swing.visuals.NodeView;
import com.ralnoro.swing.visuals.TreeView;
import com.ralnoro.swing.visuals.table.CellStyle;
import com.ralnoro.swing.visuals.table.DataCell;
import com.ralnoro.swing.visuals.table.TableView;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASNumericFormat;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.StringComparator;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.MessageBoxErrorHandler;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.StringReader;
import java.security.AccessControlException;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel is its own listener for buttons, the tree, the function list, the combo box and the
 * members table, so each handler dispatches on the event source.
 */
public class ComputedValuesCustomizerPanel
  extends BaseMDInterfaceCustomizerPanel
  implements ActionListener,
             MouseListener,
             ItemListener,
             PropertyChangeListener,
             ListSelectionListener
{

	/**
	 * Left-hand tree: a hidden root, one child per non-statistic level, and one grandchild per
	 * computed value of that level.
	 */
	protected transient TreeView                    treeview;
	protected transient JButton                     newButton;
	protected transient JButton                     deleteButton;
	protected transient JButton                     renameButton;
	protected transient JButton                     saveButton;
	protected transient JButton                     formatButton;
	protected transient JButton                     addButton;
	protected transient JList                       functionlb;
	protected transient TableView                   _membersTable;
	protected transient JLabel                      sampleLabel;
	protected transient JTextArea                   textArea;
	protected transient JComboBox functionCB;
	protected transient NewDialog                   _dialog;
	protected transient FormatDialog                _dialog2;
	protected transient JPanel                      calculationPanel;
	protected transient NodeInterface          rootNode;
	protected transient Tree levelTree;
	/**
	 * Not read or written anywhere in this class.
	 */
	protected transient Dictionary               levelDictionary;
	protected transient String                      prevText;
	/**
	 * Model behind _membersTable; populateMemberTable creates it once and afterwards only
	 * retargets it to another level.
	 */
	protected transient LevelTable                  levelTable;
	/**
	 * Level whose members the member table shows; compared by reference with the selected level to
	 * detect a level change.
	 */
	protected transient LevelInterface                       _currentLevel;
	/**
	 * Rebuilt by every parseExpression call.
	 */
	private transient ExprParser parser;
	/**
	 * Levels returned by the runtime table's getComputedValues; getLevel searches it by name.
	 */
	protected transient com.ralnoro.sasserver.mdtable.ComputedValueInterface[] levelArray; 
	/**
	 * Maps a function category name to the StringCollection of function names shown in functionlb;
	 * populateFunctionInfo fills exactly one category.
	 */
	protected transient com.ralnoro.collection.AssociationList          functionList;
	/**
	 * Token sequence built by tokenizeText: member objects, operator or literal strings and an
	 * optional trailing "FORMAT=" string. saveButtonUpdate stores this reference in the level's
	 * list, and the next tokenizeText replaces it with a new collection rather than clearing it.
	 */
	protected transient com.ralnoro.collection.OrderedCollection                 expressionList;
	/**
	 * Display format of the computed value being edited; read back from a stored "FORMAT=" entry
	 * and appended again on tokenize.
	 */
	protected transient com.ralnoro.text.SASFormat                          _format;
	/**
	 * Tree node view last read from the selection; getLevel, getLevelNode, addCVNode and others
	 * overwrite it as a side effect.
	 */
	protected transient NodeView                 	            _currentNode;
	/**
	 * Container holding the tree; disabled while a new computed value is being defined, so the
	 * selection cannot move until it is saved or deleted.
	 */
	private transient JPanel                        lc1;
	/**
	 * Texts found between braces by replaceMember, in order of appearance; tokenizeText consumes
	 * them one per member-reference token.
	 */
	private transient StringCollection              sc;
	/**
	 * Written by populateFunctionInfo, not read in this class.
	 */
	private transient int                           selectedIndex;
	/**
	 * Set by the New button and cleared by save or delete; while set, setMemberEnabled leaves
	 * Rename disabled.
	 */
	private transient boolean                           _inNewAction;
	/**
	 * Mode codes returned by getMode; formatUpdate checks the server customization only in
	 * RUNTIME.
	 */
	protected static final int   WEBAF = 1;
	protected static final int   WEBEIS= 2;
	protected static final int   RUNTIME = 3;
	/**
	 * Member array of the delegate level, used only for tables that are not
	 * MultidimensionalTableV2Interface; loaded lazily and reset to null whenever the level changes
	 * or after a save.
	 */
	private transient MemberInterface[]                  mi;
	/**
	 * Set once finish has pushed the levels, so a second finish does nothing until a later save or
	 * delete clears it.
	 */
	private transient boolean isApplied;
	/**
	 * Guards addLinks so repeated onInitialize calls do not register the listeners twice.
	 */
	private transient boolean _linksAdded;
	/**
	 * Braces delimit a member reference in formula text, e.g. "{Sales}".
	 */
	private static final String                     LCB="{";
	private static final String                     RCB="}";

	public static final String RB_KEY = "ComputedValuesCustomizerPanel.";

	/**
	 * Localized placeholder text inserted into function templates and then selected, so the next
	 * member the user adds replaces it.
	 */
	private static String VALUE=RB.getStringResource(RB_KEY,"value.txt");

	static boolean DEBUG = false;

  /**
   * Writes to standard output only while the package-visible DEBUG flag is true.
   */
  private static final void _debug(String message)
  {
    if (DEBUG)
    {
      System.out.println("ComputedValuesCustomizerPanel: "+message);
    }
  }

  /**
   * Default constructor.
   */
  public ComputedValuesCustomizerPanel() {
    // Uses the localized tab label and no preselected level.
    this(RB.getStringResource(RB_KEY,"label.txt"),null);
  }


  /**
   * Constructor with specified label and level.
   * @param label name of the tab.
   */
  public ComputedValuesCustomizerPanel(String label, LevelInterface level) {
    super(label);
    _currentLevel = level;
  }

  /**
   * One row, two columns: the tree and its buttons on the left, the calculation panel on the
   * right. The panel starts disabled; onInitialize enables it once data is loaded.
   */
  public void createGUI(){
	  setInsets(5,5,5,5);
	  AutoSizingGridLayout layout = new AutoSizingGridLayout(1,2, 2, 0);
	  setLayout(layout);
	  makeLeftPanel();
	  makeRightPanel();
	  super.setEnabled(false);
  }

  /**
   * True when the design-time table interface differs from the runtime one and has an application.
   * A TableException also yields true, so onInitialize and onApply skip their work.
   */
  private  boolean isDesignTimeEISApplication()
  {
        try
        {
              return (getTableInterface()!=getRuntimeTableInterface())&&((getTableInterface().getApplication())!=null);
        }
        catch(TableException ex)
        {
                return true;
       }
  }

    public void onInitialize()
    {
        // Initialization runs once per object; onClear resets _alreadyInitialized so setObject can
        // run it again.
        if (_alreadyInitialized || !isRuntimeTableReady() || isDesignTimeEISApplication()) return;

        _alreadyInitialized = true;

        // Asks the runtime table for statistics before the tree is built; a TableException here is
        // ignored and initialization continues.
        try
        {
          ((MultidimensionalTableV2Interface)(MultidimensionalTableInterface)getRuntimeTableInterface()).getStatistics(null);
        } catch (TableException e) {}

        _debug("onInitialize");

        // The tree model must exist before the preselected level can be looked up by name below.
        levelTree = new Tree(populateTree());
        treeview.setModel(levelTree);

        // A level passed to the constructor is preselected and expanded, and its members are
        // loaded, unless it is a statistic level; statistic levels are never in the tree.
        if (_currentLevel != null && !((Level)_currentLevel).isStatisticLevel()) {
          try {
            treeview.setSelectedItem(_currentLevel.getName());
            treeview.getNodeView(_currentLevel.getName(),1).setExpanded(true);
            populateMemberTable();
          } catch (TableException te) {}//Nothing to expand from.
        }

        // Runs after the model is set, because the view's root does not exist before that.
        hideRootNode();

        addLinks();

        expressionList = new OrderedCollection();
        populateFunctionInfo();

        // Captured after the selection is made, so setEnabled below picks the member or level
        // button state.
        _currentNode = treeview.getSelectedNode();

        treeview.setNodeExpandedTextDisplayed(true); 

        setEnabled(true);

      }


  /**
   * Enabling is refused when there is no connection, no metabase/database pair and no application.
   * Disabling always proceeds. After the base call, the buttons follow the kind of node selected,
   * and New stays off when nothing is selected.
   */
  public void setEnabled(boolean newValue) {
  _debug("setEnabled: "+newValue);

     
     if(newValue)
     {
  		if (connection == null && !isMetabaseAndDatabaseSet() && !isApplicationSet()) return;
     }
  		super.setEnabled(newValue);
  		if (_currentNode != null && _currentNode.getNode() instanceof MemberNode) {
			setMemberEnabled();
  		} else {
			setLevelEnabled();
  		}

  		if (_currentNode == null) {
    		newButton.setEnabled(false);
  		}
  }

  /**
   * Expands the root and its second child (index 1, when present), then hides the root so the
   * levels appear at the top of the tree.
   */
  private void hideRootNode() {
    // expand the root node and then
    // the visible child of root node
    // then hide the root node
    NodeView nv = treeview.getRoot();
    if (nv != null) {
      nv.setExpanded(true);
      if (nv.getNodeChildCount() > 1 && nv.getNodeChild(1) != null) {
        ((NodeView)nv.getNodeChild(1)).setExpanded(true);
      }
      treeview.setRootNodeVisible(false);
    }
  }

  /**
   * onClear must run first: it resets the initialization flag, so onInitialize rebuilds everything
   * for the new object.
   */
  public void setObject(Object object) {
    onClear();
    _debug("setObject");
    super.setObject(object);
    onInitialize();
  }
  
  public void setVisible(boolean visible)
  {
  	_debug("setVisible:");
  	super.setVisible(visible);
  }

  /**
   * Two stacked parts: the tree container lc1 and a row of New, Delete and Rename buttons.
   */
  private void makeLeftPanel() {
	  JPanel leftPanel = new JPanel();
	  leftPanel.setBorder(BorderFactory.
			  			  createEmptyBorder(5,5,5,5));
	  AutoSizingGridLayout leftLayout = new AutoSizingGridLayout(2, 1, 5, 0);
	  leftPanel.setLayout(leftLayout);

	  lc1 = new JPanel();
	  lc1.setBorder(BorderFactory.
		createEmptyBorder(5,0,0,5));

	  AutoSizingGridLayout layout1 = new AutoSizingGridLayout(1,1, 5, 5,false,true,true);
	  lc1.setLayout(layout1);

	  treeview = new TreeView();
	  treeview.initialize();
	  treeview.setLightWeightPopupEnabled(false);

	  treeview.setPreferredSize(new java.awt.Dimension(195,300));


	  // expand the root node and then
	  // the visible child of root node
	  // then hide the root node
	  NodeView nv = treeview.getRoot();
	  if (nv != null) {
		  nv.setExpanded(true);
		  if (nv.getNodeChildCount() > 1 && nv.getNodeChild(1) != null) {
			((NodeView)nv.getNodeChild(1)).setExpanded(true);
			treeview.setRootNodeVisible(false);
		  }
	  }

	  lc1.add(treeview);
	  leftPanel.add(lc1);

	  JPanel lc2 = new JPanel();
	  lc2.setBorder(BorderFactory.
		createEmptyBorder(5,0,0,5));
	  AutoSizingGridLayout layout2 = new AutoSizingGridLayout(2,2, 2, 5);
	  lc2.setLayout(layout2);

	  // Button captions are localized templates filled with two padding strings.
	  newButton = new JButton(Message.format(RB.getStringResource(RB_KEY,"newButton.txt"),"   ","    "));
	  lc2.add(newButton);
	  
	  deleteButton = new JButton(Message.format(RB.getStringResource(RB_KEY,"deleteButton.txt"),"   ","   "));
	  lc2.add(deleteButton);
	  
	  renameButton = new JButton(Message.format(RB.getStringResource(RB_KEY,"renameButton.txt"),"",""));
	  lc2.add(renameButton);

	  leftPanel.add(lc2);
	  add(leftPanel);
  }

  /**
   * Three stacked sections: the function list beside the members table; the sample line, note and
   * add button; the formula text area with the Format and Save buttons.
   */
  private void makeRightPanel() {

	  calculationPanel = new JPanel();
	  AutoSizingGridLayout calculationLayout = new AutoSizingGridLayout(3, 1, 5, 5,true,true,true);
	  calculationPanel.setLayout(calculationLayout);
	  BaseBorder border = new BaseBorder();
	  Border eBorder= BorderFactory.
		createEmptyBorder(5,5,5,5);

	  border.setStyle(3);
	  border.setLightSource(10);
	  border.setText(RB.getStringResource(RB_KEY,"border.txt"));
	  border.setTextMargin(5);
	  calculationPanel.setBorder(BorderFactory.
		createCompoundBorder(border,eBorder));

	  JPanel topContainer = new JPanel();
	//layout is between label
	  AutoSizingGridLayout topLayout = new AutoSizingGridLayout(2,2,2,0,true,false,false);
	  topContainer.setLayout(topLayout);

	  JLabel functionLabel = new JLabel(		    RB.getStringResource(RB_KEY,"functionLabel.txt"));
	  topContainer.add(functionLabel);

	  JLabel memberLabel   = new JLabel(		    RB.getStringResource(RB_KEY,"memberLabel.txt"));
	  topContainer.add(memberLabel);

	  JPanel inContainer   = new JPanel();
	  AutoSizingGridLayout inLayout  = new AutoSizingGridLayout(1,1, 0, 0,true,false,false);
	  inContainer.setLayout(inLayout);
	  functionCB = new JComboBox();
	  functionlb = new JList();
    JScrollPane scrollPane = new JScrollPane(functionlb);
    scrollPane.setPreferredSize(new java.awt.Dimension(150,124));
	  functionlb.setVisibleRowCount(8);
	  inContainer.add(scrollPane);
	  topContainer.add(inContainer);

	// The members table shows one label per cell, with no headers or grid, and allows only a
	// single selected cell; addToTextArea reads the first selected cell.
	_membersTable = new TableView();  
	_membersTable.initialize();

	_membersTable.setRowLabelsVisible(false);
	_membersTable.setColumnLabelsVisible(false);
	_membersTable.setColumnsConformed(true);

	// These setters are called on the class, so they set TableView's defaults rather than a
	// property of this one table.
	TableView.setDefaultWidth(150);
	TableView.setDefaultHeight(124);
	_membersTable.setGridVisible(false);
	_membersTable.setExtendedSelectionAllowed(false);
	_membersTable.setMultipleSelectionAllowed(false);
	CellStyle cs = _membersTable.getDefaultCellStyle();
	cs.setBottomMargin(new Length(0.0, "pt"));
	cs.setTopMargin(new Length(0.0, "pt"));    

	_membersTable.setOpaque(true);
	_membersTable.setBackground(SystemColor.window);
	topContainer.add(_membersTable);
	calculationPanel.add(topContainer);

	JPanel middleContainer = new JPanel();
	//space label is between two labels and the down button
	middleContainer.setLayout(new AutoSizingGridLayout(3,1, 0, 5));

	// This local panel shares the name sc with the field; the field is not touched here.
	JPanel sc = new JPanel();
	sc.setLayout(new AutoSizingGridLayout(1,2));
	Font font = com.ralnoro.awt.util.Util.getDialogFont();
	JLabel sl = new JLabel(RB.getStringResource(RB_KEY,"slLabel.txt"));
	sl.setFont(new Font(font.getName(),Font.ITALIC,font.getSize()));
	sc.add(sl);

	// this label is used to display sample formulas
	sampleLabel = new JLabel("                                                    ");
	sampleLabel.setPreferredSize(new java.awt.Dimension(250,30));
	JLabel noteLabel= new JLabel(		RB.getStringResource(RB_KEY,"noteLabel.txt"));
	sampleLabel.setFont(new Font(font.getName(),Font.ITALIC,font.getSize()));
	noteLabel.setFont(new Font(font.getName(),Font.ITALIC,font.getSize()));
	sc.add(sampleLabel);
	
	middleContainer.add(sc);
	middleContainer.add(noteLabel);
	JPanel a = new JPanel();
	AutoSizingGridLayout al = new AutoSizingGridLayout(1,2,0, 5);
	a.setLayout(al);
	a.add(new JLabel("                         "));
	// down arrow button
	addButton=new JButton(new ImageView(com.ralnoro.visuals.ImageView.class,"res/DownArrow.gif"));
	addButton.setText(Message.format(RB.getStringResource(RB_KEY,"addButton.txt")," ","  "));
	addButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
	a.add(addButton);
	middleContainer.add(a);
	calculationPanel.add(middleContainer);

        	JPanel bottomContainer = new JPanel();
	//label is between two buttons
	AutoSizingGridLayout bottomLayout = new AutoSizingGridLayout(3, 1, 0, 5);
	bottomContainer.setLayout(bottomLayout);

	        JLabel formulaLabel = new JLabel(RB.getStringResource(RB_KEY,"formulaLabel.txt"));
	bottomContainer.add(formulaLabel);

	textArea = new JTextArea(3,42);
	textArea.setLineWrap(true);
	textArea.setWrapStyleWord(true);
	JScrollPane scrollPaneForTextArea = new JScrollPane(textArea);
	// Gives expressionList a value before onInitialize runs.
	expressionList = new OrderedCollection();
	bottomContainer.add(scrollPaneForTextArea);

	JPanel bottomInContainer = new JPanel();
	AutoSizingGridLayout bottomInLayout = new AutoSizingGridLayout(1,2, 50, 0);
	bottomInContainer.setLayout(bottomInLayout);
	  formatButton = new JButton(Message.format(RB.getStringResource(RB_KEY,"formatButton.txt"),"   ","  "));
	  bottomInContainer.add(formatButton);

	  saveButton = new JButton(RB.getStringResource(RB_KEY,"saveButton.txt"));
	  bottomInContainer.add(saveButton);
	  bottomContainer.add(bottomInContainer);
	  calculationPanel.add(bottomContainer);

	  add(calculationPanel);
  }

  /**
   * State for a selected computed value: New off, Delete on, Rename on unless a new value is in
   * progress, and the formula editing controls enabled.
   */
  private void setMemberEnabled() {
	newButton.setEnabled(false);
	if (!_inNewAction)
	{
		renameButton.setEnabled(true);
	}
	deleteButton.setEnabled(true);


	Util.setEnabledOnContainer(calculationPanel, true);
  }

  /**
   * State for a selected level: only New is available, and the whole calculation panel is
   * disabled.
   */
  private void setLevelEnabled() {
	newButton.setEnabled(true);
	renameButton.setEnabled(false);
	deleteButton.setEnabled(false);

	Util.setEnabledOnContainer(calculationPanel, false);
  }

  /**
   * Levels from the runtime table are sorted by NodeComparator, and statistic levels are skipped.
   * Each remaining level becomes a LevelNode whose children are the keys of its computed-value
   * list. A TableException stops the loop and leaves whatever was added so far. If there is no
   * runtime table, the previous levelArray is reused.
   */
  private NodeInterface populateTree() {
	  rootNode = new Node(RB.getStringResource(RB_KEY,"rootNode.txt"));
	  ((Node)rootNode).setNodeExpandedText(RB.getStringResource(RB_KEY,"rootNode.txt"));

	try {
	  if (getRuntimeTableInterface() != null) {
		levelArray = getRuntimeTableInterface().getComputedValues(); //This gets the collection of levels in the table
	  }

	  if (levelArray != null) {
		Comparator lc = new NodeComparator();
		SortedCollection sc=new SortedCollection(levelArray, lc,true);

		Enumeration levelNodes = sc.getItems();
		while (levelNodes.hasMoreElements()) {
		  // Each item is cast to Level, so every entry of levelArray is expected to be a Level.
		  Level l = (Level)levelNodes.nextElement();
		  if (l.isStatisticLevel()) continue;

		  LevelNode n = new LevelNode(l);
		  AssociationList asl = l.getComputedValues();
		  for (int i=0; asl != null && i < asl.count(); i++) {
			n.addNodeChild(new MemberNode((String)asl.getKey(i)));
		  }

		  ((Node)rootNode).addNodeChild(n);
		}
	  }
	} catch (TableException te) {}

	return rootNode;
  }

  /**
   * Adds a computed value named cvName under the selected level, or under the parent level when a
   * computed value is selected. Returns false when nothing is selected, when a sibling already has
   * the name ignoring case, or when a regular member has that label. On success the new node is
   * selected, the formula controls are enabled and the tree is locked until save or delete.
   * Example: siblings "Total" and "Avg" plus cvName "total" give false.
   */
  public boolean addCVNode(String cvName) {
  	textArea.setText("");
  	_format = null;
	LevelNode ln = null;
	_currentNode = treeview.getSelectedNode();
	if (_currentNode == null) return false;
	NodeInterface n=_currentNode.getNode();
	if (n instanceof MemberNode) {
		// A selected computed value's parent view holds its LevelNode.
		ln = (LevelNode)((NodeView)_currentNode.getParent()).getNode();
	} else if (n instanceof LevelNode) {
		ln = (LevelNode)n;
	}

	// dont allow duplicate computed values
	if (!ln.isLeafNode()) {
		for (int i = 0; i < ln.getNodeChildCount(); i++) {
			if (((NodeInterface)ln.getNodeChild(i)).getNodeText().equalsIgnoreCase(cvName)) {
				return false;
			}
		}
	}

	// dont allow computed values to be created with the same name as a regular member
	if (getMember(cvName) != null) return false;

	ln.addNodeChild(new MemberNode(cvName));
	AssociationList cvasl = ln.getComputedValues();
	// The new list is assigned straight to the node's field, because setComputedValues would also
	// flag a refresh.
	if (cvasl == null) ln.asl = cvasl = new AssociationList();

	// A null value marks a name with no formula yet.
	cvasl.set(cvName, null);
	NodeView pn=_currentNode; 
	if (n instanceof MemberNode) {
		pn = (NodeView)_currentNode.getParent();
		pn.setExpanded(true);
	} else {
		_currentNode.setExpanded(true);
	}
	// The new child is always last; with three children it is index 2.
	NodeView nn = (NodeView)pn.getNodeChild(pn.getNodeChildCount() - 1);
	if(nn!=null)
		nn.setSelected(true);

	setMemberEnabled();
	Util.setEnabledOnContainer(lc1, false);
	
	return true;
  }

  /**
   * Renames the selected computed value by adding a node with the new name and then moving the old
   * formula onto it. It fails under the same rules as addCVNode. The old node counts as a sibling,
   * so renaming "Total" to "TOTAL" returns false and the old node is reselected. The old name's
   * view must be read before addCVNode changes the selection.
   */
  public boolean replaceCVNode(String cvName) {
	  try
	  {
		  LevelNode ln = null;
  	    _currentNode = treeview.getSelectedNode();
		NodeInterface n=_currentNode.getNode();
		if (n instanceof MemberNode) {
			ln = (LevelNode)((NodeView)_currentNode.getParent()).getNode();
		} else if (n instanceof LevelNode) {
			ln = (LevelNode)n;
		}
		
		// if the new node cannot be added, false is returned
		// and the previous node is selected again
		if (addCVNode(cvName)) {
			// The formula moves to the new key. The old key stays in the list with a null value,
			// because setComputedValues only sets entries by key.
			AssociationList cvasl = ln.getComputedValues();
			OrderedCollection oc = (OrderedCollection)cvasl.get(n.getNodeText());
			cvasl.set(cvName, oc);
			cvasl.set(n.getNodeText(), null);
			ln.setComputedValues(cvasl);
			
			ln.removeNodeChild(n);			
			// addCVNode has already selected the new node, so this loads the moved formula into
			// the text area.
			updateTextArea();
			
	    	Util.setEnabledOnContainer(lc1, true);
			return true;
		} else {
			_currentNode.setSelected(true);
		}
	  }
	  catch(TableException te){}

	  return false;
  }

  /**
   * Called from onInitialize; the flag makes later calls return at once, so each control gets this
   * panel as listener only once.
   */
  void addLinks() {
      _debug("addLinks");
      if (_linksAdded) return;
      _linksAdded = true;

	  functionlb.getSelectionModel().addListSelectionListener(this);
      newButton.addActionListener(this);
	  formatButton.addActionListener(this);
      deleteButton.addActionListener(this);
      renameButton.addActionListener(this);
      addButton.addActionListener(this);
      saveButton.addActionListener(this);
      treeview.addMouseListener(this);
      treeview.addItemListener(this);
      functionlb.addMouseListener(this);
      functionCB.addItemListener(this);
	_membersTable.addItemListener(this);
	_membersTable.addMouseListener(this);
  }

  /**
   * Builds a single category named by the "calculationType" resource, whose functions are the
   * comma-separated entries of "functionList.txt". It selects that category and lists its
   * functions. A freshly filled JList has no selection, so selectedIndex becomes -1.
   */
  private void populateFunctionInfo() {
	functionList = new AssociationList();
	StringCollection sc=new StringCollection( 
	RB.getStringResource(RB_KEY,"functionList.txt"),',');
	functionList.set(RB.getStringResource(RB_KEY,"calculationType"),sc);

	Enumeration enumer = functionList.getKeys();

	while(enumer.hasMoreElements()) {
		functionCB.addItem((String)enumer.nextElement());
	}

	functionCB.setSelectedIndex(0);
	functionlb.setListData(  ((StringCollection)functionList.get(functionCB.getSelectedItem()) ).toStringArray() );
	selectedIndex = functionlb.getSelectedIndex();
  }

  public void actionPerformed(ActionEvent ae) {
	Object source = ae.getSource();

	// Rename is disabled and the new-value flag set before the dialog opens, so the member state
	// shown while the new value is edited keeps Rename off.
	if (source == newButton) {
		renameButton.setEnabled(false);
		_inNewAction = true;
		newRenameUpdate(true);
	} else if ( source == deleteButton ) {
		deleteUpdate();
	} else if ( source == renameButton ) {
		newRenameUpdate(false);
	} else if ( source == addButton) {
		// The function template goes in first, so that addToTextArea can then select the
		// template's VALUE placeholder for the user to replace.
		setFormula();
		addToTextArea();
		textArea.requestFocus();
	} else if ( source == saveButton ) {
		saveButtonUpdate();
   } else if ( source == formatButton ) {
		formatUpdate();
    }
  }

  /**
   * Finds a regular member of the selected level by label. For MultidimensionalTableV2Interface
   * tables, findCubeMember returns the child index in the delegate level, or -1. Other tables load
   * the delegate's members once into mi and scan them. A TableException returns null.
   */
  private MemberInterface getMember(String memberLabel) {
	Level l = getLevel();

    MemberInterface member = null;

	try {
	  Level delegate = (Level)l.getDelegate();
	  MultidimensionalTableInterface mddb = getMDDB();

	  if (mddb instanceof MultidimensionalTableV2Interface) {
					MultidimensionalTableV2Interface v2Imddb = (MultidimensionalTableV2Interface)mddb;

					int index=-1;
					index = v2Imddb.findCubeMember(l.getName(), memberLabel, false, true);
					_debug("index:"+index+" delgate:"+delegate);

					if (index != -1 && delegate != null) {
					  member = (MemberInterface)delegate.getNodeChild(index);
		}
	  } else {
		if (mi == null && delegate != null) {
		  mi = delegate.getMembers(0,-1);
		}
		member = this.getV1Member(mi, memberLabel);
	  }
	} catch (TableException te) {
	}

	return member;
  }

  /**
   * Exact, case-sensitive label match over the array; null when the array is null or no label
   * matches. The result of getLevel() is not used; the call refreshes _currentNode from the tree
   * selection.
   */
  private MemberInterface getV1Member(MemberInterface[] mi, String memberLabel) {
    getLevel();

    MemberInterface member = null;


    try {
      for (int j=0; mi != null && j < mi.length; j++) {
        member = mi[j];
        if (memberLabel.equals(member.getLabel())) {
          break;
        }
        member = null;
      }
    } catch (TableException ta) {}

	return member;
  }

  /**
   * A double-click on a member cell inserts the selected function, if any, and then the member. A
   * click on the function list updates the sample, and a double-click there inserts the function
   * and any selected member. Focus always returns to the formula.
   */
  public void mouseClicked(MouseEvent e) {
	Object source1=e.getSource();

	if ( e.getClickCount() == 2 && source1 == _membersTable) {
		  setFormula();
		  addToTextArea();
	} else if (source1 == functionlb) {
		setSample();

		if ( e.getClickCount() == 2) {
			setFormula();
			addToTextArea();
		}
	}
	textArea.requestFocus();
  }

  /**
   * Rebuilds the formula text from the stored token list. Each member becomes "{label} ", other
   * items are followed by a space, and a "FORMAT=" string sets _format without being shown.
   * Example: [member Sales, "+", member Cost, "FORMAT=F8.0"] gives "{Sales} + {Cost} " and _format
   * F8.0.
   */
  private void updateTextArea() {

		LevelNode ll = getLevelNode();
		AssociationList cvasl = ll.getComputedValues();
		 _format = null;
		// A name with no formula yet, or an unknown name, leaves the text area as it is; callers
		// clear it beforehand where needed.
		if (cvasl != null && cvasl.containsKey( _currentNode.getNodeText() ) ) {

		  OrderedCollection oc = (OrderedCollection)cvasl.get( _currentNode.getNodeText() );

		  if (oc != null) {
		    Enumeration enumer = oc.getItems();
		
			textArea.setText("");
			while( enumer.hasMoreElements()) {
				Object o =enumer.nextElement();
				try {
					if (o instanceof MemberInterface) {
						textArea.append(LCB+((MemberInterface)o).getLabel()+RCB+" ") ;
					} else if (o instanceof String)  {
						if ( ((String)o).startsWith("FORMAT=") ) {
							// 7 is the length of "FORMAT=", so "FORMAT=F8.0" yields "F8.0".
							String formatString = ((String)o).substring(7);
							if(formatString.length() >0)
							{
								_format = SASFormat.getInstance(formatString);
							}else
							{
								_format = null;
							}
						} else {
							textArea.append(o + " ");
						}
					} else if (o != null) {
						textArea.append(o + " ");
					}
				}catch(TableException te){}
			}
		  }
		}
  }

  /**
   * Only the first category has samples. List positions 0 to 6 each pick a localized template
   * filled with the VALUE placeholder; -1 or anything else blanks the sample.
   */
  private void setSample() {
	  int index = functionlb.getSelectedIndex();

	if (functionCB.getSelectedIndex() == 0) {

		switch ( index ) {
		  case 0:
			sampleLabel.setText(Message.format(RB.getStringResource(RB_KEY,"sumFormula"), VALUE));
			break;
		  case 1:
  					sampleLabel.setText(Message.format(RB.getStringResource(RB_KEY,"differenceFormula"),VALUE ));
  					break;
		case 2:
					sampleLabel.setText(Message.format(RB.getStringResource(RB_KEY,"minFormula"), VALUE));
			break;
		case 3:
			sampleLabel.setText( Message.format(RB.getStringResource(RB_KEY,"maxFormula"), VALUE));
			break;
		case 4:
			sampleLabel.setText( Message.format(RB.getStringResource(RB_KEY,"meanFormula"), VALUE));
			break;
		case 5:
			sampleLabel.setText( Message.format(RB.getStringResource(RB_KEY,"percentFormula"),VALUE));
			break;
		case 6:
			sampleLabel.setText( Message.format(RB.getStringResource(RB_KEY,"ratioFormula"), VALUE));
			break;
		default:
			sampleLabel.setText("");
			break;
		}
	}
  }

  /**
   * Inserts the selected function's template at the caret, or replaces the selected text with it.
   * It then selects the VALUE placeholder at a fixed offset from the insertion point. With len the
   * placeholder length, inserting case 0 at caret 10 selects 14 to 14+len. Nothing happens when no
   * function is selected.
   */
  private void setFormula() {
	  int index = functionlb.getSelectedIndex();


	  int start = textArea.getSelectionStart();
	  int end   = textArea.getSelectionEnd();
	  int pos   = textArea.getCaretPosition();

	  int len=VALUE.length();

	 // insert the chosen function and select its value placeholder
     if (functionCB.getSelectedIndex() == 0) {
		switch ( index ) {
		  case 0:
					if (start != end) {
						textArea.replaceRange( Message.format(RB.getStringResource(RB_KEY,"sumText"),VALUE), start, end );
						textArea.select(start+4,start+4+len);
						textArea.setCaretPosition(start+4);
					} else {
						textArea.insert( Message.format(RB.getStringResource(RB_KEY,"sumText"),VALUE), pos);
						textArea.select(pos+4,pos+4+len);
					}

					break;
		  case 1:
					if (start != end) {
						textArea.replaceRange( Message.format(RB.getStringResource(RB_KEY,"differenceFormula"),VALUE), start, end );
						textArea.select(start+4,start+4+len);
					} else {
						textArea.insert( Message.format(RB.getStringResource(RB_KEY,"differenceFormula"),VALUE), pos);
						textArea.select(pos+4,pos+4+len);
					}
						break;
		  case 2:
					if (start != end) {
						textArea.replaceRange( Message.format(RB.getStringResource(RB_KEY,"minText"), VALUE), start, end );
						textArea.select(start+4,start+4+len);
					} else {
						textArea.insert(Message.format( RB.getStringResource(RB_KEY,"minText"),VALUE), pos);
						textArea.select(pos+4,pos+4+len);
					}
					break;
		  case 3:
					if (start != end) {
						textArea.replaceRange( Message.format( RB.getStringResource(RB_KEY,"maxText"),VALUE), start, end );
						textArea.select(start+4,start+4+len);
					} else {
						textArea.insert( Message.format(RB.getStringResource(RB_KEY,"maxText"),VALUE), pos);
						textArea.select(pos+4,pos+4+len);
					}
					break;
		  case 4:
					if (start != end){
							textArea.replaceRange(Message.format( RB.getStringResource(RB_KEY,"meanFormula"),VALUE), start,end); 
							// Case 4 uses an offset of 5 and cases 5 and 6 an offset of 0, where
							// cases 0 to 3 use 4.
							textArea.select(start+5,start+5+len);
						} else {
							textArea.insert(Message.format( RB.getStringResource(RB_KEY,"meanFormula"),VALUE), pos);
							textArea.select(pos+5,pos+5+len);
						}
						break;
		  case 5:

						if (start != end) {
							textArea.replaceRange(Message.format( RB.getStringResource(RB_KEY,"percentFormula"),VALUE), start,end);
							textArea.select(start,start+len);
						} else {
							textArea.insert( Message.format(RB.getStringResource(RB_KEY,"percentFormula"),VALUE), pos);
							textArea.select(pos,pos+len);
						}
						break;
			case 6:

						if (start != end) {
							textArea.replaceRange(Message.format( RB.getStringResource(RB_KEY,"ratioFormula"),VALUE), start,end);
							textArea.select(start,start+len);
						} else {
							textArea.insert(Message.format( RB.getStringResource(RB_KEY,"ratioFormula"),VALUE), pos);
							textArea.select(pos,pos+len);
						}
						break;
			default:
					break;
			}

		// With the selection cleared, the index is -1 next time, so a later double-click on a
		// member cell inserts only the member and not the function again.
		functionlb.clearSelection(); //dont leave selected
     }

  }

  /**
   * Wraps the first selected member cell's text in braces and puts it over the selected text or at
   * the selection start. It then selects the first VALUE placeholder left anywhere in the text, or
   * moves the caret to the end. Example: if the text becomes "{A} + VALUE", characters 6 to 11 are
   * selected. The table selection is cleared afterwards.
   */
  private void addToTextArea() {
	  Enumeration enumer =_membersTable.getSelectedCells();
	  String m="";
	  int start = 0;
	  int end = 0;

	  if (enumer.hasMoreElements())
	  {
		  try {
			DataCell c=(DataCell)enumer.nextElement();
			m=(String)c.getObjectData();

			start = textArea.getSelectionStart();
			end   = textArea.getSelectionEnd();
			int len=VALUE.length();

			if (start != end ) {
				textArea.replaceRange(LCB+m+RCB,start, end);
			} else {
				textArea.insert(LCB+m+RCB, start) ;
			}
		    String s=textArea.getText();
		    int i=s.indexOf(VALUE);
		    if(i>=0)
		    {
			textArea.select(i,i+len);
		    }
		    else
		    {
			textArea.setCaretPosition(s.length());
		    }
		    
		  }
		  catch(TableException te){}
	  }

	  _membersTable.unselect();
	  textArea.requestFocus();
  }

  public void mouseEntered( MouseEvent e ) {}
  public void mouseExited( MouseEvent e ) {}
  public void mousePressed( MouseEvent e ) {}
  public void mouseReleased( MouseEvent e ) {}

  public void valueChanged(ListSelectionEvent e){
	setSample();
  }

  /**
   * Root selection only disables the tree buttons. Any other selection refreshes the member table
   * when the level changed, then either loads the chosen computed value's formula or clears the
   * text for a level.
   */
  public void itemStateChanged(ItemEvent ie){
	Object source = ie.getSource();
	if (source == functionCB) {
		functionCBUpdate();
	} else if (source == functionlb) {
		setSample();
	} else if (source == treeview && ie.getStateChange() == ItemEvent.SELECTED) {
		Object item = ie.getItem();
		if (item != null && item.toString().equals(rootNode.getNodeText())) {
			newButton.setEnabled(false);
			renameButton.setEnabled(false);
			deleteButton.setEnabled(false);
			return;
		}
		Level level = getLevel();
		// Called only to refresh _currentNode from the new selection.
		getLevelNode();

		// A null level leaves _currentLevel unchanged, but the member cache is still reset.
		if (level != _currentLevel) {
			mi = null;
			populateMemberTable();
			if (level != null) {
				_currentLevel = level;
			}
		}

		if (_currentNode != null && _currentNode.getNode() instanceof LevelNode) {
			setLevelEnabled();
		} else if (_currentNode != null && _currentNode.getNode() instanceof MemberNode) {
			setMemberEnabled();
			updateTextArea();
			return;
		}

		textArea.setText("");
	}
  }

  /**
   * Refreshes _currentNode from the selection and returns the LevelNode for it: the node itself
   * for a level, its parent for a computed value, or null when nothing is selected.
   */
  private LevelNode getLevelNode() {
	_currentNode = treeview.getSelectedNode();
	LevelNode ln = null;
	if (_currentNode != null) {
	  NodeInterface n=_currentNode.getNode();
	  if (n != null) {
		    if (n instanceof MemberNode) {
                              ln = (LevelNode)((NodeView)_currentNode.getParent()).getNode();
		    } else if (n instanceof LevelNode) {
                              ln = (LevelNode)_currentNode.getNode();
		    }
	  }
	}

	return ln;
  }

  /**
   * Resolves the selected tree node to its Level by matching the LevelNode's text, which is the
   * level name, against levelArray. Returns the first entry with that name that is a Level, or
   * null. Also refreshes _currentNode.
   */
  private Level getLevel() {
	_currentNode = treeview.getSelectedNode();
	Level level = null;
	if (_currentNode != null) {
	  NodeInterface n=_currentNode.getNode();
	  if (n != null) {
		LevelNode ln = null;
		if (n instanceof MemberNode) {
		  ln = (LevelNode)((NodeView)_currentNode.getParent()).getNode();
		} else if (n instanceof LevelNode) {
		  ln = (LevelNode)((NodeView)_currentNode).getNode();
		}

		if (ln != null) {
		  String l = ln.getNodeText();
		  for (int i=0; i<levelArray.length; i++) {
		    if (levelArray[i].getName().equals(l))
		      if (levelArray[i] instanceof Level) {
                        level = (Level)levelArray[i];
                        break;
		      }
		  }
		}

	  }
	}

	return level;
  }

  /**
   * Refills the function list from the chosen category.
   */
  private void functionCBUpdate() {
	String categoryName = (String)functionCB.getSelectedItem();
	StringCollection sc = (StringCollection)functionList.get(categoryName);
	if (sc != null) {
	  functionlb.setListData(sc.toStringArray());
	} else {
	  functionlb.removeAll();
	}
  }

  /**
   * Opens the name dialog for a new computed value (isNew true) or a rename. A fresh JFrame is the
   * owner when the panel has no parent frame. The dialog receives this panel.
   */
  private void newRenameUpdate(boolean isNew) {
        JFrame f = com.ralnoro.swing.visuals.util.Util.getParentFrame(this);
	if(f==null){
	f=new JFrame();
	}
          _dialog = new NewDialog(f,isNew,true,this);

          Util.centerOverWindow(_dialog, this);
	_dialog.pack();
	_dialog.setVisible(true);
  }

   /**
    * In RUNTIME mode formatting is allowed only when the table's "FORMATSONCOMPUTEDVALUES"
    * customization exists with a value above 0; otherwise an error box is shown. Without a current
    * format the dialog starts from F8.0. The chosen format arrives later through propertyChange.
    */
   private void formatUpdate()  {

	int _formatsOnComputedValues = 0;
        Frame f = Util.getParentFrame(this);
	if(f==null){
	   f=new Frame();
	}
	MultidimensionalTableInterface mddb = getMDDB();

	if (getMode() == RUNTIME)
	{
		HList hl = (HList)mddb._getCustomizations("FORMATSONCOMPUTEDVALUES");
		if (hl.itemExists("FORMATSONCOMPUTEDVALUES", 1, 0)) {
		   _formatsOnComputedValues = (int)hl.getDouble("FORMATSONCOMPUTEDVALUES");
		}
	}
	else
	{
		_formatsOnComputedValues = 1;	// set always enabled if detected to be WebAF or WebEIS
	}

	if (_formatsOnComputedValues <= 0)
	{
		ErrorHandlerInterface eh = new MessageBoxErrorHandler(f);
		eh.handleError(mddb, new Message(RB.getStringResource(RB_KEY,"servererror")), "");
	      return;
	}

	if (_format == null) _format = SASNumericFormat.getInstance("F8.0");

	_dialog2 = new FormatDialog(f,_format);
	_dialog2.addPropertyListener(this);
	_dialog2.pack();
	_dialog2.setSize(400,500);
	Util.centerOverWindow(_dialog2, this);

	_dialog2.setVisible(true);
  }


  // Determine if the running configuration is WebAF, WebEIS, or JavaViewer
  // if not running on WebAF or WebEIS, return RUNTIME
  protected int getMode() {
  	try
	{
		String weblet_dir = System.getProperty("webaf.project.directory");
		if (weblet_dir != null && weblet_dir.length() != 0) return WEBAF;
	}
	catch(AccessControlException ex){}

	try
	{
		String weblet_dir = System.getProperty("webeis.document.directory");
		if (weblet_dir != null && weblet_dir.length() != 0) return WEBEIS;
	}
	catch(AccessControlException ex){}

	return RUNTIME;
  }

  /**
   * Any event whose new value is a format object becomes the current format. It is written into
   * the formula's token list only at the next save, by tokenizeText.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
		Object source = e.getSource();
		String propName =e.getPropertyName();
		if(e.getNewValue()instanceof SASFormat){
			SASFormat newFormat = (SASFormat)e.getNewValue();
			setFormat(newFormat);
		}

		super.propertyChange(e);
  }

  /**
   * Removes the selected computed value. Its key stays in the level's list with a null value, the
   * list is set again to flag a refresh, and the tree node is removed. Afterwards the parent is
   * selected, the buttons are reset for that node, the tree is unlocked and both flags are
   * cleared. Returns early when no level can be resolved.
   */
  private void deleteUpdate() {
	LevelNode ll = getLevelNode();
	Level level = getLevel();
	
	if (level == null) return;
	if (_currentLevel != level) {
		_currentLevel = level;
		mi = null;
	}

	// make the parent of this node the selected node
	NodeView pn = (NodeView)_currentNode.getParent();

	AssociationList cvasl = ll.getComputedValues();
	if (cvasl != null) {
		String label = _currentNode.getNodeText();
		if (cvasl.containsKey(label)) {
			cvasl.set(label, null);
			try {
				ll.setComputedValues(cvasl);
			} catch (TableException te) {}
			((Node)pn.getNode()).removeNodeChild((Node)_currentNode.getNode());
        }
	} else if (pn.getNode() instanceof LevelNode) {
        	((Node)pn.getNode()).removeNodeChild((Node)_currentNode.getNode());
	}

	textArea.setText("");
	pn.setSelected(true);
	NodeView n = treeview.getSelectedNode();
	_currentNode = n;

        if (n != null && n.getNode() instanceof LevelNode) {
		setLevelEnabled();
        } else if ( n != null && n.getNode() instanceof MemberNode) {
		setMemberEnabled();
        } else if (n == null) {
        	setLevelEnabled();
        	newButton.setEnabled(false);
        }
	Util.setEnabledOnContainer(lc1, true);
	isApplied = false; 
	_inNewAction = false;
  }

  /**
   * Parses the formula first; any parse error returns false and leaves the editor untouched.
   * Otherwise the new expressionList is stored under the selected name only when isValid() returns
   * true. The parent level is then selected, the text cleared, the tree unlocked, the member cache
   * dropped and the flags reset, and the method returns true.
   */
  private boolean saveButtonUpdate() {
	int ec = parseExpression();
	if (ec > 0) return false;
	getLevel();
	LevelNode ll = getLevelNode();//level node
	AssociationList cvasl = ll.getComputedValues();
	if (cvasl == null) cvasl = new AssociationList();

        //only  add if text is valid
        if(isValid() == true){
           cvasl.set(_currentNode.getNodeText(), expressionList);
        	try {
              if (ll != null) {
        	 	  ll.setComputedValues(cvasl);
              }
        	} catch (TableException te) {}
        }

	NodeView pn = (NodeView)_currentNode.getParent();
	_currentNode = pn;

	if (pn != null) {
		pn.setSelected(true);
		setLevelEnabled();
	}

	textArea.setText("");

	Util.setEnabledOnContainer(lc1, true);

              mi = null;
	isApplied = false;
	_inNewAction = false;
          return true;
  }
 
  /**
   * Strips one leading "{" and one trailing "}" only when both are present: "{Sales}" gives
   * "Sales", and "{Sales" stays as it is.
   */
  private String removeBraces(String text)
  {
	String t = text;

	if (text.startsWith(LCB) && text.endsWith(RCB))
	{
		t = text.substring(1,text.length() - 1);
	}
    return t;
  
  }
  
  /**
   * Lexes the masked formula into expressionList. Each member-reference token takes the next text
   * from sc and is resolved to a member. An unknown member shows error 0 and fails; a computed
   * value is expanded in place through explodeCV; other tokens are kept as text. The only call in
   * this class passes addToList false, so the list is rebuilt from scratch. Any exception prints a
   * message and returns false.
   */
  private boolean tokenizeText(String sourceText, boolean addToList) {
	  String origText = textArea.getText();
	  String t = replaceMember(sourceText);

	  StringReader st = new StringReader(t); 
	  ExprLexer lexer = new ExprLexer(st);

	  if (!addToList) expressionList = new OrderedCollection();
	  
	  MultidimensionalTableInterface mddb = getMDDB();

	  // For tables that are not MultidimensionalTableV2Interface, the member array must be loaded
	  // before getV1Member can match labels.
	  if (!(mddb instanceof MultidimensionalTableV2Interface)) {
			if (mi == null) {
				try {
					Level level = (Level)getLevel().getDelegate();
					if (level != null) mi = level.getMembers(0,-1);
				} catch (TableException te) {}
			}
	  }

	  try {
	    Token tok=lexer.nextToken();
		String text = tok.getText(); 
		int i=0;
		// The loop stops only when the token is EOF and its text is null at the same time.
		while ( tok.getType() != Token.EOF_TYPE || text != null ) {
			// token type 6 marks a member reference replaced by replaceMember
			if (tok.getType() == 6 ) {
				text=(String)sc.get(i++);
				text = removeBraces(text);
				MemberInterface m = null;
				
				if (mddb instanceof MultidimensionalTableV2Interface) {
					m = getMember(text);
				} else {
					m = this.getV1Member(mi, text);
				}
					
				if (m == null) {
					displayError(0);
					return false;
				} else if ( ((Member)m).isComputedValue() ) {
					OrderedCollection ecv=explodeCV((Member)m);
					// A null expansion means a self-reference or a computed value with no stored
					// formula, and the whole tokenize fails.
					if (ecv == null) return false;
					expressionList.addItems(ecv.getItems());
				} else {
					if (!addToList) 
					{
						// use the delegate member when there is one
						if(((Member)m).getDelegate() != null){
							m = (Member)((Member)m).getDelegate();
						}
						expressionList.add(m);
					}
				}
			} else {
				if (!addToList) expressionList.add(text);
			}
			
			tok=lexer.nextToken();
			text=tok.getText();
		}
		
		// The format is always the last entry, where updateTextArea finds it.
		if(_format != null){
			expressionList.add("FORMAT="+_format.getName());
		}                              

	   } catch (Exception io) {
		System.err.println(RB.getStringResource(RB_KEY,"ioexception"));
		return false;
	   }

	   return true;
  }

  /**
   * Records each text between braces in sc and overwrites those characters with 'a', keeping the
   * braces and the length. The lexer then sees one word per reference, and parser error columns
   * still match the original text. Example: "{A}*{B}" becomes "{a}*{a}" with sc ["A","B"]. Text
   * without braces is returned unchanged.
   */
  private String replaceMember(String t) {
	  int leftIndex = 0;
	  int rightIndex = 0;
	  sc = new StringCollection();

	  StringBuffer sb = new StringBuffer(t);

	  leftIndex=t.indexOf(LCB);

	  rightIndex=t.indexOf(RCB);

	  while ( leftIndex < t.length() && leftIndex < rightIndex) {
		sc.add(t.substring(leftIndex+LCB.length(),rightIndex));
		char ch='a';
	    while (leftIndex < rightIndex-1) {
			leftIndex++;
			sb.setCharAt(leftIndex, ch);
		}

		leftIndex=t.indexOf(LCB,rightIndex);
		// No further "{" after the last "}" ends the scan.
		if (leftIndex <= 0) break;
		rightIndex=t.indexOf(RCB,leftIndex);
	  }

	return sb.toString();
  }

  /**
   * Returns the token list of computed value m, copied from _currentLevel's stored formulas, for
   * splicing into the formula being saved. If m names the value being edited (ignoring case),
   * error 1 is shown and null returned. Null is also returned when _currentLevel has no stored
   * formula for m.
   */
  private OrderedCollection explodeCV(Member m) {
  		OrderedCollection oc = null;
		
		if (_currentNode.getNodeText().equalsIgnoreCase(m.getLabel())) {
			displayError(1);
			return oc;
		} else {
			AssociationList asl = ((Level)_currentLevel).getComputedValues();
			if (asl != null && asl.containsKey(m.getLabel()) ) {
				oc = new OrderedCollection();
				oc.addItems(((OrderedCollection)asl.get(m.getLabel())).getItems());
				// simply move this enclosing computed value into this collection
				// and expand it to potentially find nested calcs	
				int j=0;
				String item = "";
				while (j < oc.count()) {
					Object o = oc.get(j++);		
					if (o instanceof Member) {
						if (((Member)o).isComputedValue()) {							 
							OrderedCollection nested = explodeCV((Member)o);
							if (nested == null) return null;
							// A nested computed value's tokens are inserted at its own position,
							// j-1, and the member object is then removed, so the nested formula
							// takes its place.
							oc.addItems(nested.getItems(),(j-1));
							oc.remove(o);
							return oc;
						} else {
							item += LCB+((Member)o).getLabel()+RCB;
						}
					} else if (o instanceof String) {
						item += (String)o;
					}
				}
			}
		}

		return oc;
  }


  /**
   * Returns the number of parse errors, or 1 when tokenizing fails. tokenizeText runs before the
   * parser because it must resolve every member reference. Errors are printed, then the first
   * error's column is selected in the text area; masking keeps the lengths, so the column matches
   * the user's text.
   */
  public int parseExpression() {
		int errorCount=0;
	   	String origText = textArea.getText();
		String text = replaceMember(origText);

		StringReader st = new StringReader(text); 

		ExprLexer lexer = new ExprLexer(st);

		if (!tokenizeText(origText, false)) return 1;

		lexer.setTokenObjectClass("com.ralnoro.sasserver.mdtable.computedvalues.ColumnToken");
		
		parser = new ExprParser(lexer);

		// set the new mode of expression
		parser.setASTNodeType("com.ralnoro.sasserver.mdtable.computedvalues.ParserAST");

		try 
		{
			parser.topRule();
		
		} catch (Exception io) {
			System.err.println(RB.getStringResource(RB_KEY,"ioexception"));			
		}
		
		// check for errors
		errorCount = parser.getErrorCount();
		if (errorCount > 0) {
			ParserError error = parser.getErrorRecord(0);
			int column = error.mSourceIndex; 
			textArea.select(column,column+1);
			displayError(0);
		} else {
			// verify the AST tree here
			CommonAST t=(CommonAST)parser.getAST();
			// On success every AST node is passed to valid through verifyTree.
			verifyTree(t);
		}
		
		return errorCount;
  }

  /**
   * Error 1 means a computed value refers to itself; every other number shows the general parse
   * error.
   */
  private void displayError(int errorNum) {
	  String findError=RB.getStringResource(RB_KEY,"parseError.txt");
		if(errorNum == 1)
		{
			findError=RB.getStringResource(RB_KEY,"parseError1.txt");
		}

	        JOptionPane.showMessageDialog(null, findError, RB.getStringResource(RB_KEY,"errorTitle.txt"),javax.swing.JOptionPane.WARNING_MESSAGE);
  }
  
  /**
   * Accepts every node.
   */
  public boolean valid(ParserAST ast, String textString) {
  		return true;
  }

  /**
   * Depth-first walk over the AST, visiting a node before its children; it stops at the first node
   * valid rejects.
   */
  public boolean verifyTree(CommonAST t) {
  		boolean okay = valid((ParserAST)t, t.getText());
  		if (!okay) return false;

  		for (CommonAST child = (CommonAST)t.getFirstChild(); child != null; child = (CommonAST)child.getNextSibling()) {
        	if (!verifyTree(child)) return false;
  		}
  		
  		return true;
  }
  
  /**
   * Shows the members of the selected level's delegate, or of the level itself when there is none.
   * The table model is created on first use. Later it is retargeted only when the selected level
   * differs from _currentLevel, which is then updated.
   */
  private void populateMemberTable() {
	Level l = getLevel();
    if (l != null) {
      Level le = (Level)l.getDelegate();
      if (le == null) le = l;
        	if (levelTable == null) {
                    	levelTable =new LevelTable(le,false,false);
                    	_membersTable.setModel(null);
                    	_membersTable.setModel(levelTable);
        	} else if (_currentLevel != l) {
                       levelTable.setLevel(le);
				_membersTable.refresh(levelTable);
			    _currentLevel = l;
        	}
       }
  }

	public void refreshMembers()
	{
		// Resets the member table's model, if one was created.
		if (levelTable != null) levelTable.reset();
	}
  
   
  /**
   * Hides the panel if it is visible, detaches from the design-time table, commits pending edits
   * through finish, and then lets the base class close.
   */
  public void preCustomizerClosing() {
    if (isVisible()) {
      onHidden();
    }

    getTableInterface().removePropertyChangeListener(this);
    finish(false, false);
    super.preCustomizerClosing();
  }

  /**
   * Cancelling only clears the applied-on-hide state. Otherwise a selected computed value with an
   * empty formula shows error 0 and returns false. A non-empty formula is saved first. Then,
   * unless already applied, the lists of levels flagged for refresh are copied onto their Level
   * objects, all levels go to the table delegate in tree order, and isApplied is set.
   */
  public boolean finish(boolean _wasCancelled,boolean isApply) {
	  boolean isOk = true;
	  try
	  {
	    if (!_wasCancelled ) {
	      String s = textArea.getText();
            // if this is a member node and there are no contents to the text area tell the user
    		_currentNode = treeview.getSelectedNode();

            if (s == null || ( s.length() == 0 && _currentNode != null && _currentNode.getNode() instanceof MemberNode )) {
                  displayError(0);
                  return false;
            }
	      if (s != null && s.length() > 0) {
	      		isOk = saveButtonUpdate();

	      }
	      	if (isOk && !isApplied && rootNode != null) {
	      		int cnt = rootNode.getNodeChildCount();
	      		if (cnt > 0) {
				      SimpleNodeInterface[] si = ((SimpleNodeInterface)rootNode).getNodeChildren(0,cnt);
				    ComputedValueInterface[] li = new ComputedValueInterface[si.length];
				    for (int i = 0; i < si.length; i++) {
					  // Every child of the root is cast to LevelNode; populateTree adds only
					  // LevelNodes there.
					  LevelNode ln = (LevelNode)si[i];
					   		li[i] = ln.getLevel();
					   		if (ln.computedValueNeedsRefresh()) {
					      			ln.getLevel().setComputedValues(ln.getComputedValues());
					       	}

					}

				    getTableDelegate().setComputedValues(li);		
				    isApplied = true;	   
			 }
		  }
	    }
	    else
	    {
	    	setAppliedOnHide(false);
	    }
	  }catch(TableException te){}

      return isOk;
  }
 

  public void setFormat(SASFormat format) {
	_format = format;
  }

  protected void disposeRemoteObjects() {
    if (getRuntimeTableInterface() != null) {
      getRuntimeTableInterface().removePropertyChangeListener(this);
    }
    super.disposeRemoteObjects();
  }

  /**
   * A runtime table is needed only when none is ready yet and a metabase and database are set.
   */
  protected boolean createRuntimeTable() {
    return !isRuntimeTableReady() && isMetabaseAndDatabaseSet();
  }

  /**
   * Does nothing without a runtime table or for a design-time application; otherwise commits like
   * closing, but without detaching listeners.
   */
  public void onApply() {
    if (!isRuntimeTableReady() || isDesignTimeEISApplication()) {
      return;
    }

    finish(false, true);	/* False - means not cancel, true means Applying */
  }

  /**
   * Exceptions during initialization are swallowed, so showing the tab never fails.
   */
  public void onVisible() {
    _debug("onVisible");
    try {
      onInitialize();
    } catch (Exception e) {}
  }

  /**
   * Listens for property changes on the runtime table and initializes at once when the tab is
   * showing.
   */
  public void updateData() throws TableException {
  	_debug("updatData");
    if (getRuntimeTableInterface() != null) {
      getRuntimeTableInterface().addPropertyChangeListener(this);
    }

    if (isVisible()) {
      onVisible();
    }
  }

  /**
   * Resets the table delegate's computed values and detaches both models, so the next onInitialize
   * starts from the runtime table again.
   */
  public void onClear() {
    _alreadyInitialized = false;

	try {
		if (getTableDelegate() != null) {
			getTableDelegate().setComputedValues(null);
		}
	} catch (TableException te) {}

    treeview.setModel(null);
	_membersTable.setModel(null);

    super.setEnabled(false);
  }

  /**
   * Popup-menu command for tree nodes. It carries the trimmed caption, and execute runs the action
   * whose localized caption contains it.
   */
  class PopupCommand implements Command {
	String _commandName;

	PopupCommand(String commandName){
		setText(commandName);
	}

	public void setText(String commandName) {
		_commandName = commandName.trim();
	}

	public String getText() {
		return _commandName;
	}

	public void execute(Object o) {
		// Captions are tested in a fixed order (delete, new, rename, format), and the first one
		// containing the command name wins.
		if( (Message.format(RB.getStringResource(RB_KEY,"deleteButton.txt"), "","")).trim().indexOf(_commandName) >= 0){
			deleteUpdate();
      		} else if (RB.getStringResource(RB_KEY,"newButton.txt").trim().indexOf(_commandName) >= 0 ) {
        		newRenameUpdate(true);
      		} else if ( RB.getStringResource(RB_KEY,"renameButton.txt").trim().indexOf(_commandName) >= 0) {
        		newRenameUpdate(false);
		} else if ( RB.getStringResource(RB_KEY,"formatButton.txt").trim().indexOf(_commandName) >= 0) {
	  		formatUpdate();
	}
   }

   	public boolean isExecutable() {
		return true;
	}

      	public boolean isUndoable() {
		return false;
	}

      	public void undo() {}
      	public Object clone() {
		return new PopupCommand(_commandName);
      	}
  }


  /**
   * Tree node for one computed value; its popup offers Delete and Rename.
   */
  class MemberNode extends Node implements CommandsInterface {
	private transient ActionListener actionListener;

	MemberNode(String name) {
      super(name);
      setNodeExpandedText(name);
	}

	public Command[] getCommands () {
	  Command[] commands = new Command[2];
		commands[0] = new PopupCommand(Message.format(RB.getStringResource(RB_KEY,"deleteButton.txt"), "",""));
		commands[1] = new PopupCommand(Message.format(RB.getStringResource(RB_KEY,"renameButton.txt"), "",""));

	  return commands;
	}

	public void performAction(Object action){}
  }


  /**
   * Tree node for one level. It keeps the level's computed-value list (name to token list) for
   * editing, and flags whether finish must copy that list back onto the Level. Its text is the
   * level name; the label shown is the level label, or the measures label for an analysis level.
   */
  class LevelNode extends Node implements CommandsInterface , ComputedValueInterface {
	private transient ActionListener actionListener;

	Level                              _level;
	AssociationList asl;
	boolean _refreshCV;

	LevelNode(Level level) {
      super(level.getName());
      _level = level; 
	  asl = _level.getComputedValues();
      	setNodeExpandedText(level.getLabel());
      	if (_level.isAnalysisLevel()) 	setNodeExpandedText(RB.getStringResource(RB_KEY,"measures.txt"));
	}

	public Level getLevel() {
      return _level;
	}

	 public Command[] getCommands() {
		Command[] commands = new Command[1];

		commands[0] = new PopupCommand(Message.format(RB.getStringResource(RB_KEY,"newButton.txt"), "",""));

		return commands;
	}

    	public void performAction(Object action){}

	public String getName() { return getNodeText();}
	public String getLabel() { return getNodeExpandedText();}


	public AssociationList getComputedValues() {
		return asl;
	}

	/**
	 * Adopts the given list when the node has none; otherwise copies each entry into the existing
	 * list by key, so entries are added or overwritten but never removed. Example: {A:x} merged
	 * with {A:y, B:null} gives {A:y, B:null}. Every call flags the node for refresh.
	 */
	public void setComputedValues(AssociationList computedValueList) throws TableException {
		// cant directly set the collection version
		if (asl == null) {
			asl = computedValueList;
		} else {
			for (int i=0; i < computedValueList.count(); i++) {
				asl.set(computedValueList.getKey(i), computedValueList.get(i));
			}	
		}
		setComputedValueNeedsRefresh(true);
	}

	// these functions are for determining which computed value levels need
	// to have the set of computed values updated
	synchronized public void setComputedValueNeedsRefresh(boolean refresh) {
		_refreshCV = refresh;
	}

	synchronized public boolean computedValueNeedsRefresh() {
		return _refreshCV;
	}

  }

  /**
   * Orders levels case-insensitively by label when both objects are ExtendedNodeInterface; any
   * other pair yields Integer.MAX_VALUE.
   */
  class NodeComparator implements Comparator {
	public int compare(Object node1, Object node2) {
	  StringComparator sc = new StringComparator(true);
	  if (node1 instanceof ExtendedNodeInterface && node2 instanceof ExtendedNodeInterface) {
		return sc.compare(((ParentNode)node1).getLabel(), ((ParentNode)node2).getLabel());
	  }
	  return Integer.MAX_VALUE;
	}
  }
}
