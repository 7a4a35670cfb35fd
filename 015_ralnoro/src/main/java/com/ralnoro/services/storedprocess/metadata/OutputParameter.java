package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.io.Serializable;

/**
 * Class to hold information about an output parameter. It specifies the name,
 * type, label, and description. 
 * 
 * @see StoredProcessInterface
 */
 
public class OutputParameter implements Serializable
{
    private static final long serialVersionUID = -8205069844387728439L;

	/**
	 * These type names are public and non-final, so they can be reassigned, and validate compares
	 * against their current values.
	 */
	public static String TYPE_DATE = "Date";
    

	public static String TYPE_DOUBLE = "Double";
    

	public static String TYPE_INTEGER = "Integer";
    

	public static String TYPE_TIME = "Time";
    

	public static String TYPE_TIMESTAMP = "TimeStamp";
    

	public static String TYPE_STRING = "String";
    
	private String _name;
    private String _type;
    private String _label;
    private String _description;
    /**
     * Returns the description of the output parameter.
     * Tooling can use this for display and prompting purposes.
     * @return the description of the output parameter.
     */
	public String getDescription()
	{
		return( _description );
	}
     /**
     * Returns the label used to describe the output parameter. Tooling 
     * can use this for display and prompting purposes.
     * @return label of the output parameter
     */
	public String getLabel()
	{
		return( _label );
	}
     /**
     * Returns the name of the output parameter.
     * @return name of the output parameter.
     */
	public String getName()
	{
		return( _name );
	}
     /**
     * Returns the type of the output parameter.
     * @return type of the output parameter. 
     */
	public String getType()
	{
		return( _type );
	}
	/**
	 * Sets the description of the output parameter.
	 * Tooling can use this for display and prompting purposes.
	 * @param description description of the output parameter
	 */
	public void setDescription( String description )
	{
		_description = description;
	}
	/**
	 * Sets the label used to describe the output parameter. Tooling 
	 * can use this for display and prompting purposes.
	 * @param label label for output parameter
	 */
	public void setLabel( String label )
	{
		_label = label;
	}
	/**
	 * Sets the name of the output parameter.
	 * @param name name of the output parameter.
	 */
	public void setName( String name )
	{
		_name = name;
	}
	/**
	 * Sets the type for the output parameter. It is checked by validate and must match
	 * one of the TYPE_ constants, ignoring case.
	 * @param type the type of the output parameter.
	 */
	public void setType( String type )
	{
		_type = type;
	}

    /**
     * Validates the output parameter. The name of the output parameter is checked to
     * verify it is a valid SAS name. The type is checked to verify it is one of the
     * TYPE_ constants.
     * @exception ServiceException if the parameter has errors.
     */
	public void validate() throws ServiceException
	{
        // Validation order is name presence, name format, type presence, then type value; the
        // first failure is the one reported.
        String name = getName();
        
        /* Check that the name was provided */
        if (name == null || name.length() == 0)
            throw (new ServiceException( RB.getStringResource( "OP.noName.ex.txt" ) ) );

        /* Check that the name is a SAS name */
        try
        {
            Names.validateSASVariableName( name, true );
        }
        catch( Exception e )
        {
            throw (new ServiceException( Message.format(RB.getResources(), "OP.badName.ex.fmt.txt", e.getMessage() ) ) );
        }
        
        /*
         * Check that the type is set and that it is one of the supported types.
         */
         
        String type = getType();
        
        if (type == null || type.length() == 0)
        {
            throw (new ServiceException( RB.getStringResource( "OP.noType.ex.txt" ) ) );
        }
        
        // The type is matched without regard to case, so "integer" and "INTEGER" both pass.
        if ( !type.equalsIgnoreCase( OutputParameter.TYPE_STRING ) 
            && !type.equalsIgnoreCase( OutputParameter.TYPE_DOUBLE )
            && !type.equalsIgnoreCase( OutputParameter.TYPE_INTEGER )
            && !type.equalsIgnoreCase( OutputParameter.TYPE_DATE )
            && !type.equalsIgnoreCase( OutputParameter.TYPE_TIME )
            && !type.equalsIgnoreCase( OutputParameter.TYPE_TIMESTAMP ) )
            {
                throw (new ServiceException( RB.getStringResource( "OP.badType.ex.txt" ) ) );
            }
	}
 }
