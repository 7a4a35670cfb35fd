package com.ralnoro.swing.visuals;

import com.ralnoro.awt.util.Util;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * A dialog that permits the selection of a directory.
 */
public class DirectoryDialog
        extends JDialog
        implements WindowListener, KeyListener {

    //	Contains an instance of the current directory seperator.
    public static String separator = System.getProperty("file.separator");

    //	Used to load up strings for the 18n of this dialog.
    protected static final String RB_KEY = "DirectoryDialog.";

    //	Label text for the directory name field.
    protected String NAME;

    //	Used to set the current model into the _tree
    protected DirectoryList _dirList;

    //	The main tree component that is users perspective of where this
    //	working location is.
    protected TreeView _tree;

    //	Contains the text of the currently selected directory.
    protected JTextField _name;

    //	Maintains the current directory that this dialog is working on.
    protected String _currentDirectory = "";

    //	Maintains a reference to the parent frame that we are shown on top.
    protected Frame _parent;

    //	Flag to signify if we were cancelled.
    protected boolean _wasCancelled;

    //	Flag to signify if we allow new directory creation.
    protected boolean _allowNewDirectories;

    //	Flag to signify if user should be prompted for new directories.
    protected boolean _prompt;

    protected JButton okButton;

    protected JButton cancelButton;

    /**
     * Creates a directory dialog.
     * @param frame The frame over which we should be modally centered.
     * @param title The title of the dialog.
     * @param startingDirectory The root directory path from which to start
     * browsing.
     */
    public DirectoryDialog(Frame frame, String title, String startingDirectory) {
        // Defaults: new directories allowed, no prompt.
        this(frame, title, startingDirectory, true, false);
    }

    /**
     * Creates a directory dialog.
     * @param frame The frame over which we should be modally centered.
     * @param title The title of the dialog.
     * @param startingDirectory The root directory path from which to start
     * browsing.
     * @param allowNew Determines if the tree will allow for new subdirectories
     * (relative to the startingDirectory) to be created.
     */
    public DirectoryDialog(Frame frame,
                           String title,
                           String startingDirectory,
                           boolean allowNew) {
        this(frame, title, startingDirectory, allowNew, false);
    }

    /**
     * Creates a directory dialog.
     * @param frame The frame over which we should be modally centered.
     * @param title The title of the dialog.
     * @param startingDirectory The root directory path from which to start
     * browsing.
     * @param allowNew Determines if the tree will allow for new subdirectories
     * (relative to the startingDirectory) to be created.
     * @param prompt Decides if the user should be prompted for verification of
     * new directory operations.
     */
    public DirectoryDialog(Frame frame,
                           String title,
                           String startingDirectory,
                           boolean allowNew,
                           boolean prompt) {
        // Modal; the constructor does not show the dialog.
        super((Frame) frame, title, true);

        _parent = frame;
        _prompt = prompt;
        _allowNewDirectories = allowNew;

        //	create the dialog, and always center it.
        createDialog(startingDirectory);
    }

    /* *
    * Add the absolutely essential components to the directory browser.
    * @param startingDirectory The directory (absolute pathname) to start
    * browsing from.
    */
    private void createDialog(String startingDirectory) {
        // The 8-pixel horizontal gap separates the tree area from the button column.
        getContentPane().setLayout(new BorderLayout(8, 0));

        // NAME must be set before the label that uses it is built.
        NAME = RB.getStringResource(RB_KEY, "Name.txt");

        //	Build the refreshable or current directory data model.
        _dirList = new DirectoryList();

        //	Add a tree to select drives and sub directories.
        _tree = new TreeView();
        // Lines and buttons are turned on (1), with a 6-pixel indent per level.
        _tree.initialize();
        _tree.setLineVisibility(1);
        _tree.setButtonVisibility(1);
        _tree.setIndentSize(6);
        _tree.addItemListener(new ItemListener() {
                                  public void itemStateChanged(ItemEvent e) {
                                      // Deselect events are ignored so the selection is handled
                                      // only once.
                                      if (e.getStateChange() == e.SELECTED) {
                                          // A bare drive such as "C:" becomes "C:" plus a
                                          // separator, so it matches the stored path text.
                                          String directory = ((TreeView) e.getSource()).getSelectedItem();
                                          //	add a backslash to a driveletter
                                          if (directory.indexOf(":") == 1
                                                  && directory.length() == 2)
                                              directory += File.separator;

                                          //	Don't do anything if the user stuck a trailing backslash on the end
                                          //	of a path
                                          if (directory.equals(_currentDirectory))
                                              return;

                                          // Only the name field and selection change here; the
                                          // model is not rebuilt.
                                          setDirectoryName(directory);
                                      }
                                  }
                              });

        //	Add a listener for the user clicking on a drive
        _tree.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The cast assumes the TreeView sends only NodeActionEvents.
                NodeActionEvent naEvent = (NodeActionEvent) event;

                // Compares by reference; this only matches when the event uses the same interned
                // literal.
                if (naEvent.getActionCommand() == "defaultAction") {
                    NodeView nodeView = naEvent.getNode();

                    // Depth 0 is "My Computer" and depth 1 is a drive, which rebuild from the
                    // drive root; deeper nodes rebuild from their full path.
                    if ((nodeView.getDepth() == 0) || (nodeView.getDepth() == 1))
                        setDrive(nodeView.getNodeText());
                    else
                        setDirectory(nodeView.getNodeExpandedText(), true);
                }
            }
        });
        Container mainPanel = new Container();
        // One column with rows as needed: name row above, tree below.
        mainPanel.setLayout(new AutoSizingGridLayout(0, 1, 5, 8, true, true, true));

        Container subPanel = new Container();
        subPanel.setLayout(new AutoSizingGridLayout(0, 2, 5, 5, true, true, true));

        subPanel.add(new JLabel(NAME));
        subPanel.add(_name = new JTextField(35));
        mainPanel.add(subPanel);


        //	Add a listener to the name field
        _name.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                String directory = ((JTextField) e.getSource()).getText();

                //	add a backslash to a driveletter
                if (directory.indexOf(":") == 1 && directory.length() == 2)
                    directory += DirectoryDialog.separator;

                // The fake root name is not a real path and is never created or verified.
                if (directory.indexOf("My Computer")!=-1)
                	return;

                //	Verify that the directory is a usable directory (i.e. exists and checking
                //	for creation on the fly).
                if (verifyDirectory(_parent, directory)) {

                    //	Don't do anything if the user stuck a trailing backslash on the end
                    //	of a path
                    if (directory.equals(_currentDirectory))
                        return;

                    // The model is only rebuilt after the directory exists or was created.
                    setDirectory(directory, true);
                }
            }
        });

        subPanel = new Container();
        subPanel.setLayout(new AutoSizingGridLayout(0, 1, 5, 5, true, true, true));
        subPanel.add(_tree);
        mainPanel.add(subPanel);

        getContentPane().add("Center", mainPanel);

        Container btnPanel = new Container();
        btnPanel.setLayout(new AutoSizingGridLayout(2, 1, 0, 6, true, false, true));

        // The two-space arguments pad the button labels.
        okButton = new JButton
                (Message.format(RB.getStringResource("okButton.txt"), "  ", "  "));
        btnPanel.add(okButton);
        okButton.addActionListener
                (new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOK();
            }
        });

        cancelButton = new JButton
                (Message.format(RB.getStringResource("cancelButton.txt"), "  ", "  "));
        btnPanel.add(cancelButton);
        cancelButton.addActionListener
                (new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel();
            }
        });

        getContentPane().add("East", btnPanel);

        //	Fall back to the working directory.
        if ((null == startingDirectory) || startingDirectory.equals("")) {
            // A null or empty start falls back to the process working directory.
            startingDirectory = System.getProperty("user.dir");
        }

        // This builds the tree without children, so only the path down to the start directory is
        // shown.
        setDirectory(startingDirectory);

        //	Make the dialog respond to window ops.
        addWindowListener(this);

        //	Make the dialog respond to keypresses.
        _tree.addKeyListener(this);
        _name.addKeyListener(this);
        // Listening on the parent frame lets Enter and Escape reach the dialog there as well;
        // hiding the dialog removes this listener again.
        _parent.addKeyListener(this);
        okButton.addKeyListener(this);
        cancelButton.addKeyListener(this);
        addKeyListener(this);
    }

    /**
     * *
     * Sets a new directory into the dialog.
     * @param directory The full pathname (absolute) of the directory to display.
     */
    public void setDirectory(String directory) {
        setDirectory(directory, false);
    }

    /* *
    * Sets a new drive directory into the dialog.
    * @param drive The drive to display.
    */
    private void setDrive(String drive) {
        // The model is detached first so the tree cannot render it while it is being rebuilt.
        _tree.setModel(null);
        _dirList.setStartingDirectory(drive, true, true);
        _tree.setModel(_dirList);
        if (drive.equals("My Computer"))
            setDirectoryName(drive);
        else
            setDirectoryName(drive + File.separator);
    }

    /* *
    * Sets a new directory into the dialog.changes the model as well.
    * @param directory The full pathname (absolute) of the directory to display.
    * @param includeChildren Flag to signify that children of the direcory
    * just appended should be visible.
    */
    private void setDirectory(String directory, boolean includeChildren) {
        _tree.setModel(null);
        _dirList.setStartingDirectory(directory, includeChildren, false);
        _tree.setModel(_dirList);
        setDirectoryName(directory);
    }

    /* *
    * This function contains the code needed to search for the directory name
    * in the model, and sets that directory as the current tree view selection
    * if it is found.
    * @param directory The directory to use to set the current tree view into.
    */
    private void setDirectoryName(String directory) {
        String val;

        // The raw argument is stored before the empty-tree case clears the displayed text, so the
        // equality checks in the listeners compare against the requested path.
        _currentDirectory = directory;

        // getRoot() also drops a root with no children, so an empty tree shows a blank name.
        if (_dirList.getRoot() == null) {
            directory = "";
        }
        else {
            val = directory;

            //	"My Computer" is not searched for; the root is expanded
            //	and selected instead.
            if (!directory.equals("My Computer")) {

                //	Make the last directory node visible in the tree.
                NodeView node = searchTree
                        (_tree.getRoot(), _dirList.getLastDirectoryName());

                if (node != null)
                    node.setVisible();

                //	Search for the new directory name in the tree, and set it
                //	if found.
                node = searchTree(_tree.getRoot(), val);
                if (node != null) {
                    //	Scroll to the new directory path set.
                    _tree.scrollToNode(node, true);
                }
            }
            else {
                //	Select the root if we are "My Computer" selected.
                TreeView list = (TreeView) _tree;
                // Assumes the root always has a view at level 1; a null result throws.
                NodeView nodeView = (NodeView) list.getNodeView
                (_dirList.getRoot(), 1);

                nodeView.setExpanded(true);
                nodeView.setSelected(true);
            }
        }

        //	Set the new directory name
        _name.setText(directory);
    }

    /**
     * *
     * Returns the current directory displayed in the dialog.
     * @return The full path (absolute pathname) of the directory displayed in
     * the dialog.
     */
    public String getDirectory() {
        return _name.getText();
    }

    /**
     * Recursive function that searches through a tree of node views for the
     * value passed in, and selects the view matching that value (if present).
     * @param node The root node of the tree to search.
     * @param val The text of the node to select, selection type is only one,
     * a select/expand will eventually follow.
     * @return The node that was selected, if found.
     */
    protected NodeView searchTree(NodeView node, String val) {
        // A null node simply means nothing was found.
        if (node == null)
            return node;

        NodeView retNode = null;
        String nodeVal;
        NodeInterface ni = node.getNode();

        // Matching is on the full path stored as expanded text, not on the label.
        nodeVal = ni.getNodeExpandedText();

        // Case-insensitive match, suited to Windows paths; the search is depth-first and the first
        // match wins.
        if (nodeVal.toUpperCase().equals(val.toUpperCase())) {
            node.setSelected(true);
            return node;
        }

        //	Search the children for the value.
        for (int i = 0; i < node.getNodeChildCount(); i++) {
            retNode =
                    searchTree((NodeView) node.getNodeChild(i), val);

            if (retNode != null)
                break;
        }

        //	Did not find the node value in the tree.
        return retNode;
    }

    /**
     * Called when the user selects that the value in the dialog is OK to
     * select.
     */
    protected void onOK() {
        String directory;

        directory = getDirectory();

        // Writes back the same text; OK performs no validation.
        _name.setText(directory);
        setVisible(false);
    }

    /**
     * Called when the user cancels the transaction.
     */
    protected void onCancel() {
        _wasCancelled = true;
        setVisible(false);
    }

    /**
     * Returns true if the dialog was cancelled.
     */
    public boolean wasCancelled() {
        return _wasCancelled;
    }

    /**
     * *
     * Resets the cancelled flag when the dialog is shown.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            // Showing again clears an earlier cancel so wasCancelled() reflects only the latest
            // showing.
            _wasCancelled = false;
            _parent.removeKeyListener(this);
            _parent.addKeyListener(this);
        }
        else {
            _parent.removeKeyListener(this);
        }

        super.setVisible(visible);
    }

    /**
     * Gives us some insets on each side of the dialog to make it look a little
     * more spaced out.
     */
    public Insets getInsets() {
        Insets insets;

        // Assumes super returns an object that can be changed here; adding to a shared Insets
        // instance would let the 8-pixel padding build up on every call.
        insets = (Insets) super.getInsets();
        insets.top += 8;
        insets.bottom += 8;
        insets.left += 8;
        insets.right += 8;

        return insets;
    }

    /**
     * Verifies that a directory exists, creating it (optionally after
     * prompting) when new directories are allowed, and showing an error
     * message otherwise.
     * @return true if the directory exists or was created, false otherwise.
     * @param parent the window to center the JDialog box
     * @param adirectory the directory to verify
     */
    public boolean verifyDirectory(Frame parent, String adirectory) {
        String TITLE;
        String PROMPT;
        boolean buttonYes;
        Object selectedValue;
        File newDirectory;
        String directory = adirectory;
        File file = new File(directory);
        directory = file.getAbsolutePath();
        // The relative input is resolved against the working directory, so messages show the
        // absolute path.
        newDirectory = file = new File(directory);

        buttonYes = true;

        //	A blank name or an existing directory needs no further checks.
        if (directory.trim().equals("") || file.exists()) {
            return true;
        }

        TITLE = RB.getStringResource(RB_KEY, "CreateDirectory.txt");

        if (_allowNewDirectories) {
            //	create the prompt.
            buttonYes = false;

            if (_prompt) {
                PROMPT = RB.getStringResource(RB_KEY,
                        "CreateDirectoryPrompt.txt");

                JOptionPane pane = new JOptionPane(PROMPT + " \"" + directory + "\"?",
                        JOptionPane.QUESTION_MESSAGE,
                        JOptionPane.YES_NO_OPTION,
                        null,
                        null,
                        null);
                JDialog dialog = pane.createDialog(parent, TITLE);

                //	Set location on screen.
                Util.centerOver(dialog, this);

                //	Show the modal dialog and get result.
                dialog.setVisible(true);

                // Closing the prompt without choosing gives a non-Integer value, which is treated
                // as No.
                selectedValue = (Object) pane.getValue();
                if (selectedValue instanceof Integer
                        && ((Integer) selectedValue).intValue()
                        == JOptionPane.YES_OPTION) {
                    buttonYes = true;
                }
                else {
                    buttonYes = false;
                }
            }

            // With no prompt, buttonYes is still false here, so the !_prompt test is what lets
            // creation go ahead.
            if (buttonYes || !_prompt) {
                // mkdirs also creates any missing parent directories; it returns false if the
                // directory cannot be created.
                if (newDirectory.mkdirs()) {
                    buttonYes = true;
                }
                else {
                    String errorMsg = RB.getStringResource
                            (RB_KEY, "CreateError.txt");

                    // An error box reuses YES_NO_OPTION, so it shows Yes and No buttons instead of
                    // OK.
                    JOptionPane pane = new JOptionPane(errorMsg + " \""
                            + directory + "\".",
                            JOptionPane.ERROR_MESSAGE,
                            JOptionPane.YES_NO_OPTION,
                            null,
                            null,
                            null);
                    JDialog dialog = pane.createDialog(parent, TITLE);

                    //	Set location on screen.
                    Util.centerOver(dialog, this);

                    //	Show the modal dialog and get result.
                    dialog.setVisible(true);
                    buttonYes = false;
                }
            }
        }
        else {
            //	Display message box stating cannot create.
            String errorMsg = RB.getStringResource
                    (RB_KEY, "DirectoryCreationNotAllowed.txt");

            JOptionPane pane = new JOptionPane(errorMsg + " \"" + directory + "\".",
                    JOptionPane.ERROR_MESSAGE,
                    JOptionPane.YES_NO_OPTION,
                    null,
                    null,
                    null);
            JDialog dialog = pane.createDialog(parent, TITLE);

            //	Set location on screen.
            Util.centerOver(dialog, this);

            //	Show the modal dialog and get result.
            dialog.setVisible(true);
            buttonYes = false;
        }

        return buttonYes;
    }

    public void keyPressed(KeyEvent evt) {
    }

    public void keyReleased(KeyEvent evt) {
        int keyCode;

        keyCode = evt.getKeyCode();
        switch (keyCode) {
            case KeyEvent.VK_ENTER:
                // Enter on the tree or the name field is left to their own handlers; Enter on OK
                // or elsewhere confirms.
                if (!((evt.getSource() == _tree) || (evt.getSource() == _name) || (evt.getSource() == cancelButton))) {
                    onOK();
                }
                else {
                    if ((evt.getSource() == cancelButton))
                        onCancel();
                }
                break;

            case KeyEvent.VK_ESCAPE:
                onCancel();
                break;

            case KeyEvent.VK_CANCEL:
                onCancel();
                break;
        }
    }

    public void keyTyped(KeyEvent evt) {
    }

    public void windowOpened(WindowEvent evt) {
    }

    /**
     * Removes the key listeners and hides the dialog as cancelled.
     * @param evt The event that kicked off this activity.
     */
    public void windowClosing(WindowEvent evt) {
        // The listener on the parent frame must be removed, otherwise the parent keeps the dialog
        // reachable after it closes.
        _tree.removeKeyListener(this);
        _name.removeKeyListener(this);
        _parent.removeKeyListener(this);
        okButton.removeKeyListener(this);
        cancelButton.removeKeyListener(this);
        removeKeyListener(this);

        // Closing the window counts as cancelling.
        _wasCancelled = true;
        setVisible(false);
    }

    public void windowClosed(WindowEvent evt) {
    }

    public void windowIconified(WindowEvent evt) {
    }

    public void windowDeiconified(WindowEvent evt) {
    }

    public void windowActivated(WindowEvent evt) {
    }

    public void windowDeactivated(WindowEvent evt) {
    }
}
