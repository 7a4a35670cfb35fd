package com.ralnoro.services.information.metadata.datalocalization;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.CustomAssociation;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.ColumnAttributes;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.DataTableInterface;
import com.ralnoro.services.information.metadata.ExtensionInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.RelationalSchemaInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * This class encapsulates a data model for providing localized data in a database. The idea of the model is that one
 * may ask the model for the correct table and column based on a given locale. This class provides the functionality for
 * implementing different kinds of data localization models in a database:
 * 
 * <ol>
 * <li>Row per locale</li>
 * <li>Table per locale</li>
 * <li>Detail tables</li>
 * <li>Custom (client-defined logic not implemented by this class)</li>
 * </ol>
 * 
 * <h3>Row per locale</h3> This form of data localization assumes a base table that contains translated data in rows. In
 * this example, each row contains a locale column. In this form of translation, there should be a {@link Type#ROW_PER_LOCALE}
 * as the model type on the base table; a locale column that uses the custom column type XV_T_LOCALE; and some kind of
 * query filter that makes filtering easy (such as a view over the base table).
 * 
 * <h3>Table per locale</h3> This form of data localization assumes all texts are in a base table. This base table has
 * no locale column. For each locale, another table in the same library exists with the same table name followed by an
 * underscore followed by the locale name. In this form, a table named "BOOKS" would exist along with tables named
 * "BOOKS_EN_US" and "BOOKS_FR". The "BOOKS" table would have {@link Type#TABLE_PER_LOCALE} as the model type.
 * 
 * <h3>Detail tables</h3> This form of data localization assumes all texts are in a base table. The base table is
 * associated with another table, the <b>detail table</b>, that contains translated values for a set of columns. Every
 * row in the detail table must have a column of the type XV_T_LOCALE. There can be multiple columns that have this
 * type, but only the column with the {@link #LOCALE_COLUMN_EXTENSION_NAME} extension set to "true" is taken as the
 * locale column. If no column has this extension, the first column with the locale type or the name "LOCALE" is used.
 * A column can be marked as the locale column by calling {@link #markLocaleColumn(ColumnInterface)}.
 * 
 */
@SuppressWarnings("deprecation")
public class DataLocalizationModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the custom column type for a locale. The locale is defined as:
	 * <ol>
	 * <li><b>language</b> is a valid ISO Language Code. These codes are defined in ISO 639.</li>
	 * <li><b>country</b> is a valid ISO Country Code. These codes are defined in ISO 3166.</li>
	 * <li><b>variant</b> is an arbitrary value used to indicate a variation of a <code>Locale</code>.</li>
	 * </ol>
	 * 
	 * E.g. "en", "en_US", "fr", and "fr_ch".
	 */
	public static final String LOCALE_TYPE = "XV_T_LOCALE";

	/**
	 * This extension identifies a column as holding the logic for the locale type. The value is either unset, or the
	 * value will be "true".
	 */
	public static final String LOCALE_COLUMN_EXTENSION_NAME = "LocaleColumn";
	private static final String LOCALE_COLUMN_EXTENSION_DESC = "Locale Column";

	/**
	 * This is the name of the extension used to identify a table as being a localization detail table. The value is
	 * either unset, or the value will be "true".
	 */
	public static final String DETAIL_TABLE_EXTENSION_NAME = "LocalizationDetailTable";
	private static final String DETAIL_TABLE_EXTENSION_DESC = "Localization Detail Table";

	/**
	 * This is the name of the extension used to identify a column in a detail table as being the localization key
	 * column. The value is either unset, or the value will be "true".
	 */
	public static final String DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME = "LocalizationDetailKeyColumn";
	private static final String DETAIL_TABLE_KEY_COLUMN_EXTENSION_DESC = "Localization Detail Key Column";

	private static final String DETAIL_TABLE_ASSOCIATION_NAME = "LocalizedColumns";
	private static final String DETAIL_TABLE_ASSOCIATION_PARTNER_NAME = "LocalizationDetailTable";

	/**
	 * This enum determines the type of the data localization implementation. The DataTable has the
	 * {@link #KEY_NAME} extension that stores the type. If not present, the model is taken to be of type {@link #NONE}.
	 */
	public enum Type {
		/**
		 * There is no localization (i.e. extension on table is not present).
		 */
		NONE("NONE"),
		/**
		 * The data is localized per row with a special locale column.
		 */
		ROW_PER_LOCALE("ROW_PER_LOCALE"),

		/**
		 * The data is localized into tables for each locale.
		 */
		TABLE_PER_LOCALE("TABLE_PER_LOCALE"),

		/**
		 * The data is localized into a detail table.
		 */
		DETAIL_TABLES("DETAIL_TABLES"),
		/**
		 * The data is localized with a custom model implemented by the user. Users or third parties shouldn't depend on
		 * this being returned.
		 */
		CUSTOM("CUSTOM");

		/**
		 * This is the name of the extension used to link a table to its DataLocalizationModel Type
		 */
		public static final String KEY_NAME = "DataLocalizationModel";
		/**
		 * This is the description of the extension used to link a table to its DataLocalizationModel Type
		 */
		static final String KEY_DESC = "Data Localization Model Type";
		private String key;

		Type(String key) {
			this.key = key;
		}

		public static void sample() throws ServiceException, RemoteException {
			DataLocalizationModel model = new DataLocalizationModel();
			Locale locale = null;
			DataTableInterface table = null;

			// Shows the intended check before a lookup: getLocalizedTable throws unless the model
			// is TABLE_PER_LOCALE.
			if (model.getModelType(table).equals(Type.TABLE_PER_LOCALE))
				table = model.getLocalizedTable(table, locale);

		}

		/**
		 * The string key for the type used as the extension value.
		 * 
		 * @return The key that is used to identify the type in the repository.
		 */
		public String getKey() {
			return key;
		}

		/**
		 * Gets the Type that matches a given key value.
		 * 
		 * @return Get the type that matches the key value, or {@link Type#NONE} if the key is null, or {@link Type#CUSTOM} if
		 *         the key does not match any of the defined types.
		 */
		public static Type getTypeByKey(String key) {
			// A missing extension means no localization; any unknown value is treated as CUSTOM,
			// never as an error.
			if (key == null)
				return NONE;
			for (Type type : values()) {
				if (key.equals(type.getKey()))
					return type;
			}
			return CUSTOM;
		}
	}

	/**
	 * This method returns the data localization model type based on the model type extension of the table.
	 * 
	 * @param table The table that represents the base table of the data localization model.
	 * @return The modeling technique used on the table.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public Type getModelType(DataTableInterface table) throws ServiceException, RemoteException {
		return Type.getTypeByKey(getExtension(table, Type.KEY_NAME));
	}

	/**
	 * Given a table column, return the localization detail table for that column.
	 * 
	 * @param column The column that should be looked up.
	 * @return The table of all localized values for the given column, or null if none is set.
	 * @throws InvalidModelOperationException If the repository contains invalid configuration data.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public DataTableInterface getDetailTable(ColumnInterface column) throws InvalidModelOperationException,
			ServiceException, RemoteException {
		// Column lookups are only meaningful for a base table in the detail tables model; any
		// other model is an error, not null.
		if (getModelType(column.getTable()) != Type.DETAIL_TABLES) {
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NotDetailTablesModel.fmt.log", column.getTable().getPathUrl().getAbsolutePath()));
		}

		Column omrColumn = (Column) column.getRepositoryEntity();
		try {
			AssociationList omrCustomAssociations = omrColumn.getReferencedObjects();
			for (CustomAssociation omrAssoc : (List<CustomAssociation>) omrCustomAssociations) {
				// The column side sees the association through its partner name, and the owning
				// object is the detail table.
				if (omrAssoc.getPartnerName().equals(DETAIL_TABLE_ASSOCIATION_PARTNER_NAME)) {
					DataTable omrDetailTable = (DataTable) omrAssoc.getOwningObject();
					DataTableInterface detailTable = (DataTableInterface) column.getRepository().factoryProcess(omrDetailTable);
					return detailTable;
				}
			}
		} catch (ClassCastException e) {
			throw new ServiceException(e);
		} catch (MdException e) {
			throw new ServiceException(e);
		}

		return null;
	}

	/**
	 * Given a detail table, return the columns whose translations are stored in it.
	 * 
	 * @param detailTable The detail table of interest.
	 * @return The list of ColumnInterface objects. Empty list if there are no localized columns.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public List<ColumnInterface> getLocalizedColumns(DataTableInterface detailTable) throws InvalidModelOperationException,
			ServiceException, RemoteException {
		if (!isLocalizationDetailTable(detailTable))
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NotADetailTable.fmt.log", detailTable.getPathUrl().getAbsolutePath()));
		List<ColumnInterface> columns = new ArrayList<ColumnInterface>();
		DataTable omrTable = (DataTable) detailTable.getRepositoryEntity();
		try {
			for (CustomAssociation omrAssoc : (List<CustomAssociation>) omrTable.getCustomAssociations()) {
				if (omrAssoc.getPartnerName().equals(DETAIL_TABLE_ASSOCIATION_PARTNER_NAME)) {
					// Non-column objects in the association are skipped rather than failing the
					// cast.
					for (CMetadata omrColumn : (List<CMetadata>) omrAssoc.getAssociatedObjects()) {
						if (!(omrColumn instanceof Column))
							continue;
						columns.add((ColumnInterface) detailTable.getRepository().factoryProcess(omrColumn));
					}
				}
			}
		} catch (ClassCastException e) {
			throw new ServiceException(e);
		} catch (MdException e) {
			throw new ServiceException(e);
		}
		return columns;
	}

	/**
	 * Given a detail table, return the key column.
	 * 
	 * @param detailTable The detail table of interest.
	 * @return The key column.
	 * @throws InvalidModelOperationException If the table is not a detail table or has no key column.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public ColumnInterface getKeyColumn(DataTableInterface detailTable) throws ServiceException, RemoteException {
		if (!isLocalizationDetailTable(detailTable))
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NotADetailTable.fmt.log", detailTable.getPathUrl().getAbsolutePath()));
		for (ColumnInterface column : (List<ColumnInterface>) detailTable.getColumns()) {
			// Any value of the key extension marks the column, unlike the locale extension, which
			// must be "true".
			if (null != getExtension(column, DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME))
				return column;
		}
		// A detail table with no marked key column is an error rather than a null result.
		throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NoKeyColumn.fmt.log", detailTable.getPathUrl().getAbsolutePath()));
	}

	/**
	 * Given a base table, return the locale column.
	 * 
	 * @param table The <b>base</b> table, which should also be the detail table for a detail table localization model.
	 * @return The column marked as locale column. If none is marked, the first column with the locale type or the name
	 *         "LOCALE"; otherwise null.
	 * @throws InvalidModelOperationException If no locale column is found in a row per locale table or a detail table.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public ColumnInterface getLocaleColumn(DataTableInterface table) throws ServiceException, RemoteException {
		ColumnInterface alternateLocaleColumn = null;
		for (ColumnInterface column : (List<ColumnInterface>) table.getColumns()) {
			String localeAttribute = getExtension(column, LOCALE_COLUMN_EXTENSION_NAME);
			// An explicit "true" LocaleColumn extension wins over any earlier type or name match;
			// other extension values are ignored.
			if (null != localeAttribute && localeAttribute.equalsIgnoreCase("true"))
				return column;
			else if (alternateLocaleColumn == null
					&& (column.getColumnAttributes().getSasExtendedColumnType().equalsIgnoreCase(LOCALE_TYPE)
							|| column.getColumnAttributes().getSasColumnName().equalsIgnoreCase("LOCALE") || column.getName().equalsIgnoreCase(
							"LOCALE"))) {
				alternateLocaleColumn = column;
			}
		}

		// no LocaleColumn specified, but found a column with the locale type or name
		if (null != alternateLocaleColumn)
			return alternateLocaleColumn;
		// Missing locale column is fatal for row per locale and detail tables; other models get
		// null.
		if (this.getModelType(table).equals(Type.ROW_PER_LOCALE))
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NoLocaleForRowModel.fmt.log", table.getPathUrl().getAbsolutePath()));
		if (isLocalizationDetailTable(table))
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NoLocaleColumnInDetailTable.fmt.log", table.getPathUrl().getAbsolutePath()));
		return null;
	}

	/**
	 * Given a detail table, return the value columns for the localized data. The value columns are all columns that are
	 * not the key column or locale column.
	 * 
	 * @param detailTable The detail localization table.
	 * @return The list of ColumnInterface objects that represent localization value columns. This list is empty if no
	 *         columns are present.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public List<ColumnInterface> getValueColumns(DataTableInterface detailTable) throws ServiceException, RemoteException {
		if (!isLocalizationDetailTable(detailTable))
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NotADetailTable.fmt.log", detailTable.getPathUrl().getAbsolutePath()));
		List<ColumnInterface> valueColumns = new ArrayList<ColumnInterface>(detailTable.getColumns());
		// List.remove drops the first equal element only; if key and locale column are the same
		// object, one column may survive as a value column.
		valueColumns.remove(getKeyColumn(detailTable));
		// getLocaleColumn can throw here when the detail table has no locale column, so a detail
		// table without one yields no value list.
		valueColumns.remove(getLocaleColumn(detailTable));
		return valueColumns;
	}

	/**
	 * This method gets the table for the requested locale. If the schema of the base table also contains a table that
	 * has the locale name or the language and country of the locale (in that order), then that table will be returned.
	 * Otherwise, the base table is returned.
	 * 
	 * @param baseTable The non-localized base table.
	 * @param locale The locale requested. If this is null, {@link Locale#getDefault()} is used.
	 * @return a table that holds data for the requested locale.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 * @throws InvalidModelOperationException If the input model is not a TABLE_PER_LOCALE model type.
	 */
	public DataTableInterface getLocalizedTable(DataTableInterface baseTable, Locale locale) throws ServiceException, RemoteException,
			InvalidModelOperationException {
		if (getModelType(baseTable) != Type.TABLE_PER_LOCALE)
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NotTableModel.fmt.log", baseTable.getPathUrl().getAbsolutePath()));
		RelationalSchemaInterface schema = baseTable.getSchema();
		// A table outside any schema has no sibling tables to search, so it is returned unchanged
		// with a warning.
		if (schema == null) {
			// not in a library, don't worry about translations
			Logger.getLogger(this.getClass()).warn(Message.format(RB.getResources(), "DataLocalizationModel.NotInLibrary.fmt.log", baseTable.getPathUrl().getAbsolutePath()));
			return baseTable;
		}
		if (locale == null)
			locale = Locale.getDefault();
		List<DataTableInterface> schemaTables = schema.getTables();
		// Suffix is Locale.toString(), e.g. "BOOKS" with fr_CH gives "BOOKS_fr_CH"; names compare
		// case-insensitively, so "BOOKS_FR_CH" matches too.
		String localizedTableName = baseTable.getTableName() + "_" + locale.toString();
		for (DataTableInterface table : schemaTables) {
			if (table.getTableName().equalsIgnoreCase(localizedTableName)) {
				return table;
			}
		}
		// no exact match; try without the variant
		String language = locale.getLanguage();
		String country = locale.getCountry();
		String variant = locale.getVariant();
		// Locale.getVariant() returns "" rather than null when absent, so this pass runs only for
		// a locale such as en_US_POSIX, which retries as "BOOKS_en_US".
		if (null != variant && variant.length() > 0) {
			locale = new Locale(language, country);
			localizedTableName = baseTable.getTableName() + "_" + locale.toString();
			for (DataTableInterface table : schemaTables) {
				if (table.getTableName().equalsIgnoreCase(localizedTableName)) {
					return table;
				}
			}
		}
		// still no luck; try language if we have it
		if (null != country && country.length() > 0 && null != language && language.length() > 0) {
			localizedTableName = baseTable.getTableName() + "_" + language;
			for (DataTableInterface table : schemaTables) {
				if (table.getTableName().equalsIgnoreCase(localizedTableName)) {
					return table;
				}
			}
		}

		// still no luck; return the baseTable
		return baseTable;
	}

	/**
	 * Determines if a table is marked as a localization detail table.
	 * 
	 * @param table The table to check for a localization extension.
	 * @return True if the table is a detail table.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public boolean isLocalizationDetailTable(DataTableInterface table) throws ServiceException, RemoteException {
		return null != getExtension(table, DETAIL_TABLE_EXTENSION_NAME);
	}

	/**
	 * Marks a column as the locale column for the table. This means the column will be of a locale custom column type,
	 * and this column will be marked with a locale column extension.
	 * 
	 * @param column The column to set the custom column type and locale column extension .
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public void markLocaleColumn(ColumnInterface column) throws ServiceException, RemoteException {
		ColumnAttributes attr = column.getColumnAttributes();
		attr.setSasExtendedColumnType(LOCALE_TYPE);
		column.setColumnAttributes(attr);
		setExtension(column, LOCALE_COLUMN_EXTENSION_NAME, "true", LOCALE_COLUMN_EXTENSION_DESC);
	}

	/**
	 * Removes any information from the column about it being a localization locale column.
	 * 
	 * @param column The column that should be marked as NOT being a locale column.
	 * @throws ServiceException If an error occurs interacting with the SAS Metadata Server.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public void unmarkLocaleColumn(ColumnInterface column) throws ServiceException, RemoteException {
		ColumnAttributes attr = column.getColumnAttributes();
		// Only clears the extended type if it is the locale type, so an unrelated custom type is
		// kept.
		if (attr.getSasExtendedColumnType().equals(DataLocalizationModel.LOCALE_TYPE)) {
			attr.setSasExtendedColumnType(""); // blanks out the whole value. By changing the locale type, we assume the
												// locale type column was unique and should be unset
			column.setColumnAttributes(attr);
		}
		deleteExtension(column, LOCALE_COLUMN_EXTENSION_NAME);
	}

	/**
	 * Marks a table as a localization detail table, together with its key column and locale column. The key and locale
	 * columns may be set to null, and the repository will be queried for the values.
	 * 
	 * @param table The localization table.
	 * @param keyColumn The key column, marked via {@link #DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME}.
	 * @param localeColumn The locale column. The column must belong to the table. This column will be marked
	 *        as the locale column via {@link #markLocaleColumn(ColumnInterface)}.
	 * @throws ServiceException If an error occurs interacting with the SAS Metadata Server.
	 * @throws RemoteException If an RMI error occurs.
	 * @throws InvalidModelOperationException If any of the parameter values is invalid (e.g for the key or locale column,
	 *         the column is in a different table than the one being processed).
	 */
	public void markLocalizationDetailTable(DataTableInterface table, ColumnInterface keyColumn, ColumnInterface localeColumn)
			throws ServiceException, RemoteException, InvalidModelOperationException {
		// a detail table needs at least a key, a locale and a value column
		if (table.getColumns().size() < 3)
			throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NotValidDetailTable.fmt.log", table.getPathUrl().getAbsolutePath()));
		if (null != localeColumn) {
			// Compared by identity, so the column must come from the same table wrapper instance,
			// not just the same repository table.
			if (localeColumn.getTable() != table)
				throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.LocaleColumnInWrongTable.fmt.log", localeColumn.getName(), table.getPathUrl().getAbsolutePath()));
			markLocaleColumn(localeColumn);
		} else {
			// With no locale column given, an existing marked, typed or "LOCALE"-named column is
			// adopted without being re-marked.
			localeColumn = getLocaleColumn(table);
			if (null == localeColumn)
				throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.NoLocaleColumnInDetailTable.fmt.log", table.getPathUrl().getAbsolutePath()));
		}
		if (null != keyColumn) {
			if (keyColumn.getTable() != table)
				throw new InvalidModelOperationException(Message.format(RB.getResources(), "DataLocalizationModel.KeyColumnInWrongTable.fmt.log", keyColumn.getName(), table.getPathUrl().getAbsolutePath()));
			setExtension(keyColumn, DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME, "true", DETAIL_TABLE_KEY_COLUMN_EXTENSION_DESC);
		} else {
			// The marked key column is looked up directly, since getKeyColumn requires the table
			// mark, which is written only below.
			for (ColumnInterface column : (List<ColumnInterface>) table.getColumns())
				if (null == keyColumn && null != getExtension(column, DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME))
					keyColumn = column;
			if (null == keyColumn)
				throw new InvalidModelOperationException("No key column found in detail table.");
		}
		// The table mark is written once the key and locale columns are known, before the sweep
		// below.
		setExtension(table, DETAIL_TABLE_EXTENSION_NAME, "true", DETAIL_TABLE_EXTENSION_DESC);

		List<ColumnInterface> columns = table.getColumns();

		// Clears stale key and locale marks from every other column so each table has at most one
		// of each.
		for (ColumnInterface column : columns) {
			if (column != keyColumn)
				deleteExtension(column, DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME);
			if (column != localeColumn)
				deleteExtension(column, LOCALE_COLUMN_EXTENSION_NAME);
		}
	}

	/**
	 * Removes the localization detail table marks from the table and its columns, and detaches all columns that are
	 * localized in this table.
	 * 
	 * @param table The localization table.
	 * @throws RemoteException if an RMI error occurs.
	 * @throws ServiceException If an error occurs interacting with the SAS Metadata Server
	 */
	public void unmarkLocalizationDetailTable(DataTableInterface table) throws ServiceException, RemoteException {

		// Detaches the localized columns first, while the table still carries its detail mark that
		// getLocalizedColumns checks.
		for (ColumnInterface column : this.getLocalizedColumns(table)) {
			setDetailTable(column, null);
		}

		deleteExtension(table, DETAIL_TABLE_EXTENSION_NAME);
		List<ColumnInterface> columns = table.getColumns();
		for (ColumnInterface column : columns) {
			deleteExtension(column, DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME);
			deleteExtension(column, LOCALE_COLUMN_EXTENSION_NAME);
		}
	}

	/**
	 * Sets the localization model for the table. If the new model type is not {@link Type#DETAIL_TABLES}, then the
	 * detail tables of all columns of the table are unset.
	 * 
	 * @param table The table of interest.
	 * @param type The model type for the table. The value cannot be null.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public void setModelType(DataTableInterface table, Type type) throws ServiceException, RemoteException  {
		setModelTypeKey(table, type);
		// Leaving the detail tables model drops every column's detail-table link; for
		// DETAIL_TABLES existing links are kept.
		if (!type.equals(Type.DETAIL_TABLES)) {
			for (ColumnInterface column : (List<ColumnInterface>) table.getColumns()) {
				setDetailTable(column, null);
			}
		}
	}

	/**
	 * For a {@link Type#DETAIL_TABLES} model, this method sets the detail table for the given column. This method
	 * fails if the model is not {@link Type#DETAIL_TABLES} or if the given table is not a localization detail table.
	 * 
	 * @param column The column that is set to have some translations in a different table.
	 * @param detailTable The table that should store these translations. The detailTable must have
	 *        {@link #DETAIL_TABLE_EXTENSION_NAME} set in order for this to succeed. If the detailTable
	 *        parameter is null, then the detail table is removed from the column. The column remains otherwise
	 *        unmodified.
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	public void setDetailTable(ColumnInterface column, DataTableInterface detailTable) throws ServiceException, RemoteException {
		if (null != detailTable) {
			// Only attaching is validated; detaching with null works for any model, as
			// setModelType and unmarkLocalizationDetailTable rely on.
			if (this.getModelType(column.getTable()) != Type.DETAIL_TABLES)
				throw new InvalidModelOperationException("Detail tables may be set only for the DETAIL_TABLES model.");
			if (!this.isLocalizationDetailTable(detailTable))
				throw new InvalidModelOperationException("Table is not a localization detail table.");
		}

		Column omrColumn = (Column) column.getRepositoryEntity();
		try {
			DataTableInterface oldDetailTable = null;
			AssociationList omrReferencedObjects = omrColumn.getReferencedObjects();
			List<CustomAssociation> associationsToDelete = new ArrayList<CustomAssociation>();
			for (CustomAssociation omrAssoc : (List<CustomAssociation>) omrReferencedObjects) {
				if (DETAIL_TABLE_ASSOCIATION_PARTNER_NAME.equals(omrAssoc.getPartnerName())) {
					DataTable omrDetailTable = (DataTable) omrAssoc.getOwningObject();
					oldDetailTable = (DataTableInterface) column.getRepository().factoryProcess(omrDetailTable);
					// Identity comparison: factoryProcess may hand back a different wrapper for
					// the same table, in which case the existing link is deleted and re-added
					// below.
					if (oldDetailTable != detailTable) {
						associationsToDelete.add(omrAssoc);
					}

				}
			}
			// Removal is deferred until after iteration so the association list is not modified
			// while being walked.
			omrReferencedObjects.removeAll(associationsToDelete);

			// Adds a link only when the target differs from the last old table seen; passing null
			// leaves the column with no detail table at all.
			if (null != detailTable && detailTable != oldDetailTable) {
				DataTable omrDetailTable = (DataTable) detailTable.getRepositoryEntity();

				CustomAssociation omrLocalizationAssociation = null;
				AssociationList omrCustomAssociations = omrDetailTable.getCustomAssociations();
				// Reuses the detail table's single "LocalizedColumns" association so every
				// localized column hangs off one association rather than one each.
				for (CustomAssociation omrAssoc : (List<CustomAssociation>) omrCustomAssociations) {
					if (DETAIL_TABLE_ASSOCIATION_NAME.equals(omrAssoc.getName())) {
						omrLocalizationAssociation = omrAssoc;
						break;
					}
				}

				// If no existing, create a new one
				if (null == omrLocalizationAssociation) {
					omrLocalizationAssociation = (CustomAssociation) ((OMIRepositoryInterface) detailTable.getRepository()).createMetadata(
							DETAIL_TABLE_ASSOCIATION_NAME, "CustomAssociation");
					omrLocalizationAssociation.setPartnerName(DETAIL_TABLE_ASSOCIATION_PARTNER_NAME);
					omrLocalizationAssociation.setOwningObject(omrDetailTable);
					// The new association is owned by the detail table, with partner name
					// "LocalizationDetailTable"; getDetailTable and getLocalizedColumns find links
					// only by that partner name.
					omrLocalizationAssociation.setisOwned(0);
				}
				// add the column
				omrLocalizationAssociation.getAssociatedObjects().add(omrColumn);
			}
		} catch (ClassCastException e) {
			throw new ServiceException(e);
		} catch (MdException e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * Sets the type for the table.
	 * 
	 * @param table
	 * @param type
	 * @throws ServiceException If an error occurs fetching metadata from the repository.
	 * @throws RemoteException if an RMI error occurs.
	 */
	private void setModelTypeKey(DataTableInterface table, Type type) throws ServiceException, RemoteException {
		// NONE is stored by removing the extension, matching getTypeByKey's null-to-NONE rule.
		if (null == type || type.equals(Type.NONE)) {
			deleteExtension(table, Type.KEY_NAME);
		} else {
			setExtension(table, Type.KEY_NAME, type.getKey(), Type.KEY_DESC);
		}
	}

	/**
	 * Returns the first extension with the exact, case-sensitive name, or null when none exists.
	 */
	private String getExtension(MetadataInterface object, String extensionName) throws ServiceException, RemoteException {
		List<ExtensionInterface> extensions = object.getExtensions();
		for (ExtensionInterface extension : extensions) {
			if (extension.getName().equals(extensionName)) {
				return extension.getValue();
			}
		}
		return null;
	}

	private void deleteExtension(MetadataInterface object, String extensionName) throws ServiceException, RemoteException {
		List<ExtensionInterface> extensions = object.getExtensions();
		for (ExtensionInterface extension : extensions) {
			if (extension.getName().equals(extensionName)) {
				// Deletes only the first match; duplicate extensions with the same name would
				// remain.
				extension.delete();
				return;
			}
		}
	}

	private void setExtension(MetadataInterface object, String extensionName, String extensionValue, String extensionDesc)
			throws ServiceException, RemoteException {
		List<ExtensionInterface> extensions = object.getExtensions();
		// Updates an existing extension in place so repeated calls never create duplicates.
		for (ExtensionInterface extension : extensions) {
			if (extension.getName().equals(extensionName)) {
				extension.setValue(extensionValue);
				return;
			}
		}
		// A new extension is attached by setting its owner to the object's repository entity.
		Extension extension = (Extension) ((OMIRepositoryInterface) object.getRepository()).createMetadata(extensionName, "Extension");
		extension.setValue(extensionValue);
		if (null != extensionDesc)
			extension.setDesc(extensionDesc);
		extension.setOwningObject((Root) object.getRepositoryEntity());
	}

}
