/*
 * Static helpers that share no state, grouped together but mostly independent of one another.
 * readMetadata walks a font table directory in a mapped buffer to locate one metadata record.
 * heapSortInPlace and insertSorted keep an int max-heap in a v95. resumeOnDispatcher yields a
 * coroutine. Four composables build a map host, an editable title row and a notification card, and
 * the card calls RatingSummary for its ratings line. The rest are small utilities: a node-chain
 * search, float packing, a key check, array and message formatting, parcel unmarshalling and
 * span-aware text bounds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.style.MetricAffectingSpan;
import android.view.KeyEvent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.bridero.kint5.R;
import com.bridero.kint5.data.network.model.media.ImageUrl;
import com.bridero.kint5.data.network.model.media.MediaApiModel;
import com.bridero.kint5.data.network.model.search.SearchGeoPoint;
import com.bridero.kint5.data.network.model.search.SearchRequest;
import com.bridero.kint5.data.network.model.tna.TnaProductImageApiModel;
import com.bridero.kint5.model.Paging;
import com.bridero.kint5.model.search.SearchLocation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class ComposeHelpers4 {
    public static final int INITIAL_VALUE = 0;

    /**
     * Returns null after calling tx2.f when the table count exceeds 100, when no table carries the
     * meta tag, or when the meta table has no entry with either accepted tag. Otherwise it returns
     * a new s45 that holds the buffer and three offsets.
     */
    public static s45 readMetadata(MappedByteBuffer mappedByteBuffer) {
        // The duplicate has its own position, limit and byte order, so the seeks below and the
        // switch to little-endian never move or reorder the caller's buffer.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // The count is read as an unsigned 16-bit value, so a raw 0xFFFF becomes 65535 rather than
        // -1. Any count that large is rejected by the cap just below.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            tx2.f("Cannot read metadata.");
            return null;
        }
        ((Buffer) buffer).position(buffer.position() + 6);
        // The value -1 marks "not found". Offsets are masked to unsigned values, so a real offset
        // can never equal it.
        long metaOffset = -1L;
        // Each directory record is 16 bytes: tag, four skipped bytes, offset and four more skipped
        // bytes. Every iteration consumes exactly 16 bytes, so the next getInt always lands on the
        // next record's tag.
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            // Masking with 0xffffffffL keeps offsets above 2^31 positive instead of sign-extending
            // them into negative longs.
            long offset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset == -1L) {
            tx2.f("Cannot read metadata.");
            return null;
        }
        ((Buffer) buffer).position(buffer.position() + (int) (metaOffset - buffer.position()));
        ((Buffer) buffer).position(buffer.position() + 12);
        // Meta entries are 12 bytes each: tag, offset and a length. The length is read only to
        // advance past it and is then discarded.
        long entryCount = buffer.getInt() & 0xffffffffL;
        for (int i = 0; i < entryCount; i++) {
            int tag = buffer.getInt();
            // This offset counts from the start of the meta table, not from the file start, which
            // is why metaOffset is added to it before seeking.
            long offset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            // 'Emji' or 'emji' entry tag
            if (1164798569 == tag || 1701669481 == tag) {
                ((Buffer) buffer).position((int) (offset + metaOffset));
                s45 metadata = new s45();
                // Everything from here on is read little-endian. The buffer stored in the result
                // keeps this order.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // The absolute getInt leaves the position unchanged. The root offset counts
                // forward from that position. For example, position 1000 with root offset 12 gives
                // tablePosition 1012.
                int rootOffset = buffer.getInt(buffer.position());
                int tablePosition = buffer.position() + rootOffset;
                metadata.d = buffer;
                metadata.a_3 = tablePosition;
                // The int stored at tablePosition is subtracted from it. If 8 is stored at 1012, b
                // becomes 1004, and c becomes the short read at 1004.
                int vtableStart = metadata.b = tablePosition - buffer.getInt(tablePosition);
                metadata.c = ((ByteBuffer) metadata.d).getShort(vtableStart);
                return metadata;
            }
        }
        // This point is reached only when every meta entry has been checked without a tag match.
        tx2.f("Cannot read metadata.");
        return null;
    }

    /**
     * Sets each slot from fromIndex up to, but not including, toIndex to null. When fromIndex is
     * at or past toIndex, nothing is written.
     */
    public static final void fillNulls(Object[] objArr, int fromIndex, int toIndex) {
        // The getClass call makes a null array throw NullPointerException before the loop, even
        // when the range is empty.
        objArr.getClass();
        while (fromIndex < toIndex) {
            objArr[fromIndex] = null;
            fromIndex++;
        }
    }

    // Removes every occurrence of the top value from the max-heap and returns it.
    public static final int heapSortInPlace(v95 heap) {
        // The loop removes entries while index 0 still holds the first top value, so a heap
        // holding 9, 9, 5 loses both 9s and returns 9. The result is undefined input for an empty
        // heap, because a(0) is read before the size check.
        int size = heap.b;
        int top = heap.a(0);
        while (heap.b != 0 && heap.a(0) == top) {
            heap.f(0, heap.b());
            heap.e(heap.b - 1);
            int count = heap.b;
            // Only indices below count/2 have at least a left child. With count 5, half is 2, so
            // only parents 0 and 1 are sifted.
            int half = count >>> 1;
            int parent = 0;
            while (parent < half) {
                int parentValue = heap.a(parent);
                // Children of parent p sit at 2p+1 and 2p+2. For p=1 the right child is 4 and the
                // left child is 3.
                int right = (parent + 1) * 2;
                int left = right - 1;
                int leftValue = heap.a(left);
                if (right < count) {
                    int rightValue = heap.a(right);
                    // The comparison is strict, so when both children are equal the left branch
                    // below is taken.
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            heap.f(parent, rightValue);
                            heap.f(right, parentValue);
                            parent = right;
                            continue;
                        }
                        break;
                    }
                }
                // Sifting stops once the larger child is not greater than the parent, which keeps
                // the heap order.
                if (leftValue <= parentValue) {
                    break;
                }
                heap.f(parent, leftValue);
                heap.f(left, parentValue);
                parent = left;
            }
        }
        return top;
    }

    // Suspends once so that other coroutines of the same dispatcher can run.
    public static final Object resumeOnDispatcher(ContinuationImpl continuation) {
        // nl9.H runs on the context before any interception or dispatch.
        CoroutineContext context = continuation.getContext();
        nl9.H(context);
        Continuation intercepted = z14.b(continuation);
        // When the intercepted continuation is not an e62, the method returns Unit at once without
        // suspending.
        e62 dispatched = intercepted instanceof e62 ? (e62) intercepted : null;
        Object result;
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else {
            qh1 dispatcher = dispatched.d;
            // When f62.c accepts the dispatcher for this context, the continuation is dispatched
            // with result Unit and state c set to 1, and the caller suspends.
            if (f62.c(dispatcher, context)) {
                dispatched.f = Unit.INSTANCE;
                dispatched.c = 1;
                dispatcher.y(context, dispatched);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // Otherwise the dispatch carries an extra do9 element. Whether the method suspends
                // depends on that element's b flag after y has returned.
                do9 yieldContext = new do9(do9.c);
                CoroutineContext plus = context.plus(yieldContext);
                Unit unit = Unit.INSTANCE;
                dispatched.f = unit;
                dispatched.c = 1;
                dispatcher.y(plus, dispatched);
                if (yieldContext.b) {
                    nk2 eventLoop = yj8.a();
                    rz queue = eventLoop.e;
                    // A null queue counts as empty. In that case the coroutine simply continues
                    // with Unit.
                    if (queue != null ? !queue.isEmpty() : false) {
                        // The event loop's counter is compared with 2^32. At or above that value,
                        // the continuation is handed to N and the caller suspends instead of
                        // running inline.
                        if (eventLoop.c >= 4294967296L) {
                            dispatched.f = unit;
                            dispatched.c = 1;
                            eventLoop.N(dispatched);
                            result = CoroutineSingletons.COROUTINE_SUSPENDED;
                        } else {
                            // S(true) is paired with M(true) on both the normal path and the
                            // rethrow path. Removing either call would leave the loop's state
                            // unbalanced.
                            eventLoop.S(true);
                            try {
                                dispatched.run();
                                while (eventLoop.V()) {
                                }
                            } catch (Throwable th) {
                                try {
                                    // An exception from run is passed to i. Only an exception
                                    // thrown by i itself escapes, and only after M(true) has run.
                                    dispatched.i(th);
                                } catch (Throwable th2) {
                                    eventLoop.M(true);
                                    throw th2;
                                }
                            }
                            eventLoop.M(true);
                            result = Unit.INSTANCE;
                        }
                    } else {
                        result = Unit.INSTANCE;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        // Any result other than the suspension marker is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    /**
     * Runs the restart-group protocol: it builds dirty masks from i and i1, fills defaults chosen
     * by the bits of i2, and either skips or emits the iw1.e call. It then registers a ps1 for
     * restart, carrying the resolved arguments and the original masks.
     */
    public static final void MapContent(Modifier modifier, CameraPositionState cameraPositionState, GoogleMapOptions googleMapOptions,
            MapStyleOptions mapStyleOptions, yx4 locationSource, fy4 properties, py1 uiSettings, Function1 onMapClick,
            Function1 onMapLoaded, sw5 contentPadding, ComposableLambda content, Composer v, int i, int i1, int i2) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(-1860936476);
        // Bits of i2 mark arguments to default: bit 0 for modifier, 8 for mapStyleOptions, 0x80
        // for onMapClick and 0x800 for onMapLoaded.
        int modifierDefault = i2 & 1;
        int dirty;
        if (modifierDefault != 0) {
            // Each argument has a 3-bit slot. Value 4 means different and 2 means same. A
            // defaulted modifier gets 6, whose 2-bit is set, so it never blocks skipping.
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // When bit 0x40 of i is set, the camera state is compared by instance rather than by
            // equality. The result lands as 32 or 16 in the second slot.
            dirty |= ((i & 0x40) == 0 ? composer.changed(cameraPositionState) : composer.changedInstance(cameraPositionState)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The slot for googleMapOptions is marked same without any comparison. The properties
            // and uiSettings slots below are treated the same way.
            dirty |= 0x80;
        }
        MapStyleOptions styleOptions;
        if ((i & 0xc00) == 0) {
            int styleFlag;
            if ((i2 & 8) == 0) {
                styleOptions = mapStyleOptions;
                if (composer.changedInstance(mapStyleOptions)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                styleOptions = mapStyleOptions;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            styleOptions = mapStyleOptions;
        }
        if ((i & 0x6000) == 0) {
            // The location source follows the camera pattern: 0x8000 chooses an instance
            // comparison, and the result is 16384 or 8192.
            dirty |= ((0x8000 & i) == 0 ? composer.changed(locationSource) : composer.changedInstance(locationSource)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= 0x10000;
        }
        if ((0x180000 & i) == 0) {
            dirty |= 0x80000;
        }
        int clickDefault = i2 & 0x80;
        Function1 clickHandler;
        if (clickDefault != 0) {
            dirty |= 0xc00000;
            clickHandler = onMapClick;
        } else if ((0xc00000 & i) == 0) {
            clickHandler = onMapClick;
            dirty |= composer.changedInstance(onMapClick) ? 8388608 : 4194304;
        } else {
            clickHandler = onMapClick;
        }
        // The value 0x36000000 sets slots 8 and 9 to 6, so neither can force the body to run.
        int dirtyAll = dirty | 0x36000000;
        // Slot 0 of the second mask is forced to 6 in the same way. A defaulted onMapLoaded also
        // sets slot 1 to 6, which gives 0x36.
        int dirty1 = i1 | 6;
        int loadedDefault = i2 & 0x800;
        Function1 loadedHandler;
        if (loadedDefault != 0) {
            dirty1 = i1 | 0x36;
            loadedHandler = onMapLoaded;
        } else {
            loadedHandler = onMapLoaded;
            if ((i1 & 0x30) == 0) {
                dirty1 |= composer.changedInstance(onMapLoaded) ? 32 : 16;
            }
        }
        if ((i1 & 0x180) == 0) {
            dirty1 |= composer.changed(contentPadding) ? 256 : 128;
        }
        int dirtyEnd = (i1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(content) ? 2048 : 1024) : dirty1;
        Modifier resolvedModifier;
        GoogleMapOptions resolvedOptions;
        py1 resolvedUiSettings;
        fy4 resolvedProperties;
        // The value 306783378 is the same-bit of all ten slots with bit 0 clear. The condition
        // passed is false only when every slot reports same and both masks match their patterns.
        if (ComposeJavaJoins.shouldExecute(composer, dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyEnd & 0x493) != 1170)) {
            composer.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the previously resolved
            // arguments are kept and the defaults group is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedOptions = googleMapOptions;
                resolvedUiSettings = uiSettings;
                resolvedProperties = properties;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                resolvedOptions = (GoogleMapOptions) by4.b.getValue();
                // A defaulted style is read from the composition local cy4.a. Otherwise the passed
                // mapStyleOptions is kept.
                styleOptions = (i2 & 8) != 0 ? (MapStyleOptions) composer.consume(cy4.a) : styleOptions;
                resolvedProperties = (fy4) by4.a.getValue();
                Function1 noHandler = null;
                if (clickDefault != 0) {
                    clickHandler = null;
                }
                // A defaulted onMapLoaded becomes null, matching how onMapClick is cleared just
                // above.
                loadedHandler = loadedDefault == 0 ? loadedHandler : noHandler;
                resolvedUiSettings = py1.a;
            }
            composer.endDefaults();
            CompositionKeyType key = CompositionKeyHolder.a;
            // mapLoaded starts false and is stored once. Both LaunchedEffectJoins.a and the rl3 content read it.
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == ComposerEmpty.b) {
                remembered = androidx.compose.runtime.d.h(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState mapLoaded = (MutableState) remembered;
            iw1.e(LaunchedEffectJoins.a.a(mapLoaded.getValue()),
                    dw.Q(1721053220,
                    new rl3(resolvedModifier, cameraPositionState, resolvedOptions, styleOptions, locationSource, resolvedProperties,
                            resolvedUiSettings, clickHandler, loadedHandler, contentPadding, content, mapLoaded), composer), composer, 56);
        } else {
            // When the body is skipped, the arguments pass through unchanged, so the restart
            // lambda re-supplies the same values.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedOptions = googleMapOptions;
            resolvedUiSettings = uiSettings;
            resolvedProperties = properties;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original i, i1 and i2 are forwarded so the next run recomputes defaults and
            // dirty bits exactly as this one did.
            scope.updateScope(new ps1(resolvedModifier, cameraPositionState, resolvedOptions, styleOptions, locationSource, resolvedProperties,
                    resolvedUiSettings, clickHandler, loadedHandler, contentPadding, content, i, i1, i2));
        }
    }

    /**
     * A row with a title and description column plus a 40-unit edit button. Each of the two
     * clickables has its own ThrottleTimer state starting at 0 and its own interaction source.
     */
    public static final void EditableTitleRow(Function1 onClick, Function1 onEditClick, TripItem2 tripItem2, Composer v, int i) {
        // These getClass calls throw NullPointerException for null callbacks before composition
        // starts. tripItem2 gets no such check.
        onClick.getClass();
        onEditClick.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(1749265369);
        // The three arguments fill slots 0 to 2 with 4 for changed or 2 for unchanged. Mask 0x93
        // against 146 then requires all three to be unchanged, with bit 0 clear, before skipping
        // is possible.
        int dirty = i | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changedInstance(onEditClick) ? 32 : 16) | (composer.changedInstance(tripItem2) ? 256 : 128);
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            CompositionKeyType key = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeJoins.c(modifierCompanion, 1.0F);
            z17 shape = n07.a;
            // Remembered values are matched by call order. Adding, removing or reordering any
            // rememberedValue call here shifts every later slot to the wrong value.
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            ls6 empty = ComposerEmpty.b;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.d.f(0L);
                composer.updateRememberedValue(remembered);
            }
            ThrottleTimer lastClickTime = (ThrottleTimer) remembered;
            Object remembered1 = composer.rememberedValue();
            // An empty slot is filled with the value from mh1.i(composer). Otherwise the stored
            // interaction source is reused.
            MutableInteractionSource interaction = (MutableInteractionSource) (remembered1 == empty ? mh1.i(composer) : remembered1);
            ui7.r(composer, 377071485, false, 843466016);
            // The row click uses a dd5 with selector 0, its own timer and its own interaction
            // source. The edit button below builds a dd5 with selector 1.
            Modifier clickableModifier = ClickableJoins.b(fillWidth, interaction, RippleJoins.a(0.0F, 6, true), true, null, new dd5(lastClickTime, onClick, tripItem2, 0), 24);
            composer.endReplaceGroup();
            Modifier paddedModifier = PaddingJoins.U(clickableModifier, 20.0F, 8.0F, 8.0F, 8.0F);
            lz rowArrangement = new lz(10.0F, true, new dd(1));
            te.Companion.getClass();
            MeasurePolicy rowPolicy = RowJoins.a(rowArrangement, se.l, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, paddedModifier);
            s41.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            // Every node block has the same shape: create the node when inserting, otherwise reuse
            // it, then set the measure policy, locals, key hash and modifier. Each block must be
            // closed by exactly one endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
            UpdaterJoins.B(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeJoins.e;
            UpdaterJoins.B(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNodeJoins.g;
            UpdaterJoins.v(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNodeJoins.h;
            UpdaterJoins.z(composer, applyUpdate);
            Function2 setModifier = ComposeUiNodeJoins.d;
            UpdaterJoins.B(composer, materialized, setModifier);
            // The weighted column fills the row width left over after the 40-unit edit box.
            Modifier weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnJoins.a(new lz(4.0F, true, new dd(1)), se.n, composer, 6);
            int compositeKeyHash1 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierJoins.x(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, columnPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap1, setLocalMap);
            bb1.s(compositeKeyHash1, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized1, setModifier);
            // The title text comes from xh4.A applied to fields b and c of the trip item. The
            // description below uses field d unchanged.
            String title = xh4.A(tripItem2.b, tripItem2.c, composer);
            f48 typographyLocal = LocalTypographyHolder.a;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).n;
            f48 colorsLocal = LocalColorsHolder.a;
            long titleColor = ((AppColors) composer.consume(colorsLocal)).d;
            yi8.Companion.getClass();
            TextJoins.c(title, null, titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            String description = tripItem2.d;
            TextStyle descriptionStyle = ((AppTypography) composer.consume(typographyLocal)).G;
            TextJoins.c(description, null, ((AppColors) composer.consume(colorsLocal)).f, 0L, 0L, null, 0L, 0, false, 1, 0, descriptionStyle, composer, 0, 24576, 114682);
            // This closes the text column, so the edit box that follows becomes the row's second
            // child.
            composer.endNode();
            Modifier editModifier = ny4.E(SizeJoins.l(modifierCompanion, 40.0F), RoundedCornerShapeJoins.a);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = androidx.compose.runtime.d.f(0L);
                composer.updateRememberedValue(remembered2);
            }
            ThrottleTimer editClickTime = (ThrottleTimer) remembered2;
            Object remembered3 = composer.rememberedValue();
            MutableInteractionSource editInteraction = (MutableInteractionSource) (remembered3 == empty ? mh1.i(composer) : remembered3);
            ui7.r(composer, 377071485, false, 843466016);
            Modifier editClickable = ClickableJoins.b(editModifier, editInteraction, RippleJoins.a(0.0F, 6, true), true, null, new dd5(editClickTime, onEditClick, tripItem2, 1), 24);
            composer.endReplaceGroup();
            MeasurePolicy boxPolicy = BoxJoins.d(se.f, false);
            int compositeKeyHash2 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierJoins.x(composer, editClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap2, setLocalMap);
            bb1.s(compositeKeyHash2, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized2, setModifier);
            kq3.a(cn4.O(R.drawable.ic_pencil_fill_24, 0, composer), null, SizeJoins.l(modifierCompanion, 16.0F), ((AppColors) composer.consume(colorsLocal)).f, composer, 440, 0);
            composer.endNode();
            // The inner endNode closes the edit box and this outer one closes the row, which
            // balances the three node starts.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new u7(onClick, onEditClick, tripItem2, i, 18));
        }
    }

    public static final void NotificationItem(SearchRequest2 searchRequest2, Function1 onClick, Function2 onLikeClick, boolean compact, Composer v, int i) {
        // The subtitle is read before the callback null checks, so a null searchRequest2 fails
        // here first.
        String subtitle = searchRequest2.d_2;
        onClick.getClass();
        onLikeClick.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(63980548);
        // The slots are filled in order: item (4/2), onClick (32/16), onLikeClick (256/128) and
        // compact (2048/1024). Skipping needs all four unchanged, which is checked with mask 0x493
        // against 1170.
        int dirty = i | (composer.changedInstance(searchRequest2) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLikeClick) ? 256 : 128)
                | (composer.changed(compact) ? 2048 : 1024);
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            CompositionKeyType key = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeJoins.c(modifierCompanion, 1.0F);
            z17 shape = n07.a;
            float horizontalPadding = n07.b;
            float innerPadding = n07.c;
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            ls6 empty = ComposerEmpty.b;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.d.f(0L);
                composer.updateRememberedValue(remembered);
            }
            ThrottleTimer lastClickTime = (ThrottleTimer) remembered;
            Object remembered1 = composer.rememberedValue();
            MutableInteractionSource interaction = (MutableInteractionSource) (remembered1 == empty ? mh1.i(composer) : remembered1);
            // The target scale is 0.95 when ui7.u reports true for the interaction source and 1.0
            // otherwise. It is animated under the label "pressScale".
            float scale = ui7.b((Number) qo.b(ui7.u(composer, 376761299, interaction, composer) ? 0.95F : 1.0F, lq1.k0(100, 2, ud2.a),
                    "pressScale", composer, 3072, 20).getValue(), composer, false, 843466016);
            Modifier clickableModifier = ClickableJoins.b(fillWidth.d(ny4.E(PaddingJoins.T(modifierCompanion, horizontalPadding, 0.0F, 2), shape)), interaction,
                    RippleJoins.a(0.0F, 6, true), true, null, new j96(lastClickTime, onClick, searchRequest2, 6), 24);
            boolean scaleChanged = composer.changed(scale);
            Object remembered2 = composer.rememberedValue();
            // The ag0 scale function is rebuilt only when the scale value changes or the slot is
            // empty. Otherwise the stored instance is reused.
            if (scaleChanged || remembered2 == empty) {
                remembered2 = new ag0(scale, 18);
                composer.updateRememberedValue(remembered2);
            }
            // Compact mode lowers the top padding from 20 to 8. The bottom padding stays at 20 in
            // both modes.
            Modifier rowModifier = PaddingJoins.V(ui7.k(modifierCompanion, (Function1) remembered2, clickableModifier, composer, false)
                    .d(PaddingJoins.T(modifierCompanion, innerPadding, 0.0F, 2)), 0.0F, compact ? 8.0F : 20.0F, 0.0F, 20.0F, 5);
            te.Companion.getClass();
            we0 topAlignment = se.k;
            MeasurePolicy rowPolicy = RowJoins.a(nz.a, topAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, rowModifier);
            s41.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
            UpdaterJoins.B(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeJoins.e;
            UpdaterJoins.B(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNodeJoins.g;
            UpdaterJoins.v(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNodeJoins.h;
            UpdaterJoins.z(composer, applyUpdate);
            Function2 setModifier = ComposeUiNodeJoins.d;
            UpdaterJoins.B(composer, materialized, setModifier);
            Media image = searchRequest2.e;
            // A missing image passes a null URL, leaving aw.n to handle the empty image case.
            String imageUrl = image != null ? image.c() : null;
            boolean liked = (Boolean) ((MutableState) searchRequest2.r).getValue();
            // The expression (dirty & 0x380) == 256 is true when onLikeClick's slot reports
            // changed. The non-short-circuit | makes changedInstance run on every composition,
            // which keeps the slot sequence stable.
            boolean likeChanged = (dirty & 0x380) == 256 | composer.changedInstance(searchRequest2);
            Object remembered3 = composer.rememberedValue();
            if (likeChanged || remembered3 == empty) {
                remembered3 = new m96(onLikeClick, searchRequest2, 5);
                composer.updateRememberedValue(remembered3);
            }
            aw.n(imageUrl, liked, (Function0) remembered3, SizeJoins.l(modifierCompanion, 108.0F), null, iw1.K(searchRequest2.b, composer), composer, 2100224);
            // The text column takes the width that remains after the 108-unit image.
            Modifier textColumnModifier = PaddingJoins.V(new LayoutWeightElement(1.0F, true), 12.0F, 4.0F, 0.0F, 0.0F, 12);
            MeasurePolicy columnPolicy = ColumnJoins.a(nz.c, se.n, composer, 0);
            int compositeKeyHash1 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierJoins.x(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, columnPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap1, setLocalMap);
            bb1.s(compositeKeyHash1, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized1, setModifier);
            String title = searchRequest2.c;
            TextStyle titleStyle = fj4.s(composer).y;
            long titleColor = fj4.p(composer).d;
            yi8.Companion.getClass();
            TextJoins.c(title, null, titleColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
            // An empty subtitle opens a plain replace group and a non-empty one passes its own key
            // to bb1.t. Both paths must leave one group open for the shared endReplaceGroup that
            // follows.
            if (subtitle.length() > 0) {
                bb1.t(composer, 1257138334, modifierCompanion, 4.0F, composer);
                TextStyle subtitleStyle = fj4.s(composer).A;
                TextJoins.c(subtitle, null, fj4.p(composer).d, 0L, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
            } else {
                composer.startReplaceGroup(1254570232);
            }
            composer.endReplaceGroup();
            String extraText = searchRequest2.l;
            // Null and empty extra text are both normalised to null, so a single null test chooses
            // the branch below.
            if (extraText == null || extraText.length() <= 0) {
                extraText = null;
            }
            if (extraText == null) {
                composer.startReplaceGroup(1257535412);
            } else {
                bb1.t(composer, 1257535413, modifierCompanion, 4.0F, composer);
                TextStyle extraStyle = fj4.s(composer).G;
                TextJoins.c(extraText, null, fj4.p(composer).f, 0L, 0L, null, 0L, 2, false, 1, 0, extraStyle, composer, 0, 24960, 110586);
            }
            composer.endReplaceGroup();
            // The ratings line is shown when either h or i is positive. Field i goes in as the
            // rating count, j as the rating and h as the review count.
            if (searchRequest2.h <= 0 && searchRequest2.i <= 0) {
                composer.startReplaceGroup(1254570232);
            } else {
                bb1.t(composer, 1257922758, modifierCompanion, 8.0F, composer);
                RatingSummary(searchRequest2.i, searchRequest2.j, searchRequest2.h, null, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new zr2(searchRequest2, onClick, onLikeClick, compact, i, 2));
        }
    }

    /**
     * Draws nothing, but still opens and closes an empty replace group, when both counts are zero
     * or negative. Otherwise it draws a row of up to three parts: the rating, a dot separator and
     * the review count.
     */
    public static final void RatingSummary(int ratingCount, float rating, int reviewCount, Modifier modifier, Composer v, int i2) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(-1442571864);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(ratingCount) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty |= composer.changed(rating) ? 32 : 16;
        }
        // The value 0xc00 marks the modifier slot as 6. The body is always built on
        // Modifier.Companion, and that value is what the restart lambda receives.
        int dirtyAll = ((i2 & 0x180) == 0 ? dirty | (composer.changed(reviewCount) ? 256 : 128) : dirty) | 0xc00;
        Modifier resolvedModifier;
        if (ComposeJavaJoins.shouldExecute(composer, dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            CompositionKeyType key = CompositionKeyHolder.a;
            // For example, ratingCount 0 and reviewCount 3 shows only the reviews, while 5 and 2
            // shows the rating, the dot and the reviews.
            if (ratingCount <= 0 && reviewCount <= 0) {
                composer.startReplaceGroup(-216336998);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-215430372);
                te.Companion.getClass();
                we0 verticalAlignment = se.l;
                MeasurePolicy rowPolicy = RowJoins.a(nz.a, verticalAlignment, composer, 48);
                int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierJoins.x(composer, modifierCompanion);
                s41.Companion.getClass();
                Function0 factory = ComposeUiNodeJoins.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UpdaterJoins.B(composer, rowPolicy, ComposeUiNodeJoins.f);
                UpdaterJoins.B(composer, localMap, ComposeUiNodeJoins.e);
                UpdaterJoins.v(composer, compositeKeyHash, ComposeUiNodeJoins.g);
                UpdaterJoins.z(composer, ComposeUiNodeJoins.h);
                UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d);
                if (ratingCount > 0) {
                    composer.startReplaceGroup(-943270126);
                    // Shifting dirtyAll right by 3 moves the rating slot into slot 0, and shifting
                    // left by 3 moves the count into slot 1. This matches the argument order of
                    // xd4.e.
                    xd4.e(rating, ratingCount, dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70, composer, null);
                } else {
                    composer.startReplaceGroup(-944311013);
                }
                composer.endReplaceGroup();
                if (ratingCount > 0 && reviewCount > 0) {
                    composer.startReplaceGroup(-943137663);
                    xh4.e(composer, SizeJoins.p(modifierCompanion, 4.0F));
                    TextStyle dotStyle = tg4.L(((AppTypography) composer.consume(LocalTypographyHolder.a)).G, composer);
                    // The dot appears only when both parts are present, with a 4-unit space on
                    // each side.
                    TextJoins.c("\u00b7", null, ((AppColors) composer.consume(LocalColorsHolder.a)).f, 0L, 0L, null, 0L, 0, false, 0, 0, dotStyle, composer, 6, 0, 131066);
                    xh4.e(composer, SizeJoins.p(modifierCompanion, 4.0F));
                } else {
                    composer.startReplaceGroup(-944311013);
                }
                composer.endReplaceGroup();
                if (reviewCount > 0) {
                    composer.startReplaceGroup(-942860957);
                    // Shifting right by 6 moves the reviewCount slot into slot 0 for lg4.k.
                    lg4.k(reviewCount, dirtyAll >> 6 & 0xe, composer, null);
                } else {
                    composer.startReplaceGroup(-944311013);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lg7(ratingCount, rating, reviewCount, resolvedModifier, i2));
        }
    }

    // Finds the first node of kind 8 in the chain, walking delegating nodes, and builds its yl7 node.
    public static final yl7 findTargetNode(bd4 layoutNode, boolean mergingEnabled) {
        p65 node = layoutNode.k0.f;
        // When the aggregate bit 8 is clear on the first node, the walk is skipped and found stays
        // null.
        int aggregate = node.d_2 & 8;
        p65 found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.f) {
                if ((node.c & 8) != 0) {
                    p65 current = node;
                    // The stack is created only when a node has two or more matching children. Its
                    // starting array holds 16 entries.
                    ab5 stack = null;
                    while (current != null) {
                        if (current instanceof wl7) {
                            found = current;
                            break search;
                        }
                        if ((current.c & 8) != 0 && current instanceof n12) {
                            p65 child = ((n12) current).T;
                            int count = 0;
                            for (; child != null; child = child.f) {
                                if ((child.c & 8) != 0) {
                                    // With exactly one matching child, the search descends
                                    // straight into it. With more, current and every later match
                                    // are pushed, and the next node comes from k12.b.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new ab5(new p65[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = k12.b(stack);
                    }
                }
                // The walk stops at the first node whose aggregate lacks bit 8, because nothing
                // further along the chain can match.
                if ((node.d_2 & 8) == 0) {
                    break;
                }
            }
        }
        // If no wl7 node was found, getClass throws NullPointerException here.
        found.getClass();
        p65 target = ((p65) (wl7) found).a_3;
        sl7 config = layoutNode.y();
        // When layoutNode.y() returns null, a fresh sl7 is used in its place.
        sl7 resolvedConfig = config == null ? new sl7() : config;
        return new yl7(target, mergingEnabled, layoutNode, resolvedConfig);
    }

    // Packs the first float into the high and the second into the low 32 bits.
    public static final long packFloats(float f, float f2) {
        // Masking the low half matters because negative floats have negative bit patterns. Without
        // the mask, -1.0f (0xBF800000) would sign-extend and overwrite the high 32 bits. For
        // example, packFloats(1.0f, 2.0f) gives 0x3F80000040000000.
        return (Float.floatToRawIntBits(f2) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    /**
     * For example, if PaddingJoins.I returns 0x0000004200000000, only i equal to 0x42 matches, and
     * the low 32 bits are ignored.
     */
    public static final boolean isKeyCode(int i, KeyEvent keyEvent) {
        // Compares i with the upper 32 bits of the long returned by PaddingJoins.I.
        return ((int) (PaddingJoins.I(keyEvent) >> 32)) == i;
    }

    /**
     * Formats length elements starting at offset as "[a, b]". A length of 0 gives "[]".
     */
    public static final String joinElements(Object[] objArr, int offset, int length, x2 collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object obj = objArr[offset + index];
            // This is a reference comparison. An element that is the collection itself prints as a
            // placeholder, so its own toString is not called while formatting it.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        return sb.append("]").toString();
    }

    // Pushes a value onto the max-heap unless it is already at the top or at the end.
    public static final void insertSorted(v95 heap, int i) {
        // Only index 0 and the last index are checked for duplicates, so an equal value stored
        // anywhere else is still inserted.
        if (heap.b != 0 && (heap.a(0) == i || heap.a(heap.b - 1) == i)) {
            return;
        }
        // The starting index is b as read before c(i). The value then bubbles up from that index.
        int i2 = heap.b;
        heap.c(i);
        while (i2 > 0) {
            // This computes the parent index (i2-1)/2. For example, i2=4 gives 1 and i2=1 gives 0.
            int i3 = ((i2 + 1) >>> 1) - 1;
            int a = heap.a(i3);
            // Only strictly smaller parents move down, so an equal parent stops the climb and the
            // new value sits below it.
            if (i > a) {
                heap.f(i2, a);
                i2 = i3;
            } else {
                heap.f(i2, i);
                return;
            }
        }
        // This line is reached when the climb reaches the root, placing the value at index 0.
        heap.f(i2, i);
    }


    /**
     * Maps one product image into the shared media model: four image sizes keyed by name, type
     * "image" and no other metadata. A URL map without a key still produces an ImageUrl, built
     * from whatever get returns for that key.
     */
    public static final Media toMediaModel(TnaProductImageApiModel tnaProductImageApiModel) {
        MediaApiModel.Companion companion = MediaApiModel.Companion;
        String id = tnaProductImageApiModel.getId();
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>("full", new ImageUrl((String) tnaProductImageApiModel.getUrl().get("full")));
        pairs[1] = new Pair<>("large", new ImageUrl((String) tnaProductImageApiModel.getUrl().get("large")));
        // The source key "smallSquare" is stored under "small_square". The other three names match
        // on both sides.
        pairs[2] = new Pair<>("small_square", new ImageUrl((String) tnaProductImageApiModel.getUrl().get("smallSquare")));
        pairs[3] = new Pair<>("original", new ImageUrl((String) tnaProductImageApiModel.getUrl().get("original")));
        return si4.p(new MediaApiModel(id, "image", null, qy4.e(pairs), null, null));
    }

    public static SafeParcelable unmarshallParcelable(byte[] bArr, Parcelable.Creator creator) {
        xh4.o(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bArr, 0, bArr.length);
        // The position is reset to 0 after unmarshall, because createFromParcel reads from the
        // current position.
        obtain.setDataPosition(0);
        // If the creator returns something other than a SafeParcelable, this cast throws
        // ClassCastException.
        SafeParcelable safeParcelable = (SafeParcelable) creator.createFromParcel(obtain);
        // The parcel is returned to the pool only after the object has been built from it.
        obtain.recycle();
        return safeParcelable;
    }

    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // The span-aware path is taken only for Spanned text with a metric-affecting span boundary
        // between i-1 and i2. Otherwise a single getTextBounds call over the whole range is used.
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(i - 1, i2, MetricAffectingSpan.class) != i2) {
            Rect rect = new Rect();
            Spanned spanned = (Spanned) charSequence;
            Rect rect2 = new Rect();
            // A scratch paint is reset from textPaint for each run, so one run's span changes
            // never leak into the next.
            TextPaint textPaint2 = new TextPaint();
            int i3 = i;
            while (i3 < i2) {
                int next = spanned.nextSpanTransition(i3, i2, MetricAffectingSpan.class);
                MetricAffectingSpan[] metricAffectingSpanArr = (MetricAffectingSpan[]) spanned.getSpans(i3, next, MetricAffectingSpan.class);
                textPaint2.set(textPaint);
                int length3 = metricAffectingSpanArr.length;
                for (int i4 = 0; i4 < length3; i4++) {
                    MetricAffectingSpan metricAffectingSpan = metricAffectingSpanArr[i4];
                    // Zero-length spans are skipped and do not alter the run's measurements.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                textPaint2.getTextBounds(charSequence, i3, next, rect2);
                // Run widths are summed, with left staying 0. For example, runs 30 and 20 wide,
                // with tops -12 and -16 and bottoms 3 and 4, give (0, -16, 50, 4).
                rect.right += rect2.width();
                // Top and bottom start at 0, so the result always spans at least the baseline row.
                rect.top = Math.min(rect.top, rect2.top);
                rect.bottom = Math.max(rect.bottom, rect2.bottom);
                i3 = next;
            }
            return rect;
        } else {
            Rect rect3 = new Rect();
            textPaint.getTextBounds(charSequence, i, i2, rect3);
            return rect3;
        }
    }

    /**
     * Replaces each %s in order with an argument's string form. Arguments left over are appended
     * as " [x, y]" and other specifiers are left as they are. For example, ("x=%s", 1, 2) gives
     * "x=1 [2]", and ("a %s b %s", 1) gives "a 1 b %s".
     */
    public static String formatMessage(String str, Object... objArr) {
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            // The array is rewritten in place, so the caller's objArr ends up holding strings.
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    // A toString that throws is replaced by "<ClassName@hexhash threw
                    // ExceptionName>", and a warning is logged under the named logger.
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb2 = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                    sb2.append(name);
                    sb2.append('@');
                    sb2.append(hexString);
                    String sb = sb2.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING,
                            sb.length() != 0 ? "Exception during lenientFormat for ".concat(sb)
                            : new String("Exception during lenientFormat for "), e);
                    String name2 = e.getClass().getName();
                    StringBuilder sb3 = new StringBuilder(name2.length() + 9 + sb.length());
                    sb3.append("<");
                    sb3.append(sb);
                    sb3.append(" threw ");
                    sb3.append(name2);
                    sb3.append(">");
                    obj = sb3.toString();
                }
            }
            objArr[i] = obj;
        }
        // The 16 characters per argument are only a starting capacity. The builder still grows as
        // needed.
        StringBuilder sb4 = new StringBuilder(str.length() + (objArr.length * 16));
        int i2 = 0;
        int i3 = 0;
        while (i2 < objArr.length) {
            // Placeholders are found from the end of the previous one, so text already substituted
            // from arguments is never scanned again.
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb4.append(str, i3, indexOf);
            sb4.append(objArr[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb4.append(str, i3, str.length());
        // This is true only when the template ran out of %s before the arguments did.
        if (i2 < objArr.length) {
            sb4.append(" [");
            sb4.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb4.append(", ");
                sb4.append(objArr[i4]);
            }
            sb4.append(']');
        }
        return sb4.toString();
    }
}
