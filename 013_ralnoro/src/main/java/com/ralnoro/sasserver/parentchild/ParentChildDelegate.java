/*
 * Keeps the properties for building a tree from a data set (input data set, parent, child, label,
 * leaf, type and icon variables) and forwards each change to a server object held in
 * m_remoteObject. Each change fires contents-changed and property-change events so listeners can
 * refresh. _setRemoteHandle must run first, because it wires up the remote object, the connection
 * and the class factory. The data set and the parent, child and node-text variables may be set
 * before initialize; they are stored with a pending flag and sent by initialize, while every other
 * setter calls the server at once. getRoot asks the server for a root id and wraps it in a node
 * proxy, releasing the previous root first.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.SASListDelegate;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;

import javax.swing.JOptionPane;

/**
 * The tree comes from getRoot, and the rest are bean-style property pairs. Each setter compares
 * the new value with the stored one first, so setting an unchanged value sends nothing to the
 * server and fires no events.
 */
public class ParentChildDelegate extends SASListDelegate implements TreeInterface {
    static final long serialVersionUID = 9998009087809809L; 
	/**
	 * Prefix for resource lookups in validate, joined there with the error key the server returns.
	 */
	static final String RB_KEY = "ParentChildDelegate.";
    /**
     * Typed view of the remote object, assigned in _setRemoteHandle. It is transient, so after
     * deserialization it stays null until _setRemoteHandle runs again, and every setter that calls
     * the server needs it.
     */
    private transient ParentChildInterface m_remoteObject;
    
    /**
     * parentVar, childVar and nodeTextVar, together with dataSetName, are the four values getRoot
     * requires to be non-empty, and they are also the only properties that use the deferred-send
     * path.
     */
    protected transient String parentVar;
    protected transient String childVar;
    protected transient String nodeTextVar;
    /**
     * leafVar, nodeExpandedTextVar and nodeTypeVar are sent to the server as soon as they are set,
     * whether or not initialize has run.
     */
    protected transient String leafVar;
    protected transient String nodeExpandedTextVar;
    protected transient String nodeTypeVar;
    /**
     * The icon source strings are not transient, unlike the path-type fields below, so they
     * survive serialization while their path types come back as 0.
     */
    protected String defaultIconVar;
    protected String expandedIconVar;
    protected String expandedSelectedIconVar;
    protected String selectedIconVar;
    protected String selectedIconName;
    protected String expandedIconName;
    protected String expandedSelectedIconName;
    protected String defaultIconName;
    /**
     * Holds the caller's collection as passed; the server receives a String[] built from it in
     * setNodeDataVars.
     */
    protected transient OrderedCollection nodeDataVars;
    protected transient String dataSetName;
    protected transient String rootNodeValue;

    // These vars used to control  immediate effect of new 
    // values on the server object. If new values are set
    // before the Delegate is initialized, the setting of
    // the server var must be deferred until initialize time.
    protected transient boolean initializeCalled = false;
    /**
     * Each pending flag is set when its setter runs before initialize and cleared once the value
     * reaches the server; initialize sends only the flagged values.
     */
    protected transient boolean setDataSetPending = false;
    protected transient boolean setParentVarPending = false;
    protected transient boolean setChildVarPending = false;
    protected transient boolean setNodeTextVarPending = false;
    /**
     * True once a data set has been sent to the server. close acts only while this is true, and
     * setDataSet closes the previous set before sending a new one.
     */
    protected transient boolean dataSetOpen = false;
    /**
     * The connection and class factory are captured in _setRemoteHandle, and getRoot uses both to
     * build the node proxy.
     */
    private transient Connection connection;
    private transient Rocf rocf;    

    /**
     * Root node proxy from the last successful getRoot. The next getRoot empties and stops it
     * before requesting a new root, so a root returned earlier is no longer live after that call.
     */
    private transient NodeInterface rn;

    // storage for pathType flags
    protected transient int defaultIconNamePathType;
    /**
     * Each path-type field pairs with the icon source of the same iconType index, as the switches
     * in setIconInfo map them: 0–3 go with the icon-name fields and 4–7 with the icon-variable
     * fields.
     */
    protected transient int expandedIconNamePathType;
    protected transient int expandedSelectedIconNamePathType;
    protected transient int selectedIconNamePathType;
    protected transient int defaultIconVarPathType;
    protected transient int expandedIconVarPathType;
    protected transient int expandedSelectedIconVarPathType;
    protected transient int selectedIconVarPathType;
    
    /**
     * The handle must be a RemoteBaseClient, or the cast throws ClassCastException. Its connection
     * and class factory are kept for getRoot, and m_remoteObject is the result of remoteObject()
     * cast to ParentChildInterface, read after super._setRemoteHandle has run.
     */
    public void _setRemoteHandle(Object remoteHandle) {
        super._setRemoteHandle(remoteHandle);
        RemoteBaseClient remote = (RemoteBaseClient)remoteHandle;
        connection = remote._RemoteObject_getContext();
        rocf = remote._RemoteObject_getClassFactory();
        m_remoteObject = (ParentChildInterface)remoteObject();
    }
    
   /**
    * Pushes any deferred property values to the server object.
    */
   public void initialize() {
      super.initialize();
      // Once initializeCalled is set, the four deferred setters call the server directly instead
      // of only setting their pending flags.
      initializeCalled = true;
      // The sends run between disableEvents and enableEvents, in a fixed order: data set first,
      // then the parent, child and node-text variables.
      disableEvents();
  	  // Each deferred value is sent straight to the server, because the setters return at once
  	  // when the value equals the stored one.
  	  if (setDataSetPending) { m_remoteObject._setDataSet(dataSetName); setDataSetPending = false; dataSetOpen = true; }
      if (setParentVarPending) { m_remoteObject._setParentVar(parentVar); setParentVarPending = false; }
      if (setChildVarPending) { m_remoteObject._setChildVar(childVar); setChildVarPending = false; }
      if (setNodeTextVarPending) { m_remoteObject._setNodeTextVar(nodeTextVar); setNodeTextVarPending = false; }
      enableEvents();
   }
   
   
   /**
    * The dataSet bean property represents
    * the input data used to generate parent-child mappings.
    */
   public String getDataSet() {
      return dataSetName;
   }

   /**
    * setDataSet provides the next implicit argument to 
    * ParentChild service for subsequent calls to the getRoot().
    * Values can be SAS data set names or sas tables names
    */
   public void setDataSet(String dataSet) {
      String oldDataSetName = dataSetName;
      if (Util.equal(oldDataSetName, dataSet)) return;
      // Before initialize, only the stored name and the pending flag change, but both events still
      // fire. After initialize, an open data set is closed first, and close fires its own
      // "dataSet" change to null. Example: switching from "a" to "b" fires "a"→null from close,
      // then "a"→"b" here, because oldDataSetName was captured before close ran.
      if (initializeCalled) {
          if (dataSetOpen) close();
          m_remoteObject._setDataSet(dataSet);
          setDataSetPending = false;
          dataSetOpen = true;
      } else {
          setDataSetPending = true;
      }
      dataSetName = dataSet;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("dataSet", oldDataSetName, dataSetName);
   }

  /**
   * The parentVar bean property is the SAS variable
   * used to group children of a specific parent.
   */
   public String getParentVar() {
      return parentVar;
   }

  /**
   * The leafVar bean property is the name of the SAS numeric data variable
   * that specifies whether a node or leaf is present.
   */
   public String getLeafVar() {
      return leafVar;
   }

  /**
   * setLeafVar allows dynamically setting the name of the SAS numeric 
   * data variable that specifies whether a node or leaf is present.
   */
   public void setLeafVar(String name) {
      String oldname = leafVar;
      if (Util.equal(oldname,name)) return;
      // Sent to the server immediately with no deferral, so m_remoteObject must already be set.
      // The local field changes only after the server call returns.
      m_remoteObject._setLeafVar(name);
      leafVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("leafVar", oldname, name);
   }

  /**
   * The rootNodeValue bean property allows
   * generating a tree starting at a node with a specified value.
   */
   public String getRootNodeValue() {
       return rootNodeValue;
   }

  /**
   * setRootNodeValue allows dynamically set
   * generating a tree starting at a node with a specified value.
   */
   public void setRootNodeValue(String value) {
      String oldValue = rootNodeValue;
      if (Util.equal(oldValue, value)) return;
      // Same immediate-send pattern as setLeafVar: a server call first, then the stored value,
      // then a contents change and a property change.
      m_remoteObject._setRootNodeValue(value);
      rootNodeValue = value;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("rootNodeValue", oldValue, value);
   }

  /**
   * The nodeDataVars bean property is a list of 
   * sas variables that are included in addition
   * to the standard ones in sub-node representation at 
   * each level of the tree.
   */
   public OrderedCollection getNodeDataVars() {
      return nodeDataVars;
   }

  /**
   * setNodeDataVars allows dynamically changing
   * the list of sas variables that are included in addition
   * to the standard ones in sub-node representation at 
   * each level of the tree.
   */
   public void setNodeDataVars(OrderedCollection vlist) {
      OrderedCollection oldVlist = nodeDataVars ;
      if (Util.equal(oldVlist, vlist)) return;
      // Builds a String[] for the server. A null collection sends null, an empty one sends a
      // zero-length array, and a two-item collection gives a two-element array in collection
      // order.
      String[] strings = null;
      if (vlist != null) {
      	 int numberOfItems = vlist.count();
         if (numberOfItems >= 0) {
            strings = new String[numberOfItems];
            for (int i=0; i<numberOfItems; i++) {
               // Each item must be a String; any other type throws ClassCastException here, before
               // the server call, so the stored list and the server stay unchanged.
               strings[i] = (String)vlist.get(i);
            }
         }
      }
      m_remoteObject._setNodeDataVars(strings);
      // The caller's collection object itself is stored and passed in the event, not the array
      // sent to the server.
      nodeDataVars = vlist;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("nodeDataVars", oldVlist, vlist);
   }

   /**
    * setParentVar provides the next implicit argument to 
    * ParentChild service for subsequent calls to the getRoot()
    * method.
    */
   public void setParentVar(String name) {
      String oldName = parentVar;
      if (Util.equal(name, oldName)) return;
      // After initialize the value goes straight to the server. Before it, only the pending flag
      // is set and initialize sends the value later. The events fire in both cases.
      if (initializeCalled) {
   	       m_remoteObject._setParentVar(name);
   	       setParentVarPending = false;
      }
      else setParentVarPending = true;
      parentVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("parentVar", oldName, name);
   }

  /**
   * The childVar bean property is the SAS variable
   * used to differentiate among the same-level 
   * siblings of a specific parent node.
   */
   public String getChildVar() {
      return childVar;
   }

   /**
    * setChildVar provides the next implicit argument to 
    *  ParentChild service for subsequent calls to the getRoot()
    *  method.
    */
   public void setChildVar(String name) {
      String oldName = childVar;
      if (Util.equal(name, oldName)) return;
      // Same deferral rule as setParentVar: the server receives the value now only when initialize
      // has already run.
      if (initializeCalled) {
   	       m_remoteObject._setChildVar(name);
   	       setChildVarPending = false;
      }
      else setChildVarPending = true;
      childVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("childVar", oldName, name);
   }

   /**
    * The nodeTextVar bean property is the SAS variable 
    * used to populate the textual label of a node.
    */
   public String getNodeTextVar() {
      return nodeTextVar;
   }

   /**
    * setNodeTextVar provides the next implicit argument to 
    * ParentChild service for subsequent calls to the getRoot()
    * method.
    */
   public void setNodeTextVar(String name) {
      String oldName = nodeTextVar;
      if (Util.equal(name, oldName)) return;
      // Same deferral rule as setParentVar, so a node-text variable set early reaches the server
      // in initialize, after the data set, parent and child variables.
      if (initializeCalled) {
   	     m_remoteObject._setNodeTextVar(name);
   	     setNodeTextVarPending = false;
      }
      else setNodeTextVarPending = true;
      nodeTextVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("nodeTextVar", oldName, name);
   }

   /**
    * The nodeExpandedTextVar bean property is the SAS variable 
    * used to populate the textual label of a node when it is expanded.
    */
   public String getNodeExpandedTextVar() {
       return nodeExpandedTextVar;
   }
   
   /**
    * setNodeExpandedTextVar allows dynamically setting the SAS variable 
    * for the textual label of a node when it is expanded.
    */
   public void setNodeExpandedTextVar(String name) {
      String oldName = nodeExpandedTextVar;
      if (Util.equal(name, oldName)) return;
      // Not deferred, unlike nodeTextVar: the server is called even before initialize.
      m_remoteObject._setNodeExpandedTextVar(name);
      nodeExpandedTextVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("nodeExpandedTextVar", oldName, name);
   }

   /**
    * The nodeTypeVar bean property is the SAS variable 
    * used to return the type of node found.
    */
   public String getNodeTypeVar() {
      return nodeTypeVar;
   }

   /**
    * setNodeTypeVar allows dynamically setting the SAS variable
    * used to return the type of node found.
    */
   public void setNodeTypeVar(String name) {
      String oldName = nodeTypeVar;
      if (Util.equal(name, oldName)) return;
      // Not deferred either; the server call comes before the field update and the two events.
      m_remoteObject._setNodeTypeVar(name);
      nodeTypeVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("nodeTypeVar", oldName, name);
   }

   /**
    * The getRoot method generates a sub-tree based on 
    * sas data and instructions provided by the dataSetName and the
    * other bean property values.
    */
   public NodeInterface getRoot() {
      // Returns null without contacting the server unless initialize has run and the data set and
      // the parent, child and node-text variables are all non-empty. For example, a parentVar of
      // "" yields null.
      if (initializeCalled && parentVar != null && parentVar.length() > 0 &&
          childVar != null && childVar.length() > 0 &&
          dataSetName != null && dataSetName.length() > 0 &&
          nodeTextVar != null && nodeTextVar.length() > 0) {	
          // Empties, stops and drops the previous root before a new request, so this delegate
          // keeps at most one root proxy alive.
          if (rn != null) {
          	ParentChildNodeInterface ni =
          	    (ParentChildNodeInterface)rn;
          	ni.removeAll();
          	RemoteBaseClient ro = (RemoteBaseClient)rn;
          	ro.stop();
          	rn = null;
          }
          // validateIt only shows a dialog when there is an error; the root request below goes
          // ahead either way.
          validateIt();
          int rid = m_remoteObject._getRoot();
          // An id of 0 is treated as no root, and rn stays null.
          if (rid == 0) return null;
          try {
              // The proxy is built by the class factory from the node interface, the connection
              // captured in _setRemoteHandle, a server class name and the returned id.
              rn = (NodeInterface)rocf.newInstance(
                ParentChildNodeInterface.class, connection, "sashelp.rsasmod.pcnode", rid); 
              return rn;
          } catch (Exception e) {
          	System.out.println("Caught: " + e.getMessage());
          	e.printStackTrace();
          	return null;
          }
       } else return null;

   }

       /**
        *  Validate the state and if error throw a TableException. 
        *  This is delegated to the SAS object on the server.
        */
    private void validate() throws TableException {
        // The server returns an error key, which is null or empty when the state is valid.
        // Otherwise the message is read from the resource lookup under RB_KEY using the key plus
        // ".txt"; for example, a key "k" is looked up as "k.txt".
        String errorStr = m_remoteObject._validate();
        if ((errorStr != null) && (errorStr.length() != 0)) {
            throw new TableException(RB.getStringResource(RB_KEY, errorStr
                    + ".txt"));
        }
    }


    /**
     * Do the actual validate and display a message
     * box if error.
     */
    private void validateIt() {
        // A TableException is shown in a modal dialog with no parent component and then dropped,
        // so callers of validateIt never see it.
        try {
            validate();
        } catch (TableException te) {
            JOptionPane.showMessageDialog(null, te.getMessage(),
                    "ParentChildInterface Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    protected synchronized void resubmitQuery() {
 	   // no-op at this level
  }


        /**
         * Obtains the sas data set name independent of sas options.
         *
         * @return A String representing a SAS data set name.
         */
        public String getDataSetName() {
            // dataSetName must be non-null here, or indexOf throws NullPointerException. The name
            // ends before the first "(", so "lib.ds(obs=5)" gives "lib.ds". A "(" at index 0 does
            // not count as options, and the whole string is returned.
            String name = dataSetName;
            int openParenIndex = name.indexOf("(");
            if (openParenIndex > 0) {
                name = name.substring(0, openParenIndex);
            }
            return name;
        }

        /**
         * Obtains the sas data set options.
         * 
         *
         * @return A String representing a SAS data set option.
         */
        public String getDataSetOptions() {
            // Keeps the text from the first "(" through the last ")", so nested parentheses stay
            // whole: "lib.ds(obs=5)" gives "(obs=5)". With no closing parenthesis, everything from
            // "(" on is returned. With no "(" after index 0, the result is empty. dataSetName must
            // be non-null.
            String options = dataSetName;
            int openParenIndex = options.indexOf("(");
            int clsParenIndex = options.lastIndexOf(")");
            if (openParenIndex > 0) {
            	if (clsParenIndex > -1) 
                    options = options.substring(openParenIndex, clsParenIndex+1);
                else
                    options = options.substring(openParenIndex);
            } else {
            	options = "";
            }
            return options;
        }  

	/**
	 * Sets one icon slot's source and path type with a single server call. Slots 0–3 are the icon
	 * names and 4–7 the icon variables.
	 */
	public void setIconInfo(int iconType, String source,
			int sourcePathType) {
		// The first switch reads the slot's current source and path type and rejects any iconType
		// outside 0–7 before anything is sent to the server.
		String oldSource = null;
		int oldPathType = 4;
		String sourceProperty = null;
		String sourcePathTypeProperty = null;
        switch (iconType) {
        case 0:
        	oldSource = defaultIconName;
        	oldPathType = defaultIconNamePathType;
        	break;
        case 1:
        	oldSource = expandedIconName;
        	oldPathType = expandedIconNamePathType;
        	break;
        case 2:
        	oldSource = expandedSelectedIconName;
        	oldPathType = expandedSelectedIconNamePathType;
        	break;
        case 3:
        	oldSource = selectedIconName;
        	oldPathType = selectedIconNamePathType;
        	break;
        case 4:
        	oldSource = defaultIconVar;
        	oldPathType = defaultIconVarPathType;
        	break;
        case 5:
        	oldSource = expandedIconVar;
        	oldPathType = expandedIconVarPathType;
        	break;
        case 6:
        	oldSource = expandedSelectedIconVar;
        	oldPathType = expandedSelectedIconVarPathType;
        	break;
        case 7:
        	oldSource = selectedIconVar;
        	oldPathType = selectedIconVarPathType;
        	break;
        default:
        	throw new IllegalArgumentException("Invalid iconType " + iconType
					+ " provided to setIconInfo.");
        }
        // Returns only when both parts are unchanged; if either one differs, both are sent to the
        // server together.
        if (Util.equal(source, oldSource) && sourcePathType == oldPathType) return;
        m_remoteObject._setIconInfo(iconType,source, sourcePathType);
        // The source and the path type are then updated and announced separately. Example:
        // iconType 5 with the same source and a path type going from 0 to 2 changes only
        // expandedIconVarPathType and fires only "expandedIconVarPathType" 0→2, followed by the
        // contents change.
        if (!Util.equal(source, oldSource)) {
        	switch (iconType) {
        	case 0:
        		sourceProperty = "defaultIconName";
        		defaultIconName = source;
        		break;
                case 1:
                        sourceProperty = "expandedIconName";
                        expandedIconName = source;
                        break;
                case 2:
                        sourceProperty = "expandedSelectedIconName";
                        expandedSelectedIconName = source;
                        break;
                case 3:
                        sourceProperty = "selectedIconName";
                        selectedIconName = source;
                        break;
                case 4:
                        sourceProperty = "defaultIconVar";
                        defaultIconVar = source;
                        break;
                case 5:
                        sourceProperty = "expandedIconVar";
                        expandedIconVar = source;
                        break;
                case 6:
                        sourceProperty = "expandedSelectedIconVar";
                        expandedSelectedIconVar = source;
                        break;
                case 7:
                        sourceProperty = "selectedIconVar";
                        selectedIconVar = source;
                        break;
                default:
                    throw new IllegalArgumentException("Invalid iconType " + iconType
					+ " provided to getIconPathType.");
        	}
        	// only the variable-based icon sources fire a property change
        	if (iconType == 4 || iconType == 5 || iconType == 6 || iconType == 7)
                firePropertyChange(sourceProperty, oldSource, source);
        }
        // A path-type change fires a property event for all eight slots, whereas a source change
        // fires one only for slots 4–7.
        if (oldPathType != sourcePathType) {
        	switch (iconType) {
        	case 0:
        		sourcePathTypeProperty = "defaultIconNamePathType";
        		defaultIconNamePathType = sourcePathType;
        		break;
                case 1:
                        sourcePathTypeProperty = "expandedIconNamePathType";
                        expandedIconNamePathType = sourcePathType;
                        break;
                case 2:
                        sourcePathTypeProperty = "expandedSelectedIconNamePathType";
                        expandedSelectedIconNamePathType = sourcePathType;
                        break;
                case 3:
                        sourcePathTypeProperty = "selectedIconNamePathType";
                        selectedIconNamePathType = sourcePathType;
                        break;
                case 4:
                        sourcePathTypeProperty = "defaultIconVarPathType";
                        defaultIconVarPathType = sourcePathType;
                        break;
                case 5:
                        sourcePathTypeProperty = "expandedIconVarPathType";
                        expandedIconVarPathType = sourcePathType;
                        break;
                case 6:
                        sourcePathTypeProperty = "expandedSelectedIconVarPathType";
                        expandedSelectedIconVarPathType = sourcePathType;
                        break;
                case 7:
                        sourcePathTypeProperty = "selectedIconVarPathType";
                        selectedIconVarPathType = sourcePathType;
                        break;
        	default:
                    throw new IllegalArgumentException("Invalid iconType " + iconType
					+ " provided to getIconPathType.");
        	}
            firePropertyChange(sourcePathTypeProperty, new Integer(oldPathType), new Integer(sourcePathType));
        }
             
        // The contents change fires once, after any property events, whichever parts changed.
        fireContentsChanged(new ContentsChangedEvent(m_remoteObject));

		
	}
 

	/**
	 * iconType 0–3 return the icon-name fields and 4–7 the icon-variable fields; any other value
	 * throws IllegalArgumentException.
	 */
	public String getIconSource(int iconType) {
		switch(iconType) {
        case 0:
            return defaultIconName;
    	case 1:
            return expandedIconName;
    	case 2:
            return expandedSelectedIconName;
    	case 3:
            return selectedIconName;
    	case 4:
            return defaultIconVar;
    	case 5:
            return expandedIconVar;
    	case 6:
            return expandedSelectedIconVar;
    	case 7:
            return selectedIconVar;
    	default:
            throw new IllegalArgumentException("Invalid iconType " + iconType
	  	  + " provided to getIconSource.");
		}
	}

	/**
	 * Changes only a slot's source, through _setIconSource; the slot's path type is left as it is.
	 */
	public void setIconSource(int iconType, String source) {
		String oldSource = null;
		String sourceProperty = null;
        switch (iconType) {
        case 0:
        	oldSource = defaultIconName;
        	break;
        case 1:
        	oldSource = expandedIconName;
        	break;
        case 2:
        	oldSource = expandedSelectedIconName;
        	break;
        case 3:
        	oldSource = selectedIconName;
        	break;
        case 4:
        	oldSource = defaultIconVar;
        	break;
        case 5:
        	oldSource = expandedIconVar;
        	break;
        case 6:
        	oldSource = expandedSelectedIconVar;
        	break;
        case 7:
        	oldSource = selectedIconVar;
        	break;
        default:
        	throw new IllegalArgumentException("Invalid iconType " + iconType
					+ " provided to setIconInfo.");
        }
        // An unchanged source returns here with no server call and no events.
        if (Util.equal(source, oldSource)) return;
        m_remoteObject._setIconSource(iconType, source);
     	switch (iconType) {
    	case 0:
    		sourceProperty = "defaultIconName";
    		defaultIconName = source;
    		break;
            case 1:
                    sourceProperty = "expandedIconName";
                    expandedIconName = source;
                    break;
            case 2:
                    sourceProperty = "expandedSelectedIconName";
                    expandedSelectedIconName = source;
                    break;
            case 3:
                    sourceProperty = "selectedIconName";
                    selectedIconName = source;
                    break;
            case 4:
                    sourceProperty = "defaultIconVar";
                    defaultIconVar = source;
                    break;
            case 5:
                    sourceProperty = "expandedIconVar";
                    expandedIconVar = source;
                    break;
            case 6:
                    sourceProperty = "expandedSelectedIconVar";
                    expandedSelectedIconVar = source;
                    break;
            case 7:
                    sourceProperty = "selectedIconVar";
                    selectedIconVar = source;
                    break;
            default:
                throw new IllegalArgumentException("Invalid iconType " + iconType
	  				+ " provided to getIconPathType.");
     	}
     	// Only slots 4–7 fire a property event. So setIconSource(0, x) announces only the contents
     	// change, while setDefaultIconName(x) also fires "defaultIconName".
     	if (iconType == 4 || iconType == 5 || iconType == 6 || iconType == 7)
            firePropertyChange(sourceProperty, oldSource, source);
     	fireContentsChanged(new ContentsChangedEvent(m_remoteObject));

		
	}

	/**
	 * Uses the same index mapping as getIconSource and throws IllegalArgumentException outside
	 * 0–7.
	 */
	public int getIconPathType(int iconType) {
		switch(iconType) {
        case 0:
            return defaultIconNamePathType;
    	case 1:
            return expandedIconNamePathType;
    	case 2:
            return expandedSelectedIconNamePathType;
    	case 3:
            return selectedIconNamePathType;
    	case 4:
            return defaultIconVarPathType;
    	case 5:
            return expandedIconVarPathType;
    	case 6:
            return expandedSelectedIconVarPathType;
    	case 7:
            return selectedIconVarPathType;
    	default:
            throw new IllegalArgumentException("Invalid iconType " + iconType
	  				+ " provided to getIconPathType.");
		}
	}

	/**
	 * Changes only a slot's path type, through _setIconPathType; the source is not touched.
	 */
	public void setIconPathType(int iconType, int sourcePathType) {
		int oldPathType = 4;
		String sourcePathTypeProperty = null;
        switch (iconType) {
        case 0:
        	oldPathType = defaultIconNamePathType;
        	break;
        case 1:
        	oldPathType = expandedIconNamePathType;
        	break;
        case 2:
        	oldPathType = expandedSelectedIconNamePathType;
        	break;
        case 3:
        	oldPathType = selectedIconNamePathType;
        	break;
        case 4:
        	oldPathType = defaultIconVarPathType;
        	break;
        case 5:
        	oldPathType = expandedIconVarPathType;
        	break;
        case 6:
        	oldPathType = expandedSelectedIconVarPathType;
        	break;
        case 7:
        	oldPathType = selectedIconVarPathType;
        	break;
        default:
        	throw new IllegalArgumentException("Invalid iconType " + iconType
	   				+ " provided to setIconInfo.");
        }
        // An unchanged path type returns with no server call and no events.
        if (sourcePathType == oldPathType) return;
        m_remoteObject._setIconPathType(iconType, sourcePathType);
    	switch (iconType) {
        case 0:
                sourcePathTypeProperty = "defaultIconNamePathType";
                defaultIconNamePathType = sourcePathType;
                break;
        case 1:
                sourcePathTypeProperty = "expandedIconNamePathType";
                expandedIconNamePathType = sourcePathType;
                break;
        case 2:
                sourcePathTypeProperty = "expandedSelectedIconNamePathType";
                expandedSelectedIconNamePathType = sourcePathType;
                break;
        case 3:
                sourcePathTypeProperty = "selectedIconNamePathType";
                selectedIconNamePathType = sourcePathType;
                break;
        case 4:
                sourcePathTypeProperty = "defaultIconVarPathType";
                defaultIconVarPathType = sourcePathType;
                break;
        case 5:
                sourcePathTypeProperty = "expandedIconVarPathType";
                expandedIconVarPathType = sourcePathType;
                break;
        case 6:
                sourcePathTypeProperty = "expandedSelectedIconVarPathType";
                expandedSelectedIconVarPathType = sourcePathType;
                break;
        case 7:
                sourcePathTypeProperty = "selectedIconVarPathType";
                selectedIconVarPathType = sourcePathType;
                break;
        default:
                throw new IllegalArgumentException("Invalid iconType " + iconType
						+ " provided to getIconPathType.");
        }
        // Every slot fires its path-type property event here, before the contents change; the
        // named setters fire in the opposite order.
        firePropertyChange(sourcePathTypeProperty, new Integer(oldPathType), new Integer(sourcePathType));
        fireContentsChanged(new ContentsChangedEvent(m_remoteObject));

		
	}

   public String getDefaultIconName() {
      return defaultIconName;
   }

   /**
    * Covers the same field as iconType 0 but goes through its own server method, and it always
    * fires "defaultIconName", which setIconSource(0, …) does not.
    */
   public void setDefaultIconName(String icon) {
      String oldicon = defaultIconName;
      if (Util.equal(oldicon, icon)) return;
      m_remoteObject._setDefaultIconName(icon);
      defaultIconName = icon;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("defaultIconName", oldicon, icon);
   }
   
   public int getDefaultIconNamePathType() {
      return defaultIconNamePathType;
   }
       /**
        * Covers the path type of slot 0 through a dedicated server method. The old and new ints
        * are boxed as Integer for the property event.
        */
       public void setDefaultIconNamePathType(int pathType) {
         int oldType = defaultIconNamePathType;
         if (oldType == pathType) return;
         m_remoteObject._setDefIconNamePathType(pathType);
         defaultIconNamePathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("defaultIconNamePathType", new Integer(oldType), new Integer(defaultIconNamePathType));
       }

   public String getExpandedIconName() {
      return expandedIconName;
   }

   /**
    * Covers the same field as iconType 1, sent through its own server method.
    */
   public void setExpandedIconName(String icon) {
      String oldicon = expandedIconName;
      if (Util.equal(oldicon, icon)) return;
      m_remoteObject._setExpandedIconName(icon);
      expandedIconName = icon;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("expandedIconName", oldicon, icon);
   }
   
   public int getExpandedIconNamePathType() {
      return expandedIconNamePathType;
   }
       /**
        * Covers the path type of slot 1; it fires the contents change first and then the property
        * change.
        */
       public void setExpandedIconNamePathType(int pathType) {
         int oldType = expandedIconNamePathType;
         if (oldType == pathType) return;
         m_remoteObject._setExpIconNamePathType(pathType);
         expandedIconNamePathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("expandedIconNamePathType", new Integer(oldType), new Integer(expandedIconNamePathType));
       }

   public String getExpandedSelectedIconName() {
      return expandedSelectedIconName;
   }

   /**
    * Covers the same field as iconType 2.
    */
   public void setExpandedSelectedIconName(String icon) {
      String oldicon = expandedSelectedIconName;
      if (Util.equal(oldicon, icon)) return;
      m_remoteObject._setExpandedSelectedIconName(icon);
      expandedSelectedIconName = icon;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("expandedSelectedIconName", oldicon, icon);
   }
   
   public int getExpandedSelectedIconNamePathType() {
      return expandedSelectedIconNamePathType;
   }
       /**
        * Covers the path type of slot 2, through its own server method.
        */
       public void setExpandedSelectedIconNamePathType(int pathType) {
         int oldType = expandedSelectedIconNamePathType;
         if (oldType == pathType) return;
         m_remoteObject._setExpSelIconNamePathType(pathType);
         expandedSelectedIconNamePathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("expandedSelectedIconNamePathType", new Integer(oldType), new Integer(expandedSelectedIconNamePathType));
       }
   public String getSelectedIconName() {
      return selectedIconName;
   }

   /**
    * Covers the same field as iconType 3.
    */
   public void setSelectedIconName(String icon) {
      String oldicon = selectedIconName;
      if (Util.equal(oldicon, icon)) return;
      m_remoteObject._setSelectedIconName(icon);
      selectedIconName = icon;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("selectedIconName", oldicon, icon);
   }
   
   public int getSelectedIconNamePathType() {
	   return selectedIconNamePathType;
   }
       /**
        * Covers the path type of slot 3, through its own server method.
        */
       public void setSelectedIconNamePathType(int pathType) {
         int oldType = selectedIconNamePathType;
         if (oldType == pathType) return;
         m_remoteObject._setSelIconNamePathType(pathType);
         selectedIconNamePathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("selectedIconNamePathType", new Integer(oldType), new Integer(selectedIconNamePathType));
       }

   public String getDefaultIconVar() {
      return defaultIconVar;
   }

   /**
    * Covers the same field as iconType 4; the stored value changes only after the server call
    * returns.
    */
   public void setDefaultIconVar(String name) {
      String oldName = defaultIconVar;
      if (Util.equal(name, oldName)) return;
      m_remoteObject._setDefaultIconVar(name);
      defaultIconVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("defaultIconVar", oldName, name);
   }
   
   public int getDefaultIconVarPathType() {
       return defaultIconVarPathType;
   }
       /**
        * Covers the path type of slot 4.
        */
       public void setDefaultIconVarPathType(int pathType) {
         int oldType = defaultIconVarPathType;
         if (oldType == pathType) return;
         m_remoteObject._setDefIconVarPathType(pathType);
         defaultIconVarPathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("defaultIconVarPathType", new Integer(oldType), new Integer(defaultIconVarPathType));
       }

   public String getExpandedIconVar() {
      return expandedIconVar;
   }

   /**
    * Covers the same field as iconType 5.
    */
   public void setExpandedIconVar(String name) {
      String oldName = expandedIconVar;
      if (Util.equal(name, oldName)) return;
      m_remoteObject._setExpandedIconVar(name);
      expandedIconVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("expandedIconVar", oldName, name);
   }
   
   public int getExpandedIconVarPathType() {
      return expandedIconVarPathType;
   }
       /**
        * Covers the path type of slot 5.
        */
       public void setExpandedIconVarPathType(int pathType) {
         int oldType = expandedIconVarPathType;
         if (oldType == pathType) return;
         m_remoteObject._setExpIconVarPathType(pathType);
         expandedIconVarPathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("expandedIconVarPathType", new Integer(oldType),
                            new Integer(expandedIconVarPathType));
       }

   public String getExpandedSelectedIconVar() {
      return expandedSelectedIconVar;
   }

   /**
    * Covers the same field as iconType 6.
    */
   public void setExpandedSelectedIconVar(String name) {
      String oldName = expandedSelectedIconVar;
      if (Util.equal(name, oldName)) return;
      m_remoteObject._setExpandedSelectedIconVar(name);
      expandedSelectedIconVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("expandedSelectedIconVar", oldName, name);
   }
   
   public int getExpandedSelectedIconVarPathType() {
      return expandedSelectedIconVarPathType;
   }
       /**
        * Covers the path type of slot 6.
        */
       public void setExpandedSelectedIconVarPathType(int pathType) {
         int oldType = expandedSelectedIconVarPathType;
         if (oldType == pathType) return;
         m_remoteObject._setExpSelIconVarPathType(pathType);
         expandedSelectedIconVarPathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("expandedSelectedIconVarPathType", new Integer(oldType),
                              new Integer(expandedSelectedIconVarPathType));
       }
   public String getSelectedIconVar() {
      return selectedIconVar;
   }

   /**
    * Covers the same field as iconType 7.
    */
   public void setSelectedIconVar(String name) {
      String oldName = selectedIconVar;
      if (Util.equal(name, oldName)) return;
      m_remoteObject._setSelectedIconVar(name);
      selectedIconVar = name;
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("selectedIconVar", oldName, name);
   }
   
   public int getSelectedIconVarPathType() {
      return selectedIconVarPathType;
   }
       /**
        * Covers the path type of slot 7.
        */
       public void setSelectedIconVarPathType(int pathType) {
         int oldType = selectedIconVarPathType;
         if (oldType == pathType) return;
         m_remoteObject._setSelIconVarPathType(pathType);
         selectedIconVarPathType = pathType;
         fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
         firePropertyChange("selectedIconVarPathType", new Integer(oldType),
                           new Integer(selectedIconVarPathType));
       }
       /**
       * Disables automatic refresh.
       */
      public void disableRefresh() {
         // A thin wrapper over disableEvents. Pair it with enableRefresh, the way initialize pairs
         // disableEvents and enableEvents around its sends.
         disableEvents();
      }

      /**
       * Enables automatic refresh.
       */
      public void enableRefresh() {
         enableEvents();
      }


        public void close() {
            // Does nothing unless a data set has been sent and initialize has run, so a data set
            // still pending from before initialize stays in place. Otherwise it tells the server
            // to close, clears dataSetName, and fires a contents change and a "dataSet" change
            // from the old name to null.
            if (dataSetOpen && initializeCalled) {
                String previousDataSetName = dataSetName;
                m_remoteObject._close();
                dataSetOpen = false;
                dataSetName = null;
                fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
                firePropertyChange("dataSet", previousDataSetName, dataSetName);
            }
        }

}
