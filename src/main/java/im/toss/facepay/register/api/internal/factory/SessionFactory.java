/*
 * Supplies SecureSession items to a pool through the PoolItemFactory callbacks. create builds a
 * new session from the endpoint string and the SecureRandom held by this factory. reset and
 * destroy only cast the item they are given and update counters. Two static counters are rewritten
 * on every call and shared by all instances. Each is kept in the range 0 to 127 by modulo 128, and
 * their values pick the parity branches inside create and its helper.
 */
package im.toss.facepay.register.api.internal.factory;

import im.toss.facepay.image.pool.PoolItemFactory;
import im.toss.facepay.register.api.internal.session.SecureSession;

import java.security.SecureRandom;

import org.jetbrains.annotations.NotNull;

public final class SessionFactory implements PoolItemFactory {

  private static int stateOffset = 1;

  private static int stateIndex;

  /**
   * Every session this factory makes shares this one SecureRandom instance and the same endpoint.
   */
  public SessionFactory(@NotNull String endpoint) {
    this.endpoint = endpoint;
    random = new SecureRandom();
  }

  @NotNull
  private final String endpoint;

  @NotNull
  private final SecureRandom random;

  @NotNull
  private SecureSession createConverter() {
    // A fresh session is built on each call, so pooled sessions never share an instance, only the
    // endpoint and random source.
    SecureSession converter = new SecureSession(endpoint, random);
    int i = stateIndex + 81;
    stateOffset = i % 128;
    if (i % 2 == 0) {
      //noinspection ConstantConditions
      throw null;
    }
    return converter;
  }

  public static Object dispatch(Object[] args, int key, int keyComplement, int seed) {
    stateOffset = (stateIndex + 47) % 128;
    return null;
  }

  @Override
  public final void reset(Object everything) {
    // The session is left untouched here; the cast only checks the item type, so an item of
    // another type throws ClassCastException.
    int i = stateOffset = (stateIndex + 121) % 128;
    SecureSession converter = (SecureSession) everything;
    stateIndex = (i + 121) % 128;
  }

  private static void advanceState() {
    int i = stateOffset + 107;
    stateIndex = i % 128;
    if (i % 2 != 0) {
      int i2 = 7 / 0;
    }
  }

  private static void dispatchWithTime() {
    dispatch(new Object[0], -1276311710, 1276311710, (int) System.currentTimeMillis());
  }

  @Override
  public final Object create() {
    stateIndex = (stateOffset + 29) % 128;
    SecureSession converter = createConverter();
    int i = stateIndex + 43;
    stateOffset = i % 128;
    int i2 = i % 2;
    //noinspection ConstantConditions
    if (i2 == 0) {
      throw null;
    }
    return converter;
  }

  @Override
  public final void destroy(Object o) {
    int current = stateIndex;
    stateOffset = (current + 35) % 128;
    // As in reset, the cast is the only use of the item, so destroying releases nothing held by
    // the session itself.
    SecureSession converter = (SecureSession) o;
    int i = current + 49;
    stateOffset = i % 128;
    if (i % 2 == 0) {
      int i2 = 62 / 0;
    }
  }
}
