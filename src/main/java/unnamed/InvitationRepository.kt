package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The invitation service (Retrofit, ComponentProvider case 129). */
interface InvitationApi

/** Binding 128: the invitation endpoints. */
class InvitationRemoteDataSource(@JvmField val api: InvitationApi)

/** Binding 127: invitations, with the app event stream [events] and the dispatcher they run on. */
class InvitationRepository(
    @JvmField val remoteDataSource: InvitationRemoteDataSource,
    @JvmField val events: SourceFilterReceiver,
    @JvmField val dispatcher: CoroutineDispatcher,
)
