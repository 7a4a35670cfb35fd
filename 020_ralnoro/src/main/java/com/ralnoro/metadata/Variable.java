package com.ralnoro.metadata;

/**
* <b>Variable</b> is a model object that represents a variable. <b>Variable</b> extends <b>SecondaryType</b>. 
* The following section lists the methods associated with each attribute which is specific to the variable object.
* 
* <br/><br/><b>Required Methods:</b>
* <ul>
* <li><b>initializeRequiredObjects</b><I>()</I></li>
* </ul>
* <br/><b>Attribute Specific Methods:</b> 
* <ul>
* <li><b>String getMarker</b><I>()</I></li>
* <li><b>int getMarkerState</b><I>()</I></li>
* <li><b>int getMarkerMaxLength</b><I>()</I></li>
* <li><b>String getValueType</b><I>()</I></li>
* <li><b>int getValueTypeState</b><I>()</I></li>
* <li><b>int getValueTypeMaxLength</b><I>()</I></li>
* <li><b>void setMarker</b><I>(String val)</I></li>
* <li><b>void setMarker</b><I>(String val, int state)</I></li>
* <li><b>void setMarkerState</b><I>(int state)</I></li>
* <li><b>void setValueType</b><I>(String val)</I></li>
* <li><b>void setValueType</b><I>(String val, int state)</I></li>
* <li><b>void setValueTypeState</b><I>(int state)</I></li>
* </ul>
* <br/><b>Association Specific Methods:</b>
* <ul>
* <li><b>AssociationList</b> <b>getAssociatedObjects</b><I>(boolean inherited)</I></li>
* <li><b>AssociationList</b> <b>getOwningTransformations</b><I>(boolean inherited)</I></li> 
* <li><b>void</b> <b>setAssociatedObjects</b><I>(AssociationList val)</I></li>
* <li>void setAssociatedObjects<I>(AssociationList val, int state)</I></li>
* <li><b>void</b> <b>setOwningTransformations</b><I>(AssociationList val)</I></li>
* <li><b>void</b> <b>setOwningTransformations</b><I>(AssociationList val, int state)</I></li>
* </ul>
* <br/><b>Required Association Specific Methods:</b>
* <ul>
* <li><b>void setAssociatedObject</b><I>(Root val)</I></li>
* <li><b>void setOwningTransformation</b><I>(AbstractTransformation val)</I></li>
* </ul><br/>
* <b><center><font color="red">Note: <font color="black"><i>Objects used as reference models such as reference columns must support the getAssociatedObjects() method
* that provides a convenient way to find all objects that are using the reference model. Reference models include 
* <b>Column</b>, <b>Table</b>, <b>Element</b>, <b>Attribute</b>, <b>AttributeGroup</b>, and <b>Domain</b></i></font></font></center></b>
*@deprecated Model object <B>Variable</B> should not be used and is reserved for internal use only.
*/
@Deprecated
public interface Variable extends SecondaryType {

	//
	// Property Names
	//
    public static final String
		ATTRIBUTE_MARKER_NAME		= "Marker", //$NON-NLS-1$
		ATTRIBUTE_VALUETYPE_NAME		= "ValueType"; //$NON-NLS-1$

	// Associations
    public static final String 
        ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject", //$NON-NLS-1$
    	ASSOCIATION_OWNINGTRANSFORMATION_NAME = "OwningTransformation"; //$NON-NLS-1$

    //
    // Required fields/methods
    //

    /**
    * <b>initializeRequiredObjects</b><I>()</I><br>This method is used to initialize all of the required 
	* objects in the class hierarchy. Required objects are used when creating a variable object 
	* and must be created each time the "initializeRequiredObjects" method is called.
    * Initialize the objects required for a variable using MdFactory<br>
    * @return void
    */
    void initializeRequiredObjects();

	//
    // Predetermined fields/methods
    //

	/**
    * <b>initializePredObjects</b><I>()</I><br>This method is used to initialize all of the predetermined 
	* objects in the class hierarchy. Predetermined objects are automatically created when
	* the variable object is created.  Predetermined objects should not be created by the user. 
	* <i>Initialize the objects predetermined for a variable using MdFactory</i>
    * @return void
    */
    void initializePredObjects();

	//
	// interface getters
	//

	/**
    * <b>getMarker</b><I>()</I><br><i>Gets the "Marker" attribute for a variable.</i>
    * @return the "Marker" attribute value, String type - null if marker does not exist.
    */
    String getMarker();

	/**
    * <b>getMarkerState</b><I>()</I><br><i>Gets the state of the "Marker" attribute.</i> 
    * @return the state of the "Marker" attribute, possible values include: 
    * <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or
    * setting values to an attribute that has <b>Metadata.NOT_SUPPORTED_STATE</b>
    * may throw an exception.</i></center>
    */
    int getMarkerState();

	/**
    * <b>getMarkerMaxLength</b><I>()</I><br><i>Gets the maximum length of the attribute "Marker".</i> 
    * @return the maximum length of the attribute "Marker", int type - 0 if value set to attribute "Marker" does not exist or if the attribute is not fully supported by the server.
    */
    int getMarkerMaxLength();

	/**
    * <b>getValueType</b><I>()</I><br><i>Gets the "ValueType" attribute for a variable.</i> 
    * @return the "ValueType" attribute value, String type - null if attribute "ValueType" does not exist.
    */
    String getValueType();

	/**
    * <b>getValueTypeState</b><I>()</I><br><i>Gets the state of the "ValueType" attribute.</i>
    * @return the state of the "ValueType" attribute, possible values include: 
    * <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or
    * setting values to an attribute that has <b>Metadata.NOT_SUPPORTED_STATE</b>
    * may throw an exception.</i></center>
    */
    int getValueTypeState();

	/**
    * <b>getValueTypeMaxLength</b><I>()</I><br><i>Gets the maximum length of the attribute "ValueType".</i> 
    * @return the maximum length of the attribute "ValueType", int type - 0 if the attribute value does not exist or if the attribute is not fully supported by the server.
    */
    int getValueTypeMaxLength();

	//
	// collection getters
	//

	/**
    * <b>getAssociatedObjects</b><I>()</I><br><i>Gets all associated objects for the variable object 
	* based on the association attribute supported by the server.</i><br>Note: Not all associations are 
	* supported by every metadata server. To validate an association 
	* name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	* used to filter the list of supported associations that are based on the set 
	* of supported attributes.
    * @return the object(s) associated with the variable if at least one object is associated, 
	* AssociationList type - null if attribute "AssociatedObjects" is not supported.
    * <center><font color="red"><b>Note:</b></font><i> If you use this method frequently on a client when connected to a remote metadata server
    * using object spawning, you might see better performance by using this method: <BR><br>
    * &emsp;&emsp;<b>getAssociatedObjects</b><I>(boolean inherited)</I>
    * <BR>
    * <font color="red"><center><b>Note:</b></font> <i>This method is provided for backward compatibility only.</i></center>
	* </i></center>
    */
    AssociationList getAssociatedObjects()
        throws MdException;

	/**
	 * <b>getAssociatedObject</b><I>()</I><br><i>Because of the way that the metadata server processes 
	 * associations from within SAS, the "AssociatedObject" association is 
	 * alias associations that points directly back to the real association on 
	 * the associated object.</i><br>Note: Not all associations are 
	 * supported by every metadata server. To validate an association 
	 * name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	 * used to filter the list of supported associations that are based on the set 
	 * of supported attributes.
	 * @return an object associated via the "AssociatedObject" association for the object
	 * Root type - null if there are no associations.
	 * @throws MdException
	 */
	Root getAssociatedObject()
		throws MdException;

	/**
    * <b>getOwningTransformations</b><I>()</I><br><i>Gets all objects that have this object 
	* as a target for the object.</i><br>Note: Not all associations are 
	* supported by every metadata server. To validate an association 
	* name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	* used to filter the list of supported associations that are based on the set 
	* of supported attributes.
    * @return the target object(s) for the object if at least one exists, 
	* AssociationList type - null if attribute "OwningTransformations" is not supported.
    * <center><font color="red"><b>Note:</b></font> <i>If you use this method frequently on a client when connected to a remote metadata server
    * using object spawning, you might see better performance by using this method: <BR><br>
    * &emsp;&emsp;<b>getOwningTransformations</b><I>(boolean inherited)</I>
    * <BR>
    * <font color="red"><center><b>Note:</b></font> <i>This method is provided for backward compatibility only.</i></center>
	* </i></center>
    */
    AssociationList getOwningTransformations()
        throws MdException;

	/**
	 * <b>getOwningTransformation</b><I>()</I><br><i>Because of the way that the metadata server processes 
	 * associations from within SAS, the "OwningTransformation" association is 
	 * alias associations that points directly back to the real association on 
	 * the associated object.</i><br>Note: Not all associations are 
	 * supported by every metadata server. To validate an association 
	 * name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	 * used to filter the list of supported associations that are based on the set 
	 * of supported attributes.
	 * @return the object where this object is a target of a transformation where the "OwningTransformation" association is used,
	 * AbstractTransformation type - null if not permitted or read error.
	 * @throws MdException
	 */
	AbstractTransformation getOwningTransformation() throws MdException;
	
	/**
    * <b>getAssociatedObjects</b><I>(boolean inherited)</I><br><i>Gets all associated objects for the object 
	* based on the association attribute supported by the server.</i><br>Note: Not all associations are 
	* supported by every metadata server. To validate an association 
	* name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	* used to filter the list of supported associations that are based on the set 
	* of supported attributes.
    * @param inherited - <b>true</b> if objects that extend or inherit association attributes from 
	* a supported association should be included.<br>
	* <b>false</b> if only objects in the association that use this association are to be returned.
    * @return the object(s) associated with the variable if at least one object is associated, 
	* AssociationList type - null if attribute "AssociatedObjects" is not supported.
    */
	AssociationList getAssociatedObjects(boolean inherited)
		throws MdException;

	/**
    * <b>getOwningTransformations</b><I>(boolean inherited)</I><br><i>Gets all objects that have this object 
	* as a target for the object.</i><br>Note: Not all associations are 
	* supported by every metadata server. To validate an association 
	* name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	* used to filter the list of supported associations that are based on the set 
	* of supported attributes.
    * @param inherited - <b>true</b> if objects that extend or inherit association attributes from 
	* a supported association should be included.<br>
	* <b>false</b> if only objects in the association that use this association are to be returned.
    * @return the target object(s) for the object if at least one exists, 
	* AssociationList type - null if attribute "OwningTransformations" is not supported.
    */
    AssociationList getOwningTransformations(boolean inherited)
        throws MdException;

	//
	// interface setters
	//
   
	/**
    * <b>setMarker</b><I>(String val)</I><br><i>Sets the "Marker" attribute for a variable.</i>
    * @param val - the new data for "Marker", String type
    * @return void
    */
    void setMarker(String val);

	/**
    * <b>setMarker</b><I>(String val, int state)</I><br><i>Sets the "Marker" attribute for a variable
	* and sets the state for the "Marker" attribute.</i>
    * @param val - the new data for "Marker", String type
    * @param state - the new state for the "Marker" attribute, possible values include: 
    * <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or setting values 
    * to an attribute that is "Metadata.NOT_SUPPORTED" may throw an exception.</i></center>
    * @return void
    */
    void setMarker(String val, int state);

	/**
    * <b>setMarkerState</b><I>(int state)</I><br><i>Sets the state of the "Marker" attribute on a variable.</i>
    * @param state - the new state of the "Marker" attribute, possible values include: 
    * <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or setting values 
    * to an attribute that is "Metadata.NOT_SUPPORTED_STATE" may throw an exception.</i></center>
    * @return void
    */
    void setMarkerState(int state);

	/**
    * <b>setValueType</b><I>(String val)</I><br><i>Sets the "ValueType" attribute on a variable.</i> 
    * @param val - the new data for "ValueType", String type
    * @return void
    */
    void setValueType(String val);

	/**
    * <b>setValueType</b><I>(String val, int state)</I><br><i>Sets the "ValueType" attribute 
	* and sets the state of the "ValueType" attribute on a variable.</i> 
    * @param val - the new data for "ValueType", String type
    * @param state - the new state for the "ValueType" attribute, possible values include: 
    * <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or setting values 
    * to an attribute that is "Metadata.NOT_SUPPORTED" may throw an exception.</i></center>
    * @return void
    */
    void setValueType(String val, int state);

	/**
    * <b>setValueTypeState</b><I>(int state)</I><br><i>Sets the state of the "ValueType" attribute on a variable.</i>
    * @param state - the new state of the "ValueType" attribute, possible values include: 
    * <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or setting values 
    * to an attribute that is "Metadata.NOT_SUPPORTED_STATE" may throw an exception.</i></center>
    * @return void
    */
    void setValueTypeState(int state);

	//
	// collection setters
	//

	/**
    * <b>setAssociatedObjects</b><I>(AssociationList val)</I><br><i>Sets all associated objects for 
	* the variable object based on the association attribute supported by the server.</i>
    * @param val - the new, fully filled AssociationList
    * @return void
    */
    void setAssociatedObjects(AssociationList val);

	/**
    * <b>setAssociatedObjects</b><I>(AssociationList val, int state)</I><br><i>Sets all associated objects 
	* for the variable object based on the association attribute supported by the server and sets the state
	* of the "AssociatedObjects" attribute on a variable.</i>
    * @param val - the new, fully filled AssociationList
    * @param state - the new state of the AssociationList, possible values include: 
    * <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or setting values 
    * to an attribute that is "Metadata.NOT_SUPPORTED" may throw an exception.</i></center>
    * @return void
    */
    void setAssociatedObjects(AssociationList val, int state);

	/**
	 * <b>setAssociatedObject</b><I>(Root val)</I><br><i>Because of the way that the metadata server processes 
	 * associations from within SAS, the "AssociatedObject" association is 
	 * alias associations that points directly back to the real association on 
	 * the associated object.</i>
	 *@param val
	 */
	void setAssociatedObject(Root val);
	
	/**
    * <b>setOwningTransformations</b><I>(AssociationList val)</I><br><i>Sets all objects that have this object 
	* as a target for the object.</i>
    * @param val - the new, fully filled AssociationList
    * @return void
    */
    void setOwningTransformations(AssociationList val);

	/**
    * <b>setOwningTransformations</b><I>(AssociationList val, int state)</I><br><i>Sets all objects that have this object 
	* as a target for the object and sets the state 
	* of the "OwningTransformations" attribute on a variable.</i>
    * @param val - the new, fully filled AssociationList
    * @param state - the new state of the AssociationList, possible values include: 
	* <ul>
    * <li><b>Metadata.UNDETERMINED_STATE</b></li>
    * <li><b>Metadata.NOT_SUPPORTED_STATE</b></li>
    * <li><b>Metadata.IS_SET_STATE</b></li>
    * <li><b>Metadata.HAS_MULTIPLES_STATE</b></li>
    * </ul>
    * <center><font color="red"><b>Note:</b></font> <i>Retrieving or setting values 
    * to an attribute that is "Metadata.NOT_SUPPORTED" may throw an exception.</i></center>
    * @return void
    */
    void setOwningTransformations(AssociationList val, int state);
	
	/**
	 * Sets the associated owning transformation for this object.
	 * This method utilizes an aliased association that points to the owning transformation.
	 * @param val
	 */
	void setOwningTransformation(AbstractTransformation val);
	
} // interface
