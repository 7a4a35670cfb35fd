/*
 * A Swing action whose behaviour comes from a Command class stored under the CommandClass key:
 * actionPerformed and performAction create a new instance on each call and execute it with this
 * action as the argument. Equality compares the stored key/value pairs, and cloning can be shallow
 * or deep through a DeepCloneSupport.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.PublicClonable;
import com.ralnoro.swing.util.Action;
import com.ralnoro.util.Command;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DefaultAction extends AbstractAction implements Action, PublicClonable, DeepClonable{
	public void actionPerformed(ActionEvent evt){
		performAction();
	}

	public void performAction(){
		Class commandClass = (Class)getValue("CommandClass");
		if (commandClass != null){
			Command command = null;
			try {
				// The command class needs a public no-argument constructor; if creation fails, the
				// error is printed and nothing runs.
				command = (Command)commandClass.newInstance();
			} catch (Exception e) {
				System.out.println(e.toString());
			}

			if (command != null)
				command.execute(this);
		}
	}
/**
	 * @see Object#toString()
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Action: ").append(getValue("ActionCommandKey"));
		return buf.toString();
	}
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object anObject) {
		if (anObject == this)
			return true;
		if (!(anObject instanceof DefaultAction))
			return false;

		DefaultAction that = (DefaultAction)anObject;
		Object[] thisKeys = this.getKeys();
		Object[] thatKeys = that.getKeys();
		if (thisKeys == null)
			return (thatKeys == null);
		if (thatKeys == null)
			return false;
		if (thisKeys.length != thatKeys.length)
			return false;
		for (int i = 0, n = thisKeys.length; i < n; i++) {
			String key = (String)thisKeys[i];
			Object value = this.getValue(key);
			Object otherValue = that.getValue(key);
			if (value != otherValue) {
				if (value != null && !value.equals(otherValue))
					return false;
			}
		}
		return true;
	}
	/**
	 * @see PublicClonable#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	/**
	 * @see DeepClonable#clone(DeepCloneSupport, boolean)
	 */
	public Object clone(DeepCloneSupport support, boolean deep) throws CloneNotSupportedException {
		DefaultAction clone = (DefaultAction)this.clone();
		// The shallow copy would otherwise share the original's change support, so clearing it
		// keeps listeners of the original from hearing about changes to the clone.
		clone.changeSupport = null;
		if (!deep)
			return clone;
		if (support == null)
			throw new CloneNotSupportedException("support == null");

		// The original is registered with its clone before the values are copied, and each value
		// is then replaced by a deep clone from support.
		support.register(this, clone);
		Object[] keys = clone.getKeys();
		for (int i = keys.length - 1; i >= 0; i--) {
			String key = (String)keys[i];
			clone.putValue(key, support.clone(this.getValue(key), true));
		}
		return clone;
	}

}
