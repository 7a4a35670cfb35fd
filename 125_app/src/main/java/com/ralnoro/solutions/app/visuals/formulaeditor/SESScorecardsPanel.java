package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreePath;

/**
 * A panel that sets up the UI used to interact with the user for the SES Scorecards tab.
 *
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.SESScorecardsModel
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.SESScorecardsInterface
 */
public class SESScorecardsPanel extends JPanel
                                implements CustomPanelInterface, ItemListener
{
    public static final String RB_KEY = "SESScorecardsPanel.";
    
    // The data source model - used to retrieve classifications
    protected DataSourceInterface dataSourceModel;
    // The source model, providing methods that build the models used for graphical components
    protected SESScorecardsInterface scorecardsModel;
    
    // The three combo boxes
    protected JComboBox metricAttributeCombo;
    protected JComboBox timePeriodCombo;
    protected JComboBox valueFromCombo;

    /**
     * Constructor.
     * 
     * @param dataSourceModel The DataSourceInterface instance used by this panel 
     * @param scorecardsModel The SESScorecardsInterface instance that implements the actual model 
     */
    public SESScorecardsPanel(DataSourceInterface dataSourceModel, SESScorecardsInterface scorecardsModel)
    {
        // The order of calls matters. Components must exist before listeners are attached, and
        // listeners must exist before rebuild sets the models, so that setting a model notifies
        // the parent.
        super();
        
        // Save the data source model
        this.dataSourceModel = dataSourceModel;
        
        // Save the other model
        this.scorecardsModel = scorecardsModel;

        // Create the graphical components
        CreateComponents();
        
        // Add listeners to the components
        AddListeners();
        
        // Build the models for the combo boxes
        rebuild();
    }

    /**
     * Creates the UI components. This method must be called before AddListeners().
     */
    protected void CreateComponents()
    {
        AutoSizingGridLayout gl = new AutoSizingGridLayout(3, 1, 4, 4, true, false, true);
        setLayout(gl);
        setBorder(new EmptyBorder(new Insets(4, 4, 4, 4)));

        // First row - two combo boxes
        JPanel p = new JPanel();
        AutoSizingGridLayout agl = new AutoSizingGridLayout(2, 2, 4, 4, true, false, false);
        p.setLayout(agl);
        add(p);
        
        // Add labels
        p.add(new JLabel(RB.getStringResource(RB_KEY, "MetricAttribute.txt")));
        p.add(new JLabel(RB.getStringResource(RB_KEY, "TimePeriod.txt")));

        // Add the combo boxes
        metricAttributeCombo = new JComboBox();
        p.add(metricAttributeCombo);
        timePeriodCombo = new JComboBox();
        p.add(timePeriodCombo);

        // Second row - a label and a combo box
        p = new JPanel();
        agl = new AutoSizingGridLayout(2, 1, 4, 4, true, false, false);
        p.setLayout(agl);
        add(p);

        // Label
        p.add(new JLabel(RB.getStringResource(RB_KEY, "UseValueFrom.txt")));
        
        // Combo box
        valueFromCombo = new JComboBox();
        p.add(valueFromCombo);

        // Third row - a text area
        p = new JPanel();
        // The only row that fills both directions, so the wrapped comment text takes up the
        // remaining space.
        agl = new AutoSizingGridLayout(1, 1, 4, 4, true, true, true);
        p.setLayout(agl);
        add(p);

        // Text area
        JTextArea comment = new JTextArea(RB.getStringResource(RB_KEY, "MetricFromSelectedScorecard.txt"));
        comment.setEditable(false);
        comment.setLineWrap(true);
        comment.setWrapStyleWord(true);
        // The text area is not opaque, so it shows the panel's background and reads as a label
        // rather than an input field.
        comment.setOpaque(false);
        p.add(comment);
    }

    /**
     * Adds listeners to the UI components. It is assumed that the UI components have already been created
     * with a prior call to CreateComponents().
     */
    protected void AddListeners()
    {
        metricAttributeCombo.addItemListener(this);
        timePeriodCombo.addItemListener(this);
        valueFromCombo.addItemListener(this);
    }

    /**
     * Builds the model for the metric attributes combo box.
     */
    protected void BuildMetricAttributes()
    {
        // Setting a model on a combo box can fire an item event, which here calls back into the
        // parent's insertTextChanged.
        metricAttributeCombo.setModel(scorecardsModel.getMetricAttributes());
    }
 
    /**
     * Builds the model for the time periods combo box.
     */
    protected void BuildTimePeriods()
    {
        timePeriodCombo.setModel(scorecardsModel.getTimePeriods());
    }

    /**
     * Builds the model for the "use value from" combo box.
     */
    protected void BuildUseValueFrom()
    {
        valueFromCombo.setModel(scorecardsModel.getUseValueFromValues());
    }

    /**
     * The format of the text from this tab is as follows:
     * 
     * HIERARCHY : HIERARCHY MEMBERS : DIMENSION : SELECTED MEMBERS : METRIC ATTRIBUTE : TIME PERIOD : USE VALUE FROM
     * 
     * Where the following tokens are:
     * 
     * HIERARCHY, HIERARCHY MEMBERS, DIMENSION, SELECTED MEMBERS - provided by main panel
     * METRIC ATTRIBUTE - provided by the combo box on the top left corner of the panel
     * TIME PERIOD - provided by a combo box on the top right corner of the panel
     * USE VALUE FROM - provided by the "use value from" combo box
     * 
     * @return The formatted line of text 
     */
    public String getInsertText()
    {
        ListModel list1Model = dataSourceModel.getGroupChooser1List();
        // Unlike the tree selections, this array is used without a null check. A null return from
        // the model would throw NullPointerException in the loop below.
        int list1Selections[] = dataSourceModel.getGroupChooser1ListSelection();
        Object selectedHierarchy = dataSourceModel.getGroupChooser1GroupSelection();
        Object selectedDimension = dataSourceModel.getGroupChooser2GroupSelection();
        TreePath list2Selections[] = dataSourceModel.getGroupChooser2TreeSelection();

        StringBuffer s = new StringBuffer();

        // Selected hierarchy
        s.append(selectedHierarchy);
        // Every separator is appended unconditionally, so the text always has seven fields. A null
        // hierarchy or dimension appends the text "null".
        s.append(" : ");
        
        // Build the first classification list
        for (int i = 0; i < list1Selections.length; ++i)
        {
            if (i > 0)
            {
                s.append(", ");
            }
            // Selections are indices into list1Model, so they must be read against the same model
            // snapshot. An index at or past the model size would throw.
            s.append(list1Model.getElementAt(list1Selections[i]));
        }
        s.append(" : ");

        // Selected dimension
        s.append(selectedDimension);
        s.append(" : ");

        // Selected members of a given dimension
        if (list2Selections != null)
        {
            for (int i = 0; i < list2Selections.length; ++i)
            {
                if (i > 0)
                {
                    s.append(", ");
                }
                s.append(list2Selections[i].toString());
            }
        }
        // An absent tree selection leaves this field empty, but the separators around it are still
        // written.
        s.append(" : ");

        // Metric attribute
        s.append(metricAttributeCombo.getSelectedItem());
        s.append(" : ");
        
        // Time period
        s.append(timePeriodCombo.getSelectedItem());
        s.append(" : ");

        // Use value from
        s.append(valueFromCombo.getSelectedItem());
        
        return s.toString();
    }

    /**
     * This method is called when there was a change to text that this panel
     * provided a get method for.
     */
    public void insertTextChanged()
    {
    }

    /**
     * This is called to rebuild any UI elements that are affected by a change
     * to information that this panel depends on. When changes occur, this method
     * must be called by the parent.
     */
    public void rebuild()
    {
        BuildMetricAttributes();
        BuildTimePeriods();
        BuildUseValueFrom();
    }

    /**
     * Event handler for combo box item changes. This method deals with selections on 
     * any one of the three combo boxes.
     *
     * Regardless of which combo box changed state, the event is passed along to the
     * data source model.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Each combo box change delivers a DESELECTED event followed by a SELECTED event. Only
        // SELECTED is handled, so the parent is told once.
        if (e.getStateChange() != ItemEvent.SELECTED)
        {
            // Not interested in deselect
            return;
        }

        // At least one of these combo boxes changed - pass the event along
        if (e.getSource() == metricAttributeCombo)
        {
            dataSourceModel.insertTextChanged();
        }
        else if (e.getSource() == timePeriodCombo)
        {
            dataSourceModel.insertTextChanged();
        }
        else if (e.getSource() == valueFromCombo)
        {
            dataSourceModel.insertTextChanged();
        }        
    }
}
