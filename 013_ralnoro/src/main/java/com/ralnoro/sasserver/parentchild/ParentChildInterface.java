package com.ralnoro.sasserver.parentchild;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.sasserver.RemoteSASListInterface;

/**
 * Remote ParentChild model: builds a tree from a SAS dataset using parent and child variables,
 * with per-node icons named directly or read from dataset variables. The path type constants 0..3
 * and the icon selectors 0..3 overlap in value, so the meaning of an int depends on the parameter
 * it is passed to. The ...VAR selectors run 4..7, each one the matching icon selector plus 4.
 */
public interface ParentChildInterface  extends  ComponentInterface, 
    RemoteParentChildInterface,
    RemoteSASListInterface,
    ContentsChangedSource,
    TreeInterface  {

    /**
     * The contextClasspath is used by class diagram tools to communicate to
     * the runtime class where to find the SAS Server Class Definition Dataset (RSCLMOD)
     */
    public static final String contextClasspath = "SASHELP.RSCLMOD.PRNTCHLD.CLASS";

    /**
     * Constant that represents the absolute method of retreiving an image.
     * The image name is specified as a path, e.g. "d:/temp/image.gif".
     * This constant is used for retreiving the image for the defaultIcon, 
     * expandedIcon, expandedSelectedIcon, and selectedIcon properties.
     * setXXXIconPathType() and getXXXIconPathType() methods set/get the
     * icon path type property. Valid values for this property are
     * ABSOLUTE, APPLETRELATIVE, CLASSRELATIVE, and URL.
     */
    public static final int ABSOLUTE = 0;

    /**
     * Constant that represents the applet relative method of retreiving an image.
     * The image name is specified relative to the path of an applet, e.g. "../images/image.gif".
     * This constant is used for retreiving the image for the defaultIcon, 
     * expandedIcon, expandedSelectedIcon, and selectedIcon properties.
     * setXXXIconPathType() and getXXXIconPathType() methods set/get the
     * icon path type property. Valid values for this property are
     * ABSOLUTE, APPLETRELATIVE, CLASSRELATIVE, and URL.
     */
    public static final int APPLETRELATIVE = 1;

    /**
     * Constant that represents the class relative method of retreiving an image.
     * The image name is specified relative to the location of a class, e.g. "images/image.gif".
     * This constant is used for retreiving the image for the defaultIcon, 
     * expandedIcon, expandedSelectedIcon, and selectedIcon properties.
     * setXXXIconPathType() and getXXXIconPathType() methods set/get the
     * icon path type property. Valid values for this property are
     * ABSOLUTE, APPLETRELATIVE, CLASSRELATIVE, and URL.
     */
    public static final int CLASSRELATIVE = 2;

    /**
     * Constant that represents the URL method of retreiving an image. 
     * The image name is specified directly as an URL.
     * This constant is used for retreiving the image for the defaultIcon, 
     * expandedIcon, expandedSelectedIcon, and selectedIcon properties.
     * setXXXIconPathType() and getXXXIconPathType() methods set/get the
     * icon path type property. Valid values for this property are
     * ABSOLUTE, APPLETRELATIVE, CLASSRELATIVE, and URL.
     */
    public static final int URL = 3;

    /**
     * Constant that represents the default icon of a node.  This value is passed 
     * into methods as the first parameter to indicate which icon is being referred to.
     * setIconInfo() method is a convenience method for setting the iconSource 
     * and iconPathType properties.
     * setIconSource() and getIconSource() methods set/get the icon source property.
     * setIconPathType() and getIconPathType() methods set/get the icon path type property.
     */
    public static final int DEFAULTICON = 0;

    /**
     * Constant that represents the expanded icon of a node.  This value is passed 
     * into methods as the first parameter to indicate which icon is being referred to.
     * setIconInfo() method is a convenience method for setting the iconSource 
     * and iconPathType properties.
     * setIconSource() and getIconSource() methods set/get the icon source property.
     * setIconPathType() and getIconPathType() methods set/get the icon path type property.
     */
    public static final int EXPANDEDICON = 1;

    /**
     * Constant that represents the expanded selected icon of a node.  This value is passed 
     * into methods as the first parameter to indicate which icon is being referred to.
     * setIconInfo() method is a convenience method for setting the iconSource 
     * and iconPathType properties.
     * setIconSource() and getIconSource() methods set/get the icon source property.
     * setIconPathType() and getIconPathType() methods set/get the icon path type property.
     */
    public static final int EXPANDEDSELECTEDICON = 2;

    /**
     * Constant that represents the selected icon of a node.  This value is passed 
     * into methods as the first parameter to indicate which icon is being referred to.
     * setIconInfo() method is a convenience method for setting the iconSource 
     * and iconPathType properties.
     * setIconSource() and getIconSource() methods set/get the icon source property.
     * setIconPathType() and getIconPathType() methods set/get the icon path type property.
     */
    public static final int SELECTEDICON = 3;

    /**
     * Constant that represents the default icon var of a node.  This value and all following values
     * are used internally to help differentiate between icon source versus a variable name.
     */
    public static final int DEFAULTICONVAR = 4;

    /**
     * Constant that represents the expandedicon var of a node.  This value  and all following values
     * are used internally to help differentiate between icon source versus a variable name.
     */
    public static final int EXPANDEDICONVAR = 5;

    /**
     * Constant that represents the expandedselected var of a node.  This value and all following values
     * are used internally to help differentiate between icon source versus a variable name.
     */
    public static final int EXPANDEDSELECTEDICONVAR = 6;

    /**
     * Constant that represents the selected var of a node.  This value and all following values
     * are used internally to help differentiate between icon source versus a variable name.
     */
    public static final int SELECTEDICONVAR = 7;

    /**
     * Gets the child variable. This method and it's counterpart, setChildVar(), match the
     * parent and child values of values in the dataset to be displayed in the ParentChild.
     * This property is required.
     *
     * @return The current childVar value.
     * @see #setChildVar(String)
     */
    public String getChildVar ();

    /**
     * Gets a list of arbitrary dataset variables that are part of the node display.
     * These values will be used as the values of the node properties. These properties
     * correspond to node value properties in the DetailLibrary.  Specifically, the strings
     * are converted an array ParentChildNodeValue instances, which are precisely the contents
     * of a node - nodeText, iconSource, selectedIconSource, iconType, data, dataType, and optional
     * ResultFormat.
     *
     * @return The current ordered collection of dataset variables, by index.
     * @see #setNodeDataVars(OrderedCollection)
     */
    public OrderedCollection getNodeDataVars ();

    /**
     * Gets the node expanded text variable. This method and it's counterpart, 
     * setNodeExpandedTextVar(), return a String that represents the dataset variable that
     * has the expanded text for the node beeing described by this set of values.
     *
     * @return The current node expanded text variable value.
     * @see #setNodeExpandedTextVar(String)
     */
    public String getNodeExpandedTextVar ();

    /**
     * Gets the node text variable. This method and it's counterpart, setNodeTextVar(),
     * match the node text of values in the dataset to be displayed in the ParentChild.
     * This property is required.
     *
     * @return The current nodeTextVar value.
     * @see #setNodeTextVar(String)
     */
    public String getNodeTextVar ();

    /**
     * Gets the node type variable. This value determines what type of object the
     * node will represent to the DetailLibrary application, and consequentially determines
     * the icon which will represent the node.  The possible values are:
     * <ul>
     * <li> 0.  A container, i.e. a folder - DetailLibrary.FOLDER</li>
     * <li> 1.  A table node - DetailLibrary.TABLE </li>
     * <li> 2.  A document node - DetailLibrary.DOCUMENT </li>
     * </ul>
     * <p>Note that using one of the hardcoded String tags (e.g. DetailLibrary.FOLDER)
     * will provide a user readable way to assign the types without mixing
     * coding and default values.
     *
     * @return The current node type variable value.
     * @see #setNodeTypeVar(String)
     */
    public String getNodeTypeVar ();

    /**
     * Gets the parent variable. This method and it's counterpart, setParentVar(),
     * match the node text of values in the dataset to be displayed in the ParentChild.
     * This property is required.
     *
     * @return The current parentVar value.
     * @see #setParentVar(String)
     */
    public String getParentVar ();

    /**
     * Sets the child variable of the ParentChild node.
     *
     * @param childVar The value for childVar.
     * @see #getChildVar()
     */
    public void setChildVar (String childVar);

    /**
     * Sets the list of arbitrary dataset variables that are part of the node display.
     * These values will be used as the values of the node properties. These properties
     * correspond to node value properties in the DetailLibrary.  Specifically, the strings
     * are converted an array ParentChildNodeValue instances, which are precisely the contents
     * of a node - nodeText, iconSource, selectedIconSource, iconType, data, dataType, and optional
     * ResultFormat.
     *
     * @param nodeDataVars The ordered collectino of dataset variables.
     * @see #getNodeDataVars()
     */
    public void setNodeDataVars (OrderedCollection nodeDataVars);

    /**
     * Sets the ParentChild node expanded text variable.
     *
     * @param nodeExpandedTextVar The value for nodeExpandedTextVar.
     * @see #getNodeExpandedTextVar()
     */
    public void setNodeExpandedTextVar (String nodeExpandedTextVar);

    /**
     * Sets the ParentChild node text variable.
     *
     * @param nodeTextVar The value for nodeTextVar.
     * @see #getNodeTextVar()
     */
    public void setNodeTextVar (String nodeTextVar);

    /**
     * Sets the ParentChild node type variable.
     *
     *
     * <ul>
     * <li> 0.  A container, i.e. a folder - DetailLibrary.FOLDER</li>
     * <li> 1.  A table node - DetailLibrary.TABLE </li>
     * <li> 2.  A document node - DetailLibrary.DOCUMENT </li>
     * </ul>
     * <p>Note that using one of the hardcoded String tags (e.g. DetailLibrary.FOLDER)
     * will provide a user readable way to assign the types without mixing
     * coding and default values.
     *
     * @param nodeTypeVar The value for nodeTypeVar.
     * @see #getNodeTypeVar()
     */
    public void setNodeTypeVar (String nodeTypeVar);

    /**
     * Sets the parent variable of the ParentChild node.
     *
     * @param parentVar The value for parentVar.
     * @see #getParentVar()
     */
    public void setParentVar (String parentVar);

    /**
     * Gets the name of the SAS dataset where the node values come from.
     * Note that this value is not set in this interface - it is read from the
     * serverside during database operations, and is returned as read-only.
     * <p>This property is read-only.
     *
     * @return The current dataSetName value.
     */
    public String getDataSetName ();

    /**
     * Gets the value of the remote connection's dataSet property.
     * From this method users can obtain the name of the remote connection's
     * input dataset and options.
     *
     * @return The current dataSet value.
     * @see #setDataSet(String)
     */
    public String getDataSet ();

    /**
     * Sets the value of the remote connection's dataSet property.
     *
     * @param dataSet The value for dataSet.
     * @see #getDataSet()
     */
    public void setDataSet (String dataSet);

    /**
     * Gets the current value of the dataSet options.
     *
     * @return The current dataSetOptions value.
     */
    public String getDataSetOptions ();

    /**
     * Gets the root node of the ParentChild dataset.
     * <p>This property is read-only.
     *
     * @return The NodeInterface root instance for this ParentChild.
     */
    public NodeInterface getRoot ();

    /**
     * Sets the ParentChild root node value.  Often the root value is
     * the same as the leafVar, but sometimes it is different.
     *
     * @param rootNodeValue The value for rootNodeValue.
     * @see #getRootNodeValue()
     */
    public void setRootNodeValue (String rootNodeValue);

    /**
     * Gets the root node value.  Often the root value is
     * the same as the leafVar, but sometimes it is different.
     *
     * @return The current root node value.
     * @see #setRootNodeValue(String)
     */
    public String getRootNodeValue ();

    /**
     * Gets the value of the remote connection's leaf variable.
     * The leaf variable is used as the root of the entire tree.
     * Node records will be loaded from the database beginning with
     * nodes where parent == leafVar and continuing on recursively.
     *
     * @return The current leafVar value.
     * @see #setLeafVar(String)
     */
    public String getLeafVar ();

    /**
     * Sets the ParentChild leaf variable. The leaf variable is used
     * as the root of the entire tree. Node records will be loaded
     * from the database beginning with  nodes where parent == leafVar
     * and continuing on recursively. This property is required.
     *
     *
     * @param leafVar The value for leafVar.
     * @see #getLeafVar()
     */
    public void setLeafVar (String leafVar);

    /**
     * Sets the icon source and type of an icon. This method can be used to set the icon source
     * and the icon path type at the same time. Valid values for iconType are DEFAULTICON,
     * EXPANDEDICON, EXPANDEDSELECTEDICON, and SELECTEDICON. Valid values for pathType are
     * ABSOLUTE, APPLETRELATIVE, CLASSRELATIVE, and URL.
     *
     * @param iconType The icon type: (e.g. icon, expanded icon, selected icon, ...).
     * @param source The icon source, i.e. the name of the image.
     * @param pathType The path type of the image.
     * @see #getIconSource(int)
     * @see #getIconPathType(int)
     */
    public void setIconInfo (int iconType, String source, int pathType);

    /**
     * getIconSource provides a mechanism to obtain a nodes icon image properties.
     * The feasible parameters are:
     * <ul>
     * <li> DEFAULTICON - The default node icon.</li>
     * <li> EXPANDEDICON - The default icon for an expanded node.</li>
     * <li> EXPANDEDSELECTEDICON - The default icon for a selected node.</li>
     * <li> SELECTEDICON - The default node selected icon.</li>
     * </ul>
     * This method provides a polymorphic means of calling a set of functions which would
     * otherwise be defined as a long list of functions: getDefaultIcon,
     * getExpandedIcon, getExpandedSelectedIcon, etc.  All icon methods are used to reference
     * individual node instances.
     *
     * @param imageType The parameter that identifies the icon to get.
     * @return Returns the current icon image source of the node.
     * @see #setIconSource(int, String)
     */
    public String getIconSource (int imageType);

    /**
     * setIconSource provides a mechanism for setting a nodes various default images. 
     * The feasible parameters are:
     * <ul>
     * <li> DEFAULTICON - The default node icon.</li>
     * <li> EXPANDEDICON - The default icon for an expanded node.</li>
     * <li> EXPANDEDSELECTEDICON - The default icon for a selected node.</li>
     * <li> SELECTEDICON - The default node selected icon.</li>
     * </ul>
     * This method provides a polymorphic means of calling a set of functions which would
     * otherwise be defined as a long list of functions: setDefaultIcon, setExpandedIcon,
     * setExpandedSelectedIcon, etc.  All icon methods are used to reference individual node
     * instances.
     *
     * @param imageType The parameter that identifies the icon to set.
     * @param imageName The name of the icon image.
     * @see #getIconSource(int)
     */
    public void setIconSource (int imageType, String imageName);

    /**
     * getIconPathType provides a mechanism to obtain a nodes icon path type properties.
     * The feasible parameters are:
     * <ul>
     * <li> DEFAULTICON - The default node icon.</li>
     * <li> EXPANDEDICON - The default icon for an expanded node.</li>
     * <li> EXPANDEDSELECTEDICON - The default icon for a selected node.</li>
     * <li> SELECTEDICON - The default node selected icon.</li>
     * </ul>
     * This method provides a polymorphic means of calling a set of functions which would
     * otherwise be defined as a long list of functions: getDefaultIcon, getExpandedIcon,
     * getExpandedSelectedIcon, etc.  All icon methods are used to reference individual node
     * instances.
     *
     * @param imageType The parameter that identifies the icon path property to get.
     * @return Returns the current icon path type of the node.
     * @see #setIconPathType(int, int)
     */
    public int getIconPathType (int imageType);

    /**
     * setIconPathType provides a mechanism for setting a nodes various default icon path types.
     * The feasible parameters are:
     * <ul>
     * <li> DEFAULTICON - The default node icon.</li>
     * <li> EXPANDEDICON - The default icon for an expanded node.</li>
     * <li> EXPANDEDSELECTEDICON - The default icon for an expanded selected node.</li>
     * <li> SELECTEDICON - The default node selected icon.</li>
     * </ul>
     * The feasible values for the path type parameter are:
     * <ul>
     * <li> ABSOLUTE - The image name is an actual pathname to the image.</li>
     * <li> APPLETRELATIVE - The image name is relative to the pathname to the applet code=
     * parameter.</li>
     * <li> CLASSRELATIVE - The image name is relative to the location of the relativeSourceClass
     * locatable class. This becomes a sourcename that is either:
     * a.  An absolute path (e.g. c:/temp/icondir/image.gif)</li>
     * <li>b. A URL</li>
     * <li> URL = The imagename is a fully formed URL.</li>
     * </ul>
     * This method provides a polymorphic means of calling a set of functions which would
     * otherwise be defined as a long list of functions: setDefaultIcon, setExpandedIcon,
     * setExpandedSelectedIcon, etc.  All icon methods are used to reference individual node
     * instances.
     *
     * @param imageType The parameter that identifies the icon to set.
     * @param imagePathType The type of path: ABSOLUTE, APPLETRELATIVE, CLASSRELATIVE or URL.
     * @see #getIconPathType(int)
     */
    public void setIconPathType (int imageType, int imagePathType);

    /**
     * Gets the default icon name, if any, that applies to all nodes. If a
     * default icon name is set, then a nodes or defaultIconVar has no
     * effect. This is to prevent a user from setting a default icon and then having the
     * system crash because of a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @return The current defaultIconName value.
     * @see #setDefaultIconName(String)
     */
    public String getDefaultIconName ();

    /**
     * Sets the ParentChild default icon name. If a default icon name is set,
     * then a nodes or defaultIconVar has no effect. This is to prevent a user
     * from setting a default icon and then having the system crash because of
     * a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @param defaultIconName The value for defaultIconName.
     * @see #getDefaultIconName()
     */
    public void setDefaultIconName (String defaultIconName);

    /**
     * Gets the type in which the image path is arrange.  Set this
     * variable to one of the CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants.
     * This property determines how the default icon name is
     * interpreted.
     *
     * @return The current defaultIconPathType value.
     * @see #setDefaultIconNamePathType(int)
     */
    public int getDefaultIconNamePathType ();

    /**
     * Sets the type in which the image path is arrange.  Set
     * this variable to one of the CLASSRELATIVE, APPLETRELATIVE, URL or
     * ABSOLUTE constants (See the ABSOLUTE constant for details).
     * This property determines how the default icon name is
     * interpreted. This property is not required.
     *
     * @param defaultIconNamePathType Path type for the icon image name.
     * @see #getDefaultIconNamePathType()
     */
    public void setDefaultIconNamePathType (int defaultIconNamePathType);

    /**
     * Gets the defaultIconVar.
     * The default icon var values can be set on to the nodes in the
     * tree by name reference.
     * The valid values are listed below:
     * <ul>
     * <li> absolute - The image name is an actual pathname to the image.</li>
     * <li> relative - The image name is relative to the pathname to the applet code=
     * parameter.</li>
     * <li> class - The image name is relative to the location of the relativeSourceClass
     * locatable class. This becomes a sourcename that is either:
     * a.  An absolute path (e.g. c:/temp/icondir/image.gif)</li>
     * <li>b. A URL</li>
     * <li> url - The imagename is a fully formed URL.</li>
     * <li> (blank) - The image name is an actual pathname to the image.</li>
     * </ul>
     *
     * @return The current defaultIconVar value.
     * @see #setDefaultIconVar(String)
     */
    public String getDefaultIconVar ();

    /**
     * Sets the the ParentChild defaultIconVar.
     * The default icon var values can be set on to the nodes in the
     * tree by name reference.
     * The valid values are listed below:
     * <ul>
     * <li> absolute - The image name is an actual pathname to the image.</li>
     * <li> relative - The image name is relative to the pathname to the applet code=
     * parameter.</li>
     * <li> class - The image name is relative to the location of the relativeSourceClass
     * locatable class. This becomes a sourcename that is either:
     * a.  An absolute path (e.g. c:/temp/icondir/image.gif)</li>
     * <li>b. A URL</li>
     * <li> url - The imagename is a fully formed URL.</li>
     * <li> (blank) - The image name is an actual pathname to the image.</li>
     * </ul>
     *
     * @param defaultIconVar The value for defaultIconVar.
     * @see #getDefaultIconVar()
     */
    public void setDefaultIconVar (String defaultIconVar);

    /**
     * Gets the default icon var type.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the default icon var is interpredeted.
     *
     * @return The current defaultIconVarPathType value.
     * @see #setDefaultIconVarPathType(int)
     */
    public int getDefaultIconVarPathType ();

    /**
     * Sets the default icon var type.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the default icon var is interpreted.
     *
     * @param defaultIconVarPathType The value for defaultIconVarPathType.
     * @see #getDefaultIconVarPathType()
     */
    public void setDefaultIconVarPathType (int defaultIconVarPathType);

    /**
     * Gets the ParentChild expanded icon name. If a default icon name is set,
     * then a nodes or expandedIconVar has no effect.  This is to prevent
     * a user from setting a default icon and then having the system crash
     * because of a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @return The current expandedIconName value.
     * @see #setExpandedIconName(String)
     */
    public String getExpandedIconName ();

    /**
     * Sets the ParentChild expanded icon name. If a default icon name is set,
     * then a nodes or expandedIconVar has no effect.  This is to prevent
     * a user from setting a default icon and then having the system crash
     * because of a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @param expandedIconName The value for expandedIconName.
     * @see #getExpandedIconName()
     */
    public void setExpandedIconName (String expandedIconName);

    /**
     * Gets the ParentChild expanded icon name type.  Set this variable to one
     * of the CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the expanded icon name is interpredeted.
     *
     * @return The current expandedIconNamePathType value.
     * @see #setExpandedIconNamePathType(int)
     */
    public int getExpandedIconNamePathType ();

    /**
     * Sets the ParentChild expanded icon name type.  Set this variable to one
     * of the CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the expanded icon name is interpredeted.
     *
     * @param expandedIconNamePathType The value for expandedIconNamePathType.
     * @see #getExpandedIconNamePathType()
     */
    public void setExpandedIconNamePathType (int expandedIconNamePathType);

    /**
     * Gets the ParentChild expandedIconVar. If this property is set,
     * every time an expanded node image is requested, the next variable
     * from the dataset is retreived, and used as the image name.
     * This is required if the expandedIcon or expandedIconVar properties
     * of any record in a given hierarchy is set.  This property is not required.
     * The valid values are listed below:
     * <ul>
     * <li> absolute - The image name is an actual pathname to the image.</li>
     * <li> relative - The image name is relative to the pathname to the applet code=
     * parameter.</li>
     * <li> class - The image name is relative to the location of the relativeSourceClass
     * locatable class. This becomes a sourcename that is either:
     * a.  An absolute path (e.g. c:/temp/icondir/image.gif)</li>
     * <li>b. A URL</li>
     * <li> url - The imagename is a fully formed URL.</li>
     * <li> (blank) - The image name is an actual pathname to the image.</li>
     * </ul>
     *
     * @return The current expandedIconVar value.
     * @see #setExpandedIconVar(String)
     */
    public String getExpandedIconVar ();

    /**
     * Sets the ParentChild expandedIconVar.
     *
     * @param expandedIconVar The value for expandedIconVar.
     * @see #getExpandedIconVar()
     */
    public void setExpandedIconVar (String expandedIconVar);

    /**
     * Gets the expancedIconVar type.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the expanded icon var is interpreted.
     *
     * @return The current expandedIconVarPathType value.
     * @see #setExpandedIconVarPathType(int)
     */
    public int getExpandedIconVarPathType ();

    /**
     * Sets the expancedIconVar type.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the expanded icon var is interpreted.
     *
     * @param expandedIconVarPathType The value for expandedIconVarPathType.
     * @see #getExpandedIconVarPathType()
     */
    public void setExpandedIconVarPathType (int expandedIconVarPathType);

    /**
     * Gets the ParentChild expanded selected icon name. If a default icon name
     * is set, then a nodes or expandedSelectedIconVar has no effect.  This is
     * to prevent a user from setting a default icon and then having the system
     * crash because of a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @return The current expandedSelectedIconName value.
     * @see #setExpandedSelectedIconName(String)
     */
    public String getExpandedSelectedIconName ();

    /**
     * Sets the ParentChild expanded selected icon name. If a default icon name
     * is set, then a nodes or expandedSelectedIconVar has no effect.  This is
     * to prevent a user from setting a default icon and then having the system
     * crash because of a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @param expandedSelectedIconName The value for expandedSelectedIconName.
     * @see #getExpandedSelectedIconName()
     */
    public void setExpandedSelectedIconName (String expandedSelectedIconName);

    /**
     * Gets the ParentChild expanded selected icon name type.  Set this variable
     * to one of the CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants.
     * This property determines how the expanded selected icon name is interpredeted.
     *
     * @return The current expandedSelectedIconNamePathType value.
     * @see #setExpandedSelectedIconNamePathType(int)
     */
    public int getExpandedSelectedIconNamePathType ();

    /**
     * Sets the ParentChild expanded icon name type.  Set this variable to one
     * of the CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the expanded selected icon name is interpredeted.
     *
     * @param expandedSelectedIconNamePathType The value for expandedSelectedIconNamePathType.
     * @see #getExpandedSelectedIconNamePathType()
     */
    public void setExpandedSelectedIconNamePathType (int expandedSelectedIconNamePathType);

    /**
     * Gets the ParentChild expandedSelectedIconVar. If this property is set,
     * every time an expanded selected node image is requested, the next variable
     * from the dataset is retreived, and used as the image name.
     * This is required if the expandedSelectedIcon or expandedSelectedIconVar
     * properties of any record in a given hierarchy is set.  This property is not required.
     * The valid values are listed below:
     * <ul>
     * <li> absolute - The image name is an actual pathname to the image.</li>
     * <li> relative - The image name is relative to the pathname to the applet code=
     * parameter.</li>
     * <li> class - The image name is relative to the location of the relativeSourceClass
     * locatable class. This becomes a sourcename that is either:
     * a.  An absolute path (e.g. c:/temp/icondir/image.gif)</li>
     * <li>b. A URL</li>
     * <li> url - The imagename is a fully formed URL.</li>
     * <li> (blank) - The image name is an actual pathname to the image.</li>
     * </ul>
     *
     * @return The current expandedSelectedIconVar value.
     * @see #setExpandedSelectedIconVar(String)
     */
    public String getExpandedSelectedIconVar ();

    /**
     * Sets the ParentChild expandedSelectedIconVar.
     *
     * @param expandedSelectedIconVar The value for expandedSelectedIconVar.
     * @see #getExpandedSelectedIconVar()
     */
    public void setExpandedSelectedIconVar (String expandedSelectedIconVar);

    /**
     * Gets the expancedSelectedIconVar type.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the expanded selected icon var is interpreted.
     *
     * @return The current expandedSelectedIconVarPathType value.
     * @see #setExpandedSelectedIconVarPathType(int)
     */
    public int getExpandedSelectedIconVarPathType ();

    /**
     * Sets the expancedSelectedIconVar type.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the expanded selected icon var is interpreted.
     *
     * @param expandedSelectedIconVarPathType The value for expandedSelectedIconVarPathType.
     * @see #getExpandedSelectedIconVarPathType()
     */
    public void setExpandedSelectedIconVarPathType (int expandedSelectedIconVarPathType);

    /**
     * Gets the ParentChild selected icon name. If a default icon name is set,
     * then a nodes or selectedIconVar has no effect.  This is to prevent
     * a user from setting a default icon and then having the system crash
     * because of a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @return The current selectedIconName value.
     * @see #setSelectedIconName(String)
     */
    public String getSelectedIconName ();

    /**
     * Sets the ParentChild selected icon name. If a default icon name is set,
     * then a nodes or selectedIconVar has no effect.  This is to prevent
     * a user from setting a default icon and then having the system crash
     * because of a record with a missing image or path or other invalid value.
     * This property is not required.
     *
     * @param selectedIconName The value for selectedIconName.
     * @see #getSelectedIconName()
     */
    public void setSelectedIconName (String selectedIconName);

    /**
     * Gets the ParentChild selected icon name type.  Set this variable to one
     * of the CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the selected icon name is interpredeted.
     *
     * @return The current selectedIconNamePathType value.
     * @see #setSelectedIconNamePathType(int)
     */
    public int getSelectedIconNamePathType ();

    /**
     * Sets the ParentChild selectedIconVar type.  Set this variable to one
     * of the CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the selected icon name is interpredeted.
     *
     * @param selectedIconNamePathType The value for selectedIconNamePathType.
     * @see #getSelectedIconNamePathType()
     */
    public void setSelectedIconNamePathType (int selectedIconNamePathType);

    /**
     * Gets the ParentChild selectedIconVar. If this property is set,
     * every time a selected node image is requested, the next variable
     * from the dataset is retreived, and used as the image name.
     * This is required if the selectedIcon or selectedIconVar properties of any
     * record in a given hierarchy is set.  This property is not required.
     * The valid values are listed below:
     * <ul>
     * <li> absolute - The image name is an actual pathname to the image.</li>
     * <li> applet - The image name is relative to the path of the applet that
     * contains this component.</li>
     * <li> class - The image name is relative to the location of the relativeSourceClass
     * locatable class. This becomes a sourcename that is either:
     * a.  An absolute path (e.g. c:/temp/icondir/image.gif)</li>
     * <li>b. A URL</li>
     * <li> url - The imagename is a fully formed URL.</li>
     * <li> (blank) - The image name is an actual pathname to the image.</li>
     * </ul>
     *
     * @return The current selectedIconVar value.
     * @see #setSelectedIconVar(String)
     */
    public String getSelectedIconVar ();

    /**
     * Sets the ParentChild SelectedIconVar.
     *
     * @param selectedIconVar The value for selectedIconVar.
     * @see #getSelectedIconVar()
     */
    public void setSelectedIconVar (String selectedIconVar);

    /**
     * Gets the selectedIconVar type.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the selected icon var is interpreted.
     *
     * @return The current selectedIconVarPathType value.
     * @see #setSelectedIconVarPathType(int)
     */
    public int getSelectedIconVarPathType ();

    /**
     * Sets the selectedIconVarPathType.  Set this variable to one of the
     * CLASSRELATIVE, APPLETRELATIVE, URL or ABSOLUTE constants. This property
     * determines how the selected icon var is interpreted.
     *
     * @param selectedIconVarPathType The value for selectedIconVarPathType.
     * @see #getSelectedIconVarPathType()
     */
    public void setSelectedIconVarPathType (int selectedIconVarPathType);

    /**
     * The ParentChild disableRefresh method will disable model updates
     * base on changes to the properties.
     * If a user is working with the designer/container, properties and 
     * changes to them (and the visuals they govern) will cause 
     * refreshes to occur in the ParentChild. For performance reasons, 
     * or because changes of this nature are done in multiple steps,
     * a developer will want to disable refreshes of the ParentChild
     * model until all properties are set; then use the enableRefresh
     * method to turn the refresh capability of the ParentChild back on.
     * <p>By default, Refresh is enabled. Failure to call both 
     * disableRefresh and enableRefresh will
     * result in unpredictable behavior by the ParentChild.
     * Specifically, if the processing flow expects the processing
     * to be disabled, and it is not, processing loops can occur.
     *
     * @see #enableRefresh()
     */
    public void disableRefresh ();

    /**
     * The ParentChild enableRefresh method will enable model updates
     * base on changes to the properties.
     * If a user is working with the designer/container, properties and 
     * changes to them (and the visuals they govern) will cause 
     * refreshes to occur in the ParentChild. For performance reasons, 
     * or because changes of this nature are done in multiple steps,
     * a developer will want to disable refreshes of the ParentChild
     * model until all properties are set. This method will turn the 
     * refresh capability of the ParentChild back on.
     * <p>By default, Refresh is enabled. Failure to call both
     * disableRefresh and enableRefresh will
     * result in unpredictable behavior by the ParentChild.
     * Specifically, if the processing flow expects the processing
     * to be disabled, and it is not, processing loops can occur.
     *
     * @see #disableRefresh()
     */
    public void enableRefresh ();

    /**
    * The close method frees all kinds of connection related resources
    * on the client and the server.
    * Closing the object when you are finished with it has the following
    * benefits:<p>
    * - It frees valuable resources on the server, specifically an SASWork area.<p>
    * - It enables you to reopen the connection.
    * <p>Note that it is not required that you call close on the object, because
    * everything is garbage collected anyway. But the reclamation of server and client
    * resources is done in a more timely manner, and is more efficient if you call close
    * yourself.
    */

    public void close ();

}
