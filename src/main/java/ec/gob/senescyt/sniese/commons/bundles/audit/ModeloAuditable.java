/*
 * Gathers from one Jersey request/response context and the authenticated user the data an audit
 * entry needs: user name, client address, serialized entity, path, HTTP method, status code and
 * timestamp. Each getter reads the context when it is called, so its value reflects the response
 * at that moment. esAuditable accepts only 2xx status codes.
 */
package ec.gob.senescyt.sniese.commons.bundles.audit;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.jersey.api.core.HttpContext;

import ec.gob.senescyt.sniese.commons.security.Usuario;

import io.dropwizard.jackson.Jackson;

import org.joda.time.DateTime;

/**
 * Modelo plano para facilitar el proceso de generación de las entradas de auditoría
 */
public class ModeloAuditable {
    private final HttpContext context;
    private final Usuario usuarioAutenticado;
    /**
     * One shared mapper with Dropwizard's default Jackson setup serves every instance.
     */
    private static final ObjectMapper MAPPER = Jackson.newObjectMapper();

    public ModeloAuditable(HttpContext context, Usuario usuarioAutenticado){
        this.context = context;
        this.usuarioAutenticado = usuarioAutenticado;
    }

    public String getNombreUsuario() {
        return usuarioAutenticado.getNombreUsuario();
    }

    public String getDireccionRemota() {
        // Uses the first X-Remote-Addr header value rather than the socket address, and gives null
        // when the header is absent.
        return context.getRequest().getRequestHeaders().getFirst("X-Remote-Addr");
    }

    public String getEntidad() {
        // Serializes the response entity to JSON, and falls back to the request body read as a
        // string if serialization fails.
        try {
            return MAPPER.writeValueAsString(context.getResponse().getEntity());
        } catch (JsonProcessingException e) {
            return context.getRequest().getEntity(String.class);
        }
    }

    public DateTime getFecha() {
        // Taken at call time, not when the request arrived.
        return DateTime.now();
    }

    public String getRuta() {
        return context.getRequest().getPath();
    }

    public int getCodigoRespuesta() {
        return context.getResponse().getStatus();
    }

    public String getVerboMetodo() {
        return context.getRequest().getMethod();
    }

    public boolean esAuditable() {
        int estado = getCodigoRespuesta();
        // This is a half-open range, so 200 and 299 qualify and 300 does not. For example, 204 is
        // auditable and 404 is not.
        return 200 <= estado && estado < 300;
    }
}
