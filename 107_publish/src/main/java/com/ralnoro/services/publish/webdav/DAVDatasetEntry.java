package com.ralnoro.services.publish.webdav;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.AnnotatedServiceResultSet;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DatasetRetriever;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.ResultSet;

/**
 *  <P>
 *  Represents a SAS data set or other tabular data.
 *  </P>
 *
 */
@SASScope
class DAVDatasetEntry
	extends DAVLibraryMemberEntry
	implements DatasetEntryInterface
	{
	private String _encoding = null;

	// Default RemoteResultSetInterface or JDBC ResultSet instance.
	private static final ResultSet DUMMY_RESULTSET = new ServiceResultSet( null );

	// Number of observations in the underlying data. -1 if this number isn't
	// known at the time of the constructor.
	private int _nobs = -1;

	/**
     *  <P>
	 *  Constructor.
     *  </P>
	 */
	DAVDatasetEntry( DAVTransport transport, String url, int version, String memberName )
		throws RemoteException
		{
		this( transport, url, version, memberName, DAVDatasetEntry.class );
		}

	/**
     *  <P>
	 *  Constructor.
	 *  Always call this constructor with the instance this class.
     *  </P>
	 */
	private DAVDatasetEntry( 
		DAVTransport transport,
		String url, 
		int version, 
		String memberName,
		Class theClass )
		throws RemoteException
		{
		// The fourth argument is fixed at 1 for every dataset entry; its meaning lies in the
		// parent class.
		super( transport, url, version, 1, memberName, theClass );
		}
	
	/**
	 * Sets the encoding of textual data represented by resultSet.
	 */
	protected void setTextEncoding(String encoding)
		{
		_encoding = encoding;
		}

	/**
	 * Sets the number of observations
	 * @param nobs number of observations in the Dataset.
	 */
	 void setNobs(int nobs)
		{
		_nobs = nobs;
		}

	InputStream getInputStream() 
		throws com.ralnoro.services.TransportException
		{
		InputStream stream = null;

		// Versions above 34 are refused; this is checked again here because the method is also
		// reachable without getResultSet.
		if( getVersion() > 34 )
			{
			throw new TransportException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
			}
		try
			{
			stream = getResource().getContents();
			}
		catch( com.ralnoro.services.webdav.DAVException e )
			{
			throw new com.ralnoro.services.TransportException( e, RB.getStringResource( "DAVDatasetEntry.getContentsTransportException.ex.txt" ) );
			}
		catch(java.rmi.RemoteException e) 
		    {
		    throw new com.ralnoro.services.TransportException( e, RB.getStringResource( "DAVDatasetEntry.getContentsTransportException.ex.txt" ) );
		    }

		return stream;
		}
        
	/**
	 * Gets a ResultSet as a local DatasetRetriever instance.
	 */
	public ResultSet getResultSet()
		throws com.ralnoro.services.TransportException,
		IllegalStateException 
		{
		// Do not allow if the entry is closed.
		throwExceptionIfClosed();

		if( getVersion() > 34 )
			{
			throw new TransportException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
			}

		// Opening the retriever pulls the contents stream at once, so bind or read failures
		// surface before the result set exists.
		DatasetRetriever 		retriever = new DatasetRetriever( new DataInputStream( new BufferedInputStream( getInputStream() ) ), _encoding, getVersion(), _nobs );
		ServiceResultSet resultSet = null;

		// Exactly version 34 gets the annotated result set; 33 and lower get the plain one, and 35
		// and up never reach here.
		if( getVersion() >= 34 )
			{
			resultSet = new AnnotatedServiceResultSet( retriever, _nobs );
			}
		else
			{
			resultSet = new com.ralnoro.services.publish.ServiceResultSet( retriever, _nobs );
			}

		// Must initialize the retriever and read the variable info.
		retriever.initialize();
		retriever.readVariableDefinitions();

		resultSet.setNumColumns( retriever.getColumnCount() );
		resultSet.setColumns( retriever.getColumns() );
			
		return resultSet;
		}

	/**
	 * Gets remote instance of this result set.
	 */
	public RemoteResultSetInterface getRemoteResultSet() 
		throws RemoteException,
		IllegalStateException,
		com.ralnoro.services.TransportException 
		{
		// Do not allow if the entry is closed.
		throwExceptionIfClosed();
		if( getVersion() > 34 )
			{
			throw new TransportException( RB.getStringResource( "DAVCommon.compat.ex.txt" ) );
			}
		// The remote wrapper repeats the closed and version checks through getResultSet, so only
		// the outer checks need to fail fast.
		return new com.ralnoro.services.publish.RemoteResultSet( getResultSet() );
		}

	/**
     *  <P>
	 *  Returns a placeholder result set object.
     *  </P>
	 */
    public Object hasResultSet()
		throws java.rmi.UnmarshalException,
		RemoteException,
		IllegalStateException 
		{
		throwExceptionIfClosed();
		// Shared placeholder for every entry; it has no data and only signals that a result set
		// exists.
		return DUMMY_RESULTSET;
		}

	}
