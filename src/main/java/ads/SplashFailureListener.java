/*
 * Shared, stateless failure callback that only prints the exception's stack trace.
 */
package ads;


public final class SplashFailureListener implements e.d.b.e.a.h.a {
    public static final SplashFailureListener INSTANCE = new SplashFailureListener();

    @Override
    public final void b(Exception exc) {
        exc.printStackTrace();
    }
}
