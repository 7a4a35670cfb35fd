package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.WorkTable;

import java.rmi.RemoteException;

public class TransformUtil
{
	
	/* Resource bundle for messages */
	private static WAdminResource bundle = WAdminResource.getBundle(TransformUtil.class);

	/** This method assumes a minimum of concurrent sessions. It creates a name by
	 * converting the current time in tenths of a second to a base36 number,
	 * prefixed with 'W'.
	 *
	 * @return work table name
	 */
	public static String createWorkTableName()
	{		
		return createWorkTableName(0);
	}
	/** This method assumes a minimum of concurrent sessions. It creates a name by
	 * converting the current time in tenths of a second to a base36 number,
	 * prefixed with 'W'.
	 *
	 * @param offset add ten times this number to the time to influence base36 conversion
	 * @return work table name
	 */
	 
	public static String createWorkTableName(int offset)
	{
		// Digits for base 36; the index into this array is the remainder of a division by 36.
		char[] cArray = {
			'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F',
			'G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};
		boolean bDone = false;
        // Time in tenths of a second, so calls within the same 100 ms return the same name unless
        // offset differs; offset 1 shifts by one second.
        long lTime =  (System.currentTimeMillis() / 100) + (offset * 10);
        StringBuffer base36 = new StringBuffer("");
		int result; 
		// Builds the digits least significant first by inserting at the front; 36 gives "10", so
		// the name is "W10".
		do {
			result = (int)(lTime % 36);
			lTime /= 36;
			base36.insert(0, cArray[result]);
			if(lTime == 0) {
				bDone = true;
			}
		} 
		while(!bDone);
		return base36.insert(0,'W').substring(0);
	}

	/** The method determines if a DataTable is a SAS XML table.
	 *
	 * @param dt DataTable to test
	 * @exception MdException thrown by MDR
 	 * @exception RemoteException thrown by MDR
	 * @return true if the table is an xml table
	 */
	public static boolean isXMLSASTable(DataTable dt)
	throws MdException, RemoteException
	{
		if( !dt.getCMetadataType().equalsIgnoreCase("PhysicalTable"))
			return false;
		RelationalSchema RS = dt.getTablePackage();

		// With RS null no XML library can be found; this also makes the WorkTable check below
		// never true.
		if(RS == null) return false;

		if(dt instanceof WorkTable && RS == null) return false;

		if( !(RS instanceof SASLibrary))
			return false;
		else
		{
			SASLibrary MDLib = (SASLibrary)RS;
			// The engine is matched case-insensitively by substring, so any engine name containing
			// XML counts.
			if( MDLib.getEngine().toUpperCase().indexOf("XML") > -1)
				return true;
			else
				return false;
		}
	}

	/** Get the DBMS Server Name for the associated library.
	 *
	 * @param physTab PhysicalTable with associated library.
	 * @exception MdException thrown by MDR
	 * @exception RemoteException thrown by MDR
	 * @return SAS or SPDE for non-DBMS and underlying DBMS such as ORACLE, SAPDR3
	 */
	public static String getDBMSProductName(PhysicalTable physTab)
	throws MdException, RemoteException
	{
		String libEng;
		RelationalSchema RS = physTab.getTablePackage();
		// A WorkTable without a library is treated as a plain SAS table; other tables without one
		// return null.
		if(physTab instanceof WorkTable && RS == null)		return (String)"SAS";
		if(RS == null)		return null;	// no DBMS name associated
		if( RS instanceof SASLibrary)
		{
			libEng = ((SASLibrary)RS).getEngine();
			// Only an engine of exactly SPDE, ignoring case, gives "SPDE"; an empty or other
			// engine gives "SAS".
			return ((libEng.length()==0 || (libEng.equalsIgnoreCase("SPDE")==false)) ? "SAS" : "SPDE");
		}
		else
		{
			// A non-SAS schema must have a deployed component; only the first one's product name
			// is used.
			AssociationList dcList = RS.getDeployedComponents();
			if(dcList ==null || dcList.size() <= 0)
			{
				throw new MdException(bundle.getString("TransformUtil.NoDeployedComponent.msg.txt"));
			}
			else
			{
				DeployedComponent DC = (DeployedComponent)dcList.get(0);
				if(DC ==null)
					throw new MdException(bundle.getString("TransformUtil.NoDeployedComponent.msg.txt"));
				String productName =  DC.getProductName();
				return productName;
			}
		}
	}


	/** Get the DBMS Server Name for the associated session library.
	 *
	 * @param physicalTable PhysicalTable with associated library.
	 * @exception MdException thrown by MDR
	 * @exception RemoteException thrown by MDR
	 * @return REMOTE for REMOTE or RELATIONAL SHARE protocol servers, SAS or SPDE for non-DBMS and underlying DBMS such as ORACLE, SAPDR3
	 */
	public static String getClientDBMSProductName(PhysicalTable physicalTable)
	throws MdException, RemoteException
	{
		RelationalSchema relationalSchema = physicalTable.getTablePackage();
		if(physicalTable instanceof WorkTable && relationalSchema == null)		return (String)"SAS";
		if(relationalSchema == null)		return null;	// no DBMS name associated
		return getClientDBMSProductName(relationalSchema);
	 }
	
	/**
	 * Get the DBMS Server Name for the given schema.
	 * 
	 * @param relationalSchema RelationalSchema with associated library.
	 * @exception MdException thrown by MDR
	 * @exception RemoteException thrown by MDR
	 * @return REMOTE for REMOTE or RELATIONAL SHARE protocol servers, SAS or SPDE for non-DBMS and underlying DBMS such as ORACLE, SAPDR3
	 */
	public static String getClientDBMSProductName(RelationalSchema relationalSchema)
	throws MdException, RemoteException
	 {
		String libEng;
		if(relationalSchema == null)		throw new IllegalArgumentException("schema cannot be null");
		if( relationalSchema instanceof SASLibrary)
		{
			libEng = ((SASLibrary)relationalSchema).getEngine();
			return ((libEng.length()==0 || (libEng.equalsIgnoreCase("SPDE")==false)) ? "SAS" : "SPDE");
		}
		else
		{
			SASLibrary sasLib = null;
			/* We resolve server name differently, depending on library being DBMS or other
			 */
			if (relationalSchema instanceof DatabaseSchema)
			{
				// Database schemas are reached through their SAS library; a server component with
				// class identifier SHARE means remote access, which takes precedence over the
				// product name.
				sasLib = LibraryUtil.getSASLibrary(relationalSchema);
				// No SAS library means no server can be resolved, so null is returned instead of
				// an exception.
				if(sasLib ==null) return null;
				AssociationList dcList = sasLib.getDeployedComponents();
				if(dcList!=null)
				{
					for(int i=0; i < dcList.size(); i++)
					{
						// Every deployed component of the library is cast to ServerComponent;
						// another type would throw ClassCastException.
						ServerComponent iSC = (ServerComponent)dcList.get(i);
						if(iSC.getClassIdentifier().equals("SHARE"))
							return "REMOTE";
					}
				}
			}
			AssociationList dcList = relationalSchema.getDeployedComponents();
			if(dcList ==null || dcList.size() <= 0)
			{
				throw new MdException(bundle.getString("TransformUtil.NoDeployedComponent.msg.txt"));
			}
			else
			{
				DeployedComponent DC = (DeployedComponent)dcList.get(0);
				if(DC ==null)
					throw new MdException(bundle.getString("TransformUtil.NoDeployedComponent.msg.txt"));
				String productName =  DC.getProductName();
				return productName;
			}
		}
	 }
}
