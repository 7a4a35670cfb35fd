package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.ColumnHierarchy;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.ColumnHierarchyImpl;
import com.ralnoro.metadata.remote.impl.ColumnHierarchyImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;

@SASScope
public class OMRColumnHierarchy extends Metadata implements ColumnHierarchyInterface
{
   private static final long serialVersionUID = 5832120810367765619L;

   /** version number of the metadata this code understands */
   public static final UsageVersion OLDEST_VERSION = new UsageVersion(1, 0);
   public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

   public OMRColumnHierarchy () throws RemoteException {
      super(OMRColumnHierarchy.class);
   }

   public OMRColumnHierarchy (Object o, Class theClass) throws RemoteException {
      super(o, theClass);
      // Unlike the no-argument constructor, this wraps an existing object, so its stored usage
      // version must be checked against the supported range 1.0 to 1.0.
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   public OMRColumnHierarchy (Object o) throws RemoteException {
      super(o);
      // Version numbers...
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   public OMRColumnHierarchy (ColumnHierarchy o) throws RemoteException {
      super(o, OMRColumnHierarchy.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }
   public OMRColumnHierarchy (ColumnHierarchyImpl o) throws RemoteException {
      super(o, OMRColumnHierarchy.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   public OMRColumnHierarchy (ColumnHierarchyImpl_Stub o) throws RemoteException {
      super(o, OMRColumnHierarchy.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   /**
    * Creates a new ColumnHierarchy object in the repository.
    *
    * @param repos repository in which to create the object
    * @param name name of the object to create
    * @param parent folder to add the new object to, may be null
    */
   public OMRColumnHierarchy(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException{
      super(OMRColumnHierarchy.class);
      OMIRepositoryInterface omirepository;
      if (repos == null || name == null) {
         throw new IllegalArgumentException();
      }
      try {
         omirepository = (OMIRepositoryInterface)repos;
         ColumnHierarchy columnHierarchy = (ColumnHierarchy)omirepository.createMetadata(name, "ColumnHierarchy");
         // Marked as embedded, so the hierarchy is typed as living inside another object rather
         // than standing alone.
         columnHierarchy.setPublicType("Embedded:" + "ColumnHierarchy");

         // Set the usage version now--we need to do this as soon as possible...
         columnHierarchy.setUsageVersion(CURRENT_VERSION.encode());

         // This is a new object, so write to current version...
         _isCompatible = true;
         // A new object is stamped with CURRENT_VERSION, so both read and write compatibility hold
         // without checking.
         _isReadCompatible = true;

         _repositoryObject = columnHierarchy;
         _repositoryFlag   = 2;
         setRepository(repos);

         // if necessary, add it to the parent
         if (parent != null){
            try{
               parent.addItem(this);
            }catch (Exception ex) {
               // Deletes the just-created hierarchy if filing it fails, so no orphan remains.
               columnHierarchy.delete();
               throw new RuntimeException(ex.getMessage(), ex);
            }
         }
      } catch (ServiceException ex) {
         // Only ServiceException is caught here; the RuntimeException from a failed folder add and
         // any ClassCastException on the repository still propagate to the caller.
         logMessage(Level.WARN,  
                    com.ralnoro.services.information.metadata.prompt.RB.getStringResource("Metadata.accessexcept.msg.txt"),  
                    "com.ralnoro.services.information.metadata.OMRColumnHeirarchy",
                    ex);
         throw new RuntimeException(ex.getMessage(), ex);
      } 
   }

   /**
    *Gets the type of this metadata object
    */
   public String getType()
   {
      return "ColumnHierarchy";
   }
   /**
    * Gets the list of columns that are part of this foldermember
    * @return a list of all column interfaces that are part of the folder member
    */
   public List<ColumnInterface> getColumns() throws ServiceException, RemoteException{
      MetadataInterface mi;
      //Version Check
      if(!_isReadCompatible) throw new VersionIncompatibleException(getClass().getName(), 
                                                                   CURRENT_VERSION,
                                                                   getUsageVersion());

      checkPulse(true);

      List<ColumnInterface> result = new ArrayList<ColumnInterface>();
      ColumnHierarchy fm = (ColumnHierarchy)_repositoryObject;
      try{
         // get the feature targets, processing for columns.

         List list = fm.getFeatureTargets();
         Iterator it = list.iterator();
         while(it.hasNext()){
            mi = (MetadataInterface)_repository.factoryProcess(it.next());
            // Feature targets can hold non-Column objects; only those whose wrapped type is
            // exactly Column are returned.
            if(mi.getType().equals("Column"))result.add((ColumnInterface)mi);
         }

      }catch(MdException mdex){
         throw new ServiceException(mdex, mdex.getMessage());
      }

      return result;

   }

   /**
    * add a column to this folder member
    * @param column the columnInterface to add to this folder member
    */
   public void addColumn(ColumnInterface column) throws ServiceException, RemoteException{
      if(!_isCompatible) throw new VersionIncompatibleException(getClass().getName(), 
                                                                CURRENT_VERSION,
                                                                getUsageVersion());

      checkPulse(true);

      ColumnHierarchy fm = (ColumnHierarchy)_repositoryObject;
      try{
         Column c = (Column)column.getRepositoryEntity();
         //Verify that the column and the hierarchy belong to the same table; if not, a ServiceException is thrown
         DataTableInterface table = getTable();
         // Compares the full repository ids, so only a column from the same table is accepted.
         if (table != null && table.getReposId().equals(column.getTable().getReposId())){
            //add as last item
            fm.getFeatureTargets().add(c);

         } else {
             // With an associated table, a column from another table is rejected with a
             // ServiceException.
             if (table != null)
            	 throw new ServiceException(com.ralnoro.services.information.metadata.prompt.RB.getStringResource("OMRColumnHierarchy.validateColumn.txt"));            
             // With no associated table, the first existing column sets the table; a column from
             // another table is silently not added. An empty hierarchy accepts any column.
             if (getColumns().size() > 0) {
            	if ( ((ColumnInterface)getColumns().get(0)).getTable().getReposId().equals(column.getTable().getReposId())  )
            		fm.getFeatureTargets().add(c);
            } else {
            	//add as last item
            	fm.getFeatureTargets().add(c);
            }
         }
      }catch(MdException mdex){
         throw new ServiceException(mdex, mdex.getMessage());
      }
   }

   /**
    * add a column to this folder member at a given position
    * @param column the columnInterface to add to this folder member
    * @param index the position in the contianer that the column should be added to.
    */
   public void addColumnAt(ColumnInterface column, int index) throws ServiceException, RemoteException{
      if(!_isCompatible) throw new VersionIncompatibleException(getClass().getName(), 
                                                                CURRENT_VERSION,
                                                                getUsageVersion());

      checkPulse(true);

      ColumnHierarchy fm = (ColumnHierarchy)_repositoryObject;
      try{
         Column c = (Column)column.getRepositoryEntity();
         DataTableInterface table = getTable();
         // Like addColumn, this compares full repository ids, so the column must belong to
         // exactly the associated table.
         if (table != null && table.getReposId().equals(column.getTable().getReposId())){
            // The index follows List.add(int, Object) rules, so it must be between 0 and the
            // current size inclusive.
            fm.getFeatureTargets().add(index, c);
         } else {
        	 if (table != null)
        		 throw new ServiceException(com.ralnoro.services.information.metadata.prompt.RB.getStringResource("OMRColumnHierarchy.validateColumn.txt"));       
        		// Same rule as addColumn: the first existing column sets the table, mismatches are
        		// silently skipped, and an empty hierarchy accepts any column.
        		if (getColumns().size() > 0) {
            	   if ( ((ColumnInterface)getColumns().get(0)).getTable().getReposId().equals(column.getTable().getReposId())  )
            		   fm.getFeatureTargets().add(index, c);
               } else {
            	   fm.getFeatureTargets().add(index, c);
               }
         }
      }catch(MdException mdex){
         throw new ServiceException(mdex, mdex.getMessage());
      }
   }
   
   
   /**
    * remove a column to this folder member
    * @param column the columnInterface to remove from this folder member
    */
   public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException{
      if(!_isCompatible) throw new VersionIncompatibleException(getClass().getName(), 
                                                                CURRENT_VERSION,
                                                                getUsageVersion());

      checkPulse(true);

      ColumnHierarchy fm = (ColumnHierarchy)_repositoryObject;
      try{
         Column c = (Column)column.getRepositoryEntity();
         fm.getFeatureTargets().remove(c);
      }catch(MdException mdex){
         throw new ServiceException(mdex, mdex.getMessage());
      }
   }

   /**
    * remove from this folder member the item at position pos.
    * @param pos the position of the object to remove
    */
   public void removeColumn(int pos) throws ServiceException, RemoteException{
      if(!_isCompatible) throw new VersionIncompatibleException(getClass().getName(), 
                                                                CURRENT_VERSION,
                                                                getUsageVersion());

      checkPulse(true);

      ColumnHierarchy fm = (ColumnHierarchy)_repositoryObject;
      try{
         // Removes by position, not by object; pos must be a valid index into the feature targets.
         fm.getFeatureTargets().remove(pos);
      }catch(MdException mdex){
         throw new ServiceException(mdex, mdex.getMessage());
      }
   }

   /*
    * check if the column hierarchy contains columns
    */
   public boolean containsColumns() throws ServiceException, RemoteException{
      checkPulse(true);
      boolean result = false;
      StringBuilder sb = new StringBuilder();

      // Counts feature targets with a server-side query filtered on this object's id, instead of
      // loading and wrapping every column.
      sb.append("<XMLSelect search=\"*[@Id='" + this.getReposId() + "']\"/>");

      Filter filter = new Filter();
      filter.setExplicitSearchString("omi", sb.toString());
      filter.setOMRTemplate("<Templates><ColumnHierarchy><FeatureTargets/></ColumnHierarchy></Templates>");
      filter.setType("ColumnHierarchy");
      // The count is taken without security filtering, so columns the caller cannot read still
      // count and still block deletion.
      int count = ((OMIRepositoryInterface)_repository).getCountNoSecurity(filter, "FeatureTargets");

      if (count > 0) {
           result = true;
      }

      return result;
   }

   /*
    * delete the metadata this object represents, only if it contains no columns.
    */
   public void delete() throws ServiceException, RemoteException {
      // A hierarchy that still has columns is left in place with no exception, so callers cannot
      // tell from this call whether the delete happened.
      if (containsColumns()) {
         // return without deleting this object
         return;
      }
      // call the superclass to delete the object
      super.delete();
   }
   
   /**
    * Returns the table associated with this column hierarchy, or null if there is none.
    */
   private DataTableInterface getTable() throws ServiceException, RemoteException {
	   ColumnHierarchy fm = (ColumnHierarchy)_repositoryObject;
	   DataTable table; 
	   try {
		   table = fm.getAssociatedDataTable();
		   // A hierarchy with no associated table yields null, which makes the add methods fall
		   // back to checking against existing columns.
		   if (table == null) {
			   return null;
		   } else {
			   return (DataTableInterface)_repository.factoryProcess(table);
		   }
	   } catch (MdException mdex) {
		   throw new ServiceException(mdex, mdex.getMessage());
	   }
   }
   

   

}
