/*
 * Because the state is kept by name, renaming a constant makes previously saved names stop
 * matching it.
 */
package unnamed;

/**
 * Status of the app token's cloud account binding (the "status" of GET /binding), kept by name in
 * braledex_binding_state. Only ACTIVE lets cloud work run; UNBOUND is what is left after the
 * binding is revoked and a new token made.
 */
public enum ProcessState {
    ACTIVE,
    UNBOUND
}
