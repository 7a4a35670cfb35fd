package com.ralnoro.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.PropertyLinkAdaptor;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.ClassPathClasses;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.MessageBoxErrorHandler;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * ClassSelectorPanel
 * <p/>
 * Selects a java class from the class path.
 *
 */
public class ClassSelectorPanel extends Panel implements ItemListener, PropertyChangeListener
{

    /**
     * The field where the select class can appear.
     */
    protected TextField selectedClassField;

    /**
     * The tree view of the java classes in the CLASSPATH.
     */
    protected TreeView tree;

    /**
     * The class that was last selected.
     */
    protected String selectedClass;

    /**
     * This method pops up a ClassSelectorPanel in a dialog.
     *
     * @param parent        The component who 'knows' where to center the dialog.
     * @param modal         The modal setting for the dialog.
     * @param dialogTitle   The title for the dialog.
     * @param selectedClass The class which is currently selected.
     * @return The selected class, or null if the dialog was not closed with the Close command.
     */
    public static String showClassSelectorDialog(Component parent, boolean modal, String dialogTitle,
                                                 String selectedClass)
    {
        // With modal set, setVisible below blocks until the dialog closes, so the command read
        // afterwards is the final choice. Without it, the call returns at once and usually yields
        // null.
        OkCancelHelpDialog dialog = new OkCancelHelpDialog(Util.getParentFrame(parent), dialogTitle);
        ClassSelectorPanel classSelectorPanel = new ClassSelectorPanel();
        if (selectedClass != null)
        {
            classSelectorPanel.setSelectedClass(selectedClass);
        }

        AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 1);
        layout.setUseColumnRemainder(true);
        layout.setUseRowRemainder(true);
        layout.setRemainderRow(1);
        dialog.getMainPanel().setLayout(layout);
        dialog.getMainPanel().add(classSelectorPanel);
        dialog.setModal(modal);
        dialog.pack();

        Util.centerOver(dialog, Util.getParent(parent, Window.class));
        dialog.setVisible(true);

        String cmd = dialog.getButtonPanel().getSelectedActionCommand();
        // Only the "Close" command returns the class; any other command or no command returns
        // null.
        if (com.ralnoro.util.Util.equal(cmd, "Close"))
        {
            return classSelectorPanel.getSelectedClass();
        }
        return null;

    }

    /**
     * Creates a new ClassSelectorPanel object.
     */
    public ClassSelectorPanel()
    {

        //Initialize as common error processing.
        setInsets(10, 10, 10, 10);
        // propertyChange sends "class not found" messages through this handler.
        setErrorHandler(new MessageBoxErrorHandler(this));
        AutoSizingGridLayout layout = new AutoSizingGridLayout(3, 1);
        layout.setUseColumnRemainder(true);
        layout.setUseRowRemainder(true);
        layout.setRemainderRow(1);
        setLayout(layout);

        // Tree view in the top.
        tree = new TreeView();
        tree.initialize();
        ClassPathClasses model = new ClassPathClasses();
        model.initialize();
        tree.setModelInterface(model);
        add(tree);

        // Selected class field.
        selectedClassField = new TextField();
        selectedClassField.initialize();
        // Typing in the field, or the tree link below setting its text, reaches propertyChange,
        // which then selects the matching tree node.
        selectedClassField.addPropertyChangeListener(this);
        add(selectedClassField);

        // Link the tree selection to the text field.
        PropertyLinkAdaptor.addLink(tree, "selectedItem", selectedClassField, "text");
        // A tree selection fires itemStateChanged, which sets selectedClass and with it the field
        // text again. The equality check in setSelectedClass ends that cycle.
        tree.addItemListener(this);
    }

    /**
     * Returns the selected class in the ClassSelectorPanel.  If the class is invalid,
     * the selectedClass property will be null.
     *
     * @return the selected class name
     */
    public String getSelectedClass()
    {
        return selectedClass;
    }

    /**
     * Sets the selected class for this ClassSelectorPanel and shows it in the
     * text field.
     *
     * @param selectedClass the class name
     */
    public void setSelectedClass(String selectedClass)
    {
        String oldValue = this.selectedClass;
        this.selectedClass = selectedClass;
        // The field and the event change only on a real change. This also stops the loop between
        // the field, the tree and this property.
        if (!com.ralnoro.util.Util.equal(oldValue, selectedClass))
        {
            // Viewer.
            this.selectedClassField.setText(selectedClass);
            this.firePropertyChange("selectedClass", oldValue, selectedClass);
        }
    }

    /**
     * Listen for the properties changing
     *
     * @param event
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        if (event.getSource() == selectedClassField && com.ralnoro.util.Util.equal(event.getPropertyName(), "text"))
        {
            String line = selectedClassField.getText();
            Cursor original = selectedClassField.getCursor();
            selectedClassField.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            OrderedCollection oc = new OrderedCollection();
            // The collection starts with the root, so the path handed to getNodeView runs from the
            // root down to the found node.
            oc.add(tree.getRoot().getNode());
            NodeInterface classNode = searchForClassNode(tree.getRoot().getNode(), line, oc);
            if (classNode != null)
            {
                NodeInterface[] path = new NodeInterface[oc.count()];
                for (int i = 0; i < oc.count(); i++)
                {
                    path[i] = (NodeInterface) oc.get(i);
                }
                NodeView nodeV = tree.getNodeView(path);
                if (nodeV != null)
                {
                    nodeV.setSelected(true);
                    tree.scrollToNode(nodeV, true);
                }
            } else if (line != null && line.length() > 0)
            {
                ErrorHandlerInterface eh = getErrorHandler();
                if (eh != null)
                {
                    String unableToFindMessage = "Unable to find class : {0}";
                    eh.handleError(this, new Message(unableToFindMessage, line), "UnableToFindMessage");
                }
            }
            // Return to normal cursor.
            selectedClassField.setCursor(original);
        }
        super.propertyChange(event);
    }

    /**
     * This method searches the tree for the node of the class named className,
     * adding each node on the way to cumulative.
     */
    protected NodeInterface searchForClassNode(NodeInterface treeNode, String className, OrderedCollection cumulative)
    {
        // Splits at the first dot: "java.awt.Color" gives first "java" and remainder "awt.Color",
        // and each call descends one level. A trailing dot, as in "java.", leaves an empty
        // remainder and returns the package node.
        int period = className.indexOf(".");
        String first = className;
        String remainder = "";
        if (period != -1)
        {
            first = className.substring(0, period);
            remainder = className.substring(period + 1);
        }
        int sz = treeNode.getNodeChildCount();
        for (int i = 0; i < sz; i++)
        {
            NodeInterface childNode = (NodeInterface) treeNode.getNodeChild(i);
            // Only the first child with matching text is followed. The search does not try other
            // children if the deeper match fails.
            if (com.ralnoro.util.Util.equal(childNode.getNodeText(), first))
            {
                cumulative.add(childNode);
                if (remainder.length() == 0)
                    return childNode;
                else
                    return searchForClassNode(childNode, remainder, cumulative);
            }
        }
        return null;
    }

    /**
     * itemStateChanged method.  Change the selected the selectedClassField to
     * match the selected class node.
     *
     * @param event an event describing the state change.
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Deselection events are ignored, so the selected class changes only when a node is
        // selected.
        if (event.getStateChange() != ItemEvent.SELECTED)
            return;
        NodeInterface node = (NodeInterface) event.getItem();
        // Only leaf nodes count as classes. Selecting any inner node clears the selection.
        if (node.isLeafNode())
        {
            String className = node.getNodeExpandedText();
            try
            {
                // The name is accepted only if the class loads. A failure shows a modal error box
                // and clears the selection.
                GlobalInfoTable.loadClass(className);
                setSelectedClass(className);
            }
            catch (Exception e)
            {
                String invalidClassExTxt = "InvalidClassName.ex.txt";
                MessageBox msgBox = new MessageBox(Util.getParentFrame(this.selectedClassField), com.ralnoro.util.Util
                        .getCommonStringResource("Error.txt"), true, Message.format(invalidClassExTxt, className),
                        1, 1, 2);
                msgBox.centerOver(Util.getParent(this.selectedClassField, Window.class));
                msgBox.setVisible(true);
                setSelectedClass(null);
            }
        } else
        {
            setSelectedClass(null);
        }

    }

}
