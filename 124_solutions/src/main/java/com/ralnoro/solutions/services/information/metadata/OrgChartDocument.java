package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.ClassifierMapImpl;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Metadata object for OrgChart Repository Item (document).
 *
 */
public class OrgChartDocument
    extends Metadata
    implements OrgChartDocumentInterface
{

    // XML Variable Names
    private static final String HIERARCHY_COLUMN = "HierarchyColumn";
    private static final String GROUPING_COLUMNS = "GroupingColumns";
    private static final String STATISTICS = "Statistics";
    private static final String STAT_DELIMITER = "!";
    private static final String NUMERIC_COLUMN = "N";
    private static final String BLANK = " ";

    //OrgChart type
    private static final String ORGCHART_TYPE   =   "OrgChart";

    //Methods
    private static final String GET_METHOD      =   "get";

    private static final String ROOT            =   "Root";

    //************
    // Constructors

    /**
    * Construct an uninitialized object.
    */
    public OrgChartDocument()
        throws RemoteException
    {
        super();
    }


    /**
    * Construct from a mapping object.
    */
    public OrgChartDocument(Object classifierMap)
        throws RemoteException
    {
        super(classifierMap);
    }

    /**
    * Construct from a mapping object.
    */
    public OrgChartDocument(ClassifierMap classifierMap)
        throws RemoteException
    {
        super(classifierMap);
    }


    /**
    * Construct from a mapping object.
    */
    public OrgChartDocument(ClassifierMapImpl classifierMap)
        throws RemoteException
    {
        super(classifierMap);
    }


    /**
    * Construct new org chart item in the repository.
    * Create a document object in the repository
    * and store a local reference to it.
    */
    public OrgChartDocument(RepositoryInterface repository,
                         String name,
                         FolderInterface parentFolder)
        throws RemoteException
    {
          if(repository == null || name == null )
            throw new IllegalArgumentException();

          // This reads the repository argument; the _repository field is only
          // set below by setRepository.
          OMIRepositoryInterface rep = (OMIRepositoryInterface) repository;

         // Create a document instance in memory.

          try{
              _repositoryObject = (Document) rep.createMetadata(name, "Document");
              // Flag value 2 is set on a newly created document object; its meaning is defined by
              // the superclass.
              _repositoryFlag = 2;
              setRepository(repository); //Set repo so we can do save()

            //save items
            if (parentFolder != null)
                try {
                    // A failure to attach to the parent folder is ignored, leaving the document
                    // created but without a parent.
                    parentFolder.addItem(this); // Add to parent.
                } catch (Exception e) {}

          } catch (Exception e) {
              logError(e);
              throw new RemoteException(e.getMessage(), e);
          }

    }

    //*************
    // Interfaces::Metadata

    /**
    * Get the type of object being represented.
    *
    * @return String that is the type of the represented object.
    */
    public String getType()
        throws RemoteException
    {
        return new String(ORGCHART_TYPE);
    }

    /**
     * Get stored process interface of the data for this transformation.
     *
     * @see StoredProcessInterface StoredProcessInterface interface
     * @return StoredProcessInterface Stored process interface
     */

    public StoredProcessInterface getStoredProcessInterface()
      throws RemoteException {

      StoredProcessInterface interf = null;

      try {

        //Retrieve association list
        AssociationList list = ((ClassifierMap)_repositoryObject).getSourceTransformations();

        //Retrieve stored process classifier map
        if(list.size() > 0) {
          ClassifierMap map = (ClassifierMap)list.get(0);

          //Instantiate solutions data entry
          Factory factory = Factory.getInstance();
          Object obj = factory.process(map);
          if(obj == null)
            obj = new Metadata(map);


          //Setup repository
          ((MetadataInterface)obj).setRepository(_repository);

          //Save
          interf = (StoredProcessInterface)obj;
        }

      } catch (Exception e) {
        logError(e);
      }

      return interf;

    }


    /**
    * Get summary table fully qualified table name (libname.tablename)
    * @return summary table
    */

    public String getSummaryTable()
        throws RemoteException {

      String str = null;
      try {

        // The summary table is the first classifier source and must be a PhysicalTable in a
        // SASLibrary; otherwise the error is logged and null is returned. Example: library "WORK"
        // and table "SUMM" give "WORK.SUMM".
        List acl = ((ClassifierMap)_repositoryObject).getClassifierSources();
        PhysicalTable tbl = (PhysicalTable)acl.get(0);
        SASLibrary lib = (SASLibrary)tbl.getTablePackage();

        StringBuffer sb = new StringBuffer();
        sb.append(lib.getName()).append(".").append(tbl.getName());
        str = sb.toString();

      } catch (Exception e) {
        logError(e);
      }

      return str;

    }


    /**
    * Get the field in summary table used as hierarchy column
    * @return hierarchy column
    */

    public String getHierarchyColumn()
        throws RemoteException {

      String hierCol = null;
      Column col = null;

      try {

        // Looks up the feature map named "HierarchyColumn"; only its first source column is used.
        FeatureMap map = getFeatureMap(HIERARCHY_COLUMN);
        if(null == map)
          return null;

        //Get feature sources
        AssociationList sources = map.getFeatureSources();
        if(sources.size() > 0) {
          col = (Column)sources.get(0);
          hierCol = new String(col.getName());
        }

      } catch(Exception e) {
        logError(e);
      }

      return hierCol;
    }

    /**
    * Get the root value of the hierarchy column
    * @return hierarchy root
    */

    public String getRoot()
        throws RemoteException {

      String root = null;
      Property prop = null;

      try {

        FeatureMap map = getFeatureMap(HIERARCHY_COLUMN);
        if(null == map)
          return null;

        //Get properties
        AssociationList properties = map.getProperties();
        if(properties.size() == 0)
          return null;

        Iterator iter = properties.iterator();
        while(iter.hasNext()) {
          prop = (Property)iter.next();
          // The root value is the default value of the property named "Root", matched without
          // regard to case; with no such property the result is null.
          if(prop.getName().equalsIgnoreCase(ROOT)) {
            root = prop.getDefaultValue();
            break;
          }
        }

      } catch(Exception e) {
        logError(e);
      }

      return root;
    }

    /**
    * Get the description for the field in summary table used as hierarchy column
    * @return description for hierarchy column
    */

    public String getHierarchyColumnDesc()
        throws RemoteException {

      String hierColDesc = null;
      Column col = null;

      try {

        FeatureMap map = getFeatureMap(HIERARCHY_COLUMN);
        if(null == map)
          return null;

        //Get feature sources
        AssociationList sources = map.getFeatureSources();
        if(sources.size() > 0) {
          col = (Column)sources.get(0);
          hierColDesc = new String(col.getDesc());
        }

      } catch(Exception e) {
        logError(e);
      }

      return hierColDesc;
    }


    /**
    * Get the selected analysis columns used in the chart
    * @return vector of selected analysis column names as strings
    */

    public Vector getSelectedAnalysisColumns()
        throws RemoteException {

      Vector selectedCols = null;
      Column col = null;

      try {

        FeatureMap map = getFeatureMap(STATISTICS);
        if(null == map)
          return null;

        //Get feature sources
        AssociationList sources = map.getFeatureSources();
        if(sources.size() > 0) {
          selectedCols = new Vector();
          Iterator iter = sources.iterator();
          while(iter.hasNext()) {
            col = (Column)iter.next();
            selectedCols.add(col.getName());
          }
        }

      } catch(Exception e) {
        logError(e);
      }

      return selectedCols;

    }

    /**
    * Get the selected analysis columns and their descriptions as used in the chart
    * @return vector of selected analysis column names and descs as string arrays
    */

    public Vector getSelectedAnalysisColumnsDesc()
        throws RemoteException {

      Vector selectedColsDesc = null;
      Column col = null;

      try {

        FeatureMap map = getFeatureMap(STATISTICS);
        if(null == map)
          return null;

        //Get feature sources
        AssociationList sources = map.getFeatureSources();
        if(sources.size() > 0) {
          selectedColsDesc = new Vector();
          Iterator iter = sources.iterator();
          while(iter.hasNext()) {
            col = (Column)iter.next();
            String[] pair = new String[2];
            pair[0] = col.getName();
            pair[1] = col.getDesc();
            selectedColsDesc.add(pair);
          }
        }

      } catch(Exception e) {
        logError(e);
      }

      return selectedColsDesc;

    }


    /**
    * Get the list of columns in summary table with column type 'N'
    * @return vector of analysis column names
    */

    public Vector getAnalysisColumns()
        throws RemoteException {

      Vector listAllCols = null;

      try {

        //Get all columns in summary table
        List allCols = getColumns();
        // The result vector is created only when columns exist. Errors, including a null column
        // list, are logged and null is returned.
        if(allCols.size() > 0) {
          listAllCols = new Vector();
        }

        //Iterate thru all columns populating numeric cols
        Iterator iter = allCols.iterator();
        while(iter.hasNext()) {
          Column c = (Column)iter.next();
          // Only columns whose SAS type is "N", in any case, count as analysis columns.
          if(c.getSASColumnType().equalsIgnoreCase(NUMERIC_COLUMN))
            listAllCols.add(c.getName());
        }

      } catch (Exception e) {
        logError(e);
      }

      return listAllCols;

    }

    /**
    * Get the description of columns in summary table with column type 'N'
    * @return vector of analysis column names
    */

    public Vector getAnalysisColumnsDesc()
        throws RemoteException {

      Vector listAllColsDesc = null;

      try {

        //Get all columns in summary table
        List allCols = getColumns();
        if(allCols.size() > 0) {
          listAllColsDesc = new Vector();
        }

        //Iterate thru all columns populating numeric cols
        Iterator iter = allCols.iterator();
        while(iter.hasNext()) {
          Column c = (Column)iter.next();
          String[] pair = new String[2];
          if(c.getSASColumnType().equalsIgnoreCase(NUMERIC_COLUMN)) {
            pair[0] = c.getName();
            pair[1] = c.getDesc();
            listAllColsDesc.add(pair);
          }
        }

      } catch (Exception e) {
        logError(e);
      }

      return listAllColsDesc;

    }

    /**
    * Get the requested attribute values of the named columns, read through
    * the column's "get" + attribute accessor
    * @return vector of string arrays, one per column
    */
    public Vector getColumnAttributes(Vector columnList, String[] attributes)
        throws RemoteException {

      Vector vec = null;
      
      try {

        //Get the named columns in summary table
        List allCols = getColumns(columnList);
        if(allCols.size() > 0) {
          vec = new Vector();
        }

        //Iterate thru the columns populating attribute values
        Iterator iter = allCols.iterator();
        while(iter.hasNext()) {
          Column c = (Column)iter.next();
          String desc=null;
          Class c1 = c.getClass();
          String[] pair = new String[attributes.length];

          // Each attribute name is prefixed with "get" and called reflectively, so "Desc" reads
          // getDesc(); the getter must return a String. Any failure logs and ends the whole call,
          // leaving the columns processed so far.
          for  (int i=0; i < attributes.length; i++) {

             Method m1 = c1.getMethod(GET_METHOD + attributes[i], null);
             desc = (String)m1.invoke(c,null);
             pair[i] = desc;

          }

          vec.add(pair);
        }

      } catch (Exception e) {
        logError(e);
      }

      return vec;

    }


    /**
    * Get the list of columns in summary table that can be used for grouping
    * @return vector of grouping column names
    */

    public Vector getGroupingColumns()
        throws RemoteException {

      Vector listAllCols = null;

      try {

        //Get all columns in summary table
        List allCols = getColumns();
        if(allCols.size() > 0) {
          listAllCols = new Vector();
        }

        //Iterate thru all columns populating columns that can be grouped
        Iterator iter = allCols.iterator();
        while(iter.hasNext()) {
          Column c = (Column)iter.next();
            listAllCols.add(c.getName());
        }

      } catch (Exception e) {
        logError(e);
      }

      return listAllCols;

    }

    /**
    * Get the description of columns in summary table that can be used for grouping
    * @return vector of grouping column descriptions
    */

    public Vector getGroupingColumnsDesc()
        throws RemoteException {

      Vector listAllColsDesc = null;

      try {

        //Get all columns in summary table
        List allCols = getColumns();
        if(allCols.size() > 0) {
          listAllColsDesc = new Vector();
        }

        //Iterate thru all columns populating columns that can be grouped
        Iterator iter = allCols.iterator();
        while(iter.hasNext()) {
          Column c = (Column)iter.next();
          String[] pair = new String[2];
          pair[0] = c.getName();
          pair[1] = c.getDesc();
            listAllColsDesc.add(pair);
        }

      } catch (Exception e) {
        logError(e);
      }

      return listAllColsDesc;

    }

    /**
    * Get the selected grouping columns as specified in the associated row selector
    * @return vector of selected grouping column names
    */

    public Vector getSelectedGroupingColumns()
        throws RemoteException {

      Vector listSelectedCols = null;

      try {

        //Get all columns in associated row selector
        List allCols = ((ClassifierMap)_repositoryObject).getAssociatedRowSelector().getColumns();
        if(allCols.size() > 0) {
          listSelectedCols = new Vector();
        }

        //Iterate thru all columns populating selected cols
        Iterator iter = allCols.iterator();
        while(iter.hasNext()) {
          Column c = (Column)iter.next();
            listSelectedCols.add(c.getName());
        }

      } catch (Exception e) {
        logError(e);
      }

      return listSelectedCols;
    }

    /**
    * Get the name;description of the selected grouping columns as specified in the associated row selector
    * @return vector of selected grouping column name;description
    */

    public Vector getSelectedGroupingColumnsDesc()
        throws RemoteException {

      Vector listSelectedColsDesc = null;

      try {

        //Get all columns in associated row selector
        List allCols = ((ClassifierMap)_repositoryObject).getAssociatedRowSelector().getColumns();
        if(allCols.size() > 0) {
          listSelectedColsDesc = new Vector();
        }

        //Iterate thru all columns populating selected cols
        Iterator iter = allCols.iterator();
        while(iter.hasNext()) {
          Column c = (Column)iter.next();
          String[] pair = new String[2];
          pair[0] = c.getName();
          pair[1] = c.getDesc();
            listSelectedColsDesc.add(pair);
        }

      } catch (Exception e) {
        logError(e);
      }

      return listSelectedColsDesc;
    }

    /**
    * Get grouping string for the Org Chart
    * @return grouping string
    */
    public String getGroupings()
        throws RemoteException {

      String sel = null;
      TextStore ts = null;

      try {

        //Get text stored for the associated row
        List rowList = ((ClassifierMap)_repositoryObject).getAssociatedRowSelector().getSourceCodes();

        if(rowList.size() > 0) {
          ts = (TextStore)rowList.get(0);
          sel = ts.getStoredText();
        }


      } catch (Exception e) {
        logError(e);
      }

      return sel;
    }

    /**
    * Get the statistics to be displayed in the chart
    * @return vector of statistics
    */

    public Vector getStatistics()
        throws RemoteException {

      Vector statistics = null;
      Property prop = null;

      try {

        FeatureMap map = getFeatureMap(STATISTICS);
        if(null == map)
          return null;

        //Get properties
        AssociationList properties = map.getProperties();
        if(properties.size() == 0)
          return null;

        statistics = new Vector();
        Iterator iter = properties.iterator();
        while(iter.hasNext()) {
          prop = (Property)iter.next();
          String sasName = prop.getName();
          String statList = prop.getDefaultValue();
          // A property with no default value adds just its name; otherwise each space-separated
          // statistic becomes name!stat. Example: property "SALARY" with "SUM MEAN" gives
          // "SALARY!SUM" and "SALARY!MEAN".
          if((statList == null) || (statList.length() == 0)) {
            statistics.add(sasName);
          } else {
            StringTokenizer st = new StringTokenizer(statList,BLANK);
            while(st.hasMoreElements()) {
              String statName = st.nextToken();
              StringBuffer strBuff = new StringBuffer();
              strBuff.append(sasName);
              strBuff.append(STAT_DELIMITER).append(statName);
              statistics.add(strBuff.toString());
            }
          }
        }

      } catch(Exception e) {
        logError(e);
      }

      return statistics;
    }


    //*************
    // "Local" methods

    /*
        Return FeatureMap from the document
    */

    private FeatureMap getFeatureMap(String fmName)
        throws RemoteException {

      FeatureMap map = null;
      
      try {

        AssociationList featureMaps = ((ClassifierMap)_repositoryObject).getFeatureMaps();
        // The first feature map whose name matches exactly, case included, is returned; with no
        // match the result is null.
        for(int i=0; i < featureMaps.size(); i++) {
          FeatureMap candidate = (FeatureMap)featureMaps.get(i);
          if((candidate.getName()).equals(fmName))
            return candidate;
        }

      } catch(Exception e) {
        logError(e);
      }

      return map;

    }

    /*
        Get the summary table columns matching the given names
    */

    private List getColumns(Vector colList)
        throws RemoteException {

      //Get columns
      List cols = getColumns();
      List selectedCols = new ArrayList();

      // Names match without regard to case and keep the order of the requested list; a name
      // matching several columns adds each of them.
      for(Iterator iter2 = colList.iterator(); iter2.hasNext();) {
        String colName = (String)iter2.next();
        for(Iterator iter = cols.iterator(); iter.hasNext();) {
          Column col = (Column)iter.next();
          if(col.getName().equalsIgnoreCase(colName))
            selectedCols.add(col);
        }
      }

      return selectedCols;
    }

    /*
        Get the columns of the summary table
    */

    private List getColumns()
                        throws RemoteException {
      AssociationList colList = null;

      try {

        //Get the summary table (physical table of the document)
        PhysicalTable tbl = (PhysicalTable)(((ClassifierMap)_repositoryObject).getClassifierSources()).get(0);
        colList = tbl.getColumns();

      } catch (Exception e) {
        logError(e);
      }
      return colList;
    }


    /*
        Log a warning message on user context
    */
    private void logError(Exception e)
        throws RemoteException {

        // Errors are logged as warnings only when a user context and its logger exist; otherwise
        // they are dropped.
        UserContextInterface uci = (_repository != null) ? _repository.getUserContext() : null;
        if(uci != null) {
        LoggerInterface log = uci.getLogger();
        if(log != null) {
            log.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.solutions.services.information.metadata.OrgChartDocument",
            e);
        }
        }
    }


}
