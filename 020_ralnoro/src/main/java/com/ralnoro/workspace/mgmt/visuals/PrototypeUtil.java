package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides utility services for building Prototype-driven views.
 */
public class PrototypeUtil {    
	
    public static final String CLASS_IDENTIFIER = "ClassIdentifier";

    public static final String ENGINE = "Engine";
    
    public static final String SERVERCLASSIDENTIFIER = "ServerClassIdentifier";

    public static final String EXTENSION_ASSOC = "Extensions";

    public static final String PROTOTYPE_PROPERTIES_ASSOC = "PrototypeProperties";

    public static final String GENERIC_TEMPLATE = "Generic";
    
    public static final String NONGENERIC_TEMPLATE = "NonGeneric";
    
    public static final String ALL_TEMPLATES = "All";
    
    public static final String XML_KEY = ".xmlKey";
    
    public static final String BUNDLE_LINE_BREAK = "[LINE_BREAK]";
    
    public static final String BUNDLE_LINE_BREAK_PARSE = "\\[LINE_BREAK\\]";
    
    public static final String CUSTOMIZER_PROPERTYNAME = "Customizer";

    // String bundle file information
    protected static final WAdminResource bundle = new WAdminResource(PrototypeUtil.class);

    protected static final WAdminResource resBundle = new WAdminResource("com.ralnoro.workspace.visuals.res.PropertyBundle");

	/**
	 * Parses a locale suffix of the form "ll", "ll_CC" or "ll_CC_variant", taking exactly two
	 * characters for language and for country. For example "en_US" gives Locale("en", "US") and
	 * "de_DE_EURO" gives Locale("de", "DE", "EURO"). A suffix shorter than two characters, or a
	 * country part shorter than two, throws StringIndexOutOfBoundsException.
	 */
	static public Locale getLocale(String strSuffix){
		
		// get language code
		String strLanguageCode = strSuffix.substring(0, 2);
		Locale locale;
		locale = new Locale(strLanguageCode);
		// Drops the language code so that the rest of the suffix, if any, begins at the "_" before
		// the country.
		strSuffix = strSuffix.substring(2);
		
		if (strSuffix.length() > 0) {
			// skip the first "_"
			strSuffix = strSuffix.substring(1);
			// get country Code
			String strCountryCode = strSuffix.substring(0, 2);
			locale = null;
			locale = new Locale(strLanguageCode, strCountryCode);
			strSuffix = strSuffix.substring(2);

			// Whatever follows the second "_" is taken whole as the variant, including any further
			// underscores.
			if (strSuffix.length() > 0) {
				// skip the first "_"
				strSuffix = strSuffix.substring(1);
				// get variant
				String strVariant = strSuffix;
				locale = null;
                locale = new Locale(strLanguageCode, strCountryCode, strVariant);
			}
		}
		return locale;
	}
    
    /**
     *	compare the PropertiesPropertyView version match with the Prototype grabbed on screen's
     *  earliest version tag of resource template.
     *
     * @param root This is the Root object.
     * @param parent This is the parent component
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean isPrototypeCompatible(Root root, Component parent)
					throws MdException, RemoteException{

		boolean bCompatible = true;
		Prototype prototype = (Prototype) root.getUsingPrototype();
		// The context id is "A0000001." plus the first eight characters of the FQID. For example
		// an FQID of "A5ABCDEF.B1000001" gives the context "A0000001.A5ABCDEF".
		if (prototype != null){
			// check context for component
			prototype = getParentPrototype(prototype, "A0000001." + root.getFQID().substring(0, 8));
		}
		
		// When the object carries no usable prototype, it is looked up through the object's own
		// type. Only ServerComponent, SASLibrary and DatabaseSchema have this fallback; for other
		// types a null prototype leaves the result true.
		if (prototype == null && (root instanceof ServerComponent)) {
			// no prototype assigned to the component
			// check parent
			Server server = new Server((MdObjectStore)root.getObjectStore(),"A0000001." + root.getFQID().substring(0, 8), (ServerComponent)root);
			prototype = server.getDeployedComponentPrototype(parent);
		}else if (prototype == null && (root instanceof SASLibrary)) {
			// no prototype assigned to the library
			// check parent
			Library library = new Library("A0000001." + root.getFQID().substring(0, 8), (SASLibrary)root, (MdObjectStore) root.getObjectStore());
			prototype = library.getDeployedDataPackagePrototype(parent);
		}else if (prototype == null && (root instanceof DatabaseSchema)) {
			// no prototype assigned to the database schema
			// check parent
			DBSchema schema = new DBSchema("A0000001." + root.getFQID().substring(0, 8), (DatabaseSchema)root, (MdObjectStore) root.getObjectStore());
			prototype = schema.getDatabaseSchemaPrototype(parent);
		}

		
		if (prototype!= null) {
			boolean bContainsVersion = false;
			List groupsList = prototype.getGroups();
			int groupsListSize = groupsList.size();
			
			// Only the first "ResourceTemplateVersion" extension found across all groups counts.
			// Both loops stop once it is seen.
			for (int groupIndex = 0; groupIndex < groupsListSize; groupIndex++) {
				Group group = (Group) groupsList.get(groupIndex);
				List extensionsList = group.getExtensions();
				int extensionsListSize = extensionsList.size();
				
				for (int extIndex = 0; extIndex < extensionsListSize; extIndex++) {
					Extension extension = (Extension) extensionsList.get(extIndex);
					if (extension.getName().equalsIgnoreCase("ResourceTemplateVersion")) {
						bContainsVersion = true;
						String strVersion = extension.getValue();
						
						// A value that does not parse as a double is ignored, and the prototype is
						// then treated as compatible.
						try	{
							double dVersion = Double.parseDouble(strVersion);
							// if the Propeties version grabbed is smaller than the earliest PPPV version
							// the Property view is an out dated version			
							if (PropertiesPropertyView.getVersion() < dVersion) {
								bCompatible = false;
							}
						} catch (NumberFormatException ex) {}
						
						break;
					}
				}
				if (bContainsVersion) {
					break;
				}
			}
			// With no version extension, the template is measured against 9.13. A view version
			// below 9.13 is then incompatible.
			if (!bContainsVersion) { // no Version is specified
				// some templates do not have a version specified, use default version 9.13
				double dVersion = 9.13;
				if (PropertiesPropertyView.getVersion() < dVersion) {			
					bCompatible = false;
				}
			}
		}
		return bCompatible;
	}
	
	/**
     * Returns the parent Prototype associated with the specified Prototype (i.e. returns the ServerContext or ServerComponent using
     * the Prototype.
     * 
     * @param prototype The Prototype used by the root object.
     * @param strContext The context id.
     * @return Prototype The ServerContext or ServerComponent Prototype.
     */
    protected static Prototype getParentPrototype(Prototype prototype, String strContext) {
        
    	Prototype parentPrototype = prototype;
        
        try	{
            // These four types are already the end of the walk, so they are returned before any
            // association is read.
            if (parentPrototype.getMetadataType().equals("ServerContext") || parentPrototype.getMetadataType().equals("ServerComponent") || parentPrototype.getMetadataType().equals("SASLibrary") || parentPrototype.getMetadataType().equals("DatabaseSchema")) {
                return parentPrototype;
            }
            
            try	{
                // The checks run in sequence on the current value of parentPrototype, not as
                // else-if branches. A later check can therefore act on a prototype produced by an
                // earlier step.
                if (parentPrototype.getMetadataType().equals("LogicalServer")) {
                    List associationList = parentPrototype.getAssociations();
                    
                    for (int assocIndex = 0; assocIndex < associationList.size(); assocIndex++) {
                        AssociationProperty ap = (AssociationProperty) associationList.get(assocIndex);
                        
                        // Only the first "UsedByComponents" association is examined, and only its
                        // first ServerComponent prototype is followed.
                        if (ap.getAssociationName().equals("UsedByComponents")) {
                            List assocPrototypesList = ap.getAssociatedPrototypes();
                            
                            for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++) {
                                Prototype prot = (Prototype) assocPrototypesList.get(apIndex);
                                
                                if (prot.getMetadataType().equals("ServerComponent")) {
                                    parentPrototype = getParentPrototype(prot, strContext);
                                    break;
                                }
                            }

                            break;
                        }
                    }
                }
                
                // Any of these connection types reaches its component through "SourceConnections";
                // only the first ServerComponent found is followed.
                if (parentPrototype.getMetadataType().equals("TCPIPConnection") || parentPrototype.getMetadataType().equals("COMConnection") || parentPrototype.getMetadataType().equals("SASClientConnection") || parentPrototype.getMetadataType().equals("OpenClientConnection") || parentPrototype.getMetadataType().equals("Connection") ) {
                    List associationList = parentPrototype.getAssociations();
                    
                    for (int assocIndex = 0; assocIndex < associationList.size(); assocIndex++) {
                        AssociationProperty ap = (AssociationProperty) associationList.get(assocIndex);
                        
                        if (ap.getAssociationName().equals("SourceConnections")) {
                            List assocPrototypesList = ap.getAssociatedPrototypes();
                            
                            for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++) {
                                Prototype prot = (Prototype) assocPrototypesList.get(apIndex);
                                
                                if (prot.getMetadataType().equals("ServerComponent")) {
                                    parentPrototype = getParentPrototype(prot, strContext);
                                    break;
                                }
                            }

                            break;
                        }
                    }
                }
                
                // A transformation may lead to either a ServerComponent or a LogicalServer. The
                // recursive call finishes the walk from a LogicalServer.
                if (parentPrototype.getMetadataType().equals("Transformation")) {
                    List associationList = parentPrototype.getAssociations();
                    
                    for (int assocIndex = 0; assocIndex < associationList.size(); assocIndex++) {
                        AssociationProperty ap = (AssociationProperty) associationList.get(assocIndex);
                        
                        if (ap.getAssociationName().equals("InitProcesses")) {
                            List assocPrototypesList = ap.getAssociatedPrototypes();
                            
                            for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++) {
                                Prototype prot = (Prototype) assocPrototypesList.get(apIndex);
                                
                                if (prot.getMetadataType().equals("ServerComponent") || prot.getMetadataType().equals("LogicalServer")) {
                                    parentPrototype = getParentPrototype(prot, strContext);
                                    break;
                                }
                            }

                            break;
                        }
                    }
                }
                
                // A tree reaches its server through "SoftwareTrees", and the recursive call
                // continues the walk from the first LogicalServer.
                if (parentPrototype.getMetadataType().equals("Tree")) {
                    List associationList = parentPrototype.getAssociations();
                    
                    for (int assocIndex = 0; assocIndex < associationList.size(); assocIndex++) {
                        AssociationProperty ap = (AssociationProperty) associationList.get(assocIndex);
                        
                        if (ap.getAssociationName().equals("SoftwareTrees")) {
                            List assocPrototypesList = ap.getAssociatedPrototypes();
                            
                            for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++) {
                                Prototype prot = (Prototype) assocPrototypesList.get(apIndex);
                                
                                if (prot.getMetadataType().equals("LogicalServer")) {
                                    parentPrototype = getParentPrototype(prot, strContext);
                                    break;
                                }
                            }

                            break;
                        }
                    }
                }
            }
            catch (MdException exc)	{
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            }
            catch (RemoteException re) {
            	Workspace.getDefaultLogger().error("", re);
            }
        }
        catch (RemoteException re) {
        	Workspace.handleRemoteException(re);
        	return null;
        }
        
        return parentPrototype;
    }

    /**
     * Returns the association properties (and its list of associated prototypes) referenced by this prototype
     * and its list of associated prototypes (and their associated properties, etc.)
     * 
     * @param prototype The Prototype origin.
     * @param strContext The context ("root1" or whatever).
     * @return List A list of specified associations.
     */
    protected static List getAssociatedPrototypesRecursive(Prototype prototype, String strContext) {
        List assocPropertyList = new Vector();
        List prototypeList = new Vector();
        
        try {
        	prototypeList.add(prototype);
            
            // prototypeList grows while this loop runs, so it works as a breadth-first queue. The
            // contains checks keep each prototype and association only once, which also ends the
            // loop on cycles.
            for (int i = 0; i < prototypeList.size(); i++) {
                Prototype p = (Prototype) prototypeList.get(i);
                
                String strPrototypeID = p.getFQID();
                String strAssocSelect = "<XMLSELECT search=\"*[AssociatedPrototypes/*[@Id='" + strPrototypeID + "']]\" />";
                String strAssocOptions = strAssocSelect;
    			int assocFlags = 392;
	            // Marks where this round's new associations start, so that only those are expanded
	            // into owning prototypes below.
	            int assocIndex = assocPropertyList.size();
	            // Every query uses the store of the starting prototype, not the store of the
	            // prototype being expanded.
	            List assocObjectList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(prototype.getObjectStore(), strContext, "AssociationProperty", assocFlags, strAssocOptions);

		        for (int j = 0; j < assocObjectList.size(); j++) {
		            AssociationProperty property = (AssociationProperty) assocObjectList.get(j);
		            
		            if (!assocPropertyList.contains(property)) {
		    			assocPropertyList.add(property);
		            }
		        }
		        
                for (int j = assocIndex; j < assocPropertyList.size(); j++) {
                    AssociationProperty property = (AssociationProperty) assocPropertyList.get(j);
                    String strPropertyID = property.getFQID();
                    String strSelect = "<XMLSELECT search=\"*[Associations/*[@Id='" + strPropertyID + "']]\" />";
                    String strOptions = strSelect;
    				int flags = 392;
                    List objectList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(prototype.getObjectStore(), strContext, "Prototype", flags, strOptions);

			        for (int k = 0; k < objectList.size(); k++) {
			            Prototype prot = (Prototype) objectList.get(k);
			            
			            if (!prototypeList.contains(prot)) {
			            	prototypeList.add(prot);
			            }
			        }
                }
            }
        }
        catch (MdException exc) {
        	MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException re) {
        	Workspace.getDefaultLogger().error("", re);
        }
        
        return prototypeList;
    }
    
    /**
     * Returns a list of all the non-generic locales of the resource templates in the repository.
     * 
     * @param omiConnection This is the OMI connection to use for queries.
     * @param strReposId This is the context ("root1" or whatever).
     * @param store The store object
     * @return List A list of all locales in the resource template.
     */
    static public List getTemplateLocales(IOMI omiConnection, String strReposId, MdStore store){
        
    	ArrayList localeList = new ArrayList(0);
		String template = "<TEMPLATES><Extension Name=\"\"><OwningObject><Prototype MetadataType=\"\"/></OwningObject></Extension></TEMPLATES>";
    	String select = "<XMLSELECT search=\"Extension[@Name='Locale'][OwningObject/Prototype[@MetadataType='ServerContext' OR @MetadataType='ServerComponent' OR @MetadataType='SASLibrary' OR @MetadataType='DatabaseSchema']]\" />";
    	int flags = 396;
    	String options = template + select;
		List resultList = null;
		
		try {
			resultList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Extension", flags, options, false);

			for (int i = 0; i < resultList.size(); i++) {
				boolean found = false;

				Extension obj = (Extension) resultList.get(i);
	        	String localeStr = obj.getValue();
	        	
	        	// The generic template carries no locale, and getLocale would turn "Generic" into
	        	// a language "ge".
	        	if (localeStr.equalsIgnoreCase(PrototypeUtil.GENERIC_TEMPLATE)) {
	        		continue;
	        	}
	        	
	        	// Rebuilds each stored locale as "ll_CC_variant" and compares it
	        	// case-insensitively. This keeps "en_us" from being added again when en_US is
	        	// already listed.
	        	for (int j = 0; j < localeList.size(); j++) {
	        		Locale loc = (Locale) localeList.get(j);
	        		
	        		// Compare the string to this localeString
	        		String country = loc.getCountry();
	        		String language = loc.getLanguage();
	        		String variant = loc.getVariant();
	        		String dispName = language;
	        		
	        		// A variant is appended only when a country exists, matching the form
	        		// getLocale accepts.
	        		if (country != null && country.length() > 0) {
	        			dispName += ("_" + country);
	        			
	        			if (variant != null && variant.length() > 0) {
	        				dispName += ("_" + variant);
	        			}
	        		}
	        		
	        		if (dispName.equalsIgnoreCase(localeStr)) {
	        			found = true;
	        		}
	        	}
	        	
	        	if (!found) {
	        		Locale locale = getLocale(localeStr);
	        		
	        		// A second guard compares the Locale objects themselves, since values that
	        		// differ only in case parse to equal locales.
	        		if (!localeList.contains(locale)) {
	        			localeList.add(locale);
	        		}
	        	}
	        }
		}
		catch (MdException e) {
			Workspace.getDefaultLogger().error(e.getLocalizedMessage());
		}
		catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
		
        return localeList;
    }

    /**
     * Returns a list of all the non-generic locales of the resource templates in the repository. Overloaded version
     * 
     * @param m_Factory The MD Factory for our queries.
     * @param strReposId This is the context ("root1" or whatever).
     * @param store The store object
     * @return List A list of all locales in the resource template.
     */
    static public List getTemplateLocales(MdFactory m_Factory, String strReposId, MdStore store){
        
    	ArrayList localeList = new ArrayList(0);
		String template = "<TEMPLATES><Extension Name=\"\"><OwningObject><Prototype MetadataType=\"\"/></OwningObject></Extension></TEMPLATES>";
    	String select = "<XMLSELECT search=\"Extension[@Name='Locale'][OwningObject/Prototype[@MetadataType='ServerContext' OR @MetadataType='ServerComponent' OR @MetadataType='SASLibrary' OR @MetadataType='DatabaseSchema']]\" />";
    	int flags = 396;
    	String options = template + select;
		List resultList = null;
		
		try {
			resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Extension", flags, options, false);

			for (int i = 0; i < resultList.size(); i++) {
				boolean found = false;

				Extension obj = (Extension) resultList.get(i);
	        	String localeStr = obj.getValue();
	        	
	        	if (localeStr.equalsIgnoreCase(PrototypeUtil.GENERIC_TEMPLATE)) {
	        		continue;
	        	}
	        	
	        	for (int j = 0; j < localeList.size(); j++) {
	        		Locale loc = (Locale) localeList.get(j);
	        		
	        		// Compare the string to this localeString
	        		String country = loc.getCountry();
	        		String language = loc.getLanguage();
	        		String variant = loc.getVariant();
	        		String dispName = language;
	        		
	        		if (country != null && country.length() > 0) {
	        			dispName += ("_" + country);
	        			
	        			if (variant != null && variant.length() > 0) {
	        				dispName += ("_" + variant);
	        			}
	        		}
	        		
	        		if (dispName.equalsIgnoreCase(localeStr)) {
	        			found = true;
	        		}
	        	}
	        	
	        	if (!found) {
	        		Locale locale = getLocale(localeStr);
	        		
	        		if (!localeList.contains(locale)) {
	        			localeList.add(locale);
	        		}
	        	}
	        }
		}
		catch( MdException e ) {
			Workspace.getDefaultLogger().error(e.getLocalizedMessage());
		}
		catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
		
        return localeList;
    }

    /**
     * Adds the specified Prototype to the PrototypesList via the PrototypeIndex.
     * 
     * @param omiConnection This is the OMI connection to use for queries.
     * @param strAttribute The attribute.
     * @param strValue The value.
     * @param strReposId This is the context ("root1" or whatever).
     * @throws MdException
     * @throws RemoteException
     */
    static public void addPrototype(IOMI omiConnection, String strAttribute, String strValue, String strReposId) throws MdException, RemoteException {
        
    	Document doc = null;
    	String strXML = new String();
    	
    	try {
    		URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));
    		
    		try	{
                doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
            }
            catch (MdException exc)	{
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            	return;
            }
            catch (RemoteException re)	{
            	Workspace.getDefaultLogger().error("", re);
            }

    		strXML = Workspace.getMdFactory().getUtil().createStringForNode(doc);
    	}
    	catch (IOException exc) {
    		exc.printStackTrace();

    	}
    	
    	// An empty string means the index could not be read or serialized, so there is nothing to
    	// match against.
    	if (strXML.equals("")) {
    		return;
    	}
    	else {
    		strXML =  strXML.substring(strXML.indexOf("<Prototypes"), strXML.indexOf("</Configuration"));	
    	}
    	
    	// doc is still null when parsing failed with a RemoteException. In that case no prototype
    	// is created.
    	if (doc != null) {
        	buildData(Workspace.getMdFactory(), doc, strAttribute, strValue, strReposId);
    	}
    }
    
    /**
     * Adds the specified Prototype to the PrototypesList via the PrototypeIndex. Overloaded version.
     * 
     * @param m_Factory The MdFactory to use for queries.
     * @param strAttribute The attribute.
     * @param strValue The value.
     * @param strReposId This is the repository id.
     * @throws MdException
     * @throws RemoteException
     */
    static public void addPrototype(MdFactory m_Factory, String strAttribute, String strValue, String strReposId)
    			throws MdException, RemoteException {
        
    	Document doc = null;
    	String strXML = new String();
    	
    	try {
    		URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));
    		
    		try	{
                doc = m_Factory.getOMIUtil().parseXML(url);
            }
            catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            	return;
            }
            catch (RemoteException re) {
            	Workspace.getDefaultLogger().error("", re);
            }

    		strXML = m_Factory.getUtil().createStringForNode(doc);
    	}
    	catch (IOException exc) {
    		exc.printStackTrace();

    	}
    	
    	if (strXML.equals("")) {
    		return;
    	}
    	else {
    		strXML =  strXML.substring(strXML.indexOf("<Prototypes"), strXML.indexOf("</Configuration"));	
    	}
    	
    	if (doc != null) {
        	buildData(m_Factory, doc, strAttribute, strValue, strReposId);
    	}
    }
    
    /**
     * Recursively searches for the Prototype in the PrototypesList corresponding
     * to the specified attribute value pair.
     * 
     * @param m_Factory - MdFactory instance.
     * @param node - the XML document to search.
     * @param strAttribute The Prototype attribute.
     * @param strValue The Prototype value.
     * @param strContext The context id.
     * @throws MdException
     * @throws RemoteException
     */
    private static void buildData(MdFactory m_Factory, Node node, String strAttribute, String strValue, String strContext)
                             throws MdException, RemoteException {

       int nodeType = node.getNodeType();
        
       switch (nodeType) {
         case Node.ELEMENT_NODE: {
   			if (node.getNodeName().equals("Prototype")) {
   				NamedNodeMap childNodeMap = node.getAttributes();
       	        // getNamedItem returns null when the element lacks the attribute, which makes this
       	        // line throw a NullPointerException.
       	        String strPrototypeName = getDisplayString(childNodeMap.getNamedItem(strAttribute).getNodeValue(), null);
   	    		
       	        if (strPrototypeName.equalsIgnoreCase(strValue)) {
                    String strFileName = childNodeMap.getNamedItem("FileName").getNodeValue();

    	            // Get the xml file
                	try {
    	                URL url = XMLUtility.urlFromFile(strFileName);
    	                Document doc = null;
                       
    	                try {
    	                    doc = m_Factory.getOMIUtil().parseXML(url);
    	                }
    	                catch (MdException exc)	{
                            throw exc;
    	                }
    	                catch (RemoteException re) {
    	                	Workspace.getDefaultLogger().error("", re);
    	                }
    	                
	    	            String strContents = m_Factory.getUtil().createStringForNode(doc);
	    	            
	    	            // Replace the repository in the xml with current repository
	    	            int reposIndex = strContents.lastIndexOf("_ReposID_");
	    	            // Replaces only the last "_ReposID_" placeholder; 9 is that token's
	    	            // length. For example "...Id=\"_ReposID_\"..." with context
	    	            // "A0000001.A5ABCDEF" becomes "...Id=\"A0000001.A5ABCDEF\"...". A file
	    	            // without the token makes lastIndexOf return -1 and substring throw.
	    	            String strPrototypeXML = strContents.substring(0, reposIndex) + strContext + strContents.substring(reposIndex + 9);
	                    
                        // Get prototype
	                    try {
	                   		// Only MdException is passed on; other failures of the request are
	                   		// dropped and the walk continues.
	                   		m_Factory.getOMIUtil().DoRequest( strPrototypeXML , true);
	                   	} catch( Exception e ) {
						   
							if( e instanceof MdException ) {
								throw (MdException)e;
							}
						}
	    	        }
                    catch  (IOException exc) {
	                    exc.printStackTrace();
	                }
    	        }
   				
                // Leaves the switch so the children of a Prototype element are not searched.
                break;
   			}
        		
   			NodeList children = node.getChildNodes();
   		
   			if (children != null) {
   				for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
   					buildData(m_Factory, children.item(childIndex), strAttribute, strValue, strContext);
   				}
            }
   		
   			break;
        }
         
       case Node.DOCUMENT_NODE: {
        	// Get a list of all the elements in this document.
        	NodeList children = node.getChildNodes();
        		
        	for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                buildData(m_Factory, children.item(childIndex), strAttribute, strValue, strContext);
            }
   			
            break;
        }
        	
        default:
        	break;
        }
    }
    
    /**
     * Delete the resource template prototype
     * 
     * @param omiConnection This is the OMI connection to use for queries.
     * @param prototype The Prototype to be deleted.
     * @throws MdException
     * @throws RemoteException
     */
    static public void deletePrototype(IOMI omiConnection, Prototype prototype) throws MdException, RemoteException {
         try	{
            deletePrototype(Workspace.getMdFactory(), prototype);
        }
        catch (MdException exc)	{
            throw exc;
        }
    }

    /**
     * Delete the resource template prototype Overloaded Version
     * 
     * @param m_Factory The Mdfactory for queries.
     * @param prototype The Prototype.
     * @throws MdException
     * @throws RemoteException
     */
    static public void deletePrototype(MdFactory m_Factory, Prototype prototype) throws MdException, RemoteException {
    	String deletelist = "";
    	String request = "";
       
    	if (prototype != null){
    		deletelist = "<Prototype Id=\"" + prototype.getFQID() + "\" TemplateName=\"ResourceTemplate\"/>";
    		String strDeleteTemplate = bundle.getString("PrototypeUtil.DeleteTemplate.notrans");
    		String options = "<Options>" + strDeleteTemplate + "</Options>";
    		String flags = "<Flags>402654212</Flags>" + "<ns>SAS</ns>";
			request = "<DeleteMetadata>" + "<Metadata>" + deletelist + "</Metadata>" + flags + options + "</DeleteMetadata>";
		
    		try {
    			m_Factory.getOMIUtil().DoRequest(request, false);
            }
            catch (MdException exc)	{
                throw exc;
            }
            catch (RemoteException re)	{
            	Workspace.getDefaultLogger().error("", re);
            }
    	}
    }
    
    /**
     * Searches for the Prototype in the PrototypesList corresponding
     * to the specified attribute value pair.
     * 
     * @param omiConnection This is the OMI connection to use for queries.
     * @param strAssociation The Prototype association.
     * @param strAttribute The Prototype attribute.
     * @param strValue The Prototype value.
     * @param strReposId The context id.
     * @param strMetadataType The metadata type.
     * @param locale The current locale.
     * @param store The store object for the query.
     * @return Prototype The prototype grabbed.
     * @throws MdException
     * @throws RemoteException
     */
    static public Prototype getPrototypeByIdentifier(IOMI omiConnection, String strAssociation, String strAttribute, String strValue, String strReposId, String strMetadataType, Locale locale, MdStore store) throws MdException, RemoteException {
    	
        Prototype prototype = null;
        
        String strLanguage;
        String strLocale;
        
        // With a null locale, strLanguage holds the very GENERIC_TEMPLATE instance. The == test in
        // the matching loop below is true only in that case.
        if (locale == null){
        	strLanguage = GENERIC_TEMPLATE;
        	strLocale = GENERIC_TEMPLATE;
        }else{
        	strLanguage = locale.getLanguage();
        	strLocale = locale.toString();
        }

        // For databaseschema and sasLibrary prototypes, the metadata type is null
        // So default guess is made based on known 'classidentifier's
        // For other prototypes, the metadata type is always known - just use it
        if (strMetadataType == null) {
        	if (strAttribute.equalsIgnoreCase(PrototypeUtil.ENGINE))
                strMetadataType = "SASLibrary";
            else if(strAttribute.equalsIgnoreCase(PrototypeUtil.SERVERCLASSIDENTIFIER)) {
                strMetadataType = "DatabaseSchema";
            } else {
        		strMetadataType = "ServerComponent";
            }
        }

        String strNameAttribute = "Name";
        String strValueAttribute = "Value";
            
        // PrototypeProperties entries keep their key in PropertyName and their value in
        // DefaultValue, not in Name and Value.
        if (strAssociation != null && strAssociation.equalsIgnoreCase(PrototypeUtil.PROTOTYPE_PROPERTIES_ASSOC)) {
            strNameAttribute = "Property" + strNameAttribute;
            strValueAttribute = "Default" + strValueAttribute;
        }
            
        String strType = bundle.getString("Prototype.Type.notrans");
        String strTemplate = bundle.getString("Prototype.Template.Simple.notrans");
        // The server-side filter already requires the exact locale string, e.g. "en_US", on the
        // owning prototype. The loops below rank the candidates that come back.
        String strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation +
                           "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningPrototype/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
       
        // && binds tighter than ||, so this applies to every DatabaseSchema query and to a
        // SASLibrary query only when the attribute is ServerClassIdentifier. Those entries link to
        // their prototype through OwningObject instead of OwningPrototype.
        if (strMetadataType.equals("DatabaseSchema") || strMetadataType.equals("SASLibrary") && strAttribute.equals(SERVERCLASSIDENTIFIER)){
        	strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation +
            "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningObject/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
        }
        
        // With no association, the query filters on a plain attribute of the prototype and ignores
        // locale in the filter.
        if (strAssociation == null) {
            strSelect = "<XMLSELECT search=\"@" + strAttribute + "='" + strValue + "'\"/>";
        }
        
        int flags = 8588;
        String strOptions = strTemplate + strSelect;
        List prototypeList = new Vector();
        
        try {
        	// A RemoteException here is logged and leaves an empty list, so the method returns
        	// null.
        	prototypeList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, strReposId, strType, flags, strOptions, true);
        } catch (MdException exc) {
            throw exc;
        } catch (RemoteException re) {
        	Workspace.getDefaultLogger().error("", re);
        }

        if (prototypeList.size() > 0) {
            try	{
                for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
                    Prototype prot = (Prototype) prototypeList.get(protIndex);
                    
                    List extensionList = prot.getExtensions();
                    
                    // Only the first Locale extension of each prototype is checked; the inner
                    // break ends the scan once a match is made.
                    for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                        Extension extension = (Extension) extensionList.get(extIndex);
                        
                        if (extension.getName().equals("Locale")) {
                            String localeValue = extension.getValue();
                            
                            if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage == GENERIC_TEMPLATE) {
                                prototype = prot;
                            } else if (getLocale(localeValue).equals(locale)) {
                                prototype = prot;
                            } else {
                            	continue;
                            }
                            
                            break;
                        }
                    }
                    
                    if (prototype != null) {
                        break;
                    }
                }
                
                // if no prototype is found with a locale match
                // find a prototype with language only match
                if (prototype == null) {
                    for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
                        Prototype prot = (Prototype) prototypeList.get(protIndex);
                        List extensionList = prot.getExtensions();
                
                        for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                            Extension extension = (Extension) extensionList.get(extIndex);
                            
                            if (extension.getName().equals("Locale")) {
                                String localeValue = extension.getValue();
                            
                                // Matches a generic template only when the request itself was
                                // generic.
                                if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage.equals(localeValue)) {
                                    prototype = prot;
                                    break;
                                } else if (getLocale(localeValue).getLanguage().equals(strLanguage)) {
                                    prototype = prot;
                                    break;
                                }
                            }
                        }
                
                        if (prototype != null) {
                        	return prototype;
                        }
                    }
                }
            }
            catch (MdException exc) {
                throw exc;
            }
            catch (RemoteException re) {
            	Workspace.getDefaultLogger().error("", re);
            }
        }
        
        return prototype;
    }
    
    /**
     * Searches for the Prototype in the PrototypesList corresponding
     * to the specified attribute value pair. Overloaded version for MdFactory
     * 
     * @param m_MdFactory The MdFactory to use for queries.
     * @param strAssociation The Prototype association.
     * @param strAttribute The Prototype attribute.
     * @param strValue The Prototype value.
     * @param strReposId The context id.
     * @param strMetadataType The metadata type.
     * @param locale The current locale.
     * @param store The MdStore for the query.
     * @return Prototype The prototype.
     * @throws MdException
     * @throws RemoteException
     */
    static public Prototype getPrototypeByIdentifier(MdFactory m_MdFactory, String strAssociation, String strAttribute, String strValue, String strReposId, String strMetadataType, Locale locale, MdStore store) throws MdException, RemoteException {
        Prototype prototype = null;
        
        String strLanguage;
        String strLocale;
        
        if (locale == null){
        	strLanguage = GENERIC_TEMPLATE;
        	strLocale = GENERIC_TEMPLATE;
        }else{
        	strLanguage = locale.getLanguage();
        	strLocale = locale.toString();
        }

        // For databaseschema and sasLibrary prototypes, the metadata type is null
        // So default guess is made based on known 'classidentifier's
        // For other prototypes, the metadata type is always known - just use it
        if (strMetadataType == null) {
        	if (strAttribute.equalsIgnoreCase(PrototypeUtil.ENGINE)) {
                strMetadataType = "SASLibrary";
            } else if(strAttribute.equalsIgnoreCase(PrototypeUtil.SERVERCLASSIDENTIFIER)) {
                strMetadataType = "DatabaseSchema";
            } else {
        		strMetadataType = "ServerComponent";
            }
        }

        String strNameAttribute = "Name";
        String strValueAttribute = "Value";
            
        if (strAssociation != null && strAssociation.equalsIgnoreCase(PrototypeUtil.PROTOTYPE_PROPERTIES_ASSOC)) {
            strNameAttribute = "Property" + strNameAttribute;
            strValueAttribute = "Default" + strValueAttribute;
        }
            
        String strType = bundle.getString("Prototype.Type.notrans");
        String strTemplate = bundle.getString("Prototype.Template.Simple.notrans");
        String strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation +
                           "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningPrototype/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
        
        if (strMetadataType.equals("DatabaseSchema") || strMetadataType.equals("SASLibrary") && strAttribute.equals(SERVERCLASSIDENTIFIER)){
        	strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation +
            "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningObject/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
        }
        
        if (strAssociation == null) {
            strSelect = "<XMLSELECT search=\"@" + strAttribute + "='" + strValue + "'\"/>";
        }
            
        int flags = 396;
        String strOptions = strTemplate + strSelect;
        List prototypeList = new Vector();
        
        try {
        	prototypeList = m_MdFactory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, strType, flags, strOptions, true);
        } catch (MdException exc) {
            throw exc;
        } catch (RemoteException re) {
            m_MdFactory.getUtil().printStackTrace(re);
        }

        if (prototypeList.size() > 0) {
            try {
                for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
                    Prototype prot = (Prototype) prototypeList.get(protIndex);
                    List extensionList = prot.getExtensions();
                    
                    for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                        Extension extension = (Extension) extensionList.get(extIndex);
                        
                        if (extension.getName().equals("Locale")) {
                            String localeValue = extension.getValue();
                            
                            if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage == GENERIC_TEMPLATE) {
                                prototype = prot;
                            } else if (getLocale(localeValue).equals(locale)) {
                                prototype = prot;
                            } else {
                            	continue;
                            }
                            
                            break;
                        }
                    }
                    
                    if (prototype != null) {
                        break;
                    }
                }
                
                // if no prototype is found with a locale match
                // find a prototype with language only match
                if (prototype == null) {
                    for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
                        Prototype prot = (Prototype) prototypeList.get(protIndex);
                        List extensionList = prot.getExtensions();
                        
                        for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                            Extension extension = (Extension) extensionList.get(extIndex);
                            
                            if (extension.getName().equals("Locale")) {
                                String localeValue = extension.getValue();
                                
                                if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage.equals(localeValue)) {
                                    prototype = prot;
                                    break;
                                } else if (getLocale(localeValue).getLanguage().equals(strLanguage)) {
                                    prototype = prot;
                                    break;
                                }
                            }
                        }
                        
                        if (prototype != null) {
                        	return prototype;
                        }
                    }
                }
            } catch (MdException exc) {
                throw exc;
            } catch (RemoteException re) {
                m_MdFactory.getUtil().printStackTrace(re);
            }
        }
        
        return prototype;
    }
    
    /**
     * Searches for the Prototype in the PrototypesList corresponding
     * to the specified attribute value pair.
     * 
     * @param omiConnection This is the OMI connection to use for queries.
     * @param strValue The configuration value.
     * @param strReposId The context id.
     * @param strMetadataType The metadata type.
     * @param locale The current locale.
     * @param store The store object to use for the query.
     * @return Prototype The Prototype grabbed.
     * @throws MdException
     * @throws RemoteException
     */
    static public Prototype getPrototypeByIdentifier(IOMI omiConnection, String strValue, String strReposId, String strMetadataType, Locale locale, MdStore store) throws MdException, RemoteException {
        String strAssociation = PROTOTYPE_PROPERTIES_ASSOC;
        String strAttribute = CLASS_IDENTIFIER;
        
        if (strMetadataType == null) {
        	return null;
        }
        
        if(strMetadataType.equalsIgnoreCase("DatabaseSchema")) {
        	// DatabaseSchema Prototype
            strAssociation = EXTENSION_ASSOC;
            strAttribute = SERVERCLASSIDENTIFIER;
        } else if(strMetadataType.equalsIgnoreCase("SASLibrary")) {
        	// These two engine values are found through DatabaseSchema-style Extensions lookup
        	// even though the type is SASLibrary. The general search then takes the OwningObject
        	// path because the attribute is ServerClassIdentifier.
        	if (strValue.equalsIgnoreCase("DB2UNXPC") || strValue.equalsIgnoreCase("DB2OS390")){
        		 // DBSchema Prototype
                strAssociation = EXTENSION_ASSOC;
                strAttribute = SERVERCLASSIDENTIFIER;
        	}else{
        	    // SASLibrary Prototype
                strAttribute = ENGINE;
        	}
        }
        
        return getPrototypeByIdentifier(omiConnection, strAssociation, strAttribute, strValue, strReposId, strMetadataType, locale, store);
    }

    /**
     * Searches for the Prototype in the PrototypesList corresponding
     * to the specified attribute value pair. Overloaded version for MdFactory
     * 
     * @param m_MdFactory The MdFactory to use.
     * @param strValue The configuration value.
     * @param strReposId The context.
     * @param strMetadataType The metadata type.
     * @param locale The current Locale.
     * @param store The store object for the Query.
     * @return Prototype The prototype grabbed.
     * @throws MdException
     * @throws RemoteException
     */
    static public Prototype getPrototypeByIdentifier(MdFactory m_MdFactory, String strValue, String strReposId, String strMetadataType, Locale locale, MdStore store) throws MdException, RemoteException {
        String strAssociation = PROTOTYPE_PROPERTIES_ASSOC;
        String strAttribute = CLASS_IDENTIFIER;
        
        if (strMetadataType == null) {
        	return null;
        }
        
        if(strMetadataType.equalsIgnoreCase("DatabaseSchema")) {
        	// DatabaseSchema Prototype
            strAssociation = EXTENSION_ASSOC;
            strAttribute = SERVERCLASSIDENTIFIER;
        } else if(strMetadataType.equalsIgnoreCase("SASLibrary")) {
        	if (strValue.equalsIgnoreCase("DB2UNXPC") || strValue.equalsIgnoreCase("DB2OS390")){
        		 // DBSchema Prototype
                strAssociation = EXTENSION_ASSOC;
                strAttribute = SERVERCLASSIDENTIFIER;
        	}else{
        	    // SASLibrary Prototype
                strAttribute = ENGINE;
        	}
        }
        
        return getPrototypeByIdentifier(m_MdFactory, strAssociation, strAttribute, strValue, strReposId, strMetadataType, locale, store);
    }
    
    /**
     * Reads a property bundle file and appends its contents as a TextStore element to the parent node.
     * 
     * @param fileName The name of the file.
     * @param doc The XML Document used to add the property bundle.
     * @param parent The parent Node of this bundle.
     * @throws MdException
     * @throws FileNotFoundException
     * @throws IOException
     */
	public static void addPropertyBundleNode(String fileName, Document doc, Node parent)
    	throws MdException, FileNotFoundException, IOException
    {
        String temp = fileName.substring(0, fileName.indexOf(".properties"));
        
        if (temp.indexOf("_") == -1) {
        	throw new MdException(bundle.getString("PrototypeUtil.InvalidPropertyBundleFileName.txt"));
        }

        // The locale is everything after the first "_" of the base name. For example
        // "Server_en_US.properties" gives "en_US". A file name with an underscore in its directory
        // part would split there instead.
        String locale = temp.substring(temp.indexOf("_") + 1);
        StringBuffer fileContents = new StringBuffer();
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        
        // ready() ends the loop when no more input is buffered. A trailing line is still stored
        // followed by a marker, e.g. "a=1[LINE_BREAK]b=2[LINE_BREAK]".
        while (reader.ready()) {
        	fileContents.append(reader.readLine() + BUNDLE_LINE_BREAK);
        }
        
        Element textStore = doc.createElement("TextStore");
        textStore.setAttribute("Name", locale);
        textStore.setAttribute("TextRole", "PropertyBundle");
        textStore.setAttribute("TextType", "PlainText");
        textStore.setAttribute("StoredText", fileContents.toString());
        parent.appendChild(textStore);
    }
    
    /**
     * This method returns the display string (ie. a nice displayable string)
     * to the corresponding text key. If no translation is found, the text key
     * is returned.
     *
     * @param value This is the string to be converted.
     * @return String The converted string.
     */
    public static String getDisplayString(String value) {
    	return getDisplayString(value, null);
    }
    
    /**
     * This method returns the display string (ie. a nice displayable string)
     * to the corresponding text key. If no translation is found, the text key
     * is returned.
     *
     * @param value This is the string to be converted.
     * @param prototype This prototype may contain XML strings. If the prototype 
     *		contains xml strings the value should be present in the bundle, otherwise
     *		the xml key is returned
     * @return String The converted string.
     */
    public static String getDisplayString(String value, Prototype prototype) {
    	return getDisplayString(value, false, prototype);
    }
    
    /**
     * This method returns the display string (ie. a nice displayable string)
     * to the corresponding text key. If no translation is found, the text key
     * is returned.
     *
     * @param value This is the string to be converted.
     * @param includeMnemonics Flag (true/false) for including mnemonics.
     * @return String - The converted string.
     */
    public static String getDisplayString(String value, boolean includeMnemonics) {
    	return getDisplayString(value, includeMnemonics, null);
    }
    
    /**
     * This method returns the display string (ie. a nice displayable string)
     * to the corresponding text key. If no translation is found, the text key
     * is returned.
     *
     * @param value This is the string to be converted.
     * @param includeMnemonics Flag (true/false) for including mnemonics.
     * @param prototype This prototype may contain XML strings. If the prototype 
     *		contains xml strings the value should be present in the bundle, otherwise
     *		the xml key is returned
     * @return String - The converted string.
     */
    public static String getDisplayString(String value, boolean includeMnemonics, Prototype prototype) {
    	
    	if (value == null || value.length() == 0 || value.indexOf(XML_KEY) == -1) {
    		return value;
    	}
    	
    	// this prototype may contain XML descriptions
    	if (prototype != null) {
    		try {
    			List notes = prototype.getNotes();
    			String bundleName = null;
    			
    			for (int i = 0; i < notes.size(); i++) {
    				if (((TextStore) notes.get(i)).getTextRole().equals("PropertyBundle")) {
    					// Cached bundle files are named after the FQID with dots removed plus the
    					// note's locale. For example "A5ABCDEF.AB000001" with "en" gives
    					// "A5ABCDEFAB000001_en.properties".
    					bundleName = prototype.getFQID().replaceAll("\\.", ""); // remove dots
    					TextStore textStore = (TextStore) notes.get(i);
    					File tempFile = new File(getResourceTemplateBundlesDir(), bundleName + "_" + textStore.getName() + ".properties");
    					
    					if (!tempFile.exists()) {
    						writePropertyBundle(textStore.getStoredText(), tempFile, prototype);
    					} else {
    						BufferedReader reader = new BufferedReader(new FileReader(tempFile));
    						
    						if (reader.ready()) {
    							String firstLine = reader.readLine();
    							
    							// The first line of a cached file records the prototype's
    							// MetadataUpdated stamp. A matching stamp means the file is
    							// current and is reused as is.
    							if (firstLine.equals("#MetadataUpdated:" + prototype.getMetadataUpdated())) {
    								// the metadata for the bundle has not changed so we are good to go
    								reader.close();
    								continue;
    							}
    							
    							// A stale file is replaced. An existing but empty file fails
    							// ready() and is kept unchanged.
    							tempFile.delete();
    							writePropertyBundle(textStore.getStoredText(), tempFile, prototype);
    						}
    						
    						reader.close();
    					}
    				}
    			}
    			
    			// bundleName is set only when at least one PropertyBundle note exists. The class
    			// loader reaches the cached files, and the resource bundle then picks the locale
    			// variant by its usual rules.
    			if (bundleName != null) {
    				URL[] urls = { getResourceTemplateBundlesDir().toURL() };
    				URLClassLoader tempClassLoader = new URLClassLoader(urls, PrototypeUtil.class.getClassLoader());
    				WAdminResource tempBundle = new WAdminResource(bundleName, tempClassLoader);
    				String tempString = tempBundle.getRawString(value);
    				
    				if (tempString != null) {
    					if (includeMnemonics) {
    						return tempString;
    					} else {
    						return Util.getDisplayLabel(tempString);
    					}
    				}
    			}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    	
    	String displayString = value;
    	
    	if (value != null && value.length() > 0) {
            if (value.indexOf(XML_KEY) > -1) {
            	displayString = resBundle.getString(value);
            }
            else {
            	displayString = value;
            }
        }
        
        // Without mnemonics the label goes through Util.getDisplayLabel before it is returned.
        if (includeMnemonics) {
            return displayString;
        }
        else {
            return Util.getDisplayLabel(displayString);
        }
    }
    
    /**
     * 
     * @param bundle The bundle String to write out
     * @param outputFile File to write property bundle to
     * @param prototype The prototype whose update time is written to the first line
     * @throws RemoteException
     * @throws IOException
     */
    private static void writePropertyBundle(String bundle, File outputFile, Prototype prototype) throws RemoteException, IOException {
        PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(outputFile)));
        out.println("#MetadataUpdated:" + prototype.getMetadataUpdated());
        
        // Splits on the escaped marker, undoing the joining done in addPropertyBundleNode.
        // String.split drops trailing empty pieces, so the final marker does not add a blank line.
        String[] lines = bundle.split(BUNDLE_LINE_BREAK_PARSE);
        
        for (int j = 0; j < lines.length; j++) {
            out.println(lines[j]);
        }
        
        out.close();
    }
    
    /**
     * The place where the bundles should be written out to
     * @return the directory of the bundle location
     */
    private static File getResourceTemplateBundlesDir() {
        String appData = Workspace.getAppDataPath();
        String separator = System.getProperty("file.separator");                                  // ex. $HOME/SAS/ResourceTemplateBundles/9.2
        String environmentLocation = appData + separator + "SAS" + separator + "ResourceTemplateBundles" + separator + "9.2";
        
        // unix env
        if (separator.equals("/")) {                                                            // ex. $HOME/.SASAppData/ResourceTemplateBundles/9.2
        	environmentLocation = appData + separator + ".SASAppData" + separator + "ResourceTemplateBundles" + separator + "9.2";
        }
        
        File bundlesDir = new File(environmentLocation);
        
        if (!bundlesDir.exists()) {
        	bundlesDir.mkdirs();
        }
        
        return bundlesDir;
    }
	
	/**
	 * Delete the resource template prototypes of the given template type in the repository
     * 
     * @param m_Factory This is the MD Factory for our queries.
     * @param repos The current repository.
     * @param templateType The type of template to delete.
     * @throws MdException
     * @throws RemoteException
	 */
	static public boolean deleteTemplates(MdFactory m_Factory, Repository repos, String templateType)
					throws MdException, RemoteException {
		
		String reposId = null;
		List m_protoList = null;

		reposId = repos.getFQID();
		if(reposId != null) {
		
			try {
				m_protoList = populateTemplateList( m_Factory, reposId, templateType);
			} 
			catch (MdException exc) {
				// The MdException is rebuilt with a prefixed message, so the original exception is
				// not chained.
				throw new MdException("Error populating template list " + "Cause: " + exc.getLocalizedMessage());
				
			}
			catch (RemoteException re) {
				throw re;
			}
			
			if (m_protoList == null) {
				return false;
			} 
			
			if (m_protoList.isEmpty()) {
				return true;
			}
			
			// The list already holds only the prototypes of the requested type, so each known
			// type, compared case-insensitively, reaches the delete.
			if (templateType.equalsIgnoreCase(ALL_TEMPLATES) || templateType.equalsIgnoreCase(GENERIC_TEMPLATE)
					|| templateType.equalsIgnoreCase(NONGENERIC_TEMPLATE)) {
				return deleteAllTemplates(m_Factory, reposId,m_protoList);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @param factory The MdFactory to use for the query.
	 * @param reposId The context to use for the query.
	 * @param protoList The list of prototypes to delete.
	 * @return always true.
     * @throws RemoteException
	 */

	private static boolean deleteAllTemplates(MdFactory factory, String reposId, List protoList)
					throws RemoteException {
		String deletelist = "";
		String request = "";
		
		for (int index = 0; index < protoList.size(); index++ ) {
			Prototype item = (Prototype)protoList.get(index);
			if (item != null) {
				deletelist = "<Prototype Id=\"" + item.getFQID() + "\" TemplateName=\"ResourceTemplate\"/>";
				
				String strDeleteTemplate = bundle.getString("PrototypeUtil.DeleteTemplate.notrans");
				String options = "<Options>" + strDeleteTemplate + "</Options>";
				String flags = "<Flags>402654212</Flags>" + "<ns>SAS</ns>";
				
				request = "<DeleteMetadata>" + "<Metadata>" + deletelist + "</Metadata>" + flags + options
				+ "</DeleteMetadata>";
		
				try {
					factory.getOMIUtil().DoRequest(request, false);
				}
				catch (MdException e)	{
					e.printStackTrace();
				}
			}
		}
		return true;
	}
	
	/**
	 * 
	 * @param m_Factory The MdFactory to use for the query.
	 * @param reposId The context to use for the query.
	 * @param templateType The type of templates to grab.
     * @throws MdException
     * @throws RemoteException
	 */
	private static List populateTemplateList(MdFactory m_Factory, String reposId, String templateType)
					throws MdException, RemoteException {

		List prototypesList = null;
        
        String strType = bundle.getString("Prototype.Type.notrans");
        String strTemplate = bundle.getString("PrototypeUtil.Template.notrans");
        String strSelect = bundle.getString("PrototypeUtil.Select.notrans");
        
        String strOptions = strTemplate + strSelect;
        int flags = 396;

        // The query runs in a new object store from the factory, not in a caller's store.
        List objectList = m_Factory.getOMIUtil().getMetadataObjectsSubset(m_Factory.createObjectStore(), reposId, strType, flags, strOptions);

        if (prototypesList == null) {
            prototypesList = new Vector();
		}
        
        for (int k = 0; k < objectList.size(); k++) {
			Prototype prot = (Prototype) objectList.get(k);
			List extensionList = prot.getExtensions(false);
        
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension) extensionList.get(extIndex);
                
                if (extension.getName().equals("Locale")) {
                    String localeValue = extension.getValue();
                    
                	if (templateType.equalsIgnoreCase(GENERIC_TEMPLATE)) {
                        if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE)) {
                            prototypesList.add(prot);
                            // break stops after the first Locale extension that matches, so a
                            // prototype is added at most once.
                            break;
                        }
                	}
                	else if (templateType.equalsIgnoreCase(NONGENERIC_TEMPLATE)) {
                		if (!localeValue.equalsIgnoreCase(GENERIC_TEMPLATE)) {
		            		prototypesList.add(prot);
		            		break;
						}
                	}
                	else if (templateType.equalsIgnoreCase(ALL_TEMPLATES)) {
                   		prototypesList.add(prot);
                   		break;
               	    }
                }
            }
        }
		return prototypesList;
	}
	
	/**
     * Returns all the subgroups under the PropertyGroup provided. This is a
     * recursive call.
     *
     * @param group The group object.
     * @return List A list of subgroups.
     * @throws MdException
     * @throws RemoteException
     */
	public static List getAllGroupsRecursive(PropertyGroup group) throws MdException, RemoteException	{
		List groupList = new Vector();
        List subgroupList = group.getSubpropertyGroups();
        groupList.addAll(subgroupList);
        
        for (int i = 0; i < subgroupList.size(); i++) {
            PropertyGroup subgroup = (PropertyGroup) subgroupList.get(i);
            groupList.addAll(getAllGroupsRecursive(subgroup));
        }
        
        return groupList;
    }
	
	/**
     * Returns all the Properties associated with the PropertyGroup provided and
     * all of its containing subgroups. This is a recursive call.
     *
     * @param group The group object.
     * @return List A list of specified properties.
     * @throws MdException
     * @throws RemoteException
     */
	public static List getAllPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException	{
        List propertiesList = new Vector();
        propertiesList.addAll(group.getGroupedProperties());
        List groupsList = getAllGroupsRecursive(group);
        
        for (int groupIndex = 0; groupIndex < groupsList.size(); groupIndex++) {
            PropertyGroup subgroup = (PropertyGroup) groupsList.get(groupIndex);
            propertiesList.addAll(subgroup.getGroupedProperties());
        }
        
        return propertiesList;
    }
	
	/**
     * Returns all the required Properties associated with the PropertyGroup provided and
     * all of its containing subgroups. This is a recursive call.
     *
     * @param group The group object.
     * @return List A list of specified required properties.
     * @throws MdException
     * @throws RemoteException
     */
	public static List getAllRequiredPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException	{
		List requiredPropertiesList = new Vector();
        List propertiesList = getAllPropertiesRecursive(group);
        
        for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
            AbstractProperty ap = (AbstractProperty) propertiesList.get(propIndex);
            
            if (ap.getIsRequired() == 1) {
            	requiredPropertiesList.add(ap);
            }
        }
        
        return requiredPropertiesList;
	}
	
	/**
     * Returns whether or not all of the properties and inner property groups of the property group provided are expert
     * property groups.
     *
     * @param group The group object.
     * @return boolean True = the source is an advanced group.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean isGroupEntirelyExpert(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsExpert = true;
		List propertiesList = group.getGroupedProperties();
        AbstractProperty property = null;
			
        for (int i = 0; i < propertiesList.size(); i++) {
            property = (AbstractProperty) propertiesList.get(i);
            
            // Association properties carry no expert flag that counts here, so they are skipped
            // and cannot make the group non-expert.
            if (property instanceof AssociationProperty) {
            	continue;
            }
            else if (property instanceof AttributeProperty) {
            	AttributeProperty ap = (AttributeProperty) property;
            	bIsExpert = (ap.getIsExpert() == 1);
            }

            if (property instanceof Property) {
            	Property p = (Property) property;
            	bIsExpert = (p.getIsExpert() == 1);
            }
            
	    	if (!bIsExpert) {
	    		return false;
	    	}
        }
        
        // Check for more advanced subgroups
        List subgroupList = group.getSubpropertyGroups();
        
        for (int j = 0; j < subgroupList.size(); j++) {
        	PropertyGroup subgroup = (PropertyGroup) subgroupList.get(j);
        	bIsExpert = isGroupEntirelyExpert(subgroup);

        	if (!bIsExpert) {
        		return false;
    		}
        }

    	return true;
	}
	
	/**
     * Returns whether or not the provided property group contains at least one visible property
     * or contains an inner property group with at least one visible property -- i.e., this
     * looks in the property group provided and all of its sub-property groups, if any, (etc.)
     *
     * @param group The group object.
     * @return boolean True= If the group has at least one visible property.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean hasVisibleProperty(PropertyGroup group) throws MdException, RemoteException
	{
		boolean bIsVisible = false;
		List propertiesList = group.getGroupedProperties();
        AbstractProperty property = null;
			
        for (int i = 0; i < propertiesList.size(); i++)
        {
            property = (AbstractProperty) propertiesList.get(i);
            
            if (property instanceof AssociationProperty)
            {
            	continue;
            }
            else if (property instanceof AttributeProperty)
            {
            	AttributeProperty ap = (AttributeProperty) property;
            	bIsVisible = (ap.getIsVisible() == 1);
            }

            if (property instanceof Property)
            {
            	Property p = (Property) property;
            	bIsVisible = (p.getIsVisible() == 1);
            }
                
	    	if (bIsVisible)
	    	{
	    		return true;
	    	}
        }
        
        // Check for more advanced subgroups
        List subgroupList = group.getSubpropertyGroups();
        
        for (int j = 0; j < subgroupList.size(); j++)
        {
        	PropertyGroup subgroup = (PropertyGroup) subgroupList.get(j);
        	
        	bIsVisible = hasVisibleProperty(subgroup);

        	if (bIsVisible)
        	{
        		return true;
    		}
        }

    	return false;
	}
	
	/**
     * Returns whether or not the provided property group contains at least one specified
     * property that HAS REQUIRED ATTRIBUTE SPECIFIED -- i.e., a property with the IsRequired
     * flag set to E_TRUE. Only the properties directly in the provided group are examined.
     *
     * @param group The group object.
     * @return boolean True = If the group has at least one specified required property.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean hasARequiredValuePropertySpecified(PropertyGroup group) throws MdException, RemoteException
	{
		boolean bIsRequiredValueSpecified = false;
		List propertiesList = group.getGroupedProperties();
        AbstractProperty property = null;
			
        for (int i = 0; i < propertiesList.size(); i++)
        {
            property = (AbstractProperty) propertiesList.get(i);
            
            bIsRequiredValueSpecified = (property.getIsRequired() == 1);
            
	    	if (bIsRequiredValueSpecified)
	    	{
	    		return true;
	    	}
        }

    	return false;
	}
	
	/**
     * Returns whether or not the provided property group contains at least one specified
     * property that HAS EXPERT ATTRIBUTE SPECIFIED -- i.e., a property with the IsExpert
     * flag set to E_TRUE. Only the properties directly in the provided group are examined.
     *
     * @param group The group object.
     * @return boolean True= If the group has at least one specified expert property.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean hasAnExpertPropertySpecified(PropertyGroup group) throws MdException, RemoteException
	{
		boolean bIsExpertSpecified = false;
		List propertiesList = group.getGroupedProperties();
        AbstractProperty property = null;
			
        for (int i = 0; i < propertiesList.size(); i++)
        {
            property = (AbstractProperty) propertiesList.get(i);

            bIsExpertSpecified = (property.getIsExpert() == 1);
            
	    	if (bIsExpertSpecified)
	    	{
	    		return true;
	    	}
        }

    	return false;
	}
	
	/**
     * Returns whether or not the provided property group contains at least one specified
     * property that HAS VISIBLE AND EXPERT ATTRIBUTES SPECIFIED -- i.e., a property with the IsVisible
     * and IsExpert flags set to E_TRUE. Only the properties directly in the provided group are examined.
     *
     * @param group The group object.
     * @return boolean True= If the group has at least one specified visible and expert property.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean hasAVisibleExpertPropertySpecified(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsVisibleExpertSpecified = false;
		List propertiesList = group.getGroupedProperties();
        AbstractProperty property = null;
			
        for (int i = 0; i < propertiesList.size(); i++) {
            property = (AbstractProperty) propertiesList.get(i);

            bIsVisibleExpertSpecified = (property.getIsVisible() == 1 && property.getIsExpert() == 1);
            
	    	if (bIsVisibleExpertSpecified) {
	    		return true;
	    	}
        }

    	return false;
	}
	
	/**
     * Returns whether or not the provided property group contains at least one property
     * that HAS DEFAULT VALUE SPECIFIED.
     * 
     * @param group The group object.
     * @return boolean True= If the group has at least one property with a defult value defined.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean hasADefaultValuePropertySpecified(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsDefaultValueSpecified = false;
		List propertiesList = group.getGroupedProperties();
        AbstractProperty property = null;
			
        for (int i = 0; i < propertiesList.size(); i++) {
            property = (AbstractProperty) propertiesList.get(i);
            
            if (property instanceof AssociationProperty) {
            	continue;
            }
            
            else if (property instanceof AttributeProperty) {
            	AttributeProperty ap = (AttributeProperty) property;
            	bIsDefaultValueSpecified = (ap.getDefaultValue().length() > 0);
            }
            
            if (property instanceof Property) {
            	Property p = (Property) property;
	        	bIsDefaultValueSpecified = (p.getDefaultValue().length() > 0);
            }
                
	    	if (bIsDefaultValueSpecified) {
	    		return true;
	    	}
        }
        
        // Check for more advanced subgroups
        List subgroupList = group.getSubpropertyGroups();
        
        for (int j = 0; j < subgroupList.size(); j++) {
        	PropertyGroup subgroup = (PropertyGroup) subgroupList.get(j);
        	
        	bIsDefaultValueSpecified = hasADefaultValuePropertySpecified(subgroup);

        	if (bIsDefaultValueSpecified) {
        		return true;
    		}
        }

    	return false;
	}
	
	/**
     * Returns whether or not the provided property group should beshown on the primary custom view group 
     * or in the advanced custom view group (i.e. has "Customizer" propertyname case insensitive & is a top
     * level property group.
     *
     * @param group The group object.
     * @return boolean True= If this group should be shown on the primary custom view group.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean isPrimaryCustomViewGroup(PropertyGroup group) throws MdException, RemoteException {
		return  (containsCustomizer(group) && isPrimaryPropertyGroup(group));
	}
	
	/**
     * Returns whether or not the provided property group should be embedded on the primary custom view group 
     * via an advanced tab page (i.e. has "Customizer" propertyname case insensitive & it contains expert properties)
     *
     * @param group The group object.
     * @return boolean True= If this group should be embedded on the primary custom view group via an advanced tab page.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean isSimpleCustomViewGroup(PropertyGroup group) throws MdException, RemoteException {
		return (containsCustomizer(group) && !(isGroupEntirelyExpert(group)));
	}
	
	/**
     * Returns whether or not the provided property group should be shown on the primary custom view group 
     * or in the advanced custom view group (i.e. has "Customizer" propertyname case insensitive & it is
     * entirely expert properties.
     *
     * @param group The group object.
     * @return boolean True= If this group should be shown on the advanced custom view group.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean isAdvancedCustomViewGroup(PropertyGroup group) throws MdException, RemoteException {
		return (containsCustomizer(group) && (isGroupEntirelyExpert(group)));
	}
	
	/**
     * Returns whether or not the provided property group is a top level property group
     *
     * @param group The group object.
     * @return boolean True= If the group is a top level property group.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean isPrimaryPropertyGroup(PropertyGroup group) throws MdException, RemoteException {
		// Compares references, so it is true only when the group has no parent and
		// getPrimaryPropertyGroup hands back the same object.
		return (group == getPrimaryPropertyGroup(group));
	}
	
	/**
     * Returns whether or not the provided property group has customizers or contains a "Customizer" property.
     *
     * @param group The group object.
     * @return boolean True= If the group has customizers or contains a "Customizer" property.
     * @throws MdException
     * @throws RemoteException
     */
	public static boolean containsCustomizer(PropertyGroup group) throws MdException, RemoteException {
		// Customizers can be listed explicitly or given as a property named "Customizer"; either
		// one counts.
		return (group.getCustomizers().size() > 0 || newCustomizerFormatExists(group));
	}
	
	/**
	 * Returns the primary property group given a subpropertygroup
	 *
	 * @param group The group object.
	 * @return PropertyGroup The top level property group parent.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static PropertyGroup getPrimaryPropertyGroup(PropertyGroup group) throws MdException, RemoteException {
		PropertyGroup parentGroup = group.getParentGroup();
		return (parentGroup == null ? group : getPrimaryPropertyGroup(parentGroup)); 
	}
	
	/**
	 * @param group The group object.
	 * @return Returns all expert required properties associated with the given group.
     * @throws MdException
     * @throws RemoteException
	 */
	public static List getAllExpertRequiredPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException	{
		List expertRequiredPropertiesList = new Vector();
        List propertiesList = getAllExpertPropertiesRecursive(group);
        
        for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
            AbstractProperty ap = (AbstractProperty) propertiesList.get(propIndex);
            
            if (ap.getIsRequired() == 1) {
            	expertRequiredPropertiesList.add(ap);
            }
        }
        
        return expertRequiredPropertiesList;
	}
	
	/**
	 * @param group The group object.
	 * @return Returns all simple properties associated with the given group.
     * @throws MdException
     * @throws RemoteException
	 */
	public static List getAllSimplePropertiesRecursive(PropertyGroup group) throws MdException, RemoteException {
		List simplePropertiesList = new Vector();
        List propertiesList = getAllPropertiesRecursive(group);
        
        for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
            AbstractProperty ap = (AbstractProperty) propertiesList.get(propIndex);
            
            // A property counts as simple only when IsExpert is exactly 0; other values fall into
            // neither this list nor the expert list.
            if (ap.getIsExpert() == 0) {
            	simplePropertiesList.add(ap);
            }
        }
        
        return simplePropertiesList;
	}
	
	/**
	 * @param group The group object.
	 * @return Returns all expert properties associated with the given group.
     * @throws MdException
     * @throws RemoteException
	 */
	public static List getAllExpertPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException {
		List expertPropertiesList = new Vector();
        List propertiesList = getAllPropertiesRecursive(group);
        
        for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
            AbstractProperty ap = (AbstractProperty) propertiesList.get(propIndex);
            
            if (ap.getIsExpert() == 1) {
            	expertPropertiesList.add(ap);
            }
        }
        
        return expertPropertiesList;
	}
	
	/**
     * Makes a copy of the populated Property object and its dependent objects.
     * 
     * @param populatedProperty - the property to be copied.
     * @param store The MdObjectStore to which the object will be saved.
     * @param reposID The repository ID of the object.
     * @return Property - the newly created Property.
	 * @throws MdException A metadata model exception.
	 * @throws RemoteException A RMI exception.
	 */
	public static Property createProperty(Property populatedProperty, MdObjectStore store, String reposID)
												throws MdException, RemoteException {
		// reposID.substring(9) drops the 9-character prefix. For example "A0000001.A5ABCDEF"
		// becomes "A5ABCDEF". A shorter id throws.
		Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject( store, null, "Property", "Property", reposID.substring(9) );
		property.setName(populatedProperty.getName(), 1);
		property.setPropertyName(populatedProperty.getPropertyName(), 1);
		property.setDelimiter(populatedProperty.getDelimiter(), 1);
		property.setUseValueOnly(populatedProperty.getUseValueOnly(), 1);
		property.setDefaultValue(populatedProperty.getDefaultValue(), 1);
		
		PropertyType type = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject( store, null, "PropertyType", "PropertyType", reposID.substring(9) );

		PropertyType populatedType = populatedProperty.getOwningType();
		type.setName(populatedType.getName(), 1);
		type.setSQLType(populatedType.getSQLType(), 1);
		
		if (populatedType.getStoredConfiguration() != null) {
			TextStore text = (TextStore) Workspace.getMdFactory().createComplexMetadataObject( store, null, "TextStore", "TextStore", reposID.substring(9) );
			TextStore populatedText = (TextStore)populatedType.getStoredConfiguration();
			text.setName(populatedText.getName(), 1);
			text.setTextRole(populatedText.getTextRole(), 1);
			text.setTextType(populatedText.getTextType(), 1);
			text.setStoredText(populatedText.getStoredText(), 1);
			type.setStoredConfiguration(text);
		}
		
		// The copy gets its own PropertyType instead of sharing the populated one, so deleting
		// either property does not remove the other's type.
		property.setOwningType(type);
		
		return property;
	}
	
	/**
     * Deletes the given property and all associated metadata objects.
     * 
     * @param property - the Property to be deleted.
     * @throws MdException A metadata model exception.
     * @throws RemoteException remote exception
	 */
	public static void deleteProperty(Property property) throws MdException, RemoteException {
		List lstObjects = new ArrayList(1);
		lstObjects.add(property);
		
		PropertyType type = property.getOwningType();
		
		if (type != null) {
			lstObjects.add(type);
			
	    	if (type.getStoredConfiguration() != null) {
	    		Text text = type.getStoredConfiguration();
				lstObjects.add(text);
	    	}
		}
		
		for (int index = 0; index < lstObjects.size(); index++) {
	    	Root object = (Root) lstObjects.get(index);
            object.delete();
		}
	}
	
	/**
     * Returns whether or not the property is of a type that should use an integral edit control.
     * 
     * @param property - the property to be examined
     * @return boolean - Boolean: true if the property edit should be Total (misnomer, just integers)
     * @throws MdException A metadata model exception.
     * @throws RemoteException A RMI exception.
	 */
	public static boolean isIntegralType(AbstractProperty property) throws MdException, RemoteException {
		boolean bIsIntegralType = false;
		
		// Only AttributeProperty and Property carry an owning type here; any other property kind
		// returns false.
		if ((property instanceof AttributeProperty) && 
	    	((((AttributeProperty) property).getOwningType().getSQLType() == Types.INTEGER)
			|| (((AttributeProperty) property).getOwningType().getSQLType() == Types.BIT))) {
	    		bIsIntegralType = true;
		}
			
		if ((property instanceof Property) && 
	    	((((Property) property).getOwningType().getSQLType() == Types.INTEGER)
			|| (((Property) property).getOwningType().getSQLType() == Types.BIT))) {
	    		bIsIntegralType = true;
		}
	
		return bIsIntegralType;
	}
	
	/**
     * Returns whether or not the property is of a type that should use a boolean edit control.
     * 
     * @param property - the property to be examined
     * @return boolean - Boolean: true if the property is boolean
     * @throws MdException A metadata model exception.
     * @throws RemoteException A RMI exception.
	 */
	public static boolean isBooleanType(AbstractProperty property) throws MdException, RemoteException {
		boolean bIsBooleanType = false;
			
		if ((property instanceof AttributeProperty) && 
	    	(((AttributeProperty) property).getOwningType().getSQLType() == Types.BIT)) {
	    		bIsBooleanType = true;
		}
			
		if ((property instanceof Property) && 
	    	(((Property) property).getOwningType().getSQLType() == Types.BIT)) {
	    		bIsBooleanType = true;
		}
	
		return bIsBooleanType;
	}
	
	/**
     * Returns true if any property in the group matches the case-insensitive "Customizer"
     * 
     * @param group - the PropertyGroup that should be checked.
     * @return boolean - Returns true if any property in the group matches the case-insensitive "Customizer"
     * @throws MdException A metadata model exception.
     * @throws RemoteException A RMI exception.
	 */
	public static boolean newCustomizerFormatExists(PropertyGroup group) throws MdException, RemoteException {
		List lstProperties = group.getProperties();
		
		for (int propIndex = 0; propIndex < lstProperties.size(); propIndex++) {
			Property property = (Property) lstProperties.get(propIndex);

	        if (property.getPropertyName().equalsIgnoreCase(CUSTOMIZER_PROPERTYNAME)) {
	        	return true;
	        }
		}
		
		return false;
	}
}
