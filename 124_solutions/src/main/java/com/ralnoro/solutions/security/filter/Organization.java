package com.ralnoro.solutions.security.filter;

import com.ralnoro.solutions.security.jdbc.SecureJDBCModel;
import com.ralnoro.solutions.util.RelationshipTree;
import com.ralnoro.solutions.util.RelationshipTreeImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Trees are held in static fields, so each new instance replaces the trees returned by every
 * instance.
 */
public class Organization {

	// relationship tree based hierarchy representation
	private static RelationshipTree HRTree = null;

	// relationship tree based hierarchy representation
	private static RelationshipTree FNTree = null;

	// org assoc
	private static String orgAssocTable = "INTERNAL_ORG_ASSOC";

	// internal_org_id - node col
	private static String internalOrgId = "INTERNAL_ORG_ID";

	// parent col
	private static String internalOrgParentId = "PARENT_INTERNAL_ORG_ID";
	
	// employee x org
	private static String empTable = "EMPLOYEE_X_INTERNAL_ORG";

	// employee id - user id
	private static String empId = "EMPLOYEE_ID";
	
	//the libname for the cdw db, where org hierachies, etc. are
	private static String orgLibname = "cdw";


	/**
	 * constructor - loads the HR and functional org hierarchies and the
	 * employees of each org node into relationship trees, then closes the
	 * connection.
	 */
	public Organization(Connection connection) throws SQLException{
		// A Statement closes its previous ResultSet when it executes again. Each result set
		// therefore has to be read into its model before the next query.
		Statement statement = connection.createStatement();

		// Only rows whose VALID_TO_DT is missing ('.') are loaded. HR uses type 'HR', the
		// functional tree uses 'STD'.
		ResultSet rsHR = statement.executeQuery("select "+internalOrgId+", "+internalOrgParentId+" from "+orgLibname+"."+orgAssocTable+" where VALID_TO_DT = . and INTERNAL_ORG_ASSOC_TYPE_CD = 'HR'");
		SecureJDBCModel hrModel = new SecureJDBCModel(rsHR);

		ResultSet rsFN = statement.executeQuery("select "+internalOrgId+", "+internalOrgParentId+" from "+orgLibname+"."+orgAssocTable+" where VALID_TO_DT = . and INTERNAL_ORG_ASSOC_TYPE_CD = 'STD'");
		SecureJDBCModel fnModel = new SecureJDBCModel(rsFN);

		// Employee-to-org rows, with involvement 'HR' here and 'FN' below.
		ResultSet rsHRLeaves = statement.executeQuery("select "+internalOrgId+", "+empId+" from "+orgLibname+"."+empTable+" where VALID_TO_DT = . and EMPLOYEE_INVOLVEMENT_TYPE_CD='HR'");
		SecureJDBCModel hrLeavesModel = new SecureJDBCModel(rsHRLeaves);

		ResultSet rsFNLeaves = statement.executeQuery("select "+internalOrgId+", "+empId+" from "+orgLibname+"."+empTable+" where VALID_TO_DT = . and EMPLOYEE_INVOLVEMENT_TYPE_CD='FN'");
		SecureJDBCModel fnLeavesModel = new SecureJDBCModel(rsFNLeaves);

		// The caller's connection is closed here, after all four result sets are read into models.
		connection.close();		

		// HR leaves: org node id -> employees in the node
		Map hrLeaves = new HashMap();
		Vector empsInDept = null;
		String orgID = "";
		String thisID = "";

		Vector binderVect = hrLeavesModel.getCols();
		Vector rowVect = hrLeavesModel.getRows();
		int numRows = rowVect.size();
		// Column positions are looked up by name. If a column is absent, indexOf gives -1 and
		// get(-1) throws.
		int idColIndex = binderVect.indexOf(empId);
		int orgIdColIndex = binderVect.indexOf(internalOrgId);

		for (int i = 0; i < numRows; i++) {
			Vector tempRow = (Vector) rowVect.get(i);

			// get user
			orgID = ((String) tempRow.get(idColIndex)).trim();

			// get node id (node = org node)
			thisID = ((String) tempRow.get(orgIdColIndex)).trim();


			//get list of employees in dept - null if not there - otherwise - list
			if (hrLeaves.containsKey(thisID))
				empsInDept = (Vector) hrLeaves.get(thisID);
			else{
				// new list of employees for this org dept
				empsInDept = new Vector();
				//register it in the hash by org id - then employees will be added to this new vector
				hrLeaves.put(thisID, empsInDept);
			}
			
			// avoids duplication
			if (!empsInDept.contains(orgID)){
				//add employee to the dept vector
				empsInDept.add(orgID);
			}
		}

		//*************
		// do the same for functional hierarchy leaves
		//*************

		Map fnLeaves = new HashMap();
		empsInDept = null;
		orgID = "";
		thisID = "";

		binderVect = fnLeavesModel.getCols();
		rowVect = fnLeavesModel.getRows();
		numRows = rowVect.size();
		
		idColIndex = binderVect.indexOf(empId);
		orgIdColIndex = binderVect.indexOf(internalOrgId);

		for (int i = 0; i < numRows; i++) {
			Vector tempRow = (Vector) rowVect.get(i);

			// get user
			orgID = ((String) tempRow.get(idColIndex)).trim();

			// get node id (node = org node)
			thisID = ((String) tempRow.get(orgIdColIndex)).trim();


			//get list of employees in dept - null if not there - otherwise - list
			if (fnLeaves.containsKey(thisID))
				empsInDept = (Vector) fnLeaves.get(thisID);
			else{
				// new list of employees for this org dept
				empsInDept = new Vector();
				//register it in the hash by org id - then employees will be added to this new vector
				fnLeaves.put(thisID, empsInDept);
			}
			
			// avoids duplication
			if (!empsInDept.contains(orgID)){
				//add employee to the dept vector
				empsInDept.add(orgID);
			}
		}

		////////////////////////////////////////////////////
		// Build the HR org data structure
		////////////////////////////////////////////////////
		HRTree = new RelationshipTreeImpl();
		
		Vector binder = hrModel.getCols();

		Vector rows = hrModel.getRows();
		        numRows = rows.size();
		String nodeVal = "";
		String parentNodeVal = "";

		int nodeColIndex = binder.indexOf(internalOrgId);
		int parentdeptColIndex = binder.indexOf(internalOrgParentId);

		for (int i = 0; i < numRows; i++) {
			Vector tempRow = (Vector) rows.get(i);

			// get node id (node = org node)
			nodeVal = ((String) tempRow.get(nodeColIndex)).trim();

			// parent node
			parentNodeVal = ((String) tempRow.get(parentdeptColIndex)).trim();

			// Nodes with no employees get null data, because the map has no entry for them.
			this.HRTree.addChild(nodeVal, parentNodeVal);
			// also add data by unique id - hash by dept!
			this.HRTree.setData(nodeVal, hrLeaves.get(nodeVal));
		}

		

		////////////////////////////////////////////////////
		// Build the functional org data structure
		////////////////////////////////////////////////////
		FNTree = new RelationshipTreeImpl();
		
		binder = fnModel.getCols();

		rows = fnModel.getRows();
		        numRows = rows.size();
		nodeVal = "";
		parentNodeVal = "";

		nodeColIndex = binder.indexOf(internalOrgId);
		parentdeptColIndex = binder.indexOf(internalOrgParentId);

		for (int i = 0; i < numRows; i++) {
			Vector tempRow = (Vector) rows.get(i);

			// get node id (node = org node)
			nodeVal = ((String) tempRow.get(nodeColIndex)).trim();

			// parent node
			parentNodeVal = ((String) tempRow.get(parentdeptColIndex)).trim();

			// Same build as the HR tree, using the functional rows and leaves.
			this.FNTree.addChild(nodeVal, parentNodeVal);
			// also add data by unique id - hash by dept!
			this.FNTree.setData(nodeVal, fnLeaves.get(nodeVal));
		}

	}

	// return HR tree hierarchy
	public RelationshipTree getHRTree() {
		return HRTree;
	}

	// return Functional tree hierarchy
	public RelationshipTree getFNTree() {
		return FNTree;
	}

}
