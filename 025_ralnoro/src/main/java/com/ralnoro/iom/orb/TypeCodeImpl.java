/*
 * Implements CORBA TypeCode values for primitive, struct, exception, union, enum, alias, object
 * reference, string, sequence and array kinds, and converts between TypeCodes and the integer IT
 * type codes. Each instance fills only the fields its kind needs. The accessors return those
 * fields and throw BadKind for kinds that lack them, while equal compares structurally and looks
 * through aliases on either side. The static typeCodeToIOMType walks nested sequences and aliases,
 * counting sequence depth in a shared holder and adding it to a base code; iomTypeToTypeCode goes
 * the other way through the ORB's primitive TypeCodes and the generated helper types. toString
 * renders a readable type name recursively, and a static table keeps one shared TypeCodeImpl per
 * primitive kind.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfBooleanHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfFloatHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfShortHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfUUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;
import org.omg.CORBA.UnionMember;

public final class TypeCodeImpl extends TypeCode {

	/**
	 * Most IT codes come in triples: a scalar code, then code+1 for its one-dimensional form and
	 * code+2 for its two-dimensional form. typeCodeToIOMType relies on this spacing when it adds
	 * sequence depth to a base code.
	 */
	public static final int IT_BOOLEAN = 0;
	public static final int IT_BOOLEAN_1D_ARRAY = 1;
	public static final int IT_BOOLEAN_2D_ARRAY = 2;
	public static final int IT_OCTET = 3;
	public static final int IT_OCTET_1D_ARRAY = 4;
	public static final int IT_OCTET_2D_ARRAY = 5;
	public static final int IT_SHORT = 6;
	public static final int IT_SHORT_1D_ARRAY = 7;
	public static final int IT_SHORT_2D_ARRAY = 8;
	public static final int IT_LONG = 9;
	public static final int IT_LONG_1D_ARRAY = 10;
	public static final int IT_LONG_2D_ARRAY = 11;
	public static final int IT_FLOAT = 12;
	public static final int IT_FLOAT_1D_ARRAY = 13;
	public static final int IT_FLOAT_2D_ARRAY = 14;
	public static final int IT_DOUBLE = 15;
	public static final int IT_DOUBLE_1D_ARRAY = 16;
	public static final int IT_DOUBLE_2D_ARRAY = 17;
	public static final int IT_STRING = 18;
	public static final int IT_STRING_1D_ARRAY = 19;
	public static final int IT_STRING_2D_ARRAY = 20;
	public static final int IT_ENUM = 21;
	public static final int IT_ENUM_1D_ARRAY = 22;
	public static final int IT_ENUM_2D_ARRAY = 23;
	public static final int IT_OBJECT = 24;
	public static final int IT_DATETIME = 27;
	public static final int IT_DATETIME_1D_ARRAY = 28;
	public static final int IT_DATETIME_2D_ARRAY = 29;
	public static final int IT_UUID = 30;
	public static final int IT_UUID_1D_ARRAY = 31;
	public static final int IT_UUID_2D_ARRAY = 32;
	public static final int IT_ANY = 33;
	public static final int IT_ANY_1D_ARRAY = 34;
	public static final int IT_ANY_2D_ARRAY = 35;
	public static final int IT_INT64 = 36;
	public static final int IT_INT64_1D_ARRAY = 37;
	public static final int IT_INT64_2D_ARRAY = 38;
	public static final int IT_NULL = 39;
	/**
	 * Negative codes are results typeCodeToIOMType can produce for exceptions, structs named CP_ID
	 * and unconvertible types; iomTypeToTypeCode has no case for them and throws INTERNAL.
	 */
	public static final int IT_INTERNAL_EXCEPT = -1;
	public static final int IT_INTERNAL_CPID = -2;
	public static final int IT_INTERNAL_INVALID = -100;

	private static final long serialVersionUID = 5317282492676754608L;

	/**
	 * Builds a TypeCode that carries only a kind, and the static primitive table is filled through
	 * it. An object reference kind gets the generic Object id and name, so it compares equal in
	 * equal, which checks name and id, to other references with those same strings.
	 */
	protected TypeCodeImpl(int kind) {
		_kind = kind;
		switch (kind) {
		case TCKind._tk_objref:
			// initialize for unnamed Object
			_id = "IDL:omg.org/CORBA/Object:1.0";
			_name = "Object";
			break;
		default:
			break;
		}
	}

	/**
	 * Serves both struct and exception, with kind choosing which. Member names and types are
	 * copied into parallel arrays; a null array yields zero members and empty arrays, so
	 * member_count and the loops in equal still work.
	 */
	protected TypeCodeImpl(int kind, String id, String name,
			StructMember[] structMembers) {
		_kind = kind;
		_id = id;
		_name = name;
		_memberCount = (structMembers != null) ? structMembers.length : 0;
		_memberNames = new String[_memberCount];
		_memberTypes = new TypeCode[_memberCount];
		for (int i = 0; i < _memberCount; i++) {
			_memberNames[i] = structMembers[i].name;
			_memberTypes[i] = structMembers[i].type;
		}
	}

	/**
	 * Union labels go into a third parallel array, which member_label reads and equal compares
	 * member by member.
	 */
	protected TypeCodeImpl(String id, String name, TypeCode discriminator,
			UnionMember[] unionMembers) {
		_kind = TCKind._tk_union;
		_id = id;
		_name = name;
		_discriminator = discriminator;
		// Stays -1 unless the loop below finds a member whose label type is octet.
		_defaultIndex = -1;
		_memberCount = (unionMembers != null) ? unionMembers.length : 0;
		_memberNames = new String[_memberCount];
		_memberTypes = new TypeCode[_memberCount];
		_unionLabels = new Any[_memberCount];
		for (int i = 0; i < _memberCount; i++) {
			_memberNames[i] = unionMembers[i].name;
			_memberTypes[i] = unionMembers[i].type;
			_unionLabels[i] = unionMembers[i].label;
			// The default index ends up as the last member whose label is of the octet primitive
			// TypeCode. It stays -1 when no member has such a label.
			if (unionMembers[i].label != null
					&& _primitiveTypeCodes[TCKind._tk_octet].equal(unionMembers[i].label.type())) {
				_defaultIndex = i;
			}
		}
	}

	/**
	 * Only names are stored for enums, so _memberTypes stays null; member_type leaves the enum
	 * kind out and throws BadKind instead of reading it.
	 */
	protected TypeCodeImpl(String id, String name, String[] enumMembers) {
		_kind = TCKind._tk_enum;
		_id = id;
		_name = name;
		_memberCount = (enumMembers != null) ? enumMembers.length : 0;
		_memberNames = new String[_memberCount];
		for (int i = 0; i < _memberCount; i++) {
			_memberNames[i] = enumMembers[i];
		}
	}

	/**
	 * Both equal and typeCodeToIOMType look through an alias to this content type.
	 */
	protected TypeCodeImpl(String id, String name, TypeCode contentType) {
		_kind = TCKind._tk_alias;
		_id = id;
		_name = name;
		_contentType = contentType;
	}

	/**
	 * Named object reference; unlike the one-argument constructor, the id and name come from the
	 * caller.
	 */
	protected TypeCodeImpl(String id, String name) {
		_kind = TCKind._tk_objref;
		_id = id;
		_name = name;
	}

	/**
	 * For string and wide string kinds, whose only extra attribute is the length returned by
	 * length() and compared in equal.
	 */
	protected TypeCodeImpl(int kind, int length) {
		_kind = kind;
		_length = length;
	}

	/**
	 * For sequence and array kinds: the bound goes to length() and the element type goes to
	 * content_type().
	 */
	protected TypeCodeImpl(int kind, int length, TypeCode contentType) {
		_kind = kind;
		_length = length;
		_contentType = contentType;
	}

	public String toString() {
		return toString(this);
	}

	/**
	 * Routes Object equality to the structural equal, so a TypeCodeImpl can equal any TypeCode
	 * implementation with matching attributes. equalObjects relies on this when it compares member
	 * types.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof TypeCode) {
			TypeCode thatTC = (TypeCode) that;
			return equal(thatTC);
		}
		return false;
	}

	/**
	 * The comparison is driven by this TypeCode's kind. When the other TypeCode is an alias, its
	 * content type is compared instead, recursively. When this one is an alias, the whole
	 * comparison is handed to its content type. For example, long compared with an alias of long
	 * unwraps once and then matches by kind. Kinds with no case below, such as fixed or value,
	 * always compare false.
	 */
	public boolean equal(final TypeCode tc) {
		if (tc == null) {
			return false;
		}
		switch (_kind) {
		// Primitive TypeCodes
		case TCKind._tk_null:
		case TCKind._tk_void:
		case TCKind._tk_short:
		case TCKind._tk_long:
		case TCKind._tk_ushort:
		case TCKind._tk_ulong:
		case TCKind._tk_float:
		case TCKind._tk_double:
		case TCKind._tk_boolean:
		case TCKind._tk_char:
		case TCKind._tk_octet:
		case TCKind._tk_any:
		case TCKind._tk_TypeCode:
		case TCKind._tk_Principal:
		case TCKind._tk_longlong:
		case TCKind._tk_ulonglong:
		case TCKind._tk_longdouble:
		case TCKind._tk_wchar: {
			// Primitive kinds carry no other attributes, so they match only when the kind values
			// are identical.
			int tk = tc.kind().value();
			switch (tk) {
			// All primitive TypeCodes
			case TCKind._tk_null:
			case TCKind._tk_void:
			case TCKind._tk_short:
			case TCKind._tk_long:
			case TCKind._tk_ushort:
			case TCKind._tk_ulong:
			case TCKind._tk_float:
			case TCKind._tk_double:
			case TCKind._tk_boolean:
			case TCKind._tk_char:
			case TCKind._tk_octet:
			case TCKind._tk_any:
			case TCKind._tk_TypeCode:
			case TCKind._tk_Principal:
			case TCKind._tk_longlong:
			case TCKind._tk_ulonglong:
			case TCKind._tk_longdouble:
			case TCKind._tk_wchar:
				return tk == _kind;
			// Compare with a alias to the primitive TypeCode
			case TCKind._tk_alias:
				try {
					return equal(tc.content_type());
				} catch (BadKind e) {
					// we cannot get here this TypeCode is an alias
					INTERNAL internal = new INTERNAL();
					internal.initCause(e);
					throw internal;
				}
			default:
				return false;
			}
		}
			// TCKind.tk_objref where the TC constatnt has name="Object" and
			// id="IDL:omg.org/CORBA/Object:1.0"
		case TCKind._tk_objref: {
			int tk = tc.kind().value();
			switch (tk) {
			case TCKind._tk_objref:
				try {
					// Object references match on both name and id. The generic Object reference
					// therefore equals only another reference that has the same two strings.
					return equalObjects(_name, tc.name())
							&& equalObjects(_id, tc.id());
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
			case TCKind._tk_alias:
				try {
					return equal(tc.content_type());
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
			default:
				return false;
			}
		}
			// Struct or exception TCKinds
		case TCKind._tk_struct:
		case TCKind._tk_except: {
			int tk = tc.kind().value();
			switch (tk) {
			case TCKind._tk_struct:
			case TCKind._tk_except:
				break;
			case TCKind._tk_alias:
				try {
					return equal(tc.content_type());
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
			default:
				return false;
			}
			// A struct never equals an exception, even when both have identical members.
			if (tk != _kind) {
				return false; // TCKind values must be the same
			}
			try {
				if (!equalObjects(_name, tc.name())
						|| !equalObjects(_id, tc.id())) {
					return false;
				}
				// Members are compared in order and by position; each member type goes through
				// equals, which recurses into equal for TypeCodeImpl members.
				int size = tc.member_count();
				if (size != _memberCount) {
					return false;
				}
				for (int i = 0; i < size; i++) {
					if (!equalObjects(_memberNames[i], tc.member_name(i))) {
						return false;
					}
					if (!equalObjects(_memberTypes[i], tc.member_type(i))) {
						return false;
					}
				}
				return true;
			} catch (BadKind e) {
				INTERNAL internal = new INTERNAL(); // we cannot get here
				internal.initCause(e);
				throw internal;
			} catch (Bounds e) {
				INTERNAL internal = new INTERNAL();
				internal.initCause(e);
				throw internal;
			}
		}
		case TCKind._tk_union: {
			int tk = tc.kind().value();
			switch (tk) {
			case TCKind._tk_union:
				try {
					if (!equalObjects(_name, tc.name())
							|| !equalObjects(_id, tc.id())) {
						return false;
					}
					if (!equalObjects(_discriminator, tc.discriminator_type())) {
						return false;
					}
					// The default index must match too, so two unions that differ only in which
					// member has an octet label compare unequal.
					if (_defaultIndex != tc.default_index()) {
						return false;
					}
					int size = tc.member_count();
					if (size != _memberCount) {
						return false;
					}
					for (int i = 0; i < size; i++) {
						if (!equalObjects(_memberNames[i], tc.member_name(i))) {
							return false;
						}
						if (!equalObjects(_memberTypes[i], tc.member_type(i))) {
							return false;
						}
						// Labels are compared with equals on the Any values, with nulls handled by
						// equalObjects.
						if (!equalObjects(_unionLabels[i], tc.member_label(i))) {
							return false;
						}
					}
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL();
					internal.initCause(e);
					throw internal;
				} catch (Bounds e) {
					INTERNAL internal = new INTERNAL();
					internal.initCause(e);
					throw internal;
				}
				return true;
			case TCKind._tk_alias:
				try {
					return equal(tc.content_type());
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
			default:
				return false;
			}
		}
		case TCKind._tk_enum: {
			int tk = tc.kind().value();
			switch (tk) {
			case TCKind._tk_enum:
				try {
					if (!equalObjects(_name, tc.name())
							|| !equalObjects(_id, tc.id())) {
						return false;
					}
					int size = tc.member_count();
					if (size != _memberCount) {
						return false;
					}
					for (int i = 0; i < size; i++) {
						if (!equalObjects(_memberNames[i], tc.member_name(i))) {
							return false;
						}
					}
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL();
					internal.initCause(e);
					throw internal;
				} catch (Bounds e) {
					INTERNAL internal = new INTERNAL();
					internal.initCause(e);
					throw internal;
				}
				return true;
			case TCKind._tk_alias:
				try {
					return equal(tc.content_type());
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
			default:
				return false;
			}
		}
			// Sequence or array TCKind
		case TCKind._tk_sequence:
		case TCKind._tk_array: {
			int tk = tc.kind().value();
			switch (tk) {
			case TCKind._tk_sequence:
			case TCKind._tk_array:
				if (tk != _kind) {
					return false; // TCKinds values must be the same
				}
				try {
					// Both the bound and the element type must match, and the earlier kind check
					// already keeps a sequence from equalling an array.
					if (_length != tc.length() || !equalObjects(_contentType, tc.content_type())) {
					    return false;
					}
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
				return true;
			case TCKind._tk_alias:
				try {
					return equal(tc.content_type());
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
			default:
				return false;
			}
		}
			// String or wide string TCKind
		case TCKind._tk_string:
		case TCKind._tk_wstring: {
			int tk = tc.kind().value();
			switch (tk) {
			case TCKind._tk_string:
			case TCKind._tk_wstring:
				if (tk != _kind) {
					return false; // TCKinds values must be the same
				}
				try {
				    // Strings and wide strings carry nothing beyond kind and length.
				    if (_length != tc.length()) {
					    return false;
				    }
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
				return true;
			case TCKind._tk_alias:
				try {
					return equal(tc.content_type());
				} catch (BadKind e) {
					INTERNAL internal = new INTERNAL(); // we cannot get here
					internal.initCause(e);
					throw internal;
				}
			default:
				return false;
			}
		}
		// alias
		case TCKind._tk_alias:
			// An alias on this side defers entirely to its content type, so an alias equals
			// anything its content equals, including a differently named alias over the same type.
			return _contentType.equal(tc);
		}
		// if we reach here, this TypeCode has a kind that is not compared.
		return false;
	}

	/**
	 * Neither equivalent nor get_compact_typecode is supported; callers get NO_IMPLEMENT for every
	 * kind.
	 */
	public boolean equivalent(TypeCode tc) {
		throw new NO_IMPLEMENT();
	}

	public TypeCode get_compact_typecode() {
		throw new NO_IMPLEMENT();
	}

	public TCKind kind() {
		return TCKind.from_int(_kind);
	}

	/**
	 * id and name exist only for the named kinds; every other kind throws BadKind, which callers
	 * within this class wrap in INTERNAL.
	 */
	public String id() throws BadKind {
		switch (_kind) {
		case TCKind._tk_objref:
		case TCKind._tk_except:
		case TCKind._tk_struct:
		case TCKind._tk_union:
		case TCKind._tk_enum:
		case TCKind._tk_alias: {
			return _id;
		}
		default:
			break;
		}
		throw new BadKind();
	}

	public String name() throws BadKind {
		switch (_kind) {
		case TCKind._tk_objref:
		case TCKind._tk_except:
		case TCKind._tk_struct:
		case TCKind._tk_union:
		case TCKind._tk_enum:
		case TCKind._tk_alias: {
			return _name;
		}
		default:
			break;
		}
		throw new BadKind();
	}

	/**
	 * Only struct, exception, union and enum have members; other kinds throw BadKind instead of
	 * returning 0.
	 */
	public int member_count() throws BadKind {
		switch (_kind) {
		case TCKind._tk_except:
		case TCKind._tk_struct:
		case TCKind._tk_union:
		case TCKind._tk_enum: {
			return _memberCount;
		}
		default:
			break;
		}
		throw new BadKind();
	}

	/**
	 * An out-of-range index becomes Bounds, with the array exception attached as its cause. Enums
	 * are included here because their names are stored.
	 */
	public String member_name(int index) throws BadKind, Bounds {
		switch (_kind) {
		case TCKind._tk_except:
		case TCKind._tk_struct:
		case TCKind._tk_union:
		case TCKind._tk_enum: {
			try {
				return _memberNames[index];
			} catch (ArrayIndexOutOfBoundsException ex) {
				Bounds bounds = new Bounds();
				bounds.initCause(ex);
				throw bounds;
			}
		}
		default:
			break;
		}
		throw new BadKind();
	}

	/**
	 * Enum is left out because the enum constructor stores no member types.
	 */
	public TypeCode member_type(int index) throws BadKind, Bounds {
		switch (_kind) {
		case TCKind._tk_except:
		case TCKind._tk_struct:
		case TCKind._tk_union: {
			try {
				return _memberTypes[index];
			} catch (ArrayIndexOutOfBoundsException ex) {
				Bounds bounds = new Bounds();
				bounds.initCause(ex);
				throw bounds;
			}
		}
		default:
			break;
		}
		throw new BadKind();
	}

	public Any member_label(int index) throws BadKind, Bounds {
		switch (_kind) {
		case TCKind._tk_union: {
			try {
				return _unionLabels[index];
			} catch (ArrayIndexOutOfBoundsException ex) {
				Bounds bounds = new Bounds();
				bounds.initCause(ex);
				throw bounds;
			}
		}
		default:
			break;
		}
		throw new BadKind();
	}

	public TypeCode discriminator_type() throws BadKind {
		switch (_kind) {
		case TCKind._tk_union: {
			return _discriminator;
		}
		default:
			break;
		}
		throw new BadKind();
	}

	/**
	 * Returns -1 when no union member had an octet-typed label.
	 */
	public int default_index() throws BadKind {
		switch (_kind) {
		case TCKind._tk_union: {
			return _defaultIndex;
		}
		default:
			break;
		}
		throw new BadKind();
	}

	/**
	 * Only the length-bearing kinds answer; for strings and sequences built without a length the
	 * stored value is the field default of 0.
	 */
	public int length() throws BadKind {
		switch (_kind) {
		case TCKind._tk_array:
		case TCKind._tk_sequence:
		case TCKind._tk_string:
		case TCKind._tk_wstring: {
			return _length;
		}
		default:
			break;
		}
		throw new BadKind();
	}

	/**
	 * An alias exposes its target here too, which is what the alias branches in equal and
	 * typeCodeToIOMType call to unwrap it.
	 */
	public TypeCode content_type() throws BadKind {
		switch (_kind) {
		case TCKind._tk_sequence:
		case TCKind._tk_array:
		case TCKind._tk_alias: {
			return _contentType;
		}
		default:
			break;
		}
		throw new BadKind();
	}

	/**
	 * These later TypeCode attributes throw NO_IMPLEMENT for every kind, so the declared BadKind
	 * is never raised.
	 */
	public short fixed_digits() throws BadKind {
		throw new NO_IMPLEMENT();
	}

	public short fixed_scale() throws BadKind {
		throw new NO_IMPLEMENT();
	}

	public short member_visibility(int index) throws BadKind, Bounds {
		throw new NO_IMPLEMENT();
	}

	public short type_modifier() throws BadKind {
		throw new NO_IMPLEMENT();
	}

	public TypeCode concrete_base_type() throws BadKind {
		throw new NO_IMPLEMENT();
	}

	// Maps the given TypeCode to an IT type; each sequence level adds one
	// to the base type.
	public static synchronized int typeCodeToIOMType(TypeCode tc) {
		// The depth holder is shared static state, which is why this method is synchronized. It is
		// zeroed before the walk and again after it. For example, a sequence of sequence of double
		// counts depth 2 on base IT_DOUBLE (15) and gives 17, IT_DOUBLE_2D_ARRAY; a plain long
		// gives 9 with depth 0.
		_dim.value = 0;
		int baseType = typeCodeToIOMType(tc, _dim);
		// Depth is added to negative bases as well, so an unconvertible type inside one sequence
		// yields -100 + 1 = -99.
		int iomType = baseType + _dim.value;
		_dim.value = 0;
		return iomType;
	}

	/**
	 * Scalar codes come from the ORB's primitive TypeCodes, while array codes and the DateTime and
	 * UUID codes come from the generated helper classes. The three enum codes throw NO_IMPLEMENT,
	 * and any code with no case, including the negative internal ones, throws INTERNAL, so the
	 * method never returns null.
	 */
	public static TypeCode iomTypeToTypeCode(ORB orb, int iomType) {
		TypeCode typeCode = null;
		switch (iomType) {
		case IT_BOOLEAN:
			typeCode = orb.get_primitive_tc(TCKind.tk_boolean);
			break;
		case IT_BOOLEAN_1D_ARRAY:
			typeCode = BooleanSeqHelper.type();
			break;
		case IT_BOOLEAN_2D_ARRAY:
			typeCode = VariableArray2dOfBooleanHelper.type();
			break;
		case IT_INT64:
			typeCode = orb.get_primitive_tc(TCKind.tk_longlong);
			break;
		case IT_INT64_1D_ARRAY:
			typeCode = LongLongSeqHelper.type();
			break;
		case IT_INT64_2D_ARRAY:
			typeCode = VariableArray2dOfLongLongHelper.type();
			break;
		case IT_LONG:
			typeCode = orb.get_primitive_tc(TCKind.tk_long);
			break;
		case IT_LONG_1D_ARRAY:
			typeCode = LongSeqHelper.type();
			break;
		case IT_LONG_2D_ARRAY:
			typeCode = VariableArray2dOfLongHelper.type();
			break;
		case IT_OCTET:
			typeCode = orb.get_primitive_tc(TCKind.tk_octet);
			break;
		case IT_OCTET_1D_ARRAY:
			typeCode = OctetSeqHelper.type();
			break;
		case IT_OCTET_2D_ARRAY:
			typeCode = VariableArray2dOfOctetHelper.type();
			break;
		case IT_SHORT:
			typeCode = orb.get_primitive_tc(TCKind.tk_short);
			break;
		case IT_SHORT_1D_ARRAY:
			typeCode = ShortSeqHelper.type();
			break;
		case IT_SHORT_2D_ARRAY:
			typeCode = VariableArray2dOfShortHelper.type();
			break;
		case IT_FLOAT:
			typeCode = orb.get_primitive_tc(TCKind.tk_float);
			break;
		case IT_FLOAT_1D_ARRAY:
			typeCode = FloatSeqHelper.type();
			break;
		case IT_FLOAT_2D_ARRAY:
			typeCode = VariableArray2dOfFloatHelper.type();
			break;
		case IT_DOUBLE:
			typeCode = orb.get_primitive_tc(TCKind.tk_double);
			break;
		case IT_DOUBLE_1D_ARRAY:
			typeCode = DoubleSeqHelper.type();
			break;
		case IT_DOUBLE_2D_ARRAY:
			typeCode = VariableArray2dOfDoubleHelper.type();
			break;

		case IT_STRING:
			// String is taken from the ORB's primitive TypeCodes, matching typeCodeToIOMType,
			// which maps the tk_string kind to IT_STRING.
			typeCode = orb.get_primitive_tc(TCKind.tk_string);
			break;
		case IT_STRING_1D_ARRAY:
			typeCode = StringSeqHelper.type();
			break;
		case IT_STRING_2D_ARRAY:
			typeCode = VariableArray2dOfStringHelper.type();
			break;

		case IT_ENUM:
			throw new NO_IMPLEMENT();
		case IT_ENUM_1D_ARRAY:
			throw new NO_IMPLEMENT();
		case IT_ENUM_2D_ARRAY:
			throw new NO_IMPLEMENT();

		case IT_OBJECT:
			typeCode = orb.get_primitive_tc(TCKind.tk_objref);
			break;
		case IT_DATETIME:
			typeCode = DateTimeHelper.type();
			break;
		case IT_DATETIME_1D_ARRAY:
			typeCode = DateTimeSeqHelper.type();
			break;
		case IT_DATETIME_2D_ARRAY:
			typeCode = VariableArray2dOfDateTimeHelper.type();
			break;
		case IT_UUID:
			typeCode = UUIDHelper.type();
			break;
		case IT_UUID_1D_ARRAY:
			typeCode = UUIDSeqHelper.type();
			break;
		case IT_UUID_2D_ARRAY:
			typeCode = VariableArray2dOfUUIDHelper.type();
			break;
		case IT_ANY:
			typeCode = orb.get_primitive_tc(TCKind.tk_any);
			break;
		case IT_ANY_1D_ARRAY:
			typeCode = AnySeqHelper.type();
			break;
		case IT_ANY_2D_ARRAY:
			typeCode = VariableArray2dOfAnyHelper.type();
			break;

		case IT_NULL:
			typeCode = orb.get_primitive_tc(TCKind.tk_null);
			break;
		default:
			throw new INTERNAL();
		}
		return typeCode;
	}

	/**
	 * Labels are padded with spaces to a common width of 17 characters so they line up in columns.
	 * Codes without a label, including the negative internal ones, give UNKNOWN.
	 */
	public static String iomTypeToString(int iomType) {
		switch (iomType) {
		case IT_BOOLEAN:
			return "BOOLEAN          ";
		case IT_BOOLEAN_1D_ARRAY:
			return "BOOLEAN_1D_ARRAY ";
		case IT_BOOLEAN_2D_ARRAY:
			return "BOOLEAN_2D_ARRAY ";
		case IT_INT64:
			return "INT64            ";
		case IT_INT64_1D_ARRAY:
			return "INT64_1D_ARRAY   ";
		case IT_INT64_2D_ARRAY:
			return "INT64_2D_ARRAY   ";
		case IT_LONG:
			return "LONG             ";
		case IT_LONG_1D_ARRAY:
			return "LONG_1D_ARRAY    ";
		case IT_LONG_2D_ARRAY:
			return "LONG_2D_ARRAY    ";
		case IT_OCTET:
			return "OCTET            ";
		case IT_OCTET_1D_ARRAY:
			return "OCTET_1D_ARRAY   ";
		case IT_OCTET_2D_ARRAY:
			return "OCTET_2D_ARRAY   ";
		case IT_SHORT:
			return "SHORT            ";
		case IT_SHORT_1D_ARRAY:
			return "SHORT_1D_ARRAY   ";
		case IT_SHORT_2D_ARRAY:
			return "SHORT_2D_ARRAY   ";
		case IT_FLOAT:
			return "FLOAT            ";
		case IT_FLOAT_1D_ARRAY:
			return "FLOAT_1D_ARRAY   ";
		case IT_FLOAT_2D_ARRAY:
			return "FLOAT_2D_ARRAY   ";
		case IT_DOUBLE:
			return "DOUBLE           ";
		case IT_DOUBLE_1D_ARRAY:
			return "DOUBLE_1D_ARRAY  ";
		case IT_DOUBLE_2D_ARRAY:
			return "DOUBLE_2D_ARRAY  ";

		case IT_STRING:
			return "STRING           ";
		case IT_STRING_1D_ARRAY:
			return "STRING_1D_ARRAY  ";
		case IT_STRING_2D_ARRAY:
			return "STRING_2D_ARRAY  ";

		case IT_ENUM:
			return "ENUM             ";
		case IT_ENUM_1D_ARRAY:
			return "ENUM_1D_ARRAY    ";
		case IT_ENUM_2D_ARRAY:
			return "ENUM_2D_ARRAY    ";

		case IT_OBJECT:
			return "OBJECT           ";
		case IT_DATETIME:
			return "DATETIME         ";
		case IT_DATETIME_1D_ARRAY:
			return "DATETIME_1D_ARRAY";
		case IT_DATETIME_2D_ARRAY:
			return "DATETIME_2D_ARRAY";
		case IT_UUID:
			return "UUID             ";
		case IT_UUID_1D_ARRAY:
			return "UUID_1D_ARRAY    ";
		case IT_UUID_2D_ARRAY:
			return "UUID_2D_ARRAY    ";

		case IT_ANY:
			return "ANY              ";
		case IT_ANY_1D_ARRAY:
			return "ANY_1D_ARRAY     ";
		case IT_ANY_2D_ARRAY:
			return "ANY_2D_ARRAY     ";

		case IT_NULL:
			return "NULL             ";
		default:
			return "UNKNOWN          ";
		}
	}

	// *** Private ***

	// Pre-defined TypeCodeImpls for Primitive types
	private static final TypeCodeImpl[] _primitiveTypeCodes;

	static {
		// The table is indexed by TCKind value, and slots for kinds not filled here stay null. The
		// union constructor reads the octet slot to find the default member.
		_primitiveTypeCodes = new TypeCodeImpl[28];
		_primitiveTypeCodes[TCKind._tk_boolean] = new TypeCodeImpl(
				TCKind._tk_boolean);
		_primitiveTypeCodes[TCKind._tk_char] = new TypeCodeImpl(TCKind._tk_char);
		_primitiveTypeCodes[TCKind._tk_wchar] = new TypeCodeImpl(
				TCKind._tk_wchar);
		_primitiveTypeCodes[TCKind._tk_octet] = new TypeCodeImpl(
				TCKind._tk_octet);
		_primitiveTypeCodes[TCKind._tk_any] = new TypeCodeImpl(TCKind._tk_any);
		_primitiveTypeCodes[TCKind._tk_TypeCode] = new TypeCodeImpl(
				TCKind._tk_TypeCode);
		_primitiveTypeCodes[TCKind._tk_Principal] = new TypeCodeImpl(
				TCKind._tk_Principal);
		// Built with the one-argument constructor, so this shared objref entry carries the generic
		// Object id and name.
		_primitiveTypeCodes[TCKind._tk_objref] = new TypeCodeImpl(
				TCKind._tk_objref);
		_primitiveTypeCodes[TCKind._tk_longlong] = new TypeCodeImpl(
				TCKind._tk_longlong);
		_primitiveTypeCodes[TCKind._tk_ulonglong] = new TypeCodeImpl(
				TCKind._tk_ulonglong);
		_primitiveTypeCodes[TCKind._tk_longdouble] = new TypeCodeImpl(
				TCKind._tk_longdouble);
		_primitiveTypeCodes[TCKind._tk_short] = new TypeCodeImpl(
				TCKind._tk_short);
		_primitiveTypeCodes[TCKind._tk_long] = new TypeCodeImpl(TCKind._tk_long);
		_primitiveTypeCodes[TCKind._tk_ulong] = new TypeCodeImpl(
				TCKind._tk_ulong);
		_primitiveTypeCodes[TCKind._tk_ushort] = new TypeCodeImpl(
				TCKind._tk_ushort);
		_primitiveTypeCodes[TCKind._tk_float] = new TypeCodeImpl(
				TCKind._tk_float);
		_primitiveTypeCodes[TCKind._tk_double] = new TypeCodeImpl(
				TCKind._tk_double);
		_primitiveTypeCodes[TCKind._tk_string] = new TypeCodeImpl(
				TCKind._tk_string);
		_primitiveTypeCodes[TCKind._tk_wstring] = new TypeCodeImpl(
				TCKind._tk_wstring);
		_primitiveTypeCodes[TCKind._tk_null] = new TypeCodeImpl(TCKind._tk_null);
		_primitiveTypeCodes[TCKind._tk_void] = new TypeCodeImpl(TCKind._tk_void);
	}

	/**
	 * Hands out the shared instance, so every caller asking for the same primitive kind gets the
	 * same object; kinds the table leaves empty give null.
	 */
	protected static TypeCode getPrimitiveTypeCode(TCKind kind) {
		return _primitiveTypeCodes[kind.value()];
	}

	/**
	 * Sequence-depth counter, used only by the public typeCodeToIOMType while it holds the class
	 * lock.
	 */
	private static final IntHolder _dim = new IntHolder();

	/**
	 * Parentheses wrap an alias's content name in _toString, and brackets mark sequences and
	 * arrays.
	 */
	private static final String _lprn = "(";
	private static final String _rprn = ")";
	private static final String _lsqr = "[";
	private static final String _rsqr = "]";

	/**
	 * Struct and alias names that the private typeCodeToIOMType recognizes by string comparison.
	 */
	private static final String _uuidName = "UUID";
	private static final String _cpidName = "CP_ID";
	private static final String _dateTimeName = "DateTime";

	/**
	 * _kind holds the TCKind integer value. The other fields are set only for the kinds whose
	 * constructor takes them and otherwise keep these defaults.
	 */
	private int _kind = 0;
	private String _id = null;
	private String _name = null;
	private int _memberCount = 0;
	private String[] _memberNames = null;
	private TypeCode[] _memberTypes = null;
	private Any[] _unionLabels = null;
	private TypeCode _discriminator = null;
	/**
	 * Only the union constructor changes this; it starts unions at -1.
	 */
	private int _defaultIndex = 0;
	private int _length = 0;
	private TypeCode _contentType = null;

	/**
	 * Null-tolerant equality: the same reference or two nulls are equal, exactly one null is not,
	 * and otherwise equals decides. equal uses it for names, ids, member types, discriminators and
	 * labels.
	 */
	private static boolean equalObjects(Object s1, Object s2) {
		if (s1 == s2) {
			return true;
		}
		if (s1 == null || s2 == null) {
			return false;
		}
		return s1.equals(s2);
	}

	// Conversion utility method
	private static int typeCodeToIOMType(TypeCode tc, IntHolder dim) {
		// Returns the base code and records sequence depth in dim as a side effect. Sequences and
		// non-DateTime aliases recurse into their content, so depth accumulates across nested
		// levels.
		TCKind kind = tc.kind();
		int tk = kind.value();
		switch (tk) {
		case TCKind._tk_sequence:
			dim.value++;
			TypeCode subType = null;
			try {
				subType = tc.content_type();
			} catch (BadKind e) {
				INTERNAL internal = new INTERNAL(); // we cannot get here
				internal.initCause(e);
				throw internal;
			}
			return typeCodeToIOMType(subType, dim);
		case TCKind._tk_any:
			return IT_ANY;
		case TCKind._tk_boolean:
			return IT_BOOLEAN;
		case TCKind._tk_enum:
			return IT_ENUM;
		case TCKind._tk_double:
			return IT_DOUBLE;
		case TCKind._tk_float:
			return IT_FLOAT;
		case TCKind._tk_longlong:
			return IT_INT64;
		case TCKind._tk_long:
			return IT_LONG;
		case TCKind._tk_null:
			return IT_NULL;
		case TCKind._tk_octet:
			return IT_OCTET;
		case TCKind._tk_objref:
			return IT_OBJECT;
		case TCKind._tk_short:
			return IT_SHORT;
		case TCKind._tk_string:
			return IT_STRING;
		case TCKind._tk_struct:
			// UUID and CP_ID are recognized by their struct names
			String name = null;
			try {
				name = tc.name();
			} catch (BadKind e) {
				INTERNAL internal = new INTERNAL(); // we cannot get here
				internal.initCause(e);
				throw internal;
			}
			if (_uuidName.equals(name)) {
				return IT_UUID;
			}
			if (_cpidName.equals(name)) {
				return IT_INTERNAL_CPID;
			}
			// A struct with any other name falls through to IT_INTERNAL_INVALID.
			break;
		case TCKind._tk_except:
			return IT_INTERNAL_EXCEPT;
		case TCKind._tk_alias: // Handle stuff from helper classes
			String name2 = null;
			TypeCode subType2 = null;
			try {
				name2 = tc.name();
				subType2 = tc.content_type();
			} catch (BadKind e) {
				INTERNAL internal = new INTERNAL(); // we cannot get here
				internal.initCause(e);
				throw internal;
			}
			// An alias named DateTime stops the walk and becomes IT_DATETIME, and any other alias
			// is transparent. For example, an alias whose content is a sequence of the DateTime
			// alias gives base 27 at depth 1, that is 28, IT_DATETIME_1D_ARRAY.
			if (_dateTimeName.equals(name2)) {
				return IT_DATETIME;
			}
			return typeCodeToIOMType(subType2, dim);

		default: {
			// We cannot convert this type.
			break;
		}
		}
		return IT_INTERNAL_INVALID;
	}


	/**
	 * Renders any TypeCode, not only TypeCodeImpl. BadKind from the accessors is wrapped in
	 * INTERNAL, and kinds with no case in _toString also raise INTERNAL.
	 */
	public static String toString(TypeCode tc) {
		TCKind tcKind = tc.kind();
		int kind = tcKind.value();
		try {
			return _toString(tc, kind);
		} catch (BadKind bk) {
			INTERNAL internal = new INTERNAL();
			internal.initCause(bk);
			throw internal;
		}
	}

	private static String _toString(TypeCode tc, int kind) throws BadKind {
		switch (kind) {
		case TCKind._tk_null:
			return "null";
		case TCKind._tk_void:
			return "void";
		case TCKind._tk_short:
			return "short";
		case TCKind._tk_long:
			return "long";
		case TCKind._tk_ushort:
			return "ushort";
		case TCKind._tk_ulong:
			return "ulong";
		case TCKind._tk_float:
			return "float";
		case TCKind._tk_double:
			return "double";
		case TCKind._tk_boolean:
			return "boolean";
		case TCKind._tk_char:
			return "char";
		case TCKind._tk_octet:
			return "octet";
		case TCKind._tk_any:
			return "any";
		case TCKind._tk_TypeCode:
			return "TypeCode";
		case TCKind._tk_Principal:
			return "Principal";
		case TCKind._tk_objref: {
			// Named kinds print their name and fall back to the kind word when the name is null.
			String name = tc.name();
			return name != null ? name : "objref";
		}
		case TCKind._tk_struct: {
			String name = tc.name();
			return name != null ? name : "struct";
		}
		case TCKind._tk_union: {
			String name = tc.name();
			return name != null ? name : "union";
		}
		case TCKind._tk_enum: {
			String name = tc.name();
			return name != null ? name : "enum";
		}
		case TCKind._tk_string:
			return "string";
		case TCKind._tk_array:
		case TCKind._tk_sequence: {
			// Sequences print as the element name plus empty brackets, and arrays put their length
			// inside the brackets. A sequence of long gives long[], and an array of 3 shorts gives
			// short[3]. Nesting recurses, so a sequence of sequences of double gives double[][].
			TypeCode sub = tc.content_type();
			String subName = null;
			if (sub != null) {
				subName = toString(sub);
			}
			String mag = null;
			int l = 0;
			if (kind == TCKind._tk_array) {
				int _mag = tc.length();
				mag = Integer.toString(_mag);
				l += mag.length();
				if (subName == null) {
					subName = "array";
				}
			} else {
				if (subName == null) {
					subName = "seq";
				}
			}
			// The capacity is the exact output length: element name, the array's length digits,
			// and the two brackets. For short[3] that is 5 + 1 + 2 = 8.
			l += subName.length() + _rsqr.length() + _lsqr.length();
			StringBuffer buf = new StringBuffer(l);
			buf.append(subName);
			buf.append(_lsqr);
			if (mag != null) {
				buf.append(mag);
			}
			buf.append(_rsqr);
			String result = buf.toString();
			return result;
		}
		case TCKind._tk_alias: {
			String name = tc.name();
			if (name == null) {
				name = "alias";
			}
			// An alias named DateTime over double prints DateTime(double), with capacity 8 + 6 + 2
			// = 16. A null name prints as alias, and a null content type drops the parentheses.
			int l = name.length();
			TypeCode sub = tc.content_type();
			String subName = null;
			if (sub != null) {
				subName = toString(sub);
				l += subName.length() + _lprn.length() + _rprn.length();
			}
			StringBuffer buf = new StringBuffer(l);
			buf.append(name);
			if (subName != null) {
				buf.append(_lprn);
				buf.append(subName);
				buf.append(_rprn);
			}
			String result = buf.toString();
			return result;
		}
		case TCKind._tk_except: {
			String name = tc.name();
			return name != null ? name : "except";
		}
		case TCKind._tk_longlong:
			return "longlong";
		case TCKind._tk_ulonglong:
			return "ulonglong";
		case TCKind._tk_longdouble:
			return "longdouble";
		case TCKind._tk_wchar:
			return "wchar";
		case TCKind._tk_wstring:
			return "wstring";
		case TCKind._tk_fixed:
			return "fixed";
		case TCKind._tk_value:
			return "value";
		case TCKind._tk_value_box:
			return "value_box";
		case TCKind._tk_native:
			return "native";
		case TCKind._tk_abstract_interface:
			return "abstract_interface";
		default:
			// Any kind with no case above, including values outside the listed TCKinds, raises
			// INTERNAL rather than returning a placeholder name.
			throw new INTERNAL();
		}
	}
}
