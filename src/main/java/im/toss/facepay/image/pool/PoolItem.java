package im.toss.facepay.image.pool;

import java.io.Closeable;

/**
 * close hands the object back for reuse, while recycle drops it from the pool.
 */
public interface PoolItem<T> extends Closeable {
    /**
     * 풀에 반납하지 않고 객체를 버림
     */
    void recycle();

    /**
     * 객체를 풀에 반납함
     */
    @Override
    void close();


    /**
     * 객체 얻기
     *
     * @return 생성한 객체
     */
    T get();
}
