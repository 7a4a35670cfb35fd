/*
 * Describes one data selection as data: the selected items, where and having filters, a join, row
 * limits, distinct and pass-through settings, a chain of set operations, and Pig and Hive output
 * settings. The nested Builder gathers these values, some from loose objects given to its
 * constructor or to add, and build copies them into a new instance. Set operations form a singly
 * linked chain, in which each member stores the next selection and the operator that joins it.
 * Equality and hash code use only the name inherited from the superclass, so two selections with
 * the same name compare equal whatever they contain. The objectType JSON property and the
 * XmlSeeAlso list let predicates, tables and this type be written and read by their concrete
 * class.
 */
package com.ralnoro.svcs.common.query.model;

import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.BetweenDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.InDto;
import com.ralnoro.svcs.common.query.core.IsDto;
import com.ralnoro.svcs.common.query.core.IsEqualDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsLessThanDto;
import com.ralnoro.svcs.common.query.core.IsLessThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotEqualDto;
import com.ralnoro.svcs.common.query.core.IsNotMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotNullDto;
import com.ralnoro.svcs.common.query.core.IsNullDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotBetweenDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotInDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.OrDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class, IsNotEqualDto.class, NotInDto.class, ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class, ParensDto.class, BetweenDto.class, NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class, IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class, OMRTableDto.class, PigTableDto.class})
public class DataSelectionDto extends BaseDto implements ActionDtoInterface, DataSourceDtoInterface, OperandDtoInterface {

    private static final long serialVersionUID = 1L;

    // The built object receives the builder's own list and object references, not copies, so
    // changing the builder after build also changes the selection that was already built.
    public static class Builder {
        /**
         * Starts empty, so a selection built without items has an empty list; pigOperations and
         * clientCodeList stay null until their methods are called.
         */
        private List<DataItemDto> selectedDataItems = new ArrayList<DataItemDto>();
        private int maxRows;
        private int startRow;
        private int endRow;
        private JoinDto joinHead;
        private boolean distinct;
        private int passThroughType;
        private PredicateDto wherePredicate;
        private PredicateDto havingPredicate;
        /**
         * Head of the set-operation chain; it stays null until the first union, unionAll,
         * intersect or except call.
         */
        private DataSelectionDto setopdsdto;
        /**
         * Tail of the set-operation chain, so the next set operation is linked onto the last
         * selection added rather than onto the head.
         */
        private DataSelectionDto nextSetopdsdto;
        private String setOperator;
        private List<PigOpDto> pigOperations;
        private TableDto inTable;
        private TableDto outTable;
        private boolean createAsView;
        private List<ClientCodeDto> clientCodeList;
        private DQDto dq;
        private CreateDto createOps;
        private InsertDto insertQuery;
        
        /**
         * Each argument goes through addObject in order, so items keep their argument order and a
         * later predicate or join replaces an earlier one.
         */
        public Builder(Object... objects) {
            for (Object o : objects) {
                addObject(o);
            }
        }
        

        public DataSelectionDto.Builder add(Object o) {
            addObject(o);
            return this;
        }

        public DataSelectionDto.Builder maxRows(int maxRows) {
            this.maxRows = maxRows;
            return this;
        }

        public DataSelectionDto.Builder startRow(int startRow) {
            this.startRow = startRow;
            return this;
        }

        public DataSelectionDto.Builder endRow(int endRow) {
            this.endRow = endRow;
            return this;
        }

        public DataSelectionDto.Builder inTable(TableDto table) {
            this.inTable = table;
            return this;
        }

        public DataSelectionDto.Builder where(PredicateDto predicate) {
            this.wherePredicate = predicate;
            return this;
        }

        public DataSelectionDto.Builder having(PredicateDto predicate) {
            this.havingPredicate = predicate;
            return this;
        }

        public DataSelectionDto.Builder join(JoinDto join) {
            this.joinHead = join;
            return this;
        }

        public DataSelectionDto.Builder isDistinct(boolean isDistinct) {
            distinct = isDistinct;
            return this;
        }

        /**
         * passThroughType starts at 0, the initial value of EXPLICIT_PASS_THROUGH, so a builder
         * that calls neither method builds an explicit pass-through selection.
         */
        public DataSelectionDto.Builder implicitPassThrough() {
            passThroughType = DataSelectionDto.IMPLICIT_PASS_THROUGH;
            return this;
        }

        public DataSelectionDto.Builder explicitPassThrough() {
            passThroughType = DataSelectionDto.EXPLICIT_PASS_THROUGH;
            return this;
        }

        public DataSelectionDto.Builder union(DataSelectionDto setopdsdto) {
            addSetOpToDsDto("UNION", setopdsdto);
            return this;
        }

        public DataSelectionDto.Builder unionAll(DataSelectionDto setopdsdto) {
            addSetOpToDsDto("UNION ALL", setopdsdto);
            return this;
        }

        public DataSelectionDto.Builder intersect(DataSelectionDto setopdsdto) {
            addSetOpToDsDto("INTERSECT", setopdsdto);
            return this;
        }

        public DataSelectionDto.Builder except(DataSelectionDto setopdsdto) {
            addSetOpToDsDto("EXCEPT", setopdsdto);
            return this;
        }

        /**
         * For union(a) followed by except(b), the first call sets the head to a with operator
         * "UNION" and makes a the tail. The second call sets b and "EXCEPT" on a and makes b the
         * tail, which gives this UNION a EXCEPT b. The selections passed in are changed in place.
         */
        public void addSetOpToDsDto(String setOperator, DataSelectionDto setopdsdto) {
            if (this.setopdsdto == null) {
                this.nextSetopdsdto = setopdsdto;
                this.setopdsdto = setopdsdto;
                this.setOperator = setOperator;
            } else {
                nextSetopdsdto.setSetopdsdto(setopdsdto);
                nextSetopdsdto.setSetOperator(setOperator);
                nextSetopdsdto = setopdsdto;
            }
        }

        @SuppressWarnings("unchecked")
        private void addObject(Object o) {
            if (o instanceof PredicateDto) {
                this.wherePredicate = (PredicateDto) o;
            } else if (o instanceof DataItemDto) {
                addSelectedItem((DataItemDto) o);
            } else if (o instanceof ExpressionDtoInterface) {
                // A bare expression is wrapped in a DataItemDto by its builder so that the
                // selected list holds only data items.
                DataItemDto di = new DataItemDto.Builder((ExpressionDtoInterface) o).build();
                addSelectedItem(di);
            } else if (o instanceof JoinDto) {
                this.joinHead = (JoinDto) o;
            } else if (o instanceof java.util.List) {
                List<Object> o2 = (List<Object>) o;
                for (Object listObj : o2) {
                    addObject(listObj);
                }
            } else if (o != null && o.getClass().isArray()) {
                Object[] o2 = (Object[]) o;
                for (Object arrayObj : o2) {
                    addObject(arrayObj);
                }
            }
        }

        private void addSelectedItem(DataItemDto di) {
            selectedDataItems.add(di);
        }

        public DataSelectionDto build() {
            return new DataSelectionDto(this);
        }

        //Pig functions
		public Builder addPigOps(PigOpDto... pigOps) {
			// The list is created on first use, and each call appends to it, so repeated calls
			// build up operations in call order.
			if (this.pigOperations == null) {
				this.pigOperations = new ArrayList<PigOpDto>();
			}
			for (PigOpDto pigOp : pigOps) {
				this.pigOperations.add(pigOp);
			}
			return this;
		}

		public Builder outTable(TableDto table) {
            this.outTable = table;
            return this;
		}
    
		public Builder createAsView() {
			this.createAsView = true;
			return this;
		}

		public Builder clientCodeList(ClientCodeDto... clientCodeDtos) {
			// Each call creates a new list, so it replaces any earlier client code instead of
			// adding to it.
			this.clientCodeList = new ArrayList<ClientCodeDto>();
			for (ClientCodeDto clientCodeDto : clientCodeDtos) {
				this.clientCodeList.add(clientCodeDto);
			}
			return this;
		}

		public Builder dq(String locale, String qkbPath) {
		    // Either dq overload replaces any DQ settings made before.
		    this.dq = new DQDto.Builder().locale(locale).QKBPath(qkbPath).build();
		    return this;
		}

		public Builder dq(String locale) {
		    this.dq = new DQDto.Builder().locale(locale).build();
		    return this;
		}
		
		public Builder createOpsSerde(String serde, Properties serdeProps) {
			// Every createOps method creates the CreateDto only when it is still null, so their
			// settings combine into one object whatever order they are called in.
			if (createOps == null) {
				createOps = new CreateDto();
			}
			
			createOps.setSerde(serde);
			if (serdeProps != null) {
				createOps.setSerdeProps(serdeProps);
			}
			return this;
		}
		
		public Builder createOpsFileFmt(String fileFmt) {
			if (createOps == null) {
				createOps = new CreateDto();
			}
			
			createOps.setFileFormat(fileFmt);
			return this;
		}
		
		public Builder createOpsInputFileFmt(String fileFmt) {
			if (createOps == null) {
				createOps = new CreateDto();
			}
			
			createOps.setInputFileFormat(fileFmt);
			return this;
		}
		
		public Builder createOpsOutputFileFmt(String fileFmt) {
			if (createOps == null) {
				createOps = new CreateDto();
			}
			
			createOps.setOutputFileFormat(fileFmt);
			return this;
		}
		
		public Builder createOpsDelimited(String termType, String termChar) {
			if (createOps == null) {
				createOps = new CreateDto();
			}
			
			// The delimiter map is keyed by termType, so a second call with the same type replaces
			// the earlier character.
			createOps.getDelimited().put(termType, termChar);
			return this;
		}
		
		public Builder createOpsTblProps(Properties tblProps) {
			if (createOps == null) {
				createOps = new CreateDto();
			}
			
			createOps.setTblProps(tblProps);
			return this;
		}
		
		public Builder insertInto(Object... objects) {
			if (insertQuery == null) {
				insertQuery = new InsertDto();
			}
			
			// Each call replaces the column list. Every argument is cast to ColumnDto, so an
			// argument of another type throws ClassCastException.
			List<ColumnDto> insertColumns = new ArrayList<ColumnDto>();
			for (Object o : objects) {
				insertColumns.add((ColumnDto)o);
			}
			insertQuery.setInsertColumns(insertColumns);
			return this;
		}
		
		public Builder insertOverwrite() {
			if (insertQuery == null) {
				insertQuery = new InsertDto();
			}
			
			insertQuery.setOverwrite(true);
			return this;
		}

		public Builder insertIfNotExists() {
			if (insertQuery == null) {
				insertQuery = new InsertDto();
			}
			
			insertQuery.setIfNotExists(true);
			return this;
		}

		public Builder insertPartitionCol(ColumnDto col, String val) {
			if (insertQuery == null) {
				insertQuery = new InsertDto();
			}
			
			// Partition values are keyed by column name, so a second value for the same name
			// replaces the first; col must not be null.
			insertQuery.getPartitionedColumns().put(col.getName(), val);
			return this;
		}

		
    }
    
    // Values stored in passThroughType by the builder's explicitPassThrough and
    // implicitPassThrough methods.
    public static int EXPLICIT_PASS_THROUGH = 0;
    public static int IMPLICIT_PASS_THROUGH = 1;

    private List<DataItemDto> selectedDataItems;
	
    private int maxRows;
    private int startRow;
    private int endRow;
    private PredicateDto havingPredicate;
    
    //Join
    private JoinDto joinHead;
    
    //DataSource
    private boolean distinct;
    private int passThroughType;
    private DataSelectionDto setopdsdto;
    private String setOperator;
    private PredicateDto wherePredicate;
    
    //Pig specific
    private List<PigOpDto> pigOperations;
    private TableDto inTable;
    private TableDto outTable;
    private boolean createAsView;
    private List<ClientCodeDto> clientCodeList;
    private DQDto dq;

 // Hive specific
    private CreateDto createOps;
    private InsertDto insertQuery;

    // Used when deserializing. It leaves selectedDataItems null, unlike a built instance, which
    // always starts with a list.
    public DataSelectionDto() {
    }

    public DataSelectionDto(Builder builder) {
        selectedDataItems = builder.selectedDataItems;
        maxRows = builder.maxRows;
        startRow = builder.startRow;
        endRow = builder.endRow;
        distinct = builder.distinct;
        passThroughType = builder.passThroughType;
        wherePredicate = builder.wherePredicate;
        havingPredicate = builder.havingPredicate;
        joinHead = builder.joinHead;
        setopdsdto = builder.setopdsdto;
        setOperator = builder.setOperator;
        pigOperations = builder.pigOperations;
        inTable = builder.inTable;
        outTable = builder.outTable;
        createAsView = builder.createAsView;
        clientCodeList = builder.clientCodeList;
        dq = builder.dq;
        // Hive specific
        createOps = builder.createOps;
        insertQuery = builder.insertQuery;

    }

    // In XML the items are wrapped in a selectedDataItems element, with one selectedDataItem
    // element for each item.
    @XmlElementWrapper(name = "selectedDataItems")
	@XmlElement(required = false, name = "selectedDataItem")
    public List<DataItemDto> getSelectedDataItems() {
        return selectedDataItems;
    }

    public void setSelectedDataItems(List<DataItemDto> selectedDataItems) {
        this.selectedDataItems = selectedDataItems;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public PredicateDto getHavingPredicate() {
        return havingPredicate;
    }

    public void setHavingPredicate(PredicateDto havingPredicate) {
        this.havingPredicate = havingPredicate;
    }

    public JoinDto getJoinHead() {
        return joinHead;
    }

    public void setJoinHead(JoinDto joinHead) {
        this.joinHead = joinHead;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public int getPassThroughType() {
        return passThroughType;
    }

    public void setPassThroughType(int passThroughType) {
        this.passThroughType = passThroughType;
    }

    public DataSelectionDto getSetopdsdto() {
        return setopdsdto;
    }

    public void setSetopdsdto(DataSelectionDto setopdsdto) {
        this.setopdsdto = setopdsdto;
    }

    public String getSetOperator() {
        return setOperator;
    }

    public void setSetOperator(String setOperator) {
        this.setOperator = setOperator;
    }

    public PredicateDto getWherePredicate() {
        return wherePredicate;
    }

    public void setWherePredicate(PredicateDto wherePredicate) {
        this.wherePredicate = wherePredicate;
    }

    //Pig specific
    
    @XmlElementWrapper(name = "pigOperations")
	@XmlElement(required = false, name = "pigOperation")
	public List<PigOpDto> getPigOperations() {
    	// The list is created on first use, so this getter never returns null and callers or the
    	// XML reader can add to what it returns.
    	if (pigOperations == null) {
    		pigOperations = new ArrayList<PigOpDto>();
    	}
		return pigOperations;
	}

	// Appends like the builder's addPigOps, creating the list first if it is still null.
	public void addPigOps(PigOpDto... pigOps) {
		if (this.pigOperations == null) {
			this.pigOperations = new ArrayList<PigOpDto>();
		}
		for (PigOpDto pigOp : pigOps) {
			this.pigOperations.add(pigOp);
		}
	}
	public void setPigOperations(List<PigOpDto> pigOperations) {
		this.pigOperations = pigOperations;
	}

	public TableDto getInTable() {
		return inTable;
	}

	public void setInTable(TableDto inTable) {
		this.inTable = inTable;
	}

	public TableDto getOutTable() {
		return outTable;
	}

	public void setOutTable(TableDto outTable) {
		this.outTable = outTable;
	}

	public boolean isCreateAsView() {
		return createAsView;
	}

	public void setCreateAsView(boolean createAsView) {
		this.createAsView = createAsView;
	}
	
	public List<ClientCodeDto> getClientCodeList() {
		return clientCodeList;
	}

	public void setClientCodeList(List<ClientCodeDto> clientCodeList) {
		this.clientCodeList = clientCodeList;
	}

	public DQDto getDq() {
		return dq;
	}


	public void setDq(DQDto dq) {
		this.dq = dq;
	}

	// hive operations
	public CreateDto getCreateOps() {
		return createOps;
	}


	public void setCreateOps(CreateDto createOps) {
		this.createOps = createOps;
	}


	public InsertDto getInsertQuery() {
		return insertQuery;
	}


	public void setInsertQuery(InsertDto insertQuery) {
		this.insertQuery = insertQuery;
	}


	@Override
    @JsonIgnore
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataSelectionDto)) {
            return false;
        }
        DataSelectionDto o2 = (DataSelectionDto) o;
        boolean isEqual = true;

        if (isEqual) {
            // Only the names are compared: two nulls are equal, and a null name never equals a
            // non-null one. Items, predicates and tables are ignored.
            isEqual = (null == this.getName() ? null == o2.getName() : this.getName().equals(o2.getName()));
        }
        return isEqual;
    }

    @Override
    @JsonIgnore
    public int hashCode() {
        int result = 17; // start with an odd prime number
        // With a null name the result is 31 * 17 = 527. Otherwise it is 527 + 31 *
        // name.hashCode(), with int overflow wrapping. Equal names give equal hashes, which keeps
        // this consistent with equals.
        result = 31 * result + (null == getName() ? 0 : 31 * getName().hashCode());
        return result;
    }
}
