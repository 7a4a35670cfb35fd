/*
 * Shows a read-only table of an OLAP schema's shared dimensions, one row per dimension with its
 * name and folder path. On load, doDataExchange(false) fetches the schema's dimensions and sorts
 * them case-insensitively. It then hands the list to the table model and rebuilds all rows. Saving
 * changes nothing.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.SharedDimension;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.util.Comparator;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsStringTableColumn;
import com.ralnoro.workspace.WsTable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class OLAPSchemaSharedDimensionsTab extends WsDescriptionWizardTab
{
    //  serial version id
    private static final long serialVersionUID = 1L;
        
    // pointer to the olapSchema
    private OLAPSchema currentOLAPSchema;

   
    // table showing the shared dimensions
    private WsTable sharedDimensionsTable;

    // table model for the shared dimensions table
    private SharedDimenionsTableModel sharedDimensionsModel;

    // list of shared dimensions of the current OLAP schema
    private List sharedDimensionsList;
    
    private static final WAdminResource bundle = new WAdminResource(OLAPSchemaSharedDimensionsTab.class);
    
    /**
     * The argument must be an OLAPSchema; its dimensions are fetched again each time the tab
     * loads.
     */
    public OLAPSchemaSharedDimensionsTab( CMetadata olapSchema )
    {
        super( bundle.getString("OLAPSchemaCubeListTab.instruct.txt") );

        currentOLAPSchema = (OLAPSchema)olapSchema;

        setHelpProduct( "olapschemawiz" );
        setHelpTopic( "prop_schema_shared_dim" );

        _layoutWidgets();
    }

    public boolean doDataExchange( boolean bSaveToModel )
    {
        // On a read failure the model is not updated, so the table keeps the rows from the
        // previous load. Sorting reorders the returned list in place.
        if ( !bSaveToModel ) {
        	sharedDimensionsList = null;
            try{
            	sharedDimensionsList = currentOLAPSchema.getDimensions();
                Collections.sort( sharedDimensionsList, new ComparableSharedDimension()); // sort by name
				sharedDimensionsModel.setSharedDimensions(sharedDimensionsList);
                sharedDimensionsModel.moveDataToModel();
            }
            catch (MdException MdError) {
                MessageUtil.displayMetadataExceptionMessage( MdError, "Reading" );
            }
            catch(RemoteException re) {
            	Workspace.getDefaultLogger().error("", re);
            }
        }
        return true;
    }
    
    /**
     * The model must exist before the table that wraps it. The label row keeps its natural size,
     * while the scroll pane in row 1 takes all extra space.
     */
    private void _layoutWidgets(){
    	// instantiate shared dimension table model
        sharedDimensionsModel = new SharedDimenionsTableModel();

        // instantiate shared dimension table
        sharedDimensionsTable = new WsTable( sharedDimensionsModel );

    	JLabel nameLabel = new JLabel( bundle.getString("OLAPSchemaSharedDimensionsTab.Label.txt") );
    	    	    	
		JScrollPane sharedDimensionsView = new JScrollPane( sharedDimensionsTable );
    	  
		setLayout( new GridBagLayout() );
    	
    	add(nameLabel, 
                new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, 
                                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                                        new Insets( 5, 0, 5, 0 ), 0, 0 ) );
    	  
    	add(sharedDimensionsView, 
                new GridBagConstraints( 0, 1, 1, 1, 1.0, 1.0, 
                                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                                        new Insets( 0, 0, 0, 0 ), 0, 0 ) );
      
    }
    
    /**
     * Orders any two elements by their toString values, ignoring case, so dimension order depends
     * on SharedDimension's toString.
     */
    public class ComparableSharedDimension implements Comparator {

        /** String name */
        private String name;

        @Override
        public String toString(){
        	return name;
        }
             
		public int compare(Object first, Object second) {
            return ((first.toString()).compareToIgnoreCase(second.toString()));
		}

	}
       
    /**
     * Two visible columns, name and location, with no hidden ones, both read-only.
     */
    public class SharedDimenionsTableModel extends WsAbstractTableModel {
        private static final int TOTAL_COLS = 2;
        private static final int TOTAL_HIDDEN_COLS = 0;
        
        private static final int NAME = 0;        
        private static final int LOCATION = 1;     
                  
        private List sharedDimensions; 
        private ArrayList alRow; 
        
        public SharedDimenionsTableModel() {
            // The column array holds visible plus hidden columns, here 2 + 0 = 2 slots.
            m_aColumns = new WsAbstractTableColumn[getColumnCount()+getHiddenColumnCount()];        
    
            m_aColumns[NAME] = new WsStringTableColumn(NAME, bundle.getString("OLAPSchemaSharedDimensionsTab.name.txt"), 150, 100); 
			m_aColumns[NAME].setEditable(false);
			
			m_aColumns[LOCATION] = new WsStringTableColumn(LOCATION, bundle.getString("OLAPSchemaSharedDimensionsTab.location.txt"), 250, 256);		 
			m_aColumns[LOCATION].setEditable(false);
			
		}

		public int getColumnCount(){
			return TOTAL_COLS;
		}

		public int getHiddenColumnCount(){
			return TOTAL_HIDDEN_COLS;
		}
				
		/**
		 * Nothing to prepare; the rows come from setSharedDimensions.
		 */
		public void populateStore() throws MdException, RemoteException {

        }
         
        public void setSharedDimensions(List sharedDimensionsList){
            sharedDimensions = sharedDimensionsList;
        }
                                   
        /**
         * setSharedDimensions must have supplied a non-null list first. Old rows are cleared and a
         * delete event fired before rebuilding, so listeners never see stale row indices.
         */
        public void  moveDataToModel() throws MdException, RemoteException{
        	           
            int nRows = m_lData.size();
            
            if (nRows > 0)            	
            	{
            	m_lData.clear();            
                fireTableRowsDeleted( 0, nRows-1);
            	}
            
            nRows = sharedDimensions.size();
                                            
            for( int i = 0; i < nRows; i++ ) {     
            	
            	SharedDimension sharedDimension = (SharedDimension)sharedDimensions.get(i);
            	
          	    // Each row needs its own list because every one is stored in m_lData.
          	    alRow = new ArrayList( getColumnCount() + getHiddenColumnCount() );            	  
          	    
          	    alRow.add( NAME, sharedDimension.getName() );          	                                      	                                                	       
         	    
                List trees = sharedDimension.getTrees();
                
                /* Prior to creating a shared dimension using the classifier map wizard for character-based levels,
                      (e.g. generational rollups), a null value can occur for the shared dimension tree.
                      Just ignore the shared dimensions that lack this type of metadata.
                */
                if (trees != null && !trees.isEmpty()){
                	Tree oTree = (Tree)(Tree)sharedDimension.getTrees().get(0);
                	// The location is the path of the first tree only, resolved through that
                	// tree's own object store.
                	String sPath = Workspace.getMdFactory().getOMIUtil().getObjectPath( (MdObjectStore) oTree.getObjectStore(), oTree, false );
                	alRow.add( LOCATION, sPath );                             
                }
                
                m_lData.add( alRow );		         	                
            }

            // One insert event covers all new rows; for 3 dimensions it covers rows 0 to 2.
            if( nRows > 0 )
                fireTableRowsInserted( 0, nRows-1 );
        }

        /**
         * Intentionally empty because the list cannot be edited here.
         */
        public void  moveDataToStore() throws MdException, RemoteException{           
            // no edits on shared dimensions list
        }
    }

}
