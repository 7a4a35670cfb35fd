package com.ralnoro.ssn;

/**
 * The response file answers of a quiet or recording run (Globals.g_responseData). The wizard's
 * pages read and log them through Wizard.getResponse, logResponseMissing and logResponseInvalid,
 * so nothing calls this class yet and it has no members.
 */
public class ResponseData {
}
