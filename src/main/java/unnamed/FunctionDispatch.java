/*
 * Stores the arguments for one of two ju1 calls and replays them when invoked with a Composer and
 * an Integer, returning Unit. The constructor that runs fixes kind: the first sets 1 and leads to
 * ju1.k, and the second sets 0 and leads to ju1.i. Several Object fields hold a different type for
 * each kind and are cast back inside invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class FunctionDispatch implements Function2 {
  /**
   * Always 0 or 1, set only by the constructors; invoke treats 0 as the ju1.i call and any other
   * value as the ju1.k call.
   */
  public final int kind;
  /**
   * range, scope, clock and extra change type with kind: do0, Long, xk7 and Locale for kind 0, and
   * Function1, co0, IntRange and FocusRequester for kind 1.
   */
  public final Object range;
  public final Function1 transform;
  public final long source;
  public final Long limit;
  public final Object scope;
  public final Object clock;
  public final at1 formatter;
  public final rk7 locale;
  public final xs1 colors;
  public final Object extra;
  /**
   * For kind 0 this value is ORed with 1 to form the flags, and for kind 1 it is passed to ju1.k
   * as an ordinary argument.
   */
  public final int context;

  public FunctionDispatch(Long limit, long source, int context, Function1 transform, Function1 range, co0 scope, IntRange clock, at1 formatter, rk7 locale, xs1 colors, FocusRequester extra, int flags) {
    this.kind = 1;
    this.limit = limit;
    this.source = source;
    this.context = context;
    this.transform = transform;
    this.range = range;
    this.scope = scope;
    this.clock = clock;
    this.formatter = formatter;
    this.locale = locale;
    this.colors = colors;
    this.extra = extra;
  }

  public FunctionDispatch(do0 range, Function1 transform, long source, Long limit, Long scope, xk7 clock, at1 formatter, rk7 locale, xs1 colors, Locale extra, int context) {
    this.kind = 0;
    this.range = range;
    this.transform = transform;
    this.source = source;
    this.limit = limit;
    this.scope = scope;
    this.clock = clock;
    this.formatter = formatter;
    this.locale = locale;
    this.colors = colors;
    this.extra = extra;
    this.context = context;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0: {
        do0 stateHolder = (do0) this.range;
        Long otherMillis = (Long) this.scope;
        xk7 selection = (xk7) this.clock;
        Locale displayLocale = (Locale) this.extra;
        Composer composerArg = (Composer) composer;
        ((Integer) changed).intValue();
        // The Integer unboxed just above is discarded, though a null or non-Integer second
        // argument still throws. Only the stored context feeds the flags: for example, context 4
        // gives 1 | 4 = 5 before xh4.L.
        int flags = xh4.L(1 | this.context);
        ju1.i(stateHolder, this.transform, this.source, this.limit, otherMillis, selection, this.formatter, this.locale, this.colors, displayLocale, composerArg, flags);
        return Unit.INSTANCE;
      }
      default: {
        Function1 function = (Function1) this.range;
        co0 co = (co0) this.scope;
        IntRange yearRange = (IntRange) this.clock;
        FocusRequester q = (FocusRequester) this.extra;
        Composer composerArg = (Composer) composer;
        ((Integer) changed).intValue();
        // Kind 1 passes the constant 1 to xh4.L, and it also ignores the Integer argument.
        int flags = xh4.L(1);
        ju1.k(this.limit, this.source, this.context, this.transform, function, co, yearRange, this.formatter, this.locale, this.colors, q, composerArg, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
