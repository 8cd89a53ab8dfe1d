/*
 * Probes esAuditable at the edges of the 2xx range, using a deep-stubbed context whose response
 * status changes on each pass.
 */
package ec.gob.senescyt.sniese.commons.bundles.audit;

import com.sun.jersey.api.core.HttpContext;
import ec.gob.senescyt.sniese.commons.security.Usuario;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class ModeloAuditableTest {
    @Test
    public void soloLasRespuestas2xxSonAuditables() {
        HttpContext contexto = mock(HttpContext.class, RETURNS_DEEP_STUBS);
        ModeloAuditable modelo = new ModeloAuditable(contexto, new Usuario("ana"));
        for (int estado : new int[] {199, 200, 299, 300}) {
            when(contexto.getResponse().getStatus()).thenReturn(estado);
            // Expects true only for 200 and 299, while 199 and 300 sit just outside the range.
            assertEquals(estado == 200 || estado == 299, modelo.esAuditable());
        }
    }
}
