/*
 * Builds a modal, fixed-size dialog that shows an icon, three titled lists and two buttons, OK and
 * legal notices. The constructor stores the icon, plugin name and version. initialize then fills
 * the lists: environment lines from system properties and the workspace, the named plugin's
 * manifest attributes, and one entry per plugin found through the install directory's picklist
 * file. After that, layoutWidgets places the widgets on a grid and center positions the window
 * over its parent. initialize must run before layoutWidgets, because the layout adds the
 * components that initialize creates. Legal text comes from a parent bundle or from the setters,
 * and it is read only when the button is clicked.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;
import com.ralnoro.app.Repository;
import com.ralnoro.app.RepositoryException;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/**
 * Simple About window for Workspace Client plugins
 */
public class WsAboutBox extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	// display widgets
	protected JPanel m_pnlMain;

	protected JLabel m_lblTitle;

	protected JScrollPane m_scrENVinfo;

	protected JScrollPane m_scrPRSinfo;

	protected JScrollPane m_scrJARinfo;

	/**
	 * Compared with each picklist plugin's getName to choose which manifest fills the middle pane.
	 */
	protected String m_sVJRPluginName;

	protected JLabel m_lblIcon;

	protected JButton m_btnOk;

	protected JButton m_btnLegal;

	/**
	 * Lines shown in the environment pane, built once during initialize.
	 */
	protected java.util.Vector m_vEnvironmentInfo;

	/**
	 * Lines shown in the middle pane: either real manifest attributes or one placeholder line per
	 * known key.
	 */
	protected java.util.Vector m_vManifestInfo;

	/** The parent ResourceBundle used for the legal notices */
	private WAdminResource m_parentbundle;
	
 /**
  * Shared by all instances and used for every label and message in the dialog. It is ready before
  * any instance initializer below reads it.
  */
 private static final WAdminResource m_bundle = WAdminResource.getBundle(WsAboutBox.class);

	protected static Color SAS_BLUE = new Color(0, 49, 156);

	protected static Color DRK_BLUE = new Color(26, 8, 128);

	private String m_sCopyright;

	private String m_sThirdPartyNotices;

	private String m_sVersion;

	/**
	 * Fixes the order of the environment rows. getEnvironmentInfo picks each row's value by
	 * comparing the label text, so the first entry becomes the version line.
	 */
	String[] m_sEnvArray = {		m_bundle.getString("WsAboutBox.label.versioninfo.txt"),		m_bundle.getString("WsAboutBox.label.OSVersion.txt"),		m_bundle.getString("WsAboutBox.label.Architecture.txt"),		m_bundle.getString("WsAboutBox.label.JREVersion.txt"),		m_bundle.getString("WsAboutBox.label.JREPath.txt"),		m_bundle.getString("WsAboutBox.label.ServerVersion.txt"),		m_bundle.getString("WsAboutBox.label.CurrentUser.txt"),		m_bundle.getString("WsAboutBox.label.UserHome.txt"),		m_bundle.getString("WsAboutBox.label.WorkingDir.txt")	};


	/**
	 * Fixes the order in which known manifest keys appear. getManifestInfo matches raw attribute
	 * names against this label text, so a key only lands in its slot when the label equals the
	 * attribute name.
	 */
	String m_sKeyArray[] = {		m_bundle.getString("WsAboutBox.label.Extension-Name.txt"),		m_bundle.getString("WsAboutBox.label.Main-Class.txt"),		m_bundle.getString("WsAboutBox.label.Implementation-Version.txt"),		m_bundle.getString("WsAboutBox.label.Implementation-Title.txt"),		m_bundle.getString("WsAboutBox.label.Implementation-Vendor.txt"),		m_bundle.getString("WsAboutBox.label.Implementation-Vendor-Id.txt"),		m_bundle.getString("WsAboutBox.label.Specification-Version.txt"),		m_bundle.getString("WsAboutBox.label.Specification-Title.txt"),		m_bundle.getString("WsAboutBox.label.Specification-Vendor.txt"),		m_bundle.getString("WsAboutBox.label.Manifest-Version.txt")	};

	/**
	 * Create a new about box
	 * 
	 * @param ico The icon to display in the about box
	 * @param strTitle The dialog title
	 * @param parentbundle The parent bundle for the legal notices
	 * @param sJarName name of the plugin in the picklist file
	 */
	public WsAboutBox(ImageIcon ico, String strTitle, WAdminResource parentbundle, String sJarName) {
		// The delegated constructor runs initialize, layout and centering before this line sets
		// the parent bundle.
		this(Workspace.getWorkspace(), ico, strTitle, sJarName);
		m_parentbundle = parentbundle;
	}

	/**
	 * Create a new about box
	 * 
	 * @param frmParent The parent frame
	 * @param ico The icon to display in the about box
	 * @param strTitle The dialog title
	 * @param sVJRPluginName name of the plugin in the picklist file
	 * @param sVersion version text to show, or null for the default
	 */
	public WsAboutBox(JFrame frmParent, Icon ico, String strTitle,
					  String sVJRPluginName, String sVersion) {
		super(frmParent, strTitle, true);

		m_lblIcon = new JLabel();
		m_lblIcon.setIcon(ico);

		// Both values must be stored before initialize, because getEnvironmentInfo reads the
		// version and the picklist lookup reads the name.
		m_sVJRPluginName = sVJRPluginName;
		m_sVersion = sVersion;

		setResizable(false);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// This order is required: layoutWidgets adds the components created here, pack sizes the
		// dialog from them, and center uses the packed size.
		initialize();
		layoutWidgets();
		pack();
		center();
	}

	public WsAboutBox(JFrame frmParent, Icon ico, String strTitle, String sVJRPluginName) {
		this(frmParent, ico, strTitle, sVJRPluginName, null);
	}

	/**
	 * Set the copyright information
	 * 
	 * @param sCopyright the copyright string
	 */
	public void setCopyright(String sCopyright) {
		m_sCopyright = sCopyright;
	}

	/**
	 * Get the copyright information
	 * 
	 * @return the copyright string
	 */
	public String getCopyright() {
		return m_sCopyright;
	}

	/**
	 * Set the third party notices string
	 * 
	 * @param sNotices the string containing third party notices
	 */
	public void setThirdPartyNotices(String sNotices) {
		m_sThirdPartyNotices = sNotices;
	}

	/**
	 * Get the third party notices
	 * 
	 * @return the third party notices string
	 */
	public String getThirdPartyNotices() {
		return m_sThirdPartyNotices;
	}

	/**
	 * Initialize the widgets
	 */
	protected void initialize() {
		m_pnlMain = new JPanel();

		m_lblTitle = new JLabel();
		m_btnOk = new JButton(m_bundle.getString("Common.OK.txt"));
		m_btnOk.addActionListener(this);
		// The Escape binding uses WHEN_IN_FOCUSED_WINDOW, so Escape closes the dialog whichever
		// component has focus.
		m_btnOk.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke
				.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
		m_btnOk.getActionMap().put("cancel", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				WsAboutBox.this.dispose();
			}
		});

		m_btnLegal = new JButton(m_bundle.getString("Common.LegalNotices.txt"));
		m_btnLegal.addActionListener(new ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e){
				// Uses the parent bundle when one was supplied and falls back to the setter values
				// otherwise. A new LegalNoticeDialog is built on every click, so later setter
				// changes are picked up.
				String copyright = WsAboutBox.this.m_parentbundle != null ? 
								   m_parentbundle.getString("aboutDialog.copyright.txt") :
								   m_sCopyright;
				String thirdParty = WsAboutBox.this.m_parentbundle != null ?
									m_parentbundle.getRawString("aboutDialog.thirdPartyInfo.txt") :
									m_sThirdPartyNotices;

				LegalNoticeDialog dlg = new LegalNoticeDialog(WsAboutBox.this, 
															  copyright,
															  thirdParty);
				dlg.setVisible(true);
			}
		});

		m_scrENVinfo = new JScrollPane();
		m_scrENVinfo.setBackground(SystemColor.control);
		m_scrENVinfo.getViewport().setBackground(SystemColor.control);
		m_scrENVinfo.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("WsAboutBox.label.ENVinfo.txt")));
		m_vEnvironmentInfo = getEnvironmentInfo();
		JList tmpList = new JList(m_vEnvironmentInfo);
		tmpList.setBackground(SystemColor.control);
		m_scrENVinfo.getViewport().add(tmpList);

		m_scrPRSinfo = new JScrollPane();
		m_scrPRSinfo.setBackground(SystemColor.control);
		m_scrPRSinfo.getViewport().setBackground(SystemColor.control);
		m_scrPRSinfo.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("WsAboutBox.label.PRSinfo.txt")));

		// The plugin array starts empty so that getJarfileInfo still receives a valid array if
		// opening or reading the picklist fails.
		Manifest wadminManifest = null;		Plugin loadVJRPlugins[] = new Plugin[0];
		try {
			loadVJRPlugins = Repository.getDefaultRepository()
					.find(
						new PickList(new FileReader(new File(Workspace.getWorkspace().getInstallDir() +
													  File.separatorChar + "picklist"))));
			// There is no break, so if several plugins share the name, the last match supplies the
			// manifest.
			for (int i = 0; i < loadVJRPlugins.length; i++) {
				if (loadVJRPlugins[i].getName().equals(m_sVJRPluginName)) {
					wadminManifest = loadVJRPlugins[i].getBundleManifest();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if(wadminManifest == null){
			m_vManifestInfo = setDummyManifestInfo();
		}else{
		    m_vManifestInfo = getManifestInfo(wadminManifest);
		}
		tmpList = new JList(m_vManifestInfo);
		tmpList.setBackground(SystemColor.control);
		// An empty list is not added, which happens when the manifest has no main attributes. The
		// pane then keeps its title border but has no view.
		if (m_vManifestInfo.size() > 0) {
			m_scrPRSinfo.getViewport().add(tmpList);	
	    }

		m_scrJARinfo = new JScrollPane();
		m_scrJARinfo.setBackground(SystemColor.control);
		m_scrJARinfo.getViewport().setBackground(SystemColor.control);
		m_scrJARinfo.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("WsAboutBox.label.JARinfo.txt")));
		// Each jar entry is a two-element collection made of the name and its manifest lines. The
		// list shows it through its toString.
		java.util.Vector jarlist = getJarfileInfo(loadVJRPlugins);
		tmpList = new JList(jarlist);
		tmpList.setBackground(SystemColor.control);
		// getJarfileInfo always returns at least one element: a plugin entry or the no-jars
		// message.
		if (jarlist.size() > 0) {
			m_scrJARinfo.getViewport().add(tmpList);
		}
		
		// Turn off bold on the title and bump up the font size
		Font fntLabel = m_lblTitle.getFont();
		// Derives a plain font at 1.5 times the current size, for example 12 to 18.
		Font fntTitle = fntLabel.deriveFont(Font.PLAIN, (float)(fntLabel.getSize() * 1.5));
		m_lblTitle.setFont(fntTitle);
	}

	/**
	 * Layout all the widgets in the panel
	 */
	protected void layoutWidgets() {
		m_pnlMain.setLayout(new GridBagLayout());
		// Row 0 holds the icon across both columns. Rows 1 to 3 are the three panes, which share
		// the extra height and fill their cells.
		m_pnlMain.add(m_lblIcon, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		m_pnlMain.add(m_scrENVinfo, new GridBagConstraints(0, 1, 2, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 0, 0));
		m_pnlMain.add(m_scrPRSinfo, new GridBagConstraints(0, 2, 2, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 0, 0));
		m_pnlMain.add(m_scrJARinfo, new GridBagConstraints(0, 3, 2, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 0, 0));
		// OK takes all the spare width in row 4 and anchors southeast, so it sits against the
		// legal button at the right edge.
		m_pnlMain.add(m_btnOk, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
				GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
				new Insets(10, 10, 10, 10), 0, 0));
		m_pnlMain.add(m_btnLegal, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
				GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
				new Insets(10, 0, 10, 10), 0, 0));

		// Match the dialog width to the icon width
		m_pnlMain.setPreferredSize(new Dimension(m_lblIcon.getPreferredSize().width,
												 m_pnlMain.getPreferredSize().height));

		setContentPane(m_pnlMain);
		// Enter also triggers OK, which disposes the dialog.
		getRootPane().setDefaultButton(m_btnOk);
	}

	/**
	 * Method fires when an event is generated
	 * 
	 * @param event the event that occured
	 */
	public void actionPerformed(ActionEvent event) {
		Object objSrc = event.getSource();
		// Only OK is handled here; the legal button has its own listener.
		if (objSrc == m_btnOk) {
			dispose();
		}
	}

	/**
	 * get environment info
	 */
	private java.util.Vector getEnvironmentInfo() {

		java.util.Vector vecEnvInfo = new java.util.Vector();
		String strEnvKey = "";
		// Each label is compared against the bundle texts in a fixed chain. If two labels had the
		// same text, the first matching branch would serve both.
		for (int i = 0; i < m_sEnvArray.length; i++) {
			strEnvKey = m_sEnvArray[i];
			if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.versioninfo.txt")) == 0) {
				// The version row is either the caller's version string or the bare label, without
				// the equal-sign separator.
				if (m_sVersion != null) {
					vecEnvInfo.addElement(m_sVersion);
				} else {
					vecEnvInfo.addElement(m_bundle.getString("WsAboutBox.label.versioninfo.txt"));
				}
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.OSVersion.txt")) == 0) {
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + System.getProperty("os.name") + " " + System.getProperty("os.version"));
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.Architecture.txt")) == 0) {
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + System.getProperty("os.arch"));
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.JREVersion.txt")) == 0) {
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + System.getProperty("java.version"));
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.JREPath.txt")) == 0) {
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + System.getProperty("java.home"));
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.ServerVersion.txt")) == 0) {
				String strVersion = m_bundle.getString("WsAboutBox.NoConnection.txt");
				// The server version is asked for only when the workspace has a handle. Otherwise
				// the row shows the no-connection text.
				if (com.ralnoro.workspace.Workspace.getWorkspace().getCMRHandle() != null) {
					strVersion = Integer.toString(Workspace.getMetadataServerVersionNumber());
				}
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + strVersion);
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.CurrentUser.txt")) == 0) {
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + System.getProperty("user.name"));
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.UserHome.txt")) == 0) {
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + System.getProperty("user.home"));
			} else if (strEnvKey.compareTo(m_bundle.getString("WsAboutBox.label.WorkingDir.txt")) == 0) {
				vecEnvInfo.addElement(strEnvKey + m_bundle.getString("Common.Equal.txt") + System.getProperty("user.dir"));
			}
		}

		return vecEnvInfo;
	}

	/**
	 * Set dummy manifest information (Key=Null)
	 */
	private java.util.Vector setDummyManifestInfo() {

		java.util.Vector result = new java.util.Vector();
		for (int i=0; i < m_sKeyArray.length; i++) {
			// Produces one "key" + separator + null-text line per known key, in m_sKeyArray order,
			// for when no manifest was found.
			result.addElement(m_sKeyArray[i]+m_bundle.getString("Common.Equal.txt") + m_bundle.getString("Common.Null.txt"));
		}
		return(result);		
	}
    
	
	/**
	 * get manifest information
	 */
	private java.util.Vector getManifestInfo(Manifest mf) {

		java.util.Vector result = new java.util.Vector();
		try {

			// A null manifest gets the same placeholder lines as setDummyManifestInfo. This
			// matters for getJarfileInfo, which passes manifests without checking them.
			if (null==mf) {
				for (int i=0; i < m_sKeyArray.length; i++) {
				   result.addElement(m_sKeyArray[i]+m_bundle.getString("Common.Equal.txt") + m_bundle.getString("Common.Null.txt"));
				   } 
				return(result);
			}
			Attributes attr = mf.getMainAttributes();
			java.util.Vector vOtherKeyValues = new java.util.Vector();
			// A manifest with no main attributes yields an empty list, not placeholders.
			if (attr.isEmpty()) {
				return(result);			
			}
			// Empty-string slots are reserved, one per known key, so matched keys come out in
			// m_sKeyArray order whatever order the attribute set iterates in.
			for (int i=0; i < m_sKeyArray.length; i++) {
				result.addElement("");
			}
			String keystr = null;
			java.util.Set ks = attr.keySet();
			Iterator ki = ks.iterator();
			Object keyobj=null;
			while (ki.hasNext()) { 
				boolean bKeyMatch = false;
				keyobj = ki.next();
				keystr = keyobj.toString();
				for (int i=0; i < m_sKeyArray.length; i++) {
				   if (keystr.equals(m_sKeyArray[i])) {
	                   result.set(i, keystr+m_bundle.getString("Common.Equal.txt") + attr.getValue(keystr)); 
    		           bKeyMatch = true;
    		           break; 				   	   
				   }
				}
    		    // Attributes that match no known label are kept separately and appended after the
    		    // known ones.
    		    if (!bKeyMatch) { 
					vOtherKeyValues.addElement(keystr+m_bundle.getString("Common.Equal.txt") + attr.getValue(keystr)); 
    		    }			
			}

			// Unfilled slots are removed from the end backwards, so each removal never shifts an
			// index still to be visited. For example, with ten slots of which only slots 1 and 4
			// are filled, the eight empty ones go and those two remain in order.
			for (int i=result.size()-1; i >= 0; i--) { // reverse order
				if (result.elementAt(i).toString().equals("")) {
						result.remove(i);
				}
			}

			if (vOtherKeyValues.size() > 0) {
				Iterator OKVit = vOtherKeyValues.iterator();
				while (OKVit.hasNext()) {
					result.addElement(OKVit.next().toString());
				}
			}
			return(result);
			
		} catch (Exception ex) {
			Workspace.getDefaultLogger().error("", ex);
		    return(result);			
		}
	}

	/**
	 * get jarfile information
	 */
	private java.util.Vector getJarfileInfo(Plugin loadVJRPlugins[]) {

		java.util.Vector result = new java.util.Vector();
		java.util.Vector tmpinfo = new java.util.Vector();
		boolean jarsFound = false; 
        // A plugin whose manifest lookup throws RepositoryException is skipped, and the remaining
        // plugins are still listed.
        for(int i=0; i < loadVJRPlugins.length; i++){
            try{
            	tmpinfo = getManifestInfo(loadVJRPlugins[i].getBundleManifest());
        	    Collection c = new Vector();
        	    c.add(loadVJRPlugins[i].getName());
        	    c.add(tmpinfo);
        	    result.addElement(c);
            	jarsFound = true;
            	
            }
            catch(RepositoryException re){
            	continue;
            }
        }		
        
		// When no plugin produced an entry, a single formatted no-jars message is shown instead,
		// so the list is never empty.
		if (!jarsFound) {
		   result.addElement(m_bundle.formatString("WsAboutBox.NoJars.txt", new File("").toString()));
		}
		
		return(result);
	}

	/**
	 * Center this object in the the parent frame
	 */
	private void center() {
		Dimension sz = getPreferredSize();
		Dimension parentSize = getParent().getSize();
		Dimension scrSize = getToolkit().getScreenSize();
		int x, y;
		Point pnt = getParent().getLocation();
		// Centers over the parent, then clamps so the dialog stays on screen. For example, with
		// the parent at (100, 50) sized 800x600 and the dialog 400x500, the result is (300, 100).
		// On a 1024-wide screen, x could not exceed 624.
		x = pnt.x + (parentSize.width - sz.width) / 2;
		y = pnt.y + (parentSize.height - sz.height) / 2;
		x = Math.max(0, Math.min(x, scrSize.width - sz.width));
		y = Math.max(0, Math.min(y, scrSize.height - sz.height));
		setLocation(x, y);
	}

	/**
	 * Filter for file names with a given extension
	 */
	class FileExtension implements FilenameFilter {
		private String m_extension;

		public FileExtension(String s) {
			m_extension = s;
		}

		/**
		 * This is a case-sensitive suffix test on the bare file name, and the directory argument
		 * is ignored. For example, with ".jar", "a.JAR" is rejected.
		 */
		public boolean accept(File f, String name) {
			return name.endsWith(m_extension);
		}
	}
}
