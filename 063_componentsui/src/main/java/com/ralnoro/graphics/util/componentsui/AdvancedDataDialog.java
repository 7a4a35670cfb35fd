package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.visuals.Resources;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableModel;

/**
 * The AdvancedDataDialog is a dialog used to modify the data assigned to each of the roles of a chart.
 * It features a list of available variables on the left, and a list of those assigned to a particular role
 * on the right.  The Variables can be moved back and forth between lists.
 * The lists should automatically change according to the user's actions.
 */
public class AdvancedDataDialog extends JDialog implements ItemListener, PropertyChangeListener {

    // The key name used for retrieving a resource from ResourceBundle
    public static final String RB_KEY = "AdvancedDataDialog."; //$NON-NLS-1$
    
    // The graph whose data is being modified
    protected Graph chart;

    // A combo box for displaying a list of roles.
    protected JComboBox roleCombo;
    
    // The model for the list of available variables
    protected DefaultListModel availableListModel;

    // The model for the list of variables assigned to the selected Role
    protected DefaultListModel selectedListModel;

    // A boolean flag which indicates whether multiple variables can be assigned to the role being modified
    protected boolean multipleAllowed = true;

    // A panel that holds several move-left and move-right buttons, as well as a pair of variable lists
    protected VariableDualListSelector dualListSelector;
        
    // The Left-hand JList for the VariableDualListSelector - for Availbale Variables    
    protected JList sourceList;
    
    // A flag which indicates whether to write any changes made back to the chart
    protected boolean updateChart = true;
    
    // The Right-hand JList for the VariableDualListSelector - for Assigned Variables
    protected JList targetList;
    
    // A string variable to define the string that will represent "none"
    protected String noneString;
    
    // A string variable to define the string that will represent "automatic"
    // It is shown when a required role has no variable assigned.
    protected String automaticString;
    
    // A selection of buttons
    protected JButton selectAllRightBtn;
    protected JButton selectAllLeftBtn;
    protected JButton leftBtn;
    protected JButton rightBtn;
    
    // The table model used for the Data Info table
    protected TableModel table;
    
    JButton cancelBtn;
    JButton okBtn;
    
    DataModel savedModel;
    protected int responseStatistic;
    
    /**
     * Constructor for the Advanced Data Dialog
     * @param newParent - The parent dialog
     * @param tableModel - The data table model
     */
    public AdvancedDataDialog(Dialog newParent, TableModel tableModel, int responseStat) {
        super(newParent);
        savedModel = null;
        this.responseStatistic = responseStat;
        createDialog(tableModel);
    }
    
    /**
     * Constructor for the Advanced Data Dialog
     * @param newParent - The parent frame
     * @param tableModel - The data table model
     */
    
    public AdvancedDataDialog(Frame newParent, TableModel tableModel, int responseStat) {
    	super(newParent);
        savedModel = null;
        this.responseStatistic = responseStat;
        createDialog(tableModel);
    }
    
    private void createDialog(TableModel tableModel) {
        // The dialog is modal, so the caller waits until OK or Cancel hides it.
        setModal(true);
        this.table = tableModel;
        setSize(300, 350);
        setResizable(false);
        noneString = RB.getStringResource(RB_KEY, "None.txt");
        automaticString = RB.getStringResource(RB_KEY,"Automatic.txt");
        setTitle(RB.getStringResource(RB_KEY,"DialogTitle.txt"));
        // The lists are built here; the OK and Cancel panel is added after them in the south area.
        setDefaultValues();
        addButtonPanel();
    }
    
    public void setVisible(boolean newVisible) {
        // A copy of the chart's data model is taken each time the dialog opens, so Cancel can undo
        // every change made while it was open. setGraph must therefore be called before showing
        // it.
        if (newVisible)
        	savedModel = GraphDataInfo.getGraphDataModelCopy(chart);
        super.setVisible(newVisible);
    }
        
    /**
     * The button panel just contains OK & Cancel Buttons.  
     */
    protected void addButtonPanel() {
        JPanel buttonPanel = new JPanel();
        GridLayout layout = new GridLayout(1, 2, 5, 5);
        buttonPanel.setLayout(layout);
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        
        cancelBtn = new JButton(RB.getStringResource(RB_KEY,"Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY,"OK.txt"));
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);
        
        AdvancedDataDialogButtonListener listener = new AdvancedDataDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);
        
        JPanel container = new JPanel(new BorderLayout());
        container.add(buttonPanel, BorderLayout.EAST);
        getContentPane().add(container, BorderLayout.SOUTH);
    }
    
    /**
     * Sets the graph to be modifed via this Dialog
     * @param g - The chart to modify
     */ 
    public void setGraph(Graph g) {
        // Setting the graph refills the role combo, which fires item events that rebuild the
        // variable lists for the chosen role.
        this.chart = g;
        initData();
    }
   
    /**
     * Setups up all the initial default values for the dialog
     */
    public void setDefaultValues() {
        getContentPane().setLayout(new BorderLayout(5, 5));
        JLabel lblRole;
        
        // Setup the top panel.  It contains a combo box for selecting a Role
        JPanel topPanel = new JPanel();
        topPanel.setBorder(new EmptyBorder(10, 10, 5, 10));
        lblRole = new JLabel(RB.getStringResource(RB_KEY,"Role.txt"));
        roleCombo = new JComboBox();
        roleCombo.addItemListener(this);
        topPanel.setLayout(new BorderLayout(20, 5));
        topPanel.add(lblRole, BorderLayout.WEST);
        topPanel.add(roleCombo);
        getContentPane().add(topPanel, BorderLayout.NORTH);
        
        // Setup the dual list panle
        dualListSelector = new VariableDualListSelector();
        availableListModel = new DefaultListModel();
        selectedListModel = new DefaultListModel();
        dualListSelector.setModel(availableListModel);
        dualListSelector.setTargetModel(selectedListModel);
        dualListSelector.setBorder(new EmptyBorder(0, 10, 10, 10));
        getContentPane().add(dualListSelector);
        sourceList = dualListSelector.getSourceComponent();
        targetList = dualListSelector.getTargetComponent();
        selectAllRightBtn = dualListSelector.getAllRightButton();
        selectAllLeftBtn = dualListSelector.getAllLeftButton();
        leftBtn = dualListSelector.getLeftButton();
        rightBtn = dualListSelector.getRightButton();     
        
        
        dualListSelector.addPropertyChangeListener(this);
    }
    
    /**
     * Allows this dialog to listen for changes in the variable lists.  When an item is added to or 
     * removed from the list, trigger an appropriate update to the graph chart.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        // updateChart guards against re-entry: list edits made here and in updateVariableList must
        // not trigger another write to the chart.
        if (!updateChart) {
            return;
        }
        
        updateChart = false;
        // Only the "listItems" event fired by the dual list selector after a button move changes
        // the chart's data.
        if (pce.getPropertyName().equals("listItems")) {
            GraphDataRole r = (GraphDataRole)roleCombo.getSelectedItem();
            // Placeholders are removed from both lists first, so they are never counted or written
            // to the chart as variable names.
            availableListModel.removeElement(noneString);
            availableListModel.removeElement(automaticString);
            selectedListModel.removeElement(noneString);
            selectedListModel.removeElement(automaticString);
            
            // With nothing left selected, the role's variable is cleared and the matching
            // placeholder is shown again.
            if (selectedListModel.isEmpty() || selectedListModel.getSize()<1) {
                r.setVariable(chart, (Variable)null);
                if (r.isRequired())
                    selectedListModel.addElement(automaticString);
                else
                    selectedListModel.addElement(noneString);
            } else {
                // A multi-variable role takes every selected name in list order, for example {"A",
                // "B"} from a two-item list.
                if (multipleAllowed) {
                    String[] cols = new String[selectedListModel.getSize()];
                    selectedListModel.copyInto(cols);
                    r.setVariable(chart, cols);
                } else {
                    // A single-variable role keeps only the newest entry: the older first entry
                    // goes back to the available list, so {"A", "B"} leaves "B" selected and
                    // returns "A".
                    if (selectedListModel.getSize()>1) {
                        availableListModel.addElement(selectedListModel.elementAt(0));
                        selectedListModel.removeElementAt(0);
                    }
                    r.setVariable(chart, (String)selectedListModel.elementAt(0));
                }
            }
            // The response statistic is applied again after every change to the role's variable,
            // including when it was cleared.
            r.setStatistic(chart, r.getVariable(chart), 
               responseStatistic);
            if (availableListModel.isEmpty() || availableListModel.getSize()<1) {
                availableListModel.addElement(noneString);
            }
        }
        updateChart = true;
    }
    
    /**
     * Add an array of roles to the dialog.  This list becomes the list of roles that can be modified
     * during this session.
     * @param roles - The array of roles to add
     */
    public void setRoles(GraphDataRole[] roles) {
        // A null roles array leaves the current roles unchanged.
        if (roleCombo==null || roles == null) {
            return;
        }
        // Removing and adding items fires itemStateChanged, so the variable lists follow the newly
        // selected role.
        roleCombo.removeAllItems();
        for (int i=0; i<roles.length; i++) { 
            roleCombo.addItem(roles[i]);
        }        
    }
    
    /**
     * The combo box change listener.  When the selected role in the combo changes, update the
     * list of variables for that role.
     */
    public void itemStateChanged(ItemEvent evt) {
        Object source = evt.getSource();
        if (source == roleCombo) {
            updateVariableList();
        }
    }

    /**
     * Initializes the roles and variables for the current graph.  
     *
     */
    public void initData() {
        if (chart == null) {
            return;
        }
        GraphDataRole[] roles = GraphDataInfo.getGraphDataRoles(chart);        
        
        // A graph with no roles leaves the combo as it was.
        if (roles==null) {
            return;
        }
        roleCombo.removeAllItems();
        for (int i=0; i<roles.length; i++) { 
            roleCombo.addItem(roles[i]);
        }
        
    }
 
    /**
     * Updates the available and selected variable lists based on the selected role, and
     * enables single or multiple selection depending on the role's variable class.
     *
     */
    public void updateVariableList() {
        if (table==null)
            return;
        // Clearing updateChart stops list changes made here from being written to the chart
        // through propertyChange. The early return for a null role below leaves the flag false, so
        // list moves are ignored until a later call with a role completes.
        updateChart = false;
        GraphDataRole r = (GraphDataRole)roleCombo.getSelectedItem();
        if (r == null) {
            return;
        }
        Class rmc = r.getVariableClass();
        availableListModel.removeAllElements();
        selectedListModel.removeAllElements();
        Class colClass;                
        // Fill the list with all available columns
        Vector usedCols = new Vector();
        for (int i=0; i<table.getColumnCount(); i++) {
            colClass = table.getColumnClass(i);
            // deps holds every column index scanned before i, for example {0, 1, 2} when i is 3;
            // it is rebuilt on each pass from usedCols.
            Object[] arr=usedCols.toArray();
            int[] deps = new int[arr.length];
            for (int j=0; j<arr.length; j++) {
            	deps[j] = ((Integer)arr[j]).intValue();
            }
            // A column is offered when the role is not an analysis role, or when the column's
            // class is a Number; for analysis roles a non-numeric column falls through to the next
            // branch.
            if ((rmc!= (analysisVariableClass != null ? analysisVariableClass : (analysisVariableClass = classForName(("com.ralnoro.graphics.components.AnalysisVariable")))) && 
               rmc!=(analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = classForName(("com.ralnoro.graphics.components.AnalysisVariableList"))))) || (numberClass != null ? numberClass : (numberClass = classForName(("java.lang.Number")))).isAssignableFrom(colClass)) {
                availableListModel.addElement(table.getColumnName(i));
            } else if ((rmc==(analysisVariableClass != null ? analysisVariableClass : (analysisVariableClass = classForName(("com.ralnoro.graphics.components.AnalysisVariable")))) || 
                        rmc==(analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = classForName(("com.ralnoro.graphics.components.AnalysisVariableList")))))) {
                // For analysis roles a non-numeric column is offered only if seekNumberColumn,
                // given the indexes already scanned, returns this same index.
                int idx = Util.seekNumberColumn(table, deps);
                if (idx == i) {
                	availableListModel.addElement(table.getColumnName(i));
                }
            } 
            usedCols.add(new Integer(i));
            // Only list-valued role classes allow several variables; every other role class gets
            // single selection. This check depends only on the role, so it gives the same answer
            // on every pass of the loop.
            if (rmc == (analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = classForName(("com.ralnoro.graphics.components.AnalysisVariableList")))) ||
                 rmc == (classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = classForName(("com.ralnoro.graphics.components.ClassificationVariableList")))) || 
                 rmc == (plotVariableListClass != null ? plotVariableListClass : (plotVariableListClass = classForName(("com.ralnoro.graphics.components.PlotVariableList")))) || 
                 rmc == (variableListClass != null ? variableListClass : (variableListClass = classForName(("com.ralnoro.graphics.components.VariableList"))))  
            		) {
                multipleAllowed = true;
                sourceList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            } else {
            	multipleAllowed = false;
                sourceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            }
            
            // The move-all buttons make sense only when several variables may be assigned, so they
            // follow multipleAllowed.
            selectAllLeftBtn.setEnabled(multipleAllowed);
            selectAllRightBtn.setEnabled(multipleAllowed);
        }
          
        // Setup the selected lists based on the selected role
        String[] cols = r.getColumnNames(chart);
        if (cols != null) {
            for (int i=0; i<cols.length; i++) {
                availableListModel.removeElement(cols[i]);
                selectedListModel.addElement(cols[i]);
                }
         leftBtn.setEnabled(true);
         // The right arrow stays enabled only while the available list still holds real columns,
         // checked before the "none" placeholder is added below.
         rightBtn.setEnabled(availableListModel.size()>0);
        } else {
            rightBtn.setEnabled(true);
            leftBtn.setEnabled(false);
            // With nothing assigned, a placeholder shows: "automatic" for a required role, "none"
            // for an optional one.
            if (r.isRequired()) {
                selectedListModel.addElement(automaticString);
            } else {
                selectedListModel.addElement(noneString);    
            }
               
        }
        // An empty available list shows the "none" placeholder so the user sees that nothing is
        // left to add.
        if (availableListModel.isEmpty() || availableListModel.getSize()<1) {
            availableListModel.addElement(noneString);
        }
        updateChart = true;
    }
    
    /**
     * Restores the chart's data model saved when the dialog was shown
     *
     */
    public void restoreData() {
    	// Called from Cancel; writes the copy taken in setVisible back onto the chart.
    	GraphDataInfo.applyGraphDataModel(chart, savedModel);
    }
    /**
     * This is inner class defines a component that allows the user to move variables
     * back and forth between a list of available variables and a list of selected variables.
     */
    class VariableDualListSelector extends JPanel implements ActionListener {
        
        // Various images loaded from resource
        Image rightArrowIcon;
        Image leftArrowIcon;
        Image doubleLeftArrowIcon;
        Image doubleRightArrowIcon;
        
        // Various buttons used for navigation
        JButton rightBtn;
        JButton leftBtn;
        JButton doubleRightBtn;
        JButton doubleLeftBtn;
        
        // Various lists of variables
        VarList leftLbx;
        VarList rightLbx;
        
        // Various labels used to split the three panels
        JLabel availableLbl;
        JLabel selectedLbl;
        
        // Various containers for layout purposes
        JPanel buttonPanel, leftPanel, rightPanel;
                
        /**
         * Constructor for the inner dual list class.  Sets the layout and adds all containers
         * of objects to itself
         */
        public VariableDualListSelector() {
            setBorder(new EmptyBorder(5, 5, 5, 5));
            initImages();
            initButtons();
            initLabels();
            initLists();
            setLayout(new BorderLayout(5, 5));
            add(leftPanel, BorderLayout.WEST);
            add(rightPanel, BorderLayout.EAST);
            add(buttonPanel);
        }
                
        /**
         * Sets the model for the left list box
         * @param model - The model to set
         */
        public void setModel(ListModel model) {
            leftLbx.setModel(model);
        }
        
        /**
         * Sets the model for the right list box
         * @param model - The model to set
         */
        public void setTargetModel(ListModel model) {
            rightLbx.setModel(model);
        }
        
        /**
         * Returns the left list box
         */
        public JList getSourceComponent() {
            return leftLbx;
        }
        
        /**
         * Returns the right list box
         */
        public JList getTargetComponent() {
            return rightLbx;
        }
        
        /**
         * Returns the button to move all variables to the right list
         */
        public JButton getAllRightButton(){
            return doubleRightBtn;
        }
        
        /**
         * Returns the button to move all variables to the left list
         */
        public JButton getAllLeftButton(){
            return doubleLeftBtn;
        }
        
        /**
         * Returns the button to move the selected item to the left list
         */
        public JButton getLeftButton(){
            return leftBtn;
        }
        
        /**
         * Returns the button to move the selected item to the right list
         */
        public JButton getRightButton(){
            return rightBtn;
        }

        /**
         * Sets various settings for the list components
         *
         */
        protected void initLists() {
            leftLbx = new VarList();
            rightLbx = new VarList();
            // Both lists start in single selection; updateVariableList later widens the source
            // list for multi-variable roles.
            leftLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            rightLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            JScrollPane leftSP = new JScrollPane(leftLbx);
            JScrollPane rightSP = new JScrollPane(rightLbx);          
            // Each list gets half of the dialog width left after the arrow buttons and 40 pixels
            // of margins; VarList reports this width as its preferred width.
            double width = (AdvancedDataDialog.this.getWidth()-(doubleRightBtn.getPreferredSize().getWidth())-40)/2;
            leftLbx.setSize((int)width, (int)leftLbx.getHeight());
            rightLbx.setSize((int)width, (int)rightLbx.getHeight());
            
            leftPanel = new JPanel(new BorderLayout(5,5));
            leftPanel.add(availableLbl, BorderLayout.NORTH);
            leftPanel.add(leftSP);
            rightPanel = new JPanel(new BorderLayout(5,5));
            rightPanel.add(selectedLbl, BorderLayout.NORTH);
            rightPanel.add(rightSP);
        }
        
        /**
         * Defines and adds the labels to this component
         *
         */
        protected void initLabels() {
            availableLbl = new JLabel(RB.getStringResource(RB_KEY,"Available.txt"));
            selectedLbl = new JLabel(RB.getStringResource(RB_KEY,"Selected.txt"));
        }

        /**
         * Initializes the buttons of this component and add them into a panel
         *
         */
        protected void initButtons() {
            rightBtn = new JButton(new ImageIcon(rightArrowIcon));
            leftBtn= new JButton(new ImageIcon(leftArrowIcon));
            doubleLeftBtn = new JButton(new ImageIcon(doubleLeftArrowIcon));
            doubleRightBtn = new JButton(new ImageIcon(doubleRightArrowIcon));
            JPanel innerPanel = new JPanel(new GridLayout(4,0,5,5));
            innerPanel.add(rightBtn);
            innerPanel.add(leftBtn);
            innerPanel.add(doubleRightBtn);
            innerPanel.add(doubleLeftBtn);
            buttonPanel = new JPanel();
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            // The rigid areas above and below center the arrow buttons vertically, using the
            // dialog height minus room for six button heights with 10 pixels each. For example, a
            // height of 350 and 25-pixel buttons gives (350 - 210) / 2 = 70 pixels each. A
            // negative result is possible when the buttons are tall.
            buttonPanel.add(Box.createRigidArea(new Dimension(1, (AdvancedDataDialog.this.getHeight() - (rightBtn.getPreferredSize().height+10)*6)/2)));
            buttonPanel.add(innerPanel);
            buttonPanel.add(Box.createRigidArea(new Dimension(1, (AdvancedDataDialog.this.getHeight() 
                              - (rightBtn.getPreferredSize().height+10)*6)/2)));
            rightBtn.addActionListener(this);
            leftBtn.addActionListener(this);
            doubleRightBtn.addActionListener(this);
            doubleLeftBtn.addActionListener(this);
        }
        
        /**
         * Handler for button operations
         */
        public void actionPerformed(ActionEvent ae) {
            JButton source = (JButton)ae.getSource();
            DefaultListModel modelA = (DefaultListModel)leftLbx.getModel();
            DefaultListModel modelB = (DefaultListModel)rightLbx.getModel();
            if (source==rightBtn) {
                // Only the first selected value moves, even when several are selected.
                Object val = (Object)leftLbx.getSelectedValue();
                if (val==null) {
                    return;
                }
                modelA.removeElement(val);
                modelB.addElement(val);
                // Once a list is empty its move buttons are disabled; the move-all button in the
                // other direction is enabled only for multi-variable roles.
                if (modelA.size()<=0) {
                    rightBtn.setEnabled(false);
                    doubleRightBtn.setEnabled(false);
                }
                leftBtn.setEnabled(true);
                doubleLeftBtn.setEnabled(multipleAllowed);
            } else if (source==leftBtn) {
                Object val = (Object)rightLbx.getSelectedValue();
                if (val==null)
                    return;
                modelB.removeElement(val);
                modelA.addElement(val);
                if (modelB.size()<=0) {
                    leftBtn.setEnabled(false);
                    doubleLeftBtn.setEnabled(false);
                }
                rightBtn.setEnabled(true);
                doubleRightBtn.setEnabled(multipleAllowed);
            } else if (source==doubleRightBtn) {
                // Elements are always taken from index 0, so order is kept and the loop ends when
                // the source list is empty.
                while (modelA.getSize()>0) {
                    Object nextElem = modelA.elementAt(0);
                    modelB.addElement(nextElem);
                    modelA.removeElementAt(0);
                }
                if (modelA.size()<=0) {
                    rightBtn.setEnabled(false);
                    doubleRightBtn.setEnabled(false);
                }
                leftBtn.setEnabled(true);
                doubleLeftBtn.setEnabled(multipleAllowed);
            } else if (source==doubleLeftBtn) {
                while (modelB.getSize()>0) {
                    Object nextElem = modelB.elementAt(0);
                    modelA.addElement(nextElem);
                    modelB.removeElementAt(0);
                }                
                if (modelB.size()<=0) {
                    leftBtn.setEnabled(false);
                    doubleLeftBtn.setEnabled(false);
                }
                rightBtn.setEnabled(true);
                doubleRightBtn.setEnabled(multipleAllowed);
            }
            // Fired after every button action, even when nothing moved; old and new values are
            // null, so the event is not suppressed as unchanged. The dialog reacts to it in
            // propertyChange.
            firePropertyChange("listItems", null, null);
        
        }
        
        /**
         * Loads the arrow images that will be used in the buttons for the component.
         *
         */
        protected void initImages() {
            rightArrowIcon = Resources.getImage("RightArrow.gif");
            leftArrowIcon = Resources.getImage("LeftArrow.gif");
            doubleLeftArrowIcon = Resources.getImage("DoubleLeftArrow.gif");
            doubleRightArrowIcon = Resources.getImage("DoubleRightArrow.gif");
        }
         
        /**
         * This inner class is a JList that has an override for getPreferredSizes.  This allows
         * the list to fill its entire container, no matter how small.
         */
        class VarList extends JList {
            
            /**
             * Constructor for an empty list
             */
            public VarList() {
                super();
            }
            
            /**
             * This value is set to be equal to the current width.  This is because the height doesn't need to change
             * in this implementation.  It needs to be the height to accomodate all the elements.  This value is obtained
             * using super, so the width can be adjusted.
             * @return - The preferred size of the component dimensions
             */
            public Dimension getPreferredSize() {
                // The preferred width follows the current width so the list never asks for more
                // room than its container gives; the height comes from the list contents.
                return new Dimension(getSize().width, super.getPreferredSize().height);
            }
        }
    }

    class AdvancedDataDialogButtonListener implements ActionListener {
        
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton)evt.getSource();
            // Cancel restores the saved data model before hiding; OK only hides, keeping the
            // changes already written to the chart.
            if (source == cancelBtn) {
                restoreData();
            }
            setVisible(false);
        }
    }
    
    protected void setResponseStatistic(int responseStatistic) {
        this.responseStatistic = responseStatistic;
    }
    
    /**
     * These fields cache classes that are loaded by name on first use in updateVariableList.
     */
    private static Class analysisVariableClass;
    private static Class analysisVariableListClass;
    private static Class numberClass;
    private static Class classificationVariableListClass;
    private static Class plotVariableListClass;
    private static Class variableListClass;

	static Class classForName(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                // A missing class is rethrown as an Error with the original exception as its
                // cause, so callers need not handle a checked exception.
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
    }
}
