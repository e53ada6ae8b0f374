/*
 * Pool that hands out objects built by an ObjectFactory, each wrapped in an inner Item that
 * remembers its pool. acquire returns a queued item when one exists and otherwise creates a new
 * one, with no upper bound on how many are created. Closing an item passivates its object and
 * queues it again, while recycling it destroys the object through the factory without requeueing.
 * The constructor prefills the queue, and closing the pool recycles the items still queued; items
 * that are checked out are not touched. The static counters stateA and stateB are stepped modulo
 * 128 throughout.
 */
package im.toss.facepay.image.pool;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

public final class ObjectPool<T> implements AutoCloseable {
    private static int stateA = 1;
    @NotNull
    private static final String TAG = "DefaultObjectPool";
    @NotNull
    private static ConstructorMarker marker;
    private static int stateB;
    @NotNull
    private final String name;
    @NotNull
    private final ObjectFactory<T> factory;
    /**
     * Holds idle items. The concurrent queue lets poll and offer run from several threads without
     * losing entries, its size() walks the whole queue, and it can grow past the prefilled count
     * because returnItem offers without a limit.
     */
    @NotNull
    private final Queue<PoolItem<T>> available = new ConcurrentLinkedQueue<>();

    static {
        new ConstructorMarker((byte) 0);
        int next = stateA + 91;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte unused) {
            this();
        }
    }

    /**
     * Wraps one factory-made value for its whole life; pool is bound to the enclosing instance on
     * construction, so recycle and close reach the pool that created the item.
     */
    public final class Item implements PoolItem<T> {
        private static int itemState;
        private static int itemStateAlt = 1;
        private ObjectPool<T> pool = ObjectPool.this;
        private final T value;

        public Item(T t) {
            this.value = t;
        }

        /**
         * Discards the value: ObjectPool.recycle routes to recycleItem, which calls
         * factory.destroy and does not put the item back.
         */
        @Override
        public void recycle() {
            int next = itemStateAlt + 43;
            itemState = next % 128;
            int parity = next % 2;
            ObjectPool<T> owner = pool;
            if (parity != 0) {
                ObjectPool.recycle(owner, this);
                throw null;
            }
            ObjectPool.recycle(owner, this);
        }

        /**
         * Returns the value: release calls returnItem, which passivates it and offers this item
         * back to the queue, so the same Item can be acquired again.
         */
        @Override
        public void close() {
            int next = itemStateAlt + 63;
            itemState = next % 128;
            int parity = next % 2;
            ObjectPool<T> owner = pool;
            if (parity != 0) {
                ObjectPool.release(owner, this);
                throw null;
            }
            ObjectPool.release(owner, this);
            itemStateAlt = (itemState + 53) % 128;
        }

        @Override
        public T get() {
            int next = itemState + 77;
            int counter = next % 128;
            itemStateAlt = counter;
            int parity = next % 2;
            T value = this.value;
            if (parity == 0) {
                int ignored = 78 / 0;
            }
            counter += 29;
            itemState = counter % 128;
            return value;
        }
    }

    private final void giveBack(PoolItem<T> poolItem) {
        dispatch(new Object[]{this, poolItem}, 194991927, -194991927, System.identityHashCode(this));
    }

    /**
     * Returns the number of idle items, read through queueSize.
     */
    private int size() {
        stateB = (stateA + 75) % 128;
        int queueSize = queueSize();
        stateA = (stateB + 125) % 128;
        return queueSize;
    }

    /**
     * The two numbers given to dispatch sum to 0, which selects recycleItem.
     */
    public static final void recycle(ObjectPool pool, PoolItem item) {
        stateB = (stateA + 19) % 128;
        dispatch(new Object[]{pool, item}, 194991927, -194991927, System.identityHashCode(pool));
        stateB = (stateA + 95) % 128;
    }

    @NotNull
    public final PoolItem<T> acquire() {
        // -1652173961 + 1652173962 = 1, so dispatch selects acquireItem, and the result is cast to
        // PoolItem.
        return (PoolItem) dispatch(new Object[]{this}, -1652173961, 1652173962, System.identityHashCode(this));
    }

    /**
     * Calls factory.create and wraps the result. An exception from the factory propagates: prefill
     * catches it, but acquireItem does not.
     */
    private final ObjectPool<T>.Item createItem() {
        this.available.size();
        final T create = this.factory.create();
        final Item item = new Item(create);
        final int next = stateA + 59;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return item;
    }

    public static final void release(ObjectPool pool, PoolItem item) {
        int next = stateA + 61;
        stateB = next % 128;
        int parity = next % 2;
        pool.returnItem(item);
        if (parity != 0) {
            int ignored = 56 / 0;
        }
    }

    /**
     * A null item is ignored. passivate runs before offer, so no other thread can poll the item
     * before its value has been passivated.
     */
    private final void returnItem(PoolItem<T> item) {
        stateA = (stateB + 13) % 128;
        if (item == null) {
            return;
        }
        this.factory.passivate(item.get());
        this.available.offer(item);
        this.available.size();
        final int next = stateA + 69;
        stateB = next % 128;
        if (next % 2 != 0) {
            int ignored = 6 / 0;
        }
    }

    /**
     * prefill runs inside the constructor, so factory.create is called up to four times before the
     * new pool reaches the caller.
     */
    public ObjectPool(@NotNull String name, @NotNull ObjectFactory<T> factory) {
        this.name = name;
        this.factory = factory;
        prefill(4);
    }

    /**
     * Polls the queue and returns the head item when one is there; when poll gives null, a new
     * Item is created from the factory.
     */
    private static Object acquireItem(Object[] args) {
        ObjectPool pool = (ObjectPool) args[0];
        int next = stateB + 57;
        stateA = next % 128;
        PoolItem polled;
        if (next % 2 == 0) {
            polled = (PoolItem) pool.available.poll();
            int ignored = 16 / 0;
            if (polled != null) {
                String poolName = pool.name;
                pool.available.size();
                return polled;
            }
        } else {
            polled = (PoolItem) pool.available.poll();
            if (polled != null) {
                String poolName = pool.name;
                pool.available.size();
                return polled;
            }
        }
        stateA = (stateB + 19) % 128;
        String poolName = pool.name;
        ObjectPool.Item item = pool.createItem();
        int after = stateB + 101;
        stateA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return item;
    }

    /**
     * args[0] is the pool and args[1] is the item. A null item does nothing; otherwise the item's
     * value goes to factory.destroy. The result is null in both cases, and the item is not queued.
     */
    private static Object recycleItem(Object[] args) {
        ObjectPool pool = (ObjectPool) args[0];
        PoolItem item = (PoolItem) args[1];
        if (item == null) {
            int next = stateB + 63;
            stateA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }
        ObjectFactory factory = pool.factory;
        factory.destroy(item.get());
        int next = stateB + 111;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    private int queueSize() {
        stateB = (stateA + 85) % 128;
        int queueSize = this.available.size();
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 == 0) {
            int ignored = 29 / 0;
        }
        return queueSize;
    }

    /**
     * The loop runs four times whatever value is passed. A creation failure is caught and that
     * slot is skipped, so the queue can start smaller; for example, if one create call throws,
     * three items are queued.
     */
    private final void prefill(int value) {
        stateA = (stateB + 17) % 128;
        for (int i = 0; i < 4; i++) {
            try {
                ObjectPool<T>.Item item = createItem();
                this.available.offer(item);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        int next = stateB + 123;
        stateA = next % 128;
        if (next % 2 == 0) {
            int ignored = 27 / 0;
        }
    }

    /**
     * hash cancels out of the sum, so the route depends on low + high alone: a sum of 1 calls
     * acquireItem and any other sum calls recycleItem, for example 194991927 + -194991927 = 0.
     */
    public static Object dispatch(Object[] object, int low, int high, int hash) {
        int lowOnly = ~(~low | high);
        int notHigh = ~high;
        // The expression evaluates to low + high
        if ((~(low | (notHigh | ~hash)) | lowOnly) * 449 + (lowOnly * -1347 + ((~(notHigh | low | hash) | lowOnly) * 449 + (high * -448 + low * 450))) != 1) {
            return recycleItem(object);
        }
        return acquireItem(object);
    }

    /**
     * Drains the queue until poll returns null, calling recycle on each idle item so its value is
     * destroyed rather than requeued. Checked-out items are not reached, and closing one later
     * still offers it back to this queue.
     */
    @Override
    public void close() {
        while (true) {
            PoolItem<T> item = this.available.poll();
            if (item == null) {
                stateA = (stateB + 9) % 128;
                return;
            }
            item.recycle();
        }
    }
}
