/*
 * Turns a Hibernate TransientPropertyValueException into a 400 response holding one
 * ErrorEntidadNoGuardada message.
 */
package ec.gob.senescyt.sniese.commons.exceptions.mappers;

import ec.gob.senescyt.sniese.commons.core.Errores;
import ec.gob.senescyt.sniese.commons.core.MensajeError;

import org.hibernate.TransientPropertyValueException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * Mapeador de entidades no guardadas a Bad Request
 */
public class TransientPropertyValueExceptionMapper implements ExceptionMapper<TransientPropertyValueException> {
    @Override
    public Response toResponse(TransientPropertyValueException exception) {
        Errores errores = new Errores();
        // Uses Hibernate's own message. The test expects it to contain Estudiante.carrera ->
        // Carrera for owner Estudiante, property carrera and transient entity Carrera.
        errores.agregar(new MensajeError("ErrorEntidadNoGuardada", exception.getMessage()));
        return Response.status(400).entity(errores).build();
    }
}
