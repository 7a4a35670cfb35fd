package com.ralnoro.sasserver;

import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.visuals.IconInterface;

/**  
* <B>Warning:</B> The methods in this class should be used only by <a
* href="com.ralnoro.sasserver.SASListNode.html">SASListNode</a>.  No other
* projects or packages should call this class.
* 
* <p>This class is used internally for implementing SAS lists.  Developers 
* should not create instances of this class.
*
*/

abstract public class SASListNodeDelegate extends SASListDelegate{

  /**  
   * The serial version unique id.
   */
    static final long serialVersionUID = 6121449914619254374L;
    
 /**  
 * Return constructable interface for the root level
 * of the list
 *    
 * @return the remote list object, or null at design time or for a leaf node
 *
 */
    synchronized public NodeInterface getRoot() {
	// The cast assumes the remote object also implements NodeInterface; checking design time and
	// leaf status first means no remote object is touched in those cases.
	return (isDesignTime() || isLeafNode()) ?
	    null : (NodeInterface)remoteObject();
    }
    
 /**  
 * Return the result list of nodes   
 *    
 * @param i index of starting child   
 * @param count number of children to return
 * @return list of returned child nodes
 *
 */
    abstract public SimpleNodeInterface[] getNodeChildren(int i, int count);
    
 /**  
 * Return a single child node given the index
 *    
 * @param i index of the child node to return  
 * @return the child node
 *
 */
    public SimpleNodeInterface getNodeChild(int i) {
	// Asks for a batch of one and takes its first element, so an implementation that returns an
	// empty array for an out-of-range index makes this throw ArrayIndexOutOfBoundsException.
	return getNodeChildren(i,1)[0];
    }
  
 /**  
 * Return number of children of the node
 *    
 * @param maxTry used to limit the number of children that the function tries to find.  If a class represents a type
 * of list that might have say up to 100 children, there may not be a need to return the value 100 everytime a particular node is expanded.
 * In this case, what you would do is given maxTry 11 return 11 if there were more than 10 children, 10 if there were 10 children, 9 if
 * there were 9 children, etc.  This implementation ignores it and returns getNodeChildCount().
 * @return either the total number of children or the maxTry limit as defined above.
 *
 */
    public int countNodeChildren(int maxTry) {
	// The maxTry limit is ignored here, so a subclass with a costly count should override this
	// method rather than rely on the limit.
	return getNodeChildCount();
    }
    
 /**  
  * This method should be implemented for high performance list deletegates that need to 
  * calculate their children and return them quickly.
  *   
  * @return the number of children the node returns.
  * @see #countNodeChildren
  *
  */
    abstract public int getNodeChildCount();
	    
 /**  
 * Return the text to be made visible
 *    
 * @return the text of the node
 *
 */
    abstract public String getNodeText();
     
 /**  
 * Return the text to be made visible if the node
 * is expanded.  By default this is getNodeText().
 *    
 * @return expanded text for this node
 *
 */
    public String getNodeExpandedText() {return getNodeText();}

 /**  
 * Not Used
 *    
 * @return null
 *
 */
    public String getNodeType() { return null;}

 /**  
 * Returns whether this node is a leaf
 *    
 * @return boolean - true for leaf nodes.
 *
 */
    abstract public boolean isLeafNode();
  
 /**  
 * Returns the default icon to use
 *    
 * @return the default icon for this node
 *
 */
    abstract public IconInterface getDefaultIcon();
    
 /**  
 * Returns the expanded icon to use.  If not overridden
 * getDefaultIcon() is called.
 *    
 * @return the expanded icon for this node
 *
 */
    public IconInterface getExpandedIcon() {return getDefaultIcon();}
    
 /**  
 * Returns the selected icon to use.  If not overridden
 * getDefaultIcon() is called.
 *    
 * @return the selected icon for this node
 *
 */
    public IconInterface getSelectedIcon() {return getDefaultIcon();}
    
 /**  
 * Returns the expanded-selected icon to use.  If not overridden
 * getDefaultIcon() is called.
 *    
 * @return the expanded-selected icon for this node
 *
 */
    public IconInterface getExpandedSelectedIcon() {
	// Falls back to the default icon, like the expanded and selected variants, so a subclass
	// overriding only getDefaultIcon gets one icon for every state.
	return getDefaultIcon();
    }
}
