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

/**
 * Shows all locales so that a user can tell what locales are available and which
 * have been selected to install.
 * 
 */
public class PrototypeLocaleView extends WsDescriptionWizardTab
{
    private static final long serialVersionUID = 1L;
    
    //
    // Members
    //
    //
    // The parent context is the parent context of the prototypes.
    //
    protected String				m_strContext;
    protected DualListSelector		m_listSelector;
    
    protected JList					m_sourceList;
    protected JList					m_targetList;
    
    protected List 					m_availableLocaleList;
    protected List 					m_selectedLocaleList;
    
    //
    // A resource to hold the localized strings.
    //
    private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeLocaleView.class);
    
    /**
     * Construct a panel for prompting for a language locale.
     * 
     * @param strParentContext  the parent context of the prototype.
     */
    public PrototypeLocaleView(String strParentContext)
    {
        //
        // Initialize
        //
        super(bundle.getString("PrototypeLocaleView.WizardTitle.txt"));
        m_strContext = strParentContext;
        
        _initialize();
        _layoutWidgets();
        
    }
    
    /**
     * @see com.ralnoro.workspace.WAWizardTab#doDataExchange(boolean)
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {       
        // The wizard dialog is looked up as the top-level ancestor, so this tab must already be
        // inside a WAWizardDialog before data exchange runs.
        WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
        
        
        // Only loading into the view is handled here; saving is done in onNext, so a save call
        // just returns true.
        if(bSaveToModel == false)
        {	
        	m_availableLocaleList = (List)parent.getWizardData("AvailableLocaleList");
            m_selectedLocaleList = (List)parent.getWizardData("SelectedLocaleList");
            
            //
            // English is handled specially, always a target and is automatically included.
            //
            if(m_selectedLocaleList != null && m_selectedLocaleList.contains("en_US"))
            	m_selectedLocaleList.remove("en_US");
            
            //
            // Set up a list with source and target elements
            //
            if(m_availableLocaleList == null && m_selectedLocaleList == null)
            {
	            m_availableLocaleList = new Vector();
	            m_selectedLocaleList = new Vector();
	            
	            Locale clientLocale = Locale.getDefault();
	            //
	            // Open the file location and get the list of all files.
	            //
	            
	            File fileLocation = new File(bundle.getString("PrototypeFileLocation.notrans"));
	            // list() returns null when the folder is missing or unreadable; the null check in
	            // the loop below turns that into an empty list.
	            String[] fileList = fileLocation.list();

	            Vector fileVector = new Vector();
	            for(int fileIndex = 0; fileList != null && fileIndex < fileList.length; fileIndex++)
	            	fileVector.add(fileList[fileIndex]);
	            
	            try
            	{
	            	List jarUrlList = new Vector();
	            	// Jar URLs from the system class path are collected first and deduplicated, so
	            	// a jar seen by both loaders is scanned only once.
	            	Enumeration urls = ClassLoader.getSystemResources(bundle.getString("PrototypeFileLocation.notrans"));
	            	while(urls.hasMoreElements())
	            	{
	            		URL url = (URL)urls.nextElement();
	            		if(jarUrlList.contains(url) == false)
	            			jarUrlList.add(url);
	            			
	            	}
	            	
	            	
		            //
	            	// This search should also ensure that any xml files that may be packaged
	            	// into a library and invisable to the calling code are pulled in.
		            //
            		Workspace.getWorkspace().getPluginLoader();
            		// The plugin class loader can see jars the system loader cannot; when it is
            		// not a URLClassLoader the system lookup is repeated, which adds nothing new
            		// because of the duplicate check.
            		ClassLoader pluginLoader = PluginLoader.getClassLoader();
            		if(pluginLoader instanceof URLClassLoader)
            			urls = ((URLClassLoader)pluginLoader).findResources(bundle.getString("PrototypeFileLocation.notrans"));
            		else
            			urls = ClassLoader.getSystemResources(bundle.getString("PrototypeFileLocation.notrans"));
            			
            		while(urls.hasMoreElements())
            		{
            			URL url = (URL)urls.nextElement();
            			if(jarUrlList.contains(url) == false)
            				jarUrlList.add(url);
            			
            		}
            		for(int urlIndex = 0;urlIndex < jarUrlList.size(); urlIndex++)
            		{
            			URL url = (URL)jarUrlList.get(urlIndex);
            			if(url != null)
            			{
            				if(url.getProtocol().equalsIgnoreCase("jar"))
            				{
            					String strURL = url.toString();
            					try
            					{
            						// A jar URL has the form "jar:file:/x/y.jar!/dir/"; dropping
            						// the first four characters, "jar:", leaves a file URL whose
            						// path is then cut just after ".jar".
            						url = new URL(strURL.substring(strURL.indexOf("jar:") + 4));
            						String strPath = url.getFile();
            						strPath = strPath.substring(0, strPath.indexOf(".jar") + 4);
            						try
            						{	
            							// The path is URL-encoded, so "%20" must become a space
            							// before it can be opened as a file.
            							strPath = URLDecoder.decode(strPath, "UTF-8");
            							File jarFile = new File(strPath);
            							JarFile jar = new JarFile(jarFile);
            							Enumeration e = jar.entries();
            							while(e.hasMoreElements())
            							{
            								JarEntry je = (JarEntry)e.nextElement();
            								if(je.isDirectory() == false && je.getName().startsWith(bundle.getString("PrototypeFileLocation.notrans")))
            								{
            									// Only the part after the folder prefix is kept, so
            									// jar entries compare equal to the plain names that
            									// File.list returned.
            									String strFileName = je.getName().substring(je.getName().indexOf(bundle.getString("PrototypeFileLocation.notrans")) + bundle.getString("PrototypeFileLocation.notrans").length());
            									if(fileVector.contains(strFileName) == false)
            										fileVector.add(strFileName);
            								}
            							}
            						}
            						catch (IOException exc)
            						{
            							exc.printStackTrace();
            						}

            					}
            					catch(MalformedURLException exc)
            					{
            						exc.printStackTrace();
            					}
            				}
            			}
            		}
            		
            		// fileList is only replaced when the whole scan succeeds; an IOException from
            		// getSystemResources leaves the disk-only list in place.
            		fileList = new String[fileVector.size()];
            		fileList = (String[])fileVector.toArray(fileList);
            			
            	}
            	catch (IOException exc)
            	{
            		exc.printStackTrace();
            	}
	            

	
	            //
	            // Determine which locales have been installed.
	            //
	            String strPrefix = "Prototypes_Index";
	            String strExtension = ".xml";
	            for(int fileIndex = 0; fileList != null && fileIndex < fileList.length; fileIndex++)
	            {
	                String strFile = fileList[fileIndex];      
	                    
	                // Only names of the form Prototypes_Index[_locale].xml count; a file with no
	                // suffix is the en_US index.
	                if(strFile.startsWith(strPrefix) && strFile.endsWith(strExtension))
	                {
	                    //
	                    // Extract locale. Determine if it is the default locale or if it
	                    // should be in the other list.
	                    //
	                    String strSuffix = strFile.substring(strPrefix.length(), strFile.length() - strExtension.length());
	                    
	                    // For example "Prototypes_Index_fr_FR.xml" gives the suffix "_fr_FR",
	                    // which becomes "fr_FR" once the leading underscore is removed.
	                    if(strSuffix.length() > 0)
	                        strSuffix = strSuffix.substring(1); //Remove an underscore.
	                    else
	                        strSuffix = "en_US";
	                    
	                    Locale indexFileLocale = PrototypeUtil.getLocale(strSuffix);
	                    //
	                    // If this file exists for the client locale, add it to the list of
	                    // selected locales.
	                    //
	                    if(indexFileLocale.equals(clientLocale))
	                    {
		                    if(m_selectedLocaleList.contains(strSuffix) == false && strSuffix.equals("en_US") == false)
		                        m_selectedLocaleList.add(strSuffix);
	                    }
	                    else
	                    {
	                    	if(m_selectedLocaleList.contains(strSuffix) == false && strSuffix.equals("en_US") == false)
		                        m_availableLocaleList.add(strSuffix);	                    
	                    }
	                }
	            }
            }
            
            // The list models are rebuilt from the lists on every entry, so whatever onNext stored
            // last is what the user sees.
            DefaultListModel sourceModel = new DefaultListModel();
            for(int index = 0; index < m_availableLocaleList.size(); index++)
         	   sourceModel.add(index, m_availableLocaleList.get(index));
            
            m_listSelector.setModel(sourceModel);
            
            
            DefaultListModel targetModel = new DefaultListModel();
            for(int index = 0; index < m_selectedLocaleList.size(); index++)
            	targetModel.add(index, m_selectedLocaleList.get(index));
            
            m_listSelector.setTargetModel(targetModel);
            // Both lists show locale display names, while the models keep the raw locale codes
            // that onNext saves.
            m_listSelector.setSourceCellRenderer(new SelectorListCellRenderer());
            m_listSelector.setTargetCellRenderer(new SelectorListCellRenderer());

        }
    
        
        return true;
    }
    
    /**
     * @see com.ralnoro.workspace.WAWizardTab#validateData()
     */
    public boolean validateData()
    {
        return true;
    }
    
    /**
     * Create the string displayed in the finish tab.
     * 
     * @return the string displayed in the  the finish tab.
     */
    public String createFinishString()
    {
        WAWizardDialog parent =(WAWizardDialog)this.getTopLevelAncestor();
        
        //
        // Create the display string.
        //
        String strFinish = "\n\n" + bundle.getString("PrototypeFinishView.LocalesTitle.txt") + "\n";
        
        List selectedLocaleList = (List)parent.getWizardData("SelectedLocaleList");
        
        // This throws if SelectedLocaleList was never stored, so onNext must have run before this
        // method is called.
        for(int localeIndex = 0; localeIndex < selectedLocaleList.size(); localeIndex++)
        {
            strFinish += "\t" + PrototypeUtil.getLocale((String)selectedLocaleList.get(localeIndex)).getDisplayName(Locale.getDefault()) + "\n";
        }
        
        return strFinish;
    }

    /**
     * Get the next view and process the choices made by the user.
     */
    public void onNext()
    {
        WAWizardDialog parent =(WAWizardDialog)this.getTopLevelAncestor();
        //
        // Get the target list. It represents the locales selected.
        //
        ListModel sourceListModel = m_listSelector.getModel();
        // The remaining source items are saved as well, so that returning to this tab restores
        // both sides as the user left them.
        Vector sourceList = new Vector(sourceListModel.getSize());
        for(int sourceIndex = 0; sourceIndex < sourceListModel.getSize(); sourceIndex++)
        {
        	sourceList.add(sourceListModel.getElementAt(sourceIndex));
        }
        
        ListModel targetListModel = m_listSelector.getTargetModel();
        Vector targetList = new Vector(targetListModel.getSize());
        for(int targetIndex = 0; targetIndex < targetListModel.getSize(); targetIndex++)
        {
        	targetList.add(targetListModel.getElementAt(targetIndex));
        }
        
        // en_US is always put in the saved selection, even when the user left the target list
        // empty.
        if(targetList.contains("en_US") == false)
        	targetList.add("en_US"); //Always add the en_US locale.
        
        //
        // Save the target list to the wizard repository
        //
        parent.replaceWizardData("AvailableLocaleList", sourceList);
        parent.replaceWizardData("SelectedLocaleList", targetList);
        
        
        //
        // Read the XML file of each prototype file for each selected locale.
        //
        List xmlFileNameList = (List)parent.getWizardData("XMLFileNameList");
        
        List localeXmlToAddList = new Vector();
        List localeList = new Vector();
        
        for(int localeIndex = 0; localeIndex < targetList.size(); localeIndex++)
        {
            String strLocale = (String)targetList.get(localeIndex);
            
            for(int fileNameIndex = 0; fileNameIndex < xmlFileNameList.size();fileNameIndex++)
            {
	            //
	            // Open the localized file, falling back to the more general file
	            // when it is missing. When the metadata layer reports the file as
	            // not available, an empty string is added in its place.
	            //
        		String strFileName = (String)xmlFileNameList.get(fileNameIndex);
        		
        		String strTemplate = "_Template";
        		// The name is cut just after "_Template", and the locale suffix is then added, for
        		// example "X_Template" plus "_de_DE" plus ".xml". A name without "_Template" gives
        		// indexOf -1, which cuts it to "_Templ"-length minus one.
        		strFileName = strFileName.substring(0, strFileName.indexOf(strTemplate) + strTemplate.length());
        		if(!strLocale.equals("en_US"))
        				strFileName += "_" + strLocale;
        		strFileName += ".xml";
        		
        		// The loop keeps trying more general names until a file parses, a non-missing IO
        		// error occurs, or a metadata exception ends it.
        		while(true)
        		{
        			try
        			{
        				URL url = XMLUtility.urlFromFile(strFileName, PrototypeUtil.getLocale(strLocale));
        				
        				//
        				// Create a document for the input stream.
        				//
        				Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
        				
        				//
        				// Create a string of the xml document.
        				//
        				String strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);
        				
        				//
        				// Fix up the repository id.
        				//
        				int reposIndex = strContents.lastIndexOf("_ReposID_");
        				String strXML = strContents.substring(0,reposIndex) + m_strContext + strContents.substring(reposIndex + 9);
        				// The two lists are filled in step, so index i of the XML list always
        				// belongs to index i of the locale list.
        				localeXmlToAddList.add(strXML);
        				localeList.add(strLocale);
        				break;
        			}
        			catch (IOException exc)
        			{
        				if(exc instanceof FileNotFoundException)
        				{	        					
        					//
        					// The file was not found. Strip the last suffix and
        					// try the more general file.
        					//
        					if(strFileName.endsWith(strTemplate + ".xml"))
        						break;
        					strFileName = strFileName.substring(0, strFileName.lastIndexOf('_'));
        					if(strFileName.indexOf(strTemplate) == -1)  	        				
        						strFileName += strTemplate + ".xml";
        					else
        						strFileName += ".xml";
	        				
        				}
        				else
        					break;
        			}
        			catch(MdException exc)
        			{
        				if(exc.getCause() instanceof FileNotFoundException)
        				{
        					// A placeholder pair is added so that both lists stay the same length
        					// even when no file is found.
        					localeXmlToAddList.add("");
        					localeList.add("");
        					break; //Always bail for metadata exceptions.
        				}
        				else
        				{
        					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        					break;
        				}
        			}	
        		}
            }           
        } //for
    
        
        //
        // Save the xml list to the wizard repository.
        //       
        parent.replaceWizardData("XMLListLocale", localeXmlToAddList);
        parent.replaceWizardData("LocaleList", localeList);
        
    }

    public void onBack()
    {
    	// Going back also saves the current selection, so the lists survive a return to this tab.
    	onNext();
    	
        WAWizardDialog parent =(WAWizardDialog)this.getTopLevelAncestor();
    	// The generated XML is discarded so it gets rebuilt from the selection that is current the
    	// next time Next is pressed.
    	parent.removeWizardData("XMLListLocale"); //The back may have changed selections
    	parent.removeWizardData("LocaleList");
    	
    }
    
    /**
     * This renderer shows the locale's display name in the default locale, while the stored value
     * stays the locale code.
     */
    public class SelectorListCellRenderer extends DefaultListCellRenderer
    {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			
			if(value instanceof String)
				setText(PrototypeUtil.getLocale((String)value).getDisplayName(Locale.getDefault()));
			
			return comp;
		}
    	
    }
    
    //
    // Initializes the widgets
    //
    protected void _initialize()
    {
        m_listSelector = new DualListSelector();
        // The preferred size sets a starting size; horizontal fill lets the selector widen with
        // the panel.
        m_listSelector.setPreferredSize(new Dimension(315, 235));
        m_listSelector.setSourceLabel(bundle.getString("PrototypeLocaleView.SourceLabel.txt"));
        m_listSelector.setTargetLabel(bundle.getString("PrototypeLocaleView.TargetLabel.txt"));
     
        m_sourceList = (JList)m_listSelector.getSourceComponent();
        m_targetList = (JList)m_listSelector.getTargetComponent();
        
       
    }
    
    //
    // Layout the widgets
    //
    protected void _layoutWidgets()
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        this.setLayout(gridBagLayout);
        
        GridBagConstraints gbc;
        int gridy = 0;
        
        //
        // Layout the list selector.
        //
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0,0,0,0);
        gridBagLayout.setConstraints(m_listSelector, gbc);
        this.add(m_listSelector);
        
        gridy++;
        
        //
        // This is a little thing to eat all the extra space
        //
        JPanel eaterPanel = new JPanel();
        // The filler takes all the remaining vertical weight, so the selector stays at the top
        // instead of being centred.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        this.add(eaterPanel);        
    }
    
}
