/*
 * Base configuration that binds the database property to a DataSourceFactory and validates it.
 */
package ec.gob.senescyt.sniese.commons.configurations;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.dropwizard.Configuration;
import io.dropwizard.db.DataSourceFactory;

import javax.validation.Valid;

/**
 * Configuración base de los servicios
 */
public class ConfiguracionSnieseBase extends Configuration {
    /**
     * Starts as an empty factory, so the getter has a value when the property is absent.
     */
    @Valid
    @JsonProperty
    private DataSourceFactory database = new DataSourceFactory();

    public DataSourceFactory getDataSourceFactory() {
        return database;
    }
}
