/*
 * Wizard tab where the user picks extra locales, which then drive the building of locale-specific
 * XML requests. When loaded it reuses the lists under "AvailableLocaleList" and
 * "SelectedLocaleList"; if both are absent, it finds locales from the Prototypes_Index*.xml names
 * in the prototype folder on disk and in jars found through the system and plugin class loaders,
 * and preselects the client's default locale. onNext stores both lists back, with en_US always
 * added to the selected list. It then builds one XML string per selected locale and template file,
 * with the context put in place of the _ReposID_ placeholder, and stores them under
 * "XMLListLocale" with the matching locales under "LocaleList". The en_US locale is hidden from
 * the selector and re-added on save.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;

import org.w3c.dom.Document;

public class PrototypeLocaleView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;
	/**
	 * The context string that replaces the last "_ReposID_" in each template's XML in onNext.
	 */
	protected String m_strContext;
	protected DualListSelector m_listSelector;
	protected JList m_sourceList;
	protected JList m_targetList;
	
	/**
	 * Locale suffix strings such as "fr_FR". These two lists are kept in step with the wizard data
	 * of the same names.
	 */
	protected List m_availableLocaleList;
	protected List m_selectedLocaleList;

	private static final WAdminResource bundle = WAdminResource
			.getBundle(PrototypeLocaleView.class);

	public PrototypeLocaleView(String strContext) {
		super(bundle.getString("PrototypeLocaleView.WizardTitle.txt")); //$NON-NLS-1$
		m_strContext = strContext;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * populates the components or retrieves values from the components
	 * 
	 * @param bSaveToModel
	 *            indicates whether the data in the components is loaded
	 *            (false) or stored (true)
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		// The top-level ancestor must be a WAWizardDialog, whose wizard data is shared with the
		// other tabs.
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
		if (!bSaveToModel) {
			// load
			m_availableLocaleList = (List) parent
					.getWizardData("AvailableLocaleList"); //$NON-NLS-1$
			m_selectedLocaleList = (List) parent
					.getWizardData("SelectedLocaleList"); //$NON-NLS-1$

			if (m_selectedLocaleList != null) {
				// en_US is dropped from the displayed selection because onNext always adds it
				// back, so the user cannot deselect it.
				if (m_selectedLocaleList.contains("en_US")) { //$NON-NLS-1$
					m_selectedLocaleList.remove("en_US"); //$NON-NLS-1$
				}
			}

			// if there was no data save from previously that means that this is the first time
			if (m_availableLocaleList == null && m_selectedLocaleList == null) {
				m_availableLocaleList = new Vector();
				m_selectedLocaleList = new Vector();

				// Get initial information
				Locale clientLocale = Locale.getDefault();
				
				File fileLocation = new File(bundle.getString("PrototypeFileLocation.notrans")); //$NON-NLS-1$
				// list() returns null when the path is not a directory, which the loop condition
				// allows for.
				String[] fileList = fileLocation.list();
				Vector fileVector = new Vector();
				// Add all files of the prototype folder to the fileVector
				for (int x = 0; fileList != null && x < fileList.length; x++) {
					fileVector.add(fileList[x]);
				}
				// Also check prototype files in jars
				try {
					// The URLs are deduplicated because the system loader and the plugin loader
					// may return the same resource.
					List jarUrlList = new Vector();
					Enumeration enumResources;
					enumResources = ClassLoader
							.getSystemResources(bundle
									.getString("PrototypeFileLocation.notrans")); //$NON-NLS-1$
					while (enumResources.hasMoreElements()) {
						URL itemURL = (URL) enumResources.nextElement();
						if (!jarUrlList.contains(itemURL))
							jarUrlList.add(itemURL);
					}
					Workspace.getWorkspace().getPluginLoader();
					ClassLoader loader = PluginLoader.getClassLoader();
					// A URLClassLoader is asked with findResources, which searches only its own
					// URLs. Otherwise the system resources are queried again, and the duplicate
					// check skips what is already held.
					if (loader instanceof URLClassLoader) {
						enumResources = ((URLClassLoader) loader)
								.findResources(bundle
										.getString("PrototypeFileLocation.notrans")); //$NON-NLS-1$
					} else {
						enumResources = ClassLoader
								.getSystemResources(bundle
										.getString("PrototypeFileLocation.notrans")); //$NON-NLS-1$
					}
					while (enumResources.hasMoreElements()) {
						URL itemURL = (URL) enumResources.nextElement();
						if (!jarUrlList.contains(itemURL))
							jarUrlList.add(itemURL);
					}
					for (int i = 0; i < jarUrlList.size(); i++) {
						URL item = (URL) jarUrlList.get(i);
						// Only jar: URLs are opened; other protocols are skipped.
						if (item != null
								&& item.getProtocol()
										.equalsIgnoreCase("jar")) { //$NON-NLS-1$
							String strURL = item.toString();
							try {
								// Example: "jar:file:/a/b.jar!/<dir>" loses its "jar:" prefix,
								// getFile gives "/a/b.jar!/<dir>", and cutting after ".jar" leaves
								// "/a/b.jar".
								item = new URL(strURL.substring(strURL
										.indexOf("jar:") + 4)); //$NON-NLS-1$
								String strPath = item.getFile();
								strPath = strPath.substring(0, strPath
										.indexOf(".jar") + 4); //$NON-NLS-1$

								try {
									// Decoding turns escapes such as %20 back into the characters
									// File needs to locate the jar.
									strPath = URLDecoder.decode(strPath,
											"UTF-8"); //$NON-NLS-1$

									File jarFile = new File(strPath);
									JarFile f = new JarFile(jarFile);
									Enumeration en = f.entries();
									while (en.hasMoreElements()) {
										JarEntry jarEntryObj = (JarEntry) en
												.nextElement();
										// Only file entries under the prototype prefix are used,
										// and the part of the name after the prefix is kept.
										if (!jarEntryObj.isDirectory()
												&& jarEntryObj
														.getName()
														.startsWith(
																bundle
																		.getString("PrototypeFileLocation.notrans"))) { //$NON-NLS-1$
											String strJarFileName = jarEntryObj
													.getName()
													.substring(
															jarEntryObj
																	.getName()
																	.indexOf(
																			bundle
																					.getString("PrototypeFileLocation.notrans")) //$NON-NLS-1$
																	+ bundle
																			.getString(
																					"PrototypeFileLocation.notrans").length()); //$NON-NLS-1$
											// A name found both on disk and in a jar, or in
											// several jars, is listed once.
											if (!fileVector
													.contains(strJarFileName))
												fileVector
														.add(strJarFileName);
										}
									}
								} catch (IOException e) {
									// Failing to read one jar is printed, and the remaining jar
									// URLs are still scanned.
									e.printStackTrace();
								}

							} catch (MalformedURLException e1) {
								e1.printStackTrace();
							}
						}
					}
					// The merged names, disk files first, replace the disk-only listing. If
					// resource lookup throws, fileList stays as the disk listing.
					fileList = new String[fileVector.size()];
					fileList = (String[]) fileVector.toArray(fileList);
				} catch (IOException e) {
					e.printStackTrace();
				}

				// For example, "Prototypes_Index_fr_FR.xml" gives the suffix "_fr_FR", which
				// becomes "fr_FR", while "Prototypes_Index.xml" gives an empty suffix, which
				// becomes "en_US".
				String strPrefix = "Prototypes_Index"; //$NON-NLS-1$
				String strExtension = ".xml"; //$NON-NLS-1$
				for (int x = 0; fileList != null && x < fileList.length; x++) {
					String strFile = fileList[x];
					if (strFile.startsWith(strPrefix)
							&& strFile.endsWith(strExtension)) {
						String strSuffix = strFile.substring(strPrefix
								.length(), strFile.length()
								- strExtension.length());
						if (strSuffix.length() > 0) {
							strSuffix = strSuffix.substring(1);
						} else {
							strSuffix = "en_US"; //$NON-NLS-1$
						}
						Locale indexFileLocale = PrototypeUtil
								.getLocale(strSuffix);
						// The locale that matches the client goes to the selected list and the
						// others go to the available list. en_US is kept out of both.
						if (indexFileLocale.equals(clientLocale)) {
							if (!m_selectedLocaleList.contains(strSuffix)
									&& !strSuffix.equals("en_US")) { //$NON-NLS-1$
								m_selectedLocaleList.add(strSuffix);
							}
						} else {
							if (!m_selectedLocaleList.contains(strSuffix)
									&& !strSuffix.equals("en_US")) { //$NON-NLS-1$
								m_availableLocaleList.add(strSuffix);
							}
						}
					}
				}
			}

			// Set data for left list and right list
			DefaultListModel hashListModel = new DefaultListModel();
			for (int x = 0; x < m_availableLocaleList.size(); x++) {
				hashListModel.add(x, m_availableLocaleList.get(x));
			}
			m_listSelector.setModel(hashListModel);

			DefaultListModel destListModel = new DefaultListModel();
			for (int x = 0; x < m_selectedLocaleList.size(); x++) {
				destListModel.add(x, m_selectedLocaleList.get(x));
			}
			m_listSelector.setTargetModel(destListModel);

			// Both sides render locale display names instead of raw suffixes.
			m_listSelector
					.setSourceCellRenderer(new SelectorListCellRenderer());
			m_listSelector
					.setTargetCellRenderer(new SelectorListCellRenderer());

		}

		return true;
	}

	public boolean validateData() {
		return true;
	}

	public String createFinishString() {
		// Builds a heading line followed by one tab-indented display name per stored selected
		// locale. It requires "SelectedLocaleList" to be present.
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
		String strFinish = "\n\n" + bundle.getString("PrototypeFinishView.LocalesTitle.txt") + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
		List selectedLocales = (List) parent
				.getWizardData("SelectedLocaleList"); //$NON-NLS-1$
		for (int x = 0; x < selectedLocales.size(); x++) {
			strFinish = strFinish
					+ "\t" + PrototypeUtil.getLocale((String) selectedLocales.get(x)).getDisplayName(Locale.getDefault()) + "\n";  //$NON-NLS-1$ //$NON-NLS-2$
		}
		return strFinish;
	}

	/**
	 * Called when Next button is pressed
	 */
	public void onNext() {
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();

		// Both selector models are copied into Vectors so that they can be stored as wizard data.
		ListModel sourceListModel = m_listSelector.getModel();
		Vector sourceList = new Vector(sourceListModel.getSize());
		for (int i = 0; i < sourceListModel.getSize(); i++) {
			sourceList.add(sourceListModel.getElementAt(i));
		}
		ListModel targetListModel = m_listSelector.getTargetModel();
		Vector targetList = new Vector(targetListModel.getSize());
		for (int i = 0; i < targetListModel.getSize(); i++) {
			targetList.add(targetListModel.getElementAt(i));
		}

		// add en_US locale to locale list
		if (!targetList.contains("en_US")) { //$NON-NLS-1$
			// en_US is added last whenever it is missing, so the stored selection always contains
			// it.
			targetList.add("en_US"); //$NON-NLS-1$
		}
		parent.replaceWizardData("AvailableLocaleList", sourceList); //$NON-NLS-1$
		parent.replaceWizardData("SelectedLocaleList", targetList); //$NON-NLS-1$

		// get the xml
		List xmlFileNameList = (List) parent.getWizardData("XMLFileNameList"); //$NON-NLS-1$
		List xmlListLocal = new Vector();
		List localeList = new Vector();

		// Locales form the outer loop and files the inner one, so 2 locales and 3 files give 6
		// entries in locale order. Each XML entry and its locale share the same index in the two
		// result lists.
		for (int x = 0; x < targetList.size(); x++) {
			String strLocale = (String) targetList.get(x);
			for (int y = 0; y < xmlFileNameList.size(); y++) {

				// get the xml file name for the xml file in order to get
				// the locale specific xml file from the jar
				String strFile = (String) xmlFileNameList.get(y);
				String strTemplate = "_Template"; //$NON-NLS-1$
				// The name is cut right after "_Template". For example, "Foo_Template_x.xml"
				// becomes "Foo_Template_fr_FR.xml" for fr_FR and "Foo_Template.xml" for en_US.
				strFile = strFile.substring(0, strFile.indexOf(strTemplate)
						+ strTemplate.length());
				if (!strLocale.equals("en_US")) { //$NON-NLS-1$
					strFile = strFile + "_" + strLocale; //$NON-NLS-1$
				}
				strFile = strFile + ".xml"; //$NON-NLS-1$
				// The loop retries with shorter names. For example, "Foo_Template_fr_FR.xml" falls
				// back to "Foo_Template_fr.xml", then "Foo_Template.xml", and then stops once
				// "_Template" would be cut off.
				while (true) {
					try {
						// get xml for template of locale specific xml file
						URL xmlURL = XMLUtility.urlFromFile(strFile,
								PrototypeUtil.getLocale(strLocale));
						Document doc = Workspace.getMdFactory().getOMIUtil()
								.parseXML(xmlURL);
						String strContent = Workspace.getMdFactory().getUtil()
								.createStringForNode(doc);
						// do string manipulation to put the context in
						// place of the reposID placeholder
						int nIndexOfReposID = strContent
								.lastIndexOf("_ReposID_"); //$NON-NLS-1$
						String sReplace = strContent.substring(0,
								nIndexOfReposID);
						String sRemaining = strContent.substring(nIndexOfReposID
								+ "_ReposID_".length()); //$NON-NLS-1$
						String strLocalXML = sReplace + m_strContext
								+ sRemaining;
						xmlListLocal.add(strLocalXML);
						localeList.add(strLocale);
					} catch (IOException exc) {
						// Any IOException other than FileNotFoundException ends this file without
						// adding an entry, which keeps the two lists aligned.
						if (exc instanceof FileNotFoundException) {
							// if not found drop the last name part and try again
							strFile = strFile.substring(0, strFile
									.lastIndexOf('_'));
							// If cutting removed "_Template" itself, no shorter name is left;
							// this can happen if the loop falls back past the bare template name.
							if (strFile.indexOf(strTemplate) == -1) {
								// the template part was cut off, so stop retrying this file
								break;
							}
							strFile = strFile + ".xml"; //$NON-NLS-1$
							continue;
						}
					} catch (MdException exc) {
						// A metadata error caused by a missing file adds an empty string to both
						// lists so that the indexes stay paired. Other metadata errors show a
						// message and add nothing.
						if (exc.getCause() instanceof FileNotFoundException) {
							xmlListLocal.add(""); //$NON-NLS-1$
							localeList.add(""); //$NON-NLS-1$
						} else {
							MessageUtil.displayMetadataExceptionMessage(exc,
									"Accessing"); //$NON-NLS-1$
						}
					}
					// Reached after a success or a handled error; only the not-found retry loops
					// again.
					break;
				}
			}
		}
		// Both result lists replace any earlier ones, so they reflect only the current selection.
		parent.replaceWizardData("XMLListLocale", xmlListLocal); //$NON-NLS-1$
		parent.replaceWizardData("LocaleList", localeList); //$NON-NLS-1$

	}

	/**
	 * Called when Back button is pressed
	 */
	public void onBack() {
		// onNext is reused to store the current selections. The generated XML and locale lists are
		// then removed, so only the selection survives going back.
		onNext();
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
		parent.removeWizardData("XMLListLocale");  //$NON-NLS-1$
		parent.removeWizardData("LocaleList");  //$NON-NLS-1$
	}

	/**
	 * Initializes variables used in the gui should be done first
	 */
	protected void _initialize() {
		// The source side holds available locales and the target side holds selected ones.
		m_listSelector = new DualListSelector();
		m_listSelector.setPreferredSize(new Dimension(315, 235));
		m_listSelector.setSourceLabel(bundle.getString("PrototypeLocaleView.SourceLabel.txt")); //$NON-NLS-1$
		m_listSelector.setTargetLabel(bundle.getString("PrototypeLocaleView.TargetLabel.txt")); //$NON-NLS-1$
		// These casts rely on the selector's components being JLists.
		m_sourceList = (JList) m_listSelector.getSourceComponent();
		m_targetList = (JList) m_listSelector.getTargetComponent();
	}

	/**
	 * Does the layout of all the components created, should be done after
	 * creating widgets
	 */
	protected void _layoutWidgets() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints g = null;
		int y = 0;
		setLayout(gridBagLayout);

		g = new GridBagConstraints();
		// The selector sits on row 0, stretched horizontally with no insets. It has no weighty, so
		// it keeps its preferred height of 235.
		g.gridx = 0;
		g.gridy = y;
		g.weightx = 1;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(m_listSelector, g);
		add(m_listSelector);
		y++;

		// The filler takes all extra vertical space, which keeps the selector at the top.
		JPanel eaterPanel = new JPanel(); // something to eat extra space
		g = new GridBagConstraints();
		g.gridx = 0;
		g.gridy = y;
		g.weightx = 1;
		g.weighty = 1;
		g.fill = GridBagConstraints.BOTH;
		g.gridwidth = GridBagConstraints.REMAINDER;
		g.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, g);
		add(eaterPanel);
	}
	
	/**
	 * Shows each locale suffix as the display name of the Locale that PrototypeUtil.getLocale
	 * returns, in the JVM default locale.
	 */
	public class SelectorListCellRenderer extends DefaultListCellRenderer
    {
		
		private static final long serialVersionUID = 1L;

		public Component getListCellRendererComponent( JList list, 
                Object value, 
                int index, 
                boolean isSelected, 
                boolean cellHasFocus )
                {
                Component comp = super.getListCellRendererComponent( list, 
                     value, 
                     index, 
                     isSelected, 
                     cellHasFocus );

                if ( value instanceof String )
                    setText( PrototypeUtil.getLocale((String)value).getDisplayName(Locale.getDefault()) );
                

                // DefaultListCellRenderer returns itself, so the text set above is on the returned
                // component.
                return comp;
                }


        }

}
