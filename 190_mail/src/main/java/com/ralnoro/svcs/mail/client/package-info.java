/**
 * Annotates the mail client package so all its classes carry the same CodeSet value.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.mail.client;

import com.ralnoro.codepolicy.CodeSet;
