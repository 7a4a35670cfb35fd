package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.PredefinedStyles;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleCollection;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

/**
 * 
 * This class is modeled after JFileChooser. 
 * 
 *
 */

public class SingleDirectoryStyleChooser extends JComponent
{
	private static final long serialVersionUID = 1L;

    /** Type value indicating that the chooser supports an "Open" file operation. */
    public static final int OPEN_DIALOG = 0;

    /** Type value indicating that the chooser supports a "Save" file operation. */
    public static final int SAVE_DIALOG = 1;
    
    /** Return value if cancel is chosen. */
    public static final int CANCEL_OPTION = 1;

    /** Return value if approve (yes, ok) is chosen. */
    public static final int APPROVE_OPTION = 0;

    /** Return value if an error occured.  */
    public static final int ERROR_OPTION = -1;
    
    

    
    private JLabel filenameLabel = null;
    private int dialogType = OPEN_DIALOG;
    private JDialog dialog = null;
    /**
     * Stays ERROR_OPTION until a dialog is closed by a button or the window close.
     */
    private int returnValue = ERROR_OPTION;
    private File directory = null;

    private JPanel centerPane = null;
    private JPanel southPane = null;
    private JList styleList = null;
    private JPanel fileNamePane = null;
    private JPanel buttonPane = null;
    private JTextField nameTextField = null;
    private JButton cancelButton = null;
    private JButton acceptButton = null;
    private FileFilter filter = null;
    /**
     * The file picked in the list. It is null when nothing is picked or after the user types in
     * the name field.
     */
    private File selectedFile = null;
    private DefaultHistogramPreview renderer = null;
    /**
     * Cache of parsed styles, keyed by the File each was read from.
     */
    private StyleCollection loadedStyles = new StyleCollection();
    private JPanel rendererWrapper = null;


	/**
	 * The directory is stored before init so the first rescan in init can list it.
	 */
	public SingleDirectoryStyleChooser(File directory) {
		this.directory = directory;
		this.init();
	}


    /**
     * Instantiates a new style chooser without a directory; nothing is listed
     * until one is set.
     * @see #getDirectory
     * @see #setDirectory
     */
    public SingleDirectoryStyleChooser() {
		this.init();
	}
	
	/**
	 * Changing the filter takes effect immediately by rescanning the current directory.
	 */
	public void setFileFilter(FileFilter filter){
		this.filter = filter;
		this.rescanCurrentDirectory();
	}
	
	private void init(){
		// Until setFileFilter is called, every entry in the directory is listed.
		this.filter = new AcceptAllFileFilter();
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		this.add(this.getCenterPane(), BorderLayout.CENTER);
		this.add(this.getSouthPane(), BorderLayout.SOUTH);

		this.rescanCurrentDirectory();
	}
	

	private JPanel getCenterPane(){
		if (this.centerPane == null){
			this.centerPane = new JPanel(new BorderLayout());
			JScrollPane scroll = new JScrollPane(this.getFileList());
			scroll.setPreferredSize(new Dimension(425,175));

			this.centerPane.add(scroll, BorderLayout.CENTER);
		}
		return this.centerPane;
	}
	
	private JList getFileList(){
		if (this.styleList == null){
			this.styleList = new JList();
			this.styleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// VERTICAL_WRAP with a visible row count of -1 fills the available height first, then
			// wraps into further columns. The scroll pane's 425x175 preferred size therefore sets
			// how many previews fit in a column.
			this.styleList.setLayoutOrientation(JList.VERTICAL_WRAP);
			this.styleList.setVisibleRowCount(-1);
			
			this.styleList.addListSelectionListener(
					new ListSelectionListener(){
						public void valueChanged(ListSelectionEvent e){
							// Selection is read as a File because the list is only ever filled
							// from listFiles in rescanCurrentDirectory; it is null when the
							// selection is cleared.
							selectedFile = (File)styleList.getSelectedValue();
							if (selectedFile != null){
								String name = selectedFile.getName();
								int dot = name.lastIndexOf('.');
								// Show the file name without its extension
								getNameTextField().setText(dot >= 0 ? name.substring(0, dot) : name);
							}
							// The accept button follows the text the field holds after the
							// selected name is copied into it above.
							getAcceptButton().setEnabled(getNameTextField().getText().trim().length() > 0);

						}
					}
			);

			this.styleList.setCellRenderer(
					new ListCellRenderer(){

						public Component getListCellRendererComponent(JList list,
								Object value, int index, boolean isSelected,
								boolean cellHasFocus) {
							// A single preview component and wrapper are built on first use and
							// shared by every cell. The list paints each cell by restyling this
							// one component, so nothing here may keep per-cell state.
							if (renderer == null){
								renderer = new DefaultHistogramPreview();
								renderer.setUseStyleNameAsTitle(true);
								renderer.setPreferredSize(new Dimension(200, 100));
								rendererWrapper = new JPanel(new BorderLayout());
								rendererWrapper.setOpaque(true);
								rendererWrapper.setBackground(Color.white);
								
								Border outsideBorder = BorderFactory.createEmptyBorder(3,3,3,3);
								Border insideBorder = BorderFactory.createLineBorder(Color.black);
								rendererWrapper.setBorder(
											BorderFactory.createCompoundBorder(
													outsideBorder,
													insideBorder
											)
										);
								rendererWrapper.add(renderer, BorderLayout.CENTER);
							}
							
							// Styles are cached per source file so each file is parsed only once
							Style style = loadedStyles.getStyleForSource(value);
							if (style == null){
								try {
									// A file is parsed only when its style is not yet in
									// loadedStyles. Later repaints of the same cell reuse the
									// cached style.
									style = Style.getStyle(new FileInputStream((File)value));
									loadedStyles.addStyle(style, value);
								} catch (FileNotFoundException e) {
									e.printStackTrace();
									return new JLabel(((File)value).getName());
								}
							}
							
							renderer.setStyle(style);
							
							return rendererWrapper;
						}
						
					}
			);
		}
		return this.styleList;
	}

	
	private JPanel getSouthPane(){
		if (this.southPane == null){
			this.southPane = new JPanel(new BorderLayout());
			this.southPane.add(this.getFileNamePane(), BorderLayout.NORTH);
			this.southPane.add(this.getButtonPane(), BorderLayout.SOUTH);
		}
		return this.southPane;
	}
	
	private JPanel getFileNamePane(){
		if (this.fileNamePane == null){
			this.fileNamePane = new JPanel(new BorderLayout());
			this.fileNamePane.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
			this.filenameLabel = new JLabel(Messages.getString("FileName.txt"));

			this.fileNamePane.add(this.filenameLabel, BorderLayout.WEST);
			this.fileNamePane.add(this.getNameTextField(), BorderLayout.CENTER);
		}
		return this.fileNamePane;
	}
	
	private JTextField getNameTextField(){
		if (this.nameTextField == null){
			this.nameTextField= new JTextField();
			this.nameTextField.addKeyListener(new KeyAdapter(){
				public void keyReleased(KeyEvent e){
					// Typing means the user is naming a file rather than picking one, so the list
					// selection is dropped and getSelectedXMLFile and getSelectedSASFile build the
					// path from the typed name instead.
					selectedFile = null;
					boolean hasText = nameTextField.getText().trim().length() > 0;
					getAcceptButton().setEnabled(hasText);
				}
			});
		}
		this.nameTextField.requestFocus();
		return this.nameTextField;
	}

	private JPanel getButtonPane(){
		if (this.buttonPane == null){
			this.buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			this.buttonPane.add(this.getAcceptButton());
			this.buttonPane.add(this.getCancelButton());
		}
		return this.buttonPane;
	}
	
	private JButton getCancelButton(){
		if (this.cancelButton == null){
			this.cancelButton = new JButton(Messages.getString("Cancel.txt"));
			this.cancelButton.addActionListener(
					new ActionListener(){
						public void actionPerformed(ActionEvent e){
							returnValue = CANCEL_OPTION;
							if (dialog != null)
								dialog.setVisible(false);
						}
					}
			);
		}
		return this.cancelButton;
	}
	
	private JButton getAcceptButton(){
		if (this.acceptButton == null){
			this.acceptButton = new JButton();
			this.acceptButton.setEnabled(false);
			if (this.dialogType == OPEN_DIALOG){
				this.acceptButton.setText(Messages.getString("Open.txt"));
			} else if (this.dialogType == SAVE_DIALOG){
				this.acceptButton.setText(Messages.getString("Save.txt"));
			}
			this.acceptButton.addActionListener(
					new ActionListener(){
						public void actionPerformed(ActionEvent e){
							returnValue = APPROVE_OPTION;
							// Names that match a predefined style are refused. The dialog stays
							// open, the field is emptied and the button is disabled until the user
							// types again.
							if (!PredefinedStyles.isPredefinedStyle(nameTextField.getText().trim())) {
								if (dialog != null)
									dialog.setVisible(false);
							} else {
								JOptionPane.showMessageDialog(acceptButton, Messages.getString("predefinedStyleName.txt"));
								nameTextField.setText("");
								nameTextField.requestFocus();
								acceptButton.setEnabled(false);
							}
						}
					}
			);
		}
		return this.acceptButton;
	}
	



    /**
     * Switches the chooser to open mode and shows it modally, returning the same codes as
     * showDialog.
     */
    public int showOpenDialog(Component parent) throws HeadlessException {
	setDialogType(OPEN_DIALOG);
	return showDialog(parent);
    }

    /**
     * Pops up a "Save Style" dialog. Note that the text that appears in the 
     * button is determined by <code>SAVE_DIALOG</code>. This method will return 
     * when the dialog is closed.
     *
     * @param parent  the Component to use as the parent of the dialog.  The
     *			 <code>Frame</code> containing this component will be
     *			 used as the parent for the dialog. The dialog will
     *                       be positioned relative to the parent component.
     *                       Specifying <code>null</code> results in the dialog
     *                       being positioned near the middle of the screen.
     * @return  <code>CANCEL_OPTION</code> or <code>APPROVE_OPTION</code>
     * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     *            returns true.
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public int showSaveDialog(Component parent) throws HeadlessException {
	setDialogType(SAVE_DIALOG);
	return showDialog(parent);
    }

    /**
     * Sets the type of this dialog. Use <code>OPEN_DIALOG</code> when you want
     * to bring up a file chooser that the user can use to open a file. Use
     * <code>SAVE_DIALOG</code> when you want to bring up a file chooser that the
     * user can use to save a file.
     * <p>
     * The default is <code>OPEN_DIALOG</code>.
     *
     * @param dialogType the type of this dialog
     * @throws IllegalArgumentException  if <code>dialogType</code> is
     *	     					not legal
     */
    public void setDialogType(int dialogType) {
	// When the type is unchanged the method returns before validation, so repeating the current
	// type never throws.
	if (this.dialogType == dialogType) {
	    return;
	}
	if(dialogType != OPEN_DIALOG && dialogType != SAVE_DIALOG) {
	    throw new IllegalArgumentException(
			"Incorrect Dialog Type: " + dialogType);
	}
	this.dialogType = dialogType;
    }

	
	  /**
     * Return a string that specifies the name of the dialog.
     *
     * @return  the localized open or save title, or an empty string
     */
	public String getDialogTitle(){
		if (this.dialogType == OPEN_DIALOG){
			return Messages.getString("OpenStyle.txt");
		} else if (this.dialogType == SAVE_DIALOG){
			return Messages.getString("SaveStyle.txt");
		} else {
			return "";
		}
	}

    /**
     * Pops up the chooser in a modal dialog and returns when it is closed.
     *
     * @param parent The parent Component of the dialog; can be <code>null</code>
     * @return  <code>CANCEL_OPTION</code>, <code>APPROVE_OPTION</code> or
     *          <code>ERROR_OPTION</code>
     * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     *            returns true.
     */
    public int showDialog(Component parent) throws HeadlessException {
    	dialog = createDialog(parent);
    	dialog.addWindowListener(
    			new WindowAdapter(){
    				// On every opening the name field is emptied, so a name from an earlier use is
    				// not offered again.
    				public void windowOpened(WindowEvent e){
						if (nameTextField != null){
							nameTextField.setText("");
							nameTextField.requestFocus();
						}
    				}
    			
				public void windowClosing(WindowEvent e) { 
					returnValue = CANCEL_OPTION;
				} 
			} 
		);

		// The result is reset on every showing so a value left from an earlier run is never
		// returned. Cancel, accept and window closing overwrite it.
		returnValue = ERROR_OPTION;

		// The directory is rescanned on every showing, so files added since the last dialog appear
		// in the list.
		this.rescanCurrentDirectory();

		// The dialog is modal, so this call blocks until a button or the window close hides it.
		// Only then is the dialog disposed and the field cleared, which lets the next showDialog
		// build a fresh one.
		dialog.setVisible(true);
		// Block until dialog disappears
			dialog.dispose();
			dialog = null;
	return returnValue;
    }
    /**
     * Updates the file list from the current directory and filter.
     */
    protected void rescanCurrentDirectory() {
    	// With no directory, or one that does not exist, the list keeps whatever it showed before.
    	if (this.directory == null || !this.directory.exists()) return;

    	this.getFileList().setListData(
    			this.directory.listFiles(
    					new java.io.FileFilter(){
    						public boolean accept(File pathname){
    							if (filter.accept(pathname)){
    								return true;
    							}
    							return false;
    						}
    					}
    			)
    	);
    }

    
    static Window getWindowForComponent(Component parentComponent)
	    throws HeadlessException {
	// With no parent, the shared JOptionPane root frame is used as the owner. Otherwise the method
	// walks up the parents until it reaches the first Frame or Dialog.
	if (parentComponent == null)
	    return JOptionPane.getRootFrame();
	if (parentComponent instanceof Frame || parentComponent instanceof Dialog)
	    return (Window)parentComponent;
	return  getWindowForComponent(parentComponent.getParent());
    }

    /**
     * Creates and returns a new <code>JDialog</code> wrapping
     * <code>this</code> centered on the <code>parent</code>
     * in the <code>parent</code>'s frame.
     * This method can be overriden to further manipulate the dialog,
     * to disable resizing, set the location, etc.
     *
     * @param parent the parent component of the dialog;
     *		can be <code>null</code>
     * @return a new <code>JDialog</code> containing this instance
     * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     *            returns true.
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    protected JDialog createDialog(Component parent) throws HeadlessException {
		String title = getDialogTitle();
		Window window = getWindowForComponent(parent);
	    JDialog dialog;
	    // getWindowForComponent only returns a Frame or a Dialog, so the cast in the else branch
	    // holds for what it returns.
	    if (window instanceof Frame) {
		dialog = new JDialog((Frame)window, title, true);
	    } else {
		dialog = new JDialog((Dialog)window, title, true);
	    }
	    // The button text was fixed when the button was first built. The type can change
	    // afterwards through showOpenDialog or showSaveDialog, so the text is set again for each
	    // dialog.
	    if (this.dialogType == OPEN_DIALOG){
	    	this.getAcceptButton().setText(Messages.getString("Open.txt"));
	    } else if (this.dialogType == SAVE_DIALOG){
	    	this.getAcceptButton().setText(Messages.getString("Save.txt"));
	    }
	    dialog.setComponentOrientation(this.getComponentOrientation());
	
	    Container contentPane = dialog.getContentPane();
	    contentPane.setLayout(new BorderLayout());
	    // This component itself becomes the dialog's content, so the chooser can be shown in only
	    // one dialog at a time.
	    contentPane.add(this, BorderLayout.CENTER);
	    if (JDialog.isDefaultLookAndFeelDecorated()) {
		boolean supportsWindowDecorations = 
		  UIManager.getLookAndFeel().getSupportsWindowDecorations();
		if (supportsWindowDecorations) {
		    dialog.getRootPane().setWindowDecorationStyle(JRootPane.FILE_CHOOSER_DIALOG);
		}
	    }
	    dialog.pack();
	    dialog.setLocationRelativeTo(parent);
	
	    return dialog;
    }

 
    /**
     * Filter that accepts every file. Its description comes from the look and feel's
     * "FileChooser.acceptAllFileFilterText" key.
     */
    protected class AcceptAllFileFilter extends FileFilter {

    	public AcceptAllFileFilter() {
    	}

    	public boolean accept(File f) {
    		return true;
    	}

    	public String getDescription() { 
    		return UIManager.getString("FileChooser.acceptAllFileFilterText"); 
    	}
    }
    
    /**
     * Opens the chooser on a fixed directory and exits the VM when the dialog closes.
     */
    public static void main(String[] args){
    	SingleDirectoryStyleChooser fileChooser = new SingleDirectoryStyleChooser(
    			new File("C:/temp"));
    	fileChooser.showOpenDialog(null);
    	System.exit(0);
    }
    
    public File getDirectory(){
    	return this.directory;
    }
    
    public void setDirectory(File directory){
    	this.directory = directory;
    	this.rescanCurrentDirectory();
    }
    
    /**
     * A list selection wins. Otherwise ".sty" is appended to the raw text, for example "blue" in
     * directory d gives d/blue.sty. Surrounding spaces are kept, because the text is not trimmed
     * here.
     */
    public File getSelectedXMLFile(){
    	if (this.selectedFile != null){
    		return this.selectedFile;
    	}
    	
    	String fileName = this.getNameTextField().getText();
    	
     	fileName = fileName + ".sty";
    	
    	return new File(this.directory, fileName);
    }
    
    /**
     * Same rule as getSelectedXMLFile with ".sas", for example "blue" gives d/blue.sas.
     */
    public File getSelectedSASFile(){
    	if (this.selectedFile != null) {
    		String name = this.selectedFile.getName();
    		int dot = name.lastIndexOf('.');
    		return new File(this.selectedFile.getParentFile(), (dot >= 0 ? name.substring(0, dot) : name) + ".sas");
    	}
    	
    	String fileName = this.getNameTextField().getText();
    	
     	fileName = fileName + ".sas";
    	
    	return new File(this.directory, fileName);
    }

}
