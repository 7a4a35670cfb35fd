/*
 * Keeps a local, caching proxy for a parent/child tree node whose real state lives in a remote
 * ParentChildNodeInterface reached through a Connection. The construction parameters are parsed
 * into cached fields and also copied into initializationParams, and the remote node is created
 * from that list only when a getter first finds a value missing. Getters answer from the cache or
 * else ask the remote node and keep its reply. Setters update the cache, record the value in
 * initializationParams so a later-created remote node starts with it, and forward it only if the
 * remote node already exists. Children are fetched on demand and kept as nested delegates, icons
 * go through a static name-keyed cache, and leaf status is published as "leafNode" property change
 * events, which the remote node also receives.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.sasserver.SASListDelegate;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;

import java.util.Hashtable;

/**
 * Acts as the tree, node, icon and object-data model at once; getRoot hands out the remote node
 * itself as the tree's root.
 */
class LocalParentChildNodeDelegate 
    extends SASListDelegate 
    implements TreeInterface, NodeInterface, NodeIconInterface, ObjectDataInterface
{
    /**
     * Null until remoteNode() creates it or setRemoteNode assigns it; setRemoteNode refuses a
     * second value, and only a parent's removeAll sets it back to null.
     */
    transient ParentChildNodeInterface remoteNode;
    /**
     * Child delegates indexed from 0, created on first use by getChildren and filled lazily by
     * getNodeChildren, which may grow it with setSize before fetching.
     */
    protected transient OrderedCollectionInterface children;
    protected transient Connection connection;
    protected transient String text;
    protected transient String expText;
    protected transient String nodeType;
    protected transient String iconName;
    protected transient String expIconName;
    protected transient String selIconName;
    protected transient String expSelIconName;
    /**
     * Passed with id to the class factory when the remote node is created, so both must already be
     * parsed by the time remoteNode() first runs.
     */
    protected transient String className;
    /**
     * Location types select how loadIcon resolves a name: 0 plain, 1 applet-relative, 2 relative
     * to a named class, 3 as a URL.
     */
    protected int iconPathType;
    protected int expIconPathType;
    protected int expSelIconPathType;
    protected int selIconPathType;
    protected transient IconInterface icon;
    protected transient IconInterface expIcon;
    protected transient IconInterface selIcon;
    protected transient IconInterface expSelIcon;
    protected transient int id;
    protected transient int iconLocationType;
    /**
     * Null means unknown and makes isLeafNode ask the remote node; parseParams always sets it, to
     * FALSE when LEAF is missing, so after the two-argument constructor isLeafNode answers from
     * the cache.
     */
    protected transient Boolean isLeaf;
    protected transient HListInterface nodeData;
    private transient PropertyChangeListenerList allPropertyChangeListeners;
    /**
     * Shared by every delegate: maps an icon name, or a fallback image name, to its loaded
     * ImageView; created on the first store in loadIcon.
     */
    private static Hashtable icons;
    /**
     * Fallback image for the default and selected icons, while eIcon is the fallback for both
     * expanded icons.
     */
    private static String dIcon = "res/Folder.gif";
    private static String eIcon = "res/FolderOpen.gif";
    /**
     * Kept current by every setter and sent by initialize to a newly created remote node, so
     * values set before the remote node exists still reach it.
     */
    HListInterface initializationParams = new HList();
    /**
     * Cached Class object for ParentChildNodeInterface, loaded by name on the first remote
     * creation and reused afterwards.
     */
    static Class parentChildNodeInterfaceClass;

    
    LocalParentChildNodeDelegate()
    {
        super();
    }

    LocalParentChildNodeDelegate(Connection connection, HListInterface params)
    {
        this();
        // The items are copied before parsing so the full list is still at hand when the remote
        // node is created and initialized later.
        initializationParams.addItems(params.getItems());
        this.connection = connection;
        parseParams(params);
    }

    protected OrderedCollectionInterface getChildren()
    {
        if ( children == null )
        {
            children = new OrderedCollection();
        }
        return children;
    }


    /**
     * No-op; this node has no query to resubmit.
     */
    protected synchronized void resubmitQuery()
    {
    }


    /**
     * Parses the node's parameters from the given list.
     */
    protected void parseParams( HListInterface params )
    {
        // A missing key yields null for strings and 0 for ints, so reparsing a list overwrites
        // every cached value, not only the keys it contains.
        this.text = parseStringParam( params, "TEXT" );
        this.expText = parseStringParam( params, "EXPTEXT" );
        this.nodeType = parseStringParam( params, "TYPE" );
        
        this.iconName = parseStringParam( params, "ICON" );
        iconPathType = parseIntParam( params, "ICONPATHTYPE" );
        
        this.expIconName = parseStringParam( params, "EXPICON" );
        this.expIconPathType = parseIntParam( params, "EXPICONPATHTYPE" );
        
        this.selIconName = parseStringParam( params, "SELICON" );
        this.selIconPathType = parseIntParam( params, "SELICONPATHTYPE" );
        
        this.expSelIconName = parseStringParam( params, "EXPSELICON" );
        this.expSelIconPathType = parseIntParam( params, "EXPSELICONPATHTYPE" );
        
        this.className = parseStringParam( params, "CLASS" );
        int leaf = parseIntParam( params, "LEAF" );
        // LEAF 1 gives TRUE; a missing LEAF, 0 or a negative value gives FALSE.
        this.isLeaf = (leaf > 0) ? Boolean.TRUE : Boolean.FALSE;
        
        this.id = parseIntParam( params, "ID" );
        this.nodeData = parseListParam( params, "OBJECTDATA" );
    }


    /**
     * Retrieves and returns a String value from a specific location within a callbackData
     * list. If the parameter specified is not found within the list, this routine returns
     * <CODE>null</CODE>
     * @param params The callbackData list to parse.
     * @param key The parameter key to retrieve from.
     * @return The value of the parameter, or <CODE>null</CODE> if not found.
     */
    protected String parseStringParam( HListInterface params, String key )
    {
        int index = params.find( key, 1, 0 );
        String s = index >= 0 ? params.getString( index ) : null;
        return s;
    }


    /**
     * Retrieves and returns an int value from a specific location within a callbackData
     * list. If the parameter specified is not found within the list, this routine returns
     * 0
     * @param params The callbackData list to parse.
     * @param key The parameter key to retrieve from.
     * @return The value of the parameter, or 0 if not found.
     */
    protected int parseIntParam( HListInterface params, String key )
    {
        int index = params.find( key, 1, 0 );
        // The number is read as a double and truncated toward zero, so 2.9 becomes 2 and -0.5
        // becomes 0.
        int i = index >= 0 ? (int)params.getDouble( index ) : 0;
        return i;
    }


    /**
     * Retrieves and returns a list value from a specific location within a callbackData
     * list. If the parameter specified is not found within the list, this routine returns
     * <CODE>null</CODE>
     * @param params The callbackData list to parse.
     * @param Key The parameter key to retrieve from.
     * @return The value of the parameter, or <CODE>null</CODE> if not found.
     */
    protected HListInterface parseListParam( HListInterface params, String Key )
    {
        int index = params.find( Key, 1, 0 );
        HListInterface hl = index >= 0 ? params.getList( index ) : null;
        return hl;
    }


    /**
     * Clears the node's cached data.
     */
    protected void reset()
    {
        // Cached values are cleared so getters refetch them; id, children, listeners,
        // initializationParams and the remote node are left as they are.
        this.text = null;
        this.expText = null;
        this.nodeType = null;
        this.iconName = null;
        this.expIconName = null;
        this.selIconName = null;
        this.expSelIconName = null;
        this.className = null;
        this.icon = null;
        this.iconPathType = 0;
        this.expIcon = null;
        this.expIconPathType = 0;
        this.selIcon = null;
        this.selIconPathType = 0;
        this.expSelIcon = null;
        this.expSelIconPathType = 0;
        this.isLeaf = null;
        this.nodeData = null;
    }


    /**
     * Resets the cached values, passes the params to the remote node
     * and parses them again.
     */
    protected void initialize(HListInterface params)
    {
        // Reset existing cached values...
        reset();
        
        // Must come after reset and before parseParams: the remote node gets the whole list, then
        // the cache is rebuilt from the same list, leaving absent keys null or 0.
        remoteNode()._initialize( params );

        this.parseParams( params );

    }

    protected void setRemoteNode(ParentChildNodeInterface rNode)
    {
        if ( this.remoteNode != null )
        {
            throw new IllegalStateException( "Remote node already assigned." );
        }
        this.remoteNode = rNode;

        // Signal the remote node that it's linked to a "remote"
        // parent node instance.
        this.remoteNode._setRemoteStatus( true );
    }

    /**
     * Every cache miss in the getters passes through here, so the first such miss is what creates
     * the remote side.
     */
    public ParentChildNodeInterface remoteNode()
    {
        if ( remoteNode != null )
        {
            return remoteNode;
        }

        try
        {
            // setRemoteNode has to run before initialize, because initialize calls remoteNode()
            // again and would otherwise recurse into another creation; className and id tell the
            // factory which remote node to build.
            setRemoteNode( (ParentChildNodeInterface)connection.getClassFactory().newInstance( parentChildNodeInterfaceClass  == null ? 
            parentChildNodeInterfaceClass  = LocalParentChildNodeDelegate.classForName("com.ralnoro.sasserver.parentchild.ParentChildNodeInterface")
                    
            : parentChildNodeInterfaceClass        , connection, className, id ));
            // Clears and reparses the cache from initializationParams, so values set through
            // setters before this point are sent to the new remote node.
            initialize( initializationParams );
            
            // Add property change listener so remote instance can listen as
            // well
            addPropertyChangeListener( remoteNode );
            
        }
        catch (Exception e)
        {
            // A failed creation leaves the remote node unset.
        }

        return remoteNode;
    }
    
    /**
     * Returns any server level (shared) data that the node may contain.
     */
    public Object getObjectData()
    {
        // A local value wins; only when none was parsed or set is the remote node asked, and its
        // reply is not cached here.
        if (nodeData != null)
        {
            return nodeData;
        }
        return remoteNode()._getObjectData();
    }

    /**
     * Stores server level (shared) data that the node may contain.
     */
    public void setObjectData(Object hl)
    {
        // Comparing through getObjectData may create the remote node when no local value is held;
        // the cast below throws ClassCastException for anything that is not an HListInterface.
        if (Util.equal( this.getObjectData(), hl ))
        {
            return;
        }
        nodeData = (HListInterface)hl;

        initializationParams.setItem( "OBJECTDATA", nodeData );
        if (remoteNode != null)
        {
            remoteNode._setObjectData( nodeData );
        }
    }
   
    public IconInterface getDefaultIcon()
    {
        if ( icon == null )
        {
            // Name and path type come from the remote node only when no name was parsed; a parsed
            // name keeps the parsed path type, which is 0 if ICONPATHTYPE was absent.
            if( iconName == null )
            {
                iconName = remoteNode()._getDefaultIcon();
                iconPathType = remoteNode()._getDefaultPathType();
            }
            icon = loadIcon( iconName, dIcon, iconPathType );
        }
        return icon;
    }

    public void setDefaultIcon(String defaultIconName)
    {
        if (Util.equal( this.getDefaultIcon(), defaultIconName ))
        {
            return;
        }
        this.iconName = defaultIconName;
        // A null or blank name makes loadIcon fall back to the closed-folder image.
        icon = loadIcon( iconName, dIcon, iconPathType );
        initializationParams.setItem( "ICON", iconName );
        if (remoteNode != null)
        {
            remoteNode._setDefaultIcon( iconName );
        }
    }

    public int getDefaultIconType()
    {
        return iconPathType;
    }

    public void setDefaultIconPathType(int pathType)
    {
        if (iconPathType  == pathType)
        {
            return;
        }
        iconPathType = pathType;
        // Reloads with the existing name; because the icon cache is keyed by name alone, a name
        // already loaded under another path type comes back from the cache unchanged.
        icon = loadIcon( iconName, dIcon, pathType );
        initializationParams.setItem( "ICONPATHTYPE", pathType );
        if (remoteNode != null)
        {
            remoteNode._setDefaultPathType(pathType);
        }
    }
    
    public IconInterface getExpandedIcon()
    {
        if ( expIcon == null )
        {
            if( expIconName == null )
            {
                expIconName = remoteNode()._getExpandedIcon();
                expIconPathType = remoteNode()._getExpandedPathType();
            }
            // Same lookup as getDefaultIcon, but a missing or failed name falls back to the
            // open-folder image.
            expIcon = loadIcon( expIconName, eIcon, expIconPathType );
        }
        return expIcon;
    }

    public void setExpandedIcon(String iconName)
    {
        if (Util.equal( this.getExpandedIcon(), iconName ))
        {
            return;
        }
        expIconName = iconName;
        // The icon is reloaded at once with the current expanded path type and cached under the
        // new name.
        expIcon = loadIcon( expIconName, eIcon, expIconPathType );
        initializationParams.setItem( "EXPICON", iconName );
        if (remoteNode != null)
        {
            remoteNode._setExpandedIcon( expIconName );
        }
    }
    
    public int getExpandedIconPathType()
    {
        return expIconPathType;
    }

    public void setExpandedIconPathType(int pathType)
    {
        if (expIconPathType  == pathType)
        {
            return;
        }
        expIconPathType = pathType;
        expIcon = loadIcon( expIconName, eIcon, expIconPathType );
        initializationParams.setItem( "EXPICONPATHTYPE", expIconPathType );
        if (remoteNode != null)
        {
            remoteNode._setExpandedPathType(expIconPathType);
        }
    }
    
    public IconInterface getExpandedSelectedIcon()
    {
        if ( expSelIcon == null )
        {
            if( expSelIconName == null )
            {
                expSelIconName = remoteNode()._getExpandedSelectedIcon();
                expSelIconPathType = remoteNode()._getExpandedSelectedPathType();
            }
            // The expanded-selected icon shares the open-folder fallback with the expanded icon.
            expSelIcon = loadIcon( expSelIconName, eIcon, expSelIconPathType );
        }
        return expSelIcon;
    }

    public void setExpandedSelectedIcon(String iconName)
    {
        if (Util.equal( this.getExpandedSelectedIcon(), iconName ))
        {
            return;
        }
        expSelIconName = iconName;
        expSelIcon = loadIcon( expSelIconName, eIcon, expSelIconPathType );
        initializationParams.setItem( "EXPSELICON", iconName );
        if (remoteNode != null)
        {
            remoteNode._setExpandedSelectedIcon( expSelIconName );
        }
    }
    
    public int getExpandedSelectedIconPathType()
    {
        return expSelIconPathType;
    }

    public void setExpandedSelectedIconPathType(int pathType)
    {
        if (expSelIconPathType  == pathType)
        {
            return;
        }
        expSelIconPathType = pathType;
        expSelIcon = loadIcon( expSelIconName, eIcon, expSelIconPathType );
        initializationParams.setItem( "EXPSELICONPATHTYPE", expSelIconPathType );
        if (remoteNode != null)
        {
            remoteNode._setExpandedSelectedPathType(expSelIconPathType);
        }
    }
    
    public IconInterface getSelectedIcon()
    {
        if ( selIcon == null )
        {
            if( selIconName == null )
            {
                selIconName = remoteNode()._getSelectedIcon();
                selIconPathType = remoteNode()._getSelectedPathType();
            }
            // The selected icon falls back to the closed-folder image like the default icon.
            selIcon = loadIcon( selIconName, dIcon, selIconPathType );
        }
        return selIcon;
    }

    public void setSelectedIcon(String iconName)
    {
        if (Util.equal( this.getSelectedIcon(), iconName ))
        {
            return;
        }
        this.selIconName = iconName;
        selIcon = loadIcon( iconName, dIcon, selIconPathType );
        initializationParams.setItem( "SELICON", iconName );
        if (remoteNode != null)
        {
            remoteNode._setSelectedIcon( iconName );
        }
    }

    public int getSelectedIconPathType()
    {
        return selIconPathType;
    }

    public void setSelectedIconPathType(int pathType)
    {
        if (selIconPathType  == pathType)
        {
            return;
        }
        selIconPathType = pathType;
        selIcon = loadIcon( selIconName, dIcon, selIconPathType );
        initializationParams.setItem( "SELICONPATHTYPE", selIconPathType );
        if (remoteNode != null)
        {
            remoteNode._setSelectedPathType(selIconPathType);
        }
    }
    
    protected IconInterface loadIcon( String iconName, String defaultImageName, int iconLocationType )
    {
        ImageView icon = null;
        // A null or blank name, as measured by Strings.trimmedLength, skips loading and goes
        // straight to the fallback image.
        if (iconName != null && Strings.trimmedLength( iconName ) != 0)
        {
            try
            {
                // A cached name is returned before the location type is looked at.
                if ( icons != null && (icon = (ImageView)icons.get(iconName)) != null)
                {
                    return icon;
                }
                // Type 0 passes the name as is, 1 marks it applet-relative, 2 expects a class name
                // and an image name joined by a comma, 3 tries a URL and falls back to a plain
                // name; other values load nothing.
                switch (iconLocationType)
                {
                    case 0: 
                        icon = new ImageView( iconName );
                        break;
                    case 1:
                        icon = new ImageView( iconName );
                        icon.setSourceAppletRelative( true );
                        break;
                    case 2:
                        {
                            // parse the icon name for class string & image name
                            int i = iconName.indexOf( ',' );
                            if ( i > -1 )
                            {
                                // For "pkg.Icons,img/a.gif" the split at the first comma gives
                                // class pkg.Icons and image img/a.gif; a missing class throws, is
                                // printed below, and the fallback image is used.
                                Class c = Class.forName(iconName.substring(0,i));
                                if ( c != null )
                                {
                                    icon = new ImageView( c, iconName.substring(i+1) );
                                }
                            }
                        }
                        break;
                    case 3:
                        try
                        {
                            icon = new ImageView( new java.net.URL(iconName) );
                        }
                        catch( java.net.MalformedURLException ue )
                        {
                            icon = new ImageView( iconName );
                        }
                        break;
                    default:
                        break;
                }
                // Wait for the image to load
                java.awt.MediaTracker tracker = icon.getMediaTracker();
                // Blocks the calling thread until the image finishes; an interrupt is swallowed
                // and the icon already assigned is kept and cached.
                tracker.waitForAll();
            }
            catch( java.lang.InterruptedException ie )
            {
                // do nothing
            }
            catch( java.lang.Exception e )
            {
                // Any other failure is printed and icon keeps whatever was assigned before it,
                // possibly null, so the fallback logic below decides.
                System.out.println( e.getMessage());
                e.printStackTrace();
            }
        }

        // If no icon was loaded, use the cached default image if there is one.
        if (icon == null && icons != null )
        {
            // A cached fallback is returned without being stored under the requested name, so a
            // failing name is tried again on every call.
            icon = (ImageView)icons.get( defaultImageName );
            if ( icon != null )
            {
                return icon;
            }
        }

        // If we have no image, get default
        if( icon == null )
        {
            icon = new ImageView( com.ralnoro.visuals.Resources.
                                                   getImage( defaultImageName ));
            // Renaming makes the put below store the freshly loaded fallback under its own name,
            // where the branch above finds it next time.
            iconName = defaultImageName;
        }

        if ( icons == null )
        {
            icons = new Hashtable();
        }
        // A loaded icon is stored under the requested name, so later calls with that name skip
        // loading and waiting.
        icons.put( iconName, icon );
        return icon;
    }

    public String getNodeExpandedText()
    {
        if ( this.expText != null )
        {
            return this.expText;
        }
        expText = remoteNode()._getNodeExpandedText();
        // A null remote reply falls back to the plain node text, and that value is cached as the
        // expanded text, so later changes to the plain text are not followed.
        if ( expText == null )
        {
            expText = getNodeText();
        }
        return expText;
    }

    public void setNodeExpandedText(String text)
    {
        // Comparing through the getter may create the remote node and cache its value before the
        // new one is stored.
        if (Util.equal( this.getNodeExpandedText(), text ))
        {
            return;
        }
        this.expText = text;
        initializationParams.setItem( "EXPTEXT", text );
        if (remoteNode != null)
        {
            remoteNode._setNodeExpandedText( text );
        }
    }

    public String getNodeText()
    {
        if ( this.text != null )
        {
            return this.text;
        }
        text = remoteNode()._getNodeText();
        return text;
    }

    public void setNodeText(String text)
    {
        // As with the expanded text, the getter may contact the remote node before the comparison.
        if (Util.equal( this.getNodeText(), text ))
        {
            return;
        }        
        this.text = text;        
        initializationParams.setItem( "TEXT", text );
        if (remoteNode != null)
        {
            remoteNode._setNodeText( text );
        }
    }

    public String getNodeType()
    {
        if ( nodeType != null )
        {
            return nodeType;
        }
        nodeType = remoteNode()._getNodeType();
        return nodeType;
    }

    public void setNodeType(String type)
    {
        if (Util.equal( this.getNodeType(), type ))
        {
            return;
        }        
        this.nodeType = type;
        initializationParams.setItem( "TYPE", type );
        if (remoteNode != null)
        {
            remoteNode._setNodeType( type );
        }
    }

    public int countNodeChildren(int maxCount)
    {
        // A node already known to be a leaf answers 0 without a remote call.
        if ( isLeafNode() )
        {
            return 0;
        }

        int cnt = remoteNode()._countNodeChildren(maxCount);
        // A zero count from the remote node marks this node a leaf and fires leafNode FALSE to
        // TRUE, so later calls stop asking the remote node.
        if ( cnt == 0 )
        {
            isLeaf = Boolean.TRUE;
            firePropertyChange( "leafNode", Boolean.FALSE, this.isLeaf );
        }

        return cnt;
    }

    public com.ralnoro.models.SimpleNodeInterface getNodeChild(int nodeIndex)
    {
        if ( isLeafNode() )
        {
            return null;
        }

        // Reuses the batch fetch with a count of 1, so an index past the last child gives an empty
        // array and null.
        SimpleNodeInterface[] nc = getNodeChildren( nodeIndex, 1 );

        if ( nc.length > 0 )
        {
            return nc[0];
        }

        return null;
    }

    public int getNodeChildCount()
    {
        if ( isLeafNode() )
        {
            return 0;
        }

        int cnt = remoteNode()._getNodeChildCount();
        // Same leaf marking as countNodeChildren, for the full child count.
        if ( cnt == 0 )
        {
            isLeaf = Boolean.TRUE;
            firePropertyChange( "leafNode", Boolean.FALSE, Boolean.TRUE );
        }
        return cnt;
    }

    public SimpleNodeInterface[] getNodeChildren( int startIndex, int count )
    {
        // Sized for the full request and trimmed with Util.copyArray only when the remote node
        // runs out of children.
        SimpleNodeInterface[] childNodes =  new SimpleNodeInterface[count];

        // Cached indices are served without a remote call: with 10 cached children, startIndex 2
        // and count 3 return entries 2, 3 and 4 directly.
        OrderedCollectionInterface kids = getChildren();

        int i = startIndex;
        int j = 0;

        for ( ; count > 0; count-- )
        {
            int nKids = kids.count();
            if ( i >= nKids )
            {
                if ( i > nKids )
                {
                    // Pad the collection up to the requested index.
                    kids.setSize( i );
                }

                // The remote index is 1-based, hence i+1. count here is the number still
                // needed, not the original request.
                HListInterface childNodesList = remoteNode()._getNodeChildren( i+1, count );
                // Each element of the reply is one child's own parameter list, which becomes a new
                // delegate on the same connection, appended after the current last entry.
                for ( int c = 0; c < childNodesList.count(); c++)
                {
                    HListInterface childDesc = childNodesList.getList( c );
                    kids.add( new LocalParentChildNodeDelegate(connection, childDesc) );
                }

                // The fetch added nothing at index i. With startIndex 3, count 4 and 2 children
                // found, the array is cut to j entries.
                if ( i == kids.count() )
                {
                    // No more children; return only those found.
                    return (SimpleNodeInterface[])Util.copyArray( childNodes, 0, j );
                }
            }

            // i is the local 0-based index into the collection; j counts entries already written
            // to the result.
            childNodes[j] = (SimpleNodeInterface)kids.get(i);
            i++;
            j++;
        }

        return childNodes;
    }

    public boolean isLeafNode()
    {
        if ( isLeaf != null )
        {
            return isLeaf.booleanValue();
        }

        // The reply is cached either way, but an event fires only when the node turns out to be a
        // leaf.
        boolean b = remoteNode()._isLeafNode();
        isLeaf = (b) ? Boolean.TRUE : Boolean.FALSE;
        if ( b )
        {
            firePropertyChange( "leafNode", Boolean.FALSE, Boolean.TRUE );
        }
        return b;
    }

    public NodeInterface getRoot()
    {
        // Null in design mode, as reported by isDesignTime, or for a leaf; otherwise the remote
        // node itself, which is null if its creation threw.
        return ( !isDesignTime() && !isLeafNode() ) ? (NodeInterface)remoteNode() : null;
    }


    /**
     * Cloning is not supported.
     * @exception CloneNotSupportedException Always thrown.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

    /**
     * Notifies all listeners that an attribute has changed.
     * @param propertyName The name of the attribute that changed
     * @param oldValue the old value (<CODE>null</CODE> if not known)
     * @param newValue the new value (<CODE>null</CODE> if not known)
     */
    public void firePropertyChange(String propertyName, Object oldValue,
                                   Object newValue)
    {
        // The event source is this delegate, not the remote node.
        java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this,
                                               propertyName, oldValue, newValue);
        notifyPropertyChange( event );
    }

    /**
     * Notifies all listeners of a change.
     * @param event The event object
     */
    public void firePropertyChange(java.beans.PropertyChangeEvent event)
    {
        notifyPropertyChange( event );
    }

    /**
     * Add property change listener
     */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        // The list is created on the first add; a remove before any add does nothing.
        if ( allPropertyChangeListeners == null )
        {
            allPropertyChangeListeners = new PropertyChangeListenerList();
        }
        this.allPropertyChangeListeners.add( listener );
    }

    /**
     * Remove property change listener
     */
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
    {
        if ( this.allPropertyChangeListeners != null )
        {
            this.allPropertyChangeListeners.remove( listener );
        }
    }

    /**
     * Really makes the firing of all the events happen.
     */
    protected void notifyPropertyChange(java.beans.PropertyChangeEvent event)
    {
        if (allPropertyChangeListeners == null)
        {
            return;
        }
        java.beans.PropertyChangeListener[] listenerList =
        allPropertyChangeListeners.getListeners();
        int n = listenerList.length;
        // Listeners are called one by one on the calling thread; an exception from one stops
        // delivery to the rest and reaches the caller.
        for (int i = 0; i < n; i++)
        {
            java.beans.PropertyChangeListener listener = listenerList[i];
            listener.propertyChange( event );
        }
    }
    
    public void removeAll()
    {
        // Walks the subtree depth first: each child with a remote peer first clears its own
        // children, then its remote client is stopped and unlinked.
        OrderedCollection kids = (OrderedCollection)getChildren();
        
        for (int i = 0; i < kids.count(); i++)
        {
            LocalParentChildNodeDelegate kid = 
                (LocalParentChildNodeDelegate)kids.get( i );
            if ( kid != null && kid.remoteNode != null )
            {
                kid.removeAll();
                // kid.remoteNode is non-null here, so remoteNode() returns it without creating a
                // new one; the cast requires it to be a RemoteBaseClient.
                RemoteBaseClient remoteKid = (RemoteBaseClient)kid.remoteNode();
                if ( remoteKid != null )
                {
                    remoteKid.stop();
                }
                kid.remoteNode = null;
            }
        }
        
        if ( kids != null )
        {
            // Children without a remote peer are simply dropped with the rest of the collection.
            kids.removeAll();
        }
    }
    

	/**
	 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String n) {
		// ClassNotFoundException is wrapped as NoClassDefFoundError with the cause kept; the outer
		// catch then rethrows that, or any other Throwable, without declaring it.
		try {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException cn) {
				throw (NoClassDefFoundError) 
					(new NoClassDefFoundError()).initCause(cn);
			}
		}
		catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Throws t as if it were not checked.
	 */
	static private<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// The cast to the type parameter is erased at run time, so any Throwable, checked or not,
		// is thrown as is; the RuntimeException return type only lets callers write throw before
		// the call.
		throw (T)t;
	}

}
