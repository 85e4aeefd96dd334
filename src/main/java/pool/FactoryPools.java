package pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Helpers that wrap a backing pool so that taking an object falls back to a factory, and returning
 * one resets it first.
 */
public final class FactoryPools {
    private static final String TAG = "FactoryPools";
    /**
     * Shared resetter that leaves instances unchanged. newPool passes it as a raw type so it can
     * serve any T.
     */
    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {

        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * 池为空时用工厂创建对象，对象放回池中时先重置
     *
     * @param <T> 待保存对象的类型
     */
    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public ResettingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty backing pool gives null, and that is the only case that reaches the
            // factory.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // This message is built only when verbose logging is enabled for this tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                // 标记为未回收
                ((e.b.a.r.k.d_2.b) ((Poolable) result).getStateVerifier()).a = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                // 标记为已回收
                ((e.b.a.r.k.d_2.b) ((Poolable) instance).getStateVerifier()).a = true;
            }
            // The reset runs before the instance goes back, so the next acquire() never gets old
            // state. The result of the backing pool's release() is returned unchanged.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * 实现此接口的对象能返回一个{@link e.b.a.r.k.d_2}实例
     */
    public interface Poolable {
        /**
         * 返回一个{@link e.b.a.r.k.d_2}实例
         */
        e.b.a.r.k.d_2 getStateVerifier();
    }

    /**
     * 一个简单的接口 创建一个特殊类型的新实例
     */
    public interface Factory<T> {
        /**
         * 返回一个对象
         */
        T create();
    }

    /**
     * 用于重置池中实例状态的接口
     *
     * @param <T> The type of object that can be reset.
     */
    public interface Resetter<T> {
        /**
         * 重置实例的状态，准备重用
         */
        void reset(T instance);
    }

    /**
     * @param size 池的建议大小
     * @param factory 当池为空时创建实例
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Poolable> Pools.Pool<T> newPool(
            int size, Factory<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<T>(size);
        // The raw type lets the Object resetter stand in for Resetter<T>. The unchecked warning is
        // suppressed above.
        Resetter resetter = NOOP_RESETTER;
        return new ResettingPool<>(pool, factory, resetter);
    }
}
