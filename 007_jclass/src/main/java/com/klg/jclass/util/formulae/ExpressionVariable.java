package com.klg.jclass.util.formulae;

import java.util.HashMap;

/**
 *  <p> This is an object that needs a value, which value may not be known until
 *  all pending calculations cascading out from the value get resolved.</p>
 */
public class ExpressionVariable implements Expression, Cloneable {

    /**
     * Name of the variable.
     */
    protected String name;

    /**
     * Context of this variable
     * This is used to prevent clashess of variable names between different parts of the program
     */
    protected Object context;
    
    /**
     * Expression currently bound to this variable, or null if undefined.
     */
    protected Expression value;

    /**
     * A shared registry keyed by context and name, so every lookup of the same pair returns one
     * instance. Entries are never removed.
     */
    protected static HashMap variableMap = new HashMap();

    private ExpressionVariable(Object context, String name, Expression value) {
        this.context = context;
        // Copies the name into a fresh String; a null name throws here.
        this.name = new String(name);
        this.value = value;
    }

    public static ExpressionVariable createVariable(Object context, String name) {
        ExpressionVariable ev = new ExpressionVariable(context, name, null);
        // The new instance serves only as a lookup key and is kept only when no equal entry
        // exists.
        if (variableMap.containsKey(ev)) {
            return (ExpressionVariable)variableMap.get(ev);
        } else {
            variableMap.put(ev, ev);
            return ev;
        }

    }

    public static ExpressionVariable setVariable(Object context, String name, Expression value) {
        ExpressionVariable ev = new ExpressionVariable(context, name, null);
        if (variableMap.containsKey(ev)) {
            ExpressionVariable ev2 = (ExpressionVariable)variableMap.get(ev);
            // Rebinding changes the shared instance, so every expression already holding this
            // variable sees the new value.
            ev2.value = value;
            return ev2;            
        } else {
            ev.value = value;
            variableMap.put(ev, ev);
            return ev;
        }

    }

    /**
     * Same as createVariable: an unknown name is registered, unbound, not reported as missing.
     */
    public static ExpressionVariable getVariable(Object context, String name) {
        ExpressionVariable ev = new ExpressionVariable(context, name, null);
        if (variableMap.containsKey(ev)) {
            return (ExpressionVariable)variableMap.get(ev);
        } else {
            variableMap.put(ev, ev);
            return ev;
        }

    }

    public Result evaluate() {
        if (value == null) {
            // An unbound variable cannot be evaluated; callers must bind a value first.
            throw new ArithmeticException("Undefined variable \"" + name + "\" in context " + context);
        } else {
            return (Result) value.evaluate();
        }

    }

    public void setValue(Expression exp) {
        value = exp;
    }

    public Expression getValue() {
        return (Expression)value;
    }

    public int hashCode() {
        // A null context throws here, so every registered variable needs a non-null context.
        return context.hashCode() * 31 + name.hashCode();
    }

    public boolean equals(Object o) {
        if ((null != o) && (o instanceof ExpressionVariable)) {
            ExpressionVariable ev = (ExpressionVariable)o;
            // Contexts match by identity, not equals, so two equal but distinct context objects
            // keep separate variables.
            if ((ev.context == this.context) && (ev.name.equals(this.name))) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns itself so that all clones keep sharing the one binding.
     */
    public Object clone() {
        return this;
    }

} // ExpressionVariable
