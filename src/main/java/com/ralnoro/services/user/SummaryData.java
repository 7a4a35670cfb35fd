package com.ralnoro.services.user;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A snapshot of the user service for maintenance: when it started, how many logins
 * succeeded and failed, how many users are logged in and, when details were asked for,
 * one {@link SummaryDataEntry} per logged in user and, per failing user id, the list of its
 * {@link LoginFailure}s.
 */
public class SummaryData implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Date _startDate;
    private final int _authentications;
    private final int _failures;
    private final int _userCount;
    private final List _failureDetails;
    private final List _currentUserDetails;

    /**
     * @param startDate when the service started
     * @param authentications the number of successful logins
     * @param failures the number of failed logins
     * @param userCount the number of users logged in
     * @param failureDetails per failing user id, a List of LoginFailure (may be null)
     * @param currentUserDetails a SummaryDataEntry per user logged in (may be null)
     */
    public SummaryData(Date startDate, int authentications, int failures, int userCount,
            List failureDetails, List currentUserDetails)
    {
        _startDate = startDate;
        _authentications = authentications;
        _failures = failures;
        _userCount = userCount;
        _failureDetails = failureDetails == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(failureDetails);
        _currentUserDetails = currentUserDetails == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(currentUserDetails);
    }

    public Date getStartDate()
    {
        return _startDate;
    }

    public int getAuthentications()
    {
        return _authentications;
    }

    public int getFailures()
    {
        return _failures;
    }

    public int getUserCount()
    {
        return _userCount;
    }

    /**
     * Returns, per failing user id, the List of its LoginFailure objects.
     */
    public List getFailureDetails()
    {
        return _failureDetails;
    }

    /**
     * Returns a SummaryDataEntry per user logged in.
     */
    public List getCurrentUserDetails()
    {
        return _currentUserDetails;
    }
}
