/*
 * Converts a Jackson InvalidFormatException, raised when a request value cannot be converted to
 * its target type, into a 400 response. The body is an Errores holding one ErrorConversion
 * message.
 */
package ec.gob.senescyt.sniese.commons.exceptions.mappers;

import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import ec.gob.senescyt.sniese.commons.core.Errores;
import ec.gob.senescyt.sniese.commons.core.MensajeError;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * Mapeador que convierte la excepcion {@link com.fasterxml.jackson.databind.exc.InvalidFormatException} en una respuesta REST de tipo Bad Request
 */
public class InvalidFormatExceptionMapper implements ExceptionMapper<InvalidFormatException> {
    @Override
    public Response toResponse(InvalidFormatException exception) {
        Errores errores = new Errores();
        // The path reference names the JSON field that failed, so the client can see where
        // conversion broke.
        errores.agregar(new MensajeError("ErrorConversion", String.format("No se pudo convertir [%s] al tipo de dato correcto", exception.getPathReference())));
        return Response.status(400).entity(errores).build();
    }
}
