package unnamed

/**
 * The screens' presenter (ActivityComponent.createPresenter): the navigator and the sign-in state it acts
 * with. SearchMap, ContentMap, PoiList and FestaList are given one; none of their code calls into it yet.
 */
class Delegate(@JvmField val navigator: IntentNavigator, @JvmField val auth: AuthRepository)
