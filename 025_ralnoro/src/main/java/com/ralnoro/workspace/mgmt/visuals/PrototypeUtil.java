/*
 * Finds, installs, compares and removes resource-template prototypes held in a remote metadata
 * repository, and answers questions about their property groups. Lookups build XMLSELECT search
 * strings, send them through a factory's OMI utility, then choose among the returned prototypes by
 * their Locale extension, trying an exact locale first and the language second. Installing parses
 * an index XML file, finds Prototype entries whose chosen attribute matches, loads each named
 * file, fills in the repository id and sends it as a request; deleting either sends DeleteMetadata
 * requests or walks association graphs and deletes what it gathers. Values carrying the xml key
 * suffix become display text through a per-prototype property bundle cached on disk, with a header
 * line holding the prototype's update stamp. Most public operations come in pairs, one taking an
 * IOMI connection and working through the workspace's default factory, the other taking an
 * explicit MdFactory.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Every member is static, and the only shared state is the two resource bundles below, which are
 * created once when the class loads.
 */
public class PrototypeUtil {

    /**
     * Attribute names used as the search key in prototype lookups: CLASS_IDENTIFIER is the
     * default, and ENGINE or SERVERCLASSIDENTIFIER is chosen from the metadata type in the
     * six-argument getPrototypeByIdentifier overloads.
     */
    public static final String CLASS_IDENTIFIER = "ClassIdentifier";
    public static final String ENGINE = "Engine";
    public static final String SERVERCLASSIDENTIFIER = "ServerClassIdentifier";
    /**
     * Association names placed into the XMLSELECT path; passing PROTOTYPE_PROPERTIES_ASSOC also
     * switches the matched attributes from Name and Value to PropertyName and DefaultValue.
     */
    public static final String EXTENSION_ASSOC = "Extensions";
    public static final String PROTOTYPE_PROPERTIES_ASSOC = "PrototypeProperties";

    // Template type selectors
    public static final String GENERIC_TEMPLATE      = "Generic";
    /**
     * These are compared ignoring case against each prototype's Locale extension in
     * populateTemplateList; GENERIC_TEMPLATE is also the Locale value that marks a template as not
     * tied to any locale.
     */
    public static final String NONGENERIC_TEMPLATE   = "NonGeneric";
    public static final String ALL_TEMPLATES         = "All";

    /**
     * A value containing this suffix is treated as a bundle key by getDisplayString; any other
     * value is shown as it stands.
     */
    public static final String XML_KEY      = ".xmlKey";
    /**
     * Marker that replaces each newline inside stored bundle text: addPropertyBundleNode appends
     * it after every line it reads, and writePropertyBundle splits on it to restore the lines.
     */
    public static final String BUNDLE_LINE_BREAK = "[LINE_BREAK]";
	/**
	 * Regex form of the same marker, with the brackets escaped because String.split would
	 * otherwise read them as a character class.
	 */
	public static final String BUNDLE_LINE_BREAK_PARSE = "\\[LINE_BREAK\\]";

    // default template version assumed when none is stored
    private static final double DEFAULT_VERSION = 9.13;

    /**
     * Shared bundle used for xml-key display strings whenever no prototype-specific bundle yields
     * a value.
     */
    protected final static WAdminResource resBundle = new WAdminResource("com.ralnoro.workspace.visuals.res.PropertyBundle");
    /**
     * Bundle tied to this class; it supplies the index file path, query templates, the prototype
     * type name, the delete templates and the error text read by the methods below.
     */
    protected final static WAdminResource bundle = new WAdminResource(PrototypeUtil.class);

    /**
     * Parses a locale string by position rather than by delimiter: two letters of language, then,
     * after one skipped character, two letters of country, then, after another skipped character,
     * the rest as variant. For example "en_US_WIN" gives language en, country US and variant WIN,
     * and "fr" gives just fr. A string shorter than two characters, or one whose country part is
     * shorter than two, makes substring throw StringIndexOutOfBoundsException.
     */
    public static Locale getLocale(String retrievedLocale) {
        String language = retrievedLocale.substring(0, 2);

        Locale locale = new Locale(language);

        // Whatever follows the language; when it is empty the result stays language only.
        String tempLocale = retrievedLocale.substring(2);
        if (tempLocale.length() > 0) {
            // Drops the separator character, whatever it is, before reading the country.
            tempLocale = tempLocale.substring(1);
            String country = tempLocale.substring(0, 2);

            locale = new Locale(language, country);

            // Anything left after the country becomes the variant, again after skipping one
            // separator character.
            tempLocale = tempLocale.substring(2);
            if (tempLocale.length() > 0) {
                tempLocale = tempLocale.substring(1);
                String variant = tempLocale;
                locale = new Locale(language, country, variant);
            }
        }
        return locale;
    }

    /**
     * Decides whether this client can show the template behind root, returning false only when a
     * prototype is found and its version is higher than PropertiesPropertyView.getVersion(). The
     * prototype comes from root's using prototype, climbed to a top-level one by
     * getParentPrototype; when there is none, a Server, Library or DBSchema helper matching root's
     * runtime type looks for a deployed prototype. A root whose prototype cannot be resolved
     * counts as compatible.
     */
    public static boolean isPrototypeCompatible(Root root, Component context) throws MdException, RemoteException {
		boolean isCompatible = true;

		Prototype prototype = (Prototype)root.getUsingPrototype();
		if (prototype != null){
			// The object store id is a fixed prefix followed by the first eight characters of
			// root's FQID; each helper below gets the same string, and an FQID shorter than eight
			// characters makes substring throw.
			prototype = getParentPrototype(prototype, "A0000001." + root.getFQID().substring(0, 8));
		}
		// The fallbacks run only when the climb found nothing, and at most one branch applies,
		// picked by the runtime type of root.
		if (prototype == null && root instanceof ServerComponent) {
			Server server = new Server((MdObjectStore)root.getObjectStore(), "A0000001." + root.getFQID().substring(0, 8), (ServerComponent)root);
			prototype = server.getDeployedComponentPrototype(context);
		} else if (prototype == null && root instanceof SASLibrary) {
			Library library = new Library("A0000001." + root.getFQID().substring(0, 8), (SASLibrary)root, (MdObjectStore)root.getObjectStore());
			prototype = library.getDeployedDataPackagePrototype(context);
		} else if (prototype == null && root instanceof DatabaseSchema) {
			DBSchema schema = new DBSchema("A0000001." + root.getFQID().substring(0, 8), (DatabaseSchema)root, (MdObjectStore)root.getObjectStore());
			prototype = schema.getDatabaseSchemaPrototype(context);
		}

        if (prototype != null){
            boolean hasResourceTemplateVersion = false;
            // Groups are scanned in order for the first extension named ResourceTemplateVersion,
            // ignoring case; the first one found decides the result and both loops stop.
            List groupsList = prototype.getGroups();
            int groupsListSize = groupsList.size();

            for (int groupIndex = 0; groupIndex < groupsListSize; groupIndex++) {
                Group group = (Group)groupsList.get(groupIndex);
                List extensionsList = group.getExtensions();
                int extensionsListSize = extensionsList.size();
                for (int extIndex = 0; extIndex < extensionsListSize; extIndex++) {
                    Extension extension = (Extension)extensionsList.get(extIndex);
                    if (extension.getName().equalsIgnoreCase("ResourceTemplateVersion")) {
                        hasResourceTemplateVersion = true;
                        String template = extension.getValue();
                        try {
                            // Example: a stored "9.3" checked against a client version 9.2 gives
                            // incompatible, while equal versions stay compatible.
                            double version = Double.parseDouble(template);
                            if (PropertiesPropertyView.getVersion() < version) {
                                isCompatible = false;
                            }
                        } catch (NumberFormatException exc) {
                            // an unparseable version leaves the template compatible
                        }
                        break;
                    }
                }
                // Set only by the inner loop, so this ends the group scan as soon as one version
                // extension has been seen, parseable or not.
                if (hasResourceTemplateVersion == true) {
                    break;
                }
            }
            // With no version extension in any group, DEFAULT_VERSION is compared instead, so a
            // client below that number rejects templates that carry no version.
            if (hasResourceTemplateVersion == false) {
                double version = DEFAULT_VERSION;
                if (PropertiesPropertyView.getVersion() < version) {
                    isCompatible = false;
                }
            }
        }

        return isCompatible;
    }

    /**
     * Climbs from a prototype to a top-level one of type ServerContext, ServerComponent,
     * SASLibrary or DatabaseSchema by following known associations. Each recognized type names one
     * association and the target types to follow; the first matching associated prototype is
     * passed back into this method, and the result replaces the current one. When no rule applies,
     * the input is returned unchanged; null comes back only when reading the metadata type throws
     * RemoteException.
     */
    protected static Prototype getParentPrototype(Prototype prototype, String objectStoreId) {
        try {
			Prototype highLevelPrototype = (Prototype)prototype;
			// A top-level type is returned as is, which ends the recursion.
			if (highLevelPrototype.getMetadataType().equals("ServerContext") || highLevelPrototype.getMetadataType().equals("ServerComponent") || highLevelPrototype.getMetadataType().equals("SASLibrary") || highLevelPrototype.getMetadataType().equals("DatabaseSchema")){
				return highLevelPrototype;
            } else {
				try {
					// A LogicalServer climbs through the first ServerComponent in its
					// UsedByComponents association.
					if (highLevelPrototype.getMetadataType().equals("LogicalServer")){
						java.util.List associationList = highLevelPrototype.getAssociations();
						for (int assocIndex=0; assocIndex < associationList.size(); assocIndex++){
							AssociationProperty ap = (AssociationProperty)associationList.get(assocIndex);
							if (ap.getAssociationName().equals("UsedByComponents")){
								java.util.List assocPrototypesList = ap.getAssociatedPrototypes();
								for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++){
									Prototype prot = (Prototype)assocPrototypesList.get(apIndex);
									if (prot.getMetadataType().equals("ServerComponent")){
										highLevelPrototype = getParentPrototype(prot, objectStoreId);
										break;
									}
								}
								// Only the first association with the wanted name is examined,
								// whether or not it held a matching prototype.
								break;
							}
						}
					}
					// Connection types climb through the first ServerComponent in their
					// SourceConnections association.
					if (highLevelPrototype.getMetadataType().equals("TCPIPConnection") || highLevelPrototype.getMetadataType().equals("COMConnection") || highLevelPrototype.getMetadataType().equals("SASClientConnection") || highLevelPrototype.getMetadataType().equals("OpenClientConnection") || highLevelPrototype.getMetadataType().equals("Connection")){
						java.util.List associationList = highLevelPrototype.getAssociations();

						for (int assocIndex=0; assocIndex < associationList.size(); assocIndex++){
							AssociationProperty ap = (AssociationProperty)associationList.get(assocIndex);
							if (ap.getAssociationName().equals("SourceConnections")){
								java.util.List assocPrototypesList = ap.getAssociatedPrototypes();
								for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++){
									Prototype prot = (Prototype)assocPrototypesList.get(apIndex);
									if (prot.getMetadataType().equals("ServerComponent")){
										highLevelPrototype = getParentPrototype(prot, objectStoreId);
										break;
									}
								}
								break;
							}
						}
					}
					// A Transformation climbs through the first ServerComponent or LogicalServer
					// in InitProcesses; a LogicalServer reached this way is climbed further by the
					// recursive call.
					if (highLevelPrototype.getMetadataType().equals("Transformation")){
						java.util.List associationList = highLevelPrototype.getAssociations();
						for (int assocIndex=0; assocIndex < associationList.size(); assocIndex++){
							AssociationProperty ap = (AssociationProperty)associationList.get(assocIndex);
							if (ap.getAssociationName().equals("InitProcesses")){
								java.util.List assocPrototypesList = ap.getAssociatedPrototypes();
								for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++){
									Prototype prot = (Prototype)assocPrototypesList.get(apIndex);
									if (prot.getMetadataType().equals("ServerComponent") || prot.getMetadataType().equals("LogicalServer")){
										highLevelPrototype = getParentPrototype(prot, objectStoreId);
										break;
									}
								}
								break;
							}
						}
					}
					// A Tree climbs through the first LogicalServer in SoftwareTrees, which the
					// recursive call then resolves toward a ServerComponent.
					if (highLevelPrototype.getMetadataType().equals("Tree")){
						java.util.List associationList = highLevelPrototype.getAssociations();
						for (int assocIndex=0; assocIndex < associationList.size(); assocIndex++){
							AssociationProperty ap = (AssociationProperty)associationList.get(assocIndex);
							if (ap.getAssociationName().equals("SoftwareTrees")){
								java.util.List assocPrototypesList = ap.getAssociatedPrototypes();
								for (int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++){
									Prototype prot = (Prototype)assocPrototypesList.get(apIndex);
									if (prot.getMetadataType().equals("LogicalServer")){
										highLevelPrototype = getParentPrototype(prot, objectStoreId);
										break;
									}
								}
								break;
							}
						}
					}
				} catch (com.ralnoro.metadata.remote.MdException exc) {
					// Errors while climbing are reported or logged but not rethrown, and the
					// prototype reached so far is returned.
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
				} catch (RemoteException re) {
					Workspace.getDefaultLogger().error("", re);
				}
			}
			return highLevelPrototype;
        } catch (RemoteException re) {
			// A remote failure while reading the type goes to the workspace handler, and the
			// method then yields null.
			Workspace.handleRemoteException(re);
		}

		return null;
    }

    /**
     * Breadth-first closure over associations: starting from prototype, repeatedly adds every
     * prototype whose Associations list holds an association property that points at a prototype
     * already collected. prototypeList serves as both the result and the work queue, and the
     * contains checks keep each prototype and property once, so a cycle of associations still
     * ends. Both queries run against the starting prototype's object store; a metadata error is
     * shown, a remote error is logged, and the list gathered so far is returned.
     */
    protected static java.util.List getAssociatedPrototypesRecursive(Prototype prototype, String objectStoreId) {
        java.util.List assocPropertyList = new Vector();
        java.util.List prototypeList = new Vector();

        try {
            prototypeList.add(prototype);

           // The size is read again on each pass, so prototypes appended further down are visited
           // too.
           for (int i = 0; i < prototypeList.size(); i++){
                Prototype p = (Prototype)prototypeList.get(i);
                String strPrototypeID = p.getFQID();

                /* List of association properties that declare associations
                 * with this prototype. */
                String strAssocOptions = "<XMLSELECT search=\"*[AssociatedPrototypes/*[@Id='" + strPrototypeID + "']]\" />";
                int assocFlags = 392;
                // Marks where this pass's new properties begin, so the following loop expands only
                // those and not properties handled for earlier prototypes.
                int assocIndex = assocPropertyList.size();
                java.util.List assocObjectList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(prototype.getObjectStore(), objectStoreId, "AssociationProperty", assocFlags, strAssocOptions);
                for (int j = 0; j < assocObjectList.size(); j++){
                    AssociationProperty property = (AssociationProperty)assocObjectList.get(j);
                    // Relies on equals of the returned objects, so a property already found
                    // through an earlier prototype is not added or expanded twice.
                    if (!assocPropertyList.contains(property)){
                        assocPropertyList.add(property);
                    }
                }

                /* List of prototypes at the 'other end' of the
                 * association - ie. not this prototype. */
                for (int j = assocIndex; j < assocPropertyList.size(); j++){
                    AssociationProperty property = (AssociationProperty)assocPropertyList.get(j);

                    String strPropertyID = property.getFQID();

                    String strOptions = "<XMLSELECT search=\"*[Associations/*[@Id='" + strPropertyID + "']]\" />";
                    int flags = 392;
                    java.util.List objectList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(prototype.getObjectStore(), objectStoreId, "Prototype", flags, strOptions);
                    for (int k = 0; k < objectList.size(); k++){
                        Prototype prot = (Prototype)objectList.get(k);

                        // A prototype reached again through another association is skipped, which
                        // is what stops the walk once nothing new turns up.
                        if (!prototypeList.contains(prot)){
                            prototypeList.add(prot);
                        }
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error ("" , re);
        }

        return prototypeList;
    }

    /**
     * Collects the distinct locales of all templates: it queries every Extension named Locale
     * whose owner is a prototype of one of the four top-level types, and turns each non-generic
     * value into a Locale through getLocale. A value is skipped when an already collected Locale,
     * rebuilt as language_country_variant, matches it ignoring case, and the parsed Locale is
     * checked with contains as a second guard. Errors are logged, and the list, empty if the query
     * fails, is returned.
     */
    public static java.util.List getTemplateLocales(IOMI omiConnection, String objectStoreId, MdStore store) {
        java.util.List localesList = new ArrayList(0);

        // The template limits each returned Extension to its Name and its owning prototype's
        // MetadataType, the fields the search filter below tests.
        String structTemplate = "<TEMPLATES><Extension Name=\"\"><OwningObject><Prototype MetadataType=\"\"/></OwningObject></Extension></TEMPLATES>";
        String search = "<XMLSELECT search=\"Extension[@Name='Locale'][OwningObject/Prototype[@MetadataType='ServerContext' OR @MetadataType='ServerComponent' OR @MetadataType='SASLibrary' OR @MetadataType='DatabaseSchema']]\" />";
        int flags = 396;
        java.util.List resultList = null;

        String options = structTemplate + search;

        try {
            resultList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, objectStoreId, "Extension", flags, options, false);
            for (int i = 0; i < resultList.size(); i++) {
                boolean exists = false;
                Extension obj = (Extension)resultList.get(i);
                String localeExisting = obj.getValue();

                // Generic entries are not locales, so they are left out of the result.
                if (!localeExisting.equalsIgnoreCase(GENERIC_TEMPLATE)) {
                    for (int j = 0; j < localesList.size(); j++) {
                        Locale xisting = (Locale)localesList.get(j);
                        String existingLiteral = xisting.getCountry();
                        String existingLanguage = xisting.getLanguage();
                        String existingVariant = xisting.getVariant();
                        String existingToCompare = existingLanguage;
                        // Rebuilds the underscore form that getLocale parses, so a stored "en_US"
                        // matches a Locale built from "en_US"; a variant is appended only when a
                        // country is present.
                        if (existingLiteral != null && existingLiteral.length() > 0) {
                            existingToCompare = existingToCompare + "_" + existingLiteral;
                            if (existingVariant != null && existingVariant.length() > 0){
                                existingToCompare = existingToCompare + "_" + existingVariant;
                            }
                        }
                        // now compare and see if they both match
                        if (existingToCompare.equalsIgnoreCase(localeExisting)) {
                            exists = true;
                        }
                    }
                    if (!exists) {
                        Locale locale = getLocale(localeExisting);
                        if (!localesList.contains(locale))
                            localesList.add(locale);
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException e) {
            Workspace.getDefaultLogger().error(e.getLocalizedMessage());
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error ("" , re);
        }

        return localesList;
    }

    /**
     * Same lookup as the IOMI overload above, but the query goes through the given factory instead
     * of the workspace's default one.
     */
    public static java.util.List getTemplateLocales(MdFactory m_Factory, String objectStoreId, MdStore store) {
        java.util.List localesList = new ArrayList(0);

        String structTemplate = "<TEMPLATES><Extension Name=\"\"><OwningObject><Prototype MetadataType=\"\"/></OwningObject></Extension></TEMPLATES>";
        String search = "<XMLSELECT search=\"Extension[@Name='Locale'][OwningObject/Prototype[@MetadataType='ServerContext' OR @MetadataType='ServerComponent' OR @MetadataType='SASLibrary' OR @MetadataType='DatabaseSchema']]\" />";
        int flags = 396;
        java.util.List resultList = null;

        String options = structTemplate + search;

        try {
            // Same template and search as above, so both overloads return the same locales for the
            // same repository.
            resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, objectStoreId, "Extension", flags, options, false);
            for (int i = 0; i < resultList.size(); i++) {
                boolean exists = false;
                Extension obj = (Extension)resultList.get(i);
                String localeExisting = obj.getValue();

                if (!localeExisting.equalsIgnoreCase(GENERIC_TEMPLATE)) {
                    for (int j = 0; j < localesList.size(); j++) {
                        Locale xisting = (Locale)localesList.get(j);
                        String existingLiteral = xisting.getCountry();
                        String existingLanguage = xisting.getLanguage();
                        String existingVariant = xisting.getVariant();
                        String existingToCompare = existingLanguage;
                        if (existingLiteral != null && existingLiteral.length() > 0) {
                            existingToCompare = existingToCompare + "_" + existingLiteral;
                            if (existingVariant != null && existingVariant.length() > 0){
                                existingToCompare = existingToCompare + "_" + existingVariant;
                            }
                        }
                        // now compare and see if they both match
                        if (existingToCompare.equalsIgnoreCase(localeExisting)) {
                            exists = true;
                        }
                    }
                    if (!exists) {
                        Locale locale = getLocale(localeExisting);
                        if (!localesList.contains(locale))
                            localesList.add(locale);
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException e) {
            Workspace.getDefaultLogger().error(e.getLocalizedMessage());
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error ("" , re);
        }

        return localesList;
    }

    /**
     * Installs prototypes listed in the index file named by the
     * Prototype.PrototypeIndexFile.notrans bundle key: the file is parsed and handed to buildData,
     * which imports each Prototype entry whose strAttribute matches strValue. A metadata error
     * while parsing shows a message and returns, and an IOException is printed.
     */
    public static void addPrototype(IOMI omiConnection, String strAttribute, String strValue, String objectStoreId) throws com.ralnoro.metadata.remote.MdException, RemoteException {
		String strXML = new String();
		org.w3c.dom.Document doc = null;
		try {
			java.net.URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));
			try {
				doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
			} catch (com.ralnoro.metadata.remote.MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				return;
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error ("" , re);
			}
			strXML = Workspace.getMdFactory().getUtil().createStringForNode(doc);
		} catch (java.io.IOException exc) {
			exc.printStackTrace();
		}
		// An IOException leaves strXML empty, so the method returns here without installing
		// anything.
		if (strXML.equals("")){
			return;
		}

		strXML = strXML.substring(strXML.indexOf("<Prototypes"), strXML.indexOf("</Configuration"));

		// buildData walks the parsed document itself, not the text extracted above.
		if (doc != null){
			buildData(Workspace.getMdFactory(), doc, strAttribute, strValue, objectStoreId);
		}
	}

    /**
     * Same steps as the IOMI overload, with parsing, conversion and the import requests all going
     * through the given factory.
     */
    public static void addPrototype(MdFactory m_Factory, String strAttribute, String strValue, String objectStoreId) throws com.ralnoro.metadata.remote.MdException, RemoteException {
		String strXML = new String();
		org.w3c.dom.Document doc = null;
		try {
			java.net.URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));
			try {
				doc = m_Factory.getOMIUtil().parseXML(url);
			} catch (com.ralnoro.metadata.remote.MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				return;
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error ("" , re);
			}
			strXML = m_Factory.getUtil().createStringForNode(doc);
		} catch (java.io.IOException exc) {
			exc.printStackTrace();
		}
		if (strXML.equals("")){
			return;
		}

		strXML = strXML.substring(strXML.indexOf("<Prototypes"), strXML.indexOf("</Configuration"));

		if (doc != null){
			buildData(m_Factory, doc, strAttribute, strValue, objectStoreId);
		}
	}

	/**
	 * Depth-first walk of the index document. Prototype elements are leaves whose children are
	 * never visited: when the chosen attribute matches, the file named in FileName is parsed, the
	 * last "_ReposID_" placeholder in its text is replaced by objectStoreId, and the result is
	 * sent as a request. Other elements recurse into their children, and text or other node kinds
	 * are ignored. An MdException from parsing or from the request propagates and stops the walk;
	 * other request failures are dropped.
	 */
	private static void buildData(MdFactory m_Factory, org.w3c.dom.Node node, String strAttribute, String strValue, String objectStoreId) throws com.ralnoro.metadata.remote.MdException, RemoteException {
		int nodeType = node.getNodeType();
		switch (nodeType) {
			case org.w3c.dom.Node.DOCUMENT_NODE: {
				org.w3c.dom.NodeList children = node.getChildNodes();
				for (int i = 0; i < children.getLength(); i++){
					buildData(m_Factory, children.item(i), strAttribute, strValue, objectStoreId);
				}
				break;
			}
			case org.w3c.dom.Node.ELEMENT_NODE:
				if (node.getNodeName().equals("Prototype")){
					org.w3c.dom.NamedNodeMap childNodeMap = (org.w3c.dom.NamedNodeMap) node.getAttributes();
					// The attribute value passes through getDisplayString, so an entry may hold an
					// xml key and strValue is compared with its label text, ignoring case; with no
					// prototype here only the shared bundle is consulted.
					String strPrototypeName = getDisplayString(((org.w3c.dom.Node)childNodeMap.getNamedItem(strAttribute)).getNodeValue());
					if (strPrototypeName.equalsIgnoreCase(strValue)){
						String strFileName = ((org.w3c.dom.Node)childNodeMap.getNamedItem("FileName")).getNodeValue();
						try {
							java.net.URL url = XMLUtility.urlFromFile(strFileName);
							org.w3c.dom.Document doc = null;
							try {
								doc = m_Factory.getOMIUtil().parseXML(url);
							} catch (com.ralnoro.metadata.remote.MdException exc) {
								throw exc;
							} catch (RemoteException re){
								Workspace.getDefaultLogger().error ("" , re);
							}
							String strContents = m_Factory.getUtil().createStringForNode(doc);

							// The placeholder is nine characters long, hence reposIndex+9; only
							// its last occurrence is replaced, e.g. Id="_ReposID_" with
							// objectStoreId R1 becomes Id="R1", and a file without it makes
							// substring throw.
							int reposIndex = strContents.lastIndexOf("_ReposID_");
							String strPrototypeXML = strContents.substring(0, reposIndex) + objectStoreId + strContents.substring(reposIndex+9);

							try {
								m_Factory.getOMIUtil().DoRequest(strPrototypeXML, true);
							}
							catch(Exception exc)
							{
								if (exc instanceof com.ralnoro.metadata.remote.MdException){
									throw (com.ralnoro.metadata.remote.MdException)exc;
								}
							}
						} catch (java.io.IOException exc) {
							exc.printStackTrace();
						}
					}
				} else {
					org.w3c.dom.NodeList children = node.getChildNodes();
					if (children != null) {
						for (int i = 0; i < children.getLength(); i++){
							buildData(m_Factory, children.item(i), strAttribute, strValue, objectStoreId);
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Delegates to the factory overload with the workspace's default factory; the catch only
	 * rethrows the same exception.
	 */
	public static void deletePrototype(IOMI omiConnection, Prototype prototype) throws com.ralnoro.metadata.remote.MdException, RemoteException {
			try {
				deletePrototype(Workspace.getMdFactory(), prototype);
			} catch (com.ralnoro.metadata.remote.MdException exc) {
				throw exc;
			}
	}

	/**
	 * Sends one DeleteMetadata request for the prototype, naming the ResourceTemplate template
	 * whose options list the prototype's bundle notes, associations, extensions, property groups,
	 * properties and property types. A null prototype does nothing; an MdException propagates
	 * while a RemoteException is only logged.
	 */
	public static void deletePrototype(MdFactory m_Factory, Prototype prototype) throws com.ralnoro.metadata.remote.MdException, RemoteException {
		String deletelist = "";
		if (prototype != null) {
			deletelist = "<Prototype Id=\"" + prototype.getFQID() + "\" TemplateName=\"ResourceTemplate\"/>";

			String options = "<Options><Templates><Template TemplateName=\"ResourceTemplate\"><Prototype><Notes><TextStore match=\"*[@TextRole='PropertyBundle']\"/></Notes><Associations/><Extensions/><PrimaryPropertyGroup/><PrototypeProperties/><Properties/></Prototype><AssociationProperty><AssociatedPrototypes/><StoredConfiguration/><Customizers/></AssociationProperty><AttributeProperty><OwningType/><AssociatedPrototype/><StoredConfiguration/></AttributeProperty><Property><StoredConfiguration/><OwningType><PropertyType match=\"*[@Name='GenericString']\" TemplateExpand=\"no\"/><PropertyType TemplateExpand=\"yes\" /></OwningType><PrimaryPropertyGroup /></Property><PropertyGroup><Properties/><Extensions/><GroupedProperties/><SubPropertyGroups/></PropertyGroup></Template></Templates></Options>";
			String flags = "<Flags>402654212</Flags><ns>SAS</ns>";

			String request = "<DeleteMetadata><Metadata>" + deletelist + "</Metadata>" + flags + options + "</DeleteMetadata>";
			try {
				m_Factory.getOMIUtil().DoRequest(request, false);
			} catch (com.ralnoro.metadata.remote.MdException exc) {
				throw exc;
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error ("" , re);
			}
		}
	}

	/**
	 * Finds the prototype whose strAssociation holds an item with attribute strAttribute equal to
	 * strValue and whose Locale extension equals the requested locale, or Generic when locale is
	 * null. The query yields candidates; a first pass picks one whose Locale matches exactly, and
	 * failing that a second pass accepts one with the same language. Returns null when nothing
	 * matches; an MdException propagates and a RemoteException is logged.
	 */
	public static Prototype getPrototypeByIdentifier(IOMI omiConnection, String strAssociation, String strAttribute, String strValue, String objectStoreId, String strMetadataType, Locale locale, MdStore store) throws com.ralnoro.metadata.remote.MdException, RemoteException {
		Prototype prototype = null;

		String strLanguage = "", strLocale = "";

		// A null locale selects generic templates: both strings become the GENERIC_TEMPLATE
		// constant, which the passes below test for.
		if(locale == null){
			strLanguage = GENERIC_TEMPLATE;
			strLocale = GENERIC_TEMPLATE;
		} else {
			strLanguage = locale.getLanguage();
			strLocale = locale.toString();
		}

		// When no type is given it is inferred from the attribute: Engine means SASLibrary,
		// ServerClassIdentifier means DatabaseSchema, and anything else means ServerComponent.
		if (strMetadataType == null){
			if (strAttribute.equalsIgnoreCase("Engine")){
				strMetadataType = "SASLibrary";
			} else if (strAttribute.equalsIgnoreCase("ServerClassIdentifier")){
				strMetadataType = "DatabaseSchema";
			} else {
				strMetadataType = "ServerComponent";
			}
		}

		String strNameAttribute = "Name";
		String strValueAttribute = "Value";

		// Items of the PrototypeProperties association carry PropertyName and DefaultValue, so the
		// filter attributes are renamed; any other association is matched on Name and Value.
		if (strAssociation != null && strAssociation.equalsIgnoreCase(PrototypeUtil.PROTOTYPE_PROPERTIES_ASSOC)){
			strNameAttribute = "Property" + strNameAttribute;
			strValueAttribute = "Default" + strValueAttribute;
		}

		String strType = bundle.getString("Prototype.Type.notrans");

		String strTemplate = bundle.getString("Prototype.Template.Simple.notrans");
		// Example: type ServerComponent, association PrototypeProperties, attribute
		// ClassIdentifier, value X and locale en_US select prototypes of that type having a
		// PrototypeProperties item with PropertyName ClassIdentifier and DefaultValue X whose
		// owning prototype carries a Locale extension of en_US.
		String strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation + "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningPrototype/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
		// DatabaseSchema, and SASLibrary searched by ServerClassIdentifier, reach the owning
		// prototype through OwningObject instead of OwningPrototype.
		if (strMetadataType.equals("DatabaseSchema") || (strMetadataType.equals("SASLibrary") && strAttribute.equals("ServerClassIdentifier"))){
			//DatabaseSchema and SASLibrary/SERVERCLASSIDENTIFIER cases are handled differently from the Library/ENGINE case
			strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation + "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningObject/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
		}
		// Without an association the search is a plain attribute test on the prototype itself,
		// with no locale filter, so the locale passes below are what choose among the results.
		if (strAssociation == null){
			strSelect = "<XMLSELECT search=\"@" + strAttribute + "='" + strValue + "'\"/>";
		}

		String strOptions = strTemplate + strSelect;

		int flags = 8588;

		java.util.List prototypeList = new Vector();
		try {
			prototypeList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, objectStoreId, strType, flags, strOptions, true);
		} catch (com.ralnoro.metadata.remote.MdException exc) {
			throw exc;
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error ("" , re);
		}

		// With no candidates the passes are skipped and null is returned.
		if (prototypeList.size() > 0) {
			try {
				for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
					Prototype prot = (Prototype)prototypeList.get(protIndex);
					java.util.List extensionList = prot.getExtensions();
					for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
						Extension extension = (Extension)extensionList.get(extIndex);
						// First pass, exact match: a Generic value wins only when a null locale
						// was requested; otherwise the stored value is parsed and compared with
						// the requested Locale, so "en_US" matches new Locale("en", "US").
						if (extension.getName().equals("Locale")) {
							String localeValue = extension.getValue();
							if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage == GENERIC_TEMPLATE) {
								prototype = prot;
								break;
							}
							if (getLocale(localeValue).equals(locale)) {
								prototype = prot;
								break;
							}
						}
					}
					if (prototype != null) {
						break;
					}
				}

				// Second pass, language only: a request for en_GB can fall back to a prototype
				// stored as "en" or "en_US", and the first candidate in query order wins.
				if (prototype == null) {
					for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
						Prototype prot = (Prototype)prototypeList.get(protIndex);
						java.util.List extensionList = prot.getExtensions();
						for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
							Extension extension = (Extension)extensionList.get(extIndex);
							if (extension.getName().equals("Locale")) {
								String localeValue = extension.getValue();
								// With a null locale strLanguage is "Generic", so this branch lets
								// a Generic template match in the second pass as well.
								if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage.equals(localeValue)) {
									prototype = prot;
									break;
								}
								if (getLocale(localeValue).getLanguage().equals(strLanguage)) {
									prototype = prot;
									break;
								}
							}
						}
						if (prototype != null) {
							break;
						}
					}
				}
			} catch (com.ralnoro.metadata.remote.MdException exc) {
				throw exc;
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error ("" , re);
			}
		}

		return prototype;
	}

	/**
	 * Same selection as the IOMI overload, run through the given factory with its own flag value;
	 * remote errors are printed through the factory's utility instead of the workspace logger.
	 */
	public static Prototype getPrototypeByIdentifier(MdFactory m_MdFactory, String strAssociation, String strAttribute, String strValue, String objectStoreId, String strMetadataType, Locale locale, MdStore store) throws com.ralnoro.metadata.remote.MdException, RemoteException {
		Prototype prototype = null;

		String strLanguage = "", strLocale = "";

		if(locale==null){
			strLanguage = GENERIC_TEMPLATE;
			strLocale = GENERIC_TEMPLATE;
		} else {
			strLanguage = locale.getLanguage();
			strLocale = locale.toString();
		}
		if (strMetadataType == null){
			if (strAttribute.equalsIgnoreCase(ENGINE)){
				strMetadataType = "SASLibrary";
			} else if (strAttribute.equalsIgnoreCase(SERVERCLASSIDENTIFIER)){
				strMetadataType = "DatabaseSchema";
			} else {
				strMetadataType = "ServerComponent";
			}
		}

		String strNameAttribute = "Name";
		String strValueAttribute = "Value";

		if (strAssociation != null && strAssociation.equalsIgnoreCase(PrototypeUtil.PROTOTYPE_PROPERTIES_ASSOC)){
			strNameAttribute = "Property" + strNameAttribute;
			strValueAttribute = "Default" + strValueAttribute;
		}

		String strType = bundle.getString("Prototype.Type.notrans");

		String strTemplate = bundle.getString("Prototype.Template.Simple.notrans");
		String strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation + "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningPrototype/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
		if (strMetadataType.equals("DatabaseSchema") || (strMetadataType.equals("SASLibrary") && strAttribute.equals(SERVERCLASSIDENTIFIER))){
			//DatabaseSchema and SASLibrary/SERVERCLASSIDENTIFIER cases are handled differently from the Library/ENGINE case
			strSelect = "<XMLSELECT search=\"*[@MetadataType='" + strMetadataType + "'][" + strAssociation + "/*[@" + strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='" + strValue + "']/OwningObject/Prototype/Extensions/*[@Name='Locale' AND @Value='" + strLocale + "']]\"/>";
		}
		if (strAssociation == null){
			strSelect = "<XMLSELECT search=\"@" + strAttribute + "='" + strValue + "'\"/>";
		}

		String strOptions = strTemplate + strSelect;

		int flags = 396;

		java.util.List prototypeList = new Vector();

		try {
			prototypeList = m_MdFactory.getOMIUtil().getMetadataObjectsSubset(store, objectStoreId, strType, flags, strOptions, true);
		} catch (com.ralnoro.metadata.remote.MdException exc) {
			throw exc;
		} catch (RemoteException re) {
			m_MdFactory.getUtil().printStackTrace(re);
		}

		if (prototypeList.size() > 0) {
			try {
				for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
					Prototype prot = (Prototype)prototypeList.get(protIndex);
					java.util.List extensionList = prot.getExtensions();
					for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
						Extension extension = (Extension)extensionList.get(extIndex);
						if (extension.getName().equals("Locale")) {
							String localeValue = extension.getValue();
							if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage == GENERIC_TEMPLATE) {
								prototype = prot;
								break;
							}
							if (getLocale(localeValue).equals(locale)) {
								prototype = prot;
								break;
							}
						}
					}
					if (prototype != null) {
						break;
					}
				}

				if (prototype == null) {
					for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
						Prototype prot = (Prototype)prototypeList.get(protIndex);
						java.util.List extensionList = prot.getExtensions();
						for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
							Extension extension = (Extension)extensionList.get(extIndex);
							if (extension.getName().equals("Locale")) {
								String localeValue = extension.getValue();
								if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE) && strLanguage.equals(localeValue)) {
									prototype = prot;
									break;
								}
								if (getLocale(localeValue).getLanguage().equals(strLanguage)) {
									prototype = prot;
									break;
								}
							}
						}
						if (prototype != null) {
							break;
						}
					}
				}
			} catch (com.ralnoro.metadata.remote.MdException exc) {
				throw exc;
			} catch (RemoteException re) {
				m_MdFactory.getUtil().printStackTrace(re);
			}
		}

		return prototype;
	}

	/**
	 * Picks the association and attribute from the metadata type, then runs the general lookup:
	 * DatabaseSchema searches Extensions by ServerClassIdentifier; SASLibrary searches
	 * PrototypeProperties by Engine, except for two listed values, which are searched by
	 * ServerClassIdentifier in Extensions; any other type searches PrototypeProperties by
	 * ClassIdentifier. A null type returns null without querying.
	 */
	public static Prototype getPrototypeByIdentifier(IOMI omiConnection, String strValue, String objectStoreId, String strMetadataType, Locale locale, MdStore store) throws com.ralnoro.metadata.remote.MdException, RemoteException {
        String strAssociation = PROTOTYPE_PROPERTIES_ASSOC;
        String strAttribute = CLASS_IDENTIFIER;

        if (strMetadataType == null){
			return null;
        } else if (strMetadataType.equalsIgnoreCase("DatabaseSchema")){
            strAssociation = EXTENSION_ASSOC;
            strAttribute = SERVERCLASSIDENTIFIER;
        } else if (strMetadataType.equalsIgnoreCase("SASLibrary")){
            // The value comparison ignores case, so either listed value in any case takes the
            // Extensions route.
            if (!(strValue.equalsIgnoreCase("DB2UNXPC") || strValue.equalsIgnoreCase("DB2OS390"))){
                strAttribute = ENGINE;
            } else {
                strAssociation = EXTENSION_ASSOC;
                strAttribute = SERVERCLASSIDENTIFIER;
            }
        }
		return getPrototypeByIdentifier(omiConnection, strAssociation, strAttribute, strValue, objectStoreId, strMetadataType, locale, store);
	}

	/**
	 * Factory-based twin of the overload above, with the same selection rules, delegating to the
	 * factory version of the general lookup.
	 */
	public static Prototype getPrototypeByIdentifier(MdFactory m_MdFactory, String strValue, String objectStoreId, String strMetadataType, Locale locale, MdStore store) throws com.ralnoro.metadata.remote.MdException, RemoteException {
        String strAssociation = PROTOTYPE_PROPERTIES_ASSOC;
        String strAttribute = CLASS_IDENTIFIER;

        if (strMetadataType == null){
			return null;
        } else if (strMetadataType.equalsIgnoreCase("DatabaseSchema")){
            strAssociation = EXTENSION_ASSOC;
            strAttribute = SERVERCLASSIDENTIFIER;
        } else if (strMetadataType.equalsIgnoreCase("SASLibrary")){
            if (!(strValue.equalsIgnoreCase("DB2UNXPC") || strValue.equalsIgnoreCase("DB2OS390"))){
                strAttribute = ENGINE;
            } else {
                strAssociation = EXTENSION_ASSOC;
                strAttribute = SERVERCLASSIDENTIFIER;
            }
        }
		return getPrototypeByIdentifier(m_MdFactory, strAssociation, strAttribute, strValue, objectStoreId, strMetadataType, locale, store);
	}

	 /**
	  *  Add a property bundle node to the prototype xml doc.
	  * @param        fileName a String.
	  * @param        doc a Document.
	  * @param        prototypeNode a Node.
	  * @exception com.ralnoro.metadata.remote.MdException  if the file name has no locale suffix.
	  * @exception IOException  if the property bundle cannot be read.
	  */
	public static void addPropertyBundleNode(String fileName, org.w3c.dom.Document doc, org.w3c.dom.Node prototypeNode) throws MdException, FileNotFoundException, IOException {
		// The locale is everything after the first underscore of the name with ".properties" cut
		// off, so "Bundle_en_US.properties" gives "en_US"; the search spans the whole path, and a
		// name without ".properties" makes substring throw.
		String temp = fileName.substring(0, fileName.indexOf(".properties"));
		if (temp.indexOf("_") != -1) {
			String locale = temp.substring(temp.indexOf("_") + 1);
			StringBuffer fileContents = new StringBuffer();
			BufferedReader reader = new BufferedReader(new FileReader(fileName));
			// Every line gets the marker appended, including the last one, so the stored text ends
			// with a marker; reading continues while the reader reports input ready.
			while (reader.ready()) {
				fileContents.append(reader.readLine() + PrototypeUtil.BUNDLE_LINE_BREAK);
			}
			reader.close();

			// The whole file is held in one StoredText attribute with markers in place of
			// newlines, which writePropertyBundle later splits back into lines.
			org.w3c.dom.Element textStore = doc.createElement("TextStore");
			textStore.setAttribute("Name", locale);
			textStore.setAttribute("TextRole", "PropertyBundle");
			textStore.setAttribute("TextType", "PlainText");
			textStore.setAttribute("StoredText", fileContents.toString());

			prototypeNode.appendChild(textStore);
		} else {
			throw new MdException(bundle.getString("PrototypeUtil.InvalidPropertyBundleFileName.txt"));
		}
	}

    /**
     * Shortest form: no prototype-specific bundle and labels without mnemonics, as buildData uses
     * it for index attributes.
     */
    public static String getDisplayString(String value){
		return getDisplayString(value, null);
    }

    public static String getDisplayString(String value, Prototype prototype){
		return getDisplayString(value, false, prototype);
    }

    public static String getDisplayString(String value, boolean includeMnemonics) {
		return getDisplayString(value, includeMnemonics, null);
    }

    /**
     * Turns a value containing XML_KEY into display text; any other value, null and empty
     * included, comes back unchanged. With a prototype, each PropertyBundle note is written to a
     * cache file named from the prototype id with dots removed plus the note's name, rewritten
     * when its header stamp differs from the prototype's MetadataUpdated, and the key is looked up
     * in a bundle loaded by that base name from the cache directory. If that gives nothing or
     * fails, resBundle is used; unless includeMnemonics is set, the result goes through
     * Util.getDisplayLabel.
     */
    public static String getDisplayString(String value, boolean includeMnemonics, Prototype prototype) {
		String displayString = value;
		if (value != null && value.length() != 0 && value.indexOf(XML_KEY) != -1) {
			if (prototype != null){
				try {
					java.util.List notes = prototype.getNotes();
					String bundleName = null;
					TextStore textStore;
					for(int i = 0; i < notes.size(); i++){
						// Notes with another text role are ignored, and bundleName stays null when
						// none qualifies, which skips the prototype bundle lookup.
						if (((TextStore)notes.get(i)).getTextRole().equals("PropertyBundle")){
							bundleName = prototype.getFQID().replaceAll("\\.", "");
							textStore = (TextStore)notes.get(i);

							// Example: a prototype id "A1.B2" with a note named "en" gives the
							// file A1B2_en.properties in the bundles directory.
							File tempFile = new File(getResourceTemplateBundlesDir(), bundleName + "_" + textStore.getName() + ".properties");

							// The cache file is written only when missing or stale, so repeated
							// lookups for the same prototype read it from disk.
							if(!tempFile.exists()){
								writePropertyBundle(textStore.getStoredText(), tempFile, prototype);
							} else {
								BufferedReader reader = new BufferedReader(new FileReader(tempFile));
								if(reader.ready()){
									String firstLine = reader.readLine();
									// The first line holds the stamp written by
									// writePropertyBundle; a different stamp means the metadata
									// changed after caching, so the file is replaced.
									if (!firstLine.equals("#MetadataUpdated:" + prototype.getMetadataUpdated())){
										tempFile.delete();

										writePropertyBundle(textStore.getStoredText(), tempFile, prototype);
									}
								}
								reader.close();
							}
						}
					}
					if (bundleName != null){
						URL[] urls = new URL[1];
						urls[0] = getResourceTemplateBundlesDir().toURL();
						// The loader searches the cache directory and has this class's loader as
						// parent, so the bundle files written above can be found by name.
						URLClassLoader tempClassLoader = new URLClassLoader(urls, PrototypeUtil.class.getClassLoader());

						WAdminResource tempBundle = new WAdminResource(bundleName , tempClassLoader);

						String tempString = tempBundle.getRawString(value);
						// A null result means the key was not found in the prototype bundle, and
						// the lookup falls through to the shared bundle below.
						if (tempString != null){
							if (includeMnemonics){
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

			if (value != null && value.length() > 0 && value.indexOf(XML_KEY) > -1) {
				displayString = resBundle.getString(value);
			}

			// The mnemonic form is returned raw, while the plain form is passed through
			// Util.getDisplayLabel.
			if (includeMnemonics) {
				return displayString;
			} else {
				return Util.getDisplayLabel(displayString);
			}
		}
		return value;
	}

	/**
	 * Writes the stamp header, then the stored text split at each line-break marker, one line per
	 * piece; the header is what getDisplayString compares to detect a stale file. String.split
	 * drops trailing empty strings, so the final marker adds no blank line, and the bundle
	 * parameter here is the stored text, not the field of the same name.
	 */
	private static void writePropertyBundle(String bundle, File outputFile, Prototype prototype) throws RemoteException, IOException {
		PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(outputFile)));
		out.println("#MetadataUpdated:" + prototype.getMetadataUpdated());

		String[] lines = bundle.split(PrototypeUtil.BUNDLE_LINE_BREAK_PARSE);

		for(int j = 0; j < lines.length; j++){
			out.println(lines[j]);
		}

		out.close();
	}

	/**
	 * Builds the cache directory under the workspace's app-data path, using a different top folder
	 * name when the file separator is "/", and creates it with mkdirs when it does not exist yet.
	 */
	private static File getResourceTemplateBundlesDir(){
		String appData = Workspace.getAppDataPath();
		String separator = System.getProperty("file.separator");
		String environmentLocation = appData + separator + "SAS" + separator + "ResourceTemplateBundles" + separator + "9.2";
		if(separator.equals("/")){
			environmentLocation = appData + separator + ".SASAppData" + separator + "ResourceTemplateBundles" + separator + "9.2";
		}

		File bundlesDir = new File(environmentLocation);
		if(!bundlesDir.exists()){
			bundlesDir.mkdirs();
		}

		return bundlesDir;
	}

	// deletes all templates of the given type: generic, non-generic or all
    public static boolean deleteTemplates(MdFactory m_Factory, Repository repos, String templateType) throws MdException, RemoteException {
	    java.util.List m_protoList = null;

		// Returns false when the repository has no id or no list could be built, and true when
		// nothing matched or every deletion finished.
		String reposId = repos.getFQID();

    	// check to see if we even found a repository
    	if (reposId != null) {
    		// add all prototypes of the chosen template type to the 'm_protoList'
    		try
    		{
    			// The template type is matched against each prototype's Locale extension; an
    			// MdException here is replaced by a new one whose message carries the cause's
    			// text.
    			m_protoList = populateTemplateList(m_Factory, reposId, templateType);
    		} catch (MdException exc){
    			throw new MdException("Error populating template list Cause: " + exc.getLocalizedMessage());
    		} catch (RemoteException re){
    			throw re;
    		}
    		// check to see if we couldn't populate the template list
    		if (m_protoList == null){
    			return false;
    		}

    		// make sure there are even items to delete before sending an OMI request
    	    if (m_protoList.isEmpty()){
    	    	return true;
    	    }


    		// The All case deletes each prototype with its own DeleteMetadata request instead of
    		// walking associations as the loop below does.
    		if (templateType == ALL_TEMPLATES){
    			return deleteAllTemplates(m_Factory, reposId, m_protoList);
    		}

    	    // loop through and delete the complete list of templates
    	    for (int index = 0; index < m_protoList.size(); index++){
    			Prototype item = (Prototype)m_protoList.get(index);
                if (item != null) {

        			String strTemplate = bundle.getString("PrototypeUtil.PrototypeTemplate.notrans");
        			String strAssocTemplate = bundle.getString("PrototypeUtil.AssocTemplate.notrans");

        			try {
        				java.util.List assocPropertyList = new Vector();
        				java.util.List prototypeList = new Vector();
        				prototypeList.add(item);

        				   // prototypeList grows while it is iterated, serving as the queue of a
        				   // breadth-first walk.
        				   for (int i = 0; i < prototypeList.size(); i++){
   				                Prototype p = (Prototype)prototypeList.get(i);
   				                p.getFQID();

                                // first we need to delete the associations which are directed off of a prototype being destroyed
   				                int assocIndex = assocPropertyList.size();

   				                java.util.List assocObjectList = p.getAssociations();

   				                for (int j = 0; j < assocObjectList.size(); j++){
   				                    AssociationProperty property = (AssociationProperty)assocObjectList.get(j);
   				                    // Only associations whose owning prototypes include p, matched
   				                    // by FQID ignoring case, are collected, so associations that
   				                    // merely point at p are left alone.
   				                    java.util.List owningList = property.getOwningPrototypes();
   				                    for (int k=0; k<owningList.size(); k++){
   				                	    Prototype pTemp = (Prototype)owningList.get(k);
   				                				if (pTemp.getFQID().equalsIgnoreCase(p.getFQID())){
   				                    	            if (!assocPropertyList.contains(property)){
   				                                        assocPropertyList.add(property);
   				                                    }
   				                				}
   				                    }
   				                }

                                // next we need to retrieve the appropriate prototypes to delete, which come from the end of any association that we are about to destroy
   				                for (int j = assocIndex; j < assocPropertyList.size(); j++){
   				                   // Starting at assocIndex expands just the properties added for
   				                   // p; their associated prototypes are queued if not already
   				                   // present.
   				                   AssociationProperty property = (AssociationProperty)assocPropertyList.get(j);

   				                   AssociationList objectList = property.getAssociatedPrototypes(true);

   				                   for (int k = 0; k < objectList.size(); k++){
   				                	   Prototype prototype = (Prototype)objectList.get(k);
   				                	   if (!prototypeList.contains(prototype)){
  				                           prototypeList.add(prototype);
  				                       }
   				                   }
   				                }
   				            }

                            // delete the collected association properties
          				    for (int i = 0; i < assocPropertyList.size(); i++){
        			        	// Deletion order: every collected association property first,
        			        	// using the AssocTemplate template, then every gathered prototype
        			        	// with the prototype template.
        			        	AssociationProperty property = (AssociationProperty)assocPropertyList.get(i);
        						m_Factory.deleteMetadataObjects(property, strAssocTemplate);
        			        }

                            // delete any current prototypes that we found were associated to this one
        		            for (int i = 0; i < prototypeList.size(); i++){
        			        	Prototype prototype = (Prototype)prototypeList.get(i);
        						m_Factory.deleteMetadataObjects(prototype, strTemplate);
        			        }

        			    } catch (com.ralnoro.metadata.remote.MdException exc) {
        					// Any failure stops the whole run, leaving the templates handled
        					// before it already deleted.
        					throw exc;
        				} catch (RemoteException re) {
        					throw re;
        				}
        			}
        		}

    		return true;
    	}

    	// no repository id, so there's nothing to delete
    	return false;
    }

    /**
     * Sends one DeleteMetadata request per non-null prototype, in the same form as
     * deletePrototype; an MdException is printed and the loop moves on to the next prototype, so
     * the method returns true unless a RemoteException escapes.
     */
    private static boolean deleteAllTemplates(MdFactory factory, String reposId, java.util.List protoList) throws RemoteException
    {
    	// iterate through the list of protos to be deleted
        String deletelist = "";
        for (int index = 0; index < protoList.size(); index++){
            // grab a pointer to the one we want to delete
            Prototype item = (Prototype)protoList.get(index);

            // make sure we have a good pointer to a prototype to delete
            if (item != null) {
                deletelist = "<Prototype Id=\"" + item.getFQID() + "\" TemplateName=\"ResourceTemplate\"/>";

                String options     = "<Options><Templates><Template TemplateName=\"ResourceTemplate\"><Prototype><Notes><TextStore match=\"*[@TextRole='PropertyBundle']\"/></Notes><Associations/><Extensions/><PrimaryPropertyGroup/><PrototypeProperties/><Properties/></Prototype><AssociationProperty><AssociatedPrototypes/><StoredConfiguration/><Customizers/></AssociationProperty><AttributeProperty><OwningType/><AssociatedPrototype/><StoredConfiguration/></AttributeProperty><Property><StoredConfiguration/><OwningType><PropertyType match=\"*[@Name='GenericString']\" TemplateExpand=\"no\"/><PropertyType TemplateExpand=\"yes\" /></OwningType><PrimaryPropertyGroup /></Property><PropertyGroup><Properties/><Extensions/><GroupedProperties/><SubPropertyGroups/></PropertyGroup></Template></Templates></Options>";
                String flags       = "<Flags>402654212</Flags><ns>SAS</ns>";

                String request = "<DeleteMetadata><Metadata>" + deletelist + "</Metadata>" + flags + options + "</DeleteMetadata>";
                try {
                    factory.getOMIUtil().DoRequest(request, false);
                } catch (com.ralnoro.metadata.remote.MdException e){
                	e.printStackTrace();
                }
            }
        }
        return true;

    }

    /**
     * Queries prototypes in the repository using template and select strings from the bundle on a
     * freshly created object store, then filters them by Locale extension. A prototype is added at
     * most once, at the first Locale extension that fits: Generic keeps Generic-valued ones,
     * NonGeneric keeps the rest, and All keeps any prototype with a Locale extension. Prototypes
     * without one are left out, and an unrecognized type yields an empty list.
     */
    private static java.util.List populateTemplateList(MdFactory m_Factory, String reposId, String templateType) throws com.ralnoro.metadata.remote.MdException, RemoteException
    {

         java.util.List prototypesList = null;
         String strType, strTemplate, strSelect;
         int flags;
         strType = bundle.getString("Prototype.Type.notrans");
         strTemplate = bundle.getString("PrototypeUtil.Template.notrans");
         strSelect = bundle.getString("PrototypeUtil.Select.notrans");
         java.util.List objectList;
         String strOptions = strTemplate + strSelect;
         flags = 396;
         // A new object store is created on each call to hold the returned objects.
         MdStore store = m_Factory.createObjectStore();
         objectList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, reposId, strType, flags, strOptions);

         if (prototypesList == null){
             prototypesList = new Vector();
        }

         for (int k=0; k<objectList.size(); k++){
             Prototype prot = (Prototype)objectList.get(k);

             java.util.List extensionList = prot.getExtensions(false);
             for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                 Extension extension = (Extension)extensionList.get(extIndex);
                 if (extension.getName().equals("Locale")){
                     String localeValue = extension.getValue();
                     if (templateType.equalsIgnoreCase(GENERIC_TEMPLATE)){
                         if (localeValue.equalsIgnoreCase(GENERIC_TEMPLATE)){
                             prototypesList.add(prot);
                             break;
                         }
                     } else if (templateType.equalsIgnoreCase(NONGENERIC_TEMPLATE)){
                         if (!localeValue.equalsIgnoreCase(GENERIC_TEMPLATE)){
                             prototypesList.add(prot);
                             break;
                         }
                     } else if (templateType.equalsIgnoreCase(ALL_TEMPLATES)){
                         prototypesList.add(prot);
                         break;
                     }
                 }
             }
         }

         return prototypesList;
     }
    
	/**
	 * Returns every descendant group but not the group itself, direct children first and then each
	 * child's descendants in turn: for A with children B and C, where B has child D, the result is
	 * B, C, D.
	 */
	public static java.util.List getAllGroupsRecursive(PropertyGroup group) throws MdException, RemoteException {
		java.util.List groupList = new Vector();
		java.util.List subgroupList = group.getSubpropertyGroups();
		groupList.addAll(subgroupList);
		for(int i = 0; i < subgroupList.size(); i++){
			PropertyGroup subgroup = (PropertyGroup)subgroupList.get(i);
			groupList.addAll(getAllGroupsRecursive(subgroup));
		}
		return groupList;
	}

	/**
	 * Properties of the group itself come first, then those of each descendant in
	 * getAllGroupsRecursive order.
	 */
	public static java.util.List getAllPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException {
		java.util.List propertiesList = new Vector();
		propertiesList.addAll(group.getGroupedProperties());

		java.util.List groupsList = getAllGroupsRecursive(group);
		for(int groupIndex = 0; groupIndex < groupsList.size(); groupIndex++){
			PropertyGroup subgroup = (PropertyGroup)groupsList.get(groupIndex);
			propertiesList.addAll(subgroup.getGroupedProperties());
		}
		return propertiesList;
	}

	/**
	 * Keeps properties whose IsRequired flag equals 1; any other value counts as not required.
	 */
	public static java.util.List getAllRequiredPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException {
		java.util.List requiredPropertiesList = new Vector();
		java.util.List propertiesList = getAllPropertiesRecursive(group);

		for(int propIndex = 0; propIndex < propertiesList.size(); propIndex++){
			AbstractProperty ap = (AbstractProperty)propertiesList.get(propIndex);
			if (ap.getIsRequired() == 1){
				requiredPropertiesList.add(ap);
			}
		}
		return requiredPropertiesList;
	}

	/**
	 * True when every non-association property in the group and in all its subgroups has IsExpert
	 * equal to 1; association properties are ignored, so an empty group, or one holding only
	 * associations, counts as expert.
	 */
	public static boolean isGroupEntirelyExpert(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsExpert = true;

		java.util.List propertiesList = group.getGroupedProperties();
		for (int i=0; i < propertiesList.size(); i++){
			AbstractProperty property = (AbstractProperty)propertiesList.get(i);
			if (!(property instanceof AssociationProperty)){
				if (property instanceof AttributeProperty){
					AttributeProperty ap = (AttributeProperty)property;
					// Each checked property overwrites the verdict, and the first non-expert one
					// returns false at once; a property of neither kind leaves the previous
					// verdict in place.
					bIsExpert = (ap.getIsExpert() == 1);
				}
				if (property instanceof Property){
					Property p = (Property)property;
					bIsExpert = (p.getIsExpert() == 1);
				}
				if (bIsExpert == false){
					return false;
				}
			}
		}

		java.util.List subgroupList = group.getSubpropertyGroups();
		for (int j = 0; j < subgroupList.size(); j++){
			PropertyGroup subgroup = (PropertyGroup)subgroupList.get(j);
			// Subgroups are examined only after all of the group's own properties passed, and any
			// non-expert subgroup ends the search.
			bIsExpert = isGroupEntirelyExpert(subgroup);
			if (bIsExpert == false){
				return false;
			}
		}

		return true;
	}

	/**
	 * True as soon as one non-association property in the group or any subgroup has IsVisible
	 * equal to 1; the group's own properties are checked before its subgroups, and an empty tree
	 * gives false.
	 */
	public static boolean hasVisibleProperty(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsVisible = false;

		java.util.List propertiesList = group.getGroupedProperties();
		for (int i=0; i < propertiesList.size(); i++){
			AbstractProperty property = (AbstractProperty)propertiesList.get(i);
			if (!(property instanceof AssociationProperty)){
				if (property instanceof AttributeProperty){
					AttributeProperty ap = (AttributeProperty)property;
					bIsVisible = (ap.getIsVisible() == 1);
				}
				if (property instanceof Property){
					Property p = (Property)property;
					bIsVisible = (p.getIsVisible() == 1);
				}
				if (bIsVisible == true){
					return true;
				}
			}
		}

		java.util.List subgroupList = group.getSubpropertyGroups();
		for (int j = 0; j < subgroupList.size(); j++){
			PropertyGroup subgroup = (PropertyGroup)subgroupList.get(j);
			bIsVisible = hasVisibleProperty(subgroup);
			if (bIsVisible == true){
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks only the group's own properties, association properties included; subgroups are not
	 * searched, unlike hasVisibleProperty.
	 */
	public static boolean hasARequiredValuePropertySpecified(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsRequiredValueSpecified = false;

		java.util.List propertiesList = group.getGroupedProperties();
		for (int i=0; i < propertiesList.size(); i++){
			AbstractProperty property = (AbstractProperty)propertiesList.get(i);
			bIsRequiredValueSpecified = (property.getIsRequired() == 1);
			if (bIsRequiredValueSpecified == true){
				return true;
			}
		}

		return false;
	}

	/**
	 * Same shape as the required check: own properties only, true at the first one whose IsExpert
	 * equals 1.
	 */
	public static boolean hasAnExpertPropertySpecified(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsExpertSpecified = false;

		java.util.List propertiesList = group.getGroupedProperties();
		for (int i=0; i < propertiesList.size(); i++){
			AbstractProperty property = (AbstractProperty)propertiesList.get(i);
			bIsExpertSpecified = (property.getIsExpert() == 1);
			if (bIsExpertSpecified == true){
				return true;
			}
		}

		return false;
	}

	/**
	 * Both flags must equal 1 on the same property; a visible property and a different expert one
	 * do not count.
	 */
	public static boolean hasAVisibleExpertPropertySpecified(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsVisibleExpertSpecified = false;

		java.util.List propertiesList = group.getGroupedProperties();
		for (int i=0; i < propertiesList.size(); i++){
			AbstractProperty property = (AbstractProperty)propertiesList.get(i);
			bIsVisibleExpertSpecified = ((property.getIsVisible() == 1) && (property.getIsExpert() == 1));
			if (bIsVisibleExpertSpecified == true){
				return true;
			}
		}

		return false;
	}

	/**
	 * Searches the group and its subgroups for a non-association property whose default value is
	 * not empty, checking the group's own properties before its subgroups.
	 */
	public static boolean hasADefaultValuePropertySpecified(PropertyGroup group) throws MdException, RemoteException {
		boolean bIsDefaultValueSpecified = false;

		java.util.List propertiesList = group.getGroupedProperties();
		for (int i=0; i < propertiesList.size(); i++){
			AbstractProperty property = (AbstractProperty)propertiesList.get(i);
			if (!(property instanceof AssociationProperty)){
				if (property instanceof AttributeProperty){
					AttributeProperty ap = (AttributeProperty)property;
					bIsDefaultValueSpecified = (ap.getDefaultValue().length() > 0);
				}
				if (property instanceof Property){
					Property p = (Property)property;
					bIsDefaultValueSpecified = (p.getDefaultValue().length() > 0);
				}
				if (bIsDefaultValueSpecified == true){
					return true;
				}
			}
		}

		java.util.List subgroupList = group.getSubpropertyGroups();
		for (int j = 0; j < subgroupList.size(); j++){
			PropertyGroup subgroup = (PropertyGroup)subgroupList.get(j);
			bIsDefaultValueSpecified = hasADefaultValuePropertySpecified(subgroup);
			if (bIsDefaultValueSpecified == true){
				return true;
			}
		}

		return false;
	}

	/**
	 * Both checks must hold, and customizer presence is tested first, so the parent chain is read
	 * only for groups that have customizers.
	 */
	public static boolean isPrimaryCustomViewGroup(PropertyGroup group) throws MdException, RemoteException {
		return containsCustomizer(group) && isPrimaryPropertyGroup(group);
	}

	/**
	 * A customized group counts as simple when at least one property in it or its subgroups is not
	 * expert, and as advanced below when all are expert.
	 */
	public static boolean isSimpleCustomViewGroup(PropertyGroup group) throws MdException, RemoteException {
		return containsCustomizer(group) && !isGroupEntirelyExpert(group);
	}

	public static boolean isAdvancedCustomViewGroup(PropertyGroup group) throws MdException, RemoteException {
		return containsCustomizer(group) && isGroupEntirelyExpert(group);
	}

	/**
	 * Identity comparison: true only for a group with no parent, since getPrimaryPropertyGroup
	 * returns the topmost group of the parent chain.
	 */
	public static boolean isPrimaryPropertyGroup(PropertyGroup group) throws MdException, RemoteException {
		return (group == getPrimaryPropertyGroup(group));
	}

	public static boolean containsCustomizer(PropertyGroup group) throws MdException, RemoteException {
		return group.getCustomizers().size() > 0;
	}

	/**
	 * Follows getParentGroup until it returns null and yields the last group reached, which is the
	 * group itself when it has no parent.
	 */
	public static PropertyGroup getPrimaryPropertyGroup(PropertyGroup group) throws MdException, RemoteException {
		PropertyGroup parentGroup = group.getParentGroup();
		return ((parentGroup == null) ? group : getPrimaryPropertyGroup(parentGroup));
	}

	/**
	 * Required properties among the expert ones, in the order given by getAllPropertiesRecursive.
	 */
	public static java.util.List getAllExpertRequiredPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException {
		java.util.List expertRequiredPropertiesList = new Vector();
		java.util.List propertiesList = getAllExpertPropertiesRecursive(group);

		for(int propIndex = 0; propIndex < propertiesList.size(); propIndex++){
			AbstractProperty ap = (AbstractProperty)propertiesList.get(propIndex);
			if (ap.getIsRequired() == 1){
				expertRequiredPropertiesList.add(ap);
			}
		}
		return expertRequiredPropertiesList;
	}

	/**
	 * Simple means IsExpert equals 0; a property with any value other than 0 or 1 lands in neither
	 * the simple nor the expert list.
	 */
	public static java.util.List getAllSimplePropertiesRecursive(PropertyGroup group) throws MdException, RemoteException {
		java.util.List simplePropertiesList = new Vector();
		java.util.List propertiesList = getAllPropertiesRecursive(group);

		for(int propIndex = 0; propIndex < propertiesList.size(); propIndex++){
			AbstractProperty ap = (AbstractProperty)propertiesList.get(propIndex);
			if (ap.getIsExpert() == 0){
				simplePropertiesList.add(ap);
			}
		}
		return simplePropertiesList;
	}

	public static java.util.List getAllExpertPropertiesRecursive(PropertyGroup group) throws MdException, RemoteException {
		java.util.List expertPropertiesList = new Vector();
		java.util.List propertiesList = getAllPropertiesRecursive(group);

		for(int propIndex = 0; propIndex < propertiesList.size(); propIndex++){
			AbstractProperty ap = (AbstractProperty)propertiesList.get(propIndex);
			if (ap.getIsExpert() == 1){
				expertPropertiesList.add(ap);
			}
		}
		return expertPropertiesList;
	}

	/**
	 * Builds a new Property in the given store, copying name, property name, delimiter,
	 * use-value-only flag and default value, plus a fresh PropertyType copying name and SQL type,
	 * and a fresh TextStore copying the stored configuration when the source type has one. The new
	 * objects are linked only to each other; attaching the returned property to a prototype is
	 * left to the caller.
	 */
	public static Property createProperty(Property populatedProperty, MdObjectStore store, String reposID) throws MdException, RemoteException {
		// The first nine characters of reposID are dropped, so an id of the "A0000001." form built
		// elsewhere in this class passes on only the part after the dot.
		Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(store, null, "Property", "Property", reposID.substring(9));

		property.setName(populatedProperty.getName(), 1);
		property.setPropertyName(populatedProperty.getPropertyName(), 1);
		property.setDelimiter(populatedProperty.getDelimiter(), 1);
		property.setUseValueOnly(populatedProperty.getUseValueOnly(), 1);
		property.setDefaultValue(populatedProperty.getDefaultValue(), 1);

		PropertyType type = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store, null, "PropertyType", "PropertyType", reposID.substring(9));
		PropertyType populatedType = populatedProperty.getOwningType();

		type.setName(populatedType.getName(), 1);
		type.setSQLType(populatedType.getSQLType(), 1);

		// A source type without stored configuration yields a new type without one as well.
		if (populatedType.getStoredConfiguration() != null) {
			TextStore text = (TextStore)Workspace.getMdFactory().createComplexMetadataObject(store, null, "TextStore", "TextStore", reposID.substring(9));
			TextStore populatedText = (TextStore)populatedType.getStoredConfiguration();

			text.setName(populatedText.getName(), 1);
			text.setTextRole(populatedText.getTextRole(), 1);
			text.setTextType(populatedText.getTextType(), 1);
			text.setStoredText(populatedText.getStoredText(), 1);

			type.setStoredConfiguration(text);
		}

		property.setOwningType(type);

		return property;
	}

	/**
	 * Deletes the property, then its owning type, then the type's stored configuration if it has
	 * one; the list is filled first, so the type and text are read before anything is deleted.
	 */
	public static void deleteProperty(Property property) throws MdException, RemoteException{
		java.util.List lstObjects = new ArrayList(1);

		lstObjects.add(property);
		PropertyType type = property.getOwningType();
		lstObjects.add(type);

		if (type.getStoredConfiguration() != null){
			Text text = type.getStoredConfiguration();
			lstObjects.add(text);
		}
		for (int index = 0; index < lstObjects.size(); index++){
			Root object = (Root)lstObjects.get(index);
			object.delete();
		}
	}

	/**
	 * True when the owning type's SQL type is INTEGER or BIT, for attribute properties and plain
	 * properties alike; other property kinds give false, and since BIT counts here, boolean
	 * properties also pass this test.
	 */
	public static boolean isIntegralType(AbstractProperty property) throws MdException, RemoteException {
		boolean bIsIntegralType = false;

		if (property instanceof AttributeProperty){
			if (((AttributeProperty)property).getOwningType().getSQLType() == java.sql.Types.INTEGER || ((AttributeProperty)property).getOwningType().getSQLType() == java.sql.Types.BIT){
				bIsIntegralType = true;
			}
		}
		if (property instanceof Property){
			if (((Property)property).getOwningType().getSQLType() == java.sql.Types.INTEGER || ((Property)property).getOwningType().getSQLType() == java.sql.Types.BIT){
				bIsIntegralType = true;
			}
		}

		return bIsIntegralType;
	}

	/**
	 * Only BIT is treated as boolean, checked on the owning type of attribute properties and plain
	 * properties; any other property kind gives false.
	 */
	public static boolean isBooleanType(AbstractProperty property) throws MdException, RemoteException {
		boolean bIsBooleanType = false;

		if (property instanceof AttributeProperty){
			if (((AttributeProperty)property).getOwningType().getSQLType() == java.sql.Types.BIT){
				bIsBooleanType = true;
			}
		}
		if (property instanceof Property){
			if (((Property)property).getOwningType().getSQLType() == java.sql.Types.BIT){
				bIsBooleanType = true;
			}
		}

		return bIsBooleanType;
	}

}
