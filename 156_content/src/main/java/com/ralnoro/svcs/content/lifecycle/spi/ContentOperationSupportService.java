package com.ralnoro.svcs.content.lifecycle.spi;

/**
 * SPI for common lifecycle operations. The implementers of this interface have a contract to support the typed lifecycle operations. <br/>
 * Supported lifecycle operations:<br/>
 * <li>{@link ImportSupportService} - SPI service for import operations on the underlying container.
 * <li>{@link ExportSupportService} - SPI service for export operations on the underlying container.
 * <li>{@link CopySupportService} - SPI service for copy operations on the underlying container.
 */
public interface ContentOperationSupportService {
    
}
