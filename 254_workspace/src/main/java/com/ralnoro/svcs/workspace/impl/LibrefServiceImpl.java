/*
 * Exposes one server library reference as a service that deletes, renames and lists members,
 * reports library level information, and creates or opens datasets. One of the init overloads must
 * run first. It stores the ILibref, the WorkspaceSession and a LibrefEventsListener that the other
 * methods rely on. The shorter overloads supply a default session from Utilities.defaultSession or
 * turn a boolean into an event-type set. Caught library exceptions and invalid arguments are
 * rethrown as GeneralServiceExceptionHolder through Utilities.exceptionToGSEH. Created or opened
 * datasets go through createDatasetService, which registers a connection with the session's result
 * set viewing service and returns the service produced by a select-all query.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ILibrefPackage.InvalidName;
import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.ILibrefPackage.OpenMember;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoLock;
import com.ralnoro.iom.SAS.NoReplace;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.impl.ServerResultSetViewingServiceInterface;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LibrefServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLibrefWorkspaceEventsType;
import com.ralnoro.svcs.workspace.client.types.BaseTypeEnum;
import com.ralnoro.svcs.workspace.client.types.CreateDatasetType;
import com.ralnoro.svcs.workspace.client.types.DatasetColumnType;
import com.ralnoro.svcs.workspace.client.types.DatasetFormatDescription;
import com.ralnoro.svcs.workspace.client.types.DatasetList;
import com.ralnoro.svcs.workspace.client.types.DeleteMember;
import com.ralnoro.svcs.workspace.client.types.LevelInfoResponseType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoType;
import com.ralnoro.svcs.workspace.client.types.LibrefServiceInfo;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEventEnum;
import com.ralnoro.svcs.workspace.client.types.OpenDatasetType;
import com.ralnoro.svcs.workspace.client.types.RenameMember;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class LibrefServiceImpl implements LibrefServiceInterface {
	private ILibref _iLibref;
	private LibrefEventsListener _eventsListener;
	private WorkspaceSession _session;
	
	/**
	 * Generated once per instance. getInfo reports this identifier and destroy returns it.
	 */
	private final String _id = GUID.newGUID();
	
	/**
	 * Replaces null optional arguments, such as member types, passwords, options, labels and
	 * format names, before they are passed to the ILibref calls.
	 */
	private static final String _emptyString = "";

    public LibrefServiceImpl() {
    }
    
	/**
	 * Uses the default session derived from the libref itself. The four-argument init does the
	 * rest of the setup.
	 */
	public void init(ILibref libref, boolean isListeningForEvents) {
		init(Utilities.defaultSession( libref ), libref, isListeningForEvents);
	}

	public void init(WorkspaceSession session, ILibref libref, boolean isListeningForEvents) {
		Set<LibrefWorkspaceEventEnum> eventTypes = null;
		// true subscribes to every LibrefWorkspaceEventEnum value. false leaves the set null, and
		// that null is passed on to the listener's setEventTypes.
		if (isListeningForEvents) {
			eventTypes = new HashSet<LibrefWorkspaceEventEnum>(Arrays.asList(LibrefWorkspaceEventEnum.values()));
		}
		
		init(session, libref, eventTypes);
	}
	
	public void init(ILibref libref, Set<LibrefWorkspaceEventEnum> eventTypes) {
		init(Utilities.defaultSession( libref ), libref, eventTypes);
	}
	
	/**
	 * The other methods read the fields set here, so this must run before them. The listener is
	 * built on the libref before the session is stored.
	 */
	public void init(WorkspaceSession session, ILibref libref, Set<LibrefWorkspaceEventEnum> eventTypes) {
		_iLibref = libref;
		_eventsListener = new LibrefEventsListener(_iLibref);
		_eventsListener.setEventTypes(eventTypes);
		_session = session;
	}
	
	public LibrefServiceInfo getInfo() {
			LibrefServiceInfo info = new LibrefServiceInfo();
			info.setID(_id);
			return info;
	}

	@Override
	public void setListeningForEvents(boolean isListeningForEvents) throws GeneralServiceExceptionHolder {
		_eventsListener.setListeningForEvents(isListeningForEvents);
	}

	public void setEventTypes(Set<LibrefWorkspaceEventEnum> eventTypes) throws GeneralServiceExceptionHolder {
		_eventsListener.setEventTypes(eventTypes);		
	}
	
	@Override
	public ArrayOfLibrefWorkspaceEventsType getLibrefEvents() throws GeneralServiceExceptionHolder {
		// After destroy the listener is null, so this returns an empty event array instead of
		// calling it. Otherwise true is passed on to getArrayOfLibrefWorkspaceEvents.
		return _eventsListener == null ? new ArrayOfLibrefWorkspaceEventsType() : _eventsListener.getArrayOfLibrefWorkspaceEvents(true);	
	}

    /**
     * Releases the event listener and drops the libref reference, then returns this instance's id.
     * A second call skips the listener step because that field is already null.
     */
    public String destroy() throws GeneralServiceExceptionHolder {
    	if (_eventsListener != null) {
    		_eventsListener.destroy();
    		_eventsListener = null;
    	}
    	_iLibref = null;
        return _id;
    }

    @Override
    public void deleteMember(DeleteMember deleteMember) throws GeneralServiceExceptionHolder {
    	// The member name must be non-null and non-empty. It is not trimmed, so a name made only
    	// of spaces reaches DeleteMember. A null member type or alter password becomes an empty
    	// string.
    	if ( deleteMember.getMemberName() != null && !"".equals( deleteMember.getMemberName() ) ) {
    		try {
        		_iLibref.DeleteMember( deleteMember.getMemberName(), deleteMember.getMemberType() == null ? _emptyString : deleteMember.getMemberType(),
        				deleteMember.getAlterPassword() == null ? _emptyString : deleteMember.getAlterPassword() );
    		} catch (NoLock nl) {
    			// Each library exception type is converted separately into the service exception,
    			// with null as the second argument.
    			throw Utilities.exceptionToGSEH(nl,null);
    		} catch (InvalidPassword ip) {
    			throw Utilities.exceptionToGSEH(ip,null);
    		} catch (OpenMember om) {
    			throw Utilities.exceptionToGSEH(om,null);
    		} catch (NoMember nm) {
    			throw Utilities.exceptionToGSEH(nm, null);
    		} catch ( InvalidName in) {
    			throw Utilities.exceptionToGSEH(in, null);
    		} catch ( GenericError ge) {
    			throw Utilities.exceptionToGSEH(ge,null);
    		}
    	} else {
    		throw Utilities.exceptionToGSEH(new IllegalArgumentException("You must supply a member name"), null);
    	}
    }

    @Override
    public LevelInfoResponseType levelInfo(LevelInfoType levelInfo) throws GeneralServiceExceptionHolder {
    	// Five-slot mask telling LevelInfo which outputs to fill: 0 engine name, 1 engine
    	// attributes, 2 library attributes, 3 physical name, 4 info properties. Slot 4 is set if
    	// either property names or property values are requested, because one flag covers both
    	// tables. For example, asking for names only still sets slot 4.
    	boolean[] fieldInclusionMask = new boolean[5];
    	fieldInclusionMask[ 1 ] = levelInfo.isIncludeEngineAttrs();
    	fieldInclusionMask[ 0 ] = levelInfo.isIncludeEngineName();
    	fieldInclusionMask[ 4 ] = levelInfo.isIncludeInfoPropertyNames() || levelInfo.isIncludeInfoPropertyValues();
    	fieldInclusionMask[ 2 ] = levelInfo.isIncludeLibraryAttrs();
    	fieldInclusionMask[ 3 ] = levelInfo.isIncludePhysicalName();
    	
    	try {
        	LongSeqHolder libraryAttrs = new LongSeqHolder();
        	StringSeqHolder physicalName = new StringSeqHolder();
        	StringSeqHolder engineName = new StringSeqHolder();
        	VariableArray2dOfLongHolder engineAttrs = new VariableArray2dOfLongHolder();
        	VariableArray2dOfStringHolder infoPropertyNames = new VariableArray2dOfStringHolder();
        	VariableArray2dOfStringHolder infoPropertyValues = new VariableArray2dOfStringHolder();
    		// The results come back through the holders. The response then converts all six
    		// holders with Utilities, whatever the mask requested.
    		_iLibref.LevelInfo(fieldInclusionMask, engineName, engineAttrs, libraryAttrs, physicalName, infoPropertyNames, infoPropertyValues);
    		
    		LevelInfoResponseType response = new LevelInfoResponseType();
    		response.setEngineName(Utilities.ToArrayOfStringsType( engineName.value));
    		response.setEngineAttrs(Utilities.ToTableOfIntsType( engineAttrs.value));
    		response.setLibraryAttrs(Utilities.ToArrayOfIntsType( libraryAttrs.value));
    		response.setPhysicalName(Utilities.ToArrayOfStringsType( physicalName.value));
    		response.setInfoPropertyNames(Utilities.ToTableOfStringsType( infoPropertyNames.value));
    		response.setInfoPropertyValues(Utilities.ToTableOfStringsType( infoPropertyValues.value));
    		
    		return response;
    	} catch (LNameNoAssign lna) {
    		throw Utilities.exceptionToGSEH(lna, null);
    	} catch (GenericError ge) {
    		throw Utilities.exceptionToGSEH(ge, null);
    	}
    }

    @Override
    public void renameMember(RenameMember renameMember) throws GeneralServiceExceptionHolder {
    	// The old name is checked before the new one, so when both are missing the error names the
    	// old member. Neither name is trimmed, and only GenericError is caught from RenameMember.
    	if ( renameMember.getOldMemberName() != null && !"".equals( renameMember.getOldMemberName() ) ) {
    		if ( renameMember.getNewMemberName() != null && !"".equals( renameMember.getNewMemberName() ) ) {
    			try {
    				_iLibref.RenameMember( renameMember.getOldMemberName(), renameMember.getNewMemberName(), renameMember.getMemberType() == null ? _emptyString : renameMember.getMemberType(),
    						renameMember.getAlterPassword() == null ? _emptyString : renameMember.getAlterPassword() );
    			} catch ( GenericError ge ) {
            		throw Utilities.exceptionToGSEH( ge, null );
            	}
    		} else {
        		throw Utilities.exceptionToGSEH( new IllegalArgumentException( "You must supply a new member name" ), null );
    		}    		
    	} else {
    		throw Utilities.exceptionToGSEH( new IllegalArgumentException( "You must supply an old member name" ), null );
    	}
    }

	@Override
    public DatasetServiceInterface createDataset(CreateDatasetType createDataset) throws GeneralServiceExceptionHolder {
		// The dataset name must be non-null and non-empty before trimming. It is trimmed only when
		// it is passed to CreateDataSet.
		if ( createDataset.getDatasetName() != null && !"".equals( createDataset.getDatasetName() ) ) {
			// Builds parallel arrays with one slot per column in list order, because CreateDataSet
			// takes each column attribute as its own array.
			int numColumns = createDataset.getColumns().size();
			String[] columnInformatNames = new String[ numColumns ];
			short[] columnInformatDecimals = new short[ numColumns ];
			short[] columnInformatWidths = new short[ numColumns ];
			String[] columnFormatNames = new String[ numColumns ];
			short[] columnFormatWidths = new short[ numColumns ];
			short[] columnFormatDecimals = new short[ numColumns ];
			String[] columnNames = new String[ numColumns ];
			int[] columnTypes = new int[ numColumns ];
			String[] columnLabels = new String[ numColumns ];
			int[] columnLengths = new int[ numColumns ];
			DatasetFormatDescription formatInfo = null;
			DatasetColumnType column = null;
			int flags = 0;
			int index = 0;
			IntHolder bookmarkLength = new IntHolder();
			
			for ( index = 0; index < numColumns; index++ ) {
				column = (DatasetColumnType) createDataset.getColumns().get( index );
				formatInfo = column.getInformatInfo();
				if ( formatInfo != null ) {
					// A missing informat, or a missing width or decimals inside it, is sent as -1,
					// and a missing name as an empty string. The format block below follows the
					// same rule.
					columnInformatDecimals[ index ] = formatInfo.getDecimals() == null ? -1 : formatInfo.getDecimals().shortValue();
					columnInformatNames[ index ] = formatInfo.getName() == null ? _emptyString : formatInfo.getName();
					columnInformatWidths[ index ] = formatInfo.getWidth() == null ? -1 : formatInfo.getWidth().shortValue();
				} else {
					columnInformatDecimals[ index ] = -1;
					columnInformatNames[ index ] = _emptyString;
					columnInformatWidths[ index ] = -1;
				}
				
				formatInfo = column.getFormatInfo();
				if ( formatInfo != null ) {
					columnFormatDecimals[ index ] = formatInfo.getDecimals() == null ? -1 : formatInfo.getDecimals().shortValue();
					columnFormatNames[ index ] = formatInfo.getName() == null ? _emptyString : formatInfo.getName();
					columnFormatWidths[ index ] = formatInfo.getWidth() == null ? -1 : formatInfo.getWidth().shortValue(); 
				} else {
					columnFormatDecimals[ index ] = -1;
					columnFormatNames[ index ] = _emptyString;
					columnFormatWidths[ index ] = -1;
				}
				
				columnNames[ index ] = column.getName();
				// Character columns are sent as type 1 and any other column type as 0. For
				// example, a character column of length 20 gives type 1 and length 20.
				columnTypes[ index ] = BaseTypeEnum.BASE_TYPE_CHARACTER.equals( column.getColumnType() ) ? 1 : 0;
				columnLabels[ index ] = column.getLabel() == null ? _emptyString : column.getLabel();
				columnLengths[ index ] = column.getLength().intValue();
			}
			
			String datasetName = createDataset.getDatasetName().trim();
			try {
				IDataSet dataSet = _iLibref.CreateDataSet( flags, datasetName, createDataset.getOptions() == null ? _emptyString : createDataset.getOptions(), 
						createDataset.getDatasetLabel() == null ? _emptyString : createDataset.getDatasetLabel(),
						columnNames, columnLabels, columnTypes, columnLengths, columnFormatNames, 
						columnFormatWidths, columnFormatDecimals, columnInformatNames, columnInformatWidths, columnInformatDecimals,
						bookmarkLength );
				// flags stays 0 for a new dataset, so the viewing connection gets updatable
				// concurrency and keeps the default result set type.
				DatasetServiceInterface datasetService = createDatasetService( dataSet, 0, datasetName );
				return datasetService;
			} catch ( NoReplace nr ) {
				throw Utilities.exceptionToGSEH( nr, null );
			} catch ( GenericError ge ) {
				throw Utilities.exceptionToGSEH( ge, null );
			}
		} else {
			throw Utilities.exceptionToGSEH( new IllegalArgumentException( "You must supply a dataset name" ), null );
		}		
    }

    @Override
    public DatasetServiceInterface openDataset(OpenDatasetType openDataset) throws GeneralServiceExceptionHolder {
    	String datasetName = openDataset.getDatasetName();
    	// Unlike createDataset, this rejects a name made only of spaces, because the check trims
    	// first.
    	if ( datasetName != null && !datasetName.trim().equals( _emptyString )) {
    		
    		String o = openDataset.getOptions();
    		String options = o != null?o:_emptyString;
    		OpenDatasetType.Passwords passwords = openDataset.getPasswords();
    		// Passwords are sent in read, write, alter order. If the Passwords block is absent, or
    		// any single password is missing, an empty string is sent in its place.
    		String[] passwordArr = new String[3];
    		if (passwords != null) {
    			passwordArr[0] = passwords.getReadPassword();
    			passwordArr[1] = passwords.getWritePassword();
    			passwordArr[2] = passwords.getAlterPassword();
    		}
    		
    		for (int i = 0; i < passwordArr.length; i++) {
    			if (passwordArr[i] == null) {
    				passwordArr[i] = _emptyString;
    			}
    		}
    		
    		boolean readOnly = openDataset.isIsReadonly();
    		boolean sequential = openDataset.isIsSequential();
    		// Bit 0x1 marks read-only access and 0x4 sequential access. createDatasetService maps
    		// them to read-only concurrency and a forward-only type. For example, read-only false
    		// and sequential true gives 4.
    		int flags = (readOnly ? 0x1 : 0x0 ) + ( sequential ? 0x4 : 0x0 );
    		StringHolder datasetLabelHolder = new StringHolder();
    		StringHolder datasetTypeHolder = new StringHolder();
    		DateTimeHolder dateCreatedHolder = new DateTimeHolder();
    		DateTimeHolder dateModifiedHolder = new DateTimeHolder();
    		IntHolder recLenHolder = new IntHolder();
    		StringHolder compAlgHolder = new StringHolder();
    		IntHolder bookmarkLenHolder = new IntHolder();
    		IntHolder logicalRecCountHolder = new IntHolder();
    		IntHolder physicalRecCountHolder = new IntHolder();
    		IntHolder attrHolder = new IntHolder();
    		IDataSet iDataSet = null;
    	    String dsn = datasetName.trim();
    		// Retries at most once. A GenericError on a writable open sets the read-only bit and
    		// loops again, while a GenericError on an already read-only open is rethrown. With
    		// flags 4, a failed first try makes flags 5, and if the second try succeeds the
    		// service is built read-only and forward-only.
    		do {
    			try {
    				iDataSet = _iLibref.OpenDataSet(flags, dsn, options, passwordArr, datasetLabelHolder, datasetTypeHolder, dateCreatedHolder, 
    						dateModifiedHolder, recLenHolder, compAlgHolder, bookmarkLenHolder, logicalRecCountHolder, physicalRecCountHolder, 
    						attrHolder);
    			} catch ( GenericError ge) {
    				if ((flags & 0x1) != 0) {
    					throw Utilities.exceptionToGSEH( ge, null );
    				}
    				flags |= 0x1;
    			} catch ( InvalidPassword ip) {
    				throw Utilities.exceptionToGSEH( ip, null );	
    			} catch (NoMember nm) {
    				throw Utilities.exceptionToGSEH( nm, null );
    			}
    		} while (iDataSet == null);

    		// The final flags, including any read-only bit added by the retry, decide the
    		// concurrency of the returned service.
    		DatasetServiceInterface datasetService = createDatasetService( iDataSet, flags, dsn );
    		return datasetService;
    	}
    	throw Utilities.exceptionToGSEH( new IllegalArgumentException( "Dataset name must be set." ), null );
    }
    
    @Override
    public DatasetList listDatasets() throws GeneralServiceExceptionHolder {    	
    	StringSeqHolder dataSetNames = new StringSeqHolder();
    	try {
    		_iLibref.ListDataSets( dataSetNames );
    		DatasetList datasets = new DatasetList();
    		// Arrays.asList wraps the returned array as a fixed-size list.
    		datasets.setDatasetName( Arrays.asList( dataSetNames.value ) );
    		return datasets;
    	} catch ( GenericError ge ) {
    		throw Utilities.exceptionToGSEH( ge, null );
    	}
    }
    
    /**
     * Wraps the libref and dataset in an MVAConnectionWrapper and imports it into the session's
     * result set viewing service. A new DataConnectionServiceImpl on the same session and the
     * libref's lifecycle listener go with it. A select-all query is then run through that data
     * connection service, and its result is returned.
     */
    private DatasetServiceInterface createDatasetService(IDataSet iDataSet, int flags, String datasetName) throws GeneralServiceExceptionHolder {
    	try {
			MVAConnectionWrapper mvaConnection = new MVAConnectionWrapper( _iLibref, iDataSet );
			
			// The trimmed library name is used both on the connection and in the query. getName
			// below returns the name untrimmed.
			String libName = _iLibref.Name().trim();
	    	mvaConnection.setLibName( libName );
	    	mvaConnection.setDatasetName( datasetName );
			// Only the sequential bit changes the result set type; otherwise the wrapper's own
			// setting is left as it is.
			if ( ( flags & 0x4 ) != 0 ) {
	    		mvaConnection.setResultSetType( 1003 ); //1003: ResultSet.TYPE_FORWARD_ONLY
	    	}
	    	
	    	int resultSetConcurrency = ( flags & 0x1 ) != 0 ? 1007 : 1008; //1007: ResultSet.CONCUR_READ_ONLY; 1008: ResultSet.CONCUR_UPDATABLE
        	
        	mvaConnection.setResultSetConcurrency( resultSetConcurrency );
    		
        	ServerResultSetViewingServiceInterface rsvs = _session.getResultSetViewingService();
        	DataConnectionServiceImpl dcs = new DataConnectionServiceImpl();
        	dcs.init(_session);
        	StatefulServiceLifecycleEventListenerInterface listener = 
        			_session.getLifecycleEventListener( _iLibref );
        	rsvs.importConnection(mvaConnection, dcs, listener);
        	
        	// For example, library WORK and dataset CARS give the query select * from WORK.CARS.
        	String query = "select * from " + libName + '.' + datasetName;
        	
        	DatasetServiceInterface datasetService = 
        			dcs.executeQuery(query);
    		
    		return datasetService;
    	} catch ( SQLException sqle ) {
    		throw Utilities.exceptionToGSEH( sqle, null );
    	} catch ( ResultSetViewingServiceExceptionHolder rsvse ) {
    		throw Utilities.exceptionToGSEH( rsvse, null );
    	}
    }

	/**
	 * Reads the name from the libref on each call and returns it untrimmed.
	 */
	public String getName() {
		return _iLibref.Name();
	}

}
