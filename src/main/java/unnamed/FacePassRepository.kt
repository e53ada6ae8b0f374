package unnamed

/** The FacePass service (Retrofit, ComponentProvider case 147). */
interface FacePassApi

/** Binding 146: the FacePass endpoints. */
class FacePassRemoteDataSource(@JvmField val api: FacePassApi)

/** Binding 145: the user's FacePass state. */
class FacePassRepository(@JvmField val remoteDataSource: FacePassRemoteDataSource)

/** Binding 166: FacePass registration, over the same endpoints. */
class FacePassRegistrationRepository(@JvmField val remoteDataSource: FacePassRemoteDataSource)
