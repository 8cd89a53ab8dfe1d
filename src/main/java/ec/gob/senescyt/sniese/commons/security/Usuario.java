/*
 * Immutable holder for the authenticated caller's user name.
 */
package ec.gob.senescyt.sniese.commons.security;

/**
 * Usuario autenticado
 */
public class Usuario {
    private final String nombreUsuario;

    public Usuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }
}
