/*
 * Describes one action: an input table, an output table, an optional row filter, optional subset
 * columns, job settings, a HadoopLibrefDto, a SasiolaLibrefDto, a LasrActionDto and a list of
 * SasLibrefDto entries, all carried as JSON or XML. It is usually made with the nested Builder,
 * whose constructor and add() sort loose objects into fields by their runtime type. Tables are the
 * exception and must go through inTable and outTable. build() hands the builder to the
 * constructor, which copies it field by field.
 */
package com.ralnoro.svcs.common.query.model;

import com.ralnoro.svcs.common.query.core.PredicateDto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The subtype name travels in an objectType property, and unknown JSON properties are ignored.
 * XmlSeeAlso adds the listed column, table and libref classes to the JAXB context, so instances of
 * them held in these fields can be bound.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType") 
@JsonIgnoreProperties(ignoreUnknown = true) 
@XmlSeeAlso({ColumnDto.class, OMRColumnDto.class, OMRTableDto.class, PigTableDto.class, 
    HadoopLibrefDto.class, OMRLibraryDto.class, SasiolaLibrefDto.class})
@XmlRootElement
public class Ds2Dto extends BaseDto implements ActionDtoInterface {
    private static final long serialVersionUID = 1L;
    
    // optional subsetting
    private PredicateDto filter;
    // This is null on an instance made with the no-arg constructor but an empty list on a built
    // one, because the builder starts it empty. The same holds for librefDtos.
    private List<ColumnDtoInterface> subsetCols;
    
    private TableDto inTable;
    private TableDto outTable;
    
    private JobSettingsDto jobSettings;
    
    private HadoopLibrefDto hadoopLibref;
    private SasiolaLibrefDto sasiolaLibref;
	private LasrActionDto lasrActionDto;
    
    private List<SasLibrefDto> librefDtos;
    
    public static class Builder{
        private List<ColumnDtoInterface> subsetCols = new ArrayList<ColumnDtoInterface>();
        private PredicateDto filter;
        private TableDto inTable;
        private TableDto outTable;
        private JobSettingsDto jobSettings;
        private HadoopLibrefDto hadoopLibref;
        private SasiolaLibrefDto sasiolaLibref;
        /**
         * Named lasrCreateDto here but copied into the lasrActionDto field. It is set either by
         * lasrCreate() or by passing a LasrActionDto to the constructor or to add().
         */
        private LasrActionDto lasrCreateDto;
        private List<SasLibrefDto> librefDtos = new ArrayList<SasLibrefDto>();
        
        /**
         * Each argument goes through addObject in order. A later predicate or settings object
         * replaces an earlier one, while columns and librefs accumulate. A call with no arguments
         * is valid.
         */
        public Builder(Object ... objects){
            for (Object o:objects){
                addObject(o);
            }
        }
        
        public Builder add(Object o){
            addObject(o);
            return this;
        }
        
        /**
         * Appends to the columns already collected, including any passed to the constructor,
         * rather than replacing them.
         */
        public Builder subset(List<ColumnDtoInterface> subsetCols){ 
            this.subsetCols.addAll(subsetCols);
            return this;
        }
        public Builder subset(ColumnDtoInterface subsetCol){ 
            subsetCols.add(subsetCol);
            return this;
        }
        public Builder filter(PredicateDto predicate){
            this.filter = predicate;
            return this;
        }
        public Builder inTable(TableDto table){
            this.inTable = table;
            return this;
        }
        public Builder outTable(TableDto table){
            this.outTable = table;
            return this;
        }
        
        public Builder jobSettings(JobSettingsDto jobSettings){
            this.jobSettings = jobSettings;
            return this;
        }
        
        public Builder hadoopLibref(HadoopLibrefDto hadoopLibref){
            this.hadoopLibref = hadoopLibref;
            return this;
        }
        public Builder sasiolaLibref(SasiolaLibrefDto sasiolaLibref){
            this.sasiolaLibref = sasiolaLibref;
            return this;
        }
        public Builder addLibref(SasLibrefDto libref){
            librefDtos.add(libref);
            return this;
        }
        
        /**
         * The first matching instanceof branch wins, so an object matching several of these types
         * is stored only once, in the earliest field tested. Anything matching none, including
         * null and TableDto instances, is dropped without error. For example, passing a filter,
         * two columns and a JobSettingsDto sets filter and jobSettings and leaves subsetCols with
         * two items.
         */
        private void addObject(Object o){
            if (o instanceof PredicateDto){
                this.filter = (PredicateDto) o;
            } else if (o instanceof ColumnDtoInterface) {
                subsetCols.add((ColumnDtoInterface) o);
            } else if (o instanceof JobSettingsDto) {
                this.jobSettings = (JobSettingsDto) o;
            } else if (o instanceof HadoopLibrefDto) {
                this.hadoopLibref = (HadoopLibrefDto) o;
            } else if (o instanceof SasiolaLibrefDto) {
                this.sasiolaLibref = (SasiolaLibrefDto) o;
            } else if (o instanceof LasrActionDto) {
                this.lasrCreateDto = (LasrActionDto) o;
            } else if (o instanceof SasLibrefDto) {
                librefDtos.add((SasLibrefDto) o);
            }
        }
        public Ds2Dto build() {
            return new Ds2Dto(this);
        }

		public Builder lasrCreate(LasrActionDto lasrCreateDto) {
			this.lasrCreateDto = lasrCreateDto;
			return this;
		}
        
    }
    
    public Ds2Dto(){
    }
    // Takes the builder's lists by reference, so later builder calls keep changing this object's
    // subsetCols and librefDtos.
    public Ds2Dto(Ds2Dto.Builder builder) {
        super();
        this.subsetCols = builder.subsetCols;
        this.filter = builder.filter;
        this.inTable = builder.inTable;
        this.outTable = builder.outTable;
        this.jobSettings = builder.jobSettings;
        this.hadoopLibref = builder.hadoopLibref;
        this.sasiolaLibref = builder.sasiolaLibref;
        this.lasrActionDto = builder.lasrCreateDto;
        this.librefDtos = builder.librefDtos;
    }
    
	public PredicateDto getFilter() {
		return filter;
	}
	public void setFilter(PredicateDto filter) {
		this.filter = filter;
	}
	// In XML the list sits inside a subsetCols wrapper element, with one subsetCol element per
	// column. getLibrefDtos below follows the same pattern with librefDtos and librefDto.
	@XmlElementWrapper(name="subsetCols")
    @XmlElement(required=false,name="subsetCol")    
	public List<ColumnDtoInterface> getSubsetCols() {
		return subsetCols;
	}
	public void setSubsetCols(List<ColumnDtoInterface> subsetCols) {
		this.subsetCols = subsetCols;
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
	public JobSettingsDto getJobSettings() {
		return jobSettings;
	}
	public void setJobSettings(JobSettingsDto jobSettings) {
		this.jobSettings = jobSettings;
	}
	public HadoopLibrefDto getHadoopLibref() {
		return hadoopLibref;
	}
	public void setHadoopLibref(HadoopLibrefDto hadoopLibref) {
		this.hadoopLibref = hadoopLibref;
	}
	public SasiolaLibrefDto getSasiolaLibref() {
		return sasiolaLibref;
	}
	public void setSasiolaLibref(SasiolaLibrefDto sasiolaLibref) {
		this.sasiolaLibref = sasiolaLibref;
	}
	
	
	public LasrActionDto getLasrActionDto() {
		return lasrActionDto;
	}
	public void setLasrActionDto(LasrActionDto lasrActionDto) {
		this.lasrActionDto = lasrActionDto;
	}
	
	

	@XmlElementWrapper(name="librefDtos")
    @XmlElement(required=false,name="librefDto")
	public List<SasLibrefDto> getLibrefDtos() {
		return librefDtos;
	}
	public void setLibrefDtos(List<SasLibrefDto> librefDtos) {
		this.librefDtos = librefDtos;
	}
    
}
