/*
 * Chains Dropwizard bundles: each link does its own step through inicializar or ejecutar, then
 * forwards the same call to the next link. Registering the head therefore drives the whole chain
 * in construction order.
 */
package ec.gob.senescyt.sniese.commons.applications;

import ec.gob.senescyt.sniese.commons.configurations.ConfiguracionSnieseBase;

import io.dropwizard.ConfiguredBundle;
import io.dropwizard.setup.Bootstrap;
import io.dropwizard.setup.Environment;

/**
 * Eslabón de una cadena de bundles
 */
public abstract class DecoradorAplicacion implements ConfiguredBundle<ConfiguracionSnieseBase> {
    /**
     * The next link. Null ends the chain, and the null checks below stop the forwarding there.
     */
    private final DecoradorAplicacion siguiente;

    public DecoradorAplicacion(DecoradorAplicacion siguiente) {
        this.siguiente = siguiente;
    }

    public abstract void inicializar(Bootstrap<?> bootstrap);

    public abstract void ejecutar(ConfiguracionSnieseBase configuracion, Environment ambiente);

    /**
     * This link's own step runs before the next link's, so earlier links set things up first.
     */
    @Override
    public void initialize(Bootstrap<?> bootstrap) {
        inicializar(bootstrap);
        if (siguiente != null) {
            siguiente.initialize(bootstrap);
        }
    }

    @Override
    public void run(ConfiguracionSnieseBase configuracion, Environment ambiente) throws Exception {
        ejecutar(configuracion, ambiente);
        if (siguiente != null) {
            siguiente.run(configuracion, ambiente);
        }
    }
}
