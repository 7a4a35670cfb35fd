package com.ralnoro.io;

import com.ralnoro.Component;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;

/** 
 * This class represents the root tree node of a file system.
 * The work is delegated to an operating system specific peer.
 */
public  class FileSystem extends Component implements NodeIconInterface, PublicClonable {
	
		static final long serialVersionUID = -4605053290811929354L;
		
    	
		/** The cached name of the drive */
	protected transient String nodeText;
	/** The cached name with the path prepended */
	protected transient String nodeExpandedText;
	/** Cached node-type.		*/
	protected transient String nodeType;
	/** Is leaf node?		*/
	protected transient boolean leafNode;
	private transient boolean need_refresh;
	private transient OrderedCollection children;
	private transient boolean restoring;
	private FileSystemPeer peer; 
	
	private static String RB_KEY = "FileSystem.";

	/**
	 *	Gets bean information.
	 */

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// all properties are hidden
		String pm[][][] = {
		{{"Name", "fileSystemName"},              {"Hidden", "true"}, {"Description", RB.getStringResource(RB_KEY, "fsName.pd.txt")}},
		{{"Name", "leafNode"},                    {"Hidden", "true"}, {"Description", RB.getStringResource(RB_KEY, "leafNode.pd.txt")}},
		{{"Name", "nodeText"},                    {"Hidden", "true"}, {"Description", RB.getStringResource(RB_KEY, "nodeText.pd.txt")}},
		{{"Name", "nodeExpandedText"},            {"Hidden", "true"}, {"Description", RB.getStringResource(RB_KEY, "nodeExpandedText.pd.txt")}},
		{{"Name", "nodeType"},                    {"Hidden", "true"}, {"Description", RB.getStringResource(RB_KEY, "nodeType.pd.txt")}}
		};
		ExtendedBeanInfo bi = new ExtendedBeanInfo();
		bi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		bi.propertyMetadata = pm;
		return bi;

	}

	  
	/**
	 * Constructs a FileSystem that is set with the specified name.
	 *
	 * @param fileSystemName the file system name.
	 */
	public FileSystem(String fileSystemName) {
		super();
		this.setErrorMode();
		commonInit(fileSystemName);
	}
	/**
	 * Creates the file system peer for the current operating system,
	 * looked up from the result of a System.getProperty("os.name") call.
	 * Exits the program if the peer cannot be created.
	 */
	public static FileSystemPeer getFileSystem() {
		// Whitespace is removed from the lower-cased os.name, and the result is used as a resource
		// key that names the peer class. A name with no matching entry fails and ends the program.
		String osClassName =
		Strings.removeWhitespace(System.getProperty("os.name").toLowerCase());
		
		FileSystemPeer fs = null;
		try {
			Class cls = GlobalInfoTable.loadClass(RB.getStringResource(RB_KEY, osClassName));
			fs = (FileSystemPeer) cls.newInstance();
			
		} catch (Exception e) {
			System.out.println("Unable to create FileSystem");
			// Any failure to load or build the peer exits the whole JVM, not just this component.
			System.exit(1);
		}
		return fs;
	}

	/**
	 *  This method returns a clone of the FileSystem.
	 *  @return the cloned object.
	 *  @exception CloneNotSupportedException Cloning not supported.
	 */
	public Object clone() throws CloneNotSupportedException
	{

		FileSystem clonedObject = (FileSystem) super.clone();
		// Children are cloned into a new collection, so adding or removing children in the clone
		// does not change the original list; the peer field itself is shared.
		clonedObject.children = (OrderedCollection ) children.clone();
		return clonedObject;
	}
	
	protected void commonInit(String fileSystemName) {
		// peer class is looked up by operating system name
		String osClassName = Strings.removeWhitespace(System.getProperty("os.name").toLowerCase());
		try {
			// The peer class must have a public constructor that takes a single String name.
			Class cls = GlobalInfoTable.loadClass(RB.getStringResource(RB_KEY, osClassName));
			//and now we create an instance
			Class[] clsArray = {String.class};
			Constructor ctr = cls.getConstructor(clsArray);
			Object[] argumentsArray = {fileSystemName};
			peer = (FileSystemPeer) ctr.newInstance(argumentsArray);
			children = new OrderedCollection();
			_setNodeText(fileSystemName);
			_setNodeExpandedText(fileSystemName);
			_setNodeType();
			// Children are loaded on first use, not while the object is being built.
			need_refresh = true;
		} catch (Exception e) {
			System.out.println("Unable to create FileSystem");
			if (restoring)
				throw new RuntimeException(e);
			System.exit(1);
		}//end try-catch
	}

	/**
	 * See if sources from the peer can be read.
	 *
	 * @return true if peer source can be read.
	 */
	public boolean canRead() {
		return (peer == null) ? false : peer.canRead();
	}

	/**
	 * See if the peer source can be written.
	 *
	 * @return true if peer source can be written.
	 */
	public boolean canWrite() {
		return (peer == null) ? false : peer.canWrite();
	}

	/** 
	 *	Get children defined.
	 *  @return array of children defined or null.
	 *  @param startIndex Begin of children defined to return.
	 *  @param length Length of elements to return.
	 */
	public SimpleNodeInterface[] getNodeChildren(int startIndex, int length) {
		initializeChildren();
		// children.count() is called before the null check, so that check never helps. When
		// startIndex plus length runs past the end, the trailing array slots stay null.
		int leng = children.count();
		if (children == null || leng <= 0)
			return null;
		//else return an array of elements
		SimpleNodeInterface a[] = new SimpleNodeInterface[length];
		// Copying starts at startIndex and stops at whichever comes first, the end of the children
		// or length copied elements.
		for (int i = startIndex, j = 0; i < leng && j < length;) {
			a[j++] = (SimpleNodeInterface ) children.get(i++);
		}
		return a;
	}

	/**
	 * 	Gets specified child.
	 *	@param i child index position in collection.
	 *	@return child defined or null if there are no children.
	 */
	public SimpleNodeInterface getNodeChild(int i) {
		initializeChildren();
		if (children.count() == 0)
			return null;
		// An index outside the range is handled by the collection, not here.
		return (NodeInterface) children.get(i);
	}

	/**
	 *	Count node children.	
	 *	
	 *	@return number of existing children.
	 * 			Return 0 if no children.
	 *    
	 */
	public int getNodeChildCount() {
		initializeChildren();
		int result = 0;
		// This returns the same value as count(); zero gives 0.
		if (!(children.count() == 0))
			result = children.count();
		return result;
	}

	//method just to be used to follow the naming convention
	public int countNodeChildren(int maximum) {
		return getNodeChildCount();
	}

	public String getDriveType() {
		return getDeviceType();
	}

	/**
	 *	Get drive type. 
	 *  @return String with drive type or null.
	 */
	public String getDeviceType() {
		return (peer == null) ? (String) null : peer.getDeviceType();
	}

	/**
	 *	Get cached drive name with path.		
	 */
	public String getNodeExpandedText() {
		return nodeExpandedText;
	}

	/**
	 *	Get programatic drive name without path.
	 */
	public String getFileSystemName() {
		return nodeText;
	}

	/**
	 *	Get file system type
	 */
	public String getFileSystemType() { //of the peer
		return (peer == null) ? (String) null : peer.getFileSystemType();
	}

	/**
	 * Get the node-type from peer.
	 * 
	 * @return node-type as String.
	 */
	public String getNodeType() {
		return (peer == null) ? (String) null : peer.getNodeType();
	}
	
	/**
	 * Get the root directory from peer.
	 * 
	 * @return Root Directory
	 */
	public File getRootDirectory() {
		return (peer == null) ? (File) null : peer.getRootDirectory();
	}
	/**
	 * 	Get node text from peer.
	 *	@return String with node-text or null.
	 */
	public String getNodeText() {
		return (peer == null) ? (String) null : peer.getNodeText();
	}

	/**
	 * Sets the error mode through the Windows file system peer.
	 */
	public static void setErrorMode() {
		// The constructor calls this on every operating system, not only Windows.
		WindowsFileSystemPeer.setErrorMode();
	}

	/**
	 *	See if node is leaf. 
	 *  @return true if node is leaf.
	 */
	public boolean isLeafNode() {
		initializeChildren();
		return (children.count() == 0);
	}

	/**
	 * Synchronized so that two threads cannot both load children from the peer. Once need_refresh
	 * is cleared, nothing in this class sets it again, so later changes on disk are not picked up
	 * here.
	 */
	private synchronized void initializeChildren() {
		// children are loaded from the peer once
		if ((peer != null) && need_refresh) {
			children = peer.getChildren();
			need_refresh = false;
		}//end if

	}

	/**
	 * See if component is valid.
	 * @return 	true if the peer is valid.
	 */
	public boolean isValid() {
		return (peer == null) ? false : peer.isValid();
	}

	/*	Setters functions-methods. */
	/**
	 *	Set expanded name in component.
	 *	@param expandedText new expanded text.
	 */
	
	public synchronized void _setNodeExpandedText(String expandedText) {
		nodeExpandedText = expandedText;
	}

	/**
	 *	Set cached node-type from peer.
	 *	
	 */
	public synchronized void _setNodeType() {
		if (peer != null)
			nodeType = peer.getNodeType();
	}

	/**
	 * Set File system name.This can be a Drive letter
	 * or a File Server name like MYSERVER
	 *
	 * @param driveName current name.
	 */
	public synchronized void _setNodeText(String driveName) {
		nodeText = driveName;
	}

	/** 
	 * Update its peer if there is one, restoring the transient fields.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// The peer is the only field that is serialized; text, type and children are transient and
		// are rebuilt by commonInit from the peer's node text.
		s.defaultReadObject();
		restoring = true;
		try {
			// run commonInit to restore transient fields 
			if (peer != null)
				commonInit(peer.getNodeText());
		} catch (Exception exc) {
			// If the rebuild fails, the peer is dropped, so the read, write and valid checks
			// return false and the getters return null.
			peer = null;
		}
		restoring = false;
	}
	/*======================== NodeIconInterface ============================*/

	/**
	 * Get default icon.
	 * @return 	the drive icon.
	 */
	public IconInterface getDefaultIcon() {
		return new ImageView(Resources.getImage("Drive"));
	}

	/**
	 * Get expanded icon.
	 * @return 	the default icon.
	 */
	public IconInterface getExpandedIcon() {
		return getDefaultIcon();
	}

	/**
	 * Get selected icon.
	 * @return 	the default icon.
	 */
	public IconInterface getSelectedIcon() {
		return getDefaultIcon();
	}

	/**
	 * Get expanded + selected icon.
	 * @return 	the default icon.
	 */
	public IconInterface getExpandedSelectedIcon() {
		return getDefaultIcon();
	}

}
