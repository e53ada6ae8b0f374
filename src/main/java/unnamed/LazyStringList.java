/*
 * Holds a list of strings whose elements may be stored as String, ByteSequence or raw UTF-8 byte
 * arrays. Bytes are only decoded when an element is read. get decodes an element and writes the
 * String back only when the bytes are complete, valid UTF-8. remove and set decode the old element
 * they return without caching it. Every mutating method first calls ensureIsMutable, and
 * structural changes bump modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends GuardedList implements LazyStringSource, RandomAccess {
    public final List elements;

    static {
        new LazyStringList();
    }

    /**
     * This constructor builds an immutable, always-empty list backed by Collections.EMPTY_LIST.
     */
    public LazyStringList() {
        super(false);
        this.elements = Collections.EMPTY_LIST;
    }

    public LazyStringList(int i) {
        this(new ArrayList(i));
    }

    /**
     * A list built from an ArrayList is mutable and uses that ArrayList directly as its storage.
     */
    public LazyStringList(ArrayList arrayList) {
        super(true);
        this.elements = arrayList;
    }

    @Override
    public final void addByteString(ByteSequence sequence) {
        // The sequence is stored as it is and only decoded to a String when get reads it.
        ensureIsMutable();
        this.elements.add(sequence);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // This appends at the current end by delegating to the indexed addAll.
        return addAll(this.elements.size(), collection);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.elements.clear();
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.elements.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        // ByteSequence elements are assumed to be LiteralByteSequence, read from its backing array
        // at its offset and length. An empty sequence decodes to "".
        if (obj instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) obj;
            Charset charset = ProtoInternal.UTF_8;
            String str = "";
            if (sequence.size() != 0) {
                LiteralByteSequence literal = (LiteralByteSequence) sequence;
                str = new String(literal.bytes, literal.offset(), literal.size(), charset);
            }
            LiteralByteSequence literal = (LiteralByteSequence) sequence;
            int start = literal.offset();
            // Cache the decoded string only when the bytes are complete, valid UTF-8.
            if (Utf8Util.processor.partialIsValid(start, start + literal.size(), literal.bytes) == 0) {
                this.elements.set(i, str);
            }
            return str;
        }
        // Any other element is taken to be a byte array. Invalid or truncated bytes are decoded
        // again on each call rather than cached, so their replacement characters never overwrite
        // the raw bytes.
        byte[] bArr = (byte[]) obj;
        String str2 = new String(bArr, ProtoInternal.UTF_8);
        if (Utf8Util.processor.partialIsValid(0, bArr.length, bArr) == 0) {
            this.elements.set(i, str2);
        }
        return str2;
    }

    @Override // unnamed.LazyStringSource
    public final Object getRaw(int i) {
        return this.elements.get(i);
    }

    @Override // unnamed.LazyStringSource
    public final List getUnmodifiableView() {
        return Collections.unmodifiableList(this.elements);
    }

    @Override
    public final LazyStringSource mutableCopy() {
        // A mutable list is wrapped in an UnmodifiableStringList over this same list, and an
        // immutable one is returned as it is.
        if (this.isMutable) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.elements.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) remove;
            Charset charset = ProtoInternal.UTF_8;
            if (sequence.size() == 0) {
                return "";
            }
            LiteralByteSequence literal = (LiteralByteSequence) sequence;
            return new String(literal.bytes, literal.offset(), literal.size(), charset);
        }
        byte[] bArr = (byte[]) remove;
        return new String(bArr, ProtoInternal.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // New values must be Strings; the replaced element is decoded for the return value.
        Object previous = this.elements.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) previous;
            Charset charset = ProtoInternal.UTF_8;
            if (sequence.size() == 0) {
                return "";
            }
            LiteralByteSequence literal = (LiteralByteSequence) sequence;
            return new String(literal.bytes, literal.offset(), literal.size(), charset);
        }
        byte[] bArr = (byte[]) previous;
        return new String(bArr, ProtoInternal.UTF_8);
    }

    @Override 
    public final int size() {
        return this.elements.size();
    }

    @Override // unnamed.ProtoList
    public final ProtoList subListCopy(int capacity) {
        List list = this.elements;
        if (capacity >= list.size()) {
            ArrayList arrayList = new ArrayList(capacity);
            arrayList.addAll(list);
            return new LazyStringList(arrayList);
        }
        ExceptionHelper.illegalArgument();
        return null;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Another lazy list is added through its unmodifiable raw view, so its byte elements are
        // copied without being decoded.
        if (collection instanceof LazyStringSource) {
            collection = ((LazyStringSource) collection).getUnmodifiableView();
        }
        boolean addAll = this.elements.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.elements.add(i, str);
        this.modCount++;
    }
}
