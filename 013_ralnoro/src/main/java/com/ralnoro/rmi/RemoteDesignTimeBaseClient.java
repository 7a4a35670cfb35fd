package com.ralnoro.rmi;

import com.ralnoro.PublicClonable;

import java.beans.Introspector;
import java.util.Hashtable;

/**
  * 
  * This is the abstract class that should be used in all designtime models that are used on an RMI factory.
  * The key here is to proxy up all of the required 'client' methods. 
  * 
  * All get methods and set methods need to end in .get and .set 
  */

public abstract class RemoteDesignTimeBaseClient extends RemoteBaseClient
	implements PublicClonable{

    static final long serialVersionUID = 1545319384372069370L;


		/**
		 * This is separate from the superclass flag of the same name; each class keeps its own
		 * lazy-initialization state.
		 */
		private boolean m_initComplete;

		/**
		  * a place holder to store all of the values that were set on designtime
		  */
		protected Hashtable values;
		private boolean  keepDesignTime ;
		
		
		/* The dummy implementation of the server code */
		public void _RemoteObject_setupClient(Connection ctxt){
			_init();
		}

	    public void _RemoteObject_getInstance(){
			_init();
		}

		public void _RemoteObject_newInstance(){
			_init();
		}

	    public void _RemoteObject_setupServer(String host, int socketNum){
			_init();
		}
	   public boolean _RemoteObject_isDesignTime(){
			_init();
			return true;
		}	


		/**
		  * Used for setting values of the object.  This is the generic method.  
		  * _setValue(String methodName, boolean value)  will cast the boolean to 
		  * a Boolean and set   
		  */
		public void _setValue(String key, Object value){
			_init();
			// The Hashtable rejects null values, so a null value removes the key instead of
			// storing it.
			Object oldValue = values.get(key);
			if (oldValue != null)
				values.remove(key);

			if (value != null)
				values.put(key,value);
			
			/* Test properly for change in values */
			if (oldValue != value &&
				 ((oldValue != null && value == null) || 
		        (oldValue == null && value != null) || 
			     !oldValue.equals(value))){
			    //fire property change
			    if (key != null){// otherwise it is a programming error
				  // The property name is the text before the first dot, decapitalized, e.g.
				  // "Color.set" fires "color". Keys with no dot, or with a leading dot, fire no
				  // event.
				  int idx = key.indexOf(".");
				  if (idx > 0){
					   String propertyName = key.substring(0,idx);
					    propertyName = Introspector.decapitalize(propertyName);
						 this.firePropertyChange(propertyName ,oldValue, value);
				  }
			   }
			}

			
		}

		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, boolean value){
			_init();
			_setValue(key,new Boolean(value));
		}

		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, byte value){
			_init();
			_setValue(key,new Byte(value));
		}

		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, char value){
			_init();
			_setValue(key,new Character(value));
		}

		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, short value){
			_init();
			_setValue(key,new Short(value));
		}

		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, int value){
			_init();
			_setValue(key,new Integer(value));
		}


		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, long value){
			_init();
			_setValue(key,new Long(value));
		}

		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, float value){
			_init();
			_setValue(key,new Float(value));
		}

		/**
		  * Used for setting values of the object.
		  */
		public void _setValue(String key, double value){
			_init();
			_setValue(key,new Double(value));
		}


		/**
		  * Used for retreiving the values of the object
		  */
		public Object _getValue(String key){
			_init();
			return values.get(key);
		}

		/**
		  * Used for retreiving the values of the object
		  */
		public boolean _getBooleanValue(String key){
			_init();
			boolean value = false;
			// A stored value of another type throws ClassCastException; a missing key gives the
			// type's zero or false. The other typed getters follow the same rule.
			Boolean o = (Boolean)_getValue(key);
			if (o != null)
				value = ((Boolean)o).booleanValue();
			return value;
		}

		/**
		  * Used for retreiving the values of the object
		  */
		public byte _getByteValue(String key){
			_init();
			byte value = 0;
			Byte o = (Byte)_getValue(key);
			if (o != null)
				value = ((Byte)o).byteValue();
			return value;
		}


		/**
		  * Used for retreiving the values of the object
		  */
		public char _getCharValue(String key){
			_init();
			char value = 0;
			Character o = (Character)_getValue(key);
			if (o != null)
				value = ((Character)o).charValue();
			return value;
		}

	   /**
		  * Used for retreiving the values of the object
		  */
		public short _getShortValue(String key){
			_init();
			short value = 0;
			Short o = (Short)_getValue(key);
			if (o != null)
				value = ((Short)o).shortValue();
			return value;
		}


	   /**
		  * Used for retreiving the values of the object
		  */
		public int _getIntValue(String key){
			_init();
			int value = 0;
			Integer o = (Integer)_getValue(key);
			if (o != null)
				value = ((Integer)o).intValue();
			return value;
		}


	   /**
		  * Used for retreiving the values of the object
		  */
		public long _getLongValue(String key){
			_init();
			long value = 0;
			Long o = (Long)_getValue(key);
			if (o != null)
				value = ((Long)o).longValue();
			return value;
		}


	   /**
		  * Used for retreiving the values of the object
		  */
		public float _getFloatValue(String key){
			_init();
			float value = 0;
			Float o = (Float)_getValue(key);
			if (o != null)
				value = ((Float)o).floatValue();
			return value;
		}
	   /**
		  * Used for retreiving the values of the object
		  */
		public double _getDoubleValue(String key){
			_init();
			double value = 0;
			Double o = (Double)_getValue(key);
			if (o != null)
				value = ((Double)o).doubleValue();
			return value;
		}

	   /**
		  * This is an API that would be used to retreive all of the values in the table
		  * where the keyset is a key (methodname) and the value is the object that 
		  * was used to call the method.
		  *
		  * This method would be used by the Server in the instantiation process
		  */
		public Hashtable _getSetValues(){
			_init();
			return values;
		}


	   /**
		  * Always returns true for a design time object.
		  */
		public boolean _RemoteObject_ping(){
			_init();
			return true;
		}



		private void _init(){
			if (!m_initComplete){
				values = new Hashtable();
				m_initComplete = true;
			}
		}

		public Object clone() 
		      throws
		    CloneNotSupportedException {
			  RemoteDesignTimeBaseClient o = (RemoteDesignTimeBaseClient)super.clone();
			  _init();
			  o._init();
			  // The clone shares the same Hashtable as this object, so values set on either one
			  // are seen by both.
			  o.values = values;
			  return o;
		}
		
		public void setDeferredInstantiation(boolean value) {
			keepDesignTime = value;
		}
		
		public boolean isDeferredInstantiation() {
			return keepDesignTime;
		}

}
