/**
 * Applies the CodeSet annotation, with its given code-set name, to the whole package.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.codepolicy.CodeSet;
