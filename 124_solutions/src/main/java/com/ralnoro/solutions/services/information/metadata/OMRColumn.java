/*
 * Implements ColumnInterface on the Metadata base class by treating the wrapped repository entity
 * as a Column. Each accessor gets that entity through getColumnObject and returns the matching
 * Column property unchanged. Values and failures therefore come straight from the repository
 * object.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;

public
class
    OMRColumn
extends
    Metadata
implements
    ColumnInterface
{

public
OMRColumn() throws java.rmi.RemoteException
{
    super();
}
//*************************************************************
public
OMRColumn(Object source) throws java.rmi.RemoteException
{
    // The source goes to Metadata unchanged; the column accessors work only if the entity it
    // yields is a Column.
    super(source);
}
//*************************************************************
public String   getType() throws java.rmi.RemoteException
{
    // Returns the fixed string "Column" whatever source was wrapped.
    return( "Column" );
}
//*************************************************************
public String   getColumnName()
throws
    java.rmi.RemoteException,
    ServiceException
{
    return( getColumnObject().getColumnName() );
}
//*************************************************************
public String   getSASColumnName()
throws
    java.rmi.RemoteException,
    ServiceException
{
    return( getColumnObject().getSASColumnName() );
}
//*************************************************************
public String   getSASColumnType()
throws
    java.rmi.RemoteException,
    ServiceException
{
    return( getColumnObject().getSASColumnType() );
}
//*************************************************************
public String   getSASFormat()
throws
    java.rmi.RemoteException,
    ServiceException
{
    return( getColumnObject().getSASFormat() );
}
//*************************************************************
public String   getSASInformat()
throws
    java.rmi.RemoteException,
    ServiceException
{
    return( getColumnObject().getSASInformat() );
}
//*************************************************************
public String   getSummaryRole()
throws
    java.rmi.RemoteException,
    ServiceException
{
    return( getColumnObject().getSummaryRole() );
}
//*************************************************************
private Column   getColumnObject()
throws
    java.rmi.RemoteException,
    ServiceException
{
	// Every accessor call fetches the entity again through getRepositoryEntity. If the entity is
	// not a Column, the cast throws ClassCastException, which is unchecked and not in the throws
	// clause.
	return( ( Column ) this.getRepositoryEntity() );
}

}
