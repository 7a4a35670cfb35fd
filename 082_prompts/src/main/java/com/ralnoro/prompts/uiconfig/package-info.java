/**
 * Applies the CodeSet annotation, with value sas.platform, to this whole package.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.codepolicy.CodeSet;
