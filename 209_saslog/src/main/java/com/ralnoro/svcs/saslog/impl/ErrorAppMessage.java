/*
 * Default prefix that AbstractSASLogReader registers, so matching log lines become application
 * errors in its summary.
 */
package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.SASScope;

/**
 * An application error message prefix.
 */
@SASScope
final class ErrorAppMessage
    extends AppMessage
{

    ErrorAppMessage()
    {
        super( "SOLUTION_ERROR_MESSAGE", true );
    }

}
