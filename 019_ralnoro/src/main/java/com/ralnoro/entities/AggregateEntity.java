package com.ralnoro.entities;

import com.ralnoro.codepolicy.SASScope;

import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Vector;

 /**
  * Aggregates several entities and exposes their attributes, mapped under combined
  * attribute names, through a single <code>EntityInterface</code> and a <code>TreeModel</code>.
  *
  * <a name="AGG_METHODS"/>
  * <p><b><font size="+1">Aggregate Entity methods</font></b></p>
  * <ul><li><b>Default Entity Methods</b> are <code>EntityInterface</code> methods that work on
  * the first entity attribute mapped under an exposed attribute name.</li>
  * <li><b>relink()</b>        : one or more entities is not initialized and must be linked.</li>
  * <li><b>validateRelink()</b>: checks whether every registered entity key has been
  * linked to an entity object</li>
  * </ul>
  */

 @SASScope(value="ALL")
 public class AggregateEntity
 {
  @SASScope
 public static final String RB_KEY = "AggregateEntity.";
  private String m_aggregateName = "";
  private Map    m_allEntities     = null;
  private Map    m_allEntityKeys   = null;
  private Map    m_allEntityNames  = null;
  private ArrayList m_exposedAttrNames = null;
  private Map       m_exposedAttrMappings = null;

  private transient EntityInterface       m_exposedEntityInterface;
  private transient EntityAttrMappingTreeModel    m_mappingTreeModel;
 private static final transient String RootPropertyChange = "root";

  public AggregateEntity()
  {
      m_allEntities           = new HashMap();
      m_allEntityKeys         = new HashMap();
      m_allEntityNames        = new HashMap();
      m_exposedAttrNames      = new ArrayList();
      m_exposedAttrMappings   = new HashMap();
      m_mappingTreeModel      = new EntityAttrMappingTreeModel();
      m_exposedEntityInterface = new EntityAttrCombinedEntityInterface();
  }

  public AggregateEntity(String name)
  {
      this();
      setName(name);
  }

  /**
   * The aggregate sees these entities, to allow for reloading/relinking
   *
   * @see #relink(EntityInterface)
   * @see #validateRelink()
   */
  public Map getEntities()
  {
      return m_allEntities;
  }

  /**
   * Sets the name of the aggregate.
   */
  public void setName(String name)
  {
      m_aggregateName = name;
      refreshModelListeners();
  }

 /**
 * Returns the name of the aggregate.
 * @return String Name of aggregate.
 */
  public String getName()
  {
      return m_aggregateName;
  }

  /**
   * Display the name, for property viewers and lists.
   */
  @Override
  public String toString()
  {
      return m_aggregateName;
  }

  /**
   * Registers an entity key and entity name whose entity is not linked yet.
   * This is used when an entity is missing and must be supplied by a relink.
   *
   * @param entityKey Key to associate with the new entity
   * @param entityName Name to associate with the new entity
   */
  public void addEntityKey( String entityKey, String entityName )
  {
      m_allEntityKeys.put( entityKey, null );
      m_allEntityNames.put( entityKey, entityName );
  }

  /**
   * Adds the specified entity to the list of entities with the given entity name, and maps
   * each attribute of the entity's attribute group under its own name.
   *
   * @param entity The entity to add
   * @param entityName The name of the entity to add
   */
  public void addEntity(EntityInterface entity, String entityName)
  {
      // Entities are keyed by identity or equality of the entity object; adding the same entity
      // again changes nothing, even under a different name.
      if (!m_allEntities.containsKey(entity))
      {
          m_allEntities.put(entity, entityName);
          try
          {
              // The results of this call and of listAttributeNames are not used, and their
              // failures are ignored; only the attribute group below drives the mapping.
              entity.getAttributeDescriptors();
          }
          catch (Exception re)
          {
          }
          String[] entityAttrKeys = null;

          try
          {
              entityAttrKeys = entity.listAttributeNames();
          }
          catch (RemoteException e)
          {
          }
          try
          {
              AttributeDescriptorInterface[] adi =
                  entity.getAttributeGroup().getAttributeDescriptors(true);

              int adiLength = adi.length;

              if (adiLength > 0)
              {
                  // Each attribute is exposed under its own name. If another entity already
                  // exposes that name, the item is appended to that list, and the earlier entity
                  // stays first and supplies the default reads.
                  for (int i = 0; i < adiLength; i++)
                  {
                      String key = adi[i].getName();
                      EntityAttr newItem = new EntityAttr(entity, key);
                      newItem.setEntityName(entityName);
                      addToKeyList(key, newItem, -1);
                  }
              }

              // addToKeyList has already fired an event for each attribute; this final refresh
              // also covers an entity with no descriptors.
              refreshModelListeners();
          }
          catch (RemoteException re)
          {
                // On a remote failure the entity stays registered in the aggregate even though
                // none of its attributes were mapped.
                re.printStackTrace();
          }
      }
  }

  /**
   * Removes the entity and its attributes from the combined attributes lists;
   * keys left without any mapped attribute are dropped.
   */
  public void removeEntity(EntityInterface entity)
  {
      if (m_allEntities.containsKey(entity))
      {
          m_allEntities.remove(entity);
          String[] entityAttrKeys = null;

          try
          {
              entityAttrKeys = entity.listAttributeNames();
          }
          catch (RemoteException e)
          {
          }

          // If the attribute names cannot be listed, the entity is removed from the aggregate but
          // its mapped items stay in the lists.
          if (entityAttrKeys != null)
         {
          for ( int i = 0; i < entityAttrKeys.length; i++ )
          {
              String attrName = entityAttrKeys[i];
              // The probe item is matched with contains and remove, so this relies on EntityAttr
              // equality comparing entity and attribute name.
              EntityAttr oldItem = new EntityAttr( entity, attrName );
              Set keys = m_exposedAttrMappings.keySet();
              Iterator keyIter = keys.iterator();
              while( keyIter.hasNext() )
              {
                  String key = ( String )keyIter.next();
                  ArrayList mappedToAttrs = getKeyList( key );
                  if( mappedToAttrs.contains( oldItem ) )
                  {
                      mappedToAttrs.remove( oldItem );
                      if( mappedToAttrs.isEmpty() )
                      {
                          // Removing through the iterator keeps the key-set iteration valid while
                          // an emptied name is dropped from the mappings.
                          keyIter.remove();
                          m_exposedAttrNames.remove( key );
                      }
                  }
              }
          }
        }
          refreshModelListeners();
      }
  }


    /**
    * Add EntityAttr item into the combined attributes list [at the index -1 for "to the end" ] under key.
    * Refresh listeners after updating.
    */
    public void addToKeyList( String key, EntityAttr item, int index )
    {
        _addToKeyList(key, item, index);
        refreshModelListeners();
    }

    private void _addToKeyList( String key, EntityAttr item, int index )
    {
        if( m_exposedAttrNames.contains( key ) )
        {
            ArrayList mappedToAttrs = getKeyList( key );
            // An index past the end, or -1, appends. An index equal to the size also appends,
            // through add(index, item).
            if( index != -1 && index <= mappedToAttrs.size() )
                mappedToAttrs.add( index, item );
            else
                mappedToAttrs.add( item );
        }
        else
        {
            // A new name goes to the end of the exposed names, which sets its place in the tree
            // and in listAttributeNames.
            m_exposedAttrNames.add( key );
            ArrayList mappedToAttrs = new ArrayList();
            mappedToAttrs.add( item );
            m_exposedAttrMappings.put( key, mappedToAttrs );
        }
    }

    /** Remove EntityAttr item from the combined attributes list under key.
    * Refresh listeners after updating.
    */
    public void removeFromKeyList( String key, EntityAttr item )
    {
        _removeFromKeyList(key, item);
        refreshModelListeners();
    }

    private void _removeFromKeyList( String key, EntityAttr item )
    {
        // The key must already be mapped; an unknown key gives a null list and fails on contains.
        ArrayList mappedToAttrs = getKeyList( key );
        if( mappedToAttrs.contains( item ) )
        {
            mappedToAttrs.remove( item );
            // A name is exposed only while at least one item is mapped to it, so the last removal
            // drops it from both the names and the mappings.
            if( mappedToAttrs.isEmpty() )
            {
                m_exposedAttrMappings.remove( key );
                m_exposedAttrNames.remove( key );
            }
        }
    }

    /**
    * Move one EntityAttr item from the keyFrom to the keyTo.
    */
    public void moveBetweenKeyLists( String keyFrom, String keyTo, EntityAttr item, int index )
    {
        // The private helpers skip their own refresh, so a move fires one event instead of three.
        _removeFromKeyList( keyFrom, item );
        _addToKeyList( keyTo, item, index );
        refreshModelListeners();
    }

    /**
    * Get the list of attributes mapped to key
    */
    public ArrayList getKeyList( String key )
    {
        return ( ArrayList )m_exposedAttrMappings.get( key );
    }

    /**
    * Returns the first EntityAttr item from the combined attributes List.
    * Useful for methods that are <b> Default Entity Methods</b>.
    * @param key name of attribute
    * @return the EntityAttr item
    */
    private EntityAttr getDefaultEntityAttr( String key )
    {
        ArrayList mappedToAttrs = getKeyList( key );
        // The first item in a name's list is the default source for reads; reordering the list
        // changes which entity answers.
        if( mappedToAttrs == null || mappedToAttrs.isEmpty() ) return null;
        return ( EntityAttr )mappedToAttrs.get( 0 );
    }

    /**
    * Find the index of an EntityAttr item in the combined attributes List.
    */
    private int indexinKeyList( String key, EntityAttr item )
    {
        ArrayList mappedToAttrs = getKeyList( key );
        if( mappedToAttrs.contains( item ) )
        {
            return mappedToAttrs.indexOf( item );
        }
        else
            return -1;
    }

    /**
    * Returns a TreeModel model implementation for UI usage.
    * @return TreeModel
    */
    public javax.swing.tree.TreeModel getMappingTreeModel()
    {
        return m_mappingTreeModel;
    }

    /**
    * Provides access to the underlying EntityInterface.
    * @return EntityInterface
    */
    public EntityInterface getEntityInterface()
    {
        return m_exposedEntityInterface;
    }

   /**
    * Implementation of an abstract TreeModel of our combined attributes list for user presentation.
    */
    @SASScope
   class EntityAttrMappingTreeModel implements javax.swing.tree.TreeModel
   {
      @SASScope
      class exposedLeaf
      {
          public String m_keyName;
          exposedLeaf( String name )
          {
              m_keyName = name;
          }
      }
    /**
     * Returns the child (or EntityAttr item) of parent at index position index.
     */
      public Object getChild(Object parent, int index)
      {
          // The model itself stands for the root. Its children are the exposed attribute names as
          // exposedLeaf nodes, in the order they were first added.
          if( parent == this )
              return new exposedLeaf( ( String )m_exposedAttrNames.get( index ) );
          else if( parent instanceof exposedLeaf )
          {
              String key = (( exposedLeaf )parent).m_keyName;
              return getKeyList( key ).get( index );
          }
          else
              return null;
      }

    /**
     * Returns the number of children of parent.
     */
      public int getChildCount(Object parent)
      {
          if( parent == this )
              return m_exposedAttrNames.size();
          else if( parent instanceof exposedLeaf )
          {
              String key = (( exposedLeaf )parent).m_keyName;
              return getKeyList( key ).size();
          }
          else
              return 0;
      }

    /**
     * Returns the index of child in parent.
     */
      public int getIndexOfChild(Object parent, Object child)
      {
          if( parent == this )
          {
              // Root children are looked up by casting to exposedLeaf, as getChild returns
              // exposedLeaf nodes for the root.
              String key = ( String )(( exposedLeaf )child).m_keyName;
              return m_exposedAttrNames.indexOf( key );
          }
          if( parent instanceof exposedLeaf )
          {
              EntityAttr item = ( EntityAttr )child;
              String key = ( String ) (( exposedLeaf )parent).m_keyName;
              return (indexinKeyList(key, item ));
          }
          else
              return -1;
      }

    /**
     * Returns the root of the tree.
     */
      public Object getRoot()
      {
          // An empty aggregate has no root, so a tree view shows nothing until the first attribute
          // is mapped.
          if ( m_exposedAttrNames.isEmpty() )
            return null;
          else
          return this;
      }

    /**
     * Returns true if node is a leaf.
     */
      public boolean isLeaf(Object node)
      {
          // The root and the exposed names expand; mapped items are leaves.
          if (node == this)
              return false;
          else if( node instanceof EntityAttr)
              return true;
          else if( node instanceof exposedLeaf)
              return false;
          else
              return true;
      }

    /**
     * Editing the mapping items through the tree is not supported.
     */
      public void valueForPathChanged(javax.swing.tree.TreePath path, Object newValue)
      {
      }

    /**
     * Adds a listener for the tree structure change events posted after tree changes.
     */
    public void addTreeModelListener(javax.swing.event.TreeModelListener listener)
    {
        if (m_modelListenerList == null)
            m_modelListenerList = new java.util.Vector();
        int size = m_modelListenerList.size();
        for (int counter = 0; counter < size; counter++)
            if (m_modelListenerList.elementAt(counter) == listener)
                return;
        m_modelListenerList.addElement(listener);
    }

    /**
     * Removes a listener previously added with addTreeModelListener().
     */
    public void removeTreeModelListener(javax.swing.event.TreeModelListener listener)
    {
        if (m_modelListenerList == null)
            return;
        m_modelListenerList.removeElement(listener);
    }

    /**
     * Notifies listeners that the tree structure changed, unless the old and new values are equal.
     */
    public void fireTreeStructureChange(String propertyName, Object oldValue, Object newValue)
    {
    // refreshModelListeners always passes null for both values, so that call is never suppressed;
    // only a non-null old value equal to the new one skips firing.
    if (((oldValue != null) && (oldValue.equals(newValue))))
           return;

      Vector targets;
      synchronized (this)
      {
        if (m_modelListenerList == null) return;
        // Listeners are notified from a copy taken under the lock, so a listener that adds or
        // removes listeners while handling the event does not disturb this loop.
        targets = (Vector) m_modelListenerList.clone();
    }
      // Every change is reported as a full structure change from the root, so views rebuild the
      // whole tree rather than tracking single inserts or removals.
      javax.swing.event.TreeModelEvent event = new javax.swing.event.TreeModelEvent( this, new javax.swing.tree.TreePath(this) );
      int vectorSize = targets.size();
      for (int counter = 0; counter < vectorSize; counter++) {
        javax.swing.event.TreeModelListener target = (javax.swing.event.TreeModelListener)targets.elementAt(counter);
    target.treeStructureChanged(event);
    }
      }

    protected transient Vector m_modelListenerList = null;
    }

 /**
 * Implementation of a dynamic stand-in for the underlying entity,
 * it delegates work on the entities to those aggregated underneath
 * each exposed attr name.
 */
 @SASScope
 class EntityAttrCombinedEntityInterface implements EntityInterface
 {

    /** @see  EntityInterface#getAttributeDescriptors() */
    public AttributeDescriptorInterface[] getAttributeDescriptors() throws RemoteException
    {
        // Names whose descriptor lookup throws NoSuchElementException are left out, so the result
        // can be shorter than the exposed names.
        Iterator propNames = m_exposedAttrNames.iterator();
        java.util.ArrayList attributeDescriptors = new java.util.ArrayList();
        AttributeDescriptorInterface ad = null;

        while ( propNames.hasNext() )
        {
            String key = (String)propNames.next();
            try
            {
                ad = getAttributeDescriptor(key);
                attributeDescriptors.add(ad);
            }
            catch (NoSuchElementException nsee)
            {
            }
        }
        return (AttributeDescriptorInterface[])
            ( AttributeDescriptorInterface[] ) attributeDescriptors.toArray
            (new AttributeDescriptorInterface[attributeDescriptors.size()]);
    }

    /** @see  EntityInterface#clear() */
    public void clear() throws RemoteException
    {
        Map entitiesMap = getEntities();
        Iterator keyIter = entitiesMap.keySet().iterator();

        while( keyIter.hasNext() )
        {
            EntityInterface entity = ( EntityInterface )keyIter.next();
            entity.clear();
        }
    }

    /** @see  EntityInterface#isAttributeAssigned(String) */
    public boolean isAttributeAssigned(String attributeName) throws RemoteException
    {
        // Assigned means assigned in every mapped entity. It stops at the first entity that is
        // unassigned, and an unknown name gives a null list and fails.
        List attrList = ( List )m_exposedAttrMappings.get( attributeName );
        int size = attrList.size();
        int i = 0;
        boolean flag = false;

        while( i < size )
        {
            EntityAttr entityAttr = ( EntityAttr )attrList.get( i );
            EntityInterface entity = entityAttr.getEntity();
            // Each item's own attribute name is passed to its entity.
            if( i == 0 )
                flag = entity.isAttributeAssigned( entityAttr.getAttrName() );
            else
                flag = flag && entity.isAttributeAssigned( entityAttr.getAttrName() );
            if( !flag ) break;
            i++;
        }
        return flag;
    }

    /** @see  EntityInterface#isAllRequiredAttributesAssigned() */
    public boolean isAllRequiredAttributesAssigned() throws RemoteException
    {
        // Returns false when the aggregate holds no entities; otherwise it is true only if every
        // entity reports its required attributes assigned.
        boolean flag = false;
        Map entitiesMap = getEntities();
        Iterator keyIter = entitiesMap.keySet().iterator();
        int i = 0;

        while( keyIter.hasNext() )
        {
            EntityInterface entity = ( EntityInterface )keyIter.next();
            if( i == 0 )
                flag = entity.isAllRequiredAttributesAssigned();
            else
                flag = flag && entity.isAllRequiredAttributesAssigned();
            if( !flag ) break;
            i++;
        }
        return flag;
    }

    /** @see  EntityInterface#clearAttribute(String) */
    public void clearAttribute(String attributeName) throws RemoteException
    {
        List attrList = ( List )m_exposedAttrMappings.get( attributeName );
        int size = attrList.size();
        for (int i = 0; i < size; i++)
        {
            EntityAttr entityAttr = ( EntityAttr )attrList.get( i );
            EntityInterface entity = entityAttr.getEntity();
            entity.clearAttribute( entityAttr.getAttrName() );
        }
    }

    /** @see  EntityInterface#getAttributeDescriptor(String) */
    public AttributeDescriptorInterface getAttributeDescriptor(String attribute)
        throws RemoteException
    {
        EntityAttr item=getDefaultEntityAttr(attribute);
        if (item == null) return null;

        EntityInterface entity = item.getEntity();
        String attrName = item.getAttrName();

        return ( entity.getAttributeDescriptor( attrName ) );
    }

    /** @see  EntityInterface#getAttributeGroup() */
    public AttributeGroupInterface getAttributeGroup() throws RemoteException
    {
        AttributeGroupInterface agi = new AttributeGroup();
        AttributeDescriptorInterface [] adi = getAttributeDescriptors();
        // With no descriptors, a group built from this interface is returned instead of an empty
        // group.
        if (adi.length > 0)
        {
            agi.addAttributeDescriptors(adi);
            return agi;
        }
        else
        {
            return new AttributeGroup(this);
        }
    }

    /** @see  EntityInterface#getAttributes() */
    public List getAttributes() throws RemoteException
    {
        List attrs = new ArrayList( m_exposedAttrNames );
        return attrs;
    }

    /** @see  EntityInterface#getAttributeType(String) */
    public AttributeTypeInterface getAttributeType(String name) throws RemoteException
    {
        EntityAttr item = getDefaultEntityAttr( name );
        if (item == null) return null;

        EntityInterface entity = item.getEntity();
        String attrName = item.getAttrName();

        return ( entity.getAttributeType( attrName ) );
    }

    /** @see  EntityInterface#getAttributeValidators() */
    public Map getAttributeValidators() throws RemoteException
    {
        // Validators are fetched once per entity and then regrouped by exposed name, so a name
        // mapped to several entities collects the validators of all of them.
        Map allValidators = new HashMap();
        Set entities = m_allEntities.keySet();
        Iterator entityIter = entities.iterator();
        while( entityIter.hasNext() )
        {
            EntityInterface entity = ( EntityInterface )entityIter.next();
            Map entityValidators = entity.getAttributeValidators();
            allValidators.put( entity, entityValidators );
        }

        Map exposedValidators = new HashMap();
        Iterator keyIter = m_exposedAttrNames.iterator();
        while( keyIter.hasNext() )
        {
            String key = ( String )keyIter.next();
            List exposedlistenerList = new ArrayList();
            exposedValidators.put( key, exposedlistenerList );

            List mappedToAttrs = getKeyList( key );
            Iterator entityAttrIter = mappedToAttrs.iterator();
            while( entityAttrIter.hasNext() )
            {
                EntityAttr item = ( EntityAttr )entityAttrIter.next();
                if( item != null )
                {
                    EntityInterface entity = item.getEntity();
                    String attrName = item.getAttrName();
                    Map entityValidators = ( Map )allValidators.get( entity );
                    if( entityValidators != null )
                    {
                        List entityAttrListeners = ( List )entityValidators.get( attrName );
                        if( entityAttrListeners != null )
                            exposedlistenerList.addAll(entityAttrListeners );
                    }
                }
            }
        }
        return exposedValidators;
    }

    /** @see  EntityInterface#getAttribute(String) */
    public Object getAttribute(String valueName ) throws RemoteException, NoSuchElementException
    {
        EntityAttr item = getDefaultEntityAttr( valueName );
        if (item == null) return null;

        EntityInterface entity = item.getEntity();
        String attrName = item.getAttrName();

        return ( entity.getAttribute( attrName ) );
    }

    /** @see  EntityInterface#getStringAttribute(String,String) */
    public String getStringAttribute( String attribute, String defaultValue )
        throws RemoteException
    {
        // A non-string value under this name fails the cast; only null falls back to the default.
        String value = ( String )getAttribute(attribute);
        if (value == null) value = defaultValue;
        return value;
    }

    /** @see  EntityInterface#getAttribute(String,Object) */
    public Object getAttribute(String valueName, Object defaultValue ) throws RemoteException
    {
        Object value = getAttribute(valueName);
        if (value == null) value = defaultValue;
        return value;
    }

    /** @see  EntityInterface#getAttributes(Map) */
    public Map getAttributes( Map query ) throws RemoteException
    {
        // The caller's map is filled in place and returned; unknown names get null.
        Set keys = query.keySet();
        Iterator keyIter = keys.iterator();
        while( keyIter.hasNext() )
        {
            String key = ( String )keyIter.next();
            Object value = this.getAttribute(key);
            query.put(key,value);
        }
        return query;
    }

    /** @see  EntityInterface#containsAttributeNamed(String) */
    public boolean containsAttributeNamed(String name) throws RemoteException
    {
        return m_exposedAttrNames.contains( name );
    }

    /** @see  EntityInterface#listAttributeNames() */
    public String[] listAttributeNames() throws RemoteException
    {
        Iterator propNames = m_exposedAttrNames.iterator();
        String[] attributeNames = new String[m_exposedAttrNames.size()];
        int i=0;

        while ( propNames.hasNext() )
        {
            attributeNames[i++]=(String)propNames.next();
        }
        return attributeNames;
    }

    /** @see  EntityInterface#removeAllAttributes() */
    public void removeAllAttributes()  throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt", new Object[] {"removeAllAttributes"}));
    }

    /** @see  EntityInterface#removeAttribute(String) */
    public void removeAttribute(String valueName) throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"removeAttribute"}));
    }

    /** @see  EntityInterface#addAttributeValidator(String,VetoableChangeListener) */
    public void addAttributeValidator(String valueName, java.beans.VetoableChangeListener listener)
        throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"addAttributeValidator"}));
    }

    /** @see  EntityInterface#removeAttributeValidator(String,VetoableChangeListener) */
    public void removeAttributeValidator(String valueName, java.beans.VetoableChangeListener listener)
        throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"removeAttributeValidator()"}));
    }

    /** @see  EntityInterface#getCustomizer(String) */
    public String getCustomizer(String context ) throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"getCustomizer()"}));
    }

    /** @see  EntityInterface#setCustomizer(String,String) */
     public void setCustomizer( String context, String newCustomizer )
        throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"setCustomizer()"}));
     }

    /** @see  EntityInterface#getCustomizerContexts */
    public java.util.List getCustomizerContexts() {
        return null;
    }

    /** @see  EntityInterface#getEntityKey() */
    public String getEntityKey()
    {
        return null;
    }

    /** @see  EntityInterface#getPrototype() */
    public RemoteEntityInterface getPrototype() throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"getPrototype()"}));
    }

    /** @see  EntityInterface#setPrototype( RemoteEntityInterface ) */
    public  void setPrototype( RemoteEntityInterface proto ) throws RemoteException
    {
        throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"setPrototype()"}));
    }

    /** @see  EntityInterface#setEntityKey(String) */
    public void setEntityKey(String newKey)
    {
    }

    /** @see  EntityInterface#sameEntity(EntityKeyInterface ) */
    public boolean sameEntity(EntityKeyInterface ei)
    {
        // Every key compares as the same entity.
        return true;
    }

    /** @see  EntityInterface#setAttribute( String , Object) */
    public void setAttribute(String valueName, Object value ) throws RemoteException,
       AttributeSetException
    {
        _setValue( valueName, value);
        refreshModelListeners();
    }

    private void _setValue( String valueName, Object value)
        throws RemoteException, AttributeSetException
    {
        // Writing a name that is not exposed is rejected instead of creating a new attribute.
        if (!containsAttributeNamed(valueName))
        {
            throw new java.lang.UnsupportedOperationException(
            java.text.MessageFormat.format(
                AggregateEntity.RB_KEY + "notSupported.txt",
                new Object[] {"setValue()"}));
        }
        else
        {
            ArrayList mappedToAttrs = getKeyList( valueName );
            Iterator attrIter = mappedToAttrs.iterator();
            // The value is written to every mapped entity, not just the first. A failure partway
            // leaves the earlier entities already updated.
            while( attrIter.hasNext() )
            {
                EntityAttr item = ( EntityAttr )attrIter.next();
                if( item != null )
                {
                    EntityInterface entity = item.getEntity();
                    String attrName = item.getAttrName();
                    entity.setAttribute( attrName, value );
                }
            }
        }
    }

    /** @see  EntityInterface#setAttributes( Map ) */
    public void setAttributes( Map update ) throws RemoteException, AttributeSetException
    {
        Set keys = update.keySet();
        Iterator keyIter = keys.iterator();
        while( keyIter.hasNext() )
        {
            String key = ( String )keyIter.next();
            // No refresh is fired per key; a single refresh follows the loop. A failing key stops
            // the loop and leaves earlier keys written.
            _setValue(key, update.get(key));
        }
        refreshModelListeners();
    }

    /** @see  EntityInterface#getBooleanSpecifiedAttributeDescriptors( Map ) */
    public AttributeDescriptorInterface[] getBooleanSpecifiedAttributeDescriptors(Map map)
    {
        return new AttributeDescriptorInterface[0];
    }
 }

    /**
    * Forces an update to all registered listeners to our model.
    */
    public void refreshModelListeners()
   {
        m_mappingTreeModel.fireTreeStructureChange( RootPropertyChange, null, null );
    }

  /**
  * Attempts to relink entities in the list.
  * @return true if the relink was successful.
  */
  public boolean relink(EntityInterface entityToRelink)
  {
      boolean success = false;
      String key = null;

      if (entityToRelink != null)
      {
          try
          {
              String arr[] = entityToRelink.listAttributeNames();

              int n = arr.length;
              String attrNameI = null;

              for(int i=0;i<n;i++)
              {
                  attrNameI = arr[i];
                  if(attrNameI.equals("entityKey"))
                  {
                      key = (String)entityToRelink.getAttribute(attrNameI);
                      break;
                  }
              }

              Collection attrList = m_exposedAttrMappings.values();
              Iterator attrIter = attrList.iterator();
              while( attrIter.hasNext() )
              {
                  ArrayList mappedToAttrs = ( ArrayList )attrIter.next();
                  // Each list under an exposed name may hold items from several entities; every
                  // item whose entity is still unlinked and whose stored entity key equals the
                  // relinked entity's key gets this entity, so one relink can fill many items at
                  // once.
                  if( mappedToAttrs != null )
                  {
                      Iterator items = mappedToAttrs.iterator();
                      while( items.hasNext() )
                      {
                          EntityAttr item = ( EntityAttr )items.next();
                          if( item != null )
                          {
                              EntityInterface entityStored = ( EntityInterface)item.getEntity();
                              String entityKeyStored   = (String)item.getEntityKey();

                              // If the entity has no "entityKey" attribute, key stays null and
                              // equals(null) is false, so nothing is relinked and the result stays
                              // false.
                              if( (entityStored == null) && (entityKeyStored.equals(key) ))
                              {
                                  item.setEntity(entityToRelink);

                                  // An item is linked even when its key was never registered
                                  // through addEntityKey, but success is only reported, and the
                                  // entity only added to the aggregate, when a registered name
                                  // exists for the key.
                                  if(m_allEntityNames.containsKey(key))
                                  {
                                      String entityName = (String)m_allEntityNames.get(key);
                                      item.setEntityName(entityName);
                                      m_allEntities.put(entityToRelink,entityName);
                                      m_allEntityKeys.put(key, entityToRelink);
                                      success = true;
                                  }
                              }
                          }
                      }
                  }
              }
          }
          catch (RemoteException re) { }
      }
    return success;
  }

  /**
  * Verifies that relink was successful for all missing linkages.
  * @return true if missing entities have been filled in.
  */
  public boolean validateRelink()
  {
      Collection entities = m_allEntityKeys.values();
      // A key registered with addEntityKey holds null until relink stores an entity for it, so any
      // null value means at least one registration is still unlinked. With no registered keys this
      // returns true.
      if(entities == null || entities.contains(null))
          return false;
      else
          return true;
  }

  /**
  * Convenience function for missing entities list.
  * @return String[] list of keys of missing entities.
  */
  public String[] getMissingEntities()
  {
      Collection entities = m_allEntityKeys.values();
      ArrayList missingAL = new ArrayList();
      String[] missingEntities;

      // The null check first lets the common case, with nothing missing, skip the key scan and
      // return an empty array.
      if (entities.contains(null))
      {
          Set keySet = m_allEntityKeys.keySet();
          Iterator iter = keySet.iterator();
          while( iter.hasNext() )
          {
              String key = ( String )iter.next();
              if(m_allEntityKeys.get(key) == null)
                  missingAL.add(key);
          }
      }
      // Passing a zero-length array lets toArray allocate a String[] of the right size, so the
      // result is typed as String[] and never null.
      String[] stringArray = new String[0];
      missingEntities = ( String[] )missingAL.toArray(stringArray);
      return missingEntities;
  }
 }
