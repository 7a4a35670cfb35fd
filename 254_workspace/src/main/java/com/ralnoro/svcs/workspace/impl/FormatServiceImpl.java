/*
 * Exposes a remote CORBA IFormatService through client-side request and response objects. The
 * formatting, informatting, format-listing and format-loading operations share one pattern. Each
 * request's fields are turned into plain arrays with SchemaTypeConverter. The remote method is
 * called with CORBA holder out-parameters. The filled holders are then copied into a new response
 * object. All operations share the single _iFormatService reference: init stores it and destroy
 * releases and clears it. Every operation except init, destroy and getInfo calls
 * verifyServiceIsAvailable first, and getInfo gets the same check through getYearCutoff. Remote
 * failures (GenericError, InvalidID, WrongType) are logged and rethrown as
 * GeneralServiceExceptionHolder built by Utilities.exceptionToGSEH.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.BaseTypeSeqHolder;
import com.ralnoro.iom.SAS.IFormatEnumerator;
import com.ralnoro.iom.SAS.IFormatService;
import com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHolder;
import com.ralnoro.iom.SAS.IFormatServicePackage.IFType;
import com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHolder;
import com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHolder;
import com.ralnoro.iom.SAS.IFormatServicePackage.InvalidID;
import com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOpHolder;
import com.ralnoro.iom.SAS.IFormatServicePackage.WrongType;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.svcs.workspace.client.FormatServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.ArrayOfFormatInfoType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfIntsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.workspace.client.types.FormatCharacterValues;
import com.ralnoro.svcs.workspace.client.types.FormatDateTimeValuesType;
import com.ralnoro.svcs.workspace.client.types.FormatFilterType;
import com.ralnoro.svcs.workspace.client.types.FormatInfoType;
import com.ralnoro.svcs.workspace.client.types.FormatLoadParmsType;
import com.ralnoro.svcs.workspace.client.types.FormatNumericValuesType;
import com.ralnoro.svcs.workspace.client.types.FormatServiceInfo;
import com.ralnoro.svcs.workspace.client.types.FormattedValuesType;
import com.ralnoro.svcs.workspace.client.types.GetFormats;
import com.ralnoro.svcs.workspace.client.types.GetFormatsResponse;
import com.ralnoro.svcs.workspace.client.types.InformatCharacterValues;
import com.ralnoro.svcs.workspace.client.types.InformatCharacterValuesResponse;
import com.ralnoro.svcs.workspace.client.types.InformatDateTimeValues;
import com.ralnoro.svcs.workspace.client.types.InformatDateTimeValuesResponse;
import com.ralnoro.svcs.workspace.client.types.InformatNumericValues;
import com.ralnoro.svcs.workspace.client.types.InformatNumericValuesResponse;
import com.ralnoro.svcs.workspace.client.types.LoadFormats;
import com.ralnoro.svcs.workspace.client.types.LoadFormatsResponse;
import com.ralnoro.svcs.workspace.client.types.SearchPathType;
import com.ralnoro.svcs.workspace.client.types.UnloadFormats;
import com.ralnoro.svcs.workspace.client.types.YearCutoffType;

import java.util.List;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implementation of the Format service.
 */
public class FormatServiceImpl implements FormatServiceInterface {
    /**
     * Remote service every operation delegates to; null before init and after destroy, which is
     * the state verifyServiceIsAvailable rejects.
     */
    private IFormatService _iFormatService;
    /**
     * Generated once per instance and never changed, so getInfo and destroy report the same
     * identifier, and destroy still returns it after the service reference has been cleared.
     */
    private final String _id = GUID.newGUID();
    private static final Logger LOGGER = Logger.getLogger(FormatServiceImpl.class);

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#init(com.ralnoro.iom.SAS.IFormatService)
     */
    public void init(final IFormatService formatService) {
        // Delegates to the two-argument overload, supplying a session built by
        // Utilities.defaultSession from the same service object.
        init(Utilities.defaultSession(formatService), formatService);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#init(com.ralnoro.svcs.workspace.impl.WorkspaceSession,
     *      com.ralnoro.iom.SAS.IFormatService)
     */
    public void init(final WorkspaceSession session, final IFormatService formatService) {
        // Setting this reference is what lets later calls pass verifyServiceIsAvailable; release
        // of a held reference happens only in destroy.
        _iFormatService = formatService;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#getInfo()
     */
    public FormatServiceInfo getInfo() throws GeneralServiceExceptionHolder {
        // No explicit availability check is needed here because getYearCutoff runs
        // verifyServiceIsAvailable first, so an uninitialized instance throws before the search
        // path is read. The year cutoff is fetched before the search path.
        final FormatServiceInfo info = new FormatServiceInfo();
        info.setID(_id);
        info.setYearCutoffType(getYearCutoff());
        info.setSearchPathType(getSearchPath());
        return info;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#destroy()
     */
    public String destroy() {
        // The null guard lets destroy run more than once: a second call skips _release and just
        // returns the id. Clearing the field afterwards makes later calls fail in
        // verifyServiceIsAvailable instead of reaching a released remote object.
        if (null != _iFormatService) {
            _iFormatService._release();
            _iFormatService = null;
        }
        return _id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#getFormats(com.ralnoro.svcs.workspace.client.types.GetFormats)
     */
    public GetFormatsResponse getFormats(final GetFormats getFormats) throws GeneralServiceExceptionHolder {
        // The request's four filter objects (IF types, base types, impl types, formatting methods)
        // are dereferenced directly in the EnumerateFormats call, so each must be present. A
        // missing one raises NullPointerException, which the GenericError catch below does not
        // handle.
        verifyServiceIsAvailable();
        final GetFormatsResponse getFormatInfoResponse = new GetFormatsResponse();
        try {
            // CORBA out-parameter that EnumerateFormats fills with its match count; the response
            // is built from the enumerator instead.
            final IntHolder numFoundHolder = new IntHolder();
            final IFormatEnumerator enumerator = _iFormatService.EnumerateFormats(SchemaTypeConverter.getIFTypes(getFormats
                .getIFTypesFilter().getItems()), SchemaTypeConverter.getNameMatchOp(getFormats.getNameMatchOp()),
                getFormats.getNameFilterString(), SchemaTypeConverter.getBaseTypes(getFormats.getBaseTypesFilter()
                    .getItems()), SchemaTypeConverter.getImplTypes(getFormats.getImplTypesFilter().getItems()),
                getFormats.getKeyword(), SchemaTypeConverter.getFormattingMethods(getFormats
                    .getFormattingMethodsFilter().getItems()), numFoundHolder);
            // The inner try/finally releases the remote enumerator whether reading it succeeds or
            // not. A GenericError thrown while reading still reaches the outer catch, but only
            // after the release.
            try {
                initializeGetFormatsResponse(getFormatInfoResponse, enumerator);
            } finally {
                enumerator._release();
            }
            return getFormatInfoResponse;
        } catch (final GenericError e) {
            LOGGER.error("Error encountered getting format information.", e);
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#loadFormats(com.ralnoro.svcs.workspace.client.types.LoadFormats)
     */
    public LoadFormatsResponse loadFormats(final LoadFormats loadFormats) throws GeneralServiceExceptionHolder {
        // Both response lists are attached before any remote work, so a successful call always
        // returns non-null lists, which are empty when Load reports no ids.
        verifyServiceIsAvailable();
        final LoadFormatsResponse loadFormatsResponse = new LoadFormatsResponse();
        loadFormatsResponse.setFormatIDs(new ArrayOfIntsType());
        loadFormatsResponse.setFailureMessages(new ArrayOfStringsType());
        try {
            final LoadFormats.FormatParms formatParms = loadFormats.getFormatParms();
            final List<FormatLoadParmsType> types = formatParms.getItem();
            // iFTypes and names are parallel arrays: slot i of each comes from the i-th
            // FormatLoadParmsType. For example, a request with three parms yields two arrays of
            // length 3, and Load pairs iFTypes[1] with names[1].
            final int numTypes = types.size();
            final IFType[] iFTypes = new IFType[numTypes];
            final String[] names = new String[numTypes];
            int i = 0;
            for (final FormatLoadParmsType flpType : types) {
                iFTypes[i] = SchemaTypeConverter.convertIFTypeEnum(flpType.getIFType());
                names[i] = flpType.getName();
                i++;
            }
            final LongSeqHolder ids = new LongSeqHolder();
            final StringSeqHolder failureMessages = new StringSeqHolder();
            _iFormatService.Load(iFTypes, names, ids, failureMessages);
            // Failure messages are used only when the remote call returned at least one. Otherwise
            // every id is paired with an empty string, so both response lists always have one
            // entry per returned id. For example, ids {5, 7} with no messages gives FormatIDs [5,
            // 7] and FailureMessages ["", ""].
            final boolean hasFailure = failureMessages.value.length > 0;
            final List<Integer> responseList = loadFormatsResponse.getFormatIDs().getItem();
            final List<String> failureMessageList = loadFormatsResponse.getFailureMessages().getItem();
            // The loop is bounded by the number of ids, so the id list decides how many entries
            // the response gets.
            final int numResponses = ids.value.length;
            for (int j = 0; j < numResponses; j++) {
                failureMessageList.add(hasFailure ? failureMessages.value[j] : "");
                // The IDL long sequence maps to Java int, so each value is boxed straight into the
                // Integer list.
                responseList.add(Integer.valueOf((ids.value[j])));
            }
            return loadFormatsResponse;
        } catch (final IllegalArgumentException e) {
            throw Utilities.exceptionToGSEH(e, null);
        } catch (final GenericError e) {
            LOGGER.error("Error encountered loading formats.", e);
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#unloadFormats(com.ralnoro.svcs.workspace.client.types.UnloadFormats)
     */
    public void unloadFormats(final UnloadFormats unloadFormats) throws GeneralServiceExceptionHolder {
        // An empty id list returns at once without contacting the remote service; the ids are
        // otherwise passed to Unload in list order.
        verifyServiceIsAvailable();
        try {
            final List<Integer> idsList = unloadFormats.getFormatIDs().getItem();
            final int numIDs = idsList.size();
            if (numIDs > 0) {
                // Unload takes a primitive int array, so the boxed list is copied element by
                // element. A null element would throw from intValue.
                final int[] ids = new int[numIDs];
                for (int i = 0; i < numIDs; i++) {
                    ids[i] = idsList.get(i).intValue();
                }
                _iFormatService.Unload(ids);
            }
        } catch (final GenericError e) {
            // GenericError and InvalidID from Unload are logged with separate messages but
            // converted the same way.
            LOGGER.error("GenericError encountered unloading format.", e);
            throw Utilities.exceptionToGSEH(e, null);
        } catch (final InvalidID e) {
            LOGGER.error("Error encountered unloading format.", e);
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#getSearchPath()
     */
    public SearchPathType getSearchPath() throws GeneralServiceExceptionHolder {
        verifyServiceIsAvailable();
        final SearchPathType searchPathType = new SearchPathType();
        // Read from the remote service on every call; no value is cached in this object.
        searchPathType.setSearchPath(_iFormatService.SearchPath());
        return searchPathType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#setSearchPath(com.ralnoro.svcs.workspace.client.types.SearchPathType)
     */
    public void setSearchPath(final SearchPathType searchPathType) throws GeneralServiceExceptionHolder {
        verifyServiceIsAvailable();
        // The new search path is passed straight to the remote setter, with no checks here.
        _iFormatService.SearchPath(searchPathType.getSearchPath());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#getYearCutoff()
     */
    public YearCutoffType getYearCutoff() throws GeneralServiceExceptionHolder {
        verifyServiceIsAvailable();
        final YearCutoffType yearCutoffType = new YearCutoffType();
        // The year cutoff is read remotely each time, just like the search path.
        yearCutoffType.setYearCutoff(_iFormatService.YearCutoff());
        return yearCutoffType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#setYearCutoff(com.ralnoro.svcs.workspace.client.types.YearCutoffType)
     */
    public void setYearCutoff(final YearCutoffType yearCutoffType) throws GeneralServiceExceptionHolder {
        verifyServiceIsAvailable();
        // The value is written through to the remote service unchanged.
        _iFormatService.YearCutoff(yearCutoffType.getYearCutoff());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#formatCharacterValues(com.ralnoro.svcs.workspace.client.types.FormatCharacterValues)
     */
    public FormattedValuesType formatCharacterValues(final FormatCharacterValues formatCharacterValues)
                throws GeneralServiceExceptionHolder {
        // A missing ID list is rejected before any remote call. That exception is already a
        // GeneralServiceExceptionHolder, which none of the catch clauses below match, so it
        // propagates unchanged. Widths and the value table are converted separately and passed
        // alongside the ids.
        verifyServiceIsAvailable();
        final FormattedValuesType formattedValuesType = new FormattedValuesType();
        try {
            // Out-parameters filled by the remote call: the formatted string table plus the
            // exception row, column, error-flag and message sequences. All five are handed
            // unchanged to initializeFormattedValuesType.
            final VariableArray2dOfStringHolder formattedValuesHolder = new VariableArray2dOfStringHolder();
            final LongSeqHolder exceptionRowIndicesHolder = new LongSeqHolder();
            final LongSeqHolder exceptionColumnIndicesHolder = new LongSeqHolder();
            final BooleanSeqHolder exceptionIsErrorHolder = new BooleanSeqHolder();
            final StringSeqHolder exceptionMessagesHolder = new StringSeqHolder();
            final ArrayOfIntsType idArray = formatCharacterValues.getIDs();
            if (idArray == null) {
                throw Utilities.exceptionToGSEH(this.newIllegalArgumentExceptionFormatID(), null);
            }
            final int[] ids = SchemaTypeConverter.convertToArray(idArray.getItem());
            final int[] widths = SchemaTypeConverter.convertToArray(formatCharacterValues.getWidths());
            final String[][] values = SchemaTypeConverter.convertTableOfStringsToArray(formatCharacterValues.getValues());
            // Results come back only through the holders; the remote method's return value is not
            // used to build the response.
            _iFormatService.FormatCharacterValues(ids, widths, values, formattedValuesHolder,
                exceptionRowIndicesHolder, exceptionColumnIndicesHolder, exceptionIsErrorHolder,
                exceptionMessagesHolder);
            // Copies the filled holders into the response object that this method returns.
            SchemaTypeConverter.initializeFormattedValuesType(formattedValuesType, formattedValuesHolder,
                exceptionRowIndicesHolder, exceptionColumnIndicesHolder, exceptionIsErrorHolder,
                exceptionMessagesHolder);
            return formattedValuesType;
        } catch (final InvalidID e) {
            // Each remote exception type goes through its own helper, which logs a fixed message
            // and builds the holder to throw.
            throw this.newGSEHInvalidID(e);
        } catch (final WrongType e) {
            throw this.newGSEHWrongType(e);
        } catch (final GenericError e) {
            throw this.newGSEHGeneralError(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#formatDateTimeValues(com.ralnoro.svcs.workspace.client.types.FormatDateTimeValuesType)
     */
    public FormattedValuesType formatDateTimeValues(final FormatDateTimeValuesType formatDateTimeValues)
                throws GeneralServiceExceptionHolder {
        // The date-time variant also sends per-column date-time types and decimals, and the values
        // split into data and missing-value parts. getDateTimeTypes() is dereferenced directly, so
        // the request must carry it.
        verifyServiceIsAvailable();
        final FormattedValuesType formattedValuesType = new FormattedValuesType();
        try {
            final VariableArray2dOfStringHolder formattedValues = new VariableArray2dOfStringHolder();
            final LongSeqHolder exceptionRowIndices = new LongSeqHolder();
            final LongSeqHolder exceptionColumnIndices = new LongSeqHolder();
            final BooleanSeqHolder exceptionIsError = new BooleanSeqHolder();
            final StringSeqHolder exceptionMessages = new StringSeqHolder();
            // Built before the ID check, so the value table is processed even for a request that
            // is then rejected for having no IDs. Its getValues and getMissingValues supply two
            // separate arguments to the remote call.
            final DateTimeValues dateTimeValues = new DateTimeValues(formatDateTimeValues.getValues());
            final ArrayOfIntsType ids = formatDateTimeValues.getIDs();
            if (ids == null) {
                throw Utilities.exceptionToGSEH(this.newIllegalArgumentExceptionFormatID(), null);
            }
            // Argument order must match the remote signature: ids, date-time types, widths,
            // decimals, values, missing flags, then the five out-holders.
            _iFormatService.FormatDateTimeValues(SchemaTypeConverter.convertToArray(ids.getItem()),
                SchemaTypeConverter.convertToDTTypeArray(formatDateTimeValues.getDateTimeTypes().getItems()),
                SchemaTypeConverter.convertToArray(formatDateTimeValues.getWidths()),
                SchemaTypeConverter.convertToArray(formatDateTimeValues.getDecimals()), dateTimeValues.getValues(),
                dateTimeValues.getMissingValues(), formattedValues, exceptionRowIndices, exceptionColumnIndices,
                exceptionIsError, exceptionMessages);
            SchemaTypeConverter.initializeFormattedValuesType(formattedValuesType, formattedValues, exceptionRowIndices,
                exceptionColumnIndices, exceptionIsError, exceptionMessages);
            return formattedValuesType;
        } catch (final InvalidID e) {
            throw this.newGSEHInvalidID(e);
        } catch (final WrongType e) {
            throw this.newGSEHWrongType(e);
        } catch (final GenericError e) {
            throw this.newGSEHGeneralError(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#formatNumericValues(com.ralnoro.svcs.workspace.client.types.FormatNumericValuesType)
     */
    public FormattedValuesType formatNumericValues(final FormatNumericValuesType formatNumericValues)
                throws GeneralServiceExceptionHolder {
        // Same flow as the other format methods, but the numeric values and their missing
        // indicators come from two separate request tables.
        verifyServiceIsAvailable();
        final FormattedValuesType formattedValuesType = new FormattedValuesType();
        try {
            final VariableArray2dOfStringHolder formattedValues = new VariableArray2dOfStringHolder();
            final LongSeqHolder exceptionRowIndices = new LongSeqHolder();
            final LongSeqHolder exceptionColumnIndices = new LongSeqHolder();
            final BooleanSeqHolder exceptionIsError = new BooleanSeqHolder();
            final StringSeqHolder exceptionMessages = new StringSeqHolder();
            final ArrayOfIntsType ids = formatNumericValues.getIDs();
            if (ids == null) {
                throw Utilities.exceptionToGSEH(this.newIllegalArgumentExceptionFormatID(), null);
            }
            // convertTableOfNumericsType and convertTableOfMissingsType each convert one of the
            // two tables, and both arrays go to the remote call as separate arguments.
            _iFormatService.FormatNumericValues(SchemaTypeConverter.convertToArray(ids.getItem()),
                SchemaTypeConverter.convertToArray(formatNumericValues.getWidths()),
                SchemaTypeConverter.convertToArray(formatNumericValues.getDecimals()),
                SchemaTypeConverter.convertTableOfNumericsType(formatNumericValues.getValues()),
                SchemaTypeConverter.convertTableOfMissingsType(formatNumericValues.getMissings()),
                formattedValues, exceptionRowIndices, exceptionColumnIndices, exceptionIsError, exceptionMessages);
            SchemaTypeConverter.initializeFormattedValuesType(formattedValuesType, formattedValues, exceptionRowIndices,
                exceptionColumnIndices, exceptionIsError, exceptionMessages);
            return formattedValuesType;
        } catch (final InvalidID e) {
            // This method logs each failure with an operation-specific message inline instead of
            // using the newGSEH helpers; the resulting exception is built the same way.
            LOGGER.error("FormatNumericValues failed due to an invalid ID.", e);
            throw Utilities.exceptionToGSEH(e, null);
        } catch (final WrongType e) {
            LOGGER.error("FormatNumericValues failed due to a wrong type.", e);
            throw Utilities.exceptionToGSEH(e, null);
        } catch (final GenericError e) {
            LOGGER.error("FormatNumericValues failed due to a general error.", e);
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#informatCharacterValues(com.ralnoro.svcs.workspace.client.types.InformatCharacterValues)
     */
    public InformatCharacterValuesResponse informatCharacterValues(final InformatCharacterValues informatCharacterValues)
                throws GeneralServiceExceptionHolder {
        // The inverse of formatCharacterValues: character input strings are sent with ids and
        // widths. The string results and exception data are copied into the response by
        // initializeInformattedValuesType.
        verifyServiceIsAvailable();
        final InformatCharacterValuesResponse informatCharacterValuesResponse = new InformatCharacterValuesResponse();
        try {
            final VariableArray2dOfStringHolder formattedValues = new VariableArray2dOfStringHolder();
            final LongSeqHolder exceptionRowIndices = new LongSeqHolder();
            final LongSeqHolder exceptionColumnIndices = new LongSeqHolder();
            final BooleanSeqHolder exceptionIsError = new BooleanSeqHolder();
            final StringSeqHolder exceptionMessages = new StringSeqHolder();
            final ArrayOfIntsType ids = informatCharacterValues.getIDs();
            if (ids == null) {
                throw Utilities.exceptionToGSEH(this.newIllegalArgumentExceptionFormatID(), null);
            }
            _iFormatService.InformatCharacterValues(SchemaTypeConverter.convertToArray(ids.getItem()),
                SchemaTypeConverter.convertToArray(informatCharacterValues.getWidths()),
                SchemaTypeConverter.convertTableOfStringsToArray(informatCharacterValues.getInputValues()),
                formattedValues, exceptionRowIndices, exceptionColumnIndices, exceptionIsError, exceptionMessages);
            // Fills the response passed in; the local holders are not used after this call.
            SchemaTypeConverter.initializeInformattedValuesType(informatCharacterValuesResponse, formattedValues,
                exceptionRowIndices, exceptionColumnIndices, exceptionIsError, exceptionMessages);
            return informatCharacterValuesResponse;
        } catch (final InvalidID e) {
            LOGGER.error("InformatCharacterValues failed due to an invalid ID.", e);
            throw Utilities.exceptionToGSEH(e, null);
        } catch (final WrongType e) {
            LOGGER.error("InformatCharacterValues failed due to a wrong type.", e);
            throw Utilities.exceptionToGSEH(e, null);
        } catch (final GenericError e) {
            LOGGER.error("InformatCharacterValues failed due to a general error.", e);
            throw Utilities.exceptionToGSEH(e, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#informatDateTimeValues(com.ralnoro.svcs.workspace.client.types.InformatDateTimeValues)
     */
    public InformatDateTimeValuesResponse informatDateTimeValues(final InformatDateTimeValues informatDateTimeValues)
                throws GeneralServiceExceptionHolder {
        // Informatting date-time strings returns two tables: the date-time values and a matching
        // table of octet missing indicators. Both go to initializeInformatDateTimeValues.
        verifyServiceIsAvailable();
        final InformatDateTimeValuesResponse informatDateTimeValuesResponse = new InformatDateTimeValuesResponse();
        try {
            // Out-parameter for the date-time table produced by the remote informat call.
            final VariableArray2dOfDateTimeHolder formattedValuesHolder = new VariableArray2dOfDateTimeHolder();
            // Out-parameter for the octet table of missing indicators that accompanies the
            // date-time results.
            final VariableArray2dOfOctetHolder missingValuesHolder = new VariableArray2dOfOctetHolder();
            final LongSeqHolder exceptionRowIndices = new LongSeqHolder();
            final LongSeqHolder exceptionColumnIndices = new LongSeqHolder();
            final BooleanSeqHolder exceptionIsError = new BooleanSeqHolder();
            final StringSeqHolder exceptionMessages = new StringSeqHolder();
            final ArrayOfIntsType ids = informatDateTimeValues.getIDs();
            if (ids == null) {
                throw Utilities.exceptionToGSEH(this.newIllegalArgumentExceptionFormatID(), null);
            }
            // getDateTimeTypes() is dereferenced directly, so a request without it throws
            // NullPointerException before the remote call.
            _iFormatService.InformatDateTimeValues(SchemaTypeConverter.convertToArray(ids.getItem()), SchemaTypeConverter
                .convertToDTTypeArray(informatDateTimeValues.getDateTimeTypes().getItems()),
                SchemaTypeConverter.convertToArray(informatDateTimeValues.getWidths()),
                SchemaTypeConverter.convertTableOfStringsToArray(informatDateTimeValues.getValues()),
                formattedValuesHolder, missingValuesHolder, exceptionRowIndices, exceptionColumnIndices,
                exceptionIsError, exceptionMessages);
            SchemaTypeConverter.initializeInformatDateTimeValues(informatDateTimeValuesResponse, formattedValuesHolder,
                missingValuesHolder, exceptionRowIndices, exceptionColumnIndices, exceptionIsError, exceptionMessages);
            return informatDateTimeValuesResponse;
        } catch (final InvalidID e) {
            throw this.newGSEHInvalidID(e);
        } catch (final WrongType e) {
            throw this.newGSEHWrongType(e);
        } catch (final GenericError e) {
            throw this.newGSEHGeneralError(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.workspace.client.FormatServiceInterface#informatNumericValues(com.ralnoro.svcs.workspace.client.types.InformatNumericValues)
     */
    public InformatNumericValuesResponse informatNumericValues(final InformatNumericValues informatNumericValues)
                throws GeneralServiceExceptionHolder {
        // Input values arrive as a table of strings with widths and decimals; the remote call
        // returns a table of doubles plus an octet table.
        verifyServiceIsAvailable();
        final InformatNumericValuesResponse informatNumericValuesResponse = new InformatNumericValuesResponse();
        try {
            // Out-parameter for the table of doubles returned by InformatNumericValues.
            final VariableArray2dOfDoubleHolder valuesHolder = new VariableArray2dOfDoubleHolder();
            final VariableArray2dOfOctetHolder missingsHolder = new VariableArray2dOfOctetHolder();
            final LongSeqHolder exceptionRowIndicesHolder = new LongSeqHolder();
            final LongSeqHolder exceptionColumnIndicesHolder = new LongSeqHolder();
            final BooleanSeqHolder exceptionIsErrorHolder = new BooleanSeqHolder();
            final StringSeqHolder exceptionMessagesHolder = new StringSeqHolder();
            final ArrayOfIntsType ids = informatNumericValues.getIDs();
            if (ids == null) {
                throw Utilities.exceptionToGSEH(this.newIllegalArgumentExceptionFormatID(), null);
            }
            _iFormatService.InformatNumericValues(SchemaTypeConverter.convertToArray(ids.getItem()),
                SchemaTypeConverter.convertToArray(informatNumericValues.getWidths()),
                SchemaTypeConverter.convertToArray(informatNumericValues.getDecimals()),
                SchemaTypeConverter.convertTableOfStringsToArray(informatNumericValues.getInputValues()),
                valuesHolder, missingsHolder, exceptionRowIndicesHolder, exceptionColumnIndicesHolder,
                exceptionIsErrorHolder, exceptionMessagesHolder);
            // Copies the double table and the four exception sequences into the response object
            // returned to the caller.
            SchemaTypeConverter.initializeInformatNumericValuesResponse(informatNumericValuesResponse, valuesHolder,
                exceptionRowIndicesHolder, exceptionColumnIndicesHolder, exceptionIsErrorHolder,
                exceptionMessagesHolder);
            return informatNumericValuesResponse;
        } catch (final InvalidID e) {
            throw this.newGSEHInvalidID(e);
        } catch (final WrongType e) {
            throw this.newGSEHWrongType(e);
        } catch (final GenericError e) {
            throw this.newGSEHGeneralError(e);
        }
    }

    /**
     * Verifies that the service has been initialized with an IFormatService object,
     * otherwise throws an exception.
     * 
     * @exception GeneralServiceExceptionHolder
     *                if {@link IFormatService} has not been defined, otherwise no
     *                exception is thrown.
     */
    private void verifyServiceIsAvailable() throws GeneralServiceExceptionHolder {
        // The IllegalStateException is wrapped by Utilities.exceptionToGSEH, so callers see the
        // same declared exception type as for remote failures.
        if (null == _iFormatService) {
            throw Utilities.exceptionToGSEH(new IllegalStateException("The Format Service is not available."), null);
        }
    }

    /**
     * Gets all the format data from the input format enumerator and initializes
     * the response with the collected data.
     * 
     * @param iFormatEnumerator - never null
     * @throws GenericError if a call on the enumerator fails.
     */
    private static void initializeGetFormatsResponse(final GetFormatsResponse response, final IFormatEnumerator iFormatEnumerator)
                throws GenericError {
        // Moves the enumerator to its first entry before the bulk read. GetInfo is asked for index
        // 0 through NumFormats, which fetches every matched format in one remote call.
        iFormatEnumerator.CurrentIndex(0);
        final BaseTypeSeqHolder baseTypesHolder = new BaseTypeSeqHolder();
        final FormattingMethodSeqHolder formattingMethodsHolder = new FormattingMethodSeqHolder();
        final IFTypeSeqHolder iFTypesHolder = new IFTypeSeqHolder();
        final ImplTypeSeqHolder implTypesHolder = new ImplTypeSeqHolder();
        final LongSeqHolder maxWidthsHolder = new LongSeqHolder();
        final LongSeqHolder minWidthsHolder = new LongSeqHolder();
        final LongSeqHolder defaultWidthsHolder = new LongSeqHolder();
        final LongSeqHolder minDecimalsHolder = new LongSeqHolder();
        final LongSeqHolder maxDecimalsHolder = new LongSeqHolder();
        final LongSeqHolder defaultDecimalsHolder = new LongSeqHolder();
        final LongSeqHolder justificationsHolder = new LongSeqHolder();
        final StringSeqHolder canonicalNamesHolder = new StringSeqHolder();
        final StringSeqHolder correspondingsHolder = new StringSeqHolder();
        final StringSeqHolder keywordsHolder = new StringSeqHolder();
        final StringSeqHolder descriptionsHolder = new StringSeqHolder();
        final StringSeqHolder examplesHolder = new StringSeqHolder();
        // Each out-holder receives one sequence per attribute, and the same index i across all
        // sixteen holders describes one format. The loop below relies on this when it builds one
        // FormatInfoType per index.
        iFormatEnumerator.GetInfo(0, iFormatEnumerator.NumFormats(), iFTypesHolder, canonicalNamesHolder, baseTypesHolder,
            minWidthsHolder, maxWidthsHolder, defaultWidthsHolder, minDecimalsHolder, maxDecimalsHolder,
            defaultDecimalsHolder, justificationsHolder, implTypesHolder, formattingMethodsHolder, correspondingsHolder,
            keywordsHolder, descriptionsHolder, examplesHolder);
        FormatInfoType formatInfoType = null;
        // The item count comes from the IF type sequence; every other sequence is indexed with the
        // same i and must be at least this long.
        final int numItems = iFTypesHolder.value.length;
        final ArrayOfFormatInfoType formatInfoTypeArray = new ArrayOfFormatInfoType();
        final List<FormatInfoType> formatInfoTypes = formatInfoTypeArray.getItems();
        // The array is attached to the response before it is filled, and entries are added to the
        // list obtained from getItems.
        response.setInfo(formatInfoTypeArray);
        IFType ifType = null;
        // The loop ends at the first null IF type, and later entries are dropped. For example, IF
        // types [a, b, null, c] produce two FormatInfoType entries.
        for (int i = 0; i < numItems; i++) {
            ifType = iFTypesHolder.value[i];
            if (null == ifType) {
                break;
            }
            formatInfoType = new FormatInfoType();
            formatInfoType.setBaseType(SchemaTypeConverter.convertBaseType(baseTypesHolder.value[i]));
            formatInfoType.setCanonicalName(canonicalNamesHolder.value[i]);
            formatInfoType.setCorresponding(correspondingsHolder.value[i]);
            formatInfoType.setDefaultDecimals(defaultDecimalsHolder.value[i]);
            formatInfoType.setDefaultWidth(defaultWidthsHolder.value[i]);
            formatInfoType.setDescription(descriptionsHolder.value[i]);
            formatInfoType.setExamples(examplesHolder.value[i]);
            formatInfoType.setFormattingMethod(SchemaTypeConverter.convertFormattingMethod(formattingMethodsHolder.value[i]));
            formatInfoType.setIFType(SchemaTypeConverter.convertIFType(ifType));
            formatInfoType.setImplType(SchemaTypeConverter.convertImplType(implTypesHolder.value[i]));
            formatInfoType.setJustifications(justificationsHolder.value[i]);
            formatInfoType.setKeywords(keywordsHolder.value[i]);
            formatInfoType.setMaximumDecimals(maxDecimalsHolder.value[i]);
            formatInfoType.setMaximumWidth(maxWidthsHolder.value[i]);
            formatInfoType.setMinimumDecimals(minDecimalsHolder.value[i]);
            formatInfoType.setMinimumWidth(minWidthsHolder.value[i]);
            formatInfoTypes.add(formatInfoType);
        }
        final BaseTypeSeqHolder baseTypesFilterHolder = new BaseTypeSeqHolder();
        final FormattingMethodSeqHolder formattingMethodsFilterHolder = new FormattingMethodSeqHolder();
        final IFTypeSeqHolder iFTypesFilterHolder = new IFTypeSeqHolder();
        final ImplTypeSeqHolder implTypesFilterHolder = new ImplTypeSeqHolder();
        final NameMatchOpHolder nameMatchOpFilterHolder = new NameMatchOpHolder();
        final StringHolder keywordFilterHolder = new StringHolder();
        final StringHolder nameFilterHolder = new StringHolder();
        // Reads back the filter the enumerator actually applied and copies it into the response
        // filter, separately from the request's own filter fields.
        iFormatEnumerator.GetFilter(iFTypesFilterHolder, nameMatchOpFilterHolder, nameFilterHolder, baseTypesFilterHolder,
            implTypesFilterHolder, keywordFilterHolder, formattingMethodsFilterHolder);
        final FormatFilterType formatFilterType = new FormatFilterType();
        // Each filter sequence is converted to its schema array type, and the keyword and name
        // strings are copied unchanged.
        formatFilterType.setBaseTypes(SchemaTypeConverter.convertToArrayOfBaseTypesType(baseTypesFilterHolder.value));
        formatFilterType.setFormattingMethods(SchemaTypeConverter.convertToArrayOfFormattingMethodsType(formattingMethodsFilterHolder.value));
        formatFilterType.setIFTypes(SchemaTypeConverter.convertToArrayOfIFTypesTypeType(iFTypesFilterHolder.value));
        formatFilterType.setImplTypes(SchemaTypeConverter.convertToArrayOfImplTypesTypeType(implTypesFilterHolder.value));
        formatFilterType.setKeyword(keywordFilterHolder.value);
        formatFilterType.setName(nameFilterHolder.value);
        formatFilterType.setNameMatchOp(SchemaTypeConverter.convertNameMatchOpType(nameMatchOpFilterHolder.value));
        response.setFilter(formatFilterType);
    }

    /**
     * @return IllegalArgumentException with a specific format ID message.
     */
    private IllegalArgumentException newIllegalArgumentExceptionFormatID() {
        // Shared by every format and informat method to reject a request that has no ID list.
        return new IllegalArgumentException("No format IDs supplied");
    }

    /**
     * Returns rather than throws, so call sites can write throw with it. The exception is logged
     * before conversion.
     */
    private GeneralServiceExceptionHolder newGSEHInvalidID(final Exception exception) {
        LOGGER.error("Invalid ID.", exception);
        return Utilities.exceptionToGSEH(exception, null);
    }

    /**
     * Same pattern as newGSEHInvalidID, but with its own log message for WrongType failures.
     */
    private GeneralServiceExceptionHolder newGSEHWrongType(final Exception exception) {
        LOGGER.error("Wrong type.", exception);
        return Utilities.exceptionToGSEH(exception, null);
    }

    /**
     * Creates a GeneralServiceExceptionHolder out of the exception and logs
     * the message indicating a general error occurred.
     * 
     * @param exception
     * @return A valid GeneralServiceExceptionHolder.
     */
    private GeneralServiceExceptionHolder newGSEHGeneralError(final Exception exception) {
        // Used for GenericError from the remote calls; it logs first, then converts with the same
        // null second argument used throughout this class.
        LOGGER.error("General error.", exception);
        return Utilities.exceptionToGSEH(exception, null);
    }
}
