/*
 * Builds the map service and cube settings in an ESRIMapConfig from metadata repositories that the
 * session's user can reach. The constructor calls read once and then dispose. read searches every
 * OMI repository for server components with one fixed class identifier, resolves each server's
 * login from the user's stored identities, and then walks data packages, table collections,
 * classifier maps, the first target dimension, and its levels. From these it collects
 * ESRIMapService and ESRIMapCube entries across all repositories and hands the two lists to the
 * config at the end.
 */
package com.ralnoro.util.config;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPProperty;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TableCollection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ESRIMapMetadataReader {
	/**
	 * Receives the collected map services and cubes once read finishes.
	 */
	private ESRIMapConfig config = null;
	private String repositoryID;
	/** the metadata factory object to obtain a repository store object */
	private MdFactory factory;
	/** the repository store */
	private MdObjectStore store;

	private CommonLoggerInterface logger = null;

	/**
	 * Prefix joined to each resource sub-key, so a lookup asks for a key such as
	 * ESRIMapMetadataReader.passwordnotdecodable.warning.fmt.txt.
	 */
	public static final String RB_KEY = "ESRIMapMetadataReader.";

	private static String XML_SELECT_OPTIONS ="<XMLSELECT Search=\"@CLASSIDENTIFIER='04C6FD00-8B79-48ad-8477-7C87E2C5A0E1'\"/>";
	
	/**
	 * Reads immediately and then releases resources. A RemoteException thrown out of read is
	 * logged rather than passed to the caller.
	 */
	public ESRIMapMetadataReader(ESRIMapConfig config,
									SessionContextInterface sci) {
		logger = LoggerRepository.getLogger(ESRIMapMetadataReader.class.getPackage().getName(), new ServicesLogFactory(sci));
		this.config = config;
		try {
			read(sci);
			dispose();
		} catch (RemoteException e1) {
			logger.error(e1.getMessage(), e1);
		}
	}

	/**
	 * Synchronized, so concurrent reads on one instance run one after another. The config is
	 * changed only after every repository has been visited.
	 */
	public synchronized void read(SessionContextInterface sci)
			throws RemoteException {
		UserContextInterface uci = sci.getUserContext();
		List repos = uci.getRepositories();

		// With no repository list, the config is left untouched.
		if (repos != null) {
			// These lists accumulate across all repositories and servers. They stay null until the
			// first entry is added.
			String repositoryId = null;
			List cubesObj = null;
			List mapServices = null;
			for (int i = 0; i < repos.size(); i++) {

				try {
					RepositoryInterface ri = (RepositoryInterface) repos.get(i);
					// Only OMI repositories are searched; any other repository type is passed
					// over.
					if (ri instanceof OMIRepositoryInterface) {
						OMIRepositoryInterface omiRi = (OMIRepositoryInterface) ri;
						repositoryId = omiRi.getDefaultRepositoryId();

						Filter filter = new Filter("ClassIdentifier", 0,
								"04C6FD00-8B79-48ad-8477-7C87E2C5A0E1"); //$NON-NLS-1$
						filter.setType("ServerComponent");

						List serverList = (List) omiRi.search(filter);
						if (serverList != null && serverList.size() > 0) {
							Iterator serverIterator = serverList.iterator();
							while (serverIterator.hasNext()) {
								MetadataInterface mi = (MetadataInterface) serverIterator.next();
								ServerComponent serverComponent = (ServerComponent) mi.getRepositoryEntity();
			    				
								String serverName = null;
		    					String userid = null;
		    					String password = null;
						    	Machine machine = (Machine)serverComponent.getAssociatedMachine();
						    	// A server with no associated machine yields no map services or
						    	// cubes at all.
						    	if (machine != null) {
						    		serverName = machine.getName();
						    		AssociationList srcConnections = serverComponent.getSourceConnections();
						    		// Credentials come only from the first source connection, and
						    		// only when it is a COM connection. Otherwise userid and
						    		// password stay null for this server's cubes.
						    		if (srcConnections != null && srcConnections.size() > 0 && srcConnections.get(0) instanceof COMConnection) {
						    			COMConnection conn = (COMConnection)srcConnections.get(0);
						    			AuthenticationDomain domain = conn.getDomain();
										// Matches the connection's authentication domain against
										// the user's identities; null means no login for this
										// server.
										PasswordAuthentication pwdAuthn = getLogin(domain.getName(), uci);
										
										try {
											if (pwdAuthn != null) {
												com.ralnoro.util.SasPasswordString.DecodeResult dr =null;
												userid = pwdAuthn.getUserName();
												dr =com.ralnoro.util.SasPasswordString.decodeWithResult(new String(pwdAuthn.getPassword()));
												password =dr.getValue();
												if (dr != null) {
													String fmt = null;
													String message = null;

													// Reason 2 logs two warnings, one naming the tag and
													// one saying the password could not be decoded.
													// Reason 3 logs only the second warning. Any other
													// reason logs nothing.
													switch (dr.getReason()) {
													case 2:
														// Takes the text between the first braces, e.g.
														// "{abc}rest" gives the tag "abc".
														String tag = password.substring(password.indexOf("{") + 1, password.indexOf("}")); //$NON-NLS-1$ //$NON-NLS-2$

														fmt = RB.getStringResource(RB_KEY,"passwordnotsupported.warning.fmt.txt"); //$NON-NLS-1$
														message = MessageFormat.format(fmt, new Object[] {userid, tag });
														logger.warn(message);
														fmt = RB.getStringResource(RB_KEY,"passwordnotdecodable.warning.fmt.txt"); //$NON-NLS-1$
														message = MessageFormat.format(fmt, new Object[] { userid });
														logger.warn(message);
														break;
													case 3:
														fmt = RB.getStringResource(RB_KEY,"passwordnotdecodable.warning.fmt.txt"); //$NON-NLS-1$
														message = MessageFormat.format(fmt, new Object[] {userid });
														logger.warn(message);
														break;
													}
												}
											}
										} catch (SasPasswordEncodingException spee) {

											// On a decode failure, userid may already be set while
											// password remains null.
											spee.printStackTrace();
										}
						    		}
					        	
						    		AssociationList dataPackages = serverComponent.getDataPackages();
					    			Iterator dataPackagesIterator = dataPackages.iterator();
					    			AssociationList tableCollections = null;
					    			// Each data package is read as a File. Every table collection
					    			// inside it becomes one map service, named by the file and
					    			// keyed by the table name.
					    			while(dataPackagesIterator.hasNext()) {
					    				File file = (File) dataPackagesIterator.next();
					    				tableCollections = file.getTableCollections();
					    				Iterator iterator = tableCollections.iterator();
					    				
					    				while (iterator.hasNext()) {
					    					TableCollection table = (TableCollection) iterator.next();
					    					ESRIMapService mapService = new ESRIMapService();
					    					mapService.setName(file.getName());
					    					mapService.setUniqueMapServiceName(table.getName());
					    					if (mapServices == null) {
					    						mapServices = new ArrayList();
					    					}
					    					// Added before its classifier maps are handled, so
					    					// getLocalMapService below can find it.
					    					mapServices.add(mapService);
					    				
					    					AssociationList classifierMaps = table.getSourceTransformations();
					    					Iterator cIterator = classifierMaps.iterator();
					    					while (cIterator.hasNext()) {
					    						ClassifierMap classifierMap = (ClassifierMap) cIterator.next();
					    						AssociationList dimensions = (AssociationList) classifierMap.getTransformationTargets();

					    						// Only the first transformation target is used, and
					    						// it is read as the dimension.
					    						if (dimensions.size() > 0) {
											    	Dimension dimension = (Dimension)dimensions.get(0);
											    	AssociationList levels = dimension.getLevels();
											    	Iterator levelIterator = levels.iterator();
											    	// Fresh maps for each classifier map. Keys are level
											    	// names and layer names respectively.
											    	Map levelToLayer = new HashMap();
											    	Map layerToField = new HashMap();
											    	while (levelIterator.hasNext()) {
											    		Level lvl = (Level)levelIterator.next();
											    		AssociationList olapProperties = lvl.getOLAPProperties();
											    		Iterator opIterator = olapProperties.iterator();
											    		while (opIterator.hasNext()) {                				
											    			OLAPProperty prop = (OLAPProperty)opIterator.next(); 	
											    			// The field is the name of the first property of the
											    			// level's SAS_SPATIAL_ID OLAP property. Every
											    			// feature map with the ESRI Map Layer role maps its
											    			// own name to that field.
											    			if (prop.getName().equalsIgnoreCase("SAS_SPATIAL_ID")) { //$NON-NLS-1$
											    				try { 
											    					String field = (String)((Property)prop.getProperties().get(0)).getName();
											    					
											    					AssociationList alist = lvl.getTargetTransformations();
											    					Iterator alistIterator = (Iterator) alist.iterator();
											    					while (alistIterator.hasNext()) {
																		FeatureMap fm = (FeatureMap)alistIterator.next();
																		if (fm.getTransformRole() != null && fm.getTransformRole().equalsIgnoreCase("ESRI Map Layer")) {
																			layerToField.put(fm.getName(), field);
																		}	
																	}
																} catch (MdException e1) {
																	e1.printStackTrace();
																}
											    			}
											    		}
											    		AssociationList levelFeatureMap = lvl.getTargetTransformations();
											    		if (levelFeatureMap != null && levelFeatureMap.size() > 0) {
											    			Iterator levelFeatureMapIterator = levelFeatureMap.iterator();
											    			while (levelFeatureMapIterator.hasNext()) {
											    				FeatureMap levelMap = (FeatureMap)levelFeatureMapIterator.next();
											    				if (levelMap.getTransformRole() != null && levelMap.getTransformRole().equalsIgnoreCase("ESRI Map Layer")) {
											    					AssociationList list = levelMap.getTransformationSources();
											    					if (list != null && list.size() > 0) {
											    						Column col = (Column)list.get(0);
											    						// Builds an MDX-style unique name, e.g. dimension
											    						// Geo and level State give "[Geo].[State]", which
											    						// maps to the first source column's name.
											    						String uniqueLevel = "[" + dimension.getName() + "].[" + lvl.getName() + "]";
											    						levelToLayer.put(uniqueLevel, col.getName());
											    					}
											    				}
											    			}
											    		}
											    	}
											    	// The match is case-insensitive and returns the
											    	// first service with that table name. A later
											    	// classifier map on the same table replaces the
											    	// layer map set here.
											    	ESRIMapService mService = getLocalMapService(mapServices,table.getName());
											    	mService.setLayerToFieldMap(layerToField);
											    	
					    							AssociationList cubesList = dimension.getCubes();
					    							if (cubesList.size() == 0) {
					    								// A dimension without cubes still sets the map
					    								// service's layer map but adds no cube.
					    								continue;
					    							}
					    							Cube cube = (Cube)cubesList.get(0);
					    							ESRIMapCube cubeObj = new ESRIMapCube();
					    							cubeObj.setUniqueMapServiceName(table.getName());
					    							cubeObj.setServer(serverName);
					    							// A domain-qualified login is split at the first
					    							// backslash: "CORP\jdoe" gives domain CORP and
					    							// userid jdoe. A backslash at position 0 leaves the
					    							// userid whole.
					    							if (userid != null && userid.indexOf("\\") > 0) {
					    								cubeObj.setUserid(userid.substring(userid.indexOf("\\") + 1,userid.length()));
					    								cubeObj.setDomain(userid.substring(0, userid.indexOf("\\")));
					    							} else {
					    								cubeObj.setUserid(userid);	
					    							}
					    							cubeObj.setPassword(password);

					    							cubeObj.setName(cube.getName());
					    							cubeObj.setDimensionName(dimension.getName() );
					    							// The same map instance is shared with the map
					    							// service above, so changing one changes both.
					    							cubeObj.setLayerToFieldMap(layerToField);
					    							AssociationList schemaList = cube.getAssociatedOLAPSchema().getDeployedComponents();
					    							// The first deployed component of the cube's OLAP
					    							// schema names the OLAP server.
					    							ServerContext schemaContext = (ServerContext)schemaList.get(0);
					    							cubeObj.setOlapServer(schemaContext.getName());
					    							cubeObj.setLevelToLayerMap(levelToLayer);
					    							cubeObj.setMapService(file.getName());
					    							String cubeName = cube.getName();
					    							if (cubeName == null || cubeName.equals("")) {
					    								cubeName = cube.getName();
					    							}
					    							cubeObj.setName(cubeName);
					    							if (cubesObj == null) {
					    								cubesObj = new ArrayList();
					    							}
					    							cubesObj.add(cubeObj);
					    						}
					    					}
					    				}
					    			}
						    	}
							}
						}
					}
				} catch (RemoteException e) {
					// Remote failures are logged per repository, and the loop goes on with the
					// next one.
					logger.error(e.getMessage(), e);
				} catch (MdException e) {
				} catch (ServiceException e) {
				}
			}
			// Only non-empty results replace the config's lists; earlier values survive when
			// nothing is found.
			if (mapServices != null) {
				config.setMapServices(mapServices);
			}
			if (cubesObj != null) {
				config.setCubes(cubesObj);
			}
		}
	}
	
	/**
	 * Linear, case-insensitive search by unique map service name. Returns null when the list is
	 * null or nothing matches.
	 */
	private ESRIMapService getLocalMapService(List mapServices, String uniqueName) {
		if (mapServices != null) {
			for (int i = 0; i < mapServices.size(); i++) {
				ESRIMapService mc = (ESRIMapService) mapServices.get(i);
				if (uniqueName.equalsIgnoreCase(mc.getUniqueMapServiceName())) {
					return mc;
				}
			}
		}
		return null;
	}
	
	/**
	 * Releases the factory if one exists and clears both references. A second call does nothing
	 * further.
	 */
	public void dispose() {
		if (factory != null) {
			try {
				factory.dispose();
			} catch (RemoteException e) {
				logger.error(e.getMessage(), e);
			}
			factory = null;
		}
		store = null;
	}
	
	 /**
	  * Returns the first identity whose domain equals the given name exactly, which is
	  * case-sensitive. Principal and credential are turned into text with toString.
	  */
	 private PasswordAuthentication getLogin(String domain, UserContextInterface uci)
	 throws RemoteException {
		    List identities = uci.getIdentities();
		    for (int index = 0; index < identities.size(); ++index) {
		      SimpleUserIdentity identity = 
		    		  (SimpleUserIdentity)identities.get(index);
		      if (identity.getDomain().equals(domain)) {
		        PasswordAuthentication loginid = new PasswordAuthentication(
		          identity.getPrincipal().toString(), 
		          identity.getCredential().toString().toCharArray());
		        return loginid;
		      }
		    }
		    return null;
	 }

}
