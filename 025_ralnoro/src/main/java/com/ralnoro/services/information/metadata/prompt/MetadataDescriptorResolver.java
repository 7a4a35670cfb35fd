package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.LogicalServerFilter;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PhysicalTableFilter;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Resolves a MetadataDescriptor to a MetadataInterface.
 * 
 */

public final class MetadataDescriptorResolver{
  private MetadataDescriptorResolver() {
    // Prevent instantiation. 
  }

  private static final String RB_KEY = "MetadataDescriptorResolver.";

  /**
   * Given a descriptor, this method will return a MetadataInterface 
   * representing the metadata object described by the descriptor. This 
   * metadata cannot be used to answer prompts. It is only useful for accessing 
   * metadata information such as a cube dimensions and hierarchies, a physical 
   * table, etc. If null is returned, no resolution was possible.    
   *  
   * @param descriptor descriptor to resolve
   * @param userContext user context to use to resolve objects.
   * @return resolved object or null if no resolution is possible.
   * @throws RemoteException if failure in remote method call occurs.
   * @throws NullPointerException if <tt>descriptor</tt> or <tt>userContext</tt> is <tt>null</tt>. 
   * @throws ServiceException if a problem occurs in the InformationService.
   */

  public static MetadataInterface resolve(
    MetadataDescriptor descriptor,
    UserContextInterface userContext)
    throws RemoteException, ServiceException {

    MetadataInterface retVal = null;
    ValidateArg.notNull(descriptor, "descriptor");
    ValidateArg.notNull(userContext, "userContext");
    // The logger is bound to the session of the given user context, so userContext must be
    // validated first.
    CommonLoggerInterface logger = LoggerRepository.getLogger(MetadataDescriptorResolver.class.getName(),
        new PromptsLogFactory(userContext.getSessionContext()));

    // if the MetadataObject has a MetadataInterface inside,
    // then return that immediately.
    if (null != descriptor.getMetadataObject()
      && descriptor.getMetadataObject() instanceof MetadataInterface) {
      // A descriptor that already holds a MetadataInterface short-circuits all repository access.
      retVal = (MetadataInterface) descriptor.getMetadataObject();
      logger.debug("Retrieved metadata object from descriptor.getMetadaObject():",retVal.getName());
      return retVal;
    }

    
    // An SBIP_URL entry in the additional info takes precedence over the descriptor type, so a
    // descriptor carrying both is never resolved by name search.
    String sbipUrl = getSbipUrl(descriptor); // can be local or absolute pathname. 
    if (null != sbipUrl) {
     retVal = searchFromUrl(sbipUrl, logger, userContext);
    }
    else{
      // get filter based on the descriptor type. A PhysicalTableFilter will be 
      // returned for physical table metadata objects.
      FilterInterface filter = newFilter(descriptor, logger);

      // A null filter means the type was null or not one of PHYSICAL_TABLE, INFORMATION_MAP,
      // OLAP_CUBE or LOGICAL_SERVER; no search is attempted then.
      if (null != filter) {
        // Restricting the search to the "omi" protocol limits it to metadata repositories.
        List<String> protocols = new ArrayList<String>();
        protocols.add("omi");
        filter.setProtocols(protocols);
        InformationServiceInterface is = UserContext.getInformationService();
        List out = is.search(userContext, filter);
        if (null!= out && !out.isEmpty()) {
          logger.debug("Found metadata object. List size is:", Integer.toString(out.size()));
          // Only the first hit is used when several objects match; the cast assumes every search
          // result is a MetadataInterface.
          retVal = (MetadataInterface) out.get(0);
          if (null != retVal && null != retVal.getName()) {
            logger.debug("Metadata object name is:", retVal.getName());
          }
        } else {
          logger.debug("Nothing found by search of repositories. Returning null.");
        }
      } else {
        // The descriptor's name and type are logged at info level so an unresolved descriptor can
        // be identified.
        String nameMsg = new MessageFormat(RB.getStringResource(RB_KEY+"descriptorName.fmt.log")).format(
          new Object[] { descriptor.getName()});
        String nameType = new MessageFormat(RB.getStringResource(RB_KEY+"descriptorType.fmt.log")).format(
          new Object[] { descriptor.getType()});
        logger.info(RB.getStringResource(RB_KEY+"noDescriptorResolution.log"));
        logger.info(nameMsg);
        logger.info(nameType);
      }
    }
    return retVal;
  }
  
  /**
   * Maps the descriptor type to a search filter; type matching is exact and case-sensitive, and
   * null is returned for any other type.
   */
  private static FilterInterface newFilter(
    MetadataDescriptor descriptor,
    CommonLoggerInterface logger) {

    FilterInterface filter = null;
    String type = descriptor.getType();
    if (null != type) {
      if (logger.isDebugEnabled()) {
        logger.debug("descriptor name is:", descriptor.getName());
        logger.debug("descriptor type is:", descriptor.getType());
      }
      if (type.equals("PHYSICAL_TABLE")) {
        filter = newTableFilter(descriptor, logger);
      } else if (type.equals("INFORMATION_MAP")) {
        filter = newInfoMapFilter(descriptor, logger);
      } else if (type.equals("OLAP_CUBE")) {
        filter = newCubeFilter(descriptor, logger);
      }
      else if (type.equals("LOGICAL_SERVER")){
         filter = newLogicalServerFilter( descriptor, logger );
      }
    }
    return filter;
  }

  private static FilterInterface newTableFilter(
    MetadataDescriptor descriptor, CommonLoggerInterface logger) {
    logger.debug("creating filter for physical table.");
    PhysicalTableFilter filter = new PhysicalTableFilter();
    filter.setName(descriptor.getName());

    // if Libref is specified in the additional info, then incorporate it 
    // into filter.

    Map map = descriptor.getAdditionalInfo();
    // LIBREF is optional; without it the table is matched by name alone, and a non-String value
    // would fail the cast.
    if (null != map && map.containsKey("LIBREF")) {
      String libref = (String) map.get("LIBREF");
      logger.debug("Libref is:", libref);
      filter.setLibref(libref);
    }
    return filter;
  }

  private static FilterInterface newInfoMapFilter(
    MetadataDescriptor descriptor, CommonLoggerInterface logger) {

    logger.debug("creating filter for information map.");
    FilterInterface filter = new Filter();

    // Name must match the descriptor name and TransformRole must be InformationMap; both
    // components are chained under fc1, and the search is limited to Transform objects.
    FilterComponent fc1 =
      new FilterComponent(
        "Name",
        0,
        descriptor.getName());

    FilterComponent fc2 =
      new FilterComponent(
        "TransformRole",
        0,
        "InformationMap");

    fc1.setAggregation(0);
    fc1.addComponent(fc2);
    filter.setFilterComponent(fc1);
    filter.setType("Transform");
    return filter;

  }
  
  private static FilterInterface newLogicalServerFilter( 
      MetadataDescriptor descriptor, CommonLoggerInterface logger ){
      logger.debug("creating filter for logical server.");
      FilterInterface filter = new LogicalServerFilter();
    
      // Logical servers are matched by name only.
      FilterComponent fc1 =
        new FilterComponent(
          "Name",
          0,
          descriptor.getName());

      fc1.setAggregation(0);
      filter.setFilterComponent(fc1);
      return filter;

  }

  /**
   * Returns the SBIP_URL entry or null when there is no additional info or no such key; a
   * non-String value fails the cast.
   */
  private static String getSbipUrl(MetadataDescriptor descriptor){
    String retVal = null;
    Map map = descriptor.getAdditionalInfo();
    if (null != map
    && map.containsKey("SBIP_URL")) {
      retVal = (String) map.get("SBIP_URL");
    }    
    return retVal;
  }
  
  private static MetadataInterface searchFromUrl(String sbipUrl, 
                                                 CommonLoggerInterface logger, 
                                                 UserContextInterface userContext) 
                                                 throws ServiceException, RemoteException{
    PathUrl url = null;
    if (sbipUrl.startsWith( "URL::" ) ){
      // map "URL::" style URL to a path
      sbipUrl = PersistHelper.parseSBIPUrl( sbipUrl );
    }
    else if (sbipUrl.startsWith( "SBIP://" ) ){
      url = new PathUrl( sbipUrl );  // already parsed and of correct form.
    }
    if (null == url){
      url = PathUrl.newPathUrlFromAbsolutePath(userContext.getAuthServer(), sbipUrl);
    }
    // For "URL::" input this logs the parsed path rather than the original string.
    logger.debug("Searching with this URL:", sbipUrl);

    InformationServiceInterface infoService = UserContext.getInformationService();
    MetadataInterface retVal = infoService.getObjectByPath(
      userContext,
      url);
    if (null != retVal) {
      logger.debug("Found the metadata object at that SBIP URL.");
    } else {
      String msg = new MessageFormat(RB.getStringResource(RB_KEY+"notFound.fmt.log")).format(
        new Object[] { sbipUrl});
      logger.info( msg );
    }
    return retVal;
  }
  
  /**
   * LOGICAL_SERVER is optional and narrows the cube search to one server when present.
   */
  private static Filter newCubeFilter(
    MetadataDescriptor descriptor, 
    CommonLoggerInterface logger){
    logger.debug("creating filter for a cube.");
  	CubeFilter f = new CubeFilter();
  	f.setName( descriptor.getName() );  	
  	Map map = descriptor.getAdditionalInfo();
  	if (null!=map && map.containsKey("LOGICAL_SERVER")){
  	  String name = (String)map.get( "LOGICAL_SERVER" );
  	  logger.debug("Server name is: ", name);
  	  f.setLogicalServerName( name );
  	}
  	return f;	
  }
  
}
