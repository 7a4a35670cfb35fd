/*
 * Presents one Unix directory as a file-system node. The root is stored as given and its path
 * becomes the node text. That File answers existence and access checks, while type and device
 * queries go to native methods.
 */
package com.ralnoro.io;

import com.ralnoro.PublicClonable;
import com.ralnoro.collection.OrderedCollection;

class UnixFileSystemPeer extends FileSystemPeer implements PublicClonable {

    protected String nodeText;
    protected File rootDirectory;
    private static String RB_KEY = "UnixFileSystemPeer.";

    /**
     * The root must be set before _setNodeText, which reads its path.
     */
    public UnixFileSystemPeer(String rootDirectory) {
    	_setRootDirectory(rootDirectory);
        _setNodeText();
    }
    
    private String validateRootDirectory(String rootDirectory) {
		return rootDirectory;
	}

	/**
	 * Gives the copy its own cloned root File, so the two peers do not share it.
	 */
	public Object clone() throws CloneNotSupportedException  {
		UnixFileSystemPeer newData = (UnixFileSystemPeer) super.clone();
		newData.rootDirectory = (File)this.rootDirectory.clone();
		return newData;
	}

    /**
     * Builds a new collection from the root's items on every call.
     */
    public OrderedCollection getChildren() {
    	OrderedCollection oc = new OrderedCollection();
    	oc.addItems(rootDirectory.getItems());
    	return oc;
    }

    public String getNodeText() {
        return nodeText;
    }

    public String getNodeType() {
        return "UnixFileSystem";
    }

    private synchronized void _setRootDirectory(String driveName) {
    	driveName = validateRootDirectory(driveName);
    	rootDirectory = new File(validateRootDirectory(driveName));
	}

    public File getRootDirectory() {
        return rootDirectory;
    }

    protected synchronized void _setNodeText() {
        nodeText = rootDirectory.getPath();
    }

    /**
     * Returns whatever the native init reports.
     */
    public String getDeviceType() {
		return init();
	}

	public boolean isValid() {
        return rootDirectory.exists();
    }

    public boolean canRead() {
        return rootDirectory.canRead();
    }

    public boolean canWrite() {
        return rootDirectory.canWrite();
    }

    private native String init();
    public native String getFileSystemType();
    public static native void setErrorMode();
    public native boolean chmod( File path, int mode);

}
