/**
 * Marks this package with the CodeSet annotation and the named code set shown.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.sticky;

import com.ralnoro.codepolicy.CodeSet;
