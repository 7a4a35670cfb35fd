/*
 * Exposes every FormatServiceInterface operation as a call whose first argument is a
 * formatServiceIOR string, followed by that operation's own parameters. Return types and declared
 * exceptions are the same as there. Unlike FormatServiceInterface, it carries no @Publishable or
 * @Stateful annotation. The operations fall into groups: the catalog calls (loadFormats,
 * unloadFormats, getFormats), the format calls that turn values into text, the informat calls that
 * turn text back into values, and the SEARCHPATH and YEARCUTOFF settings.
 */
package com.ralnoro.svcs.workspace.client;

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

public interface FormatServiceInterfaceFlex {
    public String destroy(String formatServiceIOR) throws GeneralServiceExceptionHolder;

    public GetFormatsResponse getFormats(String formatServiceIOR, GetFormats getFormats) throws GeneralServiceExceptionHolder;
    
    public FormatServiceInfo getInfo(String formatServiceIOR) throws GeneralServiceExceptionHolder;
    
    /**
     * Per FormatServiceInterface, loadFormats adds a catalog with a search path type and reports
     * whether any formats were added. unloadFormats, below, empties the session formats from the
     * catalog.
     */
    public LoadFormatsResponse loadFormats(String formatServiceIOR, LoadFormats loadFormats) throws GeneralServiceExceptionHolder;
    
    public void unloadFormats(String formatServiceIOR, UnloadFormats unloadFormats) throws GeneralServiceExceptionHolder;
    
    /**
     * The three format calls share the FormattedValuesType result. Only their input types differ,
     * each carrying the values and the name of the format to apply.
     */
    public FormattedValuesType formatNumericValues(String formatServiceIOR, FormatNumericValuesType formatNumericValuesInput) throws GeneralServiceExceptionHolder;
    
    public FormattedValuesType formatDateTimeValues(String formatServiceIOR, FormatDateTimeValuesType formatDateTimeValuesInput) throws GeneralServiceExceptionHolder;
    
    public FormattedValuesType formatCharacterValues(String formatServiceIOR, FormatCharacterValues formatCharacterValuesInput) throws GeneralServiceExceptionHolder;
	
    /**
     * The informat calls go the other way, turning formatted values back into numeric, datetime or
     * character values. Each returns its own response type.
     */
    public InformatNumericValuesResponse informatNumericValues(String formatServiceIOR, InformatNumericValues informatNumericValues)
    throws GeneralServiceExceptionHolder;
    
    public InformatDateTimeValuesResponse informatDateTimeValues(String formatServiceIOR, InformatDateTimeValues informatDateTimeValuesInput) 
    throws GeneralServiceExceptionHolder;
    
    public InformatCharacterValuesResponse informatCharacterValues(String formatServiceIOR, InformatCharacterValues informatCharacterValuesInput)
    throws GeneralServiceExceptionHolder;
    
    /**
     * SEARCHPATH and YEARCUTOFF are read and written in get/set pairs. The setters return nothing,
     * so the getter is the way to read a value back.
     */
    public SearchPathType getSearchPath(String formatServiceIOR) throws GeneralServiceExceptionHolder;
    
    public void setSearchPath(String formatServiceIOR, SearchPathType searchPath) throws GeneralServiceExceptionHolder;
    
    public YearCutoffType getYearCutoff(String formatServiceIOR) throws GeneralServiceExceptionHolder;

    public void setYearCutoff(String formatServiceIOR, YearCutoffType yearCutoff) throws GeneralServiceExceptionHolder;
}
