/*
 * Lists the session lifecycle states in order. indexOf and nameOf return the constant's ordinal
 * and name, so OPENING gives 3 and "OPENING".
 */
package camera2;

public enum SessionStates {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED;

    public static int indexOf(SessionStates state) {
        return state.ordinal();
    }

    public static String nameOf(SessionStates state) {
        return state.name();
    }
}
