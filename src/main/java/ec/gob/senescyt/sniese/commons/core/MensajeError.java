/*
 * Immutable pair of an error type code and its text, for example ErrorRestriccion with a database
 * message.
 */
package ec.gob.senescyt.sniese.commons.core;

/**
 * Mensaje de error
 */
public class MensajeError {
    private final String tipo;
    private final String mensaje;

    public MensajeError(String tipo, String mensaje) {
        this.tipo = tipo;
        this.mensaje = mensaje;
    }

    public String getTipo() {
        return tipo;
    }

    public String getMensaje() {
        return mensaje;
    }
}
