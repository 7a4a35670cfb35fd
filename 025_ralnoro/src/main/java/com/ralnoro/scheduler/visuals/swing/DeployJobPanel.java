/*
 * Builds a Swing form for deploying a job: a batch server picker, a source filename, a target
 * directory, a job name and a folder, plus a JCL directory picker and JCL editor that appear only
 * for servers whose operating system code is 2. Choosing a server runs serverSelectionChanged,
 * which refills both directory combos from that server, shows or hides the JCL panel and repacks
 * the window. Callers register listeners for the buttons and fields, fill or read values through
 * the setters and getters, and call validateData before reading results, using getErrorMessage
 * when it fails. Labels, mnemonics and messages come from a resource bundle loaded once for the
 * class.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.TitledBorder;

/**
 * Fields are declared after the public methods; _initialize, run from the main constructor, builds
 * the whole component tree, and the public methods rely on that tree being complete.
 */
public class DeployJobPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;
	
	//--- static members/constants ---//
	private static final ResourceBundle m_bundle;
	public static final String BATCHSERVER_PRESERVE_PREVIOUS_VALUE;
	public static final String FOLDER_PRESERVE_PREVIOUS_VALUE;
	/**
	 * Placeholder server offered when preservation is on; selecting it disables directory choice,
	 * which serverSelectionChanged detects through equals.
	 */
	private static final BatchServerInfo preserveServer;
	/**
	 * Loads PropertyBundle from this class's own package, for example
	 * com.ralnoro.scheduler.visuals.swing.PropertyBundle, with the default locale; the two
	 * placeholder texts and preserveServer are built from it once and shared by every instance.
	 */
	static
	{
		String strClassName = DeployJobPanel.class.getName();
		String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		String strBundlePath = strPackageName + ".PropertyBundle";
		m_bundle = ResourceBundle.getBundle( strBundlePath, Locale.getDefault() );
		BATCHSERVER_PRESERVE_PREVIOUS_VALUE =  m_bundle.getString( "DeployJobPanel.BatchServer.PreservePreviousValue.txt" );
		FOLDER_PRESERVE_PREVIOUS_VALUE =  m_bundle.getString( "DeployJobPanel.Folder.PreservePreviousValue.txt" );
		preserveServer = new BatchServerInfo(BATCHSERVER_PRESERVE_PREVIOUS_VALUE);
	}

	/**
	 * Uses the bundle's default title, shows the source filename and offers no preserve entry.
	 */
	public DeployJobPanel( List servers )
	{
		this( servers, m_bundle.getString( "DeployJobPanel.Title.txt" ), false, false );
	}
	
	public DeployJobPanel( List servers, boolean hideSourceFile, boolean preservation )
	{
		this( servers, m_bundle.getString( "DeployJobPanel.Title.txt" ), hideSourceFile, preservation );
	}
	/**
	 * servers is read once in _initialize to fill the server combo, and each element is cast to
	 * BatchServerInfo there; the title becomes the component name.
	 */
	public DeployJobPanel( List servers, String title, boolean hideSourceFile, boolean preservation )
	{
		setName( title );
		m_servers = servers; 
		m_hideSource = hideSourceFile;
		m_preserve = preservation;
		_initialize();
	}

	/**
	 * Runs the superclass cleanup first, then drops references to the server list and common
	 * widgets; most public methods dereference these fields, so the panel should not be used after
	 * this call.
	 */
	public void saveSettingsAndCleanUp()
	{
		super.saveSettingsAndCleanUp();
		m_servers = null;
		m_commonPanel = null;
		m_serverlabel = null;
		m_comboServers = null;
		m_browse = null;
		m_dirlabel = null;
		m_newdir = null;
		m_namelabel = null;
		
		m_folderlabel = null;
		m_selectFolder = null;
	}
	
	/**
	 * Syncs m_batchserver with the combo first, so the result matches the current selection even
	 * if no action event has been handled yet.
	 */
	public BatchServerInfo getSelectedServer()
	{
		serverSelectionChanged();
		return m_batchserver;
	}
	/**
	 * Selects the first server whose id compares equal to id and applies it at once; when none
	 * matches it returns false and leaves the selection as it was.
	 */
	public boolean setSelectedServer( String id )
	{
		int num = m_comboServers.getItemCount();
		for( int i=0; i<num; i++ )
		{
			BatchServerInfo binfo = (BatchServerInfo)m_comboServers.getItemAt( i );
			if( binfo.getId().compareTo( id ) == 0 )
			{
				m_comboServers.setSelectedIndex( i );
				serverSelectionChanged();
				return true;
			}
		}
		return false;
	}
	/**
	 * Same search as the id variant but by name, so servers sharing a name resolve to the first
	 * one in combo order.
	 */
	public boolean setSelectedServer( BatchServerInfo info )
	{
		int num = m_comboServers.getItemCount();
		for( int i=0; i<num; i++ )
		{
			BatchServerInfo binfo = (BatchServerInfo)m_comboServers.getItemAt( i );
			if( binfo.getName().compareTo( info.getName() ) == 0 )
			{
				m_comboServers.setSelectedIndex( i );
				serverSelectionChanged();
				return true;
			}
		}
		return false;
	}

	public DirectoryInfo getSelectedDirectory()
	{
		return ((DirectoryInfo)m_directories.getSelectedItem());
	}
	/**
	 * Selects the first directory of the applied server whose name equals dirname; the following
	 * serverSelectionChanged reloads nothing while the selected server is unchanged, so this
	 * selection stays.
	 */
	public boolean setSelectedDirectory( String dirname )
	{
		int num = m_directories.getItemCount();
		for( int i=0; i<num; i++ )
		{
			DirectoryInfo binfo = (DirectoryInfo)m_directories.getItemAt( i );
			if( binfo.getName().compareTo( dirname ) == 0 )
			{
				m_directories.setSelectedIndex( i );
				serverSelectionChanged();
				return true;
			}
		}
		return false;
	}
	public boolean setSelectedDirectory( DirectoryInfo info )
	{
		int num = m_directories.getItemCount();
		for( int i=0; i<num; i++ )
		{
			DirectoryInfo binfo = (DirectoryInfo)m_directories.getItemAt( i );
			if( binfo.getName().compareTo( info.getName() ) == 0 )
			{
				m_directories.setSelectedIndex( i );
				serverSelectionChanged();
				return true;
			}
		}
		return false;
	}

	public DirectoryInfo getSelectedJCLDirectory()
	{
		return ((DirectoryInfo)m_jcldirs.getSelectedItem());
	}
	/**
	 * Searches only the JCL combo, which holds just the applied server's directories whose path
	 * contains '/', and only for code 2 servers.
	 */
	public boolean setSelectedJCLDirectory( DirectoryInfo info )
	{
		int num = m_jcldirs.getItemCount();
		for( int i=0; i<num; i++ )
		{
			DirectoryInfo binfo = (DirectoryInfo)m_jcldirs.getItemAt( i );
			if( binfo.getName().compareTo( info.getName() ) == 0 )
			{
				m_jcldirs.setSelectedIndex( i );
				serverSelectionChanged();
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts entries for the currently applied server only.
	 */
	public int getNumDirectories()
	{
		return m_directories.getItemCount();
	}
	
	public String getJobName()
	{
		return m_name.getText();
	}
	/**
	 * Always returns true; the boolean matches the other setters.
	 */
	public boolean setJobName( String name )
	{
		m_name.setText( name );
		return true;
	}

	public String getFilename()
	{
		return m_filename.getText();
	}
	
	public boolean isJobNameVisible()
	{
		return m_name.isVisible();
	}
	
	/**
	 * Treats ';' in the filename as a list of files. With the z/OS panel visible, 'a.jcl;b.jcl' is
	 * cut to 'a.jcl' and passed back through setFilename, which runs this check again on the
	 * single name and shows the job name row. Otherwise a list hides the job name row, and a name
	 * without ';' shows it again.
	 */
	private void checkFilenameforList()
	{
		String filename = m_filename.getText();
		int index = filename.indexOf(";");
		if (index >= 0 )
		{
			if ( m_zOSPanel.isVisible() )
			{	// for MVS select first file of list
				filename = filename.substring(0,index);
				setFilename(filename);
				return;
			}
			m_namelabel.setVisible(false);
			m_name.setVisible(false);
		}
		else
		{
			m_namelabel.setVisible(true);
			m_name.setVisible(true);
		}
	}
	
	/**
	 * Old false and new true always differ, so listeners on 'setText' are notified even when the
	 * text is unchanged; the list check runs before firing so they read the text after any
	 * trimming.
	 */
	public boolean setFilename( String name )
	{
		m_filename.setText( name );
		checkFilenameforList();
		m_filename.firePropertyChange( "setText", false, true );
		return true;
	}
	
	public String getFolder()
	{
		return m_folder.getText();
	}
	/**
	 * m_folder is set non-editable in createCommonPanel, so text only changes through this method;
	 * the tooltip carries the full value in case it does not fit, and 'setText' listeners are
	 * notified the same way as in setFilename.
	 */
	public boolean setFolder( String name )
	{
		m_folder.setText( name );
		m_folder.setToolTipText(name);
		m_folder.firePropertyChange( "setText", false, true );
		return true;
	}
	
	/**
	 * Returns null rather than stale editor text when the applied server does not show the JCL
	 * panel.
	 */
	public String getJCL()
	{
		if( m_zOSPanel.isVisible() ) return m_editpanel.getText();
		else return null;
	}
	/**
	 * Ignores text and returns false unless the JCL panel is visible; otherwise 'setJCL' listeners
	 * are notified with an always-differing old and new value.
	 */
	public boolean setJCL( String text )
	{
		if( m_zOSPanel.isVisible() )
		{
			m_editpanel.setText( text );
			m_editpanel.firePropertyChange( "setJCL", false, true );
			return true;
		}
		else return false;
	}
	
	/**
	 * The combos change only when the applied server accepts the directory, and the new entry is
	 * selected at once. For code 2 servers a path containing '/' also goes to the JCL combo, the
	 * same rule serverSelectionChanged uses when refilling.
	 */
	public boolean addDirectory( DirectoryInfo dir )
	{
		if( this.m_batchserver.addDirectory( dir ) )
		{
			m_directories.addItem( dir );
			m_directories.setSelectedItem( dir );
			if( m_batchserver.getOperatingSystem() == 2 )
			{
				if( dir.getPath().indexOf( "/" ) >= 0 )
				{
					m_jcldirs.addItem( dir );
					m_jcldirs.setSelectedItem( dir );
				}
			}
			return true;
		}
		else return false;
	}
	
	/**
	 * The new-directory button stays hidden until a listener is registered; invalidate marks the
	 * common panel so its layout is recomputed for the newly visible button.
	 */
	public void addNewDirListener( ActionListener al )
	{
		m_newdir.addActionListener( al );
		m_newdir.setVisible(true);
		m_commonPanel.invalidate();
	}
	public void addDirListener( ActionListener al )
	{
		m_directories.addActionListener( al );
	}
	/**
	 * The listener is attached either way, but the button is revealed only while the source
	 * filename is shown.
	 */
	public void addBrowseListener( ActionListener al )
	{
		m_browse.addActionListener( al );
		if (!m_hideSource) m_browse.setVisible(true);
		m_commonPanel.invalidate();
	}

	/**
	 * Reveals the select button and marks the panel for relayout, like the other button
	 * registrations.
	 */
	public void addSelectFolderListener( ActionListener al )
	{
		m_selectFolder.addActionListener( al );
		m_selectFolder.setVisible(true);
		m_commonPanel.invalidate();
	}
	
	
	
	/**
	 * Remembers the listener so resetFilenameListener can detach it; it receives only 'setText'
	 * events.
	 */
	public void addFilenameListener( PropertyChangeListener pcl )
	{
		m_pclFilename = pcl;
		m_filename.addPropertyChangeListener( "setText", m_pclFilename);
	}
	/**
	 * Replaces the remembered filename listener with pcl; on a first call there is nothing to
	 * remove.
	 */
	public void resetFilenameListener( PropertyChangeListener pcl )
	{
		if ( (m_pclFilename != null) )
			m_filename.removePropertyChangeListener( m_pclFilename);
		addFilenameListener(pcl);
	}
	public void addBatchServerListener( ActionListener al )
	{
		m_comboServers.addActionListener( al );
	}
	/**
	 * pcl hears the 'setJCL' events that setJCL fires.
	 */
	public void addJCLListener( PropertyChangeListener pcl )
	{
		m_editpanel.addPropertyChangeListener( "setJCL", pcl);
	}
	
	public String getErrorMessage()
	{
		return m_errormsg;
	}
	
	/**
	 * Checks fields in a fixed order and stops at the first failure, storing its localized message
	 * for getErrorMessage. The directory check is skipped whenever preservation was requested,
	 * whichever server is selected. The JCL directory is checked only while the z/OS panel is
	 * visible.
	 */
	public boolean validateData()
	{
		// validate directories
		DirectoryInfo directory = getSelectedDirectory();
		if( ! m_preserve)
		{
			if( ( directory == null ) || ( directory.getPath().length() <= 0 ) )
			{
				m_errormsg = m_bundle.getString( "DeployJobPanel.Error.Invalid_DirName.txt" );
				return false;
			}
		}
		
		// validate filename
		String filename = getFilename();
		if( ( filename == null ) || ( filename.length() <= 0 ) )
		{
			m_errormsg = m_bundle.getString( "DeployJobPanel.Error.Invalid_Filename.txt" );
			return false;
		}
		
		// validate JobName
		String name = getJobName();
		if( ( name == null ) || ( name.length() <= 0 ) )
		{
			m_errormsg = m_bundle.getString( "DeployJobPanel.Error.Invalid_JobName.txt" );
			return false;
		}
		// validate folder
		String folder = getFolder();
		if( ( folder == null ) || ( folder.length() <= 0 ) )
		{
			m_errormsg = m_bundle.getString( "DeployJobPanel.Error.Invalid_Folder.txt" );
			return false;
		}
		
		// validate MVS JCL dirs
		if( m_zOSPanel.isVisible() )
		{
			directory = getSelectedJCLDirectory();
			if( ( directory == null ) || ( directory.getPath().length() <= 0 ) )
			{
				m_errormsg = m_bundle.getString( "DeployJobPanel.Error.Invalid_JCLDirName.txt" );
				return false;
			}
		}
		
		// Cleared so a message from an earlier failed run is not reported after success.
		m_errormsg = null;
		return true;
	}
	

	//--- private data members ---//
	private boolean m_dirty = false;
	/**
	 * Raw list as passed in; elements are read as BatchServerInfo.
	 */
	private List m_servers;					// servers list
	// dynamically selected
	private BatchServerInfo m_batchserver;	// selected batch server
	// error 
	private String m_errormsg;
	// the panel components
	private JPanel m_commonPanel;
	private JLabel m_serverlabel;
	/**
	 * Items are BatchServerInfo; with preservation the placeholder is added first and so becomes
	 * the initial selection.
	 */
	private JComboBox m_comboServers = new JComboBox<>();
	private JTextField m_filename = new JTextField();
	private JButton m_browse = new JButton();
	private JLabel m_dirlabel;
	/**
	 * Holds the applied server's DirectoryInfo entries and is refilled on each server change.
	 */
	private JComboBox m_directories = new JComboBox<>();
	private JButton m_newdir = new JButton();
	private JLabel m_namelabel;
	private JTextField m_name = new JTextField();
	private JLabel m_folderlabel;
	private JTextField m_folder = new JTextField();
	private JButton m_selectFolder = new JButton();
	// z/OS panel
	private JPanel m_zOSPanel;						// options for z/OS servers
	/**
	 * Subset of the directories: for code 2 servers, those whose path contains '/'.
	 */
	private JComboBox m_jcldirs = new JComboBox<>();
	/**
	 * Created in createzOSPanel; read and written through getJCL and setJCL only while the z/OS
	 * panel is visible.
	 */
	private JTextArea m_editpanel;
	// misc private properites
	private boolean m_hideSource = false;
	private boolean m_preserve	= false;
	/**
	 * Last listener given to addFilenameListener, kept so it can be removed.
	 */
	private PropertyChangeListener m_pclFilename = null;
	
	//--- public static constants ---//
	public static final String FILE_SEPARATOR = ";";
	
	//--- private static data members; used only internally ---//
	private static final int FIELD_WIDTH = 350;
	/**
	 * Together with FIELD_WIDTH, the preferred size of the server and directory combos and the
	 * filename and job name fields.
	 */
	private static final int FIELD_HEIGHT = 20;
	/**
	 * Preferred scroll area size of the JCL editor, which also spans PANE_ROWS grid rows and shows
	 * that many text rows.
	 */
	private static final int PANE_WIDTH = 550;
	private static final int PANE_HEIGHT = 300;
	private static final int PANE_ROWS = 10;
	
	//--- utility methods ---//
	
	private void _initialize()
	{
		// The placeholder goes in before the real servers so it is the first and initially
		// selected combo item.
		if( m_preserve )
		{
			setFolder( FOLDER_PRESERVE_PREVIOUS_VALUE );
			m_comboServers.addItem( preserveServer );
		}

		// add servers
		Iterator it = m_servers.iterator();
		while( it.hasNext() )
		{
			BatchServerInfo server = (BatchServerInfo)it.next();
			m_comboServers.addItem( server );
		}
		// react to server selection changes
		m_comboServers.addActionListener( new ActionListener()
			{
				// Items were added before this listener, so filling the combo did not call
				// serverSelectionChanged before the panels existed.
				public void actionPerformed( ActionEvent e )
				{
					serverSelectionChanged();
				}
			}
		);
		// Enter in the filename field runs the list check and notifies listeners, like setFilename
		// but without setting the text.
		m_filename.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				checkFilenameforList();
				m_filename.firePropertyChange( "setText", false, true );
			}
		}
	);
		// focus and key listeners track edits to the filename field
		m_filename.addFocusListener( new FocusListener(){

			// Each visit starts clean, so only edits made during this focus raise a notification.
			public void focusGained(FocusEvent e)
			{
				m_dirty = false;
			}
			public void focusLost(FocusEvent e )
			{
				// Leaving the field without a key release, such as by tabbing through, sends no
				// notification.
				if (m_dirty)
				{
					checkFilenameforList();
					m_filename.firePropertyChange( "setText", false, true );
				}
			}		
		});
		m_filename.addKeyListener(new KeyListener()
		{
			public void keyPressed( KeyEvent e )	{}
			// Any key release counts as an edit, including arrow and modifier keys.
			public void keyReleased( KeyEvent e )	{ m_dirty = true; }
			public void keyTyped( KeyEvent e )		{}
		});
		
		// create all panels
		createCommonPanel();
		createzOSPanel();

 		// Layout the components
		layoutComponents();

		// Applies the initial selection only now, because serverSelectionChanged shows or hides
		// m_zOSPanel and repacks the window.
		serverSelectionChanged();
	}
	private void createCommonPanel()
	{
		m_commonPanel = new JPanel();
		// servers panel
		m_serverlabel = new JLabel( m_bundle.getString( "DeployJobPanel.BatchServerLabel.txt" ) );
		// Each mnemonic is the first character of a bundle entry, so every mnem entry must be
		// non-empty or charAt throws.
		m_serverlabel.setDisplayedMnemonic( m_bundle.getString( "DeployJobPanel.BatchServerLabel.mnem.txt" ).charAt(0) );
		m_serverlabel.setLabelFor( m_comboServers );
			
		m_dirlabel = new JLabel( m_bundle.getString( "DeployJobPanel.DirectoryLabel.txt" ) );
		m_dirlabel.setDisplayedMnemonic( m_bundle.getString( "DeployJobPanel.DirectoryLabel.mnem.txt" ).charAt(0) );
		m_dirlabel.setLabelFor( m_directories );
		m_newdir.setText( m_bundle.getString( "DeployJobPanel.NewDir.txt" ) );
		m_newdir.setMnemonic( m_bundle.getString( "DeployJobPanel.NewDir.mnem.txt" ).charAt(0) );
		
		

		// Label for Filename
		JLabel filelabel = new JLabel( m_bundle.getString( "DeployJobPanel.FilenameLabel.txt" ) );
		filelabel.setDisplayedMnemonic( m_bundle.getString( "DeployJobPanel.FilenameLabel.mnem.txt" ).charAt(0) );
		filelabel.setLabelFor( m_filename );
		m_browse.setText( m_bundle.getString( "DeployJobPanel.Browse.txt" ) );
		m_browse.setMnemonic( m_bundle.getString( "DeployJobPanel.Browse.mnem.txt" ).charAt(0) );
		
		
		m_namelabel = new JLabel( m_bundle.getString( "DeployJobPanel.JobNameLabel.txt") );
		m_namelabel.setDisplayedMnemonic(m_bundle.getString( "DeployJobPanel.JobNameLabel.mnem.txt").charAt(0));
		m_namelabel.setLabelFor(m_name);
		
		m_folderlabel = new JLabel( m_bundle.getString( "DeployJobPanel.FolderLabel.txt") );
		m_folderlabel.setDisplayedMnemonic(m_bundle.getString( "DeployJobPanel.FolderLabel.mnem.txt").charAt(0));
		m_folderlabel.setLabelFor(m_folder);
		m_folder.setEditable( false );
		m_selectFolder.setText( m_bundle.getString( "DeployJobPanel.Select.txt" ) );
		m_selectFolder.setMnemonic( m_bundle.getString( "DeployJobPanel.Select.mnem.txt" ).charAt(0) );
		
		
		// Ensure that the buttons look the same size
		MaxDimension dim = new MaxDimension(0,0);
		dim.max( m_newdir.getPreferredSize() );
		dim.max( m_browse.getPreferredSize() );
		dim.max( m_selectFolder.getPreferredSize() );
		m_newdir.setPreferredSize( dim );
		m_browse.setPreferredSize( dim );
		m_selectFolder.setPreferredSize( dim );

		// Grid columns: 0 for labels, 1 and 2 for fields, 3 for buttons; rows 0 to 4 are server,
		// filename, directory, job name and folder. Each button's top inset is two pixels less
		// than its row's field.
		GridBagConstraints gbc_serversLabel = new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_servers = new GridBagConstraints( 1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_filenameLabel = new GridBagConstraints( 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 12, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_filename = new GridBagConstraints( 1, 1, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 12, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_browse = new GridBagConstraints( 3, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_directoriesLabel = new GridBagConstraints( 0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 12, 0, 0, 5 ), 0, 0 );
		// Unlike the other fields this combo does not fill horizontally, so it keeps the
		// FIELD_WIDTH preferred width.
		GridBagConstraints gbc_directories = new GridBagConstraints( 1, 2, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 12, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_newdir = new GridBagConstraints( 3, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_nameLabel = new GridBagConstraints( 0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 7, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_name = new GridBagConstraints( 1, 3, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 7, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_folderLabel = new GridBagConstraints( 0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 7, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_folder = new GridBagConstraints( 1, 4, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 7, 0, 0, 5 ), 0, 0 );
		GridBagConstraints gbc_selectFolder = new GridBagConstraints( 3, 4, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 0, 0, 5 ), 0, 0 );		
		Dimension fielddim = new Dimension( FIELD_WIDTH, FIELD_HEIGHT );
		m_comboServers.setPreferredSize( fielddim );

		// the directories
		m_directories.setPreferredSize( fielddim );
		m_directories.setAutoscrolls( true );
		m_directories.setRenderer( new MyCellRenderer() );

		// filename
		m_filename.setPreferredSize( fielddim );
		// Hiding the filename row leaves its grid cells empty; addBrowseListener also keeps browse
		// hidden in this mode.
		if (m_hideSource)
		{
			filelabel.setVisible(false);
			m_filename.setVisible(false);
		}
		
		// name
		m_name.setPreferredSize( fielddim );
		
		// the panel layout		
	    m_commonPanel.setLayout(new GridBagLayout());
	    m_commonPanel.add(m_serverlabel,gbc_serversLabel);
	    m_commonPanel.add(m_comboServers,gbc_servers);
	    m_commonPanel.add(m_dirlabel,gbc_directoriesLabel);
	    m_commonPanel.add(m_directories,gbc_directories);
	    m_commonPanel.add(m_newdir,gbc_newdir);
	    m_commonPanel.add(filelabel,gbc_filenameLabel);
	    m_commonPanel.add(m_filename,gbc_filename);
	    m_commonPanel.add(m_browse,gbc_browse);
	    m_commonPanel.add(m_namelabel,gbc_nameLabel);
	    m_commonPanel.add(m_name,gbc_name);
	    m_commonPanel.add(m_folderlabel,gbc_folderLabel);
	    m_commonPanel.add(m_folder,gbc_folder);
	    m_commonPanel.add(m_selectFolder,gbc_selectFolder);

	    // Both buttons stay hidden until a listener is registered; the select folder button is
	    // left visible.
	    m_newdir.setVisible(false);
        m_browse.setVisible(false);
	}
	/**
	 * When the server combo is hidden the JCL panel is hidden and nothing else changes. Otherwise
	 * the selection is compared by reference with the applied server, and only a different object
	 * triggers a refill, so repeated calls keep the current directory selections.
	 */
	private void serverSelectionChanged()
	{
		// only change things if we have a new server
		if( ! m_comboServers.isVisible() )
		{
			m_zOSPanel.setVisible( false );
			return;
		}
		BatchServerInfo oSelectedItem = (BatchServerInfo) m_comboServers.getSelectedItem();
		if( m_batchserver != (oSelectedItem) )
		{
			m_batchserver = (oSelectedItem);
			// Both directory combos are emptied and refilled from the new server; for a code 2
			// server, a directory with path 'A.B.C' is listed only in the main combo, while one
			// containing '/' appears in both.
			m_directories.removeAllItems();
			m_jcldirs.removeAllItems();
			Iterator it = m_batchserver.getDirectories().iterator();
			
			while( it.hasNext() )
			{
				DirectoryInfo dir = (DirectoryInfo)it.next();
				m_directories.addItem( dir );
				if( m_batchserver.getOperatingSystem() == 2 )
				{
					if( dir.getPath().indexOf( "/" ) >= 0 ) m_jcldirs.addItem( dir );
				}
			}
			// Selecting the preserve placeholder disables directory choice and creation; any other
			// server enables them.
			boolean enable = !m_batchserver.equals( preserveServer );
			m_directories.setEnabled( enable );
			m_newdir.setEnabled( enable );
			m_jcldirs.setEnabled( enable );

			
			// now handle the panel stuff for OS; only z/OS (2) shows the JCL panel
			switch( m_batchserver.getOperatingSystem() )
			{
				case -1:
					m_zOSPanel.setVisible( false );
					break;
				case 0:
					m_zOSPanel.setVisible( false );
					break;
				case 1:
					m_zOSPanel.setVisible( false );
					break;
				case 2:
					m_zOSPanel.setVisible( true );
					break;
				case 3:
					m_zOSPanel.setVisible( false );
					break;
				default:
					break;
			}
			// Repacks the enclosing window so it grows or shrinks with the JCL panel; skipped
			// while the panel is not yet in a window, as during construction.
			Window parentWindow = (Window)getTopLevelAncestor();
			if( parentWindow != null )
			{
				parentWindow.pack();
			}
		}
		return;
	}
	private void createzOSPanel()
	{
		m_zOSPanel = new JPanel();
		m_zOSPanel.setBorder( new TitledBorder( m_bundle.getString( "DeployJobPanel.JCLDirectoryTitleBorder.txt" ) ) );
		
		// JCL Dirs panel
		JLabel dirlabel = new JLabel( m_bundle.getString( "DeployJobPanel.JCLDirectoryLabel.txt" ) );
		dirlabel.setDisplayedMnemonic( m_bundle.getString( "DeployJobPanel.JCLDirectoryLabel.mnem.txt" ).charAt(0) );
		dirlabel.setLabelFor( m_jcldirs );
		
		// text area for editing JCL
		m_editpanel = new JTextArea();
		m_editpanel.setLineWrap( false );
		m_editpanel.setRows( PANE_ROWS );
		JScrollPane scrollpane = new JScrollPane( m_editpanel );
		scrollpane.setPreferredSize( new Dimension( PANE_WIDTH, PANE_HEIGHT ) );
		
		GridBagConstraints gbc_directoriesLabel = new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 1, 5, 0, 5 ), 0, 0 );
		// Weight 25 against the label's 1 gives nearly all spare width to the JCL directory combo.
		GridBagConstraints gbc_directories = new GridBagConstraints( 1, 0, 1, 1, 25.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 5 ), 0, 0 );
		// The editor spans both columns and PANE_ROWS grid rows and fills its area in both
		// directions.
		GridBagConstraints gbc_editpanel = new GridBagConstraints( 0, 1, 2, PANE_ROWS, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets( 7, 5, 5, 5 ), 0, 0 );
		
	    m_zOSPanel.setLayout(new GridBagLayout());

	    m_zOSPanel.add(dirlabel,gbc_directoriesLabel);
	    m_zOSPanel.add(m_jcldirs,gbc_directories);
	    m_zOSPanel.add(scrollpane,gbc_editpanel);
	}
	
	//--- inner classes ---//
	private static class MyCellRenderer extends JLabel implements ListCellRenderer
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * Opaque so the background colors set for each cell are painted.
		 */
		public MyCellRenderer()
		{
			setOpaque(true);
		}
		
		/**
		 * Shows each DirectoryInfo by name and swaps the foreground and background colors for the
		 * selected row, whose tooltip is the full path; a null value, as in an empty combo,
		 * renders as blank text.
		 */
		public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus )
		{
			DirectoryInfo dir = (DirectoryInfo) value;
			if( dir != null )
			{
				setText( dir.getName() );
				Color highlight = new Color(1);
				setForeground( isSelected ? Color.WHITE : highlight );
				setBackground( isSelected ? highlight : Color.WHITE );
				setToolTipText( isSelected ? dir.getPath() : "" );
			}
			else
			{
				setText("");
			}
			return this;
		}
	}
	/**
	 * One column of rows with 10-pixel gaps, the common panel above the z/OS panel; the layout is
	 * told to ignore the size of components that are not visible.
	 */
	private void layoutComponents()
	{
		final int rows = 0;
		final int cols = 1;
		final int hGap = 10;
		final int vGap = 10;
		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(rows, cols, hGap, vGap, false, false, false);
		mainLayout.setIgnoreSizeOfNonVisibleComponents(true);
		setLayout(mainLayout);
		add(m_commonPanel);
		add(m_zOSPanel);
	}
	
}
