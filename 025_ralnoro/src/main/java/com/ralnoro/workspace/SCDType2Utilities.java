package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.Key;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Role;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Utilities for finding existing and building new metadata objects for slowly
 * changing dimension type 2 operations.
 */
public class SCDType2Utilities {

	/**
	 * This is the transform role assoicated with the SCD2Loader transform.
	 */
	protected static final String SCD2ROLE = "ETLS_SCD2Loader";

	private static WAdminResource bundle = WAdminResource.getBundle(SCDType2Utilities.class);
	
	/*
	 * MetadataType Roles
	 */
	
	// Table contexts
	public static final String SCD2_ROLE_CONTEXT = "ETLS_SCD2";
	public static final String SCD2_TABLE_ROLE = "SCD2_TABLE"; 
	public static final String SCD_KEY_PROPERTY ="SCD_KEY";
	public static final String GENERATEDKEYPROPERTYVALUE ="GENERATED_KEY";
	public static final String BUSINESSKEYPROPERTYVALUE ="BUSINESS_KEY";
	
	// transformation roles
	/*
	 * //TransformRole    Description
	    SCD2_DIGESTVARS   change detection variables 
	    SCD2_TODATE       term date 
	    SCD2_FROMDATE     effective date 
	    SCD2_KEYEFFDATE   key effective date 
	    SCD2_Version      version 
	    SCD2_CurrentIndicator  current indicator 
	    SCD2_NewSurrogateKey   new surrogate key value 
	    SCD2_ChangeSurrogateKey change surrogate key value  
	    SCD2_MaxKeyGenerator maximum key generator 

	 */
	public static final String DIGEST_TRANSFORMROLE = "SCD2_DIGESTVARS"; //this feature map holds all the digest columns
	public static final String TODATE_TRANSFORMROLE = "SCD2_TODATE"; //this feature map holds the to date column
	public static final String FROMDATE_TRANSFORMROLE = "SCD2_FROMDATE"; //this feature map holds the from date column
	public static final String KEYEFFDT_TRANSFORMROLE = "SCD2_KEYEFFDATE"; //this feature map holds the key effective date column
	public static final String VERSION_TRANSFORMROLE = "SCD2_Version"; //this feature map contains the version column 
	public static final String CURRIND_TRANSFORMROLE = "SCD2_CurrentIndicator"; //this feature map contains the current indicator column 
	public static final String NEWKEY_TRANSFORMROLE = "SCD2_NewSurrogateKey"; //this feature map contains the column that will be updated with a new surrogate key if a new row is to be inserted 
	public static final String CHGKEY_TRANSFORMROLE = "SCD2_ChangeSurrogateKey"; //this feature map contains the column that needs to be updated with a new surrogate key value using nextkey method 
	public static final String MAXKEY_TRANSFORMROLE = "SCD2_MaxKeyGenerator"; //this feature map contains the column that needs to be calculated using MAX(surrogatekeyvar)+1 	

	
	// Default column names and expressions
	public static final String DEFAULT_FROM_DATE_NAME="VALID_FROM_DTTM";//Name for from date column
	public static final String DEFAULT_FROM_DATE_EXP="DATETIME()";//Default expression for from date column
	
	public static final String DEFAULT_TO_DATE_NAME="VALID_TO_DTTM";//Name for to date column
	public static final String DEFAULT_TO_DATE_EXP="'01JAN5999:00:00:00'DT";//Default expression for to date column
	
	public static final String DEFAULT_MAXKEY_EXP = "sum(NewMaxKey, 1)";

	
	/*
	 * Data Type constants
	 */
	public static final int TYPE_FROM_DATE=0; //type associated with a date column
	public static final int TYPE_TO_DATE=1;// type associated with a to date column
	public static final int TYPE_VERSION=2; //type associated with a version column
	public static final int TYPE_CURRENT_IND=3;// type associated with the current indicator column
	public static final int TYPE_DIGEST_VARS=4; // digest variable list
	public static final int TYPE_MAX_KEY=5; // max key variable 
	public static final int TYPE_GK_NEW_RCD=6; //  <GeneratedKey>_New variable ...the feature map that will hold the next nextval for a new row
	public static final int TYPE_GK_CHG_RCD=7; //  <GeneratedKey>_Changed variable ....the feature map that will hold the nextval for a changed row
	public static final int TYPE_KEYEFFDATE=8; // key effective date

	// method for updating or creating
	public static final int SCD2DATE=0;
	public static final int SCD2VERSION=1;
	public static final int SCD2CURRIND=2;
	
	/**
	 * Column role property values
	 */
	public static final String BUSINESSPROPERTY = "BUSINESS";
	public static final String BEGDATEPROPERTY = "BEGDATE";
	public static final String ENDDATEPROPERTY = "ENDDATE";
	public static final String CURRINDPROPERTY = "CURRIND";
	public static final String VERSIONPROPERTY = "VERSION";
	public static final String CHANGEMETHODPROPERTY = "CHANGEMETHOD";
	public static final String DATEVALUE="DATE";
	public static final String DIGESTPROPERTY="DIGEST";
	public static final String XREFPROPERTY="XREF";
	public static final String LOADTMPROPERTY="LOADTIME";
	public static final String GENERATEDPROPERTY="GENERATED";
	public static final String KEYEFFDATEPROPERTY="KEYEFFDATE";
	public static final String RETAINEDKEYPROPERTY = "RetainedKey";
	public static final String UNIQUERETAINEDKEYPROPERTY = "UniqueRetainedKey";

    public static final String SES_PROCESSED_DTTM =  "PROCESSED_DTTM";
    public static final String WA_LOADTM = "_LOADTM";
    
    public static final String FACT_TRANSFORMROLE = "FACTTABLE";
    public static final String TRANSLATE_TRANSFORMROLE = "TRANSLATOR";
    public static final String ACTIONPROPERTY = "UNAVAILABLEACTION";
    
    public static final String ROLE_RETAINEDKEY = "SCD2_RETAINEDKEY";

    public static final String NODIGEST = "NODIGEST";
	
	/**
	 * Finds the dimension table among the classifier targets.
	 * 
	 * @param clsMap
	 * @return the dimension table
	 * @throws RemoteException
	 * @throws MdException
	 */
	public static DataTable findSCD2Table(ClassifierMap clsMap) throws MdException, RemoteException{

		DataTable oTable=null;
	
		AssociationList alClassifierTargets;
	
		//check the classifier target.  There should only be one target because it's the 
		//dimension table.
		// If there are more than one classifier target, find the dimension table with role SCD2_TABLE.
		alClassifierTargets = clsMap.getClassifierTargets();	
		int nTarget = alClassifierTargets.size();
		// A single target is taken as the dimension table without checking its role.
		if (nTarget == 1) {
			oTable=(DataTable)alClassifierTargets.get(0);
		} else {
			// With several targets, the first one whose role has context ETLS_SCD2 and object role
			// SCD2_TABLE wins. If none matches, oTable is left as the last target and the loop
			// falls through to return it; with no targets it stays null.
			for (int i = 0; i < nTarget; i++) {
				oTable=(DataTable)alClassifierTargets.get(i);
				AssociationList alRoles = oTable.getRoles();
				for (int j=0; j<alRoles.size(); j++){
					Role oRole = (Role)alRoles.get(j);
					if (oRole.getContext().equalsIgnoreCase(SCD2_ROLE_CONTEXT) && 
							oRole.getObjectRole().equalsIgnoreCase(SCD2_TABLE_ROLE)){
						return oTable;				
					}//end if role object role = SCD2_TABLE
				}//end for in roles
			}//end for in targets
		}//end if targets > 1		
			
		return oTable;
	}
	
	/**
	 * Returns either the business key or the generated key for a dimension table  based on the property value.
	 * 
	 * @param table is the dimension table
	 * @param String propRole is either the business key or the generated key
	 * @return either the business key or the generated key
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static Key findLogicalKey(DataTable table, String propRole) throws MdException, RemoteException{
		Key key=null;
		AssociationList alCols = table.getColumns();
		for (int i=0; i<alCols.size();i++){
			Column col = (Column)alCols.get(i);
			AssociationList alKeys = col.getKeys();
			for (int j=0; j<alKeys.size(); j++){
				// key keeps the last key examined, but the method returns null when nothing
				// matches.
				key = (Key)alKeys.get(j);
				// Only objects whose metadata type is exactly Key (case-insensitive) are checked.
				// The match is on their SCD_KEY option value.
				if (key.getCMetadataType().equalsIgnoreCase("Key")){
					PropertyHandler pros = new PropertyHandler(key, "SCD_KEY", true);
					String propValue = pros.getSpecificOptionValue("SCD_KEY");
					// The first key found, in column order, whose SCD_KEY value equals propRole is
					// returned. A key shared by several columns is found at its first column.
					if (propValue.equalsIgnoreCase(propRole)){
						return key;
					}							
				}						
			}//end for keys
		}//end for columns
		
		return null;
	
	}//end findLogicalKey

	/**
	 * This utility returns the metadata Column object associated with the specified column name.
	 * This works with table columns.
	 * 
	 * @param table - the metadata table object
	 * @param colName - the name of the column of concern
	 * @return col - the metadata column object associated with the colName
	 */
	public static Column findMetadataColumnFromName(DataTable table, String colName){
			
		Column column = null;
		try {
			AssociationList alCols = table.getColumns();
			for(int i=0; i<alCols.size(); i++){
				column = (Column)alCols.get(i);
				// A column matches on either its SAS column name or its metadata name, ignoring
				// case.
				if(colName.equalsIgnoreCase(column.getSASColumnName()) || colName.equalsIgnoreCase(column.getName())){
					return column;
				}
			}
			// not found.
			column = null;
		} catch (MdException me) {
			MessageUtil.displayMetadataExceptionMessage(me, "Reading");
			column = null;
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
			column = null;
		}
		
		return column;
	}
	
	/**
	 * Finds the feature map object from the feature maps association list.
	 * 
	 * @param clsMap
	 * @param role
	 * @return the feature map with the given transform role, or null
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static FeatureMap findFeatureMapByRole(ClassifierMap clsMap, String role) throws MdException, RemoteException{

		FeatureMap fM=null;
		
		AssociationList alFM = clsMap.getFeatureMaps();
		int nFM=alFM.size();
		for (int i=0; i<nFM; i++){
			fM=(FeatureMap)alFM.get(i);
			// The first feature map with a matching transform role is returned, ignoring case. Any
			// later duplicates are ignored.
			if (fM.getTransformRole().equalsIgnoreCase(role)) {
				return fM;
				
			}
		}	
		return null;
	
	}//end findFeatureMapByRole
	

	/**
	 * Creates an SCD2 feature map and adds it to the classifier map.
	 * 
	 * @param clsMap
	 * @param col - the feature target, may be null
	 * @param type - one of the TYPE_ constants
	 * @return the new feature map
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static FeatureMap createSCD2FeatureMap(ClassifierMap clsMap, Column col, int type) throws MdException, RemoteException{
		
		MdObjectStore store = (MdObjectStore)clsMap.getObjectStore();
		String reposID = clsMap.getRepositoryID();
		
		String name = "";
		String desc = "";
		String role = "";
		
		// An unknown type leaves name, description and role empty, but a feature map is still
		// created and added.
		switch (type){
		
		case TYPE_FROM_DATE:{
			name = bundle.getString("SCDType2Utilities.FromDateFMName.txt");
			desc = bundle.getString("SCDType2Utilities.FromDateFMDesc.txt");
			role = FROMDATE_TRANSFORMROLE;
			break;
		}
		case TYPE_TO_DATE:{
			name = bundle.getString("SCDType2Utilities.ToDateFMName.txt");
			desc = bundle.getString("SCDType2Utilities.ToDateFMDesc.txt");
			role = TODATE_TRANSFORMROLE;			
			break;
		}
		case TYPE_VERSION:{
			name = bundle.getString("SCDType2Utilities.VersFMName.txt");
			desc = bundle.getString("SCDType2Utilities.VersFMDesc.txt");
			role = VERSION_TRANSFORMROLE;
			break;
		}
		case TYPE_CURRENT_IND:{
			name = bundle.getString("SCDType2Utilities.CurrIndFMName.txt");
			desc = bundle.getString("SCDType2Utilities.CurrIndFMDesc.txt");
			role = CURRIND_TRANSFORMROLE;
			break;
		}
		case TYPE_DIGEST_VARS: {
			name = bundle.getString("SCDType2Utilities.DigestFMName.txt");
			desc = bundle.getString("SCDType2Utilities.DigestFMDesc.txt");
			role = DIGEST_TRANSFORMROLE;
			break;
		}
		case TYPE_MAX_KEY: {
			name = bundle.getString("SCDType2Utilities.MaxKeyFMName.txt");
			desc = bundle.getString("SCDType2Utilities.MaxKeyFMDesc.txt");
			role = MAXKEY_TRANSFORMROLE;
			break;
		}
		case TYPE_GK_NEW_RCD: {
			name = bundle.getString("SCDType2Utilities.NewKeyFMName.txt");
			desc = bundle.getString("SCDType2Utilities.NewKeyFMDesc.txt");
			role = NEWKEY_TRANSFORMROLE;
			break;
		}
		case TYPE_GK_CHG_RCD: {
			name = bundle.getString("SCDType2Utilities.ChgKeyFMName.txt");
			desc = bundle.getString("SCDType2Utilities.ChgKeyFMDesc.txt");
			role = CHGKEY_TRANSFORMROLE;			
			break;
		}
		default:{
			break;
		}
	

		} //end type 
		
		
		// The new map is created in the classifier map's own store and repository, then attached
		// to the classifier map at the end.
		FeatureMap oFM = (FeatureMap)Workspace.getMdFactory().createComplexMetadataObject(store, name, "FeatureMap", reposID);
		oFM.setDesc(desc);
		oFM.setTransformRole(role);
		oFM.setIsUserDefined(1);
					
		if (col != null ) oFM.getFeatureTargets().add(col);
				
		clsMap.getFeatureMaps().addElement(oFM);
		
		return oFM;
	
	}//end create SCDType2FeatureMap
	
	/**
	 * Creates the key effective date feature map.
	 * 
	 * @param clsMap
	 * @param keyColumns
	 * @return the new feature map
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static FeatureMap createKeyEffectiveDateFeatureMap(ClassifierMap clsMap, List keyColumns) throws MdException, RemoteException {
		
		MdObjectStore store = (MdObjectStore)clsMap.getObjectStore();
		String reposID = clsMap.getRepositoryID();

		FeatureMap oFM = (FeatureMap)Workspace.getMdFactory().createComplexMetadataObject(store, bundle.getString("SCDType2Utilities.KeyEffDateFMName.txt"), "FeatureMap", reposID);
		oFM.setDesc(bundle.getString("SCDType2Utilities.KeyEffDateFMDesc.txt"));
		oFM.setTransformRole(KEYEFFDT_TRANSFORMROLE);
		oFM.setIsUserDefined(1);
					
		// add the key columns
		oFM.getFeatureTargets().addAll(keyColumns);
	
		clsMap.getFeatureMaps().addElement(oFM);

		return oFM;
	}
		
	/**
	 * Returns the constant associated to the SCD2 method being requested.
	 * 
	 * @param clsMap
	 * @return 0 = date; 1 = version; 2 = current indicator; -1 = none
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static int findSCD2MethodBeingRequested(ClassifierMap clsMap) throws MdException, RemoteException{
		
		int type = -1;
		String role = "";
		
		AssociationList alFeatureMaps = clsMap.getFeatureMaps();
		
		// Look for the first SCD2 date, version or current indicator feature map.
		for (int i=0; i<alFeatureMaps.size(); i++){
			FeatureMap fM = (FeatureMap)alFeatureMaps.get(i);
			role = fM.getTransformRole();
			// skip the first pass feature maps.
			if (role.compareToIgnoreCase("ONETOONE") != 0 && role.compareToIgnoreCase("DERIVED") != 0){
				if (role.compareToIgnoreCase(FROMDATE_TRANSFORMROLE) == 0 || role.compareToIgnoreCase(TODATE_TRANSFORMROLE) ==0){
					return SCD2DATE; //0
				}else if(role.compareToIgnoreCase(VERSION_TRANSFORMROLE) == 0){
					return SCD2VERSION; //1
				}else if(role.compareToIgnoreCase(CURRIND_TRANSFORMROLE) == 0){
					return SCD2CURRIND; // 2
				}
			}
		}
		
		// -1 means no method map was found. findSpecialColumnsList treats that the same as the
		// version method.
		return type;
	}

	/**
	 * Creates the digest parameter. Either looks at the selected digest feature map or all columns in the table and 
	 * strips out the special columns.  This returns the return string for directly populating the DIGEST parameter.
	 * Each column is wrapped in TRIM and LEFT functions.
	 * 
	 * @param digestFeatureMap
	 * @param columns - the special columns to leave out
	 * @param table
	 * @return the digest expression
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static String createDigestParameter(FeatureMap digestFeatureMap, List columns, DataTable table) throws MdException, RemoteException {
		StringBuffer digestList = new StringBuffer();			
		AssociationList alColumns;
		Column col = null;
		String colName = "";


		boolean needsQuotes=DBMSNamesPropertyHandler.needQuotes(table);
		// When no digest map is given, every table column is a candidate and the special columns
		// are filtered out below.
		if(digestFeatureMap != null){
			alColumns = digestFeatureMap.getFeatureTargets();
		} else {
			alColumns = table.getColumns();								
		}		
		
		int maxLineLength = 60;
		
		// find the digest columns
		int nSize = alColumns.size();
		for (int i =0; i < nSize; i++){
			col =(Column)alColumns.get(i);
			colName = col.getSASColumnName();
			// Quoting is applied before the length check, so quoted names count at their quoted
			// length.
			if (needsQuotes) colName=DBMSNamesUtil.getQuotedString(colName, false);
				
			//make sure it's not a special column
			boolean isColumnSpecial = isSelectedColumnSpecial(col, columns);
			
			if (!isColumnSpecial) {
			
				//if the column will make the line exceed the maxlinelength, start a new line...
				if (digestList.length() + colName.length() + 16 > maxLineLength) {
					digestList.append("\n      ");
					maxLineLength = maxLineLength + 60;
				}
				
				// The first column has no concatenation operator, and each later one is prefixed
				// with "||". Two columns A and B give "TRIM(LEFT(A)) || TRIM(LEFT(B)) ".
				if(digestList.length()==0){
					digestList.append("TRIM(LEFT(").append(colName).append(")) ");
				}else{
					digestList.append("|| TRIM(LEFT(").append(colName).append(")) ");
				}
			} //end is column special
								
		}//end for digest columns
	
		return digestList.toString();
	
	}

	/**
	 * Returns a string of the column names from the passed in list of alKeyColumns
	 * Each column name is separated by a space.
	 * 
	 * @param alKeyColumns - List of column objects
	 * @return colList - column names separated by a space
	 */
	public static String createKeyColumnListTableProperty(List alKeyColumns) {
		String colList = "";
		Column col = null;
		
		try{
			// add in the columns
			for( int i=0; i<alKeyColumns.size(); i++){
				col = (Column)alKeyColumns.get(i);
				if(i==0){
					colList = col.getSASColumnName();
				}else{
					colList = colList + " " + col.getSASColumnName(); 
				}
			} // end for alKeyColumns
		} catch(RemoteException ex){
			// After a remote error the names gathered so far are still returned.
			Workspace.handleRemoteException(ex);
		}
		
		return colList;
	}

	/**
	 * This compares the passed in column to the special column list to see if it matches.
	 * If it does, the method returns true; otherwise false.
	 * @param col
	 * @param columns
	 * @return true if the column is in the list
	 */
	public static boolean isSelectedColumnSpecial(Column col, List columns) {
		
		boolean isSpecial = false;
		
		try {
			for (int i=0; i<columns.size(); i++){
				Column column = (Column)columns.get(i);
				// Columns are compared by FQID, ignoring case. In the list helpers further down,
				// FQIDs are compared with exact case.
				if(column.getFQID().compareToIgnoreCase(col.getFQID())==0){
					isSpecial = true;
					return isSpecial;
				}
			}
		} catch (RemoteException ex) {
			// After a remote error the column counts as not special, so it stays in the digest.
			Workspace.handleRemoteException(ex);
		}
		
		return isSpecial;
	}

	// Returns the first column named PROCESSED_DTTM or _LOADTM, or null.
	public static Column findLoadTimeColumn(List cols) {
		
		Column col;
		String colName;
		
		try{
			for (int i = 0; i<cols.size(); i++){
				col = (Column)cols.get(i);
				colName = col.getSASColumnName();
				// The first column named PROCESSED_DTTM or _LOADTM, in list order, is returned,
				// ignoring case.
				if (colName.equalsIgnoreCase(SES_PROCESSED_DTTM) || colName.equalsIgnoreCase(WA_LOADTM)){
					return col;
				}
			}
		} catch (RemoteException ex){
			Workspace.handleRemoteException(ex);
		}
		
		return null;
	}

	/**
	 * Finds all the special column objects (generated key, business key, load time, version, current indicator,
	 * from date and to date) associated with a dimension table object.  This returns a list of special columns. 	
     * This is used when creating the digest parameter.
	 * 	
	 * @param clsMap
	 * @param table
	 * @return list of special columns
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static List findSpecialColumnsList(ClassifierMap clsMap, DataTable table) throws MdException, RemoteException {
		
		ArrayList specCols = new ArrayList();

		Key key;
		FeatureMap fM;
		Column loadCol;
		
		AssociationList alTblCols = table.getColumns();
		AssociationList alCols;

		// find the generated key and take its first column
		key = SCDType2Utilities.findLogicalKey(table, GENERATEDKEYPROPERTYVALUE);
			
		if (key != null){
			alCols = key.getKeyedColumns();
			if (alCols.size() > 0){
				specCols.add(alCols.get(0));
			}
		}
							
		// if there is a business key, add all of its columns
		key = SCDType2Utilities.findLogicalKey(table, BUSINESSKEYPROPERTYVALUE);
		if (key != null){
			alCols = key.getKeyedColumns();
			for(int i=0; i<alCols.size(); i++){
				Object col1 = alCols.get(i);
				specCols.add(col1);
			}
		}
	
		
		// Load time column: from the "LoadTime" option, otherwise
		// search for columns named "PROCESSED_DTTM" or "_LOADTM".
		OptionsPropertyHandler OP = new OptionsPropertyHandler(clsMap);
	  	String option = OP.getOptionsString("LoadTime");
	  	// find the value.
	  	String loadTime = option.substring(option.indexOf("=")+1);
	  	if(loadTime.length()>0){
	  		loadCol = SCDType2Utilities.findMetadataColumnFromName(table,loadTime);
	  		if(loadCol != null){
	  			specCols.add(loadCol);
	  		}
				
		} else {
			// use the default
			loadCol=findLoadTimeColumn(alTblCols);				
			if(loadCol != null){
				specCols.add(loadCol);			
			}
		}

		// The date columns are added only for the date method. Every other result, including -1,
		// goes to the version branch.
		int type = findSCD2MethodBeingRequested(clsMap);
		if (type == SCDType2Utilities.SCD2DATE){
			fM=SCDType2Utilities.findFeatureMapByRole(clsMap, SCDType2Utilities.FROMDATE_TRANSFORMROLE);
			// In the date branch, a map with no targets is skipped.
			if(fM != null && !fM.getFeatureTargets().isEmpty() ){
				specCols.add(fM.getFeatureTargets().get(0));
			}

			fM=SCDType2Utilities.findFeatureMapByRole(clsMap, SCDType2Utilities.TODATE_TRANSFORMROLE);
			if(fM != null && !fM.getFeatureTargets().isEmpty() ){
				specCols.add(fM.getFeatureTargets().get(0));
			}

		} else if (type == SCDType2Utilities.SCD2CURRIND){
			fM=SCDType2Utilities.findFeatureMapByRole(clsMap, SCDType2Utilities.CURRIND_TRANSFORMROLE);
			if ( fM != null && !fM.getFeatureTargets().isEmpty()){
				// In the current indicator and version branches, a map with no feature targets is
				// skipped as well.
				specCols.add(fM.getFeatureTargets().get(0));
			}
				
		} else {
			fM=SCDType2Utilities.findFeatureMapByRole(clsMap, SCDType2Utilities.VERSION_TRANSFORMROLE);
			if ( fM != null && !fM.getFeatureTargets().isEmpty()){
				specCols.add(fM.getFeatureTargets().get(0));
			}
				
		}
		
		return specCols;
	}	

	/**
	 * Called by the SCDType2Loader transform
	 * Assigns the xref table name and the column names for the special columns
	 * as ETLS_SCD2 properties of the dimension table:
	 * XREF, LOADTIME, CHANGEMETHOD, BEGDATE, ENDDATE, CURRIND, VERSION,
	 * BUSINESS, RetainedKey, GENERATED and DIGEST.
	 * The xref table name is taken from the XREFTABLE option.
	 * 
	 * @param clsMap
	 * @throws MdException
	 * @throws RemoteException
	 */
	
	public static void createDimensionXrefTableProperties(ClassifierMap clsMap) throws MdException, RemoteException {
		
		DataTable table;
		FeatureMap fromDate;
		FeatureMap toDate;
		FeatureMap currInd;
		FeatureMap version;
		FeatureMap digestFeatureMap;

		Column	col;
		Key key;

		String colName;
		String strDigestColumns = "";
		String strRetainedValue = "";
		String strLoadTime="";

		// make sure the current role is an SCD2 transform, otherwise, return
		String role = clsMap.getTransformRole();
		// Only classifier maps with the SCD2Loader transform role are handled, ignoring case.
		// Anything else is left untouched.
		if(role.equalsIgnoreCase(SCD2ROLE)==false){
			return;
		}
		
		table=SCDType2Utilities.findSCD2Table(clsMap);		
		if(table==null) return;
		
		// add the role
		MdObjectStore store = (MdObjectStore)table.getObjectStore();			
		String reposId = table.getRepositoryID();			
		AssociationList alRoles = table.getRoles();
		Role tblrole;
		boolean isFound = false;
		for (int j=0; j<alRoles.size(); j++){
			tblrole = (Role)alRoles.get(j);
			// Here an existing role is detected by context alone, with exact case. findSCD2Table
			// also checks the object role, ignoring case.
			if (tblrole.getContext().equals(SCD2_ROLE_CONTEXT )){
				isFound = true;
				break;
			}
		}
		
		// The ETLS_SCD2/SCD2_TABLE role is added only once, so repeated calls do not duplicate it.
		if (isFound == false){
			Role oRole = (Role)Workspace.getMdFactory().createComplexMetadataObject(store, bundle.getString("SCDType2Utilities.DimTableRole.Name.txt"), "Role", reposId);
			oRole.setContext(SCD2_ROLE_CONTEXT);
			oRole.setObjectRole(SCD2_TABLE_ROLE);
			table.getRoles().addElement(oRole);								
		}
	

		//update the table properties.
		PropertyHandler prop = new PropertyHandler(table, "ETLS_SCD2", true);
		
		// Get the xref table name.
		OptionsPropertyHandler OP = new OptionsPropertyHandler(clsMap);
		String option  = OP.getOptionsString("XREFTABLE");
		// find the value.
		String xRefName = option.substring(option.indexOf("=")+1);
		
		// A two-level name keeps only the part after the first dot, so "LIB.XREF" is stored as
		// "XREF".
		int iTwoLevel = xRefName.indexOf(".");
		//If 2 -level
		if (iTwoLevel > -1){
			xRefName = xRefName.substring(iTwoLevel+1);					
		}
		prop.setSpecificProperty(XREFPROPERTY, xRefName);
					
		// From options tab, "LoadTime" option.
		option = OP.getOptionsString("LoadTime");
		// find the value.
		strLoadTime = option.substring(option.indexOf("=")+1);
		prop.setSpecificProperty(LOADTMPROPERTY, strLoadTime);

		//get the method being requested
		int methodType = findSCD2MethodBeingRequested(clsMap);	
			
		switch (methodType){
				case SCD2DATE:
					//update the properties
					prop.setSpecificProperty(SCDType2Utilities.CHANGEMETHODPROPERTY, SCDType2Utilities.DATEVALUE);
				
					// get the from and to dates
					fromDate = SCDType2Utilities.findFeatureMapByRole(clsMap, FROMDATE_TRANSFORMROLE);	
				
					// A DATE method found through only one date map skips the missing one.
					AssociationList alFeatureTargets = (fromDate != null) ? fromDate.getFeatureTargets() : null;
					if (alFeatureTargets != null && !alFeatureTargets.isEmpty()){
						col = (Column)alFeatureTargets.get(0);
						colName = col.getSASColumnName();
						prop.setSpecificProperty(BEGDATEPROPERTY, colName);
					}						
					
					toDate = SCDType2Utilities.findFeatureMapByRole(clsMap, TODATE_TRANSFORMROLE);
					alFeatureTargets = (toDate != null) ? toDate.getFeatureTargets() : null;
					if (alFeatureTargets != null && !alFeatureTargets.isEmpty()){
						col = (Column)alFeatureTargets.get(0);
						colName = col.getSASColumnName();						
						prop.setSpecificProperty(ENDDATEPROPERTY, colName);
					}						
					
				break;
				
				case SCD2CURRIND: 
					//current indicator, then also the version							
					currInd = SCDType2Utilities.findFeatureMapByRole(clsMap, CURRIND_TRANSFORMROLE);
					// currInd is never null at this point, since SCD2CURRIND is returned only when
					// a map with that role exists.
					alFeatureTargets = currInd.getFeatureTargets();
					if (!alFeatureTargets.isEmpty()){
						col = (Column)alFeatureTargets.get(0);
						colName = col.getSASColumnName();						
						prop.setSpecificProperty(CURRINDPROPERTY, colName);
					}						
					
				// No break above: the current indicator method falls through and also records the
				// version column, while the version method records only the version.
				case SCD2VERSION: 
					//version							
					version=	SCDType2Utilities.findFeatureMapByRole(clsMap, VERSION_TRANSFORMROLE);	
					// Only the version map is null-checked. It can be missing when the current
					// indicator branch falls through.
					if (version != null){
						alFeatureTargets = version.getFeatureTargets();
						if (!alFeatureTargets.isEmpty()){
							col = (Column)alFeatureTargets.get(0);
							colName = col.getSASColumnName();						
							prop.setSpecificProperty(VERSIONPROPERTY, colName);
						}						
					}						
				break;

				default:
				break;
			
			} //for methodType

		// Update Business key		
		key = findLogicalKey(table, BUSINESSKEYPROPERTYVALUE);
		if (key != null){
			AssociationList alKeyCols = key.getKeyedColumns();
			if (!alKeyCols.isEmpty()){
				// Only the first business key column name is recorded.
				col = (Column)alKeyCols.get(0);
				colName = col.getSASColumnName();						
				prop.setSpecificProperty(BUSINESSPROPERTY, colName);
			}	
		}
			
		// Get the generated surrogate key 
		key = findLogicalKey(table, GENERATEDKEYPROPERTYVALUE);
		if (key != null){
			PropertyHandler keyProp = new PropertyHandler(key, ROLE_RETAINEDKEY, true);
			// The retained key setting is copied from the key's SCD2_RETAINEDKEY property set onto
			// the table.
			strRetainedValue = keyProp.getSpecificOptionValue(RETAINEDKEYPROPERTY);
			prop.setSpecificProperty(RETAINEDKEYPROPERTY, strRetainedValue);
			
			AssociationList alKeyCols = key.getKeyedColumns();
			if (!alKeyCols.isEmpty()){
				col = (Column)alKeyCols.get(0);
				colName = col.getSASColumnName();						
				prop.setSpecificProperty(GENERATEDPROPERTY, colName);
			}	
		}
			
		//Create the digest property
		// Get the digest column(s)
		digestFeatureMap = SCDType2Utilities.findFeatureMapByRole(clsMap, DIGEST_TRANSFORMROLE);	
		//find all the special columns associated with the table
		List lSpecialColumns = findSpecialColumnsList(clsMap, table);		
		//return the digest string; empty when there is no digest feature map
		if (digestFeatureMap != null){
			strDigestColumns = SCDType2Utilities.createDigestParameter(digestFeatureMap, lSpecialColumns, table);
		}
		// DIGEST is always written, and is emptied when no digest feature map exists.
		prop.setSpecificProperty(DIGESTPROPERTY, strDigestColumns);
	
	}

	/**
	 * Remove the logical keys from the dim table structure using a key template.
	 * It will not remove any underlying columns from a dimension table.
	 * 
	 * @param table
	 * @param store
	 * @throws MdException
	 * @throws RemoteException
	 */
	static public void removeSCDLogicalKeys(DataTable table, MdObjectStore store) throws MdException, RemoteException{
		
		// This template is passed along with each key removal. The keys' columns are not removed.
		String strTemplate = "<Key><PropertySets><SetProperties><OwningType/></SetProperties>" +
                             "<Properties><OwningType/></Properties></PropertySets></Key>";
		Key key;
		// Remove logical key
		key = SCDType2Utilities.findLogicalKey(table, BUSINESSKEYPROPERTYVALUE);
		if (key!=null) {
			store.removeObjectFromStore(key,strTemplate);
		}
		key = SCDType2Utilities.findLogicalKey(table, GENERATEDKEYPROPERTYVALUE);
		if (key!=null) {
			store.removeObjectFromStore(key,strTemplate);
		}
		
	}
	/**
	 * Looks through a list of column objects to find whether the column object already exists.
	 * 
	 * @param alColumns - this is the list of columns
	 * @param column - this is the column in question
	 * @return true if a column with the same FQID is in the list
	 */
	public static boolean isFromDateColumnInList(List alColumns, Column column){
		Column col;
		String colFQID;
		
		try{
			colFQID = column.getFQID();
	
			for (int i=0; i<alColumns.size(); i++){
				col = (Column)alColumns.get(i);
				// Exact FQID match. A remote error gives false.
				if(colFQID.equals(col.getFQID())){
					return true;
				}
			}
		} catch (RemoteException ex){
			Workspace.handleRemoteException(ex);
		}
		return false;
	}

	/**
	 * Returns a copy of the passed in column list without the given column.
	 * 
	 * @param columns
	 * @param column
	 * @return the remaining columns
	 */
	public static List removeColumnFromColumnList(List columns,
			Column column) {
		
		Column col = null;
		ArrayList columnList = new ArrayList();

		
		try{
			int totalColumns = columns.size();
			for (int i=0; i<totalColumns; i++){
				col = (Column)columns.get(i);
				// The result is a new list, and the input list is not modified. Every column whose
				// FQID exactly matches the given column's is dropped, and after a remote error the
				// partial list is returned.
				if(!col.getFQID().equals(column.getFQID())){
					columnList.add(col);
				}
			}
		} catch(RemoteException ex){
			Workspace.handleRemoteException(ex);
		}
		
		return columnList;
	}

	// Returns a copy of the key column list without the from date column.
	public static List removeFromDateFromKeyColumnList(List keyColumns,
			Column fromDate) {
	
		Column col;
		ArrayList columnListNoFromDate = new ArrayList();
		
		try{
			int totalColumns = keyColumns.size();
			for (int i=0; i<totalColumns;i++){
				col = (Column)keyColumns.get(i);
				// Works the same way as removeColumnFromColumnList, using the from-date column's
				// FQID.
				if (!col.getFQID().equals(fromDate.getFQID())){
					columnListNoFromDate.add(col);
				}
			}
		} catch(RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
		
		return columnListNoFromDate;
	}

} //end SCDType2Utilities
