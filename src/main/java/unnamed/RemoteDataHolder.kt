package unnamed

// AuthRepositoryImpl's name for the session store and its read of the access token.
typealias RemoteDataHolder = AuthSessionManager

suspend fun AuthSessionManager.getString(): String? = getAccessToken()
