package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MeasureInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Date;

/** This class represents SAS OLAP server's Measure.
	* A measure is made of a <i>dataType</i>, an <i>unit</i> and an <i>aggregator</i> property.
*/
@SASScope("ALL")
public class Measure implements MeasureInterface {
	// String Resource Bundle key area

	@SASScope
	public static final String RB_KEY = "Measure.";
	@SASScope
	protected String catalogName;
	@SASScope
	protected String schemaName;
	@SASScope
	protected String cubeName;
	@SASScope
	protected String name;
	@SASScope
	protected String uniqueName;
	@SASScope
	protected String label;
	@SASScope
	protected String description;
	@SASScope
	protected int dataType;
	@SASScope
	protected int aggregator;
	protected int precision;
	protected int scale;
	@SASScope
	protected String unit;
  protected String format;

	@SASScope
	protected MetadataInterface metadata;
	@SASScope
	protected ISession _session;
	@SASScope
	protected Filter filter;

	/**
	 * Cached result of getDataType; stays null for code 0 and for unknown codes, which are then
	 * re-checked on each call.
	 */
	protected Class dataTypeClass;

	public Measure(final MetadataInterface metaData, final ISession session, final String catalogName, final String schemaName, final String cubeName, final String name, final String uniqueName, final String label, final int type, final int aggregator, final String unit, final String desc) throws OLAPException {
		this.catalogName = catalogName;
		this.schemaName = schemaName;
		this.cubeName = cubeName;
		this.name = name;
		this.uniqueName = uniqueName;
		this.label = label;
		this.description = desc;
		this.dataType = type;
		this.aggregator = aggregator;

		this.unit = unit;
		this.metadata = metaData;
		this._session = session;
		this.filter = null;
	} // constr


	/**
	 * Unlike the shorter constructor, this one sets precision and scale; the other leaves both at
	 * 0.
	 */
	@SASScope
	public Measure(final MetadataInterface metaData, final ISession session, final String catalogName, final String schemaName, final String cubeName, final String name, final String uniqueName, final String label, final int type, final int aggregator, final int precision, final int scale, final String unit, final String desc) throws OLAPException {
		this.catalogName = catalogName;
		this.schemaName = schemaName;
		this.cubeName = cubeName;
		this.name = name;
		this.uniqueName = uniqueName;
		this.label = label;
		this.description = desc;
		this.dataType = type;
		this.aggregator = aggregator;

		this.precision = precision;
		this.scale = scale;

		this.unit = unit;
		this.metadata = metaData;
		this._session = session;
		this.filter = null;
	} // constr


	/**
	 * Returns the name of this instance. name is a string expression used to access
	 * the metadata item without ambiguity. name is valid within the instance
	 * given a context.
	 */
	public String getName() throws OLAPException {
		return this.name;
	} // getName

	/**
	* Returns a label or alternate name for this instance. This method lets
	* one build a label that is returned to the end user, making the query
	* construction easier.
	*/
	public String getLabel() throws OLAPException {
		return this.label;
	} // getLabel


	/**
	* Returns the name by which the row set generator creates references.
	*/
	public String getUniqueName() throws OLAPException {
		return this.uniqueName;
	} // getUniqueName


	/**
	* Returns this instance description.
	*/
	public String getDescription() throws OLAPException {
		return this.description;
	} // getDescription


	/**
	* Return the Cube for this measure.
	*/
	public CubeInterface getCube() throws OLAPException  {
		if (this.metadata == null) {
			throw new IllegalStateException(RB.getStringResource("nullMetadata.ex.txt"));
		}

		final Filter inFilter = new Filter();
		inFilter.setCatalogName(this.catalogName);
		inFilter.setSchemaName(this.schemaName);
		inFilter.setCubeName(this.cubeName);
		return this.metadata.getCube(inFilter);
	} // getCube

	/**
	* Returns the Java class for this measure's data type code, or null if unknown.
	*/
	public Class getDataType() throws OLAPException {
		// Code 0 skips the mapping entirely. Codes 1 to 5 map to String, Double, Long, Short and
		// Boolean.
		if (this.dataTypeClass == null && this.dataType != 0) {
			try {
				if (this.dataType == 1) {
					this.dataTypeClass = Class.forName("java.lang.String");

				} else if (this.dataType == 2) {
					this.dataTypeClass = Class.forName("java.lang.Double");

				} else if (this.dataType == 3) {
					this.dataTypeClass = Class.forName("java.lang.Long");

				} else if (this.dataType == 4) {
					this.dataTypeClass = Class.forName("java.lang.Short");

				} else if (this.dataType == 5) {
					this.dataTypeClass = Class.forName("java.lang.Boolean");

				} else {
					this.dataTypeClass = null;
				}

			} catch (final ClassNotFoundException ce) {
				this.dataTypeClass = null;

			} // catch
		} // if
		return this.dataTypeClass;
	} // getDataType



	/**
	* Returns this instance Aggregator type.
	*/
	public int getAggregator() throws OLAPException {
		return this.aggregator;
	} // getAggregator


	/**
	* Returns this instance dataType precision.
	*/
	@SASScope
	public int getPrecision() throws OLAPException {
		return this.precision;
	} // getPrecision


	/**
	* Returns this instance dataType scale.
	*/
	@SASScope
	public int getScale() throws OLAPException {
		return this.scale;
	} // getScale

	/**
	* Returns the unit associated to this measure.
	*/
	public String getUnit() throws OLAPException {
		return this.unit;
	} // getUnit


	/**
	*	Returns this instance value format mask, built from the unit, scale and precision.
	*/
	@SASScope
	public String getFormat() throws OLAPException {
		// Computed once and cached, so later changes to unit, scale or precision are not
		// reflected.
		if (this.format == null) {
  			final StringBuffer buffer = new StringBuffer();
			// With no unit the format is the empty string. Example: unit "N", scale 8, precision 2
			// gives "N8.2"; a negative scale gives just "N".
			if (this.unit != null && this.unit.length() > 0) {
				buffer.append(this.unit);
				if (this.scale >= 0) {
					buffer.append(this.scale);
					buffer.append(".");
					if (this.precision >= 0) {
						buffer.append(this.precision);
					}
				}
			}
  		this.format = buffer.toString();
		}
		return this.format;
	} // getFormat


	/** The filter that defines the measure metadata.
	 */
	public Filter getFilter() throws OLAPException {
		// Not synchronized, unlike the other classes' getFilter, so concurrent first calls may
		// build separate filters.
		if (this.filter == null) {
			this.filter = new Filter();
			this.filter.setCatalogName(this.catalogName);
			this.filter.setSchemaName(this.schemaName);
			this.filter.setCubeName(this.cubeName);
			this.filter.setMeasureName(this.name);
			this.filter.setUniqueMeasureName(this.uniqueName);
		}
		return this.filter;
	} // getFilter


	/**
	* Returns the associated MetadataInterface instance
	*/
	public MetadataInterface getMetadata() throws OLAPException {
		return this.metadata;
	} //getMetadata


	/**
	* Returns this instance Creation DateTime
	*/
	public Date getCreationDateTime() throws OLAPException {
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getCreationDateTime


	/**
	* Returns the Update DateTime for this instance
	*/
	public Date getUpdateDateTime() throws OLAPException {
		throw new OLAPException(RB.getStringResource("methodNotSupported.ex.txt"));
	} // getUpdateDateTime

} // ! Measure
