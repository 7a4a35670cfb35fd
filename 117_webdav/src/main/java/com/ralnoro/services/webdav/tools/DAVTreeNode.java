package com.ralnoro.services.webdav.tools;

import java.util.BitSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
	 * A node that knows where in the WebDAV tree it is and allows the parent to add
	 * more DAVTreeNodes to its children
	 *
	 */
	public class DAVTreeNode extends DefaultMutableTreeNode {
		/**
		 * Node for one WebDAV resource. Children are loaded lazily, and a single placeholder child
		 * can be added first so the tree shows an expander.
		 */
		private static final long serialVersionUID = 4051045263622026040L;
		protected String resName;
		/**
		 * Transient, so the properties are not kept when the node is serialized.
		 */
		protected transient TreeMap DAVprops;
		protected boolean isCollection;
		protected boolean isCheckedOut;
		protected boolean isLocked;
		protected String name;
		protected String newName;
		protected String fullName;
		protected boolean populated;
		protected boolean interim;
		
		public DAVTreeNode(String url, boolean isCollection, boolean isCheckedOut, boolean isLocked) {
			super(url);

			this.isCollection = isCollection;
			this.isCheckedOut = isCheckedOut;
			this.isLocked = isLocked;
			
			
//			 setup resource name
			fullName = url;
			// For a path ending in "/", the search moves back to the slash before it, so "/a/b/"
			// gives the name "b/". A root path such as "/" has an empty tail, so the full URL is
			// used as the name.
			String _url = fullName.trim();
			int ptr = _url.lastIndexOf('/');
			// A collection URL without a trailing slash gets one, so "/a/c" becomes "c/". An empty
			// URL throws StringIndexOutOfBoundsException here.
			if (_url.charAt(_url.length() - 1) != '/') {
	            if (isCollection) 
	            	_url = _url + "/";	            
			} else {
				ptr = _url.lastIndexOf('/', ptr - 1);
			}
			String relpath = _url.substring(ptr + 1);
			if (relpath.length() == 0)
				relpath = _url; // top
			resName = relpath;
		}

		public boolean isCheckedOut() {
			return isCheckedOut;
		}
		
		public void setCheckedOut(boolean isCheckedOut) {
			this.isCheckedOut = isCheckedOut;
		}
		public void setLocked(boolean isLocked) {
			this.isLocked = isLocked;
		}
		public TreeMap getProperties() {
			return DAVprops;
		}
		public void setProperties(TreeMap props) {
			this.DAVprops = props;
		}
		public boolean isLeaf() {
			return !isCollection;
		}
		public boolean getAllowsChildren() {
			return isCollection;
		}
		public String toString() {
			return resName;
		}

		/**
		 * With descend false at most one child is added and the node becomes interim. A later call
		 * then discards that child and loads the full list. Returns whether any child was added on
		 * this call.
		 */
		public boolean populateCollections(DAVTree tree, boolean descend) {
			boolean addedNodes = false;

			if (!populated) {

				// an interim population holds only a placeholder child; replace it with the full list
				if (interim) {
					removeAllChildren();
					interim = false;
				}

				// only collections have children
				if (!isCollection)
					return addedNodes;

				Iterator _children = tree.getChildrenList(fullName).entrySet().iterator();
				while (_children.hasNext()) {
					Map.Entry child = (Map.Entry) _children.next();
					String _name = (String) child.getKey();
					Map m = (Map) child.getValue();

					// a resourcetype of COLLECTION indicates we have a collection
					boolean isCollection = m.containsKey("resourcetype") && "COLLECTION".equals(m.get("resourcetype"));
					boolean isCheckedOut = m.containsKey("checked-out") && "true".equals(m.get("checked-out"));
					boolean isLocked = m.containsKey("locked") && "true".equals(m.get("locked"));
					DAVTreeNode node = new DAVTreeNode(_name, isCollection, isCheckedOut, isLocked);
					add(node);
					addedNodes = true;
					if (!descend)
						break; // create only 1 child
				}

				// An empty collection is marked populated even without descending, so it is not
				// queried again.
				if (!descend && addedNodes) {
					interim = true;
				} else {
					populated = true;
				}
			}

			return addedNodes;
		}
		public void setUserObject(Object userObject) {
			// userObject must not be null, or getClass throws before the value is stored.
			System.out.println("setUserObject called: " + userObject + "(" + userObject.getClass().getName() + ")");
			super.setUserObject(userObject);
		}

		/**
		 * An invalid name leaves newName null with no other signal to the caller.
		 */
		public void setNewName(String name) {
			newName = name;
			// strip off trailing slash
			if (newName.endsWith("/"))
				newName = newName.substring(0, newName.length() - 1);
			if (!isSegmentNameValid(newName)) {
				// FIXME tell user name is invalid
				newName = null;
				return;
			}
		}
		private boolean isSegmentNameValid(String name) {
			char[] chars = name.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				if (!pchar.get(chars[i])) return false;
			}
			return true;
		}
	    /**
	     * This is the set of characters allowed in a path segment. "/" and space are not in it, so
	     * setNewName strips a trailing slash before checking.
	     */
	    protected final static BitSet pchar = new BitSet(256);
	    static {
	        for (int i = 'a'; i <= 'z'; i++) { pchar.set(i); }
	        for (int i = 'A'; i <= 'Z'; i++) { pchar.set(i); }
	        for (int i = '0'; i <= '9'; i++) { pchar.set(i); }
	        pchar.set('%'); pchar.set(':'); pchar.set('@'); pchar.set('&');
	        pchar.set('='); pchar.set('+'); pchar.set('$'); pchar.set(','); 
	        pchar.set('-'); pchar.set('_'); pchar.set('.'); pchar.set('!');
	        pchar.set('~'); pchar.set('*'); pchar.set('\''); pchar.set('(');
	        pchar.set(')');
	    }
	}
