/*
 * Pairs a FeatureRepository with a MapConfig. The constructor checks factory first, then scope,
 * and throws NullPointerException for whichever is null, so a built instance always holds both.
 */
package unnamed;

public final class ServiceBinding {
  public final FeatureRepository factory;
  public final MapConfig scope;

  public ServiceBinding(FeatureRepository factory, MapConfig scope) {
    if (factory == null) {
      throw new NullPointerException("factory is marked non-null but is null");
    } else if (scope == null) {
      throw new NullPointerException("scope is marked non-null but is null");
    } else {
      this.factory = factory;
      this.scope = scope;
    }
  }

}
