package event;

/**
 * Called by the login session when the user leaves the login page for another way to log in.
 */
public interface AuthEvent {
    void onEvent();
}
