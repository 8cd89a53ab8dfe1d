/*
 * Migrations bundle for any configuration extending ConfiguracionSnieseBase, pointing its
 * migration commands at that configuration's database factory.
 */
package ec.gob.senescyt.sniese.commons.bundles;

import ec.gob.senescyt.sniese.commons.configurations.ConfiguracionSnieseBase;

import io.dropwizard.db.DataSourceFactory;
import io.dropwizard.migrations.MigrationsBundle;

/**
 * Bundle de migraciones de la base de datos
 */
public class DBMigrationsBundle<T extends ConfiguracionSnieseBase> extends MigrationsBundle<T> {
    @Override
    public DataSourceFactory getDataSourceFactory(T configuracion) {
        return configuracion.getDataSourceFactory();
    }
}
