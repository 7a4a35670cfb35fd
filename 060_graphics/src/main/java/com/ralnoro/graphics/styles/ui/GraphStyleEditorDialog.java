/*
 * A modal Swing dialog for editing the styles in a StyleCollection: a toolbar combo picks a style,
 * a GraphStyleEditor edits it, and Save, Save As and Cancel buttons end the edit. Picking a style
 * in the combo loads it into the editor, enables Save only for styles that are not read-only, and
 * sets the title. Any property change in the editor appends " *" to the title. Both save actions
 * write the style twice, as XML to the chosen file and as generated SAS code to a sibling ".sas"
 * file, and only then update the collection. Selecting, saving, saving as and cancelling are
 * reported to registered ActionListeners, with the event id set to one of the public constants.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleCollection;
import com.ralnoro.graphics.styles.StyleUtils;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.WorkspaceConnector;
import com.ralnoro.iom.WorkspaceFactory;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicToolBarUI;

public class GraphStyleEditorDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    
    /**
     * Shared by the selector combo and both save actions; a save looks up the selected style's
     * source and entry in this collection by the combo's index.
     */
    private StyleCollection styles = null;
    /**
     * Font face name read from the message bundle and used for the toolbar label and all three
     * buttons, always at plain weight and 12 points.
     */
    private String dialogFontFace =  Messages.getString("DialogFont.fnt");
    private JToolBar toolbarPanel = null;
    private JPanel buttonPanel = null;
    private GraphStyleEditor styleEditor = null;
    private StyleSelectorCombo styleSelector = null;
    private JButton openButton = null;
    private JButton cancelButton = null;
    private JButton saveButton = null;
    private JButton saveAsButton = null;
    
    private Action saveAction = null;
    private Action saveAsAction = null;
    private Action cancelAction = null;
    
    private JFileChooser fileChooser = null;
    private FileFilter styleFileFilter = null;
    /**
     * Sets the visibility of the open-folder button at the moment the button is built, and again
     * through setAllowOpenStyle.
     */
    private boolean allowOpenStyle = false;
    /**
     * Chooses which file dialog showSaveDialog uses: the full JFileChooser when true, the
     * single-directory chooser rooted at homeDirectory when false.
     */
    private boolean allowFileSystemNavigation = false;
    /**
     * Defaults to the user's home directory in init; it is read only when the single-directory
     * chooser is first built.
     */
    private File homeDirectory = null;
    private SingleDirectoryStyleChooser singleDirFileChooser = null;
    
    /**
     * Created on the first addActionListener; it stays null until then, and fireActionEvent treats
     * null as having no listeners.
     */
    private Vector actionListeners = null;
    
    /**
     * These four values are passed as the id of every ActionEvent the dialog fires, so listeners
     * tell the events apart by getID().
     */
    public static final int CANCEL      = 0; 
    public static final int SAVE        = 1; 
    public static final int SAVE_AS     = 2;
    public static final int SELECTED_STYLE     = 3;
    

    
   /**
     * This is the default constructor
     */
    public GraphStyleEditorDialog() {
        super();
        // The no-argument constructor starts with an empty collection, so the selector has nothing
        // selected and Save starts disabled.
        StyleCollection sc = new StyleCollection();
        init(sc);
    }

    public GraphStyleEditorDialog(StyleCollection sc, Frame frame) {
        super(frame);
        init(sc);
    }

    public GraphStyleEditorDialog(StyleCollection sc, Dialog frame) {
        super(frame);
        init(sc);
    }

    /**
     * The steps must run in this order: getToolbarPanel builds the styleSelector field, which the
     * title code below and the editor's change listener read directly instead of through
     * getStyleSelector.
     */
    private void init(StyleCollection sc) {
               
        styles = sc;
        
        // This must be set before any save dialog opens, because the single-directory chooser is
        // rooted here when it is first built.
        homeDirectory = new File(System.getProperty("user.home"));
        
        this.setLayout(new BorderLayout());
        
        JPanel contents = new JPanel();
        contents.setBorder(BorderFactory.createEmptyBorder(17,17,17,17));
        contents.setLayout(new BorderLayout());
        this.add(
                contents, 
                BorderLayout.CENTER);
        
        contents.add(
                this.getToolbarPanel(), 
                BorderLayout.NORTH);
        contents.add(
                this.getStyleEditor(), 
                BorderLayout.CENTER);
        contents.add(
                this.getButtonPanel(), 
                BorderLayout.SOUTH);
        
        // The dialog is packed while its content is still empty of style data; setModal makes a
        // later setVisible(true) block the caller until the dialog is hidden.
        this.pack();
        this.setLocationRelativeTo(null);
        this.setModal(true);
        
        // initialize the dialog with the selected style
        this.getStyleEditor().setStyle(
                styles.getCurrentStyle());
        
        // With no current style the Save button is disabled; otherwise it is enabled only when
        // that style is not read-only.
        this.getSaveButton().setEnabled(
                styles.getCurrentStyle() == null ? false : 
                    !styles.getCurrentStyle().isReadOnly());
        
        // An empty collection leaves the selector with no selected item, so the title then
        // omits the style name.
        Style style = (Style) styleSelector.getSelectedItem();
        setTitle(Messages.getString("DialogTitle.txt")+(style == null ? "" : " - "+style.getDisplayName()));
        
    }
  
    
    /**
     * Builds the toolbar once: the "Style" label, then the selector combo, a 7x7 spacer and the
     * open button, with the toolbar fixed in place.
     */
    private JToolBar getToolbarPanel() {
        if (toolbarPanel == null) {
            toolbarPanel = new JToolBar();
            toolbarPanel.setFloatable(false);
           
            BasicToolBarUI ui = new BasicToolBarUI();
            toolbarPanel.setUI(ui);
            
            JLabel label = new JLabel(Messages.getString("Style.txt"));
            label.putClientProperty(
                    new StringBuffer("AATextPropertyKey"), Boolean.TRUE);
            label.setBorder(BorderFactory.createEmptyBorder(0,0,0,7));
            label.setFont(
                    FontManager.getFont(
                            dialogFontFace, 
                            java.awt.Font.PLAIN, 
                            12));
            toolbarPanel.add(label);
            
            toolbarPanel.setRollover(true);
            
            toolbarPanel.add(getStyleSelector());
            toolbarPanel.add(Box.createRigidArea(new Dimension(7,7)));
            toolbarPanel.add(getOpenButton());
            
          
        }
    
        return toolbarPanel;
    }
    
    
    private JButton getOpenButton() {
        if (openButton == null) {
            openButton = new JButton();
            openButton.setIcon(
                    new ImageIcon(getClass().getResource("/com/ralnoro/graphics/styles/ui/FolderOpen.gif")));
            openButton.setContentAreaFilled(false);
            openButton.setRolloverEnabled(true);
            openButton.setFocusPainted(false);
            openButton.setVisible(allowOpenStyle);
        }
        return openButton;
    }
    
    
    
    /**
     * The listener below does not check the event's state change; it reads the combo's current
     * selection each time, so it assumes the selection is a non-null Style.
     */
    private StyleSelectorCombo getStyleSelector() {
        if (styleSelector == null) {
            styleSelector = new StyleSelectorCombo(styles);
            styleSelector.addItemListener(
                    new ItemListener() {
                        public void itemStateChanged(
                                ItemEvent e) {               
                                  
                            Style style = (Style)styleSelector.getSelectedItem();
                            getSaveButton().setEnabled(!style.isReadOnly());
                            getStyleEditor().setStyle(style);
                            setTitle(Messages.getString("DialogTitle.txt")+" - "+style.getDisplayName());
                            
                            // Listeners receive id SELECTED_STYLE and the command "SelectedStyle",
                            // which is not taken from the message bundle.
                            fireActionEvent(GraphStyleEditorDialog.SELECTED_STYLE, 
                                    "SelectedStyle");
                        }
                    });
            // Using the same preferred and maximum size keeps the combo at 192x25 inside the
            // toolbar instead of stretching to fill it.
            styleSelector.setPreferredSize(new Dimension(192,25));
            styleSelector.setMaximumSize(new Dimension(192,25));
        }
        return styleSelector;
    }

    /**
     * The combo's item listener runs from this call, so the editor, the Save button state and the
     * title all follow the new selection.
     */
    public void setSelectedStyle(Style style) {
        this.getStyleSelector().setSelectedItem(style);
    }
    
    public Style getSelectedStyle() {
        return (Style)this.getStyleSelector().getSelectedItem();
    }
    
    /**
     * Built lazily and public, so callers can reach the same editor instance the dialog lays out.
     */
    public GraphStyleEditor getStyleEditor() {
        if (styleEditor == null) {
            styleEditor = new GraphStyleEditor();
            // just track that a property has changed
            styleEditor.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // Any property change marks the title dirty with a trailing " *", for example
                    // "Title - Blue *"; only a later Save or a new selection removes the marker.
                    Style style = (Style)styleSelector.getSelectedItem(); 
                    setTitle(Messages.getString("DialogTitle.txt")+
                            " - "+style.getDisplayName()+" *");
                    
                }
            });
        }
        return styleEditor;
    }
    
    
    
    private JPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new JPanel();
            buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            
            buttonPanel.add(getSaveButton());
            buttonPanel.add(getSaveAsButton());
            buttonPanel.add(getCancelButton());
        }
        return buttonPanel;
    }
    
    private JButton getCancelButton() {
        if (cancelButton == null) {
            // The button runs CancelAction, which fires CANCEL and hides the dialog; the extra
            // listener added below also hides it.
            cancelButton = new JButton(getCancelAction());
            // set the look and feel of the button (non-native)
            cancelButton.putClientProperty(
                    new StringBuffer("AATextPropertyKey"), Boolean.TRUE);
            cancelButton.setFont(
                    FontManager.getFont(
                            dialogFontFace, 
                            java.awt.Font.PLAIN, 
                            12));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                }
            });
        }
        return cancelButton;
    }
    
    private JButton getSaveButton() {
        if (saveButton == null) {
            // The Save button shares SaveAction, so enabling or disabling it here does not change
            // the state of the action object.
            saveButton = new JButton(getSaveAction());
            
            // set the look and feel of the button (non-native)
            saveButton.putClientProperty(
                    new StringBuffer("AATextPropertyKey"), Boolean.TRUE);
            saveButton.setFont(
                    FontManager.getFont(
                            dialogFontFace, 
                            java.awt.Font.PLAIN, 
                            12));
        }
        return saveButton;
    }
    
    private JButton getSaveAsButton() {
        if (saveAsButton == null) {
            saveAsButton = new JButton(getSaveAsAction());
            
            // set the look and feel of the button (non-native)
            saveAsButton.putClientProperty(
                    new StringBuffer("AATextPropertyKey"), Boolean.TRUE);
            saveAsButton.setFont(
                    FontManager.getFont(
                            dialogFontFace, 
                            java.awt.Font.PLAIN, 
                            12));
          
        }
        return saveAsButton;
    }

    /**
     * Runs the dialog on its own: it uses the platform look and feel when available, and with at
     * least two arguments it loads styles from a SAS workspace at host args[0] and port args[1].
     */
    public static void main(String[] args) {
        
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
        }
        
        StyleCollection sc = null;        
        if (args != null && args.length >= 2) {
            // load the styles from a SAS Workspace at host/port
            String host = args[0];
            String port = args[1];
            sc =
                getAllSASStyles(
                    host,
                    port,
                    new File("C:/temp/styletemp/"));
        }
        
        // This branch covers running without arguments; getAllSASStyles itself returns a
        // collection even after its own failures.
        if (sc == null) {
            sc = new StyleCollection(true);
        } 
               
        // Because the dialog is modal, setVisible(true) blocks until the dialog is hidden by
        // Cancel or some other path.
        GraphStyleEditorDialog filechooser = new GraphStyleEditorDialog(sc, new JFrame());            
        filechooser.setVisible(true);
    }
    
    /**
     * Submits a bundled SAS program that writes style files into tempDir, prints the SAS log, then
     * builds a collection from every ".xml" file in tempDir. Failures while connecting or
     * submitting are printed and the method still goes on to scan the directory.
     */
    private static StyleCollection getAllSASStyles(
            String      host,
            String      port,
            File        tempDir) {
        
        StyleCollection rc = null;
              
        // WorkspaceFactory takes an array of connection property sets; this one entry holds only
        // host and port, and the factory's other two arguments are left null.
        Properties[] p = new Properties[1];               
        p[0] = new Properties();        
        p[0].put("host", host);      
        p[0].put("port", port);
        
        try {
            
            WorkspaceFactory wFactory = 
                new WorkspaceFactory(
                p, 
                null,
                null);
        
            WorkspaceConnector connector = 
                wFactory.getWorkspaceConnector(0L);   

            IWorkspace workspace = connector.getWorkspace();    
            
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            
            String pgmloc = "/com/ralnoro/graphics/styles/ui/dumpAllStyles.txt";
            InputStream is = 
                GraphStyleEditorDialog.class.getResourceAsStream(pgmloc);
    
            StringBuffer pgm = new StringBuffer();
            
            boolean eof = false;
            // The loop sizes each buffer by what the stream reports as available and stops once a
            // read yields zero or fewer bytes.
            while (!eof) {
                int size = is.available();
                byte[] data = new byte[size];
                int numRead = is.read(data);
                if (numRead <= 0) {
                    eof = true;
                } else {
                    String str = new String(data, 0, numRead);
                    pgm.append(str);
                }
            }
            
            // Only the first "__TEMPPATH__" is replaced; 12 is that placeholder's length, so
            // replace(index, index+12, …) swaps exactly the token for the absolute temp path.
            int index = pgm.indexOf("__TEMPPATH__");
            if (index >= 0) {
                pgm.replace(index, index+12, tempDir.getAbsolutePath());
            }
      
            workspace.LanguageService().Submit(pgm.toString());
            
            CarriageControlSeqHolder  ccsh = new CarriageControlSeqHolder();
            LineTypeSeqHolder         ltsh = new LineTypeSeqHolder();
            StringSeqHolder            ssh = new StringSeqHolder();
            
             // Integer.MAX_VALUE asks for every pending log line; only the text lines held in ssh
             // are printed, and the carriage-control and line-type holders are read and then
             // ignored.
             workspace.LanguageService().FlushLogLines(Integer.MAX_VALUE, 
                     ccsh,
                     ltsh,
                     ssh);
             
            String[] strs = ssh.value;
            for (int i=0; i<strs.length; i++) {
                System.out.println(strs[i]);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }  
        
        // Made after the workspace step whether or not that step succeeded, so files already in
        // tempDir are loaded in either case.
        rc = new StyleCollection();
        
        try {
            File[] files = tempDir.listFiles();
            
            for (int i=0; i<files.length; i++) {
                
                // Only paths ending in ".xml" are parsed, and each one is parsed as a separate
                // Style and added with this one-argument addStyle.
                if (files[i].getAbsolutePath().endsWith(".xml")) {
                    rc.addStyle(
                        Style.getStyle(
                                new FileInputStream(files[i])));
                }
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return rc;
    }
    
    
    /**
     * The actions are public and created lazily, so callers can bind them elsewhere and share one
     * instance with the dialog's buttons.
     */
    public Action getSaveAction() {
        if (saveAction == null) {
            saveAction = new SaveAction();
        }
        return saveAction;
    }
    
    public Action getSaveAsAction() {
        if (saveAsAction == null) {
            saveAsAction = new SaveAsAction();
        }
        return saveAsAction;
    }
    
    public Action getCancelAction() {
        if (cancelAction == null) {
            cancelAction = new CancelAction();
        }
        return cancelAction;
    }
    
    
    
    class CancelAction extends AbstractAction {
        
        private static final long serialVersionUID = 1L;
        
        public CancelAction() {
            
            this.putValue(Action.NAME, Messages.getString("Cancel.txt"));
            
        }
        /**
         * Listeners are notified before the dialog hides, while it is still showing.
         */
        public void actionPerformed(ActionEvent e) {
            
            fireActionEvent(GraphStyleEditorDialog.CANCEL, 
                    Messages.getString("Cancel.txt"));
            setVisible(false);
           
        }
    }
    
    class SaveAsAction extends AbstractAction {
        
        private static final long serialVersionUID = 1L;
        
        public SaveAsAction() {
            
            this.putValue(Action.NAME, Messages.getString("SaveAs.txt"));
            
        }
        /**
         * Saves the editor's style under a new name from the save dialog and adds it to the
         * collection as a new entry rather than overwriting the selected one.
         */
        public void actionPerformed(ActionEvent e) {
            
            Style style = getStyleEditor().getStyle();
            
            File file = showSaveDialog();
            if (file == null) return; // user cancelled the save action.
            
            // For "/x/ocean.sty" the SAS code goes to "/x/ocean.sas"; for "/x/ocean" it goes to
            // "/x/ocean.sas", and the XML goes to the chosen file unchanged.
            String filename = file.getAbsolutePath();
            if (filename.endsWith(".sty")) {
                filename = filename.substring(0, filename.length()-4)+".sas";
            } else {
                filename = filename+".sas";
            }        
            File sasFile = new File(filename);
            // A file name without a dot is used whole as the style name.
            int dot = file.getName().lastIndexOf('.');
            String name = dot < 0 ? file.getName() : file.getName().substring(0, dot);
            // The old style name becomes the parent, and the style name and scheme name both
            // become the new file's base name, for example "ocean" from "ocean.sty".
            style.setParent(style.getStyleName());
            style.setStyleName(name);
            style.setSchemeName(name);
            
            try {
                FileOutputStream xmlfos = new FileOutputStream(file);
                FileOutputStream sasfos = new FileOutputStream(sasFile);
                
                StringBuffer sb = 
                    StyleUtils.getStyleAsSASCode(style, null);
                sasfos.write(sb.toString().getBytes());
                
                style.toOutputStream(xmlfos);
            } catch (IOException ioe) {
                ioe.printStackTrace();
                return;
            }            
            // The style is added and selected only after both files are written.
            styles.addStyle(style, file);    
            getStyleSelector().setSelectedItem(style);
            
            fireActionEvent(GraphStyleEditorDialog.SAVE_AS, 
                    Messages.getString("SaveAs.txt"));
        }            
    }
    
    class SaveAction extends AbstractAction {
        
        private static final long serialVersionUID = 1L;
        
        public SaveAction() {            
            this.putValue(Action.NAME, Messages.getString("Save.txt"));            
        }
        /**
         * Overwrites the selected style's own file when the collection records a File as its
         * source, and asks for a file otherwise; it then copies the edited style back into the
         * collection entry at the same index.
         */
        public void actionPerformed(ActionEvent e) {
        
            // The combo index is used as the collection index, so this relies on the combo listing
            // the collection in the same order.
            int index = styleSelector.getSelectedIndex();
            Object source = styles.getStyleSource(index);
            Style style = getStyleEditor().getStyle();
            
            File file = null;
            if (source instanceof File) {
                file = (File)source;
            } else {
                file = showSaveDialog();
            }
            if (file == null) return; // user cancelled the save action.
            
            String path = file.getAbsolutePath();
            // If the path does not end in ".sty", ".sas" is appended so that sasFile is never
            // the same file as the XML target.
            if (path.endsWith(".sty")) {
                path = path.substring(0, path.length()-4)+".sas";
            } else {
                path = path+".sas";
            }        
            File sasFile = new File(path);
            
            try {
                FileOutputStream xmlfos = new FileOutputStream(file);
                FileOutputStream sasfos = new FileOutputStream(sasFile);
                
                StringBuffer sb = 
                    StyleUtils.getStyleAsSASCode(style, null);
                sasfos.write(sb.toString().getBytes());
                
                style.toOutputStream(xmlfos);
            } catch (IOException ioe) {
                ioe.printStackTrace();
                return;
            }            
            // Copies back into the collection once writing succeeded.
            style.copyInto(styles.getStyleAt(index));
            // Rebuilding the title without " *" clears the unsaved-changes marker that the
            // editor's listener added.
            setTitle(Messages.getString("DialogTitle.txt")+
                    " - "+style.getDisplayName());
            
            fireActionEvent(GraphStyleEditorDialog.SAVE, 
                    Messages.getString("Save.txt"));
        }            
    }
    
    
    public boolean isAllowFileSystemNavigation() {
        return allowFileSystemNavigation;
    }
    
    /**
     * Clearing fileChooser makes showSaveDialog build a fresh one, but an already built
     * single-directory chooser is kept.
     */
    public void setAllowFileSystemNavigation(boolean allowFileSystemNavigation) {
        this.allowFileSystemNavigation = allowFileSystemNavigation;
        // have the filechooser be recreated
        fileChooser = null;
    }
   
    /**
     * Returns the chosen file, or null when the user cancels. Both choosers are built once, with
     * the ".sty" filter, and then reused.
     */
    public File showSaveDialog() {
        
        File rc = null;
        
        if (allowFileSystemNavigation) {
            
            if (fileChooser == null) {
                fileChooser = new JFileChooser();
                fileChooser.setAcceptAllFileFilterUsed(false);
                fileChooser.setFileFilter(this.getStyleFileFilter());
            }
            
            int result = fileChooser.showSaveDialog(this.getContentPane());
            if (result == JFileChooser.APPROVE_OPTION) {
                rc = fileChooser.getSelectedFile();
            }
        } else {
            if (singleDirFileChooser == null) {
                singleDirFileChooser =  new SingleDirectoryStyleChooser();
                // The directory is fixed when this chooser is first built, so setHomeDirectory
                // affects this dialog only if it is called before the first save without
                // navigation.
                singleDirFileChooser.setDirectory(homeDirectory);
                singleDirFileChooser.setFileFilter(this.getStyleFileFilter());
            }
            int result = singleDirFileChooser.showSaveDialog(this.getContentPane()); 
            if (result == JFileChooser.APPROVE_OPTION) {
                // This chooser hands back its file through getSelectedXMLFile instead of
                // getSelectedFile.
                rc = singleDirFileChooser.getSelectedXMLFile();
            }
        }
        
        return rc;
    }
    
    

    
    public FileFilter getStyleFileFilter() {
        if (styleFileFilter == null) {
            styleFileFilter = new StyleFileFilter();
        }
        return styleFileFilter;
    }
    
    /**
     * Accepts only paths whose absolute form ends in ".sty", and the check is case-sensitive; the
     * description text comes from the message bundle.
     */
    class StyleFileFilter extends FileFilter {
        
        public boolean accept(File pathname) {
            if (pathname.getAbsolutePath().endsWith(".sty")) {
                return true;
            } else {
                return false;
            }
        }

        public String getDescription() {
            return Messages.getString("FileFilter.Description.txt");
        }
    }

    public File getHomeDirectory() {
        return homeDirectory;
    }
    
    /**
     * A null directory is stored as is; a directory that does not exist is created, with any
     * missing parent directories.
     */
    public void setHomeDirectory(File homeDirectory) {
        
        this.homeDirectory = homeDirectory;
        
        if (homeDirectory != null &&
                !homeDirectory.exists()) {
            homeDirectory.mkdirs();
        }
        
    }

    public boolean isAllowOpenStyle() {
        return allowOpenStyle;
    }
    
    /**
     * Updates the toolbar button at once, building it if needed, as well as the flag it is built
     * from.
     */
    public void setAllowOpenStyle(boolean allowOpenStyle) {
        this.allowOpenStyle = allowOpenStyle;  
        this.getOpenButton().setVisible(allowOpenStyle);
    }

    /**
     * Null listeners are ignored; the same listener can be added twice and is then called twice
     * per event.
     */
    public void addActionListener(ActionListener al) {
        
        if (al == null) return;
        
        if (actionListeners == null) {
            actionListeners = new Vector();
        }
        actionListeners.addElement(al);
    }

    /**
     * Removes only the first matching entry, so a listener added twice must be removed twice.
     */
    public void removeActionListener(ActionListener al) {
        
        if (actionListeners == null || al == null)  return;
        
        if (actionListeners.contains(al)) {
            actionListeners.removeElement(al);
        }
   
    }
    
    /**
     * Listeners are called synchronously in the order they were added, and all of them receive the
     * same event with the dialog as its source.
     */
    private void fireActionEvent(int eventId, String command) {
        
        if (actionListeners == null || actionListeners.isEmpty()) return;
        
        ActionEvent ae = new ActionEvent(this, eventId, command);
        
        for (int i=0; i<actionListeners.size(); i++) {
            ((ActionListener)actionListeners.elementAt(i)).actionPerformed(ae);
        }
        
    }

}
