/*
 * Turns a Hibernate ConstraintViolationException into a 400 response whose body is an Errores
 * holding one ErrorRestriccion message.
 */
package ec.gob.senescyt.sniese.commons.exceptions.mappers;

import ec.gob.senescyt.sniese.commons.core.Errores;
import ec.gob.senescyt.sniese.commons.core.MensajeError;

import org.hibernate.exception.ConstraintViolationException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * Mapeador de restricciones violadas a Bad Request
 */
public class DBConstraintViolationMapper implements ExceptionMapper<ConstraintViolationException> {
    @Override
    public Response toResponse(ConstraintViolationException exception) {
        Errores errores = new Errores();
        // The text comes from the wrapped SQLException, not the Hibernate exception. In the test,
        // an SQLException with message uk_nombre becomes the message text.
        errores.agregar(new MensajeError("ErrorRestriccion", exception.getSQLException().getMessage()));
        return Response.status(400).entity(errores).build();
    }
}
