/*
 * Describes one Sqoop import run as a plain data object, and its constructor fixes the inherited
 * tool to "import". The fields cover the source table or query model, the column list, the where
 * predicate, the split column, the target and warehouse directories, the file format, compression,
 * mapper and fetch sizes, null markers, and output and input delimiter settings. Each option group
 * has matching constants that hold the Sqoop flag text. No method in this class maps a field to
 * its flag; whoever reads the object does that. The query-model classes are registered with JAXB
 * so the polymorphic fields can be bound, and Jackson records the concrete type in "objectType".
 */
package com.ralnoro.svcs.common.query.model;

import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.BetweenDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.InDto;
import com.ralnoro.svcs.common.query.core.IsDto;
import com.ralnoro.svcs.common.query.core.IsEqualDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsLessThanDto;
import com.ralnoro.svcs.common.query.core.IsLessThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotEqualDto;
import com.ralnoro.svcs.common.query.core.IsNotMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotNullDto;
import com.ralnoro.svcs.common.query.core.IsNullDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotBetweenDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotInDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.OrDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * JAXB binds only classes it can reach or that are listed here. The list covers the predicate
 * classes that where may hold, ColumnDto for columns and splitBy, DataSelectionDto for query and
 * boundaryQuery, and the communication classes that queryCommunicationDto may reference. A new
 * implementation used in any of these fields must be added to this list to survive XML binding.
 */
@XmlRootElement()
@XmlSeeAlso({SqoopDto.class, ColumnDto.class, DataSelectionDto.class, InDto.class, IsDto.class,
	IsEqualDto.class, IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class, IsLessThanDto.class, 
	IsLessThanOrEqualDto.class, IsNotEqualDto.class, NotInDto.class, ContainsDto.class, 
	LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class, ParensDto.class, 
	BetweenDto.class, NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class, 
	IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class, OMRTableDto.class, 
	PigTableDto.class, SqoopCommandDto.class, JdbcCommunicationDto.class, 
	JndiCommunicationDto.class, LasrImstatCommunicationDto.class, LasrClientCommunicationDto.class, 
	PigCommunicationDto.class, WorkUnitCommunicationDto.class, SasDirectCommunicationDto.class, 
	MapReduceCommunicationDto.class, SasZeroConfigCommunicationDto.class, 
	SasOmrCommunicationDto.class, SasPlatformCommunicationDto.class}) 
@JsonTypeInfo(  use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType") 
@JsonIgnoreProperties(ignoreUnknown = true)
public class SqoopImportDto extends SqoopDto {		
	private static final long serialVersionUID = 1L;
			
	// import sqoop args
	public static final String IMPORT_ARG__APPEND = "--append";
	public static final String IMPORT_ARG__AS_AVRODATAFILE = "--as-avrodatafile";
	public static final String IMPORT_ARG__AS_SEQUENCEFILE = "--as-sequencefile";
	public static final String IMPORT_ARG__AS_TEXTFILE = "--as-textfile";
	public static final String IMPORT_ARG__BOUNDARY_QUERY = "--boundary-query";
	public static final String IMPORT_ARG__COLUMNS = "--columns";
	public static final String IMPORT_ARG__DELETE_TARGET_DIR = "--delete-target-dir";
	public static final String IMPORT_ARG__DIRECT = "--direct";
	public static final String IMPORT_ARG__DIRECT_SPLIT_SIZE = "--direct-split-size";
	public static final String IMPORT_ARG__FETCH_SIZE = "--fetch-size";
	public static final String IMPORT_ARG__INLINE_LOB_LIMIT = "--inline-lob-limit";
	// IMPORT_ARG_M and IMPORT_ARG__NUM_MAPPERS are the short and long spellings that both belong
	// to numMappers. The same holds for IMPORT_ARG_E with IMPORT_ARG__QUERY and IMPORT_ARG_Z with
	// IMPORT_ARG__COMPRESS.
	public static final String IMPORT_ARG_M = "-m";
	public static final String IMPORT_ARG__NUM_MAPPERS = "--num-mappers";
	public static final String IMPORT_ARG_E = "-e";
	public static final String IMPORT_ARG__QUERY = "--query";
	public static final String IMPORT_ARG__SPLIT_BY = "--split-by";
	public static final String IMPORT_ARG__TABLE = "--table";
	public static final String IMPORT_ARG__TARGET_DIR = "--target-dir";
	public static final String IMPORT_ARG__WAREHOUSE_DIR = "--warehouse-dir";
	public static final String IMPORT_ARG__WHERE = "--where";
	public static final String IMPORT_ARG_Z = "-z";
	public static final String IMPORT_ARG__COMPRESS = "--compress";
	public static final String IMPORT_ARG__COMPRESSION_CODEC = "--compression-codec";
	public static final String IMPORT_ARG__NULL_STRING = "--null-string";
	public static final String IMPORT_ARG__NULL_NON_STRING = "--null-non-string";

	// Flags for the String fields in the output formatting block below, in the same order.
	public static final String OUTPUTFORMAT__ENCLOSED_BY = "--enclosed-by";
	public static final String OUTPUTFORMAT__ESCAPE_BY = "--escaped-by";
	public static final String OUTPUTFORMAT__FIELDS_TERMINATED_BY = "--fields-terminated-by";
	public static final String OUTPUTFORMAT__LINES_TERMINATED_BY = "--lines-terminated-by";
	public static final String OUTPUTFORMAT__MYSQL_DELIMITERS = "--mysql-delimiters";
	public static final String OUTPUTFORMAT__OPTIONALLY_ENCLOSED_BY = "--optionally-enclosed-by";
	
	// Flags for the String fields in the input parsing block below, in the same order.
	public static final String INPUTPARSE__INPUT_ENCLOSED_BY = "--input-enclosed-by";
	public static final String INPUTPARSE__INPUT_ESCAPED_BY = "--input-escaped-by";
	public static final String INPUTPARSE__INPUT_FIELDS_TERMINATED_BY = "--input-fields-terminated-by";
	public static final String INPUTPARSE__INPUT_LINES_TERMINED_BY = "--input-lines-terminated-by";
	public static final String INPUTPARSE__INPUT_OPTIONALLY_ENCLOSED_BY = "--input-optionally-enclosed-by";
	
	// fields
	private boolean append;
	// The three file-format choices are independent booleans, and nothing in this class prevents
	// more than one from being true at once.
	private boolean asAvrodatafile;
	private boolean asSequencefile;
	private boolean asTextfile;
	// Held as a DataSelectionDto model rather than SQL text, like query below.
	private DataSelectionDto boundaryQuery;
	// Typed by interface, so any ColumnDtoInterface implementation can be stored. The setter keeps
	// the caller's list object itself.
	private List<ColumnDtoInterface> columns;
	private boolean deleteTargetDir;
	private boolean direct;
	// The long options read 0 when never set. Nothing in this class distinguishes an unset value
	// from an explicit zero.
	private long directSplitSize;
	private long fetchSize;
	private long inlineLobLimit;
	private long numMappers;
	// Plain text kept alongside the query model; no method here keeps the two consistent with each
	// other.
	private String executionText;
	// Typed by interface; the concrete communication classes that can appear here are the ones
	// registered in XmlSeeAlso.
	private CommunicationDtoInterface queryCommunicationDto;
	private DataSelectionDto query;
	private ColumnDtoInterface splitBy;
	// TableDto equality ignores the table's options, so two imports can hold equal tables that
	// carry different option properties.
	private TableDto table;
	private String targetDir;
	private String wareHouseDir;
	// Typed as PredicateDto, so any of the registered predicate classes can be stored here; null
	// means no filter was given.
	private PredicateDto where;
	private boolean compress;
	// Stored independently of the compress flag; setting one does not change the other.
	private String compressionCodec;
	// A null marker field left null simply has no value.
	private String nullString;
	private String nullNonString;
			
	// output formatting options
	private String enclosedBy;
	private String escapedBy;
	private String fieldsTerminatedBy;
	private String linesTerminatedBy;
	private String mysqlDelimiters;
	private String optionallyEnclosedBy;
	
	
	// input parsing options
	private String inputEnclosedBy;
	private String inputEscapedBy;
	private String inputFieldsTerminatedBy;
	private String inputLinesTerminatedBy;
	private String inputOptionallyEnclosedBy;
	
	
	// Jackson and JAXB create objects through this no-argument constructor, so deserialized
	// instances also start with tool "import". A sqoopTool value in the payload then replaces it
	// through the setter.
	public SqoopImportDto() {
		this.setSqoopTool(SQOOP_TOOL_IMPORT);
	}
	
	
	public boolean isAppend() {
		return append;
	}
	public void setAppend(boolean append) {
		this.append = append;
	}
	public boolean isAsAvrodatafile() {
		return asAvrodatafile;
	}
	public void setAsAvrodatafile(boolean asAvrodatafile) {
		this.asAvrodatafile = asAvrodatafile;
	}
	public boolean isAsSequencefile() {
		return asSequencefile;
	}
	public void setAsSequencefile(boolean asSequencefile) {
		this.asSequencefile = asSequencefile;
	}
	public boolean isAsTextfile() {
		return asTextfile;
	}
	public void setAsTextfile(boolean asTextfile) {
		this.asTextfile = asTextfile;
	}
	public DataSelectionDto getBoundaryQuery() {
		return boundaryQuery;
	}
	public void setBoundaryQuery(DataSelectionDto boundaryQuery) {
		this.boundaryQuery = boundaryQuery;
	}
	public List<ColumnDtoInterface> getColumns() {
		return columns;
	}
	// Stores the list reference without copying it.
	public void setColumns(List<ColumnDtoInterface> columns) {
		this.columns = columns;
	}
	public boolean isDeleteTargetDir() {
		return deleteTargetDir;
	}
	public void setDeleteTargetDir(boolean deleteTargetDir) {
		this.deleteTargetDir = deleteTargetDir;
	}
	public boolean isDirect() {
		return direct;
	}
	public void setDirect(boolean direct) {
		this.direct = direct;
	}
	public long getDirectSplitSize() {
		return directSplitSize;
	}
	public void setDirectSplitSize(long directSplitSize) {
		this.directSplitSize = directSplitSize;
	}
	public long getFetchSize() {
		return fetchSize;
	}
	public void setFetchSize(long fetchSize) {
		this.fetchSize = fetchSize;
	}
	public long getInlineLobLimit() {
		return inlineLobLimit;
	}
	public void setInlineLobLimit(long inlineLobLimit) {
		this.inlineLobLimit = inlineLobLimit;
	}
	public long getNumMappers() {
		return numMappers;
	}
	public void setNumMappers(long numMappers) {
		this.numMappers = numMappers;
	}
	public String getExecutionText() {
		return executionText;
	}
	public void setExecutionText(String executionText) {
		this.executionText = executionText;
	}
	public CommunicationDtoInterface getQueryCommunicationDto() {
		return queryCommunicationDto;
	}
	// Accepts any CommunicationDtoInterface. For XML binding, the concrete class must be one of
	// those listed in XmlSeeAlso.
	public void setQueryCommunicationDto(CommunicationDtoInterface queryCommunicationDto) {
		this.queryCommunicationDto = queryCommunicationDto;
	}
	public DataSelectionDto getQuery() {
		return query;
	}
	public void setQuery(DataSelectionDto query) {
		this.query = query;
	}
	public ColumnDtoInterface getSplitBy() {
		return splitBy;
	}
	public void setSplitBy(ColumnDtoInterface splitBy) {
		this.splitBy = splitBy;
	}
	public TableDto getTable() {
		return table;
	}
	public void setTable(TableDto table) {
		this.table = table;
	}
	public String getTargetDir() {
		return targetDir;
	}
	public void setTargetDir(String targetDir) {
		this.targetDir = targetDir;
	}
	public String getWareHouseDir() {
		return wareHouseDir;
	}
	public void setWareHouseDir(String wareHouseDir) {
		this.wareHouseDir = wareHouseDir;
	}
	public PredicateDto getWhere() {
		return where;
	}
	// Passing null clears the filter.
	public void setWhere(PredicateDto where) {
		this.where = where;
	}
	public boolean isCompress() {
		return compress;
	}
	public void setCompress(boolean compress) {
		this.compress = compress;
	}
	public String getCompressionCodec() {
		return compressionCodec;
	}
	public void setCompressionCodec(String compressionCodec) {
		this.compressionCodec = compressionCodec;
	}
	public String getNullString() {
		return nullString;
	}
	public void setNullString(String nullString) {
		this.nullString = nullString;
	}
	public String getNullNonString() {
		return nullNonString;
	}
	public void setNullNonString(String nullNonString) {
		this.nullNonString = nullNonString;
	}
	public String getEnclosedBy() {
		return enclosedBy;
	}
	public void setEnclosedBy(String enclosedBy) {
		this.enclosedBy = enclosedBy;
	}
	public String getEscapedBy() {
		return escapedBy;
	}
	public void setEscapedBy(String escapedBy) {
		this.escapedBy = escapedBy;
	}
	public String getFieldsTerminatedBy() {
		return fieldsTerminatedBy;
	}
	public void setFieldsTerminatedBy(String fieldsTerminatedBy) {
		this.fieldsTerminatedBy = fieldsTerminatedBy;
	}
	public String getLinesTerminatedBy() {
		return linesTerminatedBy;
	}
	public void setLinesTerminatedBy(String linesTerminatedBy) {
		this.linesTerminatedBy = linesTerminatedBy;
	}
	public String getMysqlDelimiters() {
		return mysqlDelimiters;
	}
	public void setMysqlDelimiters(String mysqlDelimiters) {
		this.mysqlDelimiters = mysqlDelimiters;
	}
	public String getOptionallyEnclosedBy() {
		return optionallyEnclosedBy;
	}
	public void setOptionallyEnclosedBy(String optionallyEnclosedBy) {
		this.optionallyEnclosedBy = optionallyEnclosedBy;
	}
	public String getInputEnclosedBy() {
		return inputEnclosedBy;
	}
	public void setInputEnclosedBy(String inputEnclosedBy) {
		this.inputEnclosedBy = inputEnclosedBy;
	}
	public String getInputEscapedBy() {
		return inputEscapedBy;
	}
	public void setInputEscapedBy(String inputEscapedBy) {
		this.inputEscapedBy = inputEscapedBy;
	}
	public String getInputFieldsTerminatedBy() {
		return inputFieldsTerminatedBy;
	}
	public void setInputFieldsTerminatedBy(String inputFieldsTerminatedBy) {
		this.inputFieldsTerminatedBy = inputFieldsTerminatedBy;
	}
	public String getInputLinesTerminatedBy() {
		return inputLinesTerminatedBy;
	}
	public void setInputLinesTerminatedBy(String inputLinesTerminatedBy) {
		this.inputLinesTerminatedBy = inputLinesTerminatedBy;
	}
	public String getInputOptionallyEnclosedBy() {
		return inputOptionallyEnclosedBy;
	}
	public void setInputOptionallyEnclosedBy(String inputOptionallyEnclosedBy) {
		this.inputOptionallyEnclosedBy = inputOptionallyEnclosedBy;
	}
	
}
