/**
 * Tags the whole remote prompt utility package with a CodeSet annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.prompts.util.remote;

import com.ralnoro.codepolicy.CodeSet;
