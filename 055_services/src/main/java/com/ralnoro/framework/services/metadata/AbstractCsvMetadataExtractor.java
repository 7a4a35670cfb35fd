/*
 * Moves CSV records kept in metadata into the caller's handling, one record per property of a
 * property set named "<tableName> Records". A subclass calls update with its table name and a
 * CsvExtractionHandler. The search runs over the "omi" protocol as the injected publish user, and
 * the information service and user must be autowired before update runs. Each property value is
 * passed to the handler, the property is deleted, and the set is then saved.
 */
package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Base class for moving CSV records stored in metadata into the database
 */
public abstract class AbstractCsvMetadataExtractor {

	private static final Logger LOGGER = Logger.getLogger(AbstractCsvMetadataExtractor.class);

	UserContextInterface user;
	InformationServiceInterface infoService;

	@Autowired
	public void setUser(@Qualifier("publishUser") UserContextInterface user) {
		this.user = user;
	}

	@Autowired
	public void setInfoService(@Qualifier(value = "local") InformationServiceInterface service) {
		this.infoService = service;
	}

	List<String> protocols = Arrays.asList("omi");

	protected void update(String tableName, CsvExtractionHandler mapper) {
		Exception ex = null;
		// first, search metadata
		try {
			Filter xmlf = new Filter("Name", 0, tableName + " Records");
			xmlf.setType("PropertySet");
			List<PropertySetInterface> lrs = this.infoService.searchProtocols(user, protocols, xmlf);
			// Only the first matching set is drained; if nothing matches, nothing happens.
			if (lrs.size() > 0) {
				PropertySetInterface propertySet = lrs.get(0);
				// make sure up to date
				propertySet.refresh();

				List<PropertyInterface> properties = propertySet.getSetProperties();
				for (PropertyInterface prop : properties) {
					String value = prop.getValue();
					// The handler sees each value before its property is deleted, so a handler
					// that throws an unchecked exception stops the loop before update saves the
					// set.
					mapper.handle(value);
					prop.delete();
				}
				// update property set to have contents deleted
				propertySet.update();
			}
		} catch (RemoteException e) {
			ex = e;
		} catch (ServiceException e) {
			ex = e;
		} finally {
			// Only RemoteException and ServiceException are caught and logged here, so the caller
			// gets no sign of that failure; any other exception still propagates.
			if (null != ex)
				LOGGER.error("Unable to load data from metadata to database, please do this manually...", ex);
		}
	}

}
