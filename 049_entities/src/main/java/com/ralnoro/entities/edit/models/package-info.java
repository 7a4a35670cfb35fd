/**
 * Applies the CodeSet annotation, valued "sas.platform", and SASScope to this whole package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.entities.edit.models;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
