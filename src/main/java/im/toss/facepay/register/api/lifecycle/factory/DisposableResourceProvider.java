/*
 * Supplies DisposableResource objects through the InstanceProvider contract and disposes of them
 * again on release. create passes the provider itself to dispatch, the shape provideResource
 * reads, and provideResource asks dispatch with an empty array for a resource from createResource.
 * release sends the object to disposeResource, which calls its dispose method, while retain only
 * steps the counters. No resource is cached or counted here, so each one a caller obtains stays
 * live until it is passed back to release.
 */
package im.toss.facepay.register.api.lifecycle.factory;

import im.toss.facepay.register.api.lifecycle.resource.DisposableResource;

import provider.InstanceProvider;

import org.jetbrains.annotations.NotNull;

public final class DisposableResourceProvider implements InstanceProvider {
   // Counters stepped on each call; their parity picks between the paths of a member.
   private static int flowIndex;
   private static int flowSeed = 1;

   @Override
   public final Object create() {
      return dispatch(new Object[]{this}, -1408707018, 1408707020, System.identityHashCode(this));
   }

   private static void advance() {
      int i = flowIndex;
      // (i & 9) + (i | 9) equals i + 9, so flowSeed becomes (flowIndex + 9) % 128.
      int i1 = (i & 9) + (i | 9);
      flowSeed = i1 % 128;
      if (i1 % 2 == 0) {
         int i2 = 89 / 0;
      }
   }

   private static void dispose(@NotNull DisposableResource resource) {
      dispatch(new Object[]{resource}, 2018818431, -2018818430, (int)System.currentTimeMillis());
   }

   @NotNull
   private static DisposableResource newResource() {
      return (DisposableResource)dispatch(new Object[0], 2130414002, -2130414002, (int)System.currentTimeMillis());
   }

   // The key arguments select creating, providing or disposing a resource.
   public static Object dispatch(Object[] os, int i, int i1, int i2) {
      int i3 = ~i;
      // The selector mixes the three keys bitwise: 1 picks disposal, 2 picks providing, and any
      // other value creates a resource.
      int i4 = (~(i3 | ~i1) | ~(i1 | ~i2)) * 420 + ((i1 | i3) * -420 + (~(i1 | i2) * 420 + (i1 * 421 + i * -419)));
      if (i4 != 1) {
         if (i4 != 2) {
            return createResource(os);
         }
         return provideResource(os);
      }
      return disposeResource(os);
   }

   private static Object createResource(Object[] os) {
      // os is ignored, so callers may pass an empty array, as newResource does.
      DisposableResource resource = new DisposableResource();
      int i = flowIndex + 81;
      flowSeed = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
      return resource;
   }

   private static Object disposeResource(Object[] os) {
      DisposableResource resource = (DisposableResource)os[0];
      flowIndex = (flowSeed + 19) % 128;
      // The resource's own dispose runs before the later parity test, so it takes effect on either
      // path.
      resource.dispose();
      int i = flowIndex + 35;
      flowSeed = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
      return null;
   }

   private static Object provideResource(Object[] os) {
      DisposableResourceProvider provider = (DisposableResourceProvider)os[0];
      int i = flowIndex;
      // (i ^ 0x3d) + ((i & 0x3d) << 1) equals i + 61, and the 0x5d form below likewise adds 93.
      flowSeed = ((i ^ 0x3d) + ((i & 0x3d) << 1)) % 128;
      DisposableResource resource = (DisposableResource)dispatch(new Object[0], 2130414002, -2130414002,
              (int)System.currentTimeMillis());
      int i1 = flowIndex;
      int i2 = (i1 ^ 0x5d) + ((i1 & 0x5d) << 1);
      flowSeed = i2 % 128;
      if (i2 % 2 == 0) {
         int i3 = 85 / 0;
      }
      return resource;
   }

   @Override
   public final void release(Object o) {
      int i = flowSeed + 89;
      flowIndex = i % 128;
      int i1 = i % 2;
      // o is cast first, so an argument that is not a DisposableResource fails with
      // ClassCastException before any disposal; both branches then make the same disposal
      // dispatch.
      DisposableResource resource = (DisposableResource)o;
      if (i1 != 0) {
         dispatch(new Object[]{resource}, 2018818431, -2018818430, (int)System.currentTimeMillis());
         int i2 = 28 / 0;
         return;
      }
      dispatch(new Object[]{resource}, 2018818431, -2018818430, (int)System.currentTimeMillis());
   }

   public final void retain(Object o) {
      // Nothing is read from o and no reference count is kept, so retain does not change when
      // release disposes a resource.
      int i = flowIndex;
      int i1 = (i ^ 0x45) + ((i & 0x45) << 1);
      flowSeed = i1 % 128;
      if (i1 % 2 == 0) {
         throw null;
      }
   }
}
