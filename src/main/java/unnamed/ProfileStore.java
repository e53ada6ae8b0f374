/*
 * Declares getter and setter pairs for a profile value, session info and four nullable Integer
 * fields: version, count, total and limit.
 */
package unnamed;

public interface ProfileStore {
    void setProfile(ResolvedValue resolvedValue);

    SessionInfo getSession();

    void setVersion(Integer version);

    Integer getCount();

    void setCount(Integer count);

    ResolvedValue getProfile();

    Integer getVersion();

    void setSession(SessionInfo session);

    void setTotal(Integer total);

    Integer getTotal();

    Integer getLimit();

    void setLimit(Integer limit);
}
