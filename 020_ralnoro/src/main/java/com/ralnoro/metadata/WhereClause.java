package com.ralnoro.metadata;

/**
* <b>WhereClause</b> is a model object that represents a queryClause data model. <b>WhereClause</b> extends <b>QueryClause</b>. 
* For more attribute and association information on queryClause, refer to the "AttributesAndAssociations" paper
* provided in the apidocs folder of the metadata Java API. The following section lists the methods associated 
* with each attribute which is specific to the queryClause object.
*
* <br/><br/><b>Required Methods:</b>
* <ul>
* <li><b>initializeRequiredObjects</b><I>()</I></li>
* </ul>
* <br/><b>Association Specific Methods:</b>
* <ul>
* <li><b>AssociationList</b> <b>getOwningSelects</b><I>()</I></li>
* <li><b>AssociationList</b> <b>getOwningSelects</b><I>(boolean inherited)</I></li>
* <li><b>void</b> <b>setOwningSelects</b><I>(AssociationList val)</I></li>
* <li><b>void</b> <b>setOwningSelects</b><I>(AssociationList val, int state)</I></li>
* </ul>
* <br/><b>Required Association Specific Methods:</b>
* <ul>
* <li><b>Select</b> <b>getOwningSelect</b><I>()</I></li>
* <li><b>void</b> <b>setOwningSelect</b><I>(Select val)</I></li>
* </ul><br/>
* <b><center><font color="red">Note: <font color="black"><i>Objects used as reference models such as reference columns must support the getAssociatedObjects() method
* that provides a convenient way to find all objects that are using the reference model. Reference models include 
* <b>Column</b>, <b>Table</b>, <b>Element</b>, <b>Attribute</b>, <b>AttributeGroup</b>, and <b>Domain</b></i></font></font></center></b>
*
*@deprecated Model object <B>WhereClause</B> should not be used and is reserved for internal use only.
*/
@Deprecated
public interface WhereClause extends QueryClause {

	//
	// Association Names
	//
    public static final String
    	ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect"; //$NON-NLS-1$
    
    //
    // Required fields/methods
    //

    /**
    * <b>initializeRequiredObjects</b><I>()</I><br>This method is used to initialize all of the required 
	* objects in the class hierarchy. Required objects are used when creating a queryClause object 
	* and must be created each time the "initializeRequiredObjects" method is called.
    * Initialize the objects required for the queryClause object using MdFactory<br>
    * @return void
    */
    void initializeRequiredObjects();

    //
    // Predetermined fields/methods
    //

	/**
    * <b>initializePredObjects</b><I>()</I><br>This method is used to initialize all of the predetermined 
	* objects in the class hierarchy. Predetermined objects are automatically created when  
	* the queryClause object is created.  Predetermined objects should not be created by the user. 
	* <i>Initialize the objects predetermined for the queryClause object before using MdFactory</i>
    * @return void
    */
    void initializePredObjects();

	//
	// Interface getters
	//

	/**
    * <b>getOwningSelects</b><I>()</I><br><i>Gets all objects that have this object 
	* as a target for the object.</i><br>
    * <font color="red"><center><b>Note:</b></font> <i>This method is provided for backward compatibility only.</i></center>
    * <center><font color="red"><b>Note:</b></font> <i>If you use this method frequently on a client when connected to a remote metadata server
    * using object spawning, you might see better performance by using this method: <BR><br>
    * &emsp;&emsp;<b>getOwningSelects</b><I>(boolean inherited)</I>
    * @return the target object(s) for the object if at least one exists, 
	* AssociationList type - null if attribute "OwningSelects" is not supported.
    * </i></center>
    */
    AssociationList getOwningSelects()
        throws MdException;

	/**
	 * <b>getOwningSelect</b><I>()</I><br><i>Because of the way that the metadata server processes 
	 * associations from within SAS, the "OwningSelect" association is 
	 * alias associations that points directly back to the real association on 
	 * the associated object.</i><br>Note: Not all associations are 
	 * supported by every metadata server. To validate an association 
	 * name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	 * used to filter the list of supported associations that are based on the set 
	 * of supported attributes.
	 * @return the object that owns this queryClause object through the "OwningSelect" association,
	 * Select type - null if not permitted or read error.
	 * @throws MdException
	 */	
	Select getOwningSelect() throws MdException;

	/**
    * <b>getOwningSelects</b><I>(boolean inherited)</I><br><i>Gets all objects that have this object 
	* as a target for the object.</i><br>Note: Not all associations are 
	* supported by every metadata server. To validate an association 
	* name for a particular repository the <b>Server.getSupportedRoles()</b> method may be
	* used to filter the list of supported associations that are based on the set 
	* of supported attributes.
    * @param inherited - <b>true</b> if objects that extend or inherit association attributes from 
	* a supported association should be included.<br>
	* <b>false</b> if only objects in the association that use this association are to be returned.
    * @return the target object(s) for the object if at least one exists, 
	* AssociationList type - null if attribute "OwningSelects" is not supported.
    */
    AssociationList getOwningSelects(boolean inherited)
        throws MdException;

	//
	// Interface setters
	//

   /**
    * <b>setOwningSelects</b><I>(AssociationList val)</I><br><i>Sets all objects that have this object
	* as a target for the object.</i> 
    * @param val - the new, fully filled AssociationList
    * @return void
    */
    void setOwningSelects(AssociationList val);

	/**
    * <b>setOwningSelects</b><I>(AssociationList val, int state)</I><br><i>Sets all objects that have this object
	* as a target for the object and sets the state of the AssociationList.</i>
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
    void setOwningSelects(AssociationList val, int state);
	
	/**
	 * Sets the associated owning select for this object.
	 * This method utilizes an aliased association that points to the owning select.
	 * @param val
	 */
	void setOwningSelect(Select val);

} // interface
