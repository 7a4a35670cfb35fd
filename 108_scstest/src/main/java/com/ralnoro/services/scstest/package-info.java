/**
 * Marks the test package with the sas.platform code set annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.services.scstest;

import com.ralnoro.codepolicy.CodeSet;
