package j;

/** A plain action; {@code a()} runs it. */
public interface a_2 {
    void a();
}
