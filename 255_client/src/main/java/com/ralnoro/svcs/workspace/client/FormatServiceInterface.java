package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.svcs.workspace.client.types.FormatCharacterValues;
import com.ralnoro.svcs.workspace.client.types.FormatDateTimeValuesType;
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

/**
 * Stateful service holding session format state such as loaded catalogs, the search path threshold
 * and the year cutoff; the setters change that state for later format and informat calls on the
 * same instance.
 */
@Publishable
@Stateful
public interface FormatServiceInterface {
    /**
     * Empties the internal format catalog of session formats.
     * 
     * @throws GeneralServiceExceptionHolder
     */
    public void unloadFormats(UnloadFormats unloadFormats) throws GeneralServiceExceptionHolder;

    /**
     * Returns general, fixed information about a FormatService.
     * 
     * @return The FormatServiceInfo object.
     * @throws GeneralServiceExceptionHolder
     */
    public FormatServiceInfo getInfo() throws GeneralServiceExceptionHolder;

    /**
     * Retrieves the SEARCHPATH catalog threshold.
     * 
     * @return The SearchPathType object.
     * @throws GeneralServiceExceptionHolder
     */
    public SearchPathType getSearchPath() throws GeneralServiceExceptionHolder;

    /**
     * Retrieves DEFINITION statements for a list of formats and informats.
     * 
     * @param getFormats Object representing request data for getFormats() call
     * @return The GetFormatsResponse object reflecting the getFormats() call.
     * @throws GeneralServiceExceptionHolder
     */
    public GetFormatsResponse getFormats(GetFormats getFormats) throws GeneralServiceExceptionHolder;

    /**
     * Associates a format or informat catalog name and a search path type in internal memory.
     * 
     * @param loadFormats A type representing a Catalog, whether a Name Filter should be used, and a searchPathType.
     * @return A type representing the effective SearchPathType for the formats catalog and whether any formats were actually added to the catalog.
     * @throws GeneralServiceExceptionHolder
     */
    public LoadFormatsResponse loadFormats(LoadFormats loadFormats) throws GeneralServiceExceptionHolder;

    /**
     * Formats numeric values according to the named format.
     * 
     * @param formatNumericValuesInput A type containing the values to format, the name of the format to use in formatting, a numFormat type, and a year cutoff.
     * @return A type representing the results of the call and containing information about the return data.
     * @throws GeneralServiceExceptionHolder
     */
    public FormattedValuesType formatNumericValues(FormatNumericValuesType formatNumericValuesInput) throws GeneralServiceExceptionHolder;

    /**
     * Formats character values according to the named format.
     * 
     * @param formatCharacterValuesInput A type containing the values to format, the name of the format to use in formatting, a charFormat type, and a year cutoff.
     * @return A type representing the results of the call and containing information about the return data.
     * @throws GeneralServiceExceptionHolder
     */
    public FormattedValuesType formatCharacterValues(FormatCharacterValues formatCharacterValuesInput) throws GeneralServiceExceptionHolder;

    /**
     * Converts formatted values to datetime values according to the named informat.
     * 
     * @param dateTimeValuesInput Type representing the formatted values and name of the informat to use in informatting, year cutoff, and SEARCHPATH.
     * @return A type representing the results of the call and containing information about the return data.
     * @throws GeneralServiceExceptionHolder
     */
    public InformatDateTimeValuesResponse informatDateTimeValues(InformatDateTimeValues dateTimeValuesInput) throws GeneralServiceExceptionHolder;

    /**
     * Converts formatted values to character values according to the named informat.
     * 
     * @param characterValuesInput Type representing the formatted values and name of the informat to use in informatting, year cutoff, and SEARCHPATH.
     * @return A type representing the results of the call and containing information about the return data.
     * @throws GeneralServiceExceptionHolder
     */
    public InformatCharacterValuesResponse informatCharacterValues(InformatCharacterValues characterValuesInput) throws GeneralServiceExceptionHolder;

    /**
     * Converts formatted values to numeric values according to the named informat.
     * 
     * @param informatNumericValues Type representing the formatted values and name of the informat to use in informatting, year cutoff, and SEARCHPATH.
     * @return A type representing the results of the call and containing information about the return data.
     * @throws GeneralServiceExceptionHolder
     */
    public InformatNumericValuesResponse informatNumericValues(InformatNumericValues informatNumericValues) throws GeneralServiceExceptionHolder;

    /**
     * Formats datetime values according to the named format.
     * 
     * @param formatDateTimeValuesInput Type containing the values to format and the name of the format to use.
     * @return A type representing the results of the call and containing information about the return data.
     * @throws GeneralServiceExceptionHolder
     */
    public FormattedValuesType formatDateTimeValues(FormatDateTimeValuesType formatDateTimeValuesInput) throws GeneralServiceExceptionHolder;

    /**
     * Retrieves the application YEARCUTOFF value.
     * 
     * @return The YearCutoffType object.
     * @throws GeneralServiceExceptionHolder
     */
    public YearCutoffType getYearCutoff() throws GeneralServiceExceptionHolder;

    /**
     * Adjusts the application SEARCHPATH threshold.
     */
    public void setSearchPath(SearchPathType searchPath) throws GeneralServiceExceptionHolder;

    /**
     * Adjusts the application YEARCUTOFF value.
     */
    public void setYearCutoff(YearCutoffType yearCutoff) throws GeneralServiceExceptionHolder;

    /**
     * Releases this stateful service on the server; any formats loaded through it and its settings
     * are no longer reachable through this object afterwards.
     */
    @DeletesStateful
    public String destroy() throws GeneralServiceExceptionHolder;
}
