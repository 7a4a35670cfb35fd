/*
 * Adapts a prompt definition and its value store to the string-based prompt interface used by the
 * view layer. Concrete subclasses supply the definition and the value store through getSasPrompt
 * and getValueStore, and should call initialize once both are usable. After that, callers edit
 * string responses with setUserResponses, check them with validateResponses, and write them back
 * through commitResponses. Commit converts the strings to native values, stores them, and compares
 * them with the last initialized or committed snapshot to decide whether the prompt session is
 * notified. Selectable candidate values come from a static provider, cached on first use, or from
 * a dynamic provider, filled only by loadDynamicValues.
 */
package com.ralnoro.apps.citation.model.prompts.sas.towrs;

import com.ralnoro.SpecialValues;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.prompts.PromptValue;
import com.ralnoro.apps.citation.model.prompts.sas.SASPromptUtil;
import com.ralnoro.apps.citation.model.prompts.session.PromptSessionInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DataTypeUtil;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.storage.valueprovider.AllowUserValuesInterface;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Base class for all prompt adapters. This class is an adaptor that allows the view engine
 * access to prompt information that the API provides.
 *
 */

abstract class AbstractSASToWRSPromptAdapter 
implements WRSPromptInterface
{

    //////////////////////////////////////////////////////////////////////////
    //
    //  Ivars
    //
    //////////////////////////////////////////////////////////////////////////

    private transient SessionScopeManager      _smgr                    = null;
    /**
     * Created on the first getLog call and reused after that, so the logger lookup happens once
     * per adapter.
     */
    private Log                                _log                     = null;
    private String                             _id                      = null;
    /**
     * Set from outside; it may stay null, and commit then skips the change notification.
     */
    private PromptSessionInterface             _promptSession           = null;

    /**
     * Snapshot of the responses at the last initialize or successful commit. _commitResponses
     * compares the pending responses with it to decide whether the prompt session hears of a
     * change.
     */
    private String[]                           _effectiveUserResponses  = null;
    /**
     * Pending responses, edited through setUserResponses and read by commit and validation.
     * Callers only ever get copies, never this array.
     */
    private String[]                           _userResponses           = null;
    /**
     * Lazily filled cache of PromptValue candidates taken from a static provider. Once
     * _ensureStaticValueCandidatesInitialized has run, it is never null.
     */
    private List                               _staticValueCandidates   = null;
    /**
     * Stays null until loadDynamicValues runs; until then the dynamic candidate lists read as
     * empty.
     */
    private List                               _dynamicValueCandidates  = null;

    /**
     * 0 before any load attempt, 1 after a successful loadDynamicValues, 2 after one that threw a
     * PromptException.
     */
    private int                                _dynamicValuesLoadStatus = 0;


    //////////////////////////////////////////////////////////////////////////
    //
    //  Construction
    //
    //////////////////////////////////////////////////////////////////////////

    /**
     * Constructs a new {@code AbstractSasToWrsPromptAdapter} with a specified {@code SessionScopeManager}.
     * @param smgr The session scope manager is required to access locale.
     */
    AbstractSASToWRSPromptAdapter(SessionScopeManager smgr)
    {
        // The manager may be null; getLocale, getResourceBundle and getLog each fall back to a
        // session-less source in that case.
        _setSessionScopeManager(smgr);
    }


    //////////////////////////////////////////////////////////////////////////
    //
    //  Method implementations
    //
    //////////////////////////////////////////////////////////////////////////

    protected abstract PromptDefinitionInterface getSasPrompt();


    /**
     * commitResponses tolerates a null store for locking only; _commitResponses and initialize
     * still call methods on it.
     */
    protected abstract PromptValuesInterface getValueStore();


    /**
     * Callers check isDefinitionModifiable first, because this cast throws ClassCastException for
     * a read-only definition.
     */
    protected MutablePromptDefinitionInterface getMutableSasPrompt()
    {
        return (MutablePromptDefinitionInterface)getSasPrompt();
    }


    /**
     * Loads the stored value into the pending responses, then snapshots them as the effective
     * baseline. Any exception, for example from converting the stored value, is logged and leaves
     * the responses empty rather than propagating.
     */
    protected void initialize()
    {
        try
        {
            PromptValuesInterface valueStore = getValueStore();
            PromptDefinitionInterface sasPrompt       = getSasPrompt();

            // Asking first tells "no value stored" apart from a stored value; only a stored value
            // goes through conversion.
            if (valueStore.isPromptValueAvailable(sasPrompt))
            {
                Object currValue = valueStore.getPromptValue(sasPrompt);

                // A stored list or array becomes one string per element, and a single object
                // becomes a one-element array.
                setUserResponses(convertValueIntoUserResponses(currValue));
            }
            else
            {
                clearUserResponses();
            };
        }
        catch (Exception exc)
        {
            getLog().log(
                20000
                ,"NOTE: Could not initialize user response value. Proceeding without an initial value"
                ,exc
            );

            // Reset to empty so that a conversion that failed part way leaves no partial responses
            // behind.
            clearUserResponses();

        }
        finally
        {
            // Runs on both paths, so the baseline always matches what initialize left pending.
            // With no stored value, both arrays end up empty and a commit with no edits counts as
            // unchanged.
            String[]  eurCandidates          = _getUserResponsesInternalNonNull();
            // deep copy
            String[]  effectiveUserResponses = new String[eurCandidates.length];
            _copyArrayTo(eurCandidates, effectiveUserResponses);
            _effectiveUserResponses = effectiveUserResponses;
        };
    }



    /**
     * This method returns whether or not the prompt definition can
     * be modified.
     *
     * @return whether or not the prompt is modifiable
     */
    public boolean isDefinitionModifiable()
    {
        // Every setter for the definition (label, details, count limits, defaults, candidates)
        // checks this first and throws PromptException(7) when it is false.
        return (getSasPrompt() instanceof MutablePromptDefinitionInterface);
    }


    public String getId()
    {
        // Never returns null; an unset or null id reads as the empty string.
        return (_id == null) ? "" : _id;
    }



    public void setId(String id)
    {
        _id = id;
    }



    public String getLabel()
    {
        // Label and details are read in the locale of the session, or in the JVM default locale
        // when there is no session manager.
        return getSasPrompt().getPromptLabel(
            getLocale()
        );
    }



    /**
     * Sets the new prompt label.
     *
     */

    public void setLabel(String label)
    throws PromptException
    {
        if (!isDefinitionModifiable())
        {
            throw new PromptException(7);
        };

        // A new LocalizableString replaces the prompt's labels, so afterwards only the current
        // locale has text; a null label leaves it with no text at all.
        LocalizableString lsLabels = new LocalizableString();

        if (label != null)
        {
            lsLabels.setText(label, getLocale());
        };

        // The cast succeeds because the modifiability check above has already passed.
        getMutableSasPrompt().setPromptLabels(lsLabels);
    }



    public String getDetails()
    {
        return getSasPrompt().getPromptDescription(
            getLocale()
        );
    }



    public void setDetails(String details)
    throws PromptException
    {
        if (!isDefinitionModifiable())
        {
            throw new PromptException(7);
        };

        // As with setLabel, this replaces all descriptions with one entry for the current locale,
        // or with none when details is null.
        LocalizableString lsDetails = new LocalizableString();

        if (details != null)
        {
            lsDetails.setText(details, getLocale());
        };

        getMutableSasPrompt().setPromptDescriptions(lsDetails);
    }



    /** 
     * This method returns the hint text of the prompt. No hint
     * text is provided, so this always returns null.
     *
     */

    public String getHintText(Locale locale)
    {
        return null;
    };


    /**
     * This method returns the maximum number of user response
     * values that can be supplied for the prompt.
     *
     */

    public int getMaximumResponses()
    {
        // How the maximum is worked out is left to SASPromptUtil. validateResponses and
        // isSingleValued treat a result of -1 as no upper limit.
        PromptDefinitionInterface sasPrompt = getSasPrompt();

        return SASPromptUtil.getMaximumResponses(sasPrompt);
    }



    /**
     * Sets the maximum number of responses for the prompt.
     *
     */

    public void setMaximumResponses(int maxResponses)
    throws PromptException
    {
        if (!isDefinitionModifiable())
        {
            throw new PromptException(7);
        };

        PromptDefinitionInterface sasPrompt = getSasPrompt();

        // Only selectable definitions carry a value count limit; any other kind of prompt rejects
        // the call with error code 6.
        if (sasPrompt instanceof MutableSelectableDefinitionInterface)
        {
            MutableSelectableDefinitionInterface sdi 
                    = (MutableSelectableDefinitionInterface)sasPrompt;

            sdi.setMaximumValueCount(maxResponses);
        }
        else
        {
            throw new PromptException(
                6 
                ,getResourceBundle().getString(
                    "error.prompt.invalid.maximum.responses.txt"
                )
            );
        };
    }



    /**
     * This method returns the minimum number of user response
     * values that can be supplied for the prompt.
     *
     */

    public int getMinimumResponses()
    {
        PromptDefinitionInterface sasPrompt = getSasPrompt();

        // Selectable definitions report their own minimum. Other prompts give 1 when required and
        // 0 otherwise, for example a required free-text prompt yields 1.
        if (sasPrompt instanceof SelectableDefinitionInterface)
        {
            SelectableDefinitionInterface sdi 
                    = (SelectableDefinitionInterface)sasPrompt;

            return sdi.getMinimumValueCount();
        }
        else
        {
            // This fallback is also what isResponseRequired builds on, so "required" and "minimum
            // of one" agree for non-selectable prompts.
            return sasPrompt.isRequired() ? 1 : 0;
        }
    }



    /**
     * Sets the minimum number of responses for the prompt.
     *
     */

    public void setMinimumResponses(int minResponses)
    throws PromptException
    {
        if (!isDefinitionModifiable())
        {
            throw new PromptException(7);
        };

        // The two checks give different messages. A non-selectable prompt given 2 gets the
        // "multiple values not allowed" message, while the same prompt given 0 or 1 passes this
        // test and then fails below with the invalid-minimum message.
        if ((minResponses > 1) && (!isMultiValueCapable()))
        {
            throw new PromptException(
                6 
                ,getResourceBundle().getString(
                    "error.prompt.multiple.values.not.allowed.txt"
                )
            );
        };

        PromptDefinitionInterface sasPrompt = getSasPrompt();

        // Both branches require MutableSelectableDefinitionInterface, so for this adapter being
        // multi-value capable and accepting a minimum are the same test.
        if (sasPrompt instanceof MutableSelectableDefinitionInterface)
        {
            MutableSelectableDefinitionInterface sdi 
                    = (MutableSelectableDefinitionInterface)sasPrompt;

            sdi.setMinimumValueCount(minResponses);
        }
        else
        {
            throw new PromptException(
                6 
                ,getResourceBundle().processFormat(
                    "error.prompt.invalid.minimum.responses.fmt.txt"
                    ,new Integer(minResponses)
                )
            );
        };

    }


    /**
     * This method returns whether or not the prompt requires
     * the user to specify a user response.
     *
     */

    public boolean isResponseRequired()
    {
        // Derived from the minimum, so a selectable prompt whose minimum is 0 counts as optional
        // even if its required flag is set.
        return getMinimumResponses() > 0;
    }


    /**
     * This method returns whether or not the prompt is a single
     * valued only prompt. Single valued prompts do not allow
     * for multiple response values to be supplied.
     *
     */

    public boolean isSingleValued()
    {
        int max = getMaximumResponses();

        // The maximum must lie between 0 and 1. For example 1 gives true, 5 gives false, and -1
        // (no limit) also gives false.
        return (max >= 0) && (max < 2);

    }


    /**
     * This method returns whether or not the prompt can
     * technically support a multi valued prompt.
     *
     */
    public boolean isMultiValueCapable()
    {
        PromptDefinitionInterface sasPrompt = getSasPrompt();

        // This is a structural test: only mutable selectable definitions can hold a list value.
        // isMultipleValuesAllowed, in contrast, reflects the configured limits.
        boolean isMultiValueCapable = sasPrompt instanceof MutableSelectableDefinitionInterface;

        return isMultiValueCapable;
    }


    public boolean isMultipleValuesAllowed()
    {
        return SASPromptUtil.isMultipleValuesAllowed(getSasPrompt());
    }



    public void commitOutstandingChanges()
    throws PromptException
    {
        // Nothing is held back by this adapter, so there is nothing to flush; responses reach the
        // store only through commitResponses.
        return;
    }



    public PromptSessionInterface getPromptSession()
    {
        return _promptSession;
    }



    public void setPromptSession(PromptSessionInterface promptSession)
    {
        _promptSession = promptSession;
    }



    /**
     * This method removes any currently set response values
     * from the prompt.
     *
     */

    public void clearUserResponses()
    {
        setUserResponses(null);
    }



    public synchronized void setUserResponses(String[] value)
    {
        // Null clears the responses by pointing at a shared empty array rather than storing null.
        if (value == null)
        {
            _userResponses = CommonUtils.EMPTY_STRING_ARRAY;
            return;
        };

        // The existing array is reused when the lengths match, so repeated updates of the same
        // size do not allocate; in every case the caller's array is copied, not kept.
        if ((_userResponses == null) 
            || (_userResponses.length != value.length))
        {
            _userResponses = new String[value.length];
        };

        _copyArrayTo(value, _userResponses);

    }



    public String[] getUserResponses()
    {
        // Empty or unset responses come back as the shared empty array, so callers never receive
        // null.
        if (CommonUtils.isEmpty(_userResponses))
        {
            return CommonUtils.EMPTY_STRING_ARRAY;
        };

        // defensive copying
        String[] outResponses = new String[_userResponses.length];
        // The copy keeps callers from changing the internal array without going through
        // setUserResponses.
        _copyArrayTo(_userResponses, outResponses);
        return outResponses;
    }



    private String[] _getUserResponsesInternal()
    {
        return _userResponses;
    }



    private String[] _getUserResponsesInternalNonNull()
    {
        // setUserResponses never stores null, but the field starts as null before the first call,
        // so this guard covers an adapter that has not been initialized.
        String[] retval = _getUserResponsesInternal();

        if (retval == null)
        {
            return CommonUtils.EMPTY_STRING_ARRAY;
        };

        return retval;
    }



    /**
     * This method is used to commit user response values to the 
     * SAS component prompt.
     *
     */

    public void commitResponses()
    throws PromptException
    {
        getLog().log(10000, "\n\nbindResponses()[START]....\n\n");

        // The prompt is locked first and the value store second, every time this class commits, so
        // concurrent commits through adapters in this class take the two locks in the same order.
        synchronized (getSasPrompt())
        {
            // Synchronize on value store as well
            PromptValuesInterface valueStore = getValueStore();

            if (valueStore == null)
            {
                // No value store to synchronize on.

                _commitResponses();
            }
            else
            {
                // With a store present, conversion, storing and the snapshot update all happen
                // while both locks are held.
                synchronized (valueStore)
                {
                    _commitResponses();
                };
            };
        };
    }



    private void _commitResponses()
    throws PromptException
    {
        {
            Exception exc = null;

            // The pending responses are read once here and used both for conversion and for the
            // new snapshot, so both describe the same array.
            String[] responses = _getUserResponsesInternalNonNull();

            // A null snapshot (initialize never ran) is compared as empty. An empty pending list
            // then counts as unchanged, and any non-empty list counts as changed.
            String[] effectiveResponsesNonNull = _effectiveUserResponses;

            if (effectiveResponsesNonNull == null)
            {
                effectiveResponsesNonNull = CommonUtils.EMPTY_STRING_ARRAY;
            };


            // The comparison is made before storing. Arrays.equals compares element by element, so
            // ["a","b"] against ["a","b"] means no change, while ["b","a"] means a change.
            boolean responsesChanged = !Arrays.equals(responses, effectiveResponsesNonNull);

            try
            {
                //
                // Convert the responses to a native storable type
                //

                Object convertedResponse = _convertResponsesToStorageValue(responses);

                //
                // Store native native type value in SAS prompt
                //

                PromptDefinitionInterface sasPrompt = getSasPrompt();

                // Only a null conversion result clears the stored value. In the base conversion
                // this happens just for a non-multi-value prompt with zero responses; a
                // multi-value prompt stores an empty list instead.
                boolean clearValue = false;

                if (convertedResponse == null)
                {
                    clearValue = true;
                };

                PromptValuesInterface valueStore = getValueStore();

                if (clearValue)
                {
                    // A fixed prompt keeps its stored value when the responses are emptied; the
                    // snapshot below is still updated to the empty responses.
                    if (!sasPrompt.isFixed())
                    {
                        valueStore.clearPromptValue(sasPrompt);
                    };
                }
                else
                {
                    // The locale is passed along with the value, so the store receives the same
                    // locale that was used to convert the responses.
                    valueStore.setPromptValue(
                        sasPrompt                 // The prompt being set
                        ,convertedResponse        // The new value
                        ,getLocale()              // The Locale Object
                    );
                };
            }
            catch (PromptException promptExc)
            {
                // A PromptException passes through unwrapped. exc stays null, so the finally block
                // still updates the snapshot and notifies the session before the exception leaves.
                throw promptExc;
            }
            catch (Exception localExc)
            {
                exc = localExc;
            }
            finally
            {
                getLog().log(10000, "\n\nbindResponses()[END]....\n\n");

                // Other exceptions are held until here so that the end-of-commit log line is
                // written first; they are then wrapped with code 12 and a message naming the
                // prompt, and the snapshot is left untouched.
                if (exc != null)
                {
                    String errMsg = getResourceBundle().processFormat(
                        "wrs.view.beans.report.commitPromptResponsesFailed.fmt.txt"
                        ,getSasPrompt().getPromptName()
                    );
                    throw new PromptException(12, exc, errMsg);
                };

                // Remember the current user response values:
                // deep copy
                String[] effectiveUserResponses = new String[responses.length];
                // The snapshot is a separate copy, so later setUserResponses calls cannot change
                // the baseline of the next comparison.
                _copyArrayTo(responses, effectiveUserResponses);
                _effectiveUserResponses = effectiveUserResponses;

                // notify the prompt session that some prompt value
                // has changed.

                PromptSessionInterface promptSession = getPromptSession();

                // The session is notified only when the content differed from the previous
                // snapshot, so committing unchanged responses produces no change notice.
                if ((promptSession != null) && responsesChanged)
                {
                    promptSession.notePromptValueChange();
                };
            }
        };
    }


    private Object _convertResponsesToStorageValue(String[] responses)
            throws PromptException
    {
        int responseCount = responses.length;

        Object convertedResponse;

        // Multi-value capable prompts always get a list, even for zero or one response. Other
        // prompts get only the first response, so for example ["x","y"] commits just "x".
        if (isMultiValueCapable())
        {
            convertedResponse = convertResponsesIntoValue(responses);
        }
        else
        {
            convertedResponse = 
                (responseCount > 0) ? convertResponseIntoValue(responses[0]) : null;
        };

        return convertedResponse;
    }



    /**
     * This method transforms the incoming response values into a native
     * SAS component prompt value.
     *
     * @param responses The responses that the user specified in the UI.
     * @return The user specified prompt value transformed into a SAS native type.
     * @throws PromptException If a value could not be transformed.
     *
     */

    protected List convertResponsesIntoValue(String[] responses)
    throws PromptException
    {
        // A null array is treated like an empty one and yields an empty list.
        int responseCount = (responses != null) ? responses.length : 0;

        ArrayList transformedResponses = new ArrayList(responseCount);

        // Responses are converted in order, and one bad entry aborts the whole conversion with
        // that entry's PromptException.
        for (int i = 0 ; i < responseCount ; i++)
        {
            transformedResponses.add(
                convertResponseIntoValue(responses[i])
            );
        };

        return transformedResponses;

    };



    protected Object convertResponseIntoValue(String response)
    throws PromptException
    {
        try
        {
            // Special values are checked before type coercion, so the marker string for "all"
            // becomes SpecialValues.ALL instead of being parsed by the data type.
            Object nativeSpecialValue = userResponseToNativeSpecialValueTo(response);

            if (null != nativeSpecialValue)
            {
                return nativeSpecialValue;
            };

            // Anything else is parsed by the prompt's data type, using the current locale.
            return getSasPrompt().getPromptDataType().coerceValue(
                response
                ,getLocale()
            );
        }
        catch (Exception exc)
        {
            // Every failure, whether from coercion or from the special-value hook, leaves as a
            // PromptException with code 9, carrying the cause's localized message.
            throw new PromptException(
                9
                ,exc
                ,exc.getLocalizedMessage());
        }

    }



    /**
     * Uses reference equality, so only the same String instance matches. The literal returned by
     * specialValueToUserResponse qualifies because identical string literals are interned, but a
     * string with the same text built at runtime (for example one parsed from a request) does not.
     */
    protected Object userResponseToNativeSpecialValueTo(String userResponse)
    {
        // Don't test for string content.

        if ("SPECIAL_VALUE_ALL" == userResponse)
        {
            return SpecialValues.ALL;
        };

        return null;
    }



    public void validateResponse(String response)
    throws PromptException
    {
        // The response is converted before validation, so unparsable input fails with code 9
        // before the definition's own rules are checked.
        Object convertedValue = convertResponseIntoValue(response);

        PromptDefinitionInterface sasPrompt = getSasPrompt();

        // The definition reports every problem with the converted value; this adapter raises only
        // the first one.
        Collection validationErrors = 
            sasPrompt.getPromptValueValidationErrors(
                convertedValue, getLocale()
            );

        for (Iterator veItor = validationErrors.iterator();
             veItor.hasNext();)
        {
            ValidationEntry ve = (ValidationEntry)veItor.next();

            String msg = ve.getMessage();

            // Throwing inside the loop means at most one message reaches the caller, with code 4,
            // even when several entries were reported.
            throw new PromptException(
                4
                ,msg
            );
        };
    }



    public void validateResponses()
    throws PromptException
    {
        validateResponses(_getUserResponsesInternalNonNull());
    }



    public void validateResponses(String[] userResponses)
    throws PromptException
    {
        // The count includes blank entries, so ["", "a"] counts as two responses for the min and
        // max checks.
        int responseCount = userResponses.length;

        boolean _isResponseSet;

        // Whether a response counts as set is decided by content: an array made only of blank or
        // whitespace strings counts as unset.
        if (CommonUtils.isEmpty(userResponses))
        {
            _isResponseSet = false;
        }
        else
        {           
            boolean localIsResponseSet = false;

            // The scan stops at the first non-blank entry, because one is enough to count the
            // responses as set.
            for (int i = 0; i < responseCount; i++)
            {
                if (!CommonUtils.isEmptyOrWhiteSpace(userResponses[i]))
                {
                    localIsResponseSet = true;
                    break;
                };
            };

            _isResponseSet = localIsResponseSet;
        };

        //////////////////////////////////////////////////////
        // Test response count attributes
        //////////////////////////////////////////////////////

        if (isResponseRequired() && (!_isResponseSet))
        {
            throw new PromptException(
                0
                ,getResourceBundle().getString(
                    "error.prompt.attribute.response.required.txt"
                )
            );
        };

        // The order of checks is: required, then too few, then too many, then each value. For
        // example, with minimum 2 and responses ["a"], the too-few message with 2 is raised before
        // any value is parsed.
        int minResponseCount = getMinimumResponses();
        int maxResponseCount = getMaximumResponses();

        // -1 turns the bound off. Note that ["", " "] on an optional prompt with maximum 1 still
        // fails here, because blanks are counted.
        if (minResponseCount != -1)
        {
            if (responseCount < minResponseCount)
            {
                throw new PromptException(
                    1
                    ,getResourceBundle().processFormat(
                        "error.prompt.attribute.response.count.too.few.fmt.txt"
                        ,new Integer(minResponseCount)
                    )
                );
            };
        };

        if (maxResponseCount != -1)
        {
            if (responseCount > maxResponseCount)
            {
                throw new PromptException(
                    1
                    ,getResourceBundle().processFormat(
                        "error.prompt.attribute.response.count.too.many.fmt.txt"
                        ,new Integer(maxResponseCount)
                    )
                );
            };
        };

        // When every entry is blank, no value is parsed. Once any entry has content, all entries
        // are validated, including the blank ones.
        if (_isResponseSet)
        {
            for (int i = 0; i < userResponses.length; i++)
            {
                validateResponse(userResponses[i]);
            };
        };
    };


    //////////////////////////////////////////////////////////////////////////
    //
    //  Local methods
    //
    //////////////////////////////////////////////////////////////////////////

    private void _setSessionScopeManager(SessionScopeManager smgr)
    {
        _smgr = smgr;
    }



    protected SessionScopeManager getSessionScopeManager()
    {
        return _smgr;
    }



    protected Locale getLocale()
    {
        // Without a session manager, the JVM default locale is used for parsing, labels and
        // messages.
        return (_smgr != null) ? _smgr.getLocale() : Locale.getDefault();
    }



    protected L10N getResourceBundle()
    {
        // Messages come from the session's bundle when a manager is present, and from the thread's
        // bundle otherwise.
        return (getSessionScopeManager() != null) 
            ? L10N.getL10N(getSessionScopeManager())
            : L10N.getThreadL10N();
    }



    protected Log getLog()
    {
        // The first call decides the source and caches the result. If the manager is null at that
        // moment, the session-less logger is kept for good.
        if (_log == null)
        {
            _log = 
                (_smgr == null)
                    ? SessionScopeManager.getLogWOSession(this)
                    : _smgr.getLog(this);
        };

        return _log;
    };



    private void _copyArrayTo(String[] src, String[] dest)
    {
        // Copies src.length elements, so dest must be at least as long as src; every caller
        // allocates dest with exactly that length.
        System.arraycopy(src,0,dest,0,src.length);
    }



    public String[] convertValueIntoUserResponses(Object value)
    throws PromptException
    {
        String[] outResponses;

        // A null stored value becomes zero responses, not a single empty string.
        if (value == null)
        {
            outResponses = CommonUtils.EMPTY_STRING_ARRAY;
        }
        else if (value.getClass().isArray())
        {
            // Only arrays of objects pass this cast; each element becomes one response, in array
            // order.
            Object[] valueArray = (Object[])value;

            // Locking the array or list while reading it keeps the element count and the contents
            // consistent with any writer that locks the same object.
            synchronized(valueArray)
            {
                int valueCount = valueArray.length;

                outResponses = new String[valueCount];

                for (int i = 0; i < valueCount; i++)
                {
                    outResponses[i] = convertValueIntoUserResponse(valueArray[i]);
                };
            };
        }
        else if (value instanceof List)
        {
            // List elements are converted in iteration order, and the index advances together with
            // the iterator.
            List valueList = (List)value;

            synchronized(valueList)
            {
                outResponses = new String[valueList.size()];

                int i = 0;

                for (Iterator valIter = valueList.iterator();
                     valIter.hasNext(); i++)
                {
                    outResponses[i] = convertValueIntoUserResponse(valIter.next());
                };
            };
        }
        else
        {
            // Any other value is a single response; for example an Integer 42 becomes ["42"].
            outResponses = new String[1];
            outResponses[0] = convertValueIntoUserResponse(value);
        };

        return outResponses;
    }



    protected String convertValueIntoUserResponse(Object value)
    throws PromptException
    {
        // Special values are checked first, so SpecialValues.ALL turns into its marker string
        // rather than its toString text.
        String specialValue = specialValueToUserResponse(value);     
        if (specialValue != null)
        {
            return specialValue;
        };

        // A null element becomes the empty string, so the result array never holds null.
        String outResponse = 
                (value != null) ? value.toString() : "";

        return outResponse;
    }



    protected String specialValueToUserResponse(Object specialValueCandidate)
    {
        // Don't test for string content.
        if (SpecialValues.ALL == specialValueCandidate)
        {
            // Returns the interned literal that userResponseToNativeSpecialValueTo matches by
            // reference, so the value survives a round trip through the user responses.
            return "SPECIAL_VALUE_ALL";
        };

        return null;
    }



    public String dumpCommittedValues()
    {
        return "";
    }



    public String[] getDefaultResponses()
    {
        String[] retval = null;

        try
        {
            PromptDefinitionInterface sasPrompt = getSasPrompt();

            // Only a default that is marked as set is converted; otherwise the result is empty.
            if (sasPrompt.isDefaultValueSet())
            {
                retval = convertValueIntoUserResponses(
                    sasPrompt.getDefaultValue()
                );
            };
        }
        catch (Exception exc)
        {
            // Conversion failures are logged and swallowed, so callers get an empty array instead
            // of an exception.
            getLog().log(40000, exc);
        };

        return (retval == null) ? CommonUtils.EMPTY_STRING_ARRAY : retval;
    }



    protected ValueProviderInterface getValueProvider()
    {
        PromptDefinitionInterface sasPrompt = getSasPrompt();

        // Definitions that do not carry a value provider have no candidates; the static and
        // dynamic tests below then both come out false.
        if (!(sasPrompt instanceof ValueProviderDefinitionInterface))
        {
            return null;
        }
        else
        {
            ValueProviderDefinitionInterface vpdi
                = (ValueProviderDefinitionInterface)sasPrompt;

            ValueProviderInterface valueProvider = vpdi.getValueProvider();

            return valueProvider;
        }
    }



    private StaticValueProvider getStaticValueProvider()
    {
        // Used only after isStaticSelectionValues has confirmed the type, so the cast holds at its
        // single call site.
        return (StaticValueProvider)getValueProvider();
    }



    private boolean isStaticSelectionValues()
    {
        ValueProviderInterface valueProvider = getValueProvider();

        return valueProvider instanceof StaticValueProvider;
    }



    public boolean isValueGenerationDynamic()
    {
        ValueProviderInterface valueProvider = getValueProvider();

        return valueProvider instanceof DynamicValueProviderInterface;
    }



    private DynamicValueProviderInterface getDynamicValueProvider()
    {
        // Called only from _fetchDynamicValues after isValueGenerationDynamic has returned true.
        return (DynamicValueProviderInterface)getValueProvider();
    }



    public int getLoadDynamicValuesStatus()
    {
        // Lets the view tell "not loaded yet" (0) apart from a load that succeeded (1) or failed
        // (2).
        return _dynamicValuesLoadStatus;
    }


    // Don't take this for setValueCandidates, this is a view supportive PromptValue
    // like (value, label) construct only.

    public PromptValue[] getResponseValueCandidateItems()
    {
        PromptValue[] outPvs = null;

        // For a dynamic provider this is empty until loadDynamicValues runs; for a static one the
        // cache is filled here on first access.
        List valueCandidates = _getInternalValueCandidates();

        if (valueCandidates != null)
        {
            outPvs = new PromptValue[valueCandidates.size()];
            valueCandidates.toArray(outPvs);
        };

        // Also covers a null list, so the caller always gets an array, at worst the shared empty
        // one.
        if (null == outPvs)
        {
            outPvs = _EMPTY_PROMPT_VALUE_ARRAY;
        };

        return outPvs;
    }



    /**
     * One shared zero-length array serves every empty result, since an empty array cannot be
     * changed.
     */
    private static final PromptValue[] _EMPTY_PROMPT_VALUE_ARRAY = new PromptValue[0];



    private List _getInternalValueCandidates()
    {
        // The dynamic case wins: if the provider is dynamic, the static cache is never consulted,
        // even if it holds values.
        if (isValueGenerationDynamic())
        {
            if (_dynamicValueCandidates == null)
            {
                // A fresh empty list is handed out instead of storing one, so the field stays null
                // until a real load happens.
                return ListFactory.newList(0);
            };

            return _dynamicValueCandidates;
        };

        // static value provider
        {
            // Without a provider, or with a provider that is neither static nor dynamic, the cache
            // is initialized to an empty list.
            _ensureStaticValueCandidatesInitialized();
            return _getInternalStaticValueCandidates();
        }
    }



    private List _getInternalStaticValueCandidates()
    {
        return _staticValueCandidates;
    }



    private void _ensureStaticValueCandidatesInitialized()
    {
        // Runs its body only once. After that the field is non-null, either filled or empty, and
        // only setResponseValueCandidateItems changes it.
        if (null == _staticValueCandidates)
        {
            // this is the first call where static value provider is asked
            // for the static values.

            if (isStaticSelectionValues())
            {
                // A provider failure is logged at a lower level and leaves an empty cache, so the
                // provider is not asked again on later calls.
                try
                {
                    StaticValueProvider valueProvider = getStaticValueProvider();

                    // cast to list is risky since result might be singleton.

                    List choices = (List)valueProvider.getValues(getLocale());

                    // A null result from the provider falls through to the empty list below
                    // instead of leaving the cache null.
                    if (choices != null)
                    {
                        List staticValueCandidates
                                = valueItemsToPromptValue(choices);

                        // The new list is filled before it is
                        // referenced from the ivar.

                        _staticValueCandidates = staticValueCandidates;
                    };
                }
                catch (ValueProviderException vpExc)
                {
                    getLog().log(30000, vpExc);
                };
            };

            if (_staticValueCandidates == null)
            {
                // This guarantees the invariant that the cache is non-null after the first call,
                // whatever happened above.
                _staticValueCandidates = new ArrayList(0);
            };
        };
    }



    private List valueItemsToPromptValue(List choices)
    {
        // An empty or null input gives a new, changeable empty list.
        if (CommonUtils.isEmpty(choices))
        {
            return new ArrayList(0);
        };

        List staticValueCandidates = new ArrayList(choices.size());

        synchronized(choices)
        {
            for (Iterator choiceItor = choices.iterator();
                choiceItor.hasNext();)
            {
                ValueItem choice  = (ValueItem)choiceItor.next();
                Object    choiceValue = choice.getValue();

                try
                {
                    // Each provider value goes through the same conversion as stored values, so a
                    // candidate's value string matches what initialize would produce for that
                    // value.
                    String userResponse = convertValueIntoUserResponse(
                        choiceValue
                    );
                    String responseLabel = choice.getLabel();

                    // Items without a label show their value string; for example value 5 with no
                    // label gets the label "5".
                    if (responseLabel == null)
                    {
                        responseLabel = userResponse;
                    };

                    PromptValue pv = new PromptValue();
                    pv.setValue(userResponse);
                    pv.setLabel(responseLabel);

                    staticValueCandidates.add(pv);
                }
                catch (PromptException exc)
                {
                    // A candidate that cannot be converted is skipped and logged, so the output
                    // can be shorter than the input list.
                    getLog().log(10000
                        ,"Predefined value candidate\n --->\n"
                        ,choiceValue
                        ,"\n <--- \ncould not be transformed into acceptable "
                        + "user response & was not added to list of value candidates. "
                    );
                };
            };
        };

        return staticValueCandidates;

    }



    private List promptValuesToValueItems(List promptValues)
    {
        // The reverse of valueItemsToPromptValue: it turns view candidates into provider items
        // holding native values.
        if (CommonUtils.isEmpty(promptValues))
        {
            return new ArrayList(0);
        };

        List staticValueItems = new ArrayList(promptValues.size());

        synchronized(promptValues)
        {
            for (Iterator pvItor = promptValues.iterator();
                pvItor.hasNext();)
            {
                PromptValue pv    = (PromptValue)pvItor.next();
                Object    pvValue  = pv.getValue();

                try
                {
                    // The candidate's value goes through the same parsing as a user response, so
                    // it must be text that the prompt's data type accepts.
                    Object viValue = convertResponseIntoValue(pvValue.toString());
                    String viLabel = pv.getLabel();

                    ValueItem vi = new ValueItem();
                    vi.setValue(viValue);
                    vi.setLabel(viLabel);

                    staticValueItems.add(vi);
                }
                catch (PromptException exc)
                {
                    // As on the way in, a candidate that does not parse is left out of the
                    // provider instead of failing the whole call.
                    getLog().log(10000
                        ,"Predefined value candidate\n --->\n"
                        ,pv
                        ,"\n <--- \ncould not be transformed into acceptable "
                        + "user response & was not added to list of value candidates. "
                    );
                };
            };
        };

        return staticValueItems;

    }



    public List getResponseValueCandidateLabels()
    {
        final List internalValueCandidates = _getInternalValueCandidates();
        // The same source list as getResponseValueCandidates, locked during the copy so the result
        // is a stable snapshot.
        List retval = new ArrayList(internalValueCandidates.size());

        synchronized(internalValueCandidates)
        {
            for (final Iterator valIter = internalValueCandidates.iterator();
                 valIter.hasNext(); )
            {
                final PromptValue pv = (PromptValue)valIter.next();

                final Object val = pv.getValue();

                // Candidates with a null value are skipped here but kept in
                // getResponseValueCandidates, so the two lists line up only when no value is null.
                if (val != null)
                {
                    retval.add(pv.getLabel());
                };
            };
        };

        return retval;

    }



    public List getResponseValueCandidates()
    {
        final List internalValueCandidates = _getInternalValueCandidates();
        List retval = new ArrayList(internalValueCandidates.size());

        synchronized(internalValueCandidates)
        {
            for (final Iterator valIter = internalValueCandidates.iterator();
                 valIter.hasNext(); )
            {
                final PromptValue pv = (PromptValue)valIter.next();

                // Returns the value strings, not native values, in candidate order.
                retval.add(pv.getValue());
            };
        };

        return retval;

    }



    public boolean isDefinitionEqual(PromptInterface candidatePrompt)
    {
        // Never reports equality, so callers always treat two prompts as having different
        // definitions.
        return false;
    }



    public boolean isDynamicValueGenerationEnabled()
    {
        return isValueGenerationDynamic();
    }



    public boolean isResponseValueCandidatesAllowedOnly()
    {
        PromptDefinitionInterface sasPrompt = getSasPrompt(); 

        // Prompts that do not implement AllowUserValuesInterface accept free input, so the result
        // is false.
        if (sasPrompt instanceof AllowUserValuesInterface)
        {
            AllowUserValuesInterface choicePrompt
                    = (AllowUserValuesInterface)sasPrompt;

            return !choicePrompt.isAllowUserValues();
        };

        return false;
    }



    public void loadDynamicValues()
    throws PromptException
    {
        try
        {
            // The old values are removed first, so a failing reload leaves an empty list rather
            // than stale values.
            if (_dynamicValueCandidates != null)
            {
                _dynamicValueCandidates.clear();
            };

            // A prompt without a dynamic provider fails with code 12 and sets the status to 2.
            if (!isDynamicValueGenerationEnabled())
            {
                throw new PromptException(
                    12
                    ,"Dynamic value generation not enabled for prompt."
                );
            };

            PromptValue[] dynamicValues  = _fetchDynamicValues();

            if (_dynamicValueCandidates == null)
            {
                // The first load creates the list from the fetched array; later loads refill the
                // existing instance, so references handed out earlier see the new values.
                _dynamicValueCandidates = CommonUtils.getSizeVariantList(dynamicValues);
            }
            else
            {
                _dynamicValueCandidates.addAll(Arrays.asList(dynamicValues));
            };

            // loaded successfully
            _dynamicValuesLoadStatus = 1;
        }
        catch (PromptException pExc)
        {
            // load failed
            _dynamicValuesLoadStatus = 2;

            // The failure status is recorded before the rethrow. Only PromptException sets status
            // 2; other exceptions leave the status as it was.
            throw pExc;
        };
    }



    private PromptValue[] _fetchDynamicValues()
    throws PromptException 
    {
        // Unreachable through loadDynamicValues, which checks the same condition first; it guards
        // any other caller against the cast below.
        if (!isValueGenerationDynamic())
        {
            return _EMPTY_PROMPT_VALUE_ARRAY;
        };

        try
        {
            DynamicValueProviderInterface valueProvider
                    = getDynamicValueProvider();

            // The values are requested as a list in the current locale, so list-shaped results can
            // be passed directly to valueItemsToPromptValue.
            List valueItems = (List)valueProvider.getValues(
                getLocale()
                ,ValueType.LIST
            );

            List pvalList = valueItemsToPromptValue(valueItems);

            if (CommonUtils.isEmpty(pvalList))
            {
                return _EMPTY_PROMPT_VALUE_ARRAY;
            };

            PromptValue[] pvalArray = new PromptValue[pvalList.size()];
            pvalList.toArray(pvalArray);

            return pvalArray;
        }
        catch (ValueProviderException vpExc)
        {
            // Provider failures become PromptException code 12 carrying the provider's localized
            // message, which lets loadDynamicValues record the failure status.
            throw new PromptException(12, vpExc, vpExc.getLocalizedMessage());
        }
    }



    public void reset()
    throws PromptException
    {
        getLog().log(
            10000
            ,"ENTERING RESET....................................."
        );
        PromptDefinitionInterface sasPrompt = getSasPrompt();

        // Only the pending responses change; nothing reaches the value store until commitResponses
        // is called.
        Object defaultValue = sasPrompt.getDefaultValue();

        // Both a null default and one not marked as set clear the responses instead of applying a
        // default.
        String[] defaultUserResponses = null; // stays null when no default value is set
                // => responses are cleared.

        if ((defaultValue != null) && sasPrompt.isDefaultValueSet())
        {
            try
            {
                defaultUserResponses = 
                    convertValueIntoUserResponses(defaultValue);
            }
            catch (PromptException pExc)
            {
                // The conversion error is wrapped with code 9 and a message from the thread's
                // bundle, not the session's, and the responses are left unchanged.
                throw new PromptException(9, pExc
                    ,L10N.getThreadL10N().getString(
                        "error.filter.definition.prompt.illegalDefaultValueType.txt"
                    )
                );
            };
        };


        // A default that converts to an empty array is applied as zero responses, which has the
        // same effect as clearing them.
        if (defaultUserResponses != null)
        {
            setUserResponses(defaultUserResponses);
            getLog().log(
                10000
                ,"Prompt "
                ,sasPrompt.getPromptName()
                ,"has been reset to default value."
            );
        }
        else
        {
            getLog().log(
                10000
                ,"clearing attribute "
                ,sasPrompt.getPromptName()
            );

            clearUserResponses();
        };

        getLog().log(
            10000
            ,"EXITING RESET....................................."
        );

    } // end method reset()



    public void setDefaultResponses(String[] responses)
    throws PromptException
    {
        // Like the other setters, this changes the definition itself, not the pending or stored
        // responses.
        if (!isDefinitionModifiable())
        {
            throw new PromptException(7);
        };

        Exception exc = null;

        try
        {
            MutablePromptDefinitionInterface sasPrompt = getMutableSasPrompt();

            // Null and empty input both remove the default instead of storing an empty value.
            if (CommonUtils.isEmpty(responses))
            {
                sasPrompt.clearDefaultValue();

            }
            else
            {
                // Uses the same conversion as commit: a list for multi-value capable prompts, and
                // only the first response for the others.
                Object convertedResponse = _convertResponsesToStorageValue(responses);

                sasPrompt.setDefaultValue(convertedResponse);
            };
        }
        catch (PromptException promptExc)
        {
            // A conversion PromptException passes through unwrapped; only other exceptions get the
            // code 12 wrapper built in the finally block.
            throw promptExc;
        }
        catch (Exception localExc)
        {
            exc = localExc;
        }
        finally
        {
            getLog().log(10000, "\n\nbindResponses()[END]....\n\n");

            if (exc != null)
            {
                String errMsg = getResourceBundle().processFormat(
                    "wrs.view.beans.report.commitPromptResponsesFailed.fmt.txt"
                    ,getSasPrompt().getPromptName()
                );
                throw new PromptException(12, exc, errMsg);
            };
        };
    }



    public void setResponseValueCandidateItems(PromptValue[] valueCandidates)
            throws PromptException
    {
        if (!isDefinitionModifiable())
        {
            throw new PromptException(7);
        };

        MutablePromptDefinitionInterface sasPrompt = getMutableSasPrompt();

        if (!(sasPrompt instanceof MutableValueProviderDefinitionInterface))
        {
            throw new PromptException(
                6 
                ,getResourceBundle().getString(
                    "error.prompt.static.values.not.allowed.txt"
                )
            );
        };

        MutableValueProviderDefinitionInterface selectionCapablePrompt
                = (MutableValueProviderDefinitionInterface)sasPrompt;

        // Null or empty input removes the provider only when it is static; a dynamic provider is
        // kept as it is.
        if (CommonUtils.isEmpty(valueCandidates))
        {
            // Only a static provider is removed (this adapter can
            // handle only this kind)

            ValueProviderInterface origValueProvider = getValueProvider();

            if (origValueProvider instanceof StaticValueProvider)
            {
                selectionCapablePrompt.setValueProvider(null);
            };
        }
        else
        {
            StaticValueProvider staticProvider = new StaticValueProvider();

            DataTypeInterface promptDataType = getSasPrompt().getPromptDataType();
            // The new provider holds values of the type DataTypeUtil.getContainedDataType derives
            // from the prompt's data type, not of the prompt's own type.
            DataTypeInterface vpDataType     = DataTypeUtil.getContainedDataType(promptDataType);

            staticProvider.setDataType(vpDataType);

            // Candidates that do not parse are left out of the provider, but they are still added
            // to the local cache below.
            List valueList = promptValuesToValueItems(Arrays.asList(valueCandidates));

            staticProvider.setValues(valueList, getLocale());

            selectionCapablePrompt.setValueProvider(staticProvider);
        };

        // Prune cache outside the provider
        if (_staticValueCandidates != null)
        {
            // The old cache is emptied in place, so lists obtained earlier through the candidate
            // getters are emptied as well.
            _staticValueCandidates.clear();
        };

        // With null input the cache stays cleared but non-null, so the static candidates read as
        // empty until they are replaced; with a non-null array, its entries are appended to the
        // list obtained from CommonUtils.nonNull.
        if (valueCandidates != null)
        {
            _staticValueCandidates = CommonUtils.nonNull(
                _staticValueCandidates
                ,valueCandidates.length
            );
            _staticValueCandidates.addAll(
                Arrays.asList(valueCandidates)
            );
        };
    }

}
