/*
 * Builds LASR client and option objects from query parameters, runs one of three query shapes, and
 * folds the responses into a REST Result. A caller picks the operation with getLasrOperation and
 * builds matching options with newLasrActionOptions. It then runs them with
 * submitLasrActionOptions against a client from newLASRClient, and hands the returned array and
 * the same operation to newResult. Every LASR object is created and driven by method name through
 * DynamicObject. Each conversion replaces the Result's item list with a copy holding the new or
 * updated item. The alias map in LasrOperationParameters is read by every option builder and is
 * briefly edited while computed-column expressions are written.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.generation.lasr.LasrQueryTextWriter;
import com.ralnoro.svcs.common.query.model.BaseDtoInterface;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.LasrClientCommunicationDto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.response.ExecServiceResponseDto;
import com.ralnoro.svcs.common.query.util.DynamicObject;
import com.ralnoro.svcs.common.query.util.DynamicObjectFactory;
import com.ralnoro.svcs.common.query.util.ResponseUtil;
import com.ralnoro.svcs.common.query.util.ResultBuilderUtil;
import com.ralnoro.svcs.federation.rest.model.BaseRow;
import com.ralnoro.svcs.federation.rest.model.Result;
import com.ralnoro.svcs.federation.rest.model.ResultItem;
import com.ralnoro.svcs.federation.rest.model.ResultItemColumnMetadata;
import com.ralnoro.svcs.federation.rest.model.ResultItemData;
import com.ralnoro.svcs.federation.rest.model.ResultItemMetadata;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Builds and runs LASR queries through reflective wrappers around com.ralnoro.lasr classes, then
 * merges each response into a REST Result. All LASR types are handled as Object and reached by
 * method name through DynamicObject, so a renamed method in the client library fails only at run
 * time.
 */
public class LasrOperations {
	/**
	 * Used only by debug.
	 */
	private static Logger logger = Logger.getLogger(LasrOperations.class);
	private static final String GET_CLASS = "getClass";

	/**
	 * One shared writer produces the single-line query text for both the computed-column
	 * expressions and the where clause in setActionOpts.
	 */
	static final LasrQueryTextWriter singleLineWriter = new LasrQueryTextWriter(-1, "", "");
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    static final SimpleDateFormat timestampFormatter = new SimpleDateFormat(TIME_FORMAT);
    static{
        // Sets the zone to UTC so that the literal 'Z' in TIME_FORMAT matches the zone the
        // formatter actually uses.
        timestampFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

	/**
	 * Same as the two-argument form with no extra attributes, so only the settings from the DTO
	 * are applied.
	 */
	public static Object newLASRClient(
		LasrClientCommunicationDto lasrCommDto) throws ServiceException {
		return newLASRClient(lasrCommDto, null);
	}

	/**
	 * Builds a com.ralnoro.lasr.LASRClient. A LASR file name takes precedence, and host and port are
	 * set only when there is no file name. A setting that is null, blank, or zero is left at the
	 * client default.
	 */
	public static Object newLASRClient(
		LasrClientCommunicationDto lasrCommDto, Map<String,Object> attributes) throws ServiceException {
		// Settings are read up front. The int values autobox to Integer when checked, so a zero
		// port, retry count or timeout is never passed to the client.
		String host = lasrCommDto.getGridHost();
		int port = lasrCommDto.getGridPort();
		String username = lasrCommDto.getUserId();
		String password = lasrCommDto.getPassword();
		String lasrFileName = lasrCommDto.getLasrFileName();
		String lasrKeyCommand = lasrCommDto.getLasrKeyCommand();
		String lasrVerifyUserCommand = lasrCommDto.getLasrVerifyUserCommand();
		int socketRetries = lasrCommDto.getSocketRetries();
		int socketTimeout = lasrCommDto.getSocketTimeout();
		String signerRegistryURL = lasrCommDto.getSignerRegistryURL();
		boolean useUsernameAsComment = lasrCommDto.isUseUsernameAsComment();
		boolean preserveTempTableNames = lasrCommDto.isPreserveTempTableNames();

		// setup the client...
		DynamicObject dynLasrClient = DynamicObjectFactory
				.wrap("com.ralnoro.lasr.LASRClient");
		if (isValidSetting(lasrFileName)) {
			dynLasrClient.invoke("setLASRFileName", lasrFileName);
		} else {
			if (isValidSetting(host)) {
				dynLasrClient.invoke("setHost", host);
			}
			if (isValidSetting(port)) {
				dynLasrClient.invoke("setPort", port);
			}
		}
		if (isValidSetting(username)) {
			dynLasrClient.invoke("setUsername", username);
		}
		if (isValidSetting(password)) {
			dynLasrClient.invoke("setPassword", password);
		}
		if (isValidSetting(lasrKeyCommand)) {
			dynLasrClient.invoke("setLASRKeyCommand", lasrKeyCommand);
		}
		if (isValidSetting(lasrVerifyUserCommand)) {
			dynLasrClient
					.invoke("setLASRVerifyUserCommand", lasrVerifyUserCommand);
		}
		// preserveTempTableNames and useUsernameAsComment are primitive booleans, so the Boolean
		// check always passes and both setters run on every call, even when the value is false.
		if (isValidSetting(preserveTempTableNames)) {
			dynLasrClient
					.invoke("setPreserveTempTableNames", preserveTempTableNames);
		}
		if (isValidSetting(signerRegistryURL)) {
			dynLasrClient.invoke("setSignerRegistryURL", signerRegistryURL);
		}
		if (isValidSetting(socketRetries)) {
			dynLasrClient.invoke("setSocketRetries", socketRetries);
		}
		if (isValidSetting(socketTimeout)) {
			dynLasrClient.invoke("setSocketTimeout", socketTimeout);
		}
		if (isValidSetting(useUsernameAsComment)) {
			dynLasrClient.invoke("setUseUsernameAsComment",
					useUsernameAsComment);
		}
		// Each key is removed before it is set, so a value already on the client for that key is
		// replaced rather than combined. Entries are applied in the map's iteration order.
		if(attributes != null){
			for(Map.Entry<String, Object> entry : attributes.entrySet()){
				String key = entry.getKey();
				Object value = entry.getValue();
				dynLasrClient.invoke("removeAttribute", key);
				dynLasrClient.invoke("setAttribute", key, value);
			}
		}
		// Only the raw client instance is returned; callers pass it back as Object to
		// submitLasrActionOptions or debug, which wrap it again.
		return dynLasrClient.getInstance();
	}

	/**
	 * Only null counts as unset; false is a valid setting and is passed through.
	 */
	private static boolean isValidSetting(final Boolean boolValue) {
		return boolValue != null;
	}

	/**
	 * Zero is treated as unset just like null, while any other value, negatives included, is
	 * passed to the client.
	 */
	private static boolean isValidSetting(final Integer intValue) {
		return intValue != null && intValue != 0;
	}

	/**
	 * Blank and whitespace-only strings are rejected, but a string that passes is sent as is,
	 * without trimming.
	 */
	private static boolean isValidSetting(final String strValue) {
		return strValue != null && strValue.trim().length() > 0;
	}

	/**
	 * The three query shapes. Each is chosen by getLasrOperation and drives the switches in
	 * newLasrActionOptions, submitLasrActionOptions and newResult.
	 */
	public enum LasrOperation {
		DISTINCT_COUNT, SUMMARY, FETCH
	}

	/**
	 * The checks run in order, and the distinct flag wins even when group-by or measure variables
	 * are present. For example, distinct with one group-by variable gives DISTINCT_COUNT;
	 * non-distinct with only a measure variable gives SUMMARY; both lists empty gives FETCH.
	 */
	public static LasrOperation getLasrOperation(StringBuffer log,
			LasrOperationParameters parms) throws ServiceException {
		LasrOperation operation = null;

		boolean foundGroupByVars = !parms.getGroupByVars().isEmpty();
		boolean foundMeasureVars = !parms.getMeasureVars().isEmpty();
		boolean distinct = parms.isDistinct();
		if (distinct) {
			operation = LasrOperation.DISTINCT_COUNT;
		} else if (foundGroupByVars || foundMeasureVars) {
			operation = LasrOperation.SUMMARY;
		} else {
			operation = LasrOperation.FETCH;
		}

		return operation;
	}

	/**
	 * Calls the client method that matches the operation, passing the table name and the unwrapped
	 * options instance, and logs before and after. The distinct and summary results are cast to
	 * Object[]. The single fetch result is wrapped in a one-element array so that newResult can
	 * loop over the responses of every operation the same way.
	 */
	public static Object[] submitLasrActionOptions(StringBuffer log,
			LasrOperation operation, Object lasrClientObj,
			String dataTableFullName, Object lasrActionOptionsObj)
			throws ServiceException {
		String nl = SASCcLtLineUtils.getNewLine();

		Object[] lasrResponses;
		DynamicObject dynLasrClient;
		switch (operation) {
		case DISTINCT_COUNT:
			dynLasrClient = DynamicObjectFactory.wrap(lasrClientObj);
			DynamicObject dynLasrDistinctOpts = DynamicObjectFactory
					.wrap(lasrActionOptionsObj);
			log.append("Submitting distinct counts query." + nl);
			// If the reflective call throws, the ServiceException propagates and the completion
			// line is never logged.
			lasrResponses = (Object[]) dynLasrClient.invoke("getDistinctCount",
					dataTableFullName, dynLasrDistinctOpts.getInstance());
			log.append("Completed distinct counts query." + nl);
			break;
		case SUMMARY:
			dynLasrClient = DynamicObjectFactory.wrap(lasrClientObj);
			DynamicObject dynLasrSummaryOpts = DynamicObjectFactory
					.wrap(lasrActionOptionsObj);
			log.append("Submitting summary query." + nl);
			lasrResponses = (Object[]) dynLasrClient.invoke("getSummary",
					dataTableFullName, dynLasrSummaryOpts.getInstance());
			log.append("Completed summary query." + nl);
			break;
		case FETCH:
			dynLasrClient = DynamicObjectFactory.wrap(lasrClientObj);
			DynamicObject dynLasrFetchOpts = DynamicObjectFactory
					.wrap(lasrActionOptionsObj);
			log.append("Submitting fetch query." + nl);
			Object fetchRows = dynLasrClient.invoke("fetchRows",
					dataTableFullName, dynLasrFetchOpts.getInstance());
			lasrResponses = new Object[] { fetchRows };
			log.append("Completed fetch query." + nl);
			break;
		// Reached only by a constant with no case above; the null is returned without raising an
		// error.
		default:
			log.append("No query submitted.  Unsupported LASR operation: \""
					+ operation + "\"." + nl);
			lasrResponses = null;
			break;
		}

		return lasrResponses;
	}

	/**
	 * Chooses the option builder for the operation. Pass the same operation to
	 * submitLasrActionOptions so that each option object reaches the client call made for it.
	 */
	public static Object newLasrActionOptions(StringBuffer log,
			LasrOperation operation, LasrOperationParameters parms)
			throws ServiceException {
		String nl = SASCcLtLineUtils.getNewLine();
		Object lasrActionOptions;
		switch (operation) {
		case DISTINCT_COUNT:
			log.append("Building distinct counts query options." + nl);
			lasrActionOptions = newDistinctCountOpts(parms);
			break;
		case SUMMARY:
			log.append("Building summary query options." + nl);
			lasrActionOptions = newSummaryOpts(parms);
			break;
		case FETCH:
			log.append("Building fetch query options." + nl);
			lasrActionOptions = newFetchOpts(parms);
			break;
		default:
			log.append("Building generic action options for: \"" + operation
					+ "\"." + nl);
			// Generic options are created bare; setActionOpts is not applied to them.
			lasrActionOptions = DynamicObjectFactory.wrap(
					"com.ralnoro.lasr.LASRActionOptions").getInstance();
			break;
		}
		return lasrActionOptions;
	}

	/**
	 * Creates an empty summary options object through reflection and fills it in place before
	 * returning the raw instance.
	 */
	public static Object newSummaryOpts(LasrOperationParameters parms)
			throws ServiceException {
		DynamicObject dynLasrSummaryOpts = DynamicObjectFactory
				.wrap("com.ralnoro.lasr.LASRSummaryOptions");
		setSummaryOpts(dynLasrSummaryOpts, parms);
		return dynLasrSummaryOpts.getInstance();
	}

	private static void setSummaryOpts(Object summaryOptsObj,
			LasrOperationParameters parms) throws ServiceException {
		DynamicObject dynLasrSummaryOpts = DynamicObjectFactory
				.wrap(summaryOptsObj);
		// The shared settings are applied first. Only the measure variables, not all variables,
		// become the summary's var names.
		setActionOpts(dynLasrSummaryOpts, parms);

		List<DataItemDto> measureVars = parms.getMeasureVars();
		boolean foundMeasureVars = !measureVars.isEmpty();
		if (foundMeasureVars) {
			String[] varNames = toList(measureVars, parms.getAliases());
			// The array is wrapped in an Object[] so that the varargs invoke receives it as one
			// String[] argument instead of spreading its elements as separate arguments.
			dynLasrSummaryOpts.invoke("setVarNames",
					new Object[] { varNames });
		}
	}

	/**
	 * Resolves one name per item, in input order: the item's alias, else its own name, else the
	 * alias of its expression, else the expression's name. For example, an unaliased item named
	 * AGE yields AGE, and an unnamed item whose expression is aliased X1 yields X1.
	 */
	private static String[] toList(List<DataItemDto> varDtos,
			Map<BaseDtoInterface, String> aliases) {
		String[] varNames = new String[varDtos.size()];
		int i = 0;
		for (DataItemDto varDto : varDtos) {
			String varName = aliases.get(varDto);
			if (null == varName) {
				varName = varDto.getName();
			}
			if (null == varName) {
				varName = aliases.get(varDto.getExpression());
			}
			if (null == varName) {
				varName = varDto.getExpression().getName();
			}
			varNames[i++] = varName;
		}
		return varNames;
	}

	/**
	 * Same pattern as newSummaryOpts, but it fills a fetch options object.
	 */
	public static Object newFetchOpts(LasrOperationParameters parms)
			throws ServiceException {
		DynamicObject dynLasrFetchOpts = DynamicObjectFactory
				.wrap("com.ralnoro.lasr.LASRFetchOptions");
		setFetchOpts(dynLasrFetchOpts, parms);
		return dynLasrFetchOpts.getInstance();
	}

	private static void setFetchOpts(Object fetchOptsObj,
			LasrOperationParameters parms) throws ServiceException {
		DynamicObject dynLasrFetchOpts = DynamicObjectFactory
				.wrap(fetchOptsObj);
		setActionOpts(dynLasrFetchOpts, parms);

		// Fetch requests name every variable, so the client returns exactly these columns; an
		// empty list leaves the option unset.
		List<DataItemDto> allVars = parms.getAllVars();
		boolean foundVars = !allVars.isEmpty();
		if (foundVars) {
			String[] varNames = toList(allVars, parms.getAliases());
			dynLasrFetchOpts.invoke("setVarNames", new Object[] { varNames });
		}
	}

	/**
	 * Same pattern as newFetchOpts, but it fills a distinct-count options object.
	 */
	public static Object newDistinctCountOpts(LasrOperationParameters parms)
			throws ServiceException {
		DynamicObject dynLasrDistinctCountOpts = DynamicObjectFactory
				.wrap("com.ralnoro.lasr.LASRDistinctCountOptions");
		setDistinctCountOpts(dynLasrDistinctCountOpts, parms);
		return dynLasrDistinctCountOpts.getInstance();
	}

	private static void setDistinctCountOpts(Object distinctCountOptsObj,
			LasrOperationParameters parms) throws ServiceException {
		DynamicObject dynLasrDistinctCountOpts = DynamicObjectFactory
				.wrap(distinctCountOptsObj);
		setActionOpts(dynLasrDistinctCountOpts, parms);

		// Like fetch, distinct counts use all variables, resolved through the alias map.
		List<DataItemDto> allVars = parms.getAllVars();
		boolean foundVars = !allVars.isEmpty();
		if (foundVars) {
			String[] varNames = toList(allVars, parms.getAliases());
			dynLasrDistinctCountOpts.invoke("setVarNames",
					new Object[] { varNames });
		}
	}

	/**
	 * Applies the settings common to all three builders: comment, computed columns, group-by,
	 * order-by, where clause and limit. Each section after the comment runs only when its input is
	 * present, so an absent input leaves the client default in place.
	 */
	private static void setActionOpts(Object actionOptsObj,
			LasrOperationParameters parms) throws ServiceException {
		DynamicObject dynLasrActionOpts = DynamicObjectFactory
				.wrap(actionOptsObj);
		// The comment is set on every call, even when it is null.
		dynLasrActionOpts.invoke("setComment", parms.getComment());

		Map<BaseDtoInterface, String> aliases = parms.getAliases();
		// Any alias entry means computed columns exist. Their names are sent in one call, and all
		// their definitions go in one string of alias=expression; pairs, both read from the same
		// map.
		boolean hasCalcItems = !aliases.isEmpty();
		if (hasCalcItems) {
			String[] names = aliases.values().toArray(
					new String[aliases.size()]);
			// The cast to Object keeps the String[] as a single varargs argument.
			dynLasrActionOpts.invoke("setTempComputedColumnNames",
					(Object) names);

			StringBuffer expressionClause = new StringBuffer();
			for (Map.Entry<BaseDtoInterface, String> entry : aliases.entrySet()) {
				BaseDtoInterface dto = entry.getKey();
				String alias = entry.getValue();

				// The entry's own alias is cleared while its expression is written, so the writer
				// sees no alias for this dto. The alias is restored right after, so the map ends
				// unchanged and later entries still see it.
				entry.setValue(null);
				expressionClause.append(alias).append("=");
				singleLineWriter.append(expressionClause, aliases, dto);
				expressionClause.append(";");
				entry.setValue(alias);
			}
			dynLasrActionOpts.invoke("setTempComputedColumnExpression",
					(Object) expressionClause.toString());
		}

		List<DataItemDto> groupByVars = parms.getGroupByVars();
		boolean foundGroupByVars = !groupByVars.isEmpty();
		if (foundGroupByVars) {
			// Group-by names go through toList, so aliased computed columns are referenced by
			// their alias.
			String[] varNames = toList(groupByVars, aliases);
			dynLasrActionOpts.invoke("setGroupByVarNames",
					new Object[] { varNames });
		}

		List<DataItemDto> orderByVars = parms.getOrderByVars();
		boolean foundOrderByVars = !orderByVars.isEmpty();
		if (foundOrderByVars) {
			// Order-by names come straight from getName, without the alias lookup that toList
			// applies. varNames and sortOrder are parallel arrays, with index i describing the
			// same item.
			String[] varNames = new String[orderByVars.size()];
			byte[] sortOrder = new byte[orderByVars.size()];
			for (int i = 0; i < varNames.length; i++) {
				DataItemDto item = orderByVars.get(i);
				varNames[i] = item.getName();
				String sortDirection = item.getSortDirection();
				boolean desc = (sortDirection == null
						|| sortDirection.trim().length() == 0 || (sortDirection
						.trim().toUpperCase().charAt(0) != 'D'));
				sortOrder[i] = desc ? (byte) 1 : (byte) 0;
			}
			dynLasrActionOpts.invoke("setOrderByVarNames",
					new Object[] { varNames });
			dynLasrActionOpts.invoke("setSortOrder", new Object[] { sortOrder });
		}

		// Only a non-null predicate produces a where clause; it is written by the shared writer
		// with the current alias map.
		PredicateDto predicate = parms.getPredicate();
		boolean hasFilters = predicate != null;
		if (hasFilters) {
			StringBuffer whereClause = new StringBuffer();
			singleLineWriter.append(whereClause, aliases, predicate);
			dynLasrActionOpts.invoke("setWhereClause",
					(Object) (whereClause.toString()));
		}

		// A limit of zero or less means no limit is sent to the client.
		long limit = parms.getLimit();
		boolean hasLimit = limit > 0;
		if (hasLimit) {
			dynLasrActionOpts.invoke("setLimit", (int) limit);
		}
	}

	/**
	 * Converts every response with the routine for the operation and accumulates the results into
	 * restResult. It returns true only if every response was non-null and the operation was
	 * handled; on false, responseDto carries the error message.
	 */
	public static boolean newResult(LasrOperation operation,
			Object[] lasrResponses, Result restResult, String catalogName,
			String schemaName, String tableName, String lasrOutName,
			String lasrCode, ExecServiceResponseDto responseDto,
			StringBuffer log) throws ServiceException {

		// Responses are handled in array order. The first null stops the loop, and any earlier
		// responses stay merged into restResult.
		for (Object responseMessage : lasrResponses) {
			if (responseMessage == null) {
				ResourceBundle rb = ResourceBundle.getBundle(
						"com.ralnoro.svcs.common.query.execution.Resources",
						Locale.getDefault());
				ResponseUtil.setErrorServiceException(responseDto, rb
						.getString("LasrClient.unexpected.null.received.txt"));
				return false;
			}
			log.append("Creating and result for response: "
					+ responseMessage
					+ "("
					+ responseMessage.getClass().getName()
					+ ")"
					+ SASCcLtLineUtils.getNewLine());

			switch (operation) {
			case DISTINCT_COUNT:
				convertDistinctCountResponse(responseMessage, restResult,
						catalogName, schemaName, tableName, lasrOutName,
						lasrCode, responseDto, log);
				break;

			case SUMMARY:
				convertSummaryResponse(responseMessage, restResult,
						catalogName, schemaName, tableName, lasrOutName,
						lasrCode, responseDto, log);
				break;

			case FETCH:
				convertFetchResponse(responseMessage, restResult, catalogName,
						schemaName, tableName, lasrOutName, lasrCode,
						responseDto, log);
				break;

			// Reached only for an operation with no case. The message is formatted from a resource
			// pattern with the operation as its argument.
			default:
				ResourceBundle rb = ResourceBundle.getBundle(
						"com.ralnoro.svcs.common.query.execution.Resources",
						Locale.getDefault());
				String msgPattern = rb
						.getString("LasrOperations.no.results.created.fmt.txt");
				String msg = MessageFormat.format(msgPattern,
						new Object[] { operation })
						+ SASCcLtLineUtils.getNewLine();
				ResponseUtil.setErrorServiceException(responseDto, msg);
				return false;
			}
		}
		return true;
	}

	private static void convertDistinctCountResponse(Object infoObj,
			Result restResult, String catalogName, String schemaName,
			String tableName, String lasrOutName, String lasrCode,
			ExecServiceResponseDto responseDto, StringBuffer log)
			throws ServiceException {
		// The existing items are copied, one new item is appended, and the copy then replaces the
		// Result's list.
		List<ResultItem> resultItems = new ArrayList<ResultItem>(
				restResult.getResultItems()); // existing...
		ResultItemColumnMetadata[] columnMetadatas = {
				ResultBuilderUtil.newColumnMetadata(catalogName, schemaName,
						tableName, lasrOutName + "_r1_md_c1",
						"label r1_md_c1", String.class.getName(), 12, 12, "$",
						10, 0),
				ResultBuilderUtil.newColumnMetadata(catalogName, schemaName,
						tableName, lasrOutName + "_r1_md_c2",
						"label r1_md_c2", Integer.class.getName(), 4, 12,
						"BEST", 8, 2) };
		BaseRow[] rowDatas = { ResultBuilderUtil.newBaseRow("A", 20),
				ResultBuilderUtil.newBaseRow("B", 30),
				ResultBuilderUtil.newBaseRow("C", -1), };
		ResultItemMetadata resultItemMetadata = ResultBuilderUtil
				.newResultItemMetadata(lasrOutName + "_r1_md", columnMetadatas);
		ResultItemData resultItemData = ResultBuilderUtil.newResultItemData(
				lasrOutName + "_r1_data", resultItemMetadata, rowDatas);
		ResultItem resultItem = ResultBuilderUtil.newResultItem(lasrOutName
				+ "_r1", lasrCode, resultItemData);
		resultItems.add(resultItem);
		restResult.setResultItems(resultItems);
	}

	/**
	 * Merges one summary response into the result item for its action. The item gains this
	 * response's statistic columns at the end of its metadata and one new row. That row holds the
	 * group-by values, nulls under every earlier column, then this response's values, so each
	 * value lines up with its own column.
	 */
	private static void convertSummaryResponse(Object infoObj,
			Result restResult, String catalogName, String schemaName,
			String tableName, String lasrOutName, String lasrCode,
			ExecServiceResponseDto responseDto, StringBuffer log)
			throws ServiceException {
		final DynamicObject info = DynamicObjectFactory.wrap(infoObj);
		final DynamicObject action = DynamicObjectFactory.wrap(info
				.invoke("getAction"));
		String actionName = (String) action.invoke("getName");
		String infoName = (String) info.invoke("getName");
		// All responses with the same action name share one result item; for example, out name Q
		// and action summary give the item Q_summary.
		String resultItemName = lasrOutName + "_" + actionName;


		log.append("Processing result item: \"" + resultItemName
				+ "\" adding \"" + infoName + "\" entries."
				+ SASCcLtLineUtils.getNewLine());


		// These are parallel arrays: groupByVarNames holds the variable names and groupByNames the
		// values, at the same index. The loop requires groupByNames to be at least as long as
		// groupByVarNames.
		String[] groupByNames = (String[]) info.invoke("getGroupByNames");
		String[] groupByVarNames = (String[]) info
				.invoke("getGroupByVarNames");
		log.append("  where: ");
		String sep = "";
		for (int i = 0; i < groupByVarNames.length; i++) {
			String varName = groupByVarNames[i];
			String varValue = groupByNames[i];
			log.append(sep + varName + "=\"" + varValue + "\"");
			sep = ", ";
		}
		log.append(SASCcLtLineUtils.getNewLine());

		List<ResultItemColumnMetadata> newColumnMDs = new ArrayList<ResultItemColumnMetadata>(
				15);
		final List<Double> newColumnValues = new ArrayList<Double>(15);
		// The statistic columns and values are built before the item is looked up, so the same
		// lists are appended whether the item is new or already present.
		buildAggregationColumns(catalogName, schemaName, tableName, info,
				infoName, newColumnMDs, newColumnValues);
		List<ResultItem> checkResultItems = restResult.getResultItems();
		ResultItem foundResultItem = findMatchingResultItem(resultItemName,
				checkResultItems);

		// The first response for an item name creates it with one character column per group-by
		// variable and no rows.
		if (foundResultItem == null) {
			foundResultItem = addNewResultItem(restResult, catalogName,
					schemaName, tableName, lasrCode, resultItemName,
					groupByNames, groupByVarNames, checkResultItems);
			log.append("Added result item \"" + resultItemName
					+ "\" with initial \"" + infoName
					+ "\" group by values."
					+ SASCcLtLineUtils.getNewLine());
		}

		ResultItemData resultItemData = foundResultItem.getResultItemData();
		ResultItemMetadata metadata = resultItemData.getMetadata();
		List<ResultItemColumnMetadata> oldColumns = metadata.getColumns();
		// The old column count is taken before this response's columns are appended, so the
		// padding below knows where those new columns start.
		final int oldColumnCount = oldColumns.size();

		List<ResultItemColumnMetadata> newColumns = new ArrayList<ResultItemColumnMetadata>(
				oldColumns);
		newColumns.addAll(newColumnMDs);
		metadata.setColumns(newColumns);
		// end rebuilding the result item metadata for adding aggregation data ...

		// find the row for the current group by data...
		List<BaseRow> rows = new ArrayList<BaseRow>(
				resultItemData.getRows());
		// findMatchingRow always returns null, so each response gets a new row starting with its
		// group-by values.
		BaseRow foundRow = findMatchingRow(rows, groupByNames, groupByVarNames);

		if (foundRow == null) {
			foundRow = ResultBuilderUtil.newBaseRow(
					new ArrayList<Object>(Arrays.asList(groupByNames)));
			rows.add(foundRow);
			resultItemData.setRows(rows);
			log.append("Added result item \"" + resultItemName
					+ "\" row " + rows.size() + " for \"" + infoName
					+ "\" stats."
					+ SASCcLtLineUtils.getNewLine());
		}
        // rebuilding the data to add aggregation data ...
		List<Object> dataColumns = new ArrayList<Object>(foundRow.getColumns());
		// Pads the row up to the old column count. For example, with 2 group-by variables and a
		// 3-bin histogram, each response adds 17 columns. The first row has 2 values plus 17 and
		// no padding; the second starts with 2 values, gets 17 nulls, then 17 values, for 36
		// columns in all, matching the 36 metadata columns.
		for (int i = dataColumns.size(); i < oldColumnCount; i++) {
			dataColumns.add(null);
		}
		dataColumns.addAll(newColumnValues);
		foundRow.setColumns(dataColumns);
		resultItemData.setRows(rows);
		log.append("Updated result item \"" + resultItemName
				+ "\" row with \"" + infoName + "\" stats."
				+ SASCcLtLineUtils.getNewLine());
	}

	/**
	 * Appends to both caller lists in the same order, so value k belongs under column k. There are
	 * fourteen statistics in a fixed order, then one entry per histogram bin, each column named by
	 * the info name plus a suffix such as " MEAN" or " HIST 0". A 5-bin histogram adds 19 entries
	 * to each list.
	 */
	public static void buildAggregationColumns(String catalogName,
			String schemaName, String tableName, Object infoObj, String infoName,
			List<ResultItemColumnMetadata> columns, final List<Double> values) throws ServiceException {
		final DynamicObject info = DynamicObjectFactory.wrap(infoObj);
		// Each getter's result is cast to Double and unboxed, and getHist must return a double[].
		double css = (Double) info.invoke("getCss");
		double cv = (Double) info.invoke("getCv");
		double max = (Double) info.invoke("getMax");
		double mean = (Double) info.invoke("getMean");
		double min = (Double) info.invoke("getMin");
		double n = (Double) info.invoke("getN");
		double nmiss = (Double) info.invoke("getNmiss");
		double prt = (Double) info.invoke("getPrt");
		double std = (Double) info.invoke("getStd");
		double stderr = (Double) info.invoke("getStderr");
		double sum = (Double) info.invoke("getSum");
		double t = (Double) info.invoke("getT");
		double uss = (Double) info.invoke("getUss");
		double var = (Double) info.invoke("getVar");
		double[] hist = (double[]) info.invoke("getHist");


		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " CSS"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " CV"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " MAX"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " MEAN"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " MIN"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " N"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " NMISS"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " PRT"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " STD"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " STDERR"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " SUM"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " T"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " USS"));
		columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
				tableName, infoName + " VAR"));

		// one column per histogram bin
		for (int i = 0; i < hist.length; i++) {
			columns.add(ResultBuilderUtil.newNumColumnMetadata(catalogName, schemaName,
					tableName, infoName + " HIST " + i));
		}

		// The values must follow the exact order of the column metadata appended above.
		values.add(css);
		values.add(cv);
		values.add(max);
		values.add(mean);
		values.add(min);
		values.add(n);
		values.add(nmiss);
		values.add(prt);
		values.add(std);
		values.add(stderr);
		values.add(sum);
		values.add(t);
		values.add(uss);
		values.add(var);
		for (int i = 0; i < hist.length; i++) {
			double d = hist[i];
			values.add(d);
		}
	}

	/**
	 * Creates an empty result item with one character column per group-by variable, appends it to
	 * a copy of checkResultItems and stores that copy on restResult. It returns the new item for
	 * the caller to fill.
	 */
	public static ResultItem addNewResultItem(Result restResult,
			String catalogName, String schemaName, String tableName,
			String lasrCode, String resultItemName, String[] groupByNames,
			String[] groupByVarNames, List<ResultItem> checkResultItems) {
		// The item starts with no rows; the caller appends one row per response.
		BaseRow[] groupByColumnRowData = new BaseRow[0];
		List<ResultItemColumnMetadata> groupByColumnMetadata = new ArrayList<ResultItemColumnMetadata>(
				groupByVarNames.length);
		for (int i = 0; i < groupByVarNames.length; i++) {
			String varName = groupByVarNames[i];
			String varValue = groupByNames[i];
			// Each column's width is the length of the value in this first response; later rows
			// for the same item keep that width.
			int length = varValue.length();
			ResultItemColumnMetadata columnMetadata = ResultBuilderUtil
					.newCharColumnMetadata(catalogName, schemaName, tableName,
							varName, length);
			groupByColumnMetadata.add(columnMetadata);
		}
		ResultItemMetadata resultItemMetadata = ResultBuilderUtil
				.newResultItemMetadata(resultItemName + "_md",
						groupByColumnMetadata);
		ResultItemData resultItemData = ResultBuilderUtil.newResultItemData(
				resultItemName + "_data", resultItemMetadata,
				groupByColumnRowData);
		ResultItem resultItem = ResultBuilderUtil.newResultItem(
				resultItemName, lasrCode, resultItemData);
		List<ResultItem> resultItems = new ArrayList<ResultItem>(
				checkResultItems);
		resultItems.add(resultItem);
		restResult.setResultItems(resultItems);
		ResultItem foundResultItem = resultItem;
		return foundResultItem;
	}

	public static BaseRow findMatchingRow(List<BaseRow> rows,
			String[] groupByNames, String[] groupByVarNames) {

		// no matching is done; callers always add a new row
		BaseRow foundRow = null;
		return foundRow;
	}

	/**
	 * Returns the first item whose name equals resultItemName exactly, or null when none matches
	 * or the list is empty.
	 */
	public static ResultItem findMatchingResultItem(String resultItemName,
			List<ResultItem> checkResultItems) {
		ResultItem foundResultItem = null;
		for (ResultItem checkResultItem : checkResultItems) {
			if (checkResultItem.getName().equals(resultItemName)) {
				// found the result item...
				foundResultItem = checkResultItem;
				break;
			}
		}
		return foundResultItem;
	}

	/**
	 * Turns one fetch response into a new result item named lasrOutName_infoName. It builds the
	 * column metadata from the response's names, types and lengths, orders it by the server's
	 * column index, then reads each cell through the typed getter chosen from that metadata.
	 */
	private static void convertFetchResponse(Object infoObj,
			Result restResult, String catalogName, String schemaName,
			String tableName, String lasrOutName, String lasrCode,
			ExecServiceResponseDto responseDto, StringBuffer log)
			throws ServiceException {
		final DynamicObject info = DynamicObjectFactory.wrap(infoObj);

		String infoName = (String) info.invoke("getName");
		String resultItemName = lasrOutName + "_" + infoName;

		log.append("Processing result item: \"" + resultItemName + "\"."
				+ SASCcLtLineUtils.getNewLine());

		// These arrays are indexed by column position; types and lengths must be at least as long
		// as varNames.
		String[] varNames = (String[]) info.invoke("getVarNames");
		int[] lengths = (int[]) info.invoke("getLengths");
		int[] types = (int[]) info.invoke("getTypes");
		final int nColumns = varNames.length;
		log.append("Found " + nColumns + " columns."
				+ SASCcLtLineUtils.getNewLine());

		final ResultItemColumnMetadata[] columnMetadatas = new ResultItemColumnMetadata[nColumns];
		for (int i = 0; i < nColumns; i++) {
			String varName = varNames[i];
			int type = types[i];
			int length = lengths[i];
			ResultItemColumnMetadata columnMetadata;
			// Only the numeric type code gives a numeric column; any other code becomes a
			// character column of the reported length.
			if (type == LasrConstants.LASR_DATA_TYPE_NUMERIC) {
				columnMetadata = ResultBuilderUtil.newNumColumnMetadata(
						catalogName, schemaName, tableName, varName);
			} else {
				columnMetadata = ResultBuilderUtil.newCharColumnMetadata(
						catalogName, schemaName, tableName, varName, length);
			}
			columnMetadatas[i] = columnMetadata;
		}

		// Orders the metadata by the index getColumn reports for each name. A name whose lookup
		// throws gets -1 and sorts after every indexed column. For example, indexes 2, 0 and a
		// failed lookup sort as 0, 2, then the failed column; two failed lookups compare equal.
		Arrays.sort(columnMetadatas, new Comparator<ResultItemColumnMetadata>(){
			@Override
			public int compare(ResultItemColumnMetadata o1,
					ResultItemColumnMetadata o2) {
				int column1;
                try {
                    column1 = (Integer) info.invoke("getColumn", o1.getName());
                } catch (ServiceException e) {
                    column1 = -1;
                }
                int column2;
				try {
	                column2 = (Integer) info.invoke("getColumn", o2.getName());
                } catch (ServiceException e) {
                    column2 = -1;
                }
				return column1 == column2 ? 0
						: column1 == -1 ? 1
						: column2 == -1 ? -1
						: column1 < column2 ? -1
						: 1;
			}
		});

		// The metadata keeps the sorted order, which is the same order the cell loop below uses.
		ResultItemMetadata resultItemMetadata = ResultBuilderUtil
				.newResultItemMetadata(resultItemName + "_md",
						columnMetadatas);

		// The row count is read as a Long and unboxed.
		long nRows = (Long) info.invoke("getNrows");
		log.append("Found " + nRows + " rows."
				+ SASCcLtLineUtils.getNewLine());

        // LASR API returns long but max integer array size is 2^31-1 (2147483647)
        int alloc = ( nRows > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) nRows );
        List<BaseRow> rowDatas = new ArrayList<BaseRow>(alloc);
		// Every cell is read with its own reflective call, in row-major order, so the cost grows
		// with rows times columns.
		for (int row = 0; row < nRows; row++) {
			List<Object> columns = new ArrayList<Object>(nColumns);
			for (int col = 0; col < nColumns; col++) {
				// Whether position col is read as a Double or as a String is decided by the
				// metadata at that position in the sorted array.
				boolean asDouble = fetchValueAsDouble(columnMetadatas, col);
				if (asDouble) {
					Double doubleAt = (Double) info.invoke("getDoubleAt", row, col);
					columns.add(doubleAt);
				} else {
					String stringAt = (String) info.invoke("getStringAt", row, col);
					columns.add(stringAt);
				}
			}
			rowDatas.add(ResultBuilderUtil.newBaseRow(columns));
		}
		ResultItemData resultItemData = ResultBuilderUtil.newResultItemData(
				resultItemName + "_data", resultItemMetadata,
				rowDatas);
		ResultItem resultItem = ResultBuilderUtil.newResultItem(
				resultItemName, lasrCode, resultItemData);

		// Unlike summary responses, each fetch response always adds its own item instead of
		// merging into an existing one.
		List<ResultItem> resultItems = new ArrayList<ResultItem>(
				restResult.getResultItems());
		resultItems.add(resultItem);
		restResult.setResultItems(resultItems);
		log.append("Added result item \"" + resultItemName
				+ "\" as result item " + resultItems.size() + "."
				+ SASCcLtLineUtils.getNewLine());
	}

	/**
	 * Looks up the metadata at index col and applies the single-column rule below.
	 */
	public static boolean fetchValueAsDouble(
            final ResultItemColumnMetadata[] columnMetadatas, final int col) {
	    ResultItemColumnMetadata columnMd = columnMetadatas[col];
		return fetchValueAsDouble(columnMd);
    }

	/**
	 * Returns true only when the column's class name names Double or a class assignable to Double;
	 * null metadata or a null class name gives false.
	 */
	public static boolean fetchValueAsDouble(
            final ResultItemColumnMetadata columnMd) {
	    boolean asDouble = false;
		if(columnMd != null){
			final String className = columnMd.getClassName();
			if(className != null){
			    // Matches the simple or fully qualified Double name, ignoring case, so "double"
			    // and "java.lang.Double" both qualify.
			    if( className.equalsIgnoreCase(Double.class.getSimpleName()) ||
                    className.equalsIgnoreCase(Double.class.getName()) ){
			        asDouble = true;
			    } else{
			        // Any other name is loaded with the system class loader. Any failure,
			        // including an unknown class, leaves the result false.
			        try{
    			        final ClassLoader sysLoader = ClassLoader.getSystemClassLoader();
    			        final Class<?> loadedClass = sysLoader.loadClass(className);
    			        if((loadedClass != null) && Double.class.isAssignableFrom(loadedClass)){
       			            asDouble = true;
    			        }
			        }catch(Throwable t){
			            // ignore; treated as not a Double
			        }
                }
			}
		}
	    return asDouble;
    }

    /**
     * Logs the client's settings, the server info and each table's column list at debug level.
     */
    static void debug(Object lasrClient, String dataLibrefIdentifier,
			String dataTableIdentifier) throws ServiceException {
		DynamicObject dynLasrClient = DynamicObjectFactory.wrap(lasrClient);

		logger.debug("LasrClient = "
				+ ((Class<?>) dynLasrClient.invoke(GET_CLASS)).getName());
		logger.debug("   lasrFileName=\""
				+ dynLasrClient.invoke("getLASRFileName") + "\"");
		// Host and port lookups are guarded so a failure logs the throwable's text and logging
		// continues; the unguarded getters propagate ServiceException.
		try {
			logger.debug("   host=\"" + dynLasrClient.invoke("getHost") + "\"");
		} catch (Throwable t) {
			logger.debug("   host=" + t.toString());
		}
		try {
			logger.debug("   port=" + dynLasrClient.invoke("getPort"));
		} catch (Throwable t) {
			logger.debug("   port=" + t.toString());
		}
		logger.debug("   user=\"" + dynLasrClient.invoke("getUsername") + "\"");
		logger.debug("   lasrKeyCommand=\""
				+ dynLasrClient.invoke("getLASRKeyCommand") + "\"");
		logger.debug("   lasrVerifyUserCommand=\""
				+ dynLasrClient.invoke("getLASRVerifyUserCommand") + "\"");

		// When getServerInfo fails or returns null, the whole server, table and column section is
		// skipped.
		Object serverObject = null;
		try {
			serverObject = dynLasrClient.invoke("getServerInfo");
		} catch (Throwable t) {
			logger.debug("getServerInfo = " + t.toString());
		}
		if (serverObject != null) {
			DynamicObject dynLasrServerInfo = DynamicObjectFactory
					.wrap(serverObject);
			logger.debug("ServerInfo = "
					+ ((Class<?>) dynLasrServerInfo.invoke(GET_CLASS))
							.getName());
			logger.debug("   Owner=" + dynLasrServerInfo.invoke("getOwner"));
			logger.debug("   Host=" + dynLasrServerInfo.invoke("getHost"));
			logger.debug("   Port=" + dynLasrServerInfo.invoke("getPort"));
			logger.debug("   InstallLoc="
					+ dynLasrServerInfo.invoke("getInstallLoc"));
			logger.debug("   GeneralMachineName="
					+ dynLasrServerInfo.invoke("getGeneralMachineName"));
			logger.debug("   HadoopDataNodeServicePort="
					+ dynLasrServerInfo.invoke("getHadoopDataNodeServicePort"));
			logger.debug("   HadoopNameNodeServicePort="
					+ dynLasrServerInfo.invoke("getHadoopNameNodeServicePort"));
			logger.debug("   NodeCount="
					+ dynLasrServerInfo.invoke("getNodeCount"));
			logger.debug("   MachineListAsList="
					+ dynLasrServerInfo.invoke("getMachineListAsList"));
			logger.debug("   LocaleName="
					+ dynLasrServerInfo.invoke("getLocaleName"));
			logger.debug("   CharsetName="
					+ dynLasrServerInfo.invoke("getCharsetName"));
			logger.debug("   JavaCharset="
					+ dynLasrServerInfo.invoke("getJavaCharset"));
			logger.debug("   CreationTime="
					+ dynLasrServerInfo.invoke("getCreationTime"));
			logger.debug("   LastActionTime="
					+ dynLasrServerInfo.invoke("getLastActionTime"));
			logger.debug("   ModificationTime="
					+ dynLasrServerInfo.invoke("getModificationTime"));
			logger.debug("   Timestamp="
					+ dynLasrServerInfo.invoke("getTimestamp"));
			logger.debug("   LogTableName="
					+ dynLasrServerInfo.invoke("getLogTableName"));
			logger.debug("   ServerVersion="
					+ dynLasrServerInfo.invoke("getServerVersion"));
			logger.debug("   TempTableInfoAsList="
					+ dynLasrServerInfo.invoke("getTempTableInfoAsList"));
			logger.debug("   TempTableNamesAsList="
					+ dynLasrServerInfo.invoke("getTempTableNamesAsList"));
			logger.debug("   GroupByVarNamesAsList="
					+ dynLasrServerInfo.invoke("getGroupByVarNamesAsList"));
			logger.debug("   TableCount="
					+ dynLasrServerInfo.invoke("getTableCount"));

			// The table list comes from the client itself, not from the server info object.
			List<Object> tableObjects = null;
			try {
				@SuppressWarnings("unchecked")
				List<Object> cast = (List<Object>) dynLasrClient
						.invoke("getTableInfoAsList");
				tableObjects = cast;
			} catch (Throwable t) {
				logger.debug("   getTableInfoAsList = " + t.toString());
			}
			if (tableObjects != null) {
				for (Object tableObject : tableObjects) {
					DynamicObject dynLasrTableInfo = DynamicObjectFactory
							.wrap(tableObject);
					logger.debug("      Table = "
							+ ((Class<?>) dynLasrTableInfo.invoke(GET_CLASS))
									.getName() + "[" + dynLasrTableInfo + "]");

					List<Object> columnObjects = null;
					// Columns are requested per table by passing that table's name back to the
					// client. A failure is logged, its stack trace is printed, and the loop
					// continues with the next table.
					try {
						@SuppressWarnings("unchecked")
						List<Object> cast = (List<Object>) dynLasrClient.invoke(
								"getColumnInfoAsList",
								dynLasrTableInfo.invoke("getName"));
						columnObjects = cast;
					} catch (Throwable t) {
						logger.debug("         getColumnInfoAsList = "
								+ t.toString());
						t.printStackTrace();
					}
					if (columnObjects != null) {
						logger.debug("         columns: ("
								+ columnObjects.size() + ")");
						for (Object columnObject : columnObjects) {
							DynamicObject dynLasrColInfo = DynamicObjectFactory
									.wrap(columnObject);
							logger.debug("            Column = "
									+ ((Class<?>) dynLasrColInfo
											.invoke(GET_CLASS)).getName()
									+ ": [" + dynLasrColInfo + "]");
						}
					}
				}
			}
		}
	}
}
