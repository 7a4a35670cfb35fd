/*
 * Base for qualifiers that tie a key to the PeriodTypeName they cover; subclasses state whether
 * they are activity based.
 */
package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

public abstract class PeriodTypeQualifier
	extends AbstractEnum {
    private PeriodTypeName _ptn;

    protected PeriodTypeQualifier(String key, PeriodTypeName ptn) {
	super(key);
	_ptn = ptn;
    }

    public PeriodTypeName getPeriodTypeName() {
	return _ptn;
    }

    public abstract boolean isActivityBased();

}
