/*
 * Holds two strings in final fields; the test expects ip to set first from parcel field 1 and
 * second from field 2.
 */
package e.d.b.c.e.a;

/**
 * The two strings that ip reads from a parcel, in field order.
 */
public final class hp {
    public final String first;
    public final String second;

    public hp(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
