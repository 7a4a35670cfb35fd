/*
 * Modal dialog where the user picks a directory by browsing a tree or typing a path, and which can
 * create a typed path that does not exist. setDirectory and setDrive detach the TreeView, reload
 * DirectoryList from a path and reattach it. setDirectoryName then selects and scrolls to the
 * matching node and copies the path into the name field. Tree selection, tree default actions and
 * Enter in the name field all route into those methods. OK, Cancel, the keys and window closing
 * hide the dialog, after which callers read getDirectory and wasCancelled.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.models.NodeActionEvent;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Button;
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

/**
 * Listens to its own window, and to key events on itself, its tree, the name field, both buttons
 * and the parent frame.
 */
public class DirectoryDialog extends Dialog implements WindowListener, KeyListener   {

     /**
      * Platform path separator, appended when a bare drive such as "C:" is typed.
      */
     static public String  separator          = System.getProperty("file.separator");


    // Common for all bundles
    protected static  final String  RB_KEY = "DirectoryDialog.";
    /**
     * Localized label for the name field, loaded in the constructor.
     */
    protected String      NAME;

   protected DirectoryList _dirList;
   protected TreeView      _tree;
   protected TextField     _name;
   /**
    * Last path passed to setDirectoryName; the listeners compare against it so picking the same
    * directory again does nothing.
    */
   protected String        _currentDirectory=""         ;
   protected Frame         _parent;
   /**
    * Set by Cancel, Escape and window closing; cleared each time the dialog is shown.
    */
   protected boolean       _wasCancelled;
   /**
    * When false, verifyDirectory rejects a missing path instead of creating it.
    */
   protected boolean       _allowNewDirectories;
   /**
    * When true, the user must confirm before a missing directory is created.
    */
   protected boolean       _prompt;

   protected Button okButton;
   protected Button cancelButton;

   /*************************************************************************/
   /**
    * Creates a file dialog that allows someone to navigate through a
    * directory tree and pick one.
    */
   public DirectoryDialog(Frame  frame,
                          String title,
                          String startingDirectory,
                          boolean allowNewDirectories,
                          boolean prompt)
      {
      super(frame, title, true);
      _parent = frame;
      _prompt=prompt;
      _allowNewDirectories = allowNewDirectories;
      setLayout(new BorderLayout(8,0));

      // Initialize resource bundle
      NAME = RB.getStringResource(RB_KEY, "Name.txt");

      _dirList = new DirectoryList();
      _tree    = new TreeView();
      _tree.initialize();
      _tree.setLineVisibility(1);
      _tree.setButtonVisibility(1);
      _tree.setIndentSize(6);

      _tree.addItemListener(new ItemListener()
         {
         public void itemStateChanged(ItemEvent e)
            {

            // Only selections move the current directory; deselection events are ignored.
            if (e.getStateChange() ==  ItemEvent.SELECTED)
               {
               String directory= ((TreeView)e.getSource()).getSelectedItem();
               // A two-character drive such as "C:" becomes "C:\" so it names the drive root,
               // matching how setDrive records drives.
               if ((directory.indexOf(":")== 1)   && (directory.length()==2)) {
                   directory=directory+ File.separator ;
               }



               // A new selection only updates the highlight and the name field; the model is not
               // reloaded.
               if(directory.equals(_currentDirectory) == true)
                  return;
               setDirectoryName(directory);
               }
            }
        });

      _tree.addActionListener(new ActionListener()
        {
        public void actionPerformed(ActionEvent event)
           {

           // Assumes the tree fires only NodeActionEvent here; any other ActionEvent would throw
           // ClassCastException.
           NodeActionEvent naEvent = (NodeActionEvent)event;
           if (naEvent.getActionCommand() == "defaultAction")
              {
              NodeView nodeView = naEvent.getNode();
              // Depth 0 is the root ("My Computer" on Windows) and depth 1 a drive or the top
              // directory, so these reload as a drive listing. Deeper nodes reload from their full
              // path with their children listed.
              if((nodeView.getDepth()==0) || (nodeView.getDepth()==1)) {
                  setDrive(nodeView.getNodeText());
              } else {
                  setDirectory(nodeView.getNodeExpandedText(),true);
              }
           }
          }
       });


      Panel mainPanel = new Panel();
          mainPanel.initialize();
          mainPanel.setLayout(new AutoSizingGridLayout(0,1,5,8, true, true, true));

      //ENTER DIRECTORY NAME
      //
      Panel subPanel = new Panel();
          subPanel.initialize();
          subPanel.setLayout(new AutoSizingGridLayout(0,2,5,5, true, true, true));
      subPanel.add(new Label(NAME));
      // Width of 35 columns. getDirectory returns this field's text, so it is the dialog's result.
      subPanel.add(_name = new TextField(35));
      mainPanel.add(subPanel);
      _name.addActionListener(new ActionListener()
         {
         public void actionPerformed(ActionEvent e)
            {
            String directory=((TextField)e.getSource()).getText();
            // Uses the same drive-root expansion as tree selection, e.g. "D:" becomes "D:\".
            if ((directory.indexOf(":")== 1) && (directory.length()==2 )) {
               directory=directory+ separator ;
            }

            // "My Computer" is not a real directory; ignore it.
            if (directory.indexOf("My Computer")!= -1)  {
                return;
            }

             // A missing path may be created here, after a prompt if _prompt is set. A false
             // result leaves the tree on the old directory.
             if(verifyDirectory(_parent, directory))
               {
               if(directory.equals(_currentDirectory) == true)
                  return;
               // Typed paths reload with the subdirectories of the last existing directory listed.
               setDirectory(directory, true);
               }
            }
         });

      //Directory List
      subPanel = new Panel(new AutoSizingGridLayout(0,1,5,5, true, true, true));
      subPanel.initialize();
      subPanel.add(_tree);
      mainPanel.add(subPanel);

      add("Center", mainPanel);

      // Create the buttons along the right side
      Panel btnPanel = new Panel();

      btnPanel.setLayout(new AutoSizingGridLayout(2, 1, 0, 6, true, false,true));

      okButton =  new Button(Message.format(RB.getStringResource("okButton.txt"),"  ","  "));
      btnPanel.add(okButton);
      okButton.addActionListener(new ActionListener()
         {
         public void actionPerformed(ActionEvent e)
            {
            onOK();
            }
         });

      cancelButton = new Button(Message.format(RB.getStringResource("cancelButton.txt"),"  ","  "));
      btnPanel.add(cancelButton);
      cancelButton.addActionListener(new ActionListener()
         {
         public void actionPerformed(ActionEvent e)
            {
            onCancel();
            }
         });
      add("East", btnPanel);


      // A null or empty start falls back to the working directory of the process.
      if(startingDirectory == null ||
         startingDirectory.equals(""))
         {
         startingDirectory = System.getProperty("user.dir");
         }
      // The start directory loads without its children listed; only the chain of path segments
      // appears.
      setDirectory(startingDirectory);

      addWindowListener(this);
      //
      // Add key listeners to components
      _tree.addKeyListener(this);
      _name.addKeyListener(this);
      // The listener is also put on the parent frame, so Enter and Escape there close this dialog;
      // hiding the dialog takes it off again.
      _parent.addKeyListener(this);
      okButton.addKeyListener(this);
      cancelButton.addKeyListener(this);
      // The dialog itself also listens, so keys released while it has focus reach keyReleased.
      this.addKeyListener(this);
      }

   /*************************************************************************/
   public DirectoryDialog(Frame       frame,
                          String      title,
                          String      startingDirectory,
                          boolean     allowNewDirectories)
      {
      // Defaults to no confirmation before creating a directory.
      this(frame, title, startingDirectory, allowNewDirectories, false);
      }

   /*************************************************************************/
   public DirectoryDialog(Frame       frame,
                          String      title,
                          String      startingDirectory)
      {
      // Allows new directories and creates them without asking.
      this(frame, title, startingDirectory, true, false);
      }

   /*************************************************************************/
   public void setDirectory(String directory)
      {
      // The public form loads the path chain without listing the children of the last directory.
      setDirectory(directory, false);
      }

   /*************************************************************************/
   private void setDrive(String drive)
      {
      // Must disconnect the tree from the model before it is reloaded
      // in order to not get screen update weirdness.

      _tree.setModelInterface(null);
      // The drive flag makes DirectoryList list the drive's subdirectories and join their names to
      // the drive path without adding a separator.
      _dirList.setStartingDirectory(drive, true, true);
      _tree.setModelInterface(_dirList);
      // The computer root keeps its text, while a drive gets a trailing separator, e.g. "C:"
      // becomes "C:\".
      if(drive.equals("My Computer"))
      {
          setDirectoryName(drive);
      }
      else
          setDirectoryName(drive+File.separator);
      }
   /*************************************************************************/
   private void setDirectory(String directory, boolean includeChildren)
      {
      // Must disconnect the tree from the model before it is reloaded
      // in order to not get screen update weirdness.

      _tree.setModelInterface(null);
      _dirList.setStartingDirectory(directory, includeChildren, false);
      _tree.setModelInterface(_dirList);

      setDirectoryName(directory);
      }

   /*************************************************************************/
   private void setDirectoryName( String directory)
   {
      // The path is recorded before the root check, so it counts as current even when nothing
      // loaded.
      _currentDirectory = directory;
      // getRoot returns null, and drops the root, when the root has no children; the field is then
      // emptied.
      if(_dirList.getRoot() == null)
         {
         directory = "";
         }
      else
         {
         if(!directory.equals("My Computer"))
         {
           // First reveals the deepest node from the last load, then selects and scrolls to the
           // node whose full path matches, ignoring case. searchTree also marks as selected each
           // match it finds, so both nodes may end up selected.
           NodeView node = searchTree(_tree.getRoot(), _dirList.getLastDirectoryName());
           if(node != null)
           node.setVisible();
           node = searchTree(_tree.getRoot(), directory);
           if(node != null)
           _tree.scrollToNode(node, true);
         } else
         {
               // For the computer root, the view that getNodeView returns for the model root is
               // expanded and selected instead of searched for.
               NodeView nodeView = _tree.getNodeView(_dirList.getRoot(), 1);
               nodeView.setExpanded(true);
               nodeView.setSelected(true);
         }
         }
      // The field shows the recorded path, or is empty when no root was built.
      _name.setText(directory);
      }

   /*************************************************************************/
   public String getDirectory()
      {
      // Returns the field text as it is now, which may have been edited since the last load
      // without pressing Enter, so the path need not exist or have been verified.
      return _name.getText();
      }

   /*************************************************************************/
   protected NodeView searchTree(NodeView node, String val)
      {
      // Depth-first search that checks a node before its children; the first match in child order
      // wins. Comparison ignores case, e.g. searching "c:\temp" finds a node whose expanded text
      // is "C:\Temp".
      if (node==null)
         return node;

      NodeView retNode = null;
      NodeInterface ni = node.getNode();
      if (ni.getNodeExpandedText().toUpperCase().equals(val.toUpperCase()) == true )
         {
         node.setSelected(true);
         return node;
         }

      for (int i=0; (i<node.getNodeChildCount()); ++i)
         {
         if (( retNode = searchTree((NodeView)node.getNodeChild(i), val)) != null )
            {
            break;
            }
         }

      return retNode;
      }

   /*************************************************************************/
   protected void onOK()
      {
      // OK leaves _wasCancelled as setVisible(true) cleared it, so callers see false.
      String directory = getDirectory();
      // Update the directory box with its final form of the name.
      _name.setText(directory);
      setVisible(false);
      }

   /*************************************************************************/
   protected void onCancel()
      {
      _wasCancelled = true;
      setVisible(false);
      }

   /*************************************************************************/
   public boolean wasCancelled()
      {
      return _wasCancelled;
      }

   /*************************************************************************/
   public void setVisible(boolean visible)
      {
      // Showing resets the cancel flag, while hiding keeps it so callers can read it afterwards.
      if(visible != false)
         _wasCancelled = false;
      // The parent frame holds the key listener only while the dialog is shown.
      _parent.removeKeyListener(this);
      // Removing before adding stops the listener the constructor put on the frame from being
      // registered twice on the first show.
      if(visible != false)
         _parent.addKeyListener(this);

      super.setVisible(visible);
      }

   /*************************************************************************/
   public Insets getInsets()
      {
      Insets insets;

      // Adds an 8-pixel margin on every side; e.g. insets of 30, 4, 4, 4 become 38, 12, 12, 12.
      insets        = super.getInsets();
      insets.top   += 8;
      insets.bottom+= 8;
      insets.left  += 8;
      insets.right += 8;
      return insets;
      }

   /*************************************************************************/
   /**
    * @return  If the directory is a valid directory or is empty, then
    *          true is returned.
    */
   public boolean verifyDirectory(Frame parent, String directory) {
      // A relative path is first resolved against the working directory, so existence checks,
      // mkdirs and the messages all use the absolute form.
      File file = new File(directory);

      directory = file.getAbsolutePath();

      file = new File(directory);

      boolean rc = true;

      if (directory.trim().equals("") == true) {
         // Empty directories are allowed.
         rc = true;
      }

      else if (file.exists() == false) {


         // A missing path is created only when new directories are allowed. This title is shared
         // by all three message boxes below.
         String TITLE = RB.getStringResource(RB_KEY, "CreateDirectory.txt");

         if (_allowNewDirectories == true) {
            boolean buttonYes=false;

            if (_prompt==true) {

                String PROMPT = RB.getStringResource(RB_KEY,"CreateDirectoryPrompt.txt");
                MessageBox messageBox = new MessageBox(parent,
                        TITLE, true,
                        PROMPT + " \"" + directory + "\"?",
                        6, 2, 4);
                messageBox.initialize();
                messageBox.centerOverWindow(parent);

                messageBox.setVisible(true);

                // Only button 2 counts as consent; any other selected button declines.
                if (messageBox.getSelectedButton() == 2) {
                    buttonYes=true;
                } else {
                    buttonYes=false;
                }

            }

                  // We want to return error if user not in ok.

             if ((buttonYes == false) && (_prompt==true))
             {
                 // If the user declines, nothing is created and the path is rejected.
                 rc = false;
             }
                 // Reached on "Yes" from the dialog or when no prompt is requested.
            else
                {
                 // mkdirs also creates missing parent directories. A false result shows an error
                 // box and rejects the path.
                 boolean success = file.mkdirs();
               if (success==false) {
                  String errorMsg = RB.getStringResource(RB_KEY, "CreateError.txt");
                  MessageBox msgBox = new MessageBox(parent, TITLE, true,
                     errorMsg + " \""+directory+ "\".",
                     1, 1, 2);
                  msgBox.initialize();
                  msgBox.centerOverWindow(parent);

                  msgBox.setVisible(true);

                  rc = false;
                  }
            }


            }

         else {
            // With creation disallowed, any missing path is rejected after an error box.
            String errorMsg = RB.getStringResource(RB_KEY, "DirectoryCreationNotAllowed.txt");
            MessageBox msgBox = new MessageBox(parent, TITLE, true,
                  errorMsg + " \""+directory+ "\".",
                  1, 1, 2);
            msgBox.initialize();
            msgBox.centerOverWindow(parent);

            msgBox.setVisible(true);

            rc = false;
         }
      }

      return rc;
      }

   /**
    * Key handling happens on release only.
    */
   public void keyPressed(KeyEvent  evt)        {
      }

   public void keyReleased(KeyEvent  evt)       {
      // Enter on the tree or the name field is left to those components, since the field's own
      // action reloads the typed path. Enter on Cancel cancels, and Enter anywhere else, including
      // OK and the parent frame, accepts. Escape and the cancel key always cancel.
      switch(evt.getKeyCode())     {
         case KeyEvent.VK_ENTER :  if ((evt.getSource()!=this._tree) &&
                                       (evt.getSource()!=this._name) &&
                                       (evt.getSource()!=cancelButton)) {
                                       this.onOK();
                                   } else if (evt.getSource() == cancelButton ){
                                       this.onCancel();
                                   }

                                   break;
         case KeyEvent.VK_ESCAPE: this.onCancel();
                                  break;
         case KeyEvent.VK_CANCEL: this.onCancel();
                                  break;
        }
      }

   public void keyTyped(KeyEvent  evt)          {
      }


   // Begin WindowListener implementation -------------------------------

    @Override
   public void windowOpened(WindowEvent  evt)   {
      }

    @Override
   public void windowClosing(WindowEvent  evt)  {

   // Removing key listeners.
      _tree.removeKeyListener(this);
      _name.removeKeyListener(this);
      _parent.removeKeyListener(this);
      okButton.removeKeyListener(this);
      cancelButton.removeKeyListener(this);
      this.removeKeyListener(this);
      // Closing the window counts as a cancel. A later show adds the parent frame's listener back
      // in setVisible, but not the listeners removed from the dialog's own components.
      _wasCancelled = true;
      setVisible(false);

      }




    @Override
   public void windowClosed(WindowEvent  evt)   {
      }

    @Override
   public void windowIconified(WindowEvent  evt) {
      }

    @Override
   public void windowDeiconified(WindowEvent  evt)       {
      }

    @Override
   public void windowActivated(WindowEvent  evt)         {
      }

    @Override
   public void windowDeactivated(WindowEvent  evt)       {
      }
   // End WindowListener implementation ----------------------------------

}
