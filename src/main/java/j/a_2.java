package j;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * A plain action; {@code a()} runs it.
 */
public interface a_2 {
    void a();
}
