package app.dispatch;

/**
 * Unchecked failure thrown for a state the caller does not allow, optionally wrapping its cause.
 */
public class IllegalState extends RuntimeException {
    public IllegalState() {
        super();
    }

    public IllegalState(Throwable cause) {
        super(cause);
    }
}
