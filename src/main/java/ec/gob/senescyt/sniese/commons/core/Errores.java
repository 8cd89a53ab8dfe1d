/*
 * Collects error messages in insertion order. getErrores returns the internal list itself, so
 * callers can change it.
 */
package ec.gob.senescyt.sniese.commons.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Mensajes de error de una respuesta
 */
public class Errores {
    private final List<MensajeError> errores = new ArrayList<>();

    public void agregar(MensajeError mensaje) {
        errores.add(mensaje);
    }

    public List<MensajeError> getErrores() {
        return errores;
    }
}
