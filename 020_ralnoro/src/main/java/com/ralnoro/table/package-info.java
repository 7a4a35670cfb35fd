/**
 * Package annotations apply to every class in com.ralnoro.table.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.table;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
