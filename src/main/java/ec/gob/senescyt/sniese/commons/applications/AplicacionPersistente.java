/*
 * Adds persistence to a decorated application. During bootstrap it registers the given Hibernate
 * bundle and a database-migrations bundle, and at run time it registers Jersey mappers for
 * constraint-violation and transient-property exceptions. The session factory is read from that
 * same Hibernate bundle, which builds it when it runs, so read it only after startup.
 */
package ec.gob.senescyt.sniese.commons.applications;

import com.google.common.annotations.VisibleForTesting;

import ec.gob.senescyt.sniese.commons.bundles.DBMigrationsBundle;
import ec.gob.senescyt.sniese.commons.configurations.ConfiguracionSnieseBase;
import ec.gob.senescyt.sniese.commons.exceptions.mappers.DBConstraintViolationMapper;
import ec.gob.senescyt.sniese.commons.exceptions.mappers.TransientPropertyValueExceptionMapper;

import io.dropwizard.hibernate.HibernateBundle;
import io.dropwizard.setup.Bootstrap;
import io.dropwizard.setup.Environment;

import org.hibernate.SessionFactory;

/**
 * Aplicación con soporte para persistencia
 */
public class AplicacionPersistente extends DecoradorAplicacion {
    private HibernateBundle hibernateBundle;

    public AplicacionPersistente(DecoradorAplicacion siguiente, HibernateBundle hibernateBundle) {
        // Passes the next decorator in the chain to the base class.
        super(siguiente);
        this.hibernateBundle = hibernateBundle;
    }

    @Override
    public void inicializar(Bootstrap bootstrap) {
        bootstrap.addBundle(hibernateBundle);
        // A new migrations bundle is created for each call, so calling this twice would register
        // two.
        bootstrap.addBundle(new DBMigrationsBundle<>());
    }

    @Override
    public void ejecutar(ConfiguracionSnieseBase configuracion, Environment ambiente) {
        // Both mappers go on the Jersey environment, so they translate persistence exceptions
        // thrown by any resource.
        ambiente.jersey().register(new DBConstraintViolationMapper());
        ambiente.jersey().register(new TransientPropertyValueExceptionMapper());
    }

    @VisibleForTesting
    public SessionFactory getSessionFactory() {
        return hibernateBundle.getSessionFactory();
    }
}
