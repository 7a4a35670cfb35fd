package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.deployjni.JNIUtils;
import com.ralnoro.tools.deployjni.Utilities;
import com.ralnoro.tools.deployjni.winregistry.WinRegAPI;
import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.SASController;
import com.ralnoro.tools.maint.mit.Utils;

import java.io.File;
import java.io.FileOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * RegistryEditor is a class that represents the task of modifying
 * any aspect of the Windows registry.
 */

public class RegistryEditor extends InstallationTask {
	
	
	/* Attributes ***********/
	
	/** Used to describe the action to take for the registry modification. */
	protected String _action;
	/** Used to store the registry tree for the key that was modified. */
	protected int _key;
	/** Used to store the registry value type for the key that was modified. */
	protected int _type;
	/** Used to store the subkey of the registry tree that was modified. */
	protected String _subKey;
	/** Used to store the value of the registry key that was modified. */
	protected String _value;
	/** Used to store the name of the registry key that was modified. */
	protected String _valueName;
	/** Used to store the original registry action for the modification. */
	protected String _existingAction = null;
	/** Used to store the original registry value type for the key that was modified. */
	protected long _existingType = -1;
	/** Used to store the original registry value for the key that was modified. */
	protected String _existingValue = null;
	
	/** Used to store the name of the registry import XML file, if applicable */
	protected String _data = null;
	
	/** Used to track whether this key was newly created in the registry */
	protected boolean _newKey = false;
	/** Used to store the actual tree structure that is being backed up during removeKey and import actions */
	protected Document _backupTree = null;
	
	/** A constant value used to describe the addKey action. */
	public static final String ADD_KEY = "addKey";
	/** A constant value used to describe the removeKey action. */
	public static final String REMOVE_KEY = "removeKey";
	/** A constant value used to describe the setValue action. */
	public static final String SET_VALUE = "setValue";
	/** A constant value used to describe the import action. */
	public static final String IMPORT = "import";
	/** A constant value used to describe the removeValue action. */
	public static final String REMOVE_VALUE = "removeValue";
	
	/** XML-related constants for parsing the backup information stored in RegistryModifications.xml */
	public static final String TASK = "task";
	/** Whether the current operating system is Windows. */
	public static final boolean WINDOWS_OS = (TaskHelper.getOS() == 1);
	/** Whether the current platform is 32-bit Windows. */
	public static final boolean WINDOWS_32 = TaskHelper.getOS_Suffix().equalsIgnoreCase("win");
	/** XML-related constants for parsing the backup information stored in RegistryModifications.xml */
	public static final String NEW = "new";
	/** XML-related constants for parsing the backup information stored in RegistryModifications.xml */
	public static final String ENTRY = "entry";
	/** XML-related constants for parsing the backup information stored in RegistryModifications.xml */
	public static final String TRUE = "true";
	/** XML-related constants for parsing the backup information stored in RegistryModifications.xml */
	public static final String FALSE = "false";
	
    /** A constant value used to parse registry information in the form of XML. */
    protected static final DocumentBuilder builder;
    
    static {
        // If the parser cannot be configured, builder stays null and every later parse or
        // newDocument call on it fails; assigning in finally keeps the static final field
        // definitely assigned on every path.
        DocumentBuilder tempBuilder = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            factory.setIgnoringComments(true);
            factory.setIgnoringElementContentWhitespace(true);
            factory.setCoalescing(true);
            try {
                // Turning off external entities keeps the import and backup files from pulling in
                // outside content while parsing; a parser that rejects these features keeps its
                // own defaults.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ex) {
                // parser does not support disabling external entities; keep its defaults
            }

            try {
                tempBuilder = factory.newDocumentBuilder();
	        } catch (ParserConfigurationException ex) {
	            ex.printStackTrace();
	            tempBuilder = null;
	        }
        } finally {
            builder = tempBuilder;
        }
    }

	/* Constructors  ***********/
	
	/** Default constructor. */
	public RegistryEditor() {
	}
	
	
	/* Methods ************/
	
	/** 
	 * Performs the registry modification described by the configured action.
	 */
	public void execute() throws InstallException {
		// The native registry library is checked before the OS test, so a missing library is
		// reported even on non-Windows systems.
		if (!JNIUtils.libraryLoaded(SASController.JNI_LIB_BASE, WinRegAPI.libNames)) {
			String missingLib = JNIUtils.getJniLib(WinRegAPI.libNames);
            throw new InstallException(2,
                    null,
                    _bundle.messageString("Shared.MissingJNILib", missingLib),
                    "Unable to load library:  " + missingLib,
                    null);
		}
		
		if (!RegistryEditor.WINDOWS_OS) {
			log.info("Skipping execute for RegistryEditor task running on non-Windows OS");
			return;
		}
		
		// Each action first checks the current state and records it, so rollback undoes only what
		// this task changed.
		if(getAction().equals(ADD_KEY)) {
		    boolean keyExists = false;
		    if (RegistryEditor.WINDOWS_32) {
		        keyExists = WinRegAPI.isWindowsRegistryKey32(getKey(), getSubKey());
		    } else {
		        keyExists = WinRegAPI.isWindowsRegistryKey64(getKey(), getSubKey());
		    }
			// The key is marked new only when this task created it; a key that already existed is
			// left in place on rollback.
			if (!keyExists) {
				setNewKey(true);
				if (RegistryEditor.WINDOWS_32) {
					WinRegAPI.CreateRegKey32(getKey(), getSubKey());
        		} else {
        			WinRegAPI.CreateRegKey(getKey(), getSubKey());
        		}
			}
		} else if (getAction().equals(REMOVE_KEY)) {
		    boolean keyExists = false;
		    if (RegistryEditor.WINDOWS_32) {
		        keyExists = WinRegAPI.isWindowsRegistryKey32(getKey(), getSubKey());
		    } else {
		        keyExists = WinRegAPI.isWindowsRegistryKey64(getKey(), getSubKey());
		    }
			// The subtree is exported before DelRegTree, because once deleted it cannot be read
			// back for rollback; if the export fails, nothing is deleted.
			if (keyExists) {
				try {
					if (RegistryEditor.WINDOWS_32) {
					    setBackupTree(WinRegAPI.exportKey32(getKey(), getSubKey()));
					} else {
					    setBackupTree(WinRegAPI.exportKey64(getKey(), getSubKey()));
					}
				} catch(Exception e) {
                    throw new InstallException(1,
                            this,
                            getBundle().getString("RegistryEditor.BackupError"),
                            getEnBundle().getString("RegistryEditor.BackupError") + "\nKey:  " + getKey() + "\nSubKey:  " + getSubKey(),
                            e);
				}
		        WinRegAPI.DelRegTree(getKey(), getSubKey());
			}
			
		} else if(getAction().equals(SET_VALUE)) {
			String existingValue = null;
			long existingType = 0;
			if (RegistryEditor.WINDOWS_32) {
				existingValue = WinRegAPI.getWinRegValue32(getKey(), getSubKey(), getValueName());
				existingType = WinRegAPI.getWinRegType32(getKey(), getSubKey(), getValueName());
	        } else {
				existingValue = WinRegAPI.getWindowsRegistryValue(getKey(), getSubKey(), getValueName());
				existingType = WinRegAPI.getWinRegType64(getKey(), getSubKey(), getValueName());
	        }
	
			// An empty string counts the same as no value, so a previously empty value is treated
			// as absent and is deleted, not restored, on rollback.
			if (existingValue != null && !existingValue.equals("")) {
				setExistingValue(existingValue);
				setExistingType(existingType);
			}
	
	        try {
	            if (RegistryEditor.WINDOWS_32) {
	                WinRegAPI.SetRegValue32(getKey(), getSubKey(), getValueName(), getValue(), getType());
	            } else {
	                WinRegAPI.SetRegValue(getKey(), getSubKey(), getValueName(), getValue(), getType());
	            }
	        } catch (Exception e) {
	            throw new InstallException(2,
	                    this,
	                    getBundle().messageString("RegistryEditor.MissingRegistryValues"),
	                    "Empty registry values in installation instructions",
	                    e);
	        }
	       
		} else if (getAction().equals(REMOVE_VALUE)) {
		    String existingValue = null;
		    long existingType = 0;
			if (RegistryEditor.WINDOWS_32) {
			    existingValue = WinRegAPI.getWinRegValue32(getKey(), getSubKey(), getValueName());
			    existingType = WinRegAPI.getWinRegType32(getKey(), getSubKey(), getValueName());
			} else {
			    existingValue = WinRegAPI.getWindowsRegistryValue(getKey(), getSubKey(), getValueName());
			    existingType = WinRegAPI.getWinRegType64(getKey(), getSubKey(), getValueName());
			}
            // The value is deleted only when a non-empty value was found, so the backup always
            // holds what was removed.
            if (existingValue != null && existingValue.length() > 0) {
                setExistingValue(existingValue);
                setExistingType(existingType);
                
    			WinRegAPI.DelRegKeyValue(getKey(), getSubKey(), getValueName());
            }
		} else if (getAction().equals(IMPORT)) {
			
		    boolean keyExists = false;
		    if (RegistryEditor.WINDOWS_32) {
		        keyExists = WinRegAPI.isWindowsRegistryKey32(getKey(), getSubKey());
		    } else {
		        keyExists = WinRegAPI.isWindowsRegistryKey64(getKey(), getSubKey());
		    }
			// A backup is taken only when the target key already exists; for a brand-new key,
			// rollback relies on the new markers that the import writes into the document.
			if (keyExists) {
				try {
					if (RegistryEditor.WINDOWS_32) {
						setBackupTree(WinRegAPI.exportKey32(getKey(), getSubKey()));
					} else {
						setBackupTree(WinRegAPI.exportKey64(getKey(), getSubKey()));
					}
				} catch(Exception e) {
	                throw new InstallException(1,
	                        this,
	                        getBundle().getString("RegistryEditor.BackupError"),
	                        getEnBundle().getString("RegistryEditor.BackupError") + "\nKey:  " + getKey() + "\nSubKey:  " + getSubKey(),
	                        e);
				}
			}

	        File dataFile = new File(getData());

	        Document doc;
	
	        try {
	            // The path was already joined to the package directory in setData; a parse failure
	            // and an import failure both surface as the same metadata parse error.
	            doc = builder.parse(dataFile);
	        	if (RegistryEditor.WINDOWS_32) {
	        		importKey32(getKey(), getSubKey(), doc);
	        	} else {
	        		importKey64(getKey(), getSubKey(), doc);
	        	}
	        } catch (Exception e) {
	            throw new InstallException(1,
	                    this,
	                    getBundle().getString("RegistryEditor.MetadataParseError"),
	                    getEnBundle().getString("RegistryEditor.MetadataParseError") + "\nKey:  " + getKey() + "\nSubKey:  " + getSubKey(),
	                    e);
	        }
		}                                                                                              
	}
	
	/** Finds the XML node for the modification with the given type and ID,
	 * if it exists in the backup XML Document provided.
	 * @param doc the backup Document storing information about this modification.
	 * @param type the type of modification looked at to find the current task to rollback; see TASK, ENTRY, "[hive]", and NEW.
	 * @param id the task name of the current task (typically the modification key)
	 */
	public Element nodeOfTypeWithID(Document doc, String type, String id)
	{
		// getElementsByTagName searches the whole document, so ids must be unique per tag name;
		// the first match wins.
		NodeList list = doc.getElementsByTagName(type);
	
		for(int i = 0; i < list.getLength(); i++)
		{
			Element node = (Element) list.item(i);
			if(node.getAttribute("id").equals(id))
				return node;
		}
		return null;
	}
	
	/** Records the backup information needed to undo this modification. */
	public void postExecute() throws Exception {
		// write information to the uninstall data file
		File uninstallData = new File(getController().metadataBackupDirectory(), "RegistryModifications.xml");
		// The file gathers backups for all registry tasks, keyed by backup key, so it is read and
		// changed in place, not rewritten from scratch.
		Document doc = null;
		Element task = null;
		Element root = null;
		
		// A zero-length file is treated as missing, because parsing an empty file would throw.
		if (uninstallData.exists() && (uninstallData.length() > 0)) {
			doc = builder.parse(uninstallData);
			root = doc.getDocumentElement();
			
			// remove older information overwriting with the current backup information
			if ((task = nodeOfTypeWithID(doc,TASK,getBackupKey())) != null)
				root.removeChild(task);
		} else {
			doc = builder.newDocument();
			root = doc.createElement("registry");
			doc.appendChild(root);
		}
		
		// The task element is appended before we know if there is anything to record; when
		// addedInfo stays false the document is not written, so the empty element never reaches
		// disk.
		task = doc.createElement(TASK);
		task.setAttribute("id",getBackupKey());
		root.appendChild(task);
		
		boolean addedInfo = false;
		
		if(getAction().equals(ADD_KEY)) {
			if (isNewKey()) {
				task.appendChild(doc.createElement(NEW));
				addedInfo = true;
			}
		} else if (getAction().equals(REMOVE_KEY) || getAction().equals(IMPORT)) {
			if (getBackupTree() != null) {
				// add the backup tree to the XML document
				NodeList children = getBackupTree().getDocumentElement().getChildNodes();
				// Only the children of the registry root are written, so rollback puts them back
				// under a new registry root.
				for (int i = 0; i < children.getLength(); i++)
					task.appendChild(doc.importNode(children.item(i), true));
				addedInfo = true;
			}
		} else if (getAction().equals(SET_VALUE) || getAction().equals(REMOVE_VALUE)) {
			// store old value in XML document
			if(getExistingValue() != null) {
				Element child = doc.createElement(ENTRY);
				child.setAttribute("name", getValueName());
				child.setAttribute("type", String.valueOf(getExistingType()));
				child.setAttribute("value", getExistingValue());
				task.appendChild(child);
			} else {
				// no previous value - the value did not already exist
				task.appendChild(doc.createElement(NEW));
			}
			addedInfo = true;
		}
		
		if (addedInfo) {
			// write the information to the file
			Source source = new DOMSource(doc);
			FileOutputStream out = new FileOutputStream(uninstallData);
			Result result = new StreamResult(out);
			// The output stream is closed only after a successful transform; if transform throws,
			// the stream is left open.
			Transformer xformer = TransformerFactory.newInstance().newTransformer();
			xformer.setOutputProperty(OutputKeys.INDENT, "yes");
			xformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			xformer.transform(source, result);
			out.close();
		}
	}
	
	/** Checks that the registry library is available and reports the task setup. */
	public void preExecute() throws Exception {
		if (!JNIUtils.libraryLoaded(SASController.JNI_LIB_BASE, WinRegAPI.libNames)) {
			String missingLib = JNIUtils.getJniLib(WinRegAPI.libNames);
            throw new InstallException(2,
                    null,
                    _bundle.messageString("Shared.MissingJNILib", missingLib),
                    "Unable to load library:  " + missingLib,
                    null);
		}
		
		notifySetup(getBundle().messageString("RegistryEditor.PreExecute"), getEnBundle().messageString("RegistryEditor.PreExecute"));
	}
	
	/** Retries the task by executing it again. */
	public void retry() throws InstallException {
		execute();
	}
	
	/** Returns the first element child of the given node, or null if it has none. */
	private static Element firstChildElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE)
				return (Element) n;
		}
		return null;
	}

	/** Rolls back any action taken during the execute method. */
	public void rollback() throws InstallException {
		// parse backup information into registry Document and default fields (if not already set)
		File uninstallData = new File(getController().metadataBackupDirectory(), "RegistryModifications.xml");
		Document doc = null;
		Element root = null;
		
		if (uninstallData.exists()) {
			try {
				doc = builder.parse(uninstallData);
				// For removeKey and import every child of the task element belongs to the backup
				// tree. Otherwise only the first element is read, so the marker must be the first
				// element written under it.
				if ((root = nodeOfTypeWithID(doc,TASK,getBackupKey())) != null) {
					Element first = firstChildElement(root);
					if (getAction().equals(REMOVE_KEY) || getAction().equals(IMPORT)) {
						Document backupTree = builder.newDocument();
						// importNode copies each node from the parsed file into the new document
						// before it is appended.
						Element registry = backupTree.createElement(WinRegAPI.ROOT_ID);
						backupTree.appendChild(registry);
						for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
							registry.appendChild(backupTree.importNode(n, true));
						setBackupTree(backupTree);
					} else if (first.getNodeName().equals(ENTRY)) {
						NamedNodeMap map = first.getAttributes();
						// The type was stored as text from getExistingType and is parsed back to a
						// long; a missing attribute raises an exception that is reported as a
						// parse error.
						setExistingType(new Long(map.getNamedItem("type").getNodeValue()));
						setExistingValue(map.getNamedItem("value").getNodeValue());
					} else if (first.getNodeName().equals(NEW)) {
						setNewKey(true);
					}
				}
			} catch (Exception e) {
	            throw new InstallException(3,
	                    this,
	                    getBundle().messageString("RegistryEditor.MetadataParseError", uninstallData.getAbsolutePath()),
	                    "Error parsing backup registry data stored in " + uninstallData.getAbsolutePath(),
	                    e);
			}
		}
		
		if (getAction().equals(IMPORT)) {
			// need to restore values/keys from backup tree (if it exists)
			if (getBackupTree() != null)
				restoreBackupTree(getKey(),getSubKey(),(Element) getBackupTree().getFirstChild());
		} else if(getAction().equals(ADD_KEY)) {
			// The key is deleted only when the add step created it, never when it already existed.
			if (isNewKey()) {
				// if the key was created here, just remove it
				WinRegAPI.DelRegKey(getKey(), getSubKey());
			}
		} else if (getAction().equals(REMOVE_KEY)) {
			// rebuild the hierarchy of keys as it existed before
			// if the key existed before (backup tree is not null), then we recreate it
			if (getBackupTree() != null)
				restoreBackupTree(getKey(),getSubKey(),(Element) getBackupTree().getFirstChild());
		} else if (getAction().equals(SET_VALUE)) {
			// A null existing value means the value did not exist before (or was empty), so
			// rollback deletes it instead of restoring it.
			if(getExistingValue() == null) {
				// remove value if new
				WinRegAPI.DelRegKeyValue(getKey(), getSubKey(), getValueName());
			} else {
				// restore old value
		        try {
		            if (RegistryEditor.WINDOWS_32) {
		                WinRegAPI.SetRegValue32(getKey(), getSubKey(), getValueName(), getExistingValue(), (int) getExistingType());
		            } else {
		                WinRegAPI.SetRegValue(getKey(), getSubKey(), getValueName(), getExistingValue(), (int) getExistingType());
		            }
		        } catch (Exception e) {
		            throw new InstallException(1,
		                    this,
		                    getBundle().messageString("RegistryEditor.RegistryModificationError", getKey(), getSubKey(), getValueName(), getExistingValue()),
		                    "Error modifying the Windows registry:  key = " + getKey() + ", subKey = " + getSubKey() + ", value name = " + getValueName() + ", value = " + getExistingValue(),
		                    e);
		        }
			}
		} else if (getAction().equals(REMOVE_VALUE)) {
		    if(getExistingValue() != null) {
		        try {
		            if (RegistryEditor.WINDOWS_32) {
		                WinRegAPI.SetRegValue32(getKey(), getSubKey(), getValueName(), getExistingValue(), (int) getExistingType());
		            } else {
		                WinRegAPI.SetRegValue(getKey(), getSubKey(), getValueName(), getExistingValue(), (int) getExistingType());
		            }
		        } catch (Exception e) {
		            throw new InstallException(1,
		                    this,
		                    getBundle().messageString("RegistryEditor.RegistryModificationError", getKey(), getSubKey(), getValueName(), getExistingValue()),
		                    "Error modifying the Windows registry:  key = " + getKey() + ", subKey = " + getSubKey() + ", value name = " + getValueName() + ", value = " + getExistingValue(),
		                    e);
		        }
		    }

		}
		
	}

	/**
	 * Restores registry values and subkeys from a backed up tree, removing
	 * values and keys that were marked as newly created.
	 */
	public void restoreBackupTree(int key, String subKey, Element element)
	{
		// Only direct child entries are applied against this subKey path; entries in nested
		// subkeys are applied by the recursion below.
		NodeList n2 = element.getChildNodes();

		for (int i = 0; i < n2.getLength(); i++) {
			if (n2.item(i).getNodeType() != Node.ELEMENT_NODE || !n2.item(i).getNodeName().equals("entry"))
				continue;
			Element e = (Element) n2.item(i);
			String valueName = e.getAttribute("name");

	        // Values whose entry is marked new were created by the import and are deleted; the
	        // rest are written back with their stored type.
	        if (e.getAttribute("new").equals(RegistryEditor.TRUE)) {
	        	WinRegAPI.DelRegKeyValue(key, subKey, valueName);
	        } else {
	            try {
	                if (RegistryEditor.WINDOWS_32) {
	                    WinRegAPI.SetRegValue32(key, subKey, valueName, e.getAttribute("value"), new Integer(e.getAttribute("type")));
	        		} else {
	        		    WinRegAPI.SetRegValue(key, subKey, valueName, e.getAttribute("value"), new Integer(e.getAttribute("type")));
	        		}
	            } catch (Exception ex) {
	                throw new InstallException(2,
	                        this,
	                        getBundle().messageString("RegistryEditor.MissingRegistryValues"),
	                        "Empty registry values in installation instructions",
	                        ex);
	            }
	        }
	    }

		// Nested subkeys are restored depth-first, so children are handled before the parent key
		// is considered for deletion.
		n2 = element.getChildNodes();
		
		for (int i = 0; i < n2.getLength(); i++) {
			if (n2.item(i).getNodeType() != Node.ELEMENT_NODE || !n2.item(i).getNodeName().equals("subkey"))
				continue;
			Element e = (Element) n2.item(i);
			String name = subKey + "\\" + e.getAttribute("name");
			restoreBackupTree(key, name, e);
		}

		// A new key is deleted only when it has no subkeys left, so keys still holding content are
		// kept.
		if (element.getAttribute("new").equals("true")) {
			// only delete the key if it has no remaining children
			String[] children = null;
			if (RegistryEditor.WINDOWS_32) {
				children = WinRegAPI.childrenForKey32(key, subKey);
			} else {
				children = WinRegAPI.childrenForKey64(key, subKey);
			}
			if (children.length == 0)
				WinRegAPI.DelRegKey(key, subKey);
		}	
	}
	
 
	/** 
	 * Imports a registry key from a prepared XML document into the 32-bit registry view.
	 * @param key the registry hive to modify
	 * @param subKey the path in this hive to modify
	 * @param doc the parsed import document
	 */
    public static void importKey32(int key, String subKey, Document doc) throws Exception {
    	// On any OS other than Windows both import methods do nothing.
    	if (Utilities.getOS() == 1)
    		importKey(key, subKey, doc, false);
    }
    
    /** 
	 * Imports a registry key from a prepared XML document into the 64-bit registry view.
	 * @param key the registry hive to modify
	 * @param subKey the path in this hive to modify
	 * @param doc the parsed import document
	 */
    public static void importKey64(int key, String subKey, Document doc) throws Exception {
    	if (Utilities.getOS() == 1)
    		importKey(key, subKey, doc, true);
    }
    
    /** 
	 * Imports a registry key from a prepared XML document.
	 * @param key the registry hive to modify
	 * @param subKey the path in this hive to modify
	 * @param doc the parsed import document
	 * @param is64Bit whether to use the 64-bit registry view
	 */
    public static void importKey(int key, String subKey, Document doc, boolean is64Bit) throws Exception {
        Element element = doc.getDocumentElement();

        importSubKey(key, subKey, element, is64Bit);
    }

    /** 
     * Recursive call to build and traverse the registry tree in the Windows registry
     * @param key the registry hive to modify
     * @param subKey the path in this hive to modify
     * @param element the particular node in the input XML file from which to continue
     * @param is64Bit whether to use the 64-bit registry view
     */
    public static void importSubKey(int key, String subKey, Element element, boolean is64Bit) throws Exception {
    	
    	boolean keyExists = false;
        if (is64Bit) {
            keyExists = WinRegAPI.isWindowsRegistryKey64(key, subKey);
        } else {
            keyExists = WinRegAPI.isWindowsRegistryKey32(key, subKey);
        }
        // The new attribute written into the document records whether this import created the key,
        // which restoreBackupTree later uses.
        if (!keyExists) {
        	if (is64Bit) {
        		WinRegAPI.CreateRegKeyWow64(key, subKey);
        	} else {
        		WinRegAPI.CreateRegKey32(key, subKey);
        	}
        	element.setAttribute("new", "true");
        } else {
        	element.setAttribute("new", "false");
        }

    	NodeList nl = element.getChildNodes();

        for (int i = 0; i < nl.getLength(); i++) {
        	// Text and comment nodes between elements are skipped; every other element that is not
        	// a subkey is treated as a value.
        	if (nl.item(i).getNodeType() != Node.ELEMENT_NODE)
        		continue;

            Element e = (Element) nl.item(i);

            if (e.getTagName().equals("subkey")) {
            	keyExists = false;
            	// Child paths are built with a backslash separator, e.g. "Software\\App" plus name
            	// "Cfg" gives "Software\\App\\Cfg".
            	String name = subKey + "\\" + e.getAttribute("name");
                importSubKey(key, name, e, is64Bit);
            } else {
            	String existingValue = null;
            	if (RegistryEditor.WINDOWS_32) {
            		existingValue = WinRegAPI.getWinRegValue32(key, subKey, e.getAttribute("name"));
            	} else {
            		existingValue = WinRegAPI.getWindowsRegistryValue(key, subKey, e.getAttribute("name"));
            	}
            	// This sets the new flag on the parent key element rather than on the value entry,
            	// so each value overwrites the flag set by the key check and by earlier values.
            	if (existingValue != null && !existingValue.equals("")) {
            		element.setAttribute("new", "false");
            	} else {
            		element.setAttribute("new", "true");
            	}
            	// The name argument comes before the value, matching the order used by the other
            	// SetRegValue calls.
            	if (is64Bit) {
                    WinRegAPI.SetRegValueWow64(key, subKey, e.getAttribute("name"), e.getAttribute("value"), new Integer(e.getAttribute("type")));
        		} else {
        			WinRegAPI.SetRegValue32(key, subKey, e.getAttribute("name"), e.getAttribute("value"), new Integer(e.getAttribute("type")));
        		}
            }
        }
    }
	
	/** 
	 * Contains description finishing the sentence "The following operation was attempted: ..."
	 * when logging entries to the install log, which is placed at the top of the log entry.
	 */
	public String descriptionForLog() {
		return null;
	}

	
	/** Returns the action that this task represents. */
	public String getAction() {
		return _action;
	}
	
	/** Sets the action that this task represents. */
	public void setAction(String action) {
		_action = action;
	}
	
	/** Returns the key that this task represents. */
	public int getKey() {
		return _key;
	}
	
	/** Sets the key that this task represents. */
	public void setKey(int key) {
		_key = key;
	}
	
	/** The (registry value) type that this task represents. */
	public int getType() {
		return _type;
	}
	
	/** Sets the (registry value) type that this task represents. */
	public void setType(int type) {
		_type = type;
	}
	
	/** Returns the registry subkey that this task represents. */
	public String getSubKey() {
		return _subKey;
	}
	
	/** Sets the registry subkey that this task represents. */
	public void setSubKey(String subKey) {
		_subKey = subKey;
	}
	
	/** Returns the registry value that this task represents. */
	public String getValue() {
		return _value;
	}
	
	/** Sets the registry value that this task represents. */
	public void setValue(String value) {
		_value = value;
	}
	
	/** Returns the registry value name that this task represents. */
	public String getValueName() {
		return _valueName;
	}
	
	/** Sets the registry value name that this task represents. */
	public void setValueName(String valueName) {
		_valueName = valueName;
	}
	
	/** Returns the registry action that existed before this configuration started. */
	public String getExistingAction() {
		return _existingAction;
	}
	
	/** Sets the registry action that existed before this configuration started. */
	public void setExistingAction(String existingAction) {
		_existingAction = existingAction;
	}
	
	/** The value type that this task represents. */
	public long getExistingType() {
		return _existingType;
	}
	
	/** Sets the value type that this task represents. */
	public void setExistingType(long existingType) {
		_existingType = existingType;
	}
	
	/** The value that this task represents. */
	public String getExistingValue() {
		return _existingValue;
	}
	
	/** Sets the value that this task represents. */
	public void setExistingValue(String existingValue) {
		_existingValue = existingValue;
	}
	
	/** 
	 * Whether the key in this registry configuration was newly created, for those
	 * actions that create new keys.  This is used during rollback to determine
	 * if we should remove the created key.
	 */
    public boolean isNewKey() {
		return _newKey;
	}
	
    /**
     * Set from execute when this task created the key, or from a NEW marker read during rollback.
     */
    public void setNewKey(boolean newKey) {
		_newKey = newKey;
	}
    
    /**
     * Returns the actual tree structure that was backed up.
     */
    public Document getBackupTree() {
    	return _backupTree;
    }
    
    /**
     * Holds the exported subtree used by removeKey and import; its document element must be the
     * export root whose first child is restored.
     */
    public void setBackupTree(Document backupTree) {
    	_backupTree = backupTree;
    }
	
	/** 
	 * Returns the name of the data XML file used by the 'import' operation.  The data file
	 * specifies registry entries in a tree structure, with the key and value for each entry.
	 */
	public String getData() {
		return _data;
	}
	
	/**
	 * Sets the name of the data XML file used by the 'import' operation, resolving
	 * it against the package directory.
	 */
	public void setData(String data) {
		// The stored path is already joined to the package directory, so getData returns the
		// resolved path, not the value passed in.
		_data = Utils.joinPath(getController().getPackageDir(), data);
	}
}
