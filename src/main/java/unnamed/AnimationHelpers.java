/*
 * Keeps animation objects alive across Compose recompositions. Each one is stored in the
 * composer's slot table and rebuilt only when its slot is still empty or the transition argument
 * reports a change. rememberTransition creates one jr8 and feeds it each new target state.
 * rememberContentState builds an fr8 and hands it to renderContent, which pushes values into it,
 * while rememberDeferredAnimation builds a zq8. Every remembered object gets a remembered disposer
 * passed with it to t15.i, and the L() reads must run in the same order on every composition so
 * each value keeps its own slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public abstract class AnimationHelpers {
   public static final int DEFAULT_FLAGS = 0;

   static {
      hf4.a(zi4.NONE, new bn8(10));
   }

   /**
    * Each argument owns a 3-bit group in changed (masks 6, 0x30, 0x180, 0xc00, 0x6000). A zero
    * group means unknown, so the composer compares that argument and records 4, 32, 256, 2048 or
    * 16384 when it changed and half that when not. For the last three arguments, a set bit 0x200,
    * 0x1000 or 0x8000 selects the h comparison instead of f.
    */
   public static final void renderContent(jr8 transition, fr8 animationState, Object initialValue, Object targetValue, rw2 animationSpec, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.a0(867041821);
      // Bit flags recording which arguments changed since the last composition.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(transition) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.f(animationState) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composerImpl.f(initialValue) : composerImpl.h(initialValue)) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? composerImpl.f(targetValue) : composerImpl.h(targetValue)) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ((changed & 0x8000) == 0 ? composerImpl.f(animationSpec) : composerImpl.h(animationSpec)) ? 16384 : 8192;
      }

      // Mask 0x2493 keeps bit 0 and the low bit of each group, and the result equals 9362 only
      // when every group reads unchanged and bit 0 is clear. For example, dirty 0x2492 passes
      // false, so O may let R() skip the update. Otherwise, when transition.h() holds, both
      // endpoints and the spec go to f; when it does not, only the target and the spec go to g.
      if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
         CompositionKeyType composerKey = CompositionKeyHolder.a;
         if (transition.h()) {
            animationState.f(initialValue, targetValue, animationSpec);
         } else {
            animationState.g(targetValue, animationSpec);
         }
      } else {
         composerImpl.R();
      }

      // A non-null scope receives a wd0 holding the original arguments and changed, tagged 13, so
      // this call can be run again on its own.
      ScopeUpdateScope scope = composerImpl.r();
      if (scope != null) {
         scope.d = new wd0(transition, animationState, initialValue, targetValue, animationSpec, changed, 13);
      }
   }

   /**
    * Bit 2 of defaults substitutes the default label. The zq8 is rebuilt when transition changes,
    * and its disposer is rebuilt when either transition or the animation changes. While
    * transition.h() holds, any yq8 stored in animation.b is refreshed from parent.f(): data.c maps
    * its b() and c() values, and data.b derives the spec.
    */
   public static final zq8 rememberDeferredAnimation(jr8 transition, qz8 converter, String label, Composer composer, int changed, int defaults) {
      if ((defaults & 2) != 0) {
         label = "DeferredAnimation";
      }

      CompositionKeyType composerKey = CompositionKeyHolder.a;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      boolean transitionChanged = composerImpl.f(transition);
      Object remembered = composerImpl.L();
      ls6 empty = ComposerEmpty.b;
      // ComposerEmpty.b marks an empty slot; a new zq8 is built on first use or when transition changes.
      if (transitionChanged || remembered == empty) {
         remembered = new zq8(transition, converter, label);
         composerImpl.i0(remembered);
      }

      zq8 animation = (zq8) remembered;
      // The non-short-circuit | runs both comparisons every time, so the composer's slot reads
      // stay in the same order.
      boolean invalid = composerImpl.f(transition) | composerImpl.h(animation);
      Object disposer = composerImpl.L();
      if (invalid || disposer == empty) {
         disposer = new oi8(8, transition, animation);
         composerImpl.i0(disposer);
      }

      t15.i(animation, (Function1) disposer, composerImpl);
      if (transition.h()) {
         yq8 data = (yq8) ((MutableState) animation.b).getValue();
         if (data != null) {
            jr8 parent = animation.c;
            data.a.f(data.c.invoke(parent.f().b()), data.c.invoke(parent.f().c()), (rw2) data.b.invoke(parent.f()));
         }
      }

      return animation;
   }

   public static final fr8 rememberContentState(jr8 transition, Object initialValue, Object targetValue, rw2 animationSpec, qz8 converter, Composer composer, int changed) {
      CompositionKeyType composerKey = CompositionKeyHolder.a;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      boolean transitionChanged = composerImpl.f(transition);
      Object remembered = composerImpl.L();
      ls6 empty = ComposerEmpty.b;
      if (transitionChanged || remembered == empty) {
         // The converter runs with the snapshot swapped in by pz7.b. The finally block restores
         // the previous snapshot and read observer even if conversion throws.
         qz7 snapshot = pz7.a();
         Function1 readObserver;
         if (snapshot != null) {
            readObserver = snapshot.e();
         } else {
            readObserver = null;
         }

         qz7 previous = pz7.b(snapshot);
         fr8 created;
         try {
            jq vector = (jq) converter.a.invoke(targetValue);
            vector.d();
            created = new fr8(transition, initialValue, vector, converter);
         } finally {
            pz7.e(snapshot, previous, readObserver);
         }

         composerImpl.i0(created);
         remembered = created;
      }

      fr8 animationState = (fr8) remembered;
      // Passing 0 as changed leaves every group unknown, so renderContent compares all five
      // arguments itself.
      renderContent(transition, animationState, initialValue, targetValue, animationSpec, composerImpl, 0);
      boolean invalid = composerImpl.f(transition) | composerImpl.f(animationState);
      Object disposer = composerImpl.L();
      if (invalid || disposer == empty) {
         disposer = new oi8(6, transition, animationState);
         composerImpl.i0(disposer);
      }

      t15.i(animationState, (Function1) disposer, composerImpl);
      return animationState;
   }

   public static final jr8 rememberTransition(Object targetState, String label, Composer composer, int changed) {
      CompositionKeyType composerKey = CompositionKeyHolder.a;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      Object remembered = composerImpl.L();
      ls6 empty = ComposerEmpty.b;
      if (remembered == empty) {
         remembered = new jr8(new za5(targetState), (jr8) null, label);
         composerImpl.i0(remembered);
      }

      jr8 transition = (jr8) remembered;
      // Keeps bits 2, 4 and 8 of changed and adds 48; for example, changed 6 gives 54.
      transition.a(targetState, composerImpl, changed & 8 | 48 | changed & 14);
      Object disposer = composerImpl.L();
      if (disposer == empty) {
         disposer = new lr8(transition, 1);
         composerImpl.i0(disposer);
      }

      t15.i(transition, (Function1) disposer, composerImpl);
      return transition;
   }
}
