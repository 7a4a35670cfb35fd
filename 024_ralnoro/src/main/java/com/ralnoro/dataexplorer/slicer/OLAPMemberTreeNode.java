/*
 * Tree node that wraps an OLAP dimension, hierarchy, level, member, business data item or tuple
 * element so it can be shown in a tree and used as a filter value. Each typed constructor stores
 * the entity's label in _label and an identifying string in _value: the unique name for metadata
 * entities, the ID for a DataItem, the name for a tuple element. Dimensions, levels and members
 * supply their own type as _dataType, while a hierarchy takes its dimension's type. toString and
 * getFormattedValue both return the label. getUnformattedValue prefers the separately stored
 * _unformattedValue and falls back to the value string.
 */
package com.ralnoro.dataexplorer.slicer;

import com.ralnoro.dataselectors.LabeledStringValueInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataEntityInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

public class OLAPMemberTreeNode extends TreeNode 
                implements FilterValueInterface, LabeledStringValueInterface {
    
    private static final boolean DEBUG = false;
    
    /**
     * Identifying value, read back as a string through getValue.
     */
    Object _value;
    /**
     * Set only by the DataItem constructor; otherwise null, so getUnformattedValue falls back to
     * getValue.
     */
    Object _unformattedValue;
    String _label;
    /**
     * Assigned only through setFormat; null until then.
     */
    Object _format;
    /**
     * Stays 0 unless a typed constructor or one of the two setters assigns it.
     */
    int _dataType;
    
    /**
     * Key returned by getDefaultImageKey; the member constructor's setDefaultImage call does not
     * change it.
     */
    String defaultImageKey = "OLAP_Member";
    
    OLAPMemberTreeNode() {
        super();
    }
    
    /**
     * @param userObject
     */
    public OLAPMemberTreeNode(Object userObject) {
        super(userObject.toString());
    }

    /**
     * @param userObject
     * @param allowsChildren
     */
    public OLAPMemberTreeNode(Object userObject, boolean allowsChildren) {
        super(userObject.toString());
        setAllowsChildren(allowsChildren);
    }
    
    /**
     * 
     * @param param
     * @throws OLAPException
     */
    protected OLAPMemberTreeNode(MetadataEntityInterface param)
    throws OLAPException
    {
        // setProperties stores the label again in _label and the unique name in _value.
        super(param.getLabel()); 
        setProperties(param);
    }
    
    /**
     * @param param
     * @throws OLAPException
     */
    public OLAPMemberTreeNode(HierarchyInterface param)
    throws OLAPException
    {
        this((MetadataEntityInterface)param);
        if( param != null ) {
            // A hierarchy has no type of its own here, so the type of its owning dimension is
            // used.
            _dataType = param.getDimension().getType();
        }
    }
    
    /**
     * @param param
     * @throws OLAPException
     */
    public OLAPMemberTreeNode(DimensionInterface param)
    throws OLAPException
    {
        this((MetadataEntityInterface)param);
        if( param != null ) {
            _dataType = param.getType();
        }
    }
    
    /**
     * @param param
     * @throws OLAPException
     */
    public OLAPMemberTreeNode(LevelInterface param)
    throws OLAPException
    {
        this((MetadataEntityInterface)param);
        if( param != null ) {
            _dataType = param.getType();
        }
   }
    
    /**
     * @param param
     * @throws OLAPException
     */
    public OLAPMemberTreeNode(MemberInterface param)
    throws OLAPException
    {
        this((MetadataEntityInterface)param);
        // Only member nodes get this image.
        setDefaultImage("OLAPMember.gif");
        if( param != null ) {
            _dataType = param.getType();
        }
    }
    
    /**
     * Constructor takes a DataItem.
     * @param dataItem
     * @throws MetadataException
     */
    public OLAPMemberTreeNode(DataItem dataItem) throws MetadataException {
        super( dataItem.toString() );
        if ( dataItem != null ) {
            setLabel( dataItem.getLabel() );
            setValue( dataItem.getID() );
            // The DataItem's ID becomes the value, but filter use through getUnformattedValue gets
            // this unique name instead.
            _unformattedValue = BusinessQueryOLAPUtil.getUniqueNameWithHierarchyAllMember( dataItem );
        }
    }
    /**
     * @param element
     * @throws OLAPException
     */
    public OLAPMemberTreeNode( TupleElementInterface element ) 
    throws OLAPException 
    {
        super( element.toString() );
        if ( element != null ) {
            setLabel( element.getLabel() );
            // Tuple elements use their name, not a unique name, as the value.
            setValue( element.getName() );
        }
    }
    
    /**
     * @param param
     * @throws OLAPException
     */
    private void setProperties(MetadataEntityInterface param)
    throws OLAPException 
    {
        if( param != null ) {
            setLabel( param.getLabel() );
            setValue( param.getUniqueName() );
        }
    }

    /**
     * @return Returns the label.
     */
    public String getLabel() {
        return _label;
    }

    /**
     * @return Returns the value.
     */
    public String getValue() {
        // Converts whatever object was stored to a string; an unset value stays null.
        return (_value == null ? null : _value.toString());
    }

    /**
     * @param label The label to set.
     */
    public void setLabel(String label) {
        _label = label;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.LabeledStringValueInterface#getFormattedValue()
     */
    public String getFormattedValue() {
        return getLabel();
    }
    
    /**
     * Returns the unformatted value if one was set, otherwise the value.
     */
    public Object getUnformattedValue()
    {
        // For a node built from a MemberInterface, no unformatted value is set, so this returns
        // the member's unique name string.
        return (_unformattedValue != null ? _unformattedValue : getValue());
    }

    /**
     *@see com.ralnoro.dataselectors.filters.FilterValueInterface#getDataType().
     */
    public int getDataType() {
        return _dataType;
    }

    /**
     * @see com.ralnoro.dataselectors.filters.FilterValueInterface#getFormat();
     */
    public Object getFormat() {
        return _format;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.filters.FilterValueInterface#getData()
     */
    public Object getData() {
        return getUserObject();
    }
   
    /**
     * @see com.ralnoro.servlet.tbeans.models.TreeNode#toString()
     */
    public String toString(){
        // Trees display the label, which is null if no label was set.
        return getLabel();
    }

	/**
	 * @param dataType
	 */
	public void setDataType(int dataType) {
		_dataType = dataType;
	}
	
	/**
	 * @param format
	 */
	public void setFormat(Object format) {
		_format = format;	
	}
	
	/**
	 * @param value
	 */
	public void setValue(Object value) {
		_value = value;
	}

    /**
     * @return Returns the data type.
     */
    public int get_dataType() {
        // Reads the same field as getDataType.
        return _dataType;
    }

    /**
     * @return Returns the DefaultImageKey.
     */
    public String getDefaultImageKey() {
        return defaultImageKey;
    }

    /**
     * @param type
     */
    public void set_dataType(int type) {
        // Writes the same field as setDataType.
        _dataType = type;
    }

    /**
     * @param defaultImageKey The DefaultImageKey to set.
     */
    public void setDefaultImageKey(String defaultImageKey) {
        this.defaultImageKey = defaultImageKey;
    }
}
