/*
 * Hosts a CodeEditor in a Swing applet, or in a frame when started from main, and builds a
 * File/Edit/View/IOM menu bar that drives the editor for hand testing. init lays out two editors
 * side by side and then calls addMenus to wire every item. Most handlers read the mEditor field at
 * click time, so they follow the editor that setLanguageAndSwapEditorIfNecessary puts in place
 * when the language moves into or out of LOG and LIST. Items built from the pane's ActionMap keep
 * the actions looked up from the first editor. getFileNameFromUser and createFilter handle file
 * choosing, with an optional extension fix on save, and UpdateFilename copies the document's file
 * name into the static frame's title.
 */
package com.ralnoro.testcontainer;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.CodeEditorDefaults;
import com.ralnoro.editor.CodeEditorDocument;
import com.ralnoro.editor.CodeLanguage;
import com.ralnoro.editor.EditableRegion;
import com.ralnoro.editor.EditorSubmit;
import com.ralnoro.editor.LogAutoRollingFileStorageConfigData;
import com.ralnoro.editor.LogListDocument;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.editor.LogMemoryStorageConfigData;
import com.ralnoro.editor.LogStorageConfigDataInterface;
import com.ralnoro.editor.LogTemporaryRollingFileStorageConfigData;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.SpacePartitionerInterface;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.ActionMap;
import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileFilter;

/**
 * Also acts as the MenuListener for the File, Edit and View menus, so that menuSelected can
 * refresh item states each time one of them opens.
 */
public class CodeEditorTestContainer extends JApplet implements MenuListener
{
    //----------------------------------------------------------
    //  data members
    //----------------------------------------------------------
    protected CodeEditor            mEditor             = null;
    /**
     * destroy closes this only when it is non-null and ignores any GenericError from Close.
     */
    protected IWorkspace            m_workspace         = null;
    protected EditorSubmit          m_EditorSubmit      = null;
    /**
     * Parent window passed to the log-parameter dialogs and to the append-size dialog.
     */
    protected JFrame                m_LogFrame          = null;
    protected LogListViewer         m_Log               = null;
    protected JFrame                m_OutputFrame       = null;
    protected LogListViewer         m_Output            = null;
    /**
     * One defaults object is shared by both editors built in init and by any editor swapped in
     * later; destroy saves its properties.
     */
    protected CodeEditorDefaults    m_Defaults          = null;
    //----------------------------------------------------------
    //  menu items
    //----------------------------------------------------------
    protected static JFrame         f;
    protected static JFrame         htmlFrame;
    protected JMenu                 file                = null;
    protected JMenu                 edit                = null;
    protected JMenu                 view                = null;
    protected JMenu                 iom                 = null;
    protected JMenuItem             open                = null;
    protected JMenuItem             save                = null;
    protected JMenuItem             saveas              = null;
    protected JMenuItem             append              = null;
    protected JMenuItem             print               = null;
    protected JMenuItem             pageSetup           = null;
    protected JMenuItem             printFold           = null;
    protected JMenuItem             fileExit            = null;
    protected JMenuItem             dump                = null;
    protected JMenuItem             cut                 = null;
    protected JMenuItem             copy                = null;
    protected JMenuItem             paste               = null;
    protected JMenuItem             selectall           = null;
    protected JMenuItem             clearall            = null;
    protected JMenuItem             coloron             = null;
    protected JMenuItem             coloroff            = null;
    protected JMenuItem             undo                = null;
    protected JMenuItem             redo                = null;
    protected JMenuItem             find                = null;
    protected JMenuItem             gotoline            = null;
    protected JMenuItem             options             = null;
    protected JMenuItem             keys                = null;
	protected JCheckBoxMenuItem     langSas             = null;
	protected JCheckBoxMenuItem     langHtml            = null;
	protected JCheckBoxMenuItem     langJava            = null;
	protected JCheckBoxMenuItem     langText            = null;
	protected JCheckBoxMenuItem     langLog             = null;
	protected JCheckBoxMenuItem     langList            = null;
    protected JCheckBoxMenuItem     lineNumbers         = null;
    protected JMenuItem             scrollSelectionToTop= null;
    protected JCheckBoxMenuItem     readOnlyMenuItem    = null;
    protected JMenuItem             connect             = null;
    protected JMenuItem             showlog             = null;
    
    //----------------------------------------------------------
    // code to look like application
    //----------------------------------------------------------
    public static void  main(java.lang.String[] args) 
    {
    	// With memTest false, main takes the frame path below; setting it to true instead builds a
    	// CodeEditorTest and only applies the system look and feel to it.
    	boolean memTest = false;
    	
    	if ( !memTest ) {
	        f = new JFrame("Code Editor Test Container");
	        // EXIT_ON_CLOSE ends the JVM after the close event is dispatched, so the windowClosing
	        // listener below still runs stop and destroy first, and the editor properties get
	        // saved.
	        f.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

	        final CodeEditorTestContainer testApp = new CodeEditorTestContainer();
	        // init and start are called by hand because no applet container calls them here; init
	        // has to run before the frame is shown, since it builds the editors and the menu bar.
	        testApp.init();	        
	        testApp.start();
	        f.addWindowListener (new WindowAdapter () {
	            public void windowClosing(WindowEvent e) {
	                testApp.stop();
	                testApp.destroy();
	            }
	        });
	        // The applet itself is the frame's center component, so the menu bar it sets in
	        // addMenus shows inside this frame.
	        f.getContentPane ().add ("Center", testApp);
	        f.setSize (300, 300);
	        f.setVisible (true);
    	}
    	else
    	{
    		CodeEditorTest test = new CodeEditorTest();
    		try
            {
                // Any failure to load the system look and feel is swallowed, and the default one
                // stays in use.
                UIManager.setLookAndFeel(
                    UIManager.getSystemLookAndFeelClassName()
                );
                SwingUtilities.updateComponentTreeUI( test );
            }
            // some exception handlers
            catch ( javax.swing.UnsupportedLookAndFeelException ex )
            {
            }
            catch ( java.lang.ClassNotFoundException ex )
            {
            }
            catch ( java.lang.InstantiationException ex )
            {
            }
            catch ( java.lang.IllegalAccessException ex )
            {
            }
    	}

    }
    
    //----------------------------------------------------------
    // applet functions and menu fuctions
    //----------------------------------------------------------
    /*-----------------------------------------------+
    | init routine                                   |
    +-----------------------------------------------*/
    public void init()
    {
        // set look and feel
        try
        {
            // Each look-and-feel exception below is ignored, so a failure only leaves the current
            // look and feel in place; init carries on either way.
            UIManager.setLookAndFeel(
                UIManager.getSystemLookAndFeelClassName()
            );
            SwingUtilities.updateComponentTreeUI( this );
        }
        // some exception handlers
        catch ( javax.swing.UnsupportedLookAndFeelException ex )
        {
        }
        catch ( java.lang.ClassNotFoundException ex )
        {
        }
        catch ( java.lang.InstantiationException ex )
        {
        }
        catch ( java.lang.IllegalAccessException ex )
        {
        }
        m_Defaults = new CodeEditorDefaults();
        JPanel p = new JPanel();
        // A one-cell grid lets the panel fill the whole content pane.
        AutoSizingGridLayout windowLayout = new AutoSizingGridLayout(
            1, 1, 0, 0, true, true, true
        );
        this.getContentPane().setLayout( windowLayout );
        this.getContentPane().add( p );
        // One row and two columns: the main editor goes in the left cell and a second editor in
        // the right.
        AutoSizingGridLayout panelLayout = new AutoSizingGridLayout(
            1, 2, 0, 0, true, true, true 
        );
        // if we are going to use the trial panel
        // we need to set 50/50 partitioner
        panelLayout.setColumnSpacePartitioner(
            new SpacePartitionerInterface()
            {
                // Gives each column half the width and returns what integer division leaves over,
                // ignoring preferred sizes; e.g. totalSize 301 yields 150 and 150 and returns 1,
                // while an even size returns 0.
                public int getPartitionedSpace( 
                    int[] sizes,
                    int   totalSize,
                    int[] preferredSizes
                )
                {
                    sizes[ 0 ] = totalSize / 2;
                    sizes[ 1 ] = totalSize / 2;
                    return ( totalSize - ( sizes[ 0 ] + sizes[ 1 ] ) );
                }
            }
        );
        p.setLayout( panelLayout );
        // mEditor is the only editor the container tracks; the menus, the swap logic and destroy
        // all act on it.
        mEditor = new CodeEditor( m_Defaults);
        p.add( mEditor );
        // add another editor for split screen trial
        CodeEditor ed2 = new CodeEditor( m_Defaults );
        p.add( ed2 );
        
        // Only a log document gets rolling file storage; for any other document type this block is
        // skipped.
        if ( mEditor.getEditorPane().getCodeEditorDocument() instanceof LogListDocument )
        {
	        LogStorageConfigDataInterface data = null;
	        try {
		        // If this constructor throws IOException, the stack trace is printed and data
		        // stays null, and that null is then passed to setStorageParameters.
		        data = new LogTemporaryRollingFileStorageConfigData( 60000, 10 );
	        }
	        catch( IOException e) {
	        	e.printStackTrace();
	        }
	        ((LogListDocument)mEditor.getEditorPane().getCodeEditorDocument()).setStorageParameters( data );
        }
        
        // Menus are built after mEditor exists because addMenus reads its ActionMap and its
        // current language.
        addMenus();
        
        // sample log data
        StringSeqHolder seqtext = new StringSeqHolder();
        seqtext.value = new String[2];
        CarriageControlSeqHolder cc = new CarriageControlSeqHolder();
        cc.value = new CarriageControl[2];
        cc.value[0] = CarriageControl.CarriageControlNormal;
        cc.value[1] = CarriageControl.CarriageControlNormal;
        LineTypeSeqHolder lt = new LineTypeSeqHolder();
        lt.value = new LineType[2];
        lt.value[0] = LineType.LineTypeError;
        lt.value[1] = LineType.LineTypeWarning;
        
        seqtext.value[0] = "some error text";
        seqtext.value[1] = "some warning text";
    }
    /**
     * Remembers the last values accepted in the interactive append dialog so it reopens with them;
     * starts at one line per group and 100 groups, and being static it is shared by all instances.
     */
    static int mLastGroupSize = 1;
    static int mLastNumGroups = 100;
        
    /**
     * Saves the shared defaults, releases mEditor and then closes the workspace if one is set. It
     * is reached from the frame's windowClosing listener, or from Exit when there is no frame.
     */
    public void destroy() 
    {
        if ( m_Defaults != null )
        {
            m_Defaults.saveProperties();
        }
        mEditor.cleanup();
        if ( null != m_workspace ) {
        	try {
        		m_workspace.Close();
        	} catch (GenericError le) {
        	}
        }
    }

    /**
     * Builds each menu item, hooks up its handler and then assembles the bar. Handlers read
     * mEditor when clicked, so after an editor swap they act on the new editor. Must run after
     * mEditor is created, because it reads that editor's ActionMap and language.
     */
    protected void addMenus() {
    	
        // Looked up once from the first editor's pane; the items built from it below keep these
        // actions even after mEditor is replaced.
        ActionMap am = mEditor.getEditorPane().getActionMap();

    	file = new JMenu( "File" );
        file.setMnemonic( 'F' );
        // The container listens to File, Edit and View so that menuSelected can refresh their
        // items; the IOM menu gets no listener.
        file.addMenuListener( this );
        
        edit = new JMenu( "Edit" );
        edit.setMnemonic( 'E' );
        edit.addMenuListener( this );
        
        view = new JMenu( "View" );
        view.setMnemonic( 'V' );
        view.addMenuListener( this );
        
        iom = new JMenu( "IOM" );
        iom.setMnemonic( 'I' );

        open = new JMenuItem( "Open...", KeyEvent.VK_O );
        open.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                try {
                    // JFileChooser.OPEN_DIALOG is passed as the filter index; its value is 0, so
                    // the chooser opens on the first filter (SAS files). With save false no
                    // extension fix is applied.
                    String fileToOpen = getFileNameFromUser( mEditor.getFilename(), "Open File", JFileChooser.OPEN_DIALOG, false );
                    // The chooser runs first, and checkSaveContents is asked only once a file was
                    // picked; a false answer leaves the current text untouched.
                    if ( fileToOpen != null && mEditor.checkSaveContents() ) {
                        // The pane is emptied before openFile loads the new file, and the title is
                        // then refreshed from the document's file name.
                        mEditor.getEditorPane().setText( "" );
                        mEditor.openFile( fileToOpen );
                        UpdateFilename();
                    }
                }
                catch( Exception ex ) {
                    ex.printStackTrace();
                }
            }
        });
        open.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_O,
                InputEvent.CTRL_MASK ) );
        
        // Save has no accelerator, because Ctrl+S goes to Save As below. If save throws, the stack
        // trace is printed and the title is not updated.
        save = new JMenuItem( "Save", KeyEvent.VK_S );
        save.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                try {
                    mEditor.save();
                    UpdateFilename();
                }
                catch( Exception ex ) {
                    ex.printStackTrace();
                }
            }
        });

        saveas = new JMenuItem( "Save As...", KeyEvent.VK_A );
        saveas.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                try 
                {
                    // Filter index 0 (the OPEN_DIALOG constant) with save true: the save dialog
                    // starts on SAS files, and a name lacking the active filter's extension gets
                    // that extension appended.
                    String fileToSave = getFileNameFromUser( mEditor.getFilename(), "Save File", JFileChooser.OPEN_DIALOG, true );
                    if ( fileToSave != null ) {
                        mEditor.saveFile( fileToSave );
                        UpdateFilename();
                    }
                } 
                catch (Exception ex) 
                {
                   // Only this fixed message is printed and the exception itself is dropped;
                   // because UpdateFilename is skipped, the title keeps the old name.
                   System.out.println("Exception thrown in CodeEditor.dlgSaveAs");
                }
            }
        });
        // Ctrl+S is bound to Save As, not to Save.
        saveas.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S,
                InputEvent.CTRL_MASK ) );
        
        append = new JMenuItem( "Append...", KeyEvent.VK_E );
        append.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // Index -1 lies outside the filter range, so the chooser starts on the accept-all
                // filter; with save false no extension is added.
                String fileName = getFileNameFromUser( mEditor.getFilename(), 
                                                       "File to Append", 
                                                       -1,
                                                       false );
                // A cancelled or failed chooser returns null, and then nothing is appended.
                if (fileName != null) {
                    mEditor.appendFile( fileName );
                }
            }
        });
        
        // Print, Print Folding and Page Setup call small wrappers near the end of the class, and
        // each wrapper forwards to mEditor.
        print = new JMenuItem( "Print", KeyEvent.VK_P );
        print.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) { 
                printDlg();
            }
        });

        printFold = new JMenuItem( "Print Folding", KeyEvent.VK_F );
        printFold.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) { 
                printFold();
            }
        });
        
        pageSetup = new JMenuItem( "Page Setup", KeyEvent.VK_U );
        pageSetup.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) { 
                pageSetupDlg();
            }
        });
        
        fileExit = new JMenuItem( "Exit", KeyEvent.VK_X );
        fileExit.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // Run as a program, the frame's close does stop, destroy and exit; as an applet
                // there is no frame.
                if ( f != null )
                    f.dispatchEvent( new WindowEvent( f, WindowEvent.WINDOW_CLOSING ) );
                else
                {
                    stop ();
                    destroy ();
                }
            }
        });
        
        // An item built from an Action takes its handler and enabled state from that action;
        // setText then replaces the label the action would supply.
        dump = new JMenuItem( am.get( "dump-debug-info" ) );
        dump.setText( "Dump Debug Info" );
        dump.setMnemonic( 'D' );
        
        cut = new JMenuItem( am.get( "cut-to-clipboard" ) );
        cut.setText( "Cut" );
        cut.setMnemonic( 'T' );
        
        copy = new JMenuItem( am.get( "copy-to-clipboard" ) );
        copy.setText( "Copy" );
        copy.setMnemonic( 'C' );
        
        paste = new JMenuItem( am.get( "paste-from-clipboard" ) );
        paste.setText( "Paste" );
        paste.setMnemonic( 'P' );
        
        selectall = new JMenuItem( am.get( "select-all" ) );
        selectall.setText( "Select All" );
        selectall.setMnemonic( 'S' );
        
        clearall = new JMenuItem( am.get( "clear-all" ) );
        clearall.setText( "Clear All" );
        clearall.setMnemonic( 'R' );
        
        coloron = new JMenuItem( am.get( "enable-coloring" ) );
        coloron.setText( "Color On" );
        coloron.setMnemonic( 'N' );
        
        coloroff = new JMenuItem( am.get( "disable-coloring" ) );
        coloroff.setText( "Color Off" );
        coloroff.setMnemonic( 'L' );
        
        undo = new JMenuItem( am.get( "undo" ) );
        undo.setText( "Undo" );
        undo.setMnemonic( 'U' );
        
        redo = new JMenuItem( am.get( "redo" ) );
        redo.setText( "Redo" );
        redo.setMnemonic( 'D' );
        
        find = new JMenuItem( am.get( "find-dialog" ) );
        find.setText( "Find..." );
        find.setMnemonic( 'F' );

        // The checkbox flips its own state when clicked, but toggleReadOnly reads the editor's
        // state instead; menuSelected re-syncs the box each time Edit opens.
        readOnlyMenuItem = new JCheckBoxMenuItem( "Read Only", false );
        readOnlyMenuItem.setMnemonic( 'O' );
        readOnlyMenuItem.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                toggleReadOnly();
            }
        });
        
        gotoline = new JMenuItem( am.get( "goto-line" ) );
        gotoline.setText( "Go To Line...");
        gotoline.setMnemonic( 'G' );

        options = new JMenuItem( "Editor Options..." );
        options.setMnemonic( 'P' );
        options.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e  ) {
                displayOptionsDialog();
            }
        });
        
        keys = new JMenuItem( "Assign Keys..." );
        keys.setMnemonic( 'K' );
        keys.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                displayKeysDialog();
            }
        });
        scrollSelectionToTop = new JMenuItem( "Scroll selection to top" );
        scrollSelectionToTop.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e  ) {
            	// Scrolls so the start of the selection lands at the viewport's top-left:
            	// modelToView gives that offset's rectangle in pane coordinates, and its location
            	// becomes the view position. Any exception is printed and the view stays where it
            	// was.
            	int selStart = mEditor.getEditorPane().getSelectionStart();
            	try {
            	Rectangle offsetRect = mEditor.getEditorPane().modelToView( selStart );
            	mEditor.getEditorPane().getScrollPane().getViewport().setViewPosition( 
            			offsetRect.getLocation() );
            	}
            	catch( Exception ex ) {
            		ex.printStackTrace();
            	}
            }
        });
        // Works like Read Only: toggleLineNumbers flips the editor's own setting, and menuSelected
        // re-syncs the check mark from isLineNumbers whenever View opens.
        lineNumbers = new JCheckBoxMenuItem( "Line Numbers", false );
        lineNumbers.setMnemonic( 'L' );
        lineNumbers.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                toggleLineNumbers();
            }
        });

        // Each language item starts checked only if it matches the editor's language at build
        // time. Its handler switches the language first, swapping the editor if needed, then
        // unchecks all six items and checks itself, so exactly one stays checked after any
        // language click.
        langSas = new JCheckBoxMenuItem( "SAS Language" );
        langSas.setMnemonic( 'S' );
        langSas.setState( CodeLanguage.SAS == mEditor.getLanguage() );
        langSas.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	setLanguageAndSwapEditorIfNecessary(CodeLanguage.SAS);
                clearLanguageStates();
                langSas.setState(true);
            }
        });
        
        langHtml = new JCheckBoxMenuItem( "Html Language" );
        langHtml.setMnemonic( 'H' );
        langHtml.setState( CodeLanguage.HTML == mEditor.getLanguage() );
        langHtml.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	setLanguageAndSwapEditorIfNecessary(CodeLanguage.HTML);
                clearLanguageStates();
                langHtml.setState(true);
            }
        });
        
        langJava = new JCheckBoxMenuItem( "Java Language" );
        langJava.setMnemonic( 'J' );
        langJava.setState( CodeLanguage.JAVA == mEditor.getLanguage() );
        langJava.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	setLanguageAndSwapEditorIfNecessary(CodeLanguage.JAVA);
                clearLanguageStates();
                langJava.setState(true);
            }
        });
        
        langText = new JCheckBoxMenuItem( "Text Language" );
        langText.setMnemonic( 'T' );
        langText.setState( CodeLanguage.TEXT == mEditor.getLanguage() );
        langText.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	setLanguageAndSwapEditorIfNecessary(CodeLanguage.TEXT);
                clearLanguageStates();
                langText.setState(true);
            }
        });
        
        langLog = new JCheckBoxMenuItem( "Log Language" );
        langLog.setMnemonic( 'G' );
        langLog.setState( CodeLanguage.LOG == mEditor.getLanguage() );
        langLog.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Moving into LOG or LIST from any other language replaces mEditor with a
            	// LogListViewer before the language is set.
            	setLanguageAndSwapEditorIfNecessary(CodeLanguage.LOG);
                clearLanguageStates();
                langLog.setState(true);                
            }
        });
    
        langList = new JCheckBoxMenuItem( "List Language" );
        langList.setMnemonic( 'I' );
        langList.setState( CodeLanguage.LIST == mEditor.getLanguage() );
        langList.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	setLanguageAndSwapEditorIfNecessary(CodeLanguage.LIST);
                clearLanguageStates();
                langList.setState(true);                
            }
        });
        
        connect = new JMenuItem( "Connect...", KeyEvent.VK_C );
        connect.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) { 
                // Connect and Submit call the connect and submit hooks, and in this class both
                // hooks have empty bodies.
                connect();
            }
        });
        
        showlog = new JMenuItem( "Submit", KeyEvent.VK_S );
        showlog.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) { 
                submit();
            }
        });
        
        JMenuItem deleteLog = new JMenuItem( "Delete Log" );
        deleteLog.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	// The log-storage items act only when the current editor is a LogListViewer, which
            	// in this class happens only after switching to LOG or LIST; otherwise they return
            	// silently.
            	if ( !(mEditor instanceof LogListViewer) ) {
            		return;
            	}
            	// The viewer's document is cast to LogListDocument; any other document type would
            	// throw ClassCastException here.
            	LogListDocument doc = (LogListDocument)((LogListViewer)mEditor).getDocument();
            	doc.deleteStorage();
            }
        });
        
        JMenuItem setDiskLogParms = new JMenuItem( "Set Auto Disk Log Parameters" );
        setDiskLogParms.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	if ( !(mEditor instanceof LogListViewer) ) {
            		return;
            	}
            	LogListDocument doc = (LogListDocument)((LogListViewer)mEditor).getDocument();
            	LogStorageConfigDataInterface storage = doc.getStorageParameters();
            	// Any storage that is not a LogAutoRollingFileStorageConfigData makes this item
            	// return without showing a dialog.
            	if ( !(storage instanceof LogAutoRollingFileStorageConfigData) ) {	
            		return;
            	}
            	LogAutoRollingFileStorageConfigData storageData = (LogAutoRollingFileStorageConfigData)storage;
            	// The dialog gets the same config object that is passed back to
            	// setStorageParameters when it reports OK; isOkay is read after setVisible
            	// returns.
            	SetDiskLogSizeParms dlg = new SetDiskLogSizeParms( 
            		m_LogFrame, storageData );

            	dlg.setVisible(true);
            	if ( dlg.isOkay() ) {
            		doc.setStorageParameters( storageData );
            	}
            }
        });
        
        JMenuItem setMemoryLogParms = new JMenuItem( "Set Memory Log Parameters" );
        setMemoryLogParms.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	if ( !(mEditor instanceof LogListViewer) ) {
            		return;
            	}
            	LogListDocument doc = (LogListDocument)((LogListViewer)mEditor).getDocument();
            	LogStorageConfigDataInterface storage = doc.getStorageParameters();
            	// Same flow for in-memory storage: any other storage kind makes the item do
            	// nothing.
            	if ( !(storage instanceof LogMemoryStorageConfigData) ) {	
            		return;
            	}
            	LogMemoryStorageConfigData storageData = (LogMemoryStorageConfigData)storage;
            	SetMemoryLogSizeParms dlg = new SetMemoryLogSizeParms( 
                m_LogFrame, storageData );
            	dlg.setVisible(true);
            	if ( dlg.isOkay() ) {
            		doc.setStorageParameters( storageData );
            	}
            }
        });
        
        JMenuItem addInteractiveLogLines = new JMenuItem( "Add Interactive Number of  Log Lines" );
        addInteractiveLogLines.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	// The dialog opens with the last accepted values. On OK they are stored in the
            	// static fields before the lines are appended, and on cancel the old values stay.
            	ChooseLogAppendSizeDlg dlg = new ChooseLogAppendSizeDlg( 
                m_LogFrame, mLastGroupSize, mLastNumGroups );
            	dlg.setVisible(true);
            	if ( dlg.isOkay() ) {
            		mLastGroupSize = dlg.getGroupSize();
            		mLastNumGroups = dlg.getNumGroups();
	                addLogLines( mLastGroupSize, mLastNumGroups );
            	}
            }
        });
        
        JMenuItem add150000LogLines = new JMenuItem( "Add 1500000 Log Lines" );
        add150000LogLines.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // Appends 30000 groups of five lines each.
                addLogLines( 5, 30000 );
            }
        });
         
        JMenuItem addLogLines = new JMenuItem( "Add 1000 Log Lines" );
        addLogLines.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // Five lines per group times 200 groups gives 1000 lines.
                addLogLines( 5, 200 );
            }
        });

        JMenuItem add2LogLines = new JMenuItem( "Add 2 Log Lines" );
        add2LogLines.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // One group of two lines: one error line followed by one warning line.
                addLogLines( 2, 1 );
            }
        });
        
        JMenuItem testValidation = new JMenuItem( "ValidateLength", KeyEvent.VK_V );
        testValidation.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	// validateLineLengths(100) returns the index of a line that fails the length
            	// check, or null when none does. The index is treated as zero-based: the printout
            	// adds 1, so index 9 is reported as Line #10, while getLineLength and getLine take
            	// the raw index.
            	CodeEditorDocument doc = mEditor.getEditorPane().getCodeEditorDocument();
            	int length = 100;
            	Integer longerLine = doc.validateLineLengths( length );
            	if ( longerLine != null ) {
	            	System.out.println( 
	            		new StringBuffer()
	            			.append( "Line #" )
	            			.append( longerLine.intValue() + 1 ) 
	            			.append( " has length: " )
	            			.append( doc.getLineLength( longerLine.intValue() ) )
	            			.append( " which is longer than " )
	            			.append( Integer.toString( length ) )
	            			.toString() );
	            	System.out.println( "Text = " + doc.getLine( longerLine.intValue() ) );
            	}
            }
        });
        
        JMenuItem testEditableRegion = new JMenuItem( "CreateEditableRegion", KeyEvent.VK_C );
        testEditableRegion.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
            	// Marks the region from 5 to 10 as editable and passes null for both remaining
            	// arguments.
            	EditableRegion region = new EditableRegion( 5, 10 );
            	Color background = new Color( 255, 0, 0 );
            	Color foreground = new Color( 0, 255, 0 );
            	mEditor.setEditableRegion( region, null, null );
            }
        });
        // Added before the other Edit items, so ValidateLength appears first in that menu.
        edit.add( testValidation );
        
        JMenuBar mb = new JMenuBar();
        // The bar goes on the applet, which main places inside its frame.
        setJMenuBar( mb );

        file.add(open);
        file.add(save);
        file.add(saveas);
        file.add(append);
        file.add(print);
        file.add(printFold);
        file.add(pageSetup);
        file.addSeparator();
        file.add(fileExit);
        file.add(dump);

        edit.add(undo);
        edit.add(redo);
        edit.addSeparator();
        edit.add(cut);
        edit.add(copy);
        edit.add(paste);
        edit.addSeparator();
        edit.add(selectall);
        edit.add(clearall);
        edit.addSeparator();
        edit.add(find);
        edit.addSeparator();
        edit.add(coloron);
        edit.add(coloroff);
        edit.addSeparator();
        edit.add(readOnlyMenuItem);
        edit.add(gotoline);
        edit.addSeparator();
        edit.add(options);
        edit.add(keys);
        edit.addSeparator();
        edit.add(add2LogLines);
        edit.add(addLogLines);
        edit.add(add150000LogLines);
        edit.add(addInteractiveLogLines);
        edit.add(setMemoryLogParms);
        edit.add(setDiskLogParms);
        edit.addSeparator();
        edit.add(deleteLog);

        view.add(lineNumbers);
        view.add(scrollSelectionToTop );
        view.addSeparator();
        view.add(langSas);
        view.add(langHtml);
        view.add(langJava);
        view.add(langText);
        view.add(langList);
        view.add(langLog);
        view.addSeparator();
        view.add( testEditableRegion );
        
        iom.add(connect);
        iom.add(showlog);

        mb.add(file);
        mb.add(edit);
        mb.add(view);
        mb.add(iom);
    }

    /**
     * Appends numberOfGroups groups of linesPerGroup lines to the log viewer and does nothing
     * unless mEditor is a LogListViewer. The carriage-control and line-type arrays are filled
     * once, with types alternating error then warning from index 0, so five lines give error,
     * warning, error, warning, error. A negative linesPerGroup throws NegativeArraySizeException,
     * and zero appends empty groups.
     */
    private void addLogLines( int linesPerGroup, int numberOfGroups ) 
    {
    	if ( !(mEditor instanceof LogListViewer) ) {
    		return;
    	}
    	StringSeqHolder seqtext = new StringSeqHolder();
        seqtext.value = new String[linesPerGroup];
        CarriageControlSeqHolder cc = new CarriageControlSeqHolder();
        cc.value = new CarriageControl[linesPerGroup];
        for ( int i = 0; i < cc.value.length; ++i ) {
        	cc.value[i] = CarriageControl.CarriageControlNormal;
        }
        LineTypeSeqHolder lt = new LineTypeSeqHolder();
        lt.value = new LineType[linesPerGroup];
        for ( int i = 0; i < lt.value.length; ++i ) {
        	if ( i%2 == 0 ) {
        		lt.value[i] = LineType.LineTypeError;
        	}
        	else {
        		lt.value[i] = LineType.LineTypeWarning;
        	}
        }
        for ( int i = 0; i < numberOfGroups; ++i ) {
        	for ( int j = 0; j < seqtext.value.length; ++j ) {
        		 // Each group rewrites the same text array: every line starts with a fixed escaped
        		 // character, followed by the line type's value() and the group number, e.g. group
        		 // #3.
        		 seqtext.value[j] = "\u0143" + "some text with type: " + lt.value[j].value() + " group #" + i;
        	}
	        // Each holder built in this loop wraps the same three sequence holders; only the text
	        // entries change from one group to the next.
	        LogListHolder logData = new LogListHolder( seqtext, cc, lt );
	        ((LogListViewer)mEditor).append( logData );
        }
    }
    
    /**
     * Sets the editor's language, and replaces the editor component when the change crosses
     * between the LOG/LIST pair, which need a LogListViewer, and the other languages. E.g. SAS to
     * JAVA or LOG to LIST only calls setLanguage; JAVA to LOG swaps in a LogListViewer, and LIST
     * to HTML swaps back to a plain CodeEditor.
     */
    private void setLanguageAndSwapEditorIfNecessary(CodeLanguage newLanguage)
    {
    	boolean wasLog = (mEditor.getLanguage() == CodeLanguage.LOG || mEditor.getLanguage() == CodeLanguage.LIST);
    	boolean willBeLog = (newLanguage == CodeLanguage.LOG || newLanguage == CodeLanguage.LIST);
    	if (wasLog != willBeLog)
    	{
    		// The old editor is removed and cleaned up before its replacement is built, so only
    		// one editor for this slot is ever attached to the editor panel.
    		Container parent = mEditor.getParent();
    		// The old editor's index is kept so the replacement lands in the same cell; e.g. the
    		// left half of the split panel stays the main editor.
    		int index = parent.getComponentZOrder(mEditor);
    		parent.remove(mEditor);
    		mEditor.cleanup();
    		mEditor = null;
    		
    		if ( willBeLog )
    		{
    			// The replacement shares the same defaults object as the editor it replaces.
    			mEditor = new LogListViewer( 5, null, m_Defaults );
    		}
    		else
    		{
    			mEditor = new CodeEditor(m_Defaults);

    		}
			parent.add(mEditor, index);
	    	// validate lays out the new child and repaint redraws the panel; the title is then
	    	// refreshed from the new editor's document.
	    	parent.validate();
	    	parent.repaint();
	    	mEditor.setFocus();
	    	UpdateFilename();
    	}
    	// Runs on both paths, so a newly swapped-in editor also receives the requested language.
    	mEditor.setLanguage(newLanguage);
    }
    
    /**
     * Unchecks all six language items; each language handler then checks its own item.
     */
    private void clearLanguageStates() {
        langSas.setState(false);
        langHtml.setState(false);
        langJava.setState(false);
        langLog.setState(false);
        langList.setState(false);
        langText.setState(false);
    }

    protected void connect() {
    }
    
    protected void submit() {
    }
    
    
    /*-----------------------------------------------+
    | toggle line numbers                            |
    +-----------------------------------------------*/
    public void toggleLineNumbers() {
        // Flips line numbers from the editor's own state rather than from the checkbox, passing
        // true as the second argument in both directions.
        if ( mEditor.isLineNumbers() )
        {
            mEditor.setLineNumbers( false, true );
        }
        else
        {
            mEditor.setLineNumbers( true, true );
        }
    }
    
    /*-----------------------------------------------+
    | toggle read only                               |
    +-----------------------------------------------*/
    public void toggleReadOnly() {
        // Flips read-only from the editor's current state, so the result does not depend on
        // whether the checkbox was in sync.
        if ( mEditor.isReadOnly() )
        {
            mEditor.SetReadOnly( false);
        }
        else
        {
            mEditor.SetReadOnly( true);
        }
    }
    
    /*-----------------------------------------------+
    | menu events                                    |
    +-----------------------------------------------*/
    public void menuCanceled(MenuEvent e) {
    }
    public void menuDeselected(MenuEvent e) {
        // After any of the three listened menus closes, the editor pane is repainted so it redraws
        // once the popup is gone.
        mEditor.getEditorPane().repaint();
    }

    public void menuSelected(MenuEvent e) {
        // Runs each time File, Edit or View opens and syncs enabled states and check marks from
        // the current mEditor. Only the SAS, HTML and Java items are synced here; Text, Log and
        // List keep whatever the language handlers last set.
        save.setEnabled( mEditor.canSave() );
        coloron.setEnabled( !mEditor.isDocumentColoringEnabled() );
        coloroff.setEnabled( mEditor.isDocumentColoringEnabled() );
        cut.setEnabled( mEditor.canCut() );
        copy.setEnabled( mEditor.canCopy() );
        paste.setEnabled( mEditor.canPaste() );
        selectall.setEnabled( mEditor.canSelectAll() );
        clearall.setEnabled( mEditor.canClearAll() );
        lineNumbers.setState( mEditor.isLineNumbers() );
        undo.setEnabled( mEditor.canUndo() );
        redo.setEnabled( mEditor.canRedo() );
        readOnlyMenuItem.setSelected( mEditor.isReadOnly() );
        langSas.setSelected( mEditor.getLanguage() == CodeLanguage.SAS );
        langHtml.setSelected( mEditor.getLanguage() == CodeLanguage.HTML );
        langJava.setSelected( mEditor.getLanguage() == CodeLanguage.JAVA );
    }

    /*-----------------------------------------------+
    | dialogs                                        |
    +-----------------------------------------------*/
    public void displayOptionsDialog() {
        mEditor.dlgOptions( false, true );
    }
    
    public void displayKeysDialog() {
        mEditor.dlgKeys();
    }
    
    public void UpdateFilename()
    {
        // Copies the document's file name into the static frame's title, or sets an empty title
        // when the document has none; it relies on the frame that main creates.
        String filename = mEditor.getEditorPane().getCodeEditorDocument().getFilename();
        if ( filename != null) {
            f.setTitle( filename );
        } else {
            f.setTitle( "" );
        }
    }
    
    public void printDlg()
    {
        mEditor.printDlg();
    }
    public void printFold()
    {
        mEditor.printCodeFolding( true );
    }
    
    public void pageSetupDlg()
    {
        mEditor.pageSetupDlg();
    }
    
    /**
     * A file filter that can also adjust a chosen file; getFileNameFromUser uses it to add the
     * filter's extension on save.
     */
    public abstract static class FixingFileFilter extends FileFilter {
        public abstract File fix( File f );
    }

    /**
     * Builds a filter that accepts directories, so the user can navigate, and files whose names
     * end with extension. With caseInsensitive, both sides are lowercased first, so ".sAs" matches
     * "PROG.SAS". fix returns the file unchanged when the fix flag is false or the name already
     * matches.
     */
    public static FixingFileFilter createFilter( final String extension, 
                                                 final String filterName,
                                                 final boolean caseInsensitive,
                                                 final boolean fix ) {
        return new FixingFileFilter() {
            public boolean accept( File f ) {
                if ( f.isDirectory() ) {
                    return true;
                }
                
                String fileName = f.getName();
                String testExtension = extension;
                
                if ( caseInsensitive ) {
                    fileName = fileName.toLowerCase();
                    testExtension = testExtension.toLowerCase();
                }
                
                if ( fileName.endsWith( testExtension ) ) {
                    return true;
                }
                
                return false;
            }
            
            public String getDescription() {
                return filterName;
            }
            
            public File fix( File f ) {
                if ( !fix ) {
                    return f;
                }
                
                String fileName = f.getName();
                String testExtension = extension;
                
                if ( caseInsensitive ) {
                    fileName = fileName.toLowerCase();
                    testExtension = testExtension.toLowerCase();
                }
                
                if ( fileName.endsWith( testExtension ) ) {
                    return f;
                }
                
                // Appends the extension exactly as given to the absolute path, so "report" becomes
                // "report.sAs" and "notes.txt" becomes "notes.txt.sAs", in the same directory.
                return new File( f.getAbsolutePath() + extension );
            }
        };
    }

    /**
     * Shows a modal chooser parented to the static frame and returns the chosen file's absolute
     * path, or null on cancel, error or no selection. defaultFilterIndex 0 to 4 preselects that
     * filter, and any other value, such as -1, preselects accept-all. The active filter's fix is
     * applied only when save is true.
     */
    private String getFileNameFromUser( String initialFile, 
                                        String title, 
                                        int defaultFilterIndex, 
                                        boolean save ) {
        // A fresh set of five filters is created on each call, all case-insensitive and all with
        // fixing enabled.
        FileFilter[] filters = new FileFilter[5];
        filters[0] = createFilter( ".sAs", "SAS files", true, true );
        filters[1] = createFilter( ".html", "HTML files", true, true );
        filters[2] = createFilter( ".java", "Java files", true, true );
        filters[3] = createFilter( ".log", "LOG files", true, true );
        filters[4] = createFilter( ".list", "List files", true, true );
        
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setMultiSelectionEnabled( false );
        fileChooser.setSelectedFile( new File( initialFile ) );
        fileChooser.setDialogTitle( title );
        
        for ( int i = 0; i < filters.length; ++i ) {
            fileChooser.addChoosableFileFilter( filters[i] );
        }
        if ( defaultFilterIndex >= 0 && defaultFilterIndex < filters.length ) {
            fileChooser.setFileFilter( filters[defaultFilterIndex] );
        } else {
            fileChooser.setFileFilter( fileChooser.getAcceptAllFileFilter() );
        }
        
        // This initial value is always replaced by one of the two dialog calls below.
        int returnValue = JFileChooser.APPROVE_OPTION;
        if ( save ) {
            returnValue = fileChooser.showSaveDialog( f );
        } else {
            returnValue = fileChooser.showOpenDialog( f );
        }
        
        // CANCEL_OPTION and ERROR_OPTION both end here with null.
        if ( returnValue != JFileChooser.APPROVE_OPTION ) {
            return null;
        }
        
        File selectedFile = fileChooser.getSelectedFile();
        
        if ( selectedFile == null ) {
            return null;
        }
        
        // This is the filter active when the dialog closed, which the user may have changed from
        // the preselected one; the accept-all filter is not a FixingFileFilter, so a save under it
        // keeps the name as typed.
        FileFilter currentFilter = fileChooser.getFileFilter();
        
        // only a save fixes up the extension of the chosen file
        if( save && currentFilter instanceof FixingFileFilter ) {
            selectedFile = ((FixingFileFilter)currentFilter).fix( selectedFile );
        }
        
        return selectedFile.getAbsolutePath();
    }
}
