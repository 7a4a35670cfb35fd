package com.ralnoro.swing.models.remotefileselector.cubeservice;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.physical.AccessPathToOlapData;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.OlapSchema;
import com.ralnoro.iquery.metadata.physical.OlapServer;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.iquery.metadata.serverprop.ServerAttribute;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds, names and saves Information Maps generated from OLAP cubes.
 */
public class OLAPInformationMapFactory {
    
    /** Prefix for generated OLAP cube references. */
    private static final String OLAPServerURLPrefix = "SBIP://BIP Tree/__OLAPCubeReference__/";
    
    /** Session context. */
    private SessionContextInterface session;

    /** Intelligent query service */
    private IntelligentQueryMetadataServiceInterface service;

    /** URL Prefix */
    private String urlPrefix;

    /** CommonLoggerInterface */
    private CommonLoggerInterface log = null;
    
    /** Folder where SAS generated Information Maps are placed */
    private String mapLocation = "SASGeneratedMaps";        
    
    /** Constructor */
    public OLAPInformationMapFactory(SessionContextInterface session, IntelligentQueryMetadataServiceInterface service) {
        //logger
        log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory(session));
        this.session = session;
        this.service = service;
    }
    
    /** Makes a subfolder and returns it, if it already exists, just returns the existing folder */
    private FolderInterface makeSubfolder(String name, FolderInterface f) throws ServiceException, RemoteException {
        // Existing folders are reused; only a newly made folder is sent with update().
        FolderInterface nf = f.getSubfolder(name);
        if(nf == null) {
            nf = f.makeSubfolder(name);
            nf.update();
        }
        return nf;
    }
    
    /** 
     * Given a cube schema and cube name, return the cube
     * @exception NullPointerException if the cube schema passed in is null
     * @exception MetadataException propagated from metadata call
     */
    private Cube findCubeByName (OlapSchema schema, String cubeName) throws MetadataException {
        Cube result = null;
        
        //get the cubes in the schema
        List cubes = schema.getCubes();
        
        for (int i = 0; i < cubes.size(); i++) {
            Cube c = (Cube)cubes.get(i);
            
            // Matches on the exact label; returns null when none matches, and a null cube label
            // throws NullPointerException.
            if (c.getLabel().equals(cubeName)) {
                result = c;
                break;
            }
        }
        
        return result;    
    }
    
    
    /** 
     * Given a server and schema name, return it's schema
     * @exception MetadataException propagated from metadata call
     */
    private OlapSchema findSchemaByName (SASOlapServer server, String schemaName) throws MetadataException {
        OlapSchema result = null;
        
        //get the schemas in the server
        List schemas = server.getOlapSchemas();
        
        for (int i=0; i < schemas.size(); i++) {
            OlapSchema s = (OlapSchema)schemas.get(i);
            
            if (s.getLabel().equals(schemaName)) {
                result = s;
                break;
            }
        }
        
        return result;
    }
    
    /** 
     * Given a server name, return it's metadata object
     * @exception MetadataException propagated from metadata call
     */
    private SASOlapServer findServerByName (String repositoryName, String serverName) throws MetadataException {
        SASOlapServer result = null;
        
        //get list of OLAPServers
        List servers = getOLAPServers(repositoryName);
        
        //loop to find the right one
        for (int i=0; i < servers.size(); i++) {
            SASOlapServer s = (SASOlapServer)servers.get(i);
            
            if (s.getLabel().equals(serverName)) {
                result = s;
                break;
            }
        }
        
        return result;
    }   
    
    /**
     * Add contents of cube to an information map.
     * 
     * @param informationMap information map to add data items
     * @param server server to use for cube 
     * @param schema schema to use for cube
     * @param cube the cube.  Must already have fields populated.
     * Standard InformationMap exceptions.
     */
    private void addDataItems(InformationMap informationMap, SASOlapServer server, OlapSchema schema, Cube cube) throws MetadataException {
        
        //make data source stuff
        AccessPathToOlapData olapAccessPath = new AccessPathToOlapData( server, schema );
        // The cube data source must be added before the hierarchies and measures, because their
        // expressions refer to this cube.
        DataSourceCube dsCube = informationMap.newDataSourceCube(olapAccessPath, cube);
        informationMap.addDataSource( dsCube );
        
        //add all the hierarchies and measures
        addHierachies(informationMap, cube.getDimensions());  
        addMeasures(informationMap,cube.getMeasures());
    }
    
    /**
     * Add the hierarchies of the dimensions to an information map.
     *
     */
    private void addHierachies(InformationMap informationMap, List dimensions) throws MetadataException {
        DataItem dataItem;
        Hierarchy hierarchy;
        List hierarchies;
        
        //long max lenght
        int maxLength = -1;
        try{
	        // The caption length limit is read from the server properties; when it is missing or
	        // empty, maxLength stays -1 and labels are not cut.
	        String maxLengthString = informationMap.getServerProperties().getServerAttributeValue(ServerAttribute.CAPTION_LABEL_MAX_LENGTH);
	        
	        if( maxLengthString != null && maxLengthString.length() > 0){
	            // A non-numeric value throws NumberFormatException. The limit is reduced by two: a
	            // setting of "32" allows labels of at most 30 characters.
	            maxLength = Integer.parseInt(maxLengthString);
	            maxLength = maxLength - 2;
	        }
        }catch( MetadataException mde){
            //this exception should not happen
            throw new RuntimeException(mde);
        }
        
        // Dimensions whose type is 1 get no data items.
        for (int i=0; i < dimensions.size(); i++) {
            Dimension dimension = (Dimension)dimensions.get(i); 
            
            // skip dimensions of type 1
            if (dimension.getDimensionType()==1) 
                continue;
            
            hierarchies = dimension.getHierarchies();
            for (int j = 0; j<hierarchies.size(); j++) {
                hierarchy = (Hierarchy)hierarchies.get(j);
                dataItem = informationMap.newDataItem();
                dataItem.setExpression(hierarchy);
  
                //exception IntraModelIDAlreadyUsed and  NullID  
                createID(convertName(hierarchy.getHierarchyCaption(), -1), dataItem, informationMap);
                
                dataItem.setLabel(convertName(hierarchy.getHierarchyCaption(), maxLength));
                dataItem.setDescription(dataItem.getLabel());
                setDefaults(dataItem);
                
                //exception DuplicateName,IntraModelIDAlreadyUsed
                informationMap.addBusinessItem(dataItem); 
            }
        }    
    }        
    
    /** Converts names:  _ -> blanks, first letter -> caps, rest of letters -> lower case.
     * 
     * @param name old name
     * @param lengthLimit maximum size name should be
     * @return String new name */
    private String convertName(String name, int lengthLimit) {
        String newName = name;
        
        // Example: "SALES_AMT" becomes "Sales amt". An empty name throws
        // StringIndexOutOfBoundsException at substring(0,1).
        newName = newName.replace('_', ' ');
        newName = newName.toLowerCase();
        newName = newName.substring(0,1).toUpperCase() + newName.substring(1);
        
        // A limit of zero or below means no truncation, so both -1 and a result of 0 or less from
        // the limit arithmetic leave the name whole.
        if( lengthLimit > 0 ){
            int maxSize = Math.min(lengthLimit, newName.length());
            newName = newName.substring(0, maxSize);
        }
        
        return newName;
    }
    
    /**
     * Create and set a unique ID on a data item
     * @param seed Base name of ID
     * @param item DataItem ID will be set on
     * @param informationMap Information Map for Data Item 
     * @exception RuntimeException if it cannot set an ID (base or otherwise)
     *    
     */
    private void createID(String seed, DataItem item, InformationMap informationMap) {
    	
    	//an empty seed is replaced so that an id can still be generated
    	if( seed.length() == 0){
    	    // An empty seed becomes "_" so the model can still generate an ID from it.
    	    seed = "_";
    	}
    	
    	// The map must be a BusinessModel, or a ClassCastException is thrown; the model makes the
    	// ID unique within itself.
    	String newid = ((BusinessModel)informationMap).generateIntraModelID(seed);
    	
        try {
            item.setIntraModelID(newid);
        } catch (InvalidIDException exc) {
            throw new RuntimeException(exc);
        }
    	
    }

    /**
     * Set usage and direction defaults depending on the structure of the item
     */
    public void setDefaults(DataItem item) throws MetadataException {
        StructureOfDataItem struct = item.getStructure();
        
        // Hierarchies support every usage and sort action, default to category usage and no sort;
        // measures cannot be categories and default to aggregate. Other structures are left
        // unchanged.
        if (struct == StructureOfDataItem.STRUCTURE_HIERARCHY) {
            item.setActionSupported(DataItemActionType.SORT_HIERARCHICAL_ASCENDING, true);
            item.setActionSupported(DataItemActionType.SORT_HIERARCHICAL_DESCENDING, true);
            item.setActionSupported(DataItemActionType.USAGE_DETAIL, true);
            item.setActionSupported(DataItemActionType.USAGE_CATEGORY, true);
            item.setActionSupported(DataItemActionType.USAGE_AGGREGATE, true);
            item.setActionSupported(DataItemActionType.SORT_NONE, true);
            item.setActionSupported(DataItemActionType.SORT_DESCENDING, true);
            item.setActionSupported(DataItemActionType.SORT_ASCENDING, true);
            item.setUsage(DataItemActionType.USAGE_CATEGORY);
            item.setSortDirection(DataItemActionType.SORT_NONE);
        }
        else if (struct == StructureOfDataItem.STRUCTURE_MEASURE) {
            item.setActionSupported(DataItemActionType.USAGE_DETAIL, true);
            item.setActionSupported(DataItemActionType.USAGE_CATEGORY, false);
            item.setActionSupported(DataItemActionType.USAGE_AGGREGATE, true);
            item.setUsage(DataItemActionType.USAGE_AGGREGATE);
        }        
    }
    
    
    
    /** Add all measures into the information map
     * 
     * @param informationMap InformationMap to add the measures to
     * @param measures list of measures to add
     * @exception MetadataException cannot properly build a data item 
     * */    
    private void addMeasures(InformationMap informationMap, List measures) throws MetadataException {
        DataItem dataItem;
        
        //long max lenght
        int maxLength = -1;
        try{
	        String maxLengthString = informationMap.getServerProperties().getServerAttributeValue(ServerAttribute.CAPTION_LABEL_MAX_LENGTH);
	        
	        if( maxLengthString != null && maxLengthString.length() > 0){
	            maxLength = Integer.parseInt(maxLengthString);
	            maxLength = maxLength - 2;
	        }
        }catch( MetadataException mde){
            //this exception should not happen
            throw new RuntimeException(mde);
        }
        
        for(int i = 0; i < measures.size(); i++){
            Measure measure = (Measure)measures.get(i);
            
            dataItem=informationMap.newDataItem();
            dataItem.setExpression(measure);
            
            //exception IntraModelIDAlreadyUsed and  NullID
            createID(convertName(measure.getMeasureCaption(),-1), dataItem, informationMap);
            
            //turn the name into a label
            dataItem.setLabel(convertName(measure.getMeasureCaption(), maxLength));
            dataItem.setDescription(dataItem.getLabel());

            //copy the format from the server to the Information Map
            dataItem.setFormat(measure.getSasFormat());
            
            setDefaults(dataItem);
            
            //exception DuplicateName,IntraModelIDAlreadyUsed
            informationMap.addBusinessItem(dataItem); 
        }
    }
    
    /** Compressed server, schema, and cube label information for a cube information map 
     * 
     * @param informationMap InformationMap to get saved name from
     * @param separator Separator symbol to use
     * @return String representation of the saved name if it were to be saved.  Order of the text will be:
     * ServerName "separator" SchemaName "separator" CubeName
     **/
    private static String getSaveName(InformationMap informationMap, String separator) {
        // Only the first cube data source is used; a map with none is rejected below.
        List cubeSource = informationMap.getObjects(0, dataSourceCubeClass==null ? (dataSourceCubeClass=loadClass("com.ralnoro.iquery.metadata.business.DataSourceCube")):dataSourceCubeClass );

        if (cubeSource.size() > 0) {
            DataSourceCube dsCube = (DataSourceCube)cubeSource.get(0);
            AccessPathToOlapData accessPath = dsCube.getAccessPath();
            OlapServer server = accessPath.getOlapServer();
            OlapSchema schema = accessPath.getOlapSchema();
            
            Cube cube = dsCube.getCube();
            
            // Example: server "S", schema "Sch", cube "C" with separator "/" gives "S/Sch/C".
            String name = server.getLabel() + separator +  schema.getLabel() + separator + cube.getLabel(); 
            return name;    
        }
        else
            throw new IllegalArgumentException("Information map has no cube data source.");
    }
    
    /**
     * Save an Information Map generated from a cube.
     * 
     * @param informationMap InformationMap to save
     * @param folder folder to save the IM to in the metadata
     * @return BriefInformationMap saved
     * @exception IllegalArgumentException if folder passed in is null
     * @exception MetadataException standard metadata exception
     */
    public BriefInformationMap saveInformationMap(InformationMap informationMap, FolderInterface folder) throws MetadataException {
        // A null folder is rejected before any save is attempted.
        if(folder == null )
            throw new IllegalArgumentException("Folder to save InformationMap is null." );
        
        //save the information map
        BriefInformationMap bim = informationMap.save(folder, "Generated from physical metadata.");
        
        return bim;
    }
    
    
    private static  Class dataSourceCubeClass;
    private static  Class sasOlapServerClass;
    
    /**
     * Generate a unique URL based on the data source cube inside this Information Map
     * 
     * @param informationMap InformationMap to generate URL for 
     * @return String URL for generated map 
     */
    public static String generateOLAPServerURL(InformationMap informationMap) {
        // The prefix plus "server/schema/cube" gives one URL per cube, so maps from the same cube
        // share a URL.
        String s = OLAPInformationMapFactory.OLAPServerURLPrefix + getSaveName(informationMap, "/");
        return s;
    }
    
    
    /**
     * Get the list of OLAP servers from the metadata based on a current log on
     *
     * @param repositoryName Name of repository to be looking for OLAP servers inside
     * @return List of SASOlapServers
     * @exception MetadataException if some error coming from the metadata service    
     */
    public List getOLAPServers(String repositoryName) throws MetadataException {
		List types = new LinkedList();
		// Loaded once and kept in this class's static field, separate from the copy cached by
		// CubeServiceModel.
		types.add((sasOlapServerClass == null) ? (sasOlapServerClass=loadClass("com.ralnoro.iquery.metadata.physical.SASOlapServer")):sasOlapServerClass);
		
        List servers = service.getSoftwareServers(session, repositoryName, types);
        
        return servers;
    }
    
    public String getUrlPrefix() {
        // Kept only for callers; nothing in this class reads the prefix.
        return urlPrefix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }
    
    /** Get Folder where SAS generated Information Maps are placed */
    public String getMapLocation() {
        return mapLocation;
    }
    
    /** Set Folder where SAS generated Information Maps are placed */
    public void setMapLocation(String mapLocation) {
        this.mapLocation = mapLocation;
    }
    
	 /**
	  * Helper method: load a class with the same error handling code
	  * @param className
	  * @return 
	  */
	 static  Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		 	throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
    
}
