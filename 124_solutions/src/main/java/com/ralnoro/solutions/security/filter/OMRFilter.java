/*
 * Turns per-user and per-role row-security entries into a row filter for one table, and can render
 * that filter as an SQL WHERE fragment. getAuthorizedRows first checks the table's metadata, or an
 * application default, to see whether security applies. It then reads the user's entries from the
 * USERANDROLECELLSECURITY table over JDBC, and falls back to the entries of each of the user's
 * roles when the user has none. Each entry names either an all-rows marker for a table or a
 * data-security tree, whose column rules for that table become conditions; HIER_ entries expand to
 * lists of users under an organization node. Role names are cached per session in the instance,
 * and table metadata keys are cached in a static map shared by all instances.
 */
package com.ralnoro.solutions.security.filter;

import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cache.ODCSWrapper;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.security.DataSecurity;
import com.ralnoro.solutions.security.NoFilterDefinedException;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.client.RoleDistiller;
import com.ralnoro.solutions.security.client.SecurityManagementDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.security.jdbc.OMRHelper;
import com.ralnoro.solutions.services.information.metadata.BaseAssociationFilter;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.UserFactory;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.FastRelationshipTree;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class OMRFilter
{  
   /**
    * Prefix of a tree name that grants every row of the table named after it. getInfoFromVRTable
    * strips the prefix and compares the rest case-insensitively, so "*table_ORDERS" matches table
    * "orders".
    */
   static String ALLROWIDENTIFIER = "*table_";
   /**
    * An entry whose operator and value are both this grants unrestricted access. In
    * getWhereClause, a condition whose single value is this adds nothing.
    */
   static String WILDCARD        = "*";
   static String AND             = "and";
   static String OR              = "or";
   static String EQUALS          = "=";
   static String NOTEQUALS       = "NE";
   static String LT              = "<";
   static String GT              = ">";
   static String LTEQ            = "<=";
   static String GTEQ            = ">=";
   /**
    * Only this operator gets a single value wrapped in parentheses. Lists of two or more values
    * are always parenthesised and joined with INDELIM.
    */
   static String IN              = "in";
   static String INDELIM         = ",";
   /**
    * Matched against the Flag column of the security table, and also stored with each filter
    * condition.
    */
   static String ROLEFLAG        = "R"; 
   static String USERFLAG        = "U";

   /**
    * The combined name SASSDM.USERANDROLECELLSECURITY keys the connection properties, while the
    * SQL itself names only the table.
    */
   static String VRLIBRARY = "SASSDM";
   static String VRTABLE = "USERANDROLECELLSECURITY";

   static String LOGGINGCONTEXT = "com.ralnoro.solutions.security.filter";
   static String DOMAIN          = "IOM";

   /**
    * Role names per session id, filled by getRoles and kept for the lifetime of this instance.
    */
   private HashMap roles = new HashMap();
   /**
    * Static map from dataset name to metadata entity key. getTableFromOMR creates it lazily, and
    * it is shared by every instance so later lookups fetch by key instead of searching.
    */
   private static HashMap tableStore=null;  
   
   
   /**
    * Passes an empty IOR, so the metadata search is not narrowed to a particular repository.
    */
   public OlympiaFilter getAuthorizedRows (String tableIdentifier, String sessionId)
                                            throws java.io.IOException, NoFilterDefinedException
   { 
      return getAuthorizedRows(tableIdentifier, "", sessionId);
   };

   /**
    * Returns an empty filter, meaning no restriction, when table security is off or when a
    * wildcard/wildcard entry is met. Throws NoFilterDefinedException when security is on but
    * neither the user nor any role has an entry for the table.
    */
   public OlympiaFilter getAuthorizedRows (String tableIdentifier, String ior, String sessionId) throws java.io.IOException, NoFilterDefinedException 
   { 
	   boolean debug = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);  
	   OlympiaFilter filter     = new OlympiaFilter();

	   //check for table security overrides
	   if(!isTableSecurityOptionOn(tableIdentifier, ior, sessionId))
		  return filter;

	   // User entries come back as a flat list of row maps, and role entries as a list of per-role
	   // lists, which is why the two loops below iterate differently.
	   List info = getUserInfoFromVRTable(sessionId, tableIdentifier);    
	   boolean roleFlag = false;   

	   // if the table has nothing for this user, look for info on the user's roles
	   if(info.size() <= 0){
		   try{
			   info = getRoleInfoFromVRTable(sessionId, tableIdentifier);
			   roleFlag = true;
		   }catch(ServerException e){
			   roleFlag = false;
		   }
	   }

	   if(debug){
		   SASServicesFactory.debug("getAuthorizedRows("+tableIdentifier+", "+getAuthenticatedUserId(sessionId)+").", LOGGINGCONTEXT);
		   SASServicesFactory.debug("info: "+info, LOGGINGCONTEXT);
		   SASServicesFactory.debug("role: "+roleFlag, LOGGINGCONTEXT);
	   }

	   // if there is nothing in the table, this user has been forbidden
	   if(info.isEmpty()){
		   throw new com.ralnoro.solutions.security.NoFilterDefinedException("Access to this table is forbidden for the current user, there is no filter defined for them.");
	   }

	   Iterator rows = info.iterator();
	   // for the users only
	   if(!roleFlag){
		   String flag = USERFLAG;
		   while(rows.hasNext()){
			   HashMap row  = (HashMap) rows.next();
			   String operator = (String) row.get("Operator");
			   // HIER_ entries are honoured only for user entries. Each one expands to an in-list
			   // of users instead of a single comparison.
			   if(operator.startsWith("HIER_"))
				   interpretHier( filter, row, sessionId);
			   else{
				   String value    = (String) row.get("Value");
				   //TODO: do we need to allow someone to define all rows AND a hierarchy?
				   if(operator.equals(WILDCARD) && value.equals(WILDCARD)){
					   return new OlympiaFilter();
				   }
				   filter.setVals((String)row.get("ColumnName"), operator, value, flag, (String) row.get("ValueType"));
			   }
		   }
	   }else{
		   String flag = ROLEFLAG;
		   while( rows.hasNext() ){
			   // Each element holds the entries of one role, in the order getRoles returned the
			   // roles.
			   List subList = (List) rows.next();
			   Iterator subRows = subList.iterator();
			   while( subRows.hasNext() ){
				   HashMap row = (HashMap) subRows.next();
				   String operator = (String) row.get("Operator");
				   if(operator.startsWith("HIER_")){
					   if(SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT))
						   SASServicesFactory.debug("An operator beginning with \"HIER_\" was specified which does not make sense for a ROLE entry.  Entry ignored.", LOGGINGCONTEXT);
				   }else{
					   String value    = (String) row.get("Value");
					   //TODO: do we need to allow someone to define all rows AND a hierarchy?
					   if(operator.equals(WILDCARD) && value.equals(WILDCARD))
						   return new OlympiaFilter();

					   filter.setVals((String) row.get("ColumnName"), operator, value, flag, (String) row.get("ValueType"));
				   }
			   }
		   }
	   }
	   return filter;
   } 

	/**
	 * Builds the filter for the session user and renders it; an empty filter gives an empty
	 * string.
	 */
	public String getWhereClause (String tableIdentifier,String sessionId)
	     throws java.io.IOException, java.rmi.RemoteException, NoFilterDefinedException
	{
		OlympiaFilter filter = getAuthorizedRows(tableIdentifier,sessionId);
		return getWhereClause(filter);
  }  
  
  public OlympiaFilter getOlympiaFilter(String tableIdentifier,String sessionId) throws java.io.IOException, NoFilterDefinedException {
	  return getAuthorizedRows(tableIdentifier,sessionId);
  }

  /**
   * The filter holds parallel lists in which column, operator, value list, role flag and type
   * share an index, so the five iterators advance together.
   */
  public String getWhereClause(OlympiaFilter filter){
	  // from the filter object we build the sql where clause
		Iterator itC = filter.columnNames.iterator();
		Iterator itO = filter.operators.iterator();
		Iterator itV = filter.values.iterator();
		Iterator itRole = filter.roleFlags.iterator();  
		Iterator itType = filter.types.iterator();  
		
		boolean roleBased = false;
		
		if(filter.isEmpty())
			return "";
		
		// Only the first condition's flag is read.
		if(ROLEFLAG.equals(itRole.next()))
			roleBased = true;
		
		String operator = "",separator = "";
		StringBuffer sql = new StringBuffer();
		String openParen = "(",closeParen = ")",surround = "";
		
		while(itC.hasNext()){
		  String column   = (String) itC.next();
		  String op       = (String) itO.next();
		  List vals       = (List) itV.next();
		  Iterator ittmp = vals.iterator();
		  String type     = (String) itType.next();
		  String option   = "";
		  
		  // A single value is read here so the wildcard test can run. For multi-value lists,
		  // option stays empty and the iterator stays at the start for the loop below.
		  if(vals.size() == 1)
			  option  = (String) ittmp.next();
		  
		  // a wildcard entry adds no condition
		  if(option.equals(WILDCARD))
			continue;
		  
		  // The separator depends on the previous condition's operator: after = it is or, after
		  // any other operator it is and, and the first condition gets none. For example, with
		  // type S, REGION = E then REGION = W gives "  REGION = 'E' or REGION = 'W'".
		  if(operator.equals(EQUALS)){
			separator = OR;  
		  }else if(operator.equals(LT)||operator.equals(GT)||operator.equals(LTEQ)||operator.equals(GTEQ)){
			separator = AND;
		  }else if(operator.equals(NOTEQUALS)){
			separator = AND;
		  }else if(roleBased&&!operator.equals("")){
			separator = AND; 
		  }else{
			if(!operator.equals("") ) //user table
			  separator = AND;
		  }             
		  
		  sql.append(" ");
		  sql.append(separator);
		  sql.append(" ");
		  sql.append(column);
		  sql.append(" ");
		  sql.append(op);
		  sql.append(" ");
		  
		  // Two or more values become a parenthesised comma list. For types S and C, each value
		  // not already starting with a quote is wrapped in single quotes, so E and W become
		  // ('E','W').
		  if(vals.size() > 1){
			sql.append(openParen); //TODO: this may need special treatment for hier [] to ()
			boolean filling = true;
			while(ittmp.hasNext()){
			  option = (String) ittmp.next();
			  surround = "";
			  if((type.equals("S") || type.equals("C")) && !option.substring(0,1).equals("'"))
				surround = "'";
			  if(!filling){
				sql.append(INDELIM);
			  }else{
				filling = false;
			  }
			  sql.append(surround+option+surround);
			}
			sql.append(closeParen);
		  }else if(vals.size() ==0){
			  sql.append("''");
		  }else{
			if(op.equals(IN))
			  sql.append(openParen);
			surround = "";
			if((type.equals("S") || type.equals("C")) && !option.substring(0,1).equals("'"))
			  surround = "'";
			sql.append(surround+option+surround);
			if(op.equals(IN))
			  sql.append(closeParen);
		  
		  }
		  // Remembered so the next separator follows this operator. A skipped wildcard condition
		  // leaves it unchanged.
		  operator = op;
		}
		return(sql.toString());
  }

  /**
   * Operator is HIER_ followed by a hierarchy number, so HIER_3 gives 3, and Value holds a member
   * number. For each membership of the entry's ID whose member equals that number, this fetches
   * the relationship tree for the hierarchy and the membership's dimension. It then adds an in
   * condition listing all users under that node, so several matches add several conditions on the
   * same column.
   */
  private void interpretHier (OlympiaFilter filter, HashMap row, String sessionId) throws java.io.IOException
  {
		boolean debug = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);
		String operator = (String) row.get("Operator");
		
	    int hierarchy = Integer.parseInt(operator.substring(5));
		
		try{
			//match on ID
			SecurityDTO secureDTO = new SecurityDTO(); 
			secureDTO.setEntityKey(sessionId);
			// The entry's ID is the user value the security row was stored under. Memberships are
			// requested with the session id as the security entity key.
			Collection userXMemberDTOs = UserFactory.getUserXMemberByUser((String)row.get("ID"), secureDTO);
			
			Iterator it = userXMemberDTOs.iterator();
			List userValueList = null;
			OrganizationUtil orgutil = new OrganizationUtil(sessionId);
			
			//match on Key value
			int keyValue = Integer.parseInt((String)row.get("Value"));
			if(debug){SASServicesFactory.debug("keyValue: "+keyValue, LOGGINGCONTEXT);}
			while(it.hasNext()){
				//get the hierarchy and dimension for the associated user
				UserXMemberDTO dto = (UserXMemberDTO)it.next();
				int hier = dto.getDimension();
				int dest = dto.getMember();
				//if the user's member is equal to the key value
				if(dest == keyValue){
					try{
						FastRelationshipTree frt = ODCSWrapper.getRelationshipTree(hierarchy, hier);
						if(debug){
							SASServicesFactory.debug("Just got a RelationshipTree for hierarchy:dimension: "+hierarchy+":"+hier, LOGGINGCONTEXT);
							SASServicesFactory.debug("member: "+dest, LOGGINGCONTEXT);
						}
						
						userValueList = orgutil.getListOfAllUsersInNode(frt, keyValue, hier);
						if(debug){SASServicesFactory.debug("userValueList: "+userValueList, LOGGINGCONTEXT);}
						filter.setVals((String)row.get("ColumnName"), "in", userValueList, USERFLAG, (String)row.get("ValueType"));
					}catch(Exception e){
						e.printStackTrace();
						throw new IOException("Can't get RelationshipTree for hierarchy:dimension: "+hierarchy+":"+hier);
					}
				}
			}//while it.hasNext
		}catch(UserDataException ude){
			if(debug){SASServicesFactory.debug("No matching members were found for user.");}
		}
	}
   
   /**
    * Returns an empty string when the session or user context cannot be resolved.
    */
   private String getAuthenticatedUserId (String sessionId)
   {
       String userId = "";
       try {
          userId = SASServicesFactory.getSessionContext(sessionId).getUserContext().getName();
       }catch(SASServicesException e){
       }catch(java.rmi.RemoteException e){
       }
       return userId;
   } 

  private List getUserInfoFromVRTable (String sessionId, String tableIdentifier) throws java.io.IOException
  {
    return getInfoFromVRTable(getAuthenticatedUserId(sessionId), USERFLAG, tableIdentifier);
  }
  
  /**
   * Queries the entries for each role of the session user and keeps only the roles that have at
   * least one. A ClientException from resolving roles is logged, and the result is then an empty
   * list.
   */
  private List getRoleInfoFromVRTable (String sessionId, String tableIdentifier) throws java.io.IOException, ServerException
  {
    List outerList = new ArrayList();
    List roles = null;
    try{
      roles = getRoles(sessionId);
      Iterator itR = roles.iterator();
      
      while(itR.hasNext()){
        String role = (String) itR.next();
        Collection roleList = getInfoFromVRTable(role, ROLEFLAG, tableIdentifier);
        if(!roleList.isEmpty())
          outerList.add(roleList);
      }

    }catch(ClientException e){
      SASServicesFactory.debug("Problem getting role info for user: "+e, LOGGINGCONTEXT);
    }

    return outerList;
  }

	
	/**
	 * On the first call for a session the names come from RoleDistiller; after that they come from
	 * the roles map.
	 */
	private List getRoles(String sessionId) throws ClientException, ServerException, RemoteException{
	    List roleList 
	       = (List)roles.get(sessionId);
	    if(roleList == null){
	    	SecurityManagementDelegate secman
	          = new SecurityManagementDelegate();   
	      roleList = new ArrayList();
	      SecurityDTO dto 
	         = secman.createSecurityDTO(sessionId);
	      roleList = RoleDistiller.getNamesofUsersRoles(dto);
	      roles.put(sessionId, roleList);
	    }
	    return roleList;
	}
  
	/**
	 * Turns raw security rows into filter entries for one table, and a null table name gives an
	 * empty list. A row with the all-rows marker for this table stops the scan and returns the
	 * list at that point, including entries added for earlier rows. Every other row is read as a
	 * data-security tree, and each tree rule that targets this table adds an entry with that
	 * rule's column and value type, using the row's Operator and Value.
	 */
	private List getInfoFromVRTable (String userValue, String roleFlag, String tableName) throws java.io.IOException
	{
		boolean debug = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);  
		List rtn = new ArrayList();

		if(tableName == null)
			return rtn;
		if(debug){SASServicesFactory.debug("going to call getInfoFrommysqlTable("+userValue+", "+roleFlag+", "+tableName+")", LOGGINGCONTEXT);}

		//access all rows in a table
		List x = getInfoFrommysqlTable(userValue, roleFlag, tableName);

		Iterator its = x.iterator();
		
		while(its.hasNext()){
			HashMap row1 = (HashMap)its.next();
			if(debug){SASServicesFactory.debug("row from mysql table: "+row1, LOGGINGCONTEXT);}
			String treeName = (String) row1.get("TreeName");
			if(treeName.startsWith(ALLROWIDENTIFIER)){
				String metaTableName = treeName.substring(ALLROWIDENTIFIER.length());
				if(debug){SASServicesFactory.debug("tableNames (meta = mysql): "+metaTableName + " = "+tableName, LOGGINGCONTEXT);}
				if(metaTableName.equalsIgnoreCase(tableName)){
					if(debug){SASServicesFactory.debug("user can see all the rows in this table.", LOGGINGCONTEXT);}
					HashMap rowhm = new HashMap();
					rowhm.put("Flag",roleFlag);
					rowhm.put("ID",userValue);
					rowhm.put("TableName",tableName);
					rowhm.put("Value",row1.get("Value"));
					rowhm.put("Operator",row1.get("Operator"));
					if(debug){SASServicesFactory.debug("adding record to VRTable: "+rowhm, LOGGINGCONTEXT);}
					rtn.add(rowhm);
	  			return rtn;
				}
			}

	 		//apply filter to table
			if(debug){SASServicesFactory.debug("going to call"+"ObjectCacheFactory.getDataSecurity("+treeName+")", LOGGINGCONTEXT);}
			// Rules whose table differs from tableName, ignoring case, are skipped.
			Collection masterCol = ObjectCacheFactory.getDataSecurity(treeName);
			Iterator it = masterCol.iterator();
			while(it.hasNext()){
				DataSecurity row = (DataSecurity) it.next();
				if(debug){SASServicesFactory.debug("row from metadata: "+row, LOGGINGCONTEXT);}
				String metaTableName = row.getTableName();
				if(debug){SASServicesFactory.debug("tableNames (meta = mysql): "+metaTableName + " = "+tableName, LOGGINGCONTEXT);}
				if(tableName.equalsIgnoreCase(metaTableName))
				{
					if(debug){SASServicesFactory.debug("building record", LOGGINGCONTEXT);}
					HashMap rowhm = new HashMap();
					rowhm.put("Flag",roleFlag);
					rowhm.put("ID",userValue);
					rowhm.put("TableName",metaTableName);
					rowhm.put("Value",row1.get("Value"));
					rowhm.put("Operator",row1.get("Operator"));
					rowhm.put("ColumnName",row.getColumnName());
					rowhm.put("ValueType",row.getValueType());
					if(debug){SASServicesFactory.debug("adding record to VRTable: "+rowhm, LOGGINGCONTEXT);}
					rtn.add(rowhm);
				}
			}
		}//while(its)
    	return rtn;
    }

  /**
   * Reads every security row with the given flag and the upper-cased user or role value. The first
   * five columns are read by position and trimmed into Flag, ID, TreeName, Value and Operator. Any
   * failure in the query becomes an IOException, and the statement and connection are closed in
   * the finally block.
   */
  private List getInfoFrommysqlTable (String userValue, String roleFlag, String tableName) throws java.io.IOException 
   {
    boolean               debug        = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);
    if(debug)
      SASServicesFactory.debug("in getInforFromVRTable(" +userValue.toUpperCase()+ ", "+roleFlag+", "+tableName+")", LOGGINGCONTEXT);
    List rtn = new ArrayList();
  
    PreparedStatement     st           = null; 
    Connection            con          = null;
    Properties            props        = null;
      
    // get properties for VRTable (could be cached)
    if(debug)
      SASServicesFactory.debug("going to fetch table properties for "+VRLIBRARY+"."+VRTABLE, LOGGINGCONTEXT);
    try{
      // The properties only supply the table-name key used to open the connection. A failed lookup
      // leaves props null, which then fails inside the try below and is rethrown as IOException.
      props = com.ralnoro.solutions.data.DataServicesFactory.getConnectionProperties(VRLIBRARY+"."+VRTABLE);
    }catch(Exception e){
      e.printStackTrace();
    }
    if(debug)
      SASServicesFactory.debug("got the properties: "+props, LOGGINGCONTEXT);
  
    StringBuffer query = new StringBuffer("SELECT *");
  
    query.append(" FROM ");
    query.append(VRTABLE);
    query.append(" WHERE Flag=? "+AND+" "+"ID"+"=?");
  
    String sql = query.toString();
    if(debug)
      SASServicesFactory.debug("here is the sql to submit: "+sql, LOGGINGCONTEXT);
    try {
      //create the statement object
      if(debug)
         SASServicesFactory.debug("going to fetch connection for "+props.get("table-name"), LOGGINGCONTEXT);
      con = com.ralnoro.solutions.data.DataServicesFactory.getConnection((String) props.get("table-name"));
      if(debug)
         SASServicesFactory.debug("got the connection for "+props.get("table-name"), LOGGINGCONTEXT);
       st = con.prepareStatement(sql);
       st.setString(1, roleFlag);
       // The ID parameter is upper-cased, so only upper-case ID values in the table match.
       st.setString(2, userValue.toUpperCase());
  
      //execute the query
      ResultSet rs = st.executeQuery();
  
      //fetch results as needed
      while (rs.next()) {
         HashMap hm = new HashMap();
         String flag = rs.getString(1).trim();
         String id = rs.getString(2).trim();
         String tab = rs.getString(3).trim();
         String value = rs.getString(4).trim();
         String operator = rs.getString(5).trim();
         hm.put("Flag",flag);
         hm.put("ID",id);
         hm.put("TreeName",tab);
         hm.put("Value",value);
         hm.put("Operator",operator);
         if(debug)
            SASServicesFactory.debug("adding the VR table record to the list: "+hm, LOGGINGCONTEXT);
         rtn.add(hm);
      }
    } catch (Exception e) {
         e.printStackTrace();
         throw new java.io.IOException(e.getMessage());
    } finally {
       if (st != null) { try {st.close();}catch (Exception e) { }}
       if (con != null) { try {con.close();}catch (Exception e) { }}
    }
    return rtn;
  }
  
  /**
   * The table's HonorTableSecurity extension decides when its value is Y or N, in any case. Any
   * other value, a missing extension or a failed lookup falls through to the application default,
   * where only OFF turns security off, so an unset default leaves it on.
   */
  private boolean isTableSecurityOptionOn(String tablename, String ior, String sessionId) throws java.io.IOException{
		try
		{
			DataTable table = getTableFromOMR(tablename, sessionId, ior);			
			Iterator itExtensions = (table.getExtensions()).iterator();
			Extension ext;
			
			while (itExtensions.hasNext() )
			{
				ext = (Extension) itExtensions.next();
				if(ext.getName().equals("HonorTableSecurity"))
				{
					String honorSecurity = ext.getValue();
					if (honorSecurity.equalsIgnoreCase("Y")) return true;
					else if (honorSecurity.equalsIgnoreCase("N")) return false;
					break;
				}
			}			
		}
		catch(Exception e)
		{
			SASServicesFactory.debug("Problem looking up the table info regarding table security: "+e, LOGGINGCONTEXT);
		}
		String setting = (String)ObjectCacheFactory.getApplicationContext("Solutions Common").getProperty("Security.DefaultTableSecurity");
		if("OFF".equalsIgnoreCase(setting))
			return false;
		return true;
	}
  
	//TODO: Cache DataTable objects here!
	DataTable getTableFromOMR(String dataSetName, String sessionId, String ior) throws IOException
	{
		if(tableStore==null) 
		   tableStore  = new HashMap();
		String dataSetKey = (String)tableStore.get(dataSetName);
		
		MetadataInterface mi = null;
		try
		{
			InformationServiceInterface is = SASServicesFactory.getInformationService();
			UserContextInterface uc = SASServicesFactory.getSessionContext(sessionId).getUserContext();
			if(dataSetKey != null && !dataSetKey.equals(""))
			   mi = is.fetchEntityByKey(uc, dataSetKey);
			else{
				String library = "";
	  	 		String ds = "";
	  	 		int index = dataSetName.indexOf(".");
	  	 		if (index >= 0) 
	  	 		{
	  	 			library = dataSetName.substring(0, index);
	  	 			ds = dataSetName.substring(index + 1);
	  	 		} 
	  	 		else 
	  	 		{
	  	 			ds = dataSetName;
	  	 		}
	  	 		BaseAssociationFilter filter = new BaseAssociationFilter();
				filter.setType("PhysicalTable");
				String keySelect = "";
				if(!"".equals(library)){
					keySelect = "[TablePackage/SASLibrary[@Name='" + library + "']]";
				}
				filter.setXMLSelect("<XMLSELECT search=\"PhysicalTable[@Name='" + ds + "']" + keySelect + "\"/>");
				String objectKey = "";
				if(ior != null && ! ior.equals("")){
					OMRHelper helper = new OMRHelper(sessionId);  
					objectKey = helper.findRepositoryGUID(ior);
				}
				if(!"".equals(objectKey))
					filter.setOMRRepository(objectKey);
				List list = is.search(uc, filter);
	  	 		mi = (MetadataInterface) list.get(0);
	  	 		tableStore.put(dataSetName, mi.getEntityKey());
			}
			if(mi == null)
	  	 		throw new Exception();
		}
		catch(Exception e)
		{
			throw new java.io.IOException("Could not get the table metadata from OMR.");
		}
		return (DataTable)mi.getRepositoryEntity();
	}
}
