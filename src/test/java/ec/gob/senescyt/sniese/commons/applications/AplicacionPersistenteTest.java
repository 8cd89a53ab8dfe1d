/*
 * Checks that AplicacionPersistente, as a chain link, adds the db command during initialize,
 * registers both database exception mappers during run, and forwards both calls to the next link.
 */
package ec.gob.senescyt.sniese.commons.applications;

import ec.gob.senescyt.sniese.commons.configurations.ConfiguracionSnieseBase;
import io.dropwizard.Application;
import io.dropwizard.hibernate.HibernateBundle;
import io.dropwizard.setup.Bootstrap;
import io.dropwizard.setup.Environment;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class AplicacionPersistenteTest {
    @Test
    public void agregaDbRegistraMapeadoresYSigueLaCadena() throws Exception {
        DecoradorAplicacion siguiente = mock(DecoradorAplicacion.class);
        AplicacionPersistente aplicacion = new AplicacionPersistente(siguiente, mock(HibernateBundle.class));
        Bootstrap<ConfiguracionSnieseBase> bootstrap = new Bootstrap<>(mock(Application.class));
        bootstrap.addBundle(aplicacion);
        // addBundle calls initialize at once, so db is already the first command here.
        assertEquals("db", bootstrap.getCommands().get(0).getName());
        // The mocked next link must receive the same bootstrap.
        verify(siguiente).initialize(bootstrap);

        Environment ambiente = new Environment("", null, null, null, null);
        aplicacion.run(null, ambiente);
        verify(siguiente).run(null, ambiente);
        // Mappers are registered as singletons. Their default toString is the class name plus @
        // and a hash, so the check matches on the class name followed by @.
        String registrados = ambiente.jersey().getResourceConfig().getSingletons().toString();
        assertTrue(registrados.contains("DBConstraintViolationMapper@") && registrados.contains("TransientPropertyValueExceptionMapper@"));
    }
}
