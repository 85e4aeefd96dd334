// Stand-in for the Play in-app update library's task (obfuscated name): already complete;
// each listener runs on the executor it was added with.
package e.d.b.e.a.h;

import java.util.concurrent.Executor;

public class q<T> {
    private final T result;
    private final Exception exception;

    public q(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public q<T> b(Executor executor, final b listener) {
        if (exception == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.a(result);
                }
            });
        }
        return this;
    }

    public q<T> a(Executor executor, final a listener) {
        if (exception != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.b(exception);
                }
            });
        }
        return this;
    }
}
