package im.toss.facepay.image.pool;

/**
 * passivate runs before every return to the pool, and create also serves acquires on an empty
 * pool.
 */
public interface ObjectFactory<T> {

    /**
     * 객체 생성
     * @return 생성한 객체
     */
    T create();

    /**
     * 객체 반납을 위한 초기화
     * @param object 대상 객체
     */
    void passivate(T object);

    /**
     * 객체 파괴
     * @param object 대상 객체
     */
    void destroy(T object);
}
