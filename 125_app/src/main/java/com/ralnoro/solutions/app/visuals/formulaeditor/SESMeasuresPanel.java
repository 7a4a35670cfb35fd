package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.tree.TreePath;

/**
 * This panel is displayed in the Formula Editor when a user clicks on
 * the Measures button.
 *
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.DataSourceInterface
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.SESMeasuresInterface
 */
public class SESMeasuresPanel extends JPanel
                              implements CustomPanelInterface, ItemListener, ActionListener, ListSelectionListener
{
    public static final String RB_KEY = "SESMeasuresPanel.";

    // The data source model - used to retrieve classifications
    protected DataSourceInterface dataSourceModel;
    // The source model, providing methods that build the models used for graphical components
    protected SESMeasuresInterface measuresModel;

    // The list of selected measures and its model
    protected JList selectedMeasuresList;
    protected DefaultListModel selectedMeasuresListModel;

    // The add and delete buttons
    protected JButton addButton;
    protected JButton deleteButton;

    // The bottom combo box for defining the metric attribute
    protected JComboBox metricAttributeCombo;

    /**
     * Constructor.
     *
     * @param dataSourceModel The DataSourceInterface instance used by this panel
     * @param measuresModel The SESMeasuresInterface instance that implements the actual model
     */
    public SESMeasuresPanel(DataSourceInterface dataSourceModel, SESMeasuresInterface measuresModel)
    {
        super();

        // Save the data source model
        this.dataSourceModel = dataSourceModel;

        // Save the other model
        this.measuresModel = measuresModel;

        // Create the graphical components
        CreateComponents();

        // Add listeners to the components
        AddListeners();

        // Build the models for the lists and combo boxes
        rebuild();

        // Set the enabled states for the two buttons
        setAddButtonState();
        // The delete button starts out disabled because the measures list is empty and nothing in
        // it is selected.
        setDeleteButtonState();
    }

    /**
     * Creates the UI components. This method must be called before AddListeners().
     */
    protected void CreateComponents()
    {
        AutoSizingGridLayout gl = new AutoSizingGridLayout(4, 2, 4, 4, true, true, true);
        // Row 2, the selected measures list, absorbs the extra vertical space when the panel is
        // resized.
        gl.setRemainderRow(2);
        setLayout(gl);
        setBorder(new EmptyBorder(new Insets(4, 4, 4, 4)));

        // Spacer
        add(new JPanel());

        // For labeling the list of selected measures
        add(new JLabel(RB.getStringResource(RB_KEY, "SelectedMembers.txt")));

        // Two buttons used to move items
        JPanel p = new JPanel();
        addButton = new BasicArrowButton(SwingConstants.EAST);
        deleteButton = new BasicArrowButton(SwingConstants.WEST);
        p.add(addButton);
        p.add(deleteButton);
        AutoSizingGridLayout agl = new AutoSizingGridLayout(2, 1, 4, 4, false, false, false);
        // The 256 is passed as it stands and is used to position the arrow buttons inside their
        // cell.
        agl.setGridGravity(256);
        p.setLayout(agl);
        add(p);

        // Selected measures panel
        selectedMeasuresList = new JList();
        selectedMeasuresListModel = new DefaultListModel();
        selectedMeasuresList.setModel(selectedMeasuresListModel);
        JScrollPane sp = new JScrollPane(selectedMeasuresList);
        sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(sp);

        // Spacer
        add(new JPanel());

        // For labeling the metric attribute combo box
        add(new JLabel(RB.getStringResource(RB_KEY, "MetricAttribute.txt")));

        // Spacer
        add(new JPanel());

        // Metric attribute combo box
        metricAttributeCombo = new JComboBox();
        add(metricAttributeCombo);
    }

    /**
     * Adds listeners to the UI components. It is assumed that the UI components have already been created
     * with a prior call to CreateComponents().
     */
    protected void AddListeners()
    {
        metricAttributeCombo.addItemListener(this);
        selectedMeasuresList.addListSelectionListener(this);
        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
    }

    /**
     * Builds the model for the metric attributes combo box.
     */
    protected void BuildMetricAttributes()
    {
        // Replacing the model fires item events on the combo box. Because listeners are already
        // attached, rebuild can notify the parent.
        metricAttributeCombo.setModel(measuresModel.getMetricAttributes());
    }

    /**
     * The Add (right arrow) button is enabled if the second group chooser has a tree selection.
     * It is disabled otherwise.
     */
    protected void setAddButtonState()
    {
        TreePath selection[] = dataSourceModel.getGroupChooser2TreeSelection();
        addButton.setEnabled(selection != null);
    }

    /**
     * The Delete (left arrow) button is enabled if a member is selected from the list of selected members.
     * Otherwise, it is disabled.
     */
    protected void setDeleteButtonState()
    {
        deleteButton.setEnabled((selectedMeasuresList.getSelectedIndex() != -1));
    }

    /**
     * SES Measure Text Format:
     *
     * HIERARCHY : DIMENSION : SELECTED MEMBERS : MEASURES : METRIC ATTRIBUTE
     *
     * Where the following tokens are:
     *
     * HIERARCHY, DIMENSION, SELECTED MEMBERS - provided by main panel
     * MEASURES - provided by selected members list
     * METRIC ATTRIBUTE - provided by the metric attribute combo box
     *
     * @return The formatted line of text
     */
    public String getInsertText()
    {
        TreePath list1Selections[] = dataSourceModel.getGroupChooser1TreeSelection();
        Object selectedDimension = dataSourceModel.getGroupChooser2GroupSelection();
        // The tree selection is read once here; the add button re-reads it when pressed, so the
        // list of measures is not tied to this snapshot.
        TreePath list2Selections[] = dataSourceModel.getGroupChooser2TreeSelection();

        StringBuffer s = new StringBuffer();

        // Build the first classification list
        if (list1Selections != null)
        {
            for (int i = 0; i < list1Selections.length; ++i)
            {
                if (i > 0)
                {
                    s.append(", ");
                }
                s.append(list1Selections[i].toString());
            }
        }
        // The " : " separator is always appended, even when a section is empty, so the output
        // always has five fields. With no selections at all the text starts " : ".
        s.append(" : ");

        // Appending a null Object writes the literal text "null" into the field; it is not
        // skipped.
        s.append(selectedDimension);
        s.append(" : ");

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
        s.append(" : ");

        // Measures are written in list order, which is the order they were added, because the add
        // button appends to the end.
        int count = selectedMeasuresListModel.getSize();
        for (int i = 0; i < count; ++i)
        {
            if (i > 0)
            {
                s.append(", ");
            }
            s.append(selectedMeasuresListModel.getElementAt(i));
        }
        s.append(" : ");

        // If the combo box has no selection, getSelectedItem returns null and the field reads
        // "null".
        s.append(metricAttributeCombo.getSelectedItem());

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
        // Only the add button state is refreshed here. The delete button depends on this panel's
        // own list and is updated by valueChanged.
        setAddButtonState();
    }

    public void itemStateChanged(ItemEvent e)
    {
        // A combo box change fires DESELECTED for the old item and SELECTED for the new one.
        // Filtering out DESELECTED notifies the parent once per change.
        if (e.getStateChange() != ItemEvent.SELECTED)
        {
            // Not interested in deselect
            return;
        }

        // User can only change the metric attribute
        if (e.getSource() == metricAttributeCombo)
        {
            dataSourceModel.insertTextChanged();
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == addButton)
        {
            TreePath selectionPaths[] = dataSourceModel.getGroupChooser2TreeSelection();
            if (selectionPaths == null)
            {
                // Nothing to add
                return;
            }

            boolean firedEvent = false;
            for (int i = 0; i < selectionPaths.length; ++i)
            {
                // A path is matched by its toString text, so two paths with the same text count as
                // duplicates. Elements are stored as strings, not TreePath objects.
                if (selectedMeasuresListModel.indexOf(selectionPaths[i].toString()) == -1)
                {
                    // Add the item to this list
                    selectedMeasuresListModel.addElement(selectionPaths[i].toString());

                    firedEvent = true;
                }
            }

            // The parent is told only when at least one new element was added, so pressing add
            // with only duplicates selected does not trigger a text refresh.
            if (firedEvent)
            {
                dataSourceModel.insertTextChanged();
            }
        }
        else if (e.getSource() == deleteButton)
        {
            int indexes[] = selectedMeasuresList.getSelectedIndices();
            // JList returns an empty array rather than null when nothing is selected. In that case
            // the loop below does nothing, but the parent is still notified.
            if (indexes == null)
            {
                // Nothing to delete
                return;
            }

            // Indices are removed from highest to lowest. getSelectedIndices returns them in
            // ascending order, and each removal shifts later elements down, so going forward would
            // delete the wrong items. For example, with {1, 3} removing 1 first moves the old 3 to
            // 2.
            for (int i = indexes.length - 1; i >= 0; --i)
            {
                selectedMeasuresListModel.removeElementAt(indexes[i]);
            }

            // Tell the parent that text changed
            dataSourceModel.insertTextChanged();
        }
    }

    public void valueChanged(ListSelectionEvent e)
    {
        if (e.getSource() == selectedMeasuresList)
        {
            // Enable/Disable the delete button
            setDeleteButtonState();
        }
    }
}
