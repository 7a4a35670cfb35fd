package com.ralnoro.framework.services.metadata;

import com.ralnoro.framework.services.config.dao.AppProperty;
import com.ralnoro.framework.services.config.dao.PropertySetDatabaseAdminDAO;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * This class is responsible for reading the PropertyLists/Properties files from SAS Metadata
 */
public class PropertySetFactoryBean implements FactoryBean<Properties>, ApplicationContextAware {

	/**
	 * Log Initialization
	 */
	private static final Logger LOGGER = Logger.getLogger(PropertySetFactoryBean.class);

	/**
	 * Constants for unchecked Warning
	 */
	private static final String UNCHECKED = "unchecked";

	/**
	 * Constants for PropertySet Name
	 */
	private static final String PROPERTY_SET_NAME = "Environment.Properties";

	/**
	 * Constant for Property name key;
	 */
	private static final String PROPERTY_NAME_KEY = "property_nm";

	/**
	 * Constant Defined line separator
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	private static final String TAB = "\t";

	private PropertySetDatabaseAdminDAO propertySetDatabaseAdminDAO;

	private UserContextInterface user;

	private InformationServiceInterface informationService;

	private ApplicationContext applicationContext;

	private String propertySetName = PROPERTY_SET_NAME;

	private String changeFlagName = "properties.change.flag";

	private boolean updateEnabled = true;

	/**
	 * Built from the default set name at construction; setPropertySetName afterwards does not
	 * change this string, so setXmlSelect must be called too.
	 */
	private String xmlSelect = "<XMLSelect search=\"PropertySet[@PropertySetName='" + propertySetName + "']\" />";

	/**
	 * Built at construction from the default names and rebuilt by setChangeFlagName and
	 * setPropertySetName, so this search follows the configured names.
	 */
	private String changeFlagXmlSelect = "<XMLSelect search=\"Property[@PropertyName='" + changeFlagName + "']"
			+ "[AssociatedPropertySet/PropertySet[@PropertySetName='" + propertySetName + "']]\" />";

	/**
	 * Template asks for each PropertySet's SetProperties and each Property's Name, PropertyName
	 * and DefaultValue, which are the attributes read below.
	 */
	private static final String OMR_TEMPLATE = "<Templates>" + "<PropertySet><SetProperties /></PropertySet>"
			+ "<Property Name=\"\" PropertyName=\"\" DefaultValue=\"\" />" + "</Templates>";

	private static final List<String> PROTOCOLS = Arrays.asList("omi");

	public void setPropertySetName(String propertySetName) {
		this.propertySetName = propertySetName;
		this.changeFlagXmlSelect = this.buildChangeFlagXmlSelect();
	}

	public void setChangeFlagName(String changeFlagName) {
		this.changeFlagName = changeFlagName;
		this.changeFlagXmlSelect = this.buildChangeFlagXmlSelect();
	}

	private String buildChangeFlagXmlSelect() {
		return "<XMLSelect search=\"Property[@PropertyName='" + changeFlagName + "']"
				+ "[AssociatedPropertySet/PropertySet[@PropertySetName='" + propertySetName + "']]\" />";
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;

	}

	public void setUser(UserContextInterface user) {
		this.user = user;
	}

	public void setInformationService(InformationServiceInterface informationService) {
		this.informationService = informationService;
	}

	public void setXmlSelect(String xmlSelect) {
		this.xmlSelect = xmlSelect;
	}

	public void setPropertySetDatabaseAdminDAO(PropertySetDatabaseAdminDAO propertySetDatabaseAdminDAO) {
		this.propertySetDatabaseAdminDAO = propertySetDatabaseAdminDAO;
	}

	public void setUpdateEnabled(boolean updateEnabled) {
		this.updateEnabled = updateEnabled;
	}

	/**
	 * This creates java.util.Properties object populated with the key, values from an Environment.Properties PropertySet from Metadata.
	 * 
	 * @return An instance of java.util.Properties with all the properties stored in Environment.Properties PropertySet from Metadata.
	 * 
	 * @see org.springframework.beans.factory.FactoryBean#getObject()
	 */
	@Override
	@SuppressWarnings(UNCHECKED)
	public Properties getObject() throws Exception {
		// Each call reads metadata again; a failed read yields an exception.
		Properties properties = this.getProperties();
		if (null == properties) {
			throw new IllegalStateException("Unable to read PropertySet " + propertySetName);
		}
		return properties;
	}

	/**
	 * Getter method to get the type of Object
	 * @see org.springframework.beans.factory.FactoryBean#getObjectType()
	 */
	@SuppressWarnings(UNCHECKED)
	public Class<Properties> getObjectType() {
		return Properties.class;
	}

	/**
	 * @see org.springframework.beans.factory.FactoryBean#isSingleton()
	 */
	public boolean isSingleton() {
		return true;
	}

	/**
	 * Synchronizes the Environment.Properties PropertySet of the Metadata Model with the database.
	 * <li>1. It check whether there is change in Environment.Property(Application) since last run.</li>
	 * <li>2. If there is change, read properties from Environment.Properties PropertySet and updates Database</li>
	 * <li>3. Resets the change flag to False</li>
	 */
	public void run() {

		// isChanged is called first, so the flag is queried even when updates are disabled.
		if (this.isChanged() && this.updateEnabled) {
			if (LOGGER.isInfoEnabled()) {
				LOGGER.info("Change detected for PropertySet " + propertySetName);
			}
			// The flag is reset even if the database update failed, because updateDatabase only
			// logs errors; the change is then not picked up again until the flag is set once more.
			Properties properties = this.getProperties();
			if (null != properties) {
				this.updateDatabase(properties);
				this.resetChangeFlag();
			}
		}
	}

	/**
	 * This method creates java.util.Properties object populated with the key, values from
	 * an Environment.Properties PropertySet from Metadata.
	 * 
	 * @return An instance of java.util.Properties with all the properties stored in Environment.Properties PropertySet from Metadata,
	 *         or null when reading from Metadata failed.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Properties getProperties() {

		Properties props = new Properties();

		// populate the filter with those values
		BaseAssociationFilter filter = new BaseAssociationFilter();
		filter.setType("PropertySet");
		filter.setXMLSelect(this.xmlSelect);
		filter.setOMRTemplate(OMR_TEMPLATE);

		Exception exception = null;
		// read properties from Metadata
		try {
			// get List of PropertySets from Metadata
			List<BrowseMetadataInterface> objects = this.informationService.browseSearchProtocols(this.user, PROTOCOLS, filter);

			for (BrowseMetadataInterface set : objects) {
				// get List of Properties from Metadata
				List<BrowseMetadataInterface> properties = (List) BrowseMetadataUtil.getAssociation(set, "SetProperties");
				// Assumes every returned set carries a SetProperties list; a missing one gives a
				// NullPointerException, which the catch clauses do not cover.
				for (BrowseMetadataInterface property : properties) {
					String name = BrowseMetadataUtil.getAttribute(property, "PropertyName");
					if (null == name) {
						// Falls back to the object's Name when PropertyName is absent; entries
						// still lacking a name or value are skipped.
						name = property.getName();
					}

					String value = BrowseMetadataUtil.getAttribute(property, "DefaultValue");

					if (null != name && null != value) {
						// Later sets overwrite earlier ones for a duplicate name.
						props.setProperty(name, value);
					}
				}
			}
		} catch (RemoteException e) {
			exception = e;
		} catch (ServiceException e) {
			exception = e;
		} finally {
			if (null != exception) {
				LOGGER.error("Received exception when reading the PropertySet object; propertySetName=" + propertySetName, exception);
			}
		}

		return null == exception ? props : null;
	}

	/**
	 * This method is responsible for evaluating whether there have been any changes to the Property Set
	 * with the name specified by changeFlagName.</br>
	 * If "properties.change.flag" property of Environment.Properties Propertyset from Metadata is True, it indicates
	 * that PropertySet have a change w.r.t last reading.
	 * @return True when there is change in Environment.Properties PropertySet of Metadata Model w.r.t last reading</br>
	 * 
	 * <pre>
	 * {@code
	 * <Property Type="ErrorCode" Name="properties.change.flag" PublicType="StringType"
	 *                       DefaultValue="false" />
	 * }
	 * </pre>
	 * Please note that this change flag is added as a distinct property in properties files at metadata for application.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private boolean isChanged() {
		// this method is time-critical as it is called during every scheduled
		// iteration

		// set up filter parameter to read Property
		BaseAssociationFilter filter = new BaseAssociationFilter();
		filter.setType("Property");
		filter.setXMLSelect(this.changeFlagXmlSelect);
		filter.setOMRTemplate(OMR_TEMPLATE);

		Exception exception = null;
		// read Property from Metadata
		try {
			List<BrowseMetadataInterface> objects = this.informationService.browseSearchProtocols(this.user, PROTOCOLS, filter);
			// No flag property means no change is reported, so the database is never synced.
			if (objects.isEmpty()) {
				return false;
			}
			BrowseMetadataInterface property = objects.get(0);// first

			String propValue = BrowseMetadataUtil.getAttribute(property, "DefaultValue");
			// Only a case-insensitive "true" counts as changed; a null or other value is false.
			return Boolean.parseBoolean(propValue);

		} catch (RemoteException e) {
			exception = e;
		} catch (ServiceException e) {
			exception = e;
		} finally {
			if (null != exception) {
				LOGGER.error("Received exception when retrieving property value" + "; propertySetName=" + propertySetName + ", changeFlagName="
						+ changeFlagName, exception);
			}
		}
		return false;
	}

	/**
	 * @see PropertySetFactoryBean#isChanged() <br/>
	 * This method resets the "properties.change.flag" property of Environment.Properties PropertySet from metadata to false.
	 * This indicate that PropertySet properties have been read successfully and can be ready again if any change takes place.
	 */
	private void resetChangeFlag() {
		// set up filter parameter to read Property
		BaseAssociationFilter filter = new BaseAssociationFilter();
		filter.setType("Property");
		filter.setXMLSelect(this.changeFlagXmlSelect);
		filter.setOMRTemplate(OMR_TEMPLATE);

		Exception exception = null;
		// reset "properties.change.flag" to false
		try {
			// find the property
			List<PropertyInterface> props = this.informationService.searchProtocols(this.user, PROTOCOLS, filter);
			if (props.isEmpty()) {
				if (LOGGER.isInfoEnabled()) {
					LOGGER.info("Property not found; propertySetName=" + propertySetName + ", changeFlagName=" + changeFlagName);
				}
			} else {
				// we know we only have one
				// set property value
				PropertyInterface prop = props.get(0);
				// Only the first match is reset; any further matching properties keep their value.
				prop.setValue(String.valueOf(false));
				prop.update();
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Change flag has been reset.");
				}
			}
		} catch (RemoteException e) {
			exception = e;
		} catch (ServiceException e) {
			exception = e;
		} finally {
			if (null != exception) {
				LOGGER.error("Received exception when resetting change flag" + "; propertySetName=" + propertySetName + ", changeFlagName="
						+ changeFlagName, exception);
			}
		}
	}

	/**
	 * This method updates properties in SAS_APPLICATION_PROPERTY table in database. This method will
	 * <ul>
	 * <li>Insert the new properties that added in Metadata model to SAS_APPLICATION_PROPERTY table</li>
	 * <li>Update properties that exists SAS_APPLICATION_PROPERTY table</li>
	 * </ul>
	 * 
	 * @param metaDataProperties The properties from Environment.Properties PropertySet from Metadata model
	 * @see propertySetDatabaseAdminDAO <br/>
	 * 
	 */
	@SuppressWarnings({ UNCHECKED, "rawtypes" })
	private void updateDatabase(Properties metaDataProperties) {
		final boolean isDebugEnabled = LOGGER.isDebugEnabled();
		Exception exception = null;
		final List<AppProperty> addPropertyList = new ArrayList<AppProperty>(20);
		final List<AppProperty> updatePropertyList = new ArrayList<AppProperty>(5);

		// Key lists start with a line separator so that each debug dump begins on a new line, one
		// tab-indented key per line.
		StringBuilder addKeys = new StringBuilder(LINE_SEPARATOR);
		StringBuilder updateKeys = new StringBuilder(LINE_SEPARATOR);
		if (isDebugEnabled) {
			// Uses the constant set name for logging and for the table rows, not the configurable
			// propertySetName.
			LOGGER.debug("Processing Metadata " + PROPERTY_SET_NAME + "...");
		}

		// first, determine existing keys
		List<String> databaseKeys = new ArrayList<String>(20);
		try {

			List<Map<String, Object>> databasePropertyList = this.propertySetDatabaseAdminDAO.selectProperties(PROPERTY_SET_NAME);
			StringBuilder keys = new StringBuilder(LINE_SEPARATOR);

			// create key list and list of already existing keys
			for (Map<String, Object> appPropertyMap : databasePropertyList) {
				String key = (String) appPropertyMap.get(PROPERTY_NAME_KEY);
				// Keys are kept in a list, so each contains() below is a linear scan.
				databaseKeys.add(key);
				keys.append(TAB).append(key).append(LINE_SEPARATOR);
			}
			if (isDebugEnabled) {
				LOGGER.debug("found database keys: ");
				LOGGER.debug(keys);
			}

			// Store the meta data key,value instance
			Set<Object> metadataKeys = metaDataProperties.keySet();
			for (Object keyObject : metadataKeys) {
				String key = (String) keyObject;
				String val = metaDataProperties.getProperty(key);
				AppProperty appProperty = new AppProperty(PROPERTY_SET_NAME, key, val);

				// put an object in the to-update or to-insert array based on whether it is already in the DB
				if (databaseKeys.contains(key)) {
					updatePropertyList.add(appProperty);
					updateKeys.append(TAB).append(appProperty.getName()).append(LINE_SEPARATOR);
				} else {
					addPropertyList.add(appProperty);
					addKeys.append(TAB).append(appProperty.getName()).append(LINE_SEPARATOR);
				}
			}

			// update and insert the appropriate records
			if (0 < updatePropertyList.size()) {
				// Updates run before inserts; if the update throws, the inserts are skipped.
				this.propertySetDatabaseAdminDAO.updateProperties(updatePropertyList);
				if (isDebugEnabled) {
					LOGGER.debug("Update existing value for keys: ");
					LOGGER.debug(updateKeys);
				}
			}
			if (0 < addPropertyList.size()) {
				this.propertySetDatabaseAdminDAO.addProperties(addPropertyList);
				if (isDebugEnabled) {
					LOGGER.debug("Add new value for keys: ");
					LOGGER.debug(addKeys);
				}
			}

		} catch (Exception e) {
			exception = e;
		} finally {
			if (null != exception) {
				LOGGER.error("Received exception when attempting update of the SAS_APPLICATION_PROPERTY table in the database", exception);
			}
		}
	}
}
