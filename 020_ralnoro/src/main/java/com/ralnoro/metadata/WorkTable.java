package com.ralnoro.metadata;

/**
* <b>WorkTable</b> is a model object that represents a workTable. <b>WorkTable</b> extends <b>PhysicalTable</b>. 
* For more attribute and association information on workTable, refer to the "AttributesAndAssociations" paper
* provided in the apidocs folder of the metadata Java API.
* 
* <br/><br/><b>Required Methods:</b>
* <ul>
* <li><b>initializeRequiredObjects</b><I>()</I></li>
* </ul><br/>
* <b><center><font color="red">Note: <font color="black"><i>Objects used as reference models such as reference columns must support the getAssociatedObjects() method
* that provides a convenient way to find all objects that are using the reference model. Reference models include 
* <b>Column</b>, <b>Table</b>, <b>Element</b>, <b>Attribute</b>, <b>AttributeGroup</b>, and <b>Domain</b></i></font></font></center></b>
*
*@deprecated Model object <B>WorkTable</B> should not be used and is reserved for internal use only.
*/
@Deprecated
public interface WorkTable extends PhysicalTable {

    //
    // Required fields/methods
    //
	
    /**
    * <b>initializeRequiredObjects</b><I>()</I><br>This method is used to initialize all of the required 
	* objects in the class hierarchy. Required objects are used when creating a workTable object 
	* and must be created each time the "initializeRequiredObjects" method is called.
    * <i>Initialize the objects required for <b>WorkTable</b> using MdFactory</i><br>
    * @return void
    */
    void initializeRequiredObjects();

    //
    // Predetermined fields/methods
    //

	/**
    * <b>initializePredObjects</b><I>()</I><br>This method is used to initialize all of the predetermined 
	* objects in the class hierarchy. Predetermined objects are automatically created when  
	* the workTable object is created.  Predetermined objects should not be created by the user. 
	* <i>Initialize the objects predetermined for the workTable object before using MdFactory</i>
    * @return void
    */
    void initializePredObjects();

} // interface
