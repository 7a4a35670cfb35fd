/*
 * A Stack of names that flags each push, pop, load and init, so getUniqueCopy can return one
 * cached clone until the stack next changes through those methods.
 */
package com.ralnoro.graphics.util.jxd;

import java.util.Stack;

class NameStack extends Stack {
    NameStack copy;
    boolean isModified = false;


    public NameStack() {
    }

    public void init() {
        super.removeAllElements();
        isModified = true;
    }

    public Object pop() {
        isModified = true;
        return super.pop();
    }

    public Object push(Object name) {
        isModified = true;
        return super.push(name);
    }

    /**
     * Replaces the top element; on an empty stack the index -1 makes setElementAt throw.
     */
    public void load(Object name) {
        isModified = true;
        super.setElementAt(name, size() - 1);
    }

    public NameStack getUniqueCopy() {
        if (isModified || copy == null) {
            copy = (NameStack) clone();
            isModified = false;
        }
        return copy;
    }

    public Object clone() {
        return super.clone();
    }
}
