package com.ralnoro.swing.visuals;

import com.ralnoro.Component;
import com.ralnoro.io.FileSystemList;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Utility class to create a directory list tree model.
 */
class DirectoryList
    extends Component
    implements TreeInterface {
    //	Contains the first node of directories in this tree.
    protected DirNode _root;

    //	The last node added by setStartingDirectory.
    protected DirNode _lastDirectoryNode;

    /**
     * Creates a tree model.
     * @param directory The full pathname of the directory to build the tree
     * model from.
     * @param includeChildren Flag to signify that the subdirectories of the
     * directory should be added.
     * @param isDrive Flag to signify if the directory begins with the drive
     * name or not, very important for appending the children.
     */
    public void setStartingDirectory(String directory,
                                     boolean includeChildren,
                                     boolean isDrive) {
        DirNode currentNode = null;

        DirNode node = null;

        // Consecutive separators produce no empty tokens, so a UNC or leading-separator path loses
        // its prefix.
        StringTokenizer st = new StringTokenizer(directory, File.separator);
        int tokenCount;
        int numTokens;
        String s;
        StringBuffer path = new StringBuffer(
                directory.startsWith(File.separator) ? File.separator : "");
        File file = null;

        // numTokens is counted once but grows with the drive loop below, which also advances
        // tokenCount, so the outer loop still ends after all path tokens have been handled.
        numTokens = st.countTokens();
        for (tokenCount = 0; tokenCount < numTokens; tokenCount++) {
            s = st.nextToken();
            path.append(s);

            // Each node's expanded text is the path built up to and including its own name,
            // without a trailing separator.
            node = new DirNode(s, path.toString());

            path.append(File.separator);

            if (tokenCount == 0) {
            	// On Windows, a first token without ":" leaves _root and currentNode unset, and
            	// the next path component then fails with a NullPointerException.
            	if (System.getProperty("os.name").toLowerCase().indexOf("windows")>=0){
	                //	We are interested in the windows drive tree, so we
	                //	get a fake root node.
	                if (s.indexOf(":") != -1) {
	                    _root = new DirNode("My Computer", "My Computer");
	                    _root.setDefaultIcon("MyComputer");
	                    _root.setExpandedIcon("MyComputer");
	
	                    currentNode = _root;
	
	                    DirNode startPath = null;
	                    FileSystemList fsl = new FileSystemList();
	                    Enumeration enumer = fsl.getItems();
	                    String temp;
	                    DirNode nodeTemp;
	                    while (enumer.hasMoreElements()) {
	                        // Each drive is inserted at position tokenCount, which keeps the
	                        // drives in the order they were listed.
	                        temp = new String((String) enumer.nextElement());
	                        nodeTemp = new DirNode
	                                (temp, temp + File.separator);
	                        nodeTemp.setDefaultIcon("Drive");
	                        nodeTemp.setExpandedIcon("Drive");
	                        currentNode.addNodeChild(nodeTemp, tokenCount);
	
	                        //	Select the home drive.
	                        if (s.trim().toUpperCase().equals(temp.trim().toUpperCase()))
	                            startPath = nodeTemp;
	                            
	                        //	Increment for next drive added.	                            
	                        tokenCount++;
	                        numTokens++;
	                    }
	
	                    // If no drive matches, the path continues under "My Computer" itself.
	                    if (startPath != null)
	                        node = startPath;
	                    else
	                        node = currentNode;
	                }
            	}else {
                    // On other platforms the first token becomes the root; its label gets a
                    // trailing separator, while the separator at the very start of an absolute
                    // path is kept only in the built-up path.
                    _root = node;
                    _root.setNodeText(_root.getNodeText()+File.separator);
            	}
            }
            else {
                // Inserting at 0 puts each new level first among the existing children.
                currentNode.addNodeChild(node, 0);
                currentNode.setNodeType("Directory");
            }

            //	Traverse to the next directory.
            file = new File(path.toString());

            //	If they maype gave us an invalid directory, stop right
            //	there; children are then listed under the last real directory.
            if (!file.isDirectory()) {
                if (file.getParentFile() != null && currentNode != null)
                    file = file.getParentFile();
                break;
            }

            currentNode = node;
        }

        //	Analyze the contents of the call
        if (file == null)
            return;

        if (includeChildren || isDrive) {
            String[] dirlist;
            int dirCount = 0;
            int i;
            File tfile;

            // list() returns null for unreadable directories or for a non-directory left over
            // after the break above when it has no parent directory in the tree.
            dirlist = file.list();
            if (dirlist == null)
                return;

            for (i = 0; i < dirlist.length; i++) {
                // In drive mode the path is assumed to end in a separator already, so none is
                // added.
                if (isDrive)
                    tfile = new File(file.getAbsolutePath()
                            + dirlist[i]);
                else
                    tfile = new File(file.getAbsolutePath()
                            + (File.separator)
                            + dirlist[i]);

                if (tfile.isDirectory()) {
                    node = new DirNode
                            (dirlist[i], tfile.getAbsolutePath());
                    // Children are added at increasing positions, keeping the order returned by
                    // list().
                    currentNode.addNodeChild(node, dirCount++);
                }
            }
        }

        // Set to the last child added, or the last path node when none were added.
        _lastDirectoryNode = node;
    }

    /**
     * Returns the tree root, or null if it has no children.
     */
    public NodeInterface getRoot() {
        // A root without children is discarded permanently, so getRoot() has a lasting effect.
        if (_root != null && _root.getNodeChildCount()==0)
            _root = null;

        return _root;
    }

    /**
     * Returns the root text.
     */
    public String getRootText() {
        NodeInterface root;

        root = (NodeInterface) getRoot();
        if (root != null)
            return ((DirNode) root).getNodeExpandedText();
        else
            return "";
    }

    /**
     * Returns the name of the last directory in the list.
     */
    public String getLastDirectoryName() {
        String name;

        // An empty string means no node was recorded.
        name = (_lastDirectoryNode == null)
                ? "" : _lastDirectoryNode.getNodeExpandedText();

        return name;
    }
}
