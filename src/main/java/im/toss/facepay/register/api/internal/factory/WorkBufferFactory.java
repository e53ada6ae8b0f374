/*
 * Supplies WorkBuffer items to a pool through PoolItemFactory. create builds a new WorkBuffer,
 * reset passes the item to WorkBuffer.dispatchReset, and destroy goes through dispatch into
 * handle, which only casts the item. Two static counters, kept between 0 and 127 by modulo 128,
 * are updated on every call and shared by all instances.
 */
package im.toss.facepay.register.api.internal.factory;

import im.toss.facepay.image.pool.PoolItemFactory;
import im.toss.facepay.register.api.internal.session.WorkBuffer;

import org.jetbrains.annotations.NotNull;

public final class WorkBufferFactory implements PoolItemFactory {

  private static int stateOffset;

  private static int stateIndex = 1;

  @Override
  public final void reset(Object everything) {
    int i = stateOffset + 79;
    stateIndex = i % 128;
    int i2 = i % 2;
    // The item is cast to WorkBuffer before it reaches encodeOne, so an item of another type
    // throws ClassCastException.
    encodeOne((WorkBuffer) everything);
    if (i2 == 0) {
      int i3 = 26 / 0;
    }
  }

  @NotNull
  private static WorkBuffer createHolder() {
    WorkBuffer result = new WorkBuffer();
    stateOffset = (stateIndex + 107) % 128;
    return result;
  }

  // Resets the given buffer through its static entry point.
  private static void encodeOne(@NotNull WorkBuffer holder) {
    int value = stateIndex + 19;
    stateOffset = value % 128;
    if (value % 2 != 0) {
      // Both branches make the same dispatchReset call, passing the buffer in the argument array
      // and its identity hash as the seed.
      WorkBuffer.dispatchReset(new Object[]{holder}, 1099766430, -1099766430,
          System.identityHashCode(holder));
      int i2 = 85 / 0;
    } else {
      WorkBuffer.dispatchReset(new Object[]{holder}, 1099766430, -1099766430,
          System.identityHashCode(holder));
    }
    int i3 = stateIndex + 83;
    stateOffset = i3 % 128;
    if (i3 % 2 != 0) {
      //noinspection ConstantConditions
      throw null;
    }
  }

  /**
   * The key, its complement and the seed are ignored; only the array is forwarded.
   */
  public static Object dispatch(Object[] objArr, int key, int keyComplement, int seed) {
    return handle(objArr);
  }

  private static void advanceState() {
    int value = stateOffset + 19;
    stateIndex = value % 128;
    if (value % 2 == 0) {
      throw null;
    }
  }

  @Override
  public final Object create() {
    stateIndex = (stateOffset + 107) % 128;
    WorkBuffer holder = createHolder();
    int i = stateIndex + 19;
    stateOffset = i % 128;
    if (i % 2 != 0) {
      //noinspection ConstantConditions
      throw null;
    }
    return holder;
  }

  @Override
  public final void destroy(Object objHolder) {
    // handle expects this factory at index 0 and the pooled item at index 1 of the array built
    // here.
    dispatch(new Object[]{this, objHolder}, 175262122, -175262122, System.identityHashCode(this));
  }

  private static Object handle(Object[] objArr) {
    // Both elements are cast or read, but only the counters change; the buffer is not modified.
    WorkBufferFactory self = (WorkBufferFactory) objArr[0];
    Object item = objArr[1];
    int i = stateOffset = (stateIndex + 67) % 128;
    WorkBuffer holder = (WorkBuffer) item;
    int i2 = i + 23;
    stateIndex = i2 % 128;
    if (i2 % 2 == 0) {
      //noinspection ConstantConditions
      throw null;
    }
    return null;
  }
}
