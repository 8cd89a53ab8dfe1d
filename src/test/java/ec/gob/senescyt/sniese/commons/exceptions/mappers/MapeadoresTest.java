/*
 * Feeds each exception mapper a hand-built exception. Through the mensaje helper, it checks that
 * the mapper answers 400 and that the first message's type and text name what went wrong.
 */
package ec.gob.senescyt.sniese.commons.exceptions.mappers;

import com.fasterxml.jackson.databind.exc.InvalidFormatException;
import ec.gob.senescyt.sniese.commons.core.Errores;
import ec.gob.senescyt.sniese.commons.core.MensajeError;
import org.hibernate.TransientPropertyValueException;
import org.hibernate.exception.ConstraintViolationException;
import org.junit.Test;

import java.sql.SQLException;
import javax.ws.rs.core.Response;

import static org.junit.Assert.*;

public class MapeadoresTest {
    @Test
    public void formatoInvalidoNombraLaPropiedad() {
        InvalidFormatException excepcion = new InvalidFormatException("", "uno", Integer.class);
        // Puts edad on the path as the failing property, so the mapper's text can name it.
        excepcion.prependPath(this, "edad");
        assertTrue(mensaje(new InvalidFormatExceptionMapper().toResponse(excepcion)).matches("ErrorConversion: .*edad.*"));
    }

    @Test
    public void violacionDeRestriccionDiceLoRechazado() {
        // The mapper reads the nested SQLException, so its message uk_nombre must appear in the
        // text.
        ConstraintViolationException excepcion = new ConstraintViolationException("", new SQLException("uk_nombre"), "");
        assertTrue(mensaje(new DBConstraintViolationMapper().toResponse(excepcion)).contains("uk_nombre"));
    }

    @Test
    public void entidadNoGuardadaNombraPropiedadYEntidad() {
        // Arguments are message, transient entity, owning entity and property, which the expected
        // text orders as Estudiante.carrera -> Carrera.
        TransientPropertyValueException excepcion = new TransientPropertyValueException("", "Carrera", "Estudiante", "carrera");
        assertTrue(mensaje(new TransientPropertyValueExceptionMapper().toResponse(excepcion)).contains("Estudiante.carrera -> Carrera"));
    }

    /**
     * Asserts status 400, then joins the first message's type and text as type colon text, for
     * example ErrorConversion: followed by the mapper's text.
     */
    private String mensaje(Response respuesta) {
        assertEquals(400, respuesta.getStatus());
        MensajeError mensaje = ((Errores) respuesta.getEntity()).getErrores().get(0);
        return mensaje.getTipo() + ": " + mensaje.getMensaje();
    }
}
