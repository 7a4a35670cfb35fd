/*
 * Rows map to session numbers through the ids array, and each row's checkbox maps to the checked
 * array of the same length. Setting the ids clears every check, and reset does the same before a
 * post fills in the checked rows.
 */
package com.ralnoro.apps.citation.view.beans.systemmgmt;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean of the user management page: the page lists user sessions, one row (index) each with
 * a checkbox. The form remembers which session each row showed, so the rows the user checked
 * lead to the right sessions even if sessions came and went meanwhile.
 */
public class UserManagementFormBean extends ActionForm
{
    private int[] _sessionIndexIds = new int[0];
    private boolean[] _sessionIndexChecked = new boolean[0];

    /** Sets the session numbers the page's rows show, in row order; no row is checked. */
    public void setSessionIndexIds(int[] sessionIds)
    {
        // The array is cloned, so later changes to the caller's array do not move rows. A null
        // array gives zero rows.
        _sessionIndexIds = (sessionIds == null) ? new int[0] : sessionIds.clone();
        _sessionIndexChecked = new boolean[_sessionIndexIds.length];
    }

    /** @return the session number the row showed */
    public int getSessionIndexIds(int index)
    {
        // An index outside the rows throws ArrayIndexOutOfBoundsException, unlike the checked
        // accessors below.
        return _sessionIndexIds[index];
    }

    /** @return the check of each row, in row order */
    public boolean[] getSessionIndexChecked()
    {
        return _sessionIndexChecked;
    }

    public boolean getSessionIndexChecked(int index)
    {
        // An index outside the rows reads as unchecked instead of failing.
        return index >= 0 && index < _sessionIndexChecked.length && _sessionIndexChecked[index];
    }

    public void setSessionIndexChecked(int index, boolean checked)
    {
        // A posted index beyond the rows is ignored.
        if (index >= 0 && index < _sessionIndexChecked.length)
            _sessionIndexChecked[index] = checked;
    }

    /** Unchecks every row, as unchecked checkboxes are not posted. */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        super.reset(mapping, request);
        // The ids are kept, so after a post the checks still line up with the rows shown.
        _sessionIndexChecked = new boolean[_sessionIndexIds.length];
    }
}
